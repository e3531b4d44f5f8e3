/*
 * Builds the request segment for a user's contract list under type IDs 0500/0005 and segment 2032,
 * carrying the caller's location plus the last contract number and last user type ID values.
 */
package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.UserID;
import com.teldelor.pension.service.util.message.MQException;

public class ContractListRequestMessage extends RequestMessage {

	private static final String TYPE_ID_MAJOR = "0500";
	private static final String TYPE_ID_MINOR = "0005";
	private static final String SEGMENT_ID_REQUEST = "2032";

	public ContractListRequestMessage(
		String aUserType,
		UserID aUserID,
		String aLocation,
		String aLastContractNo,
		String aLastUserTypeId)
		throws MQException {
		createMessage(aUserType, aUserID, aLocation, aLastContractNo, aLastUserTypeId);
	}

	public void createMessage(
		String aUserType,
		UserID aUserID,
		String aLocation,
		String aLastContractNo,
		String aLastUserTypeId)
		throws MQException {
		// The user ID is zero-filled to 9 characters, but the four strings are appended unpadded,
		// so each must already be its exact field width or every later field shifts.
		MQWriter mqWriter = new MQWriter();
		mqWriter.write(aUserType);
		mqWriter.write(aUserID);
		mqWriter.write(aLocation);
		mqWriter.write(aLastContractNo);
		mqWriter.write(aLastUserTypeId);
		addSegmentData(mqWriter.toString());
	}

	public void setTypeIds() {
		setMajorTypeId(TYPE_ID_MAJOR);
		setMinorTypeId(TYPE_ID_MINOR);
		setSegmentTypeId(SEGMENT_ID_REQUEST);
	}

}
