package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.role.NoAccess;

/**
 * This class is provided to manufacture Principal instances.  
 */

public final class PrincipalFactory {
    /** The static instance of PrincipalFactory once created */
    private static PrincipalFactory instance;

    /** Prevents the creation of external instantiations of this class */
    private PrincipalFactory() {
    }

    /**
     * Grants access to the static instance of this class. This method will create
     * the instance the first time invoked and only create this instance once.
     * 
     * @return the shared PrincipalFactory instance
     */
    public static PrincipalFactory instance() {
        // The factory holds no state, so an extra instance from concurrent first calls would
        // behave the same.
        if (instance == null) {
            instance = new PrincipalFactory();
        }

        return instance;
    }

    /**
     * Returns a system user principal with all of the appropriate information
     */
    public Principal getSystemPrincipal(SystemUser systemUser) {
        // The profile id comes from the given system user, and the role is NoAccess.
        return new Principal(systemUser.getProfileId(), new NoAccess(), "System User",
                "System User", "System User");
    }
}
