/*
 * Builds a contract's estimated cost of record keeping as a tree of ContractFeeDetail nodes and
 * hands it to a storage callback. getPersistedContractEstimatedCostOfRecordKeeping returns a
 * stored result or falls through to calculateAndPersistContractEstimatedCostOfRecordKeeping. That
 * method assembles a percentage tree (section A for contract costs, section B for investment
 * revenue), a dollar-based section, post-alignment revenue components and an XML-based section
 * that reads back fees recorded by the earlier steps. Most builders append to a list the caller
 * owns, and most parent nodes are anonymous subclasses whose getAmountValue sums their children on
 * every call, so totals follow later edits. Date flags from FeeUtil, the contract class and string
 * codes on ContractDetails decide which lines appear, while the nested interfaces supply storage,
 * class types and the map of other contract fees.
 */
package com.teldelor.pension.service.fee.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.Constants.ContractFeeCodes;
import com.teldelor.pension.service.fee.util.Constants.ContractFeeDetailType;
import com.teldelor.pension.service.fee.util.Constants.PaymentTypes;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * Holds only static methods, and the private constructor keeps it from being instantiated.
 * Collaborators such as storage, class types and the other-fee map are passed in on each call, so
 * no state is kept between calls.
 */
public class ContractRecordKeepingCharges {

	private ContractRecordKeepingCharges() {
	}

	/**
	 * Gets the Contract Estimated Cost of Record Keeping by either retrieving a
	 * persisted calculation or calculating and persisting a new one through
	 * {@link #calculateAndPersistContractEstimatedCostOfRecordKeeping}.
	 * 
	 * @return {@link EstimatedCostOfRecordKeeping}
	 * @throws SystemException
	 */
	public static EstimatedCostOfRecordKeeping getPersistedContractEstimatedCostOfRecordKeeping(int contractId,
			Date asOfDate, ContractFeeTransformer contractFee, ContractDetails contractDetails, BigDecimal avgAMC,
			BigDecimal avgFundRevenue, BigDecimal averageRevenueFromSubAccount, Date fundDataAsOfDate,
			EstimatedCostOfRecordKeepingUtility ecrUtility, ContractRecordKeepingChargesUtility utility)
			throws SystemException {
		// Looks for a stored result for this contract and date first. Only a null result triggers
		// the full calculation, so a stored record is returned as it was persisted and is not
		// rebuilt from the other arguments.
		EstimatedCostOfRecordKeeping ecr = ecrUtility.retrieveEstimatedCostOfRecordKeeping(
				contractId, asOfDate);
		if (ecr == null) {
			ecr = calculateAndPersistContractEstimatedCostOfRecordKeeping(contractId, asOfDate,
					contractFee, contractDetails, avgAMC, avgFundRevenue, averageRevenueFromSubAccount,
					fundDataAsOfDate, ecrUtility, utility);
		}
		return ecr;
	}

	/**
	 * Builds, stores and returns the full estimated cost of record keeping for one contract and
	 * date. The steps run in a fixed order because later ones read what earlier ones put on ecr:
	 * the percentage tree first, then the dollar-based section, then the post-alignment revenue
	 * components and adjustment, and only then the XML-based section, which looks up recorded fees
	 * of the earlier parts. A duplicate-key failure on persist is tolerated, and the freshly built
	 * object is still returned.
	 */
	public static EstimatedCostOfRecordKeeping calculateAndPersistContractEstimatedCostOfRecordKeeping(
			int contractId, Date asOfDate, ContractFeeTransformer contractFee,
			ContractDetails contractDetails, BigDecimal avgAMC, BigDecimal avgFundRevenue,
			BigDecimal averageRevenueFromSubAccount, Date fundDataAsOfDate,
			EstimatedCostOfRecordKeepingUtility ecrUtility, ContractRecordKeepingChargesUtility utility)
			throws SystemException {
		// Section A and section B under one COST_OF_RECORD_KEEPING root. This root is also the
		// node that the post-alignment adjustment and the XML section read from later.
		ContractFeeDetail estimatedCostOfRecordKeeping = getContractEstimatedRecordKeepingCharges(
				contractFee, contractDetails, avgAMC, avgFundRevenue, asOfDate, fundDataAsOfDate, utility);
		// Starts with only the percentage-based charges. The object is replaced below when a
		// dollar-based section applies, which is why nothing is set on it before that point.
		EstimatedCostOfRecordKeeping ecr = new EstimatedCostOfRecordKeeping(null,
				estimatedCostOfRecordKeeping);
		boolean isDefinedBenefit = contractDetails.isDefinedBenefitContract();
		// The dollar-based section is added only when the pre-class-zero-phase-two flag is false
		// for asOfDate and the contract is not defined benefit. Otherwise ecr keeps the
		// two-argument form without it.
		if (!FeeUtil.isPreClassZeroPhaseTwo(asOfDate, utility) && !isDefinedBenefit) {
			ContractFeeDetail dollarBasedEstimatedCostOfRecordKeeping = getDollarBasedSectionFees(contractFee,
					contractDetails, contractId, asOfDate, utility.getOtherContractFeeDetails());
			ecr = new EstimatedCostOfRecordKeeping(null, estimatedCostOfRecordKeeping,
					dollarBasedEstimatedCostOfRecordKeeping);
		}
		boolean isPreAlignmentDate = FeeUtil.isPreAlignmentDate(asOfDate, utility);
		if (!isPreAlignmentDate) {
			// The sales and service fee percentage for the contract's class is looked up among the
			// class types valid at asOfDate and fed into the revenue-towards-plan-costs
			// calculation.
			ClassType ssfFee = FeeUtil.getSsfFee(ecrUtility.getClassTypes(asOfDate),
					contractDetails.getContractClass());
			TotalRevenueTowardsPlanCosts totalRevenueTowardsPlanCosts = new TotalRevenueTowardsPlanCosts(
					contractId, estimatedCostOfRecordKeeping, contractDetails.isPinpointContract(),
					contractDetails.getContractClass(), contractFee.isActiveIndicator(),
					averageRevenueFromSubAccount, ssfFee.getSalesAndServiceFeePct());
			// The calculated components are stored before the adjustment runs. The adjustment
			// receives the live INVESTMENT_RELATED_REVENUE_TO_JH node (section B), whose amounts
			// are summed on demand, so changes it makes to that node or its children show in later
			// reads of the root total.
			ecr.setTotalRevenueTowardsPlanCosts(totalRevenueTowardsPlanCosts.getCalculatedComponents());
			// Post alignment: adjusts the Investment Revenue To JH component
			totalRevenueTowardsPlanCosts.getEstimatedCostOfRecordKeepingAdjustment().adjust(
					ecr.getEstimatedCostOfRecordKeepingCharges().getSubComponentFee(
							ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode()));
		}
		// Must follow the steps above, because this section reads the fees recorded on ecr and the
		// sub components of section B. Run earlier, its lookups would find fewer entries and leave
		// those amounts at zero.
		ContractFeeDetail xmlBasedEstimatedCostOfRecordKeeping = getXMLBasedSectionFees(contractFee,
				contractDetails, ecr, contractId, ecrUtility, asOfDate, utility);
		ecr.setXmlBasedEstimatedCostOfRecordKeeping(xmlBasedEstimatedCostOfRecordKeeping);
		// Contract id and effective date are set right before persisting, so the stored record
		// carries them.
		ecr.setContractId(contractId);
		ecr.setEffectiveDate(asOfDate);
		try {
			// The second argument evaluates the pre-alignment flag for asOfDate again; it is the
			// same value already held in isPreAlignmentDate.
			ecrUtility.persistEstimatedCostOfRecordKeeping(ecr, FeeUtil.isPreAlignmentDate(asOfDate, utility));
		} catch (SystemException se) {
			boolean isDuplicate = false;
			// Walks the whole cause chain, because the SQLException may be wrapped one or more
			// levels deep inside the SystemException.
			for (Object t : ExceptionUtils.getThrowableList(se)) {
				// SQL state 23505 is the one this code treats as a duplicate row. Any other
				// failure, including one with no SQLException in its chain, is rethrown to the
				// caller.
				if ((t instanceof SQLException) && (((SQLException) t).getSQLState().equals("23505"))) {
					isDuplicate = true;
					break;
				}
			}
			// On a duplicate the exception is swallowed, and the method goes on to return the
			// object it built rather than the one already stored.
			if (!isDuplicate) {
				throw se;
			} 
		}
		// The passive trustee fee is attached only after the persist call, so this method had not
		// yet set the list on ecr when persisting. The amount is cast straight from the other-fee
		// map and is null when the map has no entry for that code.
		Map<ContractFeeCodes, Object> feeMap = utility.getOtherContractFeeDetails();
		List<ContractFeeDetail> nonRecordedKeepingCharges = new ArrayList<ContractFeeDetail>();
		nonRecordedKeepingCharges.add(new ContractFeeDetail(ContractFeeCodes.JH_PASSIVE_TRUSTEE_FEES.getCode(),
				(BigDecimal) feeMap.get(ContractFeeCodes.JH_PASSIVE_TRUSTEE_FEES), null,
				PaymentTypes.EMPTY_SPACE.getCode()));
		ecr.setNonRecordedKeepingCharges(nonRecordedKeepingCharges);
		return ecr;
	}

	/**
	 * Builds the percentage tree: section A (ESTIMATED_COST_FOR_JH_SERVICES, contract-level
	 * charges) and section B (INVESTMENT_RELATED_REVENUE_TO_JH, investment revenue), under a
	 * COST_OF_RECORD_KEEPING root whose amount is their sum. The price credit is used up in two
	 * passes. Section A lets the asset-based standard SSF fee absorb it, and section B lets the
	 * investment-based SSF fee, average AMC, average fund revenue and, after alignment, the
	 * embedded asset charge absorb what remains. Contract costs are judged by effectiveDate and
	 * investment costs by fundDataAsOfDate, so the two sections can fall on different sides of the
	 * alignment date.
	 */
	public static ContractFeeDetail getContractEstimatedRecordKeepingCharges(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, BigDecimal avgAMC, BigDecimal avgFundRevenue, Date effectiveDate,
			Date fundDataAsOfDate, ContractRecordKeepingChargesUtility utility) throws SystemException {

		// Computed once and reused for the base asset charges, the negated TPA forum line in
		// section B, and the class zero deduction in pinpoint base asset charges.
		final BigDecimal tpaForumComp = FeeUtil.getTpaForumCompensation(utility,
				contractDetails.isBundledContract());

		// Three date flags drive the branches below. Contract costs use effectiveDate, investment
		// costs use fundDataAsOfDate, and the class-zero-phase-two flag also uses effectiveDate.
		boolean isPreAlignmentForContractCosts = FeeUtil.isPreAlignmentDate(effectiveDate, utility);
		boolean isPreAlignmentForInvestmentCosts = FeeUtil.isPreAlignmentDate(fundDataAsOfDate, utility);
		boolean preClassZeroPhaseTwo = FeeUtil.isPreClassZeroPhaseTwo(effectiveDate, utility);

		FeeDetail standardSsfRecordKeepingFee = contractFee.getStandardSsfRecordKeepingFee();
		final BigDecimal standardSsfRecordKeepingFeeAmount = FeeUtil.getAmountValue(standardSsfRecordKeepingFee);
		BigDecimal standardSsfRecordKeepingAB = null;
		BigDecimal standardSsfRecordKeepingIB = null;
		ContractClass contractClass = contractDetails.getContractClass();
		// The standard SSF fee goes into exactly one of the two slots. It becomes investment-based
		// (IB) when a class is present and is not class 1, and asset-based (AB) otherwise,
		// including when the class is null. Only the filled slot can absorb price credit below,
		// and a null class fills AB but is kept out of both credit passes.
		if (contractClass != null && (contractClass == null || !contractClass.isClass1())) {
			standardSsfRecordKeepingIB = standardSsfRecordKeepingFeeAmount;
		} else {
			standardSsfRecordKeepingAB = standardSsfRecordKeepingFeeAmount;
		}
		final FeeDetail priceCreditFee = contractFee.getPriceCreditFee();
		BigDecimal priceCreditFeeAmount = FeeUtil.getAmountValue(priceCreditFee);
		// The price credit is rounded to cents before it is compared with anything, so both passes
		// below work on two-decimal amounts.
		if (priceCreditFeeAmount != null)
			priceCreditFeeAmount = priceCreditFeeAmount.setScale(2, RoundingMode.HALF_UP);

		// Holds what section A actually takes from the credit. It is reset before section B, so
		// the two passes are never added together.
		BigDecimal deductedPriceCreditAmount = new BigDecimal(0);

		// Setion A : Subtract PriceCredit Fee(Deducted as a Record Keeping Charge) from the Standard SSF Record Keeping Fee (A-B)
		if (FeeUtil.isAmountGreaterThanZero(priceCreditFeeAmount)) {
			// Only class 1 contracts with an asset-based fee absorb credit here. Example: with AB
			// 0.30 and a credit of 0.50 the else branch runs, so 0.30 is deducted and 0.20 remains
			// for section B. With AB 0.60, the whole 0.50 is deducted and the credit drops to
			// zero.
			if (contractClass != null && contractClass.isClass1() && standardSsfRecordKeepingAB != null) {
				if (standardSsfRecordKeepingAB.compareTo(priceCreditFeeAmount) >= 0) {
					deductedPriceCreditAmount = priceCreditFeeAmount;
					priceCreditFeeAmount = BigDecimal.valueOf(0L);
				} else {
					// Apply available credit
					deductedPriceCreditAmount = standardSsfRecordKeepingAB.setScale(2, RoundingMode.HALF_UP);
					priceCreditFeeAmount = priceCreditFeeAmount
							.subtract(standardSsfRecordKeepingAB.setScale(2, RoundingMode.HALF_UP));
				}
			}
		}

		// Every builder below appends to subComponentSectionA, so the order of the calls fixes the
		// order of section A's children.
		List<ContractFeeDetail> subComponentSectionA = new ArrayList<ContractFeeDetail>();
		List<ContractFeeDetail> recordedFeesSectionA = new ArrayList<ContractFeeDetail>();

		// The record keeping fee as a percentage of contract assets, or null when it is absent or
		// not positive. It is only used on the class-zero-phase-two paths.
		BigDecimal recordkeepingFee = getRecordKeepingFee(contractFee, contractDetails);

		// When the class-zero-phase-two flag is set, the annualized detailed statement fee is the
		// first child of section A.
		if (preClassZeroPhaseTwo) {
			generateAnnualizedPptStmtFee(contractFee, contractDetails, subComponentSectionA);
		}

		// Pinpoint and other contracts build section A from different helpers. Only the
		// non-pinpoint path adds a price credit line, only before alignment, and using the amount
		// section A deducted above.
		if (contractDetails.isPinpointContract()) {

			pinpointRecordKeepingChargesDeductedFee(contractFee, contractDetails, standardSsfRecordKeepingAB,
					subComponentSectionA, recordkeepingFee, isPreAlignmentForContractCosts, tpaForumComp,
					effectiveDate, preClassZeroPhaseTwo, utility);

			pinpointRecordKeepingChargesBilledFee(contractFee, contractDetails, standardSsfRecordKeepingAB,
					subComponentSectionA, isPreAlignmentForContractCosts, tpaForumComp, effectiveDate,
					preClassZeroPhaseTwo);

			pinpointAdjRecordKeepingChargesBilledFee(contractFee, contractDetails, standardSsfRecordKeepingAB,
					subComponentSectionA, tpaForumComp, preClassZeroPhaseTwo, utility);

		} else {
			// For Recordkeeping Charges Deucted and Recordkeeping Charges
			// Billed.
			generateRecordKeepingChargesDeductedFee(contractFee, contractDetails, standardSsfRecordKeepingAB,
					subComponentSectionA, recordkeepingFee, isPreAlignmentForContractCosts, tpaForumComp,
					preClassZeroPhaseTwo);

			generateRecordKeepingChargesBilledFee(contractFee, contractDetails, standardSsfRecordKeepingAB,
					subComponentSectionA, isPreAlignmentForContractCosts, tpaForumComp, preClassZeroPhaseTwo);

			// Price credit is applied to the contract costs only before the alignment date
			if (isPreAlignmentForContractCosts) {
				// Null rounding keeps the deducted amount as computed, which is already at two
				// decimals from the steps above.
				generatePriceCreditFee(deductedPriceCreditAmount, subComponentSectionA, null);
			}
			// Adjustment Record Keeping Charges - Billed
			generateAdjRecordKeepingChargesBilledFee(contractFee, contractDetails, subComponentSectionA,
					isPreAlignmentForContractCosts, tpaForumComp);
		}
		// A standalone RECORD_KEEPING_FEE is added only when no deducted-charges bucket was
		// created, because in this mode that bucket already carries RECORD_KEEPING_FEE_DEDUCTED
		// with the same amount.
		if (preClassZeroPhaseTwo) {
			// Record Keeping Fee, when no deducted charges section exists
			generateRecordKeepingFeeBilled(recordkeepingFee, subComponentSectionA);
		}

		// The copies are taken after all of section A's children exist. Anything appended to
		// subComponentSectionA after this loop would count in the section total but have no entry
		// in recordedFeesSectionA.
		for (ContractFeeDetail fee : subComponentSectionA) {
			/*
			 * Clone of the sub component fees with the feeDetailType of
			 * ContractFeeDetailType.DETAIL, used as recorded fees.
			 */
			recordedFeesSectionA.add(fee.cloneObject(null, ContractFeeDetailType.DETAIL));
		}
		// Section A's total is not stored. Both overrides sum the current children on each call,
		// and the scaled form asks each child for its amount at that scale and then rounds the sum
		// once more with HALF_UP.
		ContractFeeDetail sectionA = new ContractFeeDetail(
				ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode(), null, subComponentSectionA, null,
				recordedFeesSectionA) {
			@Override
			public BigDecimal getAmountValue() {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue());
				}
				return sum;
			}

			@Override
			public BigDecimal getAmountValue(int scale) {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue(scale));
				}
				sum = sum.setScale(scale, RoundingMode.HALF_UP);
				return sum;
			}
		};

		// Reset so that the section A deduction is not counted again. priceCreditFeeAmount still
		// carries only what section A left over.
		deductedPriceCreditAmount = new BigDecimal(0);
		// Section B: Subtract AMC, Average Fund Revenue and Embedded Asset % to Price Credit Fee (C-(D-E))
		if (FeeUtil.isAmountGreaterThanZero(priceCreditFeeAmount)) {
			// Section B absorbs the leftover credit in a fixed order: the investment-based SSF fee
			// (non class 1 only), average AMC, average fund revenue, then the embedded asset
			// charge after the investment alignment date. Example: a leftover of 0.50 with IB
			// 0.20, AMC 0.10 and fund revenue 0.25 gives deductions of 0.20, 0.10 and 0.20. That
			// totals 0.50, and the credit ends at zero.
			if (contractClass != null && !contractClass.isClass1() && standardSsfRecordKeepingIB != null) {
				if (standardSsfRecordKeepingIB.compareTo(priceCreditFeeAmount) >= 0) {
					deductedPriceCreditAmount = priceCreditFeeAmount;
					priceCreditFeeAmount = BigDecimal.valueOf(0L);
				} else {
					// Apply available credit
					deductedPriceCreditAmount = standardSsfRecordKeepingIB.setScale(2, RoundingMode.HALF_UP);
					priceCreditFeeAmount = priceCreditFeeAmount
							.subtract(standardSsfRecordKeepingIB.setScale(2, RoundingMode.HALF_UP));
				}
			}
			if (avgAMC != null) {
				// Unlike the later steps, this comparison does not first check that the credit is
				// still positive. With a credit already at zero and an AMC of 0 or more, it adds
				// zero and leaves the credit at zero.
				if (avgAMC.compareTo(priceCreditFeeAmount) >= 0) {
					deductedPriceCreditAmount = deductedPriceCreditAmount.add(priceCreditFeeAmount);
					priceCreditFeeAmount = BigDecimal.valueOf(0L);
				} else {
					// Apply available credit
					deductedPriceCreditAmount = deductedPriceCreditAmount
							.add(avgAMC.setScale(2, RoundingMode.HALF_UP));
					priceCreditFeeAmount = priceCreditFeeAmount.subtract(avgAMC.setScale(2, RoundingMode.HALF_UP));
				}
			}
			if (avgFundRevenue != null) {
				if (FeeUtil.isAmountGreaterThanZero(priceCreditFeeAmount)) {
					if (avgFundRevenue.compareTo(priceCreditFeeAmount) >= 0) {
						deductedPriceCreditAmount = deductedPriceCreditAmount.add(priceCreditFeeAmount);
						priceCreditFeeAmount = BigDecimal.valueOf(0L);
					} else {
						// Apply available credit
						deductedPriceCreditAmount = deductedPriceCreditAmount
								.add(avgFundRevenue.setScale(2, RoundingMode.HALF_UP));
						priceCreditFeeAmount = priceCreditFeeAmount
								.subtract(avgFundRevenue.setScale(2, RoundingMode.HALF_UP));
					}
				}
			}

			final FeeDetail embeddedAssetCharge = contractFee.getEmbeddedAssetCharge();
			// The embedded asset charge absorbs credit only once the fund data date is past
			// alignment. This matches section B, where the non-pinpoint path lists that charge
			// only after alignment.
			if (!isPreAlignmentForInvestmentCosts && embeddedAssetCharge != null) {
				BigDecimal embeddedAssetChargeAmount = embeddedAssetCharge.getAmountValue();
				if (embeddedAssetChargeAmount != null && FeeUtil.isAmountGreaterThanZero(priceCreditFeeAmount)) {
					if (embeddedAssetChargeAmount.compareTo(priceCreditFeeAmount) >= 0) {
						deductedPriceCreditAmount = deductedPriceCreditAmount.add(priceCreditFeeAmount);
						priceCreditFeeAmount = BigDecimal.valueOf(0L);
					} else {
						// Apply available credit
						deductedPriceCreditAmount = deductedPriceCreditAmount
								.add(embeddedAssetChargeAmount.setScale(2, RoundingMode.HALF_UP));
						priceCreditFeeAmount = priceCreditFeeAmount
								.subtract(embeddedAssetChargeAmount.setScale(2, RoundingMode.HALF_UP));
					}
				}
			}
		}
		// End of Section B

		final RevenueToPlanCostsRoundingStrategy rounding = RevenueToPlanCostsRoundingStrategy
				.getStrategy(contractDetails.getContractClass(), contractFee.isActiveIndicator());

		// The rounding strategy, chosen from the contract class and active indicator, is applied
		// to the revenue-towards lines. Average fund revenue is added without it.
		List<ContractFeeDetail> subComponentSectionB = new ArrayList<ContractFeeDetail>();
		// revSubJh collects the lines of the REVENUE_TOWARDS_JH_RK node built after the branch.
		// Average fund revenue is kept outside it, as a sibling in section B.
		final List<ContractFeeDetail> revSubJh = new ArrayList<ContractFeeDetail>();

		generateAverageFundRevenue(avgFundRevenue, subComponentSectionB);

		// Pinpoint contracts show AMC plus URU as one AMC line, the investment-based SSF breakdown
		// (pricing option EM only), and, after alignment for non class zero, a negated TPA forum
		// line; they get no price credit line. Other contracts show average AMC, then either the
		// SSF line (before alignment) or the embedded asset charge and negated TPA forum line
		// (after), and finally the negated price credit.
		if (contractDetails.isPinpointContract()) {
			generateAMCAssumption(rounding.round(avgAMC), rounding.round(contractDetails.getUnroundedAverageUruRate()), avgFundRevenue,
					contractClass, revSubJh);
			generateInvestmentBasedJHSSFRecordKeepingCharges(contractFee, contractDetails,
					standardSsfRecordKeepingIB, isPreAlignmentForInvestmentCosts, revSubJh, rounding);
			if (!isPreAlignmentForInvestmentCosts && contractClass != null && !contractClass.isClassZero()) {
				generateNegatedTpaForumCompensation(rounding.round(tpaForumComp), contractDetails.isBundledContract(), revSubJh);
			}
		} else {

			generateAverageAmcCharges(rounding.round(avgAMC), revSubJh);
			if (isPreAlignmentForInvestmentCosts) {
				generateInvestmentBasedSSFRecordKeepingCharges(contractFee,
						rounding.round(standardSsfRecordKeepingIB), revSubJh);
			} else {
				genearateEmbeddedAssetCharge(contractFee, revSubJh, rounding);
				generateNegatedTpaForumCompensation(rounding.round(tpaForumComp), contractDetails.isBundledContract(), revSubJh);
			}

			// Uses only the section B deduction. A deduction of zero adds no line.
			generatePriceCreditFee(deductedPriceCreditAmount, revSubJh, rounding);
		}

		// The scaled total rounds each child with the rounding strategy instead of the requested
		// scale, and applies the scale once to the sum.
		subComponentSectionB.add(new ContractFeeDetail(ContractFeeCodes.REVENUE_TOWARDS_JH_RK.getCode(), null,
				revSubJh, null, null) {
			@Override
			public BigDecimal getAmountValue() {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue());
				}
				return sum;
			}

			@Override
			public BigDecimal getAmountValue(int scale) {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(rounding.round(contractFeeDetail.getAmountValue()));
				}
				sum = sum.setScale(scale, RoundingMode.HALF_UP);
				return sum;
			}
		});

		List<ContractFeeDetail> recordedFeesSectionB = new ArrayList<ContractFeeDetail>();
		// Only the AVG_FUND_REVENUE line is recorded for section B, and the loop stops at the
		// first match. The revenue-towards node gets no copy in recordedFeesSectionB.
		for (ContractFeeDetail fee : subComponentSectionB) {
			if (ContractFeeCodes.AVG_FUND_REVENUE.getCode().equals(fee.getFeeCode())) {
				/*
				 * Clone of the sub component fee with the feeDetailType of
				 * ContractFeeDetailType.DETAIL, used as recorded fees.
				 */
				recordedFeesSectionB.add(fee.cloneObject(null, ContractFeeDetailType.DETAIL));
				break;
			}
		}

		// Summed like section A; its children are the average fund revenue line and the
		// revenue-towards node.
		ContractFeeDetail sectionB = new ContractFeeDetail(
				ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode(), null, subComponentSectionB, null,
				recordedFeesSectionB) {
			@Override
			public BigDecimal getAmountValue() {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue());
				}
				return sum;
			}

			@Override
			public BigDecimal getAmountValue(int scale) {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue(scale));
				}
				sum = sum.setScale(scale, RoundingMode.HALF_UP);
				return sum;
			}
		};

		// For recorded fees of Estimated Cost of Record Keeping
		List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
		/*
		 * Clone of the first level fees with the feeDetailType of
		 * ContractFeeDetailType.TOTAL, used as recorded fees.
		 */
		recordedFees.add(sectionA.cloneObject(null, ContractFeeDetailType.TOTAL));
		recordedFees.add(sectionB.cloneObject(null, ContractFeeDetailType.TOTAL));

		//For Estimated Cost of Record Keeping
		List<ContractFeeDetail> totalComponets = new ArrayList<ContractFeeDetail>();
		// The root lists the two live section nodes as its children and their TOTAL-type clones as
		// its recorded fees.
		totalComponets.add(sectionA);
		totalComponets.add(sectionB);
		// The root amount is section A plus section B, recomputed on every call from the current
		// children.
		return new ContractFeeDetail(ContractFeeCodes.COST_OF_RECORD_KEEPING.getCode(),
				null, totalComponets, null, recordedFees) {
			@Override
			public BigDecimal getAmountValue() {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue());
				}
				return sum;
			}

			@Override
			public BigDecimal getAmountValue(int scale) {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue(scale));
				}
				sum = sum.setScale(scale, RoundingMode.HALF_UP);
				return sum;
			}
		};
	}

	/**
	 * Always adds an AVG_AMC line, using zero for a null average, so every non-pinpoint section B
	 * has this line.
	 */
	private static void generateAverageAmcCharges(BigDecimal avgAMC, List<ContractFeeDetail> subComponentSection) {
		if (avgAMC != null) {
			subComponentSection.add(new ContractFeeDetail(ContractFeeCodes.AVG_AMC.getCode(), avgAMC, null, null));
		} else {
			subComponentSection
					.add(new ContractFeeDetail(ContractFeeCodes.AVG_AMC.getCode(), new BigDecimal(0), null, null));
		}
	}

	/**
	 * Always adds AVG_FUND_REVENUE, using zero for a null average, so the section B loop that
	 * records this code always finds exactly one entry to copy.
	 */
	private static void generateAverageFundRevenue(BigDecimal avgFundRevenue,
			List<ContractFeeDetail> subComponentSection) {
		if (avgFundRevenue != null) {
			subComponentSection.add(
					new ContractFeeDetail(ContractFeeCodes.AVG_FUND_REVENUE.getCode(), avgFundRevenue, null, null));
		} else {
			subComponentSection.add(
					new ContractFeeDetail(ContractFeeCodes.AVG_FUND_REVENUE.getCode(), new BigDecimal(0), null, null));
		}
	}

	/**
	 * Wraps the investment-based SSF fee in a TOTAL_RECORDKEEPING_SSF node. With a null fee, no
	 * node is added at all.
	 */
	private static void generateInvestmentBasedSSFRecordKeepingCharges(ContractFeeTransformer contractFee,
			BigDecimal standardSsfRecordKeepingIB, List<ContractFeeDetail> subComponentSection) {
		List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
		if (standardSsfRecordKeepingIB != null) {
			subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.SSF_INVESTMENT_BASED.getCode(),
					standardSsfRecordKeepingIB, null, null));
		}
		//For Estimated Cost of Record Keeping
		if (!subComponentFees.isEmpty()) {
			subComponentSection.add(new ContractFeeDetail(ContractFeeCodes.TOTAL_RECORDKEEPING_SSF.getCode(),
					null, subComponentFees, null) {
				@Override
				public BigDecimal getAmountValue() {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue());
					}
					return sum;
				}

				// The scaled form adds the children at full precision and rounds only the sum,
				// whereas section A asks each child for its scaled amount first.
				@Override
				public BigDecimal getAmountValue(int scale) {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue());
					}
					sum = sum.setScale(scale, RoundingMode.HALF_UP);
					return sum;
				}
			});
		}
	}

	/**
	 * Used for pinpoint contracts, and only when the pricing option code is EM; for any other
	 * code, section B gets no SSF node. The embeddedFee line is the negative of the broker, TPA,
	 * RIA, trustee (when the trustee indicator is EM) and PERA (unless the pure adjustment
	 * indicator is WR) charges. Example: broker 0.25, TPA 0.05, RIA 0.10, no trustee and PERA 0.02
	 * give an embeddedFee of -0.42 before rounding.
	 */
	private static void generateInvestmentBasedJHSSFRecordKeepingCharges(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, BigDecimal standardSsfRecordKeepingIB,
			boolean isPreAlignmentForInvestmentCosts, List<ContractFeeDetail> subComponentSection,
			RevenueToPlanCostsRoundingStrategy rounding) {
		if (StringUtils.equals(contractDetails.getPricingOptionCode(), "EM")) {
			BigDecimal jhSSFRecordkeeping = new BigDecimal(0);
			List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
			if (standardSsfRecordKeepingIB != null) {
				subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.SSF_INVESTMENT_BASED.getCode(),
						rounding.round(standardSsfRecordKeepingIB), null, null));
			}
			FeeDetail totalBrokerCharge = contractFee.getTotalBrokerCharge();
			if (totalBrokerCharge != null) {
				jhSSFRecordkeeping = jhSSFRecordkeeping.subtract(totalBrokerCharge.getAmountValue());
			}
			FeeDetail tpaCharge = contractFee.getTpaFees();
			if (tpaCharge != null) {
				jhSSFRecordkeeping = jhSSFRecordkeeping.subtract(tpaCharge.getAmountValue());
			}
			FeeDetail riaCharge = contractFee.getRiaContractCharges();
			if (riaCharge != null) {
				jhSSFRecordkeeping = jhSSFRecordkeeping.subtract(riaCharge.getAmountValue());
			}
			if (StringUtils.equals(contractDetails.getTrusteeFeeIndicator(), "EM")) {
				FeeDetail trusteeFee = contractFee.getTrusteeAssetCharge();
				if (trusteeFee != null) {
					jhSSFRecordkeeping = jhSSFRecordkeeping.subtract(trusteeFee.getAmountValue());
				}
			}
			// Before alignment, a jhEmbedBrokerCost line is added: the total broker charge minus
			// the ongoing commission, floored at zero. Example: 0.25 and 0.20 give 0.05, while
			// 0.10 and 0.20 give -0.10, which is recorded as 0.
			if (isPreAlignmentForInvestmentCosts) {
				BigDecimal jhEmbedBrokerCost = BigDecimal.valueOf(0);
				BigDecimal jhBrokerPiece = BigDecimal.valueOf(0);
				FeeDetail brokerFee = contractFee.getTotalBrokerCharge();
				FeeDetail ongoingCommission = contractFee.getBrContractCharges();
				if (brokerFee != null || ongoingCommission != null) {
					if (brokerFee != null) {
						jhBrokerPiece = jhBrokerPiece.add(brokerFee.getAmountValue());
					}
					if (ongoingCommission != null) {
						jhBrokerPiece = jhBrokerPiece.subtract(ongoingCommission.getAmountValue());
					}
				}
				jhEmbedBrokerCost = (jhBrokerPiece.signum() == -1) ? BigDecimal.valueOf(0) : jhBrokerPiece;
				subComponentFees.add(new ContractFeeDetail("jhEmbedBrokerCost", jhEmbedBrokerCost, null, null));

			}
			if (!StringUtils.equals(contractDetails.getPureJhAdjustmentIndicator(), "WR")) {
				FeeDetail pera = contractFee.getPera();
				if (pera != null) {
					jhSSFRecordkeeping = jhSSFRecordkeeping.subtract(pera.getAmountValue());
				}
			}
			// Always added, so this node always has an embeddedFee child.
			subComponentFees.add(new ContractFeeDetail("embeddedFee", rounding.round(jhSSFRecordkeeping), null, null));

			// For Estimated Cost of Record Keeping
			if (!subComponentFees.isEmpty()) {
				subComponentSection.add(new ContractFeeDetail(ContractFeeCodes.TOTAL_RECORDKEEPING_SSF.getCode(),
						null, subComponentFees, null) {
					@Override
					public BigDecimal getAmountValue() {
						BigDecimal sum = new BigDecimal(0);
						for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
							sum = sum.add(contractFeeDetail.getAmountValue());
						}
						return sum;
					}

					@Override
					public BigDecimal getAmountValue(int scale) {
						BigDecimal sum = new BigDecimal(0);
						for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
							sum = sum.add(contractFeeDetail.getAmountValue());
						}
						sum = sum.setScale(scale, RoundingMode.HALF_UP);
						return sum;
					}
				});
			}
		}
	}

	/**
	 * Calculates the base asset charge amount. For pinpoint contracts all XAB is
	 * added (floored at zero), the wrapped trustee charge is subtracted and, for
	 * class zero contracts, the TPA forum compensation is subtracted.
	 */
	private static BigDecimal calculateBaseAssetChargeAmount(final FeeDetail baseAssetChargeFee, ContractFeeTransformer contractFee,boolean isPinPointContract, ContractClass contractClass,
			BigDecimal tpaForumComp) {
		// A null base fee amount makes the whole result null. Callers read that null as having no
		// base asset charge of that kind, and the bucket builders skip their base-related lines.
		if (FeeUtil.getAmountValueWithZero(baseAssetChargeFee) == null) {
			return null;
		}
		BigDecimal amount = FeeUtil.getAmountValueWithZero(baseAssetChargeFee);	
		if (isPinPointContract) {			
			if (FeeUtil.getAmountValueWithZero(contractFee.getAllXab()) != null) {
				amount = amount.add(FeeUtil.getAmountValueWithZero(contractFee.getAllXab()));
			}
			// The zero floor applies after adding all XAB, but before the wrapped trustee charge
			// and class zero TPA compensation are subtracted, so the result can still end up
			// negative. Example: base 0.10 plus XAB -0.15 floors to 0, and a wrapped trustee
			// charge of 0.02 then gives -0.02. For the billed charge,
			// pinpointAdjRecordKeepingChargesBilledFee records that as a negative base asset line.
			if (amount.compareTo(BigDecimal.ZERO) < 0) {
				amount = BigDecimal.ZERO;
			}
			if (FeeUtil.getAmountValueWithZero(contractFee.getWrappedTrstChrg()) != null) {
				amount = amount.subtract(FeeUtil.getAmountValueWithZero(contractFee.getWrappedTrstChrg()));
			}
			if (contractClass != null && contractClass.isClassZero() && !FeeUtil.isAmountEqualToZero(tpaForumComp)) {
				amount = amount.subtract(tpaForumComp);
			}
		}
		return amount;
	}
	
	/**
	 * This is used to add the recordkeeping charges deducted.
	 */
	private static void generateRecordKeepingChargesDeductedFee(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, BigDecimal standardSsfRecordKeepingAB,
			List<ContractFeeDetail> subComponentSectionA, BigDecimal recordkeepingFee,
			boolean isPreAlignmentForContractCosts, BigDecimal tpaForumComp, boolean preClassZeroPhaseTwo) {
		// The deducted bucket is created only when there is a base asset deducted charge or a
		// positive annualized deducted participant fee. Otherwise section A has no
		// RECORD_KEEPKING_CHARGES_DEDUCTED child, which generateRecordKeepingFeeBilled checks for.
		BigDecimal annualizedPptFeeDeducted = getAnnualizedPptFeeDeducted(contractFee, contractDetails);
		BigDecimal baseAssetChargeDeductedFee = calculateBaseAssetChargeAmount(contractFee.getBaseAssetChargeDeductedFee(),contractFee,contractDetails.isPinpointContract(),contractDetails.getContractClass(),tpaForumComp);
		BigDecimal marketValueAmount = FeeUtil.getAmountValue(contractFee.getMarketValueFee());
		BigDecimal dioDiscountAmount = FeeUtil.getAmountValueWithZero(contractFee.getCreditsToParticipant());
		
		List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
		List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
		if (baseAssetChargeDeductedFee != null || annualizedPptFeeDeducted != null) {
			if (baseAssetChargeDeductedFee != null) {
				// A base charge of zero or less adds no line. The market value equalizer and DIO
				// discount below are still considered, because the charge itself is non-null.
				if (FeeUtil.isAmountGreaterThanZero(baseAssetChargeDeductedFee)) {
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.BASE_ASSET_CHARGE.getCode(), baseAssetChargeDeductedFee, null,
							PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
				// Market value equalizer
				if(marketValueAmount!=null && isPreAlignmentForContractCosts)
				{
					// The market value equalizer is added to the components only, with no recorded
					// copy, and only before the contract-cost alignment date.
					subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode(),marketValueAmount,null,null));
				}
				// After alignment, the DIO discount is shown as a negative line. The recovery
				// method is passed to the recorded copy rather than to the line itself.
				if (dioDiscountAmount != null && !isPreAlignmentForContractCosts)
				{
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.DIO_DISCOUNT.getCode(), dioDiscountAmount.negate(), null,
							null),
							subComponentFees, recordedFees, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), ContractFeeDetailType.DETAIL);
				}
			}
			// Before class zero phase two, only a positive participant fee rate is listed. In
			// phase two, the annualized participant fee is listed instead, with any positive
			// monthly dollar fee as its child, followed by the record keeping fee percentage when
			// one exists.
			if (!preClassZeroPhaseTwo) {
				BigDecimal partFeeRateDeducted = BigDecimal.ZERO;
				if (contractFee.getPptFeeRateBasedDeducted() != null
						&& contractFee.getPptFeeRateBasedDeducted().getAmountValue().floatValue() > 0) {
					partFeeRateDeducted = contractFee.getPptFeeRateBasedDeducted().getAmountValue();
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.PARTICIPANT_FEE_RATE.getCode(), partFeeRateDeducted, null,
							PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			} else {
				if (annualizedPptFeeDeducted != null) {
					List<ContractFeeDetail> subComponent = new ArrayList<ContractFeeDetail>();
					List<ContractFeeDetail> subRecordComponent = new ArrayList<ContractFeeDetail>();
					BigDecimal pptFeeDollar = FeeUtil.getAmountValue(contractFee.getPptFeeDollarDeducted());
					if (pptFeeDollar != null && FeeUtil.isAmountGreaterThanZero(pptFeeDollar)) {
						loadAndRecordContractFeeDetails(
								new ContractFeeDetail(ContractFeeCodes.PARTICIPANT_FEE_DOLLAR.getCode(),
										pptFeeDollar, null, ""),
								subComponent, subRecordComponent, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), ContractFeeDetailType.DETAIL);
					}
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode(),
									annualizedPptFeeDeducted, subComponent,
									PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), subRecordComponent),
							subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
				if (recordkeepingFee != null) {
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.RECORD_KEEPING_FEE_DEDUCTED.getCode(),
									recordkeepingFee, null, ""),
							subComponentFees, recordedFees, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), ContractFeeDetailType.DETAIL);
				}
			}
			//For Estimated Cost of Record Keeping
			subComponentSectionA.add(new ContractFeeDetail(ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED.getCode(),
					null, subComponentFees, null, recordedFees) {
				// Summed like section A. A bucket whose children were all skipped still exists and
				// totals zero.
				@Override
				public BigDecimal getAmountValue() {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue());
					}
					return sum;
				}

				@Override
				public BigDecimal getAmountValue(int scale) {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue(scale));
					}
					sum = sum.setScale(scale, RoundingMode.HALF_UP);
					return sum;
				}
			});
		}
	}

	/**
	 * This is used to add the Record keeping Charges Billed 
	 */
	private static void generateRecordKeepingChargesBilledFee(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, BigDecimal standardSsfRecordKeepingAB,
			List<ContractFeeDetail> subComponentSectionA, boolean isPreAlignmentForContractCosts,
			BigDecimal tpaForumComp, boolean preClassZeroPhaseTwo) {
		// Mirrors the deducted builder with billed amounts and the BILLED_TO_CLIENT payment type.
		// It has no DIO discount line, which goes to the adjustment bucket instead, and no record
		// keeping fee line.
		BigDecimal annualizedPptFeeBilled = getAnnualizedPptFeeBilled(contractFee, contractDetails);
		BigDecimal baseAssetChargeBilledFee = calculateBaseAssetChargeAmount(contractFee.getBaseAssetChargeBilledFee(),contractFee,contractDetails.isPinpointContract(),contractDetails.getContractClass(),tpaForumComp);
		BigDecimal marketValueAmount = FeeUtil.getAmountValue(contractFee.getMarketValueFee());
		if (baseAssetChargeBilledFee != null || annualizedPptFeeBilled != null) {
			List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
			List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
			if (baseAssetChargeBilledFee != null) {
				if (FeeUtil.isAmountGreaterThanZero(baseAssetChargeBilledFee)) {
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.BASE_ASSET_CHARGE.getCode(), baseAssetChargeBilledFee, null,
							PaymentTypes.BILLED_TO_CLIENT.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
				// Market value equalizer
				if(marketValueAmount!=null && isPreAlignmentForContractCosts)
				{
					subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode(),marketValueAmount,null,null));
				}
			}
			if (!preClassZeroPhaseTwo) {
				BigDecimal partFeeRateBilled = BigDecimal.ZERO;
				if (contractFee.getPptFeeRateBasedBilled() != null
						&& contractFee.getPptFeeRateBasedBilled().getAmountValue().floatValue() > 0) {
					partFeeRateBilled = contractFee.getPptFeeRateBasedBilled().getAmountValue();
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.PARTICIPANT_FEE_RATE.getCode(), partFeeRateBilled, null,
							PaymentTypes.BILLED_TO_CLIENT.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			} else {
				if (annualizedPptFeeBilled != null) {
					List<ContractFeeDetail> subComponent = new ArrayList<ContractFeeDetail>();
					List<ContractFeeDetail> subRecordComponent = new ArrayList<ContractFeeDetail>();
					BigDecimal pptFeeDollar = FeeUtil.getAmountValue(contractFee.getPptFeeDollarBilled());
					if (pptFeeDollar != null && FeeUtil.isAmountGreaterThanZero(pptFeeDollar)) {
						loadAndRecordContractFeeDetails(
								new ContractFeeDetail(ContractFeeCodes.PARTICIPANT_FEE_DOLLAR.getCode(),
										pptFeeDollar, null, ""),
								subComponent, subRecordComponent, PaymentTypes.BILLED_TO_CLIENT.getCode(), ContractFeeDetailType.DETAIL);
					}
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode(),
									annualizedPptFeeBilled, subComponent,
									PaymentTypes.BILLED_TO_CLIENT.getCode(), subRecordComponent),
							subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			}
			// For Estimated Cost of Record Keeping
			subComponentSectionA.add(new ContractFeeDetail(ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED.getCode(),
					null, subComponentFees, null, recordedFees) {
				@Override
				public BigDecimal getAmountValue() {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue());
					}
					return sum;
				}

				@Override
				public BigDecimal getAmountValue(int scale) {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue(scale));
					}
					sum = sum.setScale(scale, RoundingMode.HALF_UP);
					return sum;
				}
			});
		}
	}

	/**
	 * Pinpoint version of the deducted bucket. While the base asset deducted charge is non-null,
	 * it can list the base asset charge, the SEND service fee, the market value equalizer and the
	 * wrapped broker cost, and it always lists the negated JHA wrapped PERA and pinpoint credits.
	 * The participant fee lines follow the same rules as in the non-pinpoint builder.
	 */
	private static void pinpointRecordKeepingChargesDeductedFee(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, BigDecimal standardSsfRecordKeepingAB,
			List<ContractFeeDetail> subComponentSectionA, BigDecimal recordkeepingFee,
			boolean isPreAlignmentForContractCosts, BigDecimal tpaForumComp, Date effectiveDate,
			boolean preClassZeroPhaseTwo, ContractRecordKeepingChargesUtility utility) throws SystemException {

		BigDecimal annualizedPptFeeDeducted = getAnnualizedPptFeeDeducted(contractFee, contractDetails);
		BigDecimal baseAssetChargeDeductedFee = calculateBaseAssetChargeAmount(contractFee.getBaseAssetChargeDeductedFee(),contractFee,contractDetails.isPinpointContract(),contractDetails.getContractClass(),tpaForumComp);
		BigDecimal marketValueAmount = FeeUtil.getAmountValue(contractFee.getMarketValueFee());
		
		List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
		List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
		if (baseAssetChargeDeductedFee != null || annualizedPptFeeDeducted != null) {
			if (baseAssetChargeDeductedFee != null) {
				if (FeeUtil.isAmountGreaterThanZero(baseAssetChargeDeductedFee)) {
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.BASE_ASSET_CHARGE.getCode(), baseAssetChargeDeductedFee, null,
							PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
				// SEND Pinpoint Service Contract Fee
				Map<ContractFeeCodes, Object> feeMap = utility.getOtherContractFeeDetails();
				// The SEND fee is listed only when the other-fee map holds WR as the service
				// indicator and Y as the selection flag. Its amount is cast from the map and goes
				// into the components without a recorded copy.
				final String SENDServiceIndicator = (String) feeMap.get(ContractFeeCodes.SERVICE_INDICATOR);
				final String isSENDServiceSelected = (String) feeMap.get(ContractFeeCodes.SEND_SERVICE_SELECTED);
				if (StringUtils.equals(SENDServiceIndicator, "WR") && StringUtils.equals("Y", isSENDServiceSelected)) {
					final BigDecimal SENDServiceContractFee = (BigDecimal) feeMap
							.get(ContractFeeCodes.SEND_SERVICE_CONTRACT_FEE);
					subComponentFees.add(new ContractFeeDetail(
							ContractFeeCodes.SEND_SERVICE_CONTRACT_FEE.getCode(), SENDServiceContractFee, null, null));
				}
				// Market value equalizer
				if(marketValueAmount!=null && isPreAlignmentForContractCosts)
				{
					subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode(),marketValueAmount,null,null));
				}
					
				// JH Wrapped Broker Cost
				if (isPreAlignmentForContractCosts && StringUtils.equals(contractDetails.getPricingOptionCode(), "WR")) {
					// Listed before alignment for pricing option WR. A missing broker charge
					// becomes zero, so the line is still present.
					BigDecimal jhWrappedBrokerCost = contractFee.getBrokerChargesWrapped() == null ? BigDecimal.valueOf(0)
							: contractFee.getBrokerChargesWrapped().getAmountValue();
					// For Estimated Cost of Record Keeping
					subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.JH_WRAPPED_BROKER_COST.getCode(),
							jhWrappedBrokerCost, null, ""));
				}
				// JHA Wrapped PERA
				BigDecimal jhaWrappedPERA =contractFee.getJhaWrappedPera()== null ? BigDecimal.valueOf(0) : 
					contractFee.getJhaWrappedPera().getAmountValue();
				// Always added in this branch, as zero when the fee is absent, and negated so it
				// lowers the bucket total; for example, 0.03 appears as -0.03.
				loadAndRecordContractFeeDetails(
						new ContractFeeDetail(ContractFeeCodes.JHA_WRAPPED_PERA.getCode(), jhaWrappedPERA.negate(), null,
								""),
						subComponentFees, recordedFees, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), ContractFeeDetailType.DETAIL);
				
				// Pinpoint credits
				BigDecimal pinpointCredits = contractFee.getPinpointCredits() == null ? BigDecimal.valueOf(0) : contractFee.getPinpointCredits()
						.getAmountValue();
				// Negated like the PERA line. When no billed base asset charge exists, the XML
				// section looks for PINPOINT_CREDITS recorded under the deducted recovery method,
				// which this copy is given.
				loadAndRecordContractFeeDetails(
						new ContractFeeDetail(ContractFeeCodes.PINPOINT_CREDITS.getCode(), pinpointCredits.negate(), null,
								""),
						subComponentFees, recordedFees, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), ContractFeeDetailType.DETAIL);
				
			}
			if (!preClassZeroPhaseTwo) {
				BigDecimal partFeeRateDeducted = BigDecimal.ZERO;
				if (contractFee.getPptFeeRateBasedDeducted() != null
						&& contractFee.getPptFeeRateBasedDeducted().getAmountValue().floatValue() > 0) {
					partFeeRateDeducted = contractFee.getPptFeeRateBasedDeducted().getAmountValue();
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.PARTICIPANT_FEE_RATE.getCode(), partFeeRateDeducted, null,
							PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			} else {
				if (annualizedPptFeeDeducted != null) {
					List<ContractFeeDetail> subComponent = new ArrayList<ContractFeeDetail>();
					List<ContractFeeDetail> subRecordComponent = new ArrayList<ContractFeeDetail>();
					BigDecimal pptFeeDollar = FeeUtil.getAmountValue(contractFee.getPptFeeDollarDeducted());
					if (pptFeeDollar != null && FeeUtil.isAmountGreaterThanZero(pptFeeDollar)) {
						loadAndRecordContractFeeDetails(
								new ContractFeeDetail(ContractFeeCodes.PARTICIPANT_FEE_DOLLAR.getCode(),
										pptFeeDollar, null, ""),
								subComponent, subRecordComponent, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), ContractFeeDetailType.DETAIL);
					}
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode(),
									annualizedPptFeeDeducted, subComponent,
									PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), subRecordComponent),
							subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
				if (recordkeepingFee != null) {
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.RECORD_KEEPING_FEE_DEDUCTED.getCode(),
									recordkeepingFee, null, ""),
							subComponentFees, recordedFees, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(), ContractFeeDetailType.DETAIL);
				}
			}
			// For Estimated Cost of Record Keeping
			subComponentSectionA.add(new ContractFeeDetail(ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED.getCode(),
					null, subComponentFees, null, recordedFees) {
				@Override
				public BigDecimal getAmountValue() {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue());
					}
					return sum;
				}

				@Override
				public BigDecimal getAmountValue(int scale) {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue(scale));
					}
					sum = sum.setScale(scale, RoundingMode.HALF_UP);
					return sum;
				}
			});
		}
	}

	/**
	 * Pinpoint billed bucket. It holds the base asset charge when positive, the market value
	 * equalizer and wrapped broker cost before alignment (the latter for pricing option WR only),
	 * and the participant fee lines. The PERA, credit and SEND lines for billed charges go to
	 * pinpointAdjRecordKeepingChargesBilledFee instead.
	 */
	private static void pinpointRecordKeepingChargesBilledFee(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, BigDecimal standardSsfRecordKeepingAB,
			List<ContractFeeDetail> subComponentSectionA, boolean isPreAlignmentForContractCosts,
			BigDecimal tpaForumComp, Date effectiveDate, boolean preClassZeroPhaseTwo) throws SystemException {

		BigDecimal annualizedPptFeeBilled = getAnnualizedPptFeeBilled(contractFee, contractDetails);
		BigDecimal baseAssetChargeBilledFee = calculateBaseAssetChargeAmount(contractFee.getBaseAssetChargeBilledFee(),contractFee,contractDetails.isPinpointContract(),contractDetails.getContractClass(),tpaForumComp);
		BigDecimal marketValueAmount = FeeUtil.getAmountValue(contractFee.getMarketValueFee());
		
		// Record Keeping Charges Billed
		if (baseAssetChargeBilledFee != null || annualizedPptFeeBilled != null) {
			List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
			List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
			if (baseAssetChargeBilledFee != null) {
				if (FeeUtil.isAmountGreaterThanZero(baseAssetChargeBilledFee)) {
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.BASE_ASSET_CHARGE.getCode(), baseAssetChargeBilledFee, null,
							PaymentTypes.BILLED_TO_CLIENT.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
				// Market value equalizer
				if(marketValueAmount!=null && isPreAlignmentForContractCosts)
				{
					subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode(),marketValueAmount,null,null));
				}
				
				// JH Wrapped Broker Cost
				if (StringUtils.equals(contractDetails.getPricingOptionCode(), "WR") && isPreAlignmentForContractCosts) {
					BigDecimal jhWrappedBrokerCost = contractFee.getBrokerChargesWrapped() == null ? BigDecimal.valueOf(0)
							: contractFee.getBrokerChargesWrapped().getAmountValue();
					// For Estimated Cost of Record Keeping
    				subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.JH_WRAPPED_BROKER_COST.getCode(),
							jhWrappedBrokerCost, null, ""));
				}
			}
			if (!preClassZeroPhaseTwo) {
				BigDecimal partFeeRateBilled = BigDecimal.ZERO;
				if (contractFee.getPptFeeRateBasedBilled() != null
						&& contractFee.getPptFeeRateBasedBilled().getAmountValue().floatValue() > 0) {
					partFeeRateBilled = contractFee.getPptFeeRateBasedBilled().getAmountValue();
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.PARTICIPANT_FEE_RATE.getCode(), partFeeRateBilled, null,
							PaymentTypes.BILLED_TO_CLIENT.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			} else {
				if (annualizedPptFeeBilled != null) {
					List<ContractFeeDetail> subComponent = new ArrayList<ContractFeeDetail>();
					List<ContractFeeDetail> subRecordComponent = new ArrayList<ContractFeeDetail>();
					BigDecimal pptFeeDollar = FeeUtil.getAmountValue(contractFee.getPptFeeDollarBilled());
					if (pptFeeDollar != null && FeeUtil.isAmountGreaterThanZero(pptFeeDollar)) {
						loadAndRecordContractFeeDetails(
								new ContractFeeDetail(ContractFeeCodes.PARTICIPANT_FEE_DOLLAR.getCode(),
										pptFeeDollar, null, ""),
								subComponent, subRecordComponent, PaymentTypes.BILLED_TO_CLIENT.getCode(), ContractFeeDetailType.DETAIL);
					}
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode(),
									annualizedPptFeeBilled, subComponent,
									PaymentTypes.BILLED_TO_CLIENT.getCode(), subRecordComponent),
							subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			}
			subComponentSectionA.add(new ContractFeeDetail(ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED.getCode(),
					null, subComponentFees, null, recordedFees) {
				@Override
				public BigDecimal getAmountValue() {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue());
					}
					return sum;
				}

				@Override
				public BigDecimal getAmountValue(int scale) {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue(scale));
					}
					sum = sum.setScale(scale, RoundingMode.HALF_UP);
					return sum;
				}
			});
		}
	}
/**
 * Adjustment Record keeping charges billed
 */
	private static void generateAdjRecordKeepingChargesBilledFee(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, List<ContractFeeDetail> subComponentSectionA,
			boolean isPreAlignmentForContractCosts, BigDecimal tpaForumComp) {
		// The adjustment bucket is always appended to section A, even when empty, so every
		// non-pinpoint contract has a RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT child. It gets a
		// negative DIO discount only after alignment, and only when a billed base asset charge
		// exists.
		List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
		List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
		if(!isPreAlignmentForContractCosts)
		{
		BigDecimal baseAssetChargeBilledFee = calculateBaseAssetChargeAmount(contractFee.getBaseAssetChargeBilledFee(),contractFee,contractDetails.isPinpointContract(),contractDetails.getContractClass(),tpaForumComp);
		if (baseAssetChargeBilledFee != null) {
				BigDecimal dioDiscountAmount = FeeUtil.getAmountValueWithZero(contractFee.getCreditsToParticipant());
				// The recorded copy is given BILLED_TO_CLIENT as its recovery method. That is the
				// method the XML section uses for its DIO_DISCOUNT lookup when a billed base asset
				// charge exists.
				if (dioDiscountAmount != null) {
					loadAndRecordContractFeeDetails(new ContractFeeDetail(
							ContractFeeCodes.DIO_DISCOUNT.getCode(), dioDiscountAmount.negate(), null,
							null),
							subComponentFees, recordedFees, PaymentTypes.BILLED_TO_CLIENT.getCode(), ContractFeeDetailType.DETAIL);

				}
		}
		subComponentSectionA.add(new ContractFeeDetail(
				ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT.getCode(), null, subComponentFees,
				null, recordedFees) {
			@Override
			public BigDecimal getAmountValue() {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue());
				}
				return sum;
			}
			@Override
			public BigDecimal getAmountValue(int scale) {
				BigDecimal sum = new BigDecimal(0);
				for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
					sum = sum.add(contractFeeDetail.getAmountValue(scale));
				}
				sum = sum.setScale(scale, RoundingMode.HALF_UP);
				return sum;

			}

		});
	}
}
	/**
	 * Adjusted Record Keeping Charges - Pinpoint Contract
	 * @throws SystemException
	 */
	private static void pinpointAdjRecordKeepingChargesBilledFee(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, BigDecimal standardSsfRecordKeepingAB,
			List<ContractFeeDetail> subComponentSectionA, BigDecimal tpaForumComp, boolean preClassZeroPhaseTwo, ContractRecordKeepingChargesUtility utility) throws SystemException {

		// Built only when a billed base asset charge exists. It lists the negated JHA wrapped PERA
		// and pinpoint credits, and any negative base asset charge left by
		// calculateBaseAssetChargeAmount, since a positive one went to the billed bucket. It also
		// lists the SEND fee under the same map conditions as the deducted bucket.
		BigDecimal baseAssetChargeBilledFee = calculateBaseAssetChargeAmount(contractFee.getBaseAssetChargeBilledFee(),contractFee,contractDetails.isPinpointContract(),contractDetails.getContractClass(),tpaForumComp);

		// Adjusted Record Keeping Charges - Billed
		if (baseAssetChargeBilledFee != null) {
			List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
			List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
			BigDecimal jhaWrappedPERA =contractFee.getJhaWrappedPera()== null ? BigDecimal.valueOf(0) : contractFee.getJhaWrappedPera().getAmountValue();
			loadAndRecordContractFeeDetails(
					new ContractFeeDetail(ContractFeeCodes.JHA_WRAPPED_PERA.getCode(), jhaWrappedPERA.negate(), null,null),
					subComponentFees, recordedFees, PaymentTypes.BILLED_TO_CLIENT.getCode(), ContractFeeDetailType.DETAIL);

			BigDecimal pinpointCredits = contractFee.getPinpointCredits() == null ? BigDecimal.valueOf(0) : contractFee.getPinpointCredits().getAmountValue();
			loadAndRecordContractFeeDetails(
					new ContractFeeDetail(ContractFeeCodes.PINPOINT_CREDITS.getCode(), pinpointCredits.negate(), null, null),
					subComponentFees, recordedFees, PaymentTypes.BILLED_TO_CLIENT.getCode(), ContractFeeDetailType.DETAIL);
			
			// Only the negative case is listed here, and the billed bucket lists the charge only
			// when it is above zero, so a charge of exactly zero appears in neither.
			if (baseAssetChargeBilledFee != null && baseAssetChargeBilledFee.signum() == -1) {
				loadAndRecordContractFeeDetails(new ContractFeeDetail(
						ContractFeeCodes.BASE_ASSET_CHARGE.getCode(), baseAssetChargeBilledFee, null,
						PaymentTypes.BILLED_TO_CLIENT.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
			}
			final Map<ContractFeeCodes, Object> feeMap = utility.getOtherContractFeeDetails();
			final String SENDServiceIndicator = (String) feeMap.get(ContractFeeCodes.SERVICE_INDICATOR);
			final String isSENDServiceSelected = (String) feeMap.get(ContractFeeCodes.SEND_SERVICE_SELECTED);
			if(StringUtils.equals(SENDServiceIndicator, "WR") && StringUtils.equals("Y", isSENDServiceSelected)) {
				final BigDecimal SENDServiceContractFee = (BigDecimal) feeMap.get(ContractFeeCodes.SEND_SERVICE_CONTRACT_FEE);
				subComponentFees.add(new ContractFeeDetail(ContractFeeCodes.SEND_SERVICE_CONTRACT_FEE.getCode(),
						SENDServiceContractFee, null, null));
			}
			
			subComponentSectionA.add(new ContractFeeDetail(
					ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT.getCode(), null, subComponentFees,
					null, recordedFees) {
				@Override
				public BigDecimal getAmountValue() {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue());
					}
					return sum;
				}

				@Override
				public BigDecimal getAmountValue(int scale) {
					BigDecimal sum = new BigDecimal(0);
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue(scale));
					}
					sum = sum.setScale(scale, RoundingMode.HALF_UP);
					return sum;
				}
			});
		}
	}
    
	/**
	 * Turns the per-statement fee into an annual percentage of assets: fee times statement
	 * frequency times participants, divided by assets at six decimals, times 100. Example: 2.00
	 * times 4 statements times 100 participants is 800, and 800 / 400000 = 0.002000, giving
	 * 0.200000. The line is added only for non defined-benefit contracts with a positive result
	 * and positive assets.
	 */
	private static void generateAnnualizedPptStmtFee(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, List<ContractFeeDetail> subComponentSectionA) {
		FeeDetail dtlPptStmtFee = contractFee.getDetailedPptStatementFee();

		BigDecimal annualizedlPptStmtFee = new BigDecimal(0);

		if (dtlPptStmtFee != null) {
			String stmtFreq = contractDetails.getStmtFrequency();
			int numberOfPpt = contractDetails.getNumberOfParticipants();
			BigDecimal contractAssets = contractDetails.getContractAssets();

			// A frequency that is empty or not all digits leaves the fee at zero, so no line is
			// added.
			if (StringUtils.isNotEmpty(stmtFreq) & StringUtils.isNumeric(stmtFreq)) {
				annualizedlPptStmtFee = dtlPptStmtFee.getAmountValue().multiply(new BigDecimal(stmtFreq))
						.multiply(new BigDecimal(numberOfPpt));

				if (FeeUtil.isAmountGreaterThanZero(contractAssets)) {
					annualizedlPptStmtFee = annualizedlPptStmtFee.divide(contractAssets, 6, RoundingMode.HALF_UP);
					annualizedlPptStmtFee = annualizedlPptStmtFee.multiply(new BigDecimal(100));
				} else {
					annualizedlPptStmtFee = new BigDecimal(0);
				}
			}
		}
		boolean isDefinedBenefit = contractDetails.isDefinedBenefitContract();

		if (!isDefinedBenefit && dtlPptStmtFee != null && FeeUtil.isAmountGreaterThanZero(annualizedlPptStmtFee)
				&& FeeUtil.isAmountGreaterThanZero(contractDetails.getContractAssets())) {
			subComponentSectionA.add(new ContractFeeDetail(ContractFeeCodes.ANNUALIZED_DETAIL_STMNT_FEE.getCode(),
					annualizedlPptStmtFee, null, dtlPptStmtFee.getPaymentType()));
		}

	}

	/**
	 * Adds the credit as a negative amount so that it lowers the section total. No line is added
	 * when the credit is not greater than zero. Section A passes no rounding, and section B passes
	 * its strategy.
	 */
	private static void generatePriceCreditFee(BigDecimal priceCredit, List<ContractFeeDetail> subComponentSection,
			RevenueToPlanCostsRoundingStrategy rounding) {
		// Adds the price credit, if any, as a negative component
		if (FeeUtil.isAmountGreaterThanZero(priceCredit)) {
			if (rounding != null) {
				priceCredit = rounding.round(priceCredit);
			}
			subComponentSection.add(new ContractFeeDetail(ContractFeeCodes.PRICE_CREDIT.getCode(),
					priceCredit.negate(), null, null));
		}
	}

	/**
	 * Annual deducted participant fee as a percentage of assets: (monthly dollar fee plus offset)
	 * times participants times 12, divided by assets at six decimals, times 100, plus the
	 * rate-based deducted fee when present. Example: 5 + 0 with 100 participants is 6000, and 6000
	 * / 1200000 = 0.005000, so 0.500000. Non-positive assets turn the dollar part into zero, and a
	 * non-positive total returns null so that callers can skip the bucket.
	 */
	private static BigDecimal getAnnualizedPptFeeDeducted(ContractFeeTransformer contractFee,
			ContractDetails contractDetails) {
		BigDecimal annualizedPptFeeDeducted = new BigDecimal(0);
		FeeDetail pptFeeDollarDeducted = contractFee.getPptFeeDollarDeducted();
		int numberOfPpt = contractDetails.getNumberOfParticipants();
		BigDecimal contractAssets = contractDetails.getContractAssets();
		if (pptFeeDollarDeducted != null) {
			annualizedPptFeeDeducted = annualizedPptFeeDeducted.add(pptFeeDollarDeducted.getAmountValue());
			FeeDetail pptFeeOffset = contractFee.getPptFeeOffset();
			if (pptFeeOffset != null) {
				annualizedPptFeeDeducted = annualizedPptFeeDeducted.add(pptFeeOffset.getAmountValue());
			}
			// The offset is added before scaling, so a negative offset reduces the fee for every
			// participant.
			annualizedPptFeeDeducted = annualizedPptFeeDeducted.multiply(new BigDecimal(numberOfPpt))
					.multiply(new BigDecimal(12));
			if (FeeUtil.isAmountGreaterThanZero(contractAssets)) {
				annualizedPptFeeDeducted = annualizedPptFeeDeducted.divide(contractAssets, 6, RoundingMode.HALF_UP);
				annualizedPptFeeDeducted = annualizedPptFeeDeducted.multiply(new BigDecimal(100));
			} else {
				annualizedPptFeeDeducted = new BigDecimal(0);
			}
		}

		FeeDetail pptFeeRateBasedDeducted = contractFee.getPptFeeRateBasedDeducted();
		if (pptFeeRateBasedDeducted != null) {
			annualizedPptFeeDeducted = annualizedPptFeeDeducted.add(pptFeeRateBasedDeducted.getAmountValue());
		}

		if (FeeUtil.isAmountGreaterThanZero(annualizedPptFeeDeducted)) {
			return annualizedPptFeeDeducted;
		} else {
			return null;
		}
	}

	/**
	 * Same formula as the deducted version, using the billed dollar and rate-based fees. The
	 * offset is read from the same field in both, so it is applied to whichever dollar fee is
	 * present, or to both.
	 */
	private static BigDecimal getAnnualizedPptFeeBilled(ContractFeeTransformer contractFee,
			ContractDetails contractDetails) {
		BigDecimal annualizedPptFeeBilled = new BigDecimal(0);
		FeeDetail pptFeeDollarBilled = contractFee.getPptFeeDollarBilled();
		int numberOfPpt = contractDetails.getNumberOfParticipants();
		BigDecimal contractAssets = contractDetails.getContractAssets();
		if (pptFeeDollarBilled != null) {
			annualizedPptFeeBilled = annualizedPptFeeBilled.add(pptFeeDollarBilled.getAmountValue());
			FeeDetail pptFeeOffset = contractFee.getPptFeeOffset();
			if (pptFeeOffset != null) {
				annualizedPptFeeBilled = annualizedPptFeeBilled.add(pptFeeOffset.getAmountValue());
			}
			annualizedPptFeeBilled = annualizedPptFeeBilled.multiply(new BigDecimal(numberOfPpt))
					.multiply(new BigDecimal(12));
			if (FeeUtil.isAmountGreaterThanZero(contractAssets)) {
				annualizedPptFeeBilled = annualizedPptFeeBilled.divide(contractAssets, 6, RoundingMode.HALF_UP);
				annualizedPptFeeBilled = annualizedPptFeeBilled.multiply(new BigDecimal(100));
			} else {
				annualizedPptFeeBilled = new BigDecimal(0);
			}
		}

		FeeDetail pptFeeRateBasedBilled = contractFee.getPptFeeRateBasedBilled();
		if (pptFeeRateBasedBilled != null) {
			annualizedPptFeeBilled = annualizedPptFeeBilled.add(pptFeeRateBasedBilled.getAmountValue());
		}

		if (FeeUtil.isAmountGreaterThanZero(annualizedPptFeeBilled)) {
			return annualizedPptFeeBilled;
		} else {
			return null;
		}
	}

	/**
	 * Annual record keeping fee as a percentage of assets. Example: 2400 / 1200000 = 0.002000,
	 * times 100 gives 0.200000. A missing fee or non-positive assets give zero, and any
	 * non-positive result returns null.
	 */
	private static BigDecimal getRecordKeepingFee(ContractFeeTransformer contractFee, ContractDetails contractDetails) {
		FeeDetail recordKeepingFee = contractFee.getRecordKeepingFee();
		BigDecimal contractAssets = contractDetails.getContractAssets();
		BigDecimal recordKeepingFeeValue = new BigDecimal(0);
		if (recordKeepingFee != null && FeeUtil.isAmountGreaterThanZero(contractAssets)) {
			recordKeepingFeeValue = recordKeepingFee.getAmountValue();
			recordKeepingFeeValue = recordKeepingFeeValue.divide(contractAssets, 6, RoundingMode.HALF_UP);
			recordKeepingFeeValue = recordKeepingFeeValue.multiply(new BigDecimal(100));
		}
		if (FeeUtil.isAmountGreaterThanZero(recordKeepingFeeValue)) {
			return recordKeepingFeeValue;
		} else {
			return null;
		}
	}

	/**
	 * Finds the deducted bucket by fee code. The standalone line it may add carries the
	 * DEDUCTED_FROM_PART_ACC payment type.
	 */
	private static void generateRecordKeepingFeeBilled(BigDecimal recordKeepingFee,
			List<ContractFeeDetail> subComponentSectionA) {
		if (recordKeepingFee != null) {
			// Find if RECORD_KEEPKING_CHARGES_DEDUCTED fee
			ContractFeeDetail recordKeepingChargesDeducted = null;
			for (ContractFeeDetail contractFeeDetail : subComponentSectionA) {
				if (contractFeeDetail.getFeeCode()
						.equals(ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED.getCode())) {
					recordKeepingChargesDeducted = contractFeeDetail;
					break;
				}
			}
			if (recordKeepingChargesDeducted == null) {
				subComponentSectionA.add(new ContractFeeDetail(ContractFeeCodes.RECORD_KEEPING_FEE.getCode(),
						recordKeepingFee, null, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()));
			}
		}
	}

	/**
	 * Adds the rounded embedded asset charge only when the fee and its amount are both present. It
	 * is not negated, unlike the TPA forum and price credit lines.
	 */
	private static void genearateEmbeddedAssetCharge(ContractFeeTransformer contractFee,
			List<ContractFeeDetail> subComponentSectionB, RevenueToPlanCostsRoundingStrategy rounding) {
		final FeeDetail embeddedAssetCharge = contractFee.getEmbeddedAssetCharge();
		if (embeddedAssetCharge != null && embeddedAssetCharge.getAmountValue() != null) {
			subComponentSectionB.add(new ContractFeeDetail(ContractFeeCodes.EMBEDDED_ASSET_CHARGE.getCode(),
					rounding.round(embeddedAssetCharge.getAmountValue()), null, null));
		}
	}

	/**
	 * Bundled contracts get a zero TPA forum line rather than none, so the line is always present
	 * when this is called. Otherwise the rounded compensation is negated.
	 */
	private static void generateNegatedTpaForumCompensation(BigDecimal tpaForumComp, boolean isBundledContract, 
			List<ContractFeeDetail> subComponentSectionB) {
		subComponentSectionB
				.add(new ContractFeeDetail(ContractFeeCodes.TPA_FORUM_COMPENSATION.getCode(),
						isBundledContract ? BigDecimal.ZERO : tpaForumComp.negate(),
						null, null));
	}

	/**
	 * Pairs a component with its recorded counterpart. The component list receives the given
	 * object, and the recorded list receives a clone made with the supplied recovery method and
	 * detail type. Lines added with a plain add, such as the market value equalizer in the billed
	 * and deducted buckets, have no recorded copy in their bucket.
	 */
	private static void loadAndRecordContractFeeDetails(ContractFeeDetail contractfeeDetail,
			List<ContractFeeDetail> componentFeeList, List<ContractFeeDetail> recordedFeeList, String recoverMethod,
			ContractFeeDetailType componentType) {
		componentFeeList.add(contractfeeDetail);
		recordedFeeList.add(contractfeeDetail.cloneObject(recoverMethod, componentType));
	}
	
	/**
	 * The AMC assumption is the sum of the rounded average AMC and the rounded average URU, each
	 * taken as zero when null. Example: 0.12 and 0.03 give 0.15.
	 */
	private static void generateAMCAssumption(BigDecimal avgAMC, BigDecimal avgURU, BigDecimal avgFundRevenue, ContractClass contractClass,
			List<ContractFeeDetail> subComponentSection) {
		BigDecimal amcAssumption = ((BigDecimal)ObjectUtils.defaultIfNull(avgAMC, BigDecimal.ZERO)).add((BigDecimal)ObjectUtils.defaultIfNull(avgURU, BigDecimal.ZERO));
		if (amcAssumption != null) {
			subComponentSection.add(new ContractFeeDetail(ContractFeeCodes.AVG_AMC.getCode(), amcAssumption, null, null));
		} else {
			subComponentSection
					.add(new ContractFeeDetail(ContractFeeCodes.AVG_AMC.getCode(), new BigDecimal(0), null, null));
		} 
	}	
	
	/**
	 * Lists dollar-based fees under DOLLAR_ESTIMATED_COST_FOR_JH_SERVICES: the monthly participant
	 * fees, the detailed statement fee, and the flat or conditional record keeping fee. The node's
	 * amount overrides always return zero, so the section adds nothing to totals, and its values
	 * are read only through its children and recorded fees.
	 */
	public static final ContractFeeDetail getDollarBasedSectionFees(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, int contractId, Date asOfDate,
			Map<ContractFeeCodes, Object> otherContractFeeDetails) throws SystemException {

		BigDecimal partFeeMonthlyDeducted = BigDecimal.ZERO;
		// Missing fees count as zero in the sums below. The same offset is applied to both the
		// deducted and the billed monthly fee.
		if (contractFee.getPptFeeDollarDeducted() != null) {
			partFeeMonthlyDeducted = contractFee.getPptFeeDollarDeducted().getAmountValue();
		}
		BigDecimal partFeeMonthlyOffset = BigDecimal.ZERO;
		if (contractFee.getPptFeeOffset() != null) {
			partFeeMonthlyOffset = contractFee.getPptFeeOffset().getAmountValue();
		}
		// ACR Flat Rate and Small Plan Fees 
		BigDecimal smallPlanPptFee = BigDecimal.ZERO;
		BigDecimal flatDollarFee = BigDecimal.ZERO;
		// A null map leaves both fees at zero. A map without an entry yields null, which the
		// checks below treat like a fee that is not positive.
		if (otherContractFeeDetails != null) {
			smallPlanPptFee = (BigDecimal) otherContractFeeDetails.get(ContractFeeCodes.SMALL_PLAN_PPT_FEE);
			flatDollarFee = (BigDecimal) otherContractFeeDetails.get(ContractFeeCodes.FLAT_DOLLAR_FEE);
		} 
		List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
		List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
		// A positive small plan participant fee replaces the deducted monthly participant fee.
		// Only when that fee is absent or not positive is the deducted fee plus offset listed,
		// floored at zero. Example: 5.00 with an offset of -7.00 is listed as 0.
		if (smallPlanPptFee != null && smallPlanPptFee.compareTo(BigDecimal.ZERO) > 0) {
			loadAndRecordContractFeeDetails(
					new ContractFeeDetail(ContractFeeCodes.SMALL_PLAN_PPT_FEE.getCode(), smallPlanPptFee, null,
							PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()),
					subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
		} else if (contractFee.getPptFeeDollarDeducted() != null) {
			loadAndRecordContractFeeDetails(
					new ContractFeeDetail(ContractFeeCodes.MONTHLY_PARTICIPANT_FEE.getCode(),
							(partFeeMonthlyDeducted.add(partFeeMonthlyOffset).floatValue() < 0 ? new BigDecimal(0)
									: partFeeMonthlyDeducted.add(partFeeMonthlyOffset)),
							null, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()),
					subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
		}
		BigDecimal partFeeMonthlyBilled = BigDecimal.ZERO;
		if (contractFee.getPptFeeDollarBilled() != null) {
			partFeeMonthlyBilled = contractFee.getPptFeeDollarBilled().getAmountValue();
		}
		// The billed monthly fee is listed regardless of the small plan fee, also with the shared
		// offset and a zero floor.
		if (contractFee.getPptFeeDollarBilled() != null) {
			loadAndRecordContractFeeDetails(
					new ContractFeeDetail(ContractFeeCodes.MONTHLY_PARTICIPANT_FEE.getCode(),
							(partFeeMonthlyBilled.add(partFeeMonthlyOffset).floatValue() < 0 ? new BigDecimal(0)
									: partFeeMonthlyBilled.add(partFeeMonthlyOffset)),
							null, PaymentTypes.BILLED_TO_CLIENT.getCode()),
					subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
		}

		// calculate dollar based detailed statement fee
		BigDecimal detailedParticipantStmtFee = BigDecimal.ZERO;
		BigDecimal feeFrequency = BigDecimal.ONE;
		String ContractStatementType = contractDetails.getContractStatementTypeBatchDate();
		// The detailed statement fee is computed only for statement type D. Example: with
		// frequency 12 the factor is 3, so 2.00 becomes 6.00; a null frequency keeps the factor at
		// 1.
		if (contractFee.getDetailedPptStatementFee() != null && StringUtils.equals(ContractStatementType.trim(), "D")
				&& contractFee.getDetailedPptStatementFee().getAmountValue() != null) {
			detailedParticipantStmtFee = contractFee.getDetailedPptStatementFee().getAmountValue();
			if (contractDetails.getStmtFrequency() != null) {
				feeFrequency = new BigDecimal(contractDetails.getStmtFrequency());
				feeFrequency = feeFrequency.divide(new BigDecimal(4)); // calculated
																		// at
																		// quarter
																		// level
			}
			detailedParticipantStmtFee = detailedParticipantStmtFee.multiply(feeFrequency);
		}
		if (contractFee.getDetailedPptStatementFee() != null && detailedParticipantStmtFee != BigDecimal.ZERO) {
			// The recovery method follows the statement fee's own payment type: deducted when it
			// matches DEDUCTED_FROM_PART_ACC, billed otherwise. Negative amounts are listed as 0.
			if (StringUtils.equals(contractFee.getDetailedPptStatementFee().getPaymentType(),
					PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode())) {
				loadAndRecordContractFeeDetails(
						new ContractFeeDetail(ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL.getCode(),
								(detailedParticipantStmtFee.floatValue() < 0 ? new BigDecimal(0)
										: detailedParticipantStmtFee),
								null, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()),
						subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
			} else {
				loadAndRecordContractFeeDetails(
						new ContractFeeDetail(ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL.getCode(),
								(detailedParticipantStmtFee.floatValue() < 0 ? new BigDecimal(0)
										: detailedParticipantStmtFee),
								null, PaymentTypes.BILLED_TO_CLIENT.getCode()),
						subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
			}
		}
		// calculate monthly conditional record keeping fee
		BigDecimal conditionalRecordKeepingFee = BigDecimal.ZERO;
		if (contractFee.getRecordKeepingFee() != null) {
			// The monthly figure is the annual fee divided by 12 in float arithmetic, and the
			// BigDecimal is then built from that float. Example: 1200 gives 100.
			float conditionalRecordKeepingFeeMonthly = contractFee.getRecordKeepingFee().getAmountValue()
					.floatValue() / (float) 12;
			conditionalRecordKeepingFee = new BigDecimal(conditionalRecordKeepingFeeMonthly);
		}
		// A positive flat dollar fee from the map takes the place of the conditional record
		// keeping fee.
		if (flatDollarFee != null && flatDollarFee.compareTo(BigDecimal.ZERO) > 0) {
			loadAndRecordContractFeeDetails(
					new ContractFeeDetail(ContractFeeCodes.FLAT_DOLLAR_FEE.getCode(), flatDollarFee, null,
							PaymentTypes.EMPTY_SPACE.getCode()),
					subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
		} else if (contractFee.getRecordKeepingFee() != null && conditionalRecordKeepingFee != BigDecimal.ZERO) {
			loadAndRecordContractFeeDetails(new ContractFeeDetail(
					ContractFeeCodes.CONDITIONAL_RECORD_KEEPING_FEE_FINAL.getCode(), conditionalRecordKeepingFee,
					null, PaymentTypes.EMPTY_SPACE.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
		}

		return new ContractFeeDetail(
				ContractFeeCodes.DOLLAR_ESTIMATED_COST_FOR_JH_SERVICES.getCode(), null, subComponentFees,
				null, recordedFees) {
			@Override
			public BigDecimal getAmountValue() {
				BigDecimal sum = new BigDecimal(0);
				return sum;
			}

			@Override
			public BigDecimal getAmountValue(int scale) {
				BigDecimal sum = new BigDecimal(0);
				sum = sum.setScale(scale, RoundingMode.HALF_UP);
				return sum;
			}
		};
	}
	
	/**
	 * Builds the XML_BASED_ESTIMATED_PLAN_COSTS node from contract data and from fees already
	 * recorded on ecr. Its lines are fund net cost, third-party costs, market value equalizer,
	 * third-party services plus MVE, credits to participants, credits to fund plan services,
	 * excess revenue and dollar-based third-party services, each added with a recorded copy. Like
	 * the dollar section, the node's amount overrides return zero, so only the lines carry values.
	 */
	private static ContractFeeDetail getXMLBasedSectionFees(ContractFeeTransformer contractFee,
			ContractDetails contractDetails, EstimatedCostOfRecordKeeping ecr, int contractId,
			EstimatedCostOfRecordKeepingUtility ecrUtility, Date asOfDate, ContractRecordKeepingChargesUtility utility) throws SystemException {

		/*
		 * The recorded fees of the ECR, where details of its (sub)components
		 * are stored, are used below.
		 */
		List<ContractFeeDetail> subComponentFees = new ArrayList<ContractFeeDetail>();
		List<ContractFeeDetail> recordedFees = new ArrayList<ContractFeeDetail>();
		// The lookups below search this list for a fee code and recovery method and take the first
		// match. A missing code leaves the amount at zero.
		List<ContractFeeDetail> recordedEstimatedCostOfRKCharges = ecr.retrieveRecordedEstimatedCostOfRKChargesList();
		
		BigDecimal Zero=new BigDecimal("0.00");
		
		// Underlying fund net cost: FER rate less JH revenue, missing values as zero
		BigDecimal averageUnderlyingFundNetCost = ((BigDecimal)ObjectUtils.defaultIfNull(contractDetails.getUnroundedAverageFerRate(), BigDecimal.ZERO))
				.subtract((BigDecimal)ObjectUtils.defaultIfNull(contractDetails.getUnroundedAverageJhRevenue(), BigDecimal.ZERO));
		// Example: an FER of 0.60 and revenue of 0.25 give a net cost of 0.35, listed with the
		// EMPTY_SPACE payment type.
		loadAndRecordContractFeeDetails(new ContractFeeDetail(ContractFeeCodes.UNDERLAYING_FUNDNETCOST.getCode(), averageUnderlyingFundNetCost,
				null, PaymentTypes.EMPTY_SPACE.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
		
		BigDecimal jhServicesIncludedinERAmount = BigDecimal.ZERO;
		ContractFeeDetail jhServicesIncludedinER = getRecordedContractFeeDetail(
				ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
		if (jhServicesIncludedinER != null) {
			jhServicesIncludedinERAmount = jhServicesIncludedinER.getAmountValue();
		}

		BigDecimal contractCostsJHServicesAmount = BigDecimal.ZERO;
		ContractFeeDetail contractCostsJHServices = getRecordedContractFeeDetail(
				ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
		if (contractCostsJHServices != null) {
			contractCostsJHServicesAmount = contractCostsJHServices.getAmountValue();
		}
		
		BigDecimal jhservicesValue = BigDecimal.ZERO;
		// The JH services value adds the recorded totals of section B and section A.
		jhservicesValue = jhServicesIncludedinERAmount.add(contractCostsJHServicesAmount);
		
		BigDecimal thirdPartyServicesandMVE = BigDecimal.ZERO;
		
		BigDecimal revenueTowardsNonJhRKAmountValue = BigDecimal.ZERO;
		ContractFeeDetail revenueTowardsNonJhRK = getRecordedContractFeeDetail(
				ContractFeeCodes.REVENUE_TOWARDS_NON_JH_RK, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
		if (revenueTowardsNonJhRK != null) {
			revenueTowardsNonJhRKAmountValue = revenueTowardsNonJhRK.getAmountValue();
		}
				
		BigDecimal tpaFeesAmount = BigDecimal.ZERO;
		final FeeDetail tpaFees = contractFee.getTpaFees();
		if (tpaFees != null) {
			tpaFeesAmount = tpaFees.getAmountValue();
		}
	
		BigDecimal riaContractChargesAmount = BigDecimal.ZERO;
		// Pinpoint contracts take the RIA wrapped charge and others take the RIA contract charge.
		// The chosen amount is used both in third-party costs and in excess revenue.
		if (contractDetails.isPinpointContract()) {
			final FeeDetail riaWrappedCharges =contractFee.getRiaWrappedCharges();	
			if (riaWrappedCharges != null) {
				riaContractChargesAmount = riaWrappedCharges.getAmountValue();
			}
		} else {
			final FeeDetail riaContractCharges = contractFee.getRiaContractCharges();
			if (riaContractCharges != null) {
				riaContractChargesAmount = riaContractCharges.getAmountValue();
			}
		}
		// The flag named date is the class-zero-phase-two flag for asOfDate. It alone decides
		// whether the TPA per-participant fee is converted to a percentage below.
		boolean date = FeeUtil.isPreClassZeroPhaseTwo(asOfDate, utility);
				
		// TPA Per Participant Fees
		BigDecimal tpaPerPptFeesAmount= BigDecimal.ZERO;
		FeeDetail tpaPerPptFees = contractFee.getTpaServiceFees();
        if (tpaPerPptFees != null) {
			tpaPerPptFeesAmount = tpaPerPptFees.getAmountValue();
			// roundingValue raises a positive amount below one cent to 0.01 and leaves every other
			// amount as it is.
			tpaPerPptFeesAmount= roundingValue(tpaPerPptFeesAmount);
		}
		
		// TPA Service fees converted to per AV basis
		BigDecimal totalContractAssets= BigDecimal.ZERO;
		BigDecimal contractAssets =contractDetails.getContractAssets();
		if(contractAssets !=null)
		{
			totalContractAssets =contractAssets;
		}
		
		Integer totalNumberOfParticipants = 0;
		Integer numberOfParticipants = contractDetails.getNumberOfParticipants();
		if(numberOfParticipants !=null)
		{
			totalNumberOfParticipants =numberOfParticipants;
		}
		
		BigDecimal tpaServices = BigDecimal.ZERO;
		// Runs only when the flag is set and assets are positive: per-participant fee times 12
		// times participants, divided by assets at six decimals, times 100, rounded to cents.
		// Example: 3.00 times 12 times 100 is 3600, and 3600 / 1200000 = 0.003000, giving 0.30.
		if (date && totalContractAssets.compareTo(new BigDecimal(0))>0) {
			tpaServices = ( ((tpaPerPptFeesAmount.multiply(new BigDecimal(12)))
					.multiply(new BigDecimal(totalNumberOfParticipants)))
					.divide(totalContractAssets, 6, RoundingMode.HALF_UP)).multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);
			 tpaServices=roundingValue(tpaServices);
		}
		
        BigDecimal trusteeAssetChargeAmount = BigDecimal.ZERO;
		FeeDetail trusteeAssetCharge = contractFee.getTrusteeAssetCharge();
		if (trusteeAssetCharge != null) {
			trusteeAssetChargeAmount = trusteeAssetCharge.getAmountValue();
			trusteeAssetChargeAmount= roundingValue(trusteeAssetChargeAmount);
		}
		
		final FeeDetail totalBrokerCharge = contractFee.getTotalBrokerCharge();
		BigDecimal totalBrokerChargeAmount = BigDecimal.ZERO;
		if (totalBrokerCharge != null) {
			totalBrokerChargeAmount = totalBrokerCharge.getAmountValue();
		}
		
		final BigDecimal tpaForumComp = FeeUtil.getTpaForumCompensation(utility,
				contractDetails.isBundledContract());
		// True only for a non-null class zero contract. It decides whether TPA forum compensation
		// is added to the wrapped TPA charge.
		final boolean contractClass = contractDetails.getContractClass() != null && contractDetails.getContractClass().isClassZero();
		BigDecimal pinpointPeraAmount = BigDecimal.ZERO;
		final FeeDetail pera = contractFee.getPera();
		if (pera != null) {
			pinpointPeraAmount = pera.getAmountValue();
		}
		
		BigDecimal contractCostsThirdPartyServices = BigDecimal.ZERO;
		// Pinpoint third-party costs count the TPA, broker and RIA charges only for pricing option
		// WR, the trustee charge only for trustee indicator WR, and PERA only for pure adjustment
		// indicator WR, then add the converted TPA services. For class zero with WR, TPA forum
		// compensation is added to the TPA charge.
		if (contractDetails.isPinpointContract()) {			
			BigDecimal acrTPAChargesWrapped = BigDecimal.ZERO;
			if (StringUtils.equals(contractDetails.getPricingOptionCode(), "WR")) {
				acrTPAChargesWrapped = tpaFeesAmount;
				if (contractClass) {
					acrTPAChargesWrapped = tpaForumComp.add(acrTPAChargesWrapped);
				} else {
					acrTPAChargesWrapped.add(BigDecimal.ZERO);
				}
			} else {
				acrTPAChargesWrapped.add(BigDecimal.ZERO);
			}
			BigDecimal acrRIAChargesWrapped = BigDecimal.ZERO;
			if (StringUtils.equals(contractDetails.getPricingOptionCode(), "WR")) {
				acrRIAChargesWrapped = riaContractChargesAmount;
			}
		
			BigDecimal acrBrokerChargesWrapped = BigDecimal.ZERO;
			if (StringUtils.equals(contractDetails.getPricingOptionCode(), "WR")) {
				acrBrokerChargesWrapped = totalBrokerChargeAmount;
			} else {
				acrBrokerChargesWrapped.add(BigDecimal.ZERO);
			}
			
			// Example: TPA 0.05, broker 0.25 and RIA 0.10 sum to 0.40 at two decimals.
			// roundingValue changes only results strictly between 0 and 0.01.
			BigDecimal pinpointThirdPartyFees = ((acrTPAChargesWrapped.add(acrBrokerChargesWrapped)).add(acrRIAChargesWrapped))
					.setScale(2, RoundingMode.HALF_UP);
			pinpointThirdPartyFees=roundingValue(pinpointThirdPartyFees);
			BigDecimal pinpointTrusteeWrap = BigDecimal.ZERO;
			if (StringUtils.equals(contractDetails.getTrusteeFeeIndicator(), "WR")) {
				pinpointTrusteeWrap = trusteeAssetChargeAmount;
			} else {
				pinpointTrusteeWrap.add(BigDecimal.ZERO);
			}
			pinpointTrusteeWrap=roundingValue(pinpointTrusteeWrap.setScale(2, RoundingMode.HALF_UP));
			BigDecimal pinpointPera = BigDecimal.ZERO;
			if (StringUtils.equals(contractDetails.getPureJhAdjustmentIndicator(), "WR")) {
				pinpointPera = pinpointPeraAmount;
			} else {
				pinpointPera.add(BigDecimal.ZERO);
			}
			pinpointPera=roundingValue(pinpointPera.setScale(2, RoundingMode.HALF_UP));
			contractCostsThirdPartyServices = ((tpaServices.add(pinpointPera)).add(pinpointTrusteeWrap))
					.add(pinpointThirdPartyFees);
		} else {
			
			BigDecimal tpaServiceFeesAmount = BigDecimal.ZERO;
			FeeDetail tpaServiceFees = contractFee.getTpaServiceFees();
			if (tpaServiceFees != null) {
				tpaServiceFeesAmount = tpaServiceFees.getAmountValue();
			}
			

			BigDecimal brokerAssetBasedChargeAmount = BigDecimal.ZERO;
			FeeDetail brokerAssetBasedCharge = contractFee.getBrokerAssetBasedCharge();
			if (brokerAssetBasedCharge != null) {
				brokerAssetBasedChargeAmount = brokerAssetBasedCharge.getAmountValue();
			}
			BigDecimal brokerDebetBasedChargeAmount = BigDecimal.ZERO;
			FeeDetail brokerDebetBasedCharge = contractFee.getBrokerDebetBasedCharge();
			if (brokerDebetBasedCharge != null) {
				brokerDebetBasedChargeAmount = brokerDebetBasedCharge.getAmountValue();
			}
			
			
			// Non-pinpoint third-party fees add the TPA service, TPA, RIA contract and both broker
			// charges without checking any option code, round to cents, and raise sub-cent
			// positives to 0.01.
			BigDecimal nonPinpointThirdPartyFees = 	(((((tpaServiceFeesAmount.add(tpaFeesAmount)).add(riaContractChargesAmount))
					.add(brokerAssetBasedChargeAmount)).add(brokerDebetBasedChargeAmount))
							.setScale(2, RoundingMode.HALF_UP));
			nonPinpointThirdPartyFees=roundingValue(nonPinpointThirdPartyFees);
			
			BigDecimal nonPinpointTrusteeCharges = BigDecimal.ZERO;
			BigDecimal allXabAmount = BigDecimal.ZERO;
			final FeeDetail allXab = contractFee.getAllXab();
			if (allXab != null) {
				allXabAmount = allXab.getAmountValue();
				allXabAmount= roundingValue(allXabAmount);
			}
			
			// The net effect is the trustee asset charge capped by all XAB and floored at zero,
			// because the divisions and multiplications by 100 cancel out. Example: trustee 0.05
			// with XAB 0.03 gives 0.03, and with XAB -0.02 it gives 0.00.
			final BigDecimal ttf = trusteeAssetChargeAmount;
			final BigDecimal totalTrusteeFee = (ttf == null ? new BigDecimal("0.00") : ttf).divide(new BigDecimal("100.00"));
			nonPinpointTrusteeCharges = max(Zero, min(totalTrusteeFee.multiply(new BigDecimal(100.0)), allXabAmount)).divide(new BigDecimal(100.0)).multiply(new BigDecimal(100.0));
			
		  contractCostsThirdPartyServices =((nonPinpointThirdPartyFees.add(tpaServices)).add(nonPinpointTrusteeCharges));		
		}
		
		
		loadAndRecordContractFeeDetails(new ContractFeeDetail(ContractFeeCodes.CONTRACT_COSTS_THIRDPARTY.getCode(), contractCostsThirdPartyServices,
				null, PaymentTypes.EMPTY_SPACE.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);

		
		// Market value equalizer, billed or deducted depending on the base asset charge
		
		BigDecimal marketValueAmountValue = BigDecimal.ZERO;
		// The market value equalizer line is always added: as BILLED_TO_CLIENT when a billed base
		// asset charge exists and as DEDUCTED_FROM_PART_ACC otherwise, with zero when there is no
		// market value fee. Unlike the section A buckets, this ignores the alignment date.
		BigDecimal baseAssetChargeBilledFee = calculateBaseAssetChargeAmount(contractFee.getBaseAssetChargeBilledFee(),contractFee,contractDetails.isPinpointContract(),contractDetails.getContractClass(),tpaForumComp);
		final BigDecimal marketValueAmount = FeeUtil.getAmountValue(contractFee.getMarketValueFee());
		ContractFeeDetail marketValue = null;
		if (baseAssetChargeBilledFee != null) {
			if(marketValueAmount!=null)
			{
				marketValueAmountValue =marketValueAmountValue.add(marketValueAmount);
				loadAndRecordContractFeeDetails(
						new ContractFeeDetail(ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode(), marketValueAmountValue,
								null, PaymentTypes.BILLED_TO_CLIENT.getCode()),
						subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
			} 
			else {
				loadAndRecordContractFeeDetails(
						new ContractFeeDetail(ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode(), marketValueAmountValue,
								null, PaymentTypes.BILLED_TO_CLIENT.getCode()),
						subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
			}
		} 
		else 
		if (marketValueAmount != null) {
					marketValueAmountValue = marketValueAmountValue.add(marketValueAmount);
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode(), marketValueAmountValue,
									null, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()),
									subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
				else 
				{
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode(), marketValueAmountValue,
									null, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()),
									subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
		// Third-party services and MVE equal the recorded REVENUE_TOWARDS_NON_JH_RK plus
		// third-party costs plus the market value equalizer. Example: 0.10 + 0.40 + 0.02 = 0.52.
		thirdPartyServicesandMVE = (revenueTowardsNonJhRKAmountValue.add(contractCostsThirdPartyServices)).add(marketValueAmountValue);
		loadAndRecordContractFeeDetails(new ContractFeeDetail(ContractFeeCodes.THIRDPARTY_SERVICESANDMVE.getCode(), thirdPartyServicesandMVE,
				null, PaymentTypes.EMPTY_SPACE.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);

		BigDecimal totalPlanCosts = (averageUnderlyingFundNetCost.add(jhservicesValue)).add(thirdPartyServicesandMVE);
		
		ContractFeeDetail pinPointCredits = null;
		ContractFeeDetail dioDiscount = null;
		
		BigDecimal CreditstoParticipants = BigDecimal.ZERO;	
		// Credits to participants come from pinpoint credits for pinpoint contracts and from the
		// DIO discount otherwise. They are looked up under the recovery method matching where the
		// base asset charge went, and the recorded values are already negative. No line is added
		// when nothing is found.
		if(contractDetails.isPinpointContract()){
		BigDecimal pinPointCreditsAmountValue= BigDecimal.ZERO;
		
		if(baseAssetChargeBilledFee!=null)
		{
			pinPointCredits=getRecordedContractFeeDetail(ContractFeeCodes.PINPOINT_CREDITS, PaymentTypes.BILLED_TO_CLIENT,recordedEstimatedCostOfRKCharges);
			if(pinPointCredits !=null)
			{
				pinPointCreditsAmountValue=pinPointCredits.getAmountValue();
				loadAndRecordContractFeeDetails(
						new ContractFeeDetail(ContractFeeCodes.CREDITS_TO_PARTICIPANTS.getCode(), pinPointCreditsAmountValue,
								null, PaymentTypes.BILLED_TO_CLIENT.getCode()),
						subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
					}
			}
		else
		{
			pinPointCredits=getRecordedContractFeeDetail(ContractFeeCodes.PINPOINT_CREDITS, PaymentTypes.DEDUCTED_FROM_PART_ACC,recordedEstimatedCostOfRKCharges);
			if(pinPointCredits !=null)
			{
				pinPointCreditsAmountValue=pinPointCredits.getAmountValue();
				loadAndRecordContractFeeDetails(
						new ContractFeeDetail(ContractFeeCodes.CREDITS_TO_PARTICIPANTS.getCode(), pinPointCreditsAmountValue,
								null, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()),
						subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			}
		}
		else
		{
			BigDecimal dioDiscountAmountValue = BigDecimal.ZERO;
			if(baseAssetChargeBilledFee != null)
			{
				dioDiscount=getRecordedContractFeeDetail(ContractFeeCodes.DIO_DISCOUNT, PaymentTypes.BILLED_TO_CLIENT,recordedEstimatedCostOfRKCharges);
				if(dioDiscount !=null)
				{
					dioDiscountAmountValue=dioDiscount.getAmountValue();
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.CREDITS_TO_PARTICIPANTS.getCode(), dioDiscountAmountValue,
									null, PaymentTypes.BILLED_TO_CLIENT.getCode()),
							subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			}
			else
			{
				dioDiscount=getRecordedContractFeeDetail(ContractFeeCodes.DIO_DISCOUNT, PaymentTypes.DEDUCTED_FROM_PART_ACC,recordedEstimatedCostOfRKCharges);
				if(dioDiscount !=null)
				{
					dioDiscountAmountValue=dioDiscount.getAmountValue();
					loadAndRecordContractFeeDetails(
							new ContractFeeDetail(ContractFeeCodes.CREDITS_TO_PARTICIPANTS.getCode(), dioDiscountAmountValue,
									null, PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()),
							subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
				}
			}
		}
		BigDecimal CreditstoFundPlanServicesAmount = BigDecimal.ZERO;
		BigDecimal CreditstoFundPlanServicesAmountValue =BigDecimal.ZERO;
		// Reads the PRICE_CREDIT line from the REVENUE_TOWARDS_JH_RK node of section B, and if
		// several match, the last one wins. Pinpoint contracts list zero here, and their section B
		// has no price credit line anyway.
		final List<ContractFeeDetail> priceCreditInvestmentCharges= 
		ecr.getEstimatedCostOfRecordKeepingCharges().getSubComponentFee(ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode()).getSubComponentFeeList();
			for (ContractFeeDetail contractFeeDetail: priceCreditInvestmentCharges)
			{
				if(contractFeeDetail.getFeeCode().equalsIgnoreCase("REVENUE_TOWARDS_JH_RK"))
				{
					List<ContractFeeDetail> subComponentFeeList = contractFeeDetail.getSubComponentFeeList();
					for (ContractFeeDetail subComponentFeeDetail: subComponentFeeList)
					{
						if(subComponentFeeDetail.getFeeCode().equals(ContractFeeCodes.PRICE_CREDIT.getCode()))
						{
							CreditstoFundPlanServicesAmount =subComponentFeeDetail.getAmountValue();
						}
					}
				}
			}
			if(contractDetails.isPinpointContract())
			{
				CreditstoFundPlanServicesAmountValue.add(BigDecimal.ZERO);		
			}
			else
			{
				CreditstoFundPlanServicesAmountValue =CreditstoFundPlanServicesAmountValue.add(CreditstoFundPlanServicesAmount);		
			}
		loadAndRecordContractFeeDetails(new ContractFeeDetail(ContractFeeCodes.CREDITS_TO_FUNDPLAN_SERVICES.getCode(), CreditstoFundPlanServicesAmountValue,
					null, PaymentTypes.EMPTY_SPACE.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
	
		String pricingMethod = contractDetails.getPricingMethodCode();
		String pricingOptionCode = contractDetails.getPricingOptionCode();

		BigDecimal partyFees = BigDecimal.ZERO;
		BigDecimal excessRevenue = BigDecimal.ZERO;
		// Excess revenue is computed only for pricing method PPN. It is the SSF percentage, minus
		// party fees (broker, TPA, RIA and, for trustee indicator EM, the trustee charge, counted
		// only when the pricing option is EM), minus the total JH amount (zero when the pure
		// adjustment indicator is WR), rounded to cents. Example: 0.50 - 0.20 - 0.15 = 0.15. Other
		// pricing methods list 0.
		if ("PPN".equals(pricingMethod)) {
			final BigDecimal ssfFee = FeeUtil.getSsfFee(ecrUtility.getClassTypes(asOfDate), contractDetails.getContractClass()).getSalesAndServiceFeePct();
			BigDecimal trusteeFee = BigDecimal.ZERO;
			final FeeDetail totalJH = contractFee.getTotalJH();
			BigDecimal totalJHAmount = BigDecimal.ZERO;
			BigDecimal totalJHAmountValue =BigDecimal.ZERO;
			if (totalJH != null) {
				totalJHAmount = totalJH.getAmountValue();
			}
			if (StringUtils.equals (contractDetails.getTrusteeFeeIndicator(), "EM")) {
				trusteeFee = trusteeAssetChargeAmount;
			} else {
				trusteeFee = trusteeFee.add(new BigDecimal(0));
			}
			if ("EM".equals(pricingOptionCode)) {
				partyFees = (((totalBrokerChargeAmount.add(tpaFeesAmount)).add(riaContractChargesAmount)).add(trusteeFee));
			} else {
				partyFees = partyFees.add(new BigDecimal(0));
			}
			if (StringUtils.equals(contractDetails.getPureJhAdjustmentIndicator(), "WR")) {
				totalJHAmountValue = totalJHAmountValue.add(new BigDecimal(0));
			} else {
				totalJHAmountValue = totalJHAmount;				
			}
			excessRevenue = ((ssfFee.subtract(partyFees)).subtract(totalJHAmountValue)).setScale(2, RoundingMode.HALF_UP);
		} else {
			excessRevenue = excessRevenue.add((new BigDecimal(0)));
		}
		loadAndRecordContractFeeDetails(new ContractFeeDetail(ContractFeeCodes.EXCESS_REVENUE.getCode(), excessRevenue,
				null, PaymentTypes.EMPTY_SPACE.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
	// Dollar based per participant fee values
	ContractFeeDetail dollarbasedMontlypptfee = null;
	BigDecimal dollarbasedMontlypptfeeAmount =BigDecimal.ZERO;
	// These dollar-based values are looked up with the recovery method that matches how each fee
	// is charged. In this class, the codes they look for are produced only by
	// getDollarBasedSectionFees.
	if(contractFee.getPptFeeDollarDeducted()!=null)
	{
		dollarbasedMontlypptfee= getRecordedContractFeeDetail(ContractFeeCodes.MONTHLY_PARTICIPANT_FEE, PaymentTypes.DEDUCTED_FROM_PART_ACC,recordedEstimatedCostOfRKCharges);
	}
	else
	{
		dollarbasedMontlypptfee = getRecordedContractFeeDetail(ContractFeeCodes.MONTHLY_PARTICIPANT_FEE, PaymentTypes.BILLED_TO_CLIENT,recordedEstimatedCostOfRKCharges);
	}
	if(dollarbasedMontlypptfee != null)
	{
		dollarbasedMontlypptfeeAmount=dollarbasedMontlypptfee.getAmountValue();
	}	
	
	// Dollar Based Quarterly Per Participant Detailed Statement Fee 
	ContractFeeDetail dollarBasedQrtlyDetailedpptstmFee = null;
	BigDecimal dollarBasedQrtlyDetailedpptstmFeeAmount =BigDecimal.ZERO;
	if(StringUtils.equals(contractFee.getDetailedPptStatementFee().getPaymentType(),PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode()))
	{
		dollarBasedQrtlyDetailedpptstmFee= getRecordedContractFeeDetail(ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL, PaymentTypes.DEDUCTED_FROM_PART_ACC,recordedEstimatedCostOfRKCharges);
	}
	else
	{
		dollarBasedQrtlyDetailedpptstmFee = getRecordedContractFeeDetail(ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL, PaymentTypes.BILLED_TO_CLIENT,recordedEstimatedCostOfRKCharges);
	}
	if(dollarBasedQrtlyDetailedpptstmFee!= null)
	{
		dollarBasedQrtlyDetailedpptstmFeeAmount =dollarBasedQrtlyDetailedpptstmFee.getAmountValue();
	}		
	// Conditional record keeping fee
	BigDecimal conditionalRecordkeepingFeeAmount =BigDecimal.ZERO;
	ContractFeeDetail conditionalRecordkeepingFee= getRecordedContractFeeDetail(ContractFeeCodes.CONDITIONAL_RECORD_KEEPING_FEE_FINAL, PaymentTypes.EMPTY_SPACE,recordedEstimatedCostOfRKCharges);
	if(conditionalRecordkeepingFee!=null)
	{
		conditionalRecordkeepingFeeAmount =conditionalRecordkeepingFee.getAmountValue();
	}	
	
	final Date classZeroPhaseTwoDate = FeeUtil.getClassZeroPhase2ReleaseDate(utility);
	BigDecimal dollarBasedThirdPartyServices = BigDecimal.ZERO;


	 // From the class-zero-phase-two release date on, dollar-based third-party services add the
	 // TPA per-participant fee and the RIA per-head, RIA prorata and COFID prorata amounts from
	 // the other-fee map. Before that date the line is listed as zero, so the line exists in both
	 // cases.
	 if(asOfDate.compareTo(classZeroPhaseTwoDate)>=0)
	 {
	 final FeeDetail getTpaPerPptFeesValue =contractFee.getTpaPerPptFees();
		if (getTpaPerPptFeesValue != null && getTpaPerPptFeesValue.getAmountValue() != null) {
			dollarBasedThirdPartyServices = dollarBasedThirdPartyServices.add(getTpaPerPptFeesValue.getAmountValue());			
		}
		final Map<ContractFeeCodes, Object> fees = utility.getOtherContractFeeDetails();
		final BigDecimal riaFlatFeePerHead = (BigDecimal) fees.get(ContractFeeCodes.RIA_FLAT_FEE_PER_HEAD);
		if (riaFlatFeePerHead != null) {
			dollarBasedThirdPartyServices = dollarBasedThirdPartyServices.add(riaFlatFeePerHead);
		}
		final BigDecimal riaFlatFeeProrataConvertedFee = (BigDecimal) fees
				.get(ContractFeeCodes.RIA_FLAT_FEE_PRORATA_CONVERTED);
		if (riaFlatFeeProrataConvertedFee != null) {
			dollarBasedThirdPartyServices = dollarBasedThirdPartyServices.add(riaFlatFeeProrataConvertedFee);
		}
		final BigDecimal cofidFlatFeeProrataConvertedFee = (BigDecimal) fees
				.get(ContractFeeCodes.COFID_FLAT_FEE_PRORATA_CONVERTED);
		if (cofidFlatFeeProrataConvertedFee != null) {
			dollarBasedThirdPartyServices = dollarBasedThirdPartyServices.add(cofidFlatFeeProrataConvertedFee);
		}
	 loadAndRecordContractFeeDetails(new ContractFeeDetail(ContractFeeCodes.DOLLARBASED_THIRDPARTY_SERVICES.getCode(), dollarBasedThirdPartyServices,
				null, PaymentTypes.EMPTY_SPACE.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL);
	 }
	 else
	 {
		 loadAndRecordContractFeeDetails(new ContractFeeDetail(ContractFeeCodes.DOLLARBASED_THIRDPARTY_SERVICES.getCode(), dollarBasedThirdPartyServices,
					null, PaymentTypes.EMPTY_SPACE.getCode()), subComponentFees, recordedFees, null, ContractFeeDetailType.DETAIL) ;
	 }
	 			
			averageUnderlyingFundNetCost.add(jhServicesIncludedinERAmount).add(revenueTowardsNonJhRKAmountValue);
			
			contractCostsJHServicesAmount.add(marketValueAmountValue).add(contractCostsThirdPartyServices);
				
			BigDecimal totalPlanCostsAmount = totalPlanCosts;
			BigDecimal recordedThirdPartyServiceCosts =BigDecimal.ZERO;
			
			// The returned node reports zero for both amount forms, so callers read its lines
			// rather than its total.
			return new ContractFeeDetail(ContractFeeCodes.XML_BASED_ESTIMATED_PLAN_COSTS.getCode(), null, subComponentFees, null,
					recordedFees) {
				@Override
				public BigDecimal getAmountValue() {
					BigDecimal sum = new BigDecimal(0);
					return sum;
				}

				@Override
				public BigDecimal getAmountValue(int scale) {
					BigDecimal sum = new BigDecimal(0);
					sum = sum.setScale(scale, RoundingMode.HALF_UP);
					return sum;
				}
			};
	}
	/**
	 * Positive amounts below one cent become exactly 0.01, while zero, negatives and amounts of a
	 * cent or more pass through unchanged. The test parses the decimal string as a float. Example:
	 * 0.004 becomes 0.01, while 0.012 stays.
	 */
	private static BigDecimal roundingValue(BigDecimal amount) {
		if ((Float.parseFloat(amount.toString())) > 0 && (Float.parseFloat(amount.toString())) < 0.01) {
			amount = (new BigDecimal(0.01)).setScale(2, RoundingMode.HALF_UP);
		}
		return amount;
	}
	/**
	 * Linear scan that returns the first fee with the same code whose recovery method equals the
	 * requested one, or any recovery method when the requested code is blank. It returns null when
	 * nothing matches, which the callers turn into zero.
	 */
	private static ContractFeeDetail getRecordedContractFeeDetail(ContractFeeCodes feeCode, PaymentTypes recoveryMethod,
			List<ContractFeeDetail> recordedEstimatedCostOfRKCharges) {
		ContractFeeDetail feeDetail = null;
		for (ContractFeeDetail fee : recordedEstimatedCostOfRKCharges) {
			if (feeCode.getCode().equals(fee.getFeeCode())) {
				// a blank recovery method matches any recorded recovery method
				if (StringUtils.isBlank(recoveryMethod.getCode())
						|| recoveryMethod.getCode().equals(fee.getRecoveryMethod())) {
					feeDetail = fee;
					break;
				}
			}
		}
		return feeDetail;
	}

	/**
	 * Thin wrappers over BigDecimal min and max. When the values are equal by compareTo,
	 * BigDecimal returns the first argument.
	 */
	private static BigDecimal min(BigDecimal n1, BigDecimal n2) {
		return n1.min(n2);
	}

	private static BigDecimal max(BigDecimal n1, BigDecimal n2) {
		return n1.max(n2);
	}

	/**
	 * Reads a named business parameter. ContractRecordKeepingChargesUtility extends it, so the
	 * utility passed through this class serves both parameters and the other-fee map.
	 */
	public static interface BusinessParameterUtility {
		String getBusinessParam(String paramName) throws SystemException;
	}

	/**
	 * Adds a lookup of class types by date to the storage operations. The class types feed
	 * FeeUtil.getSsfFee, which supplies the sales and service fee percentage.
	 */
	public static interface EstimatedCostOfRecordKeepingUtility
			extends EstimatedCostOfRecordKeepingStorage {
		List<ClassType> getClassTypes(Date asOfDate) throws SystemException;
	}

	/**
	 * The caller treats a null from retrieve as no stored record and calculates anew. Persist may
	 * throw a SystemException whose cause chain the caller searches for SQL state 23505.
	 */
	public static interface EstimatedCostOfRecordKeepingStorage {
		EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(int contractId,
				Date asOfDate) throws SystemException;

		void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping ecr, boolean preAlignment)
				throws SystemException;
	}

	/**
	 * Supplies the map of other contract fees keyed by ContractFeeCodes. Callers cast each entry
	 * to BigDecimal or String according to its code, so a value of another type fails with a
	 * ClassCastException where it is read.
	 */
	public static interface ContractRecordKeepingChargesUtility extends BusinessParameterUtility {
		Map<ContractFeeCodes, Object> getOtherContractFeeDetails() throws SystemException;
	}

}
