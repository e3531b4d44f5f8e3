/*
 * Processes pending enrollment records into import files. getPendingData fetches up to rowsToFetch
 * enrollments through an AwdServiceDelegate built with the shared application id. generateAwdFiles
 * then handles each record in turn: it generates a main submission id and an optional rollin
 * submission id, looks up the availability status for the end of the receipt day, and generates
 * and copies the file. A failure on one record is logged and recorded as an AwdError, and the loop
 * moves on to the next record; a record of the wrong type ends the call.
 */
package com.teldelor.pension.service.awd.periodicprocess.handler;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.AwdServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

public class IKitFileGeneratorHandler extends AWDFileGeneratorHandler{

	private static final Logger logger = Logger.getLogger(IKitFileGeneratorHandler.class);
	
	public List<Object> getPendingData(Integer rowsToFetch) throws SystemException{
		AwdServiceDelegate delegate = AwdServiceDelegate.getInstance(AWDFileGeneratorHandler.applicationId);
		List pendingDataList = null;
		try{
			pendingDataList = delegate.getEnrollmentsToProcess(rowsToFetch);
		} catch (SystemException e) {
			logger.error("Exception while getting the pending data."+e.getMessage(),e);
			throw new SystemException(e, "Exception while getting the pending data."+e.getMessage());
		} catch (DAOException e) {
			logger.error("Exception while getting the pending data."+e.getMessage(),e);
			throw new SystemException(e, "Exception while getting the pending data."+e.getMessage());
		}
		return pendingDataList;
	}
	
	public List<AwdError> generateAwdFiles(List<Object> toProcessEnrollments, AwdServiceDelegate delegate) throws SystemException{
		List<AwdError> errors = new ArrayList<AwdError>();
		// The formatters are local to each call; the timestamp pattern matches the end-of-day
		// string built below.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
		SimpleDateFormat sdfTS = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss", Locale.US);
		AccountServiceDelegate accountDelegate = AccountServiceDelegate.getInstance();
		AvailabilityStatus aStatus = null;
		String workflowSubmissionId = null;
		String rollinWorkflowSubmissionId = null;
		AwdError error=null;
		// We have to check whether the generateSubmissionAndUpdateAwdImportStatus() or the  getNYSEAvailabilityStatusAsOf() that
		// has thrown exception. If the getNYSEAvailabilityStatusAsOf() has thrown exception then we shouldn't set the workflowSubmissionId to null. 
		// If generateSubmissionAndUpdateAwdImportStatus() has thrown exception then only we could put it as null.
		boolean isNYSECallSuccess = false;
		// Proper Error mesage has to be there and we have to know exactly which method has thrown the exception.
		boolean isGenerateSubmissionSuccess = false;
		// Together with aStatus, this caches the last lookup across iterations: consecutive
		// records received on the same day share one availability call, and a record from another
		// day triggers a new one.
		String previousFormattedDate = "";
		for(Object iKitEnrollmentObj : toProcessEnrollments){ 	
			IKitEnrollmentData iKitEnrollmentData = null;
			if(iKitEnrollmentObj instanceof IKitEnrollmentData){
				iKitEnrollmentData = (IKitEnrollmentData)iKitEnrollmentObj;
				// Reset for each record, so flags and ids left by the previous record cannot
				// misclassify this record's failure.
				isGenerateSubmissionSuccess = false;
				isNYSECallSuccess = false;
				workflowSubmissionId = null;
				rollinWorkflowSubmissionId = null;
				// Read outside the try block, so a null receipt time ends the whole call instead
				// of becoming an error row.
				Timestamp receivedTS = iKitEnrollmentData.getRecievedTs();
				Date receivedDate = new Date(receivedTS.getTime());
				String formattedDate = AwdHelper.getFormattedDate(receivedDate, sdf); 
				String formattedEODTS = formattedDate + " "+ "23:59:59";
				try {
					// Records with status code OR, in any case, skip the main submission; for them
					// only the rollin submission can be generated.
					if(!iKitEnrollmentData.getEnrollmentReportStatusCode().equalsIgnoreCase("OR")) {
				        workflowSubmissionId = delegate.generateSubmissionAndUpdateAwdImportStatus(iKitEnrollmentData, true);
				        if((workflowSubmissionId != null) && (!workflowSubmissionId.equals(""))){
							iKitEnrollmentData.setWorkflowSubmissionId(workflowSubmissionId);
						}
					}
					// Rollin applies only when the indicator is exactly Y.
					if(iKitEnrollmentData.getRollinInterestInd() != null && iKitEnrollmentData.getRollinInterestInd().equals("Y"))
					{
						rollinWorkflowSubmissionId  = delegate.generateSubmissionAndUpdateAwdImportStatus(iKitEnrollmentData,false);
						iKitEnrollmentData.setRollinWorkflowSubmissionId(rollinWorkflowSubmissionId);
					}
					isGenerateSubmissionSuccess = true;
					// At least one non-empty id is required; otherwise the success flag is cleared
					// and the throw below is reported as a submission failure.
					if (((workflowSubmissionId != null) && (!workflowSubmissionId.equals("")))
							|| ((rollinWorkflowSubmissionId != null)&& (!rollinWorkflowSubmissionId.equals("")))) {
						if(aStatus == null || (!(previousFormattedDate.equals(formattedDate)))){
							aStatus = accountDelegate.getNYSEAvailabilityStatusAsOf(AwdHelper.getParsedDate(formattedEODTS, sdfTS),false);
							previousFormattedDate = formattedDate;
						}		
						isNYSECallSuccess = true;
						delegate.generateAndCopyFileForAwdImport(iKitEnrollmentData, aStatus);
					} else {
						isGenerateSubmissionSuccess = false;
						throw new SystemException("WorkflowSubmissionId is not generated. ProfileId="+iKitEnrollmentData.getProfileId());
					}
				} catch (Exception e) {
					/*
					 * Add the errors to report
					 */
					StringBuffer errorDetails = new StringBuffer();
					if (!isGenerateSubmissionSuccess) {
						workflowSubmissionId = null;
						errorDetails.append("AwdFileGeneratorPeriodicProcess: Exception calling generateSubmissionAndUpdateAwdImportStatus(). ");
					} else if (!isNYSECallSuccess) {
						// Discarding the cached status forces a fresh lookup for the next record,
						// even if that record has the same date.
						aStatus = null;
						errorDetails
								.append("AwdFileGeneratorPeriodicProcess: Exception calling getNYSEAvailabilityStatusAsOf(). ");
						errorDetails.append("Formatted date "+ formattedEODTS);
					} else {
						errorDetails.append("IKitFileGeneratorPeriodicProcess: Exception calling generateAndCopyFileForAwdImport(). ");
						errorDetails.append("ProfileId="+ iKitEnrollmentData.getProfileId());
						errorDetails.append(",ContractId="+ iKitEnrollmentData.getContractNumber());
						errorDetails.append(",Enrollment received time="+ iKitEnrollmentData.getRecievedTs());
						errorDetails.append(",NYSE down time="+ aStatus.getDownTime());
					} 
					
					String errorLogStr = AwdHelper.getExceptionForLogging(errorDetails.toString(), e);
					// For a SystemException, the wrapped cause, when present, is logged as the
					// throwable so the underlying stack trace appears.
					if(e instanceof SystemException){
						logger.error(errorLogStr,e.getCause()!=null?e.getCause():e);
					}else{
						logger.error(errorLogStr,e);
					}
					error = new AwdError();
					error.setProfileId(iKitEnrollmentData.getProfileId());
					error.setContractId(iKitEnrollmentData.getContractNumber());
					// Taken from the record, which holds the new main id only if one was generated
					// and was non-empty.
					error.setWorkflowSubmissionId(iKitEnrollmentData.getWorkflowSubmissionId());
					error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
					// An exception without a message still yields a cause, built from its
					// toString.
					if(e.getMessage()==null){
						error.setExceptionCause("Exception calling generateSubmissionAndUpdateAwdImportStatus(). " + e.toString());
					}else{
						error.setExceptionCause(e.getMessage());
					}
					errors.add(error);
				}
				
				
			}else{
				// A wrong element type aborts the call, and the errors gathered so far are not
				// returned.
				throw new SystemException("The Object iKitEnrollmentObj is not type of IKitEnrollmentData.");
			}
		}
		return errors;
	}

}
