/*
 * Finds orders in three fixed statuses that have been overdue for a configured number of hours,
 * sends one XML event per order, then emails a summary of the affected contracts grouped by batch.
 * Work starts in execute, which fetches the rows and hands a non-empty list to
 * sendDataToPeopleSoft. That method builds a message element for each row, fetching a fresh
 * security id each time, serializes it and sends it as a JMS message before composing the summary
 * email. Failures while fetching are reported by a problem email and rethrown as SystemException,
 * while failures while sending are reported by a problem email and swallowed. All addresses,
 * subjects and the hour threshold are read from OverdueMailingProperties once, when this class is
 * initialized.
 */
package com.teldelor.pension.service.order.qdia.overduemailing;

import com.teldelor.pension.event.PeopleSoftPostEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.delegate.OrderServiceDelegate;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.util.EkitEmailHandler;
import com.teldelor.pension.service.order.valueobject.QDIAOverdueMailingData;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * This is the overdue mailing processor which is used to get the qdia
 * overdue mailing data. If any such records are found, it sends each of them
 * to PeopleSoft as an event and emails a list of the contracts grouped by batch.
 */
public class OverdueMailingProcessor {
    private static Logger logger = Logger.getLogger(OverdueMailingProcessor.class);

    /**
     * Read during class initialization; getInt throws NumberFormatException if the key is missing
     * or not an integer, and that exception fails initialization of this class.
     */
    private static final int QDIA_OVERDUE_HOURS = OverdueMailingProperties
            .getInt("qdiaOverdueHours");

    private static final String QDIA_OVERDUE_EMAIL_BODY = OverdueMailingProperties
            .get("qdiaOverdueEmailBody");

    private static final String PROCESSING_PROBLEM_SENDER_ADDRESS = OverdueMailingProperties
            .get("overdueMailingProblemEmailSender");

    /**
     * StringUtils.split treats a run of commas as one separator and returns null for a null value,
     * so a value of "a,,b" yields two entries.
     */
    private static final String[] PROCESSING_PROBLEM_EMAIL_RECIPIENTS = StringUtils
            .split(
                    OverdueMailingProperties
                            .get("overdueMailingProblemEmailRecipients"),
                    ",");

    private static final String[] PROCESSING_PROBLEM_EMAIL_CC_RECIPIENTS = StringUtils
            .split(
                    OverdueMailingProperties
                            .get("overdueMailingProblemEmailCCRecipients"),
                    ",");

    private static final String PROCESSING_PROBLEM_REPLY_TO_ADDRESS = OverdueMailingProperties
            .get("overdueMailingProblemEmailReplyTo");

    private static final String PROCESSING_PROBLEM_SUBJECT = OverdueMailingProperties
            .get("overdueMailingProblemEmailSubject");

    private static final String OVERDUE_MAILING_SENDER_ADDRESS = OverdueMailingProperties
            .get("overdueMailingEmailSender");

    private static final String[] OVERDUE_MAILING_EMAIL_RECIPIENTS = StringUtils
            .split(
                    OverdueMailingProperties.get("overdueMailingEmailRecipients"),
                    ",");

    private static final String OVERDUE_MAILING_REPLY_TO_ADDRESS = OverdueMailingProperties
            .get("overdueMailingEmailReplyTo");

    private static final String OVERDUE_MAILING_SUBJECT = OverdueMailingProperties
            .get("processingOrderEmailSubject");

    /**
     * Lazily created singleton, set only once construction succeeds.
     */
    private static OverdueMailingProcessor instance;

    /**
     * Fails construction with the stored load exception, so while instance stays null every
     * getInstance call throws it again.
     */
    private OverdueMailingProcessor() throws SystemException {
        SystemException e = OverdueMailingProperties.checkForProblemLoadingProperties();
        if (e != null) {
            throw e;
        }

    }

    public static OverdueMailingProcessor getInstance() throws SystemException {
        if (instance == null) {
            instance = new OverdueMailingProcessor();
        }
        return instance;
    }

    /**
     * Any exception while fetching the rows is logged, reported through the problem email and
     * rethrown as a SystemException carrying only the original's text; sendDataToPeopleSoft
     * handles its own failures, so those do not reach these catches.
     */
    public void execute() throws SystemException {
        List<QDIAOverdueMailingData> qdiaOverdueMailingData = null;
        try {

            // Get the overdue mailing data for the given statuses and overdue hours
            qdiaOverdueMailingData = OrderServiceDelegate.getInstance()
                    .getOverdueMailingDataByStatusAndHours(
                            "CMP",
                            "SHP",
                            "OCF", QDIA_OVERDUE_HOURS);
           
            // If the list is not empty, then send these batches to Peoplesoft
            if (qdiaOverdueMailingData != null && qdiaOverdueMailingData.size() > 0) {
               processingOverdueMailing(qdiaOverdueMailingData);
            } else {
                logger.info("OverdueMailingProcessor - > execute(): doesn’t have any overdue mailing records in CSDB. ");
            }
        } catch (OrderServiceException e) {
            logger.error(
                    "OverdueMailingProcessor - > execute() :Error while retrieving the qdia  overdue mailing related data from csdb",
                    e);
            sendProcessingProblemEmailNotice("QDIA notification - Outstanding mail date report - error sending");
            throw new SystemException(
                    "OverdueMailingProcessor - > execute() :Error while retrieving the qdia  overdue mailing related data from csdb:"
                            + e.toString());
        } catch (Exception e) {
            logger.error(
            "OverdueMailingProcessor - > execute() :Error while retrieving the qdia  overdue mailing related data from csdb",
            e);
            sendProcessingProblemEmailNotice("QDIA notification - Outstanding mail date report - error sending");
            throw new SystemException(
                    "OverdueMailingProcessor - > execute() :Error while retrieving the qdia  overdue mailing related data from csdb:"
                            + e.toString());
        }
    }

    /**
     * Sends to the problem list, including CC recipients; any failure in building or sending is
     * logged and swallowed, so reporting one problem never raises a second one.
     */
    private void sendProcessingProblemEmailNotice(String body) {
        try {
            EkitEmailHandler ekitEmail = new EkitEmailHandler(PROCESSING_PROBLEM_SENDER_ADDRESS,
                    PROCESSING_PROBLEM_EMAIL_RECIPIENTS, PROCESSING_PROBLEM_EMAIL_CC_RECIPIENTS,
                    PROCESSING_PROBLEM_REPLY_TO_ADDRESS, PROCESSING_PROBLEM_SUBJECT, body);

            ekitEmail.sendMessage();
        } catch (Exception e) {
            logger.error("Error sending overdue mailing notification: Subject="
                    + PROCESSING_PROBLEM_SUBJECT + " Message=" + body, e);
        }
    }

    /**
     * Uses the constructor form without CC recipients; failures are logged with the full body and
     * swallowed, so callers carry on as if the mail went out.
     */
    private void sendOverdueMailingEmailNotice(String body) {
        try {
            EkitEmailHandler ekitEmail = new EkitEmailHandler(OVERDUE_MAILING_SENDER_ADDRESS,
                    OVERDUE_MAILING_EMAIL_RECIPIENTS, OVERDUE_MAILING_REPLY_TO_ADDRESS, 
                    OVERDUE_MAILING_SUBJECT, body);

            ekitEmail.sendMessage();
        } catch (Exception e) {
            logger.error("Error sending overdue mailing notification: Subject="
                    + OVERDUE_MAILING_SUBJECT + " Message=" + body, e);
        }
    }
    
    private void processingOverdueMailing(List<QDIAOverdueMailingData> qdiaOverdueMailingData) {

        // Send these batches to Peoplesoft
        sendDataToPeopleSoft(qdiaOverdueMailingData);
        
    }

    /**
     * Builds the summary text: an introduction dated today in yyyy-MM-dd form, the configured body
     * text, then one block per batch listing its contract ids on indented lines. Batches with a
     * null or empty list are skipped, and batches appear in HashMap iteration order, which is not
     * sorted.
     */
    private String getEmailBodyForOverdueMailing(
            Map<Integer, List<Integer>> contractsByBatchIdsMap) {
        
        StringWriter emailBody = new StringWriter();
        PrintWriter writer = new PrintWriter(emailBody);
        // print adds no line break, so the dated phrase and the next println end up on one line.
        writer.print("Included is a list of contracts, as of "
                +  formatDate(OverdueMailingProperties.YYYY_MM_DD_FORMAT, new Date()) + ",");
        
        writer.println("where we have not received confirmation of a mailing ");
        writer.println(QDIA_OVERDUE_EMAIL_BODY);
        writer.println();
        writer.println("If required, please confirm with business partners.");
        writer.println();
        
        for (Integer batchId : contractsByBatchIdsMap.keySet()) {
            
            List<Integer> contractList = contractsByBatchIdsMap.get(batchId);
            if (contractList != null && !contractList.isEmpty()) {
                writer.println("List of Contracts in Batch " + batchId);
                for(Integer contractId : contractList) {
                    writer.println("       " + contractId.intValue());
                }
                writer.println();
            }
        }
        // Closing the PrintWriter flushes it into the StringWriter before the text is read.
        writer.close();
        return emailBody.toString();
    }

    /**
     * Groups contract ids under their batch id, keeping input order within each batch; rows (batch
     * 7, contract 101), (7, 102), (9, 103) give {7=[101, 102], 9=[103]}. A duplicate row adds its
     * contract id twice.
     */
    private Map<Integer, List<Integer>> groupContractsByBatchIds(List<QDIAOverdueMailingData> qdiaOverdueMailingDataList) {
        
        Map<Integer, List<Integer>> contractsByBatchIdsMap = new HashMap<Integer, List<Integer>>();
        int batchId = 0;
        List<Integer> contractIdList = null;
        QDIAOverdueMailingData overdueMailingData = null;
        for (Iterator<QDIAOverdueMailingData> iterator = qdiaOverdueMailingDataList.iterator(); iterator.hasNext();) {
            overdueMailingData =  iterator.next();
            batchId = overdueMailingData.getBatchId();
            contractIdList = contractsByBatchIdsMap.get(batchId);
            if (contractIdList == null) {
                contractIdList = new ArrayList<Integer>();
            }
            contractIdList.add(new Integer(overdueMailingData.getContractId()));
            contractsByBatchIdsMap.put(batchId,contractIdList);
        }
        return contractsByBatchIdsMap;
    }

    /**
     * Events are sent one row at a time, so a failure part way leaves the earlier events already
     * sent; the catch then skips the summary email, sends the problem email instead, and execute
     * returns normally.
     */
    private void sendDataToPeopleSoft(List<QDIAOverdueMailingData> qdiaOverdueMailingData) {
        try {
            Document document = null;
            for (QDIAOverdueMailingData qdiaOverdueMailingDataItem : qdiaOverdueMailingData) {
                // Each row gets its own document and its own security id lookup, so n rows cost n
                // lookups and n JMS messages.
                document = new Document(getPSElement(qdiaOverdueMailingDataItem));
                firePeopleSoftOverdueMailingEvent(convertIntoXMLString(document));
            }
            // The summary email goes out only after every event has been sent without an
            // exception.
            sendOverdueMailingEmailNotice(
                    getEmailBodyForOverdueMailing(
                            groupContractsByBatchIds(qdiaOverdueMailingData)));
        } catch (Exception e) {
            logger.error(
                    "OverdueMailingProcessor - > sendDataToPeopleSoft() :Error while sending the qdia  overdue mailing related data to PeopleSoft event",
                    e);
            sendProcessingProblemEmailNotice("QDIA notification - Outstanding mail date report - error invoking PeopleSoft event");
        }

    }

    /**
     * Builds a MSG_DATA element holding an ATTRIBUTES child with UG_SECURE_XML_ID, and a
     * QDIA_MAILING_OVERDUE child with UG_PROPOSAL_ID taken from the row's proposal number.
     */
    public Element getPSElement(QDIAOverdueMailingData qdiaOverdueMailingData)
    		throws SystemException, OrderServiceException {
    	String securityId = null;

        // Retry in case the connection is stale.
        int retry = 0;
        boolean retrieved = false;
        // Allows at most three attempts, each PeopleSoftConnectionException followed by a 50 ms
        // pause; failing twice and then succeeding ends with retry at 2, while failing three times
        // leaves retrieved false. Any other exception from the delegate ends the loop and
        // propagates at once.
        while (!retrieved && (retry < 3)) {
	    	try {
	    		securityId = OrderServiceDelegate.getInstance().getSecureXMLId();
	    		retrieved = true;
	        } catch (PeopleSoftConnectionException e) {
	        	try {
	        		Thread.sleep(50);
	        	} catch (InterruptedException ie) {};
	        	retry++;
	        	logger.error("Stale Connection, retry = " + retry);
	        }
        }
        // The SystemException propagates to sendDataToPeopleSoft, which then skips the remaining
        // rows.
        if (!retrieved) {
        	throw new SystemException("Failed to get SecurityId from PeopleSoft");
        }

        Element msgDataElement = new Element("MSG_DATA");

        // build attributes section
        Element attributesElement = new Element("ATTRIBUTES");
        attributesElement.addContent(new Element("UG_SECURE_XML_ID").addContent(securityId));
        msgDataElement.addContent(attributesElement);

        Element qdiaContractStatusElement = new Element("QDIA_MAILING_OVERDUE");
        qdiaContractStatusElement.addContent(new Element("UG_PROPOSAL_ID")
                .addContent(handleNull(qdiaOverdueMailingData.getProposalNo())));
        msgDataElement.addContent(qdiaContractStatusElement);

        return msgDataElement;

    }

    private static String handleNull(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    /**
     * Serializes with XMLOutputter's default format; the resulting string becomes the event's
     * message detail.
     */
    private static String convertIntoXMLString(Document doc) {
        org.jdom.output.XMLOutputter out = new org.jdom.output.XMLOutputter();
        return out.outputString(doc);

    }

    /**
     * Wraps the XML in a post event with the overdue-mailed operation code and initiator 8, then
     * sends it as a JMS message through the event client for this application's id. A
     * SystemException from sending is logged and replaced by a new SystemException carrying a
     * timestamp; other exception types propagate unchanged.
     */
    private static void firePeopleSoftOverdueMailingEvent(String xmlData) throws SystemException {
        PeopleSoftPostEvent psPostEvent = new PeopleSoftPostEvent("OverdueMailingProcessor",
                "firePeopleSoftOverdueMailingEvent");
        psPostEvent.setMessageDetail(xmlData);
        psPostEvent.setOperation(PeopleSoftPostEvent.OPERATION.QDIA_MAILED_OVERDUE.getOperationCode());
        psPostEvent.setInitiator(8L);

        try {
            EventClientUtility.getInstance(new BaseEnvironment().getAppId())
                    .prepareAndSendJMSMessage(psPostEvent);
        } catch (SystemException ex) {
            logger
                    .error("*******  QDIA PeopleSoft Overdue Mailing Process firePeopleSoftOverdueMailingEvent() :  Failed"
                            + new Timestamp(System.currentTimeMillis()));
            throw new SystemException(
                    "*******  QDIA PeopleSoft Overdue Mailing Process firePeopleSoftOverdueMailingEvent() :  Failed"
                            + new Timestamp(System.currentTimeMillis()));

        }

    }

    
    /**
     * Format the date based on the format specified
     * @param String format
     * @param Date date
     * @return String formatted date 
     */ 
    private static String formatDate(String format, Date date) {
        String dateString = "";
        // A null date yields an empty string; the one caller passes the current time.
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            dateString = sdf.format(date);
        } 
        return dateString;

    }

}
