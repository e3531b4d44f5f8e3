package com.teldelor.pension.service.security;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each method calls the servant directly when it is
 * in the same ORB, and otherwise marshals a request to the remote object.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements SecurityService {

    /**
     * Class objects used for marshalling and preinvoke, filled on first use by the null-check
     * pattern at each call site.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$entity$LDAPUser;

    @Override
    public java.lang.String getLDAPUserNameByProfileId(long arg1) throws RemoteException {
        // The loop repeats after a RemarshalException or a null servant from _servant_preinvoke,
        // so the call is retried and isLocal is tested again.
        while (true) {
            if (Util.isLocal(this)) {
                java.lang.String servantResult = null;
                // The operation name must match the server's dispatch name. This method is not
                // overloaded, so its plain name is used.
                org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getLDAPUserNameByProfileId", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (servantObj != null) {
                    try {
                        // The String result is returned without copyObject, since Strings are
                        // immutable.
                        servantResult = ((SecurityService) servantObj.servant).getLDAPUserNameByProfileId(arg1);
                        return servantResult;
                    } catch (java.lang.Throwable throwable) {
                        // The exception is copied so the caller never shares an object with the
                        // servant. wrapException then turns a checked throwable into a
                        // RemoteException.
                        throw Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb()));
                    } finally {
                        // This runs on return and on throw, and always pairs with the successful
                        // preinvoke above.
                        _servant_postinvoke(servantObj);
                    }
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        // The true flag means a reply is expected.
                        OutputStream out = (OutputStream) _request("getLDAPUserNameByProfileId", true);
                        // A Java long is marshalled as IDL long long (64 bits).
                        out.write_longlong(arg1);
                        in = (InputStream) _invoke(out);
                        java.lang.String result = (java.lang.String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        return result;

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The repository id is read first. This method declares no application
                        // exception, so any id is unexpected.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);

                    } catch (RemarshalException ex) {
                        // loop again

                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Maps the CORBA system exception to a RemoteException subclass.
                    throw Util.mapSystemException(ex);
                } finally {
                    // in stays null if the call failed before a reply. In the ApplicationException
                    // path it holds the exception's stream, which must also be released.
                    _releaseReply(in);
                }
            }
        }
    }

    @Override
    public com.teldelor.pension.service.security.entity.LDAPUser getLdapProfileByUserName(java.lang.String arg1, java.lang.String arg2) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        while (true) {
            if (Util.isLocal(this)) {
                com.teldelor.pension.service.security.entity.LDAPUser servantResult = null;
                // This is an overloaded name, mangled with the IDL types of its parameters.
                // Strings map to CORBA_WStringValue. It must match the name at lines 90 and 122's
                // counterpart.
                org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (servantObj != null) {
                    try {
                        // The result is copied so the caller gets value semantics, as it would
                        // over the wire.
                        servantResult = (com.teldelor.pension.service.security.entity.LDAPUser) javax.rmi.CORBA.Util.copyObject(((SecurityService) servantObj.servant).getLdapProfileByUserName(arg1, arg2), _orb());
                        return servantResult;
                    } catch (java.lang.Throwable throwable) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                        // Only the declared exception is rethrown as is. Anything else is wrapped.
                        if (copiedException instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) copiedException;
                        } else {
                            throw Util.wrapException(copiedException);

                        }
                    } finally {
                        _servant_postinvoke(servantObj);
                    }
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue", true);
                        // Strings are written as value types, so a null argument can be
                        // marshalled. The write order must match the server's read order.
                        out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(arg2, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke(out);
                        com.teldelor.pension.service.security.entity.LDAPUser result = (com.teldelor.pension.service.security.entity.LDAPUser) in.read_value((class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser : (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser"))));
                        return result;

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // Java-to-IDL replaces a trailing "Exception" in the class name with "Ex",
                        // which is why the id differs from the class name.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        // Any other id is not a declared exception, so it surfaces as
                        // UnexpectedException carrying the id.
                        throw new UnexpectedException(_id);

                    } catch (RemarshalException ex) {
                        // loop again

                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }

    @Override
    public com.teldelor.pension.service.security.entity.LDAPUser getLdapProfileByUserName(java.lang.String arg1, java.lang.String arg2, boolean arg3) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        while (true) {
            if (Util.isLocal(this)) {
                com.teldelor.pension.service.security.entity.LDAPUser servantResult = null;
                // This is the three-argument overload. The extra __boolean suffix keeps its name
                // distinct from the two-argument one.
                org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (servantObj != null) {
                    try {
                        servantResult = (com.teldelor.pension.service.security.entity.LDAPUser) javax.rmi.CORBA.Util.copyObject(((SecurityService) servantObj.servant).getLdapProfileByUserName(arg1, arg2, arg3), _orb());
                        return servantResult;
                    } catch (java.lang.Throwable throwable) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                        if (copiedException instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) copiedException;
                        } else {
                            throw Util.wrapException(copiedException);
                        }
                    } finally {
                        _servant_postinvoke(servantObj);
                    }
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
                        out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(arg2, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // The boolean is written after both strings. The server reads the
                        // arguments in this same order.
                        out.write_boolean(arg3);
                        in = (InputStream) _invoke(out);
                        com.teldelor.pension.service.security.entity.LDAPUser result = (com.teldelor.pension.service.security.entity.LDAPUser) in.read_value((class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser : (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser"))));
                        return result;

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        throw new UnexpectedException(_id);

                    } catch (RemarshalException ex) {
                        // loop again

                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }
}
