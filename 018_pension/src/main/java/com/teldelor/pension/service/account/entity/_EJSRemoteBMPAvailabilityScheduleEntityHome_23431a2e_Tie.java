/*
 * Serves remote IIOP calls for the availability-schedule entity home. The ORB passes each request
 * to _invoke, which picks a private handler by the operation name. Each handler reads its
 * arguments from the request stream in order, calls the matching method on target, and writes
 * either the result or a declared EJB exception into a reply from the ResponseHandler. setTarget
 * must run before requests arrive. The orb field follows whatever delegate _set_delegate receives,
 * and deactivate depends on that field.
 */
package com.teldelor.pension.service.account.entity;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteBMPAvailabilityScheduleEntityHome_23431a2e_Tie
   extends org.omg.CORBA_2_3.portable.ObjectImpl
   implements Tie
{

   /**
    * Home wrapper that does the real work. It stays null until setTarget runs, so a request before
    * then fails inside its handler, and _invoke turns that failure into an UnknownException.
    */
   private com.teldelor.pension.service.account.entity.EJSRemoteBMPAvailabilityScheduleEntityHome_23431a2e target = null;

   /**
    * Cached by _set_delegate whenever a delegate is set, and cleared when the delegate is removed,
    * so a non-null value means the tie is connected.
    */
   private org.omg.CORBA.ORB orb = null;
   /**
    * Repository ids returned by _ids, with the home interface first and the inherited and
    * container interfaces after it.
    */
   private static final String _type_ids[] = {
      "RMI:com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
   };

   public _EJSRemoteBMPAvailabilityScheduleEntityHome_23431a2e_Tie()
   {
   }

   public String[] _ids()
   {

      // Hands back a copy so a caller cannot change the shared static array.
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

         // Switching on length first leaves at most two string comparisons per name. For example,
         // "findByPrimaryKey" has 16 characters, so it lands in case 16, fails the
         // "_get_EJBMetaData" test and then matches.
         switch (opName.length()) {
            case 6 :          //	create
            {
                if (opName.equals("create")) {

                  return create(in, reply);
               }

               break;
            }

            case 15 :          //	_get_homeHandle
            {
                if (opName.equals("_get_homeHandle")) {

                  return _get_homeHandle(in, reply);
               }

               break;
            }

            case 16 :          //	_get_EJBMetaData
            {
                if (opName.equals("_get_EJBMetaData")) {

                  return _get_EJBMetaData(in, reply);
               } else if (opName.equals("findByPrimaryKey")) {

                  return findByPrimaryKey(in, reply);
               }

               break;
            }

            // Both remove overloads are 24 characters long. Their names carry the parameter types
            // because the Java-to-IDL mapping mangles overloaded methods this way.
            case 24 :          //	remove__java_lang_Object, 	remove__javax_ejb_Handle
            {
                if (opName.equals("remove__java_lang_Object")) {

                  return remove__java_lang_Object(in, reply);
               } else if (opName.equals("remove__javax_ejb_Handle")) {

                  return remove__javax_ejb_Handle(in, reply);
               }

               break;
            }

            case 25 :          //	findDefaultSystemSchedule
            {
                if (opName.equals("findDefaultSystemSchedule")) {

                  return findDefaultSystemSchedule(in, reply);
               }

               break;
            }
         }

         // Any name that matches no case, including one of a known length with different text,
         // ends here.
         throw new BAD_OPERATION();
      }
      catch (org.omg.CORBA.SystemException ex)
      {

         // System exceptions, including the BAD_OPERATION above, pass through unchanged so the ORB
         // reports them as they are.
         throw ex;
      }
      catch (Throwable ex)
      {

         // Every other Throwable, such as an unchecked exception from target or the
         // NoClassDefFoundError from class$, is wrapped for the ORB.
         throw new org.omg.CORBA.portable.UnknownException(ex);
      }
   }

   /**
    * Class objects cached on first use by the ternaries that call class$. They stay null until the
    * first request that needs them.
    */
   static Class class$javax$ejb$CreateException;

   static Class class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntityKey;
   static Class class$javax$ejb$FinderException;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$Handle;
   static Class class$javax$ejb$EJBMetaData;

   private org.omg.CORBA.portable.OutputStream create(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      AvailabilityScheduleEntity out = null;
      try
      {

         // A declared CreateException is turned into an exception reply below instead of escaping
         // to _invoke.
         out = target.create();
      }
      catch (javax.ejb.CreateException ex)
      {

         String id = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
            createExceptionReply();
         // The exception reply carries the repository id string first and then the exception as a
         // value.
         _out.write_string(id);
         _out.write_value(
            ex,
            (class$javax$ejb$CreateException != null)
               ? class$javax$ejb$CreateException
               : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
         return (org.omg.CORBA.portable.OutputStream)_out;
      }

      org.omg.CORBA.portable.OutputStream _out = reply.
         createReply();
      // The new entity goes back as a remote reference, not as a copy of its state.
      Util.writeRemoteObject(_out, out);

      return _out;
   }

   private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      javax.ejb.EJBMetaData out = null;
      out = target.getEJBMetaData();

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
         createReply();
      // The cast is needed because write_value takes a Serializable, and the metadata travels by
      // value.
      _out.write_value(
         (java.io.Serializable)out,
         (class$javax$ejb$EJBMetaData != null)
            ? class$javax$ejb$EJBMetaData
            : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));

      return (org.omg.CORBA.portable.OutputStream)_out;
   }

   private org.omg.CORBA.portable.OutputStream _get_homeHandle(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      javax.ejb.HomeHandle out = null;
      out = target.getHomeHandle();

      org.omg.CORBA.portable.OutputStream _out = reply.
         createReply();
      // HomeHandle is written as an abstract object, which lets the stream send it either as a
      // reference or as a value.
      Util.writeAbstractObject(_out, out);

      return _out;
   }

   private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      java.lang.Object primaryKey = null;
      // The primary key is declared as Object, so it arrives as a CORBA any.
      primaryKey = Util.readAny(in);
      try
      {
         target.remove(primaryKey);
      }
      catch (javax.ejb.RemoveException ex)
      {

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

      // remove returns nothing, so success is an empty normal reply.
      return reply.
         createReply();
   }

   private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      javax.ejb.Handle handle = null;
      // Handle is read as an abstract interface, matching the way handles are written in
      // _get_homeHandle.
      handle = (javax.ejb.Handle)in.read_abstract_interface((class$javax$ejb$Handle != null)
         ? class$javax$ejb$Handle
         : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
      try
      {
         target.remove(handle);
      }
      catch (javax.ejb.RemoveException ex)
      {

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

      return reply.
         createReply();
   }

   private org.omg.CORBA.portable.OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply)
      throws Throwable
   {

      AvailabilityScheduleEntity out = null;
      com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityKey primaryKey = null;
      // The key arrives as a value of the key class. The cache test is written the other way round
      // here, but it has the same effect.
      primaryKey = (AvailabilityScheduleEntityKey)in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntityKey == null)
            ? (class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntityKey = class$(
               "com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityKey"))
            : class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntityKey);
      try
      {
         out = target.findByPrimaryKey(primaryKey);
      }
      catch (javax.ejb.FinderException ex)
      {

         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
            createExceptionReply();
         _out.write_string(id);
         _out.write_value(
            ex,
            (class$javax$ejb$FinderException != null)
               ? class$javax$ejb$FinderException
               : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
         return (org.omg.CORBA.portable.OutputStream)_out;
      }

      org.omg.CORBA.portable.OutputStream _out = reply.
         createReply();
      Util.writeRemoteObject(_out, out);

      return _out;
   }

   private org.omg.CORBA.portable.OutputStream findDefaultSystemSchedule(
      InputStream in,
      ResponseHandler reply)
      throws Throwable
   {

      AvailabilityScheduleEntity out = null;
      try
      {

         // This finder takes no arguments, so nothing is read from in.
         out = target.findDefaultSystemSchedule();
      }
      catch (javax.ejb.FinderException ex)
      {

         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.
            createExceptionReply();
         _out.write_string(id);
         _out.write_value(
            ex,
            (class$javax$ejb$FinderException != null)
               ? class$javax$ejb$FinderException
               : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
         return (org.omg.CORBA.portable.OutputStream)_out;
      }

      org.omg.CORBA.portable.OutputStream _out = reply.
         createReply();
      Util.writeRemoteObject(_out, out);

      return _out;
   }

   public void deactivate()
   {

      // Acts only while a delegate is set. Clearing the delegate afterwards also nulls orb through
      // _set_delegate, so a second call does nothing.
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
      // The orb field is not set here; it is filled only when a delegate arrives through
      // _set_delegate.
      orb.connect(this);
   }

   public void setTarget(java.rmi.Remote target)
   {

      // Passing any other Remote type throws ClassCastException.
      this.target = (com.teldelor.pension.service.account.entity.EJSRemoteBMPAvailabilityScheduleEntityHome_23431a2e)target;
   }

   public org.omg.CORBA.Object thisObject()
   {

      return this;
   }

   public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
   {

      // The superclass stores the delegate first so that _orb() below reads from the new one.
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
         // A missing class becomes an Error, which _invoke wraps as an UnknownException.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
