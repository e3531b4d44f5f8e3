/*
 * Combines several validation rules into one rule that runs them in insertion order against the
 * same employee, auxiliary data and shared error collection. The list also keeps a set of every
 * property its rules cover. That set grows when a rule is added or a field is registered directly
 * with addField. The combined result is valid only when every rule reports valid.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidationRule;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implementation of EmployeeDataValidationRule that wraps a list of
 * rules
 * 
 */
public class EmployeeValidationRuleList implements EmployeeDataValidationRule {   
    
    private static final long serialVersionUID = 1L;
    protected Logger logger = Logger.getLogger(this.getClass());

    /**
     * Rules in the order they were added, which is the order they run.
     */
    private List<EmployeeDataValidationRule> rules;
    /**
     * Union of the fields of all added rules plus any fields added directly; duplicates collapse
     * because it is a set.
     */
    private Set<EmployeeData.Property> fieldSet;

    public EmployeeValidationRuleList() {
        this.rules = new ArrayList<EmployeeDataValidationRule>();
        this.fieldSet = new HashSet<EmployeeData.Property>();
    }

    /**
     * Reads each rule's fields into the set, then copies the given list, so later changes to the
     * caller's list do not affect this one.
     */
    public EmployeeValidationRuleList(List<EmployeeDataValidationRule> rules) {
        this.fieldSet = new HashSet<EmployeeData.Property>();
        for (EmployeeDataValidationRule rule : rules) {
            fieldSet.addAll(rule.getFields());
        }
        this.rules = new ArrayList<EmployeeDataValidationRule>(rules);
    }

    public void addEmployeeValidationRule(EmployeeDataValidationRule rule) {
        rules.add(rule);
        fieldSet.addAll(rule.getFields());
    }

    /**
     * Registers a covered property without adding a rule for it.
     */
    public void addField(EmployeeData.Property field) {
        fieldSet.add(field);
    }

    /**
     * Convenience overload that starts a fresh error collection and returns it, discarding the
     * boolean result.
     */
    public EmployeeValidationErrors validate(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        EmployeeValidationErrors errors = new EmployeeValidationErrors();
        validate(employee, auxData, errors);
        return errors;
    }

    @Override
    public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData, EmployeeValidationErrors errors)
            throws SystemException {
        // With no rules the loop never runs and the list reports valid.
        boolean valid = true;
        // every rule runs, so all errors are collected
        if (rules != null) {
            for (EmployeeDataValidationRule rule : rules) {
                valid &= rule.validate(employee, auxData, errors);
            }
        }
        return valid;
    }

    @Override
    public Set<EmployeeData.Property> getFields() {
        return fieldSet;
    }
}
