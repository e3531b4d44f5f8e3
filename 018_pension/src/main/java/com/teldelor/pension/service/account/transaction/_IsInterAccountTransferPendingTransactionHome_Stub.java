/*
 * Client-side proxy that forwards calls on the pending inter-account-transfer home over RMI-IIOP
 * through the javax.rmi.CORBA Stub base. Each public method repeats one loop: if the target is
 * remote, it marshals a request, invokes it and unmarshals the reply; if the target is in the same
 * process, it calls the servant directly, between _servant_preinvoke and _servant_postinvoke,
 * copying arguments, results and exceptions through the ORB. Declared exceptions arrive as
 * ApplicationException and are matched by repository ID, and RemarshalException restarts the loop.
 * The static Class fields are lazily filled caches that all methods share.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IsInterAccountTransferPendingTransactionHome_Stub extends Stub implements IsInterAccountTransferPendingTransactionHome {
	/**
	 * Repository IDs that the stub reports it supports: the specific home interface first, then
	 * the EJBHome it extends.
	 */
	private static final String[] _type_ids = { 
		"RMI:com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransactionHome:0000000000000000" , 
		"RMI:javax.ejb.EJBHome:0000000000000000"  
	};

	/**
	 * Returns a copy so callers cannot alter the shared static array.
	 */
	public String[] _ids() { return _type_ids.clone(); }

/**
 * Filled on first use by the ternaries below and not synchronized, so two racing threads can each
 * run loadClass for the same class; the extra lookup is the only cost.
 */
static Class removeExceptionClass;
static Class ejbHomeClass;
static Class ejbMetaDataClass;
static Class homeHandleClass;
static Class transactionClass;
static Class createExceptionClass;
static Class homeClass;

/**
 * Turns the checked ClassNotFoundException into an Error, so the callers need not declare it; it
 * propagates past every catch in the methods except the local branch's catch of Throwable.
 */
static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }

public com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
// retried after a remarshal request or when no local servant is available
while (true) {
InputStream istr = null;
try {
// Util.isLocal decides which branch is taken: a request over the wire, or a direct call on a
// servant in the same ORB.
if (!Util.isLocal(this)) {
	try {
		// The true flag tells the ORB a reply is expected; the returned stream carries the
		// arguments, and create has none.
		OutputStream ostr = this._request("create",true);
		istr = (InputStream)this._invoke(ostr);
		// read_Object with the interface class narrows the returned reference to the bean's remote
		// interface.
		return (com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction)
			istr.read_Object((transactionClass != null ? transactionClass : (transactionClass = loadClass("com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction"))));
	} catch (SystemException _sx) {
		// Converts CORBA system exceptions into the RemoteException family the interface declares.
		throw Util.mapSystemException(_sx);
	}
} else {
		ServantObject _so = _servant_preinvoke("create", (homeClass != null ? homeClass : (homeClass = loadClass("com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransactionHome"))));
		// A null servant means the local call cannot proceed now, so the loop starts over and
		// checks isLocal again.
		if (_so == null)
			continue;
		try {
			com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction _result;
			_result = ((com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransactionHome)_so.servant).create();
			// Copying the result keeps pass-by-value semantics, so a local caller does not share
			// objects with the servant.
			return (com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction) javax.rmi.CORBA.Util.copyObject(_result,_orb());
		} catch (Throwable _ex) {
			Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			// CreateException is declared and is rethrown as is; any other Throwable goes through
			// Util.wrapException.
			if (_exception instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) _exception;
			throw Util.wrapException(_exception);
		} finally {
			// Must run once for each successful preinvoke, including when the servant throws.
			_servant_postinvoke(_so);
		}
}
} catch (ApplicationException _ax) {
	try {
		// The reply stream now belongs to the exception; assigning it to istr lets the finally
		// block release it.
		istr = (InputStream) _ax.getInputStream();
		String _id = istr.read_string();
		// Only the CreateException ID is decoded into its class; any other ID becomes an
		// UnexpectedException that carries the ID.
		if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)istr.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
		throw new UnexpectedException(_id);
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} catch (RemarshalException _rx) {
	// The ORB asked for the request to be sent again, for example after a forward, so the whole
	// call is repeated.
	continue;
} finally {
	// istr stays null on the local path and if the call fails before a reply arrives.
	_releaseReply(istr);
}
}
}

public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
while (true) {
InputStream istr = null;
try {
if (!Util.isLocal(this)) {
	try {
		// The operation name is the IDL accessor for the EJBMetaData attribute inherited from
		// EJBHome.
		OutputStream ostr = this._request("_get_EJBMetaData",true);
		istr = (InputStream)this._invoke(ostr);
		// EJBMetaData is read as a value type, so it arrives as a copy, not as a remote reference.
		return (javax.ejb.EJBMetaData)
			istr.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} else {
		// The servant is checked against EJBHome because that interface declares this method.
		ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
		if (_so == null)
			continue;
		try {
			javax.ejb.EJBMetaData _result;
			_result = ((javax.ejb.EJBHome)_so.servant).getEJBMetaData();
			return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_result,_orb());
		} catch (Throwable _ex) {
			Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
}
} catch (ApplicationException _ax) {
	try {
		istr = (InputStream) _ax.getInputStream();
		String _id = istr.read_string();
		// This method declares no user exceptions, so any ApplicationException ends as
		// UnexpectedException.
		throw new UnexpectedException(_id);
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} catch (RemarshalException _rx) {
	continue;
} finally {
	_releaseReply(istr);
}
}
}

public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
while (true) {
InputStream istr = null;
try {
if (!Util.isLocal(this)) {
	try {
		OutputStream ostr = this._request("_get_homeHandle",true);
		istr = (InputStream)this._invoke(ostr);
		// HomeHandle is an abstract interface, so the reply may hold either an object reference or
		// a value, and read_abstract_interface accepts both.
		return (javax.ejb.HomeHandle)
			istr.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} else {
		ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
		if (_so == null)
			continue;
		try {
			javax.ejb.HomeHandle _result;
			_result = ((javax.ejb.EJBHome)_so.servant).getHomeHandle();
			return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_result,_orb());
		} catch (Throwable _ex) {
			Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
}
} catch (ApplicationException _ax) {
	try {
		istr = (InputStream) _ax.getInputStream();
		String _id = istr.read_string();
		throw new UnexpectedException(_id);
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} catch (RemarshalException _rx) {
	continue;
} finally {
	_releaseReply(istr);
}
}
}

public void remove(Object o) throws javax.ejb.RemoveException, java.rmi.RemoteException {
while (true) {
InputStream istr = null;
try {
if (!Util.isLocal(this)) {
	try {
		// The parameter type is appended to the name to tell apart the two overloaded remove
		// operations.
		OutputStream ostr = this._request("remove__java_lang_Object",true);
		// The primary key can be of any type, so it is written as a CORBA any.
		Util.writeAny(ostr,o);
		_invoke(ostr);
		return;
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} else {
		ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
		if (_so == null)
			continue;
		try {
			// The key is copied before the servant sees it, so changes on the servant side do not
			// reach the caller's object.
			Object value = javax.rmi.CORBA.Util.copyObject(o,_orb());
			((javax.ejb.EJBHome)_so.servant).remove(value);
			return;
		} catch (Throwable _ex) {
			Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if (_exception instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException) _exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
}
} catch (ApplicationException _ax) {
	try {
		istr = (InputStream) _ax.getInputStream();
		String _id = istr.read_string();
		// The RemoveException ID gets the same decoding that create uses for CreateException.
		if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)istr.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
		throw new UnexpectedException(_id);
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} catch (RemarshalException _rx) {
	continue;
} finally {
	_releaseReply(istr);
}
}
}

public void remove(javax.ejb.Handle handle) throws javax.ejb.RemoveException, java.rmi.RemoteException {
while (true) {
InputStream istr = null;
try {
if (!Util.isLocal(this)) {
	try {
		OutputStream ostr = this._request("remove__javax_ejb_Handle",true);
		// Handle is also an abstract interface, so it is written in a form that allows either a
		// reference or a value.
		Util.writeAbstractObject(ostr,handle);
		_invoke(ostr);
		return;
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} else {
		ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
		if (_so == null)
			continue;
		try {
			Object value = javax.rmi.CORBA.Util.copyObject(handle,_orb());
			((javax.ejb.EJBHome)_so.servant).remove((javax.ejb.Handle)value);
			return;
		} catch (Throwable _ex) {
			Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if (_exception instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException) _exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
}
} catch (ApplicationException _ax) {
	try {
		istr = (InputStream) _ax.getInputStream();
		String _id = istr.read_string();
		if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)istr.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
		throw new UnexpectedException(_id);
	} catch (SystemException _sx) {
		throw Util.mapSystemException(_sx);
	}
} catch (RemarshalException _rx) {
	continue;
} finally {
	_releaseReply(istr);
}
}
}

}
