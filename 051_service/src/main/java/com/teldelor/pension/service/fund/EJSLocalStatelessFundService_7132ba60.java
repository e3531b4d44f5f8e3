package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.ireport.Contract;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.UserAccess;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Set;

/**
 * Generated local wrapper for the fund service. Each method hands its call to
 * the bean through the container, passing the arguments along when JACC needs
 * them, and releases the invocation context afterwards.
 */
public class EJSLocalStatelessFundService_7132ba60 extends EJSLocalWrapper
	implements FundService
{

	@Override
	public boolean getJhiIndicatorFlg(String s, String s1)
			throws SystemException {
		// The result starts at false so it is definitely assigned on every path that reaches the
		// return.
		boolean flag = false;

		// Each call takes its own support object here and must hand exactly that one back in the
		// innermost finally below. preInvoke, the exception setters and postInvoke all work
		// through it for this single invocation.
		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			// Arguments are collected only when the container asks for them. Otherwise args stays
			// null and preInvoke receives null. When filled, the array length and order must match
			// the bean method's parameter list.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = s;
				args[1] = s1;
			}
			// The method index is the only thing identifying this method to the container. The
			// methods here are numbered 0 to 16 in the order they appear, and no two share a
			// number. postInvoke below must get the same number as preInvoke. preInvoke returns
			// the bean instance that receives the call.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 0, ejsdeployedsupport, args);
			flag = fundservicebean.getJhiIndicatorFlg(s, s1);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			// A RemoteException from the bean call is reported to the container as an unchecked
			// local exception, not passed on as a checked one.
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			// Any other failure, runtime exceptions and errors included, is reported the same way.
			// This catch must stay last: a later catch could never be reached and would not
			// compile.
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			// postInvoke runs on every path, including the rethrow of SystemException, to close
			// the invocation opened by preInvoke.
			try {
				container.postInvoke(this, 0, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// The value is false unless the bean call completed and returned true.
		return flag;
	}

	@Override
	public boolean getSvpIndicatorFlg(String s, String s1)
			throws SystemException {
		boolean flag = false;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = s;
				args[1] = s1;
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 1, ejsdeployedsupport, args);
			flag = fundservicebean.getSvpIndicatorFlg(s, s1);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				container.postInvoke(this, 1, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return flag;
	}

	@Override
	public boolean isProducerQualifiedForIccAnnualNotice(int i)
			throws SystemException {
		boolean flag = false;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The int is boxed because args is an Object array. The bean itself still receives
				// the primitive i.
				args[0] = new Integer(i);
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 2, ejsdeployedsupport, args);
			flag = fundservicebean.isProducerQualifiedForIccAnnualNotice(i);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				container.postInvoke(this, 2, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return flag;
	}

	@Override
	public byte[] getIReportsPDFByteArray(int i, Date date, boolean flag)
			throws SystemException {
		// The result starts as null so it is definitely assigned on every path that reaches the
		// return.
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = new Integer(i);
				args[1] = date;
				// The boolean is boxed for the Object array, like the int in slot 0. Slot 1 holds
				// the Date as passed, which may be null.
				args[2] = new Boolean(flag);
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 3, ejsdeployedsupport, args);
			bytes = fundservicebean.getIReportsPDFByteArray(i, date, flag);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				container.postInvoke(this, 3, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// The value is null unless the bean call completed and returned a byte array.
		return bytes;
	}

	@Override
	public byte[] getIccFileStream(IccProposalDetails iccproposaldetails,
			String s, String s1, FeeDisclosureUserDetails feedisclosureuserdetails)
			throws SystemException {
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			// Four parameters give a four-slot array, filled in the order the bean method declares
			// them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[4];
				args[0] = iccproposaldetails;
				args[1] = s;
				args[2] = s1;
				args[3] = feedisclosureuserdetails;
			}
			// Index 4 belongs to this overload and index 5 to the one taking an int. Within this
			// wrapper, the two getIccFileStream methods are told apart only by these numbers.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 4, ejsdeployedsupport, args);
			bytes = fundservicebean.getIccFileStream(iccproposaldetails, s, s1,
					feedisclosureuserdetails);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				container.postInvoke(this, 4, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return bytes;
	}

	@Override
	public byte[] getIccFileStream(int i, String s, String s1,
			FeeDisclosureUserDetails feedisclosureuserdetails,
			UserAccess useraccess) throws SystemException {
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Five parameters give a five-slot array. Slot 0 holds i as an Integer, and slots
				// 1 to 4 hold s, s1, the user details and the access object in parameter order.
				args = new Object[5];
				args[0] = new Integer(i);
				args[1] = s;
				args[2] = s1;
				args[3] = feedisclosureuserdetails;
				args[4] = useraccess;
			}
			// Index 5 belongs to this overload. It must differ from the 4 used by the overload
			// taking IccProposalDetails.
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 5, ejsdeployedsupport, args);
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
				container.postInvoke(this, 5, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return bytes;
	}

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
				// There are three slots: i boxed in slot 0, then the user details and the access
				// object.
				args = new Object[3];
				args[0] = new Integer(i);
				args[1] = feedisclosureuserdetails;
				args[2] = useraccess;
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 6, ejsdeployedsupport, args);
			bytes = fundservicebean.getPIAddendumBinary(i,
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
				container.postInvoke(this, 6, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return bytes;
	}

	@Override
	public byte[] getPlanAndInvestmentNoticeFileStream(int i, String s,
			String s1, FeeDisclosureUserDetails feedisclosureuserdetails,
			UserAccess useraccess) throws SystemException {
		byte bytes[] = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			// This has the same five-slot layout as the int overload of getIccFileStream, with i
			// boxed in slot 0.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[5];
				args[0] = new Integer(i);
				args[1] = s;
				args[2] = s1;
				args[3] = feedisclosureuserdetails;
				args[4] = useraccess;
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 7, ejsdeployedsupport, args);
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
				container.postInvoke(this, 7, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return bytes;
	}

	@Override
	public FundsAndPerformance getFundsAndPerformance(
			FandpFilterCriteria fandpfiltercriteria) throws SystemException {
		FundsAndPerformance fundsandperformance = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = fandpfiltercriteria;
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 8, ejsdeployedsupport, args);
			// The filter criteria object is handed to the bean as is. This wrapper neither checks
			// nor copies it.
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
				container.postInvoke(this, 8, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		// The value is null unless the bean call completed and returned a result.
		return fundsandperformance;
	}

	@Override
	public Contract retrieveContractByContractNumber(String s, Date date)
			throws SystemException {
		Contract contract = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = s;
				args[1] = date;
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 9, ejsdeployedsupport, args);
			// The contract number and date reach the bean exactly as given, null included.
			contract = fundservicebean.retrieveContractByContractNumber(s, date);
		} catch (SystemException ex) {
			ejsdeployedsupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsdeployedsupport.setUncheckedLocalException(ex);
		} catch (Throwable throwable) {
			ejsdeployedsupport.setUncheckedLocalException(throwable);
		} finally {
			try {
				container.postInvoke(this, 9, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return contract;
	}

	@Override
	public Access404a5 get404a5Permissions(Set set, int i, UserAccess useraccess)
			throws SystemException {
		Access404a5 access404a5 = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The Set goes into slot 0 as passed, i is boxed into slot 1, and the access
				// object goes into slot 2, matching the bean's parameter order.
				args = new Object[3];
				args[0] = set;
				args[1] = new Integer(i);
				args[2] = useraccess;
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 10, ejsdeployedsupport, args);
			// The raw Set is forwarded as it is. The wrapper places no limits on its contents.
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
				container.postInvoke(this, 10, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return access404a5;
	}

	@Override
	public AssetClass getAssetClass(String s) throws SystemException {
		AssetClass assetclass = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = s;
			}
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
				container.postInvoke(this, 11, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return assetclass;
	}

	@Override
	public BenchmarkMetrics getBenchmarkMetrics(String s, int i)
			throws SystemException {
		BenchmarkMetrics benchmarkmetrics = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The String comes first and the boxed int second, following the bean method's
				// parameter order.
				args = new Object[2];
				args[0] = s;
				args[1] = new Integer(i);
			}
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
				container.postInvoke(this, 12, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return benchmarkmetrics;
	}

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
				args[0] = s;
			}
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
				container.postInvoke(this, 13, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return benchmarkmetrics;
	}

	@Override
	public Fund getFund(String s) throws SystemException {
		Fund fund = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = s;
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 14, ejsdeployedsupport, args);
			// getFund and getFundById each take one String, but they use separate indices, 14 and
			// 15, and must keep them apart.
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
				container.postInvoke(this, 14, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return fund;
	}

	@Override
	public Fund getFundById(String s) throws SystemException {
		Fund fund = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = s;
			}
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
				container.postInvoke(this, 15, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return fund;
	}

	@Override
	public FundClassVO getBaseFundClass() throws SystemException {
		FundClassVO fundclassvo = null;

		EJSDeployedSupport ejsdeployedsupport = container
				.getEJSDeployedSupport(this);
		Object args[] = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// With no parameters, the container gets an empty array when arguments are needed
				// and null when they are not, so the two cases stay distinct.
				args = new Object[0];
			}
			FundServiceBean fundservicebean = (FundServiceBean) container
					.preInvoke(this, 16, ejsdeployedsupport, args);
			// The bean receives no arguments here. The array built above exists only for the
			// container.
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
				container.postInvoke(this, 16, ejsdeployedsupport);
			} catch (RemoteException ex) {
				ejsdeployedsupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsdeployedsupport);
			}
		}
		return fundclassvo;
	}

};
