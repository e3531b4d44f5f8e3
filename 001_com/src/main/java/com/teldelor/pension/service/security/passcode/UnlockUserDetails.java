package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.service.security.role.AbstractUserRole;

import java.io.Serializable;

/**
 * UnlockUserDetails.
 * This class holds user detail such as profile id, user name and role for unlocked user
 *
 */
public class UnlockUserDetails implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fields are final and set only in the constructor. The getters are package-private, so only
	 * this package reads them, and the role is kept as given.
	 */
	private final long profileId;
	private final String name;
	private final AbstractUserRole role;
	
	/**
	 * UnlockUserDetails constructor.
	 * @param profileId
	 * @param userName
	 * @param role
	 */
	public UnlockUserDetails (long profileId, String userName, AbstractUserRole role)
	{
		this.profileId = profileId;
		this.name = userName;
		this.role = role;


	}
	
	/**
	 * getProfileId.
	 * 
	 * @return long
	 */
	
	long getProfileId() {
		
		return this.profileId;
		
	}
	/**
	 * getUserName.
	 * 
	 * @return String
	 */
	String getUserName() {
		return this.name;
	}
	
	/**
	 * getRole.
	 * 
	 * @return AbstractUserRole
	 */
	AbstractUserRole getRole() {
		return this.role;
	}
}
