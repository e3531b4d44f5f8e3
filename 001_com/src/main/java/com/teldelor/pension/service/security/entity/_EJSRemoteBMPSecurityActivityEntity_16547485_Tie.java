/*
 * Serves remote calls on one entity object over IIOP: the ORB hands each request to _invoke, which
 * picks a private handler by operation name. Each handler reads any arguments from the stream,
 * calls the target set by setTarget, and writes the result into a reply from the response handler.
 * _set_delegate keeps orb in step with the delegate so that deactivate can disconnect later.
 */
package com.teldelor.pension.service.security.entity;

import com.ibm.ejs.container.EJSWrapper;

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

public class _EJSRemoteBMPSecurityActivityEntity_16547485_Tie extends ObjectImpl implements Tie {
  /**
   * Null until setTarget runs; a request that arrives earlier hits a NullPointerException, which
   * _invoke wraps in UnknownException.
   */
  private EJSRemoteBMPSecurityActivityEntity_16547485 target = null;
  private ORB orb = null;
  /**
   * Repository IDs returned by _ids, led by the bean's remote interface, then the EJB and
   * container interfaces.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.security.entity.SecurityActivityEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  /**
   * The cast rejects any other Remote type, so the field holds either null or the wrapper.
   */
  public void setTarget(Remote remote) { this.target = ((EJSRemoteBMPSecurityActivityEntity_16547485)remote); }

  public Remote getTarget()
  {
    return this.target;
  }

  public org.omg.CORBA.Object thisObject() { return this; }

  /**
   * Does nothing when no delegate was recorded; clearing the delegate resets orb to null, so a
   * repeat call also does nothing.
   */
  public void deactivate() {
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public ORB orb() { return _orb(); }

  /**
   * Leaves the orb field untouched; it is set only when _set_delegate receives a non-null
   * delegate.
   */
  public void orb(ORB orb) {
    orb.connect(this);
  }

  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null)
      this.orb = _orb();
    else
      this.orb = null;
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError so the inline class caches need no try
   * block.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private OutputStream _get_EJBHome(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    EJBHome ejbHome = ((EJSWrapper)this.target).getEJBHome();
    OutputStream reply = handler.createReply();
    // Written as a remote reference, not by value.
    Util.writeRemoteObject(reply, ejbHome);
    return reply;
  }

  private OutputStream _get_handle(InputStream stream, ResponseHandler handler) throws Throwable
  {
    Handle handle = ((EJSWrapper)this.target).getHandle();
    OutputStream reply = handler.createReply();
    // writeAbstractObject lets the handle travel as either a reference or a value.
    Util.writeAbstractObject(reply, handle);
    return reply;
  }

  private OutputStream _get_primaryKey(InputStream stream, ResponseHandler handler) throws Throwable
  {
    Object primaryKey = ((EJSWrapper)this.target).getPrimaryKey();
    OutputStream reply = handler.createReply();
    // writeAny adds a type code, so a key of any class can be sent.
    Util.writeAny(reply, primaryKey);
    return reply;
  }

  private OutputStream isIdentical(InputStream stream, ResponseHandler handler) throws Throwable
  {
    // The class literal is looked up on first use and cached in a static field.
    EJBObject ejbObject = (EJBObject)stream.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
    boolean identical = ((EJSWrapper)this.target).isIdentical(ejbObject);
    OutputStream reply = handler.createReply();
    reply.write_boolean(identical);
    return reply;
  }

  /**
   * A RemoveException becomes an exception reply; any other throwable goes up to _invoke.
   */
  private OutputStream remove(InputStream stream, ResponseHandler handler) throws Throwable
  {
    try
    {
      ((EJSWrapper)this.target).remove();
    } catch (RemoveException e) {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      // A CORBA user exception reply starts with the repository ID, followed here by the exception
      // as a value.
      reply.write_string(id);
      reply.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
      return reply;
    }
    return handler.createReply();
  }

  private OutputStream _get_securityActivity(InputStream stream, ResponseHandler handler) throws Throwable
  {
    SecurityActivity securityActivity = this.target.getSecurityActivity();
    org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    // Sent by value, so the client gets a copy rather than a remote reference.
    reply.write_value(securityActivity, class$com$teldelor$pension$service$security$entity$SecurityActivity != null ? class$com$teldelor$pension$service$security$entity$SecurityActivity : (class$com$teldelor$pension$service$security$entity$SecurityActivity = class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
    return reply;
  }

  private OutputStream _set_securityActivity(InputStream stream, ResponseHandler handler) throws Throwable
  {
    SecurityActivity securityActivity = (SecurityActivity)stream.read_value(class$com$teldelor$pension$service$security$entity$SecurityActivity != null ? class$com$teldelor$pension$service$security$entity$SecurityActivity : (class$com$teldelor$pension$service$security$entity$SecurityActivity = class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
    this.target.setSecurityActivity(securityActivity);
    return handler.createReply();
  }

  public String[] _ids() {
    try {
      // A clone, so callers cannot alter the shared static array.
      return _type_ids.clone();
    } catch (Throwable t) {
      throw _rethrow(t);
    }
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream stream, ResponseHandler handler)
    throws SystemException
  {
    try
    {
      InputStream in = (InputStream)stream;
      // Matching on length first limits the equals checks; for example "isIdentical" has 11
      // characters and is tried after "_get_handle".
      switch (method.length()) {
      case 6:
        if (method.equals("remove")) {
          return remove(in, handler);
        }
        break;
      case 11:
        if (method.equals("_get_handle")) {
          return _get_handle(in, handler);
        }
        if (method.equals("isIdentical")) {
          return isIdentical(in, handler);
        }
        break;
      case 12:
        if (method.equals("_get_EJBHome")) {
          return _get_EJBHome(in, handler);
        }
        break;
      case 15:
        if (method.equals("_get_primaryKey")) {
          return _get_primaryKey(in, handler);
        }
        break;
      case 21:
        if (method.equals("_get_securityActivity")) {
          return _get_securityActivity(in, handler);
        }
        // Both accessors are 21 characters long; any other 21-character name falls through to
        // BAD_OPERATION.
        if (!method.equals("_set_securityActivity")) break;
        return _set_securityActivity(in, handler);
      }

      throw new BAD_OPERATION();
    } catch (SystemException e) {
      throw e;
    } catch (Throwable t) {
      throw new UnknownException(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException _rethrow(Throwable thrown) throws T {
    // The cast is erased, so a checked throwable escapes unchanged; the RuntimeException return
    // type just lets callers write throw _rethrow(t).
    throw (T) thrown;
  }

  // Class literals cached lazily through class$
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$RemoveException;
  static Class class$com$teldelor$pension$service$security$entity$SecurityActivity;
}
