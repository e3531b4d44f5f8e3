package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.valueobject.Content;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.LinkedHashMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side remote stub for
 * {@link com.teldelor.pension.cma.service.BrowseService}.
 *
 * @see com.teldelor.pension.cma.service.BrowseService
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class _BrowseService_Stub extends Stub implements BrowseService {

	// Lazily resolved classes used for marshalling
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$Handle;
	static Class class$com$teldelor$pension$content$RecoverableException;
	static Class class$com$teldelor$pension$cma$service$BrowseService;
	static Class array$Lcom$teldelor$pension$content$valueobject$Content;
	static Class class$java$lang$String;
	static Class class$java$util$LinkedHashMap;

	@Override
	public LinkedHashMap getFormCategory(String p0)
		throws RemoteException, com.teldelor.pension.content.RecoverableException {
		Throwable remoteThrowable;

		while (true) {
			// Co-located servants are called directly, which skips marshalling.
			if (Util.isLocal(this)) {
				try {
					ServantObject servantObject = _servant_preinvoke("getFormCategory",
							class$com$teldelor$pension$cma$service$BrowseService != null
									? class$com$teldelor$pension$cma$service$BrowseService
									: (class$com$teldelor$pension$cma$service$BrowseService = class$(
											"com.teldelor.pension.cma.service.BrowseService")));

					// A null servant means local dispatch was not granted. The loop then runs
					// again and re-checks isLocal.
					if (servantObject != null) {
						try {
							LinkedHashMap result = ((BrowseService) servantObject.servant).getFormCategory(p0);
							// The result is copied through the ORB so a co-located caller gets
							// value semantics and cannot alter objects the servant still holds.
							result = (LinkedHashMap) Util.copyObject(result, _orb());
							return (LinkedHashMap) result;
						} catch (Throwable throwable) {
							// The throwable is copied for the same reason before it reaches the
							// caller.
							remoteThrowable = (Throwable) Util.copyObject(throwable, _orb());
							// The declared checked exception is rethrown as its own type so
							// callers can catch it. Every other throwable is wrapped via
							// Util.wrapException.
							if (remoteThrowable instanceof com.teldelor.pension.content.RecoverableException)
								throw (com.teldelor.pension.content.RecoverableException) remoteThrowable;
							throw Util.wrapException(remoteThrowable);
						} finally {
							// Each non-null preinvoke must be paired with postinvoke, including
							// when the servant throws.
							_servant_postinvoke(servantObject);
						}
					}
				} catch (Throwable throwable) {
					throw rethrow$(throwable);
				}
			} else {
				String methodName = "getFormCategory";
				InputStream in = null;
				try {
					// Passing true asks for a reply. The operation name must match the servant's
					// name exactly.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							methodName, true);
					out.write_value(p0, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					in = (InputStream) _invoke(out);
					LinkedHashMap returnValue = (LinkedHashMap) in.read_value(
							class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap
									: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
					return (LinkedHashMap) returnValue;
				} catch (ApplicationException appExNotCast) {
					in = (InputStream) appExNotCast.getInputStream();
					String id = in.read_string();

					// Only this repository ID is read back as a RecoverableException. Any other
					// application exception ID surfaces as an UnexpectedException carrying the ID
					// text.
					if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
						throw (com.teldelor.pension.content.RecoverableException) in
								.read_value(class$com$teldelor$pension$content$RecoverableException != null
										? class$com$teldelor$pension$content$RecoverableException
										: (class$com$teldelor$pension$content$RecoverableException = class$(
												"com.teldelor.pension.content.RecoverableException")));
					} else
						throw new UnexpectedException(id);
				} catch (SystemException sysEx) {
					// CORBA system exceptions are mapped to a RemoteException, matching the throws
					// clause.
					throw Util.mapSystemException(sysEx);
				} catch (RemarshalException remEx) {
					// A remarshal request means the invocation must be rebuilt from scratch, so
					// the loop starts over with a fresh request.
					continue;
				} finally {
					// This also runs while in is still null, when the request fails before any
					// reply arrives.
					_releaseReply(in);
				}
			}
		}
	}

	@Override
	public Content[] getLaunchListOrderedByCategory()
		throws RemoteException {
		Throwable remoteThrowable;

		while (true) {
			if (Util.isLocal(this)) {
				try {
					// A no-argument getter travels as the IDL attribute accessor "_get_" plus the
					// property name. The local and remote paths must use the same operation
					// string.
					ServantObject servantObject = _servant_preinvoke("_get_launchListOrderedByCategory",
							class$com$teldelor$pension$cma$service$BrowseService != null
									? class$com$teldelor$pension$cma$service$BrowseService
									: (class$com$teldelor$pension$cma$service$BrowseService = class$(
											"com.teldelor.pension.cma.service.BrowseService")));

					if (servantObject != null) {
						try {
							Content[] result = ((com.teldelor.pension.cma.service.BrowseService) servantObject.servant)
									.getLaunchListOrderedByCategory();
							result = (Content[]) Util.copyObject(result, _orb());
							return result;
						} catch (Throwable throwable) {
							remoteThrowable = (Throwable) Util.copyObject(throwable, _orb());
							throw Util.wrapException(remoteThrowable);
						} finally {
							_servant_postinvoke(servantObject);
						}
					}
				} catch (Throwable throwable) {
					throw rethrow$(throwable);
				}
			} else {
				String methodName = "_get_launchListOrderedByCategory";
				InputStream in = null;
				try {
					OutputStream out = _request(methodName, true);
					in = (InputStream) _invoke(out);
					// The array type is resolved from its JVM descriptor name "[L...;", the form
					// Class.forName uses for object arrays.
					Content[] returnValue = (Content[]) in.read_value(
							array$Lcom$teldelor$pension$content$valueobject$Content != null
									? array$Lcom$teldelor$pension$content$valueobject$Content
									: (array$Lcom$teldelor$pension$content$valueobject$Content = class$(
											"[Lcom.teldelor.pension.content.valueobject.Content;")));
					return returnValue;
				} catch (ApplicationException appExNotCast) {
					in = (InputStream) appExNotCast.getInputStream();
					String id = in.read_string();

					throw new UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} catch (RemarshalException remEx) {
					continue;
				} finally {
					_releaseReply(in);
				}
			}
		}
	}

	/// _get_handle
	@Override
	public javax.ejb.Handle getHandle()
		throws RemoteException {
		Throwable remoteThrowable;

		while (true) {
			if (Util.isLocal(this)) {
				try {
					ServantObject servantObject = _servant_preinvoke("_get_handle",
							class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
									: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

					if (servantObject != null) {
						try {
							javax.ejb.Handle result = ((javax.ejb.EJBObject) servantObject.servant).getHandle();
							result = (javax.ejb.Handle) Util.copyObject(result, _orb());
							return result;
						} catch (Throwable throwable) {
							remoteThrowable = (Throwable) Util.copyObject(throwable, _orb());
							throw Util.wrapException(remoteThrowable);
						} finally {
							_servant_postinvoke(servantObject);
						}
					}
				} catch (Throwable throwable) {
					throw rethrow$(throwable);
				}
			} else {
				String methodName = "_get_handle";
				InputStream in = null;
				try {
					OutputStream out = _request(methodName, true);

					in = (InputStream) _invoke(out);

					// Handle is read as an abstract interface, since it may arrive either as a
					// value or as an object reference.
					javax.ejb.Handle returnValue = (javax.ejb.Handle) in
							.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
									: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
					return returnValue;
				} catch (ApplicationException appExNotCast) {
					in = (InputStream) appExNotCast.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} catch (RemarshalException remEx) {
					continue;
				} finally {
					_releaseReply(in);
				}
			}
		}
	}

	@Override
	public EJBHome getEJBHome()
		throws RemoteException {
		Throwable remoteThrowable;

		while (true) {
			if (Util.isLocal(this)) {
				try {
					ServantObject servantObject = _servant_preinvoke("_get_EJBHome",
							class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
									: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

					if (servantObject != null) {
						try {
							EJBHome result = ((EJBObject) servantObject.servant).getEJBHome();
							result = (EJBHome) Util.copyObject(result, _orb());
							return result;
						} catch (Throwable throwable) {
							remoteThrowable = (Throwable) Util.copyObject(throwable, _orb());
							throw Util.wrapException(remoteThrowable);
						} finally {
							_servant_postinvoke(servantObject);
						}
					}
				} catch (Throwable throwable) {
					throw rethrow$(throwable);
				}
			} else {
				String methodName = "_get_EJBHome";
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request(methodName, true);

					in = _invoke(out);

					// EJBHome is a remote reference, so it is read as an object reference of the
					// home interface type.
					EJBHome returnValue = (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null
							? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
					return returnValue;
				} catch (ApplicationException appExNotCast) {
					in = appExNotCast.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} catch (RemarshalException remEx) {
					continue;
				} finally {
					_releaseReply(in);
				}
			}
		}
	}
}
