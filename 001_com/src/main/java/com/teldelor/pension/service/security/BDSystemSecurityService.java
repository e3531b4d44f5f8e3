package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDBaseUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

/**
 * This interface describes behavior that is expected from a system security
 * service which is a component in J2EE world. This component will expose
 * methods used for security related activities that need system-level 
 * privilege.
 * 
 */
public interface BDSystemSecurityService extends EJBObject {

    /**
     * Returns a collection of all the ContentFirmRestrictionRule objects
     * 
     * @return Collection
     */
    public Set<ContentFirmRestrictionRule> getContentRestrictionRules() throws RemoteException, SystemException;

    /**
     * Returns a collection of all the ContentFirmRestrictionRule for given
     * firms objects
     * 
     * @param firms
     *            set of firms to get content restriction for
     * @return Collection
     */
    public Map<Integer, ContentFirmRestrictionRule> getContentRestrictionRules(Set<Integer> firms) throws RemoteException, SystemException;

    /**
     * Returns a collection of all the challenge questions found.
     * 
     * @return Map - Where Key=QuestionId, Value=QuestionText
     */
    public Map<Integer, String> getChallengeQuestions() throws RemoteException, SystemException;

    /**
     * Save Content restriction rule for a firm. The firm info is contained
     * inside the rule.
     * 
     * @param principal
     *            BDPrincipal
     * @param rule
     *            ContentFirmRestrictionRule
     * @param comment
     *            String
     * @exception SystemException
     */
	public void saveContentRestrictionRule(BDPrincipal principal,
			ContentFirmRestrictionRule rule, String comment)
			throws RemoteException, SystemException;
	
	
	/**
	 * Like every method here, this declares RemoteException, because an EJBObject interface
	 * requires it on each remote method.
	 */
	public List<BDBaseUserProfileValueObject> getUserByContract(int contractId) throws SystemException, RemoteException;
	/**
	 * This method takes no filter. The producer-code variant below narrows the same kind of list.
	 */
	public List<BDBaseUserProfileValueObject> getBrokerAndAssitants() throws SystemException, RemoteException;
	
	/**
	 * This returns profile ids as Long values, not full profile objects.
	 */
	public List<Long> getRegisteredBasicBrokerProfileIds() throws SystemException, RemoteException;
	
	/**
	 * The dayCount parameter is a number of days passed straight to the service. Only profile ids
	 * come back.
	 */
	public List<Long> getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(int dayCount) 
	throws SystemException, RemoteException;
	
    /**
     * Each result is a BDSecurityInteractionRequestEx, the same type validateInteractionRequest on
     * the public service returns.
     */
    public List<BDSecurityInteractionRequestEx> getNonRegisteredExternalUserProfiles() 
    throws SystemException, RemoteException;
    
	/**
	 * This returns a list of Long ids.
	 */
	public List<Long> getPotentialBrokerInvitationList() 
	throws SystemException, RemoteException;
	
	/**
	 * The firmId parameter is a long, while the restriction-rule lookup above keys firms by
	 * Integer.
	 */
	public void sendInvitationEmailToBroker(long firmId) 
	throws SystemException, RemoteException;
	
	/**
	 * The producerCode parameter is an int. The result has the same element type as
	 * getBrokerAndAssitants.
	 */
	public List<BDBaseUserProfileValueObject> getBrokerAndAssitantsByProducerCode(int producerCode) 
	throws SystemException, RemoteException;
	
}
