package com.teldelor.pension.service.security;

/**
 * This enumeration defines the available system users which can be used in when invoking 
 * various methods that require a user profile ID in the database.
 */

public enum SystemUser {
    
    /**
     * The numbers are fixed profile IDs, not ordinals, so reordering the constants leaves
     * getProfileId unchanged.
     */
    DATABASE(1),
    EZK(2),
    SUBMISSION(3),
    PLAN_SPONSOR(4),
    PROCESS_CONVERSION(5),
    PLAN_SPONSOR_2(6),
    SYSTEMS_CONVERSION(7);
    
    private int profileId;

    SystemUser (int profileId) {
        this.profileId = profileId;
    }

    public int getProfileId() {
        return profileId;
    }
}
