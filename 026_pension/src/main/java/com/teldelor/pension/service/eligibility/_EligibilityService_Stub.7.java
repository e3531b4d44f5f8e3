package com.teldelor.pension.service.eligibility;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for EligibilityService. Each method calls the servant directly when it
 * shares the ORB, and otherwise sends a GIOP request. Operation names and argument order must
 * match what the server side reads.
 */
public class _EligibilityService_Stub extends Stub implements EligibilityService {
	/**
	 * These Class fields start null and are filled on first use by the ternary at each call site,
	 * then reused.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$Handle;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
	static Class class$java$util$Collection;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$List;

	public Collection getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType() throws RemoteException, com.teldelor.pension.exception.SystemException {
		if(Util.isLocal(this)) {
			// The servant is looked up against EligibilityService. getHandle uses EJBObject
			// because that operation belongs to the EJB base interface.
			ServantObject servantobject = _servant_preinvoke("getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
			if(servantobject != null) {
				Collection current_call_collection;
				try {
					// The result is copied through the ORB so the caller gets pass-by-value
					// semantics and never shares mutable state with the servant, as on the remote
					// path.
					current_call_collection = (Collection)Util.copyObject(((EligibilityService)servantobject.servant).getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType(), _orb());
					Collection collection1 = current_call_collection;
					return collection1;
				}
				catch(Throwable throwable) {
					// Thrown objects are copied for the same reason. Only the declared
					// SystemException is rethrown as is; anything else is wrapped into a
					// RemoteException.
					Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
					if(throwable1 instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)throwable1;
					throw Util.wrapException(throwable1);
				}
				finally {
					// This must pair with every successful _servant_preinvoke, including when the
					// call throws.
					_servant_postinvoke(servantobject);
				}
			}
			// no servant available yet: try the call again
			return getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				// true means a reply is expected, so _invoke blocks until the reply or an
				// exception arrives.
				org.omg.CORBA.portable.OutputStream outputstream = _request("getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType", true);
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
				Collection collection = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
				Collection collection1 = collection;
				return collection1;
			}
			catch(ApplicationException applicationexception) {
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
				String s = inputstream.read_string();
				// The reply body starts with a repository id string. Only this exact id is read
				// back as the declared SystemException; any other id becomes UnexpectedException
				// carrying the id.
				if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				throw new UnexpectedException(s);
			}
			catch(RemarshalException remarshalexception) {
				// The ORB asked for the request to be sent again, so the whole call restarts. This
				// recursion has no retry limit.
				Collection collection2 = getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();
				Collection collection3 = collection2;
				return collection3;
			}
			finally {
				// Runs on every exit. inputstream is still null if the failure came before _invoke
				// returned.
				_releaseReply(inputstream);
			}
		}
		catch (SystemException _ex) {
			// CORBA system exceptions, such as communication failures, are mapped to java.rmi
			// RemoteException subclasses.
			throw Util.mapSystemException(_ex);
		}
	}

	public List getEnrollmentDetails(String s, int i) throws RemoteException, com.teldelor.pension.exception.SystemException {
		if(Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("getEnrollmentDetails", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
			if(servantobject != null) {
				List current_call_list;
				try {
					current_call_list = (List)Util.copyObject(((EligibilityService)servantobject.servant).getEnrollmentDetails(s, i), _orb());
					return current_call_list;
				}
				catch(Throwable throwable) {
					Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
					if(throwable1 instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)throwable1;
					throw Util.wrapException(throwable1);
				}
				finally {
					_servant_postinvoke(servantobject);
				}
			}
			// no servant available yet: try the call again
			return getEnrollmentDetails(s, i);
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				// The CORBA_2_3 stream is needed here for write_value, which marshals the String
				// as a value type rather than with write_string.
				OutputStream outputstream = (OutputStream)_request("getEnrollmentDetails", true);
				outputstream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				// An int goes out as a 4-byte IDL long. Arguments must be written in declaration
				// order, s then i, or the server will misread them.
				outputstream.write_long(i);
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
				List list = (List)inputstream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
				List list1 = list;
				return list1;
			}
			catch(ApplicationException applicationexception) {
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
				String s1 = inputstream.read_string();
				if(s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				throw new UnexpectedException(s1);
			}
			catch(RemarshalException remarshalexception) {
				List list2 = getEnrollmentDetails(s, i);
				List list3 = list2;
				return list3;
			}
			finally {
				_releaseReply(inputstream);
			}
		}
		catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	public Handle getHandle() throws RemoteException {
		if(Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if(servantobject != null) {
				Handle current_call_handle;
				try {
					current_call_handle = (Handle)Util.copyObject(((EJBObject)servantobject.servant).getHandle(), _orb());
					Handle handle = current_call_handle;
					return handle;
				}
				catch(Throwable throwable) {
					// This reuses the caught variable. getHandle declares no application
					// exceptions, so every failure is wrapped.
					throwable = (Throwable)Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable);
				}
				finally {
					_servant_postinvoke(servantobject);
				}
			}
			// no servant available yet: try the call again
			return getHandle();
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				org.omg.CORBA.portable.OutputStream outputstream = _request("_get_handle", true);
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
				// Handle is read as an abstract interface because it may arrive either as an
				// object reference or as a value.
				Handle handle1 = (Handle)inputstream.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
				Handle handle2 = handle1;
				return handle2;
			}
			catch(ApplicationException applicationexception) {
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
				String s = inputstream.read_string();
				// No application exception is declared for this operation, so any one that arrives
				// is unexpected.
				throw new UnexpectedException(s);
			}
			catch(RemarshalException remarshalexception) {
				Handle handle3 = getHandle();
				Handle handle4 = handle3;
				return handle4;
			}
			finally {
				_releaseReply(inputstream);
			}
		}
		catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	public List getHistoricalPlanEntryDates(int i) throws RemoteException, com.teldelor.pension.exception.SystemException {
		if(Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("getHistoricalPlanEntryDates", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
			if(servantobject != null) {
				List current_call_list;
				try {
					current_call_list = (List)Util.copyObject(((EligibilityService)servantobject.servant).getHistoricalPlanEntryDates(i), _orb());
					return current_call_list;
				}
				catch(Throwable throwable) {
					Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
					if(throwable1 instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)throwable1;
					throw Util.wrapException(throwable1);
				}
				finally {
					_servant_postinvoke(servantobject);
				}
			}
			// no servant available yet: try the call again
			return getHistoricalPlanEntryDates(i);
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				org.omg.CORBA.portable.OutputStream outputstream = _request("getHistoricalPlanEntryDates", true);
				// The single int argument is sent as a 4-byte IDL long.
				outputstream.write_long(i);
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
				List list = (List)inputstream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
				List list1 = list;
				return list1;
			}
			catch(ApplicationException applicationexception) {
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
				String s = inputstream.read_string();
				if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				throw new UnexpectedException(s);
			}
			catch(RemarshalException remarshalexception) {
				List list2 = getHistoricalPlanEntryDates(i);
				List list3 = list2;
				return list3;
			}
			finally {
				_releaseReply(inputstream);
			}
		}
		catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}
}
