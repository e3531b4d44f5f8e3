/*
 * Creates the remote object for the employee entity transaction bean when a client calls create on
 * its home. The inherited EJSHome builds a wrapper, which is cast to EmployeeEntityTransaction and
 * returned. Any exception raises a failure flag, so the finally block hands the attempt to
 * createFailure.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.BeanO;

//------------------------------------------------------------------------------
//
// CLASS:        EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0
//
//------------------------------------------------------------------------------
public class EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0 extends com.ibm.ejs.container.EJSHome {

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
   public EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0 () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // Other home methods.
   //
   //--------------------------------------------------------------------------
   public EmployeeEntityTransaction create() throws java.rmi.RemoteException , javax.ejb.CreateException  {
      // beanO keeps its null value, which is exactly what createFailure receives. createWrapper is
      // passed the null by.
      BeanO beanO = null;
      Object by = null;
      // The flag is set only inside the catch branches, so the successful return path skips
      // createFailure.
      boolean failed = false;
      try {
      return (EmployeeEntityTransaction) super.createWrapper(by);
      } catch (javax.ejb.CreateException ex) {
         failed = true;
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         failed = true;
         throw ex;
      } catch (Throwable ex) {
         // Unexpected exceptions, such as a ClassCastException from the cast to
         // EmployeeEntityTransaction, become CreateFailureException. CreateException and
         // RemoteException are rethrown unchanged.
         failed = true;
         throw new com.ibm.ejs.container.CreateFailureException(ex);
      } finally {
         if (failed) super.createFailure(beanO);
      }
   }

}
