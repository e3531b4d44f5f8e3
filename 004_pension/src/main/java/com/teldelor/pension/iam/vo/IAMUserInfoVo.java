/*
 * Mutable holder for one user's identity, role codes, sub-site and extra web permissions, filled
 * and read through plain getters and setters. No method validates or converts anything, so every
 * field starts null and returns exactly the reference last set.
 */
package com.teldelor.pension.iam.vo;

import com.teldelor.pension.service.security.role.permission.PermissionType;

import java.util.Collection;

public class IAMUserInfoVo
{
	private String userID;
	private String firstName;
	private String lastName;
	private String entitlements;
	/**
	 * Boxed Long, so an unset profile id reads as null. Its accessors are spelled getUserProfileID
	 * and setUserProfileID.
	 */
	private Long   userProfileId;
	/**
	 * Read and written through getPSWRole and setPSWRole, whose parameter is simply called role.
	 */
	private String pswRole;
	private String participantRole;
	//web Permissions
	private Collection<PermissionType> pswAdditionalUserPermissionList; 
	private String bdUserRoleCode;
	/**
	 * Read and written through getPSWDirectoryRole and setPSWDirectoryRole.
	 */
	private String pswDirectoryRole;
	private String subSite;
	
    public String getUserID()
    {
        return userID;
    }
    public void setUserID(String userID)
    {
        this.userID = userID;
    }
    public String getFirstName()
    {
        return firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }
    public String getLastName()
    {
        return lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }
    public String getEntitlements()
    {
        return entitlements;
    }
    public void setEntitlements(String entitlements)
    {
        this.entitlements = entitlements;
    }
    public Long getUserProfileID()
    {
        return userProfileId;
    }
    public void setUserProfileID(Long userProfileID)
    {
        this.userProfileId = userProfileID;
    }
    public String getPSWRole()
    {
        return pswRole;
    }
    public void setPSWRole(String role)
    {
        this.pswRole = role;
    }
    public String getParticipantRole()
    {
        return participantRole;
    }
    public void setParticipantRole(String participantRole)
    {
        this.participantRole = participantRole;
    }
	
	public String getBdUserRoleCode() {
		return bdUserRoleCode;
	}
    
	public void setBdUserRoleCode(String bDUserRoleCode) {
		this.bdUserRoleCode = bDUserRoleCode;
	}
	
	public String getPSWDirectoryRole() {
		return pswDirectoryRole;
	}
	
	public void setPSWDirectoryRole(String pswDirectoryRole) {
		this.pswDirectoryRole = pswDirectoryRole;
	}
	
	public void setPSWAdditionalUserPermissionList(Collection<PermissionType> userPermissionsAsCollection) {
		this.pswAdditionalUserPermissionList = userPermissionsAsCollection;		
	}
	public Collection<PermissionType> getPSWAdditionalUserPermissionList() {
		return pswAdditionalUserPermissionList;
	}
	
	
	/**
	 * @return the subSite
	 */
	public String getSubSite() {
		return subSite;
	}
	/**
	 * @param subSite the subSite to set
	 */
	public void setSubSite(String subSite) {
		this.subSite = subSite;
	}
    
}
