package com.teldelor.pension.service.document;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home interface for NoticeDocumentServiceLocal.
 * 
 */
public interface NoticeDocumentServiceLocalHome extends EJBLocalHome {

    /**
     * JNDI name of the Home interface.
     */
    String JNDI_NAME = "com.teldelor.pension.service.document.NoticeDocumentServiceLocalHome";

    /**
     * JNDI name of the Home interface reference to put in the &lt;resource-ref&gt;
     * element of the deployment descriptor.
     */
    String COMP_NAME = "java:comp/env/ejb/NoticeDocumentServiceLocal";

    /**
     * Create a NoticeDocumentService stateless session bean.
     * 
     * @return The session EJB object
     * @throws CreateException
     *             Failure to create the ejb
     */
    NoticeDocumentService create() throws CreateException;
}
