package com.teldelor.pension.cofid.vo;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * One investment inventory row. All return and expense figures are kept as strings exactly as set,
 * so no number parsing or rounding happens here.
 */
public class CofidMerrillInvestmentInventoryVO implements Serializable {
	/**
	 * Serialized instances read back only while the field layout stays compatible with this fixed
	 * version number.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Besides being a plain value, this ID decides whether isGIA() reports true regardless of the
	 * flag below.
	 */
	private String investmentTypeID;
    private String fundfamilycategory;
	private String fundClassID;
	private String legalFundName;
	private String shareClass;
	private String secID;
	private String fundID;
	private String cusip;
	private String underlyingSecID1;
    /**
     * Kept as text like the return fields, so a value such as "0.45" or an empty string passes
     * through unchanged.
     */
    private String netExpenseRatio;
	private String lowestCostExpenseShareClass;
	private String replacementFund;
	private String totalReturnsQTR;
	private String totalReturnsYTD;
	private String totalReturns1Year;
	private String averageAnnualTotalReturns3Year;
	private String averageAnnualTotalReturns5Year;
	private String averageAnnualTotalReturns10Year;
	private String averageAnnualTotalReturnsSinceInception;
	/**
	 * The setter stores the caller's Date object itself, so changing that object afterwards also
	 * changes the value seen here.
	 */
	private Date inceptionDate;
	/**
	 * Starts false. It is consulted only when the investment type ID is not one of the three codes
	 * checked in isGIA().
	 */
	private boolean isGIA = false;

    public String getInvestmentTypeID() {
        return investmentTypeID;
    }

    public void setInvestmentTypeID(String investmentTypeID) {
        this.investmentTypeID = investmentTypeID;
    }

    /**
	 * @return fundClassID - The fundClassID
	 */
	public String getFundClassID() {
		return fundClassID;
	}
	/**
	 * @param fundClassID - The fundClassID
	 */
	public void setFundClassID(String fundClassID) {
		this.fundClassID = fundClassID;
	}

    /**
     * @return fundfamilycategory
     */
    public String getFundfamilycategory() {
        return fundfamilycategory;
    }

    /**
     * @param fundfamilycategory
     */
    public void setFundfamilycategory(String fundfamilycategory) {
        this.fundfamilycategory = fundfamilycategory;
    }
    /**
	 * @return legalFundName - The legalFundName
	 */
	public String getLegalFundName() {
		return legalFundName;
	}
	/**
	 * @param legalFundName - The legalFundName
	 */
	public void setLegalFundName(String legalFundName) {
		this.legalFundName = legalFundName;
	}
	
	/**
	 * @return shareClass - The shareClass
	 */
	public String getShareClass() {
		return shareClass;
	}
	/**
	 * @param shareClass - The shareClass
	 */
	public void setShareClass(String shareClass) {
		this.shareClass = shareClass;
	}
	
	/**
	 * @return secID - The secID
	 */
	public String getSecID() {
		return secID;
	}
	/**
	 * @param secID - The secID
	 */
	public void setSecID(String secID) {
		this.secID = secID;
	}
	
	/**
	 * @return fundID - The fundID
	 */
	public String getFundID() {
		return fundID;
	}
	/**
	 * @param fundID - The fundID
	 */
	public void setFundID(String fundID) {
		this.fundID = fundID;
	}
	
	/**
	 * @return cusip - The cusip
	 */
	public String getCusip() {
		return cusip;
	}
	/**
	 * @param cusip - The cusip
	 */
	public void setCusip(String cusip) {
		this.cusip = cusip;
	}
	
	/**
	 * @return underlyingSecID1 - The underlyingSecID1
	 */
	public String getUnderlyingSecID1() {
		return underlyingSecID1;
	}
	/**
	 * @param underlyingSecID1 - The underlyingSecID1
	 */
	public void setUnderlyingSecID1(String underlyingSecID1) {
		this.underlyingSecID1 = underlyingSecID1;
	}

    /**
	 * @return netExpenseRatio - The netExpenseRatio
	 */
	public String getNetExpenseRatio() {
		return netExpenseRatio;
	}
	/**
	 * @param netExpenseRatio - The netExpenseRatio
	 */
	public void setNetExpenseRatio(String netExpenseRatio) {
		this.netExpenseRatio = netExpenseRatio;
	}
	
	/**
	 * @return lowestCostExpenseShareClass - The lowestCostExpenseShareClass
	 */
	public String getLowestCostExpenseShareClass() {
		return lowestCostExpenseShareClass;
	}
	/**
	 * @param lowestCostExpenseShareClass - The lowestCostExpenseShareClass
	 */
	public void setLowestCostExpenseShareClass(String lowestCostExpenseShareClass) {
		this.lowestCostExpenseShareClass = lowestCostExpenseShareClass;
	}
	
	/**
	 * @return replacementFund - The replacementFund
	 */
	public String getReplacementFund() {
		return replacementFund;
	}
	/**
	 * @param replacementFund - The replacementFund
	 */
	public void setReplacementFund(String replacementFund) {
		this.replacementFund = replacementFund;
	}
	
	/**
	 * @return totalReturnsQTR - The totalReturnsQTR
	 */
	public String getTotalReturnsQTR() {
		return totalReturnsQTR;
	}
	/**
	 * @param totalReturnsQTR - The totalReturnsQTR
	 */
	public void setTotalReturnsQTR(String totalReturnsQTR) {
		this.totalReturnsQTR = totalReturnsQTR;
	}
	
	/**
	 * @return totalReturnsYTD - The totalReturnsYTD
	 */
	public String getTotalReturnsYTD() {
		return totalReturnsYTD;
	}
	/**
	 * @param totalReturnsYTD - The totalReturnsYTD
	 */
	public void setTotalReturnsYTD(String totalReturnsYTD) {
		this.totalReturnsYTD = totalReturnsYTD;
	}
	
	/**
	 * @return totalReturns1Year - The totalReturns1Year
	 */
	public String getTotalReturns1Year() {
		return totalReturns1Year;
	}
	/**
	 * @param totalReturns1Year - The totalReturns1Year
	 */
	public void setTotalReturns1Year(String totalReturns1Year) {
		this.totalReturns1Year = totalReturns1Year;
	}
	
	/**
	 * @return averageAnnualTotalReturns3Year - The averageAnnualTotalReturns3Year
	 */
	public String getAverageAnnualTotalReturns3Year() {
		return averageAnnualTotalReturns3Year;
	}
	/**
	 * @param averageAnnualTotalReturns3Year - The averageAnnualTotalReturns3Year
	 */
	public void setAverageAnnualTotalReturns3Year(
			String averageAnnualTotalReturns3Year) {
		this.averageAnnualTotalReturns3Year = averageAnnualTotalReturns3Year;
	}
	
	/**
	 * @return averageAnnualTotalReturns5Year - The averageAnnualTotalReturns5Year
	 */
	public String getAverageAnnualTotalReturns5Year() {
		return averageAnnualTotalReturns5Year;
	}
	/**
	 * @param averageAnnualTotalReturns5Year - The averageAnnualTotalReturns5Year
	 */
	public void setAverageAnnualTotalReturns5Year(
			String averageAnnualTotalReturns5Year) {
		this.averageAnnualTotalReturns5Year = averageAnnualTotalReturns5Year;
	}
	
	/**
	 * @return averageAnnualTotalReturns10Year - The averageAnnualTotalReturns10Year
	 */
	public String getAverageAnnualTotalReturns10Year() {
		return averageAnnualTotalReturns10Year;
	}
	/**
	 * @param averageAnnualTotalReturns10Year - The averageAnnualTotalReturns10Year
	 */
	public void setAverageAnnualTotalReturns10Year(
			String averageAnnualTotalReturns10Year) {
		this.averageAnnualTotalReturns10Year = averageAnnualTotalReturns10Year;
	}
	
	/**
	 * @return averageAnnualTotalReturnsSinceInception - The averageAnnualTotalReturnsSinceInception
	 */
	public String getAverageAnnualTotalReturnsSinceInception() {
		return averageAnnualTotalReturnsSinceInception;
	}
	/**
	 * @param averageAnnualTotalReturnsSinceInception - The averageAnnualTotalReturnsSinceInception
	 */
	public void setAverageAnnualTotalReturnsSinceInception(
			String averageAnnualTotalReturnsSinceInception) {
		this.averageAnnualTotalReturnsSinceInception = averageAnnualTotalReturnsSinceInception;
	}

	/**
	 * @return inceptionDate - The inceptionDate
	 */
	public Date getInceptionDate() {
		return inceptionDate;
	}
	/**
	 * @param inceptionDate - The inceptionDate
	 */
	public void setInceptionDate(Date inceptionDate) {
		this.inceptionDate = inceptionDate;
	}
	
	/**
	 * @return true for the 10YC, 3YC and 5YC investment types, otherwise the isGIA flag
	 */
	public boolean isGIA() {
		// StringUtils.equals is null-safe, so an unset type ID falls through to the flag instead
		// of throwing. The match is exact and case-sensitive: "5YC" gives true even when the flag
		// is false, but "5yc" or " 5YC" fall through to the flag. For example, "ABC" with the flag
		// false gives false.
		if(StringUtils.equals(getInvestmentTypeID(),"10YC") || StringUtils.equals(getInvestmentTypeID(),"3YC") || StringUtils.equals(getInvestmentTypeID(),"5YC")) {
			return true;
		} else { 
			return isGIA;
		}
	}
	
}
