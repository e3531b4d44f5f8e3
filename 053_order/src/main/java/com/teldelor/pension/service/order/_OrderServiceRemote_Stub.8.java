package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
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
 * Client-side IIOP stub for OrderServiceRemote. Each method sends a remote request when the target
 * lives in another ORB, and calls the servant directly when it is colocated. Either way, arguments
 * and results keep pass-by-value semantics.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote
{
    public FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingDataItems() throws RemoteException
    {
        // Util.isLocal picks the path on every call, so one stub can switch between the remote and
        // colocated branches.
        if (!Util.isLocal(this))
        {
            InputStream inStream = null;
            try
            {
                // A no-argument getter maps to an IDL attribute accessor, so the operation name
                // carries the "_get_" prefix and a lowercased first letter. The name must match
                // exactly what the server side dispatches on.
                inStream = (InputStream)_invoke(_request("_get_feeDisclosureAnalyticsReportingDataItems", true));
                // The Class token is filled in on first use and cached in the static field after
                // that.
                FeeDisclosureAnalyticsReportingVO __result = (FeeDisclosureAnalyticsReportingVO)inStream.read_value(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO")));
                return __result;
            }
            catch(ApplicationException __ex)
            {
                // No method here declares an application exception besides RemoteException, so any
                // user exception that arrives is reported only by its repository id.
                inStream = (InputStream)__ex.getInputStream();
                String __typeId = inStream.read_string();
                throw new UnexpectedException(__typeId);
            }
            catch(RemarshalException __rm)
            {
                // The ORB asked for the request to be sent again. The retry is a recursive call
                // with no limit on attempts.
                return getFeeDisclosureAnalyticsReportingDataItems();
            }
            catch(SystemException __ex)
            {
                throw Util.mapSystemException(__ex);
            }
            finally
            {
                // This runs on every path, including when inStream is still null because the
                // request failed before a reply arrived.
                _releaseReply(inStream);
            }
        }
        else
        {
            ServantObject servantObject = _servant_preinvoke("_get_feeDisclosureAnalyticsReportingDataItems", _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            // A null servant means local dispatch is not possible right now. The call starts over,
            // and isLocal may then choose the remote path.
            if (servantObject == null)
                return getFeeDisclosureAnalyticsReportingDataItems();           
            try
            {
                FeeDisclosureAnalyticsReportingVO __result = ((OrderServiceRemote) servantObject.servant).getFeeDisclosureAnalyticsReportingDataItems();
                // The result is copied so the caller cannot alter state the servant still holds,
                // as if it had crossed the wire.
                return (FeeDisclosureAnalyticsReportingVO)Util.copyObject(__result, _orb());
            }
            catch(Throwable __ex)
            {
                // The exception is copied for the same reason as results. wrapException then turns
                // it into what this method may throw.
                Throwable __exCopy = (Throwable)Util.copyObject(__ex, _orb());
                throw Util.wrapException(__exCopy);
            }
            finally
            {
                // Every successful _servant_preinvoke must be paired with this call, even when the
                // servant throws.
                _servant_postinvoke(servantObject);
            }
        }
    }

    public List getFeeDisclosureContractsForAcknowledgement(int i , int i1) throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream inStream = null;
            try
            {
                // Only primitives are written, so the plain CORBA stream is enough. Value types
                // need the CORBA_2_3 stream used below.
                org.omg.CORBA.portable.OutputStream outStream = null;
                outStream = _request("getFeeDisclosureContractsForAcknowledgement", true);
                // Java int maps to the 32-bit IDL long, so write_long is the matching encoder. The
                // two writes must stay in parameter order.
                outStream.write_long(i);
                outStream.write_long(i1);
                inStream = (InputStream)_invoke(outStream);
                // The list comes back as a raw List. Element types are whatever the server
                // serialized.
                List __result = (List)inStream.read_value(_OrderServiceRemote_Stub.class$java$util$List != null ? _OrderServiceRemote_Stub.class$java$util$List : (class$java$util$List=_OrderServiceRemote_Stub.class$("java.util.List")));
                return __result;
            }
            catch(ApplicationException __ex)
            {
                inStream = (InputStream)__ex.getInputStream();
                String __typeId = inStream.read_string();
                throw new UnexpectedException(__typeId);
            }
            catch(RemarshalException __rm)
            {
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
                List __result = ((OrderServiceRemote) servantObject.servant).getFeeDisclosureContractsForAcknowledgement(i, i1);
                // The int arguments need no copy, but the returned list is copied.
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

    public FeeDisclosureGapReport getFeeDisclosureGapReport(FeeDisclosureBusinessParamVO feeDisclosureBusinessParamVO) throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream inStream = null;
            try
            {
                OutputStream outStream = null;
                outStream = (OutputStream)_request("getFeeDisclosureGapReport", true);
                // Written as a value type, which allows null and preserves shared references
                // inside the object graph.
                outStream.write_value(feeDisclosureBusinessParamVO, _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO")));
                inStream = (InputStream)_invoke(outStream);
                FeeDisclosureGapReport __result = (FeeDisclosureGapReport)inStream.read_value(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport=_OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport")));
                return __result;
            }
            catch(ApplicationException __ex)
            {
                inStream = (InputStream)__ex.getInputStream();
                String __typeId = inStream.read_string();
                throw new UnexpectedException(__typeId);
            }
            catch(RemarshalException __rm)
            {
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
                // The argument is copied before the call so the servant cannot change the caller's
                // object.
                FeeDisclosureBusinessParamVO feeDisclosureBusinessParamVO_copy = (FeeDisclosureBusinessParamVO)Util.copyObject(feeDisclosureBusinessParamVO, _orb());
                FeeDisclosureGapReport __result = ((OrderServiceRemote) servantObject.servant).getFeeDisclosureGapReport(feeDisclosureBusinessParamVO_copy);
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

    public List getFeeDisclosureOutstandingReportItems(Date date, int i) throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream inStream = null;
            try
            {
                OutputStream outStream = null;
                outStream = (OutputStream)_request("getFeeDisclosureOutstandingReportItems", true);
                // The Date is written as a value before the int, matching the parameter order the
                // server reads.
                outStream.write_value(date, _OrderServiceRemote_Stub.class$java$util$Date != null ? _OrderServiceRemote_Stub.class$java$util$Date : (class$java$util$Date=_OrderServiceRemote_Stub.class$("java.util.Date")));
                outStream.write_long(i);
                inStream = (InputStream)_invoke(outStream);
                List __result = (List)inStream.read_value(_OrderServiceRemote_Stub.class$java$util$List != null ? _OrderServiceRemote_Stub.class$java$util$List : (class$java$util$List=_OrderServiceRemote_Stub.class$("java.util.List")));
                return __result;
            }
            catch(ApplicationException __ex)
            {
                inStream = (InputStream)__ex.getInputStream();
                String __typeId = inStream.read_string();
                throw new UnexpectedException(__typeId);
            }
            catch(RemarshalException __rm)
            {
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
                // Date is mutable, so the servant receives its own copy.
                Date date_copy = (Date)Util.copyObject(date, _orb());
                List __result = ((OrderServiceRemote) servantObject.servant).getFeeDisclosureOutstandingReportItems(date_copy, i);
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
     * These are per-type Class caches used by read_value, write_value and _servant_preinvoke. They
     * are null until first needed.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBusinessParamVO;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureGapReport;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureAnalyticsReportingVO;
}
