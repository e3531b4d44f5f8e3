package com.teldelor.pension.service.ipsr;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This is the RMI/IIOP stub of the IPSRService.
 */
public class _IPSRService_Stub extends Stub implements IPSRService {
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$service$ipsr$IPSRService;
	static Class class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
	static Class class$java$lang$String;

	@SuppressWarnings("unchecked")
	@Override
	public void generateReport(IPSRReviewRequest ipsrReviewRequest,
			boolean async) throws RemoteException {
		try {
			// retried after a remarshal or while no local servant is available
			while (true) {
				// Util.isLocal chooses between marshalling over IIOP and calling a servant in the
				// same ORB directly; both paths must give the caller the same pass-by-value
				// behaviour.
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream $out = this
									._request("generateReport", true);
							Class<IPSRReviewRequest> listClassLoc = class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
							if (null == listClassLoc) {
								class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = listClassLoc = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest");
							}
							((OutputStream) $out).write_value(ipsrReviewRequest,
									listClassLoc);
							// The arguments are written in declaration order, request first and
							// then async, and the receiving side reads them in that same order.
							$out.write_boolean(async);
							this._invoke($out);
							return;
						} catch (ApplicationException $ex) {
							// Only RemoteException is declared, so any application exception is
							// unexpected; its repository id is read and becomes the message of an
							// UnexpectedException.
							$in = $ex.getInputStream();
							String _id = $in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException $rm) {
							// A remarshal means the request has to be sent again, so the loop
							// starts over and builds a new request stream.
							continue;
						}
					} catch (SystemException $ex) {
						// CORBA system exceptions reach the caller as the matching
						// RemoteException.
						throw Util.mapSystemException($ex);
					} finally {
						// The reply stream is released on every exit, including the return on
						// success; $in stays null when no reply stream was read.
						this._releaseReply($in);
					}
				}
				ServantObject $so = this._servant_preinvoke(
						"generateReport",
						class$com$teldelor$pension$service$ipsr$IPSRService == null ? (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService"))
								: class$com$teldelor$pension$service$ipsr$IPSRService);
				// No local servant is available at the moment, so the loop checks isLocal again
				// and may then go remote.
				if (null == $so) {
					continue;
				}
				try {
					// The servant gets a copy, so it cannot change the caller's request, as with a
					// remote call; async is a primitive and is passed as it is.
					IPSRReviewRequest ipsrReviewRequestCopy = (IPSRReviewRequest) Util
							.copyObject(ipsrReviewRequest, this._orb());
					((IPSRService) $so.servant).generateReport(
							ipsrReviewRequestCopy, async);
					return;
				} catch (Throwable $ex) {
					// The exception is copied too, so the caller and the servant share no objects.
					$ex = (Throwable) Util.copyObject($ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					// Every successful preinvoke must be paired with postinvoke, even when the
					// servant throws.
					this._servant_postinvoke($so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getContractsForIPSReview(int profileId)
			throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream $out = this._request(
									"getContractsForIPSReview", true);
							// An IDL long is 32 bits, so a Java int is carried in full.
							$out.write_long(profileId);
							$in = this._invoke($out);
							Class<List> listClassLoc = class$java$util$List;
							if (null == listClassLoc) {
								class$java$util$List = listClassLoc = class$("java.util.List");
							}
							List $result = (List) ((InputStream) $in)
									.read_value(listClassLoc);
							return $result;
						} catch (ApplicationException $ex) {
							$in = $ex.getInputStream();
							String _id = $in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						this._releaseReply($in);
					}
				}
				ServantObject $so = this._servant_preinvoke(
						"getContractsForIPSReview",
						class$com$teldelor$pension$service$ipsr$IPSRService == null ? (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService"))
								: class$com$teldelor$pension$service$ipsr$IPSRService);
				if (null == $so) {
					continue;
				}
				try {
					List $result = ((IPSRService) $so.servant)
							.getContractsForIPSReview(profileId);
					// The servant's list is copied before it is returned, so changes on either
					// side do not affect the other.
					return (List) Util.copyObject($result, this._orb());
				} catch (Throwable $ex) {
					$ex = (Throwable) Util.copyObject($ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					this._servant_postinvoke($so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public EJBHome getEJBHome() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream $out = this._request(
									"_get_EJBHome", true);
							$in = this._invoke($out);
							Class<EJBHome> ejbHomeClassLoc = class$javax$ejb$EJBHome;
							if (null == ejbHomeClassLoc) {
								class$javax$ejb$EJBHome = ejbHomeClassLoc = class$("javax.ejb.EJBHome");
							}
							// The home is a remote reference, so it is read as an object reference
							// and not as a value.
							EJBHome $result = (EJBHome) $in.read_Object(ejbHomeClassLoc);
							return $result;
						} catch (ApplicationException $ex) {
							$in = $ex.getInputStream();
							String _id = $in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						this._releaseReply($in);
					}
				}
				ServantObject $so = this._servant_preinvoke(
						"_get_EJBHome",
						class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
								: class$javax$ejb$EJBObject);
				if (null == $so) {
					continue;
				}
				try {
					EJBHome $result = ((EJBObject) $so.servant).getEJBHome();
					return (EJBHome) Util.copyObject($result, this._orb());
				} catch (Throwable $ex) {
					$ex = (Throwable) Util.copyObject($ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					this._servant_postinvoke($so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getExpiringIPSRequest(String fromDate, String toDate)
			throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream $out = this._request(
									"getExpiringIPSRequest", true);
							Class stringClassLoc = class$java$lang$String;
							if (null == stringClassLoc) {
								class$java$lang$String = stringClassLoc = class$("java.lang.String");
							}
							((OutputStream) $out).write_value(fromDate,
									stringClassLoc);
							stringClassLoc = class$java$lang$String;
							if (null == stringClassLoc) {
								class$java$lang$String = stringClassLoc = class$("java.lang.String");
							}
							((OutputStream) $out).write_value(toDate,
									stringClassLoc);
							$in = this._invoke($out);
							Class listClassLoc = class$java$util$List;
							if (null == listClassLoc) {
								class$java$util$List = listClassLoc = class$("java.util.List");
							}
							List $result = (List) ((InputStream) $in)
									.read_value(listClassLoc);
							return $result;
						} catch (ApplicationException $ex) {
							$in = $ex.getInputStream();
							String _id = $in.read_string();
							throw new UnexpectedException(_id);
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						this._releaseReply($in);
					}
				}
				ServantObject $so = this._servant_preinvoke(
						"getExpiringIPSRequest",
						class$com$teldelor$pension$service$ipsr$IPSRService == null ? (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService"))
								: class$com$teldelor$pension$service$ipsr$IPSRService);
				if (null == $so) {
					continue;
				}
				try {
					// The string arguments are not copied; strings are immutable.
					List $result = ((IPSRService) $so.servant)
							.getExpiringIPSRequest(fromDate, toDate);
					return (List) Util.copyObject($result, this._orb());
				} catch (Throwable $ex) {
					$ex = (Throwable) Util.copyObject($ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					this._servant_postinvoke($so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
