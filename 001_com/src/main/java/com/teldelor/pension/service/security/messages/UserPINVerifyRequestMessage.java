package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.Password;
import com.teldelor.pension.model.common.UserID;
import com.teldelor.pension.service.util.message.MQException;

/**
 * PIN verify request with major type 0500, minor type 0001 and segment 2004.
 */
public class UserPINVerifyRequestMessage extends RequestMessage {

    private static final String TYPE_ID_MAJOR = "0500"; // Access Services
    private static final String TYPE_ID_MINOR = "0001"; // User PIN Verify message
    private static final String SEGMENT_ID_REQUEST = "2004"; // User PIN verify - request
    
    /**
     * Constructs a UserPINVerifyRequestMessage.
     * @param aUserType String
     * @param aUserID UserID
     * @param aContractNumber ContractNumber
     * @param aPassword Password
     */
    public UserPINVerifyRequestMessage(
        String aUserType,
        UserID aUserID,
        ContractNumber aContractNumber,
        Password aPassword) throws MQException{
        super ();
        // Adds the one data segment to the message the base constructor built. The ids come from
        // setTypeIds, which already ran.
        this.createMessage(aUserType,
                           aUserID,
                           aContractNumber,
                           aPassword);
    }
    
    /**
     * The request message segment that is submited in the MQ Message.
     * @param aUserType String
     * @param aUserID UserID
     * @param aContractNumber ContractNumber
     * @param aPassword Password
     */
    public void createMessage(
        String aUserType,
        UserID aUserID,
        ContractNumber aContractNumber,
        Password aPassword) 
        throws MQException {
        MQWriter out = new MQWriter();

        // The write order defines the fixed layout: user type, user id, contract number, then
        // password.
        out.write(aUserType);
        out.write(aUserID);
        out.write(aContractNumber);
        out.write(aPassword);
        
        this.addSegmentData(out.toString());
    }
    /**
     * Sets the Major Type Id, Minor Type Id, and Segment Type Id to the
     * appropriate configuration.
     */
    public void setTypeIds() {
       this.setMajorTypeId(TYPE_ID_MAJOR);
       this.setMinorTypeId(TYPE_ID_MINOR);
       this.setSegmentTypeId(SEGMENT_ID_REQUEST);
    }
}
