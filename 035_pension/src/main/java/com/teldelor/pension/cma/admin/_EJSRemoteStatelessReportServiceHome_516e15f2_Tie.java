/*
 * CORBA tie that receives IIOP requests for the report service home and forwards them to the
 * EJSRemoteStatelessReportServiceHome_516e15f2 given through setTarget. _invoke chooses a handler
 * by operation name; each handler reads its arguments from the request stream, calls the target
 * and writes a normal reply. For a declared CreateException or RemoveException it instead writes
 * an exception reply carrying the exception's repository id and value. The ORB is cached when a
 * delegate is attached and cleared on deactivate.
 */
package com.teldelor.pension.cma.admin;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessReportServiceHome_516e15f2_Tie
	extends ObjectImpl
	implements Tie
{
	private EJSRemoteStatelessReportServiceHome_516e15f2 target = null;
	private ORB orb = null;
	/**
	 * Repository ids returned by _ids, which hands out a clone so callers cannot alter this shared
	 * array.
	 */
	private static final String _type_ids[] = new String[] {"RMI:com.teldelor.pension.cma.admin.ReportServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
	
	
	/**
	 * Lazily filled by loadClass the first time a handler marshals a value or abstract interface
	 * of that type.
	 */
	static Class ejbMetaDataClass;
	static Class handleClass;
	static Class removeExceptionClass;
	static Class createExceptionClass;
	
	
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		EJBMetaData result_EJBMetaData = null;
		OutputStream out;
		
		
		org.omg.CORBA_2_3.portable.OutputStream out23;
		result_EJBMetaData = target.getEJBMetaData();
		
		out = handler.createReply();
		out23 = (org.omg.CORBA_2_3.portable.OutputStream)out;
		// write_value is given the declared class javax.ejb.EJBMetaData, so the value is
		// marshalled against that type.
		out23.write_value((Serializable)result_EJBMetaData, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
		
		return out;
	}
	

	private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		HomeHandle result_HomeHandle = null;
		OutputStream out;
		
		
		result_HomeHandle = target.getHomeHandle();
		
		out = handler.createReply();
		Util.writeAbstractObject(out, result_HomeHandle);
		
		return out;
	}
	
	
	public String[] _ids()
	{
		return _type_ids.clone();
	}
	
	
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
		throws SystemException
	{
		try {
			InputStream in = (InputStream)input;
			
			// Switching on the name length first narrows the string comparisons: "create" has 6
			// characters, "_get_homeHandle" 15, "_get_EJBMetaData" 16 and both remove operations
			// 24, so only length 24 needs two equals checks.
			switch (method.length())
			{
			case 15:
				if (method.equals("_get_homeHandle"))
					return _get_homeHandle(in, handler);
				break;
			
			case 16:
				if (method.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(in, handler);
				break;
			
			case 24:
				if (method.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(in, handler);
				else if (method.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(in, handler);
				break;
			
			case 6:
				if (method.equals("create"))
					return create(in, handler);
				break;
			}
			
			// Unknown names, or a known length with a different name, fall through to
			// BAD_OPERATION, which the SystemException clause rethrows as is.
			throw new BAD_OPERATION();
		}
		
		catch (SystemException ex)
		{
			throw ex;
		}
		
		catch (Throwable ex)
		{
			// Any other throwable from a handler is reported as a CORBA UnknownException,
			// including a RemoteException from the target or a NoClassDefFoundError from
			// loadClass.
			throw new UnknownException(ex);
		}
	}
	
	
	public void _set_delegate(Delegate orbDelegate)
	{
		super._set_delegate(orbDelegate);
		// The ORB reference is only valid while a delegate is attached, so clearing the delegate
		// also clears it.
		if (orbDelegate != null)
			orb = _orb();
		else
			orb = null;
	}
	
	
	static Class loadClass(String name)
	{
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe) {
			// Turns a missing class into an Error, so callers need not declare
			// ClassNotFoundException.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
	private OutputStream create(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		ReportService result_ReportService = null;
		OutputStream out;
		
		
		try
		{
			result_ReportService = target.create();
			out = handler.createReply();
			// The created ReportService is written as a remote object reference, not by value.
			Util.writeRemoteObject(out, result_ReportService);
		}
		catch (CreateException ex)
		{
			// Only CreateException gets an exception reply here; other failures propagate to
			// _invoke.
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out23 =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out23.write_string(id);
			out23.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
			out = out23;
		}
		
		return out;
	}
	
	
	public void deactivate()
	{
		// Guarded so a second deactivate, after _set_delegate(null) has nulled orb, does nothing.
		if (orb != null)
		{
			orb.disconnect(this);
			_set_delegate(null);
		}
	}
	
	
	public Remote getTarget()
	{
		return target;
	}
	
	
	public ORB orb()
	{
		return _orb();
	}
	
	
	public void orb(ORB o)
	{
		// Only connects this tie; o is not stored here, and orb() reads the ORB back from the
		// delegate.
		o.connect(this);
	}
	
	
	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		java.lang.Object primaryKey;
		OutputStream out;
		
		
		// The key arrives as a CORBA any, so any type Util.readAny can read is accepted.
		primaryKey = Util.readAny(in);
		
		try
		{
			target.remove(primaryKey);
			out = handler.createReply();
		}
		catch (RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out23 =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out23.write_string(id);
			out23.write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
			out = out23;
		}
		
		return out;
	}
	
	
	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		Handle handle = null;
		OutputStream out;
		
		
		// The handle is read as an abstract interface of type javax.ejb.Handle.
		handle = (Handle)in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
		
		try
		{
			target.remove(handle);
			out = handler.createReply();
		}
		catch (RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out23 =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out23.write_string(id);
			out23.write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
			out = out23;
		}
		
		return out;
	}
	
	
	public void setTarget(Remote target)
	{
		// The cast fails with ClassCastException for any Remote other than the report service home
		// wrapper.
		this.target = (EJSRemoteStatelessReportServiceHome_516e15f2)target;
	}
	
	
	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}
	
}
