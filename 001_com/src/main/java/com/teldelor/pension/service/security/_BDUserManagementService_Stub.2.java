package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP stub for BDUserManagementService. Each method sends a remote request unless the
 * target lives in the same ORB, where it calls the servant directly but copies arguments and
 * results so the caller sees by-value semantics either way.
 */
public class _BDUserManagementService_Stub extends Stub implements BDUserManagementService {
	
    public void deleteUser(BDPrincipal principal,long l)throws com.teldelor.pension.service.security.exception.SecurityServiceException,com.teldelor.pension.exception.SystemException,RemoteException{
		// The loop only repeats on a RemarshalException or when no local servant is available;
		// every other path returns or throws.
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in=null;
				try {
					try {
						OutputStream out = (OutputStream)_request("deleteUser",true);
						// Parameters must be written in the same order the server reads them:
						// principal, then the long.
						out.write_value(principal,(class$com$teldelor$pension$service$security$BDPrincipal != null) ? class$com$teldelor$pension$service$security$BDPrincipal
										: (class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
						out.write_longlong(l);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						// The reply stream begins with the exception's repository id, and the
						// exception value follows it.
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
										: (class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
						// A repository id this method does not declare becomes an
						// UnexpectedException rather than being dropped.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are turned into RemoteException subclasses, so
					// callers only see the declared throws.
					throw Util.mapSystemException(ex);
				}
				finally {
					// Runs on success, retry and failure alike; in stays null unless an
					// application exception reply was read.
					_releaseReply(in);
				}
			}
			else {
				ServantObject so = _servant_preinvoke("deleteUser",(class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService
								: (class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
				// A null servant means the local call cannot go ahead now, so the loop tries again
				// and may take the remote path.
				if (so == null)
					continue;
				try {
					// The servant gets a copy, so changes it makes to the principal never reach
					// the caller's object.
					Object principalCopy = Util.copyObject(principal, _orb());
					((BDUserManagementService)so.servant).deleteUser((BDPrincipal)principalCopy,l);
					return;
				}
				catch (Throwable ex) {
					// The thrown exception is copied too, so the caller never holds an object the
					// servant still references.
					Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
					if (ex2 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException)ex2;
					if (ex2 instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)ex2;
					// Anything outside the declared checked exceptions is wrapped, for example as
					// a RemoteException.
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
    }

    public void exemptPasscode(BDPrincipal principal,long l,PasscodeExemptInfo info)throws RemoteException,com.teldelor.pension.exception.SystemException,com.teldelor.pension.service.security.exception.SecurityServiceException,com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException{
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in=null;
				try {
					try {
						OutputStream out = (OutputStream)_request("exemptPasscode",true);
						out.write_value(principal, (class$com$teldelor$pension$service$security$BDPrincipal != null) ? 
								class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
						out.write_longlong(l);
						// The write order is principal, long, info, and it must stay matched to
						// the server's read order.
						out.write_value(info,	(class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo != null) ? class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo
										: (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo=class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo"))	);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
										: (class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeExemptEx:1.0"))
							throw (IllegalPasscodeExemptException) in.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException != null) ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException
										: (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException=class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException")));
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject so = _servant_preinvoke("exemptPasscode",
								(class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService
										: (class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
				if (so == null)
					continue;
				try {
					// Both objects are copied in one call, so any object they share stays shared
					// in the copies.
					Object[] parms = Util.copyObjects(new Object[] { principal, info },
									_orb());
					((BDUserManagementService)so.servant).exemptPasscode(
											(BDPrincipal) parms[0], l,
											(PasscodeExemptInfo) parms[1]);
					return;
				}
				catch (Throwable ex) {
					Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
					if (ex2 instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)ex2;
					if (ex2 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException)ex2;
					if (ex2 instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException)
						throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException)ex2;
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
    }
    public EJBHome getEJBHome() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						in = _invoke(_request("_get_EJBHome",true));
						return (EJBHome)in.read_Object(
											(class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome
													: (class$javax$ejb$EJBHome=class$("javax.ejb.EJBHome")));
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				// The operation is looked up against EJBObject, the interface that declares
				// getEJBHome.
				ServantObject so = _servant_preinvoke("_get_EJBHome",
								(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
									: (class$javax$ejb$EJBObject=class$("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					// The home is copied for the same by-value reason as the other arguments.
					return (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(),_orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
	}
    /**
     * Class objects are cached here on first use; each use site fills its field only while it is
     * still null.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$security$BDPrincipal;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static Class class$com$teldelor$pension$service$security$BDUserManagementService;
	static Class class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo;
	static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException;
}
