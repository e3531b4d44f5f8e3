package com.teldelor.pension.service.contractprint;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** 
 * Local home interface for Enterprise Bean: ContractPrintService
 */ 
public interface ContractPrintServiceLocalHome extends EJBLocalHome {
    /**
    * JNDI name to be used by clients using this interface.
    */
    String COMP_NAME = "java:comp/env/ejb/ContractPrintServiceLocal";
    /**
     * Lookup name for the local home. Unlike COMP_NAME, it does not rely on an EJB reference
     * declared in the caller's java:comp/env.
     */
    String JNDI_NAME = "com.teldelor.pension.service.contractprint.ContractPrintServiceLocalHome";
    
    /**
     * Create a new instance of local reference of the Contract Print Service Bean.
     * @return New instance of local EJB reference to the Contract Print Service.
     * @throws CreateException Can be thrown when the EJB cannot be created.
     */
    public ContractPrintService create() throws CreateException;

}
