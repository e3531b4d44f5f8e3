/*
 * Reports the outcome of a workflow action as a content item plus one of the status strings below;
 * the constructor stores both as given, without checks.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;

import java.io.Serializable;

public class WorkflowResult implements Serializable
{

  /**
   * Only STATUS_SUCCESSFUL means the action succeeded; each other value names a failure.
   */
  public static final String STATUS_SUCCESSFUL = "SUCCESSFUL";
  public static final String STATUS_FAILED_TO_SAVE = "FAILED TO SAVE";
  public static final String STATUS_FAILED_TO_AUDIT = "FAILED TO AUDIT";
  public static final String STATUS_FAILED_TO_LOCK = "FAILED TO LOCK";
  public static final String STATUS_INVALID_WORKFLOW_STATUS = "INVALID WORKFLOW STATUS";

  private Content content;
  private String status;

  public WorkflowResult ( Content content, String status )
  {
    this.content = content;
    this.status = status;
  }

  public Content getContent()
  {
    return content;
  }

  public String getStatus()
  {
    return status;
  }
}
