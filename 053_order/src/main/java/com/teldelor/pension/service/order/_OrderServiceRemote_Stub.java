/*
 * Client-side proxy that turns each OrderServiceRemote call into either an IIOP request or a
 * direct call on a servant in the same ORB. Remotely, a method writes its arguments in declaration
 * order, reads the typed result, rebuilds declared exceptions from their repository ids and maps
 * CORBA system exceptions to RemoteException forms. Locally, it borrows the servant with
 * _servant_preinvoke, hands it copies of object arguments, copies results and exceptions back, and
 * releases it with _servant_postinvoke. A remarshal request or an unavailable local servant makes
 * the call start over. The only shared state is the lazily filled static Class fields.
 */
package com.teldelor.pension.service.order;
import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.DMEKitOrder;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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
 * Extends the RMI-IIOP Stub base, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb; the two repository ids in _type_ids name
 * OrderServiceRemote and EJBObject, so _ids reports both interfaces to the ORB.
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
    /**
     * Passed as the expected servant type by the operations that belong to EJBObject (getEJBHome,
     * getHandle, getPrimaryKey, isIdentical, remove), while the order operations pass the
     * OrderServiceRemote class instead.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$util$Date;
    static Class class$java$lang$String;
    /**
     * Expected type that nearly every order operation hands to _servant_preinvoke; when the
     * collocated servant cannot be used as this type the ORB gives back null and the calling
     * method starts over.
     */
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$order$valueobject$Batch;
    static Class class$com$teldelor$pension$service$order$valueobject$DMEKitOrder;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$order$valueobject$Contract;
    static Class class$com$teldelor$pension$event$Event;
    /**
     * This is the application's own SystemException, not org.omg.CORBA.SystemException; both share
     * a simple name, so the methods here spell the application one with its full package wherever
     * they catch or throw it.
     */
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
    /**
     * Nested types are loaded by their binary name with a dollar sign, as in
     * EventPeriodicProcessDAO$ProcessStatus, because Class.forName does not accept the dotted
     * source form of a nested class name.
     */
    static Class class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus;
    static Class class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO;
    static Class class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType;


    /**
     * Returns a clone of the shared id array, so a caller that changes the returned array cannot
     * change what later calls to _ids report.
     */
    public String[] _ids()
    {
        try {
            return _type_ids.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves a class by name for the lazily filled static fields; ClassNotFoundException becomes
     * NoClassDefFoundError, which is unchecked, so none of the many call sites needs
     * checked-exception handling. Two threads may both resolve the same name on first use; each
     * simply stores its result in the field.
     */
    static Class class$(String s)
    {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends a Batch, a Map, a boolean and a String and returns the Map the server builds;
     * OrderServiceException is the one declared application exception that reaches the caller as
     * itself, and retries are done by the method calling itself.
     */
    public Map createAndModifyCoFidBatchDetails(com.teldelor.pension.service.order.valueobject.Batch batch, Map map, boolean flag, String value) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException
    {
        try {
        // isLocal is evaluated again on every call, so the same stub may go over the wire on one
        // call and use a collocated servant on the next.
        if (!Util.isLocal(this)){
            InputStream in = null;
            try {
                // The operation name must match what the receiving side dispatches on; passing
                // true tells the ORB that a reply is expected and must be waited for.
                OutputStream out = (OutputStream)_request("createAndModifyCoFidBatchDetails", true);
                // Arguments are written in the same order as the Java parameters and the receiving
                // side reads them in that order, so reordering these writes would hand values to
                // the wrong parameters.
                out.write_value(batch,(class$com$teldelor$pension$service$order$valueobject$Batch != null ?class$com$teldelor$pension$service$order$valueobject$Batch : (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch"))));
                // write_value takes a Serializable, so the Map is cast first; a map implementation
                // that is not Serializable fails here with ClassCastException before anything is
                // sent.
                out.write_value((Serializable)map,(class$java$util$Map != null ?class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                // The primitive boolean travels as a plain CORBA boolean, without the type
                // information that a value carries.
                out.write_boolean(flag);
                out.write_value(value,(class$java$lang$String != null ?class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream)_invoke(out);
                // The result is unmarshalled as a value of declared type Map while the reply
                // stream is still open; the finally block releases the stream only after this
                // read.
                java.util.Map $result = (java.util.Map)in.read_value((class$java$util$Map != null ?class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                return $result;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    // The body of an application exception starts with its repository id; only the
                    // OrderServiceException id is read back as that exception, and any other id
                    // becomes an UnexpectedException whose message is the id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))

                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ?class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                    else
                        throw new UnexpectedException(id);
                } catch(SystemException sysEx) {
                    // A CORBA failure while decoding the exception body is mapped to a java.rmi
                    // exception the same way as a failure of the call itself.
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
    // RemarshalException means the ORB wants the request sent again; this method does so by
    // calling itself with the same arguments, which also re-checks whether the servant has become
    // local.
    return createAndModifyCoFidBatchDetails(batch,map,flag,value);
            } catch(SystemException ex) {
                // Util.mapSystemException turns the CORBA system exception into the matching
                // java.rmi.RemoteException subtype for the caller.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on every remote outcome; in is still null when no reply stream was
                // obtained, and otherwise the reply is handed back to the ORB once the result or
                // exception has been read.
                _releaseReply(in);
            }
        } else {
                // Asks the ORB for the collocated servant, checked against OrderServiceRemote;
                // from here until _servant_postinvoke the servant is on loan to this call.
                ServantObject $so = _servant_preinvoke("createAndModifyCoFidBatchDetails",(class$com$teldelor$pension$service$order$OrderServiceRemote != null ?class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
            // The servant cannot be borrowed, so the whole call starts over through recursion and
            // may take the remote path this time.
            if ($so == null)
    return createAndModifyCoFidBatchDetails(batch,map,flag,value);
            try {
                // Copying all object arguments in one copyObjects call keeps any sharing between
                // them while giving the servant objects that the caller will not see change,
                // matching pass-by-value over the wire; the boolean needs no copy.
                Object $copy[] = Util.copyObjects(new Object[] {batch,map,value}, _orb());
                batch = (com.teldelor.pension.service.order.valueobject.Batch)$copy[0];
                map = (java.util.Map)$copy[1];
                value = (java.lang.String)$copy[2];
                java.util.Map $result = ((OrderServiceRemote)$so.servant).createAndModifyCoFidBatchDetails(batch,map,flag,value);
                // The returned map is copied as well, so the servant keeps no reference into the
                // object the caller receives.
                $result = (java.util.Map)Util.copyObject($result, _orb());
                return $result;
            } catch(Throwable ex) {
                // The thrown object is copied for the same reason; a copied OrderServiceException
                // is thrown as declared, and anything else goes through Util.wrapException into
                // the form a remote caller would have seen.
                Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                if (ex2 instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
                    throw (com.teldelor.pension.service.order.exception.OrderServiceException)ex2;
                throw Util.wrapException(ex2);
            } finally {
                // Every successful _servant_preinvoke must be matched by _servant_postinvoke,
                // including when the servant throws, which is why the release sits in finally.
                _servant_postinvoke($so);
            }
        }
        } catch (Throwable undeclared$) {
            // Whatever escapes the branches above, checked or not, is rethrown as the very same
            // object; rethrow$ lets the compiler accept throwing a Throwable that the signature
            // does not declare.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Void operation taking one Batch; it has the same two paths as
     * createAndModifyCoFidBatchDetails but reads no result, only an empty reply or an exception
     * body.
     */
    public void createFDReviewReportOrder(com.teldelor.pension.service.order.valueobject.Batch batch) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException
    {
        try {
        if (!Util.isLocal(this)){
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("createFDReviewReportOrder", true);
                out.write_value(batch,(class$com$teldelor$pension$service$order$valueobject$Batch != null ?class$com$teldelor$pension$service$order$valueobject$Batch : (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch"))));
                // The reply carries no value, so the stream returned by _invoke is not kept and
                // nothing is read from it.
                _invoke(out);
                return;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Only the OrderServiceException repository id is turned back into that
                    // exception; every other id is reported as an UnexpectedException carrying the
                    // id.
                    if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))

                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ?class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                    else
                        throw new UnexpectedException(id);
                } catch(SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
    // The request is sent again by recursion; when that call returns, control leaves the catch and
    // finally blocks and the void method ends normally.
    createFDReviewReportOrder(batch);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
                ServantObject $so = _servant_preinvoke("createFDReviewReportOrder",(class$com$teldelor$pension$service$order$OrderServiceRemote != null ?class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
            // Without a usable local servant the call restarts from the top and this attempt
            // returns once the repeated call has finished.
            if ($so == null) {
    createFDReviewReportOrder(batch);
                return;
            }
            try {
                // With a single object argument copyObject is enough; the servant receives the
                // copy, never the caller's own Batch.
                com.teldelor.pension.service.order.valueobject.Batch batchCopy = (com.teldelor.pension.service.order.valueobject.Batch)Util.copyObject(batch, _orb());
                ((OrderServiceRemote)$so.servant).createFDReviewReportOrder(batchCopy);
                return;
            } catch(Throwable ex) {
                Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                // OrderServiceException passes through with its declared type, while any other
                // servant failure is wrapped for the caller.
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
     * Overload taking a numeric id and a List; the operation name carries the argument types,
     * __long__java_util_List, so the receiving side can tell it apart from the overload that takes
     * a FeeDisclosureBatchContractVO.
     */
    public void createFeeDisclosureBatchContract(int id, List list) throws RemoteException
    {
        try {
        if (!Util.isLocal(this)){
            // Declared as the portable InputStream, while the exception stream assigned to it
            // later is cast to the CORBA_2_3 InputStream, which is a subclass of it.
            org.omg.CORBA.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("createFeeDisclosureBatchContract__long__java_util_List", true);
                // The Java int goes out as a 32-bit CORBA long, written before the list because
                // that is the parameter order.
                out.write_long(id);
                // The list is cast to Serializable for write_value; a List implementation that is
                // not Serializable fails with ClassCastException before the request is sent.
                out.write_value((Serializable)list,(class$java$util$List != null ?class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                _invoke(out);
                return;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    // This overload declares no application exception, so whatever repository id
                    // the reply holds becomes the message of an UnexpectedException.
                    String exceptionId = in.read_string();
                    throw new UnexpectedException(exceptionId);
                } catch(SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
    // The request is repeated by recursion and the void method then falls through to its end.
    createFeeDisclosureBatchContract(id,list);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
                // The local lookup uses the same mangled name as the remote request, so both paths
                // reach the same overload.
                ServantObject $so = _servant_preinvoke("createFeeDisclosureBatchContract__long__java_util_List",(class$com$teldelor$pension$service$order$OrderServiceRemote != null ?class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
            if ($so == null) {
    createFeeDisclosureBatchContract(id,list);
                return;
            }
            try {
                // Only the list needs copying; id is a primitive and is already passed by value.
                List listCopy = (List)Util.copyObject(list, _orb());
                ((OrderServiceRemote)$so.servant).createFeeDisclosureBatchContract(id,listCopy);
                return;
            } catch(Throwable ex) {
                Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                // With no declared application exception, every servant failure is copied and then
                // wrapped.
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
	 * Overload that sends one FeeDisclosureBatchContractVO; retries run inside a while loop rather
	 * than by recursion, and no rethrow$ wrapper is needed because each throw here is a
	 * RemoteException subtype or an unchecked exception.
	 */
	public void createFeeDisclosureBatchContract(com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) throws java.rmi.RemoteException
	{
		// Each pass decides afresh between the remote and the local path; a pass ends by return,
		// by throw, or by starting the next pass.
		while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    try {
                        // The mangled name includes the full VO class name, which separates this
                        // overload from the one taking an int and a List.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createFeeDisclosureBatchContract__com_teldelor_pension_service_order_valueobject_FeeDisclosureBatchContractVO", true);
                        $out.write_value(feeDisclosureBatchContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO"))));
                        _invoke($out);
                        return;
                    } catch(ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // No application exception is declared, so every repository id found in
                        // the reply becomes an UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException remarshal) {
                        // continue leaves through the outer finally, so the current reply is
                        // released before the request is built again.
                        continue;
                    }
                } catch(SystemException $ex) {
                    // Catches CORBA system exceptions raised by the request, the invoke, or the
                    // decoding of an exception body, and maps them to java.rmi forms.
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                // Local path: the servant is lent only when it is collocated and usable as
                // OrderServiceRemote.
                ServantObject $so = _servant_preinvoke("createFeeDisclosureBatchContract__com_teldelor_pension_service_order_valueobject_FeeDisclosureBatchContractVO", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // When the servant is null this block is skipped and the loop starts another pass,
                // which checks isLocal again.
                if($so != null) {
                    try {
                        // The VO is copied so that anything the servant does to its argument stays
                        // invisible to the caller.
                        com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO feeDisclosureBatchContractVO_copy = (com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO)Util.copyObject(feeDisclosureBatchContractVO, _orb());
						((com.teldelor.pension.service.order.OrderServiceRemote)$so.servant).createFeeDisclosureBatchContract(feeDisclosureBatchContractVO_copy);
												
						return;
                    } catch(Throwable $throwable) {
                        Throwable $copyException = (Throwable)Util.copyObject($throwable, _orb());
                        // Every servant failure is copied and wrapped, since this operation
                        // declares nothing besides RemoteException.
                        throw Util.wrapException($copyException);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        }
	}

	/**
	 * Sends one FeeDisclosureShipmentContractVO and expects no result; a while loop repeats the
	 * call after a remarshal request or when the local servant cannot be borrowed.
	 */
	public void createFeeDisclosureShipmentContract(	com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) throws java.rmi.RemoteException
	{
		while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    try {
                        // Only one method has this name, so the operation name carries no argument
                        // types.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createFeeDisclosureShipmentContract", true);
                        $out.write_value(feeDisclosureShipmentContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))));
                        _invoke($out);
                        return;
                    } catch(ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Any application exception comes back as an UnexpectedException whose
                        // message is the repository id.
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException remarshal) {
                        // Restarts the loop once the outer finally has released the reply.
                        continue;
                    }
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("createFeeDisclosureShipmentContract", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // A null servant skips this block and the loop tries again from the locality
                // check.
                if($so != null) {
                    try {
                        // The servant works on a copy of the VO, so the caller's instance stays as
                        // it was.
                        com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO_copy = (com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO)Util.copyObject(feeDisclosureShipmentContractVO, _orb());
						((com.teldelor.pension.service.order.OrderServiceRemote)$so.servant).createFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO_copy);
												
						return;
                    } catch(Throwable $throwable) {
                        Throwable $copyException = (Throwable)Util.copyObject($throwable, _orb());
                        // Every failure is wrapped because the operation declares no checked
                        // application exception.
                        throw Util.wrapException($copyException);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        }
	}
	
	/**
	 * Sends a batch-contract VO and a shipment-contract VO and returns the int the server
	 * computes; no application exception is declared, so callers see only RemoteException forms
	 * and unchecked exceptions.
	 */
	public int doFullfillmentForAIMSFeeDisclsourePDF(
			FeeDisclosureBatchContractVO feeDisclosureBatchContractVO,
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO)
			throws RemoteException {
		// Loop-based retry: a remarshal request or an unavailable local servant starts another
		// pass instead of a recursive call.
		while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("doFullfillmentForAIMSFeeDisclsourePDF", true);
                        // The batch VO is written first and the shipment VO second, the order in
                        // which the receiving side reads them.
                        $out.write_value(feeDisclosureBatchContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO"))));
                        $out.write_value(feeDisclosureShipmentContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))));
                        $in = (InputStream)_invoke($out);
                        // The int result comes back as a 32-bit CORBA long and is read before
                        // finally releases the reply.
                        int $result = $in.read_long();
                        return $result;
                    } catch(ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException remarshal) {
                        // Re-enters the loop; the outer finally releases the reply on the way out
                        // of this pass.
                        continue;
                    }
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("doFullfillmentForAIMSFeeDisclsourePDF", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if($so != null) {
                    try {                    	

                    	// Both VOs are copied in one call so any sharing between them survives,
                    	// and the parameters are then rebound to the copies.
                    	java.lang.Object[] $copyobj = Util.copyObjects(new java.lang.Object[] {feeDisclosureBatchContractVO, feeDisclosureShipmentContractVO}, _orb());
						feeDisclosureBatchContractVO = (FeeDisclosureBatchContractVO)$copyobj[0];
						feeDisclosureShipmentContractVO = (FeeDisclosureShipmentContractVO)$copyobj[1];
                        
						// The int result is a primitive, so it is returned without copying.
						int $result = ((com.teldelor.pension.service.order.OrderServiceRemote)$so.servant).doFullfillmentForAIMSFeeDisclsourePDF(feeDisclosureBatchContractVO, feeDisclosureShipmentContractVO);
						
                        return $result;
                    } catch(Throwable $throwable) {
                        Throwable $copyException = (Throwable)Util.copyObject($throwable, _orb());
                        // Every servant failure is wrapped, since nothing beyond RemoteException
                        // is declared.
                        throw Util.wrapException($copyException);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        }
	} // FeeDisclosurePdfTypes

	/**
	 * Sends a FeeDisclosurePdfTypes value together with a batch-contract VO and a
	 * shipment-contract VO; unlike the loop-based methods it retries by calling itself, and it has
	 * no rethrow$ wrapper.
	 */
	public void doFullfillmentForFeeDisclsourePDF(
			OrderServiceConstants.FeeDisclosurePdfTypes deploymentEntryActionId,
			FeeDisclosureBatchContractVO feeServiceContractVo,
			FeeDisclosureShipmentContractVO shipmentContractVO)
			throws RemoteException {
		// Remote path: a successful invoke leaves the try without a return statement, and the void
		// method then ends.
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out;
				out = (org.omg.CORBA_2_3.portable.OutputStream) this
						._request(
								"doFullfillmentForFeeDisclsourePDF", true);
				// The nested type is loaded by its binary name with a dollar sign, which
				// Class.forName requires for a nested class.
				out.write_value(deploymentEntryActionId,
						class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes != null ? class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes
								: (class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes = class$("com.teldelor.pension.service.order.domain.OrderServiceConstants$FeeDisclosurePdfTypes"))); // FeeDisclosurePdfTypes
				out.write_value(
						feeServiceContractVo,
						class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO
								: (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO"))); // FeeDisclosureBatchContractVO
				out.write_value(shipmentContractVO,
						class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO
								: (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))); // FeeDisclosureShipmentContractVO
				// The reply carries no value, so the stream returned by _invoke is not read.
				this._invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					// No application exception is declared, so the repository id becomes the
					// message of an UnexpectedException.
					throw new UnexpectedException(in.read_string());
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// Sends the call again by recursion and returns once that attempt finishes.
				doFullfillmentForFeeDisclsourePDF(deploymentEntryActionId,
						feeServiceContractVo, shipmentContractVO);
				return;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"doFullfillmentForFeeDisclsourePDF",
					class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
							: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))); // OrderServiceRemote
			// No usable local servant: restart by recursion, which re-checks whether the object is
			// local.
			if (so == null) {
				doFullfillmentForFeeDisclsourePDF(deploymentEntryActionId,
						feeServiceContractVo, shipmentContractVO);
				return;
			}
			try {
				Object[] copyresult;
				// The three arguments are gathered into one array so copyObjects copies them
				// together, keeping any sharing between them.
				java.lang.Object _arguments[] = new java.lang.Object[3];
				_arguments[0] = deploymentEntryActionId;
				_arguments[1] = feeServiceContractVo;
				_arguments[2] = shipmentContractVO;

				copyresult = Util.copyObjects(_arguments, this._orb());
				// Each copy is cast back to its parameter type before the servant is called, so a
				// copy of the wrong type would fail here rather than inside the servant.
				Object arg0 = (OrderServiceConstants.FeeDisclosurePdfTypes) copyresult[0];
				Object arg1 = (FeeDisclosureBatchContractVO) copyresult[1];
				Object arg2 = (FeeDisclosureShipmentContractVO) copyresult[2];
				((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
						.doFullfillmentForFeeDisclsourePDF((OrderServiceConstants.FeeDisclosurePdfTypes) arg0,
								(FeeDisclosureBatchContractVO) arg1,
								(FeeDisclosureShipmentContractVO) arg2);

			} catch (Throwable ex) {
				// Servant failures are copied and wrapped, as there is no declared application
				// exception to pass through.
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Runs whether the servant returned or threw, ending the loan begun by
				// _servant_preinvoke.
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns the List the server builds for one contract id String; retries after a remarshal
	 * request or a missing local servant are done by recursion, and there is no rethrow$ wrapper.
	 */
	public java.util.List getActiveFeeDisclosureRecipients(String contractId)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out;
				// Declared up front and assigned once the reply is read; the reply itself is
				// released in finally after the return value has been computed.
				java.util.List _result;
				out = (org.omg.CORBA_2_3.portable.OutputStream) this
						._request(
								"getActiveFeeDisclosureRecipients", true);
				// The contract id is written as a String value, so a null id travels as a null
				// value rather than failing here.
				out.write_value(contractId,
						class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))); // String
				in = (org.omg.CORBA_2_3.portable.InputStream) this
						._invoke(out);
				// The reply stream is cast to the CORBA_2_3 form, whose read_value accepts the
				// expected class.
				_result = (java.util.List) ((org.omg.CORBA_2_3.portable.InputStream) in)
						.read_value(class$java$util$List != null ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))); // List
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					// This operation declares no application exception, so the repository id
					// becomes an UnexpectedException.
					throw new UnexpectedException(in.read_string());
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// Resends by calling itself and returns the result of that attempt.
				return getActiveFeeDisclosureRecipients(contractId);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getActiveFeeDisclosureRecipients",
					class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
							: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))); // OrderServiceRemote
			// No servant available locally; the recursive call decides again between the local and
			// the remote path.
			if (so == null) {
				return getActiveFeeDisclosureRecipients(contractId);
			}
			try {
				Object copyresult;
				java.util.List result;
				// The String argument is handed to the servant as it is; only the returned list is
				// copied back.
				result = ((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
						.getActiveFeeDisclosureRecipients(contractId);

				// Copying the result keeps the servant's list and the caller's list separate
				// objects.
				copyresult = Util.copyObject(result, this._orb());
				return (java.util.List) copyresult;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * No-argument getter that travels as the attribute read _get_allPendingAIMSFundFeeBatches, a
	 * name formed from the getter by dropping get and lower-casing the next letter; retries are
	 * recursive.
	 */
	public java.util.List getAllPendingAIMSFundFeeBatches()
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				// With no arguments there is nothing to write, so the stream from _request is
				// passed straight to _invoke.
				java.util.List _result;
				in = (org.omg.CORBA_2_3.portable.InputStream) this
						._invoke(this
								._request(
										"_get_allPendingAIMSFundFeeBatches", true));
				// The reply holds a single List value, read with List as the expected type.
				_result = (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List"))); // List
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// Any repository id becomes an UnexpectedException, since nothing but
					// RemoteException is declared.
					throw new UnexpectedException(in.read_string());
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// Resends by recursion and returns that attempt's list.
				return getAllPendingAIMSFundFeeBatches();
			} catch (org.omg.CORBA.SystemException ex) {

				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			// The local lookup uses the same _get_ name as the remote request.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_allPendingAIMSFundFeeBatches",
					class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
							: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))); // OrderServiceRemote
			if (so == null) {
				// Starts the whole call over when the servant cannot be borrowed.
				return getAllPendingAIMSFundFeeBatches();
			}
			try {
				Object copyresult;
				java.util.List result;
				result = ((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
						.getAllPendingAIMSFundFeeBatches();

				// The servant's list is copied, so the caller never holds the servant's own
				// object.
				copyresult = Util.copyObject(result, this._orb());
				return (java.util.List) copyresult;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}

	}

	/**
	 * No-argument getter sent as _get_allPendingFeeDisclosureBatches; apart from the operation
	 * name it follows getAllPendingAIMSFundFeeBatches step for step.
	 */
	public java.util.List getAllPendingFeeDisclosureBatches()
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				java.util.List _result;
				in = (org.omg.CORBA_2_3.portable.InputStream) this
						._invoke(this
								._request(
										"_get_allPendingFeeDisclosureBatches", true));
				// Reads the single List value of the reply; the stream is released in finally
				// after this read.
				_result = (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List"))); // List
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// No application exception is declared, so the id is reported through an
					// UnexpectedException.
					throw new UnexpectedException(in.read_string());
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// Recursion resends the request, and the result of that attempt is returned.
				return getAllPendingFeeDisclosureBatches();
			} catch (org.omg.CORBA.SystemException ex) {

				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_allPendingFeeDisclosureBatches",
					class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
							: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))); // OrderServiceRemote
			if (so == null) {
				// Re-enters the method, which checks again whether the object is collocated.
				return getAllPendingFeeDisclosureBatches();
			}
			try {
				Object copyresult;
				java.util.List result;
				result = ((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
						.getAllPendingFeeDisclosureBatches();

				// The caller receives a copy of the servant's list.
				copyresult = Util.copyObject(result, this._orb());
				return (java.util.List) copyresult;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				// Failures are copied and wrapped, as nothing beyond RemoteException is declared.
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}

	}

	/**
	 * No-argument getter sent as _get_batchAndShipmentsToBeAcknowledged and returning a Map;
	 * retries happen inside a while loop, and the whole body sits inside the rethrow$ wrapper.
	 */
	public Map getBatchAndShipmentsToBeAcknowledged() throws RemoteException {
		try {
			// Each pass re-checks locality; a pass ends by return or throw, or by continue after a
			// remarshal request or a missing servant.
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_batchAndShipmentsToBeAcknowledged", true);
						// With no arguments the request stream is invoked as soon as it is
						// created.
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						return (java.util.Map) _in
								.read_value((class$java$util$Map != null ? class$java$util$Map
										: (class$java$util$Map = class$("java.util.Map"))));
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							// Any application exception becomes an UnexpectedException holding its
							// repository id.
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// continue runs the finally block first, so the reply is released before
						// the next pass builds a new request.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_batchAndShipmentsToBeAcknowledged",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					// No servant to borrow, so the loop makes another pass.
					if (_so == null)
						continue;
					try {
						Map _ret = ((OrderServiceRemote) _so.servant)
								.getBatchAndShipmentsToBeAcknowledged();

						// The map is copied before it leaves, so caller and servant hold different
						// objects.
						return (Map) Util.copyObject(_ret, _orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a product id, a quarter-end Date and a client id String and returns the int the server
	 * finds; loop-based retry inside the rethrow$ wrapper.
	 */
	public int getBatchIdForFeeDisclosureReport(int productId,
			Date quarterEndDate, String clientId) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getBatchIdForFeeDisclosureReport", true);
						// productId goes out as a 32-bit CORBA long, followed by the Date and the
						// String as values, in parameter order.
						_out.write_long(productId);
						_out
								.write_value(
										quarterEndDate,
										(class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date"))));
						_out
								.write_value(
										clientId,
										(class$java$lang$String != null ? class$java$lang$String
												: (class$java$lang$String = class$("java.lang.String"))));
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						// The int result is read as a CORBA long while the reply is still open.
						return _in.read_long();
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							// No application exception is declared, so the repository id is
							// wrapped in an UnexpectedException.
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"getBatchIdForFeeDisclosureReport",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					if (_so == null)
						continue;
					try {
						// Only the Date and the String are copied; productId is a primitive and
						// already passes by value.
						Object _args[] = Util.copyObjects(new Object[] {
								quarterEndDate, clientId }, _orb());
						Date quarterEndDate_copy = (Date) _args[0];
						String clientId_copy = (String) _args[1];
						int _ret = ((OrderServiceRemote) _so.servant)
								.getBatchIdForFeeDisclosureReport(productId,
										quarterEndDate_copy, clientId_copy);
						// The int result is a primitive and needs no copy.
						return _ret;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// Servant failures are wrapped, since nothing beyond RemoteException is
						// declared.
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * No-argument getter sent as _get_contractIdsForAnnualNoticeReminderProcess and returning the
	 * server's List; loop-based retry inside the rethrow$ wrapper.
	 */
	public List getContractIdsForAnnualNoticeReminderProcess()
			throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_contractIdsForAnnualNoticeReminderProcess",
								true);
						// The request has no arguments, so it is invoked as soon as it is created.
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						return (java.util.List) _in
								.read_value((class$java$util$List != null ? class$java$util$List
										: (class$java$util$List = class$("java.util.List"))));
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							// Every repository id, known or not, is reported as an
							// UnexpectedException because none is declared.
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// A remarshal request releases the reply in finally and then starts
						// another pass.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_contractIdsForAnnualNoticeReminderProcess",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					// When the servant is not available locally the loop tries another pass.
					if (_so == null)
						continue;
					try {
						List _ret = ((OrderServiceRemote) _so.servant)
								.getContractIdsForAnnualNoticeReminderProcess();

						// The list is copied so the caller gets its own object.
						return (List) Util.copyObject(_ret, _orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * No-argument getter sent as _get_contractOverride and returning a List; loop-based retry
	 * inside the rethrow$ wrapper.
	 */
	public List getContractOverride() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_contractOverride", true);
						// Invoked directly, as there are no arguments to marshal.
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						return (java.util.List) _in
								.read_value((class$java$util$List != null ? class$java$util$List
										: (class$java$util$List = class$("java.util.List"))));
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							// Any application exception id becomes an UnexpectedException.
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// A remarshal request starts another pass once finally has released the
						// reply.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_contractOverride",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					// Another pass follows when no local servant can be borrowed.
					if (_so == null)
						continue;
					try {
						List _ret = ((OrderServiceRemote) _so.servant)
								.getContractOverride();

						// The caller gets a copy of the servant's list.
						return (List) Util.copyObject(_ret, _orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * No-argument getter sent as _get_contractsForAnnualInforceTrigger and returning a Map; same
	 * loop and wrapper as the neighbouring getters.
	 */
	public Map getContractsForAnnualInforceTrigger() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_contractsForAnnualInforceTrigger", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						// Reads the Map value from the reply before finally releases the stream.
						return (java.util.Map) _in
								.read_value((class$java$util$Map != null ? class$java$util$Map
										: (class$java$util$Map = class$("java.util.Map"))));
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							// Any repository id becomes an UnexpectedException.
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// A remarshal request leads to another pass of the loop.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_contractsForAnnualInforceTrigger",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					// Without a servant the loop runs again, possibly taking the remote path.
					if (_so == null)
						continue;
					try {
						Map _ret = ((OrderServiceRemote) _so.servant)
								.getContractsForAnnualInforceTrigger();

						// The returned map is copied for the caller.
						return (Map) Util.copyObject(_ret, _orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a current Date and a look-back Date and returns a List; OrderServiceException is
	 * declared and rebuilt from its repository id, and retries are recursive.
	 */
	public List getContractsForFee60DayNotificationTrigger(
			Date currentDate, Date lookBackDate) throws OrderServiceException,
			RemoteException {
		// Every remote branch returns or throws, so the code after this block is the local path.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request(
						"getContractsForFee60DayNotificationTrigger", true);
				// The current date goes first and the look-back date second, the parameter order
				// the receiving side reads.
				out.write_value(currentDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
				out.write_value(lookBackDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
				in = (InputStream) _invoke(out);
				return (List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
			}
			catch (ApplicationException bexc) {
				in = (InputStream) bexc.getInputStream();
				String id = in.read_string();
				// Only this id is read back as OrderServiceException; the value following the id
				// in the stream is the exception itself.
				if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
					throw (OrderServiceException) in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")): class$com$teldelor$pension$service$order$exception$OrderServiceException);
				}
				// Reached for every repository id other than OrderServiceException's.
				throw new UnexpectedException(id);
			}
			catch (RemarshalException e) {
				// Recursion resends the request and returns that attempt's list.
				return getContractsForFee60DayNotificationTrigger(currentDate, lookBackDate);
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			finally {
				_releaseReply(in);
			}
		}
		ServantObject servantobject = _servant_preinvoke("getContractsForFee60DayNotificationTrigger", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);
		// No usable local servant: the method starts again from the top.
		if (servantobject == null)
			return getContractsForFee60DayNotificationTrigger(currentDate, lookBackDate);
		try {
			// Both dates are copied together and the parameters rebound, so the servant cannot
			// change the caller's Date objects.
			Object params[] = { currentDate, lookBackDate };
			params = Util.copyObjects(params, _orb());
			currentDate = (Date) params[0];
			lookBackDate = (Date) params[1];
			List result = ((OrderServiceRemote) servantobject.servant).getContractsForFee60DayNotificationTrigger(currentDate, lookBackDate);
			// The servant's list is copied before it is returned.
			result = (List) Util.copyObject(result, _orb());
			return result;
		}
		catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			// A copied OrderServiceException is thrown as itself; everything else is wrapped.
			if (exCopy instanceof OrderServiceException)
				throw (OrderServiceException) exCopy;
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(servantobject);
		}
	}
	/**
	 * No-argument getter sent as _get_contractsForFeeDisclosureReviewReport and returning a List;
	 * the remote block always returns or throws, and retries are recursive.
	 */
	public List getContractsForFeeDisclosureReviewReport()
			throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request(
						"_get_contractsForFeeDisclosureReviewReport", true);
				in = (InputStream) _invoke(out);
				// Reads the List value, after which finally releases the reply.
				return (List) in.read_value(
						class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
			}
			catch (ApplicationException bexc) {
				in = (InputStream) bexc.getInputStream();
				String id = in.read_string();
				// No application exception is declared, so any id becomes an UnexpectedException.
				throw new UnexpectedException(id);
			}
			catch (RemarshalException e) {
				// Resends by recursion and returns that result.
				return getContractsForFeeDisclosureReviewReport();
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			finally {
				_releaseReply(in);
			}
		}
		// Only reached on the local path, since every remote branch returns or throws.
		ServantObject servantobject = _servant_preinvoke("_get_contractsForFeeDisclosureReviewReport", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);
		if (servantobject == null)
			return getContractsForFeeDisclosureReviewReport();
		try {
			List result = ((OrderServiceRemote) servantobject.servant).getContractsForFeeDisclosureReviewReport();
			// The caller receives a copy of the result.
			result = (List) Util.copyObject(result, _orb());
			return result;
		}
		catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(servantobject);
		}
	}
	/**
	 * Sends a look-back Date and returns a LinkedHashMap; the reply is read with the concrete
	 * class as expected type, matching the declared return type.
	 */
	public LinkedHashMap getContractsForFeeDisclosureTrigger(Date lookBackDate) throws RemoteException {

		if (!Util.isLocal(this)) {

				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("getContractsForFeeDisclosureTrigger", true);      
					// The single Date argument goes out as a value.
					out.write_value(lookBackDate, 
							class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);

					in = (InputStream) _invoke(out);
					return (LinkedHashMap)in.read_value(class$java$util$LinkedHashMap == null ? 
							(class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")) : class$java$util$LinkedHashMap);
				} catch (ApplicationException bexc) {
					in = (InputStream) bexc.getInputStream();
					String id = in.read_string();
					// Any repository id becomes an UnexpectedException.
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					// Recursion resends the request with the same date.
					return getContractsForFeeDisclosureTrigger(lookBackDate);
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			
		} 
		
		// Local path, reached only when isLocal was true.
		ServantObject servantobject = _servant_preinvoke("getContractsForFeeDisclosureTrigger", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);
		
		if(servantobject == null) {
			
			// Without a servant the call restarts by recursion.
			return this.getContractsForFeeDisclosureTrigger(lookBackDate);
			
		}
		try {
			
			// The parameter is rebound to a copy, so the servant works on its own Date.
			lookBackDate = (Date) Util.copyObject(lookBackDate, _orb());
			
			LinkedHashMap result = ((OrderServiceRemote)servantobject.servant).getContractsForFeeDisclosureTrigger(lookBackDate);
			
			// The map is copied before returning, so caller and servant hold separate objects.
			result = (LinkedHashMap) Util.copyObject(result, _orb());
			
			return result;
		} catch (Throwable ex) {
			
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
			
		} finally {
			
			_servant_postinvoke(servantobject);
			
		}
	}
	/**
	 * No-argument getter sent as _get_contractsForFullLevelDisclosureTrigger and returning a Map;
	 * recursive retry and no rethrow$ wrapper.
	 */
	public Map getContractsForFullLevelDisclosureTrigger()
			throws RemoteException {

		if (!Util.isLocal(this)) {

				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request(
							"_get_contractsForFullLevelDisclosureTrigger", true);
					in = (InputStream) _invoke(out);
					// Reads the Map value before finally releases the reply.
					return (Map) in.read_value(
							class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
				} catch (ApplicationException bexc) {
					in = (InputStream) bexc.getInputStream();
					String id = in.read_string();
					// Any repository id becomes an UnexpectedException.
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					// Recursion resends the request.
					return getContractsForFullLevelDisclosureTrigger();
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} 
		
		ServantObject servantobject = _servant_preinvoke("_get_contractsForFullLevelDisclosureTrigger", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);
		// Without a servant the call restarts by recursion.
		if(servantobject == null) {
			return this.getContractsForFullLevelDisclosureTrigger();
		}
			
		try {
			Map result = ((OrderServiceRemote)servantobject.servant).getContractsForFullLevelDisclosureTrigger();
			// Copied so that caller and servant hold different maps.
			result = (Map) Util.copyObject(result, _orb());
			return result;
		} catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}
	

	/**
	 * Sends a status String and a run Date and returns the server's Collection; loop-based retry
	 * with no rethrow$ wrapper, which compiles because each throw here is a RemoteException
	 * subtype or unchecked.
	 */
	public Collection getDMEkitOrderIdsByStatusAndRunDate(String status, Date runDate) throws RemoteException {

		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					// The inner try handles the application and remarshal outcomes; the outer try
					// maps CORBA system exceptions from either.
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getDMEkitOrderIdsByStatusAndRunDate", true);
						$out.write_value(status, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						$out.write_value(runDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						// The expected type is the Collection interface; the concrete class is
						// whatever the server sent.
						Collection $result = (Collection) $in.read_value(class$java$util$Collection != null ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = $in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException ex) {
						// continue passes through the outer finally, releasing the reply before
						// the next pass.
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
				finally {
					_releaseReply($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDMEkitOrderIdsByStatusAndRunDate",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
								: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
				// No local servant, so the loop runs again.
				if (_so == null)
					continue;
				try {
					// Status and date are copied together, and the servant receives the copies
					// under different local names.
					Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { status, runDate }, _orb());
					java.lang.String orderOutputStatusCode = (java.lang.String) _args[0];
					java.util.Date lastBatchCEASEDRunDate = (java.util.Date) _args[1];
					Collection $result = ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
							.getDMEkitOrderIdsByStatusAndRunDate(orderOutputStatusCode, lastBatchCEASEDRunDate);
					// The collection is copied for the caller.
					return (java.util.Collection) javax.rmi.CORBA.Util.copyObject($result, _orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * Sends a status String and returns a Collection; OrderServiceException is declared and
	 * rebuilt from its repository id, with loop-based retry.
	 */
	public java.util.Collection getDMEkitOrdersByStatus(java.lang.String status) throws com.teldelor.pension.service.order.exception.OrderServiceException,
			java.rmi.RemoteException {

		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getDMEkitOrdersByStatus", true);
						// The status string is the only argument.
						$out.write_value(status, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						java.util.Collection $result = (java.util.Collection) $in.read_value(class$java$util$Collection != null ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = $in.read_string();
						// Only this id is turned back into OrderServiceException; other ids become
						// UnexpectedException.
						if (_id
								.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
							throw (com.teldelor.pension.service.order.exception.OrderServiceException) $in
									.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException
											: (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
						}
						else {
							throw new java.rmi.UnexpectedException(_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException ex) {
						// A remarshal request leads to another pass after the reply is released.
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
				finally {
					_releaseReply($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDMEkitOrdersByStatus",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
								: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
				if (_so == null)
					continue;
				try {
					// The String goes to the servant without copying; only the result is copied.
					java.lang.String statusCode = status;
					java.util.Collection $result = ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
							.getDMEkitOrdersByStatus(statusCode);
					// The caller gets a copy of the servant's collection.
					return (java.util.Collection) javax.rmi.CORBA.Util.copyObject($result, _orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// OrderServiceException passes through as declared, while other failures are
					// wrapped.
					if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
						throw (com.teldelor.pension.service.order.exception.OrderServiceException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * No-argument getter sent as _get_DMEkitRundate and returning a Date; the property name keeps
	 * its capitals because a name that starts with two upper-case letters is not lower-cased.
	 */
	public Date getDMEkitRundate() throws RemoteException {

		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						// With no arguments, the request is invoked as soon as it is made.
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_DMEkitRundate", true));
						Date $result = (Date) $in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = $in.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
				finally {
					_releaseReply($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_DMEkitRundate",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
								: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
				// No servant, so the loop makes another pass.
				if (_so == null)
					continue;
				try {
					Date $result = ((OrderServiceRemote) _so.servant).getDMEkitRundate();
					// The Date is copied so the caller cannot change the servant's instance.
					return (Date) javax.rmi.CORBA.Util.copyObject($result, _orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * No-argument getter that declares OrderServiceException; unlike the exception-free getters it
	 * goes by its plain method name instead of a _get_ attribute name, and it returns a
	 * Collection.
	 */
	public Collection getDMFundListForLCInvestmentId() throws OrderServiceException, RemoteException {

		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						// Nothing to marshal, so the new request is invoked at once.
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getDMFundListForLCInvestmentId",
								true));
						Collection $result = (Collection) $in.read_value(class$java$util$Collection != null ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = $in.read_string();
						// Only the OrderServiceException id is rebuilt as that exception; any
						// other id becomes UnexpectedException.
						if (_id
								.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
							throw (OrderServiceException) $in
									.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException
											: (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
						}
						else {
							throw new java.rmi.UnexpectedException(_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException ex) {
						// A remarshal request leads to another pass.
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
				finally {
					_releaseReply($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDMFundListForLCInvestmentId",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
								: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
				// No servant available: another pass.
				if (_so == null)
					continue;
				try {
					Collection $result = ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
							.getDMFundListForLCInvestmentId();
					// The caller receives a copy of the servant's collection.
					return (Collection) javax.rmi.CORBA.Util.copyObject($result, _orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// OrderServiceException is kept as declared, while the rest is wrapped.
					if (exCopy instanceof OrderServiceException)
						throw (OrderServiceException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

  /**
   * Sends a Batch and returns a DMEKitOrder; OrderServiceException is declared. The remote branch
   * returns, throws or continues, so the code after it is the local path, and the whole body sits
   * in the rethrow$ wrapper.
   */
  public DMEKitOrder getDMKitOrder(Batch batch)
    throws OrderServiceException, RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try
            {
              // The cast to ObjectImpl changes nothing at run time, since this stub already
              // extends ObjectImpl through Stub.
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getDMKitOrder", true);

              // The Batch is the only argument and is written as a value.
              out.write_value(batch, class$com$teldelor$pension$service$order$valueobject$Batch == null ? (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch")) : class$com$teldelor$pension$service$order$valueobject$Batch);

              in = (InputStream)((ObjectImpl)this)._invoke(out);
              // The reply carries one DMEKitOrder value, read with its class as expected type.
              return (DMEKitOrder)in.read_value(class$com$teldelor$pension$service$order$valueobject$DMEKitOrder == null ? (class$com$teldelor$pension$service$order$valueobject$DMEKitOrder = class$("com.teldelor.pension.service.order.valueobject.DMEKitOrder")) : class$com$teldelor$pension$service$order$valueobject$DMEKitOrder);
            }
            catch (ApplicationException applicationException) {
              in = (InputStream)applicationException.getInputStream();
              String id = in.read_string();

              // OrderServiceException's repository id is rebuilt as that exception; every other id
              // becomes an UnexpectedException.
              if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                throw ((OrderServiceException)in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")) : class$com$teldelor$pension$service$order$exception$OrderServiceException));
              }

              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException) {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException) {
            // CORBA system exceptions from the request, the invoke or the exception decoding are
            // mapped to java.rmi forms.
            throw Util.mapSystemException(systemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(in);
          }
        }

        // Local path, reached only when isLocal was true.
        ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getDMKitOrder", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);

        if (servantObject == null) {
          // No servant, so the loop runs again.
          continue;
        }
        // collocated call: invoke the servant directly on copied arguments
        try
        {
          // The Batch is copied before the servant sees it, and the returned order is copied
          // before the caller does.
          Batch batchCopy = (Batch)Util.copyObject(batch, ((ObjectImpl)this)._orb());

          return (DMEKitOrder)Util.copyObject(((OrderServiceRemote)servantObject.servant).getDMKitOrder(batchCopy), ((ObjectImpl)this)._orb());
        }
        catch (Throwable throwable)
        {
          Object copy = Util.copyObject(throwable, ((ObjectImpl)this)._orb());

          // A copied OrderServiceException is thrown as declared; other failures are wrapped.
          if ((copy instanceof OrderServiceException)) {
            throw ((OrderServiceException)copy);
          }

          throw Util.wrapException((Throwable)copy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns the home of this bean; this operation belongs to EJBObject and is sent as the
   * attribute read _get_EJBHome, with loop-based retry inside the rethrow$ wrapper.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try
            {
              in = ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_EJBHome", true));

              // The home is a remote object, so it is read as an object reference with read_Object
              // rather than as a value.
              return (EJBHome)in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
            }
            catch (ApplicationException applicationException) {
              in = applicationException.getInputStream();
              String id = in.read_string();
              // Any repository id becomes an UnexpectedException.
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException) {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(in);
          }
        }
        // The servant is checked against EJBObject, the interface this operation belongs to.
        ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);

        if (servantObject == null) {
          // No servant, so the loop runs again.
          continue;
        }
        try
        {
          // The returned home passes through copyObject before the caller gets it, as every object
          // result on the local path does.
          return (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), ((ObjectImpl)this)._orb());
        }
        catch (Throwable throwable)
        {
          Object copy = Util.copyObject(throwable, ((ObjectImpl)this)._orb());
          // Nothing but RemoteException is declared, so failures are wrapped.
          throw Util.wrapException((Throwable)copy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Sends an Integer and a Date and returns an int count; loop-based retry inside the rethrow$
   * wrapper.
   */
  public int getEKitsRequestedCount(Integer integer, Date date)
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try
            {
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getEKitsRequestedCount", true);

              // The Integer is boxed, so it goes out as a value and may be null, unlike an int.
              out.write_value(integer, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);

              out.write_value(date, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);

              in = (InputStream)((ObjectImpl)this)._invoke(out);
              // The count comes back as a 32-bit CORBA long.
              return in.read_long();
            }
            catch (ApplicationException applicationException) {
              in = (InputStream)applicationException.getInputStream();
              String id = in.read_string();
              // Any repository id becomes an UnexpectedException.
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException) {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(in);
          }
        }
        ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getEKitsRequestedCount", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);

        if (servantObject == null) {
          continue;
        }
        try
        {
          // The Integer and the Date are copied together before the servant call.
          Object[] copies = Util.copyObjects(new Object[] { integer, date }, ((ObjectImpl)this)._orb());

          Integer integerCopy = (Integer)copies[0];
          Date dateCopy = (Date)copies[1];

          // The int result is returned without copying.
          return ((OrderServiceRemote)servantObject.servant).getEKitsRequestedCount(integerCopy, dateCopy);
        }
        catch (Throwable throwable)
        {
          Object copy = Util.copyObject(throwable, ((ObjectImpl)this)._orb());
          // Failures are wrapped, since no application exception is declared.
          throw Util.wrapException((Throwable)copy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Sends one VendorFeedbackVO and returns an int count; loop-based retry inside the rethrow$
   * wrapper.
   */
  public int getEmployeeCountForContract(VendorFeedbackVO vo)
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try
            {
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getEmployeeCountForContract", true);

              // The VO is written as a value of its declared class.
              out.write_value(vo, class$com$teldelor$pension$service$order$qdia$valueobject$VendorFeedbackVO == null ? (class$com$teldelor$pension$service$order$qdia$valueobject$VendorFeedbackVO = class$("com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO")) : class$com$teldelor$pension$service$order$qdia$valueobject$VendorFeedbackVO);

              in = (InputStream)((ObjectImpl)this)._invoke(out);
              // The int count is read before finally releases the reply.
              return in.read_long();
            }
            catch (ApplicationException applicationException) {
              in = (InputStream)applicationException.getInputStream();
              String id = in.read_string();
              // Any repository id becomes an UnexpectedException.
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException) {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(in);
          }
        }
        ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getEmployeeCountForContract", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);

        if (servantObject == null) {
          // No servant, so the loop runs again.
          continue;
        }
        try
        {
          // The servant receives a copy of the VO.
          VendorFeedbackVO voCopy = (VendorFeedbackVO)Util.copyObject(vo, ((ObjectImpl)this)._orb());

          return ((OrderServiceRemote)servantObject.servant).getEmployeeCountForContract(voCopy);
        }
        catch (Throwable throwable)
        {
          Object copy = Util.copyObject(throwable, ((ObjectImpl)this)._orb());
          // Failures are wrapped; nothing beyond RemoteException is declared.
          throw Util.wrapException((Throwable)copy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
    /**
     * No-argument getter sent as _get_feeDisclosureAnalyticsReportingDataItems and returning a
     * FeeDisclosureAnalyticsReportingVO; retries are recursive and there is no rethrow$ wrapper.
     */
    public FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingDataItems() throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream inStream = null;
            try
            {
                // With no arguments, the request is invoked as soon as it is built.
                inStream = (InputStream)_invoke(_request("_get_feeDisclosureAnalyticsReportingDataItems", true));
                // The class fields are named through the stub class here, but they are the same
                // static fields the other methods fill and reuse.
                return (FeeDisclosureAnalyticsReportingVO)inStream.read_value(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO")));
            }
            catch(ApplicationException __ex)
            {
                inStream = (InputStream)__ex.getInputStream();
                String __typeId = inStream.read_string();
                // Any repository id becomes an UnexpectedException.
                throw new UnexpectedException(__typeId);
            }
            catch(RemarshalException __rm)
            {
                // Recursion resends the request.
                return getFeeDisclosureAnalyticsReportingDataItems();
            }
            catch(SystemException __ex)
            {
                throw Util.mapSystemException(__ex);
            }
            finally
            {
                _releaseReply(inStream);
            }
        }
        else
        {
            ServantObject servantObject = _servant_preinvoke("_get_feeDisclosureAnalyticsReportingDataItems", _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            // Without a servant the call restarts by recursion.
            if (servantObject == null)
                return getFeeDisclosureAnalyticsReportingDataItems();           
            try
            {
                FeeDisclosureAnalyticsReportingVO __result = ((OrderServiceRemote) servantObject.servant).getFeeDisclosureAnalyticsReportingDataItems();
                // The VO is copied for the caller.
                return (FeeDisclosureAnalyticsReportingVO)Util.copyObject(__result, _orb());
            }
            catch(Throwable __ex)
            {
                Throwable __exCopy = (Throwable)Util.copyObject(__ex, _orb());
                throw Util.wrapException(__exCopy);
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends two ints and returns a List; recursive retry and no rethrow$ wrapper.
     */
    public List getFeeDisclosureContractsForAcknowledgement(int i , int i1) throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream inStream = null;
            try
            {
                // The portable OutputStream is enough here because only primitives are written.
                org.omg.CORBA.portable.OutputStream outStream = null;
                outStream = _request("getFeeDisclosureContractsForAcknowledgement", true);
                // The first int and then the second go out, each as a 32-bit CORBA long.
                outStream.write_long(i);
                outStream.write_long(i1);
                inStream = (InputStream)_invoke(outStream);
                // Reads the List value while the reply is open.
                return (List)inStream.read_value(_OrderServiceRemote_Stub.class$java$util$List != null ? _OrderServiceRemote_Stub.class$java$util$List : (class$java$util$List=_OrderServiceRemote_Stub.class$("java.util.List")));
            }
            catch(ApplicationException __ex)
            {
                inStream = (InputStream)__ex.getInputStream();
                String __typeId = inStream.read_string();
                // Any repository id becomes an UnexpectedException.
                throw new UnexpectedException(__typeId);
            }
            catch(RemarshalException __rm)
            {
                // Recursion resends the request with the same two ints.
                return getFeeDisclosureContractsForAcknowledgement(i, i1);
            }
            catch(SystemException __ex)
            {
                throw Util.mapSystemException(__ex);
            }
            finally
            {
                _releaseReply(inStream);
            }
        }
        else
        {
            ServantObject servantObject = _servant_preinvoke("getFeeDisclosureContractsForAcknowledgement", _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (servantObject == null)
                return getFeeDisclosureContractsForAcknowledgement(i, i1);           
            try
            {
                // Both arguments are primitives, so nothing is copied before the call; only the
                // returned list is copied back.
                List __result = ((OrderServiceRemote) servantObject.servant).getFeeDisclosureContractsForAcknowledgement(i, i1);
                return (List)Util.copyObject(__result, _orb());
            }
            catch(Throwable __ex)
            {
                Throwable __exCopy = (Throwable)Util.copyObject(__ex, _orb());
                // Failures are wrapped, as nothing but RemoteException is declared.
                throw Util.wrapException(__exCopy);
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends a FeeDisclosureBusinessParamVO and returns a FeeDisclosureGapReport; recursive retry
     * and no rethrow$ wrapper.
     */
    public FeeDisclosureGapReport getFeeDisclosureGapReport(FeeDisclosureBusinessParamVO feeDisclosureBusinessParamVO) throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream inStream = null;
            try
            {
                OutputStream outStream = null;
                outStream = (OutputStream)_request("getFeeDisclosureGapReport", true);
                // The parameter VO is the only argument.
                outStream.write_value(feeDisclosureBusinessParamVO, _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO")));
                inStream = (InputStream)_invoke(outStream);
                // Reads the report as a value of its declared class.
                return (FeeDisclosureGapReport)inStream.read_value(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport")));
            }
            catch(ApplicationException __ex)
            {
                inStream = (InputStream)__ex.getInputStream();
                String __typeId = inStream.read_string();
                // Any repository id becomes an UnexpectedException.
                throw new UnexpectedException(__typeId);
            }
            catch(RemarshalException __rm)
            {
                // Recursion resends the request.
                return getFeeDisclosureGapReport(feeDisclosureBusinessParamVO);
            }
            catch(SystemException __ex)
            {
                throw Util.mapSystemException(__ex);
            }
            finally
            {
                _releaseReply(inStream);
            }
        }
        else
        {
            ServantObject servantObject = _servant_preinvoke("getFeeDisclosureGapReport", _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (servantObject == null)
                return getFeeDisclosureGapReport(feeDisclosureBusinessParamVO);           
            try
            {
                // The servant receives a copy of the parameter VO.
                FeeDisclosureBusinessParamVO feeDisclosureBusinessParamVO_copy = (FeeDisclosureBusinessParamVO)Util.copyObject(feeDisclosureBusinessParamVO, _orb());
                FeeDisclosureGapReport __result = ((OrderServiceRemote) servantObject.servant).getFeeDisclosureGapReport(feeDisclosureBusinessParamVO_copy);
                // The report is copied for the caller.
                return (FeeDisclosureGapReport)Util.copyObject(__result, _orb());
            }
            catch(Throwable __ex)
            {
                Throwable __exCopy = (Throwable)Util.copyObject(__ex, _orb());
                throw Util.wrapException(__exCopy);
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends a Date and an int and returns a List; recursive retry and no rethrow$ wrapper.
     */
    public List getFeeDisclosureOutstandingReportItems(Date date, int i) throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream inStream = null;
            try
            {
                OutputStream outStream = null;
                outStream = (OutputStream)_request("getFeeDisclosureOutstandingReportItems", true);
                // The Date goes first as a value, then the int as a 32-bit long.
                outStream.write_value(date, _OrderServiceRemote_Stub.class$java$util$Date != null ? _OrderServiceRemote_Stub.class$java$util$Date : (class$java$util$Date=_OrderServiceRemote_Stub.class$("java.util.Date")));
                outStream.write_long(i);
                inStream = (InputStream)_invoke(outStream);
                return (List)inStream.read_value(_OrderServiceRemote_Stub.class$java$util$List != null ? _OrderServiceRemote_Stub.class$java$util$List : (class$java$util$List=_OrderServiceRemote_Stub.class$("java.util.List")));
            }
            catch(ApplicationException __ex)
            {
                inStream = (InputStream)__ex.getInputStream();
                String __typeId = inStream.read_string();
                // Any repository id becomes an UnexpectedException.
                throw new UnexpectedException(__typeId);
            }
            catch(RemarshalException __rm)
            {
                // Recursion resends the request.
                return getFeeDisclosureOutstandingReportItems(date, i);
            }
            catch(SystemException __ex)
            {
                throw Util.mapSystemException(__ex);
            }
            finally
            {
                _releaseReply(inStream);
            }
        }
        else
        {
            ServantObject servantObject = _servant_preinvoke("getFeeDisclosureOutstandingReportItems", _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (servantObject == null)
                return getFeeDisclosureOutstandingReportItems(date, i);           
            try
            {
                // Only the Date needs copying; the int passes by value.
                Date date_copy = (Date)Util.copyObject(date, _orb());
                List __result = ((OrderServiceRemote) servantObject.servant).getFeeDisclosureOutstandingReportItems(date_copy, i);
                // The caller receives a copy of the list.
                return (List)Util.copyObject(__result, _orb());
            }
            catch(Throwable __ex)
            {
                Throwable __exCopy = (Throwable)Util.copyObject(__ex, _orb());
                throw Util.wrapException(__exCopy);
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
    }  

	/**
	 * Takes a batch number and returns an int; this method tests for the local case first, and
	 * both branches retry by recursion inside the rethrow$ wrapper.
	 */
	@Override
	public int getFeeDisclosureShipment(int batchNumber)
			throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("getFeeDisclosureShipment",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote :
							(class$com$teldelor$pension$service$order$OrderServiceRemote
								= class$("com.teldelor.pension.service." +
									"order.OrderServiceRemote")));
				// Without a servant the call restarts by recursion.
				if (so == null) {
					return getFeeDisclosureShipment(batchNumber);
				}
				try {
					// Only a primitive goes in and a primitive comes out, so nothing is copied.
					return ((OrderServiceRemote) so.servant)
						.getFeeDisclosureShipment(batchNumber);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// Failures are wrapped; nothing beyond RemoteException is declared.
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}

			} else {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"getFeeDisclosureShipment", true);
						// The batch number goes out as a 32-bit CORBA long.
						out.write_long(batchNumber);
						in = _invoke(out);
						// The int result is read while the reply is still open.
						int $result = in.read_long();
						return $result;
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// Recursion resends; the finally block still releases the current reply
						// afterwards.
						return getFeeDisclosureShipment(batchNumber);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Catches CORBA system exceptions from the inner block, including those raised
					// while decoding an exception body.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the bean's Handle; this EJBObject operation is sent as _get_handle, tests for the
	 * local case first and retries by recursion inside the rethrow$ wrapper.
	 */
	@Override
	public Handle getHandle() throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				// The servant is checked against EJBObject, the interface this operation belongs
				// to.
				ServantObject so = _servant_preinvoke("_get_handle",
						class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null) {
					return getHandle();
				}
				try {
					// The servant's handle is copied before the caller gets it.
					return (Handle) Util.copyObject(((EJBObject) so.servant)
							.getHandle(), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}

			} else {
				InputStream in = null;
				try {
					try {
						in = (InputStream) _invoke(_request("_get_handle", true));
						// Handle is read with read_abstract_interface, which accepts either an
						// object reference or a value, whichever form the server sent.
						Handle $result = (javax.ejb.Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
						return $result;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// Recursion resends the request.
						return getHandle();
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a batch number and an employer contract id and returns a FeeDisclosureDocumentInfo;
	 * tests for the local case first, retries by recursion inside the rethrow$ wrapper.
	 */
	@Override
	public FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(
			int batchNumber, int employerContractId) throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("getInforceFeeDisclosurePdfDetails",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote :
							(class$com$teldelor$pension$service$order$OrderServiceRemote
								= class$("com.teldelor.pension.service." +
									"order.OrderServiceRemote")));
				// Without a servant the call restarts by recursion.
				if (so == null) {
					return getInforceFeeDisclosurePdfDetails(batchNumber, employerContractId);
				}
				try {
					// Both arguments are primitives; only the returned document info is copied.
					return (FeeDisclosureDocumentInfo) Util.copyObject(((OrderServiceRemote) so.servant)
						.getInforceFeeDisclosurePdfDetails(batchNumber, employerContractId), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}

			} else {
				InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"getInforceFeeDisclosurePdfDetails", true);
						// The batch number goes first and the contract id second, each as a 32-bit
						// CORBA long.
						out.write_long(batchNumber);
						out.write_long(employerContractId);
						in = (InputStream) _invoke(out);
						// Reads the document info as a value of its declared class.
						FeeDisclosureDocumentInfo $result = (FeeDisclosureDocumentInfo) in.read_value(class$com$teldelor$pension$documents$model$FeeDisclosureDocumentInfo != null ? class$com$teldelor$pension$documents$model$FeeDisclosureDocumentInfo : (class$com$teldelor$pension$documents$model$FeeDisclosureDocumentInfo = class$("com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo")));
						return $result;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// Recursion resends the request.
						return getInforceFeeDisclosurePdfDetails(batchNumber, employerContractId);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  /**
   * Sends a batch type and a status and returns a Batch; tests for the local case first, retries
   * by recursion inside the rethrow$ wrapper.
   */
  public Batch getOrderByBatchTypeAndStatus(java.lang.String batchType, java.lang.String status) throws java.rmi.RemoteException{
		try {
			if (Util.isLocal(this)) {
				// The class name is split across two string literals, but the compiler joins
				// constant strings, so class$ receives the full name.
				ServantObject so = _servant_preinvoke("getOrderByBatchTypeAndStatus",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote :
							(class$com$teldelor$pension$service$order$OrderServiceRemote
								= class$("com.teldelor.pension.service." +
									"order.OrderServiceRemote")));
				if (so == null) {
					return getOrderByBatchTypeAndStatus(batchType, status);
				}
				try {
					// Both Strings go to the servant as they are; only the returned Batch is
					// copied.
					return (Batch) Util.copyObject(((OrderServiceRemote) so.servant)
						.getOrderByBatchTypeAndStatus(batchType, status), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}

			} else {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request(
								"getOrderByBatchTypeAndStatus", true);
						// Type first, then status, both as String values.
						out.write_value(batchType, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang."
												+ "String")));
						
						out.write_value(status, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang."
												+ "String")));
						
						in = (InputStream) _invoke(out);
						// Reads the Batch from the reply.
						Batch $result = (Batch) in.read_value(class$com$teldelor$pension$service$order$valueobject$Batch != null ? class$com$teldelor$pension$service$order$valueobject$Batch
										: (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor"
												+ ".pension.service.order.valueobject.Batch")));
						return $result;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// Recursion resends the request.
						return getOrderByBatchTypeAndStatus(batchType, status);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  /**
   * Sends a status and returns a List; two application exceptions are declared, each rebuilt from
   * its repository id, with loop-based retry inside the rethrow$ wrapper.
   */
  public List getOrderQdiaPsDataByStatus(String status) throws PeopleSoftConnectionException, OrderServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("getOrderQdiaPsDataByStatus", true);
              // The status is the only argument.
              out.write_value(status, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              in = (InputStream)_invoke(out);
              return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String __exName = in.read_string();
              // The connection exception's id is tested first, then OrderServiceException's; any
              // other id becomes an UnexpectedException.
              if (__exName.equals("IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0"))
                throw (PeopleSoftConnectionException)in.read_value((class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException != null ? class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException : (class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException = class$("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException"))));
              if (__exName.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                throw (OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
              throw new UnexpectedException(__exName);
            } catch (RemarshalException ex) {
              // A remarshal request releases the reply in finally and then starts another pass.
              continue;
            } finally {
              _releaseReply(in);
            }
          } catch (SystemException ex) {
            // CORBA system exceptions from the inner block are mapped to java.rmi forms.
            throw Util.mapSystemException(ex);
          }
        } else {
          ServantObject so = _servant_preinvoke("getOrderQdiaPsDataByStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
          // No servant, so another pass.
          if (so == null)
            continue;
          try {
            // The status is passed as it is; the returned list is copied.
            return (List)Util.copyObject(((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).getOrderQdiaPsDataByStatus(status), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // Both declared exceptions are thrown as themselves after copying; anything else is
            // wrapped.
            if (exCopy instanceof PeopleSoftConnectionException)
              throw (PeopleSoftConnectionException)exCopy;
            if (exCopy instanceof OrderServiceException)
              throw (OrderServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);    }
  }

  /**
   * Sends a type and a status and returns a Map; OrderServiceException is declared, with
   * loop-based retry inside the rethrow$ wrapper.
   */
  public Map getOrdersBatchByTypeAndStatus(String type, String status) throws OrderServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("getOrdersBatchByTypeAndStatus", true);
              // Type first, then status, in parameter order.
              out.write_value(type, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              out.write_value(status, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              in = (InputStream)_invoke(out);
              return (Map)in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String __exName = in.read_string();
              // Only OrderServiceException's id is rebuilt; others become UnexpectedException.
              if (__exName.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                throw (OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
              throw new UnexpectedException(__exName);
            } catch (RemarshalException ex) {
              // A remarshal request leads to another pass.
              continue;
            } finally {
              _releaseReply(in);
            }
          } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        } else {
          ServantObject so = _servant_preinvoke("getOrdersBatchByTypeAndStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
          if (so == null)
            continue;
          try {
            // The arguments go to the servant uncopied; the map coming back is copied.
            return (Map)Util.copyObject(((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).getOrdersBatchByTypeAndStatus(type, status), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // OrderServiceException passes through, while other failures are wrapped.
            if (exCopy instanceof OrderServiceException)
              throw (OrderServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);    }
  }

  /**
   * Sends a creation time and two int thresholds and returns a List; loop-based retry inside the
   * rethrow$ wrapper.
   */
  public List getOutstandingReportItems(Date createTime, int exceedWorkingDays, int exceedTime) throws RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("getOutstandingReportItems", true);
              // The Date goes out as a value, followed by the two ints as 32-bit longs, in
              // parameter order.
              out.write_value(createTime, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
              out.write_long(exceedWorkingDays);
              out.write_long(exceedTime);
              in = (InputStream)_invoke(out);
              return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String __exName = in.read_string();
              // No application exception is declared, so the id becomes an UnexpectedException.
              throw new UnexpectedException(__exName);
            } catch (RemarshalException ex) {
              // A remarshal request leads to another pass.
              continue;
            } finally {
              _releaseReply(in);
            }
          } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        } else {
          ServantObject so = _servant_preinvoke("getOutstandingReportItems", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
          if (so == null)
            continue;
          try {
            // The Date is copied inline for the servant and the result list is copied for the
            // caller; the ints pass by value.
            return (List)Util.copyObject(((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).getOutstandingReportItems((Date)Util.copyObject(createTime, _orb()), exceedWorkingDays, exceedTime), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // Failures are wrapped, as nothing beyond RemoteException is declared.
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);    }
  }

  /**
   * Sends a target status, a record type, a record subtype and an hour count and returns a List;
   * OrderServiceException is declared.
   */
  public List getOverdueMailingDataByStatusAndHours(String targetStatus, String recordType, String recordSubType, int hours) throws OrderServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("getOverdueMailingDataByStatusAndHours", true);
              // Three Strings in parameter order, then the hours as a 32-bit long.
              out.write_value(targetStatus, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              out.write_value(recordType, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              out.write_value(recordSubType, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              out.write_long(hours);
              in = (InputStream)_invoke(out);
              return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String __exName = in.read_string();
              // Only OrderServiceException's id is rebuilt; others become UnexpectedException.
              if (__exName.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                throw (OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
              throw new UnexpectedException(__exName);
            } catch (RemarshalException ex) {
              // A remarshal request leads to another pass.
              continue;
            } finally {
              _releaseReply(in);
            }
          } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        } else {
          ServantObject so = _servant_preinvoke("getOverdueMailingDataByStatusAndHours", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
          if (so == null)
            continue;
          try {
            // The Strings and the int go to the servant as they are; the list is copied back.
            return (List)Util.copyObject(((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).getOverdueMailingDataByStatusAndHours(targetStatus, recordType, recordSubType, hours), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // OrderServiceException is kept, while other failures are wrapped.
            if (exCopy instanceof OrderServiceException)
              throw (OrderServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);    }
  }

    /**
     * Returns the bean's primary key; this EJBObject operation is sent as _get_primaryKey, and
     * because its result type is Object the value travels as a CORBA any.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream inStream = null;
                    try {
                        inStream = _invoke(_request("_get_primaryKey", true));
                        // Util.readAny reads the any from the reply and gives back the Java object
                        // it holds.
                        return Util.readAny(inStream);
                    } catch(org.omg.CORBA.portable.ApplicationException exception) {
                        inStream = exception.getInputStream();
                        String id = inStream.read_string();
                        // Any repository id becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
                    } catch( org.omg.CORBA.SystemException ex ) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The remarshal handler above is empty, so after this release the loop
                        // simply makes another pass.
                        _releaseReply(inStream);
                    }
                } else {
                    // The servant is checked against EJBObject.
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (servantObj == null) {
                        // No servant, so another pass.
                        continue;
                    }
                    try {
                        java.lang.Object __ret = ((EJBObject)servantObj.servant).getPrimaryKey();
                        // The key is copied before the caller gets it.
                        return Util.copyObject(__ret, _orb());
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servantObj);
                    }
                }
            }
        } catch (Throwable exceptionDuringMethodInvocation) {
            throw rethrow$(exceptionDuringMethodInvocation);
        }
    }

    /**
     * Sends a date String and a ProcessType and returns a ProcessProgressStatus; loop-based retry
     * inside the rethrow$ wrapper.
     */
    public ProcessProgressStatus getProcessStatus(java.lang.String date, EventPeriodicProcessDAO.ProcessType processType) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inStream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getProcessStatus", true);
                        outStream.write_value(date, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // ProcessType is a nested type and is loaded by its binary name with a
                        // dollar sign.
                        outStream.write_value(processType, (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType != null) ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType : (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessType")));
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outStream);
                        // Reads the status value from the reply.
                        return (ProcessProgressStatus)inStream.read_value((class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus : (class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus = class$("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
                    } catch(org.omg.CORBA.portable.ApplicationException exception) {
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        String id = inStream.read_string();
                        // Any repository id becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
                    } catch( org.omg.CORBA.SystemException ex ) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // After a remarshal the empty handler above lets the try end; this release
                        // runs and the loop repeats.
                        _releaseReply(inStream);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getProcessStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (servantObj == null) {
                        continue;
                    }
                    try {
                        // The date String and the ProcessType are copied together before the
                        // servant sees them.
                        Object[] args = Util.copyObjects(new java.lang.Object[] { date, processType}, _orb());
                        java.lang.String date_copy = (java.lang.String)args[0];
                        EventPeriodicProcessDAO.ProcessType processType_copy = (EventPeriodicProcessDAO.ProcessType)args[1];
                        ProcessProgressStatus __ret = ((OrderServiceRemote)servantObj.servant).getProcessStatus(date_copy, processType_copy);
                        // The returned status is copied for the caller.
                        return (ProcessProgressStatus)Util.copyObject(__ret, _orb());
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servantObj);
                    }
                }
            }
        } catch (Throwable exceptionDuringMethodInvocation) {
            throw rethrow$(exceptionDuringMethodInvocation);
        }
    }

    /**
     * Sends a date String and returns a ProcessProgressStatus; same loop as getProcessStatus but
     * with a single argument.
     */
    public ProcessProgressStatus getProcessStatusFor60DayTriggerProcess(java.lang.String date) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inStream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getProcessStatusFor60DayTriggerProcess", true);
                        // The date String is the only argument.
                        outStream.write_value(date, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outStream);
                        return (ProcessProgressStatus)inStream.read_value((class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus : (class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus = class$("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
                    } catch(org.omg.CORBA.portable.ApplicationException exception) {
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        String id = inStream.read_string();
                        // Any repository id becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
                    } catch( org.omg.CORBA.SystemException ex ) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // A remarshal request is swallowed by an empty handler, so this release is
                        // followed by another pass.
                        _releaseReply(inStream);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getProcessStatusFor60DayTriggerProcess", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (servantObj == null) {
                        continue;
                    }
                    try {
                        // The String goes to the servant uncopied; only the status coming back is
                        // copied.
                        ProcessProgressStatus __ret = ((OrderServiceRemote)servantObj.servant).getProcessStatusFor60DayTriggerProcess(date);
                        return (ProcessProgressStatus)Util.copyObject(__ret, _orb());
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servantObj);
                    }
                }
            }
        } catch (Throwable exceptionDuringMethodInvocation) {
            throw rethrow$(exceptionDuringMethodInvocation);
        }
    }

    /**
     * Sends a date String and returns a ProcessProgressStatus; it mirrors
     * getProcessStatusFor60DayTriggerProcess under its own operation name.
     */
    public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(java.lang.String date) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inStream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getProcessStatusForEmployeeInformationChangedInfoProcess", true);
                        outStream.write_value(date, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outStream);
                        // Reads the status value before finally releases the reply.
                        return (ProcessProgressStatus)inStream.read_value((class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus : (class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus = class$("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
                    } catch(org.omg.CORBA.portable.ApplicationException exception) {
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        String id = inStream.read_string();
                        // Any repository id becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
                    } catch( org.omg.CORBA.SystemException ex ) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // After a remarshal the reply is released here and the loop tries again.
                        _releaseReply(inStream);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getProcessStatusForEmployeeInformationChangedInfoProcess", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (servantObj == null) {
                        continue;
                    }
                    try {
                        // The String goes in uncopied and the status comes out copied.
                        ProcessProgressStatus __ret = ((OrderServiceRemote)servantObj.servant).getProcessStatusForEmployeeInformationChangedInfoProcess(date);
                        return (ProcessProgressStatus)Util.copyObject(__ret, _orb());
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servantObj);
                    }
                }
            }
        } catch (Throwable exceptionDuringMethodInvocation) {
            throw rethrow$(exceptionDuringMethodInvocation);
        }
    }

	  /**
	   * Sends an Integer contract id and returns an int; recursive retry and no rethrow$ wrapper.
	   */
	  public int getProposalNumForContract(Integer contractId) throws
					java.rmi.RemoteException
	{
			if(!Util.isLocal(this)){
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream)this._request("getProposalNumForContract",true);
						// The boxed Integer travels as a value.
						out.write_value(contractId,(class$java$lang$Integer == null?(class$java$lang$Integer = class$("java.lang.Integer")):class$java$lang$Integer));
						in = (InputStream)_invoke(out);
						// The int result comes back as a 32-bit CORBA long.
						int $result = in.read_long();
						return $result;
					} catch(ApplicationException _exception){
						in = (InputStream)_exception.getInputStream();
							String _exception_id = in.read_string();
							// Any repository id becomes an UnexpectedException.
							throw new java.rmi.UnexpectedException(_exception_id);
					} catch(RemarshalException _exception){
						// the request has to be sent again
						return getProposalNumForContract(contractId);
					} finally{
						this._releaseReply(in);
					}
				} catch(SystemException ex){
					// Catches CORBA system exceptions from the inner block, including those raised
					// while reading the exception id.
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getProposalNumForContract",(class$com$teldelor$pension$service$order$OrderServiceRemote == null?(class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")):class$com$teldelor$pension$service$order$OrderServiceRemote));
				// servant no longer local, try again
				if(_so == null){
					return getProposalNumForContract(contractId);
				}        
				try {
					// The Integer is copied before the servant call.
					java.lang.Integer contractIdCopy = (java.lang.Integer)Util.copyObject(contractId,this._orb());
					int $result = ((OrderServiceRemote)_so.servant).getProposalNumForContract(contractIdCopy);
					return $result;
				} catch(java.lang.Throwable ex) {
					Object exCopy = Util.copyObject(ex,this._orb());
					// Failures are wrapped; nothing but RemoteException is declared.
					throw Util.wrapException((java.lang.Throwable)exCopy);
				} finally{
					this._servant_postinvoke(_so);
				}
			}
	
	  }

	  /**
	   * Sends a batch id and returns a List; OrderServiceException is declared, retries are
	   * recursive.
	   */
	  public List getQDIANotificationXmlData(int batchId) throws
					OrderServiceException,
					java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = 
							this._request("getQDIANotificationXmlData",true);
					// The batch id goes out as a 32-bit CORBA long.
					out.write_long(batchId);
					in = (InputStream)this._invoke(out);
					List $result = (List)
							in.read_value(
									(class$java$util$List == null?(class$java$util$List = class$("java.util.List")):class$java$util$List));
					return $result;
				} catch(ApplicationException _exception) {
					in = (InputStream)_exception.getInputStream();
					String _exception_id = in.read_string();
					// Only OrderServiceException's id is rebuilt; anything else becomes an
					// UnexpectedException.
					if (_exception_id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
						throw (OrderServiceException)in.read_value(
							(class$com$teldelor$pension$service$order$exception$OrderServiceException == null?(class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")):class$com$teldelor$pension$service$order$exception$OrderServiceException));
					} else {
						throw new java.rmi.UnexpectedException(_exception_id);
					}
				} catch(RemarshalException _exception) {
					// Recursion resends; finally still releases the current reply.
					return getQDIANotificationXmlData(batchId);
				} finally {
					this._releaseReply(in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("getQDIANotificationXmlData",(class$com$teldelor$pension$service$order$OrderServiceRemote == null?(class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")):class$com$teldelor$pension$service$order$OrderServiceRemote));
			if (_so == null) {
				// Without a servant the call restarts by recursion.
				return getQDIANotificationXmlData(batchId);
			}
			
			try {
				java.util.List $result = ((OrderServiceRemote)_so.servant).getQDIANotificationXmlData(batchId);
				// The caller receives a copy of the list.
				return (java.util.List)Util.copyObject($result,this._orb());
			} catch(java.lang.Throwable ex) {
				Object exCopy = Util.copyObject(ex,this._orb());
				// OrderServiceException is thrown as itself, while other failures are wrapped.
				if(exCopy instanceof OrderServiceException){
					throw (OrderServiceException)exCopy;
				}
				throw Util.wrapException((java.lang.Throwable)exCopy);
			} finally{
				this._servant_postinvoke(_so);
			}
		}
  
	}
	/**
	 * No-argument call declaring OrderServiceException, so it goes by its plain method name rather
	 * than a _get_ attribute name; returns a List and retries by recursion.
	 */
	public List getQdiaBatchContractData() throws OrderServiceException, RemoteException {
		if (!Util.isLocal(this))
		{
			InputStream in = null;
			try
			{
				try
				{
					in = (InputStream) this._invoke(this._request("getQdiaBatchContractData", true));
					// Reads the List value from the reply.
					java.util.List $result = (java.util.List) in
							.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List));
					return $result;
				} catch (ApplicationException _exception)
				{
					in = (InputStream) _exception.getInputStream();
					String _exception_id = in.read_string();
					// OrderServiceException's id is rebuilt as that exception; others fall through
					// to UnexpectedException.
					if (_exception_id
							.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
						throw (OrderServiceException) in
								.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))
										: class$com$teldelor$pension$service$order$exception$OrderServiceException));
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception)
				{
					// Recursion resends the request.
					return getQdiaBatchContractData();
				} finally
				{
					this._releaseReply(in);
				}
			} catch (SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
		} else
		{
			ServantObject _so = this._servant_preinvoke("getQdiaBatchContractData",
					class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
							: class$com$teldelor$pension$service$order$OrderServiceRemote);
			// Without a servant the call restarts by recursion.
			if (_so == null)
				return getQdiaBatchContractData();
			try
			{
				java.util.List $result = ((OrderServiceRemote) _so.servant).getQdiaBatchContractData();
				// The caller receives a copy of the list.
				return (java.util.List) Util.copyObject($result, this._orb());
			} catch (java.lang.Throwable ex)
			{
				Object exCopy = Util.copyObject(ex, this._orb());
				// The declared exception passes through, while the rest is wrapped.
				if (exCopy instanceof OrderServiceException)
					throw (OrderServiceException) exCopy;
				throw Util.wrapException((java.lang.Throwable) exCopy);
			} finally
			{
				this._servant_postinvoke(_so);
			}
		}

	}

	/**
	 * No-argument call that declares OrderServiceException and returns a List; it differs from
	 * getQdiaBatchContractData only in its operation name.
	 */
	public List getQdiaBatchContractForFTPCompleted() throws OrderServiceException,
			RemoteException {
		if (!Util.isLocal(this))
		{
			InputStream in = null;
			try
			{
				try
				{
					in = (InputStream) this._invoke(this._request("getQdiaBatchContractForFTPCompleted", true));
					// Reads the list from the reply.
					java.util.List $result = (java.util.List) in
							.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List));
					return $result;
				} catch (ApplicationException _exception)
				{
					in = (InputStream) _exception.getInputStream();
					String _exception_id = in.read_string();
					// OrderServiceException is rebuilt from its id; others become
					// UnexpectedException.
					if (_exception_id
							.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
						throw (OrderServiceException) in
								.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))
										: class$com$teldelor$pension$service$order$exception$OrderServiceException));
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception)
				{
					// Recursion resends the request.
					return getQdiaBatchContractForFTPCompleted();
				} finally
				{
					this._releaseReply(in);
				}
			} catch (SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
		} else
		{
			ServantObject _so = this._servant_preinvoke("getQdiaBatchContractForFTPCompleted",
					class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
							: class$com$teldelor$pension$service$order$OrderServiceRemote);
			// Without a servant the call restarts by recursion.
			if (_so == null)
				return getQdiaBatchContractForFTPCompleted();
			try
			{
				java.util.List $result = ((OrderServiceRemote) _so.servant).getQdiaBatchContractForFTPCompleted();
				// The caller receives a copy of the list.
				return (java.util.List) Util.copyObject($result, this._orb());
			} catch (java.lang.Throwable ex)
			{
				Object exCopy = Util.copyObject(ex, this._orb());
				if (exCopy instanceof OrderServiceException)
					throw (OrderServiceException) exCopy;
				throw Util.wrapException((java.lang.Throwable) exCopy);
			} finally
			{
				this._servant_postinvoke(_so);
			}
		}

	}

    /**
     * Sends an Integer and a String and returns a Map; OrderServiceException is declared, and
     * retries are recursive inside the rethrow$ wrapper.
     */
    public java.util.Map getRejectedContracts(Integer in0, String in1) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRejectedContracts", true);
                    // The Integer goes first and the String second, both as values.
                    _out.write_value(in0, (_OrderServiceRemote_Stub.class$java$lang$Integer != null ? _OrderServiceRemote_Stub.class$java$lang$Integer : (_OrderServiceRemote_Stub.class$java$lang$Integer = _OrderServiceRemote_Stub.class$("java.lang.Integer"))));
                    _out.write_value(in1, (_OrderServiceRemote_Stub.class$java$lang$String != null ? _OrderServiceRemote_Stub.class$java$lang$String : (_OrderServiceRemote_Stub.class$java$lang$String = _OrderServiceRemote_Stub.class$("java.lang.String"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the map from the reply.
                    return (java.util.Map)_in.read_value((_OrderServiceRemote_Stub.class$java$util$Map != null ? _OrderServiceRemote_Stub.class$java$util$Map : (_OrderServiceRemote_Stub.class$java$util$Map = _OrderServiceRemote_Stub.class$("java.util.Map"))));
                } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // OrderServiceException's id is rebuilt; others become UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)_in.read_value((_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _ex) {
                    // Recursion resends the request.
                    return getRejectedContracts(in0, in1);
                } catch (final org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRejectedContracts", (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // no local servant available: start over
                if (_so == null) {
                    return getRejectedContracts(in0, in1);
                }
                try {
                    final java.lang.Object _arguments[] = new java.lang.Object[2];
                    _arguments[0] = in0;
                    _arguments[1] = in1;
                    // The two arguments are copied in one call before the servant sees them.
                    final java.lang.Object _copies[] = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
                    final java.util.Map _result = ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).getRejectedContracts((java.lang.Integer)_copies[0], (java.lang.String)_copies[1]);
                    // The caller receives a copy of the map.
                    return (java.util.Map)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (final java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // OrderServiceException is kept, while the rest is wrapped.
                    if (_exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)_exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * No-argument call returning a String and declaring two application exceptions; it goes by its
     * plain name rather than a _get_ attribute name, and retries by recursion inside the rethrow$
     * wrapper.
     */
    public String getSecureXMLId() throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException, com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    final org.omg.CORBA.portable.OutputStream _out = _request("getSecureXMLId", true);
                    // Nothing to marshal, so the request is invoked at once.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the String as a value.
                    return (java.lang.String)_in.read_value((_OrderServiceRemote_Stub.class$java$lang$String != null ? _OrderServiceRemote_Stub.class$java$lang$String : (_OrderServiceRemote_Stub.class$java$lang$String = _OrderServiceRemote_Stub.class$("java.lang.String"))));
                } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // The connection exception's id is tested first, then OrderServiceException's;
                    // any other id becomes an UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0"))
                        throw (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException)_in.read_value((_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException"))));
                    else
                        if (_id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)_in.read_value((_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _ex) {
                    // Recursion resends the request.
                    return getSecureXMLId();
                } catch (final org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSecureXMLId", (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // no local servant available: start over
                if (_so == null) {
                    return getSecureXMLId();
                }
                try {
                    // The servant's String is returned as it is, without a copy.
                    return ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).getSecureXMLId();
                } catch (final java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // Each declared exception is thrown as itself after copying; anything else is
                    // wrapped.
                    if (_exCopy instanceof com.teldelor.pension.service.order.exception.PeopleSoftConnectionException) {
                        throw (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException)_exCopy;
                    }
                    if (_exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)_exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * No-argument getter sent as _get_unallocatedContractsForInforceTrigger and returning a List;
     * recursive retry inside the rethrow$ wrapper.
     */
    public java.util.List getUnallocatedContractsForInforceTrigger() throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    final org.omg.CORBA.portable.OutputStream _out = _request("_get_unallocatedContractsForInforceTrigger", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the List from the reply.
                    return (java.util.List)_in.read_value((_OrderServiceRemote_Stub.class$java$util$List != null ? _OrderServiceRemote_Stub.class$java$util$List : (_OrderServiceRemote_Stub.class$java$util$List = _OrderServiceRemote_Stub.class$("java.util.List"))));
                } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // Any repository id becomes an UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _ex) {
                    // Recursion resends the request.
                    return getUnallocatedContractsForInforceTrigger();
                } catch (final org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_unallocatedContractsForInforceTrigger", (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // no local servant available: start over
                if (_so == null) {
                    return getUnallocatedContractsForInforceTrigger();
                }
                try {
                    final java.util.List _result = ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).getUnallocatedContractsForInforceTrigger();
                    // The caller receives a copy of the list.
                    return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (final java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a Date and returns a List; recursive retry inside the rethrow$ wrapper.
     */
    public java.util.List getUnallocatedContractsForSixtyDayTrigger(java.util.Date in0) throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUnallocatedContractsForSixtyDayTrigger", true);
                    // The Date is the only argument.
                    _out.write_value(in0, (_OrderServiceRemote_Stub.class$java$util$Date != null ? _OrderServiceRemote_Stub.class$java$util$Date : (_OrderServiceRemote_Stub.class$java$util$Date = _OrderServiceRemote_Stub.class$("java.util.Date"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (java.util.List)_in.read_value((_OrderServiceRemote_Stub.class$java$util$List != null ? _OrderServiceRemote_Stub.class$java$util$List : (_OrderServiceRemote_Stub.class$java$util$List = _OrderServiceRemote_Stub.class$("java.util.List"))));
                } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // Any repository id becomes an UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _ex) {
                    // Recursion resends the request.
                    return getUnallocatedContractsForSixtyDayTrigger(in0);
                } catch (final org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUnallocatedContractsForSixtyDayTrigger", (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // no local servant available: start over
                if (_so == null) {
                    return getUnallocatedContractsForSixtyDayTrigger(in0);
                }
                try {
                    // A one-element array holds the copied Date, which the servant then receives.
                    final java.util.Date _arguments[] = new java.util.Date[1];
                    _arguments[0] = (java.util.Date)javax.rmi.CORBA.Util.copyObject(in0, _orb());
                    final java.util.List _result = ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).getUnallocatedContractsForSixtyDayTrigger(_arguments[0]);
                    // The list is copied for the caller.
                    return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (final java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  // Type-specific CORBA::Object operations
  public void insertBatchDetails(Contract validContractsForCoFIDOrderFile, Collection recipientsDataSet, Date lastEkitOrderRunDate) throws RemoteException  {
    // Sends a Contract, a Collection of recipients and a Date and expects no result; the remote
    // branch returns, throws or continues, so the code after it is the local path. Loop-based
    // retry inside the rethrow$ wrapper.
    try {
      while(true) {
        if (!Util.isLocal(this)) {
          InputStream input = null;
          try {
            OutputStream output = (OutputStream)this._request("insertBatchDetails", true);
            // Contract, recipients and date are written in parameter order.
            output.write_value(validContractsForCoFIDOrderFile, class$com$teldelor$pension$service$order$valueobject$Contract != null ? class$com$teldelor$pension$service$order$valueobject$Contract : (class$com$teldelor$pension$service$order$valueobject$Contract=class$("com.teldelor.pension.service.order.valueobject.Contract")));
            // The Collection is cast to Serializable for write_value; one that is not Serializable
            // fails with ClassCastException before sending.
            output.write_value((Serializable)recipientsDataSet, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection=class$("java.util.Collection")));
            output.write_value(lastEkitOrderRunDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date=class$("java.util.Date")));
            // There is no result to read, so the reply stream is not kept.
            this._invoke(output);
            return;
          } catch (ApplicationException appException) {
            input = (InputStream)appException.getInputStream();
            String target = input.read_string();
            // Any repository id becomes an UnexpectedException.
            throw new UnexpectedException(target);
          } catch (RemarshalException remarshalException) {
            // A remarshal request releases the reply in finally and then starts another pass.
            continue;
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            this._releaseReply(input);
          }
        }

        // Local path, reached only when isLocal was true.
        ServantObject servantObject = this._servant_preinvoke("insertBatchDetails", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=class$("com.teldelor.pension.service.order.OrderServiceRemote")));
        if (servantObject == null) {
          continue;
        }
        try {
          // All three arguments are copied together, so sharing between them survives while the
          // caller's objects stay untouched.
          Object[] args = Util.copyObjects(new Object[]{validContractsForCoFIDOrderFile, recipientsDataSet, lastEkitOrderRunDate}, this._orb());
          Contract copy_paramContract = (Contract)args[0];
          Collection copy_paramCollection = (Collection)args[1];
          Date copy_paramDate = (Date)args[2];
          ((OrderServiceRemote)servantObject.servant).insertBatchDetails(copy_paramContract, copy_paramCollection, copy_paramDate);
          return;
        } catch (Throwable throwable) {
          Throwable ex = (Throwable)Util.copyObject(throwable, this._orb());
          // Failures are wrapped; nothing beyond RemoteException is declared.
          throw Util.wrapException(ex);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the exception unchanged, checked or not
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends one FeeDisclosureBatchContractVO and expects no result; loop-based retry inside the
   * rethrow$ wrapper.
   */
  public void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO batchContractVo) throws RemoteException  {
    try {
      while(true) {
        if (!Util.isLocal(this)) {
          InputStream input = null;
          try {
            OutputStream output = (OutputStream)this._request("insertFeeDisclosureBatchContract", true);
            // The VO is the only argument.
            output.write_value(batchContractVo, class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO=class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
            this._invoke(output);
            return;
          } catch (ApplicationException appException) {
            input = (InputStream)appException.getInputStream();
            String target = input.read_string();
            // Any repository id becomes an UnexpectedException.
            throw new UnexpectedException(target);
          } catch (RemarshalException remarshalException) {
            // A remarshal request leads to another pass.
            continue;
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            this._releaseReply(input);
          }
        }

        ServantObject servantObject = this._servant_preinvoke("insertFeeDisclosureBatchContract", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=class$("com.teldelor.pension.service.order.OrderServiceRemote")));
        if (servantObject == null) {
          // No servant, so another pass.
          continue;
        }
        try {
          // The servant receives a copy of the VO.
          FeeDisclosureBatchContractVO copy_paramFeeDisclosureBatchContractVO = (FeeDisclosureBatchContractVO)Util.copyObject(batchContractVo, this._orb());
          ((OrderServiceRemote)servantObject.servant).insertFeeDisclosureBatchContract(copy_paramFeeDisclosureBatchContractVO);
          return;
        } catch (Throwable throwable) {
          Throwable ex = (Throwable)Util.copyObject(throwable, this._orb());
          // Failures are copied and wrapped.
          throw Util.wrapException(ex);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the exception unchanged, checked or not
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends a List of recipients and expects no result; OrderServiceException is declared, with
   * loop-based retry inside the rethrow$ wrapper.
   */
  public void insertFeeDisclosureRecipient(List recipientList) throws OrderServiceException, RemoteException  {
    try {
      while(true) {
        if (!Util.isLocal(this)) {
          InputStream input = null;
          try {
            OutputStream output = (OutputStream)this._request("insertFeeDisclosureRecipient", true);
            // The List is cast to Serializable; a list that is not Serializable fails before
            // anything is sent.
            output.write_value((Serializable)recipientList, class$java$util$List != null ? class$java$util$List : (class$java$util$List=class$("java.util.List")));
            this._invoke(output);
            return;
          } catch (ApplicationException appException) {
            input = (InputStream)appException.getInputStream();
            String target = input.read_string();
            // OrderServiceException's id is rebuilt; anything else becomes an UnexpectedException.
            if (target.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
              throw (OrderServiceException)input.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException=class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
            }

            throw new UnexpectedException(target);
          } catch (RemarshalException remarshalException) {
            // A remarshal request leads to another pass.
            continue;
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            this._releaseReply(input);
          }
        }

        ServantObject servantObject = this._servant_preinvoke("insertFeeDisclosureRecipient", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=class$("com.teldelor.pension.service.order.OrderServiceRemote")));
        if (servantObject == null) {
          continue;
        }
        try {
          // The servant receives a copy of the list.
          List copy_paramList = (List)Util.copyObject(recipientList, this._orb());
          ((OrderServiceRemote)servantObject.servant).insertFeeDisclosureRecipient(copy_paramList);
          return;
        } catch (Throwable throwable) {
          Throwable ex = (Throwable)Util.copyObject(throwable, this._orb());
          // OrderServiceException is kept, while others are wrapped.
          if (ex instanceof OrderServiceException) {
            throw (OrderServiceException)ex;
          }

          throw Util.wrapException(ex);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the exception unchanged, checked or not
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends an Integer contract id and a Date and returns a Date; loop-based retry inside the
   * rethrow$ wrapper.
   */
  public Date getUpcomingPEDNotificationSentDate(Integer contractId, Date contractPED) throws RemoteException  {
    try {
      while(true) {
        if (!Util.isLocal(this)) {
          InputStream input = null;
          try {
            OutputStream output = (OutputStream)this._request("getUpcomingPEDNotificationSentDate", true);
            // The Integer goes first and the Date second, both as values.
            output.write_value(contractId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer=class$("java.lang.Integer")));
            output.write_value(contractPED, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date=class$("java.util.Date")));
            input = (InputStream)this._invoke(output);
            // Reads the Date result from the reply.
            return (Date)input.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date=class$("java.util.Date")));
          } catch (ApplicationException appException) {
            input = (InputStream)appException.getInputStream();
            String target = input.read_string();
            // Any repository id becomes an UnexpectedException.
            throw new UnexpectedException(target);
          } catch (RemarshalException remarshalException) {
            continue;
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            this._releaseReply(input);
          }
        }

        ServantObject servantObject = this._servant_preinvoke("getUpcomingPEDNotificationSentDate", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=class$("com.teldelor.pension.service.order.OrderServiceRemote")));
        if (servantObject == null) {
          continue;
        }
        try {
          // Both arguments are copied together before the servant call.
          Object[] args = Util.copyObjects(new Object[]{contractId, contractPED}, this._orb());
          Integer copy_paramInteger = (Integer)args[0];
          Date copy_paramDate = (Date)args[1];
          // The Date result is copied for the caller.
          return (Date)Util.copyObject((((OrderServiceRemote)servantObject.servant).getUpcomingPEDNotificationSentDate(copy_paramInteger, copy_paramDate)), this._orb());
        } catch (Throwable throwable) {
          // The failure is copied and wrapped in one step.
          throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the exception unchanged, checked or not
      throw rethrow$(undeclared$);
    }
  }

	/**
	 * Sends one FeeDisclosureShipmentContractVO and expects no result, inside the rethrow$
	 * wrapper.
	 */
	public void insertFeeDisclosureShipmentContract(
			com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO contract)
			throws java.rmi.RemoteException
	{
		try {
			// Repeats the call when it has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream inputStream = null;

					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"insertFeeDisclosureShipmentContract", true);
							// The VO is the only argument.
							out.write_value(
									contract,
									class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO == null ? (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))
											: class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO);
							
							// No value comes back, so the reply is not read.
							_invoke(out);
							return;

						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();
							String id = inputStream.read_string();
							// Any repository id becomes an UnexpectedException.
							throw new java.rmi.UnexpectedException(id);

						} catch (org.omg.CORBA.portable.RemarshalException ex) {
							// A remarshal request releases the reply in finally and then starts
							// another pass.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"insertFeeDisclosureShipmentContract",
							class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
									: class$com$teldelor$pension$service$order$OrderServiceRemote);
					if (_so == null) {
						// No servant, so another pass.
						continue;
					} else {
						try {
							// The servant receives a copy of the VO.
							com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO contractCopy = (com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO) Util
									.copyObject(contract, _orb());

							((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
									.insertFeeDisclosureShipmentContract(contractCopy);
							return;
						} catch (java.lang.Throwable ex) {
							java.lang.Throwable exCopy = (java.lang.Throwable) Util
									.copyObject(ex, _orb());
							// Failures are copied and wrapped.
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Sends a Date and a String and returns the int the server produces, inside the rethrow$
	 * wrapper.
	 */
	public int insertOrder(java.util.Date date, java.lang.String value)
			throws java.rmi.RemoteException
	{
		try {
			// Repeats the call when it has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream inputStream = null;

					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"insertOrder", true);
							// The Date goes first and the String second, both as values.
							out.write_value(date, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date"))
									: class$java$util$Date);
							out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String);
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
							// The int result is read as a 32-bit CORBA long.
							return inputStream.read_long();

						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();
							String id = inputStream.read_string();
							// Any repository id becomes an UnexpectedException.
							throw new java.rmi.UnexpectedException(id);

						} catch (org.omg.CORBA.portable.RemarshalException ex) {
							// A remarshal request leads to another pass.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"insertOrder", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
									: class$com$teldelor$pension$service$order$OrderServiceRemote);
					if (_so == null) {
						continue;
					} else {
						try {
							// Both object arguments are copied together.
							java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { date, value },
									_orb());
							java.util.Date dateCopy = (java.util.Date) copies[0];
							java.lang.String valueCopy = (java.lang.String) copies[1];

							// The int result needs no copy.
							return ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
									.insertOrder(dateCopy, valueCopy);
						} catch (java.lang.Throwable ex) {
							java.lang.Throwable exCopy = (java.lang.Throwable) Util
									.copyObject(ex, _orb());
							// Failures are copied and wrapped.
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Sends a Batch and returns a Map; two application exceptions are declared and rebuilt from
	 * their repository ids, inside the rethrow$ wrapper.
	 */
	public java.util.Map insertPSData(
			com.teldelor.pension.service.order.valueobject.Batch batch)
			throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException,
			com.teldelor.pension.service.order.exception.OrderServiceException,
			java.rmi.RemoteException {
		try {
			// Repeats the call when it has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream inputStream = null;

					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"insertPSData", true);
							// The Batch is the only argument.
							out.write_value(batch, class$com$teldelor$pension$service$order$valueobject$Batch == null ? (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch"))
									: class$com$teldelor$pension$service$order$valueobject$Batch);
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
							// Reads the map from the reply.
							return (java.util.Map) inputStream
									.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map"))
											: class$java$util$Map);

						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();
							String id = inputStream.read_string();
							// The connection exception's id is checked first, then
							// OrderServiceException's; any other id becomes an
							// UnexpectedException.
							if (id
									.equals("IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0"))
								throw (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException) inputStream
										.read_value(
												class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException == null ? (class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException = class$("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException"))
														: class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException);

							if (id
									.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
								throw (com.teldelor.pension.service.order.exception.OrderServiceException) inputStream
										.read_value(
												class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))
														: class$com$teldelor$pension$service$order$exception$OrderServiceException);
							throw new java.rmi.UnexpectedException(id);

						} catch (org.omg.CORBA.portable.RemarshalException ex) {
							// A remarshal request leads to another pass.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"insertPSData", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
									: class$com$teldelor$pension$service$order$OrderServiceRemote);
					if (_so == null) {
						continue;
					} else {
						try {
							// The servant receives a copy of the Batch, and the map it returns is
							// copied for the caller.
							com.teldelor.pension.service.order.valueobject.Batch batchCopy = (com.teldelor.pension.service.order.valueobject.Batch) Util
									.copyObject(batch, _orb());
							return (java.util.Map) Util
									.copyObject(
											((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
													.insertPSData(batchCopy), _orb());
						} catch (java.lang.Throwable ex) {
							java.lang.Throwable exCopy = (java.lang.Throwable) Util
									.copyObject(ex, _orb());
							// Declared exceptions are thrown as themselves, while others are
							// wrapped.
							if (exCopy instanceof com.teldelor.pension.service.order.exception.PeopleSoftConnectionException)
								throw (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException) exCopy;
							if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
								throw (com.teldelor.pension.service.order.exception.OrderServiceException) exCopy;
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
    }

	/**
	 * Sends a Batch and returns an int; OrderServiceException is declared, inside the rethrow$
	 * wrapper.
	 */
	public int insertQDIAOrderData(
			com.teldelor.pension.service.order.valueobject.Batch batch)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			java.rmi.RemoteException {
		try {
			// Repeats the call when it has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream inputStream = null;

					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"insertQDIAOrderData", true);
							// The Batch is the only argument.
							out.write_value(batch, class$com$teldelor$pension$service$order$valueobject$Batch == null ? (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch"))
									: class$com$teldelor$pension$service$order$valueobject$Batch);
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
							// The int result is read as a 32-bit CORBA long.
							return inputStream.read_long();

						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();
							String id = inputStream.read_string();
							// Only OrderServiceException's id is rebuilt; others become
							// UnexpectedException.
							if (id
									.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
								throw (com.teldelor.pension.service.order.exception.OrderServiceException) inputStream
										.read_value(
												class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))
														: class$com$teldelor$pension$service$order$exception$OrderServiceException);
							throw new java.rmi.UnexpectedException(id);

						} catch (org.omg.CORBA.portable.RemarshalException ex) {
							// A remarshal request leads to another pass.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"insertQDIAOrderData", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
									: class$com$teldelor$pension$service$order$OrderServiceRemote);
					if (_so == null) {
						continue;
					} else {
						try {
							// The servant receives a copy of the Batch, and its int result is
							// returned as it is.
							com.teldelor.pension.service.order.valueobject.Batch batchCopy = (com.teldelor.pension.service.order.valueobject.Batch) Util
									.copyObject(batch, _orb());
							return ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
									.insertQDIAOrderData(batchCopy);
						} catch (java.lang.Throwable ex) {
							java.lang.Throwable exCopy = (java.lang.Throwable) Util
									.copyObject(ex, _orb());
							// OrderServiceException is kept, while others are wrapped.
							if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
								throw (com.teldelor.pension.service.order.exception.OrderServiceException) exCopy;
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
    }

    /**
     * Sends a List of contracts and expects no result; OrderServiceException is declared, with
     * loop-based retry and no rethrow$ wrapper, since every throw here is declared, a
     * RemoteException subtype or unchecked.
     */
    public void insertQdiaBatchContractData(List qdiaContracts) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // One try covers the request, the invoke and every exception outcome, and its
                    // finally releases the reply.
                    OutputStream out = (OutputStream)this._request("insertQdiaBatchContractData",true);
                    // The List is cast to Serializable for write_value.
                    out.write_value((Serializable)qdiaContracts, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = _OrderServiceRemote_Stub.class$("java.util.List"))));
                    this._invoke(out);
                    return;
                } catch(ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    // Only OrderServiceException's id is rebuilt; others become
                    // UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                } catch(RemarshalException e) {
                    // A remarshal request releases the reply in finally and then starts another
                    // pass.
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("insertQdiaBatchContractData",(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // A null servant skips this block and the loop runs again.
                if (so != null) {
                    try {
                        // The servant receives a copy of the list.
                        List qdiaContractsCopy = (List)Util.copyObject(qdiaContracts,this._orb());
                        ((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).insertQdiaBatchContractData(qdiaContractsCopy);
                        return;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
                        // OrderServiceException is kept, while others are wrapped.
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Sends two ints and an ArrayList of rejected profiles and expects no result;
     * OrderServiceException is declared, with loop-based retry and no rethrow$ wrapper.
     */
    public void insertQdiaBatchContractRejectedData(int profileId, int connectId, ArrayList qdiaRejectedProfiles) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("insertQdiaBatchContractRejectedData",true);
                    // The two ints go out as 32-bit longs before the list.
                    out.write_long(profileId);
                    out.write_long(connectId);
                    // The concrete ArrayList class is given as the expected type of the value.
                    out.write_value((Serializable)qdiaRejectedProfiles, (class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = _OrderServiceRemote_Stub.class$("java.util.ArrayList"))));
                    this._invoke(out);
                    return;
                } catch(ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    // Only OrderServiceException's id is rebuilt; others become
                    // UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                } catch(RemarshalException e) {
                    // A remarshal request leads to another pass.
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("insertQdiaBatchContractRejectedData",(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // A null servant skips this block and the loop runs again.
                if (so != null) {
                    try {
                        // Only the list is copied; the ints pass by value.
                        ArrayList qdiaRejectedProfilesCopy = (ArrayList)Util.copyObject(qdiaRejectedProfiles,this._orb());
                        ((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).insertQdiaBatchContractRejectedData(profileId, connectId, qdiaRejectedProfilesCopy);
                        return;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
                        // OrderServiceException is kept, while others are wrapped.
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Sends an order id, an invoice number, a cusip String and a share count and expects no
     * result; loop-based retry with no rethrow$ wrapper.
     */
    public void insertShipment(Integer orderId, Integer invoiceNumber, String cusip, int requiredShares) throws java.rmi.RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("insertShipment",true);
                    // Two Integer values, the String, then the int as a 32-bit long, in parameter
                    // order.
                    out.write_value(orderId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _OrderServiceRemote_Stub.class$("java.lang.Integer"))));
                    out.write_value(invoiceNumber, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _OrderServiceRemote_Stub.class$("java.lang.Integer"))));
                    out.write_value(cusip, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _OrderServiceRemote_Stub.class$("java.lang.String"))));
                    out.write_long(requiredShares);
                    this._invoke(out);
                    return;
                } catch(ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    // Any repository id becomes an UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                } catch(RemarshalException e) {
                    // A remarshal request leads to another pass.
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("insertShipment",(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if (so != null) {
                    try {
                       // The three object arguments are copied together; requiredShares passes by
                       // value.
                       Object[] args =  Util.copyObjects(new Object[]{orderId, invoiceNumber, cusip},this._orb());             
                       Integer orderIdCopy = (Integer)args[0];
                       Integer invoiceNumberCopy = (Integer)args[1];
                       String cusipCopy = (String)args[2];
                       ((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).insertShipment(orderIdCopy, invoiceNumberCopy, cusipCopy, requiredShares);        
                        return;
                    } catch(Throwable ex) {
                        // Failures are copied and wrapped.
                        throw Util.wrapException((Throwable)Util.copyObject(ex,this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Sends a notice id, an email id String and an order Date and returns a boolean; loop-based
     * retry with no rethrow$ wrapper.
     */
    public boolean isAllRecipientsBouncedBack(int noticeId, String emailId, Date orderDate) throws java.rmi.RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("isAllRecipientsBouncedBack",true);
                    // The int goes first as a 32-bit long, then the String and the Date as values.
                    out.write_long(noticeId);
					out.write_value(emailId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _OrderServiceRemote_Stub.class$("java.lang.String"))));
  					out.write_value(orderDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = _OrderServiceRemote_Stub.class$("java.util.Date"))));

                    in = (InputStream)this._invoke(out);
                    // The boolean is read straight from the reply.
                    boolean $result = in.read_boolean();
                    return $result;
                } catch(ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    // Any repository id becomes an UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                } catch(RemarshalException e) {
                    // A remarshal request leads to another pass.
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("isAllRecipientsBouncedBack",(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if (so != null) {
                    try {
						 // The String and the Date are copied together; the int needs no copy.
						 Object[] args =  Util.copyObjects(new Object[]{emailId, orderDate},this._orb());             
						 String emailIdCopy = (String)args[0];
						 Date orderDateCopy = (Date)args[1];
						 boolean $result = ((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).isAllRecipientsBouncedBack(noticeId, emailIdCopy, orderDateCopy);
                        return $result;
                    } catch(Throwable ex) {
                        // Failures are copied and wrapped.
                        throw Util.wrapException((Throwable)Util.copyObject(ex,this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

	/**
	 * Sends a contract number, a request Date and an email address String and returns a boolean;
	 * recursive retry and no rethrow$ wrapper.
	 */
	public boolean isAnnualRequestContract(int contractNumber, java.util.Date requestDate, String sessionEmailAddress) throws java.rmi.RemoteException
	{
        if(!Util.isLocal(this))
        {
            InputStream _is = null;
            try {
                OutputStream _os = (OutputStream)this._request( "isAnnualRequestContract", true);
                // The int goes first as a 32-bit long, then the Date and the String as values.
                _os.write_long(contractNumber);
                _os.write_value(requestDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _os.write_value(sessionEmailAddress, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _is = (InputStream)this._invoke(_os);
                // The boolean result is read before finally releases the reply.
                return _is.read_boolean();
            } catch (ApplicationException _ax) {
                _is = (InputStream)_ax.getInputStream();
                String _id = _is.read_string();
                // Any repository id becomes an UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // Recursion resends the request.
                return isAnnualRequestContract( contractNumber, requestDate, sessionEmailAddress);
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } finally {
                this._releaseReply(_is);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("isAnnualRequestContract", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ?
            class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if(_so == null)
            {
            	// Without a servant the call restarts by recursion.
            	return isAnnualRequestContract( contractNumber, requestDate, sessionEmailAddress);
            }
            try {
            	// The Date and the String are copied; the int passes by value.
            	Object[] _argsCopy = Util.copyObjects(new Object[]{requestDate, sessionEmailAddress}, _orb());
            	java.util.Date requestDateCopy = (java.util.Date)_argsCopy[0];
            	java.lang.String sessionEmailAddressCopy = (java.lang.String)_argsCopy[1];
                return ((OrderServiceRemote)_so.servant)
                    .isAnnualRequestContract(contractNumber, requestDateCopy, sessionEmailAddressCopy);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                // Failures are wrapped.
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
	}

	/**
	 * Sends a contract number and a contract year as Integers plus a request Date and returns a
	 * boolean; recursive retry.
	 */
	public boolean isDMEKitRequired(Integer contractNumber, Integer contractYear, java.util.Date requestDate) throws java.rmi.RemoteException
	{
        if(!Util.isLocal(this))
        {
        	InputStream _is = null;
            try {
                OutputStream _os = (OutputStream)this._request( "isDMEKitRequired", true);
                // All three arguments are objects and go out as values in parameter order.
                _os.write_value(contractNumber, (class$java$lang$Integer != null) ?
                class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                _os.write_value(contractYear, (class$java$lang$Integer != null) ?
                class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                _os.write_value(requestDate, (class$java$util$Date != null) ?
                class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _is = (InputStream)this._invoke(_os);
                // The boolean result is read from the reply.
                return _is.read_boolean();
            } catch (ApplicationException _ax) {
                _is = (InputStream)_ax.getInputStream();
                String _id = _is.read_string();
                // Any repository id becomes an UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // Recursion resends the request.
                return isDMEKitRequired( contractNumber, contractYear, requestDate);
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } finally {
                this._releaseReply(_is);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("isDMEKitRequired", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ?
            class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if(_so == null)
            {
            	// Without a servant the call restarts by recursion.
            	return isDMEKitRequired( contractNumber, contractYear, requestDate);
            }
            try {
            	// All three arguments are copied together.
            	Object[] _argsCopy = Util.copyObjects(new Object[]{contractNumber, contractYear, requestDate}, _orb());
            	
            	java.lang.Integer contractNumberCopy = (java.lang.Integer)_argsCopy[0];
            	java.lang.Integer contractYearCopy = (java.lang.Integer)_argsCopy[1];
            	java.util.Date requestDateCopy = (java.util.Date)_argsCopy[2];
            	return ((OrderServiceRemote)_so.servant)
                    .isDMEKitRequired(contractNumberCopy, contractYearCopy, requestDateCopy);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                // Failures are wrapped.
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

	/**
	 * Sends a contract number, an email address and a request Date and returns a boolean;
	 * recursive retry.
	 */
	public boolean isDisclosureViewedByUser(int contractNumber, String sessionEmailAddress, java.util.Date requestDate) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
        	InputStream _is = null;
            try {
                OutputStream _os = (OutputStream)this._request( "isDisclosureViewedByUser", true);
                // The int goes first, then the String and the Date; this order differs from
                // isAnnualRequestContract, so each write follows its own method's signature.
                _os.write_long(contractNumber);
                _os.write_value(sessionEmailAddress, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _os.write_value(requestDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _is = (InputStream)this._invoke(_os);
                // The boolean result is read from the reply.
                return _is.read_boolean();
            } catch (ApplicationException _ax) {
                _is = (InputStream)_ax.getInputStream();
                String _id = _is.read_string();
                // Any repository id becomes an UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // Recursion resends the request.
                return isDisclosureViewedByUser( contractNumber, sessionEmailAddress, requestDate);
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } finally {
                this._releaseReply(_is);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("isDisclosureViewedByUser", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ?
            class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if(_so == null)
            {
				// Without a servant the call restarts by recursion.
				return isDisclosureViewedByUser( contractNumber, sessionEmailAddress, requestDate);
            }
            try {
            	// The String and the Date are copied; the int passes by value.
            	Object[] _argsCopy = Util.copyObjects(new Object[]{sessionEmailAddress, requestDate}, _orb());
            	java.lang.String sessionEmailAddressCopy = (java.lang.String)_argsCopy[0];
            	java.util.Date requestDateCopy = (java.util.Date)_argsCopy[1];
            	return ((OrderServiceRemote)_so.servant).isDisclosureViewedByUser( contractNumber, sessionEmailAddressCopy, requestDateCopy);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                // Failures are wrapped.
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
	}

    /**
     * Sends an Integer contract number and a Date and returns a boolean; recursive retry.
     */
    public boolean isEKitRequestedNotificationSent( Integer contractNumber, Date requestDate ) throws RemoteException {
        if(!Util.isLocal(this))
        {
            InputStream _is = null;
            try {
                OutputStream _os = (OutputStream)this._request( "isEKitRequestedNotificationSent", true);
                // The Integer goes first and the Date second, both as values.
                _os.write_value(contractNumber, (class$java$lang$Integer != null) ?
                class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                _os.write_value(requestDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _is = (InputStream)this._invoke(_os);
                // The boolean result is read from the reply.
                return _is.read_boolean();
            } catch (ApplicationException _ax) {
                _is = (InputStream)_ax.getInputStream();
                String _id = _is.read_string();
                // Any repository id becomes an UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // Recursion resends the request.
                return isEKitRequestedNotificationSent( contractNumber, requestDate);
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } finally {
                this._releaseReply(_is);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("isEKitRequestedNotificationSent", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ?
            class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if(_so == null)
            {
                // Without a servant the call restarts by recursion.
                return isEKitRequestedNotificationSent( contractNumber, requestDate);
            }
            try {
                // Both arguments are copied together.
                Object[] _argsCopy = Util.copyObjects(new Object[]{contractNumber, requestDate}, _orb());

                java.lang.Integer contractNumberCopy = (java.lang.Integer)_argsCopy[0];
                java.util.Date requestDateCopy = (java.util.Date)_argsCopy[1];

                return ((OrderServiceRemote)_so.servant)
                    .isEKitRequestedNotificationSent(contractNumberCopy, requestDateCopy);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                // Failures are wrapped.
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }
	
	
	/**
	 * Asks whether another EJBObject stands for the same bean; this EJBObject operation tests for
	 * the local case first and retries in a loop inside the rethrow$ wrapper.
	 */
	public boolean isIdentical(EJBObject sessionObject) throws RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this) ) {
					// The servant is checked against EJBObject.
					ServantObject servant = ((ObjectImpl) this)._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : ( class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject") ) );
					if (servant != null) {
						try {
							// The other object is copied before the servant compares it.
							EJBObject tmp = (EJBObject) Util.copyObject( sessionObject, ((ObjectImpl) this)._orb() );
							return ((EJBObject) servant.servant).isIdentical( tmp );
						} 
						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject( ex, ((ObjectImpl) this)._orb() );
							// Failures are wrapped.
							throw Util.wrapException( exCopy );
						} 
						finally {
							((ObjectImpl) this)._servant_postinvoke(servant);
						}
					}
					// no servant available: try again
				} else {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("isIdentical", true);
							// The argument is a remote object, so it is written as an object
							// reference with Util.writeRemoteObject rather than as a value.
							Util.writeRemoteObject(out, sessionObject);
							in = ((ObjectImpl) this)._invoke(out);
							// The boolean result is read from the reply.
							return in.read_boolean();
						} 
						catch (ApplicationException aex) {
							in = aex.getInputStream();
							String id = in.read_string();
							// Any repository id becomes an UnexpectedException.
							throw new UnexpectedException( id );
						} 
						catch (RemarshalException rex) {
							// retry failed cycles
							continue;
						}
					} 
					catch (SystemException sex) {
						// CORBA system exceptions, including those raised while decoding, are
						// mapped to java.rmi forms.
						throw Util.mapSystemException(sex);
					}
					finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				}
			} // end of while
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Sends a contract number and returns a boolean; a connection exception type is declared and
	 * rebuilt from its repository id. Tests for the local case first, loop-based retry inside the
	 * rethrow$ wrapper.
	 */
	public boolean isPeopleSoftCheckListCompletedForContract(int contractNumber) throws PeopleSoftConnectionException, RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this) ) {
					ServantObject servant = ((ObjectImpl) this)._servant_preinvoke("isPeopleSoftCheckListCompletedForContract", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : ( class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote") ) );
					// A null servant falls through to the end of the loop body, and the loop runs
					// again.
					if (servant != null) {
						try {
							// The int argument and the boolean result are primitives, so nothing
							// is copied.
							return ((OrderServiceRemote) servant.servant).isPeopleSoftCheckListCompletedForContract( contractNumber );
						} 
						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject( ex, ((ObjectImpl) this)._orb() );
							// The declared connection exception is thrown as itself, while others
							// are wrapped.
							if (exCopy instanceof PeopleSoftConnectionException) {
								throw (PeopleSoftConnectionException) exCopy;
							}
							throw Util.wrapException( exCopy );
						} 
						finally {
							((ObjectImpl) this)._servant_postinvoke(servant);
						}
					}
					// no servant available: try again
				} else {
					InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("isPeopleSoftCheckListCompletedForContract", true);
							// The contract number goes out as a 32-bit long.
							out.write_long(contractNumber);
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							// The boolean result is read from the reply.
							return in.read_boolean();
						} 
						catch (ApplicationException aex) {
							in = (InputStream) aex.getInputStream();
							String id = in.read_string();
							// Only the declared connection exception's id is rebuilt; other ids
							// become UnexpectedException.
							if (id.equals("IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0")) {
								throw (PeopleSoftConnectionException) in.read_value(class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException != null ? class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException : ( class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException = class$("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException") ));
							}
							throw new UnexpectedException( id );
						} 
						catch (RemarshalException rex) {
							// retry failed cycles
							continue;
						}
					} 
					catch (SystemException sex) {
						// CORBA system exceptions are mapped to java.rmi forms.
						throw Util.mapSystemException(sex);
					}
					finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				}
			} // end of while
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Sends an Integer contract number and a Date and returns a boolean; tests for the local case
	 * first, loop-based retry inside the rethrow$ wrapper.
	 */
	public boolean isUpcomingPEDNotificationSent(Integer contractNumber, Date pedDate) throws RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this) ) {
					ServantObject servant = ((ObjectImpl) this)._servant_preinvoke("isUpcomingPEDNotificationSent", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : ( class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote") ) );
					if (servant != null) {
						try {
							// The arguments are gathered into an array so copyObjects handles them
							// together.
							Object[] objs = new Object[2];
							objs[0] = contractNumber;
							objs[1] = pedDate;
							// The array is replaced by its copy and read back in the same order.
							objs = Util.copyObjects( objs, ((ObjectImpl) this)._orb() );
							int i = 0;
							Integer contractNumberCopy = (Integer) objs[i++];
							Date pedDateCopy = (Date) objs[i++];
							// The boolean result is returned directly.
							return ((OrderServiceRemote) servant.servant).isUpcomingPEDNotificationSent( contractNumberCopy, pedDateCopy );
						} 
						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject( ex, ((ObjectImpl) this)._orb() );
							// Failures are wrapped.
							throw Util.wrapException( exCopy );
						} 
						finally {
							((ObjectImpl) this)._servant_postinvoke(servant);
						}
					}
					// no servant available: try again
				} else {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) ((ObjectImpl) this)._request("isUpcomingPEDNotificationSent", true);
							// The Integer goes first and the Date second, both as values.
							out.write_value(contractNumber,  class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")) );
							out.write_value(pedDate,  class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) );
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							// The boolean result is read from the reply.
							return in.read_boolean();
						} 
						catch (ApplicationException aex) {
							in = (InputStream) aex.getInputStream();
							String id = in.read_string();
							// Any repository id becomes an UnexpectedException.
							throw new UnexpectedException( id );
						} 
						catch (RemarshalException rex) {
							// retry failed cycles
							continue;
						}
					} 
					catch (SystemException sex) {
						throw Util.mapSystemException(sex);
					}
					finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				}
			} // end of while
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Sends a contract id, a long profile id, a report Date and a user type String and returns a
	 * boolean; tests for the local case first, loop-based retry inside the rethrow$ wrapper.
	 */
	public boolean isUserARecipientForFeeDisclsoureReport(int contractId, long profileId, Date reportDate, String userType) throws RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this) ) {
					ServantObject servant = ((ObjectImpl) this)._servant_preinvoke("isUserARecipientForFeeDisclsoureReport", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : ( class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote") ) );
					if (servant != null) {
						try {
							// Only the Date and the String are collected for copying; the int and
							// the long pass by value.
							Object[] objs = new Object[2];
							objs[0] = reportDate;
							objs[1] = userType;
							// They are copied in one call and read back in the same order.
							objs = Util.copyObjects( objs, ((ObjectImpl) this)._orb() );
							int i = 0;
							Date reportDateCopy = (Date) objs[i++];
							String userTypeCopy = (String) objs[i++];
							// The boolean result is returned directly.
							return ((OrderServiceRemote) servant.servant).isUserARecipientForFeeDisclsoureReport( contractId, profileId, reportDateCopy, userTypeCopy );
						} 
						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject( ex, ((ObjectImpl) this)._orb() );
							throw Util.wrapException( exCopy );
						} 
						finally {
							((ObjectImpl) this)._servant_postinvoke(servant);
						}
					}
					// no servant available: try again
				} else {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) ((ObjectImpl) this)._request("isUserARecipientForFeeDisclsoureReport", true);
							// The int goes out as a 32-bit CORBA long, then the Java long as a
							// 64-bit long long.
							out.write_long(contractId);
							out.write_longlong(profileId);
							// The Date and the String follow as values.
							out.write_value(reportDate,  class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) );
							out.write_value(userType,  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) );
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							// The boolean result is read from the reply.
							return in.read_boolean();
						} 
						catch (ApplicationException aex) {
							in = (InputStream) aex.getInputStream();
							String id = in.read_string();
							// Any repository id becomes an UnexpectedException.
							throw new UnexpectedException( id );
						} 
						catch (RemarshalException rex) {
							// retry failed cycles
							continue;
						}
					} 
					catch (SystemException sex) {
						throw Util.mapSystemException(sex);
					}
					finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				}
			} // end of while
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Sends an Event and expects no result; it declares the application's own SystemException,
     * which is rebuilt from its repository id and differs from the CORBA SystemException caught
     * alongside it.
     */
    public void prepareAnsSendJMSMessage(Event event0)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        OutputStream outputstream = (OutputStream)((ObjectImpl)this)._request("prepareAnsSendJMSMessage", true);
                        // Resolves the Event class once and reuses it for write_value.
                        Class class1 = class$com$teldelor$pension$event$Event != null ? class$com$teldelor$pension$event$Event : (class$com$teldelor$pension$event$Event = class$("com.teldelor.pension.event.Event"));
                        outputstream.write_value(event0, class1);
                        ((ObjectImpl)this)._invoke(outputstream);
                        // No value comes back.
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // Only the application SystemException's id is rebuilt; other ids
                            // become UnexpectedException.
                            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            {
                                Class class2 = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
                                throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class2);
                            } else
                            {
                                throw new UnexpectedException(s);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            // A CORBA failure while decoding is mapped to a java.rmi form.
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        // A remarshal request releases the reply in finally and then starts
                        // another pass.
                        continue;
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                // Local path, reached only when isLocal was true.
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("prepareAnsSendJMSMessage", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    // The servant receives a copy of the Event.
                    Event event1 = (Event)Util.copyObject(event0, ((ObjectImpl)this)._orb());
                    ((OrderServiceRemote)servantobject.servant).prepareAnsSendJMSMessage(event1);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    // The application SystemException is thrown as itself, while other failures
                    // are wrapped.
                    if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sends a QDIABatchAndShipmentData and expects no result; OrderServiceException is declared,
     * with loop-based retry inside the rethrow$ wrapper.
     */
    public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData qdiabatchandshipmentdata)
        throws OrderServiceException, RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        OutputStream outputstream = (OutputStream)((ObjectImpl)this)._request("processQdiaXmlGeneratedStatus", true);
                        Class class1 = class$com$teldelor$pension$service$order$valueobject$QDIABatchAndShipmentData != null ? class$com$teldelor$pension$service$order$valueobject$QDIABatchAndShipmentData : (class$com$teldelor$pension$service$order$valueobject$QDIABatchAndShipmentData = class$("com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData"));
                        // The data object is the only argument.
                        outputstream.write_value(qdiabatchandshipmentdata, class1);
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // Only OrderServiceException's id is rebuilt; others become
                            // UnexpectedException.
                            if(s.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                            {
                                Class class2 = class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"));
                                throw (OrderServiceException)inputstream.read_value(class2);
                            } else
                            {
                                throw new UnexpectedException(s);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        // A remarshal request leads to another pass.
                        continue;
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("processQdiaXmlGeneratedStatus", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                // No servant, so another pass.
                if(servantobject == null)
                    continue;
                try
                {
                    // The servant receives a copy of the data object.
                    QDIABatchAndShipmentData qdiabatchandshipmentdata1 = (QDIABatchAndShipmentData)Util.copyObject(qdiabatchandshipmentdata, ((ObjectImpl)this)._orb());
                    ((OrderServiceRemote)servantobject.servant).processQdiaXmlGeneratedStatus(qdiabatchandshipmentdata1);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    // OrderServiceException is kept, while others are wrapped.
                    if(throwable1 instanceof OrderServiceException)
                        throw (OrderServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Removes the bean; this EJBObject operation declares RemoveException and retries in a loop
     * inside the rethrow$ wrapper.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    // With no arguments and no result, the request is invoked as soon as it is
                    // created.
                    try
                    {
                        ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("remove", true));
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // Only RemoveException's id is rebuilt; other ids become
                            // UnexpectedException.
                            if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            {
                                Class class1 = class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"));
                                throw (RemoveException)inputstream.read_value(class1);
                            } else
                            {
                                throw new UnexpectedException(s);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        // A remarshal request leads to another pass.
                        continue;
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                // The servant is checked against EJBObject.
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // No servant, so another pass.
                if(servantobject == null)
                    continue;
                try
                {
                    ((EJBObject)servantobject.servant).remove();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    // RemoveException is kept, while other failures are wrapped.
                    if(throwable1 instanceof RemoveException)
                        throw (RemoveException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sends a String, an int and a Date and expects no result; loop-based retry inside the
     * rethrow$ wrapper.
     */
    public void triggerSixtyDayNotificationEvent(String s, int i, Date date)
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA.portable.InputStream inputstream = null;
                    try
                    {
                        OutputStream outputstream = (OutputStream)((ObjectImpl)this)._request("triggerSixtyDayNotificationEvent", true);
                        Class class1 = class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"));
                        // The String goes first, then the int as a 32-bit long, then the Date.
                        outputstream.write_value(s, class1);
                        outputstream.write_long(i);
                        Class class2 = class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"));
                        outputstream.write_value(date, class2);
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s1 = inputstream.read_string();
                            // Any repository id becomes an UnexpectedException.
                            throw new UnexpectedException(s1);
                        }
                        catch(SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        // A remarshal request leads to another pass.
                        continue;
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("triggerSixtyDayNotificationEvent", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    // Only the String and the Date are collected for copying; the int passes by
                    // value.
                    Object aobj[] = new Object[2];
                    aobj[0] = s;
                    aobj[1] = date;
                    // They are copied together and read back in order.
                    aobj = Util.copyObjects(aobj, ((ObjectImpl)this)._orb());
                    String s2 = (String)aobj[0];
                    Date date1 = (Date)aobj[1];
                    ((OrderServiceRemote)servantobject.servant).triggerSixtyDayNotificationEvent(s2, i, date1);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    // Failures are wrapped.
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sends batch and shipment ids as Integers plus two status Strings and expects no result;
     * loop-based retry inside the rethrow$ wrapper.
     */
    public void updateBatchAndOrShipmentStatusCode(java.lang.Integer batchId, java.lang.Integer shipmentId, java.lang.String batchStatusCode, java.lang.String shipmentStatusCode) throws java.rmi.RemoteException {
        try {
            while (true) {
                if ( !Util.isLocal(this) ) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateBatchAndOrShipmentStatusCode", true);
                            // The four values go out in parameter order.
                            _output.write_value(batchId, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _output.write_value(shipmentId, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _output.write_value(batchStatusCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _output.write_value(shipmentStatusCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            this._invoke(_output);
                            return;
                        } catch (ApplicationException _exception) {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            // Any repository id becomes an UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch ( RemarshalException _exception ) {
                        // The remarshal catch belongs to the outer try, so finally releases the
                        // reply before the loop continues.
                        continue;
                    } catch ( SystemException _exception ) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateBatchAndOrShipmentStatusCode", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // No servant, so another pass.
                    if ( _so == null )
                       continue;
                    try {
                        // the local servant gets copies, never the caller's own objects
                        Object[] _copies = Util.copyObjects(new Object[]{batchId, shipmentId, batchStatusCode, shipmentStatusCode}, _orb());
                        java.lang.Integer arg0Copy = (java.lang.Integer) _copies[0];
                        java.lang.Integer arg1Copy = (java.lang.Integer) _copies[1];
                        java.lang.String arg2Copy = (java.lang.String) _copies[2];
                        java.lang.String arg3Copy = (java.lang.String) _copies[3];

                        ((OrderServiceRemote)_so.servant).updateBatchAndOrShipmentStatusCode(arg0Copy, arg1Copy, arg2Copy, arg3Copy);
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Reached once the servant call has returned and postinvoke has run.
                    return;
                }
            }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }

    /**
     * Sends a Set of shipment details and returns an int; loop-based retry inside the rethrow$
     * wrapper.
     */
    public int updateCompletedShipmentStatus(java.util.Set shipmentDetails) throws java.rmi.RemoteException {
        try {
            while (true) {
                if ( !Util.isLocal(this) ) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateCompletedShipmentStatus", true);
                            // The Set is cast to Serializable; one that is not Serializable fails
                            // before sending.
                            _output.write_value((Serializable) shipmentDetails, (class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                            _input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
                            // The int result is read as a 32-bit CORBA long.
                            return _input.read_long();
                        } catch (ApplicationException _exception) {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            // Any repository id becomes an UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch ( RemarshalException _exception ) {
                        // A remarshal request leads to another pass.
                        continue;
                    } catch ( SystemException _exception ) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateCompletedShipmentStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if ( _so == null )
                       continue;
                    try {
                        // the local servant gets a copy, never the caller's own set
                        java.util.Set arg0Copy = (java.util.Set)Util.copyObject(shipmentDetails, _orb());

                        // The int result is returned directly.
                        return ((OrderServiceRemote)_so.servant).updateCompletedShipmentStatus(arg0Copy);
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }

    /**
     * Sends an Integer contract number, a Date and an Integer history id and expects no result;
     * loop-based retry inside the rethrow$ wrapper.
     */
    public void updateContractOverride(java.lang.Integer contractNumber, java.util.Date runDate, java.lang.Integer contractNotificationHistoryId) throws java.rmi.RemoteException {
        try {
            while (true) {
                if ( !Util.isLocal(this) ) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateContractOverride", true);
                            // The three values go out in parameter order.
                            _output.write_value(contractNumber, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _output.write_value(runDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _output.write_value(contractNotificationHistoryId, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            this._invoke(_output);
                            return;
                        } catch (ApplicationException _exception) {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            // Any repository id becomes an UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch ( RemarshalException _exception ) {
                        // A remarshal request leads to another pass.
                        continue;
                    } catch ( SystemException _exception ) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateContractOverride", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // No servant, so another pass.
                    if ( _so == null )
                       continue;
                    try {
                        // the local servant gets copies, never the caller's own objects
                        Object[] _copies = Util.copyObjects(new Object[]{contractNumber, runDate, contractNotificationHistoryId}, _orb());
                        java.lang.Integer arg0Copy = (java.lang.Integer) _copies[0];
                        java.util.Date arg1Copy = (java.util.Date) _copies[1];
                        java.lang.Integer arg2Copy = (java.lang.Integer) _copies[2];

                        ((OrderServiceRemote)_so.servant).updateContractOverride(arg0Copy, arg1Copy, arg2Copy);
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Returns after the servant call and the postinvoke.
                    return;
                }
            }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }

    /**
     * Sends an Integer order id and a status String and expects no result; OrderServiceException
     * is declared.
     */
    public void updateDMEkitOrderStatus(java.lang.Integer orderId, java.lang.String statusCode) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if ( !Util.isLocal(this) ) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateDMEkitOrderStatus", true);
                            // Order id first, then status.
                            _output.write_value(orderId, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _output.write_value(statusCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            this._invoke(_output);
                            return;
                        } catch (ApplicationException _exception) {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            // OrderServiceException's id is rebuilt; others become
                            // UnexpectedException.
                            if ( _id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0") )
                                throw (com.teldelor.pension.service.order.exception.OrderServiceException)_input.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null) ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        }
                    } catch ( RemarshalException _exception ) {
                        // A remarshal request leads to another pass.
                        continue;
                    } catch ( SystemException _exception ) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateDMEkitOrderStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if ( _so == null )
                       continue;
                    try {
                        // the local servant gets copies, never the caller's own objects
                        Object[] _copies = Util.copyObjects(new Object[]{orderId, statusCode}, _orb());
                        java.lang.Integer arg0Copy = (java.lang.Integer) _copies[0];
                        java.lang.String arg1Copy = (java.lang.String) _copies[1];

                        ((OrderServiceRemote)_so.servant).updateDMEkitOrderStatus(arg0Copy, arg1Copy);
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // OrderServiceException is kept, while other failures are wrapped.
                        if ( _exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException )
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException) _exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Returns after the servant call and the postinvoke.
                    return;
                }
            }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }
    /**
     * Sends a List of update data and returns an int; loop-based retry without the rethrow$
     * wrapper. The remote branch returns, throws or continues, so the code after it is the local
     * path.
     */
    public int updateEmployeeStatusAndMailedDates(List updateData)
      throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("updateEmployeeStatusAndMailedDates", true);
                    // The List is cast to Serializable for write_value.
                    _out.write_value((Serializable)updateData, class$java$util$List
 != null ? class$java$util$List
 : (class$java$util$List
 = class$("java.util.List")));
                    _in = (InputStream)_invoke(_out);
                    // The int result is read as a 32-bit CORBA long.
                    return _in.read_long();
                }
                catch(ApplicationException _exception) {
                    try {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        // Any repository id becomes an UnexpectedException.
                        UnexpectedException exception = new UnexpectedException(_id);
                        throw exception;
                    }
                    catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                catch(RemarshalException remarshalexception) {
                    // A remarshal request leads to another pass.
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            // Local path, reached only when isLocal was true.
            ServantObject _so = _servant_preinvoke("updateEmployeeStatusAndMailedDates", class$com$teldelor$pension$service$order$OrderServiceRemote
 != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
 : (class$com$teldelor$pension$service$order$OrderServiceRemote
 = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (_so == null) {
                continue;
            }
            try {
                // The servant receives a copy of the list.
                List updateData_copy = (List)Util.copyObject(updateData, _orb());
                return ((OrderServiceRemote)_so.servant).updateEmployeeStatusAndMailedDates(updateData_copy);
            }
            catch(Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                // Failures are wrapped.
                throw Util.wrapException(ex);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends one FeeDisclosureBatchContractVO and expects no result; loop-based retry without the
     * rethrow$ wrapper.
     */
    public void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO fdbcVO)
      throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("updateFeeDisclosureBatchContract", true);
                    // The VO is the only argument.
                    _out.write_value(fdbcVO, class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO
 != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO
 : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO
 = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
                    // There is no result, so the reply is not read.
                    _invoke(_out);
                    return;
                }
                catch(ApplicationException _exception) {
                    try {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        // Any repository id becomes an UnexpectedException.
                        UnexpectedException exception = new UnexpectedException(_id);
                        throw exception;
                    }
                    catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                catch(RemarshalException remarshalexception) {
                    // A remarshal request leads to another pass.
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            ServantObject _so = _servant_preinvoke("updateFeeDisclosureBatchContract", class$com$teldelor$pension$service$order$OrderServiceRemote
 != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
 : (class$com$teldelor$pension$service$order$OrderServiceRemote
 = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (_so == null) {
                // No servant, so another pass.
                continue;
            }
            try {
                // The servant receives a copy of the VO.
                FeeDisclosureBatchContractVO fdbcVO_copy = (FeeDisclosureBatchContractVO)Util.copyObject(fdbcVO, _orb());
                ((OrderServiceRemote)_so.servant).updateFeeDisclosureBatchContract(fdbcVO_copy);
                return;
            }
            catch(Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                // Failures are wrapped.
                throw Util.wrapException(ex);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends an int status, a long recipient id, a Date and a message String and expects no result;
     * loop-based retry without the rethrow$ wrapper.
     */
    public void updateFeeDisclosureRecipientDistributionStatus(int status, long recipientId, Date statusDate, String statusMessage)
      throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("updateFeeDisclosureRecipientDistributionStatus", true);
                    // The int goes out as a 32-bit long and the Java long as a 64-bit long long,
                    // followed by the Date and the String.
                    _out.write_long(status);
                    _out.write_longlong(recipientId);
                    _out.write_value(statusDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _out.write_value(statusMessage, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _invoke(_out);
                    return;
                }
                catch(ApplicationException _exception) {
                    try {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        // Any repository id becomes an UnexpectedException.
                        UnexpectedException exception = new UnexpectedException(_id);
                        throw exception;
                    }
                    catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                catch(RemarshalException remarshalexception) {
                    // A remarshal request leads to another pass.
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            ServantObject _so = _servant_preinvoke("updateFeeDisclosureRecipientDistributionStatus", class$com$teldelor$pension$service$order$OrderServiceRemote
 != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
 : (class$com$teldelor$pension$service$order$OrderServiceRemote
 = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (_so == null) {
                // No servant, so another pass.
                continue;
            }
            try {
                // Only the Date and the String are copied; the primitives pass by value.
                Object _args_copy[] = Util.copyObjects(new Object[] {
                    statusDate, statusMessage
                }, _orb());
                Date statusDate_copy = (Date)_args_copy[0];
                String statusMessage_copy = (String)_args_copy[1];
                ((OrderServiceRemote)_so.servant).updateFeeDisclosureRecipientDistributionStatus(status, recipientId, statusDate_copy, statusMessage_copy);
                return;
            }
            catch(Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                // Failures are wrapped.
                throw Util.wrapException(ex);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes the same four arguments as updateFeeDisclosureRecipientDistributionStatus but returns
     * a boolean; loop-based retry without the rethrow$ wrapper.
     */
    public boolean updateFeeDisclosureRecipientViewedIndicator(int status, long recipientId, Date statusDate, String statusMessage)
      throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("updateFeeDisclosureRecipientViewedIndicator", true);
                    // The arguments are marshalled in the same order as in the distribution-status
                    // update.
                    _out.write_long(status);
                    _out.write_longlong(recipientId);
                    _out.write_value(statusDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _out.write_value(statusMessage, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (InputStream)_invoke(_out);
                    // The boolean result is read from the reply.
                    return _in.read_boolean();
                }
                catch(ApplicationException _exception) {
                    try {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        // Any repository id becomes an UnexpectedException.
                        UnexpectedException exception = new UnexpectedException(_id);
                        throw exception;
                    }
                    catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                catch(RemarshalException remarshalexception) {
                    // A remarshal request leads to another pass.
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            ServantObject _so = _servant_preinvoke("updateFeeDisclosureRecipientViewedIndicator", class$com$teldelor$pension$service$order$OrderServiceRemote
 != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
 : (class$com$teldelor$pension$service$order$OrderServiceRemote
 = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (_so == null) {
                // No servant, so another pass.
                continue;
            }
            try {
                // Only the Date and the String are copied.
                Object _args_copy[] = Util.copyObjects(new Object[] {
                    statusDate, statusMessage
                }, _orb());
                Date statusDate_copy = (Date)_args_copy[0];
                String statusMessage_copy = (String)_args_copy[1];
                // The boolean result is returned directly.
                return ((OrderServiceRemote)_so.servant).updateFeeDisclosureRecipientViewedIndicator(status, recipientId, statusDate_copy, statusMessage_copy);
            }
            catch(Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                // Failures are wrapped.
                throw Util.wrapException(ex);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }
	
	/**
	 * Sends one FeeDisclosureShipmentContractVO and expects no result; loop-based retry inside the
	 * rethrow$ wrapper.
	 */
	public void updateFeeDisclosureShipmentContract(com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO fdContractVO) throws java.rmi.RemoteException
	{
		// Used for both _request and _servant_preinvoke, so the remote and the local path always
		// name the same operation.
		final java.lang.String _opName = "updateFeeDisclosureShipmentContract";
		
		try {
		while (true) {
		if (! Util.isLocal(this)) {
				
				InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream)this._request(_opName, true);
						// The VO is the only argument.
						_os.write_value(fdContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO : 
							(class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))));
						this._invoke(_os);
						return;
						
					} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						final String _id = _is.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
						
					} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
						// A remarshal request releases the reply in finally and then starts
						// another pass.
						continue;
						
					} finally {
						this._releaseReply(_is);
						
					}
				} catch(final org.omg.CORBA.SystemException _sysEx) {
					// CORBA system exceptions are mapped to java.rmi forms.
					throw Util.mapSystemException(_sysEx);
					
				}
			
		} else {
			final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke(_opName,
									(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									 : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))
									);
			
			// no local servant available yet: check again whether the call is local
			if (_so == null) {
				
				continue;
			
			}
			
			try {
				try {
					final OrderServiceRemote _servant = (com.teldelor.pension.service.order.OrderServiceRemote)_so.servant;
					// The servant receives a copy of the VO.
					final com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO fdContractVO_copy = (com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO)Util.copyObject(fdContractVO, this._orb());
					
				_servant.updateFeeDisclosureShipmentContract(fdContractVO_copy);
				
				return;
				} catch (final java.lang.Throwable _ex) {
					// Failures are copied and wrapped.
					throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, this._orb()));
				}
			} finally {
				// Postinvoke runs on every exit after a successful preinvoke.
				this._servant_postinvoke(_so);
				
			} 
		
		
		} 
		
		} 	
		} catch (final java.lang.Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}
	
	/**
	 * Sends two ints and a List of shipment details and expects no result; loop-based retry inside
	 * the rethrow$ wrapper.
	 */
	public void updateFeeDisclosureShipmentContractStatus(int contractNumber, int contractPeriod, java.util.List shipmentDetails) throws java.rmi.RemoteException
	{
		// Shared by the request and the servant lookup so both use one name.
		final java.lang.String _opName = "updateFeeDisclosureShipmentContractStatus";
		
		try {
		while (true) {
		if (! Util.isLocal(this)) {
				
				InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream)this._request(_opName, true);
						
						// The two ints go out as 32-bit longs before the list.
						_os.write_long(contractNumber);
						_os.write_long(contractPeriod);
					
						// The List is cast to Serializable for write_value.
						_os.write_value((Serializable)shipmentDetails, (class$java$util$List != null ? class$java$util$List : 
							(class$java$util$List = class$("java.util.List"))));
						
						this._invoke(_os);
						return;
						
					} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						final String _id = _is.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
						
					} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
						// A remarshal request leads to another pass.
						continue;
						
					} finally {
						this._releaseReply(_is);
						
					}
				} catch(final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
					
				}
			
		} else {
			final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke(_opName,
									(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									 : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))
									);
			
			if (_so == null) {
				
				// No servant, so another pass.
				continue;
			
			}
			
			try {
				try {
					final OrderServiceRemote _servant = (com.teldelor.pension.service.order.OrderServiceRemote)_so.servant;
					// Only the list is copied; the ints pass by value.
					final java.util.List shipmentDetailsCopy = (java.util.List)Util.copyObject(shipmentDetails, this._orb());
					_servant.updateFeeDisclosureShipmentContractStatus(contractNumber, contractPeriod, shipmentDetailsCopy);
				
				return;
				} catch (final java.lang.Throwable _ex) {
					// Failures are copied and wrapped.
					throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, this._orb()));
				}
			} finally {
				this._servant_postinvoke(_so);
				
			} 
		
		
		} 
		
		} 	
		} catch (final java.lang.Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}
	
	/**
	 * Sends an Integer order id and a String and expects no result; OrderServiceException is
	 * declared.
	 */
	public void updateOrderStatus(Integer orderId, String cuisIdCsumName) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException
	{
		// Shared by the request and the servant lookup.
		final java.lang.String _opName = "updateOrderStatus";
		
		try {
		while (true) {
		if (! Util.isLocal(this)) {
				
				InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream)this._request(_opName, true);
						// Order id first, then the String, both as values.
						_os.write_value(orderId, (class$java$lang$Integer != null ? class$java$lang$Integer : 
							(class$java$lang$Integer = class$("java.lang.Integer"))));
						_os.write_value(cuisIdCsumName, (class$java$lang$String != null ? class$java$lang$String : 
							(class$java$lang$String = class$("java.lang.String"))));
						this._invoke(_os);
						return;
						
					} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						final String _id = _is.read_string();
						// OrderServiceException's id is rebuilt; any other id becomes an
						// UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) throw (com.teldelor.pension.service.order.exception.OrderServiceException)_is.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))); else throw new java.rmi.UnexpectedException(_id);
						
					} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
						// A remarshal request leads to another pass.
						continue;
						
					} finally {
						this._releaseReply(_is);
						
					}
				} catch(final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
					
				}
			
		} else {
			final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke(_opName,
									(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									 : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))
									);
			
			if (_so == null) {
				
				// No servant, so another pass.
				continue;
			
			}
			
			try {
				try {
					final OrderServiceRemote _servant = (com.teldelor.pension.service.order.OrderServiceRemote)_so.servant;
					// Both arguments are copied together.
					final java.lang.Object java_lang_Object[] = Util.copyObjects(new java.lang.Object[] {orderId, cuisIdCsumName}, this._orb());
					final java.lang.Integer orderId_copy = (java.lang.Integer)java_lang_Object[0];
					final java.lang.String cuisIdCsumName_copy = (java.lang.String)java_lang_Object[1];
					_servant.updateOrderStatus(orderId_copy, cuisIdCsumName_copy);
				
				return;
				} catch (final java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, this._orb());
				// OrderServiceException is kept, while other failures are wrapped.
				if (_exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) throw (com.teldelor.pension.service.order.exception.OrderServiceException)_exCopy;
				 else throw Util.wrapException(_exCopy);
				}
			} finally {
				this._servant_postinvoke(_so);
				
			} 
		
		
		} 
		
		} 	
		} catch (final java.lang.Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}
	
	/**
	 * Sends a ProcessStatus, an identifier String and a process name String and expects no result;
	 * it declares the application's SystemException.
	 */
	public void updateProcessProgressStatusForEmployeeInformationChanges(EventPeriodicProcessDAO.ProcessStatus status, String identifier, String proccessName) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		// Shared by the request and the servant lookup.
		final java.lang.String _opName = "updateProcessProgressStatusForEmployeeInformationChanges";
		
		try {
		while (true) {
		if (! Util.isLocal(this)) {
				
				InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream)this._request(_opName, true);
						// ProcessStatus is a nested type, loaded by its binary name with a dollar
						// sign.
						_os.write_value(status, (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus != null ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus : 
							(class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus"))));
						_os.write_value(identifier, (class$java$lang$String != null ? class$java$lang$String : 
							(class$java$lang$String = class$("java.lang.String"))));
						_os.write_value(proccessName, (class$java$lang$String != null ? class$java$lang$String : 
							(class$java$lang$String = class$("java.lang.String"))));
						this._invoke(_os);
						return;
						
					} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						final String _id = _is.read_string();
						// Only the application SystemException's id is rebuilt; others become
						// UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))); else throw new java.rmi.UnexpectedException(_id);
						
					} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
						// A remarshal request leads to another pass.
						continue;
						
					} finally {
						this._releaseReply(_is);
						
					}
				} catch(final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
					
				}
			
		} else {
			final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke(_opName,
									(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									 : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))
									);
			
			if (_so == null) {
				
				// No servant, so another pass.
				continue;
			
			}
			
			try {
				try {
					final OrderServiceRemote _servant = (com.teldelor.pension.service.order.OrderServiceRemote)_so.servant;
					// The copies are read back in parameter order: status, identifier, then
					// process name.
					final java.lang.Object java_lang_Object[] = Util.copyObjects(new java.lang.Object[] {status,identifier,proccessName}, this._orb());
					final EventPeriodicProcessDAO.ProcessStatus orderId_copy = (EventPeriodicProcessDAO.ProcessStatus)java_lang_Object[0];
					final java.lang.String cuisIdCsumName_copy = (java.lang.String)java_lang_Object[1];
					final java.lang.String cuisIdCsumName_copy1 = (java.lang.String)java_lang_Object[2];
					_servant.updateProcessProgressStatusForEmployeeInformationChanges(orderId_copy, cuisIdCsumName_copy,cuisIdCsumName_copy1);
				
				return;
				} catch (final java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, this._orb());
				// The application SystemException is kept, while other failures are wrapped.
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)_exCopy;
				 else throw Util.wrapException(_exCopy);
				}
			} finally {
				this._servant_postinvoke(_so);
				
			} 
		
		
		} 
		
		} 	
		} catch (final java.lang.Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}

    /**
     * Sends a process name, a ProcessType, a ProcessStatus and a trigger date String and expects
     * no result; loop-based retry inside the rethrow$ wrapper.
     */
    public void updateProcessStatus(String pendingProcessName, EventPeriodicProcessDAO.ProcessType processType, EventPeriodicProcessDAO.ProcessStatus processStatus, String triggerDate) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // A local variable and a method may share a name in Java, so _request on
                        // the right still calls the inherited stub method.
                        OutputStream _request = (OutputStream) _request("updateProcessStatus", true);
                        // The four values go out in parameter order, the two nested types loaded
                        // by binary name.
                        _request.write_value(pendingProcessName, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        _request.write_value(processType, ((class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType != null) ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType : (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessType"))));
                        _request.write_value(processStatus, ((class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus : (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus"))));
                        _request.write_value(triggerDate, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // After a successful invoke the try completes, finally releases the reply,
                        // and the return below ends the call.
                        _invoke(_request);
                    }
                    catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        // Any repository id becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException remarshalEx) {
                        // the ORB asks for the request to be sent again
                        continue;
                    }
                    catch (SystemException sysEx) {
                        // CORBA system exceptions are mapped to java.rmi forms.
                        throw Util.mapSystemException(sysEx);
                    }
                    finally {
                        _releaseReply(in);
                    }
                    // Reached only after a successful invoke, since every other outcome throws or
                    // continues.
                    return;
                }
                else {
                    // A null result leaves the if below unentered, so the loop makes another pass.
                    ServantObject _so = _servant_preinvoke("updateProcessStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // without a local servant the call is tried again
                    if (_so != null) {
                        try {
                            // All four arguments are copied together before the servant call.
                            Object[] _args = Util.copyObjects(new Object[] { pendingProcessName, processType, processStatus, triggerDate }, _orb());
                            final String pendingProcessNameCopy = (String)_args[0];
                            final EventPeriodicProcessDAO.ProcessType processTypeCopy = (EventPeriodicProcessDAO.ProcessType)_args[1];
                            final EventPeriodicProcessDAO.ProcessStatus processStatusCopy = (EventPeriodicProcessDAO.ProcessStatus)_args[2];
                            final String triggerDateCopy = (String)_args[3];
                            ((OrderServiceRemote)_so.servant).updateProcessStatus(pendingProcessNameCopy, processTypeCopy, processStatusCopy, triggerDateCopy);
                            return;
                        }
                        catch (Throwable thrown) {
                            final Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                            // Failures are copied and wrapped.
                            throw Util.wrapException(copied);
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            }
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sends a process name, a ProcessStatus and a trigger date String and expects no result;
     * loop-based retry inside the rethrow$ wrapper.
     */
    public void updateProcessStatusFor60DayTriggerProcess(String pendingProcessName, EventPeriodicProcessDAO.ProcessStatus processStatus, String triggerDate) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // Name, status, then trigger date, in parameter order.
                        OutputStream _request = (OutputStream) _request("updateProcessStatusFor60DayTriggerProcess", true);
                        _request.write_value(pendingProcessName, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        _request.write_value(processStatus, ((class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus : (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus"))));
                        _request.write_value(triggerDate, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // A successful invoke falls through to finally and then to the return
                        // after it.
                        _invoke(_request);
                    }
                    catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        final String id = in.read_string();
                        // Any repository id becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException remarshalEx) {
                        // the ORB asks for the request to be sent again
                        continue;
                    }
                    catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                    finally {
                        _releaseReply(in);
                    }
                    // Reached only after a successful invoke.
                    return;
                }
                else {
                    final ServantObject _so = _servant_preinvoke("updateProcessStatusFor60DayTriggerProcess", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // without a local servant the call is tried again
                    if (_so != null) {
                        try {
                            // All three arguments are copied together.
                            final Object[] _args = Util.copyObjects(new Object[] { pendingProcessName, processStatus, triggerDate }, _orb());
                            final String pendingProcessNameCopy = (String)_args[0];
                            final EventPeriodicProcessDAO.ProcessStatus processStatusCopy = (EventPeriodicProcessDAO.ProcessStatus)_args[1];
                            final String triggerDateCopy = (String)_args[2];
                            ((OrderServiceRemote)_so.servant).updateProcessStatusFor60DayTriggerProcess(pendingProcessNameCopy, processStatusCopy, triggerDateCopy);
                            return;
                        }
                        catch (Throwable thrown) {
                            final Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                            // Failures are copied and wrapped.
                            throw Util.wrapException(copied);
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            }
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sends a List of vendor feedback and returns a List; loop-based retry inside the rethrow$
     * wrapper.
     */
    public List updateQDIAVendorFeedbackStatus(List vendorFeedbackList) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _request = (OutputStream) _request("updateQDIAVendorFeedbackStatus", true);
                        // The List is cast to Serializable for write_value.
                        _request.write_value((Serializable)vendorFeedbackList, ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        in = (InputStream) _invoke(_request);
                        // Reads the result list from the reply.
                        return (List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    }
                    catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        final String id = in.read_string();
                        // Any repository id becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException remarshalEx) {
                        // the ORB asks for the request to be sent again
                        continue;
                    }
                    catch (SystemException sysEx) {
                        // CORBA system exceptions are mapped to java.rmi forms.
                        throw Util.mapSystemException(sysEx);
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                else {
                    final ServantObject _so = _servant_preinvoke("updateQDIAVendorFeedbackStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // without a local servant the call is tried again
                    if (_so != null) {
                        try {
                            // The servant receives a copy of the input list.
                            final List vendorFeedbackListCopy = (List)Util.copyObject(vendorFeedbackList, _orb());
                            // The list the servant returns is copied for the caller.
                            return (List)Util.copyObject(((OrderServiceRemote)_so.servant).updateQDIAVendorFeedbackStatus(vendorFeedbackListCopy), _orb());
                        }
                        catch (Throwable thrown) {
                            final Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                            // Failures are copied and wrapped.
                            throw Util.wrapException(copied);
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            }
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sends a QDIABatchContractData and expects no result; OrderServiceException is declared, with
     * loop-based retry inside the rethrow$ wrapper.
     */
    public void updateQdiaBatchContractPsStatus(QDIABatchContractData qaidBatchContractData) throws OrderServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _request = (OutputStream) _request("updateQdiaBatchContractPsStatus", true);
                        // The data object is the only argument.
                        _request.write_value(qaidBatchContractData, ((class$com$teldelor$pension$service$order$valueobject$QDIABatchContractData != null) ? class$com$teldelor$pension$service$order$valueobject$QDIABatchContractData : (class$com$teldelor$pension$service$order$valueobject$QDIABatchContractData = class$("com.teldelor.pension.service.order.valueobject.QDIABatchContractData"))));
                        // A successful invoke falls through to finally and then to the return
                        // after it.
                        _invoke(_request);
                    }
                    catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        final String id = in.read_string();
                        // Only OrderServiceException's id is rebuilt; others become
                        // UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                            throw (OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null) ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException remarshalEx) {
                        // the ORB asks for the request to be sent again
                        continue;
                    }
                    catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                    finally {
                        _releaseReply(in);
                    }
                    // Reached only after a successful invoke.
                    return;
                }
                else {
                    final ServantObject _so = _servant_preinvoke("updateQdiaBatchContractPsStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // without a local servant the call is tried again
                    if (_so != null) {
                        try {
                            // The servant receives a copy of the data object.
                            final QDIABatchContractData qaidBatchContractDataCopy = (QDIABatchContractData)Util.copyObject(qaidBatchContractData, _orb());
                            ((OrderServiceRemote)_so.servant).updateQdiaBatchContractPsStatus(qaidBatchContractDataCopy);
                            return;
                        }
                        catch (Throwable thrown) {
                            final Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                            // OrderServiceException is kept, while others are wrapped.
                            if (copied instanceof OrderServiceException) {
                                throw (OrderServiceException)copied;
                            }
                            throw Util.wrapException(copied);
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            }
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void updateQdiaBatchContractStatus(Integer batchId, String batchContracStrStatus, String ftpStatus)
            throws OrderServiceException, RemoteException {
        // Sends an Integer batch id and two status Strings and expects no result;
        // OrderServiceException is declared, inside the rethrow$ wrapper.
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out;
                        out = (OutputStream)_request("updateQdiaBatchContractStatus", true);
                        // Batch id, then the contract status, then the transfer status, in
                        // parameter order.
                        out.write_value(batchId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        out.write_value(batchContracStrStatus, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(ftpStatus, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _invoke(out);
                        return;
                    } catch(ApplicationException e){
                        try {
                            in = (InputStream) e.getInputStream();
                            String id = in.read_string();
                            // Only OrderServiceException's id is rebuilt; others become
                            // UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                                throw (OrderServiceException)in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                            }
                            throw new UnexpectedException(id);
                        } catch(SystemException ex){
                            // A CORBA failure while decoding is mapped to a java.rmi form.
                            throw Util.mapSystemException(ex);
                        }
                    } catch(RemarshalException e){
                        // A remarshal request leads to another pass.
                        continue;
                    } catch(SystemException e){
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateQdiaBatchContractStatus", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // No servant, so another pass.
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // All three arguments are copied together and the parameters are rebound
                        // to the copies.
                        Object[] args = Util.copyObjects(new Object[]{batchId, batchContracStrStatus, ftpStatus}, this._orb());
                        batchId = (Integer)args[0];
                        batchContracStrStatus = (String)args[1];
                        ftpStatus = (String)args[2];
                        ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).updateQdiaBatchContractStatus(batchId, batchContracStrStatus, ftpStatus);
                    } catch(Throwable ex) {
                        Throwable exCopy;
                        exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // OrderServiceException is kept, while others are wrapped.
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Returns after the servant call and the postinvoke.
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void updateQdiaStatusCodesPostFileTransfer(Integer batchId, String strStatus)
            throws OrderServiceException, RemoteException {
        // Sends an Integer batch id and a status String and expects no result;
        // OrderServiceException is declared, inside the rethrow$ wrapper.
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out;
                        out = (OutputStream)_request("updateQdiaStatusCodesPostFileTransfer", true);
                        // Batch id first, then status.
                        out.write_value(batchId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        out.write_value(strStatus, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _invoke(out);
                        return;
                    } catch(ApplicationException e){
                        try {
                            in = (InputStream) e.getInputStream();
                            String id = in.read_string();
                            // Only OrderServiceException's id is rebuilt; others become
                            // UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                                throw (OrderServiceException)in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                            }
                            throw new UnexpectedException(id);
                        } catch(SystemException ex){
                            throw Util.mapSystemException(ex);
                        }
                    } catch(RemarshalException e){
                        // A remarshal request leads to another pass.
                        continue;
                    } catch(SystemException e){
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateQdiaStatusCodesPostFileTransfer", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (_so == null) {
                        // No servant, so another pass.
                        continue;
                    }
                    try {
                        // Both arguments are copied together and the parameters rebound.
                        Object[] args = Util.copyObjects(new Object[]{batchId, strStatus}, this._orb());
                        batchId = (Integer)args[0];
                        strStatus = (String)args[1];
                        ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).updateQdiaStatusCodesPostFileTransfer(batchId, strStatus);
                    } catch(Throwable ex) {
                        Throwable exCopy;
                        exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // OrderServiceException is kept, while others are wrapped.
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Returns after the servant call and the postinvoke.
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void updateShipContractAndShipmentStatus(List shipmentContractList, int batchId, int shipmentId)
            throws RemoteException {
        // Sends a List of shipment contracts and two int ids and expects no result; no application
        // exception is declared, and retries run in a loop inside the rethrow$ wrapper.
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        OutputStream out;
                        out = (OutputStream)_request("updateShipContractAndShipmentStatus", true);
                        // The List is cast to Serializable and written first, then the two ints as
                        // 32-bit longs.
                        out.write_value((Serializable)shipmentContractList, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        out.write_long(batchId);
                        out.write_long(shipmentId);
                        _invoke(out);
                        return;
                    } catch(ApplicationException e){
                        try {
                            in = (InputStream) e.getInputStream();
                            String id = in.read_string();
                            // Any repository id becomes an UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch(SystemException ex){
                            throw Util.mapSystemException(ex);
                        }
                    } catch(RemarshalException e){
                        // A remarshal request leads to another pass.
                        continue;
                    } catch(SystemException e){
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateShipContractAndShipmentStatus", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (_so == null) {
                        // No servant, so another pass.
                        continue;
                    }
                    try {
                        List argCopy;
                        // Only the list needs copying; batchId and shipmentId are primitives and are
                        // already passed by value.
                        argCopy = (List)Util.copyObject(shipmentContractList, _orb());
                        ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).updateShipContractAndShipmentStatus(argCopy, batchId, shipmentId);
                    } catch(Throwable ex) {
                        Throwable exCopy;
                        exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // Failures are copied and wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Returns after the servant call and the postinvoke.
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void updateStatusCodesPostFileTransfer(Integer lastBatchInputFileID)
            throws OrderServiceException, RemoteException {
        // Sends one Integer id and expects no result; OrderServiceException is declared, inside
        // the rethrow$ wrapper.
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out;
                        out = (OutputStream)_request("updateStatusCodesPostFileTransfer", true);
                        // The Integer is the only argument.
                        out.write_value(lastBatchInputFileID, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _invoke(out);
                        return;
                    } catch(ApplicationException e){
                        try {
                            in = (InputStream) e.getInputStream();
                            String id = in.read_string();
                            // Only OrderServiceException's id is rebuilt; others become
                            // UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                                throw (OrderServiceException)in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                            }
                            throw new UnexpectedException(id);
                        } catch(SystemException ex){
                            throw Util.mapSystemException(ex);
                        }
                    } catch(RemarshalException e){
                        // A remarshal request leads to another pass.
                        continue;
                    } catch(SystemException e){
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateStatusCodesPostFileTransfer", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (_so == null) {
                        // No servant, so another pass.
                        continue;
                    }
                    try {
                        Integer argCopy;
                        // The servant receives a copy of the Integer.
                        argCopy = (Integer)Util.copyObject(lastBatchInputFileID, _orb());
                        ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).updateStatusCodesPostFileTransfer(argCopy);
                    } catch(Throwable ex) {
                        Throwable exCopy;
                        exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // OrderServiceException is kept, while others are wrapped.
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Returns after the servant call and the postinvoke.
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Sends two Integers and expects no result; loop-based retry without the rethrow$ wrapper,
	 * where a remarshal request is caught by an empty handler so the loop repeats.
	 */
	public void updateStatusCodesPostXMLGeneration(Integer orderId,
			Integer statusCode) throws RemoteException {
		while (true) {

			if (!Util.isLocal(this)) {

				// no local entries for this call, must be a remote call.

				InputStream inputStream = null;

				try {

					try {

						OutputStream outputStream = (OutputStream) _request(
								"updateStatusCodesPostXMLGeneration", true);

						// Order id first, then status code, both as Integer values.
						outputStream
								.write_value(
										orderId,
										class$java$lang$Integer != null ? class$java$lang$Integer
												: (class$java$lang$Integer = class$("java.lang.Integer")));

						outputStream
								.write_value(
										statusCode,
										class$java$lang$Integer != null ? class$java$lang$Integer
												: (class$java$lang$Integer = class$("java.lang.Integer")));

						// No value comes back, so the reply is not read.
						this._invoke(outputStream);

						return;

					} catch (ApplicationException exception) {

						inputStream = (InputStream) exception
								.getInputStream();

						String $_id = inputStream.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new UnexpectedException($_id);
					} catch (RemarshalException exception) {

						// This will force a retry.
					}
				} catch (SystemException exception) {

					// CORBA system exceptions are mapped to java.rmi forms.
					throw Util.mapSystemException(exception);
				} finally {

					// Runs on every outcome; after the empty remarshal handler, control reaches
					// the end of the loop body and another pass begins.
					this._releaseReply(inputStream);
				}

			} else {

				// This is a local call via Method Delegate

				ServantObject so = this
						._servant_preinvoke(
								"updateStatusCodesPostXMLGeneration",
								(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
										: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));

				//
				// When the Stub cannot obtain a Servant for local delegation,
				// the result is null and the call is attempted again.
				//

				if (so != null) {

					try {

						// Both Integers are copied together before the servant call.
						java.lang.Object[] $copied = Util.copyObjects(
								new java.lang.Object[] { orderId, statusCode },
								_orb());

						Integer $firstIndex = (Integer) $copied[0];
						Integer $secondIndex = (Integer) $copied[1];
						((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
								.updateStatusCodesPostXMLGeneration($firstIndex, $secondIndex);
						return;

					} catch (java.lang.Throwable exc) {
						Throwable copied = (Throwable) Util.copyObject(exc,
								_orb());
						// Failures are copied and wrapped.
						throw Util.wrapException(copied);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Sends an Integer contract id and three Dates and expects no result; loop-based retry without
	 * the rethrow$ wrapper, with remarshal handled by an empty catch.
	 */
	public void upsertContractNotification(Integer contractId, Date startDate,
			Date endDate, Date notificationDate) throws RemoteException {
		while (true) {

			if (!Util.isLocal(this)) {

				// no local entries for this call, must be a remote call.

				InputStream inputStream = null;

				try {

					try {

						OutputStream outputStream = (OutputStream) _request(
								"upsertContractNotification", true);

						// Contract id, start date, end date, then notification date, in parameter
						// order.
						outputStream
								.write_value(
										contractId,
										class$java$lang$Integer != null ? class$java$lang$Integer
												: (class$java$lang$Integer = class$("java.lang.Integer")));

						outputStream
								.write_value(
										startDate,
										class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date")));

						outputStream
								.write_value(
										endDate,
										class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date")));

						outputStream
								.write_value(
										notificationDate,
										class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date")));

						// No value comes back, so the reply is not read.
						this._invoke(outputStream);

						return;

					} catch (ApplicationException exception) {

						inputStream = (InputStream) exception
								.getInputStream();

						String $_id = inputStream.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new UnexpectedException($_id);
					} catch (RemarshalException exception) {

						// This will force a retry.
					}
				} catch (SystemException exception) {

					// CORBA system exceptions are mapped to java.rmi forms.
					throw Util.mapSystemException(exception);
				} finally {

					// After a remarshal request this release runs and the loop makes another pass.
					this._releaseReply(inputStream);
				}

			} else {

				// This is a local call via Method Delegate

				ServantObject so = this
						._servant_preinvoke(
								"upsertContractNotification",
								(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
										: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));

				//
				// When the Stub cannot obtain a Servant for local delegation,
				// the result is null and the call is attempted again.
				//

				if (so != null) {

					try {

						// All four arguments are copied in one call, so if the same Date is passed
						// as start and end, the servant still sees one shared object.
						java.lang.Object[] $copied = Util.copyObjects(
								new java.lang.Object[] { contractId, startDate,
										endDate, notificationDate }, _orb());

						Integer $contractId = (Integer) $copied[0];
						Date $startDate = (Date) $copied[1];
						Date $endDate = (Date) $copied[2];
						Date $notificationDate = (Date) $copied[3];
						((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
								.upsertContractNotification($contractId,
										$startDate, $endDate,
										$notificationDate);
						return;

					} catch (java.lang.Throwable exc) {
						Throwable copied = (Throwable) Util.copyObject(exc,
								_orb());
						// Failures are copied and wrapped.
						throw Util.wrapException(copied);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Sends one run Date and expects no result; loop-based retry without the rethrow$ wrapper.
	 */
	public void upsertDMEkitRundate(Date runDate) throws RemoteException {
		while (true) {

			if (!Util.isLocal(this)) {

				// no local entries for this call, must be a remote call.

				InputStream inputStream = null;

				try {

					try {

						OutputStream outputStream = (OutputStream) _request(
								"upsertDMEkitRundate", true);

						// The Date is the only argument.
						outputStream
								.write_value(
										runDate,
										class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date")));

						this._invoke(outputStream);

						return;

					} catch (ApplicationException exception) {

						inputStream = (InputStream) exception
								.getInputStream();

						String $_id = inputStream.read_string();
						// Any repository id becomes an UnexpectedException.
						throw new UnexpectedException($_id);
					} catch (RemarshalException exception) {

						// This will force a retry.
					}
				} catch (SystemException exception) {

					throw Util.mapSystemException(exception);
				} finally {

					// After a remarshal request this release runs and the loop makes another pass.
					this._releaseReply(inputStream);
				}

			} else {

				// This is a local call via Method Delegate

				ServantObject so = this
						._servant_preinvoke(
								"upsertDMEkitRundate",
								(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
										: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));

				//
				// When the Stub cannot obtain a Servant for local delegation,
				// the result is null and the call is attempted again.
				//

				if (so != null) {

					try {

						// The servant receives a copy of the Date.
						Date $runDate = (Date) Util.copyObject(runDate,
								_orb());
						((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
								.upsertDMEkitRundate($runDate);
						return;

					} catch (java.lang.Throwable exc) {
						Throwable copied = (Throwable) Util.copyObject(exc,
								_orb());
						// Failures are copied and wrapped.
						throw Util.wrapException(copied);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		}
	}

	// Rethrows any Throwable unchanged, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no check happens at run time and the original
		// object is thrown; the RuntimeException return type only lets callers write throw
		// rethrow$(...).
		throw (T) thrown;
	}

}
