package com.teldelor.pension.service.salesPrint.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Thrown when the proposal or the request entered by the user cannot be printed. It carries every
 * message found, in the order found, so the user sees them all at once; the exception message
 * joins them.
 */
public class UserInputInvalidException extends Exception {
  private static final long serialVersionUID = 1L;

  private final ArrayList<String> errors;

  public UserInputInvalidException(ArrayList<String> errors) {
    super(buildMessage(errors));
    this.errors = errors == null ? new ArrayList<String>() : errors;
  }

  /**
   * The messages for the user.
   */
  public List<String> getErrors() {
    return errors;
  }

  private static String buildMessage(List<String> errors) {
    StringBuilder message = new StringBuilder();
    if (errors != null) {
      for (String error : errors) {
        if (message.length() > 0) {
          message.append("; ");
        }
        message.append(error);
      }
    }
    return message.toString();
  }
}
