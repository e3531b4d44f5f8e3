/*
 * Static helpers shared by the plan review code. They cover a per-key throttle for report
 * requests, month-end date arithmetic, writing generated output under the configured file server
 * root, rounded percentage and average calculations, and a timestamp string. The throttle keeps
 * its state in one bounded, access-ordered map guarded by that map's own lock, so calls for any
 * key run one at a time. The percentage helpers share the static debug timing fields, and file
 * saving reads its base path from PlanReviewRequestProperties.
 */
package com.teldelor.pension.service.planReview.util;

import com.teldelor.pension.exception.SystemException;
import com.sun.jmx.snmp.Timestamp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class PlanReviewRequestUtil {
	private static final Logger logger = Logger.getLogger(PlanReviewRequestUtil.class);

	/**
	 * One static FastDateFormat instance serves all callers. hh is the 12-hour field and the
	 * pattern has no AM/PM marker, so 1 a.m. and 1 p.m. both print as 01.
	 */
	public static final FastDateFormat LONG_YMD_FORMATTER = FastDateFormat.getInstance("yyyyMMdd_hhmmss");
	private static final String NULL_STRING = "";
	/**
	 * Shared by every thread. Both percentage methods overwrite them when debug logging is on,
	 * only to log elapsed time.
	 */
	static Long startTime = null;
	static Long endTime = null;

	private static int MAX_LIMIT = 100000;
	/**
	 * synchronizePlanReviewReportRequest adds this to the previous request time as seconds, so the
	 * throttle window is 2 seconds.
	 */
	private static int MAX_TIME_DIFF_MILLISECONDS = 2;

	/**
	 * The third constructor argument, true, makes this LinkedHashMap access-ordered.
	 * removeEldestEntry drops the least recently used key once size passes MAX_LIMIT, so the map
	 * holds at most 100000 keys. The initial capacity is 100000 * 10 / 7 = 142857, sized with the
	 * 0.7 load factor in mind.
	 */
	private static Map<String, Date> planReviewReportRequestMap = Collections.<String, Date> synchronizedMap(new LinkedHashMap<String, Date>(MAX_LIMIT * 10 / 7, 0.7f, true) {
		private static final long serialVersionUID = 1L;

		protected boolean removeEldestEntry(Map.Entry<String, Date> eldest) {
			return size() > MAX_LIMIT;
		}
	});

	/**
	 * Example: a key last recorded at t=0 s gets a cutoff of t=2 s. A new request at t=3 s is
	 * after the cutoff and is stored at once, while one at t=1 s first sleeps one second. The
	 * sleep is a fixed second, not the remaining window, and it happens while the map's lock is
	 * held, so callers for every other key wait too. In both cases the new request time replaces
	 * the stored one.
	 */
	public static void synchronizePlanReviewReportRequest(String key, Date requestedDate) {
		// Collections.synchronizedMap uses the wrapper itself as its lock, so holding it here
		// makes the containsKey, get, remove and put sequence one atomic step.
		synchronized (planReviewReportRequestMap) {
			if (planReviewReportRequestMap.containsKey(key)) {
				Date requestedDateValue = planReviewReportRequestMap.get(key);
				Calendar cutoffCal = Calendar.getInstance();
				cutoffCal.setTime(requestedDateValue);
				cutoffCal.add(Calendar.SECOND, MAX_TIME_DIFF_MILLISECONDS);
				Date cutOffDate = cutoffCal.getTime();

				if (cutOffDate.before(requestedDate)) {
					// cutoff date is earlier than the current request date.
					// sufficient time elapse since previous request for the same key
				} else {
					// wait for some time;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						logger.error("InterruptedException occured for " + key + " and requestedDate: " + requestedDate, e);
					}
				}

				// Removing before putting makes this key the newest entry, so it is last in line
				// for eviction.
				planReviewReportRequestMap.remove(key);
				planReviewReportRequestMap.put(key, requestedDate);
			} else {
				planReviewReportRequestMap.put(key, requestedDate);
			}
		}
	}
	
	/**
	 * Goes back the given number of months from aDate. When aDate is the last day of its month,
	 * the result is the last day of the target month.
	 */
	public static Date previousMonthEndDate(Date aDate, int months) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(aDate);
		
		// Example, months = 3 from the last day of month M: the day is set to the 1st of M and
		// moved back 2 months to the 1st of M-2. It then goes back one day to the last day of M-3,
		// whatever that month's length. With months = 0 the result is the last day of M itself.
		if (calendar.get(Calendar.DAY_OF_MONTH) == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.add(Calendar.MONTH, -1 *(months -1));
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		} else {
			// Calendar.add clamps the day to the target month's length, so the 30th moved into a
			// 28-day month becomes the 28th. The time of day is kept in both branches.
			calendar.add(Calendar.MONTH, -months);
		}
		
		return calendar.getTime();
	}

	/**
	 * Returns the empty string for null, otherwise the value trimmed.
	 */
	public static String getString(String value) {		
		return ((value == null) ? NULL_STRING : value.trim());
	}

	public static void saveFileOnReportServer(String fileName, String folderName, byte[] output) throws SystemException {
		FileOutputStream fos = null;
		try {
			// The path joins the configured root, the folder and the file name with no separator,
			// so the root and the folder must each end with one.
			File file = new File(PlanReviewRequestProperties.get(PlanReviewRequestProperties.FILE_SERVER_PATH) + folderName + fileName);
			if (!file.exists()) {
				// mkdirs also returns false when the folders already exist. Both this and a failed
				// createNewFile are only logged, and the FileOutputStream below throws if the file
				// cannot be opened for writing.
				if (!file.getParentFile().mkdirs())
					logger.error("Could not able make parent dirs. " + file.getParentFile().getAbsolutePath());
				if (!file.createNewFile())
					logger.error("Could not able to create file. " + file.getAbsolutePath());
			}
			// FileOutputStream truncates an existing file, so the file ends up holding exactly
			// output.
			fos = new FileOutputStream(file);
			fos.write(output);
			fos.flush();
		} catch (Exception e) {
			// Any failure, including a path with no parent directory, is logged and rethrown as a
			// SystemException carrying the file and folder names.
			logger.error(new StringBuilder().append("Error occured while saving file: ").append(fileName).append(" to folder: ").append(folderName).toString(), e);
			throw new SystemException(e, new StringBuilder().append("Error occured while saving file: ").append(fileName).append(" to folder: ").append(folderName)
					.append(" with exception : ").append(e.getMessage()).toString());
		} finally {
			try {
				// A close failure is only logged and does not reach the caller.
				if (fos != null)
					fos.close();
			} catch (IOException exception) {
				logger.error(new StringBuilder().append("Error occured while closing resources for file: ").append(fileName).append(" to folder: ").append(folderName).toString(),
						exception);
			}
		}
	}

	/**
	 * divisor is the part and dividend the whole. The result is rounded twice: HALF_UP to four
	 * places of the ratio, then DecimalFormat's default HALF_EVEN to one decimal of the
	 * percentage. Example: 1225/10000 gives 0.1225 and 12.25 after scaling, which becomes 12.2,
	 * not 12.3. Either argument null gives BigDecimal.ZERO. A zero whole gives 0.0 with scale 1,
	 * which equals zero under compareTo but not under equals.
	 */
	public static BigDecimal getPercentageValue(BigDecimal divisor, BigDecimal dividend) {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewRequestUtil: getPercentageValue: start:" + new Timestamp(new Date().getTime()));
		}
		String percentageVal = "";
		DecimalFormat formatter = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));
		int totalTime;
		if (divisor != null && dividend != null) {
			if (BigDecimal.ZERO.compareTo(dividend) != 0) {
				percentageVal = divisor.divide(dividend, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
				if (logger.isDebugEnabled()) {
					endTime = new Date().getTime();
					logger.debug("PlanReviewRequestUtil:  getPercentageValue: End:" + new Timestamp(new Date().getTime()));
					// Elapsed time is cut to whole seconds by integer division, so any call under
					// a second logs 0.
					totalTime = (int) ((endTime - startTime) / 1000);
					logger.debug("PlanReviewRequestUtil:  getPercentageValue: Total Time in seconds:" + totalTime);
				}
				// stripTrailingZeros turns 50.0 into 5E+1, so callers printing the result need
				// toPlainString. The formatted text is parsed back by BigDecimal, so it is formatted
				// with '.' as decimal separator whatever the default locale.
				return new BigDecimal(formatter.format(new BigDecimal(percentageVal))).stripTrailingZeros();
			} else {
				if (logger.isDebugEnabled()) {
					endTime = new Date().getTime();
					logger.debug("PlanReviewRequestUtil:  getPercentageValue: End:" + new Timestamp(new Date().getTime()));
					totalTime = (int) ((endTime - startTime) / 1000);
					logger.debug("PlanReviewRequestUtil:  getPercentageValue: Total Time in seconds:" + totalTime);
				}
				return new BigDecimal(formatter.format(BigDecimal.ZERO));
			}
		}
		return BigDecimal.ZERO;
	}
	/* Same calculation as getPercentageValue, but returns null when the dividend
	   is null or zero.
	 */
	public static BigDecimal getPercentageValueForPercentageChange(BigDecimal divisor, BigDecimal dividend) {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewRequestUtil: getPercentageValue: start:" + new Timestamp(new Date().getTime()));
		}
		String percentageVal = "";
		int totalTime;
		DecimalFormat formatter = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));
		// A null divisor returns BigDecimal.ZERO even when the whole is also null or zero, because
		// this check runs first.
		if (divisor != null) {
			if (dividend != null && BigDecimal.ZERO.compareTo(dividend) != 0) {
				if (BigDecimal.ZERO.compareTo(dividend) != 0){
					// Same two-step rounding as getPercentageValue. Example: -15 over 200 gives
					// -0.0750, which is -7.5 after scaling and formatting.
					percentageVal = divisor.divide(dividend, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
					if (logger.isDebugEnabled()) {
						endTime = new Date().getTime();
						logger.debug("PlanReviewRequestUtil:  getPercentageValue: End:" + new Timestamp(new Date().getTime()));
						totalTime = (int) ((endTime - startTime) / 1000);
						logger.debug("PlanReviewRequestUtil:  getPercentageValue: Total Time in seconds:" + totalTime);
					}
					return new BigDecimal(formatter.format(new BigDecimal(percentageVal))).stripTrailingZeros();
				}
				else {
					if (logger.isDebugEnabled()) {
						endTime = new Date().getTime();
						logger.debug("PlanReviewRequestUtil:  getPercentageValue: End:" + new Timestamp(new Date().getTime()));
						totalTime = (int) ((endTime - startTime) / 1000);
						logger.debug("PlanReviewRequestUtil:  getPercentageValue: Total Time in seconds:" + totalTime);
					}
					return new BigDecimal(formatter.format(BigDecimal.ZERO));
				}
			}
			else {
				return null;
			}
		}
		return BigDecimal.ZERO;
	}


	
	/**
	 * There are no null checks: a null dividend throws NullPointerException, and so does a null
	 * divisor when the dividend is nonzero. The ratio is rounded HALF_UP to four places, then
	 * HALF_EVEN to two places by the formatter, and trailing zeros are kept. So 10/4 gives 2.50
	 * with scale 2, and 10/3 gives 3.3333 and then 3.33. A zero dividend returns BigDecimal.ZERO.
	 */
	public static BigDecimal getAverageValue(BigDecimal divisor, BigDecimal dividend) {
		String percentageVal = "";
		if (dividend.compareTo(BigDecimal.ZERO) != 0) {
			percentageVal = divisor.divide(dividend, 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
			DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));
			return new BigDecimal(formatter.format(new BigDecimal(percentageVal)));
		} else {
			return BigDecimal.ZERO;
		}
	}
	
	public static String getDateAndTime() {

		// Formats the current time with LONG_YMD_FORMATTER in the JVM's default time zone, giving
		// text shaped like yyyyMMdd_hhmmss.
		return LONG_YMD_FORMATTER.format(new Date(System.currentTimeMillis()));
	}
}
