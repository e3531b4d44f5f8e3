package com.pelrofen.util.bean;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Compares two beans property by property. Used by the value objects and entity keys to implement
 * equals: two beans are equal when they are of the same class and every readable bean property
 * (as found by commons-beanutils) holds equal values.
 */
public final class BeanComparator
{
	private BeanComparator()
	{
	}

	/**
	 * Returns true when both references are the same or both are null; false when only one is null
	 * or when the classes differ. Otherwise each readable property except "class" is read from
	 * both beans and compared: two nulls match, arrays match element by element (elements compared
	 * with this method), and any other value matches when equals says so.
	 * 
	 * @throws IllegalStateException if a property getter cannot be called or throws
	 */
	public static boolean compare(Object bean, Object otherBean)
	{
		if (bean == otherBean)
		{
			return true;
		}
		if (bean == null || otherBean == null)
		{
			return false;
		}
		if (!bean.getClass().equals(otherBean.getClass()))
		{
			return false;
		}
		if (bean.getClass().isArray())
		{
			return compareArrays(bean, otherBean);
		}

		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(bean);
		for (int i = 0; i < descriptors.length; i++)
		{
			Method readMethod = descriptors[i].getReadMethod();
			// Only plain readable properties take part; "class" would always match anyway.
			if (readMethod == null || readMethod.getParameterTypes().length != 0
					|| "class".equals(descriptors[i].getName()))
			{
				continue;
			}
			Object value = readProperty(bean, readMethod, descriptors[i].getName());
			Object otherValue = readProperty(otherBean, readMethod, descriptors[i].getName());
			if (!compareValues(value, otherValue))
			{
				return false;
			}
		}
		return true;
	}

	private static boolean compareValues(Object value, Object otherValue)
	{
		if (value == otherValue)
		{
			return true;
		}
		if (value == null || otherValue == null)
		{
			return false;
		}
		if (value.getClass().isArray() && otherValue.getClass().isArray())
		{
			return compareArrays(value, otherValue);
		}
		return value.equals(otherValue);
	}

	private static boolean compareArrays(Object array, Object otherArray)
	{
		int length = Array.getLength(array);
		if (length != Array.getLength(otherArray))
		{
			return false;
		}
		for (int i = 0; i < length; i++)
		{
			if (!compareValues(Array.get(array, i), Array.get(otherArray, i)))
			{
				return false;
			}
		}
		return true;
	}

	private static Object readProperty(Object bean, Method readMethod, String propertyName)
	{
		try
		{
			// Getters declared by non-public classes (package-private keys, for example) need to
			// be made accessible before they can be invoked from here.
			if (!readMethod.isAccessible())
			{
				readMethod.setAccessible(true);
			}
			return readMethod.invoke(bean, new Object[0]);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException("Cannot read property " + propertyName + " of "
					+ bean.getClass().getName() + ": " + e);
		}
		catch (InvocationTargetException e)
		{
			IllegalStateException exception = new IllegalStateException("Property " + propertyName
					+ " of " + bean.getClass().getName() + " could not be read: " + e.getTargetException());
			exception.initCause(e.getTargetException());
			throw exception;
		}
	}
}
