package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.contract.valueobject.WebMessage;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This is the Remote interface for Contract service. We follow a convention to
 * name the Remote interface "<ServiceName>Service" and "<ServiceName>ServiceHome"
 * is the EJB Home interface.
 */
public interface ContractService extends javax.ejb.EJBObject {

    /**
	 * Return the specified service feature regardless if it is active or
	 * not.
	 * @param contractNumber
	 * @param featureCode
	 * @return a ContractServiceFeature object if found, null if no service feature
	 *         record exists, regardless activeStatus.
	 * @throws ApplicationException
	 */
    public ContractServiceFeature getContractServiceFeature(int contractNumber,
        String featureCode) throws ApplicationException, RemoteException;

    /**
	 * Return the specified service feature regardless if it is active or not 
	 * using effective timestamp.
	 * @param contractNumber
	 * @param featureCode
	 * @return a ContractServiceFeature object if found, null if no service feature
	 *         record exists for the given timestamp, regardless activeStatus.
	 */
    public ContractServiceFeature getContractServiceFeatureByTimestamp(
              int contractNumber, Timestamp effectiveTimestamp,
            String featureCode) throws RemoteException;

    /**
     * Overload with no featureCodes filter. Like every result of this EJB remote interface, the
     * Map arrives as a serialized copy, so editing it changes nothing stored.
     */
    public Map getContractServiceFeatures(int contractNumber)
        throws ApplicationException, RemoteException;

    /**
     * Get only active service features.
	 * @param contractNumber
	 * @param featureCodes
     * @return Map of ContractServiceFeature objects, featureCode
     *         is used as the Map key.
	 * @throws ApplicationException
     */
    public Map getContractServiceFeatures(int contractNumber,
        Collection featureCodes) throws ApplicationException, RemoteException;

    /**
     * Update existing CSF records for given contract. This method is different
     * from createContractServiceFeature in that it will only update the
     * SVC_STATUS_END_TS field to the current timestamp. This preserves a
     * history of the Contract Service Feature processing.
     * 
     * @param serviceFeatures
     *            A Collection of ContractServiceFeature value objects
     * @throws ApplicationException
     */
    public void updateContractServiceFeatures(Collection serviceFeatures)
    throws ApplicationException, RemoteException;

    /**
     * Update existing CSF records for given contract. This method is different
     * from createContractServiceFeature in that it will only update the
     * SVC_STATUS_END_TS field to the current timestamp. This preserves a
     * history of the Contract Service Feature processing.
     * 
     * @param serviceFeatures
     *            A ContractServiceFeature value object
     * @throws ApplicationException
     */
    public void updateContractServiceFeature(ContractServiceFeature serviceFeatures)
    throws ApplicationException, RemoteException;
    
    /**
     * Calculates the next enrollment date given a reference date and calendar
     * defined by the <code>serviceFeatureCode</code>.
     * @param contractNumber
     * @param referenceDate Start from which caclulation for next enrollment date is done.
     * @return Date Next entry date after the <code>referenceDate</code>
     * @throws ApplicationException If service feature record for the
     *             <code>contractNumber</code> and
     *             <code>serviceFeatureCode</code> does not exist. Or value of
     *             CSF.FREQUENCY field is invalid.
     * @throws ParseException Exception occurred while parsing the values of the
     *             CSF.SVC_FEATURE_EDIT_TXT field value in format AK field is
     *             <code>serviceFeatureCode</code>.
     */
    public Date getNextPlanEntryDate(int contractNumber, Date referenceDate)
    throws ApplicationException, ParseException, RemoteException;

    /**
     * Takes numberOfDates on top of the getNextPlanEntryDate arguments and declares the same
     * checked exceptions, so callers must handle ParseException here as well.
     */
    public ArrayList getNextPlanEntryDates(int contractNumber, Date referenceDate, int numberOfDates)
    throws ApplicationException, ParseException, RemoteException;

    /**
     * Get the web message for a given contractNumber and message code. A
     * <code>null</code> will return if there is no message defined for the
     * requested <code>messageCode</code>.
     * 
     * @param contractNumber Contract number for which the web message will be
     *            retrieved. 
     * @param messageCode Web message identifier.
     * @return null if the <code>messageCode</code> is not defined based on
     *         <code>contractNumber</code>.
     * @throws ApplicationException
     */
    public WebMessage getWebMessage(int contractNumber, String messageCode)
    throws ApplicationException, RemoteException;
    
    /**
     * This method will check whether the contract has certain Service FEature code with certain Default
     *  value.
     * @param contractNum
     * @param featureCode
     * @param defaultValue
     * @return TRUE if the contract has the given service feature code.
     * @throws ApplicationException
     */
	public boolean hasContractWithContractServiceFeature(BigDecimal contractNum,
			String featureCode, String defaultValue) throws ApplicationException,
			RemoteException;

    /**
     * This method will check whether the contract has certain Service FEature code with certain Default
     *  value.
     * @param contractNum
     * @param featureCode
     * @param defaultValue
     * @param newDefaultValueTimestamp
     * @return TRUE if the contract has the given service feature code.
     * @throws ApplicationException
     */
	public boolean hasContractWithContractServiceFeature(BigDecimal contractNum,
			String featureCode, String defaultValue, String newDefaultValueTimestamp) throws ApplicationException,
			RemoteException;	
	/**
	 * Returns a raw List for the given asOfDate; failures surface as SystemException rather than
	 * ApplicationException.
	 */
	public List getAllContractsForAutoEnrollment(Date asOfDate)
			throws SystemException, RemoteException;
	
	/**
	 * Takes no asOfDate, unlike getAllContractsForAutoEnrollment, so the caller cannot choose the
	 * reference date for this lookup.
	 */
	public List getAllContractsForAutoEnrollmentNext45()
			throws SystemException, RemoteException;
	
	/**
	 * get all contracts with the opt out deadline date passed within the cutoff date of 45 days
	 * 
	 * @param asOfDate
	 * @return List of contracts
	 * @throws SystemException,
	 *             RemoteException
	 */
	public List getAllContractsWithOODPassedAndPEDNotPassed(Date asOfDate)
			throws SystemException, RemoteException;
	
	
	/**
	 * Same asOfDate-to-raw-List shape as the lookups above; the signature does not fix the element
	 * type, so callers must cast.
	 */
	public List getAllContractsWithOptOutDatePassed(Date asOfDate)
			throws SystemException, RemoteException;

	public List getAllAEContractsWithPlanYearEnd(Date asOfDate)
			throws SystemException, RemoteException;

	/**
	 * Returns an int count for one contract, taking the employee ssn and a fileName as strings;
	 * failures surface as SystemException.
	 */
	public int getDeferralExceedingPlanLimitCount( int contractId, String ssn, String fileName ) throws SystemException, RemoteException;
	
	/**
	 * pre and roth are passed as int, so only whole values can be given; the result is an int
	 * count.
	 */
	public int getDeferralExceedingBothPlanLimitsCount( int contractId, int pre, int roth ) throws SystemException, RemoteException;
	
	/**
	 * @param asOfDate
	 * @return List of employees
	 * @throws SystemException,
	 *             RemoteException
	 */
	public List getAllEmployeesPendingEnrollment(int contractNumber, Date asOfDate,
			Date lastRunDate) throws SystemException, RemoteException;

    /**
     * Declares SystemException, unlike most of the contract getters that follow, which declare
     * only RemoteException.
     */
    public ContactVO getContactsDetail(int contractNumber)
        throws SystemException, RemoteException;

    /**
     * Declares ContractNotExistException, not ContractDoesNotExistException, so handlers must name
     * this type; userType is a plain int.
     */
    public Contract getContractDetails(int contractID, int userType)
        throws ContractNotExistException, RemoteException;

    /**
     * Declares only RemoteException, as do most getters below, so no checked application exception
     * reports a missing contract here.
     */
    public ContractPaymentInfoVO getContractPaymentInfo(int contractNumber)
        throws RemoteException;

    public ContractProfileVO getContractProfileDetails(int contractNumber,
        String match) throws RemoteException;

    /**
     * officialDate is a mutable java.util.Date; being sent over RMI, it reaches the server as a
     * copy.
     */
    public ContractSnapshotVO getContractSnapshot(
        int contractNumber,
		Date officialDate)
        throws RemoteException;

    public String getContractStatementFrequency(int contractNumber)
        throws RemoteException;

    public ContractStatementInfoVO getContractStatementInfo(int contractNumber)
        throws RemoteException;

    /**
     * Takes the same includeFees flag as getEmployeeList.
     */
    public ContractSummaryVO getContractSummary(
        int contractID,
        boolean includeFees)
        throws RemoteException;

    /**
     * Paired by name with updateDeferralInstructionInd, which takes the same contractNumber and a
     * boolean.
     */
    public boolean getDeferralInstructionInd(int contractNumber)
        throws RemoteException;

    public ArrayList getDirectDebitAccounts(int contractId)
        throws RemoteException;

    /**
     * @param asOfDate,
     * @return List of employees
     * @throws SystemException,
     *             RemoteException
     */
    public List getEligibleEmployeesForAutoEnrollment(
    		int contractNumber,
    		Date asOfDate)
        throws SystemException, RemoteException;

	/**
	 * @param contractNumber
	 * @param pedPlusOneDate
	 * @param asOfDate
	 * @return List of employees
	 * @throws SystemException,
	 *             RemoteException
	 */
	public List getEligibleEmployeesForEnrollment(int contractNumber,
			Date pedPlusOneDate, Date asOfDate) throws SystemException,
			RemoteException;

    public EmployeeListVO getEmployeeList(
        int contractNumber,
        boolean includeFees)
        throws RemoteException;

    /**
     * All four dates share one type, so passing them out of order still compiles; keep
     * pedPlusOneDate, lastAutoEnrollProcessDate, asOfDate, jobStartDate in this order.
     */
    public ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractNumber,
		Date pedPlusOneDate,
		Date lastAutoEnrollProcessDate,
		Date asOfDate,
		Date jobStartDate) throws SystemException, RemoteException ;

    /**
     * Same parameter list and order as getEnrollmentStatusChange, so the same care with the four
     * Date arguments applies.
     */
    public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(
        int contractNumber,
		Date pedPlusOneDate,
		Date lastAutoEnrollProcessDate,
        Date asOfDate,
        Date jobStartDate)
        throws SystemException, RemoteException;

    /**
     * Takes a match string, as getContractProfileDetails does.
     */
    public ParticipantListVO getParticipantList(
        int contractNumber,
        String match)
        throws RemoteException;

    public String getSortOptionCode(int contractNumber) throws RemoteException;

    public ArrayList getStatementDates(int contractNumber)
        throws RemoteException;

    public String getStatementsCookie(int contractNumber, String accountId)
        throws RemoteException;

    public boolean isStatementTriggered(int contractNumber)
        throws RemoteException;

    public void updateDeferralInstructionInd(
            int contractNumber,
            boolean value)
        throws RemoteException;

	/**
	 * contractNumber is a boxed Integer here, unlike the int-based methods, so null compiles;
	 * planTypes is a raw Collection.
	 */
	public Date getPlanLastUpdatedDate(Integer contractNumber, Collection planTypes) throws RemoteException;

	/**
	 * Also takes a boxed Integer contractNumber, so a null argument compiles.
	 */
	public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer contractNumber) throws RemoteException;

	/**
	 * Returns a boolean for a contract and participant pair, both given as int.
	 */
	public boolean existsParticipantForContract(int contractId, int participantId) throws RemoteException;
	
	public List getAlertCountByContract(int contractId,boolean hasENDCRate) throws RemoteException ;
	
	/**
	 * Takes one ParticipantACIFeatureUpdateVO plus a raw Collection of contracts, returns nothing
	 * and declares only RemoteException, so callers get no status back.
	 */
	public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO  contractsInfo, Collection contracts) throws RemoteException;

	public Date getPlanYearEndForAciContract(int contractId) throws RemoteException;
    
    /**
     * Calls contract service to apply automatic contribution increase events and corresponding CSF changes.
     * @param asOfDate
     * @param contractId
     * @param transactionNumber
     * @throws RemoteException
     */
    public void processAutoContributionIncrease(Date asOfDate, int contractId, String transactionNumber) throws RemoteException;
	
  /**
   * Processes automatic contribution increase events and corresponding CSF changes.
   * This provides the same function of processAutoContributionIncrease method but for a set of records.
   * @param asOfDate - PROCESS_DATE
   * @param rowsToFetch - number of records to fetch.
   * @param lastUpdatedUser - Last Updated User
   * @return - status code.
   * @throws RemoteException
 */
    public int processAutoContributionIncreaseSetOfRecords(Date asOfDate, int rowsToFetch,
	      String lastUpdatedUser) throws RemoteException;
	
	/**
	 * Put request on MQ to send automatic contribution increase notifications
	 * @param asOfDate for UI
	 * @param contractId
	 * @param userId userId, tpaFirmId, prisId
	 * @param notificationType for next year and then 2 years
	 * @throws RemoteException
	 */
    public void notifyAutoContributionIncrease(Date asOfDate, int contractId,
			String userId, int notificationType) throws RemoteException;

	/**  
	 * Returns true if contract has given contractProductFeature. 
	 * else returns false 
	 */
	public boolean hasContractWithContractProductFeature(int contractNumber,
			String featureCode) throws SystemException, RemoteException;
		
	/**
	 * Declares ContractNotExistException, as getContractDetails does; the count comes back as an
	 * int.
	 */
	public int getActiveParticipantCount (int contractNumber) throws ContractNotExistException, RemoteException;

	/**
	 * Return the ContractDetailsVO that contains different information 
	 * for auto enroll
	 * @param contractNumber
	 * @return
	 */
	public ContractDetailsVO getContractAutoEnrollData(int contractNumber) throws SystemException, RemoteException;
	

	/**  
	 * Returns Map of CSF_EDIT_TABLE_ID => Collection of EditTableSave. 
	 * @param contractNumber
	 */
	public Map getLookupData(Integer contractNumber) throws RemoteException;
	
	
	/**  
	 * returns byte[] 
	 */
	public byte[] generateSphPdf(Integer contractNumber) throws RemoteException;

	
	/**
	 * Returns PlanData object which contains all model data, and implements
	 * Iterator producing DisplayGroups of ModelValueItem.
	 * @param contractNumber
	 * @return
	 */
	public PlanData readPlanData(Integer contractNumber, boolean isSystematic) throws RemoteException;

    
    /**
     * Returns Collection of VestingSchedule
     * @param contractNumber
     * @return
     */
    public Collection loadVestingSchedules(Integer contractNumber) throws RemoteException;
    
    
    /**
     * Returns PlanData object after validating that PlanData object. 
     * @param planData
     * @return
     */
    public PlanData validatePlanData(PlanData planData) throws RemoteException;
		
    /**
     * Saves PlanData persisted in PS_PLAN table. 
     * @param planData
     */
    public void savePlanData(PlanData planData) throws RemoteException;
    
    /**
     * Method to find vesting schedules for a plan.
     * 
     * @param contractId
     *            Contract number for which vesting schedules to be retrieved.
     * @return List of vesting schedules.
     * @throws SystemException 
     */
    public List findPlanVestingSchedules(Integer contractId) throws RemoteException, SystemException;
	
	/**
	 * Return the map of active contract service features ignoring any default values for the specified contract.
	 */
	public Map<String, String> getContractServiceFeaturesNoDefaultValues(int contractNum) throws SystemException, RemoteException;

    /**
     * Returns a typed List<ContractDetailsVO>, unlike the raw Lists returned elsewhere in this
     * interface.
     */
    public List<ContractDetailsVO> getAllContractsWithPendingAdhocDeferralApprovals() throws SystemException, RemoteException;
    
    public List<ContractDetailsVO> getAllContractsWithPendingACIDeferralApprovals() throws SystemException, RemoteException;
    
    /**
     * Void and keyed only by contractId; failures surface as SystemException or RemoteException.
     */
    public void generateAdhocDeferralChangeEvents(int contractId)throws SystemException, RemoteException;
    
    public void generateACIDeferralChangeEvents(int contractId)throws SystemException, RemoteException;

    /**
     * Method to check if Baseline and Apollo are available or not.
     * 
     */
    public boolean getApolloAvailabilityForAEFeatureUpdates() throws RemoteException, SystemException;
    
    /**
     * Separate entry point from generateAdhocDeferralChangeEvents and
     * generateACIDeferralChangeEvents, with the same contractId-only signature.
     */
    public void createAdhocAndACIDeferralChangeEvents(int contractId) throws RemoteException, SystemException;
    
	/**
	 * Check contract consent status.
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public boolean checkContractConsent(int contractNumber)
			throws ApplicationException, SystemException, RemoteException;
	
    /**
     * Method to check if the contract has an documents in the system (preApproved-only)
     * 
     * @param contractNumber
     * @returns
     * @throws ApplicationException - Exception.
     */
    public boolean checkContractHasDocuments(String contractNumber) throws ApplicationException, SystemException, RemoteException;

    /**
     * @param contractNumber
     * @return
     * @throws RemoteException
     * @throws SystemException 
     */
    public List getLastUpdatedACIAttributes(int contractNumber)
			throws RemoteException, SystemException;
    
    /**Checks if the contract DIO allows Direct Mail option or not
     * @param contractNumber
     * @return
     * @throws RemoteException
     */
    public boolean contractDIOAllowDM(int contractNumber) throws RemoteException;
    
    /**
     * Returns a raw Collection and declares SystemException besides RemoteException.
     */
    public Collection getContractDefaultInvestments(int contractNumber) throws RemoteException, SystemException;
    
    /**
     * Takes no arguments and returns a raw List.
     */
    public List getAllDirectMailContracts() throws RemoteException, SystemException;
    
    /**
     * Main driver method to get client GFO numbers.
     * @param contractId
     * @return
     */
    public ClientGFONumbers getClientGFONumbers(int contractId) throws RemoteException,SystemException;
    
	/***
     * get gifl version no
     * @param contractNumber
     * @return
     * @throws RemoteException
     * @throws SystemException
     */
    public String getContractGiflVersionNo(int contractNumber) throws RemoteException, SystemException;
    
	 /**
     * Get BOB contracts for given parameters
     * @param bobContractsVO
     * @return - contracts List
     * @throws SystemException
     * @throws RemoteException
     */
     public Map<String,Object> getBOBContractList(Map<String,Object> bobContractsVO)throws RemoteException,SystemException;

    /**
     * Returns an int rather than void; contractNumber and profileId are both ints.
     */
    public int updateThirdPartyAdministratorAssignmentFromApollo(int contractNumber, int profileId) throws RemoteException, SystemException;

    /**
     * staffPlanIndicator is passed as a String, not a boolean; the result is an int.
     */
    public int updateTpaStaffPlanIndicator(int contractNumber, String staffPlanIndicator) throws RemoteException, SystemException;

}
