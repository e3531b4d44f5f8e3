package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the order service: each method marshals its arguments, invokes the
 * remote servant (or the co-located one), and unmarshals the result or maps the failure.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote {
  /**
   * Class objects used as type hints when marshalling; each is filled on first use by the inline
   * null checks below and reused afterward.
   */
  static Class class$java$util$Date;
  static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
  static Class class$java$util$Collection;
  static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
  static Class class$java$lang$Integer;
  static Class class$java$util$List;
  static Class class$com$teldelor$pension$service$order$valueobject$Contract;
  static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO;

  // Type-specific CORBA::Object operations
  public void insertBatchDetails(Contract paramContract, Collection paramCollection, Date paramDate) throws RemoteException  {
    // Loops until a call completes or throws. A remarshal request or a refused co-located call
    // sends control back to the top, where locality is checked again.
    try {
      while(true) {
        if (!Util.isLocal(this)) {
          InputStream input = null;
          try {
            // The second argument true asks for a reply, so _invoke waits for the server's
            // outcome.
            OutputStream output = (OutputStream)this._request("insertBatchDetails", true);
            output.write_value(paramContract, class$com$teldelor$pension$service$order$valueobject$Contract != null ? class$com$teldelor$pension$service$order$valueobject$Contract : (class$com$teldelor$pension$service$order$valueobject$Contract=class$("com.teldelor.pension.service.order.valueobject.Contract")));
            // The cast requires the passed collection to be Serializable. Any other implementation
            // fails here with ClassCastException before anything is sent.
            output.write_value((Serializable)paramCollection, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection=class$("java.util.Collection")));
            output.write_value(paramDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date=class$("java.util.Date")));
            this._invoke(output);
            return;
          } catch (ApplicationException appException) {
            // This method declares no application exceptions, so every repository id in a user
            // exception reply becomes an UnexpectedException whose message is that id.
            input = (InputStream)appException.getInputStream();
            String target = input.read_string();
            throw new UnexpectedException(target);
          } catch (RemarshalException remarshalException) {
            // The ORB asked for the request to be rebuilt, so the loop writes all arguments again
            // on a fresh request.
            continue;
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            // Runs on every exit path, including a null input when no reply stream was obtained.
            this._releaseReply(input);
          }
        }

        // Null means the servant cannot be called in-process now, so the loop retries and may take
        // the remote path.
        ServantObject servantObject = this._servant_preinvoke("insertBatchDetails", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=class$("com.teldelor.pension.service.order.OrderServiceRemote")));
        if (servantObject == null) {
          continue;
        }
        try {
          // Arguments are copied so the servant cannot change the caller's objects, matching the
          // by-value semantics of a remote call.
          Object[] args = Util.copyObjects(new Object[]{paramContract, paramCollection, paramDate}, this._orb());
          Contract copy_paramContract = (Contract)args[0];
          Collection copy_paramCollection = (Collection)args[1];
          Date copy_paramDate = (Date)args[2];
          ((OrderServiceRemote)servantObject.servant).insertBatchDetails(copy_paramContract, copy_paramCollection, copy_paramDate);
          return;
        } catch (Throwable throwable) {
          // The thrown object is copied for the same reason before being wrapped for the caller.
          Throwable ex = (Throwable)Util.copyObject(throwable, this._orb());
          throw Util.wrapException(ex);
        } finally {
          // Must pair with every successful _servant_preinvoke, whatever the outcome of the call.
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the exception unchanged, checked or not
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same retry, marshalling and copy rules as insertBatchDetails, for a single value object.
   */
  public void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO paramFeeDisclosureBatchContractVO) throws RemoteException  {
    try {
      while(true) {
        if (!Util.isLocal(this)) {
          InputStream input = null;
          try {
            OutputStream output = (OutputStream)this._request("insertFeeDisclosureBatchContract", true);
            output.write_value(paramFeeDisclosureBatchContractVO, class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO=class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
            this._invoke(output);
            return;
          } catch (ApplicationException appException) {
            input = (InputStream)appException.getInputStream();
            String target = input.read_string();
            throw new UnexpectedException(target);
          } catch (RemarshalException remarshalException) {
            continue;
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            this._releaseReply(input);
          }
        }

        ServantObject servantObject = this._servant_preinvoke("insertFeeDisclosureBatchContract", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=class$("com.teldelor.pension.service.order.OrderServiceRemote")));
        if (servantObject == null) {
          continue;
        }
        try {
          FeeDisclosureBatchContractVO copy_paramFeeDisclosureBatchContractVO = (FeeDisclosureBatchContractVO)Util.copyObject(paramFeeDisclosureBatchContractVO, this._orb());
          ((OrderServiceRemote)servantObject.servant).insertFeeDisclosureBatchContract(copy_paramFeeDisclosureBatchContractVO);
          return;
        } catch (Throwable throwable) {
          Throwable ex = (Throwable)Util.copyObject(throwable, this._orb());
          throw Util.wrapException(ex);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the exception unchanged, checked or not
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same flow as insertBatchDetails, but OrderServiceException is passed through to the caller in
   * both remote and co-located calls.
   */
  public void insertFeeDisclosureRecipient(List paramList) throws OrderServiceException, RemoteException  {
    try {
      while(true) {
        if (!Util.isLocal(this)) {
          InputStream input = null;
          try {
            OutputStream output = (OutputStream)this._request("insertFeeDisclosureRecipient", true);
            // The list must be Serializable or this cast throws ClassCastException.
            output.write_value((Serializable)paramList, class$java$util$List != null ? class$java$util$List : (class$java$util$List=class$("java.util.List")));
            this._invoke(output);
            return;
          } catch (ApplicationException appException) {
            input = (InputStream)appException.getInputStream();
            String target = input.read_string();
            // The id must match the repository id the server writes for OrderServiceException. Any
            // other id becomes an UnexpectedException.
            if (target.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
              throw (OrderServiceException)input.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException=class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
            }

            throw new UnexpectedException(target);
          } catch (RemarshalException remarshalException) {
            continue;
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            this._releaseReply(input);
          }
        }

        ServantObject servantObject = this._servant_preinvoke("insertFeeDisclosureRecipient", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=class$("com.teldelor.pension.service.order.OrderServiceRemote")));
        if (servantObject == null) {
          continue;
        }
        try {
          List copy_paramList = (List)Util.copyObject(paramList, this._orb());
          ((OrderServiceRemote)servantObject.servant).insertFeeDisclosureRecipient(copy_paramList);
          return;
        } catch (Throwable throwable) {
          Throwable ex = (Throwable)Util.copyObject(throwable, this._orb());
          // Rethrown as is because the method declares it; all other throwables are wrapped.
          if (ex instanceof OrderServiceException) {
            throw (OrderServiceException)ex;
          }

          throw Util.wrapException(ex);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the exception unchanged, checked or not
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the date read from the reply, or a copy of the servant's result when co-located. A
   * null result passes through unchanged.
   */
  public Date getUpcomingPEDNotificationSentDate(Integer paramInteger, Date paramDate) throws RemoteException  {
    try {
      while(true) {
        if (!Util.isLocal(this)) {
          InputStream input = null;
          try {
            OutputStream output = (OutputStream)this._request("getUpcomingPEDNotificationSentDate", true);
            output.write_value(paramInteger, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer=class$("java.lang.Integer")));
            output.write_value(paramDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date=class$("java.util.Date")));
            // Unlike the void methods, the reply stream is kept here so the result can be read;
            // the finally block then releases it.
            input = (InputStream)this._invoke(output);
            Date result = (Date)input.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date=class$("java.util.Date")));
            return result;
          } catch (ApplicationException appException) {
            input = (InputStream)appException.getInputStream();
            String target = input.read_string();
            throw new UnexpectedException(target);
          } catch (RemarshalException remarshalException) {
            continue;
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            this._releaseReply(input);
          }
        }

        ServantObject servantObject = this._servant_preinvoke("getUpcomingPEDNotificationSentDate", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote=class$("com.teldelor.pension.service.order.OrderServiceRemote")));
        if (servantObject == null) {
          continue;
        }
        try {
          Object[] args = Util.copyObjects(new Object[]{paramInteger, paramDate}, this._orb());
          Integer copy_paramInteger = (Integer)args[0];
          Date copy_paramDate = (Date)args[1];
          // The result is copied too, so the caller never holds the servant's own Date instance.
          Date result = (Date)Util.copyObject((((OrderServiceRemote)servantObject.servant).getUpcomingPEDNotificationSentDate(copy_paramInteger, copy_paramDate)), this._orb());
          return result;
        } catch (Throwable throwable) {
          throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the exception unchanged, checked or not
      throw rethrow$(undeclared$);
    }
  }

}
