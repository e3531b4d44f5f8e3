/*
 * Carries a lifestyle code and a retirement income, both as unparsed strings, with a toString that
 * lists the two.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

public class RetirementLifestyleValueObject implements ValueObject {

    /**
     * Read and written through getLifestyleCode and setLifestyleCode, but printed under the label
     * lifestyle by toString.
     */
    private String lifestyle = null;

    /**
     * No parsing or checking happens here, so any string, including null, is accepted.
     */
    private String retirementIncome = null;

    public RetirementLifestyleValueObject() {
        super();

    }

    public String getLifestyleCode() {
        return this.lifestyle;
    }

    public void setLifestyleCode(String lifeStyle) {
        this.lifestyle = lifeStyle;
    }

    public String getRetirementIncome() {
        return this.retirementIncome;
    }

    public void setRetirementIncome(String retirementIncome) {
        this.retirementIncome = retirementIncome;
    }

    /**
     * toString method returns a String listing the RetirementLifestyleValueObject
     * attributes.
     * 
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Retirement Lifestyle==> ");
        sb.append("lifestyle:").append(lifestyle).append("; ");
        sb.append("retirementIncome:").append(retirementIncome).append("; ");
        return sb.toString();
    }
}
