package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

@SuppressWarnings("all")
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements SecurityService {
	/**
	 * Class tokens for marshalling, resolved by name on first use and then reused; null until
	 * then.
	 */
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
	static java.lang.Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
	static java.lang.Class class$java$math$BigDecimal;
	static java.lang.Class class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject;
	static java.lang.Class class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject;

	/**
	 * Sends the statistics object and amount to the service, in process when the servant is local,
	 * else over IIOP.
	 */
	@Override
	public void saveStepupAuthenticationStatistics(StepupAuthStatisticsValueObject sauvo, BigDecimal amount)
			throws SystemException, RemoteException {

		// Retry until the call completes or fails
		while (true) {
			// Checked on every pass of the loop, so a failed local dispatch can go remote on the
			// next pass.
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				InputStream iStream = null;
				OutputStream oStream = null;

				try {
					// The true flag asks for a reply, so the caller blocks until the server
					// answers or throws.
					oStream = (OutputStream) _request("saveStepupAuthenticationStatistics", true);

					// Arguments must be written in the same order the server reads them: value
					// object first, then amount.
					oStream.write_value(sauvo, class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject != null ? class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject : (class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject = _SecurityService_Stub.class$(
							"com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject")));

					oStream.write_value(amount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _SecurityService_Stub.class$("java.math.BigDecimal")));

					// A void call reads nothing back, so iStream stays null on success.
					_invoke(oStream);
					return;

				} catch (ApplicationException ex) {

					try {
						iStream = (InputStream) ex.getInputStream();
						// An error reply starts with its repository id string, which must be read
						// before the exception body.
						String id = iStream.read_string();

						// Only this id is turned back into the declared checked exception.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) iStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$(
									"com.teldelor.pension.exception.SystemException")));
						}
						// Any other id means an exception the interface does not declare.
						throw new UnexpectedException(id);

					} catch (org.omg.CORBA.SystemException ex1) {
						// CORBA failures while reading the error reply are mapped to their RMI
						// exceptions too.
						throw Util.mapSystemException(ex1);
					}
				} catch (RemarshalException ex) {
					// request is sent again
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on every exit path; iStream may still be null here.
					_releaseReply(iStream);
				}
			} else {
				// A null result means no local servant for this call, and the loop tries again.
				ServantObject so = _servant_preinvoke("saveStepupAuthenticationStatistics", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$(
						"com.teldelor.pension.service.security.SecurityService")));

				if (so != null) {
					try {
						// The servant gets copies, as a remote call would, so it cannot change the
						// caller's objects.
						Object[] parms = Util.copyObjects(new Object[] { sauvo, amount }, _orb());

						StepupAuthStatisticsValueObject sauvo_copy = (StepupAuthStatisticsValueObject) parms[0];
						BigDecimal amount_copy = (BigDecimal) parms[1];

						((SecurityService) so.servant).saveStepupAuthenticationStatistics(sauvo_copy, amount_copy);
						return;

					} catch (Throwable ex) {

						// The exception is copied too, so the caller does not share the servant's
						// instance.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

						if (exCopy instanceof SystemException) {
							throw (SystemException) exCopy;
						} else {
							// Undeclared exceptions are wrapped so only declared or unchecked ones
							// reach the caller.
							throw Util.wrapException(exCopy);
						}
					} finally {
						// Always pairs with the preinvoke above, even when the servant throws.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Same flow as the statistics save, for a transaction value object.
	 */
	@Override
	public void saveStepupAuthenticationTransactions(StepupAuthTransactionValueObject sauvo, BigDecimal amount) throws SystemException, RemoteException {
		// Retry until the call completes or fails
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream iStream = null;
				OutputStream oStream = null;

				try {
					oStream = (OutputStream) _request("saveStepupAuthenticationTransactions", true);
					// Same order as the server reads: value object, then amount.
					oStream.write_value(sauvo, class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject != null ? class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject : (class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject = _SecurityService_Stub.class$(
							"com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject")));

					oStream.write_value(amount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _SecurityService_Stub.class$("java.math.BigDecimal")));
					_invoke(oStream);
					return;

				} catch (ApplicationException ex) {

					try {
						iStream = (InputStream) ex.getInputStream();
						String id = iStream.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) iStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$(
									"com.teldelor.pension.exception.SystemException")));
						}
						throw new UnexpectedException(id);

					} catch (org.omg.CORBA.SystemException ex1) {
						throw Util.mapSystemException(ex1);
					}
				} catch (RemarshalException ex) {
					// request is sent again
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(iStream);
				}
			} else {
				// A null result sends the loop round again.
				ServantObject so = _servant_preinvoke("saveStepupAuthenticationTransactions", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$(
						"com.teldelor.pension.service.security.SecurityService")));

				if (so != null) {
					try {
						// Copies keep call-by-value behaviour in process.
						Object[] parms = Util.copyObjects(new Object[] { sauvo, amount }, _orb());

						StepupAuthTransactionValueObject sauvo_copy = (StepupAuthTransactionValueObject) parms[0];
						BigDecimal amount_copy = (BigDecimal) parms[1];

						((SecurityService) so.servant).saveStepupAuthenticationTransactions(sauvo_copy, amount_copy);
						return;

					} catch (Throwable ex) {

						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

						if (exCopy instanceof SystemException) {
							throw (SystemException) exCopy;
						} else {
							throw Util.wrapException(exCopy);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Looks up user information by user id and returns it.
	 */
	@Override
	public UserInfo searchBgaCarByUserName(String uid) throws SystemException, RemoteException {
		// Retry until the call completes or fails
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream iStream = null;
				OutputStream oStream = null;

				try {
					oStream = (OutputStream) _request("searchBgaCarByUserName", true);
					oStream.write_value(uid, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));

					// The reply stream is kept so the finally block can release it after the
					// result is read.
					iStream = (InputStream) _invoke(oStream);

					// The return value is read before the finally block releases the reply.
					return (UserInfo) iStream.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub.class$(
							"com.teldelor.pension.service.security.valueobject.UserInfo")));
				} catch (ApplicationException ex) {

					try {
						iStream = (InputStream) ex.getInputStream();
						String id = iStream.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) iStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$(
									"com.teldelor.pension.exception.SystemException")));
						throw new UnexpectedException(id);

					} catch (org.omg.CORBA.SystemException ex1) {
						throw Util.mapSystemException(ex1);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// request is sent again
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(iStream);
				}
			} else {
				ServantObject so = _servant_preinvoke("searchBgaCarByUserName", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$(
						"com.teldelor.pension.service.security.SecurityService")));

				if (so != null) {
					try {
						// A String is immutable, so uid goes in as is; only the result is copied.
						Object result = ((SecurityService) so.servant).searchBgaCarByUserName(uid);
						// The copy keeps the caller from sharing the servant's object.
						return (UserInfo) Util.copyObject(result, _orb());
					} catch (Throwable ex) {

						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

						if (exCopy instanceof SystemException) {
							throw (SystemException) exCopy;
						} else {
							throw Util.wrapException(exCopy);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
}
// End of Stub Java Code
