/*
 * Remote home wrapper that forwards each home call to the container's home bean for the stateless
 * MrlLogger. Every method follows the same sequence. It borrows an EJSDeployedSupport record from
 * the container and builds the argument array only when the container reports that JACC needs bean
 * arguments. It then calls preInvoke with the method's fixed index to get the home bean and
 * delegates to it. Finally, in nested finally blocks, it calls postInvoke and hands the support
 * record back. Indices 0 to 4 stand for create, getEJBMetaData, getHomeHandle and the two remove
 * overloads, and each method passes the same index to preInvoke and postInvoke.
 */
package com.teldelor.pension.util.log;

import com.ibm.ejs.container.EJSWrapper;

/**
 * Implements MrlLoggerHome; the container field used throughout is inherited from EJSWrapper, as
 * it is not declared here.
 */
public class EJSRemoteStatelessMrlLoggerHome_d5888bae extends EJSWrapper
    implements MrlLoggerHome {

    // Home interface methods

    public MrlLogger create()
        throws javax.ejb.CreateException, java.rmi.RemoteException {
       // The support record carries the call's state, including any exception recorded below, from
       // preInvoke to postInvoke.
       com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        // Stays null unless JACC needs the arguments; create takes none, so in that case the array
        // is empty.
        Object[] beanMethodArgs = null ;
        
        MrlLogger result = null;
        
        EJSStatelessMrlLoggerHomeBean_d5888bae beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                    beanMethodArgs = new Object[] {}  ;
            } 

         // Index 0 identifies create to the container, and preInvoke returns the home bean
         // instance that the call is delegated to.
         beanRef = (EJSStatelessMrlLoggerHomeBean_d5888bae) container.preInvoke(this, 0, s, beanMethodArgs);

            result =  beanRef.create();
        }
        catch  (javax.ejb.CreateException ex)
        {
            // CreateException is declared by the interface, so it is recorded on the support
            // record as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch  (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
                // Any other throwable is recorded as unchecked and wrapped, with the original as
                // cause, in RemoteException, the other exception create declares.
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex );
        } finally {
            try{ 
              // postInvoke runs on every path, after any exception has been recorded on s.
              container.postInvoke(this, 0, s);
            } 
            finally { 
              // Nested in its own finally, so the support record goes back to the container even
              // if postInvoke throws.
              container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
       com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null ;
        
        javax.ejb.EJBMetaData result = null;
        
        EJSStatelessMrlLoggerHomeBean_d5888bae beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                    beanMethodArgs = new Object[] {}  ;
            } 

         // Index 1 identifies getEJBMetaData; the rest of the flow matches create, without a
         // checked exception of its own.
         beanRef = (EJSStatelessMrlLoggerHomeBean_d5888bae) container.preInvoke(this, 1, s, beanMethodArgs);

            result =  beanRef.getEJBMetaData();
        }
        catch  (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex );
        } finally {
            try{ 
              container.postInvoke(this, 1, s);
            } 
            finally { 
              container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
       com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null ;
        
        javax.ejb.HomeHandle result = null;
        
        EJSStatelessMrlLoggerHomeBean_d5888bae beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                    beanMethodArgs = new Object[] {}  ;
            } 

         // Index 2 identifies getHomeHandle.
         beanRef = (EJSStatelessMrlLoggerHomeBean_d5888bae) container.preInvoke(this, 2, s, beanMethodArgs);

            result =  beanRef.getHomeHandle();
        }
        catch  (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex );
        } finally {
            try{ 
              container.postInvoke(this, 2, s);
            } 
            finally { 
              container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(java.lang.Object obj)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
       com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null ;
        
        EJSStatelessMrlLoggerHomeBean_d5888bae beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                    // For this overload the array carries obj, the primary key passed to
                    // EJBHome.remove(Object), so the argument is visible along with the call.
                    beanMethodArgs = new Object[] {obj }  ;
            } 

         // Index 3 identifies remove by primary key.
         beanRef = (EJSStatelessMrlLoggerHomeBean_d5888bae) container.preInvoke(this, 3, s, beanMethodArgs);

            beanRef.remove(obj);
        }
        catch  (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch  (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared, so it is recorded as checked and rethrown unchanged
            // instead of being wrapped.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex );
        } finally {
            try{ 
              container.postInvoke(this, 3, s);
            } 
            finally { 
              container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same flow as remove(Object), but under index 4 and for removal through an EJB handle.
     */
    public void remove(javax.ejb.Handle obj)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
       com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null ;
        
        EJSStatelessMrlLoggerHomeBean_d5888bae beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                    beanMethodArgs = new Object[] {obj }  ;
            } 

         beanRef = (EJSStatelessMrlLoggerHomeBean_d5888bae) container.preInvoke(this, 4, s, beanMethodArgs);

            beanRef.remove(obj);
        }
        catch  (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch  (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex );
        } finally {
            try{ 
              container.postInvoke(this, 4, s);
            } 
            finally { 
              container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The constructor adds nothing to the superclass constructor and declares only
     * RemoteException.
     */
    public EJSRemoteStatelessMrlLoggerHome_d5888bae() throws java.rmi.RemoteException { super(); }
}
