package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Check whether the field are valid or not in accordance with the valid value
 * set. If the value is blank (string with all whitespaces or null), the field
 * is valid.
 * 
 * 
 */
public abstract class ValidValueSetRule extends
        AbstractSingleConditionValidationRule {

    private String fieldName;

    public ValidValueSetRule(EmployeeData.Property field,
            EmployeeValidationErrorCode errorCode) {
        super(field, errorCode, EmployeeValidationError.ErrorType.error);
        this.fieldName = field.getName();
    }

    /**
     * Values are compared after trimming, so an entry with leading or trailing whitespace can
     * never match.
     */
    protected abstract Set<String> getValidValueSet();

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        boolean ret = false;
        try {
            String fieldValue = (String) PropertyUtils.getProperty(employee,
                    this.fieldName);
            // trim returns null for null, so a missing value counts as blank and passes.
            fieldValue = StringUtils.trim(fieldValue); // trailing and leading
                                                       // white spaces are
                                                       // ignored
            if (StringUtils.isEmpty(fieldValue)
                    || this.getValidValueSet().contains(fieldValue)) {
                ret = true; // blank is valid and matching is valid
            } else { // not blank and not in the valid value list
                ret = false;
            } 
        } catch (Exception e) {
            // Any read failure, including a non-String property failing the cast, surfaces as
            // IllegalArgumentException.
            throw new IllegalArgumentException(
                    "Can not get the field value " + this.fieldName, e);
        } 
        return ret;
    }

    /**
     * Same check as isValid, but it also records the failure, and the error carries the trimmed
     * value.
     */
    @Override
    public boolean validate(EmployeeData employee,
            EmployeeValidationAuxData auxData, EmployeeValidationErrors errors) throws SystemException {
        boolean ret = false;
        try {
            String fieldValue = (String) PropertyUtils.getProperty(employee,
                    this.fieldName);
            fieldValue = StringUtils.trim(fieldValue); // trailing and leading
                                                       // white spaces are
                                                       // ignored
            if (StringUtils.isEmpty(fieldValue)
                    || this.getValidValueSet().contains(fieldValue)) {
                ret = true; // blank is valid and matching is valid
            } else { // not blank and not in the valid value list
                ret = false;
                // add error code for each property
                for(EmployeeData.Property tempField : this.getFields()){
                    errors.add(tempField, this.getErrorCode(), EmployeeValidationError.ErrorType.error, fieldValue);
                }
            } 
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "Can not get the field value " + this.fieldName, e);
        } 
        return ret;
    }


}
