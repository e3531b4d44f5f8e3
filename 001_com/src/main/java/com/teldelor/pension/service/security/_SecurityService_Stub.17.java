package com.teldelor.pension.service.security;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP proxy for SecurityService. Every method either marshals the call over IIOP
 * or, when the servant is in the same ORB, calls it directly with copied values.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
	/**
	 * Class objects are looked up on first use and kept here. Two threads racing on a null field
	 * only repeat the lookup and store the same class.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$HashMap;
	static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
	static Class class$com$teldelor$pension$service$security$valueobject$DefaultRolePermissions;
	static Class class$java$lang$Long;
    
	public java.util.HashMap getCurrentChallengeQuestionsText() throws java.rmi.RemoteException {
        try {
        // The loop only ends by return or throw. It repeats after a RemarshalException, or when
        // the servant cannot be obtained for a local call; each pass checks locality again.
        while(true) {
            if(!Util.isLocal(this)) {
                // Remote call over IIOP, retried when the ORB asks for a remarshal
                InputStream in = null;
                // The getter maps to a read-only IDL attribute, so the wire name is "_get_" plus
                // the property name. Renaming the method changes the operation the server must
                // recognise.
                try {
                try {
                    in = (InputStream)this._invoke(this._request("_get_currentChallengeQuestionsText", true));
                    java.util.HashMap _result = (java.util.HashMap)in.read_value(((class$java$util$HashMap != null) ? class$java$util$HashMap : (class$java$util$HashMap = _SecurityService_Stub.class$("java.util.HashMap"))));
                    return _result;
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    // The reply body starts with the exception's repository id, and it must be
                    // read before anything else. This method declares no application exception, so
                    // any id becomes UnexpectedException.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(RemarshalException _rx) {
                	// The ORB asked for the request to be sent again. The loop builds a new
                	// request instead of reusing the old stream.
                	continue;
                } finally {
                    // Runs on every exit path, including retries, so each reply stream is released
                    // before the next attempt.
                    this._releaseReply(in);
                }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    // CORBA system exceptions reach callers only as RemoteException subclasses, as
                    // the interface declares.
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                // Colocated servant: invoke directly, copying the result and any exception
                ServantObject so = this._servant_preinvoke("_get_currentChallengeQuestionsText", ((class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                // A null servant means the local call is not possible right now. Looping back lets
                // the isLocal check pick the remote path.
                if(so == null) {
                    continue;
                }
                try {
                    // The result is copied so the caller cannot share mutable state with the
                    // servant, keeping the same by-value behaviour as a remote call.
                    java.util.HashMap copiedResult = (java.util.HashMap)Util.copyObject(((SecurityService)so.servant).getCurrentChallengeQuestionsText(), this._orb());
                    return copiedResult;
                } catch(Throwable ex) {
                    // The exception is copied for the same reason as results before it reaches the
                    // caller.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful preinvoke is paired with this call, whether the servant
                    // returned or threw.
                    this._servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable thrown) {
            // Every Throwable leaving the loop passes through rethrow$, including the
            // RemoteException and UnexpectedException thrown above.
            throw rethrow$(thrown);
        }
    }
    
	public com.teldelor.pension.service.security.valueobject.UserInfo getDatabaseUserByProfileId(java.lang.Long profileId) throws java.rmi.RemoteException {
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    // Arguments are written in the declared parameter order, which the server
                    // reads back in the same order.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getDatabaseUserByProfileId", true);
                    out.write_value(profileId, ((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = _SecurityService_Stub.class$("java.lang.Long"))));
                    in = (InputStream)this._invoke(out);
                    com.teldelor.pension.service.security.valueobject.UserInfo _result = (com.teldelor.pension.service.security.valueobject.UserInfo)in.read_value(((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                    return _result;
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(RemarshalException _rx) {
                	continue;
                } finally {
                    this._releaseReply(in);
                }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("getDatabaseUserByProfileId", ((class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if(so == null) {
                    continue;
                }
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object.
                    java.lang.Long copiedProfileId = (java.lang.Long)Util.copyObject(profileId, this._orb());
                    com.teldelor.pension.service.security.valueobject.UserInfo copiedResult = (com.teldelor.pension.service.security.valueobject.UserInfo)Util.copyObject(((SecurityService)so.servant).getDatabaseUserByProfileId(copiedProfileId), this._orb());
                    return copiedResult;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
	/**
	 * Unlike the two methods above, this one declares SystemException. It must reach the caller as
	 * itself on both paths, not wrapped.
	 */
	public com.teldelor.pension.service.security.valueobject.DefaultRolePermissions getDefaultRolePermissions(java.lang.String role) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getDefaultRolePermissions", true);
                    out.write_value(role, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
                    in = (InputStream)this._invoke(out);
                    com.teldelor.pension.service.security.valueobject.DefaultRolePermissions _result = (com.teldelor.pension.service.security.valueobject.DefaultRolePermissions)in.read_value(((class$com$teldelor$pension$service$security$valueobject$DefaultRolePermissions != null) ? class$com$teldelor$pension$service$security$valueobject$DefaultRolePermissions : (class$com$teldelor$pension$service$security$valueobject$DefaultRolePermissions = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.DefaultRolePermissions"))));
                    return _result;
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    String id = in.read_string();
                    // Only this repository id is unmarshalled as the declared exception. It must
                    // match the id the server writes for SystemException, or the error arrives as
                    // UnexpectedException.
                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        com.teldelor.pension.exception.SystemException _ex = (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        throw _ex;
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException _rx) {
                	continue;
                } finally {
                    this._releaseReply(in);
                }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("getDefaultRolePermissions", ((class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if(so == null) {
                    continue;
                }
                try {
                    // The String argument is passed without copying. Strings are immutable, so
                    // sharing one with the servant is harmless.
                    com.teldelor.pension.service.security.valueobject.DefaultRolePermissions copiedResult = (com.teldelor.pension.service.security.valueobject.DefaultRolePermissions)Util.copyObject(((SecurityService)so.servant).getDefaultRolePermissions(role), this._orb());
                    return copiedResult;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    // The declared exception is rethrown directly. Anything else is wrapped, and
                    // an undeclared checked exception becomes unchecked.
                    if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
	public java.lang.Long getDeletedByProfileId(java.lang.String username) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getDeletedByProfileId", true);
                    out.write_value(username, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
                    in = (InputStream)this._invoke(out);
                    java.lang.Long _result = (java.lang.Long)in.read_value(((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = _SecurityService_Stub.class$("java.lang.Long"))));
                    return _result;
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        com.teldelor.pension.exception.SystemException _ex = (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        throw _ex;
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException _rx) {
                	continue;
                } finally {
                    this._releaseReply(in);
                }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("getDeletedByProfileId", ((class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
                if(so == null) {
                    continue;
                }
                try {
                    java.lang.Long copiedResult = (java.lang.Long)Util.copyObject(((SecurityService)so.servant).getDeletedByProfileId(username), this._orb());
                    return copiedResult;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
}
