/*
 * Answers whether a named system is up at a given moment, and when it last went down or will next
 * come up, by combining a weekly schedule, holiday date ranges and an optional emergency shutdown
 * time loaded through AvailabilityScheduleDAO in newInstance. The weekly entries are first
 * normalized so that touching entries merge. They are then viewed as a ring of alternating
 * AvailablePeriod and UnavailablePeriod objects that index into the shared basicSchedule array.
 * Interval wraps one instant and narrows its period by holidays and the emergency time, and
 * stepping one second past an interval's edge yields the neighbouring interval. getStatusAsOf
 * classifies the instant as emergency, holiday, scheduled down or up, and walks intervals backward
 * and forward to fill an AvailabilityStatus.
 */
package com.teldelor.pension.util.schedule;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.Holiday;
import com.teldelor.pension.service.account.entity.WeeklyScheduleEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * For a given system, this class provides methods that allow a subscriber to
 * find out whether a system is available at any given moment. Along with a
 * status for a given moment, the subscriber can find out whether the system is
 * down for a holiday (and when it will be up again), whether the system is
 * down according to its weekly schedule, and whether the system is down
 * because of an emergency shutdown.
 * 
 * <b>Emergency Shutdowns:</b> once the emergency shutdown time has been
 * reached, the system is reported as down with no known time of coming back
 * up. Status checks may be run with the "ignore emergency closure" flag, in
 * which case the emergency shutdown is disregarded and the regular schedule
 * and holidays determine the status.
 * 
 * <b>Implementation Details:</b>
 * 
 * Internally, this class makes a distinction between the basic weekly schedule
 * and the periods wherein the system is up and down according to it. Intervals
 * of time are built on top of these periods; an interval may begin and end at
 * times other than the up and down times of the basic schedule, because
 * holidays and emergency shutdowns cut into the scheduled periods.
 */
public class AvailabilitySchedule extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

    /**
     * Logger for this class.
     */
    private static final Logger logger = Logger.getLogger(AvailabilitySchedule.class);
    
    protected static final int SECONDS_PER_MINUTE = 60;
    protected static final int MINUTES_PER_HOUR = 60;
    protected static final int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR;
    /**
     * Seconds-of-day value for the start of a day; the period classes also use it, with its value
     * 0, as the index of the first basicSchedule entry.
     */
    protected static final int MIDNIGHT = 0;
    /**
     * Last second of a day counted from midnight: 24*3600-1 = 86399. isAdjacent compares down
     * times with it to detect entries that run to the very end of a day.
     */
    protected static final int ONE_SECOND_TO_MIDNIGHT = (24 * SECONDS_PER_HOUR) - 1;
    
    /**
     * Step used to move from an interval's edge into its neighbour, and also the unit to which
     * getStatusAsOf truncates dates, so that stepping lands exactly on the next representable
     * instant.
     */
    protected static final long ONE_SECOND_IN_MILLISECONDS = 1000;
    
    protected static final boolean DOWN_TIME = false;
    protected static final boolean UP_TIME = true;
    
    /**
     * Non-static, so every period reads the basicSchedule of its enclosing AvailabilitySchedule;
     * the subclasses form a ring in which available and unavailable periods alternate.
     */
    public abstract class Period extends BaseSerializableCloneableObject {
        public abstract boolean isAvailable();
        public abstract Period getNextPeriod();
        public abstract Period getPreviousPeriod();
        public abstract Period getPreviousAvailablePeriod();
        public abstract WeeklyScheduleEntry.DayAndTime getStart();
        public abstract WeeklyScheduleEntry.DayAndTime getEnd();
        
        /**
         * Takes the latest weekly occurrence of the start at or before the date, then the first
         * end at or after that start; the date is inside when it does not pass that end. With
         * 09:00–17:00 on Monday, a Monday 12:00 date pairs with that day's 17:00 end and is
         * inside, while 18:00 pairs with the same 17:00 end and is outside.
         */
        public boolean surrounds(Date date) {
            Date startBefore = getStart().getOccurrenceOnOrBefore(date);
            Date correspondingEnd = getEnd().getOccurrenceOnOrAfter(startBefore);

            return !date.after(correspondingEnd);
        }
    }
    
    /**
     * Spans the up time through the down time of basicSchedule[index]; index must lie between 0
     * and basicSchedule.length-1.
     */
    public class AvailablePeriod extends Period {

		private static final long serialVersionUID = 1L;
		
        private int index;
        
        public AvailablePeriod() {
            // Starts at the first entry, which getPeriodAround uses as the ring's starting point.
            this(MIDNIGHT);
        }
        
        public AvailablePeriod(int index) {
            this.index = index;
        }
        
        public boolean isAvailable() {
            return true;
        }
        
        /**
         * With three entries, index 2 yields UnavailablePeriod(2, 0), the gap before the week
         * wraps back to the first entry.
         */
        public Period getNextPeriod() {
            // wraps around to the first entry after the last one:
            return new UnavailablePeriod((index), ((index==basicSchedule.length-1) ? MIDNIGHT : index+1));
        }
        
        /**
         * With three entries, index 0 yields UnavailablePeriod(2, 0), the same gap that
         * getNextPeriod of index 2 produces.
         */
        public Period getPreviousPeriod() {
            // wraps around to the last entry before the first one:
            return new UnavailablePeriod((index == MIDNIGHT ? basicSchedule.length-1 : index-1), (index));
        }
        
        public Period getPreviousAvailablePeriod() {
            // available and unavailable periods alternate, so the previous
            // available period is two steps back:
            Period period = getPreviousPeriod();
            period = period.getPreviousPeriod();
            return period;
        }
        
        public String toString() {
            return "Period (available) within " + basicSchedule[index].toString();
        }
        
        public WeeklyScheduleEntry.DayAndTime getStart() {
            return basicSchedule[index].getUpTime();
        }
        
        public WeeklyScheduleEntry.DayAndTime getEnd() {
            return basicSchedule[index].getDownTime();
        }
        
        /**
         * Equality by index alone lets getPeriodAround notice that it has gone once round the
         * ring, since every step creates new period objects and identity cannot be used.
         */
        public boolean equals(Object object) {
            if (this.getClass() == object.getClass()) {
                AvailablePeriod that = (AvailablePeriod)object;
                return this.index == that.index;
            }
            else return false;
        }
    }
    
    /**
     * Gap between the down time of entry index1 and the up time of entry index2; when built by
     * AvailablePeriod, index2 is the entry after index1, wrapping to 0.
     */
    public class UnavailablePeriod extends Period {

		private static final long serialVersionUID = 1L;
		
        private int index1;
        private int index2;
        
        public UnavailablePeriod(int index1, int index2) {
            this.index1 = index1;
            this.index2 = index2;
        }
        
        public boolean isAvailable() {
            return false;
        }
        
        public Period getNextPeriod() {
            return new AvailablePeriod((index2));
        }
        
        public Period getPreviousPeriod() {
            return new AvailablePeriod((index1));
        }
    
        /**
         * The period before a gap is already an available one, so a single step back suffices.
         */
        public Period getPreviousAvailablePeriod() {
            return getPreviousPeriod();
        }
        
        public String toString() {
            return "Period (unavailable) between " + getStart().toString() + " and " + getEnd().toString();
        }
        
        /**
         * Begins at the incremented down time of index1 and, in getEnd, ends at the decremented up
         * time of index2, so its endpoints stay off those of the neighbouring available periods.
         */
        public WeeklyScheduleEntry.DayAndTime getStart() {
            return basicSchedule[index1].getDownTime().increment();
        }
        
        public WeeklyScheduleEntry.DayAndTime getEnd() {
            return basicSchedule[index2].getUpTime().decrement();
        }
        
        /**
         * Two gaps match only when both bounding entry indexes match.
         */
        public boolean equals(Object object) {
            if (this.getClass() == object.getClass()) {
                UnavailablePeriod that = (UnavailablePeriod)object;
                return this.index1 == that.index1 &&
                       this.index2 == that.index2;
            }
            else return false;
        }
    }
    
    /**
     * Stretch of uniform status around containedDate, computed on demand from the enclosing
     * schedule; only the date is stored, so every answer reflects the schedule fields at call
     * time.
     */
    public class Interval extends BaseSerializableCloneableObject {

		private static final long serialVersionUID = 1L;
		
        private Date containedDate = new Date();
        
        public Interval(Date containedDate) {
            this.containedDate = containedDate;
        }
        
        /**
         * Priority order is emergency, then holiday, then the weekly period. This order must match
         * isUp so that the start describes the same state the interval reports.
         */
        public Date getStart(boolean ignoreEmergencyClosure) {
            if (isEmergency() && !ignoreEmergencyClosure) {
                return emergencyShutdownTime;
            }
            
            if (isHoliday(ignoreEmergencyClosure)) {
                return getDateHolidayBegins(containedDate);
            }
            
            Period period = getPeriodAround(containedDate);
            // A holiday that ended after the period's up time pushes the start forward: with an up
            // time of Mon 09:00, a holiday ending Mon 11:00 and a date of Mon 12:00, the start is
            // Mon 11:00.
            return maximumAndNotNull(period.getStart().getOccurrenceOnOrBefore(containedDate), getEndDateOfHolidayPriorTo(containedDate));
        }
        
        /**
         * Has no ignore flag and always honours the emergency time; callers that want the schedule
         * alone use getEndIgnoreEmergencyClosure.
         */
        public Date getEnd() {
            if (isEmergency()) {
                // an emergency outage has no known end:
                return null;
            }
            
            if (isHoliday(false)) {
                // A pending shutdown that falls inside the holiday ends the interval early.
                return minimumAndNotNull(getDateHolidayEnds(containedDate), emergencyShutdownTime);
            }
            
            Period period = getPeriodAround(containedDate);
            // The earliest of the three candidates wins: for a period ending Mon 17:00, a holiday
            // starting Mon 15:00 and a shutdown at Mon 14:00, the end is Mon 14:00.
            Date endDate = minimumAndNotNull(period.getEnd().getOccurrenceOnOrAfter(containedDate), emergencyShutdownTime);
            endDate = minimumAndNotNull(endDate, getStartDateOfHolidayFollowing(containedDate));
            return endDate;
        }
        
        public Date getEndIgnoreEmergencyClosure() {
            // this is the time the system would go down if there were
            // no subsequent emergency shutdown:
            Period period = getPeriodAround(containedDate);
            Date endDate = period.getEnd().getOccurrenceOnOrAfter(containedDate);
            endDate = minimumAndNotNull(endDate, getStartDateOfHolidayFollowing(containedDate));
            return endDate;
        }
        
        /**
         * An active emergency hides any holiday unless the emergency is ignored, so that the
         * emergency is the reported cause.
         */
        public boolean isHoliday(boolean ignoreEmergencyClosure) {
            return (!isEmergency() || ignoreEmergencyClosure) && isDateAHoliday(containedDate);
        }
        public boolean isEmergency() {
            // The shutdown counts from its exact instant onward, because !after also holds when
            // the two dates are equal.
            return emergencyShutdownTime != null && !emergencyShutdownTime.after(containedDate);
        }
        
        public boolean isUp(boolean ignoreEmergencyClosure) {
            // if the emergency closure is the reason for the system being down, return down:
            if (isEmergency() && !ignoreEmergencyClosure) {
                return false;
            }
            
            if (isHoliday(ignoreEmergencyClosure)) {
                return false;
            }
            else {
                Period period = getPeriodAround(containedDate);
                return period.isAvailable();
            }
        }
        
        /**
         * True only when the weekly schedule alone explains the outage, so getStatusAsOf can tell
         * it apart from emergency and holiday cases.
         */
        public boolean isScheduledDown(boolean ignoreEmergencyClosure) {
            return (!isEmergency() || ignoreEmergencyClosure) && !isHoliday(ignoreEmergencyClosure) && !isUp(ignoreEmergencyClosure);
        }
        
        public Interval getPreviousInterval(boolean ignoreEmergencyClosure) {
            Date start = getStart(ignoreEmergencyClosure);
            // Stepping one second before the start lands in the preceding interval: with a start
            // of Mon 09:00:00, the new interval contains Mon 08:59:59.
            Date earlier = new Date(start.getTime() - ONE_SECOND_IN_MILLISECONDS);
            return new Interval(earlier);
        }
        
        public Interval getNextInterval(boolean ignoreEmergencyClosure) {
            // An active emergency has no end to step past, so when it is honoured no next interval
            // exists.
            if (isEmergency()) {
                if (!ignoreEmergencyClosure) {
                    return null;
                }
                else {
                    // if the emergency shutdown is ignored, the next interval
                    // starts right after the scheduled end of this one
                    Date end = getEndIgnoreEmergencyClosure();
                    Date later = new Date(end.getTime() + ONE_SECOND_IN_MILLISECONDS);
                    return new Interval(later);
                }
            }
            
            Date end = getEnd();
            Date later = new Date(end.getTime() + ONE_SECOND_IN_MILLISECONDS);
            return new Interval(later);
        }
        
        public Interval getPreviousUpInterval(boolean ignoreEmergencyClosure) {
            // The loop has no bound and stops only when an up interval is reached.
            for (Interval interval = getPreviousInterval(ignoreEmergencyClosure); ; interval = interval.getPreviousInterval(ignoreEmergencyClosure)) {
                if (interval.isUp(ignoreEmergencyClosure)) {
                    return interval;
                }
            }
        }
        
        public Interval getNextUpInterval(boolean ignoreEmergencyClosure) {
            for (Interval interval = getNextInterval(ignoreEmergencyClosure); ; interval = interval.getNextInterval(ignoreEmergencyClosure)) {
                // A null from getNextInterval means the walk ran into an honoured emergency, which
                // is then returned as null.
                if (interval == null || interval.isUp(ignoreEmergencyClosure)) {
                    return interval;
                }
            }
        }

        public String toString() {
            return "Interval ["+getStart(false)+"] to ["+getEnd()+"/"+getEndIgnoreEmergencyClosure()+"] (surrounding "+containedDate+")";
        }
    }
    
    /**
     * Normalized by newInstance; read by the period classes through their enclosing instance.
     */
    private WeeklyScheduleEntry[] basicSchedule = null;
    /**
     * May be null, which the holiday lookups treat as having no holidays.
     */
    private Holiday[] holidaySchedule = null;
    /**
     * Null means no emergency shutdown is scheduled.
     */
    private Date emergencyShutdownTime = null;

	private String systemIdentifier = null;

    
    /**
     * Private so that every instance comes through newInstance with an already normalized weekly
     * schedule.
     */
    private AvailabilitySchedule(String systemIdentifier, WeeklyScheduleEntry[] basicSchedule, Holiday[] holidaySchedule, Date emergencyShutdownTime) {
        this.systemIdentifier = systemIdentifier;
        this.basicSchedule = basicSchedule;
        this.holidaySchedule = holidaySchedule;
        this.emergencyShutdownTime = emergencyShutdownTime;
    }
    
    /**
     * Makes three DAO queries for the same system name, and any DAOException from them propagates
     * to the caller.
     */
    public static AvailabilitySchedule newInstance(DataSource dataSource, String systemName) throws DAOException {
        AvailabilityScheduleDAO dao = new AvailabilityScheduleDAO(dataSource);

        WeeklyScheduleEntry[] schedule = dao.getWeeklySchedule(systemName);
        Holiday[] holidaySchedule = dao.getHolidaySchedule(systemName);
        Date emergencyShutdownTime = dao.getEmergencyClosingTime(systemName);
        
        return new AvailabilitySchedule(systemName, normalizeSchedule(schedule), holidaySchedule, emergencyShutdownTime);
    }
    
    public String getSystemIdentifier() {
    	return systemIdentifier;
    }

    /**
     * Uses the current clock time and honours any emergency shutdown.
     */
    public AvailabilityStatus getStatusAsOfNow() {
        return getStatusAsOf(new Date(), false);
    }
    
    public AvailabilityStatus getStatusAsOf(Date asOfDate) {
        return getStatusAsOf(asOfDate, false);
    }
    
    public AvailabilityStatus getStatusAsOf(Date asOfDate, boolean ignoreEmergencyClosure) {
        // Interval stepping works in whole seconds, so the milliseconds are dropped first to keep
        // every stepped date on a second boundary.
        asOfDate = dateWithoutMilliseconds(asOfDate);
        AvailabilityStatus status = new AvailabilityStatus();

        status.setAsOfDate(asOfDate);
        
        Interval currentInterval = new Interval(asOfDate);
        
        // Honoured emergencies take precedence over holidays and the weekly schedule, matching the
        // order used inside Interval.
        if (currentInterval.isEmergency() && !ignoreEmergencyClosure) {
            Interval previousUpInterval = currentInterval.getPreviousUpInterval(ignoreEmergencyClosure);
            if (logger.isDebugEnabled()) {
                logger.debug("emergency   interval : " + currentInterval);
                logger.debug("previous up interval : " + previousUpInterval);
            }
            // The previous up interval's getEnd is capped by the shutdown time, so the reported
            // down time is no later than the shutdown.
            status.setDownTime(previousUpInterval.getEnd());
            
            if (ignoreEmergencyClosure) {
                Interval nextUpInterval = currentInterval.getNextUpInterval(ignoreEmergencyClosure);
                if (logger.isDebugEnabled()) {
                    logger.debug("next     up interval : " + nextUpInterval);
                }
                status.setUpTime(nextUpInterval != null ? nextUpInterval.getStart(ignoreEmergencyClosure) : null);
            }
            else {
                // No up time is set here, since an emergency outage has no known end.
                status.setEmergency(true);
            }
        }
        else if (currentInterval.isHoliday(ignoreEmergencyClosure)) {
            status.setHoliday(true);
            
            Interval previousUpInterval = currentInterval.getPreviousUpInterval(ignoreEmergencyClosure);
            // The down time uses the same emergency setting as the query, so an ignored shutdown
            // does not cut short the previous up interval.
            if (ignoreEmergencyClosure) {
                status.setDownTime(previousUpInterval.getEndIgnoreEmergencyClosure());
            }
            else {
                status.setDownTime(previousUpInterval.getEnd());
            }

            // Null when the forward walk meets an honoured emergency before any up interval, in
            // which case the up time stays null.
            Interval nextUpInterval = currentInterval.getNextUpInterval(ignoreEmergencyClosure);
            if (logger.isDebugEnabled()) {
                logger.debug("holiday     interval : " + currentInterval);
                logger.debug("previous up interval : " + previousUpInterval);
                logger.debug("next     up interval : " + nextUpInterval);
            }
            status.setUpTime(nextUpInterval != null ? nextUpInterval.getStart(ignoreEmergencyClosure) : null);
        }
        else if (currentInterval.isScheduledDown(ignoreEmergencyClosure)) {
            Interval previousUpInterval = currentInterval.getPreviousUpInterval(ignoreEmergencyClosure);
            if (ignoreEmergencyClosure) {
                status.setDownTime(previousUpInterval.getEndIgnoreEmergencyClosure());
            }
            else {
                status.setDownTime(previousUpInterval.getEnd());
            }
            
            Interval nextUpInterval = currentInterval.getNextUpInterval(ignoreEmergencyClosure);
            if (logger.isDebugEnabled()) {
                logger.debug("down        interval : " + currentInterval);
                logger.debug("previous up interval : " + previousUpInterval);
                logger.debug("next     up interval : " + nextUpInterval);
            }
            status.setUpTime(nextUpInterval != null ? nextUpInterval.getStart(ignoreEmergencyClosure) : null);
        }
        else {

            if (logger.isDebugEnabled()) {
                logger.debug("current up  interval : " + currentInterval);
            }

            // For a system that is up, the down time is when the current interval ends.
            if (ignoreEmergencyClosure) {
                status.setDownTime(currentInterval.getEndIgnoreEmergencyClosure());
            }
            else {
                status.setDownTime(currentInterval.getEnd());
            }

            // For a system that is up, the reported up time is when the current interval began.
            status.setUpTime(currentInterval.getStart(ignoreEmergencyClosure));
        }
        return status;
    }
    
    public Date getEmergencyShutdownTime() {
        return emergencyShutdownTime;
    }

    protected static WeeklyScheduleEntry[] normalizeSchedule(WeeklyScheduleEntry[] schedule) {
        // a normalized schedule is one in which no entry's down time is 
        // immediately before the up time of some other entry; such adjacent
        // entries are collapsed into a single entry.
        
        Arrays.sort(schedule);
        
        // Collects the entries that survive merging, in sorted order.
        List<WeeklyScheduleEntry> list = new ArrayList<WeeklyScheduleEntry>();
        int length = schedule == null ? 0 : schedule.length;
        for (int i = 0; i < length - 1; i++) {
            // Merging carries forward: for entries Mon 00:00–23:59:59 and Tue 00:00–17:00, the
            // Tuesday entry takes the Monday up time and only it is kept, giving Mon 00:00–Tue
            // 17:00. Chains of three or more entries collapse the same way, one step at a time.
            if (isAdjacent(schedule[i], schedule[i+1])) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Collapsing [" + schedule[i] + "] with [" + schedule[i+1] + "]");
                }
                // Modifies the entry objects passed in rather than copies of them.
                schedule[i+1].setUpTime(schedule[i].getUpTime());
            }
            else {
                list.add(schedule[i]);
            }
        }
        
        // The loop stops one short, so the final entry is appended here, already carrying any up
        // time merged into it.
        if (schedule != null)
            list.add(schedule[schedule.length - 1]);
        
        // one more condition: the last schedule entry is 
        // adjacent to the first entry:
        if (list.size() > 1) {
            // The last surviving entry is compared with the first, because the week wraps round
            // and the two may touch.
            WeeklyScheduleEntry first = list.get(list.size()-1);
            WeeklyScheduleEntry second = list.get(0);

            if (isAdjacent(first, second)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Collapsing [" + first + "] with [" + second + "]");
                }
                // The first entry absorbs the last one's up time and the last is dropped, so the
                // merged entry then starts late in the week and ends early in it.
                second.setUpTime(first.getUpTime());
                list.remove(list.size()-1);
            }
        }
        
        if (logger.isDebugEnabled()) {
            for (Iterator<WeeklyScheduleEntry> i = list.iterator(); i.hasNext(); ) {
                logger.debug("Final schedule entry: " + i.next());
            }
        }
        return list.toArray(new WeeklyScheduleEntry[0]);
    }
    
    /**
     * Converts both times to seconds since midnight; for example, 17:00:00 becomes 17*3600 =
     * 61200.
     */
    protected static boolean isAdjacent(WeeklyScheduleEntry first, WeeklyScheduleEntry second) {
        int downTime = first.getDownTimeHour()*SECONDS_PER_HOUR + first.getDownTimeMinute()*SECONDS_PER_MINUTE + first.getDownTimeSecond();
        int upTime = second.getUpTimeHour()*SECONDS_PER_HOUR + second.getUpTimeMinute()*SECONDS_PER_MINUTE + second.getUpTimeSecond();

        // On a shared day, an up time before the other entry's down time means the entries overlap
        // or are out of order, which the period ring cannot represent.
        if (first.getDayOfWeekOfDownTime() == second.getDayOfWeekOfUpTime() && upTime < downTime) {
            // the schedule is poorly formed. The up time for the day cannot be earlier than the
            // down time for the day.
            throw new IllegalStateException("Bad data encountered with schedules: \"" + first + "\", \"" + second + "\"");
        }
        else {
            // up time occurs during the same day, and follows down time precisely:
            if (first.getDayOfWeekOfDownTime() == second.getDayOfWeekOfUpTime() && upTime == (downTime+1)) {
                // Up exactly one second after down on the same day: a down time of 61200
                // (17:00:00) and an up time of 61201 (17:00:01) count as adjacent.
                return true;
            }
    
            // down time precedes up time across the end of the week (day 7 to day 1):
            if (first.getDayOfWeekOfDownTime() == 7 && second.getDayOfWeekOfUpTime() == 1 &&
                downTime == ONE_SECOND_TO_MIDNIGHT && upTime == MIDNIGHT) {
                // Days are numbered 1 to 7 here, so a day-7 entry ending at 86399 touches a day-1
                // entry starting at 0.
                return true;
            }
    
            // down time precedes up time on consecutive days:
            if (first.getDayOfWeekOfDownTime()+1 == second.getDayOfWeekOfUpTime() &&
                    downTime == ONE_SECOND_TO_MIDNIGHT && upTime == MIDNIGHT) {
                // The same end-of-day handoff between consecutive days within the week.
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Walks the ring from the first available period and returns the first period that surrounds
     * the date.
     */
    protected Period getPeriodAround(Date date) {
        Period firstPeriod = new AvailablePeriod();
        Period period = null;
        boolean firstTime = true;
        // firstTime lets the loop pass its starting period once; the loop stops on a match or on
        // returning to that start after all 2×n periods.
        for (Period p = firstPeriod; period == null && (firstTime || !p.equals(firstPeriod)); p = p.getNextPeriod()) {
            firstTime = false;
            if (p.surrounds(date)) {
                period = p;
            }
        }
        
        if (period == null) {
            // No period contained the date, which means the periods do not cover the whole week.
            throw new IllegalStateException("Something's very wrong with the schedule for " + systemIdentifier);
        }
        
        return period;
    }
    
    /**
     * Counts only instants strictly after the shutdown, unlike Interval.isEmergency, which also
     * counts the shutdown instant itself.
     */
    protected boolean isDateDuringEmergencyShutdown(Date date) {
        return emergencyShutdownTime != null && date.after(emergencyShutdownTime);
    }
    
    protected boolean isDateAHoliday(Date date) {
        return null != getHolidayAround(date);
    }
    
    /**
     * Both ends are inclusive, and the first matching holiday in array order is returned; a null
     * date gives null.
     */
    protected Holiday getHolidayAround(Date date) {
        Holiday holiday = null;
        if (date != null) {
            int length = holidaySchedule == null ? 0 : holidaySchedule.length;
            for (int i = 0; holiday == null && i < length; i++) {
                if (!holidaySchedule[i].getStartDate().after(date) && !holidaySchedule[i].getEndDate().before(date)) {
                    holiday = holidaySchedule[i];
                }
            }
        }
        return holiday;
    }
    
    protected Date getDateHolidayEnds(Date date) {
        Holiday holiday = getHolidayAround(date);
        // With no covering holiday, the date itself is returned.
        if (holiday == null) return date;
        else return holiday.getEndDate();
    }
    
    protected Date getDateHolidayBegins(Date date) {
        Holiday holiday = getHolidayAround(date);
        // With no covering holiday, the date itself is returned.
        if (holiday == null) return date;
        else return holiday.getStartDate();
    }

    /**
     * Returns the start of the first holiday in array order that begins strictly after the date,
     * or null when there is none.
     */
    protected Date getStartDateOfHolidayFollowing(Date date) {
        Holiday holiday = null;
        if (date != null) {
            int length = holidaySchedule == null ? 0 : holidaySchedule.length;
            for (int i = 0; holiday == null && i < length; i++) {
                if (holidaySchedule[i].getStartDate().after(date)) {
                    holiday = holidaySchedule[i];
                }
            }
        }
        return holiday == null ? null : holiday.getStartDate();
    }

    protected Date getEndDateOfHolidayPriorTo(Date date) {
        Holiday holiday = null;
        if (date != null) {
            // The variable holds the last index, or -1 when there are no holidays, so the backward
            // scan returns the first match from the end of the array.
            int length = holidaySchedule == null ? -1 : holidaySchedule.length-1;
            for (int i = length; holiday == null && i >= 0; i--) {
                if (holidaySchedule[i].getEndDate().before(date)) {
                    holiday = holidaySchedule[i];
                }
            }
        }
        return holiday == null ? null : holiday.getEndDate();
    }
    
    /**
     * Find the minimum of two dates. If either of the dates is null,
     * the non-null date is returned.
     * 
     * @return the minimum of the two dates; if either is null, then the non-null date.
     */
    private static Date minimumAndNotNull(Date first, Date second) {
        if (first == null && second == null)
            return null;
        if (first == null)
            return second;
        if (second == null)
            return first;
        if (first.before(second))
            return first;
        else
            return second;
    }
    
    /**
     * Later of two dates, with a null treated as absent; null only when both are null.
     * Interval.getStart uses it so a holiday end can push back the scheduled start.
     */
    private static Date maximumAndNotNull(Date first, Date second) {
        if (first == null && second == null)
            return null;
        if (first == null)
            return second;
        if (second == null)
            return first;
        if (first.after(second))
            return first;
        else
            return second;
    }
    
    protected Date dateWithoutMilliseconds(Date date) {
        long time = date.getTime();
        // Rounds down to the whole second: 12,345,678 ms becomes 12,345,000 ms.
        time = time - (time%ONE_SECOND_IN_MILLISECONDS);
        return new Date(time);
    }
}
