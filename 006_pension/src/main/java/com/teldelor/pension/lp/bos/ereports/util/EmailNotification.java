/*
 * Builds and sends plain-text SMTP email notifications for several batch jobs: bounceback reports,
 * rejected-contract CSV reports, missing PDFs, contract document consent and errors, FundCheck
 * document upload stages, and per-provider failure alerts. The constructor reads the SMTP
 * settings, senders, reply-to addresses and most recipient lists from the runtime properties once,
 * and turns comma lists into arrays. Each send method then picks a recipient set, builds a subject
 * and body, and hands an EmailMessage to a new EmailSender. Calls share instance state: several
 * methods overwrite the subject field, and the rejected-contract report reuses one CSV buffer. The
 * bounceback, process-began, checks-and-balances, messaging-done and sleep-state methods catch and
 * log message and sender exceptions; the other send methods let them propagate.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import com.teldelor.pension.fundcheck.util.FundCheckDocumentUtility;
import com.teldelor.pension.lp.model.ereports.FPSummary;
import com.teldelor.pension.lp.model.ereports.FPTransaction;
import com.teldelor.pension.util.email.ByteArrayDataSource;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.util.properties.RuntimeProperties;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Build one instance from a RuntimeProperties that defines every MF.* key read in the constructor.
 * The constructor calls contains on the three recipient values, so those three must be non-null.
 */
public class EmailNotification {

    /**
     * Network folder path written into the success bounceback body, so that readers are told where
     * the returned-email report file is stored.
     */
    private static final String ALL_EMAILS_RETURNED_REPORT_LOCATION = "\\\\fileserver.example\\dfs\\shared\\fundcheck\\FCStagingPath\\FTPARCHIVE";
	private RuntimeProperties runtimeProperties = null;
	private Logger logger = Logger.getLogger(EmailNotification.class);

	/**
	 * Serves both as the CSV field separator for the rejected-contract report and as the separator
	 * in comma-separated recipient lists.
	 */
	private static final String TOKEN_DELIMITER = ",";
	/**
	 * CRLF line break used for CSV rows and for line breaks in mail bodies.
	 */
	private static final String EOL_STRING = "\r\n";
	private static final String TOKEN_PIPE = "|";
	private static final String TOKEN_COLON = ":";
    private static final String TOKEN_SPACE = " ";
    private static final String DOT = ".";
    private static final String UNDER_SCORE = "_";
	private static final String PROTOCOL = "smtp";
	private static final String CONTENT_TYPE = "text/plain";
	/**
	 * Despite the name, used only for the timestamp appended to the info-view bounceback subject:
	 * day, abbreviated month, two-digit year and 24-hour time.
	 */
	private static final String TIME_FORMAT_FOR_FILE_NAME = "d MMM yy HH:mm:ss";
	private static final String LOGGER_MESSAGE = "Email notification successful";
	/**
	 * Document type compared case-insensitively; it switches the FundCheck mails to the "PS and
	 * PPT" wording and to the separate contract and participant match counts.
	 */
	private static final String PS = "PS";

	// The following attributes are read from the runtime properties.
	private String smtpHost = null;
	private String userID = null;
	private String password = null; //NOSONAR
	private String sender = null;
	private String replyTo = null;
	/**
	 * Only one of sendTo and sendTos is in use: for a comma list the constructor fills sendTos and
	 * nulls sendTo, otherwise sendTo keeps the single address and sendTos stays null. Send methods
	 * test sendTo for null to choose.
	 */
	private String sendTo = null;
	private String[] sendTos = null;
	/**
	 * Shared subject that several send methods overwrite before sending.
	 * sendInvalidContractMessage appends to it instead, so its subject depends on what earlier
	 * calls left here.
	 */
	private String subject = null;
	/**
	 * Folder where dumpCSVOutputToFile writes the rejected-contract CSV before it is read back as
	 * an attachment.
	 */
	private String attachmentFolder = null;
	private String supportAddress = null;
	private String senderContractDocMail = null;
	private String replyToContractDocMail = null;
	private String sendToContractDocMail = null;
	private String[] sendTosContractDocMail = null;
	private String supportAddressContractDocMail = null;
	
	private String senderReviewRecommendationDataFileMail = null;
    private String replyReviewRecommendationDataFileMail = null;
    
    private String senderCofidParticipantNoticePDFMail = null;
    private String replyCofidParticipantNoticePDFMail = null;
	
	// FundCheckDoc Mail Params and Contents.
	private String senderFundCheckDocMail = null;
	private String replyToFundCheckDocMail = null;
	private String sendToBusinessFundCheckDocMail = null;
	/**
	 * After construction both FundCheck recipient arrays are always non-null, and their matching
	 * string fields are always null.
	 */
	private String[] sendTosBusinessFundCheckDocMail = null;
	private String sendToSupportFundCheckDocMail = null;
	private String[] sendTosSupportFundCheckDocMail = null;
	/**
	 * Shared CSV buffer for sendInvalidContractMessage. Each call clears it before writing the
	 * header and its rows.
	 */
	private StringBuilder strBuffer = new StringBuilder();

	public EmailNotification(RuntimeProperties runtimeProperties) {
		this.runtimeProperties = runtimeProperties;

		this.smtpHost = this.runtimeProperties.getProperty("MF.smtpHost");
		this.userID = this.runtimeProperties.getProperty("MF.smtpUserid");
		this.password = this.runtimeProperties.getProperty("MF.smtpPassword");

		this.sender = this.runtimeProperties.getProperty("MF.emailSenderAddress");
		this.replyTo = this.runtimeProperties.getProperty("MF.emailReplyToAddress");
		this.sendTo = this.runtimeProperties.getProperty("MF.emailSendToAddress");
		// A trailing delimiter is appended because splitSender adds a token only when it reaches a
		// separator. Without it the last address would be lost: "a@x,b@y" becomes "a@x,b@y," and
		// then ["a@x", "b@y"].
		if(this.sendTo.contains(TOKEN_DELIMITER)){
			this.sendTo = this.sendTo + TOKEN_DELIMITER;
			this.sendTos = splitSender(this.sendTo, TOKEN_DELIMITER.charAt(0));
			this.sendTo = null;
		}

		this.subject = this.runtimeProperties.getProperty("MF.emailSuccessSubject");
		this.attachmentFolder = this.runtimeProperties.getProperty("MF.emailAttachmentDirectory");
		this.supportAddress = this.runtimeProperties.getProperty("MF.emailSupportAddress");

		this.senderContractDocMail = this.runtimeProperties.getProperty("MF.emailSenderAddressContractDoc");
		this.replyToContractDocMail = this.runtimeProperties.getProperty("MF.emailReplyToAddressConractDoc");
		this.sendToContractDocMail = this.runtimeProperties.getProperty("MF.emailSendToAddressContractDoc");
		this.supportAddressContractDocMail = this.runtimeProperties.getProperty("MF.emailSupportAddressContractDoc");
		this.senderReviewRecommendationDataFileMail = this.runtimeProperties.getProperty("MF.CofidRecommenationsReceivedPostCutOffFailureSenderMailID");
	    this.replyReviewRecommendationDataFileMail = this.runtimeProperties.getProperty("MF.CofidRecommenationsReceivedPostCutOffFailureReplyMailID");
	    this.senderCofidParticipantNoticePDFMail = this.runtimeProperties.getProperty("MF.CofidParticipantNoticePDFFailureSenderMailID");
	    this.replyCofidParticipantNoticePDFMail = this.runtimeProperties.getProperty("MF.CofidParticipantNoticePDFFailureReplyMailID");
		// Same single-or-list handling as the general recipients. Afterwards either
		// sendToContractDocMail holds one address, or it is null and sendTosContractDocMail holds
		// the list.
		if(this.sendToContractDocMail.contains(TOKEN_DELIMITER)){
			this.sendToContractDocMail = this.sendToContractDocMail + TOKEN_DELIMITER;
			this.sendTosContractDocMail = splitSender(this.sendToContractDocMail, TOKEN_DELIMITER.charAt(0));
			this.sendToContractDocMail = null;
		}

		// FundCheckDoc Params
		this.senderFundCheckDocMail = this.runtimeProperties.getProperty("MF.emailSenderAddressFundCheckDoc");
		this.replyToFundCheckDocMail = this.runtimeProperties.getProperty("MF.emailReplyToAddressFundCheckDoc");
		this.sendToBusinessFundCheckDocMail = this.runtimeProperties.getProperty("MF.emailSendToAddressFundCheckDoc");
		this.sendToSupportFundCheckDocMail = this.runtimeProperties
				.getProperty("MF.emailSupportAddressFundCheckDoc");
		
		// Here String.split is used, which drops trailing empty strings, so the appended delimiter
		// has no effect: "a,b" gives ["a", "b"]. A value without a comma becomes a one-element
		// array.
		if (this.sendToBusinessFundCheckDocMail.contains(TOKEN_DELIMITER)) {
			this.sendToBusinessFundCheckDocMail = this.sendToBusinessFundCheckDocMail + TOKEN_DELIMITER;
			this.sendTosBusinessFundCheckDocMail = this.sendToBusinessFundCheckDocMail.split(TOKEN_DELIMITER);
		}
		else {
		    this.sendTosBusinessFundCheckDocMail = new String[] {sendToBusinessFundCheckDocMail};
		}
		
		if (this.sendToSupportFundCheckDocMail.contains(TOKEN_DELIMITER)) {
			this.sendToSupportFundCheckDocMail = this.sendToSupportFundCheckDocMail + TOKEN_DELIMITER;
			this.sendTosSupportFundCheckDocMail = this.sendToSupportFundCheckDocMail.split(TOKEN_DELIMITER);
		}
		else {
		    this.sendTosSupportFundCheckDocMail = new String[] {sendToSupportFundCheckDocMail};
		}
		
		// Both FundCheck string fields are nulled unconditionally, so every later "== null" test
		// on them picks the array form.
		this.sendToBusinessFundCheckDocMail = null;
		this.sendToSupportFundCheckDocMail = null;
	}

	public void sendBouncebackEmailMessage(boolean resultOfProcess, int numberOfContracts, String bouncebackOutReportFileName,
			String processedYear, String processedSeason, boolean isInfoViewReport) {
		if (this.logger.isInfoEnabled()) {
			this.logger.info("Entering sendBouncebackEmailMessage");
		}
		// The time stamp.
		Calendar cal = Calendar.getInstance();
		Date time = cal.getTime();
		SimpleDateFormat outputFileTimeFormat = new SimpleDateFormat(TIME_FORMAT_FOR_FILE_NAME);
		String outputFileTime = outputFileTimeFormat.format(time);

		//Bounceback Mail Subject
		StringBuilder subjectLine = new StringBuilder();
		StringBuilder emailContent = new StringBuilder();
		// On success the subject is built as part1, season, year, part2, separated by spaces. The
		// body gives the report folder, the file name and the number of contracts.
		if(resultOfProcess){
			subjectLine.append(this.runtimeProperties.getProperty("MF.bouncebackMailSubjectSucceedPart1")).append(TOKEN_SPACE)
			.append(processedSeason).append(TOKEN_SPACE).append(processedYear).append(TOKEN_SPACE)
			.append(this.runtimeProperties.getProperty("MF.bouncebackMailSubjectSucceedPart2"));
			//Bounceback Mail Content
			emailContent.append(runtimeProperties.getProperty("MF.bouncebackMailContentSucceedPart1"))
			.append(ALL_EMAILS_RETURNED_REPORT_LOCATION).append(EOL_STRING)
			.append("File: ").append(bouncebackOutReportFileName).append(EOL_STRING)
			.append(numberOfContracts).append(TOKEN_SPACE).append(runtimeProperties.getProperty("MF.bouncebackMailContentSucceedPart2"));
			// For an info-view report both builders are replaced rather than extended: the subject
			// gets the alternate prefix and the timestamp, and the body gets the alternate text
			// plus a link read from the properties.
			if(isInfoViewReport){
				//Bounceback Mail Subject
						subjectLine = new StringBuilder();
		                emailContent = new StringBuilder();
		                subjectLine.append(this.runtimeProperties.getProperty("MF.bouncebackMailSubjectSucceedPart1Cognos")).append(TOKEN_SPACE)
		                .append(processedSeason).append(TOKEN_SPACE).append(processedYear).append(TOKEN_SPACE)
		                .append(outputFileTime);
		                emailContent.append(runtimeProperties.getProperty("MF.bouncebackMailContentSucceedPart1Cognos"))
		                .append(EOL_STRING)
		                .append(runtimeProperties.getProperty("MF.linkToCognos"));
			}
		} else {
			// The failure text comes from the failure properties plus season and year, and ignores
			// the file name and count.
			subjectLine.append(runtimeProperties.getProperty("MF.bouncebackMailSubjectFailure"));
			emailContent.append(runtimeProperties.getProperty("MF.bouncebackMailContentFailure")).append(TOKEN_SPACE)
			.append(processedSeason).append(TOKEN_SPACE).append(processedYear);
		}

		EmailMessage eMessage = null;;
		try {
			//If it is a failure and not an Info View Report.
			if(!resultOfProcess && !isInfoViewReport ){
			    eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendTosSupportFundCheckDocMail,
			            this.replyToFundCheckDocMail, subjectLine.toString(),
						emailContent.toString(), CONTENT_TYPE);
			}
			//If it is successful or an Info View Report.
			else{
				eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendTosBusinessFundCheckDocMail,
				        this.replyToFundCheckDocMail, subjectLine.toString(),
						emailContent.toString(), CONTENT_TYPE);
			}
			// A new sender is built for each call from the SMTP host and credentials read in the
			// constructor.
			EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
			eSender.send(eMessage);
		} catch (EmailSenderException ese) {
			if (this.logger.isDebugEnabled()) {
				this.logger.debug("Exception while sending email as part of bounceback processing "
						+ ese.getMessage());
			}
		} catch (EmailMessageException eme) {
			if (this.logger.isDebugEnabled()) {
				this.logger.debug("Exception while generating email message as part of bounceback processing "
						+ eme.getMessage());
			}
		}
		if (this.logger.isInfoEnabled()) {
			this.logger.info("Exiting sendBouncebackEmailMessage");
		}
	}

	/**
	 * Writes one CSV row per transaction of every FPSummary in the table, saves the CSV under the
	 * attachment folder, reads it back as bytes and mails it as an attachment to the general
	 * recipients.
	 */
	public void sendInvalidContractMessage(Hashtable invalidContracts, String controlFileName)
			throws EmailMessageException, EmailSenderException, IOException {

		String reportingDate = null;

		// header
		strBuffer.setLength(0);
		appendHeader();

		// Hashtable enumeration order is unspecified, so rows from different summaries can appear
		// in any order.
		Enumeration enm = invalidContracts.elements();
		while (enm.hasMoreElements()) {
			FPSummary summary = (FPSummary) enm.nextElement();
			List trans = summary.getTransactions();

			// The date comes from the first summary enumerated only. With an empty table it stays
			// null, and string concatenation puts "null" into the subject and body.
			if (reportingDate == null)
				reportingDate = summary.getFormattedDate(summary.getReportDate());

			Iterator it = trans.iterator();
			while (it.hasNext()) {
				FPTransaction invalid = (FPTransaction) it.next();

				// report detail
				// contract number
				append(invalid.getContractNumber());
				appendSeparator();

				// contract name
				append(invalid.getContractHolderName());
				appendSeparator();

				// updated code
				append(invalid.getUpdatedCode());
				appendSeparator();

				// payee ssn
				append(invalid.getPayeeSSN());
				appendSeparator();

				// payee last name
				append(invalid.getPayeeLastName());
				appendSeparator();

				// payee first name
				append(invalid.getPayeeFirstName());
				appendSeparator();

				// payee id
				append(invalid.getPayeeId());
				appendSeparator();

				// date processed
				append(invalid.getProcessedDate());
				appendSeparator();

				// transaction amount
				append(invalid.getTransactionAmount());
				appendSeparator();

				// pay period start date
				append(invalid.getPayPeriodStart());
				appendSeparator();

				// pay period end date
				append(invalid.getPayPeriodEnd());
				appendSeparator();

				// payment type
				append(invalid.getPayType());
				appendSeparator();

				// transaction type
				append(invalid.getTransactionType());

				appendEOL();
			}
		}

		// The returned path is used both to read the bytes back and, through File.getName, as the
		// attachment name shown to recipients.
		String attachFile = dumpCSVOutputToFile(controlFileName);
		String realFileName = new File(attachFile).getName();
		// Appends to the current subject field value; the field starts as the
		// MF.emailSuccessSubject property and other send methods reassign it.
		subject += ": " + reportingDate;
		String bodyText = "Attached are the rejected contracts from USFP: " + reportingDate + "     ";

		EmailMessage eMessage;
		// sendTo is null only when the configured recipient value contained a comma.
		if (this.sendTo == null) {
			eMessage = new EmailMessage(this.sender, this.sendTos, this.replyTo, this.subject, bodyText, CONTENT_TYPE);
		} else {
			eMessage = new EmailMessage(this.sender, this.sendTo, this.replyTo, this.subject, bodyText, CONTENT_TYPE);
		}
		EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);

		// The array is sized with available() and filled with readFully, which throws EOFException
		// if the stream ends before the array is full.
		DataInputStream is = new DataInputStream(new FileInputStream(attachFile));
		byte[] attachment;
		try {
			attachment = new byte[is.available()];
			is.readFully(attachment);
		} finally {
			is.close();
		}

		// The data source gets the full path, while sendWithAttachment gets only the bare file
		// name.
		ByteArrayDataSource source = new ByteArrayDataSource(attachment, CONTENT_TYPE, attachFile);
		eSender.sendWithAttachment(eMessage, source, realFileName);

		this.logger.info(LOGGER_MESSAGE);
	}

	/**
	 * Writes the CSV column names in the same order as the row fields written by
	 * sendInvalidContractMessage, then ends the line.
	 */
	private void appendHeader() {
		strBuffer.append("ContractNumber");
		appendSeparator();
		strBuffer.append("ContractHolderName");
		appendSeparator();
		strBuffer.append("UpdatedCode");
		appendSeparator();
		strBuffer.append("PayeeSSN");
		appendSeparator();
		strBuffer.append("PayeeLastName");
		appendSeparator();
		strBuffer.append("PayeeFirstName");
		appendSeparator();
		strBuffer.append("PayeeId");
		appendSeparator();
		strBuffer.append("ProcessedDate");
		appendSeparator();
		strBuffer.append("TransactionAmount");
		appendSeparator();
		strBuffer.append("PayPeriodStart");
		appendSeparator();
		strBuffer.append("PayPeriodEnd");
		appendSeparator();
		strBuffer.append("PayType");
		appendSeparator();
		strBuffer.append("TransactionType");
		appendEOL();
	}

	/**
	 * Overload for int values, written as decimal digits with no quoting.
	 */
	private void append(int str) {
		strBuffer.append(str);
	}

	/**
	 * A null value is written as the text "null" by StringBuilder. A value containing a comma is
	 * wrapped in double quotes so that it stays one CSV field: Smith, J becomes "Smith, J".
	 */
	private void append(String str) {
		if (str == null) {
			strBuffer.append(str);
			return;
		}
		if (str.indexOf(TOKEN_DELIMITER) != -1) {
			strBuffer.append("\"");
			strBuffer.append(str);
			strBuffer.append("\"");
		} else {
			strBuffer.append(str);
		}
	}

	private void appendSeparator() {
		strBuffer.append(TOKEN_DELIMITER);
	}

	private void appendEOL() {
		strBuffer.append(EOL_STRING);
	}

	/**
	 * Builds the path as folder + separator + controlFileName + "_REJECT.csv", for example CTRL01
	 * gives <folder>/CTRL01_REJECT.csv.
	 */
	private String dumpCSVOutputToFile(String controlFileName)
			throws IOException {
		String filename = this.attachmentFolder + File.separator + controlFileName + "_REJECT.csv";
		// FileWriter replaces any existing file of the same name, so a rerun for the same control
		// file overwrites the earlier report.
		FileWriter fileWriter = new FileWriter(filename);
		fileWriter.write(strBuffer.toString());
		fileWriter.close();
		return filename;
	}

	/**
	 * Lists the missing file names numbered from 1, one per CRLF-terminated line, under a fixed
	 * heading. An empty list sends the heading alone.
	 */
	public void sendMissingPDFMessage(List missingPDFs) throws EmailMessageException, EmailSenderException {
		String bodyText = "The following PDFs are missing based on the contents of TPAS100.TPA_REPORT_ECOMM: \r\n\r\n";

		int i = 0;
		for (Iterator it = missingPDFs.iterator(); it.hasNext();) {
			String fileName = (String) it.next();
			i++;
			bodyText += i + ". " + fileName + "\r\n";
		}

		// Overwrites the shared subject field, which later calls to sendInvalidContractMessage
		// will extend.
		this.subject = "Missing PDFs: ";

		EmailMessage eMessage;
		if (this.sendTo == null) {
			eMessage = new EmailMessage(this.sender, this.sendTos, this.replyTo, this.subject, bodyText, CONTENT_TYPE);
		} else {
			eMessage = new EmailMessage(this.sender, this.sendTo, this.replyTo, this.subject, bodyText, CONTENT_TYPE);
		}
		EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
		eSender.send(eMessage);

		this.logger.info(LOGGER_MESSAGE);
	}
	
	/**
	 * This method sends the consent follow-up email for the given file
	 * to the contract document recipients.
	 * 
	 * @param fileName String.
	 * @throws EmailMessageException.
	 * @throws EmailSenderException.
	 */
	public void sendContractConsentFollowup(String fileName) throws EmailMessageException, EmailSenderException {

		EmailMessage eMessage = null;
		StringBuilder subjectMsg = new StringBuilder();
		StringBuilder bodyText = new StringBuilder();
		
		// set the subject and body text
		subjectMsg.append(fileName)
		.append(TOKEN_SPACE)
		.append(TOKEN_PIPE)
		.append(TOKEN_SPACE)
		.append(runtimeProperties.getProperty("MF.consentMailSubject"));
		
		bodyText.append(fileName)
		.append(TOKEN_SPACE)
		.append(TOKEN_COLON)
		.append(TOKEN_SPACE)
		.append(runtimeProperties.getProperty("MF.consentMailBody1"))
		.append(EOL_STRING)
		.append(fileName)
		.append(TOKEN_SPACE)
		.append(TOKEN_COLON)
		.append(TOKEN_SPACE)
		.append(runtimeProperties.getProperty("MF.consentMailBody2"));
		
		
		this.subject = subjectMsg.toString();

		// check if the send to is single or comma separated list of multiple emails IDs
		if (this.sendToContractDocMail == null) {
			eMessage = new EmailMessage(this.senderContractDocMail, this.sendTosContractDocMail, this.replyToContractDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
		} else {
			eMessage = new EmailMessage(this.senderContractDocMail, this.sendToContractDocMail, this.replyToContractDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
		}
		
		// send email using email sender
		EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
		eSender.send(eMessage);

		this.logger.info(LOGGER_MESSAGE);
		
	}
	
	/**
	 * Sends the caller's subject and body unchanged to the contract-document recipients;
	 * exceptions propagate.
	 */
	public void sendContractDocError(String subject, String body) throws EmailMessageException, EmailSenderException {

		EmailMessage eMessage = null;

		// check if the send to is single or comma separated list of multiple emails IDs
		if (this.sendToContractDocMail == null) {
			eMessage = new EmailMessage(this.senderContractDocMail, this.sendTosContractDocMail, this.replyToContractDocMail, subject, body, CONTENT_TYPE);
		} else {
			eMessage = new EmailMessage(this.senderContractDocMail, this.sendToContractDocMail, this.replyToContractDocMail, subject, body, CONTENT_TYPE);
		}

		// send email using email sender
		EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
		eSender.send(eMessage);

		this.logger.info(LOGGER_MESSAGE);
	}

	/**
	 * Splits the email sender IDs which are comma separated into string array
	 * @param str String.
	 * @param separatorChar char.
	 * @return String[].
	 */
	private String[] splitSender(String str, char separatorChar) {
		// A null input gives null, not an empty array.
		if (str == null) {
			return null;
		}
		int len = str.length();
		
		List list = new ArrayList();
		int i = 0;
		int start = 0;
		boolean match = false;
		boolean lastMatch = false;
		
		// Collects the runs of non-separator characters and skips empty tokens. "a,,b," gives
		// ["a", "b"]. A final token with no separator after it is not collected: "a,b" gives
		// ["a"].
		while (i < len) {
			if (str.charAt(i) == separatorChar) {
				if (match) {
					list.add(str.substring(start, i));
					match = false;

					lastMatch = true;
				}
				start = ++i;
				continue;
			}
			lastMatch = false;
			match = true;
			i++;
		}
		return (String[]) list.toArray(new String[list.size()]);
	}
	
	/**
	 * Method to send mail when there are any issue in FundcheckDoc process.
	 * 
	 * @param subject String.
	 * @param body String.
	 * @param sendToSupport boolean.
	 * @param sendToBusiness boolean.
	 * @throws EmailMessageException.
	 * @throws EmailSenderException.
	 */
	public void fundCheckProcessErrorNotification(String subject, String body, boolean sendToSupport, boolean sendToBusiness)
			throws EmailMessageException, EmailSenderException {
		if (this.logger.isInfoEnabled()) {
			logger.info("Method Entry: fundCheckProcessErrorNotification at EmailNotification");
		}

		EmailMessage eMessage = null;

		// Only one mail is built: if both flags are true the business list wins, and support is
		// used only when sendToBusiness is false.
		if (sendToBusiness) {
		    // The FundCheck string fields passed here are always null after construction, so
		    // getEmailMessage always uses the array.
		    eMessage = getEmailMessage(sendToBusinessFundCheckDocMail, sendTosBusinessFundCheckDocMail, body, subject);
		}
		else if (sendToSupport) {
			eMessage = getEmailMessage(sendToSupportFundCheckDocMail, sendTosSupportFundCheckDocMail, body, subject);
		}

		// send email using email sender
		EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
		eSender.send(eMessage);

		if (this.logger.isInfoEnabled()) {
			logger.info("Method Exit: fundCheckProcessErrorNotification at EmailNotification");
		}
	}

	/**
	 * This method returns the email message object based on the sendTo address.
	 * If the there are more than one mails to be sent the the address is sent as
	 * array else string. 
	 * 	 
	 * @param sendTo String.
	 * @param sendTos String[].
	 * @param body String.
	 * @param subject String.
	 * @return EmailMessage Object.
	 * @throws EmailMessageException.
	 */
	private EmailMessage getEmailMessage(String sendTo, String[] sendTos, String body, String subject) throws EmailMessageException {
		EmailMessage eMessage = null;

		// Callers in this class pass the FundCheck string fields, which the constructor nulls, so
		// the array branch is the one taken.
		if (sendTo == null) {
			eMessage = new EmailMessage(this.senderFundCheckDocMail, sendTos, this.replyToFundCheckDocMail, subject, body, CONTENT_TYPE);
		} else {
			eMessage = new EmailMessage(this.senderFundCheckDocMail, sendTo, this.replyToFundCheckDocMail, subject, body, CONTENT_TYPE);
		}
		return eMessage;
	}
	
	/**
	 * This method will shoot a mail to business mentioning that the FundCheck process has 
	 * started.
	 * 
	 * @param String docType.
	 */
	public void sendFundCheckProcessBeganMessage(String docType) {
		
		EmailMessage eMessage = null;
		StringBuilder subjectMsg = new StringBuilder();
		StringBuilder bodyText = new StringBuilder();
		if(logger.isInfoEnabled()){
			logger.info("Method Entry: sendFundCheckProcessBeganMessage at EmailNotification");
		}
		try{
			
			// The subject ends in " | " with nothing after it. The document type appears only in
			// the body.
			subjectMsg.append("FundCheckDocument process began sucessfully")
			.append(TOKEN_SPACE)
			.append(TOKEN_PIPE)
			.append(TOKEN_SPACE);

			bodyText.append("FundCheckDocument process began sucessfully")
			.append(TOKEN_SPACE)
			.append(TOKEN_COLON)
			.append(TOKEN_SPACE)
			.append(" ")
			.append("\r\n")
			.append("For the documentType:")
			.append(docType)
			.append(TOKEN_SPACE)
			.append("\r\n")
			.append(" ")
			.append(" ");

			this.subject = subjectMsg.toString();

			// check if the send to is single or array of multiple emails IDs
			if (this.sendToBusinessFundCheckDocMail == null) {
				eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendTosBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
			} else {
				eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendToBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
			}
			
			EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
			eSender.send(eMessage);
		} catch(EmailSenderException emailSenderException){
			logger.info("Error while sending the email. Exception: " + emailSenderException.getMessage());	
		} catch(EmailMessageException emailMessageException){
			logger.info("Error while sending the email. Exception: " + emailMessageException.getMessage());
		}		
		logger.info("Email notification successful");
		if(logger.isInfoEnabled()){
			logger.info("Method Exit: sendFundCheckProcessBeganMessage at EmailNotification");
		}
	}
	
	public void sendChecksAndBalancesDoneMessage(String docType, String faileDocumentList, String copyingFailedDocs) {
		
		EmailMessage eMessage = null;
		StringBuilder subjectMsg = new StringBuilder();
		StringBuilder bodyText = new StringBuilder();
		String dateFormat = "d MMM yyyy HH:mm:ss";
		if(logger.isInfoEnabled()){
			logger.info("Method Entry: sendChecksAndBalancesDoneMessage at EmailNotification");
		}
		
		try{
			
			// concat keeps the caller's casing: "ps" becomes "ps and PPT". The widened name is
			// used only in the body text.
			if (PS.equalsIgnoreCase(docType)) {
				docType = docType.concat(" and PPT");
			}
			
			// The subject carries the current date as day, abbreviated month, four-digit year and
			// time, formatted by FundCheckDocumentUtility.
			subjectMsg.append("Checks and balances completed report on")
			.append(TOKEN_SPACE)
			.append(FundCheckDocumentUtility.getCurrentDate(dateFormat));
			
			// StringUtils.isEmpty is true for both null and "", so either one selects the
			// all-uploaded wording.
			if(StringUtils.isEmpty(faileDocumentList)){
				bodyText
				.append("Matches control file,no parsing issues:")
				.append(EOL_STRING)
				.append(EOL_STRING)
				.append(docType + " Checks and balances completed. All files successfully received and uploaded.")
				.append(TOKEN_SPACE)
				.append("\r\n")
				.append(" ");
			} else {
			    bodyText.append("Matches control file,parsing issues:")
					.append(EOL_STRING)
					.append(EOL_STRING)
					.append(docType + " Checks and balances completed. All files successfully received.")
					.append(TOKEN_SPACE)
					.append("\r\n")
					.append("However, the following files cannot be uploaded due to incorrect file/name format: ")
					.append(faileDocumentList);
			        
			    // The copy-failure list is reported only when some documents failed parsing; a
			    // value passed with an empty failed list is ignored.
			    if(!StringUtils.isEmpty(copyingFailedDocs)) {
			        bodyText.append("\r\n")
			                .append("Among the failed documents the following document(s) encountered error while moving to failed directory:")
			                .append(EOL_STRING)
			                .append(copyingFailedDocs);
			    }
			}
			this.subject = subjectMsg.toString();
			// check if the send to is single or array of multiple emails IDs
			if (this.sendToBusinessFundCheckDocMail == null) {
			    eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendTosBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
			} else {
				eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendToBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
			}
			EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
			eSender.send(eMessage);
			
		} catch(EmailSenderException emailSenderException){
			logger.info("Error while sending the email. Exception: " + emailSenderException.getMessage());	
		} 
		catch(EmailMessageException emailMessageException){
			logger.info("Error while sending the email. Exception: " + emailMessageException.getMessage());
		}	

		if(logger.isInfoEnabled()){
			logger.info("Method Exit: sendChecksAndBalancesDoneMessage at EmailNotification");
		}
	}	

	public void sendFundCheckProcessCompletedMessage(String docType,int totalNumberOfFiles,List invalidContractOrProducerIds,List duplicateFiles, int numberOfFilesUploaded, List<String> pptErrorFiles, HashMap<String , Integer> contractAndPPTNoticesCountMap)
			throws EmailMessageException, EmailSenderException {
		
		if(logger.isInfoEnabled()){
			logger.info("Method Entry: sendFundCheckProcessCompletedMessage at EmailNotification");
		}
		
		/*Build and send the upload report email once the notices are uploaded.*/
		EmailMessage eMessage = null;
        StringBuilder subjectMsg = new StringBuilder();
        StringBuilder bodyText = new StringBuilder();
        String dateFormat = "d MMM yy HH:mm:ss";
        String text = "";
        String participantText = "";
        if(null!=pptErrorFiles) {
             if(pptErrorFiles.size() > 0) {
            participantText = createParticipantDetailMessage(pptErrorFiles);
            }
        }
        
        // A null list counts as zero invalid IDs.
        int invalidContractOrProducerIdsSize = 0;
        if(invalidContractOrProducerIds!=null)
        {
        	invalidContractOrProducerIdsSize = invalidContractOrProducerIds.size();
        }
        int numberOfFilesMatched = 0;
        int numberOfContractNoticesMatched = 0;
        int numberOfParticipantNoticesMatched = 0;

        if(PS.equalsIgnoreCase(docType)) {
            text = "Contract number";
            // Matched files are uploaded minus invalid IDs, for example 10 uploaded and 3 invalid
            // give 7. The size used is taken before the PS de-duplication below.
            numberOfFilesMatched = numberOfFilesUploaded - invalidContractOrProducerIdsSize;
            if(null!=contractAndPPTNoticesCountMap) {
              if(contractAndPPTNoticesCountMap.size() > 0) {
                // The map values are unboxed from Integer. Only a non-empty map is read, and both
                // keys are then expected to be present.
                numberOfContractNoticesMatched = contractAndPPTNoticesCountMap.get("contractNoticesCount");
                numberOfParticipantNoticesMatched = contractAndPPTNoticesCountMap.get("participantNoticesCount");
              }
            }
            logger.info("Contract Upload details");
            logger.info("totalNumberOfFiles"+totalNumberOfFiles);
            logger.info("numberOfFilesMatched: "+numberOfFilesMatched);
            logger.info("numberOfFilesUploaded: "+numberOfFilesUploaded);
            logger.info("invalidContractOrProducerIdsSize: "+invalidContractOrProducerIdsSize);
            logger.info("numberOfContractNoticesMatched: "+numberOfContractNoticesMatched);
            logger.info("numberOfParticipantNoticesMatched: "+numberOfParticipantNoticesMatched);
        } else if("FR".equalsIgnoreCase(docType)) {
            text = "Producer code";
            numberOfFilesMatched = numberOfFilesUploaded - invalidContractOrProducerIdsSize;
            logger.info("Producer upload details");
            logger.info("totalNumberOfFiles"+totalNumberOfFiles);
            logger.info("numberOfFilesMatched: "+numberOfFilesMatched);
            logger.info("numberOfFilesUploaded: "+numberOfFilesUploaded);
            logger.info("invalidContractOrProducerIdsSize: "+invalidContractOrProducerIdsSize);
        }
        // check the process ended sucessfully or not and accordingly construct
        // the message for email body
        subjectMsg.append("FundCheck Uploading Report on")
                .append(TOKEN_SPACE)
                .append(FundCheckDocumentUtility.getCurrentDate(dateFormat))
                .append(TOKEN_SPACE);
        
        // The exception report is chosen if any of the invalid-ID, duplicate-file or
        // participant-error lists is non-empty. Duplicate files only select this branch; they are
        // never listed in the body.
        if((invalidContractOrProducerIds != null && !invalidContractOrProducerIds.isEmpty()) || (duplicateFiles != null && !duplicateFiles.isEmpty())
            || (pptErrorFiles != null && !pptErrorFiles.isEmpty())) {

            // The PS variant adds the "and PPT" label and a Plan Sponsor & Participant line, then
            // the received and uploaded counts.
            bodyText
            .append((PS.equalsIgnoreCase(docType) ? docType + " and PPT" : docType) + " Investment Platform Update uploading process has completed.")
            .append("\r\n");
            
            if(PS.equalsIgnoreCase(docType)) {
            	bodyText.append("\r\n")
            	.append("Plan Sponsor & Participant PDF files");
            }
            bodyText.append("\r\n")
            .append(totalNumberOfFiles+" files received")
            .append("\r\n")
            .append(numberOfFilesUploaded+" uploaded");
            
            if(PS.equalsIgnoreCase(docType)) {
            	bodyText.append("\r\n")
                .append(numberOfContractNoticesMatched + " matched for PS files")
                .append(TOKEN_SPACE)
                .append("\r\n")
                .append(numberOfParticipantNoticesMatched + " matched for Participant files")
                .append(TOKEN_SPACE);
            }
            else {
            	bodyText.append("\r\n")
            	.append(numberOfFilesMatched+" matched")
            	.append(TOKEN_SPACE);
            }
            
            bodyText
            .append("\r\n")
            .append("\r\n");

            // For PS, repeated IDs are removed in place in the caller's list, keeping first-seen
            // order: [C1, C2, C1] becomes [C1, C2], and the reported count becomes 2.
            if(PS.equalsIgnoreCase(docType) && invalidContractOrProducerIds != null){
                Set duplicatesRemoved = new LinkedHashSet<>();
                duplicatesRemoved.addAll(invalidContractOrProducerIds);
                invalidContractOrProducerIds.clear();
                invalidContractOrProducerIds.addAll(duplicatesRemoved);
                invalidContractOrProducerIdsSize = invalidContractOrProducerIds.size();       
            }
            
            if (invalidContractOrProducerIds != null && !invalidContractOrProducerIds.isEmpty()) {
                Iterator invalidContractNumberIterator = invalidContractOrProducerIds.iterator();
                StringBuilder list = new StringBuilder();
                while (invalidContractNumberIterator.hasNext()) {
                    list.append(invalidContractNumberIterator.next()).append("\r\n");
                }
                // PS gives "N contracts did not match. Contract numbers are:" and FR gives "N
                // Producer codes did not match. Producer codes are:", followed by one ID per line.
                bodyText
                .append(invalidContractOrProducerIdsSize)
                .append(TOKEN_SPACE)
                           .append(PS.equalsIgnoreCase(docType) ? "contract" + "s did not match. " + text + "s are:" : text + "s did not match. " + text + "s are:")
                .append("\r\n")
                .append(list.toString())
                .append(TOKEN_SPACE)
                .append("\r\n");
            }

            // Each participant error file name is listed on its own line after a count line.
            if (null != pptErrorFiles) {
                if(pptErrorFiles.size() > 0){
                    bodyText.append(pptErrorFiles.size())
                    .append(TOKEN_SPACE)
                    .append("Participant files failed. File names are: ")
            	    .append("\r\n");
            	
            	    for (String pptFileName : pptErrorFiles) {
                       bodyText.append(pptFileName)
                      .append("\r\n");
                     }
            	
            	    bodyText.append("\r\n");
                }
            }
            bodyText.append("End of report");
        } else {
            // The no-exception body uses the same count lines as above and ends with "There are no
            // exceptions."
            bodyText
            .append((PS.equalsIgnoreCase(docType) ? docType + " and PPT" : docType) + " Investment Platform Update uploading process has completed successfully.")
            .append("\r\n");
            
            if(PS.equalsIgnoreCase(docType)) {
            	bodyText.append("\r\n")
            	.append("Plan Sponsor & Participant PDF files");
            }
            
            bodyText.append("\r\n")
            .append(totalNumberOfFiles+" files received")
            .append("\r\n")
            .append(numberOfFilesUploaded+" uploaded");
                if(PS.equalsIgnoreCase(docType)) {
                	bodyText.append("\r\n")
                    .append(numberOfContractNoticesMatched + " matched for PS files")
                    .append(TOKEN_SPACE)
                    .append("\r\n")
                    .append(numberOfParticipantNoticesMatched + " matched for Participant files")
                    .append(TOKEN_SPACE);
                }
                else {
                	bodyText.append("\r\n")
                	.append(numberOfFilesMatched+" matched")
                	.append(TOKEN_SPACE);
                }
          
            
            bodyText
            .append("\r\n")
            .append("\r\n")
            .append("There are no exceptions.")
            .append(TOKEN_SPACE);
        }
        // Unlike the other FundCheck progress mails, this one lets EmailMessageException and
        // EmailSenderException propagate to the caller.
        this.subject = subjectMsg.toString();
        // check if the send to is single or array of multiple emails IDs
        if (this.sendToBusinessFundCheckDocMail == null) {
        	eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendTosBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
        } else {
        	eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendToBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
        }
        EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
        eSender.send(eMessage);
        if(logger.isInfoEnabled()){
            logger.info("Method Exit: sendFundCheckProcessCompletedMessage at EmailNotification");
        }
    
	}
	
	/**
	 * This method will shoot a mail to business mentioning that
	 * the messaging for enqueued messages in notification queue has completed.
	 * 
	 */
	public void sendFundCheckMessagingDone() {
		
		EmailMessage eMessage = null;
		StringBuilder subjectMsg = new StringBuilder();
		StringBuilder bodyText = new StringBuilder();
		String dateFormat = "d MMM yyyy HH:mm:ss";
		if(logger.isInfoEnabled()){
			logger.info("Method Entry: sendFundCheckMessagingDone at EmailNotification");
		}
		
		try{
			
			// The subject carries the current date with a four-digit year, followed by a trailing
			// " | ".
			subjectMsg.append("FundCheck messaging done ")
			.append(TOKEN_SPACE)
			.append(FundCheckDocumentUtility.getCurrentDate(dateFormat))
			.append(TOKEN_SPACE)
			.append(TOKEN_PIPE)
			.append(TOKEN_SPACE);

			bodyText.append("FundCheck messaging completed sucessfully")
			.append(TOKEN_SPACE)
			.append("\r\n")
			.append(" ");

			this.subject = subjectMsg.toString();

			// check if the send to is single or comma separated list of multiple emails IDs
			if (this.sendToBusinessFundCheckDocMail == null) {
				eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendTosBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
			} else {
				eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendToBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
			}
			EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
			eSender.send(eMessage);
		} catch(EmailSenderException emailSenderException){
			logger.info("Error while sending the email. Exception: " + emailSenderException.getMessage());
		} catch(EmailMessageException emailMessageException){
		    logger.info("Error while sending the email. Exception: " + emailMessageException.getMessage());
		}		

		if(logger.isInfoEnabled()){
			logger.info("Method Exit: sendFundCheckMessagingDone at EmailNotification");
		}
	}
	
	/**
	 * This method will shoot a mail to business mentioning that
	 * the checkAndBalances method is in sleep state.
	 * 
	 */
	public void sendChecksBalancesSleepMessage() {
		
		EmailMessage eMessage = null;
		StringBuffer subjectMsg = new StringBuffer();
		StringBuffer bodyText = new StringBuffer();
		String dateFormat = "d MMM yyyy HH:mm:ss";
		if(logger.isInfoEnabled()){
			logger.info("Method Entry: sendChecksBalancesSleepMessage at EmailNotification");
		}
		
		try{
			
			// Same pattern as the messaging-done mail; the subject and body both state the sleep
			// state, and only the subject carries the timestamp.
			subjectMsg.append("ChecksAndBalances process in sleep state")
			.append(TOKEN_SPACE)
			.append(FundCheckDocumentUtility.getCurrentDate(dateFormat))
			.append(TOKEN_SPACE)
			.append(TOKEN_PIPE)
			.append(TOKEN_SPACE);

			bodyText.append("ChecksAndBalances process in sleep state")
			.append(TOKEN_SPACE)
			.append("\r\n")
			.append(" ");

			this.subject = subjectMsg.toString();

			// check if the send to is single or comma separated list of multiple emails IDs
			if (this.sendToBusinessFundCheckDocMail == null) {
				eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendTosBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
			} else {
				eMessage = new EmailMessage(this.senderFundCheckDocMail, this.sendToBusinessFundCheckDocMail, this.replyToFundCheckDocMail, this.subject, bodyText.toString(), CONTENT_TYPE);
			}
			EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
			eSender.send(eMessage);
		} catch(EmailSenderException emailSenderException){
			logger.info("Error while sending the email. Exception: " + emailSenderException.getMessage());
		} catch(EmailMessageException emailMessageException){
		    logger.info("Error while sending the email. Exception: " + emailMessageException.getMessage());
		}		

		if(logger.isInfoEnabled()){
			logger.info("Method Exit: sendChecksBalancesSleepMessage at EmailNotification");
		}
	}
	
	/**
	 * The recipients are looked up on each call from a key built from the provider code: "ABC"
	 * gives MF.ABC_CofidRecommenationsReceivedPostCutOffFailureEmailRecipients. The property must
	 * exist, because contains is called on its value.
	 */
	public void sendCofidRecommenationsReceivedPostCutOffFailureEmailNotification(String cofidSubject, String body,
			String serviceProviderCode) throws EmailMessageException, EmailSenderException {

		String[] sendTosReviewRecommendationDataFileMail = null;
		String sendToReviewRecommendationDataFileMail = this.runtimeProperties
				.getProperty(MessageFormat.format("MF.{0}_CofidRecommenationsReceivedPostCutOffFailureEmailRecipients",
						serviceProviderCode));

		// The same trailing-delimiter trick as in the constructor lets splitSender keep the last
		// address of a comma list.
		if (sendToReviewRecommendationDataFileMail.contains(TOKEN_DELIMITER)) {
			sendToReviewRecommendationDataFileMail = sendToReviewRecommendationDataFileMail + TOKEN_DELIMITER;
			sendTosReviewRecommendationDataFileMail = splitSender(sendToReviewRecommendationDataFileMail,
					TOKEN_DELIMITER.charAt(0));
			sendToReviewRecommendationDataFileMail = null;
		}

		EmailMessage eMessage;
		if (sendToReviewRecommendationDataFileMail == null) {
			eMessage = new EmailMessage(this.senderReviewRecommendationDataFileMail,
					sendTosReviewRecommendationDataFileMail, this.replyReviewRecommendationDataFileMail, cofidSubject,
					body, CONTENT_TYPE);
		} else {
			eMessage = new EmailMessage(this.senderReviewRecommendationDataFileMail,
					sendToReviewRecommendationDataFileMail, this.replyReviewRecommendationDataFileMail, cofidSubject,
					body, CONTENT_TYPE);
		}
		EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
		eSender.send(eMessage);

		this.logger.info(LOGGER_MESSAGE);
	}
		
	/**
	 * Mirrors the recommendations alert, but with the participant-notice sender, reply-to and
	 * recipient key, for example MF.ABC_CofidParticipantNoticePDFFailureEmailRecipients.
	 */
	public void sendCofidParticipantNoticePDFEmailNotification(String cofidSubject, String body,
			String serviceProviderCode) throws EmailMessageException, EmailSenderException {

		String[] sendTosCofidParticipantNoticePDFMail = null;
		String sendToCofidParticipantNoticePDFMail = this.runtimeProperties
				.getProperty(MessageFormat.format("MF.{0}_CofidParticipantNoticePDFFailureEmailRecipients",
						serviceProviderCode));

		if (sendToCofidParticipantNoticePDFMail.contains(TOKEN_DELIMITER)) {
			sendToCofidParticipantNoticePDFMail = sendToCofidParticipantNoticePDFMail + TOKEN_DELIMITER;
			sendTosCofidParticipantNoticePDFMail = splitSender(sendToCofidParticipantNoticePDFMail,
					TOKEN_DELIMITER.charAt(0));
			sendToCofidParticipantNoticePDFMail = null;
		}

		EmailMessage eMessage;
		if (sendToCofidParticipantNoticePDFMail == null) {
			eMessage = new EmailMessage(this.senderCofidParticipantNoticePDFMail,
					sendTosCofidParticipantNoticePDFMail, this.replyCofidParticipantNoticePDFMail, cofidSubject,
					body, CONTENT_TYPE);
		} else {
			eMessage = new EmailMessage(this.senderCofidParticipantNoticePDFMail,
					sendToCofidParticipantNoticePDFMail, this.replyCofidParticipantNoticePDFMail, cofidSubject,
					body, CONTENT_TYPE);
		}
		EmailSender eSender = new EmailSender(PROTOCOL, this.smtpHost, this.userID, this.password);
		eSender.send(eMessage);

		this.logger.info(LOGGER_MESSAGE);
	}
	
	/**
	 * Builds a section that lists each failed participant file with the contract number parsed
	 * from its name. It is called only for a non-empty list.
	 */
	private String createParticipantDetailMessage(List<String> participantErrorFiles) {
        StringBuilder sb = new StringBuilder("");
        StringTokenizer sTokenizer = null;
        String year = null;
        String season = null;
        String docType = null;
        String contractNumber = null;
        try {
        sb.append("Invalid Participant files that were not uploaded , and moved to failure folder: ")
        .append(TOKEN_SPACE)
        .append(participantErrorFiles.size())
        .append(EOL_STRING);   
        // The text before the first dot is split on underscores and the fourth token is taken as
        // the contract number: "Y1_S1_DOC_C100.pdf" gives C100.
        for (String message: participantErrorFiles) {
                 sTokenizer = new StringTokenizer(message, DOT);
                 sTokenizer = new StringTokenizer(sTokenizer.nextToken(), UNDER_SCORE);
                 year = sTokenizer.nextToken();
                 season = sTokenizer.nextToken();
                 docType = sTokenizer.nextToken();
                 contractNumber = sTokenizer.nextToken();
                 sb.append("\r\n")
                   .append(message)
                   .append(" ")
                   .append("  Contract Number: ")
                   .append(contractNumber)
                   .append(EOL_STRING);
           
          }
        } catch (Exception e) {
            if (this.logger.isInfoEnabled()) {
                logger.info("Exception occured in creating Participant Detail Message");
                logger.info(e.getMessage());
            }
        }
        return sb.toString();
    }
}
