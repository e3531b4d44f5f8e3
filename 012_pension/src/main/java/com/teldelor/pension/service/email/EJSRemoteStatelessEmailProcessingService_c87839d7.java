package com.teldelor.pension.service.email;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.util.email.EmailMessageVO;

import java.rmi.RemoteException;

/**
 * Remote wrapper that forwards <code>EmailProcessingService</code> calls to the bean.
 * 
 * @generated
 */
public class EJSRemoteStatelessEmailProcessingService_c87839d7 extends EJSWrapper
        implements EmailProcessingService {

    public EmailProcessingConfirmation sendAndReceiveConfirmation(EmailMessageVO vo)
            throws java.rmi.RemoteException, EmailProcessingException {
        EmailProcessingConfirmation result;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { vo };

            EmailProcessingServiceBean beanRef = (EmailProcessingServiceBean) container.preInvoke(
                    this, 0, s, args);

            result = beanRef.sendAndReceiveConfirmation(vo);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
            result = null;
        } catch (EmailProcessingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void sendOutstandingMessages() throws java.rmi.RemoteException, EmailProcessingException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {

                };

            EmailProcessingServiceBean beanRef = (EmailProcessingServiceBean) container.preInvoke(
                    this, 1, s, args);

            beanRef.sendOutstandingMessages();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EmailProcessingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public EJSRemoteStatelessEmailProcessingService_c87839d7() throws RemoteException {
    }
}
