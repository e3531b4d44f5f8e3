/*
 * Passes the states business call from a remote client to the bean instance under method index 0,
 * wrapped in the container's preInvoke and postInvoke calls. A RemoteException is recorded without
 * being rethrown, any other failure is recorded and wrapped in a RemoteException, and the support
 * object is always returned.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

//------------------------------------------------------------------------------
//
// CLASS:        EJSRemoteStatelessStatesTransaction_d69f51d5
//
//------------------------------------------------------------------------------
public class EJSRemoteStatelessStatesTransaction_d69f51d5 extends EJSWrapper implements StatesTransaction {

   //--------------------------------------------------------------------------
   //
   // Constructors.
   //
   //--------------------------------------------------------------------------
   public EJSRemoteStatelessStatesTransaction_d69f51d5 () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // Business methods.
   //
   //--------------------------------------------------------------------------
   public java.util.TreeMap getStatesRecords() throws java.rmi.RemoteException  {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      java.util.TreeMap result = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         // getStatesRecords has no parameters, so the JACC array, when requested, is empty.
         if (c.doesJaccNeedsEJBArguments(this)) p = new Object[0];
         // preInvoke supplies the StatesTransactionBean instance, and the TreeMap it returns is
         // passed back to the caller.
         StatesTransactionBean beanRef =
            (StatesTransactionBean) c.preInvoke(this, 0, s, p);
         // begin forwarding call to method
         result = beanRef.getStatesRecords();
         // end forwarding call to method
      } catch (java.rmi.RemoteException rex) { 
         s.setUncheckedException(rex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         // Index 0 matches preInvoke, and the inner finally returns s even if postInvoke throws.
         try {
            c.postInvoke(this, 0, s);
         } finally {
            c.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

}
