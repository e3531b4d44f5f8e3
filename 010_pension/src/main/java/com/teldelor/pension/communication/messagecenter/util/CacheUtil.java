package com.teldelor.pension.communication.messagecenter.util;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.service.submission.valueobject.SubmissionErrorSummary;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is responsible for caching objects that comes from other servers and
 * required by different components running in the same event. This helps to 
 * reduce the remote calls.
 *
 */
public class CacheUtil {
	private Logger logger = Logger
			.getLogger(CacheUtil.class);

	/**
	 * There is one slot per kind of object. The key is only the kind and never the method
	 * arguments, so a CacheUtil holds at most one contract, one employee and so on. That is why
	 * one instance fits a single event.
	 */
	private enum CachedObject{ 
		CONTRACT, 
		TPA_FIRM, 
		CAR_CONTACT_INFO, 
		EMPLOYEE,
		EMPLOYEE_CHANGE_HISTORY,
		CONTRACT_AUTO_ENROLL_DATA,
		ELIGIBLE_EMPLOYEES_FOR_ENROLLMENT,
		SUBMISSION_DETAILS,
		USER_INFO,
		DETAILED_USER_INFO,
		SUBMISSION_ERROR_SUMMARY}
	
	/**
	 * Entries are never removed and never expire. They live as long as this CacheUtil instance.
	 */
	@SuppressWarnings("unchecked")
	private Map<CachedObject, Object> cache = null;
	
	/**
	 *  Constructor 
	 * 
	 */
	@SuppressWarnings("unchecked")
	public CacheUtil() {
		cache = new HashMap();
	}
	
	/**
	 * This method will retrieve the contract from cache else retrieves it remotely.
	 * 
	 * @param contractNumber
	 * @return Contract
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	public Contract getContract(int contractNumber) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContract");
		}
		
		// A cached contract is returned even when contractNumber differs from the first call. For
		// example, getContract(100) followed by getContract(200) returns contract 100 both times.
		Contract contract = (Contract)cache.get(CachedObject.CONTRACT);
		
		// A null result is stored but reads back as null. A contract that is not found is
		// therefore fetched remotely again on every call.
		if(contract == null) {
			contract = DataRetrievalUtil.getContract(contractNumber);
			cache.put(CachedObject.CONTRACT, contract);
		}
	
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContract");
		}

		return contract;
	}

	/**
	 * This method will retrieve the Employee information from cache else retrieves it remotely.
	 * 
	 * @param contractNumber
	 * @param profileId
	 * @return Employee
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	public Employee getEmployeeInformation(int contractNumber, long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeInformation");
		}

		// Cached under EMPLOYEE alone. contractNumber and profileId are used only by the first
		// fetch, and later calls for another profile get the first employee.
		Employee employee = (Employee)cache.get(CachedObject.EMPLOYEE);
		
		if(employee == null) {
			employee = DataRetrievalUtil.getEmployeeInformation(contractNumber, profileId);
			cache.put(CachedObject.EMPLOYEE, employee);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeInformation");
		}

		return employee;

	}
	

	/**
	 * This method will retrieve the CAR Contact Information from cache else retrieves it
	 * remotely.
	 * 
	 * @param contractNumber
	 * @return ContactVO
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	public ContactVO getCARContactInformation(int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCARContactInformation");
		}

		ContactVO contactVO = (ContactVO)cache.get(CachedObject.CAR_CONTACT_INFO);
		
		if(contactVO == null) {
			contactVO = DataRetrievalUtil.getCARContactInformation(contractNumber);
			cache.put(CachedObject.CAR_CONTACT_INFO, contactVO);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("getCARContactInformation");
		}

		return contactVO;
	}

	
	
	@SuppressWarnings("unchecked")
	public List<EmployeeChangeHistoryVO> getEmployeeChangeHistory(int contractNumber, 	long profileId,
			long changedTimeStamp) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeChangeHistory");
		}
		
		// changedTimeStamp is not part of the key. A later call with another timestamp returns the
		// first list, and that is the same list object held in the cache.
		List<EmployeeChangeHistoryVO> employeeChangeHistory = (List<EmployeeChangeHistoryVO>)(cache.get(CachedObject.EMPLOYEE_CHANGE_HISTORY));
		
		if(employeeChangeHistory == null) {
			employeeChangeHistory = DataRetrievalUtil.getEmployeeChangeHistory(contractNumber,
					profileId, changedTimeStamp);
			cache.put(CachedObject.EMPLOYEE_CHANGE_HISTORY, employeeChangeHistory);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeChangeHistory");
		}

		return employeeChangeHistory;
	}

	/**
	 * This method will retrieve the contract's Auto Enroll Data from the cache else retrieves it remotely.
	 * 
	 * @param contractNumber
	 * @return ContractDetailsVO
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	public ContractDetailsVO getContractAutoEnrollData(int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractAutoEnrollData");
		}

		// Cached per instance regardless of contractNumber. Only the first contract's auto-enroll
		// data is ever fetched.
		ContractDetailsVO contractDetails = (ContractDetailsVO)(cache.get(CachedObject.CONTRACT_AUTO_ENROLL_DATA));
		
		if(contractDetails == null) {
			contractDetails = DataRetrievalUtil.getContractAutoEnrollData(contractNumber);
			cache.put(CachedObject.CONTRACT_AUTO_ENROLL_DATA, contractDetails);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractAutoEnrollData");
		}

		return contractDetails;
	}

		
	@SuppressWarnings("unchecked")
	public List<EmployeeVO> getEligibleEmployeesForEnrollment(int contractNumber, 
			Date nextPED, Date previousPED) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEligibleEmployeesForEnrollment");
		}

		// nextPED and previousPED do not affect the key. Calls with different period dates all
		// return the list from the first call.
		List<EmployeeVO> eligibleEmployees = (List<EmployeeVO>)(cache.get(CachedObject.ELIGIBLE_EMPLOYEES_FOR_ENROLLMENT));
		
		if(eligibleEmployees == null) {
			eligibleEmployees = DataRetrievalUtil.getEligibleEmployeesForEnrollment(contractNumber, nextPED, previousPED);
			cache.put(CachedObject.ELIGIBLE_EMPLOYEES_FOR_ENROLLMENT, eligibleEmployees);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEligibleEmployeesForEnrollment");
		}

		return eligibleEmployees;
	}
	
	/**
	 * This method gets the details about a given TPA firm from a cached value if present or retrieves it remotely otherwise
	 * @param tpaFirmId
	 * @return
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	public TPAFirmInfo getTPAFirmInfo(int tpaFirmId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTpaFirmInfo");
		}

		// tpaFirmId is used only when the slot is empty. A second firm id gets the first firm's
		// details.
		TPAFirmInfo tpaFirmInfo = (TPAFirmInfo)cache.get(CachedObject.TPA_FIRM);
		
		if(tpaFirmInfo == null) {
			tpaFirmInfo = DataRetrievalUtil.getTPAFirmInfo(tpaFirmId);
			cache.put(CachedObject.TPA_FIRM, tpaFirmInfo);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getTpaFirmInfo");
		}

		return tpaFirmInfo;
	}
	
	@SuppressWarnings("unchecked")
	public SubmissionDetails getSubmissionDetails (int contractNumber, long submissionId) throws SystemException {
        final String METHOD_NAME = "getSubmissionDetails";
        
        LogUtility.logEntry(logger, METHOD_NAME);
		
		// Keyed on the kind only, so a different submissionId or contractNumber returns the first
		// submission's details.
		SubmissionDetails submissionDetails = (SubmissionDetails)cache.get(CachedObject.SUBMISSION_DETAILS);
		
		if(submissionDetails == null) {
			submissionDetails = DataRetrievalUtil.getSubmissionDetails(contractNumber, submissionId);
			cache.put(CachedObject.SUBMISSION_DETAILS, submissionDetails);
		}
        
        LogUtility.logExit(logger, METHOD_NAME);
        
        return submissionDetails;   
	}	
	
	@SuppressWarnings("unchecked")
	/**
	 * This method will retrieve the User Info based on the given user profile Id.
	 * 
	 * @param userProfileId The id of user profile.
	 * @return com.teldelor.pension.service.security.valueobject.UserInfo the object that reprsents the user.
	 * @throws UnrecoverableEventException
	 */
	public UserInfo getUserInfoByProfileId(long userProfileId) throws UnrecoverableEventException{
        final String METHOD_NAME = "getUserInfoByProfileId";
        
        LogUtility.logEntry(logger, METHOD_NAME);
		
		// DETAILED_USER_INFO is a separate slot from USER_INFO. Each of the two user lookups
		// fetches once, even for the same profile id, and neither sees the other's result.
		UserInfo userInfo = (UserInfo)cache.get(CachedObject.DETAILED_USER_INFO);
		
		if(userInfo == null) {
			userInfo = DataRetrievalUtil.getUserInfoByProfileId(userProfileId);
			cache.put(CachedObject.DETAILED_USER_INFO, userInfo);
		}
        
        LogUtility.logExit(logger, METHOD_NAME);
        
        return userInfo;   
	}	
	
	@SuppressWarnings("unchecked")
	/**
	 * This method will retrieve the User Profile and user name based on the supplied user
	 * profile id.
	 * @param userProfileId
	 * @return userInfo
	 * @throws SystemException
	 */
	public UserInfo getUserProfileWithUserNameByProfileId (long userProfileId) 
			throws SystemException { 
        final String METHOD_NAME = "getUserProfileWithUserNameByProfileId";
        
        LogUtility.logEntry(logger, METHOD_NAME);
		
		// Like the other slots, a second profile id returns the user fetched first.
		UserInfo userInfo = (UserInfo)cache.get(CachedObject.USER_INFO);
		
		if(userInfo == null) {
			userInfo = DataRetrievalUtil.getUserProfileWithUserNameByProfileId(userProfileId);
			cache.put(CachedObject.USER_INFO, userInfo);
		}
        
        LogUtility.logExit(logger, METHOD_NAME);
        
        return userInfo;   
	}
	
	@SuppressWarnings("unchecked")
	public SubmissionErrorSummary getSubmissionErrorSummary (long submissionId) throws SystemException{
        final String METHOD_NAME = "getSubmissionErrorSummary";
        
        LogUtility.logEntry(logger, METHOD_NAME);
        
		// Only the first submissionId fetched is ever held. Null results are not kept and are
		// fetched again on each call.
		SubmissionErrorSummary submissionErrorSummary = (SubmissionErrorSummary)cache.get(CachedObject.SUBMISSION_ERROR_SUMMARY);
		
		if(submissionErrorSummary == null) {
			submissionErrorSummary = DataRetrievalUtil.getSubmissionErrorSummary(submissionId);
			cache.put(CachedObject.SUBMISSION_ERROR_SUMMARY, submissionErrorSummary);
		}
        
        LogUtility.logExit(logger, METHOD_NAME);
        
        return submissionErrorSummary;   
	}

}
