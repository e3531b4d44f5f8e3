/*
 * Exposes one remote operation that returns the retirement lifestyle records as a HashMap. It
 * routes the call through the container inherited from EJSWrapper under index 0 and releases the
 * borrowed EJSDeployedSupport in nested finally blocks.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessRetirementLifestyleTransaction_73c9915c extends EJSWrapper
        implements RetirementLifestyleTransaction {

    public EJSRemoteStatelessRetirementLifestyleTransaction_73c9915c()
            throws RemoteException {
        super();
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction.getRetirementLifestyleRecords()
     */
    public java.util.HashMap getRetirementLifestyleRecords() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.HashMap result = null;
        RetirementLifestyleTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The operation takes no parameters, so any argument array the container asks for
                // is empty.
                beanArgs = new Object[] {};
            }
            beanRef = (RetirementLifestyleTransactionBean) container.preInvoke(this, 0, s,
                    beanArgs);
            result = beanRef.getRetirementLifestyleRecords();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any Throwable other than RemoteException is recorded on s and resurfaces as a
            // RemoteException with it as the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
