/*
 * Holds a plan's withdrawal distribution options, five Boolean indicators that default to false
 * and a minimum withdrawal amount that defaults to 0.00, and compares two instances for plan
 * change history. planHistoryEquals stops at the first field that differs, using the per-field
 * hasXChanged checks. The indicator checks go through isBooleanEqual, and the amount check uses
 * BigDecimal comparison. toHistoryString reuses those checks to list only the changed fields, with
 * this instance's values, separated by commas.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;

import java.math.BigDecimal;

import org.apache.commons.lang.BooleanUtils;

public class WithdrawalDistributionMethod extends BasePlanData {

	private static final long serialVersionUID = 1L;

	public static final String SEPARATOR = ", ";
	public static final String OPEN_CURLY_BRACKET = "{";
	public static final String CLOSE_CURLY_BRACKET = "}";
	public static final String LUMP_SUM = "Lump-sum: ";
	public static final String INSTALLMENTS = "Installments: ";
	public static final String ANNUITY = "Annuity: ";
	public static final String PARTIAL_WITHDRAWAL = "Partial withdrawal:";
	public static final String OTHER = "Other: ";
	public static final String MINIMUM_WITHDRAWAL = "Minimum$: ";

	private Boolean lumpSumIndicator = false;
	private Boolean installmentsIndicator = false;
	private Boolean annuityIndicator = false;
	private Boolean partialWithdrawalIndicator = false;
	private Boolean otherIndicator = false;
	/**
	 * The String constructor keeps scale 2, so the default displays as 0.00.
	 */
	private BigDecimal minWithdrawalAmount = new BigDecimal("0.00");

	public Boolean getLumpSumIndicator() {
		return lumpSumIndicator;
	}

	public void setLumpSumIndicator(Boolean lumpSumIndicator) {
		this.lumpSumIndicator = lumpSumIndicator;
	}

	public Boolean getInstallmentsIndicator() {
		return installmentsIndicator;
	}

	public void setInstallmentsIndicator(Boolean installmentsIndicator) {
		this.installmentsIndicator = installmentsIndicator;
	}

	public Boolean getAnnuityIndicator() {
		return annuityIndicator;
	}

	public void setAnnuityIndicator(Boolean annuityIndicator) {
		this.annuityIndicator = annuityIndicator;
	}

	public Boolean getPartialWithdrawalIndicator() {
		return partialWithdrawalIndicator;
	}

	public void setPartialWithdrawalIndicator(Boolean partialWithdrawalIndicator) {
		this.partialWithdrawalIndicator = partialWithdrawalIndicator;
	}

	public Boolean getOtherIndicator() {
		return otherIndicator;
	}

	public void setOtherIndicator(Boolean otherIndicator) {
		this.otherIndicator = otherIndicator;
	}

	public BigDecimal getMinWithdrawalAmount() {
		return minWithdrawalAmount;
	}

	public void setMinWithdrawalAmount(BigDecimal minWithdrawalAmount) {
		this.minWithdrawalAmount = minWithdrawalAmount;
	}

	/**
	 * Text form used in the history output: empty for a null amount, otherwise
	 * BigDecimal.toString, so an amount of 250.00 prints as "250.00".
	 */
	public String getMinWithdrawalAmountDisplay() {
		if (minWithdrawalAmount == null) {
			return "";
		} else {
			return minWithdrawalAmount.toString();
		}

	}

	/**
	 * None of the alert, error or warning code checks report codes for this object.
	 */
	@Override
	public boolean doAlertCodesExist() {
		return false;
	}

	@Override
	public boolean doErrorCodesExist() {
		return false;
	}

	@Override
	public boolean doWarningCodesExist() {
		return false;
	}

	/**
	 * @return true if same as old Plan change entity False if different
	 */
	public boolean planHistoryEquals(WithdrawalDistributionMethod newData) {
		// Fields are checked in a fixed order, and the first difference returns false; true comes
		// back only when all six fields match.
		if (this.hasLumpSumIndicatorChanged(newData)) {
			return false;
		} else if (this.hasInstallmentsIndicatorChanged(newData)) {
			return false;
		} else if (this.hasAnnuityIndicatorChanged(newData)) {
			return false;
		} else if (this.hasPartialWithdrawalIndicatorChanged(newData)) {
			return false;
		} else if (this.hasOtherIndicatorChanged(newData)) {
			return false;
		} else if (this.hasMinWithdrawalAmountChanged(newData)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * planHistoryEquals passes the new data to this parameter, and the result is the same
	 * whichever side is old.
	 */
	public boolean hasLumpSumIndicatorChanged(WithdrawalDistributionMethod oldData) {
		return !isBooleanEqual(this.lumpSumIndicator, oldData.lumpSumIndicator);
	}
	
	public boolean hasInstallmentsIndicatorChanged(WithdrawalDistributionMethod oldData) {
		return !isBooleanEqual(this.installmentsIndicator, oldData.installmentsIndicator);
	}
	
	public boolean hasAnnuityIndicatorChanged(WithdrawalDistributionMethod oldData) {
		return !isBooleanEqual(this.annuityIndicator, oldData.annuityIndicator);
	}

	public boolean hasPartialWithdrawalIndicatorChanged(WithdrawalDistributionMethod oldData) {
		return !isBooleanEqual(this.partialWithdrawalIndicator, oldData.partialWithdrawalIndicator);
	}

	public boolean hasOtherIndicatorChanged(WithdrawalDistributionMethod oldData) {
		return !isBooleanEqual(this.otherIndicator, oldData.otherIndicator);
	}

	/**
	 * When either amount is null, == compares references, so two nulls mean unchanged and a single
	 * null means changed. Otherwise compareTo ignores scale, so 5.0 and 5.00 count as unchanged,
	 * which equals would not do.
	 */
	public boolean hasMinWithdrawalAmountChanged(WithdrawalDistributionMethod oldData) {
		if (minWithdrawalAmount == null || oldData.minWithdrawalAmount == null) {
			return minWithdrawalAmount != oldData.minWithdrawalAmount;
		}
		return minWithdrawalAmount.compareTo(oldData.minWithdrawalAmount) !=  0 ;
	}


	/**
	 * Same rule as the money type exclusion class: two flags are equal only when both are TRUE or
	 * both are FALSE, so a null on either side reports a change.
	 */
	public boolean isBooleanEqual(Boolean leftSide, Boolean rightSide) {
		// if we have someone with a Boolean with a value of true and someone else is true, then we can safely say they are the same
		if ( BooleanUtils.isTrue(leftSide) && BooleanUtils.isTrue(rightSide) ) {
			return true;
		} else {
			// if the values aren't both true, we still need to check if they are both false
			if ( BooleanUtils.isFalse(leftSide) && BooleanUtils.isFalse(rightSide) ) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public String toHistoryString(WithdrawalDistributionMethod oldData) {
		StringBuffer buffer = new StringBuffer();

		// The output has no prefix or braces. Each changed field appears as "Label: Yes" or
		// "Label: No", joined by SEPARATOR. The minimum amount is listed before Other, which
		// differs from the order in planHistoryEquals.
		if (hasLumpSumIndicatorChanged(oldData)) {
			buffer.append(LUMP_SUM + (this.getLumpSumIndicator() ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}
		if (hasInstallmentsIndicatorChanged(oldData)) {
			buffer.append(INSTALLMENTS + (this.getInstallmentsIndicator() ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}
		if (hasAnnuityIndicatorChanged(oldData)) {
			buffer.append(ANNUITY + (this.getAnnuityIndicator() ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}
		if (hasPartialWithdrawalIndicatorChanged(oldData)) {
			buffer.append(PARTIAL_WITHDRAWAL + (this.getPartialWithdrawalIndicator() ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}
		// The amount goes through getMinWithdrawalAmountDisplay, so a null new amount prints as
		// "Minimum$: " with nothing after it.
		if (hasMinWithdrawalAmountChanged(oldData)) {
			buffer.append(MINIMUM_WITHDRAWAL + getMinWithdrawalAmountDisplay());
			buffer.append(SEPARATOR);
		}
		if (hasOtherIndicatorChanged(oldData)) {
			buffer.append(OTHER + (this.getOtherIndicator() ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}

		String returnString = buffer.toString();
		// Removes the separator after the last entry. Example: lump sum changed to TRUE and amount
		// changed to 250.00 give "Lump-sum: Yes, Minimum$: 250.00".
		returnString = returnString.substring(0, returnString.length() - (SEPARATOR).length());

		return returnString;
	}

}
