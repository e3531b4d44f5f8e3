package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;
import java.util.List;

/**
 * The role of a user on a contract (or TPA firm) with the permission codes granted to the user
 * there.
 */
public class UserRolePermissions implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userProfileId;

	/**
	 * The security role code.
	 */
	private String role;

	/**
	 * The security task permission codes; null until set.
	 */
	private List<String> permissions;

	public int getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(int userProfileId) {
		this.userProfileId = userProfileId;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public List<String> getPermissions() {
		return permissions;
	}

	public void setPermissions(List<String> permissions) {
		this.permissions = permissions;
	}
}
