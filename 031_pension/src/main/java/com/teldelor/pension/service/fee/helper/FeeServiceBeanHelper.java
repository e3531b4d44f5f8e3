/*
 * Computes the administrative fee values requested for one contract and turns lists of customized
 * fees into maps keyed by expense type. getAdminFees loads the contract's fee rows, balance,
 * statement type, status and service details through the injected data-access interface.
 * createFeeCalcCtx then turns the fee rows into a FeeCalcuationContext, and each requested fee
 * type is answered from that context, through a FeeCalculator method, or straight from the loaded
 * data. A snapshot of the context is taken before the loop. After each context-based fee type the
 * live context is cleared and refilled from that snapshot, so one type's calculation cannot carry
 * into the next. The static map-building methods share ConvertFeeListToMap and do not use the
 * injected data access.
 */
package com.teldelor.pension.service.fee.helper;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.util.Constants.ApolloFeeCodes;
import com.teldelor.pension.service.fee.util.Constants.ContractAdminFeeType;
import com.teldelor.pension.service.fee.util.Constants.ContractIndividualExpense;
import com.teldelor.pension.service.fee.util.Constants.PaymentTypes;
import com.teldelor.pension.service.fee.util.Constants.SENDServiceItem;
import com.teldelor.pension.service.fee.util.Constants.StatementType;
import com.teldelor.pension.service.fee.util.FeeCalcuationContext;
import com.teldelor.pension.service.fee.util.FeeCalculator;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;
import com.teldelor.pension.service.fee.valueobject.TPAFees;
import com.teldelor.pension.util.ArrayUtility;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * This class has support methods for FeeServiceBean.
 */

public class FeeServiceBeanHelper {

	/**
	 * Data access supplied through the constructor; only getAdminFees reads from it, so the static
	 * methods work without an instance.
	 */
	private final ContractFeeDaoInterface dao;

	public FeeServiceBeanHelper(ContractFeeDaoInterface dao) {
		this.dao = dao;
	}

	public Map<ContractAdminFeeType, Object> getAdminFees(int contractId,
			Date contractDate, Set<ContractAdminFeeType> adminFeeTypes)
			throws SystemException {

		// A contract id of zero or below, or a null or empty type set, is rejected before any data
		// is loaded, so callers get a SystemException rather than an empty map.
		if (contractId <= 0 || adminFeeTypes == null || adminFeeTypes.isEmpty()) {
			throw new SystemException(
					"Invalid Input :" + "ContractID is invalid or no fee types provided.."
							+ contractId + " ,feeTypes : " + adminFeeTypes);
		}

		// Sized to the request because at most one entry is added per requested type; a HashMap
		// keeps no order, so callers must look values up by type rather than iterate in request
		// order.
		Map<ContractAdminFeeType, Object> adminFeesMap = new HashMap<ContractAdminFeeType, Object>(
				adminFeeTypes.size());
		
		// Passed in empty: getContractFees is expected to fill it, since the pinpoint flag,
		// participant count and statement frequency are read from it later.
		ContractDetails contractDetails = new ContractDetails();
		// When no date is given, each lookup in this method builds its own new Date(), so every
		// call uses the current time as of that call.
		ContractFee contractFee = dao.getContractFees(contractId,
				contractDate != null ? contractDate : new Date(), contractDetails);

		BigDecimal contractTotAssets = dao
				.getContractLevelBalanceForActiveContracts(contractId);
		// A missing balance is treated as zero so the context always carries a non-null total
		// asset value.
		if (contractTotAssets == null) {
			contractTotAssets = BigDecimal.ZERO;
		}

		BigDecimal monthlyBasicAssetCharge = dao
				.getMonthlyBasicAssetCharge(contractId);
		monthlyBasicAssetCharge = (monthlyBasicAssetCharge != null ? monthlyBasicAssetCharge
				: BigDecimal.ZERO);
		String contractStatementType = dao.getContractStatementType(
				contractId, contractDate != null ? contractDate : new Date());

		String contractStatus = dao.getContractStatus(contractId);

		// Returns null when the contract has no fee rows; otherwise every field is defaulted first
		// and then overwritten from the rows.
		FeeCalcuationContext feeCalcCtx = createFeeCalcCtx(contractId,
				contractFee.getContractFeeDetails(), contractDetails,
				contractTotAssets, contractStatementType, contractStatus);

		// snapshot used to restore the context after each fee type is processed
		FeeCalcuationContext copyOfFeeCalcCtx = feeCalcCtx != null ? getFeeCalcCtxClone(feeCalcCtx)
				: null;

		// The bundled-GA flag only decides whether getTpaForumCompensation returns zero or the
		// configured business parameter.
		boolean isBGAIndicator = ContractServiceDelegate.getInstance()
				.isBundledGaContract(contractId);
		// Read through the static ContractDataDao, not the injected interface, so substituting the
		// interface does not change how the rate class is obtained.
		ContractClass contractClass = ContractDataDao.getContractRatetype(
				contractId, contractDate != null ? contractDate : new Date());

		BigDecimal riaFlatFeePerHead = dao.getRiaFlatFeePerHead(contractId,
				contractDate != null ? contractDate : new Date());

		// Only the selected-service flag, the annual fee and the service indicator are requested;
		// the last is read again for SEND_SERVICE_OPTION_CD.
		Map<SENDServiceItem, Object> SENDServiceDetails = dao
				.getSENDServiceDetails(contractId,
						contractDate != null ? contractDate : new Date(), ArrayUtility.toUnsortedSet(new SENDServiceItem[] {
								SENDServiceItem.SERVICE_SELECTED,
								SENDServiceItem.ANNUAL_FEE,
								SENDServiceItem.SERVICE_INDICATOR }));

		// Each type in the set is handled once, since a Set holds no duplicates; a type with no
		// matching case adds no entry to the result.
		for (ContractAdminFeeType adminFeeType : adminFeeTypes) {
			
			switch (adminFeeType) {
			case JH_ASSET_BASED_FEE:
				// A clone is passed so the calculator works on its own copy; the forum
				// compensation is re-read from the business parameters on every case that needs
				// it.
				adminFeesMap.put(adminFeeType, FeeCalculator.getAssetBasedJHCharges(
						getFeeCalcCtxClone(feeCalcCtx), contractDetails.isPinpointContract(),
						contractClass.isClassZero(),
						getTpaForumCompensation(isBGAIndicator), SENDServiceDetails));
				
				// Clearing and then copying every snapshot property back returns the live context
				// to its state as built, whatever was changed while this type was answered.
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case JH_ASSET_BASED_FEE_NEW_CONTRACT:
				adminFeesMap.put(adminFeeType, FeeCalculator.getAssetBasedJHCharges(
						getFeeCalcCtxClone(feeCalcCtx), contractDetails.isPinpointContract(),
						contractClass.isClassZero(),
						getTpaForumCompensation(isBGAIndicator), SENDServiceDetails));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				break;
				
			case JH_PPT_BASED_FEE:
				// Takes a clone of the context like the other calculator calls, so the restore
				// that follows only guards against earlier changes.
				adminFeesMap.put(adminFeeType, FeeCalculator.getParticipantBasedJHCharges(
						getFeeCalcCtxClone(feeCalcCtx)));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				break;
			case JH_DTL_STMT_FEE:
				adminFeesMap.put(adminFeeType, FeeCalculator.getDetailedStatementFee(
						getFeeCalcCtxClone(feeCalcCtx)));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case DTL_PARTICIPANT_STMT_FEE:
				adminFeesMap.put(adminFeeType, FeeCalculator.getDetailedParticipantStatementFee(
						getFeeCalcCtxClone(feeCalcCtx)));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case TPA_ASSET_BASED_FEE:
				adminFeesMap.put(adminFeeType,
						FeeCalculator.getTPAChargesAssetBased(getFeeCalcCtxClone(feeCalcCtx),
								contractDetails.isPinpointContract(), 
								contractClass.isClassZero(), 
								getTpaForumCompensation(isBGAIndicator)));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case TPA_PPT_BASED_FEE:
				// The per-head RIA flat fee loaded before the loop is passed alongside the cloned
				// context.
				adminFeesMap.put(adminFeeType, FeeCalculator.getTPAChargesParticipantBased(
						getFeeCalcCtxClone(feeCalcCtx), riaFlatFeePerHead));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case RIA_ASSET_BASED_FEE:
				// The live context is passed here rather than a clone, so any change the
				// calculator makes to it is undone only by the clear and restore that follow.
				adminFeesMap.put(adminFeeType, FeeCalculator
						.getRIAChargesAssetBased(feeCalcCtx, contractDetails.isPinpointContract()));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case TRUSTEE_ASSET_BASED_FEE:
				adminFeesMap.put(adminFeeType, FeeCalculator
						.getTrusteeChargesAssetBased(feeCalcCtx, contractDetails.isPinpointContract()));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case BRK_ASSET_BASED_FEE:
				adminFeesMap.put(adminFeeType, FeeCalculator
						.getBrokerChargesAssetBased(feeCalcCtx, contractDetails.isPinpointContract()));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case PERA_ASSET_BASED_FEE:
				adminFeesMap.put(adminFeeType, FeeCalculator
						.getPeraChargesAssetBased(feeCalcCtx));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			// Read from the contract details, not the context, so no restore is needed.
			case PINPOINT_PRICING_IND:
				adminFeesMap.put(adminFeeType, contractDetails.isPinpointContract());
				
				break;
			case DISCONTINUANCE_CHARGE_SCALE:
				// Comes from the loaded ContractFee object itself, so the context is left
				// untouched.
				adminFeesMap.put(adminFeeType, contractFee.getDiscontinuaceFees());
				
				break;
			case ASSET_CHARGES_RECOVERY_METHOD:
				// Plain context reads like this one still restore afterwards, which keeps every
				// context-based case following the same clear-and-restore pattern.
				adminFeesMap.put(adminFeeType, feeCalcCtx.getAssetChargeRecoveryCode());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case OTHER_CHARGES_RECOVERY_METHOD:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getOtherChargeRecoveryCode());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case DETAILED_PARTICIPANT_STATEMENT_RECOVERY_METHOD:
				adminFeesMap.put(adminFeeType,
						feeCalcCtx.getParticipantStatementChargeRecoveryCode());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case CONTRACT_STATEMENT_TYPE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getParticipantStatementType());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case BLENDED_ASSET_CHARGE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getAssetChargeBasicPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case MONTHLY_PARTICIPANT_FEE:
				adminFeesMap.put(adminFeeType, 
						FeeCalculator.getMonthlyParticipantBasedJHChargesForIPITool(getFeeCalcCtxClone(feeCalcCtx)));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case ANNUALIZED_PARTICIPANT_FEE:
				adminFeesMap.put(adminFeeType, feeCalcCtx
						.getParticipantFeeAssetChargeAdjustmentPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case MARKET_VALUE_EQUALIZER:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getMarketEqualizerPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case CONDITIONAL_RECORDKEEPING_FEE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getRecordKeepingFeeAmount());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case FLAT_ASSET_CHARGE_ADJUSTMENT:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getAssetChargeBasicAdjustmentPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case LEGACY_ADJUSTMENTS:
				// Adds the separately loaded basic offset charge to the excluding-adjustment
				// value; for example 0.10 plus an offset of 0.05 gives 0.15.
				adminFeesMap.put(adminFeeType, feeCalcCtx
						.getAssetChargeExcludingAdjustmentPercentage().add(
								dao.getBasicOffsetCharge(contractId)));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case CONTRACT_LEVEL_DETAILED_STATEMENT_FEE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getDetailedParticipantStatementFee());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case DEPOSIT_BASED_SERC:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getSalesExpenseDebitBasedPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case DEPOSIT_BASED_2ND_YEAR_AND_RECURRING:
				adminFeesMap.put(adminFeeType, feeCalcCtx
						.getCommissionDepositRegRenewPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case ASSET_BASED_SERC:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getSalesExpenseAssetBasedPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case ASSET_BASED_2ND_YEAR_AND_RECURRING:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getCommissionAssetRenewPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case ASSET_BASED_ALL_YEARS:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getCommissionAssetAllYearsPercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case MONTHLY_TPA_PARTICIPANT_FEE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getTpaServicePerParticipantFeeAmount());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case ANNUALIZED_TPA_ASSET_BASED_FEE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getTpaServiceParticipantFeePercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case ANNUALIZED_TPA_FEE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getTpaFeeAmount());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case ANNUALIZED_RIA_FEE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getRiaFeeAmount());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case ANNUALIZED_TRUSTEE_FEE:
				// Like the RIA, trustee, broker and PERA asset-based cases, this passes the live
				// context, relying on the restore below.
				adminFeesMap.put(adminFeeType, FeeCalculator.getTrusteeFeeForIpiTool(feeCalcCtx));
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case PPT_CRDT_TO_PART:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getPinpointCredits());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			// Already defaulted to zero when the lookup returned null, and taken from local data,
			// so no restore follows.
			case MONTHLY_BASIC_ASSET_CHARGE:
				adminFeesMap.put(adminFeeType, monthlyBasicAssetCharge);
				
				break;
			case TRUSTEE_ASSET_BASED_FEE_NO_ACRMTD_OVERRIDE:
				adminFeesMap
				.put(adminFeeType, feeCalcCtx.getTrusteeChargesWrappedNoAcrMtdOverrideForBL());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case JHA_WRAPPED_PERA:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getJhaWrappedPera());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case DIO_DISCOUNT:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getDioDiscount());
									
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case TRUSTEE_ASSET_CHARGE:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getTrusteeFeePercentage());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case TPA_WRAP_CHRG:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getTPAChargesWrapped());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case TRUSTEE_WRAP_CHRG:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getTrusteeChargesWrapped());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case RIA_WRAP_CHRG:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getRIAChargesWrapped());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case PERA_WRAP_CHRG:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getPeraChargesWrapped());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case BRK_WRAP_CHRG_AB:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getBrokerChargesWrappedAssetBased());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
			case RIA_PRORATA_ASSETS:
				adminFeesMap.put(adminFeeType, feeCalcCtx.getProrataConvertedContractAssets());
				
				feeCalcCtx.clear();
				populate(feeCalcCtx, copyOfFeeCalcCtx);
				
				break;
				case NUM_OF_PRTS:
				// Read from the details filled during the fee lookup, not from the context.
				adminFeesMap.put(adminFeeType, contractDetails.getNumberOfParticipants());			
				break;
				case SEND_SERVICE_OPTION_CD:
					// The value stored under SERVICE_INDICATOR must be a String, otherwise this
					// cast throws ClassCastException.
					adminFeesMap.put(adminFeeType, (String) SENDServiceDetails.get(SENDServiceItem.SERVICE_INDICATOR));			
					break;
			}
		}

		return adminFeesMap;
	}

	/**
	 * Builds the working context from the fee rows. Defaults are applied first and the
	 * contract-level values set after them, because initializeToDefault nulls both statement types
	 * and calling it later would wipe them.
	 */
	private FeeCalcuationContext createFeeCalcCtx(int contractId,
			List<FeeDetail> contractFeeDetails, ContractDetails contractDetails,
			BigDecimal contractTotAssets, String contractStatementType,
			String contractStatus) throws SystemException {

		FeeCalcuationContext feeCalcCtx = null;
		if (contractFeeDetails != null && contractFeeDetails.size() > 0) {
			feeCalcCtx = new FeeCalcuationContext();

			initializeToDefault(feeCalcCtx);

			feeCalcCtx.setTotalAsset(contractTotAssets);
			feeCalcCtx.setContractStatementType(contractStatementType);
			feeCalcCtx.setContractStatus(contractStatus);
			
			String statementFrequency=contractDetails.getStmtFrequency();
			// A statement frequency that is present and all digits, such as "12", marks
			// participant statements as DETAILED; a blank value or one like "Q" gives SUMMARY.
			feeCalcCtx.setParticipantStatementType( !StringUtils.isBlank(statementFrequency) && StringUtils.isNumeric(statementFrequency) ? StatementType.DETAILED : StatementType.SUMMARY );
			

			for (FeeDetail fee : contractFeeDetails) {
				// Each fee row's code is mapped to a constant before the switch; if the mapping
				// returns null, switching on it throws NullPointerException. Codes without a case
				// are skipped.
				ApolloFeeCodes apolloFeeCode = ApolloFeeCodes.getFromValue(fee
						.getFeeCode());
				switch (apolloFeeCode) {
				case BASE_ASSET_CHARGE:
					// When a code appears in several rows, each later row overwrites the value set
					// by an earlier one.
					feeCalcCtx.setAssetChargeBasicPercentage(fee.getAmountValue());

					// A blank payment type clears the recovery code, so a row without one never
					// keeps a code from an earlier row.
					if (StringUtils.isNotBlank(fee.getPaymentType())) {
						feeCalcCtx.setAssetChargeRecoveryCode(PaymentTypes
								.getFromValue(fee.getPaymentType()));
					} else {
						feeCalcCtx.setAssetChargeRecoveryCode(null);
					}
					break;
				case PART_FEE_DOLLAR:
					feeCalcCtx.setParticipantFeeMonthlyAmount(fee.getAmountValue());
					if (StringUtils.isNotBlank(fee.getPaymentType())) {
						feeCalcCtx.setOtherChargeRecoveryCode(PaymentTypes
								.getFromValue(fee.getPaymentType()));
					} else {
						feeCalcCtx.setOtherChargeRecoveryCode(null);
					}
					break;
				case PART_FEE_OFFSET:
					feeCalcCtx.setParticipantFeeOffset(fee.getAmountValue());
					break;
				case DTL_PART_STMT_FEE:
					feeCalcCtx.setDetailedParticipantStatementFee(fee
							.getAmountValue());
					// Unlike the two cases above, a blank payment type leaves the recovery code as
					// it was, which after defaulting is null unless an earlier row set it.
					if (StringUtils.isNotBlank(fee.getPaymentType())) {
						feeCalcCtx.setParticipantStatementChargeRecoveryCode(PaymentTypes
								.getFromValue(fee.getPaymentType()));
					}
					break;
				case BRK_CHRG_SE_DBC:
					feeCalcCtx.setSalesExpenseDebitBasedPercentage(fee
							.getAmountValue());
					break;
				case BRK_CHRG_SE_ABC:
					feeCalcCtx.setSalesExpenseAssetBasedPercentage(fee
							.getAmountValue());
					break;
				case PART_FEE_ACP:
					feeCalcCtx.setParticipantFeeAssetChargeAdjustmentPercentage(fee
							.getAmountValue());
					break;
				case MARKET_VALUE_AMT:
					feeCalcCtx.setMarketEqualizerPercentage(fee
							.getAmountValue());
					break;
				case RECORD_KEEPING_FEE:
					feeCalcCtx.setRecordKeepingFeeAmount(fee
							.getAmountValue());
					break;
				case ALL_XAB:
					feeCalcCtx.setAssetChargeBasicAdjustmentPercentage(fee
							.getAmountValue());
					break;
				case OTHER_CHG_NOT_XAB:
					feeCalcCtx.setAssetChargeExcludingAdjustmentPercentage(fee
							.getAmountValue());
					break;
				case TPA_PER_PART_FEE:
					feeCalcCtx.setTpaServicePerParticipantFeeAmount(fee
							.getAmountValue());
					break;
				case TPA_SERVICE_FEE:
					feeCalcCtx.setTpaServiceParticipantFeePercentage(fee
							.getAmountValue());
					break;
				case TPA_FEES:
					feeCalcCtx.setTpaFeeAmount(fee
							.getAmountValue());
					break;
				case RIA_CONTRACT_CHARGES:
					feeCalcCtx.setRiaFeeAmount(fee
							.getAmountValue());
					break;
					
				case COMM_DB_REGRN:
					feeCalcCtx.setCommissionDepositRegRenewPercentage(fee
							.getAmountValue());
					break;
				case COMM_AB_ALL_YR:
					feeCalcCtx.setCommissionAssetAllYearsPercentage(fee
							.getAmountValue());
					break;
				case COMM_AB_RN_YR:
					feeCalcCtx.setCommissionAssetRenewPercentage(fee
							.getAmountValue());
					break;
				
				case TPA_CHRG_WRAP:
					feeCalcCtx.setTPAChargesWrapped(fee
							.getAmountValue());
					break;
				case RIA_CHRG_WRAP:
					feeCalcCtx.setRIAChargesWrapped(fee
							.getAmountValue());
					break;
				case RK_BRK_CHRG_WRAP:
					feeCalcCtx.setRkBrokerChargesWrapped(fee
							.getAmountValue());
					break;
				case BRK_CHRG_WRAP_AB:
					feeCalcCtx.setBrokerChargesWrappedAssetBased(fee.getAmountValue());
					break;
				case TRST_CHRG_WRAP:
					feeCalcCtx.setTrusteeChargesWrapped(fee
							.getAmountValue());
					break;
				case WRAP_TRST_CHRG:
					feeCalcCtx.setTrusteeChargesWrappedNoAcrMtdOverrideForBL(fee
							.getAmountValue());
					break;
				case PERA_CHRG_WRAP:
					feeCalcCtx.setPeraChargesWrapped(fee.getAmountValue());
					break;
					
				case JHA_WRAPPED_PERA:
					feeCalcCtx.setJhaWrappedPera(fee.getAmountValue());
					break;
				case ADJ_TO_ASSET_CHRG:
					feeCalcCtx.setAdjustmentsToAssetCharge(fee.getAmountValue());
					break;
				case TRUSTEE_ASSET_CHARGE:
					feeCalcCtx.setTrusteeFeePercentage(fee.getAmountValue());
					break;
				case PPT_CRDT_TO_PART:
					feeCalcCtx.setPinpointCredits(fee.getAmountValue());
					break;
				case CREDITS_TO_PARTICIPANT:
					feeCalcCtx.setDioDiscount(fee.getAmountValue());
					break;
				case RIA_PRORATA_ASSETS:
					feeCalcCtx.setProrataConvertedContractAssets(fee.getAmountValue());
					break;
				}
			}

			// The base asset charge is replaced by the derived amount only after all rows are
			// read, because the pinpoint adjustment and trustee wrap charge it depends on may come
			// from any row.
			feeCalcCtx.setAssetChargeBasicPercentage(calculateBaseAssetChargeAmount(feeCalcCtx.getAssetChargeBasicPercentage(), feeCalcCtx, contractDetails.isPinpointContract()));
		}

		return feeCalcCtx;
	}

	/**
	 * Leaves the base charge unchanged for non-pinpoint contracts. For pinpoint contracts it adds
	 * the basic adjustment, floors the sum at zero, and then subtracts the trustee wrap charge:
	 * 0.50 plus 0.05 is 0.55, minus 0.10 gives 0.45.
	 */
	private BigDecimal calculateBaseAssetChargeAmount(BigDecimal baseAssetChargeFee,FeeCalcuationContext feeCalcCtx, boolean isPinPointContract){
	
		if (baseAssetChargeFee == null)
			return null; // no base asset charge defined
		
		BigDecimal amount=baseAssetChargeFee;
			
		if(isPinPointContract){
			
			if(feeCalcCtx.getAssetChargeBasicAdjustmentPercentage()!=null)
				amount=amount.add(feeCalcCtx.getAssetChargeBasicAdjustmentPercentage());
			
			// The floor applies before the subtraction, so base 0.50 with adjustment -0.70 becomes
			// 0, and a trustee wrap of 0.10 then gives -0.10.
			if(amount.compareTo(BigDecimal.ZERO)<0)
					amount=BigDecimal.ZERO;

			if(feeCalcCtx.getTrusteeChargesWrapped()!=null)
				amount=amount.subtract(feeCalcCtx.getTrusteeChargesWrapped());
		}
		return amount;
	}

	/**
	 * Sets fee amounts and percentages to zero and recovery codes and statement types to null, so
	 * fees missing from the rows read as zero. The base asset charge percentage is not reset here
	 * and keeps whatever a new context starts with.
	 */
	private void initializeToDefault(FeeCalcuationContext context) {
		context.setAssetChargeBasicAdjustmentPercentage(BigDecimal.ZERO);
		context.setAssetChargeRecoveryCode(null);
		context.setParticipantFeeMonthlyAmount(BigDecimal.ZERO);
		context.setParticipantFeeOffset(BigDecimal.ZERO);
		context.setOtherChargeRecoveryCode(null);
		context.setParticipantStatementChargeRecoveryCode(null);
		context.setDetailedParticipantStatementFee(BigDecimal.ZERO);
		context.setContractStatementType(null);
		context.setSalesExpenseDebitBasedPercentage(BigDecimal.ZERO);
		context.setSalesExpenseAssetBasedPercentage(BigDecimal.ZERO);
		context.setParticipantFeeAssetChargeAdjustmentPercentage(BigDecimal.ZERO);
		context.setMarketEqualizerPercentage(BigDecimal.ZERO);
		context.setRecordKeepingFeeAmount(BigDecimal.ZERO);
		context.setAssetChargeBasicAdjustmentPercentage(BigDecimal.ZERO);
		context.setAssetChargeExcludingAdjustmentPercentage(BigDecimal.ZERO);
		context.setTpaServicePerParticipantFeeAmount(BigDecimal.ZERO);
		context.setTpaServiceParticipantFeePercentage(BigDecimal.ZERO);
		context.setTpaFeeAmount(BigDecimal.ZERO);
		context.setRiaFeeAmount(BigDecimal.ZERO);
		context.setParticipantStatementType(null);
		context.setCommissionDepositRegRenewPercentage(BigDecimal.ZERO);
		context.setCommissionAssetAllYearsPercentage(BigDecimal.ZERO);
		context.setCommissionAssetRenewPercentage(BigDecimal.ZERO);
		context.setTrusteeFeePercentage(BigDecimal.ZERO);
		context.setTPAChargesWrapped(BigDecimal.ZERO);
		context.setPeraChargesWrapped(BigDecimal.ZERO);
		context.setRIAChargesWrapped(BigDecimal.ZERO);
		context.setRkBrokerChargesWrapped(BigDecimal.ZERO);
		context.setBrokerChargesWrappedAssetBased(BigDecimal.ZERO);
		context.setTrusteeChargesWrapped(BigDecimal.ZERO);
		context.setTrusteeChargesWrappedNoAcrMtdOverrideForBL(BigDecimal.ZERO);
		context.setJhaWrappedPera(BigDecimal.ZERO);
		context.setAdjustmentsToAssetCharge(BigDecimal.ZERO);
		context.setPinpointCredits(BigDecimal.ZERO);
		context.setDioDiscount(BigDecimal.ZERO);	
		context.setProrataConvertedContractAssets(BigDecimal.ZERO);
	}

	/**
	 * BeanUtils.cloneBean creates a new instance and copies property values through getters and
	 * setters, so object-valued properties are shared with the source rather than copied deeply.
	 */
	private FeeCalcuationContext getFeeCalcCtxClone(
			FeeCalcuationContext feeCalcCtx) throws SystemException {

		FeeCalcuationContext copyOfFeeCalcCtx=null;
		try {
			copyOfFeeCalcCtx = (FeeCalcuationContext) BeanUtils.cloneBean(feeCalcCtx);

		} catch (Exception e) {
			// Any reflection failure during cloning is wrapped, so callers only have to handle
			// SystemException.
			throw new SystemException(e,
					"Error while creating the clone of FeeCalculationCtx Bean");
		}

		return copyOfFeeCalcCtx;
	}

	/**
	 * 
	 * @param destCtx
	 * @param srcCtx
	 * @throws SystemException
	 */
	private void populate(FeeCalcuationContext destCtx, FeeCalcuationContext srcCtx)
			throws SystemException {

		try {
			// PropertyUtils.copyProperties takes the destination first and copies each readable
			// source property onto a matching writable one, without type conversion.
			PropertyUtils.copyProperties(destCtx, srcCtx);

		} catch (Exception e) {
			throw new SystemException(e,
					"Error while setting the properties of FeeCalculationCtx Bean from its copy");
		}
	}

	/**
	 * tpaFees must be non-null because its list is read directly, while a null non-TPA list adds
	 * nothing.
	 */
	public static Map<ContractIndividualExpense, ContractCustomizedFeeVO> getContractIndividualExpenses(
	                                TPAFees tpaFees,
	                                List<ContractCustomizedFeeVO> NonTpaIndividualFees ) {

		Map<ContractIndividualExpense, ContractCustomizedFeeVO> fees = new LinkedHashMap<ContractIndividualExpense, ContractCustomizedFeeVO>();
		// TPA fees are inserted first and non-TPA fees second, so a non-TPA fee with the same
		// expense key replaces the TPA entry. Within each group the order follows the intermediate
		// HashMap, not the list.
		fees.putAll( ConvertFeeListToMap( tpaFees.getTpaFees() ) );
		fees.putAll( ConvertFeeListToMap( NonTpaIndividualFees ) );

		return fees;
	}
	
	/**
	 * A null list gives an empty map, since ConvertFeeListToMap returns an empty map for null.
	 */
	public static Map<ContractIndividualExpense, ContractCustomizedFeeVO> getTpaStandardFeeNames(List<ContractCustomizedFeeVO> feesList) {
		Map<ContractIndividualExpense, ContractCustomizedFeeVO> fees = new LinkedHashMap<ContractIndividualExpense, ContractCustomizedFeeVO>();
		fees.putAll( ConvertFeeListToMap( feesList ) );
		return fees;
	}

	/**
	 * Populate the fee fields from a list of ContractCustomizedFeeVO
	 * 
	 * @param individulaExp
	 * @return HashMap of fees
	 */
	private static Map<ContractIndividualExpense, ContractCustomizedFeeVO> ConvertFeeListToMap(
	                                List<ContractCustomizedFeeVO> individulaExp ) {

		// A plain HashMap, so the callers' LinkedHashMap keeps group order but not list order.
		Map<ContractIndividualExpense, ContractCustomizedFeeVO> feeMap = new HashMap<ContractIndividualExpense, ContractCustomizedFeeVO>();

		if (individulaExp != null) {

			for (ContractCustomizedFeeVO fee : individulaExp) {

				// Keys come from each fee's code; fees whose codes map to the same expense leave
				// only the last one in the list.
				feeMap.put(ContractIndividualExpense
				                                .getContractIndividualExpense(fee
				                                                                .getFeeCode()), fee);
			}
		}

		return feeMap;
	}
	
	/**
	 * Get the TPA forum compensation business parameter; zero for bundled GA contracts.
	 * @param isBGAIndicator
	 * @return
	 * @throws SystemException
	 */
	private static BigDecimal getTpaForumCompensation(boolean isBGAIndicator) throws SystemException{
		// Read from the business parameters on every call, so a changed value takes effect on the
		// next fee calculation.
		String fee = EnvironmentServiceDelegate.getInstance().getBusinessParam(
		                                "TPA_FORUM_COMPENSATION");
		// The numeric check runs before the bundled-GA check, so a non-numeric parameter fails
		// even for contracts that would return zero.
		if(!NumberUtils.isNumber(fee)){
			throw new SystemException("Invalid Business Param - TPA_FORUM_COMPENSATION: " + fee);
		}
		// Bundled-GA contracts always get zero compensation; others get the parameter parsed as a
		// BigDecimal.
		if(isBGAIndicator)
			return BigDecimal.ZERO;
		else
			return new BigDecimal(fee);
	}

	/**
	 * Data access that getAdminFees needs; the contract rate class is the one lookup not routed
	 * through it.
	 */
	public interface ContractFeeDaoInterface {
		/**
		 * Implementations return the contract's fee rows and also fill the passed ContractDetails,
		 * which the helper reads afterwards for the pinpoint flag, participant count and statement
		 * frequency.
		 */
		ContractFee getContractFees(int contractId, Date contractDate,
				ContractDetails contractDetails) throws SystemException;

		BigDecimal getContractLevelBalanceForActiveContracts(int contractId)
				throws SystemException;

		String getContractStatementType(int contractId, Date contractDate)
				throws SystemException;
		
		String getContractStatus(int contractId)
				throws SystemException;

		BigDecimal getBasicOffsetCharge(int contractId) throws SystemException;

		BigDecimal getMonthlyBasicAssetCharge(int contractId)
				throws SystemException;

		/**
		 * Returns a map keyed by the requested service items; getAdminFees expects the service
		 * indicator value to be a String.
		 */
		Map<SENDServiceItem, Object> getSENDServiceDetails(Integer contractId, Date asOfDate, Set<SENDServiceItem> serviceItems) throws SystemException;

		BigDecimal getRiaFlatFeePerHead(int contractId, Date date) throws SystemException;
	}
}
