package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import java.math.BigDecimal;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP stub for FeeServiceRemote. Each method uses the remote path when the target is
 * in another process and the direct servant path when it is co-located; both must give the caller
 * the same by-value behaviour and the same exceptions.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {

	// Class objects are looked up lazily and cached here.
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	static Class class$java$lang$Integer;
	static Class class$java$util$List;
	static Class class$java$lang$String;
	static Class class$java$math$BigDecimal;

	/**
	 * Retries from the top on remarshal or on a refused local dispatch, so a call can move between
	 * the remote and local paths. The other methods follow the same pattern.
	 */
	public boolean getJhiIndicatorFlg(java.lang.Integer contractNumber,
			java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							// The true flag asks for a reply; without it the call would be one-way
							// and no result or exception could be read.
							OutputStream $out = (OutputStream) _request(
									"getJhiIndicatorFlg", true);
							// Values are written in parameter order; the receiving side reads them
							// in this same order, so adding or reordering parameters must change
							// both.
							$out.write_value(contractNumber,
									class$java$lang$Integer != null ? class$java$lang$Integer
											: (class$java$lang$Integer = class$("java.lang.Integer")));
							$out.write_value(asOfDate,
									class$java$util$Date != null ? class$java$util$Date
											: (class$java$util$Date = class$("java.util.Date")));
							$in = (InputStream) _invoke($out);
							// A boolean comes back as a primitive, so no copy is needed.
							return $in.read_boolean();
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String id = $in.read_string();
							// The reply carries the repository id first; only this id maps back to
							// the declared SystemException. Any other id becomes
							// UnexpectedException.
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null
												? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch (RemarshalException $rm) {
							// The ORB asked for the request to be sent again, for example after a
							// location forward, so the whole call restarts.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses,
						// keeping org.omg types out of callers.
						throw Util.mapSystemException(ex);
					} finally {
						// Runs on every exit, including the retry path. $in is still null when the
						// failure happens before a reply exists.
						_releaseReply($in);
					}
				}
				ServantObject $so = _servant_preinvoke(
						"getJhiIndicatorFlg",
						class$com$teldelor$pension$service$fee$FeeServiceRemote != null
								? class$com$teldelor$pension$service$fee$FeeServiceRemote
								: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				// The co-located servant was not available for this call, so the loop goes round
				// and checks isLocal again.
				if ($so == null) {
					continue;
				}
				try {
					// Arguments are copied through the ORB so that the servant cannot change the
					// caller's objects. This keeps local calls pass-by-value, as they would be
					// over the wire.
					java.lang.Object $arguments[] = Util.copyObjects(
							new java.lang.Object[] { contractNumber, asOfDate }, _orb());
					return ((FeeServiceRemote) $so.servant)
							.getJhiIndicatorFlg(
									(java.lang.Integer) $arguments[0],
									(java.util.Date) $arguments[1]);
				} catch (java.lang.Throwable $ex) {
					// The exception is copied too, so the caller never holds an object that shares
					// state with the servant.
					java.lang.Throwable $copy = (java.lang.Throwable) Util.copyObject($ex, _orb());
					if (($copy instanceof SystemException)) {
						throw (SystemException) $copy;
					} else {
						// Anything other than the declared SystemException is wrapped, which the
						// remote path would also do.
						throw Util.wrapException($copy);
					}
				} finally {
					// Pairs with _servant_preinvoke and must run even when the servant throws.
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			// Every throwable from either path, including the declared ones, passes through
			// rethrow$.
			throw rethrow$(undeclared$);
		}

	}

	public java.math.BigDecimal getJohnHancockPassiveTrusteeFeeDetails(
			int contractNumber, java.util.Date asOfDate)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request(
									"getJohnHancockPassiveTrusteeFeeDetails", true);
							// The int goes out as a CORBA long, which is 32 bits, so no range is
							// lost.
							$out.write_long(contractNumber);
							$out.write_value(asOfDate,
									class$java$util$Date != null ? class$java$util$Date
											: (class$java$util$Date = class$("java.util.Date")));
							$in = (InputStream) _invoke($out);
							return (BigDecimal) $in
									.read_value(class$java$math$BigDecimal != null
											? class$java$math$BigDecimal
											: (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String id = $in.read_string();
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null
												? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}
				}
				ServantObject $so = _servant_preinvoke(
						"getJohnHancockPassiveTrusteeFeeDetails",
						class$com$teldelor$pension$service$fee$FeeServiceRemote != null
								? class$com$teldelor$pension$service$fee$FeeServiceRemote
								: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if ($so == null) {
					continue;
				}
				try {
					// Only the Date is copied. The int is already passed by value, and Date is
					// mutable.
					Date $date = (Date) Util.copyObject(asOfDate, _orb());
					// The result is copied as well, so the caller and the servant do not share one
					// BigDecimal instance.
					return (BigDecimal) Util.copyObject(((FeeServiceRemote) $so.servant)
							.getJohnHancockPassiveTrusteeFeeDetails(contractNumber,
									$date), _orb());
				} catch (java.lang.Throwable $ex) {
					java.lang.Throwable $copy = (java.lang.Throwable) Util.copyObject($ex, _orb());
					if (($copy instanceof SystemException)) {
						throw (SystemException) $copy;
					} else {
						throw Util.wrapException($copy);
					}
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}

	public java.util.List getManagedAccountsParticipantFee(java.lang.String participantId,
			java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request(
									"getManagedAccountsParticipantFee", true);
							$out.write_value(participantId,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(asOfDate,
									class$java$util$Date != null ? class$java$util$Date
											: (class$java$util$Date = class$("java.util.Date")));
							$in = (InputStream) _invoke($out);
							return (List) $in.read_value(class$java$util$List != null
									? class$java$util$List
									: (class$java$util$List = class$("java.util.List")));
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String id = $in.read_string();
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null
												? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}
				}
				ServantObject $so = _servant_preinvoke(
						"getManagedAccountsParticipantFee",
						class$com$teldelor$pension$service$fee$FeeServiceRemote != null
								? class$com$teldelor$pension$service$fee$FeeServiceRemote
								: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if ($so == null) {
					continue;
				}
				try {
					java.lang.Object $arguments[] = Util.copyObjects(
							new java.lang.Object[] { participantId, asOfDate }, _orb());
					// The returned List is copied, so changes the caller makes to it do not reach
					// the servant's list.
					return (List) Util.copyObject(((FeeServiceRemote) $so.servant)
							.getManagedAccountsParticipantFee(
									(java.lang.String) $arguments[0],
									(java.util.Date) $arguments[1]), _orb());
				} catch (java.lang.Throwable $ex) {
					java.lang.Throwable $copy = (java.lang.Throwable) Util.copyObject($ex, _orb());
					if (($copy instanceof SystemException)) {
						throw (SystemException) $copy;
					} else {
						throw Util.wrapException($copy);
					}
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}

	public java.util.Date getMaxProcessStatusDate(java.lang.String participantId)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request(
									"getMaxProcessStatusDate", true);
							$out.write_value(participantId,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream) _invoke($out);
							return (Date) $in
									.read_value(class$java$util$Date != null
											? class$java$util$Date
											: (class$java$util$Date = class$("java.util.Date")));
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String id = $in.read_string();
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null
												? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}
				}
				ServantObject $so = _servant_preinvoke(
						"getMaxProcessStatusDate",
						class$com$teldelor$pension$service$fee$FeeServiceRemote != null
								? class$com$teldelor$pension$service$fee$FeeServiceRemote
								: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if ($so == null) {
					continue;
				}
				try {
					// participantId is passed without a copy because String is immutable. The
					// returned Date is copied because Date is mutable.
					return (Date) Util.copyObject(((FeeServiceRemote) $so.servant)
							.getMaxProcessStatusDate(participantId), _orb());
				} catch (java.lang.Throwable $ex) {
					java.lang.Throwable $copy = (java.lang.Throwable) Util.copyObject($ex, _orb());
					if (($copy instanceof SystemException)) {
						throw (SystemException) $copy;
					} else {
						throw Util.wrapException($copy);
					}
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}

}
