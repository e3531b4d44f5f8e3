package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;

/**
 * Client-side proxy for SecurityService over RMI-IIOP. Each method either marshals the call to a
 * remote object or, when the target lives in the same ORB, calls the servant directly on copies of
 * the arguments.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements SecurityService {
	/**
	 * These Class references start as null and are filled in the first time each is needed.
	 */
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;
	static java.lang.Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
	static java.lang.Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static java.lang.Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
	static java.lang.Class class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject;

	public LoginPSValueObject loginPS(String arg0, String arg1, String arg2,
			RequestDetails arg3) throws java.rmi.RemoteException,
			SystemException, SecurityServiceException {
		LoginPSValueObject $result = null;

		// The loop only repeats when the request must be resent (RemarshalException) or the local
		// servant could not be obtained. Every other outcome returns or throws.
		while (true) {
			if (!Util.isLocal((Stub) this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;

				try {
					// The operation name must match what the server dispatches on. Because loginPS
					// is overloaded, each overload sends a name that encodes its parameter types.
					// The second argument true asks for a reply.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"loginPS__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails",
							true);

					// Arguments are written in declaration order, and the receiving side reads
					// them in that same order. Reordering or retyping any write breaks the call.
					$out.write_value(arg0,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(arg1,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(
							arg2,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(
							arg3,
							class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails
									: (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					$result = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) $in
							.read_value(class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject != null ? class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject
									: (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject = class$("com.teldelor.pension.service.security.valueobject.LoginPSValueObject")));

					return $result;
				} catch (ApplicationException $ex) {
					try {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						// The reply starts with the repository ID of the thrown exception, which
						// selects the type to unmarshal.
						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in
									.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
							throw (SecurityServiceException) $in
									.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						} else {
							// A repository ID matching neither declared exception is reported as
							// UnexpectedException carrying that ID.
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.SystemException $sysEx) {
						// CORBA system errors raised while reading the exception are converted to
						// RMI exceptions.
						throw Util.mapSystemException($sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// The ORB asked for the request to be sent again. The finally block still
					// releases the reply before the next pass.
					continue;
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					// This runs on every exit, including the retry. $in is still null if the call
					// failed before a reply arrived.
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
						"loginPS__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails",
						class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
								: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
				// When no local servant is available, the next pass calls isLocal again and may
				// fall back to the remote path.
				if ($so == null) {
					continue;
				}

				try {
					// Arguments are copied so the servant gets the same pass-by-value view a
					// remote call would give. Changes it makes never reach the caller's objects.
					Object[] $args = Util
							.copyObjects(
									new java.lang.Object[] { arg0, arg1, arg2,
											arg3 }, ((Stub) this)._orb());
					String _arg0 = (String) $args[0];
					String _arg1 = (String) $args[1];
					String _arg2 = (String) $args[2];
					RequestDetails _arg3 = (RequestDetails) $args[3];

					// The result is copied for the same reason, so the caller and the servant
					// never share one instance.
					$result = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) Util
							.copyObject(((SecurityService) $so.servant).loginPS(
									_arg0, _arg1, _arg2, _arg3),
									((Stub) this)._orb());

					return $result;
				} catch (java.lang.Throwable $ex) {
					// The exception is copied before it is inspected, so the caller never holds
					// the servant's own exception object.
					$ex = (java.lang.Throwable) Util.copyObject($ex,
							((Stub) this)._orb());

					if ($ex instanceof com.teldelor.pension.exception.SystemException) { throw (com.teldelor.pension.exception.SystemException) $ex; }
					if ($ex instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) { throw (com.teldelor.pension.service.security.exception.SecurityServiceException) $ex; }
					// Anything that is not a declared checked exception is handed to
					// Util.wrapException, which turns it into a RemoteException.
					throw Util.wrapException($ex);
				} finally {
					// Always paired with the _servant_preinvoke above, whether the servant
					// returned, threw, or the copy failed.
					_servant_postinvoke($so);
				}
			}
		}

	}

	public LoginPSValueObject loginPS(String arg0, String arg1, String arg2,
			RequestDetails arg3, String arg4, boolean arg5)
			throws java.rmi.RemoteException, SystemException,
			SecurityServiceException {
		LoginPSValueObject $result = null;

		while (true) {
			if (!Util.isLocal((Stub) this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;

				try {
					// This name differs from the four-argument overload only in the trailing
					// __CORBA_WStringValue__boolean, which is how the server tells the two apart.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"loginPS__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__CORBA_WStringValue__boolean",
							true);

					$out.write_value(arg0,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(arg1,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(
							arg2,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(
							arg3,
							class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails
									: (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
					$out.write_value(
							arg4,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					// The boolean is a primitive, so it goes straight onto the stream without a
					// value type. For the same reason it is left out of the copyObjects array in
					// the local path.
					$out.write_boolean(arg5);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					$result = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) $in
							.read_value(class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject != null ? class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject
									: (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject = class$("com.teldelor.pension.service.security.valueobject.LoginPSValueObject")));

					return $result;
				} catch (ApplicationException $ex) {
					try {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in
									.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
							throw (SecurityServiceException) $in
									.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.SystemException $sysEx) {
						throw Util.mapSystemException($sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
						"loginPS__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__CORBA_WStringValue__boolean",
						class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
								: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
				if ($so == null) {
					continue;
				}

				try {
					Object[] $args = Util
							.copyObjects(
									new java.lang.Object[] { arg0, arg1, arg2,
											arg3, arg4 }, ((Stub) this)._orb());
					String _arg0 = (String) $args[0];
					String _arg1 = (String) $args[1];
					String _arg2 = (String) $args[2];
					RequestDetails _arg3 = (RequestDetails) $args[3];
					String _arg4 = (String) $args[4];

					$result = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) Util
							.copyObject(((SecurityService) $so.servant)
									.loginPS(_arg0, _arg1, _arg2, _arg3, _arg4,
											arg5), ((Stub) this)._orb());

					return $result;
				} catch (java.lang.Throwable $ex) {
					$ex = (java.lang.Throwable) Util.copyObject($ex,
							((Stub) this)._orb());

					if ($ex instanceof com.teldelor.pension.exception.SystemException) { throw (com.teldelor.pension.exception.SystemException) $ex; }
					if ($ex instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) { throw (com.teldelor.pension.service.security.exception.SecurityServiceException) $ex; }
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}

	}

	/**
	 * Sends no result back. A successful call returns with nothing to read from the reply.
	 */
	public void logout(CustomerServicePrincipal arg0, String arg1, String arg2,
			String arg3) throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal((Stub) this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;

				try {
					// logout has no overload, so its plain name is enough to identify it.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"logout", true);

					$out.write_value(
							arg0,
							class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
									: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					$out.write_value(arg1,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(arg2,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					$out.write_value(arg3,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_invoke($out);

					return;
				} catch (ApplicationException $ex) {
					try {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = $in.read_string();
						// logout declares no application exceptions, so every repository ID it
						// receives is unexpected.
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException $sysEx) {
						throw Util.mapSystemException($sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
						"logout",
						class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
								: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
				if ($so == null) {
					continue;
				}

				try {
					Object[] $args = Util
							.copyObjects(
									new java.lang.Object[] { arg0, arg1, arg2,
											arg3 }, ((Stub) this)._orb());
					CustomerServicePrincipal _arg0 = (CustomerServicePrincipal) $args[0];
					String _arg1 = (String) $args[1];
					String _arg2 = (String) $args[2];
					String _arg3 = (String) $args[3];

					((SecurityService) $so.servant).logout(_arg0, _arg1,
							_arg2, _arg3);

					return;
				} catch (java.lang.Throwable $ex) {
					$ex = (java.lang.Throwable) Util.copyObject($ex,
							((Stub) this)._orb());
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}

	}
}
