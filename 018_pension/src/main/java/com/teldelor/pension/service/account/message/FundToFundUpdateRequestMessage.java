/*
 * Builds and reads one fixed-width request segment that carries fund-to-fund transfer instructions
 * for a contract and participant. Each instruction holds variable lists of source and target
 * funds. The layout still reserves exactly 50 source slots and 20 target slots per instruction,
 * padding unused slots with blanks on write and skipping them on read. formatSegmentData and
 * parseSegmentData walk the same order. That order is the header fields, the effective date and
 * the instruction count, then for each instruction its transaction number, the two list counts,
 * the source slots and the target slots.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.FundToFundDistribution;
import com.teldelor.pension.service.account.entity.FundToFundDistributionFromPercentage;
import com.teldelor.pension.service.account.entity.FundToFundDistributionToPercentage;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Date;

/**
 * This message is sent to Apollo for a fund to fund transfer.
 */
public class FundToFundUpdateRequestMessage extends AbstractEZkMessage {
	/**
	 * These type ids are shared with FundToFundUpdateResponseMessage; only the segment ids differ.
	 */
	private static final String TYPE_ID_MAJOR = "0504";
	private static final String TYPE_ID_MINOR = "0004";
	private static final String SEGMENT_ID_REQUEST = "2050";

	private String stockExchangeStatusCode;

	private String contractNumber;
	
	private String socialSecurityNumber;

	private String participantId; 

	private String mediaCode;

	private Date effectiveTransferCalculationDate; 

	private FundToFundDistribution[] fundToFundInstructions;

	/**
	 * Constructor that takes a request message to parse.
	 * 
	 * @param requestMessage
	 * @throws InvalidMessageException
	 */
	public FundToFundUpdateRequestMessage(String requestMessage) throws InvalidMessageException {
		// Assigns no fields itself; the members are filled by parseSegmentData.
		super(requestMessage, SEGMENT_ID_REQUEST);
	}

	public FundToFundUpdateRequestMessage(String stockExchangeStatusCode, String contractNumber, String socialSecurityNumber, String participantId,
			String mediaCode, Date effectiveTransferCalculationDate,
			FundToFundDistribution[] fundToFundInstructions) throws MQException {
		super(TYPE_ID_MAJOR,TYPE_ID_MINOR,SEGMENT_ID_REQUEST);
		
		this.stockExchangeStatusCode=stockExchangeStatusCode;
		this.contractNumber=contractNumber;
		this.socialSecurityNumber=socialSecurityNumber;
		// The participant id passes through padParticipantId only here; setParticipantId and
		// parsing store it as given.
		this.participantId=padParticipantId(participantId);
		this.mediaCode=mediaCode;
		this.effectiveTransferCalculationDate=effectiveTransferCalculationDate;
		this.fundToFundInstructions=fundToFundInstructions;
	}

	protected String formatSegmentData() {
		// Notice: the data from this method may depend upon the contents of the member attributes.
		MQWriter writer = new MQWriter();
		writer.write(stockExchangeStatusCode, 1);
        writer.write(contractNumber, 7, true);  // Right-justified numeric string, zero-filled.
        writer.write(socialSecurityNumber, 9);
        writer.write(participantId, 9);
        writer.write(mediaCode, 2);
        writer.write(effectiveTransferCalculationDate);
		// write the FundToFundDistributionItem
		long itemNumber = fundToFundInstructions.length;
		// The instruction count goes out in 2 characters and is read back with readInt(2). A null
		// instruction array throws NullPointerException on the length read just above.
		writer.write(itemNumber, 2, false);
        
		FundToFundDistribution aFundToFundInstruction = null;
		FundToFundDistributionFromPercentage aFromPercentage = null;
		FundToFundDistributionToPercentage aToPercentage = null;
		
		// Because of the fixed slots, each instruction takes 10 + 2 + 2 + 50×18 + 20×24 = 1394
		// characters, whatever its list sizes. For example, two instructions add 2788 characters.
		for (int i=0;i<itemNumber;i++){
			aFundToFundInstruction=fundToFundInstructions[i];
			writer.write(aFundToFundInstruction.getApolloTransactionNumber(), 10);
			FundToFundDistributionFromPercentage[] fromPercentages = aFundToFundInstruction.getFromPercentages();
			FundToFundDistributionToPercentage[] toPercentages = aFundToFundInstruction.getToPercentages();
			int fundFromNo=fromPercentages.length;
			int fundToNo=toPercentages.length;
	        writer.write(fundFromNo, 2, false);
	        writer.write(fundToNo, 2, false);
			int j=0;
			
			// Each source slot is 18 characters: a 6-character fund id, a 5-character money type
			// and a 7-character percent with 2 decimals. j is declared outside the loop so that
			// the padding loop below continues from it.
			for (;j<fundFromNo;j++){
				aFromPercentage=fromPercentages[j];
				writer.write(aFromPercentage.getFundId(), 6); 
				writer.write(aFromPercentage.getMoneyType(), 5); 
				writer.write(aFromPercentage.getPercent().doubleValue(), 7, 2); 
			}
			// pad the remaining "from" slots with blanks
			for (;j<50;j++){
				// j continues from the number of entries written, so 3 source entries leave 47
				// blank slots of 18 characters, 846 in all. At 50 or more entries this loop writes
				// nothing.
				writer.write(" ", 18); 
			}
			
			// j is reset for the target list. Each target slot is 24 characters: a fund id, a
			// 2-character account type, then the employer and employee percents of 8 characters
			// each.
			for (j=0;j<fundToNo;j++){
				aToPercentage=toPercentages[j];
				writer.write(aToPercentage.getFundId(), 6); 
				writer.write(aToPercentage.getAccountType(), 2); 
				writer.write(aToPercentage.getEmployerPercent().doubleValue(), 8, 3); 
				writer.write(aToPercentage.getEmployeePercent().doubleValue(), 8, 3);
			}
			// pad the remaining "to" slots with blanks
			for (;j<20;j++){
				// For example, 5 target entries leave 15 blank slots of 24 characters, 360 in all,
				// so the next instruction starts at the same offset every time.
				writer.write(" ", 24); 
			}
			
		}

		return writer.toString();
	}
	
	
	protected void parseSegmentData(MessageSegment segment) throws MQException {
		MQReader reader = new MQReader(segment.getData());
		stockExchangeStatusCode= reader.readString(1);
		contractNumber = reader.readString(7);
		socialSecurityNumber = reader.readString(9);
		participantId = reader.readString(9); 
		mediaCode = reader.readString(2); 
		effectiveTransferCalculationDate = reader.readDate(); 
		// Sizes the instruction array; a zero count gives an empty array and no instruction
		// records are read.
		int itemNo = reader.readInt(2);
		FundToFundDistribution[] fundToFundInstructionsList = new FundToFundDistribution[itemNo];
		for (int i=0;i<itemNo;i++){
			fundToFundInstructionsList[i] = new FundToFundDistribution();
			fundToFundInstructionsList[i].setApolloTransactionNumber(reader.readString(10));
			int fromItemNo = reader.readInt(2); 
			int toItemNo = reader.readInt(2); 
			FundToFundDistributionFromPercentage[] fromPercentagesList = new FundToFundDistributionFromPercentage[fromItemNo];
			FundToFundDistributionToPercentage[] toPercentagesList = new FundToFundDistributionToPercentage[toItemNo];
			int j=0;
			for(;j<fromItemNo;j++){
				fromPercentagesList[j]= new FundToFundDistributionFromPercentage();
				fromPercentagesList[j].setFundId(reader.readString(6)); 
				fromPercentagesList[j].setMoneyType(reader.readString(5)); 
				fromPercentagesList[j].setPercent(reader.readBigDecimal(7)); 
			}
			// Consumes the unused source slots and discards them, so the reader lands at the start
			// of the target block.
			for(;j<50;j++){
				reader.readString(18); 
			}
			for(j=0;j<toItemNo;j++){
				toPercentagesList[j]= new FundToFundDistributionToPercentage();
				toPercentagesList[j].setFundId(reader.readString(6)); 
				toPercentagesList[j].setAccountType(reader.readString(2)); 
				toPercentagesList[j].setEmployerPercent(reader.readBigDecimal(8)); 
				toPercentagesList[j].setEmployeePercent(reader.readBigDecimal(8)); 
			}
			// Skips the unused target slots in the same way, leaving the reader at the next
			// instruction's transaction number.
			for(;j<20;j++){
				reader.readString(24); 
			}
			// The lists are attached only after both slot blocks are read, so a read failure
			// partway through leaves this instruction without them.
			fundToFundInstructionsList[i].setFromPercentages(fromPercentagesList);
			fundToFundInstructionsList[i].setToPercentages(toPercentagesList);
		}
		fundToFundInstructions = fundToFundInstructionsList;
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

	public Date getEffectiveTransferCalculationDate() {
		return effectiveTransferCalculationDate;
	}

	public void setEffectiveTransferCalculationDate(
			Date effectiveTransferCalculationDate) {
		this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
	}

	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String ssn) {
		this.socialSecurityNumber = ssn;
	}

	public FundToFundDistribution[] getFundToFundInstructions() {
		return fundToFundInstructions;
	}

	public void setFundToFundInstructions(
			FundToFundDistribution[] fundToFundInstructions) {
		this.fundToFundInstructions = fundToFundInstructions;
	}
}
