package com.teldelor.pension.service.contract;

import java.io.Serializable;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ContractService. Each method calls the servant directly when it lives in the
 * same ORB, and otherwise sends a request over IIOP. Both paths surface failures as
 * SystemException or RemoteException only.
 */
public class _ContractService_Stub extends Stub implements ContractService {
  // Lazily resolved class references used for value marshalling
  static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
  static java.lang.Class class$com$teldelor$pension$exception$SystemException;
  static java.lang.Class class$java$util$List;
  static java.lang.Class class$java$lang$Integer;
  static java.lang.Class class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO;
  public java.lang.Integer insertPIFData(com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO pifSubmissionVO) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
    // The loop only repeats when the local servant can't be obtained or the ORB raises
    // RemarshalException. Every other path returns or throws.
    while(true) {
      if(Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("insertPIFData", (class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService));
        // A null servant means the local call can't go ahead. The retry checks isLocal again, so
        // the call may move to the remote path.
        if(so == null) continue; 
        try {
          // The argument is copied so the servant can't change the caller's object. This keeps the
          // pass-by-value behaviour the remote path gives.
          com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO pifSubmissionVOCopy = (com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO)Util.copyObject(pifSubmissionVO, _orb());
          // The result is copied for the same reason, so caller and servant never share the
          // returned object.
          java.lang.Integer $result = (java.lang.Integer)Util.copyObject(((com.teldelor.pension.service.contract.ContractService)so.servant).insertPIFData(pifSubmissionVOCopy), _orb());
          return $result;
        }
        catch(java.lang.Throwable ex) {
          // The exception is copied before it is thrown, so the caller gets no object the servant
          // still holds. Only the declared SystemException passes through unchanged; anything else
          // goes through Util.wrapException.
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if(exCopy instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException)exCopy;
          throw Util.wrapException(exCopy);
        }
        finally {
          // This always pairs with the successful _servant_preinvoke above, even when the call
          // throws.
          _servant_postinvoke(so);
        }
      }
      else {
        // This starts as null so the finally block can release it even if the failure happens
        // before any reply arrives.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // The operation name must match the server's name exactly. The true flag asks for a
          // reply.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("insertPIFData", true);
          // This is sent as a value type with its declared class, so it arrives as a copy, not a
          // reference.
          out.write_value(pifSubmissionVO, (class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO == null ? (class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO = _ContractService_Stub.class$("com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO")) : class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO));
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Integer $result = (java.lang.Integer)in.read_value((class$java$lang$Integer == null ? (class$java$lang$Integer = _ContractService_Stub.class$("java.lang.Integer")) : class$java$lang$Integer));
          return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex) {
          try {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            // The error body starts with a repository id, and that id decides how the rest is
            // read.
            java.lang.String id = in.read_string();
            // Only this id is turned back into SystemException. A server that writes a different
            // id for it would surface as UnexpectedException.
            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
            // An unknown id becomes an UnexpectedException that carries the id as its message.
            throw new java.rmi.UnexpectedException(id);
          }
          catch(org.omg.CORBA.SystemException sysEx) {
            // A CORBA failure while reading the error body is mapped to RemoteException, the same
            // as a failed request.
            throw Util.mapSystemException(sysEx);
          }
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // The ORB asked for the request to be resent, for example after a location forward. The
          // loop builds a fresh request from the start.
          continue;
        }
        catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          // The reply stream is released on every exit. A null stream means no reply was received.
          _releaseReply(in);
        }
      }
    }
  }

  public boolean isAnyContractInACorCForDIStatus(java.util.List contractNumbers) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
    while(true) {
      if(Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("isAnyContractInACorCForDIStatus", (class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService));
        if(so == null) continue; 
        try {
          java.util.List contractNumbersCopy = (java.util.List)Util.copyObject(contractNumbers, _orb());
          boolean $result = (boolean)((com.teldelor.pension.service.contract.ContractService)so.servant).isAnyContractInACorCForDIStatus(contractNumbersCopy);
          return $result;
        }
        catch(java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if(exCopy instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException)exCopy;
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
      else {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isAnyContractInACorCForDIStatus", true);
          // The cast needs a Serializable List. Any other List implementation fails with
          // ClassCastException before anything is sent.
          out.write_value((Serializable)contractNumbers, (class$java$util$List == null ? (class$java$util$List = _ContractService_Stub.class$("java.util.List")) : class$java$util$List));
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // A primitive boolean is read straight from the stream, so no value copy is needed.
          boolean $result = (boolean)in.read_boolean();
          return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex) {
          try {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String id = in.read_string();
            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
            throw new java.rmi.UnexpectedException(id);
          }
          catch(org.omg.CORBA.SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          continue;
        }
        catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          _releaseReply(in);
        }
      }
    }
  }

  public boolean isCoFiduciary321(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
    while(true) {
      if(Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("isCoFiduciary321", (class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService));
        if(so == null) continue; 
        try {
          // The int argument and boolean result are primitives, so no copy is made on the local
          // path.
          boolean $result = (boolean)((com.teldelor.pension.service.contract.ContractService)so.servant).isCoFiduciary321(contractId);
          return $result;
        }
        catch(java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if(exCopy instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException)exCopy;
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
      else {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("isCoFiduciary321", true);
          // An IDL long is 32 bits, so it holds any Java int contractId unchanged.
          out.write_long(contractId);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          boolean $result = (boolean)in.read_boolean();
          return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex) {
          try {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String id = in.read_string();
            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
            throw new java.rmi.UnexpectedException(id);
          }
          catch(org.omg.CORBA.SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          continue;
        }
        catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          _releaseReply(in);
        }
      }
    }
  }

  public boolean isCoFiduciary338(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
    while(true) {
      if(Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("isCoFiduciary338", (class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService));
        if(so == null) continue; 
        try {
          boolean $result = (boolean)((com.teldelor.pension.service.contract.ContractService)so.servant).isCoFiduciary338(contractId);
          return $result;
        }
        catch(java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
          if(exCopy instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException)exCopy;
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
      else {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = _request("isCoFiduciary338", true);
          out.write_long(contractId);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          boolean $result = (boolean)in.read_boolean();
          return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex) {
          try {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            java.lang.String id = in.read_string();
            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
            throw new java.rmi.UnexpectedException(id);
          }
          catch(org.omg.CORBA.SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          continue;
        }
        catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          _releaseReply(in);
        }
      }
    }
  }

}
