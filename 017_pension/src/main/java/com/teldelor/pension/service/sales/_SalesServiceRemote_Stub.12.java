package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for SalesServiceRemote. Each call goes over the ORB when the servant is
// remote and is invoked directly on copied arguments when the servant is local.
public class _SalesServiceRemote_Stub extends Stub implements SalesServiceRemote {
	/**
	 * These fields are null until a call first needs the class, then reused for later calls.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
	static Class class$java$math$BigDecimal;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$service$sales$valueobject$TransactionVO;
	static Class class$com$teldelor$pension$service$sales$valueobject$SalesRepVO;

	public List validateAdvisors(List salesRepVO1, String ssoId, String loginId, String contractId, String batchReportKey) throws RemoteException {
		// The loop only repeats when the ORB asks for a resend or no local servant is available.
		// Every other path returns or throws, so exactly one attempt completes.
		while(true) {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) this._request("validateAdvisors", true);
				// Arguments must be written in parameter order because the receiving side reads
				// them back in that order. A List that is not Serializable fails this cast before
				// anything is sent.
				outputStream.write_value((Serializable) salesRepVO1, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
				outputStream.write_value(ssoId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				outputStream.write_value(loginId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				outputStream.write_value(contractId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				outputStream.write_value(batchReportKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
				return (List) inputStream.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
			} catch (ApplicationException exception) {
				// The reply stream starts with the exception's repository id. No application
				// exception beyond RemoteException is declared, so any such reply is raised as
				// UnexpectedException carrying that id.
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
				String string = inputStream.read_string();
				throw new UnexpectedException(string);
			} catch (RemarshalException unused) {
				// RemarshalException means the ORB wants the request sent again. Looping rebuilds
				// the stream from the start, so no argument is written twice.
				continue;
			} catch (SystemException systemException) {
				// Converts the CORBA system exception into a RemoteException so callers only see
				// the declared type.
				throw Util.mapSystemException(systemException);
			} finally {
				this._releaseReply(inputStream);
			}
		}
		// A null result means the servant cannot be used in-process right now. Continuing
		// re-checks isLocal and may fall back to the remote path.
		ServantObject servantObject = this._servant_preinvoke("validateAdvisors", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
		if (servantObject == null) continue;
		try {
			// The arguments are copied in one call so the servant works on values, as a remote
			// call would. References shared between the arguments stay shared in the copies.
			Object[] objectArray = Util.copyObjects(new Object[] {salesRepVO1, ssoId, loginId, contractId, batchReportKey}, this._orb());
			List list2 = (List) objectArray[0];
			String string = (String) objectArray[1];
			String string2 = (String) objectArray[2];
			String string3 = (String) objectArray[3];
			String string4 = (String) objectArray[4];
			// The result is copied as well, so the caller cannot alter objects the servant still
			// holds.
			Object object = Util.copyObject(((SalesServiceRemote)servantObject.servant).validateAdvisors(list2, string, string2, string3, string4), this._orb());
			return (List) object;
		} catch (Throwable throwable) {
			// The throwable is copied and then mapped to a RemoteException, keeping the same
			// exception semantics as the remote path.
			Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
			throw Util.wrapException(throwable2);
		} finally {
			// Runs after every successful preinvoke, including when the servant throws, so each
			// preinvoke is paired with a postinvoke.
			this._servant_postinvoke(servantObject);
		}
		}
	}

	public void updateSalesRepDetails(SalesRepVO latestContractSubmittedSalesRepVO, SalesRepVO wasLatestContractSubmittedSalesRepVO, BigDecimal amountVestedAtEnroll) throws RemoteException {
		while(true) {
		if (!Util.isLocal(this)) {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) this._request("updateSalesRepDetails", true);
				outputStream.write_value(latestContractSubmittedSalesRepVO, class$com$teldelor$pension$service$sales$valueobject$SalesRepVO == null ? (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO")) : class$com$teldelor$pension$service$sales$valueobject$SalesRepVO);
				outputStream.write_value(wasLatestContractSubmittedSalesRepVO, class$com$teldelor$pension$service$sales$valueobject$SalesRepVO == null ? (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO")) : class$com$teldelor$pension$service$sales$valueobject$SalesRepVO);
				outputStream.write_value(amountVestedAtEnroll, class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
				// A void call has no reply body, so inputStream stays null unless an
				// ApplicationException supplies one.
				this._invoke(outputStream);
				return;
			} catch (ApplicationException exception) {
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
				String string = inputStream.read_string();
				throw new UnexpectedException(string);
			} catch (RemarshalException remarshalException) {
				continue;
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				this._releaseReply(inputStream);
			}
		}
		ServantObject servantObject = this._servant_preinvoke("updateSalesRepDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
		if (servantObject == null) continue;
		try {
			// Both SalesRepVO arguments are copied together, so if the caller passes the same
			// object twice, the servant also receives one object twice.
			Object[] objectArray = Util.copyObjects(new Object[] {latestContractSubmittedSalesRepVO, wasLatestContractSubmittedSalesRepVO, amountVestedAtEnroll}, this._orb());
			SalesRepVO salesRepVO = (SalesRepVO) objectArray[0];
			SalesRepVO salesRepVO2 = (SalesRepVO) objectArray[1];
			BigDecimal bigDecimal = (BigDecimal) objectArray[2];
			((SalesServiceRemote)servantObject.servant).updateSalesRepDetails(salesRepVO, salesRepVO2, bigDecimal);
		} catch (Throwable throwable) {
			Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
			throw Util.wrapException(throwable2);
		} finally {
			this._servant_postinvoke(servantObject);
		}
		// Without this return, the loop would invoke the servant a second time.
		return;
		}
	}

	public void updateTransactionDetails(TransactionVO transactionVO, BigDecimal amountVestedAtEnroll) throws RemoteException {
		while(true) {
		if (!Util.isLocal(this)) {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) this._request("updateTransactionDetails", true);
				outputStream.write_value(transactionVO, class$com$teldelor$pension$service$sales$valueobject$TransactionVO == null ? (class$com$teldelor$pension$service$sales$valueobject$TransactionVO = class$("com.teldelor.pension.service.sales.valueobject.TransactionVO")) : class$com$teldelor$pension$service$sales$valueobject$TransactionVO);
				outputStream.write_value(amountVestedAtEnroll, class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
				this._invoke(outputStream);
				return;
			} catch (ApplicationException exception) {
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
				String string = inputStream.read_string();
				throw new UnexpectedException(string);
			} catch (RemarshalException remarshalException) {
				continue;
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				this._releaseReply(inputStream);
			}
		}
		ServantObject servantObject = this._servant_preinvoke("updateTransactionDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
		if (servantObject == null) continue;
		try {
			Object[] objectArray = Util.copyObjects(new Object[] {transactionVO, amountVestedAtEnroll}, this._orb());
			TransactionVO transactionVO2 = (TransactionVO) objectArray[0];
			BigDecimal bigDecimal = (BigDecimal) objectArray[1];
			((SalesServiceRemote)servantObject.servant).updateTransactionDetails(transactionVO2, bigDecimal);
		} catch (Throwable throwable) {
			Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
			throw Util.wrapException(throwable2);
		} finally {
			this._servant_postinvoke(servantObject);
		}
		return;
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is not checked at runtime, so the original throwable leaves unchanged.
		throw (T) thrown;
	}
}
