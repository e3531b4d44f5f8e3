/*
 * Holds one schedule row of a periodic process: its host clone, schedule type and expression,
 * active flag, site mode and application id. The DAO builds one per joined row and adds it to the
 * owning PeriodicProcessVO. After deserialization, readObject rebinds the schedule type to the
 * locally loaded enum constant by name.
 */
package com.teldelor.pension.service.periodicprocess.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Timestamp;

public class PeriodicProcessScheduleVO extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The DAO maps code "I" to timeinterval and "C" to cron; any other code leaves the field null.
	 */
	public static enum ScheduleType {
		timeinterval,
		cron
	}
	
	private Integer periodicProcessId;
	private String hostCloneName;
	private ScheduleType scheduleType;
	/**
	 * Stored unchanged from the column and read according to scheduleType.
	 */
	private String scheduleExpression;
	private boolean active;
	private String applicationId;
	private String siteMode;
	
	private Timestamp lastUpdatedTs;

	public Integer getPeriodicProcessId() {
		return periodicProcessId;
	}

	public void setPeriodicProcessId(Integer periodicProcessId) {
		this.periodicProcessId = periodicProcessId;
	}

	public String getHostCloneName() {
		return hostCloneName;
	}

	public void setHostCloneName(String hostCloneName) {
		this.hostCloneName = hostCloneName;
	}

	public ScheduleType getScheduleType() {
		return scheduleType;
	}

	public void setScheduleType(ScheduleType scheduleType) {
		this.scheduleType = scheduleType;
	}

	public String getScheduleExpression() {
		return scheduleExpression;
	}

	public void setScheduleExpression(String scheduleExpression) {
		this.scheduleExpression = scheduleExpression;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public Timestamp getLastUpdatedTs() {
		return lastUpdatedTs;
	}

	public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getSiteMode() {
		return siteMode;
	}

	public void setSiteMode(String siteMode) {
		this.siteMode = siteMode;
	}

	/**
	 * After default deserialization, replaces the schedule type with the
	 * locally loaded enum constant of the same name.
	 * 
	 * @param in
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Default reading fills every field, including scheduleType, before the name lookup below.
		in.defaultReadObject();
		// A null type stays null. Otherwise the first local constant with the same name replaces
		// it, and if none matches, the deserialized value is kept.
		if(null != scheduleType)
		{
			for(ScheduleType localScheduleType: ScheduleType.values())
			{
				if(localScheduleType.name().equals(scheduleType.name()))
				{
					scheduleType = localScheduleType;
					return;
				}
			}
		}
	}
	
}
