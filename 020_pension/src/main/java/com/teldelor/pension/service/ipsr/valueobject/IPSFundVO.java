/*
 * Describes one fund for display in a review: codes and names, rate and fund types, asset class
 * with its name and order, status flags, action state, redemption flags and a fund sheet link.
 * FromFundVO and ToFundVO extend it without adding state, and FundInstruction holds one of each.
 * Every accessor is a plain read or write. Values that look related, such as fundSheetURL and
 * isFundSheetLinkAvailable, or fundName, fundNameWithoutFundSymbol and fundSymbolAvail, are stored
 * separately, and nothing in the class keeps them in step.
 */
package com.teldelor.pension.service.ipsr.valueobject;

import java.io.Serializable;

public class IPSFundVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String fundCode;
	
	private String fundName;
	
	/**
	 * Set by its own setter and never stripped from fundName here, so it stays null unless a
	 * caller fills it.
	 */
	private String fundNameWithoutFundSymbol;
	
	private String rateType;
	
	private String fundType;
	
	private boolean isFundAnalyzed;
	
	private boolean isFundClosed;
	
	private boolean isFundClosedToNewBusiness;
	
	private boolean isFundSelected;
	
	/**
	 * fundAssetClass and assestClassName are separate strings; neither is looked up from the
	 * other.
	 */
	private String fundAssetClass;
	
	/**
	 * The two asset-class difference flags are separate booleans. Neither setter clears the other,
	 * so both can be true at once.
	 */
	private boolean isFundDifferentAssetClsAndFSWAssetCls;
	
	private boolean isFundDifferentAssetClsAndNonFSWAssetCls;
	
	private boolean isFundSheetLinkAvailable;
	
	/**
	 * isRedemptionFeesAvailable is not computed from the three redemption flags further down; all
	 * four default to false and are set one by one.
	 */
	private boolean isRedemptionFeesAvailable;
	
	private String fundInformation;
	
	private boolean isDIOFund;
	
	/**
	 * marketingSortOrder and assetClassOrder default to 0, so when sorted, an order that was never
	 * set ties with any real order of 0.
	 */
	private int marketingSortOrder;
	
	private int assetClassOrder;
	
	/**
	 * These three action fields mirror same-named values in FundInstruction but are separate
	 * copies, so updating one object does not update the other.
	 */
	private String actionIndicator;
	
	private boolean actionEnabled;
	
	private boolean noActionTaken;
	
	private String additionalInfo;
	
	/**
	 * The spelling assestClassName is part of the bean property name through getAssestClassName
	 * and setAssestClassName, so renaming the field alone would break callers that use those
	 * accessors.
	 */
	private String assestClassName;
	
	/**
	 * code is a separate field from fundCode; setting one does not set the other.
	 */
	private String code;
	
	private String fundSheetURL;
	
	/**
	 * isContractAndParticipantRedemption is its own flag, not the AND of isContractRedemption and
	 * isParticipantRedemption; for example, setting both of those true still leaves it false until
	 * its own setter is called.
	 */
	private boolean isContractAndParticipantRedemption;
	
	private boolean isContractRedemption;
	
	private boolean isParticipantRedemption;
	
	/**
	 * Has no "is" prefix on the field, but the getter isFundSymbolAvail still exposes the bean
	 * property fundSymbolAvail.
	 */
	private boolean fundSymbolAvail;
	
	/**
	 * Bean property assetClassOrder; FundInstruction's equivalent is named assetClsOrder.
	 */
	public int getAssetClassOrder() {
        return assetClassOrder;
    }

    public void setAssetClassOrder(int assetClassOrder) {
        this.assetClassOrder = assetClassOrder;
    }
    
	public String getFundCode() {
		return fundCode;
	}
	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}
	public String getFundName() {
		return fundName;
	}
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}
	public String getRateType() {
		return rateType;
	}
	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	public String getFundType() {
		return fundType;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}

	public boolean isFundAnalyzed() {
		return isFundAnalyzed;
	}

	public void setFundAnalyzed(boolean isFundAnalyzed) {
		this.isFundAnalyzed = isFundAnalyzed;
	}

	public boolean isFundClosed() {
		return isFundClosed;
	}

	public void setFundClosed(boolean isFundClosed) {
		this.isFundClosed = isFundClosed;
	}

	public boolean isFundClosedToNewBusiness() {
		return isFundClosedToNewBusiness;
	}

	public void setFundClosedToNewBusiness(boolean isFundClosedToNewBusiness) {
		this.isFundClosedToNewBusiness = isFundClosedToNewBusiness;
	}

	public boolean isFundSelected() {
		return isFundSelected;
	}

	public void setFundSelected(boolean isFundSelected) {
		this.isFundSelected = isFundSelected;
	}

	public String getFundAssetClass() {
		return fundAssetClass;
	}

	public void setFundAssetClass(String fundAssetClass) {
		this.fundAssetClass = fundAssetClass;
	}

	public boolean isFundDifferentAssetClsAndFSWAssetCls() {
		return isFundDifferentAssetClsAndFSWAssetCls;
	}

	public void setFundDifferentAssetClsAndFSWAssetCls(
			boolean isFundDifferentAssetClsAndFSWAssetCls) {
		this.isFundDifferentAssetClsAndFSWAssetCls = isFundDifferentAssetClsAndFSWAssetCls;
	}

	public boolean isFundDifferentAssetClsAndNonFSWAssetCls() {
		return isFundDifferentAssetClsAndNonFSWAssetCls;
	}

	public void setFundDifferentAssetClsAndNonFSWAssetCls(
			boolean isFundDifferentAssetClsAndNonFSWAssetCls) {
		this.isFundDifferentAssetClsAndNonFSWAssetCls = isFundDifferentAssetClsAndNonFSWAssetCls;
	}

	public boolean isFundSheetLinkAvailable() {
		return isFundSheetLinkAvailable;
	}

	public void setFundSheetLinkAvailable(boolean isFundSheetLinkAvailable) {
		this.isFundSheetLinkAvailable = isFundSheetLinkAvailable;
	}

	public boolean isRedemptionFeesAvailable() {
		return isRedemptionFeesAvailable;
	}

	public void setRedemptionFeesAvailable(boolean isRedemptionFeesAvailable) {
		this.isRedemptionFeesAvailable = isRedemptionFeesAvailable;
	}

	public String getFundInformation() {
		return fundInformation;
	}

	public void setFundInformation(String fundInformation) {
		this.fundInformation = fundInformation;
	}

	public boolean isDIOFund() {
		return isDIOFund;
	}

	public void setDIOFund(boolean isDIOFund) {
		this.isDIOFund = isDIOFund;
	}

	public int getMarketingSortOrder() {
		return marketingSortOrder;
	}

	public void setMarketingSortOrder(int marketingSortOrder) {
		this.marketingSortOrder = marketingSortOrder;
	}
	
	public String getActionIndicator() {
		return actionIndicator;
	}

	public void setActionIndicator(String actionIndicator) {
		this.actionIndicator = actionIndicator;
	}
	
	public boolean isActionEnabled() {
		return actionEnabled;
	}

	public void setActionEnabled(boolean actionEnabled) {
		this.actionEnabled = actionEnabled;
	}
     
	public boolean isNoActionTaken() {
		return noActionTaken;
	}

	public void setNoActionTaken(boolean noActionTaken) {
		this.noActionTaken = noActionTaken;
	}
	
	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	
	public String getAssestClassName() {
		return assestClassName;
	}

	public void setAssestClassName(String assestClassName) {
		this.assestClassName = assestClassName;
	}
	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	public String getFundSheetURL() {
		return fundSheetURL;
	}

	public void setFundSheetURL(String fundSheetURL) {
		this.fundSheetURL = fundSheetURL;
	}

    public String getFundNameWithoutFundSymbol() {
        return fundNameWithoutFundSymbol;
    }

    public void setFundNameWithoutFundSymbol(String fundNameWithoutFundSymbol) {
        this.fundNameWithoutFundSymbol = fundNameWithoutFundSymbol;
    }

	public boolean isContractAndParticipantRedemption() {
		return isContractAndParticipantRedemption;
	}

	public void setContractAndParticipantRedemption(boolean isContractAndParticipantRedemption) {
		this.isContractAndParticipantRedemption = isContractAndParticipantRedemption;
	}

	public boolean isContractRedemption() {
		return isContractRedemption;
	}

	public void setContractRedemption(boolean isContractRedemption) {
		this.isContractRedemption = isContractRedemption;
	}

	public boolean isParticipantRedemption() {
		return isParticipantRedemption;
	}

	public void setParticipantRedemption(boolean isParticipantRedemption) {
		this.isParticipantRedemption = isParticipantRedemption;
	}

    public boolean isFundSymbolAvail() {
        return fundSymbolAvail;
    }
    
    public void setFundSymbolAvail(boolean fundSymbolAvail) {
        this.fundSymbolAvail = fundSymbolAvail;
    }
}
