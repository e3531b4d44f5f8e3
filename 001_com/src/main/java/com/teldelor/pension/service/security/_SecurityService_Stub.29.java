package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP stub for SecurityService. Each method either marshals the call to a remote
 * object or, when the target lives in this VM, calls the servant directly with copied arguments.
 */
public class _SecurityService_Stub extends Stub implements
		com.teldelor.pension.service.security.SecurityService {
	/**
	 * These Class fields start as null and are filled the first time a method needs them, then
	 * reused.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$Map;
	static Class class$java$math$BigDecimal;
	static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO;
	static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskWebRegistrationVO;

	public Map getUserRolePermissionsForTpaFirm(int tpaFirmId, List roles)
			throws RemoteException {
		try {
			// The loop repeats only after a RemarshalException or a null servant from
			// _servant_preinvoke. Every other path returns or throws.
			while (true) {
				// This is checked on every pass of the loop, so a servant that stops being local
				// between passes is reached through the remote path instead.
				if (!Util.isLocal(this)) {
					try {
						InputStream in = null;
						try {
							OutputStream out = (OutputStream) _request(
									"getUserRolePermissionsForTpaFirm", true);
							// Arguments must be written in the order the server reads them. The
							// int goes out as a 32-bit CORBA long.
							out.write_long(tpaFirmId);
							// The cast throws ClassCastException if the caller passes a List
							// implementation that is not Serializable.
							out.write_value((Serializable) roles,
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")));
							in = (InputStream) _invoke(out);
							Map $result = (Map) in
									.read_value((class$java$util$Map != null) ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							// the request is sent again
						} finally {
							// This runs on every path, including when in is still null because the
							// request failed before a reply arrived.
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions reach the caller as RemoteException subclasses,
						// never as raw CORBA exceptions.
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke(
							"getUserRolePermissionsForTpaFirm",
							(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (so == null) {
						// the servant is no longer local, the call is retried
					} else {
						try {
							// The servant works on a copy, so local calls keep the pass-by-value
							// behaviour of remote ones. Changes the servant makes to the list
							// never reach the caller's list, and the returned map is copied for
							// the same reason.
							List roles_copy = (List) Util.copyObject(roles,
									_orb());
							Map $result = (Map) Util.copyObject(
									((SecurityService) so.servant)
											.getUserRolePermissionsForTpaFirm(
													tpaFirmId, roles_copy),
									_orb());
							return $result;
						} catch (Throwable ex) {
							// The exception is copied like any return value, so the caller never
							// holds the servant's own exception object.
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									_orb());
							throw Util.wrapException(exCopy);
						} finally {
							// Every non-null result of _servant_preinvoke is paired with this
							// call, whether the servant returned or threw.
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Map getUsersWithRolePermission(int proposalNumber,
			List rolePermissions, List users) throws RemoteException,
			SystemException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					try {
						InputStream in = null;
						try {
							OutputStream out = (OutputStream) _request(
									"getUsersWithRolePermission", true);
							out.write_long(proposalNumber);
							out.write_value((Serializable) rolePermissions,
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")));
							out.write_value((Serializable) users,
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")));
							in = (InputStream) _invoke(out);
							Map $result = (Map) in
									.read_value((class$java$util$Map != null) ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							// Only this repository id is turned back into SystemException, the one
							// checked exception this method declares. Any other id becomes
							// UnexpectedException.
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch (RemarshalException rm) {
							// the request is sent again
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke(
							"getUsersWithRolePermission",
							(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (so == null) {
						// the servant is no longer local, the call is retried
					} else {
						try {
							// Both lists are copied in one call so that an object shared between
							// rolePermissions and users is still shared between the two copies.
							Object[] stack = Util.copyObjects(new Object[] {
									rolePermissions, users }, _orb());
							List rolePermissions_copy = (List) stack[0];
							List users_copy = (List) stack[1];
							Map $result = (Map) Util.copyObject(
									((SecurityService) so.servant)
											.getUsersWithRolePermission(
													proposalNumber,
													rolePermissions_copy,
													users_copy), _orb());
							return $result;
						} catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									_orb());
							// SystemException is rethrown as is, so local callers see the same
							// declared exception as remote ones. Everything else is wrapped.
							if (exCopy instanceof SystemException) {
								throw (SystemException) exCopy;
							}
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public int getWebRegistrationTandCId(String reportType,
			BigDecimal totalAssets) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					try {
						org.omg.CORBA.portable.InputStream in = null;
						try {
							OutputStream out = (OutputStream) _request(
									"getWebRegistrationTandCId", true);
							out.write_value(
									reportType,
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")));
							out.write_value(
									totalAssets,
									(class$java$math$BigDecimal != null) ? class$java$math$BigDecimal
											: (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
							in = (InputStream) _invoke(out);
							// The reply carries the int as a 32-bit CORBA long, matching how the
							// server writes it.
							int $result = in.read_long();
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							// the request is sent again
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke(
							"getWebRegistrationTandCId",
							(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (so == null) {
						// the servant is no longer local, the call is retried
					} else {
						try {
							Object[] stack = Util.copyObjects(
									new Object[] { reportType, totalAssets },
									_orb());
							String reportType_copy = (String) stack[0];
							BigDecimal totalAssets_copy = (BigDecimal) stack[1];
							// An int result needs no copy.
							int $result = ((SecurityService) so.servant)
									.getWebRegistrationTandCId(reportType_copy,
											totalAssets_copy);
							return $result;
						} catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									_orb());
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public AtRiskWebRegistrationVO getWebRigistrationInfo(
			AtRiskDetailsInputVO webRegistrationVO) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					try {
						InputStream in = null;
						try {
							// The operation name must match the interface method name exactly as
							// it is spelled there.
							OutputStream out = (OutputStream) _request(
									"getWebRigistrationInfo", true);
							out.write_value(
									webRegistrationVO,
									(class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null) ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO
											: (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO")));
							in = (InputStream) _invoke(out);
							AtRiskWebRegistrationVO $result = (AtRiskWebRegistrationVO) in
									.read_value((class$com$teldelor$pension$service$distribution$valueobject$AtRiskWebRegistrationVO != null) ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskWebRegistrationVO
											: (class$com$teldelor$pension$service$distribution$valueobject$AtRiskWebRegistrationVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							// the request is sent again
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke(
							"getWebRigistrationInfo",
							(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
					if (so == null) {
						// the servant is no longer local, the call is retried
					} else {
						try {
							AtRiskDetailsInputVO webRegistrationVO_copy = (AtRiskDetailsInputVO) Util
									.copyObject(webRegistrationVO, _orb());
							AtRiskWebRegistrationVO $result = (AtRiskWebRegistrationVO) Util
									.copyObject(
											((SecurityService) so.servant)
													.getWebRigistrationInfo(webRegistrationVO_copy),
											_orb());
							return $result;
						} catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									_orb());
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
