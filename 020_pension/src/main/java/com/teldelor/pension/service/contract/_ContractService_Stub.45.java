package com.teldelor.pension.service.contract;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client proxy for ContractService. Each method sends the call over IIOP when the target is
 * remote, or calls the servant in-process when it is colocated. Arguments and results are copied
 * in the local case, so both paths keep pass-by-value semantics.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService {

    public java.lang.String[] getParticipantFirstAndLastName(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            String[] _result = null;
            // Retried on remarshal, or when the local servant is not available.
            while (true) {
                // Whether the target is local is checked again on every pass, so a retry can
                // switch between the remote and local paths.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        // The true flag asks for a reply. Without it, _invoke would not wait for a
                        // result or for exceptions.
                        org.omg.CORBA.portable.OutputStream _os = _request("getParticipantFirstAndLastName", true);
                        // The int goes out as a 32-bit CORBA long. The order of writes must match
                        // the order the server reads its arguments.
                        _os.write_long(arg0);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // The result is unmarshalled as a value type, so a null array or null
                        // elements come back as null.
                        _result = (java.lang.String[]) _is.read_value((array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                        return _result;
                    } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // The reply body starts with the repository id of the thrown exception. It
                        // must be read before the exception value itself.
                        String _id = _is.read_string();
                        // Only this id maps back to the declared SystemException. Any other user
                        // exception surfaces as UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) _is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        }
                        else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
                        // The ORB asked for the request to be sent again, for example after a
                        // forward. The loop rebuilds and resends it from scratch.
                        continue;
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        // CORBA system exceptions are turned into RemoteException subclasses for
                        // RMI callers.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // This runs on every exit. _is is still null when the call failed before a
                        // reply stream was obtained.
                        _releaseReply(_is);
                    }
                }
                else {
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParticipantFirstAndLastName", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    // A null servant means the local call cannot proceed now. The loop goes round
                    // and checks isLocal again.
                    if (_so == null) {
                        continue;
                    }
                    try {
                        _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getParticipantFirstAndLastName(arg0);
                        // The result is copied so the caller never shares mutable state with the
                        // servant, as it would not over the wire.
                        _result = (java.lang.String[]) Util.copyObject(_result, _orb());
                        return _result;
                    } catch (final Throwable _ex) {
                        // The exception is copied for the same reason as results. The declared
                        // type is rethrown unchanged, and anything else is wrapped.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Every successful preinvoke is paired with postinvoke, including when the
                        // servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.teldelor.pension.service.contract.valueobject.ParticipantListVO getParticipantList(int arg0, java.lang.String arg1) throws java.rmi.RemoteException {
        try {
            com.teldelor.pension.service.contract.valueobject.ParticipantListVO _result = null;
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = (OutputStream) _request("getParticipantList", true);
                        _os.write_long(arg0);
                        // The string goes out with write_value rather than write_string, so a null
                        // arg1 can be sent.
                        _os.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        _is = (InputStream) _invoke(_os);
                        _result = (com.teldelor.pension.service.contract.valueobject.ParticipantListVO) _is.read_value((class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO != null ? class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO : (class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO = class$("com.teldelor.pension.service.contract.valueobject.ParticipantListVO"))));
                        return _result;
                    } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // No user exception is declared for this method, so every application
                        // exception becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                else {
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParticipantList", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getParticipantList(arg0, arg1);
                        _result = (com.teldelor.pension.service.contract.valueobject.ParticipantListVO) Util.copyObject(_result, _orb());
                        return _result;
                    } catch (final Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // Nothing is declared besides RemoteException here, so every servant
                        // exception is wrapped, even a copied SystemException.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.List getParticipantWebPageReportData(java.util.List arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            java.util.List _result = null;
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = (OutputStream) _request("getParticipantWebPageReportData", true);
                        // write_value needs a Serializable. A List implementation that is not
                        // Serializable fails here with ClassCastException before anything is sent.
                        _os.write_value((java.io.Serializable) arg0, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        _is = (InputStream) _invoke(_os);
                        _result = (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) _is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        }
                        else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                else {
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParticipantWebPageReportData", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The list is copied before the call so the servant cannot change the
                        // caller's list. The int and String arguments elsewhere are immutable and
                        // are passed without copying.
                        java.util.List _argCopy = (java.util.List) Util.copyObject(arg0, _orb());
                        _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getParticipantWebPageReportData(_argCopy);
                        _result = (java.util.List) Util.copyObject(_result, _orb());
                        return _result;
                    } catch (final Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Map getParticpantLIADetailsForContract(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            java.util.Map _result = null;
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("getParticpantLIADetailsForContract", true);
                        _os.write_long(arg0);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // The map comes back as a value type. Its keys and values must be
                        // serializable on the server side.
                        _result = (java.util.Map) _is.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                        return _result;
                    } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) _is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        }
                        else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                else {
                    final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParticpantLIADetailsForContract", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getParticpantLIADetailsForContract(arg0);
                        _result = (java.util.Map) Util.copyObject(_result, _orb());
                        return _result;
                    } catch (final Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Class lookups are cached lazily. A race between threads only repeats the lookup, because
     * each one stores the same Class object.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO;
    static Class array$Ljava$lang$String;
}
