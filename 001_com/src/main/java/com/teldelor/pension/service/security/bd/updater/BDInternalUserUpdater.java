package com.teldelor.pension.service.security.bd.updater;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.BDUserRoleDao;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDUserRole;

/** 
 * Creates and updates the profile and role of BD internal users.
 */
public class BDInternalUserUpdater {

	/**
	 * A single shared instance is built eagerly. The class has no instance fields, so calls share
	 * no state through it.
	 */
	private static BDInternalUserUpdater instance = new BDInternalUserUpdater();
	
	public static BDInternalUserUpdater getInstance() {
		return instance;
	}
	
	/**
	 * Protected so subclasses such as RvpUserUpdater can extend it while outside callers go
	 * through getInstance.
	 */
	protected BDInternalUserUpdater() {
	}

	/**
	 * Create a BD user role for the given role.
	 * 
	 * @param profileId 
	 *		id 
	 * @param role
	 * 		the BD user role
	 * @param acceptDisclaimer
	 *            true is user accept disclaimer.
	 * @param producerLicence
	 * 		true if producer licence registered.
	 * @param updateUserProfileId
	 * 		id of the user making the change
     * @throws SystemException
     * @throws SecurityServiceException 
     */
	public void create(long profileId, BDUserRole role, Boolean acceptDisclaimer, Boolean producerLicence, long updateUserProfileId)
			throws SystemException, SecurityServiceException {

		// The profile row is written first, then the role row. Both calls dereference role, so a
		// null role throws before anything is written.
		BDProfileDao.getInstance().insertBDInternalUserProfile(profileId, role.getRoleType(), acceptDisclaimer, producerLicence, updateUserProfileId);
		
		BDUserRoleDao.getInstance().insertUserRole(profileId, role.getRoleType(), updateUserProfileId);
	}
	
	/**
	 * Checks nothing at this level. Subclasses override it to reject a change before executeUpdate
	 * writes anything.
	 */
	protected void validateUpdate(long profileId, BDUserRole currentRole, BDUserRole newRole) throws SecurityServiceException, SystemException {		
	}

	/**
	 * Perform the update.
	 * 
	 * @param profileId 
	 * 		id 
	 * @param currentRole
	 * 		current BD role of the user
	 * @param newRole
	 * 		new BD role for the user
	 * @param updateUserProfileId
	 * 		id of the user making the change
     * @throws SystemException
     * @throws SecurityServiceException 
	 */
	protected void executeUpdate(long profileId, BDUserRole currentRole, BDUserRole newRole, long updateUserProfileId) throws SystemException, SecurityServiceException {		
		// The old role is removed and the user's parties are disabled before the new role is
		// inserted. Subclasses add any party for the new role after this returns.
		BDUserRoleDao.getInstance().deleteUserRole(profileId);
		
		BDUserPartyDao.getInstance().disableAllUserParty(profileId, updateUserProfileId);

		BDUserRoleDao.getInstance().insertUserRole(profileId, newRole.getRoleType(), updateUserProfileId);
	}
	
	/**
	 * Update a BD user role for the given role.
	 * 
	 * @param profileId 
	 * 		id 
	 * @param currentRole
	 * 		current BD role of the user
	 * @param newRole
	 * 		new BD role for the user
	 * @param updateUserProfileId
	 * 		id of the user making the change
     * @throws SystemException
     * @throws SecurityServiceException 
     */
	public void update(long profileId, BDUserRole currentRole, BDUserRole newRole, long updateUserProfileId) throws SystemException, SecurityServiceException {
		// An unchanged role returns early and skips both validation and writes. A null newRole
		// throws NullPointerException here.
		if (newRole.equals(currentRole)) {
			return;
		}

		// Validation runs before any write, so a rejected change leaves the stored role as it was.
		this.validateUpdate(profileId, currentRole, newRole);
		this.executeUpdate(profileId, currentRole, newRole, updateUserProfileId);
	}
	
}
