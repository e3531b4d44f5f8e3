/*
 * Serves CORBA requests for the remote home of the participant loan entity. _invoke maps each
 * operation name to a private handler. The handler unmarshals any argument, calls the target home,
 * and writes either a normal reply or an exception reply. create and findByPrimaryKey return the
 * entity as an object reference, and the two remove operations take either a key or a handle.
 * setTarget must run before requests are served, and the ORB cached by _set_delegate lets
 * deactivate disconnect the servant.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteBMPParticipantLoanEntityHome_9154a7a2_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
   /**
    * Home object every handler calls. It stays null until setTarget, so earlier requests fail and
    * reach the client as UnknownException.
    */
   private EJSRemoteBMPParticipantLoanEntityHome_9154a7a2 target = null; 
   private ORB orb = null;
   public _EJSRemoteBMPParticipantLoanEntityHome_9154a7a2_Tie() {super();}

   private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    EJBMetaData metaData = this.target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    // The metadata is sent by value. The cast to Serializable supplies the type write_value needs,
    // and the Class is cached after its first lookup.
    out.write_value((Serializable) metaData, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
    return out;
   }

   private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    HomeHandle homeHandle = this.target.getHomeHandle();
    OutputStream out = handler.createReply();
    // A HomeHandle may be a reference or a value, so it is written as an abstract interface.
    Util.writeAbstractObject(out, homeHandle);
    return out;
   }

   /**
    * The home interface comes first, followed by EJBHome and the other supertypes the ORB reports
    * for type checks.
    */
   private static final String _type_ids[] = {"RMI:com.teldelor.pension.service.account.entity.ParticipantLoanEntityHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
    * @see org.omg.CORBA.portable.ObjectImpl#_ids()
    */
    public String[] _ids() {
    try {
    // Returns a copy so the shared array cannot be changed by callers.
    return _type_ids.clone();
    } catch(Throwable t) {
    throw rethrow(t);
    }
    }

    /**
    * @see org.omg.CORBA.portable.InvokeHandler#_invoke(java.lang.String, org.omg.CORBA.portable.InputStream,
    * org.omg.CORBA.portable.ResponseHandler)
    */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException {
    try {
    org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)input;
    // Dispatches on name length first. Lengths 16 and 24 each hold two names, so a failed equals
    // test falls through to the second test in the same case. For example, "findByPrimaryKey" has
    // 16 characters, fails the _get_EJBMetaData test and matches the next one. An unknown name of
    // a listed length falls through every later test to BAD_OPERATION.
    switch(method.length()) {
         case 6:
         if(method.equals("create")) {
         return this.create(in, handler);
         }

          case 15:
          if(method.equals("_get_homeHandle")) {
          return this._get_homeHandle(in, handler);
          }

          case 16:
         if(method.equals("_get_EJBMetaData")) {
         return this._get_EJBMetaData(in, handler);
         }

   if(method.equals("findByPrimaryKey")) {
   return this.findByPrimaryKey(in, handler);
   }

   case 24:
   // The overloaded remove methods arrive under names that append the parameter type, which is how
   // they are told apart.
   if(method.equals("remove__java_lang_Object")) {
   return this.remove__java_lang_Object(in, handler);
      }

      if(method.equals("remove__javax_ejb_Handle")) {
      return this.remove__javax_ejb_Handle(in, handler);
         }

        default:
       throw new BAD_OPERATION();
        }
    } catch(SystemException e) {
    // System exceptions pass through unchanged. Other failures from the home reach the client
    // wrapped as UnknownException.
    throw e;
    } catch(Throwable t) {
    throw new UnknownException(t);
    }
    }

    /**
    * @see org.omg.CORBA.portable.ObjectImpl#_set_delegate(org.omg.CORBA.portable.Delegate)
    */
    public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
   // Caches the delegate's ORB while one is attached and drops it when the delegate is cleared.
   if(delegate != null) {
   this.orb = _orb();
   } else {
   this.orb = null;
   }
}

/**
 * Loads a class by name for the static Class caches, and reports a missing class as
 * NoClassDefFoundError.
 */
static Class class$(String className) {
        Class cls;
        try {
           cls = Class.forName(className);
                } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
           }

   return cls;
}

public void deactivate() {
   // Only acts while an ORB is cached. Clearing the delegate resets orb to null, so repeat calls
   // do nothing.
   if(this.orb != null) {
   this.orb.disconnect(this);
   this._set_delegate(null);
    }
    }

   /**
   * @see javax.rmi.CORBA.Tie#getTarget()
   */
   public Remote getTarget() {
   return this.target;
  }

  private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    ParticipantLoanEntity entity;
    try {
      entity = this.target.create();
    } catch(CreateException ex) {
      // CreateException is returned as an exception reply: its mapped repository ID first, then
      // the exception by value.
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string("IDL:javax/ejb/CreateEx:1.0");
      out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
      return out;
   }

      OutputStream reply = handler.createReply();
    // The new entity is written as an object reference, so the client gets a stub.
    Util.writeRemoteObject(reply, entity);
   return reply;
}

private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    // The key is read by value as the concrete key class, not as an any.
    ParticipantLoanEntityKey key = (ParticipantLoanEntityKey) in.read_value(participantLoanEntityKeyClass != null ? participantLoanEntityKeyClass : (participantLoanEntityKeyClass = class$("com.teldelor.pension.service.account.entity.ParticipantLoanEntityKey")));
    ParticipantLoanEntity entity;
    try {
      entity = this.target.findByPrimaryKey(key);
    } catch(FinderException ex) {
      // FinderException is returned in the same two-part form as in create.
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string("IDL:javax/ejb/FinderEx:1.0");
      out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return out;
   }

      OutputStream reply = handler.createReply();
    Util.writeRemoteObject(reply, entity);
   return reply;
}

   /**
   * @see javax.rmi.CORBA.Tie#orb()
   */
   public ORB orb() {
   return this._orb();
  }

  /**
  * @see javax.rmi.CORBA.Tie#orb(org.omg.CORBA.ORB)
  */
  public void orb(ORB orb) {
  // Connecting attaches a delegate, which makes _set_delegate store the ORB used by deactivate.
  orb.connect(this);
  }

private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    // This overload's key type is not fixed, so it is read as an any that carries its runtime
    // type.
    Object key = Util.readAny(in);
    OutputStream reply;
    try {
      this.target.remove(key);
   } catch(RemoveException ex) {
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string("IDL:javax/ejb/RemoveEx:1.0");
      out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
      reply = out;
      return reply;
   }

   // An empty normal reply reports success.
   reply = handler.createReply();
   return reply;
}

private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    // The handle is read as an abstract interface, so it may arrive as either a reference or a
    // value.
    Handle handle = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));
    OutputStream reply;
    try {
      this.target.remove(handle);
   } catch(RemoveException ex) {
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string("IDL:javax/ejb/RemoveEx:1.0");
      out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
      reply = out;
      return reply;
   }

   reply = handler.createReply();
   return reply;
}

  /**
  * @see javax.rmi.CORBA.Tie#setTarget(java.rmi.Remote)
  */
  public void setTarget(Remote remote) {
  // Throws ClassCastException for any Remote that is not this home's wrapper type.
  this.target = (EJSRemoteBMPParticipantLoanEntityHome_9154a7a2)remote;
  }

  /**
  * @see javax.rmi.CORBA.Tie#thisObject()
  */
  public org.omg.CORBA.Object thisObject() {
  return this;
  }

  /**
   * Throws any Throwable without declaring it: the cast to T is erased, and the return type only
   * lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T)t;
  }

  /**
   * Class objects filled on first use through class$; null means not yet looked up.
   */
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class createExceptionClass;
  static Class participantLoanEntityKeyClass;
  static Class finderExceptionClass;
}
