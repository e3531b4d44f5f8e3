package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for BDPublicSecurityService. Each method sends a GIOP request when the
 * target is remote, and calls the servant directly when it lives in the same ORB. Both paths keep
 * pass-by-value semantics.
 */
public class _BDPublicSecurityService_Stub extends Stub implements BDPublicSecurityService {

	/**
	 * These Class fields are filled on first use, so each name lookup normally runs once per type
	 * rather than once per call.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
	static Class class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile;
	static Class class$com$teldelor$pension$service$security$passcode$PasscodeRecipient;
	static Class class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult;
	static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
	static Class class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException;
	static Class class$com$teldelor$pension$service$security$passcode$MailServerInactiveException;
	static Class class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException;

	@Override
	public PasscodeGenerationResult generatePasscodeForUser(final String userId, final long requestNumber, final PasscodeRecipient recipient, final RequestDetails details) throws com.teldelor.pension.exception.SystemException,
			com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException,
			java.rmi.RemoteException,
			com.teldelor.pension.service.security.passcode.SmsServerInactiveException,
			com.teldelor.pension.service.security.passcode.MailServerInactiveException,
			com.teldelor.pension.service.security.passcode.VoiceServerInactiveException {
		// Retry until the call is either remarshalled successfully or completed locally
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// The second argument is true because a reply is expected. Without it, no
					// result or exception would come back.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("generatePasscodeForUser", true);
					// The write order (userId, requestNumber, recipient, details) must match the
					// order the server skeleton reads in. Reordering or adding a parameter breaks
					// the wire contract.
					out.write_value(userId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					// The long travels as an IDL long long, which is 64 bits, so the full Java
					// range goes through unchanged.
					out.write_longlong(requestNumber);
					out.write_value(recipient, (class$com$teldelor$pension$service$security$passcode$PasscodeRecipient != null) ? class$com$teldelor$pension$service$security$passcode$PasscodeRecipient : (class$com$teldelor$pension$service$security$passcode$PasscodeRecipient = class$("com.teldelor.pension.service.security.passcode.PasscodeRecipient")));
					out.write_value(details, (class$com$teldelor$pension$service$security$passcode$RequestDetails != null) ? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
					in = (InputStream) this._invoke(out);
					PasscodeGenerationResult result = (PasscodeGenerationResult) in.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult != null) ? class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult : (class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult")));
					return result;
				} catch (ApplicationException e) {
					try {
						in = (InputStream) e.getInputStream();
						// An application exception reply starts with the repository ID string,
						// followed by the exception value. The ID picks which type to unmarshal.
						String id = in.read_string();
						// These IDs follow the Java-to-IDL name mapping. A trailing "Exception"
						// becomes "Ex", and the "exception" package becomes "_exception" because
						// that word is reserved in IDL. For example, SystemException becomes
						// "IDL:com/teldelor/pension/_exception/SystemEx:1.0".
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0"))
							throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) in.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null) ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/SmsServerInactiveEx:1.0"))
							throw (com.teldelor.pension.service.security.passcode.SmsServerInactiveException) in.read_value((class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException != null) ? class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException : (class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException = class$("com.teldelor.pension.service.security.passcode.SmsServerInactiveException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/MailServerInactiveEx:1.0"))
							throw (com.teldelor.pension.service.security.passcode.MailServerInactiveException) in.read_value((class$com$teldelor$pension$service$security$passcode$MailServerInactiveException != null) ? class$com$teldelor$pension$service$security$passcode$MailServerInactiveException : (class$com$teldelor$pension$service$security$passcode$MailServerInactiveException = class$("com.teldelor.pension.service.security.passcode.MailServerInactiveException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/VoiceServerInactiveEx:1.0"))
							throw (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException) in.read_value((class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException != null) ? class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException : (class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException = class$("com.teldelor.pension.service.security.passcode.VoiceServerInactiveException")));
						// An ID that matches none of the declared exceptions becomes an
						// UnexpectedException carrying the ID as its message.
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException e1) {
						// A CORBA failure while reading the exception body is turned into the
						// matching RMI exception rather than leaking a CORBA type.
						throw Util.mapSystemException(e1);
					}
				} catch (RemarshalException e) {
					// The ORB asks for the request to be sent again. Looping rebuilds the whole
					// request, with a fresh output stream and every argument written again.
					continue;
				} catch (org.omg.CORBA.SystemException e) {
					throw Util.mapSystemException(e);
				} finally {
					// Runs on every exit, including returns and throws, so the reply stream is
					// handed back to the ORB. If no reply was obtained, in is still null at this
					// point.
					this._releaseReply(in);
				}
			} else {
				ServantObject so = this._servant_preinvoke("generatePasscodeForUser", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				// With no local servant available, the loop starts over. isLocal is checked again,
				// so the call may then go remote.
				if (so == null) {
					continue;
				}
				try {
					// Arguments are copied so the servant and the caller never share mutable
					// objects, as they would not over the wire. requestNumber is a primitive and
					// is passed by value without copying.
					Object[] args = Util.copyObjects(new Object[] { userId, recipient, details }, this._orb());
					String userId1 = (String) args[0];
					PasscodeRecipient recipient1 = (PasscodeRecipient) args[1];
					RequestDetails details1 = (RequestDetails) args[2];
					PasscodeGenerationResult result = ((BDPublicSecurityService) so.servant).generatePasscodeForUser(userId1, requestNumber, recipient1, details1);
					// The result is copied for the same reason, so later changes on either side
					// stay invisible to the other.
					return (PasscodeGenerationResult) Util.copyObject(result, this._orb());
				} catch (Throwable e) {
					// The exception is copied before it is rethrown, keeping local behaviour the
					// same as a remote reply.
					Throwable e1 = (Throwable) Util.copyObject(e, this._orb());
					if (e1 instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) {
						throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.passcode.SmsServerInactiveException) {
						throw (com.teldelor.pension.service.security.passcode.SmsServerInactiveException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.passcode.MailServerInactiveException) {
						throw (com.teldelor.pension.service.security.passcode.MailServerInactiveException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.passcode.VoiceServerInactiveException) {
						throw (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException) e1;
					}
					// Any throwable outside the declared exceptions is converted to its
					// client-side form, so callers see the same types as on the remote path.
					throw Util.wrapException(e1);
				} finally {
					// Always pairs with _servant_preinvoke, including when the servant throws.
					this._servant_postinvoke(so);
				}
			}
		}
	}

	@Override
	public BDUserSecurityProfile getBDUserSecurityProfileByUserId(final String userId, final String currentRoleCode) throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException,
			com.teldelor.pension.service.security.exception.SecurityServiceException {
		// Retry until the call is either remarshalled successfully or completed locally
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getBDUserSecurityProfileByUserId", true);
					out.write_value(userId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					out.write_value(currentRoleCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					in = (InputStream) this._invoke(out);
					BDUserSecurityProfile result = (BDUserSecurityProfile) in.read_value((class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile != null) ? class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile : (class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile = class$("com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile")));
					return result;
				} catch (ApplicationException e) {
					try {
						in = (InputStream) e.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						// As with SystemEx, "_exception" is the escaped package name of
						// SecurityServiceException.
						if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException e1) {
						throw Util.mapSystemException(e1);
					}
				} catch (RemarshalException e) {
					continue;
				} catch (org.omg.CORBA.SystemException e) {
					throw Util.mapSystemException(e);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject so = this._servant_preinvoke("getBDUserSecurityProfileByUserId", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				if (so == null) {
					continue;
				}
				try {
					// Both arguments are Strings, which are immutable, so no copy is needed before
					// handing them to the servant.
					BDUserSecurityProfile result = ((BDPublicSecurityService) so.servant).getBDUserSecurityProfileByUserId(userId, currentRoleCode);
					return (BDUserSecurityProfile) Util.copyObject(result, this._orb());
				} catch (Throwable e) {
					Throwable e1 = (Throwable) Util.copyObject(e, this._orb());
					if (e1 instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException) e1;
					}
					throw Util.wrapException(e1);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		}
	}
}
