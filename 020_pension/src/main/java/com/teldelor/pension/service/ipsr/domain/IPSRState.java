package com.teldelor.pension.service.ipsr.domain;

/**
 * The is the base interface for all the states for the IPS review request 
 * These concrete implementation of each of the state interface extend the following  
 * interfaces based on the behavior on the specific state.
 * 
 * 	 Cancellable interface will provide cancel operation.
 *	 Completable interface will provide complete operation.
 * 
 * 
 *
 */
public interface IPSRState {

}
