package com.teldelor.pension.service.document;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface DocumentService extends EJBObject {

	/**
	 * This method generates the document with the Template and data that is
	 * specified
	 * 
	 * @param xmlData
	 *            the data to merge into the templates
	 * @param templateNameList
	 * 			  Template name list
	 * @param outputFormat
	 *            The format of the Output Document
	 * @param documentPassword
	 *            Password of the output document
	 * 
	 * @return byte[] -Generated Document as a byte array
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws ApplicationException
	 */

	public byte[] generateDocument(LinkedHashMap<String, Object> xmlData,
			ArrayList<String> templateNameList, int outputFormat,
			String documentPassword) throws RemoteException, SystemException,
			ApplicationException;

	/**
	 * This method generates the document and saves
	 * 
	 * @param documentNumber
	 *            -is number to which the Document is related
	 * @param documentKey
	 *            -is a key used to categorize the File
	 * @param filename
	 *            -is a name of the document with which to save it
	 * @param xmlData
	 *            the data to merge into the templates
	 * @param templateNameList
	 * 			 Template name list
	 * @param outputFormat
	 *            The format of the Output Document
	 * @param documentPassword
	 *            Password of the output document           
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void generateAndSaveDocument(long documentNumber,
			String documentKey, String filename,
			LinkedHashMap<String, Object> xmlData,
			ArrayList<String> templateNameList, int outputFormat,
			String documentPassword) throws RemoteException, SystemException,
			ApplicationException;

	/**
	 * This method will persist the generated document.
	 * 
	 * @param documentNumber
	 *            This is number to which the Document is related
	 * @param documentKey
	 *            This is a key used to categorize the File
	 * @param filename
	 *            This is a name of the document with which to save it
	 * @param generatedDocument
	 *            This is generated document as byte array
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void saveDocument(long documentNumber, String documentKey,
			String filename, byte[] generatedDocument) throws RemoteException,
			SystemException;
	
	
	/**
	 * Deletes a stored file. The second argument is used as the file name and, together with
	 * currentDate, forms the identifier of the file to delete. The boolean is the delegate's
	 * answer, passed back unchanged.
	 */
	public boolean deleteDocument(Date currentDate,String DocumentURL)throws RemoteException,
	SystemException;

	/**
	 * This method will retrieve the document, if it exists
	 * 
	 * @param documentNumber
	 *            This is number to which the Document is related
	 * @param documentKey
	 *            This is a key used to categorize the File
	 * @param filename
	 *            This is a name of the document with which to retrieve it
	 * @return byte[] This is retrieved document as a byte array
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public byte[] retrieveDocument(long documentNumber, String documentKey,
			String filename) throws RemoteException, SystemException;

	/**
	 * This method will retrieve all the documents released with the Document
	 * Number and Document Key passed
	 * 
	 * @param documentNumber
	 *            This is number to which the Document is related
	 * @param documentKey
	 *            This is a key used to categorize the File
	 * @param filenameList
	 *            This is a List of File names to be retreived
	 * @return ArrayList<byte[]> This is the List of retrieved documents
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public ArrayList<byte[]> retrieveDocuments(long documentNumber,
			String documentKey, ArrayList<String> filenameList)
			throws RemoteException, SystemException;

	/**
	 * This method will retrieve all the documents released with the Document
	 * Number and Document Key passed and merges them
	 * 
	 * @param documentNumber
	 *            This is number to which the Document is related
	 * @param documentKey
	 *            This is a key used to categorize the File
	 * @param filenameList
	 *            This is a List of File names to be retrieved
	 * @param outputFormat
	 *            This passes the format of the output document
	 * @return byte [] mergedDocument This passes back a merged document
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public byte[] mergeDocuments(long documentNumber, String documentKey,
			ArrayList<String> filenameList, int outputFormat)
			throws RemoteException, SystemException;

	/**
	 * This method is used to create a document request and store its
	 * parameters.
	 * 
	 * @param documentRequestData
	 *            This is a data object that contains data to create the document
	 *            request
	 * 
	 * @return requestId
	 * 			  This is the requestId of the document request created.
	 * 			  This is also used to identify a request for updating
	 * @throws RemoteException
	 * @throws SystemException
	 */

	public Integer createDocumentRequest(DocumentRequestData documentRequestData)
			throws RemoteException, SystemException;

	/**
	 * This method is used to update the status of the request. If using this
	 * method make sure, the requestId is set.
	 * 
	 * @param documentRequestData
	 *            This is a data object that contains data to update the document
	 *            request status.
	 * @throws RemoteException
	 * @throws SystemException
	 */

	public void updateDocumentRequestStatus(
			DocumentRequestData documentRequestData) throws RemoteException,
			SystemException;

	/**
	 * This is a method to retrieve status of all the report requests placed.
	 * 
	 * @return This is an ArrayList of DocumentRequestData objects that contains
	 *         information regarding the status of the requests (all)
	 * @throws RemoteException
	 * @throws SystemException
	 */

	public ArrayList<DocumentRequestData> getAllDocumentRequests()
			throws RemoteException, SystemException;

	/*
	 * This method is used to get the document request by the requestId passed
	 * @return This retrieves status of the document request by the requestId
	 * passed
	 * 
	 * @param requestId
	 *            The requestId the request processing query
	 * @param fetchDocumentRequestParameters
	 *           The flag which specifies whether to fetch document parameters or not
	 * @throws RemoteException
	 * @throws SystemException
	 */

	public DocumentRequestData getDocumentRequestByRequestId(
			Integer requestId, boolean fetchDocumentRequestParameters)
			throws RemoteException, SystemException;

	/*
	 * This method is to return a collection of document requests filtered by a
	 * ProfileId
	 * 
	 * @param profileId The Profile id to get the document requests
	 * 
	 * @return This returns an ArrayList of DocumentRequestData objects that
	 * contains information regarding the status of the requests (all documents)
	 * filtered by a profileId
	 * @throws RemoteException
	 * @throws SystemException
	 */

	public ArrayList<DocumentRequestData> getDocumentRequestByProfileId(BigDecimal profileId)
			throws RemoteException, SystemException;

	
	
	/**
	 * This method returns ArrayList of Parameter Names for the
	 * document category and type.
	 * @param documentCategoryCode
	 * @param documentTypeCode
	 * @return the parameter names
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public ArrayList<String> getDocumentParameters(
			String documentCategoryCode, String documentTypeCode) throws RemoteException, SystemException;
	
	
	/**
	 * This method retrieves the document type data for the type and category
	 * codes passed in
	 * @param documentTypeCode
	 * 		This is the document type code, used to get document type data
	 * @param documentCategoryCode
	 * 		This is the document category code, used to get document type data
	 * @return
	 * 		document type data
	 * @throws RemoteException
	 * @throws SystemException
	 */
	
	public DocumentTypeData getDocumentTypeData(String documentTypeCode,
			String documentCategoryCode) throws RemoteException, SystemException;
	
	
	
	
	/**
	 * This method retrieves collection of reports with search criteria
	 * @param requestData
	 *            This is a data object that holds information to retrieve
	 *            reports it also contains property objects that contains user
	 *            search criteria
	 * 
	 * @return This returns an ArrayList of DocumentRequestData objects that
	 *         contains information regarding the status of the requests (all
	 *         reports) filtered by a search criteria
	 * @throws RemoteException
	 * @throws SystemException
	 */

	public ArrayList<DocumentRequestData> getDocumentRequestBySearchCriteria(
			DocumentRequestData requestData) throws RemoteException, SystemException;

	/**
	 * This method will retrieve the names of all the documents saved with the
	 * Document Number and Document Key passed
	 * 
	 * @param documentNumber
	 *            This is number to which the Document is related
	 * @param documentKey
	 *            This is a key used to categorize the File
	 * @return ArrayList<String> This is the List of document file names
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public ArrayList<String> retrieveAllDocumentNames(long documentNumber,
			String documentKey) throws SystemException, RemoteException;


	/**
	 * This method searches for the DocumentCategoryData
	 * for a documentCategoryCode passed in
	 * @param reportCategoryCode
	 * @return DocumentCategoryData
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public DocumentCategoryData getDocumentCategory(
			String reportCategoryCode) throws RemoteException, SystemException;
	
	
	/**
	 * This method returns the LinkedHashMap of DocumentCategoryData
	 * keyed by String
	 * @return LinkedHashMap<String, DocumentCategoryData>
	 * @throws RemoteException
	 * @throws SystemException
	 */
	
	public LinkedHashMap<String, DocumentCategoryData> getDocumentCategoryAndTypeMap()
			throws RemoteException, SystemException;
	
	
	/**
	 * This method generates the document based on the request parameters and
	 * returns HashMap
	 * @param request
	 * 
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws InvalideMergeFieldException 
	 */
	public HashMap<Integer, byte[]> generateDocument(RequestCriteria request) throws RemoteException, SystemException, InvalideMergeFieldException;
	
	/**
	 * This method generates the notice document based on the request parameters and
	 * returns HashMap 
	 * @param request
	 * 
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws InvalideMergeFieldException 
	 */
	public HashMap<Integer, byte[]> generateNoticeDocument(RequestCriteria request) throws RemoteException, SystemException, InvalideMergeFieldException;

	/**
	 * This method validates the uploaded template file based on the dictionary data
	 * returns true if the validation is success.
	 * @param dictonaryData
	 * @param templateFile
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws InvalideMergeFieldException
	 */
	public boolean validateUploadedTemplate(List<String> dictonaryData, byte[] templateFile) throws RemoteException, SystemException, InvalideMergeFieldException;
	

	/**
	 * This method returns Map of Bookmark and text
	 * @param request
	 * @param bookmarkMergeFiledList 
	 * @return Map<String, Object>
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws InvalideMergeFieldException
	 */
	public Map<String, Object> getBookMarkedText(RequestCriteria request, List<String> bookmarkMergeFiledList) throws RemoteException, SystemException, InvalideMergeFieldException;
	
}
