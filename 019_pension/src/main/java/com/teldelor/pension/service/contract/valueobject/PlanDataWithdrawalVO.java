package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.common.GlobalConstants;
import com.teldelor.pension.service.employee.valueobject.BasicAddressVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This is the container class which holds the withdrawal specific plan data.
 */
public class PlanDataWithdrawalVO extends BaseSerializableCloneableObject {
    /**
     * Fixed stream identifier. Changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -8187351505236018984L;

    /**
     * Holds the List of withdrawal reasons.
     */
    private List withdrawalReasons;

    /**
     * Holds the List of unvested money options.
     */
    private List unvestedMoneyOptions;

    /**
     * Holds the Normal Retirement age of Plan as specified by Year.
     */
    private BigDecimal normalRetireAge;

    /**
     * Holds the Early Retirement age of Plan as specified by Year.
     */
    private BigDecimal earlyRetireAge;

    /**
     * Holds the flag indicating whether Spouse Consent is required or not.
     */
    private Boolean spouseConsentRequired;

    /**
     * Holds the Trustee Address.
     */
    private BasicAddressVO trusteeAddress;

    /**
     * Holds the flag indicating whether Early Retirement is Allowed or not.
     */
    private Boolean earlyRetireAllowed;

    /**
     * Holds the withdrawal reasons for which the account is fully vested.
     */
    private Collection<String> fullyVestedWithdrawalReasons;
    
    /**
     * Returns the value of field earlyRetireAge.
     */
    public BigDecimal getEarlyRetireAge() {
        return this.earlyRetireAge;
    }

    /**
     * Sets the value of field earlyRetireAge.
     * 
     * @param earlyRetireAge
     *            The value to set.
     */
    public void setEarlyRetireAge(BigDecimal earlyRetireAge) {

        // Stored as given, and null is accepted. BigDecimal keeps scale, so 65 and 65.0 are not
        // equal under equals, although compareTo returns 0.
        this.earlyRetireAge = earlyRetireAge;
    }

    /**
     * Returns the value of field earlyRetireAllowed.
     */
    public Boolean getEarlyRetireAllowed() {
        return this.earlyRetireAllowed;
    }

    /**
     * Sets the value of field earlyRetireAllowed.
     * 
     * @param earlyRetireAllowed
     *            The value to set.
     */
    public void setEarlyRetireAllowed(Boolean earlyRetireAllowed) {

        // Boolean wrapper, so the value can be true, false or null. Unboxing a null into a boolean
        // throws NullPointerException.
        this.earlyRetireAllowed = earlyRetireAllowed;
    }

    /**
     * Returns the value of field normalRetireAge.
     */
    public BigDecimal getNormalRetireAge() {

        return this.normalRetireAge;
    }

    /**
     * Sets the value of field normalRetireAge.
     * 
     * @param normalRetireAge
     *            The value to set.
     */
    public void setNormalRetireAge(BigDecimal normalRetireAge) {

        this.normalRetireAge = normalRetireAge;
    }

    /**
     * Returns the value of field spouseConsentRequired.
     */
    public Boolean getSpouseConsentRequired() {

        return this.spouseConsentRequired;
    }

    /**
     * Sets the value of field spouseConsentRequired.
     * 
     * @param spouseConsentRequired
     *            The value to set.
     */
    public void setSpouseConsentRequired(Boolean spouseConsentRequired) {

        // Same three-state rule as earlyRetireAllowed: true, false or null.
        this.spouseConsentRequired = spouseConsentRequired;
    }

    /**
     * Returns the value of field trusteeAddress.
     */
    public BasicAddressVO getTrusteeAddress() {

        return this.trusteeAddress;
    }

    /**
     * Sets the value of field trusteeAddress.
     * 
     * @param trusteeAddress
     *            The value to set.
     */
    public void setTrusteeAddress(BasicAddressVO trusteeAddress) {

        // Stores the reference, not a copy, so later changes to the address object show through
        // this object.
        this.trusteeAddress = trusteeAddress;
    }

    /**
     * Returns the value of field unvestedMoneyOptions.
     */
    public List getUnvestedMoneyOptions() {

        return this.unvestedMoneyOptions;
    }

    /**
     * Sets the value of field unvestedMoneyOptions.
     * 
     * @param unvestedMoneyOptions
     *            The value to set.
     */
    public void setUnvestedMoneyOptions(List unvestedMoneyOptions) {

        // Stores the caller's list itself. The raw List type means no element type is checked.
        this.unvestedMoneyOptions = unvestedMoneyOptions;
    }

    /**
     * Returns the value of field withdrawalReasons.
     */
    public List getWithdrawalReasons() {
        return this.withdrawalReasons;
    }

    /**
     * Sets the value of field withdrawalReasons.
     * 
     * @param withdrawalReasons
     *            The value to set.
     */
    public void setWithdrawalReasons(List withdrawalReasons) {

        this.withdrawalReasons = withdrawalReasons;
    }

    /**
     * Returns the string representation of this object.
     */
    @Override
    public String toString() {
        // reflectionToString walks every field, including those declared in superclasses. It
        // prints nested objects such as trusteeAddress and the lists through their own toString.
        return ToStringBuilder.reflectionToString(this, GlobalConstants.DEFAULT_TO_STRING_BUILDER_STYLE);
    }
    
    /**
     * Stored by reference; null is accepted.
     */
    public void setFullyVestedWithdrawalReasons(Collection<String> fullyVestedWithdrawalReasons) {
        this.fullyVestedWithdrawalReasons = fullyVestedWithdrawalReasons;
    }

    public Collection<String> getFullyVestedWithdrawalReasons() {
        return fullyVestedWithdrawalReasons;
    }
}
