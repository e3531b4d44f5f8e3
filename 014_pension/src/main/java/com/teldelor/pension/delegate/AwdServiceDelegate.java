/*
 * Client-side wrapper over the AWD service's remote interface. Each public method gets the remote
 * object from the inherited getService, passes its arguments on unchanged and deals with
 * RemoteException. getHomeClassName and create let the base class find the home and build that
 * remote object, so both must stay in step with AwdServiceHome. One shared instance is kept in a
 * static field. The first eight service methods hand a RemoteException to handleRemoteException,
 * labelled with the method's name. The two PIF methods instead throw the exception built by
 * logAndCreateSystemException.
 */
package com.teldelor.pension.delegate;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.awd.AwdServiceHome;
import com.teldelor.pension.service.awd.AwdServiceRemote;
import com.teldelor.pension.service.awd.util.AwdServerException;
import com.teldelor.pension.service.awd.valueobject.ReconciliationInfo;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;

import java.io.File;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * Delegate class that wraps access to the AwdService methods.
 * 
 */
public class AwdServiceDelegate extends AbstractServiceDelegate {
	/**
	 * Set only by the constructor and read by subclasses through getApplicationId; nothing else in
	 * this class uses it.
	 */
	private String applicationId;

	protected String getApplicationId() {
		return applicationId;
	}

	protected AwdServiceDelegate(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Stays null until the first getInstance call creates the shared delegate.
	 */
	private static AwdServiceDelegate instance = null;

	/**
	 * Builds the delegate on the first call only; every later call returns that same object, so an
	 * applicationId passed on a later call has no effect.
	 */
	public static AwdServiceDelegate getInstance(String applicationId) {
		if (instance == null) {
			instance = new AwdServiceDelegate(applicationId);
		} // end if
		return instance;
	}

	/**
	 * Returns the home class name
	 * 
	 * @return java.lang.String
	 */
	protected String getHomeClassName() {
		return AwdServiceHome.class.getName();
	}

	/**
	 * Called by the base class to get the remote object; the cast holds because getHomeClassName
	 * names AwdServiceHome.
	 */
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		return ((AwdServiceHome) getHome()).create();
	}

	public List<IKitEnrollmentData> getEnrollmentsToProcess(
			Integer rowsToFetch) throws SystemException, DAOException {
		List<IKitEnrollmentData> enrollmentsToProcess = null;
		// The remote interface returns a raw List, so assigning it to the typed list is unchecked
		// and element types are not verified here.
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try {
			enrollmentsToProcess = service
					.getEnrollmentsToProcess(rowsToFetch);
		} catch (RemoteException e) {
			// If handleRemoteException returns instead of throwing, the method returns the null it
			// started with, so callers can receive null.
			handleRemoteException(e, "getEnrollmentsToProcess");
		}
		return enrollmentsToProcess;
	}

	/**
	 * The boolean is forwarded as is and its meaning is decided by the service. The result is the
	 * new workflow submission id, or null after a RemoteException that handleRemoteException did
	 * not rethrow.
	 */
	public String generateSubmissionAndUpdateAwdImportStatus(
			IKitEnrollmentData iKitEnrollmentData,
			boolean isEnrollmentWorkflowSubmissionId)
			throws SystemException, DAOException {
		String workflowSubmissionId = null;
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try {
			workflowSubmissionId = service
					.generateSubmissionAndUpdateAwdImportStatus(
							iKitEnrollmentData, isEnrollmentWorkflowSubmissionId);
		} catch (RemoteException e) {
			handleRemoteException(e,
					"generateSubmissionAndUpdateAwdImportStatus");
		}
		return workflowSubmissionId;
	}

	/**
	 * Returns nothing, so success shows only as the absence of an exception.
	 */
	public void generateAndCopyFileForAwdImport(
			IKitEnrollmentData iKitEnrollmentData,
			AvailabilityStatus availabilityStatus) throws SystemException,
			DAOException {
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try {
			service.generateAndCopyFileForAwdImport(iKitEnrollmentData,
					availabilityStatus);
		} catch (RemoteException e) {
			handleRemoteException(e, "generateAndCopyFileForAwdImport");
		}
	}

	public List<WorkflowSubmission> getWorkflowSubmissionsToProcess(
			Integer numberOfRecords) throws SystemException, DAOException {
		List<WorkflowSubmission> submissionsToProcess = null;
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try {
			submissionsToProcess = service
					.getWorkflowSubmissionsToProcess(numberOfRecords);
		} catch (RemoteException e) {
			handleRemoteException(e, "getWorkflowSubmissionsToProcess");
		}
		return submissionsToProcess;
	}

	/**
	 * Besides SystemException and DAOException, AwdServerException from the service reaches the
	 * caller unchanged; maxRetry becomes the interface's reconUpperLimit.
	 */
	public void copyMoveAndUpdateWorkflowSubmissionStatus(
			WorkflowSubmission awdSubmission, Integer maxRetry)
			throws SystemException, AwdServerException, DAOException {
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try {
			service.copyMoveAndUpdateWorkflowSubmissionStatus(awdSubmission,
					maxRetry);
		} catch (RemoteException e) {
			handleRemoteException(e,
					"copyMoveAndUpdateWorkflowSubmissionStatus");
		}

	}

	/**
	 * Declares only SystemException, matching the remote method, which raises no DAOException.
	 */
	public List<File> getListOfFilesFromBiReportFolder(
			Integer timeIntervalToProcessFile) throws SystemException {
		List<File> listOfFilesInBiReportFolder = null;
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try {
			listOfFilesInBiReportFolder = service
					.getListOfFilesFromBiReportFolder(timeIntervalToProcessFile);
		} catch (RemoteException e) {
			handleRemoteException(e, "getListOfFilesFromBiReportFolder");
		}
		return listOfFilesInBiReportFolder;
	}

	/**
	 * The remote method declares only RemoteException, so the SystemException declared here can
	 * only come from getService or handleRemoteException.
	 */
	public ReconciliationInfo processWorkflowSubmissionsFromFile(File file,
			Integer maxRetry) throws SystemException {
		ReconciliationInfo reconciliationInfo = null;
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try {
			reconciliationInfo = service.processWorkflowSubmissionsFromFile(
					file, maxRetry);
		} catch (RemoteException e) {
			handleRemoteException(e, "processWorkflowSubmissionsFromFile");
		}
		return reconciliationInfo;
	}

	/**
	 * All three arguments go to the service unchanged; how timeZoneAdjustment and bufferTime shift
	 * the cutoff is decided there.
	 */
	public List<WorkflowSubmission> getWorkflowSubmissionIdsByCutoffTime(
			Timestamp awdProcessingTS, Integer timeZoneAdjustment,
			Integer bufferTime) throws SystemException, DAOException {
		List<WorkflowSubmission> workflowSubmissionList = null;
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try {
			workflowSubmissionList = service
					.getWorkflowSubmissionIdsByCutoffTime(awdProcessingTS,
							timeZoneAdjustment, bufferTime);
		} catch (RemoteException e) {
			handleRemoteException(e, "getWorkflowSubmissionIdsByCutoffTime");
		}
		return workflowSubmissionList;
	}
	/**
	 * generates and copies the AWD import file for the PIF data
	 * @param planSubmissionData
	 * @param availabilityStatus
	 * @throws SystemException
	 * @throws DAOException 
	 */
	public void generateAndCopyPIFFileForAwdImport( PlanInfoSubmissionHistoryVO planSubmissionData,
		AvailabilityStatus availabilityStatus) throws SystemException, DAOException{
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try{
			 service.generateAndCopyPIFFileForAwdImport(planSubmissionData, availabilityStatus);
		}
		catch(RemoteException e){
			// Unlike the earlier methods, this always throws, so it never returns normally after a
			// RemoteException.
			throw logAndCreateSystemException(e);
		}
	}
	/**
	 * generates the AWD Submission id for the PIF submission.
	 * @param planSubmissionData
	 * @return the workflow submission id
	 * @throws SystemException
	 * @throws DAOException 
	 */
	public String generatePIFSubmissionIdAndUpdateAwdImportStatus(PlanInfoSubmissionHistoryVO planSubmissionData) throws SystemException, DAOException{
		// Stays null only if the service itself returns null, because a RemoteException always
		// ends in a throw.
		String workflowSubmissionId = null;
		AwdServiceRemote service = (AwdServiceRemote) getService();
		try{
			workflowSubmissionId = service.generatePIFSubmissionIdAndUpdateAwdImportStatus(planSubmissionData);
		}
		catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return workflowSubmissionId;
	}
}
