/*
 * Static lookups that fetch contract, contact, employee, security, TPA firm and submission data
 * for the message center by calling the service delegates. Most methods treat a null delegate
 * result as fatal and throw UnrecoverableEventException with the lookup keys in the message, so
 * callers can rely on a non-null return. The methods that catch SystemException wrap it the same
 * way, keeping the original as the cause. The others let it propagate. The methods share no state
 * except the static logger and can be called in any order; each writes entry and exit messages at
 * debug level.
 */
package com.teldelor.pension.communication.messagecenter.util;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.delegate.SubmissionServiceDelegate;
import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.service.submission.valueobject.SubmissionErrorSummary;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class DataRetrievalUtil {

	/**
	 * One static logger serves every method; the isDebugEnabled guards keep the entry and exit
	 * strings from being logged unless debug is on.
	 */
	private static Logger logger = Logger.getLogger(DataRetrievalUtil.class);

	/**
	 * Get contract information by calling delegate
	 * 
	 * @param contractNumber
	 * @return contract - Contract detais.
	 * @throws SystemException
	 */

	public static Contract getContract(int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContract");
		}

		Contract contract = null;
		try {
			// The second argument is passed as the fixed value 24. A null result and
			// ContractNotExistException both end in UnrecoverableEventException, while any other
			// SystemException from the delegate propagates to the caller unchanged.
			contract = ContractServiceDelegate.getInstance().getContractDetails(contractNumber, 24);
			if (contract == null) {
				throw new UnrecoverableEventException("Contract object is null. ContractNumber:" + contractNumber);
			}

		} catch (ContractNotExistException ce) {
			// The original exception is kept as the cause, and the message carries the contract
			// number so the failing lookup can be traced.
			throw new UnrecoverableEventException(ce, "The contract does not exist:" + contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContract");
		}

		return contract;
	}

	/**
	 * Get CAR contact information by calling delegate
	 * 
	 * @param contractNumber
	 * @return contact - CAR Contact detais.
	 * @throws SystemException
	 */
	public static ContactVO getCARContactInformation(int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCARContactInformation");
		}

		ContactVO contact = null;

		// Unlike getContract, there is no try block here, so every SystemException from the
		// delegate reaches the caller unwrapped; only a null contact is converted.
		contact = ContractServiceDelegate.getInstance().getContactsDetail(contractNumber);

		if (contact == null) {
			throw new UnrecoverableEventException("Contact object could not be retrieved. Contract id:" + contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCARContactInformation");
		}

		return contact;
	}

	/**
	 * Get Employee information by calling delegate
	 * 
	 * @param contractNumber
	 * @return employee - Employee detais.
	 * @throws SystemException
	 */
	public static Employee getEmployeeInformation(int contractNumber, long profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeInformation");
		}

		Employee employee = null;
		// The delegate is obtained with the id "evt", and its arguments come in a different order
		// from this method's parameters: profileId first, then contractNumber, then null for the
		// third argument.
		employee = EmployeeServiceDelegate.getInstance("evt").getEmployeeByProfileId(profileId, contractNumber, null);
		if (employee == null) {
			throw new UnrecoverableEventException("Employee does not exists. ContractNumber:" + contractNumber + " profileId:" + profileId);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeInformation");
		}

		return employee;
	}

	/**
	 * Get Employee change information by calling delegate
	 * 
	 * @param contractNumber
	 * @return employey change history detais.
	 * @throws SystemException
	 */
	public static List<EmployeeChangeHistoryVO> getEmployeeChangeHistory(int contractNumber, long profileId, long changedTimeStamp)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeChangeHistory");
		}

		List<EmployeeChangeHistoryVO> employeeChangeHistory = null;
		// The primitives are boxed before the call, and the result is cast to ArrayList, so the
		// delegate must return an ArrayList or null for this line to succeed.
		employeeChangeHistory = (ArrayList<EmployeeChangeHistoryVO>) EmployeeServiceDelegate.getInstance("evt").getEmployeeChangeHistory(new Long(profileId),
				new Integer(contractNumber), new Long(changedTimeStamp));

		// Only null is rejected; an empty history list is returned to the caller as a normal
		// result.
		if (employeeChangeHistory == null) {
			throw new UnrecoverableEventException("Employee Change History can't be found. ContractNumber:" + contractNumber + " profileId:"
					+ profileId + " changedTimeStamp:" + changedTimeStamp);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeChangeHistory");
		}

		return employeeChangeHistory;
	}

	/**
	 * Get auto enroll data for the contract by calling delegate
	 * 
	 * @param contractNumber
	 * @return contract details.
	 * @throws SystemException
	 */
	public static ContractDetailsVO getContractAutoEnrollData(int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractAutoEnrollData");
		}

		ContractDetailsVO contractDetails = null;

		contractDetails = ContractServiceDelegate.getInstance().getContractAutoEnrollData(contractNumber);

		if (contractDetails == null) {
			throw new UnrecoverableEventException("Contract Details can't be found. Contract Number:" + contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractAutoEnrollData");
		}

		return contractDetails;
	}

	/**
	 * Get eligible employee list by calling delegate
	 * 
	 * @param contractNumber
	 * @return eligible employee details.
	 * @throws SystemException
	 */
	public static List<EmployeeVO> getEligibleEmployeesForEnrollment(int contractNumber, Date nextPED, Date previousPED) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEligibleEmployeesForEnrollment");
		}

		List<EmployeeVO> eligibleEmployees = null;

		// Both dates go to the delegate as given, with no null or ordering check here, and the
		// result is cast to ArrayList. An empty list counts as success, so a contract with no
		// eligible employees is not an error.
		eligibleEmployees = (ArrayList<EmployeeVO>) ContractServiceDelegate.getInstance().getEligibleEmployeesForEnrollment(contractNumber,
				nextPED, previousPED);

		if (eligibleEmployees == null) {
			throw new UnrecoverableEventException("Eligible employee list returned null:" + contractNumber + " next PED: " + nextPED
					+ " previousPED: " + previousPED);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEligibleEmployeesForEnrollment");
		}

		return eligibleEmployees;

	}

	/**
	 * Get deferral exceeding plan level deferral percent or amount by calling delegate
	 * 
	 * @param contractNumber
	 * @return count
	 * @throws SystemException
	 */

	public static Integer getDeferralExceedingPlanLimitCount(int contractNumber, String attributeName, String attributeValue)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDeferralExceedingPlanLimitCount");
		}

		Integer violationCount = null;
		violationCount = ContractServiceDelegate.getInstance().getDeferralExceedingPlanLimitCount(contractNumber, attributeName, attributeValue);

		// A count of zero is a valid result and is returned; only a null count stops processing.
		if (violationCount == null) {
			throw new UnrecoverableEventException("Violation count returned as null. ContractNumber:" + contractNumber + " attributeName: "
					+ attributeName + " attributeValue: " + attributeValue);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getDeferralExceedingPlanLimitCount");
		}

		return violationCount;
	}

	/**
	 * Unlike getDeferralExceedingPlanLimitCount, this method has no null check. A null count from
	 * the delegate is returned as is, and only a SystemException is turned into
	 * UnrecoverableEventException, with both limits in the message.
	 */
	public static Integer getDeferralExceedingBothPlanLimitsCount(int contractNumber, int percentLimit, int amountLimit)
			throws UnrecoverableEventException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDeferralExceedingBothPlanLimitsCount");
		}

		Integer violationCount = null;

		try {
			violationCount = ContractServiceDelegate.getInstance().getDeferralExceedingBothPlanLimitsCount(contractNumber, percentLimit,
					amountLimit);
		} catch (SystemException se) {
			throw new UnrecoverableEventException(se, "SystemException occured:" + contractNumber + " percent limit: " + percentLimit
					+ " dollar limit: " + amountLimit);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getDeferralExceedingBothPlanLimitsCount");
		}

		return violationCount;
	}

	/**
	 * Returns null when no database user exists for the profile id. For external users, a second
	 * delegate call fills in the user name before returning.
	 */
	public static UserInfo getUserInfoByProfileId(long userProfileId) throws UnrecoverableEventException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUserInfoByProfileId");
		}
		UserInfo userInfo = null;
		try {
			userInfo = SecurityServiceDelegate.getInstance().getDatabaseUserByProfileId(userProfileId);
			// The null check comes first, so a missing user skips the name lookup. A null role
			// fails the instanceof test, so such users are returned without a user name.
			if (userInfo != null && userInfo.getRole() instanceof ExternalUser) {
				String userName = SecurityServiceDelegate.getInstance().getUserNameByProfileId(userProfileId);
				userInfo.setUserName(userName);
			}
		} catch (SystemException se) {
			throw new UnrecoverableEventException(se, "SystemException occured:" + userProfileId);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUserInfoByProfileId");
		}

		return userInfo;
	}

	/**
	 * PermissionNameCache calls this to fill its cache, then reads permission names from the
	 * returned map by permission code. A SystemException is wrapped here, and the map is returned
	 * without a null check.
	 */
	public static HashMap<String, String> getPermPrefNames() throws UnrecoverableEventException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPermPrefNames");
		}
		HashMap<String, String> permPrefNames = null;
		try {
			permPrefNames = SecurityServiceDelegate.getInstance().getPermPrefNames();

		} catch (SystemException se) {
			throw new UnrecoverableEventException(se, "SystemException occured in getPermPrefNames");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPermPrefNames");
		}

		return permPrefNames;
	}

	public static TPAFirmInfo getTPAFirmInfo(int tpaFirmId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTPAFirmInfo");
		}
		TPAFirmInfo tpaFirm = null;

		// No try block, so a SystemException from the TPA delegate propagates to the caller; a
		// null firm is converted to UnrecoverableEventException with the firm id.
		tpaFirm = TPAServiceDelegate.getInstance().getFirmInfo(tpaFirmId);
		if (tpaFirm == null) {
			throw new UnrecoverableEventException("TPAFirmInfo returned as null in getTPAFirmInfo. TpaFirmId:" + tpaFirmId);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getTPAFirmInfo");
		}

		return tpaFirm;
	}

	public static UserInfo getUserProfileByProfileId(long userProfileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUserProfileByProfileId");
		}
		UserInfo userInfo = null;
		// Only a null profile is treated as an error. Unlike getUserInfoByProfileId, no user name
		// is looked up here.
		userInfo = SecurityServiceDelegate.getInstance().getUserProfileByProfileId(userProfileId);
		if (userInfo == null) {
			throw new UnrecoverableEventException("UserInfo is returned null. UserProfileId:" + userProfileId);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUserProfileByProfileId");
		}

		return userInfo;
	}

	/**
	 * The submission delegate is obtained with the id "EVT". The entry and exit are logged through
	 * LogUtility rather than the debug guards used above.
	 */
	public static SubmissionDetails getSubmissionDetails(int contractNumber, long submissionId) throws SystemException {
		LogUtility.logEntry(logger, "getSubmissionDetails");
		SubmissionDetails submissionDetails = null;
		submissionDetails = SubmissionServiceDelegate.getInstance("EVT").getSubmissionDetails(contractNumber, submissionId);
		if (submissionDetails == null) {
			throw new UnrecoverableEventException("Submission details returned null. Contract:" + contractNumber + " submission id:"
					+ submissionId);
		}
		LogUtility.logExit(logger, "getSubmissionDetails");
		return submissionDetails;
	}

	public static SubmissionErrorSummary getSubmissionErrorSummary(long submissionId) throws SystemException {
		final String methodName = "getSubmissionErrorSummary";
		LogUtility.logEntry(logger, "getSubmissionErrorSummary");
		SubmissionErrorSummary submissionErrorSummary = null;
		// The delegate is keyed by the application id of a freshly created BaseEnvironment, not by
		// a fixed string like getSubmissionDetails uses. The lookup needs only the submission id.
		submissionErrorSummary = SubmissionServiceDelegate.getInstance(new BaseEnvironment().getAppId()).getSubmissionErrorSummary(submissionId);
		if (submissionErrorSummary == null) {
			throw new UnrecoverableEventException("SubmissionErrorSummary returned null. Submission id:" + submissionId);
		}
		LogUtility.logExit(logger, "getSubmissionErrorSummary");
		return submissionErrorSummary;
	}

	public static UserInfo getUserProfileWithUserNameByProfileId(long userProfileId) throws SystemException {
		// The entry and exit log lines use the name getUserNameByProfileId, so look for that name
		// when tracing this method in the logs.
		LogUtility.logEntry(logger, "getUserNameByProfileId");
		UserInfo userInfo = null;
		// A single delegate call returns the profile together with the user name, so no second
		// lookup is needed, unlike getUserInfoByProfileId. A null result is fatal.
		userInfo = SecurityServiceDelegate.getInstance().getUserProfileWithUserNameByProfileId(userProfileId);
		if (userInfo == null) {
			throw new UnrecoverableEventException("UserInfo is returned null. UserProfileId:" + userProfileId);
		}
		LogUtility.logExit(logger, "getUserNameByProfileId");

		return userInfo;
	}

}
