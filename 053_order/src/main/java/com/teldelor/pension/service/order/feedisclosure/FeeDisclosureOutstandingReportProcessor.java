package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.outstandingreport.OutstandingReportException;
import com.teldelor.pension.service.order.util.EkitEmailHandler;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureOutstandingReportItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Builds the report of fee disclosure mailings that the vendor has not confirmed: contracts
 * shipped more than a configured number of days ago and still not acknowledged. The report is
 * emailed and saved in the acknowledgement outstanding report folder. Checked failures are
 * reported by a separate problem email instead of being thrown.
 */
public class FeeDisclosureOutstandingReportProcessor {

    private static final Logger logger = Logger.getLogger(FeeDisclosureOutstandingReportProcessor.class);

    /**
     * Keys of the fee properties file read by this process.
     */
    public static final String DAYS_OUTSTANDING = "fdOutstandingReportDaysOutstanding";
    public static final String FILENAME_PREFIX = "fdOutstandingReportFileNamePrefix";
    public static final String FILENAME_EXTENSION = "fdOutstandingReportFileNameExtension";
    public static final String SENDER_ADDRESS = "fdOutstandingReportEmailSender";
    public static final String EMAIL_RECIPIENTS = "fdOutstandingReportEmailRecipients";
    public static final String REPLY_TO_ADDRESS = "fdOutstandingReportEmailReplyTo";
    public static final String EMAIL_SUBJECT = "fdOutstandingReportEmailSubject";
    public static final String EMAIL_BODY = "fdOutstandingReportEmailBody";
    public static final String PROBLEM_EMAIL_RECIPIENTS = "fdOutstandingReportEmailRecipientsProblem";
    public static final String PROBLEM_EMAIL_SUBJECT = "fdOutstandingReportEmailSubjectProblem";

    /**
     * Used when the days outstanding are not configured.
     */
    private static final int DEFAULT_DAYS_OUTSTANDING = 30;

    private static FeeDisclosureOutstandingReportProcessor instance;

    private static SimpleDateFormat dateFormat_MMddyyyy = new SimpleDateFormat("MMddyyyy");
    private static SimpleDateFormat dateFormat_yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");

    private FeeDisclosureOutstandingReportProcessor() throws SystemException {
        // Construction fails when the batch properties did not load. No instance is cached then,
        // so the next getInstance call checks again.
        SystemException e = FeeBatchProcessProperties.checkForProblemLoadingProperties();
        if (e != null)
            throw e;
    }

    public static FeeDisclosureOutstandingReportProcessor getInstance() throws SystemException {
        if (instance == null)
            instance = new FeeDisclosureOutstandingReportProcessor();

        return instance;
    }

    /**
     * Reports the contracts outstanding as of now. With none outstanding nothing is sent or saved.
     */
    public void execute() {
        Date asOfDate = new Date();
        try {
            int daysOutstanding = getDaysOutstanding();
            @SuppressWarnings("unchecked")
            List<FeeDisclosureOutstandingReportItem> reportItems =
                getOrderService().getFeeDisclosureOutstandingReportItems(asOfDate, daysOutstanding);
            logger.info(reportItems.size() + " fee disclosure mailings outstanding for more than "
                + daysOutstanding + " days");
            if (!reportItems.isEmpty()) {
                byte[] report = new FeeDisclosureOutstandingReportCreator(reportItems).createOutstandingReport();
                String fileName = getFileName(asOfDate);
                // Emailing comes first. If it throws, the file is not written.
                sendOutstandingReport(report, fileName, asOfDate);
                saveFile(fileName, report);
            }
        } catch (RemoteException e) {
            String message = "Problem getting the FeeDisclosure Outstanding Report items: ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        } catch (SystemException e) {
            String message = "Problem generating the FeeDisclosure Outstanding Report: ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        } catch (OutstandingReportException e) {
            String message = "Problem sending the FeeDisclosure Outstanding Report: ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        } catch (IOException e) {
            String message = "Problem saving the FeeDisclosure Outstanding Report: ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        }
    }

    /**
     * Days after shipping from which an unconfirmed mailing is reported.
     *
     * @throws SystemException if the configured value is not a whole number of days
     */
    protected int getDaysOutstanding() throws SystemException {
        String value = FeeBatchProcessProperties.get(DAYS_OUTSTANDING);
        if (StringUtils.isBlank(value)) {
            return DEFAULT_DAYS_OUTSTANDING;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new SystemException(e, "The property " + DAYS_OUTSTANDING + " is not a number of days: " + value);
        }
    }

    /**
     * Prefix, the as-of date as MMddyyyy, extension.
     */
    private String getFileName(Date asOfDate) {
        return StringUtils.defaultString(FeeBatchProcessProperties.get(FILENAME_PREFIX))
            + dateFormat_MMddyyyy.format(asOfDate)
            + StringUtils.defaultString(FeeBatchProcessProperties.get(FILENAME_EXTENSION), ".csv");
    }

    /**
     * Emails the report as an attachment to the configured recipients.
     */
    protected void sendOutstandingReport(byte[] report, String fileName, Date asOfDate)
            throws OutstandingReportException {
        String body = StringUtils.defaultString(FeeBatchProcessProperties.get(EMAIL_BODY)) + " "
            + dateFormat_yyyyMMdd.format(asOfDate);
        try {
            EkitEmailHandler email = new EkitEmailHandler(
                    FeeBatchProcessProperties.get(SENDER_ADDRESS),
                    StringUtils.split(FeeBatchProcessProperties.get(EMAIL_RECIPIENTS), ","),
                    FeeBatchProcessProperties.get(REPLY_TO_ADDRESS),
                    FeeBatchProcessProperties.get(EMAIL_SUBJECT),
                    body);
            email.sendMessage(report, fileName);
        } catch (Exception e) {
            String message = "Problem sending the Outstanding Report email:  Subject="
                + FeeBatchProcessProperties.get(EMAIL_SUBJECT) + " Message=" + body + " Attachment=" + fileName;
            throw new OutstandingReportException(message + e.getMessage());
        }
    }

    /**
     * Tells the problem recipients that the report could not be made. Failures here are only
     * logged.
     */
    protected void sendProcessingProblemEmailNotice(String body) {
        try {
            EkitEmailHandler email = new EkitEmailHandler(
                    FeeBatchProcessProperties.get(SENDER_ADDRESS),
                    StringUtils.split(FeeBatchProcessProperties.get(PROBLEM_EMAIL_RECIPIENTS), ","),
                    FeeBatchProcessProperties.get(REPLY_TO_ADDRESS),
                    FeeBatchProcessProperties.get(PROBLEM_EMAIL_SUBJECT),
                    body);
            email.sendMessage();
        } catch (Exception e) {
            logger.error("Problem sending processing problem notification email:  Subject="
                + FeeBatchProcessProperties.get(PROBLEM_EMAIL_SUBJECT) + " Message=" + body, e);
        }
    }

    /**
     * Saves the report in the outstanding report folder; the folder setting must end with a
     * separator. An existing file of the same name is overwritten.
     */
    private static void saveFile(String fileName, byte[] report) throws IOException {
        FileOutputStream fos = new FileOutputStream(new File(
            FeeBatchProcessProperties.get(FeeBatchProcessProperties.ACKNOWLEDGEMENT_OUTSTANDING_REPORT_PATH) + fileName));
        try {
            fos.write(report);
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * Looks the order service home up under its class name and creates the service.
     */
    protected OrderServiceRemote getOrderService() throws SystemException {
        try {
            Context context = new InitialContext();
            Object objref = context.lookup(OrderServiceHome.class.getName());
            if (objref == null) {
                throw new NamingException("Home not found " + OrderServiceHome.class.getName());
            }
            EJBHome home = (EJBHome) PortableRemoteObject.narrow(objref, OrderServiceHome.class);
            return ((OrderServiceHome) home).create();
        } catch (Exception e) {
            throw new SystemException(e, "In " + getClass().getName() + " getOrderService failed: " + e.getMessage());
        }
    }
}
