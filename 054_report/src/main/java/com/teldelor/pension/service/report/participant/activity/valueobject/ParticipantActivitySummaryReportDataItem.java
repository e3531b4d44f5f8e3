package com.teldelor.pension.service.report.participant.activity.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of the participant activity summary reports: when the activity took effect, its type
 * code and description, and the code that orders the activity types.
 */
public class ParticipantActivitySummaryReportDataItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp activityEffectiveTS;

	private String activityType;

	private String activityTypeCode;

	private String sortOrder;

	public Timestamp getactivityEffectiveTS() {
		return activityEffectiveTS;
	}

	public void setactivityEffectiveTS(Timestamp activityEffectiveTS) {
		this.activityEffectiveTS = activityEffectiveTS;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getActivityTypeCode() {
		return activityTypeCode;
	}

	public void setActivityTypeCode(String activityTypeCode) {
		this.activityTypeCode = activityTypeCode;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
}
