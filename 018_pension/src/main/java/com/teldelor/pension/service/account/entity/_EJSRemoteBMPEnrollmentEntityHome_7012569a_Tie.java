/*
 * Serves remote calls for the enrollment entity home: the ORB hands each request to _invoke, which
 * picks a private handler by the operation name. Each handler unmarshals its arguments from the
 * request stream, calls the home object set through setTarget, and marshals the result or a
 * declared EJB exception into a reply from the ResponseHandler. The orb field follows the delegate
 * given to _set_delegate, and deactivate uses it to disconnect. The static Class fields are filled
 * on first use and shared by all instances.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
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

/**
 * CORBA tie that dispatches remote calls to the enrollment entity home.
 */
public class _EJSRemoteBMPEnrollmentEntityHome_7012569a_Tie extends ObjectImpl implements Tie {
	/**
	 * Every handler calls this, so setTarget must run before the first request; until then a call
	 * fails with a NullPointerException that _invoke reports as UnknownException.
	 */
	private EJSRemoteBMPEnrollmentEntityHome_7012569a target = null;
	/**
	 * Non-null only while a delegate is set, which is what lets deactivate tell whether the
	 * servant is connected.
	 */
	private ORB orb = null;
	/**
	 * Repository IDs the servant reports through _ids, beginning with the home interface and then
	 * its supertypes.
	 */
	private static final String[] _type_ids = new String[] {"RMI:com.teldelor.pension.service.account.entity.EnrollmentEntityHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
	/**
	 * Each of these Class fields stays null until the first call that needs it, which loads it
	 * through classForName; later calls reuse the stored value.
	 */
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;
	static Class enrollmentEntityKeyClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;

	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler responseHandler) throws Throwable {
		EJBMetaData metaData = this.target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler.createReply();
		// The metadata is sent as a serialized value typed as EJBMetaData, so the caller gets a
		// copy rather than a remote reference.
		out.write_value((Serializable) metaData, ejbMetaDataClass == null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
		return out;
	}

	private OutputStream _get_homeHandle(InputStream in, ResponseHandler responseHandler) throws Throwable {
		HomeHandle homeHandle = this.target.getHomeHandle();
		OutputStream out = responseHandler.createReply();
		// The handle is written as an abstract interface, so the stream sends either an object
		// reference or a serialized value, depending on the runtime type of the handle.
		Util.writeAbstractObject(out, homeHandle);
		return out;
	}

	@Override
	public String[] _ids() {
		try {
			// A copy is returned so that a caller changing the array cannot alter the IDs shared
			// by every instance.
			return _type_ids.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream input, ResponseHandler responseHandler) throws SystemException {
		try {
			InputStream in = (InputStream) input;
			// Dispatch branches first on name length and then compares the full string; for
			// example, "findByPrimaryKey" is 16 characters long, so it is tested in the same
			// branch as "_get_EJBMetaData".
			switch (operation.length()) {
				case 6:
					if (operation.equals("create")) {
						return this.create(in, responseHandler);
					}
					break;
				case 15:
					if (operation.equals("_get_homeHandle")) {
						return this._get_homeHandle(in, responseHandler);
					}
					break;
				case 16:
					if (operation.equals("_get_EJBMetaData")) {
						return this._get_EJBMetaData(in, responseHandler);
					}

					if (operation.equals("findByPrimaryKey")) {
						return this.findByPrimaryKey(in, responseHandler);
					}
					break;
				// Both remove overloads have 24-character names; if neither matches, control
				// leaves the switch and reaches BAD_OPERATION.
				case 24:
					if (operation.equals("remove__java_lang_Object")) {
						return this.remove__java_lang_Object(in, responseHandler);
					}

					if (operation.equals("remove__javax_ejb_Handle")) {
						return this.remove__javax_ejb_Handle(in, responseHandler);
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
		// The ORB is cached from the new delegate, and a null delegate clears it, so the field
		// always matches whether a delegate is present.
		if (delegate != null) {
			this.orb = this._orb();
		} else {
			this.orb = null;
		}

	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so the lazy-load expressions can be
	 * used inline without a try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private OutputStream create(InputStream in, ResponseHandler responseHandler) throws Throwable {
		// The key is read as a value of the EnrollmentEntityKey class, and a value of any other
		// type fails on the cast.
		EnrollmentEntityKey key = (EnrollmentEntityKey) in.read_value(enrollmentEntityKeyClass == null ? (enrollmentEntityKeyClass = classForName("com.teldelor.pension.service.account.entity.EnrollmentEntityKey")) : enrollmentEntityKeyClass);

		try {
			EnrollmentEntity entity = this.target.create(key);
			OutputStream out = responseHandler.createReply();
			Util.writeRemoteObject(out, entity);
			return out;
		} catch (CreateException e) {
			String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler.createExceptionReply();
			out.write_string(exceptionId);
			out.write_value(e, createExceptionClass == null ? (createExceptionClass = classForName("javax.ejb.CreateException")) : createExceptionClass);
			return out;
		}
	}

	/**
	 * This does nothing unless an ORB is cached. Clearing the delegate afterwards also clears the
	 * orb field, so a second call does nothing.
	 */
	public void deactivate() {
		if (this.orb != null) {
			this.orb.disconnect(this);
			this._set_delegate(null);
		}

	}

	private OutputStream findByPrimaryKey(InputStream in, ResponseHandler responseHandler) throws Throwable {
		EnrollmentEntityKey key = (EnrollmentEntityKey) in.read_value(enrollmentEntityKeyClass == null ? (enrollmentEntityKeyClass = classForName("com.teldelor.pension.service.account.entity.EnrollmentEntityKey")) : enrollmentEntityKeyClass);

		try {
			EnrollmentEntity entity = this.target.findByPrimaryKey(key);
			OutputStream out = responseHandler.createReply();
			Util.writeRemoteObject(out, entity);
			return out;
		} catch (FinderException e) {
			String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler.createExceptionReply();
			out.write_string(exceptionId);
			out.write_value(e, finderExceptionClass == null ? (finderExceptionClass = classForName("javax.ejb.FinderException")) : finderExceptionClass);
			return out;
		}
	}

	public Remote getTarget() {
		return this.target;
	}

	public ORB orb() {
		return this._orb();
	}

	/**
	 * Registers this servant with the given ORB; the orb field is filled only when a delegate then
	 * arrives through _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler responseHandler) throws Throwable {
		// The key is declared as Object, so it arrives as a CORBA any instead of a typed value.
		Object primaryKey = Util.readAny(in);

		try {
			this.target.remove(primaryKey);
			return responseHandler.createReply();
		} catch (RemoveException e) {
			String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler.createExceptionReply();
			out.write_string(exceptionId);
			out.write_value(e, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
			return out;
		}
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler responseHandler) throws Throwable {
		// A Handle is read as an abstract interface, matching the way _get_homeHandle writes one.
		Handle handle = (Handle) in.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);

		try {
			this.target.remove(handle);
			return responseHandler.createReply();
		} catch (RemoveException e) {
			String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler.createExceptionReply();
			out.write_string(exceptionId);
			out.write_value(e, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
			return out;
		}
	}

	/**
	 * The cast rejects any Remote that is not this home implementation, throwing
	 * ClassCastException.
	 */
	public void setTarget(Remote remote) {
		this.target = (EJSRemoteBMPEnrollmentEntityHome_7012569a) remote;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Rethrows any Throwable without declaring it: the unchecked cast to T is erased, and the
	 * RuntimeException return type only lets callers write "throw sneakyThrow(x)".
	 */
	@SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
