/*
 * Serves as the remote home for the employee service: each of its five interface methods forwards
 * the call to the home bean returned by the inherited container's preInvoke, cast to
 * EJSStatelessEmployeeServiceHomeBean_0a934bbc. Every method follows the same sequence: it borrows
 * an EJSDeployedSupport from the container, builds an argument array only when the container asks
 * for one, and pre-invokes with a fixed method index. It then calls the bean, records any
 * exception on the support object, post-invokes with the same index and hands the support object
 * back. The index identifies the method and must match between preInvoke and postInvoke: 0 is
 * create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove by primary key and 4 remove by handle.
 * Throwables outside a method's declared exceptions are rethrown as a RemoteException with the
 * original as the cause.
 */
package com.teldelor.pension.service.employee;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessEmployeeServiceHome_0a934bbc extends EJSWrapper implements com.teldelor.pension.service.employee.EmployeeServiceHome {
    
    /**
     * Only runs the EJSWrapper constructor; the container field that every method below uses is
     * inherited and is not set here.
     */
    public EJSRemoteStatelessEmployeeServiceHome_0a934bbc() throws java.rmi.RemoteException { 
        super();
    } 
    
    /**
     * create()
     */
    public com.teldelor.pension.service.employee.EmployeeService create()
    	throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The support object belongs to this one call and carries its exception state from the
        // catch blocks to postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object [] __currentMethodContext = null;
        com.teldelor.pension.service.employee.EmployeeService result = null;
        try
        {
            // The argument array stays null unless the container reports that it needs the
            // arguments; create takes none, so the array is then empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentMethodContext = new java.lang.Object [] {};
            }
            
            // preInvoke with index 0 returns the home bean for this call, and the cast relies on
            // the container handing back that bean type.
            result = ((EJSStatelessEmployeeServiceHomeBean_0a934bbc)container.preInvoke(this, 0, s, __currentMethodContext)).
            create(
                );
        } 
        
        
        catch (javax.ejb.CreateException ex)
        {
            // The declared CreateException is recorded as checked and rethrown unchanged, so the
            // caller receives the original exception rather than a wrapper.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // This catch must come after the narrower ones, since Java rejects a catch that an
            // earlier broader catch makes unreachable; the exception is recorded as unchecked
            // before being wrapped.
            s.setUncheckedException(ex);
            // Wrap the unchecked exception.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
            	// Uses the same index 0 as preInvoke and runs on success and failure alike, after
            	// any exception has already been recorded on s.
            	container.postInvoke(this, 0, s);
            }
            finally {
                // This sits in a nested finally, so the support object goes back to the container
                // even when postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }
        
        return result;
    }
    
    
    /**
     * getEJBMetaData()
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
    	throws java.rmi.RemoteException
    {
        // Follows the same sequence as create with index 1; this method declares no application
        // exception, so there is no checked-exception path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object [] __currentMethodContext = null;
        javax.ejb.EJBMetaData result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentMethodContext = new java.lang.Object [] {};
            }
            
            result = ((EJSStatelessEmployeeServiceHomeBean_0a934bbc)container.preInvoke(this, 1, s, __currentMethodContext)).
            getEJBMetaData(
                );
        } 
        
        
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrap the unchecked exception.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
            	// Index 1 must match the preInvoke call above, or the container pairs this call's
            	// cleanup with the wrong method.
            	container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return result;
    }
    
    
    /**
     * getHomeHandle()
     */
    public javax.ejb.HomeHandle getHomeHandle()
    	throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object [] __currentMethodContext = null;
        javax.ejb.HomeHandle result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentMethodContext = new java.lang.Object [] {};
            }
            
            // Index 2 routes the call to the bean's getHomeHandle; the empty argument array
            // mirrors the method's lack of parameters.
            result = ((EJSStatelessEmployeeServiceHomeBean_0a934bbc)container.preInvoke(this, 2, s, __currentMethodContext)).
            getHomeHandle(
                );
        } 
        
        
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrap the unchecked exception.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
            	// Index 2 again, matching the preInvoke call above.
            	container.postInvoke(this, 2, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return result;
    }
    
    
    /**
     * remove()
     */
    public void remove(java.lang.Object primaryKey)
    	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object [] __currentMethodContext = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Unlike the methods with no parameters, the array carries primaryKey so that the
                // container can see this call's argument.
                __currentMethodContext = new java.lang.Object [] {primaryKey};
            } 
            ((EJSStatelessEmployeeServiceHomeBean_0a934bbc)container.preInvoke(this, 3, s, __currentMethodContext)).
            remove(
                primaryKey);
        } 
        
        
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared by this method, so it is recorded as checked and
            // rethrown as is, just as CreateException is in create.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrap the unchecked exception.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
            	// Index 3 identifies this overload; remove by handle uses index 4, so the two
            	// overloads stay distinct to the container.
            	container.postInvoke(this, 3, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    
    /**
     * remove()
     */
    public void remove(javax.ejb.Handle handle)
    	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object [] __currentMethodContext = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Carries the handle rather than a primary key; otherwise this method matches the
                // remove overload above.
                __currentMethodContext = new java.lang.Object [] {handle};
            } 
            ((EJSStatelessEmployeeServiceHomeBean_0a934bbc)container.preInvoke(this, 4, s, __currentMethodContext)).
            remove(
                handle);
        } 
        
        
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // This catch follows the RemoteException catch, and the two cannot overlap because
            // neither exception type extends the other.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrap the unchecked exception.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
            	// Index 4 must match the preInvoke call above.
            	container.postInvoke(this, 4, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
