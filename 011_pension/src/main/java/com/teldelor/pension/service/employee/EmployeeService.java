package com.teldelor.pension.service.employee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryReportData;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateRequestVO;
import com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateResultVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO;
import com.teldelor.pension.service.employee.valueobject.TradeRestriction;
import com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote EJB interface, so every method must declare RemoteException. Through the remote home,
 * arguments and results are passed by value, so a caller's changes to a returned object reach the
 * service only through an update method.
 */
public interface EmployeeService extends EJBObject {

	/**
	 * Returns the address of the employee for the given contract.
	 *
	 * @param profileId
	 * @param contractNumber
	 * @return
	 * @throws RemoteException
	 */
	public AddressVO getAddressByProfileId(long profileId, int contractNumber) throws RemoteException;
	/**
	 * Overload chosen by argument count, so passing a null Timestamp here still selects this
	 * variant and not the two-argument one.
	 */
	public AddressVO getAddressByProfileId(long profileId, int contractNumber, Timestamp tranEffDate) throws RemoteException;
	/**
	 * Argument order is contract first, then identifier, which is the reverse of the profile-id
	 * lookups above.
	 */
	public AddressVO getAddressByParticipantIdentifier(int contractNumber, String participantIdentifier) throws RemoteException;

	/**
	 * performedBy is the last argument in both address updates.
	 */
	public int updateAddressByProfileId(long profileId, int contractNumber, AddressVO address, String performedBy)
			throws RemoteException;

	/**
	 * Contract comes first here, unlike updateAddressByProfileId where profileId leads.
	 */
	public int updateAddressByParticipantIdentifier(int contractNumber, String participantId, AddressVO address,
			String performedBy) throws RemoteException;

	/**
	 * Raw Map, so this signature fixes no key or value types and callers must cast what they read.
	 */
	public Map getEmployeeStatusList() throws RemoteException;

	/**
	 * Update employee contact and other information (except EVI info) based on
	 * profileId. It could be site user or participant (online) user add/edit and
	 * file upload process (ACI)
	 *
	 * @param employee
	 *            the employee data to be saved
	 * @param loginName
	 *            the loginName with the role list separated by '+'
	 * @param updateType
	 *            type of update (Web, ACI, eWLD etc see Audit.UPDATETYPE for the
	 *            detail list)
	 * @param participantId
	 *            participantId of the user who make the online changes
	 * @return the updated employee data
	 */
	public Employee updateEmployee(Employee employee, String loginName, String updateType,
			long participantId) throws RemoteException;

	/**
	 * Update employee contact and other information (except EVI info) based on
	 * profileId. It could be site user or participant (online) user add/edit and
	 * file upload process (ACI)
	 *
	 * @param employee
	 *            the employee data to be saved
	 * @param loginName
	 *            the loginName with the role list separated by '+'
	 * @param updateType
	 *            type of update (Web, ACI, eWLD etc see Audit.UPDATETYPE for the
	 *            detail list)
	 * @param ssn
	 *            SSN of the user who make the online changes
	 * @return the updated employee data
	 */
	public Employee updateEmployee(Employee employee, String loginName, String updateType,
			String ssn) throws RemoteException;

	/**
	 * Takes boxed Long and Integer, so a null argument compiles. The address methods take
	 * primitives and cannot receive null.
	 */
	public Employee getEmployeeByProfileId(Long profileId, Integer contractNumber, Date effectiveDate)
			throws RemoteException;

	/**
	 * Similar to above with vestingInfo included in the employee object
	 * 
	 * @param profileId
	 * @param contractNumber
	 * @param effectiveDate
	 * @return An employee profile object with vesting information included.
	 * @throws RemoteException
	 */
	public Employee getEmployeeAndVestingByProfileId(Long profileId, Integer contractNumber, Date effectiveDate)
			throws RemoteException;
	
	/**
	 * ssn is a String here, but checkDIO takes it as a Long. Leading zeros survive only in the
	 * String form: "012345678" as a Long is 12345678.
	 */
	public EmployeeDetailVO getEmployeeByIdentifier(String ssn, Integer contractNumber, boolean includeDetail)
			throws RemoteException;

	/**
	 * fileUploadDetailId is boxed here but is a primitive long in updateEmployeeId.
	 */
	public List getEmployeeChangeHistory(Long profileId, Integer contractNumber, Long fileUploadDetailId)
			throws RemoteException;
	
	/**
	 * This method will be return Add/Update/UPLOAD count of an Employee on current
	 * date and on previous business day.
	 * 
	 * @param profileId
	 * @param contractNumber
	 * @return List
	 * @throws RemoteException 
	 */
	public List getEmployeeChangeHistoryCurrentAndPrevious(Long profileId, Integer contractNumber)
			throws RemoteException;

	/**
	 * Queue a job in Batch system to enroll the employee
	 *
	 * @param profileId
	 * @param contractNumber
	 * @param loginName
	 * @param apolloNotificationRemoved
	 * @throws RemoteException
	 * @throws EmployeeValidationException
	 * @throws ContractLevelProblemInApollo
	 */
	public void autoEnrollEmployee(long profileId, int contractNumber, String loginName, boolean apolloNotificationRemoved)
			throws RemoteException, EmployeeValidationException, ContractLevelProblemInApollo;

	/**
	 * Perform Opt Back In for an Employee
	 *
	 * @param contractNumber
	 * @param eligibilityDate
	 * @param loginName
	 * @throws RemoteException
	 * @throws EmployeeValidationException
	 * @throws ContractLevelProblemInApollo
	 */
	public void optBackInEmployee(int contractNumber, Date eligibilityDate, String loginName)
			throws RemoteException, EmployeeValidationException, ContractLevelProblemInApollo;

	/**
	 * Validate the employee data
	 *
	 * @param employee
	 * @param isPermanent
	 * @param hasSSN
	 * @param validateBusinessLogic
	 * @return validation errors if any
	 */
	public EmployeeValidationErrors validate(Employee employee, boolean isPermanent, boolean hasSSN,
			boolean validateBusinessLogic) throws SystemException, RemoteException;

	/**
	 * Validate and update employee information. It could be for add, edit or
	 * update. The update can be managed by site user or eligible participant.
	 *
	 * @param employee
	 * @param performedBy
	 * @param editMode
	 * @param hasSSN
	 * @param participantId
	 * @param skipBusinessValidation
	 * @param clearGoGreenStandardSetting
	 * @param existingParticipantId
	 * @throws EmployeeValidationException
	 * @throws SystemException
	 * @throws RemoteException
	 * @return the employee after validated and updated
	 */

	public Employee validateAndUpdateEmployee(Employee employee, String performedBy, boolean editMode,
			boolean hasSSN, long participantId, boolean skipBusinessValidation, boolean clearGoGreenStandardSetting,
			String existingParticipantId)
			throws EmployeeValidationException, SystemException, RemoteException;

	/**
	 * Check if this person was previously deleted to be on deferralMoney
	 *
	 * @param ssn
	 * @param contractNumber
	 * @param effectiveDate
	 * @param includeYTDAndCompensation
	 * @return
	 * @throws RemoteException
	 */
	public boolean checkDIO(Long ssn, Integer contractNumber, Date effectiveDate,
			boolean includeYTDAndCompensation) throws RemoteException;

	/**
	 * Determines if an employee has any deferral money
	 *
	 * @param profileId The employee's profile id
	 * @param contractNumber The contract number
	 * @param userProfileId The user profileId
	 * @return true if the employee has deferral money
	 */
	public boolean hasDeferralMoney(Long profileId, Integer contractNumber, Long userProfileId) throws RemoteException;

	/**
	 * Positional arguments of mixed kinds. Only profileId, forIpsFundsFlag and requestId are boxed
	 * and can be null; the primitives cannot.
	 */
	public void processACIRequest(String requestIndicator, String requestSource, long userProfileId,
			int contractNumber, Long profileId, Boolean forIpsFundsFlag, Long requestId, String formData,
			String participantStatusReason, boolean isEditMode) throws SystemException, RemoteException;

	/**
	 * return the gateway trade restriction (old trade restriction) for this user if
	 * any.
	 * 
	 * @return gateway trade restriction. Null if no trade restriction defined.
	 * @throws RemoteException
	 */
	public TradeRestriction getGatewayTradeRestriction(Long profileId, Integer contractNumber, Date serverDate)
			throws RemoteException;

	/**
	 * The three trailing booleans have opposite polarity (include versus skip), and swapping them
	 * still compiles, so pass them with care.
	 */
	public EmployeeVestingInfo getEmployeeVestingInfo(Long profileId, Integer contractNumber, Date effectiveDate,
			EmployeeVestingInfo.VestingType type, boolean includeBalance, boolean skipHistory, boolean skipDetail)
			throws RemoteException;

	/**
	 * This method takes the vestingInfo object and update it's vesting information
	 * for latest effectiveDate
	 * 
	 * @param vestingInfo The validated vesting information
	 * @throws RemoteException
	 */
	public void updateEmployeeVestingInfo(EmployeeVestingInfo vestingInfo) throws RemoteException;

	/**
	 * This method will update EmployeeId based on new employeeId entered
	 *
	 * @param profileId
	 * @param contractNumber
	 * @param updatedEmployeeId
	 * @param fileUploadDetailId
	 * @param givenEmployeeId
	 * @param loginName
	 * @throws RemoteException
	 */
	public void updateEmployeeId(Long profileId, Integer contractNumber, String updatedEmployeeId,
			long fileUploadDetailId, String givenEmployeeId, String loginName) throws RemoteException;

	/**
	 * This method returns whether trade restriction table is under maintenance or
	 * not
	 * 
	 * @throws RemoteException
	 */
	public boolean getTradeRestrictionTableAvailableStatus() throws RemoteException;

	/**
	 * Returns the profile id as a String, while other methods take it as Long, so callers must
	 * parse it, for example with Long.valueOf.
	 */
	public String getProfileIdByParticipantId(Long participantId, int contractNumber) throws RemoteException;

	/**
	 * Dates travel as Strings, and this signature fixes no format, so callers must send what the
	 * implementation parses.
	 */
	public void removeFutureDatedPEDForEmployees(int contractNumber, String startDate, String endDate, String volDeferrMoneyType) 
			throws RemoteException;

	/**
	 * Retrieve EmployeePlanEntryVO
	 *
	 * @param contractNumber The contractNumber of the employee
	 * @param participantId The participantId of the employee this object is mapped to
	 * @param moneyType The money type of the EmployeePlanEntryVO to retrieve
	 * @return the plan entry
	 * @throws RemoteException
	 */
	public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractNumber, int participantId,
														   String moneyType) throws RemoteException;

	/**
	 * Create or Update an EmployeePlanEntryDetail if the planEntrySequenceNumber already exists
	 * @param planEntry
	 */
	public void createOrUpdateEmployeePlanEntryDetail(EmployeePlanEntryVO planEntry) throws RemoteException;

	/**
	 * participantId is an int here, a BigDecimal in getPlanYTDHours and
	 * updatePlanEligibleIndicator, and a Long in getProfileIdByParticipantId.
	 */
	public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(int contractNumber, int participantId)
			throws RemoteException;

	/**
	 * Keys are java.util.Date, which compare by millisecond value, so a lookup needs the exact
	 * same time of day, not just the same calendar day.
	 */
	public Map<Date, Integer> getPlanYTDHours(int contractNumber, BigDecimal participantId) throws RemoteException,
			com.teldelor.pension.exception.SystemException;

	/**
	 * The fully qualified SystemException is the same class as the imported one, so the two
	 * spellings are interchangeable in this file.
	 */
	public String getEmploymentStatusWithGreatestEffectiveDate(int contractNumber, int participantId) throws RemoteException, com.teldelor.pension.exception.SystemException;

	/**
	 * Update email attribute for employer req
	 *
	 * @param profileId
	 * @param contractNumber
	 * @param participantId
	 * @param emailAddress
	 * @param userID
	 * @param dataSource
	 * @param comments
	 * @throws RemoteException
	 */

	public void updateEmployerProvidedEmailAddress(Long profileId, Integer contractNumber, String participantId,
                                                   String emailAddress, String userID, String dataSource, String comments) throws RemoteException,
			com.teldelor.pension.exception.SystemException;

	/**
	 * Effective and expiration dates are Strings here, while most other methods take Date or
	 * Timestamp.
	 */
	public void createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(EmployeePlanEntryVO planEntry,
			String userId, String planEntryEffectiveDate, String planEntryExpirationDate, String moneyTypeName) throws RemoteException, com.teldelor.pension.exception.SystemException;

	/**
	 * update Plan Eligible Indicator for addition and deletion of plan entries for Part Time Employee Processing
	 *
	 * @param contractNumber Contract number
	 * @param participantId Participant ID
	 * @param planEntryAction Action
	 * @throws RemoteException, SystemException
	 */

	public boolean updatePlanEligibleIndicator(int contractNumber,BigDecimal participantId, String planEntryAction, String volDeferrMoneyType, String longTermPartTimeMoneyType) throws RemoteException, com.teldelor.pension.exception.SystemException;
	

	/**
	 * Retrieve EmployeeDetailVO list for all employees after addition and deletion of plan entries for Part Time Employee Processing
	 *
	 * @param contractNumber Contract number
	 * @throws RemoteException, SystemException
	 */

	public List<EmployeeDetailVO> getEmployeesForEligibleIndicatorUpdate(int contractNumber) throws RemoteException, com.teldelor.pension.exception.SystemException;


	/**
	 * Insert Part Time Eligibility records into the Employee Change History
	 *
     */

	public boolean insertChangeHistoryEvent(EmployeeChangeHistoryVO changeHistory) throws RemoteException, com.teldelor.pension.exception.SystemException;

	/**
	 * Insert Part Time Eligibility records into the Employee Change History
	 *
	 */

	public boolean insertChangeHistoryDetail(EmployeeChangeHistoryVO changeHistory) throws RemoteException, com.teldelor.pension.exception.SystemException;

	

	/**
	 * Retrieve contract createdDate for part time employee census change report
	 *
	 * @param contractNumber
	 * @throws RemoteException, SystemException
	 */

	public java.util.Date getLatestEmployeeChangeHistCreateDate(int contractNumber, Long participantId, String changeType,String changeSubtype)throws RemoteException, com.teldelor.pension.exception.SystemException;
	
	

	/**
	 * Takes a primitive long, so no null profile id can be passed, unlike the boxed Long methods.
	 */
	public List<String> getParticipantIdMoneyType(long profileId) throws RemoteException, SystemException ;
	
	public ParticipantContractVO getParticipantContractVO(int contractNumber, BigDecimal participantId) throws RemoteException, SystemException ;

	public int getEmployeeChangeHistoryCount(int contractNumber, BigDecimal participantId,
			String changeType, String activityCode) throws RemoteException, SystemException;

	/**
	 * Lookup takes an ssn and a last name, with no contract number.
	 */
	public BeneficiaryDesignationData getBeneficiaryDesignationData(String ssn, String lastName)throws RemoteException,
	SystemException;

	public void saveBeneficiaryDesignationData(BeneficiaryDesignationData beneficiaryDesignationData) throws RemoteException, SystemException;

	public Employee getEmployeeByParticipantId(BigDecimal avgDeferPartId) throws RemoteException, SystemException;

	public List<BigDecimal> getParticipantIds(String moneyType) throws RemoteException, SystemException;

	public BeneficiaryReportData getBeneficiaryReportData(List<EmployeeData> employee, Integer contractNumber) throws RemoteException, SystemException;
	
	public BigDecimal getVestedBalanceTotal(Integer contractNumber, Long profileId) throws RemoteException,
			SystemException;
	
	/**
	 * Create a Function Shutdown event and shutdown all the functions for employee
	 * 
	 * @param contractNumber
	 * @param profileId
	 * @param triggerType
	 * @param useBusinessDays
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void createEmployeeEventShutDown(Integer contractNumber, Long profileId,
			EmployeeFunctionShutdownVO.TriggerType triggerType, boolean useBusinessDays)
			throws RemoteException, SystemException;
	
	/**
	 * Create a Function Shutdown event and shutdown all the functions for employee
	 * 
	 * @param contractNumber Contract Number
	 * @param profileId Participant Profile Id
	 * @param triggerType Trigger Type for the event
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void createEmployeeEventShutDown(Integer contractNumber, Long profileId,
			EmployeeFunctionShutdownVO.TriggerType triggerType) throws RemoteException, SystemException;
	
	/**
	 * Start is a Date but the result is a Timestamp, and the day count is a primitive int.
	 */
	public Timestamp determineFunctionShutdownEndDateByBusinessDays(Date shutdownStartDate,
			int numberOfShutdownDys) throws RemoteException, SystemException;
	
	/**
	 * Three overloads. This one checks a function code, the next also takes a trigger type, and
	 * the third takes neither.
	 */
	public boolean isFunctionAvailableForParticipant(Integer contractNumber, Long profileId, 
			EmployeeFunctionShutdownVO.FunctionCode functionCode) throws RemoteException, SystemException ;
	
	public boolean isFunctionAvailableForParticipant(Integer contractNumber, Long profileId, 
			EmployeeFunctionShutdownVO.FunctionCode functionCode, EmployeeFunctionShutdownVO.TriggerType triggerType ) throws RemoteException, SystemException ;
	
	public boolean isFunctionAvailableForParticipant(Integer contractNumber, Long profileId) 
			throws RemoteException, SystemException;
	
	public EmployeeNotificationMail getEmployeeNotificationMailByActivityType(Long profileId, Integer contractNumber, 
			String activityTypeCode) throws RemoteException, SystemException ;
	/**
	 * Extends the current function shutdowns 
	 * @param contractNumber
	 * @param profileId
	 * @param newTriggerType
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void extendEmployeeEventShutDown(Integer contractNumber, Long profileId, 
			EmployeeFunctionShutdownVO.TriggerType newTriggerType) throws RemoteException, SystemException;
	
	/**
	 * Extends the current function shutdowns with Audit history as user name instead of system mode
	 * @param contractNumber
	 * @param profileId
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void extendEmployeeEventShutDown(Integer contractNumber, Long profileId) 
			throws RemoteException, SystemException;
	
	/**
	 * Returns the timestamp as a String, while updateLastSecurityActivityEmpNotificationMailTs
	 * takes a Timestamp.
	 */
	public String getLastProcessedEmpNotificationMailTimestamp() throws RemoteException, SystemException;
	
	public List<EmployeeNotificationMail> getParticipantDataForEmployeeNotificationActivities(Timestamp startTimestamp, 
			Timestamp endTimestamp) throws RemoteException, SystemException ;
	
	/**
	 * dataFetchTimestamp is passed here and also to
	 * updateLastSecurityActivityEmpNotificationMailTs.
	 */
	public int insertEmployeeNotificationMailData(List<EmployeeNotificationMail> dataList, Timestamp dataFetchTimestamp) 
			throws RemoteException, SystemException ;
	
	public void updateLastSecurityActivityEmpNotificationMailTs(Timestamp dataFetchTimestamp) 
			throws RemoteException, SystemException;
	
	public List<EmployeeNotificationMail> getEmpNotificationMailDataList() throws RemoteException, SystemException ;
	
	/**
	 * Contract and participant are ints here, unlike the BigDecimal participant ids elsewhere.
	 */
	public void updateEmployeeNotificationProcessedTs(int contractNumber, int participantId, Timestamp notificationProcessedTs) 
			throws RemoteException, SystemException ;
	
	public ParticipantMailingAddressChangeDetailsVO getPptMailingAddressChangeHistory(int contractNumber, 
			Timestamp startDateTime, Timestamp endDateTime) throws RemoteException, SystemException;

	public boolean isUserDummyParticipant(Integer contractNumber, Long profileId) throws RemoteException, SystemException;
	
	/**
	 * return <code>boolean</code>  true if the participant is eligible for return mail
	 * @param contractNumber
	 * @param mailId
	 * @param participantId
	 * @param eventDate
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public boolean determineEligibilityForReturnedMail(BigDecimal contractNumber, Integer mailId, String participantId, Date eventDate)
			throws RemoteException, SystemException;
	
	public ContractAddressChangeVO getLastProcessedItemForContractAddressChanges(Date createdDate, String processTask) throws SystemException, RemoteException;
	
	/**
	 * Year is an int but quarter and quarterIndicator are Strings whose values this signature does
	 * not fix.
	 */
	public List<ContractAddressChangeVO> getEligibleContractsForAddressChanges(int year, String quarter, String processName, String contractStatus, String queryType, String quarterIndicator ) throws SystemException, RemoteException;

	public void insertProcessProgressStatusForContractAddressChanges(String tAskName, String userId,
			String quarterIndicator, String statusFlag) throws SystemException, RemoteException;

	/**
	 * Overload taking a row count and names; the one below takes a whole ContractAddressChangeVO
	 * and an output file name.
	 */
	public void updateProcessProgressStatusForContractAddressChanges(int rowsAffected, String tAskName, String userName,
			String quarterIndicator, String processingStatus) throws SystemException, RemoteException;

	public void updateProcessProgressStatusForContractAddressChanges(ContractAddressChangeVO con, String outputFile)
			throws SystemException, RemoteException;
	/**
	 * Get the end time of the function shutdown
	 * @param contractNumber
	 * @param profileId
	 * @param functionCode
	 * @param triggerType
	 * @return Timestamp function shutdown end time
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public Timestamp getShutdownEndTime(Integer contractNumber, Long profileId,
			EmployeeFunctionShutdownVO.FunctionCode functionCode, EmployeeFunctionShutdownVO.TriggerType triggerType) throws RemoteException, SystemException;
	
    public EmployeeDetailVO getEmployeeLastUpdatedInfo(Long profileId, Integer contractNumber) throws RemoteException, SystemException;

    /**
     * Get employee census change history
     * @param startTimestamp
     * @param endTimestamp
     * @param contractNumber
     * @return list of records
     * @throws RemoteException
     */
    public List getEmployeeCensusChangeHistory(Timestamp startTimestamp,
			Timestamp endTimestamp, int contractNumber) throws RemoteException;
    
	/**
	 * Keys are BigDecimal, whose equals compares scale, so a key of 1 and a key of 1.0 are
	 * different entries.
	 */
	public Map<BigDecimal, List<EmployeePlanEntryVO>> getAllPartTimeEmployeePlanEntryList(int contractNumber,
			BigDecimal participantId) throws RemoteException, SystemException;

	/**
	 * Default body returns null, so implementations that do not override it give callers null.
	 * Check the result before use.
	 */
	default DeferralEffectiveDateResultVO getNewDeferralEffectiveDate(DeferralEffectiveDateRequestVO deferralEffectiveDateRequest)
			throws  SystemException, RemoteException {
		return null;
	}
}
