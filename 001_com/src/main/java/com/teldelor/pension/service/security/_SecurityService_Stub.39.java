package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.utility.email.Company;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService over RMI-IIOP. Each call is marshalled to a remote server, or,
 * when the servant lives in the same ORB, made directly on it with copy semantics so both paths
 * behave alike for the caller.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Cached Class objects, resolved by name on first use and reused afterwards. They are used as
     * marshalling types and as preinvoke types.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
    static Class class$com$teldelor$pension$service$security$utility$email$Company;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult;
    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
    static Class class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo;

    public void remove()
            throws RemoteException, RemoveException {
        // The loop exists only to retry. RemarshalException means the request must be built again
        // from scratch, and a null ServantObject means the local servant could not be used. On the
        // next pass Util.isLocal is checked again, so the call may go remote instead.
        while (true) {
            InputStream _input = null;
            if (!Util.isLocal(this)) {
                try {
                    // The true flag asks for a reply, so a server-side RemoveException can come
                    // back to the caller.
                    _invoke(_request("remove", true));
                    return;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream)_ex.getInputStream();
                        String _id = _input.read_string();
                        // The repository ID read first decides which declared exception is
                        // unmarshalled. It must match the skeleton's ID exactly, or a declared
                        // exception reaches the caller as UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException)_input.read_value((class$javax$ejb$RemoveException != null)? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // A CORBA failure while reading the exception itself is mapped the same
                        // way as one from the call.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    // Runs on success and on ApplicationException alike. In the latter case _input
                    // holds the exception's stream, so that reply is released too.
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null)? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (_so == null) {
                    continue;
                }
                try {
                    ((EJBObject)_so.servant).remove();
                    return;
                } catch (Throwable _ex) {
                    // The throwable is copied so that the caller never shares an object with the
                    // local servant, just as if it had crossed the wire.
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex instanceof RemoveException) {
                        throw (RemoveException)_ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    // Must pair with every successful _servant_preinvoke, including when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public boolean removePasscodeExempt(PasscodeExemptInfo info, Principal principal)
            throws SystemException, RemoteException {
        while (true) {
            InputStream _input = null;
            if (!Util.isLocal(this)) {
                try {
                    // Arguments are written in declaration order. The skeleton reads them back in
                    // the same order, so adding or reordering parameters means changing both
                    // sides.
                    OutputStream _output = (OutputStream)_request("removePasscodeExempt", true);
                    _output.write_value(info, (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo != null)? class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo : (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo = class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")));
                    _output.write_value(principal, (class$com$teldelor$pension$service$security$Principal != null)? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                    _input = (InputStream)_invoke(_output);
                    // The boolean result is read before the finally block releases the reply
                    // stream.
                    boolean _result = _input.read_boolean();
                    return _result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream)_ex.getInputStream();
                        String _id = _input.read_string();
                        // Only SystemException is declared here. Any other ID is surfaced as
                        // UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)_input.read_value((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("removePasscodeExempt", (class$com$teldelor$pension$service$security$SecurityService != null)? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // Local calls copy the arguments so the servant cannot change the caller's
                    // objects. Both are copied in one call to keep any references shared between
                    // them.
                    Object[] _args = Util.copyObjects(new Object[] {info, principal}, _orb());
                    info = (PasscodeExemptInfo)_args[0];
                    principal = (Principal)_args[1];
                    // A primitive result needs no copy.
                    boolean _result = ((SecurityService)_so.servant).removePasscodeExempt(info, principal);
                    return _result;
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex instanceof SystemException) {
                        throw (SystemException)_ex;
                    } else {
                        // Undeclared throwables are wrapped so the caller only sees the declared
                        // checked exceptions or a RemoteException.
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public PasscodeGenerationResult resendPasscode(String userId, long contractId, String profileId, Company company, RequestDetails details)
            throws SystemException, IllegalPasscodeStateException, RemoteException, SmsServerInactiveException, VoiceServerInactiveException {
        while (true) {
            InputStream _input = null;
            if (!Util.isLocal(this)) {
                try {
                    OutputStream _output = (OutputStream)_request("resendPasscode", true);
                    _output.write_value(userId, (class$java$lang$String != null)? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // A Java long maps to IDL long long, which is 64 bits wide, so contractId
                    // travels without truncation.
                    _output.write_longlong(contractId);
                    _output.write_value(profileId, (class$java$lang$String != null)? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _output.write_value(company, (class$com$teldelor$pension$service$security$utility$email$Company != null)? class$com$teldelor$pension$service$security$utility$email$Company : (class$com$teldelor$pension$service$security$utility$email$Company = class$("com.teldelor.pension.service.security.utility.email.Company")));
                    _output.write_value(details, (class$com$teldelor$pension$service$security$passcode$RequestDetails != null)? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
                    _input = (InputStream)_invoke(_output);
                    PasscodeGenerationResult _result = (PasscodeGenerationResult)_input.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult != null)? class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult : (class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult")));
                    return _result;
                } catch (ApplicationException _ex) {
                    try {
                        _input = (InputStream)_ex.getInputStream();
                        String _id = _input.read_string();
                        // Each declared exception has its own repository ID. A new exception added
                        // to resendPasscode needs a branch here and one in the local path below,
                        // or it reaches the caller as UnexpectedException or as a wrapped
                        // RemoteException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)_input.read_value((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0")) {
                            throw (IllegalPasscodeStateException)_input.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null)? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));
                        } else if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/SmsServerInactiveEx:1.0")) {
                            throw (SmsServerInactiveException)_input.read_value((class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException != null)? class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException : (class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException = class$("com.teldelor.pension.service.security.passcode.SmsServerInactiveException")));
                        } else if (_id.equals("IDL:com/teldelor/pension/service/security/passcode/VoiceServerInactiveEx:1.0")) {
                            throw (VoiceServerInactiveException)_input.read_value((class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException != null)? class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException : (class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException = class$("com.teldelor.pension.service.security.passcode.VoiceServerInactiveException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("resendPasscode", (class$com$teldelor$pension$service$security$SecurityService != null)? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // contractId is a primitive and is passed straight through. Only the four
                    // object arguments are copied, and the indices below follow this array's
                    // order, not the parameter order.
                    Object[] _args = Util.copyObjects(new Object[] {userId, profileId, company, details}, _orb());
                    userId = (String)_args[0];
                    profileId = (String)_args[1];
                    company = (Company)_args[2];
                    details = (RequestDetails)_args[3];
                    // The returned object is copied as well, so the caller and the servant never
                    // share it.
                    PasscodeGenerationResult _result = (PasscodeGenerationResult)Util.copyObject(((SecurityService)_so.servant).resendPasscode(userId, contractId, profileId, company, details), _orb());
                    return _result;
                } catch (Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    // The order of these checks matters only if one of these exception types
                    // extends another. The first match wins.
                    if (_ex instanceof SystemException) {
                        throw (SystemException)_ex;
                    } else if (_ex instanceof IllegalPasscodeStateException) {
                        throw (IllegalPasscodeStateException)_ex;
                    } else if (_ex instanceof SmsServerInactiveException) {
                        throw (SmsServerInactiveException)_ex;
                    } else if (_ex instanceof VoiceServerInactiveException) {
                        throw (VoiceServerInactiveException)_ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
