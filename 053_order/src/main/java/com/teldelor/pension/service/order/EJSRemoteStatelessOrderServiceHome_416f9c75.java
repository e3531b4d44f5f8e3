package com.teldelor.pension.service.order;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessOrderServiceHome_416f9c75 extends EJSWrapper implements OrderServiceHome {

    public EJSRemoteStatelessOrderServiceHome_416f9c75()
        throws java.rmi.RemoteException
    { 
        super(); 
    }

    // Home interface methods.

    /**
     * Returns the default instance of the bean.
     * 
     * @return The default remote instance of the bean.
     * @exception javax.ejb.CreateException
     * @exception java.rmi.RemoteException
     */
    public OrderServiceRemote create()
        throws javax.ejb.CreateException, java.rmi.RemoteException

    { 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        OrderServiceRemote result = null;

        EJSStatelessOrderServiceHomeBean_416f9c75 beanRef = null;

        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) 
                args =  new Object[] {}; 
            beanRef = (EJSStatelessOrderServiceHomeBean_416f9c75) container.preInvoke(this, 0, s, args);

			// begin ootb support, do not edit or delete this comment
            result = beanRef.create();
			// end ootb support, do not edit or delete this comment

        }
        catch(javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Obtains the enterprise bean's meta-data interface.
     * 
     * @return EJBMetaData
     * Meta-data interface to enterprise bean. This interface contains metadata
     * about the home and enterprise bean.
     * @exception java.rmi.RemoteException
     */
    public javax.ejb.EJBMetaData getEJBMetaData() 
        throws java.rmi.RemoteException 
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        javax.ejb.EJBMetaData result = null;

        EJSStatelessOrderServiceHomeBean_416f9c75 beanRef = null;

        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) 
                args =  new Object[] {}; 
            beanRef = (EJSStatelessOrderServiceHomeBean_416f9c75) container.preInvoke(this, 1, s, args);

            result = beanRef.getEJBMetaData();

        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Obtain the home handle for the home. You can later use the handle to get
     * a reference to the home.
     * 
     * @return HomeHandle
     * The handle for the EJBHome
     * @exception java.rmi.RemoteException
     */
    public javax.ejb.HomeHandle getHomeHandle() 
        throws java.rmi.RemoteException 
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        javax.ejb.HomeHandle result = null;

        EJSStatelessOrderServiceHomeBean_416f9c75 beanRef = null;

        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) 
                args =  new Object[] {}; 
            beanRef = (EJSStatelessOrderServiceHomeBean_416f9c75) container.preInvoke(this, 2, s, args);

            result = beanRef.getHomeHandle();

        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

       // Wrapper remove method.
    public void remove(Object pk) 
    throws java.rmi.RemoteException, RemoveException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        EJSStatelessOrderServiceHomeBean_416f9c75 beanRef = null;
       
        Object args[] = null;

        try {
        	if (container.doesJaccNeedsEJBArguments(this)) 
        		args =  new Object[] {pk}; 

        	beanRef = (EJSStatelessOrderServiceHomeBean_416f9c75) container.preInvoke(this, 3, s, args);
            beanRef.remove(pk);
        } catch(RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

     // Wrapper remove method.
    public void remove(Handle handle) 
    throws java.rmi.RemoteException, RemoveException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        EJSStatelessOrderServiceHomeBean_416f9c75 beanRef = null;
       
        Object args[] = null;

        try {
        	if (container.doesJaccNeedsEJBArguments(this)) 
        		args =  new Object[] {handle}; 

        	beanRef = (EJSStatelessOrderServiceHomeBean_416f9c75) container.preInvoke(this, 4, s, args);
            beanRef.remove(handle);
        } catch(RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
