package org.welvovel.sdk.filters;

import java.util.Arrays;
import java.util.List;

import org.welvovel.base.enums.DataType;

/**
 * Groups column DataType values into the filter kinds that handle them, so several storage types
 * such as INT and INT_AUTO share the one INTEGER kind.
 */
public enum FilterType {

	BOOLEAN(Arrays.asList(DataType.BOOLEAN)),
	DATE(Arrays.asList(DataType.DATE)),
	DATETIME(Arrays.asList(DataType.DATETIME, DataType.DATETIME_INSERT, DataType.DATETIME_UPDATE)),
	DECIMAL(Arrays.asList(DataType.DECIMAL)),
	ENUM(Arrays.asList(DataType.ENUM, DataType.ENUM_CUSTOM, DataType.ENUM_SYSTEM)),
	INTEGER(Arrays.asList(DataType.INT, DataType.INT_AUTO)),
	INTEGER_BIG(Arrays.asList(DataType.INT_BIG)),
	INTEGER_SMALL(Arrays.asList(DataType.INT_SMALL)),
	INTEGER_TINY(Arrays.asList(DataType.INT_TINY)),
	TEXT(Arrays.asList(DataType.TEXT)),
	TEXT_LONG(Arrays.asList(DataType.TEXT_LONG)),
	VARCHAR(Arrays.asList(DataType.VARCHAR));
	
	private final List<DataType> dataTypes;
	
	private FilterType(List<DataType> dataTypes) {
		this.dataTypes = dataTypes;
	}
	
	/**
	 * Returns the list held by the constant itself; being from Arrays.asList it rejects add and
	 * remove, but a set on it changes the mapping for every caller.
	 */
	public List<DataType> getDataTypes() {
		return this.dataTypes;
	}
	
}
