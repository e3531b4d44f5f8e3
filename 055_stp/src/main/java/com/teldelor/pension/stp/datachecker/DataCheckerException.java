package com.teldelor.pension.stp.datachecker;

import com.teldelor.pension.stp.om.ContractInfo;
import com.teldelor.pension.stp.om.Transmission;

import java.util.Collection;

/**
 * A class holing the details of data errors detected in a given iCon2 transaction.
 */
public class DataCheckerException extends Exception {
  
  private final Transmission transmission;
  private final String contractId;
  private final ContractInfo contractInfo;
  private final Collection errors;
  private final int errorLevel;
  
  /**
   * Stores the arguments as given, with no null checks. The errors collection is kept by reference
   * rather than copied, so later changes made by the caller show through getErrors().
   */
  public DataCheckerException(Transmission trans, String contractId, ContractInfo contractInfo, Collection errors, int errorLevel) {
    this.transmission=trans;
    this.contractId=contractId;
    this.contractInfo=contractInfo;
    this.errors=errors;
    this.errorLevel=errorLevel;
  }

  /**
   * @return Returns the contractId.
   */
  public String getContractId() {
    return contractId;
  }

  /**
   * @return Returns the contractInfo.
   */
  public ContractInfo getContractInfo() {
    return contractInfo;
  }

  /**
   * @return Returns the errors.
   */
  public Collection getErrors() {
    return errors;
  }

  /**
   * @return Returns the errorLevel.
   */
  public int getErrorLevel() {
    return errorLevel;
  }

  /**
   * @return Returns the transmission.
   */
  public Transmission getTransmission() {
    return transmission;
  }
}
