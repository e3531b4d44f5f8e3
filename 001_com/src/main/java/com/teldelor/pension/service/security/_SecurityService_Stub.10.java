package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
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
 * CORBA stub for the remote SecurityService.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

    /**
     * Class objects for marshalling, each looked up by name on first use and then cached in its
     * static field.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
    static Class class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo;
    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationClient$RsaCall$Type;

    /**
     * Sends executeService to the remote object, or calls the servant directly when it lives in
     * this ORB. The return value and any declared exception reach the caller as copies.
     */
    @Override
    public AdaptiveAuthenticationVO executeService(
        AdaptiveAuthenticationVO vo, AdaptiveAuthenticationClient.RsaCall.Type type, int uid)
        throws SystemException, RemoteException
    {
        try {
        // Repeats only after a RemarshalException or a null ServantObject. Every other path
        // returns or throws, and each pass decides again whether the target is local.
        while (true) {
            if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The true flag means a reply is expected, so _invoke waits for a result
                        // or an exception.
                        OutputStream _out = (OutputStream)_request("executeService", true);
                        // Arguments must be written in the order the server reads them: vo, then
                        // type, then uid.
                        _out.write_value(vo, 
                                         class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO == null ? (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")) : class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO);
                        _out.write_value(type, 
                                         class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationClient$RsaCall$Type == null ? (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationClient$RsaCall$Type = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient$RsaCall$Type")) : class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationClient$RsaCall$Type);
                        // An IDL long is 32 bits, so the Java int is sent without loss.
                        _out.write_long(uid);
                        _in = (InputStream)_invoke(_out);
                        return (AdaptiveAuthenticationVO)_in.read_value(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO == null ? (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")) : class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO);
                    } catch (ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            // The reply starts with the repository id, which picks the exception
                            // class to read. These ids follow the Java-to-IDL naming, with
                            // Exception shortened to Ex and an escaped exception package, so they
                            // must match the server side exactly.
                            String _id = _in.read_string();
                            // executeService declares only SystemException, so any other id
                            // becomes UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException _sysEx) {
                            // A CORBA failure while reading the exception body is turned into a
                            // RemoteException.
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (RemarshalException _rm) {
                        // The request is built again from scratch on the next pass, so nothing
                        // from this attempt is reused.
                        continue;
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Runs on every exit from this attempt, including retries, so each reply
                        // stream is released before the next request. _in is still null if the
                        // failure came before _invoke.
                        _releaseReply(_in);
                    }

            } else {
                // A null result means the servant cannot be used in place, and the loop goes back
                // to the isLocal check.
                ServantObject _so = _servant_preinvoke("executeService", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
                if (_so == null) {
                    continue;
                }
                try {
                    // Copying keeps pass-by-value semantics in the local case, so the servant
                    // cannot change the caller's objects. Both arguments are copied in one call so
                    // references shared between them stay shared. uid is a primitive and needs no
                    // copy.
                    Object[] _args = Util.copyObjects(new Object[] {vo, type}, _orb());
                    AdaptiveAuthenticationVO _result = ((SecurityService)_so.servant).executeService(
                        (AdaptiveAuthenticationVO)_args[0], (AdaptiveAuthenticationClient.RsaCall.Type)_args[1], uid);
                    // The result is copied so the caller and the servant never share the returned
                    // object.
                    return (AdaptiveAuthenticationVO)Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // The exception is copied as well. Declared checked exceptions are rethrown as
                    // is, and anything else goes through Util.wrapException.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    // Pairs with _servant_preinvoke on every path once a servant was obtained.
                    _servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            // Every Throwable from the loop, declared or not, passes through rethrow$, so its
            // result is what callers see.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks the service to exempt a passcode and returns its boolean answer. It can fail with
     * SystemException or IllegalPasscodeExemptException.
     */
    @Override
    public boolean exemptPasscode( PasscodeExemptInfo exemptInfo, Principal principal)
    throws SystemException, IllegalPasscodeExemptException, RemoteException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("exemptPasscode", true);
                    _out.write_value(exemptInfo, class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo == null ? (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo = class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")) : class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo);
                    _out.write_value(principal, class$com$teldelor$pension$service$security$Principal == null ? (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")) : class$com$teldelor$pension$service$security$Principal);
                    _in = (InputStream)_invoke(_out);
                    // The boolean comes back as a primitive, so no value type is read and no copy
                    // is needed.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (ApplicationException _ex) {
                    try {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                        // Checked after the SystemException id, and any id matching neither ends
                        // in UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeExemptEx:1.0"))
                            throw (IllegalPasscodeExemptException)_in.read_value(class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException == null ? (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException")) : class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException);
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("exemptPasscode", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
                if (_so == null) {
                    continue;
                }
                try {
                    // exemptInfo and principal are copied together, so an object they both refer
                    // to stays one object for the servant.
                    Object _args[] = Util.copyObjects(new Object[] {exemptInfo, principal}, _orb());
                    PasscodeExemptInfo _cartentExemptInfo = (PasscodeExemptInfo)_args[0];
                    Principal _cartentPrincipal = (Principal)_args[1];
                    boolean _result = ((SecurityService)_so.servant).exemptPasscode(_cartentExemptInfo, _cartentPrincipal);
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException)_exCopy;
                    if (_exCopy instanceof IllegalPasscodeExemptException)
                        throw (IllegalPasscodeExemptException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards a forgotten-password request and returns the LoginPSValueObject from the service.
     * Declared failures are SystemException and SecurityServiceException.
     */
    @Override
    public LoginPSValueObject forgotPasswordPS(String ssn, String password, RequestDetails requestDetails,
            String clientIp, boolean bypassFlag)
    throws RemoteException, SystemException, SecurityServiceException {

        try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("forgotPasswordPS", true);
                    // The strings are written as value types, so a null ssn, password or clientIp
                    // is carried through.
                    _out.write_value(ssn, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _out.write_value(password, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _out.write_value(requestDetails, class$com$teldelor$pension$service$security$passcode$RequestDetails == null ? (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")) : class$com$teldelor$pension$service$security$passcode$RequestDetails);
                    _out.write_value(clientIp, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // bypassFlag is the last field written and must stay last to match the
                    // server's read order.
                    _out.write_boolean(bypassFlag);
                    _in = (InputStream)_invoke(_out);
                    LoginPSValueObject _result = (LoginPSValueObject)_in.read_value(class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject == null ? (class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject = class$("com.teldelor.pension.service.security.valueobject.LoginPSValueObject")) : class$com$teldelor$pension$service$security$valueobject$LoginPSValueObject);
                    return _result;
                } catch (ApplicationException _ex) {
                    try {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                        // The SecurityServiceException id is checked only after the
                        // SystemException id.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (SecurityServiceException)_in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException);
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("forgotPasswordPS", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
                if (_so == null) {
                    continue;
                }
                try {
                    // Only the four object arguments are copied. bypassFlag is a primitive and is
                    // passed straight through.
                    Object[] _args = Util.copyObjects(new Object[] {ssn, password, requestDetails, clientIp}, _orb());
                    String _ssn = (String)_args[0];
                    String _password = (String)_args[1];
                    RequestDetails _requestDetails = (RequestDetails)_args[2];
                    String _clientIp = (String)_args[3];
                    LoginPSValueObject _result = ((SecurityService)_so.servant).
                        forgotPasswordPS(_ssn, _password, _requestDetails, _clientIp, bypassFlag);
                    return (LoginPSValueObject)Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    // SystemException is tested before SecurityServiceException, and anything else
                    // is wrapped.
                    if (_exCopy instanceof SystemException)
                        throw (SystemException)_exCopy;
                    if (_exCopy instanceof SecurityServiceException)
                        throw (SecurityServiceException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
