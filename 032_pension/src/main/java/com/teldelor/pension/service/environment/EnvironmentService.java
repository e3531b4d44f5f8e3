package com.teldelor.pension.service.environment;

import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.environment.valueobject.FederalTaxVO;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.environment.valueobject.ProcessControlVO;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationProcessControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.StateTaxVO;
import com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface of the environment service. As an EJBObject, every method must declare
 * RemoteException. When called through a container stub, arguments and results must be legal
 * RMI-IIOP types, so the value objects passed here need to be serializable.
 */
public interface EnvironmentService extends EJBObject {

    public Date getAsOfDate() throws RemoteException;

    public ContractDatesVO getContractDates(int contractNumber)
            throws RemoteException;

    /**
     * Raw Map and Collection types carry no element types, so callers cast entries themselves, and
     * a wrong cast fails only at run time.
     */
    public Map getProductFeatures() throws RemoteException;

    /**
     * getCountries
     * 
     * @return Map of countries
     */
    public Map getCountries() throws RemoteException;
    public Collection getCountriesForLookup() throws RemoteException;

    public DeCodeVO resolveCountryNameAndCode(String country) throws RemoteException ;
    
    public Map getUSAStates() throws RemoteException;
    /**
     * Four variants over the same states: with or without the military entries, and in default
     * order or ordered by description.
     */
    public Collection getUSAStatesCollectionWithMilitary() throws RemoteException;
    public Collection getUSAStatesCollectionWithoutMilitary() throws RemoteException;
    public Collection getUSAStatesCollectionWithMilitaryOrderByDescription() 
    throws RemoteException;
    public Collection getUSAStatesCollectionWithoutMilitaryOrderByDescription() 
    throws RemoteException;

    /**
     * Gets the USA STates only (excluding the military states and US
     * Territories) The primary key of the Map is the state code and the value
     * is the state name.
     * 
     * @return Map
     */
    public Map getUSAGeographicalStatesOnly() throws RemoteException;

    public Date getEffectiveDate(int contractNumber) throws RemoteException;

    /**
     * sameCompanyRollover is a BigDecimal, so the amount stays exact through the tax lookup.
     */
    public FederalTaxVO getCurrentFederalTax(boolean isPfa,
            BigDecimal sameCompanyRollover) throws RemoteException;

    public StateTaxVO getCurrentStateTax(String stateCode, boolean isPfa)
            throws RemoteException;

    public Collection getPaymentToTypes() throws RemoteException;

    public Collection getLoanOptionTypes() throws RemoteException;

    public Collection getWithdrawalAmountTypes() throws RemoteException;

    public Collection getTPATransactionFeeTypes() throws RemoteException;

    public Collection getOptionsForUnvestedAmounts() throws RemoteException;

    public Collection getHardshipReasons() throws RemoteException;

    public Collection getRequestTypes() throws RemoteException;

    public Collection getOnlineWithdrawalReasons() throws RemoteException;

    public Map getWithdrawalRequestStatus() throws RemoteException;

    public Collection getOrderedWithdrawalRequestStatus()
            throws RemoteException;

    public Collection getIrsDistributionCodesForWithdrawalsLookup()
            throws RemoteException;

    public Collection getIrsDistributionCodesForLoansLookup()
            throws RemoteException;

    /**
     * ArrayList, unlike List, is Serializable, as a remote argument must be; widening this type to
     * List would drop that guarantee.
     */
    public Map getLookupData(ArrayList lookupNames) throws RemoteException;

    public Map getZipCodeRanges() throws RemoteException;

    /**
     * final on interface parameters has no effect on implementations, which may omit it.
     */
    public boolean isUsZipCodeValidForState(final String stateCode,
            final String zipCode) throws RemoteException;

    /**
     * The rate comes back as a BigDecimal, so no decimal digits are lost to binary floating point.
     */
    public BigDecimal getWSJPrimeRate(Date date) throws RemoteException;

    public List getBanksByAbaRoutingNumber(String abaRoutingNumber,
            String branchCode) throws RemoteException;

    public Collection getPlanEntryFrequencies() throws RemoteException;

    public Collection getPlanLoanTypes() throws RemoteException;

    public Collection getVestingServiceCreditMethods() throws RemoteException;

    public boolean isLateBatchEZK() throws RemoteException;

    public boolean isLateBatchPSW() throws RemoteException;

    public Map<String, String> getUserRoles() throws RemoteException;

    public ReplicationControl getReplicationControl(
            ReplicationProcessType processType) throws RemoteException;

    /**
     * The wildcard return lets an implementation hand back a list of any ReplicationEvent subtype.
     * Callers can read the events but cannot add to the list. Both limits are Integer, so null is
     * a legal value by type.
     */
    public List<? extends ReplicationEvent> getReplicationEvents(
            ReplicationControl replicationControl, Integer maxUnits,
            Integer maxUnitFailures) throws RemoteException;

    /**
     * Command failure limits are given per event and per run as separate arguments.
     */
    public ReplicationResult processReplicationEvent(
            ReplicationTable replicationTable, ReplicationEvent replicationEvent,
            Integer maxCommandFailuresPerEvent,
            Integer maxCommandFailuresPerRun) throws RemoteException;

    public void updateReplicationEvent(final ReplicationEvent replicationEvent)
    throws RemoteException;
    
    /**
     * Overload that updates the control from an event; the next overload takes the last event id,
     * command sequence and process type explicitly.
     */
    public void updateReplicationControl(final ReplicationEvent replicationEvent)
    throws RemoteException;

    public void updateReplicationControl(final BigDecimal lastEventId, final BigDecimal lastCommandSeq,
            final ReplicationProcessType processType)
            throws RemoteException;
    
    /**
     * Takes the same three arguments as updateReplicationControl, but names the command sequence
     * as the processed one.
     */
    public void updateReplicationControlLastCommandProcessedId(final BigDecimal lastEventId, final BigDecimal lastCommandSeqProcessed,
            final ReplicationProcessType processType)
            throws RemoteException;

    public ReplicationTable getReplicationTable(String tableName,
            String catalogName) throws RemoteException;

    public List<? extends ReplicationEvent> getPropagationEvents(
            ReplicationControl replicationControl, Integer commitSeq,
            Integer transactionSeq, String applyQalifier)
            throws RemoteException;

    public PropagationProcessControl getPendingPropagationEventRecovery(int commitSeq, boolean xGov) throws RemoteException;
    
    /**
     * The result is keyed by BigDecimal, each value a Pair of BigDecimal and Timestamp. commitSeq
     * is a primitive int, so it cannot be absent.
     */
    public Map<BigDecimal, Pair<BigDecimal, Timestamp>> processPropagationEventRecovery(PropagationEventRecovery propagationEventRecovery, int commitSeq, PropagationProcessControl propagationProcessControl) throws RemoteException; 

    public ReplicationResult processPropagationEvent(
            ReplicationTable replicationTable,
            ReplicationEvent replicationEvent,
            Integer maxCommandFailuresPerRun,
            Integer baseTransactionSequence, String applyQualifier)
            throws RemoteException;

    public void updatePropagationEvent(ReplicationEvent replicationEvent,
            String applyQualifier) throws RemoteException;

    /**
     * Get a lifecycle family name from the code.
     */
    public String getLifecycleFamilyName(String code) throws RemoteException;
    /**
     * Returns a Map of all lifecycle names. The keys of the Map are the
     * lifecycle names and the values are the descriptions.
     */
    public Map<String, String> getLifecycleFamilyNames()
    throws RemoteException;
    
    /**
     * Returns the family names used on the Shortlist pages.
     */
    
    public ArrayList<LabelValueBean> getShortlistFamilyNames()
    throws RemoteException;
    
    
    /**
     * get a payee type description from the code.
     */
    public String getPayeeTypeDesc(String code) throws RemoteException;

    /**
     * get a bank account type description from the code.
     */
    public String getBankAccountTypeDesc(String code) throws RemoteException;
    
    /**
     * get a withdrawal type description from the code.
     */
    public String getWithdrawalTypeDesc(String code) throws RemoteException;

    /**
     * Get all the business parameter values
     * 
     * @return the business parameter key code and value
     * @throws RemoteException
     */
    public Map<String, String> getBusinessParamMap() throws RemoteException;

    /**
     * Get the business parameter value from the parameter key.
     * 
     * @param paramKey
     *            - The business parameter key code
     * @return the business parameter value for the parameter key
     * @throws RemoteException
     */
    public String getBusinessParam(String paramKey) throws RemoteException;

    /** Updates the value of a business param key
     * @param paramKey The Param key value
     * @param currentValue The Current Value that is to be updated  
     * @throws RemoteException
     */
    public void updateBusinessParamValue(String paramKey, String currentValue)
            throws RemoteException;

    /** Inserts a initial business param key to the table.
     * @param paramKey The key value
     * @param effectiveDate The date that this is to be effective from 
     * @param value The Value that is to be updated
     * @throws RemoteException
     */
    public void insertBusinessParam(String paramKey, Date effectiveDate,
            String value) throws RemoteException;

    /** Deletes a business parameter key and its old values from the table
     * @param paramKey The Param key value
     * @throws RemoteException
     */

    public void deleteBusinessParam(String paramKey) throws RemoteException;

    public Collection<DeCodeVO> getUsaIssueStatesCollection(boolean segregate) 
        throws RemoteException;

    public Map<String, String> getBeneficiaryType() throws RemoteException;

    public Map<String, String> getRelationshipToParticipant() throws RemoteException;
    
    /**
     * Get a map of the GIFL version names.
     */
    public Map<String, String> getGIFLVersionNames() throws RemoteException;

    /**
     * Get a map of Macpac descriptions that apply to the GIFL versions.
     */
    public Map<String, String> getMacpacDescriptions() throws RemoteException;

    /**
     * Get a map of the GIFL versions.
     */
    public Map<String, String> getGIFLVersions() throws RemoteException;

    public ProcessControlVO getProcessControlData(String processName)
            throws RemoteException;
    
    public Date getApolloBusinessDate() throws RemoteException;
    
    /**
     * This overload takes no base date, so the date it counts from is set by the implementation;
     * use the two-argument form to count from a given business date.
     */
    public Date getNthApolloBusinessDate(Integer numberOfBusinessDays)
    		throws RemoteException;
    
    public Date getNthApolloBusinessDate(Integer numberOfBusinessDays,
    		   Date baseApolloBusinessDate) throws RemoteException;
    
    /**
     * Returns a concrete ArrayList, as readSeverityCodesFromDB returns a HashMap; both types are
     * Serializable.
     */
    public ArrayList<ValidateCatalogVO> readApplCatalogFromDB(
    		String applicationName) throws RemoteException;
    
    public HashMap<String, String> readSeverityCodesFromDB() throws RemoteException;
    
    /**
     * Returns a primitive int, so there is no null to signal a missing duration; any such case
     * must come back as a number or an exception.
     */
    public int retrieveContractDiDuration(UserRole userRole, int contractNumber, Date refDate) throws RemoteException;

    public Map<String, String> getFundLaunchSeasons(String env) throws RemoteException;
}
