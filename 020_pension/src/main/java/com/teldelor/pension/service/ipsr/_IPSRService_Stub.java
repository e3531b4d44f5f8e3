package com.teldelor.pension.service.ipsr;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for IPSRService. Each method either marshals the call to a remote
 * object or calls a servant in the same ORB directly, and hides which path was taken.
 */
public class _IPSRService_Stub extends Stub implements IPSRService {

    /**
     * Repository ids reported by _ids(): the service interface first, then EJBObject. Both use an
     * all-zero hash part.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.ipsr.IPSRService:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"        
    };

    // lazily resolved class references, filled in through class$(String)
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$ipsr$IPSRService;
    static Class class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
    static Class class$java$lang$String;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo;
    static Class array$B;
    static Class class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException;
    static Class class$java$util$Map; 
    static Class class$java$util$HashMap; 
    static Class class$com$teldelor$pension$content$valueobject$Content; 

    public String[] _ids()
    {
        // Returns a clone so callers cannot change the shared static array.
        return (String[]) _type_ids.clone();
    }

    public IPSRReviewRequest analyze(IPSRReviewRequest ipsrReviewReq) throws RemoteException {
        try {
            // The loop repeats only on RemarshalException or when no local servant is handed out.
            // Every other path returns or throws.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The second argument asks for a reply, since the operation returns a
                            // value.
                            OutputStream out = (OutputStream)this._request("analyze", true);
                            // The Class is looked up once and cached in the static field. Later
                            // calls reuse the cached value, and the same pattern appears at each
                            // class$ use.
                            out.write_value(ipsrReviewReq, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            in = (InputStream)_invoke(out);
                            IPSRReviewRequest result = (IPSRReviewRequest)in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            return result;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream)ex.getInputStream();
                            // The reply stream starts with the exception's repository id. Every
                            // application exception therefore reaches the caller as an
                            // UnexpectedException carrying only that id.
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            // send the request again
                            continue;
                        }
                    }
                    catch(SystemException ex)
                    {
                        // Turns the CORBA system exception into the matching RemoteException
                        // subclass.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // Runs on every exit, including the continue after a remarshal. in is
                        // still null if no reply stream was obtained.
                        _releaseReply(in);
                    }
                } else
                {
                    ServantObject so = _servant_preinvoke("analyze", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    // A null servant means the local path is not available right now. Retrying
                    // re-checks isLocal, so the call can fall back to the remote path.
                    if (so == null)
                        continue;
                    try
                    {
                        // Both the argument and the result are copied so the local call keeps
                        // pass-by-value behaviour: neither side can change an object the other
                        // still holds.
                        IPSRReviewRequest result = (IPSRReviewRequest)Util.copyObject(
                            ((IPSRService)so.servant).analyze((IPSRReviewRequest)Util.copyObject(ipsrReviewReq,_orb()))
                        ,_orb());
                        return result;
                    }
                    catch(Throwable ex)  
                    {    
                        // The thrown exception is copied for the same reason as the arguments
                        // before it is wrapped for the caller.
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Pairs with _servant_preinvoke on every exit, including exceptions, once
                        // a servant was obtained.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable _ex) {
            // Every Throwable from the loop, including the RemoteExceptions built above, goes
            // through rethrow$.
            throw rethrow$(_ex);
        }
    }

    /**
     * Same remote/local dispatch and exception mapping as analyze, for the
     * approveAndSendForCompletion operation.
     */
    public IPSRReviewRequest approveAndSendForCompletion(IPSRReviewRequest ipsrReviewReq) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            OutputStream out = (OutputStream)this._request("approveAndSendForCompletion", true);
                            out.write_value(ipsrReviewReq, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            in = (InputStream)_invoke(out);
                            IPSRReviewRequest result = (IPSRReviewRequest)in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            return result;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            // send the request again
                            continue;
                        }
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                } else
                {
                    ServantObject so = _servant_preinvoke("approveAndSendForCompletion", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    if (so == null)
                        continue;
                    try
                    {
                        IPSRReviewRequest result = (IPSRReviewRequest)Util.copyObject(
                            ((IPSRService)so.servant).approveAndSendForCompletion((IPSRReviewRequest)Util.copyObject(ipsrReviewReq,_orb()))
                        ,_orb());
                        return result;
                    }
                    catch(Throwable ex)  
                    {    
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable _ex) {
            throw rethrow$(_ex);
        }
    }

    /**
     * Same remote/local dispatch and exception mapping as analyze, for the cancel operation.
     */
    public IPSRReviewRequest cancel(IPSRReviewRequest ipsrReviewReq) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            OutputStream out = (OutputStream)this._request("cancel", true);
                            out.write_value(ipsrReviewReq, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            in = (InputStream)_invoke(out);
                            IPSRReviewRequest result = (IPSRReviewRequest)in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            return result;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            // send the request again
                            continue;
                        }
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                } else
                {
                    ServantObject so = _servant_preinvoke("cancel", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    if (so == null)
                        continue;
                    try
                    {
                        IPSRReviewRequest result = (IPSRReviewRequest)Util.copyObject(
                            ((IPSRService)so.servant).cancel((IPSRReviewRequest)Util.copyObject(ipsrReviewReq,_orb()))
                        ,_orb());
                        return result;
                    }
                    catch(Throwable ex)  
                    {    
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable _ex) {
            throw rethrow$(_ex);
        }
    }

    /**
     * Resolves a class by name for the cached Class fields above.
     */
    static Class class$(String x)
    {
        try
        {
            return Class.forName(x);
        }
        catch(ClassNotFoundException ex)
        {
            // The failure is rethrown unchecked so the inline lookups need no throws clause. Only
            // the message is kept, not the original exception as cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
