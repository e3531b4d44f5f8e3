/*
 * Serves remote CORBA calls for the home that creates and removes account-balance transaction
 * objects. _invoke picks a handler by the length of the operation name and then confirms it with
 * equals. Each handler unmarshals its arguments, calls the home target set through setTarget, and
 * marshals the result or a declared CreateException or RemoveException. The two remove overloads
 * arrive under distinct suffixed names, so each gets its own handler and argument decoding. The
 * orb field follows the delegate so that deactivate can disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessAccountBalanceTransactionHome_b7e95a47_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
		implements javax.rmi.CORBA.Tie {
	/**
	 * Null until setTarget is called; any request before that ends as UnknownException through
	 * _invoke.
	 */
	private EJSRemoteStatelessAccountBalanceTransactionHome_b7e95a47 target = null;

	private ORB orb = null;

	/**
	 * Lists the home interface first, then EJBHome and the other interfaces the object answers to.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.account.transaction.AccountBalanceTransactionHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};


	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
		throws Throwable {
		javax.ejb.EJBMetaData _result = target
			.getEJBMetaData();

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
			.createReply();
		// The metadata is cast to Serializable so it can be written by value with the EJBMetaData
		// class.
		out.write_value((Serializable) _result,
			(ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass(
				"javax.ejb.EJBMetaData")));

		return out;
	}

	private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
		throws Throwable {
		javax.ejb.HomeHandle _result = target
			.getHomeHandle();

		OutputStream out = reply.createReply();
		// An abstract-interface write lets the stream choose reference or value encoding for the
		// handle.
		javax.rmi.CORBA.Util.writeAbstractObject(out, _result);

		return out;
	}

	@Override
	public String[] _ids() {
		try {
			// A copy keeps callers from changing the shared static array.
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

			// Dispatch by name length: both remove overloads are 24 characters long, so that case
			// tests them one after the other, while "_get_EJBMetaData" is 16, "_get_homeHandle" 15
			// and "create" 6.
			switch (method.length()) {
				case 24:
					if (method.equals("remove__java_lang_Object")) {
						return remove__java_lang_Object(in, reply);
					}

					if (method.equals("remove__javax_ejb_Handle")) {
						return remove__javax_ejb_Handle(in, reply);
					}

					break;
				case 16:
					if (method.equals("_get_EJBMetaData")) {
						return _get_EJBMetaData(in, reply);
					}

					break;
				case 6:
					if (method.equals("create")) {
						return create(in, reply);
					}

					break;
				case 15:
					if (method.equals("_get_homeHandle")) {
						return _get_homeHandle(in, reply);
					}

					break;
			}

			// Any unmatched name, including one whose length matches a case, is rejected here.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// System exceptions pass through as they are; every other Throwable becomes
			// UnknownException.
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	@Override
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);

		if (delegate != null) {
			// Remembered so deactivate knows whether the tie is connected.
			orb = _orb();
		} else {
			orb = null;
		}
	}

	// classes resolved on first use for value marshalling
	static Class<?> handleClass;
	static Class<?> removeExceptionClass;
	static Class<?> ejbMetaDataClass;
	static Class<?> createExceptionClass;

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError. The cached fields are filled on
	 * first use without locking, so concurrent first calls may repeat the lookup.
	 */
	static Class<?> loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private OutputStream create(InputStream in, ResponseHandler reply)
		throws Throwable {
		com.teldelor.pension.service.account.transaction.AccountBalanceTransaction _result;

		try {
			// Only CreateException is returned to the client as a declared exception; other
			// failures reach _invoke.
			_result = target
				.create();
		} catch (javax.ejb.CreateException ex) {
			// corba checked exception, throw it out as a response
			String _id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createExceptionReply();
			// The repository ID goes before the exception value, matching the order in which the
			// client reads them.
			out.write_string(_id);
			out.write_value(ex,
				(createExceptionClass != null) ? createExceptionClass
					: (createExceptionClass = loadClass("javax.ejb.CreateException")));

			return out;
		}

		OutputStream out = reply.createReply();
		// The new bean object is returned as a remote reference.
		javax.rmi.CORBA.Util.writeRemoteObject(out, _result);

		return out;
	}

	public void deactivate() {
		if (orb != null) {
			// Disconnects first and then clears the delegate, which resets orb to null and makes a
			// repeated call a no-op.
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB orb) {
		// Connects this tie to the given ORB; the orb field is updated through _set_delegate.
		orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
		throws Throwable {
		// The primary key arrives as a CORBA any, since its type is not fixed by this interface.
		Object primaryKey = javax.rmi.CORBA.Util.readAny(in);

		try {
			target.remove(primaryKey);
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

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
		throws Throwable {
		// The handle is read as an abstract interface, matching how handles are written elsewhere
		// in these ties.
		javax.ejb.Handle handle = (javax.ejb.Handle) in
			.read_abstract_interface(
				(handleClass != null) ? handleClass
					: (handleClass = loadClass("javax.ejb.Handle")));

		try {
			target.remove(handle);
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

		// remove returns nothing, so success is an empty normal reply.
		return reply.createReply();
	}

	public void setTarget(java.rmi.Remote target) {
		// Throws ClassCastException if the Remote is not the expected home wrapper type.
		this.target = (EJSRemoteStatelessAccountBalanceTransactionHome_b7e95a47) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T) ex;
	}
}
