/*
 * Creates the remote object for the retirement goal entity transaction bean when a client calls
 * create on its home. The inherited EJSHome builds a wrapper, which is cast to
 * RetirementGoalEntityTransaction and returned. If creation throws, a flag makes the finally block
 * call createFailure so the container learns of the failed attempt.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.BeanO;

//------------------------------------------------------------------------------
//
// CLASS:        EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e
//
//------------------------------------------------------------------------------
public class EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e extends com.ibm.ejs.container.EJSHome {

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
   public EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // Other home methods.
   //
   //--------------------------------------------------------------------------
   public RetirementGoalEntityTransaction create() throws java.rmi.RemoteException , javax.ejb.CreateException  {
      // Because beanO is never reassigned, createFailure always receives null. The null by goes to
      // createWrapper.
      BeanO beanO = null;
      Object by = null;
      // Only the catch branches set this flag, which keeps createFailure off the success path.
      boolean failed = false;
      try {
      return (RetirementGoalEntityTransaction) super.createWrapper(by);
      } catch (javax.ejb.CreateException ex) {
         failed = true;
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         failed = true;
         throw ex;
      } catch (Throwable ex) {
         // Other exceptions, including a failed cast to RetirementGoalEntityTransaction, are
         // wrapped in CreateFailureException, while CreateException and RemoteException keep their
         // own types.
         failed = true;
         throw new com.ibm.ejs.container.CreateFailureException(ex);
      } finally {
         if (failed) super.createFailure(beanO);
      }
   }

}
