package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method sends a remote request unless the
 * target servant lives in this ORB. In that case it calls the servant directly, but copies
 * arguments, results and exceptions so callers still get call-by-value behaviour.
 */
public class _ContractService_Stub extends Stub implements ContractService {

    public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int p0, Date p1, Date p2, Date p3, Date p4) throws SystemException, RemoteException {

        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // Parameters must be written in the same order and with the same types the
                    // server side reads them. The true flag asks for a reply.
                    OutputStream out = (OutputStream) this._request("getEnrollmentStatusChangesForPastPED", true);
                    out.write_long(p0);
                    // The Date goes as a value type, so the server receives its own instance, and
                    // a null Date arrives as null.
                    out.write_value(p1, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    out.write_value(p2, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    out.write_value(p3, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    out.write_value(p4, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    in = (InputStream) this._invoke(out);
                    return (ContractEnrollmentStatusChangeVO) in.read_value((class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO != null) ? class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO : (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO = class$("com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The reply of an ApplicationException starts with the repository id of the
                    // thrown exception, followed by its state. The id decides how the rest is
                    // read.
                    String id = in.read_string();
                    // Only this id maps back to SystemException. Any other id becomes
                    // UnexpectedException carrying that id.
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    // A remarshal means the ORB wants the call sent again, for example after a
                    // location forward. The whole request is rebuilt and reissued through the same
                    // method.
                    return getEnrollmentStatusChangesForPastPED(p0, p1, p2, p3, p4);
                } finally {
                    // Runs on every path, including failures before any reply arrived, when in is
                    // still null.
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are converted into the client-side exception the RMI
                // mapping defines, usually a RemoteException subclass.
                throw Util.mapSystemException(ex);
            }

        } else {
            ServantObject so = _servant_preinvoke("getEnrollmentStatusChangesForPastPED", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            // A null servant means the local call cannot be made here. Calling again re-checks
            // isLocal and may take the remote path instead.
            if (so == null) {
                return getEnrollmentStatusChangesForPastPED(p0, p1, p2, p3, p4);
            }
            try {
                // Copying the Dates keeps the servant from changing the caller's objects. The int
                // p0 needs no copy.
                Object args[] = Util.copyObjects(new Object[] { p1, p2, p3, p4 }, this._orb());
                p1 = (Date) args[0];
                p2 = (Date) args[1];
                p3 = (Date) args[2];
                p4 = (Date) args[3];

                ContractEnrollmentStatusChangeVO ret = ((ContractService) so.servant).getEnrollmentStatusChangesForPastPED(p0, p1, p2, p3, p4);

                // The result is copied so the caller does not share state with the servant.
                return (ContractEnrollmentStatusChangeVO) Util.copyObject(ret, this._orb());

            } catch (Throwable ex) {
                // The exception is copied for the same isolation before it leaves. A
                // SystemException is rethrown as declared; anything else goes through
                // Util.wrapException to become a client-side exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Must pair with the preinvoke above, whether the servant call returned or threw.
                _servant_postinvoke(so);
            }
        }
    }

    public List getExcludeDetailsForVestingSchedules(Integer p0, String p1) throws SystemException, RemoteException {

        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream) this._request("getExcludeDetailsForVestingSchedules", true);
                    out.write_value(p0, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                    out.write_value(p1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) this._invoke(out);
                    return (List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    return getExcludeDetailsForVestingSchedules(p0, p1);
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        } else {
            ServantObject so = _servant_preinvoke("getExcludeDetailsForVestingSchedules", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return getExcludeDetailsForVestingSchedules(p0, p1);
            }
            try {
                // Both reference arguments are copied in one call, so an object shared between
                // them stays shared in the copies.
                Object args[] = Util.copyObjects(new Object[] { p0, p1 }, this._orb());
                p0 = (Integer) args[0];
                p1 = (String) args[1];

                List ret = ((ContractService) so.servant).getExcludeDetailsForVestingSchedules(p0, p1);

                return (List) Util.copyObject(ret, this._orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public FirstClientContactData getFirstClientContact(int p0) throws RemoteException {

        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getFirstClientContact", true);
                    out.write_long(p0);
                    in = (InputStream) this._invoke(out);
                    return (FirstClientContactData) in.read_value((class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData != null) ? class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData : (class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData = class$("com.teldelor.pension.service.contract.valueobject.FirstClientContactData")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    // This method declares no application exception, so every exception id in the
                    // reply ends as UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return getFirstClientContact(p0);
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        } else {
            ServantObject so = _servant_preinvoke("getFirstClientContact", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return getFirstClientContact(p0);
            }
            try {
                // No arguments are copied because the only parameter is a primitive.
                FirstClientContactData ret = ((ContractService) so.servant).getFirstClientContact(p0);

                return (FirstClientContactData) Util.copyObject(ret, this._orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // With no SystemException in the throws clause, every local failure goes through
                // Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public Collection getFullyVestedWithdrawalReasons(int p0) throws RemoteException, SystemException {

        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getFullyVestedWithdrawalReasons", true);
                    out.write_long(p0);
                    in = (InputStream) this._invoke(out);
                    return (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    return getFullyVestedWithdrawalReasons(p0);
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        } else {
            ServantObject so = _servant_preinvoke("getFullyVestedWithdrawalReasons", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return getFullyVestedWithdrawalReasons(p0);
            }
            try {
                Collection ret = ((ContractService) so.servant).getFullyVestedWithdrawalReasons(p0);

                return (Collection) Util.copyObject(ret, this._orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * These fields cache Class objects. Each is resolved by class$ on first use and reused after
     * that; null means not yet resolved.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Collection;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData;
}
