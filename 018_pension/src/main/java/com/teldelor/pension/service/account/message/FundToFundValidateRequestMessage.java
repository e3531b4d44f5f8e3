package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.FundToFundDistribution;
import com.teldelor.pension.service.account.entity.FundToFundDistributionFromPercentage;
import com.teldelor.pension.service.account.entity.FundToFundDistributionToPercentage;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * This class acts as wrapper for the fund to fund validation request segment
 * of the inter-account transfer i.e 2048.
 */
public class FundToFundValidateRequestMessage extends AbstractEZkMessage {
	private String stockExchangeStatusCode;

	private String contractNumber;

	private String socialSecurityNumber;

	private String participantId;

	private String mediaCode;

	private FundToFundDistribution fundDistribution;

	// Mesage Constants
	private static final String TYPE_ID_MAJOR = "0504";

	private static final String TYPE_ID_MINOR = "0003";

	private static final String SEGMENT_ID_REQUEST = "2048";

	private static final String INTERNET_MEDIA_CODE = "IN";

	// / <summary>
	// / Constructor for <c>FundToFundValidateRequestMessage</c>
	// / </summary>
	// / <param name="requestMessage">The message text of
	// <c>FundToFundValidateRequestMessage</c>.</param>
	public FundToFundValidateRequestMessage(String requestMessage)
			throws InvalidMessageException {
		// Builds the message from received text. Fields are filled by parseSegmentData, and
		// participantId is kept exactly as read, without padParticipantId.
		super(requestMessage, SEGMENT_ID_REQUEST);
	}

	// / <summary>
	// / Constructor for <c>FundToFundValidateRequestMessage</c>
	// / </summary>
	// / <param name="stockExchangeStatusCode">The New York Stock Exchange
	// status code</param>
	// / <param name="contractNumber"> Contract Number</param>
	// / <param name="socialSecurityNumber">Participant Social Security
	// Number</param>
	// / <param name="participantId">Participant Id</param>
	// / <param name="fundDistribution">FundToFundDistribution
	// object</param>
	public FundToFundValidateRequestMessage(String stockExchangeStatusCode,
			String contractNumber, String socialSecurityNumber,
			String participantId, String mediaCode,
			FundToFundDistribution fundDistribution) throws MQException {
		// Used when building an outgoing request. Only participantId is passed through
		// padParticipantId before it is stored.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);
		this.stockExchangeStatusCode = stockExchangeStatusCode;
		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.participantId = padParticipantId(participantId);
		this.mediaCode = mediaCode;
		this.fundDistribution = fundDistribution;
	}

	/**
	 * Leaves every field null. Set fundDistribution before formatting, because formatSegmentData
	 * dereferences it directly.
	 */
	public FundToFundValidateRequestMessage() throws MQException {
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);
	}

	// / <summary>
	// / Converts a <c>FundToFundValidateRequestMessage</c> into the segment
	// / data that can be sent on the wire.
	// / </summary>
	// / <returns>The segment data of
	// <c>FundToFundValidateRequestMessage</c>.</returns>
	@Override
	protected String formatSegmentData() {
		// Layout is status 1, contract 7, SSN 9, participant 9, media 2, from count 2 and to count
		// 2, which makes 32 characters. After that come 18 characters per from entry (6 + 5 + 7)
		// and 24 per to entry (6 + 2 + 8 + 8). Two from entries and one to entry give 32 + 36 + 24
		// = 92.
		MQWriter writer = new MQWriter();
		writer.write(stockExchangeStatusCode, 1);
		writer.write(contractNumber, 7, true);
		writer.write(socialSecurityNumber, 9);
		writer.write(participantId, 9);
		writer.write(this.mediaCode, 2);
		FundToFundDistributionFromPercentage[] fromPercentageArray = fundDistribution
				.getFromPercentages();
		FundToFundDistributionToPercentage[] toPercentageArray = fundDistribution
				.getToPercentages();
		int fundFromCount = fromPercentageArray.length;
		int fundToCount = toPercentageArray.length;
		// Both counts are written before either list, and parseSegmentData reads them in the same
		// order to size its arrays. Each count is two characters wide, so each list must stay at
		// 99 entries or fewer.
		writer.write(fundFromCount, 2, false);
		writer.write(fundToCount, 2, false);
		FundToFundDistributionFromPercentage fromPercentage = null;
		FundToFundDistributionToPercentage toPercentage = null;
		// All from entries are written before any to entry. A null element or a null percent
		// throws NullPointerException.
		for (int i = 0; i < fundFromCount; i++) {
			fromPercentage = fromPercentageArray[i];
			writer.write(fromPercentage.getFundId(), 6);
			writer.write(fromPercentage.getMoneyType(), 5);
			writer.write(fromPercentage.getPercent().doubleValue(), 7, 2);
		}
		for (int i = 0; i < fundToCount; i++) {
			toPercentage = toPercentageArray[i];
			writer.write(toPercentage.getFundId(), 6);
			writer.write(toPercentage.getAccountType(), 2);
			writer.write(toPercentage.getEmployerPercent().doubleValue(), 8, 3);
			writer.write(toPercentage.getEmployeePercent().doubleValue(), 8, 3);
		}

		return writer.toString();
	}

	// / <summary>
	// / Parses the segment data and assigns its members to the instance of
	// <c>FundToFundValidateRequestMessage<c>.
	// / Read a fixed length byte of token
	// / </summary>
	@Override
	protected void parseSegmentData(MessageSegment segment) throws MQException {
		// Reads fields in exactly the order formatSegmentData writes them. Moving one read shifts
		// every field after it.
		MQReader reader = new MQReader(segment.getData());
		this.stockExchangeStatusCode = reader.readString(1);
		this.contractNumber = reader.readString(7);
		this.socialSecurityNumber = reader.readString(9);
		this.participantId = reader.readString(9);
		this.mediaCode = reader.readString(2);
		int fromLength = reader.readInt(2);
		int toLength = reader.readInt(2);

		// A count of zero gives an empty array, and the matching loop does not run.
		FundToFundDistributionFromPercentage[] fromPercentageArray = new FundToFundDistributionFromPercentage[fromLength];
		FundToFundDistributionToPercentage[] toPercentageArray = new FundToFundDistributionToPercentage[toLength];
		this.fundDistribution = new FundToFundDistribution();
		this.fundDistribution.setFromPercentages(fromPercentageArray);
		this.fundDistribution.setToPercentages(toPercentageArray);
		for (int i = 0; i < fromLength; i++) {
			fromPercentageArray[i] = new FundToFundDistributionFromPercentage();
			fromPercentageArray[i].setFundId(reader.readString(6));
			fromPercentageArray[i].setMoneyType(reader.readString(5));
			fromPercentageArray[i].setPercent(reader.readBigDecimal(7));
		}
		for (int i = 0; i < toLength; i++) {
			toPercentageArray[i] = new FundToFundDistributionToPercentage();
			toPercentageArray[i].setFundId(reader.readString(6));
			toPercentageArray[i].setAccountType(reader.readString(2));
			toPercentageArray[i].setEmployerPercent(reader.readBigDecimal(8));
			toPercentageArray[i].setEmployeePercent(reader.readBigDecimal(8));
		}		
	}

	// / <summary>
	// / Gets or sets the New York Stock Exchange status code.
	// / </summary>
	public String getStockExchangeStatusCode() {
		return stockExchangeStatusCode;
	}

	public void setStockExchangeStatusCode(String stockExchangeStatusCode) {
		this.stockExchangeStatusCode = stockExchangeStatusCode;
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

	public String getMediaCode() {
		return mediaCode;
	}

	public void setMediaCode(String mediaCode) {
		this.mediaCode = mediaCode;
	}

	public FundToFundDistribution getFundDistribution() {
		return fundDistribution;
	}

	public void setFundDistribution(FundToFundDistribution fundDistribution) {
		this.fundDistribution = fundDistribution;
	}

}
