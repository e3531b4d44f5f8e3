/*
 * Exposes the risk tolerance transaction home to remote callers by running each home call through
 * the container before it reaches the home bean. Every method follows the same sequence: borrow an
 * EJSDeployedSupport from the container, pack the arguments for JACC only when the container asks
 * for them, call preInvoke with a fixed method index to get the home bean, forward the call,
 * record any exception on the support object, then call postInvoke with the same index and hand
 * the support object back. Each method has its own index: create 0, getEJBMetaData 1,
 * getHomeHandle 2, remove(Object) 3, remove(Handle) 4. The value passed to preInvoke and to
 * postInvoke within one method must match.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

//------------------------------------------------------------------------------
//
// CLASS:        EJSRemoteStatelessRiskToleranceEntityTransactionHome_e31b29e7
//
//------------------------------------------------------------------------------
public class EJSRemoteStatelessRiskToleranceEntityTransactionHome_e31b29e7 extends EJSWrapper implements RiskToleranceEntityTransactionHome {

   //--------------------------------------------------------------------------
   //
   // Constructors.
   //
   //--------------------------------------------------------------------------
   public EJSRemoteStatelessRiskToleranceEntityTransactionHome_e31b29e7 () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // EJB methods
   //
   //--------------------------------------------------------------------------
   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      // The support object carries per-call state from preInvoke through the exception setters to
      // postInvoke, and it is returned to the container in the innermost finally on every path.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      javax.ejb.EJBMetaData result = null;
      // Reads the inherited container field once, so every container call in this method goes to
      // the same instance.
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         // The argument array is built only when the container reports that JACC needs the call
         // arguments; otherwise p stays null. With no parameters the array has length 0.
         if (c.doesJaccNeedsEJBArguments(this)) p = new Object[0];
         // Index 1 identifies getEJBMetaData to the container. The object returned is cast to the
         // home bean class, so a mismatched object raises ClassCastException, which lands in the
         // Throwable branch below.
         EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7 beanRef =
            ( EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7) c.preInvoke(this, 1, s, p);
         // begin forwarding call to method
         result = beanRef.getEJBMetaData();
         // end forwarding call to method
      } catch (java.rmi.RemoteException rex) { 
         // A RemoteException is recorded as unchecked on s but not rethrown in this block, so
         // result stays null and postInvoke, which receives s, is the next step to see it.
         s.setUncheckedException(rex);
      } catch (Throwable ex) {
         // Any other failure, including runtime exceptions and errors, is recorded and then
         // wrapped, so a remote caller only ever receives the declared RemoteException type from
         // this branch.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         // The nested try returns the support object to the container even when postInvoke itself
         // throws.
         try {
            c.postInvoke(this, 1, s);
         } finally {
            c.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   //--------------------------------------------------------------------------
   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      // Same sequence as getEJBMetaData, using method index 2 for both preInvoke and postInvoke.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      javax.ejb.HomeHandle result = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         if (c.doesJaccNeedsEJBArguments(this)) p = new Object[0];
         EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7 beanRef =
            ( EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7) c.preInvoke(this, 2, s, p);
         // begin forwarding call to method
         result = beanRef.getHomeHandle();
         // end forwarding call to method
      } catch (java.rmi.RemoteException rex) { 
         s.setUncheckedException(rex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            c.postInvoke(this, 2, s);
         } finally {
            c.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   //--------------------------------------------------------------------------
   public void remove(javax.ejb.Handle h) throws java.rmi.RemoteException , javax.ejb.RemoveException  {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         // For remove, the single handle argument goes at position 0 so the JACC check can see
         // which object is being removed.
         if (c.doesJaccNeedsEJBArguments(this)) {
            p = new Object[1];
            p[0] = h;
         }
         EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7 beanRef =
            ( EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7) c.preInvoke(this, 4, s, p);
         // begin forwarding call to method
         beanRef.remove(h);
         // end forwarding call to method
      } catch (java.rmi.RemoteException rex) { 
         s.setUncheckedException(rex);
      } catch (javax.ejb.RemoveException rex) { 
         // RemoveException is a declared checked exception, so it is recorded as checked and
         // rethrown unchanged. It has to be caught here, before the Throwable branch, which would
         // otherwise wrap it in a RemoteException.
         s.setCheckedException(rex);
         throw rex;
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            // Index 4 must stay equal to the 4 passed to preInvoke above.
            c.postInvoke(this, 4, s);
         } finally {
            c.putEJSDeployedSupport(s);
         }
      }
   }

   //--------------------------------------------------------------------------
   public void remove(java.lang.Object info) throws java.rmi.RemoteException , javax.ejb.RemoveException  {
      // This Object overload uses index 3, distinct from the Handle overload's 4, so the container
      // can tell the two remove calls apart.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         if (c.doesJaccNeedsEJBArguments(this)) {
            p = new Object[1];
            p[0] = info;
         }
         EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7 beanRef =
            ( EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7) c.preInvoke(this, 3, s, p);
         // begin forwarding call to method
         beanRef.remove(info);
         // end forwarding call to method
      } catch (java.rmi.RemoteException rex) { 
         s.setUncheckedException(rex);
      } catch (javax.ejb.RemoveException rex) { 
         s.setCheckedException(rex);
         throw rex;
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            c.postInvoke(this, 3, s);
         } finally {
            c.putEJSDeployedSupport(s);
         }
      }
   }

   //--------------------------------------------------------------------------
   //
   // Other home methods.
   //
   //--------------------------------------------------------------------------
   public RiskToleranceEntityTransaction create() throws javax.ejb.CreateException , java.rmi.RemoteException  {
      // create uses index 0 and returns the remote business interface produced by the home bean.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransaction result = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         if (c.doesJaccNeedsEJBArguments(this)) p = new Object[0];
         EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7 beanRef =
            ( EJSStatelessRiskToleranceEntityTransactionHomeBean_e31b29e7) c.preInvoke(this, 0, s, p);
         // begin forwarding call to method
         result = beanRef.create();
         // end forwarding call to method
      } catch (javax.ejb.CreateException rex) { 
         // CreateException is the declared failure of create, so it is recorded as checked and
         // passed on to the caller as the same object.
         s.setCheckedException(rex);
         throw rex;
      } catch (java.rmi.RemoteException rex) { 
         s.setUncheckedException(rex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            c.postInvoke(this, 0, s);
         } finally {
            c.putEJSDeployedSupport(s);
         }
      }
      // Null when a RemoteException was recorded above and postInvoke then completed without
      // throwing.
      return result;
   }

}
