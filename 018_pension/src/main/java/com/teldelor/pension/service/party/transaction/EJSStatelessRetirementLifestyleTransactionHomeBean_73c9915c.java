/*
 * Creates the remote object for the retirement lifestyle transaction bean when a client calls its
 * home's create. The inherited EJSHome builds a wrapper, which is cast to
 * RetirementLifestyleTransaction and returned. Whenever an exception escapes, the failure flag is
 * set, and the finally block reports the attempt through createFailure.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.BeanO;

//------------------------------------------------------------------------------
//
// CLASS:        EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c
//
//------------------------------------------------------------------------------
public class EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c extends com.ibm.ejs.container.EJSHome {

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
   public EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // Other home methods.
   //
   //--------------------------------------------------------------------------
   public RetirementLifestyleTransaction create() throws java.rmi.RemoteException , javax.ejb.CreateException  {
      // createFailure can only be passed this null beanO, since no line assigns it. createWrapper
      // receives the null by.
      BeanO beanO = null;
      Object by = null;
      // Stays false on success, so the finally block calls createFailure only after one of the
      // catch branches.
      boolean failed = false;
      try {
      return (RetirementLifestyleTransaction) super.createWrapper(by);
      } catch (javax.ejb.CreateException ex) {
         failed = true;
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         failed = true;
         throw ex;
      } catch (Throwable ex) {
         // Undeclared exceptions, such as a ClassCastException from the cast to
         // RetirementLifestyleTransaction, are wrapped in CreateFailureException. Declared
         // exceptions are rethrown unchanged.
         failed = true;
         throw new com.ibm.ejs.container.CreateFailureException(ex);
      } finally {
         if (failed) super.createFailure(beanO);
      }
   }

}
