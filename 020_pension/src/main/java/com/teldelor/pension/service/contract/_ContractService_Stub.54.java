package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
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
 * Client-side stub for ContractService. Each call either goes straight to a servant in the same
 * process or is marshalled over IIOP, and retries until it returns or throws.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class caches for the types the stub passes around. Each one is null until the first method
     * that needs it fills it in.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$valueobject$WebMessage;
    static Class class$com$teldelor$pension$service$plan$valueobject$WithdrawalDistributionMethod;

    public String getUserName(long userId) throws SystemException, RemoteException {
        try {
            // A RemarshalException asks for the request to be sent again, so the loop retries.
            // Every other path either returns or throws.
            while (true) {
                if (Util.isLocal(this)) {
                    // A null ServantObject means the servant cannot be used directly. The loop
                    // then goes round and checks isLocal again.
                    ServantObject so = _servant_preinvoke("getUserName", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so != null) {
                        try {
                            // The String result is returned without copying. The object results in
                            // the other methods go through Util.copyObject so that local callers
                            // get by-value results, as they would over the wire.
                            return ((ContractService) so.servant).getUserName(userId);
                        } catch (Throwable t) {
                            // The throwable is copied for the same by-value reason. Only the
                            // declared SystemException is rethrown as it is; anything else goes
                            // through Util.wrapException.
                            Throwable ex = (Throwable) Util.copyObject(t, _orb());
                            if (ex instanceof SystemException) {
                                throw (SystemException) ex;
                            } 
                            throw Util.wrapException(ex);
                        } finally {
                            // This runs in finally so that every successful preinvoke is paired
                            // with a postinvoke, even when the servant throws.
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    try {
                        // true means a reply is expected, so _invoke blocks until the reply or an
                        // exception arrives.
                        org.omg.CORBA.portable.OutputStream out = _request("getUserName", true);
                        // A Java long is sent as an IDL long long. The int parameters in the other
                        // methods use write_long. The order of the writes must match the order in
                        // which the server reads them.
                        out.write_longlong(userId);
                        in = (InputStream) _invoke(out);
                        // The String is read as a value type, so a null result survives the round
                        // trip.
                        return  (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            // The reply body of a user exception starts with the repository id of
                            // the thrown exception.
                            String _id = in.read_string();
                            // This id must match the server's exactly. It follows the Java-to-IDL
                            // mapping: "exception" is an IDL keyword and so gets a leading
                            // underscore, and a class name ending in "Exception" maps to "...Ex".
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            // Any id other than the declared one becomes an UnexpectedException
                            // carrying that id.
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            // A CORBA failure while reading the exception body surfaces as a
                            // RemoteException.
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        // Nothing to do here; the enclosing loop re-sends the request.
                        ;
                    } catch (org.omg.CORBA.SystemException e) {
                        // ORB-level failures surface as RemoteException subclasses, not as raw
                        // CORBA exceptions.
                        throw Util.mapSystemException(e);
                    } finally {
                        // The reply is released even on failure. in is still null if _invoke threw
                        // before it returned a stream.
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from the body passes through rethrow$, including the declared ones.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as getUserName, but plan travels as a 32-bit IDL long.
     */
    public String getVestingCreditingMethod(int plan) throws SystemException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("getVestingCreditingMethod", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so != null) {
                        try {
                            return ((ContractService) so.servant).getVestingCreditingMethod(plan);
                        } catch (Throwable t) {
                            Throwable ex = (Throwable) Util.copyObject(t, _orb());
                            if (ex instanceof SystemException) {
                                throw (SystemException) ex;
                            } 
                            throw Util.wrapException(ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getVestingCreditingMethod", true);
                        out.write_long(plan);
                        in = (InputStream) _invoke(out);
                        return  (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        ;
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unlike the other methods, this one declares only the application exception, so the local and
     * remote paths single out that type instead of SystemException.
     */
    public WebMessage getWebMessage(int errorId, String sourceSystemId) throws com.teldelor.pension.exception.ApplicationException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("getWebMessage", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so != null) {
                        try {
                            // The result is copied so the caller cannot change the servant's
                            // WebMessage.
                            return (WebMessage) Util.copyObject(((ContractService) so.servant).getWebMessage(errorId, sourceSystemId), _orb());
                        } catch (Throwable t) {
                            Throwable ex = (Throwable) Util.copyObject(t, _orb());
                            // Only the declared application exception passes through unwrapped. A
                            // SystemException thrown locally is wrapped like any other throwable.
                            if (ex instanceof com.teldelor.pension.exception.ApplicationException) {
                                throw (com.teldelor.pension.exception.ApplicationException) ex;
                            } 
                            throw Util.wrapException(ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    try {
                        // The CORBA_2_3 stream is needed here because write_value with a Class
                        // argument, used for the String, exists only on that type.
                        OutputStream out = (OutputStream) _request("getWebMessage", true);
                        out.write_long(errorId);
                        // sourceSystemId is sent as a value type, so null is carried rather than
                        // rejected.
                        out.write_value(sourceSystemId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) _invoke(out);
                        return  (WebMessage) in.read_value(class$com$teldelor$pension$service$contract$valueobject$WebMessage != null ? class$com$teldelor$pension$service$contract$valueobject$WebMessage : (class$com$teldelor$pension$service$contract$valueobject$WebMessage = class$("com.teldelor.pension.service.contract.valueobject.WebMessage")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String _id = in.read_string();
                            // This is the repository id of the declared application exception. A
                            // mismatch falls through to UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                                throw (com.teldelor.pension.exception.ApplicationException) in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        ;
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as getVestingCreditingMethod, with a WithdrawalDistributionMethod value
     * returned instead of a String.
     */
    public WithdrawalDistributionMethod getWithdrawalDistributionMethods(int contractId) throws SystemException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("getWithdrawalDistributionMethods", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so != null) {
                        try {
                            // The returned object is copied on the local path, so changes made by
                            // the caller do not reach the servant.
                            return (WithdrawalDistributionMethod) Util.copyObject(((ContractService) so.servant).getWithdrawalDistributionMethods(contractId), _orb());
                        } catch (Throwable t) {
                            Throwable ex = (Throwable) Util.copyObject(t, _orb());
                            if (ex instanceof SystemException) {
                                throw (SystemException) ex;
                            } 
                            throw Util.wrapException(ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getWithdrawalDistributionMethods", true);
                        // contractId is a Java int and so is written as a 32-bit IDL long.
                        out.write_long(contractId);
                        in = (InputStream) _invoke(out);
                        return  (WithdrawalDistributionMethod) in.read_value(class$com$teldelor$pension$service$plan$valueobject$WithdrawalDistributionMethod != null ? class$com$teldelor$pension$service$plan$valueobject$WithdrawalDistributionMethod : (class$com$teldelor$pension$service$plan$valueobject$WithdrawalDistributionMethod = class$("com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        ;
                    } catch (org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
