/*
 * Home bean behind the report service home wrapper: create asks the EJSHome superclass for a
 * wrapper with a null bean id. On any failure it calls createFailure before the exception leaves,
 * wrapping unexpected throwables in CreateFailureException.
 */
package com.teldelor.pension.cma.admin;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessReportServiceHomeBean_516e15f2
	extends EJSHome
{
	
    static final long serialVersionUID = 61L;
	
	
	public EJSStatelessReportServiceHomeBean_516e15f2()
		throws RemoteException
	{
		super();
	}
	public ReportService create()
		throws CreateException, RemoteException
	{
		BeanO beanO = null;
		Object beanId = null;
		// Set in every catch clause so the finally block calls createFailure only on failure
		// paths; beanO is still null when it does.
		boolean createFailure = false;
		
		try
		{
			return (ReportService)super.createWrapper(beanId);
		}
		
		catch (CreateException ex)
		{
			createFailure = true;
			throw ex;
		}
		
		catch (RemoteException ex)
		{
			createFailure = true;
			throw ex;
		}
		
		catch (Throwable ex)
		{
			createFailure = true;
			throw new CreateFailureException(ex);
		}
		
		finally
		{
			if (createFailure)
				super.createFailure(beanO);
		}
	}
	
}
