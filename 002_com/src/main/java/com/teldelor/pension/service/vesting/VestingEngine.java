package com.teldelor.pension.service.vesting;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.vesting.dao.VestingDAO;
import com.teldelor.pension.service.vesting.strategy.CollectionVestingRetrievalStrategy;
import com.teldelor.pension.service.vesting.strategy.ElapsedTimeCalculationVestingRetrievalStrategy;
import com.teldelor.pension.service.vesting.strategy.HosCalculationVestingRetrievalStrategy;
import com.teldelor.pension.service.vesting.strategy.NaVestingRetrievalStrategy;
import com.teldelor.pension.service.vesting.strategy.UnspecifiedCalculationRetrievalStrategy;
import com.teldelor.pension.service.vesting.strategy.VestingRetrievalStrategy;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VestingEngine retrieves and stores vesting information
 * for plans and employees.
 * <p>
 * Plan vesting parameters are cached per contract; the retrieval
 * strategy is chosen from the plan's vesting service feature and
 * crediting method.
 */
public class VestingEngine implements VestingRetriever {
    private VestingDAO vestingDao;
    
    /**
     * Maps contract id to the bundle list loaded from the database. Entries are never removed
     * here, so each contract is read once for the life of this engine.
     */
    private Map planVestingParameterBundleListMap = new HashMap();


    /**
     * Constructor to set up the DAO to get access to the database.
     * 
     * @param dao reference to the data access object.
     */
    public VestingEngine(VestingDAO dao) {
        this.vestingDao = dao;
    }

    /**
     * Return the vesting information of several employees (specified by
     * different profiles ids) of a contract as of a given effective date.
     * 
     * @param contractId identify the contract that contains the employees whose
     *            vesting information is to be retrieved.
     * @param profileIds is the profile ids of the employees in the contract
     *            whose vesting information is to be retrieved.
     * @param date is the date of interest, as of which the the employee
     *            vesting information is to be retrieved.
     * @param maximumDetailLevel controls what detail is retrieved.
     * @return a Map of EmployeeVestingInformation built by
     *         EmployeeVestingValueObjectBuilder.
     * @throws VestingException
     */
    public Map getEmployeesVestingInformation(Integer contractId,
            List profileIds, Date date, int maximumDetailLevel)
    throws VestingException {
        // The bundle may carry no plan parameter for the date. getVestingRetrievalStrategy then
        // throws VestingException.
        PlanVestingParameterBundle planVestingParameterBundle = getPlanVestingParameterBundle(contractId, date);
        VestingRetrievalStrategy strategy = getVestingRetrievalStrategy(planVestingParameterBundle, null);
        return EmployeeVestingValueObjectBuilder.getInstance().buildValueObjectMap(
            strategy.retrieveVestingPercentages(planVestingParameterBundle, profileIds, date, maximumDetailLevel));
    }

    /**
     * Return the vesting information of several employees as of a certain date,
     * with the plan vesting service feature switched to the one passed in as
     * the explicit parameter.
     * 
     * @see #getEmployeesVestingInformation(Integer, List, Date, int)
     */

    public Map getEmployeesVestingInformation(Integer contractId,
            List profileIds, Date date, String overrideVestingServiceType,
            int maximumDetailLevel) throws VestingException {

        PlanVestingParameterBundle planVestingParameterBundle = getPlanVestingParameterBundle(
                contractId, date);
        // This check must run before the override below, which would otherwise dereference a null
        // plan parameter.
        if (planVestingParameterBundle == null
                || planVestingParameterBundle.getPlanVestingParameter() == null)
            throw new VestingException("No vesting related plan data is avaialble");

        // The override replaces the feature on the plan parameter held by the bundle. Null or NA
        // selects the NA strategy.
        planVestingParameterBundle.getPlanVestingParameter().setVestingServiceFeature(
                overrideVestingServiceType);

        VestingRetrievalStrategy strategy = getVestingRetrievalStrategy(
                planVestingParameterBundle, null);
        return EmployeeVestingValueObjectBuilder
                .getInstance().buildValueObjectMap(
                        strategy.retrieveVestingPercentages(
                                planVestingParameterBundle, profileIds, date,
                                maximumDetailLevel));
    }

    /**
     * Return the vesting information of an employee as of a given effective
     * date, without a withdrawal reason.
     * 
     * @see EmployeeVestingInformation
     * @param contractId is the id of the contract containing the employee whose
     *            vesting information is to be retrieved.
     * @param profileId is the profile id of the employee whose vesting
     *            information is to be retrieved.
     * @param date is the date of interest, as of which the the employee
     *            vesting information is to be retrieved.
     * @param maximumDetailLevel controls what detail is retrieved.
     * @return EmployeeVestingInformation
     * @throws VestingException
     */

    public EmployeeVestingInformation getEmployeeVestingInformation(
            Integer contractId, Long profileId, Date date,
            int maximumDetailLevel) throws VestingException {
    
        // Delegates with a null withdrawal reason code.
        return getEmployeeVestingInformation(contractId, profileId, null, date, maximumDetailLevel); 
    
    }

    /**
     * Return the vesting information of an employee as of a given effective
     * date.
     * 
     * @param contractId is the id of the contract containing the employee whose
     *            vesting information is to be retrieved.
     * @param profileId is the profile id of the employee whose vesting
     *            information is to be retrieved.
     * @param date is the date of interest, as of which the the employee
     *            vesting information is to be retrieved.
     * @param maximumDetailLevel controls what detail is retrieved.
     * @param withdrawalReasonCode code representing the withdrawal reason, may be null.
     * @return EmployeeVestingInformation
     * @throws VestingException
     */

    public EmployeeVestingInformation getEmployeeVestingInformation(
            Integer contractId, Long profileId, String withdrawalReasonCode, Date date,
            int maximumDetailLevel) throws VestingException {
        PlanVestingParameterBundle planVestingParameterBundle = getPlanVestingParameterBundle(
                contractId, date);

        // The same withdrawal reason code goes to both strategy selection and the strategy's
        // retrieval call.
        return EmployeeVestingValueObjectBuilder.getInstance()
                .buildValueObject(
                        getVestingRetrievalStrategy(planVestingParameterBundle, withdrawalReasonCode)
                                .retrieveEmployeeVestingInformation(
                                        planVestingParameterBundle, profileId, withdrawalReasonCode,
                                        date, maximumDetailLevel));
    }

    /**
     * Store the money type's vesting percentage for an employee specified
     * by the profile id and the contract id into the database.
     * 
     * @param contractId is the id of the contract that contains the money type
     *            of interest.
     * @param profileId is the profile id of the employee who has the money
     *            type of interest.
     * @param moneyTypeVestingPercentage is the money type's vesting
     *            percentage value to store in the database.
     * @throws VestingException
     */
    public void storeEmployeeMoneyTypeVestingPercentage(
            Integer contractId, Long profileId,
            MoneyTypeVestingPercentage moneyTypeVestingPercentage)
            throws VestingException {

        try {
            // DAOException is wrapped in VestingException with its cause kept. Other runtime
            // exceptions pass through.
            vestingDao.updateEmployeeMoneyTypeVestingPercentage(contractId,
                    profileId, moneyTypeVestingPercentage);
        } catch (DAOException e) {
            throw new VestingException("Fail to update money type vesting percentage", e);
        }
    }

    /**
     * Store the employee's LTPT crediting indicator.
     */
    public void storeEmployeeLTPTCreditingIndicator (
            Integer contractId,
            Long profileId, 
            EmployeeVestingParameter employeeVestingParameter,
            Timestamp updatedTimestamp) 
    throws VestingException {
        
        try {
            vestingDao.updateEmployeeLTPTCreditingIndicator(contractId, profileId, employeeVestingParameter, updatedTimestamp);
        } catch (DAOException e) {
            throw new VestingException("Fail to update Employee LTPT Crediting Indicator Parameter", e);
        }
        
    }

    /**
     * Store employee vesting data submitted for:
     *<ul>
     *<li>previous years of service </li>
     *<li>plan ytd hours worked</li>
     *<li>fully vested override</li>
     *<li>employment status</li>
     *<li>apply LTPT crediting</li>
     *</ul>
     * @param contractId
     * @param profileId
     * @param updatedTimestamp
     * @param employeeVestingSubmission
     * @throws VestingException
     */
    public void storeEmployeeVestingSubmission(Integer contractId,
            Long profileId, Timestamp updatedTimestamp,
            EmployeeVestingSubmission employeeVestingSubmission)
            throws VestingException {

        // When no field qualifies, the list stays empty, but the DAO is still called with it and
        // the timestamp.
        List evpl = new ArrayList();
        EmployeeVestingParameter evp = null;
        // Only the effective date is required here. A null value still yields a parameter, so the
        // stored value gets cleared instead of left as it was.
        if (employeeVestingSubmission.getPreviousYearsOfServiceEffectiveDate() != null) {
            evp = new EmployeeVestingParameter();
            evp.setName(VestingConstants.VestingParameterName.PREVIOUS_YRS_OF_SERVICE);
            evp.setEffectiveDate(employeeVestingSubmission.getPreviousYearsOfServiceEffectiveDate());
            // If user wants to clear from existence, use magic constant
            // PARAM_VALUE_INDICATES_NULL_VALUE
            if (employeeVestingSubmission.getPreviousYearsOfService() == null)
                evp.setValue(VestingConstants.PARAM_VALUE_INDICATES_NULL_VALUE);
            else
                evp.setValue(employeeVestingSubmission.getPreviousYearsOfService().toString());
            setUserAndSource(evp, employeeVestingSubmission);
            evpl.add(evp);
        }
        // Both the value and its date are required. Unlike previous years, a null hours value adds
        // nothing and cannot clear a stored value.
        if (employeeVestingSubmission.getPlanYTDHoursWorked() != null
                && employeeVestingSubmission.getPlanYTDHoursWorkedEffectiveDate() != null) {
            evp = new EmployeeVestingParameter();
            evp.setName(VestingConstants.VestingParameterName.PLAN_YTD_HRS_WORKED);
            evp.setValue(employeeVestingSubmission.getPlanYTDHoursWorked().toString());
            evp.setEffectiveDate(employeeVestingSubmission.getPlanYTDHoursWorkedEffectiveDate());
            setUserAndSource(evp, employeeVestingSubmission);
            evpl.add(evp);
        }
        if (employeeVestingSubmission.isFullyVestedOverride() != null
            && employeeVestingSubmission.getFullyVestedOverrideEffectiveDate() != null) {
            evp = new EmployeeVestingParameter();
            evp.setName(VestingConstants.VestingParameterName.FULLY_VESTED_IND);
            // The Boolean override is stored as "Y" or "N".
            evp.setValue(employeeVestingSubmission.isFullyVestedOverride().booleanValue() ? "Y" : "N");
            evp.setEffectiveDate(employeeVestingSubmission.getFullyVestedOverrideEffectiveDate());
            setUserAndSource(evp, employeeVestingSubmission);
            evpl.add(evp);
        }
        // A status is stored only when it has a date, or when it is active with no date. Any other
        // status without a date is built but never added, so it is dropped.
        if (employeeVestingSubmission.getEmploymentStatus() != null) {
            evp = new EmployeeVestingParameter();
            evp.setName(VestingConstants.VestingParameterName.EMPLOYMENT_STATUS);
            evp.setValue(employeeVestingSubmission.getEmploymentStatus().toString());
            setUserAndSource(evp, employeeVestingSubmission);
            if (VestingConstants.EMPLOYMENT_STATUS_ACTIVE.equals(employeeVestingSubmission.getEmploymentStatus()) && employeeVestingSubmission.getEmploymentStatusDate() == null) {
                // Submission date implies system's current date.
                evp.setEffectiveDate(new Date());
                // Records that the effective date is the submission date and was not supplied by
                // the user.
                evp.setEffectiveDateMode(VestingConstants.EFFECTIVE_DATE_MODE_IS_SUBMISSION_DATE);
                evpl.add(evp);
            }
            else if ((employeeVestingSubmission.getEmploymentStatusDate() != null)) {
                evp.setEffectiveDate(employeeVestingSubmission.getEmploymentStatusDate());
                evpl.add(evp);
            }
        }
        if (employeeVestingSubmission.getApplyLTPTCrediting() != null &&
            employeeVestingSubmission.getApplyLTPTCreditingEffectiveDate() != null) {
            evp = new EmployeeVestingParameter();
            evp.setName(VestingConstants.VestingParameterName.APPLY_LTPT_CREDITING);
            // The value is stored as given, with no conversion to "Y" or "N".
            evp.setValue(employeeVestingSubmission.getApplyLTPTCrediting());
            evp.setEffectiveDate(employeeVestingSubmission.getApplyLTPTCreditingEffectiveDate());
            setUserAndSource(evp, employeeVestingSubmission);
            evpl.add(evp);
        }
        try {
            // All collected parameters go to the DAO in one call with the caller's timestamp.
            vestingDao.updateEmployeeVestingParameters(contractId, profileId, evpl, updatedTimestamp);
        } catch (DAOException e) {
            throw new VestingException("Fail to update employee vesting parameters", e);
        }
    }

    /**
     * Copies the audit user id, user id type and source channel from the submission onto each
     * parameter.
     */
    private void setUserAndSource(EmployeeVestingParameter evp,
            EmployeeVestingSubmission vs) {

        evp.setLastUpdatedUserId(vs.getLastUpdatedUserId());
        evp.setLastUpdatedUserIdType(vs.getLastUpdatedUserIdType());
        evp.setSourceChannelCode(vs.getSourceChannelCode());
    }

    /**
     * Return the plan vesting parameter bundle of a contract in effect at the
     * given date. The bundle list of the contract is retrieved from the
     * database once and then kept in a map keyed by contract id.
     * <p>
     * It uses the method
     * {@link PlanVestingParameterBundleList#getPlanVestingParameterBundle(Date)}
     * to do the work.
     * 
     * @see PlanVestingParameterBundleList
     * 
     * @param contractId the id (number) of the contract to which module vesting
     *            data applies.
     * @param date the date of interest.
     * @return a PlanVestingParameterBundle instance
     * @throws VestingException
     */
    public PlanVestingParameterBundle getPlanVestingParameterBundle(
            Integer contractId, Date date) throws VestingException {
        PlanVestingParameterBundleList bundleList = (PlanVestingParameterBundleList) planVestingParameterBundleListMap
                .get(contractId);
        // On a cache miss the list is read from the database. If the read throws, nothing is
        // cached, so the next call tries again.
        if (bundleList == null) {
            try {
                bundleList = vestingDao.getPlanVestingParameterBundleList(contractId);
            } catch (DAOException e) {
                throw new VestingException("Fail to get plan vesting parameter", e);
            }
            this.planVestingParameterBundleListMap.put(contractId, bundleList);
        }
        // The cached list is shared across dates. Only the bundle is built for the requested date.
        return bundleList.getPlanVestingParameterBundle(date);
    }

    /**
     * Picks the strategy from the plan's service feature, and for JHC also from the crediting
     * method. Rejects a missing plan parameter and unknown codes with VestingException.
     */
    private VestingRetrievalStrategy getVestingRetrievalStrategy(
            PlanVestingParameterBundle planVestingParameterBundle, String withdrawalReasonCode)
            throws VestingException {
        VestingRetrievalStrategy strategy = null;

        if (planVestingParameterBundle == null
                || planVestingParameterBundle.getPlanVestingParameter() == null)
            throw new VestingException("No vesting related plan data is avaialble");

        String vestingService = planVestingParameterBundle.getPlanVestingParameter()
                .getVestingServiceFeature();

        // A null feature is treated the same as NA.
        if (vestingService == null || VestingConstants.VestingServiceFeature.NA.equals(vestingService))
            return new NaVestingRetrievalStrategy(this.vestingDao);

        if (VestingConstants.VestingServiceFeature.COLLECTION.equals(vestingService))
            return new CollectionVestingRetrievalStrategy(this.vestingDao);
        if (VestingConstants.VestingServiceFeature.CALCULATION.equals(vestingService)) {
            String creditingMethod = planVestingParameterBundle.getPlanVestingParameter().getCreditingMethod();
            // A null crediting method is handled as UNSPECIFIED, not rejected.
            if (creditingMethod == null)
                creditingMethod = VestingConstants.CreditingMethod.UNSPECIFIED;
            if (VestingConstants.CreditingMethod.ELAPSED_TIME.equals(creditingMethod))
                strategy = new ElapsedTimeCalculationVestingRetrievalStrategy(this.vestingDao);
            else if (VestingConstants.CreditingMethod.HOURS_OF_SERVICE.equals(creditingMethod))
                strategy = new HosCalculationVestingRetrievalStrategy(this.vestingDao);
            else if (VestingConstants.CreditingMethod.UNSPECIFIED.equals(creditingMethod))
                strategy = new UnspecifiedCalculationRetrievalStrategy(this.vestingDao);
            else
                throw new VestingException("No such crediting method defined: " + creditingMethod);
        } else
            throw new VestingException("No such service feature for vesting: " + vestingService);

        return strategy;
    }

}
