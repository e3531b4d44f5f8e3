/*
 * Collects password reset failures as a map from each restriction to the throwable that explains
 * it, and several such exceptions can be merged into one.
 */
package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;

import java.util.Map;

public class PasswordResetEligibilityException extends Exception{
	private final Map<PasswordResetRequestEntity.RequestRestriction, Throwable> errorMap;
	
	
	public PasswordResetEligibilityException(final Map<PasswordResetRequestEntity.RequestRestriction, Throwable> errorMap){
		this.errorMap = errorMap;
	}
	
	public Map<PasswordResetRequestEntity.RequestRestriction, Throwable> getCauses(){
		return this.errorMap;
	}
	
	/**
	 * Copies the other exception's causes into this map and overwrites entries that have the same
	 * restriction. The map given to the constructor must be mutable, or putAll fails.
	 */
	void putAll(PasswordResetEligibilityException toBeCombined){
		this.errorMap.putAll(toBeCombined.errorMap);
	}
	
	@Override
	public String toString(){
		return super.toString() + '\n'+this.getCauses();
	}
	
}
