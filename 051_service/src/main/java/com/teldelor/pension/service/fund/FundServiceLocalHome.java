package com.teldelor.pension.service.fund;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home. create() returns the in-JVM FundService view and, unlike FundServiceHome, declares
 * no RemoteException.
 */
public interface FundServiceLocalHome extends EJBLocalHome {
	/**
	 * Component name in ejb-jar.xml.
	 */

	public static final String COMP_NAME = "java:comp/env/ejb/FundServiceLocal";

	/**
	 * The JNDI name that the FundServiceLocal EJBLocalHome is bound into in the
	 * JNDI tree.
	 */

	public static final String JNDI_NAME = "com.teldelor.pension.service.fund.FundServiceLocalHome";

	/**
	 * Creates an instance of the FundService.
	 */

	public FundService create()
			throws CreateException;

}
