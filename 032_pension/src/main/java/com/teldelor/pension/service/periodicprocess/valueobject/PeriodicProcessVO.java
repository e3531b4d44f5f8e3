package com.teldelor.pension.service.periodicprocess.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A periodic process: the class that runs, the properties it is given and its schedules (one
 * per host clone).
 */
public class PeriodicProcessVO extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	private Integer periodicProcessId;
	private String name;
	private String className;
	
	/**
	 * Bean properties set on the process instance before it runs.
	 */
	private Map<String, String> properties = new HashMap<String, String>();
	
	private Timestamp lastUpdatedTs;
	
	/**
	 * Filled by adding to the list that getSchedules returns.
	 */
	private List<PeriodicProcessScheduleVO> schedules = new ArrayList<PeriodicProcessScheduleVO>();

	public Integer getPeriodicProcessId() {
		return periodicProcessId;
	}

	public void setPeriodicProcessId(Integer periodicProcessId) {
		this.periodicProcessId = periodicProcessId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	public Timestamp getLastUpdatedTs() {
		return lastUpdatedTs;
	}

	public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}

	public List<PeriodicProcessScheduleVO> getSchedules() {
		return schedules;
	}

}
