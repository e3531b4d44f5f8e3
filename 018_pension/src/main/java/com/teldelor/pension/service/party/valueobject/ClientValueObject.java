package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

/**
 * Holds a client's identity and mailing address. Every field stays null until its setter runs, and
 * no value is validated or normalized.
 */
public class ClientValueObject implements ValueObject {
    /**
     * This is an Integer rather than an int, so a client that has not been loaded reads as null,
     * not 0; unboxing it throws NullPointerException.
     */
    private Integer clientId;

    private String clientName;

    private String organizationTypeCode;

    private String groupFieldOfficeNo;

    /**
     * The address is kept as three free-form lines plus a state code and a zip code; the lines are
     * not joined or trimmed here.
     */
    private String mailingAddressLine1;

    private String mailingAddressLine2;

    private String mailingAddressLine3;

    private String mailingAddressStateCode;

    /**
     * The zip code is a String, so leading zeros and a hyphenated extension are kept as entered.
     */
    private String mailingAddressZipCode;

    /**
     * @return Returns the clientId.
     */
    public Integer getClientId() {
        return clientId;
    }

    /**
     * @param clientId The clientId to set.
     */
    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    /**
     * @return Returns the clientName.
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * @param clientName The clientName to set.
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * @return Returns the organizationTypeCode.
     */
    public String getOrganizationTypeCode() {
        return organizationTypeCode;
    }

    /**
     * @param organizationTypeCode The organizationTypeCode to set.
     */
    public void setOrganizationTypeCode(String organizationTypeCode) {
        this.organizationTypeCode = organizationTypeCode;
    }

    /**
     * @return Returns the groupFieldOfficeNo.
     */
    public String getGroupFieldOfficeNo() {
        return groupFieldOfficeNo;
    }

    /**
     * @param groupFieldOfficeNo The groupFieldOfficeNo to set.
     */
    public void setGroupFieldOfficeNo(String groupFieldOfficeNo) {
        this.groupFieldOfficeNo = groupFieldOfficeNo;
    }

    /**
     * @return Returns the mailingAddressLine1.
     */
    public String getMailingAddressLine1() {
        return mailingAddressLine1;
    }

    /**
     * @param mailingAddressLine1 The mailingAddressLine1 to set.
     */
    public void setMailingAddressLine1(String mailingAddressLine1) {
        this.mailingAddressLine1 = mailingAddressLine1;
    }

    /**
     * @return Returns the mailingAddressLine2.
     */
    public String getMailingAddressLine2() {
        return mailingAddressLine2;
    }

    /**
     * @param mailingAddressLine2 The mailingAddressLine2 to set.
     */
    public void setMailingAddressLine2(String mailingAddressLine2) {
        this.mailingAddressLine2 = mailingAddressLine2;
    }

    /**
     * @return Returns the mailingAddressLine3.
     */
    public String getMailingAddressLine3() {
        return mailingAddressLine3;
    }

    /**
     * @param mailingAddressLine3 The mailingAddressLine3 to set.
     */
    public void setMailingAddressLine3(String mailingAddressLine3) {
        this.mailingAddressLine3 = mailingAddressLine3;
    }

    /**
     * @return Returns the mailingAddressStateCode.
     */
    public String getMailingAddressStateCode() {
        return mailingAddressStateCode;
    }

    /**
     * @param mailingAddressStateCode The mailingAddressStateCode to set.
     */
    public void setMailingAddressStateCode(String mailingAddressStateCode) {
        this.mailingAddressStateCode = mailingAddressStateCode;
    }

    /**
     * @return Returns the mailingAddressZipCode.
     */
    public String getMailingAddressZipCode() {
        return mailingAddressZipCode;
    }

    /**
     * @param mailingAddressZipCode The mailingAddressZipCode to set.
     */
    public void setMailingAddressZipCode(String mailingAddressZipCode) {
        this.mailingAddressZipCode = mailingAddressZipCode;
    }

    /**
     * Lists all nine fields in "name:value; " form. Any field that is unset prints as "null", and
     * the string ends with "; ".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EmployeeContractValueObject VO==> ");
        sb.append("clientId:").append(clientId).append("; ");
        sb.append("clientName:").append(clientName).append("; ");
        sb.append("organizationTypeCode:").append(organizationTypeCode).append("; ");
        sb.append("groupFieldOfficeNo:").append(groupFieldOfficeNo).append("; ");
        sb.append("mailingAddressLine1:").append(mailingAddressLine1).append("; ");
        sb.append("mailingAddressLine2:").append(mailingAddressLine2).append("; ");
        sb.append("mailingAddressLine3:").append(mailingAddressLine3).append("; ");
        sb.append("mailingAddressStateCode:").append(mailingAddressStateCode).append("; ");
        sb.append("mailingAddressZipCode:").append(mailingAddressZipCode).append("; ");

        return sb.toString();
    }
}
