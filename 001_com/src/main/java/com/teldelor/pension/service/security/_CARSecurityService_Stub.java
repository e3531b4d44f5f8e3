/*
 * Client-side RMI-IIOP proxy for the CARSecurityService remote interface and the EJBObject
 * operations it inherits, built on javax.rmi.CORBA.Stub. Each service method first asks
 * Util.isLocal where the target object lives. If it is remote, the method writes its arguments
 * into an ORB request under an operation name, invokes it, and reads back either the result or a
 * declared exception from the reply. If it is local, the method obtains the servant through
 * _servant_preinvoke, copies arguments and returned objects through the ORB in most cases, and
 * releases the servant again in a finally block. The static Class fields are filled on first use
 * by classForName and shared by all methods. A RemarshalException, or a null servant on the local
 * path, makes the method call itself again with the same arguments.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.entity.CARDisableEnableUserResult;
import com.teldelor.pension.service.security.entity.CARInactivateUserResult;
import com.teldelor.pension.service.security.entity.CARLockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARSearchResultValueObject;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject;
import com.teldelor.pension.service.security.entity.InternalUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements CARSecurityService by forwarding each call to the object this stub refers to. The
 * inherited Stub and ObjectImpl methods (_request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke, _orb) supply the ORB delegate that does the actual transport, so this class
 * only decides the path and handles marshalling and exception translation.
 */
public class _CARSecurityService_Stub extends Stub implements
		CARSecurityService {
	/**
	 * Repository ids of the interfaces this reference supports, most derived first: the service
	 * interface, then javax.ejb.EJBObject. _ids hands out a clone, so callers cannot alter this
	 * shared static array.
	 */
	private static final String[] typeIds = {
			"RMI:com.teldelor.pension.service.security.CARSecurityService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", };

	// Lazily resolved classes used for marshalling.
	static Class ejbHomeClass;
	/**
	 * Expected servant type for the inherited EJB operations (getEJBHome, getHandle,
	 * getPrimaryKey, isIdentical, remove); the service operations pass carSecurityServiceClass
	 * instead.
	 */
	static Class ejbObjectClass;
	/**
	 * Used only by remove, to unmarshal a RemoveException from an ApplicationException reply.
	 */
	static Class removeExceptionClass;
	/**
	 * Passed to read_abstract_interface by getHandle.
	 */
	static Class handleClass;
	static Class customerServicePrincipalClass;
	/**
	 * Shared by every String argument written in this class; no operation here returns a String,
	 * so it is never used for reading results.
	 */
	static Class stringClass;
	static Class loginValueObjectClass;
	/**
	 * Lets each ApplicationException handler rebuild an EZKSecurityException when the reply
	 * carries that exception's repository id.
	 */
	static Class ezkSecurityExceptionClass;
	/**
	 * Handed to _servant_preinvoke by every service operation as the class the local servant must
	 * implement.
	 */
	static Class carSecurityServiceClass;
	static Class carSearchValueObjectClass;
	static Class carSearchResultValueObjectClass;
	static Class carDisableEnableUserResultClass;
	static Class carInactivateUserResultClass;
	static Class carLockUserPasswordResultClass;
	static Class carUnlockUserPasswordResultClass;
	static Class carVerbalAuthenticationValueObjectClass;
	static Class carSecurityActivityValueObjectClass;
	static Class internalUserClass;
	static Class employeeEmailMessageValueObjectClass;
	/**
	 * getUserActivityHistory reads its result as a value of this interface type, so the concrete
	 * List class comes from what the server wrote.
	 */
	static Class listClass;
	static Class carUnlockUserPasscodeResultClass;

	/**
	 * Sends the caller's principal, profile user id and contract number, and returns the boolean
	 * the service answers. The other service operations in the class follow the same template and
	 * differ only in operation name, argument list and result type, so a change to the pattern
	 * here usually has to be repeated in each of them.
	 */
	public boolean CARDeleteRegistrationRecord(CustomerServicePrincipal eZKcustomerServicePrincipal, String profileUserId,
			String contractNumber) throws RemoteException,
			EZKSecurityException {
		// Util.isLocal chooses the path. False means the servant sits behind another ORB and the
		// call goes over the wire. True means the same ORB holds it and the call can skip
		// marshalling.
		if (!Util.isLocal(this)) {
			try {
				// Declared outside the inner try so the finally block can release whichever reply
				// stream was obtained: the normal reply, or the stream from an
				// ApplicationException. It stays null if the request fails before any reply
				// arrives.
				InputStream in = null;

				try {
					// The argument true asks for a response, so _invoke waits for the result or an
					// exception. The operation name must match the name the server dispatches on;
					// a typo here reaches the server as an unknown operation.
					OutputStream out = (OutputStream) _request(
							"CARDeleteRegistrationRecord", true);
					// Arguments are written in declaration order, and the server reads them in the
					// same order. Swapping the two String writes would hand the server the wrong
					// values without any error, because both share one type.
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					// The conditional assignment fills the static stringClass on first use and
					// reuses it afterwards. A missing class surfaces as a NoClassDefFoundError
					// from classForName, not as a RemoteException.
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// The boolean result is read as a primitive, so no value class is needed and
					// nothing is left for copying.
					return in.read_boolean();
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					// An ApplicationException means the server raised a declared exception. The
					// reply stream starts with the repository id string that names which one.
					String id = in.read_string();

					// Only the EZKSecurityException id is recognised. Under the Java-to-IDL
					// mapping, a trailing Exception in a class name becomes Ex in the id, so the
					// comparison must use that shortened form. Any other id becomes an
					// UnexpectedException, which is itself a RemoteException.
					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// A RemarshalException tells the client to send the request again, for example
					// after the target has been forwarded. The method calls itself with the same
					// arguments, so every argument is written again, and each further remarshal
					// adds one more nested call.
					return CARDeleteRegistrationRecord(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					// Runs on every exit from the inner try, whether after a return or a throw,
					// and hands the reply stream back to the ORB.
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				// CORBA system exceptions, such as communication failures or a missing object, are
				// turned into the matching java.rmi exception by Util.mapSystemException. The
				// throws clause therefore only needs RemoteException for transport problems.
				throw Util.mapSystemException(sysEx);
			}
		} else {
			// Asks the ORB for the local servant and checks that it implements CARSecurityService.
			// A null answer means the call cannot be served in-process right now.
			ServantObject so = _servant_preinvoke(
					"CARDeleteRegistrationRecord",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Calling itself repeats the Util.isLocal test, so the retried call can take the
				// remote path if the object is no longer local.
				return CARDeleteRegistrationRecord(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					// Util.copyObjects copies all three arguments through the ORB in one call. The
					// servant therefore works on copies, just as it would after remote
					// marshalling, and copying them together keeps any sharing between the
					// arguments intact.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String profileUserId_copy = (String) copies[1];
					String contractNumber_copy = (String) copies[2];
					// A boolean result needs no copy. Operations in this class that return objects
					// pass the servant's result through Util.copyObject before returning it.
					return ((CARSecurityService) so.servant)
							.CARDeleteRegistrationRecord(customerServicePrincipal_copy, profileUserId_copy,
									contractNumber_copy);
				} catch (Throwable thrown) {
					// The thrown object is copied as well, so the caller receives a copy rather
					// than the servant's own exception instance.
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					// A declared EZKSecurityException is rethrown as it is. Anything else goes to
					// Util.wrapException, which maps it to the form a remote caller would have
					// seen and returns it for throwing.
					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					// Pairs with the successful _servant_preinvoke so the ORB can release the
					// servant whether the call returned or threw.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Takes the same three arguments and follows the same two paths as
	 * CARDeleteRegistrationRecord. It returns an EmployeeEmailMessageValueObject, either
	 * unmarshalled from the reply or copied from the servant's result.
	 */
	public EmployeeEmailMessageValueObject CARGetLastRegistrationEmailConfirmation(
			CustomerServicePrincipal eZKcustomerServicePrincipal, String profileUserId,
			String contractNumber) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"CARGetLastRegistrationEmailConfirmation", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// The class argument tells the stream which value type to expect, and the cast
					// is checked at run time. A mismatch between the server's class and this one
					// fails here.
					return (EmployeeEmailMessageValueObject) in
							.read_value(employeeEmailMessageValueObjectClass == null ? (employeeEmailMessageValueObjectClass = classForName("com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject"))
									: employeeEmailMessageValueObjectClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Re-sends the whole request after a remarshal, writing every argument again
					// from the caller's originals.
					return CARGetLastRegistrationEmailConfirmation(eZKcustomerServicePrincipal,
							profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"CARGetLastRegistrationEmailConfirmation",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-entering the method re-runs the locality test, as the other operations do
				// when no servant is returned.
				return CARGetLastRegistrationEmailConfirmation(eZKcustomerServicePrincipal,
						profileUserId, contractNumber);
			} else {
				try {
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String profileUserId_copy = (String) copies[1];
					String contractNumber_copy = (String) copies[2];
					// The result is copied before it is returned, so the caller cannot change the
					// servant's object. This matches what remote marshalling would give.
					return (EmployeeEmailMessageValueObject) Util
							.copyObject(((CARSecurityService) so.servant)
									.CARGetLastRegistrationEmailConfirmation(customerServicePrincipal_copy,
											profileUserId_copy,
											contractNumber_copy), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the principal, profile user id and contract number and gets a boolean back.
	 * EZKSecurityException is its only declared service exception.
	 */
	public boolean CARReactivateEmployeeOnReturnedMail(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber)
			throws RemoteException, EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"CARReactivateEmployeeOnReturnedMail", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// Read as a primitive boolean. On the local path the servant's boolean is
					// returned directly, since primitives are passed by value anyway.
					return in.read_boolean();
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries with the original arguments after a remarshal.
					return CARReactivateEmployeeOnReturnedMail(eZKcustomerServicePrincipal, profileUserId,
							contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"CARReactivateEmployeeOnReturnedMail",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				return CARReactivateEmployeeOnReturnedMail(eZKcustomerServicePrincipal, profileUserId,
						contractNumber);
			} else {
				try {
					// The three arguments are copied before the servant sees them, so any changes
					// the servant makes stay on its side.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String profileUserId_copy = (String) copies[1];
					String contractNumber_copy = (String) copies[2];
					return ((CARSecurityService) so.servant)
							.CARReactivateEmployeeOnReturnedMail(customerServicePrincipal_copy,
									profileUserId_copy,
									contractNumber_copy);
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * A void operation that sends the principal and a CARVerbalAuthenticationValueObject. Success
	 * is signalled only by returning without an exception.
	 */
	public void CARSaveVerbalAuthenticationResult(CustomerServicePrincipal eZKcustomerServicePrincipal,
			CARVerbalAuthenticationValueObject carVaObject)
			throws RemoteException, EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"CARSaveVerbalAuthenticationResult", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					// The value object is written against its own class, so the server can rebuild
					// it as that type.
					out.write_value(
							carVaObject,
							carVerbalAuthenticationValueObjectClass == null ? (carVerbalAuthenticationValueObjectClass = classForName("com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject"))
									: carVerbalAuthenticationValueObjectClass);
					// The reply stream is not kept here, so the local variable in stays null on
					// success and is set only when an ApplicationException supplies a stream.
					_invoke(out);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries by calling itself. With no result to return, control then falls
					// through to the finally block.
					CARSaveVerbalAuthenticationResult(eZKcustomerServicePrincipal, carVaObject);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"CARSaveVerbalAuthenticationResult",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method; because it is void, the nested call finishing ends this
				// call too.
				CARSaveVerbalAuthenticationResult(eZKcustomerServicePrincipal, carVaObject);
			} else {
				try {
					// Both arguments are copied together. Since the servant returns nothing, only
					// the arguments and any thrown exception pass through the ORB copy.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, carVaObject }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					CARVerbalAuthenticationValueObject carvainParam_copy = (CARVerbalAuthenticationValueObject) copies[1];
					((CARSecurityService) so.servant)
							.CARSaveVerbalAuthenticationResult(customerServicePrincipal_copy, carvainParam_copy);
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same arguments, boolean result and exception handling as
	 * CARReactivateEmployeeOnReturnedMail. Only the operation name and the servant method called
	 * differ.
	 */
	public boolean CARSuspendEmployeeForReturnedMail(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber)
			throws RemoteException, EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"CARSuspendEmployeeForReturnedMail", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// The primitive result needs no class lookup.
					return in.read_boolean();
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries the whole call after a remarshal.
					return CARSuspendEmployeeForReturnedMail(eZKcustomerServicePrincipal, profileUserId,
							contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"CARSuspendEmployeeForReturnedMail",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Falls back by re-entering the method, which repeats the locality check.
				return CARSuspendEmployeeForReturnedMail(eZKcustomerServicePrincipal, profileUserId,
						contractNumber);
			} else {
				try {
					// Copies the principal and both Strings before the servant call.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String profileUserId_copy = (String) copies[1];
					String contractNumber_copy = (String) copies[2];
					return ((CARSecurityService) so.servant)
							.CARSuspendEmployeeForReturnedMail(customerServicePrincipal_copy,
									profileUserId_copy,
									contractNumber_copy);
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns a fresh clone of typeIds on each call, so changing the returned array does not
	 * affect later calls or other stubs.
	 */
	public String[] _ids() {
		return typeIds.clone();
	}

	/**
	 * Loads a class by name for the lazily filled static fields. ClassNotFoundException is
	 * checked, so it is rethrown as NoClassDefFoundError with the same message, and a missing
	 * class then fails the call with an Error rather than a RemoteException.
	 */
	static Class classForName(String className) {
		try {
			// The single-argument Class.forName resolves the name through the class loader that
			// defined this stub class.
			return Class.forName(className);
		} catch (ClassNotFoundException notFound) {
			throw new NoClassDefFoundError(notFound.getMessage());
		}
	}

	/**
	 * Sends the principal, profile user id and contract number and returns the
	 * CARDisableEnableUserResult the service produces. enableUser has the same argument list and
	 * result class, so on the remote path only the operation name string tells the two apart.
	 */
	public CARDisableEnableUserResult disableUser(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request("disableUser", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// The result type is read using carDisableEnableUserResultClass, which is
					// filled on first use and shared with enableUser.
					return (CARDisableEnableUserResult) in
							.read_value(carDisableEnableUserResultClass == null ? (carDisableEnableUserResultClass = classForName("com.teldelor.pension.service.security.entity.CARDisableEnableUserResult"))
									: carDisableEnableUserResultClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// A remarshal repeats the request with the caller's original arguments.
					return disableUser(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"disableUser",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no local servant is available.
				return disableUser(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					// The three arguments are copied in one call, in the same order they were
					// written on the remote path.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String profileUserId_copy = (String) copies[1];
					String contactNumber_copy = (String) copies[2];
					// Both the arguments and the returned result object are copied, so caller and
					// servant never share these objects.
					return (CARDisableEnableUserResult) Util
							.copyObject(((CARSecurityService) so.servant)
									.disableUser(customerServicePrincipal_copy,
											profileUserId_copy,
											contactNumber_copy), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same form as disableUser. On the remote path the operation name string is the only thing
	 * that selects enable over disable, and on the local path it is the servant method called.
	 */
	public CARDisableEnableUserResult enableUser(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					// The server dispatches on this name.
					OutputStream out = (OutputStream) _request("enableUser", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// Reads the same result class as disableUser.
					return (CARDisableEnableUserResult) in
							.read_value(carDisableEnableUserResultClass == null ? (carDisableEnableUserResultClass = classForName("com.teldelor.pension.service.security.entity.CARDisableEnableUserResult"))
									: carDisableEnableUserResultClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries after a remarshal by calling itself.
					return enableUser(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"enableUser",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// No servant available: go round again through the locality test.
				return enableUser(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String profileUserId_copy = (String) copies[1];
					String contactNumber_copy = (String) copies[2];
					// The servant's result is copied before it is returned.
					return (CARDisableEnableUserResult) Util
							.copyObject(((CARSecurityService) so.servant)
									.enableUser(customerServicePrincipal_copy,
											profileUserId_copy,
											contactNumber_copy), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Fetches a CARSecurityActivityValueObject for the given principal, profile user id and
	 * contract number. It uses the same remote and local paths as the other three-argument
	 * operations.
	 */
	public CARSecurityActivityValueObject getCARSecurityActivityValueObject(
			CustomerServicePrincipal eZKcustomerServicePrincipal, String profileUserId, String contractNumber)
			throws RemoteException, EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"getCARSecurityActivityValueObject", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// The activity value object is unmarshalled with its cached class.
					return (CARSecurityActivityValueObject) in
							.read_value(carSecurityActivityValueObjectClass == null ? (carSecurityActivityValueObjectClass = classForName("com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject"))
									: carSecurityActivityValueObjectClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Repeats the request after a remarshal.
					return getCARSecurityActivityValueObject(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"getCARSecurityActivityValueObject",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Falls back by re-entering the method.
				return getCARSecurityActivityValueObject(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					// In the copies array, copies[1] holds the profile user id and copies[2] the
					// contract number, in the order they were placed in the array.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String usernameParam_copy = (String) copies[1];
					String contractNumberParam_copy = (String) copies[2];
					// Copying the result keeps the servant's object out of the caller's hands.
					return (CARSecurityActivityValueObject) Util
							.copyObject(((CARSecurityService) so.servant)
									.getCARSecurityActivityValueObject(customerServicePrincipal_copy,
											usernameParam_copy,
											contractNumberParam_copy), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Inherited EJBObject operation returning the home of this bean. It writes no arguments and
	 * declares no application exception beyond RemoteException.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				// The plain portable stream types are enough here, because read_Object(Class) is
				// defined on org.omg.CORBA.portable.InputStream.
				org.omg.CORBA.portable.InputStream in = null;

				try {
					// Under the Java-to-IDL mapping, the getter getEJBHome is sent as the
					// attribute operation _get_EJBHome.
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
					in = _invoke(out);

					// EJBHome is a remote interface, so the reply holds an object reference.
					// read_Object reads it and narrows it to the given class.
					return (EJBHome) in
							.read_Object(ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome"))
									: ejbHomeClass);
				} catch (ApplicationException appEx) {
					in = appEx.getInputStream();
					// No application exception is declared for this operation.
					String id = in.read_string();
					// Any id the server sends therefore becomes an UnexpectedException.
					throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries after a remarshal.
					return getEJBHome();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			// The servant is checked against EJBObject rather than CARSecurityService, since
			// getEJBHome belongs to that interface.
			ServantObject so = _servant_preinvoke(
					"_get_EJBHome",
					ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (so == null) {
				// Re-enters the method when no servant is given.
				return getEJBHome();
			} else {
				try {
					// For a remote object, Util.copyObject connects it or returns a stub usable by
					// this ORB instead of serializing it.
					return (EJBHome) Util.copyObject(((EJBObject) so.servant)
							.getEJBHome(), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());
					// Every throwable is wrapped, since no checked exception besides
					// RemoteException is declared.
					throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the Handle of this bean through the _get_handle attribute operation.
	 */
	public Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_handle",
							true);
					in = (InputStream) _invoke(out);

					// Handle maps to an abstract interface, so read_abstract_interface is used. It
					// accepts either an object reference or a value in the reply.
					return (Handle) in
							.read_abstract_interface((handleClass == null ? (handleClass = classForName("javax.ejb.Handle"))
									: handleClass));
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();
					// No declared exception, so any id becomes an UnexpectedException.
					throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries after a remarshal.
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"_get_handle",
					ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (so == null) {
				// Re-enters the method when no servant is available.
				return getHandle();
			} else {
				try {
					// The handle is copied through the ORB before it reaches the caller.
					return (Handle) Util.copyObject(
							((EJBObject) so.servant).getHandle(), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());
					// All failures are wrapped, as only RemoteException is declared.
					throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the bean's primary key as a plain Object.
	 */
	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;

				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey",
							true);
					in = _invoke(out);

					// A java.lang.Object return type travels as a CORBA any. Util.readAny reads it
					// and yields the Java value inside.
					return Util.readAny(in);
				} catch (ApplicationException appEx) {
					in = appEx.getInputStream();
					String id = in.read_string();
					// Turns any application exception id into an UnexpectedException.
					throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries after a remarshal.
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"_get_primaryKey",
					ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (so == null) {
				// Falls back by re-entering the method.
				return getPrimaryKey();
			} else {
				try {
					// The key is copied, so the caller cannot alter the servant's key object.
					return Util.copyObject(((EJBObject) so.servant)
							.getPrimaryKey(), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());
					// Wraps every failure, since only RemoteException is declared.
					throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Takes only a user name and a contract number, with no principal, and returns a raw List.
	 */
	public List getUserActivityHistory(String userName, String contractNumber)
			throws RemoteException, EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"getUserActivityHistory", true);
					// Both Strings are written in order, user name first and then contract number.
					out.write_value(userName,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// The List is read as a value, so the elements arrive as copies in whatever
					// concrete List class the server wrote.
					return (List) in.read_value(listClass == null ? (listClass = classForName("java.util.List"))
							: listClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Repeats the request after a remarshal.
					return getUserActivityHistory(userName, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"getUserActivityHistory",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is given.
				return getUserActivityHistory(userName, contractNumber);
			} else {
				try {
					// The two String arguments are passed without copying. Strings are immutable,
					// so the servant cannot change them, and only the returned List is copied.
					return (List) Util.copyObject(
							((CARSecurityService) so.servant)
									.getUserActivityHistory(userName, contractNumber),
							_orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					// A declared EZKSecurityException passes through as it is; anything else is
					// wrapped.
					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Three-argument operation, principal, profile user id and contract number, returning a
	 * CARInactivateUserResult.
	 */
	public CARInactivateUserResult inactivateUser(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"inactivateUser", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// Unmarshals the result with its cached class.
					return (CARInactivateUserResult) in
							.read_value(carInactivateUserResultClass == null ? (carInactivateUserResultClass = classForName("com.teldelor.pension.service.security.entity.CARInactivateUserResult"))
									: carInactivateUserResultClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries with the original arguments after a remarshal.
					return inactivateUser(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"inactivateUser",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is available.
				return inactivateUser(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					// The arguments are copied together before the servant call.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String profileUserId_copy = (String) copies[1];
					String contactNumber_copy = (String) copies[2];
					// The result is copied before it is returned to the caller.
					return (CARInactivateUserResult) Util
							.copyObject(((CARSecurityService) so.servant)
									.inactivateUser(customerServicePrincipal_copy,
											profileUserId_copy,
											contactNumber_copy), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Asks whether the given EJBObject refers to the same bean as this stub.
	 */
	public boolean isIdentical(EJBObject eJBobject) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;

				try {
					// The explicit ObjectImpl casts reach the same inherited methods the other
					// operations call directly; this stub already is an ObjectImpl, so the casts
					// do not change behaviour.
					org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request(
							"isIdentical", true);
					// Util.writeRemoteObject writes the argument as a remote object reference
					// rather than serializing it as a value.
					Util.writeRemoteObject(out, eJBobject);
					in = ((ObjectImpl) this)._invoke(out);
					// The answer is a primitive boolean.
					return in.read_boolean();
				} catch (ApplicationException appEx) {
					in = appEx.getInputStream();
					String id = in.read_string();
					// No declared exception, so any id becomes an UnexpectedException.
					throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries after a remarshal.
					return isIdentical(eJBobject);
				} finally {
					((ObjectImpl) this)._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			// Checked against EJBObject, like the other inherited operations.
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke(
					"isIdentical",
					ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (so == null) {
				// Re-enters the method when no servant is given.
				return isIdentical(eJBobject);
			} else {
				try {
					// The argument passes through copyObject, which for a remote object gives a
					// reference usable by this ORB.
					javax.ejb.EJBObject fromObject = (EJBObject) Util
							.copyObject(eJBobject, ((ObjectImpl) this)._orb());
					// The boolean from the servant is returned directly.
					return ((EJBObject) so.servant)
							.isIdentical(fromObject);
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex,
							((ObjectImpl) this)._orb());
					// Wraps every failure, since only RemoteException is declared.
					throw Util.wrapException(thrown);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns a CARLockUserPasswordResult for the given principal, profile user id and contract
	 * number.
	 */
	public CARLockUserPasswordResult lockUserPassword(CustomerServicePrincipal eZKcustomerServicePrincipal, String profileUserId,
			String contractNumber) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"lockUserPassword", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// Reads the lock result with its own cached class.
					return (CARLockUserPasswordResult) in
							.read_value(carLockUserPasswordResultClass == null ? (carLockUserPasswordResultClass = classForName("com.teldelor.pension.service.security.entity.CARLockUserPasswordResult"))
									: carLockUserPasswordResultClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries after a remarshal.
					return lockUserPassword(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"lockUserPassword",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is available.
				return lockUserPassword(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					// The three arguments are copied before the servant call.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal _eZKcustomerServicePrincipal = (CustomerServicePrincipal) copies[0];
					String _profileUserId = (String) copies[1];
					String _contractNumber = (String) copies[2];
					// The result is copied on the way back.
					return (CARLockUserPasswordResult) Util
							.copyObject(((CARSecurityService) so.servant)
									.lockUserPassword(_eZKcustomerServicePrincipal,
											_profileUserId,
											_contractNumber), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the principal, profile user id and contract number and returns the LoginValueObject
	 * built by the service.
	 */
	public LoginValueObject mimic(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request("mimic", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// The LoginValueObject class is resolved on first use and cached in
					// loginValueObjectClass.
					return (LoginValueObject) in
							.read_value(loginValueObjectClass == null ? (loginValueObjectClass = classForName("com.teldelor.pension.service.security.entity.LoginValueObject"))
									: loginValueObjectClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Repeats the whole call after a remarshal.
					return mimic(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"mimic",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is available.
				return mimic(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					// All three arguments are copied in one call.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal customerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String profileUserId_copy = (String) copies[1];
					String contactNumber_copy = (String) copies[2];
					// The servant's LoginValueObject is copied before it is returned.
					return (LoginValueObject) Util
							.copyObject(((CARSecurityService) so.servant)
									.mimic(customerServicePrincipal_copy,
											profileUserId_copy,
											contactNumber_copy), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Inherited EJBObject operation whose only declared application exception is RemoveException,
	 * not EZKSecurityException.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					// The request carries no arguments.
					org.omg.CORBA.portable.OutputStream out = _request("remove", true);
					_invoke(out);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					// The RemoveException id is shortened to Ex by the same naming rule, and only
					// that id is rebuilt into a RemoveException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) in
								.read_value(removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException"))
										: removeExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries by calling itself; the method is void, so nothing is returned
					// afterwards.
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"remove",
					ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (so == null) {
				// Falls back by re-entering the method.
				remove();
			} else {
				try {
					((EJBObject) so.servant).remove();
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					// RemoveException is rethrown as itself, and every other throwable is wrapped.
					if (thrown instanceof RemoveException)
						throw (RemoveException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The only operation in this class with four arguments, principal, profile user id, contract
	 * number and newPin, answered with a boolean.
	 */
	public boolean resetIVRAccountPin(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber, String newPin)
			throws RemoteException, EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"resetIVRAccountPin", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					// newPin is written last, so the server must read four values in this order.
					out.write_value(newPin, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					in = (InputStream) _invoke(out);

					// Primitive boolean result.
					return in.read_boolean();
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries with all four original arguments after a remarshal.
					return resetIVRAccountPin(eZKcustomerServicePrincipal, profileUserId, contractNumber,
							newPin);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"resetIVRAccountPin",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is given.
				return resetIVRAccountPin(eZKcustomerServicePrincipal, profileUserId, contractNumber,
						newPin);
			} else {
				try {
					// All four arguments go into one copyObjects call, so copies[3] holds newPin.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber, newPin }, _orb());
					CustomerServicePrincipal _eZKcustomerServicePrincipal = (CustomerServicePrincipal) copies[0];
					String _profileUserId = (String) copies[1];
					String _contractNumber = (String) copies[2];
					String _newPin = (String) copies[3];
					// The boolean result is returned without copying.
					return ((CARSecurityService) so.servant)
							.resetIVRAccountPin(_eZKcustomerServicePrincipal,
									_profileUserId,
									_contractNumber, _newPin);
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the principal and a CARSearchValueObject and returns a CARSearchResultValueObject.
	 */
	public CARSearchResultValueObject search(CustomerServicePrincipal eZKcustomerServicePrincipal,
			CARSearchValueObject carSearchVO) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request("search", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					// The search criteria object is written against its own class, so the server
					// rebuilds it as that type.
					out.write_value(
							carSearchVO,
							carSearchValueObjectClass == null ? (carSearchValueObjectClass = classForName("com.teldelor.pension.service.security.entity.CARSearchValueObject"))
									: carSearchValueObjectClass);
					in = (InputStream) _invoke(out);

					// The result object is read back with its cached class.
					return (CARSearchResultValueObject) in
							.read_value(carSearchResultValueObjectClass == null ? (carSearchResultValueObjectClass = classForName("com.teldelor.pension.service.security.entity.CARSearchResultValueObject"))
									: carSearchResultValueObjectClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries after a remarshal.
					return search(eZKcustomerServicePrincipal, carSearchVO);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"search",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is available.
				return search(eZKcustomerServicePrincipal, carSearchVO);
			} else {
				try {
					// Both arguments are copied together before the search runs on the servant.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, carSearchVO }, _orb());
					CustomerServicePrincipal eZKcustomerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					CARSearchValueObject carSearchParam_copy = (CARSearchValueObject) copies[1];
					// The search result is copied before it is returned.
					return (CARSearchResultValueObject) Util
							.copyObject(((CARSecurityService) so.servant)
									.search(eZKcustomerServicePrincipal_copy,
											carSearchParam_copy), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * One of two overloads of searchInternalUser; this one takes only the principal.
	 */
	public InternalUser searchInternalUser(CustomerServicePrincipal eZKcustomerServicePrincipal)
			throws RemoteException, EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					// Overloaded Java methods get distinct operation names under the Java-to-IDL
					// mapping: two underscores and the mangled parameter type are appended. This
					// lets the server tell this overload from the String one, so the local path
					// must use the same name.
					OutputStream out = (OutputStream) _request(
							"searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal",
							true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					in = (InputStream) _invoke(out);

					// Reads the InternalUser value returned for the principal.
					return (InternalUser) in
							.read_value(internalUserClass == null ? (internalUserClass = classForName("com.teldelor.pension.service.security.entity.InternalUser"))
									: internalUserClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Calls this same overload again, since the argument's static type is
					// CustomerServicePrincipal.
					return searchInternalUser(eZKcustomerServicePrincipal);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				return searchInternalUser(eZKcustomerServicePrincipal);
			} else {
				try {
					// The single argument is copied with copyObject rather than copyObjects.
					CustomerServicePrincipal eZKcustomerServicePrincipal_copy = (CustomerServicePrincipal) Util
							.copyObject(eZKcustomerServicePrincipal, _orb());
					// The InternalUser result is copied before it is returned.
					return (InternalUser) Util
							.copyObject(((CARSecurityService) so.servant)
									.searchInternalUser(eZKcustomerServicePrincipal_copy),
									_orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The String overload of searchInternalUser, which looks the user up by profile user id.
	 */
	public InternalUser searchInternalUser(String profileUserId) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					// CORBA_WStringValue is the mangled form of a java.lang.String parameter,
					// keeping this operation distinct from the principal overload.
					OutputStream out = (OutputStream) _request(
							"searchInternalUser__CORBA_WStringValue", true);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					in = (InputStream) _invoke(out);

					// Returns the same InternalUser type as the other overload.
					return (InternalUser) in
							.read_value(internalUserClass == null ? (internalUserClass = classForName("com.teldelor.pension.service.security.entity.InternalUser"))
									: internalUserClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// The String argument makes overload resolution pick this same method again.
					return searchInternalUser(profileUserId);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"searchInternalUser__CORBA_WStringValue",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is available.
				return searchInternalUser(profileUserId);
			} else {
				try {
					// The String argument goes to the servant uncopied because it is immutable;
					// only the InternalUser result is copied.
					return (InternalUser) Util.copyObject(
							((CARSecurityService) so.servant)
									.searchInternalUser(profileUserId), _orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns a CARUnlockUserPasscodeResult for the given principal, profile user id and contract
	 * number.
	 */
	public CARUnlockUserPasscodeResult unlockUserPasscode(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"unlockUserPasscode", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// Reads the passcode result with its cached class.
					return (CARUnlockUserPasscodeResult) in
							.read_value(carUnlockUserPasscodeResultClass == null ? (carUnlockUserPasscodeResultClass = classForName("com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult"))
									: carUnlockUserPasscodeResultClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries after a remarshal.
					return unlockUserPasscode(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"unlockUserPasscode",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is available.
				return unlockUserPasscode(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					// The three arguments are copied before the servant call.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal eZKcustomerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String _profileUserId = (String) copies[1];
					String _contractNumber = (String) copies[2];
					// The result is copied before it is returned.
					return (CARUnlockUserPasscodeResult) Util
							.copyObject(((CARSecurityService) so.servant)
									.unlockUserPasscode(eZKcustomerServicePrincipal_copy,
											_profileUserId, _contractNumber),
									_orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns a CARUnlockUserPasswordResult. It mirrors unlockUserPasscode except for the
	 * operation name and the result class.
	 */
	public CARUnlockUserPasswordResult unlockUserPassword(CustomerServicePrincipal eZKcustomerServicePrincipal,
			String profileUserId, String contractNumber) throws RemoteException,
			EZKSecurityException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream out = (OutputStream) _request(
							"unlockUserPassword", true);
					out.write_value(eZKcustomerServicePrincipal,
							customerServicePrincipalClass == null ? (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
									: customerServicePrincipalClass);
					out.write_value(profileUserId, stringClass == null ? (stringClass = classForName("java.lang.String"))
							: stringClass);
					out.write_value(contractNumber,
							stringClass == null ? (stringClass = classForName("java.lang.String"))
									: stringClass);
					in = (InputStream) _invoke(out);

					// Reads the password result with its cached class, which differs from the
					// passcode result class.
					return (CARUnlockUserPasswordResult) in
							.read_value(carUnlockUserPasswordResultClass == null ? (carUnlockUserPasswordResultClass = classForName("com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult"))
									: carUnlockUserPasswordResultClass);
				} catch (ApplicationException appEx) {
					in = (InputStream) appEx.getInputStream();
					String id = in.read_string();

					if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
						throw (EZKSecurityException) in
								.read_value(ezkSecurityExceptionClass == null ? (ezkSecurityExceptionClass = classForName("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
										: ezkSecurityExceptionClass);
					else
						throw new UnexpectedException(id);
				} catch (RemarshalException remarshalEx) {
					// Retries with the original arguments after a remarshal.
					return unlockUserPassword(eZKcustomerServicePrincipal, profileUserId, contractNumber);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"unlockUserPassword",
					carSecurityServiceClass == null ? (carSecurityServiceClass = classForName("com.teldelor.pension.service.security.CARSecurityService"))
							: carSecurityServiceClass);
			if (so == null) {
				// Re-enters the method when no servant is available.
				return unlockUserPassword(eZKcustomerServicePrincipal, profileUserId, contractNumber);
			} else {
				try {
					// Copies the principal and both Strings together before the servant call.
					Object[] copies = Util.copyObjects(new Object[] {
							eZKcustomerServicePrincipal, profileUserId, contractNumber }, _orb());
					CustomerServicePrincipal eZKcustomerServicePrincipal_copy = (CustomerServicePrincipal) copies[0];
					String _profileUserId = (String) copies[1];
					String _contractNumber = (String) copies[2];
					// The returned result object is copied before it reaches the caller.
					return (CARUnlockUserPasswordResult) Util
							.copyObject(((CARSecurityService) so.servant)
									.unlockUserPassword(eZKcustomerServicePrincipal_copy,
											_profileUserId, _contractNumber),
									_orb());
				} catch (Throwable thrown) {
					Throwable ex = thrown;
					thrown = (Throwable) Util.copyObject(ex, _orb());

					if (thrown instanceof EZKSecurityException)
						throw (EZKSecurityException) thrown;
					else
						throw Util.wrapException(thrown);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}
}
