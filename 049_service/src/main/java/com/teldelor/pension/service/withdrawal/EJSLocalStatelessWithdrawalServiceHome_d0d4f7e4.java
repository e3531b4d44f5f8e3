/*
 * Local home wrapper that runs create and remove for the withdrawal service through the EJB
 * container. Each call borrows an EJSDeployedSupport and calls preInvoke with the method's index
 * to get the home bean. It delegates to that bean, records any exception on the support object,
 * then calls postInvoke with the same index and returns the support object. Only CreateException
 * and RemoveException are rethrown to the caller. Other throwables are recorded as unchecked local
 * exceptions.
 */
package com.teldelor.pension.service.withdrawal;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessWithdrawalServiceHome_d0d4f7e4 extends EJSLocalWrapper implements WithdrawalServiceLocalHome {
    public WithdrawalService create() throws CreateException {
        WithdrawalService result = null;
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            // The argument array is built only when the container's JACC check needs the EJB
            // arguments; otherwise preInvoke receives null.
            if (super.container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {};

            EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4 beanRef =
                (EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4) super.container.preInvoke(this, 0, s, args);
            // Local callers get the local view through create_Local, not through the remote-view
            // create.
            result = beanRef.create_Local();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            // RemoteException and any other throwable are recorded on s and are not rethrown from
            // this block.
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Unlike the remote wrapper, this catches a RemoteException from postInvoke and
                // records it as a local unchecked exception.
                super.container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // The nested finally hands s back to the container even when postInvoke throws.
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object key) throws RemoveException, EJBException {
        EJSDeployedSupport s = super.container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (super.container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = key;
            }

            // Index 1 identifies remove to preInvoke and must match the postInvoke call below.
            EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4 beanRef =
                (EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4) super.container.preInvoke(this, 1, s, args);
            beanRef.remove(key);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                super.container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }
}
