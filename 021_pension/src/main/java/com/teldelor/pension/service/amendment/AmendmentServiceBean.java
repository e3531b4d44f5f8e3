/*
 * Implements the amendment operations as a session bean. Most methods take an
 * AmendmentManagementDao from the shared DaoFactory, forward the call with the arguments unchanged
 * and log entry and exit. Package generation is handed to AmendmentGeneratorHandler.
 * moveToReportFolder does more: it reads the stored package through the eReports delegate and
 * writes a copy to staging. It then records comments and moves the amendment to an email or mail
 * status, depending on the contract's CSI feature value. The only state is the session context and
 * the factory reference, and the container sets both before any business call.
 */
package com.teldelor.pension.service.amendment;

import com.teldelor.pension.documents.model.AmendmentDocumentInfo;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentStagingInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.dao.AmendmentManagementDao;
import com.teldelor.pension.service.amendment.generator.AmendmentGeneratorHandler;
import com.teldelor.pension.service.amendment.generator.AmendmentGeneratorHelper;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria;
import com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AmendmentServiceBean implements SessionBean {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(AmendmentServiceBean.class);
	/**
	 * Kept only so getSessionContext can hand it back; no business method reads it.
	 */
	private SessionContext mySessionCtx;
	/**
	 * Set only in setSessionContext, so every business method relies on the container having
	 * called that first; a call made earlier would find this field null.
	 */
	private DaoFactory daoFactory;

	/**
	 * The container calls this before ejbCreate and before any business method, which makes it the
	 * place where the DAO factory is wired in.
	 */
	public void setSessionContext(SessionContext ctx) {
		this.mySessionCtx = ctx;
		this.daoFactory = DaoFactory.INSTANCE;
	}

	/**
	 * These lifecycle callbacks do nothing, because the bean keeps no per-client state beyond the
	 * two fields set in setSessionContext.
	 */
	public void ejbActivate() { }

	public void ejbCreate() throws CreateException { }

	public void ejbPassivate() { }

	public void ejbRemove() { }

	public SessionContext getSessionContext() {
		return this.mySessionCtx;
	}
	/**
	 * Returns a generic List while both interfaces declare a raw List. The filter and sort
	 * criteria reach the DAO untouched.
	 */
	public List<ContractAmendment> searchAmendments(AmendmentFilterCriteria searchCriteria, AmendmentSortingCriteria sortingCriteria) {
		logger.debug("entry point - > searchAmendments()");
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		List<ContractAmendment> items = dao.searchAmendments(searchCriteria, sortingCriteria);
		logger.debug("exit point < - searchAmendments()");
		return items;
	}

	public void insertContractAmendmentComment(final ContractAmendmentComment contractAmendmentComment) {
		logger.debug("entry point - > insertContractAmendmentComment()");
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		dao.insertContractAmendmentComment(contractAmendmentComment);
		logger.debug("exit point < - insertContractAmendmentComment()");
	}

	/**
	 * moveToReportFolder makes this same DAO call directly when it moves an amendment to SENDEMAIL
	 * or SENDMAIL.
	 */
	public void updateAmendmentStatus(final int amendmentId, final ContractAmendment.AmendmentStatus targetStatus, final String updatedUserProfileId) {
		logger.debug("entry point - > updateAmendmentStatus()");
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		dao.updateContractAmendmentStatus(amendmentId, targetStatus, updatedUserProfileId);
		logger.debug("exit point < - updateAmendmentStatus()");
	}

	public boolean isAmendmentRequestExist(Integer contractId, String amendmentType) {
		logger.debug("entry point - > isAmendmentRequestExist()");
		Date requestRange = new Date();
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		// java.util.Date.setDate is lenient, so a day below 1 rolls back into the previous month
		// while the time of day is kept. On the 3rd, setDate(-7) gives the 24th of a preceding
		// 31-day month, exactly ten days earlier.
		int date = requestRange.getDate();
		requestRange.setDate(date - 10);
		boolean requestExists = dao.isAmendmentRequestExist(contractId,
				amendmentType, requestRange);
		logger.debug("exit point < - isAmendmentRequestExist()");
		return requestExists;
	}
	public boolean isAmendmentReviewdInSession(Integer amendmentId,
			String userId) {
		logger.debug("entry point - > isAmendmentReviewdInSession()");
		AmendmentManagementDao dao = this.daoFactory
				.getAmendmentManagementDao();
		Calendar c = Calendar.getInstance();
		// 1000 * 60 * 60 is 3,600,000 ms, one hour. This fits in an int before it is subtracted
		// from the long clock value.
		Timestamp sessionStartTime = new Timestamp(c.getTimeInMillis() - 1000 * 60
				* 60);
		boolean amendmentReviewd = dao.isAmendmentReviewdInSession(
				amendmentId, userId, sessionStartTime);
		logger.debug("exit point < - isAmendmentReviewdInSession()");
		return amendmentReviewd;
	}

	public byte[] generateAmendmentPackage(
			AmendmentPrintRequestData amendmentPrintRequestData)
	throws SystemException, RemoteException,
	NoFormVersionExistsException, NoTemplateExistsException,
	ContractDataException, InvalideMergeFieldException {
		logger.debug("entry point - > generateAmendmentPackage()");
		byte[] document = null;
		// No logic is added here; whatever the handler throws reaches the caller unchanged.
		document = AmendmentGeneratorHandler
				.generateAmendmentPackage(amendmentPrintRequestData);
		logger.debug("exit point < - generateAmendmentPackage()");
		return document;
	}

	public ContractAmendment getAmendmentByAmendmentId(
			final Integer amendmentId) {
		logger.debug("entry point - > getAmendmentByAmendmentId()");
		ContractAmendment contractAmendment = null;
		AmendmentManagementDao dao = this.daoFactory
				.getAmendmentManagementDao();
		contractAmendment = dao.getAmendmentByAmendmentId(amendmentId);
		logger.debug("exit point - > getAmendmentByAmendmentId()");
		return contractAmendment;
	}

	public String moveToReportFolder(
			AmendmentPrintRequestData slectedAmendment)
	throws SystemException,RemoteException {
		logger.debug("entry point - > moveToReportFolder()");
		DocumentFileOutput documentFileOutput = null;
		byte[] document = null;
		// The name built with true is used to find the stored package in eReports. The name built
		// with false at the later call names the copy written to staging.
		String amendmentPackageName = AmendmentGeneratorHelper
				.getAmendmentPackageName(slectedAmendment, true);
		AmendmentManagementDao dao = this.daoFactory
				.getAmendmentManagementDao();
		AmendmentDocumentInfo amendmentDocumentInfo = new AmendmentDocumentInfo(
				String.valueOf(slectedAmendment.getContractId()),
				amendmentPackageName, "");
		// A SystemException from the delegate is replaced by a new SystemException with a fixed
		// message, so the caller never sees the delegate's own message.
		try {
			documentFileOutput = EReportsServiceDelegate.getInstance()
					.getDocument(amendmentDocumentInfo);
			document = documentFileOutput.getReportFragment();
		} catch (SystemException e) {
			logger.debug("Exception while Retriving the amendment");
			throw new SystemException(
					"problen in retriving the amendment document from ereports");
		}
		amendmentPackageName = AmendmentGeneratorHelper
				.getAmendmentPackageName(slectedAmendment, false);
		// An empty fragment means there is nothing to move. The method then throws without saving,
		// commenting or changing status.
		if (document.length > 0) {
			// The staging path is the package name with a single leading backslash, since "\\" in
			// source is one character.
			DocumentStagingInfo documentStagingInfo = new DocumentStagingInfo(
					"\\" + amendmentPackageName);
			documentFileOutput = new DocumentFileOutput();
			documentFileOutput.setDocument(documentStagingInfo);
			documentFileOutput.setReportFragment(document);
			documentFileOutput.setLastModifiedDate(new Date());
			EReportsServiceDelegate.getInstance().saveDocument(
					documentFileOutput);
			ContractAmendment contractAmendment = slectedAmendment
					.getContractAmendment();
			// The first comment records the send. It is stamped with the current time and credited
			// to the user who created the print request.
			ContractAmendmentComment contractAmendmentComment = new ContractAmendmentComment();
			Calendar c = Calendar.getInstance();
			contractAmendmentComment.setAmendmentId(contractAmendment.getAmendmentId());
			contractAmendmentComment.setCommentText("Sent PDF to COW");
			contractAmendmentComment.setCreatedTs(new Timestamp(c.getTimeInMillis()));
			contractAmendmentComment.setCreatedUserId(slectedAmendment.getCreatedUserId());
			insertContractAmendmentComment(contractAmendmentComment);
			// A new object is built for the second comment so the first one, already handed to the
			// DAO, is left alone. This comment is credited to "System" and gets text and is stored
			// only in the CSI branch.
			contractAmendmentComment = new ContractAmendmentComment();
			contractAmendmentComment.setAmendmentId(contractAmendment.getAmendmentId());
			c = Calendar.getInstance();
			contractAmendmentComment.setCreatedTs(new Timestamp(c.getTimeInMillis()));
			contractAmendmentComment.setCreatedUserId("System");
			// StringUtils.equals is null-safe, so a null value or anything other than exactly "Y"
			// takes the mail branch.
			String CSIFeatureValue = dao.getCSIFeatureValue(contractAmendment.getContractId());
			if (StringUtils.equals("Y",CSIFeatureValue)) {
				// CSI branch: the status becomes SENDEMAIL, the "Trustee(s) email link" comment is
				// stored, and the caller is told to email the trustees.
				dao.updateContractAmendmentStatus(
						contractAmendment.getAmendmentId(),
						ContractAmendment.AmendmentStatus.SENDEMAIL,
						slectedAmendment.getCreatedUserId());
				contractAmendmentComment.setCommentText("Trustee(s) email link");
				insertContractAmendmentComment(contractAmendmentComment);
				logger.debug("Exit point - > moveToReportFolder()");
				return "Please email the trustee(s) about the availability of the amendment [95]";
			} else {
				// Mail branch: the status becomes SENDMAIL, and the prepared second comment is
				// dropped without being stored. The caller is told to print and mail the package.
				dao.updateContractAmendmentStatus(
						contractAmendment.getAmendmentId(),
						ContractAmendment.AmendmentStatus.SENDMAIL,
						slectedAmendment.getCreatedUserId());
				logger.debug("Exit point - > moveToReportFolder()");
				return "Please print and mail the amendment package to the trustee[96]";
			}
		} else {
			logger.debug("Exception while moving the amendment document");
			throw new SystemException(
					"Docuemnt is not available in erports location");
		}

	}

	/**
	 * Uses the same exact-"Y" test as moveToReportFolder, so it tells in advance which of that
	 * method's two branches a contract will take.
	 */
	public boolean isCOWFeatureAvailable(Integer ContarctNo)
			throws SystemException {
		logger.debug("entry point - > isCOWFeatureAvailable()");
		boolean cowAvailable = false;
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		String CSIFeatureValue = dao.getCSIFeatureValue(ContarctNo);

		if (StringUtils.equals("Y",CSIFeatureValue)) {
			cowAvailable = true;
		}
		logger.debug("Exit point - > isCOWFeatureAvailable()");

		return cowAvailable;
	}
	public AmendmentGeneration getAmendmentGeneration(Integer amendmentId) throws SystemException {
		logger.debug("entry point - > getAmendmentGeneration()");
		AmendmentGeneration amendmentGeneration = null;
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		 amendmentGeneration = dao.getAmendmentGeneration(amendmentId);
		logger.debug("Exit point - > getAmendmentGeneration()");
		return amendmentGeneration;
	}

	public List<String> getTrusteeEmailIdByContractNo(Integer ContarctNo) {
		logger.debug("entry point - > getTrusteeEmailIdByContractNo()");
		List<String> trusteeEmailIds = null;
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		 trusteeEmailIds = dao.getTrusteeEmailIdByContractNo(ContarctNo);
		logger.debug("Exit point - > getTrusteeEmailIdByContractNo()");
		return trusteeEmailIds;
	}
	public String getCAREmailIdByContractNo(Integer ContarctNo) {
		logger.debug("entry point - > getCAREmailIdByContractNo()");
		String CAREmailIds = null;
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		CAREmailIds = dao.getCAREmailIdByContractNo(ContarctNo);
		logger.debug("Exit point - > getCAREmailIdByContractNo()");
		return CAREmailIds;
	}

	public void insertOrUpdateContractFormNumber(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		logger.debug("entry point - > insertOrUpdateContractFormNumber()");
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		dao.insertOrUpdateContractFormNumber(amendmentPrintRequestData);
		logger.debug("Exit point - > insertOrUpdateContractFormNumber()");

	}
	public ContractContext getEmailDynamicContent(int contractNo) {
		logger.debug("entry point - > getEmailDynamicContent()");
		AmendmentManagementDao dao = this.daoFactory.getAmendmentManagementDao();
		ContractContext contractContext = dao.getEmailDynamicContent(contractNo);
		logger.debug("Exit point - > getEmailDynamicContent()");
		return contractContext;
	}
	/**
	 * Calls updateContractFormNumber1 and then insertContractFormNumber on the same DAO with
	 * identical arguments, always in that order.
	 */
	public void updateContractFormNumber(int contractID,
			int formVersionID1, int formVersionID2, String lanId) {
		logger.debug("entry point - > UpdateContractFormNumber()");
		AmendmentManagementDao dao = daoFactory.getAmendmentManagementDao();
		dao.updateContractFormNumber1(contractID,
				formVersionID1, formVersionID2, lanId);
		dao.insertContractFormNumber(contractID,
				formVersionID1, formVersionID2, lanId);
		logger.debug("Exit point - > UpdateContractFormNumber()");
	}
	/**
	 * The exit message is logged before the DAO lookup in the return statement runs, so it is
	 * written even if the lookup then throws.
	 */
	public String getFormNumberByFormVersion(int formVersion) {
		logger.debug("entry point - > getFormNumberByFormVersion()");
		AmendmentManagementDao dao = daoFactory.getAmendmentManagementDao();
		logger.debug("Exit point - > getFormNumberByFormVersion()");
		return dao.getFormNumberByFormVersion(formVersion);
	}

}
