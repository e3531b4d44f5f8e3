package com.teldelor.pension.service.ipsr;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/*
 * Generated RMI-IIOP stub for IPSRService. These methods fetch IPSR review
 * requests, requests for review and review analysis results, either through
 * the ORB or directly on a co-located servant, plus the class-lookup cache
 * they share.
 */
public class _IPSRService_Stub extends Stub implements
        com.teldelor.pension.service.ipsr.IPSRService {
    /**
     * These are Class objects looked up by name. Each field stays null until first needed and is
     * then filled from class$.
     */
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$ipsr$IPSRService;
    static Class class$java$lang$String;
    static Class class$java$util$Date;
    static Class class$java$util$Map;

    public List getIPSRReviewRequests(int i, int j) throws RemoteException {
        try {
        // When the servant is local to this ORB, the else branch calls it directly instead of
        // marshalling a request.
        if (!Util.isLocal(this)) {
            InputStream ipsservicerequestmessage = null;
            
            try {
            try {
                // The name carries __long__long because getIPSRReviewRequests is overloaded. The
                // Java-to-IDL mapping adds parameter types to overloaded names, and the name must
                // match the server side exactly. True asks for a reply.
                org.omg.CORBA.portable.OutputStream ipsservicerequestmessage_orig = _request("getIPSRReviewRequests__long__long", true);
                // Arguments must be written in the same order the server reads them.
                ipsservicerequestmessage_orig.write_long(i);
                ipsservicerequestmessage_orig.write_long(j);
                
                ipsservicerequestmessage = (InputStream)this._invoke(ipsservicerequestmessage_orig);
                
                return (List)ipsservicerequestmessage.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                
            } catch(ApplicationException ipsservicerequestexception) {
                // IPSRService declares no application exceptions, so any user exception in the
                // reply is unknown here. Only its repository id is read, and it is reported as
                // UnexpectedException.
                ipsservicerequestmessage = (InputStream)ipsservicerequestexception.getInputStream();
                String ipsservicerequestid = ipsservicerequestmessage.read_string();
                throw new UnexpectedException(ipsservicerequestid);
                
            } catch(RemarshalException ipsservicerequestremarshal) {
                // The ORB asks for the request to be sent again, for example after a location
                // forward. Calling the method anew rebuilds the request from scratch, with no
                // limit on how often this repeats.
                return getIPSRReviewRequests(i,j);
                
            } finally {
                // This runs on every exit. The stream is still null when the failure came before
                // any reply.
                this._releaseReply(ipsservicerequestmessage);
                
            }
            } catch(SystemException ipsservicerequestsystem) {
                // CORBA system exceptions are mapped to their RemoteException counterparts.
                throw Util.mapSystemException(ipsservicerequestsystem);
                
            }
        } else {
            ServantObject ipsservicerequestmessage = _servant_preinvoke("getIPSRReviewRequests__long__long",class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            
            // Null means the servant cannot be used in-process for this call. Calling again
            // re-runs Util.isLocal and may take the remote path.
            if(ipsservicerequestmessage == null)
                return getIPSRReviewRequests(i,j);
                
            try {
            
                // Primitives need no copy before the in-process call.
                int ipsservicerequestorbtype = i;
                int ipsservicerequestthreadtype = j;
                
                // The result is copied so the caller keeps the pass-by-value behaviour of a remote
                // call and shares no mutable state with the servant.
                return (List)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)ipsservicerequestmessage.servant).getIPSRReviewRequests(ipsservicerequestorbtype, ipsservicerequestthreadtype), this._orb());
                
            } catch(Throwable ipsservicerequestremote) {
                Throwable ipsservicerequestthorb = ipsservicerequestremote;
                // The exception is copied for the same reason before Util.wrapException turns it
                // into the exception a remote caller would get.
                ipsservicerequestthorb = (Throwable)Util.copyObject(ipsservicerequestthorb, this._orb());
                throw Util.wrapException(ipsservicerequestthorb);
                
            } finally {
                // This pairs with _servant_preinvoke and must run on every exit, including when
                // the servant throws.
                _servant_postinvoke(ipsservicerequestmessage);
                
            }
        }
        } catch (Throwable undeclared$) {
            // Every throwable from either path, including the RemoteExceptions raised on purpose
            // above, ends up in rethrow$, so what callers finally see is decided there.
            throw rethrow$(undeclared$);
        }
    }
    
    public List getIPSRReviewRequests(int i, java.util.Date j) throws RemoteException {
        try {
        if (!Util.isLocal(this)) {
            InputStream ipsservicerequestmessage = null;
            
            try {
            try {
                // This is the mangled name for the Date overload. It must differ from the
                // long/long name, or the server would dispatch to the wrong method.
                OutputStream ipsservicerequestmessage_orig = (OutputStream)this._request("getIPSRReviewRequests__long__java_util_Date", true);
                ipsservicerequestmessage_orig.write_long(i);
                // The Date is written as a value type, so a null Date can be sent.
                ipsservicerequestmessage_orig.write_value(j,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            
                ipsservicerequestmessage = (InputStream)this._invoke(ipsservicerequestmessage_orig);
                return (List)ipsservicerequestmessage.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                
            } catch(ApplicationException ipsservicerequestexception) {
                ipsservicerequestmessage = (InputStream)ipsservicerequestexception.getInputStream();
                String ipsservicerequestid = ipsservicerequestmessage.read_string();
                throw new UnexpectedException(ipsservicerequestid);
                
            } catch(RemarshalException ipsservicerequestremarshal) {
                return getIPSRReviewRequests(i,j);
                
            } finally {
                this._releaseReply(ipsservicerequestmessage);
                
            }
            } catch(SystemException ipsservicerequestsystem) {
                throw Util.mapSystemException(ipsservicerequestsystem);
                
            }
        } else {
            ServantObject ipsservicerequestmessage = _servant_preinvoke("getIPSRReviewRequests__long__java_util_Date",class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            
            if(ipsservicerequestmessage == null)
                return getIPSRReviewRequests(i,j);
                
            try {
            
                int ipsservicerequestorbtype = i;
                // the servant gets its own copy of the mutable Date
                java.util.Date ipsservicerequestthreadtype = (java.util.Date)Util.copyObject(j, this._orb());
            
                return (List)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)ipsservicerequestmessage.servant).getIPSRReviewRequests(ipsservicerequestorbtype, ipsservicerequestthreadtype), this._orb());
                
            } catch(Throwable ipsservicerequestremote) {
                Throwable ipsservicerequestthorb = ipsservicerequestremote;
                ipsservicerequestthorb = (Throwable)Util.copyObject(ipsservicerequestthorb, this._orb());
                throw Util.wrapException(ipsservicerequestthorb);
                
            } finally {
                _servant_postinvoke(ipsservicerequestmessage);
                
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public List getIPSRequestForReview(String i, String j) throws RemoteException {
        try {
        if (!Util.isLocal(this)) {
            InputStream ipsservicerequestmessage = null;
            try {
            try {
               
                OutputStream ipsservicerequestmessage_orig = (OutputStream)this._request("getIPSRequestForReview", true);
                
                // Strings are written as value types rather than with write_string, so null
                // arguments survive the trip.
                ipsservicerequestmessage_orig.write_value(i,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                ipsservicerequestmessage_orig.write_value(j,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                
                ipsservicerequestmessage = (InputStream)this._invoke(ipsservicerequestmessage_orig);
                
                return (List)ipsservicerequestmessage.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                
            } catch(ApplicationException ipsservicerequestexception) {
                ipsservicerequestmessage = (InputStream)ipsservicerequestexception.getInputStream();
                String ipsservicerequestid = ipsservicerequestmessage.read_string();
                throw new UnexpectedException(ipsservicerequestid);
                
            } catch(RemarshalException ipsservicerequestremarshal) {
                return getIPSRequestForReview(i,j);
                
            } finally {
                this._releaseReply(ipsservicerequestmessage);
                
            }
            } catch(SystemException ipsservicerequestsystem) {
                throw Util.mapSystemException(ipsservicerequestsystem);
                
            }
        } else {
            ServantObject ipsservicerequestmessage = _servant_preinvoke("getIPSRequestForReview",class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            
            if(ipsservicerequestmessage == null)
                return getIPSRequestForReview(i,j);
                
            try {
            
                // Strings are immutable, so they are passed without copying.
                String ipsservicerequestorbtype = i;
                String ipsservicerequestthreadtype = j;
                
                return (List)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)ipsservicerequestmessage.servant).getIPSRequestForReview(ipsservicerequestorbtype, ipsservicerequestthreadtype), this._orb());
                
            } catch(Throwable ipsservicerequestremote) {
                Throwable ipsservicerequestthorb = ipsservicerequestremote;
                ipsservicerequestthorb = (Throwable)Util.copyObject(ipsservicerequestthorb, this._orb());
                throw Util.wrapException(ipsservicerequestthorb);
                
            } finally {
                _servant_postinvoke(ipsservicerequestmessage);
                
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public java.util.Map getIPSReviewAnalysisResult(int i) throws RemoteException {
        try {
        if (!Util.isLocal(this)) {
            InputStream ipsservicerequestmessage = null;
            
            try {
            try {
            
                // This method is not overloaded, so the operation name is the plain method name.
                org.omg.CORBA.portable.OutputStream ipsservicerequestmessage_orig = _request("getIPSReviewAnalysisResult", true);
                ipsservicerequestmessage_orig.write_long(i);
            
                ipsservicerequestmessage = (InputStream)this._invoke(ipsservicerequestmessage_orig);
            
                return (Map)ipsservicerequestmessage.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                
            } catch(ApplicationException ipsservicerequestexception) {
                ipsservicerequestmessage = (InputStream)ipsservicerequestexception.getInputStream();
                String ipsservicerequestid = ipsservicerequestmessage.read_string();
                throw new UnexpectedException(ipsservicerequestid);
                
            } catch(RemarshalException ipsservicerequestremarshal) {
                return getIPSReviewAnalysisResult(i);
                
            } finally {
                this._releaseReply(ipsservicerequestmessage);
                
            }
            } catch(SystemException ipsservicerequestsystem) {
                throw Util.mapSystemException(ipsservicerequestsystem);
                
            }
        } else {
            ServantObject ipsservicerequestmessage = _servant_preinvoke("getIPSReviewAnalysisResult",class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            
            if(ipsservicerequestmessage == null)
                return getIPSReviewAnalysisResult(i);
                
            try {
            
                int ipsservicerequestorbtype = i;
                
                return (Map)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)ipsservicerequestmessage.servant).getIPSReviewAnalysisResult(ipsservicerequestorbtype), this._orb());
                
            } catch(Throwable ipsservicerequestremote) {
                Throwable ipsservicerequestthorb = ipsservicerequestremote;
                ipsservicerequestthorb = (Throwable)Util.copyObject(ipsservicerequestthorb, this._orb());
                throw Util.wrapException(ipsservicerequestthorb);
                
            } finally {
                _servant_postinvoke(ipsservicerequestmessage);
                
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
