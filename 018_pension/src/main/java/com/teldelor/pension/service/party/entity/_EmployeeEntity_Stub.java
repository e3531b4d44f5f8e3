/*
 * Client-side proxy for the employee entity bean: each remote-interface method first tries an
 * in-process call when the ORB reports the object as local, and otherwise sends a CORBA request
 * over IIOP. Every method loops until it returns or throws, and both a remarshal request from the
 * ORB and a vanished local servant send it round again. The local path copies arguments, results
 * and thrown exceptions through the ORB so that caller and bean never share mutable objects. The
 * remote path writes arguments to a request stream and reads the typed reply. Class objects needed
 * for type checks and unmarshalling are looked up by name once and cached in static fields.
 */
package com.teldelor.pension.service.party.entity;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;

/**
 * Request creation, invocation, reply release and servant pre- and post-invocation come from the
 * RMI-IIOP Stub base, so the methods below only choose operation names, marshal values and map
 * exceptions.
 */
public class _EmployeeEntity_Stub extends Stub implements EmployeeEntity {

    /**
     * Returns a copy so that callers cannot change the shared id array.
     */
    public String[] _ids() {
        return __ids.clone();
    }

	/**
	 * Repository ids of the interfaces this stub supports: the entity interface first, then its
	 * EJBObject supertype.
	 */
	private final static String[] __ids = {
        "RMI:com.teldelor.pension.service.party.entity.EmployeeEntity:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		// Attribute getters travel on the wire as operations with a _get_ prefix, so the home
		// getter is sent as _get_EJBHome.
		String __method = "_get_EJBHome";
		// Loops until a return or throw. A RemarshalException and a missing local servant both
		// fall through to another pass, which tests locality again.
		for(;;) {
        // begin of local optimized path...
        if (javax.rmi.CORBA.Util.isLocal(this)) {
                // Asks the ORB for the in-process servant, checked against EJBObject because that
                // interface declares the home getter. A null result means no usable local servant.
                org.omg.CORBA.portable.ServantObject so = 
                    _servant_preinvoke(
                        "_get_EJBHome",
                        (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EmployeeEntity_Stub.classForName("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                        // Copies the result through the ORB so the local call keeps the same
                        // pass-by-value behaviour as the remote one.
                        return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), _orb());
                    } catch (Throwable th) {
                        Throwable th2 = th;
                            // The thrown object is copied first and then mapped to the exception a
                            // remote client would see, so local and remote callers get the same
                            // kind of failure.
                            throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(th2, _orb()));
                    } finally {
                        // Runs after every preinvoke that returned a servant, whether the call
                        // returned or threw.
                        _servant_postinvoke(so);
                    }
                }
                // no servant available: check again whether the object is still local
                continue;
        }
        // end of local optimized path...
			org.omg.CORBA.portable.InputStream __is = null;
			try	{
				// true asks for a two-way request that waits for a reply. The operation takes no
				// arguments, so nothing is written before invoking.
				org.omg.CORBA.portable.OutputStream __os = _request(__method, true);
				__is = _invoke(__os);
				// The home comes back as an object reference and is narrowed to the EJBHome class
				// cached in ejbHomeClass.
				return (javax.ejb.EJBHome)
                    __is.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _EmployeeEntity_Stub.classForName("javax.ejb.EJBHome"))));
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
				try	{
					__is = ex.getInputStream();
					// An application-exception reply starts with the repository id of the thrown
					// type. This operation declares no such exception, so any id is reported as an
					// UnexpectedException carrying that id.
					String __id = __is.read_string();
					throw new java.rmi.UnexpectedException(__id);
				} catch(org.omg.CORBA.SystemException sysEx) {
					// A CORBA failure while reading the exception reply is turned into the
					// matching RemoteException.
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch(org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
			} catch(org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Frees the reply stream on every exit. __is is still null if the failure came
				// before any reply was read.
				_releaseReply(__is);
			}
		}
	}

	public Employee getEmployee() throws java.rmi.RemoteException {
		String __method = "_get_employee";
		for(;;) {
        // begin of local optimized path...
        if (javax.rmi.CORBA.Util.isLocal(this)) {
                // Checked against the entity interface rather than EJBObject, because only that
                // interface declares getEmployee.
                org.omg.CORBA.portable.ServantObject so = 
                    _servant_preinvoke(
                        "_get_employee",
                        (employeeEntityClass != null ? employeeEntityClass : (employeeEntityClass = _EmployeeEntity_Stub.classForName("com.teldelor.pension.service.party.entity.EmployeeEntity"))));
                if (so != null) {
                    try {
                        // Employee travels as a value type, so the caller gets a copy rather than
                        // the bean's own object.
                        return (com.teldelor.pension.service.party.entity.Employee) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.party.entity.EmployeeEntity) so.servant).getEmployee(), _orb());
                    } catch (Throwable th) {
                        Throwable th2 = th;
                            throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(th2, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no servant available: check again whether the object is still local
                continue;
        }
        // end of local optimized path...
			org.omg.CORBA_2_3.portable.InputStream __is = null;
			try	{
				org.omg.CORBA.portable.OutputStream __os = _request(__method, true);
				// Cast to the CORBA 2.3 stream, which adds read_value for value types.
				__is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(__os);
				// read_value rebuilds a fresh Employee from the serialized state in the reply.
				return (com.teldelor.pension.service.party.entity.Employee)
                    __is.read_value((employeeClass != null ? employeeClass : (employeeClass = _EmployeeEntity_Stub.classForName("com.teldelor.pension.service.party.entity.Employee"))));
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
				try	{
					__is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String __id = __is.read_string();
					throw new java.rmi.UnexpectedException(__id);
				} catch(org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch(org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
			} catch(org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(__is);
			}
		}
	}

	public Handle getHandle() throws java.rmi.RemoteException {
		String __method = "_get_handle";
		for(;;) {
        // begin of local optimized path...
        if (javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = 
                    _servant_preinvoke(
                        "_get_handle",
                        (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EmployeeEntity_Stub.classForName("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                        // The handle is copied just like the other results, so the caller never
                        // holds the servant's instance.
                        return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), _orb());
                    } catch (Throwable th) {
                        Throwable th2 = th;
                            throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(th2, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no servant available: check again whether the object is still local
                continue;
        }
        // end of local optimized path...
			org.omg.CORBA_2_3.portable.InputStream __is = null;
			try	{
				org.omg.CORBA.portable.OutputStream __os = _request(__method, true);
				__is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(__os);
				// A Handle is an abstract interface, so the reply may carry either a reference or
				// a value, and read_abstract_interface accepts both.
				return (javax.ejb.Handle) 
                    __is.read_abstract_interface((handleClass != null ? handleClass : (handleClass = _EmployeeEntity_Stub.classForName("javax.ejb.Handle"))));
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
				try	{
					__is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String __id = __is.read_string();
					throw new java.rmi.UnexpectedException(__id);
				} catch(org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch(org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
			} catch(org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(__is);
			}
		}
	}

	public Object getPrimaryKey() throws java.rmi.RemoteException {
		String __method = "_get_primaryKey";
		for(;;) {
        // begin of local optimized path...
        if (javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = 
                    _servant_preinvoke(
                        "_get_primaryKey",
                        (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EmployeeEntity_Stub.classForName("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                        // The primary key's type is open, so it is copied and returned as Object
                        // without a cast.
                        return javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), _orb());
                    } catch (Throwable th) {
                        Throwable th2 = th;
                            throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(th2, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no servant available: check again whether the object is still local
                continue;
        }
        // end of local optimized path...
			org.omg.CORBA.portable.InputStream __is = null;
			try	{
				org.omg.CORBA.portable.OutputStream __os = _request(__method, true);
				__is = _invoke(__os);
				// Reads the key as a CORBA any, whose embedded type code tells the reader which
				// Java type to build.
				return javax.rmi.CORBA.Util.readAny(__is);
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
				try	{
					__is = ex.getInputStream();
					String __id = __is.read_string();
					throw new java.rmi.UnexpectedException(__id);
				} catch(org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch(org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
			} catch(org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(__is);
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
		String __method = "isIdentical";
		for(;;) {
        // begin of local optimized path...
        if (javax.rmi.CORBA.Util.isLocal(this)) {
                // The operation name comes from __method here. isIdentical is an ordinary method,
                // so its wire name has no _get_ prefix.
                org.omg.CORBA.portable.ServantObject so = 
                    _servant_preinvoke(
                        __method,
                        (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EmployeeEntity_Stub.classForName("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                         // The argument is copied before the servant sees it, which matches the
                         // by-value semantics a remote call would give.
                         javax.ejb.EJBObject _arg0_copy = 
                            (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                        return ((javax.ejb.EJBObject) so.servant).isIdentical(_arg0_copy);
                    } catch (Throwable th) {
                        Throwable th2 = th;
                            throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(th2, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no servant available: check again whether the object is still local
                continue;
        }
        // end of local optimized path...
			org.omg.CORBA.portable.InputStream __is = null;
			try	{
				org.omg.CORBA.portable.OutputStream __os = _request(__method, true);
				// The argument is written as a remote object reference rather than as a value,
				// before the request is sent.
				javax.rmi.CORBA.Util.writeRemoteObject(__os, arg0);
				__is = _invoke(__os);
				// The whole result is a single boolean read straight from the reply.
				return __is.read_boolean();
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
				try	{
					__is = ex.getInputStream();
					String __id = __is.read_string();
					throw new java.rmi.UnexpectedException(__id);
				} catch(org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch(org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
			} catch(org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(__is);
			}
		}
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		String __method = "remove";
		for(;;) {
        // begin of local optimized path...
        if (javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = 
                    _servant_preinvoke(
                        __method,
                        (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EmployeeEntity_Stub.classForName("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                        ((javax.ejb.EJBObject) so.servant).remove();
                        // Returns at once after the servant's remove succeeds. Only a thrown
                        // failure goes on to the mapping below.
                        return;
                    } catch (Throwable th) {
                        Throwable th2 = th;
                            // Unlike the other methods, remove declares RemoveException, so a
                            // copied RemoveException is rethrown unchanged and only other
                            // throwables are mapped.
                            Throwable th3 = (Throwable) javax.rmi.CORBA.Util.copyObject(th2, _orb());
							if (th3 instanceof javax.ejb.RemoveException) {
								throw (javax.ejb.RemoveException)th3;
							}
                            throw javax.rmi.CORBA.Util.wrapException(th3);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no servant available: check again whether the object is still local
                continue;
        }
        // end of local optimized path...
			org.omg.CORBA_2_3.portable.InputStream __is = null;
			try	{
				org.omg.CORBA.portable.OutputStream __os = _request(__method, true);
				// The reply carries no result, so its stream is not kept. On success __is stays
				// null for the finally block.
				_invoke(__os);
				return;
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
				try	{
					__is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String __id = __is.read_string();
					// The repository id picks the declared exception. On a match, the
					// RemoveException value is unmarshalled from the rest of the stream. Any other
					// id becomes an UnexpectedException.
					if(__id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)
                            __is.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _EmployeeEntity_Stub.classForName("javax.ejb.RemoveException"))));
					}
					throw new java.rmi.UnexpectedException(__id);
				} catch(org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch(org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
			} catch(org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(__is);
			}
		}
	}

	public void setEmployee(com.teldelor.pension.service.party.entity.Employee argEmployee) throws java.rmi.RemoteException {
		String __method = "_set_employee";
		for(;;) {
        // begin of local optimized path...
        if (javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = 
                    _servant_preinvoke(
                        "_set_employee",
                        (employeeEntityClass != null ? employeeEntityClass : (employeeEntityClass = _EmployeeEntity_Stub.classForName("com.teldelor.pension.service.party.entity.EmployeeEntity"))));
                if (so != null) {
                    try {
                         // The bean receives a copy, so later changes the caller makes to its own
                         // Employee do not reach the servant.
                         com.teldelor.pension.service.party.entity.Employee _arg0_copy = 
                            (com.teldelor.pension.service.party.entity.Employee) javax.rmi.CORBA.Util.copyObject(argEmployee, _orb());
                        ((com.teldelor.pension.service.party.entity.EmployeeEntity) so.servant).setEmployee(_arg0_copy);
                        return;
                    } catch (Throwable th) {
                        Throwable th2 = th;
                            throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(th2, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no servant available: check again whether the object is still local
                continue;
        }
        // end of local optimized path...
			org.omg.CORBA_2_3.portable.InputStream __is = null;
			try	{
				// Cast to the CORBA 2.3 output stream, which provides write_value for value types.
				org.omg.CORBA_2_3.portable.OutputStream __os = (org.omg.CORBA_2_3.portable.OutputStream)_request(__method, true);
				// Writes the Employee as a value type together with its class, so the server can
				// rebuild it before running the setter.
				__os.write_value(argEmployee, (employeeClass != null ? employeeClass : (employeeClass = _EmployeeEntity_Stub.classForName("com.teldelor.pension.service.party.entity.Employee"))));
				_invoke(__os);
				// Nothing is read back, because the setter returns no result.
				return;
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
				try	{
					__is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String __id = __is.read_string();
					throw new java.rmi.UnexpectedException(__id);
				} catch(org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch(org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
			} catch(org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(__is);
			}
		}
	}

	/**
	 * Lazily filled caches of classes used for servant type checks and unmarshalling. Each field
	 * is set on first use through classForName and then reused.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class employeeClass;
	static Class employeeEntityClass;

     /**
      * Turns a missing class into NoClassDefFoundError, an unchecked error, so the inline lookups
      * in every method need no checked-exception handling.
      */
     static Class classForName(String className) {
         try {
             return Class.forName(className);
         } catch (ClassNotFoundException cnfe) {
             throw new NoClassDefFoundError(cnfe.getMessage());
         }
     }
}
