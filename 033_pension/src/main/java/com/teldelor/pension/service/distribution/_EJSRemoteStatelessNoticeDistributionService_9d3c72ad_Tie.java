/*
 * Receives remote CORBA calls for one notice distribution service bean and forwards them to the
 * object held in target. _invoke picks a private handler by the sixth character of the operation
 * name and then by the exact name. Each handler unmarshals its arguments and calls target, then
 * answers with a normal reply or, for a declared checked exception, with an exception reply
 * carrying a repository id and the exception value. Operations inherited from EJBObject, namely
 * remove, isIdentical and the handle, home and primary key getters, go through target cast to
 * EJSWrapper, while business operations call target directly. setTarget must run first, orb(ORB)
 * and _set_delegate track the ORB that deactivate uses, and Class objects for marshalling are
 * cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.distribution;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessNoticeDistributionService_9d3c72ad_Tie extends
		org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
	/**
	 * Repository ids returned by _ids; the first one names the remote business interface.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Forwarding object; it is null until setTarget runs, so earlier calls surface as
	 * UnknownException wrapping the NullPointerException they raise.
	 */
	private EJSRemoteStatelessNoticeDistributionService_9d3c72ad target = null;

	private org.omg.CORBA.ORB orb = null;

	/**
	 * The home goes back as a remote object reference, not as a value.
	 */
	private OutputStream _get_EJBHome(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper) target)
				.getEJBHome();
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
		return _out;
	}

	/**
	 * The handle is written as an abstract interface, letting the stream choose between reference
	 * form and value form.
	 */
	private OutputStream _get_handle(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper) target)
				.getHandle();
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
		return _out;
	}

	/**
	 * The primary key has static type Object, so it is written with writeAny, which records its
	 * runtime type in the stream.
	 */
	private OutputStream _get_primaryKey(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		Object result = ((com.ibm.ejs.container.EJSWrapper) target)
				.getPrimaryKey();
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		javax.rmi.CORBA.Util.writeAny(_out, result);
		return _out;
	}

	/**
	 * Returns a copy, so callers cannot change the shared id array.
	 */
	public String[] _ids() {
		try {
			return _type_ids.clone();
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Switches on charAt(5), where each handled name has a distinct character: 'remove' gives 'e',
	 * 'getNoticeRequestForZip' gives 't', '_get_EJBHome' gives 'E' and 'reconciliationProcess'
	 * gives 'c'. equals then confirms the full name, so another name sharing that character falls
	 * through to BAD_OPERATION. A name shorter than six characters throws
	 * StringIndexOutOfBoundsException, which the catch below reports as UnknownException.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
			ResponseHandler handler) throws SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;
			switch (method.charAt(5)) {
				case 'e':
					if (method.equals("remove"))
						return remove(in, handler);
					break;

				case 't':
					if (method.equals("getNoticeRequestForZip"))
						return getNoticeRequestForZip(in, handler);
					break;

				case 'n':
					if (method.equals("isIdentical"))
						return isIdentical(in, handler);
					break;

				case 'E':
					if (method.equals("_get_EJBHome"))
						return _get_EJBHome(in, handler);
					break;

				case 'c':
					if (method.equals("reconciliationProcess"))
						return reconciliationProcess(in, handler);
					break;

				case 'h':
					if (method.equals("_get_handle"))
						return _get_handle(in, handler);
					break;

				case 'l':
					if (method.equals("merrillResponseStatusUpdationProcess"))
						return merrillResponseStatusUpdationProcess(in, handler);
					break;

				case 'a':
					if (method.equals("generateDistributionDocument"))
						return generateDistributionDocument(in, handler);
					break;

				case 'p':
					if (method.equals("_get_primaryKey"))
						return _get_primaryKey(in, handler);
					break;
			}
			throw new BAD_OPERATION();
		}
		catch (SystemException ex) {
			throw ex;
		}
		catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	/**
	 * A non-null delegate records its ORB for deactivate, and a null one clears it.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate del) {
		super._set_delegate(del);

		if (del != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	/**
	 * A missing class becomes NoClassDefFoundError, which _invoke wraps in UnknownException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Does nothing without a recorded ORB; otherwise it disconnects, and _set_delegate(null)
	 * clears orb, so repeating the call is harmless.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Reads the request as a value of the NoticeRequest class, passes it to target and sends an
	 * empty reply; an IOException becomes an exception reply carrying its repository id and value.
	 */
	private OutputStream generateDistributionDocument(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequestInfo;
		{
			Class tempClass = noticeRequestClass;
			if (tempClass == null) {
				tempClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest");
				noticeRequestClass = tempClass;
			}
			noticeRequestInfo = (com.teldelor.pension.service.request.valueobject.NoticeRequest) _in
					.read_value(tempClass);
		}
		try {
			target.generateDistributionDocument(noticeRequestInfo);
		}
		catch (java.io.IOException ex) {
			String id = "IDL:java/io/IOEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			_out.write_string(id);
			Class tempClass = ioExceptionClass;
			if (tempClass == null) {
				tempClass = classForName("java.io.IOException");
				ioExceptionClass = tempClass;
			}
			_out.write_value(ex, tempClass);
			return _out;
		}
		return _rh.createReply();
	}

	/**
	 * The List result is written as a value typed as java.util.List, so marshalling needs its
	 * elements to be serializable. The application's own SystemException, which is a different
	 * class from CORBA's SystemException, is returned as an exception reply.
	 */
	private OutputStream getNoticeRequestForZip(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		java.util.List result;
		try {
			result = target.getNoticeRequestForZip();
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			_out.write_string(id);
			Class tempClass = systemExceptionClass;
			if (tempClass == null) {
				tempClass = classForName("com.teldelor.pension.exception.SystemException");
				systemExceptionClass = tempClass;
			}
			_out.write_value(ex, tempClass);
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
				.createReply();
		{
			Class tempClass = listClass;
			if (tempClass == null) {
				tempClass = classForName("java.util.List");
				listClass = tempClass;
			}
			_out.write_value((Serializable) result, tempClass);
		}
		return _out;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	/**
	 * Reads the other bean reference as a CORBA object narrowed to EJBObject, and returns the
	 * wrapper's comparison as a single boolean.
	 */
	private OutputStream isIdentical(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		javax.ejb.EJBObject object;
		{
			Class tempClass = ejbObjectClass;
			if (tempClass == null) {
				tempClass = classForName("javax.ejb.EJBObject");
				ejbObjectClass = tempClass;
			}
			object = (javax.ejb.EJBObject) _in.read_Object(tempClass);
		}
		boolean result = ((com.ibm.ejs.container.EJSWrapper) target)
				.isIdentical(object);
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		_out.write_boolean(result);
		return _out;
	}

	/**
	 * Returns the map that target builds, written as a value typed as java.util.Map; an
	 * IOException is answered with an exception reply instead.
	 */
	private OutputStream merrillResponseStatusUpdationProcess(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		java.util.Map result0;
		try {
			result0 = target.merrillResponseStatusUpdationProcess();
		}
		catch (java.io.IOException ex) {
			String id = "IDL:java/io/IOEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			_out.write_string(id);
			Class tempClass = ioExceptionClass;
			if (tempClass == null) {
				tempClass = classForName("java.io.IOException");
				ioExceptionClass = tempClass;
			}
			_out.write_value(ex, tempClass);
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
				.createReply();
		{
			Class tempClass = mapClass;
			if (tempClass == null) {
				tempClass = classForName("java.util.Map");
				mapClass = tempClass;
			}
			_out.write_value((Serializable) result0, tempClass);
		}
		return _out;
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Connecting installs a delegate, which runs _set_delegate and records the ORB.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	/**
	 * Has the same reply shape as the Map handler above, but its declared failure is the
	 * application's SystemException rather than IOException.
	 */
	private OutputStream reconciliationProcess(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		java.util.Map result1;
		try {
			result1 = target.reconciliationProcess();
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			_out.write_string(id);
			Class tempClass = systemExceptionClass;
			if (tempClass == null) {
				tempClass = classForName("com.teldelor.pension.exception.SystemException");
				systemExceptionClass = tempClass;
			}
			_out.write_value(ex, tempClass);
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
				.createReply();
		{
			Class tempClass = mapClass;
			if (tempClass == null) {
				tempClass = classForName("java.util.Map");
				mapClass = tempClass;
			}
			_out.write_value((Serializable) result1, tempClass);
		}
		return _out;
	}

	/**
	 * Removes the bean through its wrapper; the request carries no arguments, and a
	 * RemoveException is returned as an exception reply.
	 */
	private OutputStream remove(
			org.omg.CORBA_2_3.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
		try {
			((com.ibm.ejs.container.EJSWrapper) target).remove();
		}
		catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			_out.write_string(id);
			Class tempClass = removeExceptionClass;
			if (tempClass == null) {
				tempClass = classForName("javax.ejb.RemoveException");
				removeExceptionClass = tempClass;
			}
			_out.write_value(ex, tempClass);
			return _out;
		}
		return _rh.createReply();
	}

	/**
	 * Any Remote other than the matching bean class fails here with ClassCastException.
	 */
	public void setTarget(java.rmi.Remote target) {
		this.target = ((EJSRemoteStatelessNoticeDistributionService_9d3c72ad) target);
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Lazily filled class caches shared by every instance; each stays null until a handler first
	 * needs it.
	 */
	static Class removeExceptionClass;

	static Class ejbObjectClass;

	static Class noticeRequestClass;

	static Class ioExceptionClass;

	static Class mapClass;

	static Class systemExceptionClass;

	static Class listClass;

	/**
	 * Throws any Throwable without declaring it, by an unchecked cast to the inferred type; the
	 * return type allows throw rethrow(t) at call sites.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable c)
			throws T {
		throw (T) c;
	}
}
