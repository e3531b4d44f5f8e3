package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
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

/**
 * RMI-IIOP client stub for the contract service. These methods look up contract lists,
 * either remotely over IIOP or directly on a co-located servant.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * These four Class fields are looked up on first use by the ternaries below and then reused by
     * every method. A null field only means that type has not been resolved yet.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;

    /**
     * Sends a Date and gets a List back. The call goes over IIOP when the servant is remote, or
     * straight to the servant when it is co-located. Both paths give the caller by-value
     * semantics.
     */
    public List getAllContractsForAutoEnrollment(Date date) throws SystemException, RemoteException {
        try {
            // The loop has two retry cases. Either the ORB raises RemarshalException, asking for
            // the request to be resent, or _servant_preinvoke returns null because a local call
            // cannot be made right now. Each pass rechecks isLocal, so a retry may switch from the
            // local path to the remote one.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // The operation name is what goes on the wire, so it must match the name
                        // the server dispatches on. The true flag makes this a two-way request,
                        // which is what lets a reply carry the List.
                        OutputStream $out = (OutputStream) ((ObjectImpl) this)._request("getAllContractsForAutoEnrollment", true);
                        // The Date is written as a value with its class named explicitly. The
                        // order of writes must match the order the server reads its arguments.
                        $out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        $in = (InputStream) ((ObjectImpl) this)._invoke($out);
                        List $result = (List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // A user exception's reply body starts with its repository id, so the id
                        // has to be read before the exception value itself.
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Only this exact id is turned back into the application SystemException.
                        // Any other id, including one that differs only in spelling from what the
                        // server writes, reaches the caller as an UnexpectedException carrying
                        // that id.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        // The ORB has asked for the request to be resent, so marshal it again from
                        // the start.
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // This is the CORBA SystemException, not the imported application one of
                        // the same simple name. Util.mapSystemException turns it into a
                        // RemoteException.
                        throw Util.mapSystemException($ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply($in);
                    }
                } else {
                    // Passing the interface class lets the ORB refuse a local call when the
                    // servant does not implement ContractService.
                    ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("getAllContractsForAutoEnrollment", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if ($so == null) {
                        // A null here means the servant cannot be used locally. The loop runs
                        // again, and _servant_postinvoke is skipped because its try block was
                        // never entered.
                        continue;
                    }
                    try {
                        // The argument is copied through the ORB so the servant cannot change the
                        // caller's mutable Date, just as it could not over the wire.
                        Date $ins_date = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        List $result = ((ContractService) $so.servant).getAllContractsForAutoEnrollment($ins_date);
                        // The result is copied for the same reason, so caller and servant never
                        // share one List.
                        return (List) Util.copyObject($result, ((ObjectImpl) this)._orb());
                    } catch (Throwable $ex) {
                        // Exceptions follow the same by-value rule. Only the application
                        // SystemException is rethrown as its own type; everything else is
                        // converted by Util.wrapException.
                        Throwable $exCopy = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
                        if ($exCopy instanceof SystemException) {
                            throw (SystemException) $exCopy;
                        } else {
                            throw Util.wrapException($exCopy);
                        }
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop goes through rethrow$, including the
            // SystemException and RemoteException thrown above.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This follows the same protocol as getAllContractsForAutoEnrollment, but with no arguments,
     * so nothing is written to the request and nothing is copied in on the local path.
     */
    public List getAllContractsForAutoEnrollmentNext45() throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        OutputStream $out = (OutputStream) ((ObjectImpl) this)._request("getAllContractsForAutoEnrollmentNext45", true);
                        $in = (InputStream) ((ObjectImpl) this)._invoke($out);
                        List $result = (List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply($in);
                    }
                } else {
                    ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("getAllContractsForAutoEnrollmentNext45", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        List $result = ((ContractService) $so.servant).getAllContractsForAutoEnrollmentNext45();
                        return (List) Util.copyObject($result, ((ObjectImpl) this)._orb());
                    } catch (Throwable $ex) {
                        Throwable $exCopy = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
                        if ($exCopy instanceof SystemException) {
                            throw (SystemException) $exCopy;
                        } else {
                            throw Util.wrapException($exCopy);
                        }
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This is the same protocol as getAllContractsForAutoEnrollment; only the operation name
     * differs, and it must match the server's name exactly.
     */
    public List getAllContractsWithOODPassedAndPEDNotPassed(Date date) throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        OutputStream $out = (OutputStream) ((ObjectImpl) this)._request("getAllContractsWithOODPassedAndPEDNotPassed", true);
                        $out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        $in = (InputStream) ((ObjectImpl) this)._invoke($out);
                        List $result = (List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply($in);
                    }
                } else {
                    ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("getAllContractsWithOODPassedAndPEDNotPassed", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        Date $ins_date = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        List $result = ((ContractService) $so.servant).getAllContractsWithOODPassedAndPEDNotPassed($ins_date);
                        return (List) Util.copyObject($result, ((ObjectImpl) this)._orb());
                    } catch (Throwable $ex) {
                        Throwable $exCopy = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
                        if ($exCopy instanceof SystemException) {
                            throw (SystemException) $exCopy;
                        } else {
                            throw Util.wrapException($exCopy);
                        }
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This is the same protocol as getAllContractsForAutoEnrollment; only the operation name
     * differs, and it must match the server's name exactly.
     */
    public List getAllContractsWithOptOutDatePassed(Date date) throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        OutputStream $out = (OutputStream) ((ObjectImpl) this)._request("getAllContractsWithOptOutDatePassed", true);
                        $out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        $in = (InputStream) ((ObjectImpl) this)._invoke($out);
                        List $result = (List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply($in);
                    }
                } else {
                    ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("getAllContractsWithOptOutDatePassed", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if ($so == null) {
                        continue;
                    }
                    try {
                        Date $ins_date = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        List $result = ((ContractService) $so.servant).getAllContractsWithOptOutDatePassed($ins_date);
                        return (List) Util.copyObject($result, ((ObjectImpl) this)._orb());
                    } catch (Throwable $ex) {
                        Throwable $exCopy = (Throwable) Util.copyObject($ex, ((ObjectImpl) this)._orb());
                        if ($exCopy instanceof SystemException) {
                            throw (SystemException) $exCopy;
                        } else {
                            throw Util.wrapException($exCopy);
                        }
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
