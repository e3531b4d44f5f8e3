/*
 * Routes remote generateEnvelope calls through the container, using index 0, to the
 * ESignServiceBean that preInvoke returns. It follows the same borrow, invoke, postInvoke and
 * return sequence as the remote home wrapper.
 */
package com.teldelor.pension.service.envelope;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;

import java.rmi.RemoteException;

public class EJSRemoteStatelessESignService_e2634468 extends EJSWrapper implements ESignServiceRemote {
    /**
     * Constructor
     */
    public EJSRemoteStatelessESignService_e2634468() throws RemoteException {
        super();
    }

    /**
     * Delegates envelope generation to the bean through the container.
     * @return true/false
     */
    public boolean generateEnvelope(ESignServiceRequest request, DaoFactory factory)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean _EJS_result = false;
        Object[] generateEnvelopeMethodArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Request and factory go into the array in parameter order, and only when the
                // container needs the arguments.
                generateEnvelopeMethodArgs = new Object[2];
                generateEnvelopeMethodArgs[0] = request;
                generateEnvelopeMethodArgs[1] = factory;
            }

            _EJS_result = ((ESignServiceBean) container.preInvoke(this, 0, s, generateEnvelopeMethodArgs)).generateEnvelope(request, factory);

        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // A RemoteException from the bean is only recorded, which leaves the result false if
            // control returns normally.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Any other unchecked failure, such as a runtime exception from the DPR process,
            // reaches the remote caller wrapped in a RemoteException with the original failure as
            // its cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

}
