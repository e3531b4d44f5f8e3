/*
 * Client-side RMI-IIOP stub for a remote transaction object whose main call, given a customer
 * principal, a start and end date string and a flag, returns an array of fund unit value history
 * summaries; it also carries the standard EJBObject methods. Each method first asks Util.isLocal
 * whether the target lives in this ORB. If not, it writes the arguments into a request stream,
 * invokes, and reads the reply, turning application exceptions, remarshal requests and system
 * exceptions into Java exceptions. If so, it calls the servant directly, copying arguments,
 * results and exceptions through the ORB to keep pass-by-value semantics. Class objects are loaded
 * lazily into static fields that all methods share.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _FundListForUnitValueHistoryTransaction_Stub extends Stub implements com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction {

	/**
	 * Repository ids this stub answers to: the transaction interface first, then EJBObject.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

	public String[] _ids() {

		// A clone is returned so callers cannot alter the shared static array.
		return _type_ids.clone();
	}

	// Resolves a class by name, turning a missing class into a linkage error
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrowing as an Error lets the lazy-cache expressions at the call sites use this
			// method without a try/catch.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary[] execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractStartDate, java.lang.String contractEndDate, boolean reportFundUnitZero) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {

		// Remote path marshals over IIOP; the else branch calls a co-located servant.
		if (!Util.isLocal(this)) {

			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {

					// The true flag marks a call that expects a reply.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("execute", true);
					// Arguments must be written in the order the server reads them: principal,
					// start date, end date, flag. Each ternary fills its class cache on first use
					// and reuses it afterwards.
					_out.write_value(principal, ((customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
					_out.write_value(contractStartDate, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
					_out.write_value(contractEndDate, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
					// A primitive is written directly and needs no class.
					_out.write_boolean(reportFundUnitZero);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The array class is named in JVM descriptor form, so loadClass resolves the
					// array type rather than its element type.
					return (com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary[]) _in.read_value(((fundUnitValueHistorySummaryArrayClass != null) ? fundUnitValueHistorySummaryArrayClass : (fundUnitValueHistorySummaryArrayClass = loadClass("[Lcom.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;"))));
				} catch (ApplicationException _ex) {

					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					// An application exception reply begins with the repository id of the thrown
					// exception.
					String _id = _in.read_string();
					// Only the AccountException id is decoded into the declared checked exception;
					// any other id surfaces as an UnexpectedException carrying that id.
					if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) _in.read_value(((accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rm) {

					// A RemarshalException asks for the request to be sent again, so the whole
					// call repeats with the same arguments and a fresh request stream.
					return execute(principal, contractStartDate, contractEndDate, reportFundUnitZero);
				}
			} catch (SystemException _sys_ex) {
				// CORBA system exceptions are turned into the corresponding RemoteException.
				throw Util.mapSystemException(_sys_ex);
			}

			finally {
				// Runs on every exit, whether a result is returned or an exception is thrown, so
				// the reply stream is handed back to the ORB.
				_releaseReply(_in);
			}

		} else {
			// The expected type is the transaction interface because execute is declared there. A
			// null result means the servant cannot be used locally here, and the call is retried
			// from the top.
			ServantObject _so = _servant_preinvoke("execute", ((fundListTransactionClass != null) ? fundListTransactionClass : (fundListTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction"))));
			if (_so == null) {
				return execute(principal, contractStartDate, contractEndDate, reportFundUnitZero);
			}
			try {

				// The three object arguments are copied in one call so that references shared
				// between them stay shared; the boolean is a primitive and needs no copy.
				Object[] _args = Util.copyObjects(new Object[] { principal, contractStartDate, contractEndDate }, _orb());
				com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0_copy = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _args[0];
				java.lang.String _arg1_copy = (java.lang.String) _args[1];
				java.lang.String _arg2_copy = (java.lang.String) _args[2];
				com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary[] _result = ((com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction) _so.servant).execute(_arg0_copy, _arg1_copy, _arg2_copy, reportFundUnitZero);
				// The result is copied too, so the caller never holds the servant's own objects.
				return (com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary[]) Util.copyObject(_result, _orb());
			} catch (Throwable _ex) {
				// Exceptions thrown by the servant are copied like results. AccountException is
				// rethrown as declared; anything else is converted by Util.wrapException into the
				// client-side exception.
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof com.teldelor.pension.service.account.AccountException) {
					throw (com.teldelor.pension.service.account.AccountException) _exception;
				} else {
					throw Util.wrapException(_exception);
				}
			} finally {
				// Pairs with the preinvoke above and must run even when the servant throws.
				_servant_postinvoke(_so);
			}

		}
	}

	/**
	 * Lazily filled class caches. ejbObjectClass is the expected type for local dispatch of every
	 * EJBObject method, and removeExceptionClass is used only by remove.
	 */
	private static Class ejbHomeClass = null;

	private static Class ejbObjectClass = null;

	private static Class removeExceptionClass = null;

	private static Class handleClass = null;

	private static Class customerServicePrincipalClass = null;

	private static Class stringClass = null;

	private static Class fundUnitValueHistorySummaryArrayClass = null;

	private static Class accountExceptionClass = null;

	private static Class fundListTransactionClass = null;

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {

		if (!Util.isLocal(this)) {

			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {

					// The home is read as an attribute, so the operation name follows the _get_
					// getter form.
					org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
					_in = _invoke(_out);
					// read_Object with a class narrows the returned reference to an EJBHome stub.
					return (javax.ejb.EJBHome) _in.read_Object(((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
				} catch (ApplicationException _ex) {

					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {

					return getEJBHome();
				}
			} catch (SystemException _sys_ex) {
				throw Util.mapSystemException(_sys_ex);
			}

			finally {
				_releaseReply(_in);
			}

		} else {
			// EJBObject is the expected type because getEJBHome is declared there, not on the
			// transaction interface.
			ServantObject _so = _servant_preinvoke("_get_EJBHome", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so == null) {
				return getEJBHome();
			}
			try {

				javax.ejb.EJBHome _result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
				return (javax.ejb.EJBHome) Util.copyObject(_result, _orb());
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}

		}
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {

		if (!Util.isLocal(this)) {

			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {

					org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// A Handle is read as an abstract interface, since it may arrive either as an
					// object reference or as a value.
					return (javax.ejb.Handle) _in.read_abstract_interface(((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
				} catch (ApplicationException _ex) {

					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {

					return getHandle();
				}
			} catch (SystemException _sys_ex) {
				throw Util.mapSystemException(_sys_ex);
			}

			finally {
				_releaseReply(_in);
			}

		} else {
			ServantObject _so = _servant_preinvoke("_get_handle", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so == null) {
				return getHandle();
			}
			try {

				javax.ejb.Handle _result = ((javax.ejb.EJBObject) _so.servant).getHandle();
				return (javax.ejb.Handle) Util.copyObject(_result, _orb());
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}

		}
	}

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {

		if (!Util.isLocal(this)) {

			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {

					org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
					_in = _invoke(_out);
					// The declared result type is Object, so the reply carries an any, which
					// Util.readAny unpacks.
					return Util.readAny(_in);
				} catch (ApplicationException _ex) {

					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {

					return getPrimaryKey();
				}
			} catch (SystemException _sys_ex) {
				throw Util.mapSystemException(_sys_ex);
			}

			finally {
				_releaseReply(_in);
			}

		} else {
			ServantObject _so = _servant_preinvoke("_get_primaryKey", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so == null) {
				return getPrimaryKey();
			}
			try {

				java.lang.Object _result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
				return Util.copyObject(_result, _orb());
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}

		}
	}

	public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {

		if (!Util.isLocal(this)) {

			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {

					org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
					// The argument goes on the wire as an object reference, not a copied value.
					Util.writeRemoteObject(_out, arg0);
					_in = _invoke(_out);
					// The reply holds only the boolean answer.
					return _in.read_boolean();
				} catch (ApplicationException _ex) {

					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {

					return isIdentical(arg0);
				}
			} catch (SystemException _sys_ex) {
				throw Util.mapSystemException(_sys_ex);
			}

			finally {
				_releaseReply(_in);
			}

		} else {
			ServantObject _so = _servant_preinvoke("isIdentical", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so == null) {
				return isIdentical(arg0);
			}
			try {

				// Locally the argument is copied before the servant compares it.
				javax.ejb.EJBObject _arg0_copy = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
				return ((javax.ejb.EJBObject) _so.servant).isIdentical(_arg0_copy);
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}

		}
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {

		if (!Util.isLocal(this)) {

			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {

					org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
					// remove has no result, so on success nothing is read and _in stays null.
					_invoke(_out);

				} catch (ApplicationException _ex) {

					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// Only the RemoveException id maps to the declared checked exception; other
					// ids become UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rm) {
					// Retrying after a remarshal request; with no return value the method then
					// falls through.
					remove();
				}
			} catch (SystemException _sys_ex) {
				throw Util.mapSystemException(_sys_ex);
			}

			finally {
				_releaseReply(_in);
			}

		} else {
			ServantObject _so = _servant_preinvoke("remove", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so == null) {
				// The return stops execution from falling into the servant call with a null
				// servant object after the retry.
				remove();
				return;
			}
			try {

				((javax.ejb.EJBObject) _so.servant).remove();
			} catch (Throwable _ex) {
				// A copied RemoveException keeps its declared type; other throwables are converted
				// by Util.wrapException.
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) _exception;
				} else {
					throw Util.wrapException(_exception);
				}
			} finally {
				_servant_postinvoke(_so);
			}

		}
	}
}
