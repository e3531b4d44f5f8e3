package com.teldelor.pension.service.document;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for NoticeDocumentService.
 * 
 */
public interface NoticeDocumentServiceHome extends EJBHome {
    /**
     * JNDI name of the Home interface.
     */
    String JNDI_NAME = "com.teldelor.pension.service.document.NoticeDocumentServiceHome";

    /**
     * JNDI name of the Home interface reference to put in the &lt;resource-ref&gt;
     * element of the deployment descriptor.
     */
    String COMP_NAME = "java:comp/env/ejb/NoticeDocumentService";

    /**
     * Create a NoticeDocumentService stateless session bean.
     * 
     * @return The session EJB object
     * @throws CreateException
     *             Failure to create the ejb
     * @throws RemoteException
     *             Failure to communicate with remote bean
     */
    NoticeDocumentServiceRemote create() throws CreateException, RemoteException;
}
