package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.UserID;
import com.teldelor.pension.service.util.message.MQException;

/**
 *  ContractAccessVerifyRequestMessage and ContractAccessVerifyResponseMessage are the
 *  request/response pair that verify the the caller has access to the specified
 *  contract and returns the caller's user type for that contract.
 */

public class ContractAccessVerifyRequestMessage extends RequestMessage {

	private static final String TYPE_ID_MAJOR = "0500";
	private static final String TYPE_ID_MINOR = "0004";
	private static final String SEGMENT_ID_REQUEST = "2034";

	public ContractAccessVerifyRequestMessage(String aUserType, UserID aUserID, ContractNumber aContractNumber)
		throws MQException {
		createMessage(aUserType, aUserID, aContractNumber);
	}

	public void createMessage(String aUserType, UserID aUserID, ContractNumber aContractNumber) throws MQException {
		// Fields are concatenated without separators, so this order is the segment layout: the
		// user type exactly as given, the user ID zero-filled to 9 and the contract number
		// zero-filled to 7.
		MQWriter mqWriter = new MQWriter();
		mqWriter.write(aUserType);
		mqWriter.write(aUserID);
		mqWriter.write(aContractNumber);
		addSegmentData(mqWriter.toString());
	}

	/**
	 * The matching reply is parsed by ContractAccessVerifyResponseMessage under segment 2035.
	 */
	public void setTypeIds() {
		setMajorTypeId(TYPE_ID_MAJOR);
		setMinorTypeId(TYPE_ID_MINOR);
		setSegmentTypeId(SEGMENT_ID_REQUEST);
	}
}
