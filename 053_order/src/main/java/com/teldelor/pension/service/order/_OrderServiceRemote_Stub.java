package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.Batch;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for OrderServiceRemote over RMI-IIOP. Each call either marshals its arguments to a
 * remote servant or, when the servant is in the same process, calls it directly on copies of the
 * arguments.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote
{

    // Type-specific CORBA::Object operations

    private static final String[] _type_ids = { 
        "RMI:com.teldelor.pension.service.order.OrderServiceRemote:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Lazily resolved class references, shared by all remote operations
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$util$Date;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$order$valueobject$Batch;
    static Class class$com$teldelor$pension$service$order$valueobject$DMEKitOrder;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$order$valueobject$Contract;
    static Class class$com$teldelor$pension$event$Event;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$order$qdia$valueobject$VendorFeedbackVO;
    static Class class$java$util$Set;
    static Class class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException;
    static Class class$java$util$Map;
    static Class class$java$util$ArrayList;
    static Class class$com$teldelor$pension$service$order$valueobject$QDIABatchAndShipmentData;
    static Class class$com$teldelor$pension$service$order$valueobject$QDIABatchContractData;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO;
    static Class class$java$util$LinkedHashMap;
    static Class class$com$teldelor$pension$documents$model$FeeDisclosureDocumentInfo;
    static Class class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus;
    static Class class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus;
    static Class class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO;
    static Class class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType;


    public String[] _ids()
    {
        try {
            // The clone keeps callers from changing the shared id array that every stub instance
            // reads.
            return (String[])_type_ids.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static Class class$(String s)
    {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // The checked lookup failure becomes an unchecked linkage error, so a missing class
            // surfaces at the first call that needs it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public Map createAndModifyCoFidBatchDetails(com.teldelor.pension.service.order.valueobject.Batch batch, Map map, boolean flag, String value) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException
    {
        try {
        if (!Util.isLocal(this)){
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("createAndModifyCoFidBatchDetails", true);
                // Each cached Class field is filled on first use. Concurrent first calls may both
                // resolve it, and both store the same Class from the same loader.
                out.write_value(batch,(java.lang.Class)((class$com$teldelor$pension$service$order$valueobject$Batch != null ?class$com$teldelor$pension$service$order$valueobject$Batch : (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch")))));
                // The map is sent as a serializable value, so its runtime class must implement
                // Serializable or this cast fails before anything is sent.
                out.write_value((Serializable)map,(java.lang.Class)((class$java$util$Map != null ?class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))));
                // Primitives are written directly and need no class for marshalling.
                out.write_boolean(flag);
                out.write_value(value,(java.lang.Class)((class$java$lang$String != null ?class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))));
                in = (InputStream)_invoke(out);
                java.util.Map $result = (java.util.Map)in.read_value((java.lang.Class)((class$java$util$Map != null ?class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))));
                return $result;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    // The reply carries the exception's repository id first, then its value; the
                    // id must be read before the value.
                    String id = in.read_string();
                    // Only this id is unmarshalled as OrderServiceException; any other id is
                    // reported as UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))

                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)in.read_value((java.lang.Class)((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ?class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")))));
                    else
                        throw new UnexpectedException(id);
                } catch(SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
    // A remarshal request restarts the whole call with the same arguments, re-checking locality.
    // The shown code sets no limit on how many times this repeats.
    return createAndModifyCoFidBatchDetails(batch,map,flag,value);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // in stays null when the call failed before a reply arrived; the reply is released
                // on every path.
                _releaseReply(in);
            }
        } else {
                ServantObject $so = _servant_preinvoke("createAndModifyCoFidBatchDetails",(java.lang.Class)((class$com$teldelor$pension$service$order$OrderServiceRemote != null ?class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))));
            // A null servant means the local path is not usable now, so the call starts over from
            // the top.
            if ($so == null)
    return createAndModifyCoFidBatchDetails(batch,map,flag,value);
            try {
                // The arguments are copied so the servant cannot change the caller's objects,
                // which keeps remote pass-by-value behaviour. The boolean is already passed by
                // value.
                Object $copy[] = Util.copyObjects(new Object[] {batch,map,value}, _orb());
                batch = (com.teldelor.pension.service.order.valueobject.Batch)$copy[0];
                map = (java.util.Map)$copy[1];
                value = (java.lang.String)$copy[2];
                java.util.Map $result = (java.util.Map)((OrderServiceRemote)$so.servant).createAndModifyCoFidBatchDetails(batch,map,flag,value);
                // The result is copied too, so the caller never shares objects with the servant.
                $result = (java.util.Map)Util.copyObject($result, _orb());
                return $result;
            } catch(Throwable ex) {
                // The exception is copied as well. Only OrderServiceException passes through with
                // its own type; anything else goes through Util.wrapException.
                Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                if (ex2 instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
                    throw (com.teldelor.pension.service.order.exception.OrderServiceException)ex2;
                throw Util.wrapException(ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void createFDReviewReportOrder(com.teldelor.pension.service.order.valueobject.Batch batch) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException
    {
        try {
        if (!Util.isLocal(this)){
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("createFDReviewReportOrder", true);
                out.write_value(batch,(java.lang.Class)((class$com$teldelor$pension$service$order$valueobject$Batch != null ?class$com$teldelor$pension$service$order$valueobject$Batch : (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch")))));
                _invoke(out);
                // No reply value is expected, so nothing is read from the stream.
                return;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))

                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)in.read_value((java.lang.Class)((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ?class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")))));
                    else
                        throw new UnexpectedException(id);
                } catch(SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
    // After the retry returns, control falls out of the try and the method ends normally.
    createFDReviewReportOrder(batch);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
                ServantObject $so = _servant_preinvoke("createFDReviewReportOrder",(java.lang.Class)((class$com$teldelor$pension$service$order$OrderServiceRemote != null ?class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))));
            if ($so == null) {
    createFDReviewReportOrder(batch);
                return;
            }
            try {
                com.teldelor.pension.service.order.valueobject.Batch batchCopy = (com.teldelor.pension.service.order.valueobject.Batch)Util.copyObject(batch, _orb());
                ((OrderServiceRemote)$so.servant).createFDReviewReportOrder(batchCopy);
                return;
            } catch(Throwable ex) {
                Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                if (ex2 instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
                    throw (com.teldelor.pension.service.order.exception.OrderServiceException)ex2;
                throw Util.wrapException(ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This operation declares no application exception, so every exception from the servant
     * reaches the caller as a wrapped or unexpected exception.
     */
    public void createFeeDisclosureBatchContract(int id, List list) throws RemoteException
    {
        try {
        if (!Util.isLocal(this)){
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // The operation name carries its parameter types, which tells this overload apart
                // on the wire. The same name must be used in the local preinvoke below.
                OutputStream out = (OutputStream)_request("createFeeDisclosureBatchContract__long__java_util_List", true);
                // The Java int is written as a 32-bit IDL long, so the value is sent unchanged,
                // for example 2147483647 stays 2147483647.
                out.write_long(id);
                out.write_value((Serializable)list,(java.lang.Class)((class$java$util$List != null ?class$java$util$List : (class$java$util$List = class$("java.util.List")))));
                _invoke(out);
                return;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    String exceptionId = in.read_string();
                    // With no declared exception to match, any id read here is reported as
                    // unexpected.
                    throw new UnexpectedException(exceptionId);
                } catch(SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
    createFeeDisclosureBatchContract(id,list);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
                ServantObject $so = _servant_preinvoke("createFeeDisclosureBatchContract__long__java_util_List",(java.lang.Class)((class$com$teldelor$pension$service$order$OrderServiceRemote != null ?class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))));
            if ($so == null) {
    createFeeDisclosureBatchContract(id,list);
                return;
            }
            try {
                // Only the list is copied; the int is passed by value.
                List listCopy = (List)Util.copyObject(list, _orb());
                ((OrderServiceRemote)$so.servant).createFeeDisclosureBatchContract(id,listCopy);
                return;
            } catch(Throwable ex) {
                Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
