/*
 * Runs a participant enrollment inside a session bean: processEnrollment validates the data and
 * returns early if the validator recorded errors. Otherwise it creates or updates the employee
 * rows, replaces the enrollment, deferral and investment instruction rows, and fires an opt-out
 * event when the opt-out flag is Y. It then saves any beneficiary designation and stamps the
 * received timestamp and report status. createEmployee and updateEmployee share helpers that write
 * the employee, email and categorization tables, and updateEmployee may rewrite the opt-out flag
 * that later steps read. Any exception in processEnrollment marks the container transaction
 * rollback-only before it propagates.
 */
package com.teldelor.pension.service.ikit;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.event.OEEContributionOptOutEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.EnrollmentDAO;
import com.teldelor.pension.service.account.entity.ContractUsageData;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.ikit.dao.EmployeeDAO;
import com.teldelor.pension.service.ikit.util.IKitValidator;
import com.teldelor.pension.service.ikit.valueobject.IKitDeferral;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.ikit.valueobject.IKitInitialInvestmentInstruction;
import com.teldelor.pension.service.party.dao.EmployeeCategorizationDAO;
import com.teldelor.pension.service.party.dao.EmployeeContractDAO;
import com.teldelor.pension.service.party.dao.EmployeeEmailAddressDAO;
import com.teldelor.pension.service.party.entity.EmployeeCategorization;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * State is limited to loggers, a log record template and the container's session context; no
 * enrollment data is kept between calls.
 */
public class IKitServiceBean extends BaseEnterpriseBean implements
		SessionBean {
	private Logger logger = Logger.getLogger(IKitServiceBean.class);
	private Category interactionLog = Category
			.getInstance(ServiceLogRecord.class);
	/**
	 * Template that logInteraction clones for every entry, so this shared instance itself is never
	 * modified.
	 */
	private ServiceLogRecord record = new ServiceLogRecord("IKitService");
	private static final String className = IKitServiceBean.class.getName();
	private Category generalLog = Category.getInstance(className);

	/**
	 * Contract usage code that isDummyContract looks for among a contract's usage rows.
	 */
	private static final String DUMMY_USAGE_CODE = "D";

	/**
	 * Set by the container through setSessionContext; processEnrollment needs it to mark the
	 * transaction rollback-only when anything fails.
	 */
	private SessionContext sessionCtx;

	public IKitServiceBean() {
		super();
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		sessionCtx = ctx;
	}

	/**
	 * The lifecycle callbacks are empty because the bean opens no resources that would need
	 * acquiring or releasing.
	 */
	public void ejbActivate() {
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Returns the same enrollmentData object it was given, either with validation errors recorded
	 * and nothing written, or filled in with the profile id, final opt-out flag and received
	 * timestamp.
	 */
	public IKitEnrollmentData processEnrollment(
			IKitEnrollmentData enrollmentData, IKitContract contractData)
			throws SystemException, DAOException {

		try {
			// The validator reports problems through the error count on enrollmentData rather than
			// by throwing, which is why the count is checked next.
			IKitValidator validator = new IKitValidator(enrollmentData,
					contractData);

			// validate data
			validator.validateEnrollmentData();

			// Any recorded error sends the data back before the first database write, so a
			// rejected enrollment leaves no rows behind.
			if (enrollmentData.getErrorCount().intValue() > 0) {

				return enrollmentData;
			}

			/*
			 * 1) create/update EMPLOYEE and EMPLOYEE_CONTRACT 2) submit the
			 * enrollment, deferral and investment instruction data
			 */
			if (enrollmentData.getProfileId() == null) { // profileId not found,
															// create new one
				createEmployee(enrollmentData);
			} else {
				updateEmployee(enrollmentData);
			}

			// Set before submitEnrollment so they are present when insertEnrollmentData stores the
			// row; triggerOptOutEvent also reads the method code.
			enrollmentData.setEnrollmentMethodCode("I");
			enrollmentData.setEnrollmentProcessTryCount(0);
			// This comparison is case-sensitive while the later ones ignore case, so a flag of "y"
			// gets report code OK and the event but not progress code O. For existing employees
			// the flag here is the value updateEmployee settled on.
			if ("Y".equals(enrollmentData.getOptOutIndicatorFlag()))
			{
				enrollmentData.setWebEnrolledProgressCode("O");
			}
	
			submitEnrollment(enrollmentData);

			// Stays null for a dummy contract, and that null is what gets passed to the timestamp
			// and report status update.
			String enrollmentReportStatusCode = null;

			// set the enrollment report status code, unless the enrollment
			// is for a dummy contract
			if (!isDummyContract(enrollmentData.getContractNumber())) {

				// If the employee does not want to opt out, set 'PN' as to
				// be sent in Enrollment Notification Report
				if ("Y".equalsIgnoreCase(enrollmentData.getOptOutIndicatorFlag())) {
					enrollmentReportStatusCode = "OK";
				} else {

					enrollmentReportStatusCode = "PN";
				}
			}

			// The event carries the profile id and contract number parsed as numbers, so it can
			// only fire after create or update has filled in the profile id.
			if ("Y".equalsIgnoreCase(enrollmentData.getOptOutIndicatorFlag())) {

				// trigger opt out event
				triggerOptOutEvent(enrollmentData, "triggerOptOutEvent");
			}

			// save beneficiary designation info
			if (enrollmentData.getBenfDesignationData() != null) {

				// The beneficiary set gets the profile id twice: as its numeric owner key and as
				// the creating user id.
				BeneficiaryDesignationData amBeneData = enrollmentData
						.getBenfDesignationData();
				amBeneData.getBeneficiarySet()
						.setProfileId(
								new BigDecimal(enrollmentData.getProfileId()));
				amBeneData.getBeneficiarySet().setCreatedUserId(
						enrollmentData.getProfileId());

				// The delegate is looked up on every call using the application id from a fresh
				// BaseEnvironment.
				BaseEnvironment aEnv = new BaseEnvironment();
				EmployeeServiceDelegate aDelegate = EmployeeServiceDelegate
						.getInstance(aEnv.getApplicationId());
				aDelegate.saveBeneficiaryDesignationData(amBeneData);
			}

			// Runs last, after submitEnrollment, so the deferral and investment rows were written
			// with whatever received timestamp the data held before this value is stored back.
			Timestamp submittedTs = EnrollmentDAO
					.updateEnrollmentReceivedTimestampAndReportStatus(
							enrollmentReportStatusCode,
							enrollmentData.getProfileId(),
							enrollmentData.getContractNumber());

			enrollmentData.setRecievedTs(submittedTs);

			return enrollmentData;
		} catch (SystemException e) {
			// Checked exceptions are rethrown unchanged; marking rollback-only first stops the
			// container committing the partial writes.
			getSessionContext().setRollbackOnly();
			throw e;
		} catch (DAOException e) {
			getSessionContext().setRollbackOnly();
			throw e;
		} catch (Exception e) {
			getSessionContext().setRollbackOnly();
			throw new SystemException(e,
					"Problem in IKitServiceBean.processEnrollment(): ");
		}
	}

	/**
	 * Creates a new employee record, including its employee_contract record,
	 * and stores the new profileId in the enrollment data.
	 * 
	 * @param enrollmentData
	 * @throws SystemException
	 * @throws DAOException
	 */
	protected void createEmployee(IKitEnrollmentData enrollmentData)
			throws SystemException, DAOException {
		// Captured once so both categorization rows written at the end share one timestamp.
		Timestamp now = new Timestamp(System.currentTimeMillis());

		// If the DAO returns null, the profile id becomes null and the BigDecimal construction
		// below throws, which processEnrollment wraps and rolls back.
		Long profileIdUsed = EmployeeDAO.createEmployee(enrollmentData);

		enrollmentData.setProfileId(profileIdUsed == null ? null : profileIdUsed
				.toString());

		// update employee table with enrollment data
		updateEmployeeTable(enrollmentData);

		// Create employee contract bounded record.
		EmployeeContractDAO employeeContractDao = new EmployeeContractDAO();
		// The new profile id is passed both as the row key and as both user-id arguments of the
		// contract row.
		employeeContractDao.updateEnrollmentData(
				new BigDecimal(enrollmentData.getProfileId()), new Integer(
						enrollmentData.getContractNumber()), "00", "Y",
				enrollmentData.getProfileId(), "PAR",
				enrollmentData.getProfileId(), "PAR");

		// create employee email address record
		String emailAddress = enrollmentData.getEmailAddress();
		// A blank address such as "  " is skipped, so no email row is inserted for it.
		if (emailAddress != null
				&& StringUtils.isNotEmpty(emailAddress.trim())) {
			updateEmployeeEmailAddressTable(enrollmentData);
		}

		// Update employee categorization

		updateEmployeeCategorizationTable(enrollmentData, now);
	}

	/**
	 * Updates an existing participant and settles the auto-enroll opt-out indicator, writing the
	 * final value back into enrollmentData for processEnrollment to use.
	 */
	private void updateEmployee(IKitEnrollmentData enrollmentData)
			throws SystemException, DAOException {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		// Parsed before any write, so a non-numeric profile id or contract number fails before the
		// database is touched.
		BigDecimal profileIdBd = new BigDecimal(enrollmentData.getProfileId());
		Integer contractIdInt = new Integer(enrollmentData.getContractNumber());

		// update employee table with enrollment data
		updateEmployeeTable(enrollmentData);

		EmployeeContractDAO employeeContractDao = new EmployeeContractDAO();
		EmployeeContract employeeContract = employeeContractDao
				.selectEmployeeContract(profileIdBd, contractIdInt);

		// By this point updateEmployeeTable has already run; the thrown SystemException makes
		// processEnrollment mark the transaction rollback-only.
		if (employeeContract == null) {
			throw new SystemException(
					"Update of iKit enrollment data cannot be performed, "
							+ "EMPLOYEE_CONTRACT record to be updated does not exist.  "
							+ "profileId = " + profileIdBd.toString()
							+ ", contractId = " + contractIdInt.toString());
		}

		// Starts from the stored indicator. Cases: DAO flag Y gives Y; a stored Y with a DAO flag
		// other than Y becomes N; anything else keeps the stored value, possibly null.
		String autoEnrollmentOptOutInd = employeeContract
				.getAutoEnrollOptOutInd();

		String autoEnrollmentOptOutIndFlag = EmployeeDAO
				.checkOptOutIndicatorFlag(enrollmentData);
		if ("Y".equals(autoEnrollmentOptOutIndFlag)) {
			autoEnrollmentOptOutInd = "Y";

			// Only when the stored row is unconfirmed are the opt-out columns written straight
			// away; in both cases the in-memory confirmed flag becomes Y for the update below.
			if ("N".equals(employeeContract.getConfirmedInd())) {

				logInteraction(enrollmentData.getProfileId().toString(),
						"IkitServiceBeanUpdateEmployee",
						"profileIdBd :" + profileIdBd + ", contractNumber :"
								+ enrollmentData.getContractNumber()
								+ ", user ID :" + enrollmentData.getProfileId()
								+ ", autoEnrollmentOptOutInd :"
								+ autoEnrollmentOptOutInd + ", ConfirmedInd :"
								+ employeeContract.getConfirmedInd());
				EmployeeDAO.updateEmployeeContractOptOutcolumns(profileIdBd,
						new Integer(enrollmentData.getContractNumber()),
						enrollmentData.getProfileId(), "PAR", "PA", autoEnrollmentOptOutInd, null);

			}
			employeeContract.setConfirmedInd("Y");
		} else if ("Y".equals(autoEnrollmentOptOutInd)) {

			/*
			 * The employee was opted out before but no longer opts out, so
			 * reset auto_enroll_opt_out_ind to N.
			 */
			autoEnrollmentOptOutInd = "N";
		}

		// processEnrollment reads this flag after the call, so the report status and event follow
		// the settled value rather than the submitted one.
		enrollmentData.setOptOutIndicatorFlag(autoEnrollmentOptOutInd);

		// update non null of enrollment data to employee contract
		employeeContractDao.updateEnrollmentDataForExistingEmployee(profileIdBd,
						new Integer(enrollmentData.getContractNumber()), "Y",
						enrollmentData.getBeforeTaxPercentageDeferral(),
						enrollmentData.getBeforeTaxDollarAmountDeferral(),
						enrollmentData.getRothPercentageDeferral(),
						enrollmentData.getRothDollarAmountDeferral(),
						enrollmentData.getProfileId(), "PAR",
						autoEnrollmentOptOutInd, employeeContract.getConfirmedInd(), 
						employeeContract.getMacStatusCode());

		// update the email address
		String emailAddress = enrollmentData.getEmailAddress();
		if (emailAddress != null
				&& StringUtils.isNotEmpty(emailAddress.trim())) {
			updateEmployeeEmailAddressTable(enrollmentData);
		}

		// update employee categorization table
		updateEmployeeCategorizationTable(enrollmentData, now);
	}

	/**
	 * Marital status mapping: null becomes "", "Y" becomes "M", and any other value, including "N"
	 * or "", becomes "S".
	 */
	private void updateEmployeeTable(IKitEnrollmentData enrollmentData)
			throws DAOException {

		// Marital status may be null; it is then passed as an empty code
		String maritalStatusCode;
		if (enrollmentData.getMaritalStatus() == null) {
			maritalStatusCode = "";
		} else {
			if (enrollmentData.getMaritalStatus().equals("Y")) {
				maritalStatusCode = "M";
			} else {
				maritalStatusCode = "S";
			}
		}

		EmployeeDAO.updateEmployeeEnrollmentData(new BigDecimal(enrollmentData
				.getProfileId()), enrollmentData.getGender(), maritalStatusCode,
				enrollmentData.getStateOfResidence(), enrollmentData
						.getZipCodeOfResidence(), enrollmentData
						.getDateOfBirth(), enrollmentData.getRetirementAge(),
				enrollmentData.getFirstName(), enrollmentData.getLastName());

	}

	/**
	 * Always inserts a new email row built from enrollmentData, with null effective and end
	 * timestamps, rather than updating an existing one.
	 */
	private void updateEmployeeEmailAddressTable(
			IKitEnrollmentData enrollmentData) throws DAOException {

		EmployeeEmailAddressDAO eeaDao = new EmployeeEmailAddressDAO();

		EmployeeEmailAddressValueObject eeaVo = new EmployeeEmailAddressValueObject();

		eeaVo.setProfileId(enrollmentData.getProfileId());
		// email address is stored with status code 'NV'
		eeaVo.setStatusCode("NV");
		eeaVo.setEmailAddress(enrollmentData.getEmailAddress());
		eeaVo.setActionSourceCode("P");
		eeaVo.setUserName("part-Web");
		eeaVo.setEmailAddrSourceCode("EE");
		eeaVo.setEffectiveTs(null);
		eeaVo.setEndTs(null);

		eeaDao.insertEmployeeEmailAddress(eeaVo);
	}

	/**
	 * Replaces the life stage and risk tolerance employee categorization
	 * records for each of these values that is present in the enrollment
	 * data.
	 * 
	 * @param enrollmentData
	 * @param aTimestamp
	 * @throws DAOException
	 */
	private void updateEmployeeCategorizationTable(
			IKitEnrollmentData enrollmentData, Timestamp aTimestamp)
			throws DAOException {
		// Each present code is handled as delete then insert. A DAOException from the delete is
		// ignored, so the insert still runs when no earlier row existed.
		EmployeeCategorizationDAO employeeCategorizationDao = new EmployeeCategorizationDAO();

		// update life stage
		String lifeStageCode = enrollmentData.getLifeStage();
		if (lifeStageCode != null
				&& StringUtils.isNotEmpty(lifeStageCode.trim())) {
			try {
				employeeCategorizationDao.deleteEmployeeCategorization(
						enrollmentData.getProfileId(), "01");
			} catch (DAOException de) {
				// No need to throw exception if nothing to delete
			}
			// The life stage row is stored under category code "01" and the risk tolerance row
			// under "05", matching the codes deleted just before each insert.
			EmployeeCategorization employeeCategorization = new EmployeeCategorization(
					new BigDecimal(enrollmentData.getProfileId()), "01",
					enrollmentData.getLifeStage(), "E", aTimestamp);
			employeeCategorizationDao
					.insertEmployeeCategorization(employeeCategorization);
		}

		// update risk tolerance
		String riskToleranceCode = enrollmentData.getRiskToleranceCode();
		if (riskToleranceCode != null
				&& StringUtils.isNotEmpty(riskToleranceCode.trim())) {
			try {
				employeeCategorizationDao.deleteEmployeeCategorization(
						enrollmentData.getProfileId(), "05");
			} catch (DAOException de) {
				// No need to throw exception if nothing to delete
			}
			EmployeeCategorization employeeCategorization = new EmployeeCategorization(
					new BigDecimal(enrollmentData.getProfileId()), "05",
					enrollmentData.getRiskToleranceCode(), "E", aTimestamp);
			employeeCategorizationDao
					.insertEmployeeCategorization(employeeCategorization);
		}
	}

	/**
	 * Inserts the enrollment, deferral and investment instruction data,
	 * replacing any existing enrollment.
	 * 
	 * @param enrollmentData
	 * @throws DAOException,
	 *             SystemException
	 */
	private void submitEnrollment(IKitEnrollmentData enrollmentData)
			throws DAOException, SystemException {

		// if an enrollment already exists, delete the old records first
		// and go on to insert the new ones.
		if (enrollmentData.isEnrollmentExist()) {
			EnrollmentDAO.deleteEnrollmentData(enrollmentData.getProfileId(),
					enrollmentData.getContractNumber());
			EnrollmentDAO.deleteDeferralData(enrollmentData.getProfileId(),
					enrollmentData.getContractNumber());
			EnrollmentDAO.deleteInvestmentInstructionData(enrollmentData
					.getProfileId(), enrollmentData.getContractNumber());
		}

		// create the enrollment, deferral and investment instruction entries
		EnrollmentDAO.insertEnrollmentData(enrollmentData);

		IKitDeferral[] deferrals = enrollmentData
				.getIKitDeferral();
		// A null deferral or investment array is treated as empty, so only the enrollment row is
		// inserted.
		int deferralLength = deferrals != null ? deferrals.length : 0;

		for (int i = 0; i < deferralLength; i++) {
			// Each deferral is passed its array position along with the profile id and contract
			// number.
			EnrollmentDAO.insertDeferralData(enrollmentData.getProfileId(),
					enrollmentData.getContractNumber(), deferrals[i], i,
					enrollmentData.getRecievedTs());
		}

		IKitInitialInvestmentInstruction[] investments = enrollmentData
				.getIKitInitialInvestmentInstructions();
		int investmentsLength = investments != null ? investments.length : 0;

		for (int i = 0; i < investmentsLength; i++) {
			EnrollmentDAO.insertInvestmentInstructionData(enrollmentData
					.getProfileId(),
					enrollmentData.getContractNumber(), investments[i],
					enrollmentData.getRecievedTs());
		}
	}

	/**
	 * Checks whether the employee is fully enrolled in the contract.
	 * 
	 * @param contractId
	 * @param profileId
	 * @return true if the employee is fully enrolled
	 * @throws SystemException
	 * @throws DAOException
	 */
	public boolean isEmployeeFullyEnrolled(int contractId, BigDecimal profileId)
			throws SystemException, DAOException {
		// Delegates to a new EnrollmentDAO; unlike processEnrollment, failures here are not
		// wrapped and do not mark the transaction rollback-only.
		EnrollmentDAO dao = new EnrollmentDAO();

		return dao.isFullyEnrolled(contractId, profileId);
	}

	/**
	 * Returns true as soon as one usage row carries code D; a null usage array or no match gives
	 * false. For example, rows with codes X and D give true.
	 */
	private boolean isDummyContract(String contractNumber) throws DAOException {
		boolean isDummyContract = false;

		ContractUsageData[] usageData = ContractDAO
				.getContractUsageData(contractNumber);
		if (usageData != null) {
			for (ContractUsageData contractUsageData : usageData) {
				if (DUMMY_USAGE_CODE
						.equals(contractUsageData.getContractUsageCode())) {
					isDummyContract = true;
					break;
				}
			}
		}

		return isDummyContract;
	}

	/**
	 * Builds an opt-out event named after this class and the given method name and sends it as a
	 * JMS message. A non-numeric profile id or contract number throws an unchecked
	 * NumberFormatException.
	 */
	public void triggerOptOutEvent(IKitEnrollmentData enrollmentData,
			String methodName) throws SystemException {
		OEEContributionOptOutEvent oeeContributionOptOutEvent = new OEEContributionOptOutEvent(
				getClass().getName(), methodName);
		oeeContributionOptOutEvent.setProfileId(Long.parseLong(enrollmentData
				.getProfileId()));
		oeeContributionOptOutEvent.setContractId(Integer
				.valueOf((enrollmentData.getContractNumber())));
		oeeContributionOptOutEvent.setOptOutIndicator(enrollmentData
				.getOptOutIndicatorFlag());
		oeeContributionOptOutEvent.setEnrollmentMethodCode(enrollmentData
				.getEnrollmentMethodCode());
		oeeContributionOptOutEvent.setInitiator(8L);
		EventClientUtility.getInstance("EZk")
				.prepareAndSendJMSMessage(oeeContributionOptOutEvent);

	}

	/**
	 * Logs the data at error level to the interaction log under the profile id as principal. A
	 * failed clone is logged and rethrown as EJBException, which the container treats as a system
	 * failure.
	 */
	private void logInteraction(String profileId, String methodName,
			String data) {
		try {
			ServiceLogRecord myRec = (ServiceLogRecord) record.clone();
			myRec.setMethodName(methodName);
			myRec.setData(data);
			myRec.setDate(new Date());
			myRec.setPrincipalName(profileId);
			interactionLog.error(myRec);

		} catch (CloneNotSupportedException ce) {
			generalLog.error(ce);
			throw new EJBException(ce.toString());
		}

	}
}
