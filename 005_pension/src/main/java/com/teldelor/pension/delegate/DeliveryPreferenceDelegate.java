/*
 * Forwards delivery-preference checks and consent updates to the DeliveryPreference service, which
 * ServiceLocator supplies anew on each call by creating it from a cached local home. The single
 * instance is built when the class loads, and callers reach it through getInstance.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.delegate.util.ServiceLocator;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.econsent.valueobject.ConsentType;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;

import java.util.EnumMap;

import org.apache.log4j.Logger;

public class DeliveryPreferenceDelegate {

	private final static Logger logger = Logger.getLogger(DeliveryPreferenceDelegate.class);
	/**
	 * Created eagerly at class load, so getInstance needs no lock or null check and always returns
	 * this same object.
	 */
	private static DeliveryPreferenceDelegate instance = new DeliveryPreferenceDelegate();

	private DeliveryPreferenceDelegate() {
		//make constructor private
	}

	public static DeliveryPreferenceDelegate getInstance() {
		return instance;
	}
	/**
	 * Method to check if a participant is allowed to manage his delivery preference
	 */
	public boolean isParticipantAllowedToManageDeliveryPreference(Integer contractId, Integer profileId) throws SystemException{
		// NamingException or CreateException from the service lookup reaches the caller here
		// already wrapped by ServiceLocator as SystemException.
		return ServiceLocator.getInstance().getDeliveryPreferenceService().isParticipantAllowedToManageDeliveryPreference(contractId, profileId);
	}
	public void updateAllPptConsentTypes(PptConsentInfo pptConsentInfo) throws SystemException {
		// The entry and exit lines bracket only a successful call; when the service throws, no
		// exit line is logged.
		logger.debug("entry -> updateAllPptConsentTypes");
		ServiceLocator.getInstance().getDeliveryPreferenceService().updateAllPptConsentTypes(pptConsentInfo);
		logger.debug("exit <- updateAllPptConsentTypes");
	}

	public EnumMap<ConsentType, ContractConsentInfo> getAllContractPptConsentInfo(Integer contractId, Integer profileId) throws SystemException {
		return ServiceLocator.getInstance().getDeliveryPreferenceService().getAllContractPptConsentInfo(contractId, profileId);
		
	}

	/**
	 * The map is keyed by consent type and handed to the service as given, in one call.
	 */
	public void updateContractPptConsentInfo(EnumMap<ConsentType, PptConsentInfo> updatedPptConsentInfo) throws SystemException {
		logger.debug("entry -> updateContractPptConsentInfo");
		ServiceLocator.getInstance().getDeliveryPreferenceService().updateContractPptConsentInfo(updatedPptConsentInfo);
		logger.debug("exit <- updateContractPptConsentInfo");
	}		
		
	
}
