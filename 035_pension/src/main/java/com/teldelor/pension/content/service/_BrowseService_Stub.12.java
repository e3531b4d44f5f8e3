package com.teldelor.pension.content.service;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * @see com.teldelor.pension.content.service.BrowseService
 */
public class _BrowseService_Stub extends javax.rmi.CORBA.Stub
		implements BrowseService {
	
	/**
	 * Class objects are looked up on first use and kept in these fields, so each lookup happens
	 * once.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$Handle;
	static Class class$com$teldelor$pension$content$RecoverableException;
	static Class class$com$teldelor$pension$content$service$BrowseService;
	static Class class$java$lang$String;
	static Class array$Lcom$teldelor$pension$content$view$ContentToContentFile;
	static Class class$java$util$LinkedHashMap;
	
	/**
	 * @see com.teldelor.pension.content.service.BrowseService#getAllByContentId(int)
	 */
	public com.teldelor.pension.content.view.ContentToContentFile[] getAllByContentId(
			int param0) throws java.rmi.RemoteException,
			com.teldelor.pension.content.RecoverableException {
		// A servant in the same JVM is called directly instead of going through the ORB. The
		// result is still copied so the caller gets by-value semantics, as a remote call would
		// give.
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("getAllByContentId",
					class$com$teldelor$pension$content$service$BrowseService != null
							? class$com$teldelor$pension$content$service$BrowseService
							: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
			// A null from _servant_preinvoke means the local servant cannot take this call. The
			// retry re-checks isLocal, so it can fall through to the remote branch.
			if (so == null) {
				// no local servant available: try the call again
				return getAllByContentId(param0);
			}
			try {
				com.teldelor.pension.content.view.ContentToContentFile[] _arg_copy = (com.teldelor.pension.content.view.ContentToContentFile[]) Util
						.copyObject(((com.teldelor.pension.content.service.BrowseService) so.servant)
								.getAllByContentId(param0), _orb());
				//	return the result
				return _arg_copy;
			} catch (java.lang.Throwable ex) {
				// Exceptions are copied like results. Only the declared RecoverableException is
				// rethrown as is, and everything else goes out wrapped as a RemoteException.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
					throw (com.teldelor.pension.content.RecoverableException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				// This must pair with _servant_preinvoke even when the servant throws.
				_servant_postinvoke(so);
			}
		} else {
			try {
				org.omg.CORBA.portable.OutputStream _out = null;
				//	create input stream
				InputStream _in_stream = null;
				try {
					_out = _request("getAllByContentId", true);
					// The int goes out as an IDL long, which is 32 bits. Argument order must match
					// what the server reads.
					_out.write_long(param0);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The array comes back as a value type, so it needs the CORBA_2_3 stream.
					com.teldelor.pension.content.view.ContentToContentFile[] _result = (com.teldelor.pension.content.view.ContentToContentFile[]) _in_stream
							.read_value(array$Lcom$teldelor$pension$content$view$ContentToContentFile != null
									? array$Lcom$teldelor$pension$content$view$ContentToContentFile
									: (array$Lcom$teldelor$pension$content$view$ContentToContentFile = class$("[Lcom.teldelor.pension.content.view.ContentToContentFile;")));
					return _result;
				} catch (ApplicationException _exception) {
					// The reply stream of an ApplicationException starts with the repository id,
					// so the id must be read before the exception value.
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					String _exception_id = _in_stream.read_string();
					// This id must match what the server writes for RecoverableException. Any
					// other id ends as an UnexpectedException.
					if (
							_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
						throw (com.teldelor.pension.content.RecoverableException) _in_stream
								.read_value(class$com$teldelor$pension$content$RecoverableException != null
										? class$com$teldelor$pension$content$RecoverableException
										: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
					}
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// The ORB asked for the request to be sent again, so the whole call is
					// repeated. The number of repeats is not limited here.
					return getAllByContentId(param0);
				} finally {
					// The reply stream is released on every path, including the one that replaced
					// it with the exception's stream.
					_releaseReply(_in_stream);
				}
			} catch (SystemException _ex) {
				// ORB system exceptions reach the caller as RemoteException subclasses.
				throw Util.mapSystemException(_ex);
			}
		}
	}
	
	/**
	 * @see javax.ejb.EJBObject#getEJBHome()
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// The operation name must match the server's attribute getter name for the home.
			ServantObject so = _servant_preinvoke("_get_EJBHome",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (so == null) {
				// no local servant available: try the call again
				return getEJBHome();
			}
			try {
				javax.ejb.EJBHome _arg_copy = (javax.ejb.EJBHome) Util
						.copyObject(((javax.ejb.EJBObject) so.servant)
								.getEJBHome(), _orb());
				//	return the result
				return _arg_copy;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				//	create input stream
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try {
					// The home is a remote reference, so it is read as an object reference, not as
					// a value.
					_in_stream = _invoke(_request("_get_EJBHome", true));
					javax.ejb.EJBHome _result = (javax.ejb.EJBHome) _in_stream
							.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
									: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
					return _result;
				} catch (ApplicationException _exception) {
					_in_stream = _exception.getInputStream();
					String _exception_id = _in_stream.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					return getEJBHome();
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
	}
	
	
	/**
	 * @see com.teldelor.pension.content.service.BrowseService#getFormCategory(java.lang.String)
	 */
	public java.util.LinkedHashMap getFormCategory(java.lang.String param0)
			throws java.rmi.RemoteException,
			com.teldelor.pension.content.RecoverableException {
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("getFormCategory",
					class$com$teldelor$pension$content$service$BrowseService != null
							? class$com$teldelor$pension$content$service$BrowseService
							: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
			if (so == null) {
				// no local servant available: try the call again
				return getFormCategory(param0);
			}
			try {
				java.util.LinkedHashMap _arg_copy = (java.util.LinkedHashMap) Util
						.copyObject(((com.teldelor.pension.content.service.BrowseService) so.servant)
								.getFormCategory(param0), _orb());
				//	return the result
				return _arg_copy;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
					throw (com.teldelor.pension.content.RecoverableException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				OutputStream _out = null;
				//	create input stream
				InputStream _in_stream = null;
				try {
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFormCategory", true);
					// String is sent as a value, which requires the CORBA_2_3 output stream, not a
					// plain string write.
					_out.write_value(param0, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					java.util.LinkedHashMap _result = (java.util.LinkedHashMap) _in_stream
							.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap
									: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
					return _result;
				} catch (ApplicationException _exception) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					String _exception_id = _in_stream.read_string();
					if (
							_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
						throw (com.teldelor.pension.content.RecoverableException) _in_stream
								.read_value(class$com$teldelor$pension$content$RecoverableException != null
										? class$com$teldelor$pension$content$RecoverableException
										: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
					}
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					return getFormCategory(param0);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
	}
	
	/**
	 * @see javax.ejb.EJBObject#getHandle()
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// The operation name must match the server's attribute getter name for the handle.
			ServantObject so = _servant_preinvoke("_get_handle",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (so == null) {
				// no local servant available: try the call again
				return getHandle();
			}
			try {
				javax.ejb.Handle _arg_copy = (javax.ejb.Handle) Util
						.copyObject(((javax.ejb.EJBObject) so.servant)
								.getHandle(), _orb());
				//	return the result
				return _arg_copy;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				//	create input stream
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
					// Handle is an abstract interface, so the reply may carry either a reference
					// or a value.
					javax.ejb.Handle _result = (javax.ejb.Handle) _in_stream
							.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
									: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
					return _result;
				} catch (ApplicationException _exception) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					String _exception_id = _in_stream.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					return getHandle();
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
	}
	
}
