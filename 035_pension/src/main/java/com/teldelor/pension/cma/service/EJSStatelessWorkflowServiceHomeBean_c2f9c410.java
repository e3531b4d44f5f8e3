/*
 * Home object that creates WorkflowService references: create() returns the wrapper from the
 * EJSHome base cast to its interface, and on failure calls createFailure before the exception
 * reaches the caller.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * A fixed serialVersionUID keeps the serialized form's version id from being computed from the
 * class structure.
 */
public class EJSStatelessWorkflowServiceHomeBean_c2f9c410 extends EJSHome {
   static final long serialVersionUID = 61L;

   public EJSStatelessWorkflowServiceHomeBean_c2f9c410() throws RemoteException {
   }

   public WorkflowService create() throws CreateException, RemoteException {
      BeanO beanO = null;
      Object object = null;
      boolean createFailed = false;

      WorkflowService result;
      try {
         result = (WorkflowService)super.createWrapper(null);
      } catch (CreateException e) {
         createFailed = true;
         throw e;
      } catch (RemoteException e) {
         createFailed = true;
         throw e;
      } catch (Throwable e) {
         createFailed = true;
         throw new CreateFailureException(e);
      } finally {
         if (createFailed) {
            super.createFailure(beanO);
         }

      }

      return result;
   }
}
