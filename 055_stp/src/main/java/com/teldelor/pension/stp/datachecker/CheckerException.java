package com.teldelor.pension.stp.datachecker;

import com.teldelor.pension.stp.errorhandler.action.ErrorCodeVo;
import com.teldelor.pension.stp.errorhandler.action.email.SuggestedRecipient;

import java.io.Serializable;

/**
 * Reusable exception class In STP for reporting error conditions
 */
public class CheckerException extends Exception implements Serializable, SuggestedRecipient, ErrorCodeVo {
  private final int recipient;
  private final String errorCode;
  
  /**
   * Both values are fixed at construction and exposed through SuggestedRecipient and ErrorCodeVo,
   * so handlers can route the failure without parsing the message.
   */
  public CheckerException(String errorCode, String msg, int recipient) {
    super(msg);
    this.recipient=recipient;
    this.errorCode=errorCode;
  }

  /**
   * @return Returns the errorCode.
   */
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * @return Returns the recipient.
   */
  public int getRecipient() {
    return recipient;
  }
}
