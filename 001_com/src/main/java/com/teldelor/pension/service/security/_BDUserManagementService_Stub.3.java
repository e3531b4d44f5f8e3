package com.teldelor.pension.service.security;

import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The Stub class for the BDUserManagementService interface. Used for remote
 * communication with the EJB. Implements the BDUserManagementService interface.
 */
public class _BDUserManagementService_Stub extends javax.rmi.CORBA.Stub implements
        com.teldelor.pension.service.security.BDUserManagementService {

    /**
     * Each Class field starts null and is set on first use by the conditional expressions below,
     * then reused. The name passed to class$ must match the field's type.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$security$BDPrincipal;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$BDUserManagementService;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$ExtendedBDExtUserProfile;

    /**
     * Gets the ExtendedBDExtUserProfile for a user.
     *
     * @param principal
     *            The principal of the user making this request
     * @param userId
     *            The userId of the user to be queried.
     * @return The ExtendedBDExtUserProfile object for the given user.
     * @throws com.teldelor.pension.exception.SystemException
     * @throws com.teldelor.pension.service.security.exception.SecurityServiceException
     * @throws java.rmi.RemoteException
     */
    public com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile getExtendedBDExtUserProfile(
            com.teldelor.pension.service.security.BDPrincipal principal, long userId)
            throws com.teldelor.pension.service.security.exception.SecurityServiceException,
            com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // repeated until the request is neither remarshalled nor refused by the local servant
            while (true) {
                // Checked on every pass of the loop, so a retry can switch between the remote and
                // local paths.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) _request(
                                    "getExtendedBDExtUserProfile", true);
                            // The server reads the arguments in this order, principal then userId.
                            // Reordering or adding writes breaks the call.
                            out.write_value(principal,
                                    class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            // A Java long goes out as an IDL long long, so the full 64-bit range
                            // of userId reaches the server.
                            out.write_longlong(userId);
                            in = (InputStream) _invoke(out);
                            return (com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile) in
                                    .read_value(class$com$teldelor$pension$service$security$bd$valueobject$ExtendedBDExtUserProfile != null ? class$com$teldelor$pension$service$security$bd$valueobject$ExtendedBDExtUserProfile : (class$com$teldelor$pension$service$security$bd$valueobject$ExtendedBDExtUserProfile = class$("com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile")));
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The reply starts with the repository id of the thrown exception. Ids
                            // are matched exactly, and any id not listed ends up as an
                            // UnexpectedException carrying that id.
                            String _id = in.read_string();
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in
                                        .read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // the request is sent again
                        } finally {
                            // Runs on return, throw and remarshal alike, so every reply stream is
                            // released before the next pass. in is still null if the failure came
                            // before any reply was read.
                            _releaseReply(in);
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions become java.rmi.RemoteException subclasses,
                        // which is what this interface declares.
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    // A null ServantObject means the servant cannot be used in-process right now.
                    // The loop then starts over and checks isLocal again.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getExtendedBDExtUserProfile",
                            class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    // Skipping _servant_postinvoke here is correct, because nothing was obtained
                    // that needs releasing.
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The servant gets its own copy of the principal, keeping pass-by-value
                        // behaviour in-process. userId is a primitive and needs no copy.
                        com.teldelor.pension.service.security.BDPrincipal copiedPrincipal = (com.teldelor.pension.service.security.BDPrincipal) Util
                                .copyObject(principal, _orb());
                        com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile copiedResult;
                        copiedResult = ((com.teldelor.pension.service.security.BDUserManagementService) _so.servant)
                                .getExtendedBDExtUserProfile(copiedPrincipal, userId);
                        // The result is copied as well, so the caller and the servant never share
                        // one object.
                        return (com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile) Util
                                .copyObject(copiedResult, _orb());
                    } catch (java.lang.Throwable exception) {
                        // The exception is copied before being examined, so the caller sees the
                        // same by-value behaviour as on the remote path.
                        java.lang.Throwable copiedException = (java.lang.Throwable) Util
                                .copyObject(exception, _orb());
                        // Only the declared checked exceptions are rethrown as they are. Anything
                        // else goes through Util.wrapException.
                        if (copiedException instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) copiedException;
                        }
                        if (copiedException instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) copiedException;
                        }
                        throw Util.wrapException(copiedException);
                    } finally {
                        // Always paired with the _servant_preinvoke above, whether the call
                        // returns or throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            // Every throwable from the loop, including declared ones, is handed to rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Return the Handle associated with this object.
     *
     * @return the Handle
     * @throws java.rmi.RemoteException
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            in = (InputStream) _invoke(_request("_get_handle", true));
                            // Handle is read as an abstract interface, since it can arrive either
                            // as an object reference or as a value.
                            return (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            // getHandle declares no application exceptions, so any repository id
                            // here is unexpected.
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // the request is sent again
                        } finally {
                            _releaseReply(in);
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    // Local dispatch for the handle accessor goes through EJBObject, not the
                    // service interface, because that is where getHandle is declared.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "_get_handle",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        Handle copiedResult;
                        copiedResult = ((EJBObject) _so.servant).getHandle();
                        return (Handle) Util.copyObject(copiedResult, _orb());
                    } catch (java.lang.Throwable exception) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) Util.copyObject(exception, _orb());
                        throw Util.wrapException(copiedException);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Gets the passcode exempt information for the user indicated by the given
     * user id long value.
     *
     * @param principal
     *            The BDPrincipal
     * @param userId
     *            The user id of the BD user
     * @return The PasscodeExemptInfo object
     * @throws com.teldelor.pension.exception.SystemException
     * @throws java.rmi.RemoteException
     */
    public com.teldelor.pension.service.security.passcode.PasscodeExemptInfo getPasscodeExemptInfo(
            com.teldelor.pension.service.security.BDPrincipal principal, long userId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) _request(
                                    "getPasscodeExemptInfo", true);
                            // The argument order must match getExtendedBDExtUserProfile's:
                            // principal first, then userId as a long long.
                            out.write_value(principal,
                                    class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            out.write_longlong(userId);
                            in = (InputStream) _invoke(out);
                            return (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo) in
                                    .read_value(class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo != null ? class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo : (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo = class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")));
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            // This operation declares only SystemException. Any other id,
                            // including the security exception id, becomes an UnexpectedException.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // the request is sent again
                        } finally {
                            _releaseReply(in);
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getPasscodeExemptInfo",
                            class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.security.BDPrincipal copiedPrincipal = (com.teldelor.pension.service.security.BDPrincipal) Util
                                .copyObject(principal, _orb());
                        com.teldelor.pension.service.security.passcode.PasscodeExemptInfo copiedResult;
                        copiedResult = ((com.teldelor.pension.service.security.BDUserManagementService) _so.servant)
                                .getPasscodeExemptInfo(copiedPrincipal, userId);
                        return (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo) Util
                                .copyObject(copiedResult, _orb());
                    } catch (java.lang.Throwable exception) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) Util
                                .copyObject(exception, _orb());
                        // SecurityServiceException is not declared here, so it falls through to
                        // Util.wrapException like any other throwable.
                        if (copiedException instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) copiedException;
                        }
                        throw Util.wrapException(copiedException);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Obtain the primary key for this object.
     *
     * @return an Object the primary key.
     * @throws java.rmi.RemoteException
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            in = _invoke(_request("_get_primaryKey", true));
                            // getPrimaryKey returns Object, so the key comes back as a CORBA any.
                            return Util.readAny(in);
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = ex.getInputStream();
                            // No application exceptions are declared, so any id read here ends as
                            // UnexpectedException.
                            String _id = in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // the request is sent again
                        } finally {
                            _releaseReply(in);
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    // Dispatched against EJBObject, because getPrimaryKey is declared there.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "_get_primaryKey",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        Object copiedResult;
                        copiedResult = ((EJBObject) _so.servant).getPrimaryKey();
                        // The key is copied so the caller cannot change the servant's own
                        // instance.
                        return Util.copyObject(copiedResult, _orb());
                    } catch (java.lang.Throwable exception) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) Util.copyObject(exception, _orb());
                        throw Util.wrapException(copiedException);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
