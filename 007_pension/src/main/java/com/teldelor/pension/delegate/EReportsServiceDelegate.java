package com.teldelor.pension.delegate;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFile;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.service.delegate.AbstractRMIServiceDelegate;

import java.rmi.RemoteException;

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
    
}
