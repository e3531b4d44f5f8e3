/*
 * Carries a participant's contract number, identifiers, instruction dates, a list of per-fund
 * percentages and a set of rebalance fields for segment "2011", and converts them to and from
 * fixed-width segment text. parseSegmentData takes each field in turn from one MQReader over the
 * segment data and builds a FundDistribution for each repeated entry. formatSegmentData writes the
 * same fields in the same order through an MQWriter. The two methods must change together: adding,
 * removing or resizing a field in one without the other shifts every later field. The return code
 * is held by the base class through setReturnCode and getReturnCode, not in a field here.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Date;

public class InvestmentInstructionsInquiryResponseMessage extends AbstractEZkMessage {

	/**
	 * The major and minor type ids go to the base constructor only when a message is built without
	 * text; the text constructor passes just the segment id.
	 */
	public static final String TYPE_ID_MAJOR = "0501";

	public static final String TYPE_ID_MINOR = "0002";

	public static final String SEGMENT_ID_RESPONSE = "2011";

	/**
	 * Callers compare this against getReturnCode(). parseSegmentData does not branch on the return
	 * code, so it still reads the count, the entries and the rebalance fields.
	 */
	public static final int RETURN_CODE_NO_INVESTMENT_INSTRUCTIONS = 1060;

	private String contractNumber;

	private String participantSSN;

	private String participantID;

	private String nyseStatusCode;

	private boolean futureDated;

	private Date startDateOfFutureDatedInstructions;

	private Date startDateOfCurrentInstructions;

	private String lastChangeDate;

	/**
	 * parseSegmentData fills this with exactly as many entries as the count field gives. It stays
	 * null on a message built with the no-argument constructor until setInstructions is called,
	 * and formatSegmentData treats null as zero entries.
	 */
	private FundDistribution[] instructions;
	
	/**
	 * The rebalance fields follow the instruction entries in the layout, so where they start
	 * depends on how many entries come before them.
	 */
	private String autoRebalanceIndicator;
	private Date autoRebalanceStartDate;
	private Date autoRebalanceEndDate;
	private Date nextAutoRebalanceDate;
	private Date nextQuarterRebalanceDate;
	private Date nextAnnualRebalanceDate;
	private String autoRebalanceSource;
	private String autoRebalanceCurrentTimeStamp;
	private String ARTransactionPendingIndicator;
	
	
	public String getARTransactionPendingIndicator() {
		return ARTransactionPendingIndicator;
	}

	public String getAutoRebalanceIndicator() {
		return autoRebalanceIndicator;
	}

	public Date getAutoRebalanceStartDate() {
		return autoRebalanceStartDate;
	}

	public Date getAutoRebalanceEndDate() {
		return autoRebalanceEndDate;
	}

	public Date getNextAutoRebalanceDate() {
		return nextAutoRebalanceDate;
	}

	public Date getNextQuarterRebalanceDate() {
		return nextQuarterRebalanceDate;
	}

	public Date getNextAnnualRebalanceDate() {
		return nextAnnualRebalanceDate;
	}

	public String getAutoRebalanceSource() {
		return autoRebalanceSource;
	}

	public String getAutoRebalanceCurrentTimeStamp() {
		return autoRebalanceCurrentTimeStamp;
	}

	public void setAutoRebalanceIndicator(String autoRebalanceIndicator) {
		this.autoRebalanceIndicator = autoRebalanceIndicator;
	}

	public void setARTransactionPendingIndicator(String ARTransactionPendingIndicator) {
		this.ARTransactionPendingIndicator = ARTransactionPendingIndicator;
	}
	
	public void setAutoRebalanceStartDate(Date autoRebalanceStartDate) {
		this.autoRebalanceStartDate = autoRebalanceStartDate;
	}

	public void setAutoRebalanceEndDate(Date autoRebalanceEndDate) {
		this.autoRebalanceEndDate = autoRebalanceEndDate;
	}

	public void setNextAutoRebalanceDate(Date nextAutoRebalanceDate) {
		this.nextAutoRebalanceDate = nextAutoRebalanceDate;
	}

	public void setNextQuarterRebalanceDate(Date nextQuarterRebalanceDate) {
		this.nextQuarterRebalanceDate = nextQuarterRebalanceDate;
	}

	public void setNextAnnualRebalanceDate(Date nextAnnualRebalanceDate) {
		this.nextAnnualRebalanceDate = nextAnnualRebalanceDate;
	}

	public void setAutoRebalanceSource(String autoRebalanceSource) {
		this.autoRebalanceSource = autoRebalanceSource;
	}

	public void setAutoRebalanceCurrentTimeStamp(
			String autoRebalanceCurrentTimeStamp) {
		this.autoRebalanceCurrentTimeStamp = autoRebalanceCurrentTimeStamp;
	}

	public InvestmentInstructionsInquiryResponseMessage()
			throws MQException {
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}

	public InvestmentInstructionsInquiryResponseMessage(
			String messageText) throws InvalidMessageException {
		super(messageText, SEGMENT_ID_RESPONSE);
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public boolean isFutureDated() {
		return futureDated;
	}

	public FundDistribution[] getInstructions() {
		return instructions;
	}

	/**
	 * @return the last change date read from the response.
	 */
	public String getLastChangeDate() {
		return lastChangeDate;
	}

	public String getNYSEStatusCode() {
		return nyseStatusCode;
	}

	public String getParticipantID() {
		return participantID;
	}

	public String getParticipantSSN() {
		return participantSSN;
	}

	public Date getStartDateOfCurrentInstructions() {
		return startDateOfCurrentInstructions;
	}

	public Date getStartDateOfFutureDatedInstructions() {
		return startDateOfFutureDatedInstructions;
	}

	protected void parseSegmentData(MessageSegment segment)
			throws MQException {

		// Every read below shares this one reader, and each call continues from where the previous
		// one stopped. The order of the calls is therefore the field order of the segment.
		MQReader reader = new MQReader(segment.getData());
		
		setContractNumber(reader.readString(7));
		setParticipantSSN(reader.readString(9));
		setParticipantID(reader.readString(9));
		setNYSEStatusCode(reader.readString(1));
		setFutureDated(reader.readBoolean());
		setStartDateOfFutureDatedInstructions(reader.readDate());
		setStartDateOfCurrentInstructions(reader.readDate());
		// The last change date is kept as a 26-character string, not a Date, so formatSegmentData
		// can write it back at the same width.
		setLastChangeDate(reader.readString(26));
		setReturnCode(reader.readInt(4));
		// The array is sized straight from this count, so a count of 0 yields an empty array, not
		// null.
		int count = reader.readInt(4);
		FundDistribution[] instructions = new FundDistribution[count];

		// Each entry reads 38 characters: a 6-character fund id and four 8-character percentages.
		// For example, a count of 2 consumes 76 characters before the rebalance fields begin.
		for (int i = 0; i < instructions.length; i++) {
			FundDistribution instruction = new FundDistribution();
			// Fund ids are trimmed so that padding from the 6-character slot does not reach
			// callers.
			instruction.setFundId(reader.readString(6).trim());
			instruction.setEmployeeRegularPercent(reader.readBigDecimal(8));
			instruction.setEmployerRegularPercent(reader.readBigDecimal(8));
			instruction.setEmployeeRolloverPercent(reader.readBigDecimal(8));
			instruction.setEmployerRolloverPercent(reader.readBigDecimal(8));

			instructions[i] = instruction;
		}

		setInstructions(instructions);
		
		// These reads must stay after the loop. Their order (indicator, start, end, next auto,
		// source, timestamp, quarter, annual, pending) is mirrored at the end of
		// formatSegmentData.
		setAutoRebalanceIndicator(reader.readString(1));
		setAutoRebalanceStartDate(reader.readDate());
		setAutoRebalanceEndDate(reader.readDate());
		setNextAutoRebalanceDate(reader.readDate());
		setAutoRebalanceSource(reader.readString(8));
		setAutoRebalanceCurrentTimeStamp(reader.readString(26));
		setNextQuarterRebalanceDate(reader.readDate());
		setNextAnnualRebalanceDate(reader.readDate());
		setARTransactionPendingIndicator(reader.readString(1));
	}


	/**
	 * This method provides the formatted version of the Message
	 * 
	 * @return generates the formatted version of the Message
	 */
	protected String formatSegmentData() {

		// Writes fields in the order parseSegmentData reads them, with matching widths, so that
		// the output can be read back by it.
		MQWriter writer = new MQWriter();
		
		writer.write(getContractNumber(), 7, true);
		writer.write(getParticipantSSN(), 9);
		writer.write(getParticipantID(), 9);
		writer.write(getNYSEStatusCode(), 1);
		writer.write(isFutureDated());
		writer.write(getStartDateOfFutureDatedInstructions());
		writer.write(getStartDateOfCurrentInstructions());
		writer.write(getLastChangeDate(), 26);
		writer.write(getReturnCode(), 4);
		// Both the count field and the loop fall back to zero when instructions is null, so the
		// count written always matches the entries that follow.
		writer.write((instructions == null ? 0 : instructions.length), 4);

		int count = instructions == null ? 0 : instructions.length;

		for (int i = 0; i < count; i++) {
			writer.write(instructions[i].getFundId(), 6);
			// Each percentage is written in its toString form into an 8-character slot with the
			// extra flag set, which lines up with the readBigDecimal(8) calls on the parsing side.
			writer.write(instructions[i].getEmployeeRegularPercent()
					.toString(), 8, true);
			writer.write(instructions[i].getEmployerRegularPercent()
					.toString(), 8, true);
			writer.write(instructions[i].getEmployeeRolloverPercent()
					.toString(), 8, true);
			writer.write(instructions[i].getEmployerRolloverPercent()
					.toString(), 8, true);
		}

		writer.write(getAutoRebalanceIndicator(), 1);
		writer.write(getAutoRebalanceStartDate());
		writer.write(getAutoRebalanceEndDate());
		writer.write(getNextAutoRebalanceDate());
		writer.write(getAutoRebalanceSource(), 8);
		writer.write(getAutoRebalanceCurrentTimeStamp(), 26);
		writer.write(getNextQuarterRebalanceDate());
		writer.write(getNextAnnualRebalanceDate());
		writer.write(getARTransactionPendingIndicator(),1);
		

		return writer.toString();
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public void setFutureDated(boolean futureDated) {
		this.futureDated = futureDated;
	}

	public void setInstructions(FundDistribution[] instructions) {
		this.instructions = instructions;
	}

	public void setLastChangeDate(String lastChangeDate) {
		this.lastChangeDate = lastChangeDate;
	}

	public void setNYSEStatusCode(String nyseStatusCode) {
		this.nyseStatusCode = nyseStatusCode;
	}

	public void setParticipantID(String participantID) {
		this.participantID = participantID;
	}

	public void setParticipantSSN(String participantSSN) {
		this.participantSSN = participantSSN;
	}

	public void setStartDateOfCurrentInstructions(
			Date startDateOfCurrentInstructions) {
		this.startDateOfCurrentInstructions = startDateOfCurrentInstructions;
	}

	public void setStartDateOfFutureDatedInstructions(
			Date startDateOfFutureDatedInstructions) {
		this.startDateOfFutureDatedInstructions = startDateOfFutureDatedInstructions;
	}

}
