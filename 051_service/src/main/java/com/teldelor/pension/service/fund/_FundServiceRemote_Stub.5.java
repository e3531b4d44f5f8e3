package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// Each wrapper marshals the call through a CORBA request/invoke on an
// OutputStream/InputStream pair when the object is remote, unpacking
// ApplicationException (SystemException payloads) and retrying on
// RemarshalException. When the object is local it calls the servant directly
// (servant pre/post invoke), copying call arguments, return values and
// exceptions through ORB object copying.
public class _FundServiceRemote_Stub extends Stub implements
        FundServiceRemote {

    /**
     * Class objects cached lazily, on first use by any method, so each is looked up only once;
     * every method reads and fills the same fields.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$util$HashMap;
    static Class class$java$util$Map;

    /**
     * Passes both arguments by value. A local caller gets back a copy of the map, never the
     * servant's own instance.
     */
    public HashMap getAllInvestemtnGroups(java.util.Date reportDate,
            com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO)
            throws SystemException, java.rmi.RemoteException {
        try {
            // Loops until a reply, a mapped exception or a servant call ends the method. Each pass
            // asks again whether the object is local, because that answer may change between
            // retries.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The operation name must match the one the skeleton dispatches on.
                            // The true flag asks for a reply, which the read below needs.
                            OutputStream out = (OutputStream)_request("getAllInvestemtnGroups", true);
                            // Arguments are written in declaration order. The receiver reads them
                            // back in that same order, so reordering them breaks the call.
                            out.write_value(
                                reportDate,
                                null != class$java$util$Date ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            out.write_value(
                                historicalIreportDAO,
                                null != class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                            _in = (InputStream)_invoke(out);
                            return (HashMap)_in.read_value(null != class$java$util$HashMap ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        } catch (ApplicationException ex) {
                            // The reply stream for a user exception starts with its repository id,
                            // so the id must be read before the value.
                            _in = (InputStream) ex.getInputStream();
                            
                            String id = _in.read_string();

                            // Only this exact id is turned back into a SystemException. Any other
                            // id reaches the caller as UnexpectedException carrying that id.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                com.teldelor.pension.exception.SystemException ourEx = (com.teldelor.pension.exception.SystemException) _in
                                        .read_value( null != class$com$teldelor$pension$exception$SystemException ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                                throw ourEx;
                            } else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException _rx) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions from the transport become RemoteException
                        // subclasses, keeping the RMI contract of the interface.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, including retries. _in is still null if the failure
                        // came before a reply, as the CORBA release call allows.
                        _releaseReply(_in);
                    }
                }

                // Null means the servant cannot be used locally here. The loop then starts over
                // and may take the remote path.
                ServantObject _so = _servant_preinvoke("getAllInvestemtnGroups",
                        null != class$com$teldelor$pension$service$fund$FundServiceRemote ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;

                try {
                    // Copies both arguments in one call so that any sharing between them is kept
                    // in the copies. The servant can then change neither of the caller's objects.
                    Object[] copies = Util.copyObjects(new Object[] {
                            reportDate, historicalIreportDAO }, _orb());
                    java.util.Date reportDate_copy = (Date) copies[0];
                    com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO_copy = (HistoricalIreportDAO) copies[1];
                    HashMap _result = ((FundServiceRemote) _so.servant)
                            .getAllInvestemtnGroups(reportDate_copy,
                                    historicalIreportDAO_copy);
                    // Copies the result on the way out, giving the same isolation a remote caller
                    // gets.
                    return (HashMap) Util.copyObject(_result, _orb());
                } catch (com.teldelor.pension.exception.SystemException ex) {
                    // Must come before the Throwable catch. Otherwise the declared exception would
                    // be wrapped instead of thrown as itself, after being copied like any other
                    // value.
                    throw (com.teldelor.pension.exception.SystemException) Util
                            .copyObject(ex, _orb());
                } catch (java.lang.Throwable ex) {
                    // Any other throwable is copied and then wrapped by Util.wrapException, so
                    // undeclared failures reach the caller as RMI exceptions.
                    java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex,
                            _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    // Pairs with _servant_preinvoke on every exit from the local call.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop passes through rethrow$ before it reaches the
            // caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote/local pattern with one argument. The reply is read as a Map, and locally the
     * lone argument is copied with copyObject.
     */
    public java.util.Map getAllMarketIndexFootnote(java.util.Date reportDate) 
	throws SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)_request("getAllMarketIndexFootnote", true);
                            out.write_value(
                                reportDate,
                                null != class$java$util$Date ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _in = (InputStream)_invoke(out);
                            return (java.util.Map)_in.read_value(null != class$java$util$Map ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        } catch (ApplicationException ex) {
                            _in = (InputStream) ex.getInputStream();
                            
                            String id = _in.read_string();

                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                com.teldelor.pension.exception.SystemException ourEx = (com.teldelor.pension.exception.SystemException) _in
                                        .read_value( null != class$com$teldelor$pension$exception$SystemException ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                                throw ourEx;
                            } else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException _rx) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }

                ServantObject _so = _servant_preinvoke("getAllMarketIndexFootnote",
                        null != class$com$teldelor$pension$service$fund$FundServiceRemote ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;

                try {
                    java.util.Date reportDate_copy = (java.util.Date) Util.copyObject(
                            reportDate, _orb());
                    Map _result = ((FundServiceRemote) _so.servant)
                            .getAllMarketIndexFootnote(reportDate_copy);
                    
                    return (Map) Util.copyObject(_result, _orb());
                    
                } catch (com.teldelor.pension.exception.SystemException ex) {
                    throw (com.teldelor.pension.exception.SystemException) Util
                            .copyObject(ex, _orb());       
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex,
                            _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as getAllInvestemtnGroups. Only the operation name and the servant method
     * differ, and the two must stay in step.
     */
    public HashMap getAllMarketIndexIbPerformanceData(java.util.Date reportDate,
            com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO)
            throws SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)_request("getAllMarketIndexIbPerformanceData", true);
                            out.write_value(
                                reportDate,
                                null != class$java$util$Date ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            out.write_value(
                                historicalIreportDAO,
                                null != class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                            _in = (InputStream)_invoke(out);
                            return (HashMap)_in.read_value(null != class$java$util$HashMap ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        } catch (ApplicationException ex) {
                            _in = (InputStream) ex.getInputStream();
                            
                            String id = _in.read_string();

                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                com.teldelor.pension.exception.SystemException ourEx = (com.teldelor.pension.exception.SystemException) _in
                                        .read_value( null != class$com$teldelor$pension$exception$SystemException ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                                throw ourEx;
                            } else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException _rx) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }

                ServantObject _so = _servant_preinvoke("getAllMarketIndexIbPerformanceData",
                        null != class$com$teldelor$pension$service$fund$FundServiceRemote ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;

                try {
                    Object[] copies = Util.copyObjects(new Object[] {
                            reportDate, historicalIreportDAO }, _orb());
                    java.util.Date reportDate_copy = (Date) copies[0];
                    com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO_copy = (HistoricalIreportDAO) copies[1];
                    HashMap _result = ((FundServiceRemote) _so.servant)
                            .getAllMarketIndexIbPerformanceData(reportDate_copy,
                                    historicalIreportDAO_copy);
                    return (HashMap) Util.copyObject(_result, _orb());
                } catch (com.teldelor.pension.exception.SystemException ex) {
                    throw (com.teldelor.pension.exception.SystemException) Util
                            .copyObject(ex, _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex,
                            _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
