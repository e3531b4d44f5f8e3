package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.Participant;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
	/**
	 * These Class references are cached lazily. Each one stays null until the first call that
	 * needs it, then it is reused.
	 */
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	static Class class$java$util$List;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$fee$valueobject$Participant;
	static Class class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException;

	public Date selectPreviousFeeEffectiveDate(Date date) throws SystemException, RemoteException {
		// Retries on remarshal, and again when no local servant is available.
		while (true) {
			// Remote callers marshal the call over IIOP. When the target is in the same process,
			// the call goes to the servant obtained below instead.
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					try {
						OutputStream outputStream = (OutputStream) ((ObjectImpl) this)
								._request("selectPreviousFeeEffectiveDate", true);
						outputStream.write_value(date, class$java$util$Date != null ? class$java$util$Date
								: (class$java$util$Date = class$("java.util.Date")));
						// The reply stream is kept in inputStream so the finally block can release
						// it after the result is read.
						inputStream = (InputStream) ((ObjectImpl) this)._invoke(outputStream);
						return (Date) inputStream.read_value(class$java$util$Date != null ? class$java$util$Date
								: (class$java$util$Date = class$("java.util.Date")));
					} catch (ApplicationException applicationexception) {
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						// The reply names the exception by its repository ID, which must match the
						// server's exactly. Any ID not listed here becomes an UnexpectedException
						// carrying that ID.
						if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) inputStream
									.read_value(class$com$teldelor$pension$exception$SystemException != null
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$(
													"com.teldelor.pension.exception.SystemException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						// The ORB asks for the request to be sent again. The finally block
						// releases the reply before the loop retries.
						continue;
					}
				} catch (org.omg.CORBA.SystemException systemexception) {
					// This is the CORBA SystemException, not the application one. It is turned
					// into its matching RMI RemoteException.
					throw Util.mapSystemException(systemexception);
				} finally {
					((ObjectImpl) this)._releaseReply(inputStream);
				}
			}
			// The method name and the expected interface are passed so the ORB can decide whether
			// local dispatch applies.
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke("selectPreviousFeeEffectiveDate",
					class$com$teldelor$pension$service$fee$FeeServiceRemote != null
							? class$com$teldelor$pension$service$fee$FeeServiceRemote
							: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
									"com.teldelor.pension.service.fee.FeeServiceRemote")));
			// A null servant means local dispatch is not possible now. The loop then starts over
			// and checks Util.isLocal again.
			if (so != null) {
				try {
					// The argument is copied before the local call, so the servant cannot change
					// the caller's Date. This keeps the by-value behaviour a remote call would
					// have.
					Date copiedDate = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
					// The result is copied as well, so caller and servant never share the returned
					// object.
					return (Date) Util.copyObject(
							((FeeServiceRemote) so.servant).selectPreviousFeeEffectiveDate(copiedDate),
							((ObjectImpl) this)._orb());
				} catch (Throwable throwable) {
					// The throwable is copied for the same by-value reason. The declared
					// SystemException is rethrown as is. Anything else goes through
					// Util.wrapException into its client-side form.
					Throwable copiedThrowable = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
					if (copiedThrowable instanceof SystemException)
						throw (SystemException) copiedThrowable;
					throw Util.wrapException(copiedThrowable);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	public void setContractAsCustomized(int contractId, int feeCode, long profileId)
			throws SystemException, RemoteException {
		// Retries on remarshal, and again when no local servant is available.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream outputStream = ((ObjectImpl) this)
								._request("setContractAsCustomized", true);
						// The write order and types must match what the server reads. The two ints
						// go as IDL long (32-bit) and profileId as long long (64-bit).
						outputStream.write_long(contractId);
						outputStream.write_long(feeCode);
						outputStream.write_longlong(profileId);
						((ObjectImpl) this)._invoke(outputStream);
						// A void call has no reply value to read, so inputStream stays null when
						// the finally block releases the reply.
						return;
					} catch (ApplicationException applicationexception) {
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) inputStream
									.read_value(class$com$teldelor$pension$exception$SystemException != null
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$(
													"com.teldelor.pension.exception.SystemException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					((ObjectImpl) this)._releaseReply(inputStream);
				}
			}
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke("setContractAsCustomized",
					class$com$teldelor$pension$service$fee$FeeServiceRemote != null
							? class$com$teldelor$pension$service$fee$FeeServiceRemote
							: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
									"com.teldelor.pension.service.fee.FeeServiceRemote")));
			if (so != null) {
				try {
					((FeeServiceRemote) so.servant).setContractAsCustomized(contractId, feeCode, profileId);
					return;
				} catch (Throwable throwable) {
					Throwable copiedThrowable = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
					if (copiedThrowable instanceof SystemException)
						throw (SystemException) copiedThrowable;
					throw Util.wrapException(copiedThrowable);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	public Participant validateParticipant(int contractId, String participantIdentifier)
			throws SystemException, ParticipantNotFoundException, RemoteException {
		// Retries on remarshal, and again when no local servant is available.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					try {
						OutputStream outputStream = (OutputStream) ((ObjectImpl) this)._request("validateParticipant",
								true);
						outputStream.write_long(contractId);
						// The String is written as a value type, not with write_string, so a null
						// identifier can be sent.
						outputStream.write_value(participantIdentifier,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						inputStream = (InputStream) ((ObjectImpl) this)._invoke(outputStream);
						return (Participant) inputStream
								.read_value(class$com$teldelor$pension$service$fee$valueobject$Participant != null
										? class$com$teldelor$pension$service$fee$valueobject$Participant
										: (class$com$teldelor$pension$service$fee$valueobject$Participant = class$(
												"com.teldelor.pension.service.fee.valueobject.Participant")));
					} catch (ApplicationException applicationexception) {
						inputStream = (InputStream) applicationexception.getInputStream();
						String exceptionId = inputStream.read_string();
						if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) inputStream
									.read_value(class$com$teldelor$pension$exception$SystemException != null
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$(
													"com.teldelor.pension.exception.SystemException")));
						// SystemException is checked first, then ParticipantNotFoundException;
						// these are the only two IDs this method turns back into checked
						// exceptions.
						if (exceptionId
								.equals("IDL:com/teldelor/pension/service/fee/util/_exception/ParticipantNotFoundEx:1.0"))
							throw (ParticipantNotFoundException) inputStream.read_value(
									class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException != null
											? class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException
											: (class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException = class$(
													"com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException")));
						throw new UnexpectedException(exceptionId);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					((ObjectImpl) this)._releaseReply(inputStream);
				}
			}
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke("validateParticipant",
					class$com$teldelor$pension$service$fee$FeeServiceRemote != null
							? class$com$teldelor$pension$service$fee$FeeServiceRemote
							: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
									"com.teldelor.pension.service.fee.FeeServiceRemote")));
			if (so != null) {
				try {
					// The Participant returned by the servant is copied before it reaches the
					// caller.
					return (Participant) Util.copyObject(
							((FeeServiceRemote) so.servant).validateParticipant(contractId, participantIdentifier),
							((ObjectImpl) this)._orb());
				} catch (Throwable throwable) {
					Throwable copiedThrowable = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
					if (copiedThrowable instanceof SystemException)
						throw (SystemException) copiedThrowable;
					// ParticipantNotFoundException is declared by this method, so it is rethrown
					// unwrapped like SystemException.
					if (copiedThrowable instanceof ParticipantNotFoundException)
						throw (ParticipantNotFoundException) copiedThrowable;
					throw Util.wrapException(copiedThrowable);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The remote path writes the list with write_value; the local path hands the servant a copy.
	 */
	public void zeroOutCustomContractValuesForFeeCode(int feeCode, List list) throws SystemException, RemoteException {
		// Retries on remarshal, and again when no local servant is available.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					try {
						OutputStream outputStream = (OutputStream) ((ObjectImpl) this)
								._request("zeroOutCustomContractValuesForFeeCode", true);
						outputStream.write_long(feeCode);
						// The list is sent as a value type, so it must be Serializable or null.
						// Otherwise the cast throws ClassCastException before the request is
						// invoked.
						outputStream.write_value((Serializable) list,
								class$java$util$List != null ? class$java$util$List
										: (class$java$util$List = class$("java.util.List")));
						((ObjectImpl) this)._invoke(outputStream);
						return;
					} catch (ApplicationException applicationexception) {
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) inputStream
									.read_value(class$com$teldelor$pension$exception$SystemException != null
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$(
													"com.teldelor.pension.exception.SystemException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					((ObjectImpl) this)._releaseReply(inputStream);
				}
			}
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke("zeroOutCustomContractValuesForFeeCode",
					class$com$teldelor$pension$service$fee$FeeServiceRemote != null
							? class$com$teldelor$pension$service$fee$FeeServiceRemote
							: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
									"com.teldelor.pension.service.fee.FeeServiceRemote")));
			if (so != null) {
				try {
					// The list is copied so the servant works on its own copy, not on the caller's
					// list.
					List copiedList = (List) Util.copyObject(list, ((ObjectImpl) this)._orb());
					((FeeServiceRemote) so.servant).zeroOutCustomContractValuesForFeeCode(feeCode, copiedList);
					return;
				} catch (Throwable throwable) {
					Throwable copiedThrowable = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
					if (copiedThrowable instanceof SystemException)
						throw (SystemException) copiedThrowable;
					throw Util.wrapException(copiedThrowable);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	// Rethrows any throwable without the compiler's checked-exception check.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
