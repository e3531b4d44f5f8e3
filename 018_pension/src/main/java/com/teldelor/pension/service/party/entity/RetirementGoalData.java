/*
 * Bundles an employee goal, a retirement goal and the additional savings into one serializable
 * value, which the retirement goal entity's remote interface takes in and hands back.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;

public class RetirementGoalData implements Serializable {
    private EmployeeGoal employeeGoal;
    private RetirementGoal retirementGoal;
    private EmployeeGoalSavings[] additionalSavings;

    /**
     * Copies only the three references, so the copy shares its goal objects and savings array with
     * the source; a null argument throws NullPointerException.
     */
    public RetirementGoalData(RetirementGoalData data) {
        employeeGoal = data.getEmployeeGoal();
        retirementGoal = data.getRetirementGoal();
        additionalSavings = data.getAdditionalSavings();
    }

    public RetirementGoalData(EmployeeGoal employeeGoal, RetirementGoal retirementGoal,
            EmployeeGoalSavings[] additionalSavings) {
        this.employeeGoal = employeeGoal;
        this.retirementGoal = retirementGoal;
        this.additionalSavings = additionalSavings;
    }

    public EmployeeGoal getEmployeeGoal() {
        return employeeGoal;
    }

    public RetirementGoal getRetirementGoal() {
        return retirementGoal;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements also changes this
     * object's savings.
     */
    public EmployeeGoalSavings[] getAdditionalSavings() {
        return additionalSavings;
    }

    public void setEmployeeGoal(EmployeeGoal employeeGoal) {
        this.employeeGoal = employeeGoal;
    }

    public void setRetirementGoal(RetirementGoal retirementGoal) {
        this.retirementGoal = retirementGoal;
    }

    public void setAdditionalSavings(EmployeeGoalSavings[] additionalSavings) {
        this.additionalSavings = additionalSavings;
    }
}
