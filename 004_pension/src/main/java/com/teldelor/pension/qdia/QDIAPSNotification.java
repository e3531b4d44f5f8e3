/*
 * Reads the QDIA batch contracts whose FTP step has finished and builds one XML status message per
 * contract. Each message is posted as a PeopleSoft event over JMS, and then a completion status
 * code is written back to the contract. processQDIAPSNotification fetches the list and passes it
 * to sendDataToPeopleSoft, which loops through the contracts calling getPSElement,
 * convertIntoXMLString, invokePeopleSoftPostEvent, getPSNotificationStatus and the BatchHelper
 * update in that order. Any failure is emailed, logged and rethrown as SystemException, so the
 * loop stops at the first failing contract and later contracts are neither sent nor updated.
 */
package com.teldelor.pension.qdia;

import com.teldelor.pension.event.PeopleSoftPostEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.util.BatchEmailUtility;
import com.teldelor.pension.util.BatchHelper;
import com.teldelor.pension.util.BatchRuntimePeoperties;
import com.teldelor.pension.util.ServiceLocatorException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * This is main class for Order QDIA PS Notification process. It sends the
 * status of the QDIA contracts whose FTP has completed to PeopleSoft.
 * 
 */
public class QDIAPSNotification {

    public static final Logger logger = Logger.getLogger(QDIAPSNotification.class);
    private static final String YYYY_MM_DD_FORMAT = "yyyy-MM-dd";
    /**
     * Email helper shared by the single instance, used only to report failures from the catch
     * blocks.
     */
    BatchEmailUtility batchEmailUtility = BatchEmailUtility.getInstance();
    /**
     * Created eagerly when the class loads; with the private constructor, getInstance is the only
     * way to reach this object.
     */
    private static final QDIAPSNotification instance = new QDIAPSNotification();

    public static QDIAPSNotification getInstance() {
        return instance;
    }

    private QDIAPSNotification() {
    }

    /**
     * Gets the QDIA contracts whose FTP has completed and sends their status
     * to PeopleSoft.
     * <ul>
     * <li>If is TRS , CMP will be set as the process status after the event is sent.</li>
     * 
     * <li>If is TRF , CMTRF will be set as the process status after the event is sent.</li>
     * 
     * <li>If is FCD , CMFCD will be set as the process status after the event is sent.</li>
     * 
     * <li>If is FED , CMFED will be set as the process status after the event is sent.</li>
     * 
     * </ul>
     */
    public void processQDIAPSNotification() throws SystemException {
        BatchHelper batchHelper = BatchHelper.getInstance();
        List<QDIABatchContractData> qdiaBatchContractDataList;
        logger.info("*******  PeopleSoft Notification Process started  :  " + new Timestamp(System.currentTimeMillis()));

        try {
            // Gets the QDIA contracts whose FTP has completed
            qdiaBatchContractDataList = batchHelper.getQdiaBatchContractForFTPCompleted();
            // A null or empty list sends nothing and raises no error, so a run with no finished
            // contracts only logs its start.
            if (qdiaBatchContractDataList != null && qdiaBatchContractDataList.size() > 0) {

                logger.info("*******  PeopleSoft Notification Process started:  " + new Timestamp(System.currentTimeMillis()));
                sendDataToPeopleSoft(qdiaBatchContractDataList);
                logger.info("*******  PeopleSoft Notification Process:  " + new Timestamp(System.currentTimeMillis()));
            }
        }
        catch (OrderServiceException e1) {
            // An OrderServiceException can only come from fetching the list here, because
            // sendDataToPeopleSoft converts its own failures into SystemException.
            batchEmailUtility.sendOrderQDIAExceptionEmailNotice(BatchEmailUtility.EMAIL_SUBJECT_PEOPLESOFT_EVENT_NOTIFICATION_FAILED, "Order QDIA Processing encountered a problem while "
                    + " triggerring the PeopleSoftPost Event" + batchEmailUtility.addException(e1));
            logger.error("Exception thrown by processQDIACSDBData(): " + e1.getMessage(), e1);
            throw new SystemException(e1, "Exception in QDIAPSNotification - processQDIAPSNotification(): " + e1.getMessage());

        }

        catch (SystemException e3) {
            // Failures inside sendDataToPeopleSoft were already emailed there, so this branch only
            // logs and wraps them. It must stay ahead of the Exception catch, or those failures
            // would be emailed a second time.
            logger.error("Exception thrown by processQDIACSDBData(): " + e3.getMessage(), e3);
            throw new SystemException(e3, "Exception in QDIAPSNotification - processQDIAPSNotification(): " + e3.getMessage());

        }

        catch (Exception e5) {
            batchEmailUtility.sendOrderQDIAExceptionEmailNotice(BatchEmailUtility.EMAIL_SUBJECT_PEOPLESOFT_EVENT_NOTIFICATION_FAILED, "Order QDIA Processing encountered a problem while "
                    + " triggerring the PeopleSoftPost Event" + batchEmailUtility.addException(e5));
            logger.error("Exception thrown by processQDIACSDBData(): " + e5.getMessage(), e5);
            throw new SystemException(e5, "Exception in QDIAPSNotification - processQDIAPSNotification(): " + e5.getMessage());

        }

    }

    private void sendDataToPeopleSoft(List<QDIABatchContractData> qdiaBatchContractDataList) throws SystemException {
        Document doc = null;
        // Holds the batch id of the contract being handled when something fails, so the failure
        // email subject can name that batch.
        int batchId = 0;
        BatchHelper batchHelper = BatchHelper.getInstance();
        try {
            for (QDIABatchContractData qdiaBatchContractDataItem : qdiaBatchContractDataList) {
                batchId = qdiaBatchContractDataItem.getBatchId();
                // The message is built while the contract still carries its FTP code, because
                // getPSElement maps that code to the STATUS text.
                doc = new Document(getPSElement(qdiaBatchContractDataItem));
                // Sending comes before the status update, so a failed send leaves this contract's
                // stored status unchanged.
                invokePeopleSoftPostEvent(convertIntoXMLString(doc));
                // Replaces the FTP code in place with its completion code before it is saved. For
                // example, TRS becomes CMP and FED becomes CMFED, while any other code becomes an
                // empty string.
                qdiaBatchContractDataItem.setProcessStatusCode(getPSNotificationStatus(qdiaBatchContractDataItem.getProcessStatusCode()));
                batchHelper.updateQdiaBatchContractPsStatus(qdiaBatchContractDataItem);
            }
        }
        catch (SystemException se) {
            batchEmailUtility.sendOrderQDIAExceptionEmailNotice(BatchEmailUtility.EMAIL_SUBJECT_EVENT_TRIGGER_FAILED + " " + batchId, "Order QDIA Processing encountered a problem while "
                    + " triggerring the PeopleSoftPost Event" + batchEmailUtility.addException(se));
            logger.error("Exception thrown by processQDIACSDBData(): " + se.getMessage(), se);
            throw new SystemException(se, "Exception in QDIAPSNotification - sendDataToPeopleSoft(): " + se.getMessage());
        }
        catch (OrderServiceException e1) {
            batchEmailUtility.sendOrderQDIAExceptionEmailNotice(BatchEmailUtility.EMAIL_SUBJECT_EVENT_TRIGGER_FAILED + " " + batchId, "Order QDIA Processing encountered a problem while "
                    + " the batch status" + batchEmailUtility.addException(e1));
            logger.error("Exception thrown by sendDataToPeopleSoft(): " + e1.getMessage(), e1);
            throw new SystemException(e1, "Exception in QDIAPSNotification - sendDataToPeopleSoft(): " + e1.getMessage());
        }

        catch (Exception e) {
            batchEmailUtility.sendOrderQDIAExceptionEmailNotice(BatchEmailUtility.EMAIL_SUBJECT_EVENT_TRIGGER_FAILED + " " + batchId, "Order QDIA Processing encountered a problem while "
                    + " the batch status" + batchEmailUtility.addException(e));
            logger.error("Exception thrown by processQDIACSDBData(): " + e.getMessage(), e);
            throw new SystemException(e, "Exception in QDIAPSNotification - sendDataToPeopleSoft(): " + e.getMessage());

        }
    }

    /**
     * This method builds the PeopleSoft status message element for the given
     * QDIA contract.
     * 
     * @param qdiaBatchContractData
     * @return
     * @throws OrderServiceException
     * @throws ServiceLocatorException
     */
    public Element getPSElement(QDIABatchContractData qdiaBatchContractData) throws OrderServiceException, ServiceLocatorException {
        Element qdiaContractStatusElement = null;
        Element msgDataElement = null;
        Element attributesElement = null;

        // Produces MSG_DATA holding ATTRIBUTES/UG_SECURE_XML_ID and QDIA_CONTRACT_STATUS. The
        // status part holds the proposal id, a STATUS element with a DATE attribute and, only when
        // reasons exist, CONTRACT_REJECT_REASON.
        msgDataElement = new Element("MSG_DATA");
        attributesElement = new Element("ATTRIBUTES");
        // The secure XML id is requested from BatchHelper every time a message is built rather
        // than being cached.
        attributesElement.addContent(new Element("UG_SECURE_XML_ID").addContent(BatchHelper.getInstance().getSecureXMLId()));
        msgDataElement.addContent(attributesElement);
        qdiaContractStatusElement = new Element("QDIA_CONTRACT_STATUS");
        qdiaContractStatusElement.addContent(new Element("UG_PROPOSAL_ID").addContent(handleNull(qdiaBatchContractData.getProposalNo())));
        // DATE is the last-updated timestamp as yyyy-MM-dd, or an empty string when it is null.
        // The element text comes from getFTPStatus, so a contract with code FCD gets
        // "rejected_contract".
        qdiaContractStatusElement.addContent(new Element("STATUS").setAttribute("DATE", formatDate(YYYY_MM_DD_FORMAT, qdiaBatchContractData.getLastUpdatedTs())).addContent(
                getFTPStatus(qdiaBatchContractData.getProcessStatusCode())));
        ArrayList<String> reasonCodeList = qdiaBatchContractData.getReasonCodeList();
        Element qdiaContractRejectReasonElement = null;
        String reasonCode = null;
        // The reject-reason element is added only for a non-empty list. Each code becomes its own
        // REASON_CODE child, and a null entry becomes an empty element.
        if (reasonCodeList != null && reasonCodeList.size() > 0) {
            qdiaContractRejectReasonElement = new Element("CONTRACT_REJECT_REASON");
            for (Iterator iterator = reasonCodeList.iterator(); iterator.hasNext();) {
                reasonCode = (String) iterator.next();
                qdiaContractRejectReasonElement.addContent(new Element("REASON_CODE").addContent(handleNull(reasonCode)));
            }
            qdiaContractStatusElement.addContent(qdiaContractRejectReasonElement);
        }
        msgDataElement.addContent(qdiaContractStatusElement);

        return msgDataElement;
    }

    /**
     * A new SimpleDateFormat is created per call because that class is not thread-safe. A null
     * date yields an empty string instead of an exception.
     */
    private static String formatDate(String pattern, java.util.Date date) {
        String dateString = "";
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            dateString = sdf.format(date);
        }
        return dateString;
    }

    /**
     * Keeps null out of element text, because it turns null into an empty string.
     */
    private static String handleNull(Object obj) {
        return (obj == null) ? "" : obj.toString();
    }

    /**
     * Maps the four FTP codes to the words sent to PeopleSoft. Null or any other code yields an
     * empty string, which leaves the STATUS element empty.
     */
    private static String getFTPStatus(String ftpStatus) {
        String status = "";

        if (("TRS".equals(ftpStatus))) {
            status = "transmitted";
        }

        else if (("TRF".equals(ftpStatus))) {
            status = "transmitfailed";
        }

        else if (("FCD".equals(ftpStatus))) {
            status = "rejected_contract";
        }

        else if (("FED".equals(ftpStatus))) {
            status = "rejected_employee";
        }

        return status;
    }

    /**
     * Maps the same four FTP codes to the status saved after notification. Null or any other code
     * yields an empty string, and that empty string is what gets persisted.
     */
    private static String getPSNotificationStatus(String ftpStatus) {
        String status = "";

        if (("TRS".equals(ftpStatus))) {
            status = "CMP";
        }

        else if (("TRF".equals(ftpStatus))) {
            status = "CMTRF";
        }

        else if (("FCD".equals(ftpStatus))) {
            status = "CMFCD";
        }

        else if (("FED".equals(ftpStatus))) {
            status = "CMFED";
        }

        return status;
    }

    /**
     * Uses XMLOutputter's default format, so the string carries an XML declaration ahead of
     * MSG_DATA.
     */
    private static String convertIntoXMLString(Document doc) {
        XMLOutputter out = new XMLOutputter();
        return out.outputString(doc);
    }

    /**
     * Wraps the XML in a PeopleSoftPostEvent with the QDIA notification operation code and a fixed
     * initiator. The batch properties are read again on every call, and the EventClientUtility
     * returned for those connection settings sends the event as a JMS message.
     */
    private static void invokePeopleSoftPostEvent(String csdbData) throws SystemException {
        PeopleSoftPostEvent psPostEvent = new PeopleSoftPostEvent();
        psPostEvent.setMessageDetail(csdbData);
        psPostEvent.setOperation(PeopleSoftPostEvent.OPERATION.QDIA_NOTIFICATION_STATUS.getOperationCode());
        psPostEvent.setInitiator(8L);
        Properties props = BatchRuntimePeoperties.get("batch");
        EventClientUtility.getInstance(props.getProperty("MF.dev.applicationName"), props.getProperty("MF.dev.durableEventServer1"), props.getProperty("MF.dev.durableEventServer1BootstrapPort"), props
                .getProperty("MF.dev.durableEventServer2"), props.getProperty("MF.dev.durableEventServer2BootstrapPort"), props.getProperty("MF.dev.databasename"), props.getProperty("MF.dev.databaseuser"), props
                .getProperty("MF.dev.databasepassword")).prepareAndSendJMSMessage(psPostEvent);
    }

}
