/*
 * Runs the batch steps that turn enrollment and plan-information submissions into files for the
 * AWD import folder and then follow them to completion. A submission first gets a workflow
 * submission id and a "GF" or GENERATING status. Its text file and matching "_rip.xml" command
 * file are then written, and a workflow submission row is stored or reset with status "IM". Later
 * calls copy an "IM" pair to the RIP server folders and the archive and set "AR", and CSV reports
 * from the BI report folder move listed "AR" rows to "CM" before the report is archived. Outside
 * report reconciliation, errors go back to the caller, often rewrapped as SystemException with the
 * arguments of the failed call; reconciliation instead collects AwdError records and keeps going.
 */
package com.teldelor.pension.service.awd;

import au.com.bytecode.opencsv.CSVReader;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.EnrollmentDAO;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.awd.dao.AWDPIFDAO;
import com.teldelor.pension.service.awd.dao.WorkflowSubmissionDAO;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.util.AwdRipFileGenerator;
import com.teldelor.pension.service.awd.util.AwdServerException;
import com.teldelor.pension.service.awd.util.EnrollmentDataDetailsDocumentFactory;
import com.teldelor.pension.service.awd.util.EnrollmentTextDataDetailsDocument;
import com.teldelor.pension.service.awd.util.FileHelper;
import com.teldelor.pension.service.awd.util.FileHelperException;
import com.teldelor.pension.service.awd.util.RollinTextDataDetailsDocument;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.awd.valueobject.FileAttributes;
import com.teldelor.pension.service.awd.valueobject.ReconciliationInfo;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.ikit.valueobject.IKitDeferral;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.ikit.valueobject.IKitInitialInvestmentInstruction;
import com.teldelor.pension.service.pif.util.PIFConstants;
import com.teldelor.pension.service.pif.util.PIFDataMarshaller;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoVO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.PrincipalFactory;
import com.teldelor.pension.service.security.SystemUser;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.pension.util.FileCreatorUtility;
import com.teldelor.pension.util.FileUtilVO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Keeps no per-call state: apart from the container's session context and the fixed retry pause,
 * every method works from its arguments, the static DAO methods and the folder paths in
 * AwdConstants.
 */
public class AwdServiceBean implements SessionBean {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(AwdServiceBean.class);
	/**
	 * Set by the container through setSessionContext; the two workflow-status updaters use it to
	 * mark the current transaction for rollback when one of their database steps fails.
	 */
	private SessionContext mySessionCtx;
	/**
	 * Pause between file-copy attempts in copyFile and moveFiletoBiArchiveFolder, multiplied by
	 * 1000 for Thread.sleep; with maxRetry 3, a copy that keeps failing waits twice, 10 seconds in
	 * all, before the last error is thrown.
	 */
	private Integer sleepSecondsBeforeRetry = 5;

	// Empty constructor required by J2EE.
	public AwdServiceBean() {
		// no - operation
	}

	public void setSessionContext(SessionContext ctx) {
		this.mySessionCtx = ctx;
	}

	public void ejbActivate() {
		// no - operation
	}

	public void ejbCreate() throws CreateException {
		// no - operation
	}

	public void ejbPassivate() {
		// no - operation
	}

	public void ejbRemove() {
		// no - operation
	}

	public SessionContext getSessionContext() {
		return this.mySessionCtx;
	}

	/**
	 * Fetches up to rowsToFetch enrollments chosen by EnrollmentDAO for AWD processing; a
	 * SystemException is wrapped with the row count for the log, while DAOException passes through
	 * unchanged.
	 */
	public List<IKitEnrollmentData> getEnrollmentsToProcess(
			Integer rowsToFetch) throws SystemException, DAOException {
		List<IKitEnrollmentData> enrollments = null;
		try {
			enrollments = EnrollmentDAO
					.selectEnrollmentsForAwdProcess(rowsToFetch);

		} catch (SystemException se) {
			String errorDetails = "SystemException occurred during call to EnrollmentDAO.selectEnrollmentsForAwdProcess("
					+ rowsToFetch + ")";
			SystemException newException = new SystemException(se,
					errorDetails);
			throw newException;
		}
		return enrollments;
	}

	/**
	 * Returns the workflow submission id for one enrollment, reusing the stored id or generating a
	 * fresh one, and sets the enrollment report status to "GF". The flag picks which id is read:
	 * true for the enrollment id, false for the rollin id. The id is written back to the
	 * enrollment only when the current status is "OR" or "VE"; for any other status only the
	 * status changes, so a newly generated id then exists only in the return value.
	 */
	public String generateSubmissionAndUpdateAwdImportStatus(
			IKitEnrollmentData iKitEnrollmentData,
			boolean isEnrollmentWorkflowSubmissionId) throws SystemException,
			DAOException {

		String profileId = iKitEnrollmentData.getProfileId();
		String workFlowSubmissionId = "";
		String generatedSubmissionId = "";

		// A null status becomes "" so the comparisons below need no null check; "" matches neither
		// "OR" nor "VE" and takes the status-only update.
		String awdImportStatusCode = (iKitEnrollmentData
				.getEnrollmentReportStatusCode() != null) ? iKitEnrollmentData
				.getEnrollmentReportStatusCode() : "";

		if (isEnrollmentWorkflowSubmissionId){
			workFlowSubmissionId = (iKitEnrollmentData
					.getWorkflowSubmissionId() != null) ? iKitEnrollmentData
					.getWorkflowSubmissionId() : "";
		}else{
			workFlowSubmissionId = (iKitEnrollmentData
					.getRollinWorkflowSubmissionId() != null) ? iKitEnrollmentData
					.getRollinWorkflowSubmissionId() : "";
		}			

		// A non-empty stored id is reused as is, without checking it against the table; only a
		// missing or empty id leads to generation.
		if (workFlowSubmissionId.equals("")) {
			boolean doGenerate = true;

			// Generate Submission Id and process
			try {

				// Each pass builds an id from "O" and the current time in
				// month-day-year-hour-minute-second-millisecond form, then asks the table whether
				// it is taken; if it is, the next pass reads the clock again and gets a new value
				// once the millisecond changes.
				while (doGenerate) {
					Date today = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat(
							"MM-dd-yy-HH-mm-ss-SSSS");
					generatedSubmissionId = "O"
							+ AwdHelper.getFormattedDate(today, sdf);
					doGenerate = WorkflowSubmissionDAO
							.isWorkflowSubmissionIdInUse(generatedSubmissionId);

					// For a rollin id, a free id that still equals the enrollment's own id is also
					// rejected, so the two text files of one enrollment never share a name; the
					// loop then tries again with a later clock reading.
					if (!isEnrollmentWorkflowSubmissionId
							&& !doGenerate
							&& StringUtils.equals(
									iKitEnrollmentData.getWorkflowSubmissionId(),
									generatedSubmissionId)) {
						logger.error("Rollin submission id generated is SAME as the enrollment submission id for profile "
								+ profileId);
						// Trigger the loop to re-generate
						doGenerate = true;
					}
				}

			} catch (SystemException se) {
				// The message carries the last id tried, which at this point has not been written
				// anywhere.
				String errorDetails = "SystemException occurred during call to WorkflowSubmissionDAO.isWorkflowSubmissionIdInUse("
						+ generatedSubmissionId + ")";
				SystemException newException = new SystemException(se,
						errorDetails);
				throw newException;
			}

		} else {
			generatedSubmissionId = workFlowSubmissionId;
		}

		// Only "OR" and "VE" save the id together with status "GF"; every other status, ""
		// included, goes to the update that changes the status alone.
		if (awdImportStatusCode.equals("OR")
				|| awdImportStatusCode.equals("VE")) {

			try {

				EnrollmentDAO.updateEnrollmentReportStatusAndSubmissionForProfile(
						"GF", generatedSubmissionId, profileId,
						iKitEnrollmentData.getContractNumber());

			} catch (SystemException se) {
				StringBuffer errorDetails = new StringBuffer();
				errorDetails
						.append("SystemException occurred during call to EnrollmentDAO.updateEnrollmentReportStatusAndSubmissionForProfile(). ");
				errorDetails.append("EnrollmentReportStatusCode=GF");
				errorDetails.append(",WorkFlowSubmissionId="
						+ generatedSubmissionId);
				errorDetails.append(",ProfileId=" + profileId);
				errorDetails.append(",ContractNumber="
						+ iKitEnrollmentData.getContractNumber());

				SystemException newException = new SystemException(se,
						errorDetails.toString());
				throw newException;
			}

		} else {

			try {

				// update EnrollmentReportStatus to "GF"
				EnrollmentDAO.updateEnrollmentReportStatusForProfile("GF",
						profileId, iKitEnrollmentData.getContractNumber());

			} catch (SystemException se) {
				StringBuffer errorDetails = new StringBuffer();
				errorDetails
						.append("SystemException occurred during call to EnrollmentDAO.updateEnrollmentReportStatusForProfile(). ");
				errorDetails.append("EnrollmentReportStatusCode=GF");
				errorDetails.append(",ProfileId=" + profileId);
				errorDetails.append(",ContractNumber="
						+ iKitEnrollmentData.getContractNumber());

				SystemException newException = new SystemException(se,
						errorDetails.toString());
				throw newException;
			}

		}
		return generatedSubmissionId;
	}

	/**
	 * Builds the enrollment text and its "_rip.xml" command file for one enrollment, plus a second
	 * pair under the rollin id when rollin interest is "Y". It writes them to the AWD import
	 * folder and records each text file as an "IM" workflow submission. File names come from the
	 * submission ids already on enrollmentData, so the ids returned by
	 * generateSubmissionAndUpdateAwdImportStatus have to be set there first. Data is gathered in a
	 * fixed order: contract funds, deferral and investment rows, contract details, then contacts.
	 */
	public void generateAndCopyFileForAwdImport(
			IKitEnrollmentData enrollmentData,
			AvailabilityStatus availabilityStatus) throws SystemException,
			DAOException {

		Collection<IKitContractFund> funds = null;
		ContractEnrollmentVO contractEnrollmentVO = null;
		// Integer.parseInt throws the unchecked NumberFormatException for a non-numeric contract
		// number, before any remote call is made.
		int contractNumber = Integer.parseInt(enrollmentData
				.getContractNumber());

		FundServiceDelegate fundService = FundServiceDelegate.getInstance();

		try {

			// A RemoteException from the remote fund lookup is wrapped with the contract number;
			// the funds are used only by the enrollment text document.
			funds = fundService.getFundServiceRemoteWithPhysicalJndiName()
					.getIKitContractFunds(Integer.parseInt(enrollmentData
							.getContractNumber()));
		} catch (RemoteException e) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails
					.append("RemoteException occured during call to getIKitContractFunds(). ");
			errorDetails
					.append("ContractNumber=" + enrollmentData.getContractNumber());

			throw new SystemException(e, errorDetails.toString());
		}

		// Loads deferral and investment instruction rows into enrollmentData itself, so it must
		// run before the document builders below receive the same object.
		populateEnrollmentDetails(enrollmentData);

		ContractServiceDelegate csDelegate = ContractServiceDelegate
				.getInstance();

		try {
			contractEnrollmentVO = csDelegate
					.getContractInfoForEnrollment(contractNumber);

		} catch (SystemException e) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails
					.append("SystemException occurred during call to csDelegate.getContractInfoForEnrollment(). ");
			errorDetails.append("ContractNumber=" + contractNumber);

			throw new SystemException(e, errorDetails.toString());
		}

		// Contacts are searched as the system plan sponsor principal, not as any calling user.
		Principal pl = PrincipalFactory.instance().getSystemPrincipal(
				SystemUser.PLAN_SPONSOR);

		// The criteria select contacts for this contract number with setSearchPSContacts turned
		// on, sorted ascending by last name; the resulting list goes only to the enrollment text
		// document.
		UserSearchCriteria userSearchCriteria = new UserSearchCriteria();
		userSearchCriteria.setSearchObject(enrollmentData.getContractNumber());
		userSearchCriteria.setSearchCriteria(0);
		userSearchCriteria.setSearchPSContacts(true);
		userSearchCriteria.setSortBy(UserSearchCriteria.SORT_BY_LASTNAME);
		userSearchCriteria.setSortAscending(true);

		List<UserInfo> userInfoList = null;

		try {
			userInfoList = SearchDAO.searchContacts(pl, userSearchCriteria);
		} catch (SystemException e) {

			StringBuffer errorDetails = new StringBuffer();
			errorDetails
					.append("SystemException occurred during call to SearchDAO.searchContacts(). ");
			errorDetails.append("ProfilId =" + enrollmentData.getProfileId());
			errorDetails.append("UserSearchCriteria ="
					+ userSearchCriteria.toString());
			throw new SystemException(e, errorDetails.toString());
		}

		// The enrollment text is built even when no enrollment file is written below, because the
		// rollin text is derived from it.
		String enrollmentTextData = getEnrollmentTextDetails(enrollmentData,
				contractEnrollmentVO, funds, userInfoList);

		// Writes the enrollment pair unless rollin interest is "Y" and the report status is "OR"
		// in any case. So rollin "Y" with "OR" gives only the rollin pair, rollin "Y" with another
		// status gives both pairs, and any other rollin value gives only the enrollment pair.
		if (!((enrollmentData.getRollinInterestInd() != null
				&& enrollmentData.getRollinInterestInd().equals("Y") && enrollmentData
				.getEnrollmentReportStatusCode() != null
				&& enrollmentData.getEnrollmentReportStatusCode().equalsIgnoreCase(
						"OR")))) {
			// "ENNROLLMENT" is not "PIF", so buildFileName produces the "_WebEnrollmentDetails"
			// names.
			String enrollmentTextFileName = buildFileName(
					enrollmentData.getWorkflowSubmissionId(), true,"ENNROLLMENT");

			String ripXMLFileName = buildFileName(
					enrollmentData.getWorkflowSubmissionId(), false,"ENNROLLMENT");

			String ripXMLData = getRipXMLDetails(enrollmentData,
					contractEnrollmentVO.getBusinessStatusCode(),
					availabilityStatus);

			// Both files are written before the submission row is touched; if updateWorkflowStatus
			// then fails, the files stay in the import folder while the transaction is marked for
			// rollback.
			copyFileToAwdImportFolder(enrollmentTextFileName, enrollmentTextData);
			copyFileToAwdImportFolder(ripXMLFileName, ripXMLData);
			updateWorkflowStatus(enrollmentData,enrollmentTextFileName,true);			
		}
		if ((enrollmentData.getRollinInterestInd() != null
				&& enrollmentData.getRollinInterestInd().equals("Y"))) {
			// The rollin pair is named from the rollin submission id, so its names differ from the
			// enrollment pair only by that id.
			String rollinTextFileName = buildFileName(
					enrollmentData.getRollinWorkflowSubmissionId(), true,"ENNROLLMENT");		

			String rollinTextData = getRollinTextDetails(enrollmentData,
					enrollmentTextData);

			String ripRollinXMLFileName = buildFileName(
					enrollmentData.getRollinWorkflowSubmissionId(), false,"ENNROLLMENT");					
			
			String ripRollinXMLData = getRipRollinsXMLDetails(enrollmentData);					
			
			copyFileToAwdImportFolder(rollinTextFileName, rollinTextData);
			copyFileToAwdImportFolder(ripRollinXMLFileName, ripRollinXMLData);
			// false makes updateWorkflowStatus look up and store the rollin id instead of the
			// enrollment id.
			updateWorkflowStatus(enrollmentData,rollinTextFileName,false);
		}
	}

	/**
	 * Returns up to numberOfRecords workflow submissions with status "IM", the status
	 * updateWorkflowStatus and updatePIFWorkflowStatus give a row once its import files are
	 * written and the one copyMoveAndUpdateWorkflowSubmissionStatus moves on to "AR".
	 */
	public List<WorkflowSubmission> getWorkflowSubmissionsToProcess(
			Integer numberOfRecords) throws SystemException, DAOException {

		List<WorkflowSubmission> workflowSubmissionList = null;

		try {

			workflowSubmissionList = WorkflowSubmissionDAO.getWorkFlowSubmissions("IM",
					numberOfRecords);

		} catch (SystemException se) {
			String errorDetails = "SystemException occurred during call to WorkflowSubmissionDAO.getWorkflowSubmissionsToProcess(IM, "
					+ numberOfRecords + ")";

			throw new SystemException(se, errorDetails);

		}

		return workflowSubmissionList;
	}

	/**
	 * Moves one submission's text and "_rip.xml" files from the import folder to the RIP server
	 * doc and XML folders, keeps a copy in the import archive folder, deletes the sources and sets
	 * the row to "AR". A failed copy to the RIP server throws AwdServerException, while a failed
	 * archive copy is only logged. If both archive copies already exist, the copies are skipped
	 * and only the status is set.
	 */
	public void copyMoveAndUpdateWorkflowSubmissionStatus(
			WorkflowSubmission workflowSubmission, Integer maxRetry)
			throws SystemException, AwdServerException, DAOException {

		File sourceTextFile = null;
		File sourceXmlFile = null;

		File ripServerTextFile = null;
		File ripServerXmlFile = null;

		File archiveFolderTextFile = null;
		File archiveFolderXmlFile = null;

		// The stored import name is the full text file path that updateWorkflowStatus or
		// updatePIFWorkflowStatus wrote when they inserted the row; a null name becomes "" and
		// reaches the exception at the end.
		String sourceTextFileName = (workflowSubmission.getImportFileName() != null) ? workflowSubmission
				.getImportFileName().trim() : "";
		
		if (sourceTextFileName != null && !sourceTextFileName.equals("")) {
			sourceTextFile = new File(sourceTextFileName);
			// The XML path is the text path with ".txt" replaced by "_rip.xml", matching
			// buildFileName: ".../O..._WebEnrollmentDetails.txt" pairs with
			// ".../O..._WebEnrollmentDetails_rip.xml".
			String sourceXmlFileName = sourceTextFileName.replaceAll(
					".txt", "_rip.xml");
			sourceXmlFile = new File(sourceXmlFileName);

			// The destinations keep the source file names; only the folders change.
			String ripServerTextFileName = AwdConstants.AWD_RIP_SERVER_FOLDER
					+ File.separator
					+ AwdConstants.AWD_RIP_SERVER_DOC_FOLDER_NAME
					+ File.separator + sourceTextFile.getName();

			String ripServerXmlFileName = AwdConstants.AWD_RIP_SERVER_FOLDER
					+ File.separator
					+ AwdConstants.AWD_RIP_SERVER_XML_FOLDER_NAME
					+ File.separator + sourceXmlFile.getName();

			ripServerTextFile = new File(ripServerTextFileName);
			ripServerXmlFile = new File(ripServerXmlFileName);

			String archiveFolderTextFileName = AwdConstants.AWD_IMPORT_ARCHIVE_FOLDER
					+ File.separator + sourceTextFile.getName();
			String archiveFolderXmlFileName = AwdConstants.AWD_IMPORT_ARCHIVE_FOLDER
					+ File.separator + sourceXmlFile.getName();

			archiveFolderTextFile = new File(archiveFolderTextFileName);
			archiveFolderXmlFile = new File(archiveFolderXmlFileName);
			boolean keepProcessing = false;

			// The pair counts as already delivered when both archive files exist, as after an
			// earlier call that copied and deleted the sources but failed to set the status; only
			// the status update is then repeated.
			if (archiveFolderTextFile.exists() && archiveFolderXmlFile.exists())
				keepProcessing = true;
			else if (sourceTextFile.exists() && sourceXmlFile.exists()) {

				// 1- Copy files to Rip Server folder
				try {
					// The RIP server copy must succeed for the row to advance; its failure becomes
					// AwdServerException with the same message and leaves the sources in place for
					// another try.
					copyFile(sourceTextFile, ripServerTextFile, maxRetry);
					copyFile(sourceXmlFile, ripServerXmlFile, maxRetry);

					// keep processing only if files coper is over
					keepProcessing = true;
				} catch (SystemException e) {
					keepProcessing = false;

					throw new AwdServerException(e.getMessage(), e);
				}

				// 2- Copy files to Archive folder(optional)
				try {
					// Sources are deleted only after both archive copies succeed.
					copyFile(sourceTextFile, archiveFolderTextFile, maxRetry);
					copyFile(sourceXmlFile, archiveFolderXmlFile, maxRetry);
					sourceTextFile.delete();
					sourceXmlFile.delete();
					keepProcessing = true;
				} catch (SystemException e) {
					// make it always true even this fails
					keepProcessing = true;
					logger
							.error("Failed to copy files for submission [ "
									+ workflowSubmission
											.getWorkFlowSubmissionId()
									+ " ] to Archive folder but processing continued.");
				}

			}

			else {
				// Builds one message naming whichever files are missing, such as "File [x.txt &
				// x_rip.xml] not found." when both are gone or just the XML name when only it is;
				// this branch is reached only with at least one missing file, so it always throws.
				StringBuilder errorDetails = new StringBuilder();
				boolean textFileExists = true;
				boolean xmlFileExists = true;

				if (!sourceTextFile.exists()) {
					errorDetails
							.append("Unable to process WorkflowSubmission. File [");
					errorDetails.append(sourceTextFileName);
					textFileExists = false;
				}
				if (!sourceXmlFile.exists()) {

					if (textFileExists) {
						errorDetails
								.append("Unable to process WorkflowSubmission. File [");
						errorDetails.append(sourceXmlFileName);
					} else
						errorDetails.append(" & " + sourceXmlFileName);

					xmlFileExists = false;
				}

				if (!xmlFileExists || !textFileExists) {
					errorDetails.append("] not found.");
					throw new SystemException(errorDetails.toString());
				}

			}

			// 3- update Workflow Submission Status
			if (keepProcessing) {
				try {

					// "AR" is the status processWorkflowSubmissionsFromFile later moves to "CM"
					// when the submission appears in a BI report.
					WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId(
							"AR", workflowSubmission.getWorkFlowSubmissionId());

				} catch (SystemException se) {
					StringBuilder errorDetails = new StringBuilder();
					errorDetails
							.append("SystemException occured during call to WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId(). ");
					errorDetails.append("WorkFlowSubmissionId="
							+ workflowSubmission.getWorkFlowSubmissionId());
					errorDetails.append(",WorkFlowStatusCode=AR");

					throw new SystemException(se, errorDetails.toString());
				}

			}
		} else {
			// A blank or missing import file name is treated as an error rather than skipped.
			throw new SystemException(
					"Unable to process WorkflowSubmission. Import file name not specified.");
		}
	}

	/**
	 * Returns the ".csv" files in the BI report folder that did not change during a wait of
	 * timeIntervalToProcessFile seconds, so a report still being written is left for a later call.
	 * Size and last-modified time are recorded, the thread sleeps, the folder is listed again, and
	 * a file is kept only if its name was recorded and both values still match. An empty folder
	 * setting throws SystemException; an empty folder returns an empty list.
	 */
	public List<File> getListOfFilesFromBiReportFolder(
			Integer timeIntervalToProcessFile) throws SystemException {
		// A null folder constant is treated as "" and so leads to the exception at the end.
		String path = (AwdConstants.AWD_BI_REPORT_FOLDER != null) ? AwdConstants.AWD_BI_REPORT_FOLDER
				.trim()
				: "";

		List<File> filesInBiReportFolder = null;
		List<File> biReportFolderFileList = new ArrayList<File>();

		Map<String, FileAttributes> fileAttributes = new HashMap<String, FileAttributes>();

		if (!path.equals("")) {

			File directory = new File(path);

			// The helper returns null for an empty or unreadable folder, which the check below
			// allows for.
			filesInBiReportFolder = getListOfFilesInBiReportFolder(directory);

			if (filesInBiReportFolder != null
					&& filesInBiReportFolder.size() > 0) {

				for (File file : filesInBiReportFolder) {
					// Only ".csv" names enter the snapshot, so other files in the second listing
					// never match and are dropped.
					if (file.getName().endsWith(".csv"))
						fileAttributes.put(file.getName(), new FileAttributes(
								file));
				}
			}

			// Thread sleep code
			try {
				filesInBiReportFolder = null;
				// A value of 30 gives Thread.sleep(30000). An interrupt ends the wait early and is
				// ignored, so the second listing may follow almost at once.
				Thread.sleep(timeIntervalToProcessFile * 1000);
			} catch (InterruptedException e) {
				// nothing to do
			}
			// Thread sleep code

			filesInBiReportFolder = getListOfFilesInBiReportFolder(directory);

			if (filesInBiReportFolder != null
					&& filesInBiReportFolder.size() > 0) {

				for (File file : filesInBiReportFolder) {

					if (fileAttributes.containsKey(file.getName())) {
						FileAttributes attributes = fileAttributes
								.get(file.getName());

						// A file that grew or was touched during the wait fails this test; a file
						// first seen in the second listing has no snapshot entry and is also left
						// out.
						if (attributes.getFileSize() == file.length()
								&& attributes.getFileTimestamp() == file
										.lastModified()) {
							biReportFolderFileList.add(file);
						}
					}

				}
			}

		} else {
			throw new SystemException("Bi Report folder path is empty : "
					+ path);
		}
		return biReportFolderFileList;

	}

	/**
	 * Reconciles one BI report: reads submission ids, moves each listed "AR" row to "CM", and
	 * archives the report. It declares no checked exception; each failure is logged and recorded
	 * as an AwdError, and processing goes on with the next id. The report is archived even when
	 * reading it failed, and the errors are attached to the returned ReconciliationInfo only when
	 * at least one occurred.
	 */
	public ReconciliationInfo processWorkflowSubmissionsFromFile(File file,
			Integer maxRetry) {

		List<AwdError> errors = new ArrayList<AwdError>();
		List<String> workflowSubmissionList = null;

		ReconciliationInfo reconciliationInfo = new ReconciliationInfo();

		AwdError error = null;
		WorkflowSubmission workflowSubmission = null;

		// Reading also stores the report's processed timestamp into reconciliationInfo when a row
		// yields one; on failure the list stays null and the loop below is skipped.
		try {
			// Read file and get content into ArrayList workflowSubmissionList
			workflowSubmissionList = readWorkflowSubmissionsFromFile(file,
					reconciliationInfo);
		} catch (SystemException e) {
			// A SystemException may carry no message, so toString() stands in for the log text;
			// the cause is logged when present, otherwise the exception itself.
			String exceptionMessage = (e.getMessage() == null) ? e.toString()
					: e.getMessage();

			logger.error(
					AwdHelper
							.getExceptionForLogging(exceptionMessage, e), (e.getCause() != null ? e.getCause() : e));

			error = new AwdError();
			error
					.setExceptionTimestamp(new Timestamp(System
							.currentTimeMillis()));
			error.setBiReportFileName(file.getAbsolutePath());
			error.setExceptionCause("Could not read the submissions from file.");

			errors.add(error);
		}

		// For each workflowSubmissionId
		if (workflowSubmissionList != null && workflowSubmissionList.size() > 0) {

			// Duplicate ids in the report are handled in turn; the second one finds "CM" and
			// changes nothing.
			for (String workflowSubmissionId : workflowSubmissionList) {

				// Find the record in STP100.WORKFLOW_SUBMISSION table

				try {
					workflowSubmission = WorkflowSubmissionDAO
							.getWorkflowSubmissionDetails(workflowSubmissionId);
				} catch (Exception e) {

					// Cleared so that a row from the previous id cannot be used after a failed
					// lookup.
					workflowSubmission = null;

					// A SystemException is logged with its cause; other exceptions, runtime ones
					// included, are logged whole, with a fixed prefix when they have no message.
					if (e instanceof SystemException) {
						String errorDetails = "SystemException occurred during call to WorkflowSubmissionDAO.getWorkflowSubmissionDetails("
								+ workflowSubmissionId + ").";

						logger.error(AwdHelper
										.getExceptionForLogging(errorDetails, e),
								(e.getCause() != null ? e.getCause() : e));

					} else {
						String exceptionMessage = (e.getMessage() == null) ? e
								.toString() : e.getMessage();

						if (e.getMessage() == null)
							logger
									.error(
											AwdHelper
													.getExceptionForLogging(
															"Exception occurred calling getWorkflowSubmissionDetails(). "
																	+ exceptionMessage,
															e), e);
						else
							logger
									.error(
											AwdHelper
													.getExceptionForLogging(
															exceptionMessage, e),
											e);
					}

					error = new AwdError();
					error.setWorkflowSubmissionId(workflowSubmissionId);
					error
							.setExceptionTimestamp(new Timestamp(System
									.currentTimeMillis()));
					error.setBiReportFileName(file.getAbsolutePath());

					error
							.setExceptionCause("Exception occured while retrieving workflowSubmission from STP100.WORKFLOW_SUBMISSION.");

					errors.add(error);
					// go for next in list
					continue;
				}

				// An id not found in the table yields null and is skipped without recording an
				// error.
				if (workflowSubmission != null) // continue processing else
				// ignore
				{
					String workflowSubmissionStatusCode = (workflowSubmission
							.getWorkFlowStatusCode() != null) ? workflowSubmission
							.getWorkFlowStatusCode().trim()
							: "";
					// "AR" is matched case-sensitively here and "CM" in any case, so a lowercase
					// "ar" falls to the unexpected-status error below. "CM" rows are accepted and
					// left unchanged, so reading the same report twice records no errors for them.
					if (workflowSubmissionStatusCode.equals("AR")
							|| workflowSubmissionStatusCode
									.equalsIgnoreCase("CM")) {

						if (workflowSubmissionStatusCode
								.equalsIgnoreCase("AR")) {

							// A failed update is recorded as an AwdError and the loop moves on;
							// the row stays "AR".
							try {

								// update workflow status
								WorkflowSubmissionDAO
										.updateWorkFlowStatusCodeForSubmissionId(
												"CM", workflowSubmissionId);

							} catch (Exception e) {

								StringBuilder errorDetails = new StringBuilder();
								errorDetails
										.append("SystemException occured during call to WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId(). ");
								errorDetails
										.append("WorkFlowSubmissionId="
												+ workflowSubmissionId);
								errorDetails.append(",WorkFlowStatusCode=CM");

								if (e instanceof SystemException) {
									logger
											.error(
													AwdHelper
															.getExceptionForLogging(errorDetails
																	.toString(),
																	e),
													(e.getCause() != null ? e
															.getCause() : e));
								} else {
									String exceptionMessage = (e.getMessage() == null) ? e
											.toString()
											: e.getMessage();

									if (e.getMessage() == null)
										logger
												.error(
														AwdHelper
																.getExceptionForLogging(
																		"Exception occurred calling updateWorkFlowStatusCodeForSubmissionId(). "
																				+ exceptionMessage,
																		e), e);
									else
										logger
												.error(
														AwdHelper
																.getExceptionForLogging(
																		exceptionMessage,
																		e), e);
								}

								error = new AwdError();
								error
										.setWorkflowSubmissionId(workflowSubmissionId);
								error
										.setExceptionTimestamp(new Timestamp(
												System.currentTimeMillis()));
								error.setBiReportFileName(file
										.getAbsolutePath());

								error
										.setExceptionCause("Exception occured while updating 'CM' status into STP100.WORKFLOW_SUBMISSION.");

								errors.add(error);
							}

						}

					} else {
						// Any other status, including "" for a null one, is reported with its
						// value and left unchanged.
						error = new AwdError();
						error.setWorkflowSubmissionId(workflowSubmissionId);
						error
								.setExceptionTimestamp(new Timestamp(System
										.currentTimeMillis()));
						error.setBiReportFileName(file.getAbsolutePath());

						error
								.setExceptionCause("Unexpected status code value = '"
										+ workflowSubmissionStatusCode
										+ "' on STP100.WORKFLOW_SUBMISSION.");

						errors.add(error);
						// go for next record
						continue;
					}

				}

			}
		}
		// move the file to BiReport Archive folder
		try {
			// The report is moved out of the BI report folder after every run, errors or not; once
			// copied and deleted it no longer shows up in getListOfFilesFromBiReportFolder. A
			// failed move becomes one more AwdError.
			moveFiletoBiArchiveFolder(file, maxRetry);

		} catch (SystemException e) {
			String exceptionMessage = (e.getMessage() == null) ? e.toString()
					: e.getMessage();

			logger.error(AwdHelper
							.getExceptionForLogging(exceptionMessage, e),
					(e.getCause() != null ? e.getCause() : e));

			error = new AwdError();
			error
					.setExceptionTimestamp(new Timestamp(System
							.currentTimeMillis()));
			error.setBiReportFileName(file.getAbsolutePath());

			if (e.getMessage() == null)
				error
						.setExceptionCause("SystemException occured calling moveFiletoBiArchiveFolder() "
								+ exceptionMessage);
			else
				error.setExceptionCause(exceptionMessage);

			errors.add(error);
		}

		if (reconciliationInfo != null) {
			// Without errors setReconciliationErrors is not called, so the errors keep whatever
			// value ReconciliationInfo starts with.
			if (errors.size() > 0)
				reconciliationInfo.setReconciliationErrors(errors);
		}
		return reconciliationInfo;
	}
	
	/**
	 * Returns workflow submissions that WorkflowSubmissionDAO selects against a cutoff of
	 * awdProcessingTS minus timeZoneAdjustment minutes minus bufferTime minutes. A
	 * timeZoneAdjustment of 60 and a bufferTime of 15 move the cutoff 75 minutes, 4,500,000 ms,
	 * earlier; a negative adjustment moves it later. A null timestamp skips the query and returns
	 * null, not an empty list.
	 */
	public List<WorkflowSubmission> getWorkflowSubmissionIdsByCutoffTime(
			Timestamp awdProcessingTS, Integer timeZoneAdjustment,
			Integer bufferTime) throws SystemException, DAOException {

				
		List<WorkflowSubmission> workflowSubmissionList = null;
		// Minute length in milliseconds; multiplying by this long widens the int minute counts to
		// long, so large adjustments cannot overflow int.
		long OneMinuteInMillis = 60000;

		if (awdProcessingTS != null) {
			
			// calculate time by adjusting with the time zone 
			long cutOffTime = awdProcessingTS.getTime() - timeZoneAdjustment * OneMinuteInMillis;
			
			// calculate buffer time
			cutOffTime = cutOffTime - bufferTime * OneMinuteInMillis;
			
			Timestamp cutOffTS = new Timestamp(cutOffTime);
			
						
			try {

				workflowSubmissionList = WorkflowSubmissionDAO.getWorkflowSubmissionIdsByCutoffTime(cutOffTS);

			} catch (SystemException se) {
				String errorDetails = "SystemException occurred during call to WorkflowSubmissionDAO.getWorkflowSubmissionIdsByCutoffTime( "
						+ cutOffTS + "). ";

				throw new SystemException(se, errorDetails);
			}
		}
		return workflowSubmissionList;
	}

	/**
	 * Get the enrollment text details
	 * 
	 * @param enrollmentData
	 * @param contractEnrollmentVO
	 * @param funds
	 * @throws SystemException 
	 * @throws DAOException 
	 */
	private String getEnrollmentTextDetails(
			IKitEnrollmentData enrollmentData,
			ContractEnrollmentVO contractEnrollmentVO,
			Collection<IKitContractFund> funds, List<UserInfo> userInfoList) throws DAOException, SystemException {
		
		// The census-enrollment flag for this contract and profile is passed to the document
		// factory; a lookup failure is rewrapped with both keys.
		boolean isCensusEnrolled = false;		
		try {
			isCensusEnrolled = EnrollmentDAO.checkIsCensusEnrolled(enrollmentData.getContractNumber(), enrollmentData.getProfileId());
		} catch (SystemException e) {
      StringBuffer errorDetails = new StringBuffer();
      errorDetails.append("SystemException occurred during call to EnrollmentDAO.checkIsCensusEnrolled(). ");
      errorDetails.append("ContractNumber="+enrollmentData.getContractNumber());
      errorDetails.append(",ProfileId="+enrollmentData.getProfileId());

      throw new SystemException(e, errorDetails.toString());
		}	

		String carId = null;

		// A missing or blank CAR id is replaced by the text "CAR unknown", so the factory always
		// receives a non-empty value.
		if (contractEnrollmentVO != null && contractEnrollmentVO.getCarId() != null)
			carId = contractEnrollmentVO.getCarId().trim();

		if (carId == null || carId.equals(""))
			carId = "CAR unknown";

		// The factory is called with "TEXT" and its result cast to
		// EnrollmentTextDataDetailsDocument, whose getFormattedDocument gives the file content;
		// any other returned type would raise ClassCastException.
		EnrollmentTextDataDetailsDocument enrollmentDataDetailsDocument = 
			(EnrollmentTextDataDetailsDocument) EnrollmentDataDetailsDocumentFactory
			.getFormattedDocument(carId, isCensusEnrolled, enrollmentData, funds, "TEXT",userInfoList);

		return enrollmentDataDetailsDocument
				.getFormattedDocument();
	}

	/**
	 * Get the enrollment text details for Rollins
	 * 
	 * @param enrollmentData
	 * @param enrollmentTextData
	 */
	private String getRollinTextDetails(IKitEnrollmentData enrollmentData,
			String enrollmentTextData) throws DAOException, SystemException{

		// The rollin document is built from the enrollment data together with the finished
		// enrollment text, so getEnrollmentTextDetails must have run first.
		RollinTextDataDetailsDocument rollinTextDataDetailsDocument = 
			(RollinTextDataDetailsDocument) EnrollmentDataDetailsDocumentFactory
			.getFormattedRollinDocument(enrollmentData,
					enrollmentTextData);

		return rollinTextDataDetailsDocument
				.getFormattedDocument();
	}

	/**
	 * Populate the enrollment details
	 * 
	 * @param enrollmentData
	 */
	private void populateEnrollmentDetails(IKitEnrollmentData enrollmentData)
			throws SystemException, DAOException {

		// Both lists are read for the same profile and contract; empty lists become zero-length
		// arrays rather than null.
		List<IKitDeferral> deferrals = EnrollmentDAO.selectDeferralData(
				enrollmentData.getProfileId(), enrollmentData.getContractNumber());
		List<IKitInitialInvestmentInstruction> investments = EnrollmentDAO
				.selectInvestmentInstructionData(enrollmentData.getProfileId(),
						enrollmentData.getContractNumber());

		enrollmentData.setIKitDeferrals(deferrals
				.toArray(new IKitDeferral[deferrals.size()]));
		enrollmentData
				.setIKitInitialInvestmentInstructions(investments
						.toArray(new IKitInitialInvestmentInstruction[investments
								.size()]));

	}
	
	
	/**
	 * 
	 * @param workflowSubmissionId
	 * @param isText
	 * @param processName
	 * @return
	 */
	private String buildFileName(String workflowSubmissionId, boolean isText,
			String processName) {

		// The path lies in the AWD import folder. Text and XML names share one stem and differ
		// only in ".txt" versus "_rip.xml", a pairing that
		// copyMoveAndUpdateWorkflowSubmissionStatus relies on when it derives the XML name.
		StringBuffer fileName = new StringBuffer();

		fileName.append(AwdConstants.AWD_IMPORT_FOLDER)
				.append(File.separator);
		fileName.append(workflowSubmissionId);
		// For example, processName "PIF" with isText gives "<folder>/<id>_OnlinePlanInfo.txt".
		// Every other processName uses "_WebEnrollmentDetails", and isText false ends in
		// "_rip.xml".
		if(processName.equals("PIF")){
			fileName.append("_OnlinePlanInfo");
		}else{
			fileName.append("_WebEnrollmentDetails");
		}
		
		// append file name extension
		if (isText)
			fileName.append(".txt");
		else
			fileName.append("_rip.xml");

		return fileName.toString();
	}

	/**
	 * 
	 * @param fileName
	 * @param fileContent
	 */
	private void copyFileToAwdImportFolder(String fileName, String fileContent)
			throws SystemException {

		// An existing file is deleted before writing; FileUtils.writeStringToFile without a
		// charset argument uses the platform default encoding. Any failure, runtime ones included,
		// is rewrapped with the file name.
		File fileToCreate = new File(fileName);

		try {
			if (fileToCreate.exists())
				fileToCreate.delete();

			FileUtils.writeStringToFile(fileToCreate, fileContent);

		} catch (Exception e) {
			throw new SystemException(e, "Error creating file [" + fileName
					+ "]");
		}
	}
	
	/**
	 * 
	 * @param enrollmentData
	 * @param businessCode
	 * @param availabilityStatus
	 */
	private String getRipXMLDetails(IKitEnrollmentData enrollmentData,
			String businessCode, AvailabilityStatus availabilityStatus)
			throws SystemException {

		// Collects the field values for the enrollment "_rip.xml" command file. STAT compares the
		// received time with the down time from availabilityStatus: on the same calendar day,
		// before the down time gives "INDEXED" and at or after it "INDEXEDMC"; on a different day,
		// after the down time gives "INDEXEDMC" and before keeps "INDEXED". With a 16:00 down
		// time, 15:59 that day is "INDEXED" and 16:00 is "INDEXEDMC". isEnInforce is true only for
		// business status "O" and goes to the generator.
		Map<String, String> awdParams = new HashMap<String, String>();

		boolean isEnInforce = true;

		if (businessCode != null && businessCode.equals("O"))
			isEnInforce = true;
		else
			isEnInforce = false;

		// Formatting to "MM-dd-yyyy" and parsing back drops the time of day, so the equals check
		// below compares calendar days only, while the before and after checks use the full times.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

		// set INDEXED as default value
		String statValue = "INDEXED";

		Timestamp receivedTS = enrollmentData.getRecievedTs();

		Date receivedDate = new Date(receivedTS.getTime());

		String formattedReceivedDateStr = AwdHelper.getFormattedDate(
				receivedDate, sdf);

		Date formattedReceivedDate = AwdHelper.getParsedDate(
				formattedReceivedDateStr, sdf);

		Date nyseDate = availabilityStatus.getDownTime();

		String formattedNyseDateStr = AwdHelper.getFormattedDate(nyseDate, sdf);

		Date formattedNyseDate = AwdHelper.getParsedDate(formattedNyseDateStr,
				sdf);

		if (formattedReceivedDate.equals(formattedNyseDate)) {
			// Compare time stamps
			if (receivedDate.before(availabilityStatus.getDownTime()))
				statValue = "INDEXED";
			else
				statValue = "INDEXEDMC";

		} else {
			if (receivedDate.after(availabilityStatus.getDownTime()))
				statValue = "INDEXEDMC";
		}

		awdParams.put("STAT", statValue);
		awdParams.put("CNNO", enrollmentData.getContractNumber());

		// Names go through AwdHelper.replaceCharacters and are upper-cased; a non-empty middle
		// initial is added to the first name after a space before that step.
		String lastName = AwdHelper.replaceCharacters(enrollmentData
				.getLastName());
		awdParams.put("PLNM", lastName.toUpperCase());

		String firstName = enrollmentData.getFirstName();

		if (enrollmentData.getMiddleInitial() != null
				&& !enrollmentData.getMiddleInitial().equals(""))
			firstName = firstName + " " + enrollmentData.getMiddleInitial();

		firstName = AwdHelper.replaceCharacters(firstName);

		awdParams.put("PFNM", firstName.toUpperCase());
		awdParams.put("SSNO", enrollmentData.getSocialSecurityNumber());
		awdParams.put("SOURCE:SUBI", enrollmentData.getWorkflowSubmissionId());

		// SOURCE:FLNM and SOURCE:PATH both get only the bare file name, the name buildFileName
		// gives the enrollment text file without its folder.
		String pathValue = enrollmentData.getWorkflowSubmissionId() + "_WebEnrollmentDetails" + ".txt";

		awdParams.put("SOURCE:FLNM", pathValue);
		awdParams.put("SOURCE:PATH", pathValue);

		return new AwdRipFileGenerator().generateXMLCommandFile(awdParams,
				isEnInforce,"ENNROLLMENT");
	}

	/**
	 * 
	 * @param sourceFile
	 * @param destinationFile
	 * @param maxRetry
	 * @return
	 */
	private boolean copyFile(File sourceFile, File destinationFile, int maxRetry)
			throws SystemException {

		int retryCount = 0;
		boolean isCopied = false;

		while (retryCount < maxRetry) {
			try {
				// The old destination is removed before each try, so every attempt starts with no
				// destination file present.
				if (destinationFile.exists())
					destinationFile.delete();

				FileHelper.copyFile(sourceFile, destinationFile);

				isCopied = true;

				break;
			} catch (Exception e) {
				// Only tries before the last one sleep; the last failure goes straight to the
				// exception with no pause after it.
				if (retryCount < (maxRetry - 1)) {
					try {
						logger.error("Error copying file [" + sourceFile.getAbsoluteFile() + "] to [" + destinationFile.getAbsoluteFile() +  "], attempt # " + (retryCount + 1) + " of " + maxRetry + ". ", e);
						Thread.sleep(sleepSecondsBeforeRetry * 1000);
					} catch (InterruptedException ie) {
					}
					retryCount++;
				} else {
					String exceptionMessage = e.getMessage() != null ? e.getMessage() : e.toString();  
					
					if (e instanceof FileHelperException) {
						String errorDetails = " after " + maxRetry + " attempts. ";
						if (e.getMessage() == null) {
							throw new SystemException(e,
										"Exception occurred in copyFile() calling FileHelper.copyFile(). "
												+ exceptionMessage
												+ errorDetails);
						} else
							throw new SystemException(e, exceptionMessage + errorDetails);
					} else {
						// Other exceptions, runtime ones included, keep their own message without
						// the attempt count.
						throw new SystemException(e, exceptionMessage);
					}
					
				}
			}
		}

		return isCopied;
	}

	/**
	 * 
	 * @param file
	 * @return
	 * @throws SystemException 
	 */
	private List<String> readWorkflowSubmissionsFromFile(File file,
			ReconciliationInfo reconciliationInfo) throws SystemException {

		// Reads the report as CSV and returns the submission ids from the 32nd column, index 31,
		// of rows with at least 32 columns, keeping only non-blank ids that start with "O" or "P",
		// the prefixes the two id generators use. Shorter rows are skipped entirely, for the
		// timestamp too. The report time comes from the first qualifying row that yields one and
		// is stored in reconciliationInfo. A null file gives an empty list; duplicate ids are
		// kept.
		List<String> workflowSubmissionIdList = new ArrayList<String>();
		String workflowSubmissiomId = null;

		Timestamp awdProcessingTS = null;
		boolean isTSProcessed = true;
		
		BufferedReader bufferedReader = null;

		if (file != null) {
			
			try {			
				bufferedReader = new BufferedReader(new FileReader(file));
				
				CSVReader reader = new CSVReader(bufferedReader);

				String[] column;
				// readNext returns each record split into fields with quoted values handled, and
				// null at end of file.
				while ((column = reader.readNext()) != null) {

					if (column.length >= 32) {
						
						workflowSubmissiomId = column[31];
						
						workflowSubmissiomId = (workflowSubmissiomId != null) ? workflowSubmissiomId.trim() : "";													

						// Once a row has produced a timestamp, later rows are no longer parsed for
						// it; rows with a blank date or time keep the search going.
						if(isTSProcessed){

							awdProcessingTS = getWorkflowSubmissionTimeStamp(column);
							
							if(awdProcessingTS != null)
								isTSProcessed = false;
						}							
						
						if (!workflowSubmissiomId.equals("")
								&& (workflowSubmissiomId.startsWith("O")||workflowSubmissiomId.startsWith("P"))) {
							workflowSubmissionIdList.add(workflowSubmissiomId);
						}
					}
				}

				reader.close();
				bufferedReader.close();
			} catch (IOException e) {

				StringBuilder errorDetails = new StringBuilder();
				errorDetails.append("IOException occured while reading ");
				errorDetails.append(file.getName());

				throw new SystemException(e, errorDetails.toString());				
			}
			finally
			{
				// The reader is closed here as well so it is released when reading failed; a close
				// failure is rethrown as SystemException.
				if(bufferedReader != null)
				{
					try {
						
						bufferedReader.close();						
						
					} catch (IOException e) {

						StringBuilder errorDetails = new StringBuilder();
						errorDetails.append("IOException occured while closing ");
						errorDetails.append(file.getName());

						throw new SystemException(e, errorDetails.toString());				
					}catch (Exception e) {

						StringBuilder errorDetails = new StringBuilder();
						errorDetails.append("Exception occured while closing ");
						errorDetails.append(file.getName());

						throw new SystemException(e, errorDetails.toString());				
					}
				}
			}
			
			// set reconciliation start timestamp
			if(awdProcessingTS != null)
				reconciliationInfo.setProcessedTimestamp(awdProcessingTS);						
		}
		return workflowSubmissionIdList;
	}

	/**
	 * Returns time stamp
	 * 
	 * @param column
	 * @return
	 */
	private Timestamp getWorkflowSubmissionTimeStamp(String[] column) {

		String reportProduceddate = null;
		String reportProducedtime = null;
		String reportProducedtimeStamp = null;
		Timestamp awdProcessingTS = null;
		
		// 12 hours in milliseconds
	    long TWELVE_HOUR_IN_MILLIS = 12 * 60 * 60 * 1000;		

		
			
		/* Get First row value for REPORT_PRODUCED_DATE */

		if(reportProduceddate == null){
			
			// Column 0 holds the report date and column 2 the time; a value that begins with a
			// double quote has every quote removed.
			reportProduceddate = (column[0] != null) ? column[0].trim(): "";						

			if (!reportProduceddate.equalsIgnoreCase("")){						

				if (reportProduceddate.startsWith("\""))
					reportProduceddate = reportProduceddate.replaceAll("\"", "").trim();
			}

		}
		
		/* Get First row value for REPORT_PRODUCED_TIME */		

		if(reportProducedtime == null){
			reportProducedtime = (column[2] != null) ? column[2].trim() : "";

			if (!reportProducedtime.equalsIgnoreCase("")) {						

				if (reportProducedtime.startsWith("\""))
					reportProducedtime = reportProducedtime.replaceAll("\"", "").trim();							
			}
		}

		if(reportProducedtimeStamp == null){

			// Both parts must be non-empty; otherwise null is returned and the caller tries the
			// next row.
			if (!reportProduceddate.equals("") && !reportProducedtime.equals(""))
				reportProducedtimeStamp = reportProduceddate + " " + reportProducedtime;
			
			if (reportProducedtimeStamp != null) {
				
				// The pattern uses the 12-hour "hh" field and no AM/PM field, so the afternoon is
				// handled by the PM check below: a parsed 03:15:20 becomes 15:15:20, and 12:05:00,
				// which "hh" reads as hour 0, becomes 12:05:00.
				SimpleDateFormat sdf = new SimpleDateFormat(
						"MM/dd/yyyy hh:mm:ss");
				
				Date date = AwdHelper.getParsedDate(reportProducedtimeStamp, sdf);
				
				awdProcessingTS = new Timestamp(date.getTime());
				
				// if PM then add 12 hours
				if(reportProducedtime.contains("PM")){(awdProcessingTS).setTime((awdProcessingTS.getTime() + TWELVE_HOUR_IN_MILLIS));}
				
			}
		}
		
		return awdProcessingTS;
	}
	
	/**
	 * 
	 * @param file
	 */
	private File moveFiletoBiArchiveFolder(File file, Integer maxRetry) throws SystemException {

		// Copies the report to a new name in the BI report archive folder with up to maxRetry
		// tries, pausing sleepSecondsBeforeRetry seconds between them, then deletes the original.
		// Only FileHelperException is retried; after the last try it becomes SystemException
		// ending with the attempt count. A failed delete is only logged, so the file can remain in
		// the report folder. Returns the archive file, or null for a null file.
		File biReportArchiveFolderFile = null;
		boolean isFileCopied = false;
		int index = 0;		

		if (file != null) {
			
			// Index 0 starts the search for an unused archive name.
			biReportArchiveFolderFile = getBiArchiveFolderFile(file, index);				

			if (biReportArchiveFolderFile != null) {
				
				int retryCount = 0;
				
				while (retryCount < maxRetry) {
					try {

						FileHelper.copyFile(file,biReportArchiveFolderFile);
						isFileCopied = true;

						break;
						
					} catch (FileHelperException e) {

						if (retryCount < (maxRetry - 1)) {
							try {
								Thread.sleep(sleepSecondsBeforeRetry * 1000);
							} catch (InterruptedException ie) {

								// nothing to do
							}

							retryCount++;
						} else {

							isFileCopied = false;

							String exceptionMessage = (e.getMessage() == null) ? e
									.toString()
									: e.getMessage();

							String errorDetails = " after " + maxRetry + " attempts. ";

							if (e.getMessage() == null)

								throw new SystemException(e,
										"Exception occured in moveFiletoBiArchiveFolder() calling FileHelper.copyFile(). "
												+ exceptionMessage
												+ errorDetails);
							else

								throw new SystemException(e, exceptionMessage
										+ errorDetails);
						}
					}
				}
			}
		}

		// The original is deleted only after a successful copy, so a failed move leaves the report
		// where it was.
		if (isFileCopied) {

			// delete file
			if (!file.delete())
				logger.error("Could not delete file [" + file.getAbsoluteFile() + "], it may be locked, continuing with processing.");
		}
		return biReportArchiveFolderFile;
	}

	/**
	 * 
	 * @param file
	 * @param index
	 * @return
	 */
	private File getBiArchiveFolderFile(File file, int index) {

		// Builds "<archive folder>/<today as yyyy-MM-dd>_<index>_<name>" and, while that file
		// exists, tries the next index. Archiving "report.csv" three times on one day gives
		// indexes 0, 1 and 2; each taken name adds one recursive call.
		File biReportArchiveFolderFile = null;
		String biReportArchiveFolderFileName = null;
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		String formatedDate = sdf.format(date);

		biReportArchiveFolderFileName = AwdConstants.AWD_BI_REPORT_ARCHIVE_FOLDER
				+ File.separator
				+ formatedDate
				+ "_"
				+ index
				+ "_"
				+ file.getName();

		biReportArchiveFolderFile = new File(biReportArchiveFolderFileName);

		if (biReportArchiveFolderFile.exists()) {
			index++;
			biReportArchiveFolderFile = getBiArchiveFolderFile(file, index);
		}

		return biReportArchiveFolderFile;
	}

	/**
	 * 
	 * @param directory
	 * @return File List
	 */
	private List<File> getListOfFilesInBiReportFolder(File directory) {

		// Returns the regular files directly inside the folder, leaving out subfolders. It returns
		// null, not an empty list, when the folder is null, when listFiles returns null because
		// the path is not a readable directory, or when the folder is empty; a folder holding only
		// subfolders gives an empty list.
		List<File> listOfFilesInBiReportFolder = null;
		File[] biReportFolderFiles = null;

		if (directory != null) {

			biReportFolderFiles = directory.listFiles();

			if (biReportFolderFiles != null && biReportFolderFiles.length > 0) {

				listOfFilesInBiReportFolder = new ArrayList<File>();

				for (File file : biReportFolderFiles) {
					if (file.isFile())
						listOfFilesInBiReportFolder.add(file);
				}

			}
		}
		return listOfFilesInBiReportFolder;
	}
	
	/**
	 * 
	 * @param enrollmentData
	 */
	private String getRipRollinsXMLDetails(IKitEnrollmentData enrollmentData) throws SystemException {
		
		// Collects the field values for the rollin "_rip.xml" command file. It has no STAT value
		// and adds the rollin phone, email and contact time; names are formatted as in
		// getRipXMLDetails. The SOURCE fields use the rollin id with the
		// "_WebEnrollmentDetails.txt" ending, matching the rollin text file name from
		// buildFileName.
		Map<String, String> awdParams = new HashMap<String, String>();			
		
		awdParams.put("CNNO", enrollmentData.getContractNumber());

		String lastName = AwdHelper.replaceCharacters(enrollmentData
				.getLastName());
		awdParams.put("PLNM", lastName.toUpperCase());

		String firstName = enrollmentData.getFirstName();

		if (enrollmentData.getMiddleInitial() != null
				&& !enrollmentData.getMiddleInitial().equals(""))
			firstName = firstName + " " + enrollmentData.getMiddleInitial();

		firstName = AwdHelper.replaceCharacters(firstName);

		awdParams.put("PFNM", firstName.toUpperCase());
		awdParams.put("SSNO", enrollmentData.getSocialSecurityNumber());
		awdParams.put("SOURCE:SUBI", enrollmentData.getRollinWorkflowSubmissionId());

		String pathValue = enrollmentData.getRollinWorkflowSubmissionId() + "_WebEnrollmentDetails" + ".txt";

		awdParams.put("SOURCE:FLNM", pathValue);
		awdParams.put("SOURCE:PATH", pathValue);			
		
		// An extension marked by "X", checked first, or else by "x" is cut off together with
		// everything after it, so "1234X56" gives "1234"; a number with neither, or null, is
		// stored as is.
		if (enrollmentData.getRollinPhoneNumber() != null
				&& enrollmentData.getRollinPhoneNumber().contains("X")) {
			String rollinPhoneNo = enrollmentData.getRollinPhoneNumber()
					.substring(
							0,
							enrollmentData.getRollinPhoneNumber().indexOf(
									"X"));
			awdParams.put("PTPH", rollinPhoneNo);
		} else if (enrollmentData.getRollinPhoneNumber() != null
				&& enrollmentData.getRollinPhoneNumber().contains("x")) {
			String rollinPhoneNo = enrollmentData.getRollinPhoneNumber()
					.substring(
							0,
							enrollmentData.getRollinPhoneNumber().indexOf(
									"x"));
			awdParams.put("PTPH", rollinPhoneNo);
		} else {
			awdParams.put("PTPH", enrollmentData.getRollinPhoneNumber());
		}

		// The email is upper-cased when present; null email or contact time values go into the map
		// unchanged.
		String email = enrollmentData.getRollinEmailAddress();
		if (email != null) {
			email = email.toUpperCase();
		}
		awdParams.put("PTEM", email);
		awdParams.put("CNDA", enrollmentData.getRollinContactTime());			

		return new AwdRipFileGenerator().generateRollinsXMLCommandFile(awdParams);
		
		
	}
	
	
	/**
	 * Update the AWD Workflow Submission records and enrollment records based on the status
	 * 
	 * @param enrollmentData
	 * @param enrollmentTextFileName
	 * @throws SystemException
	 * @throws DAOException
	 */
	
	private void updateWorkflowStatus(IKitEnrollmentData enrollmentData,String enrollmentTextFileName,boolean isEnrollmentWorkflowSubmissionId) throws SystemException, DAOException {
		
		// Records the written text file in the workflow submission table and sets the enrollment
		// report status to "CM". The flag picks the enrollment or rollin id, trimmed. An existing
		// row is set back to "IM" with its import file name unchanged; otherwise a new "IM" row is
		// inserted with this file name. Progress flags record which step failed so the message can
		// name it, and every failure marks the transaction rollback-only before rethrowing.
		boolean isInsertSuccess = false;
		boolean isEnrollmentUpdateSuccess = false;
		boolean isSelectWorkflowSubmissionSuccess = false;
		boolean isUpdateWorkflowSubmissionSuccess = false;
		boolean isInsert = true;
		String workFlowSubmissionId = null;
		WorkflowSubmission workflowSubmission = null;
		
		try {
			if(isEnrollmentWorkflowSubmissionId){
				workFlowSubmissionId = (enrollmentData.getWorkflowSubmissionId() != null) ? enrollmentData
						.getWorkflowSubmissionId().trim() : "";
			}else{
				workFlowSubmissionId = (enrollmentData.getRollinWorkflowSubmissionId() != null) ? enrollmentData
						.getRollinWorkflowSubmissionId().trim() : "";
			}				

			// A blank id is still looked up; null from the DAO means no row exists yet and leads
			// to the insert.
			workflowSubmission = WorkflowSubmissionDAO.getWorkflowSubmissionDetails(workFlowSubmissionId);
			isSelectWorkflowSubmissionSuccess = true;
			
			if (workflowSubmission != null) {
				
				// update flag set
				isInsert = false;
				String workflowSubmissionId = workflowSubmission
						.getWorkFlowSubmissionId().trim();
				WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId("IM",workflowSubmissionId);
				isUpdateWorkflowSubmissionSuccess = true;
			}else{

				// insert flag on
				workflowSubmission = new WorkflowSubmission();
				workflowSubmission.setWorkFlowSubmissionId(workFlowSubmissionId);
				workflowSubmission.setWorkFlowStatusCode("IM");
				// StringUtils.replace turns each pair of backslashes into one, so "dir\\a.txt"
				// becomes "dir\a.txt"; names with single separators are unchanged.
				workflowSubmission.setImportFileName(StringUtils.replace(enrollmentTextFileName,"\\\\","\\"));

				WorkflowSubmissionDAO.insertWorkflowSubmission(workflowSubmission);
				isInsertSuccess = true;			
			}

			// For an enrollment that wrote both pairs this runs after each pair and sets "CM"
			// twice.
			EnrollmentDAO.updateEnrollmentReportStatusForProfile("CM",
					enrollmentData.getProfileId(), enrollmentData.getContractNumber());
			isEnrollmentUpdateSuccess = true;

		} catch (SystemException se) {
			StringBuffer errorDetails = new StringBuffer();

			// The flags are checked in the order the steps ran, so the first unfinished step is
			// the one named.
			if (!isSelectWorkflowSubmissionSuccess) {
				errorDetails
						.append("SystemException occurred during call to WorkflowSubmissionDAO.getWorkflowSubmissionDetails(). ");
				errorDetails.append("WorkFlowSubmissionId="
						+ enrollmentData.getWorkflowSubmissionId());
			} else if (!isInsert && !isUpdateWorkflowSubmissionSuccess) {
				errorDetails
						.append("SystemException occurred during call to WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId(). ");
				errorDetails.append("WorkFlowSubmissionId="
						+ workflowSubmission.getWorkFlowSubmissionId());
				errorDetails.append(",WorkFlowStatusCode="
						+ workflowSubmission.getWorkFlowStatusCode());
				errorDetails.append(",ImportFileName="
						+ workflowSubmission.getImportFileName());
			} else if (isInsert && !isInsertSuccess) {
				errorDetails
						.append("SystemException occurred during call to WorkflowSubmissionDAO.insertWorkflowSubmission(). ");
				errorDetails.append("WorkFlowSubmissionId="
						+ workflowSubmission.getWorkFlowSubmissionId());
				errorDetails.append(",WorkFlowStatusCode="
						+ workflowSubmission.getWorkFlowStatusCode());
				errorDetails.append(",ImportFileName="
						+ workflowSubmission.getImportFileName());
			} else if (!isEnrollmentUpdateSuccess) {
				errorDetails
						.append("SystemException occurred during call to EnrollmentDAO.updateEnrollmentReportStatusForProfile(). ");
				errorDetails.append("EnrollmentReportStatusCode=CM");
				errorDetails.append(",ProfileId="
						+ enrollmentData.getProfileId());
				errorDetails.append(",ContractNumber="
						+ enrollmentData.getContractNumber());
			}

			// setRollbackOnly marks the container transaction so the table writes made here are
			// undone when it ends; the files written by the caller are not removed.
			getSessionContext().setRollbackOnly();
			
			throw new SystemException(se, errorDetails.toString());

		} catch (DAOException de) {
			
			getSessionContext().setRollbackOnly();
			
			throw de;
		} catch (Exception e) {

			// Any other exception, runtime ones included, is also wrapped after the rollback mark.
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Exception occurred during call to generateAndCopyFileForAwdImport(). ");
			errorDetails.append(",ProfileId="
					+ enrollmentData.getProfileId());
			errorDetails.append(",ContractNumber="
					+ enrollmentData.getContractNumber());

			getSessionContext().setRollbackOnly();
			
			throw new SystemException(e, errorDetails.toString());
		}

}

	
	//PIF Processing
	
	public void generateAndCopyPIFFileForAwdImport(
			PlanInfoSubmissionHistoryVO planSubmissionVO,
			AvailabilityStatus availabilityStatus) throws SystemException,
			DAOException {
		
		// Writes the plan-information text file and its "_rip.xml" command file for one PIF
		// submission to the AWD import folder and records the text file as an "IM" workflow
		// submission. The submission's workflow id must already be set, as by
		// generatePIFSubmissionIdAndUpdateAwdImportStatus, because both names and the command
		// fields are built from it. Contract details are fetched only for their business status
		// code.
		ContractEnrollmentVO contractEnrollmentVO = null;
		int contractNumber = planSubmissionVO.getContractNumber();
		ContractServiceDelegate csDelegate = ContractServiceDelegate
				.getInstance();

		try {
			contractEnrollmentVO = csDelegate
					.getContractInfoForEnrollment(contractNumber);

		} catch (SystemException e) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails
					.append("SystemException occurred during call to csDelegate.getContractInfoForEnrollment(). ");
			errorDetails.append("ContractNumber=" + contractNumber);

			throw new SystemException(e, errorDetails.toString());
		}
		
		// get PIF text file data
		String planInfoTextFileName = buildFileName(
				planSubmissionVO.getWorkFlowSubmissionId(), true, "PIF");
		
		// Built in getPIFTextDetails by an XSL transform of the PIF XML.
		String planInfoTextData = getPIFTextDetails(planSubmissionVO);

		String ripXMLFileName = buildFileName(
				planSubmissionVO.getWorkFlowSubmissionId(), false, "PIF");

		String ripXMLData = getPIFRipXMLDetails(planSubmissionVO,
				contractEnrollmentVO.getBusinessStatusCode(),
				availabilityStatus);
		
		// Both files are written before updatePIFWorkflowStatus runs; a later status failure
		// leaves them in place.
		copyFileToAwdImportFolder(planInfoTextFileName, planInfoTextData);
		copyFileToAwdImportFolder(ripXMLFileName, ripXMLData);
		updatePIFWorkflowStatus(planSubmissionVO,planInfoTextFileName);

	}
	
	/**
	 * Same steps as updateWorkflowStatus for a plan-information submission: the workflow
	 * submission row is reset to, or inserted with, "IM". AWDPIFDAO then sets the COMPLETED code
	 * for the submission identified by creator profile, contract, submission id and case type.
	 * Every failure marks the transaction rollback-only before the exception is rethrown.
	 */
	private void updatePIFWorkflowStatus(PlanInfoSubmissionHistoryVO planSubmissionVO,String planInfoTextFileName) throws SystemException, DAOException {
		
		boolean isInsertSuccess = false;
		boolean isPlanInfoUpdateSuccess = false;
		boolean isSelectWorkflowSubmissionSuccess = false;
		boolean isUpdateWorkflowSubmissionSuccess = false;
		boolean isInsert = true;
		String workFlowSubmissionId = null;
		WorkflowSubmission workflowSubmission = null;
		
		try {
			
			// A null id becomes "" before the lookup, which then finds no row and leads to an
			// insert.
			workFlowSubmissionId = (planSubmissionVO.getWorkFlowSubmissionId() != null) ? planSubmissionVO
						.getWorkFlowSubmissionId().trim() : "";
			

			workflowSubmission = WorkflowSubmissionDAO.getWorkflowSubmissionDetails(workFlowSubmissionId);
			isSelectWorkflowSubmissionSuccess = true;
			
			if (workflowSubmission != null) {
				
				// update flag set
				isInsert = false;
				String workflowSubmissionId = workflowSubmission
						.getWorkFlowSubmissionId().trim();
				WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId("IM",workflowSubmissionId);
				isUpdateWorkflowSubmissionSuccess = true;
			}else{

				// insert flag on
				workflowSubmission = new WorkflowSubmission();
				workflowSubmission.setWorkFlowSubmissionId(workFlowSubmissionId);
				workflowSubmission.setWorkFlowStatusCode("IM");
				workflowSubmission.setImportFileName(StringUtils.replace(planInfoTextFileName,"\\\\","\\"));

				WorkflowSubmissionDAO.insertWorkflowSubmission(workflowSubmission);
				isInsertSuccess = true;			
			}

			AWDPIFDAO.updatePIFReportStatusForProfile(PIFConstants.ProcessStatus.COMPLETED.getCode(),
					planSubmissionVO.getCreatedUserProfileId(), planSubmissionVO.getContractNumber(), planSubmissionVO.getSubmissionId(), planSubmissionVO.getSubmissionCaseTypeCode());
		
			isPlanInfoUpdateSuccess = true;

		} catch (SystemException se) {
			StringBuffer errorDetails = new StringBuffer();

			if (!isSelectWorkflowSubmissionSuccess) {
				errorDetails
						.append("SystemException occurred during call to WorkflowSubmissionDAO.getWorkflowSubmissionDetails(). ");
				errorDetails.append("WorkFlowSubmissionId="
						+ planSubmissionVO.getWorkFlowSubmissionId());
			} else if (!isInsert && !isUpdateWorkflowSubmissionSuccess) {
				errorDetails
						.append("SystemException occurred during call to WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId(). ");
				errorDetails.append("WorkFlowSubmissionId="
						+ workflowSubmission.getWorkFlowSubmissionId());
				errorDetails.append(",WorkFlowStatusCode="
						+ workflowSubmission.getWorkFlowStatusCode());
				errorDetails.append(",ImportFileName="
						+ workflowSubmission.getImportFileName());
			} else if (isInsert && !isInsertSuccess) {
				errorDetails
						.append("SystemException occurred during call to WorkflowSubmissionDAO.insertWorkflowSubmission(). ");
				errorDetails.append("WorkFlowSubmissionId="
						+ workflowSubmission.getWorkFlowSubmissionId());
				errorDetails.append(",WorkFlowStatusCode="
						+ workflowSubmission.getWorkFlowStatusCode());
				errorDetails.append(",ImportFileName="
						+ workflowSubmission.getImportFileName());
			} else if (!isPlanInfoUpdateSuccess) {
				errorDetails
						.append("SystemException occurred during call to EnrollmentDAO.updatePlanInfoReportStatusForProfile(). ");
				errorDetails.append("EnrollmentReportStatusCode="+ PIFConstants.ProcessStatus.COMPLETED.getCode());
				errorDetails.append(",ProfileId="
						+ planSubmissionVO.getCreatedUserProfileId());
				errorDetails.append(",ContractNumber="
						+ planSubmissionVO.getContractNumber());
				errorDetails.append(",SubmissionId="+planSubmissionVO.getSubmissionId());
				errorDetails.append(",SubmissionCaseTypeCode="+planSubmissionVO.getSubmissionCaseTypeCode());
			}

			getSessionContext().setRollbackOnly();
			
			throw new SystemException(se, errorDetails.toString());

		} catch (DAOException de) {
			
			getSessionContext().setRollbackOnly();
			
			throw de;
		} catch (Exception e) {

			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Exception occurred during call to updatePIFWorkflowStatus(). ");
			errorDetails.append(",ProfileId="
					+ planSubmissionVO.getCreatedUserProfileId());
			errorDetails.append(",ContractNumber="
					+ planSubmissionVO.getContractNumber());
			errorDetails.append(",SubmissionId="+planSubmissionVO.getSubmissionId());
			errorDetails.append(",SubmissionCaseTypeCode="+planSubmissionVO.getSubmissionCaseTypeCode());

			getSessionContext().setRollbackOnly();
			
			throw new SystemException(e, errorDetails.toString());
		}

}
	/**
	 * Returns the workflow submission id for a PIF submission and sets its process status to
	 * GENERATING. A stored non-empty id is reused; otherwise "P" plus the current time in the same
	 * pattern as enrollment ids is generated until unused, so a generated PIF id cannot equal a
	 * generated enrollment id. The id is saved with the status only when the current status is
	 * SUBMITTED; otherwise only the status changes.
	 */
	public String generatePIFSubmissionIdAndUpdateAwdImportStatus(
			PlanInfoSubmissionHistoryVO planSubmissionData)
			throws SystemException, DAOException {

		String profileId = planSubmissionData.getCreatedUserProfileId();
		String awdImportStatusCode = (planSubmissionData.getProcessStatusCode() != null) ? planSubmissionData
				.getProcessStatusCode() : "";
		String workFlowSubmissionId = (planSubmissionData.getWorkFlowSubmissionId() != null) ? planSubmissionData
				.getWorkFlowSubmissionId() : "";
		Integer submissionId = planSubmissionData.getSubmissionId();
		String submissionCaseTypeCode = planSubmissionData.getSubmissionCaseTypeCode();
		Integer contractId = planSubmissionData.getContractNumber();
		String generatedWorkFlowSubmissionId = "";
		if (workFlowSubmissionId.equals("")) {
			boolean doGenerate = true;

			// Generate Submission Id and process
			try {

				// Same loop as for enrollments: a taken id makes the next pass read the clock
				// again; no second id needs comparing here.
				while (doGenerate) {
					Date today = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat(
							"MM-dd-yy-HH-mm-ss-SSSS");
					generatedWorkFlowSubmissionId = "P"
							+ AwdHelper.getFormattedDate(today, sdf);
					doGenerate = WorkflowSubmissionDAO
							.isWorkflowSubmissionIdInUse(generatedWorkFlowSubmissionId);
				}

			} catch (SystemException se) {
				String errorDetails = "SystemException occurred during call to WorkflowSubmissionDAO.isWorkflowSubmissionIdInUse("
						+ generatedWorkFlowSubmissionId + ")";
				SystemException newException = new SystemException(se,
						errorDetails);
				throw newException;
			}

		} else {
			generatedWorkFlowSubmissionId = workFlowSubmissionId;
		}

		// A null status was turned into "" above and so takes the status-only update.
		if (awdImportStatusCode.equals(PIFConstants.ProcessStatus.SUBMITTED.getCode())) {

			try {

				AWDPIFDAO.updatePIFReportStatusAndSubmissionForProfile(
						PIFConstants.ProcessStatus.GENERATING.getCode(), generatedWorkFlowSubmissionId,
						profileId, contractId, submissionId, submissionCaseTypeCode);

			} catch (SystemException se) {
				final StringBuffer errorDetails = new StringBuffer();
				errorDetails
						.append("SystemException occurred during call to AWDPIFDAO.updatePIFReportStatusAndSubmissionForProfile(). ");
				errorDetails.append("PIFReportStatusCode=").append(PIFConstants.ProcessStatus.GENERATING.getCode());
				errorDetails.append(",WorkFlowSubmissionId=").append(generatedWorkFlowSubmissionId);
				errorDetails.append(",ProfileId=").append(profileId);
				errorDetails.append(",SubmissionId=").append(submissionId);
				errorDetails.append(",ContractNumber=").append(contractId);
				errorDetails.append(",SubmissionCaseTypeCode=").append(submissionCaseTypeCode);

				final SystemException newException = new SystemException(se,
						errorDetails.toString());
				throw newException;
			}

		} else {

			try {

				AWDPIFDAO.updatePIFReportStatusForProfile(PIFConstants.ProcessStatus.GENERATING.getCode(), profileId,
						planSubmissionData.getContractNumber(), planSubmissionData.getSubmissionId(), planSubmissionData.getSubmissionCaseTypeCode());

			} catch (SystemException se) {
				final StringBuffer errorDetails = new StringBuffer();
				errorDetails
						.append("SystemException occurred during call to PIFDAO.updatePIFReportStatusForProfile(). ");
				errorDetails.append("PIFReportStatusCode=").append(PIFConstants.ProcessStatus.GENERATING.getCode());
				errorDetails.append(",ProfileId=").append(profileId);
				errorDetails.append(",SubmissionId=").append(submissionId);
				errorDetails.append(",ContractNumber=").append(contractId);
				errorDetails.append(",SubmissionCaseTypeCode=").append(submissionCaseTypeCode);

				final SystemException newException = new SystemException(se,
						errorDetails.toString());
				throw newException;
			}

		}
		return generatedWorkFlowSubmissionId;

	}
	
	/**
	 * Collects the field values for the PIF "_rip.xml" command file. For an in-force contract,
	 * business status "O", STAT follows the same day and down-time rule as getRipXMLDetails;
	 * otherwise the branch below chooses between two other values. PTID holds the TPA firm id from
	 * the final PIF XML, and CNNO, SOURCE:SUBI and the bare "_OnlinePlanInfo.txt" file name
	 * complete the map.
	 */
	private String getPIFRipXMLDetails(
			PlanInfoSubmissionHistoryVO planSubmissionData,
			String businessCode, AvailabilityStatus availabilityStatus)
			throws SystemException {

		Map<String, String> awdParams = new HashMap<String, String>();
		
		boolean isEnInforce = true;

		if (businessCode != null && businessCode.equals("O"))
			isEnInforce = true;
		else
			isEnInforce = false;

		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

		// set INDEXED as default value
		String statValue = "INDEXED";
		
		Timestamp receivedTS = planSubmissionData.getLastSubmittedTS();

		Date receivedDate = new Date(receivedTS.getTime());

		String formattedReceivedDateStr = AwdHelper.getFormattedDate(
				receivedDate, sdf);

		Date formattedReceivedDate = AwdHelper.getParsedDate(
				formattedReceivedDateStr, sdf);

		Date nyseDate = availabilityStatus.getDownTime();

		String formattedNyseDateStr = AwdHelper.getFormattedDate(nyseDate, sdf);

		Date formattedNyseDate = AwdHelper.getParsedDate(formattedNyseDateStr,
				sdf);
		if (isEnInforce) {
			if (formattedReceivedDate.equals(formattedNyseDate)) {
				// Compare time stamps
				if (receivedDate.before(availabilityStatus.getDownTime()))
					statValue = "INDEXED";
				else
					statValue = "INDEXEDMC";

			} else {
				if (receivedDate.after(availabilityStatus.getDownTime()))
					statValue = "INDEXEDMC";
			}
		} else {
			// Contract not in force: status depends on the time and date received
			if (formattedReceivedDate.equals(formattedNyseDate)) {
				// Compare time stamps
				if (receivedDate.before(availabilityStatus.getDownTime()))
					statValue = "PEOPLESOFT";
				else
					statValue = "AFTERMCPS";

			} else {
				if (receivedDate.after(availabilityStatus.getDownTime()))
					statValue = "AFTERMCPS";
			}
		}
		
		
		// get TPA Firm Id
		String planInfoXMLData = planSubmissionData.getFinalPIFData();
		
		// The final PIF XML is unmarshalled only to read the TPA firm id from its general
		// information; String.valueOf turns it into text.
		PlanInfoVO planInfoVO = PIFDataMarshaller.convertXMLToPIFData(planInfoXMLData);
		
		String tpaFrimId = String.valueOf(planInfoVO.getGeneralInformations().getTpaFirmId());

		
		awdParams.put("STAT", statValue);
		awdParams.put("CNNO", planSubmissionData.getContractNumber().toString());
		awdParams.put("PTID", tpaFrimId);
		awdParams.put("SOURCE:SUBI", planSubmissionData.getWorkFlowSubmissionId());

		String pathValue = planSubmissionData.getWorkFlowSubmissionId() + "_OnlinePlanInfo" + ".txt";

		awdParams.put("SOURCE:FLNM", pathValue);
		awdParams.put("SOURCE:PATH", pathValue);

		return new AwdRipFileGenerator().generateXMLCommandFile(awdParams,
				isEnInforce,"PIF");
	}
	
	/**
	 * Create Text file in PIF form
	 * @param planSubmissionData
	 * @return planInfoTextDetails
	 * @throws SystemException
	 */
	private String getPIFTextDetails(PlanInfoSubmissionHistoryVO planSubmissionData) throws SystemException {
		// Produces the plan-information text: PIFDataMarshaller builds XML from the submission,
		// and FileCreatorUtility transforms it into plain text with the pif.xsl stylesheet. A
		// SystemException from any step is wrapped with the contract number and profile id; the
		// encoding failure, thrown as SystemException inside the try, is caught by the outer
		// handler and wrapped once more.
		String planInfoTextDetails = null;	
		File tempXslFile = null;
		try {			
	
			String planInfoTextData = PIFDataMarshaller.comparePIFDataAndCreateXMLData(planSubmissionData);
			FileUtilVO fileutilsVO = new FileUtilVO();
			// FileUtils.toFile gives null when the resource URL is not a "file:" URL, as for a
			// stylesheet packed in a jar; the stylesheet is then copied to a temporary file
			// because the transform is given a file path.
			File xslFile = FileUtils.toFile(getClass().getResource("/xslstylesheet/pic/pif.xsl"));
			if (xslFile == null) {
				tempXslFile = copyResourceToTempFile("/xslstylesheet/pic/pif.xsl");
				xslFile = tempXslFile;
			}
			fileutilsVO.setXsltPath(xslFile.getPath());
			fileutilsVO.setMimeType("text/plain");
	
			try {
				// The XML is handed over as UTF-8 bytes and transformed with the XSL into plain
				// text.
				byte[] xmlData = planInfoTextData.getBytes("UTF-8");
				fileutilsVO.setXmlData(xmlData);
			} catch (UnsupportedEncodingException e) {
	
				StringBuffer errorDetails = new StringBuffer();
				errorDetails.append("SystemException occurred while creting a PIF XML file ");
				errorDetails.append("ContractNumber=" + planSubmissionData.getContractNumber());
				errorDetails.append(",ProfileId=" + planSubmissionData.getCreatedUserProfileId());
	
				throw new SystemException(e, errorDetails.toString());
			}
			planInfoTextDetails = FileCreatorUtility.getInstance().generateFile(
					fileutilsVO);
	
		} catch (SystemException e) {
	
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("SystemException occurred during call to getPIFTextDetails(). ");
			errorDetails.append("ContractNumber=" + planSubmissionData.getContractNumber());
			errorDetails.append(",ProfileId=" + planSubmissionData.getCreatedUserProfileId());
	
			throw new SystemException(e, errorDetails.toString());
		} finally {
			// The temporary copy is deleted on every exit, success or failure; a stylesheet found
			// directly on disk is never deleted, since tempXslFile stays null.
			if (tempXslFile != null)
				tempXslFile.delete();
		}
		return planInfoTextDetails;
	}

	/**
	 * Copies a classpath resource to a temporary file so it can be read through a file path.
	 * @param resource
	 * @return the temporary file
	 * @throws SystemException
	 */
	private File copyResourceToTempFile(String resource) throws SystemException {
		// createTempFile creates a uniquely named file starting with "pif" and ending ".xsl" in
		// the default temporary folder; the caller owns it and deletes it.
		try {
			File tempFile = File.createTempFile("pif", ".xsl");
			FileUtils.copyURLToFile(getClass().getResource(resource), tempFile);
			return tempFile;
		} catch (IOException e) {
			throw new SystemException(e, "Error reading stylesheet [" + resource + "]");
		}
	}
	
}
