/*
 * Local EJB view of the AWD service for callers in the same container. It declares the same ten
 * enrollment, workflow-submission, report-file and PIF operations as AwdServiceRemote, with the
 * same parameters but without RemoteException. Its lists are raw, so element types are fixed only
 * by callers' casts.
 */
package com.teldelor.pension.service.awd;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.awd.util.AwdServerException;
import com.teldelor.pension.service.awd.valueobject.ReconciliationInfo;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;

import java.io.File;
import java.sql.Timestamp;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface AwdService extends EJBLocalObject {
	
	public abstract List getEnrollmentsToProcess(Integer rowsToFetch)
			throws SystemException, DAOException;

	public abstract String generateSubmissionAndUpdateAwdImportStatus(
			IKitEnrollmentData iKitEnrollmentData,
			boolean isEnrollmentWorkflowSubmissionId)
			throws SystemException, DAOException;

	public abstract void generateAndCopyFileForAwdImport(
			IKitEnrollmentData iKitEnrollmentData,
			AvailabilityStatus availabilityStatus)
			throws SystemException, DAOException;

	public abstract List getWorkflowSubmissionsToProcess(
			Integer numberOfRecords) throws SystemException,
			DAOException;

	/**
	 * The second argument is named reconUpperLimit here but maxRetry in the delegate;
	 * AwdServerException appears on no other method of this interface.
	 */
	public abstract void copyMoveAndUpdateWorkflowSubmissionStatus(
			WorkflowSubmission workflowSubmission, Integer reconUpperLimit)
			throws SystemException, AwdServerException,
			DAOException;

	public abstract List getListOfFilesFromBiReportFolder(
			Integer timeIntervalToProcessFile) throws SystemException;
	
	/**
	 * Declares no checked exceptions, unlike its neighbours, so any failure must surface as an
	 * unchecked exception.
	 */
	public abstract ReconciliationInfo processWorkflowSubmissionsFromFile(
			File File, Integer maxRetry);
	public List getWorkflowSubmissionIdsByCutoffTime(Timestamp awdProcessingTS, Integer timeZoneAdjustment, Integer bufferTime) throws SystemException, DAOException;

	//Methods for the PIF data
	public abstract void generateAndCopyPIFFileForAwdImport(
			PlanInfoSubmissionHistoryVO planSubmissionHistoryData, AvailabilityStatus availabilityStatus)
			throws SystemException, DAOException;
	public abstract String generatePIFSubmissionIdAndUpdateAwdImportStatus(PlanInfoSubmissionHistoryVO planInfoSubmissionHistoryData) throws SystemException, DAOException;

	
}
