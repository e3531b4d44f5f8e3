/*
 * Serves CORBA requests for a remote loan scenario entity object. The ORB passes each incoming
 * call to _invoke, which picks a private handler by operation name. The handler calls the target
 * set through setTarget and writes the result, or a mapped exception, into a reply taken from the
 * ResponseHandler. The target must be set before requests arrive, and the ORB cached by
 * _set_delegate is what deactivate disconnects from.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteBMPLoanScenarioEntity_644caaea_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
   /**
    * Object every handler calls. It stays null until setTarget runs, so a request before then
    * fails inside the handler and reaches the client as UnknownException.
    */
   private EJSRemoteBMPLoanScenarioEntity_644caaea target = null; 
   private ORB orb = null;
   public _EJSRemoteBMPLoanScenarioEntity_644caaea_Tie() {super();}

   private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    // EJBObject operations are reached through the EJSWrapper view of the target. The home is
    // written as an object reference, so the client receives a stub rather than a copy.
    EJBHome home = ((EJSWrapper)this.target).getEJBHome();
    OutputStream out = handler.createReply();
    Util.writeRemoteObject(out, home);
    return out;
   }

   private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    Handle handle = ((EJSWrapper)this.target).getHandle();
    OutputStream out = handler.createReply();
    // A Handle may be either a reference or a value, so it is written as an abstract interface.
    Util.writeAbstractObject(out, handle);
    return out;
   }

   private OutputStream _get_loanScenario(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    LoanScenario scenario = this.target.getLoanScenario();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    // The scenario is sent by value. Its Class is looked up once through class$ and then reused
    // from loanScenarioClass.
    out.write_value(scenario, loanScenarioClass != null ? loanScenarioClass : (loanScenarioClass = class$("com.teldelor.pension.service.account.entity.LoanScenario")));
    return out;
   }

   private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    Object key = ((EJSWrapper)this.target).getPrimaryKey();
    OutputStream out = handler.createReply();
    // The key's static type is Object, so it is written as an any, which carries its runtime type.
    Util.writeAny(out, key);
    return out;
   }

   /**
    * Repository IDs of the remote interface and its supertypes, returned by _ids for the ORB's
    * type checks.
    */
   private static final String _type_ids[] = {"RMI:com.teldelor.pension.service.account.entity.LoanScenarioEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
    * @see org.omg.CORBA.portable.ObjectImpl#_ids()
    */
    public String[] _ids() {
    try {
    // Returns a copy so callers cannot change the shared array.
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
    // Each of the six operation names has a different sixth character, for example 'e' in "remove"
    // and 'n' in "isIdentical", and equals then confirms the whole name. A name whose sixth
    // character matches but whose full name does not falls through the later cases, none of which
    // can match, and ends at BAD_OPERATION.
    switch(method.charAt(5)) {
    case 'E':
    if(method.equals("_get_EJBHome")) {
    return this._get_EJBHome(in, handler);
    }
    case 'e':
    if(method.equals("remove")) {
    return this.remove(in, handler);
    }
    case 'h':
    if(method.equals("_get_handle")) {
    return this._get_handle(in, handler);
    }
    case 'l':
    if(method.equals("_get_loanScenario")) {
    return this._get_loanScenario(in, handler);
    }
    case 'n':
    if(method.equals("isIdentical")) {
    return this.isIdentical(in, handler);
    }
    case 'p':
    if(method.equals("_get_primaryKey")) {
    return this._get_primaryKey(in, handler);
    }
    default:
   throw new BAD_OPERATION();
    }
    } catch(SystemException e) {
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
   // Keeps orb in step with the delegate, so it is non-null only while one is attached.
   if(delegate != null) {
   this.orb = _orb();
   } else {
   this.orb = null;
   }
}

/**
 * Loads a class by name for the lazily filled static Class fields and turns a missing class into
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
   if(this.orb != null) {
   // Clearing the delegate also resets orb to null, so a second deactivate call does nothing.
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

  private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    // The argument arrives as an object reference and is narrowed to EJBObject.
    EJBObject other = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
    boolean identical = ((EJSWrapper)this.target).isIdentical(other);
    OutputStream out = handler.createReply();
    out.write_boolean(identical);
    return out;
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
  // Connecting gives this servant a delegate, which makes _set_delegate store the ORB.
  orb.connect(this);
  }

private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    OutputStream reply;
    try {
      ((EJSWrapper)this.target).remove();
    } catch(RemoveException ex) {
      // RemoveException goes back as an exception reply. The reply holds the mapped repository ID
      // that the client stub matches on, followed by the exception by value.
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string("IDL:javax/ejb/RemoveEx:1.0");
      out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
      reply = out;
      return reply;
   }

   // An empty normal reply reports that the removal succeeded.
   reply = handler.createReply();
   return reply;
}

  /**
  * @see javax.rmi.CORBA.Tie#setTarget(java.rmi.Remote)
  */
  public void setTarget(Remote remote) {
  this.target = (EJSRemoteBMPLoanScenarioEntity_644caaea)remote;
  }

  /**
  * @see javax.rmi.CORBA.Tie#thisObject()
  */
  public org.omg.CORBA.Object thisObject() {
  return this;
  }

  /**
   * Lets any Throwable escape undeclared. The cast to T is erased, and the RuntimeException return
   * type exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T)t;
  }

  /**
   * Class objects cached on first use; null means class$ has not run for that type yet.
   */
  static Class removeExceptionClass;
  static Class ejbObjectClass;
  static Class loanScenarioClass;
}
