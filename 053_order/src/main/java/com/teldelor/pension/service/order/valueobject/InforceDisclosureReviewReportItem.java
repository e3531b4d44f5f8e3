/*
 * Holds one row of the in-force disclosure review report as a mutable, serializable bean. Most
 * fields are text that callers set and read back unchanged. Per-party contract and investment
 * costs are stored as raw BigDecimal values and rounded to two decimals only when read. The
 * per-party totals and the grand total add up these rounded getter results, not the raw fields.
 * Price-credit and total-investment figures are returned raw and combined with nulls treated as
 * zero, so all amounts should be set before any total is read.
 */
package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * The value object used as a report item in the InforceDisclosureReview report.
 */
public class InforceDisclosureReviewReportItem implements	 Serializable {
	
	/**
	 * A fixed version id keeps previously serialized items readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = -5778767060765219028L;
	
	/**
	 * The text fields below are never parsed or formatted in this class; each setter stores the
	 * value as given, null included, and its getter returns it untouched.
	 */
	private String contractNumber;
	private String productID;
	private String classOfContract;
	private String contractEffectiveDate;
	private String contractAssetsAmount;
	private String numberOfParticipants;
	private String estimatedChargesTotal;
	private String estimatedInvestmentCostsTotal;
	private String totalEstimatedCosts;
	private String assetCharges;
	private String otherCharges;
	private String baseAnnualizedAssetCharge;
	private String marketValueEqualizer;
	private String annualizedParticipantFee;
	private String monthlyParticipantFee;
	private String recordKeepingFee;
	private String ssfRk2A;
	private String annualizedDetailedStatementFee;
	private String averageAMC;
	private String revenueFromUnderlyingFund;
	private String revenueFromSubAccount;
	private String guaranteedInterestAccounts;
	private String stableValueFund;
	private String guaranteedIncomeForLife;
	private String totalPC;
	private String pcToBr;
	private String pcToRia;
	private String pcToTpa;
	private String pcToPera;
	private String pcToTrustee;
	
	
	
	private String pcToParticipant;
	private String recipientTpa;
	private String recipientFr;
	private String recipientRia;
	private String recipientFundCompanies;
	private String recipientExternalTrustee;
	private String total;
	private String JhTotalBeforePriceCredits;
	/**
	 * Starts as an empty map, so the getter returns a non-null map until a setter replaces it. The
	 * getter hands out this same instance, so entries that callers put into it become part of this
	 * item.
	 */
	private Map<String,String> wdProcFee =  new HashMap<String,String> ();
	/**
	 * Built and shared the same way as wdProcFee: empty at construction and returned by reference.
	 */
	private Map<String,String> sysWdProcFee = new HashMap<String,String> ();	
	
	private String sendService;
	private String sendServiceFee;
	private String sendServicePricingOption;
	
	/**
	 * Each party has a contract-cost and an investment-cost pair. The fields hold the unrounded
	 * amounts passed to the setters; only the getters round, so the stored precision is kept.
	 */
	private BigDecimal johnHancockPartyContractCosts;
	private BigDecimal johnHancockPartyInvestmentCosts;
	
	private BigDecimal trusteePartyContractCosts;
	private BigDecimal trusteePartyInvestmentCosts;
	
	private BigDecimal financialRepPartyContractCosts;
	private BigDecimal financialRepPartyInvestmentCosts;
	
	private BigDecimal investmentAdvisorPartyContractCosts;
	private BigDecimal investmentAdvisorPartyInvestmentCosts;
	
	private BigDecimal tpaPartyContractCosts;
	private BigDecimal tpaPartyInvestmentCosts;
	
	private BigDecimal fundCompanyPartyContractCosts;
	private BigDecimal fundCompanyPartyInvestmentCosts;
	
	/**
	 * These three amounts are returned as stored, possibly null, and are not rounded. The derived
	 * sums further down substitute zero for null.
	 */
	private BigDecimal priceCreditContractCharges;
	private BigDecimal priceCreditInvestmentCharges;
	private BigDecimal totalInvestmentCost;
	private String pricingOption;
	private String pinpointCredits;
	
	private String jhtcPassiveTrusteeServiceInd;
    
	private String loanRecordKeepingFee;
   						
	public String getLoanRecordKeepingFee() {
		return loanRecordKeepingFee;
	}
	public void setLoanRecordKeepingFee(String loanRecordKeepingFee) {
		this.loanRecordKeepingFee = loanRecordKeepingFee;
	}
	
	
	public String getContractNumber() {
		return contractNumber;
	}
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	public String getContractEffectiveDate() {
		return contractEffectiveDate;
	}
	public void setContractEffectiveDate(String contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}
	public String getContractAssetsAmount() {
		return contractAssetsAmount;
	}
	public void setContractAssetsAmount(String contractAssetsAmount) {
		this.contractAssetsAmount = contractAssetsAmount;
	}
	public String getNumberOfParticipants() {
		return numberOfParticipants;
	}
	public void setNumberOfParticipants(String numberOfParticipants) {
		this.numberOfParticipants = numberOfParticipants;
	}
	public String getEstimatedChargesTotal() {
		return estimatedChargesTotal;
	}
	public void setEstimatedChargesTotal(String estimatedChargesTotal) {
		this.estimatedChargesTotal = estimatedChargesTotal;
	}
	public String getEstimatedInvestmentCostsTotal() {
		return estimatedInvestmentCostsTotal;
	}
	public void setEstimatedInvestmentCostsTotal(
			String estimatedInvestmentCostsTotal) {
		this.estimatedInvestmentCostsTotal = estimatedInvestmentCostsTotal;
	}
	public String getTotalEstimatedCosts() {
		return totalEstimatedCosts;
	}
	public void setTotalEstimatedCosts(String totalEstimatedCosts) {
		this.totalEstimatedCosts = totalEstimatedCosts;
	}
	public String getBaseAnnualizedAssetCharge() {
		return baseAnnualizedAssetCharge;
	}
	public void setBaseAnnualizedAssetCharge(String baseAnnualizedAssetCharge) {
		this.baseAnnualizedAssetCharge = baseAnnualizedAssetCharge;
	}
	public String getMarketValueEqualizer() {
		return marketValueEqualizer;
	}
	public void setMarketValueEqualizer(String marketValueEqualizer) {
		this.marketValueEqualizer = marketValueEqualizer;
	}
	public String getAnnualizedParticipantFee() {
		return annualizedParticipantFee;
	}
	public void setAnnualizedParticipantFee(String annualizedParticipantFee) {
		this.annualizedParticipantFee = annualizedParticipantFee;
	}
	public String getSsfRk2A() {
		return ssfRk2A;
	}
	public void setSsfRk2A(String ssfRk2A) {
		this.ssfRk2A = ssfRk2A;
	}
	public String getAnnualizedDetailedStatementFee() {
		return annualizedDetailedStatementFee;
	}
	public void setAnnualizedDetailedStatementFee(
			String annualizedDetailedStatementFee) {
		this.annualizedDetailedStatementFee = annualizedDetailedStatementFee;
	}
	public String getAverageAMC() {
		return averageAMC;
	}
	public void setAverageAMC(String averageAMC) {
		this.averageAMC = averageAMC;
	}
	public void setRevenueFromSubAccount(String revenueFromSubAccount) {
		this.revenueFromSubAccount = revenueFromSubAccount;
	}
	public String getRevenueFromSubAccount() {
		return revenueFromSubAccount;
	}
	public void setRevenueFromUnderlyingFund(String revenueFromUnderlyingFund) {
		this.revenueFromUnderlyingFund = revenueFromUnderlyingFund;
	}
	public String getRevenueFromUnderlyingFund() {
		return revenueFromUnderlyingFund;
	}
	public String getTotalPC() {
		return totalPC;
	}
	public void setTotalPC(String totalPC) {
		this.totalPC = totalPC;
	}
	public String getPcToBr() {
		return pcToBr;
	}
	public void setPcToBr(String pcToBr) {
		this.pcToBr = pcToBr;
	}
	public String getPcToRia() {
		return pcToRia;
	}
	public void setPcToRia(String pcToRia) {
		this.pcToRia = pcToRia;
	}
	public String getRecipientTpa() {
		return recipientTpa;
	}
	public void setRecipientTpa(String recipientTpa) {
		this.recipientTpa = recipientTpa;
	}
	public String getpcToTpa() {
		return pcToTpa;
	}
	public void setPcToTpa(String pPcToTpa){
		this.pcToTpa=pPcToTpa;
	}
	public String getPcToPera() {
		return pcToPera;
	}
	public void setPcToPera(String pcToPera){
		this.pcToPera=pcToPera;
	}
	public String getPcToTrustee() {
		return pcToTrustee;
	}
	public void setPcToTrustee(String pcToTrustee){
		this.pcToTrustee=pcToTrustee;
	}
	
	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public String getClassOfContract() {
		return classOfContract;
	}
	public void setClassOfContract(String classOfContract) {
		this.classOfContract = classOfContract;
	}
	public String getAssetCharges() {
		return assetCharges;
	}
	public void setAssetCharges(String assetCharges) {
		this.assetCharges = assetCharges;
	}
	
	
	public String getOtherCharges() {
		return otherCharges;
	}
	public void setOtherCharges(String otherCharges) {
		this.otherCharges = otherCharges;
	}
	public String getGuaranteedInterestAccounts() {
		return guaranteedInterestAccounts;
	}
	public void setGuaranteedInterestAccounts(String guaranteedInterestAccounts) {
		this.guaranteedInterestAccounts = guaranteedInterestAccounts;
	}
	public String getStableValueFund() {
		return stableValueFund;
	}
	public void setStableValueFund(String stableValueFund) {
		this.stableValueFund = stableValueFund;
	}
	public String getGuaranteedIncomeForLife() {
		return guaranteedIncomeForLife;
	}
	public void setGuaranteedIncomeForLife(String guaranteedIncomeForLife) {
		this.guaranteedIncomeForLife = guaranteedIncomeForLife;
	}
	public void setRecordKeepingFee(String recordKeepingFee) {
		this.recordKeepingFee = recordKeepingFee;
	}
	public String getRecordKeepingFee() {
		return recordKeepingFee;
	}
	public String getPcToParticipant() {
		return pcToParticipant;
	}
	public void setPcToParticipant(String pcToParticipant) {
		this.pcToParticipant = pcToParticipant;
	}
	public String getRecipientFr() {
		return recipientFr;
	}
	public void setRecipientFr(String recipientFr) {
		this.recipientFr = recipientFr;
	}
	public String getRecipientRia() {
		return recipientRia;
	}
	public void setRecipientRia(String recipientRia) {
		this.recipientRia = recipientRia;
	}
	public String getRecipientFundCompanies() {
		return recipientFundCompanies;
	}
	public void setRecipientFundCompanies(String recipientFundCompanies) {
		this.recipientFundCompanies = recipientFundCompanies;
	}
	public String getRecipientExternalTrustee() {
		return recipientExternalTrustee;
	}
	public void setRecipientExternalTrustee(String recipientExternalTrustee) {
		this.recipientExternalTrustee = recipientExternalTrustee;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getJhTotalBeforePriceCredits() {
		return JhTotalBeforePriceCredits;
	}
	public void setJhTotalBeforePriceCredits(String jhTotalBeforePriceCredits) {
		JhTotalBeforePriceCredits = jhTotalBeforePriceCredits;
	}
	/**
	 * @return the johnHancockPartyContractCosts
	 */
	public BigDecimal getJohnHancockPartyContractCosts() {		
		// Rounds with displayRoundedValue rather than diplayValue, so small positive amounts get
		// no 0.01 floor. A stored 0.004 reads as 0.00 here, while the same value in another
		// party's getter reads as 0.01.
		return displayRoundedValue(johnHancockPartyContractCosts);
		
	}

	/**
	 * @param johnHancockPartyContractCosts the johnHancockPartyContractCosts to set
	 */
	public void setJohnHancockPartyContractCosts(
			BigDecimal johnHancockPartyContractCosts) {
		// Stored raw, so setting 1.235 and reading it back gives 1.24.
		this.johnHancockPartyContractCosts = johnHancockPartyContractCosts;
	}

	/**
	 * @return the johnHancockPartyInvestmentCosts
	 */
	public BigDecimal getJohnHancockPartyInvestmentCosts() {		
		return displayRoundedValue(johnHancockPartyInvestmentCosts);
	}

	/**
	 * @param johnHancockPartyInvestmentCosts the johnHancockPartyInvestmentCosts to set
	 */
	public void setJohnHancockPartyInvestmentCosts(
			BigDecimal johnHancockPartyInvestmentCosts) {
		this.johnHancockPartyInvestmentCosts = johnHancockPartyInvestmentCosts;
	}
	
	public BigDecimal getTotalJohnHancockPartyCosts() {
		// Both operands come from rounding getters and are never null, so the add needs no null
		// check. The sum is of already-rounded values.
		return getJohnHancockPartyContractCosts().add(getJohnHancockPartyInvestmentCosts());
	}

	/**
	 * @return the fundCompanyPartyContractCosts
	 */
	public BigDecimal getFundCompanyPartyContractCosts() {
		// A stored 0.003 reads as 0.01 here because diplayValue applies the small-amount floor;
		// null reads as 0.
		return diplayValue(fundCompanyPartyContractCosts);
	}	
	
	/**
	 * @return the fundCompanyPartyInvestmentCosts
	 */
	public BigDecimal getFundCompanyPartyInvestmentCosts() {
		return diplayValue(fundCompanyPartyInvestmentCosts);
	}
	
	/**
	 * @return the total of the fund company party contract and investment costs
	 */
	public BigDecimal getTotalFundCompanyPartyCosts() {
		// Adds the two rounded values, so a stored 0.004 contract cost plus a stored 0.004
		// investment cost gives 0.01 + 0.01 = 0.02, not a rounded 0.008 of 0.01.
		return getFundCompanyPartyContractCosts().add(getFundCompanyPartyInvestmentCosts());
	}
	
	/**
	 * @param fundCompanyPartyContractCosts the fundCompanyPartyContractCosts to set
	 */
	public void setFundCompanyPartyContractCosts(
			BigDecimal fundCompanyPartyContractCosts) {
		this.fundCompanyPartyContractCosts = fundCompanyPartyContractCosts;
	}	
	
	/**
	 * @param fundCompanyPartyInvestmentCosts the fundCompanyPartyInvestmentCosts to set
	 */
	public void setFundCompanyPartyInvestmentCosts(
			BigDecimal fundCompanyPartyInvestmentCosts) {
		this.fundCompanyPartyInvestmentCosts = fundCompanyPartyInvestmentCosts;
	}
	
	/**
	 * Converts a stored amount into a two-decimal display value that is never null. Null becomes
	 * zero. Any positive amount up to and including 0.01 becomes exactly 0.01, so tiny costs do
	 * not show as 0.00. Everything else is rounded half-up to two places. It is used by every
	 * party's getters except the first pair.
	 */
	public BigDecimal diplayValue(BigDecimal value){
		if(value == null){
			// This zero is built from a double and has scale 0, so when both halves of a party are
			// null their total prints as 0 rather than 0.00.
			return new BigDecimal(0.0);
		}
		else if(value.floatValue() > 0.0 && value.floatValue() <=0.01){
			return new BigDecimal("0.01");
		}
		else{
			// setScale returns a new BigDecimal, so the field itself keeps its full precision. For
			// example, 2.345 becomes 2.35 and 2.344 becomes 2.34.
			value=value.setScale(2, RoundingMode.HALF_UP);
			return value;				
		}
		
	}
	
	/**
	 * Same null-to-zero and half-up two-place rounding as diplayValue, but without the 0.01 floor
	 * for small positive amounts.
	 */
	public BigDecimal displayRoundedValue(BigDecimal value){
		if(value == null){
			return new BigDecimal(0.0);
		}		
		else{
			value=value.setScale(2, RoundingMode.HALF_UP);
			return value;				
		}
	}

	/**
	 * @return the trusteePartyContractCosts
	 */
	public BigDecimal getTrusteePartyContractCosts() {
		// Uses the floored rounding, so a stored 0.002 reads as 0.01.
		return diplayValue(trusteePartyContractCosts);
	}

	/**
	 * @param trusteePartyContractCosts the trusteePartyContractCosts to set
	 */
	public void setTrusteePartyContractCosts(
			BigDecimal trusteePartyContractCosts) {
		this.trusteePartyContractCosts = trusteePartyContractCosts;
	}

	/**
	 * @return the trusteePartyInvestmentCosts
	 */
	public BigDecimal getTrusteePartyInvestmentCosts() {
		return diplayValue(trusteePartyInvestmentCosts);
	}

	/**
	 * @param trusteePartyInvestmentCosts the trusteePartyInvestmentCosts to set
	 */
	public void setTrusteePartyInvestmentCosts(
			BigDecimal trusteePartyInvestmentCosts) {
		this.trusteePartyInvestmentCosts = trusteePartyInvestmentCosts;
	}
	
	/**
	 * @return totalTrusteePartyInvestmentCosts
	 */
	public BigDecimal getTotalTrusteePartyInvestmentCosts() {
		// Despite its name, this sums both the trustee contract costs and the trustee investment
		// costs, each already rounded and floored.
		return getTrusteePartyContractCosts().add(getTrusteePartyInvestmentCosts());
	}

	/**
	 * @return the financialRepPartyContractCosts
	 */
	public BigDecimal getFinancialRepPartyContractCosts() {
		return diplayValue(financialRepPartyContractCosts);
	}

	/**
	 * @param financialRepPartyContractCosts the financialRepPartyContractCosts to set
	 */
	public void setFinancialRepPartyContractCosts(
			BigDecimal financialRepPartyContractCosts) {
		this.financialRepPartyContractCosts = financialRepPartyContractCosts;
	}

	/**
	 * @return the financialRepPartyInvestmentCosts
	 */
	public BigDecimal getFinancialRepPartyInvestmentCosts() {
		return diplayValue(financialRepPartyInvestmentCosts);
	}

	/**
	 * @param financialRepPartyInvestmentCosts the financialRepPartyInvestmentCosts to set
	 */
	public void setFinancialRepPartyInvestmentCosts(
			BigDecimal financialRepPartyInvestmentCosts) {
		this.financialRepPartyInvestmentCosts = financialRepPartyInvestmentCosts;
	}
	
	/**
	 * Sum of the two rounded financial-rep getters; it is never null.
	 */
	public BigDecimal getTotalFinancialRepPartyCosts() {
		return getFinancialRepPartyContractCosts().add(getFinancialRepPartyInvestmentCosts());
	}

	/**
	 * @return the investmentAdvisorPartyContractCosts
	 */
	public BigDecimal getInvestmentAdvisorPartyContractCosts() {
		return diplayValue(investmentAdvisorPartyContractCosts);
	}

	/**
	 * @param investmentAdvisorPartyContractCosts the investmentAdvisorPartyContractCosts to set
	 */
	public void setInvestmentAdvisorPartyContractCosts(
			BigDecimal investmentAdvisorPartyContractCosts) {
		this.investmentAdvisorPartyContractCosts = investmentAdvisorPartyContractCosts;
	}

	/**
	 * @return the investmentAdvisorPartyInvestmentCosts
	 */
	public BigDecimal getInvestmentAdvisorPartyInvestmentCosts() {
		return diplayValue(investmentAdvisorPartyInvestmentCosts);
	}

	/**
	 * @param investmentAdvisorPartyInvestmentCosts the investmentAdvisorPartyInvestmentCosts to set
	 */
	public void setInvestmentAdvisorPartyInvestmentCosts(
			BigDecimal investmentAdvisorPartyInvestmentCosts) {
		this.investmentAdvisorPartyInvestmentCosts = investmentAdvisorPartyInvestmentCosts;
	}
	
	/**
	 * Sum of the two rounded investment-advisor getters; it is never null.
	 */
	public BigDecimal getTotalInvestmentAdvisorPartyCosts() {
		return getInvestmentAdvisorPartyContractCosts().add(getInvestmentAdvisorPartyInvestmentCosts());
	}

	/**
	 * @return the tpaPartyContractCosts
	 */
	public BigDecimal getTpaPartyContractCosts() {
		return diplayValue(tpaPartyContractCosts);
	}

	/**
	 * @param tpaPartyContractCosts the tpaPartyContractCosts to set
	 */
	public void setTpaPartyContractCosts(BigDecimal tpaPartyContractCosts) {
		this.tpaPartyContractCosts = tpaPartyContractCosts;
	}

	/**
	 * @return the tpaPartyInvestmentCosts
	 */
	public BigDecimal getTpaPartyInvestmentCosts() {
		return diplayValue(tpaPartyInvestmentCosts);
	}

	/**
	 * @param tpaPartyInvestmentCosts the tpaPartyInvestmentCosts to set
	 */
	public void setTpaPartyInvestmentCosts(BigDecimal tpaPartyInvestmentCosts) {
		this.tpaPartyInvestmentCosts = tpaPartyInvestmentCosts;
	}
	
	/**
	 * Sum of the two rounded TPA getters; it is never null.
	 */
	public BigDecimal getTotalTpaPartyCosts() {
		return getTpaPartyContractCosts().add(getTpaPartyInvestmentCosts());
	}	
	
	/**
	 * Grand total across six parties, equal to the sum of twelve rounded getter values. Because
	 * every party total is non-null, the chain of adds cannot hit a null. Any floors applied to
	 * small amounts carry into this figure.
	 */
	public BigDecimal getTotalPartyCosts() {
		return getTotalTrusteePartyInvestmentCosts().add(getTotalTpaPartyCosts()).add(
				getTotalFinancialRepPartyCosts()).add(getTotalInvestmentAdvisorPartyCosts()).add(
						getTotalFundCompanyPartyCosts()).add(getTotalJohnHancockPartyCosts());
		
	}

	/**
	 * @return the total cost of record keeping before price credits are applied
	 */
	public BigDecimal getEstimatedCostOfRecordKeepingBeforePriceCredits() {
		
		// A null total investment cost counts as zero, and no rounding is done. For example,
		// 100.50 with credits of 2.25 and null gives 102.75.
		return ((getTotalInvestmentCost() != null) ? getTotalInvestmentCost() : BigDecimal.ZERO ).add(getPriceCreditsPaidToExternalParties());		
	}
	
	/**
	 * @return the total price credits paid to other parties
	 */
	public BigDecimal getPriceCreditsPaidToExternalParties() {
		
		// Each price-credit charge counts as zero when null, so both null gives BigDecimal.ZERO.
		// The result keeps the stored scale of the inputs.
		return ((getPriceCreditContractCharges() != null) ? getPriceCreditContractCharges() : BigDecimal.ZERO ).add(
				(getPriceCreditInvestmentCharges() != null) ? getPriceCreditInvestmentCharges() : BigDecimal.ZERO );		
	}
	
	/**
	 * @return the total accumulated investment costs
	 */
	public BigDecimal getTotalInvestmentCost() {
		// Returned raw and possibly null; the derived cost method above checks for null before
		// adding.
		return totalInvestmentCost;
	}

	/**
	 * @param totalInvestmentCost the totalInvestmentCost to set
	 */
	public void setTotalInvestmentCost(BigDecimal totalInvestmentCost) {
		this.totalInvestmentCost = totalInvestmentCost;
	}

	/**
	 * @return the priceCreditContractCharges
	 */
	public BigDecimal getPriceCreditContractCharges() {
		return priceCreditContractCharges;
	}

	/**
	 * @param priceCreditContractCharges the priceCreditContractCharges to set
	 */
	public void setPriceCreditContractCharges(BigDecimal priceCreditContractCharges) {
		this.priceCreditContractCharges = priceCreditContractCharges;
	}

	/**
	 * @return the priceCreditInvestmentCharges
	 */
	public BigDecimal getPriceCreditInvestmentCharges() {
		return priceCreditInvestmentCharges;
	}

	/**
	 * @param priceCreditInvestmentCharges the priceCreditInvestmentCharges to set
	 */
	public void setPriceCreditInvestmentCharges(
			BigDecimal priceCreditInvestmentCharges) {
		this.priceCreditInvestmentCharges = priceCreditInvestmentCharges;
	}

	/**
	 * @return the pricingOption
	 */
	public String getPricingOption() {
		return pricingOption;
	}

	/**
	 * @param pricingOption the pricingOption to set
	 */
	public void setPricingOption(String pricingOption) {
		this.pricingOption = pricingOption;
	}

	/**
	 * @return the pinpointCredits
	 */
	public String getPinpointCredits() {
		return pinpointCredits;
	}

	/**
	 * @param pinpointCredits the pinpointCredits to set
	 */
	public void setPinpointCredits(String pinpointCredits) {
		this.pinpointCredits = pinpointCredits;
	}

	/**
	 * @return the monthlyParticipantFee
	 */
	public String getMonthlyParticipantFee() {
		return monthlyParticipantFee;
	}

	/**
	 * @param monthlyParticipantFee the monthlyParticipantFee to set
	 */
	public void setMonthlyParticipantFee(String monthlyParticipantFee) {
		this.monthlyParticipantFee = monthlyParticipantFee;
	}
	/**
	 * Returns the live map reference, not a copy.
	 */
	public Map<String, String> getWdProcFee() {
		return wdProcFee;
	}
	/**
	 * Replaces the map reference outright. Passing null makes the getter return null afterwards.
	 */
	public void setWdProcFee(Map<String, String> wdProcFee) {
		this.wdProcFee = wdProcFee;
	}
	
	/**
	 * @return the sendService
	 */
	public String getSendService() {
		return sendService;
	}

	/**
	 * @param sendService the sendService to set
	 */
	public void setSendService(String sendService) {
		this.sendService = sendService;
	}
	
	/**
	 * @return the sendServiceFee
	 */
	public String getSendServiceFee() {
		return sendServiceFee;
	}

	/**
	 * @param sendServiceFee the sendServiceFee to set
	 */
	public void setSendServiceFee(String sendServiceFee) {
		this.sendServiceFee = sendServiceFee;
	}
	
	/**
	 * @return the sendServicePricingOption
	 */
	public String getSendServicePricingOption() {
		return sendServicePricingOption;
	}

	/**
	 * @param sendServicePricingOption the sendServicePricingOption to set
	 */
	public void setSendServicePricingOption(
			String sendServicePricingOption) {
		this.sendServicePricingOption = sendServicePricingOption;
	}
	
	
    public void setJhtcPassiveTrusteeServiceInd(String jhtcPassiveTrusteeServiceInd) {
        this.jhtcPassiveTrusteeServiceInd = jhtcPassiveTrusteeServiceInd;
    }
    
    
    public String getJhtcPassiveTrusteeServiceInd() {
        return jhtcPassiveTrusteeServiceInd;
    }
    
    
    /**
     * Returns the live map reference, as getWdProcFee does.
     */
    public Map<String, String> getSysWdProcFee() {
        return sysWdProcFee;
    }
    
    
    /**
     * Replaces the reference outright, and null is stored as given.
     */
    public void setSysWdProcFee(Map<String, String> sysWdProcFee) {
        this.sysWdProcFee = sysWdProcFee;
    }
    
	
}
