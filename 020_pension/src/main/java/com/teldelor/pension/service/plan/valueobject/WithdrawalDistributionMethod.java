/*
 * Holds a plan's withdrawal distribution choices as five Boolean indicators plus a whole-dollar
 * minimum amount, and compares two instances field by field. planHistoryEquals and toHistoryString
 * both depend on the per-field has...Changed checks. Those checks use isBooleanEqual for the
 * indicators and ObjectUtils.equals for the amount. toHistoryString writes a comma-separated list
 * of only the fields that differ, each showing this instance's current value.
 * withdrawalStatusReasonCode takes part in neither comparison.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;

import java.text.DecimalFormat;
import java.text.Format;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * Withdrawal Distribution Method class.
 * 
 */
public class WithdrawalDistributionMethod extends BasePlanData {
	private static final long serialVersionUID = 1L;

	/**
	 * Every entry in toHistoryString is followed by this separator, and its length is used to trim
	 * the final one, so the trim follows any change to it.
	 */
	public static final String SEPARATOR = ", ";
	public static final String OPEN_CURLY_BRACKET = "{";
	public static final String CLOSE_CURLY_BRACKET = "}";
	public static final String LUMP_SUM = "Lump sum: ";
	public static final String INSTALLMENTS = "Installments: ";
	public static final String ANNUITY = "Annuity: ";
	public static final String PARTIAL_WITHDRAWAL = "Partial withdrawal:";
	public static final String OTHER = "Other: ";
	/**
	 * The formatted amount is appended right after the dollar sign, giving text such as " minimum
	 * $1,500".
	 */
	public static final String MINIMUM_WITHDRAWAL = " minimum $";

	/**
	 * Indicators start as FALSE rather than null because isBooleanEqual treats a null on either
	 * side as a difference. Two fresh instances therefore compare equal.
	 */
	private Boolean lumpSumIndicator = Boolean.FALSE;
	private Boolean installmentsIndicator = Boolean.FALSE;
	private Boolean annuityIndicator = Boolean.FALSE;
	private Boolean partialWithdrawalIndicator = Boolean.FALSE;
	private Boolean otherIndicator = Boolean.FALSE;
	/**
	 * Compared with ObjectUtils.equals, so two nulls count as equal here, unlike the Boolean
	 * indicators.
	 */
	private Integer minWithdrawalAmount = Integer.valueOf(0);
	/**
	 * Not read by planHistoryEquals or toHistoryString, so changing it is never reported as a
	 * history change.
	 */
	private Boolean withdrawalStatusReasonCode;

	/**
	 * @return the lumpSumIndicator
	 */
	public Boolean getLumpSumIndicator() {
		return lumpSumIndicator;
	}

	/**
	 * @param lumpSumIndicator
	 *            the lumpSumIndicator to set
	 */
	public void setLumpSumIndicator(Boolean lumpSumIndicator) {
		this.lumpSumIndicator = lumpSumIndicator;
	}

	/**
	 * @return the installmentsIndicator
	 */
	public Boolean getInstallmentsIndicator() {
		return installmentsIndicator;
	}

	/**
	 * @param installmentsIndicator
	 *            the installmentsIndicator to set
	 */
	public void setInstallmentsIndicator(Boolean installmentsIndicator) {
		this.installmentsIndicator = installmentsIndicator;
	}

	/**
	 * @return the annuityIndicator
	 */
	public Boolean getAnnuityIndicator() {
		return annuityIndicator;
	}

	/**
	 * @param annuityIndicator
	 *            the annuityIndicator to set
	 */
	public void setAnnuityIndicator(Boolean annuityIndicator) {
		this.annuityIndicator = annuityIndicator;
	}

	/**
	 * @return the partialWithdrawalIndicator
	 */
	public Boolean getPartialWithdrawalIndicator() {
		return partialWithdrawalIndicator;
	}

	/**
	 * @param partialWithdrawalIndicator
	 *            the partialWithdrawalIndicator to set
	 */
	public void setPartialWithdrawalIndicator(Boolean partialWithdrawalIndicator) {
		this.partialWithdrawalIndicator = partialWithdrawalIndicator;
	}

	/**
	 * @return the otherIndicator
	 */
	public Boolean getOtherIndicator() {
		return otherIndicator;
	}

	/**
	 * @param otherIndicator
	 *            the otherIndicator to set
	 */
	public void setOtherIndicator(Boolean otherIndicator) {
		this.otherIndicator = otherIndicator;
	}

	/**
	 * @return the minWithdrawalAmount
	 */
	public Integer getMinWithdrawalAmount() {
		return minWithdrawalAmount;
	}

	/**
	 * @param minWithdrawalAmount
	 *            the minWithdrawalAmount to set
	 */
	public void setMinWithdrawalAmount(Integer minWithdrawalAmount) {
		this.minWithdrawalAmount = minWithdrawalAmount;
	}

	/**
	 * @return the withdrawalStatusReasonCode
	 */
	public Boolean getWithdrawalStatusReasonCode() {
		return withdrawalStatusReasonCode;
	}

	/**
	 * @param withdrawalStatusReasonCode
	 *            the withdrawalStatusReasonCode to set
	 */
	public void setWithdrawalStatusReasonCode(Boolean withdrawalStatusReasonCode) {
		this.withdrawalStatusReasonCode = withdrawalStatusReasonCode;
	}

	/**
	 * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#
	 *      doAlertCodesExist()
	 */
	@Override
	public boolean doAlertCodesExist() {
		// CollectionUtils.isNotEmpty treats a null list as empty, so a null alert list yields
		// false. The error and warning checks below work the same way.
		if (CollectionUtils.isNotEmpty(getAlertCodes())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#
	 *      doErrorCodesExist()
	 */
	@Override
	public boolean doErrorCodesExist() {
		if (CollectionUtils.isNotEmpty(getErrorCodes())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#
	 *      doWarningCodesExist()
	 */
	@Override
	public boolean doWarningCodesExist() {
		if (CollectionUtils.isNotEmpty(getWarningCodes())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns false at the first of the six compared fields that differs; the order does not
	 * change the result. Each check is symmetric, so it does not matter which instance is the
	 * receiver.
	 */
	public boolean planHistoryEquals(WithdrawalDistributionMethod newData) {

		if (hasLumpSumIndicatorChanged(newData)) {
			return false;
		}
		if (hasInstallmentsIndicatorChanged(newData)) {
			return false;
		}
		if (hasAnnuityIndicatorChanged(newData)) {
			return false;
		}
		if (hasPartialWithdrawalIndicatorChanged(newData)) {
			return false;
		}
		if (hasOtherIndicatorChanged(newData)) {
			return false;
		}
		if (hasMinWithdrawalAmountChanged(newData)) {
			return false;
		}
		return true;
	}

	/**
	 * Each change check reads the other instance's private field directly, so the argument must
	 * not be null.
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

	public boolean hasMinWithdrawalAmountChanged(WithdrawalDistributionMethod oldData) {
		return !ObjectUtils.equals(this.minWithdrawalAmount, oldData.minWithdrawalAmount);
	}

	// Helper Methods
	public boolean isBooleanEqual(Boolean leftSide, Boolean rightSide) {
		// Equal only when both are TRUE or both are FALSE. A null on either side, including null
		// against null, counts as unequal, so (null, null) reports a change.
		if (BooleanUtils.isTrue(leftSide) && BooleanUtils.isTrue(rightSide)) {
			return true;
		}

		if (BooleanUtils.isFalse(leftSide) && BooleanUtils.isFalse(rightSide)) {
			return true;
		}

		return false;
	}

	public String toHistoryString(WithdrawalDistributionMethod oldData) {
		StringBuilder buffer = new StringBuilder();
		// Records whether the partial withdrawal entry was already written, so the minimum amount
		// block does not write it a second time.
		boolean isPartialWithdrawalIndicatorChanged = false;
		// Lump sum indicator
		if (hasLumpSumIndicatorChanged(oldData)) {
			// Reached only when the indicator differs from oldData; a null indicator is written
			// as "No".
			buffer.append(LUMP_SUM + (BooleanUtils.isTrue(getLumpSumIndicator()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}

		// Installments indicator
		if (hasInstallmentsIndicatorChanged(oldData)) {
			buffer.append(INSTALLMENTS + (BooleanUtils.isTrue(getInstallmentsIndicator()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}

		// Annuity indicator
		if (hasAnnuityIndicatorChanged(oldData)) {
			buffer.append(ANNUITY + (BooleanUtils.isTrue(getAnnuityIndicator()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}

		// Partial withdrawal indicator
		if (hasPartialWithdrawalIndicatorChanged(oldData)) {
			isPartialWithdrawalIndicatorChanged = true;
			buffer.append(PARTIAL_WITHDRAWAL + (BooleanUtils.isTrue(getPartialWithdrawalIndicator()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}

		// Min Withdrawal Amount
		if (hasMinWithdrawalAmountChanged(oldData)) {
			// The minimum amount is always shown with the partial withdrawal status. When only the
			// amount changed, the current status is written first, e.g. "Partial withdrawal:Yes,
			// minimum $2,500".
			if (!isPartialWithdrawalIndicatorChanged) {
				buffer.append(PARTIAL_WITHDRAWAL + (BooleanUtils.isTrue(getPartialWithdrawalIndicator()) ? "Yes" : "No"));
				buffer.append(SEPARATOR);
			}
			// When the new amount is null, no minimum entry is written even though a change was
			// detected. The partial withdrawal status above may still have been added.
			if (getMinWithdrawalAmount() != null) {
				// This pattern groups thousands with commas and drops decimals, so 12500 becomes
				// "12,500" and 0 becomes "0".
				java.text.Format dollarFormat = new DecimalFormat("###,##0");
				buffer.append(MINIMUM_WITHDRAWAL
						+ (getMinWithdrawalAmount() == null ? "" : dollarFormat.format(getMinWithdrawalAmount())));
				buffer.append(SEPARATOR);
			}
		}

		// Other indicator
		if (hasOtherIndicatorChanged(oldData)) {
			// The other indicator is written last, after the minimum amount entry, regardless of
			// the order of the fields.
			buffer.append(OTHER + (BooleanUtils.isTrue(getOtherIndicator()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}

		String returnString = buffer.toString();

		// Strip off last separator
		if (returnString.length() > 0) {
			// Every entry ends with SEPARATOR, so removing its length drops only the trailing ",
			// ". For example, "Annuity: Yes, " becomes "Annuity: Yes". If nothing changed, the
			// empty string is returned as is.
			returnString = returnString.substring(0, returnString.length() - SEPARATOR.length());
		}

		return returnString;
	}
}
