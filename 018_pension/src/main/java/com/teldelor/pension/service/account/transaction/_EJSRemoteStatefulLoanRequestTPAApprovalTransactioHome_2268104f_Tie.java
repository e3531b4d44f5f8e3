/*
 * Server-side CORBA tie for a loan-request approval home: it receives remote requests, reads each
 * call's arguments from the request stream, calls the matching method on the target home, and
 * writes either the result or a declared exception into the reply. _invoke is the single entry
 * point and picks a private handler by operation name. setTarget must be called before any request
 * is dispatched, and the ORB link is kept in step with the delegate by _set_delegate, orb(ORB) and
 * deactivate. The static Class fields are a shared lazy cache that every handler uses for
 * marshalling.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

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

public class _EJSRemoteStatefulLoanRequestTPAApprovalTransactioHome_2268104f_Tie
  extends ObjectImpl
  implements Tie
{
  /**
   * Home that every dispatched call is forwarded to; it stays null until setTarget, so a request
   * before that ends as an UnknownException wrapping a NullPointerException.
   */
  private EJSRemoteStatefulLoanRequestTPAApprovalTransactioHome_2268104f target = null;
  /**
   * Mirrors the delegate's ORB; deactivate uses a non-null value as its test for "still
   * connected".
   */
  private ORB orb = null;

  /**
   * Repository IDs reported by _ids; the first names the home interface this tie serves.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  /**
   * Each handler fills these on first use through loadClass. Concurrent first uses may both load,
   * but they store the same Class.
   */
  static Class handleClass = null;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class customerServicePrincipalClass;
  static Class stringClass;
  static Class createExceptionClass;
  static Class accountExceptionClass;

  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    EJBMetaData ejbMetaData = this.target.getEJBMetaData();

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value((Serializable)ejbMetaData, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));

    return out;
  }

  private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable
  {
    HomeHandle homeHandle = this.target.getHomeHandle();

    OutputStream out = handler.createReply();
    // A HomeHandle may be either a remote reference or a serializable value, so it is written as
    // an abstract object.
    Util.writeAbstractObject(out, homeHandle);

    return out;
  }

  public String[] _ids()
  {
    try
    {
      // Returns a copy so callers cannot change the shared static array.
      return _type_ids.clone();
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
    throws SystemException
  {
    try
    {
      InputStream in = (InputStream)_in;
      // Dispatch on the operation name length; non-matching names fall through to BAD_OPERATION.
      switch (method.length())
      {
      // Cases deliberately fall through: a six-character name other than "create" goes on to the
      // later equals checks, which all fail because their lengths differ. The two 24-character
      // remove names share one case and are told apart by equals.
      case 6:
        if (method.equals("create"))
          return create(in, handler);
      case 15:
        if (method.equals("_get_homeHandle"))
          return _get_homeHandle(in, handler);
      case 16:
        if (method.equals("_get_EJBMetaData"))
          return _get_EJBMetaData(in, handler);
      case 24:
        if (method.equals("remove__java_lang_Object"))
          return remove__java_lang_Object(in, handler);
        if (method.equals("remove__javax_ejb_Handle"))
          return remove__javax_ejb_Handle(in, handler);
      }
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      throw ex;
    }
    catch (Throwable ex) {
      throw new UnknownException(ex);
    }
  }

  public void _set_delegate(Delegate delegate)
  {
    // Setting the delegate attaches this tie to an ORB; clearing it with null drops the cached ORB
    // as well.
    super._set_delegate(delegate);
    if (delegate != null)
      this.orb = _orb();
    else
      this.orb = null;
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      // The checked exception becomes an Error, so the inline cache expressions need no try block.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  private OutputStream create(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    // Arguments are read in the order the caller wrote them: the principal, then three strings.
    // Reading them in a different order would misread the stream.
    CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));

    String str1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

    String str2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

    String str3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

    LoanRequestTPAApprovalTransaction loanRequestTPAApprovalTransaction = null;
    try
    {
      // Only the two declared exceptions become exception replies. Any other throwable goes up to
      // _invoke, which wraps it in an UnknownException unless it is a CORBA SystemException.
      loanRequestTPAApprovalTransaction = this.target.create(customerServicePrincipal, str1, str2, str3);
    }
    catch (CreateException ex)
    {
      // An exception reply carries the repository ID string first and then the exception value, so
      // the client knows which type to unmarshal.
      String str4 = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str4);
      out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return out;
    }
    catch (AccountException ex)
    {
      String str4 = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str4);
      out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));

      return out;
    }

    OutputStream out = handler.createReply();
    // The created bean is sent back as a remote reference, not by value.
    Util.writeRemoteObject(out, loanRequestTPAApprovalTransaction);

    return out;
  }

  public void deactivate()
  {
    // Clearing the delegate also sets orb to null, so a second deactivate does nothing.
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public Remote getTarget()
  {
    return this.target;
  }

  public ORB orb()
  {
    return _orb();
  }

  public void orb(ORB orb)
  {
    // Registers this tie with the given ORB; passing null throws a NullPointerException.
    orb.connect(this);
  }

  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    // readAny is used because the primary key's declared type is Object.
    Object primaryKey = Util.readAny(in);
    try
    {
      this.target.remove(primaryKey);
    }
    catch (RemoveException ex)
    {
      String str = "IDL:javax/ejb/RemoveEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

      return out;
    }

    // A successful void call answers with an empty normal reply.
    return handler.createReply();
  }

  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    // Read as an abstract interface because a Handle may arrive as either a remote reference or a
    // value.
    Handle handle = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
    try
    {
      this.target.remove(handle);
    }
    catch (RemoveException ex)
    {
      String str = "IDL:javax/ejb/RemoveEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

      return out;
    }

    return handler.createReply();
  }

  public void setTarget(Remote remote)
  {
    // A Remote of any other class fails with a ClassCastException here, not later when a request
    // is dispatched.
    this.target = ((EJSRemoteStatefulLoanRequestTPAApprovalTransactioHome_2268104f)remote);
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

  // Rethrows any throwable without requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked generic cast lets a checked throwable pass without a throws clause. The
    // RuntimeException return type lets callers write "throw rethrow(ex)".
    throw (T) thrown;
  }
}
