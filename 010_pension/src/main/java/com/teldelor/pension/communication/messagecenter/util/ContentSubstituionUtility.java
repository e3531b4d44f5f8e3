package com.teldelor.pension.communication.messagecenter.util;

import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * <p>Substitutes the named placeholders of message center content (e.g. {infoLink},
 * {actLink}, {contractName}) with their values. The keys of the map are the placeholders
 * as they stand in the text, braces included.</p>
 */
public class ContentSubstituionUtility {

	private ContentSubstituionUtility() {
	}

	/**
	 * Replaces every occurrence of each key of the map in the text by the key's value.
	 * A null value removes the placeholder.
	 * 
	 * @param text the content text; may be null
	 * @param params placeholder to value; may be null
	 * @return the substituted text, or the text itself if it or the map is null
	 */
	public static String substitueParams(String text, Map<String, String> params) {
		if (text == null || params == null) {
			return text;
		}
		String result = text;
		for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, String> entry = it.next();
			if (StringUtils.isNotEmpty(entry.getKey())) {
				result = StringUtils.replace(result, entry.getKey(),
						entry.getValue() == null ? "" : entry.getValue());
			}
		}
		return result;
	}
}
