/*
 * Stand-in for com.ibm.etools.xsd.bean.runtime.AnyType, the base class of the beans that the IDE's
 * XML schema tool generated. A bean registers its elements by name ("namespace#localName") and
 * type; each element holds a list of values that the bean's accessors read and write by name and
 * index. A bean turns into a DOM element of its own name, one child a value, and is filled back
 * from such an element.
 */
package com.ibm.etools.xsd.bean.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AnyType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, Class<?>> types = new LinkedHashMap<String, Class<?>>();
	private final Map<String, List<Object>> values = new LinkedHashMap<String, List<Object>>();
	private String localName;
	private String namespaceURI;

	public AnyType() {
	}

	protected void addElement(String name, Class<?> type) {
		types.put(name, type);
		values.put(name, new ArrayList<Object>());
	}

	protected Object basicGet(String name, int index) {
		List<Object> list = values.get(name);
		return list == null || index >= list.size() ? null : list.get(index);
	}

	protected List basicGet(String name) {
		List<Object> list = values.get(name);
		return list == null ? new ArrayList<Object>() : list;
	}

	protected void basicSet(String name, int index, Object value) {
		List<Object> list = values.get(name);
		if (list == null) {
			list = new ArrayList<Object>();
			values.put(name, list);
		}
		while (list.size() <= index) {
			list.add(null);
		}
		list.set(index, value);
	}

	protected void basicSet(String name, List value) {
		values.put(name, new ArrayList<Object>(value));
	}

	protected Object[] basicToArray(List list, Object[] array) {
		return list.toArray(array);
	}

	protected List basicToList(Object[] array) {
		return array == null ? new ArrayList<Object>() : new ArrayList<Object>(Arrays.asList(array));
	}

	public void changeLocalName(String localName) {
		this.localName = localName;
	}

	public void changeNamespaceURI(String namespaceURI) {
		this.namespaceURI = namespaceURI;
	}

	public Element createElement() {
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			return toElement(document, namespaceURI, localName);
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	private Element toElement(Document document, String uri, String name) {
		Element element = document.createElementNS(uri, name);
		for (Map.Entry<String, List<Object>> entry : values.entrySet()) {
			String key = entry.getKey();
			int hash = key.indexOf('#');
			String childUri = hash < 0 ? null : key.substring(0, hash);
			String childName = key.substring(hash + 1);
			for (Object value : entry.getValue()) {
				if (value instanceof AnyType) {
					element.appendChild(((AnyType) value).toElement(document, childUri, childName));
				} else if (value != null) {
					Element child = document.createElementNS(childUri, childName);
					child.setTextContent(value instanceof java.util.Date
							? javax.xml.bind.DatatypeConverter.printDateTime(toCalendar((java.util.Date) value))
							: value.toString());
					element.appendChild(child);
				}
			}
		}
		return element;
	}

	public void populateFrom(Element element) {
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
			for (Map.Entry<String, Class<?>> entry : types.entrySet()) {
				if (entry.getKey().substring(entry.getKey().indexOf('#') + 1).equals(name)) {
					basicGet(entry.getKey()).add(valueOf((Element) node, entry.getValue()));
					break;
				}
			}
		}
	}

	private static Object valueOf(Element element, Class<?> type) {
		String text = element.getTextContent();
		try {
			if (AnyType.class.isAssignableFrom(type)) {
				AnyType bean = (AnyType) type.newInstance();
				bean.populateFrom(element);
				return bean;
			} else if (type == java.util.Date.class) {
				return javax.xml.bind.DatatypeConverter.parseDateTime(text.trim()).getTime();
			} else if (type == String.class) {
				return text;
			}
			return type.getConstructor(String.class).newInstance(text.trim());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot read " + element.getNodeName() + " as " + type.getName(), e);
		}
	}

	private static java.util.Calendar toCalendar(java.util.Date date) {
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}
}
