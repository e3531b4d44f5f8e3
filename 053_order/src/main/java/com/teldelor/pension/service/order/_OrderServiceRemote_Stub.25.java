package com.teldelor.pension.service.order;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Remote stub for OrderServiceRemote.
 * 
 * @see com.teldelor.pension.service.order.OrderServiceRemote
 */
@SuppressWarnings("unchecked")
public class _OrderServiceRemote_Stub extends Stub implements
		OrderServiceRemote {

	/**
	 * These Class references are looked up on first use and cached; two threads may both look one
	 * up, which only repeats the lookup.
	 */
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
	static Class class$java$lang$Integer;

	public void updateStatusCodesPostXMLGeneration(Integer orderId,
			Integer statusCode) throws RemoteException {
		// The loop ends only by return or throw; a remarshal or a missing servant starts another
		// pass, which asks isLocal again, so a retry may switch between the remote and local
		// paths.
		while (true) {

			if (!Util.isLocal(this)) {

				// no local entries for this call, must be a remote call.

				InputStream inputStream = null;

				try {

					try {

						// The true flag asks for a reply, so _invoke waits and server-side
						// failures come back as exceptions.
						OutputStream outputStream = (OutputStream) _request(
								"updateStatusCodesPostXMLGeneration", true);

						// Arguments must be written in the order the server reads them: orderId,
						// then statusCode.
						outputStream
								.write_value(
										orderId,
										class$java$lang$Integer != null ? class$java$lang$Integer
												: (class$java$lang$Integer = class$("java.lang.Integer")));

						outputStream
								.write_value(
										statusCode,
										class$java$lang$Integer != null ? class$java$lang$Integer
												: (class$java$lang$Integer = class$("java.lang.Integer")));

						this._invoke(outputStream);

						return;

					} catch (ApplicationException exception) {

						// An application exception reply starts with its repository id; this
						// interface declares nothing beyond RemoteException, so any id is reported
						// as unexpected.
						inputStream = (InputStream) exception
								.getInputStream();

						String $_id = inputStream.read_string();
						throw new UnexpectedException($_id);
					} catch (RemarshalException exception) {

						// This will force a retry.
					}
				} catch (SystemException exception) {

					// Turns the CORBA system exception into the matching RemoteException, as the
					// method signature requires.
					throw Util.mapSystemException(exception);
				} finally {

					// Runs on every exit, including the remarshal retry; inputStream is still null
					// unless an application exception reply was read.
					this._releaseReply(inputStream);
				}

			} else {

				// This is a local call via Method Delegate

				ServantObject so = this
						._servant_preinvoke(
								"updateStatusCodesPostXMLGeneration",
								(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
										: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));

				//
				// When the Stub cannot obtain a Servant for local delegation,
				// the result is null and the call is attempted again.
				//

				if (so != null) {

					try {

						// Copying both arguments in one call gives the servant the same by-value
						// view a remote call would, so changes it makes never reach the caller's
						// objects.
						java.lang.Object[] $copied = Util.copyObjects(
								new java.lang.Object[] { orderId, statusCode },
								_orb());

						Integer $firstIndex = (Integer) $copied[0];
						Integer $secondIndex = (Integer) $copied[1];
						((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
								.updateStatusCodesPostXMLGeneration($firstIndex, $secondIndex);
						return;

					} catch (java.lang.Throwable exc) {
						// The exception is copied before wrapping so the caller gets no object
						// that the servant still holds.
						Throwable copied = (Throwable) Util.copyObject(exc,
								_orb());
						throw Util.wrapException(copied);
					} finally {
						// Runs on return and on throw so every successful preinvoke is paired with
						// a postinvoke.
						this._servant_postinvoke(so);
					}
				}
			}
		}
	}

	public void upsertContractNotification(Integer contractId, Date startDate,
			Date endDate, Date notificationDate) throws RemoteException {
		while (true) {

			if (!Util.isLocal(this)) {

				// no local entries for this call, must be a remote call.

				InputStream inputStream = null;

				try {

					try {

						OutputStream outputStream = (OutputStream) _request(
								"upsertContractNotification", true);

						// Order on the wire is contractId, startDate, endDate, notificationDate;
						// reordering these writes breaks the server's reads.
						outputStream
								.write_value(
										contractId,
										class$java$lang$Integer != null ? class$java$lang$Integer
												: (class$java$lang$Integer = class$("java.lang.Integer")));

						outputStream
								.write_value(
										startDate,
										class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date")));

						outputStream
								.write_value(
										endDate,
										class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date")));

						outputStream
								.write_value(
										notificationDate,
										class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date")));

						this._invoke(outputStream);

						return;

					} catch (ApplicationException exception) {

						inputStream = (InputStream) exception
								.getInputStream();

						String $_id = inputStream.read_string();
						throw new UnexpectedException($_id);
					} catch (RemarshalException exception) {

						// This will force a retry.
					}
				} catch (SystemException exception) {

					throw Util.mapSystemException(exception);
				} finally {

					this._releaseReply(inputStream);
				}

			} else {

				// This is a local call via Method Delegate

				ServantObject so = this
						._servant_preinvoke(
								"upsertContractNotification",
								(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
										: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));

				//
				// When the Stub cannot obtain a Servant for local delegation,
				// the result is null and the call is attempted again.
				//

				if (so != null) {

					try {

						// The four arguments are copied together so that sharing between them is
						// kept; if startDate and endDate are one Date, the servant also gets one
						// Date.
						java.lang.Object[] $copied = Util.copyObjects(
								new java.lang.Object[] { contractId, startDate,
										endDate, notificationDate }, _orb());

						Integer $contractId = (Integer) $copied[0];
						Date $startDate = (Date) $copied[1];
						Date $endDate = (Date) $copied[2];
						Date $notificationDate = (Date) $copied[3];
						((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
								.upsertContractNotification($contractId,
										$startDate, $endDate,
										$notificationDate);
						return;

					} catch (java.lang.Throwable exc) {
						Throwable copied = (Throwable) Util.copyObject(exc,
								_orb());
						throw Util.wrapException(copied);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		}
	}

	public void upsertDMEkitRundate(Date runDate) throws RemoteException {
		while (true) {

			if (!Util.isLocal(this)) {

				// no local entries for this call, must be a remote call.

				InputStream inputStream = null;

				try {

					try {

						OutputStream outputStream = (OutputStream) _request(
								"upsertDMEkitRundate", true);

						outputStream
								.write_value(
										runDate,
										class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date")));

						this._invoke(outputStream);

						return;

					} catch (ApplicationException exception) {

						inputStream = (InputStream) exception
								.getInputStream();

						String $_id = inputStream.read_string();
						throw new UnexpectedException($_id);
					} catch (RemarshalException exception) {

						// This will force a retry.
					}
				} catch (SystemException exception) {

					throw Util.mapSystemException(exception);
				} finally {

					this._releaseReply(inputStream);
				}

			} else {

				// This is a local call via Method Delegate

				ServantObject so = this
						._servant_preinvoke(
								"upsertDMEkitRundate",
								(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
										: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));

				//
				// When the Stub cannot obtain a Servant for local delegation,
				// the result is null and the call is attempted again.
				//

				if (so != null) {

					try {

						// With a single argument there is no sharing between arguments to keep, so
						// copyObject is enough.
						Date $runDate = (Date) Util.copyObject(runDate,
								_orb());
						((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
								.upsertDMEkitRundate($runDate);
						return;

					} catch (java.lang.Throwable exc) {
						Throwable copied = (Throwable) Util.copyObject(exc,
								_orb());
						throw Util.wrapException(copied);
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		}
	}

	// Rethrows any Throwable unchanged, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
