/*
 * Local home for BrokerService: create() returns a local BrokerService object, and the constants
 * hold its global and component-scoped JNDI names.
 */
package com.teldelor.pension.service.broker;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BrokerServiceLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "com.teldelor.pension.service.broker.BrokerServiceLocalHome";
	public static final String COMP_NAME = "java:comp/env/ejb/" + "BrokerServiceLocal";
	public BrokerService create() throws CreateException;
}
