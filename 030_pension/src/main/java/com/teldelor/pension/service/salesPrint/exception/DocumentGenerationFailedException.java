package com.teldelor.pension.service.salesPrint.exception;

/**
 * Cause given to the SystemException raised when a document of a sales print request could not be
 * generated; it names the request.
 */
public class DocumentGenerationFailedException extends Exception {
  private static final long serialVersionUID = 1L;

  private final Integer requestId;

  public DocumentGenerationFailedException(Integer requestId) {
    super("Document generation failed for request id " + requestId);
    this.requestId = requestId;
  }

  public Integer getRequestId() {
    return requestId;
  }
}
