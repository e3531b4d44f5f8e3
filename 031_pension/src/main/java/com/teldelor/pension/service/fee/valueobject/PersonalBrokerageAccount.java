/*
 * Holds one contract's personal brokerage account details (provider, phone parts, e-mail, minimum
 * deposit, restriction) as a serializable bean, along with a deleted flag and audit fields. Each
 * string getter trims its value and turns null into "". Because equals, hashCode, isEmpty,
 * toString and getPbaPhone all read through those getters, stored null or extra whitespace never
 * changes their outcome. Equality and hashing cover the contract id and the PBA fields, but not
 * the deleted flag or the audit fields. The nested enum and getPbaFields pair each PBA field name
 * with a labelled code.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * Value object to hold Personal Brokerage Account information for a contract.
 *
 */
public class PersonalBrokerageAccount implements Serializable {
    /**
     * Separator appended after the prefix and after the area code in getPbaPhone.
     */
    private static final String BLANK_SPACE = " ";

    private static final long serialVersionUID = 1L;

    /**
     * One constant per PBA field, and each constant name matches a field name of this bean
     * exactly.
     */
    public static enum PbaFieldTypes {
        pbaProviderName ,
        pbaPhoneAreaCode,
        pbaPhonePrefix ,
        pbaPhoneNum,
        pbaPhoneExt,
        pbaEmailAddress,
        pbaMinDeposit,
        pbaRestriction,
        ;
        /**
         * The code is the constant name after a fixed label, so pbaMinDeposit gives "PBA -
         * pbaMinDeposit".
         */
        public String getCode() {
            return "PBA - " + name();
        }

        public String getName() {
            return name();
        }
    }

    private int contractid;

    private String pbaProviderName;

    private String pbaPhoneAreaCode;

    private String pbaPhonePrefix;

    private String pbaPhoneNum;

    private String pbaPhoneExt;

    private String pbaEmailAddress;

    private BigDecimal pbaMinDeposit;

    private String pbaRestriction;

    private String pbaPhone;

    private boolean deleted;

    private String createdUserId;

    private Timestamp createdTimeStamp;

    private String updatedUserId;

    private Timestamp updatedTimeStamp;

    /**
     * @return Returns the contractid.
     */
    public int getContractid() {
        return contractid;
    }

    /**
     * @param contractid The contractid to set.
     */
    public void setContractid(int contractid) {
        this.contractid = contractid;
    }

    /**
     * @return Returns the pbaEmailAddress.
     */
    public String getPbaEmailAddress() {
        // trimToEmpty turns a null or all-blank stored value into "", so the string getters never
        // return null.
        return StringUtils.trimToEmpty(pbaEmailAddress);
    }

    /**
     * @param pbaEmailAddress The pbaEmailAddress to set.
     */
    public void setPbaEmailAddress(String pbaEmailAddress) {
        this.pbaEmailAddress = pbaEmailAddress;
    }

    /**
     * @return Returns the pbaMinDeposit.
     */
    public BigDecimal getPbaMinDeposit() {
        // Returned as stored and may be null; equals, hashCode and isEmpty each handle the null
        // case themselves.
        return pbaMinDeposit;
    }

    /**
     * @param pbaMinDeposit The pbaMinDeposit to set.
     */
    public void setPbaMinDeposit(BigDecimal pbaMinDeposit) {
        this.pbaMinDeposit = pbaMinDeposit;
    }

    /**
     * @return Returns the pbaPhoneAreaCode.
     */
    public String getPbaPhoneAreaCode() {
        return StringUtils.trimToEmpty(pbaPhoneAreaCode);
    }

    /**
     * @param pbaPhoneAreaCode The pbaPhoneAreaCode to set.
     */
    public void setPbaPhoneAreaCode(String pbaPhoneAreaCode) {
        this.pbaPhoneAreaCode = pbaPhoneAreaCode;
    }

    /**
     * @return Returns the pbaPhoneExt.
     */
    public String getPbaPhoneExt() {
        return StringUtils.trimToEmpty(pbaPhoneExt);
    }

    /**
     * @param pbaPhoneExt The pbaPhoneExt to set.
     */
    public void setPbaPhoneExt(String pbaPhoneExt) {
        this.pbaPhoneExt = pbaPhoneExt;
    }

    /**
     * @return Returns the pbaPhoneNum.
     */
    public String getPbaPhoneNum() {
        return StringUtils.trimToEmpty(pbaPhoneNum);
    }

    /**
     * @param pbaPhoneNum The pbaPhoneNum to set.
     */
    public void setPbaPhoneNum(String pbaPhoneNum) {
        this.pbaPhoneNum = pbaPhoneNum;
    }

    /**
     * @return Returns the pbaPhonePrefix.
     */
    public String getPbaPhonePrefix() {
        return StringUtils.trimToEmpty(pbaPhonePrefix);
    }

    /**
     * @param pbaPhonePrefix The pbaPhonePrefix to set.
     */
    public void setPbaPhonePrefix(String pbaPhonePrefix) {
        this.pbaPhonePrefix = pbaPhonePrefix;
    }

    /**
     * @return Returns the pbaProviderName.
     */
    public String getPbaProviderName() {
        return StringUtils.trimToEmpty(pbaProviderName);
    }

    /**
     * @param pbaProviderName The pbaProviderName to set.
     */
    public void setPbaProviderName(String pbaProviderName) {
        this.pbaProviderName = pbaProviderName;
    }

    /**
     * @return Returns the pbaRestriction.
     */
    public String getPbaRestriction() {
        return StringUtils.trimToEmpty(pbaRestriction);
    }

    /**
     * @param pbaRestriction The pbaRestriction to set.
     */
    public void setPbaRestriction(String pbaRestriction) {
        this.pbaRestriction = pbaRestriction;
    }

    /**
     * @return Returns phone.
     */
    public String getPbaPhone() {
        // Built from the trimmed prefix, area code and number only, in that order, and any empty
        // part is left out; the extension is not included.
        StringBuilder phone = new StringBuilder();

        if (StringUtils.isNotEmpty(getPbaPhonePrefix())) {
            phone.append(getPbaPhonePrefix());
            // Example: prefix "1", area code "555" and number "0100" give "1 555 0100". A space
            // still follows the prefix when the rest is empty, so a prefix of "1" alone gives "1
            // ".
            phone.append(BLANK_SPACE);
        }
        if (StringUtils.isNotEmpty(getPbaPhoneAreaCode())) {
            phone.append(getPbaPhoneAreaCode());
            phone.append(BLANK_SPACE);
        }
        if (StringUtils.isNotEmpty(getPbaPhoneNum())) {
            phone.append(getPbaPhoneNum());
        }

        return phone.toString();
    }

    /**
     * @param pbaPhone The phone to set.
     */
    public void setPbaPhone(String pbaPhone) {
        this.pbaPhone = pbaPhone;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * @return Returns the createdTimeStamp.
     */
    public Timestamp getCreatedTimeStamp() {
        return createdTimeStamp;
    }

    /**
     * @param createdTimeStamp The createdTimeStamp to set.
     */
    public void setCreatedTimeStamp(Timestamp createdTimeStamp) {
        this.createdTimeStamp = createdTimeStamp;
    }

    /**
     * @return Returns the createdUserId.
     */
    public String getCreatedUserId() {
        // The audit user ids get the same trimming as the PBA strings, while the audit timestamps
        // below are returned untouched.
        return StringUtils.trimToEmpty(createdUserId);
    }

    /**
     * @param createdUserId The createdUserId to set.
     */
    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    /**
     * @return Returns the updatedTimeStamp.
     */
    public Timestamp getUpdatedTimeStamp() {
        return updatedTimeStamp;
    }

    /**
     * @param updatedTimeStamp The updatedTimeStamp to set.
     */
    public void setUpdatedTimeStamp(Timestamp updatedTimeStamp) {
        this.updatedTimeStamp = updatedTimeStamp;
    }

    /**
     * @return Returns the updatedUserId.
     */
    public String getUpdatedUserId() {
        return StringUtils.trimToEmpty(updatedUserId);
    }

    /**
     * @param updatedUserId The updatedUserId to set.
     */
    public void setUpdatedUserId(String updatedUserId) {
        this.updatedUserId = updatedUserId;
    }

    @Override
    public boolean equals(Object object) {
        // Null and objects of any other class, subclasses included, are never equal to this one.
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        PersonalBrokerageAccount pba = (PersonalBrokerageAccount) object;
        // Strings are compared after trimming, so null, "" and "  " all match. Deposits are
        // compared with compareTo, so 10.0 equals 10.00, and two null deposits are also equal.
        if ((this.getContractid() == pba.getContractid())
                && (StringUtils.equals(this.getPbaProviderName(), pba.getPbaProviderName()))
                && (StringUtils.equals(this.getPbaPhoneAreaCode(), pba.getPbaPhoneAreaCode()))
                && (StringUtils.equals(this.getPbaPhonePrefix(), pba.getPbaPhonePrefix()))
                && (StringUtils.equals(this.getPbaPhoneNum(), pba.getPbaPhoneNum()))
                && (StringUtils.equals(this.getPbaPhoneExt(), pba.getPbaPhoneExt()))
                && (StringUtils.equals(this.getPbaEmailAddress(), pba.getPbaEmailAddress()))
                && (this.getPbaMinDeposit() == null ? pba.getPbaMinDeposit() == null
                        : pba.getPbaMinDeposit() != null
                                && this.getPbaMinDeposit().compareTo(pba.getPbaMinDeposit()) == 0)
                && ((StringUtils.equals(
                        this.getPbaRestriction(), pba.getPbaRestriction())))) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Starts at 1 and mixes in the contract id and the same PBA fields as equals, in the same
        // order, with multiplier 37. It uses the trimmed getters and a scale-independent deposit
        // hash, matching equals.
        int hashcode = 37;
        int result = 1;
        // Int overflow simply wraps around here; all that matters is that objects equal under
        // equals produce the same value.
        result = hashcode * result + (this.contractid);
        result = hashcode * result + getPbaProviderName().hashCode();
        result = hashcode * result + getPbaPhoneAreaCode().hashCode();
        result = hashcode * result + getPbaPhonePrefix().hashCode();
        result = hashcode * result + getPbaPhoneNum().hashCode();
        result = hashcode * result + getPbaPhoneExt().hashCode();
        result = hashcode * result + getPbaEmailAddress().hashCode();
        // Zero in any scale hashes to 0, and other deposits drop trailing zeros first, so 10.0 and
        // 10.00 both hash as 1E+1. This keeps the hash consistent with the compareTo test in
        // equals.
        result = hashcode * result + ((pbaMinDeposit == null || pbaMinDeposit.signum() == 0) ? 0
                : pbaMinDeposit.stripTrailingZeros().hashCode());
        result = hashcode * result + getPbaRestriction().hashCode();
        return result;
    }

    /**
     * @return Returns true if and only all PBA fields are empty.
     */
    public boolean isEmpty() {
        // True when every PBA string is blank and the deposit is null or numerically zero; a
        // restriction of "N" in any case also counts as empty. The contract id, deleted flag and
        // audit fields are ignored. Example: with only restriction "n" and deposit 0.00 set, the
        // result is true.
        if (StringUtils.isEmpty(getPbaProviderName())
                && StringUtils.isEmpty(getPbaPhoneAreaCode())
                && StringUtils.isEmpty(getPbaPhonePrefix())
                && StringUtils.isEmpty(getPbaPhoneNum())
                && StringUtils.isEmpty(getPbaPhoneExt())
                && StringUtils.isEmpty(getPbaEmailAddress())
                && (getPbaMinDeposit() == null || BigDecimal.ZERO.compareTo(getPbaMinDeposit()) == 0 )
                && (StringUtils.isEmpty(getPbaRestriction()) || "N".equalsIgnoreCase(getPbaRestriction()))) {
            return true;
        } else {
            return false;

        }
    }

    @Override
    public String toString() {
        final String TAB = "    ";

        // Uses the trimmed getters, so null strings print as empty text, while a null deposit or
        // timestamp prints as "null".
        return "Personal Bokerage Account ( " + TAB + "getContractid = "
                + this.getContractid() + TAB + "getPbaProviderName = " + this.getPbaProviderName()
                + TAB + "getPbaPhoneAreaCode = " + this.getPbaPhoneAreaCode() + TAB
                + "getPbaPhonePrefix = " + this.getPbaPhonePrefix() + TAB + "getPbaPhoneNum = "
                + this.getPbaPhoneNum() + TAB + "getPbaPhoneExt = " + this.getPbaPhoneExt() + TAB
                + "getPbaEmailAddress = " + this.getPbaEmailAddress() + TAB
                + "getPbaMinDeposit = " + this.getPbaMinDeposit() + TAB + "getPbaRestriction = "
                + this.getPbaRestriction() + TAB + "isDeleted = " + this.isDeleted() + TAB
                + "getCreatedUserId = " + this.getCreatedUserId() + TAB + "getCreatedTimeStamp = "
                + this.getCreatedTimeStamp() + TAB + "getUpdatedUserId = "
                + this.getUpdatedUserId() + TAB + "getUpdatedTimeStamp = "
                + this.getUpdatedTimeStamp() + TAB + " )";
    }

    public static HashMap<String, String> getPbaFields() {
        // A new map is built on each call, so callers may change it freely. Keys are constant
        // names and values are their codes, e.g. "pbaPhoneExt" maps to "PBA - pbaPhoneExt".
        HashMap<String, String> values = new HashMap<String, String>();
        for (PbaFieldTypes field : PbaFieldTypes.values()) {
            values.put(field.getName(), field.getCode());
        }
        return values;
    }


}
