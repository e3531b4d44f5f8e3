/*
 * Holds one fund's code and four Integer score slots named for successive past quarters. The code
 * is fixed at construction because it has no setter. Each slot is set on its own and stays null
 * until set, with no range or order checks.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class RPAGFundMetrics implements Serializable {

	private static final long serialVersionUID = 2252328335862148976L;

	private String fundCode;
	/**
	 * The scores are boxed Integers, so a missing score reads as null rather than 0, and unboxing
	 * a null one into an int throws.
	 */
	private Integer rpagLastQuarterScore;
	private Integer rpag2ndLastQuarterScore;
	private Integer rpag3rdLastQuarterScore;
	private Integer rpag4thLastQuarterScore;

	public RPAGFundMetrics(String fundCode) {
		super();
		this.fundCode = fundCode;
	}

	public String getFundCode() {
		return fundCode;
	}

	public Integer getRpagLastQuarterScore() {
		return rpagLastQuarterScore;
	}

	public void setRpagLastQuarterScore(Integer rpagLastQuarterScore) {
		this.rpagLastQuarterScore = rpagLastQuarterScore;
	}

	public Integer getRpag2ndLastQuarterScore() {
		return rpag2ndLastQuarterScore;
	}

	public void setRpag2ndLastQuarterScore(Integer rpag2ndLastQuarterScore) {
		this.rpag2ndLastQuarterScore = rpag2ndLastQuarterScore;
	}

	public Integer getRpag3rdLastQuarterScore() {
		return rpag3rdLastQuarterScore;
	}

	public void setRpag3rdLastQuarterScore(Integer rpag3rdLastQuarterScore) {
		this.rpag3rdLastQuarterScore = rpag3rdLastQuarterScore;
	}

	public Integer getRpag4thLastQuarterScore() {
		return rpag4thLastQuarterScore;
	}

	public void setRpag4thLastQuarterScore(Integer rpag4thLastQuarterScore) {
		this.rpag4thLastQuarterScore = rpag4thLastQuarterScore;
	}

}
