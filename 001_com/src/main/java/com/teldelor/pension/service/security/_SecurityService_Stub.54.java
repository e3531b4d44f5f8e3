package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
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
 * Each method runs in a loop. It sends a remote request when the target is in another process, and
 * calls the servant directly when it is local. The loop repeats only on a remarshal or a refused
 * local call.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    public void updateUser(Principal in0, UserInfo in1, String in2, boolean in3, boolean in4)
        throws RemoteException, SystemException, SecurityServiceException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    // This stays null unless a reply or exception stream is read. The finally
                    // block then has nothing to release.
                    InputStream in = null;
                    try {
                        try {
                            // Overloaded updateUser methods need a name carrying the parameter
                            // types so the server can tell them apart, and String appears as
                            // CORBA_WStringValue. This text must match the server side exactly.
                            String operation = "updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean__boolean";
                            // The second argument asks for a reply, so _invoke waits for the
                            // server to finish.
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request(operation, true);
                            // Arguments must be written in the order the server reads them:
                            // Principal, UserInfo, String, then the two booleans.
                            out.write_value(in0, class$com$teldelor$pension$service$security$Principal != null?class$com$teldelor$pension$service$security$Principal:(class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_value(in1, class$com$teldelor$pension$service$security$valueobject$UserInfo != null?class$com$teldelor$pension$service$security$valueobject$UserInfo:(class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                            out.write_value(in2, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                            out.write_boolean(in3);
                            out.write_boolean(in4);
                            ((ObjectImpl)this)._invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            // An application exception reply starts with the repository id, which
                            // must be read before the exception value.
                            String id = in.read_string();
                            // Each declared exception has a fixed repository id. An id ending in
                            // Ex stands for the matching Java exception class. Any id not listed
                            // here becomes UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }

                            if(id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null?class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            // the request is sent again on the next pass
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // ORB-level failures reach the caller as RemoteException subclasses, not
                        // as CORBA exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                } else {
                    // The operation name and interface passed here must match the remote request
                    // name, or the call runs the wrong local method.
                    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean__boolean", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    // A null means the local servant cannot serve this call. The next pass checks
                    // Util.isLocal again and may use the remote path instead.
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // Copying keeps pass-by-value rules when the servant is in the same
                        // process, so the servant can never change the caller's objects. The
                        // booleans are primitives and need no copy.
                        Object[] copies = Util.copyObjects(new Object[]{in0, in1, in2}, ((ObjectImpl)this)._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo infoCopy = (UserInfo)copies[1];
                        String stringCopy = (String)copies[2];
                        ((SecurityService)servantObject.servant).updateUser(principalCopy, infoCopy, stringCopy, in3, in4);
                        return;
                    } catch (Throwable ex) {
                        // Exceptions are copied for the same reason as arguments. The copy keeps
                        // its class, so the instanceof checks below still work.
                        Throwable copied = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                        if(copied instanceof SystemException) {
                            throw (SystemException)copied;
                        }

                        // Only the checked exceptions this method declares are rethrown as they
                        // are. Everything else goes through Util.wrapException.
                        if(copied instanceof SecurityServiceException) {
                            throw (SecurityServiceException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload maps only SystemEx, because SecurityServiceException is not declared here.
     */
    public AdaptiveAuthenticationVO updateUser(AdaptiveAuthenticationVO in0) throws SystemException, RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            String operation = "updateUser__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO";
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request(operation, true);
                            out.write_value(in0, class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null?class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO:(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
                            in = (InputStream)((ObjectImpl)this)._invoke(out);
                            // The result is read from the reply stream. That stream is released in
                            // the finally block after the value has been read.
                            AdaptiveAuthenticationVO result = (AdaptiveAuthenticationVO)in.read_value(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null?class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO:(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
                            return result;
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            // the request is sent again on the next pass
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                } else {
                    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("updateUser__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        AdaptiveAuthenticationVO voCopy = (AdaptiveAuthenticationVO)Util.copyObject(in0, ((ObjectImpl)this)._orb());
                        AdaptiveAuthenticationVO result = ((SecurityService)servantObject.servant).updateUser(voCopy);
                        // The result is copied as well, so the caller never holds an object the
                        // servant can still change.
                        result = (AdaptiveAuthenticationVO)Util.copyObject(result, ((ObjectImpl)this)._orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable copied = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                        if(copied instanceof SystemException) {
                            throw (SystemException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method is not overloaded, so its operation name is the plain method name.
     */
    public void updateUserDisclaimerTS(Principal in0, UserInfo in1) throws RemoteException, SystemException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            String operation = "updateUserDisclaimerTS";
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request(operation, true);
                            out.write_value(in0, class$com$teldelor$pension$service$security$Principal != null?class$com$teldelor$pension$service$security$Principal:(class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                            out.write_value(in1, class$com$teldelor$pension$service$security$valueobject$UserInfo != null?class$com$teldelor$pension$service$security$valueobject$UserInfo:(class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                            ((ObjectImpl)this)._invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            // the request is sent again on the next pass
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                } else {
                    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("updateUserDisclaimerTS", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantObject == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in one call, so an object reachable from both
                        // stays shared in the copies, as it would after marshalling.
                        Object[] copies = Util.copyObjects(new Object[]{in0, in1}, ((ObjectImpl)this)._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo infoCopy = (UserInfo)copies[1];
                        ((SecurityService)servantObject.servant).updateUserDisclaimerTS(principalCopy, infoCopy);
                        return;
                    } catch (Throwable ex) {
                        Throwable copied = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                        if(copied instanceof SystemException) {
                            throw (SystemException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * These fields cache Class objects. They are loaded by name the first time a call needs them
     * and reused after that, so a null here only means not yet loaded.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
}
