package com.teldelor.util.properties;

/**
 * Thrown when the configuration of an application (its properties file) cannot be found or read.
 */
public class ConfigurationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ConfigurationException(String msg)
	{
		super(msg);
	}

	public ConfigurationException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
