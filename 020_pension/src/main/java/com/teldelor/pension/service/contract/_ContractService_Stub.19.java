package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.GiflInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for ContractService over RMI-IIOP. Each method first tries direct dispatch to a servant in
 * the same ORB, and otherwise sends a marshalled request. Each of these fields caches a Class the
 * first time it is looked up by name, so later calls skip the lookup.
 */
public class _ContractService_Stub extends Stub implements ContractService {
  static Class class$java$lang$String;
  
  static Class class$com$teldelor$pension$service$contract$ContractService;
  
  static Class class$java$util$Map;
  
  static Class class$java$util$Date;
  
  static Class class$com$teldelor$pension$exception$SystemException;
  
  static Class class$java$math$BigDecimal;
  
  static Class class$java$util$List;
  
  static Class class$java$util$Set;
  
  static Class class$com$teldelor$pension$service$contract$valueobject$GiflInfo;
  
  public BigDecimal getContractAnnualGIFLFeePercentage(int contractId, String text) throws SystemException, RemoteException {
    if (Util.isLocal(this)) {
      // The operation name must match what the server side expects. The suffix encodes the
      // parameter types (int as IDL long, String as WStringValue), which tells this overload apart
      // from others with the same name.
      ServantObject servantobject = _servant_preinvoke("getContractAnnualGIFLFeePercentage__long__CORBA_WStringValue", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
      // A null servant means local dispatch is not available right now, so the whole call starts
      // again and re-checks isLocal.
      if (servantobject == null)
        return getContractAnnualGIFLFeePercentage(contractId, text); 
      try {
        // The result is copied so the caller gets pass-by-value semantics and never shares objects
        // with the servant, just as in a remote call.
        Object object = Util.copyObject(((ContractService)servantobject.servant).getContractAnnualGIFLFeePercentage(contractId, text), _orb());
        return (BigDecimal)object;
      } catch (Throwable throwable) {
        // The thrown exception is copied for the same reason. Only the declared SystemException is
        // rethrown as is; anything else goes through Util.wrapException.
        Throwable copyObject = (Throwable)Util.copyObject(throwable, _orb());
        if (copyObject instanceof SystemException)
          throw (SystemException)copyObject; 
        throw Util.wrapException(copyObject);
      } finally {
        // This runs on every exit from the local path, including throws, so it always pairs with
        // _servant_preinvoke.
        _servant_postinvoke(servantobject);
      } 
    } 
    // Starts as null so the finally block can release safely when the failure comes before any
    // reply.
    InputStream inputstream = null;
    try {
      // True means a reply is expected. Values must be written in the same order the server reads
      // them.
      OutputStream outputstream = (OutputStream)_request("getContractAnnualGIFLFeePercentage__long__CORBA_WStringValue", true);
      outputstream.write_long(contractId);
      // The String is sent as a value type, matching the WStringValue in the operation name, so a
      // null text can be marshalled.
      outputstream.write_value(text, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      inputstream = (InputStream)_invoke(outputstream);
      Object object = inputstream.read_value((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
      return (BigDecimal)object;
    } catch (ApplicationException applicationexception) {
      inputstream = (InputStream)applicationexception.getInputStream();
      String s = inputstream.read_string();
      // The repository ID tells which exception the server sent. Only the SystemException ID
      // becomes the declared exception. Any other ID becomes an UnexpectedException that carries
      // that ID.
      if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (SystemException)inputstream.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))); 
      throw new UnexpectedException(s);
    } catch (RemarshalException remarshalexception) {
      // the ORB asked for the request to be sent again
      return getContractAnnualGIFLFeePercentage(contractId, text);
    } catch (org.omg.CORBA.SystemException systemexception) {
      // ORB-level failures such as communication errors reach the caller as RemoteException
      // subclasses.
      throw Util.mapSystemException(systemexception);
    } finally {
      // Runs on success and on every exception path, including the reply stream of an
      // ApplicationException.
      _releaseReply(inputstream);
    } 
  }
  
  public GiflInfo getContractAnnualGIFLInfo(int contractId) throws SystemException, RemoteException {
    if (Util.isLocal(this)) {
      ServantObject servantobject = _servant_preinvoke("getContractAnnualGIFLInfo", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
      if (servantobject == null)
        return getContractAnnualGIFLInfo(contractId); 
      try {
        Object object = Util.copyObject(((ContractService)servantobject.servant).getContractAnnualGIFLInfo(contractId), _orb());
        return (GiflInfo)object;
      } catch (Throwable throwable) {
        Throwable copyObject = (Throwable)Util.copyObject(throwable, _orb());
        if (copyObject instanceof SystemException)
          throw (SystemException)copyObject; 
        throw Util.wrapException(copyObject);
      } finally {
        _servant_postinvoke(servantobject);
      } 
    } 
    InputStream inputstream = null;
    try {
      // The plain portable stream is enough here because only a primitive is written.
      org.omg.CORBA.portable.OutputStream outputstream = _request("getContractAnnualGIFLInfo", true);
      outputstream.write_long(contractId);
      inputstream = (InputStream)_invoke(outputstream);
      Object object = inputstream.read_value((class$com$teldelor$pension$service$contract$valueobject$GiflInfo != null) ? class$com$teldelor$pension$service$contract$valueobject$GiflInfo : (class$com$teldelor$pension$service$contract$valueobject$GiflInfo = class$("com.teldelor.pension.service.contract.valueobject.GiflInfo")));
      return (GiflInfo)object;
    } catch (ApplicationException applicationexception) {
      inputstream = (InputStream)applicationexception.getInputStream();
      String s = inputstream.read_string();
      if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (SystemException)inputstream.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))); 
      throw new UnexpectedException(s);
    } catch (RemarshalException remarshalexception) {
      return getContractAnnualGIFLInfo(contractId);
    } catch (org.omg.CORBA.SystemException systemexception) {
      throw Util.mapSystemException(systemexception);
    } finally {
      _releaseReply(inputstream);
    } 
  }
  
  public Map getContractApolloServiceFeature(int contractId, Date date, Set set) throws SystemException, RemoteException {
    if (Util.isLocal(this)) {
      ServantObject servantobject = _servant_preinvoke("getContractApolloServiceFeature", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
      if (servantobject == null)
        return getContractApolloServiceFeature(contractId, date, set); 
      try {
        // Both arguments are copied in one call so that references shared between them stay
        // shared. The copy happens before the call so the servant cannot change the caller's date
        // or set.
        Object copies[] = { date, set };
        copies = Util.copyObjects(copies, _orb());
        date = (Date)copies[0];
        set = (Set)copies[1];
        Object object = Util.copyObject(((ContractService)servantobject.servant).getContractApolloServiceFeature(contractId, date, set), _orb());
        return (Map)object;
      } catch (Throwable throwable) {
        Throwable copyObject = (Throwable)Util.copyObject(throwable, _orb());
        if (copyObject instanceof SystemException)
          throw (SystemException)copyObject; 
        throw Util.wrapException(copyObject);
      } finally {
        _servant_postinvoke(servantobject);
      } 
    } 
    InputStream inputstream = null;
    try {
      OutputStream outputstream = (OutputStream)_request("getContractApolloServiceFeature", true);
      outputstream.write_long(contractId);
      outputstream.write_value(date, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
      // write_value needs a Serializable. A Set that does not implement it fails with
      // ClassCastException before anything is sent.
      outputstream.write_value((Serializable)set, (class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
      inputstream = (InputStream)_invoke(outputstream);
      Object object = inputstream.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
      return (Map)object;
    } catch (ApplicationException applicationexception) {
      inputstream = (InputStream)applicationexception.getInputStream();
      String s = inputstream.read_string();
      if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (SystemException)inputstream.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))); 
      throw new UnexpectedException(s);
    } catch (RemarshalException remarshalexception) {
      return getContractApolloServiceFeature(contractId, date, set);
    } catch (org.omg.CORBA.SystemException systemexception) {
      throw Util.mapSystemException(systemexception);
    } finally {
      _releaseReply(inputstream);
    } 
  }
  
  public List getContractAutoEnrollData() throws SystemException, RemoteException {
    if (Util.isLocal(this)) {
      // The trailing "__" marks the overload that takes no arguments.
      ServantObject servantobject = _servant_preinvoke("getContractAutoEnrollData__", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
      if (servantobject == null)
        return getContractAutoEnrollData(); 
      try {
        Object object = Util.copyObject(((ContractService)servantobject.servant).getContractAutoEnrollData(), _orb());
        return (List)object;
      } catch (Throwable throwable) {
        Throwable copyObject = (Throwable)Util.copyObject(throwable, _orb());
        if (copyObject instanceof SystemException)
          throw (SystemException)copyObject; 
        throw Util.wrapException(copyObject);
      } finally {
        _servant_postinvoke(servantobject);
      } 
    } 
    InputStream inputstream = null;
    try {
      // No arguments are written; the request carries only the operation name.
      org.omg.CORBA.portable.OutputStream outputstream = _request("getContractAutoEnrollData__", true);
      inputstream = (InputStream)_invoke(outputstream);
      Object object = inputstream.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
      return (List)object;
    } catch (ApplicationException applicationexception) {
      inputstream = (InputStream)applicationexception.getInputStream();
      String s = inputstream.read_string();
      if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (SystemException)inputstream.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))); 
      throw new UnexpectedException(s);
    } catch (RemarshalException remarshalexception) {
      return getContractAutoEnrollData();
    } catch (org.omg.CORBA.SystemException systemexception) {
      throw Util.mapSystemException(systemexception);
    } finally {
      _releaseReply(inputstream);
    } 
  }
}
