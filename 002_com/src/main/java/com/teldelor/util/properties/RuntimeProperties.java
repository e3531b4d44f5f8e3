package com.teldelor.util.properties;

import java.util.Properties;

/**
 * Read-only view of the settings an application runs with. ApplicationProperties fills it from the
 * application's properties file.
 */
public class RuntimeProperties
{
	private final Properties properties;

	protected RuntimeProperties(Properties properties)
	{
		this.properties = properties;
	}

	/**
	 * Returns the value of the setting, or null when the setting is absent.
	 */
	public String getProperty(String key)
	{
		return properties.getProperty(key);
	}
}
