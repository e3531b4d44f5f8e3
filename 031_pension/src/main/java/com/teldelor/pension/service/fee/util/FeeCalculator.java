package com.teldelor.pension.service.fee.util;

import com.teldelor.pension.service.fee.util.Constants.PaymentTypes;
import com.teldelor.pension.service.fee.util.Constants.SENDServiceItem;
import com.teldelor.pension.service.fee.util.Constants.StatementType;
import com.teldelor.pension.util.ArrayUtility;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Static helpers that derive fee figures from a FeeCalcuationContext. Several intermediate values
 * are cached on the context, so these calls can change it. Asset-based results come back in
 * percent, except wrapped values, which are returned as stored.
 */
public class FeeCalculator {

	private static final int MAX_SOURCE_DATA_SCALE = 6;

	private static final int MAX_PERCENT_SCALE = 8;

	/**
	 * Scale for divisions whose quotient may not terminate. Divisions by 100 are always exact and
	 * take no scale.
	 */
	protected static final int MAX_OERATIONAL_SCALE = 9;

	protected static final BigDecimal Zero = new BigDecimal("0.00");

	private static final BigDecimal OneHundred = new BigDecimal("100.00");

	private static final BigDecimal Twelve = new BigDecimal("12");

	private static final BigDecimal DBCommisionFactor = new BigDecimal("10.3");

	/**
	 * 10.3 × 100.00 = 1030.000, the divisor for the deposit-based commission.
	 */
	private static final BigDecimal HundedTimesOfDBCommisionFactor = DBCommisionFactor.multiply(OneHundred);
	
	/**
	 * Contract status codes that select the new-business Combined BAC formula.
	 */
	private static final Set<String> PRE_ACTIVE_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(new String[] {"PS","PC","DC","CA"}));

    /**
     * Calculates Asset-based comprehensive charges.
     */
    public static BigDecimal getAssetBasedJHCharges (
            FeeCalcuationContext context,
            boolean isPinpointContract,
            boolean isClassZero,
            BigDecimal tpaForumCompensation,
            Map<SENDServiceItem, Object> SENDServiceDetails) {
        // The Pinpoint branch works in percent units throughout. The other branch works in
        // fractions and converts to percent at the end.
        if (isPinpointContract) {
            BigDecimal result = Zero;

            BigDecimal baseAssetCharge = null; // Operand 0
            BigDecimal participantValue = null; // Operand + D
            BigDecimal jhaWrappedPera = null; // Operand - D
            BigDecimal pinpointCredits = null; // Operand - D


            // Billing to client zeroes only these asset-charge operands. Pinpoint credits and the
            // SEND fee still apply.
            if (context.getAssetChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
                baseAssetCharge = Zero;
                participantValue = Zero;
                jhaWrappedPera = Zero;
            } else {
                baseAssetCharge = context.getAssetChargeBasicPercentage();
                participantValue = context.getParticipantFeeAssetChargeAdjustmentPercentage();
                jhaWrappedPera = context.getJhaWrappedPera();
            }

            if (! isClassZero || context.getAssetChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
                // Non-Class Zero, or Class Zero billed to client: no forum compensation
                tpaForumCompensation = Zero; // Operand - D
            }
            pinpointCredits = context.getPinpointCredits();

            // assetValue would never be null, no matter which branch is
            // taken in the if statement. It can never be null so avoiding null check
            BigDecimal assetValue = null; // Operand + D
            // isZero compares by value, so a zero of any scale skips the division.
            if (isZero(context.getTotalAsset())) {
                assetValue = Zero;
            } else {
                // Rounded up at nine decimals, then scaled to percent: 500 / 1,000,000 =
                // 0.000500000, and × 100 = 0.05.
                assetValue = context.getRecordKeepingFeeAmount().
                        divide(context.getTotalAsset(),MAX_OERATIONAL_SCALE,RoundingMode.CEILING);
                assetValue = assetValue.multiply(OneHundred);
            }

            BigDecimal SENDServiceContractFee = null; // Operand + D
            String SENDServiceSelector = (String) SENDServiceDetails.get(SENDServiceItem.SERVICE_SELECTED);
            String SENDServiceIndicator = (String) SENDServiceDetails.get(SENDServiceItem.SERVICE_INDICATOR);
            // StringUtils.equals is null-safe, so a missing selector or indicator counts as not
            // selected. The annual fee is read and cast only when both match.
            if (StringUtils.equals("Y", SENDServiceSelector) && StringUtils.equals("WR", SENDServiceIndicator)) {
                SENDServiceContractFee = (BigDecimal) SENDServiceDetails.get(SENDServiceItem.ANNUAL_FEE);
            } else {
                SENDServiceContractFee = Zero;
            }

            // No floor is applied here, so the Pinpoint total can be negative.
            result = result.add(baseAssetCharge).
                    add(participantValue).
                    subtract(jhaWrappedPera).
                    add(assetValue).
                    add(SENDServiceContractFee).
                    subtract(tpaForumCompensation).
                    subtract(pinpointCredits);

            return result;
        } else {
            // Asset-based Charges Excluding Advisor Fees =
            // Combined Basic Asset Charge +
            // Total Record Keeping Asset Charge +
            // Participant Fee/Asset Charge Adjustment -
            // DIO discount
            BigDecimal result = getCombinedBAC(context);

            // record keeping fee as a fraction of total assets
            BigDecimal assetValue = null;
            if (isZero(context.getTotalAsset())) {
                assetValue = Zero;
            } else {
                // Kept as a fraction, unlike the Pinpoint branch: 500 / 1,000,000 = 0.0005.
                assetValue = context.getRecordKeepingFeeAmount().
                        divide(context.getTotalAsset(),MAX_OERATIONAL_SCALE,RoundingMode.CEILING);
            }


            BigDecimal participantValue = null;
            if (context.getAssetChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
                participantValue = Zero;
            } else {
                // Converts the percent to a fraction.
                participantValue = context.getParticipantFeeAssetChargeAdjustmentPercentage().divide(OneHundred);
            }

            // A negative result here is rounded to zero
            result = roundNegativeToZero(result.add(assetValue).add(participantValue));
            
            // Include DIO discount.
            BigDecimal dioDiscount = Zero;
            // A null DIO discount counts as zero.
            if (null != context.getDioDiscount()) {
            	dioDiscount = context.getDioDiscount().divide(OneHundred);
            }
            result = result.subtract(dioDiscount);

            return convertToPercent(result);
        }
    }

	/**
	 * Calculates annual participant based charges.
	 * 
	 * @return 0 if the other charges are billed to client, otherwise the
	 *         annualized monthly participant fee plus the participant fee
	 *         offset.
	 */
	public static BigDecimal getParticipantBasedJHCharges(FeeCalcuationContext context) {
		BigDecimal result = null;
		// Only the other-charge recovery code governs this. Billed to client yields 0.
		if (context.getOtherChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
			result = Zero;
		} else {
			// The offset is added before annualizing: (4.00 + 1.00) × 12 = 60.00.
			result = context.getParticipantFeeMonthlyAmount()
			                .add(context.getParticipantFeeOffset())
			    			.multiply(Twelve);
		}
		return result;
	}

	/**
	 * Monthly figure, without the billed-to-client check that the annual version makes.
	 */
	public static BigDecimal getMonthlyParticipantBasedJHChargesForIPITool(FeeCalcuationContext context) {
		return context.getParticipantFeeMonthlyAmount().add(context.getParticipantFeeOffset());
	}

	public static BigDecimal getDetailedStatementFee(FeeCalcuationContext context) {
		BigDecimal result = null;
		// Nonzero only when all three hold: the contract statement type is detailed, the statement
		// charge is not billed to client, and the participant statement type is DETAILED.
		if (context.isContractStatementTypeDetailed()) {
			if (context.getParticipantStatementChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
				result = Zero;
			} else if (context.getParticipantStatementType() == StatementType.DETAILED) {
				result = context.getDetailedParticipantStatementFee();
			} else {
				result = Zero;
			}
		} else {
			result = Zero;
		}
		return result;
	}

	/**
	 * Returns the actual detailed participant statement fee charged if
	 * <ul>
	 * <li>
	 * Statement Charge Recovery Method is "Deducted from Participant Account"
	 * (the default when none is set)</li>
	 * <li> and the contract statement type is blank or "Summary".</li>
	 * </ul>
	 * <p>
	 * Otherwise 0 is returned
	 */
	public static BigDecimal getDetailedParticipantStatementFee(
			FeeCalcuationContext context) {
		BigDecimal result = null;
		// A null recovery code is read as deducted from participant account.
		PaymentTypes recoveryMethod = context
				.getParticipantStatementChargeRecoveryCode() == null ? PaymentTypes.DEDUCTED_FROM_PART_ACC
				: context.getParticipantStatementChargeRecoveryCode();

		// A blank contract statement type counts as summary.
		boolean isContractStatementTypeSummary = (StringUtils.isBlank(context
				.getContractStatementType()) ? true : context
				.isContractStatementTypeSummary());

		if (recoveryMethod == PaymentTypes.DEDUCTED_FROM_PART_ACC
				&& isContractStatementTypeSummary) {
			result = context.getDetailedParticipantStatementFee();
		} else {
			result = Zero;
		}
		return result;
	}

	protected static BigDecimal getCombinedBAC(
			FeeCalcuationContext context) {
		// Null on the context means not yet computed. The result is stored back so later calls
		// reuse it.
		BigDecimal combinedBAC = context.getCombinedBAC();
		if (combinedBAC == null) {
			// Contracts with a pre-active status use the new-business formula, which deducts part
			// of the trustee fee.
			if(PRE_ACTIVE_STATUS.contains(context.getContractStatus())) {
				combinedBAC = calcuateNewBusinessCombinedBAC(context);
			} else {
				combinedBAC = calcuateCombinedBAC(context);
			}
			context.setCombinedBAC(combinedBAC);
		}
		return combinedBAC;
	}

	protected static BigDecimal getABCommision(
			FeeCalcuationContext context) {
		BigDecimal abCommission = context.getAssetBasedCommission();
		if (abCommission == null) {
			abCommission = calcuateABCommision(context);
			context.setAssetBasedCommission(abCommission);
		}
		return abCommission;
	}

	private static BigDecimal calcuateABCommision(
			FeeCalcuationContext context) {
		BigDecimal result = context.getCommissionAssetRenewPercentage();
		// A zero renewal percentage falls back to the all-years percentage. Both are percents and
		// are returned as fractions: 0.25 becomes 0.0025.
		if (isZero(result)) {
			result = context.getCommissionAssetAllYearsPercentage();
		}
		result = result.divide(OneHundred);
		return result;
	}
	
	protected static BigDecimal getDBCommision(
			FeeCalcuationContext context) {
		BigDecimal dbCommission = context.getDepositBasedCommission();
		if (dbCommission == null) {
			dbCommission = calcuateDBCommision(context);
			context.setDepositBasedCommission(dbCommission);
		}
		return dbCommission;
	}

	private static BigDecimal calcuateDBCommision(
			FeeCalcuationContext context) {
		// Rounded up at nine decimals: 2.06 / 1030 = 0.002.
		return context.getCommissionDepositRegRenewPercentage().
				divide(HundedTimesOfDBCommisionFactor, MAX_OERATIONAL_SCALE, RoundingMode.CEILING);
	}

	/**
	 * Gets the Combined Basic Asset Charge for a specified contract.
	 * <p/>
	 * If AssetChargeRecoveryCode is "Billed To Client", then return zero.
	 * Otherwise, the result is:
	 * (Basic Asset Charge + Asset Charge Excluding Adjustment) / 100
	 */
	private static BigDecimal calcuateCombinedBAC(
            FeeCalcuationContext context) {
        BigDecimal result = null;
        if (context.getAssetChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
            result = Zero;
        } else {
            result = context.getAssetChargeBasicPercentage().
                    add(context.getAssetChargeExcludingAdjustmentPercentage()).
                    divide(OneHundred);
        }
        return result;
	}

	/**
	 * Gets the Combined Basic Asset Charge for a new business contract.
	 * <p/>
	 * If AssetChargeRecoveryCode is "Billed To Client", then return zero.
	 * Otherwise, the result is:
	 * (Basic Asset Charge + Asset Charge Excluding Adjustment
	 *     - max(0, min(Basic Asset Charge Adjustment, Total Trustee Fee %))) / 100
	 */
	private static BigDecimal calcuateNewBusinessCombinedBAC(
	        FeeCalcuationContext context) {
		
        BigDecimal result = null;
        if (context.getAssetChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
            result = Zero;
        } else {
            // The trustee fee is a fraction, so it is scaled to percent before the comparison. The
            // deduction is the smaller of adjustment and trustee fee, never below 0. Example:
            // (0.50 + 0.20 − min(0.15, 0.10)) / 100 = 0.006.
            result = context.getAssetChargeBasicPercentage().
                    add(context.getAssetChargeExcludingAdjustmentPercentage()).
                    subtract(
                            max(Zero,
                                    min(context.getAssetChargeBasicAdjustmentPercentage(),
                                    getTotalTrusteeFee(context).multiply(OneHundred)))).
                    divide(OneHundred);
        }

        return result;
	}

	protected static BigDecimal getNetSerc(FeeCalcuationContext context) {
		BigDecimal netSerc = context.getNetSerc();
		if (netSerc == null) {
			netSerc = calcuateNetSerc(context);
			context.setNetSerc(netSerc);
		}
		return netSerc;
	}

	private static BigDecimal calcuateNetSerc(
            FeeCalcuationContext context) {
        BigDecimal result = null;
        if (context.getAssetChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
            result = Zero;
        } else {
            // Each component is floored at zero on its own, so a negative one cannot offset the
            // other. Example: max(0, 0.0030 − 0.0025) + max(0, 0.0010 − 0.0020) = 0.0005. These
            // calls also cache both commissions on the context.
            result = Zero.max(context.getSalesExpenseAssetBasedPercentage().
                            divide(OneHundred).
                            subtract(getABCommision(context)));
            result = result.add(Zero.max(context.getSalesExpenseDebitBasedPercentage().divide(OneHundred).
                            subtract(getDBCommision(context))));
        }

         return result;
			
	}
	
	protected static BigDecimal getTotalTrusteeFee(
            FeeCalcuationContext context) {
        BigDecimal totalTrusteeFee = context.getTotalTrusteeFee();
        if (totalTrusteeFee == null) {
            totalTrusteeFee = calcuateTotalTrusteeFee(context);
            context.setTotalTrusteeFee(totalTrusteeFee);
        }
        return totalTrusteeFee;
    }

    // Used by IPI.
    public static BigDecimal getTrusteeFeeForIpiTool(
            FeeCalcuationContext context) {
        BigDecimal totalTrusteeFee = context.getTotalTrusteeFee(); // Doesn't cache value
        if (totalTrusteeFee == null) {
            totalTrusteeFee = calcuateTotalTrusteeFee(context);
        }
        // Returned in percent: 0.0010 becomes 0.10.
        return totalTrusteeFee.
                multiply(OneHundred);
    }

    /**
	 * Calculate TPA Services Charges for an asset-based contract.
	 * <p/>
	 * Case when asset-based contract is Pinpoint:
	 * return the wrapped TPA charges, plus the TPA Forum Compensation when the
	 * plan is Class Zero and the asset charges are not "Billed to Client".
	 * <p/>
	 * Case when asset-based contract is not Pinpoint:
	 * Asset-based TPA Charges (%) =
	 * + TPA Services Participant Fee/Asset Charge Adjustment
	 * + TPA Asset Fee Amount (asset-based TPA charges)
	 */
	public static BigDecimal getTPAChargesAssetBased(
			FeeCalcuationContext context,
			boolean isPinpointContract,
			boolean isClassZero,
			BigDecimal tpaForumCompensation) {
		
		
		if (isPinpointContract) {
			if (context.getAssetChargeRecoveryCode() != PaymentTypes.BILLED_TO_CLIENT && isClassZero) {
				// Forum compensation is added under the same condition in which
				// getAssetBasedJHCharges subtracts it: Class Zero and not billed to client.
				return (context.getTPAChargesWrapped()).add(tpaForumCompensation);
			}
			return context.getTPAChargesWrapped();
		}

		// Dividing by 100 and converting back yields the sum itself; only the scale can differ.
		BigDecimal value = context.getTpaServiceParticipantFeePercentage().
		        add(context.getTpaFeeAmount()).
		        divide(OneHundred);
		return convertToPercent(value);
	}

	public static BigDecimal getTPAChargesParticipantBased(
	        FeeCalcuationContext context,
	        BigDecimal riaFlatFeePerHead) {
		// Both amounts are annualized together: (3.00 + 2.00) × 12 = 60.00.
		return context.getTpaServicePerParticipantFeeAmount().
		        add(riaFlatFeePerHead).
		        multiply(Twelve);
	}

	/**
	 * Calculate Record Keeping Service Fee(RIA Charges).
	 * <p/>
	 * Case when asset-based contract is Pinpoint: return the wrapped RIA charges.
	 * Otherwise: Asset-based Charges (%) =
	 * + Recordkeeping Asset Fee Amount (asset-based RIA charges)
	 */
	public static BigDecimal getRIAChargesAssetBased(
	        FeeCalcuationContext context,
	        boolean isPinpointContract) {
	    // The Pinpoint check comes first, so the wrapped value is returned whatever the recovery
	    // code.
	    if (isPinpointContract) {
	        return context.getRIAChargesWrapped();
	    }

		BigDecimal value = context.getRiaFeeAmount().
		        divide(OneHundred);
		return convertToPercent(value);
	}

	/**
	 * Calculates Agent Charges (Brokerage Charges), for asset-based contracts.
	 * <p/>
	 * Case when asset-based contract is Pinpoint:
	 * return the wrapped asset-based broker charges.
	 * <p/>
	 * Case when asset-based contract is not Pinpoint: When AssetChargesRecoveryCode is "BilledToClient",
	 * the charge is 0.
	 * Agent Charges (servicing agent charges) =
	 * Sales Expense Amount – Asset Based % (SENDA) +
	 * Sales Expense Amount – Debit Based % (SENDDB)
	 */
	public static BigDecimal getBrokerChargesAssetBased(
	        FeeCalcuationContext context,
	        boolean isPinpointContract) {
		// Checked before the billed-to-client test, so Pinpoint contracts get the wrapped charge
		// even when asset charges are billed to client.
		if (isPinpointContract) {
		    return context.getBrokerChargesWrappedAssetBased();
		}

		if (context.getAssetChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
			return Zero;
		} 

		BigDecimal value = context.getSalesExpenseAssetBasedPercentage().
		        add(context.getSalesExpenseDebitBasedPercentage()).
		        divide(OneHundred);
		return convertToPercent(value);
	}

	/**
	 * Calculates Trustee Service Charges.
	 * <p/>
	 * Case when asset-based contract is Pinpoint:  return the wrapped trustee charges.
	 * <p/>
	 * Case when asset-based contract is not Pinpoint: If AssetChargesRecoveryCode is "BilledToClient", the charge is 0.
	 * Trustee Service Charges (%) =
	 * Trustee Fee Percentage (TFP), up to the Basic Asset Charge Adjustment (%), and not below 0
	 */
	public static BigDecimal getTrusteeChargesAssetBased(
	        FeeCalcuationContext context,
	        boolean isPinpointContract) {
	    // Checked before the billed-to-client test, so Pinpoint contracts always get the wrapped
	    // charge.
	    if (isPinpointContract) {
	        return context.getTrusteeChargesWrapped();
	    }

        BigDecimal result = null;

		if (context.getAssetChargeRecoveryCode() == PaymentTypes.BILLED_TO_CLIENT) {
			return Zero;
		} else {
			BigDecimal ttf = getTotalTrusteeFee(context); // as decimal
			BigDecimal xab = context.getAssetChargeBasicAdjustmentPercentage(); // as percentage

			// Returns max(0.00, min(ttf, xab)).
			result = max(Zero, min(ttf.multiply(OneHundred), xab)).
			        divide(OneHundred); // Result is decimal
		}
		return convertToPercent(result);
	}

	/**
	 * Returns the wrapped PERA charges.
	 */
	public static BigDecimal getPeraChargesAssetBased(
	        FeeCalcuationContext context) {
		return context.getPeraChargesWrapped();
	}

	/**
	 * Calculate the total trustee fee as a decimal.
	 * <p/>
	 * A missing Trustee Fee Percentage counts as zero.
	 */
    private static BigDecimal calcuateTotalTrusteeFee(
            FeeCalcuationContext context) {
        BigDecimal result = null;

        BigDecimal tfp = context.getTrusteeFeePercentage();
        // A null trustee percentage counts as zero. 0.10 becomes 0.0010.
        result = (tfp == null ? new BigDecimal("0.00") : tfp)
                .divide(new BigDecimal("100.00"));

        return result;
    }

	/**
	 * Return n1.min(n2).
	 */
	private static BigDecimal min(BigDecimal n1, BigDecimal n2) {
		return n1.min(n2);
	}

	/**
	 * Return n1.max(n2).
	 */
	private static BigDecimal max(BigDecimal n1, BigDecimal n2) {
		return n1.max(n2);
	}

	/**
	 * Compares by value, so 0, 0.00 and 0E-9 all count as zero. A null value throws
	 * NullPointerException.
	 */
	protected static boolean isZero(BigDecimal value) {
		return value.compareTo(Zero) == 0;
	}

	/** Value used to multiply by to convert an amount to percent */
	private static final BigDecimal PERCENT = new BigDecimal(100);

	private static BigDecimal convertToPercent(BigDecimal value) {
		return value.multiply(PERCENT);
	}

	/**
	 * A negative result is rounded to zero.
	 */
	private static BigDecimal roundNegativeToZero(BigDecimal number) {
		// Negatives become BigDecimal.ZERO with scale 0, and null passes through unchanged.
		if (number != null && number.signum() < 0) {
			number = BigDecimal.ZERO;
		}
		return number;
	}
}
