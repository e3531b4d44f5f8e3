/*
 * Holds one money type's vesting schedule: its identifiers, a schedule type code, and a collection
 * of ScheduleAmount rows. Its natural ordering puts fully vested schedules first, then the four
 * known money types in MONEY_TYPE_ORDER, then any other types alphabetically. Error, warning and
 * alert checks, and message clearing, cover both this object's own BasePlanData messages and every
 * child row. For plan history it renders a one-line summary and compares schedules by type and
 * amounts, while equals compares only the money type short name.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * VestingSchedule
 */
@SuppressWarnings("unchecked")
public class VestingSchedule extends BasePlanData implements Comparable {

	public static final int YEARS_OF_SERVICE = 6;

	public static final String VESTED_AMOUNT_PATTERN = "##0.000";

	public static final String VESTING_SCHEDULE_FULLY_VESTED = "FV";

	public static final String VESTING_SCHEDULE_THREE_YEAR_CLIFF = "3YC";

	public static final String VESTING_SCHEDULE_FOUR_YEAR_GRADED = "4YG";

	public static final String VESTING_SCHEDULE_FIVE_YEAR_GRADED = "5YG";

	public static final String VESTING_SCHEDULE_SIX_YEAR_GRADED = "6YG";

	public static final String VESTING_SCHEDULE_CUSTOMIZED = "CUS";
	
	public static final String MONEY_TYPE_ERMAT = "ERMAT";

	public static final String MONEY_TYPE_ERPS = "ERPS";
	
	public static final String MONEY_TYPE_ERCON = "ERCON";
	
	public static final String MONEY_TYPE_ERMP = "ERMP";
	
	/**
	 * compareTo ranks known money types by their index in this list, so ERMAT sorts before ERPS,
	 * ERCON and ERMP; reordering the list changes the sort order.
	 */
	public static final List<String> MONEY_TYPE_ORDER=getMoneyTypeOrderList();

	/**
	 * PRECEDES is positive, so returning it sorts this schedule after the target under natural
	 * ordering; SUCCEEDS is negative and sorts it before.
	 */
	private static final int PRECEDES = 1;

	private static final int EQUAL = 0;

	private static final int SUCCEEDS = -1;
	
	public static final int PERCENTAGE_SCALE = 3;
	
	public static final String UNDERSCORE = "_";
	
	public static final String SEPARATOR = ", ";
	
	public static final String PERCENT = "%";

	private static final long serialVersionUID = 1L;

	

	private String moneyTypeShortName;

	private String moneyTypeLongName;

	private String moneyTypeId;

	private String vestingScheduleType;
	
	private String vestingScheduleDescription;

	/**
	 * The getter returns this live collection, so changes made through it change this schedule;
	 * setSchedules replaces it outright.
	 */
	private Collection<ScheduleAmount> schedules = new ArrayList<ScheduleAmount>(6);
	
	private String moneyTypeCategoryCode;
	
	private Boolean selectedMoneyType;
	
	public String getMoneyTypeCategoryCode() {
		return moneyTypeCategoryCode;
	}

	public void setMoneyTypeCategoryCode(String inMoneyTypeCategoryCode) {
		this.moneyTypeCategoryCode = inMoneyTypeCategoryCode;
	}
	
	
	private static List<String> getMoneyTypeOrderList(){
		List<String> moneyTypeOrderList = new ArrayList<String>();
		moneyTypeOrderList.add(MONEY_TYPE_ERMAT);
		moneyTypeOrderList.add(MONEY_TYPE_ERPS);
		moneyTypeOrderList.add(MONEY_TYPE_ERCON);
		moneyTypeOrderList.add(MONEY_TYPE_ERMP);
		return moneyTypeOrderList;
	}

	public String getMoneyTypeShortName() {
		return this.moneyTypeShortName;
	}

	public void setMoneyTypeShortName(String moneyTypeShortName) {
		this.moneyTypeShortName = moneyTypeShortName;
	}

	public String getVestingScheduleType() {
		return this.vestingScheduleType;
	}

	public void setVestingScheduleType(String vestingScheduleType) {
		this.vestingScheduleType = vestingScheduleType;
	}

	public Collection<ScheduleAmount> getSchedules() {
		return this.schedules;
	}

	public void setSchedules(Collection<ScheduleAmount> schedules) {
		this.schedules = schedules;
	}

	public int compareTo(Object object) {
		if (object == null) {
			throw new IllegalArgumentException("Target was null.");
		} else if (!(object instanceof VestingSchedule)) {
			throw new IllegalArgumentException("Target [" + object.getClass().getName() + "]"
					+ "is not a vesting schedule.");
		}
		VestingSchedule target = (VestingSchedule) object;
		if (target.getMoneyTypeShortName() == null) {
			throw new IllegalArgumentException("Money type is null.");
		}
		
		// Fully vested money types always precede money types that are not fully vested.
		if (getIsFullyVested()) {
			if (!target.getIsFullyVested()) {
				return SUCCEEDS;
			}
		} else {
			if (target.getIsFullyVested()) {
				return PRECEDES;
			}
		}
		
		// indexOf gives -1 for any short name outside MONEY_TYPE_ORDER, which the branches below
		// treat as unknown.
		int sourceIndex = MONEY_TYPE_ORDER.indexOf(getMoneyTypeShortName());
		int targetIndex = MONEY_TYPE_ORDER.indexOf(target.getMoneyTypeShortName());

		// All known money types precede custom/unknown money types.
		if ((sourceIndex != -1) && (targetIndex != -1)) {
			// Lower index sorts first: this "ERPS" (1) against target "ERMP" (3) gives targetIndex
			// > sourceIndex, so -1 and ERPS comes first.
			if (targetIndex > sourceIndex) {
				return SUCCEEDS;
			} else if (sourceIndex > targetIndex) {
				return PRECEDES;
			} else {// must be equal 
				return EQUAL;
			}
		} else {
			// Reaching here means at least one index is -1; equal indexes then mean both are
			// unknown and are ordered alphabetically by short name.
			if (sourceIndex == targetIndex) {
				int compare = getMoneyTypeShortName().compareTo(target.getMoneyTypeShortName());
				if (compare < 0) {
					return SUCCEEDS;
				} else if (compare > 0) {
					return PRECEDES;
				} else {
					return EQUAL;
				}
			} else if (sourceIndex > targetIndex) {
				return SUCCEEDS;
			} else {
				return PRECEDES;
			}
		}
	}

	public String getMoneyTypeLongName() {
		return this.moneyTypeLongName;
	}

	public void setMoneyTypeLongName(String moneyTypeLongName) {
		this.moneyTypeLongName = moneyTypeLongName;
	}

	/**
	 * StringUtils.equals handles null, so a schedule with no type code counts as not fully vested.
	 */
	public boolean getIsFullyVested() {
		return StringUtils.equals(VestingSchedule.VESTING_SCHEDULE_FULLY_VESTED,
				this.vestingScheduleType);
	}

	/**
	 * Checks this object's own error codes first, then stops at the first child row that reports
	 * any; with no own codes and an empty schedule collection the result is false.
	 */
	public boolean doErrorCodesExist() {
		if (CollectionUtils.isNotEmpty(super.getErrorCodes())) {
			return true;
		}

		for (ScheduleAmount scheduleAmount : this.getSchedules()) {
			if (scheduleAmount.doErrorCodesExist()) {
				return true;
			}
		}

		return false;
	}

	public boolean doWarningCodesExist() {
		if (CollectionUtils.isNotEmpty(super.getWarningCodes())) {
			return true;
		}

		for (ScheduleAmount scheduleAmount : this.getSchedules()) {
			if (scheduleAmount.doWarningCodesExist()) {
				return true;
			}
		}

		return false;
	}

	public boolean doAlertCodesExist() {
		if (CollectionUtils.isNotEmpty(super.getAlertCodes())) {
			return true;
		}

		for (ScheduleAmount scheduleAmount : this.getSchedules()) {
			if (scheduleAmount.doAlertCodesExist()) {
				return true;
			}
		}

		return false;
	};

	/**
	 * Clears this object's messages and then each child row's, so a later doErrorCodesExist,
	 * doWarningCodesExist or doAlertCodesExist call sees no leftovers from either level.
	 */
	public void removeMessages() {
		super.removeMessages();

		for (ScheduleAmount scheduleAmount : this.getSchedules()) {
			scheduleAmount.removeMessages();
		}
	}

	public String getMoneyTypeId() {
		return this.moneyTypeId;
	}

	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	public String toHistoryString(Map lookupData) {
		// Expects the map to hold the collection of VestingScheduleOption under
		// "VESTING_SCHEDULES"; the option whose code matches this schedule's type supplies the
		// description.
		Collection<VestingScheduleOption> scheduleTypes = (Collection<VestingScheduleOption>) lookupData
				.get("VESTING_SCHEDULES");
		VestingScheduleOption scheduleType = (VestingScheduleOption) CollectionUtils.find(
				scheduleTypes, new VestingScheduleOptionCodePredicate(getVestingScheduleType()));

		// Builds "shortName_description" followed by ", amount%" per row; when no option matches,
		// "Unspecified" stands in for the description.
		StringBuffer buffer = new StringBuffer();
		buffer.append(getMoneyTypeShortName());
		buffer.append(VestingSchedule.UNDERSCORE);

		if (scheduleType == null) {
			buffer.append("Unspecified");
		} else {
			buffer.append(scheduleType.getDescription());
		}

		for (ScheduleAmount scheduleAmount : getSchedules()) {
			buffer.append(VestingSchedule.SEPARATOR);
			// A null row or null amount still adds the separator and "%", so for two rows with the
			// second amount null the tail reads ", <first amount>%, %", keeping one slot per row.
			if (scheduleAmount != null && scheduleAmount.getAmount()!= null) {
				@SuppressWarnings("deprecation")
                final BigDecimal percentageAmount =   scheduleAmount.getAmount();
				buffer.append(PlanData.formatBigDecimalPercentageFormatter(percentageAmount));
			} else {
				buffer.append("");	
			}
			buffer.append(VestingSchedule.PERCENT);
		}
		return buffer.toString();
	}
	
	/**
	 * Compares two vesting schedules for equivalence for the purposes of
	 * recording History.  Not the same thing as equality because
	 * this.equals(rightSide) could return true, while
	 * this.planHistoryEquals(rightSide) could return false.
	 * The schedule types and all schedule amounts must match.
	 * @param rightSide the vesting schedule to be compared with.
	 * @return true if both schedules are equivalent for history purposes.
	 */
	public boolean planHistoryEquals(VestingSchedule rightSide) {
		
		// Vesting Schedule Type comparison
		if (!StringUtils.equals(vestingScheduleType, rightSide.vestingScheduleType)) {
			return false;
		}
		
		// Comparison based on size.
		if (schedules.size() != rightSide.schedules.size()) {
			// Only reached when the type codes match; schedules of the same type are expected to
			// carry the same number of rows, and a mismatch is treated as a broken state, not as a
			// difference.
			throw new IllegalStateException(new StringBuffer("Schedule amount count [")
				.append(schedules.size())
				.append("] is not equal to target schedule amount count [")
				.append(rightSide.schedules.size())
				.append("].").toString());
		}
		
		Iterator<ScheduleAmount> leftIterator = schedules.iterator();
		Iterator<ScheduleAmount> rightIterator = rightSide.schedules.iterator();
		
		ScheduleAmount leftScheduleAmount = null;
		ScheduleAmount rightScheduleAmount = null;
		BigDecimal leftAmount= null;
		BigDecimal rightAmount= null;
		// Element by element compare with null protection.
		// All child rows must be equal.
		while(leftIterator.hasNext()) {
			// Both iterators advance together, pairing rows by position; the size check above
			// keeps the right iterator from running out first.
			leftScheduleAmount = leftIterator.next();
			rightScheduleAmount = rightIterator.next();
			leftAmount = leftScheduleAmount.getAmount();
			rightAmount = rightScheduleAmount.getAmount();
			
			// BigDecimal.compareTo ignores scale, so 20.0 and 20.000 match; two null amounts also
			// match, while one null against a value does not.
			if ((leftAmount != null) && (rightAmount != null) ) {
				if (leftAmount.compareTo(rightAmount) != 0) {
					return false;	
				}
			} else if((leftAmount != null) || (rightAmount != null)) {
				return false;
			}
		}
		return true;
	}

	public String getVestingScheduleDescription() {
		return this.vestingScheduleDescription;
	}

	public void setVestingScheduleDescription(String vestingScheduleDescription) {
		this.vestingScheduleDescription = vestingScheduleDescription;
	}
	
	/**
	 * Equality rests on the money type short name alone, so two schedules with different types or
	 * amounts are still equal; planHistoryEquals is the comparison that looks at those.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} 
		
		if (obj instanceof VestingSchedule) {
			VestingSchedule vs = (VestingSchedule) obj;
			return (ObjectUtils.equals(vs.moneyTypeShortName,this.moneyTypeShortName));
		}
		return false;
	}

	public Boolean getSelectedMoneyType() {
		return selectedMoneyType;
	}

	public void setSelectedMoneyType(Boolean selectedMoneyType) {
		this.selectedMoneyType = selectedMoneyType;
	}

}
