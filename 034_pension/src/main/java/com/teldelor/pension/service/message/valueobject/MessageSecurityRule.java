/*
 * Holds one security rule for messages as a role, a permission, a negate indicator and a sequence
 * number.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

public class MessageSecurityRule extends BaseSerializableCloneableObject {
    
    static final long serialVersionUID = -1;

    private Integer sequenceNumber;
    private String securityRole;
    private String securityPermission;
    /**
     * Kept as a String exactly as given; nothing here turns it into a boolean, so reading the
     * indicator's meaning is left to the caller.
     */
    private String securityPermissionNegateInd;
    
    public MessageSecurityRule(Integer sequenceNumber, String securityRole,
            String securityPermission, String securityPermissionNegateInd) {
        super();
        this.sequenceNumber = sequenceNumber;
        this.securityRole = securityRole;
        this.securityPermission = securityPermission;
        this.securityPermissionNegateInd = securityPermissionNegateInd;
    }
    public String getSecurityPermission() {
        return securityPermission;
    }
    public String getSecurityRole() {
        return securityRole;
    }
    public String getSecurityPermissionNegateInd() {
        return securityPermissionNegateInd;
    }
    public Integer getSequenceNumber() {
        return sequenceNumber;
    }
    /**
     * The sequence number is the only value with a setter; role, permission and negate indicator
     * are fixed at construction.
     */
    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

}
