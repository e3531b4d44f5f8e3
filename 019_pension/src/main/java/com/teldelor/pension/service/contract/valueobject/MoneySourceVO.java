/*
 * Serializable bean for a money source: an id, short, medium and long contract names, and a
 * category code. All are set and read directly, with no checks.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

public class MoneySourceVO implements Serializable {

  /**
   * Declaring this value fixes the serialized form's version, so recompiling does not break
   * deserialization as long as the fields stay compatible.
   */
  private static final long serialVersionUID = 8781655927403811428L;
  
  /**
   * Each String starts as "", so getters return non-null values unless a setter stores null.
   */
  private String id = "";
  private String contractShortName = "";
  private String contractMedName = "";
  private String contractLongName = "";
  private String categoryCode = "";
  
  
  public String getCategoryCode() {
  	return categoryCode;
  }

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
		
  public String getContractLongName() {
    return contractLongName;
  }

  public void setContractLongName(String contractLongName) {
    this.contractLongName = contractLongName;
  }
		
  public String getContractMedName() {
    return contractMedName;
  }

  public void setContractMedName(String contractMedName) {
    this.contractMedName = contractMedName;
  }
	
  public String getContractShortName() {
    return contractShortName;
  }

  public void setContractShortName(String contractShortName) {
    this.contractShortName = contractShortName;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

}
