/*
 * Serves CORBA requests for a remote EJB home of redemption-fee transactions. _invoke maps each
 * operation name to a private handler. The handler unmarshals the arguments, calls the home target
 * and writes either the result or a declared EJB exception into the reply. setTarget must run
 * before any request arrives, because every handler dereferences target. The orb field follows
 * whatever delegate _set_delegate installs, and deactivate uses it to disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;

import javax.ejb.CreateException;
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

public class _EJSRemoteStatelessRedemptionFeesTransactionHome_6a32f709_Tie
  extends
    ObjectImpl
  implements
    Tie
{

  /**
   * Home object that the handlers call. It stays null until setTarget casts and stores it, so a
   * request arriving earlier fails inside a handler and _invoke reports it as UnknownException.
   */
  private EJSRemoteStatelessRedemptionFeesTransactionHome_6a32f709 target = null;

  private ORB orb = null;

  /**
   * Repository ids this servant reports through _ids. The first entry names the home interface
   * itself.
   */
  private static final String _type_ids[] = {
      "RMI:com.teldelor.pension.service.account.transaction.RedemptionFeesTransactionHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
      };

  public _EJSRemoteStatelessRedemptionFeesTransactionHome_6a32f709_Tie()
  {
  }

  private OutputStream create(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    try
    {
      // The new bean is written as a remote object reference, so the client receives a reference
      // to it rather than a copy.
      RedemptionFeesTransaction ret = target.create();
      OutputStream _out = reply.createReply();
      Util.writeRemoteObject(_out, ret);
      return _out;
    }
    catch(CreateException ex0)
    {
      // A CreateException goes back as a user exception reply rather than a system exception. The
      // repository id string is written first and the exception value after it, in the order the
      // client reads them.
      String _id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value(ex0, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
      return _out;
    }
  }

  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    // The handle is unmarshalled before the try block, so a failure while reading it reaches
    // _invoke instead of being reported as a RemoveException.
    javax.ejb.Handle handle = (javax.ejb.Handle)in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
    try
    {
      target.remove(handle);
      return reply.createReply();
    }
    catch(RemoveException ex0)
    {
      String _id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value(ex0, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return _out;
    }
  }

  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    java.lang.Object primaryKey = Util.readAny(in);
    try
    {
      target.remove(primaryKey);
      return reply.createReply();
    }
    catch(RemoveException ex0)
    {
      String _id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value(ex0, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return _out;
    }
  }

  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    javax.ejb.EJBMetaData ret = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    // write_value takes a Serializable, so the metadata is cast and sent by value, not as a remote
    // reference.
    _out.write_value((Serializable)ret,(ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
    return _out;
  }

  private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    javax.ejb.HomeHandle ret = target.getHomeHandle();
    OutputStream _out = reply.createReply();
    Util.writeAbstractObject(_out, ret);
    return _out;
  }

  /**
   * Class objects used as type hints for value marshalling. Each is loaded on first use through
   * loadClass and reused afterwards by every instance.
   */
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class createExceptionClass; 

  public void _set_delegate(Delegate delegate)
  {
    // The superclass stores the delegate first so that _orb() can read the ORB from it. Clearing
    // the delegate also nulls orb, which turns a later deactivate into a no-op.
    super._set_delegate(delegate);
    if(delegate != null)
       orb = _orb();
    else
       orb = null;
  }

  public ORB orb()
  {
    return _orb();
  }

  public void orb(ORB orb)
  {
    orb.connect(this);
  }

  /**
   * Turns a missing class into NoClassDefFoundError. Being a Throwable but not a SystemException,
   * it ends up wrapped in UnknownException by _invoke.
   */
  static Class loadClass(String className){
    try{
      return Class.forName(className);
    } catch(ClassNotFoundException cnfe){
      throw new  NoClassDefFoundError( cnfe.getMessage() );
    }
  }

  public String[] _ids()
  {
    // Returns a copy so callers cannot alter the shared static id array.
    return _type_ids.clone();
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                     org.omg.CORBA.portable.InputStream _in,
                                                     ResponseHandler reply)
    throws SystemException
  {
    try{
    InputStream in = (InputStream)_in;
    // Operations are first narrowed by name length and then confirmed with equals. Both remove
    // overloads are 24 characters long, so that case tests each full name in turn. Any unmatched
    // name falls through to BAD_OPERATION.
    switch(method.length()){
        case 15 :
        {
            if(method.equals("_get_homeHandle"))
                return _get_homeHandle(in,reply);
                break;
        }
        case 16 :
        {
            if(method.equals("_get_EJBMetaData"))
                return _get_EJBMetaData(in,reply);
                break;
        }
        case 6 :
        {
            if(method.equals("create"))
                return create(in,reply);
                break;
        }
        case 24 :
        {
            if(method.equals("remove__javax_ejb_Handle"))
                return remove__javax_ejb_Handle(in,reply);
            else if(method.equals("remove__java_lang_Object"))
                return remove__java_lang_Object(in,reply);
                break;
        }
    }
    throw new BAD_OPERATION();
    }  catch(SystemException ex){
        throw ex;
    }
    catch(Throwable ex){
        throw new UnknownException(ex);
    }
  }

      public void setTarget(java.rmi.Remote target) 
      {
        this.target = (
EJSRemoteStatelessRedemptionFeesTransactionHome_6a32f709 ) target;
      } 

      public java.rmi.Remote getTarget() 
      {
        return target;
      } 

      public org.omg.CORBA.Object thisObject() 
      {
        return this;
      } 

      public void deactivate() 
      {
        // Acts only once a delegate has been set. Disconnecting and then clearing the delegate
        // nulls orb, so calling it again does nothing.
        if(orb != null) 
        {
          orb.disconnect(this);
          _set_delegate(null);
        }
      } 

      private static <T extends Throwable> RuntimeException rethrow( final Throwable x ) throws T {
        throw (T)x;
      } 
    }
