package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.role.AbstractUserRole;

import java.io.Serializable;

/**
 * Common part of the principals that stand for a signed-in user: the profile id, user name,
 * role and names. Principals travel through the remote service interfaces, so this class and
 * its subclasses are Serializable.
 */
public abstract class AbstractPrincipal implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long profileId;

    /**
     * Protected, so that a subclass can set it again after construction.
     */
    protected String userName;

    private final AbstractUserRole abstractUserRole;

    private final String firstName;

    private final String lastName;

    /**
     * Creates a principal.
     * 
     * @param profileId the profile id of the user
     * @param userName the user name
     * @param role the role of the user
     * @param firstName the first name of the user
     * @param lastName the last name of the user
     */
    protected AbstractPrincipal(long profileId, String userName, AbstractUserRole role,
            String firstName, String lastName) {
        this.profileId = profileId;
        this.userName = userName;
        this.abstractUserRole = role;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public long getProfileId() {
        return profileId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the role as given to the constructor; subclasses downcast it to their own role type.
     * 
     * @return the role of the user
     */
    public AbstractUserRole getAbstractUserRole() {
        return abstractUserRole;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
