package com.teldelor.pension.service.distribution;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * BeanId: NoticeDistributionService
 * Home: NoticeDistributionServiceHome
 * Remote: NoticeDistributionServiceRemote
 */
public class EJSRemoteStatelessNoticeDistributionService_9d3c72ad extends EJSWrapper implements NoticeDistributionServiceRemote {

    /**
     * Remote Interface Method 0, delegates to the bean's getNoticeRequestForZip().
     */
    @Override
    public List getNoticeRequestForZip() throws SystemException, RemoteException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        // Declare result object for method
        List result = null;

        // This follows the same pattern as the home wrapper: get ejsObj, preInvoke, call the bean,
        // then postInvoke and release in the finally.
        try
        {
            // The container builds the argument array only when JACC needs the EJB arguments;
            // otherwise null is passed.
            if (container.doesJaccNeedsEJBArguments(this))    {
               ejsParms = new Object[0];
            }

            //
            // Preinvoke
            //
            result = ((NoticeDistributionServiceBean) container.preInvoke(this, 0, ejsObj, ejsParms))
                        .getNoticeRequestForZip();

        } catch (SystemException ex)
        {
            // SystemException is a declared checked exception of the remote interface, so it
            // reaches the caller unchanged after being recorded.
            ejsObj.setCheckedException(ex);
            //
            // Handle the user exception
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
     * Remote Interface Method 1, delegates to the bean's merrillResponseStatusUpdationProcess().
     */
    @Override
    public Map merrillResponseStatusUpdationProcess() throws IOException, RemoteException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        // Declare result object for method
        Map result = null;

        // The id 1 passed to preInvoke and postInvoke identifies
        // merrillResponseStatusUpdationProcess and must stay the same in both calls.
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))    {
               ejsParms = new Object[0];
            }

            //
            // Preinvoke
            //
            result = ((NoticeDistributionServiceBean) container.preInvoke(this, 1, ejsObj, ejsParms))
                        .merrillResponseStatusUpdationProcess();

        } catch (RemoteException ex)
        {
            //
            // Handle the remote exception
            //
            ejsObj.setUncheckedException(ex);
        } catch (IOException ex)
        {
            // RemoteException extends IOException, so a RemoteException is taken by the clause
            // above and never reaches here. Placing this clause first would not compile.
            ejsObj.setCheckedException(ex);
            //
            // Handle the user exception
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
     * Remote Interface Method 2, delegates to the bean's reconciliationProcess().
     */
    @Override
    public Map reconciliationProcess() throws SystemException, RemoteException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        // Declare result object for method
        Map result = null;

        // The method id 2 is shared by preInvoke and postInvoke for reconciliationProcess.
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))    {
               ejsParms = new Object[0];
            }

            //
            // Preinvoke
            //
            result = ((NoticeDistributionServiceBean) container.preInvoke(this, 2, ejsObj, ejsParms))
                        .reconciliationProcess();

        } catch (SystemException ex)
        {
            // A SystemException from reconciliationProcess is recorded and then passed through
            // unchanged.
            ejsObj.setCheckedException(ex);
            //
            // Handle the user exception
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
     * Remote Interface Method 3, delegates to the bean's generateDistributionDocument().
     */
    @Override
    public void generateDistributionDocument(NoticeRequest noticeRequest) throws IOException, RemoteException {
        //
        // Obtain the EJSDeployedSupport
        EJSDeployedSupport ejsObj = container.getEJSDeployedSupport(this);

        // Declare Object Array for Method Invocation
        Object[] ejsParms = null;

        try
        {
            // Only when JACC needs the arguments does the array carry the request. The bean
            // receives the same noticeRequest reference either way.
            if (container.doesJaccNeedsEJBArguments(this))    {
               ejsParms = new Object[1];
                ejsParms[0] = noticeRequest;
            }

            //
            // Preinvoke
            //
            ((NoticeDistributionServiceBean) container.preInvoke(this, 3, ejsObj, ejsParms))
                        .generateDistributionDocument(noticeRequest);

        } catch (RemoteException ex)
        {
            //
            // Handle the remote exception
            //
            ejsObj.setUncheckedException(ex);
        } catch (IOException ex)
        {
            // As in method 1, this clause sees only IOExceptions that are not RemoteExceptions,
            // because of the catch order.
            ejsObj.setCheckedException(ex);
            //
            // Handle the user exception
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
     * There are no fields to set. The container is inherited from EJSWrapper.
     */
    public EJSRemoteStatelessNoticeDistributionService_9d3c72ad() throws RemoteException {
        super();
    }
}
