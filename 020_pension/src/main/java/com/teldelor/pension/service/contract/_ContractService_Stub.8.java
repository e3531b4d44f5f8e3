package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService: each call goes over IIOP when the target is remote, or straight
 * to a colocated servant, with RMI copy semantics kept either way.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService
{

	public void generateAdhocDeferralChangeEvents(int contractNumber) throws SystemException, java.rmi.RemoteException {
		try {
			// Locality is checked again after a remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							// Passing true asks for a reply, so _invoke blocks until the server
							// answers.
							org.omg.CORBA.portable.OutputStream $out = _request("generateAdhocDeferralChangeEvents", true);
							// Arguments must be written in the same order and types the server
							// reads them; the int goes out as a 32-bit IDL long.
							$out.write_long(contractNumber);
							_invoke($out);
							return;
						} catch (org.omg.CORBA.portable.ApplicationException $ex) {
							// A user exception reply starts with the exception's repository ID
							// string, followed by its value.
							$in = (InputStream) $ex.getInputStream();
							String $_id = $in.read_string();
							// Only this ID maps to the declared SystemException; any other ID ends
							// as UnexpectedException carrying the ID.
							if ($_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException == null)
										? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
										: class$com$teldelor$pension$exception$SystemException);
							} else {
								throw new java.rmi.UnexpectedException($_id);
							}
						} catch (org.omg.CORBA.portable.RemarshalException $rm) {
							// A remarshal request means the same call must be rebuilt and sent
							// again, so the loop restarts.
							continue;
						} finally {
							// Runs on success, exception and retry alike; $in stays null when no
							// reply stream was obtained.
							_releaseReply($in);
						}
					} catch (org.omg.CORBA.SystemException $ex) {
						// CORBA system exceptions are turned into java.rmi.RemoteException
						// subclasses for RMI callers.
						throw Util.mapSystemException($ex);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("generateAdhocDeferralChangeEvents",
							(class$com$teldelor$pension$service$contract$ContractService == null)
									? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
									: class$com$teldelor$pension$service$contract$ContractService);
					// No usable local servant right now, so the loop starts over.
					if ($so == null) {
						continue;
					}
					try {
						((ContractService) $so.servant).generateAdhocDeferralChangeEvents(contractNumber);
					} catch (Throwable $ex) {
						// The exception is copied through the ORB so the caller never shares the
						// object the servant threw, as with a remote call.
						Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
						if ($exCopy instanceof com.teldelor.pension.exception.SystemException) {
							throw (SystemException) $exCopy;
						} else {
							// Anything other than the declared SystemException reaches the caller
							// wrapped by Util.wrapException.
							throw Util.wrapException($exCopy);
						}
					} finally {
						// Every successful _servant_preinvoke must be paired with this call, even
						// when the servant throws.
						_servant_postinvoke($so);
					}
					return;
				}
			}
		} catch (Throwable $rt) {
			throw rethrow$($rt);
		}

	}

	public int generateConfirmationId() throws SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							$in = (InputStream) _invoke(_request("generateConfirmationId", true));
							return $in.read_long();
						} catch (org.omg.CORBA.portable.ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $_id = $in.read_string();
							if ($_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException == null)
										? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
										: class$com$teldelor$pension$exception$SystemException);
							} else {
								throw new java.rmi.UnexpectedException($_id);
							}
						} catch (org.omg.CORBA.portable.RemarshalException $rm) {
							continue;
						} finally {
							_releaseReply($in);
						}
					} catch (org.omg.CORBA.SystemException $ex) {
						throw Util.mapSystemException($ex);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("generateConfirmationId",
							(class$com$teldelor$pension$service$contract$ContractService == null)
									? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
									: class$com$teldelor$pension$service$contract$ContractService);
					if ($so == null) {
						continue;
					}
					try {
						// An int result needs no copy on the local path.
						return ((ContractService) $so.servant).generateConfirmationId();
					} catch (Throwable $ex) {
						Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
						if ($exCopy instanceof com.teldelor.pension.exception.SystemException) {
							throw (SystemException) $exCopy;
						} else {
							throw Util.wrapException($exCopy);
						}
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable $rt) {
			throw rethrow$($rt);
		}

	}

	/**
	 * This method declares no application exception, so any user exception reply becomes
	 * UnexpectedException.
	 */
	public java.lang.String generateHTMLCodeForPH(java.lang.Integer p1, com.teldelor.pension.content.valueobject.Location p2)
			throws java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request("generateHTMLCodeForPH", true);
							// Boxed arguments go as value types rather than write_long, which lets
							// a null Integer be sent.
							$out.write_value(p1,
									(class$java$lang$Integer == null) ? (class$java$lang$Integer = class$("java.lang.Integer"))
											: class$java$lang$Integer);
							$out.write_value(p2,
									(class$com$teldelor$pension$content$valueobject$Location == null)
											? (class$com$teldelor$pension$content$valueobject$Location = class$(
													"com.teldelor.pension.content.valueobject.Location"))
											: class$com$teldelor$pension$content$valueobject$Location);
							$in = (InputStream) _invoke($out);
							return (java.lang.String) $in
									.read_value((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String);
						} catch (org.omg.CORBA.portable.ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $_id = $in.read_string();
							throw new java.rmi.UnexpectedException($_id);
						} catch (org.omg.CORBA.portable.RemarshalException $rm) {
							continue;
						} finally {
							_releaseReply($in);
						}
					} catch (org.omg.CORBA.SystemException $ex) {
						throw Util.mapSystemException($ex);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("generateHTMLCodeForPH",
							(class$com$teldelor$pension$service$contract$ContractService == null)
									? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
									: class$com$teldelor$pension$service$contract$ContractService);
					if ($so == null) {
						continue;
					}
					try {
						// Both arguments are copied in one call so objects shared between them
						// stay shared in the copies, and the servant never sees the caller's
						// instances.
						java.lang.Object[] $copies = Util.copyObjects(new java.lang.Object[] { p1, p2 }, _orb());
						java.lang.Integer $in_0 = (java.lang.Integer) $copies[0];
						com.teldelor.pension.content.valueobject.Location $in_1 = (com.teldelor.pension.content.valueobject.Location) $copies[1];
						// The String result is returned without a copy, unlike the byte[] in
						// generateSphPdf.
						return ((ContractService) $so.servant).generateHTMLCodeForPH($in_0, $in_1);
					} catch (Throwable $ex) {
						Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
						throw Util.wrapException($exCopy);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable $rt) {
			throw rethrow$($rt);
		}

	}

	public byte[] generateSphPdf(java.lang.Integer p1, com.teldelor.pension.content.valueobject.Location p2, java.lang.String p3)
			throws java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request("generateSphPdf", true);
							$out.write_value(p1,
									(class$java$lang$Integer == null) ? (class$java$lang$Integer = class$("java.lang.Integer"))
											: class$java$lang$Integer);
							$out.write_value(p2,
									(class$com$teldelor$pension$content$valueobject$Location == null)
											? (class$com$teldelor$pension$content$valueobject$Location = class$(
													"com.teldelor.pension.content.valueobject.Location"))
											: class$com$teldelor$pension$content$valueobject$Location);
							$out.write_value(p3,
									(class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String);
							$in = (InputStream) _invoke($out);
							return (byte[]) $in.read_value((array$B == null) ? (array$B = class$("[B")) : array$B);
						} catch (org.omg.CORBA.portable.ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $_id = $in.read_string();
							throw new java.rmi.UnexpectedException($_id);
						} catch (org.omg.CORBA.portable.RemarshalException $rm) {
							continue;
						} finally {
							_releaseReply($in);
						}
					} catch (org.omg.CORBA.SystemException $ex) {
						throw Util.mapSystemException($ex);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("generateSphPdf",
							(class$com$teldelor$pension$service$contract$ContractService == null)
									? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
									: class$com$teldelor$pension$service$contract$ContractService);
					if ($so == null) {
						continue;
					}
					try {
						java.lang.Object[] $copies = Util.copyObjects(new java.lang.Object[] { p1, p2, p3 }, _orb());
						java.lang.Integer $in_0 = (java.lang.Integer) $copies[0];
						com.teldelor.pension.content.valueobject.Location $in_1 = (com.teldelor.pension.content.valueobject.Location) $copies[1];
						java.lang.String $in_2 = (java.lang.String) $copies[2];
						// The returned array is mutable, so it is copied; changes by the caller
						// cannot reach the servant's array.
						return (byte[]) Util.copyObject(
								((ContractService) $so.servant).generateSphPdf($in_0, $in_1, $in_2), _orb());
					} catch (Throwable $ex) {
						Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
						throw Util.wrapException($exCopy);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable $rt) {
			throw rethrow$($rt);
		}

	}

	/**
	 * Class objects used for marshalling, looked up by name on first use and then reused by every
	 * method.
	 */
	static java.lang.Class class$java$lang$Integer;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
	static java.lang.Class class$com$teldelor$pension$content$valueobject$Location;
	static java.lang.Class array$B;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
}
