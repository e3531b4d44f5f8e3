package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;

/**
 * Generated RMI-IIOP stub that forwards contract service calls either to the
 * remote object or to a co-located servant.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements
        com.teldelor.pension.service.contract.ContractService {

    /**
     * These Class fields start as null. Each is filled on first use through class$ and then reused
     * by every method of this stub.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO;

    public ContractStatementInfoVO getContractStatementInfo(int contractId) throws java.rmi.RemoteException {
        try {
            // Locality is checked again after a remarshal or when no local servant is available.
            while (true) {
                // Each pass decides between a remote request and a direct call on a co-located
                // servant.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    // This starts as null so the finally block has a defined value when the call
                    // fails before any reply stream exists.
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        // The second argument marks the call as expecting a reply, so _invoke
                        // waits for it.
                        final org.omg.CORBA.portable.OutputStream out = _request(
                                "getContractStatementInfo", true);
                        // Arguments must be written in the order the server reads them. The int
                        // goes out as a 32-bit IDL long.
                        out.write_long(contractId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The result is unmarshalled as a value type of the expected class. The
                        // Class is looked up once and cached in its static field.
                        return (com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO) in.read_value(
                                class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO != null
                                        ? class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO
                                        : (class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO = class$("com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO")));
                    } catch (org.omg.CORBA.portable.ApplicationException ax) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                            // The reply for an application exception begins with the exception's
                            // repository id, which decides how the rest is read.
                            String id = in.read_string();
                            // This method declares no application exception, so any id from the
                            // server ends up as an UnexpectedException.
                            throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sx) {
                            // A CORBA failure while reading the exception reply is mapped to a
                            // RemoteException, as on the main path.
                            throw javax.rmi.CORBA.Util.mapSystemException(sx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        // A RemarshalException asks for the request to be sent again, so the loop
                        // restarts and checks locality afresh; the finally block still releases
                        // this attempt's reply first.
                        continue;
                    } catch (org.omg.CORBA.SystemException sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(sx);
                    } finally {
                        // This runs on every exit, including continue. in stays null when no reply
                        // was read, for example when _request or _invoke throws before returning.
                        _releaseReply(in);
                    }
                } else {
                    // A null servant means the call cannot be served in-process right now, so the
                    // loop goes round and takes the remote path or retries.
                    final org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                            "getContractStatementInfo", class$com$teldelor$pension$service$contract$ContractService != null
                                    ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // The result is copied through the ORB so a co-located caller gets the
                        // same by-value result a remote caller would, not a shared reference.
                        return (com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO) javax.rmi.CORBA.Util.copyObject(
                                ((com.teldelor.pension.service.contract.ContractService) servant.servant).getContractStatementInfo(contractId),
                                        _orb());
                    } catch (final Throwable ex) {
                        // The thrown object is copied for the same reason, then wrapped into the
                        // client-side form a remote call would produce.
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // This runs only once preinvoke has returned a servant, which keeps every
                        // preinvoke paired with one postinvoke, including on the throw paths.
                        _servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable leaving the loop, the declared exceptions included, goes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public ContractSummaryVO getContractSummary(int contractId, boolean includeDeleted) throws java.rmi.RemoteException {
        try {
            // Locality is checked again after a remarshal or when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        final org.omg.CORBA.portable.OutputStream out = _request(
                                "getContractSummary", true);
                        out.write_long(contractId);
                        // This follows contractId, matching the server's read order.
                        out.write_boolean(includeDeleted);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (com.teldelor.pension.service.contract.valueobject.ContractSummaryVO) in.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO != null
                                ? class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO
                                : (class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO = class$("com.teldelor.pension.service.contract.valueobject.ContractSummaryVO")));
                    } catch (org.omg.CORBA.portable.ApplicationException ax) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        continue;
                    } catch (org.omg.CORBA.SystemException sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(sx);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                            "getContractSummary", class$com$teldelor$pension$service$contract$ContractService != null
                                    ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        return (com.teldelor.pension.service.contract.valueobject.ContractSummaryVO) javax.rmi.CORBA.Util.copyObject(
                                ((com.teldelor.pension.service.contract.ContractService) servant.servant).getContractSummary(contractId,
                                        includeDeleted), _orb());
                    } catch (final Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int getDeferralExceedingBothPlanLimitsCount(int contractId, int effectiveYearContraint, int profileId) throws SystemException, java.rmi.RemoteException {
        try {
            // Locality is checked again after a remarshal or when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        final org.omg.CORBA.portable.OutputStream out = _request(
                                "getDeferralExceedingBothPlanLimitsCount", true);
                        // The three ints are written in parameter order, each as a 32-bit IDL
                        // long.
                        out.write_long(contractId);
                        out.write_long(effectiveYearContraint);
                        out.write_long(profileId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // An int result is read as a plain IDL long, with no value-type class
                        // needed.
                        return in.read_long();
                    } catch (org.omg.CORBA.portable.ApplicationException ax) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                            String id = in.read_string();

                            // Only this repository id is read back as the declared
                            // SystemException. Any other id becomes an UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null
                                                ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new java.rmi.UnexpectedException(id);
                            }
                        } catch (org.omg.CORBA.SystemException sx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        continue;
                    } catch (org.omg.CORBA.SystemException sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(sx);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                            "getDeferralExceedingBothPlanLimitsCount", class$com$teldelor$pension$service$contract$ContractService != null
                                    ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        return ((com.teldelor.pension.service.contract.ContractService) servant.servant).getDeferralExceedingBothPlanLimitsCount(
                                contractId, effectiveYearContraint, profileId);
                    } catch (final com.teldelor.pension.exception.SystemException ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    } catch (final Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int getDeferralExceedingPlanLimitCount(int contractId, java.lang.String effectiveYearConstraint, java.lang.String effectiveYear) throws SystemException, java.rmi.RemoteException {
        try {
            // Locality is checked again after a remarshal or when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        // This is cast to the CORBA 2.3 stream because the String arguments below
                        // are written with write_value.
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getDeferralExceedingPlanLimitCount", true);
                        out.write_long(contractId);
                        // Strings go out as value types, in parameter order,
                        // effectiveYearConstraint before effectiveYear.
                        out.write_value(effectiveYearConstraint, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(effectiveYear, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return in.read_long();
                    } catch (org.omg.CORBA.portable.ApplicationException ax) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                            String id = in.read_string();

                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null
                                                ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new java.rmi.UnexpectedException(id);
                            }
                        } catch (org.omg.CORBA.SystemException sx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        continue;
                    } catch (org.omg.CORBA.SystemException sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(sx);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                            "getDeferralExceedingPlanLimitCount", class$com$teldelor$pension$service$contract$ContractService != null
                                    ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        return ((com.teldelor.pension.service.contract.ContractService) servant.servant).getDeferralExceedingPlanLimitCount(
                                contractId, effectiveYearConstraint, effectiveYear);
                    } catch (final com.teldelor.pension.exception.SystemException ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    } catch (final Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
