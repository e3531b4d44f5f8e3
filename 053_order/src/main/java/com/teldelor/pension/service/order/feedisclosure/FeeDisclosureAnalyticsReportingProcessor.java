/*
 * Builds a CSV report of fee disclosure PDF activity from a value object fetched from a remote
 * order service, emails it as an attachment, then writes a copy to a configured directory. execute
 * drives each run: it stamps asOfDate, calls getAnalyticsReport, which gets its data through
 * getFeeDisclosureAnalyticsReportingData and the JNDI lookup in getOrderService, and then calls
 * sendAnalyticsReport followed by saveFile. Checked failures while fetching, sending or saving are
 * not rethrown; they are logged and reported in a plain notice email to the report recipients.
 * Callers share one lazily created instance, and the constructor refuses to build it while the
 * batch properties are unusable.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.acknowledgement.AcknowledgementException;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.outstandingreport.OutstandingReportException;
import com.teldelor.pension.service.order.util.EkitEmailHandler;
import com.teldelor.pension.service.order.valueobject.ContractsWithErrorsGeneratingPDF;
import com.teldelor.pension.service.order.valueobject.CountOfContracts;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.ListOfUsersAnalyticReporting;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FeeDisclosureAnalyticsReportingProcessor {
	/**
	 * log4j logger for use with this class.
	 */
	private static Logger logger = Logger.getLogger(FeeDisclosureAnalyticsReportingProcessor.class);

	/**
	 * Set by the first successful getInstance call and returned by every later call.
	 */
	private static FeeDisclosureAnalyticsReportingProcessor instance;

	private static final String  COMMA = ",";
	
	/**
	 * Month, day and four-digit year with no separators; it forms the date part of both the
	 * attachment name and the saved file name.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMddyyyy");
	
	/**
	 * Used only for the "As of" row; MMM gives an abbreviated month name in the default locale.
	 */
	private static SimpleDateFormat effDateFormat = new SimpleDateFormat(
		"MMM/dd/yyyy");
	
	private static SimpleDateFormat dateDisplayFormat = new SimpleDateFormat(
		"MM/dd/yyyy");
	
	private static final String LINE_BREAK = System.getProperty("line.separator");

	/**
	 * Groups thousands, so a count string of 12345 prints as 12,345; getCsvString quotes it so the
	 * comma stays inside one CSV field.
	 */
	private DecimalFormat COUNT_FORMATER = new DecimalFormat("##,###");
	
	/**
	 * Reset at the start of each execute and passed to sendAnalyticsReport, so the emailed and
	 * saved files get the same date in their names.
	 */
	private Date asOfDate;

	/**
	 * Constructor - this will throw SystemException if there is a problem
	 * loading properties.
	 * 
	 * @throws SystemException
	 */
	private FeeDisclosureAnalyticsReportingProcessor() throws SystemException {

		// checkForProblemLoadingProperties returns the problem rather than throwing it. Throwing
		// it here leaves instance null, so the next getInstance call tries again.
		SystemException e = FeeBatchProcessProperties
				.checkForProblemLoadingProperties();
		if (e != null) {
			throw e;
		}
	}

	/**
	 * Returns an instance of this class.
	 * 
	 * @return The instance of FeeDisclosureAnalyticsReportingProcessor
	 * @throws SystemException
	 */
	public static FeeDisclosureAnalyticsReportingProcessor getInstance()
			throws SystemException {

		if (instance == null) {
			instance = new FeeDisclosureAnalyticsReportingProcessor();
		}

		return instance;

	}
	
	/**
	 * Kick off a run of the Fee Disc Report.
	 * 
	 * @throws SystemException
	 */
	public void execute() throws SystemException {
		asOfDate = new Date();
		// The same prefix, date and extension formula appears in sendAnalyticsReport, so the
		// attachment name and the saved name match.
		String fileName = FeeBatchProcessProperties.get("analyticsReportFileNamePrefix") + dateFormat.format(asOfDate)
			+ FeeBatchProcessProperties.get("analyticsReportFileNameExtension");

		String analyticsReportBuffer = getAnalyticsReport();
		// A null result means no data came back from the order service; only a notice email is
		// sent, and nothing is emailed as a report or saved.
		if (analyticsReportBuffer == null) {
			String message = "Problem in getting data for analytics report csv";
			logger.error(message);
			sendProcessingProblemEmailNotice(message);
			return;
		}
		
		try {
			// The email is sent first; if it throws OutstandingReportException, saveFile is
			// skipped and no copy is written. getBytes uses the platform default charset.
			sendAnalyticsReport(analyticsReportBuffer.toString().getBytes(), asOfDate);

			//Write a copy to the file location.
			saveFile(fileName, analyticsReportBuffer.toString().getBytes());
			
		} catch (FileNotFoundException e) {
			// FileNotFoundException is a subclass of IOException and is handled the same way; it
			// must be caught before the broader IOException.
			String message = "Problem in creating analytics report csv report: ";
			logger.error(message, e);
			sendProcessingProblemEmailNotice(message + e.getMessage());
		} catch (IOException e) {
			String message = "Problem in creating analytics report csv report: ";
			logger.error(message, e);
			sendProcessingProblemEmailNotice(message + e.getMessage());
		}
			catch (OutstandingReportException e) {
				String message = "Problem in creating analytics report csv report: ";
				logger.error(message, e);
				sendProcessingProblemEmailNotice(message + e.getMessage());
		}
	}

	
	/**
	 * The directory property is joined directly to the name, so it must end with a path separator.
	 * An existing file of the same name is overwritten.
	 */
	private static void saveFile(String fileName, byte[] report)
			throws IOException {

		FileOutputStream fos = new FileOutputStream(new File(
				FeeBatchProcessProperties
						.get("FD_ANALYTICS_REPORT_PATH")
						+ fileName));
		fos.write(report);
		fos.flush();
		fos.close();
	}

	/**
	 * private method to get the analytics report data.
	 * 
	 * @return
	 */
	private String getAnalyticsReport() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getAnalyticsReport().");
		}
		// Initial capacity only; the buffer grows as the sections are appended.
		StringBuffer buff = new StringBuffer(255);

		FeeDisclosureAnalyticsReportingVO data = null;
		List<CountOfContracts> contracts = null;
		List<ListOfUsersAnalyticReporting> listOfContracts = null;
		List<ContractsWithErrorsGeneratingPDF> listOfContractsWithErrors = null;
		
		try {
		
			data = getFeeDisclosureAnalyticsReportingData();
		
		} catch (AcknowledgementException e) {
			// The exception is logged and swallowed, so data stays null and the method returns
			// null to execute.
			logger.error("Problem in getting data for analytics report csv ", e);
		}
		if (data == null) {
			return null;
		}

		// Sections are written in a fixed order. Each section is a header row followed by its data
		// rows, with no blank line between sections.
		buff.append(getCsvString("Annual Disclosure Analytics Report")).append(
				LINE_BREAK);
		
		buff.append(getCsvString("As of")).append(COMMA).append(getCsvString(effDateFormat.format(new Date()))).append(
				LINE_BREAK).append(LINE_BREAK);
		
		buff.append(getCsvString("PDF Requested Date")).append(COMMA).append(getCsvString("To-Date PDF Requested Count")).append(
			LINE_BREAK);
		
		// Each row is written as date, formatted count and a trailing comma. A null date or count
		// leaves that field empty. A count that is not numeric makes Integer.parseInt throw
		// NumberFormatException, which nothing here catches.
		contracts = data.getCountWithPDFRequestedByDate();
		if (contracts != null) { 
			for (CountOfContracts countOfContracts : contracts) {
				if (countOfContracts.getBatchRunDate() != null) {
					buff.append(getCsvString(dateDisplayFormat.format(countOfContracts.getBatchRunDate())));
				}
				buff.append(COMMA);
				if (countOfContracts.getCount() != null) {
					buff.append(getCsvString(COUNT_FORMATER.format(Integer.parseInt(countOfContracts.getCount()))));
				}
				buff.append(COMMA).append(LINE_BREAK);
			}
		}
		
		buff.append(getCsvString("PDF Generated Date")).append(COMMA).append(getCsvString("To-Date PDF Generated Count")).append(
			LINE_BREAK);
		
		contracts = data.getCountWithPDFGeneratedByDate();
		if (contracts != null) { 
			for (CountOfContracts countOfContracts : contracts) {
				if (countOfContracts.getBatchRunDate() != null) {
					buff.append(getCsvString(dateDisplayFormat.format(countOfContracts.getBatchRunDate())));
				}
				buff.append(COMMA);
				if (countOfContracts.getCount() != null) {
					buff.append(getCsvString(COUNT_FORMATER.format(Integer.parseInt(countOfContracts.getCount()))));
				}
				buff.append(COMMA).append(LINE_BREAK);
			}
		}
		// Single-row sections put every entry's count after the label on one line. For example,
		// entries with counts 5 and 7 give the label, "5", "7" and a trailing comma.
		buff.append(getCsvString("To-Date PDF Sent to Vendor")).append(COMMA);
		
		contracts = data.getCountPDFSentToVendorForMailing();
		if (contracts != null) { 
			for (CountOfContracts countOfContracts : contracts) {
				buff.append(getCsvString(countOfContracts.getCount()));
				buff.append(COMMA);
			}
		}
		buff.append(LINE_BREAK);
		
		buff.append(getCsvString("To-Date PDF Mailed by Vendor")).append(COMMA);
		
		contracts = data.getCountPDFMailedByVendor();
		if (contracts != null) { 
			for (CountOfContracts countOfContracts : contracts) {
				buff.append(getCsvString(countOfContracts.getCount()));
				buff.append(COMMA);
			}
		}
		buff.append(LINE_BREAK);
		
		buff.append(getCsvString("To-Date PDF Cancelled by Vendor")).append(COMMA);
		
		contracts = data.getCountPDFCancelledByVendor();
		if (contracts != null) { 
			for (CountOfContracts countOfContracts : contracts) {
				buff.append(getCsvString(countOfContracts.getCount()));
				buff.append(COMMA);
			}
		}
		buff.append(LINE_BREAK);
		
		buff.append(getCsvString("Contract Number")).append(COMMA).append(getCsvString("To-Date Message Recipients")).append(
		COMMA).append(getCsvString("To-Date Recipients Viewed PDF")).append(
		LINE_BREAK);
		
		// Maps each contract ID to its viewed count so the next loop can join it to the
		// sent-message rows. If an ID appears twice, the last count wins. Entries with a null ID
		// or count are skipped.
		Map<String, String> contractsIndY = new HashMap<String, String>();
		
		contracts = data.getCountUsersViewedThePDF();
		if (contracts != null) { 
			for (CountOfContracts countOfContracts : contracts) {
				if (countOfContracts.getContractID() != null && countOfContracts.getCount() != null) {
					contractsIndY.put(countOfContracts.getContractID(), countOfContracts.getCount());
				}
			}
		}
		
		contracts = data.getCountContractSentMessages();
		if (contracts != null) { 
			for (CountOfContracts countOfContracts : contracts) {
				// The conditions are joined by OR, so a row is written unless ID, count and lookup
				// are all null. For example, contract A with 3 sent and A mapped to 2 gives
				// "A","3","2". A contract with no viewed entry gets an empty third field.
				if (countOfContracts.getContractID() != null || countOfContracts.getCount() != null || 
					contractsIndY.get(countOfContracts.getContractID()) != null) {
			
					buff.append(getCsvString(countOfContracts.getContractID()));
					buff.append(COMMA);
					buff.append(getCsvString(countOfContracts.getCount()));
					buff.append(COMMA);
					buff.append(getCsvString(contractsIndY.get(countOfContracts.getContractID())));
					buff.append(COMMA).append(LINE_BREAK);
				}
			}
		}
		
		buff.append(getCsvString("PDF Errors Generated Date")).append(COMMA).append(getCsvString("Contract Number")).append(
			COMMA).append(getCsvString("CAR Rep Id")).append(
			LINE_BREAK);
		
		listOfContractsWithErrors = data.getCountWithErrorsGeneratingPDF();
		if (listOfContractsWithErrors != null) { 
			for (ContractsWithErrorsGeneratingPDF contractsWithErrorsGeneratingPDF : listOfContractsWithErrors) {
				// A row is skipped only when date, contract and rep name are all null. A null date
				// leaves the first field empty.
				if (contractsWithErrorsGeneratingPDF.getBatchRunDate() != null || contractsWithErrorsGeneratingPDF.getContractID() != null ||
					contractsWithErrorsGeneratingPDF.getClientAccountRepName() != null) {
					if (contractsWithErrorsGeneratingPDF.getBatchRunDate() != null) {
						buff.append(getCsvString(dateDisplayFormat.format(contractsWithErrorsGeneratingPDF.getBatchRunDate())));
					}
					buff.append(COMMA);
					buff.append(getCsvString(contractsWithErrorsGeneratingPDF.getContractID()));
					buff.append(COMMA);
					buff.append(getCsvString(contractsWithErrorsGeneratingPDF.getClientAccountRepName()));
					buff.append(COMMA).append(LINE_BREAK);
				}
			}
		}
		
		// Same one-line layout as the earlier vendor count rows.
		buff.append(getCsvString("Email Bounce Backs")).append(COMMA);
		
		contracts = data.getCountEmailBouncedBack();
		if (contracts != null) { 
			for (CountOfContracts countOfContracts : contracts) {
				buff.append(getCsvString(countOfContracts.getCount())).append(COMMA);
			}
		}
		
		buff.append(LINE_BREAK);
		
		buff.append(getCsvString("Bounce Back Shipped Contract Number")).append(COMMA).append(getCsvString("User Name")).append(
		COMMA).append(getCsvString("User Profile Id")).append(COMMA).append(getCsvString("Email Address")).append(
		LINE_BREAK);
		
		// The three user-list sections below share a four-field layout. The field under "User
		// Name" is filled from getClientAccountRepName. A row is dropped only when all four values
		// are null.
		listOfContracts = data.getListPDFBePrinted();
		if (listOfContracts != null) { 
			for (ListOfUsersAnalyticReporting list : listOfContracts) {
				if (list.getContractID() != null || list.getClientAccountRepName() != null ||
					list.getUserProfileID() != null || list.getEmailAddressText() != null) {
					
					buff.append(getCsvString(list.getContractID()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getClientAccountRepName()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getUserProfileID()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getEmailAddressText()));
					buff.append(COMMA).append(LINE_BREAK);
				}
			}
		}
		
		buff.append(getCsvString("Bounce Back PDF Request Contract Number")).append(COMMA).append(getCsvString("User Name")).append(
		COMMA).append(getCsvString("User Profile Id")).append(COMMA).append(getCsvString("Email Address")).append(
		LINE_BREAK);
		
		listOfContracts = data.getListPDFBeCreated();
		if (listOfContracts != null) { 
			for (ListOfUsersAnalyticReporting list : listOfContracts) {
				if (list.getContractID() != null || list.getClientAccountRepName() != null ||
					list.getUserProfileID() != null || list.getEmailAddressText() != null) {
					
					buff.append(getCsvString(list.getContractID()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getClientAccountRepName()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getUserProfileID()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getEmailAddressText()));
					buff.append(COMMA).append(LINE_BREAK);
				}
			}
		}
		
		buff.append(getCsvString("Bounce Back Ignored Contract Number")).append(COMMA).append(getCsvString("User Name")).append(
		COMMA).append(getCsvString("User Profile Id")).append(COMMA).append(getCsvString("Email Address")).append(
		LINE_BREAK);
		
		listOfContracts = data.getUsersIgnored();
		if (listOfContracts != null) { 
			for (ListOfUsersAnalyticReporting list : listOfContracts) {
				if (list.getContractID() != null || list.getClientAccountRepName() != null ||
					list.getUserProfileID() != null || list.getEmailAddressText() != null) {
					
					buff.append(getCsvString(list.getContractID()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getClientAccountRepName()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getUserProfileID()));
					buff.append(COMMA);
					buff.append(getCsvString(list.getEmailAddressText()));
					buff.append(COMMA).append(LINE_BREAK);
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getAnalyticsReport().");
		}
		// Returns a report even when every list is null; in that case it holds only the titles and
		// section headers.
		return buff.toString();
	}

	/**
	 * Wraps a RemoteException or SystemException from the lookup or the remote call in an
	 * AcknowledgementException. A null returned by the service passes through unchanged and also
	 * leads to a null report.
	 */
	private FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingData() throws AcknowledgementException {
		FeeDisclosureAnalyticsReportingVO analyticsReportingData = null;
		
		try {
			analyticsReportingData = getOrderService().getFeeDisclosureAnalyticsReportingDataItems();

		} catch (RemoteException e) {
			String message = "Problem occured while getting FeeDisclosureAnalyticsReportingVO";
			logger.error(message, e);
			
			throw new AcknowledgementException(message + e.getMessage());
		} catch (SystemException e) {
			String message = "Problem occured while getting FeeDisclosureAnalyticsReportingVO";
			logger.error(message, e);
			
			throw new AcknowledgementException(message + e.getMessage());
		}
		
		return analyticsReportingData;
	}

	/**
	 * Creates a new InitialContext and looks up the home by the fully qualified name of
	 * OrderServiceHome. It then narrows the result and creates a remote service on every call. Any
	 * exception is wrapped in a SystemException, whose message mentions CreateException whatever
	 * the real cause. The method is protected, so a subclass can supply another service.
	 */
	protected OrderServiceRemote getOrderService() throws SystemException {

		Context context;
		
		try {
			EJBHome home = null;
			
			// get hold of the Home class
			context = new InitialContext();
			Object objref = context.lookup(OrderServiceHome.class.getName());
			
			// Turning a null lookup into a NamingException sends it to the same catch as every
			// other lookup failure.
			if (objref == null) {
				throw new NamingException("Home not found "
						+ OrderServiceHome.class.getName());
			}

			home = (EJBHome) PortableRemoteObject.narrow(objref, Class
					.forName(OrderServiceHome.class.getName()));

			OrderServiceHome orderHome = (OrderServiceHome) home;
			
			return orderHome.create();

		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "getOrderService CreateException occurred."
					+ e.getMessage());
		} 
	}


	/**
	 * Rebuilds the attachment name from the given date. The body joins the two body properties
	 * with no separator. StringUtils.split breaks the recipient list on commas and drops empty
	 * tokens. Any failure in building or sending the email becomes an OutstandingReportException
	 * whose message includes the subject, body and attachment name.
	 */
	protected void sendAnalyticsReport(byte[] report,
			Date asOfDate) throws OutstandingReportException {
		String fileName = FeeBatchProcessProperties.get("analyticsReportFileNamePrefix") + dateFormat.format(asOfDate)
				+ FeeBatchProcessProperties.get("analyticsReportFileNameExtension");

		String body = FeeBatchProcessProperties.get("analyticsReportEmailBody1") + FeeBatchProcessProperties.get("analyticsReportEmailBody2");

		try {
			EkitEmailHandler ekitEmail = new EkitEmailHandler(
					FeeBatchProcessProperties.get("analyticsReportEmailSender"), StringUtils
							.split(FeeBatchProcessProperties.get("analyticsReportEmailRecipients"),
									","), FeeBatchProcessProperties
							.get("analyticsReportEmailReplyTo"),
					FeeBatchProcessProperties.get("analyticsReportEmailSubject"), body);

			ekitEmail.sendMessage(report, fileName);
			
		} catch (Exception e) {
			String message = "Problem sending Analytics Report email:  Subject="
					+ FeeBatchProcessProperties.get("analyticsReportEmailSubject") + " Message=" + body + " Attachment="
					+ fileName;
			throw new OutstandingReportException(message + e.getMessage());
		}
	}


	/**
	 * this should send out a notice that something has gone wrong with the
	 * processing.
	 * 
	 * @param body
	 */
	protected void sendProcessingProblemEmailNotice(String body) {

		// Uses the report's sender, recipients, reply-to and subject with only the body changed,
		// and sends no attachment. A failure is logged and swallowed, so a failed notice never
		// interrupts execute.
		try {
			EkitEmailHandler ekitEmail = new EkitEmailHandler(
					FeeBatchProcessProperties.get("analyticsReportEmailSender"), StringUtils
							.split(FeeBatchProcessProperties.get("analyticsReportEmailRecipients"),
									","), FeeBatchProcessProperties
							.get("analyticsReportEmailReplyTo"),
					FeeBatchProcessProperties.get("analyticsReportEmailSubject"), body);
			ekitEmail.sendMessage();

		} catch (Exception e) {
			String message = "Problem sending processing problem notification email:  Subject="
					+ FeeBatchProcessProperties.get("analyticsReportEmailSubject") + " Message="
					+ body;
			logger.error(message, e);

		}

	}

	/**
	 * Enclose a value in quotes; a null value becomes an empty string.
	 * 
	 * @param s
	 * @return
	 */
	private static String getCsvString(Object s) {
		if (s == null)
			return "";

		// The value is wrapped in quotes as is, with no other escaping.
		return "\"" + s.toString() + "\"";
	}


}
