/*
 * Delivers e-sign requests in READYFORDELIVERY status that are loaded from ESignProcessDataDao.
 * The request's process name selects the DPR offer-letter query and update methods or the ML321
 * ones. Each record's request type picks an ESignTemplate, which runs preCondition, then execute,
 * then postCondition. The outcome is used to flag record failures on the shared request, and the
 * record's status is written back. A retrieval or generation failure stops the batch with code 2,
 * any other exception also yields 2, and the DAO connection is closed at the end.
 */
package com.teldelor.pension.service.envelope.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.dao.ESignProcessDataDao;
import com.teldelor.pension.service.envelope.esign.ESignTemplate;
import com.teldelor.pension.service.envelope.esign.EsignServiceRequestTypeFactory;
import com.teldelor.pension.service.envelope.util.EsignServiceConstant;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.exception.EnvelopeDataRetrievalFailureException;
import com.teldelor.pension.service.exception.EnvelopeGenerationFailureException;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class EsignServiceRequestProcessor {

    private static final Logger logger = Logger.getLogger(EsignServiceRequestProcessor.class);

    private DaoFactory daoFactory;

    private ESignServiceRequest esignRequest;

    public EsignServiceRequestProcessor(
            final ESignServiceRequest esignRequest,
            final DaoFactory daoFactory) {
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
     * Returns 0 when the batch completes or is empty, and 2 when processing stopped on an
     * exception.
     */
    public int processESignRequest() throws SystemException {
        int returnCode = 0;
        ESignRequestData eSignRequestData = null;
        List<ESignRequestData> esignRequestList = null;
        try {
            logger.debug("Esign service call depeneds on the property file with inputs :"
                    + esignRequest.geteSignProperties().toString()
                    + " and  dataSource passed if it not the Service call: "
                    + daoFactory.getCsdbDs() != null);

            boolean isNextRequest = false;
            ESignProcessDataDao processDAO = daoFactory.createESignProcessDAO();

            // The same process-name test picks both the query here and the update method below, so
            // the two must stay in step.
            if ("DprOfferLetterTrigger".equals(esignRequest.getProcess())) {
                esignRequestList = processDAO
                        .getESignRequest(EsignServiceConstant.ESignServiceRequestStatus.READYFORDELIVERY);
            } else {
                esignRequestList = processDAO
                        .getML321ESignRequest(EsignServiceConstant.ESignServiceRequestStatus.READYFORDELIVERY);
            }

            if (esignRequestList != null && esignRequestList.size() > 0) {
                logger.error("Esign Service requested count:" + esignRequestList.size());
                Iterator iterator = esignRequestList.iterator();
                while (iterator.hasNext()) {
                    eSignRequestData = (ESignRequestData) iterator.next();
                    logger.error("Esign Request process for request id :"
                            + eSignRequestData.getRequestId() + " and request contract :"
                            + eSignRequestData.getContractId() + " and request type: "
                            + eSignRequestData.getRequestType() + ":--> Start");
                    // Each record gets its own factory and template chosen by its request type.
                    EsignServiceRequestTypeFactory esignServiceRequestTypeFactory = new EsignServiceRequestTypeFactory();

                    ESignTemplate eSignTemplate = esignServiceRequestTypeFactory
                            .getEsignRequestType(eSignRequestData.getRequestType());
                    isNextRequest = false;
                    try {
                        // execute runs only when preCondition passes; otherwise isNextRequest
                        // stays false.
                        if (eSignTemplate.preCondition(esignRequest, eSignRequestData, daoFactory)) {
                            isNextRequest = eSignTemplate.execute(esignRequest, eSignRequestData);
                        }
                        // postCondition applies only to the DPR offer-letter process and only
                        // after a successful execute.
                        if ("DprOfferLetterTrigger".equals(esignRequest.getProcess())
                                && isNextRequest) {
                            eSignTemplate.postCondition(esignRequest, eSignRequestData, daoFactory);
                        }
                        // Runs before the status update, so the failure flag reflects the status
                        // the template left on the record.
                        checkRecordBasedFailure(eSignRequestData);
                        if ("DprOfferLetterTrigger".equals(esignRequest.getProcess())) {
                            // The status is written back whether or not the record succeeded.
                            processDAO.updateESignRequestStatus(eSignRequestData);
                        } else {
                            processDAO.updateML321ESignRequestStatus(eSignRequestData);
                        }
                        logger.error("Esign Request process for request id :"
                                + eSignRequestData.getRequestId() + " and request contract :"
                                + eSignRequestData.getContractId() + " and request type: "
                                + eSignRequestData.getRequestType() + " and Successful: "
                                + isNextRequest + ":--> End");

                    } catch (EnvelopeDataRetrievalFailureException e) {
                        // Sets code 2, which makes the loop break after this record, so the
                        // records after it are not processed.
                        logger.error("Unrecoverable Exception occurred, unable to proceed. ", e);
                        returnCode = 2;
                    } catch (EnvelopeGenerationFailureException e) {
                        logger.error("Unrecoverable Exception occurred, unable to proceed. ", e);
                        returnCode = 2;
                    }

                    // Breaks only on the two exceptions above; records that merely fail keep the
                    // loop going.
                    if (returnCode != 0) {
                        break;
                    }

                }

            } else {
                logger.error("Esign Service requested count: 0");
            }

        } catch (Exception e) {
            // Any other exception, from the DAO or a template, also stops the run with code 2.
            logger.error("Unrecoverable Exception occurred, unable to proceed. ", e);
            returnCode = 2;
        } finally {
            // The connection is closed on every path, after success and after failure alike.
            daoFactory.closeConnection();
        }

        return returnCode;
    }

    /**
     * Only ERROR and RECORDNOTFOUND statuses set the flag. Other statuses leave it as it was, and
     * this method never resets it to false.
     */
    private void checkRecordBasedFailure(final ESignRequestData requestData) {
        if (requestData != null) {
            switch (requestData.getRequestStatus()) {
            case ERROR:
                esignRequest.setRecordBasedFailure(true);
                break;
            case RECORDNOTFOUND:
                esignRequest.setRecordBasedFailure(true);
                break;
            }
        }
    }

}
