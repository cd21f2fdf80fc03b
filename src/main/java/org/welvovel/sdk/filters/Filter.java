package org.welvovel.sdk.filters;

/**
 * One condition on a field: its name as table.column, the modifier and its value, or both bounds
 * for BETWEEN and BETWEEN_OR_EQUAL. Values are kept as text.
 */
public class Filter {

    private final FilterType filterType;
    private final String fieldName;
    private final Modifier modifier;
    private final String primaryValue;
    private final String secondaryValue;

    public Filter(FilterType filterType, String fieldName, Modifier modifier, String primaryValue) {
        this(filterType, fieldName, modifier, primaryValue, null);
    }

    public Filter(FilterType filterType, String fieldName, Modifier modifier, String primaryValue, String secondaryValue) {
        this.filterType = filterType;
        this.fieldName = fieldName;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Modifier getModifier() {
        return modifier;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    /**
     * @return the upper bound of a range, or null for any other modifier.
     */
    public String getSecondaryValue() {
        return secondaryValue;
    }
}
