package com.teldelor.pension.service.fund;

import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.UserAccess;

import java.util.Set;
import javax.rmi.CORBA.Util;

/**
 * Client-side IIOP stub for FundServiceRemote. Each call goes remote when the target is not local.
 * Otherwise it calls the co-located servant directly, copying arguments, results and exceptions so
 * the caller sees the same by-value behaviour as a remote call.
 */
public class _FundServiceRemote_Stub extends javax.rmi.CORBA.Stub implements
        com.teldelor.pension.service.fund.FundServiceRemote {

    /**
     * These Class references are looked up by name on first use and reused after that. A null
     * field only means the lookup has not happened yet.
     */
    static Class class$java$util$Set;

    static Class class$java$util$HashMap;

    static Class class$java$util$Map;

    static Class class$com$teldelor$pension$service$fund$valueobject$UserAccess;

    static Class class$com$teldelor$pension$service$fund$valueobject$Access404a5;

    static Class class$java$util$Date;

    static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;

    static Class class$com$teldelor$pension$exception$SystemException;

    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;

    /**
     * Sends fundOnlySet, variant and userAccess and returns the Access404a5 built by the servant.
     * A server-side SystemException reaches the caller as SystemException. Other failures arrive
     * as RemoteException subclasses.
     */
    @Override
    public com.teldelor.pension.service.fund.valueobject.Access404a5 get404a5Permissions(
            Set fundOnlySet, int variant, UserAccess userAccess)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Retried when the request has to be remarshalled or no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "get404a5Permissions", true);
                    _out
                            .write_value(
                                    (java.io.Serializable) fundOnlySet,
                                    class$java$util$Set != null ? class$java$util$Set
                                            : (class$java$util$Set = class$("java.util.Set")));
                    // The order Set, int, UserAccess is the wire format. It must match the order
                    // the server reads the request in, or the values are misread. The int goes out
                    // as a 32-bit CORBA long.
                    _out.write_long(variant);

                    _out
                            .write_value(
                                    userAccess,
                                    class$com$teldelor$pension$service$fund$valueobject$UserAccess != null ? class$com$teldelor$pension$service$fund$valueobject$UserAccess
                                            : (class$com$teldelor$pension$service$fund$valueobject$UserAccess = class$("com.teldelor.pension.service.fund.valueobject.UserAccess")));

                    // Sends the request and blocks for the reply. A declared exception on the
                    // server comes back as ApplicationException, and a redirect comes back as
                    // RemarshalException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return ((com.teldelor.pension.service.fund.valueobject.Access404a5) _in
                            .read_value(class$com$teldelor$pension$service$fund$valueobject$Access404a5 != null ? class$com$teldelor$pension$service$fund$valueobject$Access404a5
                                    : (class$com$teldelor$pension$service$fund$valueobject$Access404a5 = class$("com.teldelor.pension.service.fund.valueobject.Access404a5"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                            .getInputStream();
                    // The first item in an exception reply is its repository id. Only the id shown
                    // below is mapped back to SystemException. Any other id becomes
                    // UnexpectedException carrying that id, so the caller can still see what was
                    // thrown.
                    String _id = _in.read_string();

                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // CORBA system exceptions (communication, marshalling and the like) are
                    // converted to their java.rmi equivalents for the caller.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    // This also runs on the remarshal path, which returns nothing and falls back
                    // into the loop to send the request again.
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "get404a5Permissions",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                // A null servant means this call cannot be served in-process right now. The loop
                // goes round and checks Util.isLocal again.
                if (_so == null)
                    continue;
                try {
                    // Only the object arguments are copied; variant is a primitive and is passed
                    // as is. Copying both objects in one copyObjects call keeps any object they
                    // share shared in the copies.
                    Object _arguments[] = new Object[2];
                    _arguments[0] = fundOnlySet;
                    _arguments[1] = userAccess;
                    Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(
                            _arguments, _orb());
                    fundOnlySet = (Set) _arg_copies[0];
                    userAccess = (UserAccess) _arg_copies[1];
                    // The result is copied as well, so the caller never holds a reference into the
                    // servant's own objects.
                    return (Access404a5) Util
                            .copyObject(
                                    ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant)
                                            .get404a5Permissions(fundOnlySet,
                                                    variant, userAccess), _orb());
                } catch (Throwable _ex) {
                    // The thrown object is copied for the same reason before it is rethrown.
                    // Anything other than SystemException goes through Util.wrapException, which
                    // turns it into the exception a remote caller would have seen.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    // Every preinvoke that returned a servant must be matched by this postinvoke,
                    // including when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    } // get404a5Permissions

    /**
     * Same call pattern as get404a5Permissions. Both the date and the DAO are passed by value, so
     * the server works on its own copy of the DAO's state, not the caller's object. The result is
     * read as a HashMap, so it must deserialize to that type.
     */
    public java.util.HashMap getAllAssetClasses(java.util.Date date,
            com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "getAllAssetClasses", true);
                    // The order Date then HistoricalIreportDAO must match the order the server
                    // reads the arguments in.
                    _out.write_value(date, class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date = class$("java.util.Date")));
                    _out
                            .write_value(
                                    historicalIreportDAO,
                                    class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO
                                            : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return ((java.util.HashMap) _in
                            .read_value(class$java$util$HashMap != null ? class$java$util$HashMap
                                    : (class$java$util$HashMap = class$("java.util.HashMap"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                            .getInputStream();
                    String _id = _in.read_string();

                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getAllAssetClasses",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                // No local servant available for this call; loop and decide again between remote
                // and local.
                if (_so == null)
                    continue;
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = date;
                    _arguments[1] = historicalIreportDAO;
                    Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(
                            _arguments, _orb());
                    date = (java.util.Date) _arg_copies[0];
                    historicalIreportDAO = (com.teldelor.pension.service.fund.dao.HistoricalIreportDAO) _arg_copies[1];
                    // The returned map is copied before the caller gets it, so changes on either
                    // side do not reach the other.
                    return ((java.util.HashMap) Util
                            .copyObject(
                                    (Object) ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant)
                                            .getAllAssetClasses(date,
                                                    historicalIreportDAO), _orb()));
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getAllAssetClasses

    /**
     * Same call pattern again, with endDate and the DAO passed by value and the result read as a
     * Map.
     */
    public java.util.Map getAllCurrentAsOfDatesMapForHistoricalIreports(
            java.util.Date endDate,
            com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "getAllCurrentAsOfDatesMapForHistoricalIreports", true);
                    // Argument order endDate then DAO is part of the wire format for this
                    // operation.
                    _out.write_value(endDate, class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date = class$("java.util.Date")));
                    _out
                            .write_value(
                                    historicalIreportDAO,
                                    class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO
                                            : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return ((java.util.Map) _in.read_value(class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                            .getInputStream();
                    // Only the repository id checked below maps back to SystemException. Any other
                    // id becomes UnexpectedException.
                    String _id = _in.read_string();

                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getAllCurrentAsOfDatesMapForHistoricalIreports",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                // No local servant available for this call; loop and decide again between remote
                // and local.
                if (_so == null)
                    continue;
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = endDate;
                    _arguments[1] = historicalIreportDAO;
                    Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(
                            _arguments, _orb());
                    endDate = (java.util.Date) _arg_copies[0];
                    historicalIreportDAO = (com.teldelor.pension.service.fund.dao.HistoricalIreportDAO) _arg_copies[1];
                    return ((java.util.Map) Util
                            .copyObject(
                                    (Object) ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant)
                                            .getAllCurrentAsOfDatesMapForHistoricalIreports(
                                                    endDate, historicalIreportDAO),
                                    _orb()));
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    // Releases the servant obtained by preinvoke, on both the return and the throw
                    // path.
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getAllCurrentAsOfDatesMapForHistoricalIreports
}
