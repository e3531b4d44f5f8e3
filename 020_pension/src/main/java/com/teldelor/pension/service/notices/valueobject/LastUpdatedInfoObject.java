package com.teldelor.pension.service.notices.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * When the notice distribution data of a contract was last changed, and by
 * whom.
 */
public class LastUpdatedInfoObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp lastUpdatedTimestamp;

	/**
	 * Profile id of the user who made the change, as text.
	 */
	private String lastUpdatedBy;

	public Timestamp getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}

	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(String lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}
}
