package com.teldelor.pension.service.request;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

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
 * Client-side proxy for NoticeRequestServiceRemote. Each method either marshals the call over IIOP
 * or, when the target runs in the same ORB, calls the servant directly on copies of the arguments.
 */
public class _NoticeRequestServiceRemote_Stub extends Stub
                implements NoticeRequestServiceRemote {
    /**
     * Sends the notice type and the request as value types. Both are copied first when the call is
     * local.
     */
    public void triggerNewNoticeForNextCycle(
            com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType arg0,
            com.teldelor.pension.service.request.valueobject.NoticeRequest arg1)
            throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // Passing true asks for a reply, so _invoke waits for the server's reply or
                // exception.
                OutputStream out = (OutputStream)_request("triggerNewNoticeForNextCycle", true);
                // The Class object is looked up by name on first use and cached in a static field.
                // If two threads race here, both store the same class, so the race does no harm.
                out.write_value(arg0, (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType!=null) ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType=class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                out.write_value(arg1, (class$com$teldelor$pension$service$request$valueobject$NoticeRequest!=null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest=class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                _invoke(out);
            } catch(ApplicationException err) {
                in = (InputStream)err.getInputStream();
                // An application exception reply starts with its repository id. Only this id turns
                // back into SystemException; any other id becomes UnexpectedException carrying
                // that id, so the string must match what the server writes.
                String id = in.read_string();
                if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException remarsh) {
                // The ORB raises RemarshalException when the request has to be sent again, for
                // example after a location forward. The same arguments are sent again by a
                // recursive call, and there is no limit on how many times this repeats.
                this.triggerNewNoticeForNextCycle(arg0, arg1);
            } catch(org.omg.CORBA.SystemException sys) {
                // CORBA system exceptions are mapped to RemoteException subclasses, so callers
                // only see the declared exceptions.
                throw Util.mapSystemException(sys);
            } finally {
                // This runs on every path. The in stream stays null unless an application
                // exception reply was read, and _releaseReply accepts null.
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("triggerNewNoticeForNextCycle", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote!=null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote=class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            // A null result means the local servant cannot serve this call. The method then calls
            // itself again, which checks Util.isLocal once more and may take the remote path.
            if(so!=null) {
                try {
                    // Both arguments are copied in one call, so objects shared between them stay
                    // shared in the copies. This gives the local call the same pass-by-value
                    // behaviour as the remote path, and the servant cannot change the caller's
                    // objects.
                    Object args[] = Util.copyObjects(new Object[] {
                    		arg0, arg1
                    }, _orb());
                    NoticeEnums.NoticeType arg0Ref = (NoticeEnums.NoticeType)args[0];
                    NoticeRequest arg1Ref = (NoticeRequest)args[1];
                    ((NoticeRequestServiceRemote)so.servant).triggerNewNoticeForNextCycle(arg0Ref, arg1Ref);
                }
                catch(Throwable throwable) {
                    // The exception is copied before it reaches the caller, just like the
                    // arguments. A SystemException is rethrown as it is, and anything else goes
                    // through Util.wrapException to match what a remote caller would see.
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    else
                        throw Util.wrapException(((Throwable) (obj)));
                }
                finally {
                    // This must run once for every non-null result of _servant_preinvoke,
                    // including when the servant throws.
                    _servant_postinvoke(so);
                }
            } else {
                // no local servant available; try again
                this.triggerNewNoticeForNextCycle(arg0, arg1);
            }
        }
    }

    public void updateAdvanceNotificationStatus(int arg0, String arg1, String arg2, String arg3, String arg4, long arg5)
            throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("updateAdvanceNotificationStatus", true);
                // The writes must stay in this order and use these types, because the server reads
                // them back in sequence. The int goes out as a 32-bit IDL long and the long goes
                // out as a 64-bit longlong.
                out.write_long(arg0);
                out.write_value(arg1, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                out.write_value(arg2, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                out.write_value(arg3, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                out.write_value(arg4, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                out.write_longlong(arg5);
                _invoke(out);
            } catch(ApplicationException err) {
                in = (InputStream)err.getInputStream();
                String id = in.read_string();
                if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException remarsh) {
                this.updateAdvanceNotificationStatus(arg0, arg1, arg2, arg3, arg4, arg5);
            } catch(org.omg.CORBA.SystemException sys) {
                throw Util.mapSystemException(sys);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("updateAdvanceNotificationStatus", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote!=null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote=class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if(so!=null) {
                // The arguments go to the servant uncopied because they are only primitives and
                // immutable Strings.
                try {
                    ((NoticeRequestServiceRemote)so.servant).updateAdvanceNotificationStatus(arg0, arg1, arg2, arg3, arg4, arg5);
                }
                catch(Throwable throwable) {
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    else
                        throw Util.wrapException(((Throwable) (obj)));
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                // no local servant available; try again
                this.updateAdvanceNotificationStatus(arg0, arg1, arg2, arg3, arg4, arg5);
            }
        }
    }

    /**
     * Sends one NoticeRequest by value. On the local path the servant gets a copy, so changes it
     * makes are not seen by the caller.
     */
    public void updateNoticeStatus(com.teldelor.pension.service.request.valueobject.NoticeRequest arg0)
            throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("updateNoticeStatus", true);
                out.write_value(arg0, (class$com$teldelor$pension$service$request$valueobject$NoticeRequest!=null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest=class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                _invoke(out);
            } catch(ApplicationException err) {
                in = (InputStream)err.getInputStream();
                String id = in.read_string();
                if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException remarsh) {
                this.updateNoticeStatus(arg0);
            } catch(org.omg.CORBA.SystemException sys) {
                throw Util.mapSystemException(sys);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("updateNoticeStatus", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote!=null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote=class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if(so!=null) {
                try {
                    NoticeRequest arg0Ref = (NoticeRequest)Util.copyObject(arg0, _orb());
                    ((NoticeRequestServiceRemote)so.servant).updateNoticeStatus(arg0Ref);
                }
                catch(Throwable throwable) {
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    else
                        throw Util.wrapException(((Throwable) (obj)));
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                // no local servant available; try again
                this.updateNoticeStatus(arg0);
            }
        }
    }

    /**
     * Follows the same rules as updateNoticeStatus, but invokes the updateNoticeStatusForPs
     * operation.
     */
    public void updateNoticeStatusForPs(com.teldelor.pension.service.request.valueobject.NoticeRequest arg0)
            throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("updateNoticeStatusForPs", true);
                out.write_value(arg0, (class$com$teldelor$pension$service$request$valueobject$NoticeRequest!=null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest=class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                _invoke(out);
            } catch(ApplicationException err) {
                in = (InputStream)err.getInputStream();
                String id = in.read_string();
                if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException remarsh) {
                this.updateNoticeStatusForPs(arg0);
            } catch(org.omg.CORBA.SystemException sys) {
                throw Util.mapSystemException(sys);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("updateNoticeStatusForPs", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote!=null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote=class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if(so!=null) {
                try {
                    NoticeRequest arg0Ref = (NoticeRequest)Util.copyObject(arg0, _orb());
                    ((NoticeRequestServiceRemote)so.servant).updateNoticeStatusForPs(arg0Ref);
                }
                catch(Throwable throwable) {
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    else
                        throw Util.wrapException(((Throwable) (obj)));
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                // no local servant available; try again
                this.updateNoticeStatusForPs(arg0);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These fields cache Class objects for marshalling and stay null until first use.
     */
    static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType;
}
