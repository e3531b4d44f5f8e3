/*
 * Home bean for the managed-account service. It builds the local wrapper that callers receive from
 * create. create_Local asks the EJSHome superclass for the wrapper. On any failure, finally
 * reports it through createFailure while the exception leaves the method.
 */
package com.teldelor.pension.service.managedaccount;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessManagedAccountServiceHomeBean_f526839b extends EJSHome
{
    static final long serialVersionUID = 61L;
    //-------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------
    public EJSStatelessManagedAccountServiceHomeBean_f526839b()
        throws java.rmi.RemoteException
    {
        super();
    }

    public ManagedAccountService create_Local()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        BeanO beanO = null;
        ManagedAccountService wrapper = null;
        Object bean = null;

        // Each catch block sets this flag so that finally calls createFailure. On success it stays
        // false and the wrapper is returned.
        boolean createFailed = false;
        try {
            // null is passed to createWrapper_Local, and the wrapper that comes back is cast to
            // the service's local interface.
            wrapper = (ManagedAccountService) super.createWrapper_Local(null);
        }
        catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        }
        catch (Throwable ex) {
            createFailed = true;
            // Throwables other than CreateException and RemoteException are wrapped in
            // CreateFailureException before being thrown.
            throw new CreateFailureException(ex);
        }
        finally {
            if (createFailed) {
                super.createFailure(beanO);
            }
        }
        return wrapper;
    }
}
