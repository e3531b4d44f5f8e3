/*
 * Holds a plan's four deferral limits and reports, through the base class's code lists, whether
 * alert, error or warning codes are present. planHistoryEquals compares the four limits one by one
 * with null-safe equality, so two instances whose limits are all null count as equal. The code
 * lists play no part in that comparison.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;

import java.math.BigDecimal;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

public class PlanDeferralLimits extends BasePlanData {

	private static final long serialVersionUID = 1L;
	public static final int PERCENTAGE_SCALE = 3;
	public static final int PERCENT_SCALE = 2;

	private BigDecimal deferralMinPercent;
	private BigDecimal deferralMaxPercent;
	private Integer deferralMaxAmount;
	private Boolean deferralIrsApplies;

	/**
	 * Returns true only when the alert code collection is non-null and has at least one element;
	 * null and empty both give false.
	 */
	@Override
	public boolean doAlertCodesExist() {
		if (CollectionUtils.isNotEmpty(getAlertCodes())) {
			return true;
		}

		return false;
	}

	/**
	 * Same null-or-empty rule, applied to the error codes.
	 */
	@Override
	public boolean doErrorCodesExist() {
		if (CollectionUtils.isNotEmpty(getErrorCodes())) {
			return true;
		}

		return false;
	}

	/**
	 * Same null-or-empty rule, applied to the warning codes.
	 */
	@Override
	public boolean doWarningCodesExist() {
		if (CollectionUtils.isNotEmpty(getWarningCodes())) {
			return true;
		}

		return false;
	}

	/**
	 * newData must be non-null, or the first getter call throws NullPointerException.
	 * BigDecimal.equals also compares scale, so a max percent of 5.0 against 5.00 counts as
	 * different, and a null Boolean differs from FALSE.
	 */
	public boolean planHistoryEquals(PlanDeferralLimits newData) {
		return ObjectUtils.equals(this.getDeferralIrsApplies(),
				newData.getDeferralIrsApplies())
				&& ObjectUtils.equals(this.getDeferralMaxAmount(),
						newData.getDeferralMaxAmount())
				&& ObjectUtils.equals(this.getDeferralMaxPercent(),
						newData.getDeferralMaxPercent())
				&& ObjectUtils.equals(this.getDeferralMinPercent(),
						newData.getDeferralMinPercent());
	}

	public String toHistoryString(PlanDeferralLimits oldData) {
		return "";
	}

	public Boolean getDeferralIrsApplies() {
		return deferralIrsApplies;
	}

	public void setDeferralIrsApplies(Boolean deferralIrsApplies) {
		this.deferralIrsApplies = deferralIrsApplies;
	}

	public BigDecimal getDeferralMaxPercent() {
		return deferralMaxPercent;
	}

	public void setDeferralMaxPercent(BigDecimal deferralMaxPercent) {
		this.deferralMaxPercent = deferralMaxPercent;
	}

	public Integer getDeferralMaxAmount() {
		return deferralMaxAmount;
	}

	public void setDeferralMaxAmount(Integer deferralMaxAmount) {
		this.deferralMaxAmount = deferralMaxAmount;
	}

	public BigDecimal getDeferralMinPercent() {
		return deferralMinPercent;
	}

	public void setDeferralMinPercent(BigDecimal deferralMinPercent) {
		this.deferralMinPercent = deferralMinPercent;
	}

}
