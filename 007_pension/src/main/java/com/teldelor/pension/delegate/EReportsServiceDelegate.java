package com.teldelor.pension.delegate;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.DocumentMetadata;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFile;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.lp.model.ereports.ContractDocumentInfo;
import com.teldelor.pension.service.delegate.AbstractRMIServiceDelegate;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Services provides by EReports allows for ReportingFrontEnd to make changes to the Managed Files
 * Example:, The Report Service Delegate provides the framework for doing the following:
 *     1. createManagedFile : Creates a new ManagedFile object on the File System
 *     2. deleteManagedFile : Deletes a ManagedFile object on the File System
 *     3. getManagedFileNew : Retrieves a ManagedFile object from the File System
 *     4. launchManagedFile : Launches the ManagedFile identified by key.
 *     5. updateManagedFile : Just like Create except that  a previous file identified by key must already exist
 *     
 * These requests gets processed in EReports and ReportService returns success or throws an exception
 */
public class EReportsServiceDelegate extends AbstractRMIServiceDelegate {
	
    private static final Logger logger = Logger.getLogger(EReportsServiceDelegate.class);
    /**
     * Created eagerly when the class loads, so every caller of getInstance shares this one
     * delegate.
     */
    private static EReportsServiceDelegate instance = new EReportsServiceDelegate();
    
    /**
     * Handed to the base class through getServiceName and also quoted in the RemoteException
     * messages.
     */
    private static final String RMI_SERVICE_NAME = "ReportService";

    /**
     * Retrieves the singleton instance of this delegate.
     * 
     * @return the instance.
     */
    public static EReportsServiceDelegate getInstance() {
        return EReportsServiceDelegate.instance;
    }

    /**
     * Supplies the service name the base class works with when getRemoteService is called.
     */
    @Override
    protected String getServiceName() {
        return RMI_SERVICE_NAME;
    }
    
 	/**
 	 * Creates the Managed file object on the FS
 	 * <ManagedFileIdentifierNew> provided by Managed File Provider:
 	 * Version ::V1 or any other Version that would come in future
 	 * Misc :: Contains key that would be unique for a given Managed File Provider as a combination of 
 	 * Provider and key is unique.. key is nothing but ManagedFileNewKey and   
 	 *  There would be Key for any provider that would help ReportsFormtend  to identify the Record 
	 *  in a datastore . This key is generic and could support only a signle key
 	 * <byte[]> contains file
 	 * @throws <IrrecoverableException> contains a message describing the failure; thrown whenever
 	 * the call to the report service fails for any reason.
 	 */
 	
    public void createManagedFile(ManagedFileIdentifierNew fileId, byte[] byteArray) throws IrrecoverableException {
    	// fileId must not be null. Every catch block reads fileId.getKey() to build its message,
    	// so a null id turns any failure into a NullPointerException that hides the real cause.
    	logger.debug("entry -> createManagedFile");
    	// Catch order matters: RemoteException must stay ahead of the general Exception catch,
    	// which Java requires for a subclass. Each failure becomes an IrrecoverableException that
    	// carries only the cause's message, not the cause itself.
    	try {
	        // The cast is inside the try, so a service of the wrong type raises ClassCastException
	        // and ends up in the general Exception catch below.
	        ReportService reportService = (ReportService) getRemoteService();
			reportService.createManagedFile(fileId,byteArray);
    	} catch (ManagedFileException e) {
    		throw new IrrecoverableException("EReportsIrrecoverableException occurred in createManagedFile(). "
    				+ "Inputs ManagedFileIdentifierNew: "+fileId.getKey()+ "Exception is: "+e.getMessage());
		}catch (RemoteException e) {
			throw new IrrecoverableException("Failed to lookup report service [" + this.getServiceName() + "]"+ "Exception is: "+e.getMessage());
			
		} catch (Exception e) {
			throw new IrrecoverableException("createManagedFile call failed on ReportService " + 
	    			"inputs:ManagedFileIdentifierNew: " + fileId.getKey()+"Exception is: "+e.getMessage());
		}
		// Reached only on success, because every failure path above throws, so a failed call logs
		// no exit line.
		logger.debug("exit -> createManagedFile");        
    }

 	/**
 	 * delete the Managed file object on the FS
 	 * <ManagedFileIdentifierNew> provided by Managed File Provider:
 	 * Version ::V1 or any other Version that would come in future
 	 * Misc :: Contains key that would be unique for a given Managed File Provider as a combination of 
 	 * Provider and key is unique.. key is nothing but ManagedFileNewKey and   
 	 *  There would be Key for any provider that would help ReportsFormtend  to identify the Record 
	 *  in a datastore . This key is generic and could support only a signle key
 	 * 
 	 * @throws <IrrecoverableException> contains a message describing the failure; thrown whenever
 	 * the call to the report service fails for any reason.
 	 */
    public void deleteManagedFile(ManagedFileIdentifierNew fileId) throws IrrecoverableException{
    	// Same failure handling as createManagedFile, and fileId must likewise be non-null for the
    	// failure messages to be built.
    	logger.debug("entry -> deleteManagedFile");
    	try {
	        ReportService reportService = (ReportService) getRemoteService();
			reportService.deleteManagedFile(fileId);
		} catch (ManagedFileException e) {
			throw new IrrecoverableException("EReportsIrrecoverableException occurred in deleteManagedFile(). Inputs ManagedFileIdentifierNew: "+fileId.getKey()+ "Exception is: "+e.getMessage());
			
		} catch (RemoteException e) {
			throw new IrrecoverableException("Failed to lookup report service [" + this.getServiceName() + "]"+ "Exception is: "+e.getMessage());
			
    	} catch (Exception e) {
	        throw new IrrecoverableException("deleteManagedFile call failed on ReportService "
	    			+ "inputs:ManagedFileIdentifierNew: " + fileId.getKey()+"Exception is: "+e.getMessage());
		}
    	logger.debug("exit -> deleteManagedFile");        
    }

    /**
 	 * returns the Managed file object on the FS
 	 * <ManagedFileVersion> version such as V1 or V2 
 	 * <ManagedFileIdentifierNew> provided by Managed File Provider:
 	 * Version ::V1 or any other Version that would come in future
 	 * Misc :: Contains key that would be unique for a given Managed File Provider as a combination of 
 	 * Provider and key is unique.. key is nothing but ManagedFileNewKey and  
 	 *  There would be Key for any provider that would help ReportsFormtend  to identify the Record 
	 *  in a datastore . This key is generic and could support only a signle key
 	 *
 	 * @throws <IrrecoverableException> contains a message describing the failure; thrown whenever
 	 * the call to the report service fails for any reason.
 	 */
    public ManagedFile getManagedFileNew(ManagedFileVersion version,ManagedFileIdentifierNew fileId) throws IrrecoverableException {
    	// version appears only in the ManagedFileException message; the other two failure messages
    	// quote the key alone.
    	logger.debug("entry -> getManagedFile");
    	// Stays null only if the service itself returns null, since every failure throws instead
    	// of returning.
    	ManagedFile manageFile = null;
    	try {
	        ReportService reportService = (ReportService) getRemoteService();
			manageFile =reportService.getManagedFileNew(version,fileId);
		} catch (ManagedFileException e) {
			throw new IrrecoverableException("EReportsIrrecoverableException occurred in getManagedFile(). "
					+ "Inputs ManagedFileIdentifierNew: "+fileId.getKey()+ 
					"ManagedFileVersion"+ version + "Exception is: "+e.getMessage());
			
		}catch (RemoteException e) {
			throw new IrrecoverableException("Failed to lookup report service [" + this.getServiceName() + "]"+ 									"Exception is: "+e.getMessage());
			
		} catch (Exception e) {
			throw new IrrecoverableException("getManagedFile call failed on ReportService " + 
	    			"inputs:ManagedFileIdentifierNew: " + fileId.getKey()+"Exception is: "+e.getMessage());
		}
		// Only a successful call gets here and hands back whatever the service returned.
		logger.debug("exit -> getManagedFile");        	return manageFile;
    }

    /**
 	 * launch the Managed file object on the FS
 	 * <ManagedFileIdentifierNew> provided by Managed File Provider:
 	 * Version ::V1 or any other Version that would come in future
 	 * Misc :: Contains key that would be unique for a given Managed File Provider as a combination of 
 	 * Provider and key is unique.. key is nothing but ManagedFileNewKey and   
 	 *  There would be Key for any provider that would help ReportsFormtend  to identify the Record 
	 *  in a datastore . This key is generic and could support only a signle key
 	 * @throws <IrrecoverableException> contains a message describing the failure; thrown whenever
 	 * the call to the report service fails for any reason.
 	 */
    public void launchManagedFile(ManagedFileIdentifierNew fileId) throws IrrecoverableException {
    	// Same failure handling as createManagedFile, and fileId must be non-null for the failure
    	// messages to be built.
    	logger.debug("entry -> launchManagedFile");
    	try {
	        ReportService reportService = (ReportService) getRemoteService();
			reportService.launchManagedFile(fileId);
		} catch (ManagedFileException e) {
			throw new IrrecoverableException("EReportsIrrecoverableException occurred in launchManagedFile(). "
					+ "Inputs ManagedFileIdentifierNew: "+fileId.getKey()+ "Exception is: "+e.getMessage());
	        
		}catch (RemoteException e) {
			throw new IrrecoverableException("Failed to lookup report service [" + this.getServiceName() + "]"+ "Exception is: "+e.getMessage());
					
		} catch (Exception e) {
			throw new IrrecoverableException("launchManagedFile call failed on ReportService " + 
	    			"inputs:ManagedFileIdentifierNew: " + fileId.getKey()+"Exception is: "+e.getMessage());
		}
		logger.debug("exit -> launchManagedFile");        	
    }

    /**
 	 * updates the Managed file object on the FS
 	 * <ManagedFileIdentifierNew> provided by Managed File Provider:
 	 * Version ::V1 or any other Version that would come in future
 	 * Misc :: Contains key that would be unique for a given Managed File Provider as a combination of 
 	 * Provider and key is unique.. key is nothing but ManagedFileNewKey and  
 	 *  There would be Key for any provider that would help ReportsFormtend  to identify the Record 
	 *  in a datastore . This key is generic and could support only a signle key
	 * <byte[]> contains file
 	 * @throws <IrrecoverableException> contains a message describing the failure; thrown whenever
 	 * the call to the report service fails for any reason.
 	 */
    public void updateManagedFile(ManagedFileIdentifierNew fileId, byte[] byteArray) throws IrrecoverableException {
    	// Same failure handling as createManagedFile, and fileId must be non-null for the failure
    	// messages to be built.
    	logger.debug("entry -> updateManagedFile");
    	try {
	        ReportService reportService = (ReportService) getRemoteService();
			reportService.updateManagedFile(fileId,byteArray);
		} catch (ManagedFileException e) {
			throw new IrrecoverableException("EReportsIrrecoverableException occurred in updateManagedFile(). "
					+ "Inputs ManagedFileIdentifierNew: "+fileId.getKey()+ "Exception is: "+e.getMessage());
		}catch (RemoteException e) {
			throw new IrrecoverableException("Failed to lookup report service [" + this.getServiceName() + "]"+ "Exception is: "+e.getMessage());
					
		} catch (Exception e) {
			throw new IrrecoverableException("updateManagedFile call failed on ReportService " + 
	    			"inputs:ManagedFileIdentifierNew: " + fileId.getKey()+"Exception is: "+e.getMessage());
		}
		logger.debug("exit -> updateManagedFile");        	
    }

    /**
     * Handlers run from most specific to most general. Any exception not matched earlier,
     * including runtime ones, is wrapped by the final Exception handler. Callers therefore only
     * ever see SystemException.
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
     * Always fetches the LIVE version of one fixed managed-file path. A null reply makes
     * getByteArray throw, which lands in the Exception handler as a SystemException.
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
     * Returns true only once deleteManagedFile completes. It never returns false, since every
     * failure throws.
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
     * Sends the whole list in one remote call. A failure for the batch is reported as a single
     * SystemException.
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
     * Failures are wrapped with the documentFileOutput in the message, so its toString() appears
     * in the exception text.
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
     * Saves the document in the archive and records it among the contract's documents, in one
     * call. Failures are wrapped as in saveDocument.
     */
    public void saveAndUpdateContractDocuments(DocumentFileOutput documentFileOutput,
            ContractDocumentInfo contractDocumentInfo) throws SystemException {
        logger.debug("entry -> saveAndUpdateContractDocuments");
        try {
            ReportService reportService = (ReportService) getRemoteService();
            reportService.saveAndUpdateContractDocuments(documentFileOutput, contractDocumentInfo);
        } catch (EReportsSystemException e) {
            throw new SystemException(e, "EReportsSystemException occurred in saveAndUpdateContractDocuments(). "
                    + "Inputs saveAndUpdateContractDocuments: " + documentFileOutput);
        } catch (RemoteException e) {
            throw new SystemException(e, "Failed to lookup report service [" + getServiceName()
                    + "]");
        } catch (Exception e) {
            throw new SystemException(e, "saveAndUpdateContractDocuments call failed on ReportService inputs:"
                    + documentFileOutput);
        }
        logger.debug("exit -> saveAndUpdateContractDocuments");
    }

    /**
     * Returns the metadata set exactly as the service gives it; no empty set is substituted.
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