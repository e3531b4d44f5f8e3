/*
 * Formats and parses dates by building a new SimpleDateFormat from the stored pattern, plus the
 * locale when one was given, on each call, so no formatter object is reused between calls.
 * Inherited DateFormat methods such as format(Date) route to these two overrides.
 */
package com.teldelor.pension.service.salesPrint.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ThreadSafeSimpleDateFormat extends DateFormat {
	
	private static final long serialVersionUID = -2922277160459516800L;
	private String pattern;
	private Locale locale;
	
	public ThreadSafeSimpleDateFormat(String pattern) {
		this.pattern = pattern;
	}
	
	public ThreadSafeSimpleDateFormat(String pattern, Locale locale) {
		this.pattern = pattern;
		this.locale = locale;
	}
	
	@Override
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
		// The pattern is first checked here, so an invalid one throws IllegalArgumentException on
		// first use, not in the constructor.
		if (locale != null) {
			return new SimpleDateFormat(pattern, locale).format(date, toAppendTo, fieldPosition);
		}

        return new SimpleDateFormat(pattern).format(date, toAppendTo, fieldPosition);
	}

	@Override
	public Date parse(String source, ParsePosition pos) {
		if (locale != null) {
			return new SimpleDateFormat(pattern, locale).parse(source, pos);
		}
		return new SimpleDateFormat(pattern).parse(source, pos);
	}
}
