package com.teldelor.pension.service.security;

/**
 * CORBA stub for the security service. Calls are marshalled to the remote
 * service, or handed to a co-located servant when the target is local.
 *
 * @see com.teldelor.pension.service.security.SecurityService
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.SecurityService {
    /**
     * Class objects for the value types written and read below, each cached lazily on first use
     * and shared by both methods.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
    static Class class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject;
    static Class class$com$teldelor$pension$service$security$utility$email$Company;
    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult;
    static Class class$com$teldelor$pension$service$security$transaction$PasscodeVO;

    /**
     * Runs remotely over IIOP, or in-process when the servant is co-located; both paths keep
     * pass-by-value semantics.
     */
    @Override
	public com.teldelor.pension.service.security.passcode.PasscodeVerificationResult verifyPasscode(long sessionId, com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession rsaSession, java.lang.String profileId, java.lang.String passcode, com.teldelor.pension.service.security.passcode.RequestDetails requestDetails, com.teldelor.pension.service.security.utility.email.Company company, com.teldelor.pension.service.security.valueobject.LoginPSValueObject loginPsvo) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // True asks for a reply; the operation name must match the one the server-side
                // skeleton dispatches on.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("verifyPasscode", true);
                // Arguments are written in declaration order, and the server reads them in that
                // same order, so reordering them breaks the call. The primitive sessionId is
                // written directly; the rest go as value types and may be null.
                _out.write_longlong(sessionId);
                _out.write_value(rsaSession, (java.lang.Class) (class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession == null ? (class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession = class$("com.teldelor.pension.service.security.passcode.PasscodeSecurity$RsaSession")) : class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession)); // Value type
                _out.write_value(profileId, (java.lang.Class) (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)); // Value type
                _out.write_value(passcode, (java.lang.Class) (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)); // Value type
                _out.write_value(requestDetails, (java.lang.Class) (class$com$teldelor$pension$service$security$passcode$RequestDetails == null ? (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")) : class$com$teldelor$pension$service$security$passcode$RequestDetails)); // Value type
                _out.write_value(company, (java.lang.Class) (class$com$teldelor$pension$service$security$utility$email$Company == null ? (class$com$teldelor$pension$service$security$utility$email$Company = class$("com.teldelor.pension.service.security.utility.email.Company")) : class$com$teldelor$pension$service$security$utility$email$Company)); // Value type
                _out.write_value(loginPsvo, (java.lang.Class) (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject == null ? (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject = class$("com.teldelor.pension.service.security.valueobject.LoginPSValueObject")) : class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject)); // Value type
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                com.teldelor.pension.service.security.passcode.PasscodeVerificationResult _result = (com.teldelor.pension.service.security.passcode.PasscodeVerificationResult) _in.read_value((java.lang.Class) (class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult == null ? (class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeVerificationResult")) : class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult)); // Value type
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // The reply stream begins with the repository id of the thrown exception, then the
                // exception value itself.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                // The package segment "exception" appears as "_exception" and the "Exception"
                // suffix as "Ex", following the Java-to-IDL name mapping, so these ids must not be
                // edited to match the Java names.
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _in.read_value((java.lang.Class) (class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException)); // Value type
                if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0")) throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) _in.read_value((java.lang.Class) (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException == null ? (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")) : class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException)); // Value type
                // An id that matches neither declared exception becomes UnexpectedException
                // carrying that id.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The ORB asked for the request to be sent again, so the whole call is re-entered
                // and every argument is marshalled afresh.
                return verifyPasscode(sessionId, rsaSession, profileId, passcode, requestDetails, company, loginPsvo);
            } catch (org.omg.CORBA.SystemException _sex) {
                // CORBA system exceptions surface to callers as RemoteException subclasses.
                throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            } finally {
                // Always runs; _in is still null when the failure came before a reply arrived.
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("verifyPasscode", (java.lang.Class) (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
            // A null servant means the local shortcut is unavailable, so the call is re-entered
            // and the locality check runs again.
            if (_so == null) return verifyPasscode(sessionId, rsaSession, profileId, passcode, requestDetails, company, loginPsvo);
            try {
                // Arguments are copied together in one call, so the servant can never mutate the
                // caller's objects. Any aliasing between arguments is kept. sessionId is a
                // primitive and needs no copy.
                java.lang.Object[] _c = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{rsaSession, profileId, passcode, requestDetails, company, loginPsvo}, _orb());
                com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession rsaSession1 = (com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession) _c[0];
                java.lang.String profileId1 = (java.lang.String) _c[1];
                java.lang.String passcode1 = (java.lang.String) _c[2];
                com.teldelor.pension.service.security.passcode.RequestDetails requestDetails1 = (com.teldelor.pension.service.security.passcode.RequestDetails) _c[3];
                com.teldelor.pension.service.security.utility.email.Company company1 = (com.teldelor.pension.service.security.utility.email.Company) _c[4];
                com.teldelor.pension.service.security.valueobject.LoginPSValueObject loginPsvo1 = (com.teldelor.pension.service.security.valueobject.LoginPSValueObject) _c[5];
                com.teldelor.pension.service.security.passcode.PasscodeVerificationResult _result = ((com.teldelor.pension.service.security.SecurityService) _so.servant).verifyPasscode(sessionId, rsaSession1, profileId1, passcode1, requestDetails1, company1, loginPsvo1);
                // The result is copied too, so the caller never shares state with the servant.
                return (com.teldelor.pension.service.security.passcode.PasscodeVerificationResult) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                // The exception is copied before rethrowing for the same isolation. Declared
                // exceptions keep their type, and anything else is wrapped by wrapException.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException) _exCopy;
                if (_exCopy instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)
                    throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) _exCopy);
            } finally {
                // Must always run to release the servant obtained by _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }
    @Override
	public boolean verifyStepupPasscode(java.lang.String passcode, com.teldelor.pension.service.security.transaction.PasscodeVO passcodeVO) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            // A plain InputStream is enough here because only a boolean is read back.
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("verifyStepupPasscode", true);
                _out.write_value(passcode, (java.lang.Class) (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)); // Value type
                _out.write_value(passcodeVO, (java.lang.Class) (class$com$teldelor$pension$service$security$transaction$PasscodeVO == null ? (class$com$teldelor$pension$service$security$transaction$PasscodeVO = class$("com.teldelor.pension.service.security.transaction.PasscodeVO")) : class$com$teldelor$pension$service$security$transaction$PasscodeVO)); // Value type
                _in = _invoke(_out);
                boolean _result = _in.read_boolean();
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = _ex.getInputStream();
                String _id = _in.read_string();
                // With no declared exceptions, any application exception arrives as
                // UnexpectedException.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return verifyStepupPasscode(passcode, passcodeVO);
            } catch (org.omg.CORBA.SystemException _sex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("verifyStepupPasscode", (java.lang.Class) (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
            if (_so == null) return verifyStepupPasscode(passcode, passcodeVO);
            try {
                java.lang.Object[] _c = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{passcode, passcodeVO}, _orb());
                java.lang.String passcode1 = (java.lang.String) _c[0];
                com.teldelor.pension.service.security.transaction.PasscodeVO passcodeVO1 = (com.teldelor.pension.service.security.transaction.PasscodeVO) _c[1];
                boolean _result = ((com.teldelor.pension.service.security.SecurityService) _so.servant).verifyStepupPasscode(passcode1, passcodeVO1);
                // A primitive boolean needs no copy before being returned.
                return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) _exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
