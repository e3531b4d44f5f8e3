package com.teldelor.pension.service.salesPrint.template.message;

import java.util.List;

/**
 * The field definitions of an MQ response, in reading order (the bean allMessageFields of
 * MessageFields.xml): the fields every response has, then the fields that follow them for a PS
 * import.
 */
public class MessageFields {

	private List<MessageField> messageFields;

	private List<MessageField> messageFieldsForPSImport;

	public List<MessageField> getMessageFields() {
		return messageFields;
	}

	public void setMessageFields(final List<MessageField> aMessageFields) {
		this.messageFields = aMessageFields;
	}

	public List<MessageField> getMessageFieldsForPSImport() {
		return messageFieldsForPSImport;
	}

	public void setMessageFieldsForPSImport(final List<MessageField> aMessageFieldsForPSImport) {
		this.messageFieldsForPSImport = aMessageFieldsForPSImport;
	}
}
