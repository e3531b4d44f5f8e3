package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * PermissionGrant is a container class to hold information about a security task
 * permission that has been explicitly granted to a user, optionally associated with
 * a particular permission holder.
 */
public class PermissionGrant implements Serializable {

    /**
     * An Integer, so a grant with no associated permission holder keeps this as null.
     */
    private Integer         permissionHolderId;
    /**
     * DirectDebitAccountAccess copies this code into its securityTaskPermissionCode.
     */
    private String          securityPermissionTaskCode;
    /**
     * The user ids are ints, so an unset id reads as 0 and cannot be told apart from a real id of
     * 0.
     */
    private int             createdUserId;
    private Timestamp       createdTs;
    private int             lastUpdatedUserId;
    /**
     * Timestamps stay null until set; nothing here fills them in automatically.
     */
    private Timestamp lastUpdatedTs;
    
    /**
     * Getter 
     * @return permissionHolderId of PermissionGrant
     */
    public Integer getPermissionHolderId() {
        return permissionHolderId;
    }
    
    /**
     * Setter
     * @param permissionHolderId of PermissionGrant
     */
    public void setPermissionHolderId(Integer permissionHolderId) {
        this.permissionHolderId = permissionHolderId;
    }

    /**
     * Getter
     * @return security permission task code
     */
    public String getSecurityPermissionTaskCode() {
        return securityPermissionTaskCode;
    }
    
    /**
     * Setter
     * @param securityPermissionTaskCode
     */
    public void setSecurityPermissionTaskCode(String securityPermissionTaskCode) {
        this.securityPermissionTaskCode = securityPermissionTaskCode;
    }
    
    /**
     * Getter
     * @return date+time created
     */
    public Timestamp getCreatedTs() {
        return createdTs;
    }
    
    /**
     * Setter
     * @param createdTs
     */
    public void setCreatedTs(Timestamp createdTs) {
        this.createdTs = createdTs;
    }
    
    /**
     * Getter
     * @return ID of user granting this permission
     */
    public int getCreatedUserId() {
        return createdUserId;
    }
    
    /**
     * Setter
     * @param createdUserId
     */
    public void setCreatedUserId(int createdUserId) {
        this.createdUserId = createdUserId;
    }
    
    /**
     * Getter
     * @return date+time last updated
     */
    public Timestamp getLastUpdatedTs() {
        return lastUpdatedTs;
    }
    
    /**
     * Setter
     * @param lastUpdatedTs
     */
    public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }
    
    /**
     * Getter
     * @return ID of user last updating the permission
     */
    public int getLastUpdatedUserId() {
        return lastUpdatedUserId;
    }
    
    /**
     * Setter
     * @param lastUpdatedUserId
     */
    public void setLastUpdatedUserId(int lastUpdatedUserId) {
        this.lastUpdatedUserId = lastUpdatedUserId;
    }
    
    
}
