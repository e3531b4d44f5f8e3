/*
 * Serves remote IIOP calls on the home of a stateless session bean. _invoke chooses an operation
 * by name length and then by exact name, and the handler calls the home wrapper held in target.
 * The result goes back as a normal reply, and a CreateException or RemoveException goes back as a
 * user exception reply. create hands the client a reference to a new ContributionTransaction. The
 * two remove overloads travel under names that carry their parameter type. Target must be set
 * before requests arrive, the orb field follows the delegate for deactivate, and marshalling
 * classes are cached lazily in static fields.
 */
package com.teldelor.pension.service.account.transaction;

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

public class _EJSRemoteStatelessContributionTransactionHome_1748f3d4_Tie extends ObjectImpl implements Tie {

   /**
    * Null until setTarget is called; a request arriving before then fails with
    * NullPointerException, wrapped as UnknownException.
    */
   private EJSRemoteStatelessContributionTransactionHome_1748f3d4 target = null;
   private ORB orb = null;
   /**
    * Besides the home interfaces, the ids also list EJBObject and the container interfaces, and
    * _ids reports all of them.
    */
   private static final String[] _type_ids = new String[] { "RMI:com.teldelor.pension.service.account.transaction.ContributionTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

   public void _set_delegate( Delegate delegate ) {
      super._set_delegate(delegate);
      // Keep the ORB reference in step with the delegate so deactivate() can disconnect
      if (delegate != null) {
         this.orb = this._orb();
      } else {
         this.orb = null;
      }
   }

   public void deactivate() {
      if(this.orb != null) {
         // Disconnect has to run while orb is still set, since _set_delegate(null) clears it.
         this.orb.disconnect(this);
         this._set_delegate((Delegate)null);
      }

   }

   public Remote getTarget() {
      return this.target;
   }
   
   public void setTarget( Remote target ) {
        this.target = (EJSRemoteStatelessContributionTransactionHome_1748f3d4)target;
   }
   
   public org.omg.CORBA.Object thisObject() {
      return this;
   }
   
   public void orb( org.omg.CORBA.ORB orb ) {
      orb.connect( (org.omg.CORBA.Object) this );
   }
   
   public ORB orb() {
      return this._orb();
   }
   
   public String[] _ids() {
      return _type_ids.clone();
   }

   public OutputStream _invoke( String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply ) throws SystemException {
      try {
          InputStream in = (InputStream) _in;
         // Operation names are told apart by their length first
         switch (method.length()) {
         case 6:
             if (method.equals("create")) {
                 return this.create(in, reply);
             }
             break;
         case 15:
             if (method.equals("_get_homeHandle")) {
                 return this._get_homeHandle(in, reply);
             }
            break;
         case 16:
             if (method.equals("_get_EJBMetaData")) {
                 return this._get_EJBMetaData(in, reply);
             }
            break;
         case 24:
            // Both remove overloads are 24 characters long, so inside this case only the full
            // equals check tells them apart.
            if(method.equals("remove__java_lang_Object")) {
               return this.remove__java_lang_Object(in, reply);
            }

            if(method.equals("remove__javax_ejb_Handle")) {
               return this.remove__javax_ejb_Handle(in, reply);
            }
         }

         // Reached by any length not listed and by a listed length whose name did not match.
         throw new BAD_OPERATION();
      } catch (SystemException systemException) {
         throw systemException;
      } catch (Throwable throwable) {
         throw new UnknownException(throwable);
      }
   }

   private OutputStream _get_EJBMetaData( InputStream in, ResponseHandler reply ) throws Throwable {
      EJBMetaData _result = this.target.getEJBMetaData();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      // The metadata is written as a serializable value. If the returned object is not
      // Serializable, the cast throws ClassCastException, which is reported as UnknownException.
      out.write_value((Serializable)_result, ejbMetaDataClass != null?ejbMetaDataClass:(ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
      return out;
   }
   
   private OutputStream _get_homeHandle( InputStream in, ResponseHandler reply ) throws Throwable {
      HomeHandle _result = this.target.getHomeHandle();
      OutputStream out = reply.createReply();
      // The home handle is written as an abstract interface.
      Util.writeAbstractObject(out, _result);
      return out;
   }
   
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         throw new NoClassDefFoundError(notFound.getMessage());
      }
   }

   static Class ejbMetaDataClass;
   static Class createExceptionClass;

   private OutputStream create( InputStream in, ResponseHandler reply ) throws Throwable {
      OutputStream out;
      ContributionTransaction _result;
      try {
         _result = this.target.create();
      } catch (CreateException createException) {
         // A CreateException becomes a user exception reply, with the id string first and then the
         // exception value.
         String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out1.write_string(exceptionId);
         out1.write_value(createException, createExceptionClass != null?createExceptionClass:(createExceptionClass = classForName("javax.ejb.CreateException")));
         return out1;
      }

      out = reply.createReply();
      // The new bean is written as a remote reference, so the client receives a stub rather than a
      // copy.
      Util.writeRemoteObject(out, _result);
      return out;
   }

   static Class handleClass;

   private OutputStream remove__java_lang_Object( InputStream in, ResponseHandler reply ) throws Throwable {
      // The primary key arrives as a CORBA any, which matches the remove(Object) overload.
      Object _arg0 = Util.readAny(in);

      try {
         this.target.remove(_arg0);
      } catch (RemoveException removeException) {
         String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out1.write_string(exceptionId);
         out1.write_value(removeException, removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = classForName("javax.ejb.RemoveException")));
         return out1;
      }

      return reply.createReply();
   }

   static Class removeExceptionClass;

   private OutputStream remove__javax_ejb_Handle( InputStream in, ResponseHandler reply ) throws Throwable {
      // The handle is read as an abstract interface, the same form _get_homeHandle-style replies
      // use to write handles.
      Handle _arg0 = (Handle)in.read_abstract_interface(handleClass != null?handleClass:(handleClass = classForName("javax.ejb.Handle")));

      try {
         this.target.remove(_arg0);
      } catch (RemoveException removeException) {
         String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out1.write_string(exceptionId);
         // A RemoveException is reported the same way for both overloads, sharing the cached
         // removeExceptionClass.
         out1.write_value(removeException, removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = classForName("javax.ejb.RemoveException")));
         return out1;
      }

      return reply.createReply();
   }

}
