/*
 * Client-side RMI-IIOP proxy for the vesting service and the EJBObject operations it inherits.
 * Each remote method follows one pattern: when Util.isLocal reports a co-located servant, the stub
 * obtains it with _servant_preinvoke, passes copies of the arguments and non-primitive results
 * through Util.copyObject(s) to keep pass-by-value behaviour, and releases it in
 * _servant_postinvoke. Otherwise it writes the arguments to a request stream in declaration order,
 * invokes, and reads the reply. All methods share the static Class fields, which loadClass fills
 * lazily by name. Declared application exceptions are rebuilt from the reply, and CORBA system
 * exceptions are mapped to RemoteException.
 */
package com.teldelor.pension.service.vesting;

import com.teldelor.pension.util.Pair;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for {@link VestingService}. Calls go straight to the servant when it is
 * co-located, otherwise they are marshalled over the ORB.
 */
public class _VestingService_Stub extends Stub implements VestingService {

	/**
	 * Repository IDs this stub claims, with the most-derived interface first and EJBObject after
	 * it; the ORB answers _is_a and narrowing checks from this list.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.vesting.VestingService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	@Override
	public String[] _ids() {
		// Returns a clone so no caller can alter the shared static array.
		return _type_ids.clone();
	}

	@Override
	public boolean beginProcessingVestingReportRequest(Integer userProfileId, Long surrey, Date requestSubmittedDate, String requestIdStr)
			throws RemoteException {

		// True when the object's delegate lives in this ORB, so the call can go to the servant
		// directly instead of being marshalled.
		if (Util.isLocal(this)) {
			// The operation name and the expected interface class identify the call; the interface
			// Class is loaded once and cached in vestingServiceClass.
			ServantObject servantObject = _servant_preinvoke("beginProcessingVestingReportRequest", vestingServiceClass != null
					? vestingServiceClass : (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				// A null servant means the local shortcut cannot be used for this call; calling
				// the method again re-evaluates isLocal, which may then take the marshalling
				// branch.
				return beginProcessingVestingReportRequest(userProfileId, surrey, requestSubmittedDate, requestIdStr);
			}

			try {
				// All arguments are copied in one copyObjects call, which keeps references shared
				// between parameters shared in the copies, so the servant sees the same aliasing a
				// remote call would produce and cannot change the caller's objects.
				Object arguments[] = Util.copyObjects(new Object[] { userProfileId, surrey, requestSubmittedDate, requestIdStr }, _orb());
				Integer integer = (Integer) arguments[0];
				Long long_ = (Long) arguments[1];
				Date date = (Date) arguments[2];
				String string = (java.lang.String) arguments[3];
				// The boolean result is a primitive, so unlike the object-returning methods it
				// needs no copy on the way back.
				return ((VestingService) servantObject.servant).beginProcessingVestingReportRequest(integer, long_, date, string);
			} catch (Throwable throwable) {
				// The exception is copied first so the caller does not hold the servant's own
				// instance; wrapException then converts it to what the client side throws.
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				// Runs in finally so the servant is released whether the call returns or throws.
				_servant_postinvoke(servantObject);
			}
		} else {
			// This operation name must match what the server-side skeleton dispatches on.
			String string = "beginProcessingVestingReportRequest";

			InputStream closeable = null;
			try {
				try {
					// The second argument true asks for a reply, which this method needs to read
					// its boolean result.
					OutputStream outputStream = (OutputStream) _request(string, true);
					// Arguments are written in the order the server reads them; reordering these
					// writes would shift every value into the wrong parameter. Each boxed value
					// goes out as a valuetype of its declared class.
					outputStream.write_value(userProfileId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
					outputStream.write_value(surrey, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
					outputStream.write_value(requestSubmittedDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
					outputStream.write_value(requestIdStr, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					// Sends the request and blocks for the reply stream, which the finally block
					// must release.
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
					return closeable.read_boolean();
				} catch (ApplicationException applicationException) {
					// An application exception's reply starts with the repository ID of the thrown
					// exception.
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = ((org.omg.CORBA_2_3.portable.InputStream) closeable).read_string();
					// This operation declares no application exceptions, so any ID received here
					// is reported as an UnexpectedException carrying that ID.
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a forward; the call is repeated with the original, unmarshalled
					// arguments.
					return beginProcessingVestingReportRequest(userProfileId, surrey, requestSubmittedDate, requestIdStr);
				} finally {
					// Releases the reply stream on every exit; closeable stays null when _request
					// or _invoke threw before a stream was obtained.
					_releaseReply(closeable);
				}
			} catch (SystemException systemException) {
				// CORBA system exceptions such as communication failures are mapped to the
				// matching RemoteException subtype.
				throw Util.mapSystemException(systemException);
			}
		}
	}

	/** Loads the class used to marshal a value, as the stub refers to it by name. */
	static Class loadClass(String string) {
		try {
			// Resolves the name through the class loader that defined this stub.
			return Class.forName(string);
		} catch (ClassNotFoundException classNotFoundException) {
			// The checked ClassNotFoundException becomes an Error so the inline lookups in every
			// method need no extra throws clause; the original message is kept.
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

	@Override
	public boolean completeProcessingVestingReportRequest(Integer userProfileId, Long surrey, Date requestSubmittedDate, String requestIdStr,
			String requestNaStr, String requesterName, String requesterEmail, Integer contractType) throws RemoteException {

		// Same local-or-remote split as the begin operation, here with eight arguments.
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("completeProcessingVestingReportRequest", vestingServiceClass != null
					? vestingServiceClass : (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				return completeProcessingVestingReportRequest(userProfileId, surrey, requestSubmittedDate, requestIdStr, requestNaStr,
						requesterName, requesterEmail, contractType);
			}

			try {
				// One copyObjects call over all eight arguments keeps any aliasing between them
				// intact in the copies.
				Object arguments[] = Util.copyObjects(
						new Object[] { userProfileId, surrey, requestSubmittedDate, requestIdStr, requestNaStr, requesterName, requesterEmail,
								contractType }, _orb());
				Integer integer = (Integer) arguments[0];
				Long long_ = (Long) arguments[1];
				Date date = (Date) arguments[2];
				String string = (java.lang.String) arguments[3];
				String string2 = (java.lang.String) arguments[4];
				String string3 = (java.lang.String) arguments[5];
				String string4 = (java.lang.String) arguments[6];
				// Copies are cast back by position; index 7 is contractType, matching its place in
				// the array above.
				Integer integer2 = (Integer) arguments[7];
				return ((VestingService) servantObject.servant).completeProcessingVestingReportRequest(integer, long_, date, string,
						string2, string3, string4, integer2);
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "completeProcessingVestingReportRequest";

			InputStream closeable = null;
			try {
				try {
					OutputStream outputStream = (OutputStream) _request(string, true);
					// The eight writes follow the declaration order; the four String parameters
					// all use the one cached stringClass, and contractType reuses integerClass.
					outputStream.write_value(userProfileId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
					outputStream.write_value(surrey, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
					outputStream.write_value(requestSubmittedDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
					outputStream.write_value(requestIdStr, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					outputStream.write_value(requestNaStr, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					outputStream.write_value(requesterName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					outputStream.write_value(requesterEmail, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					outputStream.write_value(contractType, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
					// The reply carries only the boolean outcome.
					return closeable.read_boolean();
				} catch (ApplicationException applicationException) {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = ((org.omg.CORBA_2_3.portable.InputStream) closeable).read_string();
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					// Retried with the caller's original arguments, so the whole request is
					// rebuilt from scratch.
					return completeProcessingVestingReportRequest(userProfileId, surrey, requestSubmittedDate, requestIdStr, requestNaStr,
							requesterName, requesterEmail, contractType);
				} finally {
					_releaseReply(closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public Pair generateVestingReport(VestingReportRequestVO requestVO, Map contractDataMap) throws VestingException, RemoteException {

		// Unlike the two boolean operations, this one declares VestingException and returns an
		// object, so both the result and any exception need extra handling.
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("generateVestingReport", vestingServiceClass != null ? vestingServiceClass
					: (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				return generateVestingReport(requestVO, contractDataMap);
			}

			try {
				Object arguments[] = Util.copyObjects(new Object[] { requestVO, contractDataMap }, _orb());
				VestingReportRequestVO vestingReportRequestVO = (VestingReportRequestVO) arguments[0];
				Map map = (Map) arguments[1];
				// The Pair result is copied as well, so the caller cannot modify state held by the
				// servant.
				return (Pair) Util.copyObject(((VestingService) servantObject.servant).generateVestingReport(vestingReportRequestVO, map), _orb());
			} catch (Throwable throwable) {
				// The thrown exception is copied before its type is tested, so the instance
				// rethrown is always the copy.
				Throwable exception = (Throwable) Util.copyObject(throwable, _orb());
				// VestingException is declared by this method and is rethrown unchanged; anything
				// else goes through wrapException.
				if (exception instanceof VestingException) {
					throw (VestingException) exception;
				} else {
					throw Util.wrapException(exception);
				}
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "generateVestingReport";

			org.omg.CORBA_2_3.portable.InputStream closeable = null;
			try {
				try {
					OutputStream outputStream = (OutputStream) _request(string, true);
					// The request object is written as a valuetype of VestingReportRequestVO.
					outputStream.write_value(requestVO, vestingReportRequestVOClass != null ? vestingReportRequestVOClass
							: (vestingReportRequestVOClass = loadClass("com.teldelor.pension.service.vesting.VestingReportRequestVO")));
					// write_value takes a Serializable, hence the cast; a map that is not
					// Serializable fails here with ClassCastException before any request is sent.
					outputStream.write_value((Serializable) contractDataMap, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
					// The reply body is read back as a Pair valuetype.
					return (Pair) closeable.read_value(
							pairClass != null ? pairClass : (pairClass = loadClass("com.teldelor.pension.util.Pair")));
				} catch (ApplicationException applicationException) {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = (closeable).read_string();
					// The exception's repository ID decides the outcome: this fixed ID means the
					// body holds a VestingException, which is read and thrown as the declared
					// exception.
					if (string2.equals("IDL:com/teldelor/pension/service/vesting/VestingEx:1.0")) {
						throw (VestingException) closeable.read_value(vestingExceptionClass != null
								? vestingExceptionClass : (vestingExceptionClass = loadClass("com.teldelor.pension.service.vesting.VestingException")));
					} else {
						// Any other repository ID is not declared by this operation and is
						// reported as an UnexpectedException.
						throw new UnexpectedException(string2);
					}
				} catch (RemarshalException remarshalException) {
					// Retried with the original request object and map on a remarshal.
					return generateVestingReport(requestVO, contractDataMap);
				} finally {
					_releaseReply((org.omg.CORBA.portable.InputStream) closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	/**
	 * The static Class fields are a lazily filled cache shared by all methods, each set on first
	 * use through the pattern field != null ? field : (field = loadClass(name)); there is no
	 * locking, so two threads may both load a class, each storing the same Class object.
	 */
	static Class ejbHomeClass;

	static Class ejbObjectClass;

	static Class removeExceptionClass;

	static Class handleClass;

	static Class integerClass;

	static Class longClass;

	static Class stringClass;

	static Class dateClass;

	static Class employeeVestingInformationClass;

	static Class vestingExceptionClass;

	static Class vestingServiceClass;

	static Class listClass;

	static Class vestingReportRequestVOClass;

	static Class mapClass;

	static Class pairClass;

	@Override
	public EJBHome getEJBHome() throws RemoteException {
		// Inherited EJBObject operations use the same local-or-remote split as the business
		// methods.
		if (Util.isLocal(this)) {
			// For an inherited operation the servant is checked against EJBObject rather than the
			// vesting interface; the name follows the RMI-IIOP mapping of the getter to an
			// attribute read.
			ServantObject servantObject = _servant_preinvoke("_get_EJBHome",
					ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (servantObject == null) {
				return getEJBHome();
			}

			try {
				// The home reference is copied before it is handed to the caller.
				return (EJBHome) Util.copyObject(((EJBObject) servantObject.servant).getEJBHome(), _orb());
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "_get_EJBHome";

			InputStream closeable = null;
			try {
				try {
					// No arguments are sent, so the request goes straight to _invoke.
					closeable = _invoke(_request(string, true));
					// The home is read as a CORBA object reference rather than by value.
					return (EJBHome) closeable.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				} catch (ApplicationException applicationException) {
					closeable = applicationException.getInputStream();
					String string2 = closeable.read_string();
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					return getEJBHome();
				} finally {
					_releaseReply(closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	/**
	 * Reads vesting details for one profile, contract and calculation date; VestingException is
	 * passed through as in generateVestingReport.
	 */
	@Override
	public EmployeeVestingInformation getEmployeeVestingInformation(Integer userProfileId, Long contractId, Date calculationDate)
			throws VestingException, RemoteException {

		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("getEmployeeVestingInformation", vestingServiceClass != null ? vestingServiceClass
					: (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				return getEmployeeVestingInformation(userProfileId, contractId, calculationDate);
			}

			try {
				// The three arguments are copied together and cast back by position.
				Object arguments[] = Util.copyObjects(new Object[] { userProfileId, contractId, calculationDate }, _orb());
				Integer integer = (Integer) arguments[0];
				Long long_ = (Long) arguments[1];
				Date date = (Date) arguments[2];
				// The returned EmployeeVestingInformation is copied so caller and servant hold
				// separate instances.
				return (EmployeeVestingInformation) Util
						.copyObject(((VestingService) servantObject.servant).getEmployeeVestingInformation(integer, long_, date), _orb());
			} catch (Throwable throwable) {
				Throwable exception = (Throwable) Util.copyObject(throwable, _orb());
				if (exception instanceof VestingException) {
					throw (VestingException) exception;
				} else {
					throw Util.wrapException(exception);
				}
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "getEmployeeVestingInformation";

			org.omg.CORBA_2_3.portable.InputStream closeable = null;
			try {
				try {
					OutputStream outputStream = (OutputStream) _request(string, true);
					// Written in declaration order: Integer profile, Long contract, then Date.
					outputStream.write_value(userProfileId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
					outputStream.write_value(contractId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
					outputStream.write_value(calculationDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
					// The reply is read as an EmployeeVestingInformation valuetype.
					return (EmployeeVestingInformation) closeable
							.read_value(employeeVestingInformationClass != null ? employeeVestingInformationClass
									: (employeeVestingInformationClass = loadClass("com.teldelor.pension.service.vesting.EmployeeVestingInformation")));
				} catch (ApplicationException applicationException) {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = (closeable).read_string();
					// Only this fixed repository ID is turned back into a VestingException; every
					// other ID becomes an UnexpectedException.
					if (string2.equals("IDL:com/teldelor/pension/service/vesting/VestingEx:1.0")) {
						throw (VestingException) closeable.read_value(vestingExceptionClass != null
								? vestingExceptionClass : (vestingExceptionClass = loadClass("com.teldelor.pension.service.vesting.VestingException")));
					} else {
						throw new UnexpectedException(string2);
					}
				} catch (RemarshalException remarshalException) {
					return getEmployeeVestingInformation(userProfileId, contractId, calculationDate);
				} finally {
					_releaseReply((org.omg.CORBA.portable.InputStream) closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public EmployeeVestingInformation getEmployeeWithdrawalVestingInformation(Integer userProfileId, Long contractId, String exceptionMessage,
			Date calculationDate) throws VestingException, RemoteException {

		// Same handling as the previous method, with exceptionMessage as an added third argument.
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("getEmployeeWithdrawalVestingInformation", vestingServiceClass != null
					? vestingServiceClass : (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				return getEmployeeWithdrawalVestingInformation(userProfileId, contractId, exceptionMessage, calculationDate);
			}

			try {
				// The String exceptionMessage sits at index 2 and the Date at index 3, and the
				// casts below must follow that order.
				Object arguments[] = Util.copyObjects(new Object[] { userProfileId, contractId, exceptionMessage, calculationDate }, _orb());
				Integer integer = (Integer) arguments[0];
				Long long_ = (Long) arguments[1];
				String string = (java.lang.String) arguments[2];
				Date date = (Date) arguments[3];
				return (EmployeeVestingInformation) Util
						.copyObject(((VestingService) servantObject.servant).getEmployeeWithdrawalVestingInformation(integer, long_, string, date),
								_orb());
			} catch (Throwable throwable) {
				Throwable exception = (Throwable) Util.copyObject(throwable, _orb());
				if (exception instanceof VestingException) {
					throw (VestingException) exception;
				} else {
					throw Util.wrapException(exception);
				}
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "getEmployeeWithdrawalVestingInformation";

			org.omg.CORBA_2_3.portable.InputStream closeable = null;
			try {
				try {
					OutputStream outputStream = (OutputStream) _request(string, true);
					// Write order matches the parameter list: profile, contract, message, date.
					outputStream.write_value(userProfileId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
					outputStream.write_value(contractId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
					outputStream.write_value(exceptionMessage, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					outputStream.write_value(calculationDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
					return (EmployeeVestingInformation) closeable
							.read_value(employeeVestingInformationClass != null ? employeeVestingInformationClass
									: (employeeVestingInformationClass = loadClass("com.teldelor.pension.service.vesting.EmployeeVestingInformation")));
				} catch (ApplicationException applicationException) {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = (closeable).read_string();
					// A matching repository ID is read back and thrown as a VestingException.
					if (string2.equals("IDL:com/teldelor/pension/service/vesting/VestingEx:1.0")) {
						throw (VestingException) closeable.read_value(vestingExceptionClass != null
								? vestingExceptionClass : (vestingExceptionClass = loadClass("com.teldelor.pension.service.vesting.VestingException")));
					} else {
						throw new UnexpectedException(string2);
					}
				} catch (RemarshalException remarshalException) {
					// The remarshal retry repeats all four original arguments.
					return getEmployeeWithdrawalVestingInformation(userProfileId, contractId, exceptionMessage, calculationDate);
				} finally {
					_releaseReply((org.omg.CORBA.portable.InputStream) closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public Handle getHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			// The getter maps to the attribute read named here, checked against EJBObject.
			ServantObject servantObject = _servant_preinvoke("_get_handle",
					ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (servantObject == null) {
				return getHandle();
			}

			try {
				// The handle is copied before being returned to the caller.
				return (Handle) Util.copyObject(((EJBObject) servantObject.servant).getHandle(), _orb());
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "_get_handle";

			org.omg.CORBA_2_3.portable.InputStream closeable = null;
			try {
				try {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(string, true));
					// Handle is read as an abstract interface, so the reply may carry either an
					// object reference or a value.
					return (Handle) closeable.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
				} catch (ApplicationException applicationException) {
					closeable = ((org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream());
					String string2 = closeable.read_string();
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					return getHandle();
				} finally {
					_releaseReply((org.omg.CORBA.portable.InputStream) closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public List getNewVestingReportRequests() throws RemoteException {
		if (Util.isLocal(this)) {
			// A getter with no parameters, so only the result needs copying or unmarshalling.
			ServantObject servantObject = _servant_preinvoke("_get_newVestingReportRequests", vestingServiceClass != null ? vestingServiceClass
					: (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				return getNewVestingReportRequests();
			}

			try {
				// The returned list is copied so the caller cannot modify the servant's
				// collection.
				return (List) Util.copyObject(((VestingService) servantObject.servant).getNewVestingReportRequests(), _orb());
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "_get_newVestingReportRequests";

			org.omg.CORBA_2_3.portable.InputStream closeable = null;
			try {
				try {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(string, true));
					// The list is read back as a valuetype of java.util.List.
					return (List) closeable.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
				} catch (ApplicationException applicationException) {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = closeable.read_string();
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					return getNewVestingReportRequests();
				} finally {
					_releaseReply((org.omg.CORBA.portable.InputStream) closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public Object getPrimaryKey() throws RemoteException {
		if (Util.isLocal(this)) {
			// The primary key getter is an inherited EJBObject operation, checked against
			// EJBObject.
			ServantObject servantObject = _servant_preinvoke("_get_primaryKey",
					ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (servantObject == null) {
				return getPrimaryKey();
			}

			try {
				// The key has the static type Object, so copyObject returns it without a cast.
				return Util.copyObject(((EJBObject) servantObject.servant).getPrimaryKey(), _orb());
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "_get_primaryKey";

			InputStream closeable = null;
			try {
				try {
					closeable = _invoke(_request(string, true));
					// A result declared as Object is marshalled as a CORBA any, so readAny is used
					// instead of read_value.
					return Util.readAny(closeable);
				} catch (ApplicationException applicationException) {
					closeable = applicationException.getInputStream();
					String string2 = closeable.read_string();
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					return getPrimaryKey();
				} finally {
					_releaseReply(closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public Map getRemainingParticipantProfileId(VestingReportRequestVO requestVO) throws RemoteException {

		// Looks up a map from a single request object; this operation declares no
		// VestingException.
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("getRemainingParticipantProfileId", vestingServiceClass != null
					? vestingServiceClass : (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				// This retry runs before the argument is replaced by its copy, so the original
				// object is passed.
				return getRemainingParticipantProfileId(requestVO);
			}

			try {
				// The single argument is copied with copyObject and replaces the parameter, so the
				// servant never sees the caller's instance.
				requestVO = (VestingReportRequestVO) Util.copyObject(requestVO, _orb());
				// The result map is copied on the way back as well.
				return (Map) Util.copyObject(((VestingService) servantObject.servant).getRemainingParticipantProfileId(requestVO), _orb());
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "getRemainingParticipantProfileId";

			org.omg.CORBA_2_3.portable.InputStream closeable = null;
			try {
				try {
					OutputStream outputStream = (OutputStream) _request(string, true);
					outputStream.write_value(requestVO, vestingReportRequestVOClass != null ? vestingReportRequestVOClass
							: (vestingReportRequestVOClass = loadClass("com.teldelor.pension.service.vesting.VestingReportRequestVO")));
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
					// The reply is read as a Map valuetype.
					return (Map) closeable.read_value(mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
				} catch (ApplicationException applicationException) {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = closeable.read_string();
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					// On remarshal the request object is resent unchanged.
					return getRemainingParticipantProfileId(requestVO);
				} finally {
					_releaseReply((org.omg.CORBA.portable.InputStream) closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public Pair getVestingReportResult(Integer userProfileId, Date calculationDate) throws VestingException, RemoteException {
		if (Util.isLocal(this)) {
			// Returns the report result for a profile and date, passing VestingException through
			// as the other report methods do.
			ServantObject servantObject = _servant_preinvoke("getVestingReportResult", vestingServiceClass != null ? vestingServiceClass
					: (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				return getVestingReportResult(userProfileId, calculationDate);
			}

			try {
				// The two arguments are copied together and cast back by position.
				Object arguments[] = Util.copyObjects(new Object[] { userProfileId, calculationDate }, _orb());
				Integer integer = (Integer) arguments[0];
				Date date = (Date) arguments[1];
				// The Pair result is copied before returning.
				return (Pair) Util.copyObject(((VestingService) servantObject.servant).getVestingReportResult(integer, date), _orb());
			} catch (Throwable throwable) {
				Throwable exception = (Throwable) Util.copyObject(throwable, _orb());
				if (exception instanceof VestingException) {
					throw (VestingException) exception;
				} else {
					throw Util.wrapException(exception);
				}
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "getVestingReportResult";

			org.omg.CORBA_2_3.portable.InputStream closeable = null;
			try {
				try {
					OutputStream outputStream = (OutputStream) _request(string, true);
					// Written in declaration order, the profile before the date.
					outputStream.write_value(userProfileId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
					outputStream.write_value(calculationDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
					closeable = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
					// The reply is read as a Pair valuetype.
					return (Pair) closeable
							.read_value(pairClass != null ? pairClass : (pairClass = loadClass("com.teldelor.pension.util.Pair")));
				} catch (ApplicationException applicationException) {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = (closeable).read_string();
					// A matching repository ID means the body holds a VestingException, which is
					// read and thrown.
					if (string2.equals("IDL:com/teldelor/pension/service/vesting/VestingEx:1.0")) {
						throw (VestingException) closeable.read_value(vestingExceptionClass != null
								? vestingExceptionClass : (vestingExceptionClass = loadClass("com.teldelor.pension.service.vesting.VestingException")));
					} else {
						throw new UnexpectedException(string2);
					}
				} catch (RemarshalException remarshalException) {
					return getVestingReportResult(userProfileId, calculationDate);
				} finally {
					_releaseReply((org.omg.CORBA.portable.InputStream) closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public boolean hasVestingReportRequest() throws RemoteException {
		if (Util.isLocal(this)) {
			// With no arguments and a boolean result, the local path has nothing to copy except a
			// thrown exception.
			ServantObject servantObject = _servant_preinvoke("hasVestingReportRequest", vestingServiceClass != null ? vestingServiceClass
					: (vestingServiceClass = loadClass("com.teldelor.pension.service.vesting.VestingService")));
			if (servantObject == null) {
				return hasVestingReportRequest();
			}

			try {
				return ((VestingService) servantObject.servant).hasVestingReportRequest();
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "hasVestingReportRequest";

			InputStream closeable = null;
			try {
				try {
					// The parameterless request goes straight to _invoke.
					closeable = _invoke(_request(string, true));
					// The reply carries only the boolean.
					return closeable.read_boolean();
				} catch (ApplicationException applicationException) {
					closeable = applicationException.getInputStream();
					String string2 = closeable.read_string();
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					return hasVestingReportRequest();
				} finally {
					_releaseReply(closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public boolean isIdentical(EJBObject eJBObject) throws RemoteException {
		if (Util.isLocal(this)) {
			// Identity is an inherited EJBObject operation, so the servant is checked against
			// EJBObject.
			ServantObject servantObject = _servant_preinvoke("isIdentical",
					ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (servantObject == null) {
				return isIdentical(eJBObject);
			}

			try {
				// The argument is copied and replaces the parameter before the servant compares
				// it.
				eJBObject = (EJBObject) Util.copyObject(eJBObject, _orb());
				return ((EJBObject) servantObject.servant).isIdentical(eJBObject);
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "isIdentical";

			InputStream closeable = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream outputStream = _request(string, true);
					// The argument is written as a remote object reference, not by value, so the
					// server compares references.
					Util.writeRemoteObject(outputStream, eJBObject);
					closeable = _invoke(outputStream);
					return closeable.read_boolean();
				} catch (ApplicationException applicationException) {
					closeable = applicationException.getInputStream();
					String string2 = closeable.read_string();
					throw new UnexpectedException(string2);
				} catch (RemarshalException remarshalException) {
					// The retry passes the original argument.
					return isIdentical(eJBObject);
				} finally {
					_releaseReply(closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}

	@Override
	public void remove() throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			// Removal is an inherited operation declaring RemoveException, checked against
			// EJBObject.
			ServantObject servantObject = _servant_preinvoke("remove",
					ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (servantObject == null) {
				// With no usable local servant the call is repeated, and the return skips the
				// local block, as this method is void.
				remove();
				return;
			}

			try {
				((EJBObject) servantObject.servant).remove();
			} catch (Throwable throwable) {
				// Only a RemoveException is rethrown unchanged after being copied; any other
				// throwable goes through wrapException.
				Throwable exception = (Throwable) Util.copyObject(throwable, _orb());
				if (exception instanceof RemoveException) {
					throw (RemoveException) exception;
				} else {
					throw Util.wrapException(exception);
				}
			} finally {
				_servant_postinvoke(servantObject);
			}
		} else {
			String string = "remove";

			org.omg.CORBA_2_3.portable.InputStream closeable = null;
			try {
				try {
					// The reply stream from _invoke is not kept, as there is no result, so on
					// success the finally block releases null.
					_invoke(_request(string, true));
				} catch (ApplicationException applicationException) {
					closeable = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
					String string2 = closeable.read_string();
					// A matching repository ID is read back and thrown as a RemoveException; any
					// other ID becomes an UnexpectedException.
					if (string2.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) closeable.read_value(
								removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(string2);
					}
				} catch (RemarshalException remarshalException) {
					// On remarshal the removal is repeated, and the method returns after that call
					// completes.
					remove();
				} finally {
					_releaseReply((org.omg.CORBA.portable.InputStream) closeable);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		}
	}
}
