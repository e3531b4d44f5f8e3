/*
 * String constants naming the workflow states.
 */
package com.teldelor.pension.cma.domain;

/**
 * States for workflow. 
 */
public class WorkflowStatus {
	public static final String NEW = "New";
	public static final String AWAITING_APPROVAL = "AwaitingApproval";
	public static final String APPROVED = "Approved";
	public static final String READY_FOR_UPDATE = "ReadyForUpdate";
	
	/**
	 * Stored values differ from the field names, so compare against the constants rather than the
	 * names.
	 */
	public static final String REJECTED_APPROVAL = "RejectFromLaunch";
	public static final String REJECTED_UPDATE = "RejectFromApprove";
}
