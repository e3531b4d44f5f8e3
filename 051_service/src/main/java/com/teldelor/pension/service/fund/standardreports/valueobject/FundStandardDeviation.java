package com.teldelor.pension.service.fund.standardreports.valueobject;

/**
 * Extends FundRor, so along with the fund code, rate type and disclosure text it carries the 3, 5
 * and 10 year returns and their hypothetical flags.
 */
public class FundStandardDeviation extends FundRor {
	private String fundCd;
    
    private String rateType;
    
    private String fundDisclosureText;
    
    
    
	/**
	 * @return the fundCd
	 */
	public String getFundCd() {
		return fundCd;
	}

	/**
	 * @param fundCd the fundCd to set
	 */
	public void setFundCd(String fundCd) {
		this.fundCd = fundCd;
	}

	/**
	 * @return the rateType
	 */
	public String getRateType() {
		return rateType;
	}

	/**
	 * @param rateType the rateType to set
	 */
	public void setRateType(String rateType) {
		this.rateType = rateType;
	}
    
    /** 
     * @return the fundDisclosureText
     */
	public String getFundDisclosureText() {
        return fundDisclosureText;
    }
    
    /**
     * @param fundDisclosureText the fundDisclosureText to set
     */
	public void setFundDisclosureText(String fundDisclosureText) {
        this.fundDisclosureText = fundDisclosureText;
    }
}
