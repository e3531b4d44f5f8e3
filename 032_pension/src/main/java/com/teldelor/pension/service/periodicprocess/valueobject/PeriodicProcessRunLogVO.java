package com.teldelor.pension.service.periodicprocess.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.sql.Timestamp;

/**
 * One run of a periodic process on one host clone (a row of periodic_process_run_log). The
 * row is written when the run begins and updated when it ends.
 */
public class PeriodicProcessRunLogVO extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The state of a run, stored in the column status_code by its code: a successful run is 'OK', as the
	 * queries over the run log read it (EnrollmentDAO, EligibilityPEDSnapshotDAO, FeeDisclosureReportingDAO).
	 */
	public static enum Status {
		Running("R"),
		Success("OK"),
		Failed("F");
		
		private final String code;
		
		private Status(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return code;
		}
	}
	
	private Integer periodicProcessId;
	private String hostCloneName;
	private Timestamp startTs;
	private Timestamp endTs;
	private String detail;
	private Status status;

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

	public Timestamp getStartTs() {
		return startTs;
	}

	public void setStartTs(Timestamp startTs) {
		this.startTs = startTs;
	}

	public Timestamp getEndTs() {
		return endTs;
	}

	public void setEndTs(Timestamp endTs) {
		this.endTs = endTs;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

}
