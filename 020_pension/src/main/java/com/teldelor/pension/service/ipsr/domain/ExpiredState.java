package com.teldelor.pension.service.ipsr.domain;

/**
 * Expired state
 *
 *
 */
public interface ExpiredState extends IPSRState {

}
