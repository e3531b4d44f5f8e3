/*
 * Forwards document requests over RMI to the remote ReportService through a single shared
 * instance. Each method gets the remote stub from getRemoteService in the base delegate, which
 * looks it up by the name that getServiceName returns. It then makes one call and returns the
 * remote result unchanged, including null. Failures are translated in three tiers: the service's
 * own EReportsSystemException, a RemoteException reported as a lookup failure, and any other
 * exception, including one raised while obtaining or casting the stub. getDocumentPath reports all
 * three as SystemException, and the other methods use EReportFailureException.
 */
package com.teldelor.pension.service.document.delegate;

import com.teldelor.pension.delegate.AbstractRMIServiceDelegate;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.DocumentMetadata;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.service.document.exception.EReportFailureException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class EReportsServiceDelegate extends AbstractRMIServiceDelegate {

  private static final Logger logger = Logger.getLogger(EReportsServiceDelegate.class);
  
  /**
   * Created eagerly when the class loads, so getInstance needs no locking and always returns the
   * same delegate.
   */
  private static EReportsServiceDelegate instance= new EReportsServiceDelegate();

  private static final String RMI_SERVICE_NAME="ReportService";
  private static final String EREPORT_SYSTEM_EXCEPTION = "EReportsSystemException occurred ";
  private static final String FAILED_TO_LOOKUP_REPORT = "Failed to lookup report service [" ;
  private static final String INUPT_GET_DOCUMENT = "in getDocument(). Inputs getDocument: ";
  private static final String INUPT_GET_DOCUMENT_PATH = "in getDocumentPath(). Inputs getDocumentPath: ";
  
  public static EReportsServiceDelegate getInstance()
  {
    return instance;
  }
  
  /**
   * Used by the base class to locate the remote service, and by the lookup-failure messages below.
   */
  @Override
  protected String getServiceName()
  {   
    return RMI_SERVICE_NAME;
  }
  
  /**
   * Fetches a single document's file output. An EReportsSystemException is wrapped without
   * logging, while the other two failure kinds are logged with the request before wrapping.
   */
  public DocumentFileOutput getDocument(DocumentInfo request) throws SystemException  {
	   
	  logger.debug("entry -> getDocument");
	    
	  DocumentFileOutput output = null;
	    
	  try {
	      ReportService reportService = (ReportService) getRemoteService();
	      output = reportService.getDocument(request);
	  } catch (EReportsSystemException e) {
	      throw new EReportFailureException(e,
	              EREPORT_SYSTEM_EXCEPTION + INUPT_GET_DOCUMENT + request);
	  } catch (RemoteException e) {
	      logger.error("SENDSERVICE:RemoteException occurred in getDocument(). Inputs getDocument: " + request + "," + e);
	      // The message attributes any RemoteException, including one raised by the call itself,
	      // to a failed lookup of ReportService.
	      throw new EReportFailureException(e,
	              FAILED_TO_LOOKUP_REPORT + getServiceName() + "]");
	  } catch(Exception e) {
	      logger.error("SENDSERVICE:Exception occurred in getDocument(). Inputs getDocument: " + request + "," + e);
	      throw new EReportFailureException(e, "getDocument call failed on ReportService inputs:" + request);
	  }
	  logger.debug("exit -> getDocument");
	    
	  return output;
    }
  
  /**
   * Follows the same flow as getDocument but returns the document's path on the report server, and
   * it wraps failures in SystemException rather than EReportFailureException.
   */
  public String getDocumentPath(DocumentInfo request) throws SystemException {

      logger.debug("entry -> getDocumentPath");

      String path = null;

      try {
          ReportService reportService = (ReportService) getRemoteService();
          path = reportService.getDocumentPath(request);
      } catch (EReportsSystemException e) {
          throw new SystemException(e, EREPORT_SYSTEM_EXCEPTION
                  + INUPT_GET_DOCUMENT_PATH + request);
      } catch (RemoteException e) {
          logger.error("SENDSERVICE:RemoteException occurred in getDocumentPath(). Inputs getDocumentPath: " + request + "," + e);
          throw new SystemException(e, FAILED_TO_LOOKUP_REPORT
                  + getServiceName() + "]");
      } catch (Exception e) {
          logger.error("SENDSERVICE:Exception occurred in getDocumentPath(). Inputs getDocumentPath: " + request + "," + e);
          throw new SystemException(e, "getDocument call failed on ReportService inputs:" + request);
      }

      logger.debug("exit -> getDocumentPath");

      return path;
  }
  
  /**
   * Sends a document's file output to the report server for storage. Nothing is returned, so
   * finishing without an exception is the only sign of success.
   */
  public void saveDocument(DocumentFileOutput documentFileOutput) throws SystemException {
	// Make the RMI call
	    logger.debug("entry -> saveDocument");
	    try {
	      ReportService reportService = (ReportService) getRemoteService();
	      
	      reportService.saveDocument(documentFileOutput);
	    } catch (EReportsSystemException e) {
	      throw new EReportFailureException(e,
	              EREPORT_SYSTEM_EXCEPTION + "in saveDocument(). Inputs saveDocument: " + documentFileOutput);
	    } catch (RemoteException e) {
	      logger.error("SENDSERVICE:RemoteException occurred in getDocument(). Inputs getDocument: " + documentFileOutput + "," + e);
	      throw new EReportFailureException(e,
	              FAILED_TO_LOOKUP_REPORT
	              + getServiceName() + "]");
	    } catch(Exception e) {
	      logger.error("SENDSERVICE:Exception occurred in getDocument(). Inputs getDocument: " + documentFileOutput + "," + e);
	      throw new EReportFailureException(e, "saveDocument call failed on ReportService inputs:" + documentFileOutput);
	    }
	    logger.debug("exit -> saveDocument");    
  }
  
  
  /**
   * Wrapper around the RMI call to get the metadata of a document.
   * @param request
   * @return set of DocumentMetadata
   * @throws SystemException 
   */
  public Set<DocumentMetadata> getDocumentMetaData(DocumentInfo request) throws SystemException {
	// Make the RMI call
	    logger.debug("entry -> getDocumentMetaData");
	    // Returned exactly as the remote call leaves it, so a null from ReportService reaches the
	    // caller.
	    Set<DocumentMetadata> documentMetadataSet = null;
	    try {
	      ReportService reportService = (ReportService) getRemoteService();
	      
    	  documentMetadataSet = reportService.getDocumentMetadata(request);
	    } catch (EReportsSystemException e) {
	      throw new EReportFailureException(e,
	              EREPORT_SYSTEM_EXCEPTION + "in getDocumentMetaData(). Inputs saveDocument: " + request);
	    } catch (RemoteException e) {
	      throw new EReportFailureException(e,
	              FAILED_TO_LOOKUP_REPORT
	              + getServiceName() + "]");
	    } catch(Exception e) {
	      logger.error("SENDSERVICE:getDocumentMetaData call failed on ReportService inputs: " + request + "," + e);
	      throw new EReportFailureException(e, "getDocumentMetaData call failed on ReportService inputs:" + request);
	    }
	    logger.debug("exit -> getDocumentMetaData");    
	    return documentMetadataSet;
  }
  
  
 /**
  * Fetches all requested documents in one remote call rather than one call per request. The
  * generic failure path logs and reports the exception without the request list.
  */
 public List<DocumentFileOutput> getDocuments(List<DocumentInfo> requestList	) throws SystemException {
	    logger.debug("entry -> getDocuments");    
	    List<DocumentFileOutput> outputList = null;

	    try {
	      ReportService reportService = (ReportService) getRemoteService();
	      
	      outputList = reportService.getDocuments(requestList);
	    } catch (EReportsSystemException e) {
	    	
	      throw new EReportFailureException(e,
	              EREPORT_SYSTEM_EXCEPTION + "in getDocuments(). Inputs getDocument: " + requestList);
	      
	    } catch (RemoteException e) {
	      throw new EReportFailureException(e,
	              FAILED_TO_LOOKUP_REPORT
	              + getServiceName() + "]");
	    } catch(Exception e) {
	      logger.error("SENDSERVICE:getDocuments call failed on ReportService inputs: " + e);
	      throw new EReportFailureException(e, "getDocuments call failed on ReportService inputs:" );
	    }
	    logger.debug("exit -> getDocuments");    
	    return outputList;
}  
  
 
 /**
    * delete document from the ereports document server.
    * 
    * @throws SystemException  
    */
 public void deleteDocument(DocumentInfo documentInfo
         ) throws SystemException{
	   // Removes the document described by documentInfo from the report server. The failure
	   // messages identify the document by its file name rather than the whole request, so
	   // documentInfo must be non-null on those paths.
	   logger.debug("entry -> deleteDocument");    
       try {
         ReportService reportService = (ReportService) getRemoteService();        
         reportService.deleteDocument(documentInfo);       
       } catch (EReportsSystemException e){
	       throw new EReportFailureException(e,
	               EREPORT_SYSTEM_EXCEPTION + "in deleteDocument(). Inputs documentInfo: " + documentInfo.getFileName());
      } catch (RemoteException e){
	     throw new EReportFailureException(e,
	               FAILED_TO_LOOKUP_REPORT
	               + getServiceName() + "]");
      }catch(Exception e){
          logger.error("SENDSERVICE:deleteDocument call failed on ReportService inputs: " + documentInfo + "," + e);
          throw new EReportFailureException(e, "deleteDocument call failed on ReportService inputs:" + documentInfo.getFileName());
      }
       
      logger.debug("exit -> deleteDocument");
  }
}
