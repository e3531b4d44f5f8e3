/*
 * Serves CORBA requests for a remote EJB home of retirement-engine loan inquiry transactions.
 * _invoke selects a handler by operation name. Each handler reads its arguments from the request
 * stream, calls the home target and writes the result, or a CreateException or RemoveException,
 * into the reply. setTarget must install the home before any request, because every handler uses
 * target. _set_delegate keeps the orb field in step with the delegate, and deactivate uses that
 * field to detach the servant.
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

public class _EJSRemoteStatelessRetirementEngineLoanInquiryTransHome_3c3d4e34_Tie
  extends
    ObjectImpl
  implements
    Tie
{

  /**
   * Home that every handler calls. It is null until setTarget stores a cast of the registered
   * remote object.
   */
  private EJSRemoteStatelessRetirementEngineLoanInquiryTransHome_3c3d4e34 target = null;

  private ORB orb = null;

  /**
   * Ids reported by _ids, led by the loan inquiry home interface.
   */
  private static final String _type_ids[] = {
      "RMI:com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
      };

  public _EJSRemoteStatelessRetirementEngineLoanInquiryTransHome_3c3d4e34_Tie()
  {
  }

  private OutputStream create(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    try
    {
      // The created bean is returned as a remote reference, so the client calls it remotely
      // afterwards.
      RetirementEngineLoanInquiryTransaction ret = target.create();
      OutputStream _out = reply.createReply();
      Util.writeRemoteObject(_out, ret);
      return _out;
    }
    catch(CreateException ex0)
    {
      // A CreateException is returned as a user exception reply, written id first and value second
      // so the client can rebuild the same exception.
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
    // The handle may be encoded as a reference or as a value, hence the abstract interface read.
    // It is read before the try block, so read failures are not turned into a RemoveException
    // reply.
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
    // readAny accepts a primary key of any type, so this overload differs from the handle overload
    // only in how the argument is unmarshalled.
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
    // The metadata is cast to Serializable because write_value sends it by value, not as a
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
   * Per-class caches of marshalling types, each loaded once by loadClass when first needed.
   */
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class createExceptionClass; 

  public void _set_delegate(Delegate delegate)
  {
    // _orb() depends on the delegate just stored by the superclass, so the order of these two
    // steps matters.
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
   * A missing class becomes NoClassDefFoundError, which _invoke catches as a Throwable and reports
   * as UnknownException.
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
    // Hands out a copy so the static array cannot be modified.
    return _type_ids.clone();
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                     org.omg.CORBA.portable.InputStream _in,
                                                     ResponseHandler reply)
    throws SystemException
  {
    try{
    InputStream in = (InputStream)_in;
    // The name length picks the case and equals confirms it. For example, '_get_homeHandle' has 15
    // characters and '_get_EJBMetaData' 16, while both remove names have 24 and are tried one
    // after the other. Unknown names end in BAD_OPERATION.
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
EJSRemoteStatelessRetirementEngineLoanInquiryTransHome_3c3d4e34 ) target;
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
        // Does nothing until a delegate has supplied an orb. Clearing the delegate nulls orb, so
        // repeated calls are harmless.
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
