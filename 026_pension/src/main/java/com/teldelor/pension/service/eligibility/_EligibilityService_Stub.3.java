package com.teldelor.pension.service.eligibility;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP proxy for EligibilityService. Each call takes one of two paths: it invokes
 * a servant in the same ORB directly, or it marshals a request and sends it to the remote object.
 */
public class _EligibilityService_Stub extends Stub implements EligibilityService {
  /**
   * Stub methods for interface function.
   */
  public void calculatePEDForEmployee(int contractId, int iuID,
      EligibilityRequestConstants.RequestCauseTypeCode causeType,
      EligibilityRequestConstants.SourceChannelCode source,
      EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String txNum,
      String employeeSsn) throws RemoteException {
    // The loop exists only for retries. A null servant or a RemarshalException restarts the call,
    // and Util.isLocal is checked again, so a retry can switch from the local path to the remote
    // one.
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("calculatePEDForEmployee",
            class$com$teldelor$pension$service$eligibility$EligibilityService != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityService
                : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityService")));
        // A null ServantObject means the local servant could not be used for this call, so the
        // whole call starts over instead of invoking a null servant.
        if (so == null)
          continue;
        try {
          Object[] args = new Object[5];
          args[0] = causeType;
          args[1] = source;
          args[2] = sourceFunctionCode;
          args[3] = txNum;
          args[4] = employeeSsn;
          // Copying the arguments keeps remote by-value behaviour for local calls, so the servant
          // cannot change objects the caller still holds. The two int parameters are primitives
          // and need no copy.
          args = Util.copyObjects(args, _orb());
          causeType = (EligibilityRequestConstants.RequestCauseTypeCode) args[0];
          source = (EligibilityRequestConstants.SourceChannelCode) args[1];
          sourceFunctionCode = (EligibilityRequestConstants.SourceFunctionCode) args[2];
          txNum = (String) args[3];
          employeeSsn = (String) args[4];
          ((com.teldelor.pension.service.eligibility.EligibilityService) so.servant)
              .calculatePEDForEmployee(contractId, iuID, causeType, source, sourceFunctionCode,
                  txNum, employeeSsn);
          return;
        } catch (Throwable ex) {
          // The exception is copied for the same reason before it reaches the caller.
          // Util.wrapException then converts it to the client-side form that an RMI caller would
          // see.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          // Every successful _servant_preinvoke must be matched here, including when the servant
          // throws.
          _servant_postinvoke(so);
        }
      }
      InputStream in = null;
      try {
        // The true flag asks for a reply, so _invoke waits for the call to finish.
        OutputStream out = (OutputStream) _request("calculatePEDForEmployee", true);
        // The write order and types must match exactly what the server side reads. The ints travel
        // as 32-bit IDL longs.
        out.write_long(contractId);
        out.write_long(iuID);
        out.write_value(causeType,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
        out.write_value(source,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
        out.write_value(sourceFunctionCode,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
        out.write_value(txNum,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(employeeSsn,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        _invoke(out);
        return;
      } catch (ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = in.read_string();
        // This method declares no application exceptions, so any user exception sent back by the
        // server surfaces as UnexpectedException carrying its repository id.
        throw new UnexpectedException(_id);
      } catch (RemarshalException ex) {
        // The ORB asked for the request to be sent again. The next loop pass rebuilds the request
        // from the start, so no partial output is reused.
        continue;
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        // The variable in is still null unless an application-exception reply was read. This
        // releases any reply stream whether the call returned or threw.
        _releaseReply(in);
      }
    }
  }

  /**
   * Stub methods for interface function.
   */
  public void calculatePEDForPlan(int contractId, String status,
      EligibilityRequestConstants.RequestCauseTypeCode causeType,
      EligibilityRequestConstants.SourceChannelCode source,
      EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String txNum,
      String planNum) throws RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("calculatePEDForPlan",
            class$com$teldelor$pension$service$eligibility$EligibilityService != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityService
                : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityService")));
        // A null ServantObject means the local servant could not be used, so the call restarts and
        // Util.isLocal is evaluated again.
        if (so == null)
          continue;
        try {
          Object[] args = new Object[6];
          args[0] = status;
          args[1] = causeType;
          args[2] = source;
          args[3] = sourceFunctionCode;
          args[4] = txNum;
          args[5] = planNum;
          // Copying keeps by-value semantics for the String and enum arguments. The int contractId
          // is passed as is.
          args = Util.copyObjects(args, _orb());
          status = (String) args[0];
          causeType = (EligibilityRequestConstants.RequestCauseTypeCode) args[1];
          source = (EligibilityRequestConstants.SourceChannelCode) args[2];
          sourceFunctionCode = (EligibilityRequestConstants.SourceFunctionCode) args[3];
          txNum = (String) args[4];
          planNum = (String) args[5];
          ((com.teldelor.pension.service.eligibility.EligibilityService) so.servant)
              .calculatePEDForPlan(contractId, status, causeType, source, sourceFunctionCode, txNum,
                  planNum);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
      InputStream in = null;
      try {
        OutputStream out = (OutputStream) _request("calculatePEDForPlan", true);
        out.write_long(contractId);
        out.write_value(status,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(causeType,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
        out.write_value(source,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
        out.write_value(sourceFunctionCode,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
        out.write_value(txNum,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(planNum,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        _invoke(out);
        return;
      } catch (ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = in.read_string();
        // No user exceptions are declared, so every application exception id becomes
        // UnexpectedException.
        throw new UnexpectedException(_id);
      } catch (RemarshalException ex) {
        continue;
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    }
  }

  /**
   * Class objects are looked up on first use and cached in these static fields for every later
   * call.
   */
  static Class class$java$lang$String;

  static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode;

  static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode;

  static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode;

  static Class class$com$teldelor$pension$service$eligibility$EligibilityService;

  /**
   * Resolves a class by name. A missing class becomes NoClassDefFoundError, an unchecked error, so
   * the callers' throws clauses stay unchanged.
   */
  static Class class$(final String className) {
    try {
      return Class.forName(className);
    } catch (final ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public void createContractAENotification(String txNum, String contractNumber)
      throws RemoteException, com.teldelor.pension.exception.SystemException {
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("createContractAENotification",
            class$com$teldelor$pension$service$eligibility$EligibilityService != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityService
                : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityService")));
        if (so == null)
          continue;
        try {

          ((com.teldelor.pension.service.eligibility.EligibilityService) so.servant)
              .createContractAENotification(txNum, contractNumber);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // The declared checked exception is rethrown as itself so callers can catch it directly.
          // Anything else is wrapped.
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
      // The variable is typed as the CORBA_2_3 stream because read_value(Class) is needed to
      // unmarshal the declared exception.
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try {
        OutputStream out = (OutputStream) _request("createContractAENotification", true);
        out.write_value(txNum,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(contractNumber,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        _invoke(out);
        return;
      } catch (ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = in.read_string();
        // The declared exception is recognised only by this exact repository id. Any other id,
        // including a changed one, falls through to UnexpectedException.
        if (_id
            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null
              ? class$com$teldelor$pension$exception$SystemException
              : (class$com$teldelor$pension$exception$SystemException = class$(
                  "com.teldelor.pension.exception.SystemException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException ex) {
        continue;
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    }
  }

  static Class class$com$teldelor$pension$exception$SystemException;

}
