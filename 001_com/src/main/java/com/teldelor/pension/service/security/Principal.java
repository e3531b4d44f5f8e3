package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.util.StaticHelperClass;

/**
 * Provides a specialized principal based upon the abstract principal class.
 */

public final class Principal extends AbstractPrincipal {
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new principal indicating the profile id, user name, role and
     * names for this principal.
     * 
     * @param profileId the profile id for the new principal
     * @param role the <code>UserRole</code> for the new principal
     * @param userName the username for the new principal
     * @param firstName the first name for the new principal
     * @param lastName the last name for the new principal
     */
    protected Principal(long profileId, UserRole role, String userName, String firstName,
            String lastName) {
        super(profileId, userName, role, firstName, lastName);

        this.userName = userName;
    }

    /**
     * Factory method that returns a Principal for the DATABASE system user.
     * 
     * @return Principal
     */
    public static Principal getSystemUserPrincipal() {
        // The system principal always has the NoAccess role and "System User" as every name. A new
        // instance is built on each call.
        return PrincipalFactory.instance().getSystemPrincipal(SystemUser.DATABASE);
    }

    /**
     * Lets users of the Principal class access the role instance information.
     * 
     * @return the <code>UserRole</code> for the principal
     */
    public UserRole getRole() {
        // Casts the stored abstract role, so the role given to the constructor must be a UserRole.
        return (UserRole) getAbstractUserRole();
    }

    /**
     * Provides a meaningful toString method for the Principal class.
     * 
     * @return a <code>String</code> containing the information for the
     *         Principal in a meaningful format.
     */
    @Override
    public String toString() {
        // Appends the role's logging data, so getRole must not return null here.
        return StaticHelperClass.toString(this) + "; " + getRole().getDataForLogging();
    }
}
