/*
 * Fetches, saves and deletes documents, their metadata and managed files on a ReportService
 * reached over RMI by name. The base AbstractRMIServiceDelegate resolves the remote object from
 * the name getServiceName returns, and each method obtains it with getRemoteService, makes one
 * call and returns its result. Every failure is turned into SystemException carrying a message
 * about the method, its inputs or the service name. The shared instance is created when the class
 * loads, so getInstance never returns null.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.DocumentMetadata;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * EReportsServiceDelegate is a delegate object that handles access to the remote ReportService.
 * It is a singleton.
 * 
 */
public class EReportsServiceDelegate extends AbstractRMIServiceDelegate {
    /**
     * Debug messages from this class are logged under the DocumentServiceDelegate logger category.
     */
    private static final Logger logger = Logger.getLogger(DocumentServiceDelegate.class);
    /**
     *EReportsServiceDelegate singleton instance
     */
    private static EReportsServiceDelegate instance = new EReportsServiceDelegate();

    /**
     * The base class uses this value through getServiceName to find the remote service, so it must
     * match the name the service is registered under.
     */
    private static final String RMI_SERVICE_NAME = "ReportService";

    /**
     * Gets the single instance of EReportsServiceDelegate.
     * 
     * @return Instance of EReportsServiceDelegate.
     */
    public static EReportsServiceDelegate getInstance() {
        // The static initializer has already built the object, so no check or creation is needed
        // here.
        return instance;
    }

    /**
     * This method is used to get the service name.
     * 
     * @return service name.
     */
    @Override
    protected String getServiceName() {
        return RMI_SERVICE_NAME;
    }

    /**
     * Catches go from specific to general, so EReportsSystemException and RemoteException keep
     * their own messages and anything else falls to the final Exception catch.
     */
    public DocumentFileOutput getDocument(DocumentInfo request) throws SystemException {
        logger.debug("entry -> getDocument");
        DocumentFileOutput output = null;
        try {
            ReportService reportService = (ReportService) getRemoteService();
            output = reportService.getDocument(request);
        } catch (EReportsSystemException e) {
            throw new SystemException(e, "EReportsSystemException occurred in getDocument(). "
                    + "Inputs getDocument: " + request);
        } catch (RemoteException e) {
            throw new SystemException(e, "Failed to lookup report service [" + getServiceName()
                    + "]");
        } catch (Exception e) {
            throw new SystemException(e,
                    "getDocument call failed on ReportService inputs:" + request);
        }
        logger.debug("exit -> getDocument");
        return output;
    }

    /**
     * Reads the LIVE version of one fixed managed file path and returns its bytes; no caller input
     * is involved.
     */
    public byte[] getAdvanceNotificationDocument() throws SystemException {
        byte[] output = null;
        try {
            ReportService reportService = (ReportService) getRemoteService();
            output = reportService.getManagedFileNew(ManagedFileVersion.LIVE,
                    new ManagedFileIdentifierNew(
                            "/fund/spa/fundlaunch/ADVANCE_NOTIFICATION.docx")).getByteArray();

        } catch (RemoteException e) {
            throw new SystemException(e, "Failed to lookup report service [" + getServiceName()
                    + "]");
        } catch (Exception e) {
            throw new SystemException(e, "getAdvanceNotificationDocument call failed on ReportService inputs:"
                    + output);
        }
        return output;
    }
    
    /**
     * Returns true once deleteManagedFile completes without throwing; every failure path throws,
     * so callers never receive false. ManagedFileException is reported as the file not existing.
     */
    public Boolean deleteDocument(ManagedFileIdentifierNew fileId) throws SystemException {
        boolean documentDelete = false;
        try {
            ReportService reportService = (ReportService) getRemoteService();
            reportService.deleteManagedFile(fileId);
            documentDelete = true;
        } catch (ManagedFileException e) {
            throw new SystemException(e, "Input file does not exist");
        } catch (RemoteException e) {
            throw new SystemException(e, "Failed to lookup report service [" + getServiceName() + "]");
        } catch (Exception e) {
            throw new SystemException(e, "getDocuments call failed on ReportService inputs:");
        }

        return documentDelete;
    }

    /**
     * Fetches several documents in one remote call and returns the service's list unchanged.
     */
    public List<DocumentFileOutput> getDocuments(List<DocumentInfo> requestList)
            throws SystemException {
        List<DocumentFileOutput> outputList = null;
        try {
            ReportService reportService = (ReportService) getRemoteService();
            outputList = reportService.getDocuments(requestList);
        } catch (EReportsSystemException e) {
            throw new SystemException(e, "EReportsSystemException occurred in getDocuments(). "
                    + "Inputs getDocument: " + requestList);
        } catch (RemoteException e) {
            throw new SystemException(e, "Failed to lookup report service [" + getServiceName()
                    + "]");
        } catch (Exception e) {
            throw new SystemException(e, "getDocuments call failed on ReportService inputs:");
        }

        return outputList;
    }

    /**
     * Stores the given output object in one remote call; nothing comes back.
     */
    public void saveDocument(DocumentFileOutput documentFileOutput) throws SystemException {
        logger.debug("entry -> saveDocument");
        try {
            ReportService reportService = (ReportService) getRemoteService();
            reportService.saveDocument(documentFileOutput);
        } catch (EReportsSystemException e) {
            throw new SystemException(e, "EReportsSystemException occurred in saveDocument(). "
                    + "Inputs saveDocument: " + documentFileOutput);
        } catch (RemoteException e) {
            throw new SystemException(e, "Failed to lookup report service [" + getServiceName()
                    + "]");
        } catch (Exception e) {
            throw new SystemException(e, "saveDocument call failed on ReportService inputs:"
                    + documentFileOutput);
        }
        logger.debug("exit -> saveDocument");

    }

    /**
     * Returns the set of metadata entries the service reports for the requested document.
     */
    public Set<DocumentMetadata> getDocumentMetaData(DocumentInfo request) throws SystemException {
        logger.debug("entry -> getDocumentMetaData");
        Set<DocumentMetadata> documentMetadataSet = null;
        try {
            ReportService reportService = (ReportService) getRemoteService();
            documentMetadataSet = reportService.getDocumentMetadata(request);
        } catch (EReportsSystemException e) {
            throw new SystemException(e, "EReportsSystemException occurred in getDocumentMetaData()."
                    + " Inputs saveDocument: " + request);
        } catch (RemoteException e) {
            throw new SystemException(e, "Failed to lookup report service [" + getServiceName()
                    + "]");
        } catch (Exception e) {
            throw new SystemException(e, "getDocumentMetaData call failed on ReportService "
                    + "inputs:" + request);
        }
        logger.debug("exit -> getDocumentMetaData");
        return documentMetadataSet;
    }

}
