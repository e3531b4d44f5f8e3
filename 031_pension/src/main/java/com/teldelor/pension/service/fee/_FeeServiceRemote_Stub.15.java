package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Each call goes over IIOP when the servant is remote. When it is in the same process, the servant
 * is called directly on copies of the arguments, result and exceptions, so callers see the same
 * pass-by-value behaviour either way.
 */
public class _FeeServiceRemote_Stub extends Stub implements com.teldelor.pension.service.fee.FeeServiceRemote {
  /**
   * Class objects for marshalling are looked up by name on first use and kept here.
   */
  static Class class$java$util$Date;

  static Class class$com$teldelor$pension$exception$SystemException;

  static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;

  static Class class$java$lang$Integer;

  static Class class$java$util$List;

  static Class class$java$math$BigDecimal;

  static Class class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData;

  public List getPBARestrictionDetails(Integer paramInteger)
    throws SystemException, RemoteException
  {
    ServantObject localServantObject = null;

    // Only a RemarshalException, or a null local servant, leads to another pass. Every other path
    // returns or throws.
    while (true)
    {
      if (!(Util.isLocal(this))) {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("getPBARestrictionDetails", true);
          ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramInteger, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The list comes back as a value type, so the caller holds its own copy and not a remote
          // reference.
          return ((List)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
        }
        catch (ApplicationException localApplicationException)
        {
          // The reply stream is read in order: first the exception's repository id, then its body.
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String str = localInputStream.read_string();
          if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw ((SystemException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));

          // Any repository id other than the one for SystemException reaches the caller as an
          // UnexpectedException carrying that id.
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request is sent again on the next pass of the loop
        }
        catch (org.omg.CORBA.SystemException localSystemException)
        {
          // A CORBA system exception is mapped to its RMI equivalent so callers only deal with the
          // declared exceptions.
          throw Util.mapSystemException(localSystemException);
        }
        finally
        {
          // This runs on every path. The stream is still null if _invoke failed before a reply
          // arrived.
          _releaseReply(localInputStream);
        }
      }
      else
        localServantObject = _servant_preinvoke("getPBARestrictionDetails", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);

      // _servant_preinvoke can return null when the servant cannot be used locally. The loop then
      // repeats and checks Util.isLocal again.
      if (localServantObject != null)
        try
        {
          // The servant gets its own copy, so changes on either side of the call do not reach the
          // other.
          Integer localInteger = (Integer)Util.copyObject(paramInteger, _orb());
          return ((List)Util.copyObject(((FeeServiceRemote)localServantObject.servant).getPBARestrictionDetails(localInteger), _orb()));
        }
        catch (Throwable localThrowable1)
        {
          // The thrown object is copied like a return value. A SystemException keeps its type, and
          // anything else goes through Util.wrapException.
          Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable1, _orb());
          if (localThrowable2 instanceof SystemException) {
            throw ((SystemException)localThrowable2);
          }
          throw Util.wrapException(localThrowable2);
        }
        finally
        {
          // This always pairs with the _servant_preinvoke that returned a non-null servant,
          // whether the call returned or threw.
          _servant_postinvoke(localServantObject);
        }
    }
  }

  public PartStmtFeesSummaryData getPartStmtFees(int paramInt, BigDecimal paramBigDecimal, Date paramDate)
    throws SystemException, RemoteException
  {
    ServantObject localServantObject = null;

    while (true)
    {
      if (!(Util.isLocal(this))) {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("getPartStmtFees", true);
          ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_long(paramInt);
          ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramBigDecimal, class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
          ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
          localInputStream = (InputStream)_invoke(localOutputStream);
          return ((PartStmtFeesSummaryData)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData == null ? (class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData = class$("com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData")) : class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData));
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String str = localInputStream.read_string();
          if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw ((SystemException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));

          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request is sent again on the next pass of the loop
        }
        catch (org.omg.CORBA.SystemException localSystemException)
        {
          throw Util.mapSystemException(localSystemException);
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      else
        localServantObject = _servant_preinvoke("getPartStmtFees", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);

      if (localServantObject != null)
        try
        {
          // Both objects are copied in one call, so a reference shared between them stays shared
          // in the copies. The int is a primitive and needs no copy.
          Object[] localObject = Util.copyObjects(new Object[] { paramBigDecimal, paramDate }, _orb());
          BigDecimal localBigDecimal = (BigDecimal)localObject[0];
          Date localDate = (Date)localObject[1];
          return ((PartStmtFeesSummaryData)Util.copyObject(((FeeServiceRemote)localServantObject.servant).getPartStmtFees(paramInt, localBigDecimal, localDate), _orb()));
        }
        catch (Throwable localThrowable1)
        {
          Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable1, _orb());
          if (localThrowable2 instanceof SystemException) {
            throw ((SystemException)localThrowable2);
          }
          throw Util.wrapException(localThrowable2);
        }
        finally
        {
          _servant_postinvoke(localServantObject);
        }
    }
  }

  public Date getPartStmtFeesToolStartDate()
    throws SystemException, RemoteException
  {
    ServantObject localServantObject = null;

    while (true)
    {
      if (!(Util.isLocal(this))) {
        InputStream localInputStream = null;
        try
        {
          // This method takes no arguments, so the request is invoked without writing anything.
          localInputStream = (InputStream)_invoke(_request("getPartStmtFeesToolStartDate", true));
          return ((Date)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date));
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String str = localInputStream.read_string();
          if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw ((SystemException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));

          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request is sent again on the next pass of the loop
        }
        catch (org.omg.CORBA.SystemException localSystemException)
        {
          throw Util.mapSystemException(localSystemException);
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      else
        localServantObject = _servant_preinvoke("getPartStmtFeesToolStartDate", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);

      if (localServantObject != null)
        try
        {
          return ((Date)Util.copyObject(((FeeServiceRemote)localServantObject.servant).getPartStmtFeesToolStartDate(), _orb()));
        }
        catch (Throwable localThrowable1)
        {
          Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable1, _orb());
          if (localThrowable2 instanceof SystemException) {
            throw ((SystemException)localThrowable2);
          }
          throw Util.wrapException(localThrowable2);
        }
        finally
        {
          _servant_postinvoke(localServantObject);
        }
    }
  }
}
