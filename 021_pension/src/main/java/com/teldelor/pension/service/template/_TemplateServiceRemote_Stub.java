/*
 * Client-side proxy for the template service bean over RMI-IIOP. Each interface method either
 * marshals its arguments into a CORBA request and unmarshals the reply, or, when the ORB reports
 * the target as co-located, calls the servant in-process on ORB-made copies of the arguments and
 * result. Every call is repeated until it completes, retrying when the ORB raises
 * RemarshalException or when _servant_preinvoke returns no servant. CORBA system exceptions become
 * RemoteExceptions through Util.mapSystemException, and a user exception in a reply is matched by
 * repository id to a declared exception or reported as UnexpectedException. Static Class fields,
 * filled lazily by class$, supply the marshalling types, while rethrow$ passes checked exceptions
 * through catch-all blocks unchanged.
 */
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
import java.util.TreeSet;
import java.util.Map;
import com.teldelor.pension.service.template.util.Contract;
import java.util.LinkedHashSet;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

/**
 * RMI-IIOP client stub for {@link TemplateServiceRemote}. Each call goes to a co-located
 * servant when one is available and is otherwise marshalled to the remote object.
 */
public class _TemplateServiceRemote_Stub extends Stub implements TemplateServiceRemote {
	/**
	 * Repository ids this reference claims to support, handed out through _ids: the service
	 * interface first, then the EJBObject interface whose operations this stub also serves. The
	 * ORB consults them when the reference is checked or narrowed.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.template.TemplateServiceRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };
	/**
	 * Lazily filled Class caches. Each starts null and is set by class$ the first time a method
	 * needs that type, either as the expected type for write_value or read_value or as the servant
	 * interface for _servant_preinvoke; later calls then skip the Class.forName lookup. The fields
	 * are not synchronized, so two threads may both perform the lookup and store the result.
	 */
	static Class class$javax$ejb$EJBHome;
	/**
	 * javax.ejb.EJBObject is the servant type checked for the component-interface operations
	 * getEJBHome, getHandle, getPrimaryKey, isIdentical and remove, instead of the service
	 * interface.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$java$util$TreeSet;
	/**
	 * The service interface, passed to _servant_preinvoke so the ORB hands back a servant only if
	 * it implements it; the servant is then cast to this type before the call.
	 */
	static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$java$util$List;
	static Class class$java$lang$Integer;
	static Class class$java$util$LinkedHashSet;
	static Class class$com$teldelor$pension$service$template$util$TemplateSearchRequest;
	static Class class$com$teldelor$pension$service$template$valueobject$Template;
	/**
	 * The byte[] class, looked up through its JVM array descriptor by the upload methods when the
	 * raw template bytes are written as one value.
	 */
	static Class array$B;
	/**
	 * Class of the application's own SystemException, not the CORBA one imported at the top; used
	 * to read that exception as a value out of an error reply.
	 */
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$template$util$InvalideMergeFieldException;
	static Class class$com$teldelor$pension$exception$ApplicationException;
	/**
	 * The String[] class, used when the merge field names of an amendment upload are marshalled as
	 * a single value.
	 */
	static Class array$Ljava$lang$String;
	static Class class$com$teldelor$pension$service$contractprint$generator$TemplateHolder;
	static Class class$com$teldelor$pension$service$template$valueobject$FormVersion;
	static Class class$com$teldelor$pension$documents$model$DocumentInfo;
	static Class class$com$teldelor$pension$service$template$util$Contract;
	static Class class$com$teldelor$pension$service$template$valueobject$TemplateStatus;

	/**
	 * Hands out a clone so that a caller modifying the returned array cannot change the ids that
	 * all instances of this stub share through the static field.
	 */
	@Override
	public String[] _ids() {
		try {
			return _type_ids.clone();
		} catch (Throwable undeclared$) {
			// Cloning throws nothing checked here; the catch-all only routes any Throwable through
			// rethrow$, which throws it unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Approves a form for a list of states. Remotely the id and the list are written in parameter
	 * order and no reply value is read, since the operation is void. Locally the list is first
	 * copied through the ORB, so the servant works on its own copy and nothing it changes reaches
	 * the caller's list, just as over the wire.
	 */
	@Override
	public void approveFormForStates(long id, List states) throws RemoteException {
		// Outer catch-all: everything thrown below, including RemoteExceptions made from CORBA
		// errors, goes through rethrow$ and reaches the caller as the same object.
		try {
			// Retried until the call completes; locality is checked again on every pass.
			while (true) {
				// Util.isLocal asks the ORB whether the target can be reached in this process;
				// when it cannot, the request is marshalled.
				if (!Util.isLocal(this)) {
					// Declared outside the inner try so the finally can release whichever reply
					// stream was obtained.
					org.omg.CORBA_2_3.portable.InputStream inputStream = null;
					try {
						// _request with true asks for a reply. The cast to the CORBA 2.3 stream is
						// required because write_value, needed for the list, is declared only on
						// that subtype.
						final org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("approveFormForStates", true);
						// Java long maps to IDL long long, so the 64-bit writer is used; arguments
						// must be written in the order the server reads them, the id before the
						// list.
						os.write_longlong(id);
						// The list travels as a serialized value typed java.util.List; the
						// conditional fills the Class cache on the first call and reuses it
						// afterwards.
						os.write_value((Serializable) states, (_TemplateServiceRemote_Stub.class$java$util$List != null) ? _TemplateServiceRemote_Stub.class$java$util$List : (_TemplateServiceRemote_Stub.class$java$util$List = class$("java.util.List")));
						// _invoke sends the request and waits for the reply. A void operation has
						// no result, so the reply stream is not kept.
						this._invoke(os);
						return;
					} catch (ApplicationException applicationException) {
						// The nested try is there because an exception thrown inside one catch
						// clause is never caught by its sibling clauses; without it, a CORBA
						// system exception while reading the error reply would leave unmapped.
						try {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
							// A user-exception reply starts with the exception's repository id.
							// This operation declares no application exceptions, so any id becomes
							// an UnexpectedException whose message is that id.
							final String exceptionId = inputStream.read_string();
							throw new UnexpectedException(exceptionId);
						} catch (SystemException readException) {
							throw Util.mapSystemException(readException);
						}
					} catch (RemarshalException remarshalException) {
						// RemarshalException means the ORB wants the request built and sent again,
						// for example after the target was forwarded; the finally releases the
						// reply first, and the next pass also rechecks locality.
						continue;
					} catch (SystemException systemException) {
						// Communication and object-level CORBA failures are turned into the
						// corresponding RemoteException subclasses, so callers see only RMI
						// exceptions.
						throw Util.mapSystemException(systemException);
					} finally {
						// Runs on every exit, including continue and return, handing the reply
						// stream back to the ORB.
						this._releaseReply((org.omg.CORBA.portable.InputStream) inputStream);
					}
				}
				// Reached only in the local case, since the remote branch always returns, throws
				// or continues. _servant_preinvoke returns the servant when it implements the
				// given interface and may be called directly; null means it may not, and the loop
				// starts again.
				ServantObject servantObject = this._servant_preinvoke("approveFormForStates", _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
				if (servantObject != null) {
					try {
						// The ORB copy has by-value semantics, keeping the list the servant sees
						// apart from the caller's even though nothing is marshalled.
						final List list = (List) Util.copyObject((Object) states, this._orb());
						((TemplateServiceRemote) servantObject.servant).approveFormForStates(id, list);
						return;
					} catch (Throwable t) {
						// The servant's exception is copied too, then Util.wrapException converts
						// it into the client-side exception a remote call would have produced.
						throw Util.wrapException((Throwable) Util.copyObject((Object) t, this._orb()));
					} finally {
						// Each non-null result of _servant_preinvoke must be matched by
						// _servant_postinvoke, so it is called in finally on success and failure
						// alike.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow$ throws the caught object itself, so RemoteExceptions and runtime exceptions
			// raised above reach the caller unwrapped.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Approves one template by id. Only a primitive is passed, so the local path calls the servant
	 * without copying any argument, and the remote path reads no result.
	 */
	@Override
	public void approveTemplate(long id) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					// The base CORBA streams are enough here: nothing is marshalled as a value,
					// and read_string exists on the base InputStream.
					InputStream inputStream = null;
					try {
						final org.omg.CORBA.portable.OutputStream os = this._request("approveTemplate", true);
						// The id goes out as a 64-bit IDL long long.
						os.write_longlong(id);
						this._invoke(os);
						return;
					} catch (ApplicationException applicationException) {
						try {
							// Only reached for a user-exception reply; the stream is stored so the
							// finally block releases it.
							inputStream = applicationException.getInputStream();
							final String exceptionId = inputStream.read_string();
							throw new UnexpectedException(exceptionId);
						} catch (SystemException readException) {
							throw Util.mapSystemException(readException);
						}
					} catch (RemarshalException remarshalException) {
						// After a remarshal request the loop starts over, first releasing any
						// reply and then checking locality again.
						continue;
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						this._releaseReply(inputStream);
					}
				}
				// Servant lookup for the co-located case; a null result sends control back to the
				// top of the loop.
				ServantObject servantObject = this._servant_preinvoke("approveTemplate", _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
				if (servantObject != null) {
					try {
						((TemplateServiceRemote) servantObject.servant).approveTemplate(id);
						return;
					} catch (Throwable t) {
						// Exceptions from the servant are copied before conversion so the caller
						// does not share the servant's exception instance.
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

	/**
	 * Builds the file path for a template and returns it as a String. The template is sent as a
	 * value and the path comes back as a String value. Locally only the template is copied: the
	 * returned String is handed out unchanged, and since Java strings cannot be changed, sharing
	 * it is invisible to the caller.
	 */
	@Override
	public String buildFilePath(Template template) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream inputStream = null;
					try {
						// Cast to the CORBA 2.3 stream so write_value is available for the
						// template.
						final org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("buildFilePath", true);
						// The template is marshalled as a value of declared class Template; the
						// Class cache is filled here on first use.
						os.write_value((Serializable) template, (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$valueobject$Template != null) ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$valueobject$Template : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template")));
						// Storing the reply in inputStream before reading it lets the finally
						// release it after the result is unmarshalled.
						inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(os);
						// The String result is read with read_value and the String class,
						// mirroring how String arguments are written with write_value elsewhere in
						// this class.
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
						// The template is copied first so any change the servant makes to it stays
						// invisible to the caller, as with a marshalled call.
						final Template templateCopy = (Template) Util.copyObject((Object) template, this._orb());
						return ((TemplateServiceRemote) servantObject.servant).buildFilePath(templateCopy);
					} catch (Throwable t) {
						// The copied exception is converted into the exception a remote invocation
						// would have raised.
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

	/**
	 * Widens an array to Serializable so it fits write_value(Serializable, Class). Every Java
	 * array implements Serializable, so the cast never fails.
	 */
	private Serializable cast_array(final Object o) {
		return (Serializable) o;
	}

	/**
	 * Checks whether a form version name already exists and returns the service's answer. The name
	 * is a String value on the wire and is passed uncopied to a local servant.
	 */
	@Override
	public boolean checkFormVersionNameExists(final String s) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						// OutputStream here is the CORBA 2.3 type imported at the top, which
						// provides write_value.
						final OutputStream os = (OutputStream) this._request("checkFormVersionNameExists", true);
						os.write_value((Serializable) s, (_TemplateServiceRemote_Stub.class$java$lang$String != null) ? _TemplateServiceRemote_Stub.class$java$lang$String : (_TemplateServiceRemote_Stub.class$java$lang$String = class$("java.lang.String")));
						inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(os);
						// The boolean result is read directly from the reply; it is a primitive,
						// not a value type.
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
						// The reply, if one was obtained, is released on every exit.
						this._releaseReply(inputStream);
					}
				}
				// Local case: the servant is requested against the service interface; if the ORB
				// will not hand it out, the loop tries again.
				final ServantObject servantObject = this._servant_preinvoke("checkFormVersionNameExists", (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote != null) ? _TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote : (_TemplateServiceRemote_Stub.class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
				if (servantObject != null) {
					try {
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
	 * Resolves a binary class name for the Class caches. Class.forName uses the loader that
	 * defined this stub and also accepts array descriptors such as the one used for byte[]. A
	 * missing class is turned into NoClassDefFoundError, an Error, so the methods using it need
	 * not declare ClassNotFoundException.
	 */
	static Class class$(final String className) {
		try {
			return Class.forName(className);
		}
		catch (final ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
    
    /**
     * Creates a form version. The FormVersion goes out as a value; locally a copy made through the
     * ORB is given to the servant instead, so on both paths the service receives an object not
     * shared with the caller.
     */
    public void createFormVersion(com.teldelor.pension.service.template.valueobject.FormVersion value) throws java.rmi.RemoteException
    {
        try {
            while(true) {
                // The local path sits in the else branch; the remote branch returns, throws or
                // continues, so the two never both run in one pass.
                if(!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // CORBA 2.3 cast needed for write_value of the FormVersion.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createFormVersion",true);
                        out.write_value(value, class$com$teldelor$pension$service$template$valueobject$FormVersion != null ? class$com$teldelor$pension$service$template$valueobject$FormVersion : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion")));
                        _invoke(out);
                        // Method is declared raising no exceptions
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                        // The first item of a user-exception reply is its repository id; no
                        // exception is declared, so any id becomes an UnexpectedException.
                        String _id = in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply, if one was obtained, before returning, throwing or
                        // retrying.
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createFormVersion", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    // A null servant means the ORB will not dispatch locally this time; the loop
                    // rechecks locality.
                    if (_so == null)
                       continue;
                    try {
                        // Arguments
                        com.teldelor.pension.service.template.valueobject.FormVersion copy_v = 
                            (com.teldelor.pension.service.template.valueobject.FormVersion) 
                            javax.rmi.CORBA.Util.copyObject(value, _orb());
                        
                        ((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).createFormVersion(copy_v);
                        // Method is declared raising no exceptions
                        return;
                    } catch(java.lang.Throwable ex) {
                        // Copying the exception through the ORB detaches it from the servant
                        // before Util.wrapException converts it.
                        java.lang.Throwable exCopy = 
                            (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Deletes a form version identified by a string and returns the service's boolean result. The
     * String argument is passed to a local servant without a copy.
     */
    public boolean deleteFormVersion(java.lang.String value) throws java.rmi.RemoteException
    {
        try {
            while(true) {
                if(!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteFormVersion",true);
                        // The key goes out as a String value.
                        out.write_value(value, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The boolean reply is read before the finally releases the stream.
                        return in.read_boolean();
                    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                        String _id = in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteFormVersion", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (_so == null)
                       continue;
                    try {
                        // Only a String is passed, so the servant receives the caller's instance
                        // directly.
                        return ((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).deleteFormVersion(value);
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = 
                            (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Deletes a template described by a DocumentInfo, with an int status, and returns the
     * service's boolean. It declares the application's SystemException, so both paths give that
     * exception back as its own type rather than as an UnexpectedException or wrapped exception.
     */
    public boolean deleteTemplate(com.teldelor.pension.documents.model.DocumentInfo di, int status) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        try {
            while(true) {
                if(!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteTemplate",true);
                        // DocumentInfo is written first as a value, then the status; the server
                        // reads them in that order.
                        out.write_value(di, class$com$teldelor$pension$documents$model$DocumentInfo != null ? class$com$teldelor$pension$documents$model$DocumentInfo : (class$com$teldelor$pension$documents$model$DocumentInfo = class$("com.teldelor.pension.documents.model.DocumentInfo")));
                        // Java int is the 32-bit IDL long, so write_long is the matching writer,
                        // not write_longlong.
                        out.write_long(status);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return in.read_boolean();
                    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                        String _id = in.read_string();
                        // The reply's repository id is compared with the id under which the
                        // application's SystemException is marshalled. On a match the exception
                        // itself follows in the stream as a value and is thrown with its type; any
                        // other id stays an UnexpectedException.
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteTemplate", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (_so == null)
                       continue;
                    // DocumentInfo is copied; the int status is a primitive and is passed as is.
                    try {
                        // Arguments
                        com.teldelor.pension.documents.model.DocumentInfo copy_di = 
                            (com.teldelor.pension.documents.model.DocumentInfo) 
                            javax.rmi.CORBA.Util.copyObject(di, _orb());
                        
                        return ((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).deleteTemplate(copy_di, status);
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = 
                            (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // A declared SystemException is thrown as its copy, matching what the
                        // remote path delivers; anything else goes through Util.wrapException.
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                          throw (com.teldelor.pension.exception.SystemException)exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Downloads the template stored under a version number as a TemplateHolder. The argument is
     * primitive but the result is an object, so here it is the return value that the local path
     * copies.
     */
    public com.teldelor.pension.service.contractprint.generator.TemplateHolder downloadTemplate(long version) throws java.rmi.RemoteException
    {
        try {
            while(true) {
                if(!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The base output stream is enough for a long long; the reply is cast to
                        // the 2.3 type because read_value is needed.
                        org.omg.CORBA.portable.OutputStream out = _request("downloadTemplate",true);
                        out.write_longlong(version);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The result is read as a value of class TemplateHolder.
                        return (com.teldelor.pension.service.contractprint.generator.TemplateHolder)in.read_value(class$com$teldelor$pension$service$contractprint$generator$TemplateHolder != null ? class$com$teldelor$pension$service$contractprint$generator$TemplateHolder : (class$com$teldelor$pension$service$contractprint$generator$TemplateHolder = class$("com.teldelor.pension.service.contractprint.generator.TemplateHolder")));
                    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                        String _id = in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("downloadTemplate", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (_so == null)
                       continue;
                    try {
                        com.teldelor.pension.service.contractprint.generator.TemplateHolder _result = ((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).downloadTemplate(version);
                        // Copying the result keeps the caller from sharing the servant's object,
                        // as a marshalled reply would.
                        return (com.teldelor.pension.service.contractprint.generator.TemplateHolder) 
                            javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = 
                            (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Reads the allFormTypes property as a TreeSet. Java-to-IDL maps a getX method to an
     * attribute, so the wire name is _get_allFormTypes, used for the request and for
     * _servant_preinvoke. There is no outer catch-all: everything raised here is a RemoteException
     * or unchecked.
     */
    public TreeSet getAllFormTypes() throws RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // No arguments, so the request is sent straight after it is created.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_allFormTypes",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // The TreeSet is unmarshalled as a value of its declared class.
                    TreeSet $result = (TreeSet)$in.read_value(class$java$util$TreeSet!=null?class$java$util$TreeSet:(class$java$util$TreeSet = class$("java.util.TreeSet")));
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // No application exception is declared, so the id is reported as
                    // UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException $rm) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_allFormTypes",class$com$teldelor$pension$service$template$TemplateServiceRemote!=null?class$com$teldelor$pension$service$template$TemplateServiceRemote:(class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                // No servant this pass; go round again and recheck locality.
                if(_so == null) continue;
                try {
                    // The servant's set is copied through the ORB before it is returned, so later
                    // changes on the servant side cannot reach the caller.
                    TreeSet $result = (TreeSet)Util.copyObject(((TemplateServiceRemote)_so.servant).getAllFormTypes(),((ObjectImpl) this)._orb());
                    return $result;
                } catch(Throwable $ex) {
                    // The exception is copied through the ORB before Util.wrapException turns it
                    // into the client-side exception.
                    Throwable $ex2 = (Throwable)Util.copyObject($ex,((ObjectImpl) this)._orb());
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Reads the allFormVersion property as a List, in the same shape as getAllFormTypes: a remote
     * attribute read _get_allFormVersion, or a local call whose result is copied.
     */
    public List getAllFormVersion() throws RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_allFormVersion",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Unmarshalled as a value of declared type java.util.List.
                    List $result = (List)$in.read_value(class$java$util$List!=null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException $rm) {
                    continue;
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_allFormVersion",class$com$teldelor$pension$service$template$TemplateServiceRemote!=null?class$com$teldelor$pension$service$template$TemplateServiceRemote:(class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                // No servant available; loop again.
                if(_so == null) continue;
                try {
                    // The List returned by the servant is copied before it leaves the stub.
                    List $result = (List)Util.copyObject(((TemplateServiceRemote)_so.servant).getAllFormVersion(),((ObjectImpl) this)._orb());
                    return $result;
                } catch(Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex,((ObjectImpl) this)._orb());
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Reads the allFormVersionForContractConversionSettings property as a List; the attribute name
     * on the wire is the property name prefixed with _get_.
     */
    public List getAllFormVersionForContractConversionSettings() throws RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_allFormVersionForContractConversionSettings",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // List value read with the cached List class.
                    List $result = (List)$in.read_value(class$java$util$List!=null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException $rm) {
                    continue;
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_allFormVersionForContractConversionSettings",class$com$teldelor$pension$service$template$TemplateServiceRemote!=null?class$com$teldelor$pension$service$template$TemplateServiceRemote:(class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if(_so == null) continue;
                try {
                    // Result copied so the caller owns its List.
                    List $result = (List)Util.copyObject(((TemplateServiceRemote)_so.servant).getAllFormVersionForContractConversionSettings(),((ObjectImpl) this)._orb());
                    return $result;
                } catch(Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex,((ObjectImpl) this)._orb());
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Reads the allStates property, a List, through the attribute accessor _get_allStates.
     */
    public List getAllStates() throws RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_allStates",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // List value read with the cached List class.
                    List $result = (List)$in.read_value(class$java$util$List!=null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException $rm) {
                    continue;
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_allStates",class$com$teldelor$pension$service$template$TemplateServiceRemote!=null?class$com$teldelor$pension$service$template$TemplateServiceRemote:(class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if(_so == null) continue;
                try {
                    // Result copied through the ORB before it is returned.
                    List $result = (List)Util.copyObject(((TemplateServiceRemote)_so.servant).getAllStates(),((ObjectImpl) this)._orb());
                    return $result;
                } catch(Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex,((ObjectImpl) this)._orb());
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

	/**
	 * Reads the amendmentFormNumbers property as a List. The expected class is passed as
	 * class$("java.util.List") without a cache field, so each remote call repeats the
	 * Class.forName lookup; the servant type is given by a class literal.
	 */
	public List getAmendmentFormNumbers() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_amendmentFormNumbers", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.List) in.read_value(class$("java.util.List"));
				} catch (ApplicationException ex) {
					// Nested try so a CORBA failure while reading the error id is mapped, which
					// the sibling catch below cannot do.
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (RemarshalException ex) {
					// Remarshal: the loop runs again after the finally releases the reply.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				// The class literal names the same interface as the cache field used by other
				// methods.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_amendmentFormNumbers", com.teldelor.pension.service.template.TemplateServiceRemote.class);
				if (so == null) {
					continue;
				}
				TemplateServiceRemote servantSubClass = (com.teldelor.pension.service.template.TemplateServiceRemote) so.servant;

				try {
					// The servant's List is copied through the ORB so the caller receives its own
					// instance.
					return (java.util.List) Util.copyObject(servantSubClass.getAmendmentFormNumbers(), _orb());
				} catch (Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Reads the amendmentFormTypes property as a Map, with the same retry and exception handling
	 * as getAmendmentFormNumbers.
	 */
	public Map getAmendmentFormTypes() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_amendmentFormTypes", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Unmarshalled as a value of declared type java.util.Map.
					return (java.util.Map) in.read_value(class$("java.util.Map"));
				} catch (ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_amendmentFormTypes", com.teldelor.pension.service.template.TemplateServiceRemote.class);
				if (so == null) {
					continue;
				}
				TemplateServiceRemote servantSubClass = (com.teldelor.pension.service.template.TemplateServiceRemote) so.servant;
				try {
					// The Map is copied before it reaches the caller.
					return (java.util.Map) Util.copyObject(servantSubClass.getAmendmentFormTypes(), _orb());
				} catch (Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Reads the contractDocumentFormVersion property, a List, through
	 * _get_contractDocumentFormVersion.
	 */
	public List getContractDocumentFormVersion() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_contractDocumentFormVersion", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.List) in.read_value(class$("java.util.List"));
				} catch (ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_contractDocumentFormVersion", com.teldelor.pension.service.template.TemplateServiceRemote.class);
				if (so == null) {
					continue;
				}
				TemplateServiceRemote servantSubClass = (com.teldelor.pension.service.template.TemplateServiceRemote) so.servant;
				try {
					// Result copied through the ORB.
					return (java.util.List) Util.copyObject(servantSubClass.getContractDocumentFormVersion(), _orb());
				} catch (Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Looks up a Contract by contract number. The number is a boxed Integer, so it travels as a
	 * value, which can carry null, rather than as an IDL long, and the local path copies both
	 * argument and result. The application's SystemException keeps its type on both paths.
	 */
	public Contract getContractStatus(Integer contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("getContractStatus", true);
					// The Integer goes out as a value of class Integer, looked up by name on each
					// call.
					out.write_value(contractNumber, class$("java.lang.Integer"));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (com.teldelor.pension.service.template.util.Contract) in.read_value(class$("com.teldelor.pension.service.template.util.Contract"));
				} catch (ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						// The id under which the application's SystemException is marshalled; on a
						// match that exception is read from the stream as a value and thrown.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value(class$("com.teldelor.pension.exception.SystemException"));
						else
							throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException sysEx) {
						// Maps a CORBA error raised while reading the error reply itself.
						throw Util.mapSystemException(sysEx);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getContractStatus", com.teldelor.pension.service.template.TemplateServiceRemote.class);
				if (so == null) {
					continue;
				}
				TemplateServiceRemote servantSubClass = (com.teldelor.pension.service.template.TemplateServiceRemote) so.servant;

				try {
					// The Integer is copied like any other object argument.
					java.lang.Integer copyContractNumber = (java.lang.Integer) Util.copyObject(contractNumber, _orb());
					return (com.teldelor.pension.service.template.util.Contract) Util.copyObject(servantSubClass.getContractStatus(copyContractNumber), _orb());
				} catch (Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) Util.copyObject(ex, _orb());
					// The declared exception is rethrown as its own type; everything else is
					// wrapped.
					if (copyEx instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) copyEx;
					else
						throw Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

    /**
     * Returns the bean's EJBHome, testing the local case first. The servant is requested as a
     * javax.ejb.EJBObject, since this is a component-interface operation, and the remote reply is
     * read with read_Object because the home is a remote object whose reference, not a value, is
     * returned.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        // retried until the call goes through locally or remotely
        while (true) {
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome",
                        class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                        : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (so != null) {
                    try {
                        // The home is copied through the ORB like any other result before it
                        // reaches the caller.
                        return (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject)so.servant).getEJBHome(), _orb());
                    } catch (java.lang.Throwable ex) {
                        throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex,_orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // Reached only when _servant_preinvoke returned null; the loop starts over and
                // rechecks locality.
                continue;
            }
            // Remote path: isLocal was false, so the attribute read _get_EJBHome is marshalled.
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                _in = _invoke(_out);
                // read_Object with the EJBHome class yields a reference of the home interface
                // type.
                return (javax.ejb.EJBHome)_in.read_Object(class$javax$ejb$EJBHome != null
                        ? class$javax$ejb$EJBHome
                        : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in = ex.getInputStream();
                java.lang.String id = _in.read_string();
                // No exception is declared for this read, so any id becomes UnexpectedException.
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The finally releases any reply before the retry.
                continue;
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Fetches the FormVersion for an int contract number. The number is a primitive written as an
     * IDL long; only the result is copied in the local path.
     */
    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByContractNumber(int parm1) throws java.rmi.RemoteException
    {
        // retried until the call goes through locally or remotely
        while (true) {
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFormVersionByContractNumber",
                        class$com$teldelor$pension$service$template$TemplateServiceRemote != null
                        ? class$com$teldelor$pension$service$template$TemplateServiceRemote
                        : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if (so != null) {
                    try {
                        // The int argument is passed as is; the result is copied so the caller
                        // gets its own FormVersion.
                        return (com.teldelor.pension.service.template.valueobject.FormVersion) Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)so.servant).getFormVersionByContractNumber(parm1), _orb());
                    } catch (java.lang.Throwable ex) {
                        throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex,_orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // No servant was returned; loop and recheck locality.
                continue;
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getFormVersionByContractNumber", true);
                // A 32-bit int is written as an IDL long.
                _out.write_long(parm1);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The result is read as a value of class FormVersion.
                return (com.teldelor.pension.service.template.valueobject.FormVersion)_in.read_value(class$com$teldelor$pension$service$template$valueobject$FormVersion
                        != null
                        ? class$com$teldelor$pension$service$template$valueobject$FormVersion
                        : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion")));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                continue;
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Lists the form versions for a form type string. The String is passed uncopied to a local
     * servant; the returned List is copied.
     */
    public java.util.List getFormVersionByFormType(java.lang.String parm1) throws java.rmi.RemoteException
    {
        // retried until the call goes through locally or remotely
        while (true) {
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFormVersionByFormType",
                        class$com$teldelor$pension$service$template$TemplateServiceRemote != null
                        ? class$com$teldelor$pension$service$template$TemplateServiceRemote
                        : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if (so != null) {
                    try {
                        // Only the List result is copied here.
                        return (java.util.List) Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)so.servant).getFormVersionByFormType(parm1), _orb());
                    } catch (java.lang.Throwable ex) {
                        throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex,_orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                continue;
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormVersionByFormType", true);
                // The form type is written as a String value.
                _out.write_value(parm1,
                        class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The reply is read as a List value.
                return (java.util.List)_in.read_value(class$java$util$List != null
                        ? class$java$util$List
                        : (class$java$util$List = class$("java.util.List")));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                continue;
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Looks up one FormVersion by its name string; same paths as getFormVersionByFormType, but the
     * result is a FormVersion value.
     */
    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByName(java.lang.String parm1) throws java.rmi.RemoteException
    {
        // retried until the call goes through locally or remotely
        while (true) {
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFormVersionByName",
                        class$com$teldelor$pension$service$template$TemplateServiceRemote != null
                        ? class$com$teldelor$pension$service$template$TemplateServiceRemote
                        : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if (so != null) {
                    try {
                        // The FormVersion result is copied; the name is passed through.
                        return (com.teldelor.pension.service.template.valueobject.FormVersion) Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)so.servant).getFormVersionByName(parm1), _orb());
                    } catch (java.lang.Throwable ex) {
                        throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex,_orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                continue;
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormVersionByName", true);
                // The name is written as a String value.
                _out.write_value(parm1,
                        class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                return (com.teldelor.pension.service.template.valueobject.FormVersion)_in.read_value(class$com$teldelor$pension$service$template$valueobject$FormVersion
                        != null
                        ? class$com$teldelor$pension$service$template$valueobject$FormVersion
                        : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion")));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                continue;
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }


    /**
     * Looks up a FormVersion by its version id string. This method has both the retry loop and the
     * outer catch-all that sends every Throwable through rethrow$.
     */
    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByVersionId(java.lang.String versionId) throws java.rmi.RemoteException
    {
      try {
       // retried on remarshal or when no local servant is available
       while (true) {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream  $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormVersionByVersionId", true);
                // The version id is written as a String value.
                $out.write_value(versionId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // The value is read as Object and cast to FormVersion afterwards.
                java.lang.Object result = $in.read_value((class$com$teldelor$pension$service$template$valueobject$FormVersion != null ? class$com$teldelor$pension$service$template$valueobject$FormVersion : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion"))));
                return (com.teldelor.pension.service.template.valueobject.FormVersion)result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                // Nested try maps a CORBA error raised while reading the error id.
                try {
                      $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                      String _id =  $in.read_string();
                      throw new UnexpectedException(_id);
                }catch(org.omg.CORBA.SystemException _ex) {
                      throw Util.mapSystemException(_ex);
                }
            }catch(org.omg.CORBA.portable.RemarshalException ex) {
                 continue;
            }catch(org.omg.CORBA.SystemException ex) {
                 throw Util.mapSystemException(ex);
            }finally {
                 _releaseReply($in);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("getFormVersionByVersionId", (class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));

            // No servant this pass; retry.
            if(_so == null)
                 continue;
            try {
                // versionId is passed straight through; the FormVersion result is copied.
                return (com.teldelor.pension.service.template.valueobject.FormVersion)Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).getFormVersionByVersionId(versionId), _orb());
            }catch(java.lang.Throwable ex) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }finally {
                  _servant_postinvoke(_so);
            }
               
         }
       }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Returns the Map of form versions for a form id. The id is a String value remotely and passed
     * uncopied locally; the Map result is copied.
     */
    public java.util.Map getFormVersions(java.lang.String formId) throws java.rmi.RemoteException
    {
      try {
       // retried on remarshal or when no local servant is available
       while (true) {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream  $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormVersions", true);
                // The form id is written as a String value.
                $out.write_value(formId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // Reply read as a Map value, then cast.
                java.lang.Object result = $in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                return (java.util.Map)result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                      $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                      String _id =  $in.read_string();
                      throw new UnexpectedException(_id);
                }catch(org.omg.CORBA.SystemException _ex) {
                      throw Util.mapSystemException(_ex);
                }
            }catch(org.omg.CORBA.portable.RemarshalException ex) {
                 continue;
            }catch(org.omg.CORBA.SystemException ex) {
                 throw Util.mapSystemException(ex);
            }finally {
                 _releaseReply($in);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("getFormVersions", (class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));

            if(_so == null)
                 continue;
            try {
                // The Map from the servant is copied before it is returned.
                return (java.util.Map)Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).getFormVersions(formId), _orb());
            }catch(java.lang.Throwable ex) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }finally {
                  _servant_postinvoke(_so);
            }
               
         }
       }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Returns a javax.ejb.Handle for this bean through the EJBObject attribute _get_handle. Handle
     * maps to an IDL abstract interface, so the reply is read with read_abstract_interface, which
     * accepts either an object reference or a value.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
      try {
       // retried on remarshal or when no local servant is available
       while (true) {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream  $in = null;
            try {
                // With no arguments, the request is created and invoked in one expression.
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
                java.lang.Object result = $in.read_abstract_interface((class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
                return (javax.ejb.Handle)result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                      $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                      String _id =  $in.read_string();
                      throw new UnexpectedException(_id);
                }catch(org.omg.CORBA.SystemException _ex) {
                      throw Util.mapSystemException(_ex);
                }
            }catch(org.omg.CORBA.portable.RemarshalException ex) {
                 continue;
            }catch(org.omg.CORBA.SystemException ex) {
                 throw Util.mapSystemException(ex);
            }finally {
                 _releaseReply($in);
            }
        }else
        {
            // A component-interface operation, so the servant must be a javax.ejb.EJBObject.
            ServantObject _so = _servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

            if(_so == null)
                 continue;
            try {
                // The handle is copied through the ORB before it is returned.
                return (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(), _orb());
            }catch(java.lang.Throwable ex) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }finally {
                  _servant_postinvoke(_so);
            }
               
         }
       }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Returns the bean's primary key. It is typed as Object, which Java-to-IDL sends as a CORBA
     * any, so the remote path unpacks it with Util.readAny; the local path copies the servant's
     * key.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
      try {
       // retried on remarshal or when no local servant is available
       while (true) {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream  $in = null;
            try {
                // The temporary only moves the reply into $in, which the finally releases.
                org.omg.CORBA.portable.InputStream $in_tmp = _invoke(_request("_get_primaryKey", true));
                $in = $in_tmp;
                // Util.readAny turns the any into the matching Java object.
                return Util.readAny($in);
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                      $in = ex.getInputStream();
                      String _id =  $in.read_string();
                      throw new UnexpectedException(_id);
                }catch(org.omg.CORBA.SystemException _ex) {
                      throw Util.mapSystemException(_ex);
                }
            }catch(org.omg.CORBA.portable.RemarshalException ex) {
                 continue;
            }catch(org.omg.CORBA.SystemException ex) {
                 throw Util.mapSystemException(ex);
            }finally {
                 _releaseReply($in);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

            if(_so == null)
                 continue;
            try {
                // The primary key is copied before it reaches the caller.
                return Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
            }catch(java.lang.Throwable ex) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }finally {
                  _servant_postinvoke(_so);
            }
               
         }
       }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
	/**
	 * get the product group
	 * 
	 * @param productGroup
	 *            the product group
	 * 
	 * @return list for the product group
	 */
	public List getProductGroup(String productGroup) throws RemoteException {
		// This method retries by calling itself instead of looping: a remarshal request and a
		// missing local servant both lead to a recursive call with the same argument, so each
		// retry adds a stack frame and this frame's finally runs only after the retried call
		// returns.
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getProductGroup", true);
				// The group name is written as a String value.
				outputStream.write_value(productGroup,
						class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
				// The reply is read as a List value.
				return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List")));

			} catch (ApplicationException applicationException) {
				try {
					// The error reply is stored so the finally releases it.
					inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException
							.getInputStream();
					String string = inputStream.read_string();
					throw new UnexpectedException(string);

				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				}
			} catch (RemarshalException remarshalException) {
				// Remarshal request: retried by recursion.
				return getProductGroup(productGroup);

			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(inputStream);

			}
		} else {
			// Local case: servant looked up against the service interface.
			ServantObject servantObject = _servant_preinvoke("getProductGroup",
					class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote
							: (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
			if (servantObject == null) {
				// servantObject is null here, so returning before the try means
				// _servant_postinvoke is not called for it, which keeps the pre/post pairing.
				return getProductGroup(productGroup);
			}
			try {
				// The Throwable is caught by an inner try and thrown after it, still inside the
				// outer try, so _servant_postinvoke in the outer finally runs after the copy and
				// wrap as well as after a normal return.
				Throwable throwable;
				try {
					// The group String is passed uncopied; the List result is copied.
					return (List) Util.copyObject(((TemplateServiceRemote) servantObject.servant)
							.getProductGroup(productGroup), _orb());
				} catch (Throwable servantException) {
					throwable = servantException;
				}
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
	}

	/**
	 * get the list of product types
	 * 
	 * @return list of product types
	 */
	public List getProductTypes() throws RemoteException {
		// Reads the productTypes property, a List, through _get_productTypes; it retries by
		// recursion like getProductGroup.
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				// No arguments: the request is created and invoked at once.
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(
						"_get_productTypes", true));
				return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List")));

			} catch (ApplicationException applicationException) {
				try {
					inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException
							.getInputStream();
					String string = inputStream.read_string();
					throw new UnexpectedException(string);

				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				}
			} catch (RemarshalException remarshalException) {
				// Remarshal request: retried by recursion.
				return getProductTypes();

			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(inputStream);

			}
		} else {
			ServantObject servantObject = _servant_preinvoke("_get_productTypes",
					class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote
							: (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
			if (servantObject == null) {
				// No servant: retried by recursion, without calling _servant_postinvoke.
				return getProductTypes();
			}
			try {
				// Holds the servant's exception until after the inner try, so the outer finally
				// still releases the servant.
				Throwable throwable;
				try {
					// Result copied through the ORB.
					return (List) Util.copyObject(((TemplateServiceRemote) servantObject.servant)
							.getProductTypes(), _orb());
				} catch (Throwable servantException) {
					throwable = servantException;
				}
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}

		}
	}

	/**
	 * get the SelectedContractFormVersion object by formVersionId
	 * 
	 * @param formVersionId
	 *            the form version id
	 * 
	 * @return list of SelectedContractFormVersion objects
	 */
	public List getSelectedContractFormVersionByFormVersionId(String formVersionId)
			throws RemoteException {
		// Lists SelectedContractFormVersion entries for a form version id string; it retries by
		// recursion like getProductGroup.
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getSelectedContractFormVersionByFormVersionId", true);
				// The id is written as a String value.
				outputStream.write_value(formVersionId,
						class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
				return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List")));

			} catch (ApplicationException applicationException) {
				try {
					inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException
							.getInputStream();
					String string = inputStream.read_string();
					throw new UnexpectedException(string);

				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				}
			} catch (RemarshalException remarshalException) {
				// Remarshal request: retried by recursion.
				return getSelectedContractFormVersionByFormVersionId(formVersionId);

			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(inputStream);

			}
		} else {
			ServantObject servantObject = _servant_preinvoke(
					"getSelectedContractFormVersionByFormVersionId",
					class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote
							: (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
			if (servantObject == null) {
				// No servant: retried by recursion.
				return getSelectedContractFormVersionByFormVersionId(formVersionId);
			}
			try {
				Throwable throwable;
				try {
					// The formVersionId String is passed uncopied; the result List is copied.
					return (List) Util.copyObject(((TemplateServiceRemote) servantObject.servant)
							.getSelectedContractFormVersionByFormVersionId(formVersionId), _orb());
				} catch (Throwable servantException) {
					throwable = servantException;
				}
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
	}

	/**
	 * 
	 * @param formVersionId
	 * @return the list of states for form version id
	 * @throws RemoteException
	 */
	public List getStatesByFormVersionId(int formVersionId) throws RemoteException {
		// Returns the states for an int form version id; it retries by recursion as
		// getProductGroup does.
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				org.omg.CORBA.portable.OutputStream outputStream = _request(
						"getStatesByFormVersionId", true);
				// The int is written as a 32-bit IDL long.
				outputStream.write_long(formVersionId);
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
				return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List")));

			} catch (ApplicationException applicationException) {
				try {
					inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException
							.getInputStream();
					String string = inputStream.read_string();
					throw new UnexpectedException(string);

				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				}
			} catch (RemarshalException remarshalException) {
				// Remarshal request: retried by recursion.
				return getStatesByFormVersionId(formVersionId);

			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(inputStream);

			}
		} else {
			ServantObject servantObject = _servant_preinvoke("getStatesByFormVersionId",
					class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote
							: (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
			if (servantObject == null) {
				// No servant: retried by recursion.
				return getStatesByFormVersionId(formVersionId);
			}
			try {
				Throwable throwable;
				try {
					// The primitive id needs no copy; the List result is copied.
					return (List) Util.copyObject(((TemplateServiceRemote) servantObject.servant)
							.getStatesByFormVersionId(formVersionId), _orb());
				} catch (Throwable servantException) {
					throwable = servantException;
				}
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
	}

	/**
	 * Returns the templates for a boxed form version number as a LinkedHashSet, testing the local
	 * case first. A servant exception is kept in throwable1 and thrown from finally only after
	 * _servant_postinvoke, so the servant is released before the wrapped exception leaves.
	 */
	public LinkedHashSet getTemplateByFormVersion(Integer __arg0) throws java.rmi.RemoteException {
		// Holder for the result; each path assigns it just before returning.
		LinkedHashSet __return = null;
		while (true) {
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke(
					"getTemplateByFormVersion" , class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? ( class$com$teldelor$pension$service$template$TemplateServiceRemote = class$( "com.teldelor.pension.service.template.TemplateServiceRemote" ) ) : class$com$teldelor$pension$service$template$TemplateServiceRemote );
				// No servant: loop again.
				if( servantObject == null )
					continue;
				TemplateServiceRemote localServant = (TemplateServiceRemote)servantObject.servant;
				// Stays null on success, so the finally throws only when the servant call or a
				// copy failed.
				Throwable throwable1 = null;
				try {
					// The parameter is overwritten with its copy; this pass then either returns or
					// throws, so the original is not needed again.
					__arg0 = (Integer)javax.rmi.CORBA.Util.copyObject( __arg0 , _orb() );
					// The set from the servant is copied before it is returned.
					__return = (LinkedHashSet)javax.rmi.CORBA.Util.copyObject(
						localServant.getTemplateByFormVersion( __arg0 ), _orb() );
					return __return;
				} catch( final Throwable __ex ) {
					// The exception copy is kept for the finally block to throw.
					throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject( __ex , _orb() );
				} finally {
					this._servant_postinvoke( servantObject );
					// Thrown after _servant_postinvoke has run.
					if( throwable1 != null ) {
						throw javax.rmi.CORBA.Util.wrapException( throwable1 );
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					final OutputStream _out = (OutputStream)_request(
						"getTemplateByFormVersion", true);
					// The Integer is sent as a value, so null can be carried.
					_out.write_value(__arg0, class$java$lang$Integer == null ? ( class$java$lang$Integer = class$( "java.lang.Integer" ) ) : class$java$lang$Integer );
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// A LinkedHashSet value keeps its element order when unmarshalled.
					__return = (LinkedHashSet)_in.read_value( class$java$util$LinkedHashSet == null ? ( class$java$util$LinkedHashSet = class$( "java.util.LinkedHashSet" ) ) : class$java$util$LinkedHashSet );
					return __return;
				} catch (final org.omg.CORBA.portable.ApplicationException _ax) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						final String _ax__id = _in.read_string();
						throw new UnexpectedException(_ax__id);
					} catch (final org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (final org.omg.CORBA.SystemException ex) {
					// CORBA system errors become RemoteExceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			}
		}
	}

	/**
	 * Returns the Template for an int template id, testing the local case first, with exceptions
	 * held and thrown after _servant_postinvoke as in getTemplateByFormVersion.
	 */
	public Template getTemplateByTemplateId(int __arg0) throws java.rmi.RemoteException {
		Template __return = null;
		while (true) {
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke(
					"getTemplateByTemplateId" , class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? ( class$com$teldelor$pension$service$template$TemplateServiceRemote = class$( "com.teldelor.pension.service.template.TemplateServiceRemote" ) ) : class$com$teldelor$pension$service$template$TemplateServiceRemote );
				if( servantObject == null )
					continue;
				TemplateServiceRemote localServant = (TemplateServiceRemote)servantObject.servant;
				Throwable throwable1 = null;
				try {
					// Only the result is copied; the int id is a primitive.
					__return = (Template)javax.rmi.CORBA.Util.copyObject(
						localServant.getTemplateByTemplateId( __arg0 ), _orb() );
					return __return;
				} catch( final Throwable __ex ) {
					throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject( __ex , _orb() );
				} finally {
					this._servant_postinvoke( servantObject );
					if( throwable1 != null ) {
						throw javax.rmi.CORBA.Util.wrapException( throwable1 );
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					final org.omg.CORBA.portable.OutputStream _out = _request(
						"getTemplateByTemplateId", true);
					// The id is written as a 32-bit IDL long.
					_out.write_long( __arg0 );
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The reply is read as a Template value.
					__return = (Template)_in.read_value( class$com$teldelor$pension$service$template$valueobject$Template == null ? ( class$com$teldelor$pension$service$template$valueobject$Template = class$( "com.teldelor.pension.service.template.valueobject.Template" ) ) : class$com$teldelor$pension$service$template$valueobject$Template );
					return __return;
				} catch (final org.omg.CORBA.portable.ApplicationException _ax) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						final String _ax__id = _in.read_string();
						throw new UnexpectedException(_ax__id);
					} catch (final org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			}
		}
	}

	/**
	 * Returns the templates for a long key. The service has two getTemplates overloads, so
	 * Java-to-IDL gives each a mangled operation name by appending its parameter types; a single
	 * long long gives getTemplates__long_long, used both in the request and for
	 * _servant_preinvoke.
	 */
	public List getTemplates(long __arg0) throws java.rmi.RemoteException {
		List __return = null;
		while (true) {
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				// Must be the same mangled name as in the request.
				org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke(
					"getTemplates__long_long" , class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? ( class$com$teldelor$pension$service$template$TemplateServiceRemote = class$( "com.teldelor.pension.service.template.TemplateServiceRemote" ) ) : class$com$teldelor$pension$service$template$TemplateServiceRemote );
				if( servantObject == null )
					continue;
				TemplateServiceRemote localServant = (TemplateServiceRemote)servantObject.servant;
				Throwable throwable1 = null;
				try {
					__return = (List)javax.rmi.CORBA.Util.copyObject(
						localServant.getTemplates( __arg0 ), _orb() );
					return __return;
				} catch( final Throwable __ex ) {
					throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject( __ex , _orb() );
				} finally {
					this._servant_postinvoke( servantObject );
					if( throwable1 != null ) {
						throw javax.rmi.CORBA.Util.wrapException( throwable1 );
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					final org.omg.CORBA.portable.OutputStream _out = _request(
						"getTemplates__long_long", true);
					// The long key is written as a 64-bit IDL long long.
					_out.write_longlong( __arg0 );
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The reply is read as a List value.
					__return = (List)_in.read_value( class$java$util$List == null ? ( class$java$util$List = class$( "java.util.List" ) ) : class$java$util$List );
					return __return;
				} catch (final org.omg.CORBA.portable.ApplicationException _ax) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						final String _ax__id = _in.read_string();
						throw new UnexpectedException(_ax__id);
					} catch (final org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			}
		}
	}
	

    /**
     * Returns the templates matching a TemplateSearchRequest. Its mangled name appends the
     * parameter's fully qualified class name with dots replaced by underscores, keeping it
     * distinct from the long overload.
     */
    public java.util.List getTemplates(TemplateSearchRequest searchRequest) throws java.rmi.RemoteException {
		java.util.List __return = null;
		while (true) {
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke(
					"getTemplates__com_teldelor_pension_service_template_util_TemplateSearchRequest" , class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? ( class$com$teldelor$pension$service$template$TemplateServiceRemote = class$( "com.teldelor.pension.service.template.TemplateServiceRemote" ) ) : class$com$teldelor$pension$service$template$TemplateServiceRemote );
				if( servantObject == null )
					continue;
				TemplateServiceRemote localServant = (TemplateServiceRemote)servantObject.servant;
				Throwable throwable1 = null;
				try {
					// The request is copied inside the try, so a failure while copying is also
					// copied, wrapped and thrown after the servant is released.
					TemplateSearchRequest __arg0 = (TemplateSearchRequest)javax.rmi.CORBA.Util.copyObject(searchRequest, _orb());        
					__return = (java.util.List)javax.rmi.CORBA.Util.copyObject(
						localServant.getTemplates( __arg0 ), _orb() );
					return __return;
				} catch( final Throwable __ex ) {
					throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject( __ex , _orb() );
				} finally {
					this._servant_postinvoke( servantObject );
					if( throwable1 != null ) {
						throw javax.rmi.CORBA.Util.wrapException( throwable1 );
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					final OutputStream _out = (OutputStream)_request(
						"getTemplates__com_teldelor_pension_service_template_util_TemplateSearchRequest", true);
					// The search request is sent as a value of its declared class.
					_out.write_value( searchRequest , class$com$teldelor$pension$service$template$util$TemplateSearchRequest == null ? ( class$com$teldelor$pension$service$template$util$TemplateSearchRequest = class$( "com.teldelor.pension.service.template.util.TemplateSearchRequest" ) ) : class$com$teldelor$pension$service$template$util$TemplateSearchRequest );
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The reply is read as a List value.
					__return = (java.util.List)_in.read_value( class$java$util$List == null ? ( class$java$util$List = class$( "java.util.List" ) ) : class$java$util$List );
					return __return;
				} catch (final org.omg.CORBA.portable.ApplicationException _ax) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						final String _ax__id = _in.read_string();
						throw new UnexpectedException(_ax__id);
					} catch (final org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			}
		}
	}

    /**
     * Compares this bean with another EJBObject. The argument is itself a remote object, so it is
     * written with Util.writeRemoteObject as a reference rather than serialized; locally it is
     * copied through the ORB before the servant sees it. The servant must implement
     * javax.ejb.EJBObject.
     */
    public boolean isIdentical(EJBObject object) throws RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                // no servant available: check locality again
                if (so == null) {
                    continue;
                }
                try {
                    EJBObject object_copy = (EJBObject)Util.copyObject(object, _orb());
                    return((EJBObject)so.servant).isIdentical(object_copy);
                } catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }

            // Base streams suffice: writeRemoteObject takes a plain OutputStream and the reply
            // holds a boolean.
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                // Writes the argument as an object reference.
                Util.writeRemoteObject(_out, object);
                _in = _invoke(_out);
                // The comparison result is read as a CORBA boolean.
                return _in.read_boolean();
            } catch(ApplicationException _ax) {
                try {
                    _in = _ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(RemarshalException _rx) {
                continue;
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Asks whether a template is a duplicate, testing the local case first. The template is copied
     * for a local servant and sent as a value remotely, and the boolean answer is returned as is.
     */
    public boolean isTemplateDupliacte(Template template) throws RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("isTemplateDupliacte", class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")) : class$com$teldelor$pension$service$template$TemplateServiceRemote);
                // no servant available: check locality again
                if (so == null) {
                    continue;
                }
                try {
                    // The copy keeps the servant from changing the caller's template.
                    Template template_copy = (Template)Util.copyObject(template, _orb());
                    return((TemplateServiceRemote)so.servant).isTemplateDupliacte(template_copy);
                } catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }

            InputStream _in = null;
            try {
                // Cast to the 2.3 stream for write_value; the reply stays a base InputStream since
                // only a boolean or a string is read.
                OutputStream _out = (OutputStream)_request("isTemplateDupliacte", true);
                _out.write_value(template, class$com$teldelor$pension$service$template$valueobject$Template == null ? (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template")) : class$com$teldelor$pension$service$template$valueobject$Template);
                _in = _invoke(_out);
                // The answer is read as a CORBA boolean.
                return _in.read_boolean();
            } catch(ApplicationException _ax) {
                try {
                    _in = _ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(RemarshalException _rx) {
                continue;
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Removes the bean. The declared RemoveException survives both paths: remotely its repository
     * id is matched and the exception read as a value, locally the copied exception is thrown with
     * its own type.
     */
    public void remove() throws RemoteException, RemoveException {
        while(true) {
            if (Util.isLocal(this)) {
                // A component-interface operation, so the servant must be a javax.ejb.EJBObject.
                ServantObject so = _servant_preinvoke("remove", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                // no servant available: check locality again
                if (so == null) {
                    continue;
                }
                try {
                    ((EJBObject)so.servant).remove();
                    return;
                } catch(Throwable e) {
                    Object copy = Util.copyObject(e, _orb());
                    Throwable throwable = (Throwable)copy;
                    // RemoveException is declared, so it leaves as its copy; anything else is
                    // wrapped.
                    if (throwable instanceof RemoveException) {
                        throw (RemoveException)throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }

            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // No arguments and no result; the reply stream is not kept.
                _invoke(_request("remove", true));
                return;
            } catch(ApplicationException _ax) {
                try {
                    // Cast to the 2.3 stream because read_value is needed for the RemoveException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    // On a match with the RemoveException id, the exception value follows in the
                    // stream.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)_in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(RemarshalException _rx) {
                continue;
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Saves conversion settings given as an int and a String, with no result. Locally neither
     * needs copying: the int is a primitive and the String cannot be changed.
     */
    public void saveConversionSettings(int number, String text) throws RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("saveConversionSettings", class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")) : class$com$teldelor$pension$service$template$TemplateServiceRemote);
                // no servant available: check locality again
                if (so == null) {
                    continue;
                }
                try {
                    ((TemplateServiceRemote)so.servant).saveConversionSettings(number, text);
                    return;
                } catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }

            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)_request("saveConversionSettings", true);
                // Written in parameter order: the int as an IDL long, then the text as a String
                // value.
                _out.write_long(number);
                _out.write_value(text, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                // No result to read.
                _invoke(_out);
                return;
            } catch(ApplicationException _ax) {
                try {
                    // Error reply stored so the finally releases it.
                    _in = _ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(RemarshalException _rx) {
                continue;
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Writes back a changed FormVersion. The inner try handles ApplicationException and
     * RemarshalException, and the outer try maps CORBA SystemException, so one handler covers a
     * failure from _invoke as well as one raised while reading an error reply.
     */
    public void updateFormVersion(FormVersion version) throws RemoteException {
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject sob = ((ObjectImpl) this)._servant_preinvoke("updateFormVersion", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (sob == null) {
                        continue;
                    }
                    try {
                        // Copied so the servant's changes do not reach the caller's object.
                        FormVersion copy = (FormVersion) Util.copyObject(version, ((ObjectImpl) this)._orb());
                        ((TemplateServiceRemote) sob.servant).updateFormVersion(copy);
                        return;
                    }
                    catch (Throwable _ex) {
                        Throwable copy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        throw Util.wrapException(copy);
                    }
                    finally {
                        ((ObjectImpl) this)._servant_postinvoke(sob);
                    }
                }
                // Declared before the nested tries so the outer finally can release it.
                InputStream _is = null;
                try {
                    try {
                        OutputStream _os = (OutputStream) ((ObjectImpl) this)._request("updateFormVersion", true);
                        // The FormVersion is sent as a value of its declared class.
                        _os.write_value(version, class$com$teldelor$pension$service$template$valueobject$FormVersion != null ? class$com$teldelor$pension$service$template$valueobject$FormVersion : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion")));
                        ((ObjectImpl) this)._invoke(_os);
                        return;
                    }
                    catch (ApplicationException _ex) {
                        // Error reply stored for release; the id read next.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _ex) {
                        // Remarshal: the finally runs before the next pass.
                        continue;
                    }
                }
                catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Updates the override information of a template. It declares the application's
     * SystemException, which both paths return as its own type; other failures are converted as in
     * the other methods.
     */
    public void updateOverrideTempalteInfo(Template template) throws com.teldelor.pension.exception.SystemException, RemoteException {
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject sob = ((ObjectImpl) this)._servant_preinvoke("updateOverrideTempalteInfo", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (sob == null) {
                        continue;
                    }
                    try {
                        // Copied before the servant sees it.
                        Template copy = (Template) Util.copyObject(template, ((ObjectImpl) this)._orb());
                        ((TemplateServiceRemote) sob.servant).updateOverrideTempalteInfo(copy);
                        return;
                    }
                    catch (Throwable _ex) {
                        Throwable copy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        // Anything other than the declared SystemException goes through
                        // Util.wrapException; the declared one is thrown as its copy.
                        if (!(copy instanceof com.teldelor.pension.exception.SystemException)) {
                            throw Util.wrapException(copy);
                        }
                        throw (com.teldelor.pension.exception.SystemException) copy;
                    }
                    finally {
                        ((ObjectImpl) this)._servant_postinvoke(sob);
                    }
                }
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        OutputStream _os = (OutputStream) ((ObjectImpl) this)._request("updateOverrideTempalteInfo", true);
                        _os.write_value(template, class$com$teldelor$pension$service$template$valueobject$Template != null ? class$com$teldelor$pension$service$template$valueobject$Template : (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template")));
                        ((ObjectImpl) this)._invoke(_os);
                        return;
                    }
                    catch (ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // On a match the exception value follows the id in the stream.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        // Any other id is reported as UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _ex) {
                        continue;
                    }
                }
                catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Updates template information and returns the service's boolean.
     */
    public boolean updateTempalteInfo(Template template) throws RemoteException {
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject sob = ((ObjectImpl) this)._servant_preinvoke("updateTempalteInfo", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (sob == null) {
                        continue;
                    }
                    try {
                        Template copy = (Template) Util.copyObject(template, ((ObjectImpl) this)._orb());
                        // The template is copied; the boolean answer is returned directly.
                        return ((TemplateServiceRemote) sob.servant).updateTempalteInfo(copy);
                    }
                    catch (Throwable _ex) {
                        Throwable copy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        throw Util.wrapException(copy);
                    }
                    finally {
                        ((ObjectImpl) this)._servant_postinvoke(sob);
                    }
                }
                InputStream _is = null;
                try {
                    try {
                        OutputStream _os = (OutputStream) ((ObjectImpl) this)._request("updateTempalteInfo", true);
                        _os.write_value(template, class$com$teldelor$pension$service$template$valueobject$Template != null ? class$com$teldelor$pension$service$template$valueobject$Template : (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template")));
                        // Reply stored before reading so the finally releases it.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_os);
                        // The answer is read as a CORBA boolean.
                        return _is.read_boolean();
                    }
                    catch (ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _ex) {
                        continue;
                    }
                }
                catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

		/**
		 * Sets a template's status with a comment. templateId goes out as an IDL long, then the
		 * status and the comment as values, in that order. Locally the status and comment are
		 * copied together through Util.copyObjects, which keeps any sharing between them; the
		 * primitive id needs no copy. The application's SystemException keeps its type on both
		 * paths.
		 */
		public void updateTemplateStatus (int templateId, TemplateStatus newTemplateStatus, String comment)
		  throws com.teldelor.pension.exception.SystemException , java.rmi.RemoteException
		{
		  // Retried when the ORB asks for remarshalling or no local servant is available
		  while(true) {
		    if (!Util.isLocal(this)) {
		      org.omg.CORBA_2_3.portable.InputStream in = null;
		      try {
		        try {
		          // Cast to the 2.3 stream because two arguments are values.
		          OutputStream out = (OutputStream)_request( "updateTemplateStatus", true );
		          out.write_long(templateId);
		          // The status is sent as a value of class TemplateStatus.
		          out.write_value(newTemplateStatus, (class$com$teldelor$pension$service$template$valueobject$TemplateStatus != null ? class$com$teldelor$pension$service$template$valueobject$TemplateStatus : (class$com$teldelor$pension$service$template$valueobject$TemplateStatus = class$("com.teldelor.pension.service.template.valueobject.TemplateStatus"))));
		          // The comment is sent as a String value.
		          out.write_value(comment, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
		          _invoke( out );
		          return;
		        } catch( ApplicationException e ) {
		          in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
		          String id = in.read_string();
		          // The id of the application's SystemException; on a match that exception is read
		          // as a value and thrown.
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		          } else {
		            throw new java.rmi.UnexpectedException(id);
		          }
		        } catch( RemarshalException e ) {
		          continue;
		        }
		      } catch( SystemException e ) {
		        // The outer catch also covers a CORBA failure while reading the error reply inside
		        // the inner catch.
		        throw Util.mapSystemException(e);
		      } finally {
		        _releaseReply( in );
		      }
		    }
		    // Only reached in the local case, since the remote branch returns, throws or
		    // continues.
		    ServantObject so = _servant_preinvoke("updateTemplateStatus", (class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));
		    if (so == null) {continue;}
		    try {
		      // Copies both objects in one call; the copies come back in the order given.
		      java.lang.Object[] copied = Util.copyObjects(new java.lang.Object[] {newTemplateStatus, comment}, _orb());
		      TemplateStatus newTemplateStatusCopy = (TemplateStatus)copied[0];
		      String commentCopy = (String)copied[1];
		      ((TemplateServiceRemote)so.servant).updateTemplateStatus(templateId, newTemplateStatusCopy, commentCopy);
		      return;
		    } catch( Throwable e ) {
		      // The exception is copied before it is tested and thrown.
		      java.lang.Throwable  ex = (java.lang.Throwable)Util.copyObject(e,_orb());
		      // The declared SystemException leaves as its own type; anything else is wrapped.
		      if (ex instanceof com.teldelor.pension.exception.SystemException) {
		        throw (com.teldelor.pension.exception.SystemException) ex;
		      } else {
		        throw Util.wrapException(ex);
		      }
		    } finally {
		        _servant_postinvoke(so);
		    }
		  }
		}

/**
 * Uploads an amendment template with its merge field names and raw file bytes; overwrite is a
 * primitive flag. Three application exceptions are declared, and both paths give each back as its
 * own type: remotely by matching the repository id in the reply, locally by instanceof on the
 * copied exception, tested in the same order.
 */
public void uploadAmendmentTemplate (Template template, String[] mergeFields, byte[] templateData, boolean overwrite)
		  throws com.teldelor.pension.exception.SystemException , InvalideMergeFieldException , com.teldelor.pension.exception.ApplicationException , java.rmi.RemoteException
		{
		  while(true) {
		    if (!Util.isLocal(this)) {
		      org.omg.CORBA_2_3.portable.InputStream in = null;
		      try {
		        try {
		          OutputStream out = (OutputStream)_request( "uploadAmendmentTemplate", true );
		          // Order: template, merge fields, bytes, flag; the server reads them in this
		          // order.
		          out.write_value(template, (class$com$teldelor$pension$service$template$valueobject$Template != null ? class$com$teldelor$pension$service$template$valueobject$Template : (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template"))));
		          // cast_array widens String[] to Serializable; it is written as a value of class
		          // String[].
		          out.write_value(cast_array(mergeFields), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
		          // The raw bytes are written as one value of class byte[].
		          out.write_value(cast_array(templateData), (array$B != null ? array$B : (array$B = class$("[B"))));
		          // The flag is a plain CORBA boolean.
		          out.write_boolean(overwrite);
		          _invoke( out );
		          return;
		        } catch( ApplicationException e ) {
		          in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
		          String id = in.read_string();
		          // The id of the application's SystemException; on a match its value follows.
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		          } else if (id.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
		            // The id of InvalideMergeFieldException; on a match that exception is read as
		            // a value.
		            throw (InvalideMergeFieldException) in.read_value((class$com$teldelor$pension$service$template$util$InvalideMergeFieldException != null ? class$com$teldelor$pension$service$template$util$InvalideMergeFieldException : (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = class$("com.teldelor.pension.service.template.util.InvalideMergeFieldException"))));
		          } else if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
		            // The application's ApplicationException, not the CORBA class of the same
		            // simple name imported at the top.
		            throw (com.teldelor.pension.exception.ApplicationException) in.read_value((class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException"))));
		          } else {
		            // Any other id is reported as UnexpectedException.
		            throw new java.rmi.UnexpectedException(id);
		          }
		        } catch( RemarshalException e ) {
		          continue;
		        }
		      } catch( SystemException e ) {
		        throw Util.mapSystemException(e);
		      } finally {
		        _releaseReply( in );
		      }
		    }
		    ServantObject so = _servant_preinvoke("uploadAmendmentTemplate", (class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));
		    if (so == null) {continue;}
		    try {
		      // Copies the three objects in one call so sharing among them is kept; overwrite
		      // passes as is.
		      java.lang.Object[] copied = Util.copyObjects(new java.lang.Object[] {template, mergeFields, templateData}, _orb());
		      Template templateCopy = (Template)copied[0];
		      String[] mergeFieldsCopy = (String[])copied[1];
		      byte[] templateDataCopy = (byte[])copied[2];
		      ((TemplateServiceRemote)so.servant).uploadAmendmentTemplate(templateCopy, mergeFieldsCopy, templateDataCopy, overwrite);
		      return;
		    } catch( Throwable e ) {
		      // The exception is copied, then tested against the declared types in the same order
		      // as the remote path.
		      java.lang.Throwable  ex = (java.lang.Throwable)Util.copyObject(e,_orb());
		      // Each declared exception leaves as its own type; only an undeclared one is wrapped.
		      if (ex instanceof com.teldelor.pension.exception.SystemException) {
		        throw (com.teldelor.pension.exception.SystemException) ex;
		      } else if (ex instanceof InvalideMergeFieldException) {
		        throw (InvalideMergeFieldException) ex;
		      } else if (ex instanceof com.teldelor.pension.exception.ApplicationException) {
		        throw (com.teldelor.pension.exception.ApplicationException) ex;
		      } else {
		        throw Util.wrapException(ex);
		      }
		    } finally {
		        _servant_postinvoke(so);
		    }
		  }
		}

/**
 * Uploads a template and its bytes, without merge field names, and declares the same three
 * application exceptions as uploadAmendmentTemplate, mapped the same way on both paths.
 */
public void uploadTemplate (Template template, byte[] templateData, boolean overwrite)
		  throws com.teldelor.pension.exception.SystemException , InvalideMergeFieldException , com.teldelor.pension.exception.ApplicationException , java.rmi.RemoteException
		{
		  while(true) {
		    if (!Util.isLocal(this)) {
		      org.omg.CORBA_2_3.portable.InputStream in = null;
		      try {
		        try {
		          OutputStream out = (OutputStream)_request( "uploadTemplate", true );
		          out.write_value(template, (class$com$teldelor$pension$service$template$valueobject$Template != null ? class$com$teldelor$pension$service$template$valueobject$Template : (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template"))));
		          // The bytes are widened by cast_array and written as a byte[] value.
		          out.write_value(cast_array(templateData), (array$B != null ? array$B : (array$B = class$("[B"))));
		          out.write_boolean(overwrite);
		          _invoke( out );
		          return;
		        } catch( ApplicationException e ) {
		          in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
		          String id = in.read_string();
		          // The id of the application's SystemException; on a match its value follows.
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		          } else if (id.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
		            throw (InvalideMergeFieldException) in.read_value((class$com$teldelor$pension$service$template$util$InvalideMergeFieldException != null ? class$com$teldelor$pension$service$template$util$InvalideMergeFieldException : (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = class$("com.teldelor.pension.service.template.util.InvalideMergeFieldException"))));
		          } else if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
		            throw (com.teldelor.pension.exception.ApplicationException) in.read_value((class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException"))));
		          } else {
		            throw new java.rmi.UnexpectedException(id);
		          }
		        } catch( RemarshalException e ) {
		          continue;
		        }
		      } catch( SystemException e ) {
		        throw Util.mapSystemException(e);
		      } finally {
		        _releaseReply( in );
		      }
		    }
		    ServantObject so = _servant_preinvoke("uploadTemplate", (class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));
		    if (so == null) {continue;}
		    try {
		      // Template and bytes are copied together; overwrite is a primitive.
		      java.lang.Object[] copied = Util.copyObjects(new java.lang.Object[] {template, templateData}, _orb());
		      Template templateCopy = (Template)copied[0];
		      byte[] templateDataCopy = (byte[])copied[1];
		      ((TemplateServiceRemote)so.servant).uploadTemplate(templateCopy, templateDataCopy, overwrite);
		      return;
		    } catch( Throwable e ) {
		      // The exception is copied before the type checks below.
		      java.lang.Throwable  ex = (java.lang.Throwable)Util.copyObject(e,_orb());
		      if (ex instanceof com.teldelor.pension.exception.SystemException) {
		        throw (com.teldelor.pension.exception.SystemException) ex;
		      } else if (ex instanceof InvalideMergeFieldException) {
		        throw (InvalideMergeFieldException) ex;
		      } else if (ex instanceof com.teldelor.pension.exception.ApplicationException) {
		        throw (com.teldelor.pension.exception.ApplicationException) ex;
		      } else {
		        throw Util.wrapException(ex);
		      }
		    } finally {
		        _servant_postinvoke(so);
		    }
		  }
		}

  /**
   * Throws any Throwable without wrapping and without a checked-exception declaration: the cast to
   * T is unchecked and erased, so the compiler accepts it and the runtime does no check. The
   * RuntimeException return type exists only so callers can write throw rethrow$(x) and satisfy
   * the compiler's return rules; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast is erased, so the object is thrown exactly as it was caught.
    throw (T) thrown;
  }
}
