package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService: each call goes over IIOP when the target is remote, or straight
 * to the servant in this JVM when it is local.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
	/**
	 * Class objects are filled on first use by the conditional at each call site and reused after
	 * that.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;

	public void lockUserAccountStepupAuthFailure(String userName, String ssnTin) throws RemoteException {
		try {
			// The loop only repeats when a RemarshalException asks for a resend or no local
			// servant is available. Every other path returns or throws.
			while (true) {
				// This is checked again on every pass, so a retry can switch between the remote
				// path and the local path.
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							// The operation name and the order of the writes below must match what
							// the server side reads. Changing either breaks the call.
							OutputStream _out = (OutputStream) _request("lockUserAccountStepupAuthFailure", true);
							_out.write_value(userName, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(ssnTin, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));

							_invoke(_out);
							return;

						} catch (ApplicationException _ex) {
							// The reply stream is kept in _in so the finally block releases it.
							_in = (InputStream) _ex.getInputStream();
							// The repository id comes first in the stream. This method declares no
							// application exceptions, so any id becomes an UnexpectedException.
							String _exName = _in.read_string();
							throw new UnexpectedException(_exName);
						} catch (RemarshalException _rm) {
							// request has to be sent again
						}
					} catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					} finally {
						// _in is still null when no reply stream was read.
						_releaseReply(_in);
					}

				} else {
					ServantObject _so = _servant_preinvoke("lockUserAccountStepupAuthFailure",
							class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (_so == null) {
						// no local servant available, try again
					} else {
						try {
							((SecurityService) _so.servant).lockUserAccountStepupAuthFailure(userName, ssnTin);
							return;

						} catch (Throwable _ex) {
							// The exception is copied so the caller cannot share state with the
							// servant's objects.
							throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
						} finally {
							// Every non-null preinvoke is matched by a postinvoke, even when the
							// servant throws.
							_servant_postinvoke(_so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public LoginValueObject login(String userName, String password, AdaptiveAuthenticationVO authenticationVO)
			throws RemoteException, EZKSecurityException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							// The name carries the parameter types because login is overloaded,
							// and it must differ from the three-String overload.
							OutputStream _out = (OutputStream) _request(
									"login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO",
									true);
							_out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(password, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(authenticationVO,
									class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null ? class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO
											: (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));

							// A normal reply carries the marshalled LoginValueObject.
							_in = (InputStream) _invoke(_out);

							LoginValueObject _result = (LoginValueObject) _in.read_value(class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject
									: (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
							return _result;
						} catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							String _exName = _in.read_string();
							// Only this repository id is turned back into the declared
							// EZKSecurityException. Any other id becomes an UnexpectedException.
							if (_exName
									.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
								throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
										: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
							throw new UnexpectedException(_exName);
						} catch (RemarshalException _rm) {
							// request has to be sent again
						}
					} catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					} finally {
						_releaseReply(_in);
					}

				} else {
					ServantObject _so = _servant_preinvoke(
							"login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO",
							class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (_so == null) {
						// no local servant available, try again
					} else {
						try {
							// The arguments are copied so the servant works on values, as it would
							// across the wire. Mutating authenticationVO on either side stays
							// invisible to the other.
							Object[] _args = Util.copyObjects(new Object[] { userName, password, authenticationVO }, _orb());
							String userNameCopy = (String) _args[0];
							String passwordCopy = (String) _args[1];
							AdaptiveAuthenticationVO authenticationVOCopy = (AdaptiveAuthenticationVO) _args[2];
							// The result is copied for the same reason: the caller never holds the
							// servant's own instance.
							LoginValueObject _result = (LoginValueObject) Util.copyObject(
									((SecurityService) _so.servant).login(userNameCopy, passwordCopy, authenticationVOCopy), _orb());
							return _result;
						} catch (Throwable _ex) {
							Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
							// The declared checked exception passes through unwrapped. Anything
							// else is wrapped for RMI.
							if ((_exCopy instanceof EZKSecurityException))
								throw (EZKSecurityException) _exCopy;
							throw Util.wrapException(_exCopy);
						} finally {
							_servant_postinvoke(_so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public LoginValueObject login(String userName, String password, String ipAddress) throws RemoteException, EZKSecurityException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
							_out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(password, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							_out.write_value(ipAddress, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

							_in = (InputStream) _invoke(_out);

							LoginValueObject _result = (LoginValueObject) _in.read_value(class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject
									: (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
							return _result;
						} catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							String _exName = _in.read_string();
							if (_exName
									.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
								throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
										: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
							throw new UnexpectedException(_exName);
						} catch (RemarshalException _rm) {
							// request has to be sent again
						}
					} catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					} finally {
						_releaseReply(_in);
					}

				} else {
					ServantObject _so = _servant_preinvoke(
							"login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
							class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (_so == null) {
						// no local servant available, try again
					} else {
						try {
							// The arguments are passed without copying here because all three are
							// immutable Strings. The result is still copied.
							LoginValueObject _result = (LoginValueObject) Util.copyObject(((SecurityService) _so.servant)
									.login(userName, password, ipAddress), _orb());
							return _result;
						} catch (Throwable _ex) {
							Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
							if ((_exCopy instanceof EZKSecurityException))
								throw (EZKSecurityException) _exCopy;
							throw Util.wrapException(_exCopy);
						} finally {
							_servant_postinvoke(_so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
