/*
 * Client-side proxy that carries calls on the notice document service, and the inherited EJBObject
 * operations, over RMI-IIOP. Every method follows one pattern. When Util.isLocal says the target
 * is not colocated, the method marshals its arguments into a request named after the operation,
 * invokes it and unmarshals the reply. Otherwise it asks the ORB for the servant and calls it
 * directly, passing arguments, results and exceptions through Util.copyObject. Application
 * exceptions arrive as a repository id string followed by the exception value, and only ids of
 * declared exceptions are rebuilt. The static Class fields are filled by loadClass on first use
 * and shared by all instances and methods.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the RMI-IIOP Stub base, whose delegate supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb to every method below.
 */
public class _NoticeDocumentServiceRemote_Stub extends Stub implements NoticeDocumentServiceRemote {
   /**
    * Repository ids of the interfaces this stub supports, most derived first; the ORB compares
    * them when checking a reference's type. The array is never handed out directly, only as a
    * clone.
    */
   private static final String[] typeIds = new String[]{"RMI:com.teldelor.pension.service.document.NoticeDocumentServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
   // Lazily loaded classes used for marshalling
   static Class ejbHomeClass;
   /**
    * Each of these stays null until the first call that needs it, then holds the Class for later
    * calls; the null check and the assignment are repeated inline at every use.
    */
   static Class ejbObjectClass;
   static Class removeExceptionClass;
   static Class handleClass;
   static Class noticeRequestClass;
   static Class systemExceptionClass;
   static Class noticeDocumentServiceRemoteClass;
   static Class listClass;
   static Class stringClass;
   static Class dateClass;

   /**
    * Holds no state of its own; every call goes through the delegate the Stub base keeps once the
    * stub is connected to an ORB.
    */
   public _NoticeDocumentServiceRemote_Stub() {
      super();
   }

   /**
    * Returns a copy, so a caller that changes the array cannot alter the ids seen by every other
    * instance through the shared static field.
    */
   public String[] _ids() {
      return typeIds.clone();
   }

   /**
    * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lazy
    * loads can sit inside expressions without a throws clause.
    */
   static Class loadClass(String className) {
      try {
         // Class.forName with one argument resolves through the class loader that loaded this
         // stub.
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Returns the int the service answers with; the application's SystemException reaches the
    * caller as itself, and other failures arrive as a RemoteException subtype or as an unchecked
    * throwable.
    */
   public int generateAndSaveNotice(NoticeRequest request) throws SystemException, RemoteException {
      int result;
      // Remote path; the else branch is taken when the ORB reports the target as colocated and
      // calls the servant directly.
      if(!Util.isLocal(this)) {
         // Stays null until a reply or an exception body arrives; _releaseReply in the finally
         // block receives whatever stream was obtained, or null.
         org.omg.CORBA_2_3.portable.InputStream in = null;

         try {
            try {
               // The true flag asks for a response, so _invoke waits for the reply; the cast to
               // the CORBA_2_3 stream gives access to write_value for objects sent by value.
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("generateAndSaveNotice", true);
               // The request is written as a value of the NoticeRequest class, so the receiving
               // side rebuilds an object of that class rather than a reference.
               out.write_value(request, noticeRequestClass != null?noticeRequestClass:(noticeRequestClass = loadClass("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
               in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
               // read_long reads a 32-bit IDL long, which is how a Java int travels.
               result = in.read_long();
               return result;
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               // The exception body begins with the repository id string; it has to be read before
               // anything else, and the rest of the stream holds the exception value.
               String id = in.read_string();
               // This is the Java-to-IDL id of com.teldelor.pension.exception.SystemException. The
               // package part "exception" collides with an IDL keyword and gets a leading
               // underscore, and the "Exception" suffix becomes "Ex". Renaming or moving that
               // class changes the id, and such errors would then arrive as UnexpectedException.
               if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(systemExceptionClass != null?systemExceptionClass:(systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
               } else {
                  // Any id not declared for this operation becomes UnexpectedException, with the
                  // id as its message.
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               // retry the invocation
               result = this.generateAndSaveNotice(request);
            }
         } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions, such as communication failures, are mapped to the matching
            // RemoteException type.
            throw Util.mapSystemException(ex);
         } finally {
            // Runs on success, failure and retry alike.
            this._releaseReply(in);
         }

         return result;
      } else {
         // Asks the ORB for the colocated servant, naming the operation and the interface the
         // servant must implement for it.
         ServantObject servantObject = this._servant_preinvoke("generateAndSaveNotice", noticeDocumentServiceRemoteClass != null?noticeDocumentServiceRemoteClass:(noticeDocumentServiceRemoteClass = loadClass("com.teldelor.pension.service.document.NoticeDocumentServiceRemote")));
         // A null servant means a direct call cannot be made now, so the method starts again from
         // the isLocal check, which may then choose the remote path.
         if(servantObject == null) {
            return this.generateAndSaveNotice(request);
         } else {
            try {
               // Passes the servant an ORB copy of the request, not the caller's object, matching
               // the by-value semantics a remote call would have.
               Object requestCopy = Util.copyObject(request, this._orb());
               // The result is a primitive int, so unlike object results it is returned without a
               // copy.
               result = ((NoticeDocumentServiceRemote)servantObject.servant).generateAndSaveNotice((NoticeRequest)requestCopy);
               return result;
            } catch (Throwable ex) {
               // The thrown exception is copied as well, then sorted: the declared SystemException
               // is rethrown as is, and anything else goes through Util.wrapException to take its
               // client-side form.
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if(exCopy instanceof SystemException) {
                  throw (SystemException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               // Ends the local call whether the servant returned or threw; it pairs with the
               // successful _servant_preinvoke above.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Sent under the operation name _get_EJBHome, the IDL attribute accessor form that getter
    * methods take in the Java-to-IDL mapping.
    */
   public EJBHome getEJBHome() throws RemoteException {
      EJBHome home;
      if(!Util.isLocal(this)) {
         org.omg.CORBA.portable.InputStream in = null;

         try {
            try {
               in = this._invoke(this._request("_get_EJBHome", true));
               // read_Object with a class argument narrows the incoming reference to EJBHome.
               home = (EJBHome)in.read_Object(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
               return home;
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               // No application exception is declared for this operation, so any id becomes
               // UnexpectedException.
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               home = this.getEJBHome();
            }
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }

         return home;
      } else {
         // The servant is checked against EJBObject, the interface that declares this operation.
         ServantObject servantObject = this._servant_preinvoke("_get_EJBHome", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            return this.getEJBHome();
         } else {
            try {
               // The home returned by the servant is copied through the ORB before it reaches the
               // caller.
               home = (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), this._orb());
               return home;
            } catch (Throwable ex) {
               throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   public Handle getHandle() throws RemoteException {
      Handle handle;
      if(!Util.isLocal(this)) {
         org.omg.CORBA_2_3.portable.InputStream in = null;

         try {
            try {
               in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_handle", true));
               // A Handle is read as an abstract interface, which can arrive either as an object
               // reference or as a value.
               handle = (Handle)in.read_abstract_interface(handleClass != null?handleClass:(handleClass = loadClass("javax.ejb.Handle")));
               return handle;
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               handle = this.getHandle();
            }
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }

         return handle;
      } else {
         ServantObject servantObject = this._servant_preinvoke("_get_handle", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            return this.getHandle();
         } else {
            try {
               handle = (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), this._orb());
               return handle;
            } catch (Throwable ex) {
               throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * No arguments are marshalled, so the bare request goes straight to _invoke; the list comes
    * back as a value.
    */
   public List getNoticeGenerationList() throws SystemException, RemoteException {
      if(!Util.isLocal(this)) {
         org.omg.CORBA_2_3.portable.InputStream in = null;

         try {
            try {
               in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("getNoticeGenerationList", true));
               // Returns from inside the try; the finally block still releases the reply stream
               // first.
               return (List)in.read_value(listClass != null?listClass:(listClass = loadClass("java.util.List")));
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(systemExceptionClass != null?systemExceptionClass:(systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               // Unlike the methods that keep a result variable, the retried value is returned
               // directly here.
               return this.getNoticeGenerationList();
            }
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }
      } else {
         ServantObject servantObject = this._servant_preinvoke("getNoticeGenerationList", noticeDocumentServiceRemoteClass != null?noticeDocumentServiceRemoteClass:(noticeDocumentServiceRemoteClass = loadClass("com.teldelor.pension.service.document.NoticeDocumentServiceRemote")));
         if(servantObject == null) {
            return this.getNoticeGenerationList();
         } else {
            try {
               // The list from the servant is copied through the ORB, so the caller works on its
               // own copy as it would after a remote call.
               return (List)Util.copyObject(((NoticeDocumentServiceRemote)servantObject.servant).getNoticeGenerationList(), this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if(exCopy instanceof SystemException) {
                  throw (SystemException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * The key's type is known only at run time as Object, so it is read as a CORBA any through
    * Util.readAny.
    */
   public Object getPrimaryKey() throws RemoteException {
      Object primaryKey;
      if(!Util.isLocal(this)) {
         org.omg.CORBA.portable.InputStream in = null;

         try {
            try {
               in = this._invoke(this._request("_get_primaryKey", true));
               primaryKey = Util.readAny(in);
               return primaryKey;
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               primaryKey = this.getPrimaryKey();
            }
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }

         return primaryKey;
      } else {
         ServantObject servantObject = this._servant_preinvoke("_get_primaryKey", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            return this.getPrimaryKey();
         } else {
            try {
               // The key is copied before return, like every other object result on the local
               // path.
               primaryKey = Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), this._orb());
               return primaryKey;
            } catch (Throwable ex) {
               throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Util.writeRemoteObject writes the argument as an object reference; the reply is a single
    * boolean.
    */
   public boolean isIdentical(EJBObject object) throws RemoteException {
      boolean identical;
      if(!Util.isLocal(this)) {
         org.omg.CORBA.portable.InputStream in = null;

         try {
            try {
               org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
               Util.writeRemoteObject(out, object);
               in = this._invoke(out);
               identical = in.read_boolean();
               return identical;
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               identical = this.isIdentical(object);
            }
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }

         return identical;
      } else {
         ServantObject servantObject = this._servant_preinvoke("isIdentical", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            return this.isIdentical(object);
         } else {
            try {
               // The EJBObject argument is also copied before the servant compares it with itself.
               Object objectCopy = Util.copyObject(object, this._orb());
               identical = ((EJBObject)servantObject.servant).isIdentical((EJBObject)objectCopy);
               return identical;
            } catch (Throwable ex) {
               throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Returns nothing, so on success no reply value is read and in stays null unless an exception
    * body arrives.
    */
   public void remove() throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         org.omg.CORBA_2_3.portable.InputStream in = null;

         try {
            try {
               this._invoke(this._request("remove", true));
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               // RemoveException is the only application exception rebuilt here, matched by its
               // Java-to-IDL id; the throw below is reached only for other ids.
               if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // The retry recurses; as the method is void, nothing follows it.
               this.remove();
            }
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }
      } else {
         ServantObject servantObject = this._servant_preinvoke("remove", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            // Falls back to a fresh call, which rechecks isLocal, when the servant cannot be used
            // locally.
            this.remove();
         } else {
            try {
               ((EJBObject)servantObject.servant).remove();
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               // A copied RemoveException is rethrown unchanged; every other throwable is passed
               // to Util.wrapException.
               if(exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Writes a Date by value and then an int as an IDL long; the server reads them in that order,
    * so the two writes must not be swapped.
    */
   public void updateNoticeEffectiveDate(Date date, int value) throws SystemException, RemoteException {
      if(!Util.isLocal(this)) {
         org.omg.CORBA_2_3.portable.InputStream in = null;

         try {
            try {
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("updateNoticeEffectiveDate", true);
               out.write_value(date, dateClass != null?dateClass:(dateClass = loadClass("java.util.Date")));
               out.write_long(value);
               // The reply carries no value, so the returned stream is not kept.
               this._invoke(out);
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(systemExceptionClass != null?systemExceptionClass:(systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               this.updateNoticeEffectiveDate(date, value);
            }
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }
      } else {
         ServantObject servantObject = this._servant_preinvoke("updateNoticeEffectiveDate", noticeDocumentServiceRemoteClass != null?noticeDocumentServiceRemoteClass:(noticeDocumentServiceRemoteClass = loadClass("com.teldelor.pension.service.document.NoticeDocumentServiceRemote")));
         if(servantObject == null) {
            this.updateNoticeEffectiveDate(date, value);
         } else {
            try {
               // Only the Date is copied; the int is a primitive and is passed as is.
               Object dateCopy = Util.copyObject(date, this._orb());
               ((NoticeDocumentServiceRemote)servantObject.servant).updateNoticeEffectiveDate((Date)dateCopy, value);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if(exCopy instanceof SystemException) {
                  throw (SystemException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Marshals like generateAndSaveNotice, but the reply is a String value.
    */
   public String validateNoticeDocumentGeneration(NoticeRequest request) throws SystemException, RemoteException {
      String result;
      if(!Util.isLocal(this)) {
         org.omg.CORBA_2_3.portable.InputStream in = null;

         try {
            try {
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("validateNoticeDocumentGeneration", true);
               out.write_value(request, noticeRequestClass != null?noticeRequestClass:(noticeRequestClass = loadClass("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
               in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
               // The String is read as a value type, so a null result from the service can come
               // back as null.
               result = (String)in.read_value(stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")));
               return result;
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(systemExceptionClass != null?systemExceptionClass:(systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               result = this.validateNoticeDocumentGeneration(request);
            }
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }

         return result;
      } else {
         ServantObject servantObject = this._servant_preinvoke("validateNoticeDocumentGeneration", noticeDocumentServiceRemoteClass != null?noticeDocumentServiceRemoteClass:(noticeDocumentServiceRemoteClass = loadClass("com.teldelor.pension.service.document.NoticeDocumentServiceRemote")));
         if(servantObject == null) {
            return this.validateNoticeDocumentGeneration(request);
         } else {
            try {
               // As in the other local calls, the servant gets an ORB copy of the request; the
               // returned String is handed back without a copy.
               Object requestCopy = Util.copyObject(request, this._orb());
               result = ((NoticeDocumentServiceRemote)servantObject.servant).validateNoticeDocumentGeneration((NoticeRequest)requestCopy);
               return result;
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if(exCopy instanceof SystemException) {
                  throw (SystemException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }
}
