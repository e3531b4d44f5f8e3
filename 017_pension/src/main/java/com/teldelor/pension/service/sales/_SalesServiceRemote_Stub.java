package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _SalesServiceRemote_Stub extends Stub
  implements SalesServiceRemote
{
  /**
   * Repository ids handed out by _ids(), with SalesServiceRemote listed ahead of EJBObject.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.sales.SalesServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

  /**
   * Null until the first call site that needs it stores the result of class$ here; every use
   * re-checks for null first.
   */
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$Handle;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$sales$valueobject$PlanVO;
  static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
  static Class class$java$math$BigDecimal;
  static Class class$java$lang$StringBuffer;
  static Class class$java$util$List;
  static Class class$java$lang$Integer;
  static Class class$com$teldelor$pension$service$sales$valueobject$TransactionVO;
  static Class class$com$teldelor$pension$service$sales$valueobject$SalesRepVO;
  static Class class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO;
  static Class class$java$util$Date;
  static Class class$java$util$Map;
  static Class array$Ljava$lang$String;

  public String[] _ids() {
    try {
      // Returns a clone so a caller that alters the array cannot change the shared static ids.
      return (String[])_type_ids.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void addGroupFieldOfficeDetails(GroupFieldOfficeVO groupFieldOffice)
    throws RemoteException
  {
    try {
      while (true) {
        // The loop re-tests locality on each pass, so a failed local dispatch or a remarshal can
        // switch paths.
        if (!Util.isLocal(this)) {
          // remote call; a remarshal request repeats it
          InputStream _jr = null;
          try {
            try {
              // The flag true asks for a reply; the operation name must match the one the server
              // dispatches on.
              OutputStream _jd = (OutputStream)_request("addGroupFieldOfficeDetails", true);
              _jd.write_value(groupFieldOffice, class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO != null ? class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO : (class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO = class$("com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO")));
              _invoke(_jd);
              return;
            } catch (ApplicationException _jex) {
              // No application exceptions are declared, so any that arrives is reported as
              // UnexpectedException carrying the repository id read from the reply.
              _jr = (org.omg.CORBA_2_3.portable.InputStream)_jex.getInputStream();
              String _jid = _jr.read_string();
              throw new UnexpectedException(_jid);
            } catch (RemarshalException _jrem) {
              continue;
            }
          } catch (SystemException _jsex) {
            // CORBA system exceptions become the matching RemoteException subtype.
            throw Util.mapSystemException(_jsex);
          } finally {
            // _jr is still null unless an application exception was read, so a normal return or a
            // remarshal releases nothing.
            _releaseReply(_jr);
          }
        }
        // colocated servant: arguments and exceptions are passed as copies
        ServantObject _so = _servant_preinvoke("addGroupFieldOfficeDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
        // A null servant means local dispatch is not possible right now; the next pass may take
        // the remote path.
        if (_so == null) {
          continue;
        }
        try {
          GroupFieldOfficeVO groupFieldOfficeCopy = (GroupFieldOfficeVO)Util.copyObject(groupFieldOffice, _orb());
          ((SalesServiceRemote)_so.servant).addGroupFieldOfficeDetails(groupFieldOfficeCopy);
          return;
        } catch (Throwable ex) {
          // The exception is copied too, so the caller does not share state with the servant's
          // objects.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          // Runs on every exit from the try, so each successful preinvoke is paired with a
          // postinvoke.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      // Anything not already turned into a declared exception passes through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  public void addSalesRepDetails(SalesRepVO firstSalesRep, SalesRepVO secondSalesRep, BigDecimal decimalValue)
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _jr = null;
          try {
            try {
              OutputStream _jd = (OutputStream)_request("addSalesRepDetails", true);
              _jd.write_value(firstSalesRep, class$com$teldelor$pension$service$sales$valueobject$SalesRepVO != null ? class$com$teldelor$pension$service$sales$valueobject$SalesRepVO : (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO")));
              _jd.write_value(secondSalesRep, class$com$teldelor$pension$service$sales$valueobject$SalesRepVO != null ? class$com$teldelor$pension$service$sales$valueobject$SalesRepVO : (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO")));
              // Values are written in parameter order; the server reads them back in that same
              // order.
              _jd.write_value(decimalValue, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
              _invoke(_jd);
              return;
            } catch (ApplicationException _jex) {
              _jr = (org.omg.CORBA_2_3.portable.InputStream)_jex.getInputStream();
              String _jid = _jr.read_string();
              throw new UnexpectedException(_jid);
            } catch (RemarshalException _jrem) {
              continue;
            }
          } catch (SystemException _jsex) {
            throw Util.mapSystemException(_jsex);
          } finally {
            _releaseReply(_jr);
          }
        }
        ServantObject _so = _servant_preinvoke("addSalesRepDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
        if (_so == null) {
          continue;
        }
        try {
          // All arguments are copied in one call so sharing among them survives the copy. If the
          // same SalesRepVO is passed as both reps, both copies point to one object.
          Object[] args = { firstSalesRep, secondSalesRep, decimalValue };
          Object[] copies = Util.copyObjects(args, _orb());
          SalesRepVO firstSalesRepCopy = (SalesRepVO)copies[0];
          SalesRepVO secondSalesRepCopy = (SalesRepVO)copies[1];
          BigDecimal decimalValueCopy = (BigDecimal)copies[2];
          ((SalesServiceRemote)_so.servant).addSalesRepDetails(firstSalesRepCopy, secondSalesRepCopy, decimalValueCopy);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void addTransactionDetails(TransactionVO transaction, boolean flag, BigDecimal decimalValue)
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _jr = null;
          try {
            try {
              OutputStream _jd = (OutputStream)_request("addTransactionDetails", true);
              _jd.write_value(transaction, class$com$teldelor$pension$service$sales$valueobject$TransactionVO != null ? class$com$teldelor$pension$service$sales$valueobject$TransactionVO : (class$com$teldelor$pension$service$sales$valueobject$TransactionVO = class$("com.teldelor.pension.service.sales.valueobject.TransactionVO")));
              // The boolean is a primitive and is written directly, with no value type header.
              _jd.write_boolean(flag);
              _jd.write_value(decimalValue, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
              _invoke(_jd);
              return;
            } catch (ApplicationException _jex) {
              _jr = (org.omg.CORBA_2_3.portable.InputStream)_jex.getInputStream();
              String _jid = _jr.read_string();
              throw new UnexpectedException(_jid);
            } catch (RemarshalException _jrem) {
              continue;
            }
          } catch (SystemException _jsex) {
            throw Util.mapSystemException(_jsex);
          } finally {
            _releaseReply(_jr);
          }
        }
        ServantObject _so = _servant_preinvoke("addTransactionDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
        if (_so == null) {
          continue;
        }
        try {
          // flag is not copied because a primitive already passes by value. The copy indices
          // therefore run 0 for transaction and 1 for decimalValue.
          Object[] args = { transaction, decimalValue };
          Object[] copies = Util.copyObjects(args, _orb());
          TransactionVO transactionCopy = (TransactionVO)copies[0];
          BigDecimal decimalValueCopy = (BigDecimal)copies[1];
          ((SalesServiceRemote)_so.servant).addTransactionDetails(transactionCopy, flag, decimalValueCopy);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
