/*
 * Carries a request asking for a participant's investment instructions, identified by contract
 * number, social security number, participant id and an exchange status code. Outgoing requests
 * are built by the argument constructors, which pad the participant id, and are serialized by
 * formatSegmentData into a 26-character segment. Incoming text goes through the one-argument
 * constructor to the superclass, and parseSegmentData reads the four fields back in the same
 * order.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

public class InvestmentInstructionsInquiryRequestMessage extends
		AbstractEZkMessage {
	/**
	 * These type identifiers are public, while the other message classes here keep theirs private.
	 */
	public static final String TYPE_ID_MAJOR = "0501";
	public static final String TYPE_ID_MINOR = "0002";

	private static final String SEGMENT_ID_REQUEST = "2010";

	private String contractNumber;
	private String socialSecurityNumber;
	private String participantId;
	private String stockExchangeStatusCode;

	/**
	 * Passes the received text and segment id "2010" to the superclass, which handles the parsing.
	 */
	public InvestmentInstructionsInquiryRequestMessage(String message)
			throws com.teldelor.util.mqseries.parser.InvalidMessageException {

		super(message, SEGMENT_ID_REQUEST);

	}

	/**
	 * Builds an outgoing request and pads the participant id through the superclass.
	 * setParticipantId stores its argument unpadded.
	 */
	public InvestmentInstructionsInquiryRequestMessage(String contractNumber,
			String socialSecurityNumber, String participantId,
			String stockExchangeStatusCode) throws MQException {

		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);

		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.participantId = padParticipantId(participantId);
		this.stockExchangeStatusCode = stockExchangeStatusCode;
	}

	public InvestmentInstructionsInquiryRequestMessage(String contractNumber,
			String socialSecurityNumber, String participantId,
			String stockExchangeStatusCode, String accessChannel)
			throws MQException {

		// Like the four-argument constructor, but also passes VERSION_1 and the access channel to
		// the superclass.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST, VERSION_1,
				accessChannel);

		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.participantId = padParticipantId(participantId);
		this.stockExchangeStatusCode = stockExchangeStatusCode;
	}

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber
	 *            The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return Returns the Social Security Number.
	 */
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	/**
	 * @param socialSecurityNumber
	 *            The Social Security Number to set.
	 */
	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	/**
	 * @return Returns the participantId.
	 */
	public String getParticipantId() {
		return participantId;
	}

	/**
	 * @param participantId
	 *            The participantId to set.
	 */
	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	/**
	 * @return Returns the stockExchangeStatusCode.
	 */
	public String getStockExchangeStatusCode() {
		return stockExchangeStatusCode;
	}

	/**
	 * @param stockExchangeStatusCode
	 *            The stockExchangeStatusCode to set.
	 */
	public void setStockExchangeStatusCode(String stockExchangeStatusCode) {
		this.stockExchangeStatusCode = stockExchangeStatusCode;
	}

	/**
	 * formatSegmentData method.
	 * 
	 * @return String
	 */
	@Override
	protected String formatSegmentData() {

		MQWriter writer = new MQWriter();

		// The segment is 7+9+9+1 = 26 characters. The exchange status code comes last here, while
		// the validation request puts it first.
		writer.write(this.contractNumber, 7, true);
		writer.write(this.socialSecurityNumber, 9);
		writer.write(this.participantId, 9);
		writer.write(this.stockExchangeStatusCode, 1);

		return writer.toString();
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

		// Reads the fields in the order formatSegmentData writes them. The participant id is kept
		// as read, without padding.
		MQReader reader = new MQReader(aSegment.getData());
		this.contractNumber = reader.readString(7);
		this.socialSecurityNumber = reader.readString(9);
		this.participantId = reader.readString(9);
		this.stockExchangeStatusCode = reader.readString(1);
	}

}
