package com.teldelor.pension.service.fund._404a5.icc.model;

/**
 * Return figures for one fund over fixed periods, each kept as preformatted text. No constructor
 * fills the hypothetical values or ytdHypothetical; these stay null unless their setters are
 * called.
 */
public class FundInfo {
	private String oneYear;
	private String fiveYear;
	private String tenYear;
	private String sinceInception;

	private String oneYearHypothetical;
	private String fiveYearHypothetical;
	private String tenYearHypothetical;
	private String sinceInceptionHypothetical;
	private String ytdValue;
	private String ytdHypothetical;

	/**
	 * @param oneYear
	 * @param fiveYear
	 * @param tenYear
	 * @param sinceInception
	 */

	public FundInfo(String oneYear, String fiveYear, String tenYear,
			String sinceInception) {
		// This form leaves ytdValue null, so code reading it must cope with a missing year-to-date
		// figure.
		this.oneYear = oneYear;
		this.fiveYear = fiveYear;
		this.tenYear = tenYear;
		this.sinceInception = sinceInception;
	}

	public FundInfo(String oneYear, String fiveYear, String tenYear,
			String sinceInception, String ytdValue) {
		// Same as the four-argument form, plus the year-to-date value.
		this.oneYear = oneYear;
		this.fiveYear = fiveYear;
		this.tenYear = tenYear;
		this.sinceInception = sinceInception;
		this.ytdValue = ytdValue;
	}

	/**
	 * All ten values start null; nothing here supplies defaults such as an empty string.
	 */
	public FundInfo() {
	}

	/**
	 * @return String
	 */
	public String getOneYear() {
		return oneYear;
	}

	/**
	 * @param oneYear
	 */
	public void setOneYear(String oneYear) {
		this.oneYear = oneYear;
	}

	/**
	 * @return String
	 */
	public String getFiveYear() {
		return fiveYear;
	}

	/**
	 * @param fiveYear
	 */
	public void setFiveYear(String fiveYear) {
		this.fiveYear = fiveYear;
	}

	/**
	 * @return String
	 */
	public String getTenYear() {
		return tenYear;
	}

	/**
	 * @param tenYear
	 */
	public void setTenYear(String tenYear) {
		this.tenYear = tenYear;
	}

	/**
	 * @return String
	 */
	public String getSinceInception() {
		return sinceInception;
	}

	/**
	 * @param sinceInception
	 */
	public void setSinceInception(String sinceInception) {
		this.sinceInception = sinceInception;
	}

	/**
	 * @return the oneYearHypothetical
	 */
	public String getOneYearHypothetical() {
		return oneYearHypothetical;
	}

	/**
	 * @param oneYearHypothetical
	 *            the oneYearHypothetical to set
	 */
	public void setOneYearHypothetical(String oneYearHypothetical) {
		this.oneYearHypothetical = oneYearHypothetical;
	}

	/**
	 * @return the fiveYearHypothetical
	 */
	public String getFiveYearHypothetical() {
		return fiveYearHypothetical;
	}

	/**
	 * @param fiveYearHypothetical
	 *            the fiveYearHypothetical to set
	 */
	public void setFiveYearHypothetical(String fiveYearHypothetical) {
		this.fiveYearHypothetical = fiveYearHypothetical;
	}

	/**
	 * @return the tenYearHypothetical
	 */
	public String getTenYearHypothetical() {
		return tenYearHypothetical;
	}

	/**
	 * @param tenYearHypothetical
	 *            the tenYearHypothetical to set
	 */
	public void setTenYearHypothetical(String tenYearHypothetical) {
		this.tenYearHypothetical = tenYearHypothetical;
	}

	/**
	 * @return the sinceInceptionHypothetical
	 */
	public String getSinceInceptionHypothetical() {
		return sinceInceptionHypothetical;
	}

	/**
	 * @param sinceInceptionHypothetical
	 *            the sinceInceptionHypothetical to set
	 */
	public void setSinceInceptionHypothetical(String sinceInceptionHypothetical) {
		this.sinceInceptionHypothetical = sinceInceptionHypothetical;
	}

	/**
	 * @return the ytd Value
	 */
	public String getYtdValue() {
		return ytdValue;
	}

	/**
	 * @param ytdValue
	 *            the ytdValue to set
	 */
	public void setYtdValue(String ytdValue) {
		this.ytdValue = ytdValue;
	}

	/**
	 * @return the ytdHypothetical
	 */
	public String getYtdHypothetical() {
		return ytdHypothetical;
	}

	/**
	 * @param ytdHypothetical
	 *            the ytdHypothetical to set
	 */
	public void setYtdHypothetical(String ytdHypothetical) {
		this.ytdHypothetical = ytdHypothetical;
	}

}
