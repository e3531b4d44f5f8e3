package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.ContentType;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.LinkedHashMap;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _BrowseService_Stub
  extends Stub
  implements BrowseService
{
  /**
   * Each of these fields caches a Class that is looked up by name on first use and stays null
   * until then; two threads filling one at once store the same Class.
   */
  static Class class$javax$ejb$EJBObject = null;
  static Class class$javax$ejb$RemoveException = null;
  static Class class$com$teldelor$pension$content$RecoverableException = null;
  static Class class$com$teldelor$pension$cma$service$BrowseService = null;
  static Class class$com$teldelor$pension$content$valueobject$ContentType = null;
  static Class class$java$lang$String = null;
  static Class class$java$util$LinkedHashMap = null;
  
  public boolean hasChildren(int parentId, ContentType type)
    throws RemoteException, RecoverableException
  {
    // The loop re-sends the call when the ORB asks for a remarshal, and tries again when the local
    // servant cannot be obtained.
    while (true)
    {
      // Util.isLocal picks the path: a remote call goes over IIOP, and a colocated call goes
      // straight to the servant.
      if (!Util.isLocal(this))
      {
        InputStream la_input = null;
        try
        {
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream la_output = (org.omg.CORBA_2_3.portable.OutputStream)_request("hasChildren", true);
            // write_long sends the int as a 32-bit IDL long.
            la_output.write_long(parentId);
            la_output.write_value(type, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
            la_input = (InputStream)_invoke(la_output);
            boolean _result = la_input.read_boolean();
            return _result;
          }
          catch (ApplicationException ex)
          {
            // Only the repository IDs of declared exceptions are unmarshalled as their own types;
            // any other ID reaches the caller as an UnexpectedException carrying that ID.
            la_input = (InputStream)ex.getInputStream();
            String _id = la_input.read_string();
            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
            {
              throw ((RecoverableException)la_input.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
            }
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException ex)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException ex)
        {
          // Util.mapSystemException turns a CORBA system exception into the matching
          // RemoteException.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // la_input is still null if the call failed before a reply arrived.
          _releaseReply(la_input);
        }
      }
      // A null ServantObject means the servant cannot be used locally right now, so the loop
      // checks again which path to take.
      ServantObject so = _servant_preinvoke("hasChildren", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));if (so == null) {
        continue;
      }
      try
      {
        // The argument is copied so the local servant gets the same by-value copy a remote call
        // would give; changes it makes never reach the caller's object.
        ContentType type_cpy = (ContentType)Util.copyObject(type, _orb());
        boolean _result = ((BrowseService)so.servant).hasChildren(parentId, type_cpy);
        return _result;
      }
      catch (Throwable ex)
      {
        // The exception is copied so the caller never shares an instance with the servant;
        // declared exceptions are rethrown as they are, and anything else is wrapped.
        Throwable ex_cpy = (Throwable)Util.copyObject(ex, _orb());
        if ((ex_cpy instanceof RecoverableException)) {
          throw ((RecoverableException)ex_cpy);
        }
        throw Util.wrapException(ex_cpy);
      }
      finally
      {
        // Every successful _servant_preinvoke must be paired with _servant_postinvoke, including
        // when the call throws.
        _servant_postinvoke(so);
      }
    }
  }
  
  public boolean isIdentical(EJBObject theThat)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream la_input = null;
        try
        {
          try
          {
            OutputStream la_output = _request("isIdentical", true);
            // The other EJB object goes on the wire as a remote reference, not as a copy.
            Util.writeRemoteObject(la_output, theThat);
            la_input = _invoke(la_output);
            boolean _result = la_input.read_boolean();
            return _result;
          }
          catch (ApplicationException ex)
          {
            la_input = ex.getInputStream();
            String _id = la_input.read_string();
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException ex)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(la_input);
        }
      }
      ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));if (so == null) {
        continue;
      }
      try
      {
        EJBObject theThat_cpy = (EJBObject)Util.copyObject(theThat, _orb());
        boolean _result = ((EJBObject)so.servant).isIdentical(theThat_cpy);
        return _result;
      }
      catch (Throwable ex)
      {
        Throwable ex_cpy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(ex_cpy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    }
  }
  
  public void remove()
    throws RemoteException, RemoveException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream la_input = null;
        try
        {
          try
          {
            OutputStream la_output = _request("remove", true);
            
            // remove returns nothing, so the reply is not read on success.
            _invoke(la_output);
            return;
          }
          catch (ApplicationException ex)
          {
            la_input = (InputStream)ex.getInputStream();
            String _id = la_input.read_string();
            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw ((RemoveException)la_input.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
            }
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException ex)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(la_input);
        }
      }
      else
      {
        // This else changes nothing: the remote branch always returns, throws or continues before
        // reaching here.
        ServantObject so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        if (so == null) {
          continue;
        }
        try
        {
          ((EJBObject)so.servant).remove();
          return;
        }
        catch (Throwable ex)
        {
          Throwable ex_cpy = (Throwable)Util.copyObject(ex, _orb());
          if ((ex_cpy instanceof RemoveException)) {
            throw ((RemoveException)ex_cpy);
          }
          throw Util.wrapException(ex_cpy);
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  public LinkedHashMap getTpaFormType(String jurisdiction)
    throws RemoteException, RecoverableException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream la_input = null;
        try
        {
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream la_output = (org.omg.CORBA_2_3.portable.OutputStream)_request("getTpaFormType", true);
            // The String is sent as a value type, so null is allowed.
            la_output.write_value(jurisdiction, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            la_input = (InputStream)_invoke(la_output);
            LinkedHashMap _result = (LinkedHashMap)la_input.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
            return _result;
          }
          catch (ApplicationException ex)
          {
            la_input = (InputStream)ex.getInputStream();
            String _id = la_input.read_string();
            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
            {
              throw ((RecoverableException)la_input.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
            }
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException ex)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(la_input);
        }
      }
      ServantObject so = _servant_preinvoke("getTpaFormType", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));if (so == null) {
        continue;
      }
      try
      {
        // The returned map is copied so the caller cannot change the servant's map. The String
        // argument is passed without a copy because it is immutable.
        LinkedHashMap _result = (LinkedHashMap)Util.copyObject(((BrowseService)so.servant).getTpaFormType(jurisdiction), _orb());
        return _result;
      }
      catch (Throwable ex)
      {
        Throwable ex_cpy = (Throwable)Util.copyObject(ex, _orb());
        if ((ex_cpy instanceof RecoverableException)) {
          throw ((RecoverableException)ex_cpy);
        }
        throw Util.wrapException(ex_cpy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    }
  }
  
  // Rethrows any throwable without the compiler asking for it to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // T is inferred as an unchecked type at the call site, so a checked exception can escape
    // without being declared; the return type lets callers write "throw rethrow$(t)".
    throw (T)thrown;
  }
}
