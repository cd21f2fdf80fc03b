package org.welvovel.sdk.filters;

/**
 * The comparison of a filter, written in a request by its symbol. toString gives the symbol.
 */
public enum Modifier {
    EQUALS("=="),
    NOT_EQUALS("!="),
    LESS("<"),
    LESS_OR_EQUAL("<="),
    GREATER(">"),
    GREATER_OR_EQUAL(">="),
    BETWEEN("><"),
    BETWEEN_OR_EQUAL("=><="),
    CONTAINS("~"),
    NOT_CONTAINS("!~"),
    STARTS_WITH("^"),
    NOT_STARTS_WITH("!^"),
    ENDS_WITH("$"),
    NOT_ENDS_WITH("!$");

    private final String symbol;

    Modifier(String symbol) {
        this.symbol = symbol;
    }

    /**
     * @return the Modifier written as this symbol, or null if there is none.
     */
    public static Modifier get(String symbol) {
        for (Modifier modifier : values())
            if (modifier.symbol.equals(symbol))
                return modifier;

        return null;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
