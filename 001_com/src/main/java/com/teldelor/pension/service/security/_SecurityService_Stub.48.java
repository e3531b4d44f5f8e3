package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService. Each call runs in-process when the target is local, or as an
 * IIOP request otherwise, and surfaces the same exceptions either way.
 */
public class _SecurityService_Stub extends Stub implements SecurityService 
{

    /**
     * Class objects are resolved by name on first use and cached here. The check-then-assign takes
     * no lock, so a race only repeats the lookup.
     */
    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$security$SecurityService;

    static Class class$com$teldelor$pension$exception$SystemException;

    static Class class$com$teldelor$pension$service$security$Principal;

    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;

    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;

    /**
     * Suspends a user. Returns nothing, so success is only the absence of an exception.
     */
    public void suspendUser(Principal $param_Principal_1, UserInfo $param_UserInfo_2, java.lang.String $param_String_3) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException 
    {
        // The loop exists only for retries. Each pass returns or throws, except after a null
        // servant or a remarshal request.
        while (true) 
        {
            // Instruct local delegate to execute operation
            if (Util.isLocal(this)) 
            {
                ServantObject $so = _servant_preinvoke("suspendUser", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                // A null ServantObject means the local servant cannot take this call. Looping back
                // tests Util.isLocal again, so the call may go through the remote branch instead.
                if ($so == null) continue;
                try 
                {
                    // Arguments are copied even in-process so the servant works on by-value
                    // copies, as it would over the wire, and its changes never reach the caller's
                    // objects. Copying all three in one call keeps an object shared between
                    // arguments shared in the copies.
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[]{$param_Principal_1, $param_UserInfo_2, $param_String_3}, _orb());
                    $param_Principal_1 = ((Principal)args[0]);
                    $param_UserInfo_2 = ((UserInfo)args[1]);
                    $param_String_3 = ((java.lang.String)args[2]);
                    ((SecurityService) $so.servant).suspendUser($param_Principal_1, $param_UserInfo_2, $param_String_3);
                } 
                catch (java.lang.Throwable $throwable) 
                {
                    // The exception is copied as well, so the caller never shares an instance with
                    // the servant.
                    java.lang.Throwable $wrapper = (java.lang.Throwable) Util.copyObject($throwable, (_orb()));
                    if ($wrapper instanceof com.teldelor.pension.exception.SystemException)
                    {
                        throw (com.teldelor.pension.exception.SystemException)$wrapper;
                    }
                    else if ($wrapper instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                    {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$wrapper;
                    }
                    else
                    {
                        // Anything outside the declared exceptions, including runtime exceptions
                        // and errors, is converted by Util.wrapException into what a remote call
                        // would report.
                        throw Util.wrapException($wrapper);
                    }
                } 
                finally 
                {
                   // Each non-null preinvoke must be matched by this postinvoke, on the normal and
                   // the exceptional path alike.
                   _servant_postinvoke($so);
                }
                // Reached only after the servant returned normally.
                return;
            }
            // Instruct remote delegate to execute operation
            else 
            {
                InputStream $in = null;
                try 
                {
                    try 
                    {
                       // The operation name must match the one the server dispatches on. Passing
                       // true requests a reply, which carries completion or the exception back
                       // here.
                       OutputStream $out = (OutputStream) _request("suspendUser", true);
                       // Values are written in parameter order and read back by the server in the
                       // same order, so reordering either side breaks the call.
                       $out.write_value($param_Principal_1,(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = _SecurityService_Stub.class$("com.teldelor.pension.service.security.Principal"))));
                       $out.write_value($param_UserInfo_2,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                       $out.write_value($param_String_3,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
                       _invoke($out);
                       return;
                    } 
                    catch (ApplicationException $ex) 
                    {
                        // The reply stream starts with the repository ID of the thrown exception,
                        // and that ID picks the class to read the value as. An unknown ID is
                        // reported as UnexpectedException carrying the ID.
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        else
                            throw new UnexpectedException(_id);
                    } 
                    catch (RemarshalException $rm) 
                    {
                        // The ORB asked for the request to be sent again. Continuing rebuilds it
                        // from the start and re-checks whether the target is now local. Arguments
                        // on this path are never reassigned, so the resend carries the same
                        // values.
                        continue;
                    }
                    finally 
                    {
                        // Runs on every exit, including success, where $in is still null because a
                        // void reply is never read.
                        _releaseReply($in);
                    }
                } 
                catch (org.omg.CORBA.SystemException $ex) 
                {
                    // This catch encloses the inner finally, so the reply is released before CORBA
                    // failures are mapped to java.rmi.RemoteException subclasses.
                    throw Util.mapSystemException($ex);
                }
            }
        }
    }

    /**
     * Returns the servant's boolean for the unlock request; exception checks follow this method's
     * throws order.
     */
    public boolean unlockPasscode(java.lang.String $param_String_1, Principal $param_Principal_2, RequestDetails $param_RequestDetails_3) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
    {
        while (true) 
        {
            // Instruct local delegate to execute operation
            if (Util.isLocal(this)) 
            {
                ServantObject $so = _servant_preinvoke("unlockPasscode", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if ($so == null) continue;
                try 
                {
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[]{$param_String_1, $param_Principal_2, $param_RequestDetails_3}, _orb());
                    $param_String_1 = ((java.lang.String)args[0]);
                    $param_Principal_2 = ((Principal)args[1]);
                    $param_RequestDetails_3 = ((RequestDetails)args[2]);
                    boolean $result = ((SecurityService) $so.servant).unlockPasscode($param_String_1, $param_Principal_2, $param_RequestDetails_3);
                    // The boolean is a primitive, so it is returned without copying. The finally
                    // block still releases the servant first.
                    return $result;
                } 
                catch (java.lang.Throwable $throwable) 
                {
                    java.lang.Throwable $wrapper = (java.lang.Throwable) Util.copyObject($throwable, (_orb()));
                    // Checked in the same order as the ID tests of the remote path below.
                    if ($wrapper instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                    {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$wrapper;
                    }
                    else if ($wrapper instanceof com.teldelor.pension.exception.SystemException)
                    {
                        throw (com.teldelor.pension.exception.SystemException)$wrapper;
                    }
                    else
                    {
                        throw Util.wrapException($wrapper);
                    }
                } 
                finally 
                {
                   _servant_postinvoke($so);
                }
            }
            // Instruct remote delegate to execute operation
            else 
            {
                InputStream $in = null;
                try 
                {
                    try 
                    {
                       OutputStream $out = (OutputStream) _request("unlockPasscode", true);
                       $out.write_value($param_String_1,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
                       $out.write_value($param_Principal_2,(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = _SecurityService_Stub.class$("com.teldelor.pension.service.security.Principal"))));
                       $out.write_value($param_RequestDetails_3,(class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = _SecurityService_Stub.class$("com.teldelor.pension.service.security.passcode.RequestDetails"))));
                       // The reply is kept in $in so the boolean can be read from it and the
                       // finally block can release it.
                       $in = (InputStream) _invoke($out);
                       boolean $result = $in.read_boolean();
                       return $result;
                    } 
                    catch (ApplicationException $ex) 
                    {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Same ID-to-class decoding as suspendUser, tried in this method's order.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else
                            throw new UnexpectedException(_id);
                    } 
                    catch (RemarshalException $rm) 
                    {
                        continue;
                    }
                    finally 
                    {
                        _releaseReply($in);
                    }
                } 
                catch (org.omg.CORBA.SystemException $ex) 
                {
                    throw Util.mapSystemException($ex);
                }
            }
        }
    }

    /**
     * Unlocks a password with the same local and remote handling as suspendUser.
     */
    public void unlockPassword(Principal $param_Principal_1, UserInfo $param_UserInfo_2) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException 
    {
        while (true) 
        {
            // Instruct local delegate to execute operation
            if (Util.isLocal(this)) 
            {
                ServantObject $so = _servant_preinvoke("unlockPassword", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if ($so == null) continue;
                try 
                {
                    // Both arguments are copied together for the same by-value reason as in
                    // suspendUser.
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[]{$param_Principal_1, $param_UserInfo_2}, _orb());
                    $param_Principal_1 = ((Principal)args[0]);
                    $param_UserInfo_2 = ((UserInfo)args[1]);
                    ((SecurityService) $so.servant).unlockPassword($param_Principal_1, $param_UserInfo_2);
                } 
                catch (java.lang.Throwable $throwable) 
                {
                    java.lang.Throwable $wrapper = (java.lang.Throwable) Util.copyObject($throwable, (_orb()));
                    if ($wrapper instanceof com.teldelor.pension.exception.SystemException)
                    {
                        throw (com.teldelor.pension.exception.SystemException)$wrapper;
                    }
                    else if ($wrapper instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                    {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$wrapper;
                    }
                    else
                    {
                        throw Util.wrapException($wrapper);
                    }
                } 
                finally 
                {
                   _servant_postinvoke($so);
                }
                // Reached only after the servant returned normally.
                return;
            }
            // Instruct remote delegate to execute operation
            else 
            {
                InputStream $in = null;
                try 
                {
                    try 
                    {
                       OutputStream $out = (OutputStream) _request("unlockPassword", true);
                       // Written in parameter order: Principal first, then UserInfo.
                       $out.write_value($param_Principal_1,(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = _SecurityService_Stub.class$("com.teldelor.pension.service.security.Principal"))));
                       $out.write_value($param_UserInfo_2,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                       _invoke($out);
                       return;
                    } 
                    catch (ApplicationException $ex) 
                    {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        else
                            throw new UnexpectedException(_id);
                    } 
                    catch (RemarshalException $rm) 
                    {
                        // A remarshal request rebuilds the call with the same arguments.
                        continue;
                    }
                    finally 
                    {
                        _releaseReply($in);
                    }
                } 
                catch (org.omg.CORBA.SystemException $ex) 
                {
                    // CORBA failures reach callers as RemoteException subclasses after the reply
                    // is released.
                    throw Util.mapSystemException($ex);
                }
            }
        }
    }

}
