/*
 * Decodes the PIN suspend response segment, keeping the contract number and participant ID it
 * carries along with the return code.
 */
package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.service.util.message.MQException;

public class PINSuspendResponseMessage extends ResponseMessage {

	private static final String SEGMENT_ID_RESPONSE = "2009";
	private ContractNumber contractNumber;
	private String participantID;

	public PINSuspendResponseMessage(String aMessageText) throws Throwable {
		super(aMessageText);
	}

	public ContractNumber getContractNumber() {
		return contractNumber;
	}

	public String getParticipantID() {
		return participantID;
	}

	/**
	 * Consumes 30 characters: user type 1, user ID 9, contract 7, participant ID 9 (kept
	 * untrimmed), then return code 4.
	 */
	protected void parseResponseMessage() throws MQException {

		MQReader mqReader = new MQReader(getSegmentData());
		setUserType(mqReader.readString(1));
		setUserID(mqReader.readUserID());
		contractNumber = mqReader.readContractNumber();
		participantID = mqReader.readString(9);
		setReturnCode(mqReader.readLong(4));
	}

	public void setTypeIds() {
		setSegmentTypeId(SEGMENT_ID_RESPONSE);
	}

}
