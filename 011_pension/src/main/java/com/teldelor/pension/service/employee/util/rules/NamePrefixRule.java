/*
 * Supplies the four accepted name prefixes to ValidValueSetRule, which receives the NAME_PREFIX
 * property and the InvalidNamePrefix code.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.HashSet;
import java.util.Set;

/**
 * Validation rule for prefix, which include "MR.","MRS.","MS.","DR.".
 */
public class NamePrefixRule extends ValidValueSetRule {

    /**
     * Filled once by the static block, and returned as this same instance by every rule object.
     * The entries are upper case and end with a period.
     */
    private static final Set<String> validSet = new HashSet<String>();

    static {
        validSet.add("DR.");
        validSet.add("MR.");
        validSet.add("MRS.");
        validSet.add("MS.");
    }

    public NamePrefixRule() {
        super(EmployeeData.Property.NAME_PREFIX, EmployeeValidationErrorCode.InvalidNamePrefix);
    }

    /**
     * @see com.teldelor.pension.service.employee.util.rules.ValidValueSetRule#getValidValueSet()
     */
    @Override
    protected Set<String> getValidValueSet() {
        return validSet;
    }

}
