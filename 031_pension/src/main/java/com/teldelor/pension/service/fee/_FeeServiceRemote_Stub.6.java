package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for FeeServiceRemote; each method calls a co-located servant directly when
 * Util.isLocal allows it, and otherwise marshals a request over the ORB.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
  /**
   * Class objects are looked up by name on first use and cached in these fields.
   */
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
  static Class class$java$lang$Integer;
  static Class class$com$teldelor$pension$service$fee$valueobject$FeeData;
  static Class class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption;
  static Class class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData;
  static Class class$java$util$List;

  public FeeData getContractFeesAndFunds(Integer contractId, Date date)
      throws com.teldelor.pension.exception.SystemException,
      com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption,
      java.rmi.RemoteException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject so = _servant_preinvoke("getContractFeesAndFunds",
              (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                  : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
          // A null servant means the local call cannot go ahead; the loop then checks again
          // whether the object is local.
          if (so == null)
            continue;
          try {
            // Arguments are copied through the ORB so a co-located servant gets pass-by-value
            // semantics like a remote call and cannot change the caller's Integer or Date.
            Object arguments[] = Util.copyObjects(new Object[] { contractId,
                date }, _orb());
            contractId = (Integer) arguments[0];
            date = (Date) arguments[1];
            // The result is copied as well, so the caller never shares the servant's object.
            FeeData result = (FeeData) Util.copyObject(((FeeServiceRemote) so.servant)
                .getContractFeesAndFunds(contractId, date), _orb());
            return result;
          } catch (Throwable ex) {
            // The exception is copied for the same pass-by-value reason; the declared checked
            // exceptions are rethrown as they are and anything else is wrapped by
            // Util.wrapException.
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
            if (exCopy instanceof ContractNotApplicableExeption)
              throw (ContractNotApplicableExeption) exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            // This must always pair with the successful _servant_preinvoke above, including when
            // the servant throws.
            _servant_postinvoke(so);
          }
        }
        InputStream in = null;
        try {
          try {
            // Arguments must be written in the same order and with the same types that the server
            // side reads them, or the call will misread the request.
            OutputStream out = (OutputStream) _request(
                "getContractFeesAndFunds", true);
            // Integer and Date are sent with write_value, so a null value is allowed on the wire.
            out.write_value(contractId, (class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer"))));
            out.write_value(date, (class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date"))));
            in = (InputStream) _invoke(out);
            FeeData _result = (FeeData) in
                .read_value((class$com$teldelor$pension$service$fee$valueobject$FeeData != null ? class$com$teldelor$pension$service$fee$valueobject$FeeData
                    : (class$com$teldelor$pension$service$fee$valueobject$FeeData = class$("com.teldelor.pension.service.fee.valueobject.FeeData"))));
            return _result;
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            // The reply body of a user exception starts with its repository ID string, so it must
            // be read before the exception value; these IDs must match exactly what the server
            // side writes.
            String _id = in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException) in
                  .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                      : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            if (_id
                .equals("IDL:com/teldelor/pension/service/fee/util/_exception/ContractNotApplicableExeptionEx:1.0"))
              throw (com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption) in
                  .read_value((class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption != null ? class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption
                      : (class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption = class$("com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption"))));
            // A repository ID that matches no declared exception is reported as
            // UnexpectedException carrying that ID.
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rx) {
            // RemarshalException asks for the request to be sent again, so the loop rebuilds it
            // from the start.
            continue;
          }
        } catch (org.omg.CORBA.SystemException ex) {
          // ORB-level failures are turned into RemoteException for the caller.
          throw Util.mapSystemException(ex);
        } finally {
          // in may still be null here if the request failed before a reply arrived.
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      // Any Throwable that escapes the loop is passed to rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  public List getContractIndividualExpenses(int contractId, int individualId)
      throws com.teldelor.pension.exception.SystemException,
      java.rmi.RemoteException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject so = _servant_preinvoke(
              "getContractIndividualExpenses",
              (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                  : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
          if (so == null)
            continue;
          try {
            // Only the result is copied here; the two int arguments are primitives and need no
            // copy.
            List result = (List) Util.copyObject(((FeeServiceRemote) so.servant)
                .getContractIndividualExpenses(contractId, individualId),
                _orb());
            return result;
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
        InputStream in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request(
                "getContractIndividualExpenses", true);
            // An IDL long is 32 bits, so each Java int is written with write_long.
            out.write_long(contractId);
            out.write_long(individualId);
            in = (InputStream) _invoke(out);
            List _result = (List) in
                .read_value((class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List"))));
            return _result;
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException) in
                  .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                      : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rx) {
            continue;
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public ContractInvestmentData getContractInvestmentData(Integer contractId,
      Date date, boolean tobfeAffiliated, boolean deductFeesFromMarketValue,
      boolean applyRTOverride) throws com.teldelor.pension.exception.SystemException,
      java.rmi.RemoteException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject so = _servant_preinvoke("getContractInvestmentData",
              (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                  : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
          if (so == null)
            continue;
          try {
            // Only contractId and date are copied; the three boolean flags are primitives and are
            // passed unchanged.
            Object arguments[] = Util.copyObjects(new Object[] { contractId,
                date }, _orb());
            contractId = (Integer) arguments[0];
            date = (Date) arguments[1];
            ContractInvestmentData result = (ContractInvestmentData) Util.copyObject(
                ((FeeServiceRemote) so.servant).getContractInvestmentData(
                    contractId, date, tobfeAffiliated,
                    deductFeesFromMarketValue, applyRTOverride),
                _orb());
            return result;
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
        InputStream in = null;
        try {
          try {
            OutputStream out = (OutputStream) _request(
                "getContractInvestmentData", true);
            out.write_value(contractId, (class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer"))));
            out.write_value(date, (class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date"))));
            // The three flags go after the value-typed arguments, in this order.
            out.write_boolean(tobfeAffiliated);
            out.write_boolean(deductFeesFromMarketValue);
            out.write_boolean(applyRTOverride);
            in = (InputStream) _invoke(out);
            ContractInvestmentData _result = (ContractInvestmentData) in
                .read_value((class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData != null ? class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData
                    : (class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData = class$("com.teldelor.pension.service.fee.valueobject.ContractInvestmentData"))));
            return _result;
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException) in
                  .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                      : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rx) {
            continue;
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
