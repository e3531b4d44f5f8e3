/*
 * Remote home for the notice request session bean: clients look it up by COMP_NAME or JNDI_NAME
 * and call create to get a NoticeRequestServiceRemote, with remote failures reported as
 * RemoteException.
 */
package com.teldelor.pension.service.request;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NoticeRequestServiceHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/NoticeRequestService";

	/**
     * com.teldelor.pension.service.request.NoticeRequestServiceHome
     */
    public final static String JNDI_NAME = "com.teldelor.pension.service.request.NoticeRequestServiceHome";

    NoticeRequestServiceRemote create()  throws CreateException,
            RemoteException;
}
