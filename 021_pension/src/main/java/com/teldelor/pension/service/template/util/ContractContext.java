package com.teldelor.pension.service.template.util;

import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractFee;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class contains the proposal summary report data for Fee Calculation.
 * 
 */
public class ContractContext implements Serializable {

	/**
	 * A plain serializable holder with no validation. Every setter stores its argument as given,
	 * null included. Nothing here keeps a has/is flag in step with the amount or list it names.
	 * Keeping serialVersionUID fixed lets earlier serialized instances still load after compatible
	 * field changes; changing it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String legalName1;
	private String legalName2;
	private String longName1;
	private String longName2;
	/**
	 * Amounts start at BigDecimal.ZERO so the derived sums and toString work on a fresh instance.
	 * Passing null to a setter removes that guarantee for that field.
	 */
	private BigDecimal mveAmount = BigDecimal.ZERO;
	/**
	 * Defaults to 0, unlike the other Integer fields, which stay null until set. Unboxing one of
	 * those nulls to int throws NullPointerException.
	 */
	private Integer mveRecoveryPeriod = 0;
	private Integer contractId;
	/**
	 * Dates are stored and returned by reference, as are all Date fields here, so changing a
	 * returned Date changes this object.
	 */
	private Date effectiveDate;
	private String distributionChannel;
	private String productId;
	private String contractIssuedStateCode;
	private Date apolloRunDate;
	private BigDecimal assetAdjust = BigDecimal.ZERO;
	private String assetFeeCode;
	private Date contractEffDate;
	private String contractHolder;
	private String contractHolderOverrideCurrentValue;
	private String contractHolderOverridePreviousValue;
	private BigDecimal eacRate = BigDecimal.ZERO;
	private Date generationDate;
	private String giflVersion;
	private String giflCode;
	private BigDecimal mvePercentage = BigDecimal.ZERO;
	private String planName;
	private String planNameOverrideCurrentValue;
	private String planNameOverridePreviousValue;
	private String planSponsorName;
	private String planSponsorNameOverrideCurrentValue;
	private String planSponsorNameOverridePreviousValue;

	private String stateName;
	private Integer proposalNo;
	private BigDecimal expectedTransferDepositAmt = BigDecimal.ZERO;
	private BigDecimal partAvgTransferDepositAmt = BigDecimal.ZERO;
	private Integer clientId;
	private Integer planId;
	/**
	 * The lists start empty so callers can iterate them and toString can call toString() on them
	 * without a null check. Setters keep the caller's list itself, and getters return the live
	 * list. Changes made on either side show up in this object.
	 */
	private List<ChargeReductionScale> chargeReductionScaleList = new ArrayList<ChargeReductionScale>();
	private List<ChargeReductionScale> discontinuanceChargeScalesList = new ArrayList<ChargeReductionScale>();
	private List<ChargeReductionScale> marketValueEqualizerScaleList = new ArrayList<ChargeReductionScale>();
	private List<ChargeReductionScale> acsContractFeeAdjustmentList = new ArrayList<ChargeReductionScale>();
	private List<ChargeReductionScale> acsProductFeatureFeeList = new ArrayList<ChargeReductionScale>();
	private List<ChargeReductionScale> withdrawalChargeScalesList = new ArrayList<ChargeReductionScale>();
	private List<ChargeReductionScale> participantChargeScalesList = new ArrayList<ChargeReductionScale>();
	private List<ChargeReductionScale> assertChargebandList = new ArrayList<ChargeReductionScale>();
	private BigDecimal featureFeePct = BigDecimal.ZERO;
	private String mveIndicator;
	private boolean hasReducedScale;
	private boolean hasPersistBonus;
	private boolean hasSVF;
	private boolean hasTPAFee;
	private boolean hasVolContrib;
	private String distributionChannelCode;
	private boolean isEAC;
	private boolean isGIA;
	private boolean isGifl;
	private boolean isNML;
	private boolean isNotEDJ;
	private String contractStatusCode;
	private boolean isDMAPCount;
	private BigDecimal dmapDiscount = BigDecimal.ZERO;
	private BigDecimal annCharge = BigDecimal.ZERO;
	private BigDecimal aveRecConPPT = BigDecimal.ZERO;
	private BigDecimal avgInvExpRatio = BigDecimal.ZERO;
	private BigDecimal contractAssets = BigDecimal.ZERO;
	private BigDecimal firstMonthCharge = BigDecimal.ZERO;
	private BigDecimal pinPointFlatCharge = BigDecimal.ZERO;
	private BigDecimal priceCredits = BigDecimal.ZERO;
	private BigDecimal totRecCont = BigDecimal.ZERO;
	private BigDecimal waiverAmount = BigDecimal.ZERO;
	private boolean cPPEmbeded;
	private boolean cPPWrapped;
	private boolean hasMVEScale;
	private boolean hasWDCScale;
	private Date customBACScaleDate;
	private String carName;
	private String carPhone;
	private Date proposalPrintDate;
	private BigDecimal conditionalCharge = BigDecimal.ZERO;
	private BigDecimal jhEmbeddedAssets = BigDecimal.ZERO;
	private BigDecimal wrappedPricing = BigDecimal.ZERO;

	private String mailingAddressLine1;
	private String mailingAddressLine2;
	private String mailingCity;
	private String mailingState;
	private String mailingZipCode;
	private String trusteeName;
	private boolean peraInd;
	
	private boolean hasPptFeeDollar;
	
	private boolean hasPptFeeAsset;
	
	private BigDecimal pptFeeDollar = BigDecimal.ZERO;
	
	private BigDecimal pptFeePct = BigDecimal.ZERO;
	
	private BigDecimal bacRate = BigDecimal.ZERO;
	private String pricingOption;
	private BigDecimal mveCharge = BigDecimal.ZERO;
	private BigDecimal expectedInternalTransfer = BigDecimal.ZERO;
	private BigDecimal contractYearScale = BigDecimal.ZERO;
	/**
	 * Set independently of hasMVEScale; nothing here derives one from the other.
	 */
	private boolean cHasScaleMVE;
	private boolean cHasScaleWDS;
	private boolean cHasScaleCRS;
	private boolean isNyContract;
	private Date crsEffectiveDate;
	private Date mveEffectiveDate;
	private boolean hasPriceCreditEmbedded;
	/**
	 * Shared the same way as the scale lists: the setter keeps the caller's list and the getter
	 * returns that same instance.
	 */
	private List<BasicAssetCharge> basicAssetCharge = new ArrayList<BasicAssetCharge>();
	private boolean hasDiscontinuanceScale;
	private boolean hasDBCharge;
	private BigDecimal dbCharge = BigDecimal.ZERO;
	private BigDecimal totalDiscontinuanceCharge = BigDecimal.ZERO;
	private BigDecimal participantFeeCharge = BigDecimal.ZERO;
	private BigDecimal participantFeeChargeSum = BigDecimal.ZERO;
	private ContractClass contractClass;
	private ContractFee contractFee;
	private boolean isMerrillLynch;
	private boolean isRaymondJames;
	private boolean isJHI;
	private boolean isSVGIF;
	private boolean isSVP;
	private BigDecimal jhiCredit = BigDecimal.ZERO;
	private BigDecimal svgifCredit = BigDecimal.ZERO;
	private BigDecimal svpCredit = BigDecimal.ZERO;

	private BigDecimal ipmCredit = BigDecimal.ZERO;
	
	
	/**
	 * Unlike the other amounts, this has no default: it is null until set, and toString does not
	 * print it. Its presence is tracked separately in hasAnnualFlatCharge, which the setter here
	 * does not update.
	 */
	private BigDecimal annualFlatCharge;
	private boolean hasAnnualFlatCharge;

    public boolean isHasWDCScale() {
        return hasWDCScale;
    }
    
    public void setHasWDCScale(boolean hasWDCScale) {
        this.hasWDCScale = hasWDCScale;
    }
    
    public boolean isHasMVEScale() {
        return hasMVEScale;
    }
    
    public void setHasMVEScale(boolean hasMVEScale) {
        this.hasMVEScale = hasMVEScale;
    }
    
    /**
     * The JavaBeans property name from this accessor pair is nyContract, not the field name
     * isNyContract.
     */
    public boolean isNyContract() {
        return isNyContract;
    }
    
    public void setNyContract(boolean isNyContract) {
        this.isNyContract = isNyContract;
    }
    
    /**
     * These accessor names keep the lower-case c after is/set, so the JavaBeans property name is
     * cHasScaleMVE. Renaming them changes the name any property lookup must use; the same holds
     * for the other c-prefixed flags.
     */
    public boolean iscHasScaleMVE() {
        return cHasScaleMVE;
    }
    
    public void setcHasScaleMVE(boolean cHasScaleMVE) {
        this.cHasScaleMVE = cHasScaleMVE;
    }
    
    public boolean iscHasScaleWDS() {
        return cHasScaleWDS;
    }
    
    public void setcHasScaleWDS(boolean cHasScaleWDS) {
        this.cHasScaleWDS = cHasScaleWDS;
    }
    
    public boolean iscHasScaleCRS() {
        return cHasScaleCRS;
    }
    
    public void setcHasScaleCRS(boolean cHasScaleCRS) {
        this.cHasScaleCRS = cHasScaleCRS;
    }
    
    public BigDecimal getContractYearScale() {
        return contractYearScale;
    }
    
    public void setContractYearScale(BigDecimal contractYearScale) {
        this.contractYearScale = contractYearScale;
    }
    
	/**
	 * @return Returns the legalName1.
	 */
	public String getLegalName1() {
		return legalName1;
	}
	/**
	 * @param legalName1 The legalName1 to set.
	 */
	public void setLegalName1(String legalName1) {
		this.legalName1 = legalName1;
	}
	/**
	 * @return Returns the legalName2.
	 */
	public String getLegalName2() {
		return legalName2;
	}
	/**
	 * @param legalName2 The legalName2 to set.
	 */
	public void setLegalName2(String legalName2) {
		this.legalName2 = legalName2;
	}
	/**
	 * @return Returns the longName1.
	 */
	public String getLongName1() {
		return longName1;
	}
	/**
	 * @param longName1 The longName1 to set.
	 */
	public void setLongName1(String longName1) {
		this.longName1 = longName1;
	}
	/**
	 * @return Returns the longName2.
	 */
	public String getLongName2() {
		return longName2;
	}
	/**
	 * @param longName2 The longName2 to set.
	 */
	public void setLongName2(String longName2) {
		this.longName2 = longName2;
	}
	/**
	 * @return Returns the mveAmount.
	 */
	public BigDecimal getMveAmount() {
		return mveAmount;
	}
	/**
	 * @param mveAmount The mveAmount to set.
	 */
	public void setMveAmount(BigDecimal mveAmount) {
		this.mveAmount = mveAmount;
	}
	/**
	 * @return Returns the mveRecoveryPeriod.
	 */
	public Integer getMveRecoveryPeriod() {
		return mveRecoveryPeriod;
	}
	/**
	 * @param mveRecoveryPeriod The mveRecoveryPeriod to set.
	 */
	public void setMveRecoveryPeriod(Integer mveRecoveryPeriod) {
		this.mveRecoveryPeriod = mveRecoveryPeriod;
	}
	/**
	 * @return Returns the contractId.
	 */
	public Integer getContractId() {
		return contractId;
	}
	/**
	 * @param contractId The contractId to set.
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	/**
	 * @return Returns the effectiveDate.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	/**
	 * @param effectiveDate The effectiveDate to set.
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	/**
	 * @return Returns the distributionChannel.
	 */
	public String getDistributionChannel() {
		return distributionChannel;
	}
	/**
	 * @param distributionChannel The distributionChannel to set.
	 */
	public void setDistributionChannel(String distributionChannel) {
		this.distributionChannel = distributionChannel;
	}
	/**
	 * @return Returns the productId.
	 */
	public String getProductId() {
		return productId;
	}
	/**
	 * @param productId The productId to set.
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}
	/**
	 * @return Returns the contractIssuedStateCode.
	 */
	public String getContractIssuedStateCode() {
		return contractIssuedStateCode;
	}
	/**
	 * @param contractIssuedStateCode The contractIssuedStateCode to set.
	 */
	public void setContractIssuedStateCode(String contractIssuedStateCode) {
		this.contractIssuedStateCode = contractIssuedStateCode;
	}
	/**
	 * @return Returns the apolloRunDate.
	 */
	public Date getApolloRunDate() {
		return apolloRunDate;
	}
	/**
	 * @param apolloRunDate The apolloRunDate to set.
	 */
	public void setApolloRunDate(Date apolloRunDate) {
		this.apolloRunDate = apolloRunDate;
	}
	/**
	 * @return Returns the assetAdjust.
	 */
	public BigDecimal getAssetAdjust() {
		return assetAdjust;
	}
	/**
	 * @param assetAdjust The assetAdjust to set.
	 */
	public void setAssetAdjust(BigDecimal assetAdjust) {
		this.assetAdjust = assetAdjust;
	}
	/**
	 * @return Returns the assetFeeCode.
	 */
	public String getAssetFeeCode() {
		return assetFeeCode;
	}
	/**
	 * @param assetFeeCode The assetFeeCode to set.
	 */
	public void setAssetFeeCode(String assetFeeCode) {
		this.assetFeeCode = assetFeeCode;
	}
	/**
	 * @return Returns the contractEffDate.
	 */
	public Date getContractEffDate() {
		return contractEffDate;
	}
	/**
	 * @param contractEffDate The contractEffDate to set.
	 */
	public void setContractEffDate(Date contractEffDate) {
		this.contractEffDate = contractEffDate;
	}
	/**
	 * @return Returns the contractHolder.
	 */
	public String getContractHolder() {
		return contractHolder;
	}
	/**
	 * @param contractHolder The contractHolder to set.
	 */
	public void setContractHolder(String contractHolder) {
		this.contractHolder = contractHolder;
	}
	/**
	 * @return Returns the eacRate.
	 */
	public BigDecimal getEacRate() {
		return eacRate;
	}
	/**
	 * @param eacRate The eacRate to set.
	 */
	public void setEacRate(BigDecimal eacRate) {
		this.eacRate = eacRate;
	}
	/**
	 * @return Returns the generationDate.
	 */
	public Date getGenerationDate() {
		return generationDate;
	}
	/**
	 * @param generationDate The generationDate to set.
	 */
	public void setGenerationDate(Date generationDate) {
		this.generationDate = generationDate;
	}
	/**
	 * @return Returns the giflVersion.
	 */
	public String getGiflVersion() {
		return giflVersion;
	}
	/**
	 * @param giftVersion The giflVersion to set.
	 */
	public void setGiflVersion(String giftVersion) {
		this.giflVersion = giftVersion;
	}
	/**
	 * @return Returns the mvePercentage.
	 */
	public BigDecimal getMvePercentage() {
		return mvePercentage;
	}
	/**
	 * @param mvePercentage The mvePercentage to set.
	 */
	public void setMvePercentage(BigDecimal mvePercentage) {
		this.mvePercentage = mvePercentage;
	}
	/**
	 * @return Returns the planName.
	 */
	public String getPlanName() {
		return planName;
	}
	/**
	 * @param planName The planName to set.
	 */
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	/**
	 * @return Returns the planSponsorName.
	 */
	public String getPlanSponsorName() {
		return planSponsorName;
	}
	/**
	 * @param planSponsorName The planSponsorName to set.
	 */
	public void setPlanSponsorName(String planSponsorName) {
		this.planSponsorName = planSponsorName;
	}
	/**
	 * @return Returns the stateName.
	 */
	public String getStateName() {
		return stateName;
	}
	/**
	 * @param stateName The stateName to set.
	 */
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	/**
	 * @return Returns the proposalNo.
	 */
	public Integer getProposalNo() {
		return proposalNo;
	}
	/**
	 * @param proposalNo The proposalNo to set.
	 */
	public void setProposalNo(Integer proposalNo) {
		this.proposalNo = proposalNo;
	}
	/**
	 * @return Returns the expectedTransferDepositAmt.
	 */
	public BigDecimal getExpectedTransferDepositAmt() {
		return expectedTransferDepositAmt;
	}
	/**
	 * @param expectedTransferDepositAmt The expectedTransferDepositAmt to set.
	 */
	public void setExpectedTransferDepositAmt(
			BigDecimal expectedTransferDepositAmt) {
		// Passing null here makes getTotTrnCont(), getContractAssets() and toString() throw
		// NullPointerException.
		this.expectedTransferDepositAmt = expectedTransferDepositAmt;
	}
	
	/**
	 * @return Returns the partAvgTransferDepositAmt.
	 */
	public BigDecimal getPartAvgTransferDepositAmt() {
		return partAvgTransferDepositAmt;
	}
	/**
	 * @param partTransferDepositAmt The partAvgTransferDepositAmt to set.
	 */
	public void setPartAvgTransferDepositAmt(BigDecimal partTransferDepositAmt) {
		this.partAvgTransferDepositAmt = partTransferDepositAmt;
	}
	public Integer getClientId() {
		return clientId;
	}
	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}
	
	/**
	 * @return Returns the planId.
	 */
	public Integer getPlanId() {
		return planId;
	}
	/**
	 * @param planId The planId to set.
	 */
	public void setPlanId(Integer planId) {
		this.planId = planId;
	}
	
	/**
	 * @return Returns the chargeReductionScaleList.
	 */
	public List<ChargeReductionScale> getChargeReductionScaleList() {
		return chargeReductionScaleList;
	}
	/**
	 * @param chargeReductionScaleList The chargeReductionScaleList to set.
	 */
	public void setChargeReductionScaleList(
			List<ChargeReductionScale> chargeReductionScaleList) {
		this.chargeReductionScaleList = chargeReductionScaleList;
	}
	/**
	 * @return Returns the featureFeePct.
	 */
	public BigDecimal getFeatureFeePct() {
		return featureFeePct;
	}
	/**
	 * @param featureFeePct The featureFeePct to set.
	 */
	public void setFeatureFeePct(BigDecimal featureFeePct) {
		this.featureFeePct = featureFeePct;
	}
	
	/**
	 * @return Returns the discontinuanceChargeScalesList.
	 */
	public List<ChargeReductionScale> getDiscontinuanceChargeScalesList() {
		return discontinuanceChargeScalesList;
	}
	/**
	 * @param discontinuanceChargeScalesList The discontinuanceChargeScalesList to set.
	 */
	public void setDiscontinuanceChargeScalesList(
			List<ChargeReductionScale> discontinuanceChargeScalesList) {
		this.discontinuanceChargeScalesList = discontinuanceChargeScalesList;
	}
	/**
	 * @return Returns the mveIndicator.
	 */
	public String getMveIndicator() {
		return mveIndicator;
	}
	/**
	 * @param mveIndicator The mveIndicator to set.
	 */
	public void setMveIndicator(String mveIndicator) {
		this.mveIndicator = mveIndicator;
	}
	/**
	 * @return Returns the hasReducedScale.
	 */
	public boolean isHasReducedScale() {
		return hasReducedScale;
	}
	/**
	 * @param hasReducedScale The hasReducedScale to set.
	 */
	public void setHasReducedScale(boolean hasReducedScale) {
		this.hasReducedScale = hasReducedScale;
	}
	/**
	 * @return Returns the hasPersistBonus.
	 */
	public boolean isHasPersistBonus() {
		return hasPersistBonus;
	}
	/**
	 * @param hasPersistBonus The hasPersistBonus to set.
	 */
	public void setHasPersistBonus(boolean hasPersistBonus) {
		this.hasPersistBonus = hasPersistBonus;
	}
	/**
	 * @return Returns the hasSVF.
	 */
	public boolean isHasSVF() {
		return hasSVF;
	}
	/**
	 * @param hasSVF The hasSVF to set.
	 */
	public void setHasSVF(boolean hasSVF) {
		this.hasSVF = hasSVF;
	}
	/**
	 * @return Returns the hasTPAFee.
	 */
	public boolean isHasTPAFee() {
		return hasTPAFee;
	}
	/**
	 * @param hasTPAFee The hasTPAFee to set.
	 */
	public void setHasTPAFee(boolean hasTPAFee) {
		this.hasTPAFee = hasTPAFee;
	}
	/**
	 * @return Returns the hasVolContrib.
	 */
	public boolean isHasVolContrib() {
		return hasVolContrib;
	}
	/**
	 * @param hasVolContrib The hasVolContrib to set.
	 */
	public void setHasVolContrib(boolean hasVolContrib) {
		this.hasVolContrib = hasVolContrib;
	}
	/**
	 * @return returns distribution channel code.
	 */
	public String getDistributionChannelCode() {
		return distributionChannelCode;
	}
	/**
	 * @param distributionChannelCode sets distribution channel code.
	 */
	public void setDistributionChannelCode(String distributionChannelCode) {
		this.distributionChannelCode = distributionChannelCode;
	}

	/**
	 * @return Returns the marketValueEqualizerScaleList.
	 */
	public List<ChargeReductionScale> getMarketValueEqualizerScaleList() {
		return marketValueEqualizerScaleList;
	}

	/**
	 * @param marketValueEqualizerScaleList The marketValueEqualizerScaleList to set.
	 */
	public void setMarketValueEqualizerScaleList(
			List<ChargeReductionScale> marketValueEqualizerScaleList) {
		this.marketValueEqualizerScaleList = marketValueEqualizerScaleList;
	}

	/**
	 * @return Returns the acsContractFeeAdjustmentList.
	 */
	public List<ChargeReductionScale> getAcsContractFeeAdjustmentList() {
		return acsContractFeeAdjustmentList;
	}

	/**
	 * @param acsContractFeeAdjustmentList The acsContractFeeAdjustmentList to set.
	 */
	public void setAcsContractFeeAdjustmentList(
			List<ChargeReductionScale> acsContractFeeAdjustmentList) {
		this.acsContractFeeAdjustmentList = acsContractFeeAdjustmentList;
	}

	/**
	 * @return Returns the acsProductFeatureFeeList.
	 */
	public List<ChargeReductionScale> getAcsProductFeatureFeeList() {
		return acsProductFeatureFeeList;
	}

	/**
	 * @param acsProductFeatureFeeList The acsProductFeatureFeeList to set.
	 */
	public void setAcsProductFeatureFeeList(
			List<ChargeReductionScale> acsProductFeatureFeeList) {
		this.acsProductFeatureFeeList = acsProductFeatureFeeList;
	}

	/**
	 * @return Returns the withdrawalChargeScalesList.
	 */
	public List<ChargeReductionScale> getWithdrawalChargeScalesList() {
		return withdrawalChargeScalesList;
	}

	/**
	 * @param withdrawalChargeScalesList The withdrawalChargeScalesList to set.
	 */
	public void setWithdrawalChargeScalesList(
			List<ChargeReductionScale> withdrawalChargeScalesList) {
		this.withdrawalChargeScalesList = withdrawalChargeScalesList;
	}

	/**
	 * @return Returns the isEAC.
	 */
	public boolean isEAC() {
		// Because its first two letters are upper-case, the JavaBeans property name from
		// isEAC/setEAC stays EAC; the other all-capital flags behave the same way.
		return isEAC;
	}

	/**
	 * @param isEAC The isEAC to set.
	 */
	public void setEAC(boolean isEAC) {
		this.isEAC = isEAC;
	}

	/**
	 * @return Returns the isGIA.
	 */
	public boolean isGIA() {
		return isGIA;
	}

	/**
	 * @param isGIA The isGIA to set.
	 */
	public void setGIA(boolean isGIA) {
		this.isGIA = isGIA;
	}

	/**
	 * @return Returns the isGifl.
	 */
	public boolean isGifl() {
		return isGifl;
	}

	/**
	 * @param isGifl The isGifl to set.
	 */
	public void setGifl(boolean isGifl) {
		this.isGifl = isGifl;
	}

	/**
	 * @return Returns the isNML.
	 */
	public boolean isNML() {
		return isNML;
	}

	/**
	 * @param isNML The isNML to set.
	 */
	public void setNML(boolean isNML) {
		this.isNML = isNML;
	}

	/**
	 * @return Returns the isNotEDJ.
	 */
	public boolean isNotEDJ() {
		return isNotEDJ;
	}

	/**
	 * @param isNotEDJ The isNotEDJ to set.
	 */
	public void setNotEDJ(boolean isNotEDJ) {
		this.isNotEDJ = isNotEDJ;
	}

	/**
	 * @return Returns the contractStatusCode.
	 */
	public String getContractStatusCode() {
		return contractStatusCode;
	}
	/**
	 * @param contractStatusCode The contractStatusCode to set.
	 */
	
	public void setContractStatusCode(String contractStatusCode) {
		this.contractStatusCode = contractStatusCode;
	}
	
	public boolean isDMAPCount() {
		return isDMAPCount;
	}
	public void setDMAPCount(boolean isDMAPCount) {
		this.isDMAPCount = isDMAPCount;
	}
	
	
	public BigDecimal getDmapDiscount() {
		return dmapDiscount;
	}
	public void setDmapDiscount(BigDecimal dmapDiscount) {
		this.dmapDiscount = dmapDiscount;
	}
	
	public BigDecimal getAnnCharge() {
		return annCharge;
	}
	public void setAnnCharge(BigDecimal annCharge) {
		this.annCharge = annCharge;
	}
	/**
	 * @return Returns the aveRecConPPT.
	 */
	public BigDecimal getAveRecConPPT() {
		return aveRecConPPT;
	}
	/**
	 * @param aveRecConPPT The aveRecConPPT to set.
	 */
	public void setAveRecConPPT(BigDecimal aveRecConPPT) {
		this.aveRecConPPT = aveRecConPPT;
	}
	/**
	 * @return Returns the avgInvExpRatio.
	 */
	public BigDecimal getAvgInvExpRatio() {
		return avgInvExpRatio;
	}
	/**
	 * @param avgInvExpRatio The avgInvExpRatio to set.
	 */
	public void setAvgInvExpRatio(BigDecimal avgInvExpRatio) {
		this.avgInvExpRatio = avgInvExpRatio;
	}
	/**
	 * @return Returns the sum of totRecCont and totTrnCont.
	 */
	public BigDecimal getContractAssets() {
		// The stored contractAssets field is not read here. The result is always totRecCont plus
		// getTotTrnCont(), recomputed on every call. With totRecCont 100000,
		// expectedTransferDepositAmt 50000 and expectedInternalTransfer 25000, it returns 175000.
		// A null in any of the three throws NullPointerException from BigDecimal.add.
		return getTotRecCont().add(getTotTrnCont());
	}
	/**
	 * @param contractAssets The contractAssets to set.
	 */
	public void setContractAssets(BigDecimal contractAssets) {
		// Only toString reads the value set here. getContractAssets() computes its own sum and
		// never returns this field, so the printed contractAssets and the getter's result can
		// differ.
		this.contractAssets = contractAssets;
	}
	/**
	 * @return Returns the firstMonthCharge.
	 */
	public BigDecimal getFirstMonthCharge() {
		return firstMonthCharge;
	}
	/**
	 * @param firstMonthCharge The firstMonthCharge to set.
	 */
	public void setFirstMonthCharge(BigDecimal firstMonthCharge) {
		this.firstMonthCharge = firstMonthCharge;
	}
	/**
	 * @return Returns the pinPointFlatCharge.
	 */
	public BigDecimal getPinPointFlatCharge() {
		return pinPointFlatCharge;
	}
	/**
	 * @param pinPointFlatCharge The pinPointFlatCharge to set.
	 */
	public void setPinPointFlatCharge(BigDecimal pinPointFlatCharge) {
		this.pinPointFlatCharge = pinPointFlatCharge;
	}
	/**
	 * @return Returns the priceCredits.
	 */
	public BigDecimal getPriceCredits() {
		return priceCredits;
	}
	/**
	 * @param priceCredits The priceCredits to set.
	 */
	public void setPriceCredits(BigDecimal priceCredits) {
		this.priceCredits = priceCredits;
	}
	/**
	 * @return Returns the totRecCont.
	 */
	public BigDecimal getTotRecCont() {
		return totRecCont;
	}
	/**
	 * @param totRecCont The totRecCont to set.
	 */
	public void setTotRecCont(BigDecimal totRecCont) {
		// Passing null here makes getContractAssets() throw NullPointerException. toString() still
		// prints it as "null".
		this.totRecCont = totRecCont;
	}
	/**
	 * @return Returns the sum of expectedTransferDepositAmt and expectedInternalTransfer.
	 */
	public BigDecimal getTotTrnCont() {
		// Derived on every call, with no field behind it. With expectedTransferDepositAmt 50000
		// and expectedInternalTransfer 25000, it returns 75000. Both must be non-null; their
		// BigDecimal.ZERO defaults make a fresh instance return 0.
		return getExpectedTransferDepositAmt().add(getExpectedInternalTransfer());
	}
	
	public BigDecimal getWaiverAmount() {
		return waiverAmount;
	}
	public void setWaiverAmount(BigDecimal waiverAmount) {
		this.waiverAmount = waiverAmount;
	}
	/**
	 * @return returns true if the pricing option is EM or WR.
	 */	
	public boolean isHasPinpoint() {
		// This is an exact, case-sensitive match on the two codes, so a null or lower-case
		// pricingOption gives false. No flag is stored, so the result follows every call to
		// setPricingOption.
		return "EM".equals(getPricingOption()) || "WR".equals(getPricingOption());
	}
	/**
	 * @return Returns the cPPEmbeded.
	 */
	public boolean iscPPEmbeded() {
		return cPPEmbeded;
	}
	/**
	 * @param cPPEmbeded The cPPEmbeded to set.
	 */
	public void setcPPEmbeded(boolean cPPEmbeded) {
		this.cPPEmbeded = cPPEmbeded;
	}
	/**
	 * @return Returns the cPPWrapped.
	 */
	public boolean iscPPWrapped() {
		return cPPWrapped;
	}
	/**
	 * @param cPPWrapped The cPPWrapped to set.
	 */
	public void setcPPWrapped(boolean cPPWrapped) {
		this.cPPWrapped = cPPWrapped;
	}
	/**
	 * @return Returns the carName.
	 */
	public String getCarName() {
		return carName;
	}
	/**
	 * @param carName The carName to set.
	 */
	public void setCarName(String carName) {
		this.carName = carName;
	}
	/**
	 * @return Returns the carPhone.
	 */
	public String getCarPhone() {
		return carPhone;
	}
	/**
	 * @param carPhone The carPhone to set.
	 */
	public void setCarPhone(String carPhone) {
		this.carPhone = carPhone;
	}

	/**
	 * @return Returns the proposalPrintDate.
	 */
	public Date getProposalPrintDate() {
		return proposalPrintDate;
	}
	/**
	 * @param proposalPrintDate The proposalPrintDate to set.
	 */
	public void setProposalPrintDate(Date proposalPrintDate) {
		this.proposalPrintDate = proposalPrintDate;
	}
	/**
	 * @return Returns the conditionalCharge.
	 */
	public BigDecimal getConditionalCharge() {
		return conditionalCharge;
	}
	/**
	 * @param conditionalCharge The conditionalCharge to set.
	 */
	public void setConditionalCharge(BigDecimal conditionalCharge) {
		this.conditionalCharge = conditionalCharge;
	}
	/**
	 * @return Returns the jhEmbeddedAssets.
	 */
	public BigDecimal getJhEmbeddedAssets() {
		return jhEmbeddedAssets;
	}
	/**
	 * @param jhEmbeddedAssets The jhEmbeddedAssets to set.
	 */
	public void setJhEmbeddedAssets(BigDecimal jhEmbeddedAssets) {
		this.jhEmbeddedAssets = jhEmbeddedAssets;
	}
	/**
	 * @return Returns the wrappedPricing.
	 */
	public BigDecimal getWrappedPricing() {
		return wrappedPricing;
	}
	/**
	 * @param wrappedPricing The wrappedPricing to set.
	 */
	public void setWrappedPricing(BigDecimal wrappedPricing) {
		this.wrappedPricing = wrappedPricing;
	}

	/**
	 * @return Returns the mailingAddressLine1.
	 */
	public String getMailingAddressLine1() {
		return mailingAddressLine1;
	}

	/**
	 * @param mailingAddressLine1.
	 */
	public void setMailingAddressLine1(String mailingAddressLine1) {
		this.mailingAddressLine1 = mailingAddressLine1;
	}

	/**
	 * @return Returns the mailingAddressLine2.
	 */
	public String getMailingAddressLine2() {
		return mailingAddressLine2;
	}

	/**
	 * @param mailingAddressLine2.
	 */
	public void setMailingAddressLine2(String mailingAddressLine2) {
		this.mailingAddressLine2 = mailingAddressLine2;
	}

	/**
	 * @return Returns the mailingCity.
	 */
	public String getMailingCity() {
		return mailingCity;
	}

	/**
	 * @param mailingCity.
	 */
	public void setMailingCity(String mailingCity) {
		this.mailingCity = mailingCity;
	}

	/**
	 * @return Returns the mailingState.
	 */
	public String getMailingState() {
		return mailingState;
	}

	/**
	 * @param mailingState.
	 */
	public void setMailingState(String mailingState) {
		this.mailingState = mailingState;
	}

	/**
	 * @return Returns the mailingZipCode.
	 */
	public String getMailingZipCode() {
		return mailingZipCode;
	}

	/**
	 * @param mailingZipCode.
	 */
	public void setMailingZipCode(String mailingZipCode) {
		this.mailingZipCode = mailingZipCode;
	}
	
    /**
	 * @return the trusteeName
	 */
        public String getTrusteeName() {
        return trusteeName;
    }
	
    /**
	 * @param trusteeName the trusteeName
	 */
	
    public void setTrusteeName(String trusteeName) {
            this.trusteeName = trusteeName;
        }



        /**
	 * @return the peraInd
	 */
        public boolean isPeraInd() {
        return peraInd;
    }
	
    /**
	 * @param peraInd the PeraInd
	 */
	
    public void setPeraInd(boolean peraInd) {
            this.peraInd = peraInd;
        }
    /**
	 * @return Returns the hasPptFeeDollar.
	 */
	public boolean isHasPptFeeDollar() {
		return hasPptFeeDollar;
	}
	/**
	 * @param hasPptFeeDollar.
	 */
	public void setHasPptFeeDollar(boolean hasPptFeeDollar) {
		this.hasPptFeeDollar = hasPptFeeDollar;
	}
	
	 /**
	 * @return Returns the hasPptFeeAsset.
	 */
	public boolean isHasPptFeeAsset() {
		return hasPptFeeAsset;
	}
	/**
	 * @param hasPptFeeAsset.
	 */
	public void setHasPptFeeAsset(boolean hasPptFeeAsset) {
		this.hasPptFeeAsset = hasPptFeeAsset;
	}
		/**
	 * @return Returns the pptFeeDollar.
	 */
	public BigDecimal getPptFeeDollar() {
		return pptFeeDollar;
	}
	/**
	 * @param pptFeeDollar The pptFeeDollar to set.
	 */
	public void setPptFeeDollar(BigDecimal pptFeeDollar) {
		this.pptFeeDollar = pptFeeDollar;
	}
	
	 /**
	 * @return Returns the pptFeePct.
	 */
	public BigDecimal getPptFeePct() {
		return pptFeePct;
	}
	/**
	 * @param pptFeePct The pptFeePct to set.
	 */
	public void setPptFeePct(BigDecimal pptFeePct) {
		this.pptFeePct = pptFeePct;
	}
    /**
	 * @return Returns the basicAssetCharge.
	 */
	public List<BasicAssetCharge> getBasicAssetCharge() {
		return basicAssetCharge;
	}

	/**
	 * @param basicAssetCharge The basicAssetCharge to set.
	 */
	public void setBasicAssetCharge(List<BasicAssetCharge> basicAssetCharge) {
		this.basicAssetCharge = basicAssetCharge;
	}
	
	/**
	 * @return Returns the bacRate.
	 */
	public BigDecimal getBacRate() {
		return bacRate;
	}
	/**
	 * @param bacRate The bacRate to set.
	 */
	public void setBacRate(BigDecimal bacRate) {
		this.bacRate = bacRate;
	}
	
	/**
	 * @return Returns the pricingOption.
	 */
	public String getPricingOption() {
		return pricingOption;
	}
	/**
	 * @param pricingOption The pricingOption to set.
	 */
	public void setPricingOption(String pricingOption) {
		this.pricingOption = pricingOption;
	}
	
	/**
	 * @return Returns the mveCharge.
	 */
	public BigDecimal getMveCharge() {
		return mveCharge;
	}
	/**
	 * @param mveCharge The mveCharge to set.
	 */
	public void setMveCharge(BigDecimal mveCharge) {
		this.mveCharge = mveCharge;
	}
	
	/**
	 * @return Returns the expectedInternalTransfer.
	 */
	public BigDecimal getExpectedInternalTransfer() {
		return expectedInternalTransfer;
	}
	/**
	 * @param expectedInternalTransfer The expectedInternalTransfer to set.
	 */
	public void setExpectedInternalTransfer(BigDecimal expectedInternalTransfer) {
		// Passing null here makes getTotTrnCont(), getContractAssets() and toString() throw
		// NullPointerException.
		this.expectedInternalTransfer = expectedInternalTransfer;
	}
	
	public String getGiflCode() {
		return giflCode;
	}
	public void setGiflCode(String giflCode) {
		this.giflCode = giflCode;
	}
	
	public Date getCrsEffectiveDate() {
		return crsEffectiveDate;
	}
	public void setCrsEffectiveDate(Date crsEffectiveDate) {
		this.crsEffectiveDate = crsEffectiveDate;
	}
	public Date getMveEffectiveDate() {
		return mveEffectiveDate;
	}
	public void setMveEffectiveDate(Date mveEffectiveDate) {
		this.mveEffectiveDate = mveEffectiveDate;
	}
	public boolean isHasPriceCreditEmbedded() {
		return hasPriceCreditEmbedded;
	}
	public void setHasPriceCreditEmbedded(boolean hasPriceCreditEmbedded) {
		this.hasPriceCreditEmbedded = hasPriceCreditEmbedded;
	}
	public boolean isHasDiscontinuanceScale() {
		return hasDiscontinuanceScale;
	}
	public void setHasDiscontinuanceScale(boolean hasDiscontinuanceScale) {
		this.hasDiscontinuanceScale = hasDiscontinuanceScale;
	}
	/**
	 * @return Returns the dbCharge.
	 */
	public BigDecimal getDbCharge() {
		return dbCharge;
	}
	/**
	 * @param dbCharge The dbCharge to set.
	 */
	public void setDbCharge(BigDecimal dbCharge) {
		this.dbCharge = dbCharge;
	}
	
	public BigDecimal getTotalDiscontinuanceCharge() {
		return totalDiscontinuanceCharge;
	}
	public void setTotalDiscontinuanceCharge(BigDecimal totalDiscontinuanceCharge) {
		this.totalDiscontinuanceCharge = totalDiscontinuanceCharge;
	}
	
	public BigDecimal getParticipantFeeCharge() {
		return participantFeeCharge;
	}
	public void setParticipantFeeCharge(BigDecimal participantFeeCharge) {
		this.participantFeeCharge = participantFeeCharge;
	}
	public List<ChargeReductionScale> getParticipantChargeScalesList() {
		return participantChargeScalesList;
	}
	public void setParticipantChargeScalesList(
			List<ChargeReductionScale> participantChargeScalesList) {
		this.participantChargeScalesList = participantChargeScalesList;
	}
	public BigDecimal getParticipantFeeChargeSum() {
		return participantFeeChargeSum;
	}
	public void setParticipantFeeChargeSum(BigDecimal participantFeeChargeSum) {
		this.participantFeeChargeSum = participantFeeChargeSum;
	}
	/**
	 * @return Returns the hasDBCharge.
	 */
	public boolean isHasDBCharge() {
		return hasDBCharge;
	}
	/**
	 * @param hasDBCharge The hasDBCharge to set.
	 */
	public void setHasDBCharge(boolean hasDBCharge) {
		this.hasDBCharge = hasDBCharge;
	}

	public List<ChargeReductionScale> getAssertChargebandList() {
		return assertChargebandList;
	}

	public void setAssertChargebandList(
			List<ChargeReductionScale> assertChargebandList) {
		this.assertChargebandList = assertChargebandList;
	}
	
    /**
   	 * @return Returns the contractClass.
   	 */
   public ContractClass getContractClass() {
	   return contractClass;
   }
   
   /**
	 * @param contractClass the Contract Class to set.
	 */
   public void setContractClass(ContractClass contractClass) {
		this.contractClass = contractClass;
  	}

   
   /**
	 * @return the contract fee
	 */
   public ContractFee getContractFee() {
	   return contractFee;
   }

   /**
	 * @param contractFee the Contract fee to set.
	 */
   public void setContractFee(ContractFee contractFee) {
		this.contractFee = contractFee;
 	}

	public Date getCustomBACScaleDate() {
		return customBACScaleDate;
	}

	public void setCustomBACScaleDate(Date customBACScaleDate) {
		this.customBACScaleDate = customBACScaleDate;
	}
	public String getContractHolderOverrideCurrentValue() {
		return contractHolderOverrideCurrentValue;
	}
	public void setContractHolderOverrideCurrentValue(
			String contractHolderOverrideCurrentValue) {
		this.contractHolderOverrideCurrentValue = contractHolderOverrideCurrentValue;
	}
	public String getContractHolderOverridePreviousValue() {
		return contractHolderOverridePreviousValue;
	}
	public void setContractHolderOverridePreviousValue(
			String contractHolderOverridePreviousValue) {
		this.contractHolderOverridePreviousValue = contractHolderOverridePreviousValue;
	}
	
	public String getPlanNameOverrideCurrentValue() {
		return planNameOverrideCurrentValue;
	}
	public void setPlanNameOverrideCurrentValue(
			String planNameOverrideCurrentValue) {
		this.planNameOverrideCurrentValue = planNameOverrideCurrentValue;
	}
	public String getPlanNameOverridePreviousValue() {
		return planNameOverridePreviousValue;
	}
	public void setPlanNameOverridePreviousValue(
			String planNameOverridePreviousValue) {
		this.planNameOverridePreviousValue = planNameOverridePreviousValue;
	}
	
	public String getPlanSponsorNameOverrideCurrentValue() {
		return planSponsorNameOverrideCurrentValue;
	}
	public void setPlanSponsorNameOverrideCurrentValue(
			String planSponsorNameOverrideCurrentValue) {
		this.planSponsorNameOverrideCurrentValue = planSponsorNameOverrideCurrentValue;
	}
	public String getPlanSponsorNameOverridePreviousValue() {
		return planSponsorNameOverridePreviousValue;
	}
	public void setPlanSponsorNameOverridePreviousValue(
			String planSponsorNameOverridePreviousValue) {
		this.planSponsorNameOverridePreviousValue = planSponsorNameOverridePreviousValue;
	}
	
	public boolean isMerrillLynch() {
		return isMerrillLynch;
	}
	public void setMerrillLynch(boolean isMerrillLynch) {
		this.isMerrillLynch = isMerrillLynch;
	}
	public boolean isRaymondJames() {
		return isRaymondJames;
	}
	public void setRaymondJames(boolean isRaymondJames) {
		this.isRaymondJames = isRaymondJames;
	}
	
	public boolean isJHI() {
		return isJHI;
	}
	public void setJHI(boolean isJHI) {
		this.isJHI = isJHI;
	}
	public boolean isSVGIF() {
		return isSVGIF;
	}
	public void setSVGIF(boolean isSVGIF) {
		this.isSVGIF = isSVGIF;
	}
	public boolean isSVP() {
		return isSVP;
	}
	public void setSVP(boolean isSVP) {
		this.isSVP = isSVP;
	}
	public BigDecimal getJhiCredit() {
		return jhiCredit;
	}
	public void setJhiCredit(BigDecimal jhiCredit) {
		this.jhiCredit = jhiCredit;
	}
	public BigDecimal getSvgifCredit() {
		return svgifCredit;
	}
	public void setSvgifCredit(BigDecimal svgifCredit) {
		this.svgifCredit = svgifCredit;
	}
	public BigDecimal getSvpCredit() {
		return svpCredit;
	}
	public void setSvpCredit(BigDecimal svpCredit) {
		this.svpCredit = svpCredit;
	}
	@Override
	public String toString(){
    	StringBuffer contractData = new StringBuffer();
    	// Each label is appended directly before its value with no separator, so contractId 12345
    	// prints as "this.contractId12345". The lists that get an explicit toString() call must be
    	// non-null or this throws NullPointerException. basicAssetCharge and the scalar fields
    	// print "null" instead. The totTrnCont line calls getTotTrnCont(), so a null
    	// expectedTransferDepositAmt or expectedInternalTransfer also makes toString throw. Only a
    	// subset of the fields is printed.
    	contractData.append("this.assetFeeCode").append(assetFeeCode).append("\n")
		.append("this.acsContractFeeAdjustmentList.toString()").append(acsContractFeeAdjustmentList.toString()).append("\n")
		.append("this.acsProductFeatureFeeList.toString()").append(acsProductFeatureFeeList.toString()).append("\n")
		.append("this.apolloRunDate").append(apolloRunDate).append("\n")
		.append("this.assetAdjust").append(assetAdjust).append("\n")
		.append("this.chargeReductionScaleList.toString()").append(chargeReductionScaleList.toString()).append("\n")
		.append("this.contractEffDate").append(contractEffDate).append("\n")
		.append("this.contractHolder").append(contractHolder).append("\n")
		.append("this.contractId").append(contractId).append("\n")
		.append("this.contractIssuedStateCode").append(contractIssuedStateCode).append("\n")
		.append("this.discontinuanceChargeScalesList.toString()").append(discontinuanceChargeScalesList.toString()).append("\n")
		.append("this.distributionChannel").append(distributionChannel).append("\n")
		.append("this.distributionChannelCode").append(distributionChannelCode).append("\n")
		.append("this.eacRate").append(eacRate).append("\n")
		.append("this.effectiveDate").append(effectiveDate).append("\n")
	    .append("this.expectedTransferDepositAmt").append(expectedTransferDepositAmt).append("\n")
	    .append("this.featureFeePct").append(featureFeePct).append("\n")
	    .append("this.giflVersion").append(giflVersion).append("\n")
	    .append("this.generationDate").append(generationDate).append("\n")
	    .append("this.hasPersistBonus").append(hasPersistBonus).append("\n")
	    .append("this.hasTPAFee").append(hasTPAFee).append("\n")
	    .append("this.hasReducedScale").append(hasReducedScale).append("\n")
	    .append("this.hasSVF").append(hasSVF).append("\n")
	    .append("this.hasVolContrib").append(hasVolContrib).append("\n")
	    .append("this.isEAC").append(isEAC).append("\n")
	    .append("this.isGIA").append(isGIA).append("\n")
	    .append("this.isNML").append(isNML).append("\n")
	    .append("this.isNotEDJ").append(isNotEDJ).append("\n")
	    .append("this.isMerrillLynch").append(isMerrillLynch).append("\n")
	    .append("this.isRaymondJames").append(isRaymondJames).append("\n")
	    .append("this.legalName1").append(legalName1).append("\n")
	    .append("this.legalName2").append(legalName2).append("\n")
	    .append("this.longName1").append(longName1).append("\n")
	    .append("this.longName2").append(longName2).append("\n")
	    .append("this.marketValueEqualizerScaleList.toString()").append(marketValueEqualizerScaleList.toString()).append("\n")
	    .append("this.mveAmount").append(mveAmount).append("\n")
	    .append("this.mveIndicator").append(mveIndicator).append("\n")
	    .append("this.mvePercentage").append(mvePercentage).append("\n")
	    .append("this.mveRecoveryPeriod").append(mveRecoveryPeriod).append("\n")
	    .append("this.planId").append(planId).append("\n")
	    .append("this.partAvgTransferDepositAmt").append(partAvgTransferDepositAmt).append("\n")
	    .append("this.planName").append(planName).append("\n")
	    .append("this.planSponsorName").append(planSponsorName).append("\n")
	    .append("this.productId").append(productId).append("\n")
	    .append("this.proposalNo").append(proposalNo).append("\n")
	    .append("this.stateName").append(stateName).append("\n")
	    .append("this.withdrawalChargeScalesList.toString()").append(withdrawalChargeScalesList.toString()).append("\n")
	    .append("this.participantChargeScalesList.toString()").append(participantChargeScalesList.toString()).append("\n")
	    .append(contractStatusCode).append("\n")    	    
	    .append("this.isDMAPCount").append(isDMAPCount).append("\n")
	    .append("this.annCharge").append(annCharge).append("\n")
	    .append("this.aveRecConPPT").append(aveRecConPPT).append("\n")
	    .append("this.avgInvExpRatio").append(avgInvExpRatio).append("\n")
	    .append("this.contractAssets").append(contractAssets).append("\n")
	    .append("this.firstMonthCharge").append(firstMonthCharge).append("\n")
	    .append("this.pinPointFlatCharge").append(pinPointFlatCharge).append("\n")
	    .append("this.priceCredits").append(priceCredits).append("\n")
	    .append("this.totRecCont").append(totRecCont).append("\n")
	    .append("this.totTrnCont").append(getTotTrnCont()).append("\n")
	    .append("this.cPPEmbeded").append(cPPEmbeded).append("\n")
	    .append("this.cPPWrapped").append(cPPWrapped).append("\n")
	    .append("this.basicAssetCharge").append(basicAssetCharge).append("\n")
	    .append("this.crsEffectiveDate").append(crsEffectiveDate).append("\n")
	    .append("this.mveEffectiveDate").append(mveEffectiveDate).append("\n")
	    .append("this.dbCharge").append(dbCharge).append("\n")
	    .append("this.participantFeeChargeSum").append(participantFeeChargeSum).append("\n")
	    .append("this.hasPriceCreditEmbedded").append(hasPriceCreditEmbedded).append("\n")
	    .append("this.customBACScaleDate").append(customBACScaleDate).append("\n")
		.append("this.contractHolderOverrideCurrentValue").append(contractHolderOverrideCurrentValue).append("\n")
		.append("this.contractHolderOverridePreviousValue").append(contractHolderOverridePreviousValue).append("\n")
		.append("this.planNameOverrideCurrentValue").append(planNameOverrideCurrentValue).append("\n")
		.append("this.planNameOverridePreviousValue").append(planNameOverridePreviousValue).append("\n")
		.append("this.planSponsorNameOverrideCurrentValue").append(planSponsorNameOverrideCurrentValue).append("\n")
		.append("this.planSponsorNameOverridePreviousValue").append(planSponsorNameOverridePreviousValue).append("\n")
	    ;
    	return contractData.toString();
    }
	public BigDecimal getAnnualFlatCharge() {
		return annualFlatCharge;
	}
	public void setAnnualFlatCharge(BigDecimal annualFlatCharge) {
		this.annualFlatCharge = annualFlatCharge;
	}
	public boolean isHasAnnualFlatCharge() {
		return hasAnnualFlatCharge;
	}
	public void setHasAnnualFlatCharge(boolean hasAnnualFlatCharge) {
		this.hasAnnualFlatCharge = hasAnnualFlatCharge;
	}
	
	public BigDecimal getIpmCredit() {
		return ipmCredit;
	}
	public void setIpmCredit(BigDecimal ipmCredit) {
		this.ipmCredit = ipmCredit;
	} 

}
