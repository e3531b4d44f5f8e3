package com.teldelor.pension.service.account.entity;

import java.util.Date;

public class HolidaySchedule implements Comparable {

    private Date holidayDate = null;
    /**
     * Seconds after holidayDate; stays Integer.MIN_VALUE until set.
     */
    private int upTime = Integer.MIN_VALUE; // seconds

    public Date getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(Date holidayDate) {
        this.holidayDate = holidayDate;
    }

    public int getUpTime() {
        return upTime;
    }

    /**
     * As a date, rather than using the integer representation of number of seconds.
     * 
     * @return the up time as a date, or null if there is no holiday date
     */
    public Date getUpTimeAsDate() {
        // The long cast keeps the product from overflowing int. An upTime of 3,600 gives a date
        // 3,600,000 ms, one hour, after holidayDate. With upTime still at Integer.MIN_VALUE, the
        // result lies about 68 years before holidayDate.
        return (holidayDate == null ? null : new Date(holidayDate.getTime()
                + ((long) upTime * 1000L)));
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    /**
     * Same ordering as Holiday: date first, then smaller upTime. This holidayDate must be non-null
     * or this throws NullPointerException, and a non-HolidaySchedule argument throws
     * ClassCastException.
     */
    public int compareTo(Object o) {
        HolidaySchedule other = (HolidaySchedule) o;
        int dateCompare = holidayDate.compareTo(other.holidayDate);

        if (dateCompare != 0) {
            return dateCompare;
        }

        // tie - use less time as well
        if (this.upTime < other.upTime) {
            return -1;
        } else if (this.upTime > other.upTime) {
            return 1;
        } else {
            return 0;
        }
    }

    public String toString() {
        return getHolidayDate() + " is a holiday; schedule resumes after " + getUpTime()
                + " seconds.";
    }

    /**
     * Equal only when upTime matches and both dates are null or equal.
     */
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }

        HolidaySchedule otherSchedule = (HolidaySchedule) other;

        if (this.upTime != otherSchedule.upTime) {
            return false;
        }

        if (this.holidayDate == null && otherSchedule.holidayDate != null) {
            return false;
        }

        if (!datesEqual(this.holidayDate, otherSchedule.holidayDate)) {
            return false;
        }

        return true;
    }

    /**
     * Null-tolerant date comparison
     * 
     * @param date1
     * @param date2
     * @return true if both dates are null or equal
     */
    private boolean datesEqual(Date date1, Date date2) {

        // both null?
        if (date1 == null && date2 == null) {
            return true;
        }

        // neither null?
        if (date1 != null && date2 != null) {
            return date1.equals(date2);
        }

        // one null one not
        return false;
    }

}
