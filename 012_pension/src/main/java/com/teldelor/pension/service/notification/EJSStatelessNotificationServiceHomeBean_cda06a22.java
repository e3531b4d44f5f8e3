/*
 * Home bean whose instance the remote home wrapper receives from preInvoke and calls for create
 * and the other home operations. create asks EJSHome to build the NotificationService wrapper. On
 * any failure it reports to EJSHome through createFailure before the exception leaves the method.
 */
package com.teldelor.pension.service.notification;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

/**
 * 
 * EJSStatelessNotificationServiceHomeBean_cda06a22 is the home class for the
 * bean type NotificationServiceBean
 * 
 */
public class EJSStatelessNotificationServiceHomeBean_cda06a22 extends EJSHome
{
    static final long serialVersionUID = 61L;
    /**
     * EJSStatelessNotificationServiceHomeBean_cda06a22 
     * @exception  RemoteException
     */
    public EJSStatelessNotificationServiceHomeBean_cda06a22() throws RemoteException
    {
        super();
    }

    /**
     * Create method for EJSStatelessNotificationService.
     * 
     * @return EJSStatelessNotificationService - EJBObject for the wrapper
     *         created.
     * 
     * @exception CreateException
     * @exception RemoteException
     */
    public com.teldelor.pension.service.notification.NotificationService create() throws javax.ejb.CreateException,
        java.rmi.RemoteException
    {
        // Set in every catch block so that the finally block calls createFailure only for failed
        // attempts.
        boolean createFailed = false;
        BeanO mb = null;
        com.teldelor.pension.service.notification.NotificationService result = null;
        try
        {
            // mb stays null throughout, so createWrapper and createFailure both receive null.
            result = (com.teldelor.pension.service.notification.NotificationService) super.createWrapper(mb);
        }
        catch (javax.ejb.CreateException e)
        {
            createFailed = true;
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            createFailed = true;
            throw e;
        }
        catch (Throwable e)
        {
            createFailed = true;
            // Throwables other than the two declared exceptions leave as a CreateFailureException
            // carrying the original as its cause.
            throw new CreateFailureException(e);
        }
        finally
        {
            if (createFailed)
            {
                super.createFailure(mb);
            }
        }

        return result;
    }
}
