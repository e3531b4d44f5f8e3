/*
 * Client-side proxy that carries calls on a FundToFundListTransaction, and the EJBObject
 * operations it inherits, to a CORBA servant through RMI-IIOP. Each method first asks Util.isLocal
 * whether the target shares this ORB. If so, it borrows the servant with _servant_preinvoke,
 * copies arguments, results and exceptions through the ORB so caller and servant never share
 * objects, and releases the servant in a finally block. Otherwise it marshals the arguments into a
 * request, reads the reply, and maps declared user exceptions by repository id. A
 * RemarshalException, or a local lookup that yields no servant, repeats the same call.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _FundToFundListTransaction_Stub
  extends Stub
  implements FundToFundListTransaction
{
  /**
   * The most-derived interface comes first, then EJBObject; _ids hands back a clone so callers
   * cannot alter this shared array.
   */
  private static final String _type_ids[] = { 
    "RMI:com.teldelor.pension.service.account.transaction.FundToFundListTransaction:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };
  
  public String[] _ids()
  {
    return _type_ids.clone();
  }
  
  /**
   * Lazily filled Class caches: each stays null until a method first needs it, then holds the
   * result of classForName, so later calls skip the lookup.
   */
  static Class ejbHomeClass;
  static Class ejbObjectClass;
  static Class removeExceptionClass;
  static Class handleClass;
  static Class customerServicePrincipalClass;
  static Class stringClass;
  static Class fundToFundFromListClass;
  static Class accountExceptionClass;
  static Class fundToFundListTransactionClass;
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message, so
   * the inline caching ternaries can call this without declaring a checked exception.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
 
  /**
   * Local path: the three arguments are copied in one copyObjects call and the servant's result is
   * copied before it is returned, so the caller's objects and the servant's stay separate. Remote
   * path: arguments are written in declaration order, which must match the order the receiving
   * side reads them.
   */
  public FundToFundFromList execute(CustomerServicePrincipal principal, String profileId, String contractNumber)
    throws AccountException, RemoteException
  {
    InputStream inputStream=null;
    // Even when isLocal is true, _servant_preinvoke may return null; control then skips both
    // branches and reaches the retry at the bottom.
    if (Util.isLocal(this))
    {
      // The expected interface type is passed so the ORB can check that the servant implements it.
      ServantObject servantObject = _servant_preinvoke(
        "execute",fundToFundListTransactionClass != null ? 
        fundToFundListTransactionClass : 
        (fundToFundListTransactionClass = classForName(
        "com.teldelor.pension.service.account.transaction.FundToFundListTransaction")));
      
      if (servantObject != null)
      {
        // Any Throwable from the servant is caught and held so _servant_postinvoke runs before the
        // exception is copied and rethrown outside the try.
        Throwable thrown = null;
        try
        {
          Object[] copies = Util.copyObjects(new Object[] {principal,profileId,contractNumber}, 
            _orb());
          CustomerServicePrincipal principalCopy = 
            (CustomerServicePrincipal)copies[0];
          String arg1Copy = (String)copies[1];
          String arg2Copy = (String)copies[2];
          return (FundToFundFromList)Util.copyObject(
            ((FundToFundListTransaction)servantObject.servant)
            .execute(principalCopy,arg1Copy,arg2Copy), 
            _orb());
        }
        catch (Throwable ex)
        {
          thrown = ex;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
        
        // The exception is copied like any return value. An AccountException is rethrown as the
        // declared checked type. Anything else is handed to Util.wrapException, which maps it to
        // the exception the client should see.
        Throwable thrownCopy = (Throwable)Util.copyObject(
          thrown, 
          _orb());
        if ((thrownCopy instanceof AccountException)) {
          throw ((AccountException)thrownCopy);
        }
        throw Util.wrapException(thrownCopy);
      }
    }
    else
    {
      try
      {
        try
        {
          // The true flag asks for a reply, since execute returns a value.
          OutputStream _out = 
            (OutputStream)_request("execute", 
            true);
          _out.write_value(principal, 
            customerServicePrincipalClass != null ? 
            customerServicePrincipalClass : (
            customerServicePrincipalClass = 
            classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
          
          // Both String arguments use the same cached stringClass, so the second write finds it
          // already set.
          _out.write_value(profileId, stringClass != null ? 
            stringClass : (
            stringClass = classForName("java.lang.String")));
          _out.write_value(contractNumber, stringClass != null ? 
            stringClass : (
            stringClass = classForName("java.lang.String")));
          inputStream = 
            (InputStream)_invoke(_out);
          
          return (FundToFundFromList)inputStream.read_value(
            fundToFundFromListClass != null ? 
            fundToFundFromListClass : 
            (fundToFundFromListClass = classForName(
            "com.teldelor.pension.service.account.valueobject.FundToFundFromList")));
        }
        catch (ApplicationException ex)
        {
          // A user exception arrives as a repository id string followed by the exception value.
          // Only the id for AccountException is read back as that type; any other id is reported
          // as an UnexpectedException carrying the id text.
          inputStream = 
            (InputStream)ex.getInputStream();
          String _str = 
            inputStream.read_string();
          
          if (_str.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
            throw ((AccountException)inputStream.read_value(accountExceptionClass != null ? 
              accountExceptionClass : 
              (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException"))));
          }
          throw new UnexpectedException(_str);
        }
        catch (RemarshalException ex)
        {
          // The ORB asks for the request to be sent again, so the whole call repeats with the
          // original arguments.
          return execute(principal,profileId,contractNumber);
        }
        finally
        {
          // Releases the reply stream on every exit path, including after an
          // ApplicationException's stream has been read.
          _releaseReply(inputStream);
        }
      }
      catch (SystemException ex)
      {
        // ORB system exceptions such as communication failures become RemoteException subclasses,
        // matching the method's throws clause.
        throw Util.mapSystemException(ex);
      }
    }
    // No local servant was available; retry the call.
    return execute(principal,profileId,contractNumber);
  }
  
 
  /**
   * Reads the EJBObject attribute through its accessor operation name "_get_EJBHome". The servant
   * is checked against EJBObject, the interface that declares the method. The remote path declares
   * no user exceptions, so every ApplicationException becomes an UnexpectedException.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    org.omg.CORBA.portable.InputStream inputStream=null;
    if (Util.isLocal(this))
    {
      ServantObject servantObject = _servant_preinvoke(
        "_get_EJBHome", ejbObjectClass != null ? 
        ejbObjectClass : 
        (ejbObjectClass = classForName("javax.ejb.EJBObject")));
      
      if (servantObject != null)
      {
        Throwable thrown = null;
        try
        {
          return (EJBHome)Util.copyObject(
            ((EJBObject)servantObject.servant)
            .getEJBHome(), _orb());
        }
        catch (Throwable ex)
        {
          thrown = ex;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
        
        throw Util.wrapException((Throwable)Util.copyObject(
          thrown, 
          _orb()));
      }
    }
    else
    {
      try
      {
        try
        {
          inputStream = 
            _invoke(_request("_get_EJBHome", 
            true));
          // read_Object with the EJBHome class returns a reference typed for that interface, which
          // the cast relies on.
          return (EJBHome)inputStream.read_Object(ejbHomeClass != null ? 
            ejbHomeClass : (
            ejbHomeClass = classForName("javax.ejb.EJBHome")));
        }
        catch (ApplicationException ex)
        {
          inputStream = ex.getInputStream();
          String _str= inputStream.read_string();
          throw new UnexpectedException(_str);
        }
        catch (RemarshalException ex)
        {
          return getEJBHome();
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    // No local servant was available; retry the call.
    return getEJBHome();
  }
  
 
  /**
   * Same shape as getEJBHome, but the reply is read with read_abstract_interface, since an
   * abstract interface may arrive either as an object reference or as a value.
   */
  public Handle getHandle()
    throws RemoteException
  {
    InputStream inputStream=null;
    if (Util.isLocal(this))
    {
      ServantObject servantObject = _servant_preinvoke(
        "_get_handle", ejbObjectClass != null ? 
        ejbObjectClass : 
        (ejbObjectClass = classForName("javax.ejb.EJBObject")));
      
      if (servantObject != null)
      {
        Throwable thrown = null;
        try
        {
          return (Handle)Util.copyObject(
            ((EJBObject)servantObject.servant)
            .getHandle(), _orb());
        }
        catch (Throwable ex)
        {
          thrown = ex;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
        
        throw Util.wrapException((Throwable)Util.copyObject(
          thrown, 
          _orb()));
      }
    }
    else
    {
      try
      {
        try
        {
          inputStream = (InputStream)_invoke(_request(
            "_get_handle", true));
          return (Handle)inputStream.read_abstract_interface(
            handleClass != null ? handleClass : (
            handleClass = classForName("javax.ejb.Handle")));
        }
        catch (ApplicationException ex)
        {
          inputStream = (InputStream)ex.getInputStream();
          String _str= inputStream.read_string();
          throw new UnexpectedException(_str);
        }
        catch (RemarshalException ex)
        {
          return getHandle();
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    // No local servant was available; retry the call.
    return getHandle();
  }
  
  /**
   * The primary key has no fixed type, so the remote reply is read as a CORBA any through
   * Util.readAny, and the local result is copied like any other object.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    org.omg.CORBA.portable.InputStream inputStream=null;  
    if (Util.isLocal(this))
    {
      ServantObject servantObject = _servant_preinvoke(
        "_get_primaryKey", ejbObjectClass != null ? 
        ejbObjectClass : 
        (ejbObjectClass = classForName("javax.ejb.EJBObject")));
      
      if (servantObject != null)
      {
        Throwable thrown = null;
        try
        {
          return Util.copyObject(((EJBObject)servantObject.servant)
            .getPrimaryKey(), _orb());
        }
        catch (Throwable ex)
        {
          thrown = ex;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
        
        throw Util.wrapException((Throwable)Util.copyObject(
          thrown, 
          _orb()));
      }
    }
    else
    {
      try
      {
        try
        {
          inputStream = _invoke(_request(
            "_get_primaryKey", true));
          
          return Util.readAny(inputStream);
        }
        catch (ApplicationException ex)
        {
          inputStream = ex.getInputStream();
          
          String _str= inputStream.read_string();
          throw new UnexpectedException(_str);
        }
        catch (RemarshalException ex)
        {
          return getPrimaryKey();
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    // No local servant was available; retry the call.
    return getPrimaryKey();
  }
  

  /**
   * The local path copies the argument before passing it to the servant. The remote path writes it
   * as an object reference with writeRemoteObject, and the reply carries a single boolean.
   */
  public boolean isIdentical(EJBObject ejbObject)
    throws RemoteException
  {
    org.omg.CORBA.portable.InputStream inputStream=null;  
    if (Util.isLocal(this))
    {
      ServantObject servantObject = _servant_preinvoke(
        "isIdentical", ejbObjectClass != null ? 
        ejbObjectClass : 
        (ejbObjectClass = classForName("javax.ejb.EJBObject")));
      
      if (servantObject != null)
      {
        Throwable thrown = null;
        try
        {
          EJBObject ejbObjectCopy = 
            (EJBObject)Util.copyObject(ejbObject, 
            _orb());
          return ((EJBObject)servantObject.servant)
            .isIdentical(ejbObjectCopy);
        }
        catch (Throwable ex)
        {
          thrown = ex;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
        
        throw Util.wrapException((Throwable)Util.copyObject(
          thrown, 
          _orb()));
      }
    }
    else
    {
      try
      {
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request(
            "isIdentical", true);
          Util.writeRemoteObject(_out, ejbObject);
          inputStream = _invoke(_out);
          
          return inputStream.read_boolean();
        }
        catch (ApplicationException ex)
        {
          inputStream = ex.getInputStream();
          
          String _str= inputStream.read_string();
          throw new UnexpectedException(_str);
        }
        catch (RemarshalException ex)
        {
          return isIdentical(ejbObject);
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    // No local servant was available; retry the call.
    return isIdentical(ejbObject);
  }
  

  /**
   * RemoveException is the only declared user exception. Locally the copied exception is rethrown
   * as that type if it matches. Remotely it is matched by its repository id, and any other id
   * becomes an UnexpectedException.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    InputStream inputStream=null;  
    if (Util.isLocal(this))
    {
      ServantObject servantObject = _servant_preinvoke(
        "remove", ejbObjectClass != null ? 
        ejbObjectClass : 
        (ejbObjectClass = classForName("javax.ejb.EJBObject")));
      
      if (servantObject != null)
      {
        Throwable thrown = null;
        try
        {
          ((EJBObject)servantObject.servant)
            .remove();
          return;
        }
        catch (Throwable ex)
        {
          thrown = ex;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
        
        Object thrownCopy = (Throwable)Util.copyObject(
          thrown, 
          _orb());
        if ((thrownCopy instanceof RemoveException)) {
          throw ((RemoveException)thrownCopy);
        }
        throw Util.wrapException((Throwable)thrownCopy);
      }
    }
    else
    {
      try
      {
        try
        {
          // The reply carries no result, so the stream returned by _invoke is not kept and
          // inputStream stays null for _releaseReply.
          _invoke(_request(
            "remove", true));
          return;
        }
        catch (ApplicationException ex)
        {
          inputStream = (InputStream)ex.getInputStream();
          
          String _str= inputStream.read_string();
          if (_str.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ((RemoveException)inputStream.read_value(removeExceptionClass != null ? 
              removeExceptionClass : (
              removeExceptionClass = classForName("javax.ejb.RemoveException"))));
          }
          
          throw new UnexpectedException(_str);
        }
        catch (RemarshalException ex)
        {
          // A void method cannot return the retried call's result, so the retry runs and then
          // returns explicitly.
          remove();
          return;
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    // No local servant was available; retry the call.
    remove();
  }
  
}
