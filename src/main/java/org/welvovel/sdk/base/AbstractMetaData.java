package org.welvovel.sdk.base;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.base.exceptions.WelvovelAlertDeveloperException;
import org.welvovel.base.helper.Pair;

/**
 * Per-table field metadata. Each field name maps to a map keyed by the constants below. Subclasses
 * fill metaData and resolve nested tables.
 */
public abstract class AbstractMetaData
{
    /** A few metaData keys which will be used by every resource. **/
    public static final String DECIMAL_DISTRIBUTION = "decimal_distribution";
    /**
     * Keys inside each field's map. ENCRYPTED, REQUIRED, TRANSIENT, FKEY, CHILD_OF and LINK count
     * by presence alone (hasKey), so their stored values are never read.
     */
    public static final String DESCRIPTION = "description";
    public static final String ENCRYPTED = "encrypted";
    public static final String ENUM_NAME = "enum_name";
    public static final String ENUM_VALUES = "enum_values";
    public static final String FKEY = "fkey";
    public static final String FLAG = "flag";
    public static final String ID = "id";
    public static final String LINK = "link";
    public static final String MAX_LENGTH = "max_length";
    public static final String CHILD_OF = "child_of";
    public static final String REQUIRED = "required";
    public static final String REQUIRED_IF = "required_if";
    public static final String TYPE = "type";
    public static final String TRANSIENT = "transient";


    /** The possible Flags associated with a data field. **/
    public static final String FLAG_AUTO_INCREMENT = "AUTO_INCREMENT";
    public static final String FLAG_INDEX = "INDEX";
    public static final String FLAG_NULLABLE = "NULLABLE";
    public static final String FLAG_PRIMARY_KEY = "PRIMARY_KEY";
    public static final String FLAG_UNIQUE = "UNIQUE";


    /** These can either be type OBJECT, OBJECT_LIST or OBJECT_LINK. **/
    public static final List<DataType> CONTAINER_TYPES = Collections.unmodifiableList(Arrays.asList(
        DataType.OBJECT, DataType.OBJECT_LIST, DataType.OBJECT_LINK));


    /**
     * Insertion order is kept, so getAllFields and getRequiredFields list fields in the order they
     * were added. Every inner map needs a DataType under TYPE, or the equals calls on getType's
     * result throw NullPointerException.
     */
    protected final LinkedHashMap<String, HashMap<String, Object>> metaData = new LinkedHashMap<>();

    private final SchemaType schema;
    private final String table;
    private final String parentTable;


    /**
     * Entries may contain "/", which getAllNestedTables turns into "_".
     */
    private final List<String> tableHierarchy;

    /**
     * The type of this nested table (OBJECT or OBJECT_LIST), or null if it is not nested.
     * */
    private final DataType childType;

    /**
     * tableHierarchy is kept as passed, not copied; getTableHierarchy returns the same list.
     */
    protected AbstractMetaData(SchemaType schema, String table, String parentTable, List<String> tableHierarchy, DataType childType)
    {
        this.schema = schema;
        this.table = table;
        this.parentTable = parentTable;
        this.tableHierarchy = tableHierarchy;
        this.childType = childType;
    }


    public abstract AbstractMetaData getNestedMetaData(String nestedFieldName);


    /**
     * @param fieldName
     *
     * @return TRUE if the field name exists and if the field does not represent an Object.
     * **/
    public boolean containsFieldExcludingObjects(String fieldName)
    {
        // An unknown field yields false here rather than a MetaDataException.
        if (metaData.containsKey(fieldName))
        {
            try
            {
                if (getType(fieldName).equals(DataType.OBJECT))
                    return false;
                
                if (getType(fieldName).equals(DataType.OBJECT_LIST))
                    return false;
                
                if (getType(fieldName).equals(DataType.OBJECT_LINK))
                    return false;
                
                return true;
            }
            catch (MetaDataException e)
            {
                // The key was checked just above, so only a metadata inconsistency gets here; it
                // is rethrown unchecked.
                throw new WelvovelAlertDeveloperException(e);
            }
        }
        
        return false;
    }
    
    /**
     * @param fieldName
     *
     * @return TRUE if the field name exists in the metaData map.
     * **/
    public boolean containsField(String fieldName)
    {
        return metaData.containsKey(fieldName);
    }


    /**
     * @return a list with all field names contained in metaData excluding those with a container DataType.
     **/
    public List<String> getAllFields()
    {
        return getAllFields(false);
    }


    /**
     * @return a list with all field names contained in metaData including those with a container DataType.
     **/
    public List<String> getAllFieldsIncludingContainers()
    {
        return getAllFields(true);
    }


    /**
     * @return a list with all required field names contained in metaData excluding those with a container DataType.
     **/
    public List<String> getRequiredFields()
    {
        return getRequiredFields(false);
    }


    /**
     * @return a list with all required field names contained in metaData.
     **/
    public List<String> getRequiredFieldsIncludingContainers()
    {
        return getRequiredFields(true);
    }


    /**
     * @return a Set which contains a list of all nested objects and lists.
     */
    public Set<String> getAllNestedTables()
    {
        Set<String> allNestedTables = new TreeSet<>();
        // For example, "account/user" becomes "account_user". The TreeSet sorts the names and
        // drops duplicates.
        tableHierarchy.forEach(table -> allNestedTables.add(table.replaceAll("/", "_")));
        
        return allNestedTables;
    }


    /**
     * Return the DataType of a given field.
     *
     * @param fieldName
     *            Name of the field
     * @return {@link DataType}
     * @throws MetaDataException
     */
    public DataType getType(String fieldName) throws MetaDataException
    {
        checkFieldExists(fieldName);
        
        // Unchecked cast; a field stored without TYPE returns null.
        return (DataType) metaData.get(fieldName).get(TYPE);
    }


    /**
     * @param fieldName
     * 
     * @return The maximum number of characters allowed for a String field, null otherwise.
     * @throws MetaDataException
     */
    public Integer getMaxLength(String fieldName) throws MetaDataException
    {
        checkFieldExists(fieldName);
        
        // A missing key returns null. The getters that use checkFieldAndKeyExists throw instead.
        if (metaData.get(fieldName).keySet().contains(MAX_LENGTH))
            return (Integer) metaData.get(fieldName).get(MAX_LENGTH);
        else return null;
    }
    
    
    /**
     * @param fieldName
     * 
     * @return The description of a field, null otherwise.
     * @throws MetaDataException
     */
    public String getDescription(String fieldName) throws MetaDataException
    {
        checkFieldExists(fieldName);
        
        if (metaData.get(fieldName).keySet().contains(DESCRIPTION))
            return (String) metaData.get(fieldName).get(DESCRIPTION);
        else return null;
    }


    /**
     * @param fieldName
     * 
     * @return The decimal distribution for a decimal field.
     * @throws MetaDataException
     */
    public Pair<Integer, Integer> getDecimalDistribution(String fieldName) throws MetaDataException
    {
        // Throws if the key is absent. The cast is unchecked, so a wrongly typed value fails only
        // where the caller uses it.
        checkFieldAndKeyExists(fieldName, DECIMAL_DISTRIBUTION);
        
        return (Pair<Integer, Integer>) metaData.get(fieldName).get(DECIMAL_DISTRIBUTION);
    }


    /**
     * @param fieldName
     * 
     * @return The column's enum_name.
     * @throws MetaDataException If the field or its enum_name do not exist.
     */
    public String getEnumName(String fieldName) throws MetaDataException
    {
        checkFieldAndKeyExists(fieldName, ENUM_NAME);
        
        return (String) metaData.get(fieldName).get(ENUM_NAME);
    }
    
    
    /**
     * @param fieldName
     * 
     * @return The ENUM values which a column may contain.
     * @throws MetaDataException
     */
    public List<String> getEnumValues(String fieldName) throws MetaDataException
    {
        checkFieldAndKeyExists(fieldName, ENUM_VALUES);
        
        return (List<String>) metaData.get(fieldName).get(ENUM_VALUES);
    }


    /**
     * @param fieldName
     * 
     * @return the Foreign Key table name.
     * @throws MetaDataException If the field or its foreign key do not exist.
     */
    public String getForeignKey(String fieldName) throws MetaDataException
    {
        checkFieldAndKeyExists(fieldName, FKEY);
        
        return (String) metaData.get(fieldName).get(FKEY);
    }


    /**
     * @param fieldName
     * 
     * @return the link of a field.
     * @throws MetaDataException If the field or its link do not exist.
     */
    public String getLink(String fieldName) throws MetaDataException
    {
        checkFieldAndKeyExists(fieldName, LINK);
        
        return (String) metaData.get(fieldName).get(LINK);
    }


    /** @return the name of the foreign column which pertains to a nested table's record's parent ID. **/
    public String getParentIdFieldName()
    {
        // Only a table built with a parentTable has a parent id column.
        if (parentTable == null)
            throw new WelvovelAlertDeveloperException(MessageFormat.format(
                "Table ''{0}'' does not have a parent, and therefore, {1}.getParentIdFieldName() should never be called.",
                table, AbstractMetaData.class.getSimpleName()));
        
        // For example, parentTable "order" gives "order_id".
        return parentTable + "_" + ID;
    }


    /**
     * @param fieldName
     * 
     * @return true if a field is an AUTO_INCREMENT field, false otherwise.
     * @throws MetaDataException
     */
    public boolean isAutoIncrement(String fieldName) throws MetaDataException
    {
        return hasFlag(fieldName, FLAG_AUTO_INCREMENT);
    }


    /**
     * @param fieldName
     * 
     * @return true if a field is indexed, false otherwise.
     * @throws MetaDataException
     */
    public boolean isIndex(String fieldName) throws MetaDataException
    {
        return hasFlag(fieldName, FLAG_INDEX);
    }
    

    /**
     * @param fieldName
     * 
     * @return true if a field can be null, false otherwise.
     * @throws MetaDataException
     */
    public boolean isNullAllowed(String fieldName) throws MetaDataException
    {
        return hasFlag(fieldName, FLAG_NULLABLE);
    }


    /**
     * @param fieldName
     * 
     * @return true if a field is the primary key, false otherwise.
     * @throws MetaDataException
     */
    public boolean isPrimaryKey(String fieldName) throws MetaDataException
    {
        return hasFlag(fieldName, FLAG_PRIMARY_KEY);
    }


    /**
     * @param fieldName
     * 
     * @return true if a field is unique; false otherwise.
     * @throws MetaDataException
     */
    public boolean isUnique(String fieldName) throws MetaDataException
    {
        // An AUTO_INCREMENT field counts as unique even without the UNIQUE flag.
        return hasFlag(fieldName, FLAG_UNIQUE) || isAutoIncrement(fieldName);
    }


    /**
     * Used to determine if the value needs to be encrypted.
     * 
     * @param fieldName
     * @return TRUE if the field is marked as encrypted, false otherwise.
     * @throws MetaDataException
     */
    public boolean isEncrypted(String fieldName) throws MetaDataException
    {
        // Only the presence of the key matters; its value is ignored.
        return hasKey(fieldName, ENCRYPTED);
    }


    /**
     * @param fieldName
     * 
     * @return true if a field is required, false otherwise.
     * @throws MetaDataException
     */
    public boolean isRequired(String fieldName) throws MetaDataException
    {
        return hasKey(fieldName, REQUIRED);
    }


    /**
     * @param fieldName
     * 
     * @return true if a field does not exist in the database.
     * @throws MetaDataException
     */
    public boolean isTransient(String fieldName) throws MetaDataException
    {
        return hasKey(fieldName, TRANSIENT);
    }


    /**
     * @param fieldName
     * 
     * @return true if a field is a ForeignKey and FALSE otherwise.
     * @throws MetaDataException
     */
    public boolean isForeignKeyed(String fieldName) throws MetaDataException
    {
        return hasKey(fieldName, FKEY);
    }
    
    
    /**
     * @param fieldName
     * 
     * @return true if a field is a ForeignKey child and FALSE otherwise.
     * @throws MetaDataException
     */
    public boolean isForeignKeyedAsChild(String fieldName) throws MetaDataException
    {
        return hasKey(fieldName, CHILD_OF);
    }


    /**
     * @param fieldName
     * 
     * @return true if a field is a Link and FALSE otherwise.
     * @throws MetaDataException
     */
    public boolean isLinked(String fieldName) throws MetaDataException
    {
        return hasKey(fieldName, LINK);
    }


    /**
     * @param fieldName
     * 
     * @return true if a field represents an object and FALSE otherwise.
     * @throws MetaDataException
     */
    public boolean isObject(String fieldName) throws MetaDataException
    {
        return getType(fieldName).equals(DataType.OBJECT);
    }
    
    
    
    /**
     * @param fieldName
     * 
     * @return true if a field represents an object map and FALSE otherwise.
     * @throws MetaDataException
     */
    public boolean isObjectMap(String fieldName) throws MetaDataException
    {
        return getType(fieldName).equals(DataType.OBJECT_LIST);
    }
    
    
    /**
     * @return true if the underlying object represents an object.
     **/
    public boolean isNestedObject()
    {
        // A null childType marks a table that is not nested.
        if (childType == null)
            return false;
        
        return childType.equals(DataType.OBJECT);
    }
    
    
    /**
     * @return true if the underlying object represents an object list.
     **/
    public boolean isNestedObjectList()
    {
        if (childType == null)
            return false;
        
        return childType.equals(DataType.OBJECT_LIST);
    }


    /**
     * A wrapper for enum objects to provide a single {@link List<String>} to store enum values
     * that clients can access.
     * 
     * @return a {@link List} of values to be applied to an enum type
     */
    protected List<String> getEnumValues(Enum[] values)
    {
        // Uses toString(), so an enum that overrides it contributes that text, not name(). Order
        // follows the array.
        List<String> valueList = new ArrayList<>();
        
        for (Enum value : values)
            valueList.add(value.toString());

        return valueList;
    }


    /**
     * @param fieldName
     * @param key
     * 
     * @return whether or not a field contains a key.
     * @throws MetaDataException If the field does not exist.
     */
    private boolean hasKey(String fieldName, String key) throws MetaDataException
    {
        checkFieldExists(fieldName);
        
        return metaData.get(fieldName).keySet().contains(key);
    }


    /**
     * @param fieldName
     * @param key
     * 
     * @return whether or not a field contains a flag.
     * @throws MetaDataException If the field does not exist.
     */
    private boolean hasFlag(String fieldName, String key) throws MetaDataException
    {
        checkFieldExists(fieldName);
        
        // A field with no FLAG entry has no flags.
        if (metaData.get(fieldName).keySet().contains(FLAG))
        {
            // The FLAG value must be a List of String; the cast is unchecked.
            List<String> flags = (List<String>) metaData.get(fieldName).get(FLAG);
            
            return flags.contains(key);
        }
        
        return false;
    }
    
    
    /**
     * @param fieldName
     * @throws MetaDataException if the field does not exist.
     */
    private void checkFieldExists(String fieldName) throws MetaDataException
    {
        if (!metaData.containsKey(fieldName))
            throw new MetaDataException(MessageFormat.format("Field not found: {0}", fieldName));
    }
    
    
    /**
     * @param fieldName
     * @param key
     * 
     * @throws MetaDataException If the field or the key do not exist.
     */
    private void checkFieldAndKeyExists(String fieldName, String key) throws MetaDataException
    {
        checkFieldExists(fieldName);
        
        if (!metaData.get(fieldName).keySet().contains(key))
            throw new MetaDataException(MessageFormat.format(
                "Field ''{0}'' does not have key → {1}", fieldName, key));
    }
    
    
    private List<String> getAllFields(boolean includeContainers)
    {
        List<String> allFields = new ArrayList<>();
        
        // loop over all keys.
        metaData.keySet().stream().forEach(fieldName ->
        {
            try
            {
                if (!includeContainers)
                {
                    // Same three types as CONTAINER_TYPES.
                    if (getType(fieldName).equals(DataType.OBJECT) ||
                        getType(fieldName).equals(DataType.OBJECT_LIST) ||
                        getType(fieldName).equals(DataType.OBJECT_LINK))
                        return;
                }
                
                allFields.add(fieldName);
            }
            catch (MetaDataException e)
            {
                // A forEach lambda cannot throw a checked exception, so MetaDataException is
                // wrapped unchecked.
                throw new WelvovelAlertDeveloperException(e);
            }
        });
        
        return allFields;
    }
    
    
    private List<String> getRequiredFields(boolean includeContainers)
    {
        List<String> requiredFields = new ArrayList<>();
        
        // loop over all keys.
        metaData.keySet().stream().forEach(fieldName ->
        {
            try
            {
                // OBJECT_LIST is dropped only when containers are excluded. Otherwise it goes on
                // to the id, nullable, transient and CHILD_OF checks without needing REQUIRED.
                if (getType(fieldName).equals(DataType.OBJECT_LIST))
                    if (!includeContainers)
                        return;
                
                // OBJECT and OBJECT_LINK are listed only when containers are included and the
                // field carries the REQUIRED key.
                if (getType(fieldName).equals(DataType.OBJECT_LINK) || getType(fieldName).equals(DataType.OBJECT))
                    if (!includeContainers || !isRequired(fieldName))
                        return;
                
                // The "id" field is never listed as required.
                if (fieldName.equals(ID))
                    return;
                
                // Nullable or transient fields are never listed as required.
                if (isNullAllowed(fieldName) || isTransient(fieldName))
                    return;
                
                // Fields carrying CHILD_OF are never listed as required.
                if (isForeignKeyedAsChild(fieldName))
                    return;

                requiredFields.add(fieldName);
            }
            catch (MetaDataException e)
            {
                throw new WelvovelAlertDeveloperException(e);
            }
        });
        
        return requiredFields;
    }


    /** 
     * @return schema
     */
    public SchemaType getSchema()
    {
        return schema;
    }


    /** 
     * @return table
     */
    public String getTable()
    {
        return table;
    }


    /** 
     * @return parentTable
     */
    public String getParentTable()
    {
        return parentTable;
    }


    /** 
     * @return tableHierarchy
     */
    public List<String> getTableHierarchy()
    {
        return tableHierarchy;
    }


    /** 
     * @return childType
     */
    public DataType getChildType()
    {
        return childType;
    }
}
