/*
 * Exposes the states transaction home to remote callers, with each home operation bracketed by
 * container calls before it reaches the home bean. Each method borrows a support object,
 * optionally builds a JACC argument array, obtains the home bean from preInvoke under a per-method
 * index, forwards the call and then always runs postInvoke and returns the support object. The
 * indexes are create 0, getEJBMetaData 1, getHomeHandle 2, remove(Object) 3 and remove(Handle) 4.
 * Renumbering one side of a preInvoke/postInvoke pair would leave the container pairing a call
 * with the wrong method.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

//------------------------------------------------------------------------------
//
// CLASS:        EJSRemoteStatelessStatesTransactionHome_d69f51d5
//
//------------------------------------------------------------------------------
public class EJSRemoteStatelessStatesTransactionHome_d69f51d5 extends EJSWrapper implements StatesTransactionHome {

   //--------------------------------------------------------------------------
   //
   // Constructors.
   //
   //--------------------------------------------------------------------------
   public EJSRemoteStatelessStatesTransactionHome_d69f51d5 () throws java.rmi.RemoteException {
   }

   //--------------------------------------------------------------------------
   //
   // EJB methods
   //
   //--------------------------------------------------------------------------
   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      // s must be handed back through putEJSDeployedSupport once the call ends, which the inner
      // finally block guarantees.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      javax.ejb.EJBMetaData result = null;
      // A local copy of the inherited container, used for every container call below.
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         // p stays null unless the container says JACC needs the arguments; with none to pass it
         // becomes a zero-length array.
         if (c.doesJaccNeedsEJBArguments(this)) p = new Object[0];
         // preInvoke under index 1 supplies the home bean instance that actually answers
         // getEJBMetaData.
         EJSStatelessStatesTransactionHomeBean_d69f51d5 beanRef =
            ( EJSStatelessStatesTransactionHomeBean_d69f51d5) c.preInvoke(this, 1, s, p);
         // begin forwarding call to method
         result = beanRef.getEJBMetaData();
         // end forwarding call to method
      } catch (java.rmi.RemoteException rex) { 
         // Only recorded as unchecked; nothing is rethrown from this branch, so result keeps its
         // initial null.
         s.setUncheckedException(rex);
      } catch (Throwable ex) {
         // Errors and runtime exceptions from the bean are recorded on s and then turned into a
         // RemoteException carrying the original as its cause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         // postInvoke runs whether the call succeeded or failed, and the inner try ensures s is
         // returned even if postInvoke throws.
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
      // Mirrors getEJBMetaData exactly except for method index 2.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      javax.ejb.HomeHandle result = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         if (c.doesJaccNeedsEJBArguments(this)) p = new Object[0];
         EJSStatelessStatesTransactionHomeBean_d69f51d5 beanRef =
            ( EJSStatelessStatesTransactionHomeBean_d69f51d5) c.preInvoke(this, 2, s, p);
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
         // The handle is the only argument, so the JACC array has length 1 with the handle at
         // position 0.
         if (c.doesJaccNeedsEJBArguments(this)) {
            p = new Object[1];
            p[0] = h;
         }
         EJSStatelessStatesTransactionHomeBean_d69f51d5 beanRef =
            ( EJSStatelessStatesTransactionHomeBean_d69f51d5) c.preInvoke(this, 4, s, p);
         // begin forwarding call to method
         beanRef.remove(h);
         // end forwarding call to method
      } catch (java.rmi.RemoteException rex) { 
         s.setUncheckedException(rex);
      } catch (javax.ejb.RemoveException rex) { 
         // As a declared checked exception, RemoveException goes back to the caller unwrapped
         // after being marked checked on s.
         s.setCheckedException(rex);
         throw rex;
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            c.postInvoke(this, 4, s);
         } finally {
            c.putEJSDeployedSupport(s);
         }
      }
   }

   //--------------------------------------------------------------------------
   public void remove(java.lang.Object info) throws java.rmi.RemoteException , javax.ejb.RemoveException  {
      // remove(Object) is told apart from remove(Handle) only by its index, 3 here against 4
      // there.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         if (c.doesJaccNeedsEJBArguments(this)) {
            p = new Object[1];
            p[0] = info;
         }
         // The home bean's own remove(Object) does the work; this wrapper adds only the container
         // bracketing.
         EJSStatelessStatesTransactionHomeBean_d69f51d5 beanRef =
            ( EJSStatelessStatesTransactionHomeBean_d69f51d5) c.preInvoke(this, 3, s, p);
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
   public StatesTransaction create() throws javax.ejb.CreateException , java.rmi.RemoteException  {
      // create is index 0 and hands the caller the remote StatesTransaction interface.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] p = null;
      com.teldelor.pension.service.party.transaction.StatesTransaction result = null;
      com.ibm.ejs.container.EJSContainer c = container;
      try {
         if (c.doesJaccNeedsEJBArguments(this)) p = new Object[0];
         EJSStatelessStatesTransactionHomeBean_d69f51d5 beanRef =
            ( EJSStatelessStatesTransactionHomeBean_d69f51d5) c.preInvoke(this, 0, s, p);
         // begin forwarding call to method
         result = beanRef.create();
         // end forwarding call to method
      } catch (javax.ejb.CreateException rex) { 
         // Marked checked and rethrown, so the caller sees the CreateException from the home bean
         // itself.
         s.setCheckedException(rex);
         throw rex;
      } catch (java.rmi.RemoteException rex) { 
         // Recorded but not rethrown, leaving result null unless postInvoke throws.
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
      // Holds the created interface on success, or null when the RemoteException branch was taken
      // and postInvoke returned normally.
      return result;
   }

}
