/*
 * Gives callers one shared client for the remote system security service, covering content
 * restriction rules, challenge questions, user lookups by contract or producer, and broker
 * invitation lists. Each public method gets the service from the inherited getService, casts it to
 * BDSystemSecurityService, forwards its arguments unchanged and returns the remote result. A
 * RemoteException is logged and rethrown as SystemException through logAndCreateSystemException,
 * which is the only checked exception any public method here declares.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDSystemSecurityService;
import com.teldelor.pension.service.security.BDSystemSecurityServiceHome;
import com.teldelor.pension.service.security.bd.valueobject.BDBaseUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * This delegate class provides system-level security functionality.
 * 
 */
public class BDSystemSecurityServiceDelegate extends AbstractServiceDelegate {
	/**
	 * Same application id value as the public security delegate returns.
	 */
	private static final String APPLICATION_ID = "SEC";

	/**
	 * Created once at class initialisation; getInstance hands every caller this single object.
	 */
	private static BDSystemSecurityServiceDelegate instance = new BDSystemSecurityServiceDelegate();

	public static BDSystemSecurityServiceDelegate getInstance() {
		return instance;
	}

	protected String getApplicationId() {
		return APPLICATION_ID;
	}

	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		// Casts the base class's home to BDSystemSecurityServiceHome, the interface named by
		// getHomeClassName; a home of another type fails here with a ClassCastException.
		return ((BDSystemSecurityServiceHome) getHome()).create();
	}

	protected String getHomeClassName() {
		return BDSystemSecurityServiceHome.class.getName();
	}

	/**
	 * Retrieve all the content restriction rules
	 * 
	 * @return
	 * @throws SystemException
	 */
	public Set<ContentFirmRestrictionRule> getContentRestrictionRules()
			throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		Set<ContentFirmRestrictionRule> ruleSet = null;

		try {
			ruleSet = service.getContentRestrictionRules();
		} catch (RemoteException e) {
			// The result is null only if the service returns null; a transport failure throws here
			// instead of leaving the null default.
			throw logAndCreateSystemException(e);
		}
		return ruleSet;
	}

	/**
	 * Retrieve content restriction rules for the given content ids
	 * 
	 * @param contentIds
	 * 
	 * @return
	 * @throws SystemException
	 */
	public Map<Integer, ContentFirmRestrictionRule> getContentRestrictionRules(
			Set<Integer> contentIds) throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		Map<Integer, ContentFirmRestrictionRule> rules = null;

		try {
			// The id set is forwarded without checks, so a null or empty contentIds is left to the
			// service to handle.
			rules = service.getContentRestrictionRules(contentIds);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return rules;
	}

	/**
	 * Saves the ContentFirmRestrictionRule
	 * 
	 * @param buser
	 * @param rule
	 * @param actionType
	 * @throws SystemException
	 */
	public void saveContentRestrictionRule(BDPrincipal buser,
			ContentFirmRestrictionRule rule, String actionType)
			throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();

		try {
			// actionType is forwarded as given; the delegate does not check it against any set of
			// values.
			service.saveContentRestrictionRule(buser, rule, actionType);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * Challenge questions come back as a map from integer key to question text.
	 */
	public Map<Integer, String> getChallengeQuestions() throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		Map<Integer, String> questions = null;

		try {
			questions = service.getChallengeQuestions();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return questions;
	}

	/**
	 * contractID is an int passed straight through; what an unknown contract yields is up to the
	 * service.
	 */
	public List<BDBaseUserProfileValueObject> getUserByContract(int contractID)
			throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		List<BDBaseUserProfileValueObject> userList = null;

		try {
			userList = service.getUserByContract(contractID);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userList;
	}

	public List<BDBaseUserProfileValueObject> getBrokerAndAssitants()
			throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		List<BDBaseUserProfileValueObject> userList = null;

		try {
			userList = service.getBrokerAndAssitants();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userList;
	}

	/**
	 * Same list type as getBrokerAndAssitants, narrowed by the int producerId.
	 */
	public List<BDBaseUserProfileValueObject> getBrokerAndAssitantsByProducerCode(
			int producerId) throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		List<BDBaseUserProfileValueObject> userList = null;

		try {
			userList = service.getBrokerAndAssitantsByProducerCode(producerId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userList;
	}

	/**
	 * Returns profile ids as Long values, not full profiles.
	 */
	public List<Long> getRegisteredBasicBrokerProfileIds() throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		List<Long> userList = null;

		try {
			userList = service.getRegisteredBasicBrokerProfileIds();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userList;
	}
	
	/**
	 * days is forwarded without a range check, so zero or negative values are the service's
	 * concern.
	 */
	public List<Long> getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(int days) 
		throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		List<Long> userList = null;

		try {
			userList = service.getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(days);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userList;
	}
	
	/**
	 * Unlike the id lists, returns interaction request objects for the unregistered external
	 * users.
	 */
	public List<BDSecurityInteractionRequestEx> getNonRegisteredExternalUserProfiles() throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		List<BDSecurityInteractionRequestEx> userList = null;

		try {
			userList = service.getNonRegisteredExternalUserProfiles();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userList;
	}
	
	/**
	 * Returns Long profile ids, the same id type that sendInvitationEmailToBroker takes one at a
	 * time.
	 */
	public List<Long> getPotentialBrokerInvitationList() throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		List<Long> userList = null;

		try {
			userList = service.getPotentialBrokerInvitationList();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userList;
	}
	
	/**
	 * Sends one invitation per call with no result; a transport failure shows only as
	 * SystemException.
	 */
	public void sendInvitationEmailToBroker(long profileId)	throws SystemException {
		BDSystemSecurityService service = (BDSystemSecurityService) getService();
		try {
			 service.sendInvitationEmailToBroker(profileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
	}


}
