/*
 * Serves remote calls on one EJB object: _invoke picks a handler from the requested operation
 * name, and the handler reads its arguments in order, calls the object held in target and writes a
 * reply. execute carries the business call, taking a principal and two strings and returning an
 * AccountBalance. The other operations reach EJBHome, handle, primary key, identity and removal by
 * casting target to EJSWrapper. setTarget and orb(ORB) must run before requests are served, and
 * deactivate disconnects and clears the delegate. Classes needed for value marshalling are loaded
 * once and cached in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessAccountBalanceWithLoansTransacti_fcafae0b_Tie extends ObjectImpl implements Tie {
	/**
	 * Null until setTarget, so any operation invoked before then fails inside its handler and
	 * reaches the client as UnknownException.
	 */
	private EJSRemoteStatelessAccountBalanceWithLoansTransacti_fcafae0b target = null;

	private ORB orb = null;

	/**
	 * Repository IDs answered by _ids, the bean's own remote interface first.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteStatelessAccountBalanceWithLoansTransacti_fcafae0b_Tie() {
	}

	/**
	 * The home goes out as a remote reference, so the client receives a stub rather than a copy.
	 */
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
		EJBHome result = ((EJSWrapper) target).getEJBHome();
		OutputStream _out = reply.createReply();
		Util.writeRemoteObject(_out, result);

		return _out;
	}

	/**
	 * The handle is written as an abstract object, letting the stream choose reference or value
	 * form.
	 */
	private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
		Handle result = ((EJSWrapper) target).getHandle();
		OutputStream _out = reply.createReply();
		Util.writeAbstractObject(_out, result);

		return _out;
	}

	/**
	 * The primary key's type is not fixed here, so it is written as a CORBA any.
	 */
	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
		Object result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream _out = reply.createReply();
		Util.writeAny(_out, result);

		return _out;
	}

	/**
	 * Returns a copy so callers cannot alter the shared array.
	 */
	public String[] _ids() {
		try {
			return _type_ids.clone();
		} catch (Throwable e) {
			throw rethrow(e);
		}

	}

	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in_stream, ResponseHandler reply)
			throws SystemException {
		try {
			InputStream in = (InputStream) in_stream;
			// dispatch on the sixth character of the operation name, then match it exactly
			switch (method.charAt(5)) {
			// Each operation has its own character at index 5, so at most one equals check runs:
			// "_get_EJBHome" has 'E', "remove" has 'e' and "execute" has 't'.
			case 'E':
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
				break;
			case 'e':
				if (method.equals("remove"))
					return remove(in, reply);
				break;
			case 'h':
				if (method.equals("_get_handle"))
					return _get_handle(in, reply);
				break;
			case 'n':
				if (method.equals("isIdentical"))
					return isIdentical(in, reply);
				break;
			case 'p':
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
				break;
			case 't':
				if (method.equals("execute"))
					return execute(in, reply);
				break;
			}
			// A name that fails the exact match ends here with BAD_OPERATION. A name shorter than
			// six characters makes charAt throw first, and that exception reaches the catch below
			// and becomes UnknownException.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			// Any non-CORBA throwable, including a runtime exception from the bean, is wrapped in
			// UnknownException.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Mirrors the delegate's ORB into orb, or clears it when the delegate is removed.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	/**
	 * Converts a missing class into NoClassDefFoundError so the cache expressions need no
	 * checked-exception handling.
	 */
	static Class loadClass(String clsName) {
		try {
			return Class.forName(clsName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Only acts while connected; clearing the delegate also nulls orb, so repeated calls are
	 * harmless.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * The principal and then the two strings are read in the order the client wrote them, and
	 * reordering these reads would desynchronise the stream. An AccountException becomes an
	 * exception reply whose repository ID string precedes the marshalled exception. The
	 * AccountBalance result is marshalled by value.
	 */
	private OutputStream execute(InputStream in, ResponseHandler reply) throws Throwable {
		CustomerServicePrincipal principal = (CustomerServicePrincipal) in.read_value(
				(customerServicePrincipalClass != null) ? customerServicePrincipalClass
						: (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		// Both string reads share stringClass, so the second read finds it already cached.
		String firstValue = (String) in.read_value((stringClass != null) ? stringClass
				: (stringClass = loadClass("java.lang.String")));
		String secondValue = (String) in.read_value((stringClass != null) ? stringClass
				: (stringClass = loadClass("java.lang.String")));
		AccountBalance result;
		try {
			result = target.execute(principal, firstValue, secondValue);
		} catch (AccountException e) {
			String _exName = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(_exName);
			_out.write_value(
					e,
					(accountExceptionClass != null) ? accountExceptionClass
							: (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));

			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(
				result,
				(accountBalanceClass != null) ? accountBalanceClass
						: (accountBalanceClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountBalance")));

		return _out;
	}

	public Remote getTarget() {
		return target;
	}

	/**
	 * The argument arrives as an object reference narrowed to EJBObject, and the comparison result
	 * goes back as a single boolean.
	 */
	private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
		EJBObject ejbObject = (EJBObject) in.read_Object((ejbObjectClass != null) ? ejbObjectClass
				: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper) target).isIdentical(ejbObject);
		OutputStream _out = reply.createReply();
		_out.write_boolean(result);

		return _out;
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	public void orb(org.omg.CORBA.ORB orb) {
		// Connecting assigns a delegate, which _set_delegate records in orb.
		orb.connect(this);
	}

	/**
	 * Takes no arguments; a RemoveException becomes an exception reply, and success sends an empty
	 * normal reply.
	 */
	private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException e) {
			String _exName = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(_exName);
			_out.write_value(
					e,
					(removeExceptionClass != null) ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

			return _out;
		}
		return reply.createReply();
	}

	public void setTarget(Remote target) {
		// Fails with ClassCastException for any Remote that is not this exact wrapper type.
		this.target = (EJSRemoteStatelessAccountBalanceWithLoansTransacti_fcafae0b) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Lazily loaded classes for marshalling; each stays null until its handler first runs.
	 */
	static Class removeExceptionClass;

	static Class ejbObjectClass;

	static Class customerServicePrincipalClass;

	static Class stringClass;

	static Class accountExceptionClass;

	static Class accountBalanceClass;

	// throws any Throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
		// Relies on T being inferred as unchecked at the call site, so checked throwables pass
		// through without a throws clause.
		throw (T) exc;
	}
}
