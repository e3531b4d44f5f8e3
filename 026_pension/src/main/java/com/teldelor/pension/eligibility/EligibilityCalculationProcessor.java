/*
 * Computes an employee's eligibility date and plan entry date for one contract, across either
 * every money type (when no money type is given) or a single one. It then stores the results.
 * calculateEligibilityAndPEDDate runs the full calculation, tagged "ECR", and
 * calculatePlanEntryDate recomputes only the plan entry date, tagged "PER". Each entry point first
 * rejects stale requests by comparing timestamps. It then runs validateEmployeeRequest and
 * checkEligibilityDataReset, and checks each money type with validateMoneyType,
 * checkMissingEmployeeEligibilityData and checkEmployeeEligibility, or with
 * checkEmployeePEDEligibility. Finally it hands the money type to calculation, which fills engine
 * input objects, calls EligibilityEngineContext and writes through EmployeePlanEntryDAO. The
 * instance keeps the contract delegate and a lazily loaded "AE" service feature, and
 * RemovedLookBackGapInfo carries a flag from the checks into calculation.
 */
package com.teldelor.pension.eligibility;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.event.EligibilityComputationPeriodChangeEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.dao.EligibilitySupportDAO;
import com.teldelor.pension.service.eligibility.dao.EmployeePlanEntryDAO;
import com.teldelor.pension.service.eligibility.exception.EligibilityCalcAlreadyInvokedException;
import com.teldelor.pension.service.eligibility.exception.EligibilityDateException;
import com.teldelor.pension.service.eligibility.exception.EligibilityProvidedException;
import com.teldelor.pension.service.eligibility.exception.EligibilityServiceFeatureOffException;
import com.teldelor.pension.service.eligibility.exception.EligiblePlanEntryDateException;
import com.teldelor.pension.service.eligibility.exception.EmployeeBirthDateException;
import com.teldelor.pension.service.eligibility.exception.EmployeeConfirmedIndicatorOffException;
import com.teldelor.pension.service.eligibility.exception.EmployeeHireDateException;
import com.teldelor.pension.service.eligibility.exception.EmployeePlanEntryDateException;
import com.teldelor.pension.service.eligibility.exception.InvalidContractStatusException;
import com.teldelor.pension.service.eligibility.exception.InvalidEmploymentStatusException;
import com.teldelor.pension.service.eligibility.exception.InvalidParticipantStatusException;
import com.teldelor.pension.service.eligibility.exception.MissingEmployeeBirthDateException;
import com.teldelor.pension.service.eligibility.exception.MissingEmployeeEligibilityDataException;
import com.teldelor.pension.service.eligibility.exception.MissingEmployeeHireDateException;
import com.teldelor.pension.service.eligibility.exception.MoneyTypeNotExistsException;
import com.teldelor.pension.service.eligibility.exception.PlanEligibleIndicatorOffException;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;
import com.teldelor.pension.service.employee.dao.EmployeeChangeHistoryDAO;
import com.teldelor.pension.service.employee.dao.EmployeeDAO;
import com.teldelor.pension.service.employee.eligibility.engine.EligibilityEngineContext;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The instance holds state across calls: csf is filled on first use and never cleared, so every
 * later calculation on the same processor reuses that first "AE" service feature, whatever
 * contract it was loaded for.
 */
public class EligibilityCalculationProcessor {

	/**
	 * Application id handed to EventClientUtility when calculation publishes a computation period
	 * change event; it stays null unless a caller assigns it after construction.
	 */
	public String APP_ID = null;

	private Logger logger = Logger
			.getLogger(EligibilityCalculationProcessor.class);

	private static final String className = EligibilityCalculationProcessor.class
			.getName();

	/**
	 * Contract service delegate used for service feature lookups and create dates; the two public
	 * calculation methods declare a local variable with the same name that hides this field inside
	 * them.
	 */
	ContractServiceDelegate delegate;

	/**
	 * Cached "AE" contract service feature, loaded by the first of checkEmployeeEligibility,
	 * calculation or eligibilityInformationReset to need it and then shared by all of them.
	 */
	ContractServiceFeature csf;

	/**
	 * Constructor
	 */
	public EligibilityCalculationProcessor() {
		// Without a data source the delegate comes from the no-argument factory, and the helper
		// calls made later receive null data sources on the ECR path.
		delegate = ContractServiceDelegate.getInstance();
	}

	/**
	 * Constructor
	 */
	public EligibilityCalculationProcessor(DataSource csdbDataSource) {
		// The given data source is used only for the contract delegate here; the PER methods pass
		// their own data source argument separately to the helpers and DAOs.
		delegate = ContractServiceDelegate.getInstance(csdbDataSource);
	}

	/**
	 * This method is used to compute the eligibility date or the plan entry
	 * date, which ever is defined in the contract for the the employee.
	 * 
	 * @param contractId
	 * @param employeeId
	 * @param moneyType
	 * @param requestCauseTypeCode
	 * @throws SystemException
	 * @throws ApplicationException
	 */

	public void calculateEligibilityAndPEDDate(int contractId, int employeeId,
			String moneyType,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseTypeCode,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode,
			String userId,
			String userIdType,
			Date lastUpdatedTime) throws SystemException, ApplicationException {
		// The ECR path passes a null data source to every helper, DAO and check it calls, so it
		// always works against the default connection.
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculateEligibilityAndPEDDate: "
					+ "Employee Id:" + employeeId + " | Contract Id:"
					+ contractId + " | Money Type Id: " + moneyType);
		}
		
		// if last updated time passed to that method is before time eligibility last invoked time for employee 
		// then throw exception.
		if (lastUpdatedTime != null && checkEligibilityLastInvokedTimeStamp(lastUpdatedTime, contractId, employeeId, null)) {
			// Reached when the caller's lastUpdatedTime is strictly earlier than the stored
			// last-invoked timestamp, meaning a newer calculation already ran; nothing has been
			// read or written yet at this point.
			EligibilityCalcAlreadyInvokedException ae = new EligibilityCalcAlreadyInvokedException("Eligibility calculation already done : EmployeeId: " + employeeId + " | Contract Id: " + contractId);
			logger.error(ae);
			throw ae;
		}
		// Contract status and the eligibility service feature flag are read once and reused by
		// both the all-money-type branch and the single-money-type branch through
		// validateEmployeeRequest.
		String contractStatus = EligibilityDataHelper.getContractStatus(null,
				contractId);

		String contractServiceFeature = EligibilityDataHelper
				.getEligibilityServiceFeature(null, contractId);

		// This local EmployeeServiceDelegate hides the contract delegate field, so every later
		// delegate call in this method, including the employment status lookup, goes to the
		// employee service.
		EmployeeServiceDelegate delegate = EmployeeServiceDelegate
				.getInstance("PS");
		// The employee is loaded once and the same object is shared by every money type processed
		// below, including its detail and vesting data.
		Employee employee = delegate.getEmployeeByProfileId(
				Long.valueOf(employeeId), contractId, null);

		String employmentStatusCode = null;
		// A null plan eligible indicator is accepted by checkEligibilityDataReset; only a non-null
		// value other than "Y" triggers the reset path.
		String planEligibleIndicator = employee.getEmployeeVestingVO()
				.getPlanEligibleInd();

		boolean validEmployee = true;

		String allMoneyTypeCalcInd = null;

		// A null money type selects the all-money-type calculation; the "Y"/"N" flag is also
		// passed to every DAO write so the stored rows record which mode produced them.
		if (moneyType == null) {
			allMoneyTypeCalcInd = "Y";
		} else {
			allMoneyTypeCalcInd = "N";
		}

		if ("Y".equals(allMoneyTypeCalcInd)) {

			try {

				// Order matters: request validation can throw before the employment status is
				// fetched, and checkEligibilityDataReset needs both the plan eligible indicator
				// and that status.
				this.validateEmployeeRequest(contractId, employeeId,
						"ECR",
						contractStatus, contractServiceFeature, employee, null);

				// The ECR path takes the employment status with the greatest effective date from
				// the employee service, while the PER path reads it from the employee detail.
				employmentStatusCode = delegate
						.getEmploymentStatusWithGreatestEffectiveDate(
								contractId, employeeId);

				this.checkEligibilityDataReset(
						contractId,
						employeeId,
						"ECR",
						planEligibleIndicator, employmentStatusCode);

			} catch (PlanEligibleIndicatorOffException planEligibleIndicatorOffException) {
				// When the plan eligible indicator is off, the stored eligibility data is reset
				// for all money types (moneyType is null here). The last-invoked time is then
				// stamped, and the method returns normally without calculating.
				EmployeePlanEntryDAO.resetEligibilityDataForEmployees(
						contractId, new BigDecimal(employeeId), moneyType,
						userId, userIdType, sourceChannelCode.getCode(),
						sourceFunctionCode.toString(), allMoneyTypeCalcInd, null);
				validEmployee = false;
				// Update eligibility calculation last invoked time stamp.
				EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, null);
				logger.error(planEligibleIndicatorOffException);
			} catch (InvalidEmploymentStatusException invalidEmploymentStatusException) {
				// An employment status of P, C, T, R or D resets future-dated plan entry dates
				// instead of calculating, and the caller still gets a normal return.
				EmployeePlanEntryDAO.resetFutureDatedPEDForEmploymentStatus(
						contractId, new BigDecimal(employeeId), moneyType,
						userId, userIdType, sourceChannelCode.getCode(),
						sourceFunctionCode.toString(), allMoneyTypeCalcInd);
				validEmployee = false;
				// Update eligibility calculation last invoked time stamp.
				EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, null);
				logger.error(invalidEmploymentStatusException);

			} catch (ApplicationException applicationException) {
				// Other validation failures, such as contract status IA or DI, the feature being
				// off, an unconfirmed employee or a participant status other than AC or NT, stamp
				// the invoked time and propagate to the caller.
				logger.error(applicationException);
				// Update eligibility calculation last invoked time stamp.
				EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, null);
				throw applicationException;
			}

			if (validEmployee) {
				// Plan entry rows for all money types are fetched once; each money type in the
				// loop finds its row by trimmed id, and no row means a first-time calculation.
				List<EmployeePlanEntryVO> employeePlanEntryVOList = (List) EmployeePlanEntryDAO
						.getEmployeePlanEntryDetailsForAllMoneyTypes(
								contractId, employeeId);

				// The map is keyed by money type id, and because it is a HashMap the money types
				// are processed in no guaranteed order.
				HashMap<String, PlanEntryRequirementDetailsVO> moneyTypeDetails = EligibilityDataHelper
						.getMoneyTypesDetailsWithEligibilityService(contractId,
								null);

				// Year-to-date plan hours keyed by date, fetched once and handed unchanged to
				// every money type's calculation.
				Map<Date, Integer> planYTDMap = EligibilityDataHelper
						.getPlanYTDHours(contractId, new BigDecimal(employeeId),
								null);

				for (Map.Entry<String, PlanEntryRequirementDetailsVO> moneyTypeDetail : moneyTypeDetails
						.entrySet()) {
					// Each money type has its own try block, so an application error on one money
					// type is logged and stamped, and the loop moves on to the next.
					try {
						String moneyTypeId = moneyTypeDetail.getKey();
						PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO = moneyTypeDetail
								.getValue();

						// validateMoneyType returns false for combinations this request cause does
						// not handle, and those money types are skipped without any write.
						boolean validMoneyType = this.validateMoneyType(
								requestCauseTypeCode.getCode(),
								planEntryRequirementDetailsVO);

						if (validMoneyType) {
							String calculationType = "ECR";

							EmployeePlanEntryVO employeePlanEntryVO = null;
							boolean pedOnlyIndicator = false;
							// The first row whose trimmed money type id equals the current key
							// wins; if none matches, employeePlanEntryVO stays null.
							for (EmployeePlanEntryVO employeePlanEntry : employeePlanEntryVOList) {

								if (StringUtils.trim(
										employeePlanEntry.getMoneyTypeId())
										.equals(StringUtils.trim(moneyTypeId))) {
									employeePlanEntryVO = employeePlanEntry;
									break;
								}
							}

							// When a birth date is missing for an age-based rule but a future plan
							// entry date is stored, this resets that money type and returns true,
							// so the calculation is skipped.
							boolean isDataReset = checkMissingEmployeeEligibilityData(
									contractId, employeeId, moneyTypeId,
									sourceChannelCode.getCode(),
									sourceFunctionCode.toString(), userId,
									userIdType, employeePlanEntryVO,
									planEntryRequirementDetailsVO, employee,
									planYTDMap,allMoneyTypeCalcInd);

							if (!isDataReset) {
								// A fresh flag holder is used per money type so that a look-back
								// gap decision made for one money type never carries into the
								// next.
								RemovedLookBackGapInfo removedLookBackGapInfo = new RemovedLookBackGapInfo();

								try {
									this.checkEmployeeEligibility(contractId,
											employeeId, moneyTypeId,
											employeePlanEntryVO,
											planEntryRequirementDetailsVO,
											employee, planYTDMap, null, removedLookBackGapInfo);
								} catch (EligibilityProvidedException eligProvidedException) {
									// Eligibility already provided is not an error for contract or
									// manual-calculation causes: the code checks plan entry date
									// preconditions and switches to a plan-entry-date-only run.
									// Any other cause stamps the invoked time and rethrows.
									if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_CONTRACT
											.equals(requestCauseTypeCode
													.getCode())
											|| EligibilityRequestConstants.REQUEST_CAUSE_TYPE_MANUAL_CALC
													.equals(requestCauseTypeCode
															.getCode())) {
										this.checkEmployeePEDEligibility(
												contractId, employeeId,
												moneyType, requestCauseTypeCode
														.getCode(),
												employeePlanEntryVO, null);

										// Switching to "PER" with pedOnlyIndicator set makes
										// calculation compute only the plan entry date and write
										// it together with cleared computation period data.
										calculationType = "PER";
										pedOnlyIndicator = true;
									} else {
										logger.error(eligProvidedException);
										// Update eligibility calculation last invoked time stamp.
										EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, null);
										throw eligProvidedException;
									}
								}

								// The calculation type is still "ECR" unless eligibility had been
								// provided; the flag holder filled by checkEmployeeEligibility is
								// passed on here.
								this.calculation(contractId, employeeId,
										moneyTypeId, calculationType,
										requestCauseTypeCode.getCode(),
										sourceChannelCode.getCode(),
										sourceFunctionCode.toString(), userId,
										userIdType, employeePlanEntryVO,
										planEntryRequirementDetailsVO,
										employee, planYTDMap, pedOnlyIndicator,
										allMoneyTypeCalcInd, null, removedLookBackGapInfo);

							}
						}

					} catch (MissingEmployeeEligibilityDataException missingEmployeeData) {
						// Missing employee data for this money type is logged and stamped, and the
						// loop continues with the remaining money types.
						logger.error(missingEmployeeData);
						// Update eligibility calculation last invoked time stamp.
						EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, null);
					}

					catch (ApplicationException applicationException) {
						logger.error(applicationException);
						// Update eligibility calculation last invoked time stamp.
						EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, null);
					}

				}
			}
		}

		else {
			// This is used for one money type for one participant
			this.determineValidMoneyType(contractId, employeeId, moneyType,
					"ECR",
					null);

			// determineValidMoneyType runs before this try, so an unknown money type throws
			// MoneyTypeNotExistsException straight to the caller without stamping the invoked
			// time.
			try {

				this.validateEmployeeRequest(contractId, employeeId,
						"ECR",
						contractStatus, contractServiceFeature, employee, null);

				employmentStatusCode = delegate
						.getEmploymentStatusWithGreatestEffectiveDate(
								contractId, employeeId);

				this.checkEligibilityDataReset(
						contractId,
						employeeId,
						"ECR",
						planEligibleIndicator, employmentStatusCode);

			} catch (PlanEligibleIndicatorOffException planEligibleIndicatorOffException) {
				// Here the reset is limited to the requested money type, and unlike the
				// all-money-type branch the last-invoked time is not updated.
				EmployeePlanEntryDAO.resetEligibilityDataForEmployees(
						contractId, new BigDecimal(employeeId), moneyType,
						userId, userIdType, sourceChannelCode.getCode(),
						sourceFunctionCode.toString(), allMoneyTypeCalcInd,
						null);
				validEmployee = false;
				logger.error(planEligibleIndicatorOffException);
			} catch (InvalidEmploymentStatusException invalidEmploymentStatusException) {
				EmployeePlanEntryDAO.resetFutureDatedPEDForEmploymentStatus(
						contractId, new BigDecimal(employeeId), moneyType,
						userId, userIdType, sourceChannelCode.getCode(),
						sourceFunctionCode.toString(), allMoneyTypeCalcInd);
				validEmployee = false;
				logger.error(invalidEmploymentStatusException);

			} catch (ApplicationException applicationException) {
				// Validation failures propagate unchanged; this branch does not stamp the invoked
				// time before rethrowing.
				logger.error(applicationException);
				throw applicationException;
			}

			if (validEmployee) {
				try {
					// The whole contract's money type details are loaded and the requested one is
					// picked out by exact key, without trimming.
					HashMap<String, PlanEntryRequirementDetailsVO> moneyTypeDetails = EligibilityDataHelper
							.getMoneyTypesDetailsWithEligibilityService(
									contractId, null);
					PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO = moneyTypeDetails
							.get(moneyType);

					Map<Date, Integer> planYTDMap = EligibilityDataHelper
							.getPlanYTDHours(contractId, new BigDecimal(
									employeeId), null);

					boolean validMoneyType = this.validateMoneyType(
							requestCauseTypeCode.getCode(),
							planEntryRequirementDetailsVO);

					if (validMoneyType) {

						boolean pedOnlyIndicator = false;
						// The single plan entry row is read directly; null means no stored
						// eligibility data yet for this money type.
						EmployeePlanEntryVO employeePlanEntryVO = EmployeePlanEntryDAO
								.getEmployeePlanEntryDetails(contractId,
										employeeId, moneyType, null);

						boolean isDataReset = checkMissingEmployeeEligibilityData(
								contractId, employeeId, moneyType,
								sourceChannelCode.getCode(),
								sourceFunctionCode.toString(), userId,
								userIdType, employeePlanEntryVO,
								planEntryRequirementDetailsVO, employee,
								planYTDMap,allMoneyTypeCalcInd);

						if (!isDataReset) {
							RemovedLookBackGapInfo removedLookBackGapInfo = new RemovedLookBackGapInfo();
							// Unlike the loop above, an eligibility-provided result is not turned
							// into a plan-entry-date-only run; pedOnlyIndicator stays false and
							// the calculation type is always "ECR".
							this.checkEmployeeEligibility(contractId,
									employeeId, moneyType, employeePlanEntryVO,
									planEntryRequirementDetailsVO, employee,
									planYTDMap, null, removedLookBackGapInfo);
							this.calculation(
									contractId,
									employeeId,
									moneyType,
									"ECR",
									requestCauseTypeCode
															.getCode(),
									sourceChannelCode.getCode(),
									sourceFunctionCode.toString(), userId,
									userIdType, employeePlanEntryVO,
									planEntryRequirementDetailsVO, employee,
									planYTDMap, pedOnlyIndicator,
									allMoneyTypeCalcInd, null, removedLookBackGapInfo);

						}
					}
				}

				catch (MissingEmployeeEligibilityDataException missingEmployeeData) {
					// Data and application errors for the single money type are logged and
					// swallowed, so the caller sees a normal return and the invoked time is not
					// stamped.
					logger.error(missingEmployeeData);
				}

				catch (ApplicationException applicationException) {
					logger.error(applicationException);
				}
			}

		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit -> calculateEligibilityAndPEDDate: "
					+ "Employee Id:" + employeeId + " | Contract Id:"
					+ contractId + " | Money Type Id: " + moneyType);
		}
	}

	/**
	 * This method is used to calculate PEDs for one employee of a contract.
	 * 
	 * @throws ApplicationException
	 * 
	 **/

	public void calculatePlanEntryDate(int contractId, int employeeId,
			String moneyType,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseTypeCode,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode,
			String userId,
			String userIdType,
			Date lastUpdatedTime
			)
			throws SystemException, ApplicationException {
		
		// Convenience overload that passes a null data source, so helpers and DAOs use their
		// default connection.
		this.calculatePlanEntryDate(contractId, employeeId,
				moneyType, requestCauseTypeCode, sourceChannelCode,
				sourceFunctionCode, userId, userIdType, lastUpdatedTime, null);
	}

	/**
	 * This method is used to calculate PEDs for one employee of a contract.
	 * 
	 * @throws ApplicationException
	 * 
	 **/

	public void calculatePlanEntryDate(int contractId, int employeeId,
			String moneyType,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseTypeCode,
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode,
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode,
			String userId,
			String userIdType,
			Date lastUpdatedTime,
			DataSource csdbDataSource)
			throws SystemException, ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculatePlanEntryDate:" + "Employee Id:"
					+ employeeId + " | Contract Id:" + contractId
					+ " | Money Type Id: " + moneyType);
		}
		
		// if last updated time passed to that method is before time eligibility last invoked time for employee 
		// then throw exception.
		if (lastUpdatedTime != null && checkEligibilityLastInvokedTimeStamp(lastUpdatedTime, contractId, employeeId, csdbDataSource)) {
			// Same staleness rule as the ECR path, but the stored timestamp is read through the
			// supplied data source.
			EligibilityCalcAlreadyInvokedException ae = new EligibilityCalcAlreadyInvokedException("Eligibility calculation already done : EmployeeId: " + employeeId + " | Contract Id: " + contractId);
			logger.error(ae);
			throw ae;
		}
		
		// Every helper, delegate and DAO call in this method receives csdbDataSource, and a null
		// value falls back to the default instance.
		String contractStatus = EligibilityDataHelper.getContractStatus(
				csdbDataSource, contractId);

		String contractServiceFeature = EligibilityDataHelper
				.getEligibilityServiceFeature(csdbDataSource, contractId);

		EmployeeServiceDelegate delegate = null;
		// A null data source selects the "PS" employee service instance; otherwise the employee
		// service is bound to the given data source.
		if (csdbDataSource == null) {
			delegate = EmployeeServiceDelegate.getInstance("PS");
		} else {
			delegate = EmployeeServiceDelegate.getInstance(csdbDataSource);
		}

		Employee employee = delegate.getEmployeeByProfileId(
				Long.valueOf(employeeId), contractId, null);

		// The employment status comes from the employee detail, but checkEligibilityDataReset
		// ignores it for "PER", so employment status never blocks this path.
		String employmentStatusCode = employee.getEmployeeDetailVO()
				.getEmploymentStatusCode();
		String planEligibleIndicator = employee.getEmployeeVestingVO()
				.getPlanEligibleInd();
		
		String allMoneyTypeCalcInd = null;

		if (moneyType == null) {
			allMoneyTypeCalcInd = "Y";
		} else {
			allMoneyTypeCalcInd = "N";
		}

		boolean validEmployee = true;

		// There is no InvalidEmploymentStatusException handler here because
		// checkEligibilityDataReset raises it only for "ECR".
		if ("Y".equals(allMoneyTypeCalcInd)) {
			try {
				this.validateEmployeeRequest(contractId, employeeId,
						"PER",
						contractStatus, contractServiceFeature, employee, csdbDataSource);

				this.checkEligibilityDataReset(
						contractId,
						employeeId,
						"PER",
						planEligibleIndicator, employmentStatusCode);

			} catch (PlanEligibleIndicatorOffException planEligibleIndicatorOffException) {
				// A plan eligible indicator other than "Y" resets all money types, stamps the
				// invoked time and ends the calculation without an exception.
				EmployeePlanEntryDAO.resetEligibilityDataForEmployees(
						contractId, new BigDecimal(employeeId), moneyType,
						userId, userIdType, sourceChannelCode.getCode(),
						sourceFunctionCode.toString(), allMoneyTypeCalcInd, csdbDataSource);
				validEmployee = false;
				// Update eligibility calculation last invoked time stamp.
				EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, csdbDataSource);
				logger.error(planEligibleIndicatorOffException);
			} catch (ApplicationException applicationException) {
				// Contract status, confirmation and the other validation failures stamp the
				// invoked time and propagate; the eligibility feature and participant status are
				// not checked for "PER".
				logger.error(applicationException);
				// Update eligibility calculation last invoked time stamp.
				EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, csdbDataSource);
				throw applicationException;
			}

			if (validEmployee) {
				
				// The PER variant of the money type lookup also receives the money type (null
				// here) and the calculation type, so it may return a different set from the ECR
				// lookup.
				HashMap<String, PlanEntryRequirementDetailsVO> moneyTypeDetails = EligibilityDataHelper
						.getMoneyTypesDetailsWithEligibilityService(contractId,
								moneyType, 
								"PER",
								csdbDataSource);

				// Keys are consumed through the iterator, and each key also selects its
				// requirement details from the same map below.
				Iterator<String> iter = moneyTypeDetails.keySet().iterator();

				List<EmployeePlanEntryVO> employeePlanEntryVOList = (List) EmployeePlanEntryDAO
						.getEmployeePlanEntryDetailsForAllMoneyTypes(
								contractId, employeeId, csdbDataSource);

				Map<Date, Integer> planYTDMap = EligibilityDataHelper
						.getPlanYTDHours(contractId, new BigDecimal(employeeId),
								csdbDataSource);

				while (iter.hasNext()) {
					try {
						String moneyTypeId = iter.next();
						EmployeePlanEntryVO employeePlanEntryVO = null;

						// This loop has no break, so if several rows trim to the same money type
						// id the last one wins, whereas the ECR loop keeps the first.
						for (EmployeePlanEntryVO employeePlanEntry : employeePlanEntryVOList) {

							if (StringUtils.trim(
									employeePlanEntry.getMoneyTypeId()).equals(
									StringUtils.trim(moneyTypeId)))
								employeePlanEntryVO = employeePlanEntry;
						}
						PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO = moneyTypeDetails
								.get(moneyTypeId);

						// Throws unless the stored row has an eligibility date and, outside
						// overrides, a plan entry date still in the future; the catch below then
						// skips this money type.
						this.checkEmployeePEDEligibility(contractId,
								employeeId, moneyTypeId,
								requestCauseTypeCode.getCode(),
								employeePlanEntryVO, csdbDataSource);

						boolean pedOnlyIndicator = false;
						RemovedLookBackGapInfo removedLookBackGapInfo = new RemovedLookBackGapInfo();
						// The PER path never runs checkEmployeeEligibility, so the look-back gap
						// flag is taken straight from the stored row's indicator.
						if(employeePlanEntryVO != null)
							removedLookBackGapInfo.setRemoveLookBackGapRuleApplied("Y".equals(employeePlanEntryVO.getRemoveLookBackGapRuleAppliedInd()));
						
						// pedOnlyIndicator stays false, so calculation writes only the new plan
						// entry date unless the request is an override and eligibility was
						// provided.
						this.calculation(contractId, employeeId, moneyTypeId,
								"PER",
								requestCauseTypeCode.getCode(),
								sourceChannelCode.getCode(),
								sourceFunctionCode.toString(), userId,
								userIdType, employeePlanEntryVO,
								planEntryRequirementDetailsVO, employee,
								planYTDMap, pedOnlyIndicator, allMoneyTypeCalcInd, csdbDataSource, removedLookBackGapInfo);
					} catch (MissingEmployeeEligibilityDataException missingEmployeeData) {
						// A failure on one money type is logged and stamped, and the remaining
						// money types are still processed.
						logger.error(missingEmployeeData);
						// Update eligibility calculation last invoked time stamp.
						EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, csdbDataSource);
					}

					catch (ApplicationException applicationException) {
						logger.error(applicationException);
						// Update eligibility calculation last invoked time stamp.
						EligibilityDataHelper.updateEligibilityLastInvokedTime(contractId, employeeId, csdbDataSource);
					}
				}
			}

		} else {
			
			validEmployee = true;
			
			// For "PER", determineContractMoneyType also accepts money types with the
			// auto-enrollment service when none have the eligibility service.
			this.determineValidMoneyType(contractId, employeeId, moneyType,
					"PER",
					csdbDataSource);

			try {

				this.validateEmployeeRequest(contractId, employeeId,
						"PER",
						contractStatus, contractServiceFeature, employee,csdbDataSource);

				this.checkEligibilityDataReset(
						contractId,
						employeeId,
						"PER",
						planEligibleIndicator, employmentStatusCode);

			} catch (PlanEligibleIndicatorOffException planEligibleIndicatorOffException) {
				// Only the requested money type is reset, with the "N" all-money-type flag, and
				// the invoked time is not stamped in this branch.
				EmployeePlanEntryDAO.resetEligibilityDataForEmployees(
						contractId, new BigDecimal(employeeId), moneyType,
						userId, userIdType, sourceChannelCode.getCode(),
						sourceFunctionCode.toString(), allMoneyTypeCalcInd, csdbDataSource);
				validEmployee = false;
				logger.error(planEligibleIndicatorOffException);
			} catch (ApplicationException applicationException) {
				// Other validation failures propagate without stamping the invoked time.
				logger.error(applicationException);
				throw applicationException;
			}

			if (validEmployee) {
				try {

					HashMap<String, PlanEntryRequirementDetailsVO> moneyTypeDetails = EligibilityDataHelper
							.getMoneyTypesDetailsWithEligibilityService(
									contractId,
									moneyType,
									"PER",
									csdbDataSource);
					PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO = moneyTypeDetails
							.get(moneyType);

					// A null row makes checkEmployeePEDEligibility throw EligibilityDateException,
					// which the catch below logs and swallows.
					EmployeePlanEntryVO employeePlanEntryVO = EmployeePlanEntryDAO
							.getEmployeePlanEntryDetails(contractId,
									employeeId, moneyType, csdbDataSource);
					Map<Date, Integer> planYTDMap = EligibilityDataHelper
							.getPlanYTDHours(contractId, new BigDecimal(
									employeeId), csdbDataSource);

					// The stored eligibility date must exist, and outside overrides the stored
					// plan entry date must still be in the future, before a new plan entry date is
					// computed.
					this.checkEmployeePEDEligibility(contractId, employeeId,
							moneyType, requestCauseTypeCode.getCode(),
							employeePlanEntryVO, csdbDataSource);

					boolean pedOnlyIndicator = false;
					RemovedLookBackGapInfo removedLookBackGapInfo = new RemovedLookBackGapInfo();
					if(employeePlanEntryVO != null)
						removedLookBackGapInfo.setRemoveLookBackGapRuleApplied("Y".equals(employeePlanEntryVO.getRemoveLookBackGapRuleAppliedInd()));
					
					this.calculation(contractId, employeeId, moneyType,
							"PER",
							requestCauseTypeCode.getCode(),
							sourceChannelCode.getCode(),
							sourceFunctionCode.toString(), userId, userIdType,
							employeePlanEntryVO, planEntryRequirementDetailsVO,
							employee, planYTDMap, pedOnlyIndicator, allMoneyTypeCalcInd, csdbDataSource, removedLookBackGapInfo);
				}

				catch (MissingEmployeeEligibilityDataException missingEmployeeData) {
					// Errors for this money type are logged only, so the caller gets a normal
					// return.
					logger.error(missingEmployeeData);
				}

				catch (ApplicationException applicationException) {
					logger.error(applicationException);
				}
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit -> calculatePlanEntryDate: " + "Employee Id:"
					+ employeeId + " | Contract Id:" + contractId
					+ " | Money Type Id: " + moneyType);
		}
	}

	/**
	 * This method is used to find out the whether the money type request is a
	 * valid one for the contract.
	 * 
	 * @throws SystemException
	 * @throws ApplicationException
	 **/

	public void determineValidMoneyType(int contractId, int employeeId,
			String moneyType, String requestCalculationType,
			DataSource csdbDataSource) throws SystemException,
			ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> determineValidMoneyType ");
		}

		// Membership is decided by determineContractMoneyType; this method only turns a false
		// result into an exception.
		boolean validContractMoneyType = this
				.determineContractMoneyType(contractId, moneyType,
						requestCalculationType, csdbDataSource);

		if (!validContractMoneyType) {
			// Raised before any validation or write, so an invalid money type leaves stored data
			// untouched.
			throw new MoneyTypeNotExistsException(className,
					"determineContractMoneyType(int contractId,String moneyType)",
					"Money Type: " + moneyType
							+ " does not exist Or "
							+ "AE and EC service feature is off for the"
							+ " contract: " + contractId);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit -> determineValidMoneyType ");
		}
	}

	/**
	 * This method is used to find out the whether the money type request is a
	 * valid one for the contract.
	 * 
	 * @throws SystemException
	 **/

	public boolean determineContractMoneyType(int contractId, String moneyType,
			String requestCalculationType, DataSource csdbDataSource) throws SystemException {
		boolean isValidMoneyType = false;

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> determineContractMoneyType ");
		}

		List<String> moneyTypeVoList = null;

		// Money types that carry the eligibility (EC) service feature are the primary list for
		// both calculation types.
		moneyTypeVoList = EligibilityDataHelper
				.getMoneyTypesWithEligibilityService(contractId, csdbDataSource);

		// Only a PER request falls back to auto-enrollment money types, and only when the EC list
		// is empty. For example, with no EC money types but "AE" on, a PER request for one of the
		// AE money types passes while an ECR request fails.
		if (moneyTypeVoList.isEmpty() && "PER".equals(requestCalculationType)) {
			moneyTypeVoList = EligibilityDataHelper
					.getMoneyTypesWithAutoEnrollmentService(contractId, csdbDataSource);
		}

		for (String moneyTypeId : moneyTypeVoList) {
			// Comparison is exact with no trimming, and the requested money type must be non-null
			// because equals is called on it.
			if (moneyType.equals(moneyTypeId)) {
				isValidMoneyType = true;
				break;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit -> determineContractMoneyType ");
		}
		return isValidMoneyType;
	}

	/**
	 * This method is used to check the contract status, eligibility feature
	 * status, employee profile status
	 * 
	 * @param contractId
	 * @param employeeId
	 * @param requestCalculationType
	 * @param contractStatus
	 * @param contractServiceFeature
	 * @param employee
	 * @throws SystemException
	 * @throws ApplicationException
	 */

	public void validateEmployeeRequest(int contractId, int employeeId,
			String requestCalculationType, String contractStatus,
			String contractServiceFeature, Employee employee, DataSource csdbDataSource)
			throws SystemException, ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> validateEmployeeRequest ");
		}

		/*
		 * Contracts in status IA or DI are rejected.
		 */

		if ("IA".equals(contractStatus)
				|| "DI".equals(contractStatus)) {
			throw new InvalidContractStatusException(className,
					"validateEmployeeRequest(int contractId, int employeeId, String requestCalculationType,"
							+ "Contract contract, ContractServiceFeature contractServiceFeature,Employee employee)",
					"Invalid contract status: " + contractStatus
							+ "| Contract Id: " + contractId + "| Profile Id: "
							+ employeeId);

		}

		// Only the full ECR calculation requires the contract eligibility feature to be "Y"; PER
		// requests are allowed with it off.
		if ("ECR".equals(requestCalculationType)
				&& !"Y".equals(contractServiceFeature)) {
			throw new EligibilityServiceFeatureOffException(
					className,
					"validateEmployeeRequest(int contractId, int employeeId, String requestCalculationType,Contract contract, "
							+ "ContractServiceFeature contractServiceFeature,"
							+ "Employee employee)",
					"Eligibility Service Feature is turned off for the contract: "
							+ contractId + "| Profile Id: " + employeeId);
		}

		// Both calculation types require the employee's confirmed indicator to be "Y"; null counts
		// as off.
		if (!"Y".equals(employee.getConfirmedIndicator())) {
			throw new EmployeeConfirmedIndicatorOffException(
					className,
					"validateEmployeeRequest(int contractId, int employeeId, String requestCalculationType,Contract contract, "
							+ "ContractServiceFeature contractServiceFeature,Employee employee)",
					"Employee Confirmed Indicator is turned off for the employee: "
							+ employeeId + "| Contract Id:" + contractId);
		}

		/*
		 * For the eligibility calculation only participants without a status
		 * or with status AC or NT are included.
		 */

		if ("ECR".equals(requestCalculationType)) {

			// checkParticipantStatus returns true for an invalid status, so any status other than
			// none, AC or NT is rejected for ECR.
			boolean invalidParticipant = this.checkParticipantStatus(
					contractId, employeeId, csdbDataSource);

			if (invalidParticipant) {

				throw new InvalidParticipantStatusException(
						className,
						"validateEmployeeRequest(int contractId, int employeeId, String requestCalculationType,Contract contract,"
								+ " ContractServiceFeature contractServiceFeature,Employee employee",
						"Invalid Participant status for the employee: "
								+ employeeId + "| Contract Id:" + contractId);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit -> validateEmployeeRequest ");
		}
	}

	/**
	 * This method is used to check whether the money type request is eligible
	 * for calculation for the employee.
	 * 
	 * @param requestCauseTypeCode
	 * @param planEntryRequirementDetailsVO
	 * @throws SystemException
	 * @throws ApplicationException
	 */

	public boolean validateMoneyType(String requestCauseTypeCode,
			PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO)
			throws SystemException, ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> validateMoneyType ");
		}

		/*
		 * Service credit method U without immediate eligibility and without a
		 * minimum age is excluded.
		 */

		String serviceCreditMethodInd = planEntryRequirementDetailsVO
				.getServiceCreditMethodInd();
		String immediateEligibilityInd = planEntryRequirementDetailsVO
				.getImmediateEligibilityInd();

		// getMinimumAge turns a null, zero or negative age into 0.0, so "no minimum age" is tested
		// as minimumAge == 0.
		double minimumAge = getMinimumAge(planEntryRequirementDetailsVO
				.getMinimumAge());

		// For example, service credit method U with immediate indicator "N" and no minimum age
		// gives no rule to calculate with, so false is returned and the money type is skipped.
		if (!"Y".equals(immediateEligibilityInd)
				&& minimumAge == 0
				&& "U".equals(serviceCreditMethodInd)) {
			return false;
		}

		/*
		 * If request cause type is Participant Data Change, then immediate
		 * eligibility, service credit method E, and service credit method U
		 * with a minimum age are excluded.
		 */

		if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_PYD
				.equals(requestCauseTypeCode)
				&& ("Y".equals(immediateEligibilityInd)
						|| "E".equals(serviceCreditMethodInd)
						|| ("N".equals(immediateEligibilityInd) && (planEntryRequirementDetailsVO
						.getMinimumAge() != null)
						&& (minimumAge > 0.0) && ("U"
						.equals(serviceCreditMethodInd))))) {
			// For participant data change requests, only combinations left after these exclusions
			// are calculated. An H plan with immediate indicator "N" passes, for example, while
			// every E plan and every immediate plan is skipped.
			return false;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit -> validateMoneyType ");
		}
		return true;
	}

	private boolean checkParticipantStatus(int contractId, int employeeId,
			DataSource csdbDataSource) throws SystemException {

		// The result is inverted: true means the participant must be excluded.
		boolean isInvalidParticipant = true;

		String participantStatus = EligibilityDataHelper
				.getParticipantStatus(contractId, employeeId, csdbDataSource);

		// A participant with no status yet is treated as valid, the same as AC or NT.
		if (participantStatus == null
				|| "AC".equals(participantStatus)
				|| "NT".equals(participantStatus)) {
			isInvalidParticipant = false;
		}

		return isInvalidParticipant;
	}

	/**
	 * This method is used to check the required data available for eligibility
	 * calculation
	 * 
	 * @param contractId
	 * @param employeeId
	 * @param moneyTypeId
	 * @param planEntryRequirementDetailsVO
	 * @param csdbDataSource
	 * @throws SystemException
	 * @throws MissingEmployeeHireDateException
	 * @throws MissingEmployeeBirthDateException
	 * @throws EligibilityProvidedException
	 * @throws EmployeePlanEntryDateException
	 * @throws EmployeeHireDateException
	 * @throws EmployeeBirthDateException
	 */

	public void checkEmployeeEligibility(int contractId, int employeeId,
			String moneyTypeId, EmployeePlanEntryVO employeePlanEntryVO,
			PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO,
			Employee employee, Map<Date, Integer> planYTDMap,
			DataSource csdbDataSource,
			RemovedLookBackGapInfo removedLookBackGapInfo)
			throws SystemException, ApplicationException {

		// Each failed precondition throws a specific ApplicationException subtype; callers either
		// skip the money type or, for EligibilityProvidedException, switch to a
		// plan-entry-date-only run.
		EmployeeDetailVO employeeDetailVO = employee.getEmployeeDetailVO();

		Calendar calendar = Calendar.getInstance();

		String serviceCreditMethodInd = planEntryRequirementDetailsVO
				.getServiceCreditMethodInd();
		String immediateEligibilityInd = planEntryRequirementDetailsVO
				.getImmediateEligibilityInd();
		double minimumAge = this
				.getMinimumAge(planEntryRequirementDetailsVO.getMinimumAge());

		// Stored-row checks run first, so provided or already-entered eligibility short-circuits
		// before any dates are needed.
		if (employeePlanEntryVO != null) {
			// A provided eligibility is never recalculated here; the ECR loop catches this
			// exception and may fall back to computing only the plan entry date.
			if ("Y".equals(employeePlanEntryVO
							.getEligibilityProvidedIndicator())) {
				throw new EligibilityProvidedException(
						className,
						"checkEmployeePlanEntryEligibility(int contractId, int employeeId, String moneyTypeId,"
								+ " EmployeePlanEntryVO employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO),"
								+ "Eligibility Provided indicator is turned on for the employee: "
								+ employeeId + " contract: " + contractId
								+ " and for the money type: " + moneyTypeId);
			}

			// Requirements met with a stored plan entry date at or before the current instant
			// means the employee has already entered, so there is nothing to calculate.
			if ("Y".equals(employeePlanEntryVO.getEligibilityReqMetInd())
					&& employeePlanEntryVO.getEligibilityPlanEntryDate() != null) {
				if (employeePlanEntryVO.getEligibilityPlanEntryDate()
						.compareTo(calendar.getTime()) <= 0)
					throw new EmployeePlanEntryDateException(
							className,
							"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId, EmployeePlanEntryVO"
									+ " employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO,"
									+ " Employee employee, Map<Date, Integer> planYTDMap)",
							"Eligibility met indicator is turned on and employee plan entry date is less than current date for the employee: "
									+ employeeId + " contract: " + contractId
									+ " and for the money type: " + moneyTypeId);
			}
		}

		// A hire date is required for every service credit method, including age-only rules.
		if (employeeDetailVO.getHireDate() == null) {
			throw new MissingEmployeeHireDateException(className,
					"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId, EmployeePlanEntryVO "
							+ "employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO, Employee "
							+ "employee, Map<Date, Integer> planYTDMap)",
					"Employee hire date is not available for the employee: " + employeeId +
					" and for the contract: " + contractId);
		}

		// The birth date is needed only for age-based rules, meaning a positive minimum age with
		// immediate eligibility "N".
		if ((employeeDetailVO.getBirthDate() == null) && (minimumAge > 0)
				&& "N".equals(immediateEligibilityInd)) {
			throw new MissingEmployeeBirthDateException(
					className,
					"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId, EmployeePlanEntryVO"
							+ " employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO, Employee"
							+ " employee, Map<Date, Integer> planYTDMap)",
					"Employee birth date is not available and eligibility calculation method is equal to Age or Age & Hours of Service or Age & Elapsed"
							+ " for the employee: " + employeeId + " contract: "
							+ contractId + " and for the money type: "
							+ moneyTypeId);
		}
		
		// Starts from the stored indicator; the HOS branches below may turn it on when a too-early
		// plan entry date is tolerated.
		if (employeePlanEntryVO != null)
			removedLookBackGapInfo.setRemoveLookBackGapRuleApplied("Y".equals(employeePlanEntryVO.getRemoveLookBackGapRuleAppliedInd()));
				

		// The create-date checks below only matter for a first calculation, meaning no row or no
		// stored eligibility date.
		if (employeePlanEntryVO == null || employeePlanEntryVO.getEligibilityDate() == null) {

			if (employeeDetailVO.getHireDate() != null) {

				// The EC money type feature create date is fetched without the data source
				// argument, then cut to midnight so that plan entry dates on that day do not count
				// as earlier.
				Date createDate = EligibilityDataHelper.getMoneyTypeServiceFeatureCreateDate(contractId, "EC", moneyTypeId);
				// Create date should always start with the begin time format
				createDate = getDateFromTimeStamp(createDate);
				
				// The AE feature create date comes from the contract delegate field and is also
				// cut to midnight before it goes to the engine.
				Date ezkSelectionDate = delegate.getContractServiceFeatureCreateDate(contractId,
						"AE",csdbDataSource);

				// Create date should always start with the begin time format
				ezkSelectionDate = getDateFromTimeStamp(ezkSelectionDate);
				
				Date planEntryDate = null;
				String initialEnrollmentDate = null;

				PlanEligibilityData serviceData = new PlanEligibilityData();
				EmployeeEligibilityData employeeData = new EmployeeEligibilityData();
				// Plan details are read with a null data source regardless of csdbDataSource, and
				// only the base plan entry date is used here.
				PlanDetailsVO planDetailsVO = EligibilityDataHelper
						.getPlanDetails(contractId, null);
				// The engine is first primed with the hire date as eligibility date; each service
				// credit branch below overwrites the dates it needs.
				employeeData.setEligibilityDate(employeeDetailVO.getHireDate());
				serviceData.setPlanEntryFrequency(planEntryRequirementDetailsVO
						.getPlanEntryFrequencyInd());
				serviceData.setFirstPlanEntryDate(planDetailsVO
						.getBasePlanEntryDate());

				// Loaded only if no earlier call on this instance has filled it.
				if(csf == null){
				csf = delegate.getContractServiceFeature(contractId,
						"AE");
				}
				ContractServiceFeature ecCsf = delegate.getContractServiceFeature(contractId,
						"EC");
				
				serviceData.setContractServiceFeatureAE(csf);
				serviceData.setContractServiceFeatureEC(ecCsf);
				serviceData.setMoneyTypeId(moneyTypeId);
				serviceData.setEZStartCreationDate(ezkSelectionDate);

				// The contract's initial enrollment date arrives as text and is parsed by getDate;
				// a null value leaves the field unset.
				initialEnrollmentDate = EligibilityDataHelper
						.getInitialEnrollmentDate(contractId, null);
				if (initialEnrollmentDate != null) {
					serviceData.setContractInitialEnrollmentDate(getDate(initialEnrollmentDate));
				}
				
				EligibilityEngineContext engineContext = EligibilityEngineContext.getInstance();

				// Immediate eligibility computes the plan entry date from the hire date itself;
				// the result must not precede the EC feature create date.
				if ("Y".equals(immediateEligibilityInd)) {
					employeeData.setHireDate(employeeDetailVO.getHireDate());
					employeeData.setEligibilityDate(employeeDetailVO.getHireDate());

					planEntryDate = engineContext.calculatePlanEntryDate(serviceData,
							employeeData);

					if (planEntryDate.compareTo(createDate) < 0) {

						throw new EmployeeHireDateException(
								className,
								"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId, "
										+ "EmployeePlanEntryVO employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO, "
										+ "Employee employee, Map<Date, Integer> planYTDMap)",
								"Eligibility calculation method is equal to Immediate eligibility and employee hire date is less than create date of "
										+ "Eligibility money type service feature for the employee: " + employeeId
										+ " contract: " + contractId
										+ " and for the money type: " + moneyTypeId);

					}
				}

				// Check again for the Plan entry date - Will be used for the
				// Elapsed Time service credit method
				if ("N".equals(planEntryRequirementDetailsVO
								.getImmediateEligibilityInd())
						&& minimumAge == 0
						&& "E".equals(serviceCreditMethodInd)) {

					// The service period is added to the hire date; for example a 12 with unit "M"
					// moves the hire date one year forward before the engine picks the plan entry
					// date.
					Calendar hireDate = this
							.getDateAndPOS(employeeDetailVO.getHireDate(),
									planEntryRequirementDetailsVO
											.getEligibilityServicePeriod(),
									planEntryRequirementDetailsVO
											.getPeriodOfServiceUnitCode());

					employeeData.setHireDate(hireDate.getTime());
					employeeData.setEligibilityDate(hireDate.getTime());

					planEntryDate = engineContext.calculatePlanEntryDate(
							serviceData, employeeData);

					// An elapsed-time plan entry date before the EC feature existed is rejected
					// outright, whatever the deferrals.
					if (planEntryDate.compareTo(createDate) < 0) {
						throw new EmployeeHireDateException(
								className,
								"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId,"
										+ " EmployeePlanEntryVO employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO, "
										+ "Employee employee, Map<Date, Integer> planYTDMap)",
								"Eligibility calculation method is equal to Elapsed time and calculated plan entry date is less than create date of "
										+ "Eligibility money type service feature for the employee: " + employeeId
										+ " contract: " + contractId
										+ " and for the money type: " + moneyTypeId);

					}
					
					// Clears the working values so that the engine inputs for the later branches
					// start without this hire date.
					planEntryDate = null;
					employeeData.setHireDate(null);
				}

				// The employee's total deferral contributions decide whether an early
				// hours-of-service plan entry date is an error or just triggers the look-back gap
				// rule.
				BigDecimal totalEmployeeDeferrals = EligibilitySupportDAO
						.getEmployeeDefContributionTotalAmt(contractId,
								employeeId, csdbDataSource);

				// Used for the Hours of Service service credit method
				if ("N".equals(planEntryRequirementDetailsVO
						.getImmediateEligibilityInd())
						&& minimumAge == 0.0
						&& "H".equals(serviceCreditMethodInd)) {

					Calendar hireDate = this
							.getDateAndPOS(employeeDetailVO.getHireDate(),
									planEntryRequirementDetailsVO
											.getEligibilityServicePeriod(),
									planEntryRequirementDetailsVO
											.getPeriodOfServiceUnitCode());

					employeeData.setHireDate(hireDate.getTime());
					employeeData.setEligibilityDate(hireDate.getTime());

					planEntryDate = engineContext.calculatePlanEntryDate(
							serviceData, employeeData);

					// For hours of service, a plan entry date before the create date is an error
					// only if deferrals exceed zero. Otherwise the look-back gap rule flag is set
					// and checking continues.
					if (planEntryDate.compareTo(createDate) < 0) {

						if (totalEmployeeDeferrals != null
								&& totalEmployeeDeferrals
										.compareTo(BigDecimal.ZERO) > 0) {
							throw new EmployeeHireDateException(
									className,
									"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId, "
											+ "EmployeePlanEntryVO employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO, "
											+ "Employee employee, Map<Date, Integer> planYTDMap)",
									"Eligibility calculation method is equal to HOS and calculated plan entry date is less than create date "
											+ " of Eligibility money type service feature and has Elective Deferral money and ROTH money "
											+ "for the employee: " + employeeId
											+ " contract: " + contractId
											+ " and for the money type: " + moneyTypeId);
						} 
						
						// The flag reaches calculation through the shared holder and is then
						// passed to the engine as employee data.
						removedLookBackGapInfo.setRemoveLookBackGapRuleApplied(true);
						planEntryDate = null;
						employeeData.setHireDate(null);
					}
				}

				if (employeeDetailVO.getBirthDate() != null) {

					Calendar birthDate = Calendar.getInstance();
					birthDate.setTime(employeeDetailVO.getBirthDate());
					if (planEntryRequirementDetailsVO.getMinimumAge() != null) {
						// The minimum age is added in whole months; for example 21 years adds 252
						// months, and 20.5 adds 246.
						birthDate.add(Calendar.MONTH, this
								.getMonths(planEntryRequirementDetailsVO
										.getMinimumAge().doubleValue()));
					}

					// Used for the Age service credit method
					if ("N".equals(immediateEligibilityInd)
							&& minimumAge > 0.0
							&& "U".equals(serviceCreditMethodInd)) {

						// Age-only rule: the eligibility date is the birth date plus the minimum
						// age, and the engine derives the plan entry date from it.
						employeeData.setBirthDate(employeeDetailVO
								.getBirthDate());
						employeeData.setEligibilityDate(birthDate.getTime());

						planEntryDate = engineContext.calculatePlanEntryDate(
								serviceData, employeeData);

						// Rejected only when both the actual hire date and the age-based plan
						// entry date precede the EC create date.
						if (employeeDetailVO.getHireDate().compareTo(
								createDate) < 0
								&& planEntryDate.compareTo(createDate) < 0) {
							throw new EmployeeBirthDateException(
									className,
									"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId,"
											+ " EmployeePlanEntryVO employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO,"
											+ " Employee employee, Map<Date, Integer> planYTDMap)",
									"Eligibility calculation method is equal to Age plan entry date and hire date is less "
											+ "than create date of Eligibility money type service feature for the employee: "
											+ employeeId + " contract: " + contractId
											+ " and for the money type: " + moneyTypeId);
						}

					}

					// Used for the Age & Elapsed Time service credit method
					if ("N".equals(immediateEligibilityInd)
							&& minimumAge > 0.0
							&& "E".equals(serviceCreditMethodInd)) {

						// Age and elapsed time: two plan entry dates are computed, one from the
						// age date and one from hire date plus service period.
						Calendar hireDate = this
								.getDateAndPOS(employeeDetailVO.getHireDate(),
										planEntryRequirementDetailsVO
												.getEligibilityServicePeriod(),
										planEntryRequirementDetailsVO
												.getPeriodOfServiceUnitCode());
						employeeData.setBirthDate(employeeDetailVO
								.getBirthDate());
						employeeData.setEligibilityDate(birthDate.getTime());

						Date birthDatePlanEntryDate = engineContext
								.calculatePlanEntryDate(serviceData,
										employeeData);

						// The birth date is cleared before the second engine call so that the
						// hire-date-based plan entry date is not computed with age data.
						employeeData.setBirthDate(null);
						employeeData.setHireDate(hireDate.getTime());
						employeeData.setEligibilityDate(hireDate.getTime());

						Date hireDatePlanEntryDate = engineContext
								.calculatePlanEntryDate(serviceData,
										employeeData);

						// Only when both candidate plan entry dates fall before the create date is
						// the request rejected.
						if (hireDatePlanEntryDate.compareTo(createDate) < 0
								&& birthDatePlanEntryDate.compareTo(createDate) < 0) {
							throw new EmployeeBirthDateException(
									className,
									"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId, "
											+ "EmployeePlanEntryVO employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO,"
											+ " Employee employee, Map<Date, Integer> planYTDMap)",
									"Eligibility calculation method is equal to Age & Elapsed time and employee birth date plus plan minimum age is less than create date of "
											+ "Eligibility money type service feature for the employee: " + employeeId
											+ " contract: " + contractId
											+ " and for the money type: " + moneyTypeId);

						}

					}

					// Used for the Age & Hours of Service (HOS) service credit
					// method

					if ("N".equals(planEntryRequirementDetailsVO
									.getImmediateEligibilityInd())
							&& minimumAge > 0
							&& "H".equals(serviceCreditMethodInd)) {

						// Age and hours of service follows the same two-date pattern as age and
						// elapsed time.
						Calendar hireDate = this
								.getDateAndPOS(employeeDetailVO.getHireDate(),
										planEntryRequirementDetailsVO
												.getEligibilityServicePeriod(),
										planEntryRequirementDetailsVO
												.getPeriodOfServiceUnitCode());

						employeeData.setBirthDate(employeeDetailVO
								.getBirthDate());
						employeeData.setEligibilityDate(birthDate.getTime());

						Date birthDatePlanEntryDate = engineContext
								.calculatePlanEntryDate(serviceData,
										employeeData);

						employeeData.setBirthDate(null);
						employeeData.setHireDate(hireDate.getTime());
						employeeData.setEligibilityDate(hireDate.getTime());

						Date hireDatePlanEntryDate = engineContext
								.calculatePlanEntryDate(serviceData,
										employeeData);

						if (hireDatePlanEntryDate.compareTo(createDate) < 0
								&& birthDatePlanEntryDate.compareTo(createDate) < 0) {
							// As in the plain hours-of-service branch, a too-early result is an
							// error only with positive deferrals; otherwise the look-back gap rule
							// is applied.
							if (totalEmployeeDeferrals != null
										&& totalEmployeeDeferrals
												.compareTo(BigDecimal.ZERO) > 0) {

								throw new EmployeeBirthDateException(
										className,
										"checkEmployeeEligibility(int contractId, int employeeId, String moneyTypeId, "
												+ "EmployeePlanEntryVO employeePlanEntryVO, PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO,"
												+ " Employee employee, Map<Date, Integer> planYTDMap)",
										"Eligibility calculation method is equal to Age & HOS and employee birth date plus plan minimum age is less than "
												+ "create date of Eligibility money type service feature and has Elective Deferral money and ROTH money  for the employee: "
												+ employeeId + " contract: " + contractId
												+ " and for the money type: " + moneyTypeId);
							}
							
							removedLookBackGapInfo.setRemoveLookBackGapRuleApplied(true);

						}

					}
				}

			}

		}

	}

	/**
	 * This method is used to check the data available before the employee plan
	 * entry date calculation.
	 * 
	 * @param contractId
	 * @param employeeId
	 * @param moneyTypeId
	 * @param employeePlanEntryVO
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void checkEmployeePEDEligibility(int contractId, int employeeId,
			String moneyTypeId, String requestCauseTypeCode,
			EmployeePlanEntryVO employeePlanEntryVO, DataSource csdbDataSource) throws SystemException,
			ApplicationException {

		// Both the eligibility feature and the EZK Start feature are read fresh here rather than
		// taken from the caller.
		String contractServiceFeature = EligibilityDataHelper
				.getEligibilityServiceFeature(csdbDataSource, contractId);
		String ezkServiceFeature = EligibilityDataHelper
				.getEzkServiceFeature(csdbDataSource, contractId);
		Calendar calendar = Calendar.getInstance();

		// The feature check applies only to EEDEF, and either feature being "Y" is enough; other
		// money types pass regardless.
		if (!("Y".equals(contractServiceFeature) || "Y".equals(ezkServiceFeature))
				&& "EEDEF".equals(moneyTypeId)) {
			throw new EligibilityServiceFeatureOffException(
					className,
					"checkEmployeePlanEntryEligibility(int contractId, int employeeId, String moneyTypeId,"
							+ " Contract contract, EmployeePlanEntryVO employeePlanEntryVO),"
							+ "Eligibility Service Feature & EZK Start Service Feature is turned off for the contract: "
							+ contractId + "employee: " + employeeId);
		}

		// Except for overrides, the eligibility plan entry date must be in the future
		if (employeePlanEntryVO != null
				&& !EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE
						.equals(requestCauseTypeCode)
				&& employeePlanEntryVO.getEligibilityPlanEntryDate() != null && 
				employeePlanEntryVO.getEligibilityPlanEntryDate()
						.compareTo(calendar.getTime()) <= 0) {
			throw new EligiblePlanEntryDateException(
					className,
					"checkEmployeePlanEntryEligibility(int contractId, int employeeId, String moneyTypeId, Contract contract, EmployeePlanEntryVO employeePlanEntryVO)"
							+ ", Eligible plan entry date is less than or equal to current system date for the employee: "
							+ employeeId + " and contract: " + contractId);
		}

		// Recomputing the plan entry date needs an already stored eligibility date, so a money
		// type with no row or no eligibility date cannot go through the PER path.
		if (employeePlanEntryVO == null
				|| employeePlanEntryVO.getEligibilityDate() == null) {
			throw new EligibilityDateException(
					className,
					"checkEmployeePlanEntryEligibility(int contractId, int employeeId, String moneyTypeId, Contract contract, EmployeePlanEntryVO employeePlanEntryVO),"
							+ "Eligible date is not available for the employee: "
							+ employeeId + " and contract: " + contractId);
		}
	}

	private int getMonths(double years) {
		// Fractions of a month are truncated: 20.55 years is 246.6 months and becomes 246.
		return (int) (years * 12);
	}

	private void calculation(int contractId, 
			int employeeId,
			String moneyTypeId,
			String requestCalculationType,
			String requestCauseTypeCode,
			String sourceChannelCode,
			String sourceFunctionCode,
			String userId,
			String userIdType,
			EmployeePlanEntryVO employeePlanEntryVO,
			PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO,
			Employee employee, 
			Map<Date, Integer> planYTDMap,
			boolean pedOnlyIndicator, 
			String allMoneyTypeCalcInd,
			DataSource csdbDataSource,
			RemovedLookBackGapInfo removedLookBackGapInfo)
			throws SystemException, ApplicationException {

		boolean isEligibilityInformationReset = false;

		Date eligibilityDate = null;
		// Defaults to "N" so the provided-indicator comparisons below work when no stored row
		// exists.
		String eligibilityProvidedIndicator = "N";
		String eligibilityMetIndicator = null;
		String oneYearRuleApplied = null;
		String computationPeriodType = null;
		Date periodofHoursWorkedDate = null;
		int periodOfHoursWorked = 0;
		Date computationPeriodStartDate = null;
		Date computationPeriodEndDate = null;

		PlanEligibilityData serviceData = null;
		EmployeeEligibilityData employeeData = null;
		EmployeeEligibilityData calculatedEmployeeData = null;

		Date planEntryDate = null;
		String initialEnrollmentDate = null;

		EmployeeDetailVO employeeDetailVO = null;

		PlanDetailsVO planDetailsVO = null;

		// Stored values seed the engine input; with no row, eligibility date and indicators stay
		// null and the calculation starts from scratch.
		if (employeePlanEntryVO != null) {
			eligibilityDate = employeePlanEntryVO.getEligibilityDate();
			eligibilityProvidedIndicator = employeePlanEntryVO
					.getEligibilityProvidedIndicator();
			eligibilityMetIndicator = employeePlanEntryVO
					.getEligibilityReqMetInd();

			periodofHoursWorkedDate = employeePlanEntryVO
					.getPOHWorkedEffectiveDate();
			periodOfHoursWorked = employeePlanEntryVO.getPeriodOfHoursWorked();

			computationPeriodType = employeePlanEntryVO.getComputationPeriod();
			oneYearRuleApplied = employeePlanEntryVO.getOneYearRuleAppliedInd();

			computationPeriodStartDate = employeePlanEntryVO
					.getComputationPeriodStartDate();
			computationPeriodEndDate = employeePlanEntryVO
					.getComputationPeriodEndDate();
		}

		// Only the full calculation checks whether stored eligibility must be discarded because it
		// predates the EC service feature.
		if ("ECR".equals(requestCalculationType)) {

			isEligibilityInformationReset = this.eligibilityInformationReset(
					contractId, employeeId, moneyTypeId, eligibilityDate,
					planEntryRequirementDetailsVO, employee, csdbDataSource);

		}

		// A reset clears the stored eligibility information and skips the engine entirely for this
		// money type.
		if (isEligibilityInformationReset) {

			EmployeePlanEntryDAO.eligibilityInformationReset(contractId,
					new BigDecimal(employeeId), moneyTypeId, userId,
					userIdType, sourceChannelCode, sourceFunctionCode,allMoneyTypeCalcInd);

		}

		else {

			employeeDetailVO = employee.getEmployeeDetailVO();
			// Unlike checkEmployeeEligibility, plan details and the EC create date here are read
			// through csdbDataSource.
			planDetailsVO = EligibilityDataHelper.getPlanDetails(contractId,
					csdbDataSource);

			Date ecMoneyTypeServiceFeatureCreateDate = EligibilityDataHelper
					.getMoneyTypeServiceFeatureCreateDate(contractId,
							"EC",
							moneyTypeId, csdbDataSource);

			ecMoneyTypeServiceFeatureCreateDate = getDateFromTimeStamp(ecMoneyTypeServiceFeatureCreateDate);
			
			Date ezkSelectionDate = delegate.getContractServiceFeatureCreateDate(contractId,
					"AE",csdbDataSource);

			ezkSelectionDate = getDateFromTimeStamp(ezkSelectionDate);
			
			serviceData = new PlanEligibilityData();

			// The one-year rule thresholds come from EligibilityRequestConstants, so every
			// contract gets the same values.
			serviceData.setOneYearRuleHOS(EligibilityRequestConstants.ONE_YEAR_RULE_HOURS_OF_SERVICE);

			serviceData.setOneYearRulePOS(EligibilityRequestConstants.ONE_YEAR_RULE_PERIOD_OF_SERVICE);
			
			if(csf == null){
			csf = delegate.getContractServiceFeature(contractId,
					"AE");
			}
			ContractServiceFeature ecCsf = delegate.getContractServiceFeature(contractId,
					"EC");
			
			serviceData.setContractServiceFeatureAE(csf);
			serviceData.setContractServiceFeatureEC(ecCsf);
			serviceData.setMoneyTypeId(moneyTypeId);
			serviceData.setEZStartCreationDate(ezkSelectionDate);
			
			// With no requirement details, none of the plan rule fields are set and the engine
			// sees the object's defaults.
			if (planEntryRequirementDetailsVO != null) {
				serviceData
						.setPlanHoursOfService(planEntryRequirementDetailsVO
								.getEligibilityServiceHour());

				serviceData
						.setPlanPeriodOfService(planEntryRequirementDetailsVO
								.getEligibilityServicePeriod());

				serviceData
						.setPeriodOfServiceUnit(planEntryRequirementDetailsVO
								.getPeriodOfServiceUnitCode());

				serviceData
						.setPlanEntryFrequency(planEntryRequirementDetailsVO
								.getPlanEntryFrequencyInd());

				// A null minimum age becomes 0.0, but a negative value passes through unchanged,
				// unlike getMinimumAge.
				serviceData.setPlanMinimumAge(planEntryRequirementDetailsVO
						.getMinimumAge() != null ? planEntryRequirementDetailsVO
						.getMinimumAge().doubleValue() : 0.0);

				serviceData
						.setPlanEligibilityCalcMethod(planEntryRequirementDetailsVO
								.getServiceCreditMethodInd());

				// These two flags are only ever switched on; any value other than "Y" leaves the
				// object's default.
				if (planEntryRequirementDetailsVO.getImmediateEligibilityInd() != null
						&& "Y".equals(planEntryRequirementDetailsVO
										.getImmediateEligibilityInd()))
					serviceData.setImmediateEligibilityInd(true);

				if (planEntryRequirementDetailsVO.getPartTimeEligibilityInd() != null
						&& "Y".equals(planEntryRequirementDetailsVO
										.getPartTimeEligibilityInd()))
					serviceData.setPartTimeEligibilityInd(true);
			}
			serviceData.setPlanEffectiveDate(planDetailsVO
					.getPlanEffectiveDate());
			serviceData.setFirstPlanEntryDate(planDetailsVO
					.getBasePlanEntryDate());
			serviceData.setOneYearRulePOSinDays(EligibilityRequestConstants.ONE_YEAR_RULE_POS_DAYS);
			// The plan year end is read as month then day, for example "1231" gives month 12 and
			// day 31; non-numeric text throws NumberFormatException.
			if (planDetailsVO.getPlanYearEnd() != null) {
				serviceData.setPlanYearEndDay(Integer
						.parseInt(planDetailsVO.getPlanYearEnd().substring(2)));
				serviceData
						.setPlanYearEndMonth(Integer.parseInt(planDetailsVO
								.getPlanYearEnd().substring(0, 2)));
			}
			initialEnrollmentDate = EligibilityDataHelper
					.getInitialEnrollmentDate(contractId, csdbDataSource);
			if (initialEnrollmentDate != null) {
				serviceData.setContractInitialEnrollmentDate(getDate(initialEnrollmentDate));
			}

			employeeData = new EmployeeEligibilityData();
			employeeData.setBirthDate(employeeDetailVO.getBirthDate());
			employeeData.setHireDate(employeeDetailVO.getHireDate());

			employeeData.setPlanYTDMap(planYTDMap);

			employeeData.setEligibilityDate(eligibilityDate);
			employeeData.setEligibilityMetInd(eligibilityMetIndicator);

			employeeData.setOneYearRuleApplied(oneYearRuleApplied);

			employeeData.setEligibilityProvidedInd(eligibilityProvidedIndicator);
			
			EligibilityEngineContext engineContext = EligibilityEngineContext.getInstance();
			// Part-time history comes from the stored row; a first-time employee starts in
			// qualification year 1, not part-time eligible, with no previous periods.
			if ("ECR".equals(requestCalculationType)) {
				
				if(employeePlanEntryVO != null){
				employeeData.setPartTimeQualificationYear(employeePlanEntryVO.getPartTimeQualificationYear());
				employeeData.setIsPartTimeEligible("Y".equals(employeePlanEntryVO.getIsPartTimeEligible()));
				employeeData.setPreviousPartTimeQualificationYear(employeePlanEntryVO.getPreviousPartTimeQualificationYear() == null ? null : Integer.valueOf(employeePlanEntryVO.getPreviousPartTimeQualificationYear().intValue()));
				employeeData.setPreviousPartTimeComputationPeriodEndDate(employeePlanEntryVO.getPreviousPartTimeComputationPeriodEndDate());
				employeeData.setRemoveLookBackGapComputationPeriodEndDate(employeePlanEntryVO.getRemoveLookBackGapComputationPeriodEndDate());
				}
				else{
					employeeData.setPartTimeQualificationYear(EligibilityRequestConstants.PartTimeQulificationYear.YEAR_1.getQulificationYear());
					employeeData.setIsPartTimeEligible(false);
					employeeData.setPreviousPartTimeQualificationYear(null);
					employeeData.setPreviousPartTimeComputationPeriodEndDate(null);
					employeeData.setRemoveLookBackGapComputationPeriodEndDate(null);
				}
				// Carries the look-back gap decision made by the checks, or taken from the stored
				// row, into the engine input.
				employeeData.setRemoveLookBackGapRuleApplied(removedLookBackGapInfo.isRemoveLookBackGapRuleApplied());
				
				serviceData.setRequestCauseTypeCode(requestCauseTypeCode);
				
				// The full engine returns a separate result object; employeeData stays the input
				// and is not the one written on this path.
				calculatedEmployeeData = engineContext
						.calculateEligibilityAndPlanEntryDate(serviceData, employeeData);

			} else {
				// PER asks the engine only for a plan entry date; calculatedEmployeeData stays
				// null on this path.
				planEntryDate = engineContext.calculatePlanEntryDate(
						serviceData, employeeData);

			}
			
			// In case of override with eligibility provided indicator 'on', or a PED only
			// calculation, reset the employee eligibility information.
			if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE.equals(requestCauseTypeCode) && 
					eligibilityProvidedIndicator.equals("Y")
					|| pedOnlyIndicator) {
				
				// && binds tighter than ||, so this runs for an override with eligibility provided
				// or for any plan-entry-date-only run. The modified employeeData is written only
				// by the PER branch below.
				employeeData.setPlanEntryDate(planEntryDate);
				
				// Reset eligibility information except eligibility date.
				employeeData.setComputationPeriodType(null);
				employeeData.setPlanYTDHoursWorked(0);
				employeeData.setPlanYTDHoursWorkedDate(null);
				employeeData.setOneYearRuleApplied(null);
				
				employeeData.setEligibilityMetInd("N");
				employeeData.setComputationPeriodStartDate(null);
				employeeData.setComputationPeriodEndDate(null);
			}
			
			// Needs a stored row and an engine result, so first-time calculations never publish a
			// change event.
			if ("ECR".equals(requestCalculationType) && employeePlanEntryVO != null
					&& calculatedEmployeeData != null) {

				String currentCompPeriodType = employeePlanEntryVO.getComputationPeriod();
				String calculatedCompPeriodType = calculatedEmployeeData.getComputationPeriodType();
				int currentSubsequentCompPeriodCount = employeePlanEntryVO.getSubsequentCompPeriodCount();
				int calculatedSubsCompPeriodCount = calculatedEmployeeData.getSubsequentCompPeriodCount();
				String currentOneYearRuleAppliedInd = employeePlanEntryVO.getOneYearRuleAppliedInd();
				String calculatedOneYearRuleAppliedInd = calculatedEmployeeData.isOneYearRuleApplied();
				
				// Publish a computation period change event when the saved and calculated
				// computation period end dates differ for service credit method H and the
				// computation period details differ as well.
	
				if (computationPeriodEndDate != null
						&& calculatedEmployeeData.getComputationPeriodEndDate() != null
						&& computationPeriodEndDate.compareTo(calculatedEmployeeData.getComputationPeriodEndDate()) != 0
						&& "H".equals(planEntryRequirementDetailsVO.getServiceCreditMethodInd())
						&& currentCompPeriodType != null && calculatedCompPeriodType != null
						&& (
								(!currentCompPeriodType.equals(calculatedCompPeriodType))
									|| 
								(
									(!currentCompPeriodType.equals("I") || currentOneYearRuleAppliedInd == null 
														|| calculatedOneYearRuleAppliedInd == null || !currentOneYearRuleAppliedInd.equals(calculatedOneYearRuleAppliedInd)
									)
									&& (!currentCompPeriodType.equals("S") || currentSubsequentCompPeriodCount != calculatedSubsCompPeriodCount)
								)
							))
						{
				
				
							// The event carries only the contract and money type, not the
							// employee, and is sent through the JMS utility selected by APP_ID.
							EligibilityComputationPeriodChangeEvent event = new EligibilityComputationPeriodChangeEvent(
									this.getClass().getName(),
									"eligibility computation period change");
				
							event.setContractId(contractId);
				
						
							event.setMoneyTypeId(moneyTypeId);
				
							event.setInitiator(8L);
				
							EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(event);
				}
	
			}
			
			// Feature flags are re-read here because the PER branch decides below whether to
			// discard a plan entry date that predates them.
			String ezkServiceFeature = EligibilityDataHelper
					.getEzkServiceFeature(csdbDataSource, contractId);

			String eligibilityServiceFeature = EligibilityDataHelper
					.getEligibilityServiceFeature(csdbDataSource, contractId);

			if ("ECR".equals(requestCalculationType)) {
				// The full calculation stores the engine's result object for this money type.
				EmployeePlanEntryDAO.updateCalculatedEmployeePlanEntryDetails(
						contractId, new BigDecimal(employeeId), moneyTypeId,
						userId, userIdType, sourceChannelCode,
						sourceFunctionCode, calculatedEmployeeData, csdbDataSource, allMoneyTypeCalcInd);
				
				// Update plan eligible indicator in case of:
				//1. EZK Start service feature is on
				//2. EEDEF money type
				//3. Plan eligible indicator is blank
				//4. Eligibility date has been calculated
				String planEligibleIndicator = employee.getEmployeeVestingVO().getPlanEligibleInd();				
				
				// The plan eligible indicator is set automatically only for EEDEF, with EZK Start
				// on, a blank indicator and a calculated eligibility date. The indicator is read
				// from the employee loaded at the start.
				if (StringUtils.equals("Y", ezkServiceFeature) 
						&& StringUtils.equals("EEDEF",
												moneyTypeId)
						&& StringUtils.isBlank(planEligibleIndicator)
						&& (calculatedEmployeeData.getEligibilityDate() != null)){
					updatePlanEligibleIndicator(contractId, BigDecimal.valueOf(employeeId), 
							                    sourceChannelCode, sourceFunctionCode);
				}
			} else {

				// EZK Start only, EEDEF: a plan entry date before the AE feature was created is
				// discarded.
				if ("Y".equals(ezkServiceFeature)
						&& "N".equals(eligibilityServiceFeature)
						&& "EEDEF".equals(moneyTypeId)
						&& planEntryDate != null
						&& planEntryDate.compareTo(ezkSelectionDate) < 0) {

					planEntryDate = null;
					employeeData.setPlanEntryDate(planEntryDate);
				}

				// Eligibility feature only: for any money type, a plan entry date before the EC
				// money type feature was created is discarded.
				if ("N".equals(ezkServiceFeature)
						&& "Y".equals(eligibilityServiceFeature)
						&& planEntryDate != null
						&& planEntryDate
								.compareTo(ecMoneyTypeServiceFeatureCreateDate) < 0) {
					planEntryDate = null;
					employeeData.setPlanEntryDate(planEntryDate);
				}

				// Both features on, EEDEF: the date is discarded only if it precedes both create
				// dates; for example, a date after the AE create date but before the EC one is
				// kept.
				if ("Y".equals(ezkServiceFeature)
						&& "Y".equals(eligibilityServiceFeature)
						&& "EEDEF".equals(moneyTypeId)
						&& planEntryDate != null
						&& planEntryDate.compareTo(ezkSelectionDate) < 0
						&& planEntryDate
								.compareTo(ecMoneyTypeServiceFeatureCreateDate) < 0) {
					planEntryDate = null;
					employeeData.setPlanEntryDate(planEntryDate);
				}

				// Both features on, other money types: only the EC create date matters.
				if ("Y".equals(ezkServiceFeature)
						&& "Y".equals(eligibilityServiceFeature)
						&& !"EEDEF".equals(moneyTypeId)
						&& planEntryDate != null
						&& planEntryDate
								.compareTo(ecMoneyTypeServiceFeatureCreateDate) < 0) {
					planEntryDate = null;
					employeeData.setPlanEntryDate(planEntryDate);
				}

				// Same precedence as above: overrides with eligibility provided, and
				// plan-entry-date-only runs, write the whole employeeData including the cleared
				// period fields.
				if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE.equals(requestCauseTypeCode) && 
						eligibilityProvidedIndicator.equals("Y")
						|| pedOnlyIndicator) {
					
					EmployeePlanEntryDAO.updateCalculatedEmployeePlanEntryDetails(contractId, new BigDecimal(employeeId), moneyTypeId, userId, userIdType, sourceChannelCode,
							sourceFunctionCode, employeeData, csdbDataSource, allMoneyTypeCalcInd);
				}
				else {
					// Ordinary PER runs write only the plan entry date, which may be null after
					// the discard rules above.
					EmployeePlanEntryDAO.updatePlanEntryDate(contractId,
							new BigDecimal(employeeId), moneyTypeId, userId,
							userIdType, planEntryDate, sourceChannelCode,
							sourceFunctionCode, allMoneyTypeCalcInd, csdbDataSource);
				}
			}
		}

	}

	public boolean eligibilityInformationReset(int contractId, int employeeId,
			String moneyTypeId, Date eligibilityDate,
			PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO,
			Employee employee, DataSource csdbDataSource) throws SystemException,
			ApplicationException {

		// Mirrors the create-date checks of checkEmployeeEligibility but returns true instead of
		// throwing, and only when an eligibility date is already stored.
		String serviceCreditMethodInd = planEntryRequirementDetailsVO
				.getServiceCreditMethodInd();
		String immediateEligibilityInd = planEntryRequirementDetailsVO
				.getImmediateEligibilityInd();
		double minimumAge = this
				.getMinimumAge(planEntryRequirementDetailsVO.getMinimumAge());

		if (eligibilityDate != null) {

			EmployeeDetailVO employeeDetailVO = employee.getEmployeeDetailVO();

			// The three-argument form is used, so this lookup does not receive csdbDataSource.
			Date createDate = EligibilityDataHelper
					.getMoneyTypeServiceFeatureCreateDate(contractId,
							"EC",
							moneyTypeId);

			// Create date should always start with the begin time format
			createDate = getDateFromTimeStamp(createDate);

			Date ezkSelectionDate = delegate.getContractServiceFeatureCreateDate(contractId,
					"AE",csdbDataSource);

			// Create date should always start with the begin time format
			ezkSelectionDate = getDateFromTimeStamp(ezkSelectionDate);
			
			Date planEntryDate = null;
			String initialEnrollmentDate = null;

			PlanEligibilityData serviceData = new PlanEligibilityData();
			EmployeeEligibilityData employeeData = new EmployeeEligibilityData();
			PlanDetailsVO planDetailsVO = EligibilityDataHelper
					.getPlanDetails(contractId, null);
			serviceData.setPlanEntryFrequency(planEntryRequirementDetailsVO
					.getPlanEntryFrequencyInd());
			serviceData.setFirstPlanEntryDate(planDetailsVO
					.getBasePlanEntryDate());

			if(csf == null){
			csf = delegate.getContractServiceFeature(contractId,
					"AE");
			}
			ContractServiceFeature ecCsf = delegate.getContractServiceFeature(contractId,
					"EC");
			
			serviceData.setContractServiceFeatureAE(csf);
			serviceData.setContractServiceFeatureEC(ecCsf);
			serviceData.setMoneyTypeId(moneyTypeId);
			serviceData.setEZStartCreationDate(ezkSelectionDate);

			initialEnrollmentDate = EligibilityDataHelper
					.getInitialEnrollmentDate(contractId, null);
			if (initialEnrollmentDate != null) {
				serviceData.setContractInitialEnrollmentDate(getDate(initialEnrollmentDate));
			}

			EligibilityEngineContext engineContext = EligibilityEngineContext.getInstance();

			// An immediate-eligibility plan entry date before the EC create date means the stored
			// eligibility predates the feature and must be reset.
			if ("Y".equals(immediateEligibilityInd)) {

				employeeData.setHireDate(employeeDetailVO.getHireDate());
				employeeData.setEligibilityDate(employeeDetailVO.getHireDate());

				planEntryDate = engineContext.calculatePlanEntryDate(
						serviceData, employeeData);

				if (planEntryDate.compareTo(createDate) < 0) {

					return true;

				}
			}

			// Check again for the Plan entry date - Will be used for the Elapsed
			// Time service credit method
			if ("N".equals(immediateEligibilityInd)
					&& minimumAge == 0
					&& "E".equals(serviceCreditMethodInd)) {

				Calendar hireDate = this.getDateAndPOS(employeeDetailVO
						.getHireDate(), planEntryRequirementDetailsVO
						.getEligibilityServicePeriod(),
						planEntryRequirementDetailsVO
								.getPeriodOfServiceUnitCode());

				employeeData.setHireDate(hireDate.getTime());
				employeeData.setEligibilityDate(hireDate.getTime());

				planEntryDate = engineContext.calculatePlanEntryDate(
						serviceData, employeeData);

				// An elapsed-time plan entry date before the create date always triggers the
				// reset.
				if (planEntryDate.compareTo(createDate) < 0) {
					return true;
				}
				employeeData.setHireDate(null);
			}

			BigDecimal totalEmployeeDeferrals = EligibilitySupportDAO
					.getEmployeeDefContributionTotalAmt(contractId, employeeId, csdbDataSource);

			// Used for the Hours of Service service credit method
			if ("N".equals(immediateEligibilityInd)
					&& minimumAge == 0.0
					&& "H".equals(serviceCreditMethodInd)) {

				Calendar hireDate = this.getDateAndPOS(employeeDetailVO
						.getHireDate(), planEntryRequirementDetailsVO
						.getEligibilityServicePeriod(),
						planEntryRequirementDetailsVO
								.getPeriodOfServiceUnitCode());

				employeeData.setHireDate(hireDate.getTime());
				employeeData.setEligibilityDate(hireDate.getTime());

				planEntryDate = engineContext.calculatePlanEntryDate(
						serviceData, employeeData);

				// An hours-of-service plan entry date before the create date resets only with
				// positive deferrals; without them the stored data is kept.
				if (planEntryDate.compareTo(createDate) < 0) {
					if (totalEmployeeDeferrals != null
							&& totalEmployeeDeferrals
									.compareTo(BigDecimal.ZERO) > 0) {
						return true;
					}

				}
				employeeData.setHireDate(null);
			}

			if (employeeDetailVO.getBirthDate() != null) {

				Calendar birthDate = Calendar.getInstance();
				birthDate.setTime(employeeDetailVO.getBirthDate());
				if (planEntryRequirementDetailsVO.getMinimumAge() != null) {
					birthDate.add(Calendar.MONTH, this
							.getMonths(planEntryRequirementDetailsVO
									.getMinimumAge().doubleValue()));
				}

				// Used for the Age service credit method
				if ("N".equals(immediateEligibilityInd)
						&& minimumAge > 0.0
						&& "U".equals(serviceCreditMethodInd)) {

					// For the age rule the birth date plus minimum age is passed as the hire date
					// and eligibility date, unlike checkEmployeeEligibility, which passes it as
					// the birth date.
					employeeData.setHireDate(birthDate.getTime());
					employeeData.setEligibilityDate(birthDate.getTime());

					planEntryDate = engineContext.calculatePlanEntryDate(
							serviceData, employeeData);

					// Reset only when both the actual hire date and the age-based plan entry date
					// fall before the create date.
					if (employeeDetailVO.getHireDate().compareTo(createDate) < 0
							&& planEntryDate.compareTo(createDate) < 0) {
						return true;
					}

				}

				// Used for the Age & Elapsed Time service credit method
				if ("N".equals(immediateEligibilityInd)
						&& minimumAge > 0.0
						&& "E".equals(serviceCreditMethodInd)) {

					Calendar hireDate = this.getDateAndPOS(employeeDetailVO
							.getHireDate(), planEntryRequirementDetailsVO
							.getEligibilityServicePeriod(),
							planEntryRequirementDetailsVO
									.getPeriodOfServiceUnitCode());
					employeeData.setBirthDate(birthDate.getTime());
					employeeData.setEligibilityDate(birthDate.getTime());

					Date birthDatePlanEntryDate = engineContext
							.calculatePlanEntryDate(serviceData, employeeData);

					employeeData.setBirthDate(null);
					employeeData.setHireDate(hireDate.getTime());
					employeeData.setEligibilityDate(hireDate.getTime());

					Date hireDatePlanEntryDate = engineContext
							.calculatePlanEntryDate(serviceData, employeeData);

					// Unlike checkEmployeeEligibility, the age and elapsed rule here also requires
					// the actual hire date to precede the create date.
					if (hireDatePlanEntryDate.compareTo(createDate) < 0
							&& employeeDetailVO.getHireDate().compareTo(
									createDate) < 0
							&& birthDatePlanEntryDate.compareTo(createDate) < 0) {
						return true;
					}

				}

				// Used for the Age & Hours of Service (HOS) service credit
				// method

				if ("N".equals(immediateEligibilityInd)
						&& minimumAge > 0.0
						&& "H".equals(serviceCreditMethodInd)) {

					Calendar hireDate = this.getDateAndPOS(employeeDetailVO
							.getHireDate(), planEntryRequirementDetailsVO
							.getEligibilityServicePeriod(),
							planEntryRequirementDetailsVO
									.getPeriodOfServiceUnitCode());

					employeeData.setBirthDate(birthDate.getTime());
					employeeData.setEligibilityDate(birthDate.getTime());

					Date birthDatePlanEntryDate = engineContext
							.calculatePlanEntryDate(serviceData, employeeData);

					employeeData.setBirthDate(null);
					employeeData.setHireDate(hireDate.getTime());
					employeeData.setEligibilityDate(hireDate.getTime());

					Date hireDatePlanEntryDate = engineContext
							.calculatePlanEntryDate(serviceData, employeeData);

					// All three dates must precede the create date and deferrals must be positive
					// before age and hours-of-service eligibility is reset.
					if (hireDatePlanEntryDate.compareTo(createDate) < 0
							&& employeeDetailVO.getHireDate().compareTo(
									createDate) < 0
							&& birthDatePlanEntryDate.compareTo(createDate) < 0
							&& (totalEmployeeDeferrals != null && totalEmployeeDeferrals
									.compareTo(BigDecimal.ZERO) > 0)) {

						return true;

					}

				}
			}

		}
		// False also covers a null stored eligibility date, so a first-time calculation is never
		// reset.
		return false;
	}

	public void checkEligibilityDataReset(int contractId, int employeeId,
			String requestCalculationType, String planEligibleIndicator,
			String employmentStatusCode) throws SystemException,
			ApplicationException {

		// A null indicator passes; any other value except "Y" throws, and callers answer that by
		// resetting stored data.
		if (planEligibleIndicator != null
				&& !"Y".equals(planEligibleIndicator)) {
			throw new PlanEligibleIndicatorOffException(
					className,
					"checkEligibilityDataReset(int contractId, int employeeId, String requestCalculationType,"
							+ " String planEligibleIndicator, String employmentStatusCode, Date birthDate)",
					"Plan Eligible Indicator is turned off for the employee: "
							+ employeeId + "Contract Id:" + contractId);
		}

		if ("ECR".equals(requestCalculationType)) {

			// Only the full calculation rejects these five employment status codes; a null status
			// passes.
			if (employmentStatusCode != null
					&& ("P".equals(employmentStatusCode)
							|| "C".equals(employmentStatusCode)
							|| "T".equals(employmentStatusCode)
							|| "R".equals(employmentStatusCode)
							|| "D".equals(employmentStatusCode))) {
				throw new InvalidEmploymentStatusException(
						className,
						"checkEligibilityDataReset(int contractId, int employeeId, String requestCalculationType, String "
								+ "planEligibleIndicator, String employmentStatusCode, Date birthDate)",
						"Invalid employement status code: "
								+ employmentStatusCode + "employee: "
								+ employeeId + "Contract Id:" + contractId);
			}
		}
	}

	protected Date getDate(String dateString) {
		Date date = null;
		// A new formatter per call, because SimpleDateFormat instances are not safe to share
		// between threads.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		ParsePosition pp = new ParsePosition(0);
		// The ParsePosition form returns null instead of throwing when the text does not match,
		// and ignores trailing characters after the date.
		date = formatter.parse(dateString, pp);
		return date;
	}
	
	private boolean checkEligibilityLastInvokedTimeStamp(Date reqLastUpdatedTime, int contractId, int profileId, DataSource csdbDataSource) throws SystemException {
		Date lastInvokedTS = EligibilitySupportDAO.getEligibilityLastInvokedTimeStamp(contractId, profileId, csdbDataSource);
		// True only if both timestamps exist and the request is strictly older; an equal timestamp
		// or no stored timestamp lets the calculation proceed.
		if(lastInvokedTS != null && reqLastUpdatedTime != null && reqLastUpdatedTime.compareTo(lastInvokedTS) < 0) {
			return true;
		}
		return false;
	}

	private Calendar getDateAndPOS(Date inputDate, int periodOfService,
			String periodOfServiceUnit) {

		Calendar outputDate = Calendar.getInstance();
		outputDate.setTime(inputDate);

		// Unit "M" adds months and "D" adds days; any other unit, including null, returns the
		// input date unchanged. Adding a month to the 31st lands on the last day of a shorter
		// month.
		if ("M".equals(periodOfServiceUnit)) {

			outputDate.add(Calendar.MONTH, periodOfService);
		} else if ("D".equals(periodOfServiceUnit)) {
			outputDate.add(Calendar.DATE, periodOfService);
		}

		return outputDate;
	}

	private double getMinimumAge(BigDecimal age) {

		double minimumAge = 0.0;

		// Null, zero and negative ages all become 0.0, which callers treat as "no minimum age".
		if (age != null && age.doubleValue() > 0) {

			minimumAge = age.doubleValue();
		}

		return minimumAge;
	}

	private Date getDateFromTimeStamp(Date date) {
		// Create date should always start with the begin time format
		SimpleDateFormat sf = new SimpleDateFormat("MMMMM dd, yyyy");
		
		if (date != null) {
			String formattedDate = sf.format(date);
				try {
					date = sf.parse(formattedDate);
				} catch (ParseException e) {
				}
				 
			} 
		return date;
	}

	public boolean checkMissingEmployeeEligibilityData(int contractId,
			int employeeId, String moneyTypeId, String sourceChannelCode,
			String sourceFunctionCode, String userId, String userIdType,
			EmployeePlanEntryVO employeePlanEntryVO,
			PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO,
			Employee employee, Map<Date, Integer> planYTDMap,
			String allMoneyTypeCalcInd) throws SystemException,
			ApplicationException {

		Calendar calendar = Calendar.getInstance();

		EmployeeDetailVO employeeDetailVO = employee.getEmployeeDetailVO();

		String serviceCreditMethodInd = planEntryRequirementDetailsVO
				.getServiceCreditMethodInd();
		String immediateEligibilityInd = planEntryRequirementDetailsVO
				.getImmediateEligibilityInd();
		double minimumAge = this
				.getMinimumAge(planEntryRequirementDetailsVO.getMinimumAge());

		// All conditions must hold: an age-based rule without a birth date, eligibility not
		// provided ("N", not null), and a stored eligibility date with a future plan entry date.
		// Only then are the now-unprovable results reset.
		if ((employeeDetailVO.getBirthDate() == null) && (minimumAge > 0)
				&& "N".equals(immediateEligibilityInd)
				&& employeePlanEntryVO != null
				&& "N".equals(employeePlanEntryVO
								.getEligibilityProvidedIndicator())
				&& employeePlanEntryVO.getEligibilityDate() != null
				&& employeePlanEntryVO.getEligibilityPlanEntryDate() != null
				&& employeePlanEntryVO.getEligibilityPlanEntryDate().compareTo(
						calendar.getTime()) > 0) {

			EmployeePlanEntryDAO.eligibilityInformationReset(contractId,
					new BigDecimal(employeeId), moneyTypeId, userId,
					userIdType, sourceChannelCode, sourceFunctionCode, allMoneyTypeCalcInd);
			// True tells the callers to skip this money type; otherwise a missing birth date is
			// left to checkEmployeeEligibility, which throws MissingEmployeeBirthDateException.
			return true;
		}

		return false;

	}

	/**
	 * Sets the plan eligible indicator to Y for the employee and records the
	 * change in the employee change history.
	 * 
	 * @throws SystemException 
	 */
	private void updatePlanEligibleIndicator(int contractId, BigDecimal profileId, String sourceChannelCode, String sourceFunctionCode) throws SystemException
	{
		boolean updatedFlag = false;		

		// The change is recorded as a system update with user id "1" and type "SYS".
		String userId = "1";
		String userIdType = "SYS";
		String planEligibleIndicator = "Y";

		// The detail is read before the update so that the history record can use the previous
		// last-updated user and timestamp.
		EmployeeDetailVO employeeDetailVO = EmployeeDAO.getEmployeeDetail(profileId.longValue(), contractId);

		updatedFlag = EmployeeDAO.updatePlanEligibleIndicator(contractId, profileId, userId, userIdType,
		    planEligibleIndicator);	                    


		if(updatedFlag)
		{
			EmployeeChangeHistoryVO employeeChangeHistoryVO = buildEmployeeChangeHistoryVO(employeeDetailVO,
			    userId, userIdType, planEligibleIndicator, sourceChannelCode, sourceFunctionCode);

			// History is written only after a successful update, and the detail row only after the
			// event row was inserted.
			updatedFlag = EmployeeChangeHistoryDAO.insertChangeHistoryEvent(employeeChangeHistoryVO);

			if(updatedFlag)
			{
				EmployeeChangeHistoryDAO.insertChangeHistoryDetail(employeeChangeHistoryVO);

			}

		}
	}

	private EmployeeChangeHistoryVO buildEmployeeChangeHistoryVO(
			EmployeeDetailVO employeeDetailVO, String userId,
			String userIdType, String planEligibleIndicator,
			String sourceChannelCode, String sourceFunctionCode) {

		EmployeeChangeHistoryVO employeeChangeHistoryVO = new EmployeeChangeHistoryVO();

		employeeChangeHistoryVO.setProfileId(employeeDetailVO.getProfileId());
		employeeChangeHistoryVO.setContractId(employeeDetailVO.getContractId());

		setCurrentValues(employeeChangeHistoryVO, userId, userIdType,
				planEligibleIndicator, sourceChannelCode, sourceFunctionCode);

		// A non-blank last-updated user means previous values can be copied from the employee
		// detail; otherwise the current values are reused as previous values.
		if (StringUtils.isNotBlank(employeeDetailVO.getLastUpdatedUserId()))
			setPreviousValues(employeeChangeHistoryVO, employeeDetailVO);
		else
			setPreviousValues(employeeChangeHistoryVO);

		return employeeChangeHistoryVO;
	}

	private void setCurrentValues(EmployeeChangeHistoryVO employeeChangeHistoryVO,
			                     String userId, String userIdType, String planEligibleIndicator,
			                     String sourceChannelCode, String sourceFunctionCode)
	{
		int sequence_number = 1;
		String empty_value = " ";
		String table_name = "EMPLOYEE_CONTRACT";
		String column_name = "PLAN_ELIGIBLE_IND";
		String event_type = "UNS";

		// ChangeUserInfo is an inner class of the history value object, so it is created through
		// that instance.
		EmployeeChangeHistoryVO.ChangeUserInfo currentUser = employeeChangeHistoryVO.new ChangeUserInfo();

		long currentTime = System.currentTimeMillis();
		// The current update time is taken here, so it differs slightly from the timestamp the DAO
		// stored for the indicator update.
		java.sql.Timestamp currentUpdatedTs = new java.sql.Timestamp(currentTime);
		
		currentUser.setUserId(userId);
		currentUser.setUserIdType(userIdType);

		employeeChangeHistoryVO.setCurrentUser(currentUser);
		employeeChangeHistoryVO.setCurrentUpdatedTs(currentUpdatedTs);
		employeeChangeHistoryVO.setCurrentValue(planEligibleIndicator);

		employeeChangeHistoryVO.setSourceChannelCode(sourceChannelCode);
		employeeChangeHistoryVO.setSourceFunctionCode(sourceFunctionCode);

		employeeChangeHistoryVO.setColumnName("PLAN_ELIGIBLE_IND");
		employeeChangeHistoryVO.setEventType("UNS");
		// The previous value is always recorded as a single space, whatever the indicator held
		// before.
		employeeChangeHistoryVO.setPreviousValue(" ");
		employeeChangeHistoryVO.setSequenceNumber(1);
		employeeChangeHistoryVO.setTableName("EMPLOYEE_CONTRACT");

	}

	private void setPreviousValues(EmployeeChangeHistoryVO employeeChangeHistoryVO,
			                      EmployeeDetailVO employeeDetailVO)
	{
		EmployeeChangeHistoryVO.ChangeUserInfo previousUser = employeeChangeHistoryVO.new ChangeUserInfo();

		employeeChangeHistoryVO.setConfirmedInd(employeeDetailVO.getConfirmedIndicator());
		employeeChangeHistoryVO.setPreviousSourceChannelCode(
			     employeeDetailVO.getSourceChannelCode());

		// The stored last-updated time is converted to a java.sql.Timestamp for the history
		// record.
		employeeChangeHistoryVO.setPreviousUpdatedTs(new Timestamp(employeeDetailVO.getLastUpdatedTimeStamp().getTime()));

		previousUser.setUserId(employeeDetailVO.getLastUpdatedUserId());
		previousUser.setUserIdType(employeeDetailVO.getLastUpdatedUserIdType());

		employeeChangeHistoryVO.setPreviousUser(previousUser);
	}

	private void setPreviousValues(EmployeeChangeHistoryVO employeeChangeHistoryVO)
	{

		String empty = " ";

		employeeChangeHistoryVO.setConfirmedInd(empty);
		// With no prior update information, previous channel, timestamp and user simply repeat the
		// current ones set earlier, so setCurrentValues must run first.
		employeeChangeHistoryVO.setPreviousSourceChannelCode(employeeChangeHistoryVO.getSourceChannelCode());
		employeeChangeHistoryVO.setPreviousUpdatedTs(employeeChangeHistoryVO.getCurrentUpdatedTs());
		employeeChangeHistoryVO.setPreviousUser(employeeChangeHistoryVO.getCurrentUser());
	}

	/**
	 * Mutable flag holder passed by reference so that checkEmployeeEligibility, or the PER
	 * branches, can set the look-back gap decision that calculation later gives to the engine; it
	 * starts false.
	 */
	class RemovedLookBackGapInfo{
		boolean isRemoveLookBackGapRuleApplied = false;
		
		public boolean isRemoveLookBackGapRuleApplied() {
			return isRemoveLookBackGapRuleApplied;
		}

		public void setRemoveLookBackGapRuleApplied(
				boolean isRemoveLookBackGapRuleApplied) {
			this.isRemoveLookBackGapRuleApplied = isRemoveLookBackGapRuleApplied;
		}
	}
}
