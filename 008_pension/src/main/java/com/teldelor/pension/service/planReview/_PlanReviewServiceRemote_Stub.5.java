package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Remote stub for the plan review service. Each call either goes through the ORB or, when the
 * servant is local, calls the servant directly on copies of the arguments.
 */
public class _PlanReviewServiceRemote_Stub
    extends Stub
    implements PlanReviewServiceRemote {

  /**
   * These fields cache Class objects looked up by name through class$. Each is null until its
   * first use, then reused by every call.
   */
  static Class class$javax$ejb$EJBObject;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;
  static Class class$java$util$List;
  static Class class$com$teldelor$pension$service$planReview$valueobject$ActivityVo;
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage;

  /**
   * Returns the document package for a contract, activity, user and period end date. The call goes
   * through the ORB when remote, or to the local servant on copied arguments.
   */
  public PlanReviewReportDocumentPackage getPlanReviewDocumentList(
      java.lang.String contractNumber, ActivityVo activityVo, String userName,
      java.util.Date programPeriodEndDate) throws SystemException,
          RemoteException {
    try {
      // The loop repeats only after a RemarshalException or when _servant_preinvoke returns null;
      // every other path returns or throws.
      while (true) {
        // Locality is checked again on every pass, so a retry can switch between the ORB path and
        // the direct servant path.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              // The true flag asks for a reply, because this call returns a value.
              OutputStream out = (OutputStream) _request(
                  "getPlanReviewDocumentList", true);
              // The write order (contract number, activity, user name, date) must match the order
              // the server reads them in.
              out.write_value(contractNumber,
                  (_PlanReviewServiceRemote_Stub.class$java$lang$String != null ? 
                      _PlanReviewServiceRemote_Stub.class$java$lang$String : 
                      (_PlanReviewServiceRemote_Stub.class$java$lang$String = _PlanReviewServiceRemote_Stub
                          .class$("java.lang.String"))));
              out.write_value(activityVo,
                  (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null ? 
                      _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$ActivityVo : 
                      (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = _PlanReviewServiceRemote_Stub
                          .class$("com.teldelor.pension.service.planReview.valueobject.ActivityVo"))));
              out.write_value(userName,
                  (_PlanReviewServiceRemote_Stub.class$java$lang$String != null ? 
                      _PlanReviewServiceRemote_Stub.class$java$lang$String : 
                      (_PlanReviewServiceRemote_Stub.class$java$lang$String = _PlanReviewServiceRemote_Stub
                          .class$("java.lang.String"))));
              out.write_value(programPeriodEndDate,
                  (_PlanReviewServiceRemote_Stub.class$java$util$Date != null ? 
                      _PlanReviewServiceRemote_Stub.class$java$util$Date : 
                      (_PlanReviewServiceRemote_Stub.class$java$util$Date = _PlanReviewServiceRemote_Stub
                          .class$("java.util.Date"))));
              in = (InputStream) _invoke(out);
              PlanReviewReportDocumentPackage __result = (PlanReviewReportDocumentPackage) in
                  .read_value(_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage != null ? 
                      _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage : 
                      (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage = _PlanReviewServiceRemote_Stub
                          .class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage")));
              return __result;
            } catch (ApplicationException __ex) {
              in = (InputStream) __ex.getInputStream();
              // The reply begins with a repository id. Only the SystemEx id is read back as
              // SystemException; any other id surfaces as an UnexpectedException carrying that id.
              String id = in.read_string();
              if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (SystemException) in
                    .read_value(_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null ? 
                        _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : 
                        (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = _PlanReviewServiceRemote_Stub
                            .class$("com.teldelor.pension.exception.SystemException")));
              else
                throw new UnexpectedException(id);
            } catch (RemarshalException __rem) {
              // retry the request
            }
          } catch (org.omg.CORBA.SystemException __sysEx) {
            // ORB system exceptions are mapped to RemoteException types before they reach the
            // caller.
            throw Util.mapSystemException(__sysEx);
          } finally
            {
              // This runs on success, on error and before a retry. The reply is still null when
              // the failure came before _invoke returned.
              _releaseReply(in);
            }
        } else {
          ServantObject _so = _servant_preinvoke(
              "getPlanReviewDocumentList",
              (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? 
                  _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : 
                  (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = _PlanReviewServiceRemote_Stub
                      .class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
          // A null ServantObject means the servant cannot take the call directly right now, so the
          // loop tries again.
          if (_so == null)
            continue;
          try {
            // All four arguments are copied in one call, so objects shared between arguments stay
            // shared in the copies. The servant and the caller never see each other's mutations,
            // just as with a remote call.
            Object _params[] = Util.copyObjects(new Object[] {contractNumber,
                activityVo, userName, programPeriodEndDate}, _orb());
            java.lang.String contractNumber_copy = (java.lang.String) _params[0];
            ActivityVo activityVo_copy = (ActivityVo) _params[1];
            java.lang.String userName_copy = (java.lang.String) _params[2];
            java.util.Date programPeriodEndDate_copy = (java.util.Date) _params[3];
            PlanReviewReportDocumentPackage __result = ((PlanReviewServiceRemote) _so.servant)
                .getPlanReviewDocumentList(contractNumber_copy,
                    activityVo_copy, userName_copy,
                    programPeriodEndDate_copy);
            // The result is copied so the caller does not share objects with the servant.
            return (PlanReviewReportDocumentPackage) Util.copyObject(__result,
                _orb());
          } catch (Throwable __ex) {
            // The exception is copied for the same reason as the result. Only SystemException is
            // declared, so it is rethrown as is and anything else is wrapped.
            Throwable toThrow = (Throwable) Util.copyObject(__ex, _orb());
            if (toThrow instanceof SystemException)
              throw (SystemException) toThrow;
            else
              throw Util.wrapException(toThrow);
          } finally
            {
              // This pairs with _servant_preinvoke on every exit path, including exceptions.
              _servant_postinvoke(_so);
            }
        }
      }
    } catch (Throwable undeclared$) {
      // Anything that escapes the loop, declared or not, passes through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the history period end dates. The call takes no arguments, so nothing is written
   * before the invoke.
   */
  public java.util.List getPlanReviewHistoryPeriodEndDates()
      throws SystemException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              in = (InputStream) _invoke(_request(
                  "getPlanReviewHistoryPeriodEndDates", true));
              java.util.List __result = (java.util.List) in.read_value(_PlanReviewServiceRemote_Stub.class$java$util$List != null ? 
                  _PlanReviewServiceRemote_Stub.class$java$util$List : (_PlanReviewServiceRemote_Stub.class$java$util$List = _PlanReviewServiceRemote_Stub
                      .class$("java.util.List")));
              return __result;
            } catch (ApplicationException __ex) {
              in = (InputStream) __ex.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (SystemException) in
                    .read_value(_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null ? 
                        _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : 
                        (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = _PlanReviewServiceRemote_Stub
                            .class$("com.teldelor.pension.exception.SystemException")));
              else
                throw new UnexpectedException(id);
            } catch (RemarshalException __rem) {
              // retry the request
            }
          } catch (org.omg.CORBA.SystemException __sysEx) {
            throw Util.mapSystemException(__sysEx);
          } finally
            {
              _releaseReply(in);
            }
        } else {
          ServantObject _so = _servant_preinvoke(
              "getPlanReviewHistoryPeriodEndDates",
              (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? 
                  _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : 
                  (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = _PlanReviewServiceRemote_Stub
                      .class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
          if (_so == null)
            continue;
          try {
            java.util.List __result = ((PlanReviewServiceRemote) _so.servant)
                .getPlanReviewHistoryPeriodEndDates();
            // The list is copied before it is returned, so later changes on the servant side do
            // not reach the caller.
            return (java.util.List) Util.copyObject(__result, _orb());
          } catch (Throwable __ex) {
            Throwable toThrow = (Throwable) Util.copyObject(__ex, _orb());
            if (toThrow instanceof SystemException)
              throw (SystemException) toThrow;
            else
              throw Util.wrapException(toThrow);
          } finally
            {
              _servant_postinvoke(_so);
            }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * This is the EJBObject primary key accessor. It goes by the operation name _get_primaryKey and
   * declares no application exception.
   */
  public java.lang.Object getPrimaryKey() throws RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try {
              in = _invoke(_request("_get_primaryKey", true));
              // The key's type is not fixed, so it travels as a CORBA any.
              java.lang.Object __result = Util.readAny(in);
              return __result;
            } catch (ApplicationException __ex) {
              in = __ex.getInputStream();
              String id = in.read_string();
              // No application exception is declared for this call, so every id becomes an
              // UnexpectedException.
              throw new UnexpectedException(id);
            } catch (RemarshalException __rem) {
              // retry the request
            }
          } catch (org.omg.CORBA.SystemException __sysEx) {
            throw Util.mapSystemException(__sysEx);
          } finally
            {
              _releaseReply(in);
            }
        } else {
          // Local dispatch is checked against EJBObject, which declares this method, rather than
          // the service interface.
          ServantObject _so = _servant_preinvoke(
              "_get_primaryKey",
              (_PlanReviewServiceRemote_Stub.class$javax$ejb$EJBObject != null ? 
                  _PlanReviewServiceRemote_Stub.class$javax$ejb$EJBObject : 
                  (_PlanReviewServiceRemote_Stub.class$javax$ejb$EJBObject = _PlanReviewServiceRemote_Stub
                      .class$("javax.ejb.EJBObject"))));
          if (_so == null)
            continue;
          try {
            java.lang.Object __result = ((EJBObject) _so.servant).getPrimaryKey();
            return Util.copyObject(__result, _orb());
          } catch (Throwable __ex) {
            Throwable toThrow = (Throwable) Util.copyObject(__ex, _orb());
            // Only RemoteException is declared here, so every servant exception is wrapped.
            throw Util.wrapException(toThrow);
          } finally
            {
              _servant_postinvoke(_so);
            }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the TPA firm name for a contract number given as an int.
   */
  public java.lang.String getTpaFirmName(int contractNumber)
      throws SystemException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream out = _request("getTpaFirmName",
                  true);
              // The int travels as a CORBA long, which is 32 bits, so every int value fits with no
              // class lookup.
              out.write_long(contractNumber);
              in = (InputStream) _invoke(out);
              java.lang.String __result = (java.lang.String) in.read_value(_PlanReviewServiceRemote_Stub.class$java$lang$String != null ? 
                  _PlanReviewServiceRemote_Stub.class$java$lang$String : (_PlanReviewServiceRemote_Stub.class$java$lang$String = _PlanReviewServiceRemote_Stub
                      .class$("java.lang.String")));
              return __result;
            } catch (ApplicationException __ex) {
              in = (InputStream) __ex.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (SystemException) in
                    .read_value(_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null ? 
                        _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : 
                        (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = _PlanReviewServiceRemote_Stub
                            .class$("com.teldelor.pension.exception.SystemException")));
              else
                throw new UnexpectedException(id);
            } catch (RemarshalException __rem) {
              // retry the request
            }
          } catch (org.omg.CORBA.SystemException __sysEx) {
            throw Util.mapSystemException(__sysEx);
          } finally
            {
              _releaseReply(in);
            }
        } else {
          ServantObject _so = _servant_preinvoke(
              "getTpaFirmName",
              (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? 
                  _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : 
                  (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = _PlanReviewServiceRemote_Stub
                      .class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
          if (_so == null)
            continue;
          try {
            // An int contract number is passed by value, so it needs no copy.
            java.lang.String __result = ((PlanReviewServiceRemote) _so.servant)
                .getTpaFirmName(contractNumber);
            // A String cannot be mutated, so the result is returned without a copy.
            return __result;
          } catch (Throwable __ex) {
            Throwable toThrow = (Throwable) Util.copyObject(__ex, _orb());
            if (toThrow instanceof SystemException)
              throw (SystemException) toThrow;
            else
              throw Util.wrapException(toThrow);
          } finally
            {
              _servant_postinvoke(_so);
            }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
