package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;


/**
 * This is the client stub for ContractService. Every method either marshals the call over IIOP or,
 * when the target lives in the same ORB, calls the servant directly with by-value copies.
 */
public class _ContractService_Stub extends Stub implements
ContractService {
    /**
     * These Class references are looked up on first use and reused afterwards.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Date;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$exception$SystemException;


    /**
     * Sends the date as a value and returns the List read back from the reply.
     */
    public java.util.List getAllAEContractsWithPlanYearEnd(java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        String methodName = "getAllAEContractsWithPlanYearEnd";
        try {
            // The loop repeats the whole call, including the local-or-remote check, whenever a
            // RemarshalException arrives or the local servant is unavailable. This code sets no
            // retry limit, so a peer that keeps asking for remarshalling keeps the caller here.
            while (true) {
                if (!Util.isLocal(this)) {
                    // The stream starts as null so the finally below can release it whether or not
                    // a reply ever arrived.
                    InputStream in = null;
                    try {
                        try {
                            // The operation name has to match the name the server dispatches on.
                            // The true flag asks for a reply, which the List result needs.
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request(methodName,true);
                            // The parameter's declared type, Date, is given so the value is
                            // written the way the server will read it.
                            out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out);
                            // The reply holds only the List value. The cast matches the declared
                            // return type.
                            return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // The reply stream of an ApplicationException starts with the
                            // repository ID. It has to be read before the exception body can be
                            // read as a value.
                            String id = in.read_string();
                            // The ID is compared exactly. Any other ID, even one naming a close
                            // variant, becomes an UnexpectedException that carries the ID text.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            // The ORB asked for the request to be sent again, so the call restarts
                            // from the top of the loop.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // A CORBA system failure, such as a lost connection, is mapped to a
                        // RemoteException subtype. The declared throws clause covers it this way.
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // this code only gets executed if the stub is connected to a local object
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllAEContractsWithPlanYearEnd",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servantObject == null) {
                        // If Util.isLocal(this) previously returned true then servantObject
                        // should not ever be null but we check just in case.
                        // If servantObject is null then start over.
                        continue;
                    }
                    // _servant_postinvoke runs in finally, so every successful _servant_preinvoke
                    // is paired with it even when the servant throws.
                    try {
                        // The argument is copied through the ORB before the servant sees it, so a
                        // local call keeps the same by-value rule as a remote one. The servant
                        // cannot change the caller's Date object.
                        date = (java.util.Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        java.util.List result= ((ContractService) servantObject.servant).getAllAEContractsWithPlanYearEnd(date);
                        // The result is copied too, so the caller and the servant never share the
                        // returned List.
                        return (java.util.List) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        // The thrown object is copied before it is inspected. SystemException is
                        // rethrown as declared, and any other throwable goes through
                        // Util.wrapException to reach its client-side form.
                        Throwable exCopy = (Throwable) Util.copyObject(ex,((ObjectImpl) this)._orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;
                        else throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }

                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from the loop leaves through this single exit, including the
            // declared SystemException and RemoteException.
            throw rethrow$(undeclared);
        }

    }


    /**
     * This method follows the same remote and local path as the other date-taking methods, with
     * only the operation name changed.
     */
    public java.util.List getAllContractsForAutoEnrollment(java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        String methodName = "getAllContractsForAutoEnrollment";
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request(methodName,true);
                            out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out);
                            return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // this code only gets executed if the stub is connected to a local object
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllContractsForAutoEnrollment",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servantObject == null) {
                        // If Util.isLocal(this) previously returned true then servantObject
                        // should not ever be null but we check just in case.
                        // If servantObject is null then start over.
                        continue;
                    }
                    try {
                        date = (java.util.Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        java.util.List result= ((ContractService) servantObject.servant).getAllContractsForAutoEnrollment(date);
                        return (java.util.List) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex,((ObjectImpl) this)._orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;
                        else throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }

                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }


    /**
     * This method takes no arguments, so the request is sent with an empty body and there is
     * nothing to copy on the local path.
     */
    public java.util.List getAllContractsForAutoEnrollmentNext45() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        String methodName = "getAllContractsForAutoEnrollmentNext45";
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request(methodName,true));
                            return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // this code only gets executed if the stub is connected to a local object
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllContractsForAutoEnrollmentNext45",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servantObject == null) {
                        // If Util.isLocal(this) previously returned true then servantObject
                        // should not ever be null but we check just in case.
                        // If servantObject is null then start over.
                        continue;
                    }
                    try {
                        // There is no argument to copy before the call. Only the result and any
                        // thrown object are copied.
                        java.util.List result= ((ContractService) servantObject.servant).getAllContractsForAutoEnrollmentNext45();
                        return (java.util.List) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex,((ObjectImpl) this)._orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;
                        else throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }

                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }


    /**
     * This method follows the same pattern with a Date argument and a List result. The operation
     * name is the only difference.
     */
    public java.util.List getAllContractsWithOODPassedAndPEDNotPassed(java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        String methodName = "getAllContractsWithOODPassedAndPEDNotPassed";
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request(methodName,true);
                            out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out);
                            return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // this code only gets executed if the stub is connected to a local object
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllContractsWithOODPassedAndPEDNotPassed",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servantObject == null) {
                        // If Util.isLocal(this) previously returned true then servantObject
                        // should not ever be null but we check just in case.
                        // If servantObject is null then start over.
                        continue;
                    }
                    try {
                        date = (java.util.Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        java.util.List result= ((ContractService) servantObject.servant).getAllContractsWithOODPassedAndPEDNotPassed(date);
                        return (java.util.List) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex,((ObjectImpl) this)._orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;
                        else throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }

                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }


}// end class
