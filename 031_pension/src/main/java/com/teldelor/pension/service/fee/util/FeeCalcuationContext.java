package com.teldelor.pension.service.fee.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

import com.teldelor.pension.service.fee.util.Constants.PaymentTypes;
import com.teldelor.pension.service.fee.util.Constants.StatementType;

/**
 * Mutable holder for the inputs and intermediate results of a fee calculation. No field has a
 * default, so every value reads as null until its setter is called, and no setter validates or
 * rejects what it is given. Nothing is synchronized, so an instance shared between threads needs
 * outside locking.
 */
public class FeeCalcuationContext {


	private String contractStatus;
	private PaymentTypes assetChargeRecoveryCode;
	private PaymentTypes otherChargeRecoveryCode;
	private PaymentTypes participantStatementChargeRecoveryCode;
	private BigDecimal detailedParticipantStatementFee;
	private String contractStatementType;
	private StatementType participantStatementType;
	private BigDecimal participantFeeMonthlyAmount;
	private BigDecimal participantFeeOffset;

	private BigDecimal totalAsset;
	private BigDecimal recordKeepingFeeAmount;
	private BigDecimal marketEqualizerPercentage;
	private BigDecimal participantFeeAssetChargeAdjustmentPercentage;
	private BigDecimal assetChargeBasicAdjustmentPercentage;
	private BigDecimal assetChargeExcludingAdjustmentPercentage;
	private BigDecimal salesExpenseAssetBasedPercentage;
	private BigDecimal salesExpenseDebitBasedPercentage;
	private BigDecimal assetChargeBasicPercentage;
	private BigDecimal combinedBAC;

	private BigDecimal netSerc;

	private BigDecimal assetBasedCommission;
	private BigDecimal depositBasedCommission;

	/**
	 * The TPA service per participant fee amount
	 */
	private BigDecimal tpaServicePerParticipantFeeAmount;

	/**
	 * The TPA service per participant fee percentage
	 */
	private BigDecimal tpaServiceParticipantFeePercentage;

	/**
	 * TPA fee amount
	 */
	private BigDecimal tpaFeeAmount;

	/**
	 * RIA fee amount
	 */
	private BigDecimal riaFeeAmount;

	/**
	 * The trustee fee percentage.
	 */
	private BigDecimal trusteeFeePercentage;

	/**
	 * The total trustee fee.
	 */
	private BigDecimal totalTrusteeFee;

	private BigDecimal commissionAssetRenewPercentage;
	private BigDecimal commissionAssetAllYearsPercentage;
	private BigDecimal commissionDepositRegRenewPercentage;

	private BigDecimal TPAChargesWrapped;
	private BigDecimal RIAChargesWrapped;
	private BigDecimal rkBrokerChargesWrapped;

	private BigDecimal brokerChargesWrappedAssetBased;
	private BigDecimal TrusteeChargesWrapped;
	
	private BigDecimal trusteeChargesWrappedNoAcrMtdOverrideForBL;
	
	private BigDecimal peraChargesWrapped; 
	private BigDecimal jhaWrappedPera;
	private String pureJhAdjustmentIndicator;

	private BigDecimal adjustmentsToAssetCharge;
	private BigDecimal pinpointCredits;
	
	private BigDecimal prorataConvertedContractAssets;
	/**
	 * The direct invest options discount amount.
	 */
	private BigDecimal dioDiscount;
	
	/**
	 * Returns null until a discount has been set or after clear().
	 */
	public BigDecimal getDioDiscount() {
		return dioDiscount;
	}

	public void setDioDiscount(BigDecimal dioDiscount) {
		this.dioDiscount = dioDiscount;
	}

	/**
	 * Resets every instance field to null.
	 */
	public void clear() {
		// getDeclaredFields returns only the fields declared on the runtime class. Every new field
		// added here is therefore cleared with no change to this method.
		Field[] fields = this.getClass().getDeclaredFields();
		for (Field f : fields) {
			try {
				// Static fields are skipped. Nulling one would reset it for every instance, and a
				// static final field would refuse the write.
				if (!Modifier.isStatic(f.getModifiers())) {
					// This only works while every instance field is a reference type. A primitive
					// field would make set(null) throw IllegalArgumentException, and the old value
					// would be kept. Private fields can be written without setAccessible because
					// the call comes from the declaring class itself.
					f.set(this, null);
				}
			} catch (Exception e) {
				// A failure on one field is printed and the loop goes on, so clear() never throws.
				// Afterwards the object may still hold some old values with nothing to signal it.
				e.printStackTrace();
			}
		}
	}

	@Override
	public String toString() {
		// Lists every instance field by reflection, nulls included, so new fields show up without
		// edits here. Every amount and percentage held will appear in any log line that prints
		// this object.
		return ToStringBuilder.reflectionToString(this);

	}

	/**
	 * Package-private, like its setter, so only classes in com.teldelor.pension.service.fee.util
	 * can read or write combinedBAC.
	 */
	BigDecimal getCombinedBAC() {
		return combinedBAC;
	}

	void setCombinedBAC(BigDecimal value) {
		this.combinedBAC = value;
	}

	/**
	 * Package-private pair: netSerc can only be read or set from this package.
	 */
	BigDecimal getNetSerc() {
		return netSerc;
	}

	void setNetSerc(BigDecimal netSerc) {
		this.netSerc = netSerc;
	}

	/**
	 * The getter is public but the setter below is package-private. Callers outside this package
	 * can read totalTrusteeFee but cannot change it.
	 */
	public BigDecimal getTotalTrusteeFee() {
		return totalTrusteeFee;
	}

	/**
	 * Package-private, so only code in this package can store the total trustee fee.
	 */
	void setTotalTrusteeFee(BigDecimal totalTrusteeFee) {
		this.totalTrusteeFee = totalTrusteeFee;
	}

	public BigDecimal getTrusteeFeePercentage() {
		return trusteeFeePercentage;
	}

	public void setTrusteeFeePercentage(BigDecimal trusteeFeePercentage) {
		this.trusteeFeePercentage = trusteeFeePercentage;
	}

	/**
	 * Returns the assetChargeRecoveryCode.
	 * 
	 * @return PaymentTypes
	 */
	public PaymentTypes getAssetChargeRecoveryCode() {
		return this.assetChargeRecoveryCode;
	}

	/**
	 * Returns the otherChargeRecoveryCode.
	 * 
	 * @return PaymentTypes
	 */
	public PaymentTypes getOtherChargeRecoveryCode() {
		return this.otherChargeRecoveryCode;
	}

	/**
	 * Returns the participantStatementChargeRecoveryCode.
	 * 
	 * @return PaymentTypes
	 */
	public PaymentTypes getParticipantStatementChargeRecoveryCode() {
		return this.participantStatementChargeRecoveryCode;
	}

	/**
	 * Returns the participantStatementType.
	 * 
	 * @return StatementType
	 */
	public StatementType getParticipantStatementType() {
		return participantStatementType;
	}

	/**
	 * Returns the totalAsset.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getTotalAsset() {
		return totalAsset;
	}

	/**
	 * Returns the recordKeepingFeeAmount.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getRecordKeepingFeeAmount() {
		return recordKeepingFeeAmount;
	}

	/**
	 * Returns the marketEqualizerPercentage.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getMarketEqualizerPercentage() {
		return marketEqualizerPercentage;
	}

	/**
	 * Returns the participantFeeAssetChargeAdjustmentPercentage.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getParticipantFeeAssetChargeAdjustmentPercentage() {
		return participantFeeAssetChargeAdjustmentPercentage;
	}

	/**
	 * Returns the assetChargeBasicAdjustmentPercentage.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getAssetChargeBasicAdjustmentPercentage() {
		return assetChargeBasicAdjustmentPercentage;
	}

	/**
	 * Returns the assetChargeExcludingAdjustmentPercentage.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getAssetChargeExcludingAdjustmentPercentage() {
		return assetChargeExcludingAdjustmentPercentage;
	}

	/**
	 * Returns the salesExpenseAssetBasedPercentage.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getSalesExpenseAssetBasedPercentage() {
		return salesExpenseAssetBasedPercentage;
	}

	/**
	 * Returns the salesExpenseDebitBasedPercentage.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getSalesExpenseDebitBasedPercentage() {
		return salesExpenseDebitBasedPercentage;
	}

	/**
	 * Returns the assetChargeBasicPercentage.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getAssetChargeBasicPercentage() {
		return assetChargeBasicPercentage;
	}

	/**
	 * Returns the assetBasedCommission.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getAssetBasedCommission() {
		return assetBasedCommission;
	}

	/**
	 * Returns the depositBasedCommission.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getDepositBasedCommission() {
		return depositBasedCommission;
	}

	/**
	 * set the assetBasedCommission.
	 * 
	 * @param value
	 *            the assetBasedCommission to set
	 */
	public void setAssetBasedCommission(BigDecimal value) {
		this.assetBasedCommission = value;
	}

	/**
	 * set the depositBasedCommission.
	 * 
	 * @param value
	 *            the depositBasedCommission to set
	 */
	public void setDepositBasedCommission(BigDecimal value) {
		this.depositBasedCommission = value;
	}

	/**
	 * Gets the TPA service per participant fee amount
	 * 
	 * @return the TPA service per participant fee amount
	 */
	public BigDecimal getTpaServicePerParticipantFeeAmount() {
		return tpaServicePerParticipantFeeAmount;
	}

	/**
	 * Gets the TPA participant fee percentage
	 * 
	 * @return the BigDecimal
	 */
	public BigDecimal getTpaServiceParticipantFeePercentage() {
		return tpaServiceParticipantFeePercentage;
	}

	/**
	 * Gets the TPA fee amount
	 * 
	 * @return the BigDecimal
	 */
	public BigDecimal getTpaFeeAmount() {
		return tpaFeeAmount;
	}

	/**
	 * Gets the RIA fee amount
	 * 
	 * @return the BigDecimal
	 */
	public BigDecimal getRiaFeeAmount() {
		return riaFeeAmount;
	}

	/**
	 * @return the commissionAssetRenewPercentage
	 */
	public BigDecimal getCommissionAssetRenewPercentage() {
		return commissionAssetRenewPercentage;
	}

	/**
	 * @param commissionAssetRenewPercentage
	 *            the commissionAssetRenewPercentage to set
	 */
	public void setCommissionAssetRenewPercentage(BigDecimal commissionAssetRenewPercentage) {
		this.commissionAssetRenewPercentage = commissionAssetRenewPercentage;
	}

	/**
	 * @return the commissionAssetAllYearsPercentage
	 */
	public BigDecimal getCommissionAssetAllYearsPercentage() {
		return commissionAssetAllYearsPercentage;
	}

	/**
	 * @param commissionAssetAllYearsPercentage
	 *            the commissionAssetAllYearsPercentage to set
	 */
	public void setCommissionAssetAllYearsPercentage(BigDecimal commissionAssetAllYearsPercentage) {
		this.commissionAssetAllYearsPercentage = commissionAssetAllYearsPercentage;
	}

	/**
	 * @return the commissionDepositRegRenewPercentage
	 */
	public BigDecimal getCommissionDepositRegRenewPercentage() {
		return commissionDepositRegRenewPercentage;
	}

	/**
	 * @param commissionDepositRegRenewPercentage
	 *            the commissionDepositRegRenewPercentage to set
	 */
	public void setCommissionDepositRegRenewPercentage(BigDecimal commissionDepositRegRenewPercentage) {
		this.commissionDepositRegRenewPercentage = commissionDepositRegRenewPercentage;
	}

	/**
	 * @return the participantFeeMonthlyAmount
	 */
	public BigDecimal getParticipantFeeMonthlyAmount() {
		return participantFeeMonthlyAmount;
	}

	/**
	 * @param participantFeeMonthlyAmount
	 *            the participantFeeMonthlyAmount to set
	 */
	public void setParticipantFeeMonthlyAmount(BigDecimal participantFeeMonthlyAmount) {
		this.participantFeeMonthlyAmount = participantFeeMonthlyAmount;
	}

	/**
	 * Returns the participant fee offset.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getParticipantFeeOffset() {
		return participantFeeOffset;
	}

	/**
	 * Set the participantFeeOffset.
	 * 
	 * @param offset
	 *            the participantFeeOffset to set
	 */
	public void setParticipantFeeOffset(BigDecimal offset) {
		// The parameter name differs from the field, so the assignment needs no this qualifier.
		participantFeeOffset = offset;
	}


	public void setAssetChargeRecoveryCode(PaymentTypes assetChargeRecoveryCode) {
		this.assetChargeRecoveryCode = assetChargeRecoveryCode;
	}

	public void setOtherChargeRecoveryCode(PaymentTypes otherChargeRecoveryCode) {
		this.otherChargeRecoveryCode = otherChargeRecoveryCode;
	}

	public void setParticipantStatementChargeRecoveryCode(PaymentTypes participantStatementChargeRecoveryCode) {
		this.participantStatementChargeRecoveryCode = participantStatementChargeRecoveryCode;
	}

	/**
	 * Stores the enum as given; null is accepted and clears the statement type.
	 */
	public void setParticipantStatementType(StatementType type) {
		participantStatementType = type;
	}

	/**
	 * The value is stored as given, with no scale or rounding applied. BigDecimal is immutable, so
	 * sharing the caller's instance cannot change it later.
	 */
	public void setTotalAsset(BigDecimal totalAsset) {
		this.totalAsset = totalAsset;
	}

	public void setRecordKeepingFeeAmount(BigDecimal recordKeepingFeeAmount) {
		this.recordKeepingFeeAmount = recordKeepingFeeAmount;
	}

	public void setMarketEqualizerPercentage(BigDecimal marketEqualizerPercentage) {
		this.marketEqualizerPercentage = marketEqualizerPercentage;
	}

	public void setParticipantFeeAssetChargeAdjustmentPercentage(BigDecimal participantFeeAssetChargeAdjustmentPercentage) {
		this.participantFeeAssetChargeAdjustmentPercentage = participantFeeAssetChargeAdjustmentPercentage;
	}

	public void setAssetChargeBasicAdjustmentPercentage(BigDecimal assetChargeBasicAdjustmentPercentage) {
		this.assetChargeBasicAdjustmentPercentage = assetChargeBasicAdjustmentPercentage;
	}

	public void setAssetChargeExcludingAdjustmentPercentage(BigDecimal assetChargeExcludingAdjustmentPercentage) {
		this.assetChargeExcludingAdjustmentPercentage = assetChargeExcludingAdjustmentPercentage;
	}

	public void setSalesExpenseAssetBasedPercentage(BigDecimal salesExpenseAssetBasedPercentage) {
		this.salesExpenseAssetBasedPercentage = salesExpenseAssetBasedPercentage;
	}

	public void setSalesExpenseDebitBasedPercentage(BigDecimal salesExpenseDebitBasedPercentage) {
		this.salesExpenseDebitBasedPercentage = salesExpenseDebitBasedPercentage;
	}

	public void setAssetChargeBasicPercentage(BigDecimal assetChargeBasicPercentage) {
		this.assetChargeBasicPercentage = assetChargeBasicPercentage;
	}

	public void setTpaServicePerParticipantFeeAmount(BigDecimal tpaServicePerParticipantFeeAmount) {
		this.tpaServicePerParticipantFeeAmount = tpaServicePerParticipantFeeAmount;
	}

	public void setTpaServiceParticipantFeePercentage(BigDecimal tpaServiceParticipantFeePercentage) {
		this.tpaServiceParticipantFeePercentage = tpaServiceParticipantFeePercentage;
	}

	public void setTpaFeeAmount(BigDecimal tpaFeeAmount) {
		this.tpaFeeAmount = tpaFeeAmount;
	}

	public void setRiaFeeAmount(BigDecimal riaFeeAmount) {
		this.riaFeeAmount = riaFeeAmount;
	}

	/**
	 * Returns the detailedParticipantStatementFee.
	 * 
	 * @return Returns the detailedParticipantStatementFee.
	 */
	public BigDecimal getDetailedParticipantStatementFee() {

		return this.detailedParticipantStatementFee;
	}

	/**
	 * Set the detailedParticipantStatementFee.
	 * 
	 * @param detailedParticipantStatementFee
	 *            set the detailedParticipantStatementFee.
	 */
	public void setDetailedParticipantStatementFee(BigDecimal detailedParticipantStatementFee) {
		this.detailedParticipantStatementFee = detailedParticipantStatementFee;
	}

	/**
	 * @return Returns the contractStatementType.
	 */
	public String getContractStatementType() {
		return contractStatementType;
	}

	/**
	 * @param contractStatementType
	 *            The contractStatementType to set.
	 */
	public void setContractStatementType(String contractStatementType) {
		this.contractStatementType = contractStatementType;
	}

	/**
	 * True only for exactly "S". The match is case-sensitive, with no trimming. A null type gives
	 * false here without a NullPointerException, because StringUtils.equals is null-safe.
	 */
	public boolean isContractStatementTypeSummary() {
		// The literal comes first, but StringUtils.equals is null-safe either way. A null
		// contractStatementType simply compares unequal.
		return StringUtils.equals("S", getContractStatementType());
	}

	/**
	 * True only for exactly "D". A null or any other value makes both this and
	 * isContractStatementTypeSummary false, so a caller cannot assume one of them holds.
	 */
	public boolean isContractStatementTypeDetailed() {
		return StringUtils.equals("D", getContractStatementType());
	}

	/**
	 * @return Returns the contractStatus.
	 */
	public String getContractStatus() {
		return contractStatus;
	}

	/**
	 * @param contractStatus
	 *            The contractStatus to set.
	 */
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}

	/**
	 * Returns the peraChargesWrapped.
	 * 
	 * @return BigDecimal peraChargesWrapped
	 */
	public BigDecimal getPeraChargesWrapped() {
		return peraChargesWrapped;
	}

	/**
	 * Set the peraChargesWrapped.
	 * 
	 * @param peraChargesWrapped
	 *            peraChargesWrapped.
	 */
	public void setPeraChargesWrapped(BigDecimal peraChargesWrapped) {
		this.peraChargesWrapped = peraChargesWrapped;
	}

	/**
	 * Returns the jhaWrappedPera.
	 * 
	 * @return BigDecimal jhaWrappedPera
	 */
	public BigDecimal getJhaWrappedPera() {
		return jhaWrappedPera;
	}

	/**
	 * Set the JhaWrappedPera
	 * 
	 * @param jhaWrappedPera
	 *            JhaWrappedPera.
	 */
	public void setJhaWrappedPera(BigDecimal jhaWrappedPera) {
		this.jhaWrappedPera = jhaWrappedPera;
	}

	/**
	 * Returns the pureJhAdjustmentIndicator.
	 * 
	 * @return String pureJhAdjustmentIndicator
	 */
	public String getPureJhAdjustmentIndicator() {
		return pureJhAdjustmentIndicator;
	}

	/**
	 * Set the PureJhAdjustmentIndicator
	 * 
	 * @param pureJhAdjustmentIndicator
	 *            PureJhAdjustmentIndicator.
	 */
	public void setPureJhAdjustmentIndicator(String pureJhAdjustmentIndicator) {
		this.pureJhAdjustmentIndicator = pureJhAdjustmentIndicator;
	}

	/**
	 * @return Returns the tPAChargesWrapped.
	 */
	public BigDecimal getTPAChargesWrapped() {
		return TPAChargesWrapped;
	}

	/**
	 * @param tPAChargesWrapped
	 *            The tPAChargesWrapped to set.
	 */
	public void setTPAChargesWrapped(BigDecimal tPAChargesWrapped) {
		// The field name starts with a capital, but the accessor pair is getTPAChargesWrapped and
		// setTPAChargesWrapped. Reflection-based output such as toString shows the field name as
		// declared.
		TPAChargesWrapped = tPAChargesWrapped;
	}

	/**
	 * @return Returns the rIAChargesWrapped.
	 */
	public BigDecimal getRIAChargesWrapped() {
		return RIAChargesWrapped;
	}

	/**
	 * @param rIAChargesWrapped
	 *            The rIAChargesWrapped to set.
	 */
	public void setRIAChargesWrapped(BigDecimal rIAChargesWrapped) {
		RIAChargesWrapped = rIAChargesWrapped;
	}

	/**
	 * @return Returns the trusteeChargesWrapped.
	 */
	public BigDecimal getTrusteeChargesWrapped() {
		return TrusteeChargesWrapped;
	}

	/**
	 * @param trusteeChargesWrapped
	 *            The trusteeChargesWrapped to set.
	 */
	public void setTrusteeChargesWrapped(BigDecimal trusteeChargesWrapped) {
		TrusteeChargesWrapped = trusteeChargesWrapped;
	}

	/**
	 * @return Returns the adjustmentsToAssetCharge.
	 */
	public BigDecimal getAdjustmentsToAssetCharge() {
		return adjustmentsToAssetCharge;
	}

	/**
	 * @param adjustmentsToAssetCharge
	 *            The adjustmentsToAssetCharge to set.
	 */
	public void setAdjustmentsToAssetCharge(BigDecimal adjustmentsToAssetCharge) {
		this.adjustmentsToAssetCharge = adjustmentsToAssetCharge;
	}

	/**
	 * @return Returns the pinpointCredits.
	 */
	public BigDecimal getPinpointCredits() {
		return pinpointCredits;
	}

	/**
	 * @param pinpointCredits
	 *            The pinpointCredits to set.
	 */
	public void setPinpointCredits(BigDecimal pinpointCredits) {
		this.pinpointCredits = pinpointCredits;
	}

	/**
	 * @return Returns the rkBrokerChargesWrapped.
	 */
	public BigDecimal getRkBrokerChargesWrapped() {
		return rkBrokerChargesWrapped;
	}

	/**
	 * @param rkBrokerChargesWrapped
	 *            The rkBrokerChargesWrapped to set.
	 */
	public void setRkBrokerChargesWrapped(BigDecimal rkBrokerChargesWrapped) {
		this.rkBrokerChargesWrapped = rkBrokerChargesWrapped;
	}

	/**
	 * @return Returns the brokerChargesWrappedAssetBased.
	 */
	public BigDecimal getBrokerChargesWrappedAssetBased() {
		return brokerChargesWrappedAssetBased;
	}

	/**
	 * @param brokerChargesWrappedAssetBased
	 *            The brokerChargesWrappedAssetBased to set.
	 */
	public void setBrokerChargesWrappedAssetBased(BigDecimal brokerChargesWrappedAssetBased) {
		this.brokerChargesWrappedAssetBased = brokerChargesWrappedAssetBased;
	}

	/**
	 * The parameter name differs from the field, but the value is stored unchanged. A null is
	 * accepted here as with every other setter.
	 */
	public void setTrusteeChargesWrappedNoAcrMtdOverrideForBL(BigDecimal amountValue) {
		this.trusteeChargesWrappedNoAcrMtdOverrideForBL = amountValue;
	}

	public BigDecimal getTrusteeChargesWrappedNoAcrMtdOverrideForBL() {
		return trusteeChargesWrappedNoAcrMtdOverrideForBL;
	}

	public BigDecimal getProrataConvertedContractAssets() {
		return prorataConvertedContractAssets;
	}

	public void setProrataConvertedContractAssets(BigDecimal prorataConvertedContractAssets) {
		this.prorataConvertedContractAssets = prorataConvertedContractAssets;
	}

}
