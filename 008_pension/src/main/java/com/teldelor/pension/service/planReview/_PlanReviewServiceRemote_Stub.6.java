package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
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
 * Client stub for PlanReviewServiceRemote. Each call goes over IIOP when the target is not local.
 * Otherwise it calls the servant in the same ORB and copies the values, so both paths keep RMI's
 * pass-by-value behaviour.
 */
public class _PlanReviewServiceRemote_Stub extends Stub implements PlanReviewServiceRemote {

	/**
	 * These Class fields fill lazily through the conditional expressions below, so null only means
	 * the class has not been looked up yet.
	 */
	static Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;

	static Class class$com$teldelor$pension$service$planReview$valueobject$ShippingVO;

	@Override
	public PlanReviewRequestVO insertGetDocumentListRequestDetails(PlanReviewRequestVO detail) throws SystemException,
			RemoteException {
		try {
			// Retries on remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;

					try {
						// The second argument asks for a reply, which the caller waits for in
						// _invoke.
						OutputStream $out = (OutputStream) this._request("insertGetDocumentListRequestDetails", true);
						$out.write_value(detail, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
								"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						// Sends the request and blocks for the reply. A user exception arrives as
						// ApplicationException, and a request that must be rebuilt arrives as
						// RemarshalException.
						$in = (InputStream) this._invoke($out);
						PlanReviewRequestVO _result = (PlanReviewRequestVO) $in
								.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
										"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						return _result;
					}
					catch (ApplicationException appEx) {
						try {
							$in = (InputStream) appEx.getInputStream();
							// The reply carries the exception's repository ID first. The body can
							// only be read after it, with the matching class.
							String s = $in.read_string();
							// Only this repository ID maps back to the declared SystemException.
							// Any other ID becomes UnexpectedException, which callers see as a
							// RemoteException.
							if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
												"com.teldelor.pension.exception.SystemException")));
							}

							throw new UnexpectedException(s);
						}
						catch (org.omg.CORBA.SystemException sysEx) {
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException remarshalEx) {
						// The request stream is not reused. The loop starts over and builds a new
						// request.
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
					finally {
						// Runs on every outcome, including after the exception stream is read, so
						// each reply stream is released exactly once.
						this._releaseReply($in);
					}
				}

				// A null result means the local servant cannot serve this call. The loop then
				// repeats and checks isLocal again.
				ServantObject so = this._servant_preinvoke("insertGetDocumentListRequestDetails",
						class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
								"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				if (so != null) {
					try {
						// The argument is copied before the call and the result after it. This way
						// the servant and the caller never share mutable state, as they would not
						// across the wire.
						Object copy_detail = Util.copyObject(detail, this._orb());
						Object copy_result = Util.copyObject(
								((PlanReviewServiceRemote) so.servant).insertGetDocumentListRequestDetails((PlanReviewRequestVO) copy_detail),
								this._orb());
						return (PlanReviewRequestVO) copy_result;
					}
					catch (Throwable thrown) {
						// The exception is copied too, for the same isolation. Only
						// SystemException passes through as declared. Everything else goes to
						// Util.wrapException, which turns what this signature cannot declare into
						// a RemoteException.
						Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						}

						throw Util.wrapException(ex);
					}
					finally {
						// Every _servant_preinvoke that returned a servant must be paired with
						// this call, whether the call returned or threw.
						this._servant_postinvoke(so);
					}

				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public PlanReviewRequestVO insertGetDocumentRequestDetails(PlanReviewRequestVO detail) throws SystemException, RemoteException {
		try {
			// Retries on remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;

					try {
						OutputStream $out = (OutputStream) this._request("insertGetDocumentRequestDetails", true);
						$out.write_value(detail, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
								"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						$in = (InputStream) this._invoke($out);
						PlanReviewRequestVO _result = (PlanReviewRequestVO) $in
								.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
										"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						return _result;
					}
					catch (ApplicationException appEx) {
						try {
							$in = (InputStream) appEx.getInputStream();
							String s = $in.read_string();
							if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
												"com.teldelor.pension.exception.SystemException")));
							}

							throw new UnexpectedException(s);
						}
						catch (org.omg.CORBA.SystemException sysEx) {
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException remarshalEx) {
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
					finally {
						this._releaseReply($in);
					}
				}

				ServantObject so = this._servant_preinvoke("insertGetDocumentRequestDetails",
						class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
								"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				if (so != null) {
					try {
						Object copy_detail = Util.copyObject(detail, this._orb());
						Object copy_result = Util.copyObject(
								((PlanReviewServiceRemote) so.servant).insertGetDocumentRequestDetails((PlanReviewRequestVO) copy_detail),
								this._orb());
						return (PlanReviewRequestVO) copy_result;
					}
					catch (Throwable thrown) {
						Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						}

						throw Util.wrapException(ex);
					}
					finally {
						this._servant_postinvoke(so);
					}

				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public PlanReviewRequestVO insertPrintPlanReviewRequestDetails(PlanReviewRequestVO detail, ShippingVO shipping) throws SystemException,
			RemoteException {
		try {
			// Retries on remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;

					try {
						// The request is otherwise the same as the single-argument methods.
						OutputStream $out = (OutputStream) this._request("insertPrintPlanReviewRequestDetails", true);
						// Write order is part of the wire contract: detail first, then shipping.
						// The receiving side reads them in this order.
						$out.write_value(detail, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
								"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						$out.write_value(shipping, class$com$teldelor$pension$service$planReview$valueobject$ShippingVO != null ? class$com$teldelor$pension$service$planReview$valueobject$ShippingVO : (class$com$teldelor$pension$service$planReview$valueobject$ShippingVO = class$(
								"com.teldelor.pension.service.planReview.valueobject.ShippingVO")));
						$in = (InputStream) this._invoke($out);
						PlanReviewRequestVO _result = (PlanReviewRequestVO) $in
								.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
										"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						return _result;
					}
					catch (ApplicationException appEx) {
						try {
							$in = (InputStream) appEx.getInputStream();
							String s = $in.read_string();
							if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
												"com.teldelor.pension.exception.SystemException")));
							}

							throw new UnexpectedException(s);
						}
						catch (org.omg.CORBA.SystemException sysEx) {
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException remarshalEx) {
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
					finally {
						this._releaseReply($in);
					}
				}

				ServantObject so = this._servant_preinvoke("insertPrintPlanReviewRequestDetails",
						class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
								"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				if (so != null) {
					try {
						// Both arguments are copied in one call so that any objects they share
						// stay shared in the copies, as they would after remote marshalling.
						Object[] copy_args = Util.copyObjects(new Object[] { detail, shipping }, this._orb());
						Object copy_detail = copy_args[0];
						Object copy_shipping = copy_args[1];
						Object copy_result = Util.copyObject(
								((PlanReviewServiceRemote) so.servant).insertPrintPlanReviewRequestDetails((PlanReviewRequestVO) copy_detail, (ShippingVO) copy_shipping),
								this._orb());
						return (PlanReviewRequestVO) copy_result;
					}
					catch (Throwable thrown) {
						Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						}

						throw Util.wrapException(ex);
					}
					finally {
						this._servant_postinvoke(so);
					}

				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
