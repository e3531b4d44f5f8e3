/*
 * Declares the data-access operations the broker service relies on. They look up brokers by key,
 * numeric id or tax id string, look up broker-dealer and RIA firms by id or partial name, list
 * RVPs, sales regions and sales divisions, record an invitation and count registered emails. The
 * interface holds no state and requires no call order, so each operation stands alone. Every
 * method declares the checked SystemException for data-access failure, and the two by-name firm
 * lookups also declare AmbiguousFirmNameException.
 */
package com.teldelor.pension.service.broker.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.AmbiguousFirmNameException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerInfo;
import com.teldelor.pension.service.broker.valueobject.BrokerInvitationInfo;
import com.teldelor.pension.service.broker.valueobject.BrokerKey;
import com.teldelor.pension.service.broker.valueobject.BrokerPartyContracts;
import com.teldelor.pension.service.broker.valueobject.FirmLandingPages;
import com.teldelor.pension.service.broker.valueobject.ProducerCodeInfo;
import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.broker.valueobject.SalesDivision;
import com.teldelor.pension.service.broker.valueobject.SalesRegion;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerEntityExtendedProfileImpl;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerInfoImpl;

import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface BrokerServiceDao {

    /**
     * The only lookup here that takes a composite BrokerKey; the other broker lookups take a
     * numeric broker id or a tax id string.
     */
    public BrokerInfo findBrokerByKey(BrokerKey brokerKey) throws SystemException;
    
    /**
     * The as-of date is java.sql.Date, so a caller holding a java.util.Date must convert it first;
     * getCurrentAsOfDate returns the same type.
     */
    public BrokerPartyContracts getBrokerPartyContracts(String ssnTaxId, Date contractListAsOfDate ) throws SystemException ;
    
    public boolean matchBrokerPartyProposal(String ssnTaxId, int proposalNumber) throws SystemException ;
    
    /**
     * Returns the concrete BrokerInfoImpl rather than the BrokerInfo interface, so callers can
     * reach its setters, such as setBrokerDealerFirmIds.
     */
    public BrokerInfoImpl getBrokerById ( long brokerId ) 
        throws SystemException;

    public BrokerInvitationInfo getBrokerInvitationInfo (long brokerId ) 
        throws SystemException ;
    
    public BrokerEntityProfile getBrokerEntityProfile(long brokerId) throws SystemException;
    
    /**
     * Overloaded with the String version below: one looks up by numeric broker id and the other by
     * tax id. Both return the concrete extended profile, whose copy method callers can use.
     */
    public BrokerEntityExtendedProfileImpl getBrokerEntityProfileFull(long brokerId) throws SystemException;
    
    public BrokerEntityExtendedProfileImpl getBrokerEntityProfileFull(String ssnTaxId) throws SystemException;
    
    public List<ProducerCodeInfo> getBrokerProducerCodes(long brokerId) throws SystemException;
    
    public List<BrokerDealerFirm> getBrokerBDFirms(long brokerId) throws SystemException;
    
    public List<Long> getFirmsIdByBrokerId(long brokerId) throws SystemException;
    
    public BrokerDealerFirm getBrokerDealerFirmById (long firmId) throws SystemException ;
    
    public BrokerDealerFirm getRIAFirmById (long firmId) throws SystemException ;
    
    public BrokerDealerFirm getBrokerDealerFirmByFirmId (String firmId) throws SystemException ;
  
    public RegionalVicePresident getRVPById (long rvpId) throws SystemException ;
    
    public List<RegionalVicePresident> getAllRVPs() throws SystemException ;
    
    public List<SalesRegion> getAllSalesRegions() throws SystemException ;
    
    public List<SalesDivision> getAllSalesDivisions() throws SystemException ;
    
    /**
     * Because of the wildcard, elements can be read as BrokerDealerFirm, but the list accepts no
     * additions except null; a caller that needs to modify it must copy it into its own list.
     */
    public List<? extends BrokerDealerFirm> findBDFirmsByName (String firmNamePartialString) throws SystemException ;
    
    public List <? extends BrokerDealerFirm> findRIAFirmsByName (String firmNamePartialString) throws SystemException ;
    
    public List <? extends BrokerDealerFirm> findRIAFirmsById (String firmId) throws SystemException ;
    
    public List<? extends BrokerDealerFirm> findBDFirmsByNameForRVP (String firmNamePartialString, long rvpId) throws SystemException;

    /**
     * Taking a Set means duplicate firm ids are already collapsed before the call, for example {7,
     * 7} arrives as the single id 7.
     */
    public List<? extends BrokerDealerFirm> getBDFirmNamesByIds (Set<Long> bdFirmIds) throws SystemException;
    
    public Date getCurrentAsOfDate () throws SystemException;
    
    /**
     * Besides SystemException, this declares the checked AmbiguousFirmNameException, so every
     * caller must catch or rethrow both; getRIAFirmByName below works the same way.
     */
    public BrokerDealerFirm getBDFirmByName (String bdFirmName) throws SystemException, AmbiguousFirmNameException;
    
    public String getBrokerUserProfileId (long brokerId) throws SystemException;
    
    public List<BrokerDealerFirm> getRIAUserFirmList ( long brokerId) throws SystemException;
    
    public BrokerDealerFirm getRIAFirmByName (String riaFirmName) throws SystemException, AmbiguousFirmNameException;
    
    /**
     * Returns nothing, so a caller learns of a failure only through SystemException.
     */
    void updateBorkerInvitationSent( long brokerId) throws SystemException;
    
    /**
     * This method identifies the list of firms that are approving a particular contract.
     */
    Map<String, Set<BrokerDealerFirm>> getApprovingFirmMap() throws SystemException;

    /**
     * This method identifies the list of registered firms that are associated with a contract's 
     * approving firm(s)
     */
    Map<String, FirmLandingPages> getApprovingFirmsLandingPageMap() throws SystemException;
    
    /**
     * Returns a primitive count rather than an object, so callers have no null result to guard
     * against.
     */
    int getRegisteredEmailCount(String email)throws SystemException;

}
