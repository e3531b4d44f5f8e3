package com.teldelor.pension.service.security;

import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService over RMI-IIOP. Each method sends the call as a CORBA request
 * when the target is remote, or calls the servant directly when it lives in the same ORB. Both
 * paths run inside a loop so a redirected or unavailable call can be retried.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

    public com.teldelor.pension.service.security.valueobject.UserInfo getContactByProfileIdAndContractId(
            Long profileId, int contractId) throws java.rmi.RemoteException {
        try {
            // Loops only on retry: after a RemarshalException, or when no local servant is handed
            // out. Every other outcome returns or throws.
            while (true) {
                // Remote path. The target is not co-located, so arguments are marshalled into a
                // request.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    // Stays null if the failure comes before a reply arrives, so the finally block
                    // may see null.
                    InputStream $in = null;
                    try {
                        try {
                            // The operation name must match the server side exactly. The true flag
                            // asks for a reply, making this a two-way call.
                            OutputStream $out = (OutputStream) _request(
                                    "getContactByProfileIdAndContractId", true);
                            // Sent as a value type, so a null profileId is carried as null rather
                            // than failing here.
                            $out.write_value(
                                    profileId,
                                    ((class$java$lang$Long == null) ? (class$java$lang$Long = class$("java.lang.Long"))
                                            : class$java$lang$Long));
                            // A CORBA long is 32 bits, matching Java int. Arguments must be
                            // written in the order the server reads them.
                            $out.write_long(contractId);
                            $in = (InputStream) _invoke($out);
                            com.teldelor.pension.service.security.valueobject.UserInfo $result = (com.teldelor.pension.service.security.valueobject.UserInfo) $in
                                    .read_value(((class$com$teldelor$pension$service$security$valueobject$UserInfo == null) ? (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))
                                            : class$com$teldelor$pension$service$security$valueobject$UserInfo));
                            return $result;
                        } catch (ApplicationException $ex) {
                            // The server threw an application exception. Its repository id comes
                            // first in the reply stream.
                            $in = (InputStream) $ex.getInputStream();
                            String id = $in.read_string();
                            // This method declares no application exceptions, so every id becomes
                            // UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException $rm) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions are turned into java.rmi.RemoteException
                        // subtypes for the caller.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, including a retry, so each pass releases its own
                        // reply before the loop starts again.
                        _releaseReply($in);
                    }
                } else {
                    // Local path. It asks the ORB for the co-located servant. A null result means
                    // the local call is not allowed now, and the loop goes round again, rechecking
                    // isLocal.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                            "getContactByProfileIdAndContractId",
                            ((class$com$teldelor$pension$service$security$SecurityService == null) ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
                                    : class$com$teldelor$pension$service$security$SecurityService));
                    if ($so == null)
                        continue;
                    try {
                        // The argument is copied before the call, so the servant cannot change the
                        // caller's object. This keeps the by-value semantics of the remote path.
                        Long long1 = (Long) Util.copyObject(profileId, _orb());
                        com.teldelor.pension.service.security.valueobject.UserInfo userinfo = ((SecurityService) $so.servant)
                                .getContactByProfileIdAndContractId(long1, contractId);
                        // The result is copied back for the same reason, so caller and servant
                        // never share it.
                        return (com.teldelor.pension.service.security.valueobject.UserInfo) Util
                                .copyObject(userinfo, _orb());
                    } catch (Throwable throwable) {
                        // The exception is copied too, so the caller never holds the servant's own
                        // instance.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());
                        throw Util.wrapException(throwable1);
                    } finally {
                        // Must pair with every successful _servant_preinvoke, whether the call
                        // returns or throws.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop passes through rethrow$ before reaching the caller.
            throw rethrow$(undeclared$);
        }
    }

    public com.teldelor.pension.service.contract.valueobject.ContactCommentVO getContactComment(
            com.teldelor.pension.service.security.valueobject.ContactInfo contactInfo)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream) _request(
                                    "getContactComment", true);
                            $out.write_value(
                                    contactInfo,
                                    ((class$com$teldelor$pension$service$security$valueobject$ContactInfo == null) ? (class$com$teldelor$pension$service$security$valueobject$ContactInfo = class$("com.teldelor.pension.service.security.valueobject.ContactInfo"))
                                            : class$com$teldelor$pension$service$security$valueobject$ContactInfo));
                            $in = (InputStream) _invoke($out);
                            com.teldelor.pension.service.contract.valueobject.ContactCommentVO $result = (com.teldelor.pension.service.contract.valueobject.ContactCommentVO) $in
                                    .read_value(((class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO == null) ? (class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO = class$("com.teldelor.pension.service.contract.valueobject.ContactCommentVO"))
                                            : class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO));
                            return $result;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String id = $in.read_string();
                            // Only this repository id is read back as the declared
                            // SystemException. Any other id becomes UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) $in
                                        .read_value(((class$com$teldelor$pension$exception$SystemException == null) ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                                : class$com$teldelor$pension$exception$SystemException));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException $rm) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                            "getContactComment",
                            ((class$com$teldelor$pension$service$security$SecurityService == null) ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
                                    : class$com$teldelor$pension$service$security$SecurityService));
                    if ($so == null)
                        continue;
                    try {
                        com.teldelor.pension.service.security.valueobject.ContactInfo contactinfo = (com.teldelor.pension.service.security.valueobject.ContactInfo) Util
                                .copyObject(contactInfo, _orb());
                        com.teldelor.pension.service.contract.valueobject.ContactCommentVO contactcommentvo = ((SecurityService) $so.servant)
                                .getContactComment(contactinfo);
                        return (com.teldelor.pension.service.contract.valueobject.ContactCommentVO) Util
                                .copyObject(contactcommentvo, _orb());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());
                        // The declared SystemException reaches the caller unchanged. Anything else
                        // is wrapped.
                        if (throwable1 instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) throwable1;
                        else
                            throw Util.wrapException(throwable1);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List getContractStagingContactList(int contractId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request(
                                    "getContractStagingContactList", true);
                            // Only an int is sent, and no value types, so nothing else is written
                            // before the reply is read.
                            $out.write_long(contractId);
                            $in = (InputStream) _invoke($out);
                            // A null or empty list is returned as sent. The element types depend
                            // on what the server wrote.
                            List $result = (List) $in
                                    .read_value(((class$java$util$List == null) ? (class$java$util$List = class$("java.util.List"))
                                            : class$java$util$List));
                            return $result;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String id = $in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) $in
                                        .read_value(((class$com$teldelor$pension$exception$SystemException == null) ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                                : class$com$teldelor$pension$exception$SystemException));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException $rm) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                            "getContractStagingContactList",
                            ((class$com$teldelor$pension$service$security$SecurityService == null) ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
                                    : class$com$teldelor$pension$service$security$SecurityService));
                    if ($so == null)
                        continue;
                    try {
                        // A primitive argument needs no copy. Only the returned list is copied.
                        List list = ((SecurityService) $so.servant)
                                .getContractStagingContactList(contractId);
                        return (List) Util.copyObject(list, _orb());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());
                        if (throwable1 instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) throwable1;
                        else
                            throw Util.wrapException(throwable1);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public AtRiskAddressChangeVO getCurrentAddress(
            AtRiskDetailsInputVO atRiskDetailsInputVO)
            throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream) _request(
                                    "getCurrentAddress", true);
                            // May be null. It is written as a value type just like the other
                            // object arguments.
                            $out.write_value(
                                    atRiskDetailsInputVO,
                                    ((class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO == null) ? (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO"))
                                            : class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO));
                            $in = (InputStream) _invoke($out);
                            AtRiskAddressChangeVO $result = (AtRiskAddressChangeVO) $in
                                    .read_value(((class$com$teldelor$pension$service$distribution$valueobject$AtRiskAddressChangeVO == null) ? (class$com$teldelor$pension$service$distribution$valueobject$AtRiskAddressChangeVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO"))
                                            : class$com$teldelor$pension$service$distribution$valueobject$AtRiskAddressChangeVO));
                            return $result;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String id = $in.read_string();
                            // No application exceptions are declared, so any id from the server
                            // becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException $rm) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                            "getCurrentAddress",
                            ((class$com$teldelor$pension$service$security$SecurityService == null) ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
                                    : class$com$teldelor$pension$service$security$SecurityService));
                    if ($so == null)
                        continue;
                    try {
                        AtRiskDetailsInputVO atriskdetailsinputvo = (AtRiskDetailsInputVO) Util
                                .copyObject(atRiskDetailsInputVO, _orb());
                        AtRiskAddressChangeVO atriskaddresschangevo = ((SecurityService) $so.servant)
                                .getCurrentAddress(atriskdetailsinputvo);
                        return (AtRiskAddressChangeVO) Util.copyObject(
                                atriskaddresschangevo, _orb());
                    } catch (Throwable throwable) {
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());
                        throw Util.wrapException(throwable1);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Class objects used to describe value types on the stream, cached in these fields. Each stays
     * null until the first call that needs it, then keeps the loaded Class. Two threads loading at
     * the same moment just store the same class.
     */
    static Class class$com$teldelor$pension$service$security$SecurityService = null;
    static Class class$java$util$List = null;
    static Class class$com$teldelor$pension$exception$SystemException = null;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo = null;
    static Class class$java$lang$Long = null;
    static Class class$com$teldelor$pension$service$security$valueobject$ContactInfo = null;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO = null;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = null;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskAddressChangeVO = null;

}
