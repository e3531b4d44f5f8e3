package com.teldelor.pension.service.ipsr.domain;

/**
 * Completed state
 *
 *
 */
public interface CompletedState extends IPSRState {

}
