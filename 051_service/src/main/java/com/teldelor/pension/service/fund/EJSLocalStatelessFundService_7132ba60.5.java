package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * Local wrapper for the stateless fund service. Each method passes the call
 * through the container to the bean.
 */
public class EJSLocalStatelessFundService_7132ba60
		extends EJSLocalWrapper
		implements FundService 
{

// ----------------------------------------------------------------------------
//	Methods
// ----------------------------------------------------------------------------

	/**
	 * Retrieves metrics for all funds.
	 * 
	 * @param effDate The effective date.
	 * 
	 * @return HashMap All fund metrics.
	 * 
	 * @throws SystemException
	 */
	public HashMap getAllFundMetrics( 
		java.util.Date effDate, 
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO) 
		throws com.teldelor.pension.exception.SystemException
	{
		// Taken before the try so the finally blocks below always have an object to hand back.
		// Every path through this method returns it through putEJSDeployedSupport.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		// Stays null unless the bean call completes, so a failure that is not rethrown leaves null
		// as the result. A null map from the bean also passes through the cast unchanged.
		HashMap __r = null;
		
		// Left null unless the container asks for the arguments. When it does, the array holds the
		// parameters in declaration order, matching the bean method's signature.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		// preInvoke sits inside the try so that a failure there still reaches postInvoke and the
		// release of __s in the finally blocks.
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effDate, ireportDAO};
		
			
			// The value 71 must be the same one passed to postInvoke below. Each method in this
			// class uses its own value for both calls. The returned instance is cast to
			// FundServiceBean so the business method can be called directly.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				71,
				__s,
				__currentData);
				
			// Runs only after preInvoke has returned an instance, and the arguments go to the bean
			// unchanged. If the bean returns something that is not a HashMap, the
			// ClassCastException is caught by the Throwable handler below.
			__r = (HashMap) __EJB.getAllFundMetrics(effDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			// Recorded on __s before rethrowing, so postInvoke, which runs afterwards in the
			// finally block, already sees the failure.
			__s.setCheckedException(ex);
			// The caller receives the same SystemException object the bean threw, as declared in
			// the throws clause.
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			// Unlike SystemException, this is not rethrown here. It is handed to the container
			// through __s.
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			// Catches everything else, including runtime exceptions and errors, and hands it to
			// the container the same way.
			__s.setUncheckedLocalException(ex);				
		} finally {
			// Nested so that a RemoteException from postInvoke does not skip returning __s.
			try {
				this.container.postInvoke(this,	71,	__s);
			} catch (java.rmi.RemoteException ex) {
				// A failure in postInvoke is recorded like any other unchecked failure rather than
				// thrown directly from here.
				__s.setUncheckedLocalException(ex);				
			} finally {	
				// Runs on every path, including after postInvoke fails. __s is not touched after
				// this call.
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		// Reached only when no exception propagates out of the blocks above.
		return __r;
	}

	/**
	 * Retrives data for all funds.
	 * 
	 * @param effDate The effective date.
	 * 
	 * @return HashMap All fund data.
	 * 
	 * @throws SystemException
	 */
	public HashMap getAllFundsData( 
		java.util.Date effDate,
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO) 
		throws com.teldelor.pension.exception.SystemException
	{
		// Same sequence as getAllFundMetrics. Only the bean method and the value given to
		// preInvoke and postInvoke (72) differ.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effDate, ireportDAO};
		
			
			// 72 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				72,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAllFundsData(effDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	72,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves all investment group information.
	 * 
	 * @param effDate The effective date.
	 * 
	 * @return HashMap - All investment groups.
	 * 
	 * @throws SystemException
	 */
	public HashMap getAllInvestemtnGroups(
		java.util.Date effDate,
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO)
		throws com.teldelor.pension.exception.SystemException
	{
		// Same sequence as getAllFundMetrics, with 73 as the value for preInvoke and postInvoke.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effDate, ireportDAO};
		
			
			// 73 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				73,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAllInvestemtnGroups(effDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	73,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves market index IB performance data for 
	 * all indexes.
	 * @param effDate
	 * @return HashMap
	 * @throws SystemException
	 */
	public HashMap getAllMarketIndexIbPerformanceData(
		java.util.Date effDate,
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO)
		throws com.teldelor.pension.exception.SystemException
	{
		// Same sequence as getAllFundMetrics, with 74 as the value for preInvoke and postInvoke.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effDate, ireportDAO};
		
			
			// 74 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				74,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAllMarketIndexIbPerformanceData(effDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	74,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves all MarketIndex performance data dates.
	 * @param effectiveDate
	 * @return HashMap
	 * @throws SystemException
	 */
	public HashMap getAllMarketIndexPerformanceDate(
		java.util.Date effectiveDate,
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO)
		throws com.teldelor.pension.exception.SystemException
	{
		// Same sequence as getAllFundMetrics, with 75. The parameter is named effectiveDate here
		// and is placed first in the argument array.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effectiveDate, ireportDAO};
		
			
			// 75 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				75,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAllMarketIndexPerformanceDate(effectiveDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	75,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves all morningstar performance data.
	 * @param effDate
	 * @return HashMap
	 * @throws SystemException
	 */
	public HashMap getAllMorningstarPerformanceData(
		java.util.Date effDate,
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO)
		throws com.teldelor.pension.exception.SystemException
	{
		// Same sequence as getAllFundMetrics, with 76 as the value for preInvoke and postInvoke.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effDate, ireportDAO};
		
			
			// 76 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				76,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAllMorningstarPerformanceData(effDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	76,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves all funds Standard Deviation and unit values.
	 *  
	 * @param effDate
	 * @return HashMap
	 * @throws SystemException
	 */
	public HashMap getAllStandardDeviationAndUnitValuesData(
		java.util.Date effDate,
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO)
		throws com.teldelor.pension.exception.SystemException
	{
		// Same sequence as getAllFundMetrics, with 77 as the value for preInvoke and postInvoke.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effDate, ireportDAO};
		
			
			// 77 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				77,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAllStandardDeviationAndUnitValuesData(effDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	77,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrives asset category information.
	 * 
	 * @return HashMap All asset categories.
	 * 
	 * @throws SystemException
	 */
	public HashMap getAssetCategories() 
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		// For this no-argument method the container gets an empty array, not null, when it asks
		// for arguments.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// 78 belongs to this no-argument form of getAssetCategories and must match the
			// postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				78,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAssetCategories();			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	78,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves asset category information for the effective date.
	 * 
	 * @param effDate Effective date to bring information back for.
	 * 
	 * @return HashMap All asset categories for the specified effective date.
	 * 
	 * @throws SystemException
	 */
	public HashMap getAssetCategories(
		java.util.Date effDate,  
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO) 
		throws com.teldelor.pension.exception.SystemException
	{
		// This overload takes a date and a DAO and uses its own value, 79, distinct from the 78 of
		// the no-argument form.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effDate, ireportDAO};
		
			
			// 79 here must match the postInvoke call below. Reusing the other overload's value
			// would pair this call with a different entry.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				79,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAssetCategories(effDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	79,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retireves asset category group information.
	 * 
	 * @return HashMap - All asset category groups.
	 * 
	 * @throws SystemException
	 */
	public HashMap getAssetCategoryGroups()
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		// No arguments, so an empty array is supplied when the container asks for them.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// 80 belongs to the no-argument getAssetCategoryGroups and must match the postInvoke
			// call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				80,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAssetCategoryGroups();			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	80,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves asset category group information for the effective date.
	 * 
	 * @param effectiveDate The effective date for the asset category group information.
	 * 
	 * @return HashMap - All asset category groups for the specified effective date. 
	 * 
	 * @throws SystemException
	 */
	public HashMap getAssetCategoryGroups(
		java.util.Date effectiveDate,
		com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO)
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		// This overload uses 81, separate from the 80 of the no-argument form.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {effectiveDate, ireportDAO};
		
			
			// 81 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				81,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAssetCategoryGroups(effectiveDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	81,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves asset class information.
	 * 
	 * @return HashMap - All asset classes.
	 * 
	 * @throws SystemException
	 */
	public HashMap getAssetClasses() 
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		// No arguments, so an empty array is supplied when the container asks for them.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// 82 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				82,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAssetClasses();			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	82,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves asset classes by fund-warranty group number.  
	 * 
	 * @return HashMap assetClazzes
	 * 
	 * @throws SystemException
	 */
	public HashMap getAssetClassesByFswGrpNoMap()
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		// No arguments, so an empty array is supplied when the container asks for them.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// 83 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				83,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getAssetClassesByFswGrpNoMap();			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	83,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retrieves warranty asset classes information.
	 * 
	 * @return HashMap All warranty asset classes.
	 * 
	 * @throws SystemException
	 */
	public HashMap getWarrantyAssetClasses() 
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		// No arguments, so an empty array is supplied when the container asks for them.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// 84 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				84,
				__s,
				__currentData);
				
			__r = (HashMap) __EJB.getWarrantyAssetClasses();			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	84,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * To load Asset Classes by Asset House IDs
	 * @return Hashtable
	 * @throws SystemException
	 */
	public Hashtable getAssetClassesByAssetHouseID() 
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		// This method returns a Hashtable rather than a HashMap. The cast below must match the
		// bean's return type, or the ClassCastException ends up in the Throwable handler and null
		// is left as the result.
		Hashtable __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// 85 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				85,
				__s,
				__currentData);
				
			__r = (Hashtable) __EJB.getAssetClassesByAssetHouseID();			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	85,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * To get the list of funds of a contract.
	 * 
	 * @param contractNumber
	 * @return Hashtable
	 * @throws SystemException
	 */
	public Hashtable getContractFunds(int contractNumber)
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		Hashtable __r = null;
		
		// The int parameter is boxed into an Integer when the container asks for arguments,
		// because the array holds objects only.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {new Integer(contractNumber)};
		
			
			// 86 belongs to the one-argument getContractFunds and must match the postInvoke call
			// below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				86,
				__s,
				__currentData);
				
			// The primitive contractNumber goes to the bean directly. Only the argument array uses
			// the boxed form.
			__r = (Hashtable) __EJB.getContractFunds(contractNumber);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	86,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * To get the list of funds of a contract as on 
	 * the effective date.
	 * 
	 * @param contractNumber
	 * @param effDate
	 * @return Hashtable
	 * @throws SystemException
	 */
	public Hashtable getContractFunds(
		int contractNumber,
		java.util.Date effDate) 
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		Hashtable __r = null;
		
		// When requested, the array holds the boxed contract number followed by the date, in
		// parameter order.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {new Integer(contractNumber), effDate};
		
			
			// This overload uses 87, separate from the 86 of the one-argument form, and must match
			// the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				87,
				__s,
				__currentData);
				
			__r = (Hashtable) __EJB.getContractFunds(contractNumber, effDate);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	87,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}

	/**
	 * Retuns Fund Footnote Object of all the Footnotes of the 
	 * Provided Funds.
	 * @param fundList
	 * @throws SystemException
	 */
	public Hashtable getFundFootnoteObjTableForFundList(java.util.List fundList) 
		throws com.teldelor.pension.exception.SystemException
	{
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		Hashtable __r = null;
		
		// The list reference itself goes into the argument array, and the same reference is passed
		// to the bean. Nothing in this method copies it, so changes the bean makes to the list are
		// visible to the caller.
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {fundList};
		
			
			// 88 here must match the postInvoke call below.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				88,
				__s,
				__currentData);
				
			// A null fundList is passed through as is. Any exception it causes in the bean follows
			// the same handlers as other failures.
			__r = (Hashtable) __EJB.getFundFootnoteObjTableForFundList(fundList);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				this.container.postInvoke(this,	88,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}
}
