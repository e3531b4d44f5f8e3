package com.teldelor.pension.service.awd;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home found through COMP_NAME by AwdServiceUtil.getLocalHome. It is not Remote, so it is
 * returned without narrowing.
 */
public interface AwdServiceLocalHome  extends EJBLocalHome{
	/**
	 * The COMP_NAME to use when naming the ejb as a resource in a web app.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/AwdServiceLocal";
	/**
	 * The JNDI_NAME to use when looking up the ejb in a JNDI context.
	 */
	public static final String JNDI_NAME = "AwdServiceLocal";
	public AwdService create() throws CreateException;

}
