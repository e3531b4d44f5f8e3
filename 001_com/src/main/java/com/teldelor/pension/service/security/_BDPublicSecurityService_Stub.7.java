package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for BDPublicSecurityService. Each call either marshals over IIOP to a remote object
 * or, when the target is in the same process, calls the servant directly on copied arguments.
 */
public class _BDPublicSecurityService_Stub extends Stub implements
        BDPublicSecurityService {

    public void registerRiaUser(RiaUserRegistrationValueObject arg0,
            String arg1, String arg2, long arg3) throws RemoteException,
            SystemException, SecurityServiceException {
        try {
            // Retries on remarshal and falls back when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The arguments are written in order: value object, string, string, long
                        // long. The server reads them in the same order, so reordering them on
                        // either side corrupts the call.
                        OutputStream out = (OutputStream) _request(
                                "registerRiaUser", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        arg0,
                                        (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject
                                                : (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject")));
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        arg1,
                                        (class$java$lang$String != null) ? class$java$lang$String
                                                : (class$java$lang$String = class$("java.lang.String")));
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        arg2,
                                        (class$java$lang$String != null) ? class$java$lang$String
                                                : (class$java$lang$String = class$("java.lang.String")));
                        // A Java long goes on the wire as an IDL long long (64 bits), so the full
                        // range of arg3 is kept.
                        out.write_longlong(arg3);
                        _invoke(out);
                        return;
                    } catch (ApplicationException applicationexception) {
                        try {
                            in = (InputStream) applicationexception.getInputStream();
                            // The repository id comes first in the exception reply. It picks which
                            // type to read next, so it must be read before read_value.
                            String _id = in.read_string();
                            // The first match throws, so only one branch ever runs. Any id not
                            // listed here becomes an UnexpectedException holding that id.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) in
                                        .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (SecurityServiceException) in
                                        .read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                                : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException systemexception) {
                            // CORBA system exceptions raised while decoding the reply are turned
                            // into RemoteException subclasses, so callers only see the declared
                            // remote types.
                            throw Util.mapSystemException(systemexception);
                        }
                    } catch (RemarshalException remarshalexception) {
                        // On a remarshal the whole request is built and sent again from the top of
                        // the loop, including all arguments.
                        continue;
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        // The reply stream is released on every exit path. For a void call it is
                        // only set when an application exception reply arrives, and stays null
                        // otherwise.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke(
                            "registerRiaUser",
                            (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    // With no servant, the loop starts over and checks isLocal again, so the next
                    // pass may take the remote path.
                    if (_so == null)
                        continue;
                    try {
                        // Copy the object arguments so the local servant gets its own instances,
                        // as it would over the wire. arg3 is a primitive long and is passed as is.
                        // Changes the servant makes to its copies never reach the caller's
                        // objects.
                        Object _copies[] = Util.copyObjects(new Object[] { arg0,
                                arg1, arg2 }, _orb());
                        ((BDPublicSecurityService) _so.servant).registerRiaUser(
                                (RiaUserRegistrationValueObject) _copies[0],
                                (String) _copies[1],
                                (String) _copies[2], arg3);

                        return;
                    } catch (Throwable throwable) {
                        // The exception is copied before it is rethrown, so the caller never
                        // shares an instance with the servant.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());

                        // Only the declared checked exceptions are rethrown as themselves.
                        // Anything else goes through wrapException and reaches the caller as a
                        // remote-style exception.
                        if (throwable1 instanceof SystemException)
                            throw (SystemException) throwable1;
                        if (throwable1 instanceof SecurityServiceException)
                            throw (SecurityServiceException) throwable1;
                        else {
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // postinvoke always pairs with the preinvoke above, even when the servant
                        // throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable that escapes the loop, including ones not declared by this method, is
            // passed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public void remove() throws RemoteException, RemoveException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("remove", true);
                        _invoke(out);
                        return;

                    } catch (ApplicationException applicationexception) {
                        try {
                            in = (InputStream) applicationexception.getInputStream();
                            String _id = in.read_string();
                            // Only RemoveException is mapped from the reply. Every other id
                            // surfaces as an UnexpectedException.
                            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (RemoveException) in.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException
                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException systemexception) {
                            throw Util.mapSystemException(systemexception);
                        }
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // remove is declared on EJBObject, so that type is passed as the expected
                    // servant type, not BDPublicSecurityService.
                    ServantObject _so = _servant_preinvoke("remove",
                            (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

                    if (_so == null)
                        continue;
                    try {
                        ((EJBObject) _so.servant).remove();
                        return;
                    } catch (Throwable throwable) {
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());

                        if (throwable1 instanceof RemoveException)
                            throw (RemoveException) throwable1;
                        else {
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public PasscodeGenerationResult resendPasscode(String arg0, long arg1,
            String arg2, RequestDetails arg3) throws SystemException,
            IllegalPasscodeStateException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {

                        // Write order here is string, long long, string, RequestDetails, matching
                        // the parameter order of resendPasscode.
                        OutputStream out = _request("resendPasscode", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        arg0,
                                        (class$java$lang$String != null) ? class$java$lang$String
                                                : (class$java$lang$String = class$("java.lang.String")));
                        out.write_longlong(arg1);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        arg2,
                                        (class$java$lang$String != null) ? class$java$lang$String
                                                : (class$java$lang$String = class$("java.lang.String")));
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        arg3,
                                        (class$com$teldelor$pension$service$security$passcode$RequestDetails != null) ? class$com$teldelor$pension$service$security$passcode$RequestDetails
                                                : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
                        in = (InputStream) _invoke(out);
                        // The result is read from the reply stream before the finally block
                        // releases that stream.
                        return (PasscodeGenerationResult) in.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult != null) ? class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult
                                : (class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult")));
                    } catch (ApplicationException applicationexception) {
                        try {
                            in = (InputStream) applicationexception.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) in
                                        .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0"))
                                throw (IllegalPasscodeStateException) in
                                        .read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null) ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException
                                                : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException systemexception) {
                            throw Util.mapSystemException(systemexception);
                        }
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke(
                            "resendPasscode",
                            (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    if (_so == null)
                        continue;
                    try {
                        // arg1 is a long and is left out of the copy array, so _copies[0], [1] and
                        // [2] hold arg0, arg2 and arg3 in that order. Keep these indices in step
                        // with the array if the parameters change.
                        Object _copies[] = Util.copyObjects(new Object[] { arg0,
                                arg2, arg3 }, _orb());
                        // The result is copied too, so the caller never holds the same object the
                        // servant keeps.
                        PasscodeGenerationResult _result = (PasscodeGenerationResult) Util.copyObject(
                                ((BDPublicSecurityService) _so.servant).resendPasscode(
                                        (String) _copies[0],
                                        arg1,
                                        (String) _copies[1],
                                        (RequestDetails) _copies[2]),
                                _orb());
                        return _result;
                    } catch (Throwable throwable) {
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());

                        if (throwable1 instanceof SystemException)
                            throw (SystemException) throwable1;
                        if (throwable1 instanceof IllegalPasscodeStateException)
                            throw (IllegalPasscodeStateException) throwable1;
                        else {
                            throw Util.wrapException(throwable1);
                        }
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
     * These static fields cache Class objects. Each is filled the first time an expression above
     * finds it null, then reused on later calls.
     */
    static Class class$javax$ejb$EJBObject;

    static Class class$javax$ejb$RemoveException;

    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;

    static Class class$com$teldelor$pension$exception$SystemException;

    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

    static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;

    static Class class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject;

    static Class class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult;

    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
}
