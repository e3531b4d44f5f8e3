/*
 * Models one weekly recurring window, from an up time to a down time, where each end is a day of
 * the week plus an hour, minute and second held by the inner DayAndTime class. Times come in and
 * go out as "HH:MM:SS" strings and are range-checked when set. Each end can be stepped one second
 * forward or back, wrapping across the week. The occurrence methods map an end onto real dates
 * with java.util.Calendar in the default time zone, and entries sort by up time, then by down
 * time.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.util.Calendar;
import java.util.Date;

public class WeeklyScheduleEntry implements Comparable {

    /**
     * Inner (non-static) class, so each instance belongs to an outer entry; its toString also
     * reads the outer DAYS table.
     */
    public class DayAndTime {

        /**
         * Holds three values: hour 0..23, minute 0..59 and second 0..59. setHourMinuteSecond
         * validates a new value before it replaces the array.
         */
        private int[] hourMinuteSecond = { 0, 0, 0 };

        /**
         * Ranges from 1 to 7 with 1 as Sunday, matching both Calendar.DAY_OF_WEEK (used in
         * getOccurrenceNear) and the order of DAYS.
         */
        private int dayOfWeek = 1;

        public int getHour() {
            return this.hourMinuteSecond[0];
        }

        public int getMinute() {
            return this.hourMinuteSecond[1];
        }

        public int getSecond() {
            return this.hourMinuteSecond[2];
        }

        public int getDayOfWeek() {
            return this.dayOfWeek;
        }

        public void setDayOfWeek(int dayOfWeek) {
            // Rejects out-of-range values before assigning, so a failed call leaves the previous
            // day in place.
            if (dayOfWeek > 7 || dayOfWeek < 1) {
                throw new IllegalArgumentException("Day of week cannot be \"" + dayOfWeek + "\"");
            }
            this.dayOfWeek = dayOfWeek;
        }

        public String getHourMinuteSecond() {
            return convertIntArrayToString(this.hourMinuteSecond);
        }

        public void setHourMinuteSecond(String hourMinuteSecond) {
            this.hourMinuteSecond = convertStringToIntArray(hourMinuteSecond);
        }

        /**
         * Returns a new object one second later and leaves this one untouched. Each unit that
         * rolls over carries into the next, so Sa-23:59:59 becomes Su-00:00:00 and Mo-10:59:59
         * becomes Mo-11:00:00.
         */
        public DayAndTime increment() {
            DayAndTime result = new DayAndTime();

            result.dayOfWeek = this.dayOfWeek;
            result.hourMinuteSecond = new int[] { this.hourMinuteSecond[0], this.hourMinuteSecond[1],
                    this.hourMinuteSecond[2] };

            if (result.hourMinuteSecond[2] == 59) {
                result.hourMinuteSecond[2] = 0;
                if (result.hourMinuteSecond[1] == 59) {
                    result.hourMinuteSecond[1] = 0;
                    if (result.hourMinuteSecond[0] == 23) {
                        result.hourMinuteSecond[0] = 0;
                        if (result.dayOfWeek == 7) {
                            result.dayOfWeek = 1;
                        } else {
                            result.dayOfWeek++;
                        }
                    } else {
                        result.hourMinuteSecond[0]++;
                    }
                } else {
                    result.hourMinuteSecond[1]++;
                }

            } else {
                result.hourMinuteSecond[2]++;
            }

            return result;
        }

        /**
         * Mirror of increment: returns a new object one second earlier, borrowing from the next
         * larger unit, so Su-00:00:00 becomes Sa-23:59:59 and Tu-08:00:00 becomes Tu-07:59:59.
         */
        public DayAndTime decrement() {
            DayAndTime result = new DayAndTime();

            result.dayOfWeek = this.dayOfWeek;
            result.hourMinuteSecond = new int[] { this.hourMinuteSecond[0], this.hourMinuteSecond[1],
                    this.hourMinuteSecond[2] };

            if (result.hourMinuteSecond[2] == 0) {
                result.hourMinuteSecond[2] = 59;
                if (result.hourMinuteSecond[1] == 0) {
                    result.hourMinuteSecond[1] = 59;
                    if (result.hourMinuteSecond[0] == 0) {
                        result.hourMinuteSecond[0] = 23;
                        if (result.dayOfWeek == 1) {
                            result.dayOfWeek = 7;
                        } else {
                            result.dayOfWeek--;
                        }
                    } else {
                        result.hourMinuteSecond[0]--;
                    }
                } else {
                    result.hourMinuteSecond[1]--;
                }

            } else {
                result.hourMinuteSecond[2]--;
            }

            return result;
        }

        /**
         * Parses exactly "HH:MM:SS": length 8, colons at index 2 and 5, then digit pairs starting
         * at 0, 3 and 6. For example, "08:05:30" gives {8, 5, 30}, and "24:00:00" fails the hour
         * check.
         */
        protected int[] convertStringToIntArray(String timeAsString) {
            if (timeAsString == null) {
                throw new IllegalArgumentException("The incoming time is null");
            }

            if (timeAsString.length() != 8) {
                throw new IllegalArgumentException("The incoming time \"" + timeAsString + "\" is not 8 characters long");
            }

            char[] timeAsCharArray = timeAsString.toCharArray();

            if ((timeAsCharArray[2] != ':') || (timeAsCharArray[5] != ':')) {
                throw new IllegalArgumentException("The incoming time \"" + timeAsString
                        + "\" does not have the proper colon (':') separators");
            }

            int[] values = { 0, 0, 0 };
            // i * 3 picks the first digit of each pair: 0 for hours, 3 for minutes and 6 for
            // seconds.
            for (int i = 0; i < 3; i++) {
                values[i] = convertTwoCharsToInt(timeAsCharArray[i * 3], timeAsCharArray[i * 3 + 1]);
            }

            if (values[0] < 0 || values[0] > 23) {
                throw new IllegalArgumentException("The incoming time \"" + timeAsString + "\" has an invalid hour");
            }

            if (values[1] < 0 || values[1] > 59) {
                throw new IllegalArgumentException("The incoming time \"" + timeAsString + "\" has an invalid minute");
            }

            if (values[2] < 0 || values[2] > 59) {
                throw new IllegalArgumentException("The incoming time \"" + timeAsString + "\" has an invalid second");
            }
            return values;
        }

        /**
         * Builds the value from each digit's position in the decimal string, so '0' and '7' give 0
         * * 10 + 7 = 7.
         */
        protected int convertTwoCharsToInt(char tens, char ones) {
            String digits = "0123456789";
            if (!Character.isDigit(tens) || !Character.isDigit(ones)) {
                throw new IllegalArgumentException("Cannot parse the following characters \"" + tens + ones + "\"");
            }

            return (digits.indexOf(tens) * 10 + digits.indexOf(ones));
        }

        /**
         * Pads single digits with a leading zero, so 7 gives "07" and 42 gives "42"; values above
         * 99 or below 0 are refused.
         */
        protected String convertIntToTwoCharacterString(int value) {
            if (value < 0 || value > 99) {
                throw new IllegalArgumentException("Can't format number \"" + value
                        + "\" into a non-negative two-character string");
            }

            if (value < 10) {
                return "0" + value;
            } else {
                return "" + value;
            }
        }

        protected String convertIntArrayToString(int[] time) {
            if (time.length != 3) {
                throw new IllegalArgumentException("Can't format an int array of length " + time.length);
            }

            return convertIntToTwoCharacterString(time[0]) + ":" + convertIntToTwoCharacterString(time[1]) + ":"
                    + convertIntToTwoCharacterString(time[2]);
        }

        /**
         * Short day name plus the time, for example Mo-08:30:00 for day 2.
         */
        public String toString() {
            return DAYS[this.dayOfWeek - 1] + "-" + getHourMinuteSecond();
        }

        /**
         * Flattens day and time into one count of seconds from Sunday midnight: Monday 08:00:00 is
         * 1 * 86400 + 8 * 3600 = 115200. The largest value, Saturday 23:59:59, is 604799, so the
         * subtraction in compareTo cannot overflow.
         */
        public int getSecondsSinceBeginningOfWeek() {
            return (getDayOfWeek() - 1) * 24 * 60 * 60 + getHour() * 60 * 60 + getMinute() * 60 + getSecond();
        }

        /**
         * Agrees with equals, since an equal day, hour, minute and second give the same count.
         */
        public int hashCode() {
            return getSecondsSinceBeginningOfWeek();
        }

        public int compareTo(Object object) {
            DayAndTime that = (DayAndTime) object;
            return (this.getSecondsSinceBeginningOfWeek() - that.getSecondsSinceBeginningOfWeek());
        }

        /**
         * Starts from the occurrence in the Sunday-to-Saturday span containing date and steps a
         * week at a time; an occurrence exactly equal to date is returned as it is.
         */
        public Date getOccurrenceOnOrAfter(Date date) {
            Calendar calendar = this.getOccurrenceNear(date);

            // If the date is not one of the occurrences, then
            // if it is not on or after the date we are interested in 
            // add seven days at a time until it is.
            while (calendar.getTime().before(date)) {
                calendar.add(Calendar.DATE, 7);
            }

            return calendar.getTime();
        }

        public Date getOccurrenceOnOrBefore(Date date) {
            Calendar calendar = this.getOccurrenceNear(date);

            // If the date is not one of the occurrences, then
            // if it is not on or before the date we are interested in 
            // subtract seven days at a time until it is.
            while (calendar.getTime().after(date)) {
                calendar.add(Calendar.DATE, -7);
            }

            return calendar.getTime();
        }

        /**
         * Moves date to the entry's day within the Sunday-to-Saturday span containing it, then
         * sets the time of day. For a Monday entry and a Thursday date, 2 - 5 = -3 days back. The
         * result may fall before or after date, which is why the callers then step by whole weeks.
         */
        protected Calendar getOccurrenceNear(Date date) {
            if (date == null) {
                throw new IllegalArgumentException("Can't use a null date for finding occurrences");
            }
            
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            
            int numberOfDays = this.dayOfWeek - calendar.get(Calendar.DAY_OF_WEEK);

            // Add as many days as necessary to match the day 
            // of the week no matter whether numberOfDays is positive or not
            
            calendar.add(Calendar.DATE, numberOfDays);
            
            // Set the hours, minutes and seconds and set milliseconds to zero 
            // on that day of the week
            calendar.set(Calendar.HOUR_OF_DAY, this.getHour());
            calendar.set(Calendar.MINUTE, this.getMinute());
            calendar.set(Calendar.SECOND, this.getSecond());
            // Milliseconds are cleared so that two occurrences of the same entry are exactly equal
            // Date values.
            calendar.set(Calendar.MILLISECOND, 0);
            
            return calendar;
        }

        public boolean equals(Object object) {
            if (object == null) {
                return false;
            }
            // Requires an exact class match, so a subclass instance never equals a plain
            // DayAndTime.
            if (this.getClass() != object.getClass()) {
                return false;
            }

            final DayAndTime that = (DayAndTime) object;

            return this.dayOfWeek == that.dayOfWeek && this.getHour() == that.getHour()
                    && this.getMinute() == that.getMinute() && this.getSecond() == that.getSecond();
        }

    }

    /**
     * The index is dayOfWeek - 1, so position 0 is Sunday.
     */
    private static final String[] DAYS = new String[] { "Su", "Mo", "Tu", "We", "Th", "Fr", "Sa" };

    /**
     * Both ends start at Su-00:00:00 until they are set.
     */
    private DayAndTime upTime = new DayAndTime();

    private DayAndTime downTime = new DayAndTime();

    /**
     * @return the time of day of downTime
     */
    public String getTimeOfDownTime() {
        return this.downTime.getHourMinuteSecond();
    }

    /**
     * @param downTime the time of day of downTime
     */
    public void setTimeOfDownTime(String downTime) {
        // A malformed string throws IllegalArgumentException and leaves the previous time
        // unchanged.
        this.downTime.setHourMinuteSecond(downTime);
    }

    /**
     * @return the time of day of upTime
     */
    public String getTimeOfUpTime() {
        return this.upTime.getHourMinuteSecond();
    }

    /**
     * @param upTime the time of day of upTime
     */
    public void setTimeOfUpTime(String upTime) {
        this.upTime.setHourMinuteSecond(upTime);
    }

    /**
     * @return the hour portion of upTime
     */
    public int getUpTimeHour() {
        return this.upTime.getHour();
    }

    /**
     * @return the minute portion of upTime
     */
    public int getUpTimeMinute() {
        return this.upTime.getMinute();
    }

    /**
     * @return the second portion of upTime
     */
    public int getUpTimeSecond() {
        return this.upTime.getSecond();
    }

    /**
     * @return the hour portion of downTime
     */
    public int getDownTimeHour() {
        return this.downTime.getHour();
    }

    /**
     * @return the minute portion of downTime
     */
    public int getDownTimeMinute() {
        return this.downTime.getMinute();
    }

    /**
     * @return the second portion of downTime
     */
    public int getDownTimeSecond() {
        return this.downTime.getSecond();
    }

    public boolean equals(Object object) {
        return BeanComparator.compare(this, object);
    }

    public int hashCode() {
        // With the down time negated, equal ends do not cancel: an up and down count of 115200
        // each gives 115200 ^ -115200, not 0.
        return this.upTime.hashCode() ^ -this.downTime.hashCode();
    }

    /**
     * Up time decides the order and down time only breaks ties, so Mo-08:00:00 to Mo-17:00:00
     * sorts before Tu-01:00:00 to Tu-02:00:00 whatever the down times.
     */
    public int compareTo(Object object) {
        WeeklyScheduleEntry that = (WeeklyScheduleEntry) object;
        if (this.upTime.compareTo(that.upTime) != 0) {
            return this.upTime.compareTo(that.upTime);
        }
        return this.downTime.compareTo(that.downTime);
    }

    /**
     * @return the day of week of downTime
     */
    public int getDayOfWeekOfDownTime() {
        return this.downTime.getDayOfWeek();
    }

    /**
     * @param dayOfWeekOfDownTime the day of week of downTime
     */
    public void setDayOfWeekOfDownTime(int dayOfWeekOfDownTime) {
        this.downTime.setDayOfWeek(dayOfWeekOfDownTime);
    }

    /**
     * @return the day of week of upTime
     */
    public int getDayOfWeekOfUpTime() {
        return this.upTime.getDayOfWeek();
    }

    /**
     * @param dayOfWeekOfUpTime the day of week of upTime
     */
    public void setDayOfWeekOfUpTime(int dayOfWeekOfUpTime) {
        this.upTime.setDayOfWeek(dayOfWeekOfUpTime);
    }

    public String toString() {
        return this.upTime.toString() + " to " + this.downTime.toString();
    }

    /**
     * The occurrence helpers delegate to the matching end; each needs a non-null date or throws
     * IllegalArgumentException.
     */
    public Date getUpTimeOccurrenceOnOrBefore(Date date) {

        return upTime.getOccurrenceOnOrBefore(date);

    }

    public Date getUpTimeOccurrenceOnOrAfter(Date date) {

        return upTime.getOccurrenceOnOrAfter(date);

    }

    public Date getDownTimeOccurrenceOnOrBefore(Date date) {

        return downTime.getOccurrenceOnOrBefore(date);

    }

    public Date getDownTimeOccurrenceOnOrAfter(Date date) {

        return downTime.getOccurrenceOnOrAfter(date);

    }

    /**
     * Returns the live object, so changes made through it change this entry's ordering and hash
     * code.
     */
    public DayAndTime getUpTime() {
        return upTime;
    }

    public DayAndTime getDownTime() {
        return downTime;
    }

    public void setUpTime(DayAndTime upTime) {
        this.upTime = upTime;
    }

    void setDownTime(DayAndTime downTime) {
        this.downTime = downTime;
    }

}
