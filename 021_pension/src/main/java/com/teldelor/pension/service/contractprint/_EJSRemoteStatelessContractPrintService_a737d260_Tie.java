/*
 * Receives remote calls for a contract-printing stateless session bean over IIOP and forwards each
 * one to a server-side wrapper object held in target. _invoke picks a private handler by operation
 * name. Each handler reads its arguments from the request stream in a fixed order, calls the
 * target, and writes either the result into a normal reply or a declared application exception
 * into an exception reply that starts with the exception's repository ID. A CORBA SystemException
 * passes through as it is, any other unexpected throwable becomes UnknownException, and an
 * unrecognised name becomes BAD_OPERATION. setTarget must run, and the object must be connected to
 * an ORB through orb(ORB), before requests arrive; deactivate undoes the connection.
 */
package com.teldelor.pension.service.contractprint;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contract.ContractSearchCriteria;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.Template;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.List;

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

/**
 * The servant side of the remote interface: it is itself the CORBA object, and it delegates the
 * business work to the wrapper held in target.
 */
public class _EJSRemoteStatelessContractPrintService_a737d260_Tie extends ObjectImpl
  implements Tie
{
  /**
   * Every handler forwards to this wrapper. It stays null until setTarget runs, so a request
   * before then fails with a NullPointerException, which _invoke reports to the caller as
   * UnknownException.
   */
  private EJSRemoteStatelessContractPrintService_a737d260 target = null;
  /**
   * Kept in step with the delegate by _set_delegate. deactivate treats a non-null value as meaning
   * "connected", so the field must be cleared whenever the delegate is.
   */
  private ORB orb = null;

  /**
   * Repository IDs of the interfaces this object answers to, most specific first. _ids hands out
   * copies of this array.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.contractprint.ContractPrintServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  /**
   * Each of these cached Class fields starts null and is filled by loadClass the first time a
   * handler needs it. Access is unsynchronised, so two threads may both run the lookup, but each
   * stores the class that Class.forName resolves for that name.
   */
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$EJBObject;
  static Class class$com$teldelor$pension$service$contractprint$valueobject$ContractPrintRequestData;
  static Class class$com$teldelor$pension$service$common$exception$ContractDataException;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$template$util$InvalideMergeFieldException;
  static Class class$com$teldelor$pension$service$template$exception$NoTemplateExistsException;
  static Class class$com$teldelor$pension$service$template$exception$NoFormVersionExistsException;
  static Class class$java$lang$Integer;
  static Class class$java$util$List;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$template$valueobject$Template;
  static Class class$com$teldelor$pension$exception$ApplicationException;
  static Class class$com$teldelor$pension$service$contract$ContractSearchCriteria;
  static Class class$com$teldelor$pension$service$template$util$ContractContext;
  /**
   * Caches the class of byte[], which is loaded by its JVM name "[B". generatePackage and
   * previewTemplate use it to marshal their byte-array values.
   */
  static Class array$B;

  /**
   * Returns a clone so that no caller can overwrite the shared static ID array.
   */
  public String[] _ids()
  {
    try
    { return _type_ids.clone();
    }
    catch (Throwable ex)
    {
      // Passes anything thrown here up unchanged instead of wrapping it.
      throw rethrow(ex); }
  }

  /**
   * The ORB calls this once per request. The returned stream is the reply that the chosen handler
   * filled, either a normal reply or an exception reply.
   */
  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
    throws SystemException
  {
    try
    {
      // The cast is needed because the handlers read valuetypes with read_value(Class), which only
      // the CORBA 2.3 stream offers.
      InputStream inputStream = (InputStream)_in;

      // dispatch on the length of the operation name, then on the name itself
      switch (method.length()) {
      // A name whose length matches a case but whose text does not falls through the later cases.
      // Their equals checks cannot match because the lengths differ, so it ends at the break under
      // case 12. For example, "isIdenticaX" (11 letters) fails both checks here, falls through
      // every later case, breaks, and gets BAD_OPERATION. A length with no case at all, such as 3
      // for "foo", skips the switch entirely.
      case 11:
        if (method.equals("isIdentical")) return isIdentical(inputStream, handler);
        if (method.equals("_get_handle")) return _get_handle(inputStream, handler);
      // Three 15-letter names share this case and are told apart only by equals.
      case 15:
        if (method.equals("_get_primaryKey")) return _get_primaryKey(inputStream, handler);
        if (method.equals("generatePackage")) return generatePackage(inputStream, handler);
        if (method.equals("previewTemplate")) return previewTemplate(inputStream, handler);
      case 20:
        if (method.equals("getLookupDescription")) return getLookupDescription(inputStream, handler);
      case 26:
        if (method.equals("getUnallocatedContractData")) return getUnallocatedContractData(inputStream, handler);
      case 28:
        if (method.equals("getGeneratedContractPackages")) return getGeneratedContractPackages(inputStream, handler);
      case 6:
        if (method.equals("remove")) return remove(inputStream, handler);
      case 18:
        if (method.equals("getContractDetails")) return getContractDetails(inputStream, handler);
      case 22:
        if (method.equals("isPrintReasonTextExist")) return isPrintReasonTextExist(inputStream, handler);
      // This case holds two 12-letter names and the switch's only break. Any fall-through from
      // earlier cases stops here.
      case 12:
        if (method.equals("getContracts")) {
          return getContracts(inputStream, handler);
        }if (method.equals("_get_EJBHome")) return _get_EJBHome(inputStream, handler); break;
      }

      // Reached for any operation name this object does not handle.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      // CORBA system exceptions are rethrown unchanged, so the ORB reports their own minor code
      // and completion status.
      throw ex;
    } catch (Throwable ex) {
      // Runtime exceptions from the target, undeclared checked exceptions, and errors such as
      // NoClassDefFoundError from loadClass all reach the caller wrapped in UnknownException.
      throw new UnknownException(ex);
    }
  }

  /**
   * The ORB calls this with a delegate when the object is connected and with null on deactivation.
   * The cached orb field follows that value.
   */
  public void _set_delegate(Delegate delegate)
  {
    super._set_delegate(delegate);
    // _orb() needs a delegate, so it is called only when one is present. Otherwise the cached ORB
    // is cleared.
    if (delegate != null)
      this.orb = _orb(); else
      this.orb = null;
  }

  /**
   * Lets a byte array be passed to write_value, which takes a Serializable. Arrays are
   * serializable, so the cast holds for any byte[].
   */
  private Serializable toSerializable(Object object) {
    return (Serializable)object; } 
/**
 * The EJB home is written as a remote reference rather than by value, so the caller receives a
 * stub for it.
 */
private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable { EJBHome ejbHome = ((EJSWrapper)this.target).getEJBHome();
    OutputStream out = handler.createReply();
    Util.writeRemoteObject(out, ejbHome);
    return out; }

  private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable
  {
    // Written as an abstract interface: Util.writeAbstractObject sends a remote object as a
    // reference and any other object by value.
    Handle handle = ((EJSWrapper)this.target).getHandle();
    OutputStream out = handler.createReply();
    Util.writeAbstractObject(out, handle);
    return out;
  }

  private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable
  {
    // Any exception from getPrimaryKey is not caught here, so _invoke reports it as
    // UnknownException unless it is a CORBA SystemException.
    Object primaryKey = ((EJSWrapper)this.target).getPrimaryKey();
    OutputStream out = handler.createReply();
    Util.writeAny(out, primaryKey);
    return out;
  }

  /**
   * Turns the checked ClassNotFoundException into an error so that it can sit inside the
   * cache-filling expressions. In a handler, that error reaches _invoke and is sent back as
   * UnknownException.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Does nothing unless the object is connected. Clearing the delegate also clears orb, so a
   * second call is harmless.
   */
  public void deactivate()
  {
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  /**
   * Reads one request value, asks the target to build the package, and returns it as a byte-array
   * value. Five declared application exceptions each get their own exception reply.
   */
  private OutputStream generatePackage(InputStream in, ResponseHandler handler) throws Throwable
  {
    // Arguments must be read in exactly the order the caller wrote them. Here there is just one
    // valuetype.
    ContractPrintRequestData requestData = (ContractPrintRequestData)in.read_value(class$com$teldelor$pension$service$contractprint$valueobject$ContractPrintRequestData == null ? (class$com$teldelor$pension$service$contractprint$valueobject$ContractPrintRequestData = loadClass("com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData")) : class$com$teldelor$pension$service$contractprint$valueobject$ContractPrintRequestData);
    byte[] packageBytes;
    try { packageBytes = this.target.generatePackage(requestData);
    }
    catch (ContractDataException ex)
    {
      // Every exception reply carries the repository ID string first and the exception as a
      // valuetype second. The reader needs the ID before the value to know which class to read, so
      // these two writes must not be swapped.
      String str = "IDL:com/teldelor/pension/service/common/_exception/ContractDataEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$service$common$exception$ContractDataException == null ? (class$com$teldelor$pension$service$common$exception$ContractDataException = loadClass("com.teldelor.pension.service.common.exception.ContractDataException")) : class$com$teldelor$pension$service$common$exception$ContractDataException);
      return out;
    } catch (com.teldelor.pension.exception.SystemException ex) {
      String str = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
      return out;
    } catch (InvalideMergeFieldException ex) {
      String str = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$service$template$util$InvalideMergeFieldException == null ? (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException")) : class$com$teldelor$pension$service$template$util$InvalideMergeFieldException);
      return out;
    } catch (NoTemplateExistsException ex) {
      String str = "IDL:com/teldelor/pension/service/template/_exception/NoTemplateExistsEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$service$template$exception$NoTemplateExistsException == null ? (class$com$teldelor$pension$service$template$exception$NoTemplateExistsException = loadClass("com.teldelor.pension.service.template.exception.NoTemplateExistsException")) : class$com$teldelor$pension$service$template$exception$NoTemplateExistsException);
      return out;
    } catch (NoFormVersionExistsException ex) {
      String str = "IDL:com/teldelor/pension/service/template/_exception/NoFormVersionExistsEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$service$template$exception$NoFormVersionExistsException == null ? (class$com$teldelor$pension$service$template$exception$NoFormVersionExistsException = loadClass("com.teldelor.pension.service.template.exception.NoFormVersionExistsException")) : class$com$teldelor$pension$service$template$exception$NoFormVersionExistsException);
      return out;
    }
    // Reached only when the target returned normally. A normal reply is created only after every
    // exception branch has been ruled out.
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(toSerializable(packageBytes), array$B == null ? (array$B = loadClass("[B")) : array$B);
    return out;
  }

  /**
   * Reads the contract id as a boxed Integer valuetype, so a null id can travel over the wire. The
   * list of details goes back as a serialized value.
   */
  private OutputStream getContractDetails(InputStream in, ResponseHandler handler) throws Throwable
  {
    Integer contractId = (Integer)in.read_value(class$java$lang$Integer == null ? (class$java$lang$Integer = loadClass("java.lang.Integer")) : class$java$lang$Integer);
    List contractDetails;
    try { contractDetails = this.target.getContractDetails(contractId);
    }
    catch (ContractDataException ex)
    {
      String str = "IDL:com/teldelor/pension/service/common/_exception/ContractDataEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$service$common$exception$ContractDataException == null ? (class$com$teldelor$pension$service$common$exception$ContractDataException = loadClass("com.teldelor.pension.service.common.exception.ContractDataException")) : class$com$teldelor$pension$service$common$exception$ContractDataException);
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    // The returned list must be Serializable. Otherwise the cast throws ClassCastException, which
    // the caller sees as UnknownException.
    out.write_value((Serializable)contractDetails, class$java$util$List == null ? (class$java$util$List = loadClass("java.util.List")) : class$java$util$List);
    return out;
  }

  /**
   * No application exception is declared for this operation, so anything the target throws is
   * handled by _invoke's generic catches.
   */
  private OutputStream getContracts(InputStream in, ResponseHandler handler) throws Throwable
  {
    ContractSearchCriteria criteria = (ContractSearchCriteria)in.read_value(class$com$teldelor$pension$service$contract$ContractSearchCriteria == null ? (class$com$teldelor$pension$service$contract$ContractSearchCriteria = loadClass("com.teldelor.pension.service.contract.ContractSearchCriteria")) : class$com$teldelor$pension$service$contract$ContractSearchCriteria);
    List contracts = this.target.getContracts(criteria);
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value((Serializable)contracts, class$java$util$List == null ? (class$java$util$List = loadClass("java.util.List")) : class$java$util$List);
    return out;
  }

  private OutputStream getGeneratedContractPackages(InputStream in, ResponseHandler handler) throws Throwable
  {
    // The Integer is read before the String. The caller must write them in the same order, or the
    // stream reads wrong types.
    Integer contractId = (Integer)in.read_value(class$java$lang$Integer == null ? (class$java$lang$Integer = loadClass("java.lang.Integer")) : class$java$lang$Integer);
    String value = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String);
    List generatedPackages = this.target.getGeneratedContractPackages(contractId, value);
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value((Serializable)generatedPackages, class$java$util$List == null ? (class$java$util$List = loadClass("java.util.List")) : class$java$util$List);
    return out;
  }

  /**
   * Takes one string key and returns a list of descriptions. Only the application's
   * SystemException is mapped to an exception reply here.
   */
  private OutputStream getLookupDescription(InputStream in, ResponseHandler handler) throws Throwable
  {
    String lookupKey = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String);
    // Not to be confused with org.omg.CORBA.SystemException: the catch below names the
    // application's own class by its full name.
    List lookupDescription;
    try { lookupDescription = this.target.getLookupDescription(lookupKey);
    } catch (com.teldelor.pension.exception.SystemException ex) {
      String str = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value((Serializable)lookupDescription, class$java$util$List == null ? (class$java$util$List = loadClass("java.util.List")) : class$java$util$List);
    return out;
  }

  /**
   * Returns the wrapper set by setTarget, or null if it has not been set.
   */
  public Remote getTarget()
  {
    return this.target;
  }

  private OutputStream getUnallocatedContractData(InputStream in, ResponseHandler handler) throws Throwable
  {
    // ContractContext is written without a cast, so its type already satisfies write_value's
    // Serializable parameter.
    Integer contractId = (Integer)in.read_value(class$java$lang$Integer == null ? (class$java$lang$Integer = loadClass("java.lang.Integer")) : class$java$lang$Integer);
    ContractContext contractContext;
    try { contractContext = this.target.getUnallocatedContractData(contractId);
    } catch (com.teldelor.pension.exception.SystemException ex) {
      String str = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(contractContext, class$com$teldelor$pension$service$template$util$ContractContext == null ? (class$com$teldelor$pension$service$template$util$ContractContext = loadClass("com.teldelor.pension.service.template.util.ContractContext")) : class$com$teldelor$pension$service$template$util$ContractContext);
    return out;
  }

  /**
   * The other bean arrives as an object reference rather than by value, and the container wrapper
   * decides identity.
   */
  private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable
  {
    EJBObject otherObject = (EJBObject)in.read_Object(class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
    boolean identical = ((EJSWrapper)this.target).isIdentical(otherObject);
    OutputStream out = handler.createReply();
    // The result is sent as a primitive boolean, not a boxed value.
    out.write_boolean(identical);
    return out;
  }

  /**
   * Takes a contract id and a string, in that order, and answers with a primitive boolean. Only
   * the application's SystemException is declared.
   */
  private OutputStream isPrintReasonTextExist(InputStream in, ResponseHandler handler) throws Throwable
  {
    Integer contractId = (Integer)in.read_value(class$java$lang$Integer == null ? (class$java$lang$Integer = loadClass("java.lang.Integer")) : class$java$lang$Integer);
    String value = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String);
    boolean textExists;
    try { textExists = this.target.isPrintReasonTextExist(contractId, value);
    } catch (com.teldelor.pension.exception.SystemException ex) {
      String str = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
      return out;
    }
    OutputStream out = handler.createReply();
    out.write_boolean(textExists);
    return out;
  }

  /**
   * Returns the ORB from the current delegate, so it needs the object to be connected.
   */
  public org.omg.CORBA.ORB orb()
  {
    return _orb();
  }

  /**
   * Connecting the object makes the ORB install a delegate through _set_delegate, which in turn
   * fills the cached orb field.
   */
  public void orb(org.omg.CORBA.ORB orb) {
    orb.connect(this);
  }

  /**
   * Reads three values in order: the request data, the raw template bytes and the template
   * description. It answers with the preview as a byte array.
   */
  private OutputStream previewTemplate(InputStream in, ResponseHandler handler) throws Throwable
  {
    ContractPrintRequestData requestData = (ContractPrintRequestData)in.read_value(class$com$teldelor$pension$service$contractprint$valueobject$ContractPrintRequestData == null ? (class$com$teldelor$pension$service$contractprint$valueobject$ContractPrintRequestData = loadClass("com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData")) : class$com$teldelor$pension$service$contractprint$valueobject$ContractPrintRequestData);
    byte[] templateBytes = (byte[])in.read_value(array$B == null ? (array$B = loadClass("[B")) : array$B);
    Template template = (Template)in.read_value(class$com$teldelor$pension$service$template$valueobject$Template == null ? (class$com$teldelor$pension$service$template$valueobject$Template = loadClass("com.teldelor.pension.service.template.valueobject.Template")) : class$com$teldelor$pension$service$template$valueobject$Template);
    byte[] previewBytes;
    try { previewBytes = this.target.previewTemplate(requestData, templateBytes, template);
    }
    catch (ContractDataException ex)
    {
      String str = "IDL:com/teldelor/pension/service/common/_exception/ContractDataEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$service$common$exception$ContractDataException == null ? (class$com$teldelor$pension$service$common$exception$ContractDataException = loadClass("com.teldelor.pension.service.common.exception.ContractDataException")) : class$com$teldelor$pension$service$common$exception$ContractDataException);
      return out;
    } catch (ApplicationException ex) {
      String str = "IDL:com/teldelor/pension/_exception/ApplicationEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$exception$ApplicationException == null ? (class$com$teldelor$pension$exception$ApplicationException = loadClass("com.teldelor.pension.exception.ApplicationException")) : class$com$teldelor$pension$exception$ApplicationException);
      return out;
    } catch (InvalideMergeFieldException ex) {
      String str = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$service$template$util$InvalideMergeFieldException == null ? (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException")) : class$com$teldelor$pension$service$template$util$InvalideMergeFieldException);
      return out;
    } catch (com.teldelor.pension.exception.SystemException ex) {
      String str = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(toSerializable(previewBytes), array$B == null ? (array$B = loadClass("[B")) : array$B);
    return out;
  }

  /**
   * Asks the container wrapper to remove the bean. On success the reply is empty because the
   * operation returns nothing.
   */
  private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable
  {
    try {
      ((EJSWrapper)this.target).remove();
    } catch (RemoveException ex) {
      String str = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(str);
      out.write_value(ex, class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
      return out;
    }
    return handler.createReply();
  }

  public void setTarget(Remote remote)
  {
    // Accepts only this bean's wrapper type. Any other Remote throws ClassCastException here.
    this.target = ((EJSRemoteStatelessContractPrintService_a737d260)remote);
  }

  public org.omg.CORBA.Object thisObject()
  {
    // The tie is itself the CORBA object, so it returns itself.
    return this;
  }

  // rethrows any throwable unchanged, checked ones included
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred at the call site, so Java's checked-exception rule does not force callers to
    // declare the throwable. The RuntimeException return type lets callers write "throw
    // rethrow(ex)" to end a branch.
    throw (T)thrown;
  }
}
