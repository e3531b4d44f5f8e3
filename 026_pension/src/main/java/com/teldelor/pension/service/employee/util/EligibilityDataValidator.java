/*
 * Decides whether an employee data update should start an eligibility or plan entry date
 * calculation, and then starts it. validateEligibilityCalcTrigger and validatePEDCalcTrigger read
 * contract service features and compare the submitted EmployeeData with the system-of-record
 * version. triggerEligibilityCalculation then routes by request type to
 * calculateEligibilityAndPEDDate or calculatePlanEntryDate. The containerManaged flag, fixed at
 * construction, chooses in each service-calling method between container-obtained delegates and
 * delegates or a calculation factory built on csdbDataSource, so a validator built with false
 * needs a non-null data source. Further helpers record a provided eligibility date for the EEDEF
 * money type and check whether a contract has that money type.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.eligibility.EligibilityCalculation;
import com.teldelor.pension.eligibility.EligibilityCalculationFactory;
import com.teldelor.pension.eligibility.EligibilityDataHelper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class EligibilityDataValidator {

    public static final String EMPLOYEE_DATA = "EEU";
    public static final String STRAIGHT_THRU_PROCESS = "STP";
    public static final int DI_DURATION_6_MONTH = 6;
    private Logger logger = Logger.getLogger(EligibilityDataValidator.class);
    /**
     * When false, each delegate or calculation factory below is obtained from csdbDataSource
     * instead of the container.
     */
    private boolean containerManaged = true;
    /**
     * Null under the no-argument constructor. It is read only when containerManaged is false,
     * except for the money type helper call in checkEligibilityDateIsNullOrGreaterThanYTD, which
     * always receives it.
     */
    private DataSource csdbDataSource;

    public EligibilityDataValidator() {
        this(true, null);
    }

    /**
     * The no-argument form fixes container mode with a null source; pass false together with a
     * data source to have every lookup bound to that source.
     */
    public EligibilityDataValidator(boolean containerManaged, DataSource csdbDataSource) {
        this.containerManaged = containerManaged;
        this.csdbDataSource = csdbDataSource;
    }

    /**
     * 1. Calls the Contract Service via Delegate to check if 'EC' functionality is turned ON for the contract. 2. Compare the submitted employee
     * data with the system of record version
     * 
     * @param profileId
     * @param submittedEmployee
     * @param systemOfRecord
     * @return boolean True, calculation triggered; False, otherwise
     * @throws SystemException
     * @throws ApplicationException
     */
    public boolean validateEligibilityCalcTrigger(long profileId, EmployeeData submittedEmployee, EmployeeData systemOfRecord)
            throws SystemException, ApplicationException {
        ContractServiceFeature eligibilityServiceFeature = null;

        ContractServiceDelegate delegate = containerManaged ? ContractServiceDelegate.getInstance() : ContractServiceDelegate
                .getInstance(csdbDataSource);
        // submittedEmployee must be non-null, because its contract id is read here before the null
        // test below. Any feature value other than exactly "Y", null included, ends the check with
        // false.
        eligibilityServiceFeature = delegate.getContractServiceFeature(submittedEmployee.getContractId(),
                "EC");
        if (!"Y".equals(eligibilityServiceFeature.getValue())) {
            return false;
        }
        // With EC on, no system-of-record version means the employee is new, so the calculation
        // triggers. Every test after this one dereferences systemOfRecord.
        if (systemOfRecord == null && submittedEmployee != null) {
            return true;
        }
        // If Eligibility indicator goes from N (or unset) to Y.
        if ("Y".equals(submittedEmployee.getEligibilityIndicator())
                && (systemOfRecord.getEligibilityIndicator() == null || "N".equals(systemOfRecord
                        .getEligibilityIndicator()))) {
            return true;
        }
        // If Eligibility indicator goes from Y (or unset) to N.
        if ("N".equals(submittedEmployee.getEligibilityIndicator())
                && (systemOfRecord.getEligibilityIndicator() == null || "Y".equals(systemOfRecord
                        .getEligibilityIndicator()))) {
            // Together the two indicator tests trigger only on a flip or on a first value over an
            // unset record. An unchanged indicator, or a null submitted one, falls through to the
            // tests below.
            return true;
        }

        // If employee Date of Birth changes
        if (submittedEmployee.getBirthDate() != null) {
            // A null submitted birth date never triggers, so clearing the date does not count as a
            // change. A submitted date where the record has none does count.
            if (systemOfRecord.getBirthDate() == null
                    || (systemOfRecord.getBirthDate() != null && submittedEmployee.getBirthDate().compareTo(systemOfRecord.getBirthDate()) != 0)) {
                return true;
            }
        }

        // If employee hire date changes
        if (submittedEmployee.getHireDate() != null) {
            // Same rule as the birth date: only a non-null submitted hire date that differs from
            // the record, or fills in a missing one, triggers.
            if (systemOfRecord.getHireDate() == null
                    || (systemOfRecord.getHireDate() != null && submittedEmployee.getHireDate().compareTo(systemOfRecord.getHireDate()) != 0)) {
                return true;
            }
        }

        // If employee employment status changes from T/R/D/P/C to A or A to one of T/R/D/P/C.
        // The submitted status must also be the status with the greatest effective date.
        String employmentStatusWithGreatestEffDate = "";
        // Runs only when the submitted status differs from the record's current status, so the
        // extra service lookup below happens only on a change.
        if (submittedEmployee.getEmploymentStatus() != null
                && !submittedEmployee.getEmploymentStatus().equals(systemOfRecord.getEmploymentCurrentStatus())) {

            // If this lookup returns null or any status other than the submitted one, both
            // branches below fail, because they end with an equals check against it.
            employmentStatusWithGreatestEffDate = getEmploymentStatusWithGreatestEffecDate(profileId, submittedEmployee.getContractId());

            // Example: record T, submitted A and lookup A gives true; if the lookup returns T
            // instead, nothing triggers here. A move between two of T/R/D/P/C, such as T to R,
            // matches neither branch.
            if (("T".equals(systemOfRecord.getEmploymentCurrentStatus())
                    || "R".equals(systemOfRecord.getEmploymentCurrentStatus())
                    || "D".equals(systemOfRecord.getEmploymentCurrentStatus())
                    || "P".equals(systemOfRecord.getEmploymentCurrentStatus()) || "C"
                        .equals(systemOfRecord.getEmploymentCurrentStatus()))
                    && "A".equals(submittedEmployee.getEmploymentStatus())
                    && submittedEmployee.getEmploymentStatus().equals(employmentStatusWithGreatestEffDate)) {
                return true;
            } else if ((systemOfRecord.getEmploymentCurrentStatus() == null || "A".equals(systemOfRecord
                    .getEmploymentCurrentStatus()))
                    && ("T".equals(submittedEmployee.getEmploymentStatus())
                            || "R".equals(submittedEmployee.getEmploymentStatus())
                            || "D".equals(submittedEmployee.getEmploymentStatus())
                            || "P".equals(submittedEmployee.getEmploymentStatus()) || "C"
                                .equals(submittedEmployee.getEmploymentStatus()))
                    && submittedEmployee.getEmploymentStatus().equals(employmentStatusWithGreatestEffDate)) {
                return true;
            }
        }

        // If employee Plan-YTD-hours-worked is > 0 and some money type has no eligibility date
        // or an eligibility date later than the Plan-YTD-hours-worked effective date.
        if (submittedEmployee.getPlanYTDHoursWorked() != null && submittedEmployee.getPlanYTDHoursWorked().intValue() > 0) {
            // The long profile id is narrowed to int by this cast, so it must lie within int range
            // to pass through unchanged.
            boolean flag = checkEligibilityDateIsNullOrGreaterThanYTD(submittedEmployee.getContractId(), (int) profileId,
                    submittedEmployee.getPlanYTDHoursWorkedEffectiveDate());
            if (flag) {
                return true;
            }
        }

        // Reached when EC is on but none of the tracked fields changed in a way that counts.
        return false;
    }

    /**
     * Delegate method to get the employment status with the greatest effective date for the profile
     * 
     * @param profileId
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    public String getEmploymentStatusWithGreatestEffecDate(long profileId, int contractNumber)
            throws SystemException {
        String employmentStatusCode = null;

        EmployeeServiceDelegate delegate = containerManaged ? EmployeeServiceDelegate
                .getInstance("PS") : EmployeeServiceDelegate
                .getInstance(csdbDataSource);
        // The profile id is narrowed to int here as well. The caller compares the returned code
        // with equals, so a null result suppresses the status trigger.
        employmentStatusCode = delegate.getEmploymentStatusWithGreatestEffectiveDate(contractNumber, (int) profileId);
        return employmentStatusCode;
    }

    /**
     * This method checks if any of the eligibility dates for the existing money types is null or greater than the plan YTD hours worked
     * effective date.
     * 
     * @param contractId
     * @param profileId
     * @param yearToDateCompEffDt
     * @return
     * @throws SystemException
     */
    private boolean checkEligibilityDateIsNullOrGreaterThanYTD(int contractId, int profileId, Date yearToDateCompEffDt) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> checkEligibilityDateIsNullOrGreaterThanYTD");
        }
        ArrayList<EmployeePlanEntryVO> employeePlanEntryVoList = null;

        EligibilityServiceDelegate eligibilityService = containerManaged ? EligibilityServiceDelegate
                .getInstance("PS") : EligibilityServiceDelegate.getInstance(csdbDataSource);
        // The raw result is cast to ArrayList, so the delegate must return that concrete type or a
        // ClassCastException follows.
        employeePlanEntryVoList = (ArrayList) eligibilityService.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, profileId);

        // An employee with no plan entry rows at all has no eligibility dates, so the YTD trigger
        // fires without fetching money types.
        if (employeePlanEntryVoList.isEmpty()) {
            return true;
        }

        List<String> moneyTypeVoList = null;
        // Receives csdbDataSource in both modes, so it gets null when the validator was built with
        // the no-argument constructor.
        moneyTypeVoList = EligibilityDataHelper.getMoneyTypesWithEligibilityService(contractId, csdbDataSource);

        // Returns true on the first money type that has no entry, a null eligibility date, or a
        // date later than the YTD effective date. For example, a date one day after the effective
        // date compares above 0 and triggers, while an equal date does not. An empty money type
        // list gives false.
        for (String moneyType : moneyTypeVoList) {
            EmployeePlanEntryVO employeePlanEntryVO = getEmployeePlanEntryDetails(moneyType, employeePlanEntryVoList);
            if (employeePlanEntryVO == null)
                return true;

            if (employeePlanEntryVO.getEligibilityDate() == null)
                return true;

            if (employeePlanEntryVO.getEligibilityDate().compareTo(yearToDateCompEffDt) > 0)
                return true;
        }

        // The exit log is written only on this false path; each true return above skips it.
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- checkEligibilityDateIsNullOrGreaterThanYTD");
        }
        return false;
    }

    /**
     * Sets the eligibility provided indicator to Y and saves the eligibility date for the EEDEF money type.
     * 
     * @param profileId
     * @param contractId
     * @param eligibilityDate
     * @param userId
     * @param userIdType
     * @param sourceChannelCode
     * @throws SystemException
     */

    public void setProvidedEligibilityDateIndicator(Long profileId, int contractId, Date eligibilityDate, String userId, String userIdType,
            String sourceChannelCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> setProvidedEligibilityDateIndicator");
        }
        EmployeePlanEntryVO employeePlanEntryVO = new EmployeePlanEntryVO();
        employeePlanEntryVO.setContractId(contractId);
        // profileId is unboxed here, so a null Long throws NullPointerException before anything is
        // built or saved.
        employeePlanEntryVO.setProfileId(new BigDecimal(profileId.longValue()));
        employeePlanEntryVO.setEligibilityProvidedIndicator("Y");
        // The row is always written for EEDEF, the same money type id that checkForEEDEFMoneyType
        // searches for.
        employeePlanEntryVO.setMoneyTypeId("EEDEF");
        employeePlanEntryVO.setEligibilityDate(eligibilityDate);
        employeePlanEntryVO.setUserId(userId);
        employeePlanEntryVO.setUserIdType(userIdType);
        employeePlanEntryVO.setSourceCode(sourceChannelCode);

        EligibilityServiceDelegate eligibilityService = containerManaged ? EligibilityServiceDelegate
                .getInstance("PS") : EligibilityServiceDelegate.getInstance(csdbDataSource);
        eligibilityService.createOrUpdateEmployeePlanEntryDetail(employeePlanEntryVO);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- triggerEligibilityCalculation");
        }
    }

    /**
     * This method checks whether the EEDEF money type exists among the contract's money types.
     * 
     * @param contractId
     * @throws SystemException
     */
    public boolean checkForEEDEFMoneyType(int contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> checkForEEDEFMoneyType");
        }

        ContractServiceDelegate delegate = containerManaged ? ContractServiceDelegate.getInstance() : ContractServiceDelegate
                .getInstance(csdbDataSource);
        List moneyTypeVoList = delegate.getContractMoneyTypes(contractId, true);

        // Linear scan that returns on the first EEDEF id; an empty list gives false. Each element
        // must be a MoneyTypeVO or the cast fails.
        for (int index = 0; index < moneyTypeVoList.size(); index++) {
            MoneyTypeVO moneyTypeVO = (MoneyTypeVO) moneyTypeVoList.get(index);
            if ("EEDEF".equals(moneyTypeVO.getId())) {
                return true;
            }
        }
        // As in the other helpers, the exit log is written only when no match is found.
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- checkForEEDEFMoneyType");
        }
        return false;
    }

    /**
     * 
     * @param requestType
     * @param contractId
     * @param profileId
     * @param userId
     * @param userIdType
     * @param sourceChannelCode
     * @throws SystemException
     */
    public void triggerEligibilityCalculation(String requestType, int contractId, int profileId, String userId, String userIdType,
            String sourceChannelCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> triggerEligibilityCalculation");
        }

        // Request types are matched ignoring case: "ECR" goes to calculateEligibilityAndPEDDate
        // and "PER" to calculatePlanEntryDate. Any other value, null included, does nothing apart
        // from logging.
        if ("ECR".equalsIgnoreCase(requestType)) {
            calculateEligibilityAndPEDDate(contractId, profileId, userId, userIdType, sourceChannelCode);
        } else if ("PER".equalsIgnoreCase(requestType)) {
            calculatePlanEntryDate(contractId, profileId, userId, userIdType, sourceChannelCode);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- triggerEligibilityCalculation");
        }
    }

    /**
     * 1.Calls the Contract Service via Delegate to check if 'EC' OR 'AutoEnrollment' functionality is turned ON for the contract. 2.EE
     * Eligibility date is not null.
     * 
     * @param submittedEmployee
     * @return boolean True, calculation triggered; False, otherwise
     * @throws SystemException
     * @throws ApplicationException
     */
    public boolean validatePEDCalcTrigger(EmployeeData submittedEmployee) throws SystemException, ApplicationException {
        ContractServiceFeature eligibilityServiceFeature = null;
        ContractServiceFeature ezkServiceFeature = null;

        ContractServiceDelegate delegate = containerManaged ? ContractServiceDelegate.getInstance() : ContractServiceDelegate
                .getInstance(csdbDataSource);
        // Both features are fetched up front, even when the eligibility date is null and the
        // answer is already false; submittedEmployee must be non-null.
        eligibilityServiceFeature = delegate.getContractServiceFeature(submittedEmployee.getContractId(),
                "EC");
        // Check AE service feature
        ezkServiceFeature = delegate.getContractServiceFeature(submittedEmployee.getContractId(), "AE");

        // True needs a non-null eligibility date and either EC or AE set to exactly "Y". For
        // example, EC "N" with AE "Y" and a date set gives true, while any feature values with a
        // null date give false.
        if (submittedEmployee.getEligibilityDate() != null
                && ("Y".equals(eligibilityServiceFeature.getValue()) || "Y".equals(ezkServiceFeature
                        .getValue()))) {
            return true;
        }

        return false;
    }

    /**
     * Always goes through the eligibility service delegate, whether container-obtained or bound to
     * the data source. It records the cause as an employee data update, the function as STP and
     * the channel derived from sourceChannelCode, and passes null as the third argument.
     */
    public void calculateEligibilityAndPEDDate(int contractId, int profileId, String userId, String userIdType, String sourceChannelCode)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> calculateEligibilityAndPEDDate");
        }
        EligibilityServiceDelegate eligibilityService = containerManaged ? EligibilityServiceDelegate
                .getInstance("PS") : EligibilityServiceDelegate.getInstance(csdbDataSource);
        eligibilityService.calculateEligibilityForEmployee(contractId, profileId, null,
                EligibilityRequestConstants.RequestCauseTypeCode.EMPLOYEE_DATA_UPDATE,
                EligibilityRequestConstants.SourceChannelCode.fromCode(sourceChannelCode), EligibilityRequestConstants.SourceFunctionCode.STP, userId,
                userIdType);
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- calculateEligibilityAndPEDDate");
        }
    }

    /**
     * Recomputes the plan entry date under the eligibility date override cause. Container mode
     * calls the delegate; otherwise a calculation service is taken from
     * EligibilityCalculationFactory on csdbDataSource, selected by the same cause, channel, STP
     * function and user id type, and then given the same call.
     */
    public void calculatePlanEntryDate(int contractId, int profileId, String userId, String userIdType, String sourceChannelCode)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> calculatePlanEntryDate");
        }
        if (containerManaged) {
            EligibilityServiceDelegate eligibilityService = EligibilityServiceDelegate
                    .getInstance("PS");
            eligibilityService.calculatePEDForEmployee(contractId, profileId,
                    EligibilityRequestConstants.RequestCauseTypeCode.ELIGIBILITY_DATE_OVERRIDE,
                    EligibilityRequestConstants.SourceChannelCode.fromCode(sourceChannelCode), EligibilityRequestConstants.SourceFunctionCode.STP,
                    userId, userIdType);
        } else {
            EligibilityCalculation eligibilityService = EligibilityCalculationFactory.getInstance(csdbDataSource).getService(
                    EligibilityRequestConstants.RequestCauseTypeCode.ELIGIBILITY_DATE_OVERRIDE,
                    EligibilityRequestConstants.SourceChannelCode.fromCode(sourceChannelCode), EligibilityRequestConstants.SourceFunctionCode.STP,
                    userIdType);
            eligibilityService.calculatePEDForEmployee(contractId, profileId,
                    EligibilityRequestConstants.RequestCauseTypeCode.ELIGIBILITY_DATE_OVERRIDE,
                    EligibilityRequestConstants.SourceChannelCode.fromCode(sourceChannelCode), EligibilityRequestConstants.SourceFunctionCode.STP,
                    userId, userIdType);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- calculatePlanEntryDate");
        }
    }

    /**
     * Linear search that returns the first entry whose money type id equals moneyType, or null
     * when none does; with duplicate ids the earliest entry wins. moneyType must be non-null
     * because equals is called on it.
     */
    private EmployeePlanEntryVO getEmployeePlanEntryDetails(String moneyType, ArrayList<EmployeePlanEntryVO> employeePlanEntryVoList) {

        Iterator moneyTypeListIterator = employeePlanEntryVoList.iterator();
        while (moneyTypeListIterator.hasNext()) {
            EmployeePlanEntryVO employeePlanEntryVO = (EmployeePlanEntryVO) moneyTypeListIterator.next();
            if (moneyType.equals(employeePlanEntryVO.getMoneyTypeId())) {
                return employeePlanEntryVO;
            }
        }
        return null;
    }

}
