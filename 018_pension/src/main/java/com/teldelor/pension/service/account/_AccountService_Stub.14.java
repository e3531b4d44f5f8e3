package com.teldelor.pension.service.account;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.sun.rowset.CachedRowSetImpl;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _AccountService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.AccountService {
  /**
   * Class lookups are cached in these fields; each is null until the first call that needs it,
   * then reused.
   */
  static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$account$valueobject$AccessControlInformation;
  static Class class$com$teldelor$pension$service$account$AccountException;
  static Class class$com$teldelor$pension$service$account$AccountService;
  static Class class$java$util$Date;
  static Class class$java$util$List;
  static Class class$com$pelrofen$dao$DAOException;
  static Class class$com$sun$rowset$CachedRowSetImpl;

  public AccessControlInformation getAccessControlInformation(
    CustomerServicePrincipal principal,
    String assignedUserRoleCode,
    String requestedPermissionName) throws java.rmi.RemoteException, AccountException {
    try {
      // When the target lives in the same ORB the servant is called directly instead of
      // marshalling a request.
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getAccessControlInformation", true);
            // Arguments are written in the order of the method's parameters, and the receiving
            // side reads them in that same order; reordering these writes breaks the call.
            out.write_value(
              principal, 
              class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
            out.write_value(
              assignedUserRoleCode, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            out.write_value(
              requestedPermissionName, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream) _invoke(out);
            // The Class argument tells the stream which value type to read for the result.
            AccessControlInformation __result = (AccessControlInformation) in.read_value(class$com$teldelor$pension$service$account$valueobject$AccessControlInformation != null ? class$com$teldelor$pension$service$account$valueobject$AccessControlInformation : (class$com$teldelor$pension$service$account$valueobject$AccessControlInformation = class$("com.teldelor.pension.service.account.valueobject.AccessControlInformation")));
            return __result;
          } catch (ApplicationException ae) {
            in = (InputStream) ae.getInputStream();
            // A user exception reply starts with its repository ID; the ID selects which exception
            // type to read from the rest of the stream.
            String id = in.read_string();
            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
              throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
            }
            // Any ID other than the one declared for this method is reported as an
            // UnexpectedException carrying that ID.
            throw new UnexpectedException(id);
          } catch (RemarshalException re) {
            // The ORB asked for the request to be sent again, so the whole call is repeated from
            // the start with the same arguments.
            return getAccessControlInformation(principal,assignedUserRoleCode,requestedPermissionName);
          } finally {
            // The reply stream is released on every exit; in is still null if the request failed
            // before a reply came back.
            _releaseReply(in);
          }
        } catch (SystemException se) {
          // CORBA system exceptions are turned into RemoteException subclasses so callers only see
          // the exceptions the RMI interface declares.
          throw Util.mapSystemException(se);
        }
      } else {
        ServantObject so = _servant_preinvoke("getAccessControlInformation",  class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
        // A null servant means the local call cannot go ahead; the method is re-entered, which
        // checks Util.isLocal again and may take the remote path instead.
        if (so == null) {
          return getAccessControlInformation(principal,assignedUserRoleCode,requestedPermissionName);
        }
        try {
          Object[] args = new Object[]{principal, assignedUserRoleCode, requestedPermissionName};
          // Arguments are copied so the servant cannot change objects the caller still holds; this
          // keeps the pass-by-value behaviour a remote call would have.
          args = Util.copyObjects(args, _orb());
          principal = (CustomerServicePrincipal) args[0];
          assignedUserRoleCode = (String) args[1];
          requestedPermissionName = (String) args[2];
          AccessControlInformation __result = ((AccountService) so.servant).getAccessControlInformation(principal, assignedUserRoleCode, requestedPermissionName);
          // The result is copied as well, so the caller cannot change state the servant still
          // holds.
          return (AccessControlInformation) Util.copyObject(__result, _orb());
        } catch (Throwable ex) {
          // The exception is copied before it is rethrown so the caller does not share the
          // servant's instance; the declared checked exception is thrown as is, and anything else
          // is wrapped.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
            throw (com.teldelor.pension.service.account.AccountException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          // Must run on every exit so each successful _servant_preinvoke is matched by exactly one
          // post-invoke.
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Every throwable from either path, including the declared ones, reaches this handler; the
      // method throws whatever rethrow$ returns.
      throw rethrow$(undeclared$);
    }
  }

  public Date getAccountBalanceAsOfDate(
    String apolloId,
    String asOfDate) throws java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getAccountBalanceAsOfDate", true);
            out.write_value(
              apolloId, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            out.write_value(
              asOfDate, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream) _invoke(out);
            Date __result = (Date) in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            return __result;
          } catch (ApplicationException ae) {
            in = (InputStream) ae.getInputStream();
            String id = in.read_string();
            // This method declares no application exception, so every user exception ID ends up as
            // an UnexpectedException.
            throw new UnexpectedException(id);
          } catch (RemarshalException re) {
            return getAccountBalanceAsOfDate(apolloId,asOfDate);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException se) {
          throw Util.mapSystemException(se);
        }
      } else {
        ServantObject so = _servant_preinvoke("getAccountBalanceAsOfDate",  class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
        if (so == null) {
          return getAccountBalanceAsOfDate(apolloId,asOfDate);
        }
        try {
          // Arguments are passed without copying here; both are Strings, which are immutable, so
          // the servant cannot alter the caller's values.
          Date __result = ((AccountService) so.servant).getAccountBalanceAsOfDate(apolloId, asOfDate);
          return (Date) Util.copyObject(__result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public List getAccountManagementDeferralDeclinedData(
    String user,
    String token,
    int contractId) throws AccountException, java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getAccountManagementDeferralDeclinedData", true);
            out.write_value(
              user, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            out.write_value(
              token, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // A Java int goes over the wire as an IDL long, which is 32 bits, so every int value,
            // including negative ones, is sent unchanged.
            out.write_long(contractId);
            in = (InputStream) _invoke(out);
            List __result = (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            return __result;
          } catch (ApplicationException ae) {
            in = (InputStream) ae.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
              throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
            }
            throw new UnexpectedException(id);
          } catch (RemarshalException re) {
            return getAccountManagementDeferralDeclinedData(user,token,contractId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException se) {
          throw Util.mapSystemException(se);
        }
      } else {
        ServantObject so = _servant_preinvoke("getAccountManagementDeferralDeclinedData",  class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
        if (so == null) {
          return getAccountManagementDeferralDeclinedData(user,token,contractId);
        }
        try {
          List __result = ((AccountService) so.servant).getAccountManagementDeferralDeclinedData(user, token, contractId);
          return (List) Util.copyObject(__result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
            throw (com.teldelor.pension.service.account.AccountException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public CachedRowSetImpl getAwdSumReportEnrollmentAssets(
    int declineReason) throws DAOException, java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getAwdSumReportEnrollmentAssets", true);
            out.write_long(declineReason);
            in = (InputStream) _invoke(out);
            CachedRowSetImpl __result = (CachedRowSetImpl) in.read_value(class$com$sun$rowset$CachedRowSetImpl != null ? class$com$sun$rowset$CachedRowSetImpl : (class$com$sun$rowset$CachedRowSetImpl = class$("com.sun.rowset.CachedRowSetImpl")));
            return __result;
          } catch (ApplicationException ae) {
            in = (InputStream) ae.getInputStream();
            String id = in.read_string();
            // The data-access exception has its own repository ID, which is separate from the
            // account exception ID used by the other methods.
            if (id.equals("IDL:com/pelrofen/dao/DAOEx:1.0")) {
              throw (DAOException) in.read_value(class$com$pelrofen$dao$DAOException != null ? class$com$pelrofen$dao$DAOException : (class$com$pelrofen$dao$DAOException = class$("com.pelrofen.dao.DAOException")));
            }
            throw new UnexpectedException(id);
          } catch (RemarshalException re) {
            return getAwdSumReportEnrollmentAssets(declineReason);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException se) {
          throw Util.mapSystemException(se);
        }
      } else {
        ServantObject so = _servant_preinvoke("getAwdSumReportEnrollmentAssets",  class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
        if (so == null) {
          return getAwdSumReportEnrollmentAssets(declineReason);
        }
        try {
          CachedRowSetImpl __result = ((AccountService) so.servant).getAwdSumReportEnrollmentAssets(declineReason);
          return (CachedRowSetImpl) Util.copyObject(__result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.pelrofen.dao.DAOException) {
            throw (com.pelrofen.dao.DAOException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
