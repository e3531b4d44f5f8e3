/*
 * Typed view over a decoded response map, such as the one MessageParser produces, where each
 * getter looks up a key and casts or converts the stored value.
 */
package com.teldelor.pension.service.salesPrint.template.message;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.salesPrint.model.Indicator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MessageBean extends BaseSerializableCloneableObject {

	private Map<String, Object> dataMap;

	public MessageBean(final Map<String, Object> dataMap) {
		super();
		// The map is held by reference, so clear() empties the caller's map too.
		this.dataMap = dataMap;
	}

	public Object getValue(String key) {

		return dataMap.get(key);

	}

	public int getIntValue(String key) {

		// The stored value is cast to String; a missing key makes parseInt throw
		// NumberFormatException, and non-digit text does the same.
		return Integer.parseInt((String) dataMap.get(key));

	}

	public String getStringValue(String key) {

		// Null becomes an empty string and surrounding whitespace is removed, so fixed-width
		// padding is dropped.
		return StringUtils.trimToEmpty((String) dataMap.get(key));

	}
	public Indicator getIndicator(String key) {

		return (Indicator) dataMap.get(key);

	}


	public BigDecimal getBigDecimalValue(String key) {
		return (BigDecimal) dataMap.get(key);
	}

	public float getFloatValue(String key) {

		return Float.valueOf((String) dataMap.get(key));

	}

	
	public HashMap<?,?> getGroupMapValue(String key, int position) {
		final ArrayList<?> list = (ArrayList<?>) dataMap.get(key) ;
		// The key must hold a list of maps, as a repeated group does; position is zero-based, and
		// an out-of-range position throws.
		return (HashMap<?, ?>) list.get(position);

	}

	

	public ArrayList getGroups(String key) {

		return (ArrayList) dataMap.get(key);

	}
	public ArrayList<Integer> getIntegerGroup(String key) {

		return (ArrayList<Integer>) dataMap.get(key);

	}
	public ArrayList<Float> getFloatGroup(String key) {

		return (ArrayList<Float>) dataMap.get(key);

	}

	
	public void clear() {

		dataMap.clear();

	}

	public BigInteger getBigIntegerValue(String key) {

		return (BigInteger) dataMap.get(key);

	}


	public Date getDateValue(String key) {

		return (Date) dataMap.get(key);

	}

	public Map getMapValue(String key) {

		return (Map) dataMap.get(key);

	}

}
