package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.EligibilityService;
import com.teldelor.pension.service.eligibility.EligibilityServiceHome;
import com.teldelor.pension.service.eligibility.dao.EligibilityAssessmentRequestDAO;
import com.teldelor.pension.service.eligibility.dao.EligibilityRequestDAO;
import com.teldelor.pension.service.eligibility.dao.EmployeePlanEntryDAO;
import com.teldelor.pension.service.eligibility.dao.EnrollmentDetailDAO;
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
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Client-side wrapper around the EligibilityService EJB. Each public method gets the service,
 * forwards its arguments unchanged, and turns a RemoteException into a SystemException that keeps
 * the cause. One shared instance serves every caller, in remote mode or, once
 * getInstance(DataSource) has run, local mode.
 */
public class EligibilityServiceDelegate extends AbstractServiceDelegate {

	/**
	 * logger is responsible to write the log message into the log file
	 */
	private static final Logger logger = Logger
			.getLogger(EligibilityServiceDelegate.class);

	/**
	 * Shared instance, built on the first getInstance call and never replaced or reset by this
	 * class.
	 */
	private static EligibilityServiceDelegate instance;

	/**
	 * Set only by getInstance(DataSource), and then to the same object as instance.
	 */
	private static EligibilityServiceDelegate localServiceDelegate = null;

	/**
	 * Application ID of the application that is using this wrapper
	 */
	private String applicationId;

	/**
	 * Creates a delegate for the given application.
	 *
	 */

	protected EligibilityServiceDelegate(String applicationId) {

		this.applicationId = applicationId;
	}

	/**
	 * Returns the single instance of the EligibilityServiceDelegate
	 *
	 * @param applicationId
	 * @return instance of EligibilityServiceDelegate.
	 */

	public static EligibilityServiceDelegate getInstance(String applicationId) {

		// Lazy singleton. The applicationId from the very first call is kept, and later calls get
		// that same instance whatever id they pass, null included.
		if (instance == null) {
			instance = new EligibilityServiceDelegate(applicationId);
		}

		return instance;
	}

	/**
	 * Returns the single instance of the EligibilityServiceDelegate in local
	 * mode, with the DAOs set to use the given datasource
	 *
	 * @param datasource
	 * @return instance of EligibilityServiceDelegate.
	 */
	public static EligibilityServiceDelegate getInstance(DataSource datasource) {
		// Only the first call does any setup. Later calls return the cached delegate and ignore
		// their datasource argument, even a null or a different one, so the DAOs keep the
		// datasource from the first call.
		if (localServiceDelegate == null) {
			if (datasource == null) {
				// An Error, not an exception, so a caller that catches Exception does not absorb a
				// missing datasource. The check runs only on the first call, before anything is
				// cached.
				throw new Error(
						"Datasource parameter is missing and is required");

			}
			// The local delegate is the same object that getInstance(String) caches. After this
			// call, every holder of that shared instance runs in local mode, whatever application
			// id it was created with.
			localServiceDelegate = getInstance();

			// Calls getInstance() again rather than using localServiceDelegate. Both return the
			// same shared object, so the flag lands on the instance just cached.
			getInstance().setLocal(true);

			// These are static calls, so the datasource is set on the DAO classes themselves, not
			// on this delegate. All four DAOs get the same datasource.
			EmployeePlanEntryDAO.setLocalDatasource(datasource);
			EligibilityRequestDAO.setLocalDatasource(datasource);
			EnrollmentDetailDAO.setLocalDatasource(datasource);
			EligibilityAssessmentRequestDAO.setLocalDatasource(datasource);
		}

		return localServiceDelegate;

	}

	/**
	 * Returns the single instance of the EligibilityServiceDelegate
	 *
	 * @return instance of EligibilityServiceDelegate.
	 */
	public static EligibilityServiceDelegate getInstance() {

		// The cast picks the String overload. A bare null would match both getInstance(String) and
		// getInstance(DataSource) and would not compile. If this is the first call, the shared
		// instance is built with a null application id.
		return getInstance((String) null);
	}

	/**
	 * override the getHomeClassName(). This method returns the class name of
	 * the service home
	 *
	 * @return class name of the service
	 */
	protected String getHomeClassName() {

		// Must name the same home interface that create() casts getHome() to.
		return EligibilityServiceHome.class.getName();
	}

	/**
	 * override the create(). This method is used to instantiate the
	 * service
	 *
	 * @return a remote EJB object
	 */
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		// getHome() is cast to EligibilityServiceHome, the interface named by getHomeClassName().
		// The two must stay in step, or this cast fails with ClassCastException.
		return ((EligibilityServiceHome) getHome()).create();
	}

	/**
	 * override the getApplicationId(). This method returns the Application ID
	 * of the application that is using this delegate
	 *
	 * @return application Id
	 */
	protected String getApplicationId() {

		// This is the id fixed when the shared instance was first built. Ids passed by later
		// getInstance(String) callers are not reflected here.
		return applicationId;
	}

	/**
	 *
	 * This method calls the calculateEligibilityForEmployee() method
	 * implemented in the ejb class, to request an eligibility calculation
	 * for an employee
	 *
	 * @param contractId
	 * @param ssn
	 * @param moneyTypeId
	 * @param requestCause
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param transactionUserId
	 * @param transactionUserIdType
	 * @throws SystemException
	 */
	public void calculateEligibilityForEmployee(int contractId, int ssn,
			String moneyTypeId,
			EligibilityRequestConstants.RequestCauseTypeCode requestCause,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String transactionUserId,
			String transactionUserIdType) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
			.debug("entry -> calculateEligibilityForEmployee");
		}
		EligibilityService service = (EligibilityService) getService();
		try {
			// Arguments go to the service unchanged. No check is made here on contractId, ssn or
			// the codes, so any validation is left to the service.
			service.calculateEligibilityForEmployee(contractId, ssn,
					moneyTypeId, requestCause, sourceChannelCode,
					sourceFunctionCode, transactionUserId,
					transactionUserIdType);

		} catch (RemoteException e) {
			// Only RemoteException is translated. The SystemException keeps the original as its
			// cause and appends its message to the text.
			throw new SystemException(e,
					"Problem occured calculateEligibilityForEmployee() method call with Exception "
							+ e.getMessage());
		}
		// The exit line is logged only when the call returns normally. A thrown SystemException
		// skips it, which holds for every method in this class.
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- calculateEligibilityForEmployee");
		}
	}

	/**
	 * This method calls the calculatePEDForEmployee() method implemented in the
	 * ejb class, to request a plan entry date calculation for an employee
	 *
	 * @param contractId
	 * @param ssn
	 * @param requestCause
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param transactionUserId
	 * @param transactionUserIdType
	 * @throws SystemException
	 */
	public void calculatePEDForEmployee(int contractId, int ssn,
			EligibilityRequestConstants.RequestCauseTypeCode requestCause,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String transactionUserId,
			String transactionUserIdType) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("entry -> calculatePEDForEmployee");
		}
		EligibilityService service = (EligibilityService) getService();
		try {
			// Same pass-through as the eligibility request above, without a money type.
			service.calculatePEDForEmployee(contractId, ssn, requestCause,
					sourceChannelCode, sourceFunctionCode, transactionUserId,
					transactionUserIdType);
		} catch (RemoteException e) {
			throw new SystemException(e,
					"Problem occured calculatePEDForEmployee() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- calculatePEDForEmployee");
		}
	}

	/**
	 * This method calls the calculateEligibilityForPlan() method implemented in
	 * the ejb class, to request an eligibility calculation for a plan
	 *
	 * @param contractId
	 * @param moneyTypeHumanId
	 * @param requestCause
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param transactionUserId
	 * @param transactionUserIdType
	 * @throws SystemException
	 */

	public void calculateEligibilityForPlan(int contractId,
			String moneyTypeHumanId, EligibilityRequestConstants.RequestCauseTypeCode requestCause,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String transactionUserId,
			String transactionUserIdType) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("entry -> calculateEligibilityForPlan");
		}
		EligibilityService service = (EligibilityService) getService();
		try {
			service.calculateEligibilityForPlan(contractId, moneyTypeHumanId,
					requestCause, sourceChannelCode, sourceFunctionCode,
					transactionUserId, transactionUserIdType);

		} catch (RemoteException e) {
			throw new SystemException(e,
					"Problem occured calculateEligibilityForPlan() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- calculateEligibilityForPlan");
		}

	}

	/**
	 * This method calls the calculatePEDForPlan() method implemented in the ejb
	 * class, to request a plan entry date calculation for a plan
	 *
	 * @param contractId
	 * @param moneyTypeHumanId
	 * @param requestCause
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param transactionUserId
	 * @param transactionUserIdType
	 * @throws SystemException
	 */

	public void calculatePEDForPlan(int contractId, String moneyTypeHumanId,
			EligibilityRequestConstants.RequestCauseTypeCode requestCause,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String transactionUserId,
			String transactionUserIdType) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("entry -> calculatePEDForPlan");
		}
		EligibilityService service = (EligibilityService) getService();
		try {
			service.calculatePEDForPlan(contractId, moneyTypeHumanId,
					requestCause, sourceChannelCode, sourceFunctionCode,
					transactionUserId, transactionUserIdType);

		} catch (RemoteException e) {
			throw new SystemException(e,
					"Problem occured calculatePEDForPlan() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- calculatePEDForPlan");
		}

	}

	/**
	 * This method calls the getNewEligibilityCalculationRequests() method
	 * implemented in the ejb class, to retrieve new eligibility calculation
	 * requests
	 *
	 * @return LIST eligibilityRequestList
	 * @throws SystemException
	 */
	public Collection<EligibilityRequestVO> getNewEligibilityCalculationRequests()
			throws SystemException {

		if (logger.isDebugEnabled()) {

			logger
			.debug("entry <- getNewEligibilityCalculationRequests");

		}

		EligibilityService service = (EligibilityService) getService();
		Collection<EligibilityRequestVO> eligibilityRequestList = null;

		try {
			// The caller receives exactly what the service returns. The null start value is never
			// returned on failure, because the method throws instead.
			eligibilityRequestList = service
					.getNewEligibilityCalculationRequests();
		} catch (RemoteException e) {

			throw new SystemException(
					e,
					"Problem occured getNewEligibilityCalculationRequests() method call with Exception "
							+ e.getMessage());
		}

		if (logger.isDebugEnabled()) {

			logger
			.debug("exit <- getNewEligibilityCalculationRequests");
		}

		return eligibilityRequestList;
	}

	/**
	 * This method calls the getNewEligibilityCalculationBatchRequests() method
	 * implemented in the ejb class, to retrieve new eligibility calculation
	 * batch requests
	 *
	 * @return LIST eligibilityRequestList
	 * @throws SystemException
	 */
	public Collection<EligibilityRequestVO> getNewEligibilityCalculationBatchRequests()
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("entry <- getNewEligibilityCalculationBatchRequests");
		}

		EligibilityService service = (EligibilityService) getService();
		Collection<EligibilityRequestVO> eligibilityRequestList = null;

		try {
			// As with the non-batch variant, the result is returned as the service gives it, with
			// no copying or filtering.
			eligibilityRequestList = service
					.getNewEligibilityCalculationBatchRequests();
		} catch (RemoteException e) {

			throw new SystemException(
					e,
					"Problem occured getNewEligibilityCalculationBatchRequests() method call with Exception "
							+ e.getMessage());
		}

		if (logger.isDebugEnabled()) {

			logger
			.debug("exit <- getNewEligibilityCalculationBatchRequests");
		}

		return eligibilityRequestList;
	}

	/**
	 * This method calls the updateEligibilityCalRequest() method implemented in
	 * the ejb class, to update the eligibility calculation request status
	 *
	 * @param eligibilityRequestVO
	 *            -> EligibilityRequestVo as input
	 * @param requestStatusCode
	 *            -> new request status as input
	 * @throws SystemException
	 */
	public void updateEligibilityCalRequest(
			EligibilityRequestVO eligibilityRequestVO,
			String requestStatusCode) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEligibilityCalRequest");
		}

		EligibilityService service = (EligibilityService) getService();

		try {
			// The status code is forwarded as a plain String; this method does not check it
			// against any set of values.
			service.updateEligibilityCalRequest(eligibilityRequestVO,
					requestStatusCode);
		} catch (RemoteException e) {
			throw new SystemException(e,
					"Problem occured while updating the eligibility calc request|| Exception:"
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateEligibilityCalRequest");
		}
	}

	/**
	 *
	 * This method calls the calculateEmpEligibilityDateForPlanRequest() method
	 * implemented in the ejb class, to calculate the employee eligibility date
	 *
	 * @param contractId
	 * @param profileId
	 * @param plnEntryReqId
	 * @param requestCause
	 * @param sourceChannelCode
	 * @param sourceFunction
	 * @param userId
	 * @param userIdType
	 * @param lastUpdateTime
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void calculateEmpEligibilityDateForPlanRequest(int contractId,
			int profileId, String plnEntryReqId,
			EligibilityRequestConstants.RequestCauseTypeCode requestCause,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunction, String userId,
			String userIdType, Date lastUpdateTime) throws SystemException,
			ApplicationException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> calculateEmpEligibilityDateForPlanRequest ");
		}
		try {

			// ApplicationException from the service is not caught here and reaches the caller as
			// declared. Only RemoteException is wrapped.
			EligibilityService service = (EligibilityService) getService();

			// lastUpdateTime is forwarded as given, so a null goes to the service as is.
			service.calculateEmpEligibilityDateForPlanRequest(contractId,
					profileId, plnEntryReqId, requestCause, sourceChannelCode,
					sourceFunction, userId, userIdType, lastUpdateTime);

		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured calculateEmpEligibilityDateForPlanRequest() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- calculateEmpEligibilityDateForPlanRequest ");
		}
	}

	/**
	 *
	 * This method calls the calculateEmpPEDForPlanRequest() method implemented
	 * in the ejb class, to calculate the employee plan entry date
	 *
	 * @param contractId
	 * @param profileId
	 * @param plnEntryReqId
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
			String plnEntryReqId, EligibilityRequestConstants.RequestCauseTypeCode requestCause,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunction, String userId,
			String userIdType, Date lastUpdatedTime) throws SystemException,
			ApplicationException {
		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> calculateEmpPEDForPlanRequest ");
		}
		try {

			// ApplicationException passes straight through, as in the eligibility-date variant
			// above.
			EligibilityService service = (EligibilityService) getService();

			service.calculateEmpPEDForPlanRequest(contractId, profileId,
					plnEntryReqId, requestCause, sourceChannelCode,
					sourceFunction, userId, userIdType, lastUpdatedTime);
		} catch (RemoteException e) {
			throw new SystemException(e,
					"Problem occured calculateEmpPEDForPlanRequest() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- calculateEmpPEDForPlanRequest ");
		}

	}

	/**
	 * This method calls the getPendingPlanLevelOrEmployeeLevelRequests () method
	 * implemented in the ejb class,to get the list of available pending
	 * requests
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
			EligibilityService service = (EligibilityService) getService();

			// Whatever collection the service returns, possibly empty, goes straight back to the
			// caller.
			eligibilityRequestVoCollection = service
					.getPendingPlanLevelOrEmployeeLevelRequests(contractId,
							profileId);

		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getPendingPlanLevelOrEmployeeLevelRequests() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- getPendingPlanLevelOrEmployeeLevelRequests ");
		}
		return eligibilityRequestVoCollection;
	}

	/**
	 * This method calls the getPlanEntryRequirement() method implemented in the
	 * ejb class,to get planEntryRequirement for a contract and PlanEntryId
	 *
	 * @param contractId
	 * @param plnEntryId
	 * @return
	 * @throws SystemException
	 */
	public PlanEntryRequirementDetailsVO getPlanEntryRequirement(
			int contractId, String plnEntryId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getPlanEntryRequirement ");
		}

		PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO = null;

		try {
			EligibilityService service = (EligibilityService) getService();

			// The result may be whatever the service gives for an unmatched plnEntryId; this
			// method adds no default.
			planEntryRequirementDetailsVO = service
					.getPlanEntryRequirement(contractId, plnEntryId);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getPlanEntryRequirement() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getPlanEntryRequirement ");
		}

		return planEntryRequirementDetailsVO;
	}

	/**
	 * This method calls the getPlanEntryRequirementForPlan () method
	 * implemented in the ejb class,to get the plan entry requirements of a
	 * contract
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
		// This empty list is overwritten by the service result, so callers get exactly what the
		// service returns. The initial value is never returned, because a failure throws.
		Collection<PlanEntryRequirementDetailsVO> planEntryRequirementVoList = new ArrayList<PlanEntryRequirementDetailsVO>();
		try {
			EligibilityService service = (EligibilityService) getService();

			planEntryRequirementVoList = service
					.getPlanEntryRequirementForPlan(contractId);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getPlanEntryRequirementForPlan() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getPlanEntryRequirement ");
		}
		return planEntryRequirementVoList;
	}

	/**
	 * This method calls the getMoneyTypesWithEligibilityService () method
	 * implemented in the ejb class,to get the list of moneyTypes valid for
	 * eligibility
	 *
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */

	public List<String> getMoneyTypesWithEligibilityService(int contractId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> getMoneyTypesWithEligibilityService ");
		}

		// Overwritten by the service result; the empty list is never what the caller sees.
		List<String> moneyTypes = new ArrayList<String>();

		try {
			EligibilityService service = (EligibilityService) getService();

			moneyTypes = service
					.getMoneyTypesWithEligibilityService(contractId);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getMoneyTypesWithEligibilityService() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- getMoneyTypesWithEligibilityService ");
		}
		return moneyTypes;

	}

	/**
	 * This method calls the getEmployeePlanEntryDetailsForAllMoneyTypes () method
	 * implemented in the ejb class,to get the plan entry details of an
	 * employee for all money types
	 *
	 * @param contractId
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */
	public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(
			int contractId, int profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> getEmployeePlanEntryDetailsForAllMoneyTypes ");
		}
		// Overwritten by the service result; the empty list is never what the caller sees.
		Collection<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>();

		try {
			EligibilityService service = (EligibilityService) getService();

			employeePlanEntryVoList = service
					.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId,
							profileId);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getEmployeePlanEntryDetailsForAllMoneyTypes() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- getEmployeePlanEntryDetailsForAllMoneyTypes ");
		}
		return employeePlanEntryVoList;

	}

	/**
	 * This method calls the getEmployeePlanEntryDetailsByContractId () method
	 * implemented in the ejb class,to get the available employee plan entry
	 * records by contractId and planEntry Id
	 *
	 * @param contractId
	 * @param planEntryId
	 * @param processDate
	 * @return
	 * @throws SystemException
	 */
	public HashMap<Integer, EmployeePlanEntryVO> getEmployeePlanEntryDetailsByContractId(
			int contractId, String planEntryId, Date processDate)
					throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("entry -> getEmployeePlanEntryDetailsByContractId ");
		}

		HashMap<Integer, EmployeePlanEntryVO> employeeMap = null;

		try {
			EligibilityService service = (EligibilityService) getService();

			// The map is handed back as the service built it. processDate is forwarded unchanged,
			// null included.
			employeeMap = service
					.getEmployeePlanEntryDetailsByContractId(contractId,
							planEntryId, processDate);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getEmployeePlanEntryDetailsByContractId() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("exit -> getEmployeePlanEntryDetailsByContractId ");
		}

		return employeeMap;
	}

	/**
	 * This method calls the updateEligibilityMetInd () method implemented in
	 * the ejb class,to update the eligibility met indicator of an employee
	 * plan entry
	 *
	 * @param employeePlanEntryVO
	 * @param eligibilityMetCode
	 * @param actionCode
	 * @param transactionUserId
	 * @param transactionUserIdType
	 * @param transactionSourceChannelCode
	 * @param transactionSourceFunctionCode
	 * @throws SystemException
	 */
	public void updateEligibilityMetInd(EmployeePlanEntryVO employeePlanEntryVO,
			String eligibilityMetCode, String actionCode,
			String transactionUserId, String transactionUserIdType,
			String transactionSourceChannelCode,
			String transactionSourceFunctionCode) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
			.debug("entry -> updateEligibilityMetInd ");
		}

		try {
			EligibilityService service = (EligibilityService) getService();
			// Unlike the request methods above, the channel and function codes here are plain
			// Strings, not EligibilityRequestConstants values.
			service.updateEligibilityMetInd(employeePlanEntryVO,
					eligibilityMetCode, actionCode, transactionUserId,
					transactionUserIdType, transactionSourceChannelCode,
					transactionSourceFunctionCode);
		} catch (RemoteException e) {
			throw new SystemException(e,
					"Problem occured updateEligibilityMetInd() method call with Exception "
							+ e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger
			.debug("exit -> updateEligibilityMetInd ");
		}
	}

	/**
	 * This method calls the getEligibilityServiceSelectionDateForTheMoneyType ()
	 * method implemented in the ejb class,to get the service Eligibility
	 * Selection Date for a given money type
	 *
	 * @param contractId
	 * @param plnEntryId
	 * @return
	 * @throws SystemException
	 */
	public Date getEligibilityServiceSelectionDateForTheMoneyType(int contractId,
			String plnEntryId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> getEligibilityServiceSelectionDateForTheMoneyType ");
		}

		Date serviceElectionDate = null;
		try {
			EligibilityService service = (EligibilityService) getService();
			// A null from the service is returned unchanged. This method supplies no fallback
			// date.
			serviceElectionDate = service
					.getEligibilityServiceSelectionDateForTheMoneyType(
							contractId, plnEntryId);

		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getEligibilityServiceSelectionDateForTheMoneyType() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- getEligibilityServiceSelectionDateForTheMoneyType ");
		}

		return serviceElectionDate;
	}

	/**
	 * This method calls the getPlanDetails() method implemented in the ejb
	 * class,to get the plan details for contractId
	 *
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */

	public PlanDetailsVO getPlanDetails(int contractId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> getPlanEntryRequirementForPlan ");
		}

		PlanDetailsVO planDetailsVO = null;

		try {
			EligibilityService service = (EligibilityService) getService();

			// Returned exactly as the service gives it.
			planDetailsVO = service.getPlanDetails(contractId);
		} catch (RemoteException e) {
			throw new SystemException(e,
					"Problem occured getPlanDetails() method call with Exception "
							+ e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- getPlanEntryRequirement ");
		}
		return planDetailsVO;
	}

	/**
	 * This method calls the createOrUpdateEmployeePlanEntryDetail() method
	 * implemented in the ejb class,to create or update the employeePlanEntry
	 * detail based on input
	 *
	 * @param updatedEmployeePlanEntryVO
	 * @throws SystemException
	 */

	public void createOrUpdateEmployeePlanEntryDetail(
			EmployeePlanEntryVO updatedEmployeePlanEntryVO)
					throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> createOrUpdateEmployeePlanEntryDetail ");
		}
		try {
			EligibilityService service = (EligibilityService) getService();
			// Whether this creates or updates is decided by the service; this method only forwards
			// the VO.
			service.createOrUpdateEmployeePlanEntryDetail(updatedEmployeePlanEntryVO);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured createOrUpdateEmployeePlanEntryDetail() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- createOrUpdateEmployeePlanEntryDetail ");
		}
	}

	/**
	 * This method calls the getHistoricalPlanEntryDates() method implemented in
	 * the ejb class,to get the historical plan entry dates for a particular
	 * contract
	 *
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */

	public List<LabelValueBean> getHistoryPlanEntryDates(int contractId)
			throws SystemException {

		// Overwritten by the service result; the empty list is never what the caller sees.
		List<LabelValueBean> dates = new ArrayList<LabelValueBean>();
		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> getHistoryPlanEntryDates ");
		}
		try {
			EligibilityService service = (EligibilityService) getService();
			dates = service.getHistoricalPlanEntryDates(contractId);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getHistoricalPlanEntryDates() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- getHistoryPlanEntryDates ");
		}
		return dates;
	}

	/**
	 * This method calls the getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType ()
	 * method implemented in the ejb class,to return a Collection of
	 * EmployeePlanEntryVO with an empty plan entry date.
	 *
	 * @return
	 * @throws SystemException
	 */
	public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType()
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType ");
		}
		// Overwritten by the service result; the empty list is never what the caller sees.
		Collection<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>();

		try {
			EligibilityService service = (EligibilityService) getService();

			employeePlanEntryVoList = service
					.getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType ");
		}

		return employeePlanEntryVoList;

	}

	/**
	 * This method calls the getmoneyTypePastAndFuturePEDs () method implemented
	 * in the ejb class, to get past and future ped moenytypes
	 *
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */

	public List<ContractMoneyTypeEligibilityVO> getmoneyTypePastAndFuturePEDs (int contractId)
			throws SystemException {

		// Overwritten by the service result; the empty list is never what the caller sees.
		List<ContractMoneyTypeEligibilityVO> moneyTypePEDs = new ArrayList<ContractMoneyTypeEligibilityVO>();
		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> getHistoryPlanEntryDates ");
		}
		try {
			EligibilityService service = (EligibilityService) getService();

			moneyTypePEDs = service
					.getmoneyTypePastAndFuturePEDs(contractId);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getmoneyTypePastAndFuturePEDs() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getHistoryPlanEntryDates ");
		}
		return moneyTypePEDs;
	}

	/**
	 * This method calls the getEmployeePlanEntryDetails () method
	 * implemented in the ejb class,to return the EmployeePlanEntry details for a
	 * given contractId, profileId, and MoneyType
	 *
	 * @param contractId
	 * @param profileId
	 * @param planEntryMoneyType
	 * @return EmployeePlanEntryVO
	 */

	public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId, int profileId, String planEntryMoneyType) throws SystemException {

		EmployeePlanEntryVO employeePlanEntryVO = null;
		if (logger.isDebugEnabled()) {
			logger
			.debug("Entry -> getEmployeePlanEntryDetails ");
		}
		try{
			EligibilityService service = (EligibilityService) getService();

			// planEntryMoneyType is forwarded as given. A lookup with no match returns whatever
			// the service returns.
			employeePlanEntryVO = service.getEmployeePlanEntryDetails(contractId, profileId, planEntryMoneyType);
		}
		catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getEmployeePlanEntryDetails() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("Exit <- getEmployeePlanEntryDetails ");
		}
		return employeePlanEntryVO;
	}


	/**
	 * This method calls the invokeEligibilityOrPlanEntryCalculation () method implemented in
	 * the ejb class,to handle eligibility calculation and planEntryDate calculations
	 * for an employee.
	 *
	 * @param employeeVO
	 * @param isNewEmployee
	 * @throws SystemException
	 */
	public void invokeEligibilityOrPlanEntryCalculation(Employee employeeVO, boolean isNewEmployee)
	throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> invokeEligibilityOrPlanEntryCalculation ");
		}
		try{

			EligibilityService service = (EligibilityService) getService();
			// isNewEmployee is forwarded unchanged; the choice between eligibility and plan entry
			// calculation is made by the service.
			service.invokeEligibilityOrPlanEntryCalculation(employeeVO, isNewEmployee);
		}
		catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured invokeEligibilityOrPlanEntryCalculation() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- invokeEligibilityOrPlanEntryCalculation ");
		}
	}



	/**
	 * This method calls the triggerPlanEDOrPEDCalculation () method implemented
	 * in the ejb class, to trigger Eligibility and Plan Entry Date Calculations
	 * for changed plan data
	 * @param existingData
	 * @param newData
	 * @throws SystemException
	 */
	public void triggerPlanEDOrPEDCalculation(PlanData existingData, PlanData newData) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> invokeEligibilityOrPlanEntryCalculation ");
		}


		try{

			EligibilityService service = (EligibilityService) getService();
			// Both the existing and the new plan data are forwarded; the comparison between them
			// happens in the service.
			service.triggerPlanEDOrPEDCalculation(existingData, newData);
		}
		catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured triggerPlanEDOrPEDCalculation() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- invokeEligibilityOrPlanEntryCalculation ");
		}

	}

	/**
	 * This method calls the triggerCSFEDOrPEDCalculation () method implemented
	 * in the ejb class,to trigger Eligibility and Plan Entry Date Calculations
	 * for changed contract service features
	 *
	 * @param changedCsfCollection
	 * @throws SystemException
	 * @throws ApplicationException
	 */

	public void triggerCSFEDOrPEDCalculation(
			Collection<ContractServiceFeature> changedCsfCollection)
					throws SystemException, ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> triggerCSFEDOrPEDCalculation ");
		}
		try{

			// ApplicationException from the service passes through unwrapped. Only RemoteException
			// becomes a SystemException.
			EligibilityService service = (EligibilityService) getService();
			service.triggerCSFEDOrPEDCalculation(changedCsfCollection);
		}
		catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured triggerCSFEDOrPEDCalculation() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- triggerCSFEDOrPEDCalculation ");
		}
	}

	/**
	 * This method calls the getMoneyTypesFromEligibilitySnapshot () method
	 * implemented in the ejb class,to get the money types from the
	 * Eligibile snapshot table for a contract.
	 *
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public List<LabelValueBean> getMoneyTypesFromEligibilitySnapshot(
			int contractId) throws SystemException {
		// Overwritten by the service result; the empty list is never what the caller sees.
		List<LabelValueBean> dates = new ArrayList<LabelValueBean>();

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getMoneyTypesFromEligibilitySnapshot ");
		}
		try {
			EligibilityService service = (EligibilityService) getService();
			dates = service.getMoneyTypesFromEligibilitySnapshot(contractId);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getMoneyTypesFromEligibilitySnapshot() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getMoneyTypesFromEligibilitySnapshot ");
		}
		return dates;
	}

	/**
	 * This method calls the insertEligibilityAssessmentRequest () method
	 * implemented in the ejb class, to persist the record in the
	 * ELIGIBILITY_ASSESSMENT_REQUEST table.
	 *
	 * @param eligibilityAssessmentRequestVO
	 * @throws SystemException
	 */
	public void insertEligibilityAssessmentRequest(
			EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO)
					throws SystemException {

		String methodName="insertEligibilityAssessmentRequest";

		// LogUtility writes the entry and exit lines. The exit line is skipped when a
		// SystemException is thrown.
		LogUtility.logEntry(logger,methodName);

		try {

			EligibilityService eligibilityService = (EligibilityService) getService();

			eligibilityService.insertEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);

		} catch (RemoteException remoteException) {
			// The failure message reads the contract, request and transaction ids from the VO, so
			// this path dereferences the VO passed in.
			throw new SystemException(remoteException,
					"Problem occured while inserting the record in ELIGIBILITY_ASSESSMENT_REQUEST [ Contract Id : "+eligibilityAssessmentRequestVO.getContractId()+" Request Id : "+eligibilityAssessmentRequestVO.getRequestId()+
					" Transaction Id : "+eligibilityAssessmentRequestVO.getTransactionId()+"]"+remoteException.getMessage());

		}
		LogUtility.logExit(logger,methodName);
	}

	/**
	 * This method calls the insertIneligibleEmployeeTransaction () method
	 * implemented in the ejb class, to persist the record in the INELIGIBLE_EMPLOYEE table.
	 *
	 * @param ineligibleEmployeeTransactionVO
	 * @throws SystemException
	 */
	public void insertIneligibleEmployeeTransaction(
			IneligibleEmployeeTransactionVO ineligibleEmployeeTransactionVO)
					throws SystemException {

		String methodName="insertIneligibleEmployeeTransaction";

		LogUtility.logEntry(logger,methodName);

		try {

			EligibilityService eligibilityService = (EligibilityService) getService();

			eligibilityService.insertIneligibleEmployeeTransaction(ineligibleEmployeeTransactionVO);

		} catch (RemoteException remoteException) {
			// The failure message reads the contract id from the VO, so this path dereferences the
			// VO passed in.
			throw new SystemException(remoteException,
					"Problem occured while inserting the record in INELIGIBLE_EMPLOYEE [ Contract Id : "+ineligibleEmployeeTransactionVO.getContractId()+"]"+remoteException.getMessage());

		}
		LogUtility.logExit(logger,methodName);

	}

	/**
	 * This method shall be used to return a List of EligibilityAssessmentRequestVO
	 * representing records having the given request status.
	 *
	 */
	public List<EligibilityAssessmentRequestVO> getEligibilityAssessmentRequests(String requestStatusCode) throws SystemException {

		// First of three overloads sharing this name. This one filters by status only and returns
		// a list.
		String methodName="getEligibilityAssessmentRequests";

		LogUtility.logEntry(logger,methodName);

		List<EligibilityAssessmentRequestVO> eligibilityAssessmentRequestVOList = null;

		try {
			EligibilityService eligibilityService = (EligibilityService) getService();

			eligibilityAssessmentRequestVOList = eligibilityService.getEligibilityAssessmentRequests(requestStatusCode);

		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Problem occured while retrieving the records from ELIGIBILITY_ASSESSMENT_REQUEST [ Request Status code : "+requestStatusCode+"]"+remoteException.getMessage());

		}

		LogUtility.logExit(logger,methodName);

		return eligibilityAssessmentRequestVOList;

	}

	/**
	 * This method shall be used to return a List of EligibilityAssessmentRequestVO representing records
	 * of a contract having the given request type and status.
	 *
	 */
	public List<EligibilityAssessmentRequestVO> getEligibilityAssessmentRequests(int contractId,
			String requestType,String requestStatusCode,Timestamp createdTimestamp) throws SystemException {

		// Narrows the status filter to one contract, one request type and a created timestamp. All
		// four values are forwarded unchanged.
		String methodName="getEligibilityAssessmentRequests";

		LogUtility.logEntry(logger,methodName);

		List<EligibilityAssessmentRequestVO> eligibilityAssessmentRequestVOList = null;

		try {
			EligibilityService eligibilityService = (EligibilityService) getService();

			eligibilityAssessmentRequestVOList = eligibilityService.getEligibilityAssessmentRequests(contractId,requestType,requestStatusCode,createdTimestamp);

		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Problem occured while retrieving the records from ELIGIBILITY_ASSESSMENT_REQUEST [ contract Id : "+contractId+
					" Request Type :"+requestType+" Request Status Code : "+requestStatusCode+" Created Timestamp : "+createdTimestamp+"]"+remoteException.getMessage());

		}

		LogUtility.logExit(logger,methodName);

		return eligibilityAssessmentRequestVOList;

	}

	/**
	 * This method shall be used to return the EligibilityAssessmentRequestVO
	 * for the given eligibility assessment request id.
	 *
	 */
	public EligibilityAssessmentRequestVO getEligibilityAssessmentRequests(int eligibilityAssessmentRequestId) throws SystemException {

		// This overload takes a single request id and returns one VO, not a list. A call with one
		// int resolves here, not to the contract-based overload.
		String methodName="getEligibilityAssessmentRequests";

		LogUtility.logEntry(logger,methodName);

		EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO = null;

		try {
			EligibilityService eligibilityService = (EligibilityService) getService();

			eligibilityAssessmentRequestVO = eligibilityService.getEligibilityAssessmentRequests(eligibilityAssessmentRequestId);

		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Problem occured while retrieving the records from ELIGIBILITY_ASSESSMENT_REQUEST [ Eligibility Assessment RequestId : "+eligibilityAssessmentRequestId+"]"+remoteException.getMessage());

		}

		LogUtility.logExit(logger,methodName);

		return eligibilityAssessmentRequestVO;

	}

	/**
	 * This method shall be used to update the status of an
	 * ELIGIBILITY_ASSESSMENT_REQUEST record.
	 *
	 */
	public void updateEligibilityAssessmentRequestStatus(int requestId,
			String newRequestStatus, Timestamp lastUpdatedTS)
			throws SystemException {

		// The int here is a request id. The five-argument overload below takes a contract id in
		// the same first position, so swapping the two calls changes which records are touched.
		String methodName="updateEligibilityAssessmentRequestStatus";

		LogUtility.logEntry(logger,methodName);

		try {

			EligibilityService eligibilityService = (EligibilityService) getService();

			eligibilityService.updateEligibilityAssessmentRequestStatus(requestId,newRequestStatus,lastUpdatedTS);

		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Problem occured while updating the record status in ELIGIBILITY_ASSESSMENT_REQUEST [ Request Id : "+requestId+" Request Status Code : "+newRequestStatus+"]"+remoteException.getMessage());

		}
		LogUtility.logExit(logger,methodName);

	}

	/**
	 * This method shall be used to update the status of the
	 * ELIGIBILITY_ASSESSMENT_REQUEST records of a contract having the
	 * existing status and request type.
	 *
	 */

	public void updateEligibilityAssessmentRequestStatus(int contractId, String existingStatus,
			String newRequestStatus, Timestamp lastUpdatedTS,String requestType)
			throws SystemException {

		// The first int here is a contract id, unlike the three-argument overload where it is a
		// request id. The failure message records only the contract id and the new status.
		String methodName="updateEligibilityAssessmentRequestStatus";

		LogUtility.logEntry(logger,methodName);

		try {

			EligibilityService eligibilityService = (EligibilityService) getService();

			eligibilityService.updateEligibilityAssessmentRequestStatus(contractId,existingStatus,newRequestStatus,lastUpdatedTS,requestType);

		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Problem occured while updating the record status in ELIGIBILITY_ASSESSMENT_REQUEST [ Contract Id : "+contractId+" Request Status Code : "+newRequestStatus+"]"+remoteException.getMessage());

		}
		LogUtility.logExit(logger,methodName);

	}

	/**
	 * This method shall be used to get the enrollment details from TLP1247 table.
	 *
	 */
	public List<EnrollmentDetailVO> getEnrollmentDetails(
			String  eventCode,int lastUpdatedEventId) throws SystemException {

		String methodName="getEnrollmentDetails";

		LogUtility.logEntry(logger,methodName);

		List<EnrollmentDetailVO> enrollmentDetailVOList = null;

		try {
			EligibilityService eligibilityService = (EligibilityService) getService();

			// lastUpdatedEventId is forwarded as given; this method does not track or advance it.
			enrollmentDetailVOList = eligibilityService.getEnrollmentDetails(eventCode,lastUpdatedEventId);

		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Problem occured while retrieving the records from TLP1247 table [ Event Function code : "+eventCode+"]"+remoteException.getMessage());

		}

		LogUtility.logExit(logger,methodName);

		return enrollmentDetailVOList;

	}
	/**
	 * This method shall be used to check the transaction Id is available
	 *
	 */
	public boolean isTransactionIdAvailable(long transactionId)
			throws SystemException {

		String methodName="isTransactionIdAvaliable";

		LogUtility.logEntry(logger,methodName);
		// Starts false but is always replaced, either by the service answer or by a thrown
		// SystemException. The false default is never returned on failure.
		boolean isTransactionIdAvailable=false;

		try {
			EligibilityService eligibilityService = (EligibilityService) getService();

			isTransactionIdAvailable=eligibilityService.isTransactionIdAvailable(transactionId);

		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Problem occured while check the transaction Id [ Transaction Id : "+transactionId+"]"+remoteException.getMessage());

		}

		LogUtility.logExit(logger,methodName);

		return isTransactionIdAvailable;

	}

	/**
	 * This method calls the updateEligibilityNotificationSummary() method implemented
	 * in the ejb class, to update the eligibility notification summary.
	 * @param eligibilityNotification
	 * @param initialNotification
	 * @throws SystemException
	 */
	public void updateEligibilityNotificationSummary(
			List<EligibilityNotificationSummaryVO> eligibilityNotification, boolean initialNotification) throws SystemException {

		if (logger.isDebugEnabled()){
			logger.debug("Entry -> updateEligibilityNotificationSummary ");
		}

		try{

			EligibilityService service = (EligibilityService) getService();
			// The whole list and the initialNotification flag go to the service in one call. An
			// empty or null list is forwarded unchanged.
			service.updateEligibilityNotificationSummary(eligibilityNotification, initialNotification);
		}
		catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured updateEligibilityNotificationSummary() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- updateEligibilityNotificationSummary ");
		}
	}

	/**
	 * This method calls the getLatestEligiblityNotificationDates() method implemented in the ejb class,to get
	 * the latest eligibility notification dates for a particular contract
	 *
	 * @param contractId
	 * @param planEntryDate
	 * @return
	 * @throws SystemException
	 */

	public Map<String, EligibilityNotificationSummaryVO> getLatestEligiblityNotificationDates(
			int contractId, Date planEntryDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> getLatestEligiblityNotificationDates ");
		}

		Map<String, EligibilityNotificationSummaryVO> latestDates = null;
		try {
			EligibilityService service = (EligibilityService) getService();
			// The map, keyed by String, is returned as the service built it. planEntryDate is
			// forwarded unchanged.
			latestDates = service.getLatestEligiblityNotificationDates(
					contractId, planEntryDate);
		} catch (RemoteException e) {
			throw new SystemException(
					e,
					"Problem occured getLatestEligiblityNotificationDates() method call with Exception "
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- getLatestEligiblityNotificationDates ");
		}
		return latestDates;
	}

	/**
	 * This method calls the updateEligibilityAssessmentRequest ()
	 * method implemented in the ejb class,to persist the data in
	 * ELIGIBILITY_ASSESSMENT_REQUEST table.
	 *
	 * @param eligibilityAssessmentRequestVO
	 * @throws SystemException
	 */
	public void updateEligibilityAssessmentRequest(
			EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO)
					throws SystemException {

		String methodName="updateEligibilityAssessmentRequest";

		LogUtility.logEntry(logger,methodName);

		try {

			EligibilityService eligibilityService = (EligibilityService) getService();

			eligibilityService.updateEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);

		} catch (RemoteException remoteException) {
			// As on insert, the failure message reads the contract, request and transaction ids
			// from the VO, so this path dereferences it.
			throw new SystemException(remoteException,
					"Problem occured while updating the record in ELIGIBILITY_ASSESSMENT_REQUEST [ Contract Id : "+
							eligibilityAssessmentRequestVO.getContractId()+" Request Id : "+eligibilityAssessmentRequestVO.getRequestId()+
							" Transaction Id : "+eligibilityAssessmentRequestVO.getTransactionId()+"]"+remoteException.getMessage());

		}
		LogUtility.logExit(logger,methodName);

	}

	}
