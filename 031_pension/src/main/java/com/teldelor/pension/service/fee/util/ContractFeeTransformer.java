/*
 * Sorts a list of FeeDetail records into one named field per fee code, so callers can read a
 * single fee through a getter instead of searching the list. The constructor does all the sorting
 * at once. It compares each record's fee code against a fixed chain of ApolloFeeCodes constants,
 * and a few codes are split further by payment type. A record whose code matches no constant is
 * dropped. When several records land in the same field, the one nearest the end of the list is
 * kept. Getters return null for any fee that was absent, and three setters let callers overwrite
 * parsed values afterwards.
 */
package com.teldelor.pension.service.fee.util;

import com.teldelor.pension.service.fee.util.Constants.ApolloFeeCodes;
import com.teldelor.pension.service.fee.util.Constants.PaymentTypes;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A transformer class which help parse list of contract fees into some more
 * meaningful java properties.
 */
public class ContractFeeTransformer {
	// list of contract fees to parse
	private List<FeeDetail> contractFees = new ArrayList<FeeDetail>();

	/**
	 * Filled from BASE_ASSET_CHARGE records. A payment type equal to DEDUCTED_FROM_PART_ACC goes
	 * to the deducted field, and any other payment type, null included, goes to the billed field.
	 */
	private FeeDetail baseAssetChargeBilledFee;
	private FeeDetail baseAssetChargeDeductedFee;
	private FeeDetail marketValueFee;

	/**
	 * Filled from PART_FEE_RATE records. Only a DEDUCTED_FROM_PART_ACC payment type reaches the
	 * deducted field, so billed, unrecognised and null payment types all end up in the billed
	 * field.
	 */
	private FeeDetail pptFeeRateBasedDeducted;
	private FeeDetail pptFeeRateBasedBilled;

	private FeeDetail standardSsfRecordKeepingFee;
	private FeeDetail annualizedPptFeeBilled;
	private FeeDetail annualizedPptFeeDeducted;
	private FeeDetail annualizedPptStmtFee;
	private FeeDetail pptStmtFee;

	/**
	 * Split from PART_FEE_DOLLAR records by the same rule as the rate-based pair: deducted only
	 * for DEDUCTED_FROM_PART_ACC, billed for everything else.
	 */
	private FeeDetail pptFeeDollarBilled;
	private FeeDetail pptFeeDollarDeducted;
	
	private FeeDetail otherSsfStandardRecordKeepingFee;
	/**
	 * Holds only the plain PRICE_CREDIT record. The BR, RIA, PERA, TPA and trustee price credits
	 * each have their own field, matched by separate codes.
	 */
	private FeeDetail priceCreditFee;
	private FeeDetail giflFee;

	private FeeDetail detailedPptStatementFee;
	private FeeDetail loanRecordKeepingFee;
	private FeeDetail loanExpenseMarginFee;
	private FeeDetail pptFeeOffset;
	private FeeDetail priceCreditBRFee;
	private FeeDetail priceCreditRIAFee;
	private FeeDetail priceCreditPERAFee;
	private FeeDetail priceCreditTPAFee;
	private FeeDetail priceCreditTrusteeFee;
	
	private FeeDetail tpaFees;
	
	private FeeDetail tpaServiceFees;
	private FeeDetail tpaPerPptFees;

	private FeeDetail riaContractCharges;
	private FeeDetail brContractCharges;
	private FeeDetail tpaInvestmentFees;
	private FeeDetail riaInvestmentFees;
	private FeeDetail trusteeAssetCharge;
	private FeeDetail creditsToParticipant;
	private FeeDetail recordKeepingFee;

	/**
	 * Stays false unless an ACTIVE_INDICATOR record with a payment type of exactly "Y" is parsed.
	 * Unlike the FeeDetail fields, it keeps only the flag, not the record it came from.
	 */
	private boolean activeIndicator;

	/**
	 * Filled from PPT_CRDT_TO_PART records. It is separate from creditsToParticipant, which takes
	 * the CREDITS_TO_PARTICIPANT code.
	 */
	private FeeDetail pinpointCredits;
	private FeeDetail jhaWrappedPera;
	private FeeDetail pera;
	private FeeDetail trstChrgWrap;
	private FeeDetail wrappedTrstChrg;
	private FeeDetail pureJhAdjustment;
	private FeeDetail dio;
	private FeeDetail totalJhaWrap;
	private FeeDetail totalBrokerCharge;
	private FeeDetail jhXab;
	private FeeDetail allXab;
	private FeeDetail adjToAssetCharge;
	private FeeDetail brokerChargesWrapped;
	private FeeDetail rkBrokerChargesWrapped;
	private FeeDetail brokerChargesWrappedAssetBased;
	/**
	 * Set from records with the STAND_RK_FEE code. Keep this pairing in mind when tracing a fee
	 * code to its getter, since the field name does not follow the code name.
	 */
	private FeeDetail embeddedAssetCharge;
	private FeeDetail brokerAssetBasedCharge;
	private FeeDetail brokerDebetBasedCharge;
	private FeeDetail totalJH;
	private FeeDetail riaWrappedCharges;

	/**
	 * @param contractFees the contract fees to parse
	 */
	public ContractFeeTransformer(List<FeeDetail> contractFees) {
		// The reference is stored as given, not copied. The fields are fixed by the parse below,
		// so later changes to the caller's list do not reach them. A null list makes the parse
		// loop throw NullPointerException.
		this.contractFees = contractFees;

		// parse the list of contract fees
		parseListOfFees(this.contractFees);
	}

	/**
	 * Routine to parse the list of FeeDetail objects into their matching
	 * properties, by fee code and payment type.
	 * 
	 * @param contractFees the contract fees to parse
	 */
	private void parseListOfFees(List<FeeDetail> contractFees) {
		// Each pass sets at most one field, so for duplicate codes the last matching record wins.
		// For example, two MARKET_VALUE_AMT records leave marketValueFee holding the second one. A
		// null element throws NullPointerException when its fee code is read.
		for (FeeDetail fee : contractFees) {
			// The chain is ordered: the first constant whose code equals the record's code decides
			// the field, and later branches are skipped. StringUtils.equals does not throw on a
			// null fee code, so such a record is simply compared like any other.
			if (StringUtils.equals(
					ApolloFeeCodes.BASE_ASSET_CHARGE.getFeeCode(),
					fee.getFeeCode())) {
				if (StringUtils
						.equals(PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(),
								fee.getPaymentType())) {
					this.baseAssetChargeDeductedFee = fee;
				} else {
					this.baseAssetChargeBilledFee = fee;
				}

			} else if (StringUtils.equals(ApolloFeeCodes.MARKET_VALUE_AMT
					.getFeeCode(), fee.getFeeCode())) {
				this.marketValueFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PART_FEE_RATE
					.getFeeCode(), fee.getFeeCode())) {
				// Tests deducted first, so a record is only considered billed after failing the
				// deducted check.
				if (StringUtils
						.equals(PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(),
								fee.getPaymentType())) {
					this.pptFeeRateBasedDeducted = fee;
				} else if (StringUtils.equals(PaymentTypes.BILLED_TO_CLIENT
						.getCode(), fee.getPaymentType())) {
					this.pptFeeRateBasedBilled = fee;
				} else {
					// Reached for payment types that are neither deducted nor billed, including
					// null. Such records are treated as billed and overwrite any billed record
					// seen earlier. For example, a billed record followed by a null-type record
					// leaves pptFeeRateBasedBilled holding the null-type one.
					this.pptFeeRateBasedBilled = fee;
				}
			} else if (StringUtils.equals(ApolloFeeCodes.SSF_STAND_RK_FEE
					.getFeeCode(), fee.getFeeCode())) {
				this.standardSsfRecordKeepingFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.ANNUAL_PART_FEE
					.getFeeCode(), fee.getFeeCode())) {
				// Uses the same deducted-or-else-billed split as the base asset charge, so any
				// payment type other than DEDUCTED_FROM_PART_ACC is stored as billed.
				if (StringUtils
						.equals(PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(),
								fee.getPaymentType())) {
					this.annualizedPptFeeDeducted = fee;
				} else {
					this.annualizedPptFeeBilled = fee;
				}
			} else if (StringUtils.equals(ApolloFeeCodes.ANNL_PART_STMT_FEE
					.getFeeCode(), fee.getFeeCode())) {
				this.annualizedPptStmtFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PART_STMT_FEE
					.getFeeCode(), fee.getFeeCode())) {
				this.pptStmtFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.OTHER_SSF_STND_RK_FEE
					.getFeeCode(), fee.getFeeCode())) {
				this.otherSsfStandardRecordKeepingFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.GIFL_FEE.getFeeCode(),
					fee.getFeeCode())) {
				this.giflFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.DTL_PART_STMT_FEE
					.getFeeCode(), fee.getFeeCode())) {
				this.detailedPptStatementFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.LOAN_EXPENSE_MARGIN
					.getFeeCode(), fee.getFeeCode())) {
				this.loanExpenseMarginFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.LOAN_RK_FEE
					.getFeeCode(), fee.getFeeCode())) {
				this.loanRecordKeepingFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PRICE_CREDIT
					.getFeeCode(), fee.getFeeCode())) {
				this.priceCreditFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PART_FEE_DOLLAR
					.getFeeCode(), fee.getFeeCode())) {
				if (StringUtils
						.equals(PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode(),
								fee.getPaymentType())) {
					this.pptFeeDollarDeducted = fee;
				} else if (StringUtils.equals(PaymentTypes.BILLED_TO_CLIENT
						.getCode(), fee.getPaymentType())) {
					this.pptFeeDollarBilled = fee;
				} else {
					// As with the rate-based fee, a payment type outside the two known codes is
					// stored as billed and replaces any earlier billed dollar fee.
					this.pptFeeDollarBilled = fee;
				}
			} else if (StringUtils.equals(ApolloFeeCodes.PART_FEE_OFFSET
					.getFeeCode(), fee.getFeeCode())) {
				this.pptFeeOffset = fee;
			}

			// *** price credit fees
			else if (StringUtils.equals(ApolloFeeCodes.PRICE_CREDIT_BR
					.getFeeCode(), fee.getFeeCode())) {
				// Each PRICE_CREDIT_* code has its own branch and field. None of these records
				// touch priceCreditFee, which is set only by the plain PRICE_CREDIT branch above.
				this.priceCreditBRFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PRICE_CREDIT_TPA
					.getFeeCode(), fee.getFeeCode())) {
				this.priceCreditTPAFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PRICE_CREDIT_PERA
					.getFeeCode(), fee.getFeeCode())) {
				this.priceCreditPERAFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PRICE_CREDIT_RIA
					.getFeeCode(), fee.getFeeCode())) {
				this.priceCreditRIAFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PRICE_CREDIT_TRUSTEE
					.getFeeCode(), fee.getFeeCode())) {
				this.priceCreditTrusteeFee = fee;
			}

			// *** TPA related fees
			else if (StringUtils.equals(ApolloFeeCodes.TPA_FEES.getFeeCode(),
					fee.getFeeCode())) {
				// TPA_FEES, TPA_SERVICE_FEE and TPA_PER_PART_FEE are distinct codes with distinct
				// fields. A record with one of these codes never fills the other two.
				this.tpaFees = fee;
			}

			else if (StringUtils.equals(ApolloFeeCodes.TPA_SERVICE_FEE.getFeeCode(),
					fee.getFeeCode())) {
				this.tpaServiceFees = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.TPA_PER_PART_FEE.getFeeCode(),
					fee.getFeeCode())) {
				this.tpaPerPptFees = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.RIA_CONTRACT_CHARGES.getFeeCode(),
					fee.getFeeCode())) {
				this.riaContractCharges = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.TPA_INVESTMENT_FEES
					.getFeeCode(), fee.getFeeCode())) {
				this.tpaInvestmentFees = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.RIA_INVESTMENT_FEES
					.getFeeCode(), fee.getFeeCode())) {
				this.riaInvestmentFees = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.BR_CONTRACT_CHARGES
					.getFeeCode(), fee.getFeeCode())) {
				this.brContractCharges = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.TRUSTEE_ASSET_CHARGE
					.getFeeCode(), fee.getFeeCode())) {
				this.trusteeAssetCharge = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.CREDITS_TO_PARTICIPANT.getFeeCode(),
					fee.getFeeCode())) {
				this.creditsToParticipant = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.RECORD_KEEPING_FEE.getFeeCode(),
					fee.getFeeCode())) {
				this.recordKeepingFee = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.ACTIVE_INDICATOR.getFeeCode(), fee
					.getFeeCode())) {
				// the active flag is carried in the payment type
				if (StringUtils.equals("Y", fee.getPaymentType())) {
					// The flag comes from the payment type and is compared case-sensitively: "Y"
					// sets true, while "y", "N" or null set false. With several indicator records
					// the last one decides, so the sequence Y then N leaves the flag false.
					this.activeIndicator = true;
				} else {
					// Assigning false explicitly means a later non-"Y" indicator record clears a
					// true set by an earlier one. Without it, the first "Y" would stick.
					this.activeIndicator = false;
				}
			}

			else if (StringUtils.equals(ApolloFeeCodes.PPT_CRDT_TO_PART
					.getFeeCode(), fee.getFeeCode())) {
				this.pinpointCredits = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.JHA_WRAPPED_PERA
					.getFeeCode(), fee.getFeeCode())) {
				this.jhaWrappedPera = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PERA
					.getFeeCode(), fee.getFeeCode())) {
				this.pera = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.TRST_CHRG_WRAP
					.getFeeCode(), fee.getFeeCode())) {
				this.trstChrgWrap = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.WRAP_TRST_CHRG
					.getFeeCode(), fee.getFeeCode())) {
				this.wrappedTrstChrg = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.PURE_JH_ADJ
					.getFeeCode(), fee.getFeeCode())) {
				this.pureJhAdjustment = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.DIO
					.getFeeCode(), fee.getFeeCode())) {
				this.dio = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.TOTAL_JH_WRAP
					.getFeeCode(), fee.getFeeCode())) {
				this.totalJhaWrap = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.TOTAL_BRK_CHRG
					.getFeeCode(), fee.getFeeCode())) {
				this.totalBrokerCharge = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.JH_XAB
					.getFeeCode(), fee.getFeeCode())) {
				this.jhXab = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.ALL_XAB
					.getFeeCode(), fee.getFeeCode())) {
				this.allXab = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.ADJ_TO_ASSET_CHRG
					.getFeeCode(), fee.getFeeCode())) {
				this.adjToAssetCharge = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.BRK_CHRG_WRAP
					.getFeeCode(), fee.getFeeCode())) {
				this.brokerChargesWrapped = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.RK_BRK_CHRG_WRAP
					.getFeeCode(), fee.getFeeCode())) {
				this.rkBrokerChargesWrapped = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.BRK_CHRG_WRAP_AB
					.getFeeCode(), fee.getFeeCode())) {
				this.brokerChargesWrappedAssetBased = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.STAND_RK_FEE
					.getFeeCode(), fee.getFeeCode())) {
				// The STAND_RK_FEE record is stored under the embedded asset charge name. Its
				// getter is getEmbeddedAssetCharge.
				this.embeddedAssetCharge = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.BRK_CHRG_SE_ABC
					.getFeeCode(), fee.getFeeCode())) {
				this.brokerAssetBasedCharge = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.BRK_CHRG_SE_DBC
					.getFeeCode(), fee.getFeeCode())) {
				this.brokerDebetBasedCharge = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.TOTAL_JH
					.getFeeCode(), fee.getFeeCode())) {
				this.totalJH = fee;
			} else if (StringUtils.equals(ApolloFeeCodes.RIA_CHRG_WRAP
					.getFeeCode(), fee.getFeeCode())) {
				this.riaWrappedCharges = fee;
			}
		}
	}

	/**
	 * Each getter returns the stored FeeDetail reference itself, or null when no record with the
	 * matching code and payment type was in the list.
	 */
	public FeeDetail getBaseAssetChargeBilledFee() {
		return baseAssetChargeBilledFee;
	}

	public FeeDetail getBaseAssetChargeDeductedFee() {
		return baseAssetChargeDeductedFee;
	}

	public FeeDetail getMarketValueFee() {
		return marketValueFee;
	}

	public FeeDetail getPptFeeRateBasedBilled() {
		return pptFeeRateBasedBilled;
	}

	public FeeDetail getPptFeeRateBasedDeducted() {
		return pptFeeRateBasedDeducted;
	}

	public FeeDetail getStandardSsfRecordKeepingFee() {
		return standardSsfRecordKeepingFee;
	}

	public FeeDetail getAnnualizedPptFeeBilled() {
		return annualizedPptFeeBilled;
	}

	public FeeDetail getAnnualizedPptFeeDeducted() {
		return annualizedPptFeeDeducted;
	}

	public FeeDetail getAnnualizedPptStmtFee() {
		return annualizedPptStmtFee;
	}

	public FeeDetail getPptStmtFee() {
		return pptStmtFee;
	}

	public FeeDetail getOtherSsfStandardRecordKeepingFee() {
		return otherSsfStandardRecordKeepingFee;
	}

	public FeeDetail getPriceCreditFee() {
		return priceCreditFee;
	}

	public FeeDetail getGiflFee() {
		return giflFee;
	}

	public FeeDetail getDetailedPptStatementFee() {
		return detailedPptStatementFee;
	}

	public FeeDetail getLoanRecordKeepingFee() {
		return loanRecordKeepingFee;
	}

	public FeeDetail getLoanExpenseMarginFee() {
		return loanExpenseMarginFee;
	}

	public FeeDetail getPptFeeDollarBilled() {
		return pptFeeDollarBilled;
	}

	public FeeDetail getPptFeeDollarDeducted() {
		return pptFeeDollarDeducted;
	}

	public FeeDetail getPriceCreditBRFee() {
		return priceCreditBRFee;
	}

	public FeeDetail getPriceCreditRIAFee() {
		return priceCreditRIAFee;
	}

	public FeeDetail getPriceCreditPERAFee() {
		return priceCreditPERAFee;
	}

	public FeeDetail getPriceCreditTPAFee() {
		return priceCreditTPAFee;
	}

	public FeeDetail getPptFeeOffset() {
		return pptFeeOffset;
	}

	public FeeDetail getPriceCreditTrusteeFee() {
		return priceCreditTrusteeFee;
	}

	/**
	 * Replaces the value parsed from PRICE_CREDIT_TRUSTEE. The list is not parsed again, and no
	 * other field changes.
	 */
	public void setPriceCreditTrusteeFee(FeeDetail priceCreditTrusteeFee) {
		this.priceCreditTrusteeFee = priceCreditTrusteeFee;
	}

	public FeeDetail getTpaFees() {
		return tpaFees;
	}

	public FeeDetail getTpaServiceFees() {
		return tpaServiceFees;
	}

	public FeeDetail getTpaPerPptFees() {
		return tpaPerPptFees;
	}

	public FeeDetail getRiaContractCharges() {
		return riaContractCharges;
	}

	public FeeDetail getBrContractCharges() {
		return brContractCharges;
	}

	public FeeDetail getTpaInvestmentFees() {
		return tpaInvestmentFees;
	}

	public FeeDetail getRiaInvestmentFees() {
		return riaInvestmentFees;
	}

	public FeeDetail getTrusteeAssetCharge() {
		return trusteeAssetCharge;
	}

	/**
	 * Replaces the value parsed from TRUSTEE_ASSET_CHARGE without touching any other field or
	 * parsing the list again.
	 */
	public void setTrusteeAssetCharge(FeeDetail trusteeAssetCharge) {
		this.trusteeAssetCharge = trusteeAssetCharge;
	}

	public FeeDetail getCreditsToParticipant() {
		return creditsToParticipant;
	}

	public FeeDetail getRecordKeepingFee() {
		return recordKeepingFee;
	}

	public boolean isActiveIndicator() {
		return activeIndicator;
	}

	/**
	 * Overrides the flag derived from the ACTIVE_INDICATOR record. Without this call the flag
	 * stays as parsed, which is false when no such record existed.
	 */
	public void setActiveIndicator(boolean activeIndicator) {
		this.activeIndicator = activeIndicator;
	}

	public FeeDetail getPinpointCredits() {
		return pinpointCredits;
	}

	public FeeDetail getJhaWrappedPera() {
		return jhaWrappedPera;
	}

	public FeeDetail getTrstChrgWrap() {
		return trstChrgWrap;
	}

	public FeeDetail getWrappedTrstChrg() {
		return wrappedTrstChrg;
	}

	public FeeDetail getPureJhAdjustment() {
		return pureJhAdjustment;
	}

	public FeeDetail getDio() {
		return dio;
	}

	public FeeDetail getTotalJhaWrap() {
		return totalJhaWrap;
	}

	public FeeDetail getTotalBrokerCharge() {
		return totalBrokerCharge;
	}

	public FeeDetail getJhXab() {
		return jhXab;
	}

	public FeeDetail getAdjToAssetCharge() {
		return adjToAssetCharge;
	}

	public FeeDetail getBrokerChargesWrapped() {
		return brokerChargesWrapped;
	}

	public FeeDetail getPera() {
		return pera;
	}
	
	public FeeDetail getRkBrokerChargesWrapped() {
		return rkBrokerChargesWrapped;
	}

	public FeeDetail getBrokerChargesWrappedAssetBased() {
		return brokerChargesWrappedAssetBased;
	}

	public FeeDetail getAllXab() {
		return allXab;
	}

	public FeeDetail getEmbeddedAssetCharge() {
		return embeddedAssetCharge;
	}

	public FeeDetail getBrokerAssetBasedCharge() {
		return brokerAssetBasedCharge;
	}

	public FeeDetail getBrokerDebetBasedCharge() {
		return brokerDebetBasedCharge;
	}

	public FeeDetail getTotalJH() {
		return totalJH;
	}

	/**
	 * Null unless a RIA_CHRG_WRAP record was in the list. It is the last branch of the chain, so
	 * any code not matched by then is ignored.
	 */
	public FeeDetail getRiaWrappedCharges() {
		return riaWrappedCharges;
	}

}
