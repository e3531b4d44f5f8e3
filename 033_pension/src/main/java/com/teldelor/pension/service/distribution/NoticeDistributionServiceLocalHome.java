/*
 * Local home whose create returns the in-process NoticeDistributionService view, with no
 * RemoteException in its contract.
 */
package com.teldelor.pension.service.distribution;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

// BeanId: NoticeDistributionService
public interface NoticeDistributionServiceLocalHome extends EJBLocalHome {
    /**
     * NoticeDistributionServiceUtil.getLocalHome looks up this name and returns the object without
     * narrowing.
     */
    static final String COMP_NAME = "java:comp/env/ejb/NoticeDistributionServiceLocal"; //NOSONAR
    public static final String JNDI_NAME = "com.teldelor.pension.service.distribution.NoticeDistributionServiceLocalHome"; //NOSONAR

    NoticeDistributionService create() throws CreateException;

}
