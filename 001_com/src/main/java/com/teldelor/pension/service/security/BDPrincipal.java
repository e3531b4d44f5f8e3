package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.role.BDUserRole;

/**
 * This class represents how we store user's attributes in managed server's
 * memory.
 */
public class BDPrincipal extends AbstractPrincipal {

	private static final long serialVersionUID = 1L;

	/**
	 * These three stay null unless a constructor is given a value. Null means not supplied, not
	 * false or empty.
	 */
	private Long parentProfileId = null;

	private String emailAddress = null;

	/**
	 * This is Boolean rather than boolean, so null, true and false are distinct. It is the only
	 * field that can change after construction.
	 */
	private Boolean producerLicense = null;
	
	public BDPrincipal(long profileId, String userName, BDUserRole role,
			String firstName, String lastName) {
		// This fills parentProfileId, emailAddress and producerLicense with null.
		this(profileId, userName, role, firstName, lastName, null, null, null);
	}
	
	public BDPrincipal(long profileId, String userName, BDUserRole role,
			String firstName, String lastName, String emailAddress) {
		// This fills parentProfileId and producerLicense with null.
		this(profileId, userName, role, firstName, lastName, null, emailAddress);
	}
	
	public BDPrincipal(long profileId, String userName, BDUserRole role,
			String firstName, String lastName, String emailAddress, Boolean producerLicense) {
		this(profileId, userName, role, firstName, lastName, null, emailAddress, producerLicense);
	}

	/**
	 * Constructor.
	 * 
	 * @param profileId
	 *            The profile id of the user.
	 * @param firstName
	 *            The first name of the user.
	 * @param lastName
	 *            The last name of the user.
	 * @param role
	 *            The role of the user.
	 */
	public BDPrincipal(long profileId, String userName, BDUserRole role,
			String firstName, String lastName, Long parentProfileId, String emailAddress) {
		// This fills producerLicense with null.
		this(profileId, userName, role, firstName, lastName, parentProfileId, emailAddress, null);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param profileId
	 *            The profile id of the user.
	 * @param firstName
	 *            The first name of the user.
	 * @param lastName
	 *            The last name of the user.
	 * @param role
	 *            The role of the user.
	 */
	public BDPrincipal(long profileId, String userName, BDUserRole role,
			String firstName, String lastName, Long parentProfileId, String emailAddress, Boolean producerLicense) {
		// Every constructor ends here. The base class receives the common fields and this class
		// keeps only the three extras.
		super(profileId, userName, role, firstName, lastName);
		this.parentProfileId = parentProfileId;
		this.emailAddress = emailAddress; 
		this.producerLicense = producerLicense;
	}

	/**
	 * Getter method to get the parent user's profile id.
	 * 
	 * @return Long Parent user's profile Id.
	 */
	public Long getParentProfileId() {
		return parentProfileId;
	}

	/**
	 * Convenient method to get broker dealer role. It's downcasting the
	 * AbstractUserRole returned by getAbstractUserRole() to BDUserRole.
	 * 
	 * @return BDUserRole.
	 */
	public BDUserRole getBDUserRole() {
		// The cast holds while the role comes from these constructors, since they accept only
		// BDUserRole.
		return (BDUserRole) getAbstractUserRole();
	}

	/**
	 * Getter method to get the user's email address.
	 * 
	 * @return String User's email address.
	 */
	public String getEmailAddress() {
		return emailAddress;
	}
	
	/**
	 * Getter method to get the user's producerLicense
	 * @return
	 */
	public Boolean getProducerLicense() {
		return producerLicense;
	}

	/**
	 * setter method to set the user's producerLicense
	 * @param producerLicense
	 */
	public void setProducerLicense(Boolean producerLicense) {
		this.producerLicense = producerLicense;
	}
	
}
