/*
 * Routes each FundService call made through the local interface into the EJB container and on to a
 * FundServiceBean instance, with one method per interface operation, each overload included. Every
 * method runs the same bracket. It borrows an EJSDeployedSupport from the container and, only when
 * doesJaccNeedsEJBArguments says so, packs the arguments into an Object array with primitives
 * boxed. It then calls preInvoke with a fixed method number to obtain the bean, makes the bean
 * call, and calls postInvoke with that same number. Nested finally blocks hand the support object
 * back. SystemException is recorded as checked and rethrown; RemoteException and every other
 * Throwable are recorded as unchecked local exceptions. Method numbers run from 0 to 163 in file
 * order, and the class declares no fields of its own, so calls share only the inherited container
 * reference.
 */
package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.ireport.Contract;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundOffering;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated local wrapper for the fund service. Each method hands its call to
 * the bean through the container, passing the arguments along when JACC needs
 * them, and releases the invocation context afterwards.
 */
public class EJSLocalStatelessFundService_7132ba60 extends EJSLocalWrapper
	implements FundService
{

	/**
	 * Forwards getJhiIndicatorFlg(s, s1) to the bean as method number 0 and returns the bean's
	 * boolean. Neither string is checked for null or emptiness here; both go to the bean exactly
	 * as received.
	 */
	@Override
	public boolean getJhiIndicatorFlg(String s, String s1)
			throws SystemException {
		// false is the fallback. It is what the caller gets if control reaches the return without
		// the bean result having been assigned, because a failure was only recorded on the support
		// object.
		boolean flag = false;

		// Taken before the try block, so the finally block always has a valid support object to
		// pass to postInvoke and to hand back. If this call fails, nothing has been borrowed and
		// nothing needs releasing.
		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		// Stays null unless the container asks for arguments. preInvoke therefore receives either
		// null or an array whose slots follow the parameter order.
		Object args[] = null;
		try {
			// Asked on every call rather than cached, so the array is built only for calls where
			// the container's authorization step wants the argument values.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots, one per parameter. For getJhiIndicatorFlg("A", "B") the array is
				// {"A", "B"}.
				args = new Object[2];
				args[0] = s;
				args[1] = s1;
			}
			// preInvoke does the container's pre-call work for method 0 and returns the bean
			// instance to use. The cast assumes the container hands back a FundServiceBean for
			// this wrapper.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 0, ejsdeployedsupport, args);
			// The bean receives the original references, the same objects that were placed in
			// args.
			flag = fundservicebean.getJhiIndicatorFlg(s, s1);
		} catch (SystemException ex) {
			// SystemException is the declared application exception. Its clause is matched before
			// the broader RemoteException and Throwable clauses, so it is recorded as checked and
			// rethrown unchanged after the finally block runs.
			ejsdeployedsupport.setCheckedException(ex);
			// Rethrowing keeps the exception's original type and stack for the caller; postInvoke
			// still runs first because it sits in finally.
			throw ex;
		} catch (RemoteException ex) {
			// A RemoteException is not rethrown here. It is recorded on the support object as an
			// unchecked local exception, and that object then goes to postInvoke.
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			// Catches everything else, including runtime exceptions and errors from preInvoke or
			// the bean, and records it the same way as a RemoteException.
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Runs on every exit path, normal or exceptional. It uses the same number 0 as
				// preInvoke, so both calls name the same method.
				container.postInvoke(this, 0, ejsdeployedsupport);
			} catch (RemoteException ex) {
				// A RemoteException from postInvoke itself is recorded rather than thrown. If a
				// SystemException is already propagating, it therefore continues unchanged once
				// the finally block completes.
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				// Placed in an inner finally so the support object goes back to the container even
				// if postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// Either the bean's answer or false when no result was assigned and no exception left the
		// method.
		return flag;
	}

	/**
	 * Same bracket as getJhiIndicatorFlg but dispatched as method number 1 to the bean's
	 * getSvpIndicatorFlg. Each method here has its own number, and the pre and post calls inside
	 * one method must agree.
	 */
	@Override
	public boolean getSvpIndicatorFlg(String s, String s1)
			throws SystemException {
		// false is returned whenever the bean call did not assign a result.
		boolean flag = false;

		// Obtained before entering try so that putEJSDeployedSupport in the finally block never
		// sees an unset variable.
		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			// For getSvpIndicatorFlg("X", "Y") with arguments requested, args becomes {"X", "Y"}.
			// Without the request it stays null.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = s;
				args[1] = s1;
			}
			// Method number 1 is passed here and again to postInvoke below; changing one without
			// the other would make the two calls disagree about which method is running.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 1, ejsdeployedsupport, args);
			flag = fundservicebean.getSvpIndicatorFlg(s, s1);
		} catch (SystemException ex) {
			// Recorded as checked before rethrowing, so the support object already carries the
			// exception when postInvoke sees it.
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			// Recorded, not thrown, so control continues into the finally block and then to the
			// return.
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Same number 1 as the preInvoke call above.
				container.postInvoke(this, 1, ejsdeployedsupport);
			} catch (RemoteException ex) {
				// Recording keeps a postInvoke failure from replacing an exception that is already
				// leaving the method.
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				// Last step on every path, after postInvoke, whatever happened before.
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// The flag from the bean, or the initial false.
		return flag;
	}

	/**
	 * Forwards the int i to the bean's isProducerQualifiedForIccAnnualNotice as method number 2
	 * and returns its boolean. The bean gets the primitive directly, while the argument array, if
	 * built, holds a boxed copy.
	 */
	@Override
	public boolean isProducerQualifiedForIccAnnualNotice(int i)
			throws SystemException {
		// false is the value returned if the bean result is never assigned.
		boolean flag = false;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			// Arguments are packed only on request; in other calls args stays null and no boxing
			// happens.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// An Object array cannot hold a primitive, so i is boxed. For i = 7 the array is
				// {Integer 7}.
				args[0] = new Integer(i);
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 2, ejsdeployedsupport, args);
			// The bean call uses the original int, so the bean and the boxed copy always carry the
			// same value.
			flag = fundservicebean.isProducerQualifiedForIccAnnualNotice(i);
		} catch (SystemException ex) {
			// Checked exception path: record, then rethrow to the caller.
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Method number 2 again, paired with the preInvoke call above.
				container.postInvoke(this, 2, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				// The support object is released even when postInvoke fails.
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// false when the bean call did not complete normally.
		return flag;
	}

	/**
	 * Forwards i, date and flag to the bean's getIReportsPDFByteArray as method number 3 and
	 * returns the byte array the bean produces, or null if no result was assigned.
	 */
	@Override
	public byte[] getIReportsPDFByteArray(int i, Date date, boolean flag)
			throws SystemException {
		// null until the bean returns, and still null if the call fails and the failure is only
		// recorded.
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots in parameter order. The int and the boolean are boxed and the Date
				// goes in as the same reference, giving {Integer i, date, Boolean flag}; for i = 9
				// and flag true that is {Integer 9, date, Boolean true}.
				args = new Object[3];
				args[0] = new Integer(i);
				args[1] = date;
				args[2] = new Boolean(flag);
			}
			// preInvoke is given method number 3 and the optional array, and returns the bean to
			// call.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 3, ejsdeployedsupport, args);
			// The array reference returned by the bean is passed straight back; this method makes
			// no copy of it.
			bytes = fundservicebean.getIReportsPDFByteArray(i, date, flag);
		} catch (SystemException ex) {
			// The bean's SystemException is recorded and rethrown with its own type.
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// postInvoke with number 3, run on every path.
				container.postInvoke(this, 3, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				// Support object handed back last.
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// null means no bytes were obtained and no exception left this method.
		return bytes;
	}

	/**
	 * First of two getIccFileStream overloads. This one takes an IccProposalDetails and is
	 * dispatched as method number 4, while the int-based overload below uses 5, so each overload
	 * keeps its own number.
	 */
	@Override
	public byte[] getIccFileStream(IccProposalDetails iccproposaldetails,
			String s, String s1, FeeDisclosureUserDetails feedisclosureuserdetails)
			throws SystemException {
		// Fallback result is null.
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Four slots: the proposal object, s, s1 and the fee disclosure user details, all
				// references, so nothing is boxed.
				args = new Object[4];
				args[0] = iccproposaldetails;
				args[1] = s;
				args[2] = s1;
				args[3] = feedisclosureuserdetails;
			}
			// Method number 4 selects this overload.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 4, ejsdeployedsupport, args);
			// Arguments reach the bean in the order they arrived.
			bytes = fundservicebean.getIccFileStream(iccproposaldetails, s, s1,
					feedisclosureuserdetails);
		} catch (SystemException ex) {
			// Recorded then rethrown, as in the other methods.
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Number 4 again, matching preInvoke.
				container.postInvoke(this, 4, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// Bean bytes or null.
		return bytes;
	}

	/**
	 * Int-based getIccFileStream overload, method number 5. It forwards all five arguments and
	 * returns the bean's bytes or null.
	 */
	@Override
	public byte[] getIccFileStream(int i, String s, String s1,
			FeeDisclosureUserDetails feedisclosureuserdetails,
			UserAccess useraccess) throws SystemException {
		// null unless the bean returns a result.
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Five slots. Only the first needs boxing; for i = 12 the array is {Integer 12, s,
				// s1, feedisclosureuserdetails, useraccess}.
				args = new Object[5];
				args[0] = new Integer(i);
				args[1] = s;
				args[2] = s1;
				args[3] = feedisclosureuserdetails;
				args[4] = useraccess;
			}
			// Uses 5, not 4, because this overload is a separate method from the one above.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 5, ejsdeployedsupport, args);
			// The original int is passed to the bean, not the boxed copy.
			bytes = fundservicebean.getIccFileStream(i, s, s1,
					feedisclosureuserdetails, useraccess);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// The same 5 as preInvoke.
				container.postInvoke(this, 5, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// Bean bytes or null.
		return bytes;
	}

	/**
	 * Forwards getPIAddendumBinary(i, feedisclosureuserdetails, useraccess) as method number 6 and
	 * returns the bean's byte array, or null if it was never assigned.
	 */
	@Override
	public byte[] getPIAddendumBinary(int i,
			FeeDisclosureUserDetails feedisclosureuserdetails,
			UserAccess useraccess) throws SystemException {
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots: boxed i first, then the two objects unchanged.
				args = new Object[3];
				args[0] = new Integer(i);
				args[1] = feedisclosureuserdetails;
				args[2] = useraccess;
			}
			// Method number 6 for this call.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 6, ejsdeployedsupport, args);
			bytes = fundservicebean.getPIAddendumBinary(i,
					feedisclosureuserdetails, useraccess);
		} catch (SystemException ex) {
			// Recording before the rethrow means the support object already knows about the
			// checked exception when postInvoke runs in the finally block.
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Number 6, paired with preInvoke above.
				container.postInvoke(this, 6, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// Bytes or null.
		return bytes;
	}

	/**
	 * Same five-argument shape as the int getIccFileStream overload, but dispatched as method
	 * number 7 to the bean's getPlanAndInvestmentNoticeFileStream.
	 */
	@Override
	public byte[] getPlanAndInvestmentNoticeFileStream(int i, String s,
			String s1, FeeDisclosureUserDetails feedisclosureuserdetails,
			UserAccess useraccess) throws SystemException {
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Slots 0 to 4 follow the parameter list, and only i is boxed; for i = 3 slot 0
				// holds Integer 3.
				args = new Object[5];
				args[0] = new Integer(i);
				args[1] = s;
				args[2] = s1;
				args[3] = feedisclosureuserdetails;
				args[4] = useraccess;
			}
			// Number 7 identifies this method to the container.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 7, ejsdeployedsupport, args);
			// Bean call with the primitive i and the untouched object arguments.
			bytes = fundservicebean.getPlanAndInvestmentNoticeFileStream(i, s,
					s1, feedisclosureuserdetails, useraccess);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Same number 7 as preInvoke.
				container.postInvoke(this, 7, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// null when no result was assigned.
		return bytes;
	}

	/**
	 * Passes the filter criteria object straight to the bean's getFundsAndPerformance as method
	 * number 8. The criteria are not inspected here, so a null criteria reaches the bean as null.
	 */
	@Override
	public FundsAndPerformance getFundsAndPerformance(
			FandpFilterCriteria fandpfiltercriteria) throws SystemException {
		// Result starts as null.
		FundsAndPerformance fundsandperformance = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// One slot holding the criteria reference.
				args = new Object[1];
				args[0] = fandpfiltercriteria;
			}
			// Method number 8.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 8, ejsdeployedsupport, args);
			// The bean's FundsAndPerformance is returned as the same reference.
			fundsandperformance = fundservicebean
					.getFundsAndPerformance(fandpfiltercriteria);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Number 8 again.
				container.postInvoke(this, 8, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// Bean result or the initial null.
		return fundsandperformance;
	}

	/**
	 * Forwards a contract number string and a date to the bean's retrieveContractByContractNumber
	 * as method number 9 and returns the Contract it gives back.
	 */
	@Override
	public Contract retrieveContractByContractNumber(String s, Date date)
			throws SystemException {
		Contract contract = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Both arguments are references and are stored as they are, giving {s, date}.
				args = new Object[2];
				args[0] = s;
				args[1] = date;
			}
			// Method number 9.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 9, ejsdeployedsupport, args);
			contract = fundservicebean.retrieveContractByContractNumber(s, date);
		} catch (SystemException ex) {
			// Checked exception recorded, then rethrown.
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Runs even when the bean threw SystemException, because it sits in finally.
				container.postInvoke(this, 9, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// Contract or null.
		return contract;
	}

	/**
	 * Forwards an untyped Set, an int and a UserAccess to the bean's get404a5Permissions as method
	 * number 10. The raw Set places no constraint here on what its elements are.
	 */
	@Override
	public Access404a5 get404a5Permissions(Set set, int i, UserAccess useraccess)
			throws SystemException {
		Access404a5 access404a5 = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The int sits in the middle slot and is boxed, giving {set, Integer i,
				// useraccess}; for i = 21 that is {set, Integer 21, useraccess}.
				args = new Object[3];
				args[0] = set;
				args[1] = new Integer(i);
				args[2] = useraccess;
			}
			// Method number 10.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 10, ejsdeployedsupport, args);
			// The bean receives the same Set reference that was placed in args.
			access404a5 = fundservicebean.get404a5Permissions(set, i, useraccess);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Number 10, paired with preInvoke.
				container.postInvoke(this, 10, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// Access404a5 or null.
		return access404a5;
	}

	/**
	 * Forwards a single string to the bean's getAssetClass as method number 11.
	 */
	@Override
	public AssetClass getAssetClass(String s) throws SystemException {
		AssetClass assetclass = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Single-slot array, built only on request.
				args = new Object[1];
				args[0] = s;
			}
			// Method number 11.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 11, ejsdeployedsupport, args);
			assetclass = fundservicebean.getAssetClass(s);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Same number 11.
				container.postInvoke(this, 11, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// null if the bean result was never assigned.
		return assetclass;
	}

	/**
	 * Forwards a string and an int to the bean's getBenchmarkMetrics as method number 12.
	 */
	@Override
	public BenchmarkMetrics getBenchmarkMetrics(String s, int i)
			throws SystemException {
		BenchmarkMetrics benchmarkmetrics = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = s;
				// The second argument is boxed; for i = 3 the array is {s, Integer 3}.
				args[1] = new Integer(i);
			}
			// Method number 12.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 12, ejsdeployedsupport, args);
			benchmarkmetrics = fundservicebean.getBenchmarkMetrics(s, i);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Same number 12.
				container.postInvoke(this, 12, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// BenchmarkMetrics or null.
		return benchmarkmetrics;
	}

	/**
	 * One-string method dispatched as method number 13 to the bean's
	 * getBenchmarkMetricsForAssetClassID; it is distinct from getBenchmarkMetrics, which uses 12.
	 */
	@Override
	public BenchmarkMetrics getBenchmarkMetricsForAssetClassID(String s)
			throws SystemException {
		BenchmarkMetrics benchmarkmetrics = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The lone string argument.
				args[0] = s;
			}
			// Method number 13.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 13, ejsdeployedsupport, args);
			benchmarkmetrics = fundservicebean
					.getBenchmarkMetricsForAssetClassID(s);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Number 13 again.
				container.postInvoke(this, 13, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return benchmarkmetrics;
	}

	/**
	 * Forwards one string to the bean's getFund as method number 14 and returns the Fund, or null.
	 */
	@Override
	public Fund getFund(String s) throws SystemException {
		Fund fund = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// One slot holding s.
				args[0] = s;
			}
			// Method number 14.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 14, ejsdeployedsupport, args);
			fund = fundservicebean.getFund(s);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Same number 14.
				container.postInvoke(this, 14, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return fund;
	}

	/**
	 * Same shape as getFund but a separate method, number 15, calling the bean's getFundById. The
	 * two share a signature shape, not a number.
	 */
	@Override
	public Fund getFundById(String s) throws SystemException {
		Fund fund = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// One slot holding s.
				args[0] = s;
			}
			// Method number 15.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 15, ejsdeployedsupport, args);
			fund = fundservicebean.getFundById(s);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Number 15 again.
				container.postInvoke(this, 15, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return fund;
	}

	/**
	 * No-argument call to the bean's getBaseFundClass as method number 16.
	 */
	@Override
	public FundClassVO getBaseFundClass() throws SystemException {
		FundClassVO fundclassvo = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// With no parameters the array, when requested, is empty rather than null, so
				// preInvoke sees a present array with no slots.
				args = new Object[0];
			}
			// Method number 16.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 16, ejsdeployedsupport, args);
			fundclassvo = fundservicebean.getBaseFundClass();
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				// Same number 16.
				container.postInvoke(this, 16, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// FundClassVO or null.
		return fundclassvo;
	}
    /**
     * No-argument call to the bean's getFirstFundClassInSortedList as method number 17. Here the
     * support object is taken before the result variable is declared, which does not change the
     * flow.
     */
    public com.teldelor.pension.service.fund.valueobject.FundClassVO getFirstFundClassInSortedList() throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundClassVO _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Empty array on request, null otherwise.
                _EJS_params = new Object[0];
            }
            // Method number 17.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 17, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFirstFundClassInSortedList();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // Recorded as checked, then rethrown with its original type.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // Recorded as unchecked; control falls through to finally and then to the return.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 17, paired with preInvoke.
                container.postInvoke(this, 17, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // Released whatever postInvoke did.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Bean result or null.
        return _EJS_result;
    }

    /**
     * Forwards footnoteCode to the bean's getFundFootnote as method number 18 and returns the
     * FundFootnote, or null when no result was assigned.
     */
    public com.teldelor.pension.service.fund.valueobject.FundFootnote getFundFootnote(java.lang.String footnoteCode) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundFootnote _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The code string goes in by reference, so the array and the bean call hold the
                // same object.
                _EJS_params[0] = footnoteCode;
            }
            // Method number 18.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 18, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundFootnote(footnoteCode);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 18 again.
                container.postInvoke(this, 18, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards productNo and classNo, in that order, to the bean's getFundMetrics as method number
     * 19.
     */
    public com.teldelor.pension.service.fund.valueobject.FundMetrics getFundMetrics(java.lang.String productNo, java.lang.String classNo) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundMetrics _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // Slot 0 holds productNo and slot 1 classNo; this order matches the bean call
                // below.
                _EJS_params[0] = productNo;
                _EJS_params[1] = classNo;
            }
            // Method number 19.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 19, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundMetrics(productNo, classNo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 19 again.
                container.postInvoke(this, 19, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Same two-string shape as getFundMetrics, but a different bean method, getFundMetricsInfo,
     * under method number 20.
     */
    public com.teldelor.pension.service.fund.valueobject.FundMetrics getFundMetricsInfo(java.lang.String productNo, java.lang.String classNo) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundMetrics _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // productNo then classNo.
                _EJS_params[0] = productNo;
                _EJS_params[1] = classNo;
            }
            // Method number 20; getFundMetrics uses 19.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 20, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundMetricsInfo(productNo, classNo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 20 again.
                container.postInvoke(this, 20, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards tdeskIdIn, classIn and includeLookupInformation to the bean's getProduct as method
     * number 21.
     */
    public com.teldelor.pension.service.fund.valueobject.FundOffering getProduct(java.lang.String tdeskIdIn, java.lang.String classIn, boolean includeLookupInformation) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundOffering _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = tdeskIdIn;
                _EJS_params[1] = classIn;
                // The boolean is boxed for the array; the bean call below still receives the
                // primitive.
                _EJS_params[2] = new Boolean(includeLookupInformation);
            }
            // Method number 21.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 21, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getProduct(tdeskIdIn, classIn, includeLookupInformation);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 21 again.
                container.postInvoke(this, 21, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // FundOffering or null.
        return _EJS_result;
    }

    /**
     * Passes a FundOffering in and returns the FundOffering that the bean's
     * getProductForFundOffering gives back, as method number 22. This method does not compare or
     * merge the object passed in with the one returned.
     */
    public com.teldelor.pension.service.fund.valueobject.FundOffering getProductForFundOffering(com.teldelor.pension.service.fund.valueobject.FundOffering fundOff) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundOffering _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The incoming object goes in by reference.
                _EJS_params[0] = fundOff;
            }
            // Method number 22.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 22, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getProductForFundOffering(fundOff);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 22 again.
                container.postInvoke(this, 22, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards a contract number, a HashSet of ids, a date and a string to the bean's
     * getFundShortListWeightings as method number 23.
     */
    public com.teldelor.pension.service.fund.valueobject.FundShortListVO getFundShortListWeightings(java.lang.String contractNumber, java.util.HashSet objectIdsSet, java.util.Date asOfDate, java.lang.String staticData) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundShortListVO _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = contractNumber;
                // The set is placed in the array by reference, not copied, so the array and the
                // bean call see one set.
                _EJS_params[1] = objectIdsSet;
                _EJS_params[2] = asOfDate;
                _EJS_params[3] = staticData;
            }
            // Method number 23.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 23, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundShortListWeightings(contractNumber, objectIdsSet, asOfDate, staticData);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 23 again.
                container.postInvoke(this, 23, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Two-string call to the bean's getStandardDeviationAndUnitValues as method number 24.
     */
    public com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues getStandardDeviationAndUnitValues(java.lang.String productNo, java.lang.String classNo) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundStandardDeviationAndUnitValues _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // productNo then classNo, as in the bean call.
                _EJS_params[0] = productNo;
                _EJS_params[1] = classNo;
            }
            // Method number 24.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 24, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getStandardDeviationAndUnitValues(productNo, classNo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 24 again.
                container.postInvoke(this, 24, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards a product number, an array of class numbers and start and end dates to the bean's
     * getFundUnitValueHistories as method number 25, returning the bean's array or null.
     */
    public com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory[] getFundUnitValueHistories(java.lang.String productNo, java.lang.String[] classNos, java.util.Date startDate, java.util.Date endDate) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundUnitValueHistory[] _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = productNo;
                // classNos takes one slot for the whole String array, not one slot per element;
                // with three class numbers the args array still has four slots.
                _EJS_params[1] = classNos;
                _EJS_params[2] = startDate;
                _EJS_params[3] = endDate;
            }
            // Method number 25.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 25, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundUnitValueHistories(productNo, classNos, startDate, endDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 25 again.
                container.postInvoke(this, 25, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Array from the bean or null.
        return _EJS_result;
    }

    /**
     * One-argument overload of getGuaranteedFundInterestRatesUsingContract, method number 26; the
     * two-argument overload below is number 27.
     */
    public com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(java.lang.String contractNumber) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        GuaranteedFundInterestRates _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // Single slot with contractNumber.
                _EJS_params[0] = contractNumber;
            }
            // Method number 26.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 26, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getGuaranteedFundInterestRatesUsingContract(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 26 again.
                container.postInvoke(this, 26, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Two-argument overload that adds newEffDate, dispatched as method number 27.
     */
    public com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(java.lang.String contractNumber, java.util.Date newEffDate) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        GuaranteedFundInterestRates _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = contractNumber;
                // The date follows contractNumber in slot 1.
                _EJS_params[1] = newEffDate;
            }
            // Method number 27 keeps this overload apart from the one-argument form.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 27, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getGuaranteedFundInterestRatesUsingContract(contractNumber, newEffDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 27 again.
                container.postInvoke(this, 27, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards rtype to the bean's getGuaranteedFundInterestRatesUsingRateType as method number
     * 28.
     */
    public com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingRateType(java.lang.String rtype) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        GuaranteedFundInterestRates _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // Single slot with rtype.
                _EJS_params[0] = rtype;
            }
            // Method number 28.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 28, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getGuaranteedFundInterestRatesUsingRateType(rtype);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 28 again.
                container.postInvoke(this, 28, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards an Integer id to the bean's getInvestementGroup as method number 29. The parameter
     * is already an Integer, so nothing is boxed and a null id passes through as null.
     */
    public com.teldelor.pension.service.fund.valueobject.InvestmentGroup getInvestementGroup(java.lang.Integer investmentGroupId) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        InvestmentGroup _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The Integer goes in as is.
                _EJS_params[0] = investmentGroupId;
            }
            // Method number 29.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 29, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getInvestementGroup(investmentGroupId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 29 again.
                container.postInvoke(this, 29, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * No-argument call to the bean's familyFundHideToCloseNB as method number 30, returning its
     * LookupDescription.
     */
    public com.teldelor.pension.service.fund.valueobject.LookupDescription familyFundHideToCloseNB() throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        LookupDescription _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Empty array when requested.
                _EJS_params = new Object[0];
            }
            // Method number 30.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 30, _EJS_s, _EJS_params);
            _EJS_result = beanRef.familyFundHideToCloseNB();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 30 again.
                container.postInvoke(this, 30, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards tdesk to the bean's getMarketIndexIbPerformance as method number 31.
     */
    public com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance getMarketIndexIbPerformance(java.lang.String tdesk) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        MarketIndexIbPerformance _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = tdesk;
            }
            // Method number 31.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 31, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getMarketIndexIbPerformance(tdesk);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 31 again.
                container.postInvoke(this, 31, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Same shape as the method above, but it calls getMarketIndexPerformance under method number
     * 32.
     */
    public com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance getMarketIndexPerformance(java.lang.String tdesk) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        MarketIndexPerformance _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = tdesk;
            }
            // Method number 32.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 32, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getMarketIndexPerformance(tdesk);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 32 again.
                container.postInvoke(this, 32, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Declares no checked exception, so unlike most methods here it has no SystemException clause.
     * Every failure, including one from preInvoke, is recorded as an unchecked local exception.
     * Dispatched as method number 33.
     */
    public com.teldelor.pension.service.fund.valueobject.RiskCategoryVO[] getInvestmentCategoriesList() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        RiskCategoryVO[] _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Empty array when requested.
                _EJS_params = new Object[0];
            }
            // Method number 33.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 33, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getInvestmentCategoriesList();
        } catch (RemoteException ex) {
            // With no checked clause, this and the Throwable clause below are the only handlers.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            // Any other failure is recorded the same way.
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                // Number 33 again.
                container.postInvoke(this, 33, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // null when the bean's array was never assigned.
        return _EJS_result;
    }
    // Methods

    public UnderlyingFundVO getUnderlyingFunds(String fundID)
    {
        // Forwards fundID to the bean's getUnderlyingFunds as method number 34. Like
        // getInvestmentCategoriesList it declares no checked exception, so all failures go through
        // setUncheckedLocalException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        UnderlyingFundVO result = null;
        try
        {
            // Declared inside the try here, which works because nothing outside the try uses it.
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // One slot holding fundID.
                args = new Object[1];
                args[0] = fundID;
            }
            // Method number 34.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 34, s, args);
            result = beanRef.getUnderlyingFunds(fundID);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded and not rethrown; control continues to finally.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 34 matches the preInvoke call.
                container.postInvoke(this, 34, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                // Handed back after postInvoke on every path.
                container.putEJSDeployedSupport(s);
            }
        }

        // UnderlyingFundVO or null.
        return result;
    }

    public WarrantyValidationVO validateWarranty(String xmlstr) throws com.teldelor.pension.exception.SystemException
    {
        // Forwards the xmlstr string, unparsed, to the bean's validateWarranty as method number
        // 35. This method never looks inside the string.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        WarrantyValidationVO result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[1];
                // The whole string occupies one slot.
                args[0] = xmlstr;
            }
            // Method number 35.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 35, s, args);
            result = beanRef.validateWarranty(xmlstr);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            // Rethrown after recording, so the caller sees the same SystemException the bean
            // threw.
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 35 again.
                container.postInvoke(this, 35, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // WarrantyValidationVO or null.
        return result;
    }

    public int getLastProcessedItemForIccAnnualNotice(Date processingDate, String profileStr) throws com.teldelor.pension.exception.SystemException
    {

        // Forwards processingDate and profileStr to the bean's
        // getLastProcessedItemForIccAnnualNotice as method number 36 and returns its int.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // 0 is returned when no bean result was assigned.
        int result =0;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // The date and the string, in parameter order.
                args = new Object[2];
                args[0] = processingDate;
                args[1] = profileStr;
            }
            // Method number 36.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 36, s, args);
            result = beanRef.getLastProcessedItemForIccAnnualNotice(processingDate, profileStr);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 36 again.
                container.postInvoke(this, 36, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // The bean's int or 0.
        return result;
    }

    public String checkContractStatusForGivenContract(String contractNo, Date effectiveDate) throws SystemException
    {
        // Forwards contractNo and effectiveDate to the bean's checkContractStatusForGivenContract
        // as method number 37 and returns its string.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // contractNo then effectiveDate.
                args = new Object[2];
                args[0] = contractNo;
                args[1] = effectiveDate;
            }
            // Method number 37.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 37, s, args);
            result = beanRef.checkContractStatusForGivenContract(contractNo, effectiveDate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 37 again.
                container.postInvoke(this, 37, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Bean string or null.
        return result;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.fund.FundService#evaluateFSW(java.lang.String)
     */
    public String evaluateFSW(String expression) throws SystemException
    {
        // Passes the expression string unchanged to the bean's evaluateFSW as method number 38;
        // any evaluation is done by the bean, not in this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;

        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot with the expression.
                args = new Object[1];
                args[0] = expression;
            }
            // Method number 38.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 38, s, args);
            result = beanRef.evaluateFSW(expression);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                // Number 38 again.
                container.postInvoke(this, 38, s);
            }
            catch (java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Bean string or null.
        return result;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.fund.FundService#getAllFundsTest(java.util.Date)
     */
    public String getAllFundsTest(Date asofDate) throws SystemException
    {
        // Forwards asofDate to the bean's getAllFundsTest as method number 39.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;

        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot with the date reference.
                args = new Object[1];
                args[0] = asofDate;
            }
            // Method number 39.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 39, s, args);
            result = beanRef.getAllFundsTest(asofDate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                // Number 39 again.
                container.postInvoke(this, 39, s);
            }
            catch (java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    /*@see com.teldelor.pension.service.fund.FundService#getContractFundShortList(int, java.util.Date)
     */
    public String getContractFundShortList(int contractId, Date effectiveDate) throws SystemException
    {
        // Forwards contractId and effectiveDate to the bean's getContractFundShortList as method
        // number 40.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[2];
                // contractId is boxed; for 1001 the array is {Integer 1001, effectiveDate}.
                args[0] = new Integer(contractId);
                args[1] = effectiveDate;
            }
            // Method number 40.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 40, s, args);
            result = beanRef.getContractFundShortList(contractId, effectiveDate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 40 again.
                container.postInvoke(this, 40, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Bean string or null.
        return result;
    }

    /**
     * @see com.teldelor.pension.service.fund.FundService#getFundSheetURL(java.lang.String, ...)
     */
    public String getFundSheetURL(String fundId,String fundSheetType,String nps,String isCampaign) throws SystemException
    {
        // Four-string getFundSheetURL overload, method number 41; the six- and seven-argument
        // overloads that follow use 42 and 43.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // Slots follow the parameter order fundId, fundSheetType, nps, isCampaign.
                args = new Object[4];
                args[0] = fundId;
                args[1] = fundSheetType;
                args[2] = nps;
                args[3] = isCampaign;
            }
            // Method number 41.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 41, s, args);
            result = beanRef.getFundSheetURL(fundId, fundSheetType,nps,isCampaign);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 41 again.
                container.postInvoke(this, 41, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    /**
     * @see com.teldelor.pension.service.fund.FundService#getFundSheetURL(java.lang.String, ...
     */
    public String getFundSheetURL(String fundId,String fundSheetType,String nps,String isCampaign, String isFwwInCompass, String reportTemplate) throws SystemException
    {
        // Six-string overload that adds isFwwInCompass and reportTemplate, method number 42.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // Six slots, the last two holding this overload's extra parameters.
                args = new Object[6];
                args[0] = fundId;
                args[1] = fundSheetType;
                args[2] = nps;
                args[3] = isCampaign;
                args[4] = isFwwInCompass;
                args[5] = reportTemplate;
            }
            // Method number 42.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 42, s, args);
            result = beanRef.getFundSheetURL(fundId, fundSheetType,nps,isCampaign, isFwwInCompass, reportTemplate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 42 again.
                container.postInvoke(this, 42, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    /**
     * @see com.teldelor.pension.service.fund.FundService#getFundSheetURL(java.lang.String, ...
     */
    public String getFundSheetURL(String fundId,String fundSheetType,String nps,String isCampaign, String isFwwInCompass, String reportTemplate, String contractNumber) throws SystemException
    {
        // Seven-string overload that also passes contractNumber, method number 43.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // Seven slots in parameter order.
                args = new Object[7];
                args[0] = fundId;
                args[1] = fundSheetType;
                args[2] = nps;
                args[3] = isCampaign;
                args[4] = isFwwInCompass;
                args[5] = reportTemplate;
                // contractNumber goes last, matching the bean call below.
                args[6] = contractNumber;
            }
            // Method number 43.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 43, s, args);
            result = beanRef.getFundSheetURL(fundId, fundSheetType,nps,isCampaign, isFwwInCompass, reportTemplate, contractNumber);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 43 again.
                container.postInvoke(this, 43, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    /**
     * @see com.teldelor.pension.service.fund.FundService#getJHIClassID(java.lang.String)
     */
    public String getJHIClassID(String reportTemplate) throws SystemException
    {
        // Forwards reportTemplate to the bean's getJHIClassID as method number 44.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // One slot with reportTemplate.
                args[0] = reportTemplate;
            }
            // Method number 44.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 44, s, args);
            result = beanRef.getJHIClassID(reportTemplate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 44 again.
                container.postInvoke(this, 44, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
        
    /** 
     *  @see com.teldelor.pension.service.fund.FundService#getMostRecentStableValueFund(int)
     */
    public String getMostRecentStableValueFund(int contractNo) 
    throws com.teldelor.pension.exception.SystemException
    {
        // Forwards contractNo to the bean's getMostRecentStableValueFund as method number 45 and
        // returns the string it yields, held in fundId.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // null until the bean answers.
        String fundId =null;

        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[1];
                // The int is boxed; for contractNo 5 the array is {Integer 5}.
                args[0] = new Integer(contractNo);
            }
            // Method number 45.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 45, s, args);
            fundId = beanRef.getMostRecentStableValueFund(contractNo);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 45 again.
                container.postInvoke(this, 45, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Bean string or null.
        return fundId;
    }


    public ArrayList getExcludedFundsForDistChannel(String distChannel) throws SystemException
    {
        // Forwards distChannel to the bean's getExcludedFundsForDistChannel as method number 46,
        // returning the bean's ArrayList or null.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[1];
                // One slot with distChannel.
                args[0] = distChannel;
            }
            // Method number 46.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 46, s, args);
            result = beanRef.getExcludedFundsForDistChannel(distChannel);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                // Number 46 again.
                container.postInvoke(this, 46, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    public ArrayList getStateApprovalPendingFunds(String stateCode) throws SystemException {

        // Forwards stateCode to the bean's getStateApprovalPendingFunds as method number 47.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[1];
                // One slot with stateCode.
                args[0] = stateCode;
            }
            // Method number 47.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 47, s, args);
            result = beanRef.getStateApprovalPendingFunds(stateCode);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);

        } finally {
            try {
                // Number 47 again.
                container.postInvoke(this, 47, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    
    public Collection getAllAssetClasses() throws SystemException {
        // No-argument getAllAssetClasses, method number 48; the overload taking a date and a DAO
        // is a separate method, number 69.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Empty array when requested.
                args = new Object[0];
            }
            // Method number 48.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 48, s, args);
            // The cast fixes the result to this method's declared Collection type.
            result = (Collection) beanRef.getAllAssetClasses();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 48 again.
                container.postInvoke(this, 48, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public Collection getAllBenchmarkMetrics() throws SystemException {
        // No-argument call to the bean's getAllBenchmarkMetrics as method number 49.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 49.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 49, s, args);
            // Cast to the declared Collection return type.
            result = (Collection) beanRef.getAllBenchmarkMetrics();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 49 again.
                container.postInvoke(this, 49, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public Collection getAllFundClassList() throws SystemException {
        // No-argument call to the bean's getAllFundClassList as method number 50.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 50.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 50, s, args);
            result = (Collection) beanRef.getAllFundClassList();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 50 again.
                container.postInvoke(this, 50, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public Collection getAllFundFootnotes() throws SystemException {
        // No-argument getAllFundFootnotes, method number 51; the date-and-DAO overload is number
        // 70.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 51.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 51, s, args);
            result = (Collection) beanRef.getAllFundFootnotes();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 51 again.
                container.postInvoke(this, 51, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

	public Collection getAllFundMetrics() throws SystemException {

		// No-argument getAllFundMetrics, method number 52; the date-and-DAO overload further down
		// is 71. The bean reference is declared before the try, which does not change the flow.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			// new Object[] {} is an empty array, the same as new Object[0] in the methods above.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 52.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 52,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllFundMetrics();
		} catch (SystemException th) {

			// Recorded then rethrown.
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
				// Number 52 again.
				container.postInvoke(this, 52, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		// Collection or null.
		return ejsReturnValue1;
	}

	public Collection getAllFunds() throws SystemException {

		// No-argument call to the bean's getAllFunds as method number 53.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 53.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 53,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllFunds();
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
				// Number 53 again.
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

	public Collection getAllInvestemtnGroups() throws SystemException {

		// No-argument getAllInvestemtnGroups, method number 54; the date-and-DAO overload is 73.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 54.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 54,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllInvestemtnGroups();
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
				// Number 54 again.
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

	public Collection getAllMarketIndexIbPerformance() throws SystemException {

		// No-argument call to the bean's getAllMarketIndexIbPerformance as method number 55.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 55.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 55,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllMarketIndexIbPerformance();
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
				// Number 55 again.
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

	public Collection getAllMarketIndexPerformance() throws SystemException {

		// No-argument call to the bean's getAllMarketIndexPerformance as method number 56.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 56.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 56,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllMarketIndexPerformance();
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
				// Number 56 again.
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

	public Collection getAllMorningstarPerformance() throws SystemException {

		// No-argument call to the bean's getAllMorningstarPerformance as method number 57.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 57.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 57,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllMorningstarPerformance();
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
				// Number 57 again.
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

	public Collection getAllStandardDeviationAndUnitValues()
			throws SystemException {

		// No-argument call to the bean's getAllStandardDeviationAndUnitValues as method number 58.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 58.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 58,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllStandardDeviationAndUnitValues();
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
				// Number 58 again.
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

	public Collection getDIOFundSuiteSelection(Integer contractNumber,
			String gaId) throws SystemException {

		// Forwards an Integer contract number and gaId to the bean's getDIOFundSuiteSelection as
		// method number 59.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			// The initializer builds {contractNumber, gaId} directly; the Integer needs no boxing
			// and may be null.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { contractNumber, gaId };

			// Method number 59.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 59,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getDIOFundSuiteSelection(contractNumber, gaId);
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
				// Number 59 again.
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

	public Collection getFundsForPerformanceChart(FandpFilterCriteria criteria)
			throws SystemException {

		// Forwards the criteria object to the bean's getFundsForPerformanceChart as method number
		// 60.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			// One-element array holding the criteria reference.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { criteria };

			// Method number 60.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 60,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getFundsForPerformanceChart(criteria);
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
				// Number 60 again.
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

	public Collection getIKitContractFunds(Integer contractNumber)
			throws SystemException {

		// Forwards an Integer contract number to the bean's getIKitContractFunds as method number
		// 61.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			// The Integer goes in unchanged.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { contractNumber };

			// Method number 61.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 61,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getIKitContractFunds(contractNumber);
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
				// Number 61 again.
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

	public Collection getMarketIndexFunds() throws SystemException {

		// No-argument call to the bean's getMarketIndexFunds as method number 62.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 62.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 62,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getMarketIndexFunds();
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
				// Number 62 again.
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

	public Collection getProducts() throws SystemException {

		// No-argument call to the bean's getProducts as method number 63.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Collection ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 63.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 63,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getProducts();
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
				// Number 63 again.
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

	public Date getAsOfDate(String gaId) throws SystemException {

		// Forwards gaId to the bean's getAsOfDate as method number 64 and returns the bean's Date,
		// or null.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Date ejsReturnValue1 = null;

		try {
			// One-element array with gaId.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { gaId };

			// Method number 64.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 64,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAsOfDate(gaId);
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
				// Number 64 again.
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

	public Date getAsOfDateForWebPage() throws SystemException {

		// No-argument call to the bean's getAsOfDateForWebPage as method number 65.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Date ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 65.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 65,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAsOfDateForWebPage();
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
				// Number 65 again.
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

	public Date getFundMetricsCurrentAsOfDate() throws SystemException {

		// No-argument call to the bean's getFundMetricsCurrentAsOfDate as method number 66.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Date ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 66.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 66,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getFundMetricsCurrentAsOfDate();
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
				// Number 66 again.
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

	public Date getReportAsOfDate() throws SystemException {

		// No-argument call to the bean's getReportAsOfDate as method number 67.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		Date ejsReturnValue1 = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] {};

			// Method number 67.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 67,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getReportAsOfDate();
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
				// Number 67 again.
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

	public EnumMap getIccComponents(int investmentGroupId, String gaId,
			String year) throws SystemException {

		// Forwards investmentGroupId, gaId and year to the bean's getIccComponents as method
		// number 68, returning the bean's raw EnumMap.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		EnumMap ejsReturnValue1 = null;

		try {
			// Only the int is boxed; for id 4 the array is {Integer 4, gaId, year}.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { new Integer(investmentGroupId), gaId, year };

			// Method number 68.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 68,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getIccComponents(investmentGroupId, gaId, year);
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
				// Number 68 again.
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

	public HashMap getAllAssetClasses(Date asOfDate, HistoricalIreportDAO iReportDAO) throws SystemException {

		// Date-and-DAO overload of getAllAssetClasses, method number 69. The HistoricalIreportDAO
		// is passed through as an ordinary argument.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		HashMap ejsReturnValue1 = null;

		try {
			// Both the date and the DAO reference go into the array as they are.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { asOfDate , iReportDAO };

			// Method number 69; the no-argument overload uses 48.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 69,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllAssetClasses( asOfDate, iReportDAO);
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
				// Number 69 again.
				container.postInvoke(this, 69, local_ejs_EJSDeployedSupport);
			}
			catch (RemoteException ex) {
				local_ejs_EJSDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(local_ejs_EJSDeployedSupport);
			}

		}
		// HashMap or null.
		return ejsReturnValue1;
	}

	public HashMap getAllFundFootnotes(Date asOfDate, HistoricalIreportDAO iReportDAO) throws SystemException {

		// Date-and-DAO overload of getAllFundFootnotes, method number 70; the no-argument form is
		// 51.
		EJSDeployedSupport local_ejs_EJSDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] o = null;
		FundServiceBean local_ejs_bean = null;
		HashMap ejsReturnValue1 = null;

		try {
			// {asOfDate, iReportDAO} in parameter order.
			if (container.doesJaccNeedsEJBArguments(this))
				o = new Object[] { asOfDate, iReportDAO };

			// Method number 70.
			local_ejs_bean = (FundServiceBean) container.preInvoke(this, 70,
					local_ejs_EJSDeployedSupport, o);

			ejsReturnValue1 = local_ejs_bean.getAllFundFootnotes(asOfDate, iReportDAO);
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
				// Number 70 again.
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
		// Date-and-DAO overload of getAllFundMetrics, method number 71, distinct from the
		// no-argument form at 52.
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
		
			
			// Method number 71.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				71,
				__s,
				__currentData);
				
			// Cast to HashMap to match the declared return type.
			__r = (HashMap) __EJB.getAllFundMetrics(effDate, ireportDAO);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			// Recorded then rethrown.
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				// Number 71 again.
				this.container.postInvoke(this,	71,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		// HashMap or null.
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
		// Forwards effDate and the DAO to the bean's getAllFundsData as method number 72.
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
		
			
			// Method number 72.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				72,
				__s,
				__currentData);
				
			// Cast to the declared HashMap type.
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
				// Number 72 again.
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
		// Date-and-DAO overload of getAllInvestemtnGroups, method number 73; the no-argument form
		// is 54.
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
		
			
			// Method number 73.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				73,
				__s,
				__currentData);
				
			// Cast to the declared HashMap type.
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
				// Number 73 again.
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
		// Forwards effDate and the DAO to the bean's getAllMarketIndexIbPerformanceData as method
		// number 74.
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
		
			
			// Method number 74.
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
				// Number 74 again.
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
		// Forwards effectiveDate and the DAO to the bean's getAllMarketIndexPerformanceDate as
		// method number 75.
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
		
			
			// Method number 75.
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
				// Number 75 again.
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
		// Forwards effDate and the DAO to the bean's getAllMorningstarPerformanceData as method
		// number 76.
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
		
			
			// Method number 76.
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
				// Number 76 again.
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
		// Forwards effDate and the DAO to the bean's getAllStandardDeviationAndUnitValuesData as
		// method number 77.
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
		
			
			// Method number 77.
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
				// Number 77 again.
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
		// No-argument getAssetCategories, method number 78; the date-and-DAO overload is 79.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// Method number 78.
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
				// Number 78 again.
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
		// Date-and-DAO overload of getAssetCategories, method number 79.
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
		
			
			// Method number 79.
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
				// Number 79 again.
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
		// No-argument getAssetCategoryGroups, method number 80; the date-and-DAO overload is 81.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// Method number 80.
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
				// Number 80 again.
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
		// Date-and-DAO overload of getAssetCategoryGroups, method number 81.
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
		
			
			// Method number 81.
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
				// Number 81 again.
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
		// No-argument call to the bean's getAssetClasses as method number 82.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// Method number 82.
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
				// Number 82 again.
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
		// No-argument call to the bean's getAssetClassesByFswGrpNoMap as method number 83.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// Method number 83.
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
				// Number 83 again.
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
		// No-argument call to the bean's getWarrantyAssetClasses as method number 84.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		HashMap __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// Method number 84.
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
				// Number 84 again.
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
		// No-argument call to the bean's getAssetClassesByAssetHouseID as method number 85,
		// returning a Hashtable.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		Hashtable __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[0];
		
			
			// Method number 85.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				85,
				__s,
				__currentData);
				
			// Cast to the declared Hashtable type.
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
				// Number 85 again.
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
		// One-argument getContractFunds, method number 86; the overload with a date is 87.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		Hashtable __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {new Integer(contractNumber)};
		
			
			// Method number 86.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				86,
				__s,
				__currentData);
				
			// Cast to the declared Hashtable type.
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
				// Number 86 again.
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
		// getContractFunds with an effective date, method number 87. For (42, d) the argument
		// array is {Integer 42, d}.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		Hashtable __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {new Integer(contractNumber), effDate};
		
			
			// Method number 87.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				87,
				__s,
				__currentData);
				
			// The bean receives the primitive contract number and the same date reference.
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
				// Number 87 again.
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
		// Forwards fundList to the bean's getFundFootnoteObjTableForFundList as method number 88;
		// the result is returned without a cast.
		EJSDeployedSupport __s = this.container.getEJSDeployedSupport(this);
		Hashtable __r = null;
		
		Object[] __currentData = null;
		
		// Obtain the return value and cast it accordingly					
		FundServiceBean __EJB = null;
		try {
			// Allocate the parameter wrapper class,				
		// if JACC is enabled.						
		if (this.container.doesJaccNeedsEJBArguments(this))
			__currentData = new Object[] {fundList};
		
			
			// Method number 88.
			__EJB = (FundServiceBean) this.container.preInvoke(
				this,
				88,
				__s,
				__currentData);
				
			__r = __EJB.getFundFootnoteObjTableForFundList(fundList);			

		} catch (com.teldelor.pension.exception.SystemException ex) {
			__s.setCheckedException(ex);
			throw ex; 				
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedLocalException(ex);				
		} catch (java.lang.Throwable ex) {
			__s.setUncheckedLocalException(ex);				
		} finally {
			try {
				// Number 88 again.
				this.container.postInvoke(this,	88,	__s);
			} catch (java.rmi.RemoteException ex) {
				__s.setUncheckedLocalException(ex);				
			} finally {	
				this.container.putEJSDeployedSupport(__s);
			}	
		}
		return __r;
	}
 /**
  * Forwards aList to the bean's getFundMetricObjTableForFundAndRateList as method number 89.
  */
 public java.util.Hashtable getFundMetricObjTableForFundAndRateList(java.util.List aList) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.Hashtable _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    // One slot holding the list reference.
    methodArguments = new java.lang.Object[1];
      methodArguments[0]=aList;
   }
   // Method number 89.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 89, s, methodArguments);
   _EJS_result = beanRef.getFundMetricObjTableForFundAndRateList(aList);
  }
  catch (SystemException e)
  {
   // Recorded then rethrown.
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 89 again.
    container.postInvoke(this, 89, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  // Hashtable or null.
  return _EJS_result;
 }



 /**
  * Forwards aList to the bean's getFundObjTableForFundList as method number 90.
  */
 public java.util.Hashtable getFundObjTableForFundList(java.util.List aList) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.Hashtable _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      // The list reference in slot 0.
      methodArguments[0]=aList;
   }
   // Method number 90.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 90, s, methodArguments);
   _EJS_result = beanRef.getFundObjTableForFundList(aList);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 90 again.
    container.postInvoke(this, 90, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * Forwards aList to the bean's getInvGroupObjTableForAllInvCatList as method number 91.
  */
 public java.util.Hashtable getInvGroupObjTableForAllInvCatList(java.util.List aList) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.Hashtable _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      // The list reference in slot 0.
      methodArguments[0]=aList;
   }
   // Method number 91.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 91, s, methodArguments);
   _EJS_result = beanRef.getInvGroupObjTableForAllInvCatList(aList);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 91 again.
    container.postInvoke(this, 91, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument getAllFundClasses, method number 92; the date-and-DAO overload is 93.
  */
 public LinkedHashMap getAllFundClasses() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  LinkedHashMap _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    // Empty array when requested.
    methodArguments = new java.lang.Object[0];
   }
   // Method number 92.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 92, s, methodArguments);
   _EJS_result = beanRef.getAllFundClasses();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 92 again.
    container.postInvoke(this, 92, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * getAllFundClasses with sortAsOfDate and a DAO, method number 93.
  */
 public LinkedHashMap getAllFundClasses(Date sortAsOfDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  LinkedHashMap _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[2];
      // sortAsOfDate first, the DAO second.
      methodArguments[0]=sortAsOfDate;
      methodArguments[1]=historicalIreportDAO;
   }
   // Method number 93.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 93, s, methodArguments);
   _EJS_result = beanRef.getAllFundClasses(sortAsOfDate, historicalIreportDAO);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 93 again.
    container.postInvoke(this, 93, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument call to the bean's getAllFundFamilyNamesWithCode as method number 94, returning a
  * LinkedHashMap.
  */
 public LinkedHashMap getAllFundFamilyNamesWithCode() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  LinkedHashMap _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 94.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 94, s, methodArguments);
   _EJS_result = beanRef.getAllFundFamilyNamesWithCode();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 94 again.
    container.postInvoke(this, 94, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * Forwards the filter to the bean's executeCustomQuery as method number 95 and returns its List.
  */
 public java.util.List executeCustomQuery(FandpFilterCriteria filter) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      // The filter reference in slot 0.
      methodArguments[0]=filter;
   }
   // Method number 95; executeCustomQueryByContract uses 96.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 95, s, methodArguments);
   _EJS_result = beanRef.executeCustomQuery(filter);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 95 again.
    container.postInvoke(this, 95, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * Forwards the filter to the bean's executeCustomQueryByContract as method number 96.
  */
 public java.util.List executeCustomQueryByContract(FandpFilterCriteria filter) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      methodArguments[0]=filter;
   }
   // Method number 96.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 96, s, methodArguments);
   _EJS_result = beanRef.executeCustomQueryByContract(filter);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 96 again.
    container.postInvoke(this, 96, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument call to the bean's getAllLifeCycleFundList as method number 97.
  */
 public java.util.List getAllLifeCycleFundList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 97.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 97, s, methodArguments);
   _EJS_result = beanRef.getAllLifeCycleFundList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 97 again.
    container.postInvoke(this, 97, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument call to the bean's getAllLifeStyleFundList as method number 98.
  */
 public java.util.List getAllLifeStyleFundList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 98.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 98, s, methodArguments);
   _EJS_result = beanRef.getAllLifeStyleFundList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 98 again.
    container.postInvoke(this, 98, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument call to the bean's getAllSVGIFunds as method number 99.
  */
 public java.util.List getAllSVGIFunds() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 99.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 99, s, methodArguments);
   _EJS_result = beanRef.getAllSVGIFunds();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 99 again.
    container.postInvoke(this, 99, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * Declares no checked exception, so it has no SystemException clause and every failure is
  * recorded as unchecked. Dispatched as method number 100 to the bean's getAssetClassesList.
  */
 public java.util.List getAssetClassesList() 
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 100.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 100, s, methodArguments);
   _EJS_result = beanRef.getAssetClassesList();
  }
  catch (RemoteException e)
  {
   // Recorded, not rethrown.
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 100 again.
    container.postInvoke(this, 100, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  // List or null.
  return _EJS_result;
 }



 /**
  * Forwards aList to the bean's getAssetClassesWithBenchmarkMetricsAvailable as method number 101.
  */
 public java.util.List getAssetClassesWithBenchmarkMetricsAvailable(java.util.List aList) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      // The list reference in slot 0.
      methodArguments[0]=aList;
   }
   // Method number 101.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 101, s, methodArguments);
   _EJS_result = beanRef.getAssetClassesWithBenchmarkMetricsAvailable(aList);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 101 again.
    container.postInvoke(this, 101, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument call to the bean's getAssetHouseIdNameOrderedList as method number 102.
  */
 public java.util.List getAssetHouseIdNameOrderedList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 102.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 102, s, methodArguments);
   _EJS_result = beanRef.getAssetHouseIdNameOrderedList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 102 again.
    container.postInvoke(this, 102, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument call to the bean's getDefaultSvgiFund as method number 103.
  */
 public java.util.List getDefaultSvgiFund() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 103.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 103, s, methodArguments);
   _EJS_result = beanRef.getDefaultSvgiFund();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 103 again.
    container.postInvoke(this, 103, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * Forwards year and month to the bean's getEligibleTpaFirmIdsForIccAnnualNotice as method number
  * 104; neither value is range-checked here.
  */
 public java.util.List getEligibleTpaFirmIdsForIccAnnualNotice(int year,int month) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[2];
      // Each int is boxed on its own; for month 6 slot 1 holds Integer 6.
      methodArguments[0]=new java.lang.Integer(year);
      methodArguments[1]=new java.lang.Integer(month);
   }
   // Method number 104.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 104, s, methodArguments);
   _EJS_result = beanRef.getEligibleTpaFirmIdsForIccAnnualNotice(year, month);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 104 again.
    container.postInvoke(this, 104, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument call to the bean's getFSWGroupNoList as method number 105.
  */
 public java.util.List getFSWGroupNoList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 105.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 105, s, methodArguments);
   _EJS_result = beanRef.getFSWGroupNoList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 105 again.
    container.postInvoke(this, 105, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument call to the bean's getFswNonCompliantFundList as method number 106.
  */
 public java.util.List getFswNonCompliantFundList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 106.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 106, s, methodArguments);
   _EJS_result = beanRef.getFswNonCompliantFundList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 106 again.
    container.postInvoke(this, 106, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * No-argument getFundFeeWaiverIndicator, method number 107; the overload taking a date is 108.
  */
 public java.util.List getFundFeeWaiverIndicator() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   // Method number 107.
   FundServiceBean beanRef = (FundServiceBean)container.preInvoke(this, 107, s, methodArguments);
   _EJS_result = beanRef.getFundFeeWaiverIndicator();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    // Number 107 again.
    container.postInvoke(this, 107, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }

    /**
     * getFundFeeWaiverIndicator with a date, method number 108.
     */
    @Override
    public List getFundFeeWaiverIndicator(Date date) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The date reference in slot 0.
                args[0] = date;
            }
            // Method number 108.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 108,
                    deployedSupport, args);
            result = fundServiceBean.getFundFeeWaiverIndicator(date);
        } catch (SystemException ex1) {
            // Recorded then rethrown.
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 108 again.
                container.postInvoke(this, 108, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // List or null.
        return result;
    }

    /**
     * One-argument getFundIdsForAdvanceFilter, method number 109; the three-argument overload is
     * 110.
     */
    @Override
    public List getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria)
            throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The criteria reference in slot 0.
                args[0] = filterCriteria;
            }
            // Method number 109.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 109,
                    deployedSupport, args);
            result = fundServiceBean.getFundIdsForAdvanceFilter(filterCriteria);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 109 again.
                container.postInvoke(this, 109, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * getFundIdsForAdvanceFilter with a contract date and a DAO, method number 110.
     */
    @Override
    public List getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria, Date contractDate,
            HistoricalIreportDAO histIRepDAO) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // {filterCriteria, contractDate, histIRepDAO} in parameter order.
                args = new Object[3];
                args[0] = filterCriteria;
                args[1] = contractDate;
                args[2] = histIRepDAO;
            }
            // Method number 110.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 110,
                    deployedSupport, args);
            result = fundServiceBean.getFundIdsForAdvanceFilter(filterCriteria, contractDate,
                    histIRepDAO);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 110 again.
                container.postInvoke(this, 110, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards returnClonedCopy to the bean's getGIFLFundsList as method number 111.
     */
    @Override
    public List getGIFLFundsList(boolean returnClonedCopy) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The boolean is boxed for the array; the bean still receives the primitive.
                args[0] = new Boolean(returnClonedCopy);
            }
            // Method number 111.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 111,
                    deployedSupport, args);
            result = fundServiceBean.getGIFLFundsList(returnClonedCopy);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 111 again.
                container.postInvoke(this, 111, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * No-argument call to the bean's getHQSFundList as method number 112.
     */
    @Override
    public List getHQSFundList() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 112.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 112,
                    deployedSupport, args);
            result = fundServiceBean.getHQSFundList();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 112 again.
                container.postInvoke(this, 112, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * No-argument call to the bean's getJHIFunds as method number 113.
     */
    @Override
    public List getJHIFunds() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 113.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 113,
                    deployedSupport, args);
            result = fundServiceBean.getJHIFunds();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 113 again.
                container.postInvoke(this, 113, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * No-argument call to the bean's getListOfAllFundsClosedToNB as method number 114.
     */
    @Override
    public List getListOfAllFundsClosedToNB() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 114.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 114,
                    deployedSupport, args);
            result = fundServiceBean.getListOfAllFundsClosedToNB();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 114 again.
                container.postInvoke(this, 114, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards fundList to the bean's getListOfFundsClosedToNB as method number 115 and returns
     * the List the bean gives back.
     */
    @Override
    public List getListOfFundsClosedToNB(List fundList) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The list reference in slot 0.
                args[0] = fundList;
            }
            // Method number 115.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 115,
                    deployedSupport, args);
            result = fundServiceBean.getListOfFundsClosedToNB(fundList);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 115 again.
                container.postInvoke(this, 115, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards sourceFundId to the bean's getListOfSVFCompetingFunds as method number 116.
     */
    @Override
    public List getListOfSVFCompetingFunds(String sourceFundId) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The id string in slot 0.
                args[0] = sourceFundId;
            }
            // Method number 116.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 116,
                    deployedSupport, args);
            result = fundServiceBean.getListOfSVFCompetingFunds(sourceFundId);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 116 again.
                container.postInvoke(this, 116, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * No-argument method number 117, bracketed by preInvoke and postInvoke like the others.
     */
    @Override
    public List getMLRestrictedFunds() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 117.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 117,
                    deployedSupport, args);
            result = FundServiceBean.getMLRestrictedFunds();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 117 again.
                container.postInvoke(this, 117, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards contractId to the bean's getMarketIndexFootnoteForFund as method number 118.
     */
    @Override
    public List getMarketIndexFootnoteForFund(String contractId) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The contractId string in slot 0.
                args[0] = contractId;
            }
            // Method number 118.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 118,
                    deployedSupport, args);
            result = fundServiceBean.getMarketIndexFootnoteForFund(contractId);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 118 again.
                container.postInvoke(this, 118, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards companyCode to the bean's getMoneyMarketFundsByCompany as method number 119.
     */
    @Override
    public List getMoneyMarketFundsByCompany(String companyCode) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = companyCode;
            }
            // Method number 119.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 119,
                    deployedSupport, args);
            result = fundServiceBean.getMoneyMarketFundsByCompany(companyCode);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 119 again.
                container.postInvoke(this, 119, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards asOfDate and fundCode to the bean's getPBACompetingFunds as method number 120.
     */
    @Override
    public List getPBACompetingFunds(Date asOfDate, String fundCode) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // The date first, the code second.
                args[0] = asOfDate;
                args[1] = fundCode;
            }
            // Method number 120.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 120,
                    deployedSupport, args);
            result = fundServiceBean.getPBACompetingFunds(asOfDate, fundCode);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 120 again.
                container.postInvoke(this, 120, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards two ints to the bean's getProducerCodes as method number 121.
     */
    @Override
    public List getProducerCodes(int firstValue, int secondValue) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // Both values are boxed separately; for (1, 50) the array is {Integer 1, Integer
                // 50}.
                args[0] = new Integer(firstValue);
                args[1] = new Integer(secondValue);
            }
            // Method number 121.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 121,
                    deployedSupport, args);
            result = fundServiceBean.getProducerCodes(firstValue, secondValue);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 121 again.
                container.postInvoke(this, 121, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards asOfDate to the bean's getSVFCompetingFunds as method number 122.
     */
    @Override
    public List getSVFCompetingFunds(Date asOfDate) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = asOfDate;
            }
            // Method number 122.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 122,
                    deployedSupport, args);
            result = fundServiceBean.getSVFCompetingFunds(asOfDate);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 122 again.
                container.postInvoke(this, 122, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * No-argument call to the bean's getSVGIFDefaultFunds as method number 123.
     */
    @Override
    public List getSVGIFDefaultFunds() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 123.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 123,
                    deployedSupport, args);
            result = fundServiceBean.getSVGIFDefaultFunds();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 123 again.
                container.postInvoke(this, 123, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * No-argument call to the bean's getSVGIFFunds as method number 124.
     */
    @Override
    public List getSVGIFFunds() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 124.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 124,
                    deployedSupport, args);
            result = fundServiceBean.getSVGIFFunds();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 124 again.
                container.postInvoke(this, 124, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Forwards asOfDate, firstCode and secondCode to the bean's getServiceProviderCoveredFunds as
     * method number 125.
     */
    @Override
    public List getServiceProviderCoveredFunds(Date asOfDate, String firstCode, String secondCode)
            throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order.
                args = new Object[3];
                args[0] = asOfDate;
                args[1] = firstCode;
                args[2] = secondCode;
            }
            // Method number 125.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 125,
                    deployedSupport, args);
            result = fundServiceBean.getServiceProviderCoveredFunds(asOfDate, firstCode, secondCode);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 125 again.
                container.postInvoke(this, 125, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * No-argument call to the bean's getSortedAssetClasses as method number 126.
     */
    @Override
    public List getSortedAssetClasses() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Method number 126.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 126,
                    deployedSupport, args);
            result = fundServiceBean.getSortedAssetClasses();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                // Number 126 again.
                container.postInvoke(this, 126, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // List or null.
        return result;
    } 
	// implementation of getStableFundsByCompany(String) 
	public java.util.List getStableFundsByCompany(String param0) throws com.teldelor.pension.exception.SystemException
	{
		// Forwards param0 to the bean's getStableFundsByCompany as method number 127, building the
		// argument array inline.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;


		try
		{
			// Java evaluates arguments left to right, so doesJaccNeedsEJBArguments runs before
			// preInvoke starts. The conditional yields {param0} or null in the same statement.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 127, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param0} : null);
			// Cast to the declared List type.
			_EJS_result = (java.util.List) beanRef.getStableFundsByCompany(param0);
		}
		catch (com.teldelor.pension.exception.SystemException e)
		{
		  // Recorded then rethrown.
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
				// Number 127 again.
				container.postInvoke(this, 127, ps);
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


		// List or null.
		return _EJS_result;
	}

	// implementation of removeClosedToNBFunds(List) 
	public java.util.List removeClosedToNBFunds(List param1) throws com.teldelor.pension.exception.SystemException
	{
		// Forwards param1 to the bean's removeClosedToNBFunds as method number 128 and returns the
		// List the bean gives back.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;


		try
		{
			// Inline array {param1} or null, chosen before preInvoke runs.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 128, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param1} : null);
			_EJS_result = beanRef.removeClosedToNBFunds(param1);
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
				// Number 128 again.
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
		// Forwards param1 to the bean's removeNMLAndClosedToNBFunds as method number 129.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;


		try
		{
			// Inline array {param1} or null.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 129, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param1} : null);
			_EJS_result = beanRef.removeNMLAndClosedToNBFunds(param1);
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
				// Number 129 again.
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
		// Forwards param1 to the bean's removeNMLFunds as method number 130.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;


		try
		{
			// Inline array {param1} or null.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 130, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param1} : null);
			_EJS_result = beanRef.removeNMLFunds(param1);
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
				// Number 130 again.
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
		// Forwards a date and a DAO to the bean's getAllCurrentAsOfDatesMapForHistoricalIreports
		// as method number 131.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline two-element array {param2, param3}, or null.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 131, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param2, param3} : null);
			// Cast to the declared Map type.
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
				// Number 131 again.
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
		// No-argument call to the bean's getAllFundsRemotely as method number 132.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Empty inline array when requested, null otherwise.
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
				// Number 132 again.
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
		// Forwards a date to the bean's getAllMarketIndexFootnote as method number 133.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline array {param4} or null.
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
				// Number 133 again.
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
		// Forwards an Integer and a string to the bean's getAssetAllocationFundsAndSuites as
		// method number 134.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline array {param5, param6}; the Integer needs no boxing.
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
				// Number 134 again.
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
		// Forwards an int to the bean's getAssetAllocationOptions as method number 135.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// The int is boxed inside the inline array; for param7 = 8 the array is {Integer 8}.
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
				// Number 135 again.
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
		// Forwards a date to the bean's getCompetingFunds as method number 136.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline array {param8} or null.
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
				// Number 136 again.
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
		// Forwards a date to the bean's getDatesComparisonForHistoricalIreport as method number
		// 137.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline array {param9} or null.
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
				// Number 137 again.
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
		// Forwards a date to the bean's getFootNotesSymbolsForFundID as method number 138.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline array {param10} or null.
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
				// Number 138 again.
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
		// Forwards a String array to the bean's getFundFootNotesForCharting as method number 139.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// The whole String array takes one slot, so {param11} has length 1 however many ids it
			// holds.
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
				// Number 139 again.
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
		// Declares no checked exception, so there is no SystemException clause and every failure
		// is recorded as unchecked. Forwards param12 to the bean's getFundFootnoteSymbols as
		// method number 140.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline array {param12} or null.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 140, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param12} : null);
			_EJS_result = (java.util.Map) beanRef.getFundFootnoteSymbols(param12);
		}
		catch (java.rmi.RemoteException e)
		{
			// Recorded, not rethrown.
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
				// Number 140 again.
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


		// Map or null.
		return _EJS_result;
	}

	// implementation of getFundMapById(String[]) 
	public java.util.Map getFundMapById(String[] param13) throws com.teldelor.pension.exception.SystemException
	{
		// Forwards a String array to the bean's getFundMapById as method number 141.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// One slot holding the whole array.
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
				// Number 141 again.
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
		// One-string getGARatesByRateTypes, method number 142; the three-argument overload is 143.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline array {param14} or null.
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
				// Number 142 again.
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
		// getGARatesByRateTypes with a LinkedHashMap, a date and a DAO, method number 143.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Inline array {param15, param16, param17} in parameter order.
			FundServiceBean beanRef = (FundServiceBean)
			container.preInvoke(this, 143, ps, container.doesJaccNeedsEJBArguments(this) ? new Object[]{param15, param16, param17} : null);
			// Returned without a cast.
			_EJS_result = beanRef.getGARatesByRateTypes(param15, param16, param17);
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
				// Number 143 again.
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
		// No-argument call to the bean's getGARatesForAllRateTypes as method number 144.
		EJSDeployedSupport ps = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;


		try
		{
			// Empty inline array when requested.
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
				// Number 144 again.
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

    /**
     * Forwards contractNumber to the bean's getGARatesForContract as method number 145.
     */
    @Override
    public Map getGARatesForContract(
            String contractNumber)
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Declared unassigned; it is read only after preInvoke has set it inside the try.
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                // The extra block around this check has no effect on scope or flow.
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[1];
                    args[0] = contractNumber;
                }
            }
            // Method number 145.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 145, ejsDeployedSupport, args);
            returnValue = beanRef.getGARatesForContract(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // Recorded then rethrown.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 145 again.
                container.postInvoke(this, 145, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Map or null.
        return returnValue;
    }

    @Override
    public Map getInvestmentGroupTable()
            throws SystemException {
        // No-argument call to the bean's getInvestmentGroupTable as method number 146.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 146.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 146, ejsDeployedSupport, args);
            returnValue = beanRef.getInvestmentGroupTable();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 146 again.
                container.postInvoke(this, 146, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    @Override
    public Map getIpiBobCsvData(
            List restrictedFunds)
            throws SystemException {
        // Forwards restrictedFunds to the bean's getIpiBobCsvData as method number 147.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[1];
                    // The list reference in slot 0.
                    args[0] = restrictedFunds;
                }
            }
            // Method number 147.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 147, ejsDeployedSupport, args);
            returnValue = beanRef.getIpiBobCsvData(restrictedFunds);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 147 again.
                container.postInvoke(this, 147, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    @Override
    public Map getMoneyMarketFunds()
            throws SystemException {
        // No-argument call to the bean's getMoneyMarketFunds as method number 148.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 148.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 148, ejsDeployedSupport, args);
            returnValue = beanRef.getMoneyMarketFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 148 again.
                container.postInvoke(this, 148, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    @Override
    public Map getMorningstarPerformanceAndFundRating(
            Set morningstarIds)
            throws SystemException {
        // Forwards the morningstarIds set to the bean's getMorningstarPerformanceAndFundRating as
        // method number 149.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[1];
                    // The set goes in by reference.
                    args[0] = morningstarIds;
                }
            }
            // Method number 149.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 149, ejsDeployedSupport, args);
            returnValue = beanRef.getMorningstarPerformanceAndFundRating(morningstarIds);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 149 again.
                container.postInvoke(this, 149, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    @Override
    public Map getRestrictedFunds()
            throws SystemException {
        // No-argument call to the bean's getRestrictedFunds as method number 150.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 150.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 150, ejsDeployedSupport, args);
            returnValue = beanRef.getRestrictedFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 150 again.
                container.postInvoke(this, 150, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    @Override
    public Map getStableValueFunds()
            throws SystemException {
        // No-argument call to the bean's getStableValueFunds as method number 151.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 151.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 151, ejsDeployedSupport, args);
            returnValue = beanRef.getStableValueFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 151 again.
                container.postInvoke(this, 151, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    @Override
    public Set getMerrillCoveredFundFamilyCodes()
            throws SystemException {
        // No-argument call to the bean's getMerrillCoveredFundFamilyCodes as method number 152,
        // returning a Set.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Set returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 152.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 152, ejsDeployedSupport, args);
            returnValue = beanRef.getMerrillCoveredFundFamilyCodes();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 152 again.
                container.postInvoke(this, 152, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    @Override
    public Set getMerrillCoveredFundInvestmentIds()
            throws SystemException {
        // No-argument call to the bean's getMerrillCoveredFundInvestmentIds as method number 153.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Set returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 153.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 153, ejsDeployedSupport, args);
            returnValue = beanRef.getMerrillCoveredFundInvestmentIds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 153 again.
                container.postInvoke(this, 153, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    @Override
    public void initializeAndCacheAllAssetClasses()
            throws SystemException {
        // Void call to the bean's initializeAndCacheAllAssetClasses as method number 154. Nothing
        // is returned, so a caller learns of a failure only when a SystemException is rethrown.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 154.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 154, ejsDeployedSupport, args);
            // Called for its effect only; there is no result to keep.
            beanRef.initializeAndCacheAllAssetClasses();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 154 again.
                container.postInvoke(this, 154, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Explicit return with nothing to carry back.
        return;
    }

    @Override
    public void initializeAndCacheAllBenchmarkMetrics()
            throws SystemException {
        // Void call to the bean's initializeAndCacheAllBenchmarkMetrics as method number 155.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 155.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 155, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllBenchmarkMetrics();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 155 again.
                container.postInvoke(this, 155, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    @Override
    public void initializeAndCacheAllFundFootnotes()
            throws SystemException {
        // Void call to the bean's initializeAndCacheAllFundFootnotes as method number 156.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 156.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 156, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllFundFootnotes();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 156 again.
                container.postInvoke(this, 156, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    @Override
    public void initializeAndCacheAllFundMetrics()
            throws SystemException {
        // Void call to the bean's initializeAndCacheAllFundMetrics as method number 157.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 157.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 157, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllFundMetrics();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 157 again.
                container.postInvoke(this, 157, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    @Override
    public void initializeAndCacheAllFunds()
            throws SystemException {
        // Void call to the bean's initializeAndCacheAllFunds as method number 158.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 158.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 158, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 158 again.
                container.postInvoke(this, 158, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    @Override
    public void initializeAndCacheAllInvestmentGroups()
            throws SystemException {
        // Void call to the bean's initializeAndCacheAllInvestmentGroups as method number 159.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 159.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 159, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllInvestmentGroups();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 159 again.
                container.postInvoke(this, 159, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    @Override
    public void initializeAndCacheAllProducts()
            throws SystemException {
        // Void call to the bean's initializeAndCacheAllProducts as method number 160.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            // Method number 160.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 160, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllProducts();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 160 again.
                container.postInvoke(this, 160, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    @Override
    public void insertProcessProgessStatusForIccAnnualNotice(
            String jobId,
            String profileId)
            throws SystemException {
        // Forwards jobId and profileId to the bean's insertProcessProgessStatusForIccAnnualNotice
        // as method number 161; it returns nothing.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // jobId first, profileId second.
                    args = new Object[2];
                    args[0] = jobId;
                    args[1] = profileId;
                }
            }
            // Method number 161.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 161, ejsDeployedSupport, args);
            beanRef.insertProcessProgessStatusForIccAnnualNotice(jobId, profileId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 161 again.
                container.postInvoke(this, 161, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    @Override
    public void updateProcessProgessStatusForIccAnnualNotice(
            int processId,
            int currentCount,
            String profileId,
            String status)
            throws SystemException {
        // Four-argument updateProcessProgessStatusForIccAnnualNotice, method number 162; the
        // three-argument overload without currentCount is 163.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // Both ints are boxed; for processId 10 and currentCount 250 the array is
                    // {Integer 10, Integer 250, profileId, status}.
                    args = new Object[4];
                    args[0] = new Integer(processId);
                    args[1] = new Integer(currentCount);
                    args[2] = profileId;
                    args[3] = status;
                }
            }
            // Method number 162.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 162, ejsDeployedSupport, args);
            beanRef.updateProcessProgessStatusForIccAnnualNotice(processId, currentCount, profileId, status);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 162 again.
                container.postInvoke(this, 162, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    @Override
    public void updateProcessProgessStatusForIccAnnualNotice(
            int processId,
            String profileId,
            String status)
            throws SystemException {
        // Three-argument overload that omits currentCount, method number 163.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // processId is boxed, followed by the two strings.
                    args = new Object[3];
                    args[0] = new Integer(processId);
                    args[1] = profileId;
                    args[2] = status;
                }
            }
            // Method number 163, the last in the sequence.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 163, ejsDeployedSupport, args);
            beanRef.updateProcessProgessStatusForIccAnnualNotice(processId, profileId, status);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // Number 163 again.
                container.postInvoke(this, 163, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Nothing to return; the support object has already been released.
        return;
    }

};
