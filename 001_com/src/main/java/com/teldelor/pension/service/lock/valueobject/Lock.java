package com.teldelor.pension.service.lock.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * A row of PSW100.COMPONENT_LOCK_EVENT: which component (name and key) is locked, by which user
 * profile, and since when. A Lock with a null component key means no lock was found.
 */
public class Lock implements Serializable {

	private static final long serialVersionUID = 1L;

	private String componentKey;

	private String componentName;

	private Timestamp lockCreateTs;

	private BigDecimal lockUserProfileId;

	public String getComponentKey() {
		return componentKey;
	}

	public void setComponentKey(String componentKey) {
		this.componentKey = componentKey;
	}

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public Timestamp getLockCreateTs() {
		return lockCreateTs;
	}

	public void setLockCreateTs(Timestamp lockCreateTs) {
		this.lockCreateTs = lockCreateTs;
	}

	public BigDecimal getLockUserProfileId() {
		return lockUserProfileId;
	}

	public void setLockUserProfileId(BigDecimal lockUserProfileId) {
		this.lockUserProfileId = lockUserProfileId;
	}
}
