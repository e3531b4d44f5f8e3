package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class ContractFund implements Serializable{
    
	private static final long serialVersionUID = 1L;
	
	private String fundId;
    private String fundName;
    private String fundType;
    private Integer investmentGroup;
    private String fundCd;
    private String teldelorFundInd;
    private String ratetype;
    private String selectedFlag;
    private Integer sortNumber;
    private Date subAccountInceptionDate;
    private String assetClass;

    /**
	 * @return Returns the assetClass.
	 */
	public String getAssetClass() {
		return assetClass;
	}
	/**
	 * @param assetClass The assetClass to set.
	 */
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}
	/**
	 * @return Returns the subAccountInceptionDate.
	 */
	public Date getSubAccountInceptionDate() {
		return subAccountInceptionDate;
	}
	/**
	 * @param caseInceptionDate The subAccountInceptionDate to set.
	 */
	public void setSubAccountInceptionDate(Date caseInceptionDate) {
		// The parameter name differs from the field it sets. The Date is stored by reference, so
		// later changes to the caller's Date object show here.
		this.subAccountInceptionDate = caseInceptionDate;
	}

	/**
	 * @return Returns the fundId.
	 */
	public String getFundId() {
		return fundId;
	}
	/**
	 * @param fundId The fundId to set.
	 */
	public void setFundId(String fundId) {
		// Surrounding whitespace is trimmed, so " F1 " is stored as "F1". A null input stays null
		// because StringUtils.trim is null-safe.
		this.fundId = StringUtils.trim(fundId);
	}
	
	/**
	 * @return Returns the fundCd.
	 */
	public String getFundCd() {
		return fundCd;
	}
	/**
	 * @param fundCd The fundCd to set.
	 */
	public void setFundCd(String fundCd) {
		// Stored as given, without trimming, unlike fundId and ratetype.
		this.fundCd = fundCd;
	}
	
	/**
	 * @return Returns the fundName.
	 */
	public String getFundName() {
		return fundName;
	}
	/**
	 * @param fundName The fundName to set.
	 */
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}
	
	/**
	 * @return Returns the investmentGroup.
	 */
	public Integer getInvestmentGroup() {
		return investmentGroup;
	}
	/**
	 * @param investmentGroup The investmentGroup to set.
	 */
	public void setInvestmentGroup(Integer investmentGroup) {
		this.investmentGroup = investmentGroup;
	}
	
	/**
	 * @return Returns true if the teldelorFundInd is "Y".
	 */
	public boolean isTeldelorFund() {
		// Only an exact "Y" yields true. "y", " Y" and null all give false, and StringUtils.equals
		// does not throw on null.
		return StringUtils.equals("Y", teldelorFundInd);
	}
	
	/**
	 * @param teldelorFundInd The teldelorFundInd to set.
	 */
	public void setTeldelorFundInd(String teldelorFundInd) {
		this.teldelorFundInd = teldelorFundInd;
	}		

	public String getFundType() {
		return fundType;
	}
	public void setFundType(String fundType) {
		this.fundType = fundType;
	}
	
	/**
	 * @return Returns the ratetype.
	 */
	public String getRatetype() {
		return ratetype;
	}
	/**
	 * @param ratetype The ratetype to set.
	 */
	public void setRatetype(String ratetype) {
		// Trimmed like fundId; null stays null.
		this.ratetype = StringUtils.trim(ratetype);
	}
	
	/**
	 * @return Returns the selectedFlag.
	 */
	public String getSelectedFlag() {
		return selectedFlag;
	}
	/**
	 * @param selectedFlag The selectedFlag to set.
	 */
	public void setSelectedFlag(String selectedFlag) {
		this.selectedFlag = selectedFlag;
	}
	/**
	 * @return Returns the boolean to indicate selected
	 */
	public boolean isSelectedFund() {
		// Same rule as isTeldelorFund. Because setSelectedFlag does not trim, a padded " Y" counts
		// as not selected.
		return StringUtils.equals("Y", selectedFlag);
	}
	
	
	/**
	 * @return Returns the sortNumber.
	 */
	public Integer getSortNumber() {
		return sortNumber;
	}
	/**
	 * @param sortNumber The sortNumber to set.
	 */
	public void setSortNumber(Integer sortNumber) {
		this.sortNumber = sortNumber;
	}		

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
	    final String TAB = "    ";
	    
	    // assetClass is not included in this output.
	    return "ContractFund ( "
	        + TAB + "fundId = " + this.fundId
	        + TAB + "fundCd = " + this.fundCd
	        + TAB + "fundName = " + this.fundName
	        + TAB + "investmentGroup = " + this.investmentGroup
	        + TAB + "teldelorFundInd = " + this.teldelorFundInd
	        + TAB + "fundType = " + this.fundType
	        + TAB + "ratetype = " + this.ratetype
	        + TAB + "selectedFlag = " + this.selectedFlag
	        + TAB + "sortNumber = " + this.sortNumber
	        + TAB + "subAccountInceptionDate = " + this.subAccountInceptionDate + TAB
	        + " )";
	}

	
}
