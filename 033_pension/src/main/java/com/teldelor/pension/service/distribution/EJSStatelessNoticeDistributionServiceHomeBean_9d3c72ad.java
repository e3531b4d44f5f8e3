package com.teldelor.pension.service.distribution;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * BeanId: NoticeDistributionService
 * Home: NoticeDistributionServiceHome
 * Bean: NoticeDistributionServiceBean
 */
public class EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad extends EJSHome {
    /**
     * create.
     */
    public NoticeDistributionServiceRemote create() throws CreateException, RemoteException
    {

        // bmd stays null throughout. That null is what createWrapper and createFailure receive.
        NoticeDistributionServiceRemote result = null;
        BeanO bmd = null;
        Object bean = null;
        // exGuard is set in every catch, so createFailure runs only when wrapping threw and never
        // after a successful create.
        boolean exGuard = false;

        //
        // Wrap the bean in a remote reference.
        //
        try
        {
                result = (NoticeDistributionServiceRemote) super.createWrapper(bmd);

        } catch (CreateException ex)
        {
            exGuard = true;
            //
            // Handle the create exception
            //
            throw ex;
        } catch (RemoteException ex)
        {
            exGuard = true;
            //
            // Handle the remote exception
            //
            throw ex;
        } catch (Throwable ex)
        {
            // Any other Throwable is wrapped in a CreateFailureException with the original kept as
            // its cause.
            exGuard = true;
            //
            // Convert any other exceptions to a CreateFailureException
            //
            throw new CreateFailureException(ex);
        } finally
        {
            //
            // Finish the create() call
            //
            if (exGuard)
            {
                // This runs before the exception leaves the method, because it is in the finally.
                super.createFailure(bmd);
            }
        }
        //
        // Return the result.
        //
        return result;
    }

    /**
     * create_Local.
     */
    public NoticeDistributionService create_Local() throws CreateException, RemoteException
    {

        // This is the local counterpart of create: the same guard logic, but it wraps through
        // createWrapper_Local.
        NoticeDistributionService result = null;
        BeanO bmd = null;
        Object bean = null;
        boolean exGuard = false;
        boolean ejbObj = false;

        //
        // Wrap the bean in a local reference.
        //
        try
        {
                result = (NoticeDistributionService) super.createWrapper_Local(bmd);

        } catch (CreateException ex)
        {
            exGuard = true;
            //
            // Handle the create exception
            //
            throw ex;
        } catch (RemoteException ex)
        {
            exGuard = true;
            //
            // Handle the remote exception
            //
            throw ex;
        } catch (Throwable ex)
        {
            // Throwables other than CreateException and RemoteException are wrapped with the cause
            // kept, as in create.
            exGuard = true;
            //
            // Convert any other exceptions to a CreateFailureException
            //
            throw new CreateFailureException(ex);
        } finally
        {
            //
            // Take care of Local create failures
            //
            if (exGuard)
            {
                super.createFailure(bmd);
            }
        }
        //
        // Return the result.
        //
        return result;
    }

    public EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad() throws RemoteException {
        super();
    }

    /**
     * Changing this value stops earlier serialized instances from being deserialized.
     */
    private static final long serialVersionUID = 61L;
}
