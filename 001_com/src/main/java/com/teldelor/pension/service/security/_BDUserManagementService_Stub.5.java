package com.teldelor.pension.service.security;

import javax.rmi.CORBA.Util;

/**
 * Client-side proxy for BDUserManagementService: each method either marshals the call to a remote
 * object or hands it to an in-process servant, copying arguments and exceptions across that
 * boundary.
 */
public class _BDUserManagementService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.BDUserManagementService {

    /**
     * Class handles used when marshalling value types; each one is filled on first use and reused
     * afterward, with no locking.
     */
    static java.lang.Class class$com$teldelor$pension$service$security$BDPrincipal;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static java.lang.Class class$com$teldelor$pension$service$security$BDUserManagementService;
    static java.lang.Class class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo;
    
    public boolean removePasscodeExempt(com.teldelor.pension.service.security.BDPrincipal bdPrincipal,long siteId, com.teldelor.pension.service.security.passcode.PasscodeExemptInfo passcodeExempt) throws java.rmi.RemoteException,  com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        // Loops until a reply or an exception: a RemarshalException, or a servant that is not
        // available in-process, restarts the call, and there is no retry limit.
        while (true) {
            // The in-process branch is taken only when the ORB reports the target as colocated;
            // otherwise the call goes over the wire.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                org.omg.CORBA_2_3.portable.OutputStream out = null;
                try {
                    try {
                        // Passing true means the ORB waits for a reply, which is needed here
                        // because a boolean comes back.
                        out = (org.omg.CORBA_2_3.portable.OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("removePasscodeExempt",true);
                        // Arguments are written in declaration order (principal, siteId, exemption
                        // info), and the receiving side reads them in that same order, so adding
                        // or reordering parameters must change both sides together.
                        out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal!=null?class$com$teldelor$pension$service$security$BDPrincipal:(class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
                        // A Java long travels as a 64-bit IDL long long, so the full range of
                        // siteId survives.
                        out.write_longlong(siteId);
                        out.write_value(passcodeExempt, class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo!=null?class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo:(class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo=class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        return in.read_boolean();
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // The exception's repository ID comes first in the reply stream and picks
                        // the type used to read the exception value that follows.
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException!=null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        } else if (exId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException!=null?class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        }
                        // An ID that matches neither declared exception is reported by its raw ID,
                        // not by guessing a type.
                        throw new java.rmi.UnexpectedException(exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // retry the request
                } catch(org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, matching
                    // the RemoteException in the throws clause.
                    throw Util.mapSystemException(ex);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                }
            } else {
                // A null ServantObject means the servant cannot be reached in-process at the
                // moment, and the loop tries again, possibly over the remote path.
                org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("removePasscodeExempt",class$com$teldelor$pension$service$security$BDUserManagementService!=null?class$com$teldelor$pension$service$security$BDUserManagementService:(class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
                if (so == null) {
                   continue;
                }
                try {
                    Object tmpObj[] = new Object[2];
                    tmpObj[0] = bdPrincipal;
                    tmpObj[1] = passcodeExempt;
                    // Both object arguments are copied in one call so that any objects they share
                    // stay shared in the copies. This keeps the by-value semantics of a remote
                    // call, and the servant never sees the caller's instances. siteId is a
                    // primitive and needs no copy.
                    tmpObj = (Object[])Util.copyObjects(tmpObj,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal)tmpObj[0];
                    passcodeExempt = (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo)tmpObj[1];
                    // The servant receives only the copies; what it returns is a primitive, so no
                    // copy is needed on the way out.
                    return ((com.teldelor.pension.service.security.BDUserManagementService)so.servant).removePasscodeExempt(bdPrincipal,siteId,passcodeExempt);
                } catch(java.lang.Throwable ex) {
                    // The exception is copied before it is rethrown, so the caller never holds an
                    // object the servant still references.
                    Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    // Declared checked exceptions are rethrown as they are. If one of these types
                    // extends the other, the first instanceof test decides.
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    } else if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                    }
                    // Anything outside the declared exceptions goes to wrapException, which
                    // produces the exception the caller sees.
                    throw Util.wrapException(exCopy);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * Fire-and-forget style request with no return value. Only the principal and siteId are sent,
     * in that order.
     */
    public void resendAssistantInvitation(com.teldelor.pension.service.security.BDPrincipal bdPrincipal,long siteId) throws com.teldelor.pension.service.security.exception.SecurityServiceException,  com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                org.omg.CORBA_2_3.portable.OutputStream out = null;
                try {
                    try {
                        // A reply is still requested even though nothing is returned, so that
                        // declared exceptions from the server can reach the caller.
                        out = (org.omg.CORBA_2_3.portable.OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("resendAssistantInvitation",true);
                        out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal!=null?class$com$teldelor$pension$service$security$BDPrincipal:(class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
                        out.write_longlong(siteId);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException!=null?class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        } else if (exId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException!=null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new java.rmi.UnexpectedException(exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // retry the request
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("resendAssistantInvitation",class$com$teldelor$pension$service$security$BDUserManagementService!=null?class$com$teldelor$pension$service$security$BDUserManagementService:(class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
                if (so == null) {
                   continue;
                }
                try {
                    // A single object argument is copied with copyObject; there is no sharing
                    // between arguments to preserve.
                    com.teldelor.pension.service.security.BDPrincipal bdPrincipal_copy = (com.teldelor.pension.service.security.BDPrincipal)javax.rmi.CORBA.Util.copyObject(bdPrincipal, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    ((com.teldelor.pension.service.security.BDUserManagementService)so.servant).resendAssistantInvitation(bdPrincipal_copy,siteId);
                    return;
                } catch(java.lang.Throwable ex) {
                    Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                    } else if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * Same calling pattern and exception mapping as resendAssistantInvitation, sent under the
     * operation name resendBasicBrokerActivation.
     */
    public void resendBasicBrokerActivation(com.teldelor.pension.service.security.BDPrincipal bdPrincipal,long siteId) throws com.teldelor.pension.service.security.exception.SecurityServiceException,  com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                org.omg.CORBA_2_3.portable.OutputStream out = null;
                try {
                    try {
                        out = (org.omg.CORBA_2_3.portable.OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("resendBasicBrokerActivation",true);
                        out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal!=null?class$com$teldelor$pension$service$security$BDPrincipal:(class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
                        out.write_longlong(siteId);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException!=null?class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        } else if (exId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException!=null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new java.rmi.UnexpectedException(exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // retry the request
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("resendBasicBrokerActivation",class$com$teldelor$pension$service$security$BDUserManagementService!=null?class$com$teldelor$pension$service$security$BDUserManagementService:(class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
                if (so == null) {
                   continue;
                }
                try {
                    com.teldelor.pension.service.security.BDPrincipal bdPrincipal_copy = (com.teldelor.pension.service.security.BDPrincipal)javax.rmi.CORBA.Util.copyObject(bdPrincipal, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    ((com.teldelor.pension.service.security.BDUserManagementService)so.servant).resendBasicBrokerActivation(bdPrincipal_copy,siteId);
                    return;
                } catch(java.lang.Throwable ex) {
                    Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                    } else if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
    }
    
}
