/*
 * Serves remote IIOP calls for the loan request home by reading each request's arguments from the
 * CDR stream, calling the same-named method on the target home and marshalling the outcome back.
 * _invoke picks a private handler from the operation name. Each handler writes either a normal
 * reply with the result or an exception reply carrying a declared EJB exception. setTarget has to
 * run before any request arrives, because every handler uses target without a null check. The
 * Class objects used for marshalling are looked up on first use and cached in static fields shared
 * by all instances, and orb_ tracks whether a delegate is currently set.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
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

/**
 * Extends ObjectImpl so the ORB can treat it as a CORBA object, and implements Tie so the RMI-IIOP
 * runtime can attach a remote target and send incoming requests to _invoke.
 */
public class _EJSRemoteBMPLoanRequestEntityHome_6174f9f7_Tie extends ObjectImpl implements Tie
{

  public String[] _ids()
  {
    // Returns a clone so a caller cannot change the shared static array of repository ids.
    return _type_ids.clone();
  }

  public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputStream, ResponseHandler rh) throws SystemException
  {
    try
    {
      InputStream in = (InputStream) inputStream;

      // Switching on length first limits each request to at most two string comparisons. For
      // example, "findByPrimaryKey" and "_get_EJBMetaData" both have 16 characters and share case
      // 16. The two remove overloads are told apart by names that encode their parameter type,
      // both 24 characters long.
      switch(s.length())
      {
        case 6:
          if(s.equals("create"))
            return create(in,rh);
          break;
        case 11:
          if(s.equals("findOverdue"))
            return findOverdue(in,rh);
          break;
        case 16:
          if(s.equals("_get_EJBMetaData"))
            return _get_EJBMetaData(in,rh);
          else if(s.equals("findByPrimaryKey"))
            return findByPrimaryKey(in,rh);
          break;
        case 15:
          if(s.equals("_get_homeHandle"))
            return _get_homeHandle(in,rh);
          break;
        case 24:
          if(s.equals("remove__java_lang_Object"))
            return remove__java_lang_Object(in,rh);
          else if(s.equals("remove__javax_ejb_Handle"))
            return remove__javax_ejb_Handle(in,rh);
          break;
        case 32:
          if(s.equals("findByProfileIdAndContractNumber"))
            return findByProfileIdAndContractNumber(in,rh);
          break;
        case 41:
          if(s.equals("findUnexpiredByProfileIdAndContractNumber"))
            return findUnexpiredByProfileIdAndContractNumber(in,rh);
          break;
        case 20:
          if(s.equals("findUnexpiredByTPAId"))
            return findUnexpiredByTPAId(in,rh);
          break;
        case 30:
          if(s.equals("findUnexpiredByContractNumbers"))
            return findUnexpiredByContractNumbers(in,rh);
          break;
      }
      // An unknown name, or a length that matches but a name that does not, ends here as the CORBA
      // system exception BAD_OPERATION.
      throw new BAD_OPERATION();
    }catch(SystemException ex)
    {
      // System exceptions, including the BAD_OPERATION above, pass through unchanged. Runtime
      // exceptions, errors and undeclared checked exceptions from handlers are wrapped in
      // UnknownException instead.
      throw ex;
    }catch(Throwable ex)
    {
      throw new UnknownException(ex);
    }
  }

  public void orb(ORB orb)
  {
    // Registers this servant with the ORB; deactivate relies on orb_, which _set_delegate
    // maintains.
    orb.connect(this);
  }

  public void deactivate()
  {
    // Acts only while a delegate is set, so calling it before connecting or calling it twice does
    // nothing. Passing null to _set_delegate also resets orb_.
    if(orb_!=null)
    {
      orb_.disconnect(this);
      _set_delegate(null);
    }
  }

  public ORB orb()
  {
    return _orb();
  }

  public void _set_delegate(Delegate delegate)
  {
    super._set_delegate(delegate);
    // Keeps orb_ in step with the delegate so that deactivate knows whether there is an ORB to
    // disconnect from.
    if(delegate!=null)  orb_= _orb();
    else  orb_= null;
  }

  public Remote getTarget()
  {
    return target;
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

  public void setTarget(Remote target)
  {
    // Throws ClassCastException if the remote object is not the concrete home type; every handler
    // calls through this field.
    this.target = (EJSRemoteBMPLoanRequestEntityHome_6174f9f7) target;
  }

  private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws Throwable
  {
    EJBMetaData r = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
    // Lazy cache: on first use the Class is loaded through loadClass and stored in the static
    // field, and later calls reuse the stored value.
    out.write_value((Serializable) r,ejbMetaDataClass!=null?ejbMetaDataClass:(ejbMetaDataClass= loadClass("javax.ejb.EJBMetaData")));
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws Throwable
  {
    HomeHandle r = target.getHomeHandle();
    org.omg.CORBA.portable.OutputStream out = rh.createReply();
    // The home handle is written as an abstract interface, so it travels either as an object
    // reference or as a value.
    Util.writeAbstractObject(out,r);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream create(InputStream in, ResponseHandler rh) throws Throwable
  {
    // The argument is read as a LoanRequest valuetype, and the cast depends on the client having
    // sent that type.
    LoanRequest loanRequest = (LoanRequest) in.read_value(loanRequestClass!=null?loanRequestClass:(loanRequestClass= loadClass("com.teldelor.pension.service.account.entity.LoanRequest")));
    LoanRequestEntity r;
    try
    {
 	  // A CreateException becomes an exception reply, while any other exception propagates to
 	  // _invoke and is wrapped as UnknownException.
 	  r = target.create(loanRequest);
      }catch(CreateException ex)
    {
      String id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      // The repository id string comes first and the exception value second, so the client stub
      // can match the id before it unmarshals the value.
      out.write_string(id);
      out.write_value(ex,createExceptionClass!=null?createExceptionClass:(createExceptionClass= loadClass("javax.ejb.CreateException")));
      return out;
    }
    org.omg.CORBA.portable.OutputStream out = rh.createReply();
    // The entity goes back as a remote reference, so the client receives a stub and not a copy.
    Util.writeRemoteObject(out,r);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream findByPrimaryKey(InputStream in, ResponseHandler rh) throws Throwable
  {
    LoanRequestEntityKey primaryKey = (LoanRequestEntityKey) in.read_value(loanRequestEntityKeyClass!=null?loanRequestEntityKeyClass:(loanRequestEntityKeyClass= loadClass("com.teldelor.pension.service.account.entity.LoanRequestEntityKey")));
    LoanRequestEntity r;
    try
    {
 	  r = target.findByPrimaryKey(primaryKey);
      }catch(FinderException ex)
    {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      out.write_string(id);
      out.write_value(ex,finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass= loadClass("javax.ejb.FinderException")));
      return out;
    }
    org.omg.CORBA.portable.OutputStream out = rh.createReply();
    Util.writeRemoteObject(out,r);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh) throws Throwable
  {
    // Reads the handle as an abstract interface, matching the way _get_homeHandle writes handles.
    Handle h = (Handle) in.read_abstract_interface(handleClass!=null?handleClass:(handleClass= loadClass("javax.ejb.Handle")));
 	  try
    {
      target.remove(h);
    }catch(RemoveException ex)
    {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      out.write_string(id);
      out.write_value(ex,removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass= loadClass("javax.ejb.RemoveException")));
      return out;
    }
    org.omg.CORBA.portable.OutputStream out = rh.createReply();
    // remove returns nothing, so an empty normal reply signals success to the client.
    return out;
  }

  private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh) throws Throwable
  {
    // The key parameter is declared as Object, so it is read as a CORBA any whose type code
    // identifies the actual key class.
    Object primaryKey = Util.readAny(in);
 	  try
    {
      target.remove(primaryKey);
    }catch(RemoveException ex)
    {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      out.write_string(id);
      out.write_value(ex,removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass= loadClass("javax.ejb.RemoveException")));
      return out;
    }
    return rh.createReply();
  }

  private org.omg.CORBA.portable.OutputStream findByProfileIdAndContractNumber(InputStream in, ResponseHandler rh) throws Throwable
  {
    // Arguments must be read in the order the client wrote them, profileId first and
    // contractNumber second; swapping these two reads would exchange the values silently.
    String profileId = (String) in.read_value(stringClass!=null?stringClass:(stringClass= loadClass("java.lang.String")));
    String contractNumber = (String) in.read_value(stringClass!=null?stringClass:(stringClass= loadClass("java.lang.String")));
    Collection r;
    try
    {
 	  r = target.findByProfileIdAndContractNumber(profileId ,contractNumber );
      }catch(FinderException ex)
    {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      out.write_string(id);
      out.write_value(ex,finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass= loadClass("javax.ejb.FinderException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
    // The collection is sent by value. If the finder returns a collection that is not
    // Serializable, the cast throws ClassCastException, which _invoke reports as UnknownException.
    out.write_value((Serializable) r,collectionClass!=null?collectionClass:(collectionClass= loadClass("java.util.Collection")));
    return out;
  }

  private org.omg.CORBA.portable.OutputStream findUnexpiredByProfileIdAndContractNumber(InputStream in, ResponseHandler rh) throws Throwable
  {
    // Same argument order as findByProfileIdAndContractNumber: profileId first, then
    // contractNumber.
    String profileId = (String) in.read_value(stringClass!=null?stringClass:(stringClass= loadClass("java.lang.String")));
    String contractNumber = (String) in.read_value(stringClass!=null?stringClass:(stringClass= loadClass("java.lang.String")));
    Collection r;
    try
    {
 	  r = target.findUnexpiredByProfileIdAndContractNumber(profileId ,contractNumber );
      }catch(FinderException ex)
    {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      out.write_string(id);
      out.write_value(ex,finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass= loadClass("javax.ejb.FinderException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
    out.write_value((Serializable) r,collectionClass!=null?collectionClass:(collectionClass= loadClass("java.util.Collection")));
    return out;
  }

  private org.omg.CORBA.portable.OutputStream findUnexpiredByTPAId(InputStream in, ResponseHandler rh) throws Throwable
  {
    // Only one string argument is read, so the request body must contain exactly that one value.
    String tpaId = (String) in.read_value(stringClass!=null?stringClass:(stringClass= loadClass("java.lang.String")));
    Collection r;
    try
    {
 	  r = target.findUnexpiredByTPAId(tpaId );
      }catch(FinderException ex)
    {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      out.write_string(id);
      out.write_value(ex,finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass= loadClass("javax.ejb.FinderException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
    out.write_value((Serializable) r,collectionClass!=null?collectionClass:(collectionClass= loadClass("java.util.Collection")));
    return out;
  }

  private org.omg.CORBA.portable.OutputStream findUnexpiredByContractNumbers(InputStream in, ResponseHandler rh) throws Throwable
  {
    // "[Ljava.lang.String;" is the name Class.forName uses for String[], so the whole array
    // arrives as a single valuetype.
    String[] contractNumbers = (String[]) in.read_value(stringArrayClass!=null?stringArrayClass:(stringArrayClass= loadClass("[Ljava.lang.String;")));
    Collection r;
    try
    {
 	  r = target.findUnexpiredByContractNumbers(contractNumbers );
      }catch(FinderException ex)
    {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      out.write_string(id);
      out.write_value(ex,finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass= loadClass("javax.ejb.FinderException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
    out.write_value((Serializable) r,collectionClass!=null?collectionClass:(collectionClass= loadClass("java.util.Collection")));
    return out;
  }

  private org.omg.CORBA.portable.OutputStream findOverdue(InputStream in, ResponseHandler rh) throws Throwable
  {
    // The cutoff arrives as a Date valuetype and is passed unchanged to findOverdue.
    Date cutoffDate = (Date) in.read_value(dateClass!=null?dateClass:(dateClass= loadClass("java.util.Date")));
    Collection r;
    try
    {
 	  r = target.findOverdue(cutoffDate );
      }catch(FinderException ex)
    {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out= (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      out.write_string(id);
      out.write_value(ex,finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass= loadClass("javax.ejb.FinderException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
    out.write_value((Serializable) r,collectionClass!=null?collectionClass:(collectionClass= loadClass("java.util.Collection")));
    return out;
  }

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, which handlers need not declare. A
   * missing class therefore reaches the client as UnknownException through _invoke.
   */
  static Class loadClass(String name){
    try{ return Class.forName(name); }
    catch ( java.lang.ClassNotFoundException e ){ throw new java.lang.NoClassDefFoundError(e.getMessage());} }

  /**
   * Repository ids reported by _ids, with the home interface listed first, then the base EJB
   * interfaces and the container interfaces.
   */
  private static final String[] _type_ids= { "RMI:com.teldelor.pension.service.account.entity.LoanRequestEntityHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  /**
   * Stays null until setTarget is called; every handler dereferences it.
   */
  private EJSRemoteBMPLoanRequestEntityHome_6174f9f7 target= null;
  /**
   * Non-null only while a delegate is set, as maintained by _set_delegate.
   */
  private ORB orb_= null;
  /**
   * These static caches are filled lazily by the handlers and shared by every tie instance. They
   * are assigned without synchronization, so two concurrent first calls may both run loadClass.
   */
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class loanRequestClass;
  static Class createExceptionClass;
  static Class loanRequestEntityKeyClass;
  static Class finderExceptionClass;
  static Class stringClass;
  static Class collectionClass;
  static Class dateClass;
  static Class stringArrayClass;
}
