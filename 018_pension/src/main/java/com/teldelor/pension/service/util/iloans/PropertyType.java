/*
 * Contract for a keyed settings source that can be reset, overridden and read.
 */
package com.teldelor.pension.service.util.iloans;

public interface PropertyType {
	
	public void resetDefaultValues(Object parameters);

	public void setObjectValue(String key, Object value);

	public Object getObjectValue(String key);

}
