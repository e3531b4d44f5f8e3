/*
 * Serves remote calls to the periodic process service over RMI-IIOP. The ORB hands each request to
 * _invoke, which picks a handler by operation name. Each handler reads its arguments from the
 * CORBA input stream, calls the target, and writes the result or a declared exception into a reply
 * built by the ResponseHandler. setTarget must run before any request arrives, because every
 * handler calls through target. The orb field follows the delegate set in _set_delegate, and
 * deactivate relies on it to disconnect; Class objects used for marshalling are cached in static
 * fields shared by all instances.
 */
package com.teldelor.pension.service.periodicprocess;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.List;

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

public class _EJSRemoteStatelessPeriodicProcessService_a1d0e6cc_Tie extends ObjectImpl implements Tie {

	/**
	 * Every handler calls through this, so a request that arrives before setTarget fails with a
	 * NullPointerException, which _invoke reports to the caller as an UnknownException.
	 */
	private EJSRemoteStatelessPeriodicProcessService_a1d0e6cc target = null;

	/**
	 * Kept in step with the delegate by _set_delegate, so it is non-null only while a delegate is
	 * attached.
	 */
	private ORB orb = null;

	/**
	 * Repository ids of the remote interfaces this object supports, returned by _ids.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.periodicprocess.PeriodicProcessService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	@Override
	public String[] _ids() {
		try {
			// Returns a copy, so a caller that changes the returned array cannot change the shared
			// static list.
			return _type_ids.clone();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private OutputStream remove(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		String exceptionID = null;

		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException exception) {
			// A RemoveException is the one exception sent back as a declared exception reply. The
			// repository id string goes first, then the exception as a value; any other failure
			// travels up to _invoke.
			exceptionID = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
					.createExceptionReply();
			outputStream.write_string(exceptionID);
			outputStream.write_value(exception, removeExceptionClass != null ? removeExceptionClass
					: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return outputStream;
		}

		// A normal reply with an empty body, because remove returns nothing.
		return responseHandler.createReply();
	}

	private OutputStream getHandle(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		Handle object = ((EJSWrapper) target).getHandle();

		OutputStream outputStream = responseHandler.createReply();
		// The handle is written as an abstract object, so the stream chooses whether to send it as
		// a reference or as a value.
		Util.writeAbstractObject(outputStream, object);
		return outputStream;

	}

	private OutputStream getPrimaryKey(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		Object object = ((EJSWrapper) target).getPrimaryKey();

		OutputStream outputStream = responseHandler.createReply();
		// writeAny is used because the primary key's type is only known as Object.
		Util.writeAny(outputStream, object);
		return outputStream;

	}

	private OutputStream getEJBHome(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		EJBHome object = ((EJSWrapper) target).getEJBHome();

		OutputStream outputStream = responseHandler.createReply();
		Util.writeRemoteObject(outputStream, object);
		return outputStream;

	}

	/**
	 * Each field is null until first use, then holds the Class that loadClass returned. Each
	 * handler fills its field with the null-check-then-assign pattern before reading or writing a
	 * value.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class integerClass;
	static Class periodicProcessVOClass;
	static Class stringClass;
	static Class listClass;
	static Class periodicProcessRunLogVOClass;

	private OutputStream isIdentical(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		EJBObject object0;
		// The argument is read as an object reference, typed as EJBObject, rather than as a value.
		object0 = (EJBObject) inputStream
				.read_Object(ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper) target).isIdentical(object0);

		OutputStream outputStream = responseHandler.createReply();
		outputStream.write_boolean(result);
		return outputStream;

	}

	private OutputStream get_periodicProcesses(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {

		List result = target.getPeriodicProcesses();

		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
				.createReply();
		// The returned List is cast to Serializable for write_value. If the list type is not
		// serializable, the ClassCastException reaches _invoke and goes back as an
		// UnknownException.
		outputStream.write_value((Serializable) result, listClass != null ? listClass
				: (listClass = loadClass("java.util.List")));
		return outputStream;

	}

	private OutputStream getPeriodicProcess(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {

		Integer integer0;
		integer0 = (Integer) inputStream
				.read_value(integerClass != null ? integerClass
						: (integerClass = loadClass("java.lang.Integer")));

		PeriodicProcessVO result = target.getPeriodicProcess(integer0);

		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
				.createReply();
		outputStream
				.write_value(
						result,
						periodicProcessVOClass != null ? periodicProcessVOClass
								: (periodicProcessVOClass = loadClass("com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO")));
		return outputStream;

	}

	private OutputStream getPeriodicProcessByClassName(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {

		String string0;
		string0 = (String) inputStream
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));

		PeriodicProcessVO result = target.getPeriodicProcessByClassName(string0);

		org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
				.createReply();
		outputStream
				.write_value(
						result,
						periodicProcessVOClass != null ? periodicProcessVOClass
								: (periodicProcessVOClass = loadClass("com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO")));
		return outputStream;

	}

	private OutputStream logBeginPeriodicProcess(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {

		PeriodicProcessRunLogVO periodicProcessRunLogVO0;
		periodicProcessRunLogVO0 = (PeriodicProcessRunLogVO) inputStream
				.read_value(periodicProcessRunLogVOClass != null ? periodicProcessRunLogVOClass
						: (periodicProcessRunLogVOClass = loadClass("com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO")));

		target.logBeginPeriodicProcess(periodicProcessRunLogVO0);

		// logBeginPeriodicProcess returns nothing, so the reply has no body; logEndPeriodicProcess
		// below uses the same shape.
		return responseHandler.createReply();

	}

	private OutputStream logEndPeriodicProcess(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {

		PeriodicProcessRunLogVO periodicProcessRunLogVO0;
		periodicProcessRunLogVO0 = (PeriodicProcessRunLogVO) inputStream
				.read_value(periodicProcessRunLogVOClass != null ? periodicProcessRunLogVOClass
						: (periodicProcessRunLogVOClass = loadClass("com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO")));

		target.logEndPeriodicProcess(periodicProcessRunLogVO0);

		return responseHandler.createReply();

	}

	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in,
			ResponseHandler handler) throws SystemException {
		try {
			InputStream inputStream = (InputStream) in;
			// Operations are grouped by name length first, so only names in the matching group are
			// compared. For example, "isIdentical" has 11 characters and is tested only against
			// "_get_handle" and itself.
			switch (method.length()) {
			case 6:
				if (method.equals("remove"))
					return remove(inputStream, handler);
				break;

			case 11:
				if (method.equals("_get_handle"))
					return getHandle(inputStream, handler);
				if (method.equals("isIdentical"))
					return isIdentical(inputStream, handler);
				break;

			case 12:
				if (method.equals("_get_EJBHome"))
					return getEJBHome(inputStream, handler);
				break;

			case 15:
				if (method.equals("_get_primaryKey"))
					return getPrimaryKey(inputStream, handler);

				break;
			case 18:
				if (method.equals("getPeriodicProcess"))
					return getPeriodicProcess(inputStream, handler);
				break;

			case 21:
				if (method.equals("logEndPeriodicProcess"))
					return logEndPeriodicProcess(inputStream, handler);
				break;

			case 22:
				if (method.equals("_get_periodicProcesses"))
					return get_periodicProcesses(inputStream, handler);
				break;

			case 23:
				if (method.equals("logBeginPeriodicProcess"))
					return logBeginPeriodicProcess(inputStream, handler);
				break;
			case 29:
				if (method.equals("getPeriodicProcessByClassName"))
					return getPeriodicProcessByClassName(inputStream, handler);
				break;


			}
			// Reached for any name with no handler, including a length that no case covers.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// CORBA system exceptions pass through unchanged, so the ORB can marshal them as
			// system exceptions.
			throw ex;
		} catch (Throwable ex) {
			// Any other Throwable, including NoClassDefFoundError from loadClass, is wrapped so
			// the ORB can report it to the client.
			throw new UnknownException(ex);
		}

	}

	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatelessPeriodicProcessService_a1d0e6cc) target;
	}

	public Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.ORB orb() {
		return this._orb();
	}

	public void orb(org.omg.CORBA.ORB orb) {
		// Registers this tie with the given ORB. The orb field is set only through _set_delegate,
		// not here.
		orb.connect(this);
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	public void deactivate() {
		// A tie with no delegate has nothing to disconnect, so this is skipped. Clearing the
		// delegate also resets orb to null, so a second call does nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// A missing class becomes an Error, which _invoke catches as a Throwable and turns
			// into an UnknownException.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		// A null delegate clears orb, so deactivate can tell a disconnected tie from a connected
		// one.
		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	// Rethrows any throwable unchanged, bypassing checked-exception declarations
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
