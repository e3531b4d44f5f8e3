package com.teldelor.pension.common;

import java.io.Serializable;
import java.util.Date;

/**
 * A span of time from a start to an end, both included, such as the business period
 * that AvailabilityUtils gives for a business day.
 */
public class Period implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Date start;
	private final Date end;

	public Period(Date start, Date end) {
		this.start = start;
		this.end = end;
	}

	public Date getStart() {
		return start;
	}

	public Date getEnd() {
		return end;
	}

	public String toString() {
		return "Period [" + start + " - " + end + "]";
	}
}
