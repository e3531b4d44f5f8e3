package com.teldelor.pension.service.ipsr.domain;

/**
 * Partially Complete state for the IPS review request
 * 
 *
 */
public interface PartiallyCompleteState extends IPSRState, Completable, Cancellable {

	
	
}
