/*
 * Forwards document requests to a remote report service. Each public method fetches the service
 * through the inherited getRemoteService, makes one call on it and hands back the remote result
 * unchanged. The calls cover fetching one or many documents, saving, reading metadata and
 * deleting. Every failure is turned into an EReportFailureException, with separate handlers for
 * the report service's own exception, RMI transport errors and anything else. Debug entry and exit
 * lines bracket each call. One eagerly created instance is shared through getInstance, and the
 * methods keep no per-call state in fields.
 */
package com.teldelor.pension.service.contractprint.delegate;

import com.teldelor.pension.delegate.AbstractRMIServiceDelegate;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.DocumentMetadata;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.service.template.exception.EReportFailureException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Delegate for EReports lookup and communication.
 * 
 * 
 */
public class EReportsServiceDelegate extends AbstractRMIServiceDelegate {

    /**
     * Shared by all methods for the debug entry and exit markers and for the error lines some
     * handlers write before wrapping a failure.
     */
    private static final Logger logger = Logger.getLogger(EReportsServiceDelegate.class);

    /**
     * Created when the class is initialised, so getInstance has no null check or locking to do and
     * always returns this same object.
     */
    private static EReportsServiceDelegate instance = new EReportsServiceDelegate();

    /**
     * Returned from getServiceName and quoted in the "Failed to lookup report service" messages
     * built by every method's RemoteException handler.
     */
    private static final String RMI_SERVICE_NAME = "ReportService";

    /**
     * Return the shared EReports service delegate.
     * 
     * @return EReportsServiceDelegate - the singleton instance.
     */
    public static EReportsServiceDelegate getInstance() {
        return instance;
    }

    /**
     * Return the JNDI URL for the EReports service.
     * 
     * @return String - the name of the remote report service.
     */
    @Override
    protected String getServiceName() {
        return RMI_SERVICE_NAME;
    }

    /**
     * @param request
     * @throws SystemException
     * @throws EReportFailureException
     */
    public DocumentFileOutput getDocument(DocumentInfo request) throws SystemException {
    	logger.debug("entry -> getDocument");
        // Stays null only if the remote call itself returns null, because every failure path
        // throws instead of falling through to the return.
        DocumentFileOutput output = null;
        try {
            // The service is obtained again on every call rather than kept in a field, so any
            // exception from obtaining it lands in the same handlers as the remote call itself.
            ReportService reportService = (ReportService) this.getRemoteService();
            output = reportService.getDocument(request);
        } catch (EReportsSystemException e) {
            throw new EReportFailureException(e,
                    "EReportsSystemException occurred in getDocument(). Inputs getDocument: "
                            + request);
        } catch (RemoteException e) {
            // Transport errors are logged with the request before wrapping, while the wrapper
            // message names the service instead of the inputs.
            logger.error("RemoteException occurred in getDocument(). Inputs getDocument: "
                    + request + "," + e);
            throw new EReportFailureException(e, "Failed to lookup report service ["
                    + getServiceName() + "]");
        } catch (Exception e) {
            // The catch-all comes last so the two specific handlers take their exceptions first;
            // an EReportFailureException thrown from those handlers is not caught here, since a
            // catch clause does not cover its sibling clauses.
            logger.error("Exception occurred in getDocument(). Inputs getDocument: " + request
                    + "," + e);
            throw new EReportFailureException(e,
                    "getDocument call failed on ReportService inputs:" + request);
        }
        logger.debug("exit -> getDocument");
        return output;
    }

    /**
     * @param documentFileOutput
     * @throws SystemException
     * @throws EReportFailureException
     */
    public void saveDocument(DocumentFileOutput documentFileOutput) throws SystemException {

        logger.debug("entry -> saveDocument");
        try {
            ReportService reportService = (ReportService) this.getRemoteService();
            // Nothing comes back from a save, so success is signalled only by the absence of an
            // exception.
            reportService.saveDocument(documentFileOutput);
        } catch (EReportsSystemException e) {
            throw new EReportFailureException(e,
                    "EReportsSystemException occurred in saveDocument(). Inputs saveDocument: "
                            + documentFileOutput);
        } catch (RemoteException e) {
            logger.error("RemoteException occurred in getDocument(). Inputs getDocument: "
                    + documentFileOutput + "," + e);
            throw new EReportFailureException(e, "Failed to lookup report service ["
                    + getServiceName() + "]");
        } catch (Exception e) {
            logger.error("Exception occurred in getDocument(). Inputs getDocument: "
                    + documentFileOutput + "," + e);
            throw new EReportFailureException(e,
                    "saveDocument call failed on ReportService inputs:" + documentFileOutput);
        }
        logger.debug("exit -> saveDocument");
    }

    /**
     * @param request
     * @return Set<DocumentMetadata>
     * @throws SystemException
     * @throws EReportFailureException
     */
    public Set<DocumentMetadata> getDocumentMetaData(DocumentInfo request) throws SystemException {
        logger.debug("entry -> getDocumentMetaData");
        Set<DocumentMetadata> documentMatadataSet = null;
        try {
            ReportService reportService = (ReportService) this.getRemoteService();
            // The remote metadata set is passed through as is, so an empty or null set comes
            // straight from the service.
            documentMatadataSet = reportService.getDocumentMetadata(request);
        } catch (EReportsSystemException e) {
            throw new EReportFailureException(e,
                    "EReportsSystemException occurred in getDocumentMetaData(). Inputs saveDocument: "
                            + request);
        } catch (RemoteException e) {
            // Unlike getDocument, this transport-error path writes no log line before wrapping.
            throw new EReportFailureException(e, "Failed to lookup report service ["
                    + getServiceName() + "]");
        } catch (Exception e) {
            logger.error("getDocumentMetaData call failed on ReportService inputs: " + request
                    + "," + e);
            throw new EReportFailureException(e,
                    "getDocumentMetaData call failed on ReportService inputs:" + request);
        }
        logger.debug("exit -> getDocumentMetaData");
        return documentMatadataSet;
    }

    /**
     * @param requestList
     * @return List<DocumentFileOutput>
     * @throws SystemException
     * @throws EReportFailureException
     */
    public List<DocumentFileOutput> getDocuments(List<DocumentInfo> requestList)
            throws SystemException {
        logger.debug("entry -> getDocuments");
        List<DocumentFileOutput> outputList = null;
        try {
            ReportService reportService = (ReportService) this.getRemoteService();
            // The whole list goes to the service in one remote call, and the result list is
            // returned as the service built it, with no per-item matching done here.
            outputList = reportService.getDocuments(requestList);
        } catch (EReportsSystemException e) {
            throw new EReportFailureException(e,
                    "EReportsSystemException occurred in getDocuments(). Inputs getDocument: "
                            + requestList);
        } catch (RemoteException e) {
            throw new EReportFailureException(e, "Failed to lookup report service ["
                    + getServiceName() + "]");
        } catch (Exception e) {
            // This catch-all leaves the request list out of both the log line and the wrapper
            // message; only the exception text is recorded.
            logger.error("getDocuments call failed on ReportService inputs: " + e);
            throw new EReportFailureException(e,
                    "getDocuments call failed on ReportService inputs:");
        }
        logger.debug("exit -> getDocuments");
        return outputList;
    }

    /**
     * @param documentInfo
     * @throws SystemException
     * @throws EReportFailureException
     */
    public void deleteDocument(DocumentInfo documentInfo) throws SystemException {
        logger.debug("entry -> deleteDocument");
        try {
            ReportService reportService = (ReportService) this.getRemoteService();
            reportService.deleteDocument(documentInfo);
        } catch (EReportsSystemException e) {
            // Only the file name goes into the wrapper messages, whereas the catch-all log line
            // below prints the whole DocumentInfo.
            throw new EReportFailureException(e,
                    "EReportsSystemException occurred in deleteDocument(). Inputs documentInfo: "
                            + documentInfo.getFileName());
        } catch (RemoteException e) {
            throw new EReportFailureException(e, "Failed to lookup report service ["
                    + getServiceName() + "]");
        } catch (Exception e) {
            logger.error("deleteDocument call failed on ReportService inputs: " + documentInfo
                    + "," + e);
            throw new EReportFailureException(e,
                    "deleteDocument call failed on ReportService inputs:"
                            + documentInfo.getFileName());
        }
        logger.debug("exit -> deleteDocument");
    }
}
