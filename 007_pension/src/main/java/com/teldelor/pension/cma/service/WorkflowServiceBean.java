/*
 * Implements the workflow session bean by forwarding each call to the workflow service that
 * ServiceLocator.instance() returns at call time. Results and RecoverableException pass back to
 * the caller unchanged. The only field is the SessionContext the container supplies, so the
 * lifecycle callbacks have no work to do.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.domain.ServiceLocator;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.LaunchResult;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.content.view.WorkflowResult;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WorkflowServiceBean implements SessionBean {
  private SessionContext mySessionCtx;

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
    return;
  }

  public void ejbActivate() {
    return;
  }

  /**
   * The container calls this when a client calls WorkflowServiceHome.create(). There is nothing to
   * initialise.
   */
  public void ejbCreate() throws CreateException {
    return;
  }

  public void ejbPassivate() {
    return;
  }

  public void ejbRemove() {
    return;
  }

  /**
   * Because the delegate is fetched afresh here and in every other method, no reference to it
   * outlives a single call.
   */
  public Content sendForApproval(Content content, User user) throws RecoverableException {
    return ServiceLocator.instance().getWorkflowService().sendForApproval(content, user);
  }

  public WorkflowResult[] rejectUpdate(int[] contentKeys, User user) throws RecoverableException {
    return ServiceLocator.instance().getWorkflowService().rejectUpdate(contentKeys, user);
  }

  public WorkflowResult[] approve(int[] contentKeys, User user) throws RecoverableException {
    return ServiceLocator.instance().getWorkflowService().approve(contentKeys, user);
  }

  public WorkflowResult[] rejectApproval(int[] contentKeys, User user) throws RecoverableException {
    return ServiceLocator.instance().getWorkflowService().rejectApproval(contentKeys, user);
  }

  /**
   * launch returns a single LaunchResult for the whole key array, unlike the other batch calls,
   * which return WorkflowResult arrays.
   */
  public LaunchResult launch(int[] contentKeys, User user) throws RecoverableException {
    return ServiceLocator.instance().getWorkflowService().launch(contentKeys, user);
  }

  /**
   * The two batch sendForApproval overloads differ only in the comment argument, which the
   * three-argument form passes on to the delegate.
   */
  public WorkflowResult[] sendForApproval(int[] contentKeys, User user) throws RecoverableException {
    return ServiceLocator.instance().getWorkflowService().sendForApproval(contentKeys, user);
  }

  public WorkflowResult[] sendForApproval(int[] contentKeys, User user, String comment) throws RecoverableException {
    return ServiceLocator.instance().getWorkflowService().sendForApproval(contentKeys, user, comment);
  }
}
