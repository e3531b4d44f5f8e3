/*
 * Remote home for the order service: clients find it by the JNDI or java:comp/env name below and
 * call create() to get an OrderServiceRemote, wrapped by the container.
 */
package com.teldelor.pension.service.order;

import javax.ejb.EJBHome;

public interface OrderServiceHome extends EJBHome {
    static final String COMP_NAME = "java:comp/env/ejb/OrderService";

    static final String JNDI_NAME = "com.teldelor.pension.service.order.OrderServiceHome";

    /**
     * Create default instance of the bean.
     */
    public OrderServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
