/*
 * Holds one fund's split across four percentages (employee and employer, each regular and
 * rollover), keyed by a fund id that it exposes through FundIdentifiable. Setters store values as
 * given, with no range or sum check. equals is the only logic: it matches the id exactly and
 * matches the percentages by numeric value.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *@stereotype persistent
 */
public class FundDistribution implements Serializable, FundIdentifiable {

    /**
     * This is the key that FundIdentifiable exposes, and equals compares it with String.equals, so
     * case and surrounding whitespace both count.
     */
    private String fundId;

    /**
     * Any of the four percentages may be null. It is kept as given, and equals treats null as a
     * value that matches only another null.
     */
    private BigDecimal employeeRegularPercent;

    private BigDecimal employerRegularPercent;

    private BigDecimal employeeRolloverPercent;

    private BigDecimal employerRolloverPercent;

    final static private BigDecimal ZERO = new BigDecimal("0.00");

    /**
     * Returns the fundId.
     * 
     * @return String
     */
    public String getFundId() {
        return fundId;
    }

    /**
     * Sets the fundId.
     * 
     * @param fundId
     *            The fundId to set
     */
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    /**
     * Returns the employeeRegularPercent.
     * 
     * @return BigDecimal
     */
    public BigDecimal getEmployeeRegularPercent() {
        return employeeRegularPercent;
    }

    /**
     * Sets the employeeRegularPercent.
     * 
     * @param employeeRegularPercent
     *            The employeeRegularPercent to set
     */
    public void setEmployeeRegularPercent(BigDecimal employeeRegularPercent) {
        this.employeeRegularPercent = employeeRegularPercent;
    }

    /**
     * Returns the employerRegularPercent.
     * 
     * @return BigDecimal
     */
    public BigDecimal getEmployerRegularPercent() {
        return employerRegularPercent;
    }

    /**
     * Sets the employerRegularPercent.
     * 
     * @param employerRegularPercent
     *            The employerRegularPercent to set
     */
    public void setEmployerRegularPercent(BigDecimal employerRegularPercent) {
        this.employerRegularPercent = employerRegularPercent;
    }

    /**
     * Returns the employeeRolloverPercent.
     * 
     * @return BigDecimal
     */
    public BigDecimal getEmployeeRolloverPercent() {
        return employeeRolloverPercent;
    }

    /**
     * Sets the employeeRolloverPercent.
     * 
     * @param employeeRolloverPercent
     *            The employeeRolloverPercent to set
     */
    public void setEmployeeRolloverPercent(BigDecimal employeeRolloverPercent) {
        this.employeeRolloverPercent = employeeRolloverPercent;
    }

    /**
     * Returns the employerRolloverPercent.
     * 
     * @return BigDecimal
     */
    public BigDecimal getEmployerRolloverPercent() {
        return employerRolloverPercent;
    }

    /**
     * Sets the employerRolloverPercent.
     * 
     * @param employerRolloverPercent
     *            The employerRolloverPercent to set
     */
    public void setEmployerRolloverPercent(BigDecimal employerRolloverPercent) {
        this.employerRolloverPercent = employerRolloverPercent;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other) {
        // An identity match returns early, before any null or field check.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Comparing exact runtime classes rather than using instanceof means a subclass instance
        // never equals a plain FundDistribution, even with identical fields, which keeps equals
        // symmetric.
        if (this.getClass() != other.getClass()) {
            return false;
        }

        // The cast cannot fail, because the class check above has already passed.
        FundDistribution that = (FundDistribution) other;

        // Check each field
        if (this.fundId == null && that.fundId != null)
            return false;
        // Null fund ids match only each other. When both are null, both checks pass; when only one
        // is null, one of the two checks fails.
        if (this.fundId != null && !this.fundId.equals(that.fundId))
            return false;

        if (this.employeeRegularPercent == null
                && that.employeeRegularPercent != null)
            return false;
        // Percentages are compared through doubleValue rather than BigDecimal.equals, so scale is
        // ignored: 25.0 and 25.00 count as equal here, whereas BigDecimal.equals would treat them
        // as different because their scales differ.
        if (this.employeeRegularPercent != null
                && (that.employeeRegularPercent == null
                        || this.employeeRegularPercent.doubleValue() != that.employeeRegularPercent
                                .doubleValue()))
            return false;

        if (this.employerRegularPercent == null
                && that.employerRegularPercent != null)
            return false;
        if (this.employerRegularPercent != null
                && (that.employerRegularPercent == null
                        || this.employerRegularPercent.doubleValue() != that.employerRegularPercent
                                .doubleValue()))
            return false;

        if (this.employeeRolloverPercent == null
                && that.employeeRolloverPercent != null)
            return false;
        if (this.employeeRolloverPercent != null
                && (that.employeeRolloverPercent == null
                        || this.employeeRolloverPercent.doubleValue() != that.employeeRolloverPercent
                                .doubleValue()))
            return false;

        if (this.employerRolloverPercent == null
                && that.employerRolloverPercent != null)
            return false;
        if (this.employerRolloverPercent != null
                && (that.employerRolloverPercent == null
                        || this.employerRolloverPercent.doubleValue() != that.employerRolloverPercent
                                .doubleValue()))
            return false;

        // Reached only when the fund id and all four percentages have matched under the rules
        // above.
        return true;
    }
}
