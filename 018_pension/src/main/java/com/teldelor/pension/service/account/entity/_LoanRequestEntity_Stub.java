/*
 * Acts as the client-side proxy for a LoanRequestEntity reached over RMI-IIOP. Each method either
 * sends a CORBA request and reads the reply, or, when the ORB reports the target as local, gets
 * the servant with _servant_preinvoke, calls it directly on copied arguments and results, then
 * releases it with _servant_postinvoke. Every method runs in a loop: a RemarshalException, or a
 * null servant on the local path, sends control back to the top to try again, possibly on the
 * other path. The static Class fields are a lookup cache shared by all methods and instances,
 * filled on first use through loadClass.
 */
package com.teldelor.pension.service.account.entity;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending javax.rmi.CORBA.Stub supplies _request, _invoke, _releaseReply, _orb and the servant
 * pre/post hooks that every method below relies on.
 */
public class _LoanRequestEntity_Stub extends Stub implements LoanRequestEntity
{
  /**
   * Repository IDs reported by _ids(), with the entity interface first and its EJBObject base
   * after it; the ORB compares against these when checking what type this reference supports.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.entity.LoanRequestEntity:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };
  
  // Lazily loaded class references used for marshalling and servant lookup
  static Class ejbHomeClass;
  static Class ejbObjectClass;
  static Class removeExceptionClass;
  static Class handleClass;
  /**
   * Shared by getLoanRequest, which reads a LoanRequest value, and updateApprovalFields, which
   * writes one; whichever runs first fills it.
   */
  static Class loanRequestClass;
  static Class loanRequestEntityClass;
  static Class bigDecimalClass;
  /**
   * One cached class serves both Date arguments of updateRylDateFields.
   */
  static Class dateClass;
  
  public String[] _ids()
  {
    // Returns a copy, so a caller that edits the array cannot change the IDs seen by every other
    // stub instance.
    return _type_ids.clone();
  }
  
  /**
   * Used inside the cache-or-load conditional expressions, which is why it declares no checked
   * exception.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      // ClassNotFoundException is checked, so it is rethrown as an Error to keep the call sites
      // free of try blocks.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Reads the home of the target bean, either remotely as an object reference or locally from the
   * servant.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      EJBHome result;
      // False when the target lives in another process or the ORB declines local optimisation; in
      // that case the request goes over the wire.
      if (!Util.isLocal(this)) {
        try
        {
          // The operation name is the IDL getter form of the EJBHome property, and true asks for a
          // reply.
          OutputStream out = _request("_get_EJBHome", true);
          in = _invoke(out);
          // Passing the class lets read_Object return a reference that can be cast to EJBHome.
          EJBHome ejbHome = (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
          result = ejbHome;
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = localApplicationException.getInputStream();
            String str = in.read_string();
            // No checked exceptions are declared here, so every application exception id becomes
            // an UnexpectedException whose message is that id.
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            // Reading the exception body can itself fail with a CORBA system exception, so that
            // case is mapped to a RemoteException as well.
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          // Converts CORBA failures such as COMM_FAILURE into the matching java.rmi exception.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Runs on return and on every exception; in is still null if _invoke never produced a
          // reply.
          _releaseReply(in);
        }
      }
      // A null result means the servant cannot be used in-process right now, so the loop goes
      // around and asks Util.isLocal again.
      so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (so != null) {
        try
        {
          // The result is copied through the ORB so the local caller gets value semantics like a
          // remote one and cannot share state with the servant.
          EJBHome ejbHome = (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), _orb());
          result = ejbHome;
          return result;
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          // The exception is copied first for the same reason, then wrapped into the
          // RemoteException that the caller sees.
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          // Each successful _servant_preinvoke must be matched by this call, even when the servant
          // throws.
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  /**
   * Returns a serialisable handle to this bean, remotely or from the local servant.
   */
  public Handle getHandle()
    throws RemoteException
  {
    // The CORBA_2_3 stream type is needed for read_abstract_interface, hence the casts on the
    // stream.
    org.omg.CORBA_2_3.portable.InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      Handle result;
      if (!Util.isLocal(this)) {
        try
        {
          OutputStream out = _request("_get_handle", true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // Handle is read as an abstract interface because on the wire it may arrive either as an
          // object reference or as a value.
          Handle handle = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
          result = handle;
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (so != null) {
        try
        {
          Handle handle = (Handle)Util.copyObject(((EJBObject)so.servant).getHandle(), _orb());
          result = handle;
          return result;
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  /**
   * Fetches the bean's LoanRequest data as a copy, never as a live reference.
   */
  public LoanRequest getLoanRequest()
    throws RemoteException
  {
    org.omg.CORBA_2_3.portable.InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      LoanRequest result;
      if (!Util.isLocal(this)) {
        try
        {
          OutputStream out = _request("_get_loanRequest", true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // read_value unmarshals LoanRequest by value using the cached class.
          LoanRequest loanRequest = (LoanRequest)in.read_value(loanRequestClass != null ? loanRequestClass : (loanRequestClass = loadClass("com.teldelor.pension.service.account.entity.LoanRequest")));
          result = loanRequest;
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      // The expected type is LoanRequestEntity rather than EJBObject, because getLoanRequest is
      // declared on the entity interface.
      so = _servant_preinvoke("_get_loanRequest", loanRequestEntityClass != null ? loanRequestEntityClass : (loanRequestEntityClass = loadClass("com.teldelor.pension.service.account.entity.LoanRequestEntity")));
      if (so != null) {
        try
        {
          LoanRequest loanRequest = (LoanRequest)Util.copyObject(((LoanRequestEntity)so.servant).getLoanRequest(), _orb());
          result = loanRequest;
          return result;
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  /**
   * Returns the bean's primary key, whose type is not fixed by this interface.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      Object result;
      if (!Util.isLocal(this)) {
        try
        {
          OutputStream out = _request("_get_primaryKey", true);
          in = _invoke(out);
          // Util.readAny decodes a CORBA any, so the key can be of whatever type the server sent.
          Object key = Util.readAny(in);
          result = key;
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = localApplicationException.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (so != null) {
        try
        {
          Object key = Util.copyObject(((EJBObject)so.servant).getPrimaryKey(), _orb());
          result = key;
          return result;
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  /**
   * Asks the target whether the given EJBObject refers to the same bean.
   */
  public boolean isIdentical(EJBObject object)
    throws RemoteException
  {
    InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      if (!Util.isLocal(this)) {
        try
        {
          OutputStream out = _request("isIdentical", true);
          // The argument is written as a remote object reference, not by value.
          Util.writeRemoteObject(out, object);
          in = _invoke(out);
          return in.read_boolean();
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = localApplicationException.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (so != null) {
        try
        {
          // The argument is copied before the local call so the servant receives what a remote
          // caller would have sent.
          EJBObject ejbObject = (EJBObject)Util.copyObject(object, _orb());
          return ((EJBObject)so.servant).isIdentical(ejbObject);
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  /**
   * Removes the bean; only this method passes a checked exception of its own through to the
   * caller.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    org.omg.CORBA_2_3.portable.InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      if (!Util.isLocal(this)) {
        try
        {
          OutputStream out = _request("remove", true);
          _invoke(out);
          return;
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
            String str = in.read_string();
            // Only the RemoveException repository id becomes a RemoveException, read back as a
            // value; any other id falls through to UnexpectedException.
            if (str.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw ((RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            }
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (so != null) {
        try
        {
          ((EJBObject)so.servant).remove();
          return;
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          if ((copiedThrowable instanceof RemoveException)) {
            // On the local path a copied RemoveException is rethrown as it is, and everything else
            // is wrapped as a RemoteException.
            throw ((RemoveException)copiedThrowable);
          }
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  /**
   * Sends a LoanRequest whose approval fields the bean updates; no result comes back.
   */
  public void updateApprovalFields(LoanRequest loanRequest)
    throws RemoteException
  {
    org.omg.CORBA_2_3.portable.InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      if (!Util.isLocal(this)) {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateApprovalFields", true);
          // The value is written with its class so the receiver can unmarshal it as a LoanRequest.
          outputStream.write_value(loanRequest, loanRequestClass != null ? loanRequestClass : (loanRequestClass = loadClass("com.teldelor.pension.service.account.entity.LoanRequest")));
          _invoke(outputStream);
          return;
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      so = _servant_preinvoke("updateApprovalFields", loanRequestEntityClass != null ? loanRequestEntityClass : (loanRequestEntityClass = loadClass("com.teldelor.pension.service.account.entity.LoanRequestEntity")));
      if (so != null) {
        try
        {
          // The servant gets a copy, so whatever it changes in the object stays out of the
          // caller's LoanRequest.
          LoanRequest requestCopy = (LoanRequest)Util.copyObject(loanRequest, _orb());
          ((LoanRequestEntity)so.servant).updateApprovalFields(requestCopy);
          return;
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  /**
   * Sends three BigDecimal amounts and an int year count to the bean in one call.
   */
  public void updateRylCalculateFields(BigDecimal rylLoanAmt, BigDecimal rylPaymentAmt, int rylAmortizationYears, BigDecimal rylPaymentAdjustmentAmt)
    throws RemoteException
  {
    InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      if (!Util.isLocal(this)) {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateRylCalculateFields", true);
          // The arguments are written in declaration order, which the receiver's unmarshalling
          // must follow; the BigDecimals go by value.
          out.write_value(rylLoanAmt, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
          out.write_value(rylPaymentAmt, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
          // An IDL long is 32 bits, matching the Java int, so rylAmortizationYears is sent with no
          // conversion or loss.
          out.write_long(rylAmortizationYears);
          out.write_value(rylPaymentAdjustmentAmt, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
          _invoke(out);
          return;
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = localApplicationException.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      so = _servant_preinvoke("updateRylCalculateFields", loanRequestEntityClass != null ? loanRequestEntityClass : (loanRequestEntityClass = loadClass("com.teldelor.pension.service.account.entity.LoanRequestEntity")));
      if (so != null) {
        try
        {
          // Copies the three objects in one call, which keeps aliasing: if rylLoanAmt and
          // rylPaymentAmt are the same instance, both slots hold one shared copy. The int is a
          // primitive and needs no copy.
          Object[] arrayOfObject = Util.copyObjects(new Object[] { rylLoanAmt, rylPaymentAmt, rylPaymentAdjustmentAmt }, _orb());
          rylLoanAmt = (BigDecimal)arrayOfObject[0];
          rylPaymentAmt = (BigDecimal)arrayOfObject[1];
          rylPaymentAdjustmentAmt = (BigDecimal)arrayOfObject[2];
          ((LoanRequestEntity)so.servant).updateRylCalculateFields(rylLoanAmt, rylPaymentAmt, rylAmortizationYears, rylPaymentAdjustmentAmt);
          return;
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  /**
   * Sends two dates to the bean; each is marshalled by value as java.util.Date.
   */
  public void updateRylDateFields(Date rylLoanEffectiveDate, Date rylFirstPayrollDate)
    throws RemoteException
  {
    InputStream in = null;
    ServantObject so = null;
    while (true)
    {
      if (!Util.isLocal(this)) {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateRylDateFields", true);
          // Both dates use the same cached class, filled by whichever write runs first.
          out.write_value(rylLoanEffectiveDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
          out.write_value(rylFirstPayrollDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
          _invoke(out);
          return;
        }
        catch (ApplicationException localApplicationException)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          }
          catch (SystemException ex)
          {
            throw Util.mapSystemException(ex);
          }
        }
        catch (RemarshalException ex)
        {
          // retry the request
          continue;
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      so = _servant_preinvoke("updateRylDateFields", loanRequestEntityClass != null ? loanRequestEntityClass : (loanRequestEntityClass = loadClass("com.teldelor.pension.service.account.entity.LoanRequestEntity")));
      if (so != null) {
        try
        {
          // Date is mutable, so both are copied together to keep the caller's Date objects apart
          // from the servant's and to keep aliasing if the two arguments are the same instance.
          Object[] arrayOfObject = Util.copyObjects(new Object[] { rylLoanEffectiveDate, rylFirstPayrollDate }, _orb());
          rylLoanEffectiveDate = (Date)arrayOfObject[0];
          rylFirstPayrollDate = (Date)arrayOfObject[1];
          ((LoanRequestEntity)so.servant).updateRylDateFields(rylLoanEffectiveDate, rylFirstPayrollDate);
          return;
        }
        catch (Throwable ex)
        {
          Throwable copiedThrowable = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(copiedThrowable);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
}
