/*
 * Builds documents from templates and merge data, stores and fetches them through the e-reports
 * delegate, records document requests through a static DAO, and serves category and type data from
 * caches. generateAndSaveDocument calls generateDocument and then saveDocument. mergeDocuments
 * reads stored files back through retrieveDocuments and then merges them. Every stored file is
 * addressed by a DocumentServiceDocumentInfo built from the document number string, file name and
 * key, so save, retrieve and name listing all rely on getDocumentNumberString turning the same
 * number into the same string. Template-engine calls, template validation and request bookkeeping
 * are passed straight to their helpers.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.delegate.EReportsServiceDelegate;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.DocumentMetadata;
import com.teldelor.pension.documents.model.DocumentServiceDocumentInfo;
import com.teldelor.pension.documents.model.DocumentServiceDocumentMetadata;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.service.document.dao.DocumentRequestDAO;
import com.teldelor.pension.service.document.generator.DocumentGenerator;
import com.teldelor.pension.service.document.util.DocumentCategoryCache;
import com.teldelor.pension.service.document.util.DocumentTypeDataCache;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.template.generator.DocumentGenerationEngine;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.util.TemplateValidator;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Each business method takes everything it needs as arguments and forwards to static helpers or
 * singletons, so an instance keeps only its session context.
 */
public class DocumentServiceBean implements SessionBean {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(DocumentServiceBean.class);
	/**
	 * Set by the container through setSessionContext and only read back by getSessionContext; no
	 * business method uses it.
	 */
	private SessionContext mySessionCtx = null;

	public void setSessionContext(SessionContext ctx) {
		this.mySessionCtx = ctx;
	}

	/**
	 * The lifecycle callbacks are empty: the bean holds no resources that would need acquiring on
	 * create or activate, or releasing on passivate or remove.
	 */
	public void ejbActivate() {
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public SessionContext getSessionContext() {
		return this.mySessionCtx;
	}

	/**
	 * Renders each template in list order against the same xmlData and password, then returns
	 * either the single result or one document merged from all of them in that order. The list
	 * must hold at least one name: an empty list skips the loop and then fails at get(0). For
	 * example, two template names give two byte arrays, which mergeDocuments joins into one output
	 * of outputFormat.
	 */
	public byte[] generateDocument(LinkedHashMap<String, Object> xmlData,
			ArrayList<String> templateNameList, int outputFormat,
			String documentPassword) throws SystemException,
			ApplicationException {
		ArrayList<byte[]> generatedDocumentList = new ArrayList<byte[]>();
		byte[] finalDocument = null;
		for (String templateName : templateNameList) {
			generatedDocumentList.add(DocumentGenerator.generateDocument(
					outputFormat, xmlData, templateName, documentPassword));
		}
		// Merging is skipped for a single template, so its rendered bytes are returned untouched.
		if (templateNameList.size() > 1) {
			finalDocument = DocumentGenerator.mergeDocuments(outputFormat,
					generatedDocumentList);
		} else {
			finalDocument = generatedDocumentList.get(0);
		}

		return finalDocument;
	}

	/**
	 * Runs generation and storage in sequence; if generation throws, nothing is saved. The
	 * document bytes are not returned to the caller.
	 */
	public void generateAndSaveDocument(long documentNumber,
			String documentKey, String filename,
			LinkedHashMap<String, Object> xmlData,
			ArrayList<String> templateNameList, int outputFormat,
			String documentPassword) throws SystemException,
			ApplicationException {
		byte[] generatedDocument = null;
		generatedDocument = generateDocument(xmlData, templateNameList,
				outputFormat, documentPassword);
		saveDocument(documentNumber, documentKey, filename, generatedDocument);
	}

	public void saveDocument(long documentNumber, String documentKey,
			String filename, byte[] generatedDocument) throws SystemException {
		
		DocumentFileOutput documentFileOutput = new DocumentFileOutput();
		
		// The number, file name and key used here must match those later passed to
		// retrieveDocument or retrieveDocuments, because that same triple identifies the stored
		// file.
		documentFileOutput.setDocument(new DocumentServiceDocumentInfo(
				getDocumentNumberString(documentNumber), filename, documentKey));
		
		// generatedDocument must not be null, since its length is read here; the length is stored
		// alongside the bytes.
		documentFileOutput.setLength(generatedDocument.length);
		documentFileOutput.setReportFragment(generatedDocument);
		EReportsServiceDelegate.getInstance().saveDocument(documentFileOutput);
	}

	/**
	 * Unlike the other file operations, this one identifies the file by the given name and date
	 * rather than by document number and key, and returns the delegate's delete result.
	 */
	public boolean deleteDocument(Date currentdate, String filename)
			throws RemoteException, SystemException {
		ManagedFileIdentifierNew fileId = new ManagedFileIdentifierNew(
				filename, currentdate);
		return EReportsServiceDelegate.getInstance()
				.deleteDocument(fileId);
	}

	/**
	 * Looks up one stored file by the same number, name and key triple that saveDocument uses and
	 * returns its stored bytes.
	 */
	public byte[] retrieveDocument(long documentNumber, String documentKey,
			String filename) throws SystemException {
		byte[] retrievedDocument = null;
		DocumentFileOutput fileOutput = null;
		fileOutput = EReportsServiceDelegate.getInstance().getDocument(
				new DocumentServiceDocumentInfo(
						getDocumentNumberString(documentNumber), filename,
						documentKey));
		retrievedDocument = fileOutput.getReportFragment();
		return retrievedDocument;
	}

	// A document number of 0 means no number and maps to an empty string
	private String getDocumentNumberString(long documentNumber) {
		String documentNumberString = "";
		// Only zero is special: 1234 becomes "1234" and a negative number such as -5 becomes "-5".
		if (documentNumber != 0) {
			documentNumberString = String.valueOf(documentNumber);
		}
		return documentNumberString;
	}

	/**
	 * Builds one lookup entry per file name, all sharing the same number and key, and fetches them
	 * in a single delegate call. Returns null rather than an empty list when the delegate returns
	 * null or an empty list, so callers must check for null. Otherwise the bytes follow the order
	 * of the delegate's result list.
	 */
	public ArrayList<byte[]> retrieveDocuments(long documentNumber,
			String documentKey, ArrayList<String> filenameList)
			throws SystemException {
		ArrayList<byte[]> retrievedDocuments = null;
		List<DocumentFileOutput> fileOutputList = null;
		List<DocumentInfo> documentInfoList = new ArrayList<DocumentInfo>();
		
		for (String filename : filenameList) {
			documentInfoList.add(new DocumentServiceDocumentInfo(
					getDocumentNumberString(documentNumber),
					filename, documentKey));
		}

		fileOutputList = EReportsServiceDelegate.getInstance().getDocuments(
				documentInfoList);

		if (fileOutputList != null && !fileOutputList.isEmpty()) {
			retrievedDocuments = new ArrayList<byte[]>();

			for (DocumentFileOutput documentFileOutput : fileOutputList) {
				retrievedDocuments
						.add(documentFileOutput.getReportFragment());
			}
		}		
		return retrievedDocuments;
	}

	public byte[] mergeDocuments(long documentNumber, String documentKey,
			ArrayList<String> filenameList, int outputFormat)
			throws SystemException {
		byte[] mergedDocument = null;
		// Whatever retrieveDocuments returns, including null when nothing was found, is handed to
		// the merger as is.
		ArrayList<byte[]> retrievedDocuments = retrieveDocuments(
				documentNumber, documentKey, filenameList);
		mergedDocument = DocumentGenerator
				.mergeDocuments(outputFormat, retrievedDocuments);

		return mergedDocument;
	}

	/**
	 * The new id is written back into documentRequestData before insertDocumentRequestParameters
	 * runs, so the parameter insert receives an object that already carries its request id. The
	 * caller's object is changed as a side effect.
	 */
	public Integer createDocumentRequest(
			DocumentRequestData documentRequestData) throws SystemException {
		logger.debug("entry -> createDocumentRequest");
		Integer requestId = null;

		requestId = DocumentRequestDAO.createDocumentRequest(documentRequestData);
		documentRequestData.setRequestId(requestId);
		insertDocumentRequestParameters(documentRequestData);
		logger.debug("exit <- createDocumentRequest");
		return requestId;
	}

	private void insertDocumentRequestParameters(
			DocumentRequestData documentRequestData) throws SystemException {
		logger.debug("entry -> insertDocumentRequestParameters");
		DocumentRequestDAO.insertDocumentRequestParameters(documentRequestData);
		logger.debug("exit <- insertDocumentRequestParameters");
	}

	public void updateDocumentRequestStatus(
			DocumentRequestData documentRequestData) throws SystemException {
		logger.debug("entry -> updateDocumentRequestStatus");
		DocumentRequestDAO.updateDocumentRequestStatus(documentRequestData);
		logger.debug("exit <- updateDocumentRequestStatus");
	}

	public ArrayList<DocumentRequestData> getAllDocumentRequests()
			throws SystemException {
		logger.debug("entry -> getDocumentRequestByProfileId");
		ArrayList<DocumentRequestData> documentRequestDataList = null;

		documentRequestDataList = DocumentRequestDAO.getAllDocumentRequests();
		logger.debug("exit <- getDocumentRequestByProfileId");
		return documentRequestDataList;
	}

	/**
	 * Parameters are loaded only when the flag is true. The private helper returns nothing, so
	 * anything it loads has to be set on the returned data object itself.
	 */
	public DocumentRequestData getDocumentRequestByRequestId(
			Integer documentRequestId, boolean fetchDocumentRequestParameters)
			throws SystemException {
		logger.debug("entry -> getDocumentRequestByRequestId");
		DocumentRequestData documentRequestData = null;

		documentRequestData = DocumentRequestDAO.getDocumentRequestByRequestId(documentRequestId);
		if (fetchDocumentRequestParameters)
			getDocumentRequestParameters(documentRequestData);
		logger.debug("exit <- getDocumentRequestByRequestId");
		return documentRequestData;
	}

	public ArrayList<DocumentRequestData> getDocumentRequestByProfileId(
			BigDecimal profileId) throws SystemException {
		logger.debug("entry -> getDocumentRequestByProfileId");
		ArrayList<DocumentRequestData> documentRequestDataList = null;
		documentRequestDataList = DocumentRequestDAO.getDocumentRequestByProfileId(profileId);
		logger.debug("exit <- getDocumentRequestByProfileId");
		return documentRequestDataList;
	}

	public ArrayList<DocumentRequestData> getDocumentRequestBySearchCriteria(
			DocumentRequestData requestData) throws SystemException {
		logger.debug("entry -> getDocumentRequestBySearchCriteria");
		ArrayList<DocumentRequestData> documentRequestDataList = null;

		documentRequestDataList = DocumentRequestDAO.getDocumentRequestBySearchCriteria(requestData);
		logger.debug("exit <- getDocumentRequestBySearchCriteria");
		return documentRequestDataList;
	}

	public ArrayList<String> getDocumentParameters(
			String documentCategoryCode, String documentTypeCode)
			throws SystemException {
		logger.debug("entry -> getDocumentParameters");
		ArrayList<String> documentParameters = null;
		documentParameters = DocumentRequestDAO.getDocumentParameters(
				documentCategoryCode,documentTypeCode);
		return documentParameters;
	}

	private void getDocumentRequestParameters(
			DocumentRequestData documentRequestData) throws SystemException {
		logger.debug("entry -> getDocumentRequestParameters");
		DocumentRequestDAO
				.getDocumentRequestParameters(documentRequestData);
		logger.debug("exit <- getDocumentRequestParameters");
	}

	/**
	 * Served from the type data cache singleton rather than the DAO; note that the type code comes
	 * before the category code in both this method and the cache call.
	 */
	public DocumentTypeData getDocumentTypeData(String documentTypeCode,
			String documentCategoryCode) throws SystemException {
		DocumentTypeData documentTypeData = null;
		documentTypeData = DocumentTypeDataCache.getInstance()
				.getDocumentTypeData(documentTypeCode, documentCategoryCode);
		return documentTypeData;
	}

	/**
	 * Passes no file name, only the number and key, and collects the file name from each metadata
	 * entry. Unlike retrieveDocuments, it returns an empty list, never null, when the delegate
	 * finds nothing or returns null.
	 */
	public ArrayList<String> retrieveAllDocumentNames(long documentNumber, String documentKey) throws SystemException {
		ArrayList<String> fileNameList = new ArrayList<String>();
		Set<DocumentMetadata> documentMetadataSet = null;
	
		documentMetadataSet = EReportsServiceDelegate.getInstance().getDocumentMetaData(
				new DocumentServiceDocumentInfo(
						getDocumentNumberString(documentNumber), null,
						documentKey));
				
		if(documentMetadataSet != null && !documentMetadataSet.isEmpty()) {
			
			for(DocumentMetadata documentMetadata : documentMetadataSet) {
				// Each entry is cast to DocumentServiceDocumentMetadata to reach the file name; an
				// entry of any other DocumentMetadata type would throw ClassCastException.
				DocumentServiceDocumentMetadata documentServiceDocumentMetadata = (DocumentServiceDocumentMetadata) documentMetadata;
				fileNameList.add(documentServiceDocumentMetadata.getFileName());
			}
			
		}
		
						
		return fileNameList;
		
	}

	/**
	 * Single-category lookups and the full map below both come from the same cache singleton.
	 */
	public DocumentCategoryData getDocumentCategory(
			String reportCategoryCode) throws SystemException {
		DocumentCategoryData documentCategoryData = null;
		documentCategoryData = DocumentCategoryCache.getInstance()
				.getDocumentCategory(reportCategoryCode);
		return documentCategoryData;
	}

	/**
	 * Returns whatever map the cache provides, with the iteration order of a LinkedHashMap.
	 */
	public LinkedHashMap<String, DocumentCategoryData> getDocumentCategoryAndTypeMap()
			throws SystemException {
		return DocumentCategoryCache.getInstance().getDocumentCategoryAndTypeMap();
	}

	/**
	 * Hands the whole request to the template engine and returns its integer-keyed map of
	 * documents.
	 */
	public HashMap<Integer, byte[]> generateDocument(RequestCriteria request) throws RemoteException, SystemException, InvalideMergeFieldException {
		logger.debug("entry -> generateDocument");
		HashMap<Integer, byte[]> generatedDocument = new HashMap<Integer, byte[]>();
		generatedDocument = DocumentGenerationEngine.generateDocument(request);
		logger.debug("exit -> generateDocument");
		return generatedDocument;
	}
	
	/**
	 * Mirrors generateDocument(RequestCriteria) but calls the engine's notice generation; its log
	 * lines still use the generateDocument name.
	 */
	public HashMap<Integer, byte[]> generateNoticeDocument(RequestCriteria request) throws RemoteException, SystemException, InvalideMergeFieldException {
		logger.debug("entry -> generateDocument");
		HashMap<Integer, byte[]> generatedDocument = new HashMap<Integer, byte[]>();
		generatedDocument = DocumentGenerationEngine.generateNoticeDocument(request);
		logger.debug("exit -> generateDocument");
		return generatedDocument;
	}

	/**
	 * A new validator is made on each call, so no validation state carries over between uploads.
	 * Returns the validator's verdict on the template bytes checked against the dictionary names.
	 */
	public boolean validateUploadedTemplate(List<String> dictonaryData,
			byte[] templateFile) throws RemoteException, SystemException, InvalideMergeFieldException {
		logger.debug("entry -> validateUploadedTemplate");
		TemplateValidator templateValidation = new TemplateValidator();
		boolean isValide = templateValidation.validateUploadedTemplate(dictonaryData, templateFile);
		logger.debug("exit -> validateUploadedTemplate");
		return isValide;
	}

	/**
	 * Returns the engine's map for the given request and list of bookmark merge field names.
	 */
	public Map<String, Object> getBookMarkedText(RequestCriteria request,
			List<String> bookmarkMergeFiledList) throws RemoteException, SystemException, InvalideMergeFieldException {

		logger.debug("entry -> getBookMarkedText");
		Map<String, Object> bookmarkedText = new HashMap<String, Object>();
		bookmarkedText = DocumentGenerationEngine.getBookMarkedText(request, bookmarkMergeFiledList);
		logger.debug("exit -> getBookMarkedText");
		return bookmarkedText;
	}
}
