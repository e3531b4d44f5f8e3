package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Local view of FundService that runs every call through the container. Each method wraps the
 * matching FundServiceBean call in preInvoke and postInvoke with a fixed method number, 127
 * through 144, one per method in declaration order. The same number must be passed to both calls
 * within a method.
 */
public class EJSLocalStatelessFundService_7132ba60
 	extends EJSLocalWrapper
	implements com.teldelor.pension.service.fund.FundService
{ 
	// implementation of getStableFundsByCompany(String) 
	public java.util.List getStableFundsByCompany(String param0) throws com.teldelor.pension.exception.SystemException
	{
		// Taken before the try so the finally block can always hand it back through
		// putEJSDeployedSupport, however the call ends.
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		// Stays null unless the bean call returns. Any failure path that does not throw ends with
		// null being returned.
		java.util.List _EJS_result = null;


		try
		{
			// The argument array is built only when the container reports that JACC needs the EJB
			// arguments. Otherwise null is passed and no array is allocated.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 127, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param0} : null);
			// beanRef is the instance preInvoke hands out for this call and is used only inside
			// this try.
			_EJS_result = (java.util.List) beanRef.getStableFundsByCompany(param0);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  // Recorded on ps before rethrowing so postInvoke in the finally block sees it as the
		  // application's checked exception. The caller still receives the same SystemException
		  // object.
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			// RemoteException has to be caught ahead of Throwable, because Java rejects a subclass
			// catch placed after its superclass. Both are reported to the container as unchecked
			// local failures.
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			// Any other failure, including runtime exceptions and errors from the bean, is handed
			// to the container here rather than rethrown directly.
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			// postInvoke sits in its own try so a RemoteException from it is recorded on ps
			// instead of escaping, and the inner finally still returns ps.
			try
			{
				// Must use the same method number as the preInvoke above, or the container pairs
				// this call with the wrong method.
				container.postInvoke(this, 127, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				// Runs on every path, including when postInvoke fails, so each
				// getEJSDeployedSupport is matched by exactly one putEJSDeployedSupport.
				container.putEJSDeployedSupport(ps);
			}
		}


		// Null here when the bean call did not complete and no exception left the method.
		return _EJS_result;
	}

	// implementation of removeClosedToNBFunds(List) 
	public java.util.List removeClosedToNBFunds(List param1) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 128, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param1} : null);
			_EJS_result = (java.util.List) beanRef.removeClosedToNBFunds(param1);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 128, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of removeNMLAndClosedToNBFunds(List) 
	public java.util.List removeNMLAndClosedToNBFunds(List param1) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 129, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param1} : null);
			_EJS_result = (java.util.List) beanRef.removeNMLAndClosedToNBFunds(param1);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 129, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of removeNMLFunds(List) 
	public java.util.List removeNMLFunds(List param1) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 130, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param1} : null);
			_EJS_result = (java.util.List) beanRef.removeNMLFunds(param1);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 130, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getAllCurrentAsOfDatesMapForHistoricalIreports(Date, HistoricalIreportDAO) 
	public java.util.Map getAllCurrentAsOfDatesMapForHistoricalIreports(Date param2, HistoricalIreportDAO param3) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Arguments go into the array in parameter order, param2 then param3, matching the
			// bean signature.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 131, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param2, param3} : null);
			_EJS_result = (java.util.Map) beanRef.getAllCurrentAsOfDatesMapForHistoricalIreports(param2, param3);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 131, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getAllFundsRemotely() 
	public java.util.Map getAllFundsRemotely() throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 132, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{} : null);
			_EJS_result = (java.util.Map) beanRef.getAllFundsRemotely();
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 132, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getAllMarketIndexFootnote(Date) 
	public java.util.Map getAllMarketIndexFootnote(Date param4) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 133, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param4} : null);
			_EJS_result = (java.util.Map) beanRef.getAllMarketIndexFootnote(param4);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 133, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getAssetAllocationFundsAndSuites(Integer, String) 
	public java.util.Map getAssetAllocationFundsAndSuites(Integer param5, String param6) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Two arguments, in parameter order. A null Integer is passed through as is.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 134, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param5, param6} : null);
			_EJS_result = (java.util.Map) beanRef.getAssetAllocationFundsAndSuites(param5, param6);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 134, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getAssetAllocationOptions(int) 
	public java.util.Map getAssetAllocationOptions(int param7) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 135, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{new Integer(param7)} : null);
			_EJS_result = (java.util.Map) beanRef.getAssetAllocationOptions(param7);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 135, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getCompetingFunds(Date) 
	public java.util.Map getCompetingFunds(Date param8) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 136, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param8} : null);
			_EJS_result = (java.util.Map) beanRef.getCompetingFunds(param8);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 136, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getDatesComparisonForHistoricalIreport(Date) 
	public java.util.Map getDatesComparisonForHistoricalIreport(Date param9) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 137, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param9} : null);
			_EJS_result = (java.util.Map) beanRef.getDatesComparisonForHistoricalIreport(param9);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 137, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getFootNotesSymbolsForFundID(Date) 
	public java.util.Map getFootNotesSymbolsForFundID(Date param10) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 138, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param10} : null);
			_EJS_result = (java.util.Map) beanRef.getFootNotesSymbolsForFundID(param10);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 138, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getFundFootNotesForCharting(String[]) 
	public java.util.Map getFundFootNotesForCharting(String[] param11) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 139, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param11} : null);
			_EJS_result = (java.util.Map) beanRef.getFundFootNotesForCharting(param11);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 139, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getFundFootnoteSymbols(String) 
	public java.util.Map getFundFootnoteSymbols(String param12)
	{
		// This method declares no checked exception, so there is no SystemException branch. Every
		// failure, checked or not, goes through setUncheckedLocalException, and null is returned
		// if that does not throw.
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Method number 140 follows the same pairing rule as the others: preInvoke and
			// postInvoke must agree.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 140, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param12} : null);
			_EJS_result = (java.util.Map) beanRef.getFundFootnoteSymbols(param12);
		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 140, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getFundMapById(String[]) 
	public java.util.Map getFundMapById(String[] param13) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 141, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param13} : null);
			_EJS_result = (java.util.Map) beanRef.getFundMapById(param13);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 141, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getGARatesByRateTypes(String) 
	public java.util.Map getGARatesByRateTypes(String param14) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// This single-argument overload uses method number 142, while the three-argument
			// overload below uses 143. The numbers, not the shared name, tell the container which
			// one ran.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 142, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param14} : null);
			_EJS_result = (java.util.Map) beanRef.getGARatesByRateTypes(param14);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 142, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getGARatesByRateTypes(LinkedHashMap, Date, HistoricalIreportDAO) 
	public java.util.Map getGARatesByRateTypes(LinkedHashMap param15, Date param16, HistoricalIreportDAO param17) throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Three arguments in parameter order. Number 143 must stay distinct from the other
			// getGARatesByRateTypes overload.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 143, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param15, param16, param17} : null);
			_EJS_result = (java.util.Map) beanRef.getGARatesByRateTypes(param15, param16, param17);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 143, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}

	// implementation of getGARatesForAllRateTypes() 
	public java.util.Map getGARatesForAllRateTypes() throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport ps = (EJSDeployedSupport)
		container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 144, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{} : null);
			_EJS_result = (java.util.Map) beanRef.getGARatesForAllRateTypes();
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  ps.setCheckedException(e);	
			throw e;

		}
		catch (java.rmi.RemoteException e)
		{
			ps.setUncheckedLocalException(e);

		}
		catch (Throwable e)
		{
			ps.setUncheckedLocalException(e);

		}
		finally
		{
			try
			{
				container.postInvoke(this, 144, ps);
			}
			catch (java.rmi.RemoteException e)
			{
				ps.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(ps);
			}
		}


		return _EJS_result;
	}
}
