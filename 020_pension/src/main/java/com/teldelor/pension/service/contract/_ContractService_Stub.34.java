package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for ContractService. Each method sends the call over IIOP when the target is remote.
 * When the servant lives in the same ORB it calls the servant directly and copies arguments and
 * results to keep pass-by-value behaviour.
 */
public class _ContractService_Stub extends Stub implements ContractService {

    public List getEligibleEmployeesForECNotification(int contractNumber,
            Date asOfDate, String nextEnrollDate) throws SystemException,
            RemoteException {
        try {
            // The loop runs only to retry. Each branch either returns or throws, except where a
            // remarshal or an unavailable local servant sends it round again.
            while (true) {
                // Util.isLocal decides between marshalling a request and calling the servant
                // object in this process.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getEligibleEmployeesForECNotification", true);
                            // Arguments must be written in the same order and with the same types
                            // the server reads them. The int goes out as an IDL long, which is 32
                            // bits wide like a Java int.
                            _out.write_long(contractNumber);
                            // Dates and strings are written as value types, so a null argument can
                            // be sent as it is.
                            _out.write_value(asOfDate, ((class$java$util$Date == null) ? (class$java$util$Date = class$("java.util.Date"))
                                    : class$java$util$Date));
                            _out.write_value(nextEnrollDate,
                                    ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
                                            : class$java$lang$String));
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                            return (java.util.List) _in
                                    .read_value(((class$java$util$List == null) ? (class$java$util$List = class$("java.util.List"))
                                            : class$java$util$List));
                        } catch (ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            // The reply starts with the repository id of the thrown exception.
                            // Only the id for SystemException is unmarshalled into that type. Any
                            // other declared or unknown exception reaches the caller as an
                            // UnexpectedException carrying the id.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) _in
                                        .read_value(((class$com$teldelor$pension$exception$SystemException == null) ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                                : class$com$teldelor$pension$exception$SystemException));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _rm) {
                            // the request has to be sent again
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // This catches CORBA's own SystemException, not the application
                        // SystemException declared on the method. It is mapped to a
                        // RemoteException before leaving the stub.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // On every pass, including a remarshal retry, the reply stream is handed
                        // back to the ORB. _in is still null if the request failed before a reply
                        // arrived.
                        _releaseReply(_in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getEligibleEmployeesForECNotification",
                            ((class$com$teldelor$pension$service$contract$ContractService == null) ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
                                    : class$com$teldelor$pension$service$contract$ContractService));
                    // A null servant object means the call cannot be made in-process this time.
                    // Looping back re-runs the isLocal check, so the call may then go the remote
                    // way.
                    if (_so == null)
                        continue;
                    try {
                        // copyObjects copies both arguments in one call so any sharing between
                        // them is kept, and the servant cannot change the caller's objects. This
                        // gives the same pass-by-value result as the remote path.
                        java.lang.Object _copy[] = Util.copyObjects(new java.lang.Object[] {
                                asOfDate, nextEnrollDate }, _orb());
                        Date _ClonedasOfDate = (Date) _copy[0];
                        String _ClonednextEnrollDate = (String) _copy[1];
                        // The returned list is copied back through the ORB, so the caller and the
                        // servant never share the same list.
                        return (java.util.List) Util
                                .copyObject(
                                        ((ContractService) _so.servant)
                                                .getEligibleEmployeesForECNotification(
                                                        contractNumber,
                                                        _ClonedasOfDate,
                                                        _ClonednextEnrollDate), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied as well, so the caller never holds the servant's
                        // own exception object. SystemException is rethrown unchanged, and
                        // anything else is wrapped by Util.wrapException.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        boolean _dynException = _exCopy instanceof SystemException;
                        if (_dynException)
                            throw (SystemException) _exCopy;
                        else
                            throw Util.wrapException(_exCopy);
                    } finally {
                        // Every successful _servant_preinvoke must be paired with this call, even
                        // when the servant throws. Leaving it out of the finally block would leave
                        // the local dispatch unreleased.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from either path leaves the method through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public List getEligibleMoneyTypes(int contractNumber)
            throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            // This stub only writes an int, which the base OutputStream supports.
                            // The other methods cast to the CORBA_2_3 stream because write_value
                            // and read_value are defined there.
                            org.omg.CORBA.portable.OutputStream _out = _request(
                                    "getEligibleMoneyTypes", true);
                            // The contract number is the only argument and is written as an IDL
                            // long.
                            _out.write_long(contractNumber);
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                            return (java.util.List) _in
                                    .read_value(((class$java$util$List == null) ? (class$java$util$List = class$("java.util.List"))
                                            : class$java$util$List));
                        } catch (ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) _in
                                        .read_value(((class$com$teldelor$pension$exception$SystemException == null) ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                                : class$com$teldelor$pension$exception$SystemException));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _rm) {
                            // the request has to be sent again
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getEligibleMoneyTypes",
                            ((class$com$teldelor$pension$service$contract$ContractService == null) ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
                                    : class$com$teldelor$pension$service$contract$ContractService));
                    if (_so == null)
                        continue;
                    try {
                        // The result list is copied so the caller does not share the servant's
                        // list.
                        return (java.util.List) Util.copyObject(
                                ((ContractService) _so.servant)
                                        .getEligibleMoneyTypes(contractNumber), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied before it is inspected, as on the other local
                        // paths.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        boolean _dynException = _exCopy instanceof SystemException;
                        if (_dynException)
                            throw (SystemException) _exCopy;
                        else
                            throw Util.wrapException(_exCopy);
                    } finally {
                        // This releases the local dispatch obtained by _servant_preinvoke, whether
                        // or not the servant threw.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Class objects used for value marshalling are looked up by name once and cached in these
     * fields on first use.
     */
    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$exception$SystemException;

    static Class class$com$teldelor$pension$service$contract$ContractService;

    static Class class$java$util$List;

    static Class class$java$util$Date;

    public List getEligibleEmployeesForEnrollment(int contractNumber,
            Date enrollStartDate, Date enrollEndDate) throws SystemException,
            RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getEligibleEmployeesForEnrollment", true);
                            _out.write_long(contractNumber);
                            // The start date is written before the end date. The server must read
                            // them in the same order.
                            _out.write_value(enrollStartDate,
                                    ((class$java$util$Date == null) ? (class$java$util$Date = class$("java.util.Date"))
                                            : class$java$util$Date));
                            _out.write_value(enrollEndDate,
                                    ((class$java$util$Date == null) ? (class$java$util$Date = class$("java.util.Date"))
                                            : class$java$util$Date));
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                            return (java.util.List) _in
                                    .read_value(((class$java$util$List == null) ? (class$java$util$List = class$("java.util.List"))
                                            : class$java$util$List));
                        } catch (ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) _in
                                        .read_value(((class$com$teldelor$pension$exception$SystemException == null) ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                                : class$com$teldelor$pension$exception$SystemException));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _rm) {
                            // the request has to be sent again
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getEligibleEmployeesForEnrollment",
                            ((class$com$teldelor$pension$service$contract$ContractService == null) ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
                                    : class$com$teldelor$pension$service$contract$ContractService));
                    if (_so == null)
                        continue;
                    try {
                        // Both dates are copied together, so if the caller passes the same Date
                        // object twice the servant also gets one shared copy.
                        java.lang.Object _copy[] = Util.copyObjects(new java.lang.Object[] {
                                enrollStartDate, enrollEndDate }, _orb());
                        Date _ClonedenrollStartDate = (Date) _copy[0];
                        Date _ClonedenrollEndDate = (Date) _copy[1];
                        return (java.util.List) Util
                                .copyObject(
                                        ((ContractService) _so.servant)
                                                .getEligibleEmployeesForEnrollment(
                                                        contractNumber,
                                                        _ClonedenrollStartDate,
                                                        _ClonedenrollEndDate), _orb());
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        boolean _dynException = _exCopy instanceof SystemException;
                        if (_dynException)
                            throw (SystemException) _exCopy;
                        else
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

    public List getEligibleEmployeesForAutoEnrollment(int contractNumber,
            Date asOfDate) throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getEligibleEmployeesForAutoEnrollment", true);
                            // The contract number goes first and then the as-of date, matching the
                            // order the server reads them in.
                            _out.write_long(contractNumber);
                            _out.write_value(asOfDate, ((class$java$util$Date == null) ? (class$java$util$Date = class$("java.util.Date"))
                                    : class$java$util$Date));
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                            return (java.util.List) _in
                                    .read_value(((class$java$util$List == null) ? (class$java$util$List = class$("java.util.List"))
                                            : class$java$util$List));
                        } catch (ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) _in
                                        .read_value(((class$com$teldelor$pension$exception$SystemException == null) ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                                : class$com$teldelor$pension$exception$SystemException));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _rm) {
                            // the request has to be sent again
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getEligibleEmployeesForAutoEnrollment",
                            ((class$com$teldelor$pension$service$contract$ContractService == null) ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
                                    : class$com$teldelor$pension$service$contract$ContractService));
                    if (_so == null) {
                        continue;
                    } // end if
                    try {
                        // With only one object argument a single copyObject call is enough. The
                        // int needs no copy.
                        Date _ClonedasOfDate = (Date) Util.copyObject(asOfDate, _orb());
                        return (java.util.List) Util
                                .copyObject(
                                        ((ContractService) _so.servant)
                                                .getEligibleEmployeesForAutoEnrollment(
                                                        contractNumber,
                                                        _ClonedasOfDate), _orb());
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        boolean _dynException = _exCopy instanceof SystemException;
                        // Only the application SystemException keeps its type. Any other throwable
                        // from the servant is wrapped before it is thrown.
                        if (_dynException) {
                            throw (SystemException) _exCopy;
                        } else {
                            throw Util.wrapException(_exCopy);
                        } // end if
                    } finally {
                        _servant_postinvoke(_so);
                    } // end try
                } // end if
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

} // class _ContractService_Stub
