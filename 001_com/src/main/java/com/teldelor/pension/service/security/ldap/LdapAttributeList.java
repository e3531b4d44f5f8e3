package com.teldelor.pension.service.security.ldap;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * Attributes of a directory entry, as read from the directory or as to be written to it. Names
 * are matched ignoring case, as the directory does. Each attribute added for writing carries the
 * modification to make: {@link #REPLACE} unless another is given ({@link #ADD}, {@link #REMOVE}).
 */
public class LdapAttributeList {

	public static final int ADD = DirContext.ADD_ATTRIBUTE;

	public static final int REPLACE = DirContext.REPLACE_ATTRIBUTE;

	public static final int REMOVE = DirContext.REMOVE_ATTRIBUTE;

	/**
	 * Keyed by the lower-case name, in the order the attributes were added.
	 */
	private final Map<String, Entry> entries = new LinkedHashMap<String, Entry>();

	private static final class Entry {
		private final String name;
		private final List<String> values = new ArrayList<String>();
		private int operation;

		private Entry(String name, int operation) {
			this.name = name;
			this.operation = operation;
		}
	}

	public void addString(String name, String value) {
		addString(name, value, REPLACE);
	}

	/**
	 * Adds a value to the attribute and sets the modification made with it. A null value adds no
	 * value (with {@link #REMOVE}: the whole attribute is removed).
	 */
	public void addString(String name, String value, int operation) {
		Entry entry = getEntry(name, operation);
		if (value != null) {
			entry.values.add(value);
		}
	}

	public void addStringArray(String name, String[] values) {
		Entry entry = getEntry(name, REPLACE);
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				if (values[i] != null) {
					entry.values.add(values[i]);
				}
			}
		}
	}

	/**
	 * @return the values of the attribute, or null when the list does not hold it or it has no
	 *         value
	 */
	public String[] getValueStringArray(String name) {
		Entry entry = entries.get(name.toLowerCase());
		if (entry == null || entry.values.isEmpty()) {
			return null;
		}
		return entry.values.toArray(new String[entry.values.size()]);
	}

	private Entry getEntry(String name, int operation) {
		Entry entry = entries.get(name.toLowerCase());
		if (entry == null) {
			entry = new Entry(name, operation);
			entries.put(name.toLowerCase(), entry);
		}
		entry.operation = operation;
		return entry;
	}

	/**
	 * Builds the list from attributes read from the directory; binary values are kept as their
	 * string form.
	 */
	static LdapAttributeList fromAttributes(Attributes attributes) throws NamingException {
		LdapAttributeList list = new LdapAttributeList();
		NamingEnumeration<? extends Attribute> all = attributes.getAll();
		while (all.hasMore()) {
			Attribute attribute = all.next();
			Entry entry = list.getEntry(attribute.getID(), REPLACE);
			NamingEnumeration<?> values = attribute.getAll();
			while (values.hasMore()) {
				Object value = values.next();
				if (value instanceof byte[]) {
					entry.values.add(new String((byte[]) value, StandardCharsets.UTF_8));
				} else if (value != null) {
					entry.values.add(value.toString());
				}
			}
		}
		return list;
	}

	/**
	 * @return the attributes with values, for creating an entry
	 */
	Attributes toAttributes() {
		Attributes attributes = new BasicAttributes(true);
		for (Iterator<Entry> it = entries.values().iterator(); it.hasNext();) {
			Entry entry = it.next();
			if (!entry.values.isEmpty()) {
				attributes.put(toAttribute(entry));
			}
		}
		return attributes;
	}

	/**
	 * @return one modification per attribute, for changing an entry
	 */
	ModificationItem[] toModifications() {
		List<ModificationItem> items = new ArrayList<ModificationItem>();
		for (Iterator<Entry> it = entries.values().iterator(); it.hasNext();) {
			Entry entry = it.next();
			items.add(new ModificationItem(entry.operation, toAttribute(entry)));
		}
		return items.toArray(new ModificationItem[items.size()]);
	}

	private static Attribute toAttribute(Entry entry) {
		Attribute attribute = new BasicAttribute(entry.name);
		for (Iterator<String> it = entry.values.iterator(); it.hasNext();) {
			attribute.add(it.next());
		}
		return attribute;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		for (Iterator<Entry> it = entries.values().iterator(); it.hasNext();) {
			Entry entry = it.next();
			buf.append(entry.name).append('=').append(entry.values).append(' ');
		}
		return buf.toString().trim();
	}
}
