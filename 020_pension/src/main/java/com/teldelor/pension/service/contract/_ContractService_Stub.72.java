package com.teldelor.pension.service.contract;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService over RMI-IIOP. Each method loops until it returns or throws,
 * taking the local servant path when Util.isLocal says the target is in this process and the
 * marshalled request path otherwise.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService {

  /**
   * Class objects looked up by name on first use and cached here, so later calls skip the lookup.
   */
  static java.lang.Class class$java$lang$String;
  static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
  static java.lang.Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

  /**
   * Both ints go on the wire as IDL longs, which are 32 bits like a Java int, so no value is
   * narrowed.
   */
  public int updateThirdPartyAdministratorAssignmentFromApollo(int contractNumber, int tpaFirmId)
      throws java.rmi.RemoteException {
    java.rmi.RemoteException localException;
    // The loop exists so a RemarshalException, or a null servant on the local path, can start the
    // call over from the top.
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          // The true flag asks for a reply; the result is read from it below.
          org.omg.CORBA.portable.OutputStream _out =
              _request("updateThirdPartyAdministratorAssignmentFromApollo", true);
          // Write order must match the order the server reads arguments: contractNumber first,
          // then tpaFirmId.
          _out.write_long(contractNumber);
          _out.write_long(tpaFirmId);
          _in = _invoke(_out);
          int __result = _in.read_long();
          return __result;
        } catch (org.omg.CORBA.portable.ApplicationException localApplicationException) {
          try {
            // ContractService declares no application exceptions, so any one that arrives is
            // reported as UnexpectedException carrying the repository id read from the reply.
            _in = localApplicationException.getInputStream();
            String _id = _in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (org.omg.CORBA.SystemException localSystemException1) {
            localException = Util.mapSystemException(localSystemException1);
            throw localException;
          }
        } catch (org.omg.CORBA.portable.RemarshalException localRemarshalException) {
          // The ORB asks for the request to be sent again, so the whole request, arguments
          // included, is rebuilt on the next pass.
          continue;
        } catch (org.omg.CORBA.SystemException localSystemException) {
          localException = Util.mapSystemException(localSystemException);
          throw localException;
        } finally {
          // Runs on every exit, including the retry and the application-exception path, where _in
          // holds that exception's stream.
          _releaseReply(_in);
        }
      } else {
        // Returns null when the servant cannot be used in-process; the loop then repeats and
        // checks isLocal again.
        org.omg.CORBA.portable.ServantObject _so =
            _servant_preinvoke("updateThirdPartyAdministratorAssignmentFromApollo",
                    (class$com$teldelor$pension$service$contract$ContractService == null
                            ? (class$com$teldelor$pension$service$contract$ContractService =
                                    _ContractService_Stub.class$(
                                            "com.teldelor.pension.service.contract.ContractService"))
                            : class$com$teldelor$pension$service$contract$ContractService));
        if (_so != null) {
          try {
            com.teldelor.pension.service.contract.ContractService localContractService =
                (com.teldelor.pension.service.contract.ContractService) _so.servant;
            int __result =
                localContractService.updateThirdPartyAdministratorAssignmentFromApollo(contractNumber,
                        tpaFirmId);
            return __result;
          } catch (Throwable _ex) {
            // The throwable is copied before it is rethrown, so the caller never shares an object
            // with the servant, matching the remote path; wrapException turns it into the form the
            // remote path would throw.
            throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
          } finally {
            // Must pair with every non-null preinvoke, whether the call returns or throws.
            _servant_postinvoke(_so);
          }
        }
      }
    }
  }

  /**
   * Same call pattern as the method above, with a String argument.
   */
  public int updateTpaStaffPlanIndicator(int contractNumber, String contractStatusCode)
      throws java.rmi.RemoteException {
    java.rmi.RemoteException localException;
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // The CORBA 2.3 stream is needed for write_value with a declared class.
          OutputStream _out =
              (OutputStream) _request("updateTpaStaffPlanIndicator", true);
          _out.write_long(contractNumber);
          // The String goes as a value rather than a plain IDL string, so a null code can still be
          // sent.
          _out.write_value(contractStatusCode,
                  (class$java$lang$String == null
                          ? (class$java$lang$String = _ContractService_Stub.class$("java.lang.String"))
                          : class$java$lang$String));
          _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
          int __result = _in.read_long();
          return __result;
        } catch (org.omg.CORBA.portable.ApplicationException localApplicationException) {
          try {
            _in = (InputStream) localApplicationException.getInputStream();
            String _id = _in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (org.omg.CORBA.SystemException localSystemException1) {
            localException = Util.mapSystemException(localSystemException1);
            throw localException;
          }
        } catch (org.omg.CORBA.portable.RemarshalException localRemarshalException) {
          continue;
        } catch (org.omg.CORBA.SystemException localSystemException) {
          localException = Util.mapSystemException(localSystemException);
          throw localException;
        } finally {
          _releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so =
            _servant_preinvoke("updateTpaStaffPlanIndicator", 
                    (class$com$teldelor$pension$service$contract$ContractService == null
                            ? (class$com$teldelor$pension$service$contract$ContractService =
                                    _ContractService_Stub.class$(
                                            "com.teldelor.pension.service.contract.ContractService"))
                            : class$com$teldelor$pension$service$contract$ContractService));
        if (_so != null) {
          try {
            com.teldelor.pension.service.contract.ContractService localContractService =
                (com.teldelor.pension.service.contract.ContractService) _so.servant;
            // No argument copy here: the int is a primitive and the String cannot be changed by
            // the servant.
            int __result =
                localContractService.updateTpaStaffPlanIndicator(contractNumber, contractStatusCode);
            return __result;
          } catch (Throwable _ex) {
            throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
  }

  /**
   * The request is passed by value both ways: the caller's PlanData is never the one the servant
   * sees, and the returned object is always a fresh copy.
   */
  public com.teldelor.pension.service.contract.valueobject.PlanData validatePlanData(
          com.teldelor.pension.service.contract.valueobject.PlanData request)
      throws java.rmi.RemoteException {
    java.rmi.RemoteException localException;
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          OutputStream _out = (OutputStream) _request("validatePlanData", true);
          _out.write_value(
                  request,
                  (class$com$teldelor$pension$service$contract$valueobject$PlanData == null
                          ? (class$com$teldelor$pension$service$contract$valueobject$PlanData = _ContractService_Stub.class$(
                                  "com.teldelor.pension.service.contract.valueobject.PlanData"))
                          : class$com$teldelor$pension$service$contract$valueobject$PlanData));
          _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
          // read_value can yield null when the server returns no PlanData; the cast passes null
          // through.
          com.teldelor.pension.service.contract.valueobject.PlanData __result =
                  (com.teldelor.pension.service.contract.valueobject.PlanData) _in
                          .read_value(
                                  (class$com$teldelor$pension$service$contract$valueobject$PlanData == null
                                          ? (class$com$teldelor$pension$service$contract$valueobject$PlanData =
                                                  _ContractService_Stub
                                                          .class$(
                                                                  "com.teldelor.pension.service.contract.valueobject.PlanData"))
                                          : class$com$teldelor$pension$service$contract$valueobject$PlanData));
          return __result;
        } catch (org.omg.CORBA.portable.ApplicationException localApplicationException) {
          try {
            _in = (InputStream) localApplicationException.getInputStream();
            String _id = _in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (org.omg.CORBA.SystemException localSystemException1) {
            localException = Util.mapSystemException(localSystemException1);
            throw localException;
          }
        } catch (org.omg.CORBA.portable.RemarshalException localRemarshalException) {
          continue;
        } catch (org.omg.CORBA.SystemException localSystemException) {
          localException = Util.mapSystemException(localSystemException);
          throw localException;
        } finally {
          _releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so =
            _servant_preinvoke("validatePlanData", 
                    (class$com$teldelor$pension$service$contract$ContractService == null
                            ? (class$com$teldelor$pension$service$contract$ContractService =
                                    _ContractService_Stub.class$(
                                            "com.teldelor.pension.service.contract.ContractService"))
                            : class$com$teldelor$pension$service$contract$ContractService));
        if (_so != null) {
          try {
            // Copying the argument keeps the servant from changing the caller's object, as it
            // could not in a remote call.
            com.teldelor.pension.service.contract.valueobject.PlanData _arg0 =
                    (com.teldelor.pension.service.contract.valueobject.PlanData) Util
                            .copyObject(
                                    request,
                                    _orb());
            com.teldelor.pension.service.contract.ContractService localContractService =
                (com.teldelor.pension.service.contract.ContractService) _so.servant;
            // The result is copied too, so the caller cannot change state the servant still holds.
            com.teldelor.pension.service.contract.valueobject.PlanData __result =
                    (com.teldelor.pension.service.contract.valueobject.PlanData) Util
                            .copyObject(
                                    localContractService.validatePlanData((com.teldelor.pension.service.contract.valueobject.PlanData) _arg0),
                                    _orb());
            return __result;
          } catch (Throwable _ex) {
            throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
  }

  /**
   * Arguments are written as PlanData first and then the status code; the server must read them in
   * this order.
   */
  public com.teldelor.pension.service.contract.valueobject.PlanData validateSYWIndicatorUpdate(
          com.teldelor.pension.service.contract.valueobject.PlanData request,
          String contractStatusCode)
      throws java.rmi.RemoteException {
    java.rmi.RemoteException localException;
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          OutputStream _out =
              (OutputStream) _request("validateSYWIndicatorUpdate", true);
          _out.write_value(
                  request,
                  (class$com$teldelor$pension$service$contract$valueobject$PlanData == null
                          ? (class$com$teldelor$pension$service$contract$valueobject$PlanData = _ContractService_Stub.class$(
                                  "com.teldelor.pension.service.contract.valueobject.PlanData"))
                          : class$com$teldelor$pension$service$contract$valueobject$PlanData));
          _out.write_value(contractStatusCode,
                  (class$java$lang$String == null
                          ? (class$java$lang$String = _ContractService_Stub.class$("java.lang.String"))
                          : class$java$lang$String));
          _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
          com.teldelor.pension.service.contract.valueobject.PlanData __result =
                  (com.teldelor.pension.service.contract.valueobject.PlanData) _in
                          .read_value(
                                  (class$com$teldelor$pension$service$contract$valueobject$PlanData == null
                                          ? (class$com$teldelor$pension$service$contract$valueobject$PlanData =
                                                  _ContractService_Stub
                                                          .class$(
                                                                  "com.teldelor.pension.service.contract.valueobject.PlanData"))
                                          : class$com$teldelor$pension$service$contract$valueobject$PlanData));
          return __result;
        } catch (org.omg.CORBA.portable.ApplicationException localApplicationException) {
          try {
            _in = (InputStream) localApplicationException.getInputStream();
            String _id = _in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (org.omg.CORBA.SystemException localSystemException1) {
            localException = Util.mapSystemException(localSystemException1);
            throw localException;
          }
        } catch (org.omg.CORBA.portable.RemarshalException localRemarshalException) {
          continue;
        } catch (org.omg.CORBA.SystemException localSystemException) {
          localException = Util.mapSystemException(localSystemException);
          throw localException;
        } finally {
          _releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so =
            _servant_preinvoke("validateSYWIndicatorUpdate", 
                    (class$com$teldelor$pension$service$contract$ContractService == null
                            ? (class$com$teldelor$pension$service$contract$ContractService =
                                    _ContractService_Stub.class$(
                                            "com.teldelor.pension.service.contract.ContractService"))
                            : class$com$teldelor$pension$service$contract$ContractService));
        if (_so != null) {
          try {

            // Both arguments are copied in one call so that any references they share stay shared
            // in the copies, as they would after remote marshalling.
            Object[] tmp = Util.copyObjects(
                    new Object[] {
                      request, contractStatusCode
                    }, _orb());
            com.teldelor.pension.service.contract.valueobject.PlanData _arg0 =
                    (com.teldelor.pension.service.contract.valueobject.PlanData) tmp[0];
            String _arg1 = (String) tmp[1];
            com.teldelor.pension.service.contract.ContractService localContractService =
                (com.teldelor.pension.service.contract.ContractService) _so.servant;
            com.teldelor.pension.service.contract.valueobject.PlanData __result =
                    (com.teldelor.pension.service.contract.valueobject.PlanData) Util
                            .copyObject(
                                    localContractService.validateSYWIndicatorUpdate((com.teldelor.pension.service.contract.valueobject.PlanData) _arg0,
                                                    (String) _arg1),
                                    _orb());
            return __result;
          } catch (Throwable _ex) {
            throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
  }

  // Rethrows any throwable unchanged, bypassing checked-exception declarations.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
