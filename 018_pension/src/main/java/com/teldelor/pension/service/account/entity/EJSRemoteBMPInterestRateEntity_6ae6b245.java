/*
 * Forwards the remote getInterestRate call through the EJB container to InterestRateEntityBean,
 * bracketed by preInvoke and postInvoke under index 0. The borrowed support object is returned
 * afterwards. Failures other than RemoteException are recorded as unchecked and rethrown inside a
 * RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPInterestRateEntity_6ae6b245 extends EJSWrapper implements InterestRateEntity {
    public EJSRemoteBMPInterestRateEntity_6ae6b245() throws RemoteException {
        super();
    }

    public InterestRate getInterestRate() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        InterestRate result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [0];
            } // end if
            result = ((InterestRateEntityBean) container.preInvoke(this, _EJS_s0, s,object_array)).getInterestRate();
        } // end try
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } // end RemoteException catch block
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } // end Throwable catch block
        finally {
            try {
                container.postInvoke(this, _EJS_s0, s);
            } // end try
            finally {
                // The inner finally gives the support object back even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return result;
    } // end getInterestRate

    /**
     * The only method index in this wrapper, used by getInterestRate for both preInvoke and
     * postInvoke.
     */
    private final static int _EJS_s0 = 0;
} // end EJSRemoteBMPInterestRateEntity_6ae6b245
