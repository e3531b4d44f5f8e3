package com.teldelor.pension.common;

/**
 * Error, Warning or Alert
 */
public enum MessageCategory {
	/**
	 * Enums serialize by name, so renaming a constant breaks stored messages.
	 */
	ERROR, WARNING, ALERT;
}
