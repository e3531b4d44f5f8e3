package com.teldelor.pension.service.contract.valueobject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds plan current vesting schedule data.
 * 
 */

public class VestingSchedule extends BasePlanData implements Comparable {

    /**
     * Used only as the starting capacity of schedules; it does not limit how many amounts a
     * schedule holds.
     */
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
     * A money type's index in this list sets its compareTo order: ERMAT, then ERPS, then ERCON,
     * then ERMP.
     */
    public static final List<String> MONEY_TYPE_ORDER = getMoneyTypeOrderList();

    /**
     * compareTo returns these values, and ascending sorts place lower values first. So SUCCEEDS
     * (-1) puts this object first and PRECEDES (1) puts it after the target.
     */
    private static final int PRECEDES = 1;
    private static final int EQUAL = 0;
    private static final int SUCCEEDS = -1;
    
    public static final int PERCENTAGE_SCALE = 3;

    public static final String UNDERSCORE = "_";
    public static final String SEPARATOR = ", ";
    public static final String PERCENT = "%";

    private static final long serialVersionUID = 1L;

    private static List<String> getMoneyTypeOrderList() {
        List<String> aToReturn = new ArrayList<String>();
        
        aToReturn.add(MONEY_TYPE_ERMAT);
        aToReturn.add(MONEY_TYPE_ERPS);
        aToReturn.add(MONEY_TYPE_ERCON);
        aToReturn.add(MONEY_TYPE_ERMP);
        
        return aToReturn;
    }

    private String moneyTypeShortName;
    private String moneyTypeLongName;
    private String moneyTypeId;
    private String vestingScheduleType;
    private String vestingScheduleDescription;
	
    /**
     * Starts empty, so the loops below do nothing until amounts are added. The getter hands out
     * this same collection, so changes a caller makes show up here.
     */
    private Collection<ScheduleAmount> schedules = new ArrayList<ScheduleAmount>(YEARS_OF_SERVICE);

    public String getMoneyTypeShortName() {
        return moneyTypeShortName;
    }
    
    public void setMoneyTypeShortName(String moneyTypeShortName) {
        this.moneyTypeShortName = moneyTypeShortName;
    }
    
    public String getVestingScheduleType() {
        return vestingScheduleType;
    }
    
    public void setVestingScheduleType(String vestingScheduleType) {
        this.vestingScheduleType = vestingScheduleType;
    }
    
    public Collection<ScheduleAmount> getSchedules() {
        return schedules;
    }

    public void setSchedules(Collection<ScheduleAmount> schedules) {
        this.schedules = schedules;
    }

    /**
     * Throws IllegalArgumentException for a null target, a non-VestingSchedule target, or a target
     * with a null short name.
     */
    public int compareTo(Object object) {
    	
        if (object == null) {
            throw new IllegalArgumentException("Target was null.");
        }

        if (object instanceof VestingSchedule) {
        
            VestingSchedule target = (VestingSchedule) object;

            if (target.getMoneyTypeShortName() == null) {
                throw new IllegalArgumentException("Money type is null.");
            }
            
            // Fully vested schedules come first whatever their money type. Money type decides only
            // when both sides share the same fully vested state.
            if (getIsFullyVested()) {
                if (!target.getIsFullyVested()) {
                    return SUCCEEDS;
                }
            } else {
                if (target.getIsFullyVested()) {
                    return PRECEDES;
                }
            }
            
            int sourceIndex = MONEY_TYPE_ORDER.indexOf(getMoneyTypeShortName());
            int targetIndex = MONEY_TYPE_ORDER.indexOf(target.getMoneyTypeShortName());
            
            // A listed money type sorts before an unlisted one. For example, source -1 and target
            // 2 returns PRECEDES, so the unlisted source goes after.
            if (sourceIndex == -1 || targetIndex == -1) {
                // At least one money type is not in the list. To keep consistent at least compare the
                // text values of the money types.
                if (sourceIndex == targetIndex) {
                    // Both types are unlisted (both -1), so they sort by ascending short name
                    // text.
                    int compare = getMoneyTypeShortName().compareTo(target.getMoneyTypeShortName());
                    if (compare < 0) {
                        return SUCCEEDS; 
                    } else {
                        if (compare > 0) {
                            return PRECEDES;
                        } else {
                            return EQUAL;
                        }
                    }
                } else {
                    if (sourceIndex > targetIndex) {
                        return SUCCEEDS;
                    } else {
                        return PRECEDES;
                    }
                }
            } else {
                // Both money types are in the sort order list. Compare their indexes.
                if (targetIndex > sourceIndex) {
                    return SUCCEEDS;
                } else {
                    if (sourceIndex > targetIndex) {
                        return PRECEDES;
                    } else {
                        return EQUAL;
                    }
                }
            }
        } else {
            throw new IllegalArgumentException("Target ["
                    + object.getClass().getName() + "]" + "is not a vesting schedule.");
        }
    }

    public String getMoneyTypeLongName() {
        return moneyTypeLongName;
    }

    public void setMoneyTypeLongName(String moneyTypeLongName) {
        this.moneyTypeLongName = moneyTypeLongName;
    }
    
    /**
     * True only for the "FV" type; a null type gives false.
     */
    public boolean getIsFullyVested() {
        return StringUtils.equals(VESTING_SCHEDULE_FULLY_VESTED, vestingScheduleType);
    }
    
    /**
     * Checks this schedule's own errors first, then each amount's, and returns at the first one
     * found. The warning and alert checks below follow the same pattern.
     */
    public boolean doErrorCodesExist() {

        // Check for errors.
        if (CollectionUtils.isNotEmpty(getErrorCodes())) {
            return true;
        }
        
        // Loop through the schedule amounts to see if any errors exist.
        for (ScheduleAmount scheduleAmount : getSchedules()) {
            if (scheduleAmount.doErrorCodesExist()) {
                return true;
            }
        }
        
        return false;
    }
    
    public boolean doWarningCodesExist() {
        
        // Check for warnings.
        if (CollectionUtils.isNotEmpty(getWarningCodes())) {
            return true;
        }
        
        // Loop through the schedule amounts to see if any warnings exist.
        for (ScheduleAmount scheduleAmount : getSchedules()) {
            if (scheduleAmount.doWarningCodesExist()) {
                return true;
            }
        }
        
        return false;
    }

    public boolean doAlertCodesExist() {
        
        // Check for alerts.
        if (CollectionUtils.isNotEmpty(getAlertCodes())) {
            return true;
        }
        
        // Loop through the schedule amounts to see if any alerts exist.
        for (ScheduleAmount scheduleAmount : getSchedules()) {
            if (scheduleAmount.doAlertCodesExist()) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Clears this schedule's own messages, then the messages of every amount it holds.
     */
    public void removeMessages() {
        
        // Remove this schedule's own messages.
        super.removeMessages();
        
        // Loop through the schedule amounts and remove their messages.
        for (ScheduleAmount schedule : getSchedules()) {
            schedule.removeMessages();
        }
    }

    public String getMoneyTypeId() {
        return moneyTypeId;
    }

    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }
    
    @SuppressWarnings("unchecked")
    public String toHistoryString(Map lookupData) {

        // Returns a formatted string representing the data of the object 
        // as used on the audit history reports.
        
        Collection<VestingScheduleOption> scheduleTypes = (Collection<VestingScheduleOption>) lookupData.get("VESTING_SCHEDULES");
        VestingScheduleOption scheduleType = (VestingScheduleOption) CollectionUtils.find(
                scheduleTypes, new VestingScheduleOptionCodePredicate(getVestingScheduleType()));
        
        // The result has the form "<shortName>_<description>, <amount>%, <amount>%", with one
        // entry for each schedule amount in iteration order.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getMoneyTypeShortName());
        buffer.append(UNDERSCORE);
        buffer.append(scheduleType.getDescription());

        for (ScheduleAmount scheduleAmount : getSchedules()) {
            buffer.append(SEPARATOR);
            buffer.append(PlanData.PERCENTAGE_FORMATTER.format(scheduleAmount.getAmount()));
            buffer.append(PERCENT);
        }
        
        return buffer.toString();
    }

    /**
     * Schedule types must match, and two nulls count as equal. The amounts are then compared
     * pairwise in iteration order. Different counts throw IllegalStateException instead of
     * returning false. A null rightSide throws NullPointerException.
     */
    public boolean planHistoryEquals(VestingSchedule rightSide) {

        // Determine if the object represents the same vesting schedule as the rightSide.
        // This is determined by comparing both the left and right amounts for all the schedules.
        // Null values are treated as valid and must match each other on both sides.

        // Compare the schedule types. They must equal or there can be no match.
        if (StringUtils.equals(vestingScheduleType, rightSide.vestingScheduleType) == false) {
            return false;
        }
        
        // Compare each scheduled percentage.
        if (schedules.size() != rightSide.schedules.size()) {
            throw new IllegalStateException(new StringBuffer()
                .append("Schedule amount count [")
                .append(schedules.size())
                .append("] is not equal to target schedule amount count [")
                .append(rightSide.schedules.size()).append("].").toString());
        }

        // Advance the iterators' indices simultaneously and compare the scheduled levels.
        Iterator<ScheduleAmount> leftIterator = schedules.iterator();
        Iterator<ScheduleAmount> rightIterator = rightSide.schedules.iterator();
        ScheduleAmount leftScheduleAmount;
        ScheduleAmount rightScheduleAmount;
        BigDecimal leftAmount;
        BigDecimal rightAmount;
        
        // The right iterator advances in step with the left one; this is safe because both counts
        // were checked to be equal.
        while (leftIterator.hasNext()) {

            leftScheduleAmount = (ScheduleAmount) leftIterator.next();
            rightScheduleAmount = (ScheduleAmount) rightIterator.next();
            
            leftAmount = leftScheduleAmount.getAmount();
            rightAmount = rightScheduleAmount.getAmount();
            
            // BigDecimal.compareTo ignores scale, so 20.0 and 20.000 count as a match. A null
            // amount matches only another null.
            if (leftAmount != null && rightAmount != null) {
                // Both have a value.
                if (leftAmount.compareTo(rightAmount) != 0) {
                    // They do not match.
                    return false;
                }
            } else {
                // At least one value is null.
                if ((leftAmount != null && rightAmount == null)
                        || (leftAmount == null && rightAmount != null)) {
                    // One value is present while the other value is not present. They do not match.
                    return false;
                }
            }
        }
        
        // Everything has matched.
        return true;
    }
    
    public String getVestingScheduleDescription() {
        return vestingScheduleDescription;
    }

    public void setVestingScheduleDescription(String vestingScheduleDescription) {
        this.vestingScheduleDescription = vestingScheduleDescription;
    }
}
