package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * ApolloNotificationResponseMessage.
 *
 */
public class ApolloNotificationResponseMessage extends AbstractEZkMessage {

	private String contractNumber;

	private String participantID; // 0 padded String

	private String eventType;

	private String dataPortion;

	/**
	 * Segment ID values
	 */
	private static final String SEGMENT_ID_RESPONSE = "2086";

	/**
	 * This segment carries the contract number in 8 characters, not the inherited width of 7.
	 */
	private static final int CONTRACT_NUMBER_SIZE = 8;

	private static final int PARTICIPANT_ID_SIZE = 9;

	private static final int EVENT_TYPE_SIZE = 3;

	private static final int DATA_LENGTH_SIZE = 4;

	/**
	 * Receive-only. It has no formatSegmentData override, so it writes no segment of its own.
	 */
	public ApolloNotificationResponseMessage(String message)
			throws InvalidMessageException {
		super(message, SEGMENT_ID_RESPONSE);
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public String getDataPortion() {
		return dataPortion;
	}

	public String getEventType() {
		return eventType;
	}

	public String getParticipantID() {
		return participantID;
	}

	protected void parseSegmentData(MessageSegment segment) throws MQException {
		MQReader reader = new MQReader(segment.getData());
		// setContractNumber strips leading zeros, for example "00012345" becomes "12345". A blank
		// or non-numeric value throws NumberFormatException out of parsing.
		setContractNumber(reader.readString(CONTRACT_NUMBER_SIZE));
		setParticipantID(reader.readString(PARTICIPANT_ID_SIZE));
		setEventType(reader.readString(EVENT_TYPE_SIZE));
		// A 4-digit length prefix gives how many characters of data follow, for example "0012"
		// reads the next 12 characters. The prefix allows at most 9999 characters.
		int rawDataLength = reader.readInt(DATA_LENGTH_SIZE);
		setDataPortion(reader.readString(rawDataLength));
	}

	/**
	 * @param newContractNumber
	 *            The contractNumber to set.
	 */
	private void setContractNumber(String newContractNumber) {

		// calls to the reader return 0 padded values; so we turn them
		// back into numbers, and then back to strings to save the call
		// to anyone using the constructor with our value
		contractNumber = String.valueOf(Integer.parseInt(newContractNumber));
	}

	private void setDataPortion(String newDataPortion) {
		dataPortion = newDataPortion;
	}

	private void setEventType(String newEventType) {
		eventType = newEventType;
	}

	private void setParticipantID(String newParticipantID) {
		participantID = newParticipantID;
	}

}
