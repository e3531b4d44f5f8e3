/*
 * Gives callers a local front for the remote statement service. Each public method fetches the
 * remote object through the inherited getService, casts it to StatementService, forwards its
 * arguments unchanged and returns the service's result. The class supplies the base delegate with
 * the home class name and a create method that builds the remote object from the home returned by
 * getHome. Statement lists and documents, e-consent data, consent e-mail, contract status, profile
 * ids, dates and RIA statements all follow this same pattern, and a RemoteException from any call
 * is rethrown as SystemException.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.participant.StatementService;
import com.teldelor.pension.service.participant.StatementServiceHome;
import com.teldelor.pension.service.ria.valueobject.RiaStatementDocument;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

public class StatementServiceDelegate extends AbstractServiceDelegate {

	private static final Logger logger = Logger.getLogger(StatementServiceDelegate.class);

	/**
	 * Built on the first getInstance call rather than at class load, and every later call returns
	 * that same object.
	 */
	private static StatementServiceDelegate instance = null;

	/**
	 * Protected rather than private, so code in this package and subclasses can still construct
	 * it, while other callers go through getInstance.
	 */
	protected StatementServiceDelegate() {
	}

	/**
	 * Returns the home class name that should be looked up in the naming
	 * directory.
	 * 
	 * @return the home class name to be looked up.
	 */
	protected String getHomeClassName() {
		// Written fully qualified although StatementServiceHome is imported; getName yields the
		// binary class name string, which is the name handed back for lookup.
		return com.teldelor.pension.service.participant.StatementServiceHome.class.getName();
	}

	/**
	 * Returns the EJBObject created by this delegate.
	 * 
	 * @return javax.ejb.EJBObject the remote object for this delegate.
	 * @throws SystemException
	 *             when a system error occurs.
	 * @throws RemoteException
	 *             when a system error occurs.
	 * @throws CreateException
	 *             when a system error occurs.
	 */
	protected EJBObject create() throws SystemException, RemoteException, CreateException {
		// The home from getHome is cast to StatementServiceHome so that its create method can be
		// called, and a home of any other type fails with ClassCastException.
		return ((StatementServiceHome) getHome()).create();
	}

	/**
	 * Gets the instance of this delegate
	 * 
	 * @return <code>StatementServiceDelegate</code>
	 */
	public static StatementServiceDelegate getInstance() {
		if (instance == null) {
			instance = new StatementServiceDelegate();
		}
		return instance;
	}

	/**
	 * Every public method below has the same shape: an entry log, a fetch and cast of the service,
	 * one remote call, an exit log and a return. Only RemoteException is caught, so a
	 * SystemException raised inside the try passes straight to the caller.
	 */
	public ParticipantStatementListVO getParticipantStatementsList(ParticipantStatementsRequestVO participantStatementsrequestVO) throws SystemException {
		logger.debug("entry -> getParticipantStatementsList");
		StatementService service = null;
		ParticipantStatementListVO participantStatementListVO=null;
		try {
			service = (StatementService) this.getService();
			participantStatementListVO = service.getParticipantStatementsList(participantStatementsrequestVO);
		} catch (RemoteException e) {
			// The SystemException built by the helper from the RemoteException is thrown here, so
			// the exit log line below is written only after a successful call.
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getParticipantStatementsList");
		return participantStatementListVO;
	}
	public ParticipantStatementDocumentVO getParticipantStatementDocument(ParticipantStatementsRequestVO participantStatementsrequestVO) throws SystemException {
		logger.debug("entry -> getParticipantStatementDocument");
		StatementService service = null;
		ParticipantStatementDocumentVO participantStatementDocumentVO=null;
		try {
			service = (StatementService) this.getService();
			participantStatementDocumentVO = service.getParticipantStatementDocument(participantStatementsrequestVO);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getParticipantStatementDocument");
		return participantStatementDocumentVO;
	}
	/**
	 * Looks up consent info by contract id alone; getContractPptConsentInfo below adds a profile
	 * id to the same lookup.
	 */
	public ContractConsentInfo getContractConsentInfo(Integer contractId) throws SystemException {
		logger.debug("entry -> getContractConsentInfo");
		StatementService service = null;
		ContractConsentInfo contractConsentInfo	=null;
		try {
			service = (StatementService) this.getService();
			contractConsentInfo = service.getContractConsentInfo(contractId);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getContractConsentInfo");
		return contractConsentInfo;
	}
	
	public ContractConsentInfo getContractPptConsentInfo(Integer contractId, Integer profileId) throws SystemException {
		logger.debug("entry -> getContractConsentInfo");
		StatementService service = null;
		ContractConsentInfo contractConsentInfo	=null;
		try {
			service = (StatementService) this.getService();
			contractConsentInfo = service.getContractPptConsentInfo(contractId, profileId);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getContractConsentInfo");
		return contractConsentInfo;
	}

	
	/**
	 * The result is the service's boolean as given. A RemoteException is not turned into false but
	 * thrown as SystemException, so callers must handle both outcomes.
	 */
	public boolean updatePptConsentInfo(PptConsentInfo pptConsentInfo) throws SystemException {
		logger.debug("entry -> updatePptConsentInfo");
		StatementService service = null;
		boolean flg =false;
		try {
			service = (StatementService) this.getService();
			flg = service.updatePptConsentInfo(pptConsentInfo);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- updatePptConsentInfo");
		return flg;
	}
	/**
	 * The whole list goes to the service in one remote call, so the single boolean covers the
	 * batch rather than each element.
	 */
	public boolean updateContractConsentInfo(List<ContractConsentInfo> contractConsentInfoList) throws SystemException {
		logger.debug("entry -> updateContractConsentInfo");
		StatementService service = null;
		boolean flg =false;
		try {
			service = (StatementService) this.getService();
			flg =service.updateContractConsentInfo(contractConsentInfoList);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- updateContractConsentInfo");
		return flg;
	}
	/**
	 * As with the update methods, false comes only from the service's own answer, while transport
	 * failures are thrown.
	 */
	public boolean sendEMail(EconsentSendEmailRequestVo econsentSendEmailRequestVo) throws SystemException {
		logger.debug("entry -> sendEMail");
		StatementService service = null;
		boolean sentMail =false;
		try {
			service = (StatementService) this.getService();
			sentMail = service.sendEMail(econsentSendEmailRequestVo);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- sendEMail");
		return sentMail;
	}
	
	/**
	 * Supplies no application id (null) to the base delegate.
	 */
	@Override
	protected String getApplicationId() {
		return null;
	}
	
	/**
	 * The status code string is returned exactly as the service gives it, and this delegate does
	 * not interpret it.
	 */
	public String getContractStatusCode( Integer contractId) throws SystemException {
		logger.debug("entry -> getContractStatusCode");
		StatementService service 	= null;
		String contractStatusCode 	= null;
		
		try {
			service 				= (StatementService) this.getService();
			contractStatusCode 		= service.getContractStatusCode(contractId);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getContractStatusCode");
		return contractStatusCode;
	}
	
	/**
	 * Turns a contract id and participant id pair into a profile id, the kind of key that
	 * getContractPptConsentInfo and getParticipantFirstStatementDate take.
	 */
	public Integer getProfileIdforParticipant(Integer contractId, Integer participantId) throws SystemException {
		logger.debug("entry -> getProfileIdforParticipant");
		StatementService service 	= null;
		Integer profileId 	= null;
		
		try {
			service 				= (StatementService) this.getService();
			profileId 		= service.getProfileIdforParticipant(contractId, participantId);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getProfileIdforParticipant");
		return profileId;
	}

	/**
	 * The feature and sub-feature codes are passed through unchanged; together with the contract
	 * id they select which effective date the service returns.
	 */
	public Date getProposalProductFeatureEffectiveDate(Integer contractId, String productFeatureCde, String productSubFeatureCde) throws SystemException {
		logger.debug("entry -> getProposalProductFeatureEffectiveDate");
		StatementService service 	= null;
		Date effDate 	= null;
		
		try {
			service 				= (StatementService) this.getService();
			effDate 		= service.getProposalProductFeatureEffectiveDate(contractId, productFeatureCde, productSubFeatureCde);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getProposalProductFeatureEffectiveDate");
		return effDate;
	}
	
	/**
	 * Keyed by profile id only, with no contract id, unlike the effective-date lookup above.
	 */
	public Date getParticipantFirstStatementDate(Integer profileId) throws SystemException {
		logger.debug("entry -> getParticipantFirstStatementDate");
		StatementService service 	= null;
		Date effDate 	= null;
		
		try {
			service 				= (StatementService) this.getService();
			effDate 		= service.getParticipantFirstStatementDate(profileId);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getParticipantFirstStatementDate");
		return effDate;
	}
	
	/**
	 * The RIA list and document calls share one request type, RiaStatementsRequestData.
	 */
	public RiaStatementsResponseData getRiaStatementsList(RiaStatementsRequestData riaStatementsRequestData) throws SystemException {
		logger.debug("entry -> getRiaStatementsList");
		RiaStatementsResponseData riaStatementsResponseData = new RiaStatementsResponseData();
		StatementService service = null;

		try {
			service = (StatementService) this.getService();
			riaStatementsResponseData = service.getRiaStatementsList(riaStatementsRequestData);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getRiaStatementsList");
		return riaStatementsResponseData;
	}

	/**
	 * Takes the same request object as getRiaStatementsList, and the service returns a single
	 * RiaStatementDocument for it.
	 */
	public RiaStatementDocument getRiaStatementDocument(RiaStatementsRequestData riaStatementsRequestData) throws SystemException {
		logger.debug("entry -> getRiaStatementDocument");
		RiaStatementDocument riaStatementDocument = new RiaStatementDocument();
		StatementService service = null;

		try {
			service = (StatementService) this.getService();
			riaStatementDocument = service.getRiaStatementDocument(riaStatementsRequestData);
		} catch (RemoteException e) {
			throw this.logAndCreateSystemException(e);
		}
		logger.debug("exit <- getRiaStatementDocument");
		return riaStatementDocument;
	}
}
