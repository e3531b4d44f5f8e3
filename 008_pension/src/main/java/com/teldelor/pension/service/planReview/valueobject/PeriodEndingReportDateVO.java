/*
 * Holds a period-ending report date string and its status indicator, and derives from the
 * indicator the colour name used to style the date. getStyleColor reads the indicator set through
 * setStatusIndicator, so until that setter runs the result is the red value. Two instances count
 * as equal when their date strings match ignoring case, whatever their status.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class PeriodEndingReportDateVO implements Serializable {
	
	public static final String ACTIVE_PERIOD_ENDING_DATE_INDICATOR = "Y";
	public static final String IN_ACTIVE_PERIOD_ENDING_DATE_INDICATOR = "N";
	
     /**
      * Maps each style constant to the colour string that getStyleColor returns; callers receive
      * the string, not the constant name.
      */
     enum StyleColor{
		BLACK("black"), GREY("gery"),RED("red");
		
		private String color;
		private StyleColor(String color) {
			this.color = color;
			
		}
		public String getColor() {
			return this.color;
		}
	}


	private String periodEndingReportDate;
	private String statusIndicator;
	
	public String getPeriodEndingReportDate() {
		return periodEndingReportDate;
	}
	public void setPeriodEndingReportDate(String periodEndingReportDate) {
		this.periodEndingReportDate = periodEndingReportDate;
	}
	public String getStatusIndicator() {
		return statusIndicator;
	}
	public void setStatusIndicator(String statusIndicator) {
		this.statusIndicator = statusIndicator;
	}
	
	/**
	 * This method gets the style for the color to be applied to the date values
	 * @return
	 */
	public String getStyleColor() {
		// A null, empty or whitespace-only indicator yields the RED value.
		if(StringUtils.isBlank(statusIndicator)) {
			return StyleColor.RED.getColor();
		}
		// Only an exact, case-sensitive match of the active constant gives BLACK; any other
		// non-blank value, including the inactive constant or a lower-case "y", falls through to
		// GREY.
		if(StringUtils.equals(ACTIVE_PERIOD_ENDING_DATE_INDICATOR, statusIndicator)) {
			return StyleColor.BLACK.getColor();
		}
		return StyleColor.GREY.getColor();
	}

	/**
	 * Equality compares only periodEndingReportDate, ignoring case, so "a" and "A" match; two
	 * nulls also compare equal under StringUtils.equalsIgnoreCase.
	 */
	public boolean equals(Object obj) {
		if(obj != null && obj instanceof  PeriodEndingReportDateVO) {
			 PeriodEndingReportDateVO castedObj = (PeriodEndingReportDateVO)obj;			
			if(StringUtils.equalsIgnoreCase(this.periodEndingReportDate, castedObj.getPeriodEndingReportDate())) {
				return true;
			}else {
				return false;
			}
		}
		return false;
	}

	
}
