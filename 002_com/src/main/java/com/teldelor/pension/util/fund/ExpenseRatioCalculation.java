/*
 * Computes a fund's expense ratio from values set through chained setters and then calculate. Each
 * setter may be called at most once per calculation: checkParameter rejects a second call, a null
 * argument and some invalid values, and marks the parameter in dirtyFlags only after it passes.
 * calculate requires the fund investment ID and fund rate type and returns null when no fund-level
 * charge was set. Otherwise it adds the fund expense ratio, a management charge, the sales service
 * fee and the underlying revenue percentage. It then resets every value so the same object can
 * serve the next calculation.
 */
package com.teldelor.pension.util.fund;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Expense ratio calculation.
 */
public class ExpenseRatioCalculation {
	
	/**
	 * A null value from any of these getters counts as zero in fundLevelCharge.
	 */
	public interface FundLevelCharge {
		BigDecimal getAssetManagementCharge();
		BigDecimal getFundExpenseRatio();
		BigDecimal getUnderlyingRevenueUsedPct();
	}
	
	/**
	 * Only the fee enters the result; the contract class is used only for validation in
	 * checkParameter.
	 */
	public interface ContractLevelCharge {
		BigDecimal getSalesServiceFee();
		String getContractClass();
	}

	private enum Parameter {SELECTED_FUND_INVESTMENT_ID, FUND_RATE_TYPE, CONTRACT_LEVEL_CHARGE, FUND_LEVEL_CHARGE, AIC};
	/**
	 * Parameters already set since the last reset; initializeState clears it.
	 */
	private final EnumSet<Parameter> dirtyFlags = EnumSet.noneOf(Parameter.class);
	private final Set<String> oldFundSet;
	private final Set<String> classicsRateTypeSet;
	/**
	 * Always false through the public constructor; when true, calculate skips the old-series
	 * classics rule.
	 */
	private final boolean isProposal;
	private String selectedFundInvestmentId;
	private BigDecimal salesServiceFee;
	private boolean isFundLevelChargeApplicable;
	private String fundRateType;
	private BigDecimal assetManagementCharge;
	private BigDecimal fundExpenseRatio;
	private BigDecimal aic;
	private BigDecimal underlyingRevenueUsedPct;
	
	/**
	 * Construct contract ER calculator, isProposal flag is set to false.  This
	 * constructor is used for actual contract.
	 * 
	 * @param oldFundSet contains fund investment IDs representing old series
	 *    fund.
	 * @param classicsRateTypeSet contains fund rate type IDs belonging to
	 *    the "The Classics" rate grouping 
	 */
	public ExpenseRatioCalculation(Set<String> oldFundSet, Set<String> classicsRateTypeSet) {
		this(oldFundSet, classicsRateTypeSet, false);
	}
	
	private ExpenseRatioCalculation(Set<String> oldFundSet, Set<String> classicsRateTypeSet, boolean isProposal) {
		initializeState();
		// Both sets are copied, so later changes to the caller's sets have no effect; a null set
		// makes the HashSet constructor throw NullPointerException.
		this.oldFundSet = Collections.unmodifiableSet(new HashSet<String>(oldFundSet));
		this.classicsRateTypeSet = Collections.unmodifiableSet(new HashSet<String>(classicsRateTypeSet));
		this.isProposal = isProposal;
	}
	
	
	/**
	 * Unset amounts default to zero, so an omitted contract charge or aic contributes nothing,
	 * while the two IDs default to null, which calculate rejects.
	 */
	private void initializeState() {
		dirtyFlags.clear();
		selectedFundInvestmentId = null;
		salesServiceFee = BigDecimal.ZERO;
		isFundLevelChargeApplicable = false;
		fundRateType = null;
		assetManagementCharge = BigDecimal.ZERO;
		fundExpenseRatio = BigDecimal.ZERO;
		aic = BigDecimal.ZERO;
		underlyingRevenueUsedPct = BigDecimal.ZERO;		
	}
	
	/**
	 * A parameter is marked only after every check passes, so a rejected argument leaves it free
	 * for another attempt.
	 */
	private void checkParameter(Parameter parm, Object arg) {
		if (dirtyFlags.contains(parm)) {
			throw new IllegalStateException("Parameter " + parm + " has already been set");
		}
		if (arg == null) {
			throw new IllegalArgumentException("Argument for " + parm + " cannot be null");
		}
		switch (parm) {
		case SELECTED_FUND_INVESTMENT_ID:
			if (StringUtils.isBlank((String) arg)) {
				throw new IllegalArgumentException("Fund investment ID cannot be blank");
			}
			break;
		case FUND_RATE_TYPE:
			if (StringUtils.isBlank((String) arg)) {
				throw new IllegalArgumentException("Fund rate type cannot be blank");
			}
			break;
		case CONTRACT_LEVEL_CHARGE:
			if (((ContractLevelCharge) arg).getSalesServiceFee() == null) {
				throw new IllegalArgumentException("SSF cannot be null");
			}
			// Contract classes are checked against the same set that holds classics fund rate
			// types.
			if (classicsRateTypeSet.contains(((ContractLevelCharge) arg).getContractClass())) {
				throw new IllegalArgumentException("Contract class ID invalid: " + ((ContractLevelCharge) arg).getContractClass());
			}
			break;
		case FUND_LEVEL_CHARGE:
		case AIC:
			break;
		default:
			break;
		}
		dirtyFlags.add(parm);	
	}
	
	public ExpenseRatioCalculation selectedFundInvestmentId (String fundId) {
		checkParameter(Parameter.SELECTED_FUND_INVESTMENT_ID, fundId);
		selectedFundInvestmentId = fundId;
		return this;
	}
	
	public ExpenseRatioCalculation fundRateType (String rateType) {
		checkParameter(Parameter.FUND_RATE_TYPE, rateType);
		fundRateType = rateType;
		return this;
	}
	
	public ExpenseRatioCalculation contractLevelCharge(ContractLevelCharge charge) {
		checkParameter(Parameter.CONTRACT_LEVEL_CHARGE, charge);
		salesServiceFee = charge.getSalesServiceFee();
		return this;
	}
	
	public ExpenseRatioCalculation fundLevelCharge(FundLevelCharge charge) {
		checkParameter(Parameter.FUND_LEVEL_CHARGE, charge);
		// Without this call, calculate returns null instead of a ratio.
		isFundLevelChargeApplicable = true;
		fundExpenseRatio = charge.getFundExpenseRatio() == null ? BigDecimal.ZERO : charge.getFundExpenseRatio();		
		assetManagementCharge = charge.getAssetManagementCharge() == null ? BigDecimal.ZERO : charge.getAssetManagementCharge();
		underlyingRevenueUsedPct = charge.getUnderlyingRevenueUsedPct() == null ? BigDecimal.ZERO : charge.getUnderlyingRevenueUsedPct();
		return this;
	}
	
	public ExpenseRatioCalculation aic(BigDecimal aic) {
		checkParameter(Parameter.AIC, aic);
		this.aic = aic;
		return this;
	}
	
	public BigDecimal calculate() {
		BigDecimal er;
		// These checks run before the reset, so a throw here leaves earlier values and flags in
		// place, and calling a setter again then throws IllegalStateException.
		if (StringUtils.isBlank(selectedFundInvestmentId)) {
			throw new IllegalStateException("Missing fund investment ID");
		}
		if (StringUtils.isBlank(fundRateType)) {
			throw new IllegalStateException("Missing fund rate type");
		}
		if (!isFundLevelChargeApplicable) {
			er = null;
		} else {		
			BigDecimal amcRate;
			// if propose flag false && the fund is old-series && rate type is classics, then use max(aic - fee, 0)
			// instead
			if (!isProposal && oldFundSet.contains(selectedFundInvestmentId)  && classicsRateTypeSet.contains(fundRateType)) {
				// Example: aic 1.50 with fund expense ratio 0.60 gives 0.90, while aic 0.40 gives
				// -0.20, which is clamped to zero; if aic was never set it is zero, so this charge
				// is zero.
				amcRate = aic.subtract(fundExpenseRatio);
				if (amcRate.signum() < 0) {
					amcRate = BigDecimal.ZERO;
				}
			} else {
				amcRate = assetManagementCharge;
			}
			// Example with charge 0.90, ratio 0.60, fee 0.25 and revenue 0.10: 0.60 + 0.90 + 0.25
			// + 0.10 = 1.85.
			er = fundExpenseRatio.add(amcRate).add(salesServiceFee).add(underlyingRevenueUsedPct);
		}
		// The reset also follows a null result, so each calculation must set its parameters again.
		initializeState();
		return er;
	}

}
