/*
 * Gives callers one entry point to the broker service. Each public method gets a new local
 * BrokerService through getService, passes its arguments on unchanged and returns the result.
 * Checked domain exceptions declared by the service reach the caller as thrown. A
 * javax.ejb.EJBException is instead passed to ExceptionHandlerUtility.wrapEJBException with the
 * stored applicationId and a method label, and the exception it returns is thrown. Lookup or
 * creation failures become SystemException before any service method runs. The instance is shared
 * through getInstance, so the applicationId from the first call labels all wrapped failures
 * afterwards.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.BrokerService;
import com.teldelor.pension.service.broker.BrokerServiceUtil;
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
import com.teldelor.pension.service.broker.valueobject.FirmLandingPages;
import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.broker.valueobject.SalesDivision;
import com.teldelor.pension.service.broker.valueobject.SalesRegion;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class BrokerServiceDelegate {

	/**
	 * Shared instance; it stays null until the first getInstance call creates it.
	 */
	private static BrokerServiceDelegate instance = null;
	/**
	 * Set once in the constructor and passed to each wrapEJBException call, so a wrapped failure
	 * can be traced to the calling application. getApplicationId exposes it to subclasses and
	 * package code.
	 */
	private String applicationId;

	/**
	 * Creates the instance only on the first call and ignores the argument on later calls. For
	 * example, getInstance("A") followed by getInstance("B") returns the same delegate, which
	 * still reports "A".
	 */
	public static BrokerServiceDelegate getInstance(String applicationId) {
		if(instance == null) {
			instance = new BrokerServiceDelegate(applicationId);
		}
		return instance;
	}

	/**
	 * Protected, so code outside the package and its subclasses can get a delegate only through
	 * getInstance. It does nothing but store the identifier.
	 */
	protected BrokerServiceDelegate(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Calls BrokerServiceUtil.getLocalHome() and create() on every invocation and caches no
	 * reference, so each delegate method does its own lookup and create. CreateException and
	 * NamingException are wrapped in SystemException with a message naming the step that failed,
	 * so callers never see either checked type.
	 */
	protected BrokerService getService() throws SystemException {
		BrokerService service = null;
		try {
			service = BrokerServiceUtil.getLocalHome().create();
		} catch (CreateException e) {
			throw new SystemException(e,
					"Creation of BrokerService failed");
		} catch (NamingException e) {
			throw new SystemException(e,
					"Lookup of BrokerServiceLocalHome failed");
		}
		return service;
	}

	protected String getApplicationId() {
		return applicationId;
	}


	/**
	 * Returns the service's RVP list as it comes back. The service declares a raw List, so the
	 * element type here rests on an unchecked conversion that this method does not verify.
	 */
	public List<RegionalVicePresident> getAllRVPs() throws SystemException {
		try {
			BrokerService service = this.getService();
			return service.getAllRVPs();
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getAllRVPs");
		}
	}


	/**
	 * Same pattern as getAllRVPs: a new service, a direct pass-through of the raw list, and EJB
	 * failures wrapped under this method's name.
	 */
	public List<SalesRegion> getAllSalesRegions() throws SystemException {
		try {
			BrokerService service = this.getService();
			return service.getAllSalesRegions();
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getAllSalesRegions");
		}
	}


	/**
	 * Returns the service's sales division list unchanged, converted without a check to the
	 * generic type.
	 */
	public List<SalesDivision> getAllSalesDivisions() throws SystemException {
		try {
			BrokerService service = this.getService();
			return service.getAllSalesDivisions();
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getAllSalesDivisions");
		}
	}


	/**
	 * InvalidBrokerKeyException from the service is not caught, so it reaches the caller
	 * unchanged.
	 */
	public BrokerInfo findBrokerByKey(BrokerKey brokerKey)
			throws InvalidBrokerKeyException, SystemException {
		try {
			BrokerService service = this.getService();
			return service.findBrokerByKey(brokerKey);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "findBrokerByKey");
		}
	}


	/**
	 * Forwards both the key and the contract number. The three checked validation exceptions
	 * propagate unwrapped, so callers can tell a bad key, a bad contract and a broker with no
	 * active contract apart.
	 */
	public BrokerEntityProfile validateBrokerByKey(BrokerKey brokerKey, Integer contractNumber)
			throws InvalidBrokerKeyException, InvalidBrokerContractException,
					BrokerHasNoActiveContractException, SystemException {
		try {
			BrokerService service = this.getService();
			return service.validateBrokerByKey(brokerKey, contractNumber);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "validateBrokerByKey");
		}
	}


	/**
	 * Partial-name search for broker-dealer firms. Because the return type uses a wildcard,
	 * callers can read BrokerDealerFirm elements but cannot add any except null.
	 */
	public List<? extends BrokerDealerFirm> findBDFirmsByName(String partialName)
			throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException,
					SystemException {
		try {
			BrokerService service = this.getService();
			return service.findBDFirmsByName(partialName);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "findBDFirmsByName");
		}
	}

	/**
	 * The service declares no checked exception for this call, so EJB failures are the only errors
	 * translated here.
	 */
	public String getBrokerUserProfileId(long brokerId) throws SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBrokerUserProfileId(brokerId);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBrokerUserProfileId");
		}
	}

	/**
	 * Unlike the search methods, this returns List<BrokerDealerFirm>, built by unchecked
	 * conversion from the service's raw List. InvalidIdException passes through.
	 */
	public List<BrokerDealerFirm> getRIAUserFirmList(long iUserProfileId) throws InvalidIdException, SystemException{
		try{
			BrokerService service = this.getService();
			return service.getRIAUserFirmList(iUserProfileId);
		}
		catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, applicationId, "getRIAUserFirmList");
		}
	}

	/**
	 * RIA counterpart of findBDFirmsByName, with the same two name exceptions passed through
	 * unwrapped.
	 */
	public List<? extends BrokerDealerFirm> findRIAFirmsByName(String partialName)
			throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException,
					SystemException{
		try{
			BrokerService service = this.getService();
			return service.findRIAFirmsByName(partialName);
		}
		catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, applicationId, "findRIAFirmsByName");
		}
	}

	/**
	 * The id is given as text, and the same name exceptions as the name searches are declared and
	 * passed through.
	 */
	public List<? extends BrokerDealerFirm> findRIAFirmsById(String idName)
			throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException,
					SystemException{
		try{
			BrokerService service = this.getService();
			return service.findRIAFirmsById(idName);
		}
		catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, applicationId, "findRIAFirmsById");
		}
	}




	/**
	 * Like findBDFirmsByName, but it also forwards rvpId; how that id limits the results is
	 * decided in the service.
	 */
	public List<? extends BrokerDealerFirm> findBDFirmsByNameForRVP(String partialName, long rvpId)
			throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException,
					SystemException {
		try {
			BrokerService service = this.getService();
			return service.findBDFirmsByNameForRVP(partialName, rvpId);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "findBDFirmsByNameForRVP");
		}
	}


	/**
	 * The set goes to the service as is. The service takes a raw Set, so the Long element type is
	 * enforced only by this signature.
	 */
	public List<? extends BrokerDealerFirm> getBDFirmNamesByIds(Set<Long> brokerFirmIdSet)
			throws SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBDFirmNamesByIds(brokerFirmIdSet);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBDFirmNamesByIds");
		}
	}


	/**
	 * Lookup by numeric key; InvalidIdException from the service reaches the caller unchanged.
	 */
	public BrokerDealerFirm getBrokerDealerFirmById(long id) throws InvalidIdException,
			SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBrokerDealerFirmById(id);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBrokerDealerFirmById");
		}
	}

	/**
	 * RIA counterpart of getBrokerDealerFirmById, with the same exception handling.
	 */
	public BrokerDealerFirm getRIAFirmById(long id) throws InvalidIdException,
			SystemException{
		try {
			BrokerService service = this.getService();
			return service.getRIAFirmById(id);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getRIAFirmById");
		}
	}



	/**
	 * Looks up by the firm's String identifier rather than the numeric key;
	 * InvalidBDFirmIdException passes through.
	 */
	public BrokerDealerFirm getBrokerDealerFirmByFirmId(String firmId) throws InvalidBDFirmIdException,
			SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBrokerDealerFirmByFirmId(firmId);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBrokerDealerFirmByFirmId");
		}
	}


	/**
	 * Numeric-id broker lookup returning BrokerInfo, the same type findBrokerByKey returns.
	 */
	public BrokerInfo getBrokerById(long id) throws InvalidIdException,
			SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBrokerById(id);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBrokerById");
		}
	}


	/**
	 * No checked exception is declared, so the only error path is a wrapped EJB failure.
	 */
	public BrokerInvitationInfo getBrokerInvitation(long id) throws SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBrokerInvitation(id);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBrokerInvitation");
		}
	}


	/**
	 * Returns nothing. Like the reads, it gets a new service and wraps EJB failures the same way.
	 */
	public void updateBrokerInvitationSent(long id) throws SystemException {
		try {
			BrokerService service = this.getService();
			service.updateBrokerInvitationSent(id);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "updateBrokerInvitationSent");
		}
	}


	/**
	 * Returns the basic profile. For the same id, getBrokerEntityExtendedProfile returns the
	 * extended type.
	 */
	public BrokerEntityProfile getBrokerEntityProfile(long id)
			throws InvalidIdException, SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBrokerEntityProfile(id);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBrokerEntityProfile");
		}
	}


	/**
	 * Overload keyed by numeric entity id; InvalidIdException passes through.
	 */
	public BrokerEntityExtendedProfile getBrokerEntityExtendedProfile(long id)
			throws InvalidIdException, SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBrokerEntityExtendedProfile(id);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBrokerEntityExtendedProfile");
		}
	}


	/**
	 * Overload keyed by a tax id string, which declares InvalidBrokerKeyException instead. Both
	 * overloads wrap failures under the same label, so the label alone does not say which one
	 * failed.
	 */
	public BrokerEntityExtendedProfile getBrokerEntityExtendedProfile(String ssnTaxId)
			throws InvalidBrokerKeyException, SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBrokerEntityExtendedProfile(ssnTaxId);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBrokerEntityExtendedProfile");
		}
	}


	/**
	 * Single RVP by id; InvalidIdException passes through unwrapped.
	 */
	public RegionalVicePresident getRVPById(long id) throws InvalidIdException,
			SystemException {
		try {
			BrokerService service = this.getService();
			return service.getRVPById(id);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getRVPById");
		}
	}


	/**
	 * Resolves a partial name to one firm; AmbiguousFirmNameException passes through to the
	 * caller.
	 */
	public BrokerDealerFirm getBDFirmByName(String partialName)
			throws AmbiguousFirmNameException, SystemException {
		try {
			BrokerService service = this.getService();
			return service.getBDFirmByName(partialName);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBDFirmByName");
		}
	}

	/**
	 * RIA counterpart of getBDFirmByName, with the same ambiguity exception passed through.
	 */
	public BrokerDealerFirm getRIAFirmByName(String partialName)
			throws AmbiguousFirmNameException, SystemException {
		try {
			BrokerService service = this.getService();
			return service.getRIAFirmByName(partialName);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getBDFirmByName");
		}
	}

	/**
	 * Map from String keys to sets of firms, produced by unchecked conversion from the service's
	 * raw Map.
	 */
	public Map<String,Set<BrokerDealerFirm>> getApprovingFirmMap() throws SystemException {
		try {
			BrokerService service = this.getService();
			return service.getApprovingFirmMap();
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getApprovingFirmMap");
		}
	}

	/**
	 * Returns the service's map of String keys to FirmLandingPages, converted without a check.
	 */
	public Map<String, FirmLandingPages> getAllFirmLandingPageCMAKeys() throws SystemException{

		try {
			BrokerService service = this.getService();
			return service.getAllFirmLandingPageCMAKeys();
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getAllFirmLandingPageCMAKeys");
		}

	}

	/**
	 * The service itself declares SystemException here. A SystemException it throws reaches the
	 * caller unwrapped, while EJB failures are still wrapped by the catch.
	 */
	public int getRegisteredEmailCount(String riaEmail) throws SystemException{
        try {
			BrokerService service = this.getService();
			return service.getRegisteredEmailCount(riaEmail);
		}  catch (javax.ejb.EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e,
					applicationId, "getRegisteredEmailCount");
		}
	}


}
