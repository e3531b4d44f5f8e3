package com.teldelor.util.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of one application, read from the file &lt;application name&gt;.properties at the
 * root of the classpath (for example batch.properties or eReports.properties).
 */
public class ApplicationProperties extends RuntimeProperties
{
	/**
	 * Reads the application's properties file.
	 * 
	 * @throws ConfigurationException if the file is not on the classpath or cannot be read
	 */
	public ApplicationProperties(String applicationName) throws ConfigurationException
	{
		super(load(applicationName));
	}

	private static Properties load(String applicationName) throws ConfigurationException
	{
		String fileName = applicationName + ".properties";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream in = (loader != null) ? loader.getResourceAsStream(fileName) : null;
		if (in == null)
		{
			in = ApplicationProperties.class.getClassLoader().getResourceAsStream(fileName);
		}
		if (in == null)
		{
			throw new ConfigurationException("Properties file " + fileName + " of application "
					+ applicationName + " not found on the classpath");
		}

		Properties properties = new Properties();
		try
		{
			try
			{
				properties.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new ConfigurationException("Cannot read properties file " + fileName, e);
		}
		return properties;
	}
}
