/*
 * Serves remote calls on the SalesPrintService home by routing each one through the EJB container.
 * A method borrows an EJSDeployedSupport from the container and calls preInvoke with its own fixed
 * index to obtain the bean. It then forwards the call and calls postInvoke with that same index.
 * Declared checked exceptions are recorded on the support object and rethrown. A Throwable that no
 * earlier clause catches is recorded as unchecked and rethrown wrapped in a RemoteException.
 * Nested finally blocks return the support object with putEJSDeployedSupport even when postInvoke
 * fails.
 */
package com.teldelor.pension.service.salesPrint;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Every method below reaches the runtime only through the container field inherited from
 * EJSWrapper.
 */
public class EJSRemoteStatelessSalesPrintServiceHome_2ead3001 extends EJSWrapper implements SalesPrintServiceHome {
    public EJSRemoteStatelessSalesPrintServiceHome_2ead3001() throws RemoteException {
        super();
    }

    /**
     * Create method for EJB
     */
    public SalesPrintService create() throws CreateException, RemoteException {
        // The support object carries this call's state from preInvoke to postInvoke and must be
        // handed back in the final finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SalesPrintService result = null;
        Object ejsParms[] = null;

        try {
            // Arguments are packed only when the container asks for them; create takes none, so
            // the array is empty.
            if (container.doesJaccNeedsEJBArguments(this))
                ejsParms = new Object[] {};
            // Index 0 identifies create to preInvoke, and the postInvoke call below must receive
            // the same index.
            EJSStatelessSalesPrintServiceHomeBean_2ead3001 beanRef = (EJSStatelessSalesPrintServiceHomeBean_2ead3001) container
                    .preInvoke(this, 0, s, ejsParms);
            result = beanRef.create();
        }
        catch (CreateException ex) {
            // create declares CreateException, so it is recorded as checked and rethrown unchanged
            // to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Anything not matched above, such as a RuntimeException or an Error, is recorded as
            // unchecked and reaches the remote caller as a RemoteException carrying the original
            // as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Runs on success and on failure alike; the inner finally releases the support
                // object even if postInvoke throws.
                container.postInvoke(this, 0, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * getEJBMetaData, getHomeHandle and both remove methods repeat create's pattern with indexes 1
     * to 4, each index going to both preInvoke and postInvoke.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJBMetaData result = null;
        Object ejsParms[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                ejsParms = new Object[] {};
            EJSStatelessSalesPrintServiceHomeBean_2ead3001 beanRef = (EJSStatelessSalesPrintServiceHomeBean_2ead3001) container
                    .preInvoke(this, 1, s, ejsParms);
            result = beanRef.getEJBMetaData();
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HomeHandle result = null;
        Object ejsParms[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                ejsParms = new Object[] {};
            EJSStatelessSalesPrintServiceHomeBean_2ead3001 beanRef = (EJSStatelessSalesPrintServiceHomeBean_2ead3001) container
                    .preInvoke(this, 2, s, ejsParms);
            result = beanRef.getHomeHandle();
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object key) throws RemoteException,
            RemoveException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object ejsParms[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The key is the only argument, so it is the single element given to the container
                // for its checks.
                ejsParms = new Object[] { key };
            }
            EJSStatelessSalesPrintServiceHomeBean_2ead3001 beanRef = (EJSStatelessSalesPrintServiceHomeBean_2ead3001) container
                    .preInvoke(this, 3, s, ejsParms);

            beanRef.remove(key);
        }
        // Remote Exceptions
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex)
        {
            // remove declares RemoveException, so, like CreateException in create, it is kept as
            // checked and rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        }

        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(Handle handle) throws RemoteException,
            RemoveException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object ejsParms[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Works like the key variant, but with index 4 and the handle as the packed
                // argument.
                ejsParms = new Object[] { handle };
            }
            EJSStatelessSalesPrintServiceHomeBean_2ead3001 beanRef = (EJSStatelessSalesPrintServiceHomeBean_2ead3001) container
                    .preInvoke(this, 4, s, ejsParms);

            beanRef.remove(handle);
        }
        // Remote Exceptions
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
