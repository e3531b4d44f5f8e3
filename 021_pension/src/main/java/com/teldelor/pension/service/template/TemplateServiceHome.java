package com.teldelor.pension.service.template;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: TemplateService
 * 
 */
public interface TemplateServiceHome extends EJBHome {
    /**
     * The name of the compartment in the ejb namespace.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/TemplateService";

    /**
     * The JNDI name of the EJB in the global namespace.
     */
    public static final String JNDI_NAME = "com.teldelor.pension.service.template.TemplateServiceHome";

    /**
     * Create method for this bean.
     * 
     * @return an instance of <code>TemplateServiceRemote</code>.
     * @throws CreateException -
     *             if EJB cannot be created.
     * @throws RemoteException -
     *             if networking/transport layer exception occurs.
     */
    public TemplateServiceRemote create() throws CreateException,
            RemoteException;

}
