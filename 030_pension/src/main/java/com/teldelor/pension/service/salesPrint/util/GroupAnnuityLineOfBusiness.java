/*
 * Group annuity implementation of LineOfBusiness for sales print. It loads proposal data through
 * MessageDAO and copies client name, DB indicator and dates into the request's file-name
 * parameters. It rejects client names with characters not allowed in file names and picks the
 * ordered list of Word templates to merge. Date-window checks decide whether fund launch and DC
 * adhoc notice pages are added. Those checks also leave their combined page count under
 * ADVNOTF_PAGE_CNT in the caller's xmldata. The document password comes from a JNDI lookup.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegateFromService;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.MutableDocumentContent;
import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Title                :GroupAnnuityLineOfBusiness .java
 * Description          : This is a class which implements LineOfBusiness interface. It contains functions regarding Group annuity LOB.
 */

public class GroupAnnuityLineOfBusiness implements LineOfBusiness{
	
	private static Logger logger = Logger
			.getLogger(GroupAnnuityLineOfBusiness.class);
	
	/**
	 * Date format to be used
	 */
	public static final String SHORT_MDY_DATE_FORMAT = "yyyy-MM-dd"; //$NON-NLS-1$
    public static final FastDateFormat SHORT_MDY_FORMATTER = FastDateFormat
            .getInstance(SHORT_MDY_DATE_FORMAT);
    
    	
	/**
	 * Proposal data for group annuity comes straight from MessageDAO.getProposalData for the given
	 * request.
	 */
	public MessageBean getData(SalesPrintRequestData salesPrintRequestData) throws SystemException, UserInputInvalidException
	{
		return MessageDAO.getProposalData(salesPrintRequestData);
	}
	
	/**
	 * Each value is written twice, into the map from getDocumentRequestParameter under short keys
	 * and into the matching request setter, so both stay in step.
	 */
	public void populateFileNameParameters(MessageBean proposalData, SalesPrintRequestData salesPrintRequestData) throws SystemException{
		final String clientName = proposalData.getStringValue("CLTSRTNM");
		final String productID = proposalData.getStringValue("PRODID");
		// DBIND becomes "Y" only for product IDs DB06 or DBNY06, compared case-insensitively; any
		// other ID, including null, gives "N".
		final boolean isDBProduct = StringUtils.equalsIgnoreCase(productID, "DB06") || StringUtils.equalsIgnoreCase(productID, "DBNY06");		
		final String todaysDate = proposalData.getStringValue("TODAYSDT");
		final String proposalExpiryDate = proposalData.getStringValue("PROP-EXPIRY-DATE");
		
		final Map<String, Object> parameterMap = salesPrintRequestData
		.getDocumentRequestParameter();
        parameterMap.put("CLTNM", clientName);
        parameterMap.put("DBIND", isDBProduct ? "Y" : "N");
        parameterMap.put("TDATE", todaysDate);
        parameterMap.put("PEXPD", proposalExpiryDate);
        salesPrintRequestData.setClientName(clientName);
        salesPrintRequestData.setDbIndicator(isDBProduct ? "Y" : "N");
        salesPrintRequestData.setTodaysDate(todaysDate);
        salesPrintRequestData.setProposalExpiryDate(proposalExpiryDate);
	}
	
	public void validateData(String clientName) throws UserInputInvalidException{		
		final ArrayList<String> errors = new ArrayList<String>();	
		// The character class matches any of / \ : ? " < > | anywhere in the name, so "Smith/Jones
		// Plan" fails on the first find while "Smith & Jones" passes. One error message is
		// collected and thrown at once.
		final Pattern namePattern = Pattern.compile("[/\\\\:?\"<>|]");
		final Matcher nameMatch = namePattern.matcher(clientName);
		if(nameMatch.find()){
			errors.add("The generated file name is not valid. Client name should not have any of the following characters /\\:?\"<>|");
			throw new UserInputInvalidException(errors);
		}
	}

	/**
	 * Intentionally empty for this line of business, so the call never throws.
	 */
	public void validateRequestProposalData(MessageBean proposalData, SalesPrintRequestData salesPrintRequestData) throws RequestProposalDataValidationException{
		// No need to implement this method for Group Annuity
	}
	
	/**
	 * Returns template paths in merge order and, through the notification checks, writes
	 * ADVNOTF_PAGE_CNT into xmldata as a side effect.
	 */
	public ArrayList<String> getTemplateNameList(DocumentTypeData documentTypeData, LinkedHashMap<String, Object> xmldata ) throws DataParsingException, SystemException{
		final ArrayList<String> templateNameList = new ArrayList<String>();
		String templateName = null;
		DocumentServiceDelegate.getInstance();
		
		// DB vs DC and the aligned variant are decided only by exact, case-sensitive matches on
		// "DB" and "Y" in xmldata.
		boolean isDBTemplate = "DB"
			.equals(xmldata.get("DOCUMENT_TYPE"));
		boolean isAlignmentTemplate = "Y"
			.equals(xmldata.get("ALIGNMENT_INDICATOR"));
		
		// An aligned template is chosen only when ALIGNMENT_INDICATOR is "Y". A blank aligned name
		// from DocumentTypeData still falls back to the default DB or DC template below.
		if (isAlignmentTemplate && isDBTemplate) {
			templateName = documentTypeData.getDocumentAlignedDBTemplateName();
		} else if (isAlignmentTemplate) {
			templateName = documentTypeData.getDocumentAlignedDCTemplateName();
		} 
		/* If no aligned template name was found, fall back to the 
		 * default template name based on DB.
		 */
		if (templateName == null || StringUtils.isBlank(templateName)) {
			if (isDBTemplate) {
				templateName = documentTypeData.getDocumentDBTemplateName();
			}
			else
			  	templateName =  documentTypeData.getDocumentTemplateName();
		}

		// The main template is added first and stays last for proposals, because the pages below
		// are inserted at the front.
		templateNameList.add("/templates/" + templateName.trim());
		// Running insert position: for a DC proposal inside both windows the final order is cover
		// page (0), advance notification (1), adhoc notice (2), then the main template.
		int index = 0;

		/**
		 * For proposals the cover page goes first, followed by the
		 * optional notification pages.
		 */
		if ("P".equals(documentTypeData.getDocumentTypeCode().trim())) {
			
			if (isDBTemplate) {
				templateNameList.add(index++, "/templates/proposalDBCoverPage.docx");
			} else {
				templateNameList.add(index++, "/templates/proposalCoverPage.docx");	
			}		
				
			// The fund launch check must run before the DC adhoc check, because the adhoc check
			// adds its pages to the ADVNOTF_PAGE_CNT value this one stores.
			if( isCurrentDateNeedsFundLaunchNotification(xmldata) ) {
				templateNameList.add(index++, "/fund/spa/fundlaunch/ADVANCE_NOTIFICATION.docx");
			}
            
			/**
			 * Dc adhoc notification is only for DC Document type and 
			 * print option is proposal.
			 * 
			 */
			if (!isDBTemplate){
				// DB proposals skip this check, so their ADVNOTF_PAGE_CNT holds only the fund
				// launch count.
				if (isCurrentDateNeedsDCAdhocNotification(xmldata)){				
					templateNameList.add(index++, "/templates/proposalDCAdhocNotice.docx");
				}
			}
		}

		/**
		 * Document Type is passed as P for proposal		    
		 * and 'S' single participant. 
		 * 
		 */				
		if (!isDBTemplate && StringUtils.isNotBlank(documentTypeData.getDocumentTypeCode()) && StringUtils.equals("S", documentTypeData.getDocumentTypeCode().trim()) && isCurrentDateNeedsFundLaunchNotification(xmldata)) { 
			// For single participant DC documents the notices are appended after the main template
			// rather than inserted before it.
			templateNameList.add("/fund/spa/fundlaunch/ADVANCE_NOTIFICATION.docx");
		}
		
		/**
		 * Dc adhoc notification is only for DC Document type and 
		 * print option is single participant.
		 * 
		 */		
		if (!isDBTemplate && StringUtils.isNotBlank(documentTypeData.getDocumentTypeCode()) && StringUtils.equals("S", documentTypeData.getDocumentTypeCode().trim())) {
				// Reached after the fund launch check in the previous block, so the page count it
				// reads already reflects that check.
				if (isCurrentDateNeedsDCAdhocNotification(xmldata)){	
					templateNameList.add("/templates/proposalDCAdhocNotice.docx");
				}
		}
		return templateNameList;
	}
	
	/**
	 * Check current date is within start and end date.
	 * If current date falls within start and end date
	 * return true otherwise return false. If true is returned,
	 * Update the Advance Notification page count value in the
	 * xmldata.
	 * 
	 * @return
	 * @throws SystemException
	 */
	private static boolean isCurrentDateNeedsFundLaunchNotification (LinkedHashMap<String, Object> xmldata ) throws SystemException {
		// The notification window's start date, end date and page count are read from three
		// document content items, each fetched for Location.USA.
		boolean notificationRequired = false;
		Date startDate = null;
		Date stopDate = null;		

		MutableDocumentContent endDateContents = (MutableDocumentContent)BrowseServiceDelegateFromService.INSTANCE.findContent(96102, 
			     ContentTypeManager.instance().DOCUMENT_CONTENT,
			     Location.USA, true);
		
		MutableDocumentContent startDateContents = (MutableDocumentContent)BrowseServiceDelegateFromService.INSTANCE.findContent(81315, 
			     ContentTypeManager.instance().DOCUMENT_CONTENT,
			     Location.USA, true);
		
		MutableDocumentContent totalNoOfPagesContents = (MutableDocumentContent)BrowseServiceDelegateFromService.INSTANCE.findContent(96103, 
			     ContentTypeManager.instance().DOCUMENT_CONTENT,
			     Location.USA, true);
		
		// Logs the raw texts of all three content items before any parsing, which helps when a
		// parse failure follows.
		logger.info(" Parameters for Fund launch advance notifiaction document are, End Date :"+ endDateContents.getText() +"Start Date:"+ startDateContents.getText() +"totalNoOfPages:" + totalNoOfPagesContents.getText());
		
	    String totalNoOfPagesValue;
	    
	    try {
	    	// Each date is parsed only if its content text is non-null; the parse uses
	    	// TemplateParserConstants.PROPOSAL_FORMAT.
	    	if( startDateContents.getText() != null ) {
	    		startDate = TemplateParserConstants.PROPOSAL_FORMAT.parse(startDateContents.getText());
	    	}
	    	if( endDateContents.getText() != null ) {
	    		stopDate = TemplateParserConstants.PROPOSAL_FORMAT.parse(endDateContents.getText());
	    	}
		    totalNoOfPagesValue = totalNoOfPagesContents.getText();
		    
            Date todayDate = new Date();  
	    	
            // Both bounds are exclusive and compare full timestamps against the current time.
            // Inside the window the page count text is stored as is; outside it "0" is stored, so
            // the key is set on both paths.
            if( todayDate.after(startDate) && todayDate.before(stopDate)) {
            	notificationRequired = true;
                xmldata.put("ADVNOTF_PAGE_CNT", totalNoOfPagesValue);
            } else{
            	xmldata.put("ADVNOTF_PAGE_CNT", "0");
            }
	    }catch (ParseException e) {
	    	// A malformed date in either content item is rethrown as SystemException.
	    	throw new SystemException(e,"Cannot able to parse either startDate or stopDate");
	    }finally {
	    	logger.info("Finally block executed" );
	    }
		return notificationRequired;
	}	
	
	/**
	 * Check current date is within start and end date.
	 * If current date falls within start and end date
	 * return true otherwise return false. If true is returned,
	 * Update the notification page count value in the
	 * xmldata.
	 * 
	 * @return
	 * @throws SystemException
	 */
	@SuppressWarnings("deprecation")
	private static boolean isCurrentDateNeedsDCAdhocNotification (LinkedHashMap<String, Object> xmldata ) throws DataParsingException, SystemException {
		// The adhoc notice window and page count come from the sales print properties rather than
		// document content.
		SalesPrintServiceProperties salesPrintServiceProperties = null;
		boolean isDCAdhocNoticeRequired = false;
		try{	
			// Reads the count the fund launch check left in xmldata; an absent key counts as 0,
			// and the stored value must be a numeric String.
			String advNotificationCountStr = (String) xmldata.get("ADVNOTF_PAGE_CNT");
			int advNotificationCount = advNotificationCountStr != null ? 
							 								Integer.parseInt(advNotificationCountStr.trim()) : 0;
			salesPrintServiceProperties = SalesPrintServiceProperties.getInstance();
			Date startDate = TemplateParserConstants.PROPOSAL_FORMAT
				.parse(salesPrintServiceProperties.getString("proposal.dc.adhoc.notification.start.date"));
			Date stopDate = TemplateParserConstants.PROPOSAL_FORMAT
					.parse(salesPrintServiceProperties.getString("proposal.dc.adhoc.notification.end.date"));
			
			Date todayDate = new Date();
			// Same exclusive window test as the fund launch check, with dates parsed by
			// PROPOSAL_FORMAT from the properties.
			if(todayDate.after(startDate) && todayDate.before(stopDate)) {			
				isDCAdhocNoticeRequired = true;
				String adhocNoticePageCountStr = SalesPrintServiceProperties.getInstance()
												  .getString("proposal.dc.adhoc.notification.total.pages");
				int adhocNoticePageCount = adhocNoticePageCountStr != null ? Integer.parseInt(adhocNoticePageCountStr.trim()) : 0;
				// Example: a fund launch count of "2" and a configured adhoc count of 3 give 5,
				// stored back as "5". A missing adhoc property adds 0.
				int totalPageCount = advNotificationCount + adhocNoticePageCount ;
				xmldata.put("ADVNOTF_PAGE_CNT", (totalPageCount+""));
			} else {
				// Outside the window the earlier count is written back unchanged, so the fund
				// launch pages are not lost.
				xmldata.put("ADVNOTF_PAGE_CNT", (advNotificationCount+""));
			}
			
		}catch (ParseException e) {
			throw new SystemException(e,
				"Cannot able to parse either startDate or stopDate");
		} catch (ConfigurationException e) {
			// A missing or unreadable properties file is rethrown as SystemException.
			throw new SystemException (e, " Exception occur when trying to read the values from the salesprintservice.properties");
		}
		return isDCAdhocNoticeRequired;
	}
	
	/***
	 * Get the password for Group Annuity
	 * @return password
	 */
	public String getDocumentPassword() throws SystemException{
		// The password is bound in JNDI under oos.GA.document.password; a NamingException becomes
		// a SystemException.
		try{
		InitialContext ctx = new InitialContext();
		return (String) ctx.lookup("oos.GA.document.password");
		}catch(NamingException e)
		{
			throw new SystemException(e," Exception occur while  trying to read the value for oos.GA.document.password from the Name space binding::");
		}
	}
	
	/***
	 * Setting the status to Generation of Document
	 * @param salesPrintRequestData
	 * @param documentRequestData
	 * @throws SystemException
	 * @throws UserInputInvalidException
	 */
	public void setUpdateProposalStatusIndicator(
			SalesPrintRequestData salesPrintRequestData,
			DocumentRequestData documentRequestData) throws SystemException,
			UserInputInvalidException {
		// Group annuity always sets "GN" and never uses the request data.
		documentRequestData.setStatus("GN");
	}
}
