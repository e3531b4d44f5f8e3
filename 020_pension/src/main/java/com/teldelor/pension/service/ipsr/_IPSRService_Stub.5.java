package com.teldelor.pension.service.ipsr;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import java.util.List;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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
 * Client stub for IPSRService. Each method calls the servant directly when it is in the same
 * process, otherwise it sends a request; a missing local servant or a RemarshalException sends it
 * round the loop to try again.
 */
public class _IPSRService_Stub extends Stub implements IPSRService {
  public HashMap getFundRedemptionFeesForContract(int contractId) throws RemoteException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantObject = _servant_preinvoke("getFundRedemptionFeesForContract",
              class$com$teldelor$pension$service$ipsr$IPSRService != null
              ? class$com$teldelor$pension$service$ipsr$IPSRService
              : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
          // A null servant means the call cannot run in-process this time; the loop goes round
          // again and re-checks isLocal, so the call may take the remote path instead.
          if(servantObject != null) {
            try {
              // The result is copied so the caller gets the same by-value behaviour as a remote
              // call and cannot change objects the servant still holds.
              HashMap result = (HashMap)Util.copyObject(((IPSRService)servantObject.servant).getFundRedemptionFeesForContract(contractId), _orb());
              return result;
            } catch(Throwable throwable) {
              // The exception is copied for the same reason before it is wrapped for the caller.
              Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
              throw Util.wrapException(copiedThrowable);
            } finally {
              // Must follow every preinvoke that returned a servant, whether the call returned or
              // threw.
              _servant_postinvoke(servantObject);
            } // end-try-catch-finally
          } // end-if
        } else {
          InputStream input = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream output = _request("getFundRedemptionFeesForContract", true);
              // Arguments must be written in the order the server reads them; an IDL long is 32
              // bits, which matches an int.
              output.write_long(contractId);
              input = (InputStream)_invoke(output);
              HashMap result = (HashMap)input.read_value(class$java$util$HashMap != null
                  ? class$java$util$HashMap
                  : (class$java$util$HashMap = class$("java.util.HashMap")));
              return result;
            } catch(ApplicationException applicationException) {
              // The interface declares only RemoteException, so any application exception from the
              // server is unexpected; the string read first becomes its message. Assigning input
              // here lets the finally release this reply as well.
              input = (InputStream)applicationException.getInputStream();
              String string = input.read_string();
              throw new UnexpectedException(string);
            } catch(RemarshalException remarshalException) {
              // retry the request
              continue;
            } // end-try-catch
          } catch(SystemException systemException) {
            // Turns the ORB's system exception into the matching RemoteException.
            throw Util.mapSystemException(systemException);
          } finally {
            // input is still null when no reply arrived; the reply is released on every exit,
            // including a retry.
            _releaseReply(input);
          } // end-try-catch-finally
        } // end-if
      } // end-while
    } catch(Throwable undeclared$) {
      // Every throwable from the loop, including the RemoteExceptions raised above, passes through
      // rethrow$.
      throw rethrow$(undeclared$);
    } // end-try-catch
  } // end-getFundRedemptionFeesForContract
  public Handle getHandle() throws RemoteException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          // getHandle is declared on EJBObject, so that is the type checked for the servant, and
          // the operation name sent is "_get_handle" rather than the method name.
          ServantObject servantObject = _servant_preinvoke("_get_handle",
              class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
          if(servantObject != null) {
            try {
              Handle result = (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), _orb());
              return result;
            } catch(Throwable throwable) {
              Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
              throw Util.wrapException(copiedThrowable);
            } finally {
              _servant_postinvoke(servantObject);
            } // end-try-catch-finally
          } // end-if
        } else {
          InputStream input = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream output = _request("_get_handle", true);
              input = (InputStream)_invoke(output);
              // Handle is read as an abstract interface, so the reply may carry either an object
              // reference or a value.
              Handle result = (Handle)input.read_abstract_interface(class$javax$ejb$Handle != null
                  ? class$javax$ejb$Handle
                  : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
              return result;
            } catch(ApplicationException applicationException) {
              input = (InputStream)applicationException.getInputStream();
              String string = input.read_string();
              throw new UnexpectedException(string);
            } catch(RemarshalException remarshalException) {
              // retry the request
              continue;
            } // end-try-catch
          } catch(SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            _releaseReply(input);
          } // end-try-catch-finally
        } // end-if
      } // end-while
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } // end-try-catch
  } // end-getHandle
  public List getIPSRReviewRequest(int contractId, String fromDate, String toDate) throws RemoteException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantObject = _servant_preinvoke("getIPSRReviewRequest",
              class$com$teldelor$pension$service$ipsr$IPSRService != null
              ? class$com$teldelor$pension$service$ipsr$IPSRService
              : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
          if(servantObject != null) {
            try {
              List result = (List)Util.copyObject(((IPSRService)servantObject.servant).getIPSRReviewRequest(contractId, fromDate, toDate), _orb());
              return result;
            } catch(Throwable throwable) {
              Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
              throw Util.wrapException(copiedThrowable);
            } finally {
              _servant_postinvoke(servantObject);
            } // end-try-catch-finally
          } // end-if
        } else {
          InputStream input = null;
          try {
            try {
              OutputStream output = (OutputStream)_request("getIPSRReviewRequest", true);
              output.write_long(contractId);
              // The dates are written as values rather than with write_string, so a null date can
              // be sent. The order is contractId, then fromDate, then toDate, and it must match
              // what the server reads.
              output.write_value(fromDate, class$java$lang$String != null ? class$java$lang$String
                  : (class$java$lang$String = class$("java.lang.String")));
              output.write_value(toDate, class$java$lang$String != null ? class$java$lang$String
                  : (class$java$lang$String = class$("java.lang.String")));
              input = (InputStream)_invoke(output);
              List result = (List)input.read_value(class$java$util$List != null
                  ? class$java$util$List
                  : (class$java$util$List = class$("java.util.List")));
              return result;
            } catch(ApplicationException applicationException) {
              input = (InputStream)applicationException.getInputStream();
              String string = input.read_string();
              throw new UnexpectedException(string);
            } catch(RemarshalException remarshalException) {
              // retry the request
              continue;
            } // end-try-catch
          } catch(SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            _releaseReply(input);
          } // end-try-catch-finally
        } // end-if
      } // end-while
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } // end-try-catch
  } // end-getIPSRReviewRequest
  public IPSRReviewRequest getIPSRReviewRequestForRequestId(int requestId) throws RemoteException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantObject = _servant_preinvoke("getIPSRReviewRequestForRequestId",
              class$com$teldelor$pension$service$ipsr$IPSRService != null
              ? class$com$teldelor$pension$service$ipsr$IPSRService
              : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
          if(servantObject != null) {
            try {
              IPSRReviewRequest result = (IPSRReviewRequest)Util.copyObject(((IPSRService)servantObject.servant).getIPSRReviewRequestForRequestId(requestId), _orb());
              return result;
            } catch(Throwable throwable) {
              Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
              throw Util.wrapException(copiedThrowable);
            } finally {
              _servant_postinvoke(servantObject);
            } // end-try-catch-finally
          } // end-if
        } else {
          InputStream input = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream output = _request("getIPSRReviewRequestForRequestId", true);
              output.write_long(requestId);
              input = (InputStream)_invoke(output);
              IPSRReviewRequest result = (IPSRReviewRequest)input.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                  ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                  : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
              return result;
            } catch(ApplicationException applicationException) {
              input = (InputStream)applicationException.getInputStream();
              String string = input.read_string();
              throw new UnexpectedException(string);
            } catch(RemarshalException remarshalException) {
              // retry the request
              continue;
            } // end-try-catch
          } catch(SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            _releaseReply(input);
          } // end-try-catch-finally
        } // end-if
      } // end-while
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } // end-try-catch
  } // end-getIPSRReviewRequestForRequestId
  /**
   * Class caches filled on first use by the ternaries above and reused after that.
   */
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$Handle;
  static Class class$java$util$List;
  static Class class$com$teldelor$pension$service$ipsr$IPSRService;
  static Class class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
  static Class class$java$lang$String;
  static Class class$java$util$HashMap;
} // end-class _IPSRService_Stub
