/*
 * Mutual fund implementation of LineOfBusiness for sales print. Proposal data is built from
 * ObjectMappingDAO's request item map, and MutualFundProposalParserRules derives the expiry date,
 * prepared-on date and version. Those values fill the request's file-name parameters. Template
 * choice depends on the service model code and the enterprise indicator in xmldata. Setting the
 * status can also update the stored proposal and delete the generated document when that update
 * fails.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeTemplate;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.mapping.dao.ObjectMappingDAO;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.MutualFundProposalParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.lang.WordUtils;

/**
 * Title                :MutualfundLineOfBusiness.java
 * Description          : This is a class which implements LineOfBusiness interface. It contains functions regarding Mutualfundlineofbusiness.
 */
public class MutualFundLineOfBusiness implements LineOfBusiness{

	private static final long serialVersionUID = 2855711429062928139L;
	/**
	 * Legacy template file names used in place of the current ones for non-enterprise bundled
	 * proposals.
	 */
	private static final String MFPROPPOSAL = "mutualFundProposal_old.docx";
	private static final String LOU = "mutualFundLetterOfUnderstanding_old.docx";
	
	/**
	 * Wraps the map from ObjectMappingDAO.getRequestItemMap in a MessageBean so it can be read by
	 * key like group annuity data.
	 */
	public MessageBean getData(SalesPrintRequestData salesPrintRequestData) throws SystemException, UserInputInvalidException
	{
		Map<String, Object> messageMap = new HashMap<String, Object>();
		messageMap = ObjectMappingDAO.getRequestItemMap(salesPrintRequestData);
		return new MessageBean(messageMap);
	}
	
	/**
	 * Any DataParsingException from the parser rules is rethrown as SystemException "Data
	 * missing", so a missing date or version stops the whole step.
	 */
	public void populateFileNameParameters(MessageBean proposalData, SalesPrintRequestData salesPrintRequestData) throws SystemException{
		try{
			final MutualFundProposalParserRules mutualFundParserRules = new MutualFundProposalParserRules();
			String clientName = proposalData.getStringValue("COMP_NAME");
			final String expiryDate = TemplateParserConstants.PROPOSAL_FORMAT.format(mutualFundParserRules.getExpiryDate(proposalData));
			final String todayDate = TemplateParserConstants.DATE_FORMAT.format(new Date());
			final String proposalPrintDate = TemplateParserConstants.PROPOSAL_FORMAT.format(mutualFundParserRules.getPreparedOnDate(proposalData));
			final String versionNumber = mutualFundParserRules.getVersionNumber(proposalData);
			/**
			 * We need to convert the Hash (#) sign in the Client Name in the Document Name so that it's not interpreted as a fragment.
			 */
			clientName = clientName.replaceAll(SalesPrintConstants.HASH, SalesPrintConstants.HASH_REPLACEMENT);
			// The stored client name is fully capitalized, for example "ACME CORP" becomes "Acme
			// Corp", while CLTNM below keeps the original casing with only the hash replaced.
			salesPrintRequestData.setClientName(WordUtils.capitalizeFully(clientName));
			salesPrintRequestData.setProposalExpiryDate(expiryDate);
			salesPrintRequestData.getDocumentRequestParameter().put("CLTNM", clientName);
			// The DB indicator is always "Y" for mutual funds, both in the parameter map and on
			// the request.
			salesPrintRequestData.getDocumentRequestParameter().put("DBIND", "Y");
			salesPrintRequestData.getDocumentRequestParameter().put("PEXPD", expiryDate);
			salesPrintRequestData.getDocumentRequestParameter().put("TDATE", todayDate);
			salesPrintRequestData.getDocumentRequestParameter().put("VERSN", versionNumber);
            salesPrintRequestData.setTodaysDate(todayDate);
            salesPrintRequestData.setDbIndicator("Y");
            salesPrintRequestData.setProposalVersion(versionNumber);
            salesPrintRequestData.setProposalPrintDate(proposalPrintDate);
		}catch(DataParsingException dpe)
		{
			throw new SystemException(dpe,"Data missing");
		}
		
	}

	public void validateData(String clientName) throws UserInputInvalidException{		
		final ArrayList<String> errors = new ArrayList<String>();	
		final Pattern namePattern = Pattern.compile("[/\\\\:?\"<>|]");
		final Matcher nameMatch = namePattern.matcher(clientName);
		if(nameMatch.find()){
			errors.add("The generated file name is not valid. Client name should not have any of the following characters /\\:?\"<>|");
			throw new UserInputInvalidException(errors);
		}
	}

	public void validateRequestProposalData(MessageBean proposalData, SalesPrintRequestData salesPrintRequestData) throws RequestProposalDataValidationException{
		// No data to validate for Mutual Fund Line of Business.
	}

	/**
	 * Always returns exactly one template path.
	 */
	public ArrayList<String> getTemplateNameList(DocumentTypeData documentTypeData, LinkedHashMap<String, Object> xmldata ) throws DataParsingException, SystemException{
		final ArrayList<String> templateNameList = new ArrayList<String>();
		String templateName = "";
		final Map<String, DocumentTypeTemplate> documentTemplates = documentTypeData.getDocumentTypeTemplate();
		// "MFU" selects the "UN" template; any other value, including a missing key, selects "BU".
		final String templateCode = "MFU".equals((String)xmldata.get("SERVICE_MODEL_CODE"))? "UN": "BU";
		// With no templates configured the name stays empty, and the result is just "/templates/".
		if (!documentTemplates.isEmpty()){
			templateName = documentTemplates.get(templateCode).getDocumentTemplateName();
			/*
			 * For non-enterprise bundled proposals the legacy templates
			 * with the _old suffix are used instead of the current ones.
			 */
			if("N".equalsIgnoreCase((String)xmldata.get("ENTERPRISE_SPA_INDICATOR")) && "BU".equalsIgnoreCase(templateCode)){
				// Only these two current names are swapped for their legacy versions; any other BU
				// template name is kept.
				if("mutualFundProposal.docx".equalsIgnoreCase(templateName)){
					templateName = MutualFundLineOfBusiness.MFPROPPOSAL;
				}
				if("mutualFundLetterOfUnderstanding.docx".equalsIgnoreCase(templateName)){
					templateName = MutualFundLineOfBusiness.LOU;
				}
			}
		}
		templateNameList.add("/templates/" + templateName.trim());
		return templateNameList;
	}
	
	/***
	 * Get the password for Mutual Fund
	 * @return password
	 */
	public String getDocumentPassword() throws SystemException{
		// The password is bound in JNDI under oos.MF.document.password; a NamingException becomes
		// a SystemException.
		try{
		InitialContext ctx = new InitialContext();
		return (String) ctx.lookup("oos.MF.document.password");
		}catch(NamingException e)
		{
			throw new SystemException(e," Exception occur while  trying to read the value for oos.MF.document.password from Name space binding::");
		}
	}
	
	/***
	 * Updating the proposal status as notified
	 */
	public void setUpdateProposalStatusIndicator(
			SalesPrintRequestData salesPrintRequestData,
			DocumentRequestData documentRequestData) throws SystemException,
			UserInputInvalidException {
		// The stored proposal is updated only when the selection includes "P" and proposal
		// notification is requested.
		if(salesPrintRequestData.getDocumentSelectionList().contains("P")
				&& salesPrintRequestData.isProposalNotifyInd()) {
			// A false result means the stored proposal status was not updated.
			boolean statusUpdated = ObjectMappingDAO.getUpdateRetirementPlanProposal(salesPrintRequestData);
			if(!statusUpdated){
				DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();
				String docType = DocumentHelper.createDocumentType(salesPrintRequestData.getDocumentSelectionList());
				String fileName = DocumentHelper.generateFileName(salesPrintRequestData,docType,false);
				// Removing the generated document
				documentServiceDelegate.deleteDocument(new Date(), fileName);
				// The generated file is deleted before throwing, so a failed update leaves no
				// document whose status was not recorded.
				throw new SystemException("Document status updated get failed");
			}
			// Both branches set "GN"; they differ only in whether the stored proposal is updated
			// first.
			documentRequestData.setStatus("GN"); // Proposal status updated as 'GN'
		}
		else {
			documentRequestData.setStatus("GN"); // Proposal status updated as 'GN'
		}
	}
}
