/*
 * Server-side CORBA skeleton that receives remote calls for the stateless document service home
 * and hands each one to its target home object. The ORB calls _invoke with an operation name.
 * _invoke picks a private handler for that name. Each handler reads any arguments from the request
 * stream, calls the target, and writes either a normal reply or an exception reply through the
 * ResponseHandler. setTarget must be called before any request arrives, and the ORB connection
 * made through orb(ORB) supplies the delegate that _set_delegate records.
 */
package com.teldelor.pension.service.document;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessDocumentServiceHome_4046ffda_Tie extends ObjectImpl implements Tie {
   /**
    * Receives every dispatched call. It stays null until setTarget runs, so a request before then
    * fails with a NullPointerException that _invoke turns into UnknownException.
    */
   private EJSRemoteStatelessDocumentServiceHome_4046ffda target = null;
   /**
    * Cached from the delegate in _set_delegate; deactivate treats a non-null value as meaning this
    * servant is still connected.
    */
   private ORB orb = null;
   /**
    * Repository IDs that this servant reports through _ids, most specific interface first.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.teldelor.pension.service.document.DocumentServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
   /**
    * Class objects are looked up on first use through class$ and cached in these static fields for
    * later calls.
    */
   static Class class$javax$ejb$Handle;
   static Class class$javax$ejb$EJBMetaData;
   static Class class$javax$ejb$CreateException;
   static Class class$javax$ejb$RemoveException;

   /**
    * The request carries no arguments; the metadata is marshalled as a serializable value type.
    */
   private OutputStream _get_EJBMetaData(InputStream input, ResponseHandler handler) throws Throwable {
      EJBMetaData metaData = this.target.getEJBMetaData();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)metaData, class$javax$ejb$EJBMetaData == null?(class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")):class$javax$ejb$EJBMetaData);
      return out;
   }

   /**
    * The home handle is written as an abstract interface through Util, not as a plain value.
    */
   private OutputStream _get_homeHandle(InputStream input, ResponseHandler handler) throws Throwable {
      HomeHandle homeHandle = this.target.getHomeHandle();
      OutputStream out = handler.createReply();
      Util.writeAbstractObject(out, homeHandle);
      return out;
   }

   /**
    * Returns a clone so callers cannot change the shared static array.
    */
   public String[] _ids() {
      try {
         return _type_ids.clone();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * The switch on the name's length only narrows the candidates; equals decides the match. The
    * cases fall through, so "create" (6 characters) is also compared with the 15- and 16-character
    * names before reaching break. Both 24-character remove overloads share one case and are told
    * apart by their mangled suffix.
    */
   public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException {
      try {
         InputStream in = (InputStream)input;
         switch(method.length()) {
         case 6:
            if(method.equals("create")) {
               return this.create(in, handler);
            }
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
            if(method.equals("_get_homeHandle")) {
               return this._get_homeHandle(in, handler);
            }
         case 16:
            if(method.equals("_get_EJBMetaData")) {
               return this._get_EJBMetaData(in, handler);
            }
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         default:
            break;
         case 24:
            if(method.equals("remove__java_lang_Object")) {
               return this.remove__java_lang_Object(in, handler);
            }

            if(method.equals("remove__javax_ejb_Handle")) {
               return this.remove__javax_ejb_Handle(in, handler);
            }
         }

         // Reached by any name that matched none of the five operations, including names whose
         // length hits the default branch.
         throw new BAD_OPERATION();
      } catch (SystemException systemException) {
         // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged; any
         // other throwable from a handler or target is wrapped as UnknownException.
         throw systemException;
      } catch (Throwable throwable) {
         throw new UnknownException(throwable);
      }
   }

   /**
    * Keeps the cached orb in step with the delegate: installing a delegate caches its ORB, and
    * clearing it clears the cache.
    */
   public void _set_delegate(Delegate delegate) {
      super._set_delegate(delegate);
      if(delegate != null) {
         this.orb = this._orb();
      } else {
         this.orb = null;
      }

   }

   /**
    * Loads a class by name for the cached class fields, turning a missing class into
    * NoClassDefFoundError.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         throw new NoClassDefFoundError(notFound.getMessage());
      }
   }

   /**
    * A CreateException from the target becomes an exception reply holding the exception ID string
    * followed by the exception value. Other throwables propagate to _invoke.
    */
   private OutputStream create(InputStream input, ResponseHandler handler) throws Throwable {
      DocumentService service = null;

      OutputStream reply;
      try {
         service = this.target.create();
         reply = handler.createReply();
         Util.writeRemoteObject(reply, service);
      } catch (CreateException createException) {
         String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         exceptionReply.write_string(exceptionId);
         exceptionReply.write_value(createException, class$javax$ejb$CreateException == null?(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")):class$javax$ejb$CreateException);
         return exceptionReply;
      }

      return reply;
   }

   /**
    * Does nothing unless connected. Clearing the delegate afterwards also nulls the orb field
    * through _set_delegate.
    */
   public void deactivate() {
      if(this.orb != null) {
         this.orb.disconnect(this);
         this._set_delegate((Delegate)null);
      }

   }

   public Remote getTarget() {
      return this.target;
   }

   public ORB orb() {
      return this._orb();
   }

   /**
    * Registering with the ORB lets it install a delegate, which reaches _set_delegate and fills
    * the orb field.
    */
   public void orb(ORB orb) {
      orb.connect(this);
   }

   /**
    * The primary key arrives as a CORBA any and is unmarshalled to whatever object it carries.
    */
   private OutputStream remove__java_lang_Object(InputStream input, ResponseHandler handler) throws Throwable {
      Object primaryKey = null;
      primaryKey = Util.readAny(input);

      OutputStream reply;
      try {
         this.target.remove(primaryKey);
         reply = handler.createReply();
      } catch (RemoveException removeException) {
         String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         exceptionReply.write_string(exceptionId);
         exceptionReply.write_value(removeException, class$javax$ejb$RemoveException == null?(class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")):class$javax$ejb$RemoveException);
         return exceptionReply;
      }

      return reply;
   }

   /**
    * The handle is unmarshalled as an abstract interface of type javax.ejb.Handle before the
    * target removes it.
    */
   private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler) throws Throwable {
      Handle handle = null;
      handle = (Handle)in.read_abstract_interface(class$javax$ejb$Handle == null?(class$javax$ejb$Handle = class$("javax.ejb.Handle")):class$javax$ejb$Handle);

      OutputStream reply;
      try {
         this.target.remove(handle);
         reply = handler.createReply();
      } catch (RemoveException removeException) {
         String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         exceptionReply.write_string(exceptionId);
         exceptionReply.write_value(removeException, class$javax$ejb$RemoveException == null?(class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")):class$javax$ejb$RemoveException);
         return exceptionReply;
      }

      return reply;
   }

   /**
    * Throws ClassCastException if the Remote is not the expected home implementation.
    */
   public void setTarget(Remote remote) {
      this.target = (EJSRemoteStatelessDocumentServiceHome_4046ffda)remote;
   }

   public org.omg.CORBA.Object thisObject() {
      return this;
   }

   /**
    * The cast to the type variable is erased, so any throwable, checked or not, escapes without
    * being declared. The method never returns normally; its return type only lets callers write
    * "throw rethrow(...)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
