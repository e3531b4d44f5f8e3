/*
 * Holds one progress record for a periodic process: its type, two key values, an entity name, a
 * status, a free-text detail, and created and last-updated timestamps. All eight fields are set
 * once through the constructor and read back through getters, since the class has no setters. The
 * type and status use enums nested in EventPeriodicProcessDAO.
 */
package com.teldelor.pension.event.periodicprocess.dao;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProcessProgressStatus implements Serializable {

	/**
	 * Fixed serialization id, so serialized instances stay readable after rebuilds as long as the
	 * fields stay compatible.
	 */
	static final long serialVersionUID = 125150983294834L;
    
	private EventPeriodicProcessDAO.ProcessType processType; 
    private String keyValue1;
    private String keyValue2;
    private String entityName;
    private EventPeriodicProcessDAO.ProcessStatus processStatus;
    private String progressDetail;
    private Timestamp createdTS;
    private Timestamp lastUpdatedTS;
    
	/**
	 * Stores each argument exactly as given, with no null or range checks.
	 */
	public ProcessProgressStatus(EventPeriodicProcessDAO.ProcessType processType, String keyValue1,
			String keyValue2, String entityName, EventPeriodicProcessDAO.ProcessStatus processStatus,
			String progressDetail, Timestamp createdTS, Timestamp lastUpdatedTS) {
		this.processType = processType;
		this.keyValue1 = keyValue1;
		this.keyValue2 = keyValue2;
		this.entityName = entityName;
		this.processStatus = processStatus;
		this.progressDetail = progressDetail;
		this.createdTS = createdTS;
		this.lastUpdatedTS = lastUpdatedTS;
	}

	public EventPeriodicProcessDAO.ProcessType getProcessType() {
		return processType;
	}

	public String getKeyValue1() {
		return keyValue1;
	}

	public String getKeyValue2() {
		return keyValue2;
	}

	public String getEntityName() {
		return entityName;
	}

	public EventPeriodicProcessDAO.ProcessStatus getProcessStatus() {
		return processStatus;
	}

	public String getProgressDetail() {
		return progressDetail;
	}

	public Timestamp getCreatedTS() {
		return createdTS;
	}

	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}

}
