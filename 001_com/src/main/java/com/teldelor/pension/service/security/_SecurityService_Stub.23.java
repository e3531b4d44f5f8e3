package com.teldelor.pension.service.security;

/**
 * Client-side IIOP stub for SecurityService. When the target is co-located, each method calls the
 * servant directly instead of marshalling. Results and exceptions are copied so the caller never
 * shares objects with the servant.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub
	implements com.teldelor.pension.service.security.SecurityService
{
	/**
	 * Class references are null until first use, then cached in these fields.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;
	static Class class$java$util$Map;
	static Class class$com$teldelor$pension$service$security$valueobject$ContactInfo;

	public com.teldelor.pension.service.security.entity.SecurityProfileValueObject getSecurityProfile(java.lang.String contractID, java.lang.String userName, java.lang.String subprofileID)
		throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
		try {
			// Retries without limit on a RemarshalException or a null servant; it leaves only by
			// returning or throwing.
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getSecurityProfile",true);
							// Strings go out as value types, so they are written with write_value
							// rather than as plain IDL strings.
							out.write_value(contractID, (Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							out.write_value(userName, (Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							out.write_value(subprofileID, (Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject) in.read_value((Class) (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject"))));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// Must match the repository id exactly. Java-to-IDL renames an
							// "Exception" suffix to "Ex". Any other id becomes an
							// UnexpectedException.
							if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value((Class) (class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							} else throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						// Maps CORBA system exceptions onto RemoteException so callers see only
						// the declared RMI types.
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					} finally {
						// Runs on every exit, including the continue after a remarshal. `in` is
						// still null if the failure came before a reply.
						this._releaseReply(in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSecurityProfile", (Class) (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// no local servant available: try again
					if (so == null) continue;
					try {
						// Copying through the ORB gives the caller a value that is independent of
						// the servant, as it would be after a remote call.
						com.teldelor.pension.service.security.entity.SecurityProfileValueObject copy = (com.teldelor.pension.service.security.entity.SecurityProfileValueObject) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.SecurityService) so.servant).getSecurityProfile(contractID, userName, subprofileID),this._orb());
						return copy;
					} catch(java.lang.Throwable ex) {
						// The throwable is copied as well. Only the declared EZKSecurityException
						// is rethrown as is; anything else is wrapped.
						java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,this._orb());
						if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) { throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy; } else throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						// Must pair with the preinvoke on every exit path, including exceptions.
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.Map getSpecialActivityCodes(int contactID, int contractID)
		throws java.rmi.RemoteException
	{
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = this._request("getSpecialActivityCodes",true);
							// IDL long is 32 bits, matching the Java int parameters.
							out.write_long(contactID);
							out.write_long(contractID);
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							return (java.util.Map) in.read_value((Class) (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// This method declares no application exceptions, so any
							// ApplicationException is unexpected.
							throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSpecialActivityCodes", (Class) (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// no local servant available: try again
					if (so == null) continue;
					try {
						java.util.Map copy = (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.SecurityService) so.servant).getSpecialActivityCodes(contactID, contractID),this._orb());
						return copy;
					} catch(java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,this._orb());
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public com.teldelor.pension.service.security.valueobject.ContactInfo getStagingContactInfo(int contractID)
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = this._request("getStagingContactInfo",true);
							out.write_long(contractID);
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							return (com.teldelor.pension.service.security.valueobject.ContactInfo) in.read_value((Class) (class$com$teldelor$pension$service$security$valueobject$ContactInfo != null ? class$com$teldelor$pension$service$security$valueobject$ContactInfo : (class$com$teldelor$pension$service$security$valueobject$ContactInfo = class$("com.teldelor.pension.service.security.valueobject.ContactInfo"))));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// The package segment is "_exception" because "exception" is an IDL
							// keyword. The id must match exactly or the SystemException is
							// reported as unexpected.
							if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in.read_value((Class) (class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							} else throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getStagingContactInfo", (Class) (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// no local servant available: try again
					if (so == null) continue;
					try {
						com.teldelor.pension.service.security.valueobject.ContactInfo copy = (com.teldelor.pension.service.security.valueobject.ContactInfo) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.SecurityService) so.servant).getStagingContactInfo(contractID),this._orb());
						return copy;
					} catch(java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,this._orb());
						// Only the declared SystemException passes through unwrapped.
						if (exCopy instanceof com.teldelor.pension.exception.SystemException) { throw (com.teldelor.pension.exception.SystemException)exCopy; } else throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
