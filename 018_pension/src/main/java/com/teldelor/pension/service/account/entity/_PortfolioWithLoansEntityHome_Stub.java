/*
 * Client-side proxy for a home interface over RMI-IIOP: each home operation either sends a CORBA
 * request to a remote bean home or, when the target lives in the same ORB, calls the servant
 * directly. Every method runs one retry loop that takes the remote path when Util.isLocal is false
 * and the local path otherwise. Results and exceptions are unmarshalled from the reply on the
 * remote path, or deep-copied through the ORB on the local path, so the caller gets by-value
 * semantics in both cases. Class objects needed for unmarshalling are cached in the static fields
 * at the bottom.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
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

public class _PortfolioWithLoansEntityHome_Stub
	extends Stub
	implements com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome
{

	@Override
	public String[] _ids()
	{
		try {
			// Returns a copy so callers cannot change the shared static id array.
			return _type_ids.clone();
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

/**
 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the caching expressions at
 * each call site need no checked handling.
 */
static Class loadClass(String name)
{
try {
	return Class.forName(name);
} catch (ClassNotFoundException ex) {
	throw new NoClassDefFoundError(ex.getMessage());
}
}

	public  com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity create()
	throws CreateException, RemoteException
{
	try {
	// The loop repeats only when a request must be remarshalled or the local servant is
	// unavailable; every other path returns or throws.
	while (true) {
		// Util.isLocal decides the path. When false, arguments are marshalled and sent. When true,
		// the servant object is invoked in-process.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
			// The true flag asks for a reply. Without it, _invoke would return no stream to read
			// the result from.
			org.omg.CORBA.portable.OutputStream req = this._request("create", true);
			in = (InputStream) _invoke(req);
			// The class argument is fetched once and cached in portfolioWithLoansEntityClass.
			// read_Object uses it to narrow the returned reference to the remote entity interface.
			return(com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity) in.read_Object(portfolioWithLoansEntityClass != null ? portfolioWithLoansEntityClass : (portfolioWithLoansEntityClass = loadClass("com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity")));
			} catch (ApplicationException ex) {
			try {
			in = (InputStream)ex.getInputStream();
			// A user-exception reply starts with a repository id. Only the CreateException id is
			// declared here, so any other id becomes an UnexpectedException carrying that id.
			String id = in.read_string();
			if (!id.equals("IDL:javax/ejb/CreateEx:1.0"))
				throw new UnexpectedException(id);
			throw (javax.ejb.CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			} catch (SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			}
			} catch (RemarshalException ex) {
			// The ORB raised RemarshalException to ask for the request to be sent again, so the
			// loop rebuilds it from scratch.
			continue;
			} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
			} finally {
			// Runs after a successful return too. in is still null if _invoke failed before a
			// reply stream was obtained.
			this._releaseReply(in);
			}
		} else {
			// Passes the expected interface so the ORB can check the servant's type. A null result
			// means no local servant can serve the call, and the loop retries, possibly on the
			// remote path.
			ServantObject so = _servant_preinvoke("create", portfolioWithLoansEntityHomeClass != null ? portfolioWithLoansEntityHomeClass : (portfolioWithLoansEntityHomeClass = loadClass("com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome")));
			if (so == null)
			continue;
			try {

		try {
			// The returned entity reference is copied through the ORB, so caller and bean share no
			// mutable state, just as if it had been marshalled.
			return(com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity)Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome) so.servant).create(), _orb());
		} catch (Throwable ex) {
			// The exception is copied as well. A declared CreateException is rethrown as is;
			// anything else is wrapped by Util.wrapException into a remote or runtime form.
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			if (exCopy instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)exCopy;
		} else {

		throw Util.wrapException(exCopy);
		}

		}			} finally {
			// Must pair with the _servant_preinvoke above on every exit path, including the throws
			// inside the try.
			_servant_postinvoke(so);
		}
		}
	}
	} catch (Throwable ex) {
		// Rethrows any throwable from the loop unchanged; rethrow lets checked exceptions pass
		// without being wrapped.
		throw rethrow(ex);
	}
}



	public  com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity findByPrimaryKey( com.teldelor.pension.service.account.entity.PortfolioEntityKey _p0)
	throws FinderException, RemoteException
{
	try {
	while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
			OutputStream req = (OutputStream)this._request("findByPrimaryKey", true);
			// The key is marshalled by value with its class, so the server receives a copy of the
			// caller's key.
			req.write_value(_p0, portfolioEntityKeyClass != null ? portfolioEntityKeyClass : (portfolioEntityKeyClass = loadClass("com.teldelor.pension.service.account.entity.PortfolioEntityKey")));
			in = (InputStream) _invoke(req);
			return(com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity) in.read_Object(portfolioWithLoansEntityClass != null ? portfolioWithLoansEntityClass : (portfolioWithLoansEntityClass = loadClass("com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity")));
			} catch (ApplicationException ex) {
			try {
			in = (InputStream)ex.getInputStream();
			String id = in.read_string();
			if (!id.equals("IDL:javax/ejb/FinderEx:1.0"))
				throw new UnexpectedException(id);
			throw (javax.ejb.FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			} catch (SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			}
			} catch (RemarshalException ex) {
			continue;
			} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
			} finally {
			this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("findByPrimaryKey", portfolioWithLoansEntityHomeClass != null ? portfolioWithLoansEntityHomeClass : (portfolioWithLoansEntityHomeClass = loadClass("com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome")));
			if (so == null)
			continue;
			try {

		try {
			// The key is copied before the local call, so changes the servant makes to its
			// argument never reach the caller's object.
			com.teldelor.pension.service.account.entity.PortfolioEntityKey _key0 = (com.teldelor.pension.service.account.entity.PortfolioEntityKey)Util.copyObject(_p0, _orb());

			return(com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity)Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome) so.servant).findByPrimaryKey(_key0), _orb());
		} catch (Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			if (exCopy instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)exCopy;
		} else {

		throw Util.wrapException(exCopy);
		}

		}			} finally {
			_servant_postinvoke(so);
		}
		}
	}
	} catch (Throwable ex) {
		throw rethrow(ex);
	}
}



	public  javax.ejb.EJBMetaData getEJBMetaData()
	throws RemoteException
{
	try {
	while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
			// The EJBHome getter is sent under the attribute-style operation name
			// _get_EJBMetaData.
			org.omg.CORBA.portable.OutputStream req = this._request("_get_EJBMetaData", true);
			in = (InputStream) _invoke(req);
			return(javax.ejb.EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
			} catch (ApplicationException ex) {
			try {
			in = (InputStream)ex.getInputStream();
			String id = in.read_string();
			// No application exceptions are declared for this operation, so any user exception in
			// the reply is reported as UnexpectedException.
			throw new UnexpectedException(id);
			} catch (SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			}
			} catch (RemarshalException ex) {
			continue;
			} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
			} finally {
			this._releaseReply(in);
			}
		} else {
			// The type check uses EJBHome rather than the derived home, because this operation is
			// declared on EJBHome.
			ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (so == null)
			continue;
			try {

		try {
			return(javax.ejb.EJBMetaData)Util.copyObject(((javax.ejb.EJBHome) so.servant).getEJBMetaData(), _orb());
		} catch (Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		}
			} finally {
			_servant_postinvoke(so);
		}
		}
	}
	} catch (Throwable ex) {
		throw rethrow(ex);
	}
}



	public  javax.ejb.HomeHandle getHomeHandle()
	throws RemoteException
{
	try {
	while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
			org.omg.CORBA.portable.OutputStream req = this._request("_get_homeHandle", true);
			in = (InputStream) _invoke(req);
			// HomeHandle is read as an abstract interface because the reply may carry it either as
			// an object reference or as a value.
			return(javax.ejb.HomeHandle) in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
			} catch (ApplicationException ex) {
			try {
			in = (InputStream)ex.getInputStream();
			String id = in.read_string();
			throw new UnexpectedException(id);
			} catch (SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			}
			} catch (RemarshalException ex) {
			continue;
			} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
			} finally {
			this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (so == null)
			continue;
			try {

		try {
			return(javax.ejb.HomeHandle)Util.copyObject(((javax.ejb.EJBHome) so.servant).getHomeHandle(), _orb());
		} catch (Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		}
			} finally {
			_servant_postinvoke(so);
		}
		}
	}
	} catch (Throwable ex) {
		throw rethrow(ex);
	}
}



	public  void remove(Object _p0)
	throws RemoteException, RemoveException
{
	try {
	while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
			// The two remove overloads are told apart by the parameter type encoded in the
			// operation name, here java.lang.Object.
			org.omg.CORBA.portable.OutputStream req = this._request("remove__java_lang_Object", true);
			// The parameter is declared as Object, so it is written as a CORBA any that carries
			// its own type.
			Util.writeAny(req, _p0);
			// A void operation leaves nothing in the reply to read, so the returned stream is
			// ignored.
			_invoke(req);
			return;
			} catch (ApplicationException ex) {
			try {
			in = (InputStream)ex.getInputStream();
			String id = in.read_string();
			if (!id.equals("IDL:javax/ejb/RemoveEx:1.0"))
				throw new UnexpectedException(id);
			throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			} catch (SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			}
			} catch (RemarshalException ex) {
			continue;
			} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
			} finally {
			this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (so == null)
			continue;
			try {

		try {
			// The primary key is copied first, keeping the by-value contract even for in-process
			// calls.
			Object _key0 = Util.copyObject(_p0, _orb());
			((javax.ejb.EJBHome) so.servant).remove(_key0);
			return;
		} catch (Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			if (exCopy instanceof javax.ejb.RemoveException) {
			throw (javax.ejb.RemoveException)exCopy;
		} else {

		throw Util.wrapException(exCopy);
		}

		}			} finally {
			_servant_postinvoke(so);
		}
		}
	}
	} catch (Throwable ex) {
		throw rethrow(ex);
	}
}



	public  void remove(Handle _p0)
	throws RemoteException, RemoveException
{
	try {
	while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
			org.omg.CORBA.portable.OutputStream req = this._request("remove__javax_ejb_Handle", true);
			// Handle is an abstract interface, so it is written either as a reference or as a
			// value, depending on the runtime object.
			Util.writeAbstractObject(req, _p0);
			_invoke(req);
			return;
			} catch (ApplicationException ex) {
			try {
			in = (InputStream)ex.getInputStream();
			String id = in.read_string();
			if (!id.equals("IDL:javax/ejb/RemoveEx:1.0"))
				throw new UnexpectedException(id);
			throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			} catch (SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			}
			} catch (RemarshalException ex) {
			continue;
			} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
			} finally {
			this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (so == null)
			continue;
			try {

		try {
			javax.ejb.Handle _key0 = (javax.ejb.Handle)Util.copyObject(_p0, _orb());
			((javax.ejb.EJBHome) so.servant).remove(_key0);
			return;
		} catch (Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			if (exCopy instanceof javax.ejb.RemoveException) {
			throw (javax.ejb.RemoveException)exCopy;
		} else {

		throw Util.wrapException(exCopy);
		}

		}			} finally {
			_servant_postinvoke(so);
		}
		}
	}
	} catch (Throwable ex) {
		throw rethrow(ex);
	}
}



	/**
	 * Repository ids this stub reports through _ids, the home interface first and then its EJBHome
	 * supertype.
	 */
	private static final String[] _type_ids = {
	"RMI:com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome:0000000000000000",
	"RMI:javax.ejb.EJBHome:0000000000000000"
};

	/**
	 * Class caches shared by all methods. Each is null until its first use through loadClass in a
	 * conditional expression.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class portfolioWithLoansEntityClass;
	static Class createExceptionClass;
	static Class portfolioWithLoansEntityHomeClass;
	static Class portfolioEntityKeyClass;
	static Class finderExceptionClass;

	// Rethrows any throwable unchanged without declaring checked exceptions.
static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
	// The cast to T is erased, so t is thrown exactly as given. Call sites infer an unchecked T
	// and so need no throws clause for checked exceptions.
	throw (T)t;
}
}
