/*
 * Receives IIOP requests for a remote stateless session bean and turns each one into a Java call
 * on the object installed by setTarget. _invoke picks a private handler by the operation name's
 * length and then by exact string match. Each business handler reads its arguments from the CDR
 * input stream in declaration order and calls _target. It then writes either a normal reply with
 * the result, or an exception reply with a repository id and the EZKSecurityException. The EJB
 * operations (_get_EJBHome, _get_handle, _get_primaryKey, isIdentical, remove) use the EJSWrapper
 * view of the same target, the static Class fields are a lazily filled cache shared by all
 * instances, and _orb follows the current delegate so that deactivate can disconnect the servant.
 */
package com.teldelor.pension.service.security.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.CARSearchResultValueObject;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject;
import com.teldelor.pension.service.security.entity.InternalUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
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
 * IIOP tie that unmarshals incoming requests and dispatches them to the
 * CAR security service EJB wrapper.
 */


public class _EJSRemoteStatelessCARSecurityServiceTransactionBea_159fe407_Tie extends ObjectImpl
	implements Tie
{

	/**
	 * Bean that receives every dispatched call. It is set by setTarget and read by all handlers
	 * without a null check, so a request arriving before setTarget ends in a NullPointerException
	 * that _invoke wraps as UnknownException. The EJB plumbing handlers also cast it to
	 * EJSWrapper, so the object installed must be one of those as well.
	 */
	private EJSRemoteStatelessCARSecurityServiceTransactionBea_159fe407 _target	= null;
	/**
	 * ORB taken from the delegate by _set_delegate and cleared when the delegate is set to null;
	 * deactivate checks it to decide whether there is anything to disconnect.
	 */
	private ORB _orb						= null;

	/**
	 * Repository ids handed out by _ids(); the first names the bean's remote interface and the
	 * others name the further interfaces this servant answers to, and the ORB identifies the
	 * servant's types from this list.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction:0000000000000000", 
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};
 
	/**
	 * Class objects used for marshalling, each filled on first use by the pattern x != null ? x :
	 * (x = classForName(...)) in the handlers; they are static and unsynchronised, so concurrent
	 * first requests may each perform the lookup and assign the field.
	 */
	static Class customerServicePrincipalClass;
	static Class stringClass;
	static Class ezkSecurityExceptionClass;
	static Class employeeEmailMessageValueObjectClass;
	static Class verbalAuthenticationValueObjectClass;
	static Class disableEnableUserResultClass;
	static Class securityActivityValueObjectClass;
	static Class listClass;
	static Class inactivateUserResultClass;
	static Class ejbObjectClass;
	static Class lockUserPasswordResultClass;
	static Class loginValueObjectClass;
	static Class removeExceptionClass;
	static Class searchValueObjectClass;
	static Class searchResultValueObjectClass;
	static Class internalUserClass;
	static Class unlockUserPasscodeResultClass;
	static Class unlockUserPasswordResultClass;



 
	/**
	 * Handles CARDeleteRegistrationRecord: reads the principal and two strings, calls the target
	 * and replies with its boolean. Only EZKSecurityException becomes a typed exception reply; any
	 * other exception leaves this method and is wrapped by _invoke.
	 */
	private OutputStream CARDeleteRegistrationRecord(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		// Arguments are read positionally from the CDR stream, so this order (principal,
		// profileId, contractNumber) must match the order in which the client stub wrote them;
		// swapping the two string reads would silently exchange profile id and contract number,
		// since both are plain strings.
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		// The initial false only satisfies definite assignment; the reply is built only after the
		// target returns normally, so it carries the target's own value.
		boolean result = false;

		try
		{
			result = _target.CARDeleteRegistrationRecord(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			// Repository id of the exception under the Java-to-IDL mapping, in which a name ending
			// in Exception takes the Ex suffix; the client matches on this exact string to rebuild
			// the exception, so it has to stay identical to the id the stub expects.
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			// The id string goes first, because an exception reply body starts with the repository
			// id and the value follows it.
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		// Normal reply; a primitive boolean is written directly with write_boolean rather than as
		// a value type.
		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}


	/**
	 * Handles CARGetLastRegistrationEmailConfirmation with the same argument layout as
	 * CARDeleteRegistrationRecord, but its result is an object marshalled with write_value, which
	 * also carries a null result to the client.
	 */
	private OutputStream CARGetLastRegistrationEmailConfirmation(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject result = null;

		try
		{
			result = _target.CARGetLastRegistrationEmailConfirmation(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		// The cast to the CORBA 2.3 stream is needed because write_value with a Class argument is
		// declared only on that type.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, employeeEmailMessageValueObjectClass != null ? employeeEmailMessageValueObjectClass : (employeeEmailMessageValueObjectClass = classForName("com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject")));
		return out;
	}


	/**
	 * Handles CARReactivateEmployeeOnReturnedMail with the same principal, profileId and
	 * contractNumber reads and the same boolean reply as the delete and suspend handlers.
	 */
	private OutputStream CARReactivateEmployeeOnReturnedMail(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		boolean result = false;

		try
		{
			result = _target.CARReactivateEmployeeOnReturnedMail(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}


	/**
	 * Handles a call with no return value: after reading the principal and a
	 * CARVerbalAuthenticationValueObject, a call that completes is answered with an empty reply.
	 */
	private OutputStream CARSaveVerbalAuthenticationResult(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		CARVerbalAuthenticationValueObject carVerbalAuthenticationVO;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		// The value object is read with its own cached class; if the stream holds an incompatible
		// value the failure comes from read_value or the cast, before the target is ever called.
		carVerbalAuthenticationVO  = (CARVerbalAuthenticationValueObject) in.read_value(verbalAuthenticationValueObjectClass != null ? verbalAuthenticationValueObjectClass : (verbalAuthenticationValueObjectClass = classForName("com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject")));

		try
		{
			_target.CARSaveVerbalAuthenticationResult(principal,carVerbalAuthenticationVO);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		// No body is written; an empty normal reply tells the client the void call completed.
		return reply.createReply();
	}


	/**
	 * Handles CARSuspendEmployeeForReturnedMail; its 33-character name is shared with two other
	 * operations, which _invoke tells apart by exact string comparison.
	 */
	private OutputStream CARSuspendEmployeeForReturnedMail(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		boolean result = false;

		try
		{
			result = _target.CARSuspendEmployeeForReturnedMail(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}





        /**
         * Returns the bean's home reference. Like the other EJB plumbing handlers, it reads
         * nothing from the input stream and has no user exception branch, so any failure
         * propagates to _invoke.
         */
        private OutputStream _get_EJBHome(InputStream _in, ResponseHandler handler) throws Throwable {

		// The cast works only if the target is an EJSWrapper as well as the bean's remote type.
		EJBHome result = ((EJSWrapper)_target).getEJBHome();
		OutputStream _out = handler.createReply();
		// writeRemoteObject marshals the home as a remote object reference, so the client receives
		// a stub for it rather than a copy.
		Util.writeRemoteObject(_out,result);
		return _out;	}

        private OutputStream _get_handle(InputStream _in, ResponseHandler handler) throws Throwable {

		Handle result = ((EJSWrapper)_target).getHandle();
		OutputStream _out = handler.createReply();
		// The handle is written with writeAbstractObject, which sends either a reference or a
		// value depending on what the handle object is at run time.
		Util.writeAbstractObject(_out,result);
		return _out;	}

        private OutputStream _get_primaryKey(InputStream _in, ResponseHandler handler) throws Throwable {

		Object result = ((EJSWrapper)_target).getPrimaryKey();
		OutputStream _out = handler.createReply();
		// writeAny wraps the key in a CORBA any, because its type is known here only as Object.
		Util.writeAny(_out,result);
		return _out;	}


	/**
	 * Returns the repository ids as a fresh clone, so callers cannot change the shared static
	 * array; the catch passes any throwable to rethrow, which throws it again unchanged.
	 */
	public String[] _ids()
	{
		try
		{
			return _type_ids.clone();
		}
		catch(Throwable ex)
		{ throw rethrow(ex); }
	}


	/**
	 * Entry point the ORB calls for each request. It switches on the operation name's length first
	 * and then compares exact names within that length, so a new operation must be added under the
	 * case for its own length; a name with no match falls out of the switch to BAD_OPERATION.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException
	{
		// SystemExceptions from handlers or from unmarshalling go back to the ORB as they are; any
		// other throwable, including runtime exceptions from the bean and ClassCastExceptions from
		// casts, is wrapped in UnknownException, so only the EZKSecurityException and
		// RemoveException branches reach the client as typed exceptions.
		try
		{
			// The downcast gives handlers the CORBA 2.3 read_value(Class) they rely on; a stream
			// of an older type would fail here with ClassCastException, reported as
			// UnknownException.
			InputStream in = (InputStream) _in;

			// Example: the 33-character operation "CARSaveVerbalAuthenticationResult" enters case
			// 33, fails the comparison with "CARSuspendEmployeeForReturnedMail" and matches the
			// second test.
			switch(method.length())
			{
				case 10:
				if(method.equals("enableUser")){return enableUser(in,handler);}
				break;
				// Three operations are 33 characters long, so each is tried in turn until one
				// matches or the case breaks out.
				case 33:
				if(method.equals("CARSuspendEmployeeForReturnedMail")){return CARSuspendEmployeeForReturnedMail(in,handler);}
				if(method.equals("CARSaveVerbalAuthenticationResult")){return CARSaveVerbalAuthenticationResult(in,handler);}
				if(method.equals("getCARSecurityActivityValueObject")){return getCARSecurityActivityValueObject(in,handler);}
				break;
				// Overloaded Java methods reach the wire under names that append their parameter
				// types; this 93-character name is the searchInternalUser taking a
				// CustomerServicePrincipal, while the 38-character case below is the String
				// overload.
				case 93:
				if(method.equals("searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal")){return searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal(in,handler);}
				break;
				case 5:
				if(method.equals("mimic")){return mimic(in,handler);}
				break;
				case 16:
				if(method.equals("lockUserPassword")){return lockUserPassword(in,handler);}
				break;
				case 39:
				if(method.equals("CARGetLastRegistrationEmailConfirmation")){return CARGetLastRegistrationEmailConfirmation(in,handler);}
				break;
				case 35:
				if(method.equals("CARReactivateEmployeeOnReturnedMail")){return CARReactivateEmployeeOnReturnedMail(in,handler);}
				break;
				case 38:
				if(method.equals("searchInternalUser__CORBA_WStringValue")){return searchInternalUser__CORBA_WStringValue(in,handler);}
				break;
				case 15:
				if(method.equals("_get_primaryKey")){return _get_primaryKey(in,handler);}
				break;
				case 14:
				if(method.equals("inactivateUser")){return inactivateUser(in,handler);}
				break;
				case 27:
				if(method.equals("CARDeleteRegistrationRecord")){return CARDeleteRegistrationRecord(in,handler);}
				break;
				// remove and search both have six characters, so they share this case.
				case 6:
				if(method.equals("remove")){return remove(in,handler);}
				if(method.equals("search")){return search(in,handler);}
				break;
				case 18:
				if(method.equals("unlockUserPassword")){return unlockUserPassword(in,handler);}
				if(method.equals("resetIVRAccountPin")){return resetIVRAccountPin(in,handler);}
				if(method.equals("unlockUserPasscode")){return unlockUserPasscode(in,handler);}
				break;
				case 22:
				if(method.equals("getUserActivityHistory")){return getUserActivityHistory(in,handler);}
				break;
				case 12:
				if(method.equals("_get_EJBHome")){return _get_EJBHome(in,handler);}
				break;
				// _get_handle, isIdentical and disableUser are all 11 characters long.
				case 11:
				if(method.equals("_get_handle")){return _get_handle(in,handler);}
				if(method.equals("isIdentical")){return isIdentical(in,handler);}
				if(method.equals("disableUser")){return disableUser(in,handler);}
				break;
			}
			// Reached only when no name matched; BAD_OPERATION is a SystemException, so the first
			// catch passes it to the ORB unchanged.
			throw new BAD_OPERATION();
		}
		catch(SystemException ex)
		{ throw ex; }
		catch(Throwable ex)
		{ throw new UnknownException(ex); }
	}


	/**
	 * Keeps _orb in step with the delegate: a non-null delegate caches its ORB and a null delegate
	 * clears it. The superclass call must come first, because _orb() reads the delegate that was
	 * just set.
	 */
	public void _set_delegate (Delegate delegate)
	{
		super._set_delegate(delegate);
		if(delegate != null)
			_orb = _orb();
		else
			_orb = null;
	}


	/**
	 * Loads a marshalling class by name. A missing class becomes NoClassDefFoundError, which is an
	 * Error, so it is not caught as ClassNotFoundException further up and surfaces through _invoke
	 * as UnknownException.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}


        /**
         * Disconnects the servant from its ORB and drops the delegate; clearing the delegate also
         * nulls _orb through _set_delegate, so a second call finds _orb null and does nothing.
         */
        public void deactivate() {
		if (_orb != null) {
			_orb.disconnect(this);
			_set_delegate(null);

		}

    }
	/**
	 * Handles disableUser; its request layout matches enableUser, and both reply with a
	 * CARDisableEnableUserResult value that shares one cached class.
	 */
	private OutputStream disableUser(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		com.teldelor.pension.service.security.entity.CARDisableEnableUserResult result = null;

		try
		{
			result = _target.disableUser(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, disableEnableUserResultClass != null ? disableEnableUserResultClass : (disableEnableUserResultClass = classForName("com.teldelor.pension.service.security.entity.CARDisableEnableUserResult")));
		return out;
	}


	/**
	 * Handles enableUser, the only 10-character operation, in the same way as disableUser.
	 */
	private OutputStream enableUser(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		com.teldelor.pension.service.security.entity.CARDisableEnableUserResult result = null;

		try
		{
			result = _target.enableUser(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, disableEnableUserResultClass != null ? disableEnableUserResultClass : (disableEnableUserResultClass = classForName("com.teldelor.pension.service.security.entity.CARDisableEnableUserResult")));
		return out;
	}


	/**
	 * Handles getCARSecurityActivityValueObject: it reads the usual principal, profileId and
	 * contractNumber and returns a CARSecurityActivityValueObject.
	 */
	private OutputStream getCARSecurityActivityValueObject(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		CARSecurityActivityValueObject result = null;

		try
		{
			result = _target.getCARSecurityActivityValueObject(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, securityActivityValueObjectClass != null ? securityActivityValueObjectClass : (securityActivityValueObjectClass = classForName("com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject")));
		return out;
	}


	/**
	 * Exposes the bean installed by setTarget, or null before one is set.
	 */
	public java.rmi.Remote getTarget()
	{
		return _target;
	}


	/**
	 * Handles getUserActivityHistory, which, unlike most handlers here, reads no principal: it
	 * reads only two strings, profileId and then contractNo.
	 */
	private OutputStream getUserActivityHistory(InputStream in, ResponseHandler reply) throws Throwable
	{
		java.lang.String profileId;
		java.lang.String contractNo;
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNo  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		java.util.List result = null;

		try
		{
			result = _target.getUserActivityHistory(profileId,contractNo);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// The list is cast to Serializable because write_value takes one. A list whose
		// implementation is not Serializable makes this cast throw ClassCastException, which
		// _invoke reports as UnknownException; a null list passes the cast.
		out.write_value((java.io.Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
		return out;
	}


	/**
	 * Handles inactivateUser with the standard principal and two-string arguments, replying with a
	 * CARInactivateUserResult.
	 */
	private OutputStream inactivateUser(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		com.teldelor.pension.service.security.entity.CARInactivateUserResult result = null;

		try
		{
			result = _target.inactivateUser(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, inactivateUserResultClass != null ? inactivateUserResultClass : (inactivateUserResultClass = classForName("com.teldelor.pension.service.security.entity.CARInactivateUserResult")));
		return out;
	}


	/**
	 * Handles isIdentical by comparing the bean with the EJBObject the client sends; no user
	 * exception is mapped, so errors go through _invoke.
	 */
	private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable
	{
		javax.ejb.EJBObject other;
		// read_Object is used instead of read_value because the argument arrives as an object
		// reference; the class is passed so that the ORB can produce a stub of the EJBObject type.
		other  = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));

		boolean result = false;

		result = ((EJSWrapper)_target).isIdentical(other);

		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}


	/**
	 * Handles lockUserPassword with the usual three arguments, answering with a
	 * CARLockUserPasswordResult value.
	 */
	private OutputStream lockUserPassword(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		com.teldelor.pension.service.security.entity.CARLockUserPasswordResult result = null;

		try
		{
			result = _target.lockUserPassword(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, lockUserPasswordResultClass != null ? lockUserPasswordResultClass : (lockUserPasswordResultClass = classForName("com.teldelor.pension.service.security.entity.CARLockUserPasswordResult")));
		return out;
	}


	/**
	 * Handles mimic: reads a principal, then userName and remoteAddressString in that order, and
	 * returns a LoginValueObject.
	 */
	private OutputStream mimic(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String userName;
		java.lang.String remoteAddressString;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		userName  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		remoteAddressString  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		LoginValueObject result = null;

		try
		{
			result = _target.mimic(principal,userName,remoteAddressString);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, loginValueObjectClass != null ? loginValueObjectClass : (loginValueObjectClass = classForName("com.teldelor.pension.service.security.entity.LoginValueObject")));
		return out;
	}


	/**
	 * Returns the ORB of the current delegate rather than the cached _orb field.
	 */
	public ORB orb()
	{
		return _orb();
	}


	/**
	 * Connects this servant to the given ORB; a null argument fails with NullPointerException.
	 */
	public void orb(ORB orb)
	{
		orb.connect(this);
	}


	/**
	 * Handles remove through the EJSWrapper view; a RemoveException becomes a typed exception
	 * reply, and otherwise the reply is empty.
	 */
	private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable
	{
		try
		{
			((EJSWrapper)_target).remove();
		}
		catch(javax.ejb.RemoveException ex)
		{
			// RemoveException maps to this id by the same Exception-to-Ex naming rule used for the
			// security exception.
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}
		return reply.createReply();
	}


	/**
	 * Handles resetIVRAccountPin, the only operation with four arguments: after the principal and
	 * two strings it reads pinPriorStatusCode last, and it replies with a boolean.
	 */
	private OutputStream resetIVRAccountPin(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		java.lang.String pinPriorStatusCode;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		pinPriorStatusCode  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		boolean result = false;

		try
		{
			result = _target.resetIVRAccountPin(principal,profileId,contractNumber,pinPriorStatusCode);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}


	/**
	 * Handles search: reads a principal and a CARSearchValueObject and replies with a
	 * CARSearchResultValueObject.
	 */
	private OutputStream search(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		CARSearchValueObject searchCredentials;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		searchCredentials  = (CARSearchValueObject) in.read_value(searchValueObjectClass != null ? searchValueObjectClass : (searchValueObjectClass = classForName("com.teldelor.pension.service.security.entity.CARSearchValueObject")));

		CARSearchResultValueObject result = null;

		try
		{
			result = _target.search(principal,searchCredentials);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, searchResultValueObjectClass != null ? searchResultValueObjectClass : (searchResultValueObjectClass = classForName("com.teldelor.pension.service.security.entity.CARSearchResultValueObject")));
		return out;
	}


	/**
	 * Handles the String overload of searchInternalUser: a single profileId is read and passed to
	 * the target's searchInternalUser(String).
	 */
	private OutputStream searchInternalUser__CORBA_WStringValue(InputStream in, ResponseHandler reply) throws Throwable
	{
		java.lang.String profileId;
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		InternalUser result = null;

		try
		{
			result = _target.searchInternalUser(profileId);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, internalUserClass != null ? internalUserClass : (internalUserClass = classForName("com.teldelor.pension.service.security.entity.InternalUser")));
		return out;
	}


	/**
	 * Handles the principal overload of searchInternalUser; both overloads reply with an
	 * InternalUser and share internalUserClass.
	 */
	private OutputStream searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));

		InternalUser result = null;

		try
		{
			result = _target.searchInternalUser(principal);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, internalUserClass != null ? internalUserClass : (internalUserClass = classForName("com.teldelor.pension.service.security.entity.InternalUser")));
		return out;
	}


	/**
	 * Installs the bean that handlers call; if the Remote is of another type, the cast throws
	 * ClassCastException before the assignment, so the previous target stays in place.
	 */
	public void setTarget(java.rmi.Remote target)
	{
		_target = (EJSRemoteStatelessCARSecurityServiceTransactionBea_159fe407) target;
	}


	/**
	 * Returns this tie itself as the CORBA object, since it extends ObjectImpl.
	 */
	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}


	/**
	 * Handles unlockUserPasscode with the common arguments, replying with a
	 * CARUnlockUserPasscodeResult.
	 */
	private OutputStream unlockUserPasscode(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		CARUnlockUserPasscodeResult result = null;

		try
		{
			result = _target.unlockUserPasscode(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, unlockUserPasscodeResultClass != null ? unlockUserPasscodeResultClass : (unlockUserPasscodeResultClass = classForName("com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult")));
		return out;
	}


	/**
	 * Handles unlockUserPassword; it shares the 18-character case with unlockUserPasscode and
	 * resetIVRAccountPin.
	 */
	private OutputStream unlockUserPassword(InputStream in, ResponseHandler reply) throws Throwable
	{
		CustomerServicePrincipal principal;
		java.lang.String profileId;
		java.lang.String contractNumber;
		principal  = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		profileId  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		contractNumber  = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		CARUnlockUserPasswordResult result = null;

		try
		{
			result = _target.unlockUserPassword(principal,profileId,contractNumber);
		}
		catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
		{
			String id = "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, unlockUserPasswordResultClass != null ? unlockUserPasswordResultClass : (unlockUserPasswordResultClass = classForName("com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult")));
		return out;
	}


   /**
    * Throws the given throwable under an unchecked generic type, so a checked exception can leave
    * a method that does not declare it; the RuntimeException return type lets callers write throw
    * rethrow(ex), although the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex)
       throws T { throw (T) ex; }
}
