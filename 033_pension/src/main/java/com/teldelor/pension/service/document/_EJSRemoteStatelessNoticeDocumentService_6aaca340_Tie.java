/*
 * Receives CORBA requests for a notice document bean object and passes them to the target set
 * through setTarget. _invoke maps each operation name to a private handler that reads the
 * arguments, calls the target and writes the reply. The four business handlers call the target
 * directly. isIdentical, remove and the handle, primary key and home getters cast the target to
 * EJSWrapper instead. SystemException and RemoveException go back as exception replies holding a
 * repository id and the serialized exception. The orb field follows the current delegate, and
 * marshalling Class objects are cached in static fields shared by the handlers.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessNoticeDocumentService_6aaca340_Tie extends ObjectImpl implements Tie {
	private EJSRemoteStatelessNoticeDocumentService_6aaca340 target = null;
	private ORB orb = null;

	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.document.NoticeDocumentServiceRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	private OutputStream _get_EJBHome(InputStream input,
			ResponseHandler handler) throws Throwable {
		EJBHome $result = null;
		OutputStream out = null;

		// Standard EJBObject calls go through EJSWrapper, so a target that is not also that type
		// fails with ClassCastException when the request arrives.
		$result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
		out = handler.createReply();

		Util.writeRemoteObject(out, $result);
		return out;

	}

	private OutputStream _get_handle(InputStream input,
			ResponseHandler handler) throws Throwable {
		Handle $result = null;
		OutputStream out = null;

		$result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
		out = handler.createReply();

		Util.writeAbstractObject(out, $result);
		return out;

	}

	private OutputStream _get_primaryKey(InputStream input,
			ResponseHandler handler) throws Throwable {
		Object $result = null;
		OutputStream out = null;

		$result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
		out = handler.createReply();

		// The primary key is written as a CORBA any because its type is not fixed.
		Util.writeAny(out, $result);
		return out;

	}

	public String[] _ids() {
		try {
			// A copy is returned so the static id array stays unchanged.
			return _type_ids.clone();
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream in, ResponseHandler handler)
			throws SystemException {
		try {

			InputStream input = (InputStream) in;
			// Operations are grouped by name length before the string comparison; length 11 covers
			// both isIdentical and _get_handle, so both names are tested in that case.
			switch (method.length()) {

			case 11:
				if (method.equals("isIdentical")) {

					return isIdentical(input, handler);
				}
				if (method.equals("_get_handle")) {

					return _get_handle(input, handler);
				}
				break;
			case 15:
				if (method.equals("_get_primaryKey")) {

					return _get_primaryKey(input, handler);
				}
				break;
			case 6:
				if (method.equals("remove")) {

					return remove(input, handler);
				}
				break;
			case 12:
				if (method.equals("_get_EJBHome")) {

					return _get_EJBHome(input, handler);
				}
				break;
			case 23:
				if (method.equals("getNoticeGenerationList")) {

					return getNoticeGenerationList(input, handler);
				}
				break;
			case 32:
				if (method.equals("validateNoticeDocumentGeneration")) {

					return validateNoticeDocumentGeneration(input, handler);
				}
				break;
			case 21:
				if (method.equals("generateAndSaveNotice")) {

					return generateAndSaveNotice(input, handler);
				}
				break;
			case 25:
				if (method.equals("updateNoticeEffectiveDate")) {

					return updateNoticeEffectiveDate(input, handler);
				}
				break;

			}
			// Names with no handler end here with BAD_OPERATION, including names whose length
			// matches a case but whose spelling differs.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			// Only CORBA system exceptions escape as themselves; any other Throwable, including a
			// runtime failure in the bean, becomes UnknownException.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	}

	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		// The orb field is set only here, so it is non-null exactly when the last delegate set was
		// non-null.
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// ClassNotFoundException becomes NoClassDefFoundError, so the lazy class lookups need
			// no checked handling.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void deactivate() {
		if (orb != null) {
			// Clearing the delegate resets orb to null, so repeated deactivate calls do nothing.
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	static Class noticeRequestClass;
	static Class systemExceptionClass;

	private OutputStream generateAndSaveNotice(InputStream input,
			ResponseHandler handler) throws Throwable {
		int $result = 0;
		OutputStream out = null;
		// The NoticeRequest argument is read as a value. Its Class is resolved once and cached in
		// noticeRequestClass, which validateNoticeDocumentGeneration also uses.
		NoticeRequest noticeRequest = (NoticeRequest) input.read_value(noticeRequestClass == null ? (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest"))
																: noticeRequestClass);
		try {
			$result = target.generateAndSaveNotice(noticeRequest);

		} catch (com.teldelor.pension.exception.SystemException ex) {
			// A SystemException from the bean becomes a user exception reply: the repository id
			// string first, then the exception value. The same order is used in the other business
			// handlers.
			String repoId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream oos = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			oos.write_string(repoId);
			oos.write_value((Serializable) ex, systemExceptionClass == null ? (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))
																			: systemExceptionClass);
			return oos;
		}
		out = handler.createReply();
		// The Java int result is written as a CORBA long, which is 32 bits wide.
		out.write_long(($result));
		return out;

	}

	static Class listClass;

	private OutputStream getNoticeGenerationList(InputStream input,
			ResponseHandler handler) throws Throwable {
		List $result = null;
		org.omg.CORBA_2_3.portable.OutputStream out = null;

		try {
			$result = target.getNoticeGenerationList();

		} catch (com.teldelor.pension.exception.SystemException ex) {
			String repoId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream oos = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			oos.write_string(repoId);
			oos.write_value((Serializable) ex, systemExceptionClass == null ? (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))
																			: systemExceptionClass);
			return oos;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		// The list is sent as a serializable value, so its elements are serialized along with it.
		out.write_value((Serializable) $result, listClass == null ? (listClass = classForName("java.util.List"))
																  : listClass);
		return out;

	}

	public Remote getTarget() {
		return target;
	}

	static Class ejbObjectClass;

	private OutputStream isIdentical(InputStream input, ResponseHandler handler)
			throws Throwable {
		boolean $result = false;
		OutputStream out = null;
		// The other bean arrives as an object reference, and EJSWrapper.isIdentical decides
		// whether it is the same bean.
		EJBObject ejbObject = (EJBObject) input.read_Object(ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject"))
																			  : ejbObjectClass);
		$result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(ejbObject);
		out = handler.createReply();
		out.write_boolean(($result));
		return out;

	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB orb) {
		// The parameter hides the orb field; this method only connects and does not assign the
		// field.
		orb.connect(this);
	}

	static Class removeExceptionClass;

	private OutputStream remove(InputStream input, ResponseHandler handler)
			throws Throwable {
		OutputStream out = null;
		try {
			((com.ibm.ejs.container.EJSWrapper) target).remove();

		} catch (javax.ejb.RemoveException ex) {
			// A RemoveException from removing the bean is returned as a user exception reply
			// carrying its repository id.
			String repoId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream oos = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			oos.write_string(repoId);
			oos.write_value((Serializable) ex, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException"))
																			: removeExceptionClass);
			return oos;
		}
		out = handler.createReply();
		return out;

	}

	public void setTarget(Remote target) {
		// The cast accepts only the notice bean implementation; any other Remote fails here with
		// ClassCastException.
		this.target = (EJSRemoteStatelessNoticeDocumentService_6aaca340) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	static Class dateClass;

	private OutputStream updateNoticeEffectiveDate(InputStream input,
			ResponseHandler handler) throws Throwable {
		OutputStream out = null;
		// Arguments are read in declaration order: the Date value first, then the contract number
		// as a CORBA long. Reading them in the other order would misread the request.
		Date effectiveDate = (Date) input.read_value(dateClass == null ? (dateClass = classForName("java.util.Date"))
																: dateClass);
		int contractNumber = input.read_long();
		try {
			target.updateNoticeEffectiveDate(effectiveDate, contractNumber);

		} catch (com.teldelor.pension.exception.SystemException ex) {
			String repoId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream oos = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			oos.write_string(repoId);
			oos.write_value((Serializable) ex, systemExceptionClass == null ? (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))
																			: systemExceptionClass);
			return oos;
		}
		// A void operation still sends an empty normal reply, which is how the client learns that
		// the call succeeded.
		out = handler.createReply();
		return out;

	}

	static Class stringClass;

	private OutputStream validateNoticeDocumentGeneration(InputStream input,
			ResponseHandler handler) throws Throwable {
		String $result = null;
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		NoticeRequest noticeRequest = (NoticeRequest) input.read_value(noticeRequestClass == null ? (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest"))
																: noticeRequestClass);
		try {
			$result = target.validateNoticeDocumentGeneration(noticeRequest);

		} catch (com.teldelor.pension.exception.SystemException ex) {
			String repoId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream oos = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			oos.write_string(repoId);
			oos.write_value((Serializable) ex, systemExceptionClass == null ? (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))
																			: systemExceptionClass);
			return oos;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		// The String result is sent as a value, so a null result can be written.
		out.write_value((Serializable) $result, stringClass == null ? (stringClass = classForName("java.lang.String"))
																	: stringClass);
		return out;

	}

	private static final <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(
			java.lang.Throwable ex) throws T {
		// The generic cast lets _ids rethrow any Throwable without declaring it; the
		// RuntimeException return type exists only so the call site can write "throw rethrow(ex)".
		throw (T) ex;
	}
}
