/*
 * Exposes the remote business interface of the ad hoc ROR transaction: execute passes its five
 * arguments to an AdhocRORTransactionBean obtained from the container's preInvoke, with the same
 * borrow, authorize, delegate, postInvoke and return sequence as the home wrappers. The bean's
 * result is returned to the remote caller, and the declared checked exceptions are rethrown
 * unchanged.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AdhocRORException;
import com.teldelor.pension.service.account.SystemUnavailableException;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;

public class EJSRemoteStatelessAdhocRORTransaction_f0202aae extends EJSWrapper implements AdhocRORTransaction {

    public EJSRemoteStatelessAdhocRORTransaction_f0202aae()
            throws java.rmi.RemoteException {
    }

    public AdhocROROutput execute(CustomerServicePrincipal principal, Date firstDate, Date secondDate, String firstText, String secondText) throws SystemUnavailableException, EJBException, AdhocRORException, RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdhocROROutput __r = null;
        Object[] __jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The five parameter types are listed in call order, and only their count sizes
                // the array; the slots below must keep that same order, principal at 0 through
                // secondText at 4.
                Class[] __jaccParamTypes = {com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class, java.util.Date.class, java.util.Date.class, java.lang.String.class, java.lang.String.class};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

                __jaccArgs[0] = principal;
                __jaccArgs[1] = firstDate;
                __jaccArgs[2] = secondDate;
                __jaccArgs[3] = firstText;
                __jaccArgs[4] = secondText;
            }
            // The cast here is to the business bean class, not to a home bean; the index 0 pairs
            // with the postInvoke call below.
            AdhocRORTransactionBean __EJB = (AdhocRORTransactionBean)container.preInvoke(this, 0, __s, __jaccArgs);
            __r = __EJB.execute(principal, firstDate, secondDate, firstText, secondText);
        }
        catch (SystemUnavailableException ex) {
            // SystemUnavailableException and AdhocRORException are both rethrown after being
            // recorded as checked exceptions, so callers can handle them directly instead of as a
            // RemoteException.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            __s.setUncheckedException(ex);
        }
        catch (AdhocRORException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // Anything not matched above, including runtime exceptions other than EJBException,
            // reaches the caller as a RemoteException that carries the original cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            try {
                container.postInvoke(this, 0, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __r;
    }

}
