package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A serializable holder of contract-level fee figures. Serializing it also serializes the
 * contained FeeDetail, DiscontinuaceFee and DBFee lists, so those element types must be
 * serializable too.
 */
public class ContractFee implements Serializable {
	
	/**
	 * Fixed at 1. Changing it makes previously serialized forms unreadable, while adding fields
	 * keeps them readable under default serialization.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as an empty list rather than null. The setter stores the caller's list and the getter
	 * returns that same instance, so changes made through either side show up here.
	 */
	private List<FeeDetail> contractFeeDetails = new ArrayList<FeeDetail>();
	/**
	 * Unlike the other two lists this one has no initial value, so it stays null until set.
	 * Callers must tell null apart from empty.
	 */
	private List<DiscontinuaceFee> discontinuaceFees;	
		
	private BigDecimal averageJHRevenue;
	private BigDecimal averageAmcRate;
	private BigDecimal averageFerRate;
	private BigDecimal averageSsfRate;
	private BigDecimal averageUruRate;
	private BigDecimal averageErRate;
	private BigDecimal jhFundRevenue;		
	/**
	 * A primitive, so it reads as 0 until set and can never be null.
	 */
	private int numberOfUnitizedFundsSelected; 	
	private BigDecimal totalRevenuePlanCost;
	
	/**
	 * The unrounded averages are stored independently of the rounded fields above. Nothing in this
	 * class keeps the two sets in step.
	 */
	private BigDecimal unroundedAverageJhRevenue;
	private BigDecimal unroundedAverageAmcRate;
	private BigDecimal unroundedAverageFerRate;
	private BigDecimal unroundedAverageSsfRate;
	private BigDecimal unroundedAverageUruRate;
	
	private BigDecimal fslWeightedAverageUnderlyingFundNetCost;
	private BigDecimal fslWeightedAverageRevenueFromSubaccount;
	private BigDecimal fslWeightedAverageTotalRevenue;
	private BigDecimal fslWeightedAverageRevenueFromUnderlyingFund;
	
	
	/**
	 * Starts empty, so it is never null unless set to null.
	 */
	private List<DBFee> definedBenefitFees = new ArrayList<DBFee>();

	/**
	 * @return Returns the contractFeeDetails.
	 */
	public List<FeeDetail> getContractFeeDetails() {
		return contractFeeDetails;
	}

	/**
	 * @param contractFeeDetails The contractFeeDetails to set.
	 */
	public void setContractFeeDetails(List<FeeDetail> contractFeeDetails) {
		this.contractFeeDetails = contractFeeDetails;
	}

	/**
	 * @return Returns the discontinuaceFees.
	 */
	public List<DiscontinuaceFee> getDiscontinuaceFees() {
		return discontinuaceFees;
	}

	/**
	 * @param discontinuaceFees The discontinuaceFees to set.
	 */
	public void setDiscontinuaceFees(List<DiscontinuaceFee> discontinuaceFees) {
		this.discontinuaceFees = discontinuaceFees;
	}

	
	
	/**
	 * @return definedBenefitFees
	 */
	public List<DBFee> getDefinedBenefitFees() {
		return definedBenefitFees;
	}

	/**
	 * @param definedBenefitFees definedBenefitFees to set
	 */
	public void setDefinedBenefitFees(List<DBFee> definedBenefitFees) {
		this.definedBenefitFees = definedBenefitFees;
	}

	/**
	 * @return Returns the averageJHRevenue.
	 */
	public BigDecimal getAverageJHRevenue() {
		return averageJHRevenue;
	}

	/**
	 * @param averageJHRevenue The averageJHRevenue to set.
	 */
	public void setAverageJHRevenue(BigDecimal averageJHRevenue) {
		this.averageJHRevenue = averageJHRevenue;
	}

	/**
	 * @return Returns the averageAmcRate.
	 */
	public BigDecimal getAverageAmcRate() {
		return averageAmcRate;
	}

	/**
	 * @param averageAmcRate The averageAmcRate to set.
	 */
	public void setAverageAmcRate(BigDecimal averageAmcRate) {
		this.averageAmcRate = averageAmcRate;
	}

	/**
	 * @return Returns the averageFerRate.
	 */
	public BigDecimal getAverageFerRate() {
		return averageFerRate;
	}

	/**
	 * @param averageFerRate The averageFerRate to set.
	 */
	public void setAverageFerRate(BigDecimal averageFerRate) {
		this.averageFerRate = averageFerRate;
	}

	/**
	 * @return Returns the averageSsfRate.
	 */
	public BigDecimal getAverageSsfRate() {
		return averageSsfRate;
	}

	/**
	 * @param averageSsfRate The averageSsfRate to set.
	 */
	public void setAverageSsfRate(BigDecimal averageSsfRate) {
		this.averageSsfRate = averageSsfRate;
	}

	/**
	 * @return Returns the averageUruRate.
	 */
	public BigDecimal getAverageUruRate() {
		return averageUruRate;
	}

	/**
	 * @param averageUruRate The averageUruRate to set.
	 */
	public void setAverageUruRate(BigDecimal averageUruRate) {
		this.averageUruRate = averageUruRate;
	}

	/**
	 * @return Returns the totalRevenuePlanCost.
	 */
	public BigDecimal getTotalRevenuePlanCost() {
		return totalRevenuePlanCost;
	}

	/**
	 * @param totalRevenuePlanCost The totalRevenuePlanCost to set.
	 */
	public void setTotalRevenuePlanCost(BigDecimal totalRevenuePlanCost) {
		this.totalRevenuePlanCost = totalRevenuePlanCost;
	}

	/**
	 * @return Returns the averageErRate, recomputed as the sum of the
	 *         FER, AMC and SSF rates (missing rates count as zero).
	 */
	public BigDecimal getAverageErRate() {
		// Every call discards whatever setAverageErRate stored and rebuilds the field, so the
		// setter's value never comes back from this getter.
		averageErRate = BigDecimal.valueOf(0);
		// The sum covers only the FER, AMC and SSF rates, each taken as zero when null; the URU
		// rate is not included. For example, FER 0.25, AMC 0.50 and SSF null give 0.75. The scale
		// is the largest operand scale, so 0.250 + 0.5 gives 0.750.
		averageErRate = averageErRate
		                    .add(averageFerRate == null ? BigDecimal.valueOf(0L) : averageFerRate)
							.add(averageAmcRate == null ? BigDecimal.valueOf(0L) : averageAmcRate)
							.add(averageSsfRate == null ? BigDecimal.valueOf(0L) : averageSsfRate);
		return averageErRate;
	}

	/**
	 * @param averageErRate The averageErRate to set.
	 */
	public void setAverageErRate(BigDecimal averageErRate) {
		this.averageErRate = averageErRate;
	}

	/**
	 * @return Returns the unroundedAverageJhRevenue.
	 */
	public BigDecimal getUnroundedAverageJhRevenue() {
		return unroundedAverageJhRevenue;
	}

	/**
	 * @param unroundedAverageJhRevenue The unroundedAverageJhRevenue to set.
	 */
	public void setUnroundedAverageJhRevenue(BigDecimal unroundedAverageJhRevenue) {
		this.unroundedAverageJhRevenue = unroundedAverageJhRevenue;
	}

	/**
	 * @return Returns the unroundedAverageAmcRate.
	 */
	public BigDecimal getUnroundedAverageAmcRate() {
		return unroundedAverageAmcRate;
	}

	/**
	 * @param unroundedAverageAmcRate The unroundedAverageAmcRate to set.
	 */
	public void setUnroundedAverageAmcRate(BigDecimal unroundedAverageAmcRate) {
		this.unroundedAverageAmcRate = unroundedAverageAmcRate;
	}

	/**
	 * @return Returns the unroundedAverageFerRate.
	 */
	public BigDecimal getUnroundedAverageFerRate() {
		return unroundedAverageFerRate;
	}

	/**
	 * @param unroundedAverageFerRate The unroundedAverageFerRate to set.
	 */
	public void setUnroundedAverageFerRate(BigDecimal unroundedAverageFerRate) {
		this.unroundedAverageFerRate = unroundedAverageFerRate;
	}

	/**
	 * @return Returns the unroundedAverageSsfRate.
	 */
	public BigDecimal getUnroundedAverageSsfRate() {
		return unroundedAverageSsfRate;
	}

	/**
	 * @param unroundedAverageSsfRate The unroundedAverageSsfRate to set.
	 */
	public void setUnroundedAverageSsfRate(BigDecimal unroundedAverageSsfRate) {
		this.unroundedAverageSsfRate = unroundedAverageSsfRate;
	}

	/**
	 * @return Returns the unroundedAverageUruRate.
	 */
	public BigDecimal getUnroundedAverageUruRate() {
		return unroundedAverageUruRate;
	}

	/**
	 * @param unroundedAverageUruRate The unroundedAverageUruRate to set.
	 */
	public void setUnroundedAverageUruRate(BigDecimal unroundedAverageUruRate) {
		this.unroundedAverageUruRate = unroundedAverageUruRate;
	}

	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return Returns the jhFundRevenue.
	 */
	public BigDecimal getJhFundRevenue() {
		return jhFundRevenue;
	}

	/**
	 * @param jhFundRevenue The jhFundRevenue to set.
	 */
	public void setJhFundRevenue(BigDecimal jhFundRevenue) {
		this.jhFundRevenue = jhFundRevenue;
	}

	/**
	 * @return Returns the numberOfUnitizedFundsSelected.
	 */
	public int getNumberOfUnitizedFundsSelected() {
		return numberOfUnitizedFundsSelected;
	}

	/**
	 * @param numberOfUnitizedFundsSelected The numberOfUnitizedFundsSelected to set.
	 */
	public void setNumberOfUnitizedFundsSelected(int numberOfUnitizedFundsSelected) {
		this.numberOfUnitizedFundsSelected = numberOfUnitizedFundsSelected;
	}
	
	public void setJhtcPassiveTrusteeServiceEligible(boolean jhtcPassiveTrusteeServiceEligible) {
		this.jhtcPassiveTrusteeServiceEligible = jhtcPassiveTrusteeServiceEligible;
	}
	
	public void setJhtcPassiveTrusteeServiceSelected(boolean jhtcPassiveTrusteeServiceSelected) {
		this.jhtcPassiveTrusteeServiceSelected = jhtcPassiveTrusteeServiceSelected;
	}
	
	/**
	 * Both flags default to false. They are declared after their setters, which Java allows.
	 */
	private boolean jhtcPassiveTrusteeServiceEligible;
	private boolean jhtcPassiveTrusteeServiceSelected;
	
	
	public boolean isJhtcPassiveTrusteeServiceEligible() {
		return jhtcPassiveTrusteeServiceEligible;
	}

	public boolean isJhtcPassiveTrusteeServiceSelected() {
		return jhtcPassiveTrusteeServiceSelected;
	}

	
	/**
	 * @return Returns the fslWeightedAverageUnderlyingFundNetCost.
	 */
	public BigDecimal getFslWeightedAverageUnderlyingFundNetCost() {
		return fslWeightedAverageUnderlyingFundNetCost;
	}

	/**
	 * @param fslWeightedAverageUnderlyingFundNetCost The fslWeightedAverageUnderlyingFundNetCost to set.
	 */
	public void setFslWeightedAverageUnderlyingFundNetCost(
			BigDecimal fslWeightedAverageUnderlyingFundNetCost) {
		this.fslWeightedAverageUnderlyingFundNetCost = fslWeightedAverageUnderlyingFundNetCost;
	}

	/**
	 * @return Returns the fslWeightedAverageRevenueFromSubaccount.
	 */
	public BigDecimal getFslWeightedAverageRevenueFromSubaccount() {
		return fslWeightedAverageRevenueFromSubaccount;
	}

	/**
	 * @param fslWeightedAverageRevenueFromSubaccount The fslWeightedAverageRevenueFromSubaccount to set.
	 */
	public void setFslWeightedAverageRevenueFromSubaccount(
			BigDecimal fslWeightedAverageRevenueFromSubaccount) {
		this.fslWeightedAverageRevenueFromSubaccount = fslWeightedAverageRevenueFromSubaccount;
	}

	/**
	 * @return Returns the fslWeightedAverageTotalRevenue.
	 */
	public BigDecimal getFslWeightedAverageTotalRevenue() {
		return fslWeightedAverageTotalRevenue;
	}

	/**
	 * @param fslWeightedAverageTotalRevenue The fslWeightedAverageTotalRevenue to set.
	 */
	public void setFslWeightedAverageTotalRevenue(
			BigDecimal fslWeightedAverageTotalRevenue) {
		this.fslWeightedAverageTotalRevenue = fslWeightedAverageTotalRevenue;
	}

	/**
	 * @return Returns the fslWeightedAverageRevenueFromUnderlyingFund.
	 */
	public BigDecimal getFslWeightedAverageRevenueFromUnderlyingFund() {
		return fslWeightedAverageRevenueFromUnderlyingFund;
	}

	/**
	 * @param fslWeightedAverageRevenueFromUnderlyingFund The fslWeightedAverageRevenueFromUnderlyingFund to set.
	 */
	public void setFslWeightedAverageRevenueFromUnderlyingFund(
			BigDecimal fslWeightedAverageRevenueFromUnderlyingFund) {
		this.fslWeightedAverageRevenueFromUnderlyingFund = fslWeightedAverageRevenueFromUnderlyingFund;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
	    final String TAB = "    ";
	    
	    // averageErRate is read from the field rather than the getter, so this shows whatever the
	    // last set or get left there, possibly null. The URU and unrounded rates, jhFundRevenue,
	    // numberOfUnitizedFundsSelected, totalRevenuePlanCost and both trustee flags are not
	    // included.
	    return "ContractFee ( "
	        + TAB + "contractFeeDetails = " + this.contractFeeDetails
	        + TAB + "discontinuaceFees = " + this.discontinuaceFees
	        + TAB + "averageJHRevenue = " + this.averageJHRevenue + TAB
	        + "averageAmcRate = " + this.averageAmcRate + TAB
	        + "averageFerRate = " + this.averageFerRate + TAB
	        + "averageSsfRate = " + this.averageSsfRate
	        + TAB + "averageErRate = " + this.averageErRate
	        + TAB + "definedBenefitFees = " + this.definedBenefitFees
	        + TAB + "fslWeightedAverageUnderlyingFundNetCost = " + this.fslWeightedAverageUnderlyingFundNetCost
	        + TAB + "fslWeightedAverageRevenueFromSubaccount = " + this.fslWeightedAverageRevenueFromSubaccount
	        + TAB + "fslWeightedAverageTotalRevenue = " + this.fslWeightedAverageTotalRevenue
	        + TAB + "fslWeightedAverageRevenueFromUnderlyingFund = " + this.fslWeightedAverageRevenueFromUnderlyingFund + TAB
	        + " )";
	}
}
