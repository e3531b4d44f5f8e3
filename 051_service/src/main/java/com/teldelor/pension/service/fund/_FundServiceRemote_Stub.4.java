package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashMap;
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
 * Client stub for FundServiceRemote. Each method has a remote path and a co-located path, and both
 * must keep the same argument-copying and exception behaviour.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {

    /**
     * These Class references are filled on first use and reused by every later call.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$util$HashMap;
    static Class class$java$lang$String;
    static Class class$java$util$Map;


    public HashMap getAllFundMetrics(Date date, HistoricalIreportDAO dao)
            throws SystemException, RemoteException {
        // Util.isLocal chooses between marshalling the call over IIOP and calling a servant in
        // this JVM directly.
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)this._request("getAllFundMetrics", true);
                _out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _out.write_value(dao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                _in = (InputStream)this._invoke(_out);
                return (HashMap)_in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                // Only the repository id of the application SystemException is turned back into a
                // typed exception. Any other id surfaces as an UnexpectedException carrying that
                // id.
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // the request has to be sent again
                return getAllFundMetrics(date, dao);
            } catch (org.omg.CORBA.SystemException ex) {
                // This catches the ORB's org.omg.CORBA.SystemException, not the application
                // SystemException of the same simple name. It is converted to a RemoteException.
                throw Util.mapSystemException(ex);
            } finally {
                // This runs on every exit, even when no reply was read and _in is still null.
                this._releaseReply(_in);
            }
        } else {
            // The expected type passed here is the remote interface, because the servant is cast
            // to it below.
            ServantObject _so = this._servant_preinvoke("getAllFundMetrics", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote  = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            // A null ServantObject means the servant cannot be called in-process. Calling the
            // method again re-checks Util.isLocal, so the call may go the remote way instead.
            if (_so == null) {
                return getAllFundMetrics(date, dao);
            }
            try {
                // Both arguments are copied in one call, so an object shared between them stays
                // shared in the copies. The servant never gets the caller's own instances, which
                // keeps the by-value behaviour of the remote path.
                Object[] _args = Util.copyObjects(new Object[]{ date, dao}, this._orb());
                date = (Date)_args[0];
                dao = (HistoricalIreportDAO)_args[1];

                HashMap _result = ((FundServiceRemote)_so.servant).getAllFundMetrics(date, dao);
                // The result is copied so the caller and the servant never hold the same map.
                return (HashMap)Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                // The exception is copied like a return value. The application SystemException is
                // rethrown as declared, and anything else goes through Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) throw (SystemException)exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                // This must pair with _servant_preinvoke on every exit, including when the servant
                // throws.
                this._servant_postinvoke(_so);
            }
        }
    }

    public HashMap getAllFundsData(Date date, HistoricalIreportDAO dao)
            throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)this._request("getAllFundsData", true);
                _out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _out.write_value(dao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                _in = (InputStream)this._invoke(_out);
                return (HashMap)_in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // The whole request is rebuilt and sent again with the same arguments.
                return getAllFundsData(date, dao);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getAllFundsData", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote  = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null) {
                return getAllFundsData(date, dao);
            }
            try {
                Object[] _args = Util.copyObjects(new Object[]{ date, dao}, this._orb());
                date = (Date)_args[0];
                dao = (HistoricalIreportDAO)_args[1];

                HashMap _result = ((FundServiceRemote)_so.servant).getAllFundsData(date, dao);
                return (HashMap)Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) throw (SystemException)exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    public Map getAllFundsRemotely()
            throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                // There are no arguments to write, so the request stream goes straight to _invoke.
                _in = (InputStream)this._invoke(this._request("getAllFundsRemotely", true));
                return (Map)_in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getAllFundsRemotely();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getAllFundsRemotely", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote  = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null) {
                return getAllFundsRemotely();
            }
            try {
                Map _result = ((FundServiceRemote)_so.servant).getAllFundsRemotely();
                return (Map)Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) throw (SystemException)exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    public String getAllFundsTest(Date date)
            throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)this._request("getAllFundsTest", true);
                _out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _in = (InputStream)this._invoke(_out);
                return (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getAllFundsTest(date);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getAllFundsTest", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote  = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null) {
                return getAllFundsTest(date);
            }
            try {
                // There is only one argument here, so copyObject is used instead of copyObjects.
                date = (Date)Util.copyObject(date, this._orb());

                String _result = ((FundServiceRemote)_so.servant).getAllFundsTest(date);
                // Unlike the other methods, the String result is returned without a copy, since
                // the caller cannot change a String.
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) throw (SystemException)exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }
}
