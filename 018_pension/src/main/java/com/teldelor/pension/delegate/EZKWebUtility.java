/*
 * Static helpers that check and convert form-style input. They handle number strings with an
 * optional leading $, thousands commas and at most two decimals, integer strings, contract and
 * profile numbers, dates given as separate year, month and day parts, and ages computed from a
 * birth date. The decimal, double, BigDecimal and amount methods all pass their input through
 * prepareForConversion before parsing. The int date check returns OR-ed bit flags, and the string
 * date check wraps it with two negative codes. The class holds no mutable state.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class EZKWebUtility {
	/**
	 * Zero means valid. The two negative codes below can never equal a sum of the DAY, MONTH and
	 * YEAR flags, which range from 1 to 7.
	 */
	public static final int DATE_VALID = 0;

	public static final int DATE_INVALID = -1;

	public static final int DATE_EMPTY = -2;

	/**
	 * Bit flags OR-ed together by the int isValidDate, so several faults show at once; for
	 * example, a bad day in an out-of-range year gives 1 | 4 = 5.
	 */
	public static final int DAY_INVALID = 1;

	public static final int MONTH_INVALID = 2;

	public static final int YEAR_INVALID = 4;

	/**
	 * Days per month checked by isValidDate; February uses FEBRUARY_MAXLEAP in leap years.
	 */
	public static final int JANUARY_MAX = 31;

	public static final int FEBRUARY_MAX = 28;

	public static final int FEBRUARY_MAXLEAP = 29;

	public static final int MARCH_MAX = 31;

	public static final int APRIL_MAX = 30;

	public static final int MAY_MAX = 31;

	public static final int JUNE_MAX = 30;

	public static final int JULY_MAX = 31;

	public static final int AUGUST_MAX = 31;

	public static final int SEPTEMBER_MAX = 30;

	public static final int OCTOBER_MAX = 31;

	public static final int NOVEMBER_MAX = 30;

	public static final int DECEMBER_MAX = 31;

    private static final String ESTIMATED_RETIREMENT_AGE1 = "65";

    private static final String ESTIMATED_RETIREMENT_AGE2 = "66";

    private static final String ESTIMATED_RETIREMENT_AGE3 = "67";

    private static final int RETIREMENT_BIRTH_YEAR1 = 1941;

    private static final int RETIREMENT_BIRTH_YEAR2 = 1957;

	/**
	 * Inclusive year range accepted by isValidDate.
	 */
	public static final int MIN_YEAR = 1900;

	public static final int MAX_YEAR = 3000;

	/**
	 * Inclusive bounds on the trimmed length of a contract number.
	 */
	private static final int CONTRACT_NUMBER_MIN_LENGTH = 5;

	private static final int CONTRACT_NUMBER_MAX_LENGTH = 7;

	/**
	 * Upper bound used by isValidAmount; a value equal to it passes, and negative values are not
	 * rejected.
	 */
	public static final double MAX_AMOUNT = 99999999.99;
	

	/**
	 * Returns true if a string can be converted into a decimal
	 * 
	 * Formatting allowed: -[n[n]]n[nn][,]n [.n[n] ]
	 * 
	 */
	public static boolean isDecimal(String src) {
		try {
			// Any exception, including a NullPointerException on null input, counts as not
			// decimal.
			convertToDouble(src);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public static String removeCommas(String s) {
		// Returns the double's string form, so "1,234.50" becomes "1234.5"; bad input throws
		// NumberFormatException.
		return String.valueOf( convertToDouble(s) );
	}

	public static double convertToDouble(String s) {
		return new Double( prepareForConversion(s) ).doubleValue();
	}
	
	public static BigDecimal convertToBigDecimal(String s) {
		// Unlike convertToDouble, keeps exact digits and scale, so "1,234.50" gives 1234.50.
		return new BigDecimal( prepareForConversion(s) );
	}
	
	/**
	 * Returns a number string without commas, and with valid precision 
	 */
	private static String prepareForConversion(String s) {
		//Remove leading and trailing spaces
		s = s.trim();
		
		//Remove the first $ sign if any
		if(s.startsWith("$")) s = s.substring(1);
		
		//Get the index of decimal point
		int dotPos = s.lastIndexOf('.');
		
		//If no decimal point, take the whole string
		if(dotPos == -1) dotPos = s.length();

		// Length is taken before any comma is removed, matching dotPos, so the precision check
		// measures digits after the point in the text as given.
		int numLength = s.length();

		//Remove the thousands separators
		for(int i= dotPos - 4; i >= 1; i= i - 4) {
			// Walks left from the point in steps of four, one comma plus three digits, and removes
			// a comma only at those positions. Earlier indices stay valid after each removal. For
			// "1,234,567.89", dotPos is 9, so the commas at 5 and then 1 are dropped. A comma
			// elsewhere, as in "12,34", stays and makes the parse fail.
			if(s.charAt(i) == ',') {
				s = s.substring(0, i) + s.substring(i+1);
			}
		}

		// If '0' is MS then check if the next digit is '.'. 
		if(s.length() >=2 && s.charAt(0) == '0' &&  s.charAt(1) != '.') {
			// Rejects a leading zero unless the point follows it: "05" fails, while "0.5" and "0"
			// pass.
			throw new NumberFormatException("Most significant zero is invalid");
		}

		// Check that decimal places is only 2.
		if((numLength - dotPos) >3 ) {
			// More than two digits after the point fails: "1.234" has length 5 and dotPos 1, a
			// difference of 4.
			throw new NumberFormatException("Number's precison should be 2.");
		}

		return s;
	}

	public static boolean isValidAmount(String s) {
		try {
			double d = convertToDouble(s.trim());
			if (d > MAX_AMOUNT) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public static boolean isNumeric(String s) {
		try {
			// Only trimmed values in int range pass; null or "1.0" gives false.
			new Integer(s.trim());
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public static int calculateAge(GregorianCalendar dob) {

		// Moves today's month, day and time into the birth year. If that falls before dob, the
		// birthday has not come yet this year, so one year is taken off; a June birthday checked
		// in March gives the year difference minus one.
		GregorianCalendar todaysDate = new GregorianCalendar();
		int getCurrentYear = todaysDate.get(GregorianCalendar.YEAR);
		int getCurrentDob = dob.get(GregorianCalendar.YEAR);

		todaysDate.set(GregorianCalendar.YEAR, getCurrentDob);
		if (todaysDate.before(dob)) {
			getCurrentYear = getCurrentYear - 1;
		}
		return getCurrentYear - getCurrentDob;
	}

	static public int calculateAge(String dobAsString, String format)
			throws SystemException {
		GregorianCalendar dob = null;
		try {
			// SimpleDateFormat is lenient by default, so out-of-range fields can roll over instead
			// of failing.
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			Date date = formatter.parse(dobAsString);
			dob = new GregorianCalendar();
			dob.setTime(date);
			dob.setLenient(false);
		} catch (Exception e) {
			// Any failure, from a bad pattern or unparsable text, is wrapped with the input in the
			// message.
			throw new SystemException(e, "Unable to calculate age for "
					+ dobAsString + "\n" + e.getMessage());
		}
		return calculateAge(dob);
	}

    /**
     * Returns a date moved by the specified number of months from the given date.
     * @param month number of months to be added, + or -
     * @param date the date to start from
     * @return the moved date
     */
    static public Date addMonth(int month, Date date) {
        // Works on a new calendar, so the given Date is untouched. Calendar.add clamps the day, so
        // one month after January 31 lands on the last day of February.
        Calendar anotherDate = new GregorianCalendar();
        anotherDate.setTime(date);                                
            
        // Add the months to the given date
        anotherDate.add(Calendar.MONTH, month);
        
        return anotherDate.getTime();
    }
	
	public static int calculateAge(String year, String month, String day) throws SystemException {
		// Builds month/day/year for the MM/dd/yyyy pattern; ("1980", "7", "4") becomes "7/4/1980",
		// which that pattern still parses.
		StringBuffer buf = new StringBuffer(month);
		buf.append("/"); buf.append(day);
		buf.append("/"); buf.append(year);
                        
		return calculateAge(buf.toString(), "MM/dd/yyyy");		
	}
	
	
	public static int isValidDate(int year, int month, int day) {
		int valid = DATE_VALID;
		// Used only for its isLeapYear rule.
		GregorianCalendar today = new GregorianCalendar();
	
		if (year < MIN_YEAR || year > MAX_YEAR) {
			valid |= YEAR_INVALID;
		}

		// The lower day bound is checked only for a known month; an unknown month reports
		// MONTH_INVALID with no day flag.
		if (day < 1 && month >= 1 && month <= 12) {
			valid |= DAY_INVALID;
		}

		switch (month) {
		case 1:
			if (day > JANUARY_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 2:
			if (today.isLeapYear(year)) {
				if (day > FEBRUARY_MAXLEAP) {
					valid |= DAY_INVALID;
				}
			} else {
				if (day > FEBRUARY_MAX) {
					valid |= DAY_INVALID;
				}
			}
			break;
		case 3:
			if (day > MARCH_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 4:
			if (day > APRIL_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 5:
			if (day > MAY_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 6:
			if (day > JUNE_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 7:
			if (day > JULY_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 8:
			if (day > AUGUST_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 9:
			if (day > SEPTEMBER_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 10:
			if (day > OCTOBER_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 11:
			if (day > NOVEMBER_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		case 12:
			if (day > DECEMBER_MAX) {
				valid |= DAY_INVALID;
			}
			break;
		default:
			valid |= MONTH_INVALID;
		}
		return valid;
	}

	/**
	 * Validates a date given as strings; returns DATE_EMPTY when all parts
	 * are empty and DATE_INVALID when a part is not a number.
	 */
	public static int isValidDate(String year, String month, String day) {

		// Blank year and month, with a null or blank day, count as empty.
		if ((year == null && month == null && day == null)
				|| ((year.trim().length() == 0) && (month.trim().length() == 0)
						&& (day == null || day.trim().length() == 0))) {
			return DATE_EMPTY;
		}

		try {
			// parseInt does not trim, so " 5" or a null day yields DATE_INVALID rather than a flag
			// result.
			return isValidDate(Integer.parseInt(year), Integer.parseInt(month),
					Integer.parseInt(day));
		} catch (Exception e) {
			return DATE_INVALID;
		}
	}

	public static boolean validateContractNumber(String contractNumber) {
		if (contractNumber == null)
			return false;
		int length = contractNumber.trim().length();
		if (length < CONTRACT_NUMBER_MIN_LENGTH
				|| length > CONTRACT_NUMBER_MAX_LENGTH)
			return false;
		if (!isNumeric(contractNumber))
			return false;
		int nr = new Integer(contractNumber.trim()).intValue();
		// "-1234" passes the length and numeric checks but is rejected here.
		if (nr < 0)
			return false;
		return true;
	}


	public static boolean validateProfile(String profile) {
		// Exactly nine characters after trimming; nine digits always fit an int, whose maximum is
		// 2147483647.
		if (profile.trim().length() != 9)
			return false;
		if (!isNumeric(profile))
			return false;
		int nr = new Integer(profile.trim()).intValue();
		if (nr < 0)
			return false;
		return true;
	}

	public static String isSelected(String v, String variable) {
		// Case-sensitive match; returns the word "selected" or an empty string.
		if (v.equals(variable)) {
			return "selected";
		} else
			return "";
	}
}
