package com.teldelor.pension.service.contract;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.PlanEligibleIndicatorUpdateEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.PilotException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContactDAO;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractFunctionShutdownDAO;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.dao.InvestmentPolicyStatementDAO;
import com.teldelor.pension.service.contract.dao.InvestmentPolicyStatementInitialDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.domain.Plan;
import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.EligibilityCalcRequestVO;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.util.log.LogUtility;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;
import javax.sql.DataSource;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean facade over the contract DAOs. Methods that catch SystemException and throw
 * ExceptionHandlerUtility.wrap(...) without a throws clause pass failures to callers as unchecked
 * exceptions. Methods that declare SystemException and call a DAO directly let the checked
 * exception through unchanged.
 */
public class ContractServiceBean implements SessionBean
{
	private static final String className = ContractServiceBean.class.getName();
	private static final Logger logger = Logger.getLogger(ContractServiceBean.class);
	
	/**
	 * Maps a pilot name to the code of the contract service feature that pilot controls.
	 */
	private static final Map<String, String> pilotCSFMap = new HashMap<String, String>();
	
	// Value of each pilot's service feature that means the feature is in use.
	private static final Map<String, String> pilotCSFOn = new HashMap<String, String>();
	/**
	 * Rejects turning off a pilot whose service feature is still switched on for the contract.
	 * Only pilots that are not enabled in the list are checked. If several are in use, all of them
	 * are reported in one PilotException rather than failing on the first. Nothing is thrown when
	 * no disabled pilot has its feature on.
	 */
	private void checkContractServiceFeatureUsage(ContractPilotList contractPilotList)
		throws SystemException, ApplicationException
	{
		Map<String, String> csfPilotMap = new HashMap<String, String>();
		
		for(String pilotName : contractPilotList.getPilotNames())
		{
			if(!contractPilotList.isPilotEnabled(pilotName))
				// Pilot is not enabled, need to check.
				csfPilotMap.put(pilotCSFMap.get(pilotName), pilotName);
		}
		
		// The service is not called at all when every pilot in the list is enabled.
		if(!csfPilotMap.keySet().isEmpty())
		{
			PilotException pilotException = null;
			Map<String, ContractServiceFeature> csfMap = ContractServiceDelegate.getInstance().getContractServiceFeatures(contractPilotList.getContractId(), new ArrayList<String>(csfPilotMap.keySet()));
			for(String csfCode : csfMap.keySet())
			{
				ContractServiceFeature csf = csfMap.get(csfCode);
				
				// A feature counts as in use only when it exists for the contract and its value
				// matches the pilot's "on" value, ignoring case. A missing feature or any other
				// value lets the pilot be turned off.
				if(csf != null && pilotCSFOn.get(csfCode).equalsIgnoreCase(csf.getValue()))
				{
					// The first in-use feature creates the exception. Later ones only add their
					// pilot name, so the message and error code come from the first hit.
					if(pilotException == null)
					{
						pilotException = new PilotException(className, "updateContractPilotList", csfPilotMap.get(csfCode), 
								"Pilot contract service feature for contract " + contractPilotList.getContractId() + " is in use.",
								PilotException.ERROR_CODE_CONTRACT_SERVICE_FEATURE_IN_USE);
					}
					else
					{
						pilotException.getPilotNames().add(csfPilotMap.get(csfCode));
					}
				}
			}
			
			// The throw happens after the loop so the exception carries every in-use pilot, not
			// just the first.
			if(pilotException != null)
				throw pilotException;
		}	
	}
	/**
	 * Returns the money type ids of the contract that have a future dated deletion date.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public Map getContractMoneyTypeIdsWithFutureDatedDeletionDate(Integer contractId) throws SystemException
	{
		Map moneyTypes=null;
		try
		{
			moneyTypes = ContractDAO.getContractMoneyTypeIdsWithFutureDatedDeletionDate(contractId);
		}
		catch (SystemException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se =
					new SystemException(e, getClass().getName(),"getContractMoneyTypeIdsWithFutureDatedDeletionDate",
							"Unchecked exception occurred. Input Paramereter is contractNumber:" + contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		return moneyTypes;
	}

	public List<EligibilityCalcRequestVO> getPlanEligibilityOrPEDCalcRequests(PlanData existingData,
			PlanData newPlanData) {
		if (logger.isDebugEnabled())
			logger.debug("entry -> triggerEligibilityOrPEDCalc");
		
		List<EligibilityCalcRequestVO> eligibilityCalcRequestVO = null;
		try {
			// A new Plan is built per call, and it alone decides which eligibility or plan entry
			// date calculations the change from existing to new plan data needs.
			Plan plan = new Plan();

			eligibilityCalcRequestVO = plan.getPlanEligibilityOrPEDCalcRequests(existingData,newPlanData);
			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	
		if (logger.isDebugEnabled())
			logger.debug("exit <-  triggerEligibilityOrPEDCalc");		
		return eligibilityCalcRequestVO;
	}

	public PlanData loadPlanEligibilityData(int contractId)
	throws SystemException{
		if (logger.isDebugEnabled())
			logger.debug("entry -> triggerEligibilityOrPEDCalc");
		
		PlanData planData = new PlanData();
		
		try {
			PlanDAO dao = new PlanDAO();
			// The DAO fills the fresh PlanData, and the instance it returns is the one handed
			// back.
			planData =dao.loadPlanEligibilityData(contractId,planData);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	
		if (logger.isDebugEnabled())
			logger.debug("exit <-  triggerEligibilityOrPEDCalc");	
		return planData;
	}
	
	
	/**
	 * get plan frequency
	 */	
	public String getPlanFrequency(int contractNumber) throws SystemException{		
		if(logger.isDebugEnabled())
			logger.debug(">>> inside getPlanFrequency");
		
		// The empty default is always replaced by the DAO's value when no exception is thrown.
		String planFrequency="";
		try
		{
			planFrequency = ContractDAO.getPlanFrequency(contractNumber);	    
		}
		catch(SystemException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
				
		if(logger.isDebugEnabled())
			logger.debug("<<< leaving getPlanFrequency");
		
		return planFrequency;
	}
	
	public String getContractName(int contractId) throws SystemException {
		 if(logger.isDebugEnabled()) {
		      logger.debug("entry -> getContractName");
		    }
		 String contractName = null;
		 try {
			 contractName = ContractDAO.getContractName(contractId);
		 } catch (RuntimeException e) {
			 throw new SystemException(e, this.getClass().getName(),"getContractName","Unchecked exception occurred. Input Paramereter is contractId:" + contractId);
		 }
		   logger.debug("exit <- getContractName");
		return contractName;
		
	}
	
	/**
	 * Get selected Lifecycle from CSF table
	 * 
	 * @param contractId the contractId 	
	 * @return LifeCycle family suites
	 */
	public Collection<String> getContractLifecycleFamilySuites(int contractId) {
		Collection<String> suitesForContract = new ArrayList<String>();
		try {
			// The empty list is only a starting value. On success the DAO's result replaces it, so
			// a null from the DAO reaches the caller as null.
			suitesForContract = ContractDAO.getContractLifecycleFamilyInd(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return suitesForContract;
	}	
	
	/**
	 *  This method is a facade to access DAO function
	 *  
	 *  @param contractId contract ID
	 *  @return list of ParticipantVO
	 */
	public List<ParticipantVO> getMostRecentEzIncreaseContributionChangeRequest(int contractId) {		
		List<ParticipantVO> list = new ArrayList<ParticipantVO>();
		
		try {
			// As above, the caller gets the DAO's list itself, not the empty one created first.
			list = ContractDAO.getMostRecentEzIncreaseContributionChangeRequest(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return list;
	}
	
	/**
	 *  This method is a facade to access DAO function - updatePptAciAnniversaryDate(contractId date);
	 *  @param contractId contract ID
	 *  @param userType
	 *  @param userId
	 */
	public void updatePptAciAnniversaryDate(int contractId, String userType, String userId) {
			
		try {
			ContractDAO.updatePptAciAnniversaryDate(contractId, userType, userId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * This method is a facade to data access method to get the create Date of the ContractService
	 * Feature for the given contract id and service feature.
	 *
	 * @param contractId the contract id
	 * @param serviceFeatureCode the service feature code
	 * @param csdataSource the data source to read from
	 *
	 * @return the create date
	 */
	public Date getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode, DataSource csdataSource) {
		if(logger.isDebugEnabled())
			logger.debug(">>> inside getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		Date createDate = null;
		try {
			// The data source is handed to the DAO through a static setter before the read, so the
			// read that follows uses it. The two-argument overload below skips this step and reads
			// through whatever source the DAO already has.
			ContractServiceFeatureDAO.setLocalDatasource(csdataSource);
			createDate = ContractServiceFeatureDAO.getContractServiceFeatureCreateDate(contractId, serviceFeatureCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}		
		
		if(logger.isDebugEnabled())
			logger.debug(">>> leaving getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		return createDate;
	}
        
	public Date getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode) {
		if(logger.isDebugEnabled())
			logger.debug(">>> inside getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		Date createDate = null;
		try {
			createDate = ContractServiceFeatureDAO.getContractServiceFeatureCreateDate(contractId, serviceFeatureCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}		
		
		if(logger.isDebugEnabled())
			logger.debug(">>> leaving getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		return createDate;
	}
	
	/**
	 * @param contractId id of the contract
	 * @param serviceFeatureCode code of the service feature
	 * @param serviceFeatureAttributeCode code of the service feature attribute
	 * @return csf create date
	 */	
	public Date getContractServiceFeatureAttrCreateDate(final int contractId,
			final String serviceFeatureCode, final String serviceFeatureAttributeCode) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractServiceFeatureAttrCreateDate");
		}
		
		Date createDate = null;
		try {
			createDate = ContractServiceFeatureDAO.
				getContractServiceFeatureAttrCreateDate(contractId, serviceFeatureCode, serviceFeatureAttributeCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractServiceFeatureAttrCreateDate");
		}	
		return createDate;
	}
	
	public String getServiceFeatureValue(int contractId, String serviceFeatureCode) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getServiceFeatureValue");
		}
		
		String serviceFeatureValue = null;
		try {
			serviceFeatureValue = ContractServiceFeatureDAO.
				getServiceFeatureValue(contractId, serviceFeatureCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getServiceFeatureValue");
		}	
		return serviceFeatureValue;
	}
	
	/**
	 * Get selected Lifecycle suites of the contract
	 * 
	 * @param contractId the contract id
	 * @return selected lifecycle suites
	 */
	public Collection<String> getContractSelectedLifecycleSuites(int contractId) {
		Collection<String> suitesForContract = new ArrayList<String>();
		try {
			suitesForContract = ContractDAO.getContractSelectedLifecycleSuites(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return suitesForContract;
	}	

	/**
	 * Get CSF default values
	 * @return a map containing csf defaul values.
	 */
	public Map<String, String> getCsfDefaultValues() throws SystemException {
		
		if(logger.isDebugEnabled())
			logger.debug(">>>> entering getCsfDefaultValues");
		
		Map<String, String> csfDefaultValues = new HashMap<String, String>();
		try
		{
			csfDefaultValues = ContractServiceFeatureDAO.getCsfDefaultValues();
		}
		catch(SystemException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("<<< leaving getCsfDefaultValues");
			
		return csfDefaultValues;
	}
	
	/**
	 * Get First Client Contact data
	 * 
	 * @param contractNumber
	 * @return
	 */
	public FirstClientContactData getFirstClientContact(int contractNumber) {
		FirstClientContactData firstClientContactData = null;	

		try
		{
			firstClientContactData = ContactDAO.getFirstClientContact(contractNumber);	    
		}
		catch(SystemException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
		return firstClientContactData;
	} 

	/**
	 * Create or Update First Client Contact data
	 * 
	 * @param firstClientContactData
	 */
	public void createOrUpdateFirstClientContact(FirstClientContactData firstClientContactData) {
		try
		{
			ContactDAO.createOrUpdateFirstClientContact(firstClientContactData);
		} catch(SystemException systemEx)
		{
			throw ExceptionHandlerUtility.wrap(systemEx);
		}
	}  
	
	/**
	 * Builds the ACI anniversary date from two sources: the month and day from the plan's ACI
	 * annual apply date, and the year from the "ADT" attribute of the contract's "ACI" service
	 * feature. The result is an empty string when either part is missing or the joined text does
	 * not parse.
	 */
	public String getContractAnniversaryDate(int contractId) throws ApplicationException {
		String contractAnniversaryDate = "";
		String mmdd = null;
		String yyyy = null;
		ContractServiceFeature aciCSF = getContractServiceFeature(contractId, "ACI");
		DayOfYear aciAnnualApplyDate = getPlanDataLight(contractId).getAciAnnualApplyDate();
		if (aciAnnualApplyDate != null) {
			mmdd = aciAnnualApplyDate.getData();
		}
		if (aciCSF != null) {
			yyyy = aciCSF.getAttributeValue("ADT");
		}
		
		if (mmdd != null && yyyy != null) {
			// The two parts are joined with a slash, parsed with the display format and rewritten
			// in the database format.
			contractAnniversaryDate = convertDateFormat(mmdd + "/" + yyyy, 
					ServiceFeatureConstants.aciDisplayDateFormat, ServiceFeatureConstants.aciDBDateFormat);
			
		}
		return contractAnniversaryDate;
	}
	
    /**
     * Returns an empty string, never null, for null or blank input and for text the source format
     * cannot parse. A parse failure is swallowed, so callers cannot tell bad input from missing
     * input.
     */
    private static String convertDateFormat(String date, DateFormat fromDateFormat, DateFormat toDateFormat) {
    	String convertedDate = "";
    	if (date != null && 
    			StringUtils.isNotEmpty(date) && 
    			date.trim().length() > 0) {
	        try {
	            Date d = fromDateFormat.parse(date);
	            convertedDate = toDateFormat.format(d);
	        } catch (ParseException e) {
	            // an unparseable date gives an empty result
	        }
    	}
        return convertedDate;
    }
    
	/**
	 * This method is to get contract info for enrollment
	 *
	 * @param contractNumber the contract number
	 *
	 * @return ContractEnrollmentVO the contract info for enrollment
	 */
	public ContractEnrollmentVO getContractInfoForEnrollment(int contractNumber) throws SystemException {
		ContractEnrollmentVO contractEnrollmentVO = new ContractEnrollmentVO();		
		// The VO created above is replaced by the DAO's result. DAO failures are not wrapped and
		// reach the caller as SystemException.
		contractEnrollmentVO=ContractDAO.getContractInfoForEnrollment(contractNumber);		
		return contractEnrollmentVO;		
	}

	
	/**
	 * Sends an event that sets the plan eligible indicator for the contract of the given service feature.
	 * @param contractServiceFeature
	 * @throws SystemException
	 */

	private void setEligiblePlanDetail(ContractServiceFeature contractServiceFeature) throws SystemException
	{
		String  userId = "1";
		String  userTypeId ="SYS";
		String  methodName = "setEligiblePlanDetail";
		String  sourceFunctionCode = "CSF";
		String  planEligibleChangedInd = "Y";
		
		PlanEligibleIndicatorUpdateEvent pUEvent = new PlanEligibleIndicatorUpdateEvent(getClass().getName(), methodName);
		
		pUEvent.setInitiator(contractServiceFeature.getPrincipalProfileId());
		pUEvent.setContractId(contractServiceFeature.getContractId());
		pUEvent.setUserId(userId);
		pUEvent.setUserIdType(userTypeId);
		pUEvent.setSourceChannalCode(contractServiceFeature.getSourceChannelCode());
		pUEvent.setSourceFunctionCode(sourceFunctionCode); 
		
		pUEvent.setPlanEligibleIndicator(planEligibleChangedInd);
		
		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(pUEvent);
		
	}
	
	/**
	 * This method gets the Withdrawal Distribution Methods.
	 * 
	 * @param contractNumber is the Contract number to get the Withdrawal Distribution Methods.
	 * @return withdrawalDistributionMethod.
	 */
	public WithdrawalDistributionMethod getWithdrawalDistributionMethods(int contractNumber) throws SystemException {
		
		WithdrawalDistributionMethod withdrawalDistributionMethod = null;
		
		PlanDAO dao = new PlanDAO();
		// No wrapping here, so a SystemException from the DAO reaches the caller as a checked
		// exception.
		withdrawalDistributionMethod = dao.loadWithdrawalDistributionMethods(contractNumber);
		return withdrawalDistributionMethod;
				
	}
	

	public boolean isAnyContractInACorCForDIStatus(List<Integer> contracts) throws SystemException {
		boolean result = false;
		// The whole list goes to the DAO in one call. Failures propagate unwrapped as
		// SystemException.
		result = ContractDAO.isAnyContractInACorCForDIStatus(contracts);
		return result;
	}
	
	/**
	 * Wrap the call to access the ContractDAO.
	 * @param contractId - contract Id for which the company ID is retrieved for.
	 * @return an string object representing the company ID.
	 * @throws SystemException when underlying data access exception occurs.
	 */
	public String getTeldelorCompanyIdForContract(int contractId) throws SystemException
	{
		return ContractDAO.getTeldelorCompanyIDForContract(contractId);
	}
	
	/**
	 * This method returns IPS Base data.
	 * 
	 * @param contractId is the parameter to be passed into the Method.
	 * 
	 */
	public InvestmentPolicyStatementVO getIpsBaseData(final int contractId) throws SystemException{
		return InvestmentPolicyStatementDAO.getIpsBaseData(contractId);
	}
	/**
	 * This method returns Mapped IPS fund metrics.
	 * 
	 * 
	 */	
	public Map<String, String> getIpsFundMetrics() throws SystemException{
		return InvestmentPolicyStatementDAO.getIpsFundMetrics();
	}
	
	
	/**
	 * This method returns Mapped IPS fund metrics along with the Fund Short Code.
	 * 
	 * 
	 */
	public Map<String, String> getIpsFundMetricsWithShortCode() throws SystemException{
		return InvestmentPolicyStatementDAO.getIpsFundMetricsWithShortCode();
	}
	
	/**
	 * This method inserts the initial IPS Feature And Weighting.  
	 * 
	 * @param investmentPolicyStatementVO is the parameter to be passed into the Method.
	 * 
	 */
	public void insertInitialIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> insertInitialIPSFeatureAndWeighting");
		
		try{
			InvestmentPolicyStatementInitialDAO.insertIPSFeatureAndWeighting(investmentPolicyStatementVO);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- insertInitialIPSFeatureAndWeighting");
		
	}
	
	/**
	 * This method updates the IPS Feature And Weighting.  
	 * 
	 * @param investmentPolicyStatementVO is the parameter to be passed into the Method.
	 * 
	 */
	public void updateIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> updateIPSFeatureAndWeighting");
		
		try{
			InvestmentPolicyStatementDAO.updateIPSFeatureAndWeighting(investmentPolicyStatementVO);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- updateIPSFeatureAndWeighting");
		
	}
	
	/**
	 * This method updates the IPS Feature History.  
	 * 
	 * @param investmentPolicyStatementVO is the parameter to be passed into the Method.
	 * 
	 */
	public void updateIPSFeatureHist(InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> updateIPSFeatureHist");
		
		try{
			InvestmentPolicyStatementDAO.updateIPSFeatureHist(investmentPolicyStatementVO);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- updateIPSFeatureHist");
		
	}
	
	/**
	 * This method updates the IPS Weighting History.  
	 * 
	 * @param investmentPolicyStatementVO is the parameter to be passed into the Method.
	 * 
	 */
	public void updateIPSWeightingHist(InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> updateIPSWeightingHist");
		
		try{
			InvestmentPolicyStatementDAO.updateIPSWeightingHist(investmentPolicyStatementVO);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- updateIPSWeightingHist");
		
	}
	
	/**
	 * This method returns the IPS criteria of the contract.  
	 * 
	 * @param contractId the contract id
	 * @return the IPS criteria
	 */
	public InvestmentPolicyStatementVO getIPSCriteria(final int contractId) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> getIPSCriteria");
		InvestmentPolicyStatementVO investmentPolicyStatementVO = null;
		
		try{
			investmentPolicyStatementVO = InvestmentPolicyStatementDAO.getIPSCriteria(contractId);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- getIPSCriteria");
		
		return investmentPolicyStatementVO;
	} 	
	
	/**
	 * The wrapper method for the data access method to get the money type eligibility
	 * details of the contract.
	 * 
	 * @param contractId the contract id
	 * 
	 * @return the list of contract money type eligibility VO objects
	 */
	public List<ContractMoneyTypeEligibilityVO> getContractMoneyTypeEligibilityDetails(int contractId) throws SystemException {
			
		return ContractDAO.getContractMoneyTypeEligibilityDetails(contractId);
	}
	
	
	
	
	 /**
	 * Method to check if the contract is available for the given function.
	 * @param contractId - contractId 
	 * @param eventTriggerTypeCode - eventTriggerType Code
	 * @param functionCode - functionCode
	 * @return  boolean -available to use this function or not.
	 * @throws SystemException
	 */
	 public boolean isContractAvailableForFunction(int contractId, String eventTriggerTypeCode, String functionCode)
				throws SystemException {
			String methodName = "isContractAvailableForFunction";
			// Entry and exit are logged around the DAO call. If the DAO throws, the exit line is
			// not logged.
			LogUtility.logEntry(logger, methodName);
			
			boolean result = ContractFunctionShutdownDAO.isContractAvailableForFunction(contractId, eventTriggerTypeCode, functionCode);
			
			LogUtility.logExit(logger, methodName);
			
			return result;
			
	}
   
    /**
     * This method checks whether the shutdown is effective from the current date.  
     * @param contractId - contractId
     * @param eventTriggerTypeCode - eventTriggerTypecode
     * @param functionCode - the functionCode which is to be shutdown
     * @return boolean
     * @throws SystemException
     */
    public boolean isShutDownEffectiveFromCurrentDate(int contractId, String eventTriggerTypeCode, String functionCode)
    		throws SystemException{
    	String methodName ="isShutDownEffectiveFromCurrentDate";
		LogUtility.logEntry(logger, methodName);
		
		// The shutdown check is done entirely by the DAO, for the given contract, event trigger
		// type and function.
		boolean isShutDownEffective = ContractFunctionShutdownDAO.isShutDownEffectiveFromCurrentDate(contractId, eventTriggerTypeCode, functionCode);
		
		LogUtility.logExit(logger, methodName);
		
		return isShutDownEffective;
    	
    }
    
    /**
	 * Deletes the event shutdown of the contract for the given event trigger type.
	 * @param  contractId int  
	 * @param  eventTriggerTypeCode String
	 * @throws SystemException
	 */
	public void deleteEventShutdown(int contractId, String eventTriggerTypeCode) throws SystemException {
		
		String methodName = "deleteEventShutdown";
		LogUtility.logEntry(logger, methodName);
		// Removes the shutdown for this contract and event trigger type only. Exit is logged only
		// if the delete does not throw.
		ContractFunctionShutdownDAO.deleteEventShutdown(contractId, eventTriggerTypeCode);
		LogUtility.logExit(logger, methodName);
	
	}    
	
	public Date getUpcomingEventShutdownDate(int contractId, String eventCode, int warningDuration) throws SystemException {
		
		String methodName = "getUpcomingEventShutdownDate";
		LogUtility.logEntry(logger, methodName);
		Date eventShutdownDate = null;
		// The warning duration goes unchanged to the DAO, which decides which upcoming shutdown
		// date falls inside it. A null result is returned as is.
		eventShutdownDate = ContractFunctionShutdownDAO.getUpcomingEventShutdownDate(contractId, eventCode, warningDuration);

		LogUtility.logExit(logger, methodName);
		return eventShutdownDate;
	
	}
	
}
