/*
 * A client-side RMI-IIOP proxy for the ClientEntityHome remote home, covering the EJBHome remove
 * and metadata calls and two finders. Each method first asks Util.isLocal whether the target lives
 * in the caller's ORB. If it does not, the method marshals its arguments into a CORBA request,
 * reads the reply, and rebuilds declared EJB exceptions from their repository ids. If it does, the
 * method brackets a direct servant call between _servant_preinvoke and _servant_postinvoke,
 * passing results and most arguments through Util.copyObject. The static Class fields form a cache
 * shared by all instances and filled on first use through class$.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ClientEntityHome_Stub extends Stub implements ClientEntityHome
{
	  /**
	   * These are the repository ids reported by _ids, most derived first: the home interface,
	   * then EJBHome.
	   */
	  private final static String[] typeIds = {
	    "RMI:com.teldelor.pension.service.party.entity.ClientEntityHome:0000000000000000",
	    "RMI:javax.ejb.EJBHome:0000000000000000",
	  };

	  // lazily resolved class literals used for marshalling
	  static Class removeExceptionClass;
	  static Class ejbHomeClass;
	  static Class ejbMetaDataClass;
	  static Class homeHandleClass;
	  static Class clientEntityKeyClass;
	  static Class clientEntityClass;
	  static Class finderExceptionClass;
	  static Class clientEntityHomeClass;
	  static Class stringClass;

	  /**
	   * The array is cloned so callers cannot alter the static array that every instance reports.
	   */
	  public String[] _ids () { return typeIds.clone (); }

	  /**
	   * This turns a checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
	   * caching expressions at each call site need no throws clause.
	   */
	  static Class class$(String className)
	  {
	    try { return Class.forName(className); } catch (ClassNotFoundException ex)
	    {
	      throw new NoClassDefFoundError(ex.getMessage());
	    }
	  }

	  public void remove(Object primaryKey)
	    throws RemoteException, RemoveException
	  {
	    if (!Util.isLocal(this)) {
	      InputStream in = null;
	      try {
	        try {
	          // Passing true asks for a reply, so _invoke waits and a declared application
	          // exception comes back as ApplicationException.
	          org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);

	          // The key is typed only as Object, so it is written as a CORBA any, which carries
	          // its runtime type with it.
	          Util.writeAny(out, primaryKey);
	          _invoke(out);
	          return;
	        } catch (ApplicationException ex) {
	          in = (InputStream)ex.getInputStream();
	          // The exception reply begins with a repository id, and that id decides which
	          // exception type is read from the rest of the stream.
	          String str = in.read_string();

	          if (str.equals("IDL:javax/ejb/RemoveEx:1.0")) {
	            throw ((RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException"))));
	          }

	          // Any id other than RemoveException's is not declared by this method, so it surfaces
	          // as UnexpectedException holding the id.
	          throw new UnexpectedException(str);
	        } catch (RemarshalException ex) {
	          // the ORB asked for the request to be sent again
	          remove(primaryKey);
	          return;
	        } finally {
	          // This runs on every exit, including the retry. On success `in` stays null because a
	          // void call reads no reply.
	          _releaseReply(in);
	        }
	      } catch (SystemException ex) {
	        // CORBA system exceptions become RemoteException subclasses, so callers only see the
	        // declared java.rmi types.
	        throw Util.mapSystemException(ex);
	      }
	    }
	    // On the local path the servant is fetched for the EJBHome type, which is where remove is
	    // declared.
	    ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));

	    // no local servant available, start over
	    if (so == null) { remove(primaryKey); return; }
	    try {
	      // Copying gives pass-by-value semantics: the servant gets its own key, as it would over
	      // the wire.
	      Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
	      ((EJBHome)so.servant).remove(primaryKeyCopy);
	      return;
	    } catch (Throwable ex) {
	      // The thrown object is copied as well, so the caller never shares state with the
	      // servant's exception.
	      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

	      if ((exCopy instanceof RemoveException))
	        throw ((RemoveException)exCopy);
	      // Everything else, including runtime exceptions from the servant, is converted by
	      // Util.wrapException into a RemoteException.
	      throw Util.wrapException(exCopy);
	    } finally {
	      // This must follow every _servant_preinvoke that returned a servant, including failures,
	      // so the ORB can release it.
	      _servant_postinvoke(so);
	    }
	  }

	  /**
	   * This works like remove(Object), but the handle is marshalled as an abstract interface,
	   * which can travel either as an object reference or as a value.
	   */
	  public void remove(Handle handle)
	    throws RemoteException, RemoveException
	  {
	    if (!Util.isLocal(this)) {
	      InputStream in = null;
	      try {
	        try {
	          org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);

	          Util.writeAbstractObject(out, handle);
	          _invoke(out);
	          return;
	        } catch (ApplicationException ex) {
	          in = (InputStream)ex.getInputStream();
	          String str = in.read_string();

	          if (str.equals("IDL:javax/ejb/RemoveEx:1.0")) {
	            throw ((RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException"))));
	          }

	          throw new UnexpectedException(str);
	        } catch (RemarshalException ex) {
	          remove(handle);
	          return;
	        } finally {
	          _releaseReply(in);
	        }
	      } catch (SystemException ex) {
	        throw Util.mapSystemException(ex);
	      }
	    }
	    ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));

	    if (so == null) { remove(handle); return; }
	    try {
	      Handle localHandle = (Handle)Util.copyObject(handle, _orb());
	      ((EJBHome)so.servant).remove(localHandle);
	      return;
	    } catch (Throwable ex) {
	      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

	      if ((exCopy instanceof RemoveException))
	        throw ((RemoveException)exCopy);
	      throw Util.wrapException(exCopy);
	    } finally {
	      _servant_postinvoke(so);
	    }
	  }

	  /**
	   * This read-only operation takes no arguments, and RemoteException is its only declared
	   * exception.
	   */
	  public HomeHandle getHomeHandle() throws RemoteException { if (!Util.isLocal(this)) {
	      InputStream in = null;
	      try {
	        try {
	          org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);

	          in = (InputStream)_invoke(out);
	          // HomeHandle is read as an abstract interface, matching how the server may send
	          // either a reference or a serialized value.
	          return (HomeHandle)in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = class$("javax.ejb.HomeHandle")));
	        } catch (ApplicationException ex) {
	          in = (InputStream)ex.getInputStream();
	          String str = in.read_string();
	          // No application exception is declared here, so every returned id ends up as
	          // UnexpectedException.
	          throw new UnexpectedException(str);
	        } catch (RemarshalException ex) {
	          // A RemarshalException means the ORB wants the request sent again, so the whole call
	          // is repeated.
	          return getHomeHandle();
	        } finally {
	          _releaseReply(in);
	        }
	      } catch (SystemException ex) {
	        throw Util.mapSystemException(ex);
	      }
	    }
	    ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));

	    if (so == null) return getHomeHandle();
	    try {
	      // The servant's handle is copied before the caller sees it.
	      return (HomeHandle)Util.copyObject(((EJBHome)so.servant).getHomeHandle(), _orb());
	    }
	    catch (Throwable ex) {
	      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

	      throw Util.wrapException(exCopy);
	    } finally {
	      _servant_postinvoke(so);
	    }
	  }

	  public EJBMetaData getEJBMetaData() throws RemoteException { if (!Util.isLocal(this)) {
	      InputStream in = null;
	      try {
	        try {
	          org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);

	          in = (InputStream)_invoke(out);
	          // The metadata comes back as a value type, so it is read with read_value against the
	          // EJBMetaData class.
	          return (EJBMetaData)in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
	        } catch (ApplicationException ex) {
	          in = (InputStream)ex.getInputStream();
	          String str = in.read_string();
	          throw new UnexpectedException(str);
	        } catch (RemarshalException ex) {
	          return getEJBMetaData();
	        } finally {
	          _releaseReply(in);
	        }
	      } catch (SystemException ex) {
	        throw Util.mapSystemException(ex);
	      }
	    }
	    ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));

	    if (so == null) return getEJBMetaData();
	    try {
	      return (EJBMetaData)Util.copyObject(((EJBHome)so.servant).getEJBMetaData(), _orb());
	    }
	    catch (Throwable ex) {
	      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

	      throw Util.wrapException(exCopy);
	    } finally {
	      _servant_postinvoke(so);
	    }
	  }

	  /**
	   * This looks up one entity by key. FinderException is the only application exception it
	   * rebuilds from a reply.
	   */
	  public ClientEntity findByPrimaryKey(ClientEntityKey primaryKey)
	    throws FinderException, RemoteException
	  {
	    if (!Util.isLocal(this)) {
	      InputStream in = null;
	      try {
	        try {
	          OutputStream out = (OutputStream)_request("findByPrimaryKey", true);

	          // The key is sent as a value of type ClientEntityKey, so its state is serialized
	          // into the request.
	          out.write_value(primaryKey, clientEntityKeyClass != null ? clientEntityKeyClass : (clientEntityKeyClass = class$("com.teldelor.pension.service.party.entity.ClientEntityKey")));

	          in = (InputStream)_invoke(out);
	          // read_Object with the ClientEntity class returns a reference already narrowed to
	          // that remote interface.
	          return (ClientEntity)in.read_Object(clientEntityClass != null ? clientEntityClass : (clientEntityClass = class$("com.teldelor.pension.service.party.entity.ClientEntity")));
	        } catch (ApplicationException ex) {
	          in = (InputStream)ex.getInputStream();
	          String str = in.read_string();

	          if (str.equals("IDL:javax/ejb/FinderEx:1.0")) {
	            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException"))));
	          }

	          throw new UnexpectedException(str);
	        } catch (RemarshalException ex) {
	          return findByPrimaryKey(primaryKey);
	        }
	        finally {
	          _releaseReply(in);
	        }
	      } catch (SystemException ex) {
	        throw Util.mapSystemException(ex);
	      }
	    }
	    // Unlike the remove and getter calls, the local servant here is fetched for
	    // ClientEntityHome, because the finders are declared there.
	    ServantObject so = _servant_preinvoke("findByPrimaryKey", clientEntityHomeClass != null ? clientEntityHomeClass : (clientEntityHomeClass = class$("com.teldelor.pension.service.party.entity.ClientEntityHome")));

	    if (so == null) return findByPrimaryKey(primaryKey);
	    try {
	      ClientEntityKey clientEntityKey = (ClientEntityKey)Util.copyObject(primaryKey, _orb());

	      // Both the key going in and the entity reference coming out are copied.
	      return (ClientEntity)Util.copyObject(((ClientEntityHome)so.servant).findByPrimaryKey(clientEntityKey), _orb());
	    }
	    catch (Throwable ex) {
	      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

	      if ((exCopy instanceof FinderException))
	        throw ((FinderException)exCopy);
	      throw Util.wrapException(exCopy);
	    } finally {
	      _servant_postinvoke(so);
	    }
	  }

	  /**
	   * This has the same flow as findByPrimaryKey, but it looks the entity up by contract number
	   * string.
	   */
	  public ClientEntity findByContractNumber(String contractNumber)
	    throws FinderException, RemoteException
	  {
	    if (!Util.isLocal(this)) {
	      InputStream in = null;
	      try {
	        try {
	          OutputStream out = (OutputStream)_request("findByContractNumber", true);

	          // The contract number is written as a value of type String.
	          out.write_value(contractNumber, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));

	          in = (InputStream)_invoke(out);
	          return (ClientEntity)in.read_Object(clientEntityClass != null ? clientEntityClass : (clientEntityClass = class$("com.teldelor.pension.service.party.entity.ClientEntity")));
	        } catch (ApplicationException ex) {
	          in = (InputStream)ex.getInputStream();
	          String str = in.read_string();

	          if (str.equals("IDL:javax/ejb/FinderEx:1.0")) {
	            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException"))));
	          }

	          throw new UnexpectedException(str);
	        } catch (RemarshalException ex) {
	          // The request is resent with the same contract number when the ORB demands
	          // remarshalling.
	          return findByContractNumber(contractNumber);
	        }
	        finally {
	          _releaseReply(in);
	        }
	      } catch (SystemException ex) {
	        throw Util.mapSystemException(ex);
	      }
	    }
	    ServantObject so = _servant_preinvoke("findByContractNumber", clientEntityHomeClass != null ? clientEntityHomeClass : (clientEntityHomeClass = class$("com.teldelor.pension.service.party.entity.ClientEntityHome")));

	    if (so == null) return findByContractNumber(contractNumber);
	    try {
	      // On the local path the contract number is handed to the servant unchanged. Only the
	      // returned entity passes through Util.copyObject.
	      return (ClientEntity)Util.copyObject(((ClientEntityHome)so.servant).findByContractNumber(contractNumber), _orb());
	    }
	    catch (Throwable ex) {
	      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

	      // A FinderException from the servant keeps its declared type. Any other throwable is
	      // wrapped as a RemoteException below.
	      if ((exCopy instanceof FinderException))
	        throw ((FinderException)exCopy);
	      throw Util.wrapException(exCopy);
	    } finally {
	      _servant_postinvoke(so);
	    }
	  }
	}
