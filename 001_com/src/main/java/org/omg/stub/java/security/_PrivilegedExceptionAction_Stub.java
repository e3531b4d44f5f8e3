/*
 * Client-side RMI-IIOP stub for PrivilegedExceptionAction. When the target is remote, run sends a
 * "run" request and reads the result back. When the target is local, it calls the servant directly
 * and copies both results and exceptions through the ORB. A loop retries after a remarshal or when
 * no local servant is available.
 */
package org.omg.stub.java.security;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.security.PrivilegedExceptionAction;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _PrivilegedExceptionAction_Stub extends Stub implements
		PrivilegedExceptionAction, Remote {
	private static final String[] _type_ids = { "RMI:java.security.PrivilegedExceptionAction:0000000000000000" };

	/**
	 * Returns a copy so that callers cannot change the shared repository id array.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * Loads a class by name and turns a missing class into NoClassDefFoundError. The classes it
	 * loads are cached in the two static fields at the end of the class.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

	public Object run() throws Exception {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					in = (InputStream) _invoke(_request("run", true));
					return Util.readAny(in);
				} catch (ApplicationException ex) {
					in = (InputStream) ex
							.getInputStream();
					String id = in.read_string();
					// Only this repository id is read back and thrown as a typed Exception. Any
					// other id surfaces as UnexpectedException.
					if (id.equals("IDL:java/lang/Ex:1.0"))
						throw ((Exception) in
								.read_value(exceptionClass == null ? (exceptionClass = class$("java.lang.Exception")) : exceptionClass));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// retry the request
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			}
			// A remarshal leaves the remote branch without returning, so control reaches this
			// point. When preinvoke yields no servant, the loop starts over.
			ServantObject servantObject = _servant_preinvoke("run",
					(privilegedExceptionActionClass == null ? (privilegedExceptionActionClass = class$("java.security.PrivilegedExceptionAction"))
							: privilegedExceptionActionClass));
			if (servantObject != null)
				try {
					PrivilegedExceptionAction action = (PrivilegedExceptionAction) servantObject.servant;
					// Copying the result, and any thrown object, through the ORB gives the caller
					// the same by-value semantics a remote call would have.
					return Util.copyObject(
							action.run(), _orb());
				} catch (Throwable thrown) {
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					if ((copied instanceof Exception))
						throw ((Exception) copied);
					throw Util.wrapException(copied);
				} finally {
					_servant_postinvoke(servantObject);
				}
		}
	}

	static Class exceptionClass;
	static Class privilegedExceptionActionClass;
}
