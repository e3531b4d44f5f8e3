/*
 * Serves remote calls on an EJB home: the ORB hands _invoke an operation name and an argument
 * stream, _invoke routes it to one private handler, and that handler reads the arguments, calls
 * the home held in target and writes either a normal reply or an exception reply. setTarget must
 * supply the home and orb(ORB) must connect the object before requests can be served, and
 * deactivate later disconnects it. The orb field follows whatever delegate _set_delegate receives.
 * The static Class fields are filled by loadClass the first time a handler needs them.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

public class _EJSRemoteStatelessAccountBalanceWithLoansTransactiHome_fcafae0b_Tie
		extends ObjectImpl implements Tie {
	/**
	 * Every handler calls this home; it is null until setTarget runs, so a request arriving
	 * earlier fails with a NullPointerException that _invoke reports as UnknownException.
	 */
	private EJSRemoteStatelessAccountBalanceWithLoansTransactiHome_fcafae0b target = null;

	private ORB orb = null;

	/**
	 * Repository IDs answered by _ids, beginning with this bean's own home interface and followed
	 * by the further interfaces the object reports.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteStatelessAccountBalanceWithLoansTransactiHome_fcafae0b_Tie() {
	}

	/**
	 * Takes no arguments; the metadata is marshalled by value, which needs the CORBA 2.3 stream's
	 * write_value, and the class passed to it is looked up once and kept in ejbMetaDataClass.
	 */
	private OutputStream _get_EJBMetaData(InputStream in,
			ResponseHandler reply) throws Throwable {
		EJBMetaData result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createReply();
		_out.write_value((Serializable) result,
				(ejbMetaDataClass != null) ? ejbMetaDataClass
						: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));

		return _out;
	}

	/**
	 * writeAbstractObject lets the stream send the handle either as a reference or as a value,
	 * depending on what the object is.
	 */
	private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
			throws Throwable {
		HomeHandle result = target.getHomeHandle();
		OutputStream _out = reply.createReply();
		Util.writeAbstractObject(_out, result);

		return _out;
	}

	/**
	 * Hands out a clone so no caller can change the shared static array; the catch only passes any
	 * Throwable on unchecked through rethrow.
	 */
	public String[] _ids() {
		try {
			return _type_ids.clone();
		} catch (Throwable e) {
			throw rethrow(e);
		}

	}

	public OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream in_stream, ResponseHandler reply)
			throws SystemException {
		try {
			InputStream in = (InputStream) in_stream;
			// dispatch on the operation name's length, then match it exactly
			switch (method.length()) {
			case 15:
				if (method.equals("_get_homeHandle"))
					return _get_homeHandle(in, reply);
				break;
			// Both remove overloads are 24 characters long, so this case compares the name against
			// each in turn; "create", at six characters, lands in case 6 instead.
			case 24:
				if (method.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(in, reply);
				if (method.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(in, reply);
				break;
			case 6:
				if (method.equals("create"))
					return create(in, reply);
				break;
			case 16:
				if (method.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(in, reply);
				break;
			}
			// A name whose length or exact text matches no case ends here and is rejected with
			// BAD_OPERATION.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// CORBA system exceptions, including the BAD_OPERATION above, go back to the ORB
			// unchanged.
			throw ex;
		} catch (Throwable ex) {
			// Every other Throwable, such as a runtime exception from the home, is wrapped so the
			// client receives an UNKNOWN system exception.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps orb in step with the delegate: it takes the delegate's ORB when one is set and is
	 * cleared when the delegate is removed.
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
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the handlers can call
	 * this inline inside their caching expressions.
	 */
	static Class loadClass(String clsName) {
		try {
			return Class.forName(clsName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * A CreateException from the home becomes an exception reply holding its repository ID string
	 * followed by the exception as a value; any other failure propagates to _invoke. On success
	 * the new bean is written as a remote reference.
	 */
	private OutputStream create(InputStream in, ResponseHandler reply)
			throws Throwable {
		AccountBalanceWithLoansTransaction result;
		try {
			result = target.create();
		} catch (CreateException e) {
			String _exName = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(_exName);
			_out.write_value(
					e,
					(createExceptionClass != null) ? createExceptionClass
							: (createExceptionClass = loadClass("javax.ejb.CreateException")));

			return _out;
		}
		OutputStream _out = reply.createReply();

		Util.writeRemoteObject(_out, result);

		return _out;
	}

	/**
	 * Disconnects from the ORB, then drops the delegate, which sets orb to null, so a second call
	 * does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Connecting gives this object a delegate, and _set_delegate then records that ORB in the orb
	 * field.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(InputStream in,
			ResponseHandler reply) throws Throwable {
		// The primary key has no fixed type, so it is read as a CORBA any.
		Object primaryKey = Util.readAny(in);
		try {
			target.remove(primaryKey);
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

	private OutputStream remove__javax_ejb_Handle(InputStream in,
			ResponseHandler reply) throws Throwable {
		// The handle is read as an abstract interface, so it may arrive as a reference or as a
		// value.
		Handle handle = (Handle) in
				.read_abstract_interface((handleClass != null) ? handleClass
						: (handleClass = loadClass("javax.ejb.Handle")));
		try {
			target.remove(handle);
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
		// Any Remote that is not this exact home type fails here with ClassCastException.
		this.target = (EJSRemoteStatelessAccountBalanceWithLoansTransactiHome_fcafae0b) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Class objects cached on first use; each stays null until a handler that needs it has run.
	 */
	static Class handleClass;

	static Class removeExceptionClass;

	static Class ejbMetaDataClass;

	static Class createExceptionClass;

	// throws any Throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable exc)
			throws T {
		// T is inferred as an unchecked type at the call site, so this cast lets a checked
		// Throwable escape without a throws clause; the RuntimeException return type only exists
		// so callers can write throw rethrow(e).
		throw (T) exc;
	}
}
