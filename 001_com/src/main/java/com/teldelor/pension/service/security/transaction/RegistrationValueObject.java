package com.teldelor.pension.service.security.transaction;

import java.io.Serializable;

/**
 * Result of validating a participant's registration request: whether the participant is enrolled
 * in the plan.
 */
public class RegistrationValueObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean enrolled;

	public boolean isEnrolled() {
		return enrolled;
	}

	public void setEnrolled(boolean enrolled) {
		this.enrolled = enrolled;
	}
}
