/*
 * Voids the DocuSign envelopes of offers that the pricing review DAO reports as pending void, one
 * record at a time. Each envelope is sent to the request's DocuSign service with a Voided status
 * and a reason taken from properties. The record is then marked Voided or VoidError with a fresh
 * timestamp, and that status is pushed to Apollo through PlanReviewService. Failures from either
 * step are counted against a configured percentage of the batch, and processing halts once that
 * limit is reached. The shared ESignServiceRequest supplies the properties and the DocuSign
 * service, and it also carries the record-level failure flag back to the caller.
 */
package com.teldelor.pension.service.envelope.handler;

import com.docusign.esign.client.ApiException;
import com.docusign.esign.model.Envelope;
import com.teldelor.pension.docusign.client.BaseDocuSignService;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.ContractPricingReviewDAO;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.util.ESignGeneratorUtility;
import com.teldelor.pension.service.envelope.util.EsignServiceConstant;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class DPRVoidEnvelope {

    private static final Logger logger = Logger.getLogger(DPRVoidEnvelope.class);

    private DaoFactory daoFactory;

    private ESignServiceRequest esignRequest;

    public DPRVoidEnvelope(final ESignServiceRequest esignRequest, final DaoFactory daoFactory) {
        this.esignRequest = esignRequest;
        this.daoFactory = daoFactory;
    }

    /**
     * @return the daoFactory
     */
    public DaoFactory getDaoFactory() {
        return daoFactory;
    }

    /**
     * @param daoFactory the daoFactory to set
     */
    public void setDaoFactory(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    /**
     * @return the esignRequest
     */
    public ESignServiceRequest getEsignRequest() {
        return esignRequest;
    }

    /**
     * @param esignRequest the esignRequest to set
     */
    public void setEsignRequest(ESignServiceRequest esignRequest) {
        this.esignRequest = esignRequest;
    }

    /**
     * Returns 0 when no record needs voiding or every record was handled within the error limit.
     * Returns 4 when the error threshold is hit or any exception escapes, including the
     * SystemException that wraps a RemoteException from the loop, because the catch below takes
     * every Exception.
     */
    public int voidEnvelope() throws SystemException {
        int returnCode = 0;
        try {
            logger.debug("Esign service call depeneds on the property file with inputs :"
                    + esignRequest.geteSignProperties().toString()
                    + " and  dataSource passed if it not the Service call: "
                    + daoFactory.getCsdbDs() != null);

            ContractPricingReviewDAO priceReviewDAO = daoFactory.createContractPricingReviewDAO();
            List<ESignRequestData> esignEnvelopeList = priceReviewDAO
                    .getOfferWithPendingEnvelopeForVoid();
            // A null or empty result skips the loop and leaves the return code at 0.
            if (esignEnvelopeList != null && esignEnvelopeList.size() > 0) {
                logger.error("Void Envelope count :" + esignEnvelopeList.size());
                returnCode = voidEnvelopesRequests(esignEnvelopeList);
            } else {
                logger.error("Void Envelope count :" + 0);
            }

        } catch (Exception e) {
            logger.error("Unrecoverable Excpetion happened and can't proceed with further execution ",
                    e);
            returnCode = 4;
        }

        return returnCode;
    }

    /**
     * Processes the records in list order and stops at the first record that pushes the failure
     * share to the limit; records after that one are not attempted.
     */
    private int voidEnvelopesRequests(List<ESignRequestData> esignRequestData)
            throws SystemException, ApiException {
        int returnCode = 0;

        boolean isError = false;
        boolean isApolloUpdate = false;
        boolean isMaxErrorPercentage = false;
        int totalRecords = esignRequestData.size();
        ESignGeneratorUtility utility = new ESignGeneratorUtility();
        // The limit is a percentage string from properties, and it is measured against the whole
        // batch size rather than the records seen so far. With 10 records and a limit of "20", the
        // second failure gives 20%, which is at least 20, so the loop stops.
        EsignValidateErrorPercentage esignValidateErrorPercentage = new EsignValidateErrorPercentage(
                esignRequest.geteSignProperties().getProperty("ERROR_PERCENTAGE_MAX_LIMIT"),
                totalRecords);
        BaseDocuSignService baseDocuSignService = esignRequest.getDService();
        for (ESignRequestData envelopes : esignRequestData) {
            logger.error("Esign Void process for Envelope id :" + envelopes.getTrackingId()
                    + " and request contract :" + envelopes.getContractId()
                    + " and Envelope Status: " + envelopes.geteSignStatusCode() + ":--> Start");
            // Both flags are reset for each record so that one envelope's outcome does not carry
            // over to the next.
            isError = false;
            isApolloUpdate = false;
            Envelope envelope = new Envelope();
            // The Envelope only carries the target status and the void reason that changeStatus
            // sends for this record.
            envelope.setStatus(EsignServiceConstant.ESignDocuSignStatus.Voided.getCode());
            String offerStatusCode = envelopes.getOfferStatusCode();
            // For an offer whose trimmed status matches COMPLETED (ignoring case), the reason is a
            // MessageFormat template whose {0} is filled with the reprice date. That date is
            // written as the full month name, a two-digit day and a four-digit year.
            if (offerStatusCode != null && EsignServiceConstant.ApolloOfferStatus.COMPLETED.getCode()
                    .equalsIgnoreCase(offerStatusCode.trim())) {

                FastDateFormat df = FastDateFormat.getInstance("MMMM dd, yyyy");
                Date repriceDate = envelopes.getRepriceDate();
                String repriceDateString = df.format(repriceDate);
                String cmStatusvoidedReason = esignRequest.geteSignProperties()
                        .getProperty("ENVELOPE.CMSTATUS.VOIDEDREASON.TEXT");
                cmStatusvoidedReason = MessageFormat.format(cmStatusvoidedReason, repriceDateString);
                envelope.setVoidedReason(cmStatusvoidedReason);

            } else {

                // For any other offer status, including null, a fixed reason text is used
                // unchanged.
                envelope.setVoidedReason(esignRequest.geteSignProperties()
                        .getProperty("ENVELOPE.NOTCMSTATUS.VOIDEDREASON.TEXT"));
            }

            ESignRequestData requestData = baseDocuSignService.changeStatus(envelopes, envelope);
            Date date = new Date();
            // The void counts as successful only when a result comes back and its error code is
            // null or empty. In every case the record gets a new status and timestamp, so Apollo
            // is told about failures too.
            if (requestData != null && StringUtils.isEmpty(requestData.getErrorCode())) {
                envelopes.seteSignStatusCode(EsignServiceConstant.ESignDocuSignStatus.Voided.getCode());
                envelopes.seteSignLastChangedTimeStamp(date);
            } else {
                isError = true;
                envelopes.seteSignStatusCode(EsignServiceConstant.ESignDocuSignStatus.VoidError.getCode());
                envelopes.seteSignLastChangedTimeStamp(date);
                logger.info("PROJECT: DPRLTR: VOID_ENVELOPE: " + envelopes.getContractId()
                        + ": Offer Date:" + envelopes.getOfferDate() + ": Offer Version:"
                        + envelopes.getOfferVersion() + ": Program Code:"
                        + envelopes.getProgramCode() + ": Envelope ID:" + envelopes.getTrackingId()
                        + "  :::': Void Failure [= '" + envelopes.geteSignStatusCode() + "']  ");
            }

            // The Apollo update runs even after a failed void, so VoidError is recorded there.
            // When PlanReviewService is null, a non-empty message is put in place of the call, and
            // the record is counted as a failed update.
            try {
                // Remote call...PlanReviewService
                String errorMessage = daoFactory.getPlanReviewService() == null
                        ? "PlanReviewService passed to the Service call is null." : daoFactory.getPlanReviewService()
                        .updateApolloWithEnvelopeStatus(utility.populateApolloPricingReviewVersionVO(
                                envelopes, EsignServiceConstant.ESignTypeOfUpdate.STATS),
                                daoFactory.getApolloDS());

                // An empty or null message is the only signal of a successful Apollo update.
                if (StringUtils.isEmpty(errorMessage)) {
                    isApolloUpdate = true;
                } else {
                    StringBuffer sb = new StringBuffer();
                    sb.append(
                            "PROJECT: DPRLTR: VOID_ENVELOPE: Error while Voiding Status in Apollo for Contract :");
                    sb.append(envelopes.getContractId());
                    sb.append(" and Program Code:");
                    sb.append(envelopes.getProgramCode());
                    sb.append(" and Offer Date:");
                    sb.append(envelopes.getOfferDate());
                    sb.append(" and Version:");
                    sb.append(envelopes.getOfferVersion());
                    sb.append(" and Envelope id:").append(envelopes.getTrackingId());
                    sb.append(" and Apollo Error :");
                    sb.append(errorMessage);

                    logger.error(sb.toString());
                }
            } catch (RemoteException e) {
                // A remote failure ends the whole batch rather than being counted as a single
                // record failure.
                throw new SystemException(e,
                        "Remote exception while calling PlanReviewService for Envelope id update in Apollo.");
            }
            // A record adds one failure if either the void or the Apollo update failed. The
            // request-level flag then stays true for the rest of the run.
            if (isError || !isApolloUpdate) {
                esignValidateErrorPercentage.increamentFailureCount();
                esignRequest.setRecordBasedFailure(Boolean.TRUE);
            }
            logger.error("Esign Void process for tracking id :" + envelopes.getTrackingId()
                    + " and request contract :" + envelopes.getContractId()
                    + " and Envelope Status: " + envelopes.geteSignStatusCode() + ":--> End");

            // The threshold is checked after every record, so the loop stops as soon as the
            // cumulative failures reach the limit.
            isMaxErrorPercentage = esignValidateErrorPercentage.validateErrorPercentage();
            if (isMaxErrorPercentage) {
                logger.error(
                        "PROJECT: DPRLTR: VOID_ENVELOPE: Error threshold exceeded for voiding calls to DocuSign or Apollo.");
                returnCode = 4;
                break;
            }

        }

        return returnCode;
    }

}
