/*
 * Pairs a processed time with the AwdError items found during one reconciliation; both stay null
 * until set.
 */
package com.teldelor.pension.service.awd.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.sql.Timestamp;
import java.util.List;

public class ReconciliationInfo extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;
	
	private Timestamp processedTimestamp;
	private List<AwdError> reconciliationErrors;
	
	public Timestamp getProcessedTimestamp() {
		return processedTimestamp;
	}
	public void setProcessedTimestamp(Timestamp processedTimestamp) {
		this.processedTimestamp = processedTimestamp;
	}
	
	public List<AwdError> getReconciliationErrors() {
		return reconciliationErrors;
	}
	
	/**
	 * Keeps the caller's list reference without copying it, so later changes to that list, or to
	 * the one the getter returns, show here too.
	 */
	public void setReconciliationErrors(List<AwdError> reconciliationErrors) {
		this.reconciliationErrors = reconciliationErrors;
	}
	
	

	
}
