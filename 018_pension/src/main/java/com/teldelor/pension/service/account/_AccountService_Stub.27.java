package com.teldelor.pension.service.account;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP stub for AccountService. Each method either marshals the call to a remote
 * object or, when the target lives in this ORB, calls the servant directly on copied arguments so
 * both paths keep pass-by-value behaviour.
 */
public class _AccountService_Stub extends javax.rmi.CORBA.Stub implements AccountService {

	public com.teldelor.pension.service.account.valueobject.AccountUpdateData mergeAccountUpdateTransaction(String arg0,
			com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg1,
			com.teldelor.pension.service.account.valueobject.AccountUpdateData arg2) throws java.rmi.RemoteException,
			com.teldelor.pension.service.account.AccountException {
		// isLocal is true only when the target is in this ORB. The else branch skips marshalling
		// but still copies values.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The true flag asks the ORB to expect a reply. This call is never one-way.
				OutputStream out = (OutputStream) _request("mergeAccountUpdateTransaction", true);
				// The write order must match the parameter order of the remote method. The server
				// reads the arguments back positionally.
				out.write_value(arg0, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(arg1, (Class) (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
						: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				out.write_value(arg2, (Class) (class$com$teldelor$pension$service$account$valueobject$AccountUpdateData != null ? class$com$teldelor$pension$service$account$valueobject$AccountUpdateData
						: (class$com$teldelor$pension$service$account$valueobject$AccountUpdateData = class$("com.teldelor.pension.service.account.valueobject.AccountUpdateData"))));
				in = (InputStream) _invoke(out);
				com.teldelor.pension.service.account.valueobject.AccountUpdateData __result = (com.teldelor.pension.service.account.valueobject.AccountUpdateData) in
						.read_value((class$com$teldelor$pension$service$account$valueobject$AccountUpdateData != null ? class$com$teldelor$pension$service$account$valueobject$AccountUpdateData
								: (class$com$teldelor$pension$service$account$valueobject$AccountUpdateData = class$("com.teldelor.pension.service.account.valueobject.AccountUpdateData"))));
				return __result;
			} catch (ApplicationException __ex) {
				try {
					in = (InputStream) __ex.getInputStream();
					// An application exception reply starts with the repository ID string, ahead
					// of the exception value. It must be read first to know what to unmarshal.
					String __typeId = in.read_string();
					// Only this repository ID maps back to AccountException. Any other ID is
					// surfaced as UnexpectedException carrying the ID text.
					if (__typeId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) in
								.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
										: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
					} else
						throw new UnexpectedException(__typeId);
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} catch (RemarshalException __rm) {
				// A RemarshalException tells the stub to resend. This recursive call rebuilds the
				// whole request and has no retry limit.
				return mergeAccountUpdateTransaction(arg0, arg1, arg2);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on success and on failure. in is still null if the request failed before a
				// reply arrived.
				_releaseReply(in);
			}
		} // end remote block
		else {
			ServantObject so = _servant_preinvoke("mergeAccountUpdateTransaction",
					(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
			// A null servant means local dispatch is not possible right now. Re-entering the
			// method runs the isLocal check again.
			if (so == null)
				return mergeAccountUpdateTransaction(arg0, arg1, arg2);
			try {
				// The arguments are copied in one call so that, even in-process, the servant never
				// sees the caller's own objects.
				Object copies[] = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
				arg0 = (String) copies[0];
				arg1 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) copies[1];
				arg2 = (com.teldelor.pension.service.account.valueobject.AccountUpdateData) copies[2];
				// The result is copied too, so the caller cannot alter objects the servant still
				// holds.
				return (com.teldelor.pension.service.account.valueobject.AccountUpdateData) Util.copyObject(
						((AccountService) so.servant).mergeAccountUpdateTransaction(arg0, arg1, arg2), _orb());
			} catch (Throwable ex) {
				// The thrown exception is copied like any other value. AccountException passes
				// through as the declared checked exception; anything else goes through
				// Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Every successful _servant_preinvoke is paired with this release, whatever the
				// outcome of the call.
				_servant_postinvoke(so);
			}
		}
	}

	public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeLoanRequestTPAApprovalTransactionApproval(
			String arg0, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg1, boolean arg2,
			java.math.BigDecimal arg3, String arg4, java.util.Date arg5, String arg6, String arg7, String arg8)
			throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request("mergeLoanRequestTPAApprovalTransactionApproval", true);
				out.write_value(arg0, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(arg1, (Class) (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
						: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				// Primitive booleans are written directly and need no class descriptor.
				out.write_boolean(arg2);
				out.write_value(arg3, (Class) (class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
				out.write_value(arg4, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(arg5, (Class) (class$java$util$Date != null ? class$java$util$Date
						: (class$java$util$Date = class$("java.util.Date"))));
				out.write_value(arg6, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(arg7, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(arg8, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				in = (InputStream) _invoke(out);
				com.teldelor.pension.service.account.valueobject.LoanRequestData __result = (com.teldelor.pension.service.account.valueobject.LoanRequestData) in
						.read_value((class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData
								: (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"))));
				return __result;
			} catch (ApplicationException __ex) {
				try {
					in = (InputStream) __ex.getInputStream();
					String __typeId = in.read_string();
					if (__typeId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) in
								.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
										: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
					} else
						throw new UnexpectedException(__typeId);
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} catch (RemarshalException __rm) {
				return mergeLoanRequestTPAApprovalTransactionApproval(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7,
						arg8);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} // end remote block
		else {
			ServantObject so = _servant_preinvoke("mergeLoanRequestTPAApprovalTransactionApproval",
					(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
			if (so == null)
				return mergeLoanRequestTPAApprovalTransactionApproval(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7,
						arg8);
			try {
				// arg2 is a primitive boolean and is left out of the copy array, so indexes shift
				// after arg1. copies[2] is arg3, and copies[7] is arg8.
				Object copies[] = Util.copyObjects(new Object[] { arg0, arg1, arg3, arg4, arg5, arg6, arg7, arg8 },
						_orb());
				arg0 = (String) copies[0];
				arg1 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) copies[1];
				arg3 = (java.math.BigDecimal) copies[2];
				arg4 = (String) copies[3];
				arg5 = (java.util.Date) copies[4];
				arg6 = (String) copies[5];
				arg7 = (String) copies[6];
				arg8 = (String) copies[7];
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData) Util.copyObject(
						((AccountService) so.servant).mergeLoanRequestTPAApprovalTransactionApproval(arg0, arg1, arg2,
								arg3, arg4, arg5, arg6, arg7, arg8), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeLoanRequestTPAApprovalTransactionLoanInfo(
			String arg0, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg1,
			java.math.BigDecimal arg2, int arg3, java.math.BigDecimal arg4, java.math.BigDecimal arg5, String arg6,
			String arg7) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request("mergeLoanRequestTPAApprovalTransactionLoanInfo", true);
				out.write_value(arg0, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(arg1, (Class) (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
						: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				out.write_value(arg2, (Class) (class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
				// An IDL long is 32 bits, which is why the Java int goes out through write_long.
				// The server must read it at this same position.
				out.write_long(arg3);
				out.write_value(arg4, (Class) (class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
				out.write_value(arg5, (Class) (class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
				out.write_value(arg6, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(arg7, (Class) (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				in = (InputStream) _invoke(out);
				com.teldelor.pension.service.account.valueobject.LoanRequestData __result = (com.teldelor.pension.service.account.valueobject.LoanRequestData) in
						.read_value((class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData
								: (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"))));
				return __result;
			} catch (ApplicationException __ex) {
				try {
					in = (InputStream) __ex.getInputStream();
					String __typeId = in.read_string();
					if (__typeId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) in
								.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
										: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
					} else
						throw new UnexpectedException(__typeId);
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} catch (RemarshalException __rm) {
				return mergeLoanRequestTPAApprovalTransactionLoanInfo(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} // end remote block
		else {
			ServantObject so = _servant_preinvoke("mergeLoanRequestTPAApprovalTransactionLoanInfo",
					(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
			if (so == null)
				return mergeLoanRequestTPAApprovalTransactionLoanInfo(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
			try {
				// The int arg3 is left out of the copy array, so copies[3] is arg4 and copies[6]
				// is arg7.
				Object copies[] = Util.copyObjects(new Object[] { arg0, arg1, arg2, arg4, arg5, arg6, arg7 }, _orb());
				arg0 = (String) copies[0];
				arg1 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) copies[1];
				arg2 = (java.math.BigDecimal) copies[2];
				arg4 = (java.math.BigDecimal) copies[3];
				arg5 = (java.math.BigDecimal) copies[4];
				arg6 = (String) copies[5];
				arg7 = (String) copies[6];
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData) Util
						.copyObject(
								((AccountService) so.servant).mergeLoanRequestTPAApprovalTransactionLoanInfo(arg0,
										arg1, arg2, arg3, arg4, arg5, arg6, arg7), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * These Class references are filled lazily on first use by the conditional expressions in each
	 * method. Two threads filling one at once store the same Class.
	 */
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$valueobject$AccountUpdateData;
	static Class class$java$math$BigDecimal;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestData;
	static Class class$com$teldelor$pension$service$account$AccountService;
	static Class class$java$util$Date;
}
