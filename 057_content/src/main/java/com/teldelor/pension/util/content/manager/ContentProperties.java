package com.teldelor.pension.util.content.manager;

import com.teldelor.pension.util.BaseEnvironment;

/**
 * 
 * This class reads the properties for content manager
 * 
 */
public class ContentProperties extends BaseEnvironment {
	private static ContentProperties theInstance;

	private ContentProperties() {
		super();
	}

	/**
	 * Method to get the instance of this class
	 * 
	 * @return ContentProperties
	 */
	public static ContentProperties getInstance() {
		if (theInstance == null) {
			theInstance = new ContentProperties();
		}
		return theInstance;
	}

	/**
	 * Method to get the property value for a given name
	 * 
	 * @param name
	 *            Property name
	 * @return String value for the given name
	 */
	public String getProperty(String name) {
		return getNamingVariable(name, null);
	}
}
