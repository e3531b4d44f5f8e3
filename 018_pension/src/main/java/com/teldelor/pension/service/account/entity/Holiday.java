/*
 * A time span given as a start date plus a length in seconds, with the end date worked out on
 * request. Ordering sorts by start date and then by duration. equals checks the same two values,
 * so it agrees with compareTo.
 */
package com.teldelor.pension.service.account.entity;

import java.util.Date;

public class Holiday implements Comparable {

    /**
     * Defaults to the moment of construction, not null. getEndDate and compareTo need a non-null
     * start.
     */
    private Date startDate = new Date();

    private int durationInSeconds = 0;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date aStartDate) {
        startDate = aStartDate;
    }

    /**
     * The end date, being startDate + durationInSeconds
     * 
     * @return the end date
     */
    public Date getEndDate() {
        // The cast to long comes before the multiply, so the millisecond count cannot overflow
        // int. For example, 3,000,000 seconds becomes 3,000,000,000 ms, which is above the int
        // limit of about 2.1 billion.
        return new Date(startDate.getTime() + ((long) durationInSeconds * 1000L));
    }

    /**
     * Casts the argument, so a non-Holiday throws ClassCastException. For example, with equal
     * starts, durations of 3600 and 7200 return -1.
     */
    public int compareTo(Object o) {
        Holiday other = (Holiday) o;
        int dateCompare = startDate.compareTo(other.startDate);

        if (dateCompare == 0) {
            // tie - use less time as well
            if (this.durationInSeconds < other.durationInSeconds) {
                return -1;
            } else if (this.durationInSeconds > other.durationInSeconds) {
                return 1;
            } else {
                return 0;
            }
        }

        return dateCompare;
    }

    public String toString() {
        return getStartDate() + " is a holiday; schedule resumes after " + getDurationInSeconds()
                + " seconds.";
    }

    /**
     * A null start date equals only another null start date, and only when the durations also
     * match.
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

        Holiday otherHoliday = (Holiday) other;

        if (this.durationInSeconds != otherHoliday.durationInSeconds) {
            return false;
        }

        // both null?
        if (this.startDate == null && otherHoliday.startDate == null) {
            return true;
        }
        // Reached when at least one start is non-null; if this start is null and the other is not,
        // the result is false.
        if (this.startDate != null && this.startDate.equals(otherHoliday.startDate)) {
            return true;
        }

        return false;
    }

    /**
     * @return Returns the durationInSeconds.
     */
    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    /**
     * @param durationInSeconds The durationInSeconds to set.
     */
    public void setDurationInSeconds(int durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }
}
