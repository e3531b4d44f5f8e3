package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the remote SecurityService. Calls go straight to a
 * co-located servant when there is one, otherwise they are marshalled as
 * remote requests.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
	/**
	 * These fields cache each Class looked up by name through class$, filled on first use and
	 * reused by every later call in the stub.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$Principal;
	static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

	public void changePassword(CustomerServicePrincipal principal, String oldPassword, String newPassword, String verifyPassword, String secretQuestion, String secretAnswer) throws RemoteException, EZKSecurityException {
		try {
			while (true) {
				// When the servant lives in this ORB the call skips marshalling; if that changes
				// between retries, the next pass takes the remote path.
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					// no local servant available: try again
					if (so == null)
						continue;
					SecurityService servant = (SecurityService) so.servant;
					try {
						Object[] args = {principal, oldPassword, newPassword, verifyPassword, secretQuestion, secretAnswer};
						// Copying all arguments in one call gives the co-located servant the same
						// by-value view a remote call would, and keeps references shared between
						// arguments shared in the copies.
						args = Util.copyObjects(args, _orb());
						principal = (CustomerServicePrincipal) args[0];
						oldPassword = (String) args[1];
						newPassword = (String) args[2];
						verifyPassword = (String) args[3];
						secretQuestion = (String) args[4];
						secretAnswer = (String) args[5];
						servant.changePassword(principal, oldPassword, newPassword, verifyPassword, secretQuestion, secretAnswer);
						return;
					} catch (Throwable ex) {
						// The exception is copied so the caller never holds the servant's own
						// instance.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// Only the declared EZKSecurityException is rethrown as itself; anything
						// else goes through Util.wrapException.
						if (exCopy instanceof EZKSecurityException)
							throw (EZKSecurityException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						// Runs on success and on failure so every successful _servant_preinvoke is
						// paired with a postinvoke.
						_servant_postinvoke(so);
					}
				}
				try {
					InputStream _in = null;
					try {
						// The operation name encodes the overload's parameter types and must equal
						// the name the server side dispatches on, or the request hits the wrong
						// method or none.
						OutputStream _out = (OutputStream) _request("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
						// Arguments are written in declared order because the server reads them
						// back in that same order.
						_out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						_out.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(newPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(verifyPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(secretQuestion, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(secretAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_invoke(_out);
						return;
					} catch (ApplicationException _ax) {
						_in = (InputStream) _ax.getInputStream();
						// The reply stream starts with the exception's repository ID, which
						// decides how the rest of the stream is read.
						String _id = _in.read_string();
						// Java-to-IDL mapping shortens a trailing "Exception" to "Ex" in
						// repository IDs, so this ID must stay as written to match what the server
						// sends.
						if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
							throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
						// Any ID not declared for this operation surfaces as UnexpectedException
						// carrying that ID.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// The ORB asked for the request to be sent again, so the loop rebuilds it
						// from the same arguments.
						continue;
					} finally {
						// Releases the reply on every exit from the remote attempt, including a
						// retry.
						_releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					// CORBA system errors reach the caller as RemoteException subclasses.
					throw Util.mapSystemException(_ex);
				}
			}
		} catch (Throwable undeclared$) {
			// Any other Throwable leaving the call is passed to rethrow$, and what it returns is
			// thrown.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This overload declares two application exceptions, each matched by type locally and by
	 * repository ID remotely.
	 */
	public void changePassword(Principal principal, UserInfo userInfo, String decodedNewPassword) throws RemoteException, SystemException, SecurityServiceException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("changePassword__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					// no local servant available: try again
					if (so == null)
						continue;
					SecurityService servant = (SecurityService) so.servant;
					try {
						Object[] args = {principal, userInfo, decodedNewPassword};
						args = Util.copyObjects(args, _orb());
						principal = (Principal) args[0];
						userInfo = (UserInfo) args[1];
						decodedNewPassword = (String) args[2];
						servant.changePassword(principal, userInfo, decodedNewPassword);
						return;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// The project SystemException is named in full here because
						// org.omg.CORBA.SystemException is also used in this class.
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
				try {
					InputStream _in = null;
					try {
						OutputStream _out = (OutputStream) _request("changePassword__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue", true);
						_out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
						_out.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
						_out.write_value(decodedNewPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_invoke(_out);
						return;
					} catch (ApplicationException _ax) {
						_in = (InputStream) _ax.getInputStream();
						String _id = _in.read_string();
						// The "_exception" package segment is escaped with an underscore because
						// "exception" is an IDL keyword; a plain segment would never match the
						// server's ID.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) _in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * All arguments are Strings, which are immutable, so the local path hands them to the servant
	 * without copying them first.
	 */
	public void changePassword(String oldPassword, String newPassword, String verifyPassword, String secrectQuestion, String secrectAnswer) throws RemoteException, EZKSecurityException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					// no local servant available: try again
					if (so == null)
						continue;
					SecurityService servant = (SecurityService) so.servant;
					try {
						servant.changePassword(oldPassword, newPassword, verifyPassword, secrectQuestion, secrectAnswer);
						return;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof EZKSecurityException)
							throw (EZKSecurityException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
				try {
					InputStream _in = null;
					try {
						OutputStream _out = (OutputStream) _request("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
						_out.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(newPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(verifyPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(secrectQuestion, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(secrectAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_invoke(_out);
						return;
					} catch (ApplicationException _ax) {
						_in = (InputStream) _ax.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
							throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
