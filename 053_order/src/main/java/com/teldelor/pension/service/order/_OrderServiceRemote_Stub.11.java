package com.teldelor.pension.service.order;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;

// Stub for OrderServiceRemote. The methods below invoke remotely via
// ObjectImpl._request/_invoke when the stub is not collocated, and directly
// via _servant_preinvoke when the servant is in the same VM. A remarshal
// request or a missing local servant makes the call start over.
public class _OrderServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.order.OrderServiceRemote {
    /**
     * Holds the Class for javax.ejb.EJBObject, looked up on first use by the ternary at the call
     * site and reused afterwards. Two threads racing only look it up twice.
     */
    static java.lang.Class class$javax$ejb$EJBObject;

    static java.lang.Class class$java$lang$String;

    static java.lang.Class class$com$teldelor$pension$service$order$OrderServiceRemote;

    static java.lang.Class class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus;

    static java.lang.Class class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType;

    /**
     * Under the Java-to-IDL mapping getPrimaryKey is an attribute getter, so the operation goes on
     * the wire as "_get_primaryKey".
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            // Each pass re-checks isLocal, so a call that is redirected or loses its local servant
            // starts over on whichever path now applies.
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream inStream = null;
                    try {
                        inStream = (org.omg.CORBA.portable.InputStream)_invoke(_request("_get_primaryKey", true));
                        // The declared return type is Object, so the reply is read as a CORBA any
                        // rather than as a typed value.
                        java.lang.Object __ret = (java.lang.Object)Util.readAny(inStream) ;
                        return __ret;
                    } catch(org.omg.CORBA.portable.ApplicationException exception) {
                        inStream = (org.omg.CORBA.portable.InputStream)exception.getInputStream();
                        String id = inStream.read_string();
                        // No checked exception besides RemoteException is declared, so any
                        // application exception the server reports is surfaced by its repository
                        // id.
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
                    } catch( org.omg.CORBA.SystemException ex ) {
                        // Maps the CORBA system exception to the matching RemoteException subtype.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, including when no reply stream was obtained and
                        // inStream is still null.
                        _releaseReply(inStream);
                    }
                } else {
                    // A null result means the servant cannot be used locally right now. The loop
                    // then retries, and the isLocal check may send it down the remote path.
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (servantObj == null) {
                        continue;
                    }
                    try {
                        java.lang.Object __ret = ((EJBObject)servantObj.servant).getPrimaryKey();
                        // The result is copied so the caller never shares mutable state with the
                        // servant, keeping the by-value semantics of a remote call.
                        return (java.lang.Object)Util.copyObject(__ret, _orb());
                    } catch(Throwable ex) {
                        // The exception is copied for the same reason as return values before it
                        // is wrapped for the caller.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Must pair with every non-null _servant_preinvoke, whether the call
                        // returned or threw.
                        _servant_postinvoke(servantObj);
                    }
                }
            }
        } catch (Throwable exceptionDuringMethodInvocation) {
            // Every throwable from both paths, including mapped RemoteExceptions, leaves the
            // method through rethrow$.
            throw rethrow$(exceptionDuringMethodInvocation);
        }
    }

    public ProcessProgressStatus getProcessStatus(java.lang.String date, EventPeriodicProcessDAO.ProcessType processType) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inStream = null;
                    try {
                        // Arguments must be written in the same order the server side reads them:
                        // date first, then processType.
                        org.omg.CORBA_2_3.portable.OutputStream outStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getProcessStatus", true);
                        outStream.write_value(date, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        outStream.write_value(processType, (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType != null) ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType : (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessType = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessType")));
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outStream);
                        ProcessProgressStatus __ret = (ProcessProgressStatus)inStream.read_value((class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus : (class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus = class$("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
                        return __ret;
                    } catch(org.omg.CORBA.portable.ApplicationException exception) {
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        String id = inStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
                    } catch( org.omg.CORBA.SystemException ex ) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(inStream);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getProcessStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (servantObj == null) {
                        continue;
                    }
                    try {
                        // Both arguments are copied in one call so that any references shared
                        // between them are kept shared in the copies.
                        Object[] args = Util.copyObjects(new java.lang.Object[] { date, processType}, _orb());
                        java.lang.String date_copy = (java.lang.String)args[0];
                        EventPeriodicProcessDAO.ProcessType processType_copy = (EventPeriodicProcessDAO.ProcessType)args[1];
                        // The servant receives only the copies, so changes it makes to the
                        // arguments never reach the caller's objects.
                        ProcessProgressStatus __ret = ((OrderServiceRemote)servantObj.servant).getProcessStatus(date_copy, processType_copy);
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

    public ProcessProgressStatus getProcessStatusFor60DayTriggerProcess(java.lang.String date) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inStream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getProcessStatusFor60DayTriggerProcess", true);
                        outStream.write_value(date, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outStream);
                        ProcessProgressStatus __ret = (ProcessProgressStatus)inStream.read_value((class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus : (class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus = class$("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
                        return __ret;
                    } catch(org.omg.CORBA.portable.ApplicationException exception) {
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        String id = inStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
                    } catch( org.omg.CORBA.SystemException ex ) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(inStream);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getProcessStatusFor60DayTriggerProcess", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (servantObj == null) {
                        continue;
                    }
                    try {
                        // date is passed without copying, and since String is immutable the
                        // servant cannot change the caller's value.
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

    public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(java.lang.String date) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inStream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getProcessStatusForEmployeeInformationChangedInfoProcess", true);
                        outStream.write_value(date, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outStream);
                        ProcessProgressStatus __ret = (ProcessProgressStatus)inStream.read_value((class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus != null) ? class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus : (class$com$teldelor$pension$event$periodicprocess$dao$ProcessProgressStatus = class$("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
                        return __ret;
                    } catch(org.omg.CORBA.portable.ApplicationException exception) {
                        inStream = (org.omg.CORBA_2_3.portable.InputStream)exception.getInputStream();
                        String id = inStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshal) {
                    } catch( org.omg.CORBA.SystemException ex ) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(inStream);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject servantObj = _servant_preinvoke("getProcessStatusForEmployeeInformationChangedInfoProcess", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (servantObj == null) {
                        continue;
                    }
                    try {
                        // As above, date goes to the servant uncopied because String is immutable;
                        // only the result and any exception are copied.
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

}
