/*
 * Routes local generateEnvelope calls through the container, using method index 0, to the
 * ESignServiceBean instance that preInvoke returns; that bean reports true only when its DPR
 * process returns 0. Argument packing, exception recording and the paired postInvoke and
 * putEJSDeployedSupport cleanup follow the same order as the local home wrapper.
 */
package com.teldelor.pension.service.envelope;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;

import java.rmi.RemoteException;

public class EJSLocalStatelessESignService_e2634468 extends EJSLocalWrapper implements ESignService {
    /**
     * Method generateEnvelope
     * @param request
     * @param factory
     * 
     * @return true/false
     * @throws SystemException
     */
    public boolean generateEnvelope(ESignServiceRequest request, DaoFactory factory)
            throws SystemException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays false when the bean throws an unchecked failure, because that branch records it on
        // s without rethrowing.
        boolean _EJS_result = false;

        Object[] generateEnvelopeMethodArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                generateEnvelopeMethodArgs = new Object[2];
                generateEnvelopeMethodArgs[0] = request;
                generateEnvelopeMethodArgs[1] = factory;
            }

            _EJS_result = ((ESignServiceBean) container.preInvoke(this, 0, s, generateEnvelopeMethodArgs)).generateEnvelope(request, factory);

        } catch (SystemException ex) {
            // SystemException is the declared checked type, so it is marked as checked and passed
            // on to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

}
