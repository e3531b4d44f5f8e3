package com.teldelor.pension.service.template;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local Home interface for Enterprise Bean: TemplateServiceLocal
 * 
 */
public interface TemplateServiceLocalHome extends EJBLocalHome {
    /**
     * The name of the compartment in the ejb namespace.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/TemplateServiceLocal";

    /**
     * The JNDI name of the EJB in the global namespace.
     */
    public static final String JNDI_NAME = "com.teldelor.pension.service.template.TemplateServiceLocalHome";

    /**
     * Create method for this bean.
     * 
     * @return an instance of <code>TemplateService</code>.
     * @throws CreateException - if EJB cannot be created.
     */
    public TemplateService create() throws CreateException;

}
