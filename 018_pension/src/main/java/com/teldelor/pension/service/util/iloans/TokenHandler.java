package com.teldelor.pension.service.util.iloans;

import java.util.Iterator;
import java.util.Map;

public class TokenHandler {
	/**
	 * With the default markers, the key "name" matches the text "![name]!".
	 */
	public static String DEFAULT_TOKEN_PREFIX = "![";

	public static String DEFAULT_TOKEN_SUFFIX = "]!";

	/**
	 * Constructs a TokenHandler
	 */
	private TokenHandler() {

	}

	/**
	 * Replaces all occurrences of keys with their values
	 * 
	 * @param tokenMap
	 *            Map where the entry key is the token and value is the set
	 *            value.
	 */
	public static String tokenReplace(String inputString, Map tokenMap) {
		return tokenReplace(inputString, tokenMap, DEFAULT_TOKEN_PREFIX,
				DEFAULT_TOKEN_SUFFIX);
	}

	/**
	 * Replaces all occurrences of keys with their values
	 * 
	 * @param tokenMap
	 *            Map where the entry key is the token and value is the set
	 *            value.
	 * @param tokenPrefix
	 *            Token prefix.
	 * @param tokenSuffix
	 *            Token suffix.
	 */
	public static String tokenReplace(String inputString, Map tokenMap,
			String tokenPrefix, String tokenSuffix) {
		if (tokenMap == null) {
			return inputString;
		}
		String outputString = inputString;

		// Keys are replaced in map iteration order. If a value contains another token, whether
		// that token is replaced depends on that order.
		for (Iterator itr = tokenMap.keySet().iterator(); itr.hasNext();) {
			String key = (String) itr.next();
			// Map values must be Strings, or the cast fails.
			String value = (String) tokenMap.get(key);

			outputString = findAndReplaceToken(outputString, tokenPrefix + key
					+ tokenSuffix, value);
		}
		return outputString;
	}

	/**
	 * Replaces all occurrences of 'token' in 'inputString' with
	 * 'replacementString'
	 * 
	 * @param inputString
	 *            String to search and replace in
	 * @param token
	 *            String to be replaced
	 * @param replacementString
	 *            String to replace with
	 * @return String with replaced substrings
	 */
	public static String findAndReplaceToken(String inputString, String token,
			String replacementString) {
		// An empty token must be rejected. indexOf("", pos) returns pos, so the loop below would
		// never end.
		if (inputString == null || token == null || token.length() == 0) {
			return inputString;
		}
		int pos = 0;
		// Matches do not overlap and are found left to right. Replacing "aa" in "aaa" matches
		// once, giving the replacement followed by "a".
		int i = inputString.indexOf(token, pos);

		StringBuffer buff = new StringBuffer();
		while (i >= 0) {
			if (pos < i) { // adds all the chars between 'pos' and 'i'
				buff.append(inputString.substring(pos, i));
			}
			// A null replacement deletes the token.
			if (replacementString != null) {
				buff.append(replacementString);
			}
			pos = i + token.length();
			i = inputString.indexOf(token, pos);
		}
		if (pos < inputString.length()) { // adds the last chars
			buff.append(inputString.substring(pos));
		}
		return buff.toString();
	}

}
