package com.teldelor.pension.service.security;

import javax.rmi.CORBA.Stub;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub for service <code>com.teldelor.pension.service.security.BDPublicSecurityService</code>
 */
public class _BDPublicSecurityService_Stub extends Stub
        implements com.teldelor.pension.service.security.BDPublicSecurityService {
    /**
     * Each cached Class starts as null. The first call that needs it fills it in through the
     * ternary at the point of use, and later calls reuse it.
     */
    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;

    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;

    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject;

    static Class class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject;

    static Class class$com$teldelor$pension$exception$SystemException;

    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

    /**
     * Sends the call to the server, or to an in-process servant when one is available. It loops
     * until one of the two paths returns or throws.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject login(
            java.lang.String userProfileId, java.lang.String ssn, java.lang.String siteMinderToken)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.security.exception.SecurityServiceException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // The operation name has to match the name the server side dispatches
                            // on. Because login is overloaded, the name spells out the parameter
                            // types, so each overload reaches the right method.
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);

                            // Arguments are written in declaration order and must be read back in
                            // the same order. Reordering these calls, or the method's parameters,
                            // breaks the call.
                            _os.write_value(
                                    userProfileId,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    ssn,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    siteMinderToken,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));

                            // Sends the request and blocks until the reply arrives. A declared
                            // exception from the server comes back as ApplicationException
                            // instead.
                            _is = (InputStream) _invoke(_os);
                            return (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject) _is
                                    .read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject
                                            : (class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // The reply stream of a declared exception starts with its repository
                            // id. The id has to be read before the exception body.
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // Each id must equal exactly what the server writes for that exception
                            // type. Any change to either side makes the exception arrive as
                            // UnexpectedException.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _is
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _is
                                        .read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                                : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            // An id that matches no declared exception is reported with the raw id
                            // as its message.
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            // A RemarshalException means the request has to be sent again, so the
                            // loop starts over and rebuilds the request from the original
                            // arguments.
                            continue;
                        } finally {
                            // Releases the reply stream on every exit, including a retry. On paths
                            // where no reply was read, _is is still null.
                            _releaseReply(_is);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // CORBA system exceptions are turned into RemoteException subclasses,
                        // which fits the throws clause.
                        throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                            class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    // A null servant means the object can no longer be called in-process, so the
                    // loop goes round again and re-checks isLocal, which can then send the call
                    // over the wire instead.
                    if (_so == null)
                        continue;
                    try {
                        // The arguments go to the servant without copying. Only the returned value
                        // object is copied, so the caller and the servant never share the result.
                        return (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject) javax.rmi.CORBA.Util
                                .copyObject(
                                        ((com.teldelor.pension.service.security.BDPublicSecurityService) _so.servant).login(
                                                userProfileId,
                                                ssn,
                                                siteMinderToken), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied before it is rethrown, so the caller never holds
                        // the servant's own exception instance, just as with a remote call.
                        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util
                                .copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
                        // Anything that is not a declared exception is wrapped before it is
                        // rethrown.
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        // Every successful preinvoke is matched by this postinvoke, whether the
                        // servant call returns or throws.
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable _ex) {
            // Every throwable from both paths passes through rethrow$ on its way out.
            throw rethrow$(_ex);
        }
    }

    /**
     * Same flow as the three-string login, but with a request details object and a passcode flag.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject login(
            java.lang.String userProfileId, java.lang.String username, java.lang.String password,
            com.teldelor.pension.service.security.passcode.RequestDetails requestDetails,
            boolean isPasscode) throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.security.exception.SecurityServiceException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__boolean",
                                    true);

                            _os.write_value(
                                    userProfileId,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    username,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    password,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    requestDetails,
                                    class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails
                                            : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
                            // The boolean is written as a primitive after the four objects. It
                            // takes no class, unlike the value writes above it.
                            _os.write_boolean(isPasscode);

                            _is = (InputStream) _invoke(_os);
                            return (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject) _is
                                    .read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject
                                            : (class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _is
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _is
                                        .read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                                : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            continue;
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__boolean",
                            class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    if (_so == null)
                        continue;
                    try {
                        // The object arguments are copied in one call rather than one by one, so
                        // the servant gets values it can change without affecting the caller's
                        // objects. isPasscode is a primitive and is passed as is.
                        Object[] _copies = javax.rmi.CORBA.Util.copyObjects(
                                new Object[]{userProfileId, username, password, requestDetails}, _orb());
                        java.lang.String _arg0_copy = (java.lang.String) _copies[0];
                        java.lang.String _arg1_copy = (java.lang.String) _copies[1];
                        java.lang.String _arg2_copy = (java.lang.String) _copies[2];
                        com.teldelor.pension.service.security.passcode.RequestDetails _arg3_copy = (com.teldelor.pension.service.security.passcode.RequestDetails) _copies[3];
                        return (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject) javax.rmi.CORBA.Util
                                .copyObject(
                                        ((com.teldelor.pension.service.security.BDPublicSecurityService) _so.servant).login(
                                                _arg0_copy,
                                                _arg1_copy,
                                                _arg2_copy,
                                                _arg3_copy,
                                                isPasscode), _orb());
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util
                                .copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable _ex) {
            throw rethrow$(_ex);
        }
    }

    /**
     * Returns nothing, so the reply is not read on success. Declared exceptions still come back
     * through the same paths as in login.
     */
    public void registerBasicBroker(
            com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject regVO,
            java.lang.String regCode, java.lang.String eBizUserId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.security.exception.SecurityServiceException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // registerBasicBroker is not overloaded, so its plain method name is
                            // enough to identify the operation.
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "registerBasicBroker", true);

                            _os.write_value(
                                    regVO,
                                    class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject
                                            : (class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject")));
                            _os.write_value(
                                    regCode,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    eBizUserId,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));

                            // Blocks until the server finishes. The returned stream is not kept,
                            // so _releaseReply below gets null on this path.
                            _invoke(_os);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _is
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _is
                                        .read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                                : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            continue;
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "registerBasicBroker",
                            class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    if (_so == null)
                        continue;
                    try {
                        Object[] _copies = javax.rmi.CORBA.Util.copyObjects(
                                new Object[]{regVO, regCode, eBizUserId}, _orb());
                        com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject _arg0_copy = (com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject) _copies[0];
                        java.lang.String _arg1_copy = (java.lang.String) _copies[1];
                        java.lang.String _arg2_copy = (java.lang.String) _copies[2];
                        ((com.teldelor.pension.service.security.BDPublicSecurityService) _so.servant)
                                .registerBasicBroker(_arg0_copy, _arg1_copy,
                                        _arg2_copy);
                        // Returns without copying anything back, since the method has no result.
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util
                                .copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable _ex) {
            throw rethrow$(_ex);
        }
    }

}
