package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.UserRole;

import java.util.Date;

/**
 * Pairs the logged-in principal with the user currently being acted as; the two differ when
 * isLookAlike is true.
 */
public class SupportCentralUser extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Has no setters, so all of its fields are fixed at construction.
	 */
	public static final class User extends BaseSerializableCloneableObject{

		private static final long serialVersionUID = 1L;
		private String apolloId;
		private String userName;
		private UserRole role;
		private Long profileId;
		private String firstName;
		private String lastName;
		

		/**
		 * Argument order differs from field order, and apolloId comes last; four of the arguments
		 * are Strings, so swapped arguments will not be caught at compile time.
		 */
		public User(Long profileId,
				String userName, 
				String firstName, String lastName,
				UserRole role,
				String apolloId){
			this.profileId= profileId;
			this.apolloId = apolloId;
			this.userName=userName;
			this.firstName = firstName;
			this.lastName = lastName;
			this.role=role;
			

		}
		/**
		 * @return Returns the apolloId.
		 */
		public String getApolloId() {
			return apolloId;
		}
		/**
		 * @return Returns the profileId.
		 */
		public Long getProfileId() {
			return profileId;
		}
		/**
		 * @return Returns the userName.
		 */
		public String getUserName() {
			return userName;
		}
		/**
		 * @return Returns the role.
		 */
		public UserRole getRole() {
			return role;
		}
		/**
		 * @return Returns the firstName.
		 */
		public String getFirstName() {
			return firstName;
		}
		/**
		 * @return Returns the lastName.
		 */
		public String getLastName() {
			return lastName;
		}
	}
	
	private Principal principal;

	private User activeUser;

	private String email;

	/**
	 * Kept separately from activeUser's apolloId; nothing here keeps the two in step.
	 */
	private String apolloId;

	private Date lastLoginDate;

	/**
	 * Boxed, so it stays null until it is set.
	 */
	private Integer timeoutInSecs;
	
	/**
	 * Check whether the system is admin look alike
	 * Compare the userId of the logged in admin and the active user. If both are not equal, that is admin look alike.
	 * @return true if the active user differs from the logged in user, false otherwise.
	 */
	public boolean isLookAlike() {
		// Both principal and activeUser, and activeUser's profile id, must be set, or this throws
		// NullPointerException. equals is used because the profile id is a boxed Long, and ==
		// would compare object identity.
		return !this.activeUser.getProfileId().equals(this.principal.getProfileId());
	}
	
	/**
	 * @return Returns the principal.
	 */
	public Principal getPrincipal() {
		return principal;
	}

	/**
	 * @param principal
	 *            The principal to set.
	 */
	public void setPrincipal(Principal principal) {
		this.principal = principal;
	}

	/**
	 * @return Returns the activeUser.
	 */
	public User getActiveUser() {
		return activeUser;
	}

	/**
	 * @param activeUser
	 *            The activeUser to set.
	 */
	public void setActiveUser(User activeUser) {
		this.activeUser = activeUser;
	}

	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email
	 *            The email to set.
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return Returns the apolloId.
	 */
	public String getApolloId() {
		return apolloId;
	}

	/**
	 * @param apolloId
	 *            The apolloId to set.
	 */
	public void setApolloId(String apolloId) {
		this.apolloId = apolloId;
	}

	/**
	 * @return Returns the lastLoginDate.
	 */

	public Date getLastLoginDate() {

		return this.lastLoginDate;

	}

	/**
	 * @param lastLoginDate
	 *            The lastLoginDate to set.
	 */
	public void setLastLoginDate(Date lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	/**
	 * @return Returns the timeoutInSecs.
	 */
	public Integer getTimeoutInSecs() {
		return timeoutInSecs;
	}

	/**
	 * @param timeoutInSecs
	 *            The timeoutInSecs to set.
	 */
	public void setTimeoutInSecs(Integer timeoutInSecs) {
		this.timeoutInSecs = timeoutInSecs;
	}
}
