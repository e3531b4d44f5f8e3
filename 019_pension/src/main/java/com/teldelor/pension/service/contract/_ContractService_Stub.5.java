package com.teldelor.pension.service.contract;

import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Every method tries the call on a servant in the
 * same ORB when Util.isLocal allows it, and otherwise marshals a request to the remote object.
 * Both paths loop until they return or throw.
 */
public class _ContractService_Stub extends Stub implements ContractService {

    // Class objects resolved lazily through class$ and cached
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Date;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$exception$SystemException;

    /**
     * Sends the Date by value and reads the List back by value. The loop repeats only when the ORB
     * asks for a remarshal or no local servant is available.
     */
    public List getAllContractsWithOptOutDatePassed(Date param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag asks the ORB for a reply. Without it, _invoke would not
                        // return a stream to read the List from.
                        org.omg.CORBA.portable.OutputStream out = _request("getAllContractsWithOptOutDatePassed", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(param0, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                        in = (InputStream) _invoke(out);
                        // The List is read with the same class token used for every List reply in
                        // this stub, so server and client must agree on List as the value type.
                        List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            // The reply stream starts with the exception's repository id, so it
                            // must be read before the exception value. Reading the value first
                            // would misalign the stream.
                            String id = in.read_string();
                            // Only this repository id becomes the declared SystemException. The id
                            // must match the one the server writes, or the caller gets
                            // UnexpectedException instead.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            } else {
                                // Any other application exception id has no declared Java type
                                // here, so it is reported as UnexpectedException carrying the id.
                                throw new java.rmi.UnexpectedException(id);
                            }
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            // A CORBA failure while decoding the exception is turned into a
                            // RemoteException rather than escaping as a CORBA type.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException ex) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location change. The loop rebuilds the request from
                        // scratch.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, including the retry through continue. Each reply
                        // stream is therefore released before a new request is made.
                        _releaseReply(in);
                    }
                } else {
                    // Asks the ORB for a local servant of type ContractService.
                    ServantObject so = _servant_preinvoke("getAllContractsWithOptOutDatePassed",
                            (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    // A null ServantObject means the local call is not possible right now. The
                    // loop goes around again and re-checks Util.isLocal, which may then pick the
                    // remote path.
                    if (so == null)
                        continue;
                    try {
                        // The argument is copied before the servant sees it, so the caller's Date
                        // and the servant's Date are not shared, matching the remote path.
                        param0 = (Date) Util.copyObject(param0, _orb());
                        // The result is copied with the same ORB before it reaches the caller, as
                        // a remote reply would be.
                        List _result = (List) Util.copyObject(((ContractService) so.servant).getAllContractsWithOptOutDatePassed(param0), _orb());
                        return _result;
                    } catch (Throwable ex) {
                        // The exception is copied before the type test, so the caller receives the
                        // copy, not the servant's instance.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        // Only the declared SystemException is rethrown as itself. Everything else
                        // goes through Util.wrapException.
                        if (ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        // Must pair with the successful _servant_preinvoke on every exit path, so
                        // it sits in finally.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, declared or not, is passed through rethrow$ before
            // leaving the method.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes no arguments, so the request carries only the operation name. Retry and exception
     * handling are the same as in getAllContractsWithOptOutDatePassed.
     */
    public List getAllContractsWithPendingACIDeferralApprovals() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getAllContractsWithPendingACIDeferralApprovals", true);
                        in = (InputStream) _invoke(out);
                        List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException ex) {
                        // Resends the request when the ORB asks for a remarshal.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllContractsWithPendingACIDeferralApprovals",
                            (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    // No local servant is available, so the loop checks Util.isLocal again.
                    if (so == null)
                        continue;
                    try {
                        List _result = (List) Util.copyObject(((ContractService) so.servant).getAllContractsWithPendingACIDeferralApprovals(), _orb());
                        return _result;
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same request, reply and retry rules as the other no-argument calls, differing only in the
     * operation name.
     */
    public List getAllContractsWithPendingAdhocDeferralApprovals() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getAllContractsWithPendingAdhocDeferralApprovals", true);
                        in = (InputStream) _invoke(out);
                        List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply stream on every exit, retries included.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllContractsWithPendingAdhocDeferralApprovals",
                            (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    if (so == null)
                        continue;
                    try {
                        List _result = (List) Util.copyObject(((ContractService) so.servant).getAllContractsWithPendingAdhocDeferralApprovals(), _orb());
                        return _result;
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares RemoteException before SystemException, which does not change the order in which
     * they are handled. The local path still rethrows only SystemException directly.
     */
    public List getAllDirectMailContracts() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getAllDirectMailContracts", true);
                        in = (InputStream) _invoke(out);
                        List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllDirectMailContracts",
                            (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    // A null ServantObject sends the loop round again rather than failing.
                    if (so == null)
                        continue;
                    try {
                        List _result = (List) Util.copyObject(((ContractService) so.servant).getAllDirectMailContracts(), _orb());
                        return _result;
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        // Balances _servant_preinvoke whether the servant returns or throws.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
