/*
 * Decides which password reset restrictions a participant breaks. A fixed table maps each
 * RequestRestriction to a stateless rule object. evaluateRules walks the restrictions the caller
 * names and asks the mapped rule about that contract and profile. It adds each violated
 * restriction to the caller's violations set and stores any throwable in the caller's errors map
 * under that restriction, so one failing lookup does not stop the rest. The rules read from the
 * employee service, LDAP, the password reset DAO and the party service.
 */
package com.teldelor.pension.service.security.transaction;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.delegate.PartyServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.psr.dao.PasswordResetDAO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity.RequestRestriction;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.security.utility.SecurityConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Class containing rules used to evaluate a participant's password reset request eligibility. The main
 * method is {@link #evaluateRules(int, long, Set, Set, Map)}.
 * 
 */
public class EligibilityRuleManager {
    /**
     * Loaded once when the class initializes; only PasswordStatusRule reads it, to turn status
     * code keys into the denied access values.
     */
    private static final Properties properties = PropertiesManager.getInstance().getProperties(EligibilityRuleManager.class,
            "SecurityService.properties");

    /**
     * Built in the static block and then made unmodifiable, so the six rules are shared by all
     * callers for the life of the class.
     */
    private static final Map<RequestRestriction, EligibilityRule> ruleMap;
    
    static {
        HashMap<RequestRestriction, EligibilityRule> tempMap = new HashMap<RequestRestriction, EligibilityRule>();
        tempMap.put(RequestRestriction.VALID_EMPLOYMENT_STATUS, new EmploymentStatusRule());
        tempMap.put(RequestRestriction.VALID_PASSWORD_STATUS, new PasswordStatusRule());
        tempMap.put(RequestRestriction.VALIDATE_RESET_REQUESTS, new RequestRestrictionRule());
        tempMap.put(RequestRestriction.DATE_OF_BIRTH_ON_FILE, new BirthDateRule());
        tempMap.put(RequestRestriction.EMAIL_ADDRESS_ON_FILE, new EmailAddressesRule());
        tempMap.put(RequestRestriction.VALID_WEB_REGISTRATION, new RegistrationRule());
        ruleMap = Collections.unmodifiableMap(tempMap);
    }
    
    /**
     * The caller owns and supplies both output collections, which are only added to and never
     * cleared.
     */
    static void evaluateRules(int contractId, long profileId, Set<RequestRestriction> restrictionsOfInterest, Set<RequestRestriction> violations, Map<RequestRestriction, Throwable> errors) {
         evaluate(contractId, profileId, restrictionsOfInterest, violations, errors);
    }
    
    private static void evaluate(int contractId, long profileId, Set<RequestRestriction> restrictionsOfInterest, Set<RequestRestriction> violations, Map<RequestRestriction, Throwable> errors) {
        // An empty set leaves both outputs untouched. A restriction without a rule makes
        // ruleMap.get return null, and the resulting NullPointerException is caught and stored in
        // errors.
        for ( RequestRestriction restriction : restrictionsOfInterest) {
            try {                
                if (ruleMap.get(restriction).isViolated(contractId, profileId)) {
                    violations.add(restriction);
                }
            } catch (Throwable t) {
                // Catching Throwable keeps a failure in one rule from hiding the results of the
                // rules after it.
                errors.put(restriction, t);
            }
        }
        
    }   
    
    /**
     * Defines a password eligibility rule that can evaluate whether a password reset request in violation of a specific
     * password reset request restriction. 
     */
    interface EligibilityRule {
        
        /**
         * Checks whether a given password reset request violates the associated password reset request restriction.
         * 
         * @param contractId the participant's (candidate user) contract Id
         * @param profileId the participant's (candidate user) profile Id/external Id
         * 
         * @return true if the password reset request violates this eligibility rule
         * @throws Throwable if the rule failed to process the eligibility
         */
        public boolean isViolated(int contractId, long profileId) throws Throwable;        
    }
    
    static class EmploymentStatusRule implements EligibilityRule {

        @SuppressWarnings("deprecation")
        @Override
        public boolean isViolated(int contractId, long profileId) throws Throwable {
            String status = EmployeeServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID)
                    .getEmploymentStatusWithGreatestEffectiveDate(contractId, (int) profileId);
            // The status with the greatest effective date decides the result: "D" or "C" is a
            // violation, while any other value or null is not.
            return status == null ? false : ("D".equals(status) || "C".equals(status));
        }        
    }
    
    static class PasswordStatusRule implements EligibilityRule {

        public boolean isViolated(int contractId, long profileId) throws Throwable {
            String profileID = String.valueOf(profileId);
            LDAPUser ldapUser = LdapDao.getEmployeeByProfileId(profileID);   
            // Both denied values are read from the properties on every call, keyed by the enum
            // values. StringUtils.equals treats two nulls as equal, so a null access status
            // matches a missing property.
            String deniedStatus = properties.getProperty(SecurityActivity.UserStatusCode.Denied_Access_Status.getValue());
            String deniedRMStatus = properties.getProperty(SecurityActivity.UserStatusCode.DeniedRM_Access_Status.getValue());
            // A profile not found in LDAP is never reported as violating this rule.
            if (ldapUser != null && (StringUtils.equals(ldapUser.getAccessStatus(), deniedStatus) || StringUtils.equals(ldapUser.getAccessStatus(), deniedRMStatus))) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    static class RequestRestrictionRule implements EligibilityRule {
        public boolean isViolated(int contractId, long profileId) throws Throwable {
            boolean isInvalidAttempt = false;
            int requestCount= PasswordResetDAO.getEmploymentPwdResetRequestCount((int) profileId);
            // The limit is three counted requests: a count of 2 passes and 3 or more is a
            // violation.
            if (requestCount >= 3) {
                isInvalidAttempt = true;
            }
            return isInvalidAttempt;
        }
    }

    static class BirthDateRule implements EligibilityRule {

        @Override
        public boolean isViolated(int contractId, long profileId) throws Throwable {
            // The employee is looked up as of the current date.
            Employee employee = EmployeeServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID).
                getEmployeeByProfileId(profileId, contractId, new Date());
            EmployeeDetailVO detail = employee == null ? null : employee.getEmployeeDetailVO();
            
            // A missing employee or missing detail record counts as no violation; only a detail
            // whose birth date is null is a violation.
            return detail != null ? detail.getBirthDate() == null : false; 
        }        
    }
    
    static class EmailAddressesRule implements EligibilityRule {

        @SuppressWarnings("deprecation")
        @Override
        public boolean isViolated(int contractId, long profileId) throws Throwable {
            // Only addresses whose status code is "VL" count, so the rule is violated exactly when
            // that filtered list is empty.
            List<EmployeeEmailAddressValueObject> validAddresses  = getValidEmployeeEmailAddressValueObjects(contractId, profileId);
            String[] textAddresses = new String[validAddresses.size()];
            
            for (int i = 0; i < validAddresses.size(); i++) {
                textAddresses[i] = validAddresses.get(i).getEmailAddress();
            }
            
            return textAddresses == null ? true : textAddresses.length <= 0;
        }
        
    }
    
    
    static class RegistrationRule implements EligibilityRule {
        
        @Override
        public boolean isViolated(int contractId, long profileId) throws Throwable {
            // The profile id is passed as a BigDecimal; the rule is violated whenever the party
            // service does not confirm the user as registered.
            return !PartyServiceDelegate.getInstance().verifyRegisteredUser(new BigDecimal(profileId),
                contractId);
        }        
    }

    
    private static List<EmployeeEmailAddressValueObject> getValidEmployeeEmailAddressValueObjects(int contractId,
        long profileId) throws SystemException {
        // A null array from the party service yields an empty list rather than null, which
        // EmailAddressesRule relies on when it takes the size.
        EmployeeEmailAddressValueObject[] emailAddresses = PartyServiceDelegate.getInstance().selectBothEmployeeEmailAddresses(new BigDecimal(profileId), "ER");
        List<EmployeeEmailAddressValueObject> validEmailAddresses = new ArrayList<EmployeeEmailAddressValueObject>();
        
        // keep only addresses with status code "VL"
        if (emailAddresses != null ) {
            for (int i = 0; i < emailAddresses.length; i++) {
                // The status comparison ignores case, so "vl" also qualifies.
                if ("VL".equalsIgnoreCase(emailAddresses[i].getStatusCode())) {
                    validEmailAddresses.add(emailAddresses[i]);
                }
            }
        }
        
        return validEmailAddresses;
    }
}
