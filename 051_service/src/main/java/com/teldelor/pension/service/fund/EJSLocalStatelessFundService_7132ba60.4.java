package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;

/**
 * Local wrapper methods that forward fund, metric, performance, date and map
 * queries to the fund service bean through the container. The call arguments
 * are handed to the container only when JACC needs them.
 */
public class EJSLocalStatelessFundService_7132ba60 extends EJSLocalWrapper implements FundService {

	/**
	 * Forwards to the bean's getAllFundMetrics under container control. The other methods in this
	 * class follow the same steps and differ only in method index, arguments and return type.
	 */
	public Collection getAllFundMetrics() throws SystemException {

		// Taken before the try so the finally blocks always have a support object to hand back.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			// The argument array is built only when JACC asks for it. Otherwise preInvoke receives
			// null. A method with no parameters still passes an empty array, so JACC always sees
			// an array when it wants one.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// 52 is this method's index. postInvoke must receive the same number so the container
			// closes the call it opened. Each method here has its own index, from 52 to 70 in
			// declaration order.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 52,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllFundMetrics();
		} catch (SystemException th) {

			// The checked exception is recorded on the support object and then rethrown unchanged.
			// The finally block still runs postInvoke before it leaves.
			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			// This catch must stay ahead of the Throwable catch, since Java rejects a narrower
			// catch placed after a broader one. Both report through setUncheckedLocalException.
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			// Any other failure, including runtime errors from the bean, is reported as an
			// unchecked local exception.
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				// Runs on every path, success or failure, with the same index that preInvoke used.
				container.postInvoke(this, 52, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				// A RemoteException from postInvoke is reported the same way as one from the call
				// itself.
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				// This sits in an inner finally so the support object is returned to the container
				// even when postInvoke throws.
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getAllFunds under method index 53.
	 */
	public Collection getAllFunds() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 53,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllFunds();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 53, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getAllInvestemtnGroups under index 53 + 1 = 54. The method name is kept as the
	 * interface declares it.
	 */
	public Collection getAllInvestemtnGroups() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 54,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllInvestemtnGroups();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 54, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getAllMarketIndexIbPerformance under index 55.
	 */
	public Collection getAllMarketIndexIbPerformance() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 55,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllMarketIndexIbPerformance();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 55, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getAllMarketIndexPerformance under index 56.
	 */
	public Collection getAllMarketIndexPerformance() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 56,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllMarketIndexPerformance();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 56, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getAllMorningstarPerformance under index 57.
	 */
	public Collection getAllMorningstarPerformance() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 57,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllMorningstarPerformance();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 57, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getAllStandardDeviationAndUnitValues under index 58.
	 */
	public Collection getAllStandardDeviationAndUnitValues()
			throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 58,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllStandardDeviationAndUnitValues();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 58, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards the contract number and gaId under index 59.
	 */
	public Collection getDIOFundSuiteSelection(Integer contractNumber,
			String gaId) throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			// The arguments go to JACC in the same order as the bean's parameters, contractNumber
			// then gaId.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { contractNumber, gaId };

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 59,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getDIOFundSuiteSelection(contractNumber, gaId);
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 59, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards the filter criteria object under index 60.
	 */
	public Collection getFundsForPerformanceChart(FandpFilterCriteria criteria)
			throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			// The criteria object itself goes into the array, so JACC sees the same instance the
			// bean receives.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { criteria };

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 60,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getFundsForPerformanceChart(criteria);
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 60, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards the contract number under index 61.
	 */
	public Collection getIKitContractFunds(Integer contractNumber)
			throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { contractNumber };

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 61,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getIKitContractFunds(contractNumber);
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 61, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getMarketIndexFunds under index 62.
	 */
	public Collection getMarketIndexFunds() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 62,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getMarketIndexFunds();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 62, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getProducts under index 63.
	 */
	public Collection getProducts() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 63,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getProducts();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 63, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards gaId under index 64 and returns the bean's date as is.
	 */
	public Date getAsOfDate(String gaId) throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Date ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { gaId };

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 64,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAsOfDate(gaId);
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 64, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getAsOfDateForWebPage under index 65.
	 */
	public Date getAsOfDateForWebPage() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Date ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 65,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAsOfDateForWebPage();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 65, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getFundMetricsCurrentAsOfDate under index 66.
	 */
	public Date getFundMetricsCurrentAsOfDate() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Date ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 66,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getFundMetricsCurrentAsOfDate();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 66, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards to getReportAsOfDate under index 67.
	 */
	public Date getReportAsOfDate() throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Date ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 67,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getReportAsOfDate();
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 67, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards the investment group id, gaId and year under index 68.
	 */
	public EnumMap getIccComponents(int investmentGroupId, String gaId,
			String year) throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		EnumMap ejsReturnValue1 = null;

		try {
			// The int id is boxed into an Integer because the argument array holds only objects.
			// The order matches the bean call: id, gaId, year.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { new Integer(investmentGroupId), gaId, year };

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 68,
					local_ejs_EJSDeployedSupport, o);

			// The bean receives the primitive int, not the boxed copy built for JACC.
			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getIccComponents(investmentGroupId, gaId, year);
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 68, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards the as-of date and the DAO instance under index 69. The DAO is passed straight
	 * through to the bean.
	 */
	public HashMap getAllAssetClasses(Date asOfDate, HistoricalIreportDAO iReportDAO) throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		HashMap ejsReturnValue1 = null;

		try {
			// Both arguments go to JACC in parameter order, asOfDate then iReportDAO.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { asOfDate , iReportDAO };

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 69,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllAssetClasses( asOfDate, iReportDAO);
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 69, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}

	/**
	 * Forwards the as-of date and the DAO instance under index 70, the last index in this class.
	 */
	public HashMap getAllFundFootnotes(Date asOfDate, HistoricalIreportDAO iReportDAO) throws SystemException {

		EJSDeployedSupport local_ejs_EJSDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		HashMap ejsReturnValue1 = null;

		try {
			// The argument order matches the bean call, asOfDate then iReportDAO.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { asOfDate, iReportDAO };

			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 70,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = ((FundServiceBean) local_ejs_bean).getAllFundFootnotes(asOfDate, iReportDAO);
		} catch (SystemException th) {

			local_ejs_EJSDeployedSupport.setCheckedException(th);
			throw th;
		}
		catch (RemoteException ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 70, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		return ejsReturnValue1;
	}
}
