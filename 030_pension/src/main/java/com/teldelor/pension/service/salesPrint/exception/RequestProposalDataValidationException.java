package com.teldelor.pension.service.salesPrint.exception;

/**
 * Thrown when the proposal data fetched for a request fails the checks of its line of business.
 */
public class RequestProposalDataValidationException extends Exception {
  private static final long serialVersionUID = 1L;

  public RequestProposalDataValidationException(String msg) {
    super(msg);
  }
}
