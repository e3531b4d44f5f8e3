/*
 * Holds one money type's employee exclusion flags (union, nonresident aliens, highly compensated,
 * leased, other) with its identifying names, and compares two such records for plan history.
 * planHistoryEquals decides whether a change needs recording by running the per-flag has...Changed
 * checks, which all rest on isBooleanEqual. toHistoryString then writes the differing flags as one
 * NEW or UPD line. The isNewMoneyTypeExcludedEmployee flag steers both methods, and equality
 * between records depends on the short name alone.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * MoneyTypeExcludedEmployee
 * String moneyTypeId;
 * String contractMoneyTypeShortName;
 * String contractMoneyTypeLongName;
 * Boolean union; // true or false
 * Boolean nonResidentAliens; // true or false
 * Boolean highlyCompensated; // true or false
 * Boolean leased; // true or false
 * Boolean other; // true or false
 */
public class MoneyTypeExcludedEmployee extends BasePlanData {

	/**
	 * The separator and brackets frame the flag list built by toHistoryString, and the separator's
	 * length is also used to trim the last one off.
	 */
	public static final String SEPARATOR =", ";
	public static final String OPEN_CURLY_BRACKET ="{";
	public static final String CLOSE_CURLY_BRACKET ="}";

	public static final String UNION ="Union: ";
	public static final String NON_RESIDENT_ALIENS ="Nonresident aliens: ";
	public static final String HIGHLY_COMPENSATED ="Highly compensated: ";
	public static final String LEASED ="Leased:";
	public static final String OTHER ="Other: ";

	private static final long serialVersionUID = 1L;
	private String moneyTypeId;
	private String contractMoneyTypeShortName;
	private String contractMoneyTypeLongName;
	/**
	 * Flags start false rather than null because isBooleanEqual treats a null as unequal to
	 * anything, so a null flag would always count as changed.
	 */
	private Boolean union = false;
	private Boolean nonResidentAliens = false;
	private Boolean highlyCompensated = false;
	private Boolean leased = false;
	private Boolean other = false;
    /**
     * On the receiver this lets planHistoryEquals treat an all-false newData as unchanged; on
     * toHistoryString's argument it selects the NEW prefix.
     */
    private Boolean isNewMoneyTypeExcludedEmployee = false;

    /**
     * Controls whether or not exclusion information
     * for the specific money type should be persisted to database
     */
    private Boolean persistDataInd = false;

    /**
     * Flags whether or not the money type of the data should be allow to be selected
     * in the drop down of MoneyTypeExcludedEmployee page.
     */
    private Boolean selectedMoneyType = false;

	/**
	 * Is new Exclude employee flag
	 */
	public Boolean getIsNewMoneyTypeExcludedEmployee() {
		return this.isNewMoneyTypeExcludedEmployee;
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
	public Boolean getOther() {
		return other;
	}
	public void setOther(Boolean other) {
		this.other = other;
	}

	/**
	 * Each of the three code checks returns true only when the inherited list is non-null and has
	 * an element, since CollectionUtils treats null as empty.
	 */
	@Override
	public boolean doAlertCodesExist(){
		if (CollectionUtils.isNotEmpty(getAlertCodes())) {
			return true;
		}
		return false;
	}

	@Override
	public boolean doErrorCodesExist(){
		if (CollectionUtils.isNotEmpty(getErrorCodes())) {
			return true;
		}
		return false;
	}

	@Override
	public boolean doWarningCodesExist(){
		if (CollectionUtils.isNotEmpty(getWarningCodes()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns true when no history entry is needed. A new record whose incoming flags are all
	 * false counts as unchanged; otherwise the five flags are compared in order and the first
	 * difference returns false. newData is passed to the helpers as their oldData argument.
	 */
	public boolean planHistoryEquals(MoneyTypeExcludedEmployee newData){



		// BooleanUtils.isFalse is false for null, so a null incoming flag skips this shortcut and
		// falls through to the per-flag comparison.
		if(isNewMoneyTypeExcludedEmployee
				&& BooleanUtils.isFalse(newData.getUnion())
				&& BooleanUtils.isFalse(newData.getNonResidentAliens())
				&& BooleanUtils.isFalse(newData.getHighlyCompensated())
				&& BooleanUtils.isFalse(newData.getLeased())
				&& BooleanUtils.isFalse(newData.getOther())){
			return true;
		}

		if(hasUnionChanged(newData)){
			return false;
		}

		if(hasNonResidentAliensChanged(newData)){
			return false;
		}

		if(hasHighlyCompensatedChanged(newData)){
			return false;
		}

		if(hasLeasedChanged(newData)){
			return false;
		}

		if(hasOtherChanged(newData)){
			return false;
		}

		return true;
	}

	public boolean hasUnionChanged(MoneyTypeExcludedEmployee oldData)
	{
		return !isBooleanEqual(union,oldData.union);
	}

	public boolean hasNonResidentAliensChanged(MoneyTypeExcludedEmployee oldData)
	{
		return !isBooleanEqual(nonResidentAliens,oldData.nonResidentAliens);
	}

	public boolean hasHighlyCompensatedChanged(MoneyTypeExcludedEmployee oldData)
	{
		return !isBooleanEqual(highlyCompensated,oldData.highlyCompensated);
	}

	public boolean hasLeasedChanged(MoneyTypeExcludedEmployee oldData)
	{
		return !isBooleanEqual(leased,oldData.leased);
	}

	public boolean hasOtherChanged(MoneyTypeExcludedEmployee oldData)
	{
		return !isBooleanEqual(other,oldData.other);
	}


	/**
	 * Equal only when both are TRUE or both are FALSE, so any null gives false, even null against
	 * null. Example: (false, null) returns false, so hasLeasedChanged would report a change.
	 */
	public boolean isBooleanEqual(Boolean leftSide, Boolean rightSide)
	{
		if(BooleanUtils.isTrue(leftSide) && BooleanUtils.isTrue(rightSide))
		{
			return true;
		}

		if(BooleanUtils.isFalse(leftSide) && BooleanUtils.isFalse(rightSide))
		{
			return true;
		}

		return false;
	}

	/**
	 * Builds the history text listing the exclusion flags that differ from oldData.

				Sample as follows:
				"NEW: 401(a){Union: Yes, Nonresident aliens: Yes, Leased:Yes}",
				"UPD: 401(k){Other: No}"
	 */


	public String toHistoryString(MoneyTypeExcludedEmployee oldData)
	{
		StringBuffer buffer = new StringBuffer();

		String changeType = null;
		MoneyTypeExcludedEmployee data = null;
		// The NEW or UPD prefix comes from the argument's new-record flag, while the short name
		// and every Yes/No value come from this object.
		if(oldData.isNewMoneyTypeExcludedEmployee)
		{
			changeType = "NEW: ";
			data = this;
		}
		else
		{
			changeType = "UPD: ";
			data = this;
		}

		buffer.append(changeType).append(data.getContractMoneyTypeShortName())
				.append(OPEN_CURLY_BRACKET);

		// Each differing flag appends its label, Yes or No from this object's value, and a
		// separator, always in the order union, nonresident aliens, highly compensated, leased,
		// other.
		if(hasUnionChanged(oldData))
		{
			buffer.append(UNION +(getUnion()? "Yes" : "No")).append(SEPARATOR);
		}

		if(hasNonResidentAliensChanged(oldData))
		{
			buffer.append(NON_RESIDENT_ALIENS +(getNonResidentAliens()? "Yes" : "No")).append(SEPARATOR);
		}

		if(hasHighlyCompensatedChanged(oldData))
		{
			buffer.append(HIGHLY_COMPENSATED+ (getHighlyCompensated()? "Yes" : "No")).append(SEPARATOR);
		}

		if(hasLeasedChanged(oldData))
		{
			buffer.append(LEASED + (getLeased()? "Yes" : "No")).append(SEPARATOR);
		}

		if(hasOtherChanged(oldData))
		{
			buffer.append(OTHER + (getOther()? "Yes" : "No")).append(SEPARATOR);
		}

		String returnString = buffer.toString();

		// Example: union and leased both set to true on an update of 401(k) builds "UPD:
		// 401(k){Union: Yes, Leased:Yes, ", which is trimmed and closed to "UPD: 401(k){Union:
		// Yes, Leased:Yes}".
		returnString = returnString.substring(0, returnString.length() - SEPARATOR.length());
		return returnString +CLOSE_CURLY_BRACKET ;
	}

	/**
	 * Records match when their contract money type short names match, with null matching null
	 * through ObjectUtils.equals. Ids, long names and flags are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if ( obj == null ) {
            return false;
        }

        if ( this == obj ) {
            return true;
        }

        if(obj instanceof MoneyTypeExcludedEmployee) {
            final MoneyTypeExcludedEmployee other = (MoneyTypeExcludedEmployee) obj;
            return ObjectUtils.equals(other.contractMoneyTypeShortName, this.contractMoneyTypeShortName);
         }

        return false;
	}

    /**
     * @return the selectedMoneyType
     */
    public Boolean getSelectedMoneyType() {
        return selectedMoneyType;
    }


    /**
     * @param selectedMoneyType the selectedMoneyType to set
     */
    public void setSelectedMoneyType(Boolean selectedMoneyType) {
        this.selectedMoneyType = selectedMoneyType;
    }

}
