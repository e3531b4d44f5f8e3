/*
 * Local home for the order service: create() returns the local OrderService view and does not
 * throw RemoteException; its lookup names end in Local to stay apart from the remote home.
 */
package com.teldelor.pension.service.order;

public interface OrderServiceLocalHome extends javax.ejb.EJBLocalHome {
    static final String COMP_NAME = "java:comp/env/ejb/OrderServiceLocal";

    static final String JNDI_NAME = "com.teldelor.pension.service.order.OrderServiceLocalHome";

    /**
     * Create default instance of the bean.
     */
    public OrderService create() throws javax.ejb.CreateException;
}
