package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashMap;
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
 * Client-side stub for FundServiceRemote. It sends each call over IIOP, or calls the servant
 * directly when the target is in the same process.
 */
public class _FundServiceRemote_Stub extends Stub
    implements FundServiceRemote
{

    /**
     * Class objects for marshalling. Each is null until first used, then cached and reused by
     * every method.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$util$HashMap;
    static Class class$java$util$List;

    public HashMap getAllMarketIndexPerformanceDate(Date date, HistoricalIreportDAO historicalireportdao)
        throws SystemException, RemoteException
    {
        try
        {
            // The loop only repeats after a remarshal request, or after a local servant could not
            // be obtained. Every other path returns or throws.
            do
            {
                // This is checked again on each pass, so a retry may take the other path.
                if(!Util.isLocal(this))
                {
                    OutputStream outputstream = null;
                    InputStream inputstream = null;
                    try
                    {
                        // The true flag asks for a reply. The operation name must match what the
                        // server side dispatches on.
                        outputstream = (OutputStream)_request("getAllMarketIndexPerformanceDate", true);
                        // Arguments are written in declaration order, date first and the DAO
                        // second. The receiving side reads them in the same order, so reordering
                        // breaks the call.
                        outputstream.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        outputstream.write_value(historicalireportdao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                        HashMap hashmap;
                        inputstream = (InputStream)_invoke(outputstream);
                        hashmap = (HashMap)inputstream.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        return hashmap;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // The repository ID comes first in the exception stream, and the
                            // exception value follows it.
                            String exceptionId = inputstream.read_string();
                            // Only this ID is turned back into SystemException. Any other ID
                            // becomes an UnexpectedException carrying that ID.
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(exceptionId);
                        }
                        catch(org.omg.CORBA.SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    // the request has to be sent again
                    catch(RemarshalException remarshalexception) { }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        // CORBA system exceptions reach callers as RemoteException subtypes, never
                        // in raw form.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // This also runs when the request failed before a reply arrived, so
                        // inputstream can still be null here.
                        _releaseReply(inputstream);
                    }
                    // Reached only after a RemarshalException, so the same request is built and
                    // sent again.
                    continue;
                }
                // A null result means the servant cannot be called locally. The loop then tries
                // again rather than failing.
                ServantObject servantobject = _servant_preinvoke("getAllMarketIndexPerformanceDate", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    HashMap result;
                    // Both arguments are copied in one call, so the servant works on copies and
                    // cannot change the caller's objects. A reference shared between the two
                    // arguments stays shared in the copies.
                    Object copies[] = Util.copyObjects(new Object[] {
                        date, historicalireportdao
                    }, _orb());
                    date = (Date)copies[0];
                    historicalireportdao = (HistoricalIreportDAO)copies[1];
                    // The result is copied too, so the caller gets by-value semantics just as on
                    // the remote path.
                    result = (HashMap)Util.copyObject(((FundServiceRemote)servantobject.servant).getAllMarketIndexPerformanceDate(date, historicalireportdao), _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    // A thrown exception is copied like a return value before it is rethrown.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    // The declared SystemException passes through unchanged. Anything else is
                    // wrapped by Util.wrapException.
                    if(copied instanceof SystemException)
                        throw (SystemException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    // Every successful _servant_preinvoke must be matched here, even when the call
                    // throws.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public HashMap getAllMorningstarPerformanceData(Date date, HistoricalIreportDAO historicalireportdao)
        throws SystemException, RemoteException
    {
        try
        {
            do
            {
                // Same remote and local handling as getAllMarketIndexPerformanceDate. Only the
                // operation name and the servant method differ.
                if(!Util.isLocal(this))
                {
                    OutputStream outputstream = null;
                    InputStream inputstream = null;
                    try
                    {
                        outputstream = (OutputStream)_request("getAllMorningstarPerformanceData", true);
                        outputstream.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        outputstream.write_value(historicalireportdao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                        HashMap hashmap;
                        inputstream = (InputStream)_invoke(outputstream);
                        hashmap = (HashMap)inputstream.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        return hashmap;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String exceptionId = inputstream.read_string();
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(exceptionId);
                        }
                        catch(org.omg.CORBA.SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    // the request has to be sent again
                    catch(RemarshalException remarshalexception) { }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                    continue;
                }
                ServantObject servantobject = _servant_preinvoke("getAllMorningstarPerformanceData", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    HashMap result;
                    Object copies[] = Util.copyObjects(new Object[] {
                        date, historicalireportdao
                    }, _orb());
                    date = (Date)copies[0];
                    historicalireportdao = (HistoricalIreportDAO)copies[1];
                    result = (HashMap)Util.copyObject(((FundServiceRemote)servantobject.servant).getAllMorningstarPerformanceData(date, historicalireportdao), _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof SystemException)
                        throw (SystemException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public List getAllSVGIFunds()
        throws SystemException, RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        List list;
                        // There are no arguments, so the request goes straight to _invoke without
                        // writing anything.
                        inputstream = (InputStream)_invoke(_request("getAllSVGIFunds", true));
                        list = (List)inputstream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return list;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String exceptionId = inputstream.read_string();
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(exceptionId);
                        }
                        catch(org.omg.CORBA.SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    // the request has to be sent again
                    catch(RemarshalException remarshalexception) { }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                    continue;
                }
                ServantObject servantobject = _servant_preinvoke("getAllSVGIFunds", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    // Only the returned list is copied, because there are no arguments to copy.
                    List result = (List)Util.copyObject(((FundServiceRemote)servantobject.servant).getAllSVGIFunds(), _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof SystemException)
                        throw (SystemException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
