/*
 * Receives CORBA requests for the notice document home and passes them to the target set through
 * setTarget. _invoke picks a private handler by operation name. Each handler reads its arguments,
 * calls the target, and writes either a normal reply or, for CreateException and RemoveException,
 * an exception reply. The orb field follows the delegate set in _set_delegate, and deactivate uses
 * it to disconnect. Class objects used for marshalling are resolved on first use and kept in
 * static fields.
 */
package com.teldelor.pension.service.document;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessNoticeDocumentServiceHome_6aaca340_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie {

  private EJSRemoteStatelessNoticeDocumentServiceHome_6aaca340 target = null;
  private ORB orb = null;

  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.document.NoticeDocumentServiceHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };


  static Class ejbMetaDataClass;
  private OutputStream _get_EJBMetaData(InputStream input, ResponseHandler handler)  throws Throwable {
    EJBMetaData $result = null;
    org.omg.CORBA_2_3.portable.OutputStream out = null; 

    $result =          target.getEJBMetaData();
    out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

    // EJBMetaData is written as a value; its Class is resolved once through classForName and kept
    // in ejbMetaDataClass for later calls.
    out.write_value((Serializable) $result,ejbMetaDataClass==null?(ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")):ejbMetaDataClass);
    return (OutputStream) out;

  }


  private OutputStream _get_homeHandle(InputStream input, ResponseHandler handler)  throws Throwable {
    HomeHandle $result = null;
    OutputStream out = null; 

    $result =          target.getHomeHandle();
    out = handler.createReply();

    // The home handle is written as an abstract object, so the stream encodes it as either a
    // reference or a value.
    Util.writeAbstractObject(out, $result);
    return out;

  }

  public String[] _ids (){
    try{
       return _type_ids.clone();
    }        
    catch(Throwable ex){
       throw rethrow(ex);
    }
   }


  public OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, ResponseHandler handler) throws SystemException
  {
   try{

       InputStream input = (InputStream) in;
       // Dispatch switches on the name length first and then compares strings: "create" has length
       // 6, and both remove variants have length 24, so equals tells them apart.
       switch(method.length()) {

        case 6:
            if( method.equals("create"  ) )
            {

              return create( input, handler);
            }
        break;
        case 24:
            if( method.equals("remove__java_lang_Object"  ) )
            {

              return remove__java_lang_Object( input, handler);
            }
            if( method.equals("remove__javax_ejb_Handle"  ) )
            {

              return remove__javax_ejb_Handle( input, handler);
            }
        break;
        case 15:
            if( method.equals("_get_homeHandle"  ) )
            {

      return _get_homeHandle( input, handler);
            }
        break;
        case 16:
            if( method.equals("_get_EJBMetaData"  ) )
            {

      return _get_EJBMetaData( input, handler);
            }
        break;
        }
        // A name with no handler ends here, including one whose length matches a case but whose
        // spelling differs.
        throw new BAD_OPERATION();
    }
    catch(SystemException ex){
        throw ex;
    }
    catch(Throwable ex){
        // CORBA system exceptions pass through unchanged; any other Throwable from a handler or
        // from the target is wrapped in UnknownException.
        throw new org.omg.CORBA.portable.UnknownException(ex);
    }
  }

  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate){
    super._set_delegate(delegate);
    // The ORB is kept only while a delegate is present, which is what deactivate checks before
    // disconnecting.
    if (delegate != null)
       orb = _orb();
    else 
       orb = null;
  }

  static Class classForName(String className){
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex){
      // A missing class surfaces as NoClassDefFoundError, an Error, so the lazy lookups need no
      // checked handling.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  static Class createExceptionClass;
  static Class handleClass;
  private OutputStream create(InputStream input, ResponseHandler handler)  throws Throwable {
    NoticeDocumentServiceRemote $result = null;
    try {
    $result =          target.create();

    } catch (javax.ejb.CreateException ex) {
      // CreateException is returned as a user exception reply: first the repository id string,
      // then the exception as a value.
      String repoId = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream oos 
          = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
      oos.write_string (repoId);
      oos.write_value ((Serializable) ex, createExceptionClass==null?(createExceptionClass = classForName("javax.ejb.CreateException")):createExceptionClass);
      return (OutputStream) oos;
    }
    OutputStream out = null;
    out = handler.createReply();
    // The new bean is written as a remote object reference.
    Util.writeRemoteObject(out,$result);
    return out;
  }

  public void deactivate (){
    if (orb != null){
      // Clearing the delegate also sets orb back to null, so a second deactivate does nothing.
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public Remote getTarget (){
    return target;
  }

  public ORB orb(){
    return _orb();
  }

  public void orb(ORB orb){
    orb.connect(this);
  }

  static Class removeExceptionClass;
  private OutputStream remove__java_lang_Object(InputStream input, ResponseHandler handler)  throws Throwable {
    OutputStream out = null;
    // The primary key is read as a CORBA any, so its type is not fixed by the signature.
    Object primaryKey = Util.readAny(input);
    try {
    target.remove( primaryKey);

    } catch (javax.ejb.RemoveException ex) {
      String repoId = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream oos 
          = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
      oos.write_string (repoId);
      oos.write_value ((Serializable) ex, removeExceptionClass==null?(removeExceptionClass = classForName("javax.ejb.RemoveException")):removeExceptionClass);
      return (OutputStream) oos;
    }
    out = handler.createReply();
    return out;

  }

  private OutputStream remove__javax_ejb_Handle(InputStream input, ResponseHandler handler)  throws Throwable {
    OutputStream out = null;
    // The handle is read as an abstract interface, the same encoding _get_homeHandle uses when it
    // writes a handle.
    Handle handle = (Handle) input.read_abstract_interface(handleClass==null?(handleClass = classForName("javax.ejb.Handle")):handleClass);
    try {
    target.remove( handle);

    } catch (javax.ejb.RemoveException ex) {
      String repoId = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream oos 
          = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
      oos.write_string (repoId);
      oos.write_value ((Serializable) ex, removeExceptionClass==null?(removeExceptionClass = classForName("javax.ejb.RemoveException")):removeExceptionClass);
      return (OutputStream) oos;
    }
    out = handler.createReply();
    return out;

  }

  public void setTarget(Remote target){
    // The cast accepts only the notice home implementation; any other Remote fails here with
    // ClassCastException.
    this.target = (EJSRemoteStatelessNoticeDocumentServiceHome_6aaca340) target;
  }

  public org.omg.CORBA.Object thisObject(){
     return this;
  }

  private static final <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable ex) throws T
  {
       // The generic cast lets a checked Throwable be thrown without being declared; the
       // RuntimeException return type exists only so callers can write "throw rethrow(ex)".
       throw (T) ex;
  }
}
