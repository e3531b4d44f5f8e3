package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.party.entity.EmployeeContract;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;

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
 * IIOP stub through which clients call the SecurityService, either over
 * the ORB or, when the servant is local, directly on copies of the
 * arguments.
 */
public class _SecurityService_Stub extends Stub implements
		com.teldelor.pension.service.security.SecurityService {

	/**
	 * Class literals are resolved on first use and cached in these fields; a null field only means
	 * "not resolved yet".
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$service$party$entity$EmployeeContract;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$Map;

	/*--------------------------- EJBObject methods --------------------------*/

	/**
	 * Returns the home interface of this <code>EJBObject</code>.
	 */
	public EJBHome getEJBHome() throws RemoteException {

		try {
			while (true) {

				// The locality check runs on every pass, so a retry can switch between the remote
				// and local paths.
				if (!Util.isLocal(this)) {

					org.omg.CORBA.portable.InputStream $in = null;

					try {

						// The boolean argument asks for a reply, which _invoke waits for.
						org.omg.CORBA.portable.OutputStream $out = _request(
								"_get_EJBHome", true);
						$in = _invoke($out);
						EJBHome $result = (EJBHome) $in
								.read_Object((class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
										: class$javax$ejb$EJBHome));
						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						// A RemarshalException means the ORB wants the request built and sent
						// again, so the loop starts over with a fresh _request.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						// This runs on every exit, including when _invoke fails and $in is still
						// null.
						_releaseReply($in);
					}

				} else {
					ServantObject $so = _servant_preinvoke(
							"_get_EJBHome",
							(class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
									: class$javax$ejb$EJBObject));
					// A null ServantObject means the local servant can't take this call, so the
					// loop re-checks locality and may go remote.
					if ($so == null)
						continue;
					try {
						EJBHome $result = ((EJBObject) $so.servant).getEJBHome();
						// The result is copied so the local caller gets by-value semantics, as it
						// would over the wire, and never shares the servant's object.
						$result = (EJBHome) Util.copyObject($result, _orb());
						return $result;
					} catch (Throwable ex) {
						// The exception is copied too, so the caller can't alter state that the
						// servant still holds.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						// This pairs with _servant_preinvoke and must run even when the servant
						// throws.
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/*---------------------- Remote interface methods ------------------------*/

	public int getEmpCampaignStatus(int planId, long contractId, String userName)
			throws RemoteException {

		try {
			while (true) {

				if (!Util.isLocal(this)) {

					org.omg.CORBA.portable.InputStream $in = null;

					try {

						OutputStream $out = (OutputStream) _request(
								"getEmpCampaignStatus", true);
						// IDL long is 32 bits and long long is 64, matching Java int and long.
						$out.write_long(planId);
						$out.write_longlong(contractId);
						// Sending the String as a value lets a null userName go across.
						$out.write_value(
								userName,
								(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
										: class$java$lang$String));
						$in = (InputStream) _invoke($out);
						int $result = $in.read_long();
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}

				} else {
					ServantObject $so = _servant_preinvoke(
							"getEmpCampaignStatus",
							(class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
									: class$com$teldelor$pension$service$security$SecurityService));
					if ($so == null)
						continue;
					try {
						// No copies are made here because the arguments and result are int, long
						// and String.
						int $result = ((com.teldelor.pension.service.security.SecurityService) $so.servant)
								.getEmpCampaignStatus(planId, contractId, userName);
						return $result;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The calling pattern is the same as getEmpCampaignStatus, but the returned EmployeeContract
	 * is copied on the local path.
	 */
	public com.teldelor.pension.service.party.entity.EmployeeContract getEmployeeContractBYUserName(
			String userName) throws RemoteException {

		try {
			while (true) {

				if (!Util.isLocal(this)) {

					InputStream $in = null;

					try {

						OutputStream $out = (OutputStream) _request(
								"getEmployeeContractBYUserName", true);
						$out.write_value(
								userName,
								(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
										: class$java$lang$String));
						$in = (InputStream) _invoke($out);
						com.teldelor.pension.service.party.entity.EmployeeContract $result = (com.teldelor.pension.service.party.entity.EmployeeContract) $in
								.read_value((class$com$teldelor$pension$service$party$entity$EmployeeContract == null ? (class$com$teldelor$pension$service$party$entity$EmployeeContract = class$("com.teldelor.pension.service.party.entity.EmployeeContract"))
										: class$com$teldelor$pension$service$party$entity$EmployeeContract));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}

				} else {
					ServantObject $so = _servant_preinvoke(
							"getEmployeeContractBYUserName",
							(class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
									: class$com$teldelor$pension$service$security$SecurityService));
					if ($so == null)
						continue;
					try {
						com.teldelor.pension.service.party.entity.EmployeeContract $result = ((com.teldelor.pension.service.security.SecurityService) $so.servant)
								.getEmployeeContractBYUserName(userName);
						$result = (com.teldelor.pension.service.party.entity.EmployeeContract) Util
								.copyObject($result, _orb());
						return $result;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Map getExternalUsersWithRolePermission(int contractNumber,
			List roleList, List permissionList) throws RemoteException,
			SystemException {

		try {
			while (true) {

				if (!Util.isLocal(this)) {

					InputStream $in = null;

					try {

						OutputStream $out = (OutputStream) _request(
								"getExternalUsersWithRolePermission", true);
						$out.write_long(contractNumber);
						// write_value takes a Serializable, so a List that isn't Serializable
						// fails with ClassCastException before anything is sent.
						$out.write_value(
								(Serializable) roleList,
								(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
										: class$java$util$List));
						$out.write_value(
								(Serializable) permissionList,
								(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
										: class$java$util$List));
						$in = (InputStream) _invoke($out);
						Map $result = (Map) $in
								.read_value((class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map"))
										: class$java$util$Map));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						// Only this repository id is turned back into the declared
						// SystemException; any other application exception becomes an
						// UnexpectedException that carries the id.
						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in
									.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}

				} else {
					ServantObject $so = _servant_preinvoke(
							"getExternalUsersWithRolePermission",
							(class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))
									: class$com$teldelor$pension$service$security$SecurityService));
					if ($so == null)
						continue;
					try {
						// Both lists are copied in one call so that, if they are the same object,
						// the copies stay the same object too.
						Object[] $copies = Util.copyObjects(new Object[] {
								roleList, permissionList }, _orb());
						roleList = (List) $copies[0];
						permissionList = (List) $copies[1];

						Map $result = ((com.teldelor.pension.service.security.SecurityService) $so.servant)
								.getExternalUsersWithRolePermission(contractNumber,
										roleList, permissionList);
						$result = (Map) Util.copyObject($result, _orb());
						return $result;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// SystemException is declared by this method, so it is rethrown as is
						// instead of being wrapped.
						if (exCopy instanceof SystemException) {
							throw (SystemException) exCopy;
						}
						Throwable th = Util.wrapException(exCopy);
						throw (java.rmi.RemoteException) th;
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
