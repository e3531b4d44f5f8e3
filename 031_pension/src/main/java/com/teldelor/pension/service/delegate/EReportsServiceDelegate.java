/*
 * Fetches and stores report documents as byte arrays through a remote ReportService reached by
 * RMI, and turns every remote, system or application failure into a SystemException. Callers take
 * the shared instance from getInstance, then call getDocument to read a document's bytes or
 * saveDocument to archive bytes. Both methods look up the remote service through getRemoteService
 * from the base class. saveDocument hands the service it looked up to saveFileToArchive, which
 * packs the bytes and metadata into a DocumentFileOutput before the remote save. Each method logs
 * entry and exit and times itself with a Timer, but those exit steps run only when no exception
 * escapes.
 */
package com.teldelor.pension.service.delegate;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.lp.bos.ereports.common.EReportsApplicationException;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.log.Timer;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * Wrapper for EReports RMI Service Interface.
 */
public class EReportsServiceDelegate extends AbstractRMIServiceDelegate {
	/**
	 * Log4j logger for printing log.
	 */
    private static final Logger logger = Logger.getLogger(EReportsServiceDelegate.class);

    /**
     * Created eagerly when the class loads, so every getInstance call returns this same object;
     * the class declares no instance fields of its own, so all callers share it.
     */
    private static EReportsServiceDelegate instance = new EReportsServiceDelegate();

    private static final String RMI_SERVICE_NAME = "ReportService";

    /**
     * Get the instance of EReportsServiceDelegate.
     * 
     * @return EReportsServiceDelegate
     */
    public static EReportsServiceDelegate getInstance() {
        return instance;
    }

    /**
     * Get RMI Service Name(ReportService).
     * @return String
     */
    @Override
	protected String getServiceName() {
        // Supplies the base class with the fixed name held in RMI_SERVICE_NAME through this
        // override; the value never varies between calls.
        return RMI_SERVICE_NAME;
    }

    /**
     * Gets the content of the document from the report service.
     * 
     * @param documentInfo
     * @return byte[]
     * @throws SystemException
     */
	public byte[] getDocument(DocumentInfo documentInfo) throws SystemException {
		final String methodName = "getDocument";
		LogUtility.logEntry(logger, methodName);
		Timer timer = new Timer(logger);
		timer.startTimer(methodName);
        
        byte[] file = null;
        
        // Each of the three checked failures from the lookup or the remote call is rethrown as
        // SystemException, keeping the original as cause and appending its message, so callers
        // handle a single exception type.
        try {
            ReportService reportService = (ReportService) getRemoteService();
            DocumentFileOutput outFileInfo = new DocumentFileOutput();
            outFileInfo = reportService.getDocument(documentInfo);
            // The returned bytes are the report fragment held in the remote result; the length
            // field of DocumentFileOutput is not read here.
            file = outFileInfo.getReportFragment();
        } catch (RemoteException remoteException) {
        	final SystemException systemException = new SystemException(remoteException, "Unale to connect remote - Exception while getting the PDF using getDocument mehtod in method getIccFileFromArchiveDirectory"+ remoteException.getMessage());
            throw systemException;
        
        } catch (EReportsSystemException e) {
        	final SystemException systemException = new SystemException(e,"Exception while getting the PDF using getDocument mehtod in method getIccFileFromArchiveDirectory"+ e.getMessage());
            throw systemException;
        } catch (EReportsApplicationException e) {
        	final SystemException systemException = new SystemException(e, "Exception while getting the PDF using getDocument mehtod in method getIccFileFromArchiveDirectory"+ e.getMessage());
            throw systemException;
        }

        // Reached only on success: a thrown SystemException skips both the timer stop and the exit
        // log.
        timer.stopTimer(methodName);
		LogUtility.logExit(logger, methodName);
        return file;
    }

	/**
	 * Saves the document.
	 * 
	 * @param documentInfo
	 * @param output
	 * @throws SystemException
	 */
	public void saveDocument(DocumentInfo documentInfo, byte[] output) throws SystemException {
		final String methodName = "saveDocument";
		LogUtility.logEntry(logger, methodName);
		Timer timer = new Timer(logger);
		timer.startTimer(methodName);

        // Only the lookup can raise RemoteException in this block, because saveFileToArchive
        // converts the remote save's own failures and declares only SystemException, which passes
        // through unchanged.
        try {
            ReportService reportService = (ReportService) getRemoteService();
            saveFileToArchive(reportService, documentInfo, output);
        } catch (RemoteException e) {
        	final SystemException systemException = new SystemException(e,"Exception while getting reportService in method saveIccFileToArchiveDirectory"+ e.getMessage());
            throw systemException;
        }

        timer.stopTimer(methodName);
		LogUtility.logExit(logger, methodName);
    }

	/**
	 * Save the document in the archive.
	 * 
	 * @param reportService
	 * @param documentInfo
	 * @param output
	 * @throws SystemException
	 */
	private void saveFileToArchive(ReportService reportService,
    		DocumentInfo documentInfo, byte[] output)
            throws SystemException {
		final String methodName = "saveFileToArchive";
		LogUtility.logEntry(logger, methodName);
				
		Timer timer = new Timer(logger);
		timer.startTimer(methodName);	
		
		// Packs metadata and bytes into one transfer object, with the length taken from the array,
		// so a 2048-byte output records 2048. A null output throws NullPointerException at the
		// length read, before any remote call.
		final DocumentFileOutput outFileInfo = new DocumentFileOutput();
		outFileInfo.setDocument(documentInfo);
		outFileInfo.setLength(output.length);
        outFileInfo.setReportFragment(output);

        try {
            // Remote, system and application failures each become SystemException with the cause
            // kept; the remote-connection message leaves out the cause's text, while the other two
            // append it.
            reportService.saveDocument(outFileInfo);
        } catch (RemoteException remoteException) {
        	final SystemException systemException = new SystemException(remoteException, "Unable to connect Remote - Exception while storing the PDF in method saveFileToArchive");
            throw systemException;
        } catch (EReportsSystemException e) {
        	final SystemException systemException = new SystemException(e,"EReport System Exception while storing the PDF in method saveFileToArchive"+e.getMessage());
        	 throw systemException;
        }catch (EReportsApplicationException e) {
        	final SystemException systemException = new SystemException(e,"Application Exception while storing the PDF in method saveFileToArchive"+e.getMessage());
        	 throw systemException;
        } 
        timer.stopTimer(methodName);
		LogUtility.logExit(logger, methodName);
    }
}
