package com.teldelor.pension.service.fund.fandp.valueobject;

import java.io.Serializable;

/**
 * This value object contains the flags to display fund returns information of.
 * This to be used for what-if funds
 */
public class FandpHypotheticalInfo implements Serializable {

	/**
	 * Fixed at 1, so adding or removing a flag keeps the stream id; older serialized copies still
	 * load, and flags missing from the stream come back false.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Rates of return as of month end. The risk metric getters below all read ror3YrAsOfMonthEnd,
	 * so that one flag controls many columns.
	 */
	private boolean oneMonthRORAsOfMonthEnd;
	private boolean threeMonthRORAsOfMonthEnd;
	private boolean ytdRORAsOfMonthEnd;
	private boolean ror1YrAsOfMonthEnd;
	private boolean ror3YrAsOfMonthEnd;
	private boolean ror5YrAsOfMonthEnd;
	private boolean ror10YrAsOfMonthEnd;
	/**
	 * Quarter end counterparts. The standard deviation flags exist only for quarter end.
	 */
	private boolean ror1YrAsOfQuaterEnd;
	private boolean ror3YrAsOfQuaterEnd;
	private boolean ror5YrAsOfQuaterEnd;
	private boolean ror10YrAsOfQuaterEnd;
	private boolean threeYearSDAsOfQuaterEnd;
	private boolean fiveYearSDAsOfQuaterEnd;
	private boolean tenYearSDAsOfQuaterEnd;
	private boolean rorSinceInceptionAsOfMonthEnd;
	/**
	 * The quarter end since inception flag has no "AsOf" in its name, and its getter and setter
	 * follow that name, so the JavaBean property is rorSinceInceptionQuaterEnd.
	 */
	private boolean rorSinceInceptionQuaterEnd;

	/**
	 * Constructor to set the flags.
	 * 
	 * @param oneMonthRORAsOfMonthEnd
	 * @param threeMonthRORAsOfMonthEnd
	 * @param ytdRORAsOfMonthEnd
	 * @param ror1YrAsOfMonthEnd
	 * @param ror3YrAsOfMonthEnd
	 * @param ror5YrAsOfMonthEnd
	 * @param ror10YrAsOfMonthEnd
	 * @param ror1YrAsOfQuaterEnd
	 * @param ror3YrAsOfQuaterEnd
	 * @param ror5YrAsOfQuaterEnd
	 * @param ror10YrAsOfQuaterEnd
	 * @param threeYearSDAsOfQuaterEnd
	 * @param fiveYearSDAsOfQuaterEnd
	 * @param tenYearSDAsOfQuaterEnd
	 * @param rorSinceInceptionAsOfMonthEnd
	 * @param rorSinceInceptionQuaterEnd
	 */
	public FandpHypotheticalInfo(boolean oneMonthRORAsOfMonthEnd,
			boolean threeMonthRORAsOfMonthEnd, boolean ytdRORAsOfMonthEnd,
			boolean ror1YrAsOfMonthEnd, boolean ror3YrAsOfMonthEnd,
			boolean ror5YrAsOfMonthEnd, boolean ror10YrAsOfMonthEnd,
			boolean ror1YrAsOfQuaterEnd, boolean ror3YrAsOfQuaterEnd,
			boolean ror5YrAsOfQuaterEnd, boolean ror10YrAsOfQuaterEnd,
			boolean threeYearSDAsOfQuaterEnd, boolean fiveYearSDAsOfQuaterEnd,
			boolean tenYearSDAsOfQuaterEnd, boolean rorSinceInceptionAsOfMonthEnd,
			boolean rorSinceInceptionQuaterEnd) {
		// All sixteen flags are positional booleans of one type, so swapping two arguments still
		// compiles. Callers must keep this order, which matches the field order above.
		super();
		this.oneMonthRORAsOfMonthEnd = oneMonthRORAsOfMonthEnd;
		this.threeMonthRORAsOfMonthEnd = threeMonthRORAsOfMonthEnd;
		this.ytdRORAsOfMonthEnd = ytdRORAsOfMonthEnd;
		this.ror1YrAsOfMonthEnd = ror1YrAsOfMonthEnd;
		this.ror3YrAsOfMonthEnd = ror3YrAsOfMonthEnd;
		this.ror5YrAsOfMonthEnd = ror5YrAsOfMonthEnd;
		this.ror10YrAsOfMonthEnd = ror10YrAsOfMonthEnd;
		this.ror1YrAsOfQuaterEnd = ror1YrAsOfQuaterEnd;
		this.ror3YrAsOfQuaterEnd = ror3YrAsOfQuaterEnd;
		this.ror5YrAsOfQuaterEnd = ror5YrAsOfQuaterEnd;
		this.ror10YrAsOfQuaterEnd = ror10YrAsOfQuaterEnd;
		this.threeYearSDAsOfQuaterEnd = threeYearSDAsOfQuaterEnd;
		this.fiveYearSDAsOfQuaterEnd = fiveYearSDAsOfQuaterEnd;
		this.tenYearSDAsOfQuaterEnd = tenYearSDAsOfQuaterEnd;
		this.rorSinceInceptionAsOfMonthEnd = rorSinceInceptionAsOfMonthEnd;
		this.rorSinceInceptionQuaterEnd = rorSinceInceptionQuaterEnd;
	}

	public boolean isFiveYearSDAsOfQuaterEnd() {
		return fiveYearSDAsOfQuaterEnd;
	}

	/**
	 * @param fiveYearSDAsOfQuaterEnd the fiveYearSDAsOfQuaterEnd to set
	 */
	public void setFiveYearSDAsOfQuaterEnd(boolean fiveYearSDAsOfQuaterEnd) {
		// Setters change the flag in place. FundBaseInformation keeps this object by reference, so
		// every fund holding the same instance sees the change.
		this.fiveYearSDAsOfQuaterEnd = fiveYearSDAsOfQuaterEnd;
	}

	/**
	 * @return the oneMonthRORAsOfMonthEnd
	 */
	public boolean isOneMonthRORAsOfMonthEnd() {
		return oneMonthRORAsOfMonthEnd;
	}

	/**
	 * @param oneMonthRORAsOfMonthEnd the oneMonthRORAsOfMonthEnd to set
	 */
	public void setOneMonthRORAsOfMonthEnd(boolean oneMonthRORAsOfMonthEnd) {
		this.oneMonthRORAsOfMonthEnd = oneMonthRORAsOfMonthEnd;
	}

	/**
	 * @return the threeMonthRORAsOfMonthEnd
	 */
	public boolean isThreeMonthRORAsOfMonthEnd() {
		return threeMonthRORAsOfMonthEnd;
	}

	/**
	 * @param threeMonthRORAsOfMonthEnd the threeMonthRORAsOfMonthEnd to set
	 */
	public void setThreeMonthRORAsOfMonthEnd(boolean threeMonthRORAsOfMonthEnd) {
		this.threeMonthRORAsOfMonthEnd = threeMonthRORAsOfMonthEnd;
	}

	/**
	 * @return the ytdRORAsOfMonthEnd
	 */
	public boolean isYtdRORAsOfMonthEnd() {
		return ytdRORAsOfMonthEnd;
	}

	/**
	 * @param ytdRORAsOfMonthEnd the ytdRORAsOfMonthEnd to set
	 */
	public void setYtdRORAsOfMonthEnd(boolean ytdRORAsOfMonthEnd) {
		this.ytdRORAsOfMonthEnd = ytdRORAsOfMonthEnd;
	}

	/**
	 * @return the ror1YrAsOfMonthEnd
	 */
	public boolean isRor1YrAsOfMonthEnd() {
		return ror1YrAsOfMonthEnd;
	}

	/**
	 * @param ror1YrAsOfMonthEnd the ror1YrAsOfMonthEnd to set
	 */
	public void setRor1YrAsOfMonthEnd(boolean ror1YrAsOfMonthEnd) {
		this.ror1YrAsOfMonthEnd = ror1YrAsOfMonthEnd;
	}

	/**
	 * @return the ror3YrAsOfMonthEnd
	 */
	public boolean isRor3YrAsOfMonthEnd() {
		return ror3YrAsOfMonthEnd;
	}

	/**
	 * @param ror3YrAsOfMonthEnd the ror3YrAsOfMonthEnd to set
	 */
	public void setRor3YrAsOfMonthEnd(boolean ror3YrAsOfMonthEnd) {
		this.ror3YrAsOfMonthEnd = ror3YrAsOfMonthEnd;
	}

	/**
	 * @return the ror5YrAsOfMonthEnd
	 */
	public boolean isRor5YrAsOfMonthEnd() {
		return ror5YrAsOfMonthEnd;
	}

	/**
	 * @param ror5YrAsOfMonthEnd the ror5YrAsOfMonthEnd to set
	 */
	public void setRor5YrAsOfMonthEnd(boolean ror5YrAsOfMonthEnd) {
		this.ror5YrAsOfMonthEnd = ror5YrAsOfMonthEnd;
	}

	/**
	 * @return the ror10YrAsOfMonthEnd
	 */
	public boolean isRor10YrAsOfMonthEnd() {
		return ror10YrAsOfMonthEnd;
	}

	/**
	 * @param ror10YrAsOfMonthEnd the ror10YrAsOfMonthEnd to set
	 */
	public void setRor10YrAsOfMonthEnd(boolean ror10YrAsOfMonthEnd) {
		this.ror10YrAsOfMonthEnd = ror10YrAsOfMonthEnd;
	}

	/**
	 * @return the ror1YrAsOfQuaterEnd
	 */
	public boolean isRor1YrAsOfQuaterEnd() {
		return ror1YrAsOfQuaterEnd;
	}

	/**
	 * @param ror1YrAsOfQuaterEnd the ror1YrAsOfQuaterEnd to set
	 */
	public void setRor1YrAsOfQuaterEnd(boolean ror1YrAsOfQuaterEnd) {
		this.ror1YrAsOfQuaterEnd = ror1YrAsOfQuaterEnd;
	}

	/**
	 * @return the ror3YrAsOfQuaterEnd
	 */
	public boolean isRor3YrAsOfQuaterEnd() {
		return ror3YrAsOfQuaterEnd;
	}

	/**
	 * @param ror3YrAsOfQuaterEnd the ror3YrAsOfQuaterEnd to set
	 */
	public void setRor3YrAsOfQuaterEnd(boolean ror3YrAsOfQuaterEnd) {
		this.ror3YrAsOfQuaterEnd = ror3YrAsOfQuaterEnd;
	}

	/**
	 * @return the ror5YrAsOfQuaterEnd
	 */
	public boolean isRor5YrAsOfQuaterEnd() {
		return ror5YrAsOfQuaterEnd;
	}

	/**
	 * @param ror5YrAsOfQuaterEnd the ror5YrAsOfQuaterEnd to set
	 */
	public void setRor5YrAsOfQuaterEnd(boolean ror5YrAsOfQuaterEnd) {
		this.ror5YrAsOfQuaterEnd = ror5YrAsOfQuaterEnd;
	}

	/**
	 * @return the ror10YrAsOfQuaterEnd
	 */
	public boolean isRor10YrAsOfQuaterEnd() {
		return ror10YrAsOfQuaterEnd;
	}

	/**
	 * @param ror10YrAsOfQuaterEnd the ror10YrAsOfQuaterEnd to set
	 */
	public void setRor10YrAsOfQuaterEnd(boolean ror10YrAsOfQuaterEnd) {
		this.ror10YrAsOfQuaterEnd = ror10YrAsOfQuaterEnd;
	}

	/**
	 * @return the threeYearSDAsOfQuaterEnd
	 */
	public boolean isThreeYearSDAsOfQuaterEnd() {
		return threeYearSDAsOfQuaterEnd;
	}

	/**
	 * @param threeYearSDAsOfQuaterEnd the threeYearSDAsOfQuaterEnd to set
	 */
	public void setThreeYearSDAsOfQuaterEnd(boolean threeYearSDAsOfQuaterEnd) {
		this.threeYearSDAsOfQuaterEnd = threeYearSDAsOfQuaterEnd;
	}

	/**
	 * @return the tenYearSDAsOfQuaterEnd
	 */
	public boolean isTenYearSDAsOfQuaterEnd() {
		return tenYearSDAsOfQuaterEnd;
	}

	/**
	 * @param tenYearSDAsOfQuaterEnd the tenYearSDAsOfQuaterEnd to set
	 */
	public void setTenYearSDAsOfQuaterEnd(boolean tenYearSDAsOfQuaterEnd) {
		this.tenYearSDAsOfQuaterEnd = tenYearSDAsOfQuaterEnd;
	}

	
	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isAlpha() {
		// None of the risk metric flags has its own field or setter. Calling setRor3YrAsOfMonthEnd
		// switches all of them together with the three year month end return.
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isAlphaPercent() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isRsquared() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isRsquaredPercent() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isSharpeRatio() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isSharpeRatioPercent() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isInfoRatio() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isInfoRatioPercent() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isTrackingError() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isTrackingErrorPercent() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isUpsideCapture() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isUpsideCapturePercent() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isDownsideCapture() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isDownsideCapturePercent() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isBeta() {
		return isRor3YrAsOfMonthEnd();
	}

	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isBetaPercent() {
		return isRor3YrAsOfMonthEnd();
	}
	
	/**
	 * Risk metric flag; follows the 3 year month end rate of return flag.
	 */
	public boolean isThreeYrInvestmentSDPercentileRanking() {
		// Reads the month end three year return flag, not threeYearSDAsOfQuaterEnd, although the
		// figure is a standard deviation ranking.
		return isRor3YrAsOfMonthEnd();
	}

	public boolean isRorSinceInceptionAsOfMonthEnd() {
		return rorSinceInceptionAsOfMonthEnd;
	}

	public boolean isRorSinceInceptionQuaterEnd() {
		return rorSinceInceptionQuaterEnd;
	}

	public void setRorSinceInceptionAsOfMonthEnd(
			boolean rorSinceInceptionAsOfMonthEnd) {
		this.rorSinceInceptionAsOfMonthEnd = rorSinceInceptionAsOfMonthEnd;
	}

	public void setRorSinceInceptionQuaterEnd(boolean rorSinceInceptionQuaterEnd) {
		this.rorSinceInceptionQuaterEnd = rorSinceInceptionQuaterEnd;
	}
}
