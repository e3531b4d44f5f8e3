/*
 * Processes pending plan-information submissions into import files. getPendingData fetches up to
 * rowsToFetch records through ContractServiceDelegate, and generateAwdFiles walks them in order.
 * For each record it generates one submission id and stores it, with the GENERATING status code,
 * on the record. It then looks up the availability status for the end of the day the record was
 * last submitted, and generates and copies the file. Each failing record is logged and added to
 * the returned AwdError list while the loop continues; a record of another type ends the call.
 */
package com.teldelor.pension.service.awd.periodicprocess.handler;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.AwdServiceDelegate;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.pif.util.PIFConstants;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

public class PIFFileGeneratorHandler extends AWDFileGeneratorHandler{

	private static final Logger logger = Logger.getLogger(PIFFileGeneratorHandler.class);

	@Override
	public List<Object> getPendingData(Integer rowsToFetch)	throws SystemException {
		ContractServiceDelegate csDelegate = ContractServiceDelegate.getInstance();
		List pendingDataList = null;
		try{
			// Only SystemException is caught, logged and rewrapped with a prefixed message.
			pendingDataList = csDelegate.getPIFPendingData(rowsToFetch);
		} catch (SystemException e) {
			logger.error("Exception while getting the pending data."+e.getMessage(),e);
			throw new SystemException(e, "Exception while getting the pending data."+e.getMessage());
		}
		return pendingDataList;
	}

	@Override
	public List<AwdError> generateAwdFiles(List<Object> toProcessPlanSubmission, AwdServiceDelegate delegate) throws SystemException {
		List<AwdError> errors = new ArrayList<AwdError>();
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
		SimpleDateFormat sdfTS = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss", Locale.US);
		AccountServiceDelegate accountDelegate = AccountServiceDelegate.getInstance();
		AvailabilityStatus aStatus = null;
		String workflowSubmissionId = null;
		AwdError error=null;
		// We have to check whether the generateSubmissionAndUpdateAwdImportStatus() or the  getNYSEAvailabilityStatusAsOf() that
		// has thrown exception. If the getNYSEAvailabilityStatusAsOf() has thrown exception then we shouldn't set the workflowSubmissionId to null. 
		// If generateSubmissionAndUpdateAwdImportStatus() has thrown exception then only we could put it as null.
		boolean isNYSECallSuccess = false;
		// Proper Error mesage has to be there and we have to know exactly which method has thrown the exception.
		boolean isGenerateSubmissionSuccess = false;
		// Cache key for aStatus: a record last submitted on the same day as the previous lookup
		// reuses its status instead of calling again.
		String previousFormattedDate = "";
		for(Object planSubmissionObj : toProcessPlanSubmission){ 	
			PlanInfoSubmissionHistoryVO planSubmissionData = null;
			if(planSubmissionObj instanceof PlanInfoSubmissionHistoryVO){
				planSubmissionData = (PlanInfoSubmissionHistoryVO)planSubmissionObj;
				// Flags are reset for each record so the catch block reports which step this
				// record failed in.
				isGenerateSubmissionSuccess = false;
				isNYSECallSuccess = false;
				// Read before the try block, so a null timestamp ends the whole call rather than
				// producing an error row.
				Timestamp receivedTS = planSubmissionData.getLastSubmittedTS();
				Date receivedDate = new Date(receivedTS.getTime());
				String formattedDate = AwdHelper.getFormattedDate(receivedDate, sdf); 
				// End-of-day timestamp: the MM-dd-yyyy date plus 23:59:59, parsed with the sdfTS
				// pattern for the lookup.
				String formattedEODTS = formattedDate + " "+ "23:59:59";
				try {
						workflowSubmissionId = delegate.generatePIFSubmissionIdAndUpdateAwdImportStatus(planSubmissionData);
						isGenerateSubmissionSuccess = true;
						// A null or empty id skips file generation; the success flag is cleared
						// before throwing, so the failure is reported as a submission-id failure.
						if (((workflowSubmissionId != null) && (!workflowSubmissionId.equals("")))) {
							planSubmissionData.setWorkFlowSubmissionId(workflowSubmissionId);
							// The id and status are set on the record before file generation,
							// which receives this same object.
							planSubmissionData.setProcessStatusCode(PIFConstants.ProcessStatus.GENERATING.getCode());
							// A new lookup runs only when nothing is cached or the day differs
							// from the last lookup.
							if(aStatus == null || (!(previousFormattedDate.equals(formattedDate)))){
								aStatus = accountDelegate.getNYSEAvailabilityStatusAsOf(AwdHelper.getParsedDate(formattedEODTS, sdfTS),false);
								previousFormattedDate = formattedDate;
							}		
							isNYSECallSuccess = true;
							delegate.generateAndCopyPIFFileForAwdImport(planSubmissionData, aStatus);
						} else {
							isGenerateSubmissionSuccess = false;
							throw new SystemException("WorkflowSubmissionId is not generated. ProfileId="+"");
						}
				} catch (Exception e) {
					/*
					 * Add the errors to report
					 */
					StringBuffer errorDetails = new StringBuffer();
					if (!isGenerateSubmissionSuccess) {
						workflowSubmissionId = null;
						errorDetails.append("PIFFileGeneratorPeriodicProcess: Exception calling generateSubmissionAndUpdateAwdImportStatus(). ");
					} else if (!isNYSECallSuccess) {
						// Dropping the cached status makes the next record repeat the lookup, even
						// on the same day.
						aStatus = null;
						errorDetails
								.append("PIFFileGeneratorPeriodicProcess: Exception calling getNYSEAvailabilityStatusAsOf(). ");
						errorDetails.append("Formatted date ").append(formattedEODTS);
					} else {
						
						errorDetails.append("PIFFileGeneratorPeriodicProcess: Exception calling generateAndCopyPIFFileForAwdImport(). ");
						errorDetails.append("ProfileId=").append(planSubmissionData.getCreatedUserProfileId());
						errorDetails.append(",ContractId=").append(planSubmissionData.getContractNumber());
						errorDetails.append(",Plan Information received time=").append(planSubmissionData.getCreatedTS());
						errorDetails.append(",NYSE down time=").append(aStatus.getDownTime());
					} 
					
					String errorLogStr = AwdHelper.getExceptionForLogging(errorDetails.toString(), e);
					if(e instanceof SystemException){
						// When a wrapped cause is present, it is logged in place of the
						// SystemException itself.
						logger.error(errorLogStr,e.getCause()!=null?e.getCause():e);
					}else{
						logger.error(errorLogStr,e);
					}
					error = new AwdError();
					error.setProfileId(planSubmissionData.getCreatedUserProfileId());
					error.setContractId(planSubmissionData.getContractNumber().toString());
					// Read from the record, so it holds the new id only when one was generated and
					// stored above.
					error.setWorkflowSubmissionId(planSubmissionData.getWorkFlowSubmissionId());
					error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
					// A message-less exception gets a fixed prefix plus its toString as the cause.
					if(e.getMessage()==null){
						error.setExceptionCause("Exception calling generateSubmissionAndUpdateAwdImportStatus(). " + e.toString());
					}else{
						error.setExceptionCause(e.getMessage());
					}
					errors.add(error);
				}
				
				
			}else{
				// Aborts the call; the errors gathered so far are not returned.
				throw new SystemException("The Object planSubmissionObj is not type of PlanInfoSubmissionHistoryVO.");
			}
		}
		return errors;
	}



}
