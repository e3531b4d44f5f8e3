/*
 * Forwards document generation, storage, retrieval, merging, document-request bookkeeping and
 * template checks to a remote DocumentService EJB, one remote call per public method. The base
 * AbstractServiceDelegate is tied to the bean through getHomeClassName and create, which name the
 * DocumentServiceHome interface and build the bean from the home the base class supplies. Each
 * public method fetches the bean with getService, makes its call and returns the service's result
 * unchanged. A RemoteException is logged and rethrown as SystemException, while
 * ApplicationException and InvalideMergeFieldException from the service propagate as declared.
 * Callers obtain the shared object through getInstance.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.document.DocumentService;
import com.teldelor.pension.service.document.DocumentServiceHome;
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

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

/**
 * Holds no per-call state of its own beyond the shared instance, so every method depends only on
 * its arguments and on the bean the base class provides.
 */
public class DocumentServiceDelegate extends AbstractServiceDelegate {
    private static final Logger logger = Logger.getLogger(DocumentServiceDelegate.class);

    /**
     *DocumentServiceDelegate singleton instance
     */
    private static DocumentServiceDelegate instance = null;

    /**
     * Constructor DocumentServiceDelegate.
     */
    protected DocumentServiceDelegate() {
        // Only base-class setup runs here; callers outside the package or subclasses reach the
        // object through getInstance.
        super();
    }

    /**
     * The base class receives this fully qualified name, and create later casts the home it hands
     * back to DocumentServiceHome, so the two must name the same interface.
     */
    @Override
    protected String getHomeClassName() {
        return DocumentServiceHome.class.getName();
    }

    @Override
    protected EJBObject create() throws SystemException,
            RemoteException,
            CreateException {
        // Any failure in the home lookup or bean creation leaves as SystemException,
        // RemoteException or CreateException to whatever calls create.
        return ((DocumentServiceHome) getHome()).create();
    }

    /**
     * Gets the single instance of DocumentServiceDelegate.
     *
     * @return Instance of DocumentServiceDelegate.
     */
    public static DocumentServiceDelegate getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new DocumentServiceDelegate();
        }
        return instance;
    }

    /**
     * Sends the ordered data map, template names, output format code and password to the service
     * and returns the bytes it builds; ApplicationException from the service is not caught here
     * and reaches the caller as is.
     */
    public byte[] generateDocument(LinkedHashMap<String, Object> xmlData, ArrayList<String> templateNameList,
            int outputFormat, String documentPassword) throws SystemException, ApplicationException {
        logger.debug("entry -> generateDocument");
        DocumentService service = null;
        byte[] generatedDocument = null;
        try {
            // getService hands back a generic object, so the cast to DocumentService is what
            // exposes the document operations; the same pattern repeats in every method below.
            service = (DocumentService) getService();
            generatedDocument = service.generateDocument(xmlData, templateNameList, outputFormat, documentPassword);
        } catch (RemoteException e) {
            // logAndCreateSystemException only builds the exception, so the throw is what ends the
            // method; the exit debug line is then skipped.
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- generateDocument");
        return generatedDocument;
    }

    /**
     * Generation and storage happen in one remote call under the given number, key and filename,
     * so no bytes come back to the caller.
     */
    public void generateAndSaveDocument(long documentNumber, String documentKey, String filename,
            LinkedHashMap<String, Object> xmlData, ArrayList<String> templateNameList, int outputFormat,
            String documentPassword) throws SystemException, ApplicationException {
        logger.debug("entry -> generateAndSaveDocument");
        DocumentService service = null;
        try {
            service = (DocumentService) getService();
            service.generateAndSaveDocument(documentNumber, documentKey, filename, xmlData, templateNameList,
                    outputFormat, documentPassword);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- generateAndSaveDocument");

    }

    /**
     * Stores bytes produced earlier, such as the result of generateDocument; unlike the generate
     * methods it declares only SystemException.
     */
    public void saveDocument(long documentNumber, String documentKey, String filename, byte[] generatedDocument)
            throws SystemException {
        logger.debug("entry -> saveDocument");
        DocumentService service = null;
        try {
            service = (DocumentService) getService();
            service.saveDocument(documentNumber, documentKey, filename, generatedDocument);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- saveDocument");

    }

    /**
     * Returns the flag the service reports; a RemoteException never yields false because it leaves
     * through the throw instead.
     */
    public boolean deleteDocument(Date currentdate, String filename) throws SystemException {
        logger.debug("entry -> DeleteDocument");
        DocumentService service = null;
        boolean deleteDocument = false;
        try {
            service = (DocumentService) getService();
            deleteDocument = service.deleteDocument(currentdate, filename);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- DeleteDocument");

        return deleteDocument;

    }

    /**
     * Looks up one stored file by document number, key and filename and returns its bytes as the
     * service delivers them.
     */
    public byte[] retrieveDocument(long documentNumber, String documentKey, String filename) throws SystemException {
        logger.debug("entry -> retrieveDocument");
        DocumentService service = null;
        byte[] retrievedDocument = null;
        try {
            service = (DocumentService) getService();
            retrievedDocument = service.retrieveDocument(documentNumber, documentKey, filename);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- retrieveDocument");
        return retrievedDocument;
    }

    /**
     * Fetches several files for the same number and key in one remote call; the returned list
     * comes straight from the service.
     */
    public ArrayList<byte[]> retrieveDocuments(long documentNumber, String documentKey, ArrayList<String> filenameList)
            throws SystemException {
        logger.debug("entry -> retrieveDocuments");
        DocumentService service = null;
        ArrayList<byte[]> retrievedDocumentList = null;
        try {
            service = (DocumentService) getService();
            retrievedDocumentList = service.retrieveDocuments(documentNumber, documentKey, filenameList);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- retrieveDocuments");
        return retrievedDocumentList;
    }

    /**
     * Asks the service to combine the named files into one document of the given output format and
     * returns the combined bytes.
     */
    public byte[] mergeDocuments(long documentNumber, String documentKey, ArrayList<String> filenameList,
            int outputFormat) throws SystemException {
        logger.debug("entry -> mergeDocuments");
        DocumentService service = null;
        byte[] mergedDocument = null;
        try {
            service = (DocumentService) getService();
            mergedDocument = service.mergeDocuments(documentNumber, documentKey, filenameList, outputFormat);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- mergeDocuments");
        return mergedDocument;

    }

    /**
     * Returns the id the service assigns to the new request; being an Integer it is whatever
     * object the service returns, null included.
     */
    public Integer createDocumentRequest(DocumentRequestData documentRequestData) throws SystemException {
        logger.debug("entry -> createDocumentRequest");
        DocumentService service = null;
        Integer documentRequestId;
        try {
            service = (DocumentService) getService();
            documentRequestId = service.createDocumentRequest(documentRequestData);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- createDocumentRequest");
        return documentRequestId;
    }

    /**
     * The service reads the request and its new status from the passed data object; nothing is
     * returned here.
     */
    public void updateDocumentRequestStatus(DocumentRequestData documentRequestData) throws SystemException {
        logger.debug("entry -> updateDocumentRequestStatus");
        DocumentService service = null;
        try {
            service = (DocumentService) getService();
            service.updateDocumentRequestStatus(documentRequestData);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- updateDocumentRequestStatus");
    }

    /**
     * Returns every document request the service holds, as the list it builds.
     */
    public ArrayList<DocumentRequestData> getAllDocumentRequests() throws SystemException {
        logger.debug("entry -> getAllDocumentRequests");
        DocumentService service = null;
        ArrayList<DocumentRequestData> documentRequestDataList = null;
        try {
            service = (DocumentService) getService();
            documentRequestDataList = service.getAllDocumentRequests();
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- getAllDocumentRequests");
        return documentRequestDataList;
    }

    /**
     * The boolean is forwarded unchanged and tells the service whether to load the request's
     * parameters along with it.
     */
    public DocumentRequestData getDocumentRequestByRequestId(Integer documentRequestId,
            boolean fetchDocumentRequestParameters) throws SystemException {
        logger.debug("entry -> getDocumentRequestByRequestId");
        DocumentService service = null;
        DocumentRequestData documentRequestData = null;
        try {
            service = (DocumentService) getService();
            documentRequestData = service.getDocumentRequestByRequestId(documentRequestId,
                    fetchDocumentRequestParameters);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- getDocumentRequestByRequestId");
        return documentRequestData;
    }

    /**
     * Selects requests by profile id; the BigDecimal is passed to the service without conversion.
     */
    public ArrayList<DocumentRequestData> getDocumentRequestByProfileId(BigDecimal profileId) throws SystemException {
        logger.debug("entry -> getDocumentRequestByProfileId");
        DocumentService service = null;
        ArrayList<DocumentRequestData> documentRequestDataList = null;
        try {
            service = (DocumentService) getService();
            documentRequestDataList = service.getDocumentRequestByProfileId(profileId);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- getDocumentRequestByProfileId");
        return documentRequestDataList;
    }

    /**
     * Takes the category code first and the type code second and forwards them in that order.
     */
    public ArrayList<String> getDocumentParameters(String documentCategoryCode, String documentTypeCode)
            throws SystemException {
        logger.debug("entry -> getDocumentParameters");
        DocumentService service = null;
        ArrayList<String> documentParameters = null;
        try {
            service = (DocumentService) getService();
            documentParameters = service.getDocumentParameters(documentCategoryCode, documentTypeCode);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- getDocumentRequestParameters");
        return documentParameters;
    }

    /**
     * Takes the type code first and the category code second, the reverse of
     * getDocumentParameters, and forwards them in that same order.
     */
    public DocumentTypeData getDocumentTypeData(String documentTypeCode, String documentCategoryCode)
            throws SystemException {
        logger.debug("entry -> getDocumentTypeData");
        DocumentService service = null;
        DocumentTypeData documentTypeData = null;
        try {
            service = (DocumentService) getService();
            documentTypeData = service.getDocumentTypeData(documentTypeCode, documentCategoryCode);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- getDocumentTypeData");

        return documentTypeData;

    }

    /**
     * Gives the base class no application id.
     */
    @Override
    protected String getApplicationId() {
        return null;
    }

    /**
     * The passed request data serves as the search template; matching is done by the service.
     */
    public ArrayList<DocumentRequestData> getDocumentRequestBySearchCriteria(DocumentRequestData requestData)
            throws SystemException {
        logger.debug("entry -> getDocumentRequestBySearchCriteria");
        DocumentService service = null;
        ArrayList<DocumentRequestData> documentRequestDataList = null;
        try {
            service = (DocumentService) getService();
            documentRequestDataList = service.getDocumentRequestBySearchCriteria(requestData);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- getDocumentRequestBySearchCriteria");
        return documentRequestDataList;
    }

    /**
     * Lists the names of all files stored under the given number and key, which can then feed
     * retrieveDocuments or mergeDocuments.
     */
    public ArrayList<String> retrieveAllDocumentNames(long documentNumber, String documentKey) throws SystemException {
        logger.debug("entry -> retrieveAllDocumentNames");
        DocumentService service = null;
        ArrayList<String> fileNameList = null;
        try {
            service = (DocumentService) getService();
            fileNameList = service.retrieveAllDocumentNames(documentNumber, documentKey);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- retrieveAllDocumentNames");
        return fileNameList;
    }

    /**
     * Looks up a single category by its code.
     */
    public DocumentCategoryData getDocumentCategory(String documnetCategoryCode) throws SystemException {
        logger.debug("entry -> getDocumentCategory");
        DocumentService service = null;
        DocumentCategoryData documentCategoryData = null;
        try {
            service = (DocumentService) getService();
            documentCategoryData = service.getDocumentCategory(documnetCategoryCode);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- getDocumentCategory");
        return documentCategoryData;

    }

    /**
     * The result is a LinkedHashMap, so iterating it follows the insertion order the service used
     * when building it.
     */
    public LinkedHashMap<String, DocumentCategoryData> getDocumentCategoryAndTypeMap() throws SystemException {
        logger.debug("entry -> getDocumentCategoryAndTypeMap");
        DocumentService service = null;
        LinkedHashMap<String, DocumentCategoryData> documentCategoryDataMap = null;
        try {
            service = (DocumentService) getService();
            documentCategoryDataMap = service.getDocumentCategoryAndTypeMap();
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- getDocumentCategoryAndTypeMap");

        return documentCategoryDataMap;
    }

    /**
     * Overload driven by RequestCriteria; the result maps Integer keys to generated byte arrays,
     * and InvalideMergeFieldException from the service propagates to the caller.
     */
    public HashMap<Integer, byte[]> generateDocument(RequestCriteria request) throws SystemException,
            InvalideMergeFieldException {
        logger.debug("entry -> generateDocument");
        DocumentService service = null;
        HashMap<Integer, byte[]> generatedDocument = null;
        try {
            System.out.println("level2.1");
            service = (DocumentService) getService();
            generatedDocument = service.generateDocument(request);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- generateDocument");
        return generatedDocument;
    }

    /**
     * Same flow as the RequestCriteria overload of generateDocument but calls the service's
     * notice-specific generation.
     */
    public HashMap<Integer, byte[]> generateNoticeDocument(RequestCriteria request) throws SystemException,
            InvalideMergeFieldException {
        logger.debug("entry -> generateDocument");
        DocumentService service = null;
        HashMap<Integer, byte[]> generatedDocument = null;
        try {
            System.out.println("level2.1");
            service = (DocumentService) getService();
            generatedDocument = service.generateNoticeDocument(request);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("exit <- generateDocument");
        return generatedDocument;
    }

    /**
     * Checks an uploaded template's bytes against the supplied list of dictionary entries; the
     * service's answer is returned as is, and InvalideMergeFieldException propagates.
     */
    public boolean validateUploadedTemplate(List<String> dictonaryData, byte[] templateFile) throws SystemException,
            InvalideMergeFieldException {
        logger.debug("entry -> validateUploadedTemplate");
        DocumentService service = null;
        boolean isValide = false;
        try {
            service = (DocumentService) getService();
            isValide = service.validateUploadedTemplate(dictonaryData, templateFile);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("entry -> validateUploadedTemplate");
        return isValide;
    }

    /**
     * Returns the service's map of text for the listed bookmark merge fields; a RemoteException
     * from the call is caught and wrapped as SystemException here even though the signature also
     * lists it.
     */
    public Map<String, Object> getBookMarkedText(RequestCriteria request, List<String> bookmarkMergeFiledList)
            throws RemoteException, SystemException, InvalideMergeFieldException {
        logger.debug("entry -> validateUploadedTemplate");
        DocumentService service = null;
        Map<String, Object> bookmarkedText = null;
        try {
            service = (DocumentService) getService();
            bookmarkedText = service.getBookMarkedText(request, bookmarkMergeFiledList);
        } catch (RemoteException e) {
            throw this.logAndCreateSystemException(e);
        }
        logger.debug("entry -> validateUploadedTemplate");
        return bookmarkedText;
    }
}
