package com.pelrofen.util.dom;

import com.pelrofen.util.reflect.ReflectionCache;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Writes a bean as XML: one element per bean property (found through ReflectionCache accessors,
 * in name order), holding the value as text or, for a nested bean, the nested bean's own
 * elements. Arrays and collections give one child element per item, named after the item's short
 * class name; maps give one &lt;entry key="..."&gt; child per entry. Null values are left out.
 */
public final class BeanToXML
{
	private BeanToXML()
	{
	}

	/**
	 * Returns the bean as an XML string whose root element has the given name.
	 * 
	 * @throws IllegalAccessException if an accessor cannot be called
	 * @throws InvocationTargetException if an accessor throws
	 */
	public static String convertBeanToXMLString(Object bean, String rootElementName)
			throws IllegalAccessException, InvocationTargetException
	{
		StringBuffer xml = new StringBuffer();
		appendElement(xml, rootElementName, bean, new IdentityHashMap());
		return xml.toString();
	}

	private static void appendElement(StringBuffer xml, String name, Object value, Map inProgress)
			throws IllegalAccessException, InvocationTargetException
	{
		xml.append('<').append(name).append('>');
		appendContent(xml, value, inProgress);
		xml.append("</").append(name).append('>');
	}

	private static void appendContent(StringBuffer xml, Object value, Map inProgress)
			throws IllegalAccessException, InvocationTargetException
	{
		if (value == null)
		{
			return;
		}
		ReflectionCache cache = ReflectionCache.getInstance();
		if (value.getClass().isArray())
		{
			for (int i = 0; i < Array.getLength(value); i++)
			{
				appendItem(xml, Array.get(value, i), inProgress);
			}
		}
		else if (value instanceof Collection)
		{
			for (Iterator iter = ((Collection) value).iterator(); iter.hasNext();)
			{
				appendItem(xml, iter.next(), inProgress);
			}
		}
		else if (value instanceof Map)
		{
			for (Iterator iter = ((Map) value).entrySet().iterator(); iter.hasNext();)
			{
				Map.Entry entry = (Map.Entry) iter.next();
				xml.append("<entry key=\"").append(escape(String.valueOf(entry.getKey()))).append("\">");
				appendContent(xml, entry.getValue(), inProgress);
				xml.append("</entry>");
			}
		}
		else if (!(value instanceof Enum) && cache.isBean(value.getClass()))
		{
			// A bean that refers back to one being written is not written again.
			if (inProgress.containsKey(value))
			{
				return;
			}
			inProgress.put(value, value);
			Method[] accessors = cache.getAllAccessors(value.getClass());
			for (int i = 0; i < accessors.length; i++)
			{
				Object memberValue = accessors[i].invoke(value, new Object[0]);
				if (memberValue != null)
				{
					appendElement(xml, cache.getMemberName(accessors[i]), memberValue, inProgress);
				}
			}
			inProgress.remove(value);
		}
		else
		{
			xml.append(escape(String.valueOf(value)));
		}
	}

	private static void appendItem(StringBuffer xml, Object item, Map inProgress)
			throws IllegalAccessException, InvocationTargetException
	{
		if (item != null)
		{
			appendElement(xml, ReflectionCache.getInstance().getShortName(item.getClass()).replace('$', '.'),
					item, inProgress);
		}
	}

	private static String escape(String text)
	{
		StringBuffer escaped = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '&':
				escaped.append("&amp;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
