package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each method either marshals the call to a remote
 * servant or, when Util.isLocal reports a servant in the same ORB, calls it directly with copies
 * of the arguments.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

	/**
	 * These Class references are used for marshalling. Each is null until the first call that
	 * needs it, and the call site stores the looked-up Class here so later calls reuse it.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$Principal;
	static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static Class class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo;

	/**
	 * Sends a TPA firm update to a remote or co-located servant. On both paths SystemException and
	 * SecurityServiceException reach the caller with their original types.
	 */
	public void updateTpaFirm(Principal principal, TPAFirmInfo info)
			throws RemoteException, SystemException,
			SecurityServiceException {
		// The loop repeats only when the ORB asks for a remarshal or when no local servant is
		// available. Every other path returns or throws.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;

				try {

					OutputStream out = (OutputStream) ((ObjectImpl) this)._request(
							"updateTpaFirm", true);
					// Arguments are written in declaration order, and the server reads them back
					// in the same order, so reordering these writes breaks the call.
					out.write_value(principal,
							(class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal
									: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
					out.write_value(info,
							(class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo != null) ? class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo
									: (class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo = class$("com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo")));
					((ObjectImpl) this)._invoke(out);

					return;

				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						// An application exception reply starts with the exception's repository
						// id, which decides which type is read next.
						String _id = in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in
									.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));

						// Any id other than the two declared exceptions reaches the caller as an
						// UnexpectedException carrying that id.
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException readEx) {
						// A CORBA failure while reading the exception reply is mapped to a
						// RemoteException as well.
						throw Util.mapSystemException(readEx);
					}
				} catch (RemarshalException _rm) {
					// the request is sent again on the next pass
					;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					((ObjectImpl) this)._releaseReply(in);
				}

			} else {
				// _servant_preinvoke returns null when the local servant cannot take this call.
				ServantObject so = ((ObjectImpl) this)._servant_preinvoke(
						"updateTpaFirm",
						(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
								: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

				// no local servant available: try again from the start
				if (so == null)
					continue;

				try {
					// Arguments are copied through the ORB so the servant gets its own objects,
					// keeping the same by-value behaviour as the remote path.
					Object[] args = Util.copyObjects(new java.lang.Object[] { principal,
							info }, ((ObjectImpl) this)._orb());

					Principal copy0 = (Principal) args[0];
					TPAFirmInfo copy1 = (TPAFirmInfo) args[1];

					((SecurityService) so.servant).updateTpaFirm(copy0, copy1);

					return;

				} catch (Throwable ex) {

					// The thrown exception is copied too. The declared checked exceptions are
					// rethrown with their own types, and anything else goes through wrapException.
					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					if (exCopy instanceof SecurityServiceException)
						throw (SecurityServiceException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {

					((ObjectImpl) this)._servant_postinvoke(so);

				}

			}
		}

	}

	public void updateUser(Principal principal, UserInfo info, java.lang.String value)
			throws RemoteException, SystemException,
			SecurityServiceException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;

				try {

					// The operation name lists the parameter types so the server can tell this
					// overload from the four-argument one. The name must match the server's name
					// exactly.
					OutputStream out = (OutputStream) ((ObjectImpl) this)._request(
							"updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue",
							true);
					out.write_value(principal,
							(class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal
									: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
					out.write_value(info,
							(class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo
									: (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
					out.write_value(value,
							(class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					((ObjectImpl) this)._invoke(out);

					return;

				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in
									.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));

						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException readEx) {
						throw Util.mapSystemException(readEx);
					}
				} catch (RemarshalException _rm) {
					// the request is sent again on the next pass
					;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					((ObjectImpl) this)._releaseReply(in);
				}

			} else {
				ServantObject so = ((ObjectImpl) this)
						._servant_preinvoke(
								"updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue",
								(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
										: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

				// no local servant available: try again from the start
				if (so == null)
					continue;

				try {
					Object[] args = Util.copyObjects(new java.lang.Object[] { principal,
							info, value }, ((ObjectImpl) this)._orb());

					Principal copy0 = (Principal) args[0];
					UserInfo copy1 = (UserInfo) args[1];
					java.lang.String copy2 = (java.lang.String) args[2];

					((SecurityService) so.servant).updateUser(copy0, copy1, copy2);

					return;

				} catch (Throwable ex) {

					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					if (exCopy instanceof SecurityServiceException)
						throw (SecurityServiceException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {

					((ObjectImpl) this)._servant_postinvoke(so);

				}

			}
		}

	}

	/**
	 * This matches the three-argument updateUser with an extra boolean. Its distinct operation
	 * name keeps the two overloads apart on the wire.
	 */
	public void updateUser(Principal principal, UserInfo info, java.lang.String value,
			boolean flag) throws RemoteException, SystemException,
			SecurityServiceException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;

				try {

					OutputStream out = (OutputStream) ((ObjectImpl) this)._request(
							"updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean",
							true);
					out.write_value(principal,
							(class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal
									: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
					out.write_value(info,
							(class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo
									: (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
					out.write_value(value,
							(class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					// The primitive flag goes after the three value-type arguments, matching the
					// order the server reads.
					out.write_boolean(flag);
					((ObjectImpl) this)._invoke(out);

					return;

				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (_id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in
									.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
											: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));

						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException readEx) {
						throw Util.mapSystemException(readEx);
					}
				} catch (RemarshalException _rm) {
					// the request is sent again on the next pass
					;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					((ObjectImpl) this)._releaseReply(in);
				}

			} else {
				ServantObject so = ((ObjectImpl) this)
						._servant_preinvoke(
								"updateUser__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue__boolean",
								(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
										: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

				// no local servant available: try again from the start
				if (so == null)
					continue;

				try {
					Object[] args = Util.copyObjects(new java.lang.Object[] { principal,
							info, value }, ((ObjectImpl) this)._orb());

					Principal copy0 = (Principal) args[0];
					UserInfo copy1 = (UserInfo) args[1];
					java.lang.String copy2 = (java.lang.String) args[2];
					// A primitive needs no copy, so flag is passed on unchanged while the three
					// objects go through copyObjects.
					boolean copy3 = flag;

					((SecurityService) so.servant).updateUser(copy0, copy1, copy2,
							copy3);

					return;

				} catch (Throwable ex) {

					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					if (exCopy instanceof SecurityServiceException)
						throw (SecurityServiceException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {

					((ObjectImpl) this)._servant_postinvoke(so);

				}

			}
		}

	}

}
