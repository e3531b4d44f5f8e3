package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for FundServiceRemote. Each method loops: it makes an IIOP request when the target
 * is remote, otherwise it calls the local servant, and it starts over whenever the ORB asks for a
 * retry.
 */
public class _FundServiceRemote_Stub extends Stub implements
		FundServiceRemote {
	/**
	 * Filled on first use and shared by every method, so the class is looked up only once.
	 */
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fund$FundServiceRemote;

	/**
	 * Sends a no-argument request and returns nothing. Only SystemException and RemoteException
	 * reach the caller.
	 */
	public void initializeAndCacheAllAssetClasses()
			throws SystemException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// The true flag means a reply is expected, so _invoke blocks until the
						// server answers or fails.
						OutputStream _out = super._request("initializeAndCacheAllAssetClasses", true);
						_invoke(_out);
						return;
					} catch (ApplicationException ex) {
						_in = (InputStream) ex.getInputStream();
						// The reply begins with the repository id, which must be read before the
						// exception value.
						String _id = _in.read_string();
						// Only this exact id is read back as SystemException. Any other id becomes
						// UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in
									.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _ex) {
						// The ORB asked for the request to be sent again, for example after a
						// forward, so the loop repeats from the locality check.
						continue;
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					// This is the CORBA SystemException, not the application one with the same
					// simple name. It is turned into a RemoteException.
					throw Util.mapSystemException(_ex);
				} finally {
					// Runs on every path, including retries. _in stays null unless an application
					// exception supplied a reply stream.
					_releaseReply(_in);
				}
			}
			ServantObject _so = _servant_preinvoke(
					"initializeAndCacheAllAssetClasses",
					(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
			// The local servant is not available for this call, so the loop starts over and may
			// take the remote path.
			if (_so == null)
				continue;
			try {
				((FundServiceRemote) _so.servant)
						.initializeAndCacheAllAssetClasses();
				return;
			} catch (Throwable _ex) {
				// The exception is copied through the ORB so the caller gets the same
				// pass-by-value result as a remote call.
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof SystemException)
					throw (SystemException) _exception;
				else
					throw Util.wrapException(_exception);
			} finally {
				// Pairs with the successful _servant_preinvoke above and must run even when the
				// servant throws.
				_servant_postinvoke(_so);
			}
		} while (true);
	}

	/**
	 * Same protocol as initializeAndCacheAllAssetClasses, for a different operation name.
	 */
	public void initializeAndCacheAllBenchmarkMetrics()
			throws SystemException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = super._request("initializeAndCacheAllBenchmarkMetrics", true);
						_invoke(_out);
						return;
					} catch (ApplicationException ex) {
						_in = (InputStream) ex.getInputStream();
						String _id = _in.read_string();
						if (_id
										.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in
									.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_in);
				}
			}
			ServantObject _so = _servant_preinvoke("initializeAndCacheAllBenchmarkMetrics", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
			if (_so == null)
				continue;
			try {
				((FundServiceRemote) _so.servant).initializeAndCacheAllBenchmarkMetrics();
				return;
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof SystemException)
					throw (SystemException) _exception;
				else
					throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		} while (true);
	}

	/**
	 * Same protocol as initializeAndCacheAllAssetClasses, for a different operation name.
	 */
	public void initializeAndCacheAllFundFootnotes()
			throws SystemException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = super._request("initializeAndCacheAllFundFootnotes", true);
						_invoke(_out);
						return;
					} catch (ApplicationException ex) {
						_in = (InputStream) ex.getInputStream();
						String _id = _in.read_string();
						if (_id
										.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in
									.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_in);
				}
			}
			ServantObject _so = _servant_preinvoke("initializeAndCacheAllFundFootnotes",
					(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
			if (_so == null)
				continue;
			try {
				((FundServiceRemote) _so.servant).initializeAndCacheAllFundFootnotes();
				return;
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof SystemException)
					throw (SystemException) _exception;
				else
					throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		} while (true);
	}

	/**
	 * Same protocol as initializeAndCacheAllAssetClasses, for a different operation name.
	 */
	public void initializeAndCacheAllFundMetrics() throws SystemException,
			RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = super._request(
								"initializeAndCacheAllFundMetrics", true);
						_invoke(_out);
						return;
					} catch (ApplicationException ex) {
						_in = (InputStream) ex.getInputStream();
						String _id = _in.read_string();
						if (_id
										.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in
									.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_in);
				}
			}
			ServantObject _so = _servant_preinvoke(
					"initializeAndCacheAllFundMetrics",
					(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
			if (_so == null)
				continue;
			try {
				((FundServiceRemote) _so.servant)
						.initializeAndCacheAllFundMetrics();
				return;
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof SystemException)
					throw (SystemException) _exception;
				else
					throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		} while (true);
	}

}
