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
 * Client stub for NoticeRequestServiceRemote over RMI-IIOP. Each method either marshals the call
 * to a remote object or, when the target is in the same process, calls the servant directly with
 * copied arguments so both paths keep pass-by-value behaviour.
 */
public class _NoticeRequestServiceRemote_Stub extends Stub implements NoticeRequestServiceRemote {
    /**
     * These Class fields are filled on first use by the ternaries below. A null field only means
     * the type has not been resolved yet.
     */
    static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote;
    static Class class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType;

    /**
     * Sends the call as operation "triggerAdvanceNotification". This name must match the remote
     * interface method, both in _request and in _servant_preinvoke.
     */
    public void triggerAdvanceNotification(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        try {
            // The loop lets a RemarshalException, or a null servant on the local path, start the
            // call again from scratch.
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream istream = null;
                    try {
                        try {
                            // Passing true marks the request as expecting a reply, so _invoke
                            // blocks until the server answers or raises.
                            OutputStream ostream = (OutputStream)this._request("triggerAdvanceNotification", true);
                            // Arguments are written in declaration order, type before request. The
                            // receiving side reads them in the same order, so they must not be
                            // reordered.
                            ostream.write_value(noticeType, class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                            ostream.write_value(noticeRequest, class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                            this._invoke(ostream);
                        } catch (ApplicationException appException) {
                            // An application exception reply starts with the repository id string,
                            // followed by the exception value.
                            istream = (InputStream)appException.getInputStream();
                            String _id = istream.read_string();
                            // SystemException is the only declared exception. Any other id becomes
                            // an UnexpectedException that carries the id.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(_id);
                        } catch (RemarshalException remarshal) {
                            // The ORB asked for the request to be sent again. The finally block
                            // still releases the reply before the loop marshals a fresh request.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        // This is the CORBA SystemException, not the application's SystemException
                        // of the same simple name. It is mapped to a RemoteException subtype.
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        // Runs on every path, including success, where istream is still null.
                        this._releaseReply(istream);
                    }

                    return;
                }

                // A null result means no servant can be used in-process right now. The loop then
                // checks isLocal again and may fall back to the remote path.
                ServantObject so = this._servant_preinvoke("triggerAdvanceNotification", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                    try {
                        // Arguments are copied through the ORB so that the servant cannot change
                        // the caller's objects, just as with a remote call.
                        Object[] args = Util.copyObjects(new Object[]{noticeType, noticeRequest}, this._orb());
                        NoticeEnums.NoticeType copiedType = (NoticeEnums.NoticeType)args[0];
                        NoticeRequest copiedRequest = (NoticeRequest)args[1];
                        ((NoticeRequestServiceRemote)so.servant).triggerAdvanceNotification(copiedType, copiedRequest);
                        return;
                    } catch (Throwable ex) {
                        // The exception is copied back for the same reason. The declared
                        // SystemException is rethrown as is, and anything else is turned into the
                        // client-side form by wrapException.
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof SystemException) {
                            throw (SystemException)ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        // Must pair with the earlier _servant_preinvoke whether the servant
                        // returns or throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrows the original throwable unchanged
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as triggerAdvanceNotification, under operation name "triggerForPreviewStatus";
     * the argument order and exception handling must stay in step with it.
     */
    public void triggerForPreviewStatus(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream istream = null;
                    try {
                        try {
                            OutputStream ostream = (OutputStream)this._request("triggerForPreviewStatus", true);
                            ostream.write_value(noticeType, class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                            ostream.write_value(noticeRequest, class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                            this._invoke(ostream);
                        } catch (ApplicationException appException) {
                            istream = (InputStream)appException.getInputStream();
                            String _id = istream.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(_id);
                        } catch (RemarshalException remarshal) {
                            // Resend requested by the ORB. The reply is released first, then the
                            // request is rebuilt.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        this._releaseReply(istream);
                    }

                    return;
                }

                ServantObject so = this._servant_preinvoke("triggerForPreviewStatus", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                    try {
                        // Copies the arguments so the co-located servant gets values detached from
                        // the caller.
                        Object[] args = Util.copyObjects(new Object[]{noticeType, noticeRequest}, this._orb());
                        NoticeEnums.NoticeType copiedType = (NoticeEnums.NoticeType)args[0];
                        NoticeRequest copiedRequest = (NoticeRequest)args[1];
                        ((NoticeRequestServiceRemote)so.servant).triggerForPreviewStatus(copiedType, copiedRequest);
                        return;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof SystemException) {
                            throw (SystemException)ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrows the original throwable unchanged
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as the other trigger methods, under operation name
     * "triggerNewNoticeForCurrentCycle".
     */
    public void triggerNewNoticeForCurrentCycle(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream istream = null;
                    try {
                        try {
                            OutputStream ostream = (OutputStream)this._request("triggerNewNoticeForCurrentCycle", true);
                            ostream.write_value(noticeType, class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                            ostream.write_value(noticeRequest, class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                            this._invoke(ostream);
                        } catch (ApplicationException appException) {
                            istream = (InputStream)appException.getInputStream();
                            String _id = istream.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(_id);
                        } catch (RemarshalException remarshal) {
                            // Resend requested by the ORB. The reply is released first, then the
                            // request is rebuilt.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        this._releaseReply(istream);
                    }

                    return;
                }

                ServantObject so = this._servant_preinvoke("triggerNewNoticeForCurrentCycle", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                    try {
                        // Copies the arguments so the co-located servant gets values detached from
                        // the caller.
                        Object[] args = Util.copyObjects(new Object[]{noticeType, noticeRequest}, this._orb());
                        NoticeEnums.NoticeType copiedType = (NoticeEnums.NoticeType)args[0];
                        NoticeRequest copiedRequest = (NoticeRequest)args[1];
                        ((NoticeRequestServiceRemote)so.servant).triggerNewNoticeForCurrentCycle(copiedType, copiedRequest);
                        return;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof SystemException) {
                            throw (SystemException)ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrows the original throwable unchanged
            throw rethrow$(thrown);
        }
    }

}
