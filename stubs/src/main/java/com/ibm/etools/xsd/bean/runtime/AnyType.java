/*
 * Stand-in for com.ibm.etools.xsd.bean.runtime.AnyType, the base class of the beans that the IDE's
 * XML schema tool generated. A bean registers its elements by name and type; each element holds a
 * list of values that the bean's accessors read and write by name and index.
 */
package com.ibm.etools.xsd.bean.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AnyType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, Class<?>> types = new LinkedHashMap<String, Class<?>>();
	private final Map<String, List<Object>> values = new LinkedHashMap<String, List<Object>>();

	public AnyType() {
	}

	protected void addElement(String name, Class<?> type) {
		types.put(name, type);
		values.put(name, new ArrayList<Object>());
	}

	protected Object basicGet(String name, int index) {
		List<Object> list = values.get(name);
		return list == null || index >= list.size() ? null : list.get(index);
	}

	protected List basicGet(String name) {
		List<Object> list = values.get(name);
		return list == null ? new ArrayList<Object>() : list;
	}

	protected void basicSet(String name, int index, Object value) {
		List<Object> list = values.get(name);
		if (list == null) {
			list = new ArrayList<Object>();
			values.put(name, list);
		}
		while (list.size() <= index) {
			list.add(null);
		}
		list.set(index, value);
	}

	protected void basicSet(String name, List value) {
		values.put(name, new ArrayList<Object>(value));
	}

	protected Object[] basicToArray(List list, Object[] array) {
		return list.toArray(array);
	}

	protected List basicToList(Object[] array) {
		return array == null ? new ArrayList<Object>() : new ArrayList<Object>(Arrays.asList(array));
	}
}
