package com.teldelor.pension.service.contract;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for ContractService. Each call either goes over IIOP to a remote servant or, when the
 * servant lives in the same ORB, calls it directly while keeping pass-by-value behaviour.
 */
public class _ContractService_Stub extends Stub
  implements ContractService
{
  static Class class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature;
  static Class class$com$teldelor$pension$exception$ApplicationException;
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$java$util$Collection;
  static Class class$com$teldelor$pension$service$contract$valueobject$ContractPilotList;

  public void updateContractPilotList(ContractPilotList list)
    throws com.teldelor.pension.exception.ApplicationException, RemoteException
  {
    try
    {
      // Leaves only by return or throw. A RemarshalException or a null servant sends control round
      // again.
      while (true)
      {
        // Checked on every pass, so a retry can switch between the remote and local paths.
        if (!Util.isLocal(this))
        {
          InputStream inputStream = null;
          try
          {
            // A reply is expected even though the method is void, so server-side failures come
            // back to the caller.
            OutputStream outputStream = (OutputStream)_request("updateContractPilotList", true);
            Class valueClass = class$com$teldelor$pension$service$contract$valueobject$ContractPilotList;
            if (valueClass == null)
            {
              valueClass = class$("com.teldelor.pension.service.contract.valueobject.ContractPilotList");
              class$com$teldelor$pension$service$contract$valueobject$ContractPilotList = valueClass;
            }
            // Marshalled as a value type of the given class, so the server gets its own copy, not
            // a reference.
            outputStream.write_value(list, valueClass);
            _invoke(outputStream);
            return;
          }
          catch (ApplicationException applicationException)
          {
            try
            {
              // An exception reply stream starts with the repository id of the exception.
              inputStream = (InputStream)applicationException.getInputStream();
              String id = inputStream.read_string();
              // Only this id is turned back into the declared checked exception. Any other id
              // becomes an UnexpectedException carrying that id.
              if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
              {
                Class exceptionClass = class$com$teldelor$pension$exception$ApplicationException;
                if (exceptionClass == null)
                {
                  exceptionClass = class$("com.teldelor.pension.exception.ApplicationException");
                  class$com$teldelor$pension$exception$ApplicationException = exceptionClass;
                }
                throw ((com.teldelor.pension.exception.ApplicationException)inputStream.read_value(exceptionClass));
              }
              throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException systemException)
            {
              // A failure while reading the exception reply is reported as the mapped
              // RemoteException, not the original exception.
              throw Util.mapSystemException(systemException);
            }
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          catch (org.omg.CORBA.SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            // Runs on every exit from the try. inputStream is still null unless an exception reply
            // was read.
            _releaseReply(inputStream);
          }
        }
        else
        {
          Class serviceClass = class$com$teldelor$pension$service$contract$ContractService;
          if (serviceClass == null)
          {
            serviceClass = class$("com.teldelor.pension.service.contract.ContractService");
            class$com$teldelor$pension$service$contract$ContractService = serviceClass;
          }
          // A null result means the servant cannot be used locally for this call, so the loop runs
          // again and isLocal is asked anew.
          ServantObject servantObject = _servant_preinvoke("updateContractPilotList", serviceClass);
          if (servantObject == null) {
            continue;
          }
          try
          {
            // The argument is copied so that changes the servant makes do not reach the caller's
            // object, as with the remote path.
            ContractPilotList listCopy = (ContractPilotList)Util.copyObject(list, _orb());
            ((ContractService)servantObject.servant).updateContractPilotList(listCopy);
            return;
          }
          catch (Throwable throwable)
          {
            // The exception is copied as well, so the caller shares no state with the servant.
            Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
            if ((copiedThrowable instanceof com.teldelor.pension.exception.ApplicationException)) {
              // The declared exception is thrown as is. Anything else is wrapped into the
              // client-side form a remote call would give.
              throw ((com.teldelor.pension.exception.ApplicationException)copiedThrowable);
            }
            throw Util.wrapException(copiedThrowable);
          }
          finally
          {
            // Paired with every successful _servant_preinvoke, including when the servant throws.
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
    catch (Throwable thrown)
    {
      // Every Throwable leaving the loop, including the declared ones, passes through rethrow$.
      throw rethrow$(thrown);
    }
  }

  public void updateContractServiceFeature(ContractServiceFeature feature)
    throws com.teldelor.pension.exception.ApplicationException, RemoteException
  {
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream inputStream = null;
          try
          {
            // Same remote/local scheme as updateContractPilotList, for a single feature.
            OutputStream outputStream = (OutputStream)_request("updateContractServiceFeature", true);
            Class valueClass = class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature;
            if (valueClass == null)
            {
              valueClass = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature");
              class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = valueClass;
            }
            // The feature travels by value; the server never sees the caller's instance.
            outputStream.write_value(feature, valueClass);
            _invoke(outputStream);
            return;
          }
          catch (ApplicationException applicationException)
          {
            try
            {
              inputStream = (InputStream)applicationException.getInputStream();
              String id = inputStream.read_string();
              if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
              {
                Class exceptionClass = class$com$teldelor$pension$exception$ApplicationException;
                if (exceptionClass == null)
                {
                  exceptionClass = class$("com.teldelor.pension.exception.ApplicationException");
                  class$com$teldelor$pension$exception$ApplicationException = exceptionClass;
                }
                throw ((com.teldelor.pension.exception.ApplicationException)inputStream.read_value(exceptionClass));
              }
              throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException systemException)
            {
              throw Util.mapSystemException(systemException);
            }
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          catch (org.omg.CORBA.SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            _releaseReply(inputStream);
          }
        }
        else
        {
          Class serviceClass = class$com$teldelor$pension$service$contract$ContractService;
          if (serviceClass == null)
          {
            serviceClass = class$("com.teldelor.pension.service.contract.ContractService");
            class$com$teldelor$pension$service$contract$ContractService = serviceClass;
          }
          ServantObject servantObject = _servant_preinvoke("updateContractServiceFeature", serviceClass);
          if (servantObject == null) {
            continue;
          }
          try
          {
            // The copy keeps local calls from mutating the caller's feature.
            ContractServiceFeature featureCopy = (ContractServiceFeature)Util.copyObject(feature, _orb());
            ((ContractService)servantObject.servant).updateContractServiceFeature(featureCopy);
            return;
          }
          catch (Throwable throwable)
          {
            Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
            if ((copiedThrowable instanceof com.teldelor.pension.exception.ApplicationException)) {
              throw ((com.teldelor.pension.exception.ApplicationException)copiedThrowable);
            }
            throw Util.wrapException(copiedThrowable);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  public void updateContractServiceFeatures(Collection collection)
    throws com.teldelor.pension.exception.ApplicationException, RemoteException
  {
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream inputStream = null;
          try
          {
            // Same scheme for a whole collection of features in one call.
            OutputStream outputStream = (OutputStream)_request("updateContractServiceFeatures", true);
            Class valueClass = class$java$util$Collection;
            if (valueClass == null)
            {
              valueClass = class$("java.util.Collection");
              class$java$util$Collection = valueClass;
            }
            // write_value takes a Serializable, so the collection passed in must be Serializable
            // or the cast fails before anything is sent.
            outputStream.write_value((Serializable)collection, valueClass);
            _invoke(outputStream);
            return;
          }
          catch (ApplicationException applicationException)
          {
            try
            {
              inputStream = (InputStream)applicationException.getInputStream();
              String id = inputStream.read_string();
              if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
              {
                Class exceptionClass = class$com$teldelor$pension$exception$ApplicationException;
                if (exceptionClass == null)
                {
                  exceptionClass = class$("com.teldelor.pension.exception.ApplicationException");
                  class$com$teldelor$pension$exception$ApplicationException = exceptionClass;
                }
                throw ((com.teldelor.pension.exception.ApplicationException)inputStream.read_value(exceptionClass));
              }
              throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException systemException)
            {
              throw Util.mapSystemException(systemException);
            }
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          catch (org.omg.CORBA.SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            _releaseReply(inputStream);
          }
        }
        else
        {
          Class serviceClass = class$com$teldelor$pension$service$contract$ContractService;
          if (serviceClass == null)
          {
            serviceClass = class$("com.teldelor.pension.service.contract.ContractService");
            class$com$teldelor$pension$service$contract$ContractService = serviceClass;
          }
          ServantObject servantObject = _servant_preinvoke("updateContractServiceFeatures", serviceClass);
          if (servantObject == null) {
            continue;
          }
          try
          {
            // The collection is copied before the call, so the servant cannot change the caller's
            // collection.
            Collection collectionCopy = (Collection)Util.copyObject(collection, _orb());
            ((ContractService)servantObject.servant).updateContractServiceFeatures(collectionCopy);
            return;
          }
          catch (Throwable throwable)
          {
            Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
            if ((copiedThrowable instanceof com.teldelor.pension.exception.ApplicationException)) {
              throw ((com.teldelor.pension.exception.ApplicationException)copiedThrowable);
            }
            throw Util.wrapException(copiedThrowable);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  /**
   * This method declares no application exception, so every exception reply becomes an
   * UnexpectedException or a RemoteException.
   */
  public void updateDeferralInstructionInd(int contractId, boolean indicator)
    throws RemoteException
  {
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          org.omg.CORBA.portable.InputStream inputStream = null;
          try
          {
            org.omg.CORBA.portable.OutputStream outputStream = _request("updateDeferralInstructionInd", true);
            // IDL long is 32 bits, matching Java int, so contractId is sent without loss.
            outputStream.write_long(contractId);
            outputStream.write_boolean(indicator);
            _invoke(outputStream);
            return;
          }
          catch (ApplicationException applicationException)
          {
            try
            {
              inputStream = applicationException.getInputStream();
              String id = inputStream.read_string();
              // No application exception is declared, so the id is not compared against anything.
              throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException systemException)
            {
              throw Util.mapSystemException(systemException);
            }
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          catch (org.omg.CORBA.SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            _releaseReply(inputStream);
          }
        }
        else
        {
          Class serviceClass = class$com$teldelor$pension$service$contract$ContractService;
          if (serviceClass == null)
          {
            serviceClass = class$("com.teldelor.pension.service.contract.ContractService");
            class$com$teldelor$pension$service$contract$ContractService = serviceClass;
          }
          ServantObject servantObject = _servant_preinvoke("updateDeferralInstructionInd", serviceClass);
          if (servantObject == null) {
            continue;
          }
          try
          {
            ((ContractService)servantObject.servant).updateDeferralInstructionInd(contractId, indicator);
            return;
          }
          catch (Throwable throwable)
          {
            // The copied exception is always wrapped, since there is no declared exception to pass
            // through.
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
}
