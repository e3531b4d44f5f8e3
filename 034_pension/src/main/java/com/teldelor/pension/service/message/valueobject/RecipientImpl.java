/*
 * Implements Recipient as a value whose identity is the user profile id alone. equals and hashCode
 * look only at that id, and compareTo orders by it. The one-argument constructor leaves name,
 * e-mail and role null. Force-send starts false and the tracking id starts null, and only their
 * setters change them.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.security.role.UserRole;

public class RecipientImpl extends BaseSerializableCloneableObject implements Recipient {

	static final long serialVersionUID = 32523526235623L;
	
	private Long userProfileId;

	private String firstName;
	
	private String lastName;
	
	private String emailAddress;

	private UserRole userRole;
	
	private boolean forceSendEmails = false;
	
	private String emailTrackingId = null;

	/**
	 * Creates a recipient known only by its profile id.
	 * 
	 * @param userProfileId
	 */
	public RecipientImpl(Long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public RecipientImpl(Long userProfileId, String firstName, String lastName, String emailAddress, UserRole userRole) {
		this.userProfileId = userProfileId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.emailAddress = emailAddress;
		this.userRole = userRole;
	}

	@Override
	public Long getUserProfileId() {
		return userProfileId;
	}

	@Override
	public String getFirstName() {
		return firstName;
	}

	@Override
	public String getLastName() {
		return lastName;
	}
	
	@Override
	public String getEmailAddress() {
		return emailAddress;
	}

	@Override
	public UserRole getUserRole() {
		return userRole;
	}
	
	@Override
	public void setForceSendEmails(boolean aForceSendEmails) {
		forceSendEmails = aForceSendEmails;
	}

	@Override
	public boolean isForceSendEmails() {
		return forceSendEmails;
	}	
	
    @Override
    public void setEmailTrackingId(String anEmailTrackingId) {
    	emailTrackingId = anEmailTrackingId;
    }
    @Override
    public String getEmailTrackingId() {
    	return emailTrackingId;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (obj instanceof RecipientImpl) {
			final RecipientImpl other = (RecipientImpl) obj;
			// Name, e-mail, role and the mutable settings are ignored, so two recipients with the
			// same profile id are equal even if their other details differ.
			return other.userProfileId.equals(userProfileId);
		} else {
			return false;
		}
	}

	/**
	 * Compares the other id against this one, which reverses natural order. With this id 5 and
	 * other id 9, 9.compareTo(5) is positive, so larger ids sort first. An argument that is not a
	 * RecipientImpl throws ClassCastException.
	 */
	public int compareTo(Object obj) {
		RecipientImpl other = (RecipientImpl)obj;
		Long otherUserProfileId = other.getUserProfileId();
		Long userProfileId = getUserProfileId();
		return otherUserProfileId.compareTo(userProfileId); 
	}
	
	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, keeping the two consistent; a null id
		// hashes to 0.
		return null == userProfileId ? 0 : userProfileId.hashCode();
	}
}
