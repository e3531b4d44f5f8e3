package com.teldelor.pension.service.security.transaction;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.security.entity.LDAPUser;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityServiceTransaction over RMI-IIOP. When the target lives in the same ORB,
 * calls go straight to the servant. Otherwise the arguments are marshalled into a request and the
 * reply is unmarshalled.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction
{
  /**
   * The Class fields are filled lazily on first use and then reused as the type argument to
   * write_value and read_value.
   */
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
  static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$service$security$entity$LDAPUser;
  static Class class$com$teldelor$pension$service$party$entity$EmployeeContract;

  public String validateContract(String firstValue, String secondValue)
    throws RemoteException, EZKSecurityException
  {
    if (Util.isLocal(this)) {
      // The operation name must match the one the server side dispatches on. The suffix encodes
      // the two String parameters, as the Java-to-IDL mapping does for overloaded methods.
      ServantObject servantObject = _servant_preinvoke("validateContract__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
      if (servantObject != null) {
        try {
          // Strings are immutable, so the arguments and result are not copied here, unlike the
          // object arguments in validateCredentialsForforgotPassword.
          String result = ((SecurityServiceTransaction)servantObject.servant).validateContract(firstValue, secondValue);

          return result;
        } catch (Throwable thrown) {
          // Exceptions are copied so the caller gets pass-by-value semantics. Only
          // EZKSecurityException is rethrown as itself; anything else goes through
          // Util.wrapException.
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof EZKSecurityException)) {
            throw ((EZKSecurityException)copied);
          }
          throw Util.wrapException(copied);
        } finally {
          // This runs in finally so the servant is handed back even when the call throws.
          _servant_postinvoke(servantObject);
        }
      }
      // No servant was handed out; try the call again
      return validateContract(firstValue, secondValue);
    }
    InputStream in = null;
    try
    {
      try
      {
        // The true flag asks for a reply, which is needed to read the result or an exception.
        OutputStream out = (OutputStream)_request("validateContract__CORBA_WStringValue__CORBA_WStringValue", true);
        // Arguments must be written in the same order the server reads them.
        out.write_value(firstValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        out.write_value(secondValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        in = (InputStream)_invoke(out);
        String result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        return result;
      } catch (ApplicationException appException) {
        in = (InputStream)appException.getInputStream();
        // The reply stream carries the exception's repository id first, then its value.
        String id = in.read_string();

        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
        {
          throw ((EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
        }
        // Any repository id other than the declared exception becomes an UnexpectedException
        // carrying that id.
        throw new UnexpectedException(id);
      }
    } catch (RemarshalException remarshal) {
    } catch (SystemException systemException) {
      // CORBA system exceptions are mapped to the matching RemoteException subclass.
      throw Util.mapSystemException(systemException);
    }
    finally
    {
      // This runs even when in is still null, for example when _invoke threw before any reply
      // arrived.
      _releaseReply(in);
    }
    // The ORB asked for the request to be sent again
    return validateContract(firstValue, secondValue);
  }

  public String validateContractForReg(String value)
    throws RemoteException, EZKSecurityException
  {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("validateContractForReg", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
      if (servantObject != null) {
        try {
          String result = ((SecurityServiceTransaction)servantObject.servant).validateContractForReg(value);

          return result;
        } catch (Throwable thrown) {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof EZKSecurityException)) {
            throw ((EZKSecurityException)copied);
          }
          throw Util.wrapException(copied);
        } finally {
          _servant_postinvoke(servantObject);
        }
      }
      // No servant was handed out; try the call again
      return validateContractForReg(value);
    }
    InputStream in = null;
    try
    {
      try
      {
        OutputStream out = (OutputStream)_request("validateContractForReg", true);
        out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        in = (InputStream)_invoke(out);
        String result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        return result;
      } catch (ApplicationException appException) {
        in = (InputStream)appException.getInputStream();
        String id = in.read_string();

        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
        {
          throw ((EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
        }
        throw new UnexpectedException(id);
      }
    } catch (RemarshalException remarshal) {
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    }
    finally
    {
      _releaseReply(in);
    }
    // The ORB asked for the request to be sent again
    return validateContractForReg(value);
  }

  public void validateCredentialsForforgotPassword(LDAPUser user, EmployeeContract contract, int number, String firstValue, String secondValue, Date date, String thirdValue)
    throws RemoteException, EZKSecurityException
  {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("validateCredentialsForforgotPassword", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
      if (servantObject != null) {
        try {
          // All six objects are copied in one call so that an object passed twice stays shared
          // between the copies. The int is passed by value and left out, so indexes 0 to 5 follow
          // this array, not the parameter list.
          Object[] copies = Util.copyObjects(new Object[] { user, contract, firstValue, secondValue, date, thirdValue }, _orb());
          LDAPUser userCopy = (LDAPUser)copies[0];
          EmployeeContract contractCopy = (EmployeeContract)copies[1];
          String firstCopy = (String)copies[2];
          String secondCopy = (String)copies[3];
          Date dateCopy = (Date)copies[4];
          String thirdCopy = (String)copies[5];

          ((SecurityServiceTransaction)servantObject.servant).validateCredentialsForforgotPassword(userCopy, contractCopy, number, firstCopy, secondCopy, dateCopy, thirdCopy);
        } catch (Throwable thrown) {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof EZKSecurityException)) {
            throw ((EZKSecurityException)copied);
          }
          throw Util.wrapException(copied);
        } finally {
          _servant_postinvoke(servantObject);
        }
        // This is reached only after the servant call completes normally, because the catch block
        // always throws.
        return;
      }
      // No servant was handed out; try the call again
      validateCredentialsForforgotPassword(user, contract, number, firstValue, secondValue, date, thirdValue);
      return;
    }
    InputStream in = null;
    try
    {
      try
      {
        OutputStream out = (OutputStream)_request("validateCredentialsForforgotPassword", true);
        out.write_value(user, class$com$teldelor$pension$service$security$entity$LDAPUser == null ? (class$com$teldelor$pension$service$security$entity$LDAPUser = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.entity.LDAPUser")) : class$com$teldelor$pension$service$security$entity$LDAPUser);
        out.write_value(contract, class$com$teldelor$pension$service$party$entity$EmployeeContract == null ? (class$com$teldelor$pension$service$party$entity$EmployeeContract = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.party.entity.EmployeeContract")) : class$com$teldelor$pension$service$party$entity$EmployeeContract);
        // An IDL long is 32 bits, which matches Java int.
        out.write_long(number);
        out.write_value(firstValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        out.write_value(secondValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        out.write_value(date, class$java$util$Date == null ? (class$java$util$Date = _SecurityServiceTransaction_Stub.class$("java.util.Date")) : class$java$util$Date);
        out.write_value(thirdValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        // The method is void, so the reply is not read. On success, in stays null.
        _invoke(out);
        return;
      } catch (ApplicationException appException) {
        in = (InputStream)appException.getInputStream();
        String id = in.read_string();

        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
        {
          throw ((EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
        }
        throw new UnexpectedException(id);
      }
    } catch (RemarshalException remarshal) {
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    }
    finally
    {
      _releaseReply(in);
    }
    // The ORB asked for the request to be sent again
    validateCredentialsForforgotPassword(user, contract, number, firstValue, secondValue, date, thirdValue);
  }
}
