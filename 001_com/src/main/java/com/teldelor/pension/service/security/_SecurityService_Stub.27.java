package com.teldelor.pension.service.security;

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
 * Client-side RMI-IIOP stub for SecurityService. Each method either marshals the call to a remote
 * servant or, when the servant shares this ORB's process, calls it directly while still copying
 * values so that callers see pass-by-value semantics.
 */
public class _SecurityService_Stub
    extends Stub
    implements SecurityService
{

    /**
     * Class handles are filled in on first use by the conditional expressions in each method and
     * then reused.
     */
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$com$teldelor$pension$service$security$valueobject$UserPreferences;
    static Class class$com$teldelor$pension$service$security$passcode$UserPasscodeInfo;
    static Class class$java$lang$Long;
    static Class class$com$teldelor$pension$service$security$Principal;
 
    public com.teldelor.pension.service.security.passcode.UserPasscodeInfo getUserPasscodeInfo(long arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        try {
            // Util.isLocal decides per call, so a stub can switch between the remote and local
            // paths over its lifetime.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {

                    // Non-overloaded operations go on the wire under their plain Java name, which
                    // must match the name the server side dispatches on.
                    org.omg.CORBA.portable.OutputStream out = _request("getUserPasscodeInfo", true);
                    // A Java long is sent as the 64-bit IDL long long.
                    out.write_longlong(arg0);
                    in = (InputStream)_invoke(out);
                    return (com.teldelor.pension.service.security.passcode.UserPasscodeInfo)in.read_value((class$com$teldelor$pension$service$security$passcode$UserPasscodeInfo != null) ? class$com$teldelor$pension$service$security$passcode$UserPasscodeInfo : (class$com$teldelor$pension$service$security$passcode$UserPasscodeInfo = class$("com.teldelor.pension.service.security.passcode.UserPasscodeInfo")));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        // Application errors begin with the repository id of the exception that
                        // was raised, and the value is read only after that id is matched.
                        String _id = in.read_string();
                        // SystemException is the only application exception this operation
                        // declares. Any other id becomes UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            {throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));}
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    // The ORB asked for the request to be sent again, for example after a forward,
                    // so the whole call is redone, including the isLocal check.
                    return getUserPasscodeInfo( arg0);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // The variable in is still null if _invoke failed before returning a reply.
                    // The reply is released on every exit path.
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getUserPasscodeInfo", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // A null ServantObject means the local servant can't be used for this call, so the
                // method re-enters and may take the remote path instead.
                if (so == null)
                    return getUserPasscodeInfo( arg0);
                try {
                   // The result is copied so the caller can't share mutable state with the
                   // servant, just as if it had crossed the wire.
                   return (com.teldelor.pension.service.security.passcode.UserPasscodeInfo)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)so.servant).getUserPasscodeInfo( arg0), _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason. After copying, only the
                    // declared SystemException keeps its type. Everything else is wrapped by
                    // Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call, even when
                    // the servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public com.teldelor.pension.service.security.valueobject.UserPreferences getUserPreferences(long arg0)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {

                    // getUserPreferences is overloaded, so each overload gets a suffix made from
                    // its parameter types. For example, "__long_long" stands for a single Java
                    // long. Renaming either overload changes these names on both sides.
                    org.omg.CORBA.portable.OutputStream out = _request("getUserPreferences__long_long", true);
                    out.write_longlong(arg0);
                    in = (InputStream)_invoke(out);
                    return (com.teldelor.pension.service.security.valueobject.UserPreferences)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserPreferences != null) ? class$com$teldelor$pension$service$security$valueobject$UserPreferences : (class$com$teldelor$pension$service$security$valueobject$UserPreferences = class$("com.teldelor.pension.service.security.valueobject.UserPreferences")));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            {throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));}
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    return getUserPreferences( arg0);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // The local dispatch uses the same mangled name as the remote request.
                ServantObject so = _servant_preinvoke("getUserPreferences__long_long", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null)
                    return getUserPreferences( arg0);
                try {
                   return (com.teldelor.pension.service.security.valueobject.UserPreferences)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)so.servant).getUserPreferences( arg0), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    public com.teldelor.pension.service.security.valueobject.UserPreferences getUserPreferences(com.teldelor.pension.service.security.Principal arg0)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {

                    // Value types need write_value, which the CORBA 2.3 stream provides, hence the
                    // cast.
                    OutputStream out = (OutputStream)_request("getUserPreferences__com_teldelor_pension_service_security_Principal", true);
                    // Principal is sent as a value type together with its declared class, and it
                    // may be null.
                    out.write_value(arg0, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                    in = (InputStream)_invoke(out);
                    return (com.teldelor.pension.service.security.valueobject.UserPreferences)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserPreferences != null) ? class$com$teldelor$pension$service$security$valueobject$UserPreferences : (class$com$teldelor$pension$service$security$valueobject$UserPreferences = class$("com.teldelor.pension.service.security.valueobject.UserPreferences")));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            {throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));}
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    return getUserPreferences(arg0);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getUserPreferences__com_teldelor_pension_service_security_Principal", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null)
                    return getUserPreferences(arg0);
                try {
                    // The argument is copied before the servant sees it, so servant-side changes
                    // don't reach the caller's Principal.
                    com.teldelor.pension.service.security.Principal org_omg_boxedRMI_arg0 = (com.teldelor.pension.service.security.Principal)Util.copyObject(arg0, _orb());
                   return (com.teldelor.pension.service.security.valueobject.UserPreferences)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)so.servant).getUserPreferences( org_omg_boxedRMI_arg0), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    /**
     * This operation declares no application exceptions. Every ApplicationException and every
     * local failure therefore reaches the caller as a RemoteException subtype.
     */
    public com.teldelor.pension.service.security.valueobject.UserInfo getUserProfileByProfileId(Long arg0)
        throws java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {

                    OutputStream out = (OutputStream)_request("getUserProfileByProfileId", true);
                    // The boxed Long goes as a value type rather than a long long, which allows a
                    // null argument.
                    out.write_value(arg0, (class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    in = (InputStream)_invoke(out);
                    return (com.teldelor.pension.service.security.valueobject.UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        // No application exception ids are expected here, so any id is reported as
                        // unexpected.
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    return getUserProfileByProfileId(arg0);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getUserProfileByProfileId", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null)
                    return getUserProfileByProfileId(arg0);
                try {
                    // The Long is copied locally to keep the same value semantics as the other
                    // parameters.
                    Long org_omg_boxedRMI_arg0 = (Long)Util.copyObject(arg0, _orb());
                   return (com.teldelor.pension.service.security.valueobject.UserInfo)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)so.servant).getUserProfileByProfileId( org_omg_boxedRMI_arg0), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable from either path, including declared ones, passes through rethrow$.
            throw rethrow$(undeclared);
        }
    }

} // class _SecurityService_Stub
