package com.teldelor.pension.service.request;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.Map;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for NoticeRequestServiceRemote. Each call goes over IIOP when the target lives in
 * another ORB, and otherwise calls the servant in-process while copying values so RMI
 * pass-by-value still holds.
 */
public class _NoticeRequestServiceRemote_Stub extends Stub implements NoticeRequestServiceRemote {

    /**
     * Class caches used as marshalling type hints. Each is filled by class$ on first use and
     * reused afterwards.
     */
    static Class class$javax$ejb$EJBObject;

    static Class class$javax$ejb$Handle;

    static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest;
    
    static Class class$com$teldelor$pension$exception$SystemException;

    static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote;

    static Class class$java$lang$String;
    
    static Class class$java$lang$Integer;
    
    static Class class$java$util$Date;
    
    static Class class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType;
    
    static Class class$java$util$Map;


    public Handle getHandle() throws java.rmi.RemoteException {
        // isLocal is checked again on every call, including retries, so a call can switch between
        // the remote and in-process paths.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = this._request("_get_handle", true);
                in = (InputStream) this._invoke(out);
                Handle __result = (Handle) in
                        .read_abstract_interface((class$javax$ejb$Handle != null) ? class$javax$ejb$Handle
                                : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                return (javax.ejb.Handle) __result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                // The reply starts with the exception's repository ID. getHandle declares no
                // application exceptions, so any ID ends up as UnexpectedException.
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                // The ORB asked for the request to be sent again, so the whole call is repeated by
                // recursion. The number of repeats has no limit.
                return this.getHandle();
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps a CORBA system exception to its RemoteException form, so callers see only
                // RMI exception types.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on success and on every exception path, so the reply stream is always
                // handed back to the ORB.
                this._releaseReply(in);
            }
        } else {
            // The type passed is EJBObject because getHandle is declared there, not on the service
            // interface.
            ServantObject so = _servant_preinvoke("_get_handle",
                    (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

            // A null servant means in-process dispatch is not available right now. The retry
            // re-checks isLocal and may go remote.
            if (so == null) {
                return this.getHandle();
            }

            try {
                // Copying the handle keeps the caller from sharing object state with the servant.
                Handle __result = (Handle) Util
                        .copyObject(((EJBObject) so.servant).getHandle(),
                                _orb());
                return __result;
            } catch (Throwable ex) {
                // The exception is copied too, then wrapped so it reaches the caller in
                // RemoteException form.
                throw Util.wrapException((Throwable) Util.copyObject(ex,
                        _orb()));
            } finally {
                // Must pair with _servant_preinvoke whether the call returns or throws.
                _servant_postinvoke(so);
            }
        }
    }

    public NoticeRequest getNoticeByOrderNo(Integer orderNo) throws SystemException, RemoteException{
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request(
                        "getNoticeByOrderNo", true);
                // Arguments must be written in the same order and with the same types that the
                // server side reads them.
                out.write_value(orderNo, (class$java$lang$Integer != null) ? class$java$lang$Integer
                        : (class$java$lang$Integer = class$("java.lang.Integer")));
                in = (InputStream) this._invoke(out);
                NoticeRequest __result = (NoticeRequest) in.read_value((class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest
                        : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                return __result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                // Only this repository ID is unmarshalled as the declared SystemException. Any
                // other ID becomes UnexpectedException.
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException) in
                            .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                // Retried as a fresh call with the same argument after the ORB asks for
                // remarshalling.
                return this.getNoticeByOrderNo(orderNo);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getNoticeByOrderNo",
                    (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote
                            : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if (so == null) {
                return this.getNoticeByOrderNo(orderNo);
            }
            try { 
                // The argument is copied before the call and the result after it, so neither side
                // can modify the other's object.
                NoticeRequest __result = (NoticeRequest)Util.copyObject( 
                		((NoticeRequestServiceRemote)so.servant).getNoticeByOrderNo(
                		(Integer)Util.copyObject(orderNo, _orb())) 
                 
               		 , _orb()); 
                return __result; 
            } catch (Throwable ex) { 
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb()); 
                // The declared SystemException is rethrown unchanged. Every other throwable,
                // including runtime exceptions and errors, goes through wrapException.
                if (exCopy instanceof SystemException) 
                    throw (SystemException)exCopy; 
                throw Util.wrapException(exCopy); 
            } finally { 
                _servant_postinvoke(so); 
            } 

        }
    }
    
    public String getNoticeStatusForChangeTrigger(Integer orderNo, Date lastChangeDate) throws SystemException, RemoteException{
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this
                        ._request("getNoticeStatusForChangeTrigger", true);
                out.write_value(orderNo, (class$java$lang$Integer != null) ? class$java$lang$Integer
                        : (class$java$lang$Integer = class$("java.lang.Integer")));
                // orderNo is written first and lastChangeDate second; the receiving side depends
                // on this order.
                out.write_value(lastChangeDate, (class$java$util$Date != null) ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));
                in = (InputStream) this._invoke(out);
                String __result = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                return __result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException) in
                            .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                return this.getNoticeStatusForChangeTrigger(orderNo,lastChangeDate);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getNoticeStatusForChangeTrigger",
                    (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote
                            : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if (so == null) {
                return this.getNoticeStatusForChangeTrigger(orderNo,lastChangeDate);
            }
            try { 
                // copyObjects copies all arguments in one pass, so sharing between arguments is
                // kept as it would be over the wire.
                Object[] paramsCopy = Util.copyObjects(new Object[] { orderNo, lastChangeDate }, _orb());
                // The String result is returned uncopied. Because String is immutable, the caller
                // still cannot affect the servant.
                String __result = ((NoticeRequestServiceRemote)so.servant).getNoticeStatusForChangeTrigger(
                		(Integer)paramsCopy[0], (Date) paramsCopy[1]);
                return __result; 
            } catch (Throwable ex) { 
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb()); 
                if (exCopy instanceof SystemException) 
                    throw (SystemException)exCopy; 
                throw Util.wrapException(exCopy); 
            } finally { 
                _servant_postinvoke(so); 
            } 

        }
    }

    public Map getNoticeTriggerDetails(NoticeEnums.NoticeType noticeType) throws SystemException, RemoteException{
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this
                        ._request("getNoticeTriggerDetails", true);
                // The nested enum is looked up by its binary name, with $ between the outer and
                // inner class.
                out.write_value(noticeType, (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null) ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType
                        : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                in = (InputStream) this._invoke(out);
                // Only the Map type is known here. The entries are unmarshalled as whatever types
                // the server wrote.
                Map __result = (Map) in.read_value((class$java$util$Map != null) ? class$java$util$Map
                                : (class$java$util$Map = class$("java.util.Map")));
                return __result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException) in
                            .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                return this.getNoticeTriggerDetails(noticeType);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getNoticeTriggerDetails",
                    (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote
                            : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if (so == null) {
                return this.getNoticeTriggerDetails(noticeType);
            }
            try { 
                // The Map is copied along with its contents, so changes the caller makes do not
                // reach the servant's map.
                Map __result = (Map)Util.copyObject( 
                		((NoticeRequestServiceRemote)so.servant).getNoticeTriggerDetails(
                		(NoticeEnums.NoticeType)Util.copyObject(noticeType, _orb())) 
                 
               		 , _orb()); 
                return __result; 
            } catch (Throwable ex) { 
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb()); 
                if (exCopy instanceof SystemException) 
                    throw (SystemException)exCopy; 
                throw Util.wrapException(exCopy); 
            } finally { 
                _servant_postinvoke(so); 
            } 

        }
    }


}
