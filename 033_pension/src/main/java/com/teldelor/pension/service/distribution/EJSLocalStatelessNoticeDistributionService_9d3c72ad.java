package com.teldelor.pension.service.distribution;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Local wrapper for the notice distribution bean. Each method uses a fixed index with both
 * preInvoke and postInvoke, and the two calls must agree. The indices are 0 for
 * getNoticeRequestForZip, 1 for merrillResponseStatusUpdationProcess, 2 for reconciliationProcess
 * and 3 for generateDistributionDocument.
 */
public class EJSLocalStatelessNoticeDistributionService_9d3c72ad
    extends EJSLocalWrapper
    implements com.teldelor.pension.service.distribution.NoticeDistributionService
{

    @Override
	public List getNoticeRequestForZip()
        throws SystemException
    {
        // Obtain the deployed support for the method being called on the
        // Object this is wrapping.
        //
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // The arguments are only passed when JACC needs them.
        //
        Object[] args = null;

        // Stays null when the call fails with anything other than SystemException, because those
        // failures are recorded on the deployed support and not thrown from this method.
        List result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            // Invoke the preInvoke method and then the implementation method on the EJB.
            //
            result = ((NoticeDistributionServiceBean) this.container.preInvoke(this, 0,
                        s, args)).getNoticeRequestForZip();
        }
        // Catch all checked exceptions for normal completion.
        //
        catch (SystemException e) {
            // The declared exception is recorded as checked on the deployed support, then rethrown
            // unchanged to the caller.
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        // Catch all throwables for abnormal completion.
        //
        catch (Throwable e) {
            s.setUncheckedLocalException(e);
        }
        finally {
            try {
                // If postInvoke throws, the exception is reported via the deployed support.
                this.container.postInvoke(this, 0, s);
            }
            catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            }
            finally {
                // Hand the deployed support back to the container.
                //
                container.putEJSDeployedSupport(s);
            }
        }
        return result;

    }

    @Override
	public Map merrillResponseStatusUpdationProcess()
        throws IOException
    {
        // Obtain the deployed support for the method being called on the
        // Object this is wrapping.
        //
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // The arguments are only passed when JACC needs them.
        //
        Object[] args = null;

        // Stays null when the call fails with a RemoteException or any non-IOException throwable,
        // because those are recorded on the deployed support.
        Map result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            // Invoke the preInvoke method and then the implementation method on the EJB.
            //
            result = ((NoticeDistributionServiceBean) this.container.preInvoke(this, 1,
                    s, args)).merrillResponseStatusUpdationProcess();
        }
        // RemoteException is an IOException, so it has to be caught first.
        //
        catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        // Catch all checked exceptions for normal completion.
        //
        catch (IOException e) {
            // Any IOException other than RemoteException is the declared failure: it is recorded
            // as checked and rethrown.
            s.setCheckedException(e);
            throw e;
        }
        // Catch all throwables for abnormal completion.
        //
        catch (Throwable e) {
            s.setUncheckedLocalException(e);
        }
        finally {
            try {
                // If postInvoke throws, the exception is reported via the deployed support.
                this.container.postInvoke(this, 1, s);
            }
            catch (RemoteException e) {
                
                s.setUncheckedLocalException(e);
            }
            finally {
                // Hand the deployed support back to the container.
                //
                container.putEJSDeployedSupport(s);
            }
        }
        return result;

    }

    @Override
	public Map reconciliationProcess()
        throws SystemException
    {
        // Obtain the deployed support for the method being called on the
        // Object this is wrapping.
        //
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // The arguments are only passed when JACC needs them.
        //
        Object[] args = null;

        // Stays null on any failure other than SystemException, for the same reason as in
        // getNoticeRequestForZip.
        Map result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            // Invoke the preInvoke method and then the implementation method on the EJB.
            //
            result = ((NoticeDistributionServiceBean) this.container.preInvoke(this, 2,
                        s, args)).reconciliationProcess();
        }
        // Catch all checked exceptions for normal completion.
        //
        catch (SystemException e) {
            // Only SystemException reaches the caller directly. It is marked checked before being
            // rethrown.
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        // Catch all throwables for abnormal completion.
        //
        catch (Throwable e) {
            s.setUncheckedLocalException(e);
        }
        finally {
            try {
                // If postInvoke throws, the exception is reported via the deployed support.
                this.container.postInvoke(this, 2, s);
            }
            catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            }
            finally {
                // Hand the deployed support back to the container.
                //
                container.putEJSDeployedSupport(s);                    
            }            
        }
        return result;

    }

    /**
     * Has no return value, so a failure other than IOException is recorded on the deployed support
     * and not thrown from this method.
     */
    @Override
	public void generateDistributionDocument(
        NoticeRequest request)
        throws IOException
    {
        // Obtain the deployed support for the method being called on the
        // Object this is wrapping.
        //
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // The arguments are only passed when JACC needs them.
        //
        Object[] args = null;

        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                // The request goes into args only for JACC. The bean always receives it directly
                // as its parameter.
                args = new Object[1];
                args[0] = request;
            }

            // Invoke the preInvoke method and then the implementation method on the EJB.
            //
            ((NoticeDistributionServiceBean) this.container.preInvoke(this, 3,
                        s, args)).generateDistributionDocument(request);
        }
        // RemoteException is an IOException, so it has to be caught first.
        //
        catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        // Catch all checked exceptions for normal completion.
        //
        catch (IOException e) {
            // Only an IOException that is not a RemoteException is recorded as checked and
            // rethrown.
            s.setCheckedException(e);
            throw e;
        }
        // Catch all throwables for abnormal completion.
        //
        catch (Throwable e) {
            s.setUncheckedLocalException(e);
        }
        finally {
            try {
                // If postInvoke throws, the exception is reported via the deployed support.
                this.container.postInvoke(this, 3, s);
            }
            catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            }
            finally {
                // Hand the deployed support back to the container.
                //
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
