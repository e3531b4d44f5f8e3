/*
 * Carries one investment option's values in a Serializable bean. Text fields hold the option, its
 * risk category, name and id; the participant count is a BigInteger, and the amounts are
 * BigDecimal. Every field starts non-null, with strings empty and numbers zero, so a partly filled
 * row can still be read without null checks. The setters store whatever they receive, null
 * included.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class InvestmentOptionsByAssetsDataVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String investmentOptionData = "";
	private String riskCategoryData = "";
	private BigInteger numberOfParticipantsData = BigInteger.ZERO;
	private BigDecimal totalAssetsData = BigDecimal.ZERO;
	private String investmentOptionName = "";
	private String investmentID = "";
	private BigDecimal totalOverAll = BigDecimal.ZERO;
	/**
	 * participantInvestedCNT is a BigDecimal while numberOfParticipantsData is a BigInteger, so
	 * code that moves a count between the two must convert it explicitly.
	 */
	private BigDecimal participantInvestedCNT = BigDecimal.ZERO;

	public String getInvestmentOptionData() {
		return investmentOptionData;
	}

	public void setInvestmentOptionData(String investmentOptionData) {
		this.investmentOptionData = investmentOptionData;
	}

	public String getRiskCategoryData() {
		return riskCategoryData;
	}

	public void setRiskCategoryData(String riskCategoryData) {
		this.riskCategoryData = riskCategoryData;
	}

	public BigInteger getNumberOfParticipantsData() {
		return numberOfParticipantsData;
	}

	public void setNumberOfParticipantsData(BigInteger numberOfParticipantsData) {
		this.numberOfParticipantsData = numberOfParticipantsData;
	}

	public BigDecimal getTotalAssetsData() {
		return totalAssetsData;
	}

	public void setTotalAssetsData(BigDecimal totalAssetsData) {
		this.totalAssetsData = totalAssetsData;
	}

	public String getInvestmentOptionName() {
		return investmentOptionName;
	}

	public void setInvestmentOptionName(String investmentOptionName) {
		this.investmentOptionName = investmentOptionName;
	}

	public String getInvestmentID() {
		return investmentID;
	}

	public void setInvestmentID(String investmentID) {
		this.investmentID = investmentID;
	}

	public BigDecimal getTotalOverAll() {
		return totalOverAll;
	}

	public void setTotalOverAll(BigDecimal totalOverAll) {
		this.totalOverAll = totalOverAll;
	}

	public BigDecimal getParticipantInvestedCNT() {
		return participantInvestedCNT;
	}

	public void setParticipantInvestedCNT(BigDecimal participantInvestedCNT) {
		this.participantInvestedCNT = participantInvestedCNT;
	}

	public String toString() {
		
		// The text form is built by StaticHelperClass from this instance, and no field is listed
		// here.
		return StaticHelperClass.toString(this);
	}
}
