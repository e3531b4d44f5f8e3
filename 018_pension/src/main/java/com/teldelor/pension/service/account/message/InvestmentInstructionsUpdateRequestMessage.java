/*
 * Holds the data for a segment "2020" request: a status code, a contract number, two participant
 * identifiers, a last change date and a list of per-fund percentages. The value constructors fill
 * the fields, and formatSegmentData lays them out through an MQWriter. parseSegmentData reads them
 * back from message text through one MQReader. Both methods use the same order: status code first,
 * then contract, SSN, participant id, last change date, a 4-character entry count and the entries.
 * Both value constructors pass the participant id through padParticipantId, but setParticipantId
 * does not.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * Represents a ezK segment 2020 (Update Account Investment Instructions)
 * request message.
 */
public class InvestmentInstructionsUpdateRequestMessage extends
		AbstractEZkMessage {

	public static final String TYPE_ID_MAJOR = "0505";

	public static final String TYPE_ID_MINOR = "0002";

	public static final String SEGMENT_ID_REQUEST = "2020";

	private String contractNumber;

	private String socialSecurityNumber;

	private String participantId;

	private String stockExchangeStatusCode;

	private String lastChangeDate;

	private FundDistribution[] investmentInstructions;

	/**
	 * Constructor that gets passed a String.
	 * 
	 * @throws InvalidMessageException
	 */
	public InvestmentInstructionsUpdateRequestMessage(String requestMessage)
			throws InvalidMessageException {

		super(requestMessage, SEGMENT_ID_REQUEST);
	}

	/**
	 * Constructor that gets passed the input values.
	 */
	public InvestmentInstructionsUpdateRequestMessage(
			String stockExchangeStatusCode, 
			String contractNumber,
			String socialSecurityNumber,
			String participantId, 
			String lastChangeDate,
			FundDistribution[] investmentInstructions) throws MQException {

		// The participant id goes through padParticipantId, so the stored value can differ from
		// the argument. The instruction array is kept by reference, not copied.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);

		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.participantId = padParticipantId(participantId);
		this.lastChangeDate = lastChangeDate;
		this.investmentInstructions = investmentInstructions;
		this.stockExchangeStatusCode = stockExchangeStatusCode;
	}

	/**
	 * Constructor that gets passed the input values.
	 */
	public InvestmentInstructionsUpdateRequestMessage(
			String stockExchangeStatusCode, String contractNumber,
			String socialSecurityNumber, String participantId,
			String lastChangeDate,
			FundDistribution[] investmentInstructions,
			String accessChannel) throws MQException {

		// Differs from the other value constructor only in that the base class also receives
		// VERSION_1 and the caller's access channel.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST, VERSION_1, accessChannel);

		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.participantId = padParticipantId(participantId);
		this.lastChangeDate = lastChangeDate;
		this.investmentInstructions = investmentInstructions;
		this.stockExchangeStatusCode = stockExchangeStatusCode;
	}

	/**
	 * Get the last change date.
	 * 
	 * @return Returns A string representing the last change date.
	 */
	public String getLastChangeDate() {
		return lastChangeDate;
	}

	/**
	 * Set the last change date.
	 * 
	 * @param lastChangeDate
	 *            String representing the last change date.
	 */
	public void setLastChangeDate(String lastChangeDate) {
		this.lastChangeDate = lastChangeDate;
	}

	/**
	 * Get the contract number.
	 * 
	 * @return Returns a contract number.
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * Set the contract number.
	 * 
	 * @param contractNumber
	 *            String representing the contract number
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	@Override
	protected String formatSegmentData() {

		MQWriter writer = new MQWriter();

		// The status code comes first here, unlike the contract-first layout of the inquiry
		// response, and parseSegmentData also reads it first.
		writer.write(stockExchangeStatusCode, 1);
		writer.write(contractNumber, 7, true);
		// parseSegmentData reads these three back as 9, 9 and 26 characters. The values given here
		// must fill exactly those widths, or the writer must pad them, for the count field to be
		// found in the right place.
		writer.write(socialSecurityNumber);
		writer.write(participantId);
		writer.write(lastChangeDate);

		// The count is taken from the array length. With 3 entries, the 4-character count is
		// followed by 3 entries, each read back as a 6-character fund id and four 8-character
		// percentages, 114 characters in all.
		long occurs = investmentInstructions.length;
		writer.write(occurs, 4, false);

		for (int i = 0; i < occurs; i++) {
			FundDistribution investmentInstruction = investmentInstructions[i];
			writer.write(investmentInstruction.getFundId(), 6);
			// Percentages are written from their double values with arguments 8 and 3, not through
			// the toString form used by the inquiry response.
			writer.write(investmentInstruction.getEmployeeRegularPercent()
					.doubleValue(), 8, 3);
			writer.write(investmentInstruction.getEmployerRegularPercent()
					.doubleValue(), 8, 3);
			writer.write(investmentInstruction.getEmployeeRolloverPercent()
					.doubleValue(), 8, 3);
			writer.write(investmentInstruction.getEmployerRolloverPercent()
					.doubleValue(), 8, 3);
		}
		return writer.toString();
	}

	@Override
	protected void parseSegmentData(MessageSegment segment)
			throws MQException {
		// A single reader serves every read, so each read begins where the previous one ended and
		// the statement order must match formatSegmentData.
		MQReader reader = new MQReader(segment.getData());

		stockExchangeStatusCode = reader.readString(1);
		contractNumber = reader.readString(7);
		socialSecurityNumber = reader.readString(9);
		participantId = reader.readString(9);
		lastChangeDate = reader.readString(26);

		int count = reader.readInt(4);
		// The array is sized from the count field, so a count of 0 leaves an empty array.
		FundDistribution investmentInstructions[] = new FundDistribution[count];

		for (int i = 0; i < investmentInstructions.length; i++) {

			investmentInstructions[i] = new FundDistribution();
			// Fund ids are stored as read, including any padding, whereas the inquiry response
			// trims them.
			investmentInstructions[i].setFundId(reader.readString(6));
			investmentInstructions[i].setEmployeeRegularPercent(reader.readBigDecimal(8));
			investmentInstructions[i].setEmployerRegularPercent(reader.readBigDecimal(8));
			investmentInstructions[i].setEmployeeRolloverPercent(reader.readBigDecimal(8));
			investmentInstructions[i].setEmployerRolloverPercent(reader.readBigDecimal(8));
		}

		// The array is assigned only after every entry has been read, so an exception partway
		// through the loop leaves the previous array in place.
		this.investmentInstructions = investmentInstructions;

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

	/**
	 * Stores the value exactly as given; only the value constructors apply padParticipantId.
	 */
	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public String getStockExchangeStatusCode() {
		return stockExchangeStatusCode;
	}

	public void setStockExchangeStatusCode(String stockExchangeStatusCode) {
		this.stockExchangeStatusCode = stockExchangeStatusCode;
	}

	public FundDistribution[] getInvestmentInstructions() {
		return investmentInstructions;
	}

	public void setInvestmentInstructions(FundDistribution[] investmentInstructions) {
		this.investmentInstructions = investmentInstructions;
	}
}
