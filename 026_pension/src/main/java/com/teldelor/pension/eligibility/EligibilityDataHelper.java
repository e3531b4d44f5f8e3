package com.teldelor.pension.eligibility;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.eligibility.dao.EligibilitySupportDAO;
import com.teldelor.pension.service.eligibility.dao.PlanEntryRequirementDAO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * This class contains helper methods allowing to cache generic data required at various eligibility/ekg etc.
 * 
 * The methods of this class have @static@ scope. Several of them cache the data fetched from DB
 * per contract to reduce the number of calls to the DB.
 */
public class EligibilityDataHelper {

    public static final int DI_DURATION_6_MONTH = 6;
    
    private static int ONE_YEAR_RULE_POS_DAYS = 365;
    
    // For caching contract 'status' details
    private static HashMap<Integer,String> contractDetailsCache = new HashMap<Integer,String>();
    // For caching plan details
    private static HashMap<Integer, PlanDetailsVO> planDetailsVOCache = new HashMap<Integer, PlanDetailsVO>();
    // to cache money types for the plan
    private static HashMap<Integer, HashMap<String, PlanEntryRequirementDetailsVO>> moneyTypesDetailsCache  = new HashMap<Integer, HashMap<String, PlanEntryRequirementDetailsVO>>();
    /**
     * Entries in these caches never expire. They are dropped only by resetCachedData for the same
     * contract, so any new cache added here also needs a remove there.
     */
    private static HashMap<Integer,String> ecServiceFeatureDetailsCache = new HashMap<Integer, String>();
    private static HashMap<Integer,String> ezkServiceFeatureDetailsCache = new HashMap<Integer, String>();
    private static HashMap<Integer,String> intialEnrollmentDetailsCache = new HashMap<Integer, String>();
    
    private static final int EC_NOTIFICATION_PERIOD = 45;
    /**
     * 30 + 22 = 52 days.
     */
    private static final int EC_AND_DM_NOTIFICATION_PERIOD = 30+22;
    
    /**
     * Returns the number of days of service used for the one year rule
     */
    public static int getOneYearRulePeriodOfServiceDays()
    {
        // This is always 365 days, whatever the length of the actual year.
        return EligibilityDataHelper.ONE_YEAR_RULE_POS_DAYS;
    }

    /**
     * Returns all the money types for a contract that have eligibility service feature
     *
     * @param contractId
     * @param csdbDataSource
     * @return
     */
    public static List<String> getMoneyTypesWithEligibilityService(int contractId, DataSource csdbDataSource) {
        try {
            List<String> moneyTypes = new ArrayList<String>();
                
            moneyTypes = EligibilitySupportDAO.getMoneyTypesWithEligibilityService(contractId, csdbDataSource);
            
            return moneyTypes;
        }
        catch(SystemException se) {
            // The SystemException is rethrown as the unchecked result of wrap, which is why this
            // method declares no checked exception.
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    
    /**
     * Returns all the money types for a contract that have auto enrollment service feature
     *
     * @param contractId
     * @param csdbDataSource
     * @return
     */
    public static List<String> getMoneyTypesWithAutoEnrollmentService(int contractId, DataSource csdbDataSource) {
        try {
            List<String> moneyTypes = new ArrayList<String>();
                
            moneyTypes = EligibilitySupportDAO.getMoneyTypesWithAutoEnrollmentService(contractId, csdbDataSource);
            
            return moneyTypes;
        }
        catch(SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    
    /**
     * Returns the EC service feature create date for a specific money type of a specific contract
     * 
     * @param contractId
     * @param moneyTypeId
     * @return
     * @throws SystemException
     */
    public static Date getServiceSelectionDateForTheMoneyType(int contractId, String moneyTypeId) 
    throws SystemException {
        Date serviceElectionDate = null;
        try {
            // This always looks up the "EC" service feature and uses the DAO overload without a
            // data source.
            serviceElectionDate = EligibilitySupportDAO.getMoneyTypeServiceFeatureCreateDate(contractId, 
                            "EC", moneyTypeId);
            return serviceElectionDate;
        }
        catch(SystemException se)
        {
            // wrap must return an unchecked exception here, because this throw compiles only that
            // way. Callers therefore see the wrapped exception rather than the declared
            // SystemException.
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    
    /**
     * Updates the time when eligibility was last invoked
     * for a contract/profile combination.
     * 
     * @param contractId
     * @param profileId
     * @param csdbDataSource
     */
    public static void updateEligibilityLastInvokedTime(int contractId, int profileId, DataSource csdbDataSource) {
        try {
            // The DAO takes the data source first, which is the reverse of this method's parameter
            // order.
            EligibilitySupportDAO.updateEligibilityLastInvokedTime(csdbDataSource, contractId, profileId);
        
        }
        catch(SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    
    public static String getEligibilityServiceFeature(DataSource csdbDataSource, int contractId) throws SystemException, ApplicationException
    {
        // A cached value is returned without reading csdbDataSource, so a later call with another
        // data source still gets the value fetched first.
        String ecContractServiceFeature;
        synchronized (ecServiceFeatureDetailsCache) { ecContractServiceFeature = ecServiceFeatureDetailsCache.get(contractId); }
        
        if (ecContractServiceFeature != null )
        	return ecContractServiceFeature;
        
        // A null data source falls back to the delegate's default instance.
        ContractServiceDelegate delegate = (csdbDataSource == null) ? ContractServiceDelegate.getInstance() : ContractServiceDelegate.getInstance(csdbDataSource);
    	ContractServiceFeature csf = delegate.getContractServiceFeature(contractId, "EC");

        ecContractServiceFeature = csf.getValue();
     
        synchronized (ecServiceFeatureDetailsCache) { ecServiceFeatureDetailsCache.put(contractId, ecContractServiceFeature); }
        
        return ecContractServiceFeature;
    }
    
    public static String getEzkServiceFeature(DataSource csdbDataSource, int contractId) throws SystemException, ApplicationException
    {
        String ezkContractServiceFeature;
        synchronized (ezkServiceFeatureDetailsCache) { ezkContractServiceFeature = ezkServiceFeatureDetailsCache.get(contractId); }
        
        if (ezkContractServiceFeature != null )
        	return ezkContractServiceFeature;
        
        ContractServiceDelegate delegate = (csdbDataSource == null) ? ContractServiceDelegate.getInstance() : ContractServiceDelegate.getInstance(csdbDataSource);
    	ContractServiceFeature csf = delegate.getContractServiceFeature(contractId, "AE");

    	ezkContractServiceFeature = csf.getValue();
     
        synchronized (ezkServiceFeatureDetailsCache) { ezkServiceFeatureDetailsCache.put(contractId, ezkContractServiceFeature); }
        
        return ezkContractServiceFeature;
    }
    
    
    /**
     * Returns the status of the contract passed in
     * 
     * @param contractId
     * @return
     */
    public static String getContractStatus(DataSource csdbDataSource, int contractId) throws SystemException {
        
    	
        // A null status from the DAO is stored but reads back as a miss, so contracts without a
        // status go to the database on every call.
        String contractStatus;
        synchronized (contractDetailsCache) { contractStatus = contractDetailsCache.get(contractId); }
        if (contractStatus != null){
            return contractStatus;
        } 

        // fetch contract details and store in the cache 
        contractStatus = EligibilitySupportDAO.getContractStatus(csdbDataSource, contractId);
        
        synchronized (contractDetailsCache) { contractDetailsCache.put(contractId, contractStatus); }
                
        return contractStatus;
    }
    
    /**
     * Returns the plan entry requirement details keyed by money type ID for the money types
     * that have eligibility service. For "PER" requests without such money types,
     * the money types with auto enrollment service are used instead.
     * @param contractId
     * @param moneyTypeId
     * @param requestCalculationType
     * @param csdbDataSource
     * @return
     */
    public static HashMap<String, PlanEntryRequirementDetailsVO> getMoneyTypesDetailsWithEligibilityService(
    		int contractId, String moneyTypeId, String requestCalculationType,  DataSource csdbDataSource) {
        // Unlike the two-argument overload, this result is never cached, so each call reads both
        // DAOs again.
        try {
        	
        	HashMap<String, PlanEntryRequirementDetailsVO> moneyTypeDetails = new HashMap<String, PlanEntryRequirementDetailsVO>();
        	
        	List<String> moneyTypes = EligibilitySupportDAO.getMoneyTypesWithEligibilityService(contractId, 
        			csdbDataSource);

        	// The auto enrollment money types are used only for "PER" requests and only when no
        	// money type has eligibility service. An empty list for any other request type gives
        	// an empty result.
        	if(moneyTypes.isEmpty()) {
        		if("PER".equals(requestCalculationType)) {
        			// This goes through the wrapping helper, so a SystemException from it is
        			// already wrapped before the catch below.
        			moneyTypes = getMoneyTypesWithAutoEnrollmentService(contractId,csdbDataSource);
        		}
        	}
        	List<PlanEntryRequirementDetailsVO> planEntryRequirementDetailsVOList =
        		(List<PlanEntryRequirementDetailsVO>) 
                    PlanEntryRequirementDAO.getPlanEntryRequirementForPlan(contractId, csdbDataSource);
        	
        	// Requirements whose money type is not selected are dropped. If two requirements share
        	// a money type ID, the later one in the list replaces the earlier one.
        	for(PlanEntryRequirementDetailsVO planEntryRequirementDetails: planEntryRequirementDetailsVOList) {
                // keep only the plan entry requirements of the selected money types
                if(moneyTypes.contains(planEntryRequirementDetails.getMoneyTypeId())) {
                	moneyTypeDetails.put(planEntryRequirementDetails.getMoneyTypeId(), planEntryRequirementDetails);
                }
            }
            return moneyTypeDetails;
        }
        catch(SystemException se){
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    
    
    /**
     * Returns the plan entry requirement details keyed by money type ID for the money types
     * that have eligibility service. The result is cached per contract.
     * @param contractId
     * @param csdbDataSource
     * @return
     */
    public static HashMap<String, PlanEntryRequirementDetailsVO> getMoneyTypesDetailsWithEligibilityService(int contractId, 
            DataSource csdbDataSource) {
        try {
        	/* If money type data is already in the cache, 
        	 * use it instead of calling the database to fetch the details
        	 */
        	HashMap<String, PlanEntryRequirementDetailsVO> moneyTypeDetails;
        	synchronized (moneyTypesDetailsCache) { moneyTypeDetails = moneyTypesDetailsCache.get(contractId); }

        	// The cached map itself is handed out, not a copy, so a caller that changes it changes
        	// what every later caller for this contract sees until resetCachedData runs. An empty
        	// map is cached as well and is not refetched.
        	if (moneyTypeDetails != null) {
        		return moneyTypeDetails;
        	}
        	
        	moneyTypeDetails = new HashMap<String, PlanEntryRequirementDetailsVO>();
        	
        	List<String> moneyTypes = EligibilitySupportDAO.getMoneyTypesWithEligibilityService(contractId, 
        			csdbDataSource);

        	List<PlanEntryRequirementDetailsVO> planEntryRequirementDetailsVOList =
        		(List<PlanEntryRequirementDetailsVO>) 
                    PlanEntryRequirementDAO.getPlanEntryRequirementForPlan(contractId, csdbDataSource);
        	
        	for(PlanEntryRequirementDetailsVO planEntryRequirementDetails: planEntryRequirementDetailsVOList) {
                // keep only the plan entry requirements of money types with eligibility service
                if(moneyTypes.contains(planEntryRequirementDetails.getMoneyTypeId())) {
                	moneyTypeDetails.put(planEntryRequirementDetails.getMoneyTypeId(), planEntryRequirementDetails);
                }
            }
            // The map is cached only after it is fully built, so a SystemException from either DAO
            // call leaves no entry for the contract and the next call retries.
            synchronized (moneyTypesDetailsCache) { moneyTypesDetailsCache.put(contractId,moneyTypeDetails); }
            return moneyTypeDetails;
        }
        catch(SystemException se){
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    
    
    public static PlanDetailsVO getPlanDetails(int contractId, DataSource csdbDataSource)
    throws SystemException{
        
        PlanDetailsVO planDetailsVO;
        synchronized (planDetailsVOCache) { planDetailsVO = planDetailsVOCache.get(contractId); }
        if(planDetailsVO!=null) {
            return planDetailsVO;
        }
        
        planDetailsVO = EligibilitySupportDAO.getPlanDetails(contractId, csdbDataSource);
        synchronized (planDetailsVOCache) { planDetailsVOCache.put(contractId,planDetailsVO); }
        return planDetailsVO;
    }


    // Resets only for specific contract instead of resetting all the caches 
    public static void resetCachedData(int contractId) 
    {
    	// These calls clear exactly the six per-contract caches. Caches for other contracts are
    	// left intact.
    	synchronized (contractDetailsCache) { contractDetailsCache.remove(Integer.valueOf(contractId)); }
        synchronized (moneyTypesDetailsCache) { moneyTypesDetailsCache.remove(Integer.valueOf(contractId)); }
        synchronized (planDetailsVOCache) { planDetailsVOCache.remove(Integer.valueOf(contractId)); }
        synchronized (ecServiceFeatureDetailsCache) { ecServiceFeatureDetailsCache.remove(Integer.valueOf(contractId)); }
        synchronized (ezkServiceFeatureDetailsCache) { ezkServiceFeatureDetailsCache.remove(Integer.valueOf(contractId)); }
        synchronized (intialEnrollmentDetailsCache) { intialEnrollmentDetailsCache.remove(Integer.valueOf(contractId)); }
    }
    
    // Returns the EC notification period in days
    public static int getECNotificationPeriod() 
    {
    	return EC_NOTIFICATION_PERIOD;
    }
    
    // Returns the EC and DM notification period in days
    public static int getECandDMNotificationPeriod() 
    {
    	return EC_AND_DM_NOTIFICATION_PERIOD;
    }
    
   
    public static ArrayList<Integer> getContractsFromECContractView(DataSource ds)
    throws SystemException
	{

    	EligibilitySupportDAO eligibilitySupportDAO = new EligibilitySupportDAO();
    	
	    return eligibilitySupportDAO.getContractsFromECContractView(ds);
	}
    
    
    public static Map<Date, Integer> getPlanYTDHours (int contractId, BigDecimal profileId, DataSource csdbDataSource)
    throws SystemException
    {
    	Map<Date, Integer> planYTDMap = new HashMap<Date, Integer>();
    	planYTDMap = EligibilitySupportDAO.getPlanYTDHours(contractId,profileId, csdbDataSource);
		return planYTDMap;
    }
    
    public static String getParticipantStatus (int contractId, int profileId, DataSource csdbDataSource)
    throws SystemException
    {
        String participantStatus = null;
        participantStatus = EligibilitySupportDAO.getParticipantStatus(contractId,profileId, csdbDataSource);
		return participantStatus;
    }
    
    public static Date getEligibilityLastInvokedTimeStamp (int contractId, int profileId, DataSource csdbDataSource)
    throws SystemException
    {
    	return EligibilitySupportDAO.getEligibilityLastInvokedTimeStamp(contractId,profileId, csdbDataSource);
    }
    
    
    public static Date getMoneyTypeServiceFeatureCreateDate(int contractId, String serviceFeatureCode,
    		String serviceFeatureAttributeCode, DataSource csdbDataSource) throws SystemException{
    	
    	Date createDate = null;
    	createDate = EligibilitySupportDAO.getMoneyTypeServiceFeatureCreateDate(contractId, 
    	    		serviceFeatureCode, serviceFeatureAttributeCode, csdbDataSource);
        
        return createDate;
    }
    
    public static Date getMoneyTypeServiceFeatureCreateDate(int contractId, String serviceFeatureCode,
    		String serviceFeatureAttributeCode) throws SystemException{
    	
    	Date createDate = null;
    	createDate = EligibilitySupportDAO.getMoneyTypeServiceFeatureCreateDate(contractId, 
    	    		serviceFeatureCode, serviceFeatureAttributeCode);
        
        return createDate;
    }
    
    public static Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(int contractId, int profileId, DataSource csdbDataSource) throws SystemException{
    
        // A null data source falls back to the "PS" instance of the delegate.
        EligibilityServiceDelegate eligibilityService = (csdbDataSource == null) ? EligibilityServiceDelegate.getInstance("PS") :
    		EligibilityServiceDelegate.getInstance(csdbDataSource); 

       return (List<EmployeePlanEntryVO>) eligibilityService.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, profileId);

    }

    public static EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId, int profileId, String moneyTypeId, DataSource csdbDataSource) throws SystemException
    {
        
        EligibilityServiceDelegate eligibilityService = (csdbDataSource == null) ? EligibilityServiceDelegate.getInstance("PS") :
    		EligibilityServiceDelegate.getInstance(csdbDataSource); 
        
        return eligibilityService.getEmployeePlanEntryDetails(contractId, profileId, moneyTypeId);
    }

    public static String getInitialEnrollmentDate(int contractId, DataSource csdbDataSource) throws SystemException, ApplicationException
    {
    	String initialEnrollmentDate;
    	synchronized (intialEnrollmentDetailsCache) { initialEnrollmentDate = intialEnrollmentDetailsCache.get(contractId); }
    	
        if (initialEnrollmentDate != null)
        {
        	return initialEnrollmentDate;
        }

        ContractServiceDelegate delegate = (csdbDataSource == null) ? ContractServiceDelegate.getInstance() : ContractServiceDelegate.getInstance(csdbDataSource);
        HashMap contractServiceFeatures = (HashMap) delegate.getContractServiceFeatures(contractId);

        // AE is the same feature code that getEzkServiceFeature reads.
        ContractServiceFeature ezkServiceFeature = (ContractServiceFeature) contractServiceFeatures.get("AE");
        
        // the initial enrollment date is an attribute of the enabled AE service feature
        if (ezkServiceFeature != null && "Y".equals(ezkServiceFeature.getValue()))
        {
            HashMap eligibleServiceMoneyTypes = (HashMap)ezkServiceFeature.getAttributeMap();

            initialEnrollmentDate = (String)eligibleServiceMoneyTypes.get("IED");

        }
        
        // When AE is missing, not "Y", or has no "IED" attribute, null is stored here. It reads
        // back as a miss, so such contracts rebuild the service feature map on every call.
        synchronized (intialEnrollmentDetailsCache) { intialEnrollmentDetailsCache.put(contractId, initialEnrollmentDate); }
        
		return initialEnrollmentDate;
    }

    
}
