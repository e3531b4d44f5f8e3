package com.teldelor.pension.service.sales;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is local home interface of a Stateless session EJB which issues CRUD
 * operations to all the tables that belongs to Sales Review Module.
 */
public interface SalesServiceLocalHome extends EJBLocalHome {
    /**
     * The component name for use in deploy.xml and any EJB lookup.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/SalesServiceLocal";

    /**
     * The JNDI name of the local home.
     */
    public static final String JNDI_NAME = "SalesServiceLocal";

    /**
     * Create method for SalesService EJB.
     * 
     * @return A reference to the newly created EJB object.
     * @throws CreateException
     *             if an error occurred during creation.
     */
    SalesService create() throws CreateException;
}
