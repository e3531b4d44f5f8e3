/*
 * Holds the reply segment for the fund-to-fund request: contract number, participant id, return
 * code, effective date, and a counted list of 10-character transaction numbers. parseSegmentData
 * and formatSegmentData handle these in the same order, with the list preceded by its 2-character
 * count.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Date;

public class FundToFundUpdateResponseMessage extends AbstractEZkMessage {
	/**
	 * These are compared against getReturnCode. The value 1441 also appears as a
	 * duplicate-transaction code in CombinationAccountUpdateResponseMessage.
	 */
	public static final int RETURN_CODE_UPDATE_SUCCESSFUL = 1428;
	public static final int RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION = 1441;

	/**
	 * The major and minor type ids match FundToFundUpdateRequestMessage; the response segment id
	 * is 2051.
	 */
	private static final String TYPE_ID_MAJOR = "0504";
	private static final String TYPE_ID_MINOR = "0004";
	private static final String SEGMENT_ID_RESPONSE = "2051";
	
	private String contractNumber;
	
	private String participantId;

	private Date effectiveDate;
	
	private String[] apolloTransactionNumbers;
	
	public FundToFundUpdateResponseMessage(String messageText) throws InvalidMessageException {
        super(messageText, SEGMENT_ID_RESPONSE);
    }
	
	public FundToFundUpdateResponseMessage() throws MQException {
        super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
    }


	protected void parseSegmentData(MessageSegment segment) throws MQException {
		MQReader reader = new MQReader(segment.getData());

		setContractNumber(reader.readString(7));
		setParticipantId(reader.readString(9));
		setReturnCode(reader.readInt(4));
		setEffectiveDate(reader.readDate());	
		// The count is parsed with Integer.parseInt, so a blank or non-numeric field throws
		// NumberFormatException, not MQException. A count of 0 gives an empty array.
		int number=Integer.parseInt(reader.readString(2));
		apolloTransactionNumbers = new String[number];
		for (int i = 0; i < number; i++){
			apolloTransactionNumbers[i] = reader.readString(10);
		}
	}

	protected String formatSegmentData() {
		MQWriter writer = new MQWriter();

        writer.write(getContractNumber(),7,true);
        writer.write(getParticipantId(),9);
        writer.write(getReturnCode(), 4);
        writer.write(getEffectiveDate());
        // The array is read for its length, so it must be set before formatting. For example,
        // three transaction numbers produce the 2-character count followed by 30 characters.
        writer.write(getApolloTransactionNumbers().length, 2);
        for (int i = 0; i < apolloTransactionNumbers.length; i++) {
        	writer.write(apolloTransactionNumbers[i],10);
        }
        return writer.toString();
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public String[] getApolloTransactionNumbers() {
		return apolloTransactionNumbers;
	}

	public void setApolloTransactionNumbers( String[] apolloTransactionNumbers) {
		this.apolloTransactionNumbers = apolloTransactionNumbers;
	}

}
