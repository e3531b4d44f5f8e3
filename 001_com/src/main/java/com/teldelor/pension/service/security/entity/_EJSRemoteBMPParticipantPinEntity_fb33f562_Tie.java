/*
 * Serves remote CORBA calls on one participant-PIN entity object. It reads each request from the
 * IIOP stream, calls the matching method on the wrapped target, and writes the result or a
 * declared exception into the reply. _invoke picks a handler by operation name, and each handler
 * unmarshals its arguments, calls target and marshals what comes back. setTarget must be called
 * before any request arrives, since every handler uses target. Class objects needed for value
 * marshalling are loaded on first use and kept in static fields shared by all instances.
 */
package com.teldelor.pension.service.security.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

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

public class _EJSRemoteBMPParticipantPinEntity_fb33f562_Tie extends ObjectImpl implements Tie {

	/**
	 * Set only by setTarget. While it is null, any dispatched call raises NullPointerException,
	 * which _invoke passes to the caller as UnknownException.
	 */
	private EJSRemoteBMPParticipantPinEntity_fb33f562 target = null;
	/**
	 * Holds the ORB only while a delegate is attached; deactivate checks it to decide whether
	 * there is anything to disconnect.
	 */
	private ORB orb = null;
	/**
	 * Repository ids this object claims, most-derived interface first; _ids hands out a clone, so
	 * callers get a copy rather than the shared static array.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.security.entity.ParticipantPinEntity:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteBMPParticipantPinEntity_fb33f562_Tie() {
	}

	public String[] _ids() {
		try {
			return (_EJSRemoteBMPParticipantPinEntity_fb33f562_Tie._type_ids).clone();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
			ResponseHandler reply) throws SystemException {
		try {
			InputStream in = (InputStream) _in;
			// Switching on name length narrows the candidates before the exact compare. For
			// example, "_get_participantPin" and "_set_participantPin" both have 19 characters and
			// are told apart by equals; a name with no match falls through to BAD_OPERATION.
			switch (method.length()) {
			case 6: // '\006'
				if (method.equals("remove"))
					return remove(in, reply);
				break;

			case 11: // '\013'
				if (method.equals("_get_handle"))
					return _get_handle(in, reply);
				if (method.equals("isIdentical"))
					return isIdentical(in, reply);
				break;

			case 12: // '\f'
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
				break;

			case 15: // '\017'
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
				break;

			case 19: // '\023'
				if (method.equals("_get_participantPin"))
					return _get_participantPin(in, reply);
				if (method.equals("_set_participantPin"))
					return _set_participantPin(in, reply);
				break;

			}
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		} 
	}

	private OutputStream _set_participantPin(InputStream in, ResponseHandler reply) throws Throwable {
		// The argument arrives as a value of the PIN value-object class, which is loaded once and
		// then reused from the static field.
		java.lang.Object obj = in
				.read_value((participantPinValueObjectClass != null ? participantPinValueObjectClass
						: (participantPinValueObjectClass = loadClass("com.teldelor.pension.service.security.entity.ParticipantPinValueObject"))));
		ParticipantPinValueObject valueObject = (ParticipantPinValueObject) obj;

		target.setParticipantPin(valueObject);
		return reply.createReply();
	}

	private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
		try {
			((EJSWrapper) target).remove();
			return reply.createReply();
		} catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex,
					(removeExceptionClass != null ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));

			return out;
		} 
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
		// The other object is read as an object reference of the EJBObject type before the
		// identity comparison.
		java.lang.Object obj = in.read_Object((ejbObjectClass != null ? ejbObjectClass
				: (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		javax.ejb.EJBObject other = (javax.ejb.EJBObject) obj;

		boolean _result = ((EJSWrapper) target).isIdentical(other);
		OutputStream out = reply.createReply();
		out.write_boolean(_result);
		return out;
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
		java.lang.Object _result = ((EJSWrapper) target).getPrimaryKey();

		OutputStream out = reply.createReply();
		// Written as an any because the key's type is not fixed by the interface, so the type
		// information travels with the value.
		Util.writeAny(out, _result);
		return out;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
		javax.ejb.Handle _result = ((EJSWrapper) target).getHandle();

		OutputStream out = reply.createReply();
		Util.writeAbstractObject(out, _result);
		return out;
	}

	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
		javax.ejb.EJBHome _result = ((EJSWrapper) target).getEJBHome();

		OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, _result);
		return out;
	}

	private OutputStream _get_participantPin(InputStream in, ResponseHandler reply) throws Throwable {
		ParticipantPinValueObject _result = target.getParticipantPin();

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(
				_result,
				(participantPinValueObjectClass != null ? participantPinValueObjectClass
						: (participantPinValueObjectClass = loadClass("com.teldelor.pension.service.security.entity.ParticipantPinValueObject"))));
		return out;
	}

	/**
	 * Keeps the orb field in step with the delegate: attaching one caches its ORB, and passing
	 * null clears it.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	public ORB orb() {
		return _orb();
	}

	/**
	 * The orb field is not assigned here; it changes only in _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Does nothing when no delegate is attached. Otherwise it disconnects and clears the delegate,
	 * which also nulls orb, so a second call is a no-op.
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

	public void setTarget(Remote target) {
		this.target = (EJSRemoteBMPParticipantPinEntity_fb33f562) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error that _invoke reports as
	 * UnknownException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);

		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		} 
	}

	/**
	 * Throws the given Throwable unchanged. The unchecked cast to T lets a checked exception pass
	 * without a throws clause, and the RuntimeException return type lets callers write throw
	 * rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class participantPinValueObjectClass;
}
