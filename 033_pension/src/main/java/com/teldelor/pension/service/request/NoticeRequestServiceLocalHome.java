/*
 * Local home for the same bean: in-process callers look it up by COMP_NAME or JNDI_NAME and call
 * create to get a NoticeRequestService, so no RemoteException is declared.
 */
package com.teldelor.pension.service.request;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NoticeRequestServiceLocalHome extends EJBLocalHome {
    public final static String COMP_NAME = "java:comp/env/ejb/NoticeRequestServiceLocal";

    /**
     * com.teldelor.pension.service.request.NoticeRequestServiceLocalHome
     */
    public final static String JNDI_NAME = "com.teldelor.pension.service.request.NoticeRequestServiceLocalHome";

    NoticeRequestService create() throws CreateException;
}
