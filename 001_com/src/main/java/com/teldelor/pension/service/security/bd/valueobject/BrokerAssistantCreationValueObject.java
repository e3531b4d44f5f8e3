/*
 * Adds the parent user profile id to UserPersonalValueObject; as a primitive long it reads 0 until
 * set.
 */
package com.teldelor.pension.service.security.bd.valueobject;

public class BrokerAssistantCreationValueObject extends UserPersonalValueObject {
	private static final long serialVersionUID = 7348133313165371257L;
	private long parentUserProfileId;

	public long getParentUserProfileId() {
		return parentUserProfileId;
	}

	public void setParentUserProfileId(long parentUserProfileId) {
		this.parentUserProfileId = parentUserProfileId;
	}
}
