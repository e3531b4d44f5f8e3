/*
 * Local home for the loan service, found through COMP_NAME by LoanServiceUtil.getLocalHome; create
 * returns the in-process LoanService view.
 */
package com.teldelor.pension.service.loan;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LoanServiceLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/LoanServiceLocal";
    public static final String JNDI_NAME = "com.teldelor.pension.service.loan.LoanServiceLocalHome";
	
    LoanService create() throws CreateException;
}
