package com.teldelor.pension.service.distribution;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * BeanId: NoticeDistributionService
 * Home: NoticeDistributionServiceHome
 * Remote: NoticeDistributionServiceRemote
 */
public class EJSRemoteStatelessNoticeDistributionServiceHome_9d3c72ad extends EJSWrapper implements NoticeDistributionServiceHome {

    /**
     * Home to Remote Interface Method 0.
     */
    @Override
    public NoticeDistributionServiceRemote create() throws CreateException, RemoteException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        // Declare result object for method
        NoticeDistributionServiceRemote result = null;

        // Every exit from this block, normal or exceptional, passes through the finally below, so
        // postInvoke and the release of ejsObj always run.
        try
        {
            // The argument array is built only when the container asks for it for JACC checks;
            // otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))    {
               // create takes no arguments, so the array is empty but not null.
               ejsParms = new Object[0];
            }

            //
            // Preinvoke
            //
            result = ((EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad) container.preInvoke(this, 0, ejsObj, ejsParms))
                        .create();

        } catch (CreateException ex)
        {
            // The exception is recorded on ejsObj before the rethrow so that postInvoke in the
            // finally sees it. The caller gets the same CreateException object.
            ejsObj.setCheckedException(ex);
            //
            // Handle the create exception
            //
            throw ex;
        } catch (RemoteException ex)
        {
            //
            // Handle the remote exception
            //
            ejsObj.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            //
            // Handle an unexpected user exception
            //
            ejsObj.setUncheckedException(ex);

            //
            // Convert any other exceptions to a RemoteException
            //
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            // The nested finally returns ejsObj to the container even if postInvoke itself throws.
            try {
                //
                // Postinvoke processing
                //
                container.postInvoke(this, 0, ejsObj);
            } finally {
                //
                // Release the EJSDeployedSupport
                //
                container.putEJSDeployedSupport(ejsObj);
            }
        }

        //
        // Return the result.
        //
        return result;
    }

    /**
     * Home to Remote Interface Method 1.
     */
    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        // Declare result object for method
        EJBMetaData result = null;

        // The method id 1 must be the same in preInvoke and postInvoke. In this class the ids 0 to
        // 4 follow the order of the methods.
        try
        {
            // getEJBMetaData has no arguments, so only an empty array is ever passed.
            if (container.doesJaccNeedsEJBArguments(this))    {
               ejsParms = new Object[0];
            }

            //
            // Preinvoke
            //
            result = ((EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad) container.preInvoke(this, 1, ejsObj, ejsParms))
                        .getEJBMetaData();

        } catch (RemoteException ex)
        {
            //
            // Handle the remote exception
            //
            ejsObj.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            //
            // Handle an unexpected user exception
            //
            ejsObj.setUncheckedException(ex);

            //
            // Convert any other exceptions to a RemoteException
            //
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                //
                // Postinvoke processing
                //
                container.postInvoke(this, 1, ejsObj);
            } finally {
                //
                // Release the EJSDeployedSupport
                //
                container.putEJSDeployedSupport(ejsObj);
            }
        }

        //
        // Return the result.
        //
        return result;
    }

    /**
     * Home to Remote Interface Method 2.
     */
    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        // Declare result object for method
        HomeHandle result = null;

        // This method uses id 2 in both the preInvoke and postInvoke calls.
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))    {
               ejsParms = new Object[0];
            }

            //
            // Preinvoke
            //
            result = ((EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad) container.preInvoke(this, 2, ejsObj, ejsParms))
                        .getHomeHandle();

        } catch (RemoteException ex)
        {
            //
            // Handle the remote exception
            //
            ejsObj.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            //
            // Handle an unexpected user exception
            //
            ejsObj.setUncheckedException(ex);

            //
            // Convert any other exceptions to a RemoteException
            //
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                //
                // Postinvoke processing
                //
                container.postInvoke(this, 2, ejsObj);
            } finally {
                //
                // Release the EJSDeployedSupport
                //
                container.putEJSDeployedSupport(ejsObj);
            }
        }

        //
        // Return the result.
        //
        return result;
    }

    /**
     * Home to Remote Interface Method 3.
     */
    @Override
    public void remove(Object key) throws RemoteException, RemoveException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        try
        {
            // The key is placed in the array only for the JACC check. The bean's remove still
            // receives key directly.
            if (container.doesJaccNeedsEJBArguments(this))    {
               ejsParms = new Object[1];
                ejsParms[0] = key;
            }

            //
            // Preinvoke
            //
            ((EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad) container.preInvoke(this, 3, ejsObj, ejsParms))
                        .remove(key);

        } catch (RemoteException ex)
        {
            //
            // Handle the remote exception
            //
            ejsObj.setUncheckedException(ex);
        } catch (RemoveException ex)
        {
            // A RemoveException is passed through unchanged after being recorded, matching the
            // throws clause of remove.
            ejsObj.setCheckedException(ex);
            //
            // Handle the remove exception
            //
            throw ex;
        } catch (Throwable ex)
        {
            //
            // Handle an unexpected user exception
            //
            ejsObj.setUncheckedException(ex);

            //
            // Convert any other exceptions to a RemoteException
            //
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                //
                // Postinvoke processing
                //
                container.postInvoke(this, 3, ejsObj);
            } finally {
                //
                // Release the EJSDeployedSupport
                //
                container.putEJSDeployedSupport(ejsObj);
            }
        }
    }

    /**
     * Home to Remote Interface Method 4.
     */
    @Override
    public void remove(Handle handle) throws RemoteException, RemoveException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        try
        {
            // The handle is placed in the array only for the JACC check, in the same way as the
            // key in remove(Object).
            if (container.doesJaccNeedsEJBArguments(this))    {
               ejsParms = new Object[1];
                ejsParms[0] = handle;
            }

            //
            // Preinvoke
            //
            ((EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad) container.preInvoke(this, 4, ejsObj, ejsParms))
                        .remove(handle);

        } catch (RemoteException ex)
        {
            //
            // Handle the remote exception
            //
            ejsObj.setUncheckedException(ex);
        } catch (RemoveException ex)
        {
            // This is recorded on ejsObj for postInvoke and then rethrown unchanged, as in
            // remove(Object).
            ejsObj.setCheckedException(ex);
            //
            // Handle the remove exception
            //
            throw ex;
        } catch (Throwable ex)
        {
            //
            // Handle an unexpected user exception
            //
            ejsObj.setUncheckedException(ex);

            //
            // Convert any other exceptions to a RemoteException
            //
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                //
                // Postinvoke processing
                //
                container.postInvoke(this, 4, ejsObj);
            } finally {
                //
                // Release the EJSDeployedSupport
                //
                container.putEJSDeployedSupport(ejsObj);
            }
        }
    }

    /**
     * This class holds no fields of its own. The container field it uses is inherited from
     * EJSWrapper and is not set here.
     */
    public EJSRemoteStatelessNoticeDistributionServiceHome_9d3c72ad() throws RemoteException {
        super();
    }
}
