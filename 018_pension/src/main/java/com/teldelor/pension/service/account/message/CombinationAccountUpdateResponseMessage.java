/*
 * Holds the reply segment for the combination account update. It carries the contract and
 * participant, a return code, two effective dates, the last-change timestamp text and a
 * transaction number. parseSegmentData reads these with MQReader in a fixed order, and
 * formatSegmentData writes them with MQWriter in the same order and widths, so the two must change
 * together. The return code is handled through setReturnCode and getReturnCode.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Date;

public class CombinationAccountUpdateResponseMessage extends
		AbstractEZkMessage {
	/**
	 * The major and minor type ids match the combination request; the segment id is public here,
	 * while the request keeps its own private.
	 */
	private static final String TYPE_ID_MAJOR = "0506";
	private static final String TYPE_ID_MINOR = "0001";
	public static final String SEGMENT_ID_RESPONSE = "2023";	
	/**
	 * These constants are compared against the value from getReturnCode. The value 1441 also
	 * appears as the duplicate-transaction code in FundToFundUpdateResponseMessage.
	 */
	public static final int RETURN_CODE_SUCCESSFUL_IAT_II_COMBO_UPDATE = 8527;
	public static final int RETURN_CODE_DATABASE_UPDATED_BY_ANOTHER_USER = 1273;
	public static final int RETURN_CODE_FUND_NOT_AVAILABLE_TO_CONTRACT = 3159;
	public static final int RETURN_CODE_DUPLICATE_IAT_TRANSACTION = 1441;
	public static final int RETURN_CODE_NO_INVESTMENT_INSTRUCTIONS_ON_FILE = 1060;

	
	private String contractNumber;
	
	private String participantId;

	private long returnCode;

	private Date investmentInstructionsEffectiveDate;
	
	private String lastInvestmentInstructionChangeDate;

	private String transactionNumber;

	private Date interAccountTransferEffectiveDate;
	

	/**
	 * Builds the reply from received text; the members are filled by parseSegmentData, not here.
	 */
	public CombinationAccountUpdateResponseMessage(String messageText) throws InvalidMessageException {
	        super(messageText, SEGMENT_ID_RESPONSE);
	}
	
	/**
	 * Builds an empty reply; its values must be set through the setters before formatSegmentData
	 * is used.
	 */
	public CombinationAccountUpdateResponseMessage() throws MQException {
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}
	public String getContractNumber() {
		return contractNumber;
	}

	public Date getInterAccountTransferEffectiveDate() {
		return interAccountTransferEffectiveDate;
	}


	public Date getInvestmentInstructionsEffectiveDate() {
		return investmentInstructionsEffectiveDate;
	}


	public String getParticipantId() {
		return participantId;
	}


	public String getTransactionNumber() {
		return transactionNumber;
	}


	@Override
	protected void parseSegmentData(MessageSegment segment)
			throws MQException {
		// The layout is 7 characters of contract number, 9 of participant id, a 4-digit return
		// code, a date, 26 characters of change timestamp, a 10-character transaction number, then
		// a second date.
		MQReader reader = new MQReader(segment.getData());

		setContractNumber(reader.readString(7));
		setParticipantId(reader.readString(9));
		setReturnCode(reader.readInt(4));
		setInvestmentInstructionsEffectiveDate(reader.readDate());
		setLastInvestmentInstructionChangeDate(reader.readString(26));
		setTransactionNumber(reader.readString(10));
		setInterAccountTransferEffectiveDate(reader.readDate()); 
	}

	@Override
	protected String formatSegmentData() {
		MQWriter writer = new MQWriter();

        // The contract number is written right-justified in 7 characters, the same way the request
        // writes it.
        writer.write(getContractNumber(),7,true);
        writer.write(getParticipantId(),9);
        writer.write(getReturnCode(), 4);
        writer.write(getInvestmentInstructionsEffectiveDate()); 
        writer.write(getLastInvestmentInstructionChangeDate(),26);
        writer.write(getTransactionNumber(),10);
        writer.write(getInterAccountTransferEffectiveDate()); 
        return writer.toString();
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public void setInterAccountTransferEffectiveDate(
			Date interAccountTransferEffectiveDate) {
		this.interAccountTransferEffectiveDate = interAccountTransferEffectiveDate;
	}

	public void setInvestmentInstructionsEffectiveDate(
			Date investmentInstructionsEffectiveDate) {
		this.investmentInstructionsEffectiveDate = investmentInstructionsEffectiveDate;
	}

	public void setParticipantId(String participantId) {
		this.participantId= participantId;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public String getLastInvestmentInstructionChangeDate() {
		return lastInvestmentInstructionChangeDate;
	}

	public void setLastInvestmentInstructionChangeDate(
			String lastInvestmentInstructionChangeDate) {
		this.lastInvestmentInstructionChangeDate = lastInvestmentInstructionChangeDate;
	}

}
