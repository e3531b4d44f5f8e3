package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * Strings start as "", so getters return empty strings rather than null unless a caller sets null.
 * Keep serialVersionUID unchanged so stored instances stay readable.
 */
public class EligibilityVO extends BaseSerializableCloneableObject {

  private static final long serialVersionUID = 5907271162285266737L;
  private String featureValue = "";
  private String attrCode = "";
  private String attrValue = "";
  
  /**
   * @return Returns the featureValue.
   */
  public String getFeatureValue() {
    return featureValue;
  }
  /**
   * @param featureValue The featureValue to set.
   */
  public void setFeatureValue(String featureValue) {
    this.featureValue = featureValue;
  }
  /**
   * @return Returns the attrCode.
   */
  public String getAttrCode() {
    return attrCode;
  }
  /**
   * @param code The attrCode to set.
   */
  public void setAttrCode(String code) {
    this.attrCode = code;
  }
  /**
   * @return Returns the attrValue.
   */
  public String getAttrValue() {
    return attrValue;
  }
  /**
   * @param value The attrValue to set.
   */
  public void setAttrValue(String value) {
    this.attrValue = value;
  }
}
