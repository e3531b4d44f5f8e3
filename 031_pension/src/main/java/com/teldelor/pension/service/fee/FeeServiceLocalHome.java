/*
 * Local EJB home: in-process callers look it up and call create to get the FeeService local
 * interface.
 */
package com.teldelor.pension.service.fee;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * FeeServiceLocalHome interface.
 *
 */
public interface FeeServiceLocalHome extends EJBLocalHome {

    public static final String JNDI_NAME = "FeeServiceLocal";
    
    /**
     * Built from JNDI_NAME, so renaming it changes both lookup names.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;

    FeeService create() throws CreateException;

}
