/*
 * Builds and parses the automated rebalance update request segment "2098" of message type
 * 0514/0001. Both field constructors zero-pad the participant id to nine characters through
 * padParticipantId before storing it. The second constructor also passes VERSION_1 and a
 * caller-given access channel to LPMessage. formatSegmentData writes the stock exchange status
 * code, contract number, SSN, participant id, rebalance timestamp and indicator as fixed-width
 * text, with widths adding up to 1 + 7 + 9 + 9 + 26 + 1 = 53. parseSegmentData reads them back in
 * that order with the same inherited widths.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * AutomatedRebalanceUpdateRequestMessage
 * 
 */
public class AutomatedRebalanceUpdateRequestMessage extends AbstractEZkMessage {

	/**
	 * Message type ids
	 */
	public static final String TYPE_ID_MAJOR = "0514";

	/**
	 * The type ids are public, and the response class uses the same pair.
	 */
	public static final String TYPE_ID_MINOR = "0001";

	/*
	 * SegmentIds
	 */
	private static final String SEGMENT_ID_REQUEST = "2098";

	private String stockExchangeStatusCode;

	private String contractNumber;

	private String socialSecurityNumber;

	// The participantId is stored locally as padded 9 digits.
	private String participantId; // 0 padded String

	private String automatedRebalanceTimeStamp;

	private String automatedRebalanceIndicator;

	public AutomatedRebalanceUpdateRequestMessage(String message)
			throws InvalidMessageException {
		super(message, SEGMENT_ID_REQUEST);
	}

	/**
	 * Stores every value as given except the participant id, which is zero-padded: "4567" becomes
	 * "000004567", and a null id becomes nine zeros.
	 */
	public AutomatedRebalanceUpdateRequestMessage(
			String theStockExchangeStatusCode,
			String theContractNumber, String theSocialSecurityNumber,
			String theParticipantId, String theAutomatedRebalanceTimeStamp,
			String theAutomatedRebalanceIndicator)
			throws MQException {
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);
		this.stockExchangeStatusCode = theStockExchangeStatusCode;
		this.contractNumber = theContractNumber;
		this.socialSecurityNumber = theSocialSecurityNumber;
		this.participantId = padParticipantId(theParticipantId);
		this.automatedRebalanceTimeStamp = theAutomatedRebalanceTimeStamp;
		this.automatedRebalanceIndicator = theAutomatedRebalanceIndicator;
	}

    /**
     * Same as the constructor above, but also passes VERSION_1 and the given access channel to
     * LPMessage.
     */
    public AutomatedRebalanceUpdateRequestMessage(
            String theStockExchangeStatusCode,
            String theContractNumber, String theSocialSecurityNumber,
            String theParticipantId, String theAutomatedRebalanceTimeStamp,
            String theAutomatedRebalanceIndicator, String accessChannel)
            throws MQException {
        super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST, VERSION_1, accessChannel);
        this.stockExchangeStatusCode = theStockExchangeStatusCode;
        this.contractNumber = theContractNumber;
        this.socialSecurityNumber = theSocialSecurityNumber;
        this.participantId = padParticipantId(theParticipantId);
        this.automatedRebalanceTimeStamp = theAutomatedRebalanceTimeStamp;
        this.automatedRebalanceIndicator = theAutomatedRebalanceIndicator;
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
	 * @return Returns the socialSecurityNumber.
	 */
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	/**
	 * @param socialSecurityNumber
	 *            The socialSecurityNumber to set.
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
		// Unlike the constructors, stores the value exactly as given, with no call to
		// padParticipantId.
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
	 * @param theAutomatedRebalanceIndicator
	 *            The Automated Rebalance Indicator to set.
	 */
	public void setAutomatedRebalanceIndicator(
			String theAutomatedRebalanceIndicator) {
		this.automatedRebalanceIndicator = theAutomatedRebalanceIndicator;
	}

	/**
	 * @return Returns the Automated Rebalance Indicator
	 */
	public String getAutomatedRebalanceIndicator() {
		return automatedRebalanceIndicator;
	}

	/**
	 * @param theAutomatedRebalanceTimeStamp
	 *            The theAutomatedRebalanceTimeStamp to set.
	 */
	public void setAutomatedRebalanceTimeStamp(
			String theAutomatedRebalanceTimeStamp) {
		this.automatedRebalanceTimeStamp = theAutomatedRebalanceTimeStamp;
	}

	/**
	 * @return Returns the theAutomatedRebalanceTimeStamp
	 */
	public String getAutomatedRebalanceTimeStamp() {
		return automatedRebalanceTimeStamp;
	}

	/**
	 * Creates a new writer on each call, so each call builds the segment from the current field
	 * values.
	 */
	protected String formatSegmentData() {

		MQWriter writer = new MQWriter();

		writer.write(stockExchangeStatusCode,
				STOCK_EXCHANGE_STATUS_CODE_LENGTH);
		// Only the contract number is written with the right-justify flag; the other fields use
		// the two-argument write.
		writer.write(contractNumber, CONTRACT_NUMBER_MAX_LENGTH, R_JUSTIFY);
		writer.write(socialSecurityNumber, SSN_NUMBER_LENGTH);
		// Written at nine characters, from whatever the constructor, setParticipantId or
		// parseSegmentData last stored.
		writer.write(participantId, PARTICIPANT_ID_LENGTH);
		writer.write(automatedRebalanceTimeStamp,
				AUTOMATED_REBALANCE_TIME_STAMP_LENGTH);
		writer.write(automatedRebalanceIndicator,
				AUTOMATED_REBALANCE_INDICATOR_LENGTH);

		return writer.toString();
	}

	/**
	 * @see com.teldelor.pension.service.util.message.LPMessage#parseSegmentData()
	 */
	protected void parseSegmentData(MessageSegment segment) throws MQException {

		// Reading must follow the write order in formatSegmentData, or every later field is
		// misaligned.
		MQReader reader = new MQReader(segment.getData());

		stockExchangeStatusCode = reader
				.readString(STOCK_EXCHANGE_STATUS_CODE_LENGTH);
		contractNumber = reader.readString(CONTRACT_NUMBER_MAX_LENGTH);
		socialSecurityNumber = reader.readString(SSN_NUMBER_LENGTH);
		// Stored as the raw nine characters read, without passing through padParticipantId.
		participantId = reader.readString(PARTICIPANT_ID_LENGTH);
		automatedRebalanceTimeStamp = reader
				.readString(AUTOMATED_REBALANCE_TIME_STAMP_LENGTH);
		automatedRebalanceIndicator = reader
				.readString(AUTOMATED_REBALANCE_INDICATOR_LENGTH);

	}

}
