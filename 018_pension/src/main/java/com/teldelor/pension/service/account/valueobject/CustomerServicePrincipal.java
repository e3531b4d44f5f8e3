package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.security.Principal;

/**
 * Represents a Principal (username) and his/her role(s).
 */
public class CustomerServicePrincipal implements Principal, ValueObject, Serializable {

	// Role names.
	public final static String ROLE_PARTICIPANT = "Participant";
	/**
	 * containsRole uses exact, case-sensitive equals, so these values must match stored role names
	 * character for character.
	 */
	public final static String ROLE_CUSTOMER_ACCOUNT_REPRESENTATIVE = "CAR";
	public final static String ROLE_SUPER_CUSTOMER_ACCOUNT_REPRESENTATIVE = "Super CAR";
	public final static String ROLE_JMS_NOTIFICATION = "JMSNotification";
	public final static String ROLE_QA_CUSTOMER_ACCOUNT_REPRESENTATIVE = "QA CAR";
	public final static String ROLE_SUPER_USER = "su";
	public final static String ROLE_NON_CUSTOMER_ACCOUNT_REPRESENTATIVE = "Non CAR";
	public final static String ROLE_VIEW_FUNDS_REFRESH = "ViewFundsRefresh";
	public final static String ROLE_THIRD_PARTY_ADMINISTRATOR = "TPA";


	private String name = null;
	/**
	 * Null is allowed and is treated as having no roles by printRoles, containsRole and hashCode.
	 */
	private String roles[] = null;
	// This is the user's sessionId.
	private String sessionId = null;
	private String profileId = null;
	private boolean externalUser = false;

	/*
	 * no-arg constructor
	 */
	public CustomerServicePrincipal() {

	}

	public CustomerServicePrincipal(String name, String roles[]) {
		this.name = name;
		this.roles = roles;
	}

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

	/**
	 * @see java.security.Principal#getName()
	 */
	public String getName() {
		return name;
	}


	/*
	 * Get the roles assigned to the user.
	 */
	public String[] getRoles() {
		return roles;
	}

	/*
	 * Print the roles for the user.
	 */
	public String printRoles() {
		// Null or empty roles give an empty string. For {"CAR", "su"} the result is "Role: CAR,
		// Role: su".
		StringBuffer temp = new StringBuffer();
		int length = (roles == null) ? 0 : roles.length;

		for (int i = 0; i < length; i++) {
			temp.append("Role: ").append(roles[i]);
			if (i != roles.length - 1) temp.append(", ");
		}
		return temp.toString();
	}

	/**
	 * Checks if the role name specified is contained in the roles of this principal.
	 * 
	 * @param role the role name to test.
	 * @return True if the user has the specified role, false otherwise.
	 */
	public boolean containsRole(String role) {
		int length = (roles == null) ? 0 : roles.length;
		for (int i = 0; i < length; i++) {
			// Entries must be non-null. The match is exact, with no trimming or case folding.
			if (roles[i].equals(role)) { return true; }
		}
		return false;
	}
	
	/**
	 * @return true if the logged in user is a CAR
	 */
	public boolean isCAR() {
		// Counts all four CAR-type roles, including "Non CAR" and "QA CAR", unlike
		// isCARORSuperCAR.
		return (containsRole(ROLE_NON_CUSTOMER_ACCOUNT_REPRESENTATIVE) || 
				containsRole(ROLE_CUSTOMER_ACCOUNT_REPRESENTATIVE) || 
				containsRole(ROLE_SUPER_CUSTOMER_ACCOUNT_REPRESENTATIVE) ||
				containsRole(ROLE_QA_CUSTOMER_ACCOUNT_REPRESENTATIVE) );
	}

	/**
	 * @return true if the logged in user is a Super CAR
	 */
	public boolean isSuperCAR() {
		return (containsRole(ROLE_SUPER_CUSTOMER_ACCOUNT_REPRESENTATIVE));
	}

    /**
     * @return true if the logged in user is a QA CAR
     */
    public boolean isQACAR() {
        return (containsRole(ROLE_QA_CUSTOMER_ACCOUNT_REPRESENTATIVE));
    }


    /**
	 * @return true if the logged in user is a CAR or Super CAR.
	 */
	public boolean isCARORSuperCAR() {
		// Only "CAR" and "Super CAR" qualify. "QA CAR" and "Non CAR" do not.
		return (containsRole(ROLE_CUSTOMER_ACCOUNT_REPRESENTATIVE) || 
				containsRole(ROLE_SUPER_CUSTOMER_ACCOUNT_REPRESENTATIVE));
	}

	
	/*
	 * setName for username
	 */
	public void setName(String name) {
		this.name = name;
	}


	public void setRoles(String[] roles) {
		this.roles = roles;
	}



	public boolean equals(Object otherObject) {
		return BeanComparator.compare(this, otherObject);
	}

	/**
	 * Returns a string representation of this CustomerServicePrincipal
	 * containing its name and roles.
	 * 
	 * @return String A string containing the name and roles.
	 */

	public String toString() {
		return "[ CustomerServicePrincipal name: " + name + ", "
				+ printRoles() + " ]";
	}


	/**
	 * A null name or null roles adds nothing to the hash. The roles term is the hash of the array
	 * object itself.
	 */
	public int hashCode() {
		int code = 0;
		if (getName() != null) code ^= getName().hashCode();
		if (getRoles() != null) code ^= getRoles().hashCode();
		return code;
	}

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

	/**
	 * @return the externalUser
	 */
	public boolean isExternalUser() {
		return externalUser;
	}

	/**
	 * @param externalUser the externalUser to set
	 */
	public void setExternalUser(boolean externalUser) {
		this.externalUser = externalUser;
	}
	
}
