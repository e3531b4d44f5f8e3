package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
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

public class _ContractService_Stub extends Stub implements ContractService {

  public String getContractName(int contractId) throws SystemException,  RemoteException{
      try {
          while (true) {
              // Util.isLocal decides the path on every pass of the loop. A co-located servant is
              // called directly, and anything else goes over IIOP.
              if (!Util.isLocal(this)) {
                  InputStream in = null;
                  try {
                      try {
                          // The true flag asks for a reply. Without it, _invoke would not return a
                          // stream to read the result from.
                          org.omg.CORBA.portable.OutputStream _request_out = _request("getContractName", true);
                          // A Java int is sent as an IDL long, 32 bits, so the server must read it
                          // back with read_long in the same position.
                          _request_out.write_long(contractId);
                          in = (InputStream) _invoke(_request_out);
                          String ret = (java.lang.String) in.read_value((class$java$lang$String != null) ? class$java$lang$String
                                  : (class$java$lang$String = class$("java.lang.String")));
                          return ret;
                      } catch (ApplicationException applicationException) {
                          // get the inputstream that contains the bad news
                          in = (InputStream) applicationException.getInputStream();
                          // A user exception reply starts with its repository id. The id must be
                          // read before the body, and it chooses the type used to unmarshal the
                          // body.
                          String id = in.read_string();
                          // Only SystemEx is declared here, and it is rebuilt as the checked
                          // SystemException. Any other id reaches the caller as
                          // UnexpectedException carrying that id.
                          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                              throw (SystemException) in
                                      .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                              : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                          else
                              throw new UnexpectedException(id);
                      } catch (RemarshalException remarshalException) {
                          // A RemarshalException means the request has to be sent again from
                          // scratch. The finally block still releases this attempt's reply before
                          // the loop retries.
                          continue;
                      }
                  } catch (org.omg.CORBA.SystemException systemException) {
                      // ORB-level failures are turned into RemoteException, so callers only see
                      // the declared exception types.
                      throw Util.mapSystemException(systemException);
                  } finally {
                      // This runs on every exit, including return, throw and continue, so no
                      // attempt leaves its reply stream held.
                      _releaseReply(in);
                  }
              }
              ServantObject _so = _servant_preinvoke("getContractName",
                      (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
                              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
              // A null means the servant cannot be dispatched locally right now. The loop checks
              // isLocal again and may take the remote path instead.
              if (_so == null)
                  continue;
              try {
                  // The String result is handed back uncopied, which is safe because String is
                  // immutable. The other methods copy their results.
                  String ret = ((ContractService) _so.servant).getContractName(contractId);
                  return ret;
              } catch (Throwable throwable) {
                  // The exception is copied through the ORB so the caller never shares mutable
                  // state with the servant. This matches the by-value behaviour of a remote call.
                  Object exCopy = Util.copyObject(throwable, _orb());
                  if (exCopy instanceof SystemException)
                      throw (SystemException) exCopy;
                  else
                      throw Util.wrapException((Throwable) exCopy);
              } finally {
                  // Every successful _servant_preinvoke must be paired with this call, whether the
                  // servant returns or throws.
                  _servant_postinvoke(_so);
              }
          }
      } catch (Throwable undeclared$) {
          // Every throwable that leaves the loop passes through rethrow$, including the declared
          // exceptions thrown above.
          throw rethrow$(undeclared$);
      }
  
}

  public ContractPaymentInfoVO getContractPaymentInfo(int contractId) throws RemoteException{
      try {
          while (true) {
              if (!Util.isLocal(this)) {
                  InputStream in = null;
                  try {
                      try {
                          org.omg.CORBA.portable.OutputStream _request_out = _request("getContractPaymentInfo", true);
                          _request_out.write_long(contractId);
                          in = (InputStream) _invoke(_request_out);
                          ContractPaymentInfoVO ret = (ContractPaymentInfoVO) in
                                  .read_value((class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO != null) ? class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO
                                          : (class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO = class$("com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO")));
                          return ret;
                      } catch (ApplicationException applicationException) {
                          // get the inputstream that contains the bad news
                          in = (InputStream) applicationException.getInputStream();
                          String id = in.read_string();
                          // This method declares no application exception, so every user exception
                          // id becomes UnexpectedException.
                          throw new UnexpectedException(id);
                      } catch (RemarshalException remarshalException) {
                          continue;
                      }
                  } catch (org.omg.CORBA.SystemException systemException) {
                      throw Util.mapSystemException(systemException);
                  } finally {
                      _releaseReply(in);
                  }
              }
              ServantObject _so = _servant_preinvoke("getContractPaymentInfo",
                      (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
                              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
              if (_so == null)
                  continue;
              try {
                  // The result is copied even when co-located. Without the copy, caller and
                  // servant would share one mutable object, which a remote call never allows.
                  ContractPaymentInfoVO ret = (ContractPaymentInfoVO) Util
                          .copyObject(((ContractService) _so.servant).getContractPaymentInfo(contractId), _orb());
                  return ret;
              } catch (Throwable throwable) {
                  Object exCopy = Util.copyObject(throwable, _orb());
                  // No servant exception here is declared, so every one is wrapped instead of
                  // being rethrown as is.
                  throw Util.wrapException((Throwable) exCopy);
              } finally {
                  _servant_postinvoke(_so);
              }
          }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  
}

  public ContractPilotList getContractPilot(int userUid, String contractNumber) throws com.teldelor.pension.exception.ApplicationException,  RemoteException{
      try {
          while (true) {
              if (!Util.isLocal(this)) {
                  InputStream in = null;
                  try {
                      try {
                          // The cast to the CORBA_2_3 stream is needed because write_value with an
                          // expected class only exists there.
                          OutputStream _request_out = (OutputStream) _request("getContractPilot", true);
                          _request_out.write_long(userUid);
                          // The String argument is sent as a value type, whereas the int before it
                          // is sent as a primitive. The server must read both in this order.
                          _request_out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String
                                  : (class$java$lang$String = class$("java.lang.String")));
                          in = (InputStream) _invoke(_request_out);
                          ContractPilotList ret = (ContractPilotList) in
                                  .read_value((class$com$teldelor$pension$service$contract$valueobject$ContractPilotList != null) ? class$com$teldelor$pension$service$contract$valueobject$ContractPilotList
                                          : (class$com$teldelor$pension$service$contract$valueobject$ContractPilotList = class$("com.teldelor.pension.service.contract.valueobject.ContractPilotList")));
                          return ret;
                      } catch (ApplicationException applicationException) {
                          // get the inputstream that contains the bad news
                          in = (InputStream) applicationException.getInputStream();
                          String id = in.read_string();
                          // Only the ApplicationEx id is unmarshalled as the declared checked
                          // exception. Any other id becomes UnexpectedException.
                          if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                              throw (com.teldelor.pension.exception.ApplicationException) in
                                      .read_value((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException
                                              : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                          else
                              throw new UnexpectedException(id);
                      } catch (RemarshalException remarshalException) {
                          continue;
                      }
                  } catch (org.omg.CORBA.SystemException systemException) {
                      throw Util.mapSystemException(systemException);
                  } finally {
                      _releaseReply(in);
                  }
              }
              ServantObject _so = _servant_preinvoke("getContractPilot",
                      (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
                              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
              if (_so == null)
                  continue;
              try {
                  ContractPilotList ret = (ContractPilotList) Util.copyObject(((ContractService) _so.servant)
                          .getContractPilot(userUid, contractNumber), _orb());
                  return ret;
              } catch (Throwable throwable) {
                  Object exCopy = Util.copyObject(throwable, _orb());
                  // Only the declared ApplicationException passes through unwrapped. Everything
                  // else, unchecked exceptions included, is wrapped.
                  if (exCopy instanceof com.teldelor.pension.exception.ApplicationException)
                      throw (com.teldelor.pension.exception.ApplicationException) exCopy;
                  else
                      throw Util.wrapException((Throwable) exCopy);
              } finally {
                  _servant_postinvoke(_so);
              }
          }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  
}

  public ContractPilotList getContractPilotList(int roleId) throws com.teldelor.pension.exception.ApplicationException,  RemoteException{
      try {
          while (true) {
              if (!Util.isLocal(this)) {
                  InputStream in = null;
                  try {
                      try {
                          org.omg.CORBA.portable.OutputStream _request_out = _request("getContractPilotList", true);
                          _request_out.write_long(roleId);
                          in = (InputStream) _invoke(_request_out);
                          ContractPilotList ret = (ContractPilotList) in
                                  .read_value((class$com$teldelor$pension$service$contract$valueobject$ContractPilotList != null) ? class$com$teldelor$pension$service$contract$valueobject$ContractPilotList
                                          : (class$com$teldelor$pension$service$contract$valueobject$ContractPilotList = class$("com.teldelor.pension.service.contract.valueobject.ContractPilotList")));
                          return ret;
                      } catch (ApplicationException applicationException) {
                          // get the inputstream that contains the bad news
                          in = (InputStream) applicationException.getInputStream();
                          String id = in.read_string();
                          // The id check is the same as in getContractPilot: ApplicationEx is the
                          // one user exception this method declares.
                          if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                              throw (com.teldelor.pension.exception.ApplicationException) in
                                      .read_value((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException
                                              : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                          else
                              throw new UnexpectedException(id);
                      } catch (RemarshalException remarshalException) {
                          continue;
                      }
                  } catch (org.omg.CORBA.SystemException systemException) {
                      throw Util.mapSystemException(systemException);
                  } finally {
                      _releaseReply(in);
                  }
              }
              ServantObject _so = _servant_preinvoke("getContractPilotList",
                      (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
                              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
              if (_so == null)
                  continue;
              try {
                  ContractPilotList ret = (ContractPilotList) Util.copyObject(((ContractService) _so.servant)
                          .getContractPilotList(roleId), _orb());
                  return ret;
              } catch (Throwable throwable) {
                  Object exCopy = Util.copyObject(throwable, _orb());
                  if (exCopy instanceof com.teldelor.pension.exception.ApplicationException)
                      throw (com.teldelor.pension.exception.ApplicationException) exCopy;
                  else
                      throw Util.wrapException((Throwable) exCopy);
              } finally {
                  _servant_postinvoke(_so);
              }
          }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  
}

  /**
   * These fields cache Class objects for read_value, write_value and _servant_preinvoke. Each one
   * is filled by class$ the first time it is found null, and reused after that.
   */
  static Class class$java$lang$String; /* synthetic field */
  static Class class$com$teldelor$pension$exception$SystemException; /* synthetic field */
  static Class class$com$teldelor$pension$service$contract$ContractService; /* synthetic field */
  static Class class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO; /* synthetic field */
  static Class class$com$teldelor$pension$service$contract$valueobject$ContractPilotList; /* synthetic field */
  static Class class$com$teldelor$pension$exception$ApplicationException; /* synthetic field */
}
