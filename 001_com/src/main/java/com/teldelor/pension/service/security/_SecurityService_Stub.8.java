package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.math.BigDecimal;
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
 * Client stub for SecurityService. Each method either marshals the call to a remote server or,
 * when the target lives in the same ORB, calls the servant directly with copied arguments so both
 * paths keep pass-by-value behaviour.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Class objects for marshalling, resolved by name on first use and cached here. Each field
     * stays null until some method needs it.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$role$UserRole;
    static Class class$java$math$BigDecimal;

    /**
     * Remote path writes principal, role, flag, info, value in that order. The server reads them
     * in the same order, so reordering breaks the call.
     */
    public void createHistoryForSigningAuthorityChange(Principal principal, UserRole role, boolean flag, UserInfo info, int value) throws SystemException, RemoteException {
        try {
            // Repeats the call after a remarshal request or when no local servant is available
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            // The operation name must match the one the server dispatches on. True
                            // means a reply is expected even though the method returns nothing.
                            OutputStream out = (OutputStream)this._request("createHistoryForSigningAuthorityChange", true);
                            out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null
                                    ? class$com$teldelor$pension$service$security$Principal
                                    : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_value(role, class$com$teldelor$pension$service$security$role$UserRole != null
                                    ? class$com$teldelor$pension$service$security$role$UserRole
                                    : (class$com$teldelor$pension$service$security$role$UserRole = class$("com.teldelor.pension.service.security.role.UserRole")));
                            out.write_boolean(flag);
                            out.write_value(info, class$com$teldelor$pension$service$security$valueobject$UserInfo != null
                                    ? class$com$teldelor$pension$service$security$valueobject$UserInfo
                                    : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                            // An IDL long is 32 bits, the same as a Java int, so value passes
                            // unchanged, negatives included.
                            out.write_long(value);
                            this._invoke(out);
                            // A void call reads no reply, so in stays null and the finally block
                            // is handed null.
                            return;
                        } catch (ApplicationException e) {
                            in = (InputStream)e.getInputStream();
                            String exceptionId = in.read_string();
                            // The repository ID must match the one the server writes for
                            // SystemException. Any other ID falls through to UnexpectedException.
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                // The message carries the unrecognised repository ID so the caller
                                // can see what the server sent.
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (RemarshalException e) {
                            // The ORB asked for the request to be resent. The loop rebuilds it
                            // from scratch and rechecks whether the target is local.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException e) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers only see the declared exception types.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every exit, including a remarshal retry, so each reply stream is
                        // released before the next attempt.
                        this._releaseReply(in);
                    }

                } else {
                    ServantObject servantObject = this._servant_preinvoke("createHistoryForSigningAuthorityChange",
                            class$com$teldelor$pension$service$security$SecurityService != null
                            ? class$com$teldelor$pension$service$security$SecurityService
                            : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    // Null means the servant cannot be used locally right now. Looping rechecks
                    // Util.isLocal and may take the remote path instead.
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // Object arguments are copied so the servant cannot change the caller's
                        // instances. flag and value are primitives and need no copy. The casts
                        // below depend on the order of this array.
                        Object[] copies = Util.copyObjects(new Object[]{principal, role, info}, this._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserRole roleCopy = (UserRole)copies[1];
                        UserInfo infoCopy = (UserInfo)copies[2];
                        ((SecurityService)servantObject.servant).createHistoryForSigningAuthorityChange(principalCopy, roleCopy, flag, infoCopy, value);
                        return;
                    } catch (Throwable e) {
                        // The exception is copied for the same reason as the arguments, so the
                        // caller never shares the servant's instance.
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if(e instanceof SystemException) {
                            throw (SystemException)e;
                        }

                        // Any exception not declared by the method is wrapped, so checked types
                        // outside the throws clause cannot escape unwrapped.
                        throw Util.wrapException(e);
                    } finally {
                        // Always pairs with the _servant_preinvoke above, whether the call returns
                        // or throws.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the method, declared ones included, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Argument order on the wire is principal, id, text, otherId, amount. The server reads them in
     * this same order.
     */
    public boolean deleteStagingContact(Principal principal, int id, String text, int otherId, BigDecimal amount) throws SystemException, RemoteException, SecurityServiceException {
        try {
            // Repeats the call after a remarshal request or when no local servant is available
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("deleteStagingContact", true);
                            out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null
                                    ? class$com$teldelor$pension$service$security$Principal
                                    : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_long(id);
                            out.write_value(text, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            out.write_long(otherId);
                            out.write_value(amount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal
                                    : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            in = (InputStream)this._invoke(out);
                            // The boolean is read before the finally block releases the reply
                            // stream. Reading it after the release would touch a stream that has
                            // already been returned.
                            boolean result = in.read_boolean();
                            return result;
                        } catch (ApplicationException e) {
                            in = (InputStream)e.getInputStream();
                            String exceptionId = in.read_string();
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else if(exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null
                                        ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                        : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }

                } else {
                    ServantObject servantObject = this._servant_preinvoke("deleteStagingContact",
                            class$com$teldelor$pension$service$security$SecurityService != null
                            ? class$com$teldelor$pension$service$security$SecurityService
                            : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // Only the object arguments are copied. id and otherId are ints and pass
                        // by value. The element order must match the casts below.
                        Object[] copies = Util.copyObjects(new Object[]{principal, text, amount}, this._orb());
                        Principal principalCopy = (Principal)copies[0];
                        String textCopy = (String)copies[1];
                        BigDecimal amountCopy = (BigDecimal)copies[2];
                        boolean result = ((SecurityService)servantObject.servant).deleteStagingContact(principalCopy, id, textCopy, otherId, amountCopy);
                        return result;
                    } catch (Throwable e) {
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if(e instanceof SystemException) {
                            throw (SystemException)e;
                        }

                        // Only SystemException and SecurityServiceException are rethrown as they
                        // are. Everything else is wrapped below.
                        if(e instanceof SecurityServiceException) {
                            throw (SecurityServiceException)e;
                        }

                        throw Util.wrapException(e);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as the other methods, with no return value. Argument order on the wire is
     * principal, info, text.
     */
    public void deleteUser(Principal principal, UserInfo info, String text) throws RemoteException, SystemException, SecurityServiceException {
        try {
            // Repeats the call after a remarshal request or when no local servant is available
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("deleteUser", true);
                            out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null
                                    ? class$com$teldelor$pension$service$security$Principal
                                    : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_value(info, class$com$teldelor$pension$service$security$valueobject$UserInfo != null
                                    ? class$com$teldelor$pension$service$security$valueobject$UserInfo
                                    : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                            out.write_value(text, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // No reply body is read, so in stays null unless the server answers
                            // with an application exception.
                            this._invoke(out);
                            return;
                        } catch (ApplicationException e) {
                            in = (InputStream)e.getInputStream();
                            String exceptionId = in.read_string();
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else if(exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null
                                        ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                        : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }

                } else {
                    ServantObject servantObject = this._servant_preinvoke("deleteUser",
                            class$com$teldelor$pension$service$security$SecurityService != null
                            ? class$com$teldelor$pension$service$security$SecurityService
                            : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // All three arguments are objects, so all are copied. The casts below take
                        // them in this same order.
                        Object[] copies = Util.copyObjects(new Object[]{principal, info, text}, this._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo infoCopy = (UserInfo)copies[1];
                        String textCopy = (String)copies[2];
                        ((SecurityService)servantObject.servant).deleteUser(principalCopy, infoCopy, textCopy);
                        return;
                    } catch (Throwable e) {
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if(e instanceof SystemException) {
                            throw (SystemException)e;
                        }

                        if(e instanceof SecurityServiceException) {
                            throw (SecurityServiceException)e;
                        }

                        throw Util.wrapException(e);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
