package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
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
 * Client proxy for AccountService: each call goes over IIOP when the target is remote, or straight
 * to the in-process servant when it is local.
 */
public class _AccountService_Stub extends Stub implements AccountService {
	/**
	 * Class objects used for marshalling, looked up by name on first use and kept for later calls.
	 */
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$service$account$AccountService;
	static Class array$Ljava$util$Date;

	/**
	 * The loop repeats the whole call after a remarshal request or when no local servant could be
	 * obtained.
	 */
	public Date[] getNextNBusinessDates(Date date, int count) throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The operation name must match the remote operation exactly, and true
							// means a reply is expected.
							OutputStream out = (OutputStream) _request("getNextNBusinessDates", true);
							out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
							// count is sent as a 32-bit IDL long, the same width as a Java int.
							out.write_long(count);
							in = (InputStream) _invoke(out);
							return (Date[]) in.read_value(array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
						}
						catch(ApplicationException $x) {
							in = (InputStream) $x.getInputStream();
							// The reply starts with the repository id of the exception the server
							// raised. No application exceptions are declared, so any of them is
							// reported as unexpected.
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch(RemarshalException $x) {
							// The ORB asked for the request to be sent again, for example after a
							// forward, so the request is rebuilt from the start.
							continue;
						}
						finally {
							// Runs on every path, including when in is still null because the
							// invoke failed.
							_releaseReply(in);
						}
					}
					catch(SystemException _ex) {
						// CORBA system exceptions reach the caller as RemoteException.
						throw Util.mapSystemException(_ex);
					}
				}
				ServantObject so = _servant_preinvoke("getNextNBusinessDates", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				// The object may no longer be local, so the loop checks again and may take the
				// remote path.
				if(so == null) {
					continue;
				}
				try {
					// The argument is copied so the local call keeps pass-by-value semantics. The
					// servant cannot change the caller's Date.
					Date date0 = (Date)Util.copyObject(date, _orb());
					Date[] result = ((AccountService)so.servant).getNextNBusinessDates(date0, count);
					// The result is copied too, so the caller never shares the servant's array or
					// Date objects.
					return (Date[])Util.copyObject(result, _orb());
				}
				catch(Throwable ex) {
					// The exception is copied before wrapping for the same reason, so the caller
					// does not hold the servant's own instance.
					Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(ex2);
				}
				finally {
					// Must pair with the preinvoke above on every path, even when the servant
					// throws.
					_servant_postinvoke(so);
				}
			}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Date getNextNYSEClosureDate(CustomerServicePrincipal principal) throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request("getNextNYSEClosureDate", true);
							out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							in = (InputStream) _invoke(out);
							return (Date) in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						}
						catch(ApplicationException $x) {
							in = (InputStream) $x.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch(RemarshalException $x) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch(SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				}
				ServantObject so = _servant_preinvoke("getNextNYSEClosureDate", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if(so == null) {
					continue;
				}
				try {
					// The parameter is replaced by its copy so that the servant only sees the
					// copy.
					principal = (CustomerServicePrincipal)Util.copyObject(principal, _orb());
					Date result = ((AccountService)so.servant).getNextNYSEClosureDate(principal);
					return (Date)Util.copyObject(result, _orb());
				}
				catch(Throwable ex) {
					Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Date getNextAPOLLODowntime(CustomerServicePrincipal principal) throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request("getNextAPOLLODowntime", true);
							out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							in = (InputStream) _invoke(out);
							return (Date) in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						}
						catch(ApplicationException $x) {
							in = (InputStream) $x.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch(RemarshalException $x) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch(SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				}
				ServantObject so = _servant_preinvoke("getNextAPOLLODowntime", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if(so == null) {
					continue;
				}
				try {
					principal = (CustomerServicePrincipal)Util.copyObject(principal, _orb());
					Date result = ((AccountService)so.servant).getNextAPOLLODowntime(principal);
					return (Date)Util.copyObject(result, _orb());
				}
				catch(Throwable ex) {
					Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Date getNextAPOLLOUptime(CustomerServicePrincipal principal) throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request("getNextAPOLLOUptime", true);
							out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							in = (InputStream) _invoke(out);
							return (Date) in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						}
						catch(ApplicationException $x) {
							in = (InputStream) $x.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch(RemarshalException $x) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch(SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				}
				ServantObject so = _servant_preinvoke("getNextAPOLLOUptime", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if(so == null) {
					continue;
				}
				try {
					principal = (CustomerServicePrincipal)Util.copyObject(principal, _orb());
					Date result = ((AccountService)so.servant).getNextAPOLLOUptime(principal);
					return (Date)Util.copyObject(result, _orb());
				}
				catch(Throwable ex) {
					Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
