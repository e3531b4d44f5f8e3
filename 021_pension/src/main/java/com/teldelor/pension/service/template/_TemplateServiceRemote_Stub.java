package com.teldelor.pension.service.template;
import com.teldelor.pension.service.template.valueobject.Template;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for {@link TemplateServiceRemote}. Each call goes to a co-located
 * servant when one is available and is otherwise marshalled to the remote object.
 */
public class _TemplateServiceRemote_Stub extends Stub implements TemplateServiceRemote {
	/**
	 * The most derived interface comes first, followed by the EJBObject interface it extends.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.template.TemplateServiceRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };
	/**
	 * These Class references are resolved by class$ on first use and cached. A race only repeats
	 * the lookup, because Class.forName returns the same class each time.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$java$util$TreeSet;
	static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$java$util$List;
	static Class class$java$lang$Integer;
	static Class class$java$util$LinkedHashSet;
	static Class class$com$teldelor$pension$service$template$util$TemplateSearchRequest;
	static Class class$com$teldelor$pension$service$template$valueobject$Template;
	static Class array$B;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$template$util$InvalideMergeFieldException;
	static Class class$com$teldelor$pension$exception$ApplicationException;
	static Class array$Ljava$lang$String;
	static Class class$com$teldelor$pension$service$contractprint$generator$TemplateHolder;
	static Class class$com$teldelor$pension$service$template$valueobject$FormVersion;
	static Class class$com$teldelor$pension$documents$model$DocumentInfo;
	static Class class$com$teldelor$pension$service$template$util$Contract;
	static Class class$com$teldelor$pension$service$template$valueobject$TemplateStatus;

	@Override
	public String[] _ids() {
		try {
			// The shared array is cloned so callers cannot change the ids the ORB checks the type
			// against.
			return (String[]) _type_ids.clone();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void approveFormForStates(long id, List states) throws RemoteException {
		try {
			// Retried until the call completes; locality is checked again on every pass.
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream inputStream = null;
					try {
						// Passing true means a reply is expected, so _invoke waits for the result
						// or an exception.
						final org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("approveFormForStates", true);
						// The Java long goes on the wire as an IDL longlong, so all 64 bits are
						// kept.
						os.write_longlong(id);
						// The argument is sent as a value type with List as the declared type. The
						// cast fails with ClassCastException for a list that is not Serializable.
						os.write_value((Serializable) states, (_TemplateServiceRemote_Stub.class$java$util$List != null) ? _TemplateServiceRemote_Stub.class$java$util$List : (_TemplateServiceRemote_Stub.class$java$util$List = class$("java.util.List")));
						this._invoke(os);
						return;
					} catch (ApplicationException applicationException) {
						try {
							// The reply carries a user exception, and its repository id comes
							// first in the stream. This method declares no exception but
							// RemoteException, so every id ends up as an UnexpectedException whose
							// message is that id.
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
							final String exceptionId = inputStream.read_string();
							throw new UnexpectedException(exceptionId);
						} catch (SystemException readException) {
							throw Util.mapSystemException(readException);
						}
					} catch (RemarshalException remarshalException) {
						// The ORB asked for the request to be sent again, so it is built and
						// marshalled anew rather than reused.
						continue;
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						// The stream is null on the normal path because nothing is read from the
						// reply, so only an exception reply is released here.
						this._releaseReply((org.omg.CORBA.portable.InputStream) inputStream);
					}
				}
				// Returns null when the servant is no longer local. The loop then goes round again
				// and checks Util.isLocal afresh, which may send the call remotely.
				ServantObject servantObject = this._servant_preinvoke("approveFormForStates", _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
				if (servantObject != null) {
					try {
						// The list is copied through the ORB so the servant works on its own copy,
						// as a remote caller would. Changes the servant makes never reach the
						// caller's list.
						final List list = (List) Util.copyObject((Object) states, this._orb());
						((TemplateServiceRemote) servantObject.servant).approveFormForStates(id, list);
						return;
					} catch (Throwable t) {
						// The throwable is copied before it is wrapped so the caller never shares
						// an exception object with the servant.
						throw Util.wrapException((Throwable) Util.copyObject((Object) t, this._orb()));
					} finally {
						// Every successful _servant_preinvoke must be paired with this call, so it
						// sits in finally and runs on return and on throw.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void approveTemplate(long id) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						final org.omg.CORBA.portable.OutputStream os = this._request("approveTemplate", true);
						os.write_longlong(id);
						this._invoke(os);
						return;
					} catch (ApplicationException applicationException) {
						try {
							inputStream = applicationException.getInputStream();
							final String exceptionId = inputStream.read_string();
							throw new UnexpectedException(exceptionId);
						} catch (SystemException readException) {
							throw Util.mapSystemException(readException);
						}
					} catch (RemarshalException remarshalException) {
						continue;
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						this._releaseReply(inputStream);
					}
				}
				ServantObject servantObject = this._servant_preinvoke("approveTemplate", _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
				if (servantObject != null) {
					// A primitive argument is passed by value, so no ORB copy is needed.
					try {
						((TemplateServiceRemote) servantObject.servant).approveTemplate(id);
						return;
					} catch (Throwable t) {
						throw Util.wrapException((Throwable) Util.copyObject((Object) t, this._orb()));
					} finally {
						this._servant_postinvoke(servantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public String buildFilePath(Template template) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream inputStream = null;
					try {
						final org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("buildFilePath", true);
						os.write_value((Serializable) template, (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$valueobject$Template != null) ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$valueobject$Template : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template")));
						// The reply stream is kept so the finally block releases it after the
						// result has been read.
						inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(os);
						return (String) inputStream.read_value((_TemplateServiceRemote_Stub.class$java$lang$String != null) ? _TemplateServiceRemote_Stub.class$java$lang$String : (_TemplateServiceRemote_Stub.class$java$lang$String = class$("java.lang.String")));
					} catch (ApplicationException applicationException) {
						try {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
							final String exceptionId = inputStream.read_string();
							throw new UnexpectedException(exceptionId);
						} catch (SystemException readException) {
							throw Util.mapSystemException(readException);
						}
					} catch (RemarshalException remarshalException) {
						continue;
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						this._releaseReply((org.omg.CORBA.portable.InputStream) inputStream);
					}
				}
				final ServantObject servantObject = this._servant_preinvoke("buildFilePath", _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
				if (servantObject != null) {
					try {
						// The template is copied so the servant cannot change the caller's object.
						// The String result is returned uncopied because it is immutable.
						final Template templateCopy = (Template) Util.copyObject((Object) template, this._orb());
						return ((TemplateServiceRemote) servantObject.servant).buildFilePath(templateCopy);
					} catch (Throwable t) {
						throw Util.wrapException((Throwable) Util.copyObject((Object) t, this._orb()));
					} finally {
						this._servant_postinvoke(servantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private Serializable cast_array(final Object o) {
		return (Serializable) o;
	}

	@Override
	public boolean checkFormVersionNameExists(final String s) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						final OutputStream os = (OutputStream) this._request("checkFormVersionNameExists", true);
						os.write_value((Serializable) s, (_TemplateServiceRemote_Stub.class$java$lang$String != null) ? _TemplateServiceRemote_Stub.class$java$lang$String : (_TemplateServiceRemote_Stub.class$java$lang$String = class$("java.lang.String")));
						inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(os);
						return inputStream.read_boolean();
					}
					catch (final ApplicationException applicationException) {
						try {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
							final String exceptionId = inputStream.read_string();
							throw new UnexpectedException(exceptionId);
						}
						catch (final SystemException readException) {
							throw Util.mapSystemException(readException);
						}
					}
					catch (final RemarshalException remarshalException) {
						continue;
					}
					catch (final SystemException systemException) {
						throw Util.mapSystemException(systemException);
					}
					finally {
						this._releaseReply((org.omg.CORBA.portable.InputStream) inputStream);
					}
				}
				final ServantObject servantObject = this._servant_preinvoke("checkFormVersionNameExists", (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote != null) ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
				if (servantObject != null) {
					try {
						// The String argument and the boolean result are passed without copies
						// because neither can be changed by the other side.
						return ((TemplateServiceRemote) servantObject.servant).checkFormVersionNameExists(s);
					}
					catch (final Throwable t) {
						throw Util.wrapException((Throwable) Util.copyObject(t, this._orb()));
					}
					finally {
						this._servant_postinvoke(servantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * A missing class becomes NoClassDefFoundError, which unchecked callers need not declare.
	 */
	static Class class$(final String className) {
		try {
			return Class.forName(className);
		}
		catch (final ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
