package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each method sends the call through the ORB when
 * the target is remote, or calls the servant directly when it is in the same ORB. Either way the
 * caller sees the same results and exceptions.
 */
public class _SecurityService_Stub
    extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.security.SecurityService
{
    /**
     * These Class fields start null and are filled the first time each type is needed, then reused
     * by every later call.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

    /**
     * Checks if the user whose userProfileId is passed is allowed to change the password.
     * @param userProfileId
     * @param newPassword
     * @throws SystemException
     * @throws RemoteException
     * @throws SecurityServiceException
     * @return boolean
     */
    public boolean isAllowedToChangePasswordViaForgotPassword(long userProfileId, String newPassword) throws com.teldelor.pension.service.security.exception.SecurityServiceException, SystemException, java.rmi.RemoteException
    {
        try {
            // This loop repeats only when a RemarshalException is caught or _servant_preinvoke
            // returns null. Every other path returns or throws.
            while(true) {
                // isLocal is checked again on each pass, so a retry can switch between the remote
                // and local paths.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // Passing true asks for a reply. Without it, the boolean result could
                            // not be read.
                            OutputStream out = (OutputStream)
                                _request("isAllowedToChangePasswordViaForgotPassword", true);
                            // The write order must match the order in which the server reads the
                            // arguments. Here the order is the long first, then the String.
                            out.write_longlong(userProfileId);
                            // Writing the String as a value type lets a null newPassword be sent.
                            out.write_value(newPassword, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)_invoke(out);
                            boolean $result = (boolean)in.read_boolean();
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The reply stream for an application exception starts with a
                            // repository ID. The ID must be read before the exception value.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            } else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                // Any repository ID not listed above is reported as
                                // UnexpectedException, carrying that ID.
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions (communication, marshalling) are mapped to
                        // RemoteException subtypes for the caller.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every path, including after an exception
                        // has been unmarshalled from it.
                        _releaseReply(in);
                    }
                } else {
                    // A null result means the local servant cannot take this call. The loop then
                    // starts again.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isAllowedToChangePasswordViaForgotPassword", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The servant is called directly in this process, with no marshalling of
                        // the arguments.
                        com.teldelor.pension.service.security.SecurityService target = (com.teldelor.pension.service.security.SecurityService) so.servant;
                        boolean $result = target.isAllowedToChangePasswordViaForgotPassword(userProfileId, newPassword);
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        // The exception is copied through the ORB so that the caller gets a copy,
                        // as it would from a remote call, rather than the servant's own object.
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                        if (exCopy instanceof SystemException) throw (SystemException)exCopy;
                        // Any other throwable is converted by wrapException. It never leaves this
                        // method unwrapped.
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Each successful _servant_preinvoke is paired with this postinvoke,
                        // whether the call returns or throws.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable that escapes the loop, including the declared ones, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * @param newPassword
     * @param profileId
     * @throws RemoteException
     * @throws SecurityServiceException
     * @exception SystemException
     * @return boolean
     */
    public boolean isAllowedToUpdatePassword(String newPassword, long profileId) throws com.teldelor.pension.service.security.exception.SecurityServiceException, SystemException, java.rmi.RemoteException
    {
        try {
            while(true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)
                                _request("isAllowedToUpdatePassword", true);
                            // In this method the argument order is reversed: the String goes
                            // before the long. The server must read them in this same order.
                            out.write_value(newPassword, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_longlong(profileId);
                            in = (InputStream)_invoke(out);
                            // The boolean is read only after _invoke returns a normal reply.
                            boolean $result = (boolean)in.read_boolean();
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            } else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isAllowedToUpdatePassword", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.security.SecurityService target = (com.teldelor.pension.service.security.SecurityService) so.servant;
                        boolean $result = target.isAllowedToUpdatePassword(newPassword, profileId);
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                        if (exCopy instanceof SystemException) throw (SystemException)exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks if the given answer holds context-specific words
     * @param questionAnswer
     * @throws RemoteException
     * @return boolean
     */
    public boolean isContextSpecificWords(String questionAnswer) throws java.rmi.RemoteException
    {
        try {
            while(true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)
                                _request("isContextSpecificWords", true);
                            out.write_value(questionAnswer, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)_invoke(out);
                            boolean $result = (boolean)in.read_boolean();
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                                // This method declares no application exceptions, so every
                                // repository ID ends up as UnexpectedException.
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isContextSpecificWords", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.security.SecurityService target = (com.teldelor.pension.service.security.SecurityService) so.servant;
                        boolean $result = target.isContextSpecificWords(questionAnswer);
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        // With no declared checked exceptions, every throwable from the local
                        // servant is copied and then wrapped.
                        throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * check Firm 404a5 fee access permission.
     * @return boolean
     */
    public boolean isFirmHolding404a5FeeAccessPermission(int contractId) throws SystemException, java.rmi.RemoteException
    {
        try {
            while(true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)
                                _request("isFirmHolding404a5FeeAccessPermission", true);
                            // A Java int is sent as an IDL long (32 bits). A Java long elsewhere
                            // uses write_longlong (64 bits).
                            out.write_long(contractId);
                            in = (InputStream)_invoke(out);
                            boolean $result = (boolean)in.read_boolean();
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            // SystemException is the only application exception this method
                            // declares. Any other ID falls through to UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isFirmHolding404a5FeeAccessPermission", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.security.SecurityService target = (com.teldelor.pension.service.security.SecurityService) so.servant;
                        boolean $result = target.isFirmHolding404a5FeeAccessPermission(contractId);
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // Only SystemException is rethrown as itself. Everything else goes through
                        // wrapException.
                        if (exCopy instanceof SystemException) throw (SystemException)exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
