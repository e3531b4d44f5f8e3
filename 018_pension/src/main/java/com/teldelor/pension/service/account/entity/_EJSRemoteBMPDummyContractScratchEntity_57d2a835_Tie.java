/*
 * Serves remote calls on one entity object in the same way as its home tie. _invoke chooses a
 * handler by operation name, the handler unmarshals the arguments and calls the target, and the
 * result or a RemoveException goes back through the ResponseHandler. The standard EJBObject
 * operations reach the target through a cast to EJSWrapper. deleteDummyContractScratchData is the
 * only operation called on the target's own type. The setTarget, connect and deactivate rules
 * match the home tie's.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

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

public class _EJSRemoteBMPDummyContractScratchEntity_57d2a835_Tie
extends ObjectImpl implements javax.rmi.CORBA.Tie {
	/**
	 * Stays null until setTarget runs; a request that arrives earlier fails, and _invoke wraps the
	 * failure in UnknownException.
	 */
	private com.teldelor.pension.service.account.entity.EJSRemoteBMPDummyContractScratchEntity_57d2a835 target = null;

	private ORB orb = null;

	public void setTarget(Remote target) {
		this.target = ((EJSRemoteBMPDummyContractScratchEntity_57d2a835) target);
	}

	public Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			// Clearing the delegate also clears orb, so calling deactivate again does nothing.
			_set_delegate(null);
		}
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB orb) {
		orb.connect(this);
	}

	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);

		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.entity.DummyContractScratchEntity:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public String[] _ids() {
		// The clone keeps callers from changing the static id array.
		return _type_ids.clone();
	}

	// Lazily resolved classes used for value (de)serialization
	static Class removeExceptionClass;

	static Class ejbObjectClass;

	static Class dateClass;

	private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler)
			throws Throwable {
		javax.ejb.EJBHome output = null;
		// If the target is not an EJSWrapper, this cast throws ClassCastException, which _invoke
		// wraps in UnknownException.
		output = ((EJSWrapper) target).getEJBHome();

		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, output);
		return out;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler handler)
			throws Throwable {
		javax.ejb.Handle output = null;
		output = ((EJSWrapper) target).getHandle();

		OutputStream out = handler.createReply();
		// Abstract-object encoding lets the handle go out either as a reference or as a value.
		Util.writeAbstractObject(out, output);
		return out;
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler)
			throws Throwable {
		java.lang.Object output = null;
		output = ((EJSWrapper) target).getPrimaryKey();

		OutputStream out = handler.createReply();
		// The primary key's runtime type is not fixed, so it goes out as a CORBA any.
		Util.writeAny(out, output);
		return out;
	}

	private OutputStream remove(InputStream in, ResponseHandler handler)
			throws Throwable {
		try {
			((EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			// The repository id is written before the exception value so that the client knows
			// which type to read.
			out.write_string(id);
			out
					.write_value(ex,
							removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}

		return handler.createReply();
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler handler)
			throws Throwable {
		boolean output;
		// The other object arrives as an object reference, not as a value.
		javax.ejb.EJBObject other = (javax.ejb.EJBObject) in
				.read_Object(ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		output = ((EJSWrapper) target).isIdentical(other);

		OutputStream out = handler.createReply();
		out.write_boolean(output);
		return out;
	}

	private OutputStream deleteDummyContractScratchData(InputStream in,
			ResponseHandler handler) throws Throwable {
		java.util.Date date = (java.util.Date) in
				.read_value(dateClass != null ? dateClass
						: (dateClass = classForName("java.util.Date")));
		// The Date is read as a value first; the reply is empty because the operation returns
		// nothing.
		target.deleteDummyContractScratchData(date);

		return handler.createReply();
	}

	// Dispatches an incoming request by operation name, bucketed by name length
	public OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
			throws SystemException {
		try {
			InputStream in = (InputStream) _in;

			// Grouping by length narrows the comparisons; for example, "isIdentical" and
			// "_get_handle" both have 11 characters, so both checks can run for that length.
			switch (method.length()) {
			case 11: {
				if (method.equals("isIdentical")) {
					return isIdentical(in, handler);
				}
				if (method.equals("_get_handle")) {
					return _get_handle(in, handler);
				}
				break;
			}
			case 12: {
				if (method.equals("_get_EJBHome")) {
					return _get_EJBHome(in, handler);
				}
				break;
			}
			case 6: {
				if (method.equals("remove")) {
					return remove(in, handler);
				}
				break;
			}
			case 15: {
				if (method.equals("_get_primaryKey")) {
					return _get_primaryKey(in, handler);
				}
				break;
			}
			case 30: {
				if (method.equals("deleteDummyContractScratchData")) {
					return deleteDummyContractScratchData(in, handler);
				}
				break;
			}
			}
			// Reached for any name that no branch above matched.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// System exceptions such as BAD_OPERATION pass through unchanged; anything else is
			// wrapped in UnknownException.
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes NoClassDefFoundError, which _invoke wraps in
			// UnknownException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
