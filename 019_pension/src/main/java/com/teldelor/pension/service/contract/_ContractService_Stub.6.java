package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side stub for ContractService. Each method reaches the service either by a remote IIOP
 * request or by calling a servant in the same ORB directly. The while loop repeats the attempt
 * until one of the two paths returns or throws.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects used for marshalling, filled on first use through class$ and reused
     * afterwards.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$util$Date;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$exception$SystemException;

    @Override
    public List getAllEmployeesPendingEnrollment(int contractId, Date startDate, Date endDate) throws SystemException, RemoteException {
        try {
            while (true) {
                // Only a stub whose target is not local goes over the wire. A local stub skips to
                // _servant_preinvoke below.
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("getAllEmployeesPendingEnrollment", true);
                            // The argument order must match the order in which the server side
                            // reads them: contractId as a 32-bit IDL long, then startDate, then
                            // endDate.
                            _out.write_long(contractId);
                            _out.write_value(startDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _out.write_value(endDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                            List _result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _exception_ex) {
                            _in = (InputStream) _exception_ex.getInputStream();
                            // The reply begins with the repository id of the thrown exception.
                            // Only the SystemEx id is read back as a SystemException. Any other id
                            // becomes an UnexpectedException carrying that id.
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception_ex_1) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _exception_ex_2) {
                        // CORBA system exceptions reach the caller as RemoteException subclasses.
                        throw Util.mapSystemException(_exception_ex_2);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                // A null result means the servant cannot be used locally right now. The loop then
                // starts over, and isLocal is checked again.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getAllEmployeesPendingEnrollment", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) continue;
                try {
                    // Both dates are copied in one call so the servant cannot change the caller's
                    // Date objects. This keeps the by-value behaviour of the remote path.
                    Object[] _copies = Util.copyObjects(new Object[]{startDate, endDate}, ((ObjectImpl) this)._orb());
                    Date startDate_copy = (Date) _copies[0];
                    Date endDate_copy = (Date) _copies[1];
                    List _result = ((ContractService) _so.servant).getAllEmployeesPendingEnrollment(contractId, startDate_copy, endDate_copy);
                    List result;
                    // The returned list is also copied, so the caller and the servant never share
                    // it.
                    result = (List) Util.copyObject(_result, ((ObjectImpl) this)._orb());
                    return result;
                } catch (Throwable _exception_ex) {
                    // Exceptions from the local servant are copied too. Only a SystemException is
                    // rethrown as-is. Anything else goes through Util.wrapException.
                    Throwable _result = (Throwable) Util.copyObject(_exception_ex, ((ObjectImpl) this)._orb());
                    if (_result instanceof SystemException) {
                        throw (SystemException) _result;
                    }
                    throw Util.wrapException(_result);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable leaving the loop, including the declared SystemException and
            // RemoteException, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean getApolloAvailabilityForAEFeatureUpdates() throws RemoteException, SystemException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // There are no arguments, so the request goes out without writing to
                            // its output stream.
                            _in = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("getApolloAvailabilityForAEFeatureUpdates", true));
                            boolean _result = _in.read_boolean();
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _exception_ex) {
                            _in = (InputStream) _exception_ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception_ex_1) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _exception_ex_2) {
                        throw Util.mapSystemException(_exception_ex_2);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getApolloAvailabilityForAEFeatureUpdates", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // As above, a null servant sends the call back around the loop.
                if (_so == null) continue;
                try {
                    // A boolean result is a primitive and needs no copying, unlike the object
                    // results of the other methods.
                    boolean _result = ((ContractService) _so.servant).getApolloAvailabilityForAEFeatureUpdates();
                    return _result;
                } catch (Throwable _exception_ex) {
                    Throwable _result = (Throwable) Util.copyObject(_exception_ex, ((ObjectImpl) this)._orb());
                    if (_result instanceof SystemException) {
                        throw (SystemException) _result;
                    }
                    throw Util.wrapException(_result);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Map getBOBContractList(Map searchCriteria) throws RemoteException, SystemException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("getBOBContractList", true);
                            // searchCriteria must be Serializable. A Map that is not causes a
                            // ClassCastException here, before the request is invoked.
                            _out.write_value((Serializable) searchCriteria, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                            Map _result = (Map) _in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _exception_ex) {
                            _in = (InputStream) _exception_ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception_ex_1) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _exception_ex_2) {
                        throw Util.mapSystemException(_exception_ex_2);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getBOBContractList", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) continue;
                try {
                    // The criteria map is copied before the servant sees it, so changes the
                    // servant makes stay out of the caller's map.
                    Map searchCriteria_copy = (Map) Util.copyObject(searchCriteria, ((ObjectImpl) this)._orb());
                    Map _result = ((ContractService) _so.servant).getBOBContractList(searchCriteria_copy);
                    Map result;
                    result = (Map) Util.copyObject(_result, ((ObjectImpl) this)._orb());
                    return result;
                } catch (Throwable _exception_ex) {
                    Throwable _result = (Throwable) Util.copyObject(_exception_ex, ((ObjectImpl) this)._orb());
                    if (_result instanceof SystemException) {
                        throw (SystemException) _result;
                    }
                    throw Util.wrapException(_result);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
