/*
 * Home that gives clients SalesPrintService wrappers: create asks EJSHome for a wrapper with a
 * null key, and if that fails it sets a flag so createFailure runs in finally before the exception
 * leaves.
 */
package com.teldelor.pension.service.salesPrint;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessSalesPrintServiceHomeBean_2ead3001 extends EJSHome
{
	static final long serialVersionUID=61L;
	public SalesPrintService create() throws javax.ejb.CreateException, java.rmi.RemoteException { 
		BeanO beanO = null;
		Object key = null;
		boolean createFailed = false;		
		try 
		{ 
			return (SalesPrintService) super.createWrapper(null);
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
			// Any unexpected throwable is wrapped in CreateFailureException, which keeps it as the
			// cause.
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		}
		finally 
		{ 
			if (createFailed) 
			{ 
				super.createFailure(beanO);
			}
		}  
	}

	public EJSStatelessSalesPrintServiceHomeBean_2ead3001() throws java.rmi.RemoteException { 
		super();
	}
}
