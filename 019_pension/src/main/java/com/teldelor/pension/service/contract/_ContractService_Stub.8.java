package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for {@link ContractService}.
 */

public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements ContractService {

    /**
     * Fetches contract details for a contract number and application ID. Works remotely over IIOP,
     * or locally when the servant shares this ORB. The only checked exception passed through as
     * itself is ContractNotExistException; other failures reach the caller as RemoteException
     * subtypes.
     */
    public Contract getContractDetails(int contractNumber, int applicationID)
            throws ContractNotExistException, java.rmi.RemoteException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            // isLocal is checked again on every pass, so a retry can switch between the remote and
            // the local path.
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                com.teldelor.pension.service.contract.valueobject.Contract _result =
                    null;
                try {
                    // True means a reply is expected, so _invoke blocks until the server answers.
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getContractDetails", true);
                    // Each int goes out as a 4-byte IDL long. The write order must match the
                    // server's parameter order: contractNumber first, then applicationID.
                    _os.write_long(contractNumber);
                    _os.write_long(applicationID);
                    // _is is assigned before any read so the finally block can release this reply.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    _result =
                            (com.teldelor.pension.service.contract.valueobject.Contract)_is.
                            read_value(class$com$teldelor$pension$service$contract$valueobject$Contract ==
                                       null ?
                                       class$com$teldelor$pension$service$contract$valueobject$Contract =
                                       class$("com.teldelor.pension.service.contract.valueobject.Contract") :
                                       class$com$teldelor$pension$service$contract$valueobject$Contract);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // On an application exception, the reply stream holds the exception's
                    // repository ID and then its value.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.
                            getInputStream();
                    String _exception_id =
                        _is.read_string();
                    // This repository ID is the one the Java-to-IDL mapping gives
                    // ContractNotExistException, with the trailing "Exception" shortened to "Ex".
                    // It must match the server side exactly, or the exception arrives as
                    // UnexpectedException.
                    if (_exception_id.equals("IDL:com/teldelor/pension/service/contract/ContractNotExistEx:1.0")) {
                        throw
                                (com.teldelor.pension.service.contract.ContractNotExistException)_is.
                                read_value(class$com$teldelor$pension$service$contract$ContractNotExistException ==
                                           null ?
                                           class$com$teldelor$pension$service$contract$ContractNotExistException =
                                           class$("com.teldelor.pension.service.contract.ContractNotExistException") :
                                           class$com$teldelor$pension$service$contract$ContractNotExistException);
                    } else {
                        // Any repository ID this method does not declare is reported by ID only.
                        // The exception value is not read.
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _remarshal) {
                    // A remarshal request means the call must be sent again, for example to a
                    // forwarded location. The loop rebuilds the request from the start.
                    continue;
                } catch (org.omg.CORBA.SystemException _systemException) {
                    // CORBA system exceptions are turned into the matching
                    // java.rmi.RemoteException subtype.
                    throw Util.mapSystemException(_systemException);
                }
                finally {
                    // This releases the reply on every path. _is may still be null if _invoke
                    // threw before returning a stream.
                    _releaseReply(_is);
                }
                return _result;
            } else {
                // Null means the local servant cannot be used for this call. The loop then tries
                // again and re-checks isLocal.
                org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getContractDetails",
                                       class$com$teldelor$pension$service$contract$ContractService == null ?
                                       class$com$teldelor$pension$service$contract$ContractService =
                                       class$("com.teldelor.pension.service.contract.ContractService") :
                                       class$com$teldelor$pension$service$contract$ContractService);
                if (_so == null) {
                    continue;
                }
                try {
                    com.teldelor.pension.service.contract.valueobject.Contract _result =
                        ((com.teldelor.pension.service.contract.ContractService)_so.
                         servant).getContractDetails(contractNumber, applicationID);
                    // Copying keeps pass-by-value behaviour. Changes the caller makes to the
                    // returned Contract do not reach the servant's object.
                    return (com.teldelor.pension.service.contract.valueobject.Contract)Util.
                            copyObject(_result, _orb());
                } catch (Throwable _localException) {
                    // The exception is copied through the ORB for the same reason as results. The
                    // checks below run on the copy.
                    java.lang.Throwable _ex =
                        (java.lang.Throwable)Util.copyObject(_localException,
                                                             _orb());
                    // Only the declared checked exception is rethrown unchanged. Everything else
                    // goes through wrapException.
                    if (_ex instanceof ContractNotExistException) {
                        throw (ContractNotExistException)_ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                }
                finally {
                    // Every successful _servant_preinvoke must be paired with this call, whether
                    // the servant returned or threw.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the version number for a contract as a String. SystemException is the declared
     * exception passed back unchanged.
     */
    public java.lang.String getContractGiflVersionNo(int contractNumber)
            throws java.rmi.RemoteException,
                   com.teldelor.pension.exception.SystemException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                java.lang.String _result = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getContractGiflVersionNo", true);
                    _os.write_long(contractNumber);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    _result =
                            (java.lang.String)_is.read_value(class$java$lang$String ==
                                                             null ?
                                                             class$java$lang$String =
                                                             class$("java.lang.String") :
                                                             class$java$lang$String);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.
                            getInputStream();
                    String _exception_id =
                        _is.read_string();
                    // "exception" is an IDL keyword, so the mapped package segment gets a leading
                    // underscore. The class name's "Exception" becomes "Ex".
                    if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw
                                (com.teldelor.pension.exception.SystemException)_is.
                                read_value(class$com$teldelor$pension$exception$SystemException ==
                                           null ?
                                           class$com$teldelor$pension$exception$SystemException =
                                           class$("com.teldelor.pension.exception.SystemException") :
                                           class$com$teldelor$pension$exception$SystemException);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException _systemException) {
                    throw Util.mapSystemException(_systemException);
                }
                finally {
                    _releaseReply(_is);
                }
                return _result;
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getContractGiflVersionNo",
                                       class$com$teldelor$pension$service$contract$ContractService == null ?
                                       class$com$teldelor$pension$service$contract$ContractService =
                                       class$("com.teldelor.pension.service.contract.ContractService") :
                                       class$com$teldelor$pension$service$contract$ContractService);
                if (_so == null) {
                    continue;
                }
                try {
                    java.lang.String _result =
                        ((com.teldelor.pension.service.contract.ContractService)_so.
                         servant).getContractGiflVersionNo(contractNumber);
                    // String is immutable, so the local result is returned without copyObject.
                    return _result;
                } catch (Throwable _localException) {
                    java.lang.Throwable _ex =
                        (java.lang.Throwable)Util.copyObject(_localException,
                                                             _orb());
                    if (_ex instanceof SystemException) {
                        throw (SystemException)_ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns payment info for a contract. No application exceptions are declared, so every remote
     * application exception becomes UnexpectedException.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO getContractPaymentInfo(int contractNumber)
            throws java.rmi.RemoteException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO _result =
                    null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getContractPaymentInfo", true);
                    _os.write_long(contractNumber);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    _result =
                            (com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO)_is.
                            read_value(class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO ==
                                       null ?
                                       class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO =
                                       class$("com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO") :
                                       class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.
                            getInputStream();
                    String _exception_id =
                        _is.read_string();
                    // With nothing declared, no repository ID is compared.
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException _systemException) {
                    throw Util.mapSystemException(_systemException);
                }
                finally {
                    _releaseReply(_is);
                }
                return _result;
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getContractPaymentInfo",
                                       class$com$teldelor$pension$service$contract$ContractService == null ?
                                       class$com$teldelor$pension$service$contract$ContractService =
                                       class$("com.teldelor.pension.service.contract.ContractService") :
                                       class$com$teldelor$pension$service$contract$ContractService);
                if (_so == null) {
                    continue;
                }
                try {
                    com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO _result =
                        ((com.teldelor.pension.service.contract.ContractService)_so.
                         servant).getContractPaymentInfo(contractNumber);
                    return (com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO)Util.
                            copyObject(_result, _orb());
                } catch (Throwable _localException) {
                    java.lang.Throwable _ex =
                        (java.lang.Throwable)Util.copyObject(_localException,
                                                             _orb());
                    // No checked exception is declared, so every local failure goes through
                    // wrapException.
                    throw Util.wrapException(_ex);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns profile details for a contract and a content string. As with getContractPaymentInfo,
     * no application exceptions are declared.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractProfileVO getContractProfileDetails(int contractNumber,
                                                                                                         java.lang.String content)
            throws java.rmi.RemoteException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                com.teldelor.pension.service.contract.valueobject.ContractProfileVO _result =
                    null;
                try {
                    // The 2_3 stream type is needed for write_value, which the String argument
                    // uses.
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("getContractProfileDetails",
                                                                          true);
                    _os.write_long(contractNumber);
                    // RMI-IIOP sends java.lang.String as a value type, so a null content can be
                    // sent.
                    _os.write_value(content,
                                    class$java$lang$String == null ?
                                    class$java$lang$String =
                                    class$("java.lang.String") : class$java$lang$String);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    _result =
                            (com.teldelor.pension.service.contract.valueobject.ContractProfileVO)_is.
                            read_value(class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO ==
                                       null ?
                                       class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO =
                                       class$("com.teldelor.pension.service.contract.valueobject.ContractProfileVO") :
                                       class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.
                            getInputStream();
                    String _exception_id =
                        _is.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException _systemException) {
                    throw Util.mapSystemException(_systemException);
                }
                finally {
                    _releaseReply(_is);
                }
                return _result;
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getContractProfileDetails",
                                       class$com$teldelor$pension$service$contract$ContractService == null ?
                                       class$com$teldelor$pension$service$contract$ContractService =
                                       class$("com.teldelor.pension.service.contract.ContractService") :
                                       class$com$teldelor$pension$service$contract$ContractService);
                if (_so == null) {
                    continue;
                }
                try {
                    com.teldelor.pension.service.contract.valueobject.ContractProfileVO _result =
                        ((com.teldelor.pension.service.contract.ContractService)_so.
                         servant).getContractProfileDetails(contractNumber,
                                                            content);
                    return (com.teldelor.pension.service.contract.valueobject.ContractProfileVO)Util.
                            copyObject(_result, _orb());
                } catch (Throwable _localException) {
                    java.lang.Throwable _ex =
                        (java.lang.Throwable)Util.copyObject(_localException,
                                                             _orb());
                    throw Util.wrapException(_ex);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

	/**
	 * These are lazily filled Class caches. Each is null until the first call that needs it, then
	 * set by the conditional expressions above.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$contract$valueobject$Contract;
	static Class class$com$teldelor$pension$service$contract$ContractNotExistException;
	static Class class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO;
	static Class class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO;
}
