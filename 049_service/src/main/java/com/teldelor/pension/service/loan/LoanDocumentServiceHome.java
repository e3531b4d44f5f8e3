/*
 * Remote home contract for the loan document service: create returns its remote business object,
 * and two constants give the names used for lookup.
 */
package com.teldelor.pension.service.loan;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoanDocumentServiceHome extends EJBHome
{
    
    /**
     * Component environment name that LoanDocumentServiceUtil passes to its remote home lookup.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/LoanDocumentService";
    
    public static final String JNDI_NAME = "com.teldelor.pension.service.loan.LoanDocumentServiceHome";
    
    public LoanDocumentServiceRemote create() throws CreateException, RemoteException;
    
}
