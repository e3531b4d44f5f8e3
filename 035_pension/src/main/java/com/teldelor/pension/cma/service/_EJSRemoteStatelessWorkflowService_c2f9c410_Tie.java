/*
 * Receives remote workflow-service calls over IIOP and forwards each one to a target object. The
 * ORB passes _invoke an operation name and an input stream. _invoke picks a private handler by
 * that name. Each handler reads the arguments in the caller's order, calls the matching method on
 * the target, and writes either the result or a declared exception into a stream from the
 * ResponseHandler. setTarget must run before any call arrives. The orb field follows the current
 * delegate, and deactivate depends on it. Class objects for marshalled types are loaded on first
 * use and cached in static fields that all instances share.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.LaunchResult;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.content.view.WorkflowResult;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessWorkflowService_c2f9c410_Tie extends ObjectImpl implements Tie {

	/**
	 * Stays null until setTarget runs. Every handler dereferences it, so a call before then fails
	 * with a NullPointerException, which _invoke reports as UnknownException.
	 */
	private EJSRemoteStatelessWorkflowService_c2f9c410 target = null;

	/**
	 * Written only by _set_delegate: it holds the delegate's ORB while a delegate is set and null
	 * otherwise. deactivate uses it as the "connected" test.
	 */
	private ORB orb = null;

	/**
	 * Repository ids this object answers to, most specific first. The ORB uses them for type
	 * checks such as is_a.
	 */
	private static final String _type_ids[] = { "RMI:com.teldelor.pension.cma.service.WorkflowService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * This field and the eight below it cache Class objects for marshalling. Each is filled by
	 * loadClass the first time a handler needs it and is then reused.
	 */
	static Class ejbObjectClass;

	static Class removeExceptionClass;

	static Class contentClass;

	static Class userClass;

	static Class recoverableExceptionClass;

	static Class intArrayClass;

	static Class workflowResultArrayClass;

	static Class launchResultClass;

	static Class stringClass;

	public String[] _ids() {
		// Returns a copy so that callers cannot change the shared static array.
		return _type_ids.clone();
	}

	public ORB orb() {
		return _orb();
	}

	/**
	 * Connects through the ORB passed in and leaves the orb field alone. That field is updated
	 * only when the ORB sets a delegate through _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect((org.omg.CORBA.Object) this);
	}

	/**
	 * Does nothing unless a delegate was set. Clearing the delegate afterwards also resets orb to
	 * null, so a second call is a no-op.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect((org.omg.CORBA.Object) this);
			_set_delegate(null);
		}
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * The cast fails with ClassCastException for any other Remote. The EJBObject handlers also
	 * cast the target to EJSWrapper, so it must be both types.
	 */
	public void setTarget(java.rmi.Remote target) {
		this.target = (EJSRemoteStatelessWorkflowService_c2f9c410) target;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	/**
	 * Keeps orb in step with the delegate, so deactivate sees null once the delegate has been
	 * removed.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();
		} else
			orb = null;
	}

	/**
	 * Entry point the ORB calls for each request on this object. Errors the handlers do not turn
	 * into exception replies reach the catch blocks below.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {

		try {
			InputStream in = (InputStream) _in;

			// dispatch on the operation name's length, then on the full name
			switch (method.length()) {
			// "remove" and "launch" share a length of 6, so both are checked under the same case.
			case 6:
				if (method.equals("remove"))
					return remove(in, reply);
				if (method.equals("launch"))
					return launch(in, reply);
				break;

			case 7:
				if (method.equals("approve"))
					return approve(in, reply);
				break;

			case 11:
				if (method.equals("_get_handle"))
					return _get_handle(in, reply);
				if (method.equals("isIdentical"))
					return isIdentical(in, reply);
				break;
			case 12:
				if (method.equals("rejectUpdate"))
					return rejectUpdate(in, reply);
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
				break;

			case 14:
				if (method.equals("rejectApproval"))
					return rejectApproval(in, reply);
				break;
			case 15:
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
				break;

			// Overloaded Java methods arrive under mangled names that list their parameter types.
			// For example, "sendForApproval" (15) plus "__" (2), the int-array part (26), "__" (2)
			// and the User part (38) gives 83. Adding "__CORBA_WStringValue" (20) gives 103.
			// Renaming an operation means moving it to the case for its new length, or it will not
			// be found.
			case 83:
				if (method.equals("sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User"))
					return sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User(in, reply);
				break;
			case 103:
				if (method.equals("sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User__CORBA_WStringValue"))
					return sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User__CORBA_WStringValue(in, reply);
				break;
			case 105:
				if (method
						.equals("sendForApproval__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User"))
					return sendForApproval__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User(in, reply);
				break;

			}

			// Reached when no case or name matched. The ORB reports BAD_OPERATION to the caller as
			// an unknown operation.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged
			// so the ORB can report them directly.
			throw ex;
		} catch (Throwable ex) {
			// Any other failure is wrapped in UnknownException. This covers unchecked exceptions
			// from the target, undeclared checked ones and the NoClassDefFoundError from
			// loadClass.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Takes no arguments from the stream. The home is sent as a remote reference, so the client
	 * gets a stub, not a copy.
	 */
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
		EJBHome result = ((EJSWrapper) target).getEJBHome();

		OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, result);

		return out;
	}

	/**
	 * The handle is sent as an abstract interface, which lets the stream choose between sending an
	 * object reference and sending it by value.
	 */
	private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
		Handle result = ((EJSWrapper) target).getHandle();

		OutputStream out = reply.createReply();
		Util.writeAbstractObject(out, result);

		return out;
	}

	/**
	 * The key's type is not known here, so it is written as a CORBA any, which carries its own
	 * type code.
	 */
	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
		Object result = ((EJSWrapper) target).getPrimaryKey();

		OutputStream out = reply.createReply();
		Util.writeAny(out, result);

		return out;
	}

	private OutputStream approve(InputStream in, ResponseHandler reply) throws Throwable {
		// Arguments must be read in the order the client wrote them: the int array first, then the
		// User.
		int source[] = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
		User currUser = (User) in.read_value(userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));

		WorkflowResult __result[] = null;
		try {
			__result = target.approve(source, currUser);

		} catch (RecoverableException ex) {
			// Repository id the client matches to rebuild a RecoverableException. It uses the
			// Java-to-IDL "Ex" form of the exception name, and it is written ahead of the
			// exception value.
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));

			return out;

		}

		// Normal reply. Other exceptions from the target are not caught here, so they propagate to
		// _invoke.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(__result), workflowResultArrayClass != null ? workflowResultArrayClass : (workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));

		return out;
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
		// An EJBObject is a remote interface, so it arrives as an object reference via read_Object
		// rather than as a value.
		EJBObject source = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

		boolean __result = ((EJSWrapper) target).isIdentical(source);

		OutputStream out = reply.createReply();
		out.write_boolean(__result);

		return out;
	}

	/**
	 * Follows the same read, call and reply steps as approve, but returns a single LaunchResult
	 * instead of an array.
	 */
	private OutputStream launch(InputStream in, ResponseHandler reply) throws Throwable {
		int source[] = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
		User currUser = (User) in.read_value(userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));

		LaunchResult __result = null;
		try {
			__result = target.launch(source, currUser);

		} catch (RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));

			return out;

		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(__result, launchResultClass != null ? launchResultClass : (launchResultClass = loadClass("com.teldelor.pension.content.view.LaunchResult")));

		return out;
	}

	/**
	 * Same arguments, exception reply and array result as approve, but calls the target's
	 * rejectApproval.
	 */
	private OutputStream rejectApproval(InputStream in, ResponseHandler reply) throws Throwable {
		int source[] = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
		User currUser = (User) in.read_value(userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));

		WorkflowResult __result[] = null;
		try {
			__result = target.rejectApproval(source, currUser);

		} catch (RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));

			return out;

		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(__result), workflowResultArrayClass != null ? workflowResultArrayClass : (workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));

		return out;
	}

	/**
	 * Same steps as approve, but calls the target's rejectUpdate.
	 */
	private OutputStream rejectUpdate(InputStream in, ResponseHandler reply) throws Throwable {
		int source[] = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
		User currUser = (User) in.read_value(userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));

		WorkflowResult __result[] = null;
		try {
			__result = target.rejectUpdate(source, currUser);

		} catch (RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));

			return out;

		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(__result), workflowResultArrayClass != null ? workflowResultArrayClass : (workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));

		return out;
	}

	/**
	 * Reads no arguments. On success the reply has an empty body, and the only declared failure
	 * written back is RemoveException.
	 */
	private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
		try {
			((EJSWrapper) target).remove();

		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

			return out;

		}

		return reply.createReply();
	}

	/**
	 * Overload that takes a Content object instead of ids. The Content returned by the target is
	 * sent back by value.
	 */
	private OutputStream sendForApproval__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User(InputStream in, ResponseHandler reply) throws Throwable {
		Content content = (Content) in.read_value(contentClass != null ? contentClass : (contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		User currUser = (User) in.read_value(userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));

		Content __result = null;
		try {
			__result = target.sendForApproval(content, currUser);

		} catch (RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));

			return out;

		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(__result, contentClass != null ? contentClass : (contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));

		return out;
	}

	/**
	 * Overload that takes an int array and a User. It handles exceptions the same way as approve.
	 */
	private OutputStream sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User(InputStream in, ResponseHandler reply) throws Throwable {
		int source[] = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
		User currUser = (User) in.read_value(userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));

		WorkflowResult __result[] = null;
		try {
			__result = target.sendForApproval(source, currUser);

		} catch (RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));

			return out;

		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(__result), workflowResultArrayClass != null ? workflowResultArrayClass : (workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));

		return out;
	}

	private OutputStream sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User__CORBA_WStringValue(InputStream in, ResponseHandler reply) throws Throwable {
		int source[] = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
		User currUser = (User) in.read_value(userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));
		// Comments come third, after the ids and the User, and are read as a value, matching the
		// WStringValue part of the operation name.
		String comments = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

		WorkflowResult __result[] = null;
		try {
			__result = target.sendForApproval(source, currUser, comments);

		} catch (RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));

			return out;

		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(__result), workflowResultArrayClass != null ? workflowResultArrayClass : (workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));

		return out;
	}

	/**
	 * Lets an array be passed to write_value(Serializable, Class). Java arrays implement
	 * Serializable, so the cast succeeds, and a null array is passed through as null.
	 */
	private java.io.Serializable castArray(Object array) {
		return (java.io.Serializable) array;
	}

	/**
	 * Uses Class.forName, so the class is resolved through this class's own loader.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// A missing class becomes an Error instead of a checked exception, so the static
			// caches can be filled inline. _invoke then reports it as UnknownException.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
