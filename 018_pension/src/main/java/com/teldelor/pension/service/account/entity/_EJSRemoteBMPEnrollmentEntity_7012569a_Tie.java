/*
 * Serves remote calls on one enrollment entity: _invoke matches the operation name and runs a
 * private handler that reads its arguments, calls the target set through setTarget, and writes a
 * reply. The EJB operations (home, handle, primary key, identity check, remove) go through the
 * target viewed as an EJSWrapper. The entity's own getters (completed, demoContract,
 * enrollmentPersonalData) are called on the entity type itself. The orb field follows the delegate
 * passed to _set_delegate, which deactivate relies on.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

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

/**
 * CORBA tie that dispatches remote calls to the enrollment entity.
 */
public class _EJSRemoteBMPEnrollmentEntity_7012569a_Tie extends ObjectImpl implements Tie {
	/**
	 * Must be set through setTarget before any request arrives; the handlers cast it to EJSWrapper
	 * for the EJB operations, so the object stored here has to be of that type as well.
	 */
	private EJSRemoteBMPEnrollmentEntity_7012569a target = null;
	private ORB orb = null;
	/**
	 * Unlike the home's list, this one does not include the EJBHome ID, since this servant is an
	 * entity object and not a home.
	 */
	private static final String[] _type_ids = new String[] {"RMI:com.teldelor.pension.service.account.entity.EnrollmentEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
	/**
	 * These Class fields are loaded lazily, the first time a handler needs one.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class enrollmentPersonalDataClass;

	private OutputStream _get_EJBHome(InputStream in, ResponseHandler responseHandler) throws Throwable {
		EJBHome home = ((EJSWrapper) this.target).getEJBHome();
		OutputStream out = responseHandler.createReply();
		// The home goes back as a remote object reference, not a serialized copy.
		Util.writeRemoteObject(out, home);
		return out;
	}

	private OutputStream _get_completed(InputStream in, ResponseHandler responseHandler) throws Throwable {
		boolean completed = this.target.isCompleted();
		OutputStream out = responseHandler.createReply();
		out.write_boolean(completed);
		return out;
	}

	private OutputStream _get_demoContract(InputStream in, ResponseHandler responseHandler) throws Throwable {
		boolean demoContract = this.target.isDemoContract();
		OutputStream out = responseHandler.createReply();
		out.write_boolean(demoContract);
		return out;
	}

	private OutputStream _get_enrollmentPersonalData(InputStream in, ResponseHandler responseHandler) throws Throwable {
		EnrollmentPersonalData personalData = this.target.getEnrollmentPersonalData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler.createReply();
		// Personal data is marshalled as a value of its declared class, so the client receives a
		// copy of its state.
		out.write_value(personalData, enrollmentPersonalDataClass == null ? (enrollmentPersonalDataClass = classForName("com.teldelor.pension.service.account.entity.EnrollmentPersonalData")) : enrollmentPersonalDataClass);
		return out;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler responseHandler) throws Throwable {
		Handle handle = ((EJSWrapper) this.target).getHandle();
		OutputStream out = responseHandler.createReply();
		// The handle is written as an abstract interface, which lets the stream pick a reference
		// or a value for the actual handle object.
		Util.writeAbstractObject(out, handle);
		return out;
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler responseHandler) throws Throwable {
		Object primaryKey = ((EJSWrapper) this.target).getPrimaryKey();
		OutputStream out = responseHandler.createReply();
		// The primary key is typed only as Object, so it is sent as a CORBA any carrying its own
		// type information.
		Util.writeAny(out, primaryKey);
		return out;
	}

	@Override
	public String[] _ids() {
		try {
			// The shared ID array is copied so that callers cannot change it.
			return _type_ids.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream input, ResponseHandler responseHandler) throws SystemException {
		try {
			InputStream in = (InputStream) input;
			// Dispatch is by name length first; for example, "_get_handle" and "isIdentical" are
			// both 11 characters and share one branch.
			switch (operation.length()) {
				case 6:
					if (operation.equals("remove")) {
						return this.remove(in, responseHandler);
					}
					break;
				case 11:
					if (operation.equals("_get_handle")) {
						return this._get_handle(in, responseHandler);
					}

					if (operation.equals("isIdentical")) {
						return this.isIdentical(in, responseHandler);
					}
					break;
				case 12:
					if (operation.equals("_get_EJBHome")) {
						return this._get_EJBHome(in, responseHandler);
					}
					break;
				case 14:
					if (operation.equals("_get_completed")) {
						return this._get_completed(in, responseHandler);
					}
					break;
				case 15:
					if (operation.equals("_get_primaryKey")) {
						return this._get_primaryKey(in, responseHandler);
					}
					break;
				case 17:
					if (operation.equals("_get_demoContract")) {
						return this._get_demoContract(in, responseHandler);
					}
					break;
				// "_get_enrollmentPersonalData" is the only 27-character name; if the comparison
				// fails, control falls out of the switch to BAD_OPERATION.
				case 27:
					if (operation.equals("_get_enrollmentPersonalData")) {
						return this._get_enrollmentPersonalData(in, responseHandler);
					}
			}

			throw new BAD_OPERATION();
		} catch (SystemException e) {
			throw e;
		} catch (Throwable e) {
			throw new UnknownException(e);
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		// The cached ORB tracks the delegate, becoming null when the delegate is removed.
		if (delegate != null) {
			this.orb = this._orb();
		} else {
			this.orb = null;
		}

	}

	/**
	 * A missing class becomes NoClassDefFoundError, so the call sites need no checked-exception
	 * handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Only acts once connected; clearing the delegate also resets orb, so calling it again does
	 * nothing.
	 */
	public void deactivate() {
		if (this.orb != null) {
			this.orb.disconnect(this);
			this._set_delegate(null);
		}

	}

	public Remote getTarget() {
		return this.target;
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler responseHandler) throws Throwable {
		// The other object arrives as an object reference narrowed to EJBObject and is compared by
		// the wrapper, not by this servant.
		EJBObject other = (EJBObject) in.read_Object(ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
		boolean identical = ((EJSWrapper) this.target).isIdentical(other);
		OutputStream out = responseHandler.createReply();
		out.write_boolean(identical);
		return out;
	}

	public ORB orb() {
		return this._orb();
	}

	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * The request has no arguments; only RemoveException is sent back as a typed exception reply,
	 * and everything else goes up to _invoke.
	 */
	private OutputStream remove(InputStream in, ResponseHandler responseHandler) throws Throwable {
		try {
			((EJSWrapper) this.target).remove();
			return responseHandler.createReply();
		} catch (RemoveException e) {
			// The ID string precedes the marshalled exception, which lets the client map the reply
			// back to RemoveException.
			String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler.createExceptionReply();
			out.write_string(exceptionId);
			out.write_value(e, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
			return out;
		}
	}

	/**
	 * Accepts only the entity implementation type; any other Remote throws ClassCastException.
	 */
	public void setTarget(Remote remote) {
		this.target = (EJSRemoteBMPEnrollmentEntity_7012569a) remote;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Lets a checked Throwable escape a method that does not declare it, because the cast to T is
	 * erased at runtime.
	 */
	@SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
