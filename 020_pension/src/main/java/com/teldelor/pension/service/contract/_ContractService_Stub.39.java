package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for ContractService. Each method either marshals the call over IIOP or, when
 * the target is in the same ORB, calls the servant directly while keeping pass-by-value semantics.
 */
public class _ContractService_Stub
        extends Stub
        implements ContractService {

    /**
     * Class objects filled on first use by the conditional expressions below and reused after
     * that.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$contract$valueobject$LifeIncomeAmountDetailsVO;


    /**
     * Takes no arguments, so the request carries only the operation name.
     */
    public Map getIpsFundMetricsWithShortCode()
            throws SystemException, RemoteException {

        String signature = "getIpsFundMetricsWithShortCode";
        // Loops so that a remarshal request, or a local servant that cannot be obtained, starts
        // the call again from the local-or-remote choice.
        while (true) {
            // The local path is taken only when the target object shares this ORB. Otherwise the
            // call goes over the wire.
            if (!Util.isLocal(this)) {
                InputStream      in = null;
                try {
                    try {
                        // Passing true asks for a reply, so _invoke waits for the result or an
                        // exception.
                        org.omg.CORBA.portable.OutputStream out = _request(signature, true);

                        in = (InputStream)_invoke(out);
                        return (Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The repository id comes first in an exception reply. It must be read
                        // before the exception value, because the stream is positioned on the id.
                        String _id = in.read_string();
                        // Only this id is turned into a checked SystemException. Any other id
                        // surfaces to the caller as UnexpectedException carrying the id.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch(RemarshalException rm) {
                        // The ORB asks for the request to be sent again, for example after a
                        // location forward. The finally block still releases the reply first.
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    // Transport-level CORBA failures reach the caller as RemoteException
                    // subclasses rather than ORB types.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including return, throw and the remarshal retry, so the
                    // reply stream goes back to the ORB. `in` stays null if the failure came
                    // before _invoke.
                    _releaseReply(in);
                }
            } else {
                // Asks for the co-located servant, checked against the ContractService interface.
                ServantObject servant = _servant_preinvoke(signature, (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (servant == null) {
                    // use dynamic dispatch
                    continue;
                }

                try {
                    Map result = ((ContractService)servant.servant).getIpsFundMetricsWithShortCode();
                    // The result is copied so that the caller and the servant never share a
                    // mutable object, just as if it had been marshalled.
                    return (Map)Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason, so the caller cannot reach the
                    // servant's own instance.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException)exCopy;
                    } else {
                        // Any other throwable is converted into the client-side form, so local and
                        // remote calls report failures the same way.
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    // Must pair with every successful _servant_preinvoke. Placing it in finally
                    // keeps the pairing when the servant throws.
                    _servant_postinvoke(servant);
                }
            }
        }
    }


    /**
     * Sends the participant id and returns the copied or unmarshalled details object.
     */
    public LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(String aParticipantId)
            throws SystemException, RemoteException {

        String signature = "getLIADetailsByParticipantId";
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream      in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)_request(signature, true);
                        // The String is written as a value rather than with write_string, because
                        // the value encoding can carry null.
                        out.write_value(aParticipantId,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        in = (InputStream)_invoke(out);
                        return (LifeIncomeAmountDetailsVO)in.read_value(class$com$teldelor$pension$service$contract$valueobject$LifeIncomeAmountDetailsVO != null ? class$com$teldelor$pension$service$contract$valueobject$LifeIncomeAmountDetailsVO : (class$com$teldelor$pension$service$contract$valueobject$LifeIncomeAmountDetailsVO = class$("com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO")));

                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch(RemarshalException rm) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servant = _servant_preinvoke(signature, (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (servant == null) {
                    // use dynamic dispatch
                    continue;
                }

                try {
                    LifeIncomeAmountDetailsVO result = ((ContractService)servant.servant).getLIADetailsByParticipantId(aParticipantId);
                    return (LifeIncomeAmountDetailsVO)Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException)exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(servant);
                }
            }
        }
    }


    /**
     * Same flow as the participant lookup, keyed by profile id.
     */
    public LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String aProfileId)
            throws SystemException, RemoteException {

        String signature = "getLIADetailsByProfileId";
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream      in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)_request(signature, true);
                        out.write_value(aProfileId,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        in = (InputStream)_invoke(out);
                        return (LifeIncomeAmountDetailsVO)in.read_value(class$com$teldelor$pension$service$contract$valueobject$LifeIncomeAmountDetailsVO != null ? class$com$teldelor$pension$service$contract$valueobject$LifeIncomeAmountDetailsVO : (class$com$teldelor$pension$service$contract$valueobject$LifeIncomeAmountDetailsVO = class$("com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO")));

                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch(RemarshalException rm) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servant = _servant_preinvoke(signature, (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (servant == null) {
                    // use dynamic dispatch
                    continue;
                }

                try {
                    LifeIncomeAmountDetailsVO result = ((ContractService)servant.servant).getLIADetailsByProfileId(aProfileId);
                    return (LifeIncomeAmountDetailsVO)Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException)exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(servant);
                }
            }
        }
    }


    /**
     * Returns the list for one contract number.
     */
    public List getLastUpdatedACIAttributes(int contractNumber)
            throws RemoteException, SystemException {

        String signature = "getLastUpdatedACIAttributes";
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request(signature, true);
                        // A CORBA long is 32 bits, so it carries the full Java int range without
                        // truncation.
                        out.write_long(contractNumber);

                        in = (InputStream)_invoke(out);
                        return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch(RemarshalException rm) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servant = _servant_preinvoke(signature, (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (servant == null) {
                    // use dynamic dispatch
                    continue;
                }

                try {
                    List result = ((ContractService)servant.servant).getLastUpdatedACIAttributes(contractNumber);
                    return (List)Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException)exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(servant);
                }
            }
        }
    }

}
