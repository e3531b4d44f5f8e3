/*
 * Groups shared codes, small integers, two state-code lists and a date formatter as interface
 * fields, which Java makes implicitly public, static and final.
 */
package com.teldelor.pension.service.contractprint.constants;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public interface Constants {

	String YES = "Y";

	String CONTRACT_FORMNUMBER = "C";

	String AMENDMENT_FORMNUMBER = "A";

	String DISTRIBUTION_CHANNEL_CODE_NML = "NML";

	String DISTRIBUTION_CHANNEL_CODE_EDJ = "EDJ";

	/**
	 * SimpleDateFormat is not thread-safe, so this shared instance forwards every format and parse
	 * call to a per-thread copy built with the same full-month pattern.
	 */
	DateFormat DATE_FORMAT = new DateFormat() {
		private final ThreadLocal<DateFormat> local = new ThreadLocal<DateFormat>() {
			@Override
			protected DateFormat initialValue() {
				return new SimpleDateFormat("MMMMM dd, yyyy");
			}
		};

		{
			// Fills the inherited calendar and numberFormat fields from a template so that
			// inherited methods such as getCalendar do not return null.
			DateFormat template = new SimpleDateFormat("MMMMM dd, yyyy");
			calendar = template.getCalendar();
			numberFormat = template.getNumberFormat();
		}

		@Override
		public StringBuffer format(Date date, StringBuffer toAppendTo,
				FieldPosition fieldPosition) {
			return local.get().format(date, toAppendTo, fieldPosition);
		}

		@Override
		public Date parse(String source, ParsePosition pos) {
			return local.get().parse(source, pos);
		}
	};

	String GIFL_VERSION_VARIABLE = "V";

	int ONE = 1;
	int TWO = 2;

	/**
	 * Arrays.asList gives a fixed-size list, so add or remove throws
	 * UnsupportedOperationException.
	 */
	List<String> GA_NOTICE_1_STATES = Arrays.asList("AK", "AR", "CA", "CO",
			"DC", "HI", "IL", "IN", "IA", "KS", "LA", "MD", "MN", "MO", "MT",
			"NV", "NH", "NJ", "NC", "ND", "OH", "OK", "RI", "SD", "TN", "TX",
			"UT", "VA", "WV", "WY");

	List<String> GA_NOTICE_1_AND_2_STATES = Arrays.asList("AR", "CA", "IL",
			"IN", "TX", "VA", "WI");
	String PRICING_OPTION_CODE_WRAPPED = "WR";

	String PRICING_OPTION_CODE_EMBEDDED = "EM";

	String GIFL_VERSION_1 = "V1";

	String GIFL_VERSION_2 = "V2";

	String GIFL_VERSION_3 = "V3";

}
