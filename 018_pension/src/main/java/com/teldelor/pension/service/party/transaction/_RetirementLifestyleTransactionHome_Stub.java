/*
 * Client-side RMI-IIOP proxy for the RetirementLifestyleTransactionHome remote interface, built on
 * javax.rmi.CORBA.Stub. Every method retries in a loop that first asks Util.isLocal whether the
 * target lives in the same ORB. If it is remote, the method marshals a named request, invokes it
 * and unmarshals either the reply or a declared exception. If it is local, the method borrows the
 * servant through _servant_preinvoke, calls it directly and passes arguments, results and
 * exceptions through Util.copyObject to keep call-by-value. Each method lazily fills the static
 * Class fields, which serve as shared caches for the unmarshalling and preinvoke calls.
 */
package com.teldelor.pension.service.party.transaction;

public class _RetirementLifestyleTransactionHome_Stub extends javax.rmi.CORBA.Stub
		implements com.teldelor.pension.service.party.transaction.RetirementLifestyleTransactionHome {
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.party.transaction.RetirementLifestyleTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Hands back a clone so that a caller who edits the returned array cannot change the shared
	 * type-id list.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * Each Class field stays null until a method first needs it, and loadClass then assigns it
	 * inside a conditional expression.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class retirementLifestyleTransactionClass;
	static Class createExceptionClass;
	static Class retirementLifestyleTransactionHomeClass;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so that the
	 * caching conditionals can call this method inline.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction create()
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		// The loop exits only by return or throw; a RemarshalException or a null servant sends
		// control around again, and isLocal is checked afresh each time.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					// The true flag marks the request as expecting a reply, so _invoke blocks and
					// returns the reply stream.
					org.omg.CORBA.portable.OutputStream $out = _request("create", true);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					// read_Object is used because the result is a remote reference, and the class
					// argument tells the ORB which stub type to narrow it to.
					com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction $result = (com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction) $in
							.read_Object(
									(retirementLifestyleTransactionClass == null
											? (retirementLifestyleTransactionClass = _RetirementLifestyleTransactionHome_Stub
													.loadClass(
															"com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction"))
											: retirementLifestyleTransactionClass));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					// An application exception stream starts with the repository id, so the id
					// must be read before the exception body can be decoded.
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					// Only the CreateException id is declared for create; any other id is reported
					// as UnexpectedException carrying that id.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) $in
								.read_value((createExceptionClass == null
										? (createExceptionClass = _RetirementLifestyleTransactionHome_Stub
												.loadClass("javax.ejb.CreateException"))
										: createExceptionClass));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// RemarshalException means the request has to be marshalled again, for example
					// after a location forward, so the loop sends it anew.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					// Converts the CORBA system exception into the matching RemoteException
					// subclass that this method declares.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Runs on every exit from the remote branch, including retries.
					_releaseReply($in);
				}
			} else {
				// The expected type is the home interface because create is declared there rather
				// than on EJBHome.
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("create",
						(retirementLifestyleTransactionHomeClass == null
								? (retirementLifestyleTransactionHomeClass = _RetirementLifestyleTransactionHome_Stub
										.loadClass(
												"com.teldelor.pension.service.party.transaction.RetirementLifestyleTransactionHome"))
								: retirementLifestyleTransactionHomeClass));
				// A null servant means local dispatch is not possible right now, so the loop
				// retries and may take the remote path.
				if ($so == null)
					continue;
				try {
					return (com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction) javax.rmi.CORBA.Util
							.copyObject(
									((com.teldelor.pension.service.party.transaction.RetirementLifestyleTransactionHome) $so.servant)
											.create(),
									_orb());
				} catch (Throwable ex) {
					// The exception is copied so the caller never shares it with the servant; a
					// CreateException is rethrown as declared, and everything else goes through
					// wrapException.
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					// Must pair with the preceding _servant_preinvoke whether the call returned or
					// threw.
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * The operation name follows the IDL attribute-getter form; the metadata comes back as a value
	 * type, so read_value is used.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) $in.read_value((ejbMetaDataClass == null
							? (ejbMetaDataClass = _RetirementLifestyleTransactionHome_Stub.loadClass("javax.ejb.EJBMetaData"))
							: ejbMetaDataClass));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					// This method declares no application exceptions, so every id read here ends
					// as UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				// The expected type is EJBHome because getEJBMetaData is declared on that
				// interface.
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBMetaData",
						(ejbHomeClass == null ? (ejbHomeClass = _RetirementLifestyleTransactionHome_Stub.loadClass("javax.ejb.EJBHome"))
								: ejbHomeClass));
				if ($so == null)
					continue;
				try {
					return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(
							((javax.ejb.EJBHome) $so.servant).getEJBMetaData(), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * HomeHandle may arrive as either an object reference or a value, so read_abstract_interface
	 * decides from the stream.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) $in
							.read_abstract_interface((homeHandleClass == null
									? (homeHandleClass = _RetirementLifestyleTransactionHome_Stub.loadClass("javax.ejb.HomeHandle"))
									: homeHandleClass));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_homeHandle",
						(ejbHomeClass == null ? (ejbHomeClass = _RetirementLifestyleTransactionHome_Stub.loadClass("javax.ejb.EJBHome"))
								: ejbHomeClass));
				if ($so == null)
					continue;
				try {
					return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(
							((javax.ejb.EJBHome) $so.servant).getHomeHandle(), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * The operation name carries the parameter type so the server can tell this overload apart
	 * from remove(Handle).
	 */
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
					// writeAny marshals the key with its runtime type, since the declared
					// parameter is plain Object.
					javax.rmi.CORBA.Util.writeAny($out, primaryKey);
					// The reply stream is ignored because the method returns void.
					_invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					// A RemoveException is decoded from the stream; any other id becomes
					// UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) $in
								.read_value((removeExceptionClass == null
										? (removeExceptionClass = _RetirementLifestyleTransactionHome_Stub
												.loadClass("javax.ejb.RemoveException"))
										: removeExceptionClass));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove__java_lang_Object",
						(ejbHomeClass == null ? (ejbHomeClass = _RetirementLifestyleTransactionHome_Stub.loadClass("javax.ejb.EJBHome"))
								: ejbHomeClass));
				if ($so == null)
					continue;
				try {
					// The key is copied before the servant sees it, so the servant cannot change
					// the caller's object.
					java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
					((javax.ejb.EJBHome) $so.servant).remove(primaryKeyCopy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Same request pattern as remove(Object), but the operation name carries the Handle type.
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
					// The handle is written as an abstract interface, matching how handles can be
					// references or values.
					javax.rmi.CORBA.Util.writeAbstractObject($out, handle);
					_invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) $in
								.read_value((removeExceptionClass == null
										? (removeExceptionClass = _RetirementLifestyleTransactionHome_Stub
												.loadClass("javax.ejb.RemoveException"))
										: removeExceptionClass));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove__javax_ejb_Handle",
						(ejbHomeClass == null ? (ejbHomeClass = _RetirementLifestyleTransactionHome_Stub.loadClass("javax.ejb.EJBHome"))
								: ejbHomeClass));
				if ($so == null)
					continue;
				try {
					// The handle is copied before it reaches the servant, as a remote call would
					// do.
					javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
					((javax.ejb.EJBHome) $so.servant).remove(handleCopy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// Only RemoveException passes through unwrapped; any other throwable is
					// wrapped into a RemoteException.
					if (exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

}
