/*
 * Home object for StatementService. create asks the EJSHome superclass for a wrapper and casts it
 * to the remote interface. When creation throws, each handler sets a flag so that finally calls
 * createFailure before the exception reaches the caller.
 */
package com.teldelor.pension.service.participant;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessStatementServiceHomeBean_1498c1b5 extends EJSHome {
    static final long serialVersionUID = 61L;

    public EJSStatelessStatementServiceHomeBean_1498c1b5()
	throws java.rmi.RemoteException {
        super();
    }
    
    public StatementService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException {
        boolean flag = false;
        BeanO beanO = null;
        StatementService object = null;
        try {
            return (StatementService) super.createWrapper(beanO);
        } catch (javax.ejb.CreateException createexception) {
            flag = true;
            throw createexception;
        } catch (java.rmi.RemoteException remoteexception) {
            flag = true;
            throw remoteexception;
        } catch (java.lang.Throwable throwable) {
            flag = true;
            // Other throwables are rethrown wrapped in CreateFailureException, after finally has
            // run createFailure.
            throw new CreateFailureException(throwable);
        } finally {
            if (flag) {
                super.createFailure(beanO);
            }
        }
    }
}
