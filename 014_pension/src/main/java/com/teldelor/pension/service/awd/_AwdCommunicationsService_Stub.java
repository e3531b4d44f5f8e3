/*
 * Client-side RMI-IIOP stub that lets callers invoke the AwdCommunicationsService EJB and its
 * inherited EJBObject methods through CORBA. Each method loops until it returns or throws. When
 * Util.isLocal reports a remote target, it marshals the arguments into a request, invokes it and
 * unmarshals the reply. Otherwise it calls the colocated servant directly, passing arguments,
 * results and exceptions through Util.copyObject(s). The static Class fields are lazily filled
 * caches shared by every method for marshalling and servant lookup. A RemarshalException or a null
 * ServantObject sends control round the loop again.
 */
package com.teldelor.pension.service.awd;

import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub Code for EJB Object extending from <code>AwdCommunicationsService</code>
 */

public class _AwdCommunicationsService_Stub extends javax.rmi.CORBA.Stub
		implements AwdCommunicationsService {

	/**
	 * Repository IDs returned by _ids(): the service interface first, then EJBObject, so the ORB
	 * treats this reference as supporting both.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.awd.AwdCommunicationsService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Each Class cache stays null until a method first needs it and then fills it through
	 * loadClass; the fields are unsynchronized, so concurrent first uses may each run the lookup.
	 */
	static Class ejbHomeClass;

	static Class ejbObjectClass;

	static Class removeExceptionClass;

	static Class handleClass;

	static Class awdRequestTypeClass;

	static Class awdCredentialsClass;

	static Class mapClass;

	static Class awdResponseClass;

	static Class awdCommunicationsServiceClass;

	static Class stringClass;

	public String[] _ids() {
		// Hands out a copy so callers cannot alter the shared static array.
		return _type_ids.clone();
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only the
	 * message, so the cache-filling ternaries can call it inside expressions without try blocks.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public EJBHome getEJBHome() throws RemoteException {
		while (true) {
			// The locality test is repeated on every pass, so a retry can switch between the
			// remote path and the local path.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// Builds the request with a reply expected (true), sends it, and leaves the
					// reply stream in in for the finally block.
					try {
						in = _invoke(_request("_get_EJBHome", true));
						// Reads an object reference and narrows it using the EJBHome class as the
						// expected type.
						return (EJBHome) in
								.read_Object(ejbHomeClass != null ? ejbHomeClass
										: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						// The reply carries an exception repository ID; because this method
						// declares no application exceptions, any ID becomes an
						// UnexpectedException.
						String _id = in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retry the request
					} finally {
						// Runs on success, on exceptions and on retry; in is still null when
						// _invoke itself threw.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Converts the CORBA system exception into the matching RemoteException
					// subclass declared by the method.
					throw Util.mapSystemException(ex);
				}
				// Reached only after a RemarshalException, so the same request is built and sent
				// again.
				continue;
			}
			ServantObject _so;
			// Asks the ORB for the local servant; a null answer means it cannot be used directly
			// now, and the loop starts over.
			_so = _servant_preinvoke(
					"_get_EJBHome",
					ejbObjectClass != null ? ejbObjectClass
							: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null)
				continue;
			try {
				EJBHome __result = ((EJBObject) _so.servant).getEJBHome();
				// The result is copied through the ORB before it reaches the caller.
				return (EJBHome) Util.copyObject(__result, _orb());
			} catch (Throwable ex) {
				// Any throwable is copied and then wrapped by Util.wrapException, which passes
				// through RemoteException and converts other throwables into a RemoteException or
				// runtime error.
				Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex2);
			} finally {
				// Pairs with the successful _servant_preinvoke above and runs however the servant
				// call ends.
				_servant_postinvoke(_so);
			}
		}
	}

	public Handle getHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
						// Handle is read as an abstract interface, so the reply may hold either a
						// value or an object reference.
						return (Handle) in.read_abstract_interface(handleClass != null ? handleClass
								: (handleClass = loadClass("javax.ejb.Handle")));
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String _id = in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retry the request
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				continue;
			}
			ServantObject _so;
			_so = _servant_preinvoke(
					"_get_handle",
					ejbObjectClass != null ? ejbObjectClass
							: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null)
				continue;
			try {
				Handle __result = ((EJBObject) _so.servant).getHandle();
				return (Handle) Util.copyObject(__result, _orb());
			} catch (Throwable ex) {
				Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						in = _invoke(_request("_get_primaryKey", true));
						// The primary key is declared as Object, so it is read as a CORBA any
						// whose contents carry their own type.
						return Util.readAny(in);
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String _id = in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retry the request
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				continue;
			}
			ServantObject _so;
			_so = _servant_preinvoke(
					"_get_primaryKey",
					ejbObjectClass != null ? ejbObjectClass
							: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null)
				continue;
			try {
				Object __result = ((EJBObject) _so.servant).getPrimaryKey();
				return Util.copyObject(__result, _orb());
			} catch (Throwable ex) {
				Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public String getRequestXml(
			com.teldelor.pension.service.awd.communications.framework.AwdRequest.AwdRequestType awdRequestType,
			AwdCredentials awdCredentials, Map map) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("getRequestXml",
								true);
						// Arguments are written in the declared order (request type, credentials,
						// map), which is the order the receiving side reads them.
						_os.write_value(
								awdRequestType,
								awdRequestTypeClass != null ? awdRequestTypeClass
										: (awdRequestTypeClass = loadClass("com.teldelor.pension.service.awd.communications.framework.AwdRequest$AwdRequestType")));
						_os.write_value(
								awdCredentials,
								awdCredentialsClass != null ? awdCredentialsClass
										: (awdCredentialsClass = loadClass("com.teldelor.pension.service.awd.communications.requests.AwdCredentials")));
						// The cast throws ClassCastException before anything is sent if the Map
						// implementation is not Serializable.
						_os.write_value(
								(Serializable) map,
								mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						// The reply body is a single String value.
						return (String) in
								.read_value(stringClass != null ? stringClass
										: (stringClass = loadClass("java.lang.String")));
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						// No application exceptions are declared, so every returned ID becomes an
						// UnexpectedException.
						String _id = in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retry the request
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				continue;
			}
			ServantObject _so;
			_so = _servant_preinvoke(
					"getRequestXml",
					awdCommunicationsServiceClass != null ? awdCommunicationsServiceClass
							: (awdCommunicationsServiceClass = loadClass("com.teldelor.pension.service.awd.AwdCommunicationsService")));
			if (_so == null)
				continue;
			try {
				// All three arguments are copied in one call rather than one at a time, and the
				// copies replace the caller's references below.
				Object _copy[] = Util.copyObjects(new Object[] { awdRequestType,
								awdCredentials, map }, _orb());
				awdRequestType = (com.teldelor.pension.service.awd.communications.framework.AwdRequest.AwdRequestType) _copy[0];
				awdCredentials = (AwdCredentials) _copy[1];
				map = (Map) _copy[2];
				AwdCommunicationsService _arg_object = ((AwdCommunicationsService) _so.servant);
				// The String result is returned directly, with no copy step.
				return _arg_object.getRequestXml(awdRequestType,
						awdCredentials, map);
			} catch (Throwable ex) {
				Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _os = _request(
								"isIdentical", true);
						// The argument is written as a remote object reference, not as a
						// serialized value.
						Util.writeRemoteObject(_os, ejbobject);
						in = _invoke(_os);
						// The answer is a single boolean read straight from the reply.
						return in.read_boolean();
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String _id = in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retry the request
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				continue;
			}
			ServantObject _so;
			_so = _servant_preinvoke(
					"isIdentical",
					ejbObjectClass != null ? ejbObjectClass
							: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null)
				continue;
			try {
				// The argument is copied before the servant compares identity against it.
				ejbobject = (EJBObject) Util.copyObject(ejbobject, _orb());
				EJBObject _arg_object = ((EJBObject) _so.servant);
				return _arg_object.isIdentical(ejbobject);
			} catch (Throwable ex) {
				Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public com.teldelor.pension.service.awd.communications.framework.AwdResponse processRequest(
			com.teldelor.pension.service.awd.communications.framework.AwdRequest.AwdRequestType awdRequestType,
			AwdCredentials awdCredentials, Map map) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// Same marshalling order and value types as getRequestXml; only the
						// operation name and reply type differ.
						OutputStream _os = (OutputStream) _request(
								"processRequest", true);
						_os.write_value(
								awdRequestType,
								awdRequestTypeClass != null ? awdRequestTypeClass
										: (awdRequestTypeClass = loadClass("com.teldelor.pension.service.awd.communications.framework.AwdRequest$AwdRequestType")));
						_os.write_value(
								awdCredentials,
								awdCredentialsClass != null ? awdCredentialsClass
										: (awdCredentialsClass = loadClass("com.teldelor.pension.service.awd.communications.requests.AwdCredentials")));
						_os.write_value(
								(Serializable) map,
								mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						// The reply is read as an AwdResponse value.
						return (AwdResponse) in
								.read_value(awdResponseClass != null ? awdResponseClass
										: (awdResponseClass = loadClass("com.teldelor.pension.service.awd.communications.framework.AwdResponse")));
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String _id = in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retry the request
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				continue;
			}
			ServantObject _so;
			_so = _servant_preinvoke(
					"processRequest",
					awdCommunicationsServiceClass != null ? awdCommunicationsServiceClass
							: (awdCommunicationsServiceClass = loadClass("com.teldelor.pension.service.awd.AwdCommunicationsService")));
			if (_so == null)
				continue;
			try {
				Object _copy[] = Util.copyObjects(new Object[] { awdRequestType,
								awdCredentials, map }, _orb());
				awdRequestType = (com.teldelor.pension.service.awd.communications.framework.AwdRequest.AwdRequestType) _copy[0];
				awdCredentials = (AwdCredentials) _copy[1];
				map = (Map) _copy[2];
				AwdCommunicationsService _arg_object = ((AwdCommunicationsService) _so.servant);
				AwdResponse __result = _arg_object.processRequest(awdRequestType, awdCredentials, map);
				// Unlike getRequestXml, the servant's result is passed through copyObject before
				// it is returned.
				return (AwdResponse) Util.copyObject(__result, _orb());
			} catch (Throwable ex) {
				Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove() throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// remove has a void result, so the reply is sent for but its body is not
						// read.
						_invoke(_request("remove", true));
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String _id = in.read_string();
						// This is the only method that declares an application exception. A
						// matching repository ID is unmarshalled and rethrown as RemoveException,
						// and any other ID becomes an UnexpectedException.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException ex) {
						// retry the request
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				continue;
			}
			ServantObject _so;
			_so = _servant_preinvoke(
					"remove",
					ejbObjectClass != null ? ejbObjectClass
							: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null)
				continue;
			try {
				((EJBObject) _so.servant).remove();
				// A successful local remove returns here, so the finally block still calls
				// _servant_postinvoke.
				return;
			} catch (Throwable ex) {
				Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
				// On the local path a RemoveException is rethrown unwrapped because the method
				// declares it; every other throwable goes through Util.wrapException.
				if (ex2 instanceof RemoveException)
					throw (RemoveException) ex2;
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}
}
