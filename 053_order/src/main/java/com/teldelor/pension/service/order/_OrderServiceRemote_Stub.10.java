package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for OrderServiceRemote. Each method sends the call over IIOP when the target
 * lives in another ORB. When it is co-located, the method calls the servant directly and copies
 * values so that by-value semantics still hold.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote {

  public List getOrderQdiaPsDataByStatus(String status) throws PeopleSoftConnectionException, OrderServiceException, RemoteException {
    try {
      while (true) {
        // This check runs again on every pass of the loop, so a retry can switch between the
        // remote and local paths.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              // The second argument asks for a reply. The operation name must match the name the
              // skeleton dispatches on.
              OutputStream out = (OutputStream)_request("getOrderQdiaPsDataByStatus", true);
              // Arguments must be written in the same order the server reads them. Swapping two
              // writes of the same type would not fail; it would silently swap the values.
              out.write_value(status, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              in = (InputStream)_invoke(out);
              return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              // A user exception reply starts with its repository id. The id must match the
              // server's exactly, character for character, to be turned back into the declared
              // Java exception.
              String __exName = in.read_string();
              if (__exName.equals("IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0"))
                throw (PeopleSoftConnectionException)in.read_value((class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException != null ? class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException : (class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException = class$("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException"))));
              if (__exName.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                throw (OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
              // Any id not listed here surfaces as UnexpectedException, a RemoteException, instead
              // of a checked service exception.
              throw new UnexpectedException(__exName);
            } catch (RemarshalException ex) {
              // The ORB asked for the request to be sent again, so it is rebuilt from scratch on
              // the next pass.
              continue;
            } finally {
              // Runs on return, throw and retry alike. in is still null if _invoke failed before a
              // reply arrived.
              _releaseReply(in);
            }
          } catch (SystemException ex) {
            // CORBA system exceptions become RemoteException subclasses, which callers already
            // handle.
            throw Util.mapSystemException(ex);
          }
        } else {
          ServantObject so = _servant_preinvoke("getOrderQdiaPsDataByStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
          // A null servant means the local call cannot be made now, so the loop tries again. This
          // may take the remote path.
          if (so == null)
            continue;
          try {
            // The result is copied so that the caller never shares mutable state with the servant.
            // The String argument is immutable and goes through uncopied.
            return (List)Util.copyObject(((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).getOrderQdiaPsDataByStatus(status), _orb());
          } catch (Throwable ex) {
            // The thrown exception is also copied before it reaches the caller.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof PeopleSoftConnectionException)
              throw (PeopleSoftConnectionException)exCopy;
            if (exCopy instanceof OrderServiceException)
              throw (OrderServiceException)exCopy;
            // Declared exceptions pass through unchanged. Anything else is wrapped by
            // Util.wrapException.
            throw Util.wrapException(exCopy);
          } finally {
            // Must pair with _servant_preinvoke on every exit, including exceptions.
            _servant_postinvoke(so);
          }
        }
      }
    } catch (Throwable ex) {
      // Every throwable that leaves the loop passes through rethrow$.
      throw rethrow$(ex);    }
  }

  /**
   * Class handles are cached in these fields. The conditional at each use fills a field only while
   * it is still null.
   */
  static Class class$java$util$List;

  static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;

  static Class class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException;

  static Class class$com$teldelor$pension$service$order$OrderServiceRemote;

  static Class class$java$lang$String;
  static Class class$java$util$Date;
  static Class class$java$util$Map;

  /**
   * Same protocol as above, with two String arguments written type first, then status. Only
   * OrderServiceException is mapped back from the server.
   */
  public Map getOrdersBatchByTypeAndStatus(String type, String status) throws OrderServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("getOrdersBatchByTypeAndStatus", true);
              out.write_value(type, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              out.write_value(status, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              in = (InputStream)_invoke(out);
              return (Map)in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String __exName = in.read_string();
              if (__exName.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                throw (OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
              throw new UnexpectedException(__exName);
            } catch (RemarshalException ex) {
              continue;
            } finally {
              _releaseReply(in);
            }
          } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        } else {
          ServantObject so = _servant_preinvoke("getOrdersBatchByTypeAndStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
          if (so == null)
            continue;
          try {
            return (Map)Util.copyObject(((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).getOrdersBatchByTypeAndStatus(type, status), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof OrderServiceException)
              throw (OrderServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);    }
  }

  /**
   * This method declares no checked service exception, so any user exception reply ends up as
   * UnexpectedException.
   */
  public List getOutstandingReportItems(Date createTime, int exceedWorkingDays, int exceedTime) throws RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("getOutstandingReportItems", true);
              out.write_value(createTime, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
              // The int arguments travel as CORBA long, which is 32 bits, so the full int range is
              // kept.
              out.write_long(exceedWorkingDays);
              out.write_long(exceedTime);
              in = (InputStream)_invoke(out);
              return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String __exName = in.read_string();
              throw new UnexpectedException(__exName);
            } catch (RemarshalException ex) {
              continue;
            } finally {
              _releaseReply(in);
            }
          } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        } else {
          ServantObject so = _servant_preinvoke("getOutstandingReportItems", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
          if (so == null)
            continue;
          try {
            // The Date is copied before the local call because it is mutable. Without the copy, a
            // servant that changed it would alter the caller's object.
            return (List)Util.copyObject(((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).getOutstandingReportItems((Date)Util.copyObject(createTime, _orb()), exceedWorkingDays, exceedTime), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);    }
  }

  /**
   * Three String arguments go out in declaration order, followed by hours as a 32-bit CORBA long.
   */
  public List getOverdueMailingDataByStatusAndHours(String targetStatus, String recordType, String recordSubType, int hours) throws OrderServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request("getOverdueMailingDataByStatusAndHours", true);
              out.write_value(targetStatus, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              out.write_value(recordType, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              out.write_value(recordSubType, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              out.write_long(hours);
              in = (InputStream)_invoke(out);
              return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            } catch (ApplicationException ex) {
              in = (InputStream)ex.getInputStream();
              String __exName = in.read_string();
              if (__exName.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                throw (OrderServiceException)in.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
              throw new UnexpectedException(__exName);
            } catch (RemarshalException ex) {
              continue;
            } finally {
              _releaseReply(in);
            }
          } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        } else {
          ServantObject so = _servant_preinvoke("getOverdueMailingDataByStatusAndHours", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
          if (so == null)
            continue;
          try {
            return (List)Util.copyObject(((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).getOverdueMailingDataByStatusAndHours(targetStatus, recordType, recordSubType, hours), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof OrderServiceException)
              throw (OrderServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);    }
  }

}
