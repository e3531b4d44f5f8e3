/*
 * Parses a PIN-verify reply into user, contract, password, status and name values. The base
 * constructor sets the segment type through setTypeIds, parses and header-checks the message, then
 * invokes parseResponseMessage, which reads fixed-width fields one after another from that
 * segment.
 */
package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.Password;
import com.teldelor.pension.service.util.message.MQException;

public class UserPINVerifyResponseMessage extends ResponseMessage {

    private static final String SEGMENT_ID_RESPONSE = "2005"; // User PIN verify - response

    /**
     * Declared without initializers, so the values parseResponseMessage stores during the
     * superclass constructor survive this class's own initialization.
     */
    private ContractNumber contractNumber;
    private Password password;
    private String passwordStatus;
    private String participantID;
    private String userLastName;
    private String userFirstName;

    public UserPINVerifyResponseMessage(String aResponseMessage)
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

    public String getUserFirstName() {
       return userFirstName;
    }

    public String getUserLastName() {
       return userLastName;
    }

    /**
     * Parses the body of the MQ message into the individual attributes.
     */
    protected void parseResponseMessage() 
        throws MQException {
        
    	// Fields are consumed in wire order: a 1-char user type, the user ID, the contract number,
    	// the password, a 4-char return code, a 1-char password status, a 9-char participant ID,
    	// then two 20-char names. Changing the order or a width misaligns every field after it.
    	MQReader segmentIn = new MQReader (this.getSegmentData());
    	this.setUserType(segmentIn.readString(1));
		this.setUserID(segmentIn.readUserID());
		this.contractNumber = segmentIn.readContractNumber();
		this.password = segmentIn.readPassword();
		this.setReturnCode(segmentIn.readLong(4));
		this.passwordStatus = segmentIn.readString(1);
		this.participantID = segmentIn.readString(9);
		// trim removes leading and trailing whitespace from the fixed 20-character name fields,
		// while the other string fields are kept exactly as read.
		this.userLastName = segmentIn.readString(20).trim();
		this.userFirstName = segmentIn.readString(20).trim();
    }
    /**
     * Sets the Segment Type Id to the appropriate configuration.
     */
    public void setTypeIds() {
       this.setSegmentTypeId(SEGMENT_ID_RESPONSE);
    }
}
