/*
 * Serves remote IIOP calls on a stateless session bean object. The ORB passes each request to
 * _invoke, which picks a handler by operation name. The handler reads the arguments from the CORBA
 * input stream, calls the wrapper held in target, and writes either the result or a declared
 * exception into a reply stream. Target must be set through setTarget before any request arrives.
 * The orb field follows the delegate so deactivate can disconnect, and Class objects used for
 * marshalling are looked up lazily and cached in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessClearParticipantCacheTransaction_96694711_Tie extends ObjectImpl implements Tie {

   /**
    * Requests are forwarded to this wrapper. While it is null, any request fails with a
    * NullPointerException, which _invoke wraps as UnknownException.
    */
   private EJSRemoteStatelessClearParticipantCacheTransaction_96694711 target = null;
   private ORB orb = null;
   /**
    * Repository ids reported by _ids, with the bean's remote interface first, followed by the
    * other interfaces this object answers to.
    */
   private static final String[] _type_ids = new String[] { "RMI:com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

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
         // Disconnect runs before the delegate is cleared, because _set_delegate(null) also nulls
         // the orb field; the other order would call disconnect on null. A second call finds orb
         // null and does nothing.
         this.orb.disconnect(this);
         this._set_delegate((Delegate)null);
      }

   }

   public Remote getTarget() {
      return this.target;
   }
   
   public void setTarget( Remote target ) {
        // Any Remote of another type fails here with ClassCastException.
        this.target = (EJSRemoteStatelessClearParticipantCacheTransaction_96694711)target;
   }
   
   public org.omg.CORBA.Object thisObject() {
      return this;
   }
   
   public void orb( org.omg.CORBA.ORB orb ) {
      // Registers this tie with the given ORB without keeping the argument; the orb field is set
      // only through _set_delegate.
      orb.connect( (org.omg.CORBA.Object) this );
   }
   
   public ORB orb() {
      return this._orb();
   }
   
   public String[] _ids() {
      // Returns a copy so callers cannot change the shared static array.
      return _type_ids.clone();
   }

   public OutputStream _invoke( String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply ) throws SystemException {
      try {
          InputStream in = (InputStream) _in;
         // Operation names are told apart by their sixth character
         switch (method.charAt(5)) {
             // A name with 'E' at this position other than "_get_EJBHome" has no break here, so it
             // goes on to the "execute" check in the next case.
             case 'E':
                 if (method.equals("_get_EJBHome")) {
                     return this._get_EJBHome(in, reply);
                 }
            case 't':
               if(method.equals("execute")) {
                  return this.execute(in, reply);
               }
               break;
             case 'e':
                if (method.equals("remove")) {
                    return this.remove(in, reply);
                 }
                break;
             case 'h':
                if (method.equals("_get_handle")) {
                    return this._get_handle(in, reply);
                 }
                break;
             case 'n':
                 if (method.equals("isIdentical")) {
                     return this.isIdentical(in, reply);
                 }
                break;
             case 'p':
                 if (method.equals("_get_primaryKey")) {
                     return this._get_primaryKey(in, reply);
                 }
                break;
         }
         // Reached for every name that matched no case or failed its equals check.
         throw new BAD_OPERATION();
      } catch (SystemException systemException) {
         // ORB system exceptions are passed on unchanged. Any other throwable that a handler did
         // not turn into a reply, such as an unchecked exception from the bean, becomes
         // UnknownException.
         throw systemException;
      } catch (Throwable throwable) {
         throw new UnknownException(throwable);
      }
   }

   private OutputStream _get_EJBHome( InputStream in, ResponseHandler reply ) throws Throwable {
      EJBHome _result = ((EJSWrapper)this.target).getEJBHome();
      OutputStream out = reply.createReply();
      // The home goes out as a remote reference, the handle as an abstract interface, and the
      // primary key as an any. Each matches how a client reads that attribute.
      Util.writeRemoteObject(out, _result);
      return out;
   }
   
   private OutputStream _get_handle( InputStream in, ResponseHandler reply ) throws Throwable {
      Handle _result = ((EJSWrapper)this.target).getHandle();
      OutputStream out = reply.createReply();
      Util.writeAbstractObject(out, _result);
      return out;
   }
   
   private OutputStream _get_primaryKey( InputStream in, ResponseHandler reply ) throws Throwable {
      Object _result = ((EJSWrapper)this.target).getPrimaryKey();
      OutputStream out = reply.createReply();
      Util.writeAny(out, _result);
      return out;
   }
   
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         // Turns a missing class into an Error, so the handler that needs it fails on first use;
         // _invoke reports that as UnknownException.
         throw new NoClassDefFoundError(notFound.getMessage());
      }
   }

   private OutputStream execute( InputStream in, ResponseHandler reply ) throws Throwable {
      // Arguments are read in the order the client wrote them: principal, then two strings. Both
      // string reads share the cached stringClass.
      CustomerServicePrincipal _arg0 = (CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null?customerServicePrincipalClass:(customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
      String _arg1 = (String)in.read_value(stringClass != null?stringClass:(stringClass = classForName("java.lang.String")));
      String _arg2 = (String)in.read_value(stringClass != null?stringClass:(stringClass = classForName("java.lang.String")));

      try {
         this.target.execute(_arg0, _arg1, _arg2);
      } catch (AccountException accountException) {
         // An AccountException is sent as a user exception reply, with the repository id string
         // first and then the exception as a value. Other exceptions from execute propagate to
         // _invoke.
         String exceptionId = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out1.write_string(exceptionId);
         out1.write_value(accountException, accountExceptionClass != null?accountExceptionClass:(accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
         return out1;
      }

      // execute returns nothing, so an empty normal reply is enough.
      return reply.createReply();
   }

   static Class customerServicePrincipalClass;
   static Class stringClass;
   static Class accountExceptionClass;

   private OutputStream isIdentical( InputStream in, ResponseHandler reply ) throws Throwable {
      // The argument arrives as an object reference and is read as EJBObject; the reply carries a
      // single boolean.
      EJBObject _arg0 = (EJBObject)in.read_Object(ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject")));
      boolean _result = ((EJSWrapper)this.target).isIdentical(_arg0);
      OutputStream out = reply.createReply();
      out.write_boolean(_result);
      return out;
   }

   static Class ejbObjectClass;

   private OutputStream remove( InputStream in, ResponseHandler reply ) throws Throwable {
      try {
         ((EJSWrapper)this.target).remove();
      } catch (RemoveException removeException) {
         // A RemoveException is sent the same way, as an id string followed by the exception
         // value.
         String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out1.write_string(exceptionId);
         out1.write_value(removeException, removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = classForName("javax.ejb.RemoveException")));
         return out1;
      }

      return reply.createReply();
   }

   static Class removeExceptionClass;

}
