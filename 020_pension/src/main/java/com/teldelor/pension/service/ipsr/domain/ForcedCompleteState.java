package com.teldelor.pension.service.ipsr.domain;

/**
 * ForcedComplete state
 *
 *
 */
public interface ForcedCompleteState extends IPSRState {

}
