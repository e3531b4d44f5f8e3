/*
 * Client-side RMI-IIOP stub for the remote notice distribution bean, which forwards each business
 * and EJBObject method either across the ORB or straight to a servant in the same process. Every
 * method first asks Util.isLocal which path to take. On the remote path it writes the arguments
 * into a request, invokes it, and reads the result or a declared exception by its repository id.
 * On the local path it gets the servant with _servant_preinvoke, copies arguments, results and
 * exceptions with Util.copyObject so both paths pass values rather than shared objects, and always
 * ends with _servant_postinvoke. The Class objects used for unmarshalling are looked up on first
 * use through ndsClass and then cached in static fields.
 */
package com.teldelor.pension.service.distribution;

import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _NoticeDistributionServiceRemote_Stub extends Stub implements NoticeDistributionServiceRemote {
	
	/**
	 * Repository ids of the interfaces this stub supports, most derived first, then EJBObject. The
	 * ORB reads them through _ids, for example to check a narrow.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	public String[] _ids() {
		// A clone is returned so a caller that edits the array cannot change the shared static
		// list seen by every stub instance.
		return _type_ids.clone();
	}

	/**
	 * The stub has no delegate when built. Calls that go through _request, _invoke or
	 * _servant_preinvoke need one attached first, for example by narrowing a reference.
	 */
	public _NoticeDistributionServiceRemote_Stub() {
	}

	public void generateDistributionDocument(com.teldelor.pension.service.request.valueobject.NoticeRequest request) throws java.io.IOException, java.rmi.RemoteException {

		// True only when the ORB reports the target servant as co-located, so the call can skip
		// marshalling.
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					// The second argument asks for a reply, so _invoke waits for the result or an
					// exception.
					OutputStream _out = (OutputStream) _request("generateDistributionDocument", true);
					// The request is written as a value type with its class as the hint. The
					// cached Class field is filled the first time through and reused after that.
					_out.write_value(request, (ndsClass$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? ndsClass$com$teldelor$pension$service$request$valueobject$NoticeRequest : (ndsClass$com$teldelor$pension$service$request$valueobject$NoticeRequest = ndsClass("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
					// The method returns void, so the reply stream is not kept and _in stays null
					// for the finally block.
					_invoke(_out);
					return;

				} catch (ApplicationException _ex) {
					// The exception's stream starts with the repository id of the thrown type.
					// That id is read first to choose how to read the rest.
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// IOException is the only checked exception this method declares. Any other id
					// becomes an UnexpectedException carrying that id.
					if (_id.equals("IDL:java/io/IOEx:1.0")) {
						throw (java.io.IOException) _in.read_value(ndsClass$java$io$IOException != null ? ndsClass$java$io$IOException : (ndsClass$java$io$IOException = ndsClass("java.io.IOException")));
					}
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					generateDistributionDocument(request);

				} finally {
					// This runs on every exit, whether a normal return, a thrown exception or a
					// retry, so the reply buffer is released after each attempt.
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				// This catches the CORBA SystemException imported above, not
				// com.teldelor.pension.exception.SystemException. It is mapped to a
				// RemoteException for the caller.
				throw Util.mapSystemException(_sex);
			}
		} else {
			// The Class passed in is the interface that declares the operation. A null result
			// means the servant cannot be used directly for this call, so the method starts again
			// and Util.isLocal is asked a second time.
			ServantObject _so = _servant_preinvoke("generateDistributionDocument", ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote != null ? ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote : (ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote = ndsClass("com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote")));
			if (_so == null) {
				generateDistributionDocument(request);
				return;
			}
			try {
				// The argument is copied so that the servant works on its own object, just as it
				// would after real marshalling. Changes the servant makes never reach the caller's
				// request.
				NoticeRequest requestCopy = (NoticeRequest) Util.copyObject(request, _orb());
				((NoticeDistributionServiceRemote) _so.servant).generateDistributionDocument(requestCopy);
			} catch (Throwable _ex) {
				// The exception is copied for the same reason. IOException is rethrown as
				// declared. Anything else is turned into whatever client-side exception
				// Util.wrapException returns.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof java.io.IOException) {
					throw (java.io.IOException) _exCopy;
				}
				throw Util.wrapException(_exCopy);
			} finally {
				// This is paired with the _servant_preinvoke call and runs even when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public java.util.List getNoticeRequestForZip() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					// There are no arguments, so the request is invoked as soon as it is created.
					_in = (InputStream) _invoke(_request("getNoticeRequestForZip", true));
					// The returned list was just unmarshalled from the reply, so unlike the local
					// path it needs no copy.
					return (java.util.List) _in.read_value(ndsClass$java$util$List != null ? ndsClass$java$util$List : (ndsClass$java$util$List = ndsClass("java.util.List")));

				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// This id is matched to com.teldelor.pension.exception.SystemException, read
					// via systemExceptionClass.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException) _in.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = ndsClass("com.teldelor.pension.exception.SystemException")));
					}
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					return getNoticeRequestForZip();

				} finally {
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				// A CORBA system failure, such as a communication error, is turned into the
				// matching RemoteException for the caller.
				throw Util.mapSystemException(_sex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("getNoticeRequestForZip", ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote != null ? ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote : (ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote = ndsClass("com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote")));
			if (_so == null) {
				return getNoticeRequestForZip();
			}
			try {
				// The servant's list is copied before it is returned, so the caller and the bean
				// never share one list instance.
				return (java.util.List) Util.copyObject(((NoticeDistributionServiceRemote) _so.servant).getNoticeRequestForZip(), _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				// This check is for the application's checked SystemException, which is a
				// different type from the CORBA SystemException caught on the remote path.
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
					throw (com.teldelor.pension.exception.SystemException) _exCopy;
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * @return java.util.Map
	 * @exception java.io.IOException
	 * @exception java.rmi.RemoteException
	 */
	public java.util.Map merrillResponseStatusUpdationProcess() throws java.io.IOException, java.rmi.RemoteException {
		// This follows the same two-path pattern as generateDistributionDocument, but returns a
		// Map and declares IOException.
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					_in = (InputStream) _invoke(_request("merrillResponseStatusUpdationProcess", true));
					// The Map comes back as a value type read against the cached Map class.
					return (java.util.Map) _in.read_value(ndsClass$java$util$Map != null ? ndsClass$java$util$Map : (ndsClass$java$util$Map = ndsClass("java.util.Map")));

				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// The id must match exactly. Any other application exception ends as
					// UnexpectedException.
					if (_id.equals("IDL:java/io/IOEx:1.0")) {
						throw (java.io.IOException) _in.read_value(ndsClass$java$io$IOException != null ? ndsClass$java$io$IOException : (ndsClass$java$io$IOException = ndsClass("java.io.IOException")));
					}
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					return merrillResponseStatusUpdationProcess();

				} finally {
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				throw Util.mapSystemException(_sex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("merrillResponseStatusUpdationProcess", ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote != null ? ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote : (ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote = ndsClass("com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote")));
			if (_so == null) {
				return merrillResponseStatusUpdationProcess();
			}
			try {
				// The result is copied so that the caller cannot change the servant's map.
				return (java.util.Map) Util.copyObject(((NoticeDistributionServiceRemote) _so.servant).merrillResponseStatusUpdationProcess(), _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof java.io.IOException) {
					throw (java.io.IOException) _exCopy;
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * @return java.util.Map
	 * @exception com.teldelor.pension.exception.SystemException
	 * @exception java.rmi.RemoteException
	 */
	public java.util.Map reconciliationProcess() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// This follows the same pattern as getNoticeRequestForZip, including mapping the
		// application's SystemException, but returns a Map.
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					_in = (InputStream) _invoke(_request("reconciliationProcess", true));
					return (java.util.Map) _in.read_value(ndsClass$java$util$Map != null ? ndsClass$java$util$Map : (ndsClass$java$util$Map = ndsClass("java.util.Map")));

				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// This compares against the same repository id string that
					// getNoticeRequestForZip uses for its SystemException.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException) _in.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = ndsClass("com.teldelor.pension.exception.SystemException")));
					}
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					return reconciliationProcess();

				} finally {
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				throw Util.mapSystemException(_sex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("reconciliationProcess", ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote != null ? ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote : (ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote = ndsClass("com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote")));
			if (_so == null) {
				return reconciliationProcess();
			}
			try {
				// The servant's Map is copied with the ORB before it is returned.
				return (java.util.Map) Util.copyObject(((NoticeDistributionServiceRemote) _so.servant).reconciliationProcess(), _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
					throw (com.teldelor.pension.exception.SystemException) _exCopy;
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public EJBHome getEJBHome() throws java.rmi.RemoteException {

		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {
					// The operation is named _get_EJBHome, the attribute-getter form, rather than
					// the Java method name.
					_in = _invoke(_request("_get_EJBHome", true));
					// read_Object with the EJBHome class hint turns the reference in the reply
					// into a typed object for the caller.
					return (EJBHome) _in.read_Object(ndsClass$javax$ejb$EJBHome != null ? ndsClass$javax$ejb$EJBHome : (ndsClass$javax$ejb$EJBHome = ndsClass("javax.ejb.EJBHome")));

				} catch (ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					// This method declares no checked exception besides RemoteException, so every
					// application exception is unexpected.
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					return getEJBHome();

				} finally {
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				throw Util.mapSystemException(_sex);
			}
		} else {
			// The EJBObject class is passed here because getEJBHome is declared on that interface,
			// not on the bean's own remote interface.
			ServantObject _so = _servant_preinvoke("_get_EJBHome", ndsClass$javax$ejb$EJBObject != null ? ndsClass$javax$ejb$EJBObject : (ndsClass$javax$ejb$EJBObject = ndsClass("javax.ejb.EJBObject")));
			if (_so == null)
				return getEJBHome();
			try {
				return (EJBHome) Util.copyObject(((EJBObject) _so.servant).getEJBHome(), _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				// Without a declared checked exception, everything the servant throws goes through
				// Util.wrapException.
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public Handle getHandle() throws java.rmi.RemoteException {

		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					_in = (InputStream) _invoke(_request("_get_handle", true));
					// Handle is read as an abstract interface, so the reply may hold either an
					// object reference or a serialized value.
					return (Handle) _in.read_abstract_interface(ndsClass$javax$ejb$Handle != null ? ndsClass$javax$ejb$Handle : (ndsClass$javax$ejb$Handle = ndsClass("javax.ejb.Handle")));

				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					return getHandle();

				} finally {
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				throw Util.mapSystemException(_sex);
			}
		} else {
			// The operation name is _get_handle, matching the remote path above.
			ServantObject _so = _servant_preinvoke("_get_handle", ndsClass$javax$ejb$EJBObject != null ? ndsClass$javax$ejb$EJBObject : (ndsClass$javax$ejb$EJBObject = ndsClass("javax.ejb.EJBObject")));
			if (_so == null)
				return getHandle();
			try {
				return (Handle) Util.copyObject(((EJBObject) _so.servant).getHandle(), _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public Object getPrimaryKey() throws java.rmi.RemoteException {

		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {
					_in = _invoke(_request("_get_primaryKey", true));
					// The primary key has the static type Object, so it travels as a CORBA any and
					// Util.readAny rebuilds it.
					return Util.readAny(_in);

				} catch (ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					return getPrimaryKey();

				} finally {
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				throw Util.mapSystemException(_sex);
			}
		} else {
			// The same recursive retry as the other methods applies if no servant is returned.
			ServantObject _so = _servant_preinvoke("_get_primaryKey", ndsClass$javax$ejb$EJBObject != null ? ndsClass$javax$ejb$EJBObject : (ndsClass$javax$ejb$EJBObject = ndsClass("javax.ejb.EJBObject")));
			if (_so == null)
				return getPrimaryKey();
			try {
				// The key is copied so that the caller cannot change the servant's key object.
				return Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(), _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {

		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					// No result is read. The call completes as soon as _invoke returns without an
					// exception.
					_invoke(_request("remove", true));
					return;

				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// RemoveException is the one checked application exception that remove can
					// report.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(ndsClass$javax$ejb$RemoveException != null ? ndsClass$javax$ejb$RemoveException : (ndsClass$javax$ejb$RemoveException = ndsClass("javax.ejb.RemoveException")));
					}
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					remove();

				} finally {
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				throw Util.mapSystemException(_sex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("remove", ndsClass$javax$ejb$EJBObject != null ? ndsClass$javax$ejb$EJBObject : (ndsClass$javax$ejb$EJBObject = ndsClass("javax.ejb.EJBObject")));
			if (_so == null) {
				// After the retry, the early return stops the call from running again below.
				remove();
				return;
			}
			// No arguments are passed to remove, so only the exception has to be copied here.
			try {
				((EJBObject) _so.servant).remove();
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				// RemoveException is rethrown unchanged. Other throwables are mapped through
				// Util.wrapException.
				if (_exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) _exCopy;
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public boolean isIdentical(EJBObject object) throws java.rmi.RemoteException {

		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _in = null;

			try {
				try {
					// The argument is an EJB reference, so it is written with
					// Util.writeRemoteObject and not as a value type.
					org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
					Util.writeRemoteObject(_out, object);
					_in = _invoke(_out);
					// The boolean result is read straight from the reply. Primitives need no class
					// hint.
					boolean $result = _in.read_boolean();
					return $result;

				} catch (ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);

				} catch (RemarshalException _rm) {

					// The request has to be sent again
					return isIdentical(object);

				} finally {
					_releaseReply(_in);

				}
			} catch (SystemException _sex) {
				throw Util.mapSystemException(_sex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("isIdentical", ndsClass$javax$ejb$EJBObject != null ? ndsClass$javax$ejb$EJBObject : (ndsClass$javax$ejb$EJBObject = ndsClass("javax.ejb.EJBObject")));
			if (_so == null)
				return isIdentical(object);
			try {
				// The EJBObject argument is copied so the servant compares against its own copy of
				// the reference.
				EJBObject objectCopy = (EJBObject) Util.copyObject(object, _orb());
				return (((EJBObject) _so.servant).isIdentical(objectCopy));
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Type-specific variables
	static java.lang.Class ndsClass$javax$ejb$EJBObject;
	/**
	 * These Class caches start null and are filled lazily by the ternary expressions above. If two
	 * threads race, the only effect is that the Class.forName lookup runs twice.
	 */
	static java.lang.Class ndsClass$java$io$IOException;
	static java.lang.Class ndsClass$com$teldelor$pension$service$distribution$NoticeDistributionServiceRemote;
	static java.lang.Class ndsClass$java$util$Map;
	static java.lang.Class systemExceptionClass;
	static java.lang.Class ndsClass$java$util$List;
	static java.lang.Class ndsClass$com$teldelor$pension$service$request$valueobject$NoticeRequest;
	static java.lang.Class ndsClass$javax$ejb$Handle;
	static java.lang.Class ndsClass$javax$ejb$EJBHome;
	static java.lang.Class ndsClass$javax$ejb$RemoveException;

	/**
	 * This resolves a class by name for the caches. A checked ClassNotFoundException becomes
	 * NoClassDefFoundError, so the lookup can be used inside expressions without a try block.
	 */
	static java.lang.Class ndsClass(String s) {
		try {
			return java.lang.Class.forName(s);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
