package com.teldelor.pension.service.salesPrint.exception;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Error body the proposal service answers with (HTTP 500) when it cannot give a proposal; the
 * details say why. Read from JSON; other properties of the body are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoProposalFound {

  private String details;

  public String getDetails() {
    return details;
  }

  public void setDetails(String details) {
    this.details = details;
  }
}
