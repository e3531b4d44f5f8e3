/*
 * Produces remote wrappers for the stateless vesting service: create asks the superclass for a
 * wrapper and returns it as a VestingService. If wrapper creation fails, the finally block reports
 * the failure through createFailure before the exception propagates.
 */
package com.teldelor.pension.service.vesting;

import java.rmi.RemoteException;

public class EJSStatelessVestingServiceHomeBean_34f50ea5 extends com.ibm.ejs.container.EJSHome {

    static final long serialVersionUID = 61L;

    public EJSStatelessVestingServiceHomeBean_34f50ea5() throws RemoteException { super(); }

    public VestingService create()
            throws
                   javax.ejb.CreateException,
                   java.rmi.RemoteException {
        com.ibm.ejs.container.BeanO beanO = null;

        Object wrapper = null;
        // Every catch sets createFailed, so the finally block calls createFailure only on the
        // failure path.
        boolean createFailed = false;
        try {
            wrapper = super.createWrapper(beanO);
        } catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            // Failures other than CreateException and RemoteException are wrapped in
            // CreateFailureException.
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (createFailed) {
                super.createFailure(beanO);
            }
        }

        return (VestingService) wrapper;
    }

}
