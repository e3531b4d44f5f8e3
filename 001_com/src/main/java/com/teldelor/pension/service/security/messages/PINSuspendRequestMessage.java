package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.UserID;
import com.teldelor.pension.service.util.message.MQException;

public class PINSuspendRequestMessage extends RequestMessage {

	private static final String TYPE_ID_MAJOR = "0500";
	private static final String TYPE_ID_MINOR = "0003";
	private static final String SEGMENT_ID_REQUEST = "2006";

	public PINSuspendRequestMessage(String aUserType, UserID aUserID, ContractNumber aContractNumber, String aParticipantId)
		throws MQException {
		createMessage(aUserType, aUserID, aContractNumber, aParticipantId);
	}

	/**
	 * This order is the segment layout. User type is written unpadded; user ID and contract number
	 * are zero-filled to 9 and 7, and the participant ID is blank-filled to 9, the width the response
	 * reads it back as.
	 */
	public void createMessage(String aUserType, UserID aUserID, ContractNumber aContractNumber, String aParticipantId)
		throws MQException {
		MQWriter mqWriter = new MQWriter();
		mqWriter.write(aUserType);
		mqWriter.write(aUserID);
		mqWriter.write(aContractNumber);
		mqWriter.write(aParticipantId, 9);
		addSegmentData(mqWriter.toString());
	}

	public void setTypeIds() {
		setMajorTypeId(TYPE_ID_MAJOR);
		setMinorTypeId(TYPE_ID_MINOR);
		setSegmentTypeId(SEGMENT_ID_REQUEST);
	}
}
