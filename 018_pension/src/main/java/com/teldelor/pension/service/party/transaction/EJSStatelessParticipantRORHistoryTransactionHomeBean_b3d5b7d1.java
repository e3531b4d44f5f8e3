/*
 * Creates the remote object for the participant ROR history transaction bean when a client calls
 * its home's create. The inherited EJSHome builds a wrapper, which is cast to
 * ParticipantRORHistoryTransaction and returned. Each exception path sets a flag, and the finally
 * block then informs the container through createFailure.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.BeanO;

//------------------------------------------------------------------------------
//
// CLASS:        EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1
//
//------------------------------------------------------------------------------
public class EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1 extends com.ibm.ejs.container.EJSHome {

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
   public EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1 () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // Other home methods.
   //
   //--------------------------------------------------------------------------
   public ParticipantRORHistoryTransaction create() throws java.rmi.RemoteException , javax.ejb.CreateException  {
      // beanO is left null throughout, so createFailure gets null, and createWrapper is called
      // with the null by.
      BeanO beanO = null;
      Object by = null;
      // A normal return leaves this false, so createFailure is reached only after an exception.
      boolean failed = false;
      try {
      return (ParticipantRORHistoryTransaction) super.createWrapper(by);
      } catch (javax.ejb.CreateException ex) {
         failed = true;
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         failed = true;
         throw ex;
      } catch (Throwable ex) {
         // Any undeclared exception, such as a ClassCastException when the wrapper is not a
         // ParticipantRORHistoryTransaction, is wrapped in CreateFailureException. Declared ones
         // pass through untouched.
         failed = true;
         throw new com.ibm.ejs.container.CreateFailureException(ex);
      } finally {
         if (failed) super.createFailure(beanO);
      }
   }

}
