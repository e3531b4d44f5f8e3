/*
 * Remote business-method wrapper for the report service. Each of its eight getters follows the
 * same container protocol as the home wrapper but forwards to ReportServiceBean, using indexes 0
 * (getImageAssociatedContent) through 7 (getManuallyAssociatedLayouts). Because the interface
 * declares throws Exception, the exception handling differs. RemoteException and RuntimeException
 * are recorded as unchecked; every other Exception is recorded as checked and rethrown unchanged;
 * only throwables that are not Exceptions are wrapped in a RemoteException. No method takes
 * arguments, so an authorization check that needs them receives an empty array.
 */
package com.teldelor.pension.cma.admin;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.JspManagedContent;
import com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.MetaTagAssociatedContent;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class EJSRemoteStatelessReportService_516e15f2
	extends EJSWrapper
	implements ReportService
{
	
	
	public EJSRemoteStatelessReportService_516e15f2()
		throws RemoteException
	{
	}
	public ImageAssociatedContent getImageAssociatedContent()
		throws Exception, RemoteException
	{
		// Borrowed per call and handed back by the nested finally at the end of the method;
		// exception state set on it in the catch clauses reaches postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		ImageAssociatedContent result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// The object preInvoke returns is cast to ReportServiceBean, so the container must
			// hand back that bean class for index 0.
			ejb = container.preInvoke(this, 0, s, args);
			result = ((ReportServiceBean)ejb).getImageAssociatedContent();
		}
		
		catch (RemoteException ex)
		{
			// Remote and runtime failures are caught ahead of the general Exception clause, which
			// would otherwise classify them as checked application exceptions.
			s.setUncheckedException(ex);
		}
		
		catch (RuntimeException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Exception ex)
		{
			// Any other Exception counts as an application exception: it is marked checked and
			// propagates unchanged, so an IOException thrown by the bean reaches the remote caller
			// as an IOException.
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (Throwable ex)
		{
			// Only Errors or other direct Throwable subclasses reach this clause, and they are
			// wrapped.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			try
			{
				// Runs with the same index 0 as preInvoke, after any exception has been recorded
				// on s.
				container.postInvoke(this, 0, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
	public JspManagedContent getJspManagedContent()
		throws Exception, RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		JspManagedContent result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 1 for getJspManagedContent; postInvoke below repeats it.
			ejb = container.preInvoke(this, 1, s, args);
			result = ((ReportServiceBean)ejb).getJspManagedContent();
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (RuntimeException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Exception ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			try
			{
				container.postInvoke(this, 1, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
	public ManuallyAssociatedContent getManuallyAssociatedContent()
		throws Exception, RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		ManuallyAssociatedContent result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 2 for getManuallyAssociatedContent, repeated in its postInvoke.
			ejb = container.preInvoke(this, 2, s, args);
			result = ((ReportServiceBean)ejb).getManuallyAssociatedContent();
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (RuntimeException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Exception ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			try
			{
				container.postInvoke(this, 2, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
	public MetaTagAssociatedContent getMetaTagAssociatedContent()
		throws Exception, RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		MetaTagAssociatedContent result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 3 for getMetaTagAssociatedContent, the last of the four single-object getters.
			ejb = container.preInvoke(this, 3, s, args);
			result = ((ReportServiceBean)ejb).getMetaTagAssociatedContent();
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (RuntimeException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Exception ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			try
			{
				container.postInvoke(this, 3, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
	public ArrayList getContentAssociatedToImages()
		throws Exception, RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		// The list comes straight from the bean; this wrapper adds no copying or filtering of its
		// own.
		ArrayList result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 4 begins the four list-returning methods, which use indexes 4 to 7.
			ejb = container.preInvoke(this, 4, s, args);
			result = ((ReportServiceBean)ejb).getContentAssociatedToImages();
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (RuntimeException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Exception ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			try
			{
				container.postInvoke(this, 4, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
	public ArrayList getContentAssociatedToMetaTags()
		throws Exception, RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		ArrayList result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 5 for getContentAssociatedToMetaTags.
			ejb = container.preInvoke(this, 5, s, args);
			result = ((ReportServiceBean)ejb).getContentAssociatedToMetaTags();
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (RuntimeException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Exception ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			try
			{
				container.postInvoke(this, 5, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
	public ArrayList getContentInJsps()
		throws Exception, RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		ArrayList result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 6 for getContentInJsps.
			ejb = container.preInvoke(this, 6, s, args);
			result = ((ReportServiceBean)ejb).getContentInJsps();
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (RuntimeException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Exception ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			try
			{
				container.postInvoke(this, 6, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
	public ArrayList getManuallyAssociatedLayouts()
		throws Exception, RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		ArrayList result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 7, the highest this wrapper uses, passed again to postInvoke below.
			ejb = container.preInvoke(this, 7, s, args);
			result = ((ReportServiceBean)ejb).getManuallyAssociatedLayouts();
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (RuntimeException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Exception ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			try
			{
				// postInvoke runs once the try has been entered, whether preInvoke or the bean
				// call succeeded or failed, so container-side cleanup for index 7 happens on those
				// paths too.
				container.postInvoke(this, 7, s);
			}
			
			finally
			{
				// Returning s sits in its own finally so a failing postInvoke does not keep it
				// from the container.
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
}
