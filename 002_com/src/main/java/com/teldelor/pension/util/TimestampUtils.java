package com.teldelor.pension.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * Some Timestamp manipulation utilities
 *
 */
public class TimestampUtils {

    public static final String APOLLO_TIMESTAMP_PATTERN = "yyyy-MM-dd-HH.mm.ss";


    /**
     * formatApolloTimestamp formats a timestamp in an Apollo compatible
     * format. APP data sent to Apollo follows the format "yyyy-MM-dd-HH.mm.ss.ffffff"
     * in which "yyyy-MM-dd-HH.mm.ss" represents the year, month, day, hours (in 24H format),
     * minutes (2 digits), seconds (2 digits). The last 6 digits represents the micro seconds
     * starting from left to right (ffffff).
     *
     * @param t The timestamp to format
     * @return The formated timestamp
     */
    public static String formatApolloTimestamp(Timestamp t) {

        // If we are passed a null timestamp, simply return the first
        // 26 characters as spaces
        if (t != null) {
            // DateFormatUtils.format uses the JVM default time zone, and the output holds 19
            // characters before the dot.
            StringBuffer sb = new StringBuffer(
                    DateFormatUtils.format(t, APOLLO_TIMESTAMP_PATTERN))
                    .append(".");

            if (t.getNanos() > 0) {
                // Getting the number of Micro seconds using integer
                // division
                int nanoValue = t.getNanos() / 1000;

                sb.append(StringUtils.leftPad(String
                        .valueOf(nanoValue), 6, "0"));
            } else {

                sb.append("000000");
            }

            return sb.toString();

        }
        // Twenty-six spaces, the same width as a formatted value (19 + 1 + 6).
        return StringUtils.leftPad(StringUtils.EMPTY, 26);

    }

    /**
     * Parse an Apollo timestamp (e.g. 2004-08-30-13.11.09.003000) into a Timestamp object.
     * @param s The Apollo formatted timestamp
     * @return The parsed timestamp
     */
    public static Timestamp parseApolloTimestamp(String s) {
        // Only ParseException is wrapped. A null, a string shorter than 26 characters, or
        // non-digit fraction characters fail with the runtime exception from substring or valueOf
        // instead.
        try {
            String datePortion = s.substring(0, 23);

            Date date = DateUtils.parseDate(datePortion, new String[] {"yyyy-MM-dd-HH.mm.ss.SSS"});

            Timestamp ts = new Timestamp(date.getTime());

            // Characters 20 to 25 are the six fraction digits. They replace the nanos set from the
            // milliseconds, so "003000" becomes 3,000,000 nanos.
            String nanoSecondPortion = s.substring(20, 26);

            ts.setNanos(Integer.valueOf(nanoSecondPortion).intValue() * 1000);

            return ts;
        } catch (ParseException e) {
            throw new IllegalArgumentException("Cannot parse date [" + s + "]", e);
        }
    }

    /**
     * Convert a timestamp to a Date, using the milliseconds information, but not the
     * sub-millisecond nanoseconds.
     * @param timestamp
     * @return The date, or null if the timestamp is null
     */
    public static Date convertToDate(Timestamp timestamp) {
        if (timestamp == null) {
            return null;
        }

        return new Date(timestamp.getTime());
    }

    /**
     * Convert a date to a Timestamp
     * @param date
     * @return The timestamp, or null if the date is null
     */
    public static Timestamp convertToTimestamp(Date date) {
        if (date == null) {
            return null;
        }

        return new Timestamp(date.getTime());
    }
}
