package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.RequestDetails;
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
 * Client stub for BDUserManagementService. Each method loops until it either returns or throws:
 * the remote path marshals a request, and the local path calls a colocated servant directly.
 */
public class _BDUserManagementService_Stub extends Stub implements BDUserManagementService {
	/**
	 * Class objects start null, are filled by class$ on first use, and are reused afterwards. All
	 * three methods share them.
	 */
	static Class class$com$teldelor$pension$service$security$BDPrincipal;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static Class class$com$teldelor$pension$service$security$BDUserManagementService;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
	static Class class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile;

	/**
	 * Remote wire order is principal, 64-bit long, then profile. The servant side must read these
	 * in the same order.
	 */
	public void resendUserPartyActivation(final BDPrincipal arg0, final long arg1, final BrokerEntityProfile arg2) throws SecurityServiceException, SystemException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					// Remote call; a RemarshalException sends the request again.
					InputStream _in = null;
					try {
						try {
							// The operation name must match the servant's method name exactly. The
							// true flag asks for a reply.
							final OutputStream _out = (OutputStream)this._request("resendUserPartyActivation", true);
							_out.write_value(arg0, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
							// A Java long goes out as a CORBA longlong, so the full 64-bit range
							// survives.
							_out.write_longlong(arg1);
							_out.write_value(arg2, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile = class$("com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile")));
							this._invoke(_out);
							return;
						}
						catch (ApplicationException _exception) {
							// Assigned here so the finally block releases this reply stream. On a
							// normal return _in stays null.
							_in = (InputStream)_exception.getInputStream();
							// The reply carries the exception's repository id first and the
							// exception value after it.
							final String _exception_id = _in.read_string();
							// Ids are compared as exact strings. Any id that matches neither
							// branch becomes an UnexpectedException, which is a RemoteException.
							if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
								throw (SecurityServiceException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
							}
							if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException : (_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							}
							throw new UnexpectedException(_exception_id);
						}
						catch (RemarshalException ex) {
							// Goes back to the top of the loop, where isLocal is checked again
							// before resending.
							continue;
						}
					}
					catch (org.omg.CORBA.SystemException _sysEx) {
						// CORBA runtime failures reach the caller as a RemoteException mapped by
						// Util.
						throw Util.mapSystemException(_sysEx);
					}
					finally {
						// This runs on every exit from the remote path, including the retry.
						this._releaseReply(_in);
					}
				}
				// Colocated servant: arguments and exceptions are copied through the ORB.
				final ServantObject _so = this._servant_preinvoke("resendUserPartyActivation", (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
				// No servant is available locally right now. The loop re-checks isLocal, which may
				// send this call down the remote path.
				if (_so == null) {
					continue;
				}
				try {
					// Only object arguments are copied, and arg1 is passed as is. Both objects are
					// copied in one call so references they share stay shared in the copies.
					final Object[] argCopies = Util.copyObjects(new Object[] { arg0, arg2 }, this._orb());
					final BDPrincipal argCopy0 = (BDPrincipal)argCopies[0];
					final BrokerEntityProfile argCopy2 = (BrokerEntityProfile)argCopies[1];
					((BDUserManagementService)_so.servant).resendUserPartyActivation(argCopy0, arg1, argCopy2);
					return;
				}
				catch (Throwable _ex) {
					// The caller receives a copy of the exception, never the instance the servant
					// threw.
					final Throwable _exception2 = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exception2 instanceof SecurityServiceException) {
						throw (SecurityServiceException)_exception2;
					}
					if (_exception2 instanceof SystemException) {
						throw (SystemException)_exception2;
					}
					// Any throwable other than the two declared exceptions is handed to
					// Util.wrapException.
					throw Util.wrapException(_exception2);
				}
				finally {
					// Always pairs with the successful _servant_preinvoke above, whether the call
					// returned or threw.
					this._servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable undeclared$) {
			// Every throwable leaving the loop, declared ones included, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same flow as resendUserPartyActivation with a String third argument. Its exception ids are
	 * tested in the other order, which is harmless because the two ids differ.
	 */
	public void resetPassword(final BDPrincipal arg0, final long arg1, final String arg2) throws RemoteException, SystemException, SecurityServiceException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					// Remote call; a RemarshalException sends the request again.
					InputStream _in = null;
					try {
						try {
							final OutputStream _out = (OutputStream)this._request("resetPassword", true);
							_out.write_value(arg0, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
							_out.write_longlong(arg1);
							// The String is written as a value type, not as a CORBA wstring.
							_out.write_value(arg2, (_BDUserManagementService_Stub.class$java$lang$String != null) ? _BDUserManagementService_Stub.class$java$lang$String : (_BDUserManagementService_Stub.class$java$lang$String = class$("java.lang.String")));
							this._invoke(_out);
							return;
						}
						catch (ApplicationException _exception) {
							_in = (InputStream)_exception.getInputStream();
							final String _exception_id = _in.read_string();
							if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException : (_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							}
							if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
								throw (SecurityServiceException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
							}
							throw new UnexpectedException(_exception_id);
						}
						catch (RemarshalException ex) {
							continue;
						}
					}
					catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					}
					finally {
						this._releaseReply(_in);
					}
				}
				// Colocated servant: arguments and exceptions are copied through the ORB.
				final ServantObject _so = this._servant_preinvoke("resetPassword", (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
				if (_so == null) {
					continue;
				}
				try {
					// The String is copied through the ORB like the principal.
					final Object[] argCopies = Util.copyObjects(new Object[] { arg0, arg2 }, this._orb());
					final BDPrincipal argCopy0 = (BDPrincipal)argCopies[0];
					final String argCopy2 = (String)argCopies[1];
					((BDUserManagementService)_so.servant).resetPassword(argCopy0, arg1, argCopy2);
					return;
				}
				catch (Throwable _ex) {
					final Throwable _exception2 = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exception2 instanceof SystemException) {
						throw (SystemException)_exception2;
					}
					if (_exception2 instanceof SecurityServiceException) {
						throw (SecurityServiceException)_exception2;
					}
					throw Util.wrapException(_exception2);
				}
				finally {
					this._servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same flow as resetPassword with a RequestDetails third argument, and the same exception
	 * order.
	 */
	public void unlockPasscode(final BDPrincipal arg0, final long arg1, final RequestDetails arg2) throws RemoteException, SystemException, SecurityServiceException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					// Remote call; a RemarshalException sends the request again.
					InputStream _in = null;
					try {
						try {
							final OutputStream _out = (OutputStream)this._request("unlockPasscode", true);
							_out.write_value(arg0, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
							_out.write_longlong(arg1);
							// RequestDetails is marshalled as a value, so it travels by copy, not
							// by reference.
							_out.write_value(arg2, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$passcode$RequestDetails != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$passcode$RequestDetails : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
							this._invoke(_out);
							return;
						}
						catch (ApplicationException _exception) {
							_in = (InputStream)_exception.getInputStream();
							final String _exception_id = _in.read_string();
							if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException : (_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							}
							if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
								throw (SecurityServiceException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
							}
							throw new UnexpectedException(_exception_id);
						}
						catch (RemarshalException ex) {
							continue;
						}
					}
					catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					}
					finally {
						this._releaseReply(_in);
					}
				}
				// Colocated servant: arguments and exceptions are copied through the ORB.
				final ServantObject _so = this._servant_preinvoke("unlockPasscode", (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
				if (_so == null) {
					continue;
				}
				try {
					final Object[] argCopies = Util.copyObjects(new Object[] { arg0, arg2 }, this._orb());
					final BDPrincipal argCopy0 = (BDPrincipal)argCopies[0];
					final RequestDetails argCopy2 = (RequestDetails)argCopies[1];
					((BDUserManagementService)_so.servant).unlockPasscode(argCopy0, arg1, argCopy2);
					return;
				}
				catch (Throwable _ex) {
					final Throwable _exception2 = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exception2 instanceof SystemException) {
						throw (SystemException)_exception2;
					}
					if (_exception2 instanceof SecurityServiceException) {
						throw (SecurityServiceException)_exception2;
					}
					throw Util.wrapException(_exception2);
				}
				finally {
					this._servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
