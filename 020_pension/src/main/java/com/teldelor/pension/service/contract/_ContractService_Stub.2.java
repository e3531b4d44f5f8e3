package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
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
 * Client-side RMI-IIOP stub for ContractService. Each method either marshals a request to a remote
 * servant or, when the target lives in the same ORB, calls the servant directly. Both paths
 * surface the same checked exceptions.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects are looked up lazily on first use and cached in these fields; null means not
     * yet resolved.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;

    public String checkCofidServiceProviderAvailability(String contractNumber) throws SystemException, RemoteException {
        try {
            // The loop only repeats after a RemarshalException or when no local servant could be
            // obtained; every other path returns or throws.
            while (true) {
                // Locality is rechecked on every pass, so a retry can move a call from one path to
                // the other.
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        // Passing true asks for a reply. The cast to the 2.3 stream is needed
                        // because write_value and read_value exist only on that type.
                        OutputStream output = (OutputStream) _request("checkCofidServiceProviderAvailability", true);
                        output.write_value(contractNumber, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        input = (InputStream) _invoke(output);
                        String result = (String) input.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return result;
                    } catch (ApplicationException exception) {
                        try {
                            input = (InputStream) exception.getInputStream();
                            // The reply body starts with the repository ID of the exception. It
                            // must match the server's ID string exactly, or the caller gets an
                            // UnexpectedException carrying the ID instead of the typed exception.
                            String id = input.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) input.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                            }
                            throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            // CORBA system errors raised while reading the exception body are
                            // mapped to RemoteException, like any other transport failure.
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // Runs on every path, including a retry, so a reply is never held across
                        // iterations. input is still null here if the failure came before a reply
                        // was read.
                        _releaseReply(input);
                    }
                } else {
                    // A null result means the servant cannot be used locally right now; the loop
                    // then goes round and checks locality again.
                    ServantObject so = _servant_preinvoke("checkCofidServiceProviderAvailability", class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
                    if (so != null) {
                        try {
                            // The String argument is handed over without a copy. Strings are
                            // immutable, so the servant cannot change the caller's value.
                            return (String) ((ContractService) so.servant).checkCofidServiceProviderAvailability(contractNumber);
                        } catch (Throwable t) {
                            // The thrown object is copied through the ORB, so the caller gets a
                            // copy, as it would from a remote call, and not the servant's own
                            // instance.
                            Throwable e = (Throwable) Util.copyObject(t, _orb());
                            if (e instanceof SystemException) {
                                throw (SystemException) e;
                            }
                            // Anything the interface does not declare goes through wrapException
                            // to become a client-side exception.
                            throw Util.wrapException(e);
                        } finally {
                            // Must pair with every non-null preinvoke, whether the servant
                            // returned or threw.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable escaping the loop is handed to rethrow$, and what it returns is thrown
            // to the caller.
            throw rethrow$(undeclared$);
        }
    }

    public boolean checkContractConsent(int contractId) throws com.teldelor.pension.exception.ApplicationException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        // A plain portable stream is enough here because only a primitive is
                        // written.
                        org.omg.CORBA.portable.OutputStream output = _request("checkContractConsent", true);
                        // A Java int maps to the 32-bit IDL long, so the value is sent unchanged,
                        // negatives included.
                        output.write_long(contractId);
                        input = (InputStream) _invoke(output);
                        boolean result = input.read_boolean();
                        return result;
                    } catch (ApplicationException exception) {
                        try {
                            input = (InputStream) exception.getInputStream();
                            String id = input.read_string();
                            // Declared application errors are tested before system errors; an ID
                            // matching neither becomes UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                                throw (com.teldelor.pension.exception.ApplicationException) input.read_value(class$com$teldelor$pension$exception$ApplicationException == null ? (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")) : class$com$teldelor$pension$exception$ApplicationException);
                            }
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) input.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                            }
                            throw new UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        _releaseReply(input);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("checkContractConsent", class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
                    if (so != null) {
                        try {
                            // contractId is a primitive, so calling the servant directly keeps
                            // by-value semantics without a copy.
                            return ((ContractService) so.servant).checkContractConsent(contractId);
                        } catch (Throwable t) {
                            Throwable e = (Throwable) Util.copyObject(t, _orb());
                            if (e instanceof com.teldelor.pension.exception.ApplicationException) {
                                throw (com.teldelor.pension.exception.ApplicationException) e;
                            }
                            if (e instanceof SystemException) {
                                throw (SystemException) e;
                            }
                            throw Util.wrapException(e);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean checkContractHasAmendmentOrContractDocuments(String contractNumber) throws com.teldelor.pension.exception.ApplicationException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) _request("checkContractHasAmendmentOrContractDocuments", true);
                        output.write_value(contractNumber, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        input = (InputStream) _invoke(output);
                        boolean result = input.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        try {
                            input = (InputStream) ex.getInputStream();
                            String id = input.read_string();
                            // Same mapping as in checkContractConsent with the test inverted: an
                            // ID other than ApplicationEx is checked for SystemEx, and anything
                            // else becomes UnexpectedException.
                            if (!id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (SystemException) input.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                                }
                                throw new UnexpectedException(id);
                            }
                            throw (com.teldelor.pension.exception.ApplicationException) input.read_value(class$com$teldelor$pension$exception$ApplicationException == null ? (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")) : class$com$teldelor$pension$exception$ApplicationException);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (RemarshalException ex) {
                        // retry the request
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(input);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("checkContractHasAmendmentOrContractDocuments", class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
                    if (so != null) {
                        try {
                            return ((ContractService) so.servant).checkContractHasAmendmentOrContractDocuments(contractNumber);
                        } catch (Throwable t) {
                            Throwable e = (Throwable) Util.copyObject(t, _orb());
                            if (e instanceof com.teldelor.pension.exception.ApplicationException) {
                                throw (com.teldelor.pension.exception.ApplicationException) e;
                            }
                            if (e instanceof SystemException) {
                                throw (SystemException) e;
                            }
                            throw Util.wrapException(e);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean checkContractHasDocuments(String contractNumber) throws com.teldelor.pension.exception.ApplicationException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) _request("checkContractHasDocuments", true);
                        output.write_value(contractNumber, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        input = (InputStream) _invoke(output);
                        boolean result = input.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        try {
                            input = (InputStream) ex.getInputStream();
                            String id = input.read_string();
                            if (!id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (SystemException) input.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                                }
                                throw new UnexpectedException(id);
                            }
                            throw (com.teldelor.pension.exception.ApplicationException) input.read_value(class$com$teldelor$pension$exception$ApplicationException == null ? (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")) : class$com$teldelor$pension$exception$ApplicationException);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (RemarshalException ex) {
                        // retry the request
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(input);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("checkContractHasDocuments", class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
                    if (so != null) {
                        try {
                            return ((ContractService) so.servant).checkContractHasDocuments(contractNumber);
                        } catch (Throwable t) {
                            Throwable e = (Throwable) Util.copyObject(t, _orb());
                            if (e instanceof com.teldelor.pension.exception.ApplicationException) {
                                throw (com.teldelor.pension.exception.ApplicationException) e;
                            }
                            if (e instanceof SystemException) {
                                throw (SystemException) e;
                            }
                            throw Util.wrapException(e);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
