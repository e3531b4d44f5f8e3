/*
 * Remote contract of the statement service, implemented by the wrapper class that forwards each
 * method to StatementServiceBean and returned by StatementServiceHome.create. Every method is a
 * remote call, so each one declares RemoteException alongside the application SystemException.
 * Arguments are Integer ids, strings or value objects from the econsent, ria and statement
 * packages.
 */
package com.teldelor.pension.service.participant;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.ria.valueobject.RiaStatementDocument;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;

import java.util.Date;
import java.util.List;

/**
 * Remote interface for StatementServiceBean.
 * 
 */
public interface StatementService extends javax.ejb.EJBObject {

	/**
	 * Takes the same ParticipantStatementsRequestVO type as getParticipantStatementDocument. This
	 * method returns a list value object and the other returns a document value object.
	 */
	ParticipantStatementListVO getParticipantStatementsList(
			ParticipantStatementsRequestVO pageIdVo) throws java.rmi.RemoteException,
			SystemException;

	ParticipantStatementDocumentVO getParticipantStatementDocument(
			ParticipantStatementsRequestVO pageIdVo) throws java.rmi.RemoteException,
			SystemException;

	ContractConsentInfo getContractConsentInfo(Integer contractId)
			throws SystemException, java.rmi.RemoteException;

	/**
	 * Unlike getContractConsentInfo, this method takes a participant id alongside the contract id,
	 * yet it returns the same ContractConsentInfo type.
	 */
	ContractConsentInfo getContractPptConsentInfo(Integer contractId, Integer pptId)
			throws SystemException, java.rmi.RemoteException;

	boolean updatePptConsentInfo(PptConsentInfo info) throws SystemException,
			java.rmi.RemoteException;

	/**
	 * Sends the whole typed list in one remote call and gets a single boolean back for all of it.
	 */
	boolean updateContractConsentInfo(List<ContractConsentInfo> infoList)
			throws SystemException, java.rmi.RemoteException;

	boolean sendEMail(EconsentSendEmailRequestVo requestVo) throws SystemException,
			java.rmi.RemoteException;

	/**
	 * Returns the status code of the given contract.
	 * 
	 * @param contractId
	 * @throws SystemException
	 */
	String getContractStatusCode(Integer contractId) throws SystemException,
			java.rmi.RemoteException;

	/**
	 * Takes the contract number and participant id as two Integer parameters, in that order.
	 */
	Integer getProfileIdforParticipant(Integer contractNumber, Integer pptId)
			throws SystemException, java.rmi.RemoteException;

	/**
	 * Keyed by contract number plus two String codes, and returns a Date.
	 */
	Date getProposalProductFeatureEffectiveDate(Integer contractNumber,
			String prodFeatCode, String controlGroup) throws SystemException,
			java.rmi.RemoteException;

	/**
	 * Both RIA methods take RiaStatementsRequestData. The list call returns
	 * RiaStatementsResponseData and the document call returns a RiaStatementDocument.
	 */
	RiaStatementsResponseData getRiaStatementsList(RiaStatementsRequestData vo)
			throws SystemException, java.rmi.RemoteException;

	RiaStatementDocument getRiaStatementDocument(RiaStatementsRequestData vo)
			throws SystemException, java.rmi.RemoteException;

	/**
	 * Declared with the fully qualified java.util.Date, which is the same type the other Date
	 * methods use through the import.
	 */
	java.util.Date getParticipantFirstStatementDate(Integer contractId)
			throws SystemException, java.rmi.RemoteException;
}
