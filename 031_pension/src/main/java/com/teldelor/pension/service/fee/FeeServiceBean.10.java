package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.helper.FeeServiceBeanHelper;
import com.teldelor.pension.service.fee.ipi.IpiHypotheticalToolHelper;
import com.teldelor.pension.service.fee.ipi.hypothetical.Element;
import com.teldelor.pension.service.fee.ipi.hypothetical.IpiHypotheticalToolSummaryCsv;
import com.teldelor.pension.service.fee.ipi.hypothetical.PCNotificationLiveFactory;
import com.teldelor.pension.service.fee.ipi.hypothetical.render.ElementMapDocSpec;
import com.teldelor.pension.service.fee.ipi.hypothetical.render.FoDocSpec;
import com.teldelor.pension.service.fee.ipi.hypothetical.render.LetterFoElementMapDocSpecTransformer;
import com.teldelor.pension.service.fee.ipi.hypothetical.render.WordFoDocSpecTransformer;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.DiscontinuanceContractYearCalcuator;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameter;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;
import com.teldelor.pension.service.fee.valueobject.RiaFeeDetails;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.render.pdf.BinaryDocSpec;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.SessionBean;

public class FeeServiceBean
implements SessionBean {

    /**
     *  Calculates administrative expenses based on the expense parameters
     * provided in the Map
     */
    public Map<AdministrativeExpense, BigDecimal> calculateAdministrativeExpenses(int contractId,
            final AdministrativeExpenseParameterMap fees,
            final String contractStatus, final BigDecimal totalAssets)
            throws SystemException {

        // The helper reads its inputs through this interface. This anonymous implementation
        // answers most lookups from the caller's parameter map, status and total assets instead of
        // stored contract data, so the same fee logic runs on hypothetical values. Only the basic
        // offset charge, the RIA band fees and the SEND service details still come from
        // ContractFeeDao or FeeUtil, and only those use the contract id and date.
        FeeServiceBeanHelper feeServiceHelper = new FeeServiceBeanHelper(new FeeServiceBeanHelper.ContractFeeDaoInterface() {

            @Override
            public BigDecimal getContractLevelBalanceForActiveContracts(int contractId) throws SystemException {
                return totalAssets;
            }

            @Override
            public ContractFee getContractFees(int contractId, Date contractDate, ContractDetails contractDetails) throws SystemException {
                // This modifies the caller's ContractDetails. Its pricing method code is set to an
                // empty string before the fee is built from the map.
                contractDetails.setPricingMethodCode("");
                return FeeServiceBean.this.getContractFee(fees, contractDetails);
            }

            @Override
            public String getContractStatementType(int contractId, Date contractDate) throws SystemException {
                // This throws a NullPointerException if the map has no contract statement type
                // entry.
                return fees.get(AdministrativeExpenseParameter.StatementType.CONTRACT_STATEMENT_TYPE).getCode();
            }

            @Override
            public String getContractStatus(int contractId) throws SystemException {
                return contractStatus;
            }

            @Override
            public BigDecimal getBasicOffsetCharge(int contractId) throws SystemException {
                return ContractFeeDao.getBasicOffsetCharge(contractId);
            }

            @Override
            public BigDecimal getMonthlyBasicAssetCharge(int contractId) throws SystemException {
                // The blended asset charge is returned as the monthly basic asset charge exactly
                // as it is stored in the map.
                return fees.get(AdministrativeExpenseParameter.Charge.BLENDED_ASSET_CHARGE);
            }

            @Override
            public Map<Constants.SENDServiceItem, Object> getSENDServiceDetails(
                    Integer contractId, Date asOfDate,
                    Set<Constants.SENDServiceItem> SENDServiceItems) throws SystemException {
                // The first argument is passed as null.
                return new FeeUtil().getSENDServiceDetails(null, contractId, asOfDate, SENDServiceItems);
            }

            @Override
            public BigDecimal getRiaFlatFeePerHead(int contractId, Date asOfDate) throws SystemException {

                BigDecimal riaFlatFeePerHead = BigDecimal.ZERO;
                List<RiaFeeDetails> riaFeeDetails = ContractFeeDao.getRiaBandFees(contractId, asOfDate);

                // If several CD band entries match (case-insensitive), the last one wins. The
                // result is zero when none match.
                for (RiaFeeDetails riaBandfee : riaFeeDetails) {

                    if (Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
                        riaFlatFeePerHead = riaBandfee.getMonthlyFeeAmount();
                    }
                }
                return riaFlatFeePerHead;
            }


        });

        // Every type requested here is read back below with a BigDecimal cast and a method call.
        // Each must come back as a non-null BigDecimal, or a NullPointerException or
        // ClassCastException results.
        Map<Constants.ContractAdminFeeType, Object> adminFeesMap = feeServiceHelper.getAdminFees(contractId, new Date(),
                ArrayUtility.toUnsortedSet(new Constants.ContractAdminFeeType[] {
                        Constants.ContractAdminFeeType.JH_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.JH_PPT_BASED_FEE,
                        Constants.ContractAdminFeeType.JH_DTL_STMT_FEE,
                        Constants.ContractAdminFeeType.TPA_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.RIA_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.BRK_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.TPA_PPT_BASED_FEE,
                        Constants.ContractAdminFeeType.TRUSTEE_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.MARKET_VALUE_EQUALIZER})
                );

        // Sales and service is TPA + RIA + BRK asset-based fees, for example 120.00 + 30.50 + 0 =
        // 150.50. The floor to zero is applied to the sum, not to each part, so one negative part
        // can offset the others.
        BigDecimal salesAndServiceFee = ((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.TPA_ASSET_BASED_FEE)).
                add((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.RIA_ASSET_BASED_FEE)).
                add((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.BRK_ASSET_BASED_FEE));

        Map<AdministrativeExpense, BigDecimal> adminFeesSummaryMap = new HashMap<AdministrativeExpense, BigDecimal>();

        adminFeesSummaryMap.put(AdministrativeExpense.JH_ASSET_BASED_RECORDKEEPING_CHARGE,
                ((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.JH_ASSET_BASED_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.JH_PARTICIPANT_BASED_RECORDKEEPING_CHARGE,
                roundNegativeToZero((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.JH_PPT_BASED_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.JH_DETAILED_STATEMENT_CHARGE,
                roundNegativeToZero((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.JH_DTL_STMT_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.ASSET_BASED_SALES_AND_SERVICE_CHARGE,
                roundNegativeToZero(salesAndServiceFee).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE,
                ((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.TPA_PPT_BASED_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.ASSET_BASED_TRUSTEE_CHARGE,
                roundNegativeToZero((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.TRUSTEE_ASSET_BASED_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));
        adminFeesSummaryMap.put(
                AdministrativeExpense.MARKET_VALUE_EQUALIZER,
                roundNegativeToZero((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.MARKET_VALUE_EQUALIZER)).setScale(2, BigDecimal.ROUND_HALF_UP));

        return adminFeesSummaryMap;
    }

    private BigDecimal roundNegativeToZero(BigDecimal number) {
        // A negative value becomes BigDecimal.ZERO, which the later setScale turns into 0.00. A
        // null argument throws a NullPointerException.
        if (number.signum() < 0) {
            number = BigDecimal.ZERO;
        }

        return number;
    }

    private ContractFee getContractFee(final AdministrativeExpenseParameterMap fees, ContractDetails contractDetails) {

        ContractFee contractFee = new ContractFee();
        List<FeeDetail> contractFeeDetails = new ArrayList<FeeDetail>();

        if (fees.get(AdministrativeExpenseParameter.RecoveryMethod.DETAILED_PARTICIPANT_STATEMENT_RECOVERY_METHOD).getCode().equals(Constants.PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode())) {
            // This also modifies the passed ContractDetails, and only when detailed statements are
            // deducted from participant accounts. A missing recovery-method entry throws a
            // NullPointerException here.
            contractDetails.setStmtFrequency("10");
        }
        // Every ApolloFeeCodes value is visited in declaration order, so the detail list follows
        // that order. Codes without a case reach continue and are never added.
        for (int i = 0; i < Constants.ApolloFeeCodes.values().length; i++) {
            Constants.ApolloFeeCodes feeCode = Constants.ApolloFeeCodes.values()[i];
            FeeDetail feeDetail = new FeeDetail();
            switch (feeCode) {
            case BASE_ASSET_CHARGE:
                /*Base Asset Charge for display =
                  Blended Asset Charge +
                  Flat Adjustment to Blended Asset Charge -
                  the positive part of the Flat Adjustment, capped at the Annualized Trustee Fee */
                feeDetail.setAmountValue(
                        fees.get(
                                AdministrativeExpenseParameter.Charge.BLENDED_ASSET_CHARGE).add(
                                        fees.get(AdministrativeExpenseParameter.Charge.FLAT_ASSET_CHARGE_ADJUSTMENT)).subtract(
                                                max(BigDecimal.ZERO, min(fees.get(AdministrativeExpenseParameter.Charge.FLAT_ASSET_CHARGE_ADJUSTMENT),
                                                        fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_TRUSTEE_FEE)))));

                Object assetRecoveryMethod = fees.get(AdministrativeExpenseParameter.RecoveryMethod.ASSET_CHARGES_RECOVERY_METHOD);
                // The fee code is set only when the recovery method is a PaymentTypes. Otherwise
                // the detail is still added, but with no fee code and a null payment type.
                if (assetRecoveryMethod != null && assetRecoveryMethod instanceof Constants.PaymentTypes) {
                    feeDetail.setPaymentType(((Constants.PaymentTypes) assetRecoveryMethod).getCode());
                    feeDetail.setFeeCode(feeCode.getFeeCode());
                } else {
                    feeDetail.setPaymentType(null);
                }
                break;
            case PART_FEE_DOLLAR:
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.MONTHLY_PARTICIPANT_FEE));
                Object otherRecoveryMethod = fees.get(AdministrativeExpenseParameter.RecoveryMethod.OTHER_CHARGES_RECOVERY_METHOD);
                if (otherRecoveryMethod != null && otherRecoveryMethod instanceof Constants.PaymentTypes) {
                    feeDetail.setPaymentType(((Constants.PaymentTypes) otherRecoveryMethod).getCode());
                    feeDetail.setFeeCode(feeCode.getFeeCode());
                } else {
                    feeDetail.setPaymentType(null);
                }
                break;
            case DTL_PART_STMT_FEE:
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.CONTRACT_LEVEL_DETAILED_STATEMENT_FEE));
                Object detailRecoveryMethod = fees.get(AdministrativeExpenseParameter.RecoveryMethod.DETAILED_PARTICIPANT_STATEMENT_RECOVERY_METHOD);
                if (detailRecoveryMethod != null && detailRecoveryMethod instanceof Constants.PaymentTypes) {
                    feeDetail.setPaymentType(((Constants.PaymentTypes) detailRecoveryMethod).getCode());
                    feeDetail.setFeeCode(feeCode.getFeeCode());
                } else {
                    feeDetail.setPaymentType(null);
                }
                break;
            case BRK_CHRG_SE_ABC:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                // For this and the following cases, a charge missing from the map leaves a null
                // amount on the detail.
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ASSET_BASED_SERC));
                break;
            case PART_FEE_ACP:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_PARTICIPANT_FEE));
                break;
            case MARKET_VALUE_AMT:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.MARKET_VALUE_EQUALIZER));
                break;
            case RECORD_KEEPING_FEE:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.CONDITIONAL_RECORDKEEPING_FEE));
                break;
            case ALL_XAB:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.FLAT_ASSET_CHARGE_ADJUSTMENT));
                break;
            case OTHER_CHG_NOT_XAB:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.LEGACY_ADJUSTMENTS));
                break;
            case TPA_PER_PART_FEE:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.MONTHLY_TPA_PARTICIPANT_FEE));
                break;
            case TPA_SERVICE_FEE:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_TPA_ASSET_BASED_FEE));
                break;
            case TPA_FEES:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_TPA_FEE));
                break;
            case RIA_CONTRACT_CHARGES:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_RIA_FEE));
                break;
            case COMM_DB_REGRN:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.DEPOSIT_BASED_2ND_YEAR_AND_RECURRING));
                break;
            case COMM_AB_ALL_YR:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ASSET_BASED_ALL_YEARS));
                break;
            case COMM_AB_RN_YR:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ASSET_BASED_2ND_YEAR_AND_RECURRING));
                break;
            case TRUSTEE_ASSET_CHARGE:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_TRUSTEE_FEE));
                break;
            case BRK_CHRG_SE_DBC:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.DEPOSIT_BASED_SERC));
                break;
            case CREDITS_TO_PARTICIPANT:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.CREDITS_TO_PARTICIPANT));
                break;
            default:
                continue;
            }
            contractFeeDetails.add(feeDetail);
        }
        contractFee.setContractFeeDetails(contractFeeDetails);
        return contractFee;
    }

    private static BigDecimal min(BigDecimal n1, BigDecimal n2) {
        // BigDecimal.min and max compare by value, so 0.10 and 0.100 count as equal, and a null
        // argument throws.
        return n1.min(n2);
    }

    private static BigDecimal max(BigDecimal n1, BigDecimal n2) {
        return n1.max(n2);
    }

    /**
     * Method to persist Participant Change Notification Csv and Document.
     *
     * the status codes and error codes of both files are returned
     *
     */
    public Map<String, Map<String, String>> persistHypotheticalParticipantChangeNotificationBinary(IpiHypotheticalVO ipiHypotheticalVO) throws SystemException, IOException {

        Map<String, Map<String, String>> status = new HashMap<String, Map<String, String>>();
        Map<String, String> notificationStatus = new HashMap<String, String>();
        Map<String, String> errorCode = new HashMap<String, String>();

        // A "0" means the step was not reached or not run. DOC_STATUS stays "0" when none of the
        // change checks below are true.
        notificationStatus.put("CSV_STATUS", "0");
        notificationStatus.put("DOC_STATUS", "0");
        errorCode.put("CSV_NOT_CREATED", "0");
        errorCode.put("DOC_NOT_CREATED", "0");



        // Both summaries are computed before any file is written, because the CSV and the change
        // checks read them. These calls sit outside the try blocks, so a failure here throws and
        // no status map is returned.
        ipiHypotheticalVO.setCurrentSummary(calculateAdministrativeExpenses(ipiHypotheticalVO.getContractId(), ipiHypotheticalVO.getCurrentFees(),
                ipiHypotheticalVO.getContractStatus(), ipiHypotheticalVO.getTotalAssets()));

        ipiHypotheticalVO.setNewSummary(calculateAdministrativeExpenses(ipiHypotheticalVO.getContractId(), ipiHypotheticalVO.getNewFees(),
                ipiHypotheticalVO.getContractStatus(), ipiHypotheticalVO.getTotalAssets()));

        String profileId = ipiHypotheticalVO.getProfileId();
        int contractId = ipiHypotheticalVO.getContractId();

        try {//generating change summary csv

            String fileNamewithPath = IpiHypotheticalToolHelper.buildFilePath(Integer.toString(contractId), profileId, "ChangeSummary.csv");

            IpiHypotheticalToolSummaryCsv ipiSummaryCsv = new IpiHypotheticalToolSummaryCsv();

            IpiHypotheticalToolHelper.write(fileNamewithPath, ipiSummaryCsv.createHypotheticalToolSummaryChargeReport(ipiHypotheticalVO));

            notificationStatus.put("CSV_STATUS", "1617");

        } catch (Exception e) {

            SystemException se = new SystemException(e,
                "Problem occured while generating IPI tool participant change notification csv : " + "contractId: " + contractId);
            LogUtility.log(se);
            errorCode.put("CSV_NOT_CREATED", se.getUniqueId());
            notificationStatus.put("CSV_STATUS", "1619");

        }

        // The discontinuance lookup and the year calculation are not guarded, so an exception here
        // propagates even after the CSV has been written.
        DiscontuanceContractYearParam discParam = getContractDiscontinuanceParameters(contractId);

        // The contract year is taken as of the current date, not from a date in the value object.
        Integer contractCurrentyear = new Integer(DiscontinuanceContractYearCalcuator.getDiscontinunaceContractYear(discParam, new java.util.Date()));
        // the notification doc is only generated when the fees have changed
        if (FeeUtil.isSummaryFeesChanged(ipiHypotheticalVO.getCurrentSummary(), ipiHypotheticalVO.getNewSummary())
                || FeeUtil.isDIFeeChangedForCurrentandFutureYears(contractCurrentyear, ipiHypotheticalVO.getCurrentDiScale(),
                        ipiHypotheticalVO.getNewDiScale())

                        || FeeUtil.isAssetChargeMethodChanged(ipiHypotheticalVO.getNewPricingFees(), ipiHypotheticalVO.getCurrentFees())) {

            try {
                //generating participant change notification doc
                String docFileNamePath = IpiHypotheticalToolHelper.buildFilePath(Integer.toString(contractId), profileId,
                    "ParticipantChangeNotification.doc");
                // The element map becomes an FO spec and then a Word binary. The write is the last
                // step, so the file is written only when every earlier step succeeds.
                Map<Element, Object> elementMap = PCNotificationLiveFactory.INSTANCE.getFacade().getDocumentModel(ipiHypotheticalVO);
                FoDocSpec foDoc = LetterFoElementMapDocSpecTransformer.INSTANCE.transform(new ElementMapDocSpec(elementMap));
                BinaryDocSpec binary = WordFoDocSpecTransformer.INSTANCE.transform(foDoc);
                IpiHypotheticalToolHelper.write(docFileNamePath, binary.getSpecification());

                notificationStatus.put("DOC_STATUS", "1618");
            } catch (Exception e) {

                SystemException se = new SystemException(e,
                    "Problem occured while generating IPI tool participant change notification Document : " + "contractId: " + contractId);
                LogUtility.log(se);
                errorCode.put("DOC_NOT_CREATED", se.getUniqueId());
                notificationStatus.put("DOC_STATUS", "1620");
            }
        }

        // The result holds two inner maps, under "statusCode" and "errorCode".
        status.put("statusCode", notificationStatus);
        status.put("errorCode", errorCode);

        return status;
    }

}
