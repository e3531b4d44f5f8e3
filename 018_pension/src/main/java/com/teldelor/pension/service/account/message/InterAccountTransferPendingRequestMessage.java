package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * This class acts as wrapper for the pending request segment of the
 * inter-account transfer i.e. 2088.
 */

public class InterAccountTransferPendingRequestMessage extends
		AbstractEZkMessage {

	private String contractNumber;

	private String socialSecurityNumber;

	private String participantId;

	private String nyseStatusCode;

	// Mesage Constants
	public static final String TYPE_ID_MAJOR = "0504";
	public static final String TYPE_ID_MINOR = "0005";
	public static final String SEGMENT_ID_REQUEST = "2088";

	// / <summary>
	// / Constructor for <c>InterAccountTransferPendingRequestMessage</c>
	// / </summary>
	// / <param name="request">The message text of
	// <c>InterAccountTransferPendingRequestMessage</c>.</param>
	public InterAccountTransferPendingRequestMessage(String request)
			throws InvalidMessageException {
		// Fields come from parseSegmentData, and participantId is kept as read, not padded.
		super(request, SEGMENT_ID_REQUEST);
	}

	// / <summary>
	// / Constructor for <c>InterAccountTransferPendingRequestMessage</c>
	// / </summary>
	// / <param name="contractNumber"> Contract Number</param>
	// / <param name="socialSecurityNumber">Participant Social Security
	// Number</param>
	// / <param name="participantId">Participant Id</param>
	// / <param name="nyseStatusCode">The New York Stock Exchange
	// status code</param>
	public InterAccountTransferPendingRequestMessage(String contractNumber,
			String socialSecurityNumber, String participantId,
			String nyseStatusCode) throws MQException {
		// Fields are set through the setters. Only participantId is passed through
		// padParticipantId first, so setParticipantId itself never pads.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);
		setContractNumber(contractNumber);
		setSocialSecurityNumber(socialSecurityNumber);
		setParticipantId(padParticipantId(participantId));
		setNYSEStatusCode(nyseStatusCode);
	}

	// / <summary>
	// / Parses the segment data and assigns its members to the instance of
	// <c>InterAccountTransferPendingRequestMessage<c>.
	// / Read a fixed length byte of token
	// / </summary>
	@Override
	protected void parseSegmentData(MessageSegment segment) throws MQException {
		// Layout is contract 7, SSN 9, participant 9 and NYSE status 1, which makes 26 characters.
		// They are read in the same order formatSegmentData writes them.
		MQReader reader = new MQReader(segment.getData());
		this.contractNumber = reader.readString(7);
		this.socialSecurityNumber = reader.readString(9);
		this.participantId = reader.readString(9);
		this.nyseStatusCode = reader.readString(1);
	}

	// / <summary>
	// / Converts a <c>InterAccountTransferPendingRequestMessage</c> into the
	// / segment data that can be sent on the wire.
	// / </summary>
	// / <returns>The segment data of
	// <c>InterAccountTransferPendingRequestMessage</c>.</returns>
	@Override
	protected String formatSegmentData() {
		// Field order and widths here must stay in step with parseSegmentData, or every later
		// field is read at the wrong offset.
		MQWriter writer = new MQWriter();
		writer.write(contractNumber, 7, true);
		writer.write(socialSecurityNumber, 9);
		writer.write(participantId, 9);
		writer.write(nyseStatusCode, 1);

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

	// / <summary>
	// / Gets or sets the participant's social security number
	// / </summary>
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	// / <summary>
	// / Gets or sets the Participant ID.
	// / </summary>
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


}
