/*
 * Holds the fixed field widths shared by a family of queue messages built on LPMessage, plus a
 * helper that left-pads participant ids with zeros. Subclasses pick widths from these constants
 * when their formatSegmentData writes fields through an MQWriter and their parseSegmentData reads
 * them back through an MQReader. A width changed here shifts every later field in every message
 * that uses it. The defaults here return null and do nothing, so a subclass that overrides only
 * one of them still compiles.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.LPMessage;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * Abstract class extends <code>LPMessage</code>. It provides field length
 * definition and utility methods for the EZK messages hierarchy.
 * 
 */
public abstract class AbstractEZkMessage extends LPMessage {

	/**
	 * Width of a participant id; padParticipantId zero-fills to this width, and subclasses use it
	 * for the participant field in their segments.
	 */
	protected static final int PARTICIPANT_ID_LENGTH = 9;

	/**
	 * Contract number width; the request messages here write it at this width and read it back
	 * with the same width.
	 */
	protected static final int CONTRACT_NUMBER_MAX_LENGTH = 7;

	protected static final int SSN_NUMBER_LENGTH = 9;

	protected static final int AUTOMATED_REBALANCE_TIME_STAMP_LENGTH = 26;

	protected static final int AUTOMATED_REBALANCE_INDICATOR_LENGTH = 1;

	protected static final int RETURN_CODE_LENGTH = 4;

	protected static final int STOCK_EXCHANGE_STATUS_CODE_LENGTH = 1;

	protected static final int INSTRUCTION_COUNT_LENGTH = 4;

	protected static final int TRANSFER_COUNT = 3;

	protected static final int LAST_CHANGE_DATE_LENGTH = 26;

	protected static final int FUND_ID_LENGTH = 6;

	protected static final int FUND_COUNT_LENGTH = 3;
	protected static final int EMP_PERCENT_LENGTH = 8;

	protected static final int EMP_DECIMAL_POSITION = 3;

	protected static final int MEDIA_CODE_LENGTH = 2;

	protected static final int TRANSACTION_NUMBER_LENGTH = 10;

	protected static final int PENDING_TRANSACTION_LENGTH = 1;

	protected static final int IS_BOOLEAN_TRUE_LENGTH = 1;

	protected static final int MARKET_VALUE_ADJUSTMENT_LENGTH = 11;

	protected static final int MVA_DECIMAL_POSITION = 2;

	protected static final int AUTO_REBALANCE_SOURCE_LENGTH = 8;

	protected static final int LOAN_NO_LENGTH = 3;
	protected static final int TABLE_LIMIT_LENGTH = 4;
	protected static final int ACTIVITIES_REMAINING_LENGTH = 3;
	protected static final int TYPE_LENGTH = 1;
	protected static final int ACTIVITIES_LENGTH = 3;

	protected static final int LOAN_FIELD_LENGTH = 10;
	protected static final int LOAN_LIST_FIELD_LENGTH = 11;
	protected static final int INQUIRY_LENGTH = 8;
	protected static final int TRANSFER_RATE_LENGTH = 9;
	
	protected static final int STATUS_LENGTH = 2;
	protected static final int LOAN_INDICATOR_LENGTH = 1;
	protected static final int COUNT_LENGTH = 2;
	protected static final int MONEY_TYPE_LENGTH = 5;
	protected static final int PERCENT_LENGTH = 7;
	protected static final int DECIMAL_LENGTH = 2;
	protected static final int ACCOUNT_TYPE_LENGTH = 2;	

	/**
	 * Passed by subclasses as the justify flag to MQWriter.write, as for the contract number
	 * field.
	 */
	protected static final boolean R_JUSTIFY = true;


	/**
	 * Builds a message from a received string; the segment id names which segment carries the main
	 * data.
	 */
	public AbstractEZkMessage(String request, String segmentIdOfMainData)
			throws InvalidMessageException {
		super(request, segmentIdOfMainData);
	}

	/**
	 * Builds an outbound message from its major and minor type ids; subclasses then set the fields
	 * that formatSegmentData writes.
	 */
	public AbstractEZkMessage(String majorTypeId, String minorTypeId,
			String segmentIdOfMainData) throws MQException {
		super(majorTypeId, minorTypeId, segmentIdOfMainData);
	}

	/**
	 * Same as the constructor above, but also passes a message type version and an access channel
	 * to LPMessage.
	 */
	public AbstractEZkMessage(String majorTypeId, String minorTypeId,
			String segmentIdOfMainData, Float messageTypeVersionNumber,
			String accessChannel)
			throws MQException {
		super(majorTypeId, minorTypeId, segmentIdOfMainData,
				messageTypeVersionNumber, accessChannel);
	}
	/**
	 * @see com.teldelor.pension.service.util.message.LPMessage#formatSegmentData()
	 */
	protected String formatSegmentData() {
		// Returns null unless a subclass overrides it, as in a message that is only parsed.
		return null;
	}

	protected void parseSegmentData(MessageSegment segment) throws MQException {
		// Do nothing. Do not throw exception
	}

	/**
	 * Pads the input participant id with enough leading 0's to get the required
	 * field length of <code>PARTICIPANT_ID_LENGTH</code>
	 * 
	 * @param participantId
	 *            The participant id to be padded
	 * @return <code>String</code> The padded participant id
	 */
	protected String padParticipantId(String participantId) {
		StringBuffer participantIdStringBuf = new StringBuffer();

		// A null id gets all nine zeros, so null becomes "000000000".
		int numOfZeroes = PARTICIPANT_ID_LENGTH;

		if (participantId != null) {
			// For "12345" this is 9 - 5 = 4, giving "000012345". An id longer than nine makes this
			// negative, so the loop below does not run and the id is returned unchanged, not
			// truncated.
			numOfZeroes = PARTICIPANT_ID_LENGTH - participantId.length();
		}

		for (int i = 0; i < numOfZeroes; i++) {
			participantIdStringBuf.append("0");
		}

		if (participantId != null) {
			participantIdStringBuf.append(participantId);
		}
		return participantIdStringBuf.toString();
	}
}
