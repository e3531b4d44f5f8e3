/*
 * Runs the fee disclosure gap report batch. execute reads three date business parameters through
 * the account delegate and asks the remote order service for the gap report data. It renders that
 * data to CSV bytes with FeeDisclosureGapReportCreator, emails the bytes as an attachment and then
 * writes the same bytes to a dated file. Checked failures along that path are logged and reported
 * by a separate problem email instead of being thrown. Callers get the shared instance through
 * getInstance, and asOfDate is reset at the start of each execute to drive the parameters, the
 * email text and the file name.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.outstandingreport.OutstandingReportException;
import com.teldelor.pension.service.order.util.EkitEmailHandler;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FeeDisclosureGapProcessor {

    private static final Logger logger = Logger.getLogger(FeeDisclosureGapProcessor.class);
    /**
     * Created lazily by getInstance; it stays null if construction fails, so a later call tries
     * again.
     */
    private static FeeDisclosureGapProcessor instance;

    /**
     * Shared formatters: MMddyyyy gives the eight-digit date used in file names, while yyyy-MM-dd
     * both parses business parameters and prints the date in the email body.
     */
    private static SimpleDateFormat dateFormat_MMddyyyy = new SimpleDateFormat("MMddyyyy");
    private static SimpleDateFormat dateFormat_yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Timestamp of the current run, overwritten at the start of each execute and passed to the
     * order service, the file name and the email text.
     */
    private Date asOfDate;

    private FeeDisclosureGapProcessor() throws SystemException {
        // Construction fails when FeeBatchProcessProperties reports a load problem, so no instance
        // exists while the properties are unusable.
        SystemException e = FeeBatchProcessProperties.checkForProblemLoadingProperties();
        if (e != null)
            throw e;
    }

    public static FeeDisclosureGapProcessor getInstance() throws SystemException {
        if (instance == null)
            instance = new FeeDisclosureGapProcessor();
        
        return instance;
    }

    /**
     * Generates the gap report, emails it and saves it to a file.
     */

    public void execute() {
    	// Captured once so the parameter VO, the file name and the email all use the same moment.
    	asOfDate = new Date();
        FeeDisclosureBusinessParamVO businessParamVO = new FeeDisclosureBusinessParamVO();
        try {
            // Initialized Business Parameter VO
	        final Map<String, String> businessParams = getBusinessParmMap();
            businessParamVO.setAppRpaChangesEffectiveDate(getBusinessParamValue(businessParams,
                    "FEE_DISCLOSURE_APP_RPA_EFF_DATE"));
            businessParamVO.setEarliestProposalPrintDate(getBusinessParamValue(businessParams,
                    "FD_EARLIEST_PROPOSAL_CREATE_DATE"));
            businessParamVO.setLastInforceDisclosureRunDate(getBusinessParamValue(businessParams,
                    "LAST_INFORCE_DISCLOSURE_RUN_DATE"));
            businessParamVO.setAsOfDate(asOfDate);
            // Name is prefix plus eight-digit date plus extension, the same formula sendGapReport
            // uses for the attachment, so the emailed and saved names match; reruns on the same
            // day produce the same name.
            String fileName = FeeBatchProcessProperties.get("gapReportFileNamePrefix") +
            dateFormat_MMddyyyy.format(asOfDate) + FeeBatchProcessProperties.get("gapReportFileNameExtension");
            FeeDisclosureGapReport disclosureGapReport = getOrderService().getFeeDisclosureGapReport(businessParamVO);
	        // A null report ends the run quietly: nothing is emailed, saved or reported as a
	        // problem.
	        if( disclosureGapReport != null){
	            byte[] report = new FeeDisclosureGapReportCreator().createOutstandingReport(disclosureGapReport);
			    // Email goes first; if it fails with OutstandingReportException the file is not
			    // saved.
			    sendGapReport(report, asOfDate);
			    saveFile(fileName, report);
	        }
        } catch(RemoteException e) {
	        // Every handler logs and then sends a problem notice, so execute does not rethrow any
	        // checked exception.
	        String message = "Problem during processing email notificationof FeeDisclosure Gap file " ;
			    logger.error(message, e);
	        sendProcessingProblemEmailNotice(message + e.getMessage());		    
        } catch(IOException e) {
	        String message = "Problem during processing email notification of FeeDisclosure gap report file " ;
	        logger.error(message, e);
	        sendProcessingProblemEmailNotice(message + e.getMessage());
        } catch(SystemException e) {
	        String message = "Problem during processing email notificationof FeeDisclosure Gap file " ;
	        logger.error(message, e);
	        sendProcessingProblemEmailNotice(message + e.getMessage());		    
        } catch (OutstandingReportException e) {
            // Also receives failures from getBusinessParmMap, which wraps delegate errors in this
            // type.
            String message = "Problem sending the FeeDisclosure Gap Report: ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        }
    }

    /**
     * This method sends the Disclosure Gap Report via email to the appropriate recipients.
     *
     * @param report - Gap Disclosure Report file
     * @param asOfDate - As of the date
     * @throws OutstandingReportException
     */
    protected void sendGapReport(byte[] report, Date asOfDate) throws OutstandingReportException {
        // Body is gapReportEmailBody1, a space, the date as yyyy-MM-dd, then gapReportEmailBody2
        // and gapReportEmailBody3 joined with no separator.
        String body = FeeBatchProcessProperties.get("gapReportEmailBody1") + " " +
        		dateFormat_yyyyMMdd.format(asOfDate) + FeeBatchProcessProperties.get("gapReportEmailBody2") + 
        		FeeBatchProcessProperties.get("gapReportEmailBody3");
        String filename = FeeBatchProcessProperties.get("gapReportFileNamePrefix") +
        	dateFormat_MMddyyyy.format(asOfDate)+ FeeBatchProcessProperties.get("gapReportFileNameExtension");
        try {
            // Recipients come from a comma-separated property; StringUtils.split treats adjacent
            // commas as one separator, so empty entries are dropped.
            EkitEmailHandler ekitEmail = new EkitEmailHandler(
                    FeeBatchProcessProperties.get("gapReportEmailSender"),
                    StringUtils.split(FeeBatchProcessProperties.get("gapReportEmailRecipients"), ","),
                    FeeBatchProcessProperties.get("gapReportEmailReplyTo"),
                    FeeBatchProcessProperties.get("gapReportEmailSubject"),
                    body);
            ekitEmail.sendMessage(report, filename);

        } catch( Exception e) {
        	// Any failure is rethrown with the subject, body and attachment name so the problem
        	// email shows what was being sent.
        	String message = "Problem sending the Gap Report email:  Subject=" +
                    FeeBatchProcessProperties.get("gapReportEmailSubject") +
        	        " Message=" + body +
                    " Attachment=" + filename;
        	throw new OutstandingReportException(message + e.getMessage());
        } 
    }

    /**
     * This method sends an email to the problem recipients that there was a problem with
     * gap report processing.
     *
     * @param body - error message
     */
    protected void sendProcessingProblemEmailNotice(String body) {

        try {
            // Sent to the separate gapReportEmailRecipientsProblem list with the problem subject
            // and no attachment.
            EkitEmailHandler ekitEmail = new EkitEmailHandler(
                    FeeBatchProcessProperties.get("gapReportEmailSender"),
                    StringUtils.split(FeeBatchProcessProperties.get("gapReportEmailRecipientsProblem"), ","),
                    FeeBatchProcessProperties.get("gapReportEmailReplyTo"),
                    FeeBatchProcessProperties.get("gapReportEmailSubjectProblem"),
                    body);
            ekitEmail.sendMessage();
        } catch( Exception e) {
        	// Failures here are only logged, never thrown, because this is the last step of
        	// execute's error handling.
        	String message = "Problem sending processing problem notification email:  Subject=" +
                    FeeBatchProcessProperties.get("gapReportEmailSubjectProblem") +
        	        " Message=" + body;
            logger.error(message, e);
        } 
    }

   /**
     * This method takes a byte array and saves it to a file on the system.
     * @param fileName - file name
     * @param report - Gap report
     * @throws IOException
     */
    private static void saveFile(String fileName, byte[] report) throws IOException {
          // GAP_REPORT_PATH is concatenated directly to the name, so it must end with a path
          // separator; FileOutputStream without append replaces any existing file of the same
          // name.
          FileOutputStream fos = new FileOutputStream(new File(FeeBatchProcessProperties.get("GAP_REPORT_PATH") + fileName));
          fos.write(report);
          fos.flush();
          fos.close();
    }

    /**
     * The method calls account delegate to read appropriate Business Parameters
     *
     * @return business params
     * @throws OutstandingReportException
     */
    private Map<String, String> getBusinessParmMap() throws OutstandingReportException {

        Map<String, String> businessParams = null;
        try {
            AccountServiceDelegate accountServiceDelegate =
                AccountServiceDelegate.getInstance();
            // Either checked delegate error is rewrapped as OutstandingReportException with the
            // cause message appended.
            businessParams = accountServiceDelegate.getBusinessParmMap();
        } catch (SystemException e) {
            throw new OutstandingReportException("Problem while getting BusinessParmMap" + e.getMessage());
        } catch (AccountException e) {
            throw new OutstandingReportException("Problem while getting BusinessParmMap" + e.getMessage());
        }
        return businessParams;
    }

    /**
     * Parses the given business parameter as a date.
     *
     * @return Date
     * @throws SystemException if the value is missing or not a valid date
     */
    private Date getBusinessParamValue(Map<String, String> businessParams, String param) throws SystemException {
    	Date appRkaEffectiveDate = null;
        String value = businessParams.get(param);
        // Null or empty values skip parsing and fall through to the exception below.
        if (StringUtils.isNotEmpty(value)) {
            try {
            	// Parses with the shared yyyy-MM-dd format, which reads from the start of the
            	// string; a ParseException is logged here and then reported as a SystemException
            	// below.
            	appRkaEffectiveDate = dateFormat_yyyyMMdd.parse(value);;
            } catch (ParseException e) {
                logger.error("Exception the business param FEE_DISCLOSURE_APP_RPA_EFF_DATE is not valid . Value = "
                        + value + ". Exception details " + e.getMessage());
            }
        }

        // Both the missing case and the unparsable case end here.
        if (appRkaEffectiveDate == null) {
            throw new SystemException("Exception the business param FEE_DISCLOSURE_APP_RPA_EFF_DATE is not valid, Param value = "+appRkaEffectiveDate);
        }
        return appRkaEffectiveDate;
    }

    /**
     * This method instantiates and returns the order service.
     *
     * @return OrderServiceRemote
     * @throws SystemException
     */
    protected OrderServiceRemote getOrderService() throws SystemException {

		try {
            EJBHome home = null;
            // A new InitialContext is built on every call, and the home is looked up under the
            // fully qualified name of OrderServiceHome.
            Context context = new InitialContext();

            Object objref = context.lookup(OrderServiceHome.class.getName());

            if (objref == null) {
                throw new NamingException("Home not found "
                        + OrderServiceHome.class.getName());
            }
            
            // Cast object reference to proper EJB Home type, using Portable Narrow class
            home = (EJBHome) PortableRemoteObject.narrow(objref, Class.forName(OrderServiceHome.class.getName()));
            
            OrderServiceHome orderHome = (OrderServiceHome) home;

            // Each call creates a new remote order service bean; any lookup, narrowing or create
            // failure is wrapped into SystemException by the catch below.
            return orderHome.create();
            
 		} catch (Exception e) {
			throw new SystemException("In "
					+ this.getClass().getName()
					+ "getOrderService CreateException occurred."
					+ e.getMessage());
 		}
 
    }
}
