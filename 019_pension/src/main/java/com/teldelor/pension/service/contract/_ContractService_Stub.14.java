package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ContractService: each call goes over IIOP when the target is remote, or straight
 * to a co-located servant when local, with arguments and results copied so callers see
 * pass-by-value behaviour either way.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects are looked up on first use and cached in these fields; later calls reuse them.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO;
    static Class class$javax$ejb$Handle;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$lang$Integer;

    public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int subCodeFirm, Date pendingPED,
            Date startDate, Date endDate, Date transactionEffDate) throws SystemException, RemoteException {
        try {
            // The loop re-sends the request after a RemarshalException and retries when no local
            // servant is available, checking Util.isLocal again each time.
            while (true) {
                // Remote call through the ORB
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getEnrollmentStatusChangesForPastPED", true);
                            // Arguments must be written in the order the receiving side reads
                            // them: the int first, then the four dates in parameter order.
                            outputStream.write_long(subCodeFirm);
                            outputStream.write_value(pendingPED,
                                    class$java$util$Date != null ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                            outputStream.write_value(startDate,
                                    class$java$util$Date != null ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                            outputStream.write_value(endDate,
                                    class$java$util$Date != null ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                            outputStream.write_value(transactionEffDate,
                                    class$java$util$Date != null ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                            // _invoke sends the request and returns the reply stream; a declared
                            // exception from the server arrives as an ApplicationException
                            // instead.
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                            return (ContractEnrollmentStatusChangeVO) inputStream
                                    .read_value(class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO
                                            : (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO = class$(
                                                    "com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO")));
                        } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                            // Assigned so the finally block releases this reply stream too.
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                            String s = inputStream.read_string();
                            // Only this repository id is turned back into SystemException; any
                            // other id becomes an UnexpectedException carrying the id as its
                            // message.
                            if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) inputStream.read_value(
                                        class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$(
                                                        "com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            // The ORB asked for the request to be sent again, so start over from
                            // the local/remote check.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        // CORBA system exceptions reach the caller as RemoteException-style
                        // exceptions.
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        // Runs on return and on every throw; inputStream may still be null if
                        // _invoke failed before assigning it.
                        _releaseReply(inputStream);
                    }
                }
                // Co-located servant: arguments and results are copied
                ServantObject servantobject = _servant_preinvoke("getEnrollmentStatusChangesForPastPED",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // A null servant means the local path can't be used this time; loop and try again.
                if (servantobject == null)
                    continue;
                try {
                    // All four dates are copied in one call so sharing between them is kept, e.g.
                    // one Date passed as both startDate and endDate stays one object in the copy.
                    // The int needs no copy.
                    Object aobj[] = Util.copyObjects(new Object[] { pendingPED, startDate, endDate, transactionEffDate },
                            _orb());
                    Date date = (Date) aobj[0];
                    Date date1 = (Date) aobj[1];
                    Date date2 = (Date) aobj[2];
                    Date date3 = (Date) aobj[3];
                    return (ContractEnrollmentStatusChangeVO) Util.copyObject(
                            ((ContractService) servantobject.servant).getEnrollmentStatusChangesForPastPED(
                                    subCodeFirm, date, date1, date2, date3), _orb());
                } catch (Throwable throwable) {
                    // The exception is copied like a result. A SystemException is thrown as
                    // declared; anything else goes through Util.wrapException.
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException) throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    // Must pair with every successful _servant_preinvoke, whether the servant call
                    // returned or threw.
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop, the declared ones included, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public Handle getHandle() throws RemoteException {
        try {
            while (true) {
                // Remote call through the ORB
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        try {
                            // No arguments, so the request is sent as soon as it is created.
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
                            // Handle is read as an abstract interface because it may arrive as
                            // either an object reference or a value.
                            return (Handle) inputStream.read_abstract_interface(
                                    class$javax$ejb$Handle != null ? class$javax$ejb$Handle
                                            : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                            String s = inputStream.read_string();
                            // getHandle declares no application exceptions, so every id becomes an
                            // UnexpectedException.
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                // Co-located servant: the result is copied
                ServantObject servantobject = _servant_preinvoke("_get_handle",
                        class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                                : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (servantobject == null)
                    continue;
                try {
                    return (Handle) Util.copyObject(((EJBObject) servantobject.servant).getHandle(), _orb());
                } catch (Throwable throwable) {
                    // No application exception is declared here, so every throwable is copied and
                    // wrapped.
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List getLastUpdatedACIAttributes(int subCodeFirm) throws RemoteException, SystemException {
        try {
            while (true) {
                // Remote call through the ORB
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        try {
                            // Only a primitive is written, so the plain OutputStream is enough.
                            OutputStream outputStream = _request("getLastUpdatedACIAttributes", true);
                            outputStream.write_long(subCodeFirm);
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                            return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                        } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                            String s = inputStream.read_string();
                            // Same mapping as in getEnrollmentStatusChangesForPastPED: only this
                            // id becomes SystemException.
                            if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) inputStream.read_value(
                                        class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$(
                                                        "com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                // Co-located servant: the result is copied
                ServantObject servantobject = _servant_preinvoke("getLastUpdatedACIAttributes",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (servantobject == null)
                    continue;
                try {
                    // subCodeFirm is a primitive and goes to the servant uncopied; only the
                    // returned List is copied.
                    return (List) Util.copyObject(((ContractService) servantobject.servant)
                            .getLastUpdatedACIAttributes(subCodeFirm), _orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException) throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Map getLookupData(Integer lookupType) throws RemoteException {
        try {
            while (true) {
                // Remote call through the ORB
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getLookupData", true);
                            // The Integer is sent as a value type, so null can be passed as well
                            // as a number.
                            outputStream.write_value(lookupType,
                                    class$java$lang$Integer != null ? class$java$lang$Integer
                                            : (class$java$lang$Integer = class$("java.lang.Integer")));
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                            return (Map) inputStream.read_value(
                                    class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                            String s = inputStream.read_string();
                            // getLookupData declares no application exceptions, so every id
                            // becomes an UnexpectedException.
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                // Co-located servant: the argument and result are copied
                ServantObject servantobject = _servant_preinvoke("getLookupData",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (servantobject == null)
                    continue;
                try {
                    // A single argument is copied with copyObject; there is no sharing between
                    // arguments to keep.
                    Integer integer = (Integer) Util.copyObject(lookupType, _orb());
                    return (Map) Util.copyObject(((ContractService) servantobject.servant).getLookupData(integer),
                            _orb());
                } catch (Throwable throwable) {
                    // Without a declared SystemException, every throwable from the servant is
                    // copied and wrapped.
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
