package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;

// RMI-IIOP client stub for ContractService
public class _ContractService_Stub extends Stub implements ContractService {

  // Cached class objects used for marshalling and servant lookup
  static Class class$java$lang$String;
  /**
   * These class references are filled on first use and reused afterwards.
   */
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

  public void updateDeferralInstructionInd(int p0, boolean p1) throws RemoteException {

        // The loop exists for retries. A null servant object or a RemarshalException sends control
        // back here to try again.
        while (true) {
            // A co-located target is called directly through the servant, which skips marshalling.
            // Otherwise the IIOP request below is used.
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateDeferralInstructionInd", 
                                        class$com$teldelor$pension$service$contract$ContractService != null ?
                                        class$com$teldelor$pension$service$contract$ContractService :
                                        (class$com$teldelor$pension$service$contract$ContractService =
                                         class$("com.teldelor.pension.service.contract.ContractService")));
                // A null servant object restarts the loop and checks again whether the target is
                // local.
                if (so == null)
                    continue;
            try {
                ((ContractService) so.servant).updateDeferralInstructionInd(p0, p1);
            } catch(java.lang.Throwable ex) {
                // The thrown object is copied through the ORB so the caller gets its own instance,
                // as it would from a remote reply.
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // The servant is released whether the call returned or threw.
                _servant_postinvoke(so);
            }
            return;
        }  

            org.omg.CORBA.portable.InputStream in = null;
            try {
                  try {
                    // The second argument is true because a reply is expected, even for this void
                    // method.
                    org.omg.CORBA.portable.OutputStream out = _request("updateDeferralInstructionInd", true);
                    // An IDL long is 32 bits, so a Java int travels without loss.
                    out.write_long(p0);
                    out.write_boolean(p1);
                    _invoke(out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    in = aex.getInputStream();
                    // The reply starts with the repository ID of the user exception. This method
                    // declares none, so any ID is unexpected.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException rem) {
                    // retry the request
                }
            } catch(org.omg.CORBA.SystemException sex) {
                // A CORBA system exception is mapped to the matching RemoteException subclass.
                throw Util.mapSystemException(sex);
            } finally {
                // The reply stream is released in every case. in stays null when no reply was
                // read.
                _releaseReply(in);

            }
        }
    } 

  public int updateThirdPartyAdministratorAssignmentFromApollo(int p0, int p1) throws RemoteException, SystemException {

        while (true) {
            if (Util.isLocal(this)) {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateThirdPartyAdministratorAssignmentFromApollo", 
                                        class$com$teldelor$pension$service$contract$ContractService != null ?
                                        class$com$teldelor$pension$service$contract$ContractService :
                                        (class$com$teldelor$pension$service$contract$ContractService =
                                         class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                    continue;
            try {
                int _result = ((ContractService) so.servant).updateThirdPartyAdministratorAssignmentFromApollo(p0, p1);
                return _result;
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                // Only the declared SystemException passes through unchanged. Everything else,
                // runtime errors included, is turned into a remote exception by
                // Util.wrapException.
                if(exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
            }

            InputStream in = null;
            try {
                  try {
                    org.omg.CORBA.portable.OutputStream out = _request("updateThirdPartyAdministratorAssignmentFromApollo", true);
                    out.write_long(p0);
                    out.write_long(p1);
                    in = (InputStream) _invoke(out);
                    int _result = in.read_long();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    in = (InputStream) aex.getInputStream();
                    String id = in.read_string();
                    // The repository ID must match the ID the server writes for SystemException
                    // exactly. Any other ID ends in UnexpectedException.
                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ?
                                               class$com$teldelor$pension$exception$SystemException :
                                               (class$com$teldelor$pension$exception$SystemException =
                                                class$("com.teldelor.pension.exception.SystemException")));
                    }
                    else
                        throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException rem) {
                    // retry the request
                }
            } catch(org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            } finally {
                _releaseReply(in);

            }
        }
    } 

  public int updateTpaStaffPlanIndicator(int p0, String p1) throws RemoteException, SystemException {

        while (true) {
            if (Util.isLocal(this)) {
                     org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateTpaStaffPlanIndicator", 
                                        class$com$teldelor$pension$service$contract$ContractService != null ?
                                        class$com$teldelor$pension$service$contract$ContractService :
                                        (class$com$teldelor$pension$service$contract$ContractService =
                                         class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                    continue;
            try {
                int _result = ((ContractService) so.servant).updateTpaStaffPlanIndicator(p0, p1);
                return _result;
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
            }

            InputStream in = null;
            try {
                  try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateTpaStaffPlanIndicator", true);
                    out.write_long(p0);
                    // The String is written as a value type rather than with write_string, so a
                    // null p1 can be carried.
                    out.write_value(p1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    int _result = in.read_long();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    in = (InputStream) aex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ?
                                               class$com$teldelor$pension$exception$SystemException :
                                               (class$com$teldelor$pension$exception$SystemException =
                                                class$("com.teldelor.pension.exception.SystemException")));
                    }
                    else
                        throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException rem) {
                    // retry the request
                }
            } catch(org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            } finally {
                _releaseReply(in);

            }
        }
    } 

  public com.teldelor.pension.service.contract.valueobject.PlanData validatePlanData(com.teldelor.pension.service.contract.valueobject.PlanData p0) throws RemoteException {

        while (true) {
            if (Util.isLocal(this)) {
                     org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("validatePlanData", 
                                        class$com$teldelor$pension$service$contract$ContractService != null ?
                                        class$com$teldelor$pension$service$contract$ContractService :
                                        (class$com$teldelor$pension$service$contract$ContractService =
                                         class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                    continue;
            try {
                // Argument and result are both copied on the local path, so caller and servant
                // never share a PlanData instance. This keeps the pass-by-value behaviour of a
                // remote call.
                com.teldelor.pension.service.contract.valueobject.PlanData _result = ((ContractService) so.servant).validatePlanData((com.teldelor.pension.service.contract.valueobject.PlanData)Util.copyObject(p0, _orb()));
                return (com.teldelor.pension.service.contract.valueobject.PlanData)Util.copyObject(_result, _orb());
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
            }

            InputStream in = null;
            try {
                  try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("validatePlanData", true);
                    // PlanData is marshalled by value, so the server works on its own copy.
                    out.write_value(p0, class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")));
                    in = (InputStream) _invoke(out);
                    // The result is read back as a value type of the same class that was sent.
                    com.teldelor.pension.service.contract.valueobject.PlanData _result = (com.teldelor.pension.service.contract.valueobject.PlanData) in.read_value(class$com$teldelor$pension$service$contract$valueobject$PlanData != null ?
                                                             class$com$teldelor$pension$service$contract$valueobject$PlanData :
                                                             (class$com$teldelor$pension$service$contract$valueobject$PlanData =
                                                              class$("com.teldelor.pension.service.contract.valueobject.PlanData")));
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    in = (InputStream) aex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException rem) {
                    // retry the request
                }
            } catch(org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            } finally {
                _releaseReply(in);

            }
        }
    }

  // Rethrows any throwable without it having to be declared
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is never checked at run time, so any Throwable escapes, including checked ones. The
      // RuntimeException return type is never produced. It only lets a caller write throw in front
      // of the call.
      throw (T) thrown;
  }
  
}
