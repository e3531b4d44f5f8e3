package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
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
 * Client stub for SecurityService. Each method calls a servant in the same process directly when
 * one is available, and otherwise sends the call over IIOP. Both paths give the caller the same
 * argument, result and exception behaviour.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

  public AdaptiveAuthenticationVO notify(AdaptiveAuthenticationVO event) throws SystemException, RemoteException {
    try {
      while (true) {
        // The loop exists for retries. A null servant or a RemarshalException restarts it, and
        // isLocal is checked again on each pass, so a retried call can switch from the local path
        // to the remote one.
        if (Util.isLocal(this)) {
          // The cached Class is filled on first use from the interface name and reused after that.
          // The same lazy-fill pattern is used for every class$ field below.
          ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("notify", _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null
              ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService
              : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
          // A null result means the servant cannot be used in-process right now. The loop retries
          // instead of calling through a null servant.
          if (_so == null)
            continue;
          AdaptiveAuthenticationVO _result;
          try {
            // Both the argument and the result are copied through the ORB. This keeps
            // pass-by-value semantics when the call is local, so the caller and the servant never
            // share one mutable AdaptiveAuthenticationVO.
            AdaptiveAuthenticationVO arg0_copy = (AdaptiveAuthenticationVO) Util.copyObject(event, ((ObjectImpl) this)._orb());
            _result = (AdaptiveAuthenticationVO) Util.copyObject(((SecurityService) _so.servant).notify(arg0_copy), ((ObjectImpl) this)._orb());
          }
          catch (Throwable _ex) {
            // The exception is copied for the same reason as the arguments. Only the declared
            // SystemException is rethrown as is. Anything else goes through Util.wrapException, so
            // the caller sees what a remote call would produce.
            java.lang.Throwable _exception = (java.lang.Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
            if (_exception instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException) _exception;
            }
            throw Util.wrapException(_exception);

          }
          finally {
            ((ObjectImpl) this)._servant_postinvoke(_so);
          }
          // The result is returned only after the finally block has released the servant with
          // _servant_postinvoke.
          return _result;
        }
        InputStream _in = null;
        try {
          try {
            // The second argument, true, asks for a reply, so _invoke below waits for a result or
            // an exception.
            OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("notify", true);

            // Must write value 'event' of type
            // 'com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO'.
            _out.write_value(event, _SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null
                ? _SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO
                : (_SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = _SecurityService_Stub.class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
            // _invoke reports a declared server exception as ApplicationException and asks for a
            // resend with RemarshalException. Both are handled in the catch blocks below.
            _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
            return (com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO) _in
                .read_value(_SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null
                    ? _SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO
                    : (_SecurityService_Stub.class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = _SecurityService_Stub.class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
          }
          catch (ApplicationException _ex) {
            // Get the _id of the user exception in string format.
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            // The repository ID comes before the exception body in the reply stream, so it must be
            // read first to choose the type for read_value.
            String _id = _in.read_string();

            // This ID must match the IDL name under which the server writes SystemException. An ID
            // that matches none of these branches becomes an UnexpectedException whose message is
            // the ID.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException) _in.read_value(_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null
                  ? _SecurityService_Stub.class$com$teldelor$pension$exception$SystemException
                  : (_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException")));

            else
              throw new UnexpectedException(_id);
          }
          catch (RemarshalException _ex) {
            // Retry the request.
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          // CORBA system exceptions, such as communication failures, are mapped to RemoteException
          // or one of its runtime counterparts.
          throw Util.mapSystemException(ex);
        }
        finally {
          ((ObjectImpl) this)._releaseReply(_in);
        }
      }
    }
    catch (Throwable undeclared$) {
      // Every Throwable from the body, including those not in the throws clause, is passed to
      // rethrow$.
      throw rethrow$(undeclared$);
    }
  } // notify

  /**
   * The parameter write order below must match the order in which the server reads them: userId,
   * password, then isLengthEnforcementOnly.
   */
  public String passwordStrengthValidation(String userId, String password, boolean isLengthEnforcementOnly) throws SystemException,
      SecurityServiceException, RemoteException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("passwordStrengthValidation", _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null
              ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService
              : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
          if (_so == null)
            continue;
          try {
            // Unlike notify, the arguments and the result are not copied. String and boolean are
            // immutable, so sharing them with the servant is indistinguishable from by-value
            // passing.
            return ((SecurityService) _so.servant).passwordStrengthValidation(userId, password, isLengthEnforcementOnly);
          }
          catch (Throwable _ex) {
            java.lang.Throwable _exception = (java.lang.Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
            // Only the two declared checked exceptions keep their type here. Every other exception
            // is wrapped.
            if (_exception instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException) _exception;
            }
            else if (_exception instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
              throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exception;
            }
            throw Util.wrapException(_exception);

          }
          finally {
            ((ObjectImpl) this)._servant_postinvoke(_so);
          }
        }
        InputStream _in = null;
        try {
          try {
            OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("passwordStrengthValidation", true);

            // Must write value 'userId' of type 'java.lang.String'.
            _out.write_value(userId, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
            // Must write value 'password' of type 'java.lang.String'.
            _out.write_value(password, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
            // A primitive is written directly and does not need the value-type form used for the
            // Strings.
            _out.write_boolean(isLengthEnforcementOnly);

            _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
            return (java.lang.String) _in.read_value(_SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
          }
          catch (ApplicationException _ex) {
            // Get the _id of the user exception in string format.
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();

            // Both IDs are checked before falling back to UnexpectedException. A new declared
            // exception needs a branch here and one in the local catch above.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException) _in.read_value(_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null
                  ? _SecurityService_Stub.class$com$teldelor$pension$exception$SystemException
                  : (_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException")));

            else if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              throw (SecurityServiceException) _in.read_value(_SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null
                  ? _SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException
                  : (_SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            else
              throw new UnexpectedException(_id);
          }
          catch (RemarshalException _ex) {
            // Retry the request.
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          ((ObjectImpl) this)._releaseReply(_in);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  } // passwordStrengthValidation

  /**
   * This method declares EZKSecurityException but not SystemException. A SystemException from the
   * servant is therefore wrapped on the local path, and its ID is unexpected on the remote path.
   */
  public boolean reactivateEmployeeForAddressChange(String firstName, String lastName, String address) throws RemoteException,
      EZKSecurityException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("reactivateEmployeeForAddressChange", _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null
              ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService
              : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
          if (_so == null)
            continue;
          try {
            // The Strings and the boolean result are immutable, so no copy is made.
            return ((SecurityService) _so.servant).reactivateEmployeeForAddressChange(firstName, lastName, address);
          }
          catch (Throwable _ex) {
            java.lang.Throwable _exception = (java.lang.Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
            if (_exception instanceof EZKSecurityException) {
              throw (EZKSecurityException) _exception;
            }
            throw Util.wrapException(_exception);

          }
          finally {
            ((ObjectImpl) this)._servant_postinvoke(_so);
          }
        }
        InputStream _in = null;
        try {
          try {
            OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("reactivateEmployeeForAddressChange", true);

            // Must write value 'firstName' of type 'java.lang.String'.
            _out.write_value(firstName, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
            // Must write value 'lastName' of type 'java.lang.String'.
            _out.write_value(lastName, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
            // Must write value 'address' of type 'java.lang.String'.
            _out.write_value(address, _SecurityService_Stub.class$java$lang$String != null
                ? _SecurityService_Stub.class$java$lang$String
                : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));

            _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
            // The boolean result is read as a primitive, which matches how the server writes it.
            return _in.read_boolean();
          }
          catch (ApplicationException _ex) {
            // Get the _id of the user exception in string format.
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
              throw (EZKSecurityException) _in.read_value(_SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                  ? _SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                  : (_SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));

            else
              throw new UnexpectedException(_id);
          }
          catch (RemarshalException _ex) {
            // Retry the request.
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          ((ObjectImpl) this)._releaseReply(_in);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  } // reactivateEmployeeForAddressChange

  /**
   * These Class caches start as null and are filled the first time a method needs them.
   */
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
  static Class class$com$teldelor$pension$service$security$SecurityService;
  static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
}
