package com.teldelor.pension.service.fee.util;

import com.teldelor.pension.service.fee.valueobject.ContractClass;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Represents an instance of the "Total Revenue Towards Plan Costs" calculation
 * as sub-components of the "Estimated Cost of Record Keeping" metric.
 * 
 * This class "owns" any rounding strategies that may need to be applied to the
 * subtraction operations depending on the type of contract being processed.
 * 
 */
public class TotalRevenueTowardsPlanCosts {

	/**
	 * Custom "ContractFeeDetail" derived class that overrides the getting of the
	 * total amount to return what is really the ECR/TRTPC value.  This prevents
	 * each of the sub-components from being individually rounded to the nearest
	 * cent.  Instead, the TRTPC is determined first, and then this value is broken
	 * down into it's constituent components. 
	 */
	private static class ContractFeeDetailSum extends ContractFeeDetail {

		private static final long serialVersionUID = 1L;

		private ContractFeeDetailSum(
				final String feeCode, final List<ContractFeeDetail> componentFees,
				final List<ContractFeeDetail> recordedFees) {
			super(feeCode, null, componentFees, null, recordedFees);
		}

		/**
		 * Overrides the standard getting of the amount value for the parent class which
		 * results in the sum of it's constituent sub-component amount values.  In this case,
		 * this parent sum comprised of objects are never included in the "sub-component" map,
		 * therefore we don't go thru the sum of sub-component fees.
		 * 
		 * @return The sum of all the sub component amounts before rounding.
		 */
		public BigDecimal getAmountValue() {
			
			// The sum carries the largest scale among the components and is not rounded.
			BigDecimal sum = new BigDecimal(0.0);
			for (ContractFeeDetail contractFeeDetail: this.getSubComponentFeeList()) {
				sum = sum.add(contractFeeDetail.getAmountValue());
			}
			
			return sum;
		}
		
		/**
		 * Overrides the standard getting of the amount value for the parent class which
		 * results in the sum of it's constituent sub-component amount values.  In this case,
		 * this parent sum comprised of objects are never included in the "sub-component" map,
		 * therefore we don't go thru the sum of sub-component fees.  We do go and sum them.
		 * 
		 * @param precision The precision on which each of the constitutent values should be
		 * rounded to. 
		 * 
		 * @return The sum of all the rounded sub component amounts, rounded to the given precision.
		 */
		public BigDecimal getAmountValue(final int precision) {
			
			// Each component is rounded before summing, so this can differ from rounding the
			// unrounded sum. If 1.004 and 2.004 each round to two places, this gives 3.00, while
			// 3.008 would round to 3.01.
			BigDecimal sum = new BigDecimal(0.0);
			for (ContractFeeDetail contractFeeDetail: this.getSubComponentFeeList()) {
				sum = sum.add(contractFeeDetail.getAmountValue(precision));
			}

			// We have to round to the nearest cent.
			sum = sum.setScale(precision, RoundingMode.HALF_UP);
			
			return sum;
		}		
	}
	
	private final ContractFeeDetail estimatedCostOfRecordKeeping;
	private final boolean isPinpointContract;
	private final ContractFeeDetail calculatedComponents;
	private final RevenueToPlanCostsRoundingStrategy.EstimatedCostOfRecordKeepingAdjustment adjustment;

	/*
	 * The rounding strategy depends on the contract class (Class C is shown as 0 in plan profile)
	 * and on whether the contract is active.
	 */
	public TotalRevenueTowardsPlanCosts(
			final int contractId,
			final ContractFeeDetail estimatedCostOfRecordKeeping,
			final boolean isPinpointContract,
			final ContractClass contractClass, 
			final  boolean isContractActive,
			final BigDecimal averageRevenueFromSubAccount, 
			final BigDecimal salesAndServiceFee  ) {

		this.estimatedCostOfRecordKeeping = estimatedCostOfRecordKeeping;
		this.isPinpointContract = isPinpointContract;
		
		// The strategy is chosen first because every component below is passed through its round
		// method.
		final RevenueToPlanCostsRoundingStrategy rounding = 
				RevenueToPlanCostsRoundingStrategy.getStrategy(contractClass, isContractActive);
		final List<ContractFeeDetail> totalRevenuePlanCosts = new ArrayList<ContractFeeDetail>();
		final List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();

		// revenue towards JH record keeping charges
		getRevenueTowardsJhRecordKeepigCharges (totalRevenuePlanCosts, contractClass, rounding);
		
		//  revenue towards non-JH record keeping charges
		getRevenueTowardsNonJhRecordKeepigCharges (salesAndServiceFee, totalRevenuePlanCosts, contractClass, rounding);

		// Apply any RevenueToPlanCostsRounding before continuing.
		this.adjustment = rounding.adjust(totalRevenuePlanCosts, averageRevenueFromSubAccount, contractId);
		
		// record the fees before the average fund revenue is added
		for (final ContractFeeDetail fee : totalRevenuePlanCosts) {
			// Copies are recorded, so the average fund revenue appended to the working list
			// afterwards does not appear among them.
			recordedFees.add(fee.cloneObject(null, Constants.ContractFeeDetailType.DETAIL));
		}

		// Adds the average fund revenue to the plan cost components only; it is not
		// part of the recorded fees.
		getAverageFundRevenue (totalRevenuePlanCosts);
		
		this.calculatedComponents = new TotalRevenueTowardsPlanCosts.ContractFeeDetailSum(
				Constants.ContractFeeCodes.TOTAL_REVENUE_TOWARDS_PLAN_COSTS.getCode(),
				totalRevenuePlanCosts, recordedFees);
	}

	/**
	 * This is the parent of the components that are used to calculate
	 * the Total Revenue Towards Plan Costs.  Sub-components of this value
	 * have been calculated using the set of data passed into the constructor.
	 * 
	 * @return
	 */
	public ContractFeeDetail getCalculatedComponents() {
		return calculatedComponents;
	}
	
	/**
	 * Returns any potential adjustment to the Total Revenue Towards Plan Costs metric
	 * necessary for reasons such as rounding.
	 * 
	 * @return An non-null telescoping delegate required to post-process the calculated
	 * sub components of the Total Revenue Towards Plan Costs metric.
	 */
	public RevenueToPlanCostsRoundingStrategy.EstimatedCostOfRecordKeepingAdjustment getEstimatedCostOfRecordKeepingAdjustment () {
		return this.adjustment;
	}	
	
	private ContractFeeDetail getEstimatedCostOfRecordKeeping () {
		return estimatedCostOfRecordKeeping;
	}

	private boolean isPinpointContract () {
		return isPinpointContract;
	}
	
	private ContractFeeDetail getInvestmentRelatedRevenueToJH() {
		return getEstimatedCostOfRecordKeeping().getSubComponentFee(Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode());
	}    		
	
	private ContractFeeDetail getRevenueFromSubAccountJhRk() {
		// The result of getInvestmentRelatedRevenueToJH is used without a null check. The ECR
		// passed to the constructor must therefore carry that sub-component.
		return getInvestmentRelatedRevenueToJH().getSubComponentFee(Constants.ContractFeeCodes.REVENUE_TOWARDS_JH_RK.getCode());
	}
	
	private void getAverageFundRevenue (final List<ContractFeeDetail> totalRevenuePlanCosts) {
		
		ContractFeeDetail avgUnderlyingFundRevenue =
				 getInvestmentRelatedRevenueToJH().getSubComponentFee(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode());

		// Appended only when present and non-zero, and never passed through the rounding strategy.
		if (avgUnderlyingFundRevenue != null) {			
			BigDecimal value = avgUnderlyingFundRevenue.getAmountValue();
			if (!FeeUtil.isAmountEqualToZero(value)) {
				totalRevenuePlanCosts.add(new ContractFeeDetail(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode(), value, null, null));
			}
		}
	}
	
    //Non-Pinpoint:
    //Revenue Towards JH Recordkeeping Charge = Average AMC + Embedded Asset Charge + Price Credits + TPA Forum Compensation
    //Pinpoint:
    //Revenue Towards JH Recordkeeping Charge = Average AMC + SSF Investment Based + Embedded Fee + (If Class A, B) TPA Forum Compensation
    private void getRevenueTowardsJhRecordKeepigCharges(final List<ContractFeeDetail> totalRevenuePlanCosts,
    		final ContractClass contractClass, final RevenueToPlanCostsRoundingStrategy rounding) {

		// Every term added here reappears with the opposite sign on the non-JH side except AMC,
		// SSF investment based and, for non-Pinpoint, the SSF argument. So the two entries
		// together come to roughly AMC plus SSF. Example, non-Pinpoint: AMC 5 + embedded 2 + price
		// credits 1 + TPA 0.5 = 8.5, and -0.5 + SSF 3 - 2 - 1 = -0.5, total 8.0.
		BigDecimal revenueJhRKChargesAmount = BigDecimal.ZERO;
		
		final ContractFeeDetail tpaForumComp = 
				getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.TPA_FORUM_COMPENSATION.getCode());
		
		if (!isPinpointContract()) {

			// Revenue Towards JH Recordkeeping Charges = Sum(Line2h)
			// use average amc, not current/real amc
			ContractFeeDetail averageAMC = getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.AVG_AMC.getCode());
			if (averageAMC != null) {
				BigDecimal value = rounding.round(averageAMC.getAmountValue());
				if (!FeeUtil.isAmountEqualToZero(value)) {
					revenueJhRKChargesAmount = revenueJhRKChargesAmount.add(value);
				}
			}
			
			ContractFeeDetail embeddedAssetCharge =
					getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.EMBEDDED_ASSET_CHARGE.getCode());
			if (embeddedAssetCharge != null) {
				BigDecimal value = rounding.round(embeddedAssetCharge.getAmountValue());
				if (!FeeUtil.isAmountEqualToZero(value)) {
					revenueJhRKChargesAmount = revenueJhRKChargesAmount.add(value);
				}
			}

			ContractFeeDetail priceCredits =
					getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
			if (priceCredits != null) {
				BigDecimal value = rounding.round(priceCredits.getAmountValue());
				if (!FeeUtil.isAmountEqualToZero(value)) {
					revenueJhRKChargesAmount = revenueJhRKChargesAmount.add(value);
				}
			}
						
			// Overall Revenue Towards JH Revenue Charges = calcValue(RevenueTowardsJhRevenueCharges) + TPA Forum Compensation
			if (tpaForumComp != null) {
				// TPA forum compensation is added at full precision here, while the non-Pinpoint
				// non-JH side subtracts its rounded value. Under INTERMEDIATE_ROUNDING the two can
				// differ by up to half a cent.
				BigDecimal value = tpaForumComp.getAmountValue();
				if (!FeeUtil.isAmountEqualToZero(value)) {
					revenueJhRKChargesAmount = revenueJhRKChargesAmount.add(value);
				}
			
			}
			
		} else { // if Pinpoint
			
			// Revenue Towards JH Recordkeeping Charge = Sum(Line2h) + (If Class A, B) TPA Forum Compensation
			BigDecimal amcAssumptionValue = new BigDecimal("0.00");
				
			// Line2h: (this logic totals the amount to be added to Account Management Fee)  
			ContractFeeDetail averageAMC = getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.AVG_AMC.getCode());
			if (averageAMC != null) {
				BigDecimal value = averageAMC.getAmountValue();
				if (!FeeUtil.isAmountEqualToZero(value)) {
					amcAssumptionValue = amcAssumptionValue.add(value);
				}
			}
			
			// Pinpoint rounds the accumulated AMC once rather than each term.
			if (!FeeUtil.isAmountEqualToZero(amcAssumptionValue)) {
				// round the total as the strategy requires
				revenueJhRKChargesAmount = revenueJhRKChargesAmount.add(rounding.round(amcAssumptionValue));
			}

			// JH portion = SSF Investment Based + embedded fee
			BigDecimal jhRecordKeepingPortionCostValue = new BigDecimal("0.00");
			
			// if Total SSF roll up fee figure not available it just means we consider the total to be zero.
			// we do not set it to forced zero value. 
			ContractFeeDetail totalSSF = getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.TOTAL_RECORDKEEPING_SSF.getCode());
			if (totalSSF != null) {
				ContractFeeDetail ssfInvestmentBasedCost = totalSSF.getSubComponentFee(Constants.ContractFeeCodes.SSF_INVESTMENT_BASED.getCode());
				if (ssfInvestmentBasedCost != null) {
					BigDecimal value = rounding.round(ssfInvestmentBasedCost.getAmountValue());
					if (!FeeUtil.isAmountEqualToZero(value)) {
						jhRecordKeepingPortionCostValue = jhRecordKeepingPortionCostValue.add(value);
					}
				}
				
				// Fee code given as a literal, not a constant. The non-JH side looks up the same
				// literal, and both must match.
				ContractFeeDetail embeddedFee = totalSSF.getSubComponentFee("embeddedFee");
				if (embeddedFee != null) {
					BigDecimal value = rounding.round(embeddedFee.getAmountValue());
					if (!FeeUtil.isAmountEqualToZero(value)) {
						jhRecordKeepingPortionCostValue = jhRecordKeepingPortionCostValue.add(value);
					}
				}				
			}

			if (!FeeUtil.isAmountEqualToZero(jhRecordKeepingPortionCostValue)) {
				revenueJhRKChargesAmount = revenueJhRKChargesAmount.add(jhRecordKeepingPortionCostValue);
			}

			//   If Class A or B	 
			if (contractClass!= null && !contractClass.isClassZero() && tpaForumComp != null) {
				BigDecimal value = rounding.round(tpaForumComp.getAmountValue());
							
				if (!FeeUtil.isAmountEqualToZero(value)) {
					revenueJhRKChargesAmount = revenueJhRKChargesAmount.add(value);
				}
			}		

			
			// Class C or otherwise:
			//   Do not add anything else
			
		}

		// Always appended, even at zero, because the adjust call requires this entry.
		totalRevenuePlanCosts.add(new ContractFeeDetail(Constants.ContractFeeCodes.REVENUE_TOWARDS_JH_RK.getCode(), revenueJhRKChargesAmount, null, null));
    	
    }

	/**
	 * The constructor passes salesAndServiceFee in as averageSsfRate. It is added unrounded and
	 * only for non-Pinpoint contracts.
	 */
	private void getRevenueTowardsNonJhRecordKeepigCharges(
			final BigDecimal averageSsfRate, 
			final List<ContractFeeDetail> totalRevenuePlanCosts, 
			final ContractClass contractClass,
			final RevenueToPlanCostsRoundingStrategy rounding) {

		BigDecimal revenueNonJhRKCharges = BigDecimal.ZERO;
		final ContractFeeDetail totalSSF = getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.TOTAL_RECORDKEEPING_SSF.getCode());
		final ContractFeeDetail tpaForumComp = 
				getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.TPA_FORUM_COMPENSATION.getCode());
		
		if (!isPinpointContract()) {
			// if Class A, B and C
			
			// MRC - Net Revenue To Be Deducted
			// Revenue Towards non JH RecordKeeping Charges = - TPA Forum fee + SSF - Embedded Asset Charge - Price Credits
			if (tpaForumComp != null) {
				BigDecimal value = rounding.round(tpaForumComp.getAmountValue());
				if (!FeeUtil.isAmountEqualToZero(value)) {
					revenueNonJhRKCharges = revenueNonJhRKCharges.subtract(value);
				}
			}
			
			if (averageSsfRate != null) {
				revenueNonJhRKCharges = revenueNonJhRKCharges.add(averageSsfRate);
			}
			
			ContractFeeDetail embeddedAssetCharge =
					getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.EMBEDDED_ASSET_CHARGE.getCode());
			if (embeddedAssetCharge != null) {
				BigDecimal value = rounding.round(embeddedAssetCharge.getAmountValue());
				if (!FeeUtil.isAmountEqualToZero(value)) {
					revenueNonJhRKCharges = revenueNonJhRKCharges.subtract(value);
				}
			}
			
			ContractFeeDetail priceCredits =
					getRevenueFromSubAccountJhRk().getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
			if (priceCredits != null) {
				BigDecimal value = rounding.round(priceCredits.getAmountValue());
				if (!FeeUtil.isAmountEqualToZero(value)) {
					// Equivalent to subtracting the rounded price credits.
					revenueNonJhRKCharges = revenueNonJhRKCharges.add(value.negate());
				}
			}

		} else { // if Pinpoint
			
			//Revenue Towards Non JH RK Recordkeeping Charge = - TPA Forum Compensation (unless Class C) - embedded fee
			
			if (contractClass != null && !contractClass.isClassZero() && tpaForumComp != null) {
				
				// Unrounded here, while the Pinpoint JH side adds the rounded value, so their sum
				// can leave a sub-cent remainder under INTERMEDIATE_ROUNDING.
				BigDecimal value = tpaForumComp.getAmountValue();
				if (!FeeUtil.isAmountEqualToZero(value)) {
					revenueNonJhRKCharges = revenueNonJhRKCharges.subtract(value);
				}
						
			}			

			// if Total SSF roll up fee figure available we care about it,
			// otherwise we just consider it to be zero.
			if (totalSSF != null) {
								
				// Same literal code as the JH side. This subtraction offsets the embedded fee
				// added there.
				ContractFeeDetail embeddedFee = totalSSF.getSubComponentFee("embeddedFee");
				if (embeddedFee != null) {
					BigDecimal value = rounding.round(embeddedFee.getAmountValue());
					if (!FeeUtil.isAmountEqualToZero(value)) {
						revenueNonJhRKCharges = revenueNonJhRKCharges.subtract(value);
					}
				}
				
			}
			
		}
		
		// Always appended, even at zero, because the adjust call requires this entry.
		totalRevenuePlanCosts.add(new ContractFeeDetail(Constants.ContractFeeCodes.REVENUE_TOWARDS_NON_JH_RK.getCode(), revenueNonJhRKCharges, null, null));
		
	}

		
}
