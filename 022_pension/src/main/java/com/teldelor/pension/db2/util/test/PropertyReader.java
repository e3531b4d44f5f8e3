/*
 * Lazily loads the classpath resource /test.properties into one static Properties object on the
 * first getInstance call, then answers key lookups from it. main prints the values stored under
 * the two DB2 keys defined in TestDatabaseInfo.
 */
package com.teldelor.pension.db2.util.test;

import java.io.InputStream;
import java.util.Properties;


public class PropertyReader {
	
	/**
	 * Stays null until init runs; getInstance treats null as the sign that the file has not been
	 * loaded yet.
	 */
	private  static PropertyReader properyReader = null; 
	
	private  static Properties props = new Properties();
	
	private PropertyReader() {
				
	}
	
	private static void init(){
		try{
			properyReader = new PropertyReader();
			InputStream is = PropertyReader.class.getResourceAsStream("/test.properties");
			// A missing resource makes getResourceAsStream return null, so load fails; any failure
			// is rethrown unchecked with the cause's text. The instance is assigned before
			// loading, so later getInstance calls return it without loading again.
			props.load(is);
		}
		catch(Exception ioException) {
			throw new RuntimeException("com.teldelor.pension.db2.util.testException when trying to open test.properties file: " + ioException.toString());
						
		}
	}
	
	/**
	 * Synchronized so that concurrent first callers run init only once.
	 */
	public static synchronized PropertyReader getInstance() {
		if(properyReader == null) init();
			
		return properyReader;
	}
	
	public String get(String key) {
		
		// Returns null when the key is absent from the file.
		return props.getProperty(key);
	}
	
	public static void main(String[] args)  throws Exception {
		
		
		System.out.println("the value is " + PropertyReader.getInstance().get(TestDatabaseInfo.DB2_PWD_PROPERTY_KEY));
		System.out.println("the value is " + PropertyReader.getInstance().get(TestDatabaseInfo.DB2_USER_PROPERTY_KEY));
		
		
	}

}
