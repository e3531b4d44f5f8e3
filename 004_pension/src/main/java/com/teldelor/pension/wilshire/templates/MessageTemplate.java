package com.teldelor.pension.wilshire.templates;

/**
 * Abstract Message templates, The header detail should be customized for each message types.
 */
public abstract class MessageTemplate {
	
	/**
	 * Appended after every column, including the last one.
	 */
	public static final String DELIMETER = "~";
	
	/**
	 * Built with formatData so the header uses the same delimiter as the data rows.
	 */
	public abstract String getHeader();
	
	/**
	 * Gets the message.
	 * @param data data columns
	 * 
	 * @return String message with each column followed by the delimiter
	 */
	public final String formatData(String... data) {
		// formatData("A", "B") gives "A~B~"; no arguments gives "", and a null column is written
		// as "null".
		StringBuilder builder = new StringBuilder();
		for (String dataElement : data) {
			builder.append(dataElement).append(DELIMETER);
		}
		return builder.toString();
	}

}
