package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.Password;
import com.teldelor.pension.model.common.UserID;
import com.teldelor.pension.service.util.message.MQException;

/**
 * PIN change request with major type 0500, minor type 0002 and segment 2006.
 */
public class UserPINChangeRequestMessage extends RequestMessage {

    private static final String TYPE_ID_MAJOR = "0500"; // Access Services
    private static final String TYPE_ID_MINOR = "0002"; // User PIN Change message
    private static final String SEGMENT_ID_REQUEST = "2006"; // User PIN change - request
    
    /**
     * Creates a UserPINChangeRequestMessage.
     * @param aUserType
     * @param aUserID
     * @param aContractNumber
     * @param aParticipantID
     * @param aNewPassword
     * @param aCurrentPassword
     */
    public UserPINChangeRequestMessage(
        String aUserType,
        UserID aUserID,
        ContractNumber aContractNumber,
        String aParticipantID,
        Password aNewPassword,
        Password aCurrentPassword) throws MQException{
        // The base constructor has already built the header from setTypeIds. The call below adds
        // the single data segment.
        super ();
        this.createMessage(aUserType,
                           aUserID,
                           aContractNumber,
                           aParticipantID,
                           aNewPassword,
                           aCurrentPassword);
    }
    
    /**
     * The request message segment that is submited in the MQ Message.
     * @param aUserType String
     * @param aUserID UserID
     * @param aContractNumber ContractNumber
     * @param aParticipantID String
     * @param aNewPassword Password
     * @param aCurrentPassword Password
     */
    public void createMessage(
        String aUserType,
        UserID aUserID,
        ContractNumber aContractNumber,
        String aParticipantID,
        Password aNewPassword,
        Password aCurrentPassword) 
        throws MQException {
        MQWriter out = new MQWriter();

        // The write order fixes the segment layout. The current password goes before the new one,
        // the reverse of the parameter order, and swapping them changes which password the
        // receiver sees in each position.
        out.write(aUserType);
        out.write(aUserID);
        out.write(aContractNumber);
        out.write(aParticipantID, 9);
        out.write(aCurrentPassword);
        out.write(aNewPassword);
        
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
