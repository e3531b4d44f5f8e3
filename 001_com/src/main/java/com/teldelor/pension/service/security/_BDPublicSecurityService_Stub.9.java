package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

// RMI-IIOP client stub for BDPublicSecurityService: each method calls the remote object,
// or the servant directly when the object is local.
public class _BDPublicSecurityService_Stub extends Stub implements BDPublicSecurityService {
  /**
   * Class objects used for marshalling are looked up lazily through class$ on first use; null
   * means not yet looked up, so every use site repeats the null check before assigning.
   */
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
  static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
  static Class class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile;
  static Class class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx;

  /**
   * The reply carries no value, so the reply stream is never read on success and in stays null
   * unless the server raised an application exception.
   */
  public void validateFirmRepRegistrationRequest(long arg0, java.lang.String arg1)
    throws SecurityServiceException,SystemException,RemoteException
  {
    try {
      // Remote calls marshal the arguments onto the wire, while a local servant is called
      // directly; both paths copy results and exceptions so the caller never shares objects with
      // the servant.
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // The operation name must match what the server side dispatches on; true asks for a
            // reply, which is needed even for a void method so that exceptions come back.
            OutputStream out = _request("validateFirmRepRegistrationRequest",true);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_longlong(arg0);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)arg1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            _invoke(out);
          } catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            // The repository ID comes first in the reply and picks the exception type to
            // unmarshal; an ID that matches no declared exception becomes an UnexpectedException.
            String _exception_id = in.read_string();
            if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
            if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            throw new UnexpectedException(_exception_id);
          } catch(RemarshalException _exception) {
            // The ORB asked for the request to be sent again, so the call starts over and
            // re-marshals every argument; there is no retry limit.
            validateFirmRepRegistrationRequest(arg0,arg1);
          }
        } catch(org.omg.CORBA.SystemException _ex) {
          // CORBA system exceptions from the transport are turned into RemoteException subclasses
          // for the caller.
          throw Util.mapSystemException(_ex);
        } finally {
          // Runs on every path, including after a return or throw above, and also when in is still
          // null.
          _releaseReply(in);
        }
      } else {
        // A null ServantObject means the servant cannot be used in-process for this call, so the
        // method is entered again and isLocal is checked afresh.
        ServantObject _so = _servant_preinvoke("validateFirmRepRegistrationRequest",class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
        if (_so == null) {
          validateFirmRepRegistrationRequest(arg0,arg1);
          return;
        }
        try {
          ((BDPublicSecurityService)_so.servant).validateFirmRepRegistrationRequest(arg0,arg1);
        } catch(Throwable _ex) {
          // The thrown object is copied through the ORB, so the caller gets a separate copy, as it
          // would from a remote call, rather than the servant's instance.
          Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
          if (_exception instanceof SecurityServiceException)
            throw (SecurityServiceException)_exception;
          if (_exception instanceof SystemException)
            throw (SystemException)_exception;
          // Any throwable that is not a declared exception is wrapped by Util rather than passed
          // through unchanged.
          throw Util.wrapException(_exception);
        } finally {
          // Always paired with the successful _servant_preinvoke above, whether the servant
          // returned or threw.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared) {
      // Every throwable from either path, including the declared exceptions thrown above, passes
      // through rethrow$ before leaving the method.
      throw rethrow$(undeclared);
    }
  }

  public com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile validateForForgetPassword(java.lang.String arg0, java.lang.String arg1)
    throws RemoteException,SystemException,SecurityServiceException
  {
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            OutputStream out = _request("validateForForgetPassword",true);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)arg0,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)arg1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream)_invoke(out);
            // The value is read before the finally block releases the reply stream, so the return
            // value is fully unmarshalled first.
            return (BDUserSecurityProfile)in.read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile : (class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile = class$("com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile")));
          } catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            String _exception_id = in.read_string();
            if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
            throw new UnexpectedException(_exception_id);
          } catch(RemarshalException _exception) {
            // The call is sent again from scratch, and the result of the new attempt is returned.
            return validateForForgetPassword(arg0,arg1);
          }
        } catch(org.omg.CORBA.SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        ServantObject _so = _servant_preinvoke("validateForForgetPassword",class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
        if (_so == null)
          return validateForForgetPassword(arg0,arg1);
        try {
          // The result is copied, so a caller that changes the returned profile does not change
          // the servant's object.
          BDUserSecurityProfile _result = (BDUserSecurityProfile)Util.copyObject(((BDPublicSecurityService)_so.servant).validateForForgetPassword(arg0,arg1),_orb());
          return _result;
        } catch(Throwable _ex) {
          Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
          if (_exception instanceof SystemException)
            throw (SystemException)_exception;
          if (_exception instanceof SecurityServiceException)
            throw (SecurityServiceException)_exception;
          throw Util.wrapException(_exception);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx validateInteractionRequest(long arg0, java.lang.String arg1, java.lang.String arg2)
    throws SecurityServiceException,SystemException,RemoteException
  {
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // The operation name includes the parameter types, not just the method name; the local
            // preinvoke below uses the same string, and both must match what the server dispatches
            // on.
            OutputStream out = _request("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue",true);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_longlong(arg0);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)arg1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)arg2,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream)_invoke(out);
            return (BDSecurityInteractionRequestEx)in.read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx : (class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx = class$("com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx")));
          } catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            String _exception_id = in.read_string();
            if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
            if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            throw new UnexpectedException(_exception_id);
          } catch(RemarshalException _exception) {
            return validateInteractionRequest(arg0,arg1,arg2);
          }
        } catch(org.omg.CORBA.SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        ServantObject _so = _servant_preinvoke("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue",class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
        if (_so == null)
          return validateInteractionRequest(arg0,arg1,arg2);
        try {
          // As with the remote path, the returned object is a copy and not the servant's own
          // instance.
          BDSecurityInteractionRequestEx _result = (BDSecurityInteractionRequestEx)Util.copyObject(((BDPublicSecurityService)_so.servant).validateInteractionRequest(arg0,arg1,arg2),_orb());
          return _result;
        } catch(Throwable _ex) {
          Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
          if (_exception instanceof SecurityServiceException)
            throw (SecurityServiceException)_exception;
          if (_exception instanceof SystemException)
            throw (SystemException)_exception;
          throw Util.wrapException(_exception);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

}
