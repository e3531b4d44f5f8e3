package com.teldelor.pension.service.fund.valueobject;

/**
 * This value object represents the contract fund. 
 */

public class ContractFund {
    /**
     * A plain mutable bean. Unlike the other value objects here it is not Serializable, and it has
     * no equals or hashCode.
     */
    private String investmentId;
    /**
     * This is false until setSelected(true) is called.
     */
    private boolean selected;
    private String rateType;
    /**
     * This is null when never set.
     */
    private String fundFamilyCategoryCode;
    
    /**
	 * @return the fund family category code
	 */
	public String getFundFamilyCategoryCode() {
		return fundFamilyCategoryCode;
	}

	/**
	 * @param fundFamilyCategoryCode
	 *            the fund family category code to set
	 */
	public void setFundFamilyCategoryCode(String fundFamilyCategoryCode) {
		this.fundFamilyCategoryCode = fundFamilyCategoryCode;
	}

	public String getInvestmentId() {
        return investmentId;
    }
    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * @return Returns the rateType.
     */
    public String getRateType() {
        return rateType;
    }
    /**
     * @param rateType The rateType to set.
     */
    public void setRateType(String rateType) {
        this.rateType = rateType;
    }
}
