package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * IIOP stub for the security service. These are the remote call methods that search for
 * user info and for contacts by permission.
 */
public class _SecurityService_Stub extends Stub implements SecurityService
{

    // Cached class objects, resolved on first use.
    static Class class$java$lang$String;
    /**
     * Each of these stays null until the first call that needs it, which fills it in through the
     * ternaries below; later calls reuse it.
     */
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

    /**
     * Remote call that looks up a user by profile id. Only RemoteException is declared, so every
     * failure on either path ends at the outer catch and goes through rethrow$.
     */
    public UserInfo searchByProfileId(Principal p, long profileId)
        throws RemoteException
    {
        try {
            // The loop is only for retries. A RemarshalException sends the request again, and a
            // null servant from _servant_preinvoke goes back to the isLocal test, which may then
            // take the remote path.
            while(true) {
                // Util.isLocal decides on each call whether the servant is in this ORB. If it is,
                // the call skips marshaling and runs in-process on copies of the arguments.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match the one the skeleton dispatches on.
                        // Passing true asks for a reply.
                        OutputStream out = (OutputStream) _request("searchByProfileId", true);
                        // Arguments go out in declaration order, and the skeleton must read them
                        // in that same order. Changing their order or types breaks the wire
                        // format.
                        out.write_value(p, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$(
                                "com.teldelor.pension.service.security.Principal")));
                        // A Java long is 64 bits, so it goes out as CORBA long long. write_long is
                        // the 32-bit form used for int.
                        out.write_longlong(profileId);
                        in = (InputStream) _invoke(out);
                        UserInfo $result = (UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$(
                                "com.teldelor.pension.service.security.valueobject.UserInfo")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // system errors while reading the exception reply are mapped as well
                        try {
                            in = (InputStream) $ex.getInputStream();
                            // The exception reply starts with the repository id of the thrown
                            // exception. This method declares no application exceptions, so any id
                            // becomes an UnexpectedException that carries the id.
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException $se) {
                            throw Util.mapSystemException($se);
                        }
                    } catch (RemarshalException $rm) {
                        // The ORB wants the request sent again, for example after a location
                        // forward. Loop round and build the request from scratch.
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Util.mapSystemException turns CORBA system exceptions into
                        // RemoteException types.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // This runs on every exit, including when _invoke failed and in is still
                        // null.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("searchByProfileId", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
                            "com.teldelor.pension.service.security.SecurityService")));
                    // Null means the local servant can't take this call, so retry and let the
                    // remote path handle it.
                    if ($so == null) {
                        continue;
                    }
                    try {
                        // The argument is copied so the servant can't change the caller's object,
                        // and the caller can't change the servant's. This matches the by-value
                        // behaviour of the remote path.
                        Principal p_copy = (Principal)Util.copyObject(p, _orb());
                        // The result is copied as well, so the caller never shares state with the
                        // servant.
                        UserInfo $result = (UserInfo)Util.copyObject(((SecurityService)$so.servant).searchByProfileId(p_copy, profileId), _orb());
                        return $result;
                    }
                    catch (Throwable $ex) {
                        // The exception is copied for the same by-value reason. It is then
                        // wrapped, because this method declares nothing beyond RemoteException.
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        throw Util.wrapException($ex);
                    } finally {
                        // This must pair with _servant_preinvoke on every path, and the finally
                        // block makes sure it does.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Remote lookup of a user by user name. Unlike searchByProfileId, this method declares
     * SystemException and SecurityServiceException, and both paths hand them back to the caller as
     * those types.
     */
    public UserInfo searchByUserName(Principal p, String userName)
        throws RemoteException, SystemException, SecurityServiceException
    {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("searchByUserName", true);
                        out.write_value(p, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$(
                                "com.teldelor.pension.service.security.Principal")));
                        out.write_value(userName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$(
                                "java.lang.String")));
                        in = (InputStream) _invoke(out);
                        UserInfo $result = (UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$(
                                "com.teldelor.pension.service.security.valueobject.UserInfo")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // system errors while reading the exception reply are mapped as well
                        try {
                            in = (InputStream) $ex.getInputStream();
                            String id = in.read_string();
                            // The id has already been read, so read_value only reads the body of
                            // the exception. Known ids become the declared exceptions, and any
                            // other id gives an UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
                                        "com.teldelor.pension.exception.SystemException")));
                            else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$(
                                        "com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            else
                                throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException $se) {
                            throw Util.mapSystemException($se);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("searchByUserName", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
                            "com.teldelor.pension.service.security.SecurityService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        // copyObjects copies both arguments in one pass, so any reference shared
                        // between them stays shared in the copies.
                        java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] {p, userName}, _orb());
                        Principal p_copy = (Principal)copies[0];
                        String userName_copy = (String)copies[1];
                        UserInfo $result = (UserInfo)Util.copyObject(((SecurityService)$so.servant).searchByUserName(p_copy, userName_copy), _orb());
                        return $result;
                    }
                    catch (Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        // Declared exceptions are rethrown as their own types after copying.
                        // Anything else goes through Util.wrapException.
                        if ($ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)$ex;
                        if ($ex instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$ex;
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up contacts by roleId for the given contract ids. The list crosses the call by value
     * on both paths.
     */
    public List searchContactsByPermissionForContract(int roleId, List contractIds)
        throws RemoteException
    {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("searchContactsByPermissionForContract", true);
                        // roleId is a Java int, so it goes out as a 32-bit CORBA long.
                        out.write_long(roleId);
                        // write_value takes a Serializable, so a List implementation that isn't
                        // Serializable fails this cast.
                        out.write_value((Serializable)contractIds, (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$(
                                "java.util.List")));
                        in = (InputStream) _invoke(out);
                        List $result = (List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$(
                                "java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // system errors while reading the exception reply are mapped as well
                        try {
                            in = (InputStream) $ex.getInputStream();
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException $se) {
                            throw Util.mapSystemException($se);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("searchContactsByPermissionForContract", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
                            "com.teldelor.pension.service.security.SecurityService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        // Only the list needs copying. The int is a primitive and is passed as it
                        // is.
                        List contractIds_copy = (List)Util.copyObject(contractIds, _orb());
                        List $result = (List)Util.copyObject(((SecurityService)$so.servant).searchContactsByPermissionForContract(roleId, contractIds_copy), _orb());
                        return $result;
                    }
                    catch (Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as searchContactsByPermissionForContract, but keyed by TPA firm ids. The wire layout is
     * again the int followed by the List.
     */
    public List searchContactsByPermissionForTpaFirm(int roleId, List tpaFirmIds)
        throws RemoteException
    {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("searchContactsByPermissionForTpaFirm", true);
                        out.write_long(roleId);
                        out.write_value((Serializable)tpaFirmIds, (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$(
                                "java.util.List")));
                        in = (InputStream) _invoke(out);
                        List $result = (List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$(
                                "java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // system errors while reading the exception reply are mapped as well
                        try {
                            in = (InputStream) $ex.getInputStream();
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException $se) {
                            throw Util.mapSystemException($se);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("searchContactsByPermissionForTpaFirm", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$(
                            "com.teldelor.pension.service.security.SecurityService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        List tpaFirmIds_copy = (List)Util.copyObject(tpaFirmIds, _orb());
                        List $result = (List)Util.copyObject(((SecurityService)$so.servant).searchContactsByPermissionForTpaFirm(roleId, tpaFirmIds_copy), _orb());
                        return $result;
                    }
                    catch (Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
