package com.teldelor.pension.service.security.ldap;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An INI file of the directory client: [SECTION] headers followed by name=value lines; lines
 * starting with ';' or '#' are comments.
 */
public class INIFile {

	/**
	 * Section name to its name/value pairs, in file order.
	 */
	private final Map<String, Map<String, String>> sections = new HashMap<String, Map<String, String>>();

	public INIFile(String fileName) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName),
				StandardCharsets.ISO_8859_1));
		try {
			Map<String, String> section = null;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith(";") || line.startsWith("#")) {
					continue;
				}
				if (line.startsWith("[") && line.endsWith("]")) {
					section = new LinkedHashMap<String, String>();
					sections.put(line.substring(1, line.length() - 1).trim(), section);
				} else if (section != null && line.indexOf('=') > 0) {
					int eq = line.indexOf('=');
					section.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
				}
			}
		} finally {
			reader.close();
		}
	}

	/**
	 * @return the names of the section, or null when the file has no such section
	 */
	public Enumeration<String> names(String section) {
		Map<String, String> values = sections.get(section);
		return values == null ? null : Collections.enumeration(values.keySet());
	}

	/**
	 * @return the value, or null when the section or the name is missing
	 */
	public String getValue(String section, String name) {
		Map<String, String> values = sections.get(section);
		return values == null ? null : values.get(name);
	}
}
