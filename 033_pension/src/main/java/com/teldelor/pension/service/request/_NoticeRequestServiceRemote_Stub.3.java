package com.teldelor.pension.service.request;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.valueobject.ReportCriteria;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for NoticeRequestServiceRemote over RMI-IIOP. Each method either marshals the call
 * through the ORB or, when the servant is in the same ORB, calls it directly on copies of the
 * arguments.
 */
public class _NoticeRequestServiceRemote_Stub extends Stub implements NoticeRequestServiceRemote {
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$common$valueobject$ReportCriteria;
    static Class class$java$util$List;
    static Class class$java$util$Set;

    public List getCompletedMailNotice(final ReportCriteria criteria) throws SystemException, RemoteException {
        try {
            // The loop exists only for retries: a RemarshalException, or a null servant from
            // _servant_preinvoke, sends control round again, and locality is checked afresh each
            // time.
            while (true) {
                // The ORB path is taken whenever the stub is not colocated with its servant.
                if (Util.isLocal(this) ? false : true) {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply, so _invoke blocks until the server
                        // answers.
                        OutputStream orbOutput = (OutputStream) _request("getCompletedMailNotice", true);
                        // The Class is looked up once and cached in the static field, then reused
                        // by every later call.
                        orbOutput.write_value(criteria, class$com$teldelor$pension$service$common$valueobject$ReportCriteria != null ? class$com$teldelor$pension$service$common$valueobject$ReportCriteria : (class$com$teldelor$pension$service$common$valueobject$ReportCriteria = class$("com.teldelor.pension.service.common.valueobject.ReportCriteria")));
                        in = (InputStream) _invoke(orbOutput);
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (final ApplicationException _x) {
                        in = (InputStream) _x.getInputStream();
                        // An ApplicationException carries the repository id first, followed by the
                        // exception value. The id must be read before the value.
                        String _id = in.read_string();
                        // Only this id turns back into the declared SystemException. Any other
                        // application exception reaches the caller as UnexpectedException carrying
                        // the id.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (final RemarshalException _rx) {
                        // retry the call
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        // CORBA system exceptions are mapped to RemoteException subclasses to
                        // match the RMI contract.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // This runs on success and on every exception. in is still null if the
                        // request failed before a reply arrived.
                        _releaseReply(in);
                    }
                } else {
                    // A null result means the servant cannot be called locally right now. The loop
                    // then retries instead of returning.
                    final ServantObject so = _servant_preinvoke("getCompletedMailNotice", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                    if (so != null)
                        try {
                            // Arguments are copied through the ORB so the servant never shares
                            // mutable state with the caller. This keeps the by-value semantics of
                            // a remote call.
                            final ReportCriteria _input = (ReportCriteria) Util.copyObject(criteria, _orb());
                            // The result is copied back for the same reason.
                            return (List) Util.copyObject(((NoticeRequestServiceRemote) so.servant).getCompletedMailNotice(_input), _orb());
                        }
                        catch (final Throwable _exx) {
                            // The exception is copied too, so the caller cannot see servant-side
                            // objects through it.
                            final Throwable _ex = (Throwable) Util.copyObject(_exx, _orb());
                            // Only the declared SystemException passes through unchanged.
                            // Everything else is wrapped by Util.wrapException.
                            if (_ex instanceof SystemException)
                                throw (SystemException) _ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            // Every successful _servant_preinvoke must be paired with this call,
                            // including when the servant throws.
                            _servant_postinvoke(so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public NoticeRequest getConversionNoticeDetailsAlreadyExist(final NoticeRequest requestInput) throws SystemException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this) ? false : true) {
                    InputStream in = null;
                    try {
                        OutputStream orbOutput = (OutputStream) _request("getConversionNoticeDetailsAlreadyExist", true);
                        // The same Class field serves the argument here and the return value
                        // below.
                        orbOutput.write_value(requestInput, class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                        in = (InputStream) _invoke(orbOutput);
                        return (NoticeRequest) in.read_value(class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                    } catch (final ApplicationException _x) {
                        in = (InputStream) _x.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (final RemarshalException _rx) {
                        // retry the call
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final ServantObject so = _servant_preinvoke("getConversionNoticeDetailsAlreadyExist", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                    if (so != null)
                        try {
                            final NoticeRequest _input = (NoticeRequest) Util.copyObject(requestInput, _orb());
                            return (NoticeRequest) Util.copyObject(((NoticeRequestServiceRemote) so.servant).getConversionNoticeDetailsAlreadyExist(_input), _orb());
                        }
                        catch (final Throwable _exx) {
                            final Throwable _ex = (Throwable) Util.copyObject(_exx, _orb());
                            if (_ex instanceof SystemException)
                                throw (SystemException) _ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Set getDisplayNoticeList(final Integer noticeRequestId) throws SystemException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this) ? false : true) {
                    InputStream in = null;
                    try {
                        OutputStream orbOutput = (OutputStream) _request("getDisplayNoticeList", true);
                        // The Integer is sent as a boxed value, so a null id can be marshalled.
                        orbOutput.write_value(noticeRequestId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        in = (InputStream) _invoke(orbOutput);
                        return (Set) in.read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                    } catch (final ApplicationException _x) {
                        in = (InputStream) _x.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (final RemarshalException _rx) {
                        // retry the call
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final ServantObject so = _servant_preinvoke("getDisplayNoticeList", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                    if (so != null)
                        try {
                            final Integer _input = (Integer) Util.copyObject(noticeRequestId, _orb());
                            return (Set) Util.copyObject(((NoticeRequestServiceRemote) so.servant).getDisplayNoticeList(_input), _orb());
                        }
                        catch (final Throwable _exx) {
                            final Throwable _ex = (Throwable) Util.copyObject(_exx, _orb());
                            if (_ex instanceof SystemException)
                                throw (SystemException) _ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public EJBHome getEJBHome() throws RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this) ? false : true) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        in = _invoke(_request("_get_EJBHome", true));
                        // The home is a remote reference, not a value, so read_Object is used
                        // rather than read_value.
                        return (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                    } catch (final ApplicationException _x) {
                        in = _x.getInputStream();
                        String _id = in.read_string();
                        // getEJBHome declares no application exceptions, so any id received here
                        // is unexpected.
                        throw new UnexpectedException(_id);
                    } catch (final RemarshalException _rx) {
                        // retry the call
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // The operation belongs to EJBObject, so the servant is requested as that type
                    // rather than as NoticeRequestServiceRemote.
                    final ServantObject so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so != null)
                        try {
                            return (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
                        }
                        catch (final Throwable _exx) {
                            final Throwable _ex = (Throwable) Util.copyObject(_exx, _orb());
                            // No exception is declared besides RemoteException, so every servant
                            // failure is wrapped.
                            throw Util.wrapException(_ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
