package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.math.BigDecimal;

public class InterAccountTransferValidationRequestMessage extends
		AbstractEZkMessage {

	/**
	 * This code is written as the segment's first character here, whereas the inquiry request
	 * writes it last.
	 */
	private String stockExchangeStatusCode;
	private String contractNumber;
	private String socialSecurityNumber;
	private String participantId;
	private String mediaCode;
	/**
	 * Each element becomes one 22-character group of fund id (6), employer percent (8) and
	 * employee percent (8). A 3-digit count comes before the groups. A null array makes
	 * formatSegmentData fail when it reads the array's length.
	 */
	private FundDistribution[] fundDistribution;

	private static final String TYPE_ID_MAJOR = "0504";
	private static final String TYPE_ID_MINOR = "0001";

	/**
	 * Segment id shared by every constructor. The matching validation response uses the same type
	 * identifiers with segment id "2015".
	 */
	private static final String SEGMENT_ID_REQUEST = "2014";

	/** INTERNET_MEDIA_CODE */
	private static final String INTERNET_MEDIA_CODE = "IN";

	/** TAKES_ADVICE_MEDIA_CODE */
	private static final String TAKES_ADVICE_MEDIA_CODE = "AA";

	/** CHANGED_ADVICE_MEDIA_CODE */
	private static final String CHANGED_ADVICE_MEDIA_CODE = "AB";

	/**
	 * InterAccountTransferValidationRequestMessage constructor.
	 * 
	 * @param requestMessage
	 *            MessageText
	 */

	public InterAccountTransferValidationRequestMessage(String requestMessage)
			throws com.teldelor.util.mqseries.parser.InvalidMessageException {

		// Hands the incoming text and the expected segment id to the superclass, which takes over
		// parsing from here.
		super(requestMessage, SEGMENT_ID_REQUEST);
	}

	/**
	 * InterAccountTransferValidationRequestMessage constructor.
	 */

	public InterAccountTransferValidationRequestMessage(
			String stockExchangeStatusCode, String contractNumber,
			String socialSecurityNumber, String participantId,
			String mediaCode, FundDistribution[] fundDistribution)
			throws MQException {

		// Builds an outgoing request. Only the constructors run the participant id through the
		// superclass's padParticipantId; setParticipantId and parseSegmentData store it as given.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);

		this.stockExchangeStatusCode = stockExchangeStatusCode;
		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.participantId = padParticipantId(participantId);
		this.mediaCode = mediaCode;
		this.fundDistribution = fundDistribution;
	}

	public InterAccountTransferValidationRequestMessage(
			String stockExchangeStatusCode, String contractNumber,
			String socialSecurityNumber, String participantId,
			String mediaCode, FundDistribution[] fundDistribution,
			String accessChannel) throws MQException {

		// Same as the six-argument constructor, but also passes VERSION_1 and the access channel
		// to the superclass.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST, VERSION_1,
				accessChannel);

		this.stockExchangeStatusCode = stockExchangeStatusCode;
		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.participantId = padParticipantId(participantId);
		this.mediaCode = mediaCode;
		this.fundDistribution = fundDistribution;
	}

	/**
	 * InterAccountTransferValidationRequestMessage constructor.
	 */

	public InterAccountTransferValidationRequestMessage() throws MQException {

		// Creates an empty request whose fields are filled later through the setters.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);
	}

	/**
	 * formatSegmentData method.
	 * 
	 * @return String
	 */
	@Override
	protected String formatSegmentData() {

		MQWriter writer = new MQWriter();

		// The fixed header is 1+7+9+9+2 = 28 characters, and the 3-character fund count brings it
		// to 31.
		writer.write(this.stockExchangeStatusCode, 1);
		writer.write(this.contractNumber, 7, true);
		writer.write(this.socialSecurityNumber, 9);
		writer.write(this.participantId, 9);
		writer.write(this.mediaCode, 2);

		// For two funds the segment comes to 31 + 2 × 22 = 75 characters by these widths. Every
		// element and both of its regular percents must be non-null, since each is dereferenced.
		int size = this.fundDistribution.length;
		FundDistribution currentFundDistribution = null;
		writer.write(size, 3, false);

		for (int ii = 0; ii < size; ii++) {
			currentFundDistribution = this.fundDistribution[ii];
			writer.write(currentFundDistribution.getFundId(), 6);
			// Percents are converted from BigDecimal to double and written with the arguments 8
			// and 3. parseSegmentData reads them back as 8-character BigDecimals.
			writer.write(currentFundDistribution.getEmployerRegularPercent()
					.doubleValue(), 8, 3);
			writer.write(currentFundDistribution.getEmployeeRegularPercent()
					.doubleValue(), 8, 3);
		}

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

		// Reads the same 28-character header that formatSegmentData writes. The participant id is
		// kept as read, without padding.
		MQReader reader = new MQReader(aSegment.getData());
		this.stockExchangeStatusCode = reader.readString(1);
		this.contractNumber = reader.readString(7);
		this.socialSecurityNumber = reader.readString(9);
		this.participantId = reader.readString(9);
		this.mediaCode = reader.readString(2);

		// The count read here sizes the array. A count of zero gives an empty array and reads no
		// fund groups.
		int size = reader.readInt(3);
		FundDistribution[] fundDistribution = new FundDistribution[size];

		for (int ii = 0; ii < size; ii++) {
			fundDistribution[ii] = new FundDistribution();
			fundDistribution[ii].setFundId(reader.readString(6));
			fundDistribution[ii].setEmployerRegularPercent(reader
					.readBigDecimal(8));
			fundDistribution[ii].setEmployeeRegularPercent(reader
					.readBigDecimal(8));
			// The segment carries no rollover percents, so every parsed distribution gets 0.00 for
			// both rather than leaving them unset.
			fundDistribution[ii].setEmployerRolloverPercent(new BigDecimal(
					"0.00"));
			fundDistribution[ii].setEmployeeRolloverPercent(new BigDecimal(
					"0.00"));
		}

		this.fundDistribution = fundDistribution;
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

	/** getMediaCode method */
	public String getMediaCode() {
		return mediaCode;
	}

	/** setMediaCode method */
	public void setMediaCode(String newMediaCode) {
		mediaCode = newMediaCode;
	}

	/** getFundDistribution method */
	public FundDistribution[] getFundDistribution() {
		return fundDistribution;
	}

	/** setFundDistribution method */
	public void setFundDistribution(FundDistribution[] newFundDistribution) {
		fundDistribution = newFundDistribution;
	}
}
