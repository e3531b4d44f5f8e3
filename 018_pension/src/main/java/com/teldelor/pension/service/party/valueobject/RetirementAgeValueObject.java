package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

/**
 * The participant's current age and chosen retirement age, both kept as strings of whole years.
 * Readers parse them, so a non-numeric value fails there and not here.
 */
public class RetirementAgeValueObject implements ValueObject {

    private String age = null;

    private String retirementAge = null;

    public RetirementAgeValueObject() {
        super();
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRetirementAge() {
        return this.retirementAge;
    }

    public void setRetirementAge(String retirementAge) {
        this.retirementAge = retirementAge;
    }

    /**
     * toString method returns a String listing the RetirementAgeValueObject attributes.
     * 
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Retirement Age==> ");
        sb.append("age:").append(age).append("; ");
        sb.append("retirementAge:").append(retirementAge).append("; ");
        return sb.toString();
    }
}
