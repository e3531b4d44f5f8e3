package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang.ObjectUtils;

/**
 * A schedule chosen for a plan, as an option of a list: its code (value), its
 * description (label), and the percentage that applies for each year, e.g. the
 * percent vested by years of service of a vesting schedule.
 */
public class ScheduleVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value;
	private String label;

	/**
	 * Percentage by year, in ascending year order.
	 */
	private SortedMap<Integer, BigDecimal> schedule = new TreeMap<Integer, BigDecimal>();

	public ScheduleVO() {
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Sets the percentage of one year of the schedule; a year given again
	 * replaces the earlier percentage.
	 * 
	 * @param year
	 *            the year, e.g. years of service; must not be null.
	 * @param percentage
	 *            the percentage for that year; may be null when unknown.
	 */
	public void populate(Integer year, BigDecimal percentage) {
		if (year == null) {
			throw new IllegalArgumentException("Year was null");
		}
		schedule.put(year, percentage);
	}

	/**
	 * @return the percentage by year, in ascending year order; read-only.
	 */
	public SortedMap<Integer, BigDecimal> getSchedule() {
		return Collections.unmodifiableSortedMap(schedule);
	}

	/**
	 * Two schedules are equal when their value, label and percentages by year
	 * are equal. Percentages are compared by numeric value, so 20 and 20.000
	 * match.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ScheduleVO)) {
			return false;
		}
		ScheduleVO other = (ScheduleVO) obj;
		if (!ObjectUtils.equals(value, other.value) || !ObjectUtils.equals(label, other.label)
				|| !schedule.keySet().equals(other.schedule.keySet())) {
			return false;
		}
		for (Integer year : schedule.keySet()) {
			BigDecimal mine = schedule.get(year);
			BigDecimal theirs = other.schedule.get(year);
			if (mine == null ? theirs != null : theirs == null || mine.compareTo(theirs) != 0) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		// Only value and label, so that equal schedules with percentages of another
		// scale still hash alike.
		return ObjectUtils.hashCode(value) * 31 + ObjectUtils.hashCode(label);
	}

	/**
	 * @return the value followed by the percentage of each year, e.g.
	 *         "G6{0=0, 1=0, 2=20.000}".
	 */
	public String toString() {
		return new StringBuffer(String.valueOf(value)).append(schedule).toString();
	}
}
