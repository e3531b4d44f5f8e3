/*
 * Client-side proxy that lets callers use the portfolio entity home interface over RMI-IIOP. Each
 * method runs in a loop. When Util.isLocal reports a co-located servant, it calls that servant
 * directly between _servant_preinvoke and _servant_postinvoke, copying arguments, results and
 * exceptions through the ORB. Otherwise it marshals a request, invokes it, and unmarshals either
 * the reply or the application exception. The static Class fields are filled on first use through
 * loadClass and are shared by every instance and method; CORBA system exceptions leave as
 * RemoteExceptions.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PortfolioEntityHome_Stub extends Stub implements PortfolioEntityHome {

	/**
	 * Repository ids of the home interface and its EJBHome base, most derived first, returned by
	 * _ids as the interfaces this stub's object supports.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.PortfolioEntityHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() {
		// Returns a copy so a caller that modifies the array cannot change the ids seen by every
		// other stub.
		return _type_ids.clone();
	}

	/**
	 * Class caches, null until the first method that needs one calls loadClass; each use reads the
	 * field and assigns it in the same expression, so later calls skip Class.forName.
	 */
	static Class removeExceptionClass;

	static Class ejbHomeClass;

	static Class ejbMetaDataClass;

	static Class homeHandleClass;

	static Class portfolioEntityClass;

	static Class createExceptionClass;

	static Class portfolioEntityHomeClass;

	static Class portfolioEntityKeyClass;

	static Class finderExceptionClass;

	/**
	 * Resolves a class by name; a missing class becomes a NoClassDefFoundError carrying only the
	 * original message, so the field initialisers need no checked-exception handling.
	 */
	static Class loadClass(final java.lang.String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	@Override
	public PortfolioEntity create() throws CreateException, RemoteException {
		// The loop repeats only when a RemarshalException is caught or no local servant is
		// available; every other path returns or throws.
		while (true) {
			// Remote path, taken whenever the ORB reports the target is not in this process.
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// The second argument asks for a reply; create sends no arguments, so the
						// request is invoked straight away.
						final org.omg.CORBA.portable.OutputStream _out = _request("create", true);
						_in = (InputStream) _invoke(_out);
						// The reply holds an object reference, read and narrowed to the
						// PortfolioEntity class.
						final Object _result = _in.read_Object(portfolioEntityClass != null ? portfolioEntityClass
								: (portfolioEntityClass = _PortfolioEntityHome_Stub.loadClass("com.teldelor.pension.service.account.entity.PortfolioEntity")));
						return (PortfolioEntity) _result;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						// An application exception body starts with its repository id, which
						// selects the value type to read; only CreateException is declared, so any
						// other id becomes an UnexpectedException carrying that id.
						final String _id = _in.read_string();
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException) _in.read_value(createExceptionClass != null ? createExceptionClass
									: (createExceptionClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.CreateException")));
						}
						throw new UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
						// retry the request
					} finally {
						// Runs after success, application exception and remarshal alike; _in is
						// still null when no reply stream was obtained.
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException _sysEx) {
					// System exceptions from marshalling or invocation are mapped to
					// RemoteException, so callers only see the declared throws clause.
					throw Util.mapSystemException(_sysEx);
				}
			} else {
				// Asks for the co-located servant as a PortfolioEntityHome; a null result sends
				// control back to the top of the loop, where isLocal is checked again.
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", portfolioEntityHomeClass != null ? portfolioEntityHomeClass
						: (portfolioEntityHomeClass = _PortfolioEntityHome_Stub.loadClass("com.teldelor.pension.service.account.entity.PortfolioEntityHome")));
				if (_so == null)
					continue;
				try {
					final PortfolioEntity ret = ((PortfolioEntityHome) _so.servant).create();
					// Copying the result through the ORB gives the caller the same by-value
					// behaviour a remote call would have.
					return (PortfolioEntity) Util.copyObject(ret, _orb());
				} catch (final Throwable ex) {
					// The thrown object is copied too; a declared CreateException is rethrown as
					// is, and anything else goes through Util.wrapException.
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof CreateException)
						throw (CreateException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					// Pairs with the earlier _servant_preinvoke whether the servant call returned
					// or threw.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public PortfolioEntity findByPrimaryKey(final PortfolioEntityKey primaryKey) throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						final OutputStream _out = (OutputStream) _request("findByPrimaryKey", true);
						// The key is written as a value type, so its state travels with the
						// request rather than a reference to it.
						_out.write_value(primaryKey, portfolioEntityKeyClass != null ? portfolioEntityKeyClass
								: (portfolioEntityKeyClass = _PortfolioEntityHome_Stub.loadClass("com.teldelor.pension.service.account.entity.PortfolioEntityKey")));
						_in = (InputStream) _invoke(_out);
						final Object _result = _in.read_Object(portfolioEntityClass != null ? portfolioEntityClass
								: (portfolioEntityClass = _PortfolioEntityHome_Stub.loadClass("com.teldelor.pension.service.account.entity.PortfolioEntity")));
						return (PortfolioEntity) _result;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						// FinderException is the only declared application exception here; every
						// other id is reported as UnexpectedException.
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException) _in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.FinderException")));
						}
						throw new UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
						// retry the request
					} finally {
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", portfolioEntityHomeClass != null ? portfolioEntityHomeClass
						: (portfolioEntityHomeClass = _PortfolioEntityHome_Stub.loadClass("com.teldelor.pension.service.account.entity.PortfolioEntityHome")));
				if (_so == null)
					continue;
				try {
					// The key is copied before the servant sees it, so changes the servant makes
					// cannot reach the caller's object.
					final PortfolioEntityKey primaryKeyCopy = (PortfolioEntityKey) Util.copyObject(primaryKey, _orb());
					final PortfolioEntity ret = ((PortfolioEntityHome) _so.servant).findByPrimaryKey(primaryKeyCopy);
					return (PortfolioEntity) Util.copyObject(ret, _orb());
				} catch (final Throwable ex) {
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// Only FinderException keeps its type; any other throwable is wrapped.
					if (exCopy instanceof FinderException)
						throw (FinderException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public EJBMetaData getEJBMetaData() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// The operation name follows the getter naming of the IDL mapping, _get_
						// plus the property name.
						final org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
						_in = (InputStream) _invoke(_out);
						// Metadata comes back as a serializable value, read with read_value rather
						// than as an object reference.
						final Object _result = _in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass
								: (ejbMetaDataClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.EJBMetaData")));
						return (EJBMetaData) _result;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						// No application exception is declared, so every one becomes
						// UnexpectedException.
						throw new UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
						// retry the request
					} finally {
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} else {
				// The servant is looked up against EJBHome, the interface that declares this
				// method.
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
						ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.EJBHome")));
				if (_so == null)
					continue;
				try {
					final EJBMetaData ret = ((EJBHome) _so.servant).getEJBMetaData();
					return (EJBMetaData) Util.copyObject(ret, _orb());
				} catch (final Throwable ex) {
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						final org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
						_in = (InputStream) _invoke(_out);
						// The handle is read as an abstract interface, which the sender may have
						// written either as a reference or as a value.
						final Object _result = _in.read_abstract_interface(homeHandleClass != null ? homeHandleClass
								: (homeHandleClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.HomeHandle")));
						return (HomeHandle) _result;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						throw new UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
						// retry the request
					} finally {
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",
						ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.EJBHome")));
				if (_so == null)
					continue;
				try {
					final HomeHandle ret = ((EJBHome) _so.servant).getHomeHandle();
					return (HomeHandle) Util.copyObject(ret, _orb());
				} catch (final Throwable ex) {
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void remove(final java.lang.Object arg0) throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// The parameter type is part of the operation name, keeping the two remove
						// overloads apart on the wire.
						final org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
						// An Object parameter is written as a CORBA any, which carries its own
						// type description.
						Util.writeAny(_out, arg0);
						// The reply stream is not read because nothing is returned, so _in stays
						// null for the finally block.
						_invoke(_out);
						return;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.RemoveException")));
						}
						throw new UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
						// retry the request
					} finally {
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
						ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.EJBHome")));
				if (_so == null)
					continue;
				try {
					// The argument is copied so the servant works on its own instance, as it would
					// after a remote call.
					final java.lang.Object arg0Copy = Util.copyObject(arg0, _orb());
					((EJBHome) _so.servant).remove(arg0Copy);
					return;
				} catch (final Throwable ex) {
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof RemoveException)
						throw (RemoveException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void remove(final javax.ejb.Handle arg0) throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						final org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
						// A Handle is written as an abstract object: as a reference when it is a
						// remote object, otherwise as a value.
						Util.writeAbstractObject(_out, arg0);
						_invoke(_out);
						return;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.RemoveException")));
						}
						throw new UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
						// retry the request
					} finally {
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
						ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _PortfolioEntityHome_Stub.loadClass("javax.ejb.EJBHome")));
				if (_so == null)
					continue;
				try {
					final javax.ejb.Handle arg0Copy = (javax.ejb.Handle) Util.copyObject(arg0, _orb());
					((EJBHome) _so.servant).remove(arg0Copy);
					return;
				} catch (final Throwable ex) {
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// RemoveException is the only declared exception kept as is; others are
					// wrapped.
					if (exCopy instanceof RemoveException)
						throw (RemoveException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
