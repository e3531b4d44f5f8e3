/*
 * Carries each EJB object call and each email-service call to a bean, either by writing a CORBA
 * request and reading the reply, or by calling a servant in the same process. Every method loops
 * forever and leaves only by return or throw. It checks Util.isLocal on each pass, so a retry can
 * switch between the remote and local paths. Reply errors arrive as id strings: a known id is read
 * back as the declared exception, and any other id becomes UnexpectedException. The static Class
 * fields are a lazy cache shared by all methods.
 */
package com.teldelor.pension.service.email;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for {@link EmailProcessingService}. Each call is sent
 * over the ORB, or handed directly to the servant when it is co-located, and
 * retried when the ORB asks for the request to be remarshalled.
 */
public class _EmailProcessingService_Stub extends Stub implements EmailProcessingService {

    /**
     * Type ids this reference reports to the ORB, with the service interface listed before
     * EJBObject.
     */
    private static final String[] typeIds = { "RMI:com.teldelor.pension.service.email.EmailProcessingService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };


    public String[] _ids() {
	// A clone is returned so callers cannot change the shared static array.
	return typeIds.clone();
	}

    /**
     * Each field stays null until first used, then is set by the conditional expressions below;
     * two threads racing only repeat the same lookup.
     */
    static Class ejbHomeClass = null;
    static Class ejbObjectClass = null;
    static Class removeExceptionClass = null;
    static Class handleClass = null;
    static Class emailMessageVOClass = null;
    static Class emailProcessingConfirmationClass = null;
    static Class emailProcessingExceptionClass = null;
    static Class emailProcessingServiceClass = null;


    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup fits inside
     * expressions; only the message of the cause is kept.
     */
    static java.lang.Class classForName (java.lang.String className) {
	try {
	    return java.lang.Class.forName (className);
	    }
	catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError (e.getMessage ());
	    }
	}



    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
	// Passes repeat on RemarshalException or a null servant; nothing limits the number of retries.
	while (true) {
	    if (!Util.isLocal (this)) {
		InputStream in = null;
		try {
		    try {
			// Attribute getters travel under "_get_" operation names; true asks for a reply.
			OutputStream out = _request ("_get_EJBHome", true);
			in = _invoke(out);
			// Reading with the EJBHome class yields a reference that can be cast.
			Object result = in.read_Object((ejbHomeClass != null)
						       ? ejbHomeClass
						       : (ejbHomeClass = classForName ("javax.ejb.EJBHome")));
			return (javax.ejb.EJBHome) result;
			}
		    catch (ApplicationException e) {
			in = e.getInputStream();
			// The reply body starts with the exception id; this method declares no application
			// exception, so every id ends up here.
			String id = in.read_string();
			throw new UnexpectedException (id);
			}
		    catch (RemarshalException e) {
			continue;
			}
		    finally {
			// Runs on return, throw and continue alike, so each reply stream is released before
			// the next pass.
			_releaseReply (in);
			}
		    }
		catch (SystemException e) {
		    // Converts CORBA system exceptions into java.rmi.RemoteException subclasses for the
		    // caller.
		    throw Util.mapSystemException (e);
		    }
		}
	    else {
		// The EJBObject class is the expected type because this method belongs to that interface;
		// a null result sends control back to the loop.
		ServantObject so = _servant_preinvoke ("_get_EJBHome", (ejbObjectClass != null)
									 ? ejbObjectClass
									 : (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
		if (so == null) {
		    continue;
		    }
		try {
		    EJBObject obj = (EJBObject) so.servant;
		    // The result goes through copyObject so the caller gets by-value semantics, as it
		    // would over the wire.
		    return (EJBHome) Util.copyObject (obj.getEJBHome (), _orb());
		    }
		catch (Throwable e) {
		    // The thrown object is copied first, then wrapException turns it into the client-side
		    // exception that is thrown.
		    Throwable ee = (Throwable) Util.copyObject (e, _orb());
		    throw Util.wrapException (ee);
		    }
		finally {
		    // Ends the servant call opened by _servant_preinvoke, whether the call returned or
		    // threw.
		    _servant_postinvoke (so);
		    }
		}
	    }
	}



    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
	while (true) {
	    if (!Util.isLocal (this)) {
		// The CORBA 2.3 stream type is needed for read_abstract_interface below.
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
		    try {
			org.omg.CORBA.portable.OutputStream out = _request ("_get_handle", true);
			in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
			// A Handle is an abstract interface, so the reply may hold either a value or an object
			// reference.
			Object result = in.read_abstract_interface((handleClass != null)
								   ? handleClass
								   : (handleClass = classForName ("javax.ejb.Handle")));
			return (javax.ejb.Handle) result;
			}
		    catch (ApplicationException e) {
			in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
			String id = in.read_string();
			throw new UnexpectedException (id);
			}
		    catch (RemarshalException e) {
			continue;
			}
		    finally {
			_releaseReply (in);
			}
		    }
		catch (SystemException e) {
		    throw Util.mapSystemException (e);
		    }
		}
	    else {
		ServantObject so = _servant_preinvoke ("_get_handle", (ejbObjectClass != null)
									? ejbObjectClass
									: (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
		if (so == null) {
		    continue;
		    }
		try {
		    EJBObject obj = (EJBObject) so.servant;
		    return (Handle) Util.copyObject (obj.getHandle (), _orb());
		    }
		catch (Throwable e) {
		    Throwable ee = (Throwable) Util.copyObject (e, _orb());
		    throw Util.wrapException (ee);
		    }
		finally {
		    _servant_postinvoke (so);
		    }
		}
	    }
	}



    public Object getPrimaryKey() throws java.rmi.RemoteException {
	while (true) {
	    if (!Util.isLocal (this)) {
		InputStream in = null;
		try {
		    try {
			OutputStream out = _request ("_get_primaryKey", true);
			in = _invoke(out);
			// The key's type is not fixed here, so it is read as a CORBA any.
			return Util.readAny (in);
			}
		    catch (ApplicationException e) {
			in = e.getInputStream();
			String id = in.read_string();
			throw new UnexpectedException (id);
			}
		    catch (RemarshalException e) {
			continue;
			}
		    finally {
			_releaseReply (in);
			}
		    }
		catch (SystemException e) {
		    throw Util.mapSystemException (e);
		    }
		}
	    else {
		ServantObject so = _servant_preinvoke ("_get_primaryKey", (ejbObjectClass != null)
									    ? ejbObjectClass
									    : (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
		if (so == null) {
		    continue;
		    }
		try {
		    EJBObject obj = (EJBObject) so.servant;
		    return Util.copyObject (obj.getPrimaryKey(), _orb());
		    }
		catch (Throwable e) {
		    Throwable ee = (Throwable) Util.copyObject (e, _orb());
		    throw Util.wrapException (ee);
		    }
		finally {
		    _servant_postinvoke (so);
		    }
		}
	    }
	}



    public boolean isIdentical(javax.ejb.EJBObject arg1) throws java.rmi.RemoteException {
	while (true) {
	    if (!Util.isLocal (this)) {
		InputStream in = null;
		try {
		    try {
			OutputStream out = _request ("isIdentical", true);
			// The argument is written as a remote object reference, not as a value.
			Util.writeRemoteObject (out, arg1);
			in = _invoke(out);
			return in.read_boolean();
			}
		    catch (ApplicationException e) {
			in = e.getInputStream();
			String id = in.read_string();
			throw new UnexpectedException (id);
			}
		    catch (RemarshalException e) {
			continue;
			}
		    finally {
			_releaseReply (in);
			}
		    }
		catch (SystemException e) {
		    throw Util.mapSystemException (e);
		    }
		}
	    else {
		ServantObject so = _servant_preinvoke ("isIdentical", (ejbObjectClass != null)
									? ejbObjectClass
									: (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
		if (so == null) {
		    continue;
		    }
		try {
		    // The argument is copied before the servant sees it, matching the remote path.
		    javax.ejb.EJBObject obj_arg1 = (javax.ejb.EJBObject) Util.copyObject (arg1, _orb());
		    EJBObject obj = (EJBObject) so.servant;
		    return obj.isIdentical(obj_arg1);
		    }
		catch (Throwable e) {
		    Throwable ee = (Throwable) Util.copyObject (e, _orb());
		    throw Util.wrapException (ee);
		    }
		finally {
		    _servant_postinvoke (so);
		    }
		}
	    }
	}



    /**
     * No result is read; RemoveException is the only application error recognised.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
	while (true) {
	    if (!Util.isLocal (this)) {
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
		    try {
			org.omg.CORBA.portable.OutputStream out = _request ("remove", true);
			_invoke(out);
			return;
			}
		    catch (ApplicationException e) {
			in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
			String id = in.read_string();
			// Only this exact id is read back as RemoveException from the rest of the stream; any
			// other id becomes UnexpectedException.
			if (id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
			    throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null)
									    ? removeExceptionClass
									    : (removeExceptionClass = classForName ("javax.ejb.RemoveException")));
			    }
			throw new UnexpectedException (id);
			}
		    catch (RemarshalException e) {
			continue;
			}
		    finally {
			_releaseReply (in);
			}
		    }
		catch (SystemException e) {
		    throw Util.mapSystemException (e);
		    }
		}
	    else {
		ServantObject so = _servant_preinvoke ("remove", (ejbObjectClass != null)
								   ? ejbObjectClass
								   : (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
		if (so == null) {
		    continue;
		    }
		try {
		    EJBObject obj = (EJBObject) so.servant;
		    // The servant's own remove runs under the same preinvoke and postinvoke pair as the
		    // other local calls.
		    obj.remove();
		    return;
		    }
		catch (Throwable e) {
		    Throwable ee = (Throwable) Util.copyObject (e, _orb());
		    // The declared RemoveException keeps its type; anything else is wrapped.
		    if (ee instanceof RemoveException) {
			throw (RemoveException) ee;
			}
		    throw Util.wrapException (ee);
		    }
		finally {
		    _servant_postinvoke (so);
		    }
		}
	    }
	}



    /**
     * The email is sent as a value type and the confirmation is read back as one;
     * EmailProcessingException is the only application error mapped.
     */
    public com.teldelor.pension.service.email.EmailProcessingConfirmation sendAndReceiveConfirmation(com.teldelor.pension.util.email.EmailMessageVO email) throws java.rmi.RemoteException, com.teldelor.pension.service.email.EmailProcessingException {
	while (true) {
	    if (!Util.isLocal (this)) {
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
		    try {
			org.omg.CORBA.portable.OutputStream out = _request ("sendAndReceiveConfirmation", true);
			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(email, (emailMessageVOClass != null)
											   ? emailMessageVOClass
											   : (emailMessageVOClass = classForName ("com.teldelor.pension.util.email.EmailMessageVO")));
			in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
			Object result = in.read_value((emailProcessingConfirmationClass != null)
						      ? emailProcessingConfirmationClass
						      : (emailProcessingConfirmationClass = classForName ("com.teldelor.pension.service.email.EmailProcessingConfirmation")));
			return (com.teldelor.pension.service.email.EmailProcessingConfirmation) result;
			}
		    catch (ApplicationException e) {
			in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
			String id = in.read_string();
			// The same id check is repeated in sendOutstandingMessages, so a change to the
			// exception's id must reach both methods.
			if (id.equals ("IDL:com/teldelor/pension/service/email/EmailProcessingEx:1.0")) {
			    throw (com.teldelor.pension.service.email.EmailProcessingException) in.read_value((emailProcessingExceptionClass != null)
													     ? emailProcessingExceptionClass
													     : (emailProcessingExceptionClass = classForName ("com.teldelor.pension.service.email.EmailProcessingException")));
			    }
			throw new UnexpectedException (id);
			}
		    catch (RemarshalException e) {
			continue;
			}
		    finally {
			_releaseReply (in);
			}
		    }
		catch (SystemException e) {
		    throw Util.mapSystemException (e);
		    }
		}
	    else {
		// Unlike the EJBObject methods, the expected type here is the service interface, since
		// this operation belongs to it.
		ServantObject so = _servant_preinvoke ("sendAndReceiveConfirmation", (emailProcessingServiceClass != null)
										      ? emailProcessingServiceClass
										      : (emailProcessingServiceClass = classForName ("com.teldelor.pension.service.email.EmailProcessingService")));
		if (so == null) {
		    continue;
		    }
		try {
		    // Copying the email keeps the servant's changes to it from reaching the caller's
		    // object.
		    com.teldelor.pension.util.email.EmailMessageVO obj_arg1 = (com.teldelor.pension.util.email.EmailMessageVO) Util.copyObject (email, _orb());
		    EmailProcessingService obj = (EmailProcessingService) so.servant;
		    // The confirmation is copied on its way back as well.
		    return (com.teldelor.pension.service.email.EmailProcessingConfirmation) Util.copyObject (obj.sendAndReceiveConfirmation(obj_arg1), _orb());
		    }
		catch (Throwable e) {
		    Throwable ee = (Throwable) Util.copyObject (e, _orb());
		    // The test runs on the copy, so the exception thrown is the copied one.
		    if (ee instanceof EmailProcessingException) {
			throw (EmailProcessingException) ee;
			}
		    throw Util.wrapException (ee);
		    }
		finally {
		    _servant_postinvoke (so);
		    }
		}
	    }
	}



    /**
     * Takes no arguments and returns nothing; errors follow the same mapping as
     * sendAndReceiveConfirmation.
     */
    public void sendOutstandingMessages() throws java.rmi.RemoteException, com.teldelor.pension.service.email.EmailProcessingException {
	while (true) {
	    if (!Util.isLocal (this)) {
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
		    try {
			org.omg.CORBA.portable.OutputStream out = _request ("sendOutstandingMessages", true);
			// The reply carries no result, so the stream returned by _invoke is not kept.
			_invoke(out);
			return;
			}
		    catch (ApplicationException e) {
			in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
			String id = in.read_string();
			if (id.equals ("IDL:com/teldelor/pension/service/email/EmailProcessingEx:1.0")) {
			    throw (com.teldelor.pension.service.email.EmailProcessingException) in.read_value((emailProcessingExceptionClass != null)
													     ? emailProcessingExceptionClass
													     : (emailProcessingExceptionClass = classForName ("com.teldelor.pension.service.email.EmailProcessingException")));
			    }
			throw new UnexpectedException (id);
			}
		    catch (RemarshalException e) {
			continue;
			}
		    finally {
			_releaseReply (in);
			}
		    }
		catch (SystemException e) {
		    throw Util.mapSystemException (e);
		    }
		}
	    else {
		ServantObject so = _servant_preinvoke ("sendOutstandingMessages", (emailProcessingServiceClass != null)
										    ? emailProcessingServiceClass
										    : (emailProcessingServiceClass = classForName ("com.teldelor.pension.service.email.EmailProcessingService")));
		if (so == null) {
		    continue;
		    }
		try {
		    EmailProcessingService obj = (EmailProcessingService) so.servant;
		    // A failure here lands in the catch below and is copied before it is thrown.
		    obj.sendOutstandingMessages();
		    return;
		    }
		catch (Throwable e) {
		    Throwable ee = (Throwable) Util.copyObject (e, _orb());
		    if (ee instanceof EmailProcessingException) {
			throw (EmailProcessingException) ee;
			}
		    throw Util.wrapException (ee);
		    }
		finally {
		    _servant_postinvoke (so);
		    }
		}
	    }
	}



}
