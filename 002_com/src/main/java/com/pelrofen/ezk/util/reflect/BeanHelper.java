package com.pelrofen.ezk.util.reflect;

import com.pelrofen.util.dom.DocumentFactory;
import com.pelrofen.util.reflect.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.beanutils.ConvertUtilsBean;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Fills beans from XML. Each child element of the root names a bean member (the element name with
 * its first letter lower-cased, so &lt;PageId&gt; sets pageId) and holds its value as text, or, for a
 * member whose type is itself a bean, that bean's elements.
 */
public final class BeanHelper
{
	/**
	 * Converters that report bad text instead of silently using a default value.
	 */
	private static final ConvertUtilsBean CONVERTER = new ConvertUtilsBean();

	static
	{
		CONVERTER.register(true, false, 0);
	}

	private BeanHelper()
	{
	}

	/**
	 * Sets the bean's members from the XML. Elements without a matching one-argument setter are
	 * skipped, and so are empty elements for members that are not strings.
	 * 
	 * @throws SAXException if the XML is not well-formed
	 * @throws org.apache.commons.beanutils.ConversionException if a text value does not convert to
	 *             the member's type
	 * @throws IllegalArgumentException for a member whose type cannot be built from XML
	 * @throws InstantiationException if a nested bean cannot be created
	 * @throws InvocationTargetException if a setter or value constructor throws
	 */
	public static void readFromXML(Object bean, String xml) throws SAXException, IOException,
			IllegalAccessException, InvocationTargetException, InstantiationException
	{
		readFromElement(bean, DocumentFactory.createDocumentFromString(xml).getDocumentElement());
	}

	private static void readFromElement(Object bean, Element element) throws IllegalAccessException,
			InvocationTargetException, InstantiationException
	{
		ReflectionCache cache = ReflectionCache.getInstance();
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE)
			{
				continue;
			}
			String elementName = child.getNodeName();
			String memberName = Character.toLowerCase(elementName.charAt(0)) + elementName.substring(1);
			Method mutator = cache.getSingleArgMutator(bean.getClass(), memberName);
			if (mutator == null || mutator.getParameterTypes().length != 1)
			{
				continue;
			}
			Class type = mutator.getParameterTypes()[0];
			Object value = toValue(type, (Element) child);
			if (value != null)
			{
				mutator.invoke(bean, new Object[] { value });
			}
		}
	}

	private static Object toValue(Class type, Element element) throws IllegalAccessException,
			InvocationTargetException, InstantiationException
	{
		ReflectionCache cache = ReflectionCache.getInstance();
		String text = element.getTextContent();
		if (type == String.class)
		{
			return text;
		}
		Class valueType = type.isPrimitive() ? cache.getPrimitiveWrapperType(type) : type;
		if (CONVERTER.lookup(valueType) != null)
		{
			String trimmed = text.trim();
			return (trimmed.length() == 0) ? null : CONVERTER.convert(trimmed, valueType);
		}
		Constructor stringConstructor = cache.getStringArgConstructor(valueType);
		if (stringConstructor != null)
		{
			String trimmed = text.trim();
			return (trimmed.length() == 0) ? null : stringConstructor.newInstance(new Object[] { trimmed });
		}
		if (cache.isBean(valueType) && !valueType.isInterface())
		{
			Object nested = valueType.newInstance();
			readFromElement(nested, element);
			return nested;
		}
		throw new IllegalArgumentException("Cannot set a value of type " + type.getName() + " from element "
				+ element.getNodeName());
	}
}
