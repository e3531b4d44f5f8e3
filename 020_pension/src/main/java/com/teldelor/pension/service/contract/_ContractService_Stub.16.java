package com.teldelor.pension.service.contract;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method either sends the call through the ORB
 * or, when the servant is in this process, calls it directly, copying results and exceptions so
 * both paths behave as pass-by-value.
 */
public class _ContractService_Stub extends Stub implements ContractService {

    /**
     * Class objects are looked up on first use and cached here. They stay null until a method
     * first needs them.
     */
    static java.lang.Class class$java$util$HashMap;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
    static java.lang.Class class$com$teldelor$pension$service$contract$valueobject$CoFiduciaryVO;

    @SuppressWarnings({ "unchecked", "deprecation" })
	public java.util.HashMap getCoFidLookupMap() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // This loop exits only by return or throw. A RemarshalException or a null
            // ServantObject sends the whole call round again, with no retry limit, and isLocal is
            // checked again each time.
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The second argument is true because every method here returns a value,
                        // so the ORB must wait for a reply.
                        org.omg.CORBA.portable.OutputStream _out = _request("getCoFidLookupMap",true);
                        _in = (InputStream)_invoke(_out);
                        // The reply body is read as a value type and cast. The declared class must
                        // match what the servant side writes.
                        java.util.HashMap _result = (java.util.HashMap)_in.read_value( class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = _ContractService_Stub.class$("java.util.HashMap")) );
                        return _result;
                    } catch (ApplicationException _ex) {
                        // An application exception reply starts with a repository id string, which
                        // decides how the rest of the stream is read.
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Only this id is mapped back to the declared checked exception. Any other
                        // id surfaces as UnexpectedException carrying the id.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)_in.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")) );
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // CORBA system exceptions are converted to their java.rmi RemoteException
                        // equivalents, so callers see only declared exception types.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // This runs on every exit, including the continue after a remarshal. _in
                        // is still null if the failure happened before a reply stream existed.
                        _releaseReply(_in);
                    }
                } else {
                    // Same-process path. A null result means the servant can't be used directly
                    // for this call, and the loop retries.
                    ServantObject _so =
                        _servant_preinvoke("getCoFidLookupMap",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")));
                    if (_so == null)
                       continue;
                    try {
                        // The result is copied so the caller never shares mutable objects with the
                        // servant, matching what a remote call would return.
                        java.util.HashMap _result = (java.util.HashMap)Util.copyObject(((com.teldelor.pension.service.contract.ContractService)_so.servant).getCoFidLookupMap(),_orb());
                        return _result;
                    }                catch (Throwable ex) {
                        // The exception is copied for the same reason. A declared SystemException
                        // is rethrown as is. Anything else goes through Util.wrapException into
                        // its client-side form.
                        Throwable _exCopy =
                            (Throwable)Util.copyObject(ex,_orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        } else {
                            throw Util.wrapException(_exCopy);
                        }

                    } finally {
                        // Every successful _servant_preinvoke must be paired with this call, even
                        // when the servant or the copy throws.
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }

    }

    @SuppressWarnings({ "unchecked", "deprecation" })
	public java.util.List getCoFiduciaryFundDetails(int coFiducappId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getCoFiduciaryFundDetails",true);
                        // An IDL long is 32 bits, matching the Java int. The servant side must
                        // read the same type in the same order.
                        _out.write_long(coFiducappId);
                        _in = (InputStream)_invoke(_out);
                        java.util.List _result = (java.util.List)_in.read_value( class$java$util$List != null ? class$java$util$List : (class$java$util$List = _ContractService_Stub.class$("java.util.List")) );
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)_in.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")) );
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so =
                        _servant_preinvoke("getCoFiduciaryFundDetails",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")));
                    if (_so == null)
                       continue;
                    try {
                        // The int argument is passed straight through, since primitives need no
                        // copying to keep by-value semantics.
                        java.util.List _result = (java.util.List)Util.copyObject(((com.teldelor.pension.service.contract.ContractService)_so.servant).getCoFiduciaryFundDetails(coFiducappId ),_orb());
                        return _result;
                    }                catch (Throwable ex) {
                        Throwable _exCopy =
                            (Throwable)Util.copyObject(ex,_orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        } else {
                            throw Util.wrapException(_exCopy);
                        }

                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }

    }

    @SuppressWarnings({ "unchecked", "deprecation" })
	public com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO getCoFiduciaryVO(int coFiducappId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getCoFiduciaryVO",true);
                        _out.write_long(coFiducappId);
                        _in = (InputStream)_invoke(_out);
                        com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO _result = (com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO)_in.read_value( class$com$teldelor$pension$service$contract$valueobject$CoFiduciaryVO != null ? class$com$teldelor$pension$service$contract$valueobject$CoFiduciaryVO : (class$com$teldelor$pension$service$contract$valueobject$CoFiduciaryVO = _ContractService_Stub.class$("com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO")) );
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)_in.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")) );
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so =
                        _servant_preinvoke("getCoFiduciaryVO",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")));
                    if (_so == null)
                       continue;
                    try {
                        com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO _result = (com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO)Util.copyObject(((com.teldelor.pension.service.contract.ContractService)_so.servant).getCoFiduciaryVO(coFiducappId ),_orb());
                        return _result;
                    }                catch (Throwable ex) {
                        Throwable _exCopy =
                            (Throwable)Util.copyObject(ex,_orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        } else {
                            throw Util.wrapException(_exCopy);
                        }

                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }

    }

    @SuppressWarnings({ "unchecked", "deprecation" })
	public java.util.List getCofidContactFeedFileData(long cofidContactsFileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getCofidContactFeedFileData",true);
                        // write_longlong is used because the Java long argument is 64 bits.
                        // write_long would not carry the full value.
                        _out.write_longlong(cofidContactsFileId);
                        _in = (InputStream)_invoke(_out);
                        java.util.List _result = (java.util.List)_in.read_value( class$java$util$List != null ? class$java$util$List : (class$java$util$List = _ContractService_Stub.class$("java.util.List")) );
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)_in.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")) );
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so =
                        _servant_preinvoke("getCofidContactFeedFileData",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")));
                    if (_so == null)
                       continue;
                    try {
                        java.util.List _result = (java.util.List)Util.copyObject(((com.teldelor.pension.service.contract.ContractService)_so.servant).getCofidContactFeedFileData(cofidContactsFileId ),_orb());
                        return _result;
                    }                catch (Throwable ex) {
                        Throwable _exCopy =
                            (Throwable)Util.copyObject(ex,_orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        } else {
                            throw Util.wrapException(_exCopy);
                        }

                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }

    }

}
