package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidationRule;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Abstract base class for EmployeeValidationRule classes
 */
public abstract class AbstractEmployeeValidationRule implements EmployeeDataValidationRule {
    /**
     * logger.
     */
    protected Logger logger = Logger.getLogger(getClass());

    /**
     * Live set of the fields this rule reports on. Subclasses using the empty constructor fill it
     * through getFields(). Being a set, a field added twice is kept once.
     */
    private Set<EmployeeData.Property> fields = new HashSet<EmployeeData.Property>();

    /**
     * Empty constructor for rules, the derived classes should add itself to the list of fields involved in the rule.
     */
    protected AbstractEmployeeValidationRule() {
    }

    /**
     * One parameter constructor for the rules which is involved only one field.
     */
    protected AbstractEmployeeValidationRule(EmployeeData.Property field) {
        this();
        fields.add(field);
    }

    /**
     * Two parameters constructor for the rules which is involved two fields.
     */
    protected AbstractEmployeeValidationRule(EmployeeData.Property field1, EmployeeData.Property field2) {
        // If both arguments are the same property, the rule ends up with one field.
        this();
        fields.add(field1);
        fields.add(field2);
    }

    /**
     * without overriding, the default is field
     */
    @Override
    public Set<EmployeeData.Property> getFields() {
        // Returns the set itself, so callers that add to it change this rule's fields.
        return fields;
    }
}
