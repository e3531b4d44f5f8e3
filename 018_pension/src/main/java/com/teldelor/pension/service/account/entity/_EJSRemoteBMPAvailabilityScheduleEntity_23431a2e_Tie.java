/*
 * Serves remote IIOP calls on one availability-schedule entity object. _invoke matches the
 * operation name to a private handler. Each handler reads its arguments in declaration order,
 * calls target, and writes the result or a RemoveException into the ResponseHandler's reply. The
 * standard EJBObject operations go through target cast to EJSWrapper, while the schedule
 * operations call target's own methods. target must be set through setTarget before any request,
 * and the orb field is kept in step with the delegate by _set_delegate.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteBMPAvailabilityScheduleEntity_23431a2e_Tie
   extends org.omg.CORBA_2_3.portable.ObjectImpl
   implements Tie
{

   /**
    * The entity wrapper that receives every call. It is null until setTarget, and a request before
    * then fails in its handler and reaches the caller as an UnknownException.
    */
   private com.teldelor.pension.service.account.entity.EJSRemoteBMPAvailabilityScheduleEntity_23431a2e target = null;

   /**
    * Set and cleared only by _set_delegate. deactivate uses it to tell whether the tie is
    * connected.
    */
   private org.omg.CORBA.ORB orb = null;
   /**
    * Repository ids returned by _ids, with the entity interface first, then EJBObject and the
    * container interfaces.
    */
   private static final String _type_ids[] = {
      "RMI:com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
   };

   public _EJSRemoteBMPAvailabilityScheduleEntity_23431a2e_Tie()
   {
   }

   public String[] _ids()
   {

      // A copy protects the static array from changes made by callers.
      return _type_ids.clone();
   }

   public org.omg.CORBA.portable.OutputStream _invoke(
      String opName,
      org.omg.CORBA.portable.InputStream _in,
      org.omg.CORBA.portable.ResponseHandler reply)
      throws org.omg.CORBA.SystemException
   {

      try
      {
         InputStream in = (InputStream)_in;

         // Dispatch by length narrows each name to a few string comparisons. For example,
         // "isIdentical" has 11 characters and is checked after "_get_handle" and before
         // "shutDownNow".
         switch (opName.length()) {
            case 6 :          //	remove
            {
                if (opName.equals("remove")) {

                  return remove(in, reply);
               }

               break;
            }

            case 11 :          //	_get_handle, 	isIdentical, 	shutDownNow
            {
                if (opName.equals("_get_handle")) {

                  return _get_handle(in, reply);
               } else if (opName.equals("isIdentical")) {

                  return isIdentical(in, reply);
               } else if (opName.equals("shutDownNow")) {

                  return shutDownNow(in, reply);
               }

               break;
            }

            case 12 :          //	_get_EJBHome
            {
                if (opName.equals("_get_EJBHome")) {

                  return _get_EJBHome(in, reply);
               }

               break;
            }

            case 15 :          //	_get_primaryKey
            {
                if (opName.equals("_get_primaryKey")) {

                  return _get_primaryKey(in, reply);
               }

               break;
            }

            case 18 :          //	_get_statusAsOfNow
            {
                if (opName.equals("_get_statusAsOfNow")) {

                  return _get_statusAsOfNow(in, reply);
               }

               break;
            }

            case 21 :          //	_get_systemIdentifier
            {
                if (opName.equals("_get_systemIdentifier")) {

                  return _get_systemIdentifier(in, reply);
               }

               break;
            }

            // The getter and setter names for the emergency shutdown time are both 26 characters,
            // so this case separates them by the full string.
            case 26 :          //	_get_emergencyShutdownTime, 	_set_emergencyShutdownTime
            {
                if (opName.equals("_get_emergencyShutdownTime")) {

                  return _get_emergencyShutdownTime(in, reply);
               } else if (opName.equals("_set_emergencyShutdownTime")) {

                  return _set_emergencyShutdownTime(in, reply);
               }

               break;
            }

            case 29 :          //	getStatusAsOf__java_util_Date
            {
                if (opName.equals("getStatusAsOf__java_util_Date")) {

                  return getStatusAsOf__java_util_Date(in, reply);
               }

               break;
            }

            // getStatusAsOf is overloaded, so each overload's name carries its parameter types.
            // The two-argument form is 38 characters long and the one-argument form is 29.
            case 38 :          //	getStatusAsOf__java_util_Date__boolean
            {
                if (opName.equals("getStatusAsOf__java_util_Date__boolean")) {

                  return getStatusAsOf__java_util_Date__boolean(in, reply);
               }

               break;
            }
         }

         // Names with no matching case, or with the right length but different text, end here.
         throw new BAD_OPERATION();
      }
      catch (org.omg.CORBA.SystemException ex)
      {

         // System exceptions pass through untouched so the ORB reports them as they are.
         throw ex;
      }
      catch (Throwable ex)
      {

         // Any other Throwable from a handler or from target is wrapped so the ORB can return it.
         throw new org.omg.CORBA.portable.UnknownException(ex);
      }
   }

   /**
    * Class objects filled lazily through class$ the first time a handler needs them.
    */
   static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;

   static Class class$java$lang$String;

   static Class class$java$util$Date;

   static Class class$javax$ejb$EJBObject;

   static Class class$javax$ejb$RemoveException;

   private org.omg.CORBA.portable.OutputStream remove(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      // The EJBObject methods are reached through EJSWrapper, not through the entity interface
      // type.
      try
      {
         ((EJSWrapper)target).remove();
      }
      catch (javax.ejb.RemoveException ex)
      {

         // A declared RemoveException becomes an exception reply that carries the repository id
         // string first and then the exception value.
         String id = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
            createExceptionReply();
         _out.write_string(id);
         _out.write_value(
            ex,
            (class$javax$ejb$RemoveException != null)
               ? class$javax$ejb$RemoveException
               : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
         return (org.omg.CORBA.portable.OutputStream)_out;
      }

      // A void call that succeeds returns an empty reply.
      return reply.
         createReply();
   }

   private org.omg.CORBA.portable.OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      javax.ejb.EJBHome out = null;
      // The home goes back as a remote reference.
      out = ((EJSWrapper)target).getEJBHome();

      org.omg.CORBA.portable.OutputStream _out = reply.
         createReply();
      Util.writeRemoteObject(_out, out);

      return _out;
   }

   private org.omg.CORBA.portable.OutputStream _get_handle(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      javax.ejb.Handle out = null;
      out = ((EJSWrapper)target).getHandle();

      org.omg.CORBA.portable.OutputStream _out = reply.
         createReply();
      // A Handle is written as an abstract object, so the stream can send it by reference or by
      // value.
      Util.writeAbstractObject(_out, out);

      return _out;
   }

   private org.omg.CORBA.portable.OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      java.lang.Object out = null;
      out = ((EJSWrapper)target).getPrimaryKey();

      org.omg.CORBA.portable.OutputStream _out = reply.
         createReply();
      // The primary key is typed Object and is therefore sent as a CORBA any.
      Util.writeAny(_out, out);

      return _out;
   }

   private org.omg.CORBA.portable.OutputStream isIdentical(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      boolean out = false;
      javax.ejb.EJBObject obj = null;
      // The argument arrives as an object reference, and the class passed in here lets the stream
      // build a reference of that interface type.
      obj = (javax.ejb.EJBObject)in.read_Object((class$javax$ejb$EJBObject != null)
         ? class$javax$ejb$EJBObject
         : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      // The comparison is done by the wrapper, and only its boolean result goes back.
      out = ((EJSWrapper)target).isIdentical(obj);

      org.omg.CORBA.portable.OutputStream _out = reply.
         createReply();
      _out.write_boolean(out);

      return _out;
   }

   private org.omg.CORBA.portable.OutputStream _get_statusAsOfNow(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      AvailabilityStatus out = null;
      out = target.getStatusAsOfNow();

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
         createReply();
      // AvailabilityStatus travels by value, so the client gets a copy.
      _out.write_value(
         out,
         (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null)
            ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus
            : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$(
               "com.teldelor.pension.service.account.entity.AvailabilityStatus")));

      return (org.omg.CORBA.portable.OutputStream)_out;
   }

   private org.omg.CORBA.portable.OutputStream getStatusAsOf__java_util_Date(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      AvailabilityStatus out = null;
      java.util.Date targetDate = null;
      // The date comes as a value and may arrive null if the caller sent null.
      targetDate = (java.util.Date)in.read_value((class$java$util$Date != null)
         ? class$java$util$Date
         : (class$java$util$Date = class$("java.util.Date")));
      out = target.getStatusAsOf(targetDate);

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
         createReply();
      _out.write_value(
         out,
         (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null)
            ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus
            : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$(
               "com.teldelor.pension.service.account.entity.AvailabilityStatus")));

      return (org.omg.CORBA.portable.OutputStream)_out;
   }

   private org.omg.CORBA.portable.OutputStream getStatusAsOf__java_util_Date__boolean(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      AvailabilityStatus out = null;
      java.util.Date targetDate = null;
      targetDate = (java.util.Date)in.read_value((class$java$util$Date != null)
         ? class$java$util$Date
         : (class$java$util$Date = class$("java.util.Date")));
      boolean truncatedSeconds = false;
      // The boolean must be read after the date because arguments sit in the stream in declaration
      // order.
      truncatedSeconds = in.read_boolean();
      out = target.getStatusAsOf(targetDate, truncatedSeconds);

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
         createReply();
      _out.write_value(
         out,
         (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null)
            ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus
            : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$(
               "com.teldelor.pension.service.account.entity.AvailabilityStatus")));

      return (org.omg.CORBA.portable.OutputStream)_out;
   }

   private org.omg.CORBA.portable.OutputStream _get_emergencyShutdownTime(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      java.util.Date out = null;
      out = target.getEmergencyShutdownTime();

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
         createReply();
      _out.write_value(
         out,
         (class$java$util$Date != null)
            ? class$java$util$Date
            : (class$java$util$Date = class$("java.util.Date")));

      return (org.omg.CORBA.portable.OutputStream)_out;
   }

   private org.omg.CORBA.portable.OutputStream _set_emergencyShutdownTime(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      java.util.Date emergencyShutdownTime = null;
      // The attribute setter reads its single Date argument and sends back an empty reply.
      emergencyShutdownTime = (java.util.Date)in.read_value((class$java$util$Date != null)
         ? class$java$util$Date
         : (class$java$util$Date = class$("java.util.Date")));
      target.setEmergencyShutdownTime(emergencyShutdownTime);

      return reply.
         createReply();
   }

   private org.omg.CORBA.portable.OutputStream _get_systemIdentifier(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      java.lang.String out = null;
      out = target.getSystemIdentifier();

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
         createReply();
      // A String result is written as a value of String type, which permits a null result.
      _out.write_value(
         out,
         (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$(
            "java.lang.String")));

      return (org.omg.CORBA.portable.OutputStream)_out;
   }

   private org.omg.CORBA.portable.OutputStream shutDownNow(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      // This takes no arguments and returns nothing, so it reads nothing and replies with an empty
      // reply.
      target.shutDownNow();

      return reply.
         createReply();
   }

   public void deactivate()
   {

      // Disconnects only when a delegate is present. Clearing the delegate then nulls orb, which
      // makes a repeated call harmless.
      if (orb != null)
      {

         orb.disconnect(this);
         _set_delegate(null);
      }
   }

   public java.rmi.Remote getTarget()
   {

      return (java.rmi.Remote)target;
   }

   public org.omg.CORBA.ORB orb()
   {
      return _orb();
   }

   public void orb(org.omg.CORBA.ORB orb)
   {
      // This does not store orb; the field is filled when a delegate reaches _set_delegate.
      orb.connect(this);
   }

   public void setTarget(java.rmi.Remote target)
   {

      // A Remote of any other class fails here with ClassCastException.
      this.target = (com.teldelor.pension.service.account.entity.EJSRemoteBMPAvailabilityScheduleEntity_23431a2e)target;
   }

   public org.omg.CORBA.Object thisObject()
   {

      return this;
   }

   public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
   {

      // The superclass must store the delegate before _orb() can read it.
      super._set_delegate(delegate);

      if (delegate != null)
      {
         orb = this._orb();
      }
      else
      {
         orb = null;
      }
   }

   // Loads a class by name for the cached class$ fields
   static Class class$(String s)
   {

      try
      {
         return Class.forName(s);
      }
      catch (ClassNotFoundException ex)
      {
         // A missing class surfaces as an Error, which _invoke wraps as an UnknownException.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
