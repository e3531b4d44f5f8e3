package com.teldelor.pension.service.employee;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * The generated Java class for the corresponding interface. Do not modify the
 * content of this class.
 */

public class _EmployeeServiceHome_Stub extends Stub implements EmployeeServiceHome {

	/**
	 * Repository IDs this stub answers for: the most-derived interface first, then its EJBHome
	 * parent.
	 */
	private static final String[] _type_ids = 
	{ "RMI:com.teldelor.pension.service.employee.EmployeeServiceHome:0000000000000000"
	, "RMI:javax.ejb.EJBHome:0000000000000000"
	};


	public String[] _ids() {
		// Returns a copy so that callers cannot overwrite the shared array.
		return _type_ids.clone();
	}


	// Class for exception: javax.ejb.CreateException.

	static Class createExceptionClass;


	/**
	 * Turns the checked ClassNotFoundException into an Error so the lazy class lookups can sit
	 * inside expressions. A missing class fails the call and is not retried.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}	


	////////////////////////////////////////
	// implementation of EJBHome methods //
	////////////////////////////////////////



	// Type: com.teldelor.pension.service.employee.EmployeeService

	static Class employeeServiceClass;

	// Type: com.teldelor.pension.service.employee.EmployeeServiceHome

	static Class employeeServiceHomeClass;


	// The stubbed create method.
	public EmployeeService create() throws CreateException, RemoteException {

		// Retry until the call is served locally or remotely.
		while (true) {
			if (Util.isLocal(this)) {
				// The class cache fields are filled lazily without locking, so concurrent callers
				// at worst repeat the lookup and store the same class.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", employeeServiceHomeClass != null ? employeeServiceHomeClass : (employeeServiceHomeClass = loadClass("com.teldelor.pension.service.employee.EmployeeServiceHome")));
				// A null means the local servant cannot serve this call. Loop back and check
				// isLocal again, which may send the call down the remote path.
				if (so == null) {
					continue;
				}
				try {
					// The result is copied so the caller sees pass-by-value semantics, as it would
					// over the wire.
					return (EmployeeService) Util.copyObject(((EmployeeServiceHome) so.servant).create(), _orb());
				} catch (Throwable ex) {
					// Clone the throwable that may have been thrown.
					Throwable clone = (Throwable) Util.copyObject(ex, _orb());
					// If an exception has been thrown, then rethrow that exception.
					if (clone instanceof CreateException) throw (CreateException) clone;
					// Otherwise rethrow the exception as a RemoteException.
					throw Util.wrapException(clone);
				} finally {
					// Every successful pre-invoke must be paired with a post-invoke, including
					// when an exception is rethrown.
					_servant_postinvoke(so);
				}
			}

			// The stub is not colocated.		
			InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = _request("create", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The home returns an object reference, so it is read with read_Object rather
					// than as a value.
					return (EmployeeService) in.read_Object(employeeServiceClass!= null ? employeeServiceClass : (employeeServiceClass = loadClass("com.teldelor.pension.service.employee.EmployeeService")));
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// An application exception reply starts with the exception's repository ID,
					// which must be read before the value body.
					String _id = in.read_string();
					// Only the declared exception is decoded; any other ID surfaces as
					// UnexpectedException carrying that ID.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
					}

					else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asks for the request to be built and sent again, so the loop
					// restarts from the colocation check.
					continue;
				}
			} catch(org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are mapped to RemoteException types for RMI callers.
				throw Util.mapSystemException(ex);
			} finally {
				// in stays null unless a reply stream was taken.
				_releaseReply(in);
			}
		}

	}


	static Class ejbMetaDataClass;


	// Class for exception: javax.ejb.RemoveException.

	static Class removeExceptionClass;


	// The stubbed remove method.
	public void remove(java.lang.Object primaryKey) throws RemoteException, RemoveException {

		// Retry until the call is served locally or remotely.
		while (true) {
			if (Util.isLocal(this)) {
				// remove is declared on EJBHome, so that class is passed. The overloads get
				// distinct operation names from their parameter-type suffixes.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				if (so == null) {
					continue;
				}
				try {
					// The argument is copied before the servant sees it, so the servant cannot
					// change the caller's object.
					java.lang.Object _copy_primaryKey = Util.copyObject(primaryKey, _orb());
					((EJBHome) so.servant).remove(_copy_primaryKey);
					return;
				} catch (Throwable ex) {
					// Clone the throwable that may have been thrown.
					Throwable clone = (Throwable) Util.copyObject(ex, _orb());
					// If an exception has been thrown, then rethrow that exception.
					if (clone instanceof RemoveException) throw (RemoveException) clone;
					// Otherwise rethrow the exception as a RemoteException.
					throw Util.wrapException(clone);
				} finally {
					_servant_postinvoke(so);
				}
			}

			// The stub is not colocated.		
			InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
					// The key is declared as Object, so it is written as an any that carries its
					// runtime type.
					Util.writeAny(out, primaryKey);
					// The void reply is not read, so in stays null unless an application exception
					// arrives.
					_invoke(out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					}
					else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	public void remove(javax.ejb.Handle handle) throws RemoteException, RemoveException {

		// Retry until the call is served locally or remotely.
		while (true) {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				if (so == null) {
					continue;
				}
				try {
					javax.ejb.Handle _copy_handle = (javax.ejb.Handle) Util.copyObject(handle, _orb());
					((EJBHome) so.servant).remove(_copy_handle);
					return;
				} catch (Throwable ex) {
					// Clone the throwable that may have been thrown.
					Throwable clone = (Throwable) Util.copyObject(ex, _orb());
					// If an exception has been thrown, then rethrow that exception.
					if (clone instanceof RemoveException) throw (RemoveException) clone;
					// Otherwise rethrow the exception as a RemoteException.
					throw Util.wrapException(clone);
				} finally {
					_servant_postinvoke(so);
				}
			}

			// The stub is not colocated.		
			InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
					// Handle is sent as an abstract interface, which may travel as either a
					// reference or a value.
					Util.writeAbstractObject(out, handle);
					_invoke(out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					}
					else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}


	// Type: javax.ejb.EJBHome

	static Class ejbHomeClass;


	// The stubbed getEJBMetaData method.
	public EJBMetaData getEJBMetaData()
			throws RemoteException {

		// Retry until the call is served locally or remotely.
		while (true) {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				if (so == null) {
					continue;
				}
				try {
					// Only RemoteException is declared, so every servant exception is wrapped.
					return (EJBMetaData) Util.copyObject(((EJBHome) so.servant).getEJBMetaData(), _orb());
				} catch (Throwable ex) {
					// Clone the throwable that may have been thrown.
					Throwable clone = (Throwable) Util.copyObject(ex, _orb());
					// Rethrow the exception as a RemoteException.
					throw Util.wrapException(clone);
				} finally {
					_servant_postinvoke(so);
				}
			}

			// The stub is not colocated.		
			InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The metadata comes back as a value type.
					return (EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = in.read_string();
					// No application exception is declared, so any ID here is unexpected.
					throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	static Class homeHandleClass;


	// The stubbed getHomeHandle method.
	public HomeHandle getHomeHandle()
			throws RemoteException {

		// Retry until the call is served locally or remotely.
		while (true) {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				if (so == null) {
					continue;
				}
				try {
					return (HomeHandle) Util.copyObject(((EJBHome) so.servant).getHomeHandle(), _orb());
				} catch (Throwable ex) {
					// Clone the throwable that may have been thrown.
					Throwable clone = (Throwable) Util.copyObject(ex, _orb());
					// Rethrow the exception as a RemoteException.
					throw Util.wrapException(clone);
				} finally {
					_servant_postinvoke(so);
				}
			}

			// The stub is not colocated.		
			InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The home handle is read as an abstract interface, matching how remove writes
					// a Handle.
					return (HomeHandle) in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

}
