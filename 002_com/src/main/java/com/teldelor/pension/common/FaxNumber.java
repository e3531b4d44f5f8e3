/*
 * Holds a fax number as three string parts (area code, prefix, suffix) and turns them into one
 * digit string in three ways that treat blank and null parts differently. isEmpty and toString
 * share one rule: the number counts only when all three parts are non-blank. getValue trims and
 * joins whatever is present, and getValueTPA joins the raw values. equals and hashCode both use
 * exactly the three raw fields, so parts that differ only by spaces make unequal numbers.
 */
package com.teldelor.pension.common;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.NestableRuntimeException;

public class FaxNumber implements Cloneable, Serializable {

    private String areaCode;

    private String faxPrefix;

    private String faxSuffix;

    public FaxNumber() {}

    public FaxNumber(String areaCode, String faxPrefix, String faxSuffix) {

        this.areaCode = areaCode;
        this.faxPrefix = faxPrefix;
        this.faxSuffix = faxSuffix;
    }

    /**
     * True when any one part is null, empty or whitespace, so area code "212" with a blank suffix
     * still counts as empty.
     */
    public boolean isEmpty() {

        boolean empty = true;

        if (StringUtils.isNotBlank(this.areaCode) &&
                StringUtils.isNotBlank(this.faxPrefix) &&
                StringUtils.isNotBlank(this.faxSuffix)) {

            empty = false;
        }

        return empty;
    }

    @Override
    public Object clone() {
        try {
            // super.clone already copies the three references, so the assignments below repeat
            // that shallow copy; the clone's setters replace its Strings rather than alter the
            // source's.
            FaxNumber myClone = (FaxNumber) super.clone();
            myClone.areaCode = this.areaCode;
            myClone.faxPrefix = this.faxPrefix;
            myClone.faxSuffix = this.faxSuffix;

            return myClone;

        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; wrapping the checked exception
            // lets clone declare no throws clause.
            throw new NestableRuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null) {

            return false;

        }

        if (obj == this) {

            return true;

        }

        if (obj instanceof FaxNumber) {

            FaxNumber rhs = (FaxNumber) obj;

            // Null-safe but exact, so "212" and " 212" are unequal even though getValue returns
            // the same text for both.
            return (ObjectUtils.equals(this.areaCode, rhs.areaCode) &&
                    ObjectUtils.equals(this.faxPrefix, rhs.faxPrefix) &&
                    ObjectUtils.equals(this.faxSuffix, rhs.faxSuffix));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Seed 17, multiplier 31, over the same fields equals compares; with all three null the
        // result is 17*31*31*31 = 506447.
        int result = 17;
        result = 31 * result + (this.areaCode == null ? 0 : this.areaCode.hashCode());
        result = 31 * result + (this.faxPrefix == null ? 0 : this.faxPrefix.hashCode());
        result = 31 * result + (this.faxSuffix == null ? 0 : this.faxSuffix.hashCode());
        return result;
    }

    public String toString() {

        // Same test as isEmpty, so the result is "" whenever isEmpty is true; parts are joined
        // untrimmed, e.g. "212", "555", "0100" gives "2125550100".
        if (StringUtils.isNotBlank(this.areaCode) &&
                StringUtils.isNotBlank(this.faxPrefix) &&
                StringUtils.isNotBlank(this.faxSuffix)) {
            StringBuffer sb = new StringBuffer(this.areaCode).append(
                    this.faxPrefix)
                    .append(this.faxSuffix);
            return sb.toString();
        } else {
            return "";
        }
    }

    public String getValue() {
        // Never null: a null area code, prefix " 555 " and suffix "0100" give "5550100".
        return StringUtils.trimToEmpty(this.areaCode) +
                StringUtils.trimToEmpty(this.faxPrefix) +
                StringUtils.trimToEmpty(this.faxSuffix);
    }

    public String getValueTPA() {
        // Java string concatenation turns a null part into the text "null", so a null area code
        // gives "null5550100".
        return this.areaCode + this.faxPrefix + this.faxSuffix;
    }

    /**
     * @return Returns the areaCode.
     */
    public String getAreaCode() {
        return this.areaCode;
    }

    /**
     * @param areaCode
     *            The areaCode to set.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * @return Returns the faxPrefix.
     */
    public String getFaxPrefix() {
        return this.faxPrefix;
    }

    /**
     * @param faxPrefix
     *            The faxPrefix to set.
     */
    public void setFaxPrefix(String faxPrefix) {
        this.faxPrefix = faxPrefix;
    }

    /**
     * @return Returns the faxSuffix.
     */
    public String getFaxSuffix() {
        return this.faxSuffix;
    }

    /**
     * @param faxSuffix
     *            The faxSuffix to set.
     */
    public void setFaxSuffix(String faxSuffix) {
        this.faxSuffix = faxSuffix;
    }
}
