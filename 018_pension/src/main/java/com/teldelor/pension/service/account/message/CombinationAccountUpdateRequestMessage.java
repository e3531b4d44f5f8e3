/*
 * Builds and reads one fixed-width request segment that updates a contract's investment
 * instructions and its inter-account transfer in a single message. The field constructors fill the
 * members, and formatSegmentData writes them out with MQWriter. The text constructor leaves the
 * members to parseSegmentData, which reads them back with MQReader. Both methods walk the same
 * order: the header fields, two entry counts, the investment entries, the transfer date and media
 * code, then the transfer entries. Format and parse must change together, field by field. Both
 * distribution arrays are read for their lengths, so they must be non-null before formatting.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.math.BigDecimal;
import java.util.Date;

public class CombinationAccountUpdateRequestMessage extends AbstractEZkMessage{
	/**
	 * The major and minor type ids are the same as in CombinationAccountUpdateResponseMessage;
	 * only the segment id separates request from response.
	 */
	private static final String TYPE_ID_MAJOR = "0506";
	private static final String TYPE_ID_MINOR = "0001";
	private static final String SEGMENT_ID_REQUEST = "2022";

	private String stockExchangeStatusCode;

	private String contractNumber;

	private String socialSecurityNumber;

	private String participantId; 

	private String mediaCode;

	/**
	 * Held and sent as plain text in a 26-character field, not as a Date, so it is not passed
	 * through the writer's date format the way effectiveTransferCalculationDate is.
	 */
	private String lastChangeDate;

	private FundDistribution[] investmentInstructionsFundDistribution;

	private Date effectiveTransferCalculationDate; 

	private FundDistribution[] interAccountTransferFundDistribution;
	
	/**
	 * Builds the message from received text; this constructor assigns no fields itself, so the
	 * members come from parseSegmentData.
	 */
	public CombinationAccountUpdateRequestMessage(String requestMessage) throws InvalidMessageException {
		super(requestMessage, SEGMENT_ID_REQUEST);
	}
	
	
	public CombinationAccountUpdateRequestMessage(String stockExchangeStatusCode, String contractNumber, String socialSecurityNumber, String participantId,
			String mediaCode, String lastChangeDate,
			FundDistribution[] investmentInstructionsFundDistribution,
			Date effectiveTransferCalculationDate,
			FundDistribution[] interAccountTransferFundDistribution) throws MQException {
		super(TYPE_ID_MAJOR,TYPE_ID_MINOR,SEGMENT_ID_REQUEST);
		this.stockExchangeStatusCode=stockExchangeStatusCode;
		this.contractNumber=contractNumber;
		this.socialSecurityNumber=socialSecurityNumber;
		// Only the two field constructors pass the participant id through padParticipantId;
		// setParticipantId and parseSegmentData store it as given.
		this.participantId=padParticipantId(participantId);
		this.mediaCode=mediaCode;
		this.lastChangeDate=lastChangeDate;
		this.investmentInstructionsFundDistribution=investmentInstructionsFundDistribution;
		this.effectiveTransferCalculationDate=effectiveTransferCalculationDate;
		this.interAccountTransferFundDistribution=interAccountTransferFundDistribution;
	}

	public CombinationAccountUpdateRequestMessage(
			String stockExchangeStatusCode, String contractNumber,
			String socialSecurityNumber, String participantId,
			String mediaCode, String lastChangeDate,
			FundDistribution[] investmentInstructionsFundDistribution,
			Date effectiveTransferCalculationDate,
			FundDistribution[] interAccountTransferFundDistribution,
			String accessChannel) throws MQException {
		// Same field setup as the constructor above, but it also passes VERSION_1 and the access
		// channel to the superclass.
		super(TYPE_ID_MAJOR,TYPE_ID_MINOR,SEGMENT_ID_REQUEST,VERSION_1,accessChannel);
		this.stockExchangeStatusCode=stockExchangeStatusCode;
		this.contractNumber=contractNumber;
		this.socialSecurityNumber=socialSecurityNumber;
		this.participantId=padParticipantId(participantId);
		this.mediaCode=mediaCode;
		this.lastChangeDate=lastChangeDate;
		this.investmentInstructionsFundDistribution=investmentInstructionsFundDistribution;
		this.effectiveTransferCalculationDate=effectiveTransferCalculationDate;
		this.interAccountTransferFundDistribution=interAccountTransferFundDistribution;
	}


	protected String formatSegmentData() {
		// Notice: the data from this method may depend upon the contents of the member attributes.
		int NoOfInvestmentInstructionsFunds = investmentInstructionsFundDistribution.length;
		// Both counts are taken from the array lengths before anything is written, so a null array
		// throws NullPointerException here. They go out in 4- and 3-character fields, matching
		// readInt(4) and readInt(3) in parseSegmentData.
		int NoOfTransferInstructionsFunds = interAccountTransferFundDistribution.length;
		
		MQWriter writer = new MQWriter();
		writer.write(stockExchangeStatusCode, 1);
        writer.write(contractNumber, 7, true);  // Right-justified numeric string, zero-filled.
        writer.write(socialSecurityNumber);
        writer.write(participantId, 9);
        writer.write(NoOfInvestmentInstructionsFunds, 4); // This is the number of regular investment fund instructions
        writer.write(NoOfTransferInstructionsFunds, 3); // This is the number of inter account transfer fund instructions
        writer.write(lastChangeDate, 26);

		FundDistribution aInvestmentInstructionFunds = null;
		// Each investment entry takes 38 characters: a 6-character fund id, then four 8-character
		// percentages in the order employee regular, employer regular, employee rollover, employer
		// rollover. For example, two funds add 76 characters. Each BigDecimal is converted with
		// doubleValue, so a null percentage throws NullPointerException.
		for (int i = 0; i < NoOfInvestmentInstructionsFunds; i++) {
			aInvestmentInstructionFunds = investmentInstructionsFundDistribution[i];
			writer.write(aInvestmentInstructionFunds.getFundId(), 6);
			writer.write(aInvestmentInstructionFunds.getEmployeeRegularPercent().doubleValue(), 8, 3); 
			// PERCENT ALLOCATION - INTEGER-8-3
			writer.write(aInvestmentInstructionFunds.getEmployerRegularPercent().doubleValue(), 8, 3);
			writer.write(aInvestmentInstructionFunds.getEmployeeRolloverPercent().doubleValue(), 8, 3);
			writer.write(aInvestmentInstructionFunds.getEmployerRolloverPercent().doubleValue(), 8, 3);	
		}
		
		// The date is written with no explicit width, and parseSegmentData reads it back with a
		// plain readDate(), so both sides depend on the same fixed date form.
		writer.write(effectiveTransferCalculationDate);
		writer.write(mediaCode);

		
		FundDistribution aInterAccountTransferFunds = null;
		// Each transfer entry takes 22 characters: a fund id, then the employer regular percent
		// before the employee regular percent, the reverse of the investment block. Rollover
		// percentages are not sent. parseSegmentData reads the same reversed order, so swapping
		// one side alone would exchange the two values.
		for (int i = 0; i < NoOfTransferInstructionsFunds; i++) {
			aInterAccountTransferFunds = interAccountTransferFundDistribution[i];
			writer.write(aInterAccountTransferFunds.getFundId(), 6);
			writer.write(aInterAccountTransferFunds.getEmployerRegularPercent().doubleValue(), 8, 3); 
			writer.write(aInterAccountTransferFunds.getEmployeeRegularPercent().doubleValue(), 8, 3); 
		}

		// The result is only the segment body; the type and segment ids are passed to the
		// superclass separately.
		return writer.toString();
	}

	protected void parseSegmentData(MessageSegment segment)
			throws MQException {
		// Reads fields strictly in the order formatSegmentData writes them. There are no
		// delimiters, so one wrong width shifts every later field.
		MQReader reader = new MQReader(segment.getData());
		stockExchangeStatusCode = reader.readString(1);
		contractNumber = reader.readString(7); 
		socialSecurityNumber = reader.readString(9);
		participantId = reader.readString(9);
		// Both counts come before lastChangeDate on the wire, so they are read here and kept until
		// the arrays are built. A count of zero gives an empty array and skips its loop.
		int noOfInvestmentInstructionFunds = reader.readInt(4); 
		int noOfTransferInstructionFunds = reader.readInt(3); 
		lastChangeDate = reader.readString(26);
		FundDistribution[] investmentInstructionFundDistribution = new FundDistribution[noOfInvestmentInstructionFunds];
		for (int i = 0; i < noOfInvestmentInstructionFunds; i++){
			investmentInstructionFundDistribution[i]= new FundDistribution();
			investmentInstructionFundDistribution[i].setFundId(reader.readString(6));
			investmentInstructionFundDistribution[i].setEmployeeRegularPercent(reader.readBigDecimal(8));
			investmentInstructionFundDistribution[i].setEmployerRegularPercent(reader.readBigDecimal(8));
			investmentInstructionFundDistribution[i].setEmployeeRolloverPercent(reader.readBigDecimal(8));
			investmentInstructionFundDistribution[i].setEmployerRolloverPercent(reader.readBigDecimal(8));
		}
		// Replaces the whole array, so nothing from an earlier parse or setter call survives.
		this.investmentInstructionsFundDistribution = investmentInstructionFundDistribution;
		effectiveTransferCalculationDate = reader.readDate(); 
		mediaCode= reader.readString(2);
		FundDistribution[] interAccountTransferFundDistributionList = new FundDistribution[noOfTransferInstructionFunds];
		for (int i = 0; i < noOfTransferInstructionFunds; i++){
			// Transfer entries carry no rollover fields, so each parsed object gets zero for both
			// rollover percentages instead of leaving them unset.
			interAccountTransferFundDistributionList[i]= new FundDistribution();
			interAccountTransferFundDistributionList[i].setFundId(reader.readString(6));
			interAccountTransferFundDistributionList[i].setEmployerRegularPercent(reader.readBigDecimal(8));
			interAccountTransferFundDistributionList[i].setEmployeeRegularPercent(reader.readBigDecimal(8));
			// to pass in a default value of "0.00"
			interAccountTransferFundDistributionList[i].setEmployerRolloverPercent(new BigDecimal("0.00"));
			interAccountTransferFundDistributionList[i].setEmployeeRolloverPercent(new BigDecimal("0.00"));
		}
		this.interAccountTransferFundDistribution = interAccountTransferFundDistributionList;
	}

	public String getStockExchangeStatusCode() {
		return stockExchangeStatusCode;
	}


	public void setStockExchangeStatusCode(String stockExchangeStatusCode) {
		this.stockExchangeStatusCode = stockExchangeStatusCode;
	}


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


	/**
	 * Stores the value unpadded, unlike the field constructors.
	 */
	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}


	public String getMediaCode() {
		return mediaCode;
	}


	public void setMediaCode(String mediaCode) {
		this.mediaCode = mediaCode;
	}


	public String getLastChangeDate() {
		return lastChangeDate;
	}


	public void setLastChangeDate(String lastChangeDate) {
		this.lastChangeDate = lastChangeDate;
	}


	public FundDistribution[] getInvestmentInstructionsFundDistribution() {
		return investmentInstructionsFundDistribution;
	}


	public void setInvestmentInstructionsFundDistribution(
			FundDistribution[] investmentInstructionsFundDistribution) {
		this.investmentInstructionsFundDistribution = investmentInstructionsFundDistribution;
	}


	public Date getEffectiveTransferCalculationDate() {
		return effectiveTransferCalculationDate;
	}


	public void setEffectiveTransferCalculationDate(
			Date effectiveTransferCalculationDate) {
		this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
	}


	public FundDistribution[] getInterAccountTransferFundDistribution() {
		return interAccountTransferFundDistribution;
	}


	public void setInterAccountTransferFundDistribution(
			FundDistribution[] interAccountTransferFundDistribution) {
		this.interAccountTransferFundDistribution = interAccountTransferFundDistribution;
	}

}
