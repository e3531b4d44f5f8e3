package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP stubs for ContractService's delegate calls
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements ContractService {
  /**
   * Class objects used for value marshalling. Each one is null until first use and is then cached
   * in its field.
   */
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$exception$SystemException;
  
  /**
   * Returns the servant's boolean. The only checked exceptions it throws are SystemException and
   * RemoteException.
   */
  @Override
  public boolean isContractAssociatedToMerrillRia(int tContractId)
          throws SystemException, java.rmi.RemoteException {
    // Util.isLocal picks the path: when the servant lives in this ORB the call skips marshalling,
    // otherwise it goes over IIOP.
    if (!Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try {
        org.omg.CORBA.portable.OutputStream out = _request("isContractAssociatedToMerrillRia", true);
        // The CORBA long is 32 bits, so the Java int goes on the wire unchanged. The write order
        // must match the order the server reads the arguments.
        out.write_long(tContractId);
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        boolean boolReturn = in.read_boolean();
        return boolReturn;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        // An application exception reply starts with the repository id of the thrown exception,
        // and only that id tells which type to unmarshal next.
        String id = in.read_string();
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        // Any id other than the SystemException one is reported as UnexpectedException carrying
        // the raw id, since no other checked exception is declared.
        throw new UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // RemarshalException asks the stub to send the request again, so the whole call is
        // repeated through a recursive call. Nothing caps the number of retries.
        return isContractAssociatedToMerrillRia(tContractId);
      } catch (org.omg.CORBA.SystemException ex) {
        // CORBA system exceptions are mapped to the matching java.rmi.RemoteException subtype.
        throw Util.mapSystemException(ex);
      } finally {
        // The reply stream is released on every exit. It is still null when _invoke failed before
        // a reply was read.
        _releaseReply(in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("isContractAssociatedToMerrillRia", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
      // A null ServantObject means the servant cannot be used locally right now. The recursive
      // call then checks isLocal again and may fall back to the remote path.
      if (_so == null)
        return isContractAssociatedToMerrillRia(tContractId);
      try {
        return ((com.teldelor.pension.service.contract.ContractService) _so.servant).isContractAssociatedToMerrillRia(tContractId);
      } catch (Throwable ex) {
        // The exception is copied through the ORB before it is rethrown, so the caller never
        // shares a Throwable instance with the servant, just as if it had crossed the wire.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof SystemException)
          throw (com.teldelor.pension.exception.SystemException) exCopy;
        // Throwables other than SystemException reach the caller wrapped by Util.wrapException
        // instead of propagating unchanged.
        throw Util.wrapException(exCopy);
      } finally {
        // Always paired with _servant_preinvoke, even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * The int is passed as is. Both strings are written in parameter order, and neither is copied on
   * the local path.
   */
  @Override
  public boolean isContractAvailableForFunction(int tContractId, java.lang.String tFunctionCode, java.lang.String tSubFunctionName) throws SystemException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isContractAvailableForFunction", true);
        out.write_long(tContractId);
        // Strings are written as value types against their declared class, so null arguments can
        // also be sent.
        out.write_value(tFunctionCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
        out.write_value(tSubFunctionName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        boolean boolReturn = in.read_boolean();
        return boolReturn;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        throw new UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return isContractAvailableForFunction(tContractId, tFunctionCode, tSubFunctionName);
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("isContractAvailableForFunction", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
      if (_so == null)
        return isContractAvailableForFunction(tContractId, tFunctionCode, tSubFunctionName);
      try {
        return ((com.teldelor.pension.service.contract.ContractService) _so.servant).isContractAvailableForFunction(tContractId, tFunctionCode, tSubFunctionName);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof SystemException)
          throw (com.teldelor.pension.exception.SystemException) exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * All four arguments are objects, so each one is copied on the local path before the servant
   * sees it.
   */
  @Override
  public boolean isContractDocAvailable(java.lang.String tDocCode, java.util.Date tEffectiveDate, java.lang.String tDocFormat, java.lang.String tVisibility) throws SystemException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isContractDocAvailable", true);
        out.write_value(tDocCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
        // The Date is sent as a serialized value, so the server gets its own copy.
        out.write_value(tEffectiveDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
        out.write_value(tDocFormat, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
        out.write_value(tVisibility, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        boolean boolReturn = in.read_boolean();
        return boolReturn;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        throw new UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return isContractDocAvailable(tDocCode, tEffectiveDate, tDocFormat, tVisibility);
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("isContractDocAvailable", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
      if (_so == null)
        return isContractDocAvailable(tDocCode, tEffectiveDate, tDocFormat, tVisibility);
      try {
        // Copying the arguments keeps remote pass-by-value rules in-process, so the servant cannot
        // change the caller's Date or the other arguments. The order of the array must match the
        // casts below.
        Object[] copies = Util.copyObjects(new Object[] { tDocCode, tEffectiveDate, tDocFormat, tVisibility }, _orb());
        tDocCode = (java.lang.String) copies[0];
        tEffectiveDate = (java.util.Date) copies[1];
        tDocFormat = (java.lang.String) copies[2];
        tVisibility = (java.lang.String) copies[3];
        return ((com.teldelor.pension.service.contract.ContractService) _so.servant).isContractDocAvailable(tDocCode, tEffectiveDate, tDocFormat, tVisibility);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof SystemException)
          throw (com.teldelor.pension.exception.SystemException) exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * On the local path only the two object arguments are copied, because the int is already passed
   * by value.
   */
  @Override
  public boolean isContractServiceFeatureAvailable(int tContractId, java.lang.String tServiceFeatureName, java.util.Date tEffectiveDate) throws SystemException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isContractServiceFeatureAvailable", true);
        out.write_long(tContractId);
        out.write_value(tServiceFeatureName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
        out.write_value(tEffectiveDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        boolean boolReturn = in.read_boolean();
        return boolReturn;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        throw new UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return isContractServiceFeatureAvailable(tContractId, tServiceFeatureName, tEffectiveDate);
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("isContractServiceFeatureAvailable", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
              : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
      if (_so == null)
        return isContractServiceFeatureAvailable(tContractId, tServiceFeatureName, tEffectiveDate);
      try {
        Object[] copies = Util.copyObjects(new Object[] { tServiceFeatureName, tEffectiveDate }, _orb());
        tServiceFeatureName = (java.lang.String) copies[0];
        tEffectiveDate = (java.util.Date) copies[1];
        return ((com.teldelor.pension.service.contract.ContractService) _so.servant).isContractServiceFeatureAvailable(tContractId, tServiceFeatureName, tEffectiveDate);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof SystemException)
          throw (com.teldelor.pension.exception.SystemException) exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }
}
