package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.Map;
import java.util.Set;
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
 * Client stub for ContractService. Calls to a remote server are marshalled over IIOP; calls to a
 * servant in the same ORB go straight to it, with arguments, results and exceptions copied so both
 * paths keep pass-by-value behaviour.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * These Class fields are filled lazily by the ternaries below on first use; concurrent first
     * calls may each do the lookup.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$Set;
    static Class array$Ljava$util$Date;

    public Map getFundProfile(int contractId, Set set)
        throws SystemException, RemoteException {
        try {
            // Loops again after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            OutputStream outputStream = (OutputStream) _request(
                                    "getFundProfile", true);
                            // write_long writes a 32-bit CORBA long, which matches a Java int.
                            // Arguments must be written in the order the server reads them.
                            outputStream.write_long(contractId);
                            // A non-null set that is not Serializable fails this cast before
                            // anything is sent.
                            outputStream.write_value((Serializable) set,
                                    class$java$util$Set != null ? class$java$util$Set
                                            : (class$java$util$Set = class$("java.util.Set")));
                            // The declared exception comes back as an ApplicationException, and a
                            // retry request comes back as a RemarshalException.
                            inputStream = (InputStream) _invoke(outputStream);
                            return (Map) inputStream.read_value(
                                    class$java$util$Map != null ? class$java$util$Map
                                            : (class$java$util$Map = class$("java.util.Map")));
                        } catch (ApplicationException applicationException) {
                            // Assigned here so the finally block also releases the exception reply
                            // stream.
                            inputStream = (InputStream) applicationException
                                    .getInputStream();
                            String exceptionId = inputStream.read_string();
                            // Only this repository id is unmarshalled as SystemException. Any
                            // other id becomes an UnexpectedException carrying that id.
                            if (exceptionId
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw ((SystemException) inputStream
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            throw new UnexpectedException(exceptionId);
                        } catch (RemarshalException remarshalException) {
                            // The finally block still releases the reply before the request is
                            // sent again.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        // CORBA system exceptions reach the caller as RemoteException subclasses.
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        // inputStream is null if _invoke threw before a reply was read.
                        _releaseReply(inputStream);
                    }
                }
                // The class passed is the interface the local servant must implement for this
                // operation.
                ServantObject servantObject = _servant_preinvoke("getFundProfile",
                        class$com$teldelor$pension$service$contract$ContractService != null
                                ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (servantObject == null)
                    continue;
                try {
                    // The set is copied so the servant cannot change the caller's instance, as it
                    // could not over a remote call.
                    Set setCopy = (Set) Util.copyObject(set, _orb());
                    Map map1 = ((ContractService) servantObject.servant)
                            .getFundProfile(contractId, setCopy);
                    // The result is copied so the caller shares no mutable state with the servant.
                    Map map2 = (Map) Util.copyObject(map1, _orb());
                    return map2;
                } catch (Throwable thrown) {
                    // The exception is copied too. The declared SystemException is rethrown as is,
                    // and anything else is wrapped.
                    Throwable throwable = (Throwable) Util.copyObject(thrown, _orb());
                    if ((throwable instanceof SystemException))
                        throw ((SystemException) throwable);
                    throw Util.wrapException(throwable);
                } finally {
                    // Runs after every non-null preinvoke, including when the call throws.
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    public Date[] getGiaTransferDateArray(int contractId)
            throws SystemException, RemoteException {
        try {
            // Loops again after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream outputStream = _request(
                                    "getGiaTransferDateArray", true);
                            // The only argument is an int, so the local path below has nothing to
                            // copy before the call.
                            outputStream.write_long(contractId);
                            inputStream = (InputStream) _invoke(outputStream);
                            return (Date[]) inputStream.read_value(array$Ljava$util$Date != null ? array$Ljava$util$Date
                                    : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                        } catch (ApplicationException applicationException) {
                            inputStream = (InputStream) applicationException
                                    .getInputStream();
                            String exceptionId = inputStream.read_string();
                            if (exceptionId
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw ((SystemException) inputStream
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            throw new UnexpectedException(exceptionId);
                        } catch (RemarshalException remarshalException) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                ServantObject servantObject = _servant_preinvoke(
                        "getGiaTransferDateArray",
                        class$com$teldelor$pension$service$contract$ContractService != null
                                ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (servantObject == null)
                    continue;
                try {
                    Date[] dates1 = ((ContractService) servantObject.servant)
                            .getGiaTransferDateArray(contractId);
                    // Date is mutable, so the array and its elements are copied before they are
                    // returned.
                    Date[] dates2 = (Date[]) Util.copyObject(
                            dates1, _orb());
                    return dates2;
                } catch (Throwable thrown) {
                    Throwable throwable = (Throwable) Util.copyObject(thrown, _orb());
                    if ((throwable instanceof SystemException))
                        throw ((SystemException) throwable);
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Map getGiaWithdrawalValueAtSettings(int contractId,
            Date date)
            throws SystemException, RemoteException {
        try {
            // Loops again after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            OutputStream outputStream = (OutputStream) _request(
                                    "getGiaWithdrawalValueAtSettings", true);
                            outputStream.write_long(contractId);
                            // A null date is written as a null value.
                            outputStream.write_value(date, class$java$util$Date != null ? class$java$util$Date
                                    : (class$java$util$Date = class$("java.util.Date")));
                            inputStream = (InputStream) _invoke(outputStream);
                            return (Map) inputStream.read_value(class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map")));
                        } catch (ApplicationException applicationException) {
                            inputStream = (InputStream) applicationException
                                    .getInputStream();
                            String exceptionId = inputStream.read_string();
                            if (exceptionId
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw ((SystemException) inputStream
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            throw new UnexpectedException(exceptionId);
                        } catch (RemarshalException remarshalException) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                ServantObject servantObject = _servant_preinvoke(
                        "getGiaWithdrawalValueAtSettings",
                        class$com$teldelor$pension$service$contract$ContractService != null
                                ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (servantObject == null)
                    continue;
                try {
                    // Date is mutable. The copy keeps the servant's changes from reaching the
                    // caller's object.
                    Date dateCopy = (Date) Util.copyObject(date, _orb());
                    Map map1 = ((ContractService) servantObject.servant)
                            .getGiaWithdrawalValueAtSettings(contractId,
                                    dateCopy);
                    Map map2 = (Map) Util.copyObject(map1, _orb());
                    return map2;
                } catch (Throwable thrown) {
                    Throwable throwable = (Throwable) Util.copyObject(thrown, _orb());
                    if ((throwable instanceof SystemException))
                        throw ((SystemException) throwable);
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    public Handle getHandle()
            throws RemoteException {
        try {
            // Loops again after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // Operation name for the EJBObject handle accessor, not a
                            // ContractService method.
                            org.omg.CORBA.portable.OutputStream outputStream = _request(
                                    "_get_handle", true);
                            inputStream = (InputStream) _invoke(
                                    outputStream);
                            // The handle is read as an abstract interface because it may arrive
                            // either as an object reference or as a value.
                            return (Handle) inputStream.read_abstract_interface(
                                    class$javax$ejb$Handle != null ? class$javax$ejb$Handle
                                            : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        } catch (ApplicationException applicationException) {
                            inputStream = (InputStream) applicationException
                                    .getInputStream();
                            String exceptionId = inputStream.read_string();
                            // getHandle declares no application exceptions, so every id becomes an
                            // UnexpectedException.
                            throw new UnexpectedException(exceptionId);
                        } catch (RemarshalException remarshalException) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                // Checked against EJBObject because getHandle is declared there.
                ServantObject servantObject = _servant_preinvoke("_get_handle",
                        class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                                : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (servantObject == null)
                    continue;
                try {
                    return (Handle) Util.copyObject(((EJBObject) servantObject.servant).getHandle(), _orb());
                } catch (Throwable thrown) {
                    throw Util.wrapException((Throwable) Util.copyObject(thrown, _orb()));
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }   
}
