/*
 * Serves string settings from a properties file loaded by resetDefaultValues, with a layer of
 * per-key overrides and cached lookups on top. A key read for the first time is normalized and
 * looked up in the loaded properties. The result, even a miss, is then remembered until the next
 * reset.
 */
package com.teldelor.pension.service.util.iloans;

import com.pelrofen.util.properties.PropertiesManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class FilePropertyType implements PropertyType {

	private Map values = new HashMap();

	private Set loadedKeys = new HashSet();

	private Properties properties = new Properties();

	/** Creates a new instance of FilePropertyType */
	public FilePropertyType() {
		
	}
	
	/**
	 * The parameter must be a String file name. Resetting also drops every override and cached
	 * lookup, so later reads go to the new properties.
	 */
	public void resetDefaultValues(Object parameters) {
		String fileName = (String)parameters;

		// Try loading the file as a resource first; fall back to the
		// PropertiesManager if it cannot be read.
		try {
			properties = getFileFromDirectory(fileName);
		} catch (IOException e) {
			properties = getFileFromClasspath(fileName);
		}

		values = new HashMap();
		loadedKeys = new HashSet();
	}

	private Properties getFileFromClasspath(String fileName) {
		
		return PropertiesManager.getInstance().getProperties(this,  fileName);
	
	}

	private Properties getFileFromDirectory(String fileName)
			throws IOException {
		Properties properties = new Properties();
		InputStream in = FilePropertyType.class
				.getResourceAsStream(fileName);
		if (in == null) {
			throw new FileNotFoundException(fileName);
		}
		properties.load(in);
		in.close();
		return properties;
	}

	/**
	 * Sets property value. Makes it possible to override the value read from
	 * the underlying properties file.
	 */
	public void setObjectValue(String key, Object value) {
		if (key == null) {
			throw new IllegalArgumentException();
		}
		synchronized (values) {
			// A null value removes the entry but still marks the key as loaded, so later reads
			// return null even where the file defines that key.
			if (value == null) {
				values.remove(key);
			} else {
				values.put(key, value);
			}
			if (!loadedKeys.contains(key)) {
				loadedKeys.add(key);
			}
		}
	}

	/**
	 * Gets property value
	 */
	public Object getObjectValue(String key) {
		if (key == null) {
			return null;
		}

		if (loadedKeys.contains(key)) {
			if(values.containsKey(key)) {
				return values.get(key);
			} else {
				return null;
			}
		} else {
			// The key is normalized only for the file lookup, so " loan.max.amount " becomes
			// "LOAN_MAX_AMOUNT", while the cache keeps the caller's original spelling.
			String newKey = key.trim().toUpperCase();
			newKey = newKey.replace('.', '_');
			String value = properties.getProperty(newKey);
			if (value != null) {
				values.put(key, value);
			}
			loadedKeys.add(key);
			return value;
		}
	}
	
}
