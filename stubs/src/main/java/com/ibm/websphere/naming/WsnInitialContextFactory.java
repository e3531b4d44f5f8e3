/*
 * Stand-in for the application server's naming client. There is no server to connect to: it hands
 * out the naming context of the simulated EJB container in this JVM, after deploying the program's
 * services there once, as the start does (ApplicationStart.deploy).
 */
package com.ibm.websphere.naming;

import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.TestInitialContextFactory;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class WsnInitialContextFactory implements InitialContextFactory {

	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		try {
			ApplicationStart.deploy();
		} catch (javax.jms.JMSException e) {
			NamingException ne = new NamingException("Cannot start the simulated container");
			ne.setRootCause(e);
			throw ne;
		}
		return new TestInitialContextFactory().getInitialContext(environment);
	}
}
