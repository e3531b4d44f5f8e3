package com.teldelor.pension.service.contract;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method either marshals the call over IIOP
 * or, when the target is in the same process, calls the servant directly. It copies values in that
 * case so callers still get pass-by-value behaviour.
 */
public class _ContractService_Stub extends Stub implements
        com.teldelor.pension.service.contract.ContractService
        {

    public ContractServiceFeature getContractServiceFeature(
            int contractNumber, String serviceFeatureCode)
            throws com.teldelor.pension.exception.ApplicationException,
            java.rmi.RemoteException {
        try {
            // The loop ends only by return or throw. It runs again after a RemarshalException or
            // when _servant_preinvoke gives null, and each pass re-checks Util.isLocal.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in0 = null;
                    try {
                        // The true flag asks for a reply. The operation name is how the server
                        // picks the method.
                        OutputStream _out0 = (OutputStream) _request("getContractServiceFeature",
                                true);
                        // Arguments are written in declaration order, and the server reads them in
                        // that order. The int goes out as an IDL long (32 bits).
                        _out0.write_long(contractNumber);
                        // The String is sent as a value type with its class, so a null
                        // serviceFeatureCode can be marshalled.
                        _out0.write_value(serviceFeatureCode,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        _in0 = (InputStream) _invoke(_out0);
                        // The reply holds the result as a value. It may be null, and the cast
                        // depends on the server sending this type.
                        ContractServiceFeature contractServiceFeature = (ContractServiceFeature) _in0
                                .read_value(class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature != null ? class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature
                                        : (class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature")));
                        return contractServiceFeature;
                    } catch (ApplicationException ex) {
                        try {
                            // The exception's stream holds the user-exception reply body. It
                            // replaces _in0 so the finally block releases it too.
                            _in0 = (InputStream) ex.getInputStream();
                            String _id = _in0.read_string();
                            // A user-exception reply starts with its repository ID. Only this ID
                            // becomes the declared ApplicationException. Any other ID ends as
                            // UnexpectedException, so a new server exception needs a branch here.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                                throw (com.teldelor.pension.exception.ApplicationException) _in0
                                        .read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException
                                                : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException se) {
                            // A system failure while reading the exception reply is mapped to a
                            // RemoteException, like other transport errors.
                            throw Util.mapSystemException(se);
                        }
                    } catch (RemarshalException _rm) {
                        // the request is sent again on the next pass
                    } catch (org.omg.CORBA.SystemException se) {
                        throw Util.mapSystemException(se);
                    } finally {
                        // The reply stream is released on every exit, including the return above.
                        // _in0 stays null if the request failed before a reply arrived.
                        _releaseReply(_in0);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke(
                            "getContractServiceFeature",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    // Null means the local servant cannot take this call. The loop starts over and
                    // checks locality again instead of failing.
                    if (_so == null)
                        continue;
                    try {
                        // Only the result is copied here. The int and the String need no copy, and
                        // the servant cannot change the caller's data through them.
                        com.teldelor.pension.service.contract.valueobject.ContractServiceFeature _result = (com.teldelor.pension.service.contract.valueobject.ContractServiceFeature) Util
                                .copyObject(
                                        ((ContractService) _so.servant)
                                                .getContractServiceFeature(
                                                        contractNumber,
                                                        serviceFeatureCode), _orb());
                        com.teldelor.pension.service.contract.valueobject.ContractServiceFeature contractServiceFeature = _result;
                        return contractServiceFeature;
                    } catch (Throwable ex) {
                        // The exception is copied so the caller never holds the servant's own
                        // instance. A copy that is the declared ApplicationException is rethrown
                        // as is. Anything else goes through Util.wrapException.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.ApplicationException)
                            throw (com.teldelor.pension.exception.ApplicationException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Must pair with every successful _servant_preinvoke, whether the call
                        // returns or throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves through rethrow$, including the declared ApplicationException
            // and RemoteException.
            throw rethrow$(thrown);
        }
    }

    public Date getContractServiceFeatureAttrCreateDate(int contractNumber, String serviceFeatureCode,
            String attributeCode) throws java.rmi.RemoteException {
        try {
            while (true) {
                // The remote branch applies the same wire rules as getContractServiceFeature, with
                // one extra String argument.
                if (!Util.isLocal(this)) {
                    InputStream _in0 = null;
                    try {
                        OutputStream _out0 = (OutputStream) _request(
                                "getContractServiceFeatureAttrCreateDate", true);
                        _out0.write_long(contractNumber);
                        _out0.write_value(serviceFeatureCode,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        // Same order rule: attributeCode goes after serviceFeatureCode.
                        _out0.write_value(
                                attributeCode,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        _in0 = (InputStream) _invoke(_out0);
                        Date date = (Date) _in0
                                .read_value(class$java$util$Date != null ? class$java$util$Date
                                        : (class$java$util$Date = class$("java.util.Date")));
                        return date;
                    } catch (ApplicationException ex) {
                        try {
                            _in0 = (InputStream) ex.getInputStream();
                            String _id = _in0.read_string();
                            // This method declares no application exception, so every
                            // user-exception ID from the server becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException se) {
                            throw Util.mapSystemException(se);
                        }
                    } catch (RemarshalException _rm) {
                        // the request is sent again on the next pass
                    } catch (org.omg.CORBA.SystemException se) {
                        throw Util.mapSystemException(se);
                    } finally {
                        _releaseReply(_in0);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke(
                            "getContractServiceFeatureAttrCreateDate",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (_so == null)
                        continue;
                    try {
                        java.util.Date _result = ((ContractService) _so.servant)
                                .getContractServiceFeatureAttrCreateDate(contractNumber,
                                        serviceFeatureCode, attributeCode);
                        // The servant's Date is mutable, so the caller gets a copy, not the
                        // servant's own object.
                        java.util.Date _result2 = (java.util.Date) Util.copyObject(
                                _result, _orb());
                        Date date = _result2;
                        return date;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public ContractServiceFeature getContractServiceFeatureByTimestamp(
            int contractNumber, Timestamp lastUpdate, String featureCode)
            throws java.rmi.RemoteException {
        try {
            while (true) {
                // The remote branch applies the same wire rules, with a Timestamp before the
                // feature code.
                if (!Util.isLocal(this)) {
                    InputStream _in0 = null;
                    try {
                        OutputStream _out0 = (OutputStream) _request(
                                "getContractServiceFeatureByTimestamp", true);
                        _out0.write_long(contractNumber);
                        // The Timestamp is written as a value with its class, so null and its
                        // subclass type both survive the trip.
                        _out0.write_value(lastUpdate,
                                class$java$sql$Timestamp != null ? class$java$sql$Timestamp
                                        : (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
                        _out0.write_value(
                                featureCode,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        _in0 = (InputStream) _invoke(_out0);
                        ContractServiceFeature contractServiceFeature = (ContractServiceFeature) _in0
                                .read_value(class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature != null ? class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature
                                        : (class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature")));
                        return contractServiceFeature;
                    } catch (ApplicationException ex) {
                        try {
                            _in0 = (InputStream) ex.getInputStream();
                            String _id = _in0.read_string();
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException se) {
                            throw Util.mapSystemException(se);
                        }
                    } catch (RemarshalException _rm) {
                        // the request is sent again on the next pass
                    } catch (org.omg.CORBA.SystemException se) {
                        throw Util.mapSystemException(se);
                    } finally {
                        _releaseReply(_in0);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke(
                            "getContractServiceFeatureByTimestamp",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (_so == null)
                        continue;
                    try {
                        // The Timestamp is mutable, so both arguments are copied before the
                        // servant sees them. Copying them as one array with copyObjects keeps any
                        // sharing between them.
                        Object _arguments[] = new Object[2];
                        _arguments[0] = lastUpdate;
                        _arguments[1] = featureCode;
                        _arguments = Util.copyObjects(_arguments, _orb());
                        // From here on only the copies are passed, so the servant cannot change
                        // the caller's Timestamp.
                        java.sql.Timestamp contractMasterLastUpdate = (java.sql.Timestamp) _arguments[0];
                        String contractServiceFeatureCode = (String) _arguments[1];
                        com.teldelor.pension.service.contract.valueobject.ContractServiceFeature _result = (com.teldelor.pension.service.contract.valueobject.ContractServiceFeature) Util
                                .copyObject(
                                        ((ContractService) _so.servant)
                                                .getContractServiceFeatureByTimestamp(
                                                        contractNumber,
                                                        contractMasterLastUpdate,
                                                        contractServiceFeatureCode),
                                        _orb());
                        com.teldelor.pension.service.contract.valueobject.ContractServiceFeature contractServiceFeature = _result;
                        return contractServiceFeature;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Date getContractServiceFeatureCreateDate(int contractNumber, String serviceFeatureCode)
            throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in0 = null;
                    try {
                        // Mangled operation name for an overloaded method under the Java-to-IDL
                        // mapping. It must match the server's dispatch name exactly, and the local
                        // branch below uses the same string.
                        OutputStream _out0 = (OutputStream) _request(
                                "getContractServiceFeatureCreateDate__long__CORBA_WStringValue",
                                true);
                        _out0.write_long(contractNumber);
                        _out0.write_value(serviceFeatureCode,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        _in0 = (InputStream) _invoke(_out0);
                        Date date = (Date) _in0
                                .read_value(class$java$util$Date != null ? class$java$util$Date
                                        : (class$java$util$Date = class$("java.util.Date")));
                        return date;
                    } catch (ApplicationException ex) {
                        try {
                            _in0 = (InputStream) ex.getInputStream();
                            String _id = _in0.read_string();
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException se) {
                            throw Util.mapSystemException(se);
                        }
                    } catch (RemarshalException _rm) {
                        // the request is sent again on the next pass
                    } catch (org.omg.CORBA.SystemException se) {
                        throw Util.mapSystemException(se);
                    } finally {
                        _releaseReply(_in0);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke(
                            "getContractServiceFeatureCreateDate__long__CORBA_WStringValue",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (_so == null)
                        continue;
                    try {
                        java.util.Date _result = ((ContractService) _so.servant)
                                .getContractServiceFeatureCreateDate(contractNumber, serviceFeatureCode);
                        java.util.Date _result2 = (java.util.Date) Util.copyObject(
                                _result, _orb());
                        Date date = _result2;
                        return date;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Class objects for marshalling are cached here. Each stays null until the first call that
     * needs it, fills it through class$, and later calls reuse it.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$sql$Timestamp;
    static Class class$java$util$Date;

}
