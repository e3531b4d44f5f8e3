package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService over RMI-IIOP. Each method either marshals the call through the
 * ORB or, when the target is co-located, calls the servant directly on copies of the arguments.
 */
public class _SecurityService_Stub extends Stub implements SecurityService
{
    /**
     * Class objects for marshalling, null until first needed and then filled in by class$. Every
     * use reads the field first, so each lookup happens only while the field is still null.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$entity$UserRegistrationInfo;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshRunDateType;
    static Class class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshMessage;

    public MyPlanParticipantCacheRefreshMessage refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType arg0, int arg1, int arg2, String arg3, String arg4, String arg5, String arg6) throws SystemException, SecurityServiceException, RemoteException
    {
        
 // Every throwable from the loop, including the declared ones, passes through rethrow$.
 try {

            // retried on remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The true flag asks for a reply. The arguments must then be written in
                        // the order the server reads them.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("refreshMyPlanParticipantCache", true);

                        out.write_value(arg0, class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshRunDateType != null ? class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshRunDateType : (class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshRunDateType = class$("com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType")));
                        // A CORBA long is 32 bits, matching the Java int argument.
                        out.write_long(arg1);
                        out.write_long(arg2);
                        out.write_value(arg3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(arg4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(arg5, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(arg6, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

                        return (MyPlanParticipantCacheRefreshMessage)in.read_value(class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshMessage != null ? class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshMessage : (class$com$teldelor$pension$myplan$cacherefresh$MyPlanParticipantCacheRefreshMessage = class$("com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage")));
                    } catch(ApplicationException e) {

                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();

                        // The reply stream for a user exception starts with its repository id. The
                        // value follows only if the id is recognized.
                        String id = in.read_string();

                        // These ids must match exactly what the server writes. Any other id
                        // reaches the caller as UnexpectedException, not as the declared type.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        }
                        // Unknown ids become UnexpectedException rather than being thrown as-is.
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {

                        // The ORB asked for the request to be sent again. The loop builds a fresh
                        // request and checks isLocal again.
                        continue;
                    } catch(org.omg.CORBA.SystemException e) {

                        // CORBA system exceptions reach the caller as RemoteException subclasses.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every path. in stays null if no reply stream was obtained.
                        _releaseReply(in);
                    }

                } else {

                    // Returns null when the servant cannot be used in-process for this call. The
                    // loop then retries and may take the remote branch.
                    ServantObject obj = _servant_preinvoke("refreshMyPlanParticipantCache", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                    // Retries without copying or calling anything.
                    if (obj == null)
                        continue;

                    try {

                        // The arguments are copied so the local call keeps pass-by-value
                        // behaviour. They are copied in one call so that arguments referring to
                        // the same object still do after copying. The int arguments are primitives
                        // and are passed unchanged.
                        Object[] arg_list = Util.copyObjects(new Object[] {arg0,arg3,arg4,arg5,arg6}, _orb());

                        MyPlanParticipantCacheRefreshRunDateType arg0_copy = (MyPlanParticipantCacheRefreshRunDateType)arg_list[0];
                        String arg3_copy = (String)arg_list[1];
                        String arg4_copy = (String)arg_list[2];
                        String arg5_copy = (String)arg_list[3];
                        String arg6_copy = (String)arg_list[4];

                        // The result is also copied, so the caller cannot change objects held by
                        // the servant.
                        return (MyPlanParticipantCacheRefreshMessage)Util.copyObject(((SecurityService)obj.servant).refreshMyPlanParticipantCache(arg0_copy, arg1, arg2, arg3_copy, arg4_copy, arg5_copy, arg6_copy), _orb());
                    } catch(Throwable ex) {

                        // The exception is copied before it crosses back to the caller. The
                        // declared checked types are rethrown as they are, and anything else goes
                        // to Util.wrapException.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof SystemException) throw (SystemException)exCopy;
                        if(exCopy instanceof SecurityServiceException) throw (SecurityServiceException)exCopy;
                        throw Util.wrapException(exCopy);

                    } finally {
                        // Always pairs with _servant_preinvoke, even when the call or a copy
                        // throws.
                        _servant_postinvoke(obj);
                    }
                }
            }

        } catch(Throwable thr) {throw rethrow$(thr);}
    }

    /**
     * Same remote/local logic as refreshMyPlanParticipantCache, with EZKSecurityException as the
     * only declared application exception.
     */
    public boolean register(UserRegistrationInfo arg0) throws java.rmi.RemoteException, EZKSecurityException
    {

 try {

            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        OutputStream out = (OutputStream) _request("register", true);

                        out.write_value(arg0, class$com$teldelor$pension$service$security$entity$UserRegistrationInfo != null ? class$com$teldelor$pension$service$security$entity$UserRegistrationInfo : (class$com$teldelor$pension$service$security$entity$UserRegistrationInfo = class$("com.teldelor.pension.service.security.entity.UserRegistrationInfo")));

                        in = (InputStream)_invoke(out);

                        // A primitive result is read directly, with no value type needed.
                        return in.read_boolean();
                    } catch(ApplicationException e) {

                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();

                        String id = in.read_string();

                        // This is the only user exception id recognized here. SystemException or
                        // SecurityServiceException ids from the server would surface as
                        // UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {

                        // The loop builds a new request for the remarshal.
                        continue;
                    } catch(org.omg.CORBA.SystemException e) {

                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }

                } else {

                    ServantObject obj = _servant_preinvoke("register", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                    if (obj == null)
                        continue;

                    try {

                        // The single argument is copied with copyObject, so no array is needed.
                        UserRegistrationInfo arg0_copy = (UserRegistrationInfo)Util.copyObject(arg0, _orb());

                        // The boolean result is a primitive and is returned without copying.
                        return ((SecurityService)obj.servant).register(arg0_copy);
                    } catch(Throwable ex) {

                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // Only EZKSecurityException keeps its own type. Every other throwable from
                        // the servant is wrapped.
                        if(exCopy instanceof EZKSecurityException) throw (EZKSecurityException)exCopy;
                        throw Util.wrapException(exCopy);

                    } finally {
                        _servant_postinvoke(obj);
                    }
                }
            }

        } catch(Throwable thr) {throw rethrow$(thr);}
    }

    /**
     * Same remote/local logic as refreshMyPlanParticipantCache, with a UserInfo argument and
     * result.
     */
    public UserInfo registerUser(UserInfo arg0, String arg1, String arg2) throws java.rmi.RemoteException, SystemException, SecurityServiceException
    {

 try {

            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        OutputStream out = (OutputStream) _request("registerUser", true);

                        // Write order (UserInfo, then both strings) must match the server's read
                        // order.
                        out.write_value(arg0, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(arg2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        in = (InputStream)_invoke(out);

                        return (UserInfo)in.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                    } catch(ApplicationException e) {

                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();

                        String id = in.read_string();

                        // Same id strings as refreshMyPlanParticipantCache; both must change
                        // together with the server.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {

                        continue;
                    } catch(org.omg.CORBA.SystemException e) {

                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }

                } else {

                    ServantObject obj = _servant_preinvoke("registerUser", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                    if (obj == null)
                        continue;

                    try {

                        // All three references are copied together, so aliasing between them is
                        // kept.
                        Object[] arg_list = Util.copyObjects(new Object[] {arg0,arg1,arg2}, _orb());

                        UserInfo arg0_copy = (UserInfo)arg_list[0];
                        String arg1_copy = (String)arg_list[1];
                        String arg2_copy = (String)arg_list[2];

                        // The returned UserInfo is copied before the caller sees it.
                        return (UserInfo)Util.copyObject(((SecurityService)obj.servant).registerUser(arg0_copy, arg1_copy, arg2_copy), _orb());
                    } catch(Throwable ex) {

                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof SystemException) throw (SystemException)exCopy;
                        if(exCopy instanceof SecurityServiceException) throw (SecurityServiceException)exCopy;
                        throw Util.wrapException(exCopy);

                    } finally {
                        _servant_postinvoke(obj);
                    }
                }
            }

        } catch(Throwable thr) {throw rethrow$(thr);}
    }
}
