/*
 * Serves remote CORBA/IIOP calls on a home object that creates
 * IsInterAccountTransferPendingTransaction instances, forwarding each call to one target. _invoke
 * selects a handler by operation name. Each handler reads its arguments, calls the target, and
 * writes a normal reply. For CreateException and RemoveException it writes an exception reply
 * instead, holding a repository id followed by the exception value. create returns the new object
 * as a remote reference, and the two remove overloads arrive under distinct mangled names.
 * setTarget must run before any request, and the orb field follows the delegate so deactivate can
 * disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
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

/**
 * Is both the CORBA object and its Tie for the home. Home methods are called directly on target,
 * with no EJSWrapper cast.
 */
public class _EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie extends ObjectImpl implements Tie {
    /**
     * Receives all forwarded home calls and is null until setTarget runs; before that, a handler's
     * NullPointerException reaches the client as UnknownException.
     */
    private EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296 target = null;
    private ORB orb = null;
    /**
     * Lists the home interface and javax.ejb.EJBHome ahead of the generic object ids; _ids returns
     * copies of this array.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    // Cache the Class objects for parameters & exceptions
    static Class class$javax$ejb$Handle;
    /**
     * Shared by both remove handlers to type their exception replies.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBMetaData;
    /**
     * Used only when create fails.
     */
    static Class class$javax$ejb$CreateException;

    
    /** 
     * EJBMetaData getEJBMetaData() 
     */
    private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler reply) throws Throwable
    {
        EJBMetaData result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // EJBMetaData is an interface, so the result is cast to Serializable before being written
        // as a value. An implementation that is not serializable fails the cast, and _invoke
        // reports that as UnknownException.
        _out.write_value((java.io.Serializable)result, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$EJBMetaData != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$EJBMetaData : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$EJBMetaData = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.loadClass("javax.ejb.EJBMetaData")));
        return _out;
    }

    
    /** 
     * HomeHandle getHomeHandle() 
     */
    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler reply) throws Throwable
    {
        HomeHandle result = target.getHomeHandle();

        OutputStream _out = reply.createReply();
        // The home handle is written as an abstract interface, so it can go out either as a
        // reference or as a value.
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    
    /** 
     * IsInterAccountTransferPendingTransaction create() throws CreateException 
     */
private OutputStream create(InputStream _in, ResponseHandler reply) throws Throwable
{
  // Left unset when create fails, because the catch returns before the normal reply.
  IsInterAccountTransferPendingTransaction result;


  try {

      // Only CreateException becomes a user-exception reply; anything else propagates up to
      // _invoke.
      result = target.create();

  } catch (javax.ejb.CreateException ex) {

      // The id is written before the exception so the client can match it to CreateException.
      String id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$CreateException != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$CreateException : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$CreateException = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.loadClass("javax.ejb.CreateException")));
      return out;
  }

    OutputStream _out = reply.createReply();
    // The new object goes back as a remote reference for the client to call.
    Util.writeRemoteObject(_out, result);
    return _out;
}

    public String[] _ids() {
        // Returns a copy so callers cannot change the shared static list.
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try{

        InputStream in = (InputStream)_in;
        // Dispatches on name length: _get_homeHandle is 15, create is 6 and _get_EJBMetaData is
        // 16. Both remove names are 24 characters, so case 24 needs two equals checks to tell them
        // apart.
        switch(method.length()) {
          case 15:
            if(method.equals("_get_homeHandle")) {
                return _get_homeHandle(in, reply);
            }
            break;

          case 6:
            if(method.equals("create")) {
                return create(in, reply);
            }
            break;

          case 16:
            if(method.equals("_get_EJBMetaData")) {
                return _get_EJBMetaData(in, reply);
            }
            break;

          case 24:
            // The remove overloads are distinguished by the parameter type appended to the name
            // after a double underscore, as the Java-to-IDL mapping does for overloaded methods.
            if(method.equals("remove__javax_ejb_Handle")) {
                return remove__javax_ejb_Handle(in, reply);
            }
            // The second 24-character name; a name that fails both checks falls through to break
            // and then BAD_OPERATION.
            if(method.equals("remove__java_lang_Object")) {
                return remove__java_lang_Object(in, reply);
            }
            break;

        }
        // Unknown names, and names of a matching length but different spelling, end here as
        // BAD_OPERATION, which the first catch passes through unchanged.
        throw new BAD_OPERATION();
        } catch (SystemException _ex) {
            throw _ex;
        } catch(Throwable ex) {
            // Non-system failures, such as ClassCastException or class-loading errors, are wrapped
            // as UnknownException.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        // orb follows the delegate and becomes null when the delegate is cleared.
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class loadClass(String className) {
        try {
            // Fills the lazily cached Class fields on first use.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Thrown as an unchecked Error so the inline lookups need no throws handling.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void deactivate() {
        // Skips disconnecting when no delegate was ever set, or when deactivate has already run.
        if (orb != null) {
            orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    public Remote getTarget() {
        // Null until setTarget runs.
        return target;
    }

    
    /** 
     * void remove(Handle) throws RemoveException 
     */
private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler reply) throws Throwable
{
  // The Handle arrives as an abstract interface and is read as a reference or a value, depending
  // on what the client sent.
  javax.ejb.Handle handle = (javax.ejb.Handle)_in.read_abstract_interface(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$Handle != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$Handle : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$Handle = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.loadClass("javax.ejb.Handle")));


  try {

      // Only RemoveException is turned into an exception reply; other exceptions propagate up to
      // _invoke.
      target.remove(handle);

  } catch (javax.ejb.RemoveException ex) {

      // Uses the same id-then-value order as create.
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$RemoveException != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$RemoveException : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$RemoveException = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.loadClass("javax.ejb.RemoveException")));
      return out;
  }

    // The method is void, so the reply body stays empty.
    return reply.createReply();
}

    public ORB orb() {
        // Goes through the delegate, so it fails when none is set.
        return this._orb();
    }

    public void orb(ORB orb) {
        // Connecting lets the ORB install a delegate, and _set_delegate then records the orb
        // field.
        orb.connect(this);
    }

    
    /** 
     * void remove(Object) throws RemoveException 
     */
    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler reply) throws Throwable
    {
        // The primary key has no fixed type, so it arrives as a CORBA any and is unpacked to a
        // Java object.
        Object pk = Util.readAny(_in);

        try {

            target.remove(pk);

        } catch (javax.ejb.RemoveException ex) {

            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$RemoveException != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$RemoveException : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.class$javax$ejb$RemoveException = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296_Tie.loadClass("javax.ejb.RemoveException")));
            return out;
        }

        // Sends an empty body on success.
        return reply.createReply();
    }

    public void setTarget(Remote target) {
        // Rejects any Remote of another type with ClassCastException.
        this.target = (EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296)target;
    }

    public org.omg.CORBA.Object thisObject() {
        // Returns itself as the CORBA object.
        return this;
    }

}
