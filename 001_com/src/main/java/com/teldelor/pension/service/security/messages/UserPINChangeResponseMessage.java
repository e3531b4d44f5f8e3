/*
 * Parses a PIN-change reply. The base constructor sets the segment type through setTypeIds, checks
 * the header and then calls parseResponseMessage. That method reads the contract number, the user
 * ID and a four-character return code, in that order, from the segment.
 */
package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.Password;
import com.teldelor.pension.service.util.message.MQException;

public class UserPINChangeResponseMessage extends ResponseMessage {
    private static final String SEGMENT_ID_RESPONSE = "2007"; // User PIN change - response

    /**
     * These fields have no initializers, so values that parseResponseMessage assigns while the
     * superclass constructor runs are not reset when this class's own field initialization and
     * constructor body follow.
     */
    private ContractNumber contractNumber;
    private String participantID;
    private Password password;
    private String passwordStatus;

    public UserPINChangeResponseMessage(String aResponseMessage)
                                                                throws Throwable {
       super(aResponseMessage);
    }

    public ContractNumber getContractNumber() {
       return contractNumber;
    }

    public String getParticipantID() {
       return participantID;
    }

    public Password getPassword() {
       return password;
    }

    public String getPasswordStatus() {
       return passwordStatus;
    }

    /**
     * Reads are positional, so reordering them shifts every later field. A NumberFormatException
     * raised here is rethrown by the base constructor as MQNumberFormatException.
     */
    protected void parseResponseMessage() throws MQException {
    	MQReader segmentIn = new MQReader (this.getSegmentData());
    	this.contractNumber = segmentIn.readContractNumber();
		this.setUserID(segmentIn.readUserID());
		this.setReturnCode(segmentIn.readLong(4));
    }

    /**
     * Sets the Segment Type Id to the appropriate configuration.
     */
    public void setTypeIds() {
       this.setSegmentTypeId(SEGMENT_ID_RESPONSE);
    }
}
