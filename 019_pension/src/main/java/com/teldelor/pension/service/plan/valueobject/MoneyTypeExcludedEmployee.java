/*
 * Holds one money type's employee-exclusion settings, five nullable Boolean flags plus
 * identifiers, and compares them with another instance for plan change history. planHistoryEquals
 * decides whether anything changed by calling the per-flag hasXChanged checks, each of which goes
 * through isBooleanEqual. toHistoryString reuses the same checks to build a text line that names
 * only the changed flags, using this instance's values. The isNewMoneyTypeExcludedEmployee flag
 * steers both methods: it can short-circuit the equality check, and it picks the NEW: or UPD:
 * prefix.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;

import org.apache.commons.lang.BooleanUtils;

public class MoneyTypeExcludedEmployee extends BasePlanData {

	/**
	 * Label pieces joined by toHistoryString; the length of SEPARATOR is also what gets cut off
	 * the end of the built text.
	 */
	public static final String SEPARATOR = ", ";
	public static final String OPEN_CURLY_BRACKET = "{";
	public static final String CLOSE_CURLY_BRACKET = "}";
	public static final String UNION = "Union: ";
	public static final String NON_RESIDENT_ALIENS = "Non-resident aliens: ";
	public static final String HIGHLY_COMPENSATED = "Highly compensated: ";
	public static final String LEASED = "Leased:";
	public static final String PART_TIME_OR_TEMPORARY = "Part-time / temporary: ";

	private static final long serialVersionUID = 1L;

	private String moneyTypeId;
	private String contractMoneyTypeShortName;
	private String contractMoneyTypeLongName;

	private Boolean union;
	private Boolean nonResidentAliens;
	private Boolean highlyCompensated;
	private Boolean leased;
	private Boolean partTimeOrTemporary;
	/**
	 * Starts false; when it is true on the instance planHistoryEquals is called on, incoming flags
	 * that are all explicitly false count as no change.
	 */
	private Boolean isNewMoneyTypeExcludedEmployee = false;
	private Boolean persistDataInd = false;

	public Boolean getIsNewMoneyTypeExcludedEmployee() {
		return isNewMoneyTypeExcludedEmployee;
	}

	public void setIsNewMoneyTypeExcludedEmployee(Boolean isNewMoneyTypeExcludedEmployee) {
		this.isNewMoneyTypeExcludedEmployee = isNewMoneyTypeExcludedEmployee;
	}

	public Boolean getPersistDataInd() {
		return persistDataInd;
	}

	public void setPersistDataInd(Boolean persistDataInd) {
		this.persistDataInd = persistDataInd;
	}

	public String getMoneyTypeId() {
		return moneyTypeId;
	}

	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	public String getContractMoneyTypeLongName() {
		return contractMoneyTypeLongName;
	}

	public void setContractMoneyTypeLongName(String contractMoneyTypeLongName) {
		this.contractMoneyTypeLongName = contractMoneyTypeLongName;
	}

	public String getContractMoneyTypeShortName() {
		return contractMoneyTypeShortName;
	}

	public void setContractMoneyTypeShortName(String contractMoneyTypeShortName) {
		this.contractMoneyTypeShortName = contractMoneyTypeShortName;
	}

	public Boolean getUnion() {
		return union;
	}

	public void setUnion(Boolean union) {
		this.union = union;
	}

	public Boolean getNonResidentAliens() {
		return nonResidentAliens;
	}

	public void setNonResidentAliens(Boolean nonResidentAliens) {
		this.nonResidentAliens = nonResidentAliens;
	}

	public Boolean getHighlyCompensated() {
		return highlyCompensated;
	}

	public void setHighlyCompensated(Boolean highlyCompensated) {
		this.highlyCompensated = highlyCompensated;
	}

	public Boolean getLeased() {
		return leased;
	}

	public void setLeased(Boolean leased) {
		this.leased = leased;
	}

	public Boolean getPartTimeOrTemporary() {
		return partTimeOrTemporary;
	}

	public void setPartTimeOrTemporary(Boolean partTimeOrTemporary) {
		this.partTimeOrTemporary = partTimeOrTemporary;
	}

	/**
	 * This object tracks no validation codes, so the alert, error and warning checks all report
	 * none.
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
	public boolean planHistoryEquals(MoneyTypeExcludedEmployee newData) {
		// A new record whose incoming five flags are all FALSE has nothing to record. A null flag
		// fails isFalse, so that case falls through to the per-flag checks.
		if (isNewMoneyTypeExcludedEmployee && BooleanUtils.isFalse(newData.getUnion())
				&& BooleanUtils.isFalse(newData.getNonResidentAliens())
				&& BooleanUtils.isFalse(newData.getHighlyCompensated()) && BooleanUtils.isFalse(newData.getLeased())
				&& BooleanUtils.isFalse(newData.getPartTimeOrTemporary())) {
			return true;
		} else if (hasUnionChanged(newData)) {
			// The first differing flag decides the result, and the remaining checks are skipped.
			return false;
		} else if (hasNonResidentAliensChanged(newData)) {
			return false;
		} else if (hasHighlyCompensatedChanged(newData)) {
			return false;
		} else if (hasLeasedChanged(newData)) {
			return false;
		} else if (hasPartTimeOrTemporaryChanged(newData)) {
			return false;
		} else {
			// Reached only when all five flags match under isBooleanEqual.
			return true;
		}
	}

	/**
	 * planHistoryEquals passes the new data to this parameter. The result only says whether the
	 * two sides differ, so which side is old does not matter.
	 */
	public boolean hasUnionChanged(MoneyTypeExcludedEmployee oldData) {
		return !isBooleanEqual(this.union, oldData.union);
	}

	public boolean hasNonResidentAliensChanged(MoneyTypeExcludedEmployee oldData) {
		return !isBooleanEqual(this.nonResidentAliens, oldData.nonResidentAliens);
	}

	public boolean hasHighlyCompensatedChanged(MoneyTypeExcludedEmployee oldData) {
		return !isBooleanEqual(this.highlyCompensated, oldData.highlyCompensated);
	}

	public boolean hasLeasedChanged(MoneyTypeExcludedEmployee oldData) {
		return !isBooleanEqual(this.leased, oldData.leased);
	}

	public boolean hasPartTimeOrTemporaryChanged(MoneyTypeExcludedEmployee oldData) {
		return !isBooleanEqual(this.partTimeOrTemporary, oldData.partTimeOrTemporary);
	}

	/**
	 * Two flags match only when both are TRUE or both are FALSE, so any null makes the pair
	 * unequal and reports a change. Example: (TRUE, TRUE) and (FALSE, FALSE) give true, while
	 * (TRUE, null) and (null, null) give false.
	 */
	public boolean isBooleanEqual(Boolean leftSide, Boolean rightSide) {
		// if we have someone with a Boolean with a value of true and someone
		// else is true, then we can safely say they are the same
		if (BooleanUtils.isTrue(leftSide) && BooleanUtils.isTrue(rightSide)) {
			return true;
		} else {
			// if the values aren't both true, we still need to check if they
			// are both false
			if (BooleanUtils.isFalse(leftSide) && BooleanUtils.isFalse(rightSide)) {
				return true;
			} else {
				return false;
			}
		}
	}

	public String toHistoryString(MoneyTypeExcludedEmployee oldData) {
		StringBuffer buffer = new StringBuffer();
		String changeType = null;
		MoneyTypeExcludedEmployee data = null;
		// Only the prefix depends on the old data's new-record flag; the values written always
		// come from this instance.
		if (oldData.isNewMoneyTypeExcludedEmployee) {
			changeType = "NEW:";
			data = this;
		} else {
			changeType = "UPD:";
			data = this;
		}

		buffer.append(changeType);
		// StringBuffer appends a null short name as the text "null".
		buffer.append(data.getContractMoneyTypeShortName());
		buffer.append(OPEN_CURLY_BRACKET);

		// Each changed flag adds "Label: Yes" or "Label: No" followed by SEPARATOR, and
		// BooleanUtils.isTrue maps a null flag to No. Example: union changed to TRUE and leased
		// changed to FALSE give "UPD:ABC{Union: Yes, Leased:No, " before trimming.
		if (hasUnionChanged(oldData)) {
			buffer.append(UNION + (BooleanUtils.isTrue(this.getUnion()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}
		if (hasNonResidentAliensChanged(oldData)) {
			buffer.append(NON_RESIDENT_ALIENS + (BooleanUtils.isTrue(this.getNonResidentAliens()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}
		if (hasHighlyCompensatedChanged(oldData)) {
			buffer.append(HIGHLY_COMPENSATED + (BooleanUtils.isTrue(this.getHighlyCompensated()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}

		if (hasLeasedChanged(oldData)) {
			buffer.append(LEASED + (BooleanUtils.isTrue(this.getLeased()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}
		if (hasPartTimeOrTemporaryChanged(oldData)) {
			buffer.append(PART_TIME_OR_TEMPORARY + (BooleanUtils.isTrue(this.getPartTimeOrTemporary()) ? "Yes" : "No"));
			buffer.append(SEPARATOR);
		}
		String returnString = buffer.toString();
		// Drops the separator left by the last appended entry and then closes the brace, so the
		// example above becomes "UPD:ABC{Union: Yes, Leased:No}".
		returnString = returnString.substring(0, returnString.length() - (SEPARATOR).length());
		returnString += CLOSE_CURLY_BRACKET;
		return returnString;

	}

}
