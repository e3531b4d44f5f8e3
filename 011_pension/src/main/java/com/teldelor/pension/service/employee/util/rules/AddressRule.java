/*
 * Groups the address checks into one composite rule by registering nested rules with the parent
 * list. Each nested rule either cross-checks several address fields, checks one field only when
 * the country is or is not exactly "USA", or compares the incoming value with the stored record
 * supplied through the auxiliary data. The country test uses String equals, so it is
 * case-sensitive and a null country counts as non-US. The two constructors register different sets
 * of rules, so which checks apply depends on the constructor chosen.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeData.Property;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.util.Pair;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Composite rule of country, state code, address.
 */
public class AddressRule extends EmployeeValidationRuleList {
    /**
     * Serialization id.
     */
   private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public AddressRule() {
        // The no-argument constructor registers ten rules, including the non-US zip format check
        // and the three rules that flag a stored value being blanked out.
        super.addEmployeeValidationRule(new IncompleteAddressRule());
        super.addEmployeeValidationRule(new MissingStateRule());
        super.addEmployeeValidationRule(new ValidStateRule(Property.STATE_CODE,
                EmployeeValidationErrorCode.InvalidStateCode));
        super.addEmployeeValidationRule(new InvalidUSZipCodeFormatRule());
        super.addEmployeeValidationRule(new InvalidNonUSZipCodeFormatRule());
        super.addEmployeeValidationRule(new USStateCodeLengthExceedsCSDBLength());
        super.addEmployeeValidationRule(new StateZipRule());
        super.addEmployeeValidationRule(new RemoveAddressLine1Rule());
        super.addEmployeeValidationRule(new RemoveCityRule());
        super.addEmployeeValidationRule(new RemoveCountryRule());        
    }

    /**
     * Constructor
     * 
     * @param validStateMapping
     * @param zipCodeRanges
     */
    public AddressRule(Map<String, String> validStateMapping, Map<String, List<Pair<Long, Long>>> zipCodeRanges) {
        // This constructor registers six rules, passing the state mapping and zip ranges to the
        // state and zip checks; it leaves out the non-US zip format rule and the three Remove
        // rules.
        super.addEmployeeValidationRule(new IncompleteAddressRule());
        super.addEmployeeValidationRule(new MissingStateRule());
        super.addEmployeeValidationRule(new ValidStateRule(Property.STATE_CODE,
                EmployeeValidationErrorCode.InvalidStateCode, validStateMapping));
        super.addEmployeeValidationRule(new InvalidUSZipCodeFormatRule());
        super.addEmployeeValidationRule(new USStateCodeLengthExceedsCSDBLength());
        super.addEmployeeValidationRule(new StateZipRule(zipCodeRanges));
    }

    /**
     * If any address field is given, address line 1, city and country must all be present
     */
    static class IncompleteAddressRule extends AbstractEmployeeValidationRule {
        /**
         * Default constructor.
         */
        public IncompleteAddressRule() {
            // The no-argument base constructor leaves the field set empty, so the three checked
            // fields are added here through the mutable set that getFields returns.
            super.getFields().add(Property.ADDRESS_LINE_1);
            super.getFields().add(Property.CITY_NAME);
            super.getFields().add(Property.COUNTRY_NAME);
        }

        /**
         * Validate the data based on the rule
         */
        public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
                EmployeeValidationErrors errors) throws SystemException {
            // Starts valid and is cleared by any missing field, so one call can add up to three
            // errors.
            boolean valid = true;
            // check across the fields
            if (!StringUtils.isEmpty(StringUtils.trim(employee.getAddressLine1()))
                    || !StringUtils.isEmpty(StringUtils.trim(employee.getAddressLine2()))
                    || !StringUtils.isEmpty(StringUtils.trim(employee.getCityName()))
                    || !StringUtils.isEmpty(StringUtils.trim(employee.getStateCode()))
                    || !StringUtils.isEmpty(StringUtils.trim(employee.getZipCode()))
                    || !StringUtils.isEmpty(StringUtils.trim(employee.getCountryName()))) {
                // These presence tests do not trim, so an address line of "   " counts as present
                // here even though it could not trigger the check above.
                if (StringUtils.isEmpty(employee.getAddressLine1())) {
                    // Each missing field adds its own error, so with zip "12345" and nothing else
                    // filled in, this call adds all three errors.
                    errors.add(Property.ADDRESS_LINE_1, EmployeeValidationErrorCode.MissingAddressLine1,
                            EmployeeValidationError.ErrorType.error);
                    valid = false;
                }
                if (StringUtils.isEmpty(employee.getCityName())) {
                    errors.add(Property.CITY_NAME, EmployeeValidationErrorCode.MissingCity,
                            EmployeeValidationError.ErrorType.error);
                    valid = false;
                }
                if (StringUtils.isEmpty(employee.getCountryName())) {
                    errors.add(Property.COUNTRY_NAME, EmployeeValidationErrorCode.MissingCountry,
                            EmployeeValidationError.ErrorType.error);
                    valid = false;
                }
            }
            
            return valid;
        }
    }

    /**
     * If the country is USA, State_Code must not be null or empty
     */
    static class MissingStateRule extends AbstractSingleConditionValidationRule {
        /**
         * Serialization id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Default constructor.
         */
        public MissingStateRule() {
            // No extra params are passed, so the error carries no message arguments.
            super(Property.STATE_CODE, EmployeeValidationErrorCode.MissingState,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            // A null or empty state code fails only for "USA"; every other country, including a
            // null one, passes.
            if ("USA".equals(employee.getCountryName())) {
                return !StringUtils.isEmpty(employee.getStateCode());
            } else {
                return true;
            }
        }

    }

    /**
     * If the country is USA, ZipCode field must be present, numeric only, and 5 or 9 digits long
     */
    static class InvalidUSZipCodeFormatRule extends AbstractSingleConditionValidationRule {
        /**
         * Serialization id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Default constructor.
         */
        public InvalidUSZipCodeFormatRule() {
            super(Property.ZIP_CODE, EmployeeValidationErrorCode.InvalidUSZipFormat,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) {
            if ("USA".equals(employee.getCountryName())) {

                String zipCode = employee.getZipCode();
                // For "USA" the zip must be all digits and exactly 5 or 9 long: "12345" and
                // "123456789" pass, while "12345-6789" fails on length 10 and "1234A" fails the
                // digit test. A null or empty zip also fails.
                return !StringUtils.isEmpty(zipCode)
                        && ((zipCode.length() == 5) || (zipCode.length() == 9))
                        && StringUtils.isNumeric(zipCode);
            } else {
                return true;
            }
        }
    }

    /**
     * If the CountryName of the participant is other than USA, the length of the Zip Code shall not
     * exceed the CSDB length and it must pass the invalid character check
     */
    static class InvalidNonUSZipCodeFormatRule extends InvalidCharacterRule {
        /**
         * Serialization id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Default constructor.
         */
        public InvalidNonUSZipCodeFormatRule() {
            super(Property.ZIP_CODE, '?', EmployeeValidationErrorCode.InvalidZipFormat);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            // Runs only when the country is not exactly "USA", which includes a null country.
            if (!"USA".equals(employee.getCountryName())) {
                String zipCode = employee.getZipCode();
                // A zip longer than the CSDB length fails before the character check runs; an
                // empty zip skips the length test and goes straight to the parent's check.
                if (!StringUtils.isEmpty(zipCode)
                        && zipCode.length() > Property.ZIP_CODE.getCsdbLength()) {
                    return false;
                }
                // Defers to the inherited character check configured in the constructor.
                return super.isValid(employee, auxData);
            } else {
                return true;
            }
        }
    }

    /**
     * If the CountryName is not "USA", the stateCode value must not exceed the CSDB length
     */
    static class USStateCodeLengthExceedsCSDBLength extends LengthExceedsCSDBLength {
        /**
         * Serialization id.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Default constructor.
         */
        public USStateCodeLengthExceedsCSDBLength() {
            // The limit is the state code's own CSDB length, taken from the property.
            super(Property.STATE_CODE, Property.STATE_CODE.getCsdbLength(),
                    EmployeeValidationErrorCode.LengthExceedsCSDBLengthError);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            // The length check runs only for countries other than exactly "USA"; for "USA" this
            // rule always passes.
            if (!"USA".equals(employee.getCountryName())) {
                return super.isValid(employee, auxData);
            } else {
                return true;
            }
        }
    }

    /**
     * Fails when the address line 1 is empty but a value exists on CSDB.
     */
    static class RemoveAddressLine1Rule extends AbstractSingleConditionValidationRule {
        /**
         * Serialization id.
         */
        private static final long serialVersionUID = 1L;

        public RemoveAddressLine1Rule() {
            super(Property.ADDRESS_LINE_1, EmployeeValidationErrorCode.RemoveAddressLine1,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {

            if (StringUtils.isEmpty(employee.getAddressLine1()) && (auxData.getDataOnCSDB() != null)
                    && (!StringUtils.isEmpty(auxData.getDataOnCSDB().getAddressLine1()))) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Fails when the city is empty but a value exists on CSDB.
     */
    static class RemoveCityRule extends AbstractSingleConditionValidationRule {
        /**
         * Serialization id.
         */
        private static final long serialVersionUID = 1L;

        public RemoveCityRule() {
            super(Property.CITY_NAME, EmployeeValidationErrorCode.RemoveCity,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {

            // Same pattern as the address line rule: a blank city fails only when the stored
            // record has a non-empty city.
            if (StringUtils.isEmpty(employee.getCityName()) && (auxData.getDataOnCSDB() != null)
                    && (!StringUtils.isEmpty(auxData.getDataOnCSDB().getCityName()))) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Fails when the country is empty but a value exists on CSDB.
     */
    static class RemoveCountryRule extends AbstractSingleConditionValidationRule {
        /**
         * Serialization id.
         */
        private static final long serialVersionUID = 1L;

        public RemoveCountryRule() {
            super(Property.COUNTRY_NAME, EmployeeValidationErrorCode.RemoveCountry,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {

            // A blank country fails only against a stored non-empty country; a missing stored
            // record always passes.
            if (StringUtils.isEmpty(employee.getCountryName()) && (auxData.getDataOnCSDB() != null)
                    && (!StringUtils.isEmpty(auxData.getDataOnCSDB().getCountryName()))) {
                return false;
            } else {
                return true;
            }
        }
    }
}
