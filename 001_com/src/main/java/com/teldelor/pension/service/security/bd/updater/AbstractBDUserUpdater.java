package com.teldelor.pension.service.security.bd.updater;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDUserRole;

/**
 * Base with empty create, delete and update methods. A subclass that does not override one
 * inherits a no-op that writes nothing and throws nothing.
 */
public abstract class AbstractBDUserUpdater {

	public AbstractBDUserUpdater() {
		super();
	}

	/**
	 * Create a BD user role for the given role.
	 * 
	 * @param profileId 
	 * 			user id
	 * @param role
	 * 			the BD user role
	 * @param acceptDisclaimer
	 *            true is user accept disclaimer.
	 * @param producerLicence
	 * 			true if producer licence registered.
	 * @param updateUserProfileId
	 * 			id of the user making the change
     * @throws SystemException
     * @throws SecurityServiceException 
	 */
	public void create(long profileId, BDUserRole role, Boolean acceptDisclaimer, Boolean producerLicence, long updateUserProfileId)
			throws SystemException, SecurityServiceException {
	}
	
	/**
	 * Delete a BD user role for the given user.
	 * 
	 * @param profileId 
	 * 			user id
     * @throws SystemException
     * @throws SecurityServiceException 
	 */
	public void delete(long profileId) throws SystemException, SecurityServiceException {
	}
	
	/**
	 * update a BD user role for the given role.
	 * 
	 * @param profileId 
	 * 			user id
	 * @param currentRole
	 * 			current BD role of the user
	 * @param newRole
	 * 			new BD role for the user
	 * @param updateUserProfileId
	 *           id of the user making the change
     * @throws SystemException
     * @throws SecurityServiceException 
	 */
	public void update(long profileId, BDUserRole currentRole, BDUserRole newRole, long updateUserProfileId) throws SystemException, SecurityServiceException {
	}

}
