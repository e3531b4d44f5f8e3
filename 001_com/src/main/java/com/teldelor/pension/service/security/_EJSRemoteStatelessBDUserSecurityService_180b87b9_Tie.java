/*
 * Serves remote calls for a user-security service bean over IIOP. The ORB passes each request to
 * _invoke, which picks a handler by operation name. Each handler reads its arguments from the
 * request stream in a fixed order, calls the matching method on target, and writes one of two
 * replies: a normal reply holding any result, or an exception reply holding a repository id and
 * the exception value. setTarget must run before any handler is reached, orb(ORB) connects the
 * servant, and deactivate disconnects it. The Class objects used for value marshalling sit in
 * static fields shared by all instances and are loaded on first use through findClass.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.io.Serializable;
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
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts both as the CORBA servant, through ObjectImpl, and as the Tie that joins the ORB to one
 * target bean wrapper; each instance forwards to whatever target was last set.
 */
public class _EJSRemoteStatelessBDUserSecurityService_180b87b9_Tie extends ObjectImpl implements Tie
	{

	/**
	 * Leaves target and orb null; setTarget and orb(ORB) finish the setup, and until setTarget
	 * runs every business handler has no object to call.
	 */
	public _EJSRemoteStatelessBDUserSecurityService_180b87b9_Tie() {
	}

	/**
	 * Handles the read of the EJBObject home attribute. No arguments are read, and the home is
	 * written as a remote object reference rather than by value, so the client receives a
	 * reference to the home.
	 */
	private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		javax.ejb.EJBHome result = ((EJSWrapper) target)
				.getEJBHome();
		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * The handle is written with writeAbstractObject, which sends it as an object reference or as
	 * a value depending on its runtime type; no arguments are read from the request.
	 */
	private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
		OutputStream out = handler.createReply();
		Util.writeAbstractObject(out, result);
		return out;
	}

	/**
	 * writeAny encodes the key's type along with its value, so a key of any type can be returned.
	 * Whatever the wrapper throws here is not mapped, and reaches _invoke.
	 */
	private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = handler.createReply();
		Util.writeAny(out, result);
		return out;
	}

	/**
	 * Repository ids that _ids reports as the types of this object, most specific first: the
	 * business interface, then the container interfaces behind it; each RMI: id is built from a
	 * Java class name.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.security.BDUserSecurityService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", };

	/**
	 * Returns a copy, so a caller that changes the array cannot alter the ids that every instance
	 * shares through the static field.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * Entry point the ORB calls for every request. Dispatch switches on the length of the
	 * operation name and then compares whole names, so equals runs only against names of the same
	 * length. For example, "updatePassword" has 14 characters and is settled in case 14 with a
	 * single comparison. A name that matches no case drops out of the switch.
	 */
	public OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
			throws SystemException {

		try {
			// The CORBA 2.3 stream type is needed because the handlers call read_value(Class),
			// which the base InputStream lacks; a stream of any other type fails the cast and ends
			// as UnknownException.
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

			switch (method.length()) {
			case 12:
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, handler);
				break;

			case 6:
				if (method.equals("remove"))
					return remove(in, handler);
				break;

			// Four operation names are 15 characters long, so they are tried in turn; the order
			// changes only how many comparisons run, never which handler is chosen, because the
			// names differ.
			case 15:
				if (method.equals("removeAssistant"))
					return removeAssistant(in, handler);
				else if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, handler);
				else if (method.equals("upgradeToBroker"))
					return upgradeToBroker(in, handler);
				else if (method.equals("addBrokerEntity"))
					return addBrokerEntity(in, handler);
				break;

			// Two names share each of lengths 25, 11, 30, 18 and 20; any new operation must be
			// added under the case equal to its name's length, or it will fall through to
			// BAD_OPERATION.
			case 25:
				if (method.equals("isAllowedToUpdatePassword"))
					return isAllowedToUpdatePassword(in, handler);
				else if (method.equals("updateInternalUserProfile"))
					return updateInternalUserProfile(in, handler);
				break;

			case 11:
				if (method.equals("_get_handle"))
					return _get_handle(in, handler);
				else if (method.equals("isIdentical"))
					return isIdentical(in, handler);
				break;

			case 30:
				if (method.equals("resendAssistantActivationEmail"))
					return resendAssistantActivationEmail(in, handler);
				else if (method.equals("updateExternalUserPersonalInfo"))
					return updateExternalUserPersonalInfo(in, handler);
				break;

			case 18:
				if (method.equals("changeTempPassword"))
					return changeTempPassword(in, handler);
				else if (method.equals("updateSecurityInfo"))
					return updateSecurityInfo(in, handler);
				break;

			case 27:
				if (method.equals("getExtendedBDExtUserProfile"))
					return getExtendedBDExtUserProfile(in, handler);
				break;

			case 24:
				if (method.equals("updateBrokerPersonalInfo"))
					return updateBrokerPersonalInfo(in, handler);
				break;

			case 19:
				if (method.equals("getBrokerAssistants"))
					return getBrokerAssistants(in, handler);
				break;

			case 16:
				if (method.equals("updatePreference"))
					return updatePreference(in, handler);
				break;

			case 21:
				if (method.equals("getChallengeQuestions"))
					return getChallengeQuestions(in, handler);
				break;

			case 14:
				if (method.equals("updatePassword"))
					return updatePassword(in, handler);
				break;

			case 29:
				if (method.equals("checkChangePasswordForNewUser"))
					return checkChangePasswordForNewUser(in, handler);
				break;

			case 20:
				if (method.equals("updateExtUserLicense"))
					return updateExtUserLicense(in, handler);
				else if (method.equals("changeForgotPassword"))
					return changeForgotPassword(in, handler);
				break;
			}

			// Reached for any unknown operation, or when a name matches a length but no name;
			// BAD_OPERATION is itself a CORBA SystemException, so the first catch below passes it
			// on unchanged.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// This SystemException is the CORBA type imported above, not the application's
			// com.teldelor.pension.exception.SystemException, so ORB errors such as marshalling
			// failures reach the client as they are.
			throw ex;
		} catch (Throwable ex) {
			// Any other failure, such as a runtime exception from target or an exception type that
			// a handler does not map, is wrapped so that the ORB reports it as an unknown
			// exception. Exceptions that the handlers map into exception replies never reach this
			// point.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Class objects passed to read_value and write_value. Each stays null until a handler first
	 * needs it; after that it holds the result of findClass for every later call on any instance.
	 */
	static Class removeExceptionClass;

	static Class ejbObjectClass;

	static Class bdPrincipalClass;

	static Class stringClass;

	static Class securityServiceExceptionClass;

	static Class systemExceptionClass;

	static Class bdUserSecurityProfileClass;

	static Class passwordChallengeArrayClass;

	static Class listClass;

	static Class stringArrayClass;

	static Class extendedBDExtUserProfileClass;

	static Class externalUserPersonalUpdateVOClass;

	static Class userSiteInfoValueObjectClass;

	static Class brokerEntityVerificationKeyClass;

	static Class booleanClass;

	static Class siteLocationClass;

	static Class bdUserMessageCenterPreferencesClass;

	/**
	 * Lets an array result go through write_value, which takes a Serializable value. Java arrays
	 * implement Serializable, so the cast succeeds for any array, and a null array also passes.
	 */
	private Serializable cast_array(java.lang.Object obj) {
		return (java.io.Serializable) obj;
	}

	// Loads a class by name, reporting a missing class as NoClassDefFoundError.
	static Class findClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			// Turning the checked exception into an Error keeps the lazy lookups free of checked
			// exceptions. Inside a handler the error reaches _invoke and is reported as
			// UnknownException, and the field stays null, so the lookup is tried again on the next
			// call.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * The bean wrapper that receives every forwarded call; it is null until setTarget. The
	 * EJBObject handlers cast it to EJSWrapper, and the business handlers call it directly.
	 */
	private EJSRemoteStatelessBDUserSecurityService_180b87b9 target = null;

	/**
	 * Reads the principal as a value and then the assistant id as a 64-bit integer, in the order
	 * the client wrote them. The method returns nothing, so success gets an empty reply.
	 */
	private OutputStream resendAssistantActivationEmail(
			org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler)
			throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		// read_longlong matches the 64 bits of a Java long; reading it with a narrower call would
		// shift every later read in the stream.
		long assistantProfileId = _in.read_longlong();

		try {
			target.resendAssistantActivationEmail(principal, assistantProfileId);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			// Exception reply layout: first the repository id string, then the exception as a
			// value. The client side can then pick the Java exception type from the id before it
			// reads the value. The id must stay in step with what the client expects.
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			// Both mapped exception types use the same two-part layout; any other exception from
			// target is not caught here and reaches _invoke.
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		// A reply created with nothing written to it is the normal answer for an operation that
		// returns nothing.
		return handler.createReply();
	}

	/**
	 * Reads the principal, the verification key and the IP address, each as a value, and forwards
	 * them in that order. The key's Class field is shared with upgradeToBroker, so whichever
	 * handler runs first loads it.
	 */
	private OutputStream addBrokerEntity(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey key = (com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey) _in
				.read_value(brokerEntityVerificationKeyClass != null ? brokerEntityVerificationKeyClass
						: (brokerEntityVerificationKeyClass = findClass(
								"com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey")));
		// Strings travel as values, so a null string sent by the client arrives here as null and
		// is passed to target unchanged.
		java.lang.String ipAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.addBrokerEntity(principal, key, ipAddress);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Unlike most handlers, this one reads no principal: the security profile comes first, then
	 * three strings. Nothing in the stream labels the strings, so they are told apart only by
	 * their order: new password, confirmation, IP address.
	 */
	private OutputStream changeForgotPassword(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile profile = (com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile) _in
				.read_value(bdUserSecurityProfileClass != null ? bdUserSecurityProfileClass
						: (bdUserSecurityProfileClass = findClass(
								"com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile")));
		// All three string reads share stringClass; the first read in the process loads it and the
		// two after it reuse the cached value.
		java.lang.String newPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String confirmPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String ipAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.changeForgotPassword(profile, newPassword, confirmPassword, ipAddress);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Reads six values in a row, with the site info between the last name and the email address;
	 * the client must write them in exactly this order for each value to land in the right
	 * parameter.
	 */
	private OutputStream updateInternalUserProfile(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		java.lang.String firstName = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String lastName = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject siteInfo = (com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject) _in
				.read_value(userSiteInfoValueObjectClass != null ? userSiteInfoValueObjectClass
						: (userSiteInfoValueObjectClass = findClass(
								"com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject")));
		java.lang.String emailAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String ipAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.updateInternalUserProfile(principal, firstName, lastName, siteInfo, emailAddress, ipAddress);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Reads no arguments and forwards to the wrapper's remove. RemoveException is the only
	 * exception written as an exception reply here, under its javax.ejb repository id.
	 */
	private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		try {
			((EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex,
					removeExceptionClass != null ? removeExceptionClass
							: (removeExceptionClass = findClass(
									"javax.ejb.RemoveException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Starts with a user name rather than a principal, then a 64-bit profile id. The boolean
	 * result is written only after target returns normally, so an exception reply never carries a
	 * result.
	 */
	private OutputStream isAllowedToUpdatePassword(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		java.lang.String userName = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		long profileId = _in.read_longlong();

		// result is assigned only inside the try; every catch block returns, so result is always
		// set when the normal reply is built.
		boolean result;
		try {
			result = target.isAllowedToUpdatePassword(userName, profileId);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		OutputStream out = handler.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * Reads the other bean as an object reference typed as EJBObject and writes the comparison as
	 * a plain boolean. No exception is mapped here, so failures reach _invoke.
	 */
	private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		javax.ejb.EJBObject other = (javax.ejb.EJBObject) _in
				.read_Object(ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = findClass(
								"javax.ejb.EJBObject")));

		boolean result = ((EJSWrapper) target).isIdentical(other);
		OutputStream out = handler.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * Reads the principal, the update object and the IP address as three values, forwards them,
	 * and sends an empty reply on success.
	 */
	private OutputStream updateExternalUserPersonalInfo(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO updateVO = (com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO) _in
				.read_value(externalUserPersonalUpdateVOClass != null ? externalUserPersonalUpdateVOClass
						: (externalUserPersonalUpdateVOClass = findClass(
								"com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO")));
		java.lang.String ipAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.updateExternalUserPersonalInfo(principal, updateVO, ipAddress);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Reads five values: the principal, then four strings in the order current password, new
	 * password, confirmation, IP address. Swapping any two reads would silently hand target the
	 * wrong strings, since all four have the same type.
	 */
	private OutputStream changeTempPassword(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		java.lang.String currentPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String newPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String confirmPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String ipAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.changeTempPassword(principal, currentPassword, newPassword, confirmPassword, ipAddress);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Maps only the application SystemException to an exception reply; every other exception from
	 * target reaches _invoke.
	 */
	private OutputStream getBrokerAssistants(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));

		java.util.List result;
		try {
			result = target.getBrokerAssistants(principal);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		// The list is written as a value declared as java.util.List, so its concrete class and its
		// elements are marshalled by the runtime. The cast requires the returned list to be
		// Serializable; otherwise the ClassCastException reaches _invoke as UnknownException.
		out.write_value((java.io.Serializable) result,
				listClass != null ? listClass : (listClass = findClass(
						"java.util.List")));
		return out;
	}

	private OutputStream getChallengeQuestions(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));

		// Like the other result-returning handlers, this one declares result outside the try; both
		// catch blocks return, so result is set when the reply is written.
		java.lang.String[] result;
		try {
			result = target.getChallengeQuestions(principal);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		// The String[] class is loaded by its binary array name, which Class.forName accepts;
		// cast_array supplies the Serializable view that write_value takes.
		out.write_value(cast_array(result),
				stringArrayClass != null ? stringArrayClass : (stringArrayClass = findClass(
						"[Ljava.lang.String;")));
		return out;
	}

	/**
	 * Reads seven arguments, with the 64-bit party id between the phone list and the IP address.
	 * The two lists are read as values of type List, so their elements arrive as whatever objects
	 * the client serialized.
	 */
	private OutputStream updateBrokerPersonalInfo(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		java.lang.String firstName = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String lastName = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.util.List addresses = (java.util.List) _in.read_value(listClass != null ? listClass
				: (listClass = findClass("java.util.List")));
		java.util.List phones = (java.util.List) _in.read_value(listClass != null ? listClass
				: (listClass = findClass("java.util.List")));
		// This primitive read sits between two value reads; moving it would misalign every read
		// that follows in the stream.
		long partyId = _in.read_longlong();
		java.lang.String ipAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.updateBrokerPersonalInfo(principal, firstName, lastName, addresses, phones, partyId,
					ipAddress);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * The flag is a primitive boolean read with read_boolean, with no value header, so the client
	 * must write it the same way.
	 */
	private OutputStream updateExtUserLicense(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		boolean licenseAccepted = _in.read_boolean();

		try {
			target.updateExtUserLicense(principal, licenseAccepted);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Reads only the principal. On success the profile is written as a value with its declared
	 * class; a null result is also sent as a value.
	 */
	private OutputStream getExtendedBDExtUserProfile(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));

		com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile result;
		try {
			result = target.getExtendedBDExtUserProfile(principal);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		out.write_value(result,
				extendedBDExtUserProfileClass != null ? extendedBDExtUserProfileClass
						: (extendedBDExtUserProfileClass = findClass(
								"com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile")));
		return out;
	}

	/**
	 * Reads the principal, the site location and the preferences, each as a value, and forwards
	 * all three to target.
	 */
	private OutputStream updatePreference(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation location = (com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation) _in
				.read_value(siteLocationClass != null ? siteLocationClass
						: (siteLocationClass = findClass(
								"com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject$SiteLocation")));
		com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences preferences = (com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences) _in
				.read_value(bdUserMessageCenterPreferencesClass != null ? bdUserMessageCenterPreferencesClass
						: (bdUserMessageCenterPreferencesClass = findClass(
								"com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences")));

		try {
			target.updatePreference(principal, location, preferences);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Unlike the other password operations, this one reads no IP address: only the principal and
	 * three strings, in the order old, new, confirmation.
	 */
	private OutputStream updatePassword(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		java.lang.String oldPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String newPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String confirmPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.updatePassword(principal, oldPassword, newPassword, confirmPassword);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Has the same argument layout as resendAssistantActivationEmail, a principal value followed
	 * by a 64-bit id, and returns an empty reply on success.
	 */
	private OutputStream removeAssistant(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		long assistantProfileId = _in.read_longlong();

		try {
			target.removeAssistant(principal, assistantProfileId);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Reads six arguments of mixed kinds; each read call must match how the client wrote that
	 * argument, whether as a value or as a primitive.
	 */
	private OutputStream upgradeToBroker(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey key = (com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey) _in
				.read_value(brokerEntityVerificationKeyClass != null ? brokerEntityVerificationKeyClass
						: (brokerEntityVerificationKeyClass = findClass(
								"com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey")));
		// producerLicense is a Boolean object read as a value, so it may arrive as null.
		// licenseAccepted, read right after it, is a primitive read with read_boolean, and
		// swapping the two calls would misread the rest of the stream.
		java.lang.Boolean producerLicense = (java.lang.Boolean) _in
				.read_value(booleanClass != null ? booleanClass
						: (booleanClass = findClass("java.lang.Boolean")));
		boolean licenseAccepted = _in.read_boolean();
		java.lang.String emailAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String ipAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.upgradeToBroker(principal, key, producerLicense, licenseAccepted, emailAddress, ipAddress);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Reads the principal and one password string, then writes the boolean that target returns;
	 * when target throws a mapped exception, an exception reply is written instead.
	 */
	private OutputStream checkChangePasswordForNewUser(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		java.lang.String password = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		boolean result;
		try {
			result = target.checkChangePasswordForNewUser(principal, password);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		OutputStream out = handler.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * The challenges come as a single array value, and its class is loaded by the binary array
	 * name of PasswordChallenge[]. The array sits between the confirmation password and the email
	 * address in the read order.
	 */
	private OutputStream updateSecurityInfo(org.omg.CORBA_2_3.portable.InputStream _in,
			ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) _in
				.read_value(bdPrincipalClass != null ? bdPrincipalClass
						: (bdPrincipalClass = findClass(
								"com.teldelor.pension.service.security.BDPrincipal")));
		java.lang.String password = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String confirmPassword = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge[] challenges = (com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge[]) _in
				.read_value(passwordChallengeArrayClass != null ? passwordChallengeArrayClass
						: (passwordChallengeArrayClass = findClass(
								"[Lcom.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;")));
		java.lang.String emailAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));
		java.lang.String ipAddress = (java.lang.String) _in.read_value(stringClass != null ? stringClass
				: (stringClass = findClass("java.lang.String")));

		try {
			target.updateSecurityInfo(principal, password, confirmPassword, challenges, emailAddress, ipAddress);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = findClass(
									"com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (SecurityServiceException ex) {
			String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out.write_value(
					ex,
					securityServiceExceptionClass != null ? securityServiceExceptionClass
							: (securityServiceExceptionClass = findClass(
									"com.teldelor.pension.service.security.exception.SecurityServiceException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Disconnects from the ORB and clears the delegate. When orb is null, because the servant was
	 * never connected or was already deactivated, nothing happens, so a second call does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			// Clearing the delegate goes through the override below, which also sets orb back to
			// null; that is what turns a later deactivate into a no-op.
			_set_delegate(null);
		}
	}

	/**
	 * Returns the wrapper that setTarget stored, or null if none has been set.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Asks the delegate for its ORB, so the answer depends on a delegate having been set when the
	 * servant was connected.
	 */
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Hands the connection to the given ORB; the orb field is filled only when a delegate arrives
	 * through _set_delegate.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	/**
	 * The cast accepts only the stateless service wrapper type; any other Remote throws
	 * ClassCastException here, and target keeps its earlier value.
	 */
	public void setTarget(java.rmi.Remote targetObject) {
		target = (EJSRemoteStatelessBDUserSecurityService_180b87b9)targetObject;
	}

	/**
	 * The servant is its own CORBA object, so the Tie and the object the ORB dispatches to are the
	 * same instance.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Keeps orb in step with the delegate: set from the new delegate's ORB, or null when the
	 * delegate is cleared. deactivate depends on this cached value.
	 */
	public void _set_delegate(Delegate del) {
		super._set_delegate(del);
		if (del != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * The cached ORB; it is non-null exactly while a delegate set through _set_delegate is in
	 * place, and deactivate checks it before disconnecting.
	 */
	private ORB orb = null;
}
