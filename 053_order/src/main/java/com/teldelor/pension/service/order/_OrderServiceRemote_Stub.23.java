package com.teldelor.pension.service.order;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for OrderServiceRemote. Each method either marshals the call over IIOP or calls a
 * co-located servant with copied arguments.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote {
    /**
     * The Class fields are filled on first use and reused after that.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$order$valueobject$QDIABatchContractData;
    static Class class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus;
    static Class class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType;

    /**
     * Sends the name, process type, status and trigger date to the order service. It returns
     * nothing and throws only RemoteException.
     */
    public void updateProcessStatus(String pendingProcessName, EventPeriodicProcessDAO.ProcessType processType, EventPeriodicProcessDAO.ProcessStatus processStatus, String triggerDate) throws RemoteException {
        try {
            // The loop repeats on a remarshal request or when no local servant can be had; every
            // other outcome returns or throws.
            while (true) {
                // When the target servant runs in this process, the call skips marshalling and
                // goes straight to the servant.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // True marks a two-way request, so _invoke waits for the reply.
                        OutputStream _request = (OutputStream) _request("updateProcessStatus", true);
                        // The write order must match the order the server reads: name, type,
                        // status, then date.
                        _request.write_value(pendingProcessName, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        _request.write_value(processType, ((class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType != null) ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType : (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessType"))));
                        _request.write_value(processStatus, ((class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus : (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus"))));
                        _request.write_value(triggerDate, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        _invoke(_request);
                    }
                    catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        // This method declares no application exception, so any exception id in
                        // the reply is reported as UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException remarshalEx) {
                        // the ORB asks for the request to be sent again
                        continue;
                    }
                    catch (SystemException sysEx) {
                        // ORB system exceptions are turned into the matching RemoteException type.
                        throw Util.mapSystemException(sysEx);
                    }
                    finally {
                        // For a void call, in stays null on success, because the reply is never
                        // read.
                        _releaseReply(in);
                    }
                    // This is reached only after _invoke completes; a remarshal skips it through
                    // continue.
                    return;
                }
                else {
                    // The expected type makes the ORB check that the local servant implements
                    // OrderServiceRemote.
                    ServantObject _so = _servant_preinvoke("updateProcessStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // without a local servant the call is tried again
                    if (_so != null) {
                        try {
                            // The arguments are copied together in one call, so the local servant
                            // gets the call-by-value behaviour of the remote path, and arguments
                            // that shared an object still share one copy.
                            Object[] _args = Util.copyObjects(new Object[] { pendingProcessName, processType, processStatus, triggerDate }, _orb());
                            final String pendingProcessNameCopy = (String)_args[0];
                            final EventPeriodicProcessDAO.ProcessType processTypeCopy = (EventPeriodicProcessDAO.ProcessType)_args[1];
                            final EventPeriodicProcessDAO.ProcessStatus processStatusCopy = (EventPeriodicProcessDAO.ProcessStatus)_args[2];
                            final String triggerDateCopy = (String)_args[3];
                            ((OrderServiceRemote)_so.servant).updateProcessStatus(pendingProcessNameCopy, processTypeCopy, processStatusCopy, triggerDateCopy);
                            return;
                        }
                        catch (Throwable thrown) {
                            // The throwable is copied before it is passed on, so the caller's
                            // exception holds no reference into the servant's objects.
                            final Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                            throw Util.wrapException(copied);
                        }
                        finally {
                            // Every successful preinvoke is paired with this postinvoke, including
                            // when the servant throws.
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
     * Same as updateProcessStatus but without a process type.
     */
    public void updateProcessStatusFor60DayTriggerProcess(String pendingProcessName, EventPeriodicProcessDAO.ProcessStatus processStatus, String triggerDate) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        OutputStream _request = (OutputStream) _request("updateProcessStatusFor60DayTriggerProcess", true);
                        // The write order must match the order the server reads: name, status,
                        // then date.
                        _request.write_value(pendingProcessName, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        _request.write_value(processStatus, ((class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus : (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus"))));
                        _request.write_value(triggerDate, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        _invoke(_request);
                    }
                    catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        final String id = in.read_string();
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
                    return;
                }
                else {
                    final ServantObject _so = _servant_preinvoke("updateProcessStatusFor60DayTriggerProcess", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // without a local servant the call is tried again
                    if (_so != null) {
                        try {
                            final Object[] _args = Util.copyObjects(new Object[] { pendingProcessName, processStatus, triggerDate }, _orb());
                            final String pendingProcessNameCopy = (String)_args[0];
                            final EventPeriodicProcessDAO.ProcessStatus processStatusCopy = (EventPeriodicProcessDAO.ProcessStatus)_args[1];
                            final String triggerDateCopy = (String)_args[2];
                            ((OrderServiceRemote)_so.servant).updateProcessStatusFor60DayTriggerProcess(pendingProcessNameCopy, processStatusCopy, triggerDateCopy);
                            return;
                        }
                        catch (Throwable thrown) {
                            final Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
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
     * Sends the feedback list and returns the list the service gives back. On both paths the
     * caller gets a copy.
     */
    public List updateQDIAVendorFeedbackStatus(List vendorFeedbackList) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _request = (OutputStream) _request("updateQDIAVendorFeedbackStatus", true);
                        // A list whose class is not Serializable fails this cast before anything
                        // is sent.
                        _request.write_value((Serializable)vendorFeedbackList, ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        in = (InputStream) _invoke(_request);
                        // The result is read inside the try, so the reply stream is released only
                        // after the value has been read.
                        return (List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    }
                    catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        final String id = in.read_string();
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
                }
                else {
                    final ServantObject _so = _servant_preinvoke("updateQDIAVendorFeedbackStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // without a local servant the call is tried again
                    if (_so != null) {
                        try {
                            final List vendorFeedbackListCopy = (List)Util.copyObject(vendorFeedbackList, _orb());
                            // The result is copied as well, so the caller and the servant never
                            // hold the same list after the call.
                            return (List)Util.copyObject(((OrderServiceRemote)_so.servant).updateQDIAVendorFeedbackStatus(vendorFeedbackListCopy), _orb());
                        }
                        catch (Throwable thrown) {
                            final Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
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
     * Sends the batch contract data. Besides RemoteException, only OrderServiceException reaches
     * the caller unwrapped.
     */
    public void updateQdiaBatchContractPsStatus(QDIABatchContractData qaidBatchContractData) throws OrderServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _request = (OutputStream) _request("updateQdiaBatchContractPsStatus", true);
                        _request.write_value(qaidBatchContractData, ((class$com$teldelor$pension$service$order$valueobject$QDIABatchContractData != null) ? class$com$teldelor$pension$service$order$valueobject$QDIABatchContractData : (class$com$teldelor$pension$service$order$valueobject$QDIABatchContractData = class$("com.teldelor.pension.service.order.valueobject.QDIABatchContractData"))));
                        _invoke(_request);
                    }
                    catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        final String id = in.read_string();
                        // This id must match exactly the repository id the server writes for
                        // OrderServiceException; any other id falls through to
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
                    return;
                }
                else {
                    final ServantObject _so = _servant_preinvoke("updateQdiaBatchContractPsStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // without a local servant the call is tried again
                    if (_so != null) {
                        try {
                            // The copy keeps the servant from changing the caller's object.
                            final QDIABatchContractData qaidBatchContractDataCopy = (QDIABatchContractData)Util.copyObject(qaidBatchContractData, _orb());
                            ((OrderServiceRemote)_so.servant).updateQdiaBatchContractPsStatus(qaidBatchContractDataCopy);
                            return;
                        }
                        catch (Throwable thrown) {
                            final Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                            // OrderServiceException is the only declared checked exception besides
                            // RemoteException, so it is rethrown as is; anything else goes through
                            // wrapException.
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
}
