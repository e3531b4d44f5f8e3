/*
 * Remote home on which clients call create to obtain a NoticeDistributionServiceRemote reference.
 */
package com.teldelor.pension.service.distribution;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

// BeanId: NoticeDistributionService
public interface NoticeDistributionServiceHome extends EJBHome {
    /**
     * NoticeDistributionServiceUtil resolves the remote home through this name, not through
     * JNDI_NAME.
     */
    static final String COMP_NAME = "java:comp/env/ejb/NoticeDistributionService"; //NOSONAR
    public static final String JNDI_NAME = "com.teldelor.pension.service.distribution.NoticeDistributionServiceHome"; //NOSONAR

    NoticeDistributionServiceRemote create() throws CreateException, RemoteException;

}
