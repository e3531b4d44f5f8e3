/*
 * Holds a plan's automatic contribution increase settings: whom they apply to, the effective and
 * apply dates, and the default and maximum increase percents. planHistoryEquals reports whether
 * all six settings match another record, and getAciAppliesToDisplay turns the stored applies-to
 * code into display text. toHistoryString produces no text.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.util.PlanUtils;
import com.teldelor.pension.service.contract.valueobject.BasePlanData;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds the plan's automatic contribution increase information.
 */
public class PlanAutoContributionIncrease extends BasePlanData {
	private static final long serialVersionUID = 1L;
	/**
	 * These are the codes stored in appliesTo, and each one is paired with the display string
	 * below that getAciAppliesToDisplay returns for it.
	 */
	public static final String APPLY_TO_PPT_ALL_PARTICIPANT_CODE = "AL";
	public static final String APPLY_TO_PPT_NEW_PARTICIPANT_CODE = "NE";
	public static final String APPLY_TO_PPT_AUTO_ENROLLED_PARTICIPANTS_CODE = "AU";
	public static final String APPLY_TO_PPT_ALL_PARTICIPANT_DISPLAY = "All participants";
	public static final String APPLY_TO_PPT_NEW_PARTICIPANT_DISPlAY = "New participants only";
	public static final String APPLY_TO_PPT_AUTO_ENROLLED_PARTICIPANTS_DISPLAY =  "Automatically-enrolled participants that have not made an election";


	/**
	 * Expected to hold one of the three APPLY_TO_PPT codes, and any other value displays as empty
	 * text.
	 */
	private String appliesTo;
	private Date effectiveDate;
	private DayOfYear annualApplyDate;
	private BigDecimal defaultIncreasePercent;
	private BigDecimal defaultAutoIncreaseMaxPercent;
	private Date newParticipantApplyDate;

	/**
	 * Each of the three code checks returns true only when the inherited list is non-null and
	 * non-empty.
	 */
	@Override
	public boolean doAlertCodesExist() {
		if (CollectionUtils.isNotEmpty(getAlertCodes())) {
			return true;
		}
		return false;
	}

	@Override
	public boolean doErrorCodesExist() {
		if (CollectionUtils.isNotEmpty(getErrorCodes())) {
			return true;
		}
		return false;
	}

	@Override
	public boolean doWarningCodesExist() {
		if (CollectionUtils.isNotEmpty(getWarningCodes())) {
			return true;
		}
		return false;
	}

	/**
	 * True only when every field matches. StringUtils.equals and ObjectUtils.equals treat two
	 * nulls as a match and null against a value as a mismatch. The two percents are compared
	 * through PlanUtils.autoIncreasePercentEquals rather than BigDecimal.equals.
	 */
	public boolean planHistoryEquals(PlanAutoContributionIncrease newData) {

		return StringUtils.equals(getAppliesTo(), newData.getAppliesTo())
				&& ObjectUtils.equals(getAnnualApplyDate(),
						newData.getAnnualApplyDate())
				&& PlanUtils.autoIncreasePercentEquals(
						getDefaultAutoIncreaseMaxPercent(),
						newData.getDefaultAutoIncreaseMaxPercent())
				&& PlanUtils.autoIncreasePercentEquals(
						getDefaultIncreasePercent(),
						newData.getDefaultIncreasePercent())
				&& ObjectUtils.equals(getEffectiveDate(),
						newData.getEffectiveDate())
				&& ObjectUtils.equals(getNewParticipantApplyDate(),
						newData.getNewParticipantApplyDate());

	}

	/**
	 * Returns an empty string whatever oldData holds.
	 */
	public String toHistoryString(PlanAutoContributionIncrease oldData) {
		return "";
	}

	public String getAppliesTo() {
		return appliesTo;
	}

	public void setAppliesTo(String aciAppliesTo) {
		this.appliesTo = aciAppliesTo;
	}

	public Date getNewParticipantApplyDate() {
		return newParticipantApplyDate;
	}

	/**
	 * The value goes into newParticipantApplyDate whatever the parameter is called.
	 */
	public void setNewParticipantApplyDate(Date aciAppliesToEffectiveDate) {
		this.newParticipantApplyDate = aciAppliesToEffectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date aciEffectiveDate) {
		this.effectiveDate = aciEffectiveDate;
	}

	public DayOfYear getAnnualApplyDate() {
		return annualApplyDate;
	}

	public void setAnnualApplyDate(DayOfYear aciAppliesToEffectiveDate) {
		this.annualApplyDate = aciAppliesToEffectiveDate;
	}

	public BigDecimal getDefaultIncreasePercent() {
		return defaultIncreasePercent;
	}

	public void setDefaultIncreasePercent(BigDecimal aciDefaultIncreasePercent) {
		this.defaultIncreasePercent = aciDefaultIncreasePercent;
	}

	public BigDecimal getDefaultAutoIncreaseMaxPercent() {
		return defaultAutoIncreaseMaxPercent;
	}

	public void setDefaultAutoIncreaseMaxPercent(
			BigDecimal aciDefaultAutoIncreaseMaxPercent) {
		this.defaultAutoIncreaseMaxPercent = aciDefaultAutoIncreaseMaxPercent;
	}

	/**
	 * Maps appliesTo to display text by exact, case-sensitive match. Example: "NE" gives "New
	 * participants only", while null or any unlisted code falls through to an empty string.
	 */
	public String getAciAppliesToDisplay() {


		if (StringUtils.equals(APPLY_TO_PPT_ALL_PARTICIPANT_CODE,
				getAppliesTo())) {
			return APPLY_TO_PPT_ALL_PARTICIPANT_DISPLAY;
		} else if (StringUtils.equals(APPLY_TO_PPT_NEW_PARTICIPANT_CODE,
				getAppliesTo())) {
			return APPLY_TO_PPT_NEW_PARTICIPANT_DISPlAY;

		} else if (StringUtils.equals(APPLY_TO_PPT_AUTO_ENROLLED_PARTICIPANTS_CODE,
				getAppliesTo())) {
			return APPLY_TO_PPT_AUTO_ENROLLED_PARTICIPANTS_DISPLAY;
		}
		return "";

	}

}
