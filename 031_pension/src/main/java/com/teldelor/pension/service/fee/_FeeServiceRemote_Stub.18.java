package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FeeServiceRemote. Each method either calls the servant directly when it lives in
 * the same ORB, copying objects to keep pass-by-value semantics, or marshals an IIOP request. The
 * surrounding loop repeats the call whenever the ORB asks for a retry.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {

  /**
   * Sends the proposal number, fund class id, as-of date and units flag, and returns the DMAP
   * pricing details. Only SystemException is declared as a checked application error.
   */
  public com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails getProposalDMAPdata(int proposalNumber, java.lang.String fundClassId, java.util.Date asOfDate, boolean actualUnits) throws RemoteException, SystemException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke("getProposalDMAPdata", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
          // A null servant means the call cannot be dispatched locally right now. The loop then
          // goes back and checks locality again.
          if(servantobject != null) {
            try {
              Throwable throwable2;
              try {
                // arguments and result are copied so the local call keeps pass-by-value semantics
                Object aobj[] = Util.copyObjects(new Object[] {
                  fundClassId, asOfDate
                }, _orb());
                java.lang.String fundClassId1 = (java.lang.String)aobj[0];
                java.util.Date date1 = (java.util.Date)aobj[1];
                // The result is copied before it is returned. Changes the caller makes to it
                // therefore never reach the servant's object.
                com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails _tmp = (DMAPPricingDetails)Util.copyObject(((FeeServiceRemote)servantobject.servant).getProposalDMAPdata(proposalNumber, fundClassId1, date1, actualUnits), _orb());

                return _tmp;
              }catch (Throwable t) {
                throwable2 = t;
              }

              // The thrown exception is copied as well, so the caller never shares the servant's
              // exception object.
              Throwable throwable1 = (Throwable)Util.copyObject(throwable2, _orb());
              if(throwable1 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)throwable1;
              }
              else {
                // Anything other than SystemException, including runtime errors from the servant,
                // is wrapped rather than rethrown as is.
                throw Util.wrapException(throwable1);
              }
            }
            finally {
              // Always pairs with _servant_preinvoke, on return or throw.
              _servant_postinvoke(servantobject);
            }
          }
          continue;
        }
        InputStream inputstream = null;
        try {
          try {
            OutputStream outputstream = (OutputStream)_request("getProposalDMAPdata", true);
            // A Java int travels as an IDL long, which is 32 bits. The value arrives unchanged.
            outputstream.write_long(proposalNumber);
            // String and Date go as value types, so null is allowed and is sent as a null value.
            outputstream.write_value(fundClassId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputstream.write_value(asOfDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            outputstream.write_boolean(actualUnits);
            inputstream = (InputStream)(_invoke(outputstream));
            Object obj1 = inputstream.read_value(class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails != null ? class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails : (class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails = class$("com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails")));

            return (DMAPPricingDetails)obj1;
          }catch (ApplicationException applicationexception) {
            // The reply stream of an application exception starts with the repository ID, which is
            // read before the exception body.
            inputstream = (InputStream)applicationexception.getInputStream();
            String s = inputstream.read_string();
            // Only this repository ID is rebuilt as a SystemException. Any other ID reaches the
            // caller as an UnexpectedException whose message is that ID.
            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else {
              throw new UnexpectedException(s);
            }
          }catch (RemarshalException remarshalexception) {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException systemexception) {
          // CORBA system exceptions, such as communication failures, are turned into
          // RemoteException subclasses for RMI callers.
          throw Util.mapSystemException(systemexception);
        }
        finally {
          // Runs on every path, including when inputstream is still null because the request
          // failed before a reply arrived.
          _releaseReply(inputstream);
        }
      }
    }catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Three-argument overload. Returns the fee map for a contract at the given effective date.
   */
  public java.util.Map getRiaFeesForContract(int contractNumber, Date effectiveDate, boolean realTime) throws RemoteException, SystemException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke("getRiaFeesForContract__long__java_util_Date__boolean", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
          if(servantobject != null) {
            try {
              Throwable throwable2;
              try {
                // Only the Date needs copying. The int and boolean are primitives and already pass
                // by value.
                Date date0 = (Date)Util.copyObject(effectiveDate, _orb());
                java.util.Map _tmp = (Map)Util.copyObject(((FeeServiceRemote)servantobject.servant).getRiaFeesForContract(contractNumber, date0, realTime), _orb());

                return _tmp;
              }catch (Throwable t) {
                throwable2 = t;
              }

              Throwable throwable1 = (Throwable)Util.copyObject(throwable2, _orb());
              if(throwable1 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)throwable1;
              }
              else {
                throw Util.wrapException(throwable1);
              }
            }
            finally {
              _servant_postinvoke(servantobject);
            }
          }
          continue;
        }
        InputStream inputstream = null;
        try {
          try {
            // Overloaded methods travel under mangled names that encode the parameter types. The
            // server dispatches on this exact string, so it must change whenever the signature
            // changes.
            OutputStream outputstream = (OutputStream)_request("getRiaFeesForContract__long__java_util_Date__boolean", true);
            outputstream.write_long(contractNumber);
            outputstream.write_value(effectiveDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            outputstream.write_boolean(realTime);
            inputstream = (InputStream)(_invoke(outputstream));
            // The reply is read as a Map value type. Its contents are whatever the server
            // serialized.
            Object obj1 = inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

            return (Map)obj1;
          }catch (ApplicationException applicationexception) {
            inputstream = (InputStream)applicationexception.getInputStream();
            String s = inputstream.read_string();
            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else {
              throw new UnexpectedException(s);
            }
          }catch (RemarshalException remarshalexception) {
            // A remarshal request sends the whole call again from the top of the loop, including
            // the locality check.
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException systemexception) {
          throw Util.mapSystemException(systemexception);
        }
        finally {
          _releaseReply(inputstream);
        }
      }
    }catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Four-argument overload. Also passes the proposal id, and is told apart from the other overload
   * only by its mangled operation name.
   */
  public java.util.Map getRiaFeesForContract(int contractNumber, Date effectiveDate, boolean realTime, int nonNatSerProposalId) throws RemoteException, SystemException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke("getRiaFeesForContract__long__java_util_Date__boolean__long", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
          if(servantobject != null) {
            try {
              Throwable throwable2;
              try {
                Date date0 = (Date)Util.copyObject(effectiveDate, _orb());
                java.util.Map _tmp = (Map)Util.copyObject(((FeeServiceRemote)servantobject.servant).getRiaFeesForContract(contractNumber, date0, realTime, nonNatSerProposalId), _orb());

                return _tmp;
              }catch (Throwable t) {
                throwable2 = t;
              }

              Throwable throwable1 = (Throwable)Util.copyObject(throwable2, _orb());
              if(throwable1 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)throwable1;
              }
              else {
                throw Util.wrapException(throwable1);
              }
            }
            finally {
              _servant_postinvoke(servantobject);
            }
          }
          continue;
        }
        InputStream inputstream = null;
        try {
          try {
            // The mangled name ends in "__long" for the extra int parameter. This is what keeps it
            // distinct from the three-argument overload.
            OutputStream outputstream = (OutputStream)_request("getRiaFeesForContract__long__java_util_Date__boolean__long", true);
            outputstream.write_long(contractNumber);
            outputstream.write_value(effectiveDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            outputstream.write_boolean(realTime);
            // Arguments are written in declaration order, and the extra proposal id goes last. The
            // server reads them back in this same order.
            outputstream.write_long(nonNatSerProposalId);
            inputstream = (InputStream)(_invoke(outputstream));
            Object obj1 = inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

            return (Map)obj1;
          }catch (ApplicationException applicationexception) {
            inputstream = (InputStream)applicationexception.getInputStream();
            String s = inputstream.read_string();
            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else {
              throw new UnexpectedException(s);
            }
          }catch (RemarshalException remarshalexception) {
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException systemexception) {
          throw Util.mapSystemException(systemexception);
        }
        finally {
          _releaseReply(inputstream);
        }
      }
    }catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Takes a single int and returns the fee map. The operation name is not mangled because this
   * method has no overload.
   */
  public java.util.Map getRiaFeesForProposal(int contractNumber) throws RemoteException, SystemException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke("getRiaFeesForProposal", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
          if(servantobject != null) {
            try {
              Throwable throwable2;
              try {
                // No object arguments here, so only the returned Map is copied.
                java.util.Map _tmp = (Map)Util.copyObject(((FeeServiceRemote)servantobject.servant).getRiaFeesForProposal(contractNumber), _orb());

                return _tmp;
              }catch (Throwable t) {
                throwable2 = t;
              }

              Throwable throwable1 = (Throwable)Util.copyObject(throwable2, _orb());
              if(throwable1 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)throwable1;
              }
              else {
                throw Util.wrapException(throwable1);
              }
            }
            finally {
              _servant_postinvoke(servantobject);
            }
          }
          continue;
        }
        InputStream inputstream = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getRiaFeesForProposal", true);
            outputstream.write_long(contractNumber);
            inputstream = (InputStream)(_invoke(outputstream));
            Object obj1 = inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

            return (Map)obj1;
          }catch (ApplicationException applicationexception) {
            inputstream = (InputStream)applicationexception.getInputStream();
            String s = inputstream.read_string();
            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else {
              throw new UnexpectedException(s);
            }
          }catch (RemarshalException remarshalexception) {
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException systemexception) {
          throw Util.mapSystemException(systemexception);
        }
        finally {
          _releaseReply(inputstream);
        }
      }
    }catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Class objects cached on first use by the conditional expressions at each call site, so the
   * name lookup runs only while the field is still null.
   */
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
  static Class class$java$util$Map;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails;

}
