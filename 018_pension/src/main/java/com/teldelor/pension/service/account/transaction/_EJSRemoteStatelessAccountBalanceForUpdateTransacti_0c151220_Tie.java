/*
 * Serves remote CORBA calls for one account-balance EJB object. The ORB passes each request to
 * _invoke, which picks a handler by operation name. Each handler reads its arguments from the
 * input stream, calls the target given to setTarget, and writes either the result or a declared
 * exception into a reply taken from the ResponseHandler. The orb field follows the delegate passed
 * to _set_delegate, so deactivate disconnects only while connected. Class objects needed for value
 * marshalling are loaded on first use into static fields shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessAccountBalanceForUpdateTransacti_0c151220_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
		implements javax.rmi.CORBA.Tie {
	/**
	 * Stays null until setTarget runs, so a call dispatched before that fails with a
	 * NullPointerException, which _invoke wraps as UnknownException.
	 */
	private EJSRemoteStatelessAccountBalanceForUpdateTransacti_0c151220 target = null;

	/**
	 * Non-null only between a _set_delegate with a delegate and one with null; deactivate relies
	 * on this check.
	 */
	private ORB orb = null;

	/**
	 * Repository IDs handed out by _ids, with the bean's own interface listed first.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};


	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
		throws Throwable {
		// The target is cast to EJSWrapper for the standard EJBObject operations, and the home
		// goes back as a remote reference, not by value.
		javax.ejb.EJBHome _result = ((EJSWrapper) target)
			.getEJBHome();

		OutputStream out = reply.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(out, _result);

		return out;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler reply)
		throws Throwable {
		javax.ejb.Handle _result = ((EJSWrapper) target).getHandle();

		OutputStream out = reply.createReply();
		// Written as an abstract interface, so the stream encodes the handle as a reference if it
		// is remote and as a value otherwise.
		javax.rmi.CORBA.Util.writeAbstractObject(out, _result);

		return out;
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
		throws Throwable {
		Object _result = ((EJSWrapper) target)
			.getPrimaryKey();

		OutputStream out = reply.createReply();
		// The key's type is not fixed here, so it is written as a CORBA any.
		javax.rmi.CORBA.Util.writeAny(out, _result);

		return out;
	}

	@Override
	public String[] _ids() {
		try {
			// Returns a copy so no caller can change the shared static array.
			return _type_ids.clone();
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}


	@Override
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
		ResponseHandler reply) throws org.omg.CORBA.SystemException {
		try {
			InputStream in = (InputStream) _in;

			// Switching on the sixth character narrows the candidates before the full equals
			// check. For example, "execute" has 't' at index 5 and "isIdentical" has 'n'. A name
			// shorter than six characters throws StringIndexOutOfBoundsException, which the
			// Throwable catch reports as UnknownException.
			switch (method.charAt(5)) {
				case 't':
					if (method.equals("execute")) {
						return execute(in, reply);
					}

					break;
				case 'E':
					if (method.equals("_get_EJBHome")) {
						return _get_EJBHome(in, reply);
					}

					break;
				case 'e':
					if (method.equals("remove")) {
						return remove(in, reply);
					}

					break;
				case 'h':
					if (method.equals("_get_handle")) {
						return _get_handle(in, reply);
					}

					break;
				case 'p':
					if (method.equals("_get_primaryKey")) {
						return _get_primaryKey(in, reply);
					}

					break;
				case 'n':
					if (method.equals("isIdentical")) {
						return isIdentical(in, reply);
					}

					break;
			}

			// Reached for any name that no case matches, including a name whose sixth character
			// matches a case but whose full text does not.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// CORBA system exceptions go out unchanged, while everything else, including unchecked
			// exceptions from the target, is wrapped.
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	@Override
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);

		if (delegate != null) {
			// Caching the ORB here lets deactivate disconnect without going through the delegate.
			orb = _orb();
		} else {
			orb = null;
		}
	}

	// classes resolved on first use for value marshalling
	static Class<?> removeExceptionClass;
	static Class<?> ejbObjectClass;
	static Class<?> customerServicePrincipalClass;
	static Class<?> stringClass;
	static Class<?> accountExceptionClass;
	static Class<?> accountBalanceClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, so the handlers need no checked-exception
	 * handling. The cache fields are not synchronized, so concurrent first calls may each do the
	 * lookup.
	 */
	static Class<?> loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void deactivate() {
		if (orb != null) {
			// Disconnects while the delegate is still set. _set_delegate(null) then clears orb, so
			// a second deactivate does nothing.
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	private OutputStream execute(InputStream in, ResponseHandler reply)
		throws Throwable {
		// Arguments must be read in the order the caller wrote them: the principal, then two
		// strings. Reordering these reads breaks the wire format.
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in
			.read_value(
				(customerServicePrincipalClass != null) ? customerServicePrincipalClass
					: (customerServicePrincipalClass = loadClass(
						"com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		String firstParameter = (String) in
				.read_value((stringClass != null) ? stringClass
					: (stringClass = loadClass("java.lang.String")));
		String secondParameter = (String) in
			.read_value((stringClass != null) ? stringClass
				: (stringClass = loadClass("java.lang.String")));

		com.teldelor.pension.service.account.valueobject.AccountBalance _result;

		try {
			 // Only AccountException becomes a user-exception reply; any other failure propagates
			 // to _invoke.
			 _result = target
				.execute(principal, firstParameter, secondParameter);
		} catch (com.teldelor.pension.service.account.AccountException ex) {
			// corba checked exception, throw it out as a response
			String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createExceptionReply();
			// The client reads the repository ID string first and then the exception value, so
			// they are written in that order.
			out.write_string(_id);
			out.write_value(ex,
				(accountExceptionClass != null) ? accountExceptionClass
					: (accountExceptionClass = loadClass(
						"com.teldelor.pension.service.account.AccountException")));

			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
			.createReply();
		// The balance is sent by value, marshalled with the AccountBalance class.
		out.write_value(_result,
			(accountBalanceClass != null) ? accountBalanceClass : (accountBalanceClass = loadClass(
				"com.teldelor.pension.service.account.valueobject.AccountBalance")));

		return out;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler reply)
		throws Throwable {
		javax.ejb.EJBObject other = (javax.ejb.EJBObject) in
			.read_Object(
				(ejbObjectClass != null) ? ejbObjectClass
					: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

		// The comparison is done by the wrapper, and the reply carries only the boolean.
		boolean _result = ((EJSWrapper) target)
			.isIdentical(other);

		OutputStream out = reply.createReply();
		out.write_boolean(_result);

		return out;
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB orb) {
		// Registers this tie with the given ORB; the orb field itself changes only through
		// _set_delegate.
		orb.connect(this);
	}

	private OutputStream remove(InputStream in, ResponseHandler reply)
		throws Throwable {
		// A RemoveException becomes an exception reply carrying its repository ID. On success an
		// empty normal reply is returned, since remove has no result.
		try {
			((EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException ex) {
			// corba checked exception, throw it out as a response
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex,
				(removeExceptionClass != null) ? removeExceptionClass
					: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

			return out;
		}

		return reply.createReply();
	}

	public void setTarget(java.rmi.Remote target) {
		// Throws ClassCastException if the Remote is not the expected wrapper type.
		this.target = (EJSRemoteStatelessAccountBalanceForUpdateTransacti_0c151220) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T) ex;
	}
}
