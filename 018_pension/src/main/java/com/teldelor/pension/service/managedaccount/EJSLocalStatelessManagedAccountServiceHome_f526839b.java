/*
 * Local home wrapper that creates and removes the stateless managed-account service through the
 * EJB container. Each method first takes a deployed-support object from the container. It then
 * calls preInvoke with its own method index to get the home bean and delegates the work to that
 * bean. In finally it calls postInvoke with the same index and hands the support object back.
 */
package com.teldelor.pension.service.managedaccount;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessManagedAccountServiceHome_f526839b extends EJSLocalWrapper implements ManagedAccountServiceLocalHome
{

    public ManagedAccountService create() throws CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ManagedAccountService result = null;
        try {
            // The argument array is built only when the container asks for arguments for
            // authorization. Otherwise null goes to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{};
            }
            // Index 0 stands for create here. postInvoke in the finally block must receive the
            // same 0.
            EJSStatelessManagedAccountServiceHomeBean_f526839b beanRef = (EJSStatelessManagedAccountServiceHomeBean_f526839b) container.preInvoke(this, 0, s, args);
            result = beanRef.create_Local();
        }
        catch (javax.ejb.CreateException ex) {
            // A checked create failure is recorded on the support object and rethrown to the
            // caller. Any other throwable goes to setUncheckedLocalException instead.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // This inner finally runs even if postInvoke throws, so the support object taken
                // at the start is always returned.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object pk) throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The key is placed in the array as the same reference that reaches the bean.
                args = new Object[]{ pk };
            }
            // Index 1 stands for remove and is matched by postInvoke below.
            EJSStatelessManagedAccountServiceHomeBean_f526839b beanRef = (EJSStatelessManagedAccountServiceHomeBean_f526839b) container.preInvoke(this, 1, s, args);
            beanRef.remove(pk);
        }
        catch (javax.ejb.RemoveException ex) {
            // RemoveException is the only exception rethrown directly. EJBException and the rest
            // are recorded as unchecked.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
