package com.teldelor.pension.service.testutility;

import com.teldelor.pension.exception.SystemException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * This class provides access to information needed for running web tests.
 * 
 * 
 */
public class WebTestHelper {
	/** the name of the property file we will be using to store our configuration info in */
	private static final String PROPERTIES_FILE_NAME = "/selenium.properties";

	/** the default selenium host to use if none is specified in the properties file */
	private static final String DEFAULT_SELENIUM_HOST = "localhost";

	/** the name of property entry to look for property file for the host name of the selenium server we will be connecting to */
	private static final String PROPERTY_SELENIUM_HOST = "SeleniumHost";

	/** the selenium port we will use to connect to the selenium server */
	private static final int DEFAULT_SELENIUM_PORT = 4444;

	/** the broswer type to use to connect to selenium */
	private static final String DEFAULT_BROWSER_TYPE = "*firefox";

	/** the name of the property entry that indicates the browser type */
	private static final String PROPERTY_BROWSER_TYPE = "BrowserType";

	/** the URL of the server we will be testing */
	private static final String DEFAULT_TEST_URL = "http://localhost:9081";

	/** the name of the property entry that has the URL of the test server */
	private static final String PROPERTY_TEST_URL = "TestURL";

	/** the selenium host to use */
	private static String seleniumHost;

	/** the browser type to use */
	private static String browserType;

	/** the URL of the test server */
	private static String testURL;

	/** the one instance of this class */
	private static WebTestHelper theInstance;

	private Properties seleniumProperties;

	/**
	 * Creates a new instance of this class
	 * 
	 * @throws SystemException
	 */
	private WebTestHelper() throws SystemException {

		seleniumProperties = new Properties();
		InputStream in;
		try {
			in = WebTestHelper.class.getResourceAsStream(PROPERTIES_FILE_NAME);
			if (in != null) {
				seleniumProperties.load(in);
			}
			seleniumProperties.putAll(System.getProperties());
		} catch (FileNotFoundException ex) {
			throw new SystemException(ex, WebTestHelper.class.getName(),
					"WebTestHelper",
					"Exception when trying to open properties file: ");
		} catch (IOException e) {
			throw new SystemException(e, WebTestHelper.class.getName(),
					"WebTestHelper",
					"Exception when trying to open properties file: "
							+ e.toString());
		}
	}

	/**
	 * Get the instance of this class
	 * 
	 * @return an object representing the instance of this class
	 * @throws SystemException
	 */
	public static WebTestHelper getInstance() throws SystemException {
		// If the constructor throws, theInstance stays null and the next call tries to load again.
		if (theInstance == null) {
			theInstance = new WebTestHelper();
		}
		return theInstance;
	}

	/**
	 * This helper method looks for the given integer property in our properties file.
	 * If can be found, it is returned.  Otherwise the default value is returned
	 * 
	 * @param name  the name of the property to look for
	 * @param defaultValue  the default value for the property if no entry can be found
	 * @return the value of the property
	 */
	private static int readIntProperty(String name, int defaultValue) {

		// A value that is not a valid integer, such as "abc", is ignored and the default is
		// returned.
		int result = defaultValue;
		String s = readProperty(name, null);
		if (s != null) {
			try {
				result = Integer.parseInt(s);
			} catch (NumberFormatException e) {

			}
		}
		return result;
	}

	/**
	 * This helper method looks for the given string property in our properties file.
	 * If can be found, it is returned.  Otherwise the default value is returned
	 * 
	 * @param name  the name of the property to look for
	 * @param defaultValue  the default value for the property if no entry can be found
	 * @return the value of the property
	 */
	private static String readProperty(String name, String defaultValue) {
		// A load failure is swallowed here, so callers get the default rather than an exception.
		String property = null;
		try {
			property = getInstance().getProperty(name);
		} catch (SystemException e) {
		}

		if (property == null) {
			property = defaultValue;
		}
		return property;
	}

	public String getProperty(String key) {
		return seleniumProperties.getProperty(key);
	}

	/**
	 * Get the URL of the server we will be connecting to
	 * 
	 * @return a string with the URL of the server
	 */
	public static String getTestURL() {
		// Cached after the first read, so later changes to system properties are not seen. The
		// browser type and host getters cache the same way.
		if (testURL == null) {
			testURL = readProperty(PROPERTY_TEST_URL, DEFAULT_TEST_URL);
		}
		return testURL;
	}

	/**
	 * Gets the browser type that Selenium will use to run the test
	 * 
	 * @return a String containing the browser type
	 */
	public static String getBrowserType() {
		if (browserType == null) {
			browserType = readProperty(PROPERTY_BROWSER_TYPE, DEFAULT_BROWSER_TYPE);
		}
		return browserType;
	}

	/**
	 * Gets the host for the Selenium RC server
	 * 
	 * @return a string with the host of the selenium server
	 */
	public static String getSeleniumHost() {
		if (seleniumHost == null) {
			seleniumHost = readProperty(PROPERTY_SELENIUM_HOST, DEFAULT_SELENIUM_HOST);
		}
		return seleniumHost;
	}

	/**
	 * Gets the port number for the Selenium RC server
	 * 
	 * @return a number for the port the selenium server is listening on
	 */
	public static int getSeleniumPort() {
		// Always 4444; no property is read for the port.
		return DEFAULT_SELENIUM_PORT;
	}
}
