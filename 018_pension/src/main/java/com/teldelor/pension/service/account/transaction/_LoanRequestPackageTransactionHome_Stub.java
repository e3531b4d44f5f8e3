/*
 * Acts as the client-side proxy for LoanRequestPackageTransactionHome over RMI-IIOP, so callers
 * can create, describe and remove beans through one home reference. Each method first asks
 * Util.isLocal whether the target is served in this process. If it is not, the method marshals a
 * request, invokes it, unmarshals the reply, and maps failures to the declared checked exceptions
 * or to RemoteException. If it is, the method fetches the servant with _servant_preinvoke, calls
 * it directly on copied arguments and results, and releases it in _servant_postinvoke. The static
 * Class fields are a lazily filled cache that every method shares.
 */
package com.teldelor.pension.service.account.transaction;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _LoanRequestPackageTransactionHome_Stub extends Stub 
						implements LoanRequestPackageTransactionHome {

	/**
	 * Repository IDs are listed from the most derived interface down to EJBHome; _ids hands them
	 * to the ORB as the interfaces this reference supports.
	 */
	private static final String[] _type_ids = { 
					"RMI:com.teldelor.pension.service.account.transaction." +
					"LoanRequestPackageTransactionHome:0000000000000000", 
					"RMI:javax.ejb.EJBHome:0000000000000000"
				    };

    public String[] _ids() {
	   	// A clone is returned so that no caller can change the shared static array.
	   	return _type_ids.clone();
    }

	public com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction 
							create() 
							throws javax.ejb.CreateException, 
							java.rmi.RemoteException {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					// Passing true says a reply is expected, so _invoke blocks and returns the
					// reply stream.
					OutputStream _out 
						= _request("create", true);
					_in = (InputStream) _invoke(_out);
					// Reading with the remote interface class lets the ORB return a reference of
					// that type, not a bare CORBA object.
					return (com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction) _in.read_Object(
	((loanRequestPackageTransactionClass == null)? 
	(loanRequestPackageTransactionClass = 
	loadClass("com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction")) : loanRequestPackageTransactionClass));
				} catch(ApplicationException _ax) {
					// The exception stream begins with the exception's repository ID string,
					// followed by the exception value itself.
					_in = (InputStream) _ax.getInputStream();
					String _id = _in.read_string();
					// Only the CreateException ID maps to a declared checked exception; any other
					// ID becomes an UnexpectedException that carries the ID.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) _in.read_value(
	((createExceptionClass == null)? 
	(createExceptionClass = 
	loadClass("javax.ejb.CreateException")) : createExceptionClass));
					} else throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					// RemarshalException means the ORB wants the request sent again, so the whole
					// call repeats, including the isLocal check.
					return create();
				} finally {
					// This releases the reply stream on every exit, including returns, thrown
					// exceptions and the retry.
					_releaseReply(_in);
				}
			} catch (SystemException _sx) {
				// CORBA system exceptions are turned into RemoteException subclasses, as the
				// remote interface contract requires.
				throw Util.mapSystemException(_sx);
			}
		} else {
			// The local path asks for a servant of the home type. A null result means the servant
			// cannot be used in-process right now.
			ServantObject _so 
				= _servant_preinvoke("create",
			(loanRequestPackageTransactionHomeClass == null)? 
			(loanRequestPackageTransactionHomeClass = 
			loadClass("com.teldelor.pension.service.account.transaction.LoanRequestPackageTransactionHome")) : loanRequestPackageTransactionHomeClass);
			// If no servant is available, the call starts over and goes through the isLocal check
			// again.
			if (_so == null) return create();
			try {
				// The result is copied through the ORB, so caller and servant keep the
				// pass-by-value behaviour of a remote call.
				return (com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction) 
	Util.copyObject(((com.teldelor.pension.service.account.transaction.LoanRequestPackageTransactionHome)_so.servant).create(), _orb());
            } catch (Throwable _ex) {
				// Exceptions are also copied; a CreateException is rethrown as declared, and
				// anything else is wrapped by Util.wrapException.
				Throwable _exCopy 
					= (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				// Every successful _servant_preinvoke must be paired with this release, whether
				// the servant call returned or threw.
				_servant_postinvoke(_so);
			}
		}
	}

    /**
     * This method reads the EJBMetaData attribute through the "_get_EJBMetaData" accessor
     * operation, and the result arrives as a value, not a reference.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out 
						= _request("_get_EJBMetaData", true);
					_in = (InputStream) _invoke(_out);
					return (javax.ejb.EJBMetaData) _in.read_value(
	((ejbMetaDataClass == null)? 
	(ejbMetaDataClass = 
	loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass));
				} catch(ApplicationException _ax) {
					_in = (InputStream) _ax.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return getEJBMetaData();
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException _sx) {
				throw Util.mapSystemException(_sx);
			}
		} else {
			// The class passed here is EJBHome, because getEJBMetaData is declared there and not
			// on the bean-specific home.
			ServantObject _so 
				= _servant_preinvoke("_get_EJBMetaData",
			(ejbHomeClass == null)? 
			(ejbHomeClass = 
			loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
			if (_so == null) return getEJBMetaData();
			try {
				return (javax.ejb.EJBMetaData)
	Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy 
						= (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
			}
		}
    }

    /**
     * This method fetches the home handle through the "_get_homeHandle" accessor.
     */
    public javax.ejb.HomeHandle getHomeHandle()
		throws java.rmi.RemoteException {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out 
						= _request("_get_homeHandle", true);

					_in = (InputStream) _invoke(_out);

					// Because HomeHandle is read as an abstract interface, the reply may hold
					// either an object reference or a value.
					return (javax.ejb.HomeHandle) _in.read_abstract_interface(
						(homeHandleClass == null)? 
								(homeHandleClass = 
						loadClass("javax.ejb.HomeHandle")) : homeHandleClass);
				} catch(ApplicationException _ax) {
					_in = (InputStream) _ax.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return getHomeHandle();
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException _sx) {
				throw Util.mapSystemException(_sx);
			}
		} else {
			ServantObject _so 
				= _servant_preinvoke("_get_homeHandle",
			(ejbHomeClass == null)? 
			(ejbHomeClass = 
			loadClass("javax.ejb.EJBHome")) : ejbHomeClass);

			if (_so == null) return getHomeHandle();
			try {
				return (javax.ejb.HomeHandle)
				Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				    _servant_postinvoke(_so);
			}
		}
    }

    /**
     * The parameter type is appended to the operation name so the server can tell this overload
     * from remove(Handle).
     */
    public void remove(java.lang.Object arg0) 
					throws java.rmi.RemoteException, 
					javax.ejb.RemoveException {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out 
						= _request("remove__java_lang_Object", true);
					// The argument is written as a CORBA any, which carries its own type
					// information because the parameter is declared as Object.
					Util.writeAny(_out, arg0);
					_invoke(_out);
				} catch(ApplicationException _ax) {
					_in = (InputStream) _ax.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(
	((removeExceptionClass == null)? 
	(removeExceptionClass = 
	loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
					} else throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					// No reply is read for a void call, so a successful retry simply falls through
					// to the finally block.
					remove(arg0); // retry
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException _sx) {
				throw Util.mapSystemException(_sx);
			}
		} else {
			ServantObject _so 
				= _servant_preinvoke("remove__java_lang_Object",
			(ejbHomeClass == null)? 
			(ejbHomeClass = 
			loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
			if (_so == null) {
				remove(arg0); // retry
				return;
			}
			try {
				// The argument is copied before the servant sees it, so the servant cannot change
				// the caller's object.
				java.lang.Object arg0Copy = Util.copyObject(arg0, _orb());
			((javax.ejb.EJBHome) _so.servant).remove(arg0Copy);
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
    }

    public void remove(javax.ejb.Handle arg0) 
					throws java.rmi.RemoteException, 
					javax.ejb.RemoveException {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out 
						= _request("remove__javax_ejb_Handle", true);
					// A Handle is written as an abstract interface, so it is sent either as a
					// reference or as a value, depending on the object.
					Util.writeAbstractObject(_out, arg0);
					_invoke(_out);
				} catch(ApplicationException _ax) {
					_in = (InputStream) _ax.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(
	((removeExceptionClass == null)? 
	(removeExceptionClass = 
	loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
					} else throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					remove(arg0); // retry
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException _sx) {
				throw Util.mapSystemException(_sx);
			}
		} else {
			ServantObject _so 
				= _servant_preinvoke("remove__javax_ejb_Handle",
			(ejbHomeClass == null)? 
			(ejbHomeClass = 
			loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
			if (_so == null) {
				remove(arg0); // retry
				return;
			}
			try {
				javax.ejb.Handle arg0Copy = (javax.ejb.Handle) Util.copyObject(arg0, _orb());
				((javax.ejb.EJBHome) _so.servant).remove(arg0Copy);
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
    }

    /**
     * These fields cache classes on first use and are shared by all methods. Concurrent first
     * calls may each load a class, but they store the same Class.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class loanRequestPackageTransactionClass;
    static Class createExceptionClass;
    static Class loanRequestPackageTransactionHomeClass;
    /**
     * A ClassNotFoundException is turned into NoClassDefFoundError, so the call sites inside
     * expressions need no checked-exception handling.
     */
    static Class loadClass(String className) {
				try {
					return Class.forName(className);
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
    }

}
