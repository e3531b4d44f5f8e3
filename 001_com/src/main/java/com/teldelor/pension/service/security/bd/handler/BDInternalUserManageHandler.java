/*
 * Handles creating, reading, updating and deleting internal BD users keyed by profile id. The
 * role-specific create and update work goes to an updater that a static EnumMap picks by role
 * type. updateBDUser decides which path to take: a null role deletes, a missing profile creates,
 * and otherwise the stored role and the new role both go to the updater. getBDUserInfo loads the
 * profile, rebuilds its role and pairs it with the producer licence flag. Deletion disables the
 * user's parties, then deletes the role rows, then the profile.
 */
package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.BDUserRoleDao;
import com.teldelor.pension.service.security.bd.dao.rolecreator.BDUserRolesCreator;
import com.teldelor.pension.service.security.bd.updater.BDInternalUserUpdater;
import com.teldelor.pension.service.security.bd.updater.RvpUserUpdater;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDInternalUser;
import com.teldelor.pension.service.security.role.BDUserRole;

import java.io.Serializable;
import java.util.EnumMap;

public class BDInternalUserManageHandler {
    /**
     * Built eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final BDInternalUserManageHandler instance = new BDInternalUserManageHandler();

    /**
     * Eight role types are registered: RVP goes to RvpUserUpdater, and the other seven share
     * BDInternalUserUpdater.getInstance(). Any role type missing from this map makes createBDUser
     * and updateBDUser throw SystemException. The map is written only in the static block below.
     */
    private static EnumMap<BDUserRoleType, BDInternalUserUpdater> updaterMap = new EnumMap<BDUserRoleType, BDInternalUserUpdater>(
            BDUserRoleType.class);
    static {
        updaterMap.put(BDUserRoleType.CAR, BDInternalUserUpdater.getInstance());
        updaterMap.put(BDUserRoleType.SuperCAR, BDInternalUserUpdater
                .getInstance());
        updaterMap.put(BDUserRoleType.InternalBasic, BDInternalUserUpdater
                .getInstance());


        updaterMap.put(BDUserRoleType.Administrator, BDInternalUserUpdater
                .getInstance());

        updaterMap.put(BDUserRoleType.ContentManager, BDInternalUserUpdater
                .getInstance());
        updaterMap.put(BDUserRoleType.NationalAccounts, BDInternalUserUpdater
                .getInstance());
        updaterMap.put(BDUserRoleType.RVP, RvpUserUpdater.getInstance());
        updaterMap.put(BDUserRoleType.RIAUserManager, BDInternalUserUpdater
                .getInstance());
    }

    public static BDInternalUserManageHandler getInstance() {
        return instance;
    }

    private BDInternalUserManageHandler() {
        super();
    }

    /**
     * A null role is a silent no-op rather than an error. createUserProfileId is passed through to
     * the updater as the acting profile id.
     */
    public void createBDUser(long profileId, BDInternalUser bdUserRole,
            long createUserProfileId) throws SecurityServiceException,
            SystemException {
        if (bdUserRole == null) {
            return;
        }

        BDUserRoleType roleType = bdUserRole.getRoleType();
        BDInternalUserUpdater updater = updaterMap
                .get(roleType);
        // A role type outside the eight mapped entries fails here, before the updater writes
        // anything.
        if (updater == null) {
            throw new SystemException("NO such role is supported for creation: "
                    + roleType);
        }
        updater.create(profileId, bdUserRole, null, null, createUserProfileId);
    }

    /**
     * The steps run in a fixed order: the user's parties are disabled rather than deleted, then
     * the role rows are deleted, and the profile row goes last. Nothing checks that the profile
     * exists first.
     */
    public void deleteBDUser(long profileId, long updatedUserProfileId)
            throws SecurityServiceException, SystemException {
        BDUserPartyDao.getInstance().disableAllUserParty(profileId,
                updatedUserProfileId);

        BDUserRoleDao.getInstance().deleteUserRole(profileId);

        BDProfileDao.getInstance().deleteUserProfileBDW(profileId);
    }

    /**
     * Returns null when no profile row exists. Throws SystemException when the rebuilt role is not
     * a BDInternalUser, so an external user's profile is rejected rather than returned. Otherwise
     * the role is wrapped together with the profile's producer licence flag.
     */
    public InternalUserInfo getBDUserInfo(long profileId)
            throws SecurityServiceException, SystemException {
        BDUserProfileValueObject vo = BDProfileDao.getInstance()
                .getBDUserByProfileId(profileId);
        if (vo != null) {
            BDUserRole role = BDUserRolesCreator.getInstance().createRole(vo,
                    false);
            if (role instanceof BDInternalUser){
                return new InternalUserInfo((BDInternalUser) role, vo
                        .getProducerLicence());
            }
            throw new SystemException("Profile is not an internal BD user: "
                    + profileId + "; role = " + role);
        } else {
            return null;
        }
    }

    /**
     * Works as a three-way dispatch. With a null role and an existing user, the user is deleted.
     * With a role but no profile, the user is created and updateUserProfileId becomes the creator.
     * Otherwise the user is updated. getBDUserInfo throws if the existing profile is not internal,
     * so such a profile fails before any updater runs.
     */
    public void updateBDUser(long profileId, BDInternalUser bdUserRole,
            long updateUserProfileId) throws SecurityServiceException,
            SystemException {
        if (bdUserRole == null) {
            deleteBDUser(profileId, updateUserProfileId);
            return;
        }

        InternalUserInfo existUser = getBDUserInfo(profileId);
        if (existUser == null) {
            createBDUser(profileId, bdUserRole, updateUserProfileId);
            return;
        }

        // The updater is chosen by the new role's type, not the stored one. For example, changing
        // a user from CAR to RVP routes the change to RvpUserUpdater.
        BDUserRoleType roleType = bdUserRole.getRoleType();
        BDInternalUserUpdater updater = updaterMap
                .get(roleType);
        if (updater == null) {
            throw new SystemException("NO such role is supported for creation: "
                    + roleType);
        }
        updater.update(profileId, existUser.getRole(), bdUserRole,
                updateUserProfileId);
    }

    /**
     * Serializable pair of a role and its licence flag. It has no setters, so the values are fixed
     * at construction.
     */
    public static class InternalUserInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private BDInternalUser role;

        /**
         * Kept as a boxed Boolean, so whatever the profile value object returns, null included,
         * passes through unchanged.
         */
        private Boolean producerLicence;

        public InternalUserInfo(BDInternalUser role, Boolean licence) {
            this.role = role;
            this.producerLicence = licence;
        }

        public BDInternalUser getRole() {
            return role;
        }

        public Boolean getProducerLicence() {
            return producerLicence;
        }
    }
}
