/*
 * Client-side RMI-IIOP stub for the AvailabilityScheduleEntity remote interface: each interface
 * method is forwarded either over the ORB as a CORBA request or, when the target lives in the same
 * ORB, straight to the servant object. Every method runs the same loop: choose the remote or local
 * path, and on the remote path write the arguments in parameter order, invoke, read the reply, and
 * map failures to RemoteException or a declared exception. On the local path, arguments, results
 * and exceptions pass through Util.copyObject so the caller and servant do not share mutable
 * objects. The static Class fields and the class$ helper are shared by all instances.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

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
 * Besides the entity's own operations, the stub also serves the EJBObject operations (home,
 * handle, primary key, isIdentical, remove), each sent under its own operation name.
 */
public class _AvailabilityScheduleEntity_Stub extends Stub implements AvailabilityScheduleEntity {
   /**
    * Repository ids reported by _ids(), set once in the static block: the entity interface first,
    * then EJBObject.
    */
   private static final String[] _type_ids;
   // class literals, looked up lazily through class$
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$EJBObject;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$Handle;
   /**
    * Each of these fields stays null until the first call that needs it; it is then filled by
    * class$ and reused by every instance without synchronization.
    */
   static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
   static Class class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity;
   static Class class$java$util$Date;
   static Class class$java$lang$String;

   /**
    * Returns a copy, so a caller that changes the array cannot change the ids seen by other
    * callers or instances.
    */
   public String[] _ids() {
      return _type_ids.clone();
   }

   public EJBHome getEJBHome() throws RemoteException {
      // The loop only repeats when a remote request must be sent again after a RemarshalException,
      // or when the local servant could not be obtained; every other path returns or throws on its
      // first pass.
      while(true) {
         // Util.isLocal re-checks on each pass, so a retry may take the other path from the one
         // tried before.
         if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
               try {
                  // The true flag asks for a reply; this getter is sent as the operation named
                  // after the EJBHome attribute.
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBHome", true);
                  in = this._invoke(out);
                  // read_Object reads an object reference from the reply and yields an instance of
                  // the given class, which is then cast to EJBHome.
                  return (EJBHome)in.read_Object(class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  // A user exception reply starts with its repository id; this method declares no
                  // such exception, so every id ends in UnexpectedException carrying that id as
                  // its message.
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               // Turns the CORBA system exception into the RemoteException subtype that Util picks
               // for it, so callers only deal with RMI exception types.
               throw Util.mapSystemException(ex);
            } finally {
               // Runs on every exit, including the RemarshalException retry; in holds either the
               // normal reply or the exception reply stream, whichever was read last.
               this._releaseReply(in);
            }
         } else {
            // Asks the ORB for the servant, naming the interface that declares the operation; a
            // null result means it could not be used locally, and the loop goes round again
            // instead of failing.
            ServantObject servantObject = this._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(servantObject != null) {
               try {
                  // The result is copied through the ORB so the caller gets the same by-value
                  // behaviour it would get from a remote call.
                  return (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), this._orb());
               } catch (Throwable ex) {
                  // The thrown object is copied first, so the exception handed to the caller
                  // shares no state with the servant, and wrapException then gives the exception
                  // the caller sees.
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  // Releases the servant in every case, after a normal return as well as after an
                  // exception.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public Date getEmergencyShutdownTime() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_emergencyShutdownTime", true);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // Date travels as a value type, so it is read with read_value on the CORBA_2_3
                  // stream rather than as an object reference.
                  return (Date)in.read_value(class$java$util$Date != null?class$java$util$Date:(class$java$util$Date = class$("java.util.Date")));
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // Operations declared by the entity interface name AvailabilityScheduleEntity here,
            // while the EJBObject ones name javax.ejb.EJBObject.
            ServantObject servantObject = this._servant_preinvoke("_get_emergencyShutdownTime", class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity != null?class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity:(class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity = class$("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
            if(servantObject != null) {
               try {
                  return (Date)Util.copyObject(((AvailabilityScheduleEntity)servantObject.servant).getEmergencyShutdownTime(), this._orb());
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public Handle getHandle() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_handle", true);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // Handle is read as an abstract interface, so the reply may carry either an
                  // object reference or a value, and read_abstract_interface accepts both.
                  return (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null?class$javax$ejb$Handle:(class$javax$ejb$Handle = class$("javax.ejb.Handle")));
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(servantObject != null) {
               try {
                  return (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), this._orb());
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public Object getPrimaryKey() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_primaryKey", true);
                  in = this._invoke(out);
                  // The primary key is typed as Object, so it is read as a CORBA any, which
                  // carries its own type with it.
                  return Util.readAny(in);
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(servantObject != null) {
               try {
                  // The key is copied before it is returned, so changes by the caller cannot reach
                  // the servant's key object.
                  return Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), this._orb());
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Single-argument overload; its operation name appends the parameter type so the server can
    * tell it apart from the two-argument form.
    */
   public AvailabilityStatus getStatusAsOf(Date date) throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
               try {
                  // The request stream is cast to the CORBA_2_3 type because only that stream
                  // offers write_value for the Date argument.
                  OutputStream out = (OutputStream)this._request("getStatusAsOf__java_util_Date", true);
                  out.write_value(date, class$java$util$Date != null?class$java$util$Date:(class$java$util$Date = class$("java.util.Date")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // The status comes back as a value type and is cast to AvailabilityStatus after
                  // being read.
                  return (AvailabilityStatus)in.read_value(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null?class$com$teldelor$pension$service$account$entity$AvailabilityStatus:(class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getStatusAsOf__java_util_Date", class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity != null?class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity:(class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity = class$("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
            if(servantObject != null) {
               try {
                  // The Date is copied before the servant sees it, so neither side can change the
                  // other's Date after the call.
                  Date dateCopy = (Date)Util.copyObject(date, this._orb());
                  // The returned status is copied as well, so the caller and the servant never
                  // hold the same instance.
                  return (AvailabilityStatus)Util.copyObject(((AvailabilityScheduleEntity)servantObject.servant).getStatusAsOf(dateCopy), this._orb());
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Same operation as the one-argument form, with the boolean added to both the operation name
    * and the request body.
    */
   public AvailabilityStatus getStatusAsOf(Date date, boolean flag) throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
               try {
                  OutputStream out = (OutputStream)this._request("getStatusAsOf__java_util_Date__boolean", true);
                  out.write_value(date, class$java$util$Date != null?class$java$util$Date:(class$java$util$Date = class$("java.util.Date")));
                  // The boolean is written after the date; this order must match the order in
                  // which the receiving side reads the arguments.
                  out.write_boolean(flag);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  return (AvailabilityStatus)in.read_value(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null?class$com$teldelor$pension$service$account$entity$AvailabilityStatus:(class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getStatusAsOf__java_util_Date__boolean", class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity != null?class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity:(class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity = class$("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
            if(servantObject != null) {
               try {
                  Date dateCopy = (Date)Util.copyObject(date, this._orb());
                  // The flag is a primitive and is passed as is; only the Date needs a copy.
                  return (AvailabilityStatus)Util.copyObject(((AvailabilityScheduleEntity)servantObject.servant).getStatusAsOf(dateCopy, flag), this._orb());
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public AvailabilityStatus getStatusAsOfNow() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
               try {
                  // The no-argument getter is sent as an attribute read, with the _get_ prefix and
                  // the property name.
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_statusAsOfNow", true);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  return (AvailabilityStatus)in.read_value(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null?class$com$teldelor$pension$service$account$entity$AvailabilityStatus:(class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("_get_statusAsOfNow", class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity != null?class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity:(class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity = class$("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
            if(servantObject != null) {
               try {
                  return (AvailabilityStatus)Util.copyObject(((AvailabilityScheduleEntity)servantObject.servant).getStatusAsOfNow(), this._orb());
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public String getSystemIdentifier() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_systemIdentifier", true);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // The String is read as a value type, so a null result can come back across the
                  // wire.
                  return (String)in.read_value(class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("_get_systemIdentifier", class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity != null?class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity:(class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity = class$("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
            if(servantObject != null) {
               try {
                  // The String goes back without a copy; Java String objects cannot be changed, so
                  // sharing one is the same as copying it.
                  return ((AvailabilityScheduleEntity)servantObject.servant).getSystemIdentifier();
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public boolean isIdentical(EJBObject object) throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
               try {
                  // isIdentical keeps its plain name, since it is a method, not an attribute
                  // getter.
                  org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
                  // The argument is written as a remote object reference rather than a value.
                  Util.writeRemoteObject(out, object);
                  in = this._invoke(out);
                  // The reply carries only the boolean result.
                  return in.read_boolean();
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(servantObject != null) {
               try {
                  // The argument is copied before it reaches the servant, keeping the same
                  // by-value behaviour as the remote path.
                  EJBObject objectCopy = (EJBObject)Util.copyObject(object, this._orb());
                  return ((EJBObject)servantObject.servant).isIdentical(objectCopy);
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public void remove() throws RemoteException, RemoveException {
      while(true) {
         if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("remove", true);
                  // remove returns nothing, so the reply is not read; in stays null on success
                  // unless an exception reply was read.
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // RemoveException is the only checked exception this method declares, and it is
                  // matched on the repository id read from the reply.
                  if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     // The exception object follows the id in the reply and is read as a value
                     // type, then thrown as is.
                     throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                  }

                  // Any other id ends in UnexpectedException, as in the methods that declare no
                  // exceptions.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // remove is declared by EJBObject, so that type is passed when asking for the servant.
            ServantObject servantObject = this._servant_preinvoke("remove", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(servantObject != null) {
               try {
                  ((EJBObject)servantObject.servant).remove();
                  return;
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  // A RemoveException from the servant reaches the caller as the declared type, a
                  // copy of the original; all other throwables are wrapped.
                  if(copy instanceof RemoveException) {
                     throw (RemoveException)copy;
                  }

                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public void setEmergencyShutdownTime(Date date) throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
               try {
                  // The cast gives access to write_value for the Date argument.
                  OutputStream out = (OutputStream)this._request("_set_emergencyShutdownTime", true);
                  // A null Date is sent as a null value type, which a value-typed parameter
                  // allows.
                  out.write_value(date, class$java$util$Date != null?class$java$util$Date:(class$java$util$Date = class$("java.util.Date")));
                  // The reply has no body for this setter, so only the exception paths read from
                  // the stream.
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("_set_emergencyShutdownTime", class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity != null?class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity:(class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity = class$("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
            if(servantObject != null) {
               try {
                  // The Date is copied first, so a later change to the caller's object does not
                  // change what the servant stored.
                  Date dateCopy = (Date)Util.copyObject(date, this._orb());
                  ((AvailabilityScheduleEntity)servantObject.servant).setEmergencyShutdownTime(dateCopy);
                  return;
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public void shutDownNow() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
               try {
                  // shutDownNow takes no arguments and returns nothing; the request holds only the
                  // operation name.
                  org.omg.CORBA.portable.OutputStream out = this._request("shutDownNow", true);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // The operation belongs to the entity interface, so that interface is passed when
            // asking for the servant.
            ServantObject servantObject = this._servant_preinvoke("shutDownNow", class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity != null?class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity:(class$com$teldelor$pension$service$account$entity$AvailabilityScheduleEntity = class$("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
            if(servantObject != null) {
               try {
                  ((AvailabilityScheduleEntity)servantObject.servant).shutDownNow();
                  return;
               } catch (Throwable ex) {
                  Throwable copy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(copy);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Loads a class by its full name for the lazy Class fields; it reports a missing class as the
    * unchecked NoClassDefFoundError, so the stub methods need not declare ClassNotFoundException.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   static {
      // Repository ids of the interfaces this stub supports, the entity interface before
      // EJBObject; _ids returns a copy of this array.
      String[] ids = new String[]{"RMI:com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
      _type_ids = ids;
   }
}
