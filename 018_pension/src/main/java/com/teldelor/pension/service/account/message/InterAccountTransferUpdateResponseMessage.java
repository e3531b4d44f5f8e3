/*
 * Carries the reply to an inter-account transfer update as a fixed-width text segment. A received
 * reply is built from its text through the one-argument constructor and the superclass, and
 * parseSegmentData fills its fields. An outgoing reply starts from the no-argument constructor, is
 * filled through the setters, and is turned into text by formatSegmentData. Both methods walk the
 * same field order and widths, so a change to one must be mirrored in the other. The return code
 * is held by the superclass but sits in this segment between the participant id and the
 * transaction number.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Date;

public class InterAccountTransferUpdateResponseMessage extends
		AbstractEZkMessage {

	/** RETURN_CODE_UPDATE_SUCCESSFUL */
	public static final int RETURN_CODE_UPDATE_SUCCESSFUL = 1428;

	/** RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION */
	public static final int RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION = 1441;

	/**
	 * Type identifiers go to the superclass only when a message is built from scratch. The
	 * validation messages use the same major value with minor "0001".
	 */
	private static final String TYPE_ID_MAJOR = "0504";
	private static final String TYPE_ID_MINOR = "0002";

	/**
	 * Both constructors hand this segment id to the superclass, so parsed and built replies name
	 * the same segment.
	 */
	private static final String SEGMENT_ID_RESPONSE = "2017";

	private String contractNumber;
	private String participantId;
	private String transactionNumber;
	private Date effectiveDate;

	/**
	 * InterAccountTransferUpdateResponseMessage constructor.
	 * 
	 * @param message
	 *            MessageText
	 */

	public InterAccountTransferUpdateResponseMessage(String message)
			throws com.teldelor.util.mqseries.parser.InvalidMessageException {

		super(message, SEGMENT_ID_RESPONSE);

	}

	/**
	 * InterAccountTransferUpdateResponseMessage constructor.
	 */

	public InterAccountTransferUpdateResponseMessage() throws MQException {

		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}

	/**
	 * getContractNumber method.
	 * 
	 * @return String
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * getEffectiveDate method.
	 * 
	 * @return Date
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * getParticipantId method.
	 * 
	 * @return String
	 */
	public String getParticipantId() {
		return participantId;
	}

	/**
	 * getTransactionNumber method.
	 * 
	 * @return String
	 */
	public String getTransactionNumber() {
		return transactionNumber;
	}

	/**
	 * parseSegmentData method.
	 * 
	 * @param aSegment
	 *            MessageSegment
	 */
	@Override
	protected void parseSegmentData(MessageSegment aSegment)
			throws MQException {

		// Fields are read in this order: contract number (7), participant id (9), return code (4)
		// and transaction number (10), then a date. That is 30 characters before the date. Each
		// read starts where the previous one ended, so widening an earlier field shifts every
		// later one.
		MQReader reader = new MQReader(aSegment.getData());
		this.setContractNumber(reader.readString(7));
		this.setParticipantId(reader.readString(9));
		this.setReturnCode(reader.readInt(4));
		this.setTransactionNumber(reader.readString(10));
		this.setEffectiveDate(reader.readDate());
	}

	/**
	 * formatSegmentData method.
	 * 
	 * @return String
	 */
	@Override
	protected String formatSegmentData() {

		MQWriter writer = new MQWriter();

		// Only the contract number gets the extra true argument, as in the other messages here.
		// The order and widths below must match parseSegmentData read for read.
		writer.write(this.getContractNumber(), 7, true);
		writer.write(this.getParticipantId(), 9);
		writer.write(this.getReturnCode(), 4);
		writer.write(this.getTransactionNumber(), 10);
		writer.write(this.getEffectiveDate());

		return writer.toString();
	}

	/**
	 * setContractNumber method.
	 * 
	 * @param newContractNumber
	 *            String
	 */
	public void setContractNumber(String newContractNumber) {
		contractNumber = newContractNumber;
	}

	/**
	 * setEffectiveDate method.
	 * 
	 * @param newEffectiveDate
	 *            Date
	 */
	public void setEffectiveDate(Date newEffectiveDate) {
		effectiveDate = newEffectiveDate;
	}

	/**
	 * setParticipantId method.
	 * 
	 * @param newParticipantId
	 *            String
	 */
	public void setParticipantId(String newParticipantId) {
		participantId = newParticipantId;
	}

	/**
	 * setTransactionNumber method.
	 * 
	 * @param newTransactionNumber
	 *            String
	 */
	public void setTransactionNumber(String newTransactionNumber) {
		transactionNumber = newTransactionNumber;
	}
}
