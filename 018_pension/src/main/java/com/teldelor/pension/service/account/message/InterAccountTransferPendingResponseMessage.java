package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * This class acts as wrapper for the pending response segment of the
 * inter-account transfer i.e. 2089.
 */

public class InterAccountTransferPendingResponseMessage extends
		AbstractEZkMessage {

	private String contractNumber;

	private String socialSecurityNumber;

	private String participantId;

	private String nyseStatusCode;

	private String pendingTransaction;

	// Mesage Constants
	public static final String TYPE_ID_MAJOR = "0504";
	public static final String TYPE_ID_MINOR = "0005";
	public static final String SEGMENT_ID_RESPONSE = "2089";

	/**
	 * Leaves every field null. Set them before formatSegmentData is called.
	 */
	public InterAccountTransferPendingResponseMessage() throws MQException {
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}

	// / <summary>
	// / Constructor for <c>InterAccountTransferPendingResponseMessage</c>
	// / </summary>
	// / <param name="request">The message text of
	// <c>InterAccountTransferPendingResponseMessage</c>.</param>
	public InterAccountTransferPendingResponseMessage(String request)
			throws InvalidMessageException {
		super(request, SEGMENT_ID_RESPONSE);
	}

	// / <summary>
	// / Parses the data of the message segment and assigns its members to the
	// instance of
	// / <c>InterAccountTransferPendingResponseMessage<c>.
	// / </summary>
	// / <param name="segment">of type
	// <c>MessageSegment</c></param>
	@Override
	protected void parseSegmentData(MessageSegment segment) throws MQException {
		// Layout is contract 7, SSN 9, participant 9, NYSE status 1, return code 4 and pending
		// flag 1, which makes 31 characters. The return code comes after the four request fields.
		MQReader reader = new MQReader(segment.getData());

		this.setContractNumber(reader.readString(7));
		this.setSocialSecurityNumber(reader.readString(9));
		this.setParticipantId(reader.readString(9));
		this.setNYSEStatusCode(reader.readString(1));
		this.setReturnCode(reader.readInt(4));
		this.setPendingTransaction(reader.readString(1));
	}

	// / <summary>
	// / Converts a <c>InterAccountTransferPendingResponseMessage</c> into the
	// segment data
	// / that can be sent on the wire.
	// / </summary>
	@Override
	protected String formatSegmentData() {
		// Writes fields in the order and widths parseSegmentData reads them.
		MQWriter writer = new MQWriter();
		writer.write(this.getContractNumber(), 7, true);
		writer.write(this.getSocialSecurityNumber(), 9);
		writer.write(this.getParticipantId(), 9);
		writer.write(this.getNYSEStatusCode(), 1);
		writer.write(this.getReturnCode(), 4);
		writer.write(this.getPendingTransaction(), 1);

		return writer.toString();
	}

	// / <summary>
	// / Gets or sets the Contract Number.
	// / </summary>
	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public String getNYSEStatusCode() {
		return nyseStatusCode;
	}

	public void setNYSEStatusCode(String nyseStatusCode) {
		this.nyseStatusCode = nyseStatusCode;
	}

	public String getPendingTransaction() {
		return pendingTransaction;
	}

	/**
	 * Kept as the single character read, not converted to a boolean.
	 */
	public void setPendingTransaction(String pendingTransaction) {
		this.pendingTransaction = pendingTransaction;
	}

}
