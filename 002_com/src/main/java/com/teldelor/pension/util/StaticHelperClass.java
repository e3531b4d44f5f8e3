/*
 * Renders objects as text for inspection: toXML passes the object to a new XStream each call,
 * while toString builds a name=value list from the object's own declared fields by reflection.
 */
package com.teldelor.pension.util;

import com.thoughtworks.xstream.XStream;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class StaticHelperClass {
	/**
	 * Returns a XML representation of the object
	 * using XStreams.
	 * @param object
	 * @return XML string for the object
	 */
	public static String toXML(Object object) {
		XStream xstream = new XStream();
		return xstream.toXML(object);
	}   

	public static String toString(Object o) {

		Field[] fields = o.getClass().getDeclaredFields();
		StringBuffer result = new StringBuffer();
		// Walks fields last to first, reversing getDeclaredFields order; static fields are
		// skipped, inherited ones never read, and a null o fails at getClass.
		for (int i = fields.length-1; i >= 0; i--) {
			fields[i].setAccessible(true);
			if (!Modifier.isStatic(fields[i].getModifiers())) {
				try {
					result.append(fields[i].getName()).append('=');
					Object obj = fields[i].get(o);
					// Object arrays print as {a,b}; primitive arrays fail this test and print via
					// their default toString.
					if (obj instanceof Object[]) {
						result.append('{');
						int length = Array.getLength(obj);
						for (int j = 0; j < length; j++) {
							result.append(Array.get(obj, j));
							if (j != length - 1)
								result.append(',');
						}
						result.append('}');
					} else {
						result.append(obj);
					}
					if (i != 0)
						result.append(',');
				} catch (IllegalAccessException ignore) { 
					//Ignore inaccessible fields
				}
			}
		}
		return result.toString();
	}
}
