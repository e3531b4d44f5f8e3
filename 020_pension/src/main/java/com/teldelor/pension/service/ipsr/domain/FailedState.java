package com.teldelor.pension.service.ipsr.domain;

/**
 * Failed state
 *
 *
 */
public interface FailedState extends IPSRState {

}
