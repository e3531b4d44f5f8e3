/*
 * Local EJB business interface for lookups of brokers, broker-dealer and RIA firms, and the sales
 * hierarchy. Callers get it through BrokerServiceLocalHome.create(), and BrokerServiceDelegate
 * calls it. Lookups by id, key or name throw checked exceptions for unknown or ambiguous input,
 * and the delegate passes these through unchanged. Collections are returned as raw List, Map and
 * Set, so element types are fixed only by the delegate's generic signatures.
 */
package com.teldelor.pension.service.broker;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.AmbiguousFirmNameException;
import com.teldelor.pension.service.broker.exception.BrokerHasNoActiveContractException;
import com.teldelor.pension.service.broker.exception.InvalidBDFirmIdException;
import com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerContractException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerInfo;
import com.teldelor.pension.service.broker.valueobject.BrokerInvitationInfo;
import com.teldelor.pension.service.broker.valueobject.BrokerKey;
import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBLocalObject;

/**
 * As an EJBLocalObject it is a local view: calls run in the same JVM, and container-level failures
 * arrive as javax.ejb.EJBException.
 */
public interface BrokerService extends EJBLocalObject {
	public BrokerInfo findBrokerByKey(BrokerKey brokerKey)
			throws InvalidBrokerKeyException;

	/**
	 * Takes both a key and a contract number and can fail in three distinct checked ways.
	 */
	public BrokerEntityProfile validateBrokerByKey(BrokerKey brokerKey, Integer contractNumber)
			throws InvalidBrokerKeyException, InvalidBrokerContractException,
					BrokerHasNoActiveContractException;

	public BrokerInfo getBrokerById(long brokerId) throws InvalidIdException;

	public BrokerInvitationInfo getBrokerInvitation(long participantId);

	public void updateBrokerInvitationSent(long participantId);

	public BrokerEntityProfile getBrokerEntityProfile(long brokerEntityId) throws InvalidIdException;

	public BrokerEntityExtendedProfile getBrokerEntityExtendedProfile(long brokerEntityId) throws InvalidIdException;

	/**
	 * Lookup by tax id string instead of numeric entity id. An unknown value is reported as
	 * InvalidBrokerKeyException rather than InvalidIdException.
	 */
	public BrokerEntityExtendedProfile getBrokerEntityExtendedProfile(String tin) throws InvalidBrokerKeyException;

	public BrokerDealerFirm getBrokerDealerFirmById(long brokerFirmId) throws InvalidIdException;

	public BrokerDealerFirm getRIAFirmById(long brokerFirmId) throws InvalidIdException;
	/**
	 * Returns a raw List keyed by a user profile id, where the other firm lookups take a firm id.
	 */
	public List getRIAUserFirmList(long iUserProfileId)  throws InvalidIdException; 
	public String getBrokerUserProfileId(long brokerId);
	public BrokerDealerFirm getBrokerDealerFirmByFirmId(String firmId) throws InvalidBDFirmIdException;

	/**
	 * Partial-name search whose two exceptions separate a name that is rejected from one that
	 * matches too widely.
	 */
	public List findBDFirmsByName(String partialName) throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException;

	public List findRIAFirmsByName(String partialName) throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException;
	public List findRIAFirmsById(String partialIdName) throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException;

	public BrokerDealerFirm getBDFirmByName(String partialName) throws AmbiguousFirmNameException;

	public BrokerDealerFirm getRIAFirmByName(String partialName) throws AmbiguousFirmNameException;

	public List findBDFirmsByNameForRVP(String partialName, long rvpId) throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException;

	/**
	 * Takes a raw Set; BrokerServiceDelegate narrows it to Set<Long>.
	 */
	public List getBDFirmNamesByIds(Set brokerFirmIdSet);

	public RegionalVicePresident getRVPById(long rvpId) throws InvalidIdException;

	public List getAllRVPs();
	
	public List getAllSalesRegions();
	
	public List getAllSalesDivisions();

	/**
	 * Raw Map; BrokerServiceDelegate exposes it as Map<String, Set<BrokerDealerFirm>>.
	 */
	public Map getApprovingFirmMap();

	public Map getAllFirmLandingPageCMAKeys();

	/**
	 * The only method here that declares SystemException, which BrokerServiceDelegate lets through
	 * unwrapped.
	 */
	public int getRegisteredEmailCount(String riaEmail) throws SystemException;
	
}
