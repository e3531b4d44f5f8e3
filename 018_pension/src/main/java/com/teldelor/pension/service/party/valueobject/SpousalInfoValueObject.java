/*
 * Holds a partner's details as raw strings, with the birth date split into month, day and year,
 * and derives two values from them. getPartnerGenderConstant maps the gender text to a "1" or "2"
 * code, and getPartnerAge parses the three date parts and counts completed years up to the current
 * date. The setters do no checking, so a bad or missing date part shows up only as a null age.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpousalInfoValueObject implements ValueObject {

    /**
     * Treated as 1-based (1 = January); getPartnerAge subtracts one to fit GregorianCalendar's
     * 0-based months.
     */
    private String partnerBirthMonth = null;

    private String partnerBirthDay = null;

    private String partnerBirthYear = null;

    private String partnerGender = null;

    private String partnerAnnualIncome = null;

    private String partnerAnnualSocSecIncAmt = null;

    private String partnerRetirementAge = null;

    public SpousalInfoValueObject() {
        super();
    }

    public String getPartnerAnnualSocSecIncAmt() {
        return this.partnerAnnualSocSecIncAmt;
    }

    public void setPartnerAnnualSocSecIncAmt(String partnerAnnualSocSecIncAmt) {
        this.partnerAnnualSocSecIncAmt = partnerAnnualSocSecIncAmt;
    }

    public String getPartnerBirthMonth() {
        return this.partnerBirthMonth;
    }

    public void setPartnerBirthMonth(String partnerBirthMonth) {

        this.partnerBirthMonth = partnerBirthMonth;
    }

    /**
     * getPartnerBirthDay
     * 
     * @return String
     */
    public String getPartnerBirthDay() {
        return this.partnerBirthDay;
    }

    /**
     * @param partnerBirthDay String
     */
    public void setPartnerBirthDay(String partnerBirthDay) {
        this.partnerBirthDay = partnerBirthDay;
    }

    /**
     * getPartnerBirthYear
     * 
     * @return String
     */
    public String getPartnerBirthYear() {
        return this.partnerBirthYear;
    }

    /**
     * @param partnerBirthYear String
     */
    public void setPartnerBirthYear(String partnerBirthYear) {
        this.partnerBirthYear = partnerBirthYear;
    }

    public String getPartnerGender() {
        return this.partnerGender;
    }

    public void setPartnerGender(String partnerGender) {
        this.partnerGender = partnerGender;
    }

    /**
     * Get gender constants from partnerGender
     */
    public String getPartnerGenderConstant() {
        // Only "M" in either case maps to "1"; any other non-null value maps to "2", and a null
        // gender gives null.
        if (this.partnerGender != null) {
            if (this.partnerGender.equalsIgnoreCase("M")) {
                return "1";
            }
            else {
                return "2";
            }
        }

        return null;
    }

    /**
     * @return the partner's age in whole years, or null if the birth date cannot be parsed
     */
    public String getPartnerAge() {

        GregorianCalendar birthDate = null;
        // Any parse failure, including a null part, for which Integer.parseInt throws
        // NumberFormatException, ends in null rather than an exception. GregorianCalendar is
        // lenient by default, so out-of-range parts such as month 13 roll into the next year
        // instead of failing.
        try {
            int day = Integer.parseInt(partnerBirthDay);
            int month = Integer.parseInt(partnerBirthMonth);
            int year = Integer.parseInt(partnerBirthYear);
            birthDate = new GregorianCalendar(year, month - 1, day);
        }
        catch (Exception e) {
            return null;
        }

        // today carries the current time of day while birthDate is at midnight, so on the birthday
        // itself today is not before birthDate and the full year counts.
        GregorianCalendar today = new GregorianCalendar();
        int todayYear = today.get(Calendar.YEAR);
        int birthYear = birthDate.get(Calendar.YEAR);
        // Moving today into the birth year lets one before() test tell whether this year's
        // birthday has passed. Example: born 15 Sep 1960, today 1 Mar 2024; today becomes 1 Mar
        // 1960, which is before 15 Sep 1960, so the age is 2024 - 1960 - 1 = 63.
        today.set(Calendar.YEAR, birthYear);
        if (today.before(birthDate)) {
            return String.valueOf((todayYear - birthYear - 1));
        }
        return String.valueOf((todayYear - birthYear));
    }

    public String getPartnerAnnualIncome() {
        return this.partnerAnnualIncome;
    }

    public void setPartnerAnnualIncome(String partnerAnnualIncome) {
        this.partnerAnnualIncome = partnerAnnualIncome;
    }

    public String getPartnerRetirementAge() {
        return this.partnerRetirementAge;
    }

    public void setPartnerRetirementAge(String partnerRetirementAge) {
        this.partnerRetirementAge = partnerRetirementAge;
    }

    /**
     * toString method returns a String listing the SpousalInfoValueObject attributes.
     * 
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Spousal Info==> ");
        sb.append("partnerBirthMonth:").append(partnerBirthMonth).append("; ");
        sb.append("partnerBirthDay:").append(partnerBirthDay).append("; ");
        sb.append("partnerBirthYear:").append(partnerBirthYear).append("; ");
        sb.append("partnerGender:").append(partnerGender).append("; ");
        sb.append("partnerAnnualIncome:").append(partnerAnnualIncome).append("; ");
        sb.append("partnerAnnualSocSecIncAmt:").append(partnerAnnualSocSecIncAmt).append("; ");
        sb.append("partnerRetirementAge:").append(partnerRetirementAge).append("; ");
        return sb.toString();
    }

}
