package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method marshals a request to a remote
 * object, or calls the servant directly when it lives in this ORB. On the direct path, mutable
 * arguments, results and exceptions are copied so the caller sees the same pass-by-value behaviour
 * as a remote call.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Cached Class objects used as value-type descriptors when marshalling. Each is filled on
     * first use and reused afterwards.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$ArrayList;

    public String getSortOptionCode(int contractId) throws RemoteException {
        String _result = null;
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream localInputStream = null;
                try {
                    while (true) {
                        try {
                            // true marks a two-way request, so _invoke waits for and returns the
                            // reply stream.
                            org.omg.CORBA.portable.OutputStream localOutputStream = _request(
                                    "getSortOptionCode", true);
                            // An IDL long is 32 bits, matching the Java int, so any contractId
                            // value goes over unchanged.
                            localOutputStream.write_long(contractId);
                            localInputStream = (InputStream) _invoke(localOutputStream);
                            _result = (java.lang.String) localInputStream
                                    .read_value(((class$java$lang$String != null) ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            break;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            // This method declares no application exceptions, so any exception
                            // reply is reported as UnexpectedException carrying its repository id.
                            String id = localInputStream.read_string();
                            throw new UnexpectedException(id);
                        } catch (RemarshalException localRemarshalException) {
                            // The ORB asked for the request to be sent again. The loop builds a
                            // fresh request; the finally block has already released the previous
                            // reply.
                            continue;
                        } finally {
                            // Runs on every exit, including the throws above, so the reply stream
                            // goes back to the ORB even when the call fails.
                            _releaseReply(localInputStream);
                        }
                    }
                } catch (org.omg.CORBA.SystemException localSystemException) {
                    // CORBA system exceptions are mapped to RemoteException types so callers only
                    // deal with the declared exceptions.
                    throw Util.mapSystemException(localSystemException);
                }
            } else {
                // Util.isLocal can be true and the servant can still stop being local before
                // preinvoke. A null result sends control back to the isLocal test instead of
                // calling the servant.
                ServantObject so = _servant_preinvoke("getSortOptionCode",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // servant is no longer local: start over
                if (so == null)
                    continue;
                try {
                    _result = ((ContractService) so.servant).getSortOptionCode(contractId);

                } catch (Throwable ex) {
                    // The exception is copied before wrapping so the caller does not hold the
                    // servant's own exception object. wrapException then turns it into the
                    // client-side form a remote call would raise.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            // Reached after either path succeeds. The outer loop repeats only through the continue
            // taken when preinvoke returns null.
            return _result;
        }
    }

    public String getStableValueFundId(int contractId, Date effectiveDate)
            throws SystemException, RemoteException {
        String _result = null;
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream localInputStream = null;
                try {
                    while (true) {
                        try {
                            OutputStream localOutputStream = (OutputStream) _request(
                                    "getStableValueFundId", true);
                            localOutputStream.write_long(contractId);
                            localOutputStream
                                    .write_value(effectiveDate,
                                            ((class$java$util$Date != null) ? class$java$util$Date
                                                    : (class$java$util$Date = class$("java.util.Date"))));
                            localInputStream = (InputStream) _invoke(localOutputStream);
                            _result = (java.lang.String) localInputStream
                                    .read_value(((class$java$lang$String != null) ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            break;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            String id = localInputStream.read_string();

                            // Only a reply whose repository id matches this string exactly is read
                            // back as SystemException. Any other id becomes UnexpectedException.
                            if (id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) localInputStream
                                        .read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            }
                            throw new UnexpectedException(id);
                        } catch (RemarshalException localRemarshalException) {
                            continue;
                        } finally {
                            _releaseReply(localInputStream);
                        }
                    }
                } catch (org.omg.CORBA.SystemException localSystemException) {
                    throw Util.mapSystemException(localSystemException);
                }
            } else {
                ServantObject so = _servant_preinvoke("getStableValueFundId",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // servant is no longer local: start over
                if (so == null)
                    continue;
                try {
                    // Date is mutable, so the servant gets a copy. Without it, any change the
                    // servant made to the date would show up in the caller's object, which cannot
                    // happen over the wire.
                    Date effectiveDate2 = (Date) Util.copyObject(
                            effectiveDate, _orb());
                    _result = ((ContractService) so.servant)
                            .getStableValueFundId(contractId, effectiveDate2);

                } catch (Throwable ex) {
                    // SystemException is the only declared exception here. It is rethrown as
                    // itself, so callers can catch it. Everything else goes through wrapException
                    // like the other methods.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof SystemException) {
                        throw (SystemException) ex2;
                    }
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            return _result;
        }
    }

    public ArrayList getStatementDates(int contractId) throws RemoteException {
        ArrayList _result = null;
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream localInputStream = null;
                try {
                    while (true) {
                        try {
                            org.omg.CORBA.portable.OutputStream localOutputStream = _request(
                                    "getStatementDates", true);
                            localOutputStream.write_long(contractId);
                            localInputStream = (InputStream) _invoke(localOutputStream);
                            _result = (java.util.ArrayList) localInputStream
                                    .read_value(((class$java$util$ArrayList != null) ? class$java$util$ArrayList
                                            : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                            break;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            String id = localInputStream.read_string();
                            throw new UnexpectedException(id);
                        } catch (RemarshalException localRemarshalException) {
                            continue;
                        } finally {
                            _releaseReply(localInputStream);
                        }
                    }
                } catch (org.omg.CORBA.SystemException localSystemException) {
                    throw Util.mapSystemException(localSystemException);
                }
            } else {
                ServantObject so = _servant_preinvoke("getStatementDates",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // servant is no longer local: start over
                if (so == null)
                    continue;
                try {

                    ArrayList result = ((ContractService) so.servant)
                            .getStatementDates(contractId);
                    // The list is copied so the caller and servant never share one mutable
                    // ArrayList. The String results in the other methods are immutable and are
                    // returned uncopied.
                    _result = (ArrayList) Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            return _result;
        }
    }

    public String getStatementsCookie(int contractId, String statementDate)
            throws RemoteException {
        String _result = null;
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream localInputStream = null;
                try {
                    while (true) {
                        try {
                            OutputStream localOutputStream = (OutputStream) _request(
                                    "getStatementsCookie", true);
                            localOutputStream.write_long(contractId);
                            localOutputStream
                                    .write_value(statementDate,
                                            ((class$java$lang$String != null) ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String"))));
                            localInputStream = (InputStream) _invoke(localOutputStream);
                            _result = (java.lang.String) localInputStream
                                    .read_value(((class$java$lang$String != null) ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            break;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            String id = localInputStream.read_string();
                            throw new UnexpectedException(id);
                        } catch (RemarshalException localRemarshalException) {
                            continue;
                        } finally {
                            _releaseReply(localInputStream);
                        }
                    }
                } catch (org.omg.CORBA.SystemException localSystemException) {
                    throw Util.mapSystemException(localSystemException);
                }
            } else {
                ServantObject so = _servant_preinvoke("getStatementsCookie",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // servant is no longer local: start over
                if (so == null)
                    continue;
                try {
                    // statementDate is handed over uncopied. A String cannot be changed, so
                    // sharing it looks the same as passing a copy.
                    _result = ((ContractService) so.servant).getStatementsCookie(
                            contractId, statementDate);

                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            return _result;
        }
    }
}
