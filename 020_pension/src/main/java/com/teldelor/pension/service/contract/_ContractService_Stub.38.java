package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method calls the servant directly when it is
 * in the same ORB, and otherwise marshals the call over IIOP. The imported SystemException is the
 * application's own exception; the CORBA one is always written fully qualified so the two are not
 * confused.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * These Class references stay null until first use. Each is then filled by class$(...) and
     * reused, so the lookup by name happens once per type.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$ContractNotExistException;
    static Class class$com$teldelor$pension$service$contract$valueobject$IKitContract;
    static Class class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO;

    public IKitContract getIKitContractData(int contractId)
            throws RemoteException, SystemException, ContractNotExistException {
        try {
            // The loop exists only for retries. A RemarshalException, or a null ServantObject,
            // sends control back here, and Util.isLocal is checked again each time.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true argument asks for a reply, because this call returns a value.
                        OutputStream out = _request(
                                "getIKitContractData", true);
                        // A CORBA long is 32 bits, so the Java int is sent without loss.
                        out.write_long(contractId);
                        in = (InputStream) _invoke(out);
                        return (com.teldelor.pension.service.contract.valueobject.IKitContract) in
                                .read_value(class$com$teldelor$pension$service$contract$valueobject$IKitContract != null ? class$com$teldelor$pension$service$contract$valueobject$IKitContract
                                        : (class$com$teldelor$pension$service$contract$valueobject$IKitContract = class$("com.teldelor.pension.service.contract.valueobject.IKitContract")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            // A user-exception body starts with its repository ID, so the ID must
                            // be read before read_value. Swapping the two reads would misparse the
                            // stream.
                            String name = in.read_string();

                            if (name
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            if (name
                                    .equals("IDL:com/teldelor/pension/service/contract/ContractNotExistEx:1.0")) {
                                throw (ContractNotExistException) in
                                        .read_value(class$com$teldelor$pension$service$contract$ContractNotExistException != null ? class$com$teldelor$pension$service$contract$ContractNotExistException
                                                : (class$com$teldelor$pension$service$contract$ContractNotExistException = class$("com.teldelor.pension.service.contract.ContractNotExistException")));
                            }
                            // A repository ID not matched above is not one of this method's
                            // declared exceptions, so it reaches the caller as an
                            // UnexpectedException carrying that ID.
                            throw new UnexpectedException(name);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every path, including retries, so each reply stream is released
                        // before the next attempt.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke(
                            "getIKitContractData",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    // A null ServantObject means the direct call can't be used now. Continuing
                    // re-checks isLocal and may fall through to the remote path.
                    if (so == null)
                        continue;
                    try {
                        // The result is copied through the ORB so the caller gets pass-by-value
                        // behaviour and shares no object with the servant.
                        return (com.teldelor.pension.service.contract.valueobject.IKitContract) Util
                                .copyObject(((ContractService) so.servant)
                                        .getIKitContractData(contractId), _orb());
                    } catch (Throwable ex) {
                        // The exception is copied for the same reason. The declared types are
                        // rethrown as they are, and anything else goes through Util.wrapException.
                        Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                        if (ex2 instanceof SystemException) {
                            throw (SystemException) ex2;
                        }
                        if (ex2 instanceof ContractNotExistException) {
                            throw (ContractNotExistException) ex2;
                        }
                        throw Util.wrapException(ex2);
                    } finally {
                        // Must pair with _servant_preinvoke on every path, exceptions included.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares no application exceptions. Any user exception in the reply therefore becomes an
     * UnexpectedException.
     */
    public InvestmentPolicyStatementVO getIPSCriteria(int contractId)
            throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request(
                                "getIPSCriteria", true);
                        out.write_long(contractId);
                        in = (InputStream) _invoke(out);
                        return (com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO) in
                                .read_value(class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO != null ? class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO
                                        : (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO = class$("com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String name = in.read_string();
                            // No repository ID is accepted here, so this always throws once the ID
                            // has been read.
                            throw new UnexpectedException(name);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke(
                            "getIPSCriteria",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so == null)
                        continue;
                    try {
                        return (com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO) Util
                                .copyObject(((ContractService) so.servant)
                                        .getIPSCriteria(contractId), _orb());
                    } catch (Throwable ex) {
                        Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                        // With no declared application exception, every servant exception goes
                        // through Util.wrapException.
                        throw Util.wrapException(ex2);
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
     * Same flow as getIPSCriteria, except that SystemException is also a declared application
     * exception, both on the wire and in the direct path.
     */
    public InvestmentPolicyStatementVO getIpsBaseData(int contractId)
            throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request(
                                "getIpsBaseData", true);
                        out.write_long(contractId);
                        in = (InputStream) _invoke(out);
                        return (com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO) in
                                .read_value(class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO != null ? class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO
                                        : (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO = class$("com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String name = in.read_string();
                            // Only this SystemException ID is recognised. Any other ID ends as an
                            // UnexpectedException.
                            if (name
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(name);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke(
                            "getIpsBaseData",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so == null)
                        continue;
                    try {
                        return (com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO) Util
                                .copyObject(((ContractService) so.servant)
                                        .getIpsBaseData(contractId), _orb());
                    } catch (Throwable ex) {
                        Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                        if (ex2 instanceof SystemException) {
                            throw (SystemException) ex2;
                        }
                        throw Util.wrapException(ex2);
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
     * Takes no arguments, so nothing is written to the request before _invoke.
     */
    public Map getIpsFundMetrics() throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request(
                                "getIpsFundMetrics", true);
                        in = (InputStream) _invoke(out);
                        // The reply is read as a java.util.Map value. The contents are cast to
                        // whatever the stream held, with no check on key or value types.
                        return (Map) in.read_value(class$java$util$Map != null ? class$java$util$Map
                                : (class$java$util$Map = class$("java.util.Map")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String name = in.read_string();
                            if (name
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(name);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke(
                            "getIpsFundMetrics",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so == null)
                        continue;
                    try {
                        // The whole map is copied through the ORB, so changes made by the caller
                        // never reach the servant's map.
                        return (Map) Util.copyObject(
                                ((ContractService) so.servant)
                                        .getIpsFundMetrics(),
                                _orb());
                    } catch (Throwable ex) {
                        Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                        if (ex2 instanceof SystemException) {
                            throw (SystemException) ex2;
                        }
                        throw Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
