package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FeeServiceRemote. Each method either marshals the call over IIOP or, when the
 * target lives in the same ORB, calls the servant directly.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {

  // Lazily resolved class literals used when marshalling and for local servant dispatch
  static Class class$javax$ejb$EJBObject;
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
  static Class class$java$lang$Integer;
  
  public boolean isIdentical(javax.ejb.EJBObject p0)
    throws java.rmi.RemoteException
  {  
    // A true result from isLocal means the servant may be reachable in process, which skips
    // marshalling.
    if (!Util.isLocal(this)) {
      
      org.omg.CORBA.portable.InputStream in = null;
      
      try 
      {
        
        // The true flag asks for a reply, which the read_boolean below depends on.
        org.omg.CORBA.portable.OutputStream out = this._request("isIdentical",true);
        
        // The EJBObject is written as a remote reference, not copied by value.
        Util.writeRemoteObject(out,p0);
        
        in = (org.omg.CORBA.portable.InputStream)this._invoke(out);
        
        return in.read_boolean();
        
        
      } 
      catch(ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = in.read_string();
        throw new UnexpectedException(id);
      } 
      catch(RemarshalException ex)
      {
        // The ORB asked for the request to be sent again, so the whole call is repeated, including
        // the isLocal check.
        return isIdentical(p0);
      } 
      catch(org.omg.CORBA.SystemException ex)
      {
        // CORBA system exceptions reach the caller as RemoteException subclasses.
        throw Util.mapSystemException(ex);
      } 
      finally
      {
        // The reply stream is handed back to the ORB on every path. It is still null when the
        // failure came before any reply.
        this._releaseReply(in);
      } 
    } else {
      
      ServantObject so = _servant_preinvoke("isIdentical",class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
      if (so == null) {
        // A null servant means the call cannot be served in process right now; calling again
        // re-runs the isLocal check and may take the remote path.
        return isIdentical(p0);
      } 
      
      try 
      {
        Object[] _args = new Object[1];
        java.lang.Object _arg_copy =  null;
        
        // The argument is copied so the servant and the caller never share a mutable object,
        // keeping the by-value semantics of a remote call.
        _arg_copy = Util.copyObject(p0,_orb());
        
        _args[0]= _arg_copy;
        boolean _result;
        
        
        _result = ((javax.ejb.EJBObject)so.servant).isIdentical(((javax.ejb.EJBObject)_args[0]));
        
        // A boolean result is immutable, so no copy is made before returning it.
        java.lang.Object _ret_copy = _result;
        
        
        
        return (java.lang.Boolean)_ret_copy;
      } 
      catch (Throwable ex) 
      {
        // The throwable is copied before it is rethrown, for the same by-value reason as the
        // arguments.
        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
        throw Util.wrapException(exCopy);
      } 
      finally 
      {
        // This must always pair with _servant_preinvoke, even when the servant throws.
        _servant_postinvoke(so);
      } 
    } 
  }  

  public boolean isInvestmentRelatedCostsPageAvailable(java.lang.Integer p0,java.util.Date p1)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {  
    if (!Util.isLocal(this)) {
      
      InputStream in = null;
      
      try 
      {
        
        OutputStream out = (OutputStream)this._request("isInvestmentRelatedCostsPageAvailable",true);
        
        out.write_value(p0,class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
        
        out.write_value(p1,class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
        
        in = (InputStream)this._invoke(out);
        
        return in.read_boolean();
        
        
      } 
      catch(ApplicationException ex)
      {
        in =  (InputStream) ex.getInputStream();
        String id = in.read_string();
        
        // Only this repository id is unmarshalled as the declared SystemException. Any other id
        // becomes an UnexpectedException carrying that id, so a new checked exception on the
        // servant needs a matching branch here.
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
        {
          throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
        }
        
        throw new UnexpectedException(id);
      } 
      catch(RemarshalException ex)
      {
        return isInvestmentRelatedCostsPageAvailable(p0,p1);
      } 
      catch(org.omg.CORBA.SystemException ex)
      {
        throw Util.mapSystemException(ex);
      } 
      finally
      {
        this._releaseReply(in);
      } 
    } else {
      
      ServantObject so = _servant_preinvoke("isInvestmentRelatedCostsPageAvailable",class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
      if (so == null) {
        return isInvestmentRelatedCostsPageAvailable(p0,p1);
      } 
      
      try 
      {
        Object[] _args = new Object[2];
        java.lang.Object[] _arg_copy = null;
        
        // Both arguments are copied in one call so that an object shared between them stays shared
        // in the copies, which separate copyObject calls would not keep.
        _arg_copy = (java.lang.Object[])Util.copyObjects(new Object[]{p0,p1},_orb());
        
        _args[0]=((java.lang.Integer)_arg_copy[0]);
        _args[1]=((java.util.Date)_arg_copy[1]);
        
        
        boolean _result = ((FeeServiceRemote)so.servant).isInvestmentRelatedCostsPageAvailable(((java.lang.Integer)_args[0]),((java.util.Date)_args[1]));
        
        java.lang.Object _ret_copy = _result;
        
        
        
        return ((java.lang.Boolean)_ret_copy);
      } 
      catch (Throwable ex) 
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // SystemException here is the imported application exception, not the CORBA one. It is
        // declared by this method, so it is rethrown as is; any other throwable is wrapped by
        // Util.wrapException.
        if (exCopy instanceof SystemException) {
          throw ((SystemException)exCopy);
        } else {
          throw Util.wrapException(exCopy);
        } 
      } 
      finally 
      {
        _servant_postinvoke(so);
      } 
    } 
  }  

  public boolean isPinpoinContract(int p0)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {  
    if (!Util.isLocal(this)) {
      
      InputStream in = null;
      
      try 
      {
        
        org.omg.CORBA.portable.OutputStream out = this._request("isPinpoinContract",true);
        
        // A CORBA long is 32 bits, matching a Java int.
        out.write_long(p0);
        
        in = (InputStream)this._invoke(out);
        
        return in.read_boolean();
        
        
      } 
      catch(ApplicationException ex)
      {
        in =  (InputStream) ex.getInputStream();
        String id = in.read_string();
        
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
        {
          throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
        }
        
        throw new UnexpectedException(id);
      } 
      catch(RemarshalException ex)
      {
        return isPinpoinContract(p0);
      } 
      catch(org.omg.CORBA.SystemException ex)
      {
        throw Util.mapSystemException(ex);
      } 
      finally
      {
        this._releaseReply(in);
      } 
    } else {
      
      ServantObject so = _servant_preinvoke("isPinpoinContract",class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
      if (so == null) {
        return isPinpoinContract(p0);
      } 
      
      try 
      {
        boolean _result;

        
        // An int parameter is passed by value already, so no argument copy is needed.
        _result = ((FeeServiceRemote)so.servant).isPinpoinContract(p0);
        
        java.lang.Object _ret_copy = _result;
        return ((java.lang.Boolean)_ret_copy);
      } 
      catch (Throwable ex) 
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if (exCopy instanceof SystemException) {
          throw ((SystemException)exCopy);
        } else {
          throw Util.wrapException(exCopy);
        } 
      } 
      finally 
      {
        _servant_postinvoke(so);
      } 
    } 
  }  

  public boolean isPreAlignmentDate(java.util.Date p0)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {  
      if (!Util.isLocal(this)) {

          InputStream in = null;
          try {

              OutputStream out = (OutputStream)this._request("isPreAlignmentDate",true);
              out.write_value(p0,class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
              in = (InputStream)this._invoke(out);
              return in.read_boolean();

          } 
          catch(ApplicationException ex) {

              in =  (InputStream) ex.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
              {
                  throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
              }

              throw new UnexpectedException(id);
          } 
          catch(RemarshalException ex) {

              return isPreAlignmentDate(p0);
          } 
          catch(org.omg.CORBA.SystemException ex) {

              throw Util.mapSystemException(ex);
          } 
          finally {
              this._releaseReply(in);
          } 
      } 
      else {

          ServantObject so = _servant_preinvoke("isPreAlignmentDate",class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
          if (so == null) {
              return isPreAlignmentDate(p0);
          } 

          try {
              // The Date is copied because Date is mutable.
              java.lang.Object _arg_copy = Util.copyObject(p0,_orb());
              return ((FeeServiceRemote)so.servant).isPreAlignmentDate((java.util.Date)_arg_copy);
          } 
          catch (java.lang.Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              if (exCopy instanceof SystemException) {
                  throw ((SystemException)exCopy);
              } 
              else {
                  throw Util.wrapException(exCopy);
              } 
          } 
          finally {
              _servant_postinvoke(so);
          } 
      } 
  }  
}
