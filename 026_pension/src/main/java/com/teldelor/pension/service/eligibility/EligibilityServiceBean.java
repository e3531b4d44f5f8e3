/*
 * Session bean that runs eligibility and plan entry date (PED) calculations and reads and writes
 * the eligibility request, plan entry, notification and assessment records behind them. The four
 * calculation entry points ask EligibilityCalculationFactory for an EligibilityCalculation chosen
 * by request cause, source channel, source function and user id type, then hand the call to it.
 * Most read and write methods forward to a static DAO call or a fresh DAO instance, and turn a
 * RuntimeException into a SystemException, with the inputs in its message, passed through
 * ExceptionHandlerUtility.wrap. The trigger methods for employee saves, plan data changes and
 * contract service feature changes decide which of those calculations to run, and the feature path
 * also sends JMS events. The only instance state is the logger and the session context the
 * container sets.
 */
package com.teldelor.pension.service.eligibility;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.eligibility.EligibilityCalculation;
import com.teldelor.pension.eligibility.EligibilityCalculationFactory;
import com.teldelor.pension.eligibility.EligibilityCalculationProcessor;
import com.teldelor.pension.event.DefaultPartTimeAssessmentYearEvent;
import com.teldelor.pension.event.RemoveFutureDatedPEDRequestEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.ContractAutoEnrollmentNotificationHandler;
import com.teldelor.pension.service.contract.util.ContractECNotificationHandler;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.EligibilityCalcRequestVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode;
import com.teldelor.pension.service.eligibility.dao.EligibilityAssessmentRequestDAO;
import com.teldelor.pension.service.eligibility.dao.EligibilityNotificationSummaryDAO;
import com.teldelor.pension.service.eligibility.dao.EligibilityRequestDAO;
import com.teldelor.pension.service.eligibility.dao.EligibilitySupportDAO;
import com.teldelor.pension.service.eligibility.dao.EmployeePlanEntryDAO;
import com.teldelor.pension.service.eligibility.dao.EnrollmentDetailDAO;
import com.teldelor.pension.service.eligibility.dao.IneligibleEmployeeTransactionDAO;
import com.teldelor.pension.service.eligibility.dao.PlanEntryRequirementDAO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityNotificationSummaryVO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.EnrollmentDetailVO;
import com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This session bean acts as a bridge between the business logic and the DAO.
 * 
 */

public class EligibilityServiceBean implements SessionBean {

	static final long serialVersionUID = 1L;
	/**
	 * Passed with a method name to the SystemException constructor in the plan-data and
	 * service-feature trigger methods, so wrapped failures name this class.
	 */
	private final static String className = EligibilityServiceBean.class
			.getName();
	/**
	 * Every entry and exit debug line goes through this logger; each call is guarded by
	 * isDebugEnabled so the message text is not built when debug logging is off.
	 */
	private Logger logger = org.apache.log4j.Logger
			.getLogger(EligibilityServiceBean.class);
	/**
	 * Set by the container through setSessionContext and handed back by getSessionContext; no
	 * other method in this class reads it.
	 */
	private SessionContext mySessionCtx;

	/**
	 * Gets the SessionContext.
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Sets the SessionContext.
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * activate call comes from container.
	 * 
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * passivate call comes from container.
	 * 
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * ejbRemove call comes from container.
	 * 
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * ejbCreate call comes from container.
	 * 
	 * @throws CreateException
	 * 
	 */

	public void ejbCreate() throws CreateException {
	}

	/**
	 * This function calls the appropriate service to calculate the
	 * eligibility for the employee as per the input parameters passed.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param moneyTypeId
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param userId
	 * @param userIdType
	 */

	public void calculateEligibilityForEmployee(int contractId, int profileId,
			String moneyTypeId, RequestCauseTypeCode requestCauseTypeCode,
			SourceChannelCode sourceChannelCode,
			SourceFunctionCode sourceFunctionCode, String userId,
			String userIdType) {

		// Entry and exit logging bracket the work; the exit line is reached only on success
		// because both catch blocks rethrow.
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculateEligibilityForEmployee ");
		}

		try {
			// The factory is fetched on every call, and getService picks the calculation
			// implementation from the three request codes plus userIdType; the same values, with
			// the ids, are passed again to the chosen service.
			EligibilityCalculationFactory factory = EligibilityCalculationFactory
					.getInstance();
			EligibilityCalculation service = factory.getService(
					requestCauseTypeCode, sourceChannelCode,
					sourceFunctionCode, userIdType);
			// moneyTypeId may be null here, since invokeEligibilityOrPlanEntryCalculation and its
			// helpers always pass null for it.
			service.calculateEligibilityForEmployee(contractId, profileId,
					moneyTypeId, requestCauseTypeCode, sourceChannelCode,
					sourceFunctionCode, userId, userIdType);
		} catch (SystemException e) {
			// A SystemException from the factory or service is rethrown through wrap with no added
			// context, so it is not caught again by the RuntimeException branch below.
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			// The message joins every input parameter so a failure in the chosen service can be
			// matched to the request that caused it; the original exception is kept as the cause.
			SystemException se = new SystemException(
					e,"calculateEligibilityForEmployeeUnchecked exception occured." +
					" Input Paramereters are : " +
					"contractId : " + contractId +
					"profileId : " + profileId + 
					"RequestCauseTypeCode : " + requestCauseTypeCode + 
					"SourceChannelCode : " + sourceChannelCode + 
					" SourceFunctionCode : " + sourceFunctionCode + 
					" User Id : " + userId + 
					"UserIdType : " + userIdType);
			// wrap converts the SystemException into something this method may throw without a
			// throws clause, because the method declares none.
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- calculateEligibilityForEmployee ");
		}

	}

	/**
	 * This function calls the appropriate service to calculate PED for
	 * employee as per the input parameters passed.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param userId
	 * @param userIdType
	 */
	public void calculatePEDForEmployee(int contractId, int profileId,
			RequestCauseTypeCode requestCauseTypeCode,
			SourceChannelCode sourceChannelCode,
			SourceFunctionCode sourceFunctionCode, String userId,
			String userIdType) {

		// Same flow as the eligibility method above, but for the plan entry date of one employee;
		// there is no money type parameter to pass.
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculatePEDForEmployee ");
		}

		try {
			EligibilityCalculationFactory factory = EligibilityCalculationFactory
					.getInstance();
			// The service is chosen from the same four values that are later passed to
			// calculatePEDForEmployee, so a change to the codes changes both the implementation
			// and its inputs.
			EligibilityCalculation service = factory.getService(
					requestCauseTypeCode, sourceChannelCode,
					sourceFunctionCode, userIdType);
			service.calculatePEDForEmployee(contractId, profileId,
					requestCauseTypeCode, sourceChannelCode, sourceFunctionCode,
					userId, userIdType);
		} catch (SystemException e) {
			// A SystemException is wrapped as is; any other RuntimeException is first turned into
			// a SystemException holding all the inputs.
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,"calculatePEDForEmployeeUnchecked exception occured." +
					" Input Paramereters are : " +
					"contractId : " + contractId +
					"profileId : " + profileId + 
					"RequestCauseTypeCode : " + requestCauseTypeCode + 
					"SourceChannelCode : " + sourceChannelCode + 
					" SourceFunctionCode : " + sourceFunctionCode + 
					" User Id : " + userId + 
					"UserIdType : " + userIdType);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- calculatePEDForEmployee ");
		}

	}

	/**
	 * This function calls the appropriate service to calculate eligibility
	 * date for plan as per the input parameters passed.
	 * 
	 * @param contractId
	 * @param moneyTypeId
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param userId
	 * @param userIdType
	 */

	public void calculateEligibilityForPlan(int contractId, String moneyTypeId,
			RequestCauseTypeCode requestCauseTypeCode,
			SourceChannelCode sourceChannelCode,
			SourceFunctionCode sourceFunctionCode, String userId,
			String userIdType) {

		// Plan-level counterpart of calculateEligibilityForEmployee: there is no profile id, so
		// the chosen service works from the contract id and optional money type alone.
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculateEligibilityForPlan ");
		}

		try {
			EligibilityCalculationFactory factory = EligibilityCalculationFactory
					.getInstance();
			// Implementation selection uses the same factory rules as the employee-level methods;
			// only the service method invoked differs.
			EligibilityCalculation service = factory.getService(
					requestCauseTypeCode, sourceChannelCode,
					sourceFunctionCode, userIdType);

			// triggerEligibilityDateCalc and triggerCSFEDOrPEDCalculation reach this method; the
			// first passes a null money type for plan effective changes and a specific one for
			// eligibility requirement changes.
			service.calculateEligibilityForPlan(contractId, moneyTypeId,
					requestCauseTypeCode, sourceChannelCode,
					sourceFunctionCode, userId, userIdType);

		} catch (SystemException e) {
			// Wrapping keeps the original SystemException; the RuntimeException branch below adds
			// the contract and request codes to the message.
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,"calculateEligibilityForPlanUnchecked exception occured." +
					" Input Paramereters are : " +
					"contractId : " + contractId +
					"RequestCauseTypeCode : " + requestCauseTypeCode + 
					"SourceChannelCode : " + sourceChannelCode + 
					" SourceFunctionCode : " + sourceFunctionCode + 
					" User Id : " + userId + 
					"UserIdType : " + userIdType);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- calculateEligibilityForPlan ");
		}

	}

	/**
	 * This function calls the appropriate service to calculate PED for plan
	 * as per the input parameters passed.
	 * 
	 * @param contractId
	 * @param moneyTypeId
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param userId
	 * @param userIdType
	 */

	public void calculatePEDForPlan(int contractId, String moneyTypeId,
			RequestCauseTypeCode requestCauseTypeCode,
			SourceChannelCode sourceChannelCode,
			SourceFunctionCode sourceFunctionCode, String userId,
			String userIdType) {

		// Plan-level PED counterpart of calculatePEDForEmployee; it is reached from triggerPEDCalc
		// and from the service-feature trigger with money type "EEDEF".
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculatePEDForPlan ");
		}

		try {
			EligibilityCalculationFactory factory = EligibilityCalculationFactory
					.getInstance();
			// The service is chosen exactly as in the other three calculation methods, so all four
			// share one selection rule.
			EligibilityCalculation service = factory.getService(
					requestCauseTypeCode, sourceChannelCode,
					sourceFunctionCode, userIdType);

			// moneyTypeId is null when triggerPlanEDOrPEDCalculation handles a
			// first-plan-entry-date change, and a specific value in its other PED cases.
			service.calculatePEDForPlan(contractId, moneyTypeId,
					requestCauseTypeCode, sourceChannelCode,
					sourceFunctionCode, userId, userIdType);

		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,"calculatePEDForPlanUnchecked exception occured." +
					" Input Paramereters are : " +
					"contractId : " + contractId +
					"RequestCauseTypeCode : " + requestCauseTypeCode + 
					"SourceChannelCode : " + sourceChannelCode + 
					" SourceFunctionCode : " + sourceFunctionCode + 
					" User Id : " + userId + 
					"UserIdType : " + userIdType);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- calculatePEDForPlan ");
		}

	}

	/**
	 * This function returns a collection of new eligibility calculation
	 * requests.
	 * 
	 * @return eligibilityRequestList.
	 */

	public Collection<EligibilityRequestVO> getNewEligibilityCalculationRequests() {

		// The null start value is returned only if the DAO itself returns null; if the DAO throws,
		// the method rethrows and returns nothing.
		Collection<EligibilityRequestVO> eligibilityRequestList = null;

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getNewEligibilityCalculationRequests ");
		}

		try {
			// Static DAO call with no arguments, so which requests count as new is decided
			// entirely by the DAO.
			eligibilityRequestList = EligibilityRequestDAO
					.getNewEligibilityCalculationRequests();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,"getNewEligibilityCalculationRequestsUnchecked exception occured. ");
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getNewEligibilityCalculationRequests ");
		}

		return eligibilityRequestList;

	}

	/**
	 * This function returns a collection of new eligibility calculation batch
	 * requests.
	 * 
	 * @return eligibilityRequestList.
	 */

	public Collection<EligibilityRequestVO> getNewEligibilityCalculationBatchRequests() {

		// Batch variant of the method above; the two differ only in which static DAO query they
		// call.
		Collection<EligibilityRequestVO> eligibilityRequestList = null;

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getNewEligibilityCalculationBatchRequests ");
		}

		try {
			eligibilityRequestList = EligibilityRequestDAO
					.getNewEligibilityCalculationBatchRequests();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,"getNewEligibilityCalculationBatchRequestsUnchecked exception occured. ");
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getNewEligibilityCalculationBatchRequests ");
		}

		return eligibilityRequestList;

	}

	/**
	 * This function calls the DAO to update eligibility calculation request as
	 * per the input parameter passed.
	 * 
	 * @param eligibilityRequestVO
	 * @param status
	 */

	public void updateEligibilityCalRequest(
			EligibilityRequestVO eligibilityRequestVO, String status) {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> updateEligibilityCalRequest ");
		}

		try {
			// The status string is forwarded unchanged, so the allowed values are those the DAO
			// and its callers agree on.
			EligibilityRequestDAO.updateEligibilityCalculationRequest(
					eligibilityRequestVO, status);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			// The VO's string form goes into the message so the failing request can be identified.
			SystemException se = new SystemException(
					e,"updateEligibilityCalRequestUnchecked exception occured." +
					" Input parameter object is : " + eligibilityRequestVO);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- updateEligibilityCalRequest ");
		}

	}

	/**
	 * This function will trigger the calculation of the eligibility date of the
	 * participant for the requested money type.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param moneyType
	 * @param requestCause
	 * @param sourceChannelCode
	 * @param sourceFunction
	 * @param userId
	 * @param userIdType
	 * @param lastUpdatedTime
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void calculateEmpEligibilityDateForPlanRequest(int contractId,
			int profileId, String moneyType,
			RequestCauseTypeCode requestCause,
			SourceChannelCode sourceChannelCode,
			SourceFunctionCode sourceFunction, String userId, String userIdType,
			Date lastUpdatedTime) throws SystemException, ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculateEmpEligibilityDateForPlanRequest ");
		}

		try {
			// A new processor is created for each call; unlike the four factory-based methods,
			// this one forwards lastUpdatedTime and runs the combined eligibility and PED
			// calculation.
			EligibilityCalculationProcessor processor = new EligibilityCalculationProcessor();

			processor.calculateEligibilityAndPEDDate(contractId, profileId,
					moneyType, requestCause, sourceChannelCode, sourceFunction,
					userId, userIdType, lastUpdatedTime);

		} catch (RuntimeException e) {
			// Only RuntimeException is caught here; there is no separate SystemException branch
			// like the one in the factory-based methods.
			SystemException se = new SystemException(
					e,"calculateEmpEligibilityDateForPlanRequestUnchecked exception occured." +
					" Input Paramereters are : " +
					"contractId : " + contractId +
					"profileId : " + profileId + 
					"RequestCauseTypeCode : " + requestCause + 
					"SourceChannelCode : " + sourceChannelCode + 
					" SourceFunctionCode : " + sourceFunction + 
					" User Id : " + userId + 
					"UserIdType : " + userIdType);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- calculateEmpEligibilityDateForPlanRequest ");
		}

	}

	/**
	 * This function will trigger the calculation of the PED of the participant
	 * for the requested money type.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param moneyType
	 * @param requestCause
	 * @param sourceChannelCode
	 * @param sourceFunction
	 * @param userId
	 * @param userIdType
	 * @param lastUpdatedTime
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void calculateEmpPEDForPlanRequest(int contractId, int profileId,
			String moneyType, RequestCauseTypeCode requestCause,
			SourceChannelCode sourceChannelCode,
			SourceFunctionCode sourceFunction, String userId, String userIdType,
			Date lastUpdatedTime) throws SystemException, ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculateEmpPEDForPlanRequest ");
		}

		try {
			// Same pattern as the method above, but it calls calculatePlanEntryDate, so only the
			// plan entry date is computed for the employee and money type.
			EligibilityCalculationProcessor processor = new EligibilityCalculationProcessor();

			processor.calculatePlanEntryDate(contractId, profileId, moneyType,
					requestCause, sourceChannelCode, sourceFunction, userId,
					userIdType, lastUpdatedTime);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,"calculateEmpPEDForPlanRequestUnchecked exception occured." +
					" Input Paramereters are : " +
					"contractId : " + contractId +
					"profileId : " + profileId + 
					"RequestCauseTypeCode : " + requestCause + 
					"SourceChannelCode : " + sourceChannelCode + 
					" SourceFunctionCode : " + sourceFunction + 
					" User Id : " + userId + 
					"UserIdType : " + userIdType);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- calculateEmpPEDForPlanRequest ");
		}

	}

	/**
	 * This function will return a list of unprocessed eligibility requests at
	 * the plan level and the employee level for a given contract
	 * 
	 * @param contractId
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */

	public Collection<EligibilityRequestVO> getPendingPlanLevelOrEmployeeLevelRequests(
			int contractId, int profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("Entry -> getPendingPlanLevelOrEmployeeLevelRequests ");
		}
		Collection<EligibilityRequestVO> eligibilityRequestVoCollection = null;

		try {
			// A profileId of 0 selects the contract-only query; any other value, including a
			// negative one, selects the query that also takes the profile id.
			if (profileId != 0)
				eligibilityRequestVoCollection = EligibilityRequestDAO
						.getPendingPlanLevelOrEmployeeLevelRequests(contractId,
								profileId);
			else
				eligibilityRequestVoCollection = EligibilityRequestDAO
				.getPendingPlanLevelOrEmployeeLevelRequests(contractId);
		} catch (RuntimeException e) {
			// The message records only contractId, not profileId, even when the two-argument query
			// was used.
			SystemException se = new SystemException(e, "contractId : "
					+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("Exit <- getPendingPlanLevelOrEmployeeLevelRequests ");
		}

		return eligibilityRequestVoCollection;

	}

	/**
	 * This function will return the plan entry requirement details for the
	 * given money type and contract.
	 * 
	 * @param contractId
	 * @param moneyTypeId
	 * @return
	 * @throws SystemException
	 */
	public PlanEntryRequirementDetailsVO getPlanEntryRequirement(
			int contractId, String moneyTypeId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getPlanEntryRequirement ");
		}

		PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO = null;

		try {

			// Returns a single requirement for one money type; the service-feature trigger checks
			// the result for null before reading the part-time indicator.
			planEntryRequirementDetailsVO = PlanEntryRequirementDAO
					.getPlanEntryRequirement(contractId, moneyTypeId);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ contractId + ", money id : " + moneyTypeId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getPlanEntryRequirement ");
		}

		return planEntryRequirementDetailsVO;

	}

	/**
	 * This function will return the collection of plan entry requirement
	 * details for all the money types within the given contract.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public Collection<PlanEntryRequirementDetailsVO> getPlanEntryRequirementForPlan(
			int contractId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getPlanEntryRequirementForPlan ");
		}

		// The empty list is replaced by whatever the DAO returns; the second DAO argument is
		// passed as null.
		Collection<PlanEntryRequirementDetailsVO> planEntryRequirementVoList = new ArrayList<PlanEntryRequirementDetailsVO>();

		try {
			planEntryRequirementVoList = PlanEntryRequirementDAO
					.getPlanEntryRequirementForPlan(contractId, null);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getPlanEntryRequirementForPlan ");
		}

		return planEntryRequirementVoList;

	}

	/**
	 * This function will return the collection of employee plan entry details
	 * for a given contract and for all the money types within the contract.
	 * 
	 * @param contractId
	 * @param profileId
	 * @return Collection
	 * @throws SystemException
	 */
	public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(
			int contractId, int profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> getEmployeePlanEntryDetailsForAllMoneyTypes ");
		}

		// The starting empty list is discarded once the DAO returns, so the caller receives the
		// DAO's own collection.
		Collection<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>();

		try {
			employeePlanEntryVoList = EmployeePlanEntryDAO
					.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId,
							profileId);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("exit -> getEmployeePlanEntryDetailsForAllMoneyTypes ");
		}

		return employeePlanEntryVoList;
	}

	/**
	 * This function will return the employee plan entry details for a given
	 * contract and money type as of a date, keyed by profile id.
	 * 
	 * @param contractId
	 * @param moneyTypeId
	 * @param processDate
	 * @return HashMap
	 * @throws SystemException
	 */
	public HashMap<Integer, EmployeePlanEntryVO> getEmployeePlanEntryDetailsByContractId(
			int contractId, String moneyTypeId, Date processDate)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeePlanEntryDetailsByContractId ");
		}

		HashMap<Integer, EmployeePlanEntryVO> employeeMap = null;

		try {
			// The map has Integer keys; money type and processDate are forwarded to the DAO, which
			// decides how the date limits the records.
			employeeMap = EmployeePlanEntryDAO
					.getEmployeePlanEntryDetailsByContractId(contractId,
							moneyTypeId, processDate);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getEmployeePlanEntryDetailsByContractId ");
		}

		return employeeMap;

	}

	/**
	 * This function will update the eligibility met indicator for the
	 * employee plan entry record as per the VO object passed.
	 * 
	 * @param employeePlanEntryVO
	 * @param eligibilityMetInd
	 * @param eventType
	 * @param createdUserId
	 * @param createdUserIdType
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @throws SystemException
	 */

	public void updateEligibilityMetInd(EmployeePlanEntryVO employeePlanEntryVO, String eligibilityMetInd,
			String eventType, String createdUserId, String createdUserIdType, 
			String sourceChannelCode, String sourceFunctionCode) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEligibilityMetInd ");
		}

		try {
			// Channel and function are passed here as plain strings rather than as the enum codes
			// the calculation methods take, and they go to the DAO with the event type and user
			// fields unchanged.
			EmployeePlanEntryDAO.updateEligibilityMetInd(employeePlanEntryVO, eligibilityMetInd, 
					eventType, createdUserId, createdUserIdType, sourceChannelCode, sourceFunctionCode);
		} catch (RuntimeException e) {
			// The runtime exception's text is joined into the message string instead of being
			// passed as a separate cause argument.
			SystemException se = new SystemException(e + "Exception Occured");
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateEligibilityMetInd ");
		}
	}

	/**
	 * This function will create or update employee plan entry detail record.
	 * 
	 * @param updatedEmployeePlanEntryVO
	 * @throws SystemException
	 */

	public void createOrUpdateEmployeePlanEntryDetail(
			EmployeePlanEntryVO updatedEmployeePlanEntryVO)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createOrUpdateEmployeePlanEntryDetail ");
		}

		try {
			// Whether a row is inserted or updated is decided inside the DAO from the contents of
			// the VO.
			EmployeePlanEntryDAO
					.createOrUpdateEmployeePlanEntryDetail(updatedEmployeePlanEntryVO);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ updatedEmployeePlanEntryVO);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> createOrUpdateEmployeePlanEntryDetail ");
		}
	}

	/**
	 * This function will return the list of money types with ongoing
	 * eligibility services.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public List<String> getMoneyTypesWithEligibilityService(int contractId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getMoneyTypesWithEligibilityService ");
		}

		// The empty list is only a start value; it is replaced by the DAO result before it is
		// returned.
		List<String> moneyTypes = new ArrayList<String>();
		// This DAO is used through an instance here, while other methods call static methods on
		// the same class.
		EligibilitySupportDAO dao = new EligibilitySupportDAO();

		try {

			// The second DAO argument is passed as null.
			moneyTypes = dao.getMoneyTypesWithEligibilityService(contractId, null);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getMoneyTypesWithEligibilityService ");
		}

		return moneyTypes;

	}

	/**
	 * This function will return eligibility service selection date for the
	 * given money type within the contract.
	 * 
	 * @param contractId
	 * @param moneyTypeId
	 * @return
	 * @throws SystemException
	 */
	public Date getEligibilityServiceSelectionDateForTheMoneyType(
			int contractId, String moneyTypeId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
					.debug("Entry -> getEligibilityServiceSelectionDateForTheMoneyType ");
		}

		Date serviceElectionDate = null;
		EligibilitySupportDAO dao = new EligibilitySupportDAO();

		try {

			// Reads the creation date of the "EC" service feature for the given money type and
			// returns it as the selection date; null is returned as is.
			serviceElectionDate = dao.getMoneyTypeServiceFeatureCreateDate(
					contractId, "EC",
					moneyTypeId);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("Exit <- getEligibilityServiceSelectionDateForTheMoneyType ");
		}

		return serviceElectionDate;

	}

	/**
	 * This function will return the plan details for the specified contract.
	 * 
	 * @param contractId
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public PlanDetailsVO getPlanDetails(int contractId) throws RemoteException,
			SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getPlanEntryRequirementForPlan ");
		}

		// There is no try block here, so a RuntimeException from the DAO reaches the caller
		// without being wrapped.
		EligibilitySupportDAO eligibilitysupportdao = new EligibilitySupportDAO();
		PlanDetailsVO vo = eligibilitysupportdao.getPlanDetails(contractId, null);

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getPlanEntryRequirementForPlan ");
		}

		return vo;

	}

	/**
	 * This function will return a list of historical plan entry dates for the
	 * specified Contract Id.
	 * 
	 * @param contractId
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public List<LabelValueBean> getHistoricalPlanEntryDates(int contractId)
			throws RemoteException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getPlanEntryRequirementForPlan ");
		}

		List<LabelValueBean> historicalDates = new ArrayList<LabelValueBean>();

		// Static DAO call; as in getPlanDetails there is no exception handling, so failures
		// propagate unchanged.
		historicalDates = EligibilitySupportDAO
				.getHistoricalPlanEntryDates(contractId);

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getPlanEntryRequirementForPlan ");
		}

		return historicalDates;

	}

	/**
	 * This function will return the collection of employee plan entry objects
	 * that do not have plan entry date and have EEDEF money type.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType()
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType ");
		}

		Collection<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>();

		try {

			// The DAO query takes no arguments from this method, so its scope is not narrowed by
			// contract or profile here.
			employeePlanEntryVoList = EmployeePlanEntryDAO
					.getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();

		} catch (RuntimeException e) {
			// The message names the query that failed, since there are no inputs to record.
			SystemException se = new SystemException(e,
					"getEmployeePlanEntryDetailsWithEmptyPEDForEEDEFMoneyType() failed");
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("exit -> getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType ");
		}

		return employeePlanEntryVoList;

	}

	/**
	 * Returns one VO per money type with its past and future plan entry dates; like
	 * getHistoricalPlanEntryDates it does no wrapping and its debug lines reuse another method's
	 * name.
	 */
	public List<ContractMoneyTypeEligibilityVO> getmoneyTypePastAndFuturePEDs(
			int contractId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getPlanEntryRequirementForPlan ");
		}

		List<ContractMoneyTypeEligibilityVO> historicalDates = new ArrayList<ContractMoneyTypeEligibilityVO>();

		historicalDates = EligibilitySupportDAO
				.getmoneyTypePastAndFuturePEDs(contractId);

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getPlanEntryRequirementForPlan ");
		}

		return historicalDates;

	}

	/**
	 * This function will return employee plan entry detail VO object.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param moneyTypeId
	 * @return
	 * @throws SystemException
	 */
	public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId,
			int profileId, String moneyTypeId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getEmployeePlanEntryDetails ");
		}

		EmployeePlanEntryVO employeePlanEntryVO = null;

		// The fourth DAO argument is passed as null, and a RuntimeException from the DAO is not
		// wrapped.
		employeePlanEntryVO = EmployeePlanEntryDAO.
		getEmployeePlanEntryDetails(contractId, profileId, moneyTypeId,null);

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getEmployeePlanEntryDetails ");
		}

		return employeePlanEntryVO;

	}

	/**
	 * Decides which calculations to run after an employee record is saved, using the contract's
	 * "AE" and "EC" service features. New employees get calculations chosen from those features.
	 * For existing employees, the four change flags either drive the calculations directly or,
	 * when none is set, pending queued requests are examined and may set the flags themselves.
	 */
	public void invokeEligibilityOrPlanEntryCalculation(Employee employee,
			boolean isNewEmployee) throws SystemException {
		// Contract id and profile id are read from this detail VO; the profile id Integer is
		// unboxed with intValue in every call below.
		EmployeeDetailVO submittedDetail = employee.getEmployeeDetailVO();
		ContractServiceDelegate delegate = null;
		ContractServiceFeature ezStartCSF = null;
		ContractServiceFeature ecCSF = null;
		try {
			// Both service features are loaded before any branch, so a failure here stops all
			// calculations for this save.
			delegate = ContractServiceDelegate.getInstance();
			ezStartCSF = delegate.getContractServiceFeature(submittedDetail
					.getContractId(), "AE");
			ecCSF = delegate.getContractServiceFeature(submittedDetail
					.getContractId(), "EC");
		} catch (ApplicationException exception) {
			// The delegate's ApplicationException is rethrown as the SystemException this method
			// declares, with the original kept as the cause.
			throw new SystemException(exception,
					"Error thrown while calling EZStart csf"
							+ " in validateAndUpdateEmployee method ");
		}

		if (isNewEmployee) {
			// "EC" is checked first; when its value is "Y" (ignoring case) the "AE" feature is not
			// consulted at all.
			if (ecCSF.getValue().equalsIgnoreCase("Y")) {
				// The eligibility calculation runs before the PED calculation, and both use the
				// employee's profile id with a null money type.
				calculateEligibilityForEmployee(submittedDetail
						.getContractId(), employee.getEmployeeDetailVO()
						.getProfileId().intValue(), null,
						RequestCauseTypeCode.EMPLOYEE_DATA_UPDATE,
						SourceChannelCode.PLAN_SPONSOR,
						SourceFunctionCode.EES, employee.getUserId(), employee
								.getUserIdType());

				calculatePEDForEmployee(submittedDetail.getContractId(),
						employee.getEmployeeDetailVO().getProfileId()
								.intValue(),
						RequestCauseTypeCode.ELIGIBILITY_DATE_OVERRIDE,
						SourceChannelCode.PLAN_SPONSOR, SourceFunctionCode.EES,
						employee.getUserId(), employee.getUserIdType());

			} else if (ezStartCSF.getValue().equalsIgnoreCase("Y")) {
				// With only "AE" set to "Y", just the PED is calculated; a vesting eligibility
				// date marks the request as ELIGIBILITY_DATE_OVERRIDE, and no date makes it
				// EMPLOYEE_DATA_UPDATE. When neither feature is "Y", a new employee gets no
				// calculation.
				if (employee.getEmployeeVestingVO().getEligibilityDate() != null) {
					calculatePEDForEmployee(submittedDetail.getContractId(),
							employee.getEmployeeDetailVO().getProfileId()
									.intValue(),
							RequestCauseTypeCode.ELIGIBILITY_DATE_OVERRIDE,
							SourceChannelCode.PLAN_SPONSOR,
							SourceFunctionCode.EES, employee.getUserId(),
							employee.getUserIdType());

				} else {
					calculatePEDForEmployee(submittedDetail.getContractId(),
							employee.getEmployeeDetailVO().getProfileId()
									.intValue(),
							RequestCauseTypeCode.EMPLOYEE_DATA_UPDATE,
							SourceChannelCode.PLAN_SPONSOR,
							SourceFunctionCode.EES, employee.getUserId(),
							employee.getUserIdType());

				}
			}
		}

		else {
			// This branch runs only when the caller set none of the four change flags; the loop
			// below may then set the eligibility and plan flags on the employee, and those flags
			// decide the calls after the loop.
			if (!employee.isEligibilityDataChanged()
					&& !employee.isPlanDataChanged()
					&& !employee.isEligibilityResetDataChanged()
					&& !employee.isRemoveFutureDatedEligibilityDates()) {

				// Requests created at or after this time are treated as still to be applied; when
				// it is null, every pending request qualifies.
				Timestamp eligibilityLastInvokedTime = submittedDetail
						.getEligibilityLastInvokedDateTime();
				// The two plan-level collections gather requests whose profile id differs from
				// this employee's, so each can be replayed for this employee.
				Collection planLevelEligibilityRequestCollection = new ArrayList();
				Collection employeeLevelEligibilityRequestCollection = new ArrayList();
				Collection planLevelPlanEntryRequestCollection = new ArrayList();
				Collection employeeLevelPlanEntryRequestCollection = new ArrayList();
				// These two hold the single most recently updated request of each type that
				// belongs to this employee's own profile id.
				EligibilityRequestVO eligibilityRequestObject = null;
				EligibilityRequestVO PlanEntryRequestObject = null;
				// Both the employee's own requests and plan-level requests for the contract come
				// back in one collection and are separated below by comparing profile ids.
				Collection eligibilityRequestVoCollection = getPendingPlanLevelOrEmployeeLevelRequests(
						submittedDetail.getContractId(), employee
								.getEmployeeDetailVO().getProfileId()
								.intValue());
				if (eligibilityRequestVoCollection != null
						&& eligibilityRequestVoCollection.size() > 0) {

					for (Iterator eligibilityRequestVoIterator = eligibilityRequestVoCollection
							.iterator(); eligibilityRequestVoIterator
							.hasNext();) {
						EligibilityRequestVO eligibilityRequestVo = (EligibilityRequestVO) eligibilityRequestVoIterator
								.next();
						Timestamp eligibiltyCreateDateTime = eligibilityRequestVo
								.getCreateDateTime();
						// instanceof is false for null, so a request with no create time is
						// skipped rather than compared.
						if (!(eligibiltyCreateDateTime instanceof Timestamp)) {
							continue;
						}
						boolean validPendingRequest = false;
						// Example: last invoked at 10:00:00 and a request created at 10:00:00
						// compares as 0 and counts; one created at 09:59:59 compares below 0 and
						// is ignored.
						if (eligibilityLastInvokedTime != null) {
							if (eligibiltyCreateDateTime
									.compareTo(eligibilityLastInvokedTime) >= 0) {
								validPendingRequest = true;
							}
						} else {
							validPendingRequest = true;
						}
						if (validPendingRequest) {
							// An "ECR" request (ignoring case) marks eligibility data as changed
							// whether it belongs to this employee or to the plan.
							if ("ECR"
									.equalsIgnoreCase(eligibilityRequestVo
											.getRequestTypeCode())) {
								employee.setEligibilityDataChanged(true);
								// Among this employee's "ECR" requests, the one with the latest
								// lastUpdatedTime wins; on equal times the one met later in
								// iteration wins because the comparison is >=. Example: requests
								// updated at 08:00 and 09:00 leave the 09:00 one.
								if (eligibilityRequestVo.getProfileId() == employee
										.getEmployeeDetailVO().getProfileId()
										.intValue()) {
									if (eligibilityRequestObject == null) {
										eligibilityRequestObject = eligibilityRequestVo;
									} else if (eligibilityRequestObject != null
											&& eligibilityRequestVo
													.getLastUpdatedTime()
													.compareTo(
															eligibilityRequestObject
																	.getLastUpdatedTime()) >= 0) {
										eligibilityRequestObject = eligibilityRequestVo;
									}
								} else {
									// Requests for other profile ids are kept in full, so several
									// plan-level requests lead to several calculations later.
									planLevelEligibilityRequestCollection
											.add(eligibilityRequestVo);
								}
							}
							// Same selection for "PER" requests, which mark plan data as changed;
							// a request whose type code matches neither string sets no flag and is
							// not collected.
							if ("PER"
									.equalsIgnoreCase(eligibilityRequestVo
											.getRequestTypeCode())) {
								employee.setPlanDataChanged(true);
								if (eligibilityRequestVo.getProfileId() == employee
										.getEmployeeDetailVO().getProfileId()
										.intValue()) {
									if (PlanEntryRequestObject == null) {
										PlanEntryRequestObject = eligibilityRequestVo;
									} else if (PlanEntryRequestObject != null
											&& eligibilityRequestVo
													.getLastUpdatedTime()
													.compareTo(
															PlanEntryRequestObject
																	.getLastUpdatedTime()) >= 0) {
										PlanEntryRequestObject = eligibilityRequestVo;
									}
								} else {
									planLevelPlanEntryRequestCollection
											.add(eligibilityRequestVo);
								}

							}
						}
					}
				}

				// Eligibility is recalculated before the plan entry date, in the same order as the
				// new-employee path.
				if (employee.isEligibilityDataChanged()) {
					// The helper prefers the employee's own latest request and uses the plan-level
					// list only when there is none.
					invokeEligibilityCalculation(employee,
							planLevelEligibilityRequestCollection,
							eligibilityRequestObject);
				}

				if (employee.isPlanDataChanged()) {
					invokePlanEntryCalculation(employee,
							planLevelPlanEntryRequestCollection,
							PlanEntryRequestObject);
				}
			} else {

				// Here the caller's flags drive the calls directly, with fixed causes:
				// EMPLOYEE_DATA_UPDATE for eligibility and ELIGIBILITY_DATE_OVERRIDE for PED.
				if (employee.isEligibilityDataChanged()) {
					calculateEligibilityForEmployee(submittedDetail
							.getContractId(), employee.getEmployeeDetailVO()
							.getProfileId().intValue(), null,
							RequestCauseTypeCode.EMPLOYEE_DATA_UPDATE,
							SourceChannelCode.PLAN_SPONSOR,
							SourceFunctionCode.EES, employee.getUserId(),
							employee.getUserIdType());
				}

				if (employee.isPlanDataChanged()) {
					calculatePEDForEmployee(submittedDetail.getContractId(),
							employee.getEmployeeDetailVO().getProfileId()
									.intValue(),
							RequestCauseTypeCode.ELIGIBILITY_DATE_OVERRIDE,
							SourceChannelCode.PLAN_SPONSOR,
							SourceFunctionCode.EES, employee.getUserId(),
							employee.getUserIdType());
				}
				// A reset runs only when the reset flag is set and the money type list is non-null
				// and non-empty; each listed money type is reset once per occurrence, so a
				// repeated entry is reset twice.
				if (employee.isEligibilityResetDataChanged()
						&& employee.getEligbilityResetDataMoneyTypes() != null
						&& (employee.getEligbilityResetDataMoneyTypes().size() > 0)) {
					Iterator moneyTypeIdIterator = employee
							.getEligbilityResetDataMoneyTypes().iterator();
					while (moneyTypeIdIterator.hasNext()) {
						String moneyTypeId = (String) moneyTypeIdIterator
								.next();
						// This DAO call is made directly, without the RuntimeException wrapping
						// the bean's own DAO methods use; the profile id goes from Integer to long
						// to BigDecimal, and the last argument is fixed at "N".
						EmployeePlanEntryDAO.eligibilityInformationReset(
								submittedDetail.getContractId(), BigDecimal
										.valueOf(employee
												.getEmployeeDetailVO()
												.getProfileId().longValue()),
								moneyTypeId, employee.getUserId(), employee
										.getUserIdType(),
								EligibilityRequestConstants.SOURCE_CHANNEL_CODE_PS,
								SourceFunctionCode.EES.toString(), "N");
					}
				}

			}
		}
	}

	/**
	 * Replays queued plan entry requests for one employee: the employee's own latest request alone
	 * if present, otherwise every plan-level request in turn. The contract id and codes come from
	 * the request, while the profile id is always the employee's.
	 */
	private void invokePlanEntryCalculation(Employee employee,
			Collection planLevelPlanEntryRequestCollection,
			EligibilityRequestVO PlanEntryRequestObject) throws SystemException {
		// When an employee-level request exists, the plan-level requests are ignored entirely.
		if (PlanEntryRequestObject != null) {
			// The cause and function codes are rebuilt with fromCode, while the channel goes
			// through getRealTimeSourceChannelCode, so stored channel codes are mapped to their
			// real-time form.
			calculatePEDForEmployee(PlanEntryRequestObject.getContractId(),
					employee.getEmployeeDetailVO().getProfileId().intValue(),
					RequestCauseTypeCode.fromCode(PlanEntryRequestObject
							.getRequestTypeCauseCode()),
					SourceChannelCode
							.getRealTimeSourceChannelCode(PlanEntryRequestObject
									.getSourceChannelCode()),
					SourceFunctionCode
							.fromCode(PlanEntryRequestObject
									.getSourceFunctionCode()), employee
							.getUserId(), employee.getUserIdType());

		} else if (planLevelPlanEntryRequestCollection != null
				&& planLevelPlanEntryRequestCollection.size() > 0) {
			// One PED calculation runs per plan-level request with no merging; three queued
			// requests mean three calculations for this employee.
			for (Iterator eligibilityRequestVoIterator = planLevelPlanEntryRequestCollection
					.iterator(); eligibilityRequestVoIterator.hasNext();) {
				EligibilityRequestVO eligibilityRequestVo = (EligibilityRequestVO) eligibilityRequestVoIterator
						.next();
				calculatePEDForEmployee(eligibilityRequestVo.getContractId(),
						employee.getEmployeeDetailVO().getProfileId()
								.intValue(), RequestCauseTypeCode
								.fromCode(eligibilityRequestVo
										.getRequestTypeCauseCode()),
						SourceChannelCode
								.getRealTimeSourceChannelCode(eligibilityRequestVo
										.getSourceChannelCode()),
						SourceFunctionCode.fromCode(eligibilityRequestVo
								.getSourceFunctionCode()), employee.getUserId(),
						employee.getUserIdType());
			}

		}

	}

	/**
	 * Eligibility counterpart of invokePlanEntryCalculation with the same choice rule; the money
	 * type is always passed as null.
	 */
	private void invokeEligibilityCalculation(Employee employee,
			Collection planLevelEligibilityRequestCollection,
			EligibilityRequestVO eligibilityRequestObject) throws SystemException {
		if (eligibilityRequestObject != null) {
			// Codes are rebuilt from the stored request in the same way as in
			// invokePlanEntryCalculation, so both helpers map channels identically.
			calculateEligibilityForEmployee(eligibilityRequestObject
					.getContractId(), employee.getEmployeeDetailVO()
					.getProfileId().intValue(), null, RequestCauseTypeCode
					.fromCode(eligibilityRequestObject
							.getRequestTypeCauseCode()),
					SourceChannelCode
							.getRealTimeSourceChannelCode(eligibilityRequestObject
									.getSourceChannelCode()),
					SourceFunctionCode.fromCode(eligibilityRequestObject
							.getSourceFunctionCode()), employee.getUserId(),
					employee.getUserIdType());

		} else if (planLevelEligibilityRequestCollection != null
				&& planLevelEligibilityRequestCollection.size() > 0) {
			// Each plan-level request causes its own eligibility calculation, in the collection's
			// iteration order.
			for (Iterator eligibilityRequestVoIterator = planLevelEligibilityRequestCollection
					.iterator(); eligibilityRequestVoIterator.hasNext();) {
				EligibilityRequestVO eligibilityRequestVo = (EligibilityRequestVO) eligibilityRequestVoIterator
						.next();
				calculateEligibilityForEmployee(eligibilityRequestVo
						.getContractId(), employee.getEmployeeDetailVO()
						.getProfileId().intValue(), null, RequestCauseTypeCode
						.fromCode(eligibilityRequestVo.getRequestTypeCauseCode()),
						SourceChannelCode
								.getRealTimeSourceChannelCode(eligibilityRequestVo
										.getSourceChannelCode()),
						SourceFunctionCode.fromCode(eligibilityRequestVo
								.getSourceFunctionCode()), employee.getUserId(),
						employee.getUserIdType());

			}

		}

	}

	/**
	 * Compares existing and new plan data through the contract delegate, which returns a list of
	 * change requests; for each request the first true flag in a fixed order selects exactly one
	 * plan-level calculation, and a request with no flag set causes none.
	 */
	public void triggerPlanEDOrPEDCalculation(PlanData existingData,
			PlanData newPlanData) throws SystemException {
		try {
			ContractServiceDelegate delegate = ContractServiceDelegate
					.getInstance();
			// The list is iterated without a null check, so the delegate is expected to return a
			// list, empty when nothing changed.
			List<EligibilityCalcRequestVO> eligibilityCalcRequests = delegate
					.getPlanEligibilityOrPEDCalcRequests(existingData,
							newPlanData);
			for (Iterator<EligibilityCalcRequestVO> iterator = eligibilityCalcRequests
					.iterator(); iterator.hasNext();) {
				EligibilityCalcRequestVO eligibilityCalcRequest = iterator
						.next();

				// The flags are tested in order; for example, a request with both
				// isPlanEffectiveChanged and isPlanEntryFrequencyChanged true runs only the
				// eligibility calculation.
				if (eligibilityCalcRequest.isFirstPlanEntryDateChangedAEOnly()) {
					triggerPEDCalc(eligibilityCalcRequest.getContractId(),
							eligibilityCalcRequest.getMoneyTypeId(),
							RequestCauseTypeCode.PLAN_ENTRY_DATA,
							eligibilityCalcRequest.getUserId(),
							eligibilityCalcRequest.getUserIdType());
				} else if (eligibilityCalcRequest.isPlanEntryFreqChangedAEOnly()) {
					// Both AE-only flags, like the plain frequency change below, lead to a PED
					// calculation for the request's money type with cause PLAN_ENTRY_DATA.
					triggerPEDCalc(eligibilityCalcRequest.getContractId(),
							eligibilityCalcRequest.getMoneyTypeId(),
							RequestCauseTypeCode.PLAN_ENTRY_DATA,
							eligibilityCalcRequest.getUserId(),
							eligibilityCalcRequest.getUserIdType());
				} else if (eligibilityCalcRequest.isFirstPlanEntryDateChagned()) {
					// A first plan entry date change outside the AE-only case passes a null money
					// type, unlike the AE-only case above, which passes the request's money type.
					triggerPEDCalc(eligibilityCalcRequest.getContractId(),
							null, RequestCauseTypeCode.PLAN_ENTRY_DATA,
							eligibilityCalcRequest.getUserId(),
							eligibilityCalcRequest.getUserIdType());
				} else if (eligibilityCalcRequest.isPlanEffectiveChanged()) {
					// A plan effective date change recalculates eligibility rather than PED, with
					// a null money type and cause PLAN_ENTRY_DATA.
					triggerEligibilityDateCalc(eligibilityCalcRequest
							.getContractId(), null,
							RequestCauseTypeCode.PLAN_ENTRY_DATA,
							eligibilityCalcRequest.getUserId(),
							eligibilityCalcRequest.getUserIdType());
				} else if (eligibilityCalcRequest.isPlanEligibilityReqChanged()) {
					// Only an eligibility requirement change uses the PLAN_ELIGIBILITY_DATA cause,
					// and it targets the request's money type.
					triggerEligibilityDateCalc(eligibilityCalcRequest
							.getContractId(), eligibilityCalcRequest
							.getMoneyTypeId(),
							RequestCauseTypeCode.PLAN_ELIGIBILITY_DATA,
							eligibilityCalcRequest.getUserId(),
							eligibilityCalcRequest.getUserIdType());
				} else if (eligibilityCalcRequest.isPlanEntryFrequencyChanged()) {
					triggerPEDCalc(eligibilityCalcRequest.getContractId(),
							eligibilityCalcRequest.getMoneyTypeId(),
							RequestCauseTypeCode.PLAN_ENTRY_DATA,
							eligibilityCalcRequest.getUserId(),
							eligibilityCalcRequest.getUserIdType());
				}
			}

		} catch (SystemException se) {
			// A SystemException from the delegate or a calculation is wrapped as is; a failure on
			// one request stops the remaining requests in the list.
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, className,
					"triggerPlanEDOrPEDCalculation",
					"Unchecked exception occured.");
			throw ExceptionHandlerUtility.wrap(se);
		}

	}

	/**
	 * Fixes channel to PLAN_SPONSOR and function to PLN for every plan-data-driven eligibility
	 * calculation.
	 */
	private void triggerEligibilityDateCalc(int contractId, String moneyType,
			RequestCauseTypeCode requestCauseTypeCode, String userId,
			String userIdType) throws SystemException {
		calculateEligibilityForPlan(contractId, moneyType,
				requestCauseTypeCode, SourceChannelCode.PLAN_SPONSOR,
				SourceFunctionCode.PLN, userId, userIdType);

	}

	/**
	 * Same fixed channel and function as triggerEligibilityDateCalc, for the PED calculation.
	 */
	private void triggerPEDCalc(int contractId, String moneyType,
			RequestCauseTypeCode requestCauseTypeCode, String userId,
			String userIdType) throws SystemException {

		calculatePEDForPlan(contractId, moneyType, requestCauseTypeCode,
				SourceChannelCode.PLAN_SPONSOR, SourceFunctionCode.PLN, userId,
				userIdType);

	}

	/**
	 * Handles each changed contract service feature in turn; the feature's principal profile id
	 * serves both as the event initiator and, as a decimal string, as the user id for every
	 * calculation and event below.
	 */
	public void triggerCSFEDOrPEDCalculation(
			Collection<ContractServiceFeature> changedCsfCollection)
			throws SystemException, ApplicationException {
		for (ContractServiceFeature newFeature : changedCsfCollection) {
			long profileId = newFeature.getPrincipalProfileId();
			String profileIdString = Long.valueOf(profileId).toString();
			// The try sits inside the loop, but every catch rethrows, so the first failure ends
			// processing of the remaining features.
			try {

				// For the "EC" feature, each attribute name is handled as a money type id: "Y"
				// (ignoring case) schedules work for that money type, "N" asks for future-dated
				// PEDs to be removed, and any other value, including null, is skipped.
				if (StringUtils.equals(newFeature.getName(), "EC")) {

					Collection attributeCollection = newFeature
							.getAttributeNames();
					Iterator attributeIterator = attributeCollection.iterator();
					while (attributeIterator.hasNext()) {
						String attributeName = (String) attributeIterator
								.next();
						String attributeValue = newFeature
								.getAttributeValue(attributeName);
						if ("Y".equalsIgnoreCase(attributeValue)) {
							// The requirement is looked up through this bean's own method, so a
							// runtime failure there arrives already wrapped.
							PlanEntryRequirementDetailsVO vo = this
									.getPlanEntryRequirement(newFeature
											.getContractId(), attributeName);
							// The part-time event is sent only when a requirement exists and its
							// part-time indicator is "Y" ignoring case, and it is sent before the
							// plan eligibility calculation for the same money type.
							if (vo != null
									&& StringUtils
											.equalsIgnoreCase(
													"Y",
													vo
															.getPartTimeEligibilityInd())) {
								triggerDefaultPartTimeAssessmentYearEvent(
										newFeature.getContractId(),
										attributeName,
										SourceChannelCode.PLAN_SPONSOR,
										SourceFunctionCode.CSF,
										profileIdString,
										newFeature.getUserIdType(), profileId);
							}
							// Every money type switched to "Y" gets a plan-level eligibility
							// calculation with cause CONTRACT, whether or not the part-time event
							// was sent.
							calculateEligibilityForPlan(newFeature
									.getContractId(), attributeName,
									RequestCauseTypeCode.CONTRACT,
									SourceChannelCode.PLAN_SPONSOR,
									SourceFunctionCode.CSF, profileIdString,
									newFeature.getUserIdType());
						} else if ("N".equalsIgnoreCase(attributeValue)) {

							// The event's source is this class name and the label
							// "triggerEligibilityCalculationEvent"; it carries contract, money
							// type, initiator and user fields and is sent through the "PS" event
							// client.
							RemoveFutureDatedPEDRequestEvent event = new RemoveFutureDatedPEDRequestEvent(
									this.getClass().getName(),
									"triggerEligibilityCalculationEvent");
							event.setContractId(newFeature.getContractId());
							event.setInitiator(profileId);
							event.setMoneyType(attributeName);
							event.setUserId(profileIdString);
							event.setUserIdType(newFeature.getUserIdType());
							EventClientUtility.getInstance("PS")
									.prepareAndSendJMSMessage(event);
						}

					}

				} else if (newFeature.getAttributeValue("IED") != null
						|| StringUtils.equals(newFeature.getName(), "AE")) {
					// The contract's full feature map is loaded and the "EEDEF" attribute of its
					// "EC" feature is read before the branches below.
					Map csfMap = ContractServiceDelegate.getInstance()
							.getContractServiceFeatures(
									newFeature.getContractId());
					ContractServiceFeature eligibilityCalculationCSF = (ContractServiceFeature) csfMap
							.get("EC");
					String eedefAttribute = eligibilityCalculationCSF
							.getAttributeValue("EEDEF");

					// A non-null "IED" attribute runs the "EEDEF" PED calculation whatever the
					// attribute's value; the "AE" test below is used only when "IED" is absent.
					if (newFeature.getAttributeValue("IED") != null) {
						calculatePEDForPlan(newFeature.getContractId(),
								"EEDEF",
								RequestCauseTypeCode.CONTRACT,
								SourceChannelCode.PLAN_SPONSOR,
								SourceFunctionCode.CSF, profileIdString,
								newFeature.getUserIdType());
					} else if (StringUtils.equals(newFeature.getName(), "AE")) {
						String attributeValue = newFeature.getValue();
						// For "AE" the PED calculation runs only when the feature's own value is
						// "Y" ignoring case; any other value does nothing.
						if ("Y".equalsIgnoreCase(attributeValue)) {
							calculatePEDForPlan(newFeature.getContractId(),
									"EEDEF",
									RequestCauseTypeCode.CONTRACT,
									SourceChannelCode.PLAN_SPONSOR,
									SourceFunctionCode.CSF, profileIdString,
									newFeature.getUserIdType());
						}

					}
				}
			} catch (ApplicationException ae) {
				// The ApplicationException is first given to the handler utility and then rethrown
				// unchanged as the declared checked type.
				ExceptionHandlerUtility.handleApplicationException(ae);
				throw ae;
			} catch (SystemException se) {
				throw ExceptionHandlerUtility.wrap(se);
			} catch (RuntimeException re) {
				// Unchecked failures are labelled with the class and method name rather than the
				// feature being handled.
				SystemException se = new SystemException(re, className,
						"triggerCSFEDOrPEDCalculation",
						"Unchecked exception occured.");
				throw ExceptionHandlerUtility.wrap(se);
			}

		}

	}

	/**
	 * Builds and sends one DefaultPartTimeAssessmentYearEvent for a contract and money type,
	 * labelled with this class and "triggerCSFEDOrPEDCalculation" as its source.
	 */
	private void triggerDefaultPartTimeAssessmentYearEvent(int contractId,
			String moneyTypeId, SourceChannelCode sourceChannelCode,
			SourceFunctionCode sourceFunctionCode, String userId,
			String userIdType, long initiator) throws SystemException {
		DefaultPartTimeAssessmentYearEvent event = new DefaultPartTimeAssessmentYearEvent(
				this.getClass().getName(), "triggerCSFEDOrPEDCalculation");
		event.setContractId(contractId);
		event.setMoneyTypeId(moneyTypeId);
		event.setUserId(userId);
		event.setUserIdType(userIdType);
		// The channel goes onto the event as its code value while the function goes on as its
		// toString form; receivers must read the two fields accordingly.
		event.setSourceChannel(sourceChannelCode.getCode());
		event.setSourceFunction(sourceFunctionCode.toString());
		event.setInitiator(initiator);
		// Sent through the same "PS" event client as the remove-future-dated event.
		EventClientUtility.getInstance("PS")
				.prepareAndSendJMSMessage(event);
	}

	/**
	 * The date range strings go to the handler's constructor, and the flag chooses between initial
	 * and regular notification creation inside the handler.
	 */
	public void createContractECNotification(String startDate, String endDate,
			boolean createInitialNotification) throws SystemException {
		ContractECNotificationHandler handler = new ContractECNotificationHandler(
				startDate, endDate);
		handler.createECNotification(createInitialNotification);
	}

	public void createContractAENotification(String startDate, String endDate)
			throws SystemException {
		// Same pattern as the "EC" notification method, with no initial-notification flag.
		ContractAutoEnrollmentNotificationHandler handler = new ContractAutoEnrollmentNotificationHandler(
				startDate, endDate);
		handler.createAENotification();
	}

	public List<LabelValueBean> getMoneyTypesFromEligibilitySnapshot(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getMoneyTypesFromEligibilitySnapshot ");
		}

		List<LabelValueBean> moneyTypes = new ArrayList<LabelValueBean>();
		EligibilitySupportDAO dao = new EligibilitySupportDAO();
		try {

			// The second DAO argument is passed as null; the empty starting list is replaced by
			// the DAO result.
			moneyTypes = dao.getMoneyTypesFromEligibilitySnapshot(contractId,
					null);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getMoneyTypesFromEligibilitySnapshot ");
		}

		return moneyTypes;

	}

	/**
	 * updates the EligibilityNotificationSummary With latest eligibility and
	 * PED notification dates.
	 * 
	 * @param notificationSummary
	 * @param initialNotification
	 * @throws SystemException
	 */

	public void updateEligibilityNotificationSummary(
			List<EligibilityNotificationSummaryVO> notificationSummary,
			boolean initialNotification) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> updateEligibilityNotificationSummary ");
		}

		try {
			// true inserts new summary rows through the create method; false updates existing rows
			// with the latest notification dates.
			if (initialNotification) {
				EligibilityNotificationSummaryDAO
						.createEligibilityNotificationSummary(notificationSummary);
			} else {
				EligibilityNotificationSummaryDAO
						.updateEligibilityNotificationSummary(notificationSummary);
			}
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			// The message includes the whole summary list and the flag so the failing batch can be
			// identified.
			SystemException se = new SystemException(
					e,"updateEligibilityNotificationSummaryUnchecked exception occured." +
					" Input parameter object is : " + notificationSummary
							+ "isInitialNotification = " + initialNotification);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- updateEligibilityNotificationSummary ");
		}

	}

	/**
	 * get the latest eligibility and PED notification dates for each money type
	 * of a Contract.
	 * 
	 * @param contractId
	 * @param planEntryDate
	 * @throws SystemException
	 */

	public Map<String, EligibilityNotificationSummaryVO> getLatestEligiblityNotificationDates(
			int contractId, java.util.Date planEntryDate)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getLatestEligiblityNotificationDates ");
		}
		Map<String, EligibilityNotificationSummaryVO> latestDates = null;
		try {
			// Map keys are strings, one entry per key the DAO returns, each with its latest
			// notification dates; planEntryDate is forwarded as given.
			latestDates = EligibilityNotificationSummaryDAO
					.getLatestEligiblityNotificationDates(contractId,
							planEntryDate);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,"getLatestEligiblityNotificationDatesUnchecked exception occured." +
					" Input parameter object is : contractId=" + contractId
							+ " planEntryDate=" + planEntryDate);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getLatestEligiblityNotificationDates ");
		}

		return latestDates;
	}

	/**
	 * @param eligibilityAssessmentRequestVO
	 * @throws SystemException
	 * 
	 */

	public void insertEligibilityAssessmentRequest(
			EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO)
			throws SystemException {

		final String methodName = "insertEligibilityAssessmentRequest";

		// Entry and exit are logged through LogUtility instead of the guarded debug calls used
		// above; the exit line is skipped when the DAO call throws.
		LogUtility.logEntry(logger, methodName);

		// A new DAO instance is created per call, as in all the assessment request methods below.
		EligibilityAssessmentRequestDAO eligibleAssessmentRequestDAO = new EligibilityAssessmentRequestDAO();

		try {

			eligibleAssessmentRequestDAO
					.insertEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);

		} catch (RuntimeException runtimeException) {

			// The message records contract, request and transaction ids from the VO and appends
			// the runtime exception's own text.
			SystemException systemException = new SystemException(
					runtimeException,
					"Problem occured while inserting the record in ELIGIBILITY_ASSESSMENT_REQUEST [ "
							+ " Contract Id : "
							+ eligibilityAssessmentRequestVO.getContractId()
							+ " Request Id : "
							+ eligibilityAssessmentRequestVO.getRequestId()
							+ " Transaction Id : "
							+ eligibilityAssessmentRequestVO.getTransactionId()
							+ "]" + runtimeException.getMessage());

			throw ExceptionHandlerUtility.wrap(systemException);
		}

		LogUtility.logExit(logger, methodName);

	}

	/**
	 * @param ineligibleEmployeeTransactionVO
	 * @throws SystemException
	 */

	public void insertIneligibleEmployeeTransaction(
			IneligibleEmployeeTransactionVO ineligibleEmployeeTransactionVO)
			throws SystemException {

		final String methodName = "insertIneligibleEmployeeTransaction";

		LogUtility.logEntry(logger, methodName);

		// Same insert-and-wrap pattern as insertEligibilityAssessmentRequest, for the ineligible
		// employee record.
		IneligibleEmployeeTransactionDAO ineligibleEmployeeDAO = new IneligibleEmployeeTransactionDAO();

		try {

			ineligibleEmployeeDAO
					.insertIneligibleEmployeeTransaction(ineligibleEmployeeTransactionVO);

		} catch (RuntimeException runtimeException) {

			// Only the contract id from the VO is recorded in the message.
			SystemException systemException = new SystemException(
					runtimeException,
					"Problem occured while inserting the record in INELIGIBLE_EMPLOYEE [ "
							+ " Contract Id : "
							+ ineligibleEmployeeTransactionVO.getContractId()
							+ "]" + runtimeException.getMessage());

			throw ExceptionHandlerUtility.wrap(systemException);
		}

		LogUtility.logExit(logger, methodName);

	}

	/**
	 * @param requestStatusCode
	 * @return
	 * @throws SystemException
	 */

	public List<EligibilityAssessmentRequestVO> getEligibilityAssessmentRequests(
			String requestStatusCode) throws SystemException {

		// First of three overloads with the same name: this one selects by status code alone and
		// returns a list.
		final String methodName = "getEligibilityAssessmentRequests";

		LogUtility.logEntry(logger, methodName);

		List<EligibilityAssessmentRequestVO> eligibilityAssessmentRequestVOList = null;

		EligibilityAssessmentRequestDAO eligibleAssessmentRequestDAO = new EligibilityAssessmentRequestDAO();

		try {

			eligibilityAssessmentRequestVOList = eligibleAssessmentRequestDAO
					.getEligibilityAssessmentRequests(requestStatusCode);

		} catch (RuntimeException runtimeException) {

			// The message names the table and status code so a failed lookup can be traced.
			SystemException systemException = new SystemException(runtimeException, "Problem occured while retrieving the records from ELIGIBILITY_ASSESSMENT_REQUEST [ "
							+ " Request Status code : "
							+ requestStatusCode + "]"
							+ runtimeException.getMessage());

			throw ExceptionHandlerUtility.wrap(systemException);
		}

		LogUtility.logExit(logger, methodName);

		return eligibilityAssessmentRequestVOList;

	}

	/**
	 * @param contractId
	 * @param requestType
	 * @param requestStatusCode
	 * @param createdTimestamp
	 * @return
	 * @throws SystemException
	 */

	public List<EligibilityAssessmentRequestVO> getEligibilityAssessmentRequests(
			int contractId, String requestType, String requestStatusCode, Timestamp createdTimestamp)
			throws SystemException {

		// Second overload: narrows by contract, request type, status and a created timestamp, all
		// forwarded unchanged to the DAO.
		final String methodName = "getEligibilityAssessmentRequests";

		LogUtility.logEntry(logger, methodName);

		List<EligibilityAssessmentRequestVO> eligibilityAssessmentRequestVOList = null;

		EligibilityAssessmentRequestDAO eligibleAssessmentRequestDAO = new EligibilityAssessmentRequestDAO();

		try {

			eligibilityAssessmentRequestVOList = eligibleAssessmentRequestDAO
					.getEligibilityAssessmentRequests(contractId, requestType, requestStatusCode, createdTimestamp);

		} catch (RuntimeException runtimeException) {

			SystemException systemException = new SystemException(runtimeException, "Problem occured while retrieving the records from ELIGIBILITY_ASSESSMENT_REQUEST [ "
					+ " contract Id : "
					+ contractId
					+ " Request Type :"
					+ requestType
					+ " Request Status Code : "
					+ requestStatusCode
					+ " Created Timestamp : "
					+ createdTimestamp
					+ "]"
					+ runtimeException.getMessage());

			throw ExceptionHandlerUtility.wrap(systemException);
		}

		LogUtility.logExit(logger, methodName);

		return eligibilityAssessmentRequestVOList;

	}

	/**
	 * @param eligibilityAssessmentRequestId
	 * @return
	 * @throws SystemException
	 */

	public EligibilityAssessmentRequestVO getEligibilityAssessmentRequests(
			int eligibilityAssessmentRequestId) throws SystemException {

		// Third overload: fetches a single request by its id and returns the DAO's result, which
		// may be null.
		final String methodName = "getEligibilityAssessmentRequests";

		LogUtility.logEntry(logger, methodName);

		EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO = null;

		EligibilityAssessmentRequestDAO eligibleAssessmentRequestDAO = new EligibilityAssessmentRequestDAO();

		try {

			eligibilityAssessmentRequestVO = eligibleAssessmentRequestDAO
					.getEligibilityAssessmentRequests(eligibilityAssessmentRequestId);

		} catch (RuntimeException runtimeException) {

			// Unlike the other overloads, this one throws the new SystemException directly instead
			// of passing it through ExceptionHandlerUtility.wrap.
			throw new SystemException(
					runtimeException,
					"Problem occured while retrieving the records from ELIGIBILITY_ASSESSMENT_REQUEST [ "
							+ " Eligibility Assessment RequestId : "
							+ eligibilityAssessmentRequestId + "]"
							+ runtimeException.getMessage());
		}

		LogUtility.logExit(logger, methodName);

		return eligibilityAssessmentRequestVO;

	}

	/**
	 * @param requestId
	 * @param requestStatusCode
	 * @param lastUpdatedTS
	 * @throws SystemException
	 */

	public void updateEligibilityAssessmentRequestStatus(int requestId,
			String requestStatusCode, Timestamp lastUpdatedTS)
			throws SystemException {

		// Updates one request by id to the new status, passing lastUpdatedTS through to the DAO.
		final String methodName = "updateEligibilityAssessmentRequestStatus";

		LogUtility.logEntry(logger, methodName);

		EligibilityAssessmentRequestDAO eligibleAssessmentRequestDAO = new EligibilityAssessmentRequestDAO();

		try {

			eligibleAssessmentRequestDAO
					.updateEligibilityAssessmentRequestStatus(requestId,
							requestStatusCode, lastUpdatedTS);

		} catch (RuntimeException runtimeException) {

			SystemException systemException = new SystemException(
					runtimeException,
					"Problem occured while updating the record status in ELIGIBILITY_ASSESSMENT_REQUEST [ "
							+ " Request Id : " + requestId
							+ " Request Status Code : " + requestStatusCode
							+ "]" + runtimeException.getMessage());

			throw ExceptionHandlerUtility.wrap(systemException);
		}

		LogUtility.logExit(logger, methodName);

	}

	/**
	 * @param contractId
	 * @param currentRequestStatusCode
	 * @param newRequestStatusCode
	 * @param lastUpdatedTS
	 * @param requestTypeCode
	 * @throws SystemException
	 */

	public void updateEligibilityAssessmentRequestStatus(int contractId,
			String currentRequestStatusCode, String newRequestStatusCode,
			Timestamp lastUpdatedTS, String requestTypeCode)
			throws SystemException {

		// Updates by contract rather than by id: the DAO moves requests of the given type from
		// currentRequestStatusCode to newRequestStatusCode.
		final String methodName = "updateEligibilityAssessmentRequestStatus";

		LogUtility.logEntry(logger, methodName);

		EligibilityAssessmentRequestDAO eligibleAssessmentRequestDAO = new EligibilityAssessmentRequestDAO();

		try {

			eligibleAssessmentRequestDAO
					.updateEligibilityAssessmentRequestStatus(contractId,
							currentRequestStatusCode, newRequestStatusCode,
							lastUpdatedTS, requestTypeCode);

		} catch (RuntimeException runtimeException) {

			// The message records the new status but not the current one or the request type.
			SystemException systemException = new SystemException(
					runtimeException,
					"Problem occured while updating the record status in ELIGIBILITY_ASSESSMENT_REQUEST [ "
							+ " Contract Id : " + contractId
							+ " Request Status Code : " + newRequestStatusCode
							+ "]" + runtimeException.getMessage());

			throw ExceptionHandlerUtility.wrap(systemException);
		}

		LogUtility.logExit(logger, methodName);

	}

	/**
	 * @param  eventFunctionCode
	 * @param  lastUpdatedEventId
	 * @return
	 * @throws SystemException
	 */
	
	public List<EnrollmentDetailVO> getEnrollmentDetails(
			String eventFunctionCode, int lastUpdatedEventId)
			throws SystemException {

		// Forwards the event function code and last updated event id; how the id limits the rows
		// is decided by the DAO.
		final String methodName = "getEnrollmentDetails";

		LogUtility.logEntry(logger, methodName);

		List<EnrollmentDetailVO> enrollmentDetailVOList = null;

		EnrollmentDetailDAO enrollmentDetailDAO = new EnrollmentDetailDAO();

		try {

			enrollmentDetailVOList = enrollmentDetailDAO.getEnrollmentDetails(
					eventFunctionCode, lastUpdatedEventId);

		} catch (RuntimeException runtimeException) {

			SystemException systemException = new SystemException(runtimeException, "Problem occured while retrieving the records from TLP1247 table [ "
							+ " Event Function code : " + eventFunctionCode
							+ "]" + runtimeException.getMessage());

			throw ExceptionHandlerUtility.wrap(systemException);
		}

		LogUtility.logExit(logger, methodName);

		return enrollmentDetailVOList;

	}
	
	/**
	 * @param transactionId
	 * @throws SystemException
	 */
	
	public boolean isTransactionIdAvailable(long transactionId)
			throws SystemException {
		final String methodName = "isTransactionIdAvaliable";

		LogUtility.logEntry(logger, methodName);

		// false is returned only if the DAO returns false; a DAO failure is thrown rather than
		// reported as false.
		boolean isTransactionIdAvailable = false;
		
		try {
			EligibilityAssessmentRequestDAO eligibleAssessmentRequestDAO = new EligibilityAssessmentRequestDAO();
			
			// The DAO decides what makes a transaction id available; this method passes its answer
			// through unchanged.
			isTransactionIdAvailable = eligibleAssessmentRequestDAO.isTransactionIdAvailable(transactionId);
				
		} catch (RuntimeException runtimeException) {

			// The SystemException is thrown directly, without ExceptionHandlerUtility.wrap.
			throw new SystemException(runtimeException,
					"Problem occured while get the participand Id and money type [ "
							+ " Transaction Id : " + transactionId
							+ "]" + runtimeException.getMessage());

		}
		
		LogUtility.logExit(logger, methodName);

		return isTransactionIdAvailable;
		
	}
	
	/**
	 * @param eligibilityAssessmentRequestVO
	 * @throws SystemException
	 */
	
	public void updateEligibilityAssessmentRequest(
			EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO)
			throws SystemException {
		final String methodName = "updateEligibilityAssessmentRequest";

		LogUtility.logEntry(logger, methodName);

		try {
			
			// The DAO is created inside the try block, so a failure while creating it is also
			// turned into a SystemException.
			EligibilityAssessmentRequestDAO eligibleAssessmentRequestDAO = new EligibilityAssessmentRequestDAO();
					
					eligibleAssessmentRequestDAO.updateEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);
				
		} catch (RuntimeException runtimeException) {

			// As in the id-based lookup, the SystemException is thrown directly, with contract,
			// request and transaction ids from the VO in the message.
			throw new SystemException(runtimeException,
					"Problem occured while updating the record in ELIGIBILITY_ASSESSMENT_REQUEST [ "
							+ " Contract Id : "
							+ eligibilityAssessmentRequestVO.getContractId()
							+ " Request Id : "
							+ eligibilityAssessmentRequestVO.getRequestId()
							+ " Transaction Id : "
							+ eligibilityAssessmentRequestVO.getTransactionId()
							+ "]" + runtimeException.getMessage());

		}
		// Exit is logged only after a successful update.
		LogUtility.logExit(logger, methodName);

	}
	
}
