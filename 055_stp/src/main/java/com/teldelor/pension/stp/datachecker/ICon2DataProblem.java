package com.teldelor.pension.stp.datachecker;

import java.io.Serializable;
import java.util.Collection;

/**
 * A value object containing all information pertinent to a data error
 * @see STPDataCheckerService    
 * 
 */
public class ICon2DataProblem implements Serializable {
  /**
   * This object travels as an RMI argument and return value, so every element placed in errors
   * must itself be serializable or marshalling fails. The collection is kept by reference.
   */
  private final String contractName;
  private final Collection errors;
  private final int errorLevel;
  
  /**
   * @param contractName
   * @param errors
   * @param errorLevel
   */
  public ICon2DataProblem(String contractName, Collection errors, int errorLevel) {
    this.contractName=contractName;
    this.errors=errors;
    this.errorLevel=errorLevel;
  }

  /**
   * @return Returns the contractName.
   */
  public String getContractName() {
    return contractName;
  }

  /**
   * @return Returns the errorLevel.
   */
  public int getErrorLevel() {
    return errorLevel;
  }

  /**
   * @return Returns the errors.
   */
  public Collection getErrors() {
    return errors;
  }
}
