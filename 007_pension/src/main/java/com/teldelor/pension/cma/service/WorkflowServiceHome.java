/*
 * Home interface whose create() gives clients a remote WorkflowService reference to the workflow
 * bean.
 */
package com.teldelor.pension.cma.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WorkflowServiceHome extends EJBHome {
    public WorkflowService create() throws CreateException, RemoteException;
}
