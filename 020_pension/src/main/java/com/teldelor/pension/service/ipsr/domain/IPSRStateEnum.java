package com.teldelor.pension.service.ipsr.domain;

/**
 * Enumerate the possible states for the IPS review request
 * 
 * Construct the enumeration with the following argument and also
 * you can get instance as well as the typed state
 * 
 * 1. review request status code db value
 * 2. review request sub status code db value
 * 3. statepattern implementation class for the state 
 * 
 * 
 *
 */
public enum IPSRStateEnum {
	
	/**
	 *  An Initated state
	 *
	 */
	INITIATED("IP", "IN", InitialStateImpl.class),

	/**
	 * An Pending Analysis State 
	 *
	 */
	PENDING_ANALYSIS("IP","PA", PendingAnalysisStateImpl.class),
	
	/**
	 * Pending Report Generation State
	 *
	 */
	PENDING_REPORT_GENERATION("IP", "RP", PendingReportGenerationStateImpl.class), 
	
	/**
	 * Pending Approval State
	 *
	 */
	PENDING_APPROVAL("IP", "RC", PendingApprovalStateImpl.class), 
	
	/**
	 * Pending Completion State
	 *
	 */
	PENDING_COMPLETION("AP", "NA", PendingCompletionStateImpl.class), 
	
	/**
	 * Completed State
	 *
	 */
	COMPLETED("CM", "NA", null), 
	
	/**
	 * Forced Complete State
	 *
	 */
	FORCED_COMPLETE("FC", "NA", null), 
	
	/**
	 * Partially Complete State
	 *
	 */
	PARTIALLY_COMPLETE("PC", "NA", PartiallyCompleteStateImpl.class), 
	
	/**
	 * Expired State
	 *
	 */
	EXPIRED("EX", "NA", null), 
	
	/**
	 * Void State
	 *
	 */
	VOID("VO", "NA", null), 
	
	/**
	 * Cancelled State 
	 *
	 */
	CANCELLED("CN", "NA", null), 
	
	/**
	 * Failed State 
	 *
	 */
	FAILED("FL", "NA", null);
	
	/**
	 * Status Code  DB value 
	 */
	private String requestStatusCode;
	
	/**
	 * Sub status Code  DB value
	 */
	private String requestSubStatusCode;
	
	/**
	 * State pattern implementation class for the state
	 */
	private Class<?> stateClass;
	
	/**
	 * @param requestStatusCode
	 * @param requestSubStatusCode
	 * @param stateClass
	 */
	private IPSRStateEnum(String requestStatusCode, String requestSubStatusCode, Class<?> stateClass) {
		// The status and sub status pair is the key for a state. The four "IP" states differ only
		// by sub status, while each "NA" state has its own status code.
		this.requestStatusCode = requestStatusCode;
		this.requestSubStatusCode = requestSubStatusCode;
		// A null state class means the state has no implementation. IPSRStateFactory then throws
		// NotImplementedException for COMPLETED, FORCED_COMPLETE, EXPIRED, VOID, CANCELLED and
		// FAILED.
		this.stateClass = stateClass;
	}
	
	/**
	 * Get the IPSRStateEnum instance for the given review status and sub status
	 * 
	 * @param status - review request status
	 * @param subStatus - review request sub status
	 * @return ips review request status
	 */
	public final static IPSRStateEnum fromStatusCode(String status, String subStatus){
		// Iterate thru all the Enum definitions, to evaluate the given params
		for( IPSRStateEnum statusCode : IPSRStateEnum.values()){
			// return, when match found.
			if(statusCode.getRequestStatusCode().equals(status) &&  statusCode.getRequestSubStatusCode().equals(subStatus)){
				// Both codes must match exactly, and the comparison is case-sensitive. A null or
				// unknown code never matches, so callers must handle the null returned below.
				return statusCode;
			}
		}
		
		// no match found
		return null;
	}

	/**
	 * @return the requestStatusCode
	 */
	public String getRequestStatusCode() {
		return requestStatusCode;
	}

	/**
	 * @param requestStatusCode the requestStatusCode to set
	 */
	public void setRequestStatusCode(String requestStatusCode) {
		// Enum constants are shared across the whole JVM, so changing a code here changes every
		// later fromStatusCode lookup.
		this.requestStatusCode = requestStatusCode;
	}

	/**
	 * @return the requestSubStatusCode
	 */
	public String getRequestSubStatusCode() {
		return requestSubStatusCode;
	}

	/**
	 * @param requestSubStatusCode the requestSubStatusCode to set
	 */
	public void setRequestSubStatusCode(String requestSubStatusCode) {
		this.requestSubStatusCode = requestSubStatusCode;
	}

	/**
	 * @return the stateClass
	 */
	public Class<?> getStateClass() {
		return stateClass;
	}

	/**
	 * @param stateClass the stateClass to set
	 */
	public void setStateClass(Class<?> stateClass) {
		// IPSRStateFactory copies each state class once when it loads, so a change made here
		// afterwards does not reach the factory.
		this.stateClass = stateClass;
	}
}
