/*
 * Client-side proxy for the AvailabilityScheduleEntityHome remote home interface, which carries
 * each home call over CORBA/IIOP through javax.rmi.CORBA. Every business method runs the same
 * loop. When the target is not colocated, it marshals the arguments into a request, invokes it,
 * and unmarshals either the reply or a declared application exception. When the target is
 * colocated, it fetches the servant, calls it directly, and copies arguments, results and
 * exceptions through the ORB. A RemarshalException or a null servant sends the loop round again,
 * and the Class objects used when reading values are cached lazily in shared static fields.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending Stub gives access to the ORB delegate's _request, _invoke, _releaseReply, _orb and
 * servant pre/post-invoke hooks that every method below relies on.
 */
public class _AvailabilityScheduleEntityHome_Stub extends Stub implements AvailabilityScheduleEntityHome {
	
	
	/**
	 * The key arrives typed as Object, so on the remote path it is written as a CORBA any, which
	 * carries its own type code.
	 */
	public void remove (java.lang.Object p1) throws RemoteException, RemoveException
	{
		try {
			// The loop lets a RemarshalException or a missing servant retry the whole call, and
			// the locality check is made again on each pass.
			while (true) {
				// Util.isLocal picks the path: remote marshalling over the ORB, or a direct call
				// on a servant in the same ORB.
				if (!Util.isLocal(this)) {
					// Declared outside the try so that the finally block can release whichever
					// reply stream was read; it stays null when no reply was read.
					InputStream _input = null;
					
					try {
						// The operation name carries the parameter type, which is how the server
						// tells this overload from remove(Handle); true asks for a response.
						org.omg.CORBA.portable.OutputStream _output = this._request("remove__java_lang_Object" , true);
						Util.writeAny(_output, p1);
						_invoke(_output);
						// The call returns void, so no reply body is read and _input is still null
						// when finally releases it.
						return;
					} catch (ApplicationException _exception) {
						try {
							_input = (InputStream) _exception.getInputStream();
							// A user-exception reply starts with its repository id; only the
							// RemoveException id is turned back into its Java type, and every
							// other id becomes an UnexpectedException.
							String _exception_id = _input.read_string();
							
							if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
								throw (javax.ejb.RemoveException) _input.read_value (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
							else
								throw new UnexpectedException(_exception_id);
						} catch (SystemException _systemException) {
							// Failures while reading the exception body are mapped to
							// RemoteException subclasses, the same as failures of the call itself.
							throw Util.mapSystemException(_systemException);
						}
					} catch (RemarshalException _exception) {
						// The ORB asked for the request to be sent again, for example after a
						// location forward, so the loop starts over.
						continue;
					} catch (SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						// Runs on success, on every exception and before a remarshal retry, so the
						// reply stream is returned to the ORB each time.
						this._releaseReply(_input);
					}
				} else {
					// The expected type given to preinvoke is EJBHome because remove is declared
					// there, not on the specific home.
					ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					
					// No servant available: retry the invocation
					if (_so == null)
						continue;
					
					try {
						// Copying through the ORB gives the servant its own copy of the argument,
						// matching the isolation a remote call would give.
						Object p1Copy = Util.copyObject(p1, _orb());
						
						((javax.ejb.EJBHome) _so.servant).remove(p1Copy);
						
					} catch (Throwable _ex) {
						
						// The thrown exception is copied too, so the caller never holds the
						// servant's own exception object.
						Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
						
						// RemoveException is the only declared checked exception here, so only it
						// passes through as is; anything else goes to wrapException to become a
						// RemoteException or an unchecked exception.
						if (_exCopy instanceof RemoveException)
						    throw (RemoveException)_exCopy;
	                    
						throw Util.wrapException(_exCopy);
					} finally {
						
						// Pairs with _servant_preinvoke and must run after every servant call,
						// whether it succeeded or failed.
						_servant_postinvoke(_so);
					}
					
					return;
				}
			}
		} catch (Throwable exception) {
			// Any throwable left over is rethrown unchanged, checked or not, without another layer
			// of wrapping.
			throw rethrow(exception);
		}
	}
	
	/**
	 * Same flow as remove(Object), except that the Handle is written as an abstract interface.
	 */
	public void remove (javax.ejb.Handle p1) throws RemoteException, RemoveException
	{
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _input = null;
					
					try {
						// This operation name differs from remove(Object) only in its parameter
						// part, so the two overloads reach different server operations.
						org.omg.CORBA.portable.OutputStream _output = this._request("remove__javax_ejb_Handle" , true);
						Util.writeAbstractObject(_output, p1);
						_invoke(_output);
						return;
					} catch (ApplicationException _exception) {
						try {
							_input = (InputStream) _exception.getInputStream();
							String _exception_id = _input.read_string();
							
							if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
								throw (javax.ejb.RemoveException) _input.read_value (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
							else
								throw new UnexpectedException(_exception_id);
						} catch (SystemException _systemException) {
							throw Util.mapSystemException(_systemException);
						}
					} catch (RemarshalException _exception) {
						continue;
					} catch (SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						this._releaseReply(_input);
					}
				} else {
					ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					
					// No servant available: retry the invocation
					if (_so == null)
						continue;
					
					try {
						// The copied handle keeps the servant from sharing the caller's instance.
						Handle p1Copy = (Handle)Util.copyObject(p1, _orb());
						
						((javax.ejb.EJBHome) _so.servant).remove(p1Copy);
						
					} catch (Throwable _ex) {
						
						Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
						
						if (_exCopy instanceof RemoveException)
						    throw (RemoveException)_exCopy;
	                    
						throw Util.wrapException(_exCopy);
					} finally {
						
						_servant_postinvoke(_so);
					}
					
					return;
				}
			}
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}
	
    
	/**
	 * Takes no arguments, so the request body is empty and the reply holds an object reference to
	 * the new entity.
	 */
	public AvailabilityScheduleEntity create() throws CreateException, RemoteException
	{
		
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _input = null;
					
					try {
						org.omg.CORBA.portable.OutputStream _output = this._request("create", true);
						// Here the reply stream is kept in _input, so finally releases it after
						// the result has been read.
						_input = (InputStream) _invoke(_output);
						
						// read_Object with the entity's class produces a reference of that type;
						// the entityClass cache is shared with both finders.
						return (AvailabilityScheduleEntity) _input.read_Object(entityClass != null ? entityClass : (entityClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
					} catch (ApplicationException _exception) {
						try {
							_input = (InputStream) _exception.getInputStream();
							String _exception_id = _input.read_string();
							
							// Only CreateException is mapped back; any other user exception id
							// surfaces as UnexpectedException.
							if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
								throw (javax.ejb.CreateException) _input.read_value (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
							else
								throw new UnexpectedException(_exception_id);
						} catch (SystemException _systemException) {
							throw Util.mapSystemException(_systemException);
						}
					} catch (RemarshalException _exception) {
						continue;
					} catch (SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						this._releaseReply(_input);
					}
				} else {
					// For create and the finders the expected type is the specific home class,
					// because those methods are declared on it rather than on EJBHome.
					ServantObject _so = _servant_preinvoke("create", homeClass != null ? homeClass : (homeClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome")));
					
					// No servant available: retry the invocation
					if (_so == null)
						continue;
					
					AvailabilityScheduleEntity result;
					
					try {
						
						// The entity returned by the servant is copied through the ORB before it
						// reaches the caller.
						result = (AvailabilityScheduleEntity)Util.copyObject(((AvailabilityScheduleEntityHome) _so.servant).create(), _orb());
						
					} catch (Throwable _ex) {
						
						Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
						
						if (_exCopy instanceof CreateException)
							throw (CreateException)_exCopy;
						
						throw Util.wrapException(_exCopy);
					} finally {
						
						_servant_postinvoke(_so);
					}
					
					return result;
				}
			}
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}
	
	/**
	 * Looks up an entity by key, passing the key by value, so the server works on a copy rather
	 * than a reference.
	 */
	public AvailabilityScheduleEntity findByPrimaryKey(AvailabilityScheduleEntityKey primaryKey)throws FinderException, RemoteException
	{
		
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _input = null;
					
					try {
						// The cast to the CORBA_2_3 OutputStream is needed because write_value
						// with a class argument exists only on that subtype.
						OutputStream _output = (OutputStream) this._request("findByPrimaryKey" , true);
						// The key's Class is passed with the value so that the value type's
						// repository id can be written with it.
						_output.write_value(primaryKey, keyClass != null ? keyClass : (keyClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityKey")));
						_input = (InputStream) _invoke(_output);
						
						return (AvailabilityScheduleEntity) _input.read_Object(entityClass != null ? entityClass : (entityClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
					} catch (ApplicationException _exception) {
						try {
							_input = (InputStream) _exception.getInputStream();
							String _exception_id = _input.read_string();
							
							if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
								throw (javax.ejb.FinderException) _input.read_value (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
							else
								throw new UnexpectedException(_exception_id);
						} catch (SystemException _systemException) {
							throw Util.mapSystemException(_systemException);
						}
					} catch (RemarshalException _exception) {
						continue;
					} catch (SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						this._releaseReply(_input);
					}
				} else {
					ServantObject _so = _servant_preinvoke("findByPrimaryKey", homeClass != null ? homeClass : (homeClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome")));
					
					// No servant available: retry the invocation
					if (_so == null)
						continue;
					
					AvailabilityScheduleEntity result;
					
					try {
						// On the local path the key is copied first, so the servant cannot change
						// the caller's key object.
						AvailabilityScheduleEntityKey p1Copy = (AvailabilityScheduleEntityKey) Util.copyObject(primaryKey, _orb());
						
						// Both the call and the copy of its result sit inside the try, so a
						// failure in either one goes through the same exception mapping.
						result = (AvailabilityScheduleEntity)Util.copyObject(((AvailabilityScheduleEntityHome) _so.servant).findByPrimaryKey(p1Copy), _orb());
						
					} catch (Throwable _ex) {
						
						Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
						
						if (_exCopy instanceof FinderException)
							throw (FinderException)_exCopy;
						
						throw Util.wrapException(_exCopy);
					} finally {
						
						_servant_postinvoke(_so);
					}
					
					return result;
				}
			}
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}
	
	/**
	 * Takes no arguments and follows the same shape as create, but maps FinderException instead of
	 * CreateException.
	 */
	public AvailabilityScheduleEntity findDefaultSystemSchedule () throws FinderException, RemoteException
	{
		
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _input = null;
					
					try {
						org.omg.CORBA.portable.OutputStream _output = this._request("findDefaultSystemSchedule" , true);
						_input = (InputStream) _invoke(_output);
						
						return (AvailabilityScheduleEntity) _input.read_Object(entityClass != null ? entityClass : (entityClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity")));
					} catch (ApplicationException _exception) {
						try {
							_input = (InputStream) _exception.getInputStream();
							String _exception_id = _input.read_string();
							
							if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
								throw (javax.ejb.FinderException) _input.read_value (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
							else
								throw new UnexpectedException(_exception_id);
						} catch (SystemException _systemException) {
							throw Util.mapSystemException(_systemException);
						}
					} catch (RemarshalException _exception) {
						continue;
					} catch (SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						this._releaseReply(_input);
					}
				} else {
					ServantObject _so = _servant_preinvoke("findDefaultSystemSchedule", homeClass != null ? homeClass : (homeClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome")));
					
					// No servant available: retry the invocation
					if (_so == null)
						continue;
					
					AvailabilityScheduleEntity result;
					
					try {
						
						result = (AvailabilityScheduleEntity)Util.copyObject(((AvailabilityScheduleEntityHome) _so.servant).findDefaultSystemSchedule(), _orb());
						
					} catch (Throwable _ex) {
						
						Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
						
						if (_exCopy instanceof FinderException)
							throw (FinderException)_exCopy;
						
						throw Util.wrapException(_exCopy);
					} finally {
						
						_servant_postinvoke(_so);
					}
					
					return result;
				}
			}
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}
	
	/**
	 * The "_get_" prefix is the IDL attribute getter name for EJBMetaData; the reply is read as a
	 * value type.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException
	{
		
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _input = null;
					
					try {
						org.omg.CORBA.portable.OutputStream _output = this._request("_get_EJBMetaData" , true);
						_input = (InputStream) _invoke(_output);
						
						return (EJBMetaData) _input.read_value (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
					} catch (ApplicationException _exception) {
						try {
							_input = (InputStream) _exception.getInputStream();
							String _exception_id = _input.read_string();
							// No application exceptions are declared, so any user exception id
							// goes straight to UnexpectedException.
							throw new UnexpectedException(_exception_id);
						} catch (SystemException _systemException) {
							throw Util.mapSystemException(_systemException);
						}
					} catch (RemarshalException _exception) {
						continue;
					} catch (SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						this._releaseReply(_input);
					}
				} else {
					ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					
					// No servant available: retry the invocation
					if (_so == null)
						continue;
					
					EJBMetaData result;
					
					try {
						
						result = (EJBMetaData)Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());
						
					} catch (Throwable _ex) {
						
						// With nothing to pass through but RemoteException, the copied throwable
						// always goes to wrapException.
						throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
						
					} finally {
						
						_servant_postinvoke(_so);
					}
					
					return result;
				}
			}
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}
	
	/**
	 * The handle comes back as an abstract interface, read with read_abstract_interface.
	 */
	public HomeHandle getHomeHandle() throws RemoteException
	{
		
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _input = null;
					
					try {
						org.omg.CORBA.portable.OutputStream _output = this._request("_get_homeHandle" , true);
						_input = (InputStream) _invoke(_output);
						
						return (HomeHandle) _input.read_abstract_interface (homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
					} catch (ApplicationException _exception) {
						try {
							_input = (InputStream) _exception.getInputStream();
							String _exception_id = _input.read_string();
							throw new UnexpectedException(_exception_id);
						} catch (SystemException _systemException) {
							throw Util.mapSystemException(_systemException);
						}
					} catch (RemarshalException _exception) {
						continue;
					} catch (SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						this._releaseReply(_input);
					}
				} else {
					ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					
					// No servant available: retry the invocation
					if (_so == null)
						continue;
					
					HomeHandle result;
					
					try {
						
						result = (HomeHandle)Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());
						
					} catch (Throwable _ex) {
						
						throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
						
					} finally {
						
						_servant_postinvoke(_so);
					}
					
					return result;
				}
			}
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}
	
	
	// Type-specific CORBA::Object operations
	private static final String[] _type_ids = {
    		"RMI:com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome:" + "0000000000000000",
    		"RMI:javax.ejb.EJBHome:0000000000000000"
    	};
	
	/**
	 * Lists the repository ids this stub answers to, most derived first; the clone keeps callers
	 * from changing the shared static array.
	 */
	public String[] _ids ()
	{ 
		try {
			return _type_ids.clone();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * The cast to T is erased at run time, so any throwable, checked ones included, leaves a
	 * method that declares only RuntimeException; callers write "throw rethrow(x)" so the compiler
	 * treats the call as ending the method.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}
	
	
	/**
	 * These Class caches stay null until first use, when the inline ternaries fill them through
	 * loadClass; later calls reuse the cached value.
	 */
	static Class removeExceptionClass; 
	static Class ejbHomeClass; 
	static Class ejbMetaDataClass; 
	static Class homeHandleClass; 
	static Class entityClass; 
	static Class createExceptionClass; 
	static Class homeClass; 
	static Class keyClass; 
	static Class finderExceptionClass; 
	
	/**
	 * A class missing by name becomes NoClassDefFoundError, an Error, so the ternary expressions
	 * above never have to handle a checked exception.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
    }
}
