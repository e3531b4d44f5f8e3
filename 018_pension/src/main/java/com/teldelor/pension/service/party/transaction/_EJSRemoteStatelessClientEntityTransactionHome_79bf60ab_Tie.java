/*
 * Accepts CORBA requests for a stateless home and forwards them to the target home set by
 * setTarget. _invoke selects a handler from the operation name. The handler unmarshals arguments,
 * calls the target, and returns a reply stream holding either the result or a CreateException or
 * RemoveException. The orb field is set and cleared only by _set_delegate, and deactivate uses it
 * to decide whether to disconnect. Class objects needed for value marshalling sit in static fields
 * filled on first use.
 */
package com.teldelor.pension.service.party.transaction;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessClientEntityTransactionHome_79bf60ab_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie {

  private EJSRemoteStatelessClientEntityTransactionHome_79bf60ab target = null;

  private org.omg.CORBA.ORB orb = null;

  /**
   * Ids returned by _ids, led by the home interface; _is_a checks match against this list.
   */
  private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.party.transaction.ClientEntityTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  public _EJSRemoteStatelessClientEntityTransactionHome_79bf60ab_Tie() {

  }

  /**
   * Guarded by orb, so it only disconnects a connected object; resetting the delegate nulls orb,
   * so a second call does nothing.
   */
  public void deactivate() {
    if (orb != null) {
        orb.disconnect(this);
        this._set_delegate(null);
    }
  }

  public org.omg.CORBA.ORB orb() {
      return _orb();
  }

  /**
   * Connects through the given ORB; the orb field itself is cached only when a delegate is set.
   */
  public void orb(org.omg.CORBA.ORB o) {
      o.connect(this);
  }

  /**
   * Any other remote type fails here with ClassCastException, before a request is served.
   */
  public void setTarget(java.rmi.Remote target) {
    this.target = (EJSRemoteStatelessClientEntityTransactionHome_79bf60ab) target;
  }

  public java.rmi.Remote getTarget() {
    return target;
  }

  public org.omg.CORBA.Object thisObject() {
      return this;
  }

  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
      super._set_delegate(delegate);
      if(delegate != null) {
          orb = _orb();
      } else {
          orb = null;
      }
  }

  public String[] _ids() {
    try {
      // Hands out a copy so the static ids stay fixed.
      return _type_ids.clone();
    } catch ( Throwable ex ) {
      throw rethrow(ex);
    }
  }

  /**
   * No arguments are read. A failed create is reported as a CreateException reply: the repository
   * id string, then the exception by value.
   */
  private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {

    ClientEntityTransaction result;

    try {

      result = target.create();

    } catch( CreateException ex ) {
      String repId = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream result1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      result1.write_string(repId);
      result1.write_value((java.io.Serializable)ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
      return result1;
    }

    OutputStream result2 = reply.createReply();

    // The created bean is returned as a remote reference.
    javax.rmi.CORBA.Util.writeRemoteObject( result2, result );

    return result2;

  }

  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.Handle handle = null;
    // Read as an abstract interface, so a handle sent by reference or by value is accepted.
    handle = (javax.ejb.Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
    OutputStream result;

    try {

      target.remove( handle );

    } catch( RemoveException ex ) {

      String repId = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream result1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      result1.write_string(repId);
      result1.write_value((java.io.Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
      return result1;
    }

    result = reply.createReply();

    return result;

  }

  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {

    java.lang.Object key = null;
    // The key comes as a typed any, so keys of any marshallable type can be passed.
    key = javax.rmi.CORBA.Util.readAny(in);
    OutputStream result;

    try {

      target.remove( key );

    } catch( RemoveException ex ) {

      // Uses the same exception layout as create, with the RemoveException id and class.
      String repId = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream result1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      result1.write_string(repId);
      result1.write_value((java.io.Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
      return result1;
    }

    result = reply.createReply();

    return result;

  }

  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.EJBMetaData result = null;
    org.omg.CORBA_2_3.portable.OutputStream result3;

    result = target.getEJBMetaData();

    result3 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

    // Sent by value under the EJBMetaData declared type; a null result passes the cast.
    result3.write_value((java.io.Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

    return result3;

  }

  private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.HomeHandle result = null;
    OutputStream result2;

    result = target.getHomeHandle();

    result2 = reply.createReply();

    // The home handle is written as an abstract object.
    javax.rmi.CORBA.Util.writeAbstractObject(result2, result);

    return result2;

  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException {

    try {

      InputStream in = (InputStream)_in;

      // Find the String so that we can execute
      switch (method.length()) {

        // Length picks the case and equals confirms the name; for example, "create" has 6
        // characters and can match only case 6.
        case 6: // create

          if (method.equals("create")) { return create( in, reply); } else { break; }

        case 15: // _get_homeHandle

          if (method.equals("_get_homeHandle")) { return _get_homeHandle( in, reply); } else { break; }

        case 16: // _get_EJBMetaData

          if (method.equals("_get_EJBMetaData")) { return _get_EJBMetaData( in, reply); } else { break; }

        // The two remove overloads both have 24-character names, so the handler is chosen by the
        // full name, which encodes the parameter type.
        case 24: // remove__javax_ejb_Handle

          if (method.equals("remove__javax_ejb_Handle")) { return remove__javax_ejb_Handle( in, reply); } else 
          if (method.equals("remove__java_lang_Object")) { return remove__java_lang_Object( in, reply); } else { break; }

      }

      // Any unmatched name ends here; BAD_OPERATION passes the first catch because it is a
      // SystemException.
      throw new BAD_OPERATION();
    } catch(SystemException ex) {
        throw ex;
    } catch(java.lang.Throwable ex) {
         // Every other throwable, such as a RemoteException from the target, is wrapped as
         // UnknownException.
         throw new UnknownException( ex);
    }
  }

  static Class removeExceptionClass;
  static Class handleClass;
  static Class createExceptionClass;
  static Class ejbMetaDataClass;

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError so the caching expressions need no
   * checked handling.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the original throwable without the caller declaring it.
    throw (T) thrown;
  }

}
