/*
 * Creates the remote object for the employee parameter entity transaction bean when create is
 * called on its home. The inherited EJSHome builds a wrapper, which is cast to
 * EmployeeParameterEntityTransaction and returned to the caller. Any thrown exception marks the
 * attempt as failed, and the finally block passes that failure to createFailure.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.BeanO;

//------------------------------------------------------------------------------
//
// CLASS:        EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a
//
//------------------------------------------------------------------------------
public class EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a extends com.ibm.ejs.container.EJSHome {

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
   public EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // Other home methods.
   //
   //--------------------------------------------------------------------------
   public EmployeeParameterEntityTransaction create() throws java.rmi.RemoteException , javax.ejb.CreateException  {
      // Nothing in this method assigns beanO, so the value given to createFailure is always null.
      // The null by is what createWrapper receives.
      BeanO beanO = null;
      Object by = null;
      // Flips to true in every catch branch, and the finally block checks it before calling
      // createFailure.
      boolean failed = false;
      try {
      return (EmployeeParameterEntityTransaction) super.createWrapper(by);
      } catch (javax.ejb.CreateException ex) {
         failed = true;
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         failed = true;
         throw ex;
      } catch (Throwable ex) {
         // Exceptions other than CreateException and RemoteException, for example a failed cast to
         // EmployeeParameterEntityTransaction, are wrapped in CreateFailureException before being
         // thrown.
         failed = true;
         throw new com.ibm.ejs.container.CreateFailureException(ex);
      } finally {
         if (failed) super.createFailure(beanO);
      }
   }

}
