package com.teldelor.pension.service.sales;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SalesServiceRemote. Each method either marshals the call to a remote server or
 * calls a servant in this process, and rechecks which path to take on every pass of its loop.
 */
public class _SalesServiceRemote_Stub extends Stub implements SalesServiceRemote {
   /**
    * Each Class field is filled on first use and reused after that, so each lookup runs at most
    * once per field once it has been stored.
    */
   static Class class$java$lang$String;
   static Class class$com$teldelor$pension$service$sales$valueobject$PlanVO;
   static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
   static Class class$java$util$List;
   static Class class$java$util$Date;

   /**
    * Sends the date and both strings to the remote server and returns the List it replies with.
    */
   public List getPlanAdvisorsByEffectiveDate(Date asOfDate, String currentUserProfileid, String contractId) throws RemoteException {
      try {
         // Retried until the call completes without a remarshal request.
         while(true) {
            // Checked again on each retry, so a call that was local can go remote after a retry,
            // and the other way round.
            if(!Util.isLocal(this)) {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  // The operation name must match what the server dispatches on. Passing true asks
                  // for a reply.
                  OutputStream out = (OutputStream)this._request("getPlanAdvisorsByEffectiveDate", true);
                  // Arguments are written in the order the server reads them. Reordering or adding
                  // a write changes the wire format for both sides.
                  out.write_value(asOfDate, class$java$util$Date != null?class$java$util$Date:(class$java$util$Date = class$("java.util.Date")));
                  out.write_value(currentUserProfileid, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(contractId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  List result = (List)in.read_value(class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                  return result;
               } catch (ApplicationException appEx) {
                  try {
                     in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                     // This method declares no application exceptions, so any user exception in
                     // the reply is unexpected. Its repository id becomes the message.
                     String id = in.read_string();
                     throw new UnexpectedException(id);
                  } catch (SystemException ex) {
                     throw Util.mapSystemException(ex);
                  }
               } catch (RemarshalException remarshalEx) {
                  // The ORB asked for the request to be sent again. The finally block releases the
                  // reply before the loop builds a new request.
                  continue;
               } catch (SystemException ex) {
                  throw Util.mapSystemException(ex);
               } finally {
                  // Runs on every exit, including the retry. in is still null if the failure came
                  // before a reply arrived.
                  this._releaseReply(in);
               }
            } else {
               // A null result means the servant can't be used in-process right now. The loop then
               // repeats and rechecks isLocal.
               ServantObject so = this._servant_preinvoke("getPlanAdvisorsByEffectiveDate", class$com$teldelor$pension$service$sales$SalesServiceRemote != null?class$com$teldelor$pension$service$sales$SalesServiceRemote:(class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
               if(so == null) {
                  continue;
               }

               try {
                  // Copying keeps pass-by-value behaviour, so a servant that changes the Date
                  // can't change the caller's object. The arguments are copied together so any
                  // sharing between them is kept.
                  Object[] copies = Util.copyObjects(new Object[]{asOfDate, currentUserProfileid, contractId}, this._orb());
                  Date dateCopy = (Date)copies[0];
                  String userIdCopy = (String)copies[1];
                  String contractIdCopy = (String)copies[2];
                  List ro = ((SalesServiceRemote)so.servant).getPlanAdvisorsByEffectiveDate(dateCopy, userIdCopy, contractIdCopy);
                  // The reply is copied as well, so the caller never holds the servant's own list.
                  List result = (List)Util.copyObject(ro, this._orb());
                  return result;
               } catch (Throwable ex1) {
                  // The exception is copied first so the caller gets no object owned by the
                  // servant. It is then turned into the exception the client sees.
                  throw Util.wrapException((Throwable)Util.copyObject(ex1, this._orb()));
               } finally {
                  // Must pair with every non-null preinvoke, whether the call returned or threw.
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         // Covers any Throwable that escaped the branches above, including the exceptions they
         // threw.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sends three identifier strings and returns the PlanVO from the reply.
    */
   public PlanVO getPlanDetails(String currentUserProfileId, String contractId, String employerId) throws RemoteException {
      try {
         // Retried until the call completes without a remarshal request.
         while(true) {
            if(!Util.isLocal(this)) {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = (OutputStream)this._request("getPlanDetails", true);
                  out.write_value(currentUserProfileId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(contractId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(employerId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  PlanVO result = (PlanVO)in.read_value(class$com$teldelor$pension$service$sales$valueobject$PlanVO != null?class$com$teldelor$pension$service$sales$valueobject$PlanVO:(class$com$teldelor$pension$service$sales$valueobject$PlanVO = class$("com.teldelor.pension.service.sales.valueobject.PlanVO")));
                  return result;
               } catch (ApplicationException appEx) {
                  try {
                     in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                     String id = in.read_string();
                     throw new UnexpectedException(id);
                  } catch (SystemException ex) {
                     throw Util.mapSystemException(ex);
                  }
               } catch (RemarshalException remarshalEx) {
                  continue;
               } catch (SystemException ex) {
                  throw Util.mapSystemException(ex);
               } finally {
                  this._releaseReply(in);
               }
            } else {
               ServantObject so = this._servant_preinvoke("getPlanDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote != null?class$com$teldelor$pension$service$sales$SalesServiceRemote:(class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
               if(so == null) {
                  continue;
               }

               try {
                  // Only immutable String arguments here, so they go to the servant uncopied. The
                  // PlanVO result is still copied below.
                  PlanVO ro = ((SalesServiceRemote)so.servant).getPlanDetails(currentUserProfileId, contractId, employerId);
                  PlanVO result = (PlanVO)Util.copyObject(ro, this._orb());
                  return result;
               } catch (Throwable ex1) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex1, this._orb()));
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sends the contract and employer ids and returns the List from the reply.
    */
   public List getPlanProductionDepositHistory(String contractId, String employerId) throws RemoteException {
      try {
         // Retried until the call completes without a remarshal request.
         while(true) {
            if(!Util.isLocal(this)) {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = (OutputStream)this._request("getPlanProductionDepositHistory", true);
                  out.write_value(contractId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(employerId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  List result = (List)in.read_value(class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                  return result;
               } catch (ApplicationException appEx) {
                  try {
                     in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                     String id = in.read_string();
                     throw new UnexpectedException(id);
                  } catch (SystemException ex) {
                     throw Util.mapSystemException(ex);
                  }
               } catch (RemarshalException remarshalEx) {
                  continue;
               } catch (SystemException ex) {
                  throw Util.mapSystemException(ex);
               } finally {
                  this._releaseReply(in);
               }
            } else {
               ServantObject so = this._servant_preinvoke("getPlanProductionDepositHistory", class$com$teldelor$pension$service$sales$SalesServiceRemote != null?class$com$teldelor$pension$service$sales$SalesServiceRemote:(class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
               if(so == null) {
                  continue;
               }

               try {
                  // Both arguments are Strings and are passed without copying. The returned list
                  // is copied.
                  List ro = ((SalesServiceRemote)so.servant).getPlanProductionDepositHistory(contractId, employerId);
                  List result = (List)Util.copyObject(ro, this._orb());
                  return result;
               } catch (Throwable ex1) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex1, this._orb()));
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Same flow as getPlanAdvisorsByEffectiveDate under its own operation name. Date, user id and
    * contract id are sent in that order.
    */
   public List getPlanSalesRepsByEffectiveDate(Date asOfDate, String currentUserId, String contractId) throws RemoteException {
      try {
         // Retried until the call completes without a remarshal request.
         while(true) {
            if(!Util.isLocal(this)) {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = (OutputStream)this._request("getPlanSalesRepsByEffectiveDate", true);
                  out.write_value(asOfDate, class$java$util$Date != null?class$java$util$Date:(class$java$util$Date = class$("java.util.Date")));
                  out.write_value(currentUserId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(contractId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  List result = (List)in.read_value(class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                  return result;
               } catch (ApplicationException appEx) {
                  try {
                     in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                     String id = in.read_string();
                     throw new UnexpectedException(id);
                  } catch (SystemException ex) {
                     throw Util.mapSystemException(ex);
                  }
               } catch (RemarshalException remarshalEx) {
                  continue;
               } catch (SystemException ex) {
                  throw Util.mapSystemException(ex);
               } finally {
                  this._releaseReply(in);
               }
            } else {
               ServantObject so = this._servant_preinvoke("getPlanSalesRepsByEffectiveDate", class$com$teldelor$pension$service$sales$SalesServiceRemote != null?class$com$teldelor$pension$service$sales$SalesServiceRemote:(class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
               if(so == null) {
                  continue;
               }

               try {
                  Object[] copies = Util.copyObjects(new Object[]{asOfDate, currentUserId, contractId}, this._orb());
                  Date dateCopy = (Date)copies[0];
                  String userIdCopy = (String)copies[1];
                  String contractIdCopy = (String)copies[2];
                  List ro = ((SalesServiceRemote)so.servant).getPlanSalesRepsByEffectiveDate(dateCopy, userIdCopy, contractIdCopy);
                  List result = (List)Util.copyObject(ro, this._orb());
                  return result;
               } catch (Throwable ex1) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex1, this._orb()));
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
}
