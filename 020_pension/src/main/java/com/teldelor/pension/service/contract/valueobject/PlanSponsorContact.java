/*
 * Carries one plan sponsor contact as a mutable, serializable bean of names, contact numbers,
 * role, status, audit values and a set of boolean flags. Each field is read and written only
 * through its own getter and setter, with no validation, so nulls and any values pass straight
 * through. The contact can also hold a map of further PlanSponsorContact objects keyed by
 * BigDecimal, so the type can nest. toString builds a bracketed summary of part of the fields.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Implements Serializable with no transient fields, so every field, including the nested contact
 * map, is part of its serialized form.
 */
public class PlanSponsorContact implements Serializable
{

    public int getContactId()
    {
        return contactId;
    }

    public void setContactId(int contactId)
    {
        this.contactId = contactId;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getLastName()
    {
        // The backing field is spelled LastName with a capital L; this getter and its setter
        // expose it as the bean property lastName.
        return LastName;
    }

    public void setLastName(String lastName)
    {
        this.LastName = lastName;
    }

    private String securityRoleCode;
    /**
     * An int that defaults to 0 until set, so a zero cannot be told apart from an id never
     * assigned.
     */
    private int contactId;

    public FaxNumber getFax()
    {
        return fax;
    }

    public void setFax(FaxNumber fax)
    {
        this.fax = fax;
    }

    public PhoneNumber getPhone()
    {
        return phone;
    }

    public void setPhone(PhoneNumber phone)
    {
        this.phone = phone;
    }

    private String firstName;
    private String email;
    private String LastName;
    private FaxNumber fax;
    private PhoneNumber phone;
    private String extension;
    /**
     * The Timestamp is kept by reference, so changing it after setting it changes what this
     * contact holds.
     */
    private Timestamp updatedTS;
    private String specialAttribute;
    private String securityRoleDescription;

    /**
     * @return the securityRoleDescription
     */
    public String getSecurityRoleDescription()
    {
        return securityRoleDescription;
    }

    /**
     * @param securityRoleDescription the securityRoleDescription to set
     */
    public void setSecurityRoleDescription(String securityRoleDescription)
    {
        this.securityRoleDescription = securityRoleDescription;
    }

    public String getExtension()
    {
        return extension;
    }

    public void setExtension(String extension)
    {
        this.extension = extension;
    }

    public Timestamp getUpdatedTS()
    {
        return updatedTS;
    }

    public void setUpdatedTS(Timestamp updatedTS)
    {
        this.updatedTS = updatedTS;
    }

    /**
     * @return the specialAttribute
     */
    public String getSpecialAttribute()
    {
        return specialAttribute;
    }

    public String getSecurityRoleCode()
    {
        return securityRoleCode;
    }

    public void setSecurityRoleCode(String securityRoleCode)
    {
        this.securityRoleCode = securityRoleCode;
    }

    /**
     * @param specialAttribute the specialAttribute to set
     */
    public void setSpecialAttribute(String specialAttribute)
    {
        this.specialAttribute = specialAttribute;
    }

    /**
     * Stays null until setUserProfileId is called.
     */
    private BigDecimal userProfileId;

    public BigDecimal getUserProfileId()
    {
        return userProfileId;
    }

    public void setUserProfileId(BigDecimal userProfileId)
    {
        this.userProfileId = userProfileId;
    }

    /**
     * Appends each value through StringBuilder, so null fields print as null instead of failing.
     * It leaves out securityRoleDescription, statusCode, interMediateContact, userDetailsMap and
     * every boolean flag, so two contacts that differ only in those print the same. The header
     * text reads ClientContact rather than the class name.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("ClientContact [LastName=");
        builder.append(LastName);
        builder.append(", contactId=");
        builder.append(contactId);
        builder.append(", contractId=");
        builder.append(email);
        builder.append(", extension=");
        builder.append(extension);
        builder.append(", fax=");
        builder.append(fax);
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(", phone=");
        builder.append(phone);
        builder.append(", securityRoleCode=");
        builder.append(securityRoleCode);
        builder.append(", specialAttribute=");
        builder.append(specialAttribute);
        builder.append(", updatedTS=");
        builder.append(updatedTS);
        builder.append(", userProfileId=");
        builder.append(userProfileId);
        builder.append("]");
        return builder.toString();
    }

    private String statusCode;

    public void setStatusCode(String statusCode)
    {
        this.statusCode = statusCode;
    }

    public String getStatusCode()
    {
        return statusCode;
    }

    private String interMediateContact;

    public void setInterMediateContact(String interMediateContact)
    {
        this.interMediateContact = interMediateContact;
    }

    public String getInterMediateContact()
    {
        return interMediateContact;
    }

    /**
     * Declared as HashMap but created as a LinkedHashMap, so by default entries iterate in
     * insertion order; a map passed to setUserDetailsMap replaces it with its own ordering, and a
     * plain HashMap keeps none.
     */
    private HashMap<BigDecimal, PlanSponsorContact> userDetailsMap = new LinkedHashMap<BigDecimal, PlanSponsorContact>();

    /**
     * Stores the caller's map itself, not a copy, so later changes by the caller show up here;
     * null is accepted and the getter then returns null.
     */
    public void setUserDetailsMap(HashMap<BigDecimal, PlanSponsorContact> userDetailsMap)
    {
        this.userDetailsMap = userDetailsMap;
    }

    public HashMap<BigDecimal, PlanSponsorContact> getUserDetailsMap()
    {
        // Returns the live map, so callers can add or remove entries directly.
        return userDetailsMap;
    }

    /**
     * Each of these flags is false until its setter is called, and no setter changes any other
     * flag.
     */
    private boolean clientMailRecipient;
    private boolean trusteeMailRecipient;
    private boolean noWebAccess;
    private boolean signReceivedAuthSigner;
    private boolean signReceivedTrustee;
    private boolean primaryContact;
    private boolean statementRecipient;
    private boolean tpaContactWithSigningAuthority;
	private boolean directDebit;
	private boolean iccDesignate;

	private boolean sendServiceDesignate;

    private boolean customizedPermissions;
    
    /**
     * These two fields start with is, so their accessors are
     * setICCDesignateEligible/isICCDesignateEligible and
     * setSendServiceEligible/isSendServiceEligible, which bean introspection reads as properties
     * ICCDesignateEligible and sendServiceEligible.
     */
    private boolean isICCDesignateEligible;
    private boolean isSendServiceEligible;
    
    public void setTrusteeMailRecipient(boolean trusteeMailRecipient) {
		this.trusteeMailRecipient = trusteeMailRecipient;
	}

	public boolean isTrusteeMailRecipient() {
		return trusteeMailRecipient;
	}

	public void setClientMailRecipient(boolean clientMailRecipient) {
		this.clientMailRecipient = clientMailRecipient;
	}

	public boolean isClientMailRecipient() {
		return clientMailRecipient;
	}

	public void setNoWebAccess(boolean noWebAccess) {
		this.noWebAccess = noWebAccess;
	}

	public boolean isNoWebAccess() {
		return noWebAccess;
	}

	public void setSignReceivedAuthSigner(boolean signReceivedAuthSigner) {
		this.signReceivedAuthSigner = signReceivedAuthSigner;
	}

	public boolean isSignReceivedAuthSigner() {
		return signReceivedAuthSigner;
	}

	public void setSignReceivedTrustee(boolean signReceivedTrustee) {
		this.signReceivedTrustee = signReceivedTrustee;
	}

	public boolean isSignReceivedTrustee() {
		return signReceivedTrustee;
	}

	public void setPrimaryContact(boolean primaryContact) {
		this.primaryContact = primaryContact;
	}

	public boolean isPrimaryContact() {
		return primaryContact;
	}

	public void setStatementRecipient(boolean statementRecipient) {
		this.statementRecipient = statementRecipient;
	}

	public boolean isStatementRecipient() {
		return statementRecipient;
	}

	public void setTpaContactWithSigningAuthority(boolean tpaContactWithSigningAuthority) {
		this.tpaContactWithSigningAuthority = tpaContactWithSigningAuthority;
	}

	public boolean isTpaContactWithSigningAuthority() {
		return tpaContactWithSigningAuthority;
	}

	public void setDirectDebit(boolean directDebit) {
		this.directDebit = directDebit;
	}

	public boolean isDirectDebit() {
		return directDebit;
	}

	public void setIccDesignate(boolean iccDesignate) {
		this.iccDesignate = iccDesignate;
	}

	public boolean isIccDesignate() {
		return iccDesignate;
	}
	
	public boolean isSendServiceDesignate() {
		return sendServiceDesignate;
	}

	public void setSendServiceDesignate(boolean sendServiceDesignate) {
		this.sendServiceDesignate = sendServiceDesignate;
	}

	public void setCustomizedPermissions(boolean customizedPermissions) {
		this.customizedPermissions = customizedPermissions;
	}

	public boolean isCustomizedPermissions() {
		return customizedPermissions;
	}

	public void setICCDesignateEligible(boolean isICCDesignateEligible) {
		this.isICCDesignateEligible = isICCDesignateEligible;
	}

	public boolean isICCDesignateEligible() {
		return isICCDesignateEligible;
	}

	public boolean isSendServiceEligible() {
		return isSendServiceEligible;
	}

	public void setSendServiceEligible(boolean isSendServiceEligible) {
		this.isSendServiceEligible = isSendServiceEligible;
	}
    
    


}
