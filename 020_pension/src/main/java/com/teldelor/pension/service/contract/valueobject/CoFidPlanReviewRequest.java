package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * This VO is used to represent the CoFidPlanReview Data
 * 
 */
public class CoFidPlanReviewRequest implements Serializable {

	/**
	 * Plain Serializable, not the cloneable base used by the other value objects.
	 */
	private static final long serialVersionUID = 1L;

	
	/**
	 * Identifiers are held as text here, except contractId.
	 */
	private String cofiduciaryMenuId;
    /**
     * A primitive int, so an unset contract id reads as 0 rather than null.
     */
    private int contractId;
	private String fundInvestmentId;
	private String fundName;
	private String ticker;
	private String customIpNo;
    /**
     * The contract name is split over two fields; nothing in this class joins them.
     */
    private String contractLongName1;
    private String contractLongName2;
    private String fundCode;
    /**
     * Kept as text here, while CoFiduciaryVO holds a boolean for the same idea, so the value must
     * be mapped when moving between the two.
     */
    private String autoExecuteIndicator;
    /**
     * Text here, while CoFiduciaryVO holds a Constants.FiduciaryType for the same idea.
     */
    private String fiduciaryType;
    
    /**
     * A single String, not a collection; several firm names must share this one value.
     */
    private String bdFirmNameList;
    /**
     * Stored as text, so this class does no arithmetic or number checks on it.
     */
    private String total;
	/**
	 * @return Returns the cofiduciaryMenuId.
	 */
	public String getCofiduciaryMenuId() {
		return cofiduciaryMenuId;
	}
	/**
	 * @param cofiduciaryMenuId The cofiduciaryMenuId to set.
	 */
	public void setCofiduciaryMenuId(String cofiduciaryMenuId) {
		this.cofiduciaryMenuId = cofiduciaryMenuId;
	}
	/**
	 * @return Returns the contractId.
	 */
	public int getContractId() {
		return contractId;
	}
	/**
	 * @param contractId The contractId to set.
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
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
	public String getTicker() {
		return ticker;
	}
	public void setTicker(String ticker) {
		this.ticker = ticker;
	}
	public String getCustomIpNo() {
		return customIpNo;
	}
	public void setCustomIpNo(String customIpNo) {
		this.customIpNo = customIpNo;
	}
	
	public String getContractLongName1() {
		return contractLongName1;
	}
	public void setContractLongName1(String contractLongName1) {
		this.contractLongName1 = contractLongName1;
	}
	public String getContractLongName2() {
		return contractLongName2;
	}
	public void setContractLongName2(String contractLongName2) {
		this.contractLongName2 = contractLongName2;
	}
	public String getFundInvestmentId() {
		return fundInvestmentId;
	}
	public void setFundInvestmentId(String fundInvestmentId) {
		this.fundInvestmentId = fundInvestmentId;
	}
	/**
	 * @return the fundCode
	 */
	public String getFundCode() {
		return fundCode;
	}
	/**
	 * @param fundCode the fundCode to set
	 */
	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}
	
	/**
	 * @return the autoExecuteIndicator
	 */
	public String getAutoExecuteIndicator() {
		return autoExecuteIndicator;
	}
	/**
	 * @param autoExecuteIndicator the autoExecuteIndicator to set
	 */
	public void setAutoExecuteIndicator(String autoExecuteIndicator) {
		this.autoExecuteIndicator = autoExecuteIndicator;
	}
	/**
	 * @return the fiduciaryType
	 */
	public String getFiduciaryType() {
		return fiduciaryType;
	}
	/**
	 * @param fiduciaryType the fiduciaryType to set
	 */
	public void setFiduciaryType(String fiduciaryType) {
		this.fiduciaryType = fiduciaryType;
	}
	/**
	 * @return the bdFirmNameList
	 */
	public String getBdFirmNameList() {
		return bdFirmNameList;
	}
	/**
	 * @param bdFirmNameList the bdFirmNameList to set
	 */
	public void setBdFirmNameList(String bdFirmNameList) {
		this.bdFirmNameList = bdFirmNameList;
	}
	/**
	 * @return the total
	 */
	public String getTotal() {
		return total;
	}
	/**
	 * @param total the total to set
	 */
	public void setTotal(String total) {
		this.total = total;
	}	
	
	
}
