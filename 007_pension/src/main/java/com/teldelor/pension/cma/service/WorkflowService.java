/*
 * Remote client view of the workflow session bean, which moves content through approval and
 * launch. The single-Content sendForApproval returns a Content. The batch calls take an int array
 * of content keys and return an array of WorkflowResult, except launch, which returns one
 * LaunchResult.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.LaunchResult;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.content.view.WorkflowResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WorkflowService extends EJBObject {

    public Content sendForApproval(Content content, User user)
            throws RemoteException, RecoverableException;

    public WorkflowResult[] rejectUpdate(int[] contentKeys, User user)
            throws RemoteException, RecoverableException;

    public WorkflowResult[] approve(int[] contentKeys, User user)
            throws RemoteException, RecoverableException;

    public WorkflowResult[] rejectApproval(int[] contentKeys, User user)
            throws RemoteException, RecoverableException;

    public LaunchResult launch(int[] contentKeys, User user)
            throws RemoteException, RecoverableException;

    public WorkflowResult[] sendForApproval(int[] contentKeys, User user)
            throws RemoteException, RecoverableException;

    /**
     * This batch send for approval also carries a comment string to the delegate.
     */
    public WorkflowResult[] sendForApproval(int[] contentKeys, User user, String comment)
            throws RemoteException, RecoverableException;

}
