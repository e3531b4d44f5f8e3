package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side CORBA stub for FeeServiceRemote. Each method either marshals the call to a remote
 * object or, when the target shares this ORB, calls the servant directly with copied values so
 * both paths keep pass-by-value semantics.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
   /**
    * These Class fields start null and are filled on first use, then reused by every later call.
    */
   static Class class$java$util$Date;
   static Class class$com$teldelor$pension$exception$SystemException;
   static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
   static Class class$java$lang$Integer;
   static Class class$java$util$List;
   static Class class$java$util$Map;
   static Class class$java$util$Set;

   public Map getSENDServiceDetails(Integer firstInteger, Integer secondInteger, Date date, Set set) throws SystemException, RemoteException {
      // a remarshal request or a missing local servant sends the call again
      while (true) {
         // Util.isLocal decides the path on each pass of the loop, so a retry can switch between
         // remote and local.
         if (!Util.isLocal(this)) {
            InputStream in = null;

            Map result;
            try {
               // The true flag asks for a reply, which the Map result needs.
               OutputStream out = (OutputStream)this._request("getSENDServiceDetails", true);
               // The four arguments must be written in the same order the server reads them:
               // firstInteger, secondInteger, date, then set. Reordering them corrupts the
               // request.
               out.write_value(firstInteger, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
               out.write_value(secondInteger, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
               out.write_value(date, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
               // The cast throws ClassCastException before anything is sent if the Set
               // implementation is not Serializable. A null set passes the cast.
               out.write_value((Serializable)set, class$java$util$Set == null ? (class$java$util$Set = class$("java.util.Set")) : class$java$util$Set);
               in = (InputStream)this._invoke(out);
               // The reply holds only the Map, so it is read without any further framing.
               result = (Map)in.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
               return result;
            } catch (ApplicationException applicationException) {
               in = (InputStream)applicationException.getInputStream();
               String exceptionId = in.read_string();
               // Only this repository ID is turned back into a SystemException. Any other ID
               // surfaces as an UnexpectedException carrying that ID.
               if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException remarshalException) {
               // The ORB asked for the request to be rebuilt, so the whole call is marshalled and
               // sent again.
               continue;
            } catch (org.omg.CORBA.SystemException systemException) {
               // CORBA system exceptions reach the caller as RemoteException subclasses.
               throw Util.mapSystemException(systemException);
            } finally {
               // Runs on every exit, including when in is still null because the failure came
               // before _invoke returned.
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getSENDServiceDetails", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
            // A null servant means the local call is not possible right now. The loop retries, and
            // the next isLocal check may send it remotely instead.
            if (servantObject == null) {
               continue;
            } else {
               try {
                  // The arguments are copied together so the servant cannot change the caller's
                  // objects, and references shared between arguments stay shared in the copies.
                  Object[] copies = Util.copyObjects(new Object[]{firstInteger, secondInteger, date, set}, this._orb());
                  Integer firstCopy = (Integer)copies[0];
                  Integer secondCopy = (Integer)copies[1];
                  Date dateCopy = (Date)copies[2];
                  Set setCopy = (Set)copies[3];
                  // The result is copied as well, so the caller never holds an object the servant
                  // still references.
                  Map result = (Map)Util.copyObject(((FeeServiceRemote)servantObject.servant).getSENDServiceDetails(firstCopy, secondCopy, dateCopy, setCopy), this._orb());
                  return result;
               } catch (Throwable thrown) {
                  // The exception is copied for the same isolation as the arguments. Only
                  // SystemException is rethrown as is, and everything else goes through
                  // wrapException to become the client-side exception.
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if (copied instanceof SystemException) {
                     throw (SystemException)copied;
                  } else {
                     throw Util.wrapException(copied);
                  }
               } finally {
                  // Always pairs with the _servant_preinvoke above, whether the call returned or
                  // threw.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public List getStandardTpaFeeList() throws SystemException, RemoteException {
      // a remarshal request or a missing local servant sends the call again
      while (true) {
         if (!Util.isLocal(this)) {
            InputStream in = null;

            List result;
            try {
               in = (InputStream)this._invoke(this._request("getStandardTpaFeeList", true));
               // The reply holds only the List.
               result = (List)in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
               return result;
            } catch (ApplicationException applicationException) {
               in = (InputStream)applicationException.getInputStream();
               String exceptionId = in.read_string();
               if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException remarshalException) {
               continue;
            } catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getStandardTpaFeeList", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
            if (servantObject == null) {
               continue;
            } else {
               try {
                  // No arguments need copying here. Only the returned List is copied.
                  List result = (List)Util.copyObject(((FeeServiceRemote)servantObject.servant).getStandardTpaFeeList(), this._orb());
                  return result;
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if (copied instanceof SystemException) {
                     throw (SystemException)copied;
                  } else {
                     throw Util.wrapException(copied);
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public Map getStandardTpaFeeNames() throws SystemException, RemoteException {
      // a remarshal request or a missing local servant sends the call again
      while (true) {
         if (!Util.isLocal(this)) {
            InputStream in = null;

            Map result;
            try {
               in = (InputStream)this._invoke(this._request("getStandardTpaFeeNames", true));
               // The reply holds only the Map.
               result = (Map)in.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
               return result;
            } catch (ApplicationException applicationException) {
               in = (InputStream)applicationException.getInputStream();
               String exceptionId = in.read_string();
               if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException remarshalException) {
               continue;
            } catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getStandardTpaFeeNames", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
            if (servantObject == null) {
               continue;
            } else {
               try {
                  // Only the returned Map is copied, because there are no arguments.
                  Map result = (Map)Util.copyObject(((FeeServiceRemote)servantObject.servant).getStandardTpaFeeNames(), this._orb());
                  return result;
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if (copied instanceof SystemException) {
                     throw (SystemException)copied;
                  } else {
                     throw Util.wrapException(copied);
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public boolean getSvgifIndicatorFlg(Integer integer, boolean flag) throws SystemException, RemoteException {
      // a remarshal request or a missing local servant sends the call again
      while (true) {
         if (!Util.isLocal(this)) {
            InputStream in = null;

            boolean result;
            try {
               OutputStream out = (OutputStream)this._request("getSvgifIndicatorFlg", true);
               // The Integer is written before the boolean, matching the server's read order.
               out.write_value(integer, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
               // The primitive is written directly and needs no value type.
               out.write_boolean(flag);
               in = (InputStream)this._invoke(out);
               // The reply is a bare boolean, read with the matching primitive call.
               result = in.read_boolean();
               return result;
            } catch (ApplicationException applicationException) {
               in = (InputStream)applicationException.getInputStream();
               String exceptionId = in.read_string();
               if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException remarshalException) {
               continue;
            } catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getSvgifIndicatorFlg", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
            if (servantObject == null) {
               continue;
            } else {
               try {
                  // Only the Integer is copied. The boolean and the boolean result are primitives
                  // and already pass by value.
                  Integer integerCopy = (Integer)Util.copyObject(integer, this._orb());
                  boolean result = ((FeeServiceRemote)servantObject.servant).getSvgifIndicatorFlg(integerCopy, flag);
                  return result;
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if (copied instanceof SystemException) {
                     throw (SystemException)copied;
                  } else {
                     throw Util.wrapException(copied);
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }
}
