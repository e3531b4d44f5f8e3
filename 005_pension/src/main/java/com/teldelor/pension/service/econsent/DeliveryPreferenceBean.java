/*
 * Session bean behind DeliveryPreference that checks whether a participant may manage delivery
 * preferences, and reads or writes the settings for each consent type. Each method hands its work
 * to static ParticipantConsentDAO calls, looping over the ConsentType values or over map entries.
 * The bean holds no state beyond the session context. Read failures propagate as SystemException,
 * while update failures are logged and rethrown as EJBException.
 */
package com.teldelor.pension.service.econsent;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.econsent.dao.ParticipantConsentDAO;
import com.teldelor.pension.service.econsent.util.Helper;
import com.teldelor.pension.service.econsent.valueobject.ConsentType;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;

import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class DeliveryPreferenceBean implements SessionBean {
	
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(DeliveryPreferenceBean.class);
	private SessionContext mySessionCtx;

	public void setSessionContext(SessionContext sc) {
		mySessionCtx = sc;
	}

	public void ejbActivate() {
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	
	/**
	 * @param contractId
	 * @param profileId
	 * @throws SystemException
	 * @return true if contract is directMail and the status of the participant is valid.
	 */
	public boolean isParticipantAllowedToManageDeliveryPreference(Integer contractId, Integer profileId) throws SystemException{
		
		// The current time is the as-of date for the contract check. Both lookups run before their
		// results are combined, so the participant status is read even when the contract check is
		// false.
		Date auditDate = new Date();
		
		// Quick check for direct mail contracts
		
		boolean isDirectMailContract = ContractServiceDelegate.getInstance().isEconsentDirectMailContract(auditDate, contractId);
		
		// Second check for a valid ppt status
		
		String pptStatus = ParticipantConsentDAO.getParticipantStatus(contractId, profileId);
		boolean isValidPPt = Helper.isParticipantStatusValid(pptStatus);
		
		return (isDirectMailContract && isValidPPt);
	}

	public void updateAllPptConsentTypes(PptConsentInfo pptConsentInfo) {
		try {
			// The same info is written once per ConsentType. If one write fails, the writes for
			// earlier types have already been issued before the EJBException is thrown.
			for(ConsentType consentType : ConsentType.values() ) {
				ParticipantConsentDAO.updatePptConsentInfo(pptConsentInfo, consentType);
			}
		} catch (SystemException e) {
			logger.error(e);
			throw new EJBException(e.toString());
		}

	}
	
	public EnumMap<ConsentType, ContractConsentInfo> getAllContractPptConsentInfo(Integer contractID, Integer profileID) throws SystemException{
		// The map gets one entry per ConsentType, in declaration order, holding whatever the DAO
		// returns, null included.
		EnumMap<ConsentType, ContractConsentInfo>  consentMap = new EnumMap<ConsentType, ContractConsentInfo> ( ConsentType.class );
		for (ConsentType consentType : ConsentType.values() ) {
			ContractConsentInfo consentInfo = ParticipantConsentDAO.getContractPptConsentInfo(contractID, profileID, consentType);
			consentMap.put(consentType, consentInfo);
		}
		return consentMap;
	}
	
	public void updateContractPptConsentInfo(EnumMap<ConsentType, PptConsentInfo> updatedPptConsentInfo) {
		try {
			// Only the consent types present as keys are written, so an empty map writes nothing.
			for(Map.Entry<ConsentType, PptConsentInfo> consent: updatedPptConsentInfo.entrySet()) {
				ParticipantConsentDAO.updatePptConsentInfo(consent.getValue(), consent.getKey());
			}
		} catch (SystemException e) {
			logger.error(e);
			throw new EJBException(e.toString());
		}
	}
}
