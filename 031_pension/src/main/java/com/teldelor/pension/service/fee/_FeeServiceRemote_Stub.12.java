package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FeeServiceRemote. Each call either sends an IIOP request to the remote object
 * or, when the object lives in this process, calls the servant directly with copied arguments, so
 * callers see the same pass-by-value behaviour either way.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
    /**
     * These Class fields are filled on first use by the lookups below. If two threads race on
     * first use, the only effect is a repeated lookup of the same class.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;
    static Class class$java$util$List;

    public List getGIFLVersionsForEffectiveDate(Date date, boolean flag) throws SystemException, RemoteException {
        while (true) {
            // Each pass of the loop chooses the remote or in-process path afresh. Every branch
            // returns, throws or continues.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The second argument asks for a reply. Arguments must then be written in
                        // the order the server reads them: date, then flag.
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getGIFLVersionsForEffectiveDate", true);
                        out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        out.write_boolean(flag);
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        List list = (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return list;
                    }
                    catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        // The reply body of a user exception starts with its repository id, so the
                        // id must be read before the exception value.
                        String s = in.read_string();
                        // This is an exact string match on the repository id. Only this id is read
                        // back as SystemException. Any other id is reported as UnexpectedException
                        // carrying that id.
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(s);
                    }
                    catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException systemexception) {
                    // CORBA system exceptions, such as communication failures, become
                    // RemoteException subclasses for the caller.
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
            // A null return means the servant can't be used in-process for this call. The loop
            // then retries, and isLocal is checked again, so the next pass may take the remote
            // path.
            ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getGIFLVersionsForEffectiveDate", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (servantobject == null) {
                continue;
            }
            // The matching _servant_postinvoke runs in finally, so each successful preinvoke is
            // released even when the servant throws.
            try {
                // The argument is copied through the ORB so the servant gets its own Date. Changes
                // the servant makes to it never reach the caller, just as with a remote call.
                Date date1 = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                List list1 = ((FeeServiceRemote) servantobject.servant).getGIFLVersionsForEffectiveDate(date1, flag);
                // The result is copied too, so the caller and the servant never share one list.
                List list2 = (List) Util.copyObject(list1, ((ObjectImpl) this)._orb());
                return list2;
            }
            catch (Throwable exception) {
                // The throwable is copied before inspection, so the caller never holds the
                // servant's own exception object.
                Throwable copied = (Throwable) Util.copyObject(exception, ((ObjectImpl) this)._orb());
                // This SystemException is the imported application exception, not
                // org.omg.CORBA.SystemException. Only it is rethrown as itself, because it is the
                // only declared checked exception besides RemoteException. Anything else goes
                // through Util.wrapException.
                if (!(copied instanceof SystemException))
                    throw Util.wrapException(copied);
                else
                    throw (SystemException) copied;
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(servantobject);
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_handle", true));
                        // Handle is read as an abstract interface, so the reply may hold either a
                        // value or an object reference.
                        Handle handle = (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        return handle;
                    }
                    catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String s = in.read_string();
                        // getHandle declares no application exceptions, so any user exception
                        // arriving here surfaces as UnexpectedException.
                        throw new UnexpectedException(s);
                    }
                    catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
            // The _get_handle operation belongs to EJBObject, so the servant is checked against
            // EJBObject rather than FeeServiceRemote.
            ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (servantobject == null) {
                continue;
            }
            try {
                Handle handle1 = ((EJBObject) servantobject.servant).getHandle();
                Handle handle2 = (Handle) Util.copyObject(handle1, ((ObjectImpl) this)._orb());
                return handle2;
            }
            catch (Throwable throwable1) {
                Throwable throwable = (Throwable) Util.copyObject(throwable1, ((ObjectImpl) this)._orb());
                // Every throwable is wrapped, since only RemoteException is declared.
                throw Util.wrapException(throwable);
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(servantobject);
            }
        }
    }

    public List getIndividualJhWithdrawalFees(int i, Date date) throws SystemException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getIndividualJhWithdrawalFees", true);
                        // A Java int travels as a 32-bit IDL long, hence write_long. It is written
                        // before the date, and that order must match the server.
                        out.write_long(i);
                        out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        List list = (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return list;
                    }
                    catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String s = in.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(s);
                    }
                    catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
            ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getIndividualJhWithdrawalFees", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (servantobject == null) {
                continue;
            }
            try {
                Date date1 = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                List list1 = ((FeeServiceRemote) servantobject.servant).getIndividualJhWithdrawalFees(i, date1);
                List list2 = (List) Util.copyObject(list1, ((ObjectImpl) this)._orb());
                return list2;
            }
            catch (Throwable exception) {
                Throwable copied = (Throwable) Util.copyObject(exception, ((ObjectImpl) this)._orb());
                if (!(copied instanceof SystemException))
                    throw Util.wrapException(copied);
                else
                    throw (SystemException) copied;
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(servantobject);
            }
        }
    }

    public ContractClass getJHIContractRatetype(int i, Date date) throws SystemException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getJHIContractRatetype", true);
                        out.write_long(i);
                        out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        // The result is read as a value of type ContractClass and returned as
                        // received.
                        ContractClass contractclass = (ContractClass) in.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
                        return contractclass;
                    }
                    catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String s = in.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(s);
                    }
                    catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
            ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getJHIContractRatetype", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (servantobject == null) {
                continue;
            }
            try {
                Date date1 = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                ContractClass contractclass1 = ((FeeServiceRemote) servantobject.servant).getJHIContractRatetype(i, date1);
                ContractClass contractclass2 = (ContractClass) Util.copyObject(contractclass1, ((ObjectImpl) this)._orb());
                return contractclass2;
            }
            catch (Throwable exception) {
                Throwable copied = (Throwable) Util.copyObject(exception, ((ObjectImpl) this)._orb());
                if (!(copied instanceof SystemException))
                    throw Util.wrapException(copied);
                else
                    throw (SystemException) copied;
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(servantobject);
            }
        }
    }

}
