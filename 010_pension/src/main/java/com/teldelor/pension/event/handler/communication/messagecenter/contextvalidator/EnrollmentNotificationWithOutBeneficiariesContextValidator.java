/*
 * Decides whether the enrollment notification for participants without beneficiaries applies. It
 * follows the same gates as the with-beneficiaries validator and differs only in the final test,
 * which requires an empty designation list. The two validators therefore split qualifying internet
 * OBD enrollments between them, except when the beneficiary data or its list comes back null,
 * where both return false. validateParameters defers to the superclass before requiring an
 * enrollment method code. validateCustomRules reaches the contract and employee services through
 * delegates and the inherited cache, and turns their checked failures into SystemException.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.event.EnrollmentNotificationEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * EnrollmentNotificationWithOutBeneficiariesContextValidator class.
 *
 * <pre>
 * Returns true for internet enrollments when the CSF value of OBD is "Y",
 * the employee has not opted out of auto enrollment and no beneficiaries
 * are designated.
 * </pre>
 *
 */
public class EnrollmentNotificationWithOutBeneficiariesContextValidator extends DataDrivenContextValidator {
    private Logger logger = Logger.getLogger(EnrollmentNotificationWithOutBeneficiariesContextValidator.class);

    /**
     * Lists the single contract service feature code this validator reads; validateCustomRules
     * passes the same "OBD" literal straight to the delegate.
     */
    public static final List<String> CONTRACT_SERVICE_FEATURE_CODES_INTERESTED = Arrays.asList(new String[]{"OBD"});
    /**
     * Compared ignoring case, so "I" and "i" both select the internet path.
     */
    private static final String ENROLLMENT_METHOD_CODE_INTERNET = "I";

    /**
     * Example: method "i", OBD "Y", opt-out null and an empty designation list give true. A list
     * with one designation gives false, and method code "P" gives false without any lookups.
     */
    @Override
    public boolean validateCustomRules(Event event, MessageTemplate template) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateCustomRules()");
        }
        boolean isValid = false;
        // A wrong event type throws an unrecoverable exception, so a misrouted event fails loudly
        // instead of being skipped.
        if (!(event instanceof EnrollmentNotificationEvent)) {
            throw new UnrecoverableEventException("Event is not instance of EnrollmentNotificationEvent:" + event.toString());
        }

        EnrollmentNotificationEvent enrolledEvent = (EnrollmentNotificationEvent) event;

        try {
            if (StringUtils.equalsIgnoreCase(ENROLLMENT_METHOD_CODE_INTERNET, enrolledEvent.getEnrollmentMethodCode())) { 
                // Both lookups run before the feature null check. The opt-out indicator is read
                // straight from the employee's detail object, which this step requires to be
                // present.
                ContractServiceFeature obdCSF = ContractServiceDelegate.getInstance().getContractServiceFeature(enrolledEvent.getContractId(), "OBD");
                Employee employee=cache.getEmployeeInformation(enrolledEvent.getContractId(), enrolledEvent.getProfileId());
                String autoEnrolledOptOutInd = employee.getEmployeeDetailVO().getAutoEnrollOptOutInd();
                if(obdCSF !=null) {   
                    // The feature value must be exactly "Y"; the opt-out indicator is compared
                    // ignoring case, so "Y" or "y" blocks the message and null does not.
                    if ("Y".equals(obdCSF.getValue()) && !"Y".equalsIgnoreCase(autoEnrolledOptOutInd)) {
                        isValid = true;
                    }  
                    if(isValid){
                        //get beneficiary designation list

                        isValid = false;
                        // After the reset, only a non-null, empty designation list restores true.
                        // Null data or a null list keeps false, so missing data never counts as
                        // having no beneficiaries.
                        EmployeeServiceDelegate employeeServiceDelegate = EmployeeServiceDelegate.getInstance("");
                        BeneficiaryDesignationData beneficiaryDesignationData = employeeServiceDelegate.getBeneficiaryDesignationData(String.valueOf(enrolledEvent.getProfileId()), String.valueOf(enrolledEvent.getContractId()));
                        if(beneficiaryDesignationData != null && beneficiaryDesignationData.getBeneficiaryDesignationList() != null ){
                            // A list size is never negative, so this is an emptiness test: zero
                            // designations give true, one or more give false.
                            isValid = beneficiaryDesignationData.getBeneficiaryDesignationList().size() <= 0 ;
                        }

                    }
                }
            }
        } catch (ApplicationException ae) {
            // Checked delegate failures become SystemException with the contract id, plus the
            // profile id in the remote case, instead of a false result.
            throw new SystemException("validateCustomRules failed when retrieving CSF: OBD for contract_id = " +enrolledEvent.getContractId());
        } catch (RemoteException e) {
            throw new SystemException("validateCustomRules failed when retrieving Beneficiary value  for contract_id = " +enrolledEvent.getContractId() + " and Profile_id = "+enrolledEvent.getProfileId());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> validateCustomRules()");
        }
        return isValid;
    }

    @Override
    public boolean validateParameters(Event event, MessageTemplate template) throws InsufficientParametersException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateParameters");
        }

        // The type and method code checks run only when the superclass accepts; otherwise its
        // false is returned unchanged.
        boolean isValid = super.validateParameters(event, template);
        if (isValid) {
            if (!(event instanceof EnrollmentNotificationEvent)) {
                throw new UnrecoverableEventException("Event is not instance of EnrollmentNotificationEvent:" + event.toString());
            }

            EnrollmentNotificationEvent evt = (EnrollmentNotificationEvent) event;
            // Only a null code is rejected; any other value, even empty, reaches
            // validateCustomRules and fails the internet match there.
            if (evt.getEnrollmentMethodCode() == null) {
                throw new InsufficientParametersException("enrollment method code is missing");
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> validateParameters");
        }
        return isValid;
    }
}
