package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

/**
 * What the investment risk quiz needs to know of a participant: age, retirement age, risk
 * tolerance and gender, all as strings. The service returns the stored risk tolerance code; the
 * delegate replaces it by its description.
 */
public class RiskProfileValueObject implements ValueObject {

    private String age = null;

    private String retirementAge = null;

    private String riskTolerance = null;

    private String gender = null;

    public RiskProfileValueObject(String age, String retirementAge, String riskTolerance,
            String gender) {
        super();
        this.age = age;
        this.retirementAge = retirementAge;
        this.riskTolerance = riskTolerance;
        this.gender = gender;
    }

    public String getAge() {
        return this.age;
    }

    public String getRetirementAge() {
        return this.retirementAge;
    }

    public String getRiskTolerance() {
        return this.riskTolerance;
    }

    public void setRiskTolerance(String riskTolerance) {
        this.riskTolerance = riskTolerance;
    }

    public String getGender() {
        return this.gender;
    }

    /**
     * toString method returns a String listing the RiskProfileValueObject attributes.
     * 
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Risk Profile==> ");
        sb.append("age:").append(age).append("; ");
        sb.append("retirementAge:").append(retirementAge).append("; ");
        sb.append("riskTolerance:").append(riskTolerance).append("; ");
        sb.append("gender:").append(gender).append("; ");
        return sb.toString();
    }
}
