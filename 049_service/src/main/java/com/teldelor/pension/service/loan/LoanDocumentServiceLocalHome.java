/*
 * Local home contract for the loan document service: create returns the local business interface,
 * and two constants give its lookup names.
 */
package com.teldelor.pension.service.loan;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LoanDocumentServiceLocalHome extends EJBLocalHome {
   public static final String COMP_NAME = "java:comp/env/ejb/LoanDocumentServiceLocal";
   public static final String JNDI_NAME = "com.teldelor.pension.service.loan.LoanDocumentServiceLocalHome";
   public LoanDocumentService create() throws CreateException;
}
