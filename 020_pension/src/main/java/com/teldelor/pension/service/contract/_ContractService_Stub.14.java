package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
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
 * Client-side RMI-IIOP stub for ContractService. Every method tries the remote path first and
 * falls back to calling a servant in the same process, keeping by-value argument and result
 * semantics on both paths.
 */
public class _ContractService_Stub extends Stub implements ContractService
{
  /**
   * These Class fields start null and are filled on first use by class$, so each class is looked
   * up at most once per field.
   */
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$java$util$Map;
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$exception$SystemException;
  
  public boolean getApolloAvailabilityForAEFeatureUpdates()
    throws RemoteException, SystemException
  {
    // The loop has no bound. It repeats only on RemarshalException or when no local servant is
    // handed out, and every other outcome returns or throws.
    while (true)
    {
      // When the object is not in this process, the call is marshalled and sent through the ORB.
      if (!(Util.isLocal(this)))
      {
        InputStream input = null;
        try
        {
          // The true flag asks for a reply, and the boolean is read straight from the reply
          // stream.
          input = (InputStream)this._invoke(this._request("getApolloAvailabilityForAEFeatureUpdates", true));
          boolean result = input.read_boolean();
          return result;
        }
        catch (ApplicationException applicationException)
        {
          try
          {
            input = (InputStream)applicationException.getInputStream();
            String id = input.read_string();
            // Only this repository id is turned back into SystemException. The underscore follows
            // the Java-to-IDL escaping of the keyword "exception", so it must match the id the
            // server writes.
            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw ((SystemException)input.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            // Any other user exception reaches the caller as UnexpectedException carrying its
            // repository id.
            throw new UnexpectedException(id);
          }
          catch (org.omg.CORBA.SystemException systemException)
          {
            // A CORBA failure while reading the exception body is mapped to a RemoteException, as
            // on the normal path.
            throw Util.mapSystemException(systemException);
          }
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          // This runs on return, throw and retry alike. Input may still be null if the request
          // failed before a reply arrived.
          this._releaseReply(input);
        }
      }
      // Returns null when the servant cannot be used locally, for example after the object has
      // moved out of process.
      ServantObject servantObject = this._servant_preinvoke("getApolloAvailabilityForAEFeatureUpdates", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
      // Looping again re-checks isLocal, so the call may go out remotely next time.
      if (servantObject == null)
        continue;
      try
      {
        // A primitive result needs no copy to keep by-value semantics.
        boolean result = ((ContractService)servantObject.servant).getApolloAvailabilityForAEFeatureUpdates();
        return result;
      }
      catch (Throwable throwable)
      {
        // The throwable is copied so the caller never shares an object with the servant. A copied
        // SystemException is rethrown as is, and anything else is wrapped by Util.wrapException.
        Throwable exception = (Throwable)Util.copyObject(throwable, this._orb());
        if (!(exception instanceof SystemException))
          throw Util.wrapException(exception);
        throw ((SystemException)exception);
      }
      finally
      {
        // This must pair with every non-null _servant_preinvoke, including when the servant
        // throws.
        this._servant_postinvoke(servantObject);
      }
    }
  }

  public Map getBOBContractList(Map contractIDs)
    throws RemoteException, SystemException
  {
    while (true)
    {
      if (!(Util.isLocal(this)))
      {
        InputStream input = null;
        try
        {
          OutputStream output = (OutputStream)this._request("getBOBContractList", true);
          // The map is sent as a value type, so it must be Serializable or the cast fails before
          // anything is sent.
          output.write_value((Serializable)contractIDs, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
          input = (InputStream)this._invoke(output);
          Map result = (Map)input.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
          return result;
        }
        catch (ApplicationException applicationException)
        {
          try
          {
            input = (InputStream)applicationException.getInputStream();
            String id = input.read_string();
            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw ((SystemException)input.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            throw new UnexpectedException(id);
          }
          catch (org.omg.CORBA.SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      ServantObject servantObject = this._servant_preinvoke("getBOBContractList", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
      if (servantObject == null)
        continue;
      try
      {
        // The argument is copied so the servant cannot change the caller's map, matching what a
        // remote call would do.
        Map contractIDsCopy = (Map)Util.copyObject(contractIDs, this._orb());
        // The result is copied too, so later changes on either side stay invisible to the other.
        Map result = (Map)Util.copyObject(((ContractService)servantObject.servant).getBOBContractList(contractIDsCopy), this._orb());
        return result;
      }
      catch (Throwable throwable)
      {
        Throwable exception = (Throwable)Util.copyObject(throwable, this._orb());
        if (!(exception instanceof SystemException))
          throw Util.wrapException(exception);
        throw ((SystemException)exception);
      }
      finally
      {
        this._servant_postinvoke(servantObject);
      }
    }
  }

  public Date getBatchRunDate()
    throws SystemException, RemoteException
  {
    while (true)
    {
      if (!(Util.isLocal(this)))
      {
        InputStream input = null;
        try
        {
          input = (InputStream)this._invoke(this._request("getBatchRunDate", true));
          Date result = (Date)input.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
          return result;
        }
        catch (ApplicationException applicationException)
        {
          try
          {
            input = (InputStream)applicationException.getInputStream();
            String id = input.read_string();
            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw ((SystemException)input.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            throw new UnexpectedException(id);
          }
          catch (org.omg.CORBA.SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      ServantObject servantObject = this._servant_preinvoke("getBatchRunDate", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
      if (servantObject == null)
        continue;
      try
      {
        Date result = (Date)Util.copyObject(((ContractService)servantObject.servant).getBatchRunDate(), this._orb());
        return result;
      }
      catch (Throwable throwable)
      {
        Throwable exception = (Throwable)Util.copyObject(throwable, this._orb());
        if (!(exception instanceof SystemException))
          throw Util.wrapException(exception);
        throw ((SystemException)exception);
      }
      finally
      {
        this._servant_postinvoke(servantObject);
      }
    }
  }

  public Map getClientAddress(int contractId)
    throws SystemException, RemoteException
  {
    while (true)
    {
      if (!(Util.isLocal(this)))
      {
        InputStream input = null;
        try
        {
          org.omg.CORBA.portable.OutputStream output = this._request("getClientAddress", true);
          // Java int maps to IDL long, which is 32 bits, so every contractId fits without loss.
          output.write_long(contractId);
          input = (InputStream)this._invoke(output);
          Map result = (Map)input.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
          return result;
        }
        catch (ApplicationException applicationException)
        {
          try
          {
            input = (InputStream)applicationException.getInputStream();
            String id = input.read_string();
            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw ((SystemException)input.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            throw new UnexpectedException(id);
          }
          catch (org.omg.CORBA.SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      ServantObject servantObject = this._servant_preinvoke("getClientAddress", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
      if (servantObject == null)
        continue;
      try
      {
        Map result = (Map)Util.copyObject(((ContractService)servantObject.servant).getClientAddress(contractId), this._orb());
        return result;
      }
      catch (Throwable throwable)
      {
        Throwable exception = (Throwable)Util.copyObject(throwable, this._orb());
        if (!(exception instanceof SystemException))
          throw Util.wrapException(exception);
        throw ((SystemException)exception);
      }
      finally
      {
        this._servant_postinvoke(servantObject);
      }
    }
  }
}
