/*
 * Home bean whose create builds a service wrapper through the EJSHome base class and reports any
 * failed creation back to it.
 */
package com.teldelor.pension.service.email;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: EmailProcessingServiceHome
 */
public class EJSStatelessEmailProcessingServiceHomeBean_c87839d7 extends EJSHome {
    public EmailProcessingService create() throws CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        EmailProcessingService result = null;

        // Set only after createWrapper returns, so the finally calls createFailure on every exit
        // by exception; beanO is still null at that point.
        boolean createSuccess = false;
        try {

            result = (EmailProcessingService) super.createWrapper(null);

            createSuccess = true;
        } catch (CreateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Errors other than CreateException and RemoteException are wrapped in
            // CreateFailureException.
            throw new CreateFailureException(ex);
        } finally {
            if (!createSuccess)
                super.createFailure(beanO);
        }

        return result;
    }

    public EJSStatelessEmailProcessingServiceHomeBean_c87839d7() throws RemoteException {
    }

    static final long serialVersionUID = 61L;
}
