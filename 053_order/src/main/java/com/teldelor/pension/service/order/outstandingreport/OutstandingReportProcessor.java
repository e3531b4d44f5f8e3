/*
 * Builds the outstanding-orders report for a run date and emails it. The constructor stops if the
 * properties failed to load, and it sets the as-of date to the current time; setAsOfDate can
 * replace that date before execute. execute obtains the remote order service through JNDI and asks
 * it for items outstanding between the configured minimum and maximum days. Only when the list is
 * non-empty does it format the items with OutstandingReportCreator and mail them as an attachment.
 * Lookup, remote-call and sending failures are logged and reported in a separate problem email. A
 * failure to send that notice is only logged.
 */
package com.teldelor.pension.service.order.outstandingreport;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.util.EkitEmailHandler;
import com.teldelor.pension.service.order.valueobject.OutstandingReportItem;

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
 * This helper class generates and distributes the Ekit "outstanding requests"
 * report listing orders that have been outstanding between a configured minimum
 * and maximum number of days as of the report date.
 */
public class OutstandingReportProcessor {

    private static final Logger logger = Logger.getLogger(OutstandingReportProcessor.class);

    private static final String OUTSTANDING_REPORT_FILENAME_PREFIX =
        OutstandingReportProperties.get("outstandingReportFileNamePrefix");

    private static final String OUTSTANDING_REPORT_FILENAME_EXTENSION =
        OutstandingReportProperties.get("outstandingReportFileNameExtension");

    private static final String OUTSTANDING_REPORT_SENDER_ADDRESS =
        OutstandingReportProperties.get("outstandingReportEmailSender");

    /**
     * StringUtils.split treats adjacent commas as one separator and returns null for null input;
     * for example, "a,b" gives two recipients.
     */
    private static final String [] OUTSTANDING_REPORT_EMAIL_RECIPIENTS =
        StringUtils.split(OutstandingReportProperties.get("outstandingReportEmailRecipients"), ",");

    private static final String OUTSTANDING_REPORT_REPLY_TO_ADDRESS =
        OutstandingReportProperties.get("outstandingReportEmailReplyTo");

    private static final String OUTSTANDING_REPORT_EMAIL_SUBJECT =
        OutstandingReportProperties.get("outstandingReportEmailSubject");

    private static final String OUTSTANDING_REPORT_EMAIL_BODY_1 =
        OutstandingReportProperties.get("outstandingReportEmailBody1");

    private static final String OUTSTANDING_REPORT_EMAIL_BODY_2 =
        OutstandingReportProperties.get("outstandingReportEmailBody2");

    private static final String OUTSTANDING_REPORT_EMAIL_BODY_3 =
        OutstandingReportProperties.get("outstandingReportEmailBody3");

    private static final String [] OUTSTANDING_REPORT_PROBLEM_EMAIL_RECIPIENTS =
        StringUtils.split(OutstandingReportProperties.get("outstandingReportEmailRecipientsProblem"), ",");

    private static final String OUTSTANDING_REPORT_PROBLEM_EMAIL_SUBJECT =
        OutstandingReportProperties.get("outstandingReportEmailSubjectProblem");

    /**
     * Both bounds are passed unchanged to the order service. Integer.parseInt throws
     * NumberFormatException on a missing or non-numeric value, and that would happen while the
     * class is being initialised.
     */
    private static final int MIN_DAYS_OUTSTANDING =
        Integer.parseInt(OutstandingReportProperties.get("ekitMinDaysOutstanding"));

    private static final int MAX_DAYS_OUTSTANDING =
        Integer.parseInt(OutstandingReportProperties.get("ekitMaxDaysOutstanding"));

    /**
     * The date format is shared by every instance and used for both the email body and the
     * attachment name. SimpleDateFormat is not thread-safe.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private Date asOfDate;

    /**
     * Constructor
     *
     * @throws SystemException Should property file loading not work.
     */
    public OutstandingReportProcessor() throws SystemException {

        // The properties class records a load failure instead of throwing, so each processor
        // rethrows it here; EkitOutstandingReportPeriodicProcess catches it.
        SystemException e = OutstandingReportProperties.checkForProblemLoadingProperties();
        if (e != null) {

            throw e;
        }

        // The run date is fixed when the processor is constructed, not when execute runs.
        asOfDate = new Date();
    }

    /**
     * Execute the outstanding report process.
     */
    public void execute() {

        try {

                // Compose the report
                List<OutstandingReportItem> reportItems = getOrderService().getOutstandingReportItems(asOfDate,
                    MIN_DAYS_OUTSTANDING, MAX_DAYS_OUTSTANDING);

                // An empty list sends neither a report nor a problem notice.
                if (reportItems.size() > 0) {

                    OutstandingReportCreator reportCreator = new OutstandingReportCreator(reportItems);

                    byte[] report = reportCreator.createOutstandingReport();

                    // Create the email.
                    sendEkitOutstandingReport(report, asOfDate);
                }

        } catch (SystemException e) {

            // The three handlers differ only in their message prefix; each notice body is that
            // prefix followed by the exception message.
            String message = "Problem generating the DM Ekit Outstanding Report: ";
                logger.error(message, e);
                sendProcessingProblemEmailNotice(message + e.getMessage());

        } catch (RemoteException e) {

                String message = "Problem generating the DM Ekit Outstanding Report: ";
                logger.error(message, e);
                sendProcessingProblemEmailNotice(message + e.getMessage());

        } catch (OutstandingReportException e) {

                String message = "Problem sending the DM Ekit Outstanding Report: ";
                logger.error(message, e);
                sendProcessingProblemEmailNotice(message + e.getMessage());
            }
    }

    /**
     * Send the Ekit Outstanding Report email containing the requested attachment.
     *
     * @param report byte [] representation of the report being sent.
     * @param asOfDate Date report as of date.
     *
     * @throws OutstandingReportException Should the report email fail to send.
     */
    protected void sendEkitOutstandingReport(byte [] report, Date asOfDate)
            throws OutstandingReportException {

        // Only one space is inserted, between the first body part and the date. Any spacing
        // between the date and the second and third parts must be in the property text.
        String body = OUTSTANDING_REPORT_EMAIL_BODY_1 + " " + dateFormat.format(asOfDate)
            + OUTSTANDING_REPORT_EMAIL_BODY_2 + OUTSTANDING_REPORT_EMAIL_BODY_3;
        // The attachment name is the prefix, then the date as yyyy-MM-dd, then the extension.
        String filename = OUTSTANDING_REPORT_FILENAME_PREFIX + dateFormat.format(asOfDate) + OUTSTANDING_REPORT_FILENAME_EXTENSION;

        try {

            EkitEmailHandler ekitEmail =
                new EkitEmailHandler(OUTSTANDING_REPORT_SENDER_ADDRESS, OUTSTANDING_REPORT_EMAIL_RECIPIENTS,
                    OUTSTANDING_REPORT_REPLY_TO_ADDRESS, OUTSTANDING_REPORT_EMAIL_SUBJECT,
                    body);

            ekitEmail.sendMessage(report, filename);

        } catch (Exception e) {

            String message = "Problem sending the Ekit Outstanding Report email:  " + "Subject="
                + OUTSTANDING_REPORT_EMAIL_SUBJECT + " Message=" + body + " Attachment=" + filename;

            // Any sending failure is rethrown as OutstandingReportException, which execute catches
            // at its third handler. The exception text is appended directly after the attachment
            // name.
            throw new OutstandingReportException(message + e.getMessage());
        }
    }

    /**
     * Send email notification of processing problem.
     *
     * @param body Error message.
     */
    protected void sendProcessingProblemEmailNotice(String body) {

        // Catching every exception keeps a failing notice from escaping execute, which has already
        // handled the original problem.
        try {

            EkitEmailHandler ekitEmail =
                new EkitEmailHandler(OUTSTANDING_REPORT_SENDER_ADDRESS,
                    OUTSTANDING_REPORT_PROBLEM_EMAIL_RECIPIENTS,
                    OUTSTANDING_REPORT_REPLY_TO_ADDRESS,
                    OUTSTANDING_REPORT_PROBLEM_EMAIL_SUBJECT,
                    body);

            // This call sends no attachment: the notice is text only.
            ekitEmail.sendMessage();

        } catch (Exception e) {

            String message = "Problem sending processing problem notification email:  "
                + "Subject=" + OUTSTANDING_REPORT_PROBLEM_EMAIL_SUBJECT + " Message="
                + body;
            logger.error(message, e);
        }
    }

    public Date getAsOfDate() {

        return asOfDate;
    }

    /**
     * A caller can set a different run date between construction and execute; it affects both the
     * query and the dates in the email.
     */
    public void setAsOfDate(Date asOfDate) {

        this.asOfDate = asOfDate;
    }

    /**
     * A new JNDI context and lookup are made on every call. The home is found under the home
     * interface's class name and narrowed, as RMI-IIOP references require, before create returns
     * the remote service.
     */
    private OrderServiceRemote getOrderService() throws SystemException {
        try {

            EJBHome home = null;

            Context context = new InitialContext();

            Object objref = context.lookup(OrderServiceHome.class.getName());
            if (objref == null) {

                throw new NamingException("Home not found " + OrderServiceHome.class.getName());
            }

            home =
                (EJBHome) PortableRemoteObject.narrow(objref, Class
                    .forName(OrderServiceHome.class.getName()));

            OrderServiceHome orderHome = (OrderServiceHome) home;

            return orderHome.create();
        } catch (Exception e) {

            // Every failure, including NamingException and ClassNotFoundException, is wrapped in a
            // SystemException whose text reads "CreateException occurred." whatever the actual
            // cause.
            throw new SystemException(e, this.getClass().getName(), "getOrderService",
                "CreateException occurred.");
        }
    }
}
