/*
 * Builds and sends HTML notice-distribution emails from the lookup rows held in EmailDetailsVo
 * objects. The first triggerEmail overload merges all rows into a single email. It gathers
 * recipients and subjects into comma-separated builders through buildEmailHeaders, formats each
 * row's message with links to its Merrill response files, deduplicates the headers with
 * eliminateDuplicates, and sends once through emailSender. The second overload sends one email per
 * row, and routes the reconciliation code 108 through buildEmailHeadersForReconciliation, which
 * chooses recipients by owner status. triggerEmailWithAttachment sends a plain-text email with a
 * report file attached; the methods share no state beyond the logger.
 */
package com.teldelor.pension.notice.distribution.Util;

import com.teldelor.pension.notice.distribution.vo.EmailDetailsVo;
import com.teldelor.pension.notice.distribution.vo.EmailProcessingDetails;
import com.teldelor.pension.notice.report.processor.NoticeReportHandler;
import com.teldelor.pension.notice.report.vo.NoticeEmailDetails;
import com.teldelor.pension.service.distribution.valueobject.MerrillResponseVO;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.activation.DataSource;
import javax.activation.FileDataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is to define all the utility methods used in Notice distribution 
 * 
 */
public class NoticeDistributionUtil {

	private static Logger logger = Logger.getLogger(NoticeDistributionUtil.class);

	/**
	 * To provide formatted Message.
	 * 
	 * @param msg
	 * @param params
	 * @return String
	 */
	private static synchronized String getFormattedMessage(String msg, Object[] params) {
		// MessageFormat replaces {0}, {1}, … in the stored pattern with params in order; an
		// unpaired single quote in the pattern starts quoted text, so an apostrophe shows only
		// when written twice.
		return MessageFormat.format(msg, params);
	}
	
	/**Utility method to send an HTML email.
	 * @param recipientDetails
	 * @param subject
	 * @param content of email
	 * @param MAIL_SERVER
	 * @throws EmailMessageException
	 * @throws EmailSenderException
	 */
	private static void emailSender(String[] recipientDetails,String subject,String content,String MAIL_SERVER) throws EmailMessageException, EmailSenderException {
		// The content type is text/html so that the anchor and br tags built by triggerEmail
		// render in the mail client; the sender address is fixed and the third argument is null.
		EmailMessage emailMessage = new EmailMessage(
				"notice-generation@sender.example", recipientDetails, null, subject, content,
				"text/html");
		EmailSender emailSender = new EmailSender("smtp",MAIL_SERVER,null,null);
		emailSender.send(emailMessage);
		logger.info(
				"NoticeDistributionUtil.triggerEmail() :: Exit ");
	}
	
	/**
	 * Eliminate duplicates in recipient email and subject fields
	 * @param emailDetails comma separated recipients, then subjects
	 * @return EmailProcessingDetails
	 */
	private static EmailProcessingDetails eliminateDuplicates(List<StringBuilder> emailDetails){
		logger.info("Entered - NoticeDistributionUtil.processEmailDetails()");
		EmailProcessingDetails emailProcessingDetails = new EmailProcessingDetails();
		
		// The position of each builder decides its role: the first fills the recipient set and any
		// later one fills the subject set, so callers must add recipients before subjects. With
		// only one builder, the subject set is never set.
		for (StringBuilder details : emailDetails) {
			// A HashSet drops repeated tokens but also loses their order; 10000 is only the
			// initial capacity.
			Set<String> detailSet = new HashSet<String>(10000);
			// StringTokenizer skips empty tokens, so the trailing and doubled commas left by the
			// header builders vanish. For example, "a@x,b@x,,a@x," yields the set {a@x, b@x}.
			StringTokenizer st = new StringTokenizer(details.toString(),NoticeDistributionConstants.COMMA);
			while(st.hasMoreTokens()){
				detailSet.add(st.nextToken());
			}
			// The recipient set is still null only on the first pass, so the first builder becomes
			// the recipients.
			if(emailProcessingDetails.getRecipientDetails() == null){
				emailProcessingDetails.setRecipientDetails(detailSet);
			}
			else{
				emailProcessingDetails.setSubjectDetails(detailSet);
			}
		}
		
     logger.info("Exit - NoticeDistributionUtil.processEmailDetails()");
		return emailProcessingDetails;
	}
	
	
	/**
	 * To build email recipient and subject fields
	 * client-ecomm email 
	 * client - client provided email
	 * business - System/Business
	 * @param emailDetails
	 * @param emailRecipients
	 * @param emailSubjectBuilder
	 */
	private static void buildEmailHeaders(EmailDetailsVo emailDetails,StringBuilder emailRecipients,
			StringBuilder emailSubjectBuilder){
		String recipientEmailEcomm = emailDetails.getRecipentEmailEcomm();
		String recipientEmailCs = emailDetails.getRecipentEmailCS();
		String recipientEmailBusiness= emailDetails.getRecipentEmailBusiness();
		// The subject is read only when a subject builder is passed; the per-row triggerEmail
		// passes null and sets its subject elsewhere.
		String emailSubject = "";
		if(emailSubjectBuilder != null){
				emailSubject = emailDetails.getEmailSubject();
		}
		// Separates this row's entries from an earlier row's. Each address already ends with a
		// comma, so the extra comma only makes an empty token that eliminateDuplicates drops.
		// Subjects get their separator only when some recipient was already written.
		if (emailRecipients.length() != 0) {
			emailRecipients.append(NoticeDistributionConstants.COMMA);
			if(emailSubjectBuilder != null){
			emailSubjectBuilder.append(NoticeDistributionConstants.COMMA);
			}
		}
		// A field may itself hold several comma-separated addresses; the tokenizer in
		// eliminateDuplicates splits them later. Blank fields are skipped.
		if (StringUtils.isNotBlank(recipientEmailEcomm)) {
				emailRecipients = emailRecipients.append(recipientEmailEcomm);
				emailRecipients.append(NoticeDistributionConstants.COMMA);
		}
		if (StringUtils.isNotBlank(recipientEmailCs)) {
				emailRecipients = emailRecipients.append(recipientEmailCs);
				emailRecipients.append(NoticeDistributionConstants.COMMA);
		}
		if (StringUtils.isNotBlank(recipientEmailBusiness)) {
				emailRecipients = emailRecipients.append(recipientEmailBusiness);
				emailRecipients.append(NoticeDistributionConstants.COMMA);
		}
			if (StringUtils.isNotBlank(emailSubject) && emailSubjectBuilder != null){
					emailSubjectBuilder = emailSubjectBuilder.append(emailSubject);
			}
	}
	
	/**
	 * Constructs the email header for reconciliation email.
	 * @param emailDetails
	 * @param emailRecipients
	 * @param emailSubjectBuilder
	 * @param emailContentParam
	 */
	private static void buildEmailHeadersForReconciliation(EmailDetailsVo emailDetails,StringBuilder emailRecipients,
			StringBuilder emailSubjectBuilder,Map<String,String> emailContentParam){
		String recipientEmailEcomm = emailDetails.getRecipentEmailEcomm();
		String recipientEmailBusiness = emailDetails.getRecipentEmailBusiness();
		String recipientEmailCs = emailDetails.getRecipentEmailCS();
		String emailSubject = "";
		if(emailSubjectBuilder != null){
				emailSubject = emailDetails.getEmailSubject();
		}
		if (emailRecipients.length() != 0) {
			emailRecipients.append(NoticeDistributionConstants.COMMA);
			if(emailSubjectBuilder != null){
			emailSubjectBuilder.append(NoticeDistributionConstants.COMMA);
			}	
		}
		// Reads the map key "ownerStatus"; the caller reaches this method only with a non-empty
		// map.
		String ownerStatus = emailContentParam.get("ownerStatus");
		// Because && binds tighter than ||, this reads (BO and ecomm address present) or (SY and
		// ecomm address present), compared ignoring case. Then all three address groups are added.
		// For example, "sy" with ecomm "e@x", a blank business field and cs "c@x" gives
		// "e@x,c@x,".
		if((NoticeDistributionConstants.BOTH_SYSTEMS_BUSSINESS.equalsIgnoreCase(ownerStatus)) 
				&& (StringUtils.isNotBlank(recipientEmailEcomm)) ||
				(NoticeDistributionConstants.SYSTEMS.equalsIgnoreCase(ownerStatus)) && 
				(StringUtils.isNotBlank(recipientEmailEcomm))){
			if(StringUtils.isNotBlank(recipientEmailEcomm)){
			emailRecipients = emailRecipients.append(recipientEmailEcomm);
			emailRecipients.append(NoticeDistributionConstants.COMMA);
			}
			if(StringUtils.isNotBlank(recipientEmailBusiness)){
			emailRecipients = emailRecipients.append(recipientEmailBusiness);
			emailRecipients.append(NoticeDistributionConstants.COMMA);
			}
			if(StringUtils.isNotBlank(recipientEmailCs)){
			emailRecipients = emailRecipients.append(recipientEmailCs);
			emailRecipients.append(NoticeDistributionConstants.COMMA);
			}	
		}
		else if(("BU".equalsIgnoreCase(ownerStatus)) 
				&& (StringUtils.isNotBlank(recipientEmailBusiness)) &&
				(StringUtils.isNotBlank(recipientEmailBusiness))
				){
				emailRecipients = emailRecipients.append(recipientEmailBusiness);
				emailRecipients.append(NoticeDistributionConstants.COMMA);	
		}
			if (StringUtils.isNotBlank(emailSubject) && emailSubjectBuilder != null) {
					emailSubjectBuilder = emailSubjectBuilder.append(emailSubject);
			}
			}	
	/**
	 * Sends the email described by the given details with the report file as attachment.
	 * @param noticeEmailDetails
	 * @param MAIL_SERVER
	 * @throws EmailMessageException
	 * @throws EmailSenderException
	 */
	public static void triggerEmailWithAttachment(final NoticeEmailDetails noticeEmailDetails,String MAIL_SERVER) throws EmailMessageException, EmailSenderException{
		String filename = noticeEmailDetails.getFilename();
		// The report path and the file name are joined directly, so the path must end with a
		// separator; the file name is also used as the attachment name.
		DataSource dataSource = new FileDataSource(NoticeReportHandler.NOTICE_CONVERSION_MONTHLY_REPORT_PATH + filename);
		EmailSender emailSender = new EmailSender("smtp",MAIL_SERVER,null,null);
		// Recipients are split on "," without trimming, so any spaces around addresses stay in
		// them; this email is plain text, unlike the HTML emails below.
		EmailMessage emailMessage = new EmailMessage(
				noticeEmailDetails.getFromEmailId(),
				noticeEmailDetails.getReceipientsEmailIds().split(","), null, noticeEmailDetails.getSubject(),
				noticeEmailDetails.getContent(), "text/plain");
		emailSender.sendWithAttachment(emailMessage, dataSource,filename);
	}


	/**
	 * Sends one combined email for the given error details, linking the Merrill
	 * response files of each error code in the content.
	 * @param emailDetailsVo
	 * @param merrillResponseContent
	 * @param MAIL_SERVER
	 * @throws EmailMessageException
	 * @throws EmailSenderException
	 */
	public static void triggerEmail(List<EmailDetailsVo> emailDetailsVo,Map<String, List<MerrillResponseVO>> merrillResponseContent
			,String MAIL_SERVER) throws EmailMessageException, EmailSenderException{
		logger.info(
				"NoticeDistributionUtil.triggerEmail() :: Enterted ");
		// Both builders gather the headers of every row, so the single email reaches the union of
		// all rows' recipients.
		StringBuilder emailRecipients = new StringBuilder();
		StringBuilder  emailSubjectBuilder = new StringBuilder();
		
		// Holds the last Merrill file name seen in a 104 row. It starts as a single space so that
		// the first file opens a new link, and it is not reset between rows.
		String perviousFileName = " ";
		List<String> listOfContents = new ArrayList<String>();
		EmailProcessingDetails emailProcessingDetails = null;
		for (EmailDetailsVo details : emailDetailsVo){
			buildEmailHeaders(details,emailRecipients,emailSubjectBuilder);
			// Every error code in the list needs an entry in the map; a missing key yields null,
			// and the loop below then throws a NullPointerException.
			List<MerrillResponseVO> merrillResponseList = merrillResponseContent.get(details.getErrorCode());
			StringBuilder fileNameParam = new StringBuilder();
			for(MerrillResponseVO merrillResponse : merrillResponseList){
				// For code 104, consecutive responses with the same file name (ignoring case)
				// share one link followed by a bracketed list of invalid field names. For example,
				// (f1,A),(f1,B),(f2,C) gives link f1, [A, B]<br>link f2, [C], with the final "]"
				// added after the loop.
				if(com.teldelor.pension.notice.distribution.Util.NoticeDistributionConstants.MERRILL_REPONSE_STATUS_UPDATE_FAILURE_B.equals(details.getErrorCode())){
					if(perviousFileName.equalsIgnoreCase(merrillResponse.getMerrillResponseFileName())){
						fileNameParam.append(NoticeDistributionConstants.COMMA);
						fileNameParam.append(NoticeDistributionConstants.SPACE);
						fileNameParam.append(merrillResponse.getInvaildFieldName());
					}
					else{
					// A new file closes the previous file's bracket and starts a new line; there
					// is nothing to close for the first file.
					if(fileNameParam.length() != 0){
						fileNameParam.append(NoticeDistributionConstants.CLOSE_BRACKET);
						fileNameParam.append(NoticeDistributionConstants.BR_OPEN_TAG);
					}
					fileNameParam.append(NoticeDistributionConstants.HREF_OPEN_TAG);
					fileNameParam.append(merrillResponse.getFolderPath());
					fileNameParam.append(merrillResponse.getMerrillResponseFileName());
					fileNameParam.append(NoticeDistributionConstants.CLOSE_TAG);
					fileNameParam.append(merrillResponse.getMerrillResponseFileName());
					fileNameParam.append(NoticeDistributionConstants.A_CLOSE_TAG);
					fileNameParam.append(NoticeDistributionConstants.COMMA);
					fileNameParam.append(NoticeDistributionConstants.SPACE);
					fileNameParam.append(NoticeDistributionConstants.OPEN_BRACKET);
					fileNameParam.append(merrillResponse.getInvaildFieldName());
					}
					perviousFileName = merrillResponse.getMerrillResponseFileName();
				}
				else{
				// Other codes get comma-separated links only, ended with "." after the loop. Two
				// files give "<a …>f1</a>, <a …>f2</a>."
				if(fileNameParam.length() != 0){
					fileNameParam.append(", ");
				}
				fileNameParam.append("<a href =\"");
				fileNameParam.append(merrillResponse.getFolderPath());
				fileNameParam.append(merrillResponse.getMerrillResponseFileName());
				fileNameParam.append(NoticeDistributionConstants.CLOSE_TAG);
				fileNameParam.append(merrillResponse.getMerrillResponseFileName());
				fileNameParam.append(NoticeDistributionConstants.A_CLOSE_TAG);
				}
			}
			if(com.teldelor.pension.notice.distribution.Util.NoticeDistributionConstants.MERRILL_REPONSE_STATUS_UPDATE_FAILURE_B.equals(details.getErrorCode())){
				fileNameParam.append(NoticeDistributionConstants.CLOSE_BRACKET);
			}
			else{
				fileNameParam.append(".");
			}
			// The built link text fills {0} of the row's stored error message; with no responses
			// it is just "]" or ".".
			Object[] contentParam = new String[] { fileNameParam.toString()};
			listOfContents.add(getFormattedMessage(details.getErrorMessage(), contentParam));
		}
		
		// Recipients first, subjects second, as eliminateDuplicates requires.
		final List<StringBuilder> emailHeaderDetails = new ArrayList<StringBuilder>();
		emailHeaderDetails.add(emailRecipients);
		emailHeaderDetails.add(emailSubjectBuilder);
		emailProcessingDetails = eliminateDuplicates(emailHeaderDetails);
		String subject;
		// Distinct subjects are joined in HashSet iteration order, not row order; with one subject
		// or none the result is that subject or "".
		if(emailProcessingDetails.getSubjectDetails().size() > 1){
			subject = StringUtils.join(emailProcessingDetails.getSubjectDetails(), ",");
		}
		else{
			subject = StringUtils.join(emailProcessingDetails.getSubjectDetails(), "");
		}
		String content;
		// Row messages stay in row order, separated by a blank line in HTML.
		if(listOfContents.size() > 1){
			content = StringUtils.join(listOfContents, "<br><br>");
		}
		else{
			content = StringUtils.join(listOfContents, "");
		}
		emailSender(emailProcessingDetails.getRecipientDetails().toArray(new String[0]),subject ,content,MAIL_SERVER );
		logger.info(
				"NoticeDistributionUtil.triggerEmail() :: Exit ");
	}
	
	/**
	 * Constructs the email subject and content of each email detail and sends it without attachment.
	 * @param emailDetailsList
	 * @param emailContentParam
	 * @param subjectParam
	 * @param MAIL_SERVER
	 * @throws EmailMessageException
	 * @throws EmailSenderException
	 */
	public static void triggerEmail(List<EmailDetailsVo> emailDetailsList , Map<String,String> emailContentParam,String subjectParam,
			String MAIL_SERVER ) throws EmailMessageException, EmailSenderException{
		logger.info(
				"Notice Distribution:: NoticeDistributionUtil.triggerEmail() :: Enterted ");
		
		// Each row gets its own recipient builder and its own email, so recipients never carry
		// over between rows.
		for(EmailDetailsVo emailDetailsVo : emailDetailsList){
			final StringBuilder  emailReciepientsBuilder = new StringBuilder();
			EmailProcessingDetails emailProcessingDetails = null;
			// Rows with code 108 skip the general builder. They get recipients only from the
			// reconciliation builder, which runs only when emailContentParam has entries;
			// otherwise their recipient list is empty.
			if(!NoticeDistributionConstants.RECONCILIATION_FINAL_ERROR_REPORT_CODE.equals(emailDetailsVo.getErrorCode())){
			buildEmailHeaders(emailDetailsVo,emailReciepientsBuilder,null);
			}
			Object[] contentParam = null;
			Object[] subjectParams = null;
			String content="";
			String subject="";
			// With a null or empty map, the stored message is sent unformatted, so its
			// placeholders stay literal.
			if(emailContentParam != null){
			if(emailContentParam.size() > 0){
				if(NoticeDistributionConstants.RECONCILIATION_FINAL_ERROR_REPORT_CODE.equals(emailDetailsVo.getErrorCode())){
					// Code 108 fills two placeholders. {0} is a link to statusMessageFolder plus
					// errorFile, labelled with the file name. {1} is a link to the folder itself,
					// labelled with the folder.
					buildEmailHeadersForReconciliation(emailDetailsVo,emailReciepientsBuilder,null , emailContentParam);
					StringBuffer firstParmBuffer = new StringBuffer();
					firstParmBuffer.append(NoticeDistributionConstants.HREF_OPEN_TAG);
					firstParmBuffer.append(emailContentParam.get("statusMessageFolder"));
					firstParmBuffer.append(emailContentParam.get("errorFile"));
					firstParmBuffer.append(NoticeDistributionConstants.CLOSE_TAG);
					firstParmBuffer.append(emailContentParam.get("errorFile"));
					firstParmBuffer.append(NoticeDistributionConstants.A_CLOSE_TAG);
					StringBuffer secondParmBuffer = new StringBuffer();
					secondParmBuffer.append(NoticeDistributionConstants.HREF_OPEN_TAG);
					secondParmBuffer.append(emailContentParam.get("statusMessageFolder"));
					secondParmBuffer.append(NoticeDistributionConstants.CLOSE_TAG);
					secondParmBuffer.append(emailContentParam.get("statusMessageFolder"));
					secondParmBuffer.append(NoticeDistributionConstants.A_CLOSE_TAG);
					contentParam = new String[] { firstParmBuffer.toString(),secondParmBuffer.toString()  };
				}
				else{
				     // Other codes take {0} from the map entry keyed by their own error code; with
				     // no such entry, MessageFormat writes "null".
				     contentParam = new String[] { emailContentParam.get(emailDetailsVo.getErrorCode())};	
				}
				 content = getFormattedMessage(emailDetailsVo.getErrorMessage(), contentParam);
			}
			else{
				content = emailDetailsVo.getErrorMessage();
			}
			}
			else{
				content = emailDetailsVo.getErrorMessage();
			}
			
			// subjectParam fills {0} of the stored subject pattern; without it, the pattern is
			// used as stored.
			if (subjectParam != null) {
				subjectParams = new String[] {subjectParam };
				subject = getFormattedMessage(emailDetailsVo.getEmailSubject(),
						subjectParams);
			}
			else{
				subject = emailDetailsVo.getEmailSubject();
			}
			
			// Every hyphen in the final subject becomes the HTML entity &#45;.
			subject = subject.replace("-", "&#45;");
			
				// Only the recipient builder is passed here, so the subject set stays unset and
				// the subject built above is used.
				final List<StringBuilder> emailHeaderDetails = new ArrayList<StringBuilder>();
				emailHeaderDetails.add(emailReciepientsBuilder);
				 emailProcessingDetails = eliminateDuplicates(emailHeaderDetails);
				
				emailSender(emailProcessingDetails.getRecipientDetails().toArray(new String[0]),subject ,content,MAIL_SERVER );
		}
		
		logger.info(
				"Notice Distribution:: NoticeDistributionUtil.triggerEmail() :: Exit ");
	}
	
}
