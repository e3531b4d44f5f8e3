/*
 * Describes one fixed-width field of the MQ response layout, as loaded by MessageParser from its
 * definition file.
 */
package com.teldelor.pension.service.salesPrint.template.message;

import java.util.List;

/**
 * This class holds the various meta data on a field contained in a MQ message.
 */
public class MessageField {
	private String name;

	private String mfName;

	private Integer length = 0;
	
	/**
	 * Either a literal count or the name of an earlier field whose value holds the count; null
	 * means one.
	 */
	private String occurrences;

	/**
	 * Character index at which a decimal point is inserted into numeric text, e.g. 2 turns 12345
	 * into 12.345.
	 */
	private Integer floatPosition;

	/**
	 * When set, each occurrence reads these fields in order into its own map.
	 */
	private List<MessageField> subMessageFields;

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getMfName() {
		return mfName;
	}

	public void setMfName(final String mfName) {
		this.mfName = mfName;
	}

	public Integer getLength() {
		return length;
	}

	public void setLength(final Integer aLength) {
		this.length = aLength;
	}

	public String getOccurrences() {
		return occurrences;
	}

	public void setOccurrences(final String aOccurrences) {
		this.occurrences = aOccurrences;
	}

	public List<MessageField> getSubMessageFields() {
		return subMessageFields;
	}

	public void setSubMessageFields(final List<MessageField> aSubMessageFields) {
		this.subMessageFields = aSubMessageFields;
	}

	public Integer getFloatPosition() {
		return floatPosition;
	}

	public void setFloatPosition(final Integer aFloatPosition) {
		this.floatPosition = aFloatPosition;
	}
}
