/*
 * Proxy that lets a client call the ContractServiceHome remote home interface over RMI-IIOP. Each
 * method first asks whether the target object lives in this process. If it does not, the method
 * marshals a request under the operation's wire name, sends it, and unmarshals either the result
 * or a declared exception, mapping CORBA system exceptions to RMI ones. If it does, the method
 * calls the servant directly, copying arguments, results and exceptions through the ORB to keep
 * pass-by-value semantics; the two static Class fields are filled lazily through classForName.
 */
package com.teldelor.pension.service.contract;

import javax.rmi.CORBA.Util;

public class _ContractServiceHome_Stub extends javax.rmi.CORBA.Stub implements ContractServiceHome
{

	/**
	 * Repository IDs this proxy answers for: the most derived interface first, then its EJBHome
	 * parent. _ids hands this same array to the ORB for type checks.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.contract.ContractServiceHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	public String[] _ids()
	{
		return _type_ids;
	}

	public com.teldelor.pension.service.contract.ContractService create () throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// A true result from Util.isLocal selects the direct-servant branch; otherwise the call
		// goes over the wire.
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// The true flag requests a reply; "create" must match the operation name the
				// server dispatches on.
				org.omg.CORBA.portable.OutputStream _out = _request("create",true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// The reply carries an object reference, which read_Object narrows to
				// ContractService using the given class.
				return (com.teldelor.pension.service.contract.ContractService)_in.read_Object(com.teldelor.pension.service.contract.ContractService.class);
			} catch(org.omg.CORBA.portable.ApplicationException _ex) {
				// An application exception's stream starts with the repository ID, so the ID is
				// read before choosing which class to unmarshal.
				_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				// CreateException is the only declared checked exception, so any other ID becomes
				// an UnexpectedException carrying that ID.
				if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
					// The exception class is resolved once and kept in createExceptionClass for
					// later failures.
					throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
				// RemarshalException asks for the request to be sent again, so the whole call
				// repeats, including the locality check.
				return create();
			} catch(org.omg.CORBA.SystemException _ex) {
				// mapSystemException converts the CORBA system exception into the RMI exception
				// that is thrown here.
				throw Util.mapSystemException(_ex);
			} finally {
				// Placed in finally so the reply stream is released on success, failure and retry
				// alike.
				_releaseReply(_in);
			}
		} else {
			// Obtains the in-process servant, passing the expected interface type along with the
			// operation name.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",com.teldelor.pension.service.contract.ContractServiceHome.class);
			// Null means the servant cannot be used directly, so the call restarts and may take
			// the remote branch.
			if (_so == null) {
				return create();	
			}
			try {
				// The result is copied through the ORB so the caller gets what a remote call would
				// have returned.
				return (com.teldelor.pension.service.contract.ContractService)Util.copyObject(((com.teldelor.pension.service.contract.ContractServiceHome)_so.servant).create(), _orb());	
			
			} catch(Throwable _ex) {
				// The exception is copied as well; a declared CreateException is rethrown as is,
				// and anything else is wrapped by wrapException.
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException)_exCopy;
				}
				throw Util.wrapException(_exCopy);
			} finally {
				// Every preinvoke that returned a servant is paired with this postinvoke, hence
				// the finally block.
				_servant_postinvoke(_so);
			}
		}
	}

	public javax.ejb.EJBMetaData getEJBMetaData () throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Operation name for the EJBMetaData attribute getter; the reply is read as a
				// value type rather than a reference.
				org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData",true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				return (javax.ejb.EJBMetaData)_in.read_value(javax.ejb.EJBMetaData.class);
			} catch(org.omg.CORBA.portable.ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				// This method declares no checked application exceptions, so any application
				// exception ID is unexpected.
				throw new java.rmi.UnexpectedException(_id);
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
				return getEJBMetaData();
			} catch(org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			// EJBHome is passed as the expected type because this method belongs to the parent
			// interface.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",javax.ejb.EJBHome.class);
			if (_so == null) {
				return getEJBMetaData();	
			}
			try {
				return (javax.ejb.EJBMetaData)Util.copyObject(((javax.ejb.EJBHome)_so.servant).getEJBMetaData(), _orb());	
			
			} catch(Throwable _ex) {
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle () throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle",true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// The handle is read as an abstract interface, so it may arrive as either a
				// reference or a value.
				return (javax.ejb.HomeHandle)_in.read_abstract_interface(javax.ejb.HomeHandle.class);
			} catch(org.omg.CORBA.portable.ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
				return getHomeHandle();
			} catch(org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",javax.ejb.EJBHome.class);
			if (_so == null) {
				return getHomeHandle();	
			}
			try {
				return (javax.ejb.HomeHandle)Util.copyObject(((javax.ejb.EJBHome)_so.servant).getHomeHandle(), _orb());	
			
			} catch(Throwable _ex) {
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove (java.lang.Object param0) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// The two remove overloads get distinct wire names that include the parameter
				// type, so the server can tell them apart.
				org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object",true);
				// writeAny marshals the untyped argument as a CORBA any, which carries its own
				// type information.
				Util.writeAny(_out,param0);
				_invoke(_out);
			} catch(org.omg.CORBA.portable.ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
					throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
				// After the retry the void method simply falls through, so no return is needed.
				remove(param0);
			} catch(org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",javax.ejb.EJBHome.class);
			if (_so == null) {
				remove(param0);	
				return;
			}
			try {
				// The argument is copied first so the servant cannot change the caller's object.
				java.lang.Object _param0Copy = Util.copyObject(param0, _orb());
				((javax.ejb.EJBHome)_so.servant).remove(_param0Copy);	
			} catch(Throwable _ex) {
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.RemoveException) {
				throw (javax.ejb.RemoveException)_exCopy;
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove (javax.ejb.Handle param0) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle",true);
				// The Handle is written as an abstract interface, the same encoding getHomeHandle
				// reads with.
				Util.writeAbstractObject(_out,param0);
				_invoke(_out);
			} catch(org.omg.CORBA.portable.ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
					throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
				remove(param0);
			} catch(org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",javax.ejb.EJBHome.class);
			if (_so == null) {
				remove(param0);	
				return;
			}
			try {
				javax.ejb.Handle _param0Copy = (javax.ejb.Handle)Util.copyObject(param0, _orb());
				((javax.ejb.EJBHome)_so.servant).remove(_param0Copy);	
			} catch(Throwable _ex) {
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.RemoveException) {
				throw (javax.ejb.RemoveException)_exCopy;
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Caches the exception classes used to unmarshal declared exceptions; each stays null until
	 * its first failure.
	 */
	private static Class removeExceptionClass;
	private static Class createExceptionClass;
	/**
	 * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, so calls inside
	 * throw expressions need no handler.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		
	}

}
