/*
 * Holds score and peer-count pairs for one fund: an overall pair and pairs for the one-, three-,
 * five- and ten-year periods. The fund code is fixed at construction. Every metric is a boxed
 * Integer that stays null until its setter runs, so a missing value stays distinct from zero.
 * Unboxing an unset value into an int throws NullPointerException.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class Fi360FundMetrics implements Serializable {

	/**
	 * Explicit serialization version. Changing it makes instances serialized under the old number
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -4983359677250293934L;
	/**
	 * Set only by the constructor and has no setter, so an instance cannot be moved to another
	 * fund code later. A null code is accepted.
	 */
	private String fundCode;
	private Integer fi360OverallNumberOfPeers;
	private Integer fi360OverallScore;
	/**
	 * Scores and peer counts are set independently. Nothing checks that a score has a matching
	 * count or that the score lies within that count.
	 */
	private Integer fi3601YrNumberOfPeers;
	private Integer fi3601YrScore;
	private Integer fi3603YrNumberOfPeers;
	private Integer fi3603YrScore;
	private Integer fi3605YrNumberOfPeers;
	private Integer fi3605YrScore;
	private Integer fi36010YrNumberOfPeers;
	private Integer fi36010YrScore;
	
	public Fi360FundMetrics(String fundCode) {	
		this.fundCode = fundCode;
	}


	public String getFundCode() {
		return fundCode;
	}


	public Integer getFi360OverallNumberOfPeers() {
		return fi360OverallNumberOfPeers;
	}


	public void setFi360OverallNumberOfPeers(Integer fi360OverallNumberOfPeers) {
		this.fi360OverallNumberOfPeers = fi360OverallNumberOfPeers;
	}


	public Integer getFi360OverallScore() {
		return fi360OverallScore;
	}


	public void setFi360OverallScore(Integer fi360OverallScore) {
		this.fi360OverallScore = fi360OverallScore;
	}


	public Integer getFi3601YrNumberOfPeers() {
		return fi3601YrNumberOfPeers;
	}


	public void setFi3601YrNumberOfPeers(Integer fi3601YrNumberOfPeers) {
		this.fi3601YrNumberOfPeers = fi3601YrNumberOfPeers;
	}


	public Integer getFi3601YrScore() {
		return fi3601YrScore;
	}


	public void setFi3601YrScore(Integer fi3601YrScore) {
		this.fi3601YrScore = fi3601YrScore;
	}


	public Integer getFi3603YrNumberOfPeers() {
		return fi3603YrNumberOfPeers;
	}


	public void setFi3603YrNumberOfPeers(Integer fi3603YrNumberOfPeers) {
		this.fi3603YrNumberOfPeers = fi3603YrNumberOfPeers;
	}


	public Integer getFi3603YrScore() {
		return fi3603YrScore;
	}


	public void setFi3603YrScore(Integer fi3603YrScore) {
		this.fi3603YrScore = fi3603YrScore;
	}


	public Integer getFi3605YrNumberOfPeers() {
		return fi3605YrNumberOfPeers;
	}


	public void setFi3605YrNumberOfPeers(Integer fi3605YrNumberOfPeers) {
		this.fi3605YrNumberOfPeers = fi3605YrNumberOfPeers;
	}


	public Integer getFi3605YrScore() {
		return fi3605YrScore;
	}


	public void setFi3605YrScore(Integer fi3605YrScore) {
		this.fi3605YrScore = fi3605YrScore;
	}


	public Integer getFi36010YrNumberOfPeers() {
		return fi36010YrNumberOfPeers;
	}


	public void setFi36010YrNumberOfPeers(Integer fi36010YrNumberOfPeers) {
		this.fi36010YrNumberOfPeers = fi36010YrNumberOfPeers;
	}


	public Integer getFi36010YrScore() {
		return fi36010YrScore;
	}


	public void setFi36010YrScore(Integer fi36010YrScore) {
		this.fi36010YrScore = fi36010YrScore;
	}
	
	

}
