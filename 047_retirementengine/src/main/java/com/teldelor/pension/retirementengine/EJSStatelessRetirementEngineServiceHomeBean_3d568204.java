/*
 * Home bean that the remote home forwards create to. create asks the inherited createWrapper for a
 * remote service object. If anything fails, a flag makes the finally block call createFailure
 * before the exception leaves, and unexpected throwables are wrapped in CreateFailureException.
 */
package com.teldelor.pension.retirementengine;

import com.ibm.ejs.container.BeanO;

/**
 * Home implementation class for Enterprise Bean:  RetirementEngineServiceBean
 */
public class EJSStatelessRetirementEngineServiceHomeBean_3d568204
    extends com.ibm.ejs.container.EJSHome
{
/**
 * EJSStatelessRetirementEngineServiceHomeBean_3d568204
 */
public EJSStatelessRetirementEngineServiceHomeBean_3d568204() throws java.rmi.RemoteException {
	super();
}
/**
 * create
 */
public RetirementEngineService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
{
	BeanO beanO = null;
	RetirementEngineService ejb = null;
	boolean createFailed = false;

	try
	{
		ejb = (RetirementEngineService) super.createWrapper(beanO);
	}
	catch (javax.ejb.CreateException ex)
	{
		createFailed = true;
		throw ex;
	}	
	catch (java.rmi.RemoteException ex)
	{
		createFailed = true;
		throw ex;
	}	
	catch (Throwable ex)
	{
		createFailed = true;
		throw new com.ibm.ejs.container.CreateFailureException(ex);
	}	
	finally
	{
		if (createFailed) { super.createFailure(beanO); }
	}
	return ejb;
}
/**
 * Fixes the serialized form's version for this home class.
 */
static final long serialVersionUID = 61L;
}
