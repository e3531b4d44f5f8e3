/*
 * Exposes the report service home's remote operations by running each call inside a container
 * bracket. Each method borrows an EJSDeployedSupport from the container and calls preInvoke with
 * its own method index to obtain the home bean. It then forwards the call to that bean and, in
 * finally, calls postInvoke with the same index before handing the support object back. The index
 * must be the same in both calls within a method, from 0 for create up to 4 for remove by handle.
 * Arguments are copied into an array only when the container reports that its JACC check needs
 * them.
 */
package com.teldelor.pension.service.report;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.Handle;

/**
 * The inherited container field from EJSWrapper supplies every container call below, and
 * ReportServiceHome is the interface that remote clients see.
 */
public class EJSRemoteStatelessReportServiceHome_11bbcdba extends EJSWrapper implements ReportServiceHome {
   public EJSRemoteStatelessReportServiceHome_11bbcdba() throws java.rmi.RemoteException {
   }

   public ReportService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] _EJS_s = null ;
      ReportService rc = null ;
      try {
         // The array stays empty because create takes no parameters, and it stays null when JACC
         // needs no arguments.
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_s = new Object[0];
         }

         // Index 0 identifies create to the container, and postInvoke below uses the same value.
         EJSStatelessReportServiceHomeBean_11bbcdba beanRef = (EJSStatelessReportServiceHomeBean_11bbcdba)container.preInvoke(this, 0, s, _EJS_s);
         rc = beanRef.create();
      }
      catch (javax.ejb.CreateException ex) {
         // A CreateException is a declared failure, so it is flagged as checked for the container
         // and then rethrown unchanged to the caller.
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         // Any other failure is flagged as unchecked and reaches the client wrapped in a
         // RemoteException that carries the original cause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         // putEJSDeployedSupport sits in an inner finally, so the support object goes back to the
         // container even when postInvoke itself throws.
         try {
            container.postInvoke(this, 0, s);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return rc;
   }

   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] _EJS_s = null ;
      javax.ejb.EJBMetaData rc = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_s = new Object[0];
         }

         // Index 1 identifies getEJBMetaData, and postInvoke below uses the same value.
         EJSStatelessReportServiceHomeBean_11bbcdba beanRef = (EJSStatelessReportServiceHomeBean_11bbcdba)container.preInvoke(this, 1, s, _EJS_s);
         rc = beanRef.getEJBMetaData();
      }
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            container.postInvoke(this, 1, s);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return rc;
   }

   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] _EJS_s = null ;
      javax.ejb.HomeHandle rc = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_s = new Object[0];
         }

         // Index 2 identifies getHomeHandle, and postInvoke below uses the same value.
         EJSStatelessReportServiceHomeBean_11bbcdba beanRef = (EJSStatelessReportServiceHomeBean_11bbcdba)container.preInvoke(this, 2, s, _EJS_s);
         rc = beanRef.getHomeHandle();
      }
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            container.postInvoke(this, 2, s);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return rc;
   }

   public void remove(java.lang.Object obj) throws  java.rmi.RemoteException, javax.ejb.RemoveException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] _EJS_s = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // The single argument is passed along so the authorization check can see which object
            // is being removed.
            _EJS_s = new Object[1];
            _EJS_s[0] = obj;
         }

         // Index 3 separates this remove overload from remove by handle, which uses 4.
         EJSStatelessReportServiceHomeBean_11bbcdba beanRef = (EJSStatelessReportServiceHomeBean_11bbcdba)container.preInvoke(this, 3, s, _EJS_s);
         beanRef.remove(obj);
      }
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (javax.ejb.RemoveException ex) {
         // A RemoveException is flagged as checked and rethrown as it is, exactly as create treats
         // a CreateException.
         s.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            container.postInvoke(this, 3, s);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] _EJS_s = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_s = new Object[1];
            _EJS_s[0] = handle;
         }

         // Index 4 identifies remove by handle, and postInvoke below uses the same value.
         EJSStatelessReportServiceHomeBean_11bbcdba beanRef = (EJSStatelessReportServiceHomeBean_11bbcdba)container.preInvoke(this, 4, s, _EJS_s);
         beanRef.remove(handle);
      }
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (javax.ejb.RemoveException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            container.postInvoke(this, 4, s);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
   }

}
