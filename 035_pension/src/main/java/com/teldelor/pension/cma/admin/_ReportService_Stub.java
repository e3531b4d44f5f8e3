/*
 * Client-side proxy for the ReportService bean over RMI-IIOP: each business or EJBObject method
 * either sends a request through the ORB or, when the target lives in the same ORB, calls the
 * servant object directly. On the remote path a method builds a request with _request, sends it
 * with _invoke and unmarshals the reply; an error reply carries a repository id string that is
 * mapped to a declared exception or else to UnexpectedException. On the local path
 * _servant_preinvoke hands out the servant, and both results and exceptions are copied with
 * Util.copyObject before they reach the caller. Both paths sit in one retry loop that starts again
 * on RemarshalException or when no servant is handed out. Class objects needed for unmarshalling
 * are loaded lazily into static fields that all instances share.
 */
package com.teldelor.pension.cma.admin;

import com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.JspManagedContent;
import com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.MetaTagAssociatedContent;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub supplies the delegate plumbing (_request, _invoke, _servant_preinvoke); this class adds one
 * marshalling routine per ReportService and EJBObject method, and every routine follows the same
 * loop so a change to one pattern usually has to be made in all of them.
 */
public class _ReportService_Stub extends Stub implements ReportService {
	/**
	 * Reports the repository ids of the interfaces this reference supports; a clone is returned so
	 * callers cannot alter the shared static array.
	 */
	public String[] _ids() {
		try {
			return typeIds.clone();
		} catch (Throwable e) {
			// Any failure, even an Error, propagates unchanged rather than being wrapped.
			throw rethrow(e);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lazy cache
	 * expressions can call this inside a ternary without a try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Fetches the image-associated content list; the operation name string must match the server
	 * side exactly, and a declared Exception thrown remotely is rebuilt here and rethrown as the
	 * same type.
	 */
	public ArrayList getContentAssociatedToImages() throws Exception, RemoteException {
		try {
			ServantObject servantObject;
			// Retries on remarshal requests and when no local servant is available.
			while (true) {
				// Checked on every pass, so a retry can move from the remote path to the local one
				// or back.
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							// The true flag asks for a reply; _invoke blocks until it arrives and
							// returns the stream positioned at the result.
							stream = (InputStream) this._invoke(this._request("getContentAssociatedToImages", true));
							// Lazily caches the Class; two threads racing here both store the
							// result of Class.forName for the same name, which is harmless.
							Class valueClass = arrayListClass != null ? arrayListClass : (arrayListClass = loadClass(
									"java.util.ArrayList"));
							// Reads the list as a value type, so the caller gets its own
							// unmarshalled ArrayList rather than a reference.
							return (ArrayList) stream.read_value(valueClass);
						} catch (ApplicationException e) {
							// Reassigning stream makes the finally block release the error reply
							// instead of the null left from the failed _invoke.
							stream = (InputStream) e.getInputStream();
							// An error reply begins with the repository id of the thrown
							// exception, and that id alone picks the exception type to unmarshal.
							String id = stream.read_string();
							// Only this id maps to the declared java.lang.Exception; any other id
							// ends in UnexpectedException, carrying the id as its message.
							if (id.equals("IDL:java/lang/Ex:1.0")) {
								Class exceptionType = exceptionClass != null ? exceptionClass : (exceptionClass =
										loadClass("java.lang.Exception"));
								throw (Exception) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						// Converts CORBA system exceptions such as COMM_FAILURE into the matching
						// RemoteException subclass so callers see RMI types.
						throw Util.mapSystemException(e);
					} finally {
						// Runs on every exit from the remote branch, including the successful
						// return, so each reply stream is handed back to the ORB.
						this._releaseReply(stream);
					}
				} else {
					// The class argument names the interface the servant must implement for this
					// operation; a null result means local dispatch is not possible right now.
					servantObject = this._servant_preinvoke("getContentAssociatedToImages", reportServiceClass != null ?
							reportServiceClass : (reportServiceClass = loadClass(
							"com.teldelor.pension.cma.admin.ReportService")));
					// Leaving the loop with a non-null servant is the only way to reach the local
					// call below; a null result goes round the loop again.
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				// Copying the result keeps pass-by-value behaviour, so a caller that changes the
				// returned list cannot affect the servant's own object.
				return (ArrayList) Util.copyObject(((ReportService) servantObject.servant)
						.getContentAssociatedToImages(), this._orb());
			} catch (Throwable e) {
				// The exception is copied too, then rethrown as is when it is an Exception
				// (matching the declared throws clause); an Error or other Throwable goes through
				// Util.wrapException.
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				if (copy instanceof Exception) {
					throw (Exception) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				// Must pair with the successful _servant_preinvoke above; it runs whether the
				// servant call returns or throws.
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			// Rethrows unchanged any throwable from either path, including checked ones, without
			// adding wrapping.
			throw rethrow(e);
		}
	}

	/**
	 * Same flow as the image query but for the meta-tag list; only the operation name differs, and
	 * it must stay in step with the servant's method name.
	 */
	public ArrayList getContentAssociatedToMetaTags() throws Exception, RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							stream = (InputStream) this._invoke(this._request("getContentAssociatedToMetaTags", true));
							Class valueClass = arrayListClass != null ? arrayListClass : (arrayListClass = loadClass(
									"java.util.ArrayList"));
							return (ArrayList) stream.read_value(valueClass);
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							if (id.equals("IDL:java/lang/Ex:1.0")) {
								Class exceptionType = exceptionClass != null ? exceptionClass : (exceptionClass =
										loadClass("java.lang.Exception"));
								throw (Exception) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					// Local dispatch checks the servant against ReportService because this is a
					// business method, not an EJBObject one.
					servantObject = this._servant_preinvoke("getContentAssociatedToMetaTags", reportServiceClass !=
							null ? reportServiceClass : (reportServiceClass = loadClass(
							"com.teldelor.pension.cma.admin.ReportService")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				return (ArrayList) Util.copyObject(((ReportService) servantObject.servant)
						.getContentAssociatedToMetaTags(), this._orb());
			} catch (Throwable e) {
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				if (copy instanceof Exception) {
					throw (Exception) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Returns the JSP content list through the same remote-or-local loop; the remote result is
	 * unmarshalled as an ArrayList value.
	 */
	public ArrayList getContentInJsps() throws Exception, RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							stream = (InputStream) this._invoke(this._request("getContentInJsps", true));
							Class valueClass = arrayListClass != null ? arrayListClass : (arrayListClass = loadClass(
									"java.util.ArrayList"));
							return (ArrayList) stream.read_value(valueClass);
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							if (id.equals("IDL:java/lang/Ex:1.0")) {
								Class exceptionType = exceptionClass != null ? exceptionClass : (exceptionClass =
										loadClass("java.lang.Exception"));
								throw (Exception) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("getContentInJsps", reportServiceClass != null ?
							reportServiceClass : (reportServiceClass = loadClass(
							"com.teldelor.pension.cma.admin.ReportService")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				return (ArrayList) Util.copyObject(((ReportService) servantObject.servant).getContentInJsps(),
						this._orb());
			} catch (Throwable e) {
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				if (copy instanceof Exception) {
					throw (Exception) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * EJBObject method, so the operation is named in attribute-getter form and no application
	 * exception is declared, which is why any error reply becomes UnexpectedException.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream stream = null;

					try {
						try {
							// The plain portable stream type is enough here because the result is
							// an object reference, not a value type.
							stream = this._invoke(this._request("_get_EJBHome", true));
							Class valueClass = ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass(
									"javax.ejb.EJBHome"));
							// read_Object reads an object reference and yields a stub for the
							// EJBHome interface named by the class argument.
							return (EJBHome) stream.read_Object(valueClass);
						} catch (ApplicationException e) {
							stream = e.getInputStream();
							String id = stream.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					// The servant is checked against EJBObject, the interface that declares this
					// method.
					servantObject = this._servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass :
							(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				return (EJBHome) Util.copyObject(((EJBObject) servantObject.servant).getEJBHome(), this._orb());
			} catch (Throwable e) {
				// With only RemoteException declared, every local failure, checked or not, is
				// copied and then wrapped.
				throw Util.wrapException((Throwable) Util.copyObject(e, this._orb()));
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Returns the handle through the same loop; the operation uses the attribute-getter name for
	 * the handle property.
	 */
	public Handle getHandle() throws RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							stream = (InputStream) this._invoke(this._request("_get_handle", true));
							Class valueClass = handleClass != null ? handleClass : (handleClass =
									loadClass("javax.ejb.Handle"));
							// Handle is read as an abstract interface, so the reply may hold
							// either an object reference or a serialized value and both are
							// accepted.
							return (Handle) stream.read_abstract_interface(valueClass);
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass :
							(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				return (Handle) Util.copyObject(((EJBObject) servantObject.servant).getHandle(), this._orb());
			} catch (Throwable e) {
				throw Util.wrapException((Throwable) Util.copyObject(e, this._orb()));
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public ImageAssociatedContent getImageAssociatedContent() throws Exception, RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							stream = (InputStream) this._invoke(this._request("getImageAssociatedContent", true));
							// Value types need their own cached Class, loaded by fully qualified
							// name on first use.
							Class valueClass = imageAssociatedContentClass != null ? imageAssociatedContentClass :
									(imageAssociatedContentClass = loadClass(
											"com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent"));
							return (ImageAssociatedContent) stream.read_value(valueClass);
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							if (id.equals("IDL:java/lang/Ex:1.0")) {
								Class exceptionType = exceptionClass != null ? exceptionClass : (exceptionClass =
										loadClass("java.lang.Exception"));
								throw (Exception) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("getImageAssociatedContent", reportServiceClass !=
							null ? reportServiceClass : (reportServiceClass = loadClass(
							"com.teldelor.pension.cma.admin.ReportService")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				// The copied value object is cast back to its declared type; a subclass from the
				// servant survives the copy.
				return (ImageAssociatedContent) Util.copyObject(((ReportService) servantObject
						.servant).getImageAssociatedContent(), this._orb());
			} catch (Throwable e) {
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				if (copy instanceof Exception) {
					throw (Exception) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Fetches the JSP-managed content value object; the flow differs from the image query only in
	 * operation name and result class.
	 */
	public JspManagedContent getJspManagedContent() throws Exception, RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							stream = (InputStream) this._invoke(this._request("getJspManagedContent", true));
							Class valueClass = jspManagedContentClass != null ? jspManagedContentClass :
									(jspManagedContentClass = loadClass(
											"com.teldelor.pension.cma.admin.valueobject.JspManagedContent"));
							return (JspManagedContent) stream.read_value(valueClass);
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							if (id.equals("IDL:java/lang/Ex:1.0")) {
								Class exceptionType = exceptionClass != null ? exceptionClass : (exceptionClass =
										loadClass("java.lang.Exception"));
								throw (Exception) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("getJspManagedContent", reportServiceClass != null ?
							reportServiceClass : (reportServiceClass = loadClass(
							"com.teldelor.pension.cma.admin.ReportService")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				return (JspManagedContent) Util.copyObject(((ReportService) servantObject.servant)
						.getJspManagedContent(), this._orb());
			} catch (Throwable e) {
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				if (copy instanceof Exception) {
					throw (Exception) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Fetches the manually associated content value object, with the declared Exception rebuilt on
	 * both the remote and the local path.
	 */
	public ManuallyAssociatedContent getManuallyAssociatedContent() throws Exception, RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							stream = (InputStream) this._invoke(this._request("getManuallyAssociatedContent", true));
							Class valueClass = manuallyAssociatedContentClass != null ? manuallyAssociatedContentClass :
									(manuallyAssociatedContentClass = loadClass(
											"com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent"));
							return (ManuallyAssociatedContent) stream.read_value(valueClass);
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							if (id.equals("IDL:java/lang/Ex:1.0")) {
								Class exceptionType = exceptionClass != null ? exceptionClass : (exceptionClass =
										loadClass("java.lang.Exception"));
								throw (Exception) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("getManuallyAssociatedContent", reportServiceClass !=
							null ? reportServiceClass : (reportServiceClass = loadClass(
							"com.teldelor.pension.cma.admin.ReportService")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				return (ManuallyAssociatedContent) Util.copyObject(((ReportService)
						servantObject.servant).getManuallyAssociatedContent(), this._orb());
			} catch (Throwable e) {
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				if (copy instanceof Exception) {
					throw (Exception) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Returns the manually associated layouts as an ArrayList through the shared list-reading
	 * pattern.
	 */
	public ArrayList getManuallyAssociatedLayouts() throws Exception, RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							stream = (InputStream) this._invoke(this._request("getManuallyAssociatedLayouts", true));
							Class valueClass = arrayListClass != null ? arrayListClass : (arrayListClass = loadClass(
									"java.util.ArrayList"));
							return (ArrayList) stream.read_value(valueClass);
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							if (id.equals("IDL:java/lang/Ex:1.0")) {
								Class exceptionType = exceptionClass != null ? exceptionClass : (exceptionClass =
										loadClass("java.lang.Exception"));
								throw (Exception) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("getManuallyAssociatedLayouts", reportServiceClass !=
							null ? reportServiceClass : (reportServiceClass = loadClass(
							"com.teldelor.pension.cma.admin.ReportService")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				return (ArrayList) Util.copyObject(((ReportService) servantObject.servant)
						.getManuallyAssociatedLayouts(), this._orb());
			} catch (Throwable e) {
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				if (copy instanceof Exception) {
					throw (Exception) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Fetches the meta-tag associated content value object; the cached class field is filled on
	 * the first remote call only.
	 */
	public MetaTagAssociatedContent getMetaTagAssociatedContent() throws Exception, RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							stream = (InputStream) this._invoke(this._request("getMetaTagAssociatedContent", true));
							Class valueClass = metaTagAssociatedContentClass != null ? metaTagAssociatedContentClass :
									(metaTagAssociatedContentClass = loadClass(
											"com.teldelor.pension.cma.admin.valueobject.MetaTagAssociatedContent"));
							return (MetaTagAssociatedContent) stream.read_value(valueClass);
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							if (id.equals("IDL:java/lang/Ex:1.0")) {
								Class exceptionType = exceptionClass != null ? exceptionClass : (exceptionClass =
										loadClass("java.lang.Exception"));
								throw (Exception) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("getMetaTagAssociatedContent", reportServiceClass != null ?
							reportServiceClass : (reportServiceClass = loadClass(
							"com.teldelor.pension.cma.admin.ReportService")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				return (MetaTagAssociatedContent) Util.copyObject(((ReportService)
						servantObject.servant).getMetaTagAssociatedContent(), this._orb());
			} catch (Throwable e) {
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				if (copy instanceof Exception) {
					throw (Exception) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Reads the bean's primary key, declared only as Object, so no fixed class can be named for
	 * unmarshalling.
	 */
	public Object getPrimaryKey() throws RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream stream = null;

					try {
						try {
							stream = this._invoke(this._request("_get_primaryKey", true));
							// The key arrives as a CORBA any that carries its own type, which
							// readAny turns back into a Java object.
							return Util.readAny(stream);
						} catch (ApplicationException e) {
							stream = e.getInputStream();
							String id = stream.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass :
							(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				// No cast is needed because the copied key is returned as Object.
				return Util.copyObject(((EJBObject) servantObject.servant).getPrimaryKey(), this._orb());
			} catch (Throwable e) {
				throw Util.wrapException((Throwable) Util.copyObject(e, this._orb()));
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Compares this bean with another reference; the argument is sent before the call and the
	 * answer read as one boolean.
	 */
	public boolean isIdentical(EJBObject object) throws RemoteException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream stream = null;

					try {
						try {
							// The request stream is kept so the argument can be written into it
							// before sending.
							OutputStream out = this._request("isIdentical", true);
							// Writes the argument as a remote object reference so the server
							// compares references, not copies of state.
							Util.writeRemoteObject(out, object);
							stream = this._invoke(out);
							return stream.read_boolean();
						} catch (ApplicationException e) {
							stream = e.getInputStream();
							String id = stream.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass :
							(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
					if (servantObject != null) {
						break;
					}
				}
			}

			try {
				// On the local path the argument is copied before the servant sees it, matching
				// the remote path where the servant receives its own reference.
				EJBObject copy = (EJBObject) Util.copyObject(object, this._orb());
				return ((EJBObject) servantObject.servant).isIdentical(copy);
			} catch (Throwable e) {
				throw Util.wrapException((Throwable) Util.copyObject(e, this._orb()));
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Removes the bean; no value comes back, so a normal reply needs no reading and stream stays
	 * null unless an error reply arrives.
	 */
	public void remove() throws RemoteException, RemoveException {
		try {
			ServantObject servantObject;
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream stream = null;

					try {
						try {
							// The reply stream is not kept, so the finally block releases null on
							// success.
							this._invoke(this._request("remove", true));
							return;
						} catch (ApplicationException e) {
							stream = (InputStream) e.getInputStream();
							String id = stream.read_string();
							// Only this repository id is rebuilt as RemoveException; any other id
							// becomes UnexpectedException.
							if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
								Class exceptionType = removeExceptionClass != null ? removeExceptionClass :
										(removeExceptionClass = loadClass("javax.ejb.RemoveException"));
								throw (RemoveException) stream.read_value(exceptionType);
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
							continue;
						}
					} catch (SystemException e) {
						throw Util.mapSystemException(e);
					} finally {
						this._releaseReply(stream);
					}
				} else {
					servantObject = this._servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass :
							(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
					if (servantObject != null) {
						break;
					}
				}
			}

			// No result is copied because remove returns nothing; only an exception needs copying.
			try {
				((EJBObject) servantObject.servant).remove();
			} catch (Throwable e) {
				Throwable copy = (Throwable) Util.copyObject(e, this._orb());
				// RemoveException is rethrown as its declared type, while anything else, checked
				// or not, is wrapped.
				if (copy instanceof RemoveException) {
					throw (RemoveException) copy;
				} else {
					throw Util.wrapException(copy);
				}
			} finally {
				this._servant_postinvoke(servantObject);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T does nothing at run time because of erasure, and callers infer T as
		// RuntimeException, so checked exceptions escape without a throws clause; the declared
		// return type lets call sites write "throw rethrow(e)".
		throw (T) thrown;
	}

	/**
	 * Shared by all instances and only ever handed out as a clone from _ids; the first entry names
	 * the business interface, the second the EJBObject interface it extends.
	 */
	private final static String[] typeIds = new String[]{"RMI:com.teldelor.pension.cma.admin.ReportService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
	/**
	 * Class objects for marshalling are cached in these static fields; each is null until its
	 * first use and then shared by every stub instance and thread.
	 */
	static Class ejbHomeClass;
	/**
	 * Passed to _servant_preinvoke for the EJBObject methods (getEJBHome, getHandle,
	 * getPrimaryKey, isIdentical, remove).
	 */
	static Class ejbObjectClass;
	static Class handleClass;
	static Class removeExceptionClass;
	static Class jspManagedContentClass;
	/**
	 * Used to unmarshal the declared Exception from error replies of the business methods.
	 */
	static Class exceptionClass;
	/**
	 * Passed to _servant_preinvoke for every business method of ReportService.
	 */
	static Class reportServiceClass;
	static Class manuallyAssociatedContentClass;
	/**
	 * Shared by the four methods that return lists, so the first of them to run fills it for the
	 * others.
	 */
	static Class arrayListClass;
	static Class metaTagAssociatedContentClass;
	static Class imageAssociatedContentClass;
}
