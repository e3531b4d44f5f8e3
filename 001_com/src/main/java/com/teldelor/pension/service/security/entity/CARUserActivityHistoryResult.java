package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One security activity of a participant as shown to a CAR: when, what (text and code) and by whom.
 */
public class CARUserActivityHistoryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp date;
	private String activity;
	private String activityCode;
	private String user;

	public Timestamp getDate() {
		return date;
	}

	public void setDate(Timestamp date) {
		this.date = date;
	}

	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
}
