/*
 * Creates the remote object for the client entity transaction bean when a client calls create on
 * its home. The inherited EJSHome builds a wrapper, which is cast to ClientEntityTransaction and
 * returned. Every exception sets a failure flag, and the finally block then calls createFailure so
 * the container can undo the attempt.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.BeanO;

//------------------------------------------------------------------------------
//
// CLASS:        EJSStatelessClientEntityTransactionHomeBean_79bf60ab
//
//------------------------------------------------------------------------------
public class EJSStatelessClientEntityTransactionHomeBean_79bf60ab extends com.ibm.ejs.container.EJSHome {

   //--------------------------------------------------------------------------
   //
   // Constants
   //
   //--------------------------------------------------------------------------
   static final long serialVersionUID = 61L;

   //--------------------------------------------------------------------------
   //
   // Constructors.
   //
   //--------------------------------------------------------------------------
   public EJSStatelessClientEntityTransactionHomeBean_79bf60ab () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // Other home methods.
   //
   //--------------------------------------------------------------------------
   public ClientEntityTransaction create() throws java.rmi.RemoteException , javax.ejb.CreateException  {
      // createFailure can only ever be passed this null beanO, and createWrapper gets a null by.
      BeanO beanO = null;
      Object by = null;
      // Set in each catch branch and nowhere else, so a successful return never triggers
      // createFailure.
      boolean failed = false;
      try {
      return (ClientEntityTransaction) super.createWrapper(by);
      } catch (javax.ejb.CreateException ex) {
         failed = true;
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         failed = true;
         throw ex;
      } catch (Throwable ex) {
         // Unexpected exceptions, including a failed cast to ClientEntityTransaction, are wrapped
         // in CreateFailureException, while CreateException and RemoteException pass through
         // unchanged.
         failed = true;
         throw new com.ibm.ejs.container.CreateFailureException(ex);
      } finally {
         if (failed) super.createFailure(beanO);
      }
   }

}
