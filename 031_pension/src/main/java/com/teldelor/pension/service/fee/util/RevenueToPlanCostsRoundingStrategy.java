package com.teldelor.pension.service.fee.util;

import static com.teldelor.pension.service.fee.util.Constants.ContractFeeCodes.REVENUE_TOWARDS_JH_RK;
import static com.teldelor.pension.service.fee.util.Constants.ContractFeeCodes.REVENUE_TOWARDS_NON_JH_RK;

import com.teldelor.pension.service.fee.util.Constants.ContractFeeCodes;
import com.teldelor.pension.service.fee.valueobject.ContractClass;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Implements specific rounding operations to be applied at certain points in the intermediate
 * calculations leading to the RevenueToPlanCost metric.
 */
public enum RevenueToPlanCostsRoundingStrategy {

    // Round to the nearest penny the revenue towards JH/RK and non-JH/RK.
    INTERMEDIATE_ROUNDING(2),

    /**
     * For active contracts other than class zero, round the most accurate value of the contract revenue and then
     * allocate the difference between that amount and the summation of the two components to the revenue towards
     * JH record keeping.
     */
    ALLOCATE_TO_SUBTOTAL(-1) {

        @Override
        RevenueToPlanCostsRoundingStrategy.EstimatedCostOfRecordKeepingAdjustment adjust(
                final List<ContractFeeDetail> totalRevenuePlanCosts,
                final BigDecimal averageRevenueFromSubAccount,
                final int contractId) {

            //If nothing to adjust, return without any adjustment.
            if (averageRevenueFromSubAccount.signum() == 0) {
                // A zero average skips the adjustment even when the two components are non-zero,
                // so their sum is left as computed.
                return NO_ADJUSTMENT;
            }

            // Each term is rounded to the cent before subtracting, so the adjustment is exactly
            // what the rounded JH RK entry needs for the two entries to sum to the rounded
            // average. Example: average 10.005 gives 10.01, JH RK 6.004 gives 6.00, non-JH RK
            // 4.003 gives 4.00, adjustment 0.01.
            final BigDecimal adjustment = averageRevenueFromSubAccount
                                            .setScale(PRECISION, RoundingMode.HALF_UP)
                                            .subtract(getValue(REVENUE_TOWARDS_JH_RK, totalRevenuePlanCosts)
                                                        .setScale(PRECISION, RoundingMode.HALF_UP))
                                            .subtract(getValue(REVENUE_TOWARDS_NON_JH_RK, totalRevenuePlanCosts)
                                                        .setScale(PRECISION, RoundingMode.HALF_UP));
            if (adjustment.signum() != 0) {
                // adjust RK_JH and add a separate entry as a sub-component of the ECR for RevenueToPlanCostsRounding
                final ContractFeeDetail rkDetail = getDetail(REVENUE_TOWARDS_JH_RK, totalRevenuePlanCosts);
                // The entry is replaced, not changed. The new one holds the cent-rounded original
                // plus the adjustment and is appended, so it moves to the end of the list.
                totalRevenuePlanCosts.remove(rkDetail);
                totalRevenuePlanCosts.add(new ContractFeeDetail(REVENUE_TOWARDS_JH_RK.getCode(),
                                                                rkDetail.getAmountValue(PRECISION)
                                                                        .add(adjustment), null, null));
                if (LOGGER.isEnabledFor(Level.WARN)) {
                    LOGGER.warn("revFromSubaccountJhRkRoundingAdjustment={contract:" + contractId
                            + ",adjustment:" + adjustment.toPlainString()
                            + ",original:" + rkDetail.getAmountValue(PRECISION)
                            + "}");
                }
            }

            // The callback captures the adjustment. Each call adds another sub-component entry to
            // the ECR passed in, so apply it once per ECR.
            return new RevenueToPlanCostsRoundingStrategy.EstimatedCostOfRecordKeepingAdjustment() {
                @Override
                public void adjust(final ContractFeeDetail totalEcr) {
                    if (adjustment.signum() != 0) {
                        totalEcr.getSubComponentFeeList()
                                .add(new ContractFeeDetail("RevenueToPlanCostsRoundingAdjustment",
                                                            adjustment, null, null));
                    }
                }
            };
        }
    };

    private final static int PRECISION = 2;
    private final static Logger LOGGER = Logger.getLogger(RevenueToPlanCostsRoundingStrategy.class);

    private static final RevenueToPlanCostsRoundingStrategy.EstimatedCostOfRecordKeepingAdjustment NO_ADJUSTMENT =
            new RevenueToPlanCostsRoundingStrategy.EstimatedCostOfRecordKeepingAdjustment(){

                @Override
                public void adjust(final ContractFeeDetail ecr) {
                }};

    /**
     * Active contracts whose class is null or not class zero get ALLOCATE_TO_SUBTOTAL. Active
     * class-zero contracts and all inactive contracts get INTERMEDIATE_ROUNDING.
     */
    static RevenueToPlanCostsRoundingStrategy getStrategy(final ContractClass contractClass,
                                                          final boolean isContractActive) {

        if (isContractActive) {
            if (contractClass!=null && contractClass.isClassZero()) {
                return RevenueToPlanCostsRoundingStrategy.INTERMEDIATE_ROUNDING;
            }
            else {
                return RevenueToPlanCostsRoundingStrategy.ALLOCATE_TO_SUBTOTAL;
            }
        } else { // inactive contract.
            return RevenueToPlanCostsRoundingStrategy.INTERMEDIATE_ROUNDING;
        }

    }

    /**
     * Returns the first entry with a matching fee code. A missing code throws
     * IllegalStateException, so both revenue entries must already be in the list.
     */
    private static ContractFeeDetail getDetail(final ContractFeeCodes code,
                                               final List<ContractFeeDetail> list) {
        for (ContractFeeDetail detail : list) {
            if (code.getCode().equals(detail.getFeeCode())) {
                return detail;
            }
        }
        throw new IllegalStateException("Can't find " + code + " in ContractFeeDetail list");
    }

    private static BigDecimal getValue(final ContractFeeCodes code,
                                       final List<ContractFeeDetail> list) {
        return getDetail(code, list).getAmountValue();
    }

    private final int intermediateScale;

    private RevenueToPlanCostsRoundingStrategy(final int intermediateScale) {
        this.intermediateScale = intermediateScale;
    }

    /**
     * A null value passes through. A negative scale, as for ALLOCATE_TO_SUBTOTAL, leaves the value
     * unrounded. INTERMEDIATE_ROUNDING rounds half up to cents, so 1.005 becomes 1.01.
     */
    BigDecimal round(final BigDecimal intermediateValue) {

        if (intermediateValue == null || intermediateScale < 0) {
            return intermediateValue;
        }
        else {
            return intermediateValue.setScale(intermediateScale, RoundingMode.HALF_UP);
        }

    }

    /**
     * Performs any rounding adjustments required before returning the list of consituent revenue components for
     * "RevenueToPlanCostsRounding" in the Total Revenue Towards Plan Costs metric.
     *
     * @param totalRevenuePlanCosts
     * @param averageRevenueFromSubAccount
     * @return A non-null telescoping function used to post-adjust the Total Revenue Towards Plan Costs metric.
     */
    RevenueToPlanCostsRoundingStrategy.EstimatedCostOfRecordKeepingAdjustment adjust(
            final List<ContractFeeDetail> totalRevenuePlanCosts,
            final BigDecimal averageRevenueFromSubAccount,
            final int contractId) {
        // Default for INTERMEDIATE_ROUNDING: the list is untouched and the shared no-op callback
        // is returned.
        return NO_ADJUSTMENT;
    }

    /**
     * Post adjustment function used to add any additional sub-components to the calculated Total Revenue Towards Plan
     * Costs metric.
     */
    public interface EstimatedCostOfRecordKeepingAdjustment {
        public void adjust(final ContractFeeDetail ecr);
    }
}
