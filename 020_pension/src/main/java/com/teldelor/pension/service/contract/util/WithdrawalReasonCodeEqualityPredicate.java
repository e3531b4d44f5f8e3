/*
 * Commons Collections predicate that matches WithdrawalReason objects whose reason code equals a
 * fixed, non-null code given at construction.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;

public class WithdrawalReasonCodeEqualityPredicate implements Predicate {

	private String code;

	public WithdrawalReasonCodeEqualityPredicate(String code) {
		if (code == null) {
			throw new IllegalArgumentException("Code was null");
		}
		this.code = code;
	}

	/**
	 * Null targets and targets that are not WithdrawalReason raise IllegalArgumentException
	 * instead of returning false; a reason with a null code never matches.
	 */
	public boolean evaluate(Object target) {

		if (target == null) {
			throw new IllegalArgumentException("Target was null");
		}

		if (target instanceof WithdrawalReason) {
			return StringUtils.equals(getCode(), ((WithdrawalReason) target)
					.getWithdrawalReasonCode());
		} else {
			throw new IllegalArgumentException(new StringBuffer(
					"Target class type [").append(target.getClass().getName())
					.append("] is not supported.").toString());
		}
	}

	public String getCode() {
		return code;
	}

}
