package com.teldelor.pension.service.eligibility;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityNotificationSummaryVO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.EnrollmentDetailVO;
import com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Defines interface for the Eligibility Service
 */
public interface EligibilityService extends EJBObject {

	/**
	 * This method is called to create eligibility calculation request at the employee and the money type level.
	 * Request is a created in a queue and a batch program reads the request from the queue and caclulates
	 * eligibility based on the data provided in the request.
	 * 
	 * @param contractId Contract Id - cannot be null.
	 * @param profileId Profile Id - cannot be null.
	 * @param moneyTypeId Money Type Id - cannot be null.
	 * @param requestCause The type of action performed to submit the eligibility request - cannot be null.
	 * @param sourceChannel The application that initially generated the request - cannot be null.
	 * @param sourceFunction The action initiated by a user - cannot be null.
	 * @param requestedBy Eligibility calculation request was requested by this user id - cannot be null.
	 * @param userName The user's name - cannot be null.
	 * @throws RemoteException 
	 */
	public void calculateEligibilityForEmployee(
		int contractId, 
		int profileId, 
		String moneyTypeId,
		EligibilityRequestConstants.RequestCauseTypeCode requestCause,
		EligibilityRequestConstants.SourceChannelCode sourceChannel,
		EligibilityRequestConstants.SourceFunctionCode sourceFunction,
		String requestedBy,
		String userName)
		throws RemoteException;

	/**
	 * This method is called to create PED calculation request at the employee level 
	 * Request is a created in a queue and a batch program reads the request from the queue and caclulates
	 * PED based on the data provided in the request.
	 * 
	 * @param contractId Contract Id - cannot be null.
	 * @param profileId Profile Id - cannot be null.
	 * @param requestCause The type of action performed to submit the eligibility request - cannot be null.
	 * @param sourceChannel The application that initially generated the request - cannot be null.
	 * @param sourceFunction The action initiated by a user - cannot be null.
	 * @param requestedBy Eligibility calculation request was requested by this user id - cannot be null.
	 * @param userName The user's name - cannot be null.
	 * @throws RemoteException 
	 */
	public void calculatePEDForEmployee( 
		int contractId, 
		int profileId, 
		EligibilityRequestConstants.RequestCauseTypeCode requestCause,
		EligibilityRequestConstants.SourceChannelCode sourceChannel,
		EligibilityRequestConstants.SourceFunctionCode sourceFunction,
		String requestedBy, 
		String userName)
		throws RemoteException;
	
	/**
	 * This method is called to create a request for eligibility calcuation at the plan and money type level.
	 * If the request is for all money types then a separate request is created for each of the money types of
	 * the contract.
	 * 
	 * @param contractId Contract Id - cannot be null.
	 * @param moneyTypeId Money Type Id - cannot be null.
	 * @param requestCause The type of action performed to submit the eligibility request - cannot be null.
	 * @param sourceChannel The application that initially generated the request - cannot be null.
	 * @param sourceFunction The action initiated by a user - cannot be null.
	 * @param requestedBy Eligibility calculation is being requested by this user id - cannot be null.
	 * @param userName The user's name - cannot be null.
	 * @throws RemoteException
	 */
	public void calculateEligibilityForPlan(
		int contractId, 
		String moneyTypeId, 
		EligibilityRequestConstants.RequestCauseTypeCode requestCause,
		EligibilityRequestConstants.SourceChannelCode sourceChannel,
		EligibilityRequestConstants.SourceFunctionCode sourceFunction,
		String requestedBy,
		String userName)
		throws RemoteException;
	
	/**
	 * This method is called to create a request for PED calcuation for a plan. 
	 * 
	 * @param contractId Contract Id - cannot be null.
	 * @param moneyTypeId Money Type Id.
	 * @param requestCause The type of action performed to submit the eligibility request - cannot be null.
	 * @param sourceChannel The application that initially generated the request - cannot be null.
	 * @param sourceFunction The action initiated by a user - cannot be null.
	 * @param requestedBy Eligibility calculation is being requested by this user id - cannot be null.
	 * @param userName The user's name - cannot be null.
	 * @throws RemoteException
	 */
	public void calculatePEDForPlan(
		int contractId, 
		String moneyTypeId, 
		EligibilityRequestConstants.RequestCauseTypeCode requestCause,
		EligibilityRequestConstants.SourceChannelCode sourceChannel,
		EligibilityRequestConstants.SourceFunctionCode sourceFunction,
		String requestedBy,
		String userName)
		throws RemoteException; 
	
	/**
	 * Returns a collection of all newly created eligibility calculation requests from the queue or from DB.
	 * 
	 * @return the list of requests.
	 * @throws RemoteException
	 */	
	public Collection<EligibilityRequestVO> getNewEligibilityCalculationRequests()
		throws RemoteException;
	
	/**
	 * The method is used to create batch requests for employees based on eligibility snapshot 
	 * 
	 * @return the list of batch requests.
	 * @throws RemoteException
	 */	
	public Collection<EligibilityRequestVO> getNewEligibilityCalculationBatchRequests() throws RemoteException;
	
	/**
	 * This method is called to update the date/time when the eligibility calculation was run
	 * by the batch program for in the request. 
	 * 
	 * @param request the object is for which the date time was updated.
	 * @param userId the userid of the person running the batch - cannot be null.
	 * @throws RemoteException
	 */
	public void updateEligibilityCalRequest(EligibilityRequestVO request, String userId) 
		throws RemoteException;

	/**
	 * This method is called to create a request for Employee and Plan eligibility date calculation.
	 * @param contractId the contract id
	 * @param profileId the profile id
	 * @param moneyType the money type
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param creatorUserId
	 * @param creatorUserName 
	 * @param effectiveDate
	 * @throws RemoteException
	 */
	public void calculateEmpEligibilityDateForPlanRequest(int contractId, int profileId,
			String moneyType, EligibilityRequestConstants.RequestCauseTypeCode requestCauseTypeCode,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String creatorUserId,
			String creatorUserName, Date effectiveDate) throws RemoteException, SystemException, ApplicationException;
	
	/**
	 * This method is called to create a request for Employee and Plan PED date calculation.
	 * @param contractId the contract id
	 * @param profileId the profile id
	 * @param moneyTypeId the money type
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param creatorUserId
	 * @param creatorUserName 
	 * @param effectiveDate
	 * @throws RemoteException
	 */
	public void calculateEmpPEDForPlanRequest(
			int contractId, 
			int profileId, 
			String moneyTypeId,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseTypeCode, 
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, 
			String creatorUserId,
			String creatorUserName, 
			Date effectiveDate) throws RemoteException, SystemException, ApplicationException;
		
	/**
	 * This method is used to get the pending PED/Eligibility requests at plan level or
	 * employee level.
	 * @param contractId The contract id - cannot be null
	 * @param profileId The profile id
	 * @return the list of pending EligibilityRequestVO
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public Collection<EligibilityRequestVO> getPendingPlanLevelOrEmployeeLevelRequests(int contractId, int profileId) 
		throws RemoteException, SystemException;
	
	/**
	 * Takes one contract and money type and returns a single value object;
	 * getPlanEntryRequirementForPlan below takes only the contract and returns a collection. Like
	 * every method here it declares RemoteException because the interface extends EJBObject, and
	 * its arguments and result are marshalled by value on a remote call.
	 */
	public PlanEntryRequirementDetailsVO getPlanEntryRequirement(int contractId, String moneyType)
			throws RemoteException, SystemException;
	
	public Collection<PlanEntryRequirementDetailsVO> getPlanEntryRequirementForPlan(int contractId) throws RemoteException, SystemException;
	
	/**
	 * Keyed by contract and profile only, so the result covers all money types;
	 * getEmployeePlanEntryDetails below narrows this to one money type and returns one value
	 * object.
	 */
	public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(int contractId, int profileId) throws
			RemoteException, SystemException;
	
	/**
	 * The declared return type is HashMap, not Map, so it is part of the remote contract;
	 * returning another Map type means changing this signature for every caller and stub.
	 */
	public HashMap<Integer,EmployeePlanEntryVO> getEmployeePlanEntryDetailsByContractId(int contractId, String moneyType,Date DateTime) throws RemoteException, SystemException;
	
	/**
     * @param employeePlanEntry EmployeePlanEntryVO to update.
     * @param moneyType String money type to update.
     * @param eligibilityIndicator String indicator for the money type.
     * @param eligibilityReasonCode Eligibility reason code to update.
     * @param userId String who made modification.
     * @param userName String name of who made modification.
     * @param comment String comment for the modification.
	 * @throws RemoteException 
	 * @throws SystemException 
     */
    public void updateEligibilityMetInd(EmployeePlanEntryVO employeePlanEntry,
    		String moneyType,
    		String eligibilityIndicator,
    		String eligibilityReasonCode,
    		String userId, 
    		String userName,
    		String comment) throws RemoteException, SystemException;
    
    /**
     * One call serves both creating and updating; the caller passes the same value object either
     * way.
     */
    public void createOrUpdateEmployeePlanEntryDetail(EmployeePlanEntryVO employeePlanEntry) throws RemoteException, SystemException;

    public List<String> getMoneyTypesWithEligibilityService(int contractId) throws RemoteException, SystemException;

    /**
     * Takes a single money type, so callers needing several call it once per money type, for
     * example one from getMoneyTypesWithEligibilityService.
     */
    public Date getEligibilityServiceSelectionDateForTheMoneyType(int contractId, String moneyType) throws RemoteException, SystemException;
    
    public PlanDetailsVO getPlanDetails(int contractId) throws RemoteException, SystemException;
    
    public List<LabelValueBean> getHistoricalPlanEntryDates(int contractId) throws RemoteException, SystemException;
    
    /**
     * Takes no contract or profile id, so it is not scoped by either argument.
     */
    public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType() throws RemoteException, SystemException;
    
    /**
     * The name starts with lowercase getmoney; callers and stubs bind to this exact spelling, so
     * renaming it changes the remote contract.
     */
    public List<ContractMoneyTypeEligibilityVO> getmoneyTypePastAndFuturePEDs(int contractId) throws RemoteException, SystemException;

    public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId, int profileId, String moneyType) throws RemoteException, SystemException;

    /**
     * Unlike the calculate methods above, this takes a whole Employee rather than contract and
     * profile ids.
     */
    public void invokeEligibilityOrPlanEntryCalculation(Employee employee,boolean moneyTypeChanged) throws RemoteException, SystemException;

    /**
     * Trigger PED calculation for employees enrolled in a plan
     * 
     * @param oldPlanData Plan data of before effective date change.
     * @param newPlanData Plan data of after the effective date change.
     * @throws SystemException
     * @throws RemoteException
     */
    public void triggerPlanEDOrPEDCalculation(PlanData oldPlanData , PlanData newPlanData) throws RemoteException, SystemException;

    /**
     * Trigger PED calculation for employees enrolled in a plan - for Plan and CSFs
     * 
     * @param contractServiceFeatures Collection of ContractServiceFeatures to update for a plan
     * @throws SystemException
     * @throws RemoteException
     */
    public void triggerCSFEDOrPEDCalculation(Collection<ContractServiceFeature> contractServiceFeatures) throws SystemException,ApplicationException,RemoteException;

    /**
     * Takes the contract as a String contractNumber, not the int contractId used by most methods
     * in this interface.
     */
    public void createContractAENotification(String contractNumber, String userId) throws RemoteException, SystemException;

    /**
     * Same String contractNumber as the AE notification; immediateNotification is the only extra
     * input.
     */
    public void createContractECNotification(String contractNumber, String userId, boolean immediateNotification ) throws RemoteException, SystemException;
    
    /**
     * Returns label/value pairs, whereas getMoneyTypesWithEligibilityService returns plain
     * strings.
     */
    public List<LabelValueBean> getMoneyTypesFromEligibilitySnapshot(int contractId) throws RemoteException, SystemException;

    /**
     * The method is used to create batch request for temporal eligibility.
     * 
     * @param eligibilityAssessmentRequestVO the assessment request to insert
     * @throws RemoteException
     * @throws SystemException
     */	
    public void insertEligibilityAssessmentRequest(EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO) throws RemoteException, SystemException;
    
    /**
     * Only an insert is declared for these transactions; this interface has no read or update for
     * them.
     */
    public void insertIneligibleEmployeeTransaction(IneligibleEmployeeTransactionVO ineligibleEmployeeTransactionVO) throws RemoteException, SystemException;

    /**
     * First of three overloads: this one filters by a String status code and returns a list.
     */
    public List<EligibilityAssessmentRequestVO> getEligibilityAssessmentRequests(String requestStatusCode) throws RemoteException, SystemException;

    /**
     * isActiveOnly is a String, not a boolean, so callers pass the code the bean expects rather
     * than true or false.
     */
    public List<EligibilityAssessmentRequestVO> getEligibilityAssessmentRequests(int profileId, String moneyType, 
    		String isActiveOnly, Timestamp beginTransactionDate) throws RemoteException, SystemException;

    /**
     * Two overloads share this name: this one records a transaction end date, the one below a
     * reason code, update timestamp and user id.
     */
    public void updateEligibilityAssessmentRequestStatus(int eligibilityAssessmentRequestId, String statusCode,
            Timestamp transactionEndDate) throws RemoteException, SystemException; 
    
    public List<EnrollmentDetailVO> getEnrollmentDetails(String moneyTypeId, int profileId) throws RemoteException, SystemException;
        
    public boolean isTransactionIdAvailable(long maximumId) throws RemoteException, SystemException ;
    
    /**
     * Overloaded names go over IIOP with their parameter types appended, as the two remove
     * operations of the home Tie show.
     */
    public void updateEligibilityAssessmentRequestStatus(int eligibilityAssessmentRequestId, String status, String reasonCode,
    		Timestamp updateTimestamp, String userId)  throws RemoteException, SystemException;
    
    /**
     * Same name as the list-returning overloads, but an int argument selects this one, which
     * returns a single request.
     */
    public EligibilityAssessmentRequestVO getEligibilityAssessmentRequests(int eligibilityAssessmentRequestId) 
    throws RemoteException, SystemException;

    /**
     * Takes a whole list per call; inRealTime applies to every summary in it.
     */
    public void updateEligibilityNotificationSummary(List<EligibilityNotificationSummaryVO> eligibilityNotificationSummaryVO, boolean inRealTime) throws RemoteException, SystemException;
    
    /**
     * Returned as a Map keyed by String, so there is at most one summary per key.
     */
    public Map<String, EligibilityNotificationSummaryVO> getLatestEligiblityNotificationDates(int contractId, Date asOfDate) throws RemoteException, SystemException;

    /**
     * Replaces the request from a whole value object, unlike the status-only updates above.
     */
    public void updateEligibilityAssessmentRequest(EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO) throws RemoteException, SystemException;
}
