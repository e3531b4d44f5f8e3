/*
 * Builds and parses the ad hoc rate-of-return request segment "2096" of message type 0513/0001,
 * version 2. The field constructor stores the values with access channel "WEB". formatSegmentData
 * writes them as fixed-width text: client id, proposal number, contract number and participant id
 * zero-filled and right-justified, then plan type code and product id blank-filled and
 * left-justified, then the start and end dates. The string constructor hands the raw message to
 * LPMessage, and parseSegmentData reads the fields back in the same order and widths, so a change
 * to one method must be matched in the other.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Date;

/**
 * Adhoc Rate of Return Request Message
 * 
 */
public class AdhocRORRequestMessage extends AbstractEZkMessage {
	/*
	 * Message type ids
	 */
	private static final String TYPE_ID_MAJOR = "0513";

	private static final String TYPE_ID_MINOR = "0001";

	/*
	 * SegmentIds
	 */
	private static final String SEGMENT_ID_REQUEST = "2096";

	/**
	 * Version 2 goes with every message built by the field constructor.
	 */
	private static final Float MESSAGE_TYPE_VERSION_NUMBER = new Float(2);

	/**
	 * Field lengths
	 */
	private static final int CLIENT_ID_FIELD_LENGTH = 7;

	private static final int PROPOSAL_NUMBER_FIELD_LENGTH = 9;

	private static final int PARTICIPANT_ID_FIELD_LENGTH = 9;

	private static final int PLAN_TYPE_CODE_FIELD_LENGTH = 4;

	private static final int PRODUCT_ID_FIELD_LENGTH = 6;

	/**
	 * send padded and right justified string so that padded character occurs
	 * first
	 */
	private static final boolean R_JUSTIFY = true;

	/**
	 * Opposite of R_JUSTIFY; used with blank fill for the plan type code and product id.
	 */
	private static final boolean L_JUSTIFY = false;

	private static final char ZERO_CHAR = '0';

	private static final char BLANK_CHAR = ' ';

	public AdhocRORRequestMessage(String requestMessage)
			throws InvalidMessageException {
		super(requestMessage, SEGMENT_ID_REQUEST);
	}

	/**
	 * Takes the dates as Date objects and the ids as unpadded strings; padding is applied only
	 * inside formatSegmentData, so the getters return the values as given.
	 */
	public AdhocRORRequestMessage(Date startDate, Date endDate,
			String contractNumber, String proposalNumber,
			String participantId, String planTypeCode, String productId,
			String clientId) throws MQException {
		// The access channel is fixed to "WEB" for messages built here.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST,
				MESSAGE_TYPE_VERSION_NUMBER, "WEB");
		this.startDate = startDate;
		this.endDate = endDate;
		this.contractNumber = contractNumber;
		this.proposalNumber = proposalNumber;
		this.participantId = participantId;
		this.planTypeCode = planTypeCode;
		this.productId = productId;
		this.clientId = clientId;
	}

	/**
	 * Nominal widths of the fields before the dates add up to 7 + 9 + 7 + 9 + 4 + 6 = 42
	 * characters. The contract number reuses the inherited width of 7, while the other widths are
	 * local constants.
	 */
	protected String formatSegmentData() {
		MQWriter writer = new MQWriter();
		String paddedClientId = writer.padString(clientId,
				CLIENT_ID_FIELD_LENGTH, ZERO_CHAR, R_JUSTIFY);
		writer.write(paddedClientId);

		String paddedProposalNbr = writer.padString(proposalNumber,
				PROPOSAL_NUMBER_FIELD_LENGTH, ZERO_CHAR, R_JUSTIFY);
		writer.write(paddedProposalNbr);

		String paddedContractNbr = writer.padString(contractNumber,
				CONTRACT_NUMBER_MAX_LENGTH, ZERO_CHAR, R_JUSTIFY);
		writer.write(paddedContractNbr);

		String paddedParticipantNbr = writer.padString(participantId,
				PARTICIPANT_ID_FIELD_LENGTH, ZERO_CHAR, R_JUSTIFY);
		writer.write(paddedParticipantNbr);

		String paddedPlanTypeCode = writer.padString(planTypeCode,
				PLAN_TYPE_CODE_FIELD_LENGTH, BLANK_CHAR, L_JUSTIFY);
		writer.write(paddedPlanTypeCode);

		String paddedProductId = writer.padString(productId,
				PRODUCT_ID_FIELD_LENGTH, BLANK_CHAR, L_JUSTIFY);
		writer.write(paddedProductId);

		// The dates are written by the writer's own date handling, with no width given here;
		// parseSegmentData reads them with readDate in the same order, start before end.
		writer.write(startDate);
		writer.write(endDate);

		return writer.toString();
	}

	/**
	 * @see com.teldelor.pension.service.util.message.LPMessage#parseSegmentData()
	 */
	protected void parseSegmentData(MessageSegment segment) throws MQException {

		// Reads strictly in the order formatSegmentData writes; reordering or resizing a field in
		// either method shifts every later field.
		MQReader reader = new MQReader(segment.getData());
		clientId = reader.readString(CLIENT_ID_FIELD_LENGTH);
		proposalNumber = reader.readString(PROPOSAL_NUMBER_FIELD_LENGTH);
		contractNumber = reader.readString(CONTRACT_NUMBER_MAX_LENGTH);
		participantId = reader.readString(PARTICIPANT_ID_FIELD_LENGTH);
		planTypeCode = reader.readString(PLAN_TYPE_CODE_FIELD_LENGTH);
		productId = reader.readString(PRODUCT_ID_FIELD_LENGTH);
		startDate = reader.readDate();
		endDate = reader.readDate();

	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * Has no initializer, so like the other fields it stays null until the field constructor, a
	 * setter or parsing sets it.
	 */
	private String clientId;

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	private String proposalNumber;

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getPlanTypeCode() {
		return planTypeCode;
	}

	public void setPlanTypeCode(String planTypeCode) {
		this.planTypeCode = planTypeCode;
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
	 * @return Returns the productId.
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * @param productId
	 *            The productId to set.
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @return Returns the startDate.
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            The startDate to set.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return Returns the endDate.
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            The endDate to set.
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * All message fields start null, and formatSegmentData passes them to the writer as they are.
	 */
	private Date startDate = null;

	private Date endDate = null;

	private String contractNumber = null;

	private String participantId = null;

	private String productId = null;

	private String planTypeCode = null;

}
