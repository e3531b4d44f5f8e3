package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.exception.UnSupportedTransformationException;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.BaseDocumentParser;
import com.teldelor.pension.service.salesPrint.template.parser.InvestmentComparativeChartParser;
import com.teldelor.pension.service.salesPrint.template.parser.PeopleSoftFeedParser;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * Static helpers for generating sales-print documents, saving them to and reading them from the
 * document archive, keeping the PeopleSoft feed files, and building the file names those archive
 * lookups depend on.
 */
public class DocumentHelper {

	private static final Logger logger = Logger.getLogger(DocumentHelper.class); 
	
	/**
	 * This method received the documentTypeCode and other data and generates the document. If the documentTypeCode is
	 * ICC, the Investment Comparative Chart is generated and saved instead
	 * @param documentTypeCode
	 * @param salesPrintRequestData
	 * @param proposalData
	 * @param saveFileToArchive
	 * @param userDetails
	 * @return 
	 * @throws SystemException
	 */
	public static byte[] generateDocument(String documentTypeCode, SalesPrintRequestData salesPrintRequestData, MessageBean proposalData, boolean saveFileToArchive, FeeDisclosureUserDetails userDetails) throws SystemException, UserInputInvalidException, DataParsingException {
		logger.debug("entry -> generateDocument");

		byte[] generatedDocument = null;
        DocumentServiceDelegate documentServiceDelegate=DocumentServiceDelegate.getInstance();
        DocumentCategoryData documentCategoryData = null;
        LinkedHashMap<String, DocumentTypeData> documentTypeDataMap = null;
		try {
			// Loading the properties first means a configuration failure stops the request as a
			// SystemException before any document service call is made.
			SalesPrintServiceProperties.getInstance();
		} catch (ConfigurationException e) {
			throw new SystemException(e," Exception occur while " + " trying to intialize the salesprintservice.properties::");
		}
		
		StopWatch stop = new StopWatch();
		stop.start();
		try {
			// The ICC check ignores case. Every other code is looked up in the category's document
			// type map. The ICC path saves to the archive and returns null.
			if (!StringUtils.equalsIgnoreCase(documentTypeCode, "ICC")){
	    		StopWatch documentWatch = new StopWatch();
	    		documentWatch.start();
	    		if(documentCategoryData==null || documentTypeDataMap==null) {
	                documentCategoryData = DocumentServiceDelegate.getInstance().getDocumentCategory(salesPrintRequestData.getDocumentCategoryCode());      
	                documentTypeDataMap = 	documentCategoryData.getDocumentTypeDataMap();	
	    		}
	            // A code missing from the category map gives null here, so every code passed in
	            // must be a key of that category.
	            DocumentTypeData documentTypeData = documentTypeDataMap.get(documentTypeCode);   
	            // A new parser instance is created on each call, so the data set on it next is
	            // never shared between requests.
	            BaseDocumentParser documentParser = getTemplateParser(documentTypeData.getParserName());
	            
	    		documentParser.setData(proposalData);
	    		//Creating the document XML
	    		LinkedHashMap<String, Object> xmldata = documentParser.createDocumentXML(salesPrintRequestData);	    		
	    		documentWatch.stop();
	
	    		// merging the different template according to LOB
	    		LineOfBusiness lineOfBusiness = LineOfBusinessSelector.getLineOfBusiness(salesPrintRequestData.getLineOfBusiness());
	    		ArrayList<String> templateNameList = lineOfBusiness.getTemplateNameList(documentTypeData, xmldata);
	    		
	    		//generating the document and saving it to document archive if required
	    		if(saveFileToArchive) {
	    			String fileName = generateFileName(salesPrintRequestData, documentTypeCode, true);
	    			
	    			documentWatch.reset();
	    			documentWatch.start();
	    			documentServiceDelegate.generateAndSaveDocument(salesPrintRequestData.getProposalNo().longValue(), "proposal", fileName, xmldata, 
	    			        templateNameList, salesPrintRequestData.getDocumentFormat(), lineOfBusiness.getDocumentPassword());
	    			documentWatch.stop();
	    		}else {
	    		    generatedDocument = documentServiceDelegate.generateDocument(xmldata, templateNameList, salesPrintRequestData.getDocumentFormat(), lineOfBusiness.getDocumentPassword());
	    		}  
			} else {
                generateICC(salesPrintRequestData, proposalData, userDetails);
			}
		}  catch (ApplicationException e) {
			if((Object) e instanceof UnSupportedTransformationException ) {
				throw new SystemException(e,"The requested output format " + salesPrintRequestData.getDocumentFormat()	+ " is not possible.");
			}
			throw new SystemException(e,"Unable to generate the document " + documentTypeCode);
		}
		stop.stop();
        
		logger.debug("exit <- generateDocument");
		return generatedDocument;
	}       	
	
    /**
     * Generates an Investment Comparative Chart (ICC) and saves it to the document archive.
     * @param salesPrintRequestData
     * @param proposalData
     * @param userDetails
     * @throws SystemException
     */
	private static void generateICC(SalesPrintRequestData salesPrintRequestData, MessageBean proposalData, FeeDisclosureUserDetails userDetails) throws SystemException {
        StopWatch stop = new StopWatch();
        stop.start();
        
        // The format must be set before the file name is built, because the format picks the
        // extension. The format is reset to 2 afterwards whatever it was before this call.
        salesPrintRequestData.setDocumentFormat(SalesPrintConstants.OUTPUT_FORMAT_PDF);

        String fileName = generateFileName(salesPrintRequestData, "ICC", true);
        // The parser receives the same name that the chart is saved under.
        userDetails.setDocumentName(fileName);

        byte[] generatedICC =  InvestmentComparativeChartParser.generateICC(proposalData, userDetails);
        
        stop.stop();
        
        DocumentServiceDelegate.getInstance().saveDocument(salesPrintRequestData.getProposalNo().longValue(), "proposal", fileName, generatedICC);
        
        // Restore the default document format
        salesPrintRequestData.setDocumentFormat(SalesPrintConstants.OUTPUT_FORMAT_WORD);
	}
	
	/**
	 * Check if we can generate the ICC or not
	 * @param documentTypeCode
	 * @param dbIndicator
	 * @param proposalData
	 * @return boolean canGenerateICC
	 */
	public static boolean canGenerateICC(String documentTypeCode, String dbIndicator, MessageBean proposalData) {

        boolean canGenerateICC = false;
        
        // Only generate for RKA
        if (StringUtils.equals("RKA", documentTypeCode)) {
	        // Skip ICC when the DB Indicator is 'Y' or for RA 457 products.
	        if(!StringUtils.equals("Y", dbIndicator)
                && !DocumentParserRules.isRA457Product(proposalData)) {
	            canGenerateICC = true;
	        }
    	}

        return canGenerateICC;
    }
	
    /**
     * Check if we can generate the ICC or not
     * @param salesPrintRequestData
     * @param proposalData
     * @return boolean canGenerateICC
     */
    public static boolean canGenerateICC(SalesPrintRequestData salesPrintRequestData, MessageBean proposalData) {

        boolean canGenerateICC = false;        
        // Returns true as soon as one selected code qualifies. An empty selection gives false.
        for (String documentTypeCode : salesPrintRequestData.getDocumentSelectionList()) {
            if (canGenerateICC(documentTypeCode, salesPrintRequestData.getDbIndicator(), proposalData)){

                canGenerateICC = true;
                break;
            }
        }
        return canGenerateICC;
    }
	
   /**
    * On successful generation of PS feed file:
    * 1.	Look in backup location for PS feed backup file
    * 2.	if file exists, append the new PS feed contents to the end
    * 3.	If not exists, use the new PS feed contents alone
    * 4.	Save the result as the current PS feed file and replace the backup version with it.
    * 
    * @param salesPrintRequestData
    * @param proposalData
    * @throws SystemException
    */
    public static void handlePSImport(SalesPrintRequestData salesPrintRequestData, MessageBean proposalData) throws SystemException {
       
        StopWatch stop = new StopWatch();
        stop.start();      
        
        DocumentServiceDelegate documentServiceDelegate=DocumentServiceDelegate.getInstance();        
  		//generating the PSfeed
    	byte[] psFeedData = PeopleSoftFeedParser.generatePSFeed(proposalData);
    	
    	String psFilename = generatePSFeedFileName(false);
    	// The backup name carries the current date in FILENAME_DATE_FORMAT. Each new formatted
    	// value therefore starts a fresh accumulation, and only feeds within the same value are
    	// appended together.
    	String psBackupFilename = generatePSFeedFileName(true);
    	
		long userProfileId = salesPrintRequestData.getUserProfileId().longValue();
		byte[] psFeedBackupData = null;
		//Getting the already existing psfeed backup file, if any
		try {
			psFeedBackupData = documentServiceDelegate.retrieveDocument(userProfileId, "proposal\\psImport", psBackupFilename);
		} catch (SystemException e) {
			// Only the "file not found" and "path not found" messages of the cause mean there is
			// no backup yet. Any other retrieval failure is rethrown.
			if ( !(StringUtils.contains(e.getCause().getMessage(), "The system cannot find the file specified.") ||
        		StringUtils.contains(e.getCause().getMessage(), "The system cannot find the path specified."))) {
        		throw e;
        	}
		}
		
		//appending the newly generated psfeed file content to already existing psfeed file
		byte[] mergedPsFeedFile = null;
		if(psFeedBackupData != null) {
			// The backup content comes first, then the new feed, joined by the platform line
			// separator.
			mergedPsFeedFile = mergePsFeedFile(psFeedData,psFeedBackupData);
			
		} else {
			mergedPsFeedFile = psFeedData;
		}
		
    	//Saving the generated PSfeed
	    documentServiceDelegate.saveDocument(userProfileId, "proposal\\psImport", psFilename, mergedPsFeedFile);
    	//Saving backup of the psfeed file generated
	    documentServiceDelegate.saveDocument(userProfileId, "proposal\\psImport", psBackupFilename, mergedPsFeedFile);
        stop.stop();	    
	}
	
	private static byte[] mergePsFeedFile(byte[] psFeedData,
			byte[] psFeedDataBakup) {
		// Decoding and re-encoding both use the platform default charset.
		String psFeedString = new String(psFeedData);
		String psFeedBakupString = new String(psFeedDataBakup);
		StringBuffer mergedVersion = new StringBuffer(psFeedBakupString);
		mergedVersion.append(System.getProperty("line.separator"));
		mergedVersion.append(psFeedString);
		return mergedVersion.toString().getBytes();
	}

	/**
	 * This method generates the file name of the document
	 * [Request ID]_[ClientName(one space)Proposal No( v:version)(one space)Date](one space)[DocumentTypeCode][format extension]
	 * @param salesPrintRequestData
	 * @param documentTypeCode
	 * @param isRequestIdPrefixed
	 * @return
	 * @throws SystemException
	 */
	public static String generateFileName(SalesPrintRequestData salesPrintRequestData, String documentTypeCode, boolean isRequestIdPrefixed) throws SystemException {
			
		// retrieveFileFromArchive rebuilds names with this method. Changing the format, or any
		// input such as the dates, request id or document format, makes previously saved files
		// unreachable.
		final String DATE_FORMAT = "MMM-dd-yy";
		
		// If DB Indicator is set the date is today plus 120 days, otherwise the proposal expiry date
		String dateString="";
		Date date = null;
		try {
			// With DB indicator "Y", the date is todaysDate plus 120 days. Otherwise it is the
			// proposal expiry date. A null parse result leaves the date part empty.
			if(StringUtils.equalsIgnoreCase("Y", salesPrintRequestData.getDbIndicator())) {
				date = TemplateParserConstants.DATE_FORMAT.parse(salesPrintRequestData.getTodaysDate());
				date = DateUtils.addDays(date, 120);
			} else {
				date = TemplateParserConstants.PROPOSAL_FORMAT.parse(salesPrintRequestData.getProposalExpiryDate());
			}
		} catch (ParseException e) {
			throw new SystemException("Not able parse the date to generate the fileName");
		}
		if(date != null) {
			dateString = DateFormatUtils.format(date, DATE_FORMAT);
		}
	
		StringBuilder filename = new StringBuilder();
		
		if(isRequestIdPrefixed) {
			filename.append(salesPrintRequestData.getRequestId());
			filename.append("_");
		}

		String proposalVersion = StringUtils.trimToEmpty(salesPrintRequestData.getProposalVersion());
		if (StringUtils.isNotBlank(proposalVersion))
		{
			// The version must be numeric, or the BigDecimal constructor throws
			// NumberFormatException.
			proposalVersion = " v" + TemplateParserConstants.FORMAT_VERSION_DECIMAL_PLACE.format(new BigDecimal(proposalVersion));
		}
		
		StringBuilder builder = new StringBuilder();
		builder.append(StringUtils.trimToEmpty(salesPrintRequestData.getClientName()));
		builder.append(" ");
		builder.append(salesPrintRequestData.getProposalNo());
		builder.append(proposalVersion);
		builder.append(" ");
		builder.append(dateString);
		// capitalizeFully lowercases and then capitalizes each space-separated word. For example,
		// "acme corp 123 v…" becomes "Acme Corp 123 V…". The request id and the document type code
		// are added outside this call and keep their case.
		filename.append(WordUtils.capitalizeFully(builder.toString()));
		filename.append(" ");
		filename.append(documentTypeCode);
		filename.append(SalesPrintConstants.outputFormatsMap.get(salesPrintRequestData.getDocumentFormat()));
		return filename.toString();
	}
	
	
	/**
	 * This method generates the file name of the document(Preview)
	 * Preview_[ClientName]_[Proposal No](_v:version)_[Today plus 120 days](one space)[DocumentTypeCode][format extension]
	 * @param salesPrintRequestData
	 * @param documentTypeCode
	 * @return
	 * @throws SystemException
	 */
	public static String generatePreviewFileName(SalesPrintRequestData salesPrintRequestData, String documentTypeCode) throws SystemException {
			
		final String DATE_FORMAT = "MMM-dd-yy";
		
		String dateString="";
		Date date = null;
		try {
				// The preview date is always todaysDate plus 120 days, whatever the DB indicator.
				// Parts are joined with "_" rather than spaces.
				date = TemplateParserConstants.DATE_FORMAT.parse(salesPrintRequestData.getTodaysDate());
				date = DateUtils.addDays(date, 120);
		} catch (ParseException e) {
			throw new SystemException("Not able parse the date to generate the fileName");
		}
		if(date != null) {
			dateString = DateFormatUtils.format(date, DATE_FORMAT);
		}
	
		
		String proposalVersion = StringUtils.trimToEmpty(salesPrintRequestData.getProposalVersion());
		if (StringUtils.isNotBlank(proposalVersion))
		{
			// Unlike generateFileName, the version marker stays a lowercase "_v" because
			// capitalizeFully is applied only to the client name and the date.
			proposalVersion = "_v" + TemplateParserConstants.FORMAT_VERSION_DECIMAL_PLACE.format(new BigDecimal(proposalVersion));
		}
		
		StringBuilder filename = new StringBuilder();
		StringBuilder builder = new StringBuilder();
		builder.append("Preview");
		builder.append("_");
		builder.append(WordUtils.capitalizeFully(StringUtils.trimToEmpty(salesPrintRequestData.getClientName())));
		builder.append("_");
		builder.append(salesPrintRequestData.getProposalNo());
		builder.append(proposalVersion);
		builder.append("_");
		builder.append(WordUtils.capitalizeFully(dateString));
		filename.append(builder.toString());
		filename.append(" ");
		filename.append(documentTypeCode);
		filename.append(SalesPrintConstants.outputFormatsMap.get(salesPrintRequestData.getDocumentFormat()));
		
		
		return filename.toString();
	}
	

	
	/**
	 * This method generates the PSfeed filename: PSFeed.txt, or PSFeed followed by the
	 * current date for the backup file
	 * @param isBackupFileName 
	 * @return
	 * @throws SystemException
	 */
	public static String generatePSFeedFileName(boolean isBackupFileName) throws SystemException {
		 
		StringBuilder builder = new StringBuilder();
		builder.append("PSFeed"); 
		// The current file is always named "PSFeed.txt". retrievePSImportBackUpFiles relies on
		// that exact name to leave it out of the backup list.
		if(isBackupFileName) {
			builder.append(TemplateParserConstants.FILENAME_DATE_FORMAT.format(new Date()));
		}
		builder.append(".txt");
		return builder.toString();
	}
	
	/**
     * Instantiate the parser class by its name
     * @param  className
     * @return the parser instance
	 * @throws SystemException 
     */
	private static BaseDocumentParser getTemplateParser(String className) throws SystemException {
		logger.debug("entry -> getTemplateParser");
		
		if (StringUtils.isBlank(className)) {
			throw new SystemException("Null value received in the input Parameter --> className");
		}
		BaseDocumentParser baseDocumentParser = null;		
		try {
			// The class needs an accessible no-argument constructor. A missing class, a failed
			// construction, or a class that is not a BaseDocumentParser is reported as the same
			// SystemException.
			baseDocumentParser = (BaseDocumentParser)Class.forName(className).newInstance();
		} catch (Exception e) {		
			throw new SystemException(e,"Parser class does not exist");
		}
		logger.debug("exit <- getTemplateParser");
		return baseDocumentParser;
	}
	
	
	/**
	 * This method retrieves the file from the document archive and returns it
	 * @param salesPrintRequestData
	 * @return
	 * @throws SystemException
	 */
	public static byte[] retrieveFileFromArchive(SalesPrintRequestData salesPrintRequestData) throws SystemException {
		logger.debug("entry ->  retrieveFileFromArchive");		

		StopWatch stop = new StopWatch();
		stop.start();

		byte[] documentDataInByteArray = null;
		
		DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();
		
		//	 if only one document is selected, i.e selectedDocumentTypeForView is blank then get the first document selected	
		List<String> selectedDocumentList = salesPrintRequestData.getDocumentSelectionList();
		String SelectedDocumentTypeForView = salesPrintRequestData.getSelectedDocumentTypeForView();
		// Blank view type with exactly one selection: that document is returned. Blank with
		// several selections, or with none, goes to the merge branch.
		if(StringUtils.isBlank(SelectedDocumentTypeForView) && selectedDocumentList.size() == 1) {
			SelectedDocumentTypeForView = selectedDocumentList.get(0);
		}
		
		// retrieve one document from the archive in byte array form
		if(StringUtils.isNotBlank(SelectedDocumentTypeForView)) {
			
			// PS feeds are stored under the user profile id, not the proposal number. A given feed
			// file name, such as a backup chosen from the list, takes precedence over the current
			// file.
			if(StringUtils.equalsIgnoreCase("PSFeed", SelectedDocumentTypeForView)) {
				String filename = StringUtils.isNotBlank(salesPrintRequestData.getPsFeedFilename()) ? 
					salesPrintRequestData.getPsFeedFilename()	:
					generatePSFeedFileName(false);
					
				documentDataInByteArray = documentServiceDelegate.retrieveDocument(salesPrintRequestData.getUserProfileId().longValue(), "proposal\\psImport", filename);
			}else {			
				// The name must match the one built when the document was saved, so the request
				// data must carry the same values as at save time.
				String filename = generateFileName(salesPrintRequestData, SelectedDocumentTypeForView, true);			
				documentDataInByteArray = documentServiceDelegate.retrieveDocument(salesPrintRequestData.getProposalNo().longValue(), "proposal", filename);
			}
			
		// if multiple documents are selected for view then merge those documents and provide the merged documents as byte array
		} else{
			ArrayList<String> filenameList = new ArrayList<String>();
			for(String documentTypeCode : selectedDocumentList) {	
				filenameList.add(generateFileName(salesPrintRequestData, documentTypeCode, true));
			}
			documentDataInByteArray  = documentServiceDelegate.mergeDocuments(salesPrintRequestData.getProposalNo().longValue(), "proposal", filenameList, salesPrintRequestData.getDocumentFormat());
		}
		stop.stop();
		logger.debug("exit <- retrieveFileFromArchive");		
		return documentDataInByteArray;
	}
	
	/**
	 * This method retrieves the PSImport file backup list from the document archive and returns the list.
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */
	public static ArrayList<SalesPrintRequestItem> retrievePSImportBackUpFiles(BigDecimal profileId) throws SystemException {

		logger.debug("entry -> retrievePSImportBackUpFiles");		
		ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
		
		DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();
		//retrieving list of PSfeeds already generated
		ArrayList<String> filenames = documentServiceDelegate.retrieveAllDocumentNames(profileId.longValue(), "proposal\\psImport");
		
		if( filenames != null && !filenames.isEmpty()){
			Date fileCreatedDate = null;
			for(String filename : filenames) {
				//skipping the current PS feed file and names containing "_"
				if(!StringUtils.contains(filename, "_") && !StringUtils.equalsIgnoreCase(filename,"PSFeed.txt")) {
					//creating SalesPrintRequestItem obj for each backup file
					try {
						// strip removes any of the listed characters from both ends, not the
						// literal word. The date part between "PSFeed" and ".txt" must therefore
						// not begin or end with one of those characters.
						fileCreatedDate = TemplateParserConstants.FILENAME_DATE_FORMAT.parse(StringUtils.strip(StringUtils.strip(filename,".txt"),"PSFeed"));
						salesPrintRequestItems.add(createSalesPrintRequestItemForPSImportBackup(profileId, filename, fileCreatedDate));
					} catch (ParseException e) {
						throw new SystemException("Unable to parse date " + e.getMessage() );
					}
					
				}
			}
		}
		
		logger.debug("exit <- retrievePSImportBackUpFiles");	
		return salesPrintRequestItems;
	}
	
	private static SalesPrintRequestItem createSalesPrintRequestItemForPSImportBackup(
			BigDecimal profileId, String filename, Date fileCreatedDate) {
		SalesPrintRequestItem salesPrintRequestItem = new SalesPrintRequestItem();
		salesPrintRequestItem = new SalesPrintRequestItem();
		salesPrintRequestItem.setUserProfileId(profileId);			
		salesPrintRequestItem.setPsFeedFilename(filename);
		salesPrintRequestItem.setFormattedCreatedTime(formatTimestamp(new Timestamp(fileCreatedDate.getTime())));
		salesPrintRequestItem.setDocumentCategoryCode("SPA");
		salesPrintRequestItem.setDocumentTypeCode("PSFeed");
		salesPrintRequestItem.setDocumentTypeDescription("PeopleSoft Feed");	
		return salesPrintRequestItem;
	}
	
	/**
	 * This method formats a timestamp as MM/dd/yyyy hh:mm a
	 * @param timestamp
	 * @return
	 */
	public static String formatTimestamp(Timestamp timestamp) {
		// A new SimpleDateFormat is made on each call because instances are not thread-safe. "hh"
		// is a 12-hour clock, shown with an AM/PM marker.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
		return dateFormat.format(timestamp);
	}
	
	/**
	 * This method takes the list of documentcode selected from check box and give back a string
	 * @param documentTypeList
	 * @return
	 * @throws SystemException
	 */
	public static String createDocumentType(List<String> documentTypeList) throws SystemException {
		// Codes are joined with single spaces, so ["S","RKA"] gives "S RKA". An empty list gives
		// "".
		StringBuffer documentType = null; 
		for(String documentTypeCode : documentTypeList) {			
			if(documentType == null) {
				documentType = new StringBuffer();
			}else {
				documentType.append(" ");
			}
			documentType.append(documentTypeCode);
		}
		return documentType != null ? documentType.toString() : "";
	}
}
