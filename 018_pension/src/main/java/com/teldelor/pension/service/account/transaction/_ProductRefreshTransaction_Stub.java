/*
 * Client-side proxy that carries calls on the ProductRefreshTransaction remote interface, and on
 * the EJBObject methods it inherits, over RMI-IIOP. Each method has two paths. When Util.isLocal
 * says the target lives elsewhere, it opens a request by operation name, marshals the arguments,
 * invokes, reads the reply and maps CORBA exceptions to RMI ones. Otherwise it fetches the
 * colocated servant with _servant_preinvoke and calls it directly, copying arguments, results and
 * exceptions through the ORB. Every servant obtained that way is handed back by
 * _servant_postinvoke in a finally block, and the static Class fields are filled on first use and
 * shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The stub's remote identity comes from the type ids below and from the object reference the ORB
 * attaches to it.
 */
public class _ProductRefreshTransaction_Stub extends Stub implements ProductRefreshTransaction {
   /**
    * Repository ids of the two remote interfaces this stub stands for, the application interface
    * first and javax.ejb.EJBObject second.
    */
   private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.account.transaction.ProductRefreshTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
   /**
    * Class objects used when marshalling or preinvoking; each stays null until a method first
    * needs it and then calls loadClass.
    */
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$EJBObject;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$Handle;
   static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
   static Class class$com$teldelor$pension$service$account$transaction$ProductRefreshTransaction;

   /**
    * Returns a copy so callers cannot change the shared static array.
    */
   public String[] _ids() {
      return _type_ids.clone();
   }

   /**
    * Resolves a class by name for the lazy Class fields, turning the checked
    * ClassNotFoundException into an unchecked error.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // An unresolvable class surfaces as NoClassDefFoundError, so none of the callers needs to
         // declare a checked exception.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Sends the principal to the remote execute operation; the call returns no value and declares
    * no application exception.
    */
   public void execute(CustomerServicePrincipal $param_CustomerServicePrincipal_1) throws RemoteException {
      // The remote call is repeated whenever the ORB asks for the request to be remarshalled.
      retry:
      while(!Util.isLocal(this)) {
         // Stays null on success because the reply stream of _invoke is not kept, so _releaseReply
         // then gets null.
         InputStream $in = null;

         try {
            try {
               // The true flag asks the ORB to expect a reply, so _invoke waits for it and can
               // report server exceptions.
               OutputStream $out = (OutputStream)this._request("execute", true);
               // The principal is written as a value type, so its state is sent rather than a
               // reference to it.
               $out.write_value($param_CustomerServicePrincipal_1, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
               this._invoke($out);
            } catch (ApplicationException applicationException) {
               // Any application exception is read only for its repository id, since execute
               // declares nothing that could be decoded here.
               $in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
               String $_id = $in.read_string();
               throw new UnexpectedException($_id);
            } catch (RemarshalException remarshalException) {
               // Restarts the loop, which checks Util.isLocal again before building a fresh
               // request.
               continue retry;
            } finally {
               // Runs on success and on every exception, so the reply buffer is returned to the
               // ORB even when an UnexpectedException is thrown.
               this._releaseReply($in);
            }
         } catch (SystemException systemException) {
            // CORBA system exceptions become RemoteException subclasses, so callers see only the
            // RMI exception types.
            throw Util.mapSystemException(systemException);
         }

         // Reached only after a remote call that completed without exception.
         return;
      }

      // Colocated servant: arguments and exceptions are copied through the ORB.
      ServantObject $so = this._servant_preinvoke("execute", class$com$teldelor$pension$service$account$transaction$ProductRefreshTransaction != null ? class$com$teldelor$pension$service$account$transaction$ProductRefreshTransaction : (class$com$teldelor$pension$service$account$transaction$ProductRefreshTransaction = loadClass("com.teldelor.pension.service.account.transaction.ProductRefreshTransaction")));
      // A null servant means the colocated call cannot go ahead, so the method calls itself and
      // takes the remote path if the object no longer counts as local.
      if($so == null) {
         this.execute($param_CustomerServicePrincipal_1);
      } else {
         try {
            // The argument is copied before the servant sees it, so the servant's changes do not
            // reach the caller's object.
            $param_CustomerServicePrincipal_1 = (CustomerServicePrincipal)Util.copyObject($param_CustomerServicePrincipal_1, this._orb());
            ((ProductRefreshTransaction)$so.servant).execute($param_CustomerServicePrincipal_1);
         } catch (Throwable throwable) {
            // The exception is copied back through the ORB and then wrapped, so checked exceptions
            // come out as RemoteException.
            throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
         } finally {
            this._servant_postinvoke($so);
         }

      }
   }

   /**
    * Asks the bean for its home through the _get_EJBHome operation.
    */
   public EJBHome getEJBHome() throws RemoteException {
      retry:
      while(!Util.isLocal(this)) {
         InputStream $in = null;

         EJBHome home;
         try {
            try {
               org.omg.CORBA.portable.OutputStream $out = this._request("_get_EJBHome", true);
               $in = this._invoke($out);
               // Reads an object reference and narrows it to EJBHome.
               EJBHome $result = (EJBHome)$in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")));
               home = $result;
            } catch (ApplicationException applicationException) {
               $in = applicationException.getInputStream();
               String $_id = $in.read_string();
               throw new UnexpectedException($_id);
            } catch (RemarshalException remarshalException) {
               continue retry;
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }

         return home;
      }

      // The colocated check uses the EJBObject interface, because getEJBHome is declared there.
      ServantObject $so = this._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
      if($so == null) {
         return this.getEJBHome();
      } else {
         try {
            // The servant's home is copied through the ORB before it is returned to the caller.
            EJBHome $result = (EJBHome)Util.copyObject(((EJBObject)$so.servant).getEJBHome(), this._orb());
            return $result;
         } catch (Throwable throwable) {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
         } finally {
            this._servant_postinvoke($so);
         }
      }
   }

   /**
    * Asks the bean for a Handle through the _get_handle operation.
    */
   public Handle getHandle() throws RemoteException {
      retry:
      while(!Util.isLocal(this)) {
         org.omg.CORBA_2_3.portable.InputStream $in = null;

         Handle handle;
         try {
            try {
               org.omg.CORBA.portable.OutputStream $out = this._request("_get_handle", true);
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               // Handle travels as an abstract interface, so the reply may hold either an object
               // reference or a value.
               Handle $result = (Handle)$in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
               handle = $result;
            } catch (ApplicationException applicationException) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
               String $_id = $in.read_string();
               throw new UnexpectedException($_id);
            } catch (RemarshalException remarshalException) {
               continue retry;
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }

         return handle;
      }

      ServantObject $so = this._servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
      if($so == null) {
         return this.getHandle();
      } else {
         try {
            Handle $result = (Handle)Util.copyObject(((EJBObject)$so.servant).getHandle(), this._orb());
            return $result;
         } catch (Throwable throwable) {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
         } finally {
            this._servant_postinvoke($so);
         }
      }
   }

   /**
    * Fetches the bean's primary key through the _get_primaryKey operation.
    */
   public Object getPrimaryKey() throws RemoteException {
      retry:
      while(!Util.isLocal(this)) {
         InputStream $in = null;

         Object primaryKey;
         try {
            try {
               org.omg.CORBA.portable.OutputStream $out = this._request("_get_primaryKey", true);
               $in = this._invoke($out);
               // The key's type is not fixed, so it is read as a CORBA any and turned back into a
               // Java object.
               Object $result = Util.readAny($in);
               primaryKey = $result;
            } catch (ApplicationException applicationException) {
               $in = applicationException.getInputStream();
               String $_id = $in.read_string();
               throw new UnexpectedException($_id);
            } catch (RemarshalException remarshalException) {
               continue retry;
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }

         return primaryKey;
      }

      ServantObject $so = this._servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
      if($so == null) {
         return this.getPrimaryKey();
      } else {
         try {
            // The key is copied so the caller never shares the servant's instance.
            Object $result = Util.copyObject(((EJBObject)$so.servant).getPrimaryKey(), this._orb());
            return $result;
         } catch (Throwable throwable) {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
         } finally {
            this._servant_postinvoke($so);
         }
      }
   }

   /**
    * Asks the remote bean whether the given EJBObject refers to the same bean, sending the
    * argument as a reference.
    */
   public boolean isIdentical(EJBObject $param_EJBObject_1) throws RemoteException {
      retry:
      while(!Util.isLocal(this)) {
         InputStream $in = null;

         boolean identical;
         try {
            try {
               org.omg.CORBA.portable.OutputStream $out = this._request("isIdentical", true);
               // The argument goes out as a remote object reference rather than by value.
               Util.writeRemoteObject($out, $param_EJBObject_1);
               $in = this._invoke($out);
               // The server's answer comes back as a single CORBA boolean.
               boolean $result = $in.read_boolean();
               identical = $result;
            } catch (ApplicationException applicationException) {
               $in = applicationException.getInputStream();
               String $_id = $in.read_string();
               throw new UnexpectedException($_id);
            } catch (RemarshalException remarshalException) {
               continue retry;
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }

         return identical;
      }

      ServantObject $so = this._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
      if($so == null) {
         return this.isIdentical($param_EJBObject_1);
      } else {
         try {
            // The argument is copied so the servant compares against its own instance.
            $param_EJBObject_1 = (EJBObject)Util.copyObject($param_EJBObject_1, this._orb());
            boolean $result = ((EJBObject)$so.servant).isIdentical($param_EJBObject_1);
            return $result;
         } catch (Throwable throwable) {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
         } finally {
            this._servant_postinvoke($so);
         }
      }
   }

   /**
    * Removes the bean; unlike the other operations it can report a declared RemoveException.
    */
   public void remove() throws RemoteException, RemoveException {
      retry:
      while(!Util.isLocal(this)) {
         org.omg.CORBA_2_3.portable.InputStream $in = null;

         try {
            try {
               org.omg.CORBA.portable.OutputStream $out = this._request("remove", true);
               this._invoke($out);
            } catch (ApplicationException applicationException) {
               // Here the reply stream is kept, because a RemoveException's state follows its
               // repository id.
               $in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
               String $_id = $in.read_string();
               // The server reports a RemoveException under its IDL repository id.
               if($_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  // The exception value follows the id in the stream and is thrown to the caller
                  // as it was read.
                  throw (RemoveException)$in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
               }

               // Any other repository id cannot be decoded here and is reported only by its id.
               throw new UnexpectedException($_id);
            } catch (RemarshalException remarshalException) {
               continue retry;
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }

         return;
      }

      ServantObject $so = this._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
      if($so == null) {
         this.remove();
      } else {
         try {
            ((EJBObject)$so.servant).remove();
         } catch (Throwable throwable) {
            // The thrown exception is copied first so the caller gets its own instance.
            Throwable $ex = (Throwable)Util.copyObject(throwable, this._orb());
            // A declared RemoveException passes through unwrapped, matching what the remote path
            // throws for that id.
            if($ex instanceof RemoveException) {
               throw (RemoveException)$ex;
            }

            // Everything else, including runtime errors, comes out through Util.wrapException.
            throw Util.wrapException($ex);
         } finally {
            this._servant_postinvoke($so);
         }

      }
   }
}
