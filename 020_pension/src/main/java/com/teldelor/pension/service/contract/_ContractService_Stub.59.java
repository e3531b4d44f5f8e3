package com.teldelor.pension.service.contract;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 *
 * RMI-IIOP stub for the ContractService interface
 * 
 */
public class _ContractService_Stub extends Stub implements ContractService
{
  /**
   * Class objects for marshalling, filled on first use and reused by every method afterwards.
   */
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$java$lang$Integer;

  /**
   * Asks the ContractService whether the contract is a defined benefit contract, either over IIOP
   * or by calling a local servant directly.
   */
  public boolean isDefinedBenefitContract(java.lang.Integer contractId)
    throws com.teldelor.pension.exception.SystemException, 
           java.rmi.RemoteException
  {
    // any throwable is passed on unchanged
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream in = null;
          try
          {
            OutputStream out = (OutputStream)this._request("isDefinedBenefitContract",true);
            // write_value sends the Integer as a value type, so a null contractId is marshalled as
            // a null value, not rejected here.
            out.write_value(contractId, class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
            in = (InputStream)this._invoke(out);
            boolean $result = in.read_boolean();
            return $result;
          }

          catch (ApplicationException ex)
          {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            // Only this repository id is turned back into a SystemException; any other application
            // exception becomes an UnexpectedException carrying the id.
            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            {
              throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                  ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else
              throw new java.rmi.UnexpectedException(id);
          }

          catch (org.omg.CORBA.SystemException ex)
          {
            // CORBA system exceptions are mapped to their RMI counterparts so callers only see the
            // declared exception types.
            throw Util.mapSystemException(ex);
          }

          catch (RemarshalException ex)
          {
            // A remarshal request means the whole call is redone from the top of the loop,
            // including the isLocal check.
            continue;
          }
          finally
          {
            // in is still null if the request failed before a reply arrived; the release runs on
            // every exit path.
            this._releaseReply(in);
          }
        }

        // is local
        else
        {
          ServantObject so = _servant_preinvoke("isDefinedBenefitContract",
              class$com$teldelor$pension$service$contract$ContractService != null
              ? class$com$teldelor$pension$service$contract$ContractService
              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
          if (so == null)
          {
           // A null servant means the ORB refused local dispatch; the loop then retries and may go
           // down the remote path.
           continue;
          }

          try
          {
            // The servant gets a copy so a local call keeps the same pass-by-value rules as a
            // remote one.
            java.lang.Integer contractId_copy = (java.lang.Integer)Util.copyObject(contractId,_orb());
            boolean $result = ((com.teldelor.pension.service.contract.ContractService)so.servant).isDefinedBenefitContract(contractId_copy);
            return $result;
          }
          catch (Throwable ex)
          {
            // The exception is copied before it is rethrown so the caller never holds the
            // servant's own object.
            Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
            {
               throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            // Any other throwable is turned into the client-side form that Util.wrapException
            // produces for a remote call.
            throw Util.wrapException(exCopy);
          }
          finally
          {
            // Every successful preinvoke is paired with this postinvoke, also when the servant
            // throws.
            _servant_postinvoke(so);
          }
          // end inner try
        }

        // end else...
      }
      // end while
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Same dispatch pattern as isDefinedBenefitContract, with a Date and an Integer argument.
   */
  public boolean isEconsentDirectMailContract(java.util.Date confirmDate, java.lang.Integer contractId)
    throws com.teldelor.pension.exception.SystemException, 
           java.rmi.RemoteException
  {
    // any throwable is passed on unchanged
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream in = null;
          try
          {
            OutputStream out = (OutputStream)this._request("isEconsentDirectMailContract",true);
            // Arguments go on the wire in declaration order, confirmDate then contractId; the
            // receiving side reads them in the same order.
            out.write_value(confirmDate, class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
            out.write_value(contractId, class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
            in = (InputStream)this._invoke(out);
            boolean $result = in.read_boolean();
            return $result;
          }

          catch (ApplicationException ex)
          {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            {
              throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                  ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else
              throw new java.rmi.UnexpectedException(id);
          }

          catch (org.omg.CORBA.SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }

          catch (RemarshalException ex)
          {
            continue;
          }
          finally
          {
            this._releaseReply(in);
          }
        }

        // is local
        else
        {
          ServantObject so = _servant_preinvoke("isEconsentDirectMailContract",
              class$com$teldelor$pension$service$contract$ContractService != null
              ? class$com$teldelor$pension$service$contract$ContractService
              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
          if (so == null)
          {
           continue;
          }

          try
          {
            Object tmpObject[] = Util.copyObjects(new Object[]{confirmDate,contractId},_orb());
            java.util.Date confirmDate_copy = (java.util.Date)tmpObject[0];
            java.lang.Integer contractId_copy = (java.lang.Integer)tmpObject[1];
            boolean $result = ((com.teldelor.pension.service.contract.ContractService)so.servant).isEconsentDirectMailContract(confirmDate_copy,contractId_copy);
            return $result;
          }
          catch (Throwable ex)
          {
            Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
            {
               throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            throw Util.wrapException(exCopy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
          // end inner try
        }

        // end else...
      }
      // end while
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Same dispatch pattern, with three arguments sent in declaration order.
   */
  public boolean isEconsentDirectMailDIContract(java.util.Date checkDate, java.lang.Integer contractId, java.util.Date contractConfirmDate)
    throws com.teldelor.pension.exception.SystemException, 
           java.rmi.RemoteException
  {
    // any throwable is passed on unchanged
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream in = null;
          try
          {
            OutputStream out = (OutputStream)this._request("isEconsentDirectMailDIContract",true);
            // The write order must match the order the server unmarshals: checkDate, contractId,
            // then contractConfirmDate. Swapping the two Date arguments would still unmarshal, but
            // with their meanings exchanged.
            out.write_value(checkDate, class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
            out.write_value(contractId, class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
            out.write_value(contractConfirmDate, class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
            in = (InputStream)this._invoke(out);
            boolean $result = in.read_boolean();
            return $result;
          }

          catch (ApplicationException ex)
          {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            {
              throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                  ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else
              throw new java.rmi.UnexpectedException(id);
          }

          catch (org.omg.CORBA.SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }

          catch (RemarshalException ex)
          {
            continue;
          }
          finally
          {
            this._releaseReply(in);
          }
        }

        // is local
        else
        {
          ServantObject so = _servant_preinvoke("isEconsentDirectMailDIContract",
              class$com$teldelor$pension$service$contract$ContractService != null
              ? class$com$teldelor$pension$service$contract$ContractService
              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
          if (so == null)
          {
           continue;
          }

          try
          {
            // copyObjects copies the arguments as one graph, so if checkDate and
            // contractConfirmDate are the same Date, the two copies are also one object, just as
            // they would be after marshalling.
            Object tmpObject[] = Util.copyObjects(new Object[]{checkDate,contractId,contractConfirmDate},_orb());
            java.util.Date checkDate_copy = (java.util.Date)tmpObject[0];
            java.lang.Integer contractId_copy = (java.lang.Integer)tmpObject[1];
            java.util.Date contractConfirmDate_copy = (java.util.Date)tmpObject[2];
            boolean $result = ((com.teldelor.pension.service.contract.ContractService)so.servant).isEconsentDirectMailDIContract(checkDate_copy,contractId_copy,contractConfirmDate_copy);
            return $result;
          }
          catch (Throwable ex)
          {
            Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
            {
               throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            throw Util.wrapException(exCopy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
          // end inner try
        }

        // end else...
      }
      // end while
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Same dispatch pattern; the primitive argument needs no copy on the local path.
   */
  public boolean isFundSelectionAvailableForContract(int contractId)
    throws com.teldelor.pension.exception.SystemException, 
           java.rmi.RemoteException
  {
    // any throwable is passed on unchanged
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream in = null;
          try
          {
            org.omg.CORBA.portable.OutputStream out = this._request("isFundSelectionAvailableForContract",true);
            // A Java int is sent as a CORBA long, which is 32 bits, so the full range from
            // -2147483648 to 2147483647 passes unchanged with no boxing or null case.
            out.write_long(contractId);
            in = (InputStream)this._invoke(out);
            boolean $result = in.read_boolean();
            return $result;
          }

          catch (ApplicationException ex)
          {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            {
              throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null
                  ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else
              throw new java.rmi.UnexpectedException(id);
          }

          catch (org.omg.CORBA.SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }

          catch (RemarshalException ex)
          {
            continue;
          }
          finally
          {
            this._releaseReply(in);
          }
        }

        // is local
        else
        {
          ServantObject so = _servant_preinvoke("isFundSelectionAvailableForContract",
              class$com$teldelor$pension$service$contract$ContractService != null
              ? class$com$teldelor$pension$service$contract$ContractService
              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
          if (so == null)
          {
           continue;
          }

          try
          {
            // No copy is made here because an int is passed by value.
            boolean $result = ((com.teldelor.pension.service.contract.ContractService)so.servant).isFundSelectionAvailableForContract(contractId);
            return $result;
          }
          catch (Throwable ex)
          {
            Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
            {
               throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            throw Util.wrapException(exCopy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
          // end inner try
        }

        // end else...
      }
      // end while
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


}
