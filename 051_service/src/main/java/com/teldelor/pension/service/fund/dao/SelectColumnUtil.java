/*
 * Turns column descriptors into their Java types in array order, for building query handlers.
 */
package com.teldelor.pension.service.fund.dao;

public class SelectColumnUtil {
	private SelectColumnUtil() {};
	
	public static Class<?>[] getTypeArray(SelectColumn[] columnValues) {
		Class<?>[] typeArray = new Class<?>[columnValues.length];
		int i = 0;
		for (SelectColumn value : columnValues) {
			typeArray[i] = value.getType();
			i++;
		}
		return typeArray;
	}
	public interface SelectColumn {
		int ordinal();
		Class<?> getType();
	}
}
