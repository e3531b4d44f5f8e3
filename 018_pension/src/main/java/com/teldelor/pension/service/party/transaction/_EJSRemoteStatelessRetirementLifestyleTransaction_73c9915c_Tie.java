/*
 * Receives RMI-IIOP requests for one stateless bean object and turns each into a call on the
 * wrapper held in target. The ORB passes _invoke an operation name and an argument stream. _invoke
 * picks a private handler, which calls target and writes either the result or a declared exception
 * into a reply taken from the ResponseHandler. setTarget must run before requests are dispatched,
 * and a delegate must be set so that deactivate has an ORB to disconnect from.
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
public class _EJSRemoteStatelessRetirementLifestyleTransaction_73c9915c_Tie extends
		ObjectImpl implements Tie {
	// The remote wrapper that this Tie dispatches to.
	private EJSRemoteStatelessRetirementLifestyleTransaction_73c9915c target = null;

	// The ORB from the delegate. The delegate needs to be set before
	// getting the ORB.
	private ORB orb = null;

	/**
	 * Repository ids reported by _ids, most specific first: the bean's own remote interface, then
	 * the EJBObject and container interfaces it also serves.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	// constructor
	public _EJSRemoteStatelessRetirementLifestyleTransaction_73c9915c_Tie() {
	}

	public String[] _ids() {
		// Returns a copy so that no caller can change the static array shared by every instance.
		return _type_ids.clone();
	}

	public OutputStream _invoke(String opName,
			org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
			throws SystemException {
		// A SystemException, including BAD_OPERATION for an unknown name, passes out unchanged.
		// Any other Throwable is sent back as UnknownException, for example a NullPointerException
		// when setTarget was never called.
		try {
			final InputStream in = (InputStream) _in;

			// dispatch on the sixth character of the operation name
			switch (opName.charAt(5)) {
			// Index 5 tells the six names apart: _get_EJBHome has 'E', remove 'e', _get_handle
			// 'h', isIdentical 'n', _get_primaryKey 'p' and _get_retirementLifestyleRecords 'r'.
			// The equals check then rejects any other name that shares the letter. A name shorter
			// than six characters throws from charAt and ends up as UnknownException.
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
				if (opName.equals("_get_retirementLifestyleRecords"))
					return _get_retirementLifestyleRecords(in, reply);
				break;
			}
			// Reached when no case matched or when the matched case's equals check failed.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;

		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	public void _set_delegate(Delegate delegate) {
		// The superclass must store the delegate first, because _orb() reads the ORB from it. A
		// null delegate clears the cached ORB instead.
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
		// Does nothing until a delegate has been set. Clearing the delegate afterwards also resets
		// orb to null, so a second call is a no-op.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public ORB orb() {
		// Reads the ORB from the delegate on each call rather than from the cached field.
		return _orb();
	}

	public void orb(ORB orb) {
		// Only registers this Tie with the ORB; the orb field is filled through _set_delegate, not
		// here.
		orb.connect(this);
	}

	public void setTarget(Remote target) {
		// Any Remote that is not this wrapper type throws ClassCastException here.
		this.target = (EJSRemoteStatelessRetirementLifestyleTransaction_73c9915c) target;
	}

	public Remote getTarget() {
		return target;
	}

	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
			throws Throwable {
		// The EJBObject operations go through target's EJSWrapper type. The home is sent as a
		// remote object reference, not as a copy.
		EJBHome result = ((EJSWrapper) target).getEJBHome();

		OutputStream _out = reply.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler reply)
			throws Throwable {
		Handle result = ((EJSWrapper) target).getHandle();

		OutputStream _out = reply.createReply();
		// The Handle is written as an abstract interface, so the stream can send it either as a
		// reference or by value.
		Util.writeAbstractObject(_out, result);
		return _out;
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
			throws Throwable {
		Object result = ((EJSWrapper) target).getPrimaryKey();

		OutputStream _out = reply.createReply();
		// The key has no fixed type, so it is sent as a CORBA any that carries its own type code.
		Util.writeAny(_out, result);
		return _out;
	}

	private OutputStream _get_retirementLifestyleRecords(InputStream in,
			ResponseHandler reply) throws Throwable {
		HashMap result = target.getRetirementLifestyleRecords();

		// Writing a value with its class requires the CORBA 2.3 stream, hence the cast. The map is
		// sent by value, so the client receives a copy.
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createReply();
		_out.write_value(result, HashMap.class);
		return _out;
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler reply)
			throws Throwable {
		// This is the only handler here that reads an argument; the other bean object arrives as
		// an object reference.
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
			// RemoveException is declared, so it becomes a user exception reply: the repository id
			// string first, then the exception as a value, in the order the client reads them.
			final String erepo = "IDL:javax/ejb/RemoveEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(erepo);
			_out.write_value(_ex, RemoveException.class);
			return _out;
		}

		// A successful removal returns an empty normal reply.
		return reply.createReply();
	}

}
