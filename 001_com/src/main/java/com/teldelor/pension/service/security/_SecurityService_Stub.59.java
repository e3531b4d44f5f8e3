package com.teldelor.pension.service.security;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each method sends a remote request when the
 * target is in another ORB, and calls the servant directly when it is local.
 */
public class _SecurityService_Stub
        extends Stub
        implements SecurityService
{
    /**
     * Class objects are cached here. Each is filled the first time a call needs it, then reused as
     * the type hint for write_value and read_value.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static java.lang.Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static java.lang.Class class$java$util$Set;
    static java.lang.Class class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException;

    
    /**
     * The int partyID goes out as a CORBA 32-bit long and requestID as a 64-bit longlong. The Set
     * travels as a value type, and the Set in the reply is read the same way.
     */
    public java.util.Set validateResetPasswordRequest(int partyID, long requestID, java.util.Set resetPasswordParamsLabelIDStrArray) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException {
        try {
            while (true) {
                // The loop reruns this check after a RemarshalException or a null servant, so each
                // retry can switch between the remote and local paths.
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA_2_3.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os =
                                    _request("validateResetPasswordRequest", true);
                            // Arguments must be written in the same order the server reads them.
                            // Reordering these writes breaks the call.
                            _os.write_long(partyID);
                            _os.write_longlong(requestID);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)resetPasswordParamsLabelIDStrArray,(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));
                            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                            return (java.util.Set)_is.read_value((class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));
                        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                            // An application exception reply starts with the repository ID string,
                            // and the exception value follows it.
                            _is =(org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            // Only the IDs matched here become declared exceptions. Any other ID
                            // ends as UnexpectedException carrying that ID.
                            if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            if(_id.equals("IDL:com/teldelor/pension/service/security/transaction/PasswordResetEligibilityEx:1.0"))
                                throw (com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)_is.read_value((class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException != null ? class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException : (class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException = class$("com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException"))));
                            // Only these IDs are recognised. Any other ID ends up here and is
                            // thrown as UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
                        } finally {
                            // _is stays null when no reply was read, for example when _request or
                            // _invoke fails, so null is passed here in that case.
                            _releaseReply(_is);
                        }
                    } catch(org.omg.CORBA.SystemException _sx) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers see plain RMI failures.
                        throw Util.mapSystemException(_sx);
                    }
                } else {
                    // Returns null when the local servant cannot be used for this call. The
                    // continue then retries from the top of the loop.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateResetPasswordRequest",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                    if(_so == null)
                        continue;
                    try {
                        // Copying the argument and the result keeps by-value semantics on the
                        // local path. Neither caller nor servant ever shares the other's mutable
                        // Set.
                        java.util.Set resetPasswordParamsLabelIDStrArrayCopy = (java.util.Set)Util.copyObject(resetPasswordParamsLabelIDStrArray, _orb());
                        return (java.util.Set)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).validateResetPasswordRequest(partyID, requestID, resetPasswordParamsLabelIDStrArrayCopy), _orb());
                    } catch(Throwable _ex) {
                        // The exception is copied too, so the caller never holds the servant's own
                        // instance. The declared types are rethrown as they are.
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if(_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        if(_exCopy instanceof com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)
                            throw (com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)_exCopy;
                        // Any throwable that is not declared is converted into the client-side
                        // form the caller expects.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Runs only after a non-null preinvoke, because the null case continues
                        // before this try. Every successful preinvoke is paired with one
                        // postinvoke.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the loop, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    } // validateResetPasswordRequest

    /**
     * Sends firstName as a String value type. The call has no return value, so success is just a
     * normal reply with no body read.
     */
    public void validateUserParty(java.lang.String firstName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA_2_3.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os =
                                    _request("validateUserParty", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)firstName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                             // The reply stream is not kept, because nothing is read from it on
                             // success.
                             _invoke(_os);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                            _is =(org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_is.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch(org.omg.CORBA.SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateUserParty",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                    if(_so == null)
                        continue;
                    try {
                        ((com.teldelor.pension.service.security.SecurityService)_so.servant).validateUserParty(firstName);
                        return;
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if(_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        if(_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // validateUserParty

    /**
     * Sends userInfo, randomUserID and partyID as value types in that order, and reads a UserInfo
     * back.
     */
    public com.teldelor.pension.service.security.valueobject.UserInfo validationForRegistration(com.teldelor.pension.service.security.valueobject.UserInfo userInfo,java.lang.String randomUserID,java.lang.String partyID) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA_2_3.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os =
                                    _request("validationForRegistration", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)userInfo,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)randomUserID,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)partyID,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                            return (com.teldelor.pension.service.security.valueobject.UserInfo)_is.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                            _is =(org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_is.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch(org.omg.CORBA.SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validationForRegistration",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                    if(_so == null)
                        continue;
                    try {
                        // copyObjects copies all three arguments in one pass. If two arguments
                        // were the same object before the copy, they stay the same object after
                        // it.
                        Object[] _copies = Util.copyObjects(new Object[]{userInfo, randomUserID, partyID}, _orb());
                        userInfo = (com.teldelor.pension.service.security.valueobject.UserInfo)_copies[0];
                        randomUserID = (java.lang.String)_copies[1];
                        partyID = (java.lang.String)_copies[2];
                        // The returned UserInfo is copied as well, so the caller cannot change the
                        // servant's instance.
                        return (com.teldelor.pension.service.security.valueobject.UserInfo)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).validationForRegistration(userInfo, randomUserID, partyID), _orb());
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if(_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        if(_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // validationForRegistration

} // class _SecurityService_Stub
