/*
 * Common contract that lets each feed's header enum be handled alike: the column text and whether
 * the column is mandatory.
 */
package com.teldelor.pension.wilshire.enums;

public interface CsvHeader {
	public String getHeaderName();
	public boolean isMandatoryValidation();
}
