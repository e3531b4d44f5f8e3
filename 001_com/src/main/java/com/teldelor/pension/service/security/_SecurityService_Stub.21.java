package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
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
 * Client stub for SecurityService. Each call marshals over IIOP when the target is remote, or
 * calls the servant directly when it lives in the same ORB.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

	/**
	 * These Class fields are filled on first use by the conditional lookups below and then reused.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$dao$ChallengeQuestion;
	static Class class$com$teldelor$pension$service$security$passcode$PasscodeDeliveryPreference;

	public ChallengeQuestion getNextChallengeQuestionForEmployee(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0, java.lang.String param1)
			throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
		try {
			// The loop retries the whole call after a RemarshalException, or when the local
			// servant cannot be obtained.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The true flag asks for a reply. Arguments must be written in the
							// order the server reads them: principal first, then the string.
							OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getNextChallengeQuestionForEmployee", true);
							out.write_value(param0, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$(
									"com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
							out.write_value(param1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							return (ChallengeQuestion) in.read_value((class$com$teldelor$pension$service$security$dao$ChallengeQuestion != null ? class$com$teldelor$pension$service$security$dao$ChallengeQuestion : (class$com$teldelor$pension$service$security$dao$ChallengeQuestion = class$(
									"com.teldelor.pension.service.security.dao.ChallengeQuestion"))));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// An application exception reply starts with the repository id,
							// followed by the exception value. Any id other than the one expected
							// here becomes an UnexpectedException.
							String id = in.read_string();
							if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
								throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$(
										"com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							else
								throw new UnexpectedException(id);
						} catch (RemarshalException remarshal) {
							// The ORB asked for the request to be sent again, so the loop rebuilds
							// it from scratch.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses for
						// the caller.
						throw Util.mapSystemException(ex);
					} finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				} else {
					// A null result means the servant cannot be called in-process. The next pass
					// checks Util.isLocal again and may go remote.
					ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getNextChallengeQuestionForEmployee", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
							"com.teldelor.pension.service.security.SecurityService"))));
					if (so == null)
						continue;
					try {
						// Both arguments are copied in one call, so references they share stay
						// shared in the copies. This keeps pass-by-value behaviour even when no
						// marshalling happens.
						Object args[] = Util.copyObjects(new Object[] { param0, param1 }, ((ObjectImpl) this)._orb());
						CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) args[0];
						String stringCopy = (String) args[1];
						return (ChallengeQuestion) Util.copyObject(
								((SecurityService) so.servant).getNextChallengeQuestionForEmployee(principalCopy, stringCopy),
								((ObjectImpl) this)._orb());
					} catch (Throwable ex) {
						// The exception is copied so the caller never holds the servant's own
						// instance. Only the declared checked exception is rethrown as is;
						// anything else is wrapped.
						Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
						if (exCopy instanceof EZKSecurityException)
							throw (EZKSecurityException) exCopy;
						else
							throw Util.wrapException(exCopy);
					} finally {
						((ObjectImpl) this)._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Every throwable leaving the body, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public java.lang.String getPasscodeCreatedTS(long param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("getPasscodeCreatedTS", true);
							// A Java long is sent as an IDL long long, so all 64 bits are kept.
							out.write_longlong(param0);
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							return (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id = in.read_string();
							// In this id the package segment "exception" is escaped as
							// "_exception" because it is an IDL keyword, and the "Exception"
							// suffix of the class name is mapped to "Ex".
							if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(id);
						} catch (RemarshalException remarshal) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				} else {
					ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getPasscodeCreatedTS", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
							"com.teldelor.pension.service.security.SecurityService"))));
					if (so == null)
						continue;
					try {
						// The primitive argument needs no copy. The String result is immutable, so
						// it is returned without copying.
						return ((SecurityService) so.servant).getPasscodeCreatedTS(param0);
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else
							throw Util.wrapException(exCopy);
					} finally {
						((ObjectImpl) this)._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference getPasscodeDeliveryPreference(long param0)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("getPasscodeDeliveryPreference", true);
							out.write_longlong(param0);
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							return (PasscodeDeliveryPreference) in.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeDeliveryPreference != null ? class$com$teldelor$pension$service$security$passcode$PasscodeDeliveryPreference : (class$com$teldelor$pension$service$security$passcode$PasscodeDeliveryPreference = class$(
									"com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference"))));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(id);
						} catch (RemarshalException remarshal) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				} else {
					ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getPasscodeDeliveryPreference", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
							"com.teldelor.pension.service.security.SecurityService"))));
					if (so == null)
						continue;
					try {
						// The returned preference is copied, so the caller cannot change the
						// servant's object.
						return (PasscodeDeliveryPreference) Util.copyObject(
								((SecurityService) so.servant).getPasscodeDeliveryPreference(param0),
								((ObjectImpl) this)._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else
							throw Util.wrapException(exCopy);
					} finally {
						((ObjectImpl) this)._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
