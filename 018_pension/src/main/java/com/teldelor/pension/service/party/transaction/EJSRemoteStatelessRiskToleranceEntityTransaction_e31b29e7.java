/*
 * Passes the risk tolerance business call from a remote client to the bean instance, bracketed by
 * the container's preInvoke and postInvoke under method index 0. Exceptions are sorted on the
 * support object as in the matching home wrapper: a RemoteException is recorded and not rethrown
 * here, while anything else is recorded and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

//------------------------------------------------------------------------------
//
// CLASS:        EJSRemoteStatelessRiskToleranceEntityTransaction_e31b29e7
//
//------------------------------------------------------------------------------
public class EJSRemoteStatelessRiskToleranceEntityTransaction_e31b29e7 extends EJSWrapper implements RiskToleranceEntityTransaction {

   //--------------------------------------------------------------------------
   //
   // Constructors.
   //
   //--------------------------------------------------------------------------
   public EJSRemoteStatelessRiskToleranceEntityTransaction_e31b29e7 () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // Business methods.
   //
   //--------------------------------------------------------------------------
   public java.util.HashMap getRiskToleranceRecords() throws java.rmi.RemoteException  {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      java.util.HashMap result = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         // JACC receives an empty array because getRiskToleranceRecords takes no arguments.
         if (c.doesJaccNeedsEJBArguments(this)) p = new Object[0];
         // The object from preInvoke is the business bean itself, cast to
         // RiskToleranceEntityTransactionBean, and the HashMap it returns becomes the result.
         RiskToleranceEntityTransactionBean beanRef =
            (RiskToleranceEntityTransactionBean) c.preInvoke(this, 0, s, p);
         // begin forwarding call to method
         result = beanRef.getRiskToleranceRecords();
         // end forwarding call to method
      } catch (java.rmi.RemoteException rex) { 
         s.setUncheckedException(rex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         // postInvoke repeats index 0 from preInvoke, and the inner finally returns s even if
         // postInvoke throws.
         try {
            c.postInvoke(this, 0, s);
         } finally {
            c.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

}
