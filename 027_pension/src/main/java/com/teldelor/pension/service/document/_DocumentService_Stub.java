/*
 * Acts as the client side of DocumentService over RMI-IIOP. Each interface method either writes
 * its arguments into a CORBA request and reads the reply, or, when Util.isLocal says the target
 * lives in the same ORB, calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke. Both paths sit in an endless do/while loop that is left only by return or
 * throw. A RemarshalException or a null servant sends control round again. The static Class fields
 * are caches shared by every method and filled by loadClass on first use. Failures from the server
 * come back as repository-id strings, and each method matches them against the exceptions its
 * interface method declares.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for DocumentService. Each call goes over the ORB when the
 * target is remote (retrying on remarshal), or is dispatched to the co-located
 * servant with copied arguments and results when it is local.
 */
public class _DocumentService_Stub extends Stub
  implements DocumentService
{
  /**
   * Repository ids that this stub reports through _ids. The first names DocumentService and the
   * second EJBObject, so the ORB can answer type checks for either interface. Both ends of the
   * connection have to agree on these exact strings. If one is changed, narrowing a reference to
   * this stub stops matching.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.document.DocumentService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

  /**
   * Lazily filled Class caches, one for each type that crosses the wire or is named as a servant
   * type. Each use site tests for null, calls loadClass, and stores the result back by its
   * qualified name, so later calls skip Class.forName. Every field starts null, and nothing here
   * clears it once it is set.
   */
  static Class ejbHomeClass = null; static Class ejbObjectClass = null; static Class removeExceptionClass = null; static Class handleClass = null; static Class linkedHashMapClass = null; static Class arrayListClass = null; static Class stringClass = null; static Class byteArrayClass = null; static Class systemExceptionClass = null; static Class applicationExceptionClass = null; static Class documentServiceClass = null; static Class dateClass = null; static Class documentRequestDataClass = null; static Class integerClass = null; static Class bigDecimalClass = null; static Class documentTypeDataClass = null; static Class documentCategoryDataClass = null; static Class requestCriteriaClass = null; static Class hashMapClass = null; static Class invalideMergeFieldExceptionClass = null; static Class listClass = null; static Class mapClass = null;

  /**
   * Returns a copy of the static id array. A caller that edits the result therefore can't change
   * the list that every other instance of this stub reports.
   */
  public String[] _ids()
  {
    return _type_ids.clone();
  }

  /**
   * Java arrays implement Serializable, so this cast always succeeds for a byte array. It exists
   * so that saveDocument and validateUploadedTemplate can hand a byte[] to write_value, which
   * takes a Serializable.
   */
  private Serializable cast_array(Object array)
  {
    return (Serializable)array;
  }

  /**
   * Resolves a class by name for the caches above. A missing class becomes NoClassDefFoundError,
   * which is an Error. It therefore passes through every throws clause and through the catch
   * blocks, which only handle CORBA portable exceptions.
   */
  static Class loadClass(String className)
  {
    try {
      // Example: if DocumentRequestData can't be found on the client classpath, the first
      // createDocumentRequest call fails here while writing its argument. The NoClassDefFoundError
      // carries the missing name, and _invoke is never reached.
      return Class.forName(className); } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Sends one DocumentRequestData and returns the Integer that the service answers with. On the
   * remote path the argument is written as a value of its declared class and the reply is read as
   * an Integer value. On the local path the argument is copied through the ORB before the servant
   * sees it, and the result is copied again on the way back.
   */
  public Integer createDocumentRequest(DocumentRequestData documentRequestData)
    throws RemoteException, SystemException
  {
    // The loop has no exit condition; each pass ends in return, throw or continue. The reply
    // variable is reset to null at the top of every pass, so the finally block never releases a
    // stream left over from an earlier attempt.
    do { InputStream in = null;
      // Chooses the path for this attempt. The test is repeated on every pass, so a retry that
      // follows a null servant may go out over the network instead.
      if (!(Util.isLocal(this)))
        try {
          try {
            // Opens a request named after the operation. The true flag asks for a reply, which is
            // how both results and declared exceptions get back to this stub.
            OutputStream out = (OutputStream)_request("createDocumentRequest", true);

            // Arguments must be written in the order the receiving side reads them. The stream
            // carries no parameter names, so swapping two writes would hand the server the wrong
            // values without any error here.
            out.write_value(documentRequestData, documentRequestDataClass == null ? _DocumentService_Stub.documentRequestDataClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.valueobject.DocumentRequestData") : _DocumentService_Stub.documentRequestDataClass);

            in = (InputStream)_invoke(out);

            // Reads the result as a value of class Integer. On both paths the caller gets its own
            // object rather than one shared with the service.
            return ((Integer)in.read_value(integerClass == null ? _DocumentService_Stub.integerClass = _DocumentService_Stub.loadClass("java.lang.Integer") : _DocumentService_Stub.integerClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // A user-exception reply starts with the repository id of the thrown exception. The
            // rest of the stream holds that exception's state, and it is read only after the id
            // has been matched.
            String str = in.read_string();
            // The imported SystemException is the application's own exception type, not
            // org.omg.CORBA.SystemException. The CORBA type is always written out in full, in the
            // outer catch below, so the two are never confused.
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            // Any id that matches none of the declared exceptions becomes an UnexpectedException
            // whose message is that id. An example is an exception the interface method doesn't
            // list.
            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            // RemarshalException asks the stub to send the request again, for instance after the
            // ORB has been redirected to another location. The continue restarts the loop, which
            // builds a fresh request and writes every argument again.
            continue;
          } finally {
            // Runs on every exit from the inner try, including the continue. Each reply stream is
            // therefore released before the next attempt starts or control leaves the method.
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          // CORBA system exceptions, such as communication or marshalling failures, are converted
          // into the RemoteException form that the method declares.
          throw Util.mapSystemException(ex);
        }
      // Local path: asks the ORB for the co-located servant under the same operation name, and
      // names DocumentService as the type the servant must implement.
      ServantObject so = _servant_preinvoke("createDocumentRequest", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      // A null ServantObject means the servant can't be used locally for this call. Instead of
      // failing, the loop goes round and checks Util.isLocal again.
      if (so == null) continue;
      try
      {
        // The argument is copied before the call so the servant works on its own object, just as
        // it would after a network trip. Changes the servant makes to it never reach the caller's
        // instance.
        DocumentRequestData localDocumentRequestData = (DocumentRequestData)Util.copyObject(documentRequestData, _orb());

        // The Integer result is copied through the ORB too, which keeps the local path's value
        // semantics matching the remote one.
        return ((Integer)Util.copyObject(((DocumentService)so.servant).createDocumentRequest(localDocumentRequestData), _orb())); } catch (Throwable ex) {
        // The exception is copied as well, so the caller never holds the servant's own instance.
        // Catching Throwable also covers RuntimeException and Error thrown inside the servant or
        // by the argument copy.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        // Exceptions that the interface method declares are rethrown unchanged, the same way the
        // remote path rebuilds them from the reply stream.
        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        // Everything else, including unchecked exceptions from the servant, is handed to
        // Util.wrapException, and the exception it yields is what the caller sees.
        throw Util.wrapException(exCopy);
      }
      finally {
        // Always runs, so the servant obtained by _servant_preinvoke is released even when the
        // call or one of the copies throws.
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Passes a Date and a filename and returns the service's boolean answer. The boolean comes back
   * as a plain IDL boolean rather than a value, so the local path needs no copy for the result.
   */
  public boolean deleteDocument(Date currentDate, String filename)
    throws RemoteException, SystemException
  {
    // Same retry loop as in every other method. The Date and String arguments are written or
    // copied afresh on each pass, because a pass that ends in continue throws away its request.
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("deleteDocument", true);

            // The Date goes as a serialized value of java.util.Date, followed by the filename as a
            // String value, in the parameter order of the method.
            out.write_value(currentDate, dateClass == null ? _DocumentService_Stub.dateClass = _DocumentService_Stub.loadClass("java.util.Date") : _DocumentService_Stub.dateClass);

            out.write_value(filename, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            in = (InputStream)_invoke(out);

            // read_boolean reads the primitive directly; there is no value header in the reply for
            // it.
            return in.read_boolean(); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("deleteDocument", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // Both arguments are copied in one copyObjects call rather than two copyObject calls,
        // which keeps any sharing between them intact. The position in the array decides which
        // index holds which argument.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { currentDate, filename }, _orb());

        // Index 0 is the Date and index 1 the filename, matching the array built just above.
        // Reordering one list without the other produces a ClassCastException here.
        Date date = (Date)arrayOfObject[0];
        String str = (String)arrayOfObject[1];

        // The servant's boolean is returned as it is; a primitive needs no copy to keep value
        // semantics.
        return ((DocumentService)so.servant).deleteDocument(date, str); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Sends the document number, key, filename, merge data, template names, output format and
   * password, and returns nothing. It is one of only two methods here, with the byte-array
   * generateDocument overload, that can also fail with the application's ApplicationException.
   */
  public void generateAndSaveDocument(long documentNumber, String documentKey, String filename, LinkedHashMap xmlData, ArrayList templateNameList, int outputFormat, String documentPassword)
    throws RemoteException, SystemException, com.teldelor.pension.exception.ApplicationException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("generateAndSaveDocument", true);

            // documentNumber is a Java long and travels as a 64-bit IDL long long. outputFormat,
            // further down, is a Java int and goes as a 32-bit IDL long. Example: a documentNumber
            // of 5 takes eight bytes on the stream, while an outputFormat of 2 takes four.
            out.write_longlong(documentNumber);
            out.write_value(documentKey, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            out.write_value(filename, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            // The map is written as a LinkedHashMap value, so the server reads back an object of
            // the same class with its entry order carried through serialization.
            out.write_value(xmlData, linkedHashMapClass == null ? _DocumentService_Stub.linkedHashMapClass = _DocumentService_Stub.loadClass("java.util.LinkedHashMap") : _DocumentService_Stub.linkedHashMapClass);

            out.write_value(templateNameList, arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass);

            out.write_long(outputFormat);
            // The password is the last of three String values written in this request, after
            // documentKey and filename. The receiving side tells them apart only by position.
            out.write_value(documentPassword, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            // The operation returns nothing, so the reply isn't read. On success the reply stream
            // stays null when the finally block runs.
            _invoke(out); return;
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // Two declared exceptions are checked in turn. The application ApplicationException is
            // written out in full because the imported ApplicationException is the CORBA portable
            // class caught in this block.
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }
            // Repository id of the application's ApplicationException. On a match its state is
            // read from the same stream that held the id.
            if (str.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
              throw ((com.teldelor.pension.exception.ApplicationException)in.read_value(_DocumentService_Stub.applicationExceptionClass == null ? _DocumentService_Stub.applicationExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.ApplicationException") : _DocumentService_Stub.applicationExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("generateAndSaveDocument", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The long and int arguments need no copy because primitives are passed by value. Only the
        // five object arguments go through copyObjects, and indexes 0 to 4 are read back in the
        // order they were put in.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { documentKey, filename, xmlData, templateNameList, documentPassword }, _orb());

        String str1 = (String)arrayOfObject[0];
        String str2 = (String)arrayOfObject[1];
        LinkedHashMap linkedHashMap = (LinkedHashMap)arrayOfObject[2];
        ArrayList arrayList = (ArrayList)arrayOfObject[3];
        String str3 = (String)arrayOfObject[4];

        ((DocumentService)so.servant).generateAndSaveDocument(documentNumber, str1, str2, linkedHashMap, arrayList, outputFormat, str3);

        return; } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        // Checked after SystemException; a servant exception of either declared type reaches the
        // caller as its own type, not wrapped.
        if ((exCopy instanceof com.teldelor.pension.exception.ApplicationException)) {
          throw ((com.teldelor.pension.exception.ApplicationException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * First of two generateDocument overloads, returning a HashMap built from one RequestCriteria.
   * IIOP operations can't be overloaded, so the operation name carries the parameter type after a
   * double underscore. The local lookup must use the same mangled name as the remote request.
   */
  public HashMap generateDocument(RequestCriteria request)
    throws RemoteException, SystemException, InvalideMergeFieldException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            // The overload is chosen by the suffix. This one names the fully qualified
            // RequestCriteria class with dots turned into underscores, while the other overload
            // lists the IDL type of each of its four parameters.
            OutputStream out = (OutputStream)_request("generateDocument__com_teldelor_pension_service_template_valueobject_RequestCriteria", true);

            out.write_value(request, requestCriteriaClass == null ? _DocumentService_Stub.requestCriteriaClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.template.valueobject.RequestCriteria") : _DocumentService_Stub.requestCriteriaClass);

            in = (InputStream)_invoke(out);

            // The result is read as a value of class HashMap; the local path returns an ORB copy
            // of the servant's map instead.
            return ((HashMap)in.read_value(hashMapClass == null ? _DocumentService_Stub.hashMapClass = _DocumentService_Stub.loadClass("java.util.HashMap") : _DocumentService_Stub.hashMapClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }
            // InvalideMergeFieldException is declared by four methods here: this one,
            // generateNoticeDocument, getBookMarkedText and validateUploadedTemplate. Each of them
            // matches the same repository id.
            if (str.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
              throw ((InvalideMergeFieldException)in.read_value(_DocumentService_Stub.invalideMergeFieldExceptionClass == null ? _DocumentService_Stub.invalideMergeFieldExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException") : _DocumentService_Stub.invalideMergeFieldExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("generateDocument__com_teldelor_pension_service_template_valueobject_RequestCriteria", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // One object argument, so a single copyObject is enough; there is no sharing between
        // arguments to preserve.
        RequestCriteria requestCriteria = (RequestCriteria)Util.copyObject(request, _orb());

        // The servant's HashMap is copied before it reaches the caller, so edits the caller makes
        // can't alter the servant's map.
        return ((HashMap)Util.copyObject(((DocumentService)so.servant).generateDocument(requestCriteria), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        // The second declared exception. It is tested after SystemException and is rethrown as the
        // copy, not the servant's original.
        if ((exCopy instanceof InvalideMergeFieldException)) {
          throw ((InvalideMergeFieldException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Second overload: builds document bytes from merge data, template names, output format and
   * password and returns them without saving. Its mangled name lists the IDL mapping of each
   * parameter: LinkedHashMap, ArrayList, long for the Java int, and CORBA_WStringValue for the
   * String.
   */
  public byte[] generateDocument(LinkedHashMap xmlData, ArrayList templateNameList, int outputFormat, String documentPassword)
    throws RemoteException, SystemException, com.teldelor.pension.exception.ApplicationException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            // Here __long__ stands for the IDL long that a Java int maps to, which matches the
            // 32-bit write_long below. It does not mean a Java long.
            OutputStream out = (OutputStream)_request("generateDocument__java_util_LinkedHashMap__java_util_ArrayList__long__CORBA_WStringValue", true);

            out.write_value(xmlData, linkedHashMapClass == null ? _DocumentService_Stub.linkedHashMapClass = _DocumentService_Stub.loadClass("java.util.LinkedHashMap") : _DocumentService_Stub.linkedHashMapClass);

            out.write_value(templateNameList, arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass);

            out.write_long(outputFormat);
            out.write_value(documentPassword, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            in = (InputStream)_invoke(out);

            // The byte array comes back as a value typed by the class named "[B", the JVM's name
            // for byte[].
            return ((byte[])in.read_value(byteArrayClass == null ? _DocumentService_Stub.byteArrayClass = _DocumentService_Stub.loadClass("[B") : _DocumentService_Stub.byteArrayClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }
            if (str.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
              throw ((com.teldelor.pension.exception.ApplicationException)in.read_value(_DocumentService_Stub.applicationExceptionClass == null ? _DocumentService_Stub.applicationExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.ApplicationException") : _DocumentService_Stub.applicationExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("generateDocument__java_util_LinkedHashMap__java_util_ArrayList__long__CORBA_WStringValue", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // Three object arguments are copied together; outputFormat stays a primitive and is passed
        // straight through to the servant.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { xmlData, templateNameList, documentPassword }, _orb());

        LinkedHashMap linkedHashMap = (LinkedHashMap)arrayOfObject[0];
        ArrayList arrayList = (ArrayList)arrayOfObject[1];
        String str = (String)arrayOfObject[2];

        // The returned byte array is copied, so the caller's array and the servant's array never
        // share storage.
        return ((byte[])Util.copyObject(((DocumentService)so.servant).generateDocument(linkedHashMap, arrayList, outputFormat, str), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        if ((exCopy instanceof com.teldelor.pension.exception.ApplicationException)) {
          throw ((com.teldelor.pension.exception.ApplicationException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Returns a HashMap for one RequestCriteria, with the same exceptions as the first
   * generateDocument overload. It isn't overloaded, so its operation name is the bare method name.
   */
  public HashMap generateNoticeDocument(RequestCriteria request)
    throws RemoteException, SystemException, InvalideMergeFieldException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("generateNoticeDocument", true);

            // The RequestCriteria is written as a value of its own class, the same way the first
            // generateDocument overload writes it.
            out.write_value(request, requestCriteriaClass == null ? _DocumentService_Stub.requestCriteriaClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.template.valueobject.RequestCriteria") : _DocumentService_Stub.requestCriteriaClass);

            in = (InputStream)_invoke(out);

            // The result is read back as a HashMap value.
            return ((HashMap)in.read_value(hashMapClass == null ? _DocumentService_Stub.hashMapClass = _DocumentService_Stub.loadClass("java.util.HashMap") : _DocumentService_Stub.hashMapClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }
            if (str.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
              throw ((InvalideMergeFieldException)in.read_value(_DocumentService_Stub.invalideMergeFieldExceptionClass == null ? _DocumentService_Stub.invalideMergeFieldExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException") : _DocumentService_Stub.invalideMergeFieldExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("generateNoticeDocument", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The criteria are copied so the servant can't change the caller's RequestCriteria
        // instance.
        RequestCriteria requestCriteria = (RequestCriteria)Util.copyObject(request, _orb());

        return ((HashMap)Util.copyObject(((DocumentService)so.servant).generateNoticeDocument(requestCriteria), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        if ((exCopy instanceof InvalideMergeFieldException)) {
          throw ((InvalideMergeFieldException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Takes no arguments and returns an ArrayList from the service. Because nothing is written, the
   * request is created and invoked in a single expression.
   */
  public ArrayList getAllDocumentRequests()
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            in = (InputStream)_invoke(_request("getAllDocumentRequests", true));

            // Reads the reply as an ArrayList value.
            return ((ArrayList)in.read_value(arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getAllDocumentRequests", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      // No argument needs copying. Only the returned list is copied, so edits the caller makes
      // can't reach the servant's list.
      try { return ((ArrayList)Util.copyObject(((DocumentService)so.servant).getAllDocumentRequests(), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Declared with the interface types List and Map. On the remote path the list is cast to
   * Serializable so it can be written as a value. A List implementation that isn't Serializable
   * therefore fails with ClassCastException before _invoke is reached.
   */
  public Map getBookMarkedText(RequestCriteria request, List bookmarkMergeFiledList)
    throws RemoteException, SystemException, InvalideMergeFieldException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("getBookMarkedText", true);

            out.write_value(request, requestCriteriaClass == null ? _DocumentService_Stub.requestCriteriaClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.template.valueobject.RequestCriteria") : _DocumentService_Stub.requestCriteriaClass);

            // The value is written with java.util.List as the declared class; the actual runtime
            // class of the list is what gets serialized.
            out.write_value((Serializable)bookmarkMergeFiledList, listClass == null ? _DocumentService_Stub.listClass = _DocumentService_Stub.loadClass("java.util.List") : _DocumentService_Stub.listClass);

            in = (InputStream)_invoke(out);

            // The result is read with java.util.Map as the expected class, so the concrete map
            // class is whatever the server wrote.
            return ((Map)in.read_value(mapClass == null ? _DocumentService_Stub.mapClass = _DocumentService_Stub.loadClass("java.util.Map") : _DocumentService_Stub.mapClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }
            if (str.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
              throw ((InvalideMergeFieldException)in.read_value(_DocumentService_Stub.invalideMergeFieldExceptionClass == null ? _DocumentService_Stub.invalideMergeFieldExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException") : _DocumentService_Stub.invalideMergeFieldExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getBookMarkedText", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The criteria and the list are copied together, so an object that both arguments reach
        // stays shared in the copies.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { request, bookmarkMergeFiledList }, _orb());

        RequestCriteria requestCriteria = (RequestCriteria)arrayOfObject[0];
        List list = (List)arrayOfObject[1];

        // The Map result is copied before it is returned, the same as every object result on the
        // local path.
        return ((Map)Util.copyObject(((DocumentService)so.servant).getBookMarkedText(requestCriteria, list), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        if ((exCopy instanceof InvalideMergeFieldException)) {
          throw ((InvalideMergeFieldException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Looks up a DocumentCategoryData by a single code String and declares only SystemException.
   */
  public DocumentCategoryData getDocumentCategory(String reportCategoryCode)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("getDocumentCategory", true);

            out.write_value(reportCategoryCode, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            in = (InputStream)_invoke(out);

            // Reads the reply as a DocumentCategoryData value.
            return ((DocumentCategoryData)in.read_value(documentCategoryDataClass == null ? _DocumentService_Stub.documentCategoryDataClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.valueobject.DocumentCategoryData") : _DocumentService_Stub.documentCategoryDataClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getDocumentCategory", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      // The String argument reaches the servant without a copy. Strings are immutable, so sharing
      // one can't let the servant change the caller's value. The result is still copied.
      try { return ((DocumentCategoryData)Util.copyObject(((DocumentService)so.servant).getDocumentCategory(reportCategoryCode), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Takes no arguments and returns a LinkedHashMap from the service.
   */
  public LinkedHashMap getDocumentCategoryAndTypeMap()
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            in = (InputStream)_invoke(_request("getDocumentCategoryAndTypeMap", true));

            // The result is read as a LinkedHashMap value, so the entry order the server built is
            // kept on arrival.
            return ((LinkedHashMap)in.read_value(linkedHashMapClass == null ? _DocumentService_Stub.linkedHashMapClass = _DocumentService_Stub.loadClass("java.util.LinkedHashMap") : _DocumentService_Stub.linkedHashMapClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getDocumentCategoryAndTypeMap", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      // Only the returned map is copied; there are no arguments.
      try { return ((LinkedHashMap)Util.copyObject(((DocumentService)so.servant).getDocumentCategoryAndTypeMap(), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Takes a category code, then a type code, and returns an ArrayList. The two String writes
   * follow that parameter order.
   */
  public ArrayList getDocumentParameters(String documentCategoryCode, String documentTypeCode)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("getDocumentParameters", true);

            // Category code first, then type code; the receiving side reads them positionally.
            out.write_value(documentCategoryCode, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            out.write_value(documentTypeCode, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            in = (InputStream)_invoke(out);

            return ((ArrayList)in.read_value(arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getDocumentParameters", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      // Both Strings go to the servant uncopied because they are immutable; only the ArrayList
      // result is copied.
      try { return ((ArrayList)Util.copyObject(((DocumentService)so.servant).getDocumentParameters(documentCategoryCode, documentTypeCode), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Returns an ArrayList for one BigDecimal profile id.
   */
  public ArrayList getDocumentRequestByProfileId(BigDecimal profileId)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("getDocumentRequestByProfileId", true);

            // The BigDecimal travels as a serialized value of its own class.
            out.write_value(profileId, bigDecimalClass == null ? _DocumentService_Stub.bigDecimalClass = _DocumentService_Stub.loadClass("java.math.BigDecimal") : _DocumentService_Stub.bigDecimalClass);

            in = (InputStream)_invoke(out);

            return ((ArrayList)in.read_value(arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getDocumentRequestByProfileId", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The id is copied before the servant call, the same as any other object argument on the
        // local path.
        BigDecimal bigDecimal = (BigDecimal)Util.copyObject(profileId, _orb());

        return ((ArrayList)Util.copyObject(((DocumentService)so.servant).getDocumentRequestByProfileId(bigDecimal), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Fetches one DocumentRequestData by Integer id. The boolean flag is written as a plain IDL
   * boolean right after the id.
   */
  public DocumentRequestData getDocumentRequestByRequestId(Integer requestId, boolean fetchDocumentRequestParameters)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("getDocumentRequestByRequestId", true);

            out.write_value(requestId, integerClass == null ? _DocumentService_Stub.integerClass = _DocumentService_Stub.loadClass("java.lang.Integer") : _DocumentService_Stub.integerClass);

            // A primitive boolean, written without a value header and never copied on the local
            // path.
            out.write_boolean(fetchDocumentRequestParameters);

            in = (InputStream)_invoke(out);

            return ((DocumentRequestData)in.read_value(documentRequestDataClass == null ? _DocumentService_Stub.documentRequestDataClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.valueobject.DocumentRequestData") : _DocumentService_Stub.documentRequestDataClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getDocumentRequestByRequestId", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // Only the Integer is copied. The boolean is passed as it is to the servant call below.
        Integer integer = (Integer)Util.copyObject(requestId, _orb());

        return ((DocumentRequestData)Util.copyObject(((DocumentService)so.servant).getDocumentRequestByRequestId(integer, fetchDocumentRequestParameters), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Sends a DocumentRequestData as search criteria and returns an ArrayList. It uses the same
   * cached DocumentRequestData class as createDocumentRequest.
   */
  public ArrayList getDocumentRequestBySearchCriteria(DocumentRequestData requestData)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("getDocumentRequestBySearchCriteria", true);

            out.write_value(requestData, documentRequestDataClass == null ? _DocumentService_Stub.documentRequestDataClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.valueobject.DocumentRequestData") : _DocumentService_Stub.documentRequestDataClass);

            in = (InputStream)_invoke(out);

            return ((ArrayList)in.read_value(arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getDocumentRequestBySearchCriteria", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The criteria object is copied so the servant can't alter the caller's instance while
        // searching.
        DocumentRequestData documentRequestData = (DocumentRequestData)Util.copyObject(requestData, _orb());

        return ((ArrayList)Util.copyObject(((DocumentService)so.servant).getDocumentRequestBySearchCriteria(documentRequestData), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Parameter order here is type code first, then category code, the reverse of
   * getDocumentParameters. The two writes follow these parameters, so a caller mixing the two
   * methods must watch the order.
   */
  public DocumentTypeData getDocumentTypeData(String documentTypeCode, String documentCategoryCode)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("getDocumentTypeData", true);

            // Written in the method's order: documentTypeCode, then documentCategoryCode.
            out.write_value(documentTypeCode, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            out.write_value(documentCategoryCode, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            in = (InputStream)_invoke(out);

            return ((DocumentTypeData)in.read_value(documentTypeDataClass == null ? _DocumentService_Stub.documentTypeDataClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.valueobject.DocumentTypeData") : _DocumentService_Stub.documentTypeDataClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("getDocumentTypeData", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      // Both String arguments pass uncopied. The DocumentTypeData result is copied before it is
      // returned.
      try { return ((DocumentTypeData)Util.copyObject(((DocumentService)so.servant).getDocumentTypeData(documentTypeCode, documentCategoryCode), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * An EJBObject method reached through DocumentService. A getter maps to an IDL attribute read,
   * so the operation is _get_EJBHome. This method, getHandle, getPrimaryKey and isIdentical
   * declare no user exceptions, so any user-exception reply becomes UnexpectedException.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    // The base CORBA stream types are enough here, because read_Object and read_string are both
    // defined on them.
    do { org.omg.CORBA.portable.InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            in = _invoke(_request("_get_EJBHome", true));

            // The home arrives as an object reference narrowed to EJBHome, not as a serialized
            // value.
            return ((EJBHome)in.read_Object(ejbHomeClass == null ? _DocumentService_Stub.ejbHomeClass = _DocumentService_Stub.loadClass("javax.ejb.EJBHome") : _DocumentService_Stub.ejbHomeClass)); } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String str = in.read_string();

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      // The local lookup names EJBObject as the expected servant type, because that interface
      // declares getEJBHome.
      ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? _DocumentService_Stub.ejbObjectClass = _DocumentService_Stub.loadClass("javax.ejb.EJBObject") : _DocumentService_Stub.ejbObjectClass);

      if (so == null) continue;
      try { return ((EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), _orb())); } catch (Throwable ex) {
        // With no declared exceptions to test, every throwable is copied and then passed to
        // Util.wrapException.
        throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Returns the EJB Handle through the _get_handle attribute operation.
   */
  public Handle getHandle()
    throws RemoteException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            in = (InputStream)_invoke(_request("_get_handle", true));

            // The Handle is read as an abstract interface, which lets the reply carry either a
            // value or an object reference. read_abstract_interface is defined on the CORBA_2_3
            // stream, which is why the reply is cast to it.
            return ((Handle)in.read_abstract_interface(handleClass == null ? _DocumentService_Stub.handleClass = _DocumentService_Stub.loadClass("javax.ejb.Handle") : _DocumentService_Stub.handleClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass == null ? _DocumentService_Stub.ejbObjectClass = _DocumentService_Stub.loadClass("javax.ejb.EJBObject") : _DocumentService_Stub.ejbObjectClass);

      if (so == null) continue;
      // The returned Handle is copied before it is given to the caller.
      try { return ((Handle)Util.copyObject(((EJBObject)so.servant).getHandle(), _orb())); } catch (Throwable ex) {
        throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Returns the primary key through _get_primaryKey. Java Object maps to CORBA any, so the reply
   * is decoded with Util.readAny.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    do { org.omg.CORBA.portable.InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            in = _invoke(_request("_get_primaryKey", true));

            return Util.readAny(in); } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String str = in.read_string();

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? _DocumentService_Stub.ejbObjectClass = _DocumentService_Stub.loadClass("javax.ejb.EJBObject") : _DocumentService_Stub.ejbObjectClass);

      if (so == null) continue;
      // The key is copied through the ORB; its type isn't known here, so no cast follows.
      try { return Util.copyObject(((EJBObject)so.servant).getPrimaryKey(), _orb()); } catch (Throwable ex) {
        throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Asks whether another EJBObject refers to the same bean and gets back a boolean.
   */
  public boolean isIdentical(EJBObject object)
    throws RemoteException
  {
    do { org.omg.CORBA.portable.InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);

            // The argument is itself a remote object, so it is written as an object reference with
            // Util.writeRemoteObject instead of as a serialized value.
            Util.writeRemoteObject(out, object);

            in = _invoke(out);

            return in.read_boolean(); } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String str = in.read_string();

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass == null ? _DocumentService_Stub.ejbObjectClass = _DocumentService_Stub.loadClass("javax.ejb.EJBObject") : _DocumentService_Stub.ejbObjectClass);

      if (so == null) continue;
      try
      {
        // The EJBObject argument goes through copyObject like any other object argument before the
        // servant compares it.
        EJBObject ejbObject = (EJBObject)Util.copyObject(object, _orb());

        return ((EJBObject)so.servant).isIdentical(ejbObject); } catch (Throwable ex) {
        throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Merges the files named in filenameList for a document number and key into one byte array, in
   * the given output format.
   */
  public byte[] mergeDocuments(long documentNumber, String documentKey, ArrayList filenameList, int outputFormat)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("mergeDocuments", true);

            // The 64-bit number is written first, then the key String, the list and the 32-bit
            // format, in parameter order.
            out.write_longlong(documentNumber);
            out.write_value(documentKey, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            out.write_value(filenameList, arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass);

            out.write_long(outputFormat);

            in = (InputStream)_invoke(out);

            return ((byte[])in.read_value(byteArrayClass == null ? _DocumentService_Stub.byteArrayClass = _DocumentService_Stub.loadClass("[B") : _DocumentService_Stub.byteArrayClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("mergeDocuments", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The key and the filename list are copied together. The long and int go through
        // unchanged.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { documentKey, filenameList }, _orb());

        String str = (String)arrayOfObject[0];
        ArrayList arrayList = (ArrayList)arrayOfObject[1];

        // The merged bytes are copied before they are returned, so the caller owns its array.
        return ((byte[])Util.copyObject(((DocumentService)so.servant).mergeDocuments(documentNumber, str, arrayList, outputFormat), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * EJBObject remove. It declares RemoveException instead of the application's SystemException,
   * and matches it by that exception's own repository id.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            // The reply to a successful void call isn't read, so the reply variable stays null
            // when the finally block runs.
            _invoke(_request("remove", true));

            return;
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw ((RemoveException)in.read_value(_DocumentService_Stub.removeExceptionClass == null ? _DocumentService_Stub.removeExceptionClass = _DocumentService_Stub.loadClass("javax.ejb.RemoveException") : _DocumentService_Stub.removeExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("remove", ejbObjectClass == null ? _DocumentService_Stub.ejbObjectClass = _DocumentService_Stub.loadClass("javax.ejb.EJBObject") : _DocumentService_Stub.ejbObjectClass);

      if (so == null) continue;
      // The local call returns right after remove; only a thrown exception needs copying.
      try { ((EJBObject)so.servant).remove(); return; } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        // A copied RemoveException is rethrown as declared; anything else is passed to
        // Util.wrapException.
        if ((exCopy instanceof RemoveException)) {
          throw ((RemoveException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Lists names for a document number and key, returned as an ArrayList.
   */
  public ArrayList retrieveAllDocumentNames(long documentNumber, String documentKey)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("retrieveAllDocumentNames", true);

            out.write_longlong(documentNumber);
            out.write_value(documentKey, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            in = (InputStream)_invoke(out);

            return ((ArrayList)in.read_value(arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("retrieveAllDocumentNames", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      // documentKey reaches the servant uncopied because Strings are immutable, and documentNumber
      // is a primitive. Only the list result is copied.
      try { return ((ArrayList)Util.copyObject(((DocumentService)so.servant).retrieveAllDocumentNames(documentNumber, documentKey), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Returns the bytes of one named file for a document number and key.
   */
  public byte[] retrieveDocument(long documentNumber, String documentKey, String filename)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("retrieveDocument", true);

            out.write_longlong(documentNumber);
            out.write_value(documentKey, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            out.write_value(filename, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            in = (InputStream)_invoke(out);

            return ((byte[])in.read_value(byteArrayClass == null ? _DocumentService_Stub.byteArrayClass = _DocumentService_Stub.loadClass("[B") : _DocumentService_Stub.byteArrayClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("retrieveDocument", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // All three arguments are a primitive or Strings, so none is copied. The returned byte
        // array is copied so the caller gets its own storage.
        return ((byte[])Util.copyObject(((DocumentService)so.servant).retrieveDocument(documentNumber, documentKey, filename), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Takes a list of filenames and returns an ArrayList. Both the argument and the result are
   * ArrayList values, and they share the same cached class.
   */
  public ArrayList retrieveDocuments(long documentNumber, String documentKey, ArrayList filenameList)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("retrieveDocuments", true);

            out.write_longlong(documentNumber);
            out.write_value(documentKey, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            out.write_value(filenameList, arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass);

            in = (InputStream)_invoke(out);

            return ((ArrayList)in.read_value(arrayListClass == null ? _DocumentService_Stub.arrayListClass = _DocumentService_Stub.loadClass("java.util.ArrayList") : _DocumentService_Stub.arrayListClass)); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("retrieveDocuments", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The key and the filename list are copied together; the servant works on the copied list.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { documentKey, filenameList }, _orb());

        String str = (String)arrayOfObject[0];
        ArrayList arrayList = (ArrayList)arrayOfObject[1];

        // The resulting list is copied before it is returned.
        return ((ArrayList)Util.copyObject(((DocumentService)so.servant).retrieveDocuments(documentNumber, str, arrayList), _orb())); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Stores a byte array under a document number, key and filename, and returns nothing.
   */
  public void saveDocument(long documentNumber, String documentKey, String filename, byte[] generatedDocument)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("saveDocument", true);

            out.write_longlong(documentNumber);
            out.write_value(documentKey, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            out.write_value(filename, stringClass == null ? _DocumentService_Stub.stringClass = _DocumentService_Stub.loadClass("java.lang.String") : _DocumentService_Stub.stringClass);

            // cast_array lets the byte array be written as a value typed by the "[B" class; it is
            // the last of the four arguments.
            out.write_value(cast_array(generatedDocument), byteArrayClass == null ? _DocumentService_Stub.byteArrayClass = _DocumentService_Stub.loadClass("[B") : _DocumentService_Stub.byteArrayClass);

            // A void call: the reply isn't read, and the finally block still runs on return.
            _invoke(out); return;
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("saveDocument", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // Two Strings and the byte array are copied together, so the servant can't write into the
        // caller's byte array.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { documentKey, filename, generatedDocument }, _orb());

        String str1 = (String)arrayOfObject[0];
        String str2 = (String)arrayOfObject[1];
        byte[] arrayOfByte = (byte[])arrayOfObject[2];

        ((DocumentService)so.servant).saveDocument(documentNumber, str1, str2, arrayOfByte); return; } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Sends a DocumentRequestData and returns nothing. It declares only SystemException.
   */
  public void updateDocumentRequestStatus(DocumentRequestData documentRequestData)
    throws RemoteException, SystemException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("updateDocumentRequestStatus", true);

            out.write_value(documentRequestData, documentRequestDataClass == null ? _DocumentService_Stub.documentRequestDataClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.valueobject.DocumentRequestData") : _DocumentService_Stub.documentRequestDataClass);

            _invoke(out); return;
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("updateDocumentRequestStatus", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The request data is copied before the servant sees it, so any status the servant sets on
        // its copy does not show in the caller's object.
        DocumentRequestData localDocumentRequestData = (DocumentRequestData)Util.copyObject(documentRequestData, _orb());

        ((DocumentService)so.servant).updateDocumentRequestStatus(localDocumentRequestData); return; } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }

  /**
   * Checks an uploaded template's bytes against a list and returns a boolean. It can fail with
   * SystemException or InvalideMergeFieldException.
   */
  public boolean validateUploadedTemplate(List dictonaryData, byte[] templateFile)
    throws RemoteException, SystemException, InvalideMergeFieldException
  {
    do { InputStream in = null;
      if (!(Util.isLocal(this)))
        try {
          try {
            OutputStream out = (OutputStream)_request("validateUploadedTemplate", true);

            // Cast to Serializable so it can be written as a value; a list that isn't Serializable
            // fails here with ClassCastException.
            out.write_value((Serializable)dictonaryData, listClass == null ? _DocumentService_Stub.listClass = _DocumentService_Stub.loadClass("java.util.List") : _DocumentService_Stub.listClass);

            // The template bytes follow the list as a "[B" value.
            out.write_value(cast_array(templateFile), byteArrayClass == null ? _DocumentService_Stub.byteArrayClass = _DocumentService_Stub.loadClass("[B") : _DocumentService_Stub.byteArrayClass);

            in = (InputStream)_invoke(out);

            return in.read_boolean(); } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(_DocumentService_Stub.systemExceptionClass == null ? _DocumentService_Stub.systemExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.exception.SystemException") : _DocumentService_Stub.systemExceptionClass));
            }
            if (str.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
              throw ((InvalideMergeFieldException)in.read_value(_DocumentService_Stub.invalideMergeFieldExceptionClass == null ? _DocumentService_Stub.invalideMergeFieldExceptionClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException") : _DocumentService_Stub.invalideMergeFieldExceptionClass));
            }

            throw new UnexpectedException(str);
          }
          catch (RemarshalException ex)
          {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      ServantObject so = _servant_preinvoke("validateUploadedTemplate", documentServiceClass == null ? _DocumentService_Stub.documentServiceClass = _DocumentService_Stub.loadClass("com.teldelor.pension.service.document.DocumentService") : _DocumentService_Stub.documentServiceClass);

      if (so == null) continue;
      try
      {
        // The list and the byte array are copied together, so the servant gets neither of the
        // caller's objects.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { dictonaryData, templateFile }, _orb());

        List list = (List)arrayOfObject[0];
        byte[] arrayOfByte = (byte[])arrayOfObject[1];

        // The boolean result is returned without a copy because it is a primitive.
        return ((DocumentService)so.servant).validateUploadedTemplate(list, arrayOfByte); } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        if ((exCopy instanceof InvalideMergeFieldException)) {
          throw ((InvalideMergeFieldException)exCopy);
        }

        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    while (true);
  }
}
