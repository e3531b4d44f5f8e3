/*
 * Receives IIOP requests for a stateless security-service bean and turns each one into a local
 * call on a wrapped target object. The ORB calls _invoke with an operation name and an input
 * stream, and _invoke picks a private handler by that name. Each handler reads its arguments from
 * the stream in order, calls the target, and writes either the result or a declared exception into
 * a reply stream made by the ResponseHandler. setTarget must run before any request arrives,
 * because every handler reads the target field. The ORB link is tracked in the orb field through
 * _set_delegate and torn down by deactivate, while Class objects for the marshalled types are
 * looked up by name once and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.entity.CARDisableEnableUserResult;
import com.teldelor.pension.service.security.entity.CARInactivateUserResult;
import com.teldelor.pension.service.security.entity.CARLockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARSearchResultValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult;
import com.teldelor.pension.service.security.entity.InternalUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;

import java.rmi.Remote;

import javax.ejb.EJBHome;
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
 * ObjectImpl supplies the delegate plumbing that links this servant to an ORB, and Tie is the
 * interface through which the ORB hands it requests and manages its target; ObjectImpl requires
 * the _ids method below, which reports the type list.
 */
public class _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie extends ObjectImpl
		implements Tie {

	/**
	 * Filled only by setTarget, which casts to this type. It stays null until then, so a request
	 * that arrives earlier fails with a NullPointerException, and _invoke reports that as
	 * UnknownException.
	 */
	private EJSRemoteStatelessCARSecurityService_0e8e8118 target = null;

	/**
	 * Mirrors the ORB of the current delegate. _set_delegate fills or clears it, and deactivate
	 * treats a non-null value as the sign that the servant is still connected and needs
	 * disconnecting.
	 */
	private ORB orb = null;

	/**
	 * The repository IDs that _ids hands out, with the remote business interface first, followed
	 * by the EJB and container interfaces this servant also answers for. Type queries on this
	 * object, such as is_a, are answered from this list.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.security.CARSecurityService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Cache of a Class object. class$ fills it the first time a handler needs it, and all
	 * instances then share it; a null value only means the lookup has not run yet. If two threads
	 * race on the same null field, both look up the same class and store the same result, so the
	 * cost is at most one repeated lookup.
	 */
	static Class class$javax$ejb$RemoveException;

	/**
	 * Used by every business handler when it writes an EZKSecurityException as the value part of
	 * an exception reply.
	 */
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;

	/**
	 * Shared by every String argument read; a String travels as a value, so it is read with
	 * read_value rather than read_string.
	 */
	static Class class$java$lang$String;

	/**
	 * Used only by isIdentical, which reads its argument as an object reference rather than as a
	 * value.
	 */
	static Class class$javax$ejb$EJBObject;

	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;

	static Class class$com$teldelor$pension$service$security$entity$InternalUser;

	static Class class$com$teldelor$pension$service$security$entity$CARSearchValueObject;

	static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;

	static Class class$com$teldelor$pension$service$security$entity$CARSearchResultValueObject;

	static Class class$com$teldelor$pension$service$security$entity$CARDisableEnableUserResult;

	static Class class$com$teldelor$pension$service$security$entity$CARInactivateUserResult;

	static Class class$com$teldelor$pension$service$security$entity$CARLockUserPasswordResult;

	static Class class$com$teldelor$pension$service$security$entity$CARUnlockUserPasswordResult;

	static Class class$com$teldelor$pension$service$security$entity$CARVerbalAuthenticationValueObject;

	static Class class$com$teldelor$pension$service$security$entity$CARSecurityActivityValueObject;

	static Class class$com$teldelor$pension$service$party$valueobject$EmployeeEmailMessageValueObject;

	/**
	 * Used when the activity history list is written back; the list must also be Serializable for
	 * that write.
	 */
	static Class class$java$util$List;

	static Class class$com$teldelor$pension$service$security$entity$CARUnlockUserPasscodeResult;

	/**
	 * Handles the registration-delete operation. It reads a principal, a contract number and a
	 * user id, calls the target, and answers with a single boolean or with an EZKSecurityException
	 * reply.
	 */
	private OutputStream CARDeleteRegistrationRecord(
			InputStream input, ResponseHandler handler) throws Throwable {
		// Arguments come off the stream strictly in the order the client wrote them: principal,
		// then contract number, then user id. Swapping two reads would pass the wrong strings to
		// the target or break unmarshalling. The reads sit outside the try, so a failure while
		// reading is not turned into an exception reply and instead propagates to _invoke.
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String contractNumber = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String userId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		// Each path through the try or the catch assigns output, so the method never returns null.
		OutputStream output = null;
		boolean result = false;
		try {
			// Only EZKSecurityException from the target is caught here. Any other exception leaves
			// this method and reaches _invoke, which rethrows a CORBA SystemException unchanged
			// and wraps anything else in UnknownException.
			result = target.CARDeleteRegistrationRecord(callerPrincipal, contractNumber, userId);
			// The normal reply is created only after the target has returned, so a call that
			// throws never leaves a normal reply half started. The boolean written next is the
			// reply's whole body.
			output = handler.createReply();
			output.write_boolean(result);
		} catch (EZKSecurityException ex) {
			// An exception reply starts with this repository ID so that the client stub can tell
			// which exception type to read, and the exception object follows it as a value. Both
			// writes must stay in this order.
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			// The cast is needed because write_value with a Class argument exists only on the
			// CORBA 2.3 stream type.
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		// The ORB sends whichever stream comes back here, normal or exception reply.
		return output;
	}

	/**
	 * Handles the operation that fetches the last registration confirmation email. It takes the
	 * same three arguments as the delete handler but answers with a value object instead of a
	 * boolean.
	 */
	private OutputStream CARGetLastRegistrationEmailConfirmation(
			InputStream input, ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String contractNumber = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String userId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		EmployeeEmailMessageValueObject result = null;
		try {
			// The result is marshalled as a value of its declared class, so the receiving side
			// must be able to load EmployeeEmailMessageValueObject to read it.
			result = target.CARGetLastRegistrationEmailConfirmation(callerPrincipal, contractNumber, userId);
			// A value result needs the CORBA 2.3 stream for write_value, so the reply is cast
			// here. The boolean handlers skip this cast and use the plain stream.
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$party$valueobject$EmployeeEmailMessageValueObject == null ? (class$com$teldelor$pension$service$party$valueobject$EmployeeEmailMessageValueObject = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject"))
							: class$com$teldelor$pension$service$party$valueobject$EmployeeEmailMessageValueObject);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles the reactivation operation. It has the same argument order and boolean reply as the
	 * delete handler and differs only in the target method it calls.
	 */
	private OutputStream CARReactivateEmployeeOnReturnedMail(
			InputStream input, ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String contractNumber = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String userId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		boolean result = false;
		try {
			// The boolean comes straight from the target. This handler adds no meaning to true or
			// false and passes the value through unchanged.
			result = target.CARReactivateEmployeeOnReturnedMail(callerPrincipal, contractNumber, userId);
			output = handler.createReply();
			output.write_boolean(result);
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles saving a verbal authentication result. It takes two arguments, a principal and then
	 * a verbal-authentication value object, and the target returns nothing.
	 */
	private OutputStream CARSaveVerbalAuthenticationResult(
			InputStream input, ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		// The value object is read as its declared class; the client must have written an instance
		// of a class that this side can load under that name.
		com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject value = (com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject) input
				.read_value(class$com$teldelor$pension$service$security$entity$CARVerbalAuthenticationValueObject == null ? (class$com$teldelor$pension$service$security$entity$CARVerbalAuthenticationValueObject = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject"))
						: class$com$teldelor$pension$service$security$entity$CARVerbalAuthenticationValueObject);
		OutputStream output = null;
		try {
			target.CARSaveVerbalAuthenticationResult(callerPrincipal, value);
			// Because the target method returns void, the reply has no body. The client learns
			// only that the call finished without an EZKSecurityException.
			output = handler.createReply();
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles the suspension operation. It mirrors the reactivation handler, with the same three
	 * arguments and a boolean reply, and calls the suspend method on the target instead.
	 */
	private OutputStream CARSuspendEmployeeForReturnedMail(
			InputStream input, ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String contractNumber = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String userId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		boolean result = false;
		try {
			result = target.CARSuspendEmployeeForReturnedMail(callerPrincipal, contractNumber, userId);
			output = handler.createReply();
			output.write_boolean(result);
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Serves the EJBHome attribute of the EJB object. There are no arguments to read, and there is
	 * no catch, so any failure goes straight to _invoke.
	 */
	private OutputStream _get_EJBHome(InputStream input,
			ResponseHandler handler) throws Throwable {
		// This cast relies on the target also being an EJSWrapper at run time; otherwise a
		// ClassCastException is raised, which _invoke reports as UnknownException.
		EJBHome result = ((EJSWrapper) target).getEJBHome();
		OutputStream output = handler.createReply();
		// The home is written as a remote object reference, not as a value, so the client receives
		// a stub through which it can call the home.
		Util.writeRemoteObject(output, result);
		return output;
	}

	/**
	 * Serves the handle attribute. Like the other attribute handlers, it reads nothing and has no
	 * exception reply branch.
	 */
	private OutputStream _get_handle(InputStream input,
			ResponseHandler handler) throws Throwable {
		javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
		OutputStream output = handler.createReply();
		// writeAbstractObject writes a remote object as a reference and anything else as a value,
		// so the handle's run-time type decides which form it takes.
		Util.writeAbstractObject(output, result);
		return output;
	}

	/**
	 * Serves the primaryKey attribute. The key has no fixed type, so it goes out as a CORBA any
	 * that carries its own type description.
	 */
	private OutputStream _get_primaryKey(InputStream input,
			ResponseHandler handler) throws Throwable {
		java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream output = handler.createReply();
		Util.writeAny(output, result);
		return output;
	}

	/**
	 * Handles disabling a user. It reads a principal, a profile id and a reason type, in that
	 * order, and answers with a CARDisableEnableUserResult value.
	 */
	private OutputStream disableUser(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String profileId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String reasonType = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		CARDisableEnableUserResult result = null;
		try {
			// All three arguments pass to the target unchanged; any check of the reason type takes
			// place there, not in this handler.
			result = target.disableUser(callerPrincipal, profileId, reasonType);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$CARDisableEnableUserResult == null ? (class$com$teldelor$pension$service$security$entity$CARDisableEnableUserResult = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.CARDisableEnableUserResult"))
							: class$com$teldelor$pension$service$security$entity$CARDisableEnableUserResult);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles enabling a user. It uses the same argument order and result class as disableUser,
	 * and only the target method differs, so a change to one marshalling sequence must be matched
	 * in the other.
	 */
	private OutputStream enableUser(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String profileId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String reasonType = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		CARDisableEnableUserResult result = null;
		try {
			result = target.enableUser(callerPrincipal, profileId, reasonType);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$CARDisableEnableUserResult == null ? (class$com$teldelor$pension$service$security$entity$CARDisableEnableUserResult = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.CARDisableEnableUserResult"))
							: class$com$teldelor$pension$service$security$entity$CARDisableEnableUserResult);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles the security activity query for a date range. The start and end dates arrive as
	 * plain strings and are not parsed here, so their format is whatever the client and the target
	 * agree on.
	 */
	private OutputStream getCARSecurityActivityValueObject(
			InputStream input, ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String startDate = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String endDate = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		CARSecurityActivityValueObject result = null;
		try {
			// The arguments go to the target as start date then end date, the same order in which
			// they were read; swapping the two reads above would silently reverse the range.
			result = target.getCARSecurityActivityValueObject(callerPrincipal, startDate, endDate);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$CARSecurityActivityValueObject == null ? (class$com$teldelor$pension$service$security$entity$CARSecurityActivityValueObject = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject"))
							: class$com$teldelor$pension$service$security$entity$CARSecurityActivityValueObject);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles the user activity history query. Unlike most business handlers it reads no
	 * principal, only a contract number followed by a user id, so the client must send exactly
	 * these two values.
	 */
	private OutputStream getUserActivityHistory(InputStream input,
			ResponseHandler handler) throws Throwable {
		java.lang.String contractNumber = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String userId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		java.util.List result = null;
		try {
			result = target.getUserActivityHistory(contractNumber, userId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			// write_value takes a Serializable, so the List is cast to it. A returned list that is
			// not Serializable raises a ClassCastException inside the try, and because it is not
			// an EZKSecurityException it is reported by _invoke as UnknownException.
			out.write_value(
					(java.io.Serializable) result,
					class$java$util$List == null ? (class$java$util$List = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("java.util.List"))
							: class$java$util$List);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles inactivating a user. The arguments follow the disable and enable pattern of
	 * principal, profile id and reason type, but the result is a CARInactivateUserResult.
	 */
	private OutputStream inactivateUser(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String profileId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String reasonType = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		CARInactivateUserResult result = null;
		try {
			result = target.inactivateUser(callerPrincipal, profileId, reasonType);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$CARInactivateUserResult == null ? (class$com$teldelor$pension$service$security$entity$CARInactivateUserResult = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.CARInactivateUserResult"))
							: class$com$teldelor$pension$service$security$entity$CARInactivateUserResult);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Compares another EJB object with this one. It has no exception reply branch, so every
	 * failure is turned into a system exception by _invoke.
	 */
	private OutputStream isIdentical(InputStream input,
			ResponseHandler handler) throws Throwable {
		// The argument is read with read_Object as an object reference narrowed to EJBObject, not
		// with read_value, because the client sends a reference to a remote object rather than a
		// copy.
		javax.ejb.EJBObject other = (javax.ejb.EJBObject) input
				.read_Object(class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("javax.ejb.EJBObject"))
						: class$javax$ejb$EJBObject);
		OutputStream output = null;
		boolean result = false;
		// The comparison is delegated to the target viewed as an EJSWrapper, which must hold for
		// this cast to succeed.
		result = ((EJSWrapper) target).isIdentical(other);
		output = handler.createReply();
		output.write_boolean(result);
		return output;
	}

	/**
	 * Handles locking a user's password. It reads a principal, a profile id and an external user
	 * id, in that order, and replies with a CARLockUserPasswordResult value.
	 */
	private OutputStream lockUserPassword(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String profileId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String externalUserId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		CARLockUserPasswordResult result = null;
		try {
			result = target.lockUserPassword(callerPrincipal, profileId, externalUserId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$CARLockUserPasswordResult == null ? (class$com$teldelor$pension$service$security$entity$CARLockUserPasswordResult = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.CARLockUserPasswordResult"))
							: class$com$teldelor$pension$service$security$entity$CARLockUserPasswordResult);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles the mimic operation. It reads a principal, a client id and a user id, and replies
	 * with the LoginValueObject the target returns.
	 */
	private OutputStream mimic(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String clientId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String userId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		LoginValueObject result = null;
		try {
			// The target receives the caller principal together with the ids read from the stream;
			// the handler itself makes no decision about who may call this operation.
			result = target.mimic(callerPrincipal, clientId, userId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$LoginValueObject == null ? (class$com$teldelor$pension$service$security$entity$LoginValueObject = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.LoginValueObject"))
							: class$com$teldelor$pension$service$security$entity$LoginValueObject);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles removal of the EJB object. It reads no arguments, and it is the only handler whose
	 * declared exception is RemoveException rather than EZKSecurityException.
	 */
	private OutputStream remove(InputStream input,
			ResponseHandler handler) throws Throwable {
		OutputStream output = null;
		try {
			((EJSWrapper) target).remove();
			output = handler.createReply();
		} catch (javax.ejb.RemoveException ex) {
			// Exception replies for RemoveException carry this repository ID instead of the
			// EZKSecurityException one, so the client stub can raise the matching Java exception.
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("javax.ejb.RemoveException"))
							: class$javax$ejb$RemoveException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles resetting an IVR account PIN. It reads four arguments in order, a principal followed
	 * by three strings, and replies with a boolean.
	 */
	private OutputStream resetIVRAccountPin(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String ssn = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String dob = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String dateTime = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		boolean result = false;
		try {
			// All four values reach the target as they were read, in the same order; the handler
			// neither validates nor logs them.
			result = target.resetIVRAccountPin(callerPrincipal, ssn, dob, dateTime);
			output = handler.createReply();
			output.write_boolean(result);
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles a search. It reads a principal and a CARSearchValueObject of parameters, and replies
	 * with a CARSearchResultValueObject value.
	 */
	private OutputStream search(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		com.teldelor.pension.service.security.entity.CARSearchValueObject searchParameters = (com.teldelor.pension.service.security.entity.CARSearchValueObject) input
				.read_value(class$com$teldelor$pension$service$security$entity$CARSearchValueObject == null ? (class$com$teldelor$pension$service$security$entity$CARSearchValueObject = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.security.entity.CARSearchValueObject"))
						: class$com$teldelor$pension$service$security$entity$CARSearchValueObject);
		OutputStream output = null;
		CARSearchResultValueObject result = null;
		try {
			result = target.search(callerPrincipal, searchParameters);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$CARSearchResultValueObject == null ? (class$com$teldelor$pension$service$security$entity$CARSearchResultValueObject = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.CARSearchResultValueObject"))
							: class$com$teldelor$pension$service$security$entity$CARSearchResultValueObject);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Serves the String overload of searchInternalUser. IDL has no overloading, so each Java
	 * overload gets its own operation name, with a suffix naming its argument type; a Java String
	 * maps to a CORBA WStringValue.
	 */
	private OutputStream searchInternalUser__CORBA_WStringValue(
			InputStream input, ResponseHandler handler) throws Throwable {
		// The single argument is read as a String value, matching the suffix in the operation
		// name.
		java.lang.String contractNumber = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		InternalUser result = null;
		try {
			// contractNumber is declared String, so Java binds this call to the String overload.
			result = target.searchInternalUser(contractNumber);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$InternalUser == null ? (class$com$teldelor$pension$service$security$entity$InternalUser = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.InternalUser"))
							: class$com$teldelor$pension$service$security$entity$InternalUser);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Serves the overload of searchInternalUser that takes a principal; its operation name carries
	 * the fully qualified parameter type, which is why it is so long.
	 */
	private OutputStream searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal(
			InputStream input, ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		OutputStream output = null;
		InternalUser result = null;
		try {
			// principal is declared as CustomerServicePrincipal, which selects that overload of the
			// target method.
			result = target.searchInternalUser(principal);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$InternalUser == null ? (class$com$teldelor$pension$service$security$entity$InternalUser = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.InternalUser"))
							: class$com$teldelor$pension$service$security$entity$InternalUser);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles unlocking a user's passcode. It reads a principal, a profile id and an external user
	 * id, and replies with a CARUnlockUserPasscodeResult value.
	 */
	private OutputStream unlockUserPasscode(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String profileId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String externalUserId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		CARUnlockUserPasscodeResult result = null;
		try {
			result = target.unlockUserPasscode(callerPrincipal, profileId, externalUserId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$CARUnlockUserPasscodeResult == null ? (class$com$teldelor$pension$service$security$entity$CARUnlockUserPasscodeResult = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult"))
							: class$com$teldelor$pension$service$security$entity$CARUnlockUserPasscodeResult);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Handles unlocking a user's password. It takes the same arguments as unlockUserPasscode and
	 * lockUserPassword but writes a CARUnlockUserPasswordResult, so the three handlers differ only
	 * in the target call and the result class.
	 */
	private OutputStream unlockUserPassword(InputStream input,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) input
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
						: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
		java.lang.String profileId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		java.lang.String externalUserId = (java.lang.String) input
				.read_value(class$java$lang$String == null ? (class$java$lang$String = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
						.class$("java.lang.String"))
						: class$java$lang$String);
		OutputStream output = null;
		CARUnlockUserPasswordResult result = null;
		try {
			result = target.unlockUserPassword(callerPrincipal, profileId, externalUserId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createReply();
			out.write_value(
					result,
					class$com$teldelor$pension$service$security$entity$CARUnlockUserPasswordResult == null ? (class$com$teldelor$pension$service$security$entity$CARUnlockUserPasswordResult = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult"))
							: class$com$teldelor$pension$service$security$entity$CARUnlockUserPasswordResult);
			output = out;
		} catch (EZKSecurityException ex) {
			String _id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					ex,
					class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _EJSRemoteStatelessCARSecurityService_0e8e8118_Tie
							.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
							: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
			output = out;
		}
		return output;
	}

	/**
	 * Returns a copy, so a caller that changes the returned array cannot alter the shared static
	 * list used by every instance.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	// Dispatches on the operation name's length first, then on the exact name;
	// unmatched names fall through to BAD_OPERATION.
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
			ResponseHandler handler) throws SystemException {
		// Every handler declares Throwable, so this try is where all failures are sorted into
		// CORBA system exceptions.
		try {
			// The handlers need the CORBA 2.3 input stream for read_value with a Class argument.
			// If the ORB supplies any other stream type, this cast fails and the failure is
			// reported as UnknownException.
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;
			// The length is used to narrow the string comparisons. For example, "search" has
			// length 6, so control lands on case 6, fails the comparison with "remove", and
			// matches "search".
			switch (method.length()) {
			// The cases have no break statements. A five-letter name other than "mimic" falls into
			// the checks of case 6 and all later cases, but those compare against names of other
			// lengths, so none can match, and control leaves the switch and reaches BAD_OPERATION.
			// A new operation needs a case equal to its name's length.
			case 5:
				if (method.equals("mimic"))
					return mimic(in, handler);
			case 6:
				if (method.equals("remove"))
					return remove(in, handler);
				if (method.equals("search"))
					return search(in, handler);
			case 10:
				if (method.equals("enableUser"))
					return enableUser(in, handler);
			// Three operation names are 11 characters long, so they share this case and are tried
			// one after another.
			case 11:
				if (method.equals("_get_handle"))
					return _get_handle(in, handler);
				if (method.equals("isIdentical"))
					return isIdentical(in, handler);
				if (method.equals("disableUser"))
					return disableUser(in, handler);
			case 12:
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, handler);
			case 14:
				if (method.equals("inactivateUser"))
					return inactivateUser(in, handler);
			case 15:
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, handler);
			case 16:
				if (method.equals("lockUserPassword"))
					return lockUserPassword(in, handler);
			// Three operation names are 18 characters long and are tried in turn here; the order
			// in which they are tried makes no difference, because at most one can be equal.
			case 18:
				if (method.equals("unlockUserPassword"))
					return unlockUserPassword(in, handler);
				if (method.equals("resetIVRAccountPin"))
					return resetIVRAccountPin(in, handler);
				if (method.equals("unlockUserPasscode"))
					return unlockUserPasscode(in, handler);
			case 22:
				if (method.equals("getUserActivityHistory"))
					return getUserActivityHistory(in, handler);
			case 27:
				if (method.equals("CARDeleteRegistrationRecord"))
					return CARDeleteRegistrationRecord(in, handler);
			// Three 33-character names share this case, each compared in full.
			case 33:
				if (method.equals("CARSaveVerbalAuthenticationResult"))
					return CARSaveVerbalAuthenticationResult(in, handler);
				if (method.equals("getCARSecurityActivityValueObject"))
					return getCARSecurityActivityValueObject(in, handler);
				if (method.equals("CARSuspendEmployeeForReturnedMail"))
					return CARSuspendEmployeeForReturnedMail(in, handler);
			case 35:
				if (method.equals("CARReactivateEmployeeOnReturnedMail"))
					return CARReactivateEmployeeOnReturnedMail(in, handler);
			case 38:
				if (method.equals("searchInternalUser__CORBA_WStringValue"))
					return searchInternalUser__CORBA_WStringValue(in, handler);
			case 39:
				if (method.equals("CARGetLastRegistrationEmailConfirmation"))
					return CARGetLastRegistrationEmailConfirmation(in, handler);
			// The mangled name of the principal overload is 93 characters long, which gives it a
			// case of its own.
			case 93:
				if (method
						.equals("searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal"))
					return searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal(
							in, handler);
			}
			// Reached for a name whose length matches no case, and also for a name of a listed
			// length that equals none of the names under that case.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps the orb field in step with the delegate that ObjectImpl holds.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		// With a delegate present, its ORB is cached; with null, the cache is cleared. The cleared
		// value is what makes a second deactivate call do nothing.
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Loads a class by its fully qualified name for the caches above. A ClassNotFoundException is
	 * turned into an unchecked NoClassDefFoundError, so the callers' conditional expressions need
	 * no try blocks; inside a handler that error reaches _invoke and becomes UnknownException.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Disconnects this servant from the ORB it is attached to and then drops the delegate. When
	 * orb is null, because the servant was never attached or has already been deactivated, the
	 * method does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			// Passing null clears orb through _set_delegate, which is how a repeated deactivate
			// call is turned into a no-op.
			_set_delegate(null);
		}
	}

	/**
	 * Returns the object that requests are forwarded to; it is null until setTarget has run.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Asks the current delegate for its ORB rather than returning the cached field, so with no
	 * delegate set, ObjectImpl raises BAD_OPERATION here.
	 */
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Attaches this servant to the given ORB. The orb field is not assigned here; it changes only
	 * through _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * The cast ties this servant to one target class. Passing any other Remote throws
	 * ClassCastException, and the method must be called before the first request is dispatched.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatelessCARSecurityService_0e8e8118) target;
	}

	/**
	 * The Tie is itself the CORBA object, because it extends ObjectImpl, so it returns itself.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
