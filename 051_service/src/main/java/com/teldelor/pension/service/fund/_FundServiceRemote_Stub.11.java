package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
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
 * Client-side RMI-IIOP stub for FundServiceRemote. Each call either goes over the ORB or, when the
 * target is in the same process, calls the servant directly on copied values.
 */
public class _FundServiceRemote_Stub
  extends Stub
  implements FundServiceRemote
{
  /**
   * Class literals cached for marshalling. Each is filled on first use and reused after that.
   */
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
  static Class class$java$lang$String;
  static Class class$java$util$Map;
  static Class class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria;
  static Class class$java$util$List;
  
  public Map getFundFootnoteSymbols(String s)
    throws RemoteException
  {
    // This loop runs again on a RemarshalException, or when the local servant goes away, so that
    // the remote or local path is chosen afresh.
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          // This name is not overloaded, so the operation name is the plain method name. It must
          // match the name the server side dispatches on.
          OutputStream out = (OutputStream)_request("getFundFootnoteSymbols", true);
          out.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          in = (InputStream)_invoke(out);
          Map result = (Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
          return result;
        }
        catch (ApplicationException ex)
        {
          // This method declares no application exceptions, so every repository ID read here is
          // reported as UnexpectedException.
          try
          {
            in = (InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException rm)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Runs on every exit. "in" is still null if the failure came before any reply arrived.
          _releaseReply(in);
        }
      }
      // A null result means the servant is no longer usable locally, so the loop retries and may
      // take the remote path.
      ServantObject _so = _servant_preinvoke("getFundFootnoteSymbols", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
      if (_so == null) {
        continue;
      }
      try
      {
        // The result is copied so the caller never shares mutable state with the servant. This
        // keeps pass-by-value behaviour the same as on the remote path.
        Map _result = (Map)Util.copyObject(((FundServiceRemote)_so.servant).getFundFootnoteSymbols(s), _orb());
        
        return _result;
      }
      catch (Throwable ex)
      {
        // The exception is copied for the same reason before it is passed on. wrapException turns
        // anything that is not declared into a form the caller can receive.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Must pair with every successful _servant_preinvoke, including when the call throws.
        _servant_postinvoke(_so);
      }
    }
  }
  
  public List getFundIdsForAdvanceFilter(FandpFilterCriteria criteria)
    throws SystemException, RemoteException
  {
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          // Overloaded method, so the operation name carries the parameter types. It must stay
          // distinct from the three-argument overload.
          OutputStream out = (OutputStream)_request("getFundIdsForAdvanceFilter__com_teldelor_pension_service_fund_fandp_valueobject_FandpFilterCriteria", true);
          out.write_value(criteria, class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria != null ? class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria : (class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria = class$("com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria")));
          in = (InputStream)_invoke(out);
          List result = (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
          return result;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (InputStream)ex.getInputStream();
            String _id = in.read_string();
            // Only this repository ID is read back as a SystemException. Any other ID becomes
            // UnexpectedException.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            }
            throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException rm)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      ServantObject _so = _servant_preinvoke("getFundIdsForAdvanceFilter__com_teldelor_pension_service_fund_fandp_valueobject_FandpFilterCriteria", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
      if (_so == null) {
        continue;
      }
      try
      {
        // The argument is copied so the servant cannot change the caller's criteria object.
        FandpFilterCriteria criteriaCopy = (FandpFilterCriteria)Util.copyObject(criteria, _orb());
        
        List _result = (List)Util.copyObject(((FundServiceRemote)_so.servant).getFundIdsForAdvanceFilter(criteriaCopy), _orb());
        
        return _result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // SystemException is declared, so it is rethrown as-is rather than wrapped.
        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }
  
  public List getFundIdsForAdvanceFilter(FandpFilterCriteria criteria, Date date, HistoricalIreportDAO dao)
    throws SystemException, RemoteException
  {
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          // The arguments must be written in the order the server reads them: criteria, date, then
          // dao.
          OutputStream out = (OutputStream)_request("getFundIdsForAdvanceFilter__com_teldelor_pension_service_fund_fandp_valueobject_FandpFilterCriteria__java_util_Date__com_teldelor_pension_service_fund_dao_HistoricalIreportDAO", true);
          out.write_value(criteria, class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria != null ? class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria : (class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria = class$("com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria")));
          out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
          out.write_value(dao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
          in = (InputStream)_invoke(out);
          List result = (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
          return result;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (InputStream)ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            }
            throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException rm)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      ServantObject _so = _servant_preinvoke("getFundIdsForAdvanceFilter__com_teldelor_pension_service_fund_fandp_valueobject_FandpFilterCriteria__java_util_Date__com_teldelor_pension_service_fund_dao_HistoricalIreportDAO", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
      if (_so == null) {
        continue;
      }
      try
      {
        Object[] _arguments = new Object[3];
        _arguments[0] = criteria;
        _arguments[1] = date;
        _arguments[2] = dao;
        // The arguments are copied together as one array rather than one by one, so references
        // shared between them stay shared in the copies.
        Object[] _arguments_copy = Util.copyObjects(_arguments, _orb());
        
        FandpFilterCriteria criteriaCopy = (FandpFilterCriteria)_arguments_copy[0];
        
        Date dateCopy = (Date)_arguments_copy[1];
        
        HistoricalIreportDAO daoCopy = (HistoricalIreportDAO)_arguments_copy[2];
        
        List _result = (List)Util.copyObject(((FundServiceRemote)_so.servant).getFundIdsForAdvanceFilter(criteriaCopy, dateCopy, daoCopy), _orb());
        
        return _result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }
}
