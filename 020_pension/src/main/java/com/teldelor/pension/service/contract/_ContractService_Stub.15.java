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

/**
 * Client stub for ContractService over RMI-IIOP. Every method sends the call through the ORB when
 * the target is remote, and calls the servant directly when the ORB reports it as local in this
 * process. Arguments, results and exceptions keep pass-by-value meaning in both cases.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects are looked up by name on first use and cached here. Two threads may both look
     * one up, but they store the same Class, so the race does no harm.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers;

    public java.util.Map getClientContact(int clientId)
            throws SystemException, RemoteException {
        try {
            // The loop exists only so a remarshal request, or a servant that cannot be used
            // locally, can retry the whole call. Every other path returns or throws.
            while (true) {
                // The ORB decides local or remote on each pass. A retry can therefore switch
                // paths.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out =
                            _request("getClientContact", true);
                        // An IDL long is 32 bits, the same range as a Java int, so clientId goes
                        // over the wire unchanged.
                        out.write_long(clientId);
                        in = (InputStream)_invoke(out);
                        return (java.util.Map)in.read_value(
                            class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The reply stream starts with the exception's repository id. It must be
                        // read before the value that follows it.
                        String id = in.read_string();
                        // Only this id is turned back into the declared SystemException. Any other
                        // id reaches the caller as UnexpectedException carrying that id.
                        if (id.equals(
                                "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)
                                in.read_value(
                                    class$com$teldelor$pension$exception$SystemException != null ?
                                    class$com$teldelor$pension$exception$SystemException :
                                    (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                            throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // The ORB asks for the request to be sent again, for example after a
                        // location forward. The loop builds a fresh request.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        // A CORBA system exception is mapped to its java.rmi form, so callers only
                        // deal with the declared exception types.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every outcome. It is null if _invoke
                        // threw before a reply came back.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = null;
                    // The type passed here tells the ORB which interface the local servant must
                    // support.
                    so = _servant_preinvoke("getClientContact",
                        class$com$teldelor$pension$service$contract$ContractService != null ?
                        class$com$teldelor$pension$service$contract$ContractService :
                        (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    // A null result means the servant cannot be called locally right now. The loop
                    // repeats and may take the remote path instead.
                    if (so == null)
                        continue;
                    try {
                        // The result is copied through the ORB so the caller never shares the
                        // servant's object. This matches what the remote path would return.
                        return (java.util.Map)Util.copyObject(
                            ((ContractService)so.servant).getClientContact(
                                clientId), _orb());
                    } catch (Throwable ex) {
                        // Exceptions are copied too, for the same reason. The copy is thrown, not
                        // the servant's own instance.
                        Throwable exCopy =
                            (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof SystemException ){
                            throw (SystemException)exCopy;
                        }
                        // Anything that is not a SystemException is wrapped by Util.wrapException
                        // rather than passed through as it is.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Every successful preinvoke must be paired with this postinvoke, even
                        // when the servant call throws.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as getClientContact. The result is read as a ClientGFONumbers value.
     */
    public com.teldelor.pension.service.contract.valueobject.ClientGFONumbers getClientGFONumbers(int clientId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out =
                            _request("getClientGFONumbers", true);
                        out.write_long(clientId);
                        in = (InputStream)_invoke(out);
                        return (com.teldelor.pension.service.contract.valueobject.ClientGFONumbers)in.read_value(
                          class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers != null ? class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers : (class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers = class$( "com.teldelor.pension.service.contract.valueobject.ClientGFONumbers" ) ) );

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals(
                                "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)
                                in.read_value(
                                    class$com$teldelor$pension$exception$SystemException != null ?
                                    class$com$teldelor$pension$exception$SystemException :
                                    (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                            throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("getClientGFONumbers",
                        class$com$teldelor$pension$service$contract$ContractService != null ?
                        class$com$teldelor$pension$service$contract$ContractService :
                        (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so == null)
                        continue;
                    try {
                        return (com.teldelor.pension.service.contract.valueobject.ClientGFONumbers)Util.copyObject(
                            ((ContractService)so.servant).getClientGFONumbers(
                                clientId), _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy =
                            (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof SystemException ){
                            throw (SystemException)exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Takes no arguments, so the request carries only the operation name. The reply is read as a
     * java.util.Date value.
     */
    public java.util.Date getCoFidCurrentDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out =
                            _request("getCoFidCurrentDate", true);
                        in = (InputStream)_invoke(out);
                        // The Date comes back as a value type, so the caller receives its own
                        // instance.
                        return (java.util.Date)in.read_value(
                            class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals(
                                "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)
                                in.read_value(
                                    class$com$teldelor$pension$exception$SystemException != null ?
                                    class$com$teldelor$pension$exception$SystemException :
                                    (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                            throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("getCoFidCurrentDate",
                        class$com$teldelor$pension$service$contract$ContractService != null ?
                        class$com$teldelor$pension$service$contract$ContractService :
                        (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so == null)
                        continue;
                    try {
                        // The copy keeps the caller from changing a Date the servant may still
                        // hold.
                        return (java.util.Date)Util.copyObject(
                            ((ContractService)so.servant).getCoFidCurrentDate(), _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy =
                            (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof SystemException ){
                            throw (SystemException)exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same pattern as getCoFidCurrentDate, for a different operation name.
     */
    public java.util.Date getCoFidLastQuarterEndDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out =
                            _request("getCoFidLastQuarterEndDate", true);
                        in = (InputStream)_invoke(out);
                        return (java.util.Date)in.read_value(
                            class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals(
                                "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)
                                in.read_value(
                                    class$com$teldelor$pension$exception$SystemException != null ?
                                    class$com$teldelor$pension$exception$SystemException :
                                    (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                            throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = null;
                    so = _servant_preinvoke("getCoFidLastQuarterEndDate",
                        class$com$teldelor$pension$service$contract$ContractService != null ?
                        class$com$teldelor$pension$service$contract$ContractService :
                        (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (so == null)
                        continue;
                    try {
                        // The servant's Date is copied before it is returned, as in the other
                        // local calls.
                        return (java.util.Date)Util.copyObject(
                            ((ContractService)so.servant).getCoFidLastQuarterEndDate(), _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy =
                            (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof SystemException ){
                            throw (SystemException)exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
