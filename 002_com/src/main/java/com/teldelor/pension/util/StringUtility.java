package com.teldelor.pension.util;

import java.text.MessageFormat;

/**
 * Helpers for strings.
 */
public class StringUtility {

	private StringUtility() {
	}

	/**
	 * Substitutes the parameters into the placeholders {0}, {1}, ... of the
	 * text, with {@link MessageFormat}. Single quotes in the text are kept as
	 * written ("it's {0}" gives "it's x"); a quoted single brace ('{' or '}')
	 * still prints the brace. Placeholders with no parameter stay as they are.
	 * 
	 * @param text
	 *            the text with placeholders; may be null.
	 * @param params
	 *            the parameters, as an array or as separate arguments; may be
	 *            null.
	 * @return the text itself if params is null, "" if the text is null,
	 *         otherwise the substituted text.
	 */
	public static String substituteParams(String text, Object... params) {
		if (params == null) {
			return text;
		}
		if (text == null) {
			return "";
		}

		// Double each single quote so MessageFormat keeps it as literal text,
		// but leave a quoted single brace ('{' or '}') quoted.
		StringBuffer sb = new StringBuffer();
		String rest = text;
		int idx = rest.indexOf('\'');
		while (idx != -1) {
			sb.append(rest.substring(0, idx + 1));
			if (idx < rest.length() - 2
					&& (rest.charAt(idx + 1) == '{' || rest.charAt(idx + 1) == '}')
					&& rest.charAt(idx + 2) == '\'') {
				sb.append(rest.substring(idx + 1, idx + 2));
				idx = idx + 2;
			}
			sb.append('\'');
			rest = rest.substring(idx + 1);
			idx = rest.indexOf('\'');
		}
		sb.append(rest);

		return MessageFormat.format(sb.toString(), params);
	}
}
