/*
 * Declares the remote view of the amendment service, obtained from AmendmentServiceHome.create,
 * with the same methods and arguments as the local AmendmentService. Every method declares
 * RemoteException, so callers outside the container must handle transport failure on each call.
 * The same-named AmendmentServiceBean method serves each call. Arguments and results cross an RMI
 * boundary, so the value objects passed through here travel by value and must be serializable.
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

import javax.ejb.EJBObject;

public interface AmendmentServiceRemote extends EJBObject {
	
	/**
	 * Raw List; the bean fills it with the ContractAmendment objects the DAO search returns.
	 */
	List searchAmendments(AmendmentFilterCriteria searchCriteria,
			AmendmentSortingCriteria sortingCriteria) throws java.rmi.RemoteException;

	void insertContractAmendmentComment(
			ContractAmendmentComment contractAmendmentComment) throws java.rmi.RemoteException;

	void updateAmendmentStatus(final int amendmentId,
			final ContractAmendment.AmendmentStatus targetStatus,
			final String updatedUserProfileId) throws java.rmi.RemoteException;

	boolean isAmendmentRequestExist(final Integer contractId,
			final String amendmentType) throws java.rmi.RemoteException;

	boolean isAmendmentReviewdInSession(Integer amendmentId, String userId) throws java.rmi.RemoteException;

	/**
	 * Template and merge exceptions reach the remote client unchanged, because the bean passes on
	 * whatever AmendmentGeneratorHandler throws.
	 */
	byte[] generateAmendmentPackage(
			AmendmentPrintRequestData amendmentPrintRequestData)
	throws SystemException,
	NoFormVersionExistsException, NoTemplateExistsException,
	ContractDataException, InvalideMergeFieldException,RemoteException;

	ContractAmendment getAmendmentByAmendmentId(
			final Integer amendmentId) throws java.rmi.RemoteException;

	/**
	 * The string is the user message chosen by the bean's CSI check. A SystemException means the
	 * stored package could not be fetched or was empty.
	 */
	String moveToReportFolder(AmendmentPrintRequestData slectedAmendment)
	throws SystemException,RemoteException;

	/**
	 * True only when the contract's CSI feature value is exactly "Y"; a null value gives false.
	 */
	boolean isCOWFeatureAvailable(Integer ContarctNo)
			throws SystemException,RemoteException;

	AmendmentGeneration getAmendmentGeneration(Integer amendmentId)
			throws SystemException,RemoteException;

	List getTrusteeEmailIdByContractNo(Integer ContarctNo)throws java.rmi.RemoteException;

	String getCAREmailIdByContractNo(Integer ContarctNo)throws java.rmi.RemoteException;

	void insertOrUpdateContractFormNumber(AmendmentPrintRequestData amendmentPrintRequestData)throws java.rmi.RemoteException;

	ContractContext getEmailDynamicContent(int contractNo)throws java.rmi.RemoteException;

	void updateContractFormNumber(int contractID, int formVersionID1,
			int formVersionID2, String lanId)throws java.rmi.RemoteException;

	String getFormNumberByFormVersion(int formVersion)throws java.rmi.RemoteException;
}
