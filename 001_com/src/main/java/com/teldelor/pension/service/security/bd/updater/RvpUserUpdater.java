package com.teldelor.pension.service.security.bd.updater;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.BDUserRoleDao;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDRvp;
import com.teldelor.pension.service.security.role.BDUserRole;

/** 
 * Creates and updates RVP users and their RVP party association.
 */
public class RvpUserUpdater extends BDInternalUserUpdater {

	/**
	 * This shadows BDInternalUserUpdater.getInstance, so callers must call it through
	 * RvpUserUpdater to get the RVP behaviour.
	 */
	private static final RvpUserUpdater instance = new RvpUserUpdater();
	private static final RvpCreationRule rule = new RvpCreationRule();
	
	public RvpUserUpdater() {
		super();
	}

	public static RvpUserUpdater getInstance() {
		return instance;
	}
	
	/**
	 * Create a BD user role for the given role.
	 * 
	 * @param profileId 
	 * 			id 
	 * @param role
	 * 			the BD user role
	 * @param acceptDisclaimer
	 *            true is user accept disclaimer.
	 * @param producerLicence
	 * 		true if producer licence registered.
	 * @param updateUserProfileId
	 * 		id of the user making the change
     * @throws SystemException
     * @throws SecurityServiceException 
     */
	@Override
	public void create(long profileId, BDUserRole role, Boolean acceptDisclaimer, Boolean producerLicence, long updateUserProfileId)
			throws SystemException, SecurityServiceException {

		// Validating first means a party that is already in use blocks creation before any profile
		// or role row is written.
		rule.validate(role);
		
		BDProfileDao.getInstance().insertBDInternalUserProfile(profileId, role.getRoleType(), acceptDisclaimer, producerLicence, updateUserProfileId);
		
		BDUserRoleDao.getInstance().insertUserRole(profileId, role.getRoleType(), updateUserProfileId);
		
		// The party link is added last, after the profile and role rows exist.
		this.updateUserParty(profileId, role, updateUserProfileId);
	}
	
	/**
	 * Perform the update.
	 * 
	 * @param profileId 
	 * 			id
	 * @param currentRole
	 * 			current BD role of the user
	 * @param newRole
	 * 			new BD role for the user
	 * @param updateUserProfileId
	 * 			id of the user making the change
     * @throws SystemException
     * @throws SecurityServiceException 
	 */
	@Override
	protected void executeUpdate(long profileId, BDUserRole currentRole, BDUserRole newRole, long updateUserProfileId) throws SystemException, SecurityServiceException {		
		// The parent removes the old role, disables parties and inserts the new role. The party
		// for the new role is added only after that, so the new role's party is the one left
		// active.
		super.executeUpdate(profileId, currentRole, newRole, updateUserProfileId);
		
		BDUserPartyDao.getInstance().disableAllUserParty(profileId, updateUserProfileId);

		this.updateUserParty(profileId, newRole, updateUserProfileId);
	}


	/**
	 * Validate if a role can be updated for the given user.
	 * 
	 * @param profileId 
	 * 			id
	 * @param currentRole
	 * 			current BD role of the user
	 * @param newRole
	 * 			new BD role for the user
	 * @throws SystemException
	 * @throws SecurityServiceException 
	 */
	@Override
	protected void validateUpdate(long profileId, BDUserRole currentRole, BDUserRole newRole) throws SecurityServiceException, SystemException {		
		super.validateUpdate(profileId, currentRole, newRole);
		// The parent checks nothing. The RVP rule then rejects a new role whose party is already
		// associated with a user.
		rule.validate(newRole);
	}


	/**
	 * Associates the user with the RVP party of the given role.
	 * 
	 * @param profileId 
	 * 			id
	 * @param role
	 * 			BD role of the user
	 * @param updateUserProfileId
	 * 			id of the user making the change
     * @throws SystemException
     * @throws SecurityServiceException 
	 */
	private void updateUserParty(long profileId, BDUserRole role, long updateUserProfileId) throws SystemException, SecurityServiceException {
		// The role must be a BDRvp. Any other class throws ClassCastException here, after create
		// or executeUpdate has already written rows.
		BDRvp rvp = (BDRvp) role;
		long id = rvp.getRvpEntity().getId();
		BDUserPartyDao.getInstance().addUserParty(profileId, id, UserPartyStatus.Active, updateUserProfileId);
	}

}
