/*
 * Remote EJB interface of the AWD service, returned by AwdServiceHome.create and called through
 * AwdServiceDelegate. Each of its ten methods adds RemoteException to the checked exceptions of
 * the matching method in AwdService; the delegate catches that exception and converts it.
 * Arguments such as File, Timestamp and the value objects cross a remote boundary, so they must be
 * serializable.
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
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.List;

import javax.ejb.EJBObject;

public interface AwdServiceRemote extends EJBObject {

	/**
	 * Returns a raw List that the delegate treats as IKitEnrollmentData without checking the
	 * elements.
	 */
	public abstract List getEnrollmentsToProcess(Integer rowsToFetch)
			throws SystemException, DAOException, RemoteException;

	public abstract String generateSubmissionAndUpdateAwdImportStatus(
			IKitEnrollmentData iKitEnrollmentData,
			boolean isEnrollmentWorkflowSubmissionId)
			throws SystemException, DAOException, RemoteException;

	public abstract void generateAndCopyFileForAwdImport(
			IKitEnrollmentData iKitEnrollmentData,
			AvailabilityStatus availabilityStatus)
			throws SystemException, DAOException, RemoteException;

	public abstract List getWorkflowSubmissionsToProcess(
			Integer numberOfRecords) throws SystemException,
			DAOException, RemoteException;

	public abstract void copyMoveAndUpdateWorkflowSubmissionStatus(
			WorkflowSubmission workflowSubmission, Integer reconUpperLimit)
			throws SystemException, AwdServerException,
			DAOException, RemoteException;

	public abstract List getListOfFilesFromBiReportFolder(
			Integer timeIntervalToProcessFile) throws SystemException, RemoteException;
	
	/**
	 * Declares only RemoteException, which is why the delegate's method exposes just
	 * SystemException.
	 */
	public abstract ReconciliationInfo processWorkflowSubmissionsFromFile(
			File File, Integer maxRetry) throws RemoteException;
	
	/**
	 * Raw List that the delegate reads as WorkflowSubmission entries.
	 */
	public List getWorkflowSubmissionIdsByCutoffTime(Timestamp awdProcessingTS, Integer timeZoneAdjustment, 
			Integer bufferTime) throws SystemException, DAOException, RemoteException;

	//Methods for the PIF data
	public abstract void generateAndCopyPIFFileForAwdImport(
			PlanInfoSubmissionHistoryVO planSubmissionHistoryData, AvailabilityStatus availabilityStatus)
			throws SystemException, DAOException, RemoteException;
	public abstract String generatePIFSubmissionIdAndUpdateAwdImportStatus(PlanInfoSubmissionHistoryVO planInfoSubmissionHistoryData) throws SystemException, DAOException, RemoteException;

	
}
