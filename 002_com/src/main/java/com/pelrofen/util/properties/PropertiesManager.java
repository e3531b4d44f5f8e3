package com.pelrofen.util.properties;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.ConvertUtilsBean;
import org.apache.commons.beanutils.PropertyUtilsBean;
import org.apache.log4j.Logger;

/**
 * Loads properties files from the classpath and initialises beans from properties.
 * 
 * A file is looked up next to an anchor class: the name is resolved relative to the anchor's
 * package unless it starts with '/', and a name not found there is then looked up from the root of
 * the classpath. Each call reads the file again and returns a new Properties object, so callers may
 * change what they get back.
 */
public final class PropertiesManager
{
	private static final Logger logger = Logger.getLogger(PropertiesManager.class);

	private static final PropertiesManager instance = new PropertiesManager();

	/**
	 * Converters that report bad values instead of silently using a default, so that a wrong
	 * setting fails initializeBeanFrom.
	 */
	private final BeanUtilsBean beanUtils;

	private PropertiesManager()
	{
		ConvertUtilsBean convertUtils = new ConvertUtilsBean();
		convertUtils.register(true, false, 0);
		beanUtils = new BeanUtilsBean(convertUtils, new PropertyUtilsBean());
	}

	public static PropertiesManager getInstance()
	{
		return instance;
	}

	/**
	 * Reads a properties file found through the anchor.
	 * 
	 * @param anchor a Class, or an object whose class is used, to resolve the file name against
	 * @param fileName the file name, relative to the anchor's package unless it starts with '/'
	 * @return the properties read from the file
	 * @throws MissingResourceException if the file is found neither next to the anchor nor at the
	 *             root of the classpath
	 * @throws UncheckedIOException if the file cannot be read
	 */
	public Properties getProperties(Object anchor, String fileName)
	{
		Class anchorClass = (anchor instanceof Class) ? (Class) anchor : anchor.getClass();
		InputStream in = anchorClass.getResourceAsStream(fileName);
		if (in == null)
		{
			String rootName = fileName.startsWith("/") ? fileName.substring(1) : fileName;
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader != null)
			{
				in = loader.getResourceAsStream(rootName);
			}
			if (in == null && anchorClass.getClassLoader() != null)
			{
				in = anchorClass.getClassLoader().getResourceAsStream(rootName);
			}
		}
		if (in == null)
		{
			throw new MissingResourceException("Properties file " + fileName + " not found for "
					+ anchorClass.getName(), anchorClass.getName(), fileName);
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
			throw new UncheckedIOException("Cannot read properties file " + fileName, e);
		}
		return properties;
	}

	/**
	 * Sets each property whose name matches a writable bean property, converting the value to the
	 * property's type (for example "5000" into a Long). Names without a matching setter are
	 * skipped, so the properties may carry other data as well.
	 * 
	 * @throws InitializeFromPropertiesException if a value does not convert or a setter fails
	 */
	public void initializeBeanFrom(Object bean, Properties properties)
			throws InitializeFromPropertiesException
	{
		for (Enumeration names = properties.propertyNames(); names.hasMoreElements();)
		{
			String name = (String) names.nextElement();
			// Values put in directly may be objects other than strings; defaults are strings.
			Object value = properties.get(name);
			if (value == null)
			{
				value = properties.getProperty(name);
			}

			boolean writeable;
			try
			{
				writeable = beanUtils.getPropertyUtils().isWriteable(bean, name);
			}
			catch (RuntimeException e)
			{
				writeable = false;
			}
			if (!writeable)
			{
				if (logger.isDebugEnabled())
				{
					logger.debug("No property " + name + " on " + bean.getClass().getName() + "; skipped");
				}
				continue;
			}

			try
			{
				beanUtils.setProperty(bean, name, value);
			}
			catch (Exception e)
			{
				throw new InitializeFromPropertiesException("Cannot set property " + name + " to \""
						+ value + "\" on " + bean.getClass().getName() + ": " + e, e);
			}
		}
	}
}
