/*
 * Receives remote CORBA requests for a stateless report bean and forwards them to a target object.
 * The ORB calls _invoke with an operation name; the name's length selects a switch case, and an
 * exact string match then selects a private handler. Each handler reads its arguments from the
 * request stream, calls the target, and writes either the result or a declared exception into a
 * reply obtained from the ResponseHandler. setTarget must run before any request arrives. The orb
 * field is kept in step with the delegate by _set_delegate.
 */
package com.teldelor.pension.service.report;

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

public class _EJSRemoteStatelessReportService_11bbcdba_Tie extends ObjectImpl
		implements Tie {
	private EJSRemoteStatelessReportService_11bbcdba target = null;
	private ORB orb = null;
	/**
	 * _ids hands out a clone, so callers cannot alter this shared array.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.report.ReportService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Nothing happens unless a delegate has set orb, so calling this on a tie that was never
	 * connected does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			this._set_delegate(null);
		}
	}

	public ORB orb() {
		return this._orb();
	}

	/**
	 * The orb field is not assigned here; it is filled only when a delegate arrives through
	 * _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	public void setTarget(Remote target) {
		// Any other Remote type fails this cast with ClassCastException, while null is accepted
		// and makes the handlers fail when a request comes in.
		this.target = (EJSRemoteStatelessReportService_11bbcdba) target;
	}

	public Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * An unchecked cast to the inferred type parameter lets a checked Throwable be rethrown
	 * without wrapping it or declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

	public String[] _ids() {
		try {
			return _type_ids.clone();

		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The handlers load these classes the first time they need them and reuse the cached Class
	 * afterwards.
	 */
	static Class removeExceptionClass = null;
	static Class ejbObjectClass = null;
	static Class reportCriteriaClass = null;
	static Class reportServiceExceptionClass = null;
	static Class reportDataClass = null;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error, so callers need no checked exception handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
			throws SystemException {
		try {
			InputStream in = (InputStream) _in;
			// Switching on the length first cuts the work to one or two string comparisons; for
			// example, "remove" has length 6 and is compared only against that single name.
			switch (method.length()) {
			case 11:
				if (method.equals("isIdentical"))
					return isIdentical(in, reply);
				else if (method.equals("_get_handle"))
					return _get_handle(in, reply);
				break;
			case 12:
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
				break;
			case 15:
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
				break;
			case 13:
				if (method.equals("getReportData"))
					return getReportData(in, reply);
				break;
			case 6:
				if (method.equals("remove"))
					return remove(in, reply);
				break;
			default:
				break;
			}
			// Names of unknown length, and names whose length matches a case but whose text
			// differs, end up here.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;

		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	private OutputStream isIdentical(
			InputStream in, ResponseHandler reply) throws Throwable {

		javax.ejb.EJBObject other = (javax.ejb.EJBObject) in
				.read_Object((ejbObjectClass != null) ? ejbObjectClass
						: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

		// The EJB object operations go through the EJSWrapper view of the target, and a target of
		// another type fails here with ClassCastException, which _invoke reports as
		// UnknownException.
		boolean result = ((EJSWrapper) target).isIdentical(other);

		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}

	private OutputStream _get_EJBHome(
			InputStream in, ResponseHandler reply) throws Throwable {

		javax.ejb.EJBHome result = ((EJSWrapper) target).getEJBHome();
		OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	private OutputStream _get_handle(InputStream in,
			ResponseHandler reply) throws Throwable {

		javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
		OutputStream out = reply.createReply();
		Util.writeAbstractObject(out, result);
		return out;
	}

	private OutputStream _get_primaryKey(
			InputStream in, ResponseHandler reply) throws Throwable {

		java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = reply.createReply();
		Util.writeAny(out, result);
		return out;
	}

	private org.omg.CORBA_2_3.portable.OutputStream getReportData(
			InputStream in, ResponseHandler reply) throws Throwable {

		com.teldelor.pension.service.report.valueobject.ReportCriteria reportCriteria = (com.teldelor.pension.service.report.valueobject.ReportCriteria) in
				.read_value((reportCriteriaClass != null) ? reportCriteriaClass
						: (reportCriteriaClass = loadClass("com.teldelor.pension.service.report.valueobject.ReportCriteria")));
		com.teldelor.pension.service.report.valueobject.ReportData result = null;

		try {

			// Only ReportServiceException turns into an exception reply here; any other failure
			// propagates up to _invoke.
			result = target.getReportData(reportCriteria);
		} catch (com.teldelor.pension.service.report.exception.ReportServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/report/_exception/ReportServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			// The repository id is written before the value so the client can choose the exception
			// type before reading the exception itself.
			out.write_string(id);
			out.write_value(
					ex,
					(reportServiceExceptionClass != null) ? reportServiceExceptionClass
							: (reportServiceExceptionClass = loadClass("com.teldelor.pension.service.report.exception.ReportServiceException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createReply();
		out.write_value(result,
				(reportDataClass != null) ? reportDataClass
						: (reportDataClass = loadClass("com.teldelor.pension.service.report.valueobject.ReportData")));
		return out;
	}

	private OutputStream remove(InputStream in,
			ResponseHandler reply) throws Throwable {

		try {

			((EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					(removeExceptionClass != null) ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		// remove returns no value, so a successful reply carries no body.
		return reply.createReply();
	}
}
