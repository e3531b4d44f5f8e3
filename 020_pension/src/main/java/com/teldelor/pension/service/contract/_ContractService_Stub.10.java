package com.teldelor.pension.service.contract;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// CORBA stub for the contract service: each call is sent through the ORB, or made directly on the
// servant when the object is local.
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements ContractService {
    /**
     * These fields cache Class objects, each looked up by name on first use and reused after that.
     * They are read as the value types for marshalling and for the servant lookup.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;

    /**
     * The operation name "_get_adviceManagedAccountPlanDetails" follows the IDL attribute-getter
     * form, so it must match the name the server side dispatches on.
     */
    public List getAdviceManagedAccountPlanDetails() throws RemoteException {
        // A remote object goes through the ORB as a marshalled request. A co-located one is called
        // directly on the servant, with copies made.
        if (!(Util.isLocal(this))) {
            InputStream $in = null;
            try {
                {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_adviceManagedAccountPlanDetails", true);
                    $in = (InputStream) _invoke($out);
                    java.util.List $result;
                    // The result is unmarshalled as a value type, so the list comes back as a copy
                    // and not as a reference to server state.
                    $result = (java.util.List) $in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return $result;
                }
            } catch (ApplicationException $ex) {
                try {
                    $in = (InputStream) $ex.getInputStream();
                    // The repository id of the exception comes first in the stream. This method
                    // declares no application exception, so any id becomes an UnexpectedException
                    // carrying that id.
                    String $_id = $in.read_string();
                    throw new UnexpectedException($_id);
                } catch (org.omg.CORBA.SystemException $sysEx) {
                    throw Util.mapSystemException($sysEx);
                }
            } catch (RemarshalException $rm) {
                // The ORB has asked for the request to be sent again, so the whole call is
                // re-entered and builds a fresh request.
                return getAdviceManagedAccountPlanDetails();
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                // This runs on every exit path. $in is still null if _invoke failed before a
                // reply, and it holds the exception stream when the ApplicationException branch
                // ran.
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_get_adviceManagedAccountPlanDetails", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            // With no servant a direct call is not possible here, so the method is re-entered and
            // the local-or-remote choice is made again.
            if ($so == null) {
                return getAdviceManagedAccountPlanDetails();
            }
            try {
                // The result is copied so the caller and the servant never share a mutable list.
                // That keeps the pass-by-value behaviour of a remote call.
                return (List) Util.copyObject(((ContractService)$so.servant).getAdviceManagedAccountPlanDetails(), _orb());
            } catch (Throwable $ex) {
                // Exceptions are copied for the same reason. Anything not declared is turned into
                // the client-side form a remote caller would receive.
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                throw Util.wrapException($exCopy);
            } finally {
                // This always pairs with the _servant_preinvoke above, even when the servant
                // throws.
                _servant_postinvoke($so);
            }
        }
    }

    public List getAlertCountByContract(int contractId, boolean isInternal) throws RemoteException {
        if (!(Util.isLocal(this))) {
            InputStream $in = null;
            try {
                {
                    org.omg.CORBA.portable.OutputStream $out = _request("getAlertCountByContract", true);
                    // An int travels as an IDL long, which is 32 bits, so no range is lost.
                    $out.write_long(contractId);
                    $out.write_boolean(isInternal);
                    $in = (InputStream) _invoke($out);
                    java.util.List $result;
                    $result = (java.util.List) $in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return $result;
                }
            } catch (ApplicationException $ex) {
                try {
                    $in = (InputStream) $ex.getInputStream();
                    String $_id = $in.read_string();
                    throw new UnexpectedException($_id);
                } catch (org.omg.CORBA.SystemException $sysEx) {
                    throw Util.mapSystemException($sysEx);
                }
            } catch (RemarshalException $rm) {
                return getAlertCountByContract(contractId, isInternal);
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("getAlertCountByContract", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if ($so == null) {
                return getAlertCountByContract(contractId, isInternal);
            }
            try {
                return (List) Util.copyObject(((ContractService)$so.servant).getAlertCountByContract(contractId, isInternal), _orb());
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Only this method and getAllCoFidContracts declare SystemException, so only they unmarshal it
     * instead of reporting it as unexpected.
     */
    public List getAllAEContractsWithPlanYearEnd(Date planYearEndDate) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!(Util.isLocal(this))) {
            InputStream $in = null;
            try {
                {
                    OutputStream $out = (OutputStream) _request("getAllAEContractsWithPlanYearEnd", true);
                    // Date is sent as a value type, which allows null and sends a copy.
                    $out.write_value(planYearEndDate, ((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    $in = (InputStream) _invoke($out);
                    java.util.List $result;
                    $result = (java.util.List) $in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return $result;
                }
            } catch (ApplicationException $ex) {
                try {
                    $in = (InputStream) $ex.getInputStream();
                    String $_id = $in.read_string();
                    // Only this repository id is recognised as the declared SystemException. It
                    // must match exactly the id the server writes.
                    if ($_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) $in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    } else {
                        throw new UnexpectedException($_id);
                    }
                } catch (org.omg.CORBA.SystemException $sysEx) {
                    throw Util.mapSystemException($sysEx);
                }
            } catch (RemarshalException $rm) {
                return getAllAEContractsWithPlanYearEnd(planYearEndDate);
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("getAllAEContractsWithPlanYearEnd", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if ($so == null) {
                return getAllAEContractsWithPlanYearEnd(planYearEndDate);
            }
            try {
                // Date is mutable, so the argument is copied before the servant sees it. Changes
                // the servant makes then never reach the caller's object.
                java.util.Date planYearEndDateCopy = (Date) Util.copyObject(planYearEndDate, _orb());
                return (List) Util.copyObject(((ContractService)$so.servant).getAllAEContractsWithPlanYearEnd(planYearEndDateCopy), _orb());
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                // A declared SystemException is rethrown as is. Every other throwable is wrapped,
                // matching what the remote path would deliver.
                if ($exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException) $exCopy;
                } else {
                    throw Util.wrapException($exCopy);
                }
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * This follows the same pattern as getAllAEContractsWithPlanYearEnd, with no arguments to
     * marshal or copy.
     */
    public List getAllCoFidContracts() throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!(Util.isLocal(this))) {
            InputStream $in = null;
            try {
                {
                    org.omg.CORBA.portable.OutputStream $out = _request("getAllCoFidContracts", true);
                    $in = (InputStream) _invoke($out);
                    java.util.List $result;
                    $result = (java.util.List) $in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return $result;
                }
            } catch (ApplicationException $ex) {
                try {
                    $in = (InputStream) $ex.getInputStream();
                    String $_id = $in.read_string();
                    if ($_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) $in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    } else {
                        throw new UnexpectedException($_id);
                    }
                } catch (org.omg.CORBA.SystemException $sysEx) {
                    throw Util.mapSystemException($sysEx);
                }
            } catch (RemarshalException $rm) {
                return getAllCoFidContracts();
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("getAllCoFidContracts", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if ($so == null) {
                return getAllCoFidContracts();
            }
            try {
                return (List) Util.copyObject(((ContractService)$so.servant).getAllCoFidContracts(), _orb());
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException) $exCopy;
                } else {
                    throw Util.wrapException($exCopy);
                }
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
}
