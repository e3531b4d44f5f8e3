package com.teldelor.pension.service.contract;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Each method takes one of two paths. It marshals the call over IIOP when the target is remote. It
 * calls the servant directly when the target is in this JVM, copying mutable values across so
 * caller and servant never share them.
 */
public class _ContractService_Stub extends Stub
    implements ContractService {

  public java.util.Map getTpaFirmsByProfileId(java.lang.String profileId)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    try {
      // The loop only repeats after a RemarshalException, or when local dispatch is refused. Every
      // other path returns or throws. Each pass re-checks whether the target is local.
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              // The true flag marks the request as expecting a reply. The method name must match
              // the server's operation name exactly.
              OutputStream _out = (OutputStream)_request("getTpaFirmsByProfileId", true);
              // write_value is used rather than write_string so that a null profileId can be sent.
              _out.write_value(profileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              _in = (InputStream)_invoke(_out);
              java.util.Map _result = (java.util.Map)_in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
              return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              // This is the only repository id mapped back to the declared checked exception. Any
              // other id surfaces as UnexpectedException.
              if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
              else
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rx) {
              // the request is sent again on the next pass
            }
          } catch (org.omg.CORBA.SystemException ex) {
            // This turns a CORBA system exception into the RemoteException this method declares.
            throw Util.mapSystemException(ex);
          } finally {
            // The reply is released on every path, including when _in is still null because the
            // request failed before a reply arrived.
            _releaseReply(_in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getTpaFirmsByProfileId", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
          // A null means the servant could not be dispatched locally. The loop goes round and
          // re-checks locality, so it may fall back to the remote path.
          if (_so == null)
             continue;
          try {
            // The String is passed without copying. Copying is only needed for mutable arguments,
            // as the Date in getTrusteeDirectedMoneyTypeMoneySource shows.
            java.lang.String _arg0 = profileId;
            java.util.Map _result = ((com.teldelor.pension.service.contract.ContractService)_so.servant)
              .getTpaFirmsByProfileId(_arg0);
            // The result is copied so the caller cannot modify the servant's own Map.
            return (java.util.Map)Util.copyObject(_result, _orb());
          } catch (Throwable _ex) {
            // The exception is copied for the same reason as results. Only SystemException keeps
            // its own type. Anything else is wrapped.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException)_exCopy;
            throw Util.wrapException(_exCopy);
          } finally {
            // This must pair with every non-null _servant_preinvoke, including when the servant
            // throws.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      // Everything thrown above, checked or unchecked, passes through here.
      throw rethrow$(undeclared$);
    }
  }

  public java.util.Map getTpaMissedLoanRepaymentBoBDetails(long loanId, java.lang.String profileId)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              OutputStream _out = (OutputStream)_request("getTpaMissedLoanRepaymentBoBDetails", true);
              // A Java long goes out as an IDL long long (64 bits). The server must read it in
              // this same first position.
              _out.write_longlong(loanId);
              _out.write_value(profileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              _in = (InputStream)_invoke(_out);
              java.util.Map _result = (java.util.Map)_in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
              return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
              else
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rx) {
              // the request is sent again on the next pass
            }
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(_in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getTpaMissedLoanRepaymentBoBDetails", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
          if (_so == null)
             continue;
          try {
            long _arg0 = loanId;
            java.lang.String _arg1 = profileId;
            java.util.Map _result = ((com.teldelor.pension.service.contract.ContractService)_so.servant)
              .getTpaMissedLoanRepaymentBoBDetails(_arg0, _arg1);
            return (java.util.Map)Util.copyObject(_result, _orb());
          } catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException)_exCopy;
            throw Util.wrapException(_exCopy);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public java.util.List getTrusteeDirectedMoneyTypeMoneySource(int subId, java.util.Date date)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              OutputStream _out = (OutputStream)_request("getTrusteeDirectedMoneyTypeMoneySource", true);
              // A Java int is sent with write_long, because an IDL long is 32 bits.
              _out.write_long(subId);
              _out.write_value(date, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
              _in = (InputStream)_invoke(_out);
              java.util.List _result = (java.util.List)_in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
              return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
              else
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rx) {
              // the request is sent again on the next pass
            }
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(_in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getTrusteeDirectedMoneyTypeMoneySource", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
          if (_so == null)
             continue;
          try {
            int _arg0 = subId;
            java.util.Date _arg1 = date;
            // Date is mutable, so the servant gets its own copy and cannot change the caller's
            // object. subId is a primitive and needs no copy.
            java.util.Date _arg1_copy = (java.util.Date)Util.copyObject(_arg1, _orb());
            java.util.List _result = ((com.teldelor.pension.service.contract.ContractService)_so.servant)
              .getTrusteeDirectedMoneyTypeMoneySource(_arg0, _arg1_copy);
            return (java.util.List)Util.copyObject(_result, _orb());
          } catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException)_exCopy;
            throw Util.wrapException(_exCopy);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public java.util.Date getUpcomingEventShutdownDate(int eventTypeId, java.lang.String contractNumber, int subcontractNumber)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              OutputStream _out = (OutputStream)_request("getUpcomingEventShutdownDate", true);
              // The write order is eventTypeId, contractNumber, subcontractNumber. It must match
              // the order in which the server reads them.
              _out.write_long(eventTypeId);
              _out.write_value(contractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              _out.write_long(subcontractNumber);
              _in = (InputStream)_invoke(_out);
              java.util.Date _result = (java.util.Date)_in.read_value((class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
              return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
              else
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rx) {
              // the request is sent again on the next pass
            }
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(_in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getUpcomingEventShutdownDate", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
          if (_so == null)
             continue;
          try {
            int _arg0 = eventTypeId;
            java.lang.String _arg1 = contractNumber;
            int _arg2 = subcontractNumber;
            java.util.Date _result = ((com.teldelor.pension.service.contract.ContractService)_so.servant)
              .getUpcomingEventShutdownDate(_arg0, _arg1, _arg2);
            return (java.util.Date)Util.copyObject(_result, _orb());
          } catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException)_exCopy;
            throw Util.wrapException(_exCopy);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * These fields cache Class lookups. Each stays null until the first call that needs it, and
   * later calls reuse the cached value.
   */
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$java$util$Date;
  static Class class$java$util$List;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$contract$ContractService;
  static Class class$java$util$Map;
}
