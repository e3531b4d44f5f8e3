package com.teldelor.pension.service.ipsr.domain;

/**
 * Cancelled state
 *
 *
 */
public interface CancelledState extends IPSRState {

}
