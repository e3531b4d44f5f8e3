package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;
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

public class _PlanReviewServiceRemote_Stub
		extends Stub
		implements PlanReviewServiceRemote
{
	/**
	 * Class objects are looked up once on first use, then reused from these fields.
	 */
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;
	static Class class$java$util$List;
	static Class class$java$lang$Integer;
	static Class class$java$util$Map;

	@Override
	public Map getAcrContactsPhoneDetail() throws SystemException, RemoteException {
		// Each pass either calls the remote object or, when Util.isLocal reports a colocated
		// servant, calls it in-process; a retry re-runs that test and can switch paths.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					in = (InputStream) _invoke(_request("getAcrContactsPhoneDetail", true));
					Map map = (Map) in.read_value((class$java$util$Map != null) ? class$java$util$Map
							: (class$java$util$Map = class$("java.util.Map")));
					return map;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					// A user exception reply starts with its repository id; only this id is
					// rebuilt as SystemException, and any other id is reported as
					// UnexpectedException.
					if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null)
								? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					// The ORB asks for the request to be resent, so the loop builds a fresh
					// request rather than failing.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are turned into the matching RemoteException so
					// callers only see the declared exception types.
					throw Util.mapSystemException(ex);
				} finally {
					// This runs on every exit, including a retry; in stays null when _invoke threw
					// before a reply existed.
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("getAcrContactsPhoneDetail",
						(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote !=
								null) ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
								: (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
										"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				if (so == null) {
					// A null servant means the in-process call cannot be made now, so loop and
					// decide again between local and remote.
					continue;
				} else {
					try {
						Map map = ((PlanReviewServiceRemote) so.servant).getAcrContactsPhoneDetail();
						// The result is copied through the ORB so the caller gets the same
						// pass-by-value behaviour as a remote call and shares no objects with the
						// servant.
						map = (Map) Util.copyObject(map, _orb());
						return map;
					} catch (Throwable ex) {
						// The exception is copied before the type test, so the caller never gets
						// the servant's own instance.
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						} else {
							// Anything other than SystemException leaves as the client-side form
							// given by Util.wrapException.
							throw Util.wrapException(ex);
						}
					} finally {
						// Must pair with the _servant_preinvoke above on every exit, including
						// when the servant throws.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getActivePlanReviewPeriodEndDates(boolean masterFlag)
			throws SystemException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("getActivePlanReviewPeriodEndDates",
							true);
					// A primitive argument is written directly and needs no copy on the local
					// path.
					out.write_boolean(masterFlag);
					in = (InputStream) _invoke(out);
					List list = (List) in.read_value((class$java$util$List != null) ? class$java$util$List
							: (class$java$util$List = class$("java.util.List")));
					return list;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null)
								? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("getActivePlanReviewPeriodEndDates",
						(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote !=
								null) ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
								: (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
										"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				if (so == null) {
					continue;
				} else {
					try {
						// masterFlag is a primitive, so it goes to the servant without copying.
						List list = ((PlanReviewServiceRemote) so.servant).getActivePlanReviewPeriodEndDates(
								masterFlag);
						list = (List) Util.copyObject(list, _orb());
						return list;
					} catch (Throwable ex) {
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						} else {
							throw Util.wrapException(ex);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getActivityStatusDetailsForRequestId(Integer requestId)
			throws SystemException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("getActivityStatusDetailsForRequestId",
							true);
					// An Integer is sent with write_value so a null requestId can be marshalled.
					out.write_value(requestId, (class$java$lang$Integer != null) ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					in = (InputStream) _invoke(out);
					List list = (List) in.read_value((class$java$util$List != null) ? class$java$util$List
							: (class$java$util$List = class$("java.util.List")));
					return list;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null)
								? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("getActivityStatusDetailsForRequestId",
						(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote !=
								null) ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
								: (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
										"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				if (so == null) {
					continue;
				} else {
					try {
						// The argument is copied before the in-process call so the servant cannot
						// alter the caller's object.
						Integer requestId0 = (Integer) Util.copyObject(requestId, _orb());
						List list = ((PlanReviewServiceRemote) so.servant).getActivityStatusDetailsForRequestId(
								requestId0);
						list = (List) Util.copyObject(list, _orb());
						return list;
					} catch (Throwable ex) {
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						} else {
							throw Util.wrapException(ex);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getAllMagazineIndustryDropdownValues() throws SystemException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					in = (InputStream) _invoke(_request("getAllMagazineIndustryDropdownValues", true));
					List list = (List) in.read_value((class$java$util$List != null) ? class$java$util$List
							: (class$java$util$List = class$("java.util.List")));
					return list;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null)
								? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("getAllMagazineIndustryDropdownValues",
						(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote !=
								null) ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
								: (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
										"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				if (so == null) {
					continue;
				} else {
					try {
						List list = ((PlanReviewServiceRemote) so.servant).getAllMagazineIndustryDropdownValues();
						list = (List) Util.copyObject(list, _orb());
						return list;
					} catch (Throwable ex) {
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						} else {
							throw Util.wrapException(ex);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

}
