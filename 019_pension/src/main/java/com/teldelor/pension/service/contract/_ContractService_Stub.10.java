package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Client stub for ContractService over RMI-IIOP. Each method calls the servant directly when it
 * runs in the same ORB and sends a request otherwise. Arguments, results and exceptions are copied
 * on the local path, so the caller sees the same pass-by-value behavior in both cases.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements ContractService {
    /**
     * Class objects used for marshalling. Each stays null until first needed, then is looked up
     * once through class$ and reused.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO;

    @Override
    public Map getContractServiceFeatures(int arg0, Collection arg1) throws ApplicationException, java.rmi.RemoteException {
        // The loop ends only by return or throw. Each continue resends the call and checks again
        // whether the servant is local.
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getContractServiceFeatures__long__java_util_Collection", true);
                        // A Java int goes on the wire as an IDL long, which is 32 bits, so no
                        // range is lost.
                        _os.write_long(arg0);
                        _os.write_value((java.io.Serializable) arg1, class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return (java.util.Map) _is.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                        // The repository ID names the thrown exception type. Only the declared
                        // ApplicationException is read back as itself. Any other ID becomes an
                        // UnexpectedException.
                        String _id = _is.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            throw (com.teldelor.pension.exception.ApplicationException) _is.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException
                                    : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // The ORB asks for the request to be sent again, for example after a
                        // forward, so the whole call is retried.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    // CORBA system exceptions become RemoteException subclasses, as callers of a
                    // remote interface expect.
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    // This runs on every exit, including return, throw and retry, so the reply
                    // stream is always handed back to the ORB.
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractServiceFeatures__long__java_util_Collection",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) {
                    // Null means the servant cannot take this call locally, so the loop starts
                    // over.
                    continue;
                }
                try {
                    // The argument is copied before the servant sees it, so any changes the
                    // servant makes do not reach the caller's collection, as with a remote call.
                    Collection arg1_copy = (Collection) javax.rmi.CORBA.Util.copyObject(arg1, _orb());
                    return (Map)
                        javax.rmi.CORBA.Util.copyObject(((ContractService)_so.servant).getContractServiceFeatures(arg0, arg1_copy), _orb());
                } catch (Throwable _ex) {
                    // The exception is copied for the same reason as the result. Only the declared
                    // ApplicationException is rethrown as itself. Anything else is wrapped, so
                    // checked exceptions reach the caller as RemoteException.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.ApplicationException) {
                        throw (com.teldelor.pension.exception.ApplicationException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // This pairs with _servant_preinvoke and runs only once a servant was
                    // obtained.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    @Override
    public Map getContractServiceFeaturesNoDefaultValues(int arg0) throws SystemException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("getContractServiceFeaturesNoDefaultValues", true);
                        _os.write_long(arg0);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return (java.util.Map) _is.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                        String _id = _is.read_string();
                        // Only the declared SystemException is read back as itself. Any other ID
                        // becomes an UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractServiceFeaturesNoDefaultValues",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // The result is copied so the caller never shares the servant's map.
                    return (Map) javax.rmi.CORBA.Util.copyObject(((ContractService) _so.servant).getContractServiceFeaturesNoDefaultValues(arg0), _orb());
                } catch (Throwable _ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    @Override
    public ContractSnapshotVO getContractSnapshot(int arg0, Date arg1) throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getContractSnapshot", true);
                        _os.write_long(arg0);
                        _os.write_value((java.io.Serializable) arg1, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return (com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO
                                : (class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO = class$("com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO")));
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                        String _id = _is.read_string();
                        // This method declares no application exceptions, so any user exception
                        // from the server counts as unexpected.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractSnapshot", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                        : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // The Date is mutable, so it is copied before the servant receives it.
                    Date arg1_copy = (java.util.Date) javax.rmi.CORBA.Util.copyObject(arg1, _orb());
                    return (ContractSnapshotVO)
                        javax.rmi.CORBA.Util.copyObject(((ContractService)_so.servant).getContractSnapshot(arg0, arg1_copy), _orb());
                } catch (Throwable _ex) {
                    throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    @Override
    public String getContractStatementFrequency(int arg0) throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("getContractStatementFrequency", true);
                        _os.write_long(arg0);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return (java.lang.String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                        String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractStatementFrequency", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                        : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // A String is immutable, so unlike the other results this one is returned
                    // without a copy.
                    return ((ContractService) _so.servant).getContractStatementFrequency(arg0);
                } catch (Throwable _ex) {
                    throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
