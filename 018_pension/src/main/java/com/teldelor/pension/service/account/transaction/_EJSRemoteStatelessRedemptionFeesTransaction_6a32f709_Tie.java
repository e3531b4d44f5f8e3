/*
 * Serves CORBA requests for a remote redemption-fees transaction bean. _invoke picks a private
 * handler from the operation name. That handler unmarshals the arguments in a fixed order, calls
 * the target and writes the result, or an AccountException or RemoveException, into the reply. The
 * standard EJBObject operations (remove, isIdentical and the EJBHome, primaryKey and handle
 * getters) reach the target through its EJSWrapper methods. The target comes from setTarget and
 * must be set before requests arrive. The ORB tracked through _set_delegate lets deactivate detach
 * this servant.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;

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

public class _EJSRemoteStatelessRedemptionFeesTransaction_6a32f709_Tie
  extends
    ObjectImpl
  implements
    Tie
{

  /**
   * Bean object the handlers call. The EJBObject handlers also cast it to EJSWrapper, so it must
   * be one at runtime or the ClassCastException surfaces as UnknownException.
   */
  private EJSRemoteStatelessRedemptionFeesTransaction_6a32f709 target = null;

  private ORB orb = null;

  /**
   * Repository ids returned by _ids, beginning with the business interface.
   */
  private static final String _type_ids[] = {
      "RMI:com.teldelor.pension.service.account.transaction.RedemptionFeesTransaction:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
      };

  public _EJSRemoteStatelessRedemptionFeesTransaction_6a32f709_Tie()
  {
  }

  private OutputStream execute(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    // Arguments are read in declaration order: principal, first string, second string. This order
    // must match the order in which the caller wrote them, or the values land in the wrong
    // parameters.
    com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)in.read_value((customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    // Both string reads share the stringClass cache. The first read loads the class and the second
    // reuses it.
    java.lang.String firstValue = (java.lang.String)in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    java.lang.String secondValue = (java.lang.String)in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    try
    {
    com.teldelor.pension.service.account.valueobject.RedemptionFees ret = target.execute(principal,firstValue,secondValue);
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    // The fee result is sent by value, so the client receives a copy of the object's state.
    _out.write_value(ret,(redemptionFeesClass != null) ? redemptionFeesClass : (redemptionFeesClass = loadClass("com.teldelor.pension.service.account.valueobject.RedemptionFees")));
    return _out;
    }
    catch(AccountException ex0)
    {
      // A business AccountException becomes a user exception reply: first its repository id, then
      // the exception value. The client reads it back in that order to raise the same exception
      // type.
      String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value(ex0, (accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
      return _out;
    }
  }

  private OutputStream remove(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    // The RemoveException from the wrapper is turned into an exception reply. Any other throwable
    // escapes to _invoke.
    try
    {
      ((EJSWrapper)target).remove();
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

  private OutputStream isIdentical(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    // The other bean arrives as an object reference narrowed to EJBObject, and the wrapper
    // compares identity against it.
    javax.ejb.EJBObject other = (javax.ejb.EJBObject)in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    boolean ret = ((EJSWrapper)target).isIdentical(other);
    OutputStream _out = reply.createReply();
    _out.write_boolean(ret);
    return _out;
  }

  private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    javax.ejb.EJBHome ret = ((EJSWrapper)target).getEJBHome();
    OutputStream _out = reply.createReply();
    Util.writeRemoteObject(_out, ret);
    return _out;
  }

  private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    java.lang.Object ret = ((EJSWrapper)target).getPrimaryKey();
    OutputStream _out = reply.createReply();
    // The primary key may be of any type, so it is written as a CORBA any rather than as a typed
    // value.
    Util.writeAny(_out, ret);
    return _out;
  }

  private OutputStream _get_handle(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    javax.ejb.Handle ret = ((EJSWrapper)target).getHandle();
    OutputStream _out = reply.createReply();
    Util.writeAbstractObject(_out, ret);
    return _out;
  }

  /**
   * Lazily filled class caches for marshalling, loaded by loadClass on first use and shared by
   * every instance of this class.
   */
  static Class removeExceptionClass;
  static Class ejbObjectClass;
  static Class customerServicePrincipalClass;
  static Class stringClass;
  static Class accountExceptionClass;
  static Class redemptionFeesClass;



  public void _set_delegate(Delegate delegate)
  {
    // The delegate is set before _orb() runs because _orb() reads the ORB through it. A null
    // delegate therefore means a null orb.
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

  static Class loadClass(String className){
    try{
      return Class.forName(className);
    } catch(ClassNotFoundException cnfe){
      throw new  NoClassDefFoundError( cnfe.getMessage() );
    }
  }

  public String[] _ids()
  {
    // Returns a copy so the static id array stays unchanged.
    return _type_ids.clone();
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                     org.omg.CORBA.portable.InputStream _in,
                                                     ResponseHandler reply)
    throws SystemException
  {
    try{
    InputStream in = (InputStream)_in;
    // The sixth character alone separates every supported name. For example, 'execute' yields 't',
    // 'remove' yields 'e' and '_get_EJBHome' yields 'E'; equals then confirms the full name. A
    // name shorter than six characters makes charAt throw, and the Throwable branch reports that
    // as UnknownException rather than BAD_OPERATION.
    switch(method.charAt(5)){
        case 't':
        {
            if(method.equals("execute"))
                return execute(in,reply);
                break;
        }
        case 'e':
        {
            if(method.equals("remove"))
                return remove(in,reply);
                break;
        }
        case 'n':
        {
            if(method.equals("isIdentical"))
                return isIdentical(in,reply);
                break;
        }
        case 'E':
        {
            if(method.equals("_get_EJBHome"))
                return _get_EJBHome(in,reply);
                break;
        }
        case 'p':
        {
            if(method.equals("_get_primaryKey"))
                return _get_primaryKey(in,reply);
                break;
        }
        case 'h':
        {
            if(method.equals("_get_handle"))
                return _get_handle(in,reply);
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
EJSRemoteStatelessRedemptionFeesTransaction_6a32f709 ) target;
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
        // Only a connected servant holds an orb. Clearing the delegate afterwards nulls orb, so a
        // second call does nothing.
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
