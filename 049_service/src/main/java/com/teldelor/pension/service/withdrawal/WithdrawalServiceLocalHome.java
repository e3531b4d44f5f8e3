/*
 * Local EJB home: create returns the in-process WithdrawalService, and
 * WithdrawalServiceUtil.getLocalHome finds this home under COMP_NAME without remote narrowing.
 */
package com.teldelor.pension.service.withdrawal;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WithdrawalServiceLocalHome extends EJBLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/WithdrawalServiceLocal";
    public static final String JNDI_NAME = "com.teldelor.pension.service.withdrawal.WithdrawalServiceLocalHome";

    WithdrawalService create() throws CreateException;
}
