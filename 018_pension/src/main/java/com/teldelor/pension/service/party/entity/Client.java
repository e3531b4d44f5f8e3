package com.teldelor.pension.service.party.entity;

import java.io.Serializable;

/**
 * 
 * The client details
 * 
 */
public class Client implements Serializable {

  /**
   * All fields start null. clientId is not part of equals, so two clients with different ids but
   * the same details compare equal.
   */
  private Integer clientId = null;

  private String clientName = null;

  private String organizationTypeCode = null;

  private String groupFieldOfficeNo = null;

  private String mailingAddressLine1 = null;

  private String mailingAddressLine2 = null;

  private String mailingAddressLine3 = null;

  private String mailingAddressStateCode = null;

  private String mailingAddressZipCode = null;

  public Client() {
    super();
  }

  /**
   * Every value goes through its setter, so setter logic also applies here. The arguments are
   * mostly Strings, so swapping two of them still compiles.
   */
  public Client(Integer clientId,
                String clientName,
                String organizationTypeCode,
                String groupFieldOfficeNo,
                String mailingAddressLine1,
                String mailingAddressLine2,
                String mailingAddressLine3,
                String mailingAddressStateCode,
                String mailingAddressZipCode) {
    setClientId(clientId);
    setClientName(clientName);
    setOrganizationTypeCode(organizationTypeCode);
    setGroupFieldOfficeNo(groupFieldOfficeNo);
    setMailingAddressLine1(mailingAddressLine1);
    setMailingAddressLine2(mailingAddressLine2);
    setMailingAddressLine3(mailingAddressLine3);
    setMailingAddressStateCode(mailingAddressStateCode);
    setMailingAddressZipCode(mailingAddressZipCode);
  }

  /**
   * Compare other for equality to this client. Clients are equal if their names, organization
   * type codes, group field office numbers and mailing addresses are equal.
   * 
   * @param object the object to compare with this one.
   * @return true if the objects have the same values in the compared properties.
   */
  public boolean equals(Object object) {
    // An argument of another type makes the cast fail, and the catch turns that into false.
    try {
      Client objToCompare = (Client) object;
      if (objToCompare == null) {
        return false;
      }
      // Comparison stops at the first property that differs. Only the name, organization type,
      // field office and mailing address fields are compared.
      if (! same(objToCompare.getClientName(), this.getClientName())
          || ! same(objToCompare.getOrganizationTypeCode(), this.getOrganizationTypeCode())
          || ! same(objToCompare.getGroupFieldOfficeNo(), this.getGroupFieldOfficeNo())
          || ! same(objToCompare.getMailingAddressLine1(), this.getMailingAddressLine1())
          || ! same(objToCompare.getMailingAddressLine2(), this.getMailingAddressLine2())
          || ! same(objToCompare.getMailingAddressLine3(), this.getMailingAddressLine3())
          || ! same(objToCompare.getMailingAddressStateCode(), this.getMailingAddressStateCode())
          || ! same(objToCompare.getMailingAddressZipCode(), this.getMailingAddressZipCode())) {
        return false;
      }
      return true;
    } catch (ClassCastException ex) {
      return false;
    }
  }

  private static boolean same(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }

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

}
