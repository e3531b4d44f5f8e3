/*
 * Selects contracts for a fee disclosure PDF batch and records them against a new batch row. The
 * daily cap and the effective date are read from business parameters before anything is written,
 * so a bad parameter fails the run without creating a batch. The order service then inserts the
 * batch and returns candidate contract IDs, each flagged active or not. Active contracts are added
 * directly, and inactive ones only when their external checklist is complete, until the cap is
 * reached. All chosen rows are saved in one call; if anything fails after the batch exists, it is
 * marked "ERR" and the error is rethrown as a SystemException.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.util.ServiceLocator;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FeeDisclosureInforceAndGapTrigger {

    private static Logger logger = Logger.getLogger(FeeDisclosureInforceAndGapTrigger.class);

    /**
     * Created lazily by getInstance on its first call and reused after that.
     */
    private static FeeDisclosureInforceAndGapTrigger instance = null;

    private FeeDisclosureInforceAndGapTrigger() {
    }

    public static FeeDisclosureInforceAndGapTrigger getInstance() {
        if (instance == null) {
            instance = new FeeDisclosureInforceAndGapTrigger();
        }
        return instance;
    }

    /**
     * Calls run in a fixed order: parameters first, then the batch insert, contract selection and
     * one bulk save of the batch-contract rows.
     */
    public void generateRequests() throws SystemException {
        OrderServiceRemote orderService = null;
        AccountService accountService = null;
        // Stays 0 until the batch insert returns an ID; the catch block treats 0 as "no batch row
        // exists to mark as failed".
        int batchId = 0;
        try {
            logger.error("Batch for Inforce trigger started at " + Calendar.getInstance().getTime());

            accountService = ServiceLocator.getAccountService();
            Map<String, String> businessParams = accountService.getBusinessParmMap();

            // Both parameter reads throw SystemException on a bad value, so a misconfigured run
            // ends here with batchId still 0.
            int dailyLimit = getBusinessParamValueDailyLimit(businessParams);
            Date appRpaChangesEffectiveDate = getBusinessParamValueAppRkaChangeEffectiveDate(businessParams);

            orderService = ServiceLocator.getOrderService();

            //1. Insert a row in BATCH table marked for this. Get the ID.
            batchId = orderService.insertQDIAOrderData(createBatch());

            //2. Get eligible contracts, up to the daily limit, and add them to this batch.
            List<FeeDisclosureBatchContractVO> contracts = new ArrayList<FeeDisclosureBatchContractVO>();

            // Key is the contract ID and value is the active flag; the LinkedHashMap keeps the
            // service's order, which decides which contracts fit under the cap.
            LinkedHashMap<Integer, Boolean> contractIds = orderService.getContractsForFeeDisclosureTrigger(appRpaChangesEffectiveDate);
            logger.error("Number of contracts retireved : " + contractIds.size());

            int contractId = 0;
            int count = 0;
            for (Map.Entry<Integer, Boolean> values : contractIds.entrySet()) {
                // count only grows for contracts actually added, so skipped ones do not use up the
                // limit. Example: with limit 2 and entries A active, B inactive and incomplete, C
                // active, D active, the batch gets A and C, and the loop stops at D.
                if (count >= dailyLimit)
                    break;

                contractId = values.getKey();
                boolean isActiveContract = values.getValue();
                if (isActiveContract) {
                    contracts.add(createFeeBatchForContract(batchId, contractId));
                } else {
                    boolean isPeopleSoftCheckListCompleted = false;
                    // A failed connection is logged and leaves the flag false, so that contract is
                    // skipped and the rest of the batch still runs.
                    try {
                        isPeopleSoftCheckListCompleted = orderService.isPeopleSoftCheckListCompletedForContract(contractId);
                    } catch (PeopleSoftConnectionException e) {
                        logger.error("People Soft connection failed For Contract Id " + contractId);
                    }
                    if (!isPeopleSoftCheckListCompleted) {
                        logger.info("Contract Skipped due to people soft check list incomplete : " + contractId);
                        // continue bypasses count++, which keeps skipped contracts out of the
                        // daily limit.
                        continue;
                    } else {
                        contracts.add(createFeeBatchForContract(batchId, contractId));
                    }
                }
                count++;
            }

            // Rows are written only after the loop ends, so a failure during selection leaves no
            // contract rows for this batch; an empty list is still passed through.
            orderService.createFeeDisclosureBatchContract(batchId, contracts);
            logger.error("Number of contracts processed : " + contracts.size());

        } catch (Exception e) {
            logger.error("Error thrown in FeeDisclosureInforceAndGapTrigger#processFeePdfRequestGenerator. Details are : " + e.getMessage(), e);

            // Only a batch that was actually inserted is marked with status "ERR"; any error from
            // that update is logged and does not hide the original exception.
            if (batchId != 0) {
                try {
                    orderService.updateBatchAndOrShipmentStatusCode(batchId, 0, "ERR", null);
                } catch (Exception ex) {
                    logger.error("Error thrown in FeeDisclosureInforceAndGapTrigger#processFeePdfRequestGenerator. Details are : " + e.getMessage(), e);
                }
            }

            // Every failure, including the parameter SystemExceptions, leaves as a new
            // SystemException that wraps the cause.
            throw new SystemException(e, "Problem occured in processFeePdfRequestGenerator");
        }
    }

    /**
     * Builds the batch header with the complete-PDF type, today's run date as a java.sql.Date, and
     * Initiated status.
     */
    private Batch createBatch() {
        Batch batch = new Batch();
        batch.setBatchTypeCode(OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType());
        batch.setBatchRunDate(new java.sql.Date(Calendar.getInstance().getTimeInMillis()));
        batch.setBatchStatusCode(OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
        batch.setCreatedUserId("9");
        batch.setCreatedUserIdType("IPN");
        return batch;
    }


    /**
     * Each selected contract gets one row with the current time as its as-of date and Pending
     * status.
     */
    private FeeDisclosureBatchContractVO createFeeBatchForContract(int batchId, int contractId) {
        FeeDisclosureBatchContractVO feeDisclosureShipmentContractVO = new FeeDisclosureBatchContractVO();
        feeDisclosureShipmentContractVO.setBatchId(batchId);
        feeDisclosureShipmentContractVO.setContractId(contractId);
        feeDisclosureShipmentContractVO.setAsOfDate(new java.sql.Date(Calendar.getInstance().getTimeInMillis()));
        feeDisclosureShipmentContractVO.setProcessStatus(OrderServiceConstants.FeeDisclosureBatchContractStatus.Pending.getCode());
        return feeDisclosureShipmentContractVO;
    }


    /**
     * Reads FEE_DISCLOSURE_CONTRACT_MAXIMUM. A missing, empty or non-numeric value stays 0, and 0
     * or a negative number throws. Example: "250" gives 250, while "abc" is logged, becomes 0,
     * then throws.
     */
    private int getBusinessParamValueDailyLimit(Map<String, String> businessParams) throws SystemException {
        int dailyLimit = 0;
        String value = businessParams.get("FEE_DISCLOSURE_CONTRACT_MAXIMUM");
        if (StringUtils.isNotEmpty(value)) {
            try {
                dailyLimit = Integer.valueOf(value);
            } catch (NumberFormatException e) {
                logger.error("Exception the business param DAILY_FEE_PDF_GENERATION_LIMIT is not valid . Value = " + value + ". Exception details " + e.getMessage());
            }
        }
        if (dailyLimit <= 0) {
            throw new SystemException("Exception the business param DAILY_FEE_PDF_GENERATION_LIMIT is not valid, Param value = " + dailyLimit);
        }
        return dailyLimit;
    }

    /**
     * Reads FEE_DISCLOSURE_APP_RPA_EFF_DATE in yyyy-MM-dd form with a new formatter on each call.
     * A missing, empty or unparsable value leaves null, which throws.
     */
    private Date getBusinessParamValueAppRkaChangeEffectiveDate(Map<String, String> businessParams) throws SystemException {
        Date appRkaEffectiveDate = null;
        String value = businessParams.get("FEE_DISCLOSURE_APP_RPA_EFF_DATE");
        if (StringUtils.isNotEmpty(value)) {
            try {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                appRkaEffectiveDate = formatter.parse(value);
            } catch (ParseException e) {
                logger.error("Exception the business param FEE_DISCLOSURE_APP_RPA_EFF_DATE is not valid . Value = " + value + ". Exception details " + e.getMessage());
            }
        }
        if (appRkaEffectiveDate == null) {
            throw new SystemException("Exception the business param FEE_DISCLOSURE_APP_RPA_EFF_DATE is not valid, Param value = " + appRkaEffectiveDate);
        }
        return appRkaEffectiveDate;
    }


}
