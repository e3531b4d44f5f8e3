package com.teldelor.pension.service.ipsr;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IPSRService. Each method either sends an IIOP request or, when the target lives
 * in the same ORB, calls the servant directly. It loops until one of those paths returns or
 * throws.
 */
public class _IPSRService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.ipsr.IPSRService {
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // The second argument requests a reply. Even the void remove needs one
                            // so that exceptions reach the caller.
                            org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // Only the RemoveException repository ID is read back as that
                            // exception. Any other user-exception ID becomes an
                            // UnexpectedException carrying the ID.
                            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (javax.ejb.RemoveException)$in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // The ORB asked for the request to be resent, so the loop starts over
                            // and re-checks whether the target is now local.
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        // Maps CORBA system exceptions onto RemoteException types so callers see
                        // only the declared exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs even when $in is still null, because the request may fail before
                        // any reply stream exists.
                        _releaseReply($in);
                    }
                } else {
                    // Local dispatch for remove and isIdentical goes through javax.ejb.EJBObject,
                    // since both are declared on that interface.
                    ServantObject so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // A null servant means the local call cannot go ahead. Looping tries again,
                    // and the next pass may take the remote path instead.
                    if(so == null) { continue; }
                    try {
                        ((javax.ejb.EJBObject)so.servant).remove(); return;
                    } catch(Throwable ex) {
                        // Exceptions from the local servant are copied too, keeping local and
                        // remote failures the same for the caller.
                        Object copy = Util.copyObject(ex, _orb());
                        // Only RemoveException is passed through as its own type. Anything else is
                        // wrapped.
                        if(copy instanceof javax.ejb.RemoveException) { throw (javax.ejb.RemoveException)copy; }
                        throw Util.wrapException((Throwable)copy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            
            }
        } catch(Throwable undeclared$) {
            // Every throwable from either path, declared or not, is passed through rethrow$ before
            // leaving the method.
            throw rethrow$(undeclared$);
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                            Util.writeRemoteObject($out, obj);
                            $in = _invoke($out);
                            boolean $result = $in.read_boolean();
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = $ex.getInputStream();
                            String _id = $in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if(so == null) { continue; }
                    try {
                        // The argument is copied before the local call so the servant never shares
                        // the caller's object, just as if it had been marshalled.
                        javax.ejb.EJBObject obj_copy = (javax.ejb.EJBObject)Util.copyObject(obj, _orb());
                        return ((javax.ejb.EJBObject)so.servant).isIdentical(obj_copy);
                    } catch(Throwable ex) {
                        Object copy = Util.copyObject(ex, _orb());
                        throw Util.wrapException((Throwable)copy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public HashMap getProposalSpecialFunds(int in0) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("getProposalSpecialFunds", true);
                            // A Java int is sent as an IDL long, which is also 32 bits, so no
                            // range is lost.
                            $out.write_long(in0);
                            $in = (InputStream)_invoke($out);
                            HashMap $result = (HashMap)$in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // A RemarshalException means the ORB wants the request sent again, so
                            // the loop restarts. That restart also re-checks whether the target is
                            // local.
                            continue;
                        }
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getProposalSpecialFunds", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    if(so == null) { continue; }
                    try {
                        // The returned map is copied so the caller gets its own instance, as it
                        // would over the wire.
                        return (HashMap)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)so.servant).getProposalSpecialFunds(in0), _orb());
                    } catch(Throwable ex) {
                        Object copy = Util.copyObject(ex, _orb());
                        throw Util.wrapException((Throwable)copy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public IPSRReviewRequest partiallyComplete(IPSRReviewRequest in0) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream)_request("partiallyComplete", true);
                            $out.write_value(in0, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            $in = (InputStream)_invoke($out);
                            IPSRReviewRequest $result = (IPSRReviewRequest)$in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        }
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("partiallyComplete", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    if(so == null) { continue; }
                    try {
                        // The request is copied in, and the result copied out, so neither side can
                        // change an object the other still holds.
                        IPSRReviewRequest in0_copy = (IPSRReviewRequest)Util.copyObject(in0, _orb());
                        return (IPSRReviewRequest)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)so.servant).partiallyComplete(in0_copy), _orb());
                    } catch(Throwable ex) {
                        Object copy = Util.copyObject(ex, _orb());
                        throw Util.wrapException((Throwable)copy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Filled on first use by the conditional lookups in the methods above and reused after that.
     * Each is null until its first use.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$service$ipsr$IPSRService;
    static Class class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
    static Class class$java$util$HashMap;
}
