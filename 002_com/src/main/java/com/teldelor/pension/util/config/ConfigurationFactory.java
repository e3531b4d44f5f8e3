/*
 * Lazily creates one shared commons-configuration factory in a static field and returns
 * configurations from it, rethrowing ConfigurationException unchecked as NestableRuntimeException.
 * The first call decides which definition file is used: a non-null name given to
 * getConfiguration(String) first wins, otherwise config-factory.xml is loaded.
 */
package com.teldelor.pension.util.config;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.exception.NestableRuntimeException;

/**
 * Common configuration factory. Holds a single shared commons configuration factory.
 * 
 * 
 */
public final class ConfigurationFactory
{
	private static org.apache.commons.configuration.ConfigurationFactory configurationFactory;
	private static final String CONFIGURATION_FACTORY_XML_FILE = "config-factory.xml";

	private ConfigurationFactory()
	{
	}

	private static org.apache.commons.configuration.ConfigurationFactory getConfigurationFactory(String configXML)
	{
		// Once the factory exists, any later name is ignored, so the first caller fixes the
		// source.
		if (configurationFactory == null)
		{
			if (configXML != null)
				configurationFactory = new org.apache.commons.configuration.ConfigurationFactory(configXML);
			else
				configurationFactory = new org.apache.commons.configuration.ConfigurationFactory(CONFIGURATION_FACTORY_XML_FILE);
		}

		return configurationFactory;
	}

	public static Configuration getConfiguration()
	{
		try
		{
			return getConfigurationFactory(null).getConfiguration();
		}
		catch (ConfigurationException configurationException)
		{
			throw new NestableRuntimeException(configurationException);
		}
	}

	public static Configuration getConfiguration(String configurationXML)
	{
		// A null name falls through and keeps the current or default factory.
		if (configurationXML != null)
			getConfigurationFactory(configurationXML);
		return getConfiguration();
	}

}
