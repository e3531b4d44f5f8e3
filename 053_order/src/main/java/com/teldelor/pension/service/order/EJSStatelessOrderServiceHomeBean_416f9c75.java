package com.teldelor.pension.service.order;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

public class EJSStatelessOrderServiceHomeBean_416f9c75 extends EJSHome {

    static final long serialVersionUID = 61L;

    /*
     * Constructor
     */
    public EJSStatelessOrderServiceHomeBean_416f9c75() 
        throws RemoteException
    {
        super();
    }



    /**
     * Create default instance of the bean.
     */
    public OrderServiceRemote create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {

        BeanO beanO = null;

        boolean createFailed = false;

        try {
            // begin ootb support, do not edit or delete this comment
            return (OrderServiceRemote) super.createWrapper(null);
            // end ootb support, do not edit or delete this comment
        }
        catch(javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        }
        catch(java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch(Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if (createFailed) 
                super.createFailure(beanO);
        }

    }

 
    /**
     * Create default instance of the bean.
     */
    public OrderService create_Local()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {

        BeanO beanO = null;

        boolean createFailed = false;
        boolean afterCompletionCalled = false;

        try {
            // begin ootb support, do not edit or delete this comment
            return (OrderService) super.createWrapper_Local(null);

            // end ootb support, do not edit or delete this comment
        }
        catch(javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        }
        catch(java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch(Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);

        }
        finally
        {
            if (createFailed) {
               super.createFailure(beanO);
            }
        }

    }
}
