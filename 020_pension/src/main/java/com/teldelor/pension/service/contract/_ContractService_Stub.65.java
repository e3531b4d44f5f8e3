package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for ContractService that sends each call over IIOP when the target is remote, or calls the
 * servant directly through copies when it is local.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Each Class field starts null and is filled on first use with the result of class$ for that
     * name, then reused on later calls.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;
    static Class class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO;
    static Class class$com$teldelor$pension$service$notices$valueobject$NoticePlanCommonVO;

    public NoticePlanCommonVO readNoticePlanCommonData(Integer contractId) throws SystemException, RemoteException {
        InputStream in = null;
        ServantObject so = null;
        // A remote target sends a request; a local one skips marshalling but still copies
        // arguments, results and exceptions so that both sides get by-value semantics.
        if (!Util.isLocal(this)) {
            try {
                // The body runs again only after a RemarshalException, which means the same
                // request must be sent once more.
                do {
                    try {
                        // The true flag means a reply is expected, so _invoke waits for it.
                        OutputStream out = (OutputStream) _request("readNoticePlanCommonData", true);
                        out.write_value(contractId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        in = (InputStream) _invoke(out);
                        return (NoticePlanCommonVO) in.read_value(class$com$teldelor$pension$service$notices$valueobject$NoticePlanCommonVO != null ? class$com$teldelor$pension$service$notices$valueobject$NoticePlanCommonVO : (class$com$teldelor$pension$service$notices$valueobject$NoticePlanCommonVO = class$("com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO")));
                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The reply starts with the repository id of the thrown exception, and
                        // that id picks the type to read next.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            // Any id other than the SystemException one becomes an
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException(_id);
                        }
                    } catch(RemarshalException rex) {
                    } finally {
                        // This runs after every attempt, including the retry case; in is still
                        // null if _invoke never returned a stream.
                        _releaseReply(in);
                    }
                    continue;
                } while (true);
            } catch(org.omg.CORBA.SystemException ex) {
                // CORBA system errors are turned into the RemoteException subtype that
                // Util.mapSystemException picks.
                throw Util.mapSystemException(ex);
            }
        } else {
            // _servant_preinvoke must be paired with _servant_postinvoke, which the finally block
            // below does.
            so = _servant_preinvoke("readNoticePlanCommonData", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                // No local servant is available, so the call starts over and checks again whether
                // the target is local.
                return readNoticePlanCommonData(contractId);
            } else {
                try {
                    // The servant gets a copy, so changes it makes are not seen by the caller, and
                    // the result is copied back for the same reason.
                    Integer contractId_copy = (Integer) Util.copyObject(contractId, _orb());
                    NoticePlanCommonVO $result = ((ContractService) so.servant).readNoticePlanCommonData(contractId_copy);
                    return (NoticePlanCommonVO) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    // The exception is copied too, so the caller never holds the servant's own
                    // instance.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException) exCopy;
                    }
                    // Anything other than SystemException goes through Util.wrapException, which
                    // declares a RemoteException.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public NoticePlanDataVO readNoticePlanData(Integer contractId, String callback) throws SystemException, RemoteException {
        InputStream in = null;
        ServantObject so = null;
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        OutputStream out = (OutputStream) _request("readNoticePlanData", true);
                        out.write_value(contractId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        // Arguments are written in parameter order, and the server reads them in
                        // that same order.
                        out.write_value(callback, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) _invoke(out);
                        return (NoticePlanDataVO) in.read_value(class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO != null ? class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO : (class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO = class$("com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO")));
                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch(RemarshalException rex) {
                    } finally {
                        _releaseReply(in);
                    }
                    continue;
                } while (true);
            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            so = _servant_preinvoke("readNoticePlanData", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return readNoticePlanData(contractId, callback);
            } else {
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = contractId;
                    _arguments[1] = callback;
                    // Both arguments are copied in one call so that, if they share an object, the
                    // copies share one as well.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    contractId = (Integer) _arguments[0];
                    callback = (String) _arguments[1];
                    NoticePlanDataVO $result = ((ContractService) so.servant).readNoticePlanData(contractId, callback);
                    return (NoticePlanDataVO) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * This method declares no SystemException, so every application exception from the server
     * surfaces as an UnexpectedException.
     */
    public PlanData readPlanData(Integer contractId) throws RemoteException {
        InputStream in = null;
        ServantObject so = null;
        if (!Util.isLocal(this)) {
            try {
                do {
                    try {
                        OutputStream out = (OutputStream) _request("readPlanData", true);
                        out.write_value(contractId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        in = (InputStream) _invoke(out);
                        return (PlanData) in.read_value(class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")));
                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException rex) {
                    } finally {
                        _releaseReply(in);
                    }
                    continue;
                } while (true);
            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            so = _servant_preinvoke("readPlanData", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return readPlanData(contractId);
            } else {
                try {
                    Integer contractId_copy = (Integer) Util.copyObject(contractId, _orb());
                    PlanData $result = ((ContractService) so.servant).readPlanData(contractId_copy);
                    return (PlanData) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    // Every exception from the servant is copied and then wrapped, because no
                    // checked application exception is declared here.
                    throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
