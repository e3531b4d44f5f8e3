package com.teldelor.pension.service.fee.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * A calculator that calculates the applicable contract year of a given
 * discontinuance report run date.
 */
public class DiscontinuanceContractYearCalcuator {
	/**
	 * Indicators are matched case-sensitively, so a lower-case or null indicator reaches the
	 * exception.
	 */
	private static String AnniversaryInd = "A";
	private static String ReportYearEndInd = "R";

	/**
	 * Calculates the contract year that the given date falls in, depending on
	 * the discontinuance year indicator: <br/>
	 * 
	 * <b> Anniversary (A) </b>: contract years start on each anniversary of the
	 * contract effective date. <br/>
	 * 
	 * <b> Report Year End (R) </b>: contract years start on the report year end
	 * month/day, counted from the year of the contract effective date. <br/>
	 * 
	 * @param param the indicator and contract dates
	 * @param current the date to find the contract year for
	 * @return the contract year, starting at 1
	 * @throws SystemException if the indicator is neither A nor R
	 */
	public static int getDiscontinunaceContractYear(
			DiscontuanceContractYearParam param, Date current)
			throws SystemException {
		if (StringUtils.equals(param.getDiscontinuanceYearInd(), AnniversaryInd)) {
			return getContractYearByAnniversary(param.getContractEffectiveDate(), current);
		} else if (StringUtils.equals(param.getDiscontinuanceYearInd(), ReportYearEndInd)) {
			return getContractYearByReportingYE(param.getContractEffectiveDate(),
					param.getContractReportYearEnd(), current);
		}
		throw new SystemException(
				"Invalid Discontinuance Year Indicator for contract year calcuation : "
						+ param.getDiscontinuanceYearInd());
	}

	protected static int getContractYearByAnniversary(Date contractEffectiveDate, Date current) {
		// Years start on each anniversary of the effective date. For example, with an effective
		// date of Mar 15 of year N, a current date of Mar 14 of N+2 gives year 2, and Mar 15 of
		// N+2 gives year 3.
		return getCurrentNumberOfYear(getCalendar(contractEffectiveDate), getCalendar(current));
	}

	protected static int getContractYearByReportingYE(Date contractEffectiveDate, Date reportYE,
			Date current) {
		// The first year ends at the report year end in the effective date's year. Example:
		// effective in June of year N with a report year end of Dec 31 gives a start of Dec 31 of
		// N. Any date up to Dec 30 of N+1 is year 1, and Dec 31 of N+1 begins year 2.
		return getCurrentNumberOfYear(combineYearMMDD(contractEffectiveDate, reportYE),
				getCalendar(current));
	}

	protected static Calendar getCalendar(Date date) {
		Calendar c = new GregorianCalendar();
		c.setTime(date);
		// Dropping the time of day lets a current date on the start day itself count as on, not
		// after, the start.
		c = DateUtils.truncate(c, Calendar.DATE);
		return c;
	}
	
	protected static Calendar combineYearMMDD(Date year, Date mmdd) {
		Calendar c = new GregorianCalendar();
		// Only the month and day are taken from the report year end; its year is replaced below by
		// the effective date's year.
		c.setTime(mmdd);
		c = DateUtils.truncate(c, Calendar.DATE);
		
		Calendar y = new GregorianCalendar();
		y.setTime(year);
		// A Feb 29 month/day placed in a non-leap year rolls to Mar 1, because the calendar is
		// lenient.
		c.set(Calendar.YEAR, y.get(Calendar.YEAR));
		return c;
	}
	
	// counts the years begun since the starting date, the first year being 1
	protected static int getCurrentNumberOfYear(Calendar startingCal, Calendar currentCal) {
		// A date before the start still counts as year 1, never 0 or negative.
		if (startingCal.after(currentCal)) return 1;	
		int yearDifference = currentCal.get(Calendar.YEAR) - startingCal.get(Calendar.YEAR);
		// Mutates the calendar passed in; both callers build a fresh one for each call. A Feb 29
		// start moved into a non-leap year rolls to Mar 1.
		startingCal.set(Calendar.YEAR, currentCal.get(Calendar.YEAR));
		
		// Reaching this year's anniversary on or before the current date starts the next year.
		// Without this step, the result would lag one year behind once the anniversary has passed.
		if (!startingCal.after(currentCal)) yearDifference++;
		return yearDifference;
	}
}
