/*
 * Wraps the local home interface: create and remove each take a per-call EJSDeployedSupport from
 * the container, pass it to preInvoke to get the home bean, call that bean, then run postInvoke
 * and return the support object. create hands off to the home bean's create_Local, which asks its
 * EJSHome superclass for a local wrapper. preInvoke and postInvoke must get the same method index
 * within one call: 0 for create and 1 for remove.
 */
package com.teldelor.pension.service.managedaccount.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessAdviceAccountUpdateTransactionHome_b66cb6e3
        extends EJSLocalWrapper
        implements AdviceAccountUpdateTransactionHome
{
    public AdviceAccountUpdateTransaction create()
            throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        AdviceAccountUpdateTransaction result = null;
        try {
            // Arguments go into an array only when the container reports that JACC authorization
            // needs them; otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessAdviceAccountUpdateTransactionHomeBean_b66cb6e3 beanRef = (EJSStatelessAdviceAccountUpdateTransactionHomeBean_b66cb6e3) container.preInvoke(this, 0, s, args);
            result = beanRef.create_Local();
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // RemoteException and any other Throwable are only recorded on s as unchecked; nothing
            // here rethrows them, so if postInvoke raises nothing, create returns null.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // This sits in an inner finally so the support object goes back even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object key)
            throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = key;
            }
            EJSStatelessAdviceAccountUpdateTransactionHomeBean_b66cb6e3 beanRef = (EJSStatelessAdviceAccountUpdateTransactionHomeBean_b66cb6e3) container.preInvoke(this, 1, s, args);
            // RemoveException is recorded and rethrown as the checked case, while EJBException is
            // only recorded, like every other unchecked failure.
            beanRef.remove(key);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
