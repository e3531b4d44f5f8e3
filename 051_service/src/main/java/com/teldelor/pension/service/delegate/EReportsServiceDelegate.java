/*
 * Forwards report and document requests to a remote report service, using the inherited
 * getRemoteService cast to ReportService. Each public method fetches the remote service on every
 * call and makes one remote call. It turns checked remote and report-service exceptions into the
 * application's own types: IrrecoverableException for managed-file retrieval, and SystemException
 * for fetching and saving documents. One shared instance is created when the class loads and
 * handed out by getInstance, and the class holds no mutable state of its own. Saving goes through
 * a private helper that packages the bytes with their document info before the remote call.
 */
package com.teldelor.pension.service.delegate;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.lp.bos.ereports.common.EReportsApplicationException;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFile;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.log.Timer;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

public class EReportsServiceDelegate extends AbstractRMIServiceDelegate {
	private static final Logger logger = Logger.getLogger(EReportsServiceDelegate.class);
	
	/**
	 * Created eagerly at class load, so getInstance needs no locking and always returns this same
	 * object.
	 */
	private static EReportsServiceDelegate instance = new EReportsServiceDelegate();
	
	private static final String RMI_SERVICE_NAME = "ReportService";
    
	public static EReportsServiceDelegate getInstance(){
		return instance;
	}
	/**
	 * Supplies the base class with the remote service name this delegate targets.
	 */
	@Override
	protected String getServiceName() {
		return RMI_SERVICE_NAME;
	}

	/**
	 * Retrieves a managed file from the remote report service.
	 * @param version
	 * @param fileId
	 * @return the managed file
	 * @throws IrrecoverableException if the lookup or the call fails
	 */
	public ManagedFile getManagedFileNew(ManagedFileVersion version, ManagedFileIdentifierNew  fileId)
	throws IrrecoverableException{
		logger.debug("entry -> getManagedFile");
		ReportService reportService;
		ManagedFile manageFile = null;
		try {
			// The service is looked up afresh on each call rather than cached in a field, so a
			// lookup failure surfaces here as RemoteException.
			reportService = (ReportService) getRemoteService();
			 manageFile = reportService.getManagedFileNew(version, fileId);
		} catch (ManagedFileException e) {
			throw new IrrecoverableException(
					"EReportsIrrecoverableException occurred in getManagedFile(). Inputs ManagedFileIdentifierNew: " 
					+ fileId.getKey() + "ManagedFileVersion"+ version+
					"Exception is: " + e.getMessage());
		} catch (RemoteException e) {
			throw new IrrecoverableException(
					"Failed to lookup report service [" 
					+ getServiceName()+ "]"+
					"Exception is: " + e.getMessage());
		} catch (Exception e) {
			// Catches anything not matched above. Only the message text of the cause goes into the
			// new exception, not the exception object itself.
			throw new IrrecoverableException(
					"getManagedFile call failed on ReportService inputs:"
					+ "ManagedFileIdentifierNew: " + fileId.getKey()
					+ "Exception is: " + e.getMessage());

		}
		logger.debug("exit -> getManagedFile");

		return manageFile;
	}
	
	public byte[] getDocument(DocumentInfo documentInfo) throws SystemException{

		final String methodName = "getDocument";
		LogUtility.logEntry(logger, "getDocument");
		Timer timer = new Timer(logger);
		timer.startTimer("getDocument");
		byte[] file = null;
		try{
			ReportService reportService = (ReportService) getRemoteService();
			DocumentFileOutput outFileInfo = new DocumentFileOutput();
			// The remote result replaces the locally created holder, so the bytes returned are
			// whatever the service put in its report fragment.
			outFileInfo=reportService.getDocument(documentInfo);
			file =outFileInfo.getReportFragment();
		}catch(RemoteException remoteException){
			SystemException systemException = new SystemException(
					remoteException,
					"Unale to connect remote - Exception " +
					"while getting the PDF using " +
					"getDocument mehtod " +
					"in method getIccFileFromArchiveDirectory" 
					+ remoteException.getMessage());
				throw systemException;			
		}catch (EReportsSystemException e) {
			SystemException systemException = new SystemException(
					e,
					"Exception " +
					"while getting the PDF using " +
					"getDocument mehtod " +
					"in method getIccFileFromArchiveDirectory"
					+ e.getMessage());
				throw systemException;
		}catch (EReportsApplicationException e){
			SystemException systemException = new SystemException(
					e,
					"Exception " +
					"while getting the PDF using " +
					"getDocument mehtod " +
					"in method getIccFileFromArchiveDirectory"
					+ e.getMessage());
				throw systemException;
		}		timer.stopTimer("getDocument");
		// Reached only when no exception was thrown, so entry is logged on every call but exit
		// only on success.
		LogUtility.logExit(logger, "getDocument");
		return file;
	}
	public void saveDocument(DocumentInfo documentInfo, byte[] output) throws SystemException{
	
	final String methodName = "saveDocument";
	LogUtility.logEntry(logger, "saveDocument");
	Timer timer = new Timer(logger);
	timer.startTimer("saveDocument");
	try{
		ReportService reportService = (ReportService) getRemoteService();
		// Any SystemException raised inside the helper propagates unchanged; this method itself
		// only wraps a RemoteException from the service lookup.
		saveFileToArchive(reportService,documentInfo, output);
	}catch(RemoteException e){
		SystemException systemException = new SystemException(
				e,
				"Exception " +
				"while getting reportService " +
				"in method saveIccFileToArchiveDirectory" 
				+ e.getMessage());
			throw systemException;
	
	}
	// Skipped when the lookup or the save throws, so the timer is stopped only for successful
	// saves.
	timer.stopTimer("saveDocument");
	LogUtility.logExit(logger, "saveDocument");
}

	private void saveFileToArchive(ReportService reportService,
			DocumentInfo documentInfo,
			byte[] output) throws SystemException {
		
		final String methodName = "saveFileToArchive";
		LogUtility.logEntry(logger, "saveFileToArchive");
		Timer timer = new Timer(logger);
		timer.startTimer("saveFileToArchive");
		DocumentFileOutput outFileInfo = new DocumentFileOutput();
		outFileInfo.setDocument(documentInfo);
		// A null output array fails here with NullPointerException before any remote call is made.
		// An empty array is sent with length 0.
		outFileInfo.setLength(output.length);
		outFileInfo.setReportFragment(output);
		

		try {
			// The length, bytes and document info set above travel together in one
			// DocumentFileOutput, so the service receives the stored size alongside the content.
			reportService.saveDocument(outFileInfo);
			
		} catch (RemoteException remoteException){
			SystemException systemException = new SystemException(
					remoteException,
					"Unable to connect Remote - Exception " +
					"while storing the PDF" +
					" in method saveFileToArchive");
				throw systemException;
		}catch (EReportsSystemException e) {
			SystemException systemException = new SystemException(
					e,
					"EReport System Exception " +
					"while storing the PDF" +
					" in method saveFileToArchive" +e.getMessage());
				throw systemException;
		}catch (EReportsApplicationException e){
			SystemException systemException = new SystemException(
					e,
					"Application Exception " +
					"while storing the PDF" +
					" in method saveFileToArchive" +e.getMessage());
				throw systemException;
		}		
	timer.stopTimer("saveFileToArchive");
	LogUtility.logExit(logger, "saveFileToArchive");
	}	
	
}
