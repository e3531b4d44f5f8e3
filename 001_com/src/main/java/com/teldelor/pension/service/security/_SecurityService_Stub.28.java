package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService: each method either marshals the call to a remote
 * servant or calls a servant in the same ORB directly.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Each Class field starts null and is filled the first time its type is needed, then reused on
     * later calls.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$service$security$role$UserRole;

    public UserInfo getUserProfileWithUserNameByProfileId(long profileId) throws RemoteException {
        // Local means the servant is in the same ORB, so the call skips marshalling and goes
        // through the servant directly.
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            // The loop ends only by return or throw; a RemarshalException leaves the catch empty,
            // so control comes back here and the whole request is built and sent again.
            while(true) {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getUserProfileWithUserNameByProfileId", 
                                                                           true);
                        // A Java long is 64 bits, so it goes out as IDL long long.
                        out.write_longlong(profileId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        UserInfo r = (UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo!=null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        return r;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // A user exception reply starts with its repository id; the id is read
                        // first to decide what the rest of the stream holds.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        // Runs on every path, including when _invoke threw before in was assigned,
                        // so each reply stream is handed back to the ORB.
                        _releaseReply(in);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    // Turns a CORBA system exception into the RemoteException that callers of this
                    // interface expect.
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserProfileWithUserNameByProfileId", (class$com$teldelor$pension$service$security$SecurityService!=null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if(so == null) {
                // servant not available locally, retry the call
                return getUserProfileWithUserNameByProfileId(profileId);
            }
            try {
                SecurityService target = (SecurityService)so.servant;
                // The result is copied through the ORB so the caller gets the same by-value result
                // a remote call would give, not an object the servant still holds.
                UserInfo copyan1 = (UserInfo)Util.copyObject(target.getUserProfileWithUserNameByProfileId(profileId), _orb());
                return copyan1;
            } catch(Throwable ex) {
                // Exceptions are copied for the same reason as results before they are rethrown.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with _servant_preinvoke and runs whether the servant call returned or
                // threw.
                _servant_postinvoke(so);
            }
        }
    }

    public List getUserProfilesByEmailAddress(String emailAddress) throws RemoteException {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            while(true) {
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getUserProfilesByEmailAddress", 
                                                                           true);
                        // A String goes out as a value type, so a null emailAddress can be sent.
                        out.write_value(emailAddress, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        List r = (List)in.read_value((class$java$util$List!=null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return r;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(in);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserProfilesByEmailAddress", (class$com$teldelor$pension$service$security$SecurityService!=null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if(so == null) {
                // servant not available locally, retry the call
                return getUserProfilesByEmailAddress(emailAddress);
            }
            try {
                SecurityService target = (SecurityService)so.servant;
                List copyan1 = (List)Util.copyObject(target.getUserProfilesByEmailAddress(emailAddress), _orb());
                return copyan1;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public UserRole getUserRoleByRoleCode(String roleCode) throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            while(true) {
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getUserRoleByRoleCode", 
                                                                           true);
                        out.write_value(roleCode, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        UserRole r = (UserRole)in.read_value((class$com$teldelor$pension$service$security$role$UserRole!=null) ? class$com$teldelor$pension$service$security$role$UserRole : (class$com$teldelor$pension$service$security$role$UserRole = class$("com.teldelor.pension.service.security.role.UserRole")));
                        return r;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // Only this repository id is unmarshalled as the declared SystemException;
                        // any other id becomes an UnexpectedException.
                        if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(in);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserRoleByRoleCode", (class$com$teldelor$pension$service$security$SecurityService!=null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if(so == null) {
                // servant not available locally, retry the call
                return getUserRoleByRoleCode(roleCode);
            }
            try {
                SecurityService target = (SecurityService)so.servant;
                UserRole copyan1 = (UserRole)Util.copyObject(target.getUserRoleByRoleCode(roleCode), _orb());
                return copyan1;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // SystemException is in the throws clause, so it is rethrown as itself; every
                // other throwable is wrapped.
                if(exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public Map getUserRolePermissions(int id, List list) throws RemoteException {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            while(true) {
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getUserRolePermissions", 
                                                                           true);
                        // A Java int is 32 bits, which is IDL long; the long parameter in the
                        // other method uses write_longlong.
                        out.write_long(id);
                        // write_value takes a Serializable; a List that is not Serializable fails
                        // this cast with ClassCastException before anything is sent.
                        out.write_value((Serializable)list, (class$java$util$List!=null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        Map r = (Map)in.read_value((class$java$util$Map!=null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        return r;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String exceptionId = in.read_string();
                        throw new UnexpectedException(exceptionId);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(in);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserRolePermissions", (class$com$teldelor$pension$service$security$SecurityService!=null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if(so == null) {
                // servant not available locally, retry the call
                return getUserRolePermissions(id, list);
            }
            try {
                SecurityService target = (SecurityService)so.servant;
                // The argument is copied before the servant sees it, so changes the servant makes
                // to the list do not reach the caller's list.
                List copyan2 = (List)Util.copyObject(list, _orb());
                Map copyan1 = (Map)Util.copyObject(target.getUserRolePermissions(id, copyan2), _orb());
                return copyan1;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
