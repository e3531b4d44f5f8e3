/*
 * Home bean that creates withdrawal service wrappers. create builds the remote view and
 * create_Local builds the local view, both through the EJSHome superclass. Either method calls
 * createFailure when creation throws.
 */
package com.teldelor.pension.service.withdrawal;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import javax.ejb.CreateException;

public class EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4 extends EJSHome {
    static final long serialVersionUID = 61L;

    public WithdrawalServiceRemote create() throws CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        WithdrawalServiceRemote remoteObj = null;
        // Each catch sets this flag before rethrowing, so the finally block can tell a failed
        // creation from a successful one.
        boolean createFailed = false;

        try {
            remoteObj = (WithdrawalServiceRemote) super.createWrapper(beanO);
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
            // CreateFailureException. Callers therefore see only the declared types or that
            // wrapper.
            throw new CreateFailureException(ex);
        }
        finally {
            // The finally block runs once the rethrow has begun, so createFailure is called before
            // the exception leaves the method.
            if (createFailed)
                super.createFailure(beanO);
        }

        return remoteObj;
    }

    public WithdrawalService create_Local() throws CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        WithdrawalService obj = null;
        boolean createFailed = false;
        boolean processingRemote = false;

        try {
            // Uses the same failure handling as create, but goes through createWrapper_Local for
            // the local view.
            obj = (WithdrawalService) super.createWrapper_Local(beanO);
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
            throw new CreateFailureException(ex);
        }
        finally {
            if (createFailed)
                super.createFailure(beanO);
        }

        return obj;
    }

    public EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4() throws java.rmi.RemoteException {
        super();
    }
}
