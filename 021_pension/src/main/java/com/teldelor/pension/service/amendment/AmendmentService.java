/*
 * Declares the local business view of the amendment service: searching amendments, recording
 * comments and status changes, checking for recent requests and reviews, generating and filing the
 * amendment package, and reading contract feature flags, email addresses and form numbers. Callers
 * in the same container get it from AmendmentServiceLocalHome.create, and the same-named method in
 * AmendmentServiceBean carries out each call. Only generateAmendmentPackage and moveToReportFolder
 * declare RemoteException here; the bean methods behind them call AmendmentGeneratorHandler and
 * the eReports delegate.
 */
package com.teldelor.pension.service.amendment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria;
import com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface AmendmentService extends EJBLocalObject {

	List searchAmendments(AmendmentFilterCriteria searchCriteria,
			AmendmentSortingCriteria sortingCriteria);

	void insertContractAmendmentComment(
			ContractAmendmentComment contractAmendmentComment);

	void updateAmendmentStatus(final int amendmentId,
			final ContractAmendment.AmendmentStatus targetStatus,
			final String updatedUserProfileId);

	/**
	 * The bean gives the DAO a cutoff set ten days before the moment of the call, so the answer
	 * covers only that window as the DAO applies it.
	 */
	boolean isAmendmentRequestExist(final Integer contractId,
			final String amendmentType);

	/**
	 * The bean treats a session as the hour before the call and passes that start time to the DAO.
	 */
	boolean isAmendmentReviewdInSession(Integer amendmentId, String userId);

	byte[] generateAmendmentPackage(
			AmendmentPrintRequestData amendmentPrintRequestData)
	throws SystemException,RemoteException,
	NoFormVersionExistsException, NoTemplateExistsException,
	ContractDataException, InvalideMergeFieldException;

	ContractAmendment getAmendmentByAmendmentId(
			final Integer amendmentId);

	/**
	 * Returns a message meant for the user, not a status code. The bean picks one of two messages
	 * from the contract's CSI feature value.
	 */
	String moveToReportFolder(AmendmentPrintRequestData slectedAmendment)
	throws SystemException,RemoteException;


	boolean isCOWFeatureAvailable(Integer ContarctNo)
			throws SystemException;

	AmendmentGeneration getAmendmentGeneration(Integer amendmentId)
			throws SystemException;

	List getTrusteeEmailIdByContractNo(Integer ContarctNo);

	String getCAREmailIdByContractNo(Integer ContarctNo);

	void insertOrUpdateContractFormNumber(AmendmentPrintRequestData amendmentPrintRequestData);

	ContractContext getEmailDynamicContent(int contractNo);

	void updateContractFormNumber(int contractID, int formVersionID1,
			int formVersionID2, String lanId);

	String getFormNumberByFormVersion(int formVersion);

}
