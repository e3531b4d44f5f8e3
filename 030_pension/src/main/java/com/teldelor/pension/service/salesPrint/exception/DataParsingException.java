package com.teldelor.pension.service.salesPrint.exception;

/**
 * This class to handle Parser Exception.
 */

public class DataParsingException extends Exception {
  private static final long serialVersionUID = 1L;

  public DataParsingException(String msg) {
    super(msg);
  }

  public DataParsingException(String msg, Exception e) {
    super(msg, e);
  }

  /**
   * Puts the failing field name and its raw value into the message, so the log shows which input
   * could not be parsed. The cause is kept.
   */
  public DataParsingException(Exception e, String fieldName, String fieldValue) {
    super(buildMessage(fieldName, fieldValue), e);
  }

  /**
   * Builds the message naming the field and the value that failed to parse.
   */
  private static String buildMessage(String fieldName, String fieldValue) {
    return "Exception occured when parsing the fieldName= " + fieldName
            + " and its value received from MQ is " + fieldValue;
  }

}
