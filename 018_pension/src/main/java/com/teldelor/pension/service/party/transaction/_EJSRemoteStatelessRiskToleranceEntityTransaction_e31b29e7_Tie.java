/*
 * Dispatches remote RMI-IIOP calls for one stateless bean object to the wrapper stored in target.
 * The ORB calls _invoke with an operation name and an argument stream. _invoke selects a private
 * handler, which invokes target and fills a reply from the ResponseHandler with the result or a
 * declared RemoveException. target must be set through setTarget before any dispatch. The cached
 * orb field follows the delegate set through _set_delegate and is used by deactivate.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.HashMap;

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

/**
 * This class is used by WebSphere for RMI-IIOP Tie classes. It is a
 * server-side support class that is required to get RMI-IIOP access to work
 * for an Enterprise Session Bean.
 */
public class _EJSRemoteStatelessRiskToleranceEntityTransaction_e31b29e7_Tie extends
		ObjectImpl implements Tie {
	// The remote wrapper that this Tie dispatches to.
	private EJSRemoteStatelessRiskToleranceEntityTransaction_e31b29e7 target = null;

	// The ORB from the delegate. The delegate needs to be set before
	// getting the ORB.
	private ORB orb = null;

	/**
	 * Ids returned by _ids, with the bean's own remote interface first and the EJBObject and
	 * container interfaces after it.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	// constructor
	public _EJSRemoteStatelessRiskToleranceEntityTransaction_e31b29e7_Tie() {
	}

	public String[] _ids() {
		// The clone keeps callers from modifying the static array shared across instances.
		return _type_ids.clone();
	}

	public OutputStream _invoke(String opName,
			org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
			throws SystemException {
		// BAD_OPERATION and other SystemExceptions leave unchanged. Every other Throwable is
		// wrapped in UnknownException, including a NullPointerException from a handler when target
		// is still null.
		try {
			final InputStream in = (InputStream) _in;

			// dispatch on the sixth character of the operation name
			switch (opName.charAt(5)) {
			// Index 5 is distinct for each name: _get_EJBHome 'E', remove 'e', _get_handle 'h',
			// isIdentical 'n', _get_primaryKey 'p' and _get_riskToleranceRecords 'r'. The equals
			// test filters out other names with the same letter. A name under six characters makes
			// charAt throw, which leaves as UnknownException.
			case 'E':
				if (opName.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
				break;
			case 'e':
				if (opName.equals("remove"))
					return remove(in, reply);
				break;
			case 'h':
				if (opName.equals("_get_handle"))
					return _get_handle(in, reply);
				break;
			case 'n':
				if (opName.equals("isIdentical"))
					return isIdentical(in, reply);
				break;
			case 'p':
				if (opName.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
				break;
			case 'r':
				if (opName.equals("_get_riskToleranceRecords"))
					return _get_riskToleranceRecords(in, reply);
				break;
			}
			// Thrown when no case matched or when the name failed its case's equals test.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;

		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	public void _set_delegate(Delegate delegate) {
		// The superclass stores the delegate first, because _orb() depends on it. A null delegate
		// resets the cached ORB.
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	public void deactivate() {
		// Skipped when no delegate has been set. Clearing the delegate nulls orb again, so calling
		// this twice is a no-op.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public ORB orb() {
		// Fetched from the delegate each time rather than from the cached field.
		return _orb();
	}

	public void orb(ORB orb) {
		// Only connects this Tie; the orb field changes solely through _set_delegate.
		orb.connect(this);
	}

	public void setTarget(Remote target) {
		// Casting rejects any Remote that is not this wrapper class with ClassCastException.
		this.target = (EJSRemoteStatelessRiskToleranceEntityTransaction_e31b29e7) target;
	}

	public Remote getTarget() {
		return target;
	}

	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
			throws Throwable {
		// EJBObject operations use target through its EJSWrapper type. The home is written as a
		// remote reference.
		EJBHome result = ((EJSWrapper) target).getEJBHome();

		OutputStream _out = reply.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler reply)
			throws Throwable {
		Handle result = ((EJSWrapper) target).getHandle();

		OutputStream _out = reply.createReply();
		// Written as an abstract interface, so the handle may travel by reference or by value.
		Util.writeAbstractObject(_out, result);
		return _out;
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
			throws Throwable {
		Object result = ((EJSWrapper) target).getPrimaryKey();

		OutputStream _out = reply.createReply();
		// The primary key's type is open, so it goes out as a self-describing CORBA any.
		Util.writeAny(_out, result);
		return _out;
	}

	private OutputStream _get_riskToleranceRecords(InputStream in,
			ResponseHandler reply) throws Throwable {
		HashMap result = target.getRiskToleranceRecords();

		// Only the CORBA 2.3 stream can write a value with its class, hence the cast. The client
		// receives a copy of the map.
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createReply();
		_out.write_value(result, HashMap.class);
		return _out;
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler reply)
			throws Throwable {
		// This handler alone reads an argument: the bean object to compare against, passed as an
		// object reference.
		EJBObject other = (EJBObject) in.read_Object(EJBObject.class);
		boolean result = ((EJSWrapper) target).isIdentical(other);

		OutputStream _out = reply.createReply();
		_out.write_boolean(result);
		return _out;
	}

	private OutputStream remove(InputStream in, ResponseHandler reply)
			throws Throwable {
		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException _ex) {
			// The declared RemoveException is returned as a user exception reply: first its
			// repository id string, then the exception as a value.
			final String erepo = "IDL:javax/ejb/RemoveEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(erepo);
			_out.write_value(_ex, RemoveException.class);
			return _out;
		}

		// After a successful removal the reply carries no data.
		return reply.createReply();
	}

}
