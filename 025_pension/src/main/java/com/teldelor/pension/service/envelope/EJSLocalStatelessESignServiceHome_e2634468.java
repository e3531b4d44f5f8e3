/*
 * Routes local home calls for the ESignService session bean through the container. Each method
 * borrows an EJSDeployedSupport, passes a method index and an optional argument array to
 * preInvoke, and calls the home bean object that preInvoke returns. Each method then ends with
 * postInvoke and putEJSDeployedSupport in nested finally blocks. create uses index 0 and remove
 * uses index 1, and within one call the same index goes to both preInvoke and postInvoke.
 */
package com.teldelor.pension.service.envelope;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessESignServiceHome_e2634468 extends EJSLocalWrapper implements ESignServiceLocalHome {
    public ESignService create() throws CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ESignService _EJS_result = null;

        Object[] createMethodArgs = null;
        try {
            // The argument array is built only when the container asks for it; otherwise preInvoke
            // receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                createMethodArgs = new Object[0];
            }

            _EJS_result = ((EJSStatelessESignServiceHomeBean_e2634468) container.preInvoke(this, 0, s, createMethodArgs)).create_Local();

        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // Unchecked failures are only recorded on s and are not rethrown here, so if control
            // returns normally the caller receives null.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // A RemoteException from postInvoke has to be caught here because the local home
                // create declares only CreateException.
                container.postInvoke(this, 0, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public void remove(Object key) throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] removeMethodArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                removeMethodArgs = new Object[1];
                removeMethodArgs[0] = key;
            }

            ((EJSStatelessESignServiceHomeBean_e2634468) container.preInvoke(this, 1, s, removeMethodArgs)).remove(key);

        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
