package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for BDPublicSecurityService. Each method tries a remote call unless
 * the stub is local, and otherwise calls the colocated servant directly.
 */
public class _BDPublicSecurityService_Stub extends Stub implements BDPublicSecurityService {
    /**
     * These repository ids are listed most-derived first. The second entry lets the object also be
     * treated as an EJBObject.
     */
    private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.security.BDPublicSecurityService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * These fields cache Class objects. Each stays null until first use and is then filled through
     * class$.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey;
    static Class class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$BDPrincipal;
    static Class array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeRecipient;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult;
    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
    static Class class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$MailServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult;
    static Class class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo;

    public String[] _ids() {
        try {
            // A copy is returned so callers cannot change the shared static array.
            return (String[]) _type_ids.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void activateBrokerEntity(long soId) throws SecurityServiceException, SystemException, RemoteException {
        try {
            // The loop repeats after a remarshal request. It also repeats when the stub is local
            // but _servant_preinvoke returns null, and then isLocal is checked again.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // The operation name must equal the remote method name. Passing true
                            // means a reply is expected even though the method returns void.
                            OutputStream $out = _request("activateBrokerEntity", true);
                            // soId goes on the wire as a CORBA long long, which has the same
                            // 64-bit range as a Java long.
                            $out.write_longlong(soId);
                            _invoke($out);
                            return;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // The repository id at the head of the reply selects which declared
                            // exception to unmarshal. These ids must match the ones the server
                            // writes for these exception classes.
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (SecurityServiceException) $in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            // Any other id in an application exception reply reaches the caller as
                            // an UnexpectedException carrying that id.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        // The ORB asked for the request to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // CORBA system exceptions are mapped to RemoteException types, so callers
                        // only see the declared exceptions.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // This runs on success, on error and before each retry. $in stays null
                        // unless an application exception reply was opened.
                        _releaseReply($in);
                    }
                }
                // The interface class tells the ORB which type the colocated servant must have to
                // be called directly.
                ServantObject $so = _servant_preinvoke("activateBrokerEntity", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                if ($so != null) {
                    // Colocated servant: exceptions are copied through the ORB before being rethrown
                    try {
                        ((BDPublicSecurityService) $so.servant).activateBrokerEntity(soId);
                        return;
                    } catch (Throwable throwable) {
                        // Copying the thrown object through the ORB keeps pass-by-value semantics,
                        // so the caller never shares an exception instance with the servant, just
                        // as with a remote call.
                        Throwable copy = (Throwable) Util.copyObject(throwable, _orb());
                        if (copy instanceof SecurityServiceException)
                            throw (SecurityServiceException) copy;
                        if (copy instanceof SystemException)
                            throw (SystemException) copy;
                        // Any throwable that is not a declared exception type is wrapped by
                        // Util.wrapException rather than rethrown as is.
                        throw Util.wrapException(copy);
                    } finally {
                        // This runs on every exit once preinvoke has returned a servant, so each
                        // preinvoke is paired with exactly one postinvoke.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call pattern as activateBrokerEntity, using the operation name activateNewPassword.
     */
    public void activateNewPassword(long soId) throws SecurityServiceException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = _request("activateNewPassword", true);
                            $out.write_longlong(soId);
                            _invoke($out);
                            return;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (SecurityServiceException) $in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        // The ORB asked for the request to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                }
                ServantObject $so = _servant_preinvoke("activateNewPassword", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                if ($so != null) {
                    // Colocated servant: exceptions are copied through the ORB before being rethrown
                    try {
                        ((BDPublicSecurityService) $so.servant).activateNewPassword(soId);
                        return;
                    } catch (Throwable throwable) {
                        Throwable copy = (Throwable) Util.copyObject(throwable, _orb());
                        if (copy instanceof SecurityServiceException)
                            throw (SecurityServiceException) copy;
                        if (copy instanceof SystemException)
                            throw (SystemException) copy;
                        throw Util.wrapException(copy);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call pattern as activateBrokerEntity, using the operation name activateUser.
     */
    public void activateUser(long soId) throws SecurityServiceException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = _request("activateUser", true);
                            $out.write_longlong(soId);
                            _invoke($out);
                            return;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (SecurityServiceException) $in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        // The ORB asked for the request to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                }
                ServantObject $so = _servant_preinvoke("activateUser", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                if ($so != null) {
                    // Colocated servant: exceptions are copied through the ORB before being rethrown
                    try {
                        ((BDPublicSecurityService) $so.servant).activateUser(soId);
                        return;
                    } catch (Throwable throwable) {
                        Throwable copy = (Throwable) Util.copyObject(throwable, _orb());
                        if (copy instanceof SecurityServiceException)
                            throw (SecurityServiceException) copy;
                        if (copy instanceof SystemException)
                            throw (SystemException) copy;
                        throw Util.wrapException(copy);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private Serializable cast_array(Object obj) {
        return (Serializable)obj;
    }

    /**
     * Resolves the named class for the lazily filled Class fields.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found surfaces as an Error, so callers need no checked
            // exception for it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
