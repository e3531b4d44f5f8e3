package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. It calls a co-located servant directly when
 * possible and otherwise marshals the call through the ORB.
 */
public class _ContractService_Stub extends Stub implements ContractService {

  /**
   * Repository ids this stub answers for, most-derived interface first. _ids hands out this same
   * array, so callers must not modify it.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.contract.ContractService:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
  };

  @Override
public String[] _ids() {
    return _type_ids;
  }

  /**
   * These fields cache Class objects loaded lazily by class$. Each stays null until a method first
   * needs it. Concurrent first use may load the class twice, but both loads yield the same class.
   */
  static Class class$javax$ejb$EJBHome;

  static Class class$javax$ejb$EJBObject;

  static Class class$javax$ejb$RemoveException;

  static Class class$javax$ejb$Handle;

  static Class class$java$lang$String;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature;

  static Class class$com$teldelor$pension$exception$ApplicationException;

  static Class class$com$teldelor$pension$service$contract$ContractService;

  static Class class$java$sql$Timestamp;

  static Class class$java$util$Map;

  static Class class$java$util$Collection;

  static Class class$java$util$Date;

  static Class class$java$text$ParseException;

  static Class class$java$util$ArrayList;

  static Class class$com$teldelor$pension$service$contract$valueobject$WebMessage;

  static Class class$java$math$BigDecimal;

  static Class class$java$util$List;

  static Class class$com$teldelor$pension$exception$SystemException;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContactVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$Contract;

  static Class class$com$teldelor$pension$service$contract$ContractNotExistException;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO;

  static Class class$java$lang$Integer;

  static Class class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO;

  static Class array$B;

  static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

  static Class class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers;

  @Override
public boolean checkContractConsent(int p0)
    throws ApplicationException, SystemException, RemoteException {
    try {
    if (Util.isLocal(this)) {
      ServantObject _so =
          _servant_preinvoke("checkContractConsent", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService =
              class$("com.teldelor.pension.service.contract.ContractService")));

      // A null servant object means the local servant can't be used for this call. Calling the
      // method again re-checks Util.isLocal and may take the remote path instead.
      if (_so == null) {
        return checkContractConsent(p0);
      }
      try {
        return ((ContractService) _so.servant).checkContractConsent(p0);
      } catch (Throwable _ex) {
          // The exception is copied through the ORB so the caller never shares the servant's
          // object, which keeps pass-by-value behaviour on the local path. Only the two declared
          // checked types pass through unwrapped.
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          if (_exCopy instanceof ApplicationException) {
            throw (ApplicationException) _exCopy;
          } else if (_exCopy instanceof SystemException) {
            throw (SystemException) _exCopy;
          } else {
            throw Util.wrapException(_exCopy);
          }
      } finally {
        // Every successful _servant_preinvoke must be paired with this call, even when the servant
        // throws.
        _servant_postinvoke(_so);
      }
    } else {
      InputStream in = null;
      try {
        OutputStream out = _request("checkContractConsent", true);
        // A CORBA long is 32 bits, so the Java int goes over the wire unchanged.
        out.write_long(p0);
        in = (InputStream) _invoke(out);
        boolean _result = in.read_boolean();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ax) {
        try {
          in = (InputStream) _ax.getInputStream();
          // The repository id comes before the exception body and decides which class to read it
          // as. These strings must match what the server writes. Any other id surfaces as an
          // UnexpectedException carrying that id.
          String _id = in.read_string();
          if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
            throw (ApplicationException) in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException =
                class$("com.teldelor.pension.exception.ApplicationException")));
          } else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          // A CORBA system exception raised while decoding the error reply is mapped to a
          // RemoteException, the same as a failure of the call itself.
          throw Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.SystemException _sysEx) {
        throw Util.mapSystemException(_sysEx);
      } catch (RemarshalException _rx) {
        // fall through
      } finally {
        // This runs on every exit path, including the remarshal path, before the retry below
        // starts a new request.
        _releaseReply(in);
      }
      // A RemarshalException means the ORB wants the request sent again, so the method calls
      // itself. The call builds a fresh request, and the reply stream has already been released in
      // the finally block.
      return checkContractConsent(p0);
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }

  }

  @Override
public boolean checkContractHasDocuments(String p0)
    throws ApplicationException, SystemException, RemoteException {
    try {
    if (Util.isLocal(this)) {
      ServantObject _so =
          _servant_preinvoke("checkContractHasDocuments", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService =
              class$("com.teldelor.pension.service.contract.ContractService")));

      if (_so == null) {
        return checkContractHasDocuments(p0);
      }
      try {
        return ((ContractService) _so.servant).checkContractHasDocuments(p0);
      } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          if (_exCopy instanceof ApplicationException) {
            throw (ApplicationException) _exCopy;
          } else if (_exCopy instanceof SystemException) {
            throw (SystemException) _exCopy;
          } else {
            throw Util.wrapException(_exCopy);
          }
      } finally {
        _servant_postinvoke(_so);
      }
    } else {
      InputStream in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) _request("checkContractHasDocuments", true);
        // The String is marshalled as a value type, not with write_string, to match how the remote
        // interface encodes a String parameter.
        out.write_value(p0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        in = (InputStream) _invoke(out);
        boolean _result = in.read_boolean();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ax) {
        try {
          in = (InputStream) _ax.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
            throw (ApplicationException) in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException =
                class$("com.teldelor.pension.exception.ApplicationException")));
          } else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.SystemException _sysEx) {
        throw Util.mapSystemException(_sysEx);
      } catch (RemarshalException _rx) {
        // fall through
      } finally {
        _releaseReply(in);
      }
      return checkContractHasDocuments(p0);
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Loads a class by name for the lazy caches. A missing class becomes NoClassDefFoundError,
   * because the stub cannot run without these types.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Only RemoteException is declared here. On the local path every servant exception is wrapped.
   * On the remote path every application exception id becomes an UnexpectedException.
   */
  public boolean contractDIOAllowDM(int _arg0) throws java.rmi.RemoteException {
    try {
    if (Util.isLocal(this)) {
      ServantObject _so =
          _servant_preinvoke("contractDIOAllowDM", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService =
              class$("com.teldelor.pension.service.contract.ContractService")));
      if (_so == null) {
        return contractDIOAllowDM(_arg0);
      }
      try {
        return ((ContractService) _so.servant).contractDIOAllowDM(_arg0);
      } catch (Throwable _ex) {
          throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
      } finally {
        _servant_postinvoke(_so);
      }
    } else // not local
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        OutputStream _out = _request("contractDIOAllowDM", true);
        _out.write_long(_arg0);
        _in = _invoke(_out);
        boolean _result = _in.read_boolean();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ax) {
        try {
          _in = _ax.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.SystemException _sysEx) {
        throw Util.mapSystemException(_sysEx);
      } catch (RemarshalException _rx) {
        // fall through
      } finally {
        _releaseReply(_in);
      }
      return contractDIOAllowDM(_arg0); // try again
    } // not local
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }

  }
}
