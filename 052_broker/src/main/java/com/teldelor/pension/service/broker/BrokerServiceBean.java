/*
 * Serves broker, firm, regional vice president and sales lookups by forwarding each call to a
 * BrokerServiceDao that ejbCreate creates and stores in the dao field. The other lifecycle
 * callbacks leave that field alone, so every business method relies on ejbCreate having run first.
 * Several methods add rules on top of the DAO: some lookups turn a null result into a checked
 * exception, the firm searches turn an empty list into InvalidBDFirmNameException, and extended
 * profiles are assembled from several DAO queries. validateBrokerByKey is the longest path: it
 * checks the key through findBrokerByKey, then judges the contract number and active status
 * against one as-of date. Every business method catches SystemException from the DAO and throws
 * whatever ExceptionHandlerUtility.wrap returns for it.
 */
package com.teldelor.pension.service.broker;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.dao.BrokerServiceDao;
import com.teldelor.pension.service.broker.dao.BrokerServiceDaoImpl;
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
import com.teldelor.pension.service.broker.valueobject.BrokerPartyContracts;
import com.teldelor.pension.service.broker.valueobject.FirmLandingPages;
import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.broker.valueobject.SalesDivision;
import com.teldelor.pension.service.broker.valueobject.SalesRegion;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerEntityExtendedProfileImpl;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerEntityProfileImpl;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerInfoImpl;

import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.SessionBean;

public class BrokerServiceBean implements SessionBean {
	private static final long serialVersionUID = -285743718342161827L;
	/**
	 * One DAO per bean instance; it is assigned in ejbCreate and nowhere else in this class.
	 */
	private BrokerServiceDao dao;

    public void ejbCreate() throws javax.ejb.EJBException, java.rmi.RemoteException {
        // The concrete DAO is built directly here rather than looked up, so this is the single
        // place that decides which implementation the bean uses.
        dao = new BrokerServiceDaoImpl();
    }

    /**
     * The remaining lifecycle callbacks are empty, so nothing is released or rebuilt and the DAO
     * from ejbCreate stays in place for the life of the instance.
     */
    public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
    }

    public void ejbPassivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
    }

    public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException {
    }

    public void setSessionContext(javax.ejb.SessionContext context) throws javax.ejb.EJBException, java.rmi.RemoteException {
    }

    /**
     * Returns the DAO's broker for the key, and converts a null result into
     * InvalidBrokerKeyException carrying that key; validateBrokerByKey calls it only for this
     * existence check and ignores the returned broker.
     */
    public BrokerInfo findBrokerByKey(BrokerKey key) throws InvalidBrokerKeyException {
        try {
            BrokerInfo broker = this.dao.findBrokerByKey(key);

            if (broker == null) {
                throw new InvalidBrokerKeyException("Broker key not found", key);
            }

            return broker;
        }
        catch (SystemException se) {
            // The DAO's SystemException does not escape as is; the value built by
            // ExceptionHandlerUtility.wrap is thrown in its place, and every method below repeats
            // this pattern.
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    public BrokerEntityProfile validateBrokerByKey(BrokerKey key, Integer contractNum) 
            throws InvalidBrokerKeyException, InvalidBrokerContractException, BrokerHasNoActiveContractException {

        // First see if the key exists
        findBrokerByKey(key);
        // At this point the key is known to exist, because the findBrokerByKey call above throws
        // InvalidBrokerKeyException otherwise.
        try {
        	// See results in if the combination exists
    		Date currentAsOfDate =  this.dao.getCurrentAsOfDate();
        	// The same as-of date is used both to load the party contracts and, below, to test for
        	// an active contract, so both checks judge the same moment.
        	BrokerPartyContracts bpc = this.dao.getBrokerPartyContracts(key.getValue(), currentAsOfDate);
        	boolean validCombination = false;
    		// A null contract number skips the contract check entirely. With 123, the broker
    		// passes if bpc lists contract 123; otherwise the DAO is asked whether a proposal for
    		// 123 matches the broker's key value.
    		if (contractNum != null) {
    			if (bpc != null && bpc.hasContract(contractNum)) {
        			validCombination = true;
    			}
    			else {
    				// Reached also when bpc is null, so a broker with no party contracts can still
    				// pass this step through a matching proposal.
    				validCombination = this.dao.matchBrokerPartyProposal(key.getValue(), contractNum);
    			}
    		}
    		else {
    			validCombination = true;
    		}
    		// The contract check fails before the activity check, so a broker with a wrong
    		// contract number gets InvalidBrokerContractException even if it also has no active
    		// contract.
    		if (!validCombination) {
    			throw new InvalidBrokerContractException("No such contract for the broker",
    					key.getValue(), contractNum);
    		}
        	// Passing the contract step is not enough: a null bpc, or one with no contract active
        	// on the as-of date, throws here. This also guarantees bpc is non-null for the getters
        	// below.
        	if (bpc == null || !bpc.hasActiveContract(currentAsOfDate)) {
        		throw new BrokerHasNoActiveContractException(
        				"No active contract for the broker, ssnTaxId = " + key.getValue());
        	}
        	// The returned profile holds only the party id, SSN or tax id and email address taken
        	// from bpc; no other fields are set here.
        	BrokerEntityProfileImpl profile = new BrokerEntityProfileImpl();
        	profile.setId(bpc.getPartyId());
            profile.setSsnTaxId(bpc.getSsnTaxId());
            profile.setEmailAddress(bpc.getEmailAddress());
            return profile;
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    /**
     * Unlike findBrokerByKey, a missing broker is not turned into an exception here; null is
     * returned to the caller as is.
     */
    public BrokerInfo getBrokerById(long id) throws InvalidIdException {
        try {
            BrokerInfoImpl broker = this.dao.getBrokerById(id);
            if(broker != null) {
                // Firm ids come from a second DAO query and are attached only when the broker
                // exists.
                broker.setBrokerDealerFirmIds(dao.getFirmsIdByBrokerId(id));
            }
            return broker;
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
    }
    
    /**
     * Plain pass-through of the DAO's invitation info for the party id.
     */
    public BrokerInvitationInfo getBrokerInvitation(long partyId) {
        try {
            return this.dao.getBrokerInvitationInfo(partyId);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }                
    }

    public void updateBrokerInvitationSent(long partyId) {
        try {
            // Delegates the invitation-sent update for the party id to the DAO.
            this.dao.updateBorkerInvitationSent(partyId);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }                        
    }

	public BrokerEntityProfile getBrokerEntityProfile(long partyId) throws InvalidIdException {
		try {
			BrokerEntityProfile p = this.dao.getBrokerEntityProfile(partyId);
			// A missing profile becomes InvalidIdException carrying the party id instead of a null
			// return.
			if (p == null) {
				throw new InvalidIdException("Broker is not found for partyId", partyId);
			}
			return p;
		}
		catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public BrokerEntityExtendedProfile getBrokerEntityExtendedProfile(long partyId) throws InvalidIdException {
		try {
			BrokerEntityExtendedProfileImpl p = this.dao.getBrokerEntityProfileFull(partyId);
		    // Fetched before the null check, so this query runs even when no broker exists for the
		    // party id.
		    String brokerProfileId =  this.dao.getBrokerUserProfileId(partyId); 
			if (p == null) {
				throw new InvalidIdException("Broker is not found for partyId", partyId);
			}
			
			// get associated data
			p.setProducerCodes(this.dao.getBrokerProducerCodes(partyId));
			p.setBrokerDealerFirms(this.dao.getBrokerBDFirms(partyId));
			if(brokerProfileId != null) {
			    // RIA firms are added only when the broker has a user profile id. That id is
			    // parsed from a String, so a non-numeric value throws NumberFormatException, which
			    // the SystemException catch below does not handle.
			    p.setRiaFirms(dao.getRIAUserFirmList(Long.valueOf(brokerProfileId)));
			}
			
			return p;
		}
		catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Same assembly as the partyId overload, but the broker is found by SSN or tax id, its own id
	 * drives the associated queries, and RIA firms are not loaded.
	 */
	public BrokerEntityExtendedProfile getBrokerEntityExtendedProfile(String ssnTaxId) throws InvalidBrokerKeyException {
		try {
			BrokerEntityExtendedProfileImpl p = this.dao.getBrokerEntityProfileFull(ssnTaxId);
			if (p == null) {
				BrokerKey key = new BrokerKey(ssnTaxId);
				throw new InvalidBrokerKeyException("Broker is not found for ssnTaxId = " + ssnTaxId, key);
			}
			
			// get associated data
			p.setProducerCodes(this.dao.getBrokerProducerCodes(p.getId()));
			p.setBrokerDealerFirms(this.dao.getBrokerBDFirms(p.getId()));
			
			return p;
		}
		catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * This lookup and the ones below down to getBrokerDealerFirmByFirmId return the DAO result
	 * unchanged, including a null result.
	 */
	public BrokerDealerFirm getBrokerDealerFirmById(long id) throws InvalidIdException {
	    try {
            return this.dao.getBrokerDealerFirmById(id);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}
	
    public BrokerDealerFirm getRIAFirmById(long id) throws InvalidIdException {
        try {
            return this.dao.getRIAFirmById(id);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
    }
    
    public List<BrokerDealerFirm> getRIAUserFirmList(long userProfileId) throws InvalidIdException {
        try {
            return this.dao.getRIAUserFirmList(userProfileId);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    public String getBrokerUserProfileId(long brokerId) {
        try {
            return this.dao.getBrokerUserProfileId(brokerId);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
	
	public BrokerDealerFirm getBrokerDealerFirmByFirmId(String id) throws InvalidBDFirmIdException {
	    try {
            return this.dao.getBrokerDealerFirmByFirmId(id);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}
    
	/**
	 * The DAO must return a non-null list, because isEmpty is called on it directly. An empty
	 * result becomes InvalidBDFirmNameException carrying the searched name.
	 */
	public List<? extends BrokerDealerFirm> findBDFirmsByName(String name) throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException {
	    try {
	    	List<? extends BrokerDealerFirm> matchingFirms = this.dao.findBDFirmsByName(name);
	    	if(matchingFirms.isEmpty()) {
	    		throw new InvalidBDFirmNameException("No firm found by name", name);
	    	}
	    	
            return matchingFirms;
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}
	
	
	public List<? extends BrokerDealerFirm> findRIAFirmsByName(String name) throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException {
        try {
            List<? extends BrokerDealerFirm>  matchingFirms = this.dao.findRIAFirmsByName(name);
            if(matchingFirms.isEmpty()) {
                throw new InvalidBDFirmNameException("No firm found by name", name);
            }
            
            return matchingFirms;
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}
	
	/**
	 * Searches by id but reports no match with the same InvalidBDFirmNameException, carrying the
	 * id as its value.
	 */
	public List<? extends BrokerDealerFirm> findRIAFirmsById(String id) throws InvalidBDFirmNameException, TooAmbiguousBDFirmNameException {
	    try {
	        List<? extends BrokerDealerFirm> matchingFirms = this.dao.findRIAFirmsById(id);
	    	if(matchingFirms.isEmpty()) {
	    		throw new InvalidBDFirmNameException("No firm found by id", id);
	    	}
	    	
            return matchingFirms;
            
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        } 
	}
	
    /**
     * Returns the DAO's single firm for the name unchanged; any ambiguity handling comes from the
     * DAO call.
     */
    public BrokerDealerFirm getBDFirmByName(String name) throws AmbiguousFirmNameException {
        try {
            return this.dao.getBDFirmByName(name);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    
    public BrokerDealerFirm getRIAFirmByName(String name) throws AmbiguousFirmNameException {
        try {
            return this.dao.getRIAFirmByName(name);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

	/**
	 * Prints the name and id to standard output on each call, then applies the same empty-list
	 * rule as findBDFirmsByName to the RVP-scoped search.
	 */
	public List<? extends BrokerDealerFirm> findBDFirmsByNameForRVP(String name, long id) throws InvalidBDFirmNameException,
			TooAmbiguousBDFirmNameException {
        try {
		    System.out.println("name: "+name+" id: "+id);
	    	List<? extends BrokerDealerFirm> matchingFirms = this.dao.findBDFirmsByNameForRVP(name, id);
	    	if(matchingFirms.isEmpty()) {
	    		throw new InvalidBDFirmNameException("No firm found by name", name);
	    	}
	    	
            return matchingFirms;
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}

	/**
	 * Pass-through; the DAO result for the id set is returned unchanged.
	 */
	public List<? extends BrokerDealerFirm> getBDFirmNamesByIds(Set<Long> ids) {
		try {
			return this.dao.getBDFirmNamesByIds(ids);
			}
			catch (SystemException se) {
				throw ExceptionHandlerUtility.wrap(se);
			}        
	}

	public RegionalVicePresident getRVPById(long id) throws InvalidIdException {
        try {
            return this.dao.getRVPById(id);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}
	

	public List<RegionalVicePresident> getAllRVPs() {
        try {
            return this.dao.getAllRVPs();
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}
	
	
	public List<SalesRegion> getAllSalesRegions() {
        try {
            return this.dao.getAllSalesRegions();
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}
	
	public List<SalesDivision> getAllSalesDivisions() {
        try {
            return this.dao.getAllSalesDivisions();
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}

	/**
	 * Returns the DAO's map from string keys to sets of approving firms without copying it.
	 */
	public Map<String, Set<BrokerDealerFirm>> getApprovingFirmMap() {
        try {
            return this.dao.getApprovingFirmMap();
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}
	
	/**
	 * Backed by the DAO's getApprovingFirmsLandingPageMap, returning its string-keyed landing page
	 * map unchanged.
	 */
	public Map<String, FirmLandingPages> getAllFirmLandingPageCMAKeys() {
        try {
            return this.dao.getApprovingFirmsLandingPageMap();
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
	}

    /**
     * Although SystemException is declared, a DAO SystemException is still caught and the wrapped
     * form thrown instead.
     */
    public int getRegisteredEmailCount(String riaEmail) throws SystemException {
        try {
            return this.dao.getRegisteredEmailCount(riaEmail);
        }
        catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }        
    }
}
