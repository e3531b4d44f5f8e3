/*
 * Reads one properties resource into a single shared instance, built eagerly during class
 * initialization, and serves lookups by key. Callers reach it only through getInstance, because
 * the constructor is private and performs the load.
 */
package com.teldelor.pension.wilshire.utils;

import com.pelrofen.util.properties.PropertiesManager;

import java.io.Serializable;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This is a singleton class to read wilshire feed file processor properties file.
 * 
 *
 */
public class WilshireFeedFileProcessorProperties implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public static final String PROPERTIES_FILE = "/WilshireFeedFileProcessorProperties.properties";
	private static final WilshireFeedFileProcessorProperties INSTANCE = 
		new WilshireFeedFileProcessorProperties();
	private static final Logger logger = 
		Logger.getLogger(WilshireFeedFileProcessorProperties.class);
	private Properties props = new Properties();
	
	
	
	private WilshireFeedFileProcessorProperties() {
		loadFromPropertyFile(PROPERTIES_FILE);
	}
	
	
	public static WilshireFeedFileProcessorProperties getInstance() {
		return INSTANCE;
	}

	private void loadFromPropertyFile(String propfile) {
		try {
			// The resource is located relative to this class; the returned Properties replaces the
			// empty default set.
			props = PropertiesManager.getInstance().getProperties(
					WilshireFeedFileProcessorProperties.class, propfile);
		} catch (Exception e) {
			String message="Error loading properties file :"+propfile;
			logger.error(message,e);
		}
	}
	
	/**
	 * A key that is absent throws IllegalArgumentException naming that key, so callers never
	 * receive null.
	 */
	public String getPropertyValue(String key) {
		String returnValue = props.getProperty(key);
		if(returnValue == null) {
			throw new IllegalArgumentException(
					"Invalid Wilshire Feed File Processor Properties Key - " + key );
		}
		return returnValue;
	}

}
