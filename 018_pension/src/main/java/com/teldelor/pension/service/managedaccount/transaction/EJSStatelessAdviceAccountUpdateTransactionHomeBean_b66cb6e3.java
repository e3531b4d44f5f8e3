/*
 * Serves as the home bean behind the local home wrapper: create_Local asks the EJSHome superclass
 * for a local wrapper and, if that fails, reports createFailure before the error propagates.
 */
package com.teldelor.pension.service.managedaccount.transaction;

import com.ibm.ejs.container.BeanO;

public class EJSStatelessAdviceAccountUpdateTransactionHomeBean_b66cb6e3
        extends com.ibm.ejs.container.EJSHome
{
    static final long serialVersionUID = 61L;

    public EJSStatelessAdviceAccountUpdateTransactionHomeBean_b66cb6e3()
            throws java.rmi.RemoteException
    {
        super();
    }

    public com.teldelor.pension.service.managedaccount.transaction.AdviceAccountUpdateTransaction create_Local()
            throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        boolean createFailure = false;
        // beanO is final and null, so createFailure below always receives null.
        final BeanO beanO = null;
        try {
            return (com.teldelor.pension.service.managedaccount.transaction.AdviceAccountUpdateTransaction) super.createWrapper_Local(
                    null);
        } catch (javax.ejb.CreateException ex) {
            createFailure = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailure = true;
            throw ex;
        } catch (Throwable ex) {
            // Throwables other than the two declared types are wrapped in CreateFailureException;
            // the declared ones pass through unchanged after being flagged.
            createFailure = true;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (createFailure) {
                super.createFailure(beanO);
            }
        }
    }
}
