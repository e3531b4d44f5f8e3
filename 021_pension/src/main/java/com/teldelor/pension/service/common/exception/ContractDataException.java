/*
 * Checked exception that records which merge field a contract-data problem concerns and the reason
 * for it, alongside the message.
 */
package com.teldelor.pension.service.common.exception;

public class ContractDataException extends Exception {
	
	private static final long serialVersionUID = 1L;
	private String mergeField;
	private String messageReason;
	
	public ContractDataException (String mergeField,String message,ReasonCode messageReason) {
		super(message);
		this.mergeField = mergeField;
		// Only the constant's name is stored, so getMessageReason returns text such as
		// INVALID_FORMAT; a null reason fails here with NullPointerException.
		this.messageReason = messageReason.name();
	}

	public String getMergeField() {
		return mergeField;
	}

	public String getMessageReason() {
		return messageReason;
	}
	
	public enum ReasonCode {
		MISSING_FIELD,
		INVALID_INPUT,
		INVALID_FORMAT,
		INVALID_FILE_NAME,
		INVALID_OUTPUT_FORMAT
	}
}
