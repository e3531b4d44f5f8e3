/*
 * Acts as the client-side RMI-IIOP proxy for WorkflowService and the EJBObject operations it
 * inherits. Each method loops until it returns or throws. When Util.isLocal reports the target is
 * in another process, the method marshals its arguments onto a CORBA request, invokes it and
 * unmarshals the reply. Otherwise it borrows the co-located servant through _servant_preinvoke,
 * calls it with copies of the arguments and copies the result back. Both paths rethrow the
 * declared application exception typed, turn other exception ids into UnexpectedException and map
 * CORBA SystemException to RemoteException, and the Class objects they pass to the streams are
 * loaded lazily and cached in static fields shared by every instance.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.LaunchResult;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.content.view.WorkflowResult;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb calls that every method here uses.
 */
public class _WorkflowService_Stub extends Stub implements WorkflowService {
	/**
	 * Repository ids of the interfaces this reference supports, most-derived first and EJBObject
	 * second; _ids hands them to the ORB when it has to check whether the reference can be
	 * narrowed to a given type.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.cma.service.WorkflowService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Returns a clone so a caller that edits the array cannot change the shared static list seen
	 * by every other instance.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * The operation name "approve" goes on the wire unchanged because approve is not overloaded;
	 * the overloaded sendForApproval methods instead append their parameter types to the name.
	 */
	public WorkflowResult[] approve(int[] ids, User user) throws RemoteException, RecoverableException {
		// The loop ends only by return or throw; a RemarshalException in the remote branch or a
		// null servant in the local branch restarts it, and isLocal is asked again on every pass.
		while (true) {
			// Picks the path on each pass: marshalling through the ORB when the target is remote,
			// a direct call on the servant when it is in the same process.
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// The true flag asks for a response; the cast to the CORBA_2_3 stream is
						// needed for write_value and the valuetype marshalling of the arguments.
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request(
								"approve", true));
						// The int array is written as a valuetype described by its class;
						// cast_array only retypes it as Serializable so that this write_value
						// overload is chosen.
						_out.write_value(cast_array(ids), (_intArrayClass != null ? _intArrayClass : (_intArrayClass = loadClass("[I"))));
						_out.write_value(user,
								(_userClass != null ? _userClass : (_userClass = loadClass("com.teldelor.pension.content.view.User"))));
						// Sends the request and blocks for the reply; the reply stream is kept in
						// _in so that the finally block can hand it back to the ORB.
						_in = (InputStream) this._invoke(_out);
						// The reply body is a single valuetype, read back as the WorkflowResult
						// array class.
						return (WorkflowResult[]) _in.read_value(_workflowResultArrayClass != null ? _workflowResultArrayClass
								: (_workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));
					} catch (ApplicationException _exception) {
						// For an application exception the reply stream begins with the repository
						// id string of the exception, followed by the exception value itself.
						_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
						// Only the id of the declared RecoverableException is unmarshalled into a
						// typed exception; any other id is reported as UnexpectedException
						// carrying just that id string.
						String _exception_id = _in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
							throw (RecoverableException) _in.read_value(_recoverableExceptionClass != null ? _recoverableExceptionClass
									: (_recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
						else
							throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					// Converts the CORBA system exception into a RemoteException subtype so that
					// callers see only the Java exceptions the method declares.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on every exit from the remote branch, including the continue after a
					// remarshal, so each reply stream is released before the next attempt; _in is
					// still null when no reply was read.
					this._releaseReply(_in);
				}
			} else {
				// Asks for the in-process servant for this operation and expected type; a null
				// result means none can be used right now, and the loop starts again and may then
				// take the remote path.
				ServantObject _so = this._servant_preinvoke("approve",
						_workflowServiceClass != null ? _workflowServiceClass
								: (_workflowServiceClass = loadClass("com.teldelor.pension.cma.service.WorkflowService")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						int[] ids_copy = null;
						User user_copy = null;
						// Copies both arguments in one call so that references shared between them
						// stay shared in the copies, keeping pass-by-value behaviour: the servant
						// cannot change the caller's array or User.
						Object[] _wt_params = Util.copyObjects(new Object[] { ids, user }, this._orb());
						ids_copy = (int[]) _wt_params[0];
						user_copy = (User) _wt_params[1];
						// Calls the servant directly with the copies, skipping marshalling
						// entirely.
						WorkflowResult[] _result = ((WorkflowService) _so.servant).approve(ids_copy, user_copy);
						// The result is copied as well, so the caller and the servant never hold
						// the same object.
						return (WorkflowResult[]) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						// The thrown object is copied like a return value; a RecoverableException
						// is rethrown with its declared type, and anything else goes through
						// Util.wrapException to become the exception form a client expects.
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof RecoverableException)
							throw (RecoverableException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						// Always pairs the earlier _servant_preinvoke, whether the servant call
						// returned or threw.
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Changes only the static type of an array so that the Serializable overload of write_value is
	 * picked; the object passed in is returned unchanged.
	 */
	private java.io.Serializable cast_array(Object obj) {
		return (java.io.Serializable) obj;
	}

	/**
	 * Resolves a class by binary name with Class.forName; a ClassNotFoundException becomes
	 * NoClassDefFoundError, an Error, so it can leave methods whose throws clauses list only
	 * remote and application exceptions.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Reads the EJBHome attribute through the "_get_EJBHome" operation; no application exception
	 * is declared, so every exception id in the reply ends as UnexpectedException.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					try {
						_in = this._invoke(this._request("_get_EJBHome", true));
						// The reply holds an object reference, which read_Object turns into a
						// reference of the given EJBHome class instead of a copied value.
						return (EJBHome) _in.read_Object(_ejbHomeClass != null ? _ejbHomeClass
								: (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					} catch (ApplicationException _exception) {
						_in = _exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				// The local check names EJBObject, not WorkflowService, because this operation
				// belongs to the inherited EJBObject interface.
				ServantObject _so = this._servant_preinvoke("_get_EJBHome", _ejbObjectClass != null ? _ejbObjectClass
						: (_ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						EJBHome _result = ((EJBObject) _so.servant).getEJBHome();
						// The home reference is passed through copyObject like any other result
						// before it reaches the caller.
						return (EJBHome) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Reads the handle attribute through "_get_handle"; apart from the result type it follows the
	 * same remote and local flow as getEJBHome.
	 */
	public Handle getHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						_in = (InputStream) this._invoke(this._request("_get_handle", true));
						// Handle is read as an abstract interface, so the reply may carry either
						// an object reference or a value, and the stream decides which from what
						// the server sent.
						return (Handle) _in.read_abstract_interface(_handleClass != null ? _handleClass
								: (_handleClass = loadClass("javax.ejb.Handle")));
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("_get_handle", _ejbObjectClass != null ? _ejbObjectClass
						: (_ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						Handle _result = ((EJBObject) _so.servant).getHandle();
						return (Handle) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * The primary key has no fixed Java type, so the remote branch reads it with Util.readAny,
	 * which rebuilds whatever value the server wrote.
	 */
	public Object getPrimaryKey() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					try {
						_in = this._invoke(this._request("_get_primaryKey", true));
						return Util.readAny(_in);
					} catch (ApplicationException _exception) {
						_in = _exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("_get_primaryKey", _ejbObjectClass != null ? _ejbObjectClass
						: (_ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						Object _result = ((EJBObject) _so.servant).getPrimaryKey();
						return Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * The argument is itself a remote reference and is written with Util.writeRemoteObject, which
	 * sends it as an object reference rather than as a serialized value.
	 */
	public boolean isIdentical(EJBObject object) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = this._request("isIdentical", true);
						Util.writeRemoteObject(_out, object);
						_in = this._invoke(_out);
						// The whole reply body is one boolean, read directly with no value
						// unmarshalling.
						return _in.read_boolean();
					} catch (ApplicationException _exception) {
						_in = _exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("isIdentical", _ejbObjectClass != null ? _ejbObjectClass
						: (_ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						EJBObject object_copy = null;
						// In the local branch the argument is copied before the servant sees it,
						// the same way the plain value arguments of the workflow methods are
						// copied.
						object_copy = (EJBObject) Util.copyObject(object, this._orb());
						return ((EJBObject) _so.servant).isIdentical(object_copy);
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Follows the same flow as approve, with the same ids and User arguments, but reads and copies
	 * back a single LaunchResult instead of an array.
	 */
	public LaunchResult launch(int[] ids, User user) throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request(
								"launch", true));
						_out.write_value(cast_array(ids), (_intArrayClass != null ? _intArrayClass : (_intArrayClass = loadClass("[I"))));
						_out.write_value(user,
								(_userClass != null ? _userClass : (_userClass = loadClass("com.teldelor.pension.content.view.User"))));
						_in = (InputStream) this._invoke(_out);
						return (LaunchResult) _in.read_value(_launchResultClass != null ? _launchResultClass
								: (_launchResultClass = loadClass("com.teldelor.pension.content.view.LaunchResult")));
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
							throw (RecoverableException) _in.read_value(_recoverableExceptionClass != null ? _recoverableExceptionClass
									: (_recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
						else
							throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("launch",
						_workflowServiceClass != null ? _workflowServiceClass
								: (_workflowServiceClass = loadClass("com.teldelor.pension.cma.service.WorkflowService")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						int[] ids_copy = null;
						User user_copy = null;
						Object[] _wt_params = Util.copyObjects(new Object[] { ids, user }, this._orb());
						ids_copy = (int[]) _wt_params[0];
						user_copy = (User) _wt_params[1];
						LaunchResult _result = ((WorkflowService) _so.servant).launch(ids_copy, user_copy);
						return (LaunchResult) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof RecoverableException)
							throw (RecoverableException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Identical in shape to approve apart from the operation name and the servant method called;
	 * the operation name is the only thing telling the server which action to run.
	 */
	public WorkflowResult[] rejectApproval(int[] ids, User user) throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request(
								"rejectApproval", true));
						_out.write_value(cast_array(ids), (_intArrayClass != null ? _intArrayClass : (_intArrayClass = loadClass("[I"))));
						_out.write_value(user,
								(_userClass != null ? _userClass : (_userClass = loadClass("com.teldelor.pension.content.view.User"))));
						_in = (InputStream) this._invoke(_out);
						return (WorkflowResult[]) _in.read_value(_workflowResultArrayClass != null ? _workflowResultArrayClass
								: (_workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
							throw (RecoverableException) _in.read_value(_recoverableExceptionClass != null ? _recoverableExceptionClass
									: (_recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
						else
							throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("rejectApproval",
						_workflowServiceClass != null ? _workflowServiceClass
								: (_workflowServiceClass = loadClass("com.teldelor.pension.cma.service.WorkflowService")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						int[] ids_copy = null;
						User user_copy = null;
						Object[] _wt_params = Util.copyObjects(new Object[] { ids, user }, this._orb());
						ids_copy = (int[]) _wt_params[0];
						user_copy = (User) _wt_params[1];
						WorkflowResult[] _result = ((WorkflowService) _so.servant).rejectApproval(ids_copy, user_copy);
						return (WorkflowResult[]) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof RecoverableException)
							throw (RecoverableException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Same pattern as rejectApproval under the name "rejectUpdate"; a RecoverableException from
	 * either path reaches the caller with its own type.
	 */
	public WorkflowResult[] rejectUpdate(int[] ids, User user) throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request(
								"rejectUpdate", true));
						_out.write_value(cast_array(ids), (_intArrayClass != null ? _intArrayClass : (_intArrayClass = loadClass("[I"))));
						_out.write_value(user,
								(_userClass != null ? _userClass : (_userClass = loadClass("com.teldelor.pension.content.view.User"))));
						_in = (InputStream) this._invoke(_out);
						return (WorkflowResult[]) _in.read_value(_workflowResultArrayClass != null ? _workflowResultArrayClass
								: (_workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
							throw (RecoverableException) _in.read_value(_recoverableExceptionClass != null ? _recoverableExceptionClass
									: (_recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
						else
							throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("rejectUpdate",
						_workflowServiceClass != null ? _workflowServiceClass
								: (_workflowServiceClass = loadClass("com.teldelor.pension.cma.service.WorkflowService")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						int[] ids_copy = null;
						User user_copy = null;
						Object[] _wt_params = Util.copyObjects(new Object[] { ids, user }, this._orb());
						ids_copy = (int[]) _wt_params[0];
						user_copy = (User) _wt_params[1];
						WorkflowResult[] _result = ((WorkflowService) _so.servant).rejectUpdate(ids_copy, user_copy);
						return (WorkflowResult[]) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof RecoverableException)
							throw (RecoverableException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Has no arguments and no result, so on success the reply is never read and _in stays null;
	 * RemoveException is the only application exception unmarshalled by type.
	 */
	public void remove() throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// The reply stream returned by _invoke is ignored because there is no
						// return value to decode.
						this._invoke(this._request("remove", true));
						return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						// RemoveException is matched by its own repository id, just as the
						// workflow methods match RecoverableException.
						if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException) _in.read_value(_removeExceptionClass != null ? _removeExceptionClass
									: (_removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						else
							throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("remove", _ejbObjectClass != null ? _ejbObjectClass
						: (_ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						((EJBObject) _so.servant).remove();
						return;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						// Only the exception is copied on this path; a RemoveException keeps its
						// declared type, and everything else is wrapped.
						if (exCopy instanceof RemoveException)
							throw (RemoveException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Overload taking a Content value; because sendForApproval is overloaded, the operation name
	 * carries the parameter types, and the remote and local branches must use this exact string to
	 * reach the right server method.
	 */
	public Content sendForApproval(Content content, User user) throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request(
								"sendForApproval__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User",
								true));
						// The cached Content class serves both for writing the argument and for
						// reading the result, so whichever use runs first loads it.
						_out.write_value(content, (_contentClass != null ? _contentClass
								: (_contentClass = loadClass("com.teldelor.pension.content.valueobject.Content"))));
						_out.write_value(user,
								(_userClass != null ? _userClass : (_userClass = loadClass("com.teldelor.pension.content.view.User"))));
						_in = (InputStream) this._invoke(_out);
						return (Content) _in.read_value(_contentClass != null ? _contentClass
								: (_contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
							throw (RecoverableException) _in.read_value(_recoverableExceptionClass != null ? _recoverableExceptionClass
									: (_recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
						else
							throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"sendForApproval__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User",
								_workflowServiceClass != null ? _workflowServiceClass
										: (_workflowServiceClass = loadClass("com.teldelor.pension.cma.service.WorkflowService")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						Content content_copy = null;
						User user_copy = null;
						Object[] _wt_params = Util.copyObjects(new Object[] { content, user }, this._orb());
						content_copy = (Content) _wt_params[0];
						user_copy = (User) _wt_params[1];
						Content _result = ((WorkflowService) _so.servant).sendForApproval(content_copy, user_copy);
						return (Content) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof RecoverableException)
							throw (RecoverableException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Second overload, selected by a name that spells out an int array and a User; the same string
	 * is passed to _servant_preinvoke so both paths target the same method.
	 */
	public WorkflowResult[] sendForApproval(int[] ids, User user) throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request(
								"sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User", true));
						_out.write_value(cast_array(ids), (_intArrayClass != null ? _intArrayClass : (_intArrayClass = loadClass("[I"))));
						_out.write_value(user,
								(_userClass != null ? _userClass : (_userClass = loadClass("com.teldelor.pension.content.view.User"))));
						_in = (InputStream) this._invoke(_out);
						return (WorkflowResult[]) _in.read_value(_workflowResultArrayClass != null ? _workflowResultArrayClass
								: (_workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
							throw (RecoverableException) _in.read_value(_recoverableExceptionClass != null ? _recoverableExceptionClass
									: (_recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
						else
							throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User",
								_workflowServiceClass != null ? _workflowServiceClass
										: (_workflowServiceClass = loadClass("com.teldelor.pension.cma.service.WorkflowService")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						int[] ids_copy = null;
						User user_copy = null;
						Object[] _wt_params = Util.copyObjects(new Object[] { ids, user }, this._orb());
						ids_copy = (int[]) _wt_params[0];
						user_copy = (User) _wt_params[1];
						WorkflowResult[] _result = ((WorkflowService) _so.servant).sendForApproval(ids_copy, user_copy);
						return (WorkflowResult[]) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof RecoverableException)
							throw (RecoverableException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Third overload, with a trailing String; its operation name adds a wide-string valuetype part
	 * that keeps it apart from the two-argument int-array overload.
	 */
	public WorkflowResult[] sendForApproval(int[] ids, User user, String text) throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request(
								"sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User__CORBA_WStringValue",
								true));
						_out.write_value(cast_array(ids), (_intArrayClass != null ? _intArrayClass : (_intArrayClass = loadClass("[I"))));
						_out.write_value(user,
								(_userClass != null ? _userClass : (_userClass = loadClass("com.teldelor.pension.content.view.User"))));
						// The String is written as a valuetype using the java.lang.String class,
						// after ids and user, so the server must read the three values in that
						// same order.
						_out.write_value(text, (_stringClass != null ? _stringClass : (_stringClass = loadClass("java.lang.String"))));
						_in = (InputStream) this._invoke(_out);
						return (WorkflowResult[]) _in.read_value(_workflowResultArrayClass != null ? _workflowResultArrayClass
								: (_workflowResultArrayClass = loadClass("[Lcom.teldelor.pension.content.view.WorkflowResult;")));
					} catch (ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
							throw (RecoverableException) _in.read_value(_recoverableExceptionClass != null ? _recoverableExceptionClass
									: (_recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
						else
							throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"sendForApproval__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_view_User__CORBA_WStringValue",
								_workflowServiceClass != null ? _workflowServiceClass
										: (_workflowServiceClass = loadClass("com.teldelor.pension.cma.service.WorkflowService")));
				if (_so == null) {
					// no local servant available, retry
					continue;
				} else {
					try {
						int[] ids_copy = null;
						User user_copy = null;
						String text_copy = null;
						// All three arguments are copied together in argument order, and indexes 0
						// to 2 of the returned array match that order.
						Object[] _wt_params = Util.copyObjects(new Object[] { ids, user, text }, this._orb());
						ids_copy = (int[]) _wt_params[0];
						user_copy = (User) _wt_params[1];
						text_copy = (String) _wt_params[2];
						WorkflowResult[] _result = ((WorkflowService) _so.servant).sendForApproval(ids_copy, user_copy, text_copy);
						return (WorkflowResult[]) Util.copyObject(_result, this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof RecoverableException)
							throw (RecoverableException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Class caches filled by the ternary expressions at each use site: a field stays null until
	 * the first call that needs it runs loadClass, and later calls on any instance reuse the
	 * stored value.
	 */
	static Class _ejbHomeClass;
	static Class _ejbObjectClass;
	static Class _handleClass;
	static Class _removeExceptionClass;
	static Class _contentClass;
	static Class _userClass;
	static Class _recoverableExceptionClass;
	static Class _workflowServiceClass;
	/**
	 * Filled from the JVM binary name "[I", which is how Class.forName names int[].
	 */
	static Class _intArrayClass;
	/**
	 * Filled from the JVM descriptor form of a WorkflowResult array name, because Class.forName
	 * needs that form for array types.
	 */
	static Class _workflowResultArrayClass;
	static Class _launchResultClass;
	static Class _stringClass;
}
