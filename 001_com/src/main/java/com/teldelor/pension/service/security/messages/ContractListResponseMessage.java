/*
 * Decodes one batch of the contracts visible to a user: a fixed header holding the last contract
 * and user type markers and a return code, then a count-prefixed run of fixed-width contract
 * records. Each record becomes a ten-element Vector. A header error of 8595 is raised as
 * GeneralMQException before the inherited check runs.
 */
package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.service.util.message.GeneralMQException;
import com.teldelor.pension.service.util.message.MQException;

import java.util.Vector;

public class ContractListResponseMessage extends ResponseMessage {

	private static final String SEGMENT_ID_RESPONSE = "2033";
	public static final String CONTRACT_OVERFLOW = "8595";
	
	boolean hasAdvice;
	Vector contracts; // Contract Number, Group ID Name. Employer Enrolled Status, Eligibility Status, Home Location
	boolean hasMoreContracts;
	String lastContractNo;
	String lastUserTypeId;

	public ContractListResponseMessage(String aMessageText) throws Throwable {
		super(aMessageText);
	}

	/**
	 * This check runs first, so code 8595 fails with GeneralMQException ahead of whatever the
	 * inherited check does with other codes.
	 */
	protected void checkHeaderError(String errorCode) throws Throwable {
		if (errorCode.equals(CONTRACT_OVERFLOW)) {
            throw new GeneralMQException();
        }
		super.checkHeaderError(errorCode);
	}
	
	public Vector getContracts() {
		return contracts;
	}
	public boolean getHasMoreContracts() {
		return hasMoreContracts;
	}
	public String getLastContractNo() {
		return lastContractNo;
	}
	public String getLastUserTypeId() {
		return lastUserTypeId;
	}
	public boolean hasAdvice() {
		return hasAdvice;
	}

	protected void parseResponseMessage() throws MQException {
		String tempIndicator = "";
		String locationFlag = "";
		MQReader mqReader = new MQReader(getSegmentData());
		setUserType(mqReader.readString(1));
		setUserID(mqReader.readUserID());
		// The header is 36 characters: user type 1, user ID 9, location flag 1, last contract 5,
		// last user type 9, return code 4, more flag 1, indicator 1, advice flag 1, count 4. The
		// location flag is read only to keep the position right.
		locationFlag = mqReader.readString(1);
		setLastContractNo(mqReader.readString(5));
		setLastUserTypeId(mqReader.readString(9));
		setReturnCode(mqReader.readLong(4));
		
		String moreContracts = mqReader.readString(1);
		if (moreContracts.equals("Y")) {
			setHasMoreContracts(true);
		}
		else {
			setHasMoreContracts(false);
		}
		// The indicator is read once from the header and copied into slot 4 of every record.
		tempIndicator = mqReader.readString(1);
		setHasAdvice(mqReader.readBoolean());

		// Each record is 46 characters (7, 30, 2, 2, then five single flags), so a count of 3
		// consumes 138 characters after the header, and a count of 0 leaves an empty Vector.
		long recordCount = mqReader.readLong(4);
		contracts = new Vector((int) recordCount);
		for (int i = 0; i < recordCount; i++) {
			Vector contractInfo = new Vector(10);
			contractInfo.addElement(mqReader.readContractNumber());
			contractInfo.addElement(mqReader.readString(30).trim());
			contractInfo.addElement(mqReader.readString(2));
			contractInfo.addElement(mqReader.readString(2));
			contractInfo.addElement(tempIndicator);
			contractInfo.addElement(mqReader.readString(1));
			contractInfo.addElement(mqReader.readString(1));
			contractInfo.addElement(mqReader.readString(1));
			contractInfo.addElement(mqReader.readString(1));
			contractInfo.addElement(mqReader.readString(1));
			contracts.addElement(contractInfo);
		}
	}
	public void setHasAdvice(boolean clientHasAdvice) {
		hasAdvice = clientHasAdvice;
	}
	public void setHasMoreContracts(boolean clientHasMoreContracts) {
		hasMoreContracts = clientHasMoreContracts;
	}
	public void setLastContractNo(String aLastContractNo) {
		lastContractNo = aLastContractNo;
	}
	public void setLastUserTypeId(String aLastUserTypeId) {
		lastUserTypeId = aLastUserTypeId;
	}
	public void setTypeIds() {
		setSegmentTypeId(SEGMENT_ID_RESPONSE);
	}
}
