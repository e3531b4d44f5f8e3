package com.teldelor.pension.service.fund;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for FundServiceRemote. Each method either marshals the call over IIOP or, when
 * the servant is in the same ORB, calls it directly. Argument and result copies keep pass-by-value
 * semantics on both paths.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {

    /**
     * Class objects are looked up by name on first use and cached in these fields for later calls.
     */
    static java.lang.Class class$java$util$Date;

    static java.lang.Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;

    static java.lang.Class class$com$teldelor$pension$exception$SystemException;

    static java.lang.Class class$com$teldelor$pension$service$fund$FundServiceRemote;

    static java.lang.Class class$java$util$HashMap;

    static java.lang.Class class$java$lang$String;

    static java.lang.Class class$java$lang$Integer;

    static java.lang.Class class$java$util$Map;

    /**
     * arg0 is the Date and arg1 is the HistoricalIreportDAO sent to the service. Both are passed
     * by value.
     */
    public HashMap getAllStandardDeviationAndUnitValuesData(java.util.Date arg0, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO arg1) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // true asks for a reply, since this operation returns a value.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAllStandardDeviationAndUnitValuesData",true);
                    // Arguments must be written in the same order and with the same types that the
                    // server side reads them.
                    out.write_value(arg0, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
                    out.write_value(arg1, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO == null ? (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")) : class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The result is unmarshalled as a HashMap value type. The cast only restores
                    // the static type.
                    return (HashMap) in.read_value(class$java$util$HashMap == null ? (class$java$util$HashMap = class$("java.util.HashMap")) : class$java$util$HashMap);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The reply body starts with the repository ID of the thrown exception. The
                    // exception value follows it.
                    String id = in.read_string();
                    // Only this ID maps back to the declared checked exception. Any other ID is
                    // reported as UnexpectedException, with the ID as its message.
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // On a remarshal request, the whole call is reissued with the same arguments.
                    return getAllStandardDeviationAndUnitValuesData(arg0, arg1);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Converts the ORB failure into a RemoteException so that callers see only the
                // declared exception types.
                throw Util.mapSystemException(ex);
            } finally {
                // in is still null if the call failed before a reply arrived.
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllStandardDeviationAndUnitValuesData", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")) : class$com$teldelor$pension$service$fund$FundServiceRemote);
            // Null means the servant cannot be used in-process for this call. Calling the method
            // again re-checks Util.isLocal and may take the remote path.
            if (so == null) { 
                return getAllStandardDeviationAndUnitValuesData(arg0, arg1);
            }
            try {
                // Arguments are copied so that changes the servant makes to the Date or DAO never
                // reach the caller's objects. Both are copied in one call so that shared
                // references between them stay shared in the copies.
                Object[] copies = Util.copyObjects(new Object[]{arg0, arg1}, _orb());
                java.util.Date argCopy0 = (java.util.Date)copies[0];
                com.teldelor.pension.service.fund.dao.HistoricalIreportDAO argCopy1 = (com.teldelor.pension.service.fund.dao.HistoricalIreportDAO)copies[1];
                return (HashMap) Util.copyObject(((FundServiceRemote)so.servant).getAllStandardDeviationAndUnitValuesData(argCopy0, argCopy1), _orb());
            } catch (Throwable ex) {
                Throwable exCopy;
                // The exception is copied before it is inspected, so the caller never holds the
                // servant's own instance.
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                }
                // Anything other than the declared SystemException reaches the caller as a
                // RemoteException.
                throw Util.wrapException(exCopy);
            } finally {
                // Must run after every successful _servant_preinvoke, including when the servant
                // throws.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the Date the service reports for arg0. A null reply is returned as null.
     */
    public java.util.Date getAsOfDate(String arg0) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAsOfDate",true);
                    out.write_value(arg0, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (java.util.Date) in.read_value(class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getAsOfDate(arg0);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAsOfDate", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")) : class$com$teldelor$pension$service$fund$FundServiceRemote);
            if (so == null) { 
                return getAsOfDate(arg0);
            }
            try {
                // The String argument is passed without a copy because it is immutable; the result
                // is still copied.
                return (java.util.Date) Util.copyObject(((FundServiceRemote)so.servant).getAsOfDate(arg0), _orb());
            } catch (Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The Integer and String are sent as value types, so either may be null.
     */
    public Map getAssetAllocationFundsAndSuites(Integer arg0, String arg1) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAssetAllocationFundsAndSuites",true);
                    out.write_value(arg0, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
                    out.write_value(arg1, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (Map) in.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getAssetAllocationFundsAndSuites(arg0, arg1);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAssetAllocationFundsAndSuites", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")) : class$com$teldelor$pension$service$fund$FundServiceRemote);
            if (so == null) { 
                return getAssetAllocationFundsAndSuites(arg0, arg1);
            }
            try {
                Object[] copies = Util.copyObjects(new Object[]{arg0, arg1}, _orb());
                Integer argCopy0 = (Integer)copies[0];
                String argCopy1 = (String)copies[1];
                return (Map) Util.copyObject(((FundServiceRemote)so.servant).getAssetAllocationFundsAndSuites(argCopy0, argCopy1), _orb());
            } catch (Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol as the other methods, but the argument is sent as a primitive long.
     */
    public Map getAssetAllocationOptions(int arg0) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // Only a primitive is written here, so the plain OutputStream is enough. The
                    // value-type methods of CORBA_2_3 are not needed.
                    org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("getAssetAllocationOptions",true);
                    // A CORBA long is 32 bits, which matches a Java int.
                    out.write_long(arg0);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (Map) in.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getAssetAllocationOptions(arg0);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAssetAllocationOptions", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")) : class$com$teldelor$pension$service$fund$FundServiceRemote);
            if (so == null) { 
                return getAssetAllocationOptions(arg0);
            }
            try {
                // The int argument is a primitive, so only the returned Map needs a copy.
                return (Map) Util.copyObject(((FundServiceRemote)so.servant).getAssetAllocationOptions(arg0), _orb());
            } catch (Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
