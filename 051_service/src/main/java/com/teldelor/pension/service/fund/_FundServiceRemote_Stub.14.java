package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FundServiceRemote. Each method calls a servant in the same process when one is
 * available, and otherwise sends an IIOP request. Arguments and results are copied in both cases,
 * so callers always see pass-by-value behaviour.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {

    /**
     * Class objects used for marshalling. Each is looked up on first use, stored here, and reused
     * by every later call.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;
    static Class class$java$util$LinkedHashMap;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria;
    static Class class$com$teldelor$pension$service$fund$fandp$valueobject$FundsAndPerformance;
    static Class array$Ljava$lang$String;
    static Class array$Lcom$teldelor$pension$service$fund$valueobject$FundUnitValueHistory;

	public FundUnitValueHistory[] getFundUnitValueHistories(String code,
			String[] codes, Date fromDate, Date toDate) throws SystemException,
			RemoteException {
        // This loop ends only by return or throw. It runs again when no local servant is available
        // or when the ORB asks for the request to be resent.
        while (true) {
            if (Util.isLocal(this)) {
                // The servant can go away between isLocal and this call. A null result means the
                // next pass re-checks isLocal and may take the remote path.
                ServantObject so = _servant_preinvoke("getFundUnitValueHistories", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

                if (so != null) {
                    try {
                        // All arguments are copied in one call so that sharing between them is
                        // kept, as it would be after marshalling. The servant therefore cannot
                        // change the caller's objects.
                        Object[] args = Util.copyObjects(new Object[] {code, codes, fromDate, toDate}, _orb());
                        code = ((String) args[0]);
                        codes = ((String[]) args[1]);
                        fromDate = ((Date) args[2]);
                        toDate = ((Date) args[3]);
                        // The result is copied too, so the caller and the servant never share the
                        // returned array.
                        return (FundUnitValueHistory[]) Util.copyObject(((FundServiceRemote) so.servant).getFundUnitValueHistories(code, codes, fromDate, toDate), _orb());
                    } catch (Throwable tmpEx) {
                        // The thrown exception is copied like any other value. The declared
                        // SystemException is rethrown as is, and anything else is converted to its
                        // client-side form.
                        Throwable th = (Throwable) Util.copyObject(tmpEx, _orb());
                        if (th instanceof SystemException) {
                            throw (SystemException) th;
                        }
                        throw Util.wrapException(th);
                    } finally {
                        // This must run on every exit to pair with _servant_preinvoke, including
                        // when the servant throws.
                        _servant_postinvoke(so);
                    }
                }
                // no local servant available, try again
                continue;
            }
            InputStream _in = null;
            try {
                // The flag marks the call as needing a reply.
                OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("getFundUnitValueHistories", ((boolean)true));
                // Arguments are written in declaration order. The receiving side reads them in
                // that same order, so adding or reordering parameters has to change both sides
                // together.
                _out.write_value(code, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value( cast_array(codes), (array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                _out.write_value(fromDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _out.write_value(toDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                FundUnitValueHistory[] __result = (FundUnitValueHistory[]) _in.read_value((array$Lcom$teldelor$pension$service$fund$valueobject$FundUnitValueHistory != null) ? array$Lcom$teldelor$pension$service$fund$valueobject$FundUnitValueHistory : (array$Lcom$teldelor$pension$service$fund$valueobject$FundUnitValueHistory = class$("[Lcom.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;")));
                return __result;
            } catch (ApplicationException _ex) {
                try {
                    // A user exception reply starts with its repository ID, followed by the
                    // exception value.
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // The ID must match exactly the string the server writes for SystemException.
                    // Any other ID becomes an UnexpectedException, which is a RemoteException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // the request has to be sent again
                continue;
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                // _in is null when the request fails before a reply arrives. On the user-exception
                // path it holds the exception's stream, so that reply is released as well.
                _releaseReply(_in);
            }
        }
	}

	/**
	 * The same local-or-remote protocol as getFundUnitValueHistories, with a single argument.
	 */
	public FundsAndPerformance getFundsAndPerformance(FandpFilterCriteria criteria)
			throws SystemException, RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("getFundsAndPerformance", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

                if (so != null) {
                    try {
                        // A single argument needs no shared-reference handling, so copyObject is
                        // used instead of copyObjects.
                        criteria = ((FandpFilterCriteria) Util.copyObject(criteria, _orb()));
                        return (FundsAndPerformance) Util.copyObject(((FundServiceRemote) so.servant).getFundsAndPerformance(criteria), _orb());
                    } catch (Throwable tmpEx) {
                        Throwable th = (Throwable) Util.copyObject(tmpEx, _orb());
                        if (th instanceof SystemException) {
                            throw (SystemException) th;
                        }
                        throw Util.wrapException(th);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no local servant available, try again
                continue;
            }
            InputStream _in = null;
            try {
                // Only the criteria object is sent. The reply is read back as a
                // FundsAndPerformance value.
                OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("getFundsAndPerformance", ((boolean)true));
                _out.write_value(criteria, (class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria != null) ? class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria : (class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria = class$("com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria")));
                _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                FundsAndPerformance __result = (FundsAndPerformance) _in.read_value((class$com$teldelor$pension$service$fund$fandp$valueobject$FundsAndPerformance != null) ? class$com$teldelor$pension$service$fund$fandp$valueobject$FundsAndPerformance : (class$com$teldelor$pension$service$fund$fandp$valueobject$FundsAndPerformance = class$("com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance")));
                return __result;
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // The same repository ID check as in getFundUnitValueHistories. Any other ID
                    // becomes an UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // the request has to be sent again
                continue;
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

	/**
	 * The same local-or-remote protocol. The dao argument is also passed by value, so the servant
	 * works on a copy of it and never on the caller's instance.
	 */
	public Map getGARatesByRateTypes(LinkedHashMap rateTypes, Date asOfDate,
			HistoricalIreportDAO dao) throws SystemException, RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("getGARatesByRateTypes", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

                if (so != null) {
                    try {
                        // rateTypes, asOfDate and dao are copied together, so any references they
                        // share stay shared in the copies.
                        Object[] args = Util.copyObjects(new Object[] {rateTypes, asOfDate, dao}, _orb());
                        rateTypes = ((LinkedHashMap) args[0]);
                        asOfDate = ((Date) args[1]);
                        dao = ((HistoricalIreportDAO) args[2]);
                        return (Map) Util.copyObject(((FundServiceRemote) so.servant).getGARatesByRateTypes(rateTypes, asOfDate, dao), _orb());
                    } catch (Throwable tmpEx) {
                        Throwable th = (Throwable) Util.copyObject(tmpEx, _orb());
                        if (th instanceof SystemException) {
                            throw (SystemException) th;
                        }
                        throw Util.wrapException(th);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no local servant available, try again
                continue;
            }
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("getGARatesByRateTypes", ((boolean)true));
                // rateTypes is declared as LinkedHashMap, and that class is used for marshalling
                // it.
                _out.write_value(rateTypes, (class$java$util$LinkedHashMap != null) ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
                _out.write_value(asOfDate, ( class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _out.write_value(dao, (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null) ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                // The result is read as a Map. Its concrete class is whatever the server sent.
                Map __result = (Map) _in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                return __result;
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // the request has to be sent again
                continue;
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }
}
