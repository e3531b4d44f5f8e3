package com.teldelor.pension.service.security;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side proxy for BDPublicSecurityService. Each method either sends the call over IIOP or,
 * when the target lives in this ORB, calls the servant directly while keeping pass-by-value
 * semantics.
 */
public class _BDPublicSecurityService_Stub extends Stub implements com.teldelor.pension.service.security.BDPublicSecurityService
{
	/**
	 * Class objects used for value marshalling. Each is resolved by name on first use and reused
	 * afterwards.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
	static Class class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
	static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
	static Class class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession;
	static Class class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult;

	public void validateRiaUserRegistrationRequest(long aRegistrationId, java.lang.String aPassword2)
		throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		// The loop repeats only when the ORB asks for a remarshal or the local servant is
		// unavailable. Every other path returns or throws.
		while(true)
		{
			// Locality is checked on every pass, so a retry can switch between the remote and the
			// colocated path.
			if(!Util.isLocal(this))
			{
				try
				{
					InputStream in = null;
					try
					{
						// true asks for a reply. Even this void call must wait for one so that a
						// declared exception can come back.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateRiaUserRegistrationRequest", true);
						// Arguments must be written in the same order and with the same types that
						// the server reads them.
						_out.write_longlong(aRegistrationId);
						_out.write_value(aPassword2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_invoke(_out);
						return;
					} catch(ApplicationException _x) {
						in = (InputStream)_x.getInputStream();
						String _id = in.read_string();
						// The repository id is read first and names the exception. Only the
						// declared exceptions are rethrown as themselves; any other id becomes
						// UnexpectedException.
						if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						} else if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else {
							throw new UnexpectedException(_id);
						} /* end if */
					} catch(RemarshalException _rx) {
						// the request is sent again on the next pass of the loop
					} finally {
						// in stays null unless a reply stream was obtained. The reply is released
						// on every exit, including return and throw.
						_releaseReply(in);
					} /* end try/finally */
				} catch(org.omg.CORBA.SystemException _e) {
					// ORB-level failures reach the caller as RemoteException subclasses.
					throw Util.mapSystemException(_e);
				} /* end try */
			} else {
				ServantObject _so = _servant_preinvoke("validateRiaUserRegistrationRequest", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				// A null servant means the call cannot run locally right now, so the loop tries
				// again and re-checks locality.
				if(_so == null)
					continue;
				try
				{
					((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).validateRiaUserRegistrationRequest(aRegistrationId, aPassword2);
					return;
				} catch(Throwable _ex) {
					// The exception is copied so the caller never shares objects with the servant,
					// just as if it had crossed the wire.
					_ex = (Throwable)Util.copyObject(_ex, _orb());
					if(_ex instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_ex; 
					if(_ex instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_ex; 
					// Undeclared throwables are converted into their RMI-IIOP client-side form.
					throw Util.wrapException(_ex);
				} finally {
					// Must run after every successful preinvoke, whether the servant returned or
					// threw.
					_servant_postinvoke(_so);
				} /* end try/finally */
			} /* end if */
		} /* end while */
	} /* end method */

	public com.teldelor.pension.service.security.passcode.PasscodeVerificationResult verifyPasscode(long aRegistrationId, com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession aSession, java.lang.String aToken, java.lang.String aXor, com.teldelor.pension.service.security.passcode.RequestDetails aRequestDetails, com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject aLoginValueObject)
		throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException
	{
		while(true)
		{
			if(!Util.isLocal(this))
			{
				try
				{
					InputStream in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("verifyPasscode", true);
						_out.write_longlong(aRegistrationId);
						_out.write_value(aSession, class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession != null ? class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession : (class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession = class$("com.teldelor.pension.service.security.passcode.PasscodeSecurity$RsaSession")));
						_out.write_value(aToken, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(aXor, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(aRequestDetails, class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
						_out.write_value(aLoginValueObject, class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));
						in = (InputStream) _invoke(_out);
						// The result is read before the finally block releases the reply stream.
						return (com.teldelor.pension.service.security.passcode.PasscodeVerificationResult)in.read_value(class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult != null ? class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult : (class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeVerificationResult")));
					} catch(ApplicationException _x) {
						in = (InputStream)_x.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else if(_id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0")) {
							throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)in.read_value(class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));
						} else {
							throw new UnexpectedException(_id);
						} /* end if */
					} catch(RemarshalException _rx) {
						// the request is sent again on the next pass of the loop
					} finally {
						_releaseReply(in);
					} /* end try/finally */
				} catch(org.omg.CORBA.SystemException _e) {
					throw Util.mapSystemException(_e);
				} /* end try */
			} else {
				ServantObject _so = _servant_preinvoke("verifyPasscode", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				if(_so == null)
					continue;
				try
				{
					// Reference arguments are copied in one call, so objects shared between them
					// stay shared in the copies. The primitive id needs no copy.
					Object[] _params = Util.copyObjects(new Object[] {
						aSession, aToken, aXor, aRequestDetails, aLoginValueObject
					}, _orb());
					aSession = (com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession)_params[0];
					aToken = (java.lang.String)_params[1];
					aXor = (java.lang.String)_params[2];
					aRequestDetails = (com.teldelor.pension.service.security.passcode.RequestDetails)_params[3];
					aLoginValueObject = (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject)_params[4];
					com.teldelor.pension.service.security.passcode.PasscodeVerificationResult _result = ((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).verifyPasscode(aRegistrationId, aSession, aToken, aXor, aRequestDetails, aLoginValueObject);
					// The result is copied too, so neither side can alter the other's objects.
					return (com.teldelor.pension.service.security.passcode.PasscodeVerificationResult)Util.copyObject(_result, _orb());
				} catch(Throwable _ex) {
					_ex = (Throwable)Util.copyObject(_ex, _orb());
					if(_ex instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_ex; 
					if(_ex instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)
						throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)_ex; 
					throw Util.wrapException(_ex);
				} finally {
					_servant_postinvoke(_so);
				} /* end try/finally */
			} /* end if */
		} /* end while */
	} /* end method */

} // class _BDPublicSecurityService_Stub
