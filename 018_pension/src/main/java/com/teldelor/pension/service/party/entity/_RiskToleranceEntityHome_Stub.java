/*
 * Proxy that turns each call on the risk-tolerance entity home into either a CORBA request or a
 * direct call on a servant in the same ORB. Every method runs the same loop, and Util.isLocal
 * picks the path on each pass. The remote path marshals arguments into a request, invokes it and
 * unmarshals the reply or a declared exception. The local path borrows the servant through
 * _servant_preinvoke and passes arguments, results and exceptions through Util.copyObject. Both
 * paths loop back when the ORB asks for a resend or the servant cannot be borrowed, so a call ends
 * only by returning or throwing.
 */
package com.teldelor.pension.service.party.entity;

/**
 * RMI-IIOP stub for the RiskToleranceEntityHome remote home interface.
 **/
public class _RiskToleranceEntityHome_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.party.entity.RiskToleranceEntityHome {
	/**
	 * Returns a clone so a caller that edits the returned array cannot change the shared static
	 * __ids that every instance reports.
	 */
	public String[] _ids() {
		return __ids.clone();
	}

	public com.teldelor.pension.service.party.entity.RiskToleranceEntity create(
			com.teldelor.pension.service.party.entity.RiskTolerance riskTolerance)
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		// The loop exists only for retries: each branch below either returns, throws or continues
		// back to the locality check.
		while (true) {
			// Locality is asked again on every pass, so a retry after a failed servant borrow can
			// switch to the remote path.
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// The string names the operation the server dispatches on; true asks for a
						// reply, which create needs in order to return the new entity reference.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"create", true);
						// RiskTolerance is sent as a value type, so the server receives a copy of
						// its state rather than a reference to the caller's object.
						out.write_value(
								riskTolerance,
								com.teldelor.pension.service.party.entity.RiskTolerance.class);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// read_Object with the interface class yields a remote reference of type
						// RiskToleranceEntity, not a local object.
						com.teldelor.pension.service.party.entity.RiskToleranceEntity $result = (com.teldelor.pension.service.party.entity.RiskToleranceEntity) in
								.read_Object(com.teldelor.pension.service.party.entity.RiskToleranceEntity.class);
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						// A declared exception arrives as a repository id string followed by the
						// marshalled exception, so the id is read first to decide how to unmarshal
						// the rest.
						String _id = in.read_string();
						// Only the CreateEx id maps back to CreateException; any other id becomes
						// UnexpectedException, because create declares no other checked exception.
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
							throw (javax.ejb.CreateException) in
									.read_value(javax.ejb.CreateException.class);
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// retry the request
						continue;
					} finally {
						// Runs on return, throw and continue alike, handing the reply stream back
						// to the ORB; in is still null if _invoke threw before producing a stream.
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are mapped to RemoteException subclasses, so callers
					// see only the exceptions the home interface declares.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// A null result means the servant cannot be used in-process right now; continue
				// retries, and the next locality check may send the call over the wire instead.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"create",
						com.teldelor.pension.service.party.entity.RiskToleranceEntityHome.class);
				if (_so == null)
					continue;
				try {
					com.teldelor.pension.service.party.entity.RiskToleranceEntity $result = null;
					// Copying the argument keeps by-value semantics: changes the servant makes to
					// its parameter do not reach the caller's object.
					com.teldelor.pension.service.party.entity.RiskTolerance arg0Copy = (com.teldelor.pension.service.party.entity.RiskTolerance) javax.rmi.CORBA.Util
							.copyObject(riskTolerance, _orb());
					// The returned entity is also copied through the ORB, so the caller gets what
					// a remote call would have handed back.
					$result = (com.teldelor.pension.service.party.entity.RiskToleranceEntity) javax.rmi.CORBA.Util
							.copyObject(
									((com.teldelor.pension.service.party.entity.RiskToleranceEntityHome) _so.servant)
											.create(arg0Copy), _orb());
					return $result;
				} catch (Throwable ex) {
					// The exception is copied before it is inspected, like a result; only
					// CreateException is rethrown as is, and anything else goes through
					// wrapException.
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					// Releases the servant borrowed by _servant_preinvoke whatever the outcome;
					// every non-null borrow must be paired with this call.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same two-path loop as create, with the key sent as a value type and FinderEx as the only
	 * declared exception id.
	 */
	public com.teldelor.pension.service.party.entity.RiskToleranceEntity findByPrimaryKey(
			com.teldelor.pension.service.party.entity.RiskToleranceEntityKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"findByPrimaryKey", true);
						out.write_value(
								key,
								com.teldelor.pension.service.party.entity.RiskToleranceEntityKey.class);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						com.teldelor.pension.service.party.entity.RiskToleranceEntity $result = (com.teldelor.pension.service.party.entity.RiskToleranceEntity) in
								.read_Object(com.teldelor.pension.service.party.entity.RiskToleranceEntity.class);
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = in.read_string();
						// A FinderException thrown by the server-side lookup reaches the caller as
						// FinderException; any other application id becomes UnexpectedException.
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (javax.ejb.FinderException) in
									.read_value(javax.ejb.FinderException.class);
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// retry the request
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"findByPrimaryKey",
						com.teldelor.pension.service.party.entity.RiskToleranceEntityHome.class);
				if (_so == null)
					continue;
				try {
					com.teldelor.pension.service.party.entity.RiskToleranceEntity $result = null;
					// The key is copied so the servant cannot alter the caller's key object during
					// the lookup.
					com.teldelor.pension.service.party.entity.RiskToleranceEntityKey arg0Copy = (com.teldelor.pension.service.party.entity.RiskToleranceEntityKey) javax.rmi.CORBA.Util
							.copyObject(key, _orb());
					$result = (com.teldelor.pension.service.party.entity.RiskToleranceEntity) javax.rmi.CORBA.Util
							.copyObject(
									((com.teldelor.pension.service.party.entity.RiskToleranceEntityHome) _so.servant)
											.findByPrimaryKey(arg0Copy), _orb());
					return $result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Fetched through the attribute-style operation name _get_EJBMetaData, with no arguments
	 * written to the request.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_EJBMetaData", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// EJBMetaData comes back as a value type through read_value, unlike the
						// entity references, which use read_Object.
						javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) in
								.read_value(javax.ejb.EJBMetaData.class);
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = in.read_string();
						// No application exception is declared for this operation, so every id
						// read from the reply becomes UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// retry the request
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// The local borrow is typed as EJBHome because this operation belongs to the
				// inherited EJBHome interface, not to RiskToleranceEntityHome.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"_get_EJBMetaData", javax.ejb.EJBHome.class);
				if (_so == null)
					continue;
				try {
					javax.ejb.EJBMetaData $result = null;
					$result = (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util
							.copyObject(
									((javax.ejb.EJBHome) _so.servant).getEJBMetaData(),
									_orb());
					return $result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_homeHandle", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// HomeHandle is read as an abstract interface, so the stream itself says
						// whether it holds a reference or a value.
						javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) in
								.read_abstract_interface(javax.ejb.HomeHandle.class);
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// retry the request
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"_get_homeHandle", javax.ejb.EJBHome.class);
				if (_so == null)
					continue;
				try {
					javax.ejb.HomeHandle $result = null;
					$result = (javax.ejb.HomeHandle) javax.rmi.CORBA.Util
							.copyObject(
									((javax.ejb.EJBHome) _so.servant).getHomeHandle(),
									_orb());
					return $result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The name remove__java_lang_Object lets the server tell this overload apart from
	 * remove__javax_ejb_Handle.
	 */
	public void remove(Object arg0) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"remove__java_lang_Object", true);
						// writeAny marshals the untyped argument as a CORBA any that carries its
						// own type code.
						javax.rmi.CORBA.Util.writeAny(out, arg0);
						// The reply carries no result, so the call is complete once _invoke
						// returns, and in stays null for the finally block.
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (javax.ejb.RemoveException) in
									.read_value(javax.ejb.RemoveException.class);
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// retry the request
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"remove__java_lang_Object", javax.ejb.EJBHome.class);
				if (_so == null)
					continue;
				try {
					// No cast is needed on the copy because the parameter is declared as Object.
					Object arg0Copy = javax.rmi.CORBA.Util.copyObject(arg0,
							_orb());
					((javax.ejb.EJBHome) _so.servant).remove(arg0Copy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"remove__javax_ejb_Handle", true);
						// writeAbstractObject writes the Handle as an abstract interface, as
						// either a reference or a value depending on the object passed.
						javax.rmi.CORBA.Util.writeAbstractObject(out, arg0);
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) $ex
								.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (javax.ejb.RemoveException) in
									.read_value(javax.ejb.RemoveException.class);
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// retry the request
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
				if (_so == null)
					continue;
				try {
					javax.ejb.Handle arg0Copy = (javax.ejb.Handle) javax.rmi.CORBA.Util
							.copyObject(arg0, _orb());
					((javax.ejb.EJBHome) _so.servant).remove(arg0Copy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type strings for the implemented remote interfaces
	private static final String[] __ids = {
			"RMI:com.teldelor.pension.service.party.entity.RiskToleranceEntityHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };
}
