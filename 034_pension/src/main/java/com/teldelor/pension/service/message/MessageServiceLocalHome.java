package com.teldelor.pension.service.message;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home for MessageService. Look it up under COMP_NAME from a component whose ejb-local-ref
 * matches, then call create().
 */
public interface MessageServiceLocalHome extends EJBLocalHome
{
	/** The service component name, needs to reference in web.xml */
    public final static String COMP_NAME = "java:comp/env/ejb/MessageServiceLocal";

    /** The JNDI home name, made of the package and the class name. */
    public final static String JNDI_NAME = "com.teldelor.pension.service.message.MessageServiceLocalHome";

    /**
     * Method create.
     * @return MessageService object.
     * @throws javax.ejb.CreateException
     */
    public MessageService create() throws CreateException;
}
