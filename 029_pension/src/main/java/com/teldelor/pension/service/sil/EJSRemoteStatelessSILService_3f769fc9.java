package com.teldelor.pension.service.sil;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;

import java.rmi.RemoteException;

//------------------------------------------------------------------------------
// Class EJSRemoteStatelessSILService_3f769fc9
//------------------------------------------------------------------------------

public class EJSRemoteStatelessSILService_3f769fc9 extends EJSWrapper implements SILService
{

    // Business interface methods

    /**
     * Business method corresponding to EJB method: public abstract com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog.Comment[] getSILCommentsToUploadToApollo(java.lang.Integer arg0) throws java.rmi.RemoteException
     */
    @Override
    public ServiceInquiryLog.Comment[] getSILCommentsToUploadToApollo(Integer silRequestNumber)
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        // Each method here brackets one SILServiceBean call with preInvoke and postInvoke using a
        // fixed index. The indexes are: 0 getSILCommentsToUploadToApollo, 1
        // getSILToUploadToApollo, 2 createServiceInquiryLog, 3
        // createServiceInquiryLogWithComments, 4 createServiceInquiryLogWithCommentsReuseTx, 5
        // insertServiceInquiryLogComment, 6 updateServiceInquiryLog, 7 uploadSILToApollo. A
        // method's pre and post calls must use the same index.
        Object __ret = null;
        Object __currentBean = null;
        Object __args[] = null;

        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The argument array is built only when the container requests it, and its order
                // must match the parameter order.
                __args = new Object[1];
                __args[0] = silRequestNumber;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 0, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            __ret = ((SILServiceBean) __currentBean).getSILCommentsToUploadToApollo(silRequestNumber);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            // The bean wraps DAOException in an unchecked exception, so a data access failure ends
            // up here. It is rethrown as RemoteException with the bean's exception as cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on success and failure alike, and the inner finally returns ejsDS to
            // the pool even if postInvoke throws.
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 0, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

        // A null array from the bean is returned as null; the cast does not fail on it.
        return (ServiceInquiryLog.Comment[]) __ret;

    }


    /**
     * Business method corresponding to EJB method: public abstract com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog[] getSILToUploadToApollo(java.lang.String arg0) throws java.rmi.RemoteException
     */
    @Override
    public ServiceInquiryLog[] getSILToUploadToApollo(String silStatusCode)
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __ret = null;
        Object __currentBean = null;
        Object __args[] = null;

        // Index 1. The status code is the only argument handed to permission checks.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = silStatusCode;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 1, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            __ret = ((SILServiceBean) __currentBean).getSILToUploadToApollo(silStatusCode);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 1, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

        // The bean's array, or null, goes back to the caller unchanged.
        return (ServiceInquiryLog[]) __ret;

    }


    /**
     * Business method corresponding to EJB method: public abstract java.lang.Integer createServiceInquiryLog(com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog arg0) throws java.rmi.RemoteException
     */
    @Override
    public Integer createServiceInquiryLog(ServiceInquiryLog sil)
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __ret = null;
        Object __currentBean = null;
        Object __args[] = null;

        // Index 2. The new request number returned by the bean is passed back as an Integer.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = sil;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 2, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            __ret = ((SILServiceBean) __currentBean).createServiceInquiryLog(sil);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 2, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

        // The cast requires the bean method to keep returning Integer.
        return (Integer) __ret;

    }


    /**
     * Business method corresponding to EJB method: public abstract java.lang.Integer createServiceInquiryLogWithComments(com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog arg0) throws java.rmi.RemoteException
     */
    @Override
    public Integer createServiceInquiryLogWithComments(ServiceInquiryLog sil)
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __ret = null;
        Object __currentBean = null;
        Object __args[] = null;

        // Index 3. This is the container-managed entry for inserting a log together with its
        // comments.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = sil;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 3, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            __ret = ((SILServiceBean) __currentBean).createServiceInquiryLogWithComments(sil);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 3, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

        return (Integer) __ret;

    }


    /**
     * Business method corresponding to EJB method: public abstract java.lang.Integer createServiceInquiryLogWithCommentsReuseTx(com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog arg0) throws java.rmi.RemoteException
     */
    @Override
    public Integer createServiceInquiryLogWithCommentsReuseTx(ServiceInquiryLog sil)
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __ret = null;
        Object __currentBean = null;
        Object __args[] = null;

        // Index 4. The container brackets only this call. Inside the bean the work is forwarded by
        // a plain Java call, so index 3 handling is not applied to it.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = sil;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 4, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            __ret = ((SILServiceBean) __currentBean).createServiceInquiryLogWithCommentsReuseTx(sil);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 4, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

        return (Integer) __ret;

    }


    /**
     * Business method corresponding to EJB method: public abstract void insertServiceInquiryLogComment(java.lang.Integer arg0, com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog$Comment arg1) throws java.rmi.RemoteException
     */
    @Override
    public void insertServiceInquiryLogComment(Integer silRequestNum, ServiceInquiryLog.Comment silComment)
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __currentBean = null;
        Object __args[] = null;

        // Index 5. This is a void method, so there is no __ret and nothing to cast.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Both arguments go into the array in parameter order: request number first, then
                // comment.
                __args = new Object[2];
                __args[0] = silRequestNum;
                __args[1] = silComment;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 5, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            ((SILServiceBean) __currentBean).insertServiceInquiryLogComment(silRequestNum, silComment);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            // A failed comment insert reaches the client as RemoteException, with the bean's
            // exception as cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 5, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

    }


    /**
     * Business method corresponding to EJB method: public abstract void updateServiceInquiryLog(com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog arg0) throws java.rmi.RemoteException
     */
    @Override
    public void updateServiceInquiryLog(ServiceInquiryLog silValueObject)
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __currentBean = null;
        Object __args[] = null;

        // Index 6. The bean's update runs between these two container calls.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = silValueObject;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 6, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            ((SILServiceBean) __currentBean).updateServiceInquiryLog(silValueObject);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 6, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

    }


    /**
     * Business method corresponding to EJB method: public abstract void uploadSILToApollo(java.lang.String arg0) throws java.rmi.RemoteException
     */
    @Override
    public void uploadSILToApollo(String inputParm)
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __currentBean = null;
        Object __args[] = null;

        // Index 7. The bean discards what the DAO returns, so the caller receives nothing back.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = inputParm;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 7, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            ((SILServiceBean) __currentBean).uploadSILToApollo(inputParm);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 7, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

    }

    // Constructors

    public EJSRemoteStatelessSILService_3f769fc9() throws RemoteException
    {
        // The container field used by every method is inherited from EJSWrapper.
        super();
    }

}
