/*
 * Container home bean whose create_Local asks EJSHome for a local wrapper implementing
 * DeliveryPreference. EJSLocalStatelessDeliveryPreferenceServiceHome_727bf320 calls it from
 * create().
 */
package com.teldelor.pension.service.econsent;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessDeliveryPreferenceServiceHomeBean_727bf320 extends EJSHome
{
    static final long serialVersionUID = 61L;

    public DeliveryPreference create_Local()
            throws CreateException, RemoteException
    {
        BeanO beanO = null;
        DeliveryPreference result = null;
        boolean createFailed = false;
        boolean postCreateFailed = false;
        try
        {
            // A null argument is passed to createWrapper_Local, and the result is cast to
            // DeliveryPreference for the local caller.
            result = (DeliveryPreference)super.createWrapper_Local(null);
        }
        catch(CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            // Errors other than CreateException and RemoteException are wrapped in
            // CreateFailureException rather than passed through.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // Every failed create reaches createFailure. beanO is never assigned here, so
            // createFailure receives null.
            if(createFailed)
                super.createFailure(beanO);
        }
        return result;
    }

    public EJSStatelessDeliveryPreferenceServiceHomeBean_727bf320()
        throws RemoteException
    {
    }
}
