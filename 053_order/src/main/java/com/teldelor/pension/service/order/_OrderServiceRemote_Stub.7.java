package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.DMEKitOrder;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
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
 * Client-side RMI-IIOP stub for OrderServiceRemote. Each method sends the call over the ORB when
 * the target is remote, and calls the servant directly when it is in the same process.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote
{
  /**
   * These Class fields are filled on first use and reused afterwards, so each type is looked up by
   * name only once.
   */
  static java.lang.Class class$javax$ejb$EJBHome;
  static java.lang.Class class$javax$ejb$EJBObject;
  static java.lang.Class class$java$util$Date;
  static java.lang.Class class$com$teldelor$pension$service$order$OrderServiceRemote;
  static java.lang.Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
  static java.lang.Class class$java$lang$Integer;
  static java.lang.Class class$com$teldelor$pension$service$order$valueobject$Batch;
  static java.lang.Class class$com$teldelor$pension$service$order$valueobject$DMEKitOrder;
  static java.lang.Class class$com$teldelor$pension$service$order$qdia$valueobject$VendorFeedbackVO;

  public DMEKitOrder getDMKitOrder(Batch batch)
    throws OrderServiceException, RemoteException
  {
    try {
      while (true) {
        // The remote or collocated choice is made again on every pass of the loop, so a retry can
        // take the other path.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try
            {
              // The second argument asks the ORB to wait for a reply.
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getDMKitOrder", true);

              out.write_value(batch, class$com$teldelor$pension$service$order$valueobject$Batch == null ? (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch")) : class$com$teldelor$pension$service$order$valueobject$Batch);

              in = (InputStream)((ObjectImpl)this)._invoke(out);
              DMEKitOrder order = (DMEKitOrder)in.read_value(class$com$teldelor$pension$service$order$valueobject$DMEKitOrder == null ? (class$com$teldelor$pension$service$order$valueobject$DMEKitOrder = class$("com.teldelor.pension.service.order.valueobject.DMEKitOrder")) : class$com$teldelor$pension$service$order$valueobject$DMEKitOrder);
              return order;
            }
            catch (ApplicationException applicationException) {
              in = (InputStream)applicationException.getInputStream();
              String id = in.read_string();

              // Only this repository id is turned back into the declared OrderServiceException.
              // Any other id is reported as UnexpectedException carrying that id.
              if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                throw ((OrderServiceException)in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")) : class$com$teldelor$pension$service$order$exception$OrderServiceException));
              }

              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException) {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException) {
            // CORBA system exceptions reach the caller as RemoteException subclasses, as the
            // remote interface declares.
            throw Util.mapSystemException(systemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(in);
          }
        }

        // The expected type checks that the collocated servant really implements
        // OrderServiceRemote.
        ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getDMKitOrder", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);

        // A null result means the servant cannot be used locally right now. The loop retries, and
        // isLocal is checked again.
        if (servantObject == null) {
          continue;
        }
        // collocated call: invoke the servant directly on copied arguments
        try
        {
          // The argument is copied so the call keeps pass-by-value semantics. Changes the servant
          // makes to the batch do not reach the caller's object.
          Batch batchCopy = (Batch)Util.copyObject(batch, ((ObjectImpl)this)._orb());

          // The result is copied for the same reason, so caller and servant never share the
          // returned order.
          DMEKitOrder order = (DMEKitOrder)Util.copyObject(((OrderServiceRemote)servantObject.servant).getDMKitOrder(batchCopy), ((ObjectImpl)this)._orb());

          return order;
        }
        catch (Throwable throwable)
        {
          // The throwable is copied before it is examined. Only OrderServiceException is rethrown
          // as it is, and anything else is wrapped.
          Object copy = Util.copyObject(throwable, ((ObjectImpl)this)._orb());

          if ((copy instanceof OrderServiceException)) {
            throw ((OrderServiceException)copy);
          }

          throw Util.wrapException((Throwable)copy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable thrown) {
      // Every failure from either path, declared exceptions included, leaves the method through
      // rethrow$.
      throw rethrow$(thrown);
    }
  }

  public EJBHome getEJBHome()
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try
            {
              in = ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_EJBHome", true));

              // EJBHome comes back as a remote object reference, so it is read with read_Object
              // and not read_value.
              EJBHome home = (EJBHome)in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);

              return home;
            }
            catch (ApplicationException applicationException) {
              in = applicationException.getInputStream();
              String id = in.read_string();
              // getEJBHome declares no application exceptions, so every user exception id ends up
              // as UnexpectedException.
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException) {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(in);
          }
        }
        // getEJBHome belongs to EJBObject, so the servant is checked against that type and not
        // OrderServiceRemote.
        ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);

        if (servantObject == null) {
          continue;
        }
        try
        {
          EJBHome home = (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), ((ObjectImpl)this)._orb());

          return home;
        }
        catch (Throwable throwable)
        {
          Object copy = Util.copyObject(throwable, ((ObjectImpl)this)._orb());
          throw Util.wrapException((Throwable)copy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public int getEKitsRequestedCount(Integer integer, Date date)
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try
            {
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getEKitsRequestedCount", true);

              // Both arguments are written as values in declaration order. A null Integer or Date
              // is sent as a null value.
              out.write_value(integer, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);

              out.write_value(date, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);

              in = (InputStream)((ObjectImpl)this)._invoke(out);
              // IDL long is 32 bits, which matches the Java int return type.
              int count = in.read_long();

              return count;
            }
            catch (ApplicationException applicationException) {
              in = (InputStream)applicationException.getInputStream();
              String id = in.read_string();
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException) {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(in);
          }
        }
        ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getEKitsRequestedCount", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);

        if (servantObject == null) {
          continue;
        }
        try
        {
          // Both arguments are copied in one call, so a reference they share stays shared in the
          // copies.
          Object[] copies = Util.copyObjects(new Object[] { integer, date }, ((ObjectImpl)this)._orb());

          Integer integerCopy = (Integer)copies[0];
          Date dateCopy = (Date)copies[1];

          // The int result is a primitive and needs no copy.
          int count = ((OrderServiceRemote)servantObject.servant).getEKitsRequestedCount(integerCopy, dateCopy);

          return count;
        }
        catch (Throwable throwable)
        {
          Object copy = Util.copyObject(throwable, ((ObjectImpl)this)._orb());
          throw Util.wrapException((Throwable)copy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public int getEmployeeCountForContract(VendorFeedbackVO vo)
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try
            {
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getEmployeeCountForContract", true);

              out.write_value(vo, class$com$teldelor$pension$service$order$qdia$valueobject$VendorFeedbackVO == null ? (class$com$teldelor$pension$service$order$qdia$valueobject$VendorFeedbackVO = class$("com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO")) : class$com$teldelor$pension$service$order$qdia$valueobject$VendorFeedbackVO);

              in = (InputStream)((ObjectImpl)this)._invoke(out);
              // The count comes back as a 32-bit IDL long, which matches the Java int return type.
              int count = in.read_long();

              return count;
            }
            catch (ApplicationException applicationException) {
              in = (InputStream)applicationException.getInputStream();
              String id = in.read_string();
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException) {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(in);
          }
        }
        ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getEmployeeCountForContract", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);

        if (servantObject == null) {
          continue;
        }
        try
        {
          // The value object is copied so the servant cannot change the caller's instance.
          VendorFeedbackVO voCopy = (VendorFeedbackVO)Util.copyObject(vo, ((ObjectImpl)this)._orb());

          int count = ((OrderServiceRemote)servantObject.servant).getEmployeeCountForContract(voCopy);

          return count;
        }
        catch (Throwable throwable)
        {
          Object copy = Util.copyObject(throwable, ((ObjectImpl)this)._orb());
          throw Util.wrapException((Throwable)copy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
