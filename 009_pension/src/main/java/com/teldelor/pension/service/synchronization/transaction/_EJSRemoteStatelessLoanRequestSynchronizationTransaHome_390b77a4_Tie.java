/*
 * Receives CORBA requests for an EJB home and forwards each to a target object, turning results
 * and exceptions into reply streams. The ORB calls _invoke with an operation name, and _invoke
 * picks one private handler per operation. Each handler reads its arguments from the input stream,
 * calls the target, and asks the ResponseHandler for a normal or exception reply. setTarget must
 * run before any request, and the orb field follows whether a delegate is attached. Static Class
 * fields cache the classes that value marshalling needs.
 */
package com.teldelor.pension.service.synchronization.transaction;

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

public class _EJSRemoteStatelessLoanRequestSynchronizationTransaHome_390b77a4_Tie extends ObjectImpl implements Tie
{

	/**
	 * Null until setTarget; a request before then throws NullPointerException, which _invoke wraps
	 * as UnknownException.
	 */
	private EJSRemoteStatelessLoanRequestSynchronizationTransaHome_390b77a4 target = null;
	/**
	 * Set from _orb() when a delegate is attached and cleared when it is removed, so deactivate
	 * disconnects only while connected.
	 */
	private ORB orb = null;

	/**
	 * Repository IDs reported by _ids, which hands out a clone so callers cannot change this
	 * shared array.
	 */
	private static final String _type_ids[] = {
		"RMI:com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

	public void setTarget(Remote targetObject)
	{
		target = (EJSRemoteStatelessLoanRequestSynchronizationTransaHome_390b77a4)targetObject;
	}

	public Remote getTarget()
	{
		return (Remote)target;
	}

	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}

	public void deactivate()
	{
		if(orb != null)
		{
			orb.disconnect(this);
			// Clearing the delegate also nulls orb, so a second deactivate does nothing.
			_set_delegate(null);
		}
	}

	public ORB orb()
	{
		return _orb();
	}

	public void orb(ORB o)
	{
		// The orb field is filled only when a delegate reaches _set_delegate.
		o.connect(this);
	}

	public void _set_delegate(Delegate del)
	{
		super._set_delegate(del);
		if(del != null)
			orb = _orb();
		else
			orb = null;
	}

	public String[] _ids()
	{
		return _type_ids.clone();
	}

	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
		throws SystemException
	{
		try
		{
			InputStream in = (InputStream)input;
			// Dispatch on the operation name's length first, then on the name itself
			switch(method.length())
			{
			// The length narrows the candidates before the string compare: "create" is 6
			// characters, and both remove variants are 24, so case 24 checks both names.
			case 6:
				if(method.equals("create"))
				{
					return	create(in, handler);
				}
				break;

			case 15:
				if(method.equals("_get_homeHandle"))
				{
					return	_get_homeHandle(in, handler);
				}
				break;

			case 16:
				if(method.equals("_get_EJBMetaData"))
				{
					return	_get_EJBMetaData(in, handler);
				}
				break;

			case 24:
				if(method.equals("remove__java_lang_Object"))
				{
					return	remove__java_lang_Object(in, handler);
				}
				if(method.equals("remove__javax_ejb_Handle"))
				{
					return	remove__javax_ejb_Handle(in, handler);
				}
				break;
			}
			// Reached by any unknown name, including one whose length matches a case but whose
			// text differs.
			throw new BAD_OPERATION();
		}
		catch(SystemException ex)
		{
			// CORBA system exceptions, BAD_OPERATION included, pass through unchanged; any other
			// Throwable is wrapped as UnknownException.
			throw ex;
		}
		catch(Throwable ex)
		{
			throw new UnknownException(ex);
		}
	}

	private OutputStream create(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransaction _result = null;
		try
		{
			_result = target.create();
		}
		catch(CreateException ex)
		{
			// A CreateException goes back as an exception reply holding the repository ID string
			// followed by the exception as a value.
			String repId = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out1.write_string(repId);
			// The class is loaded on first use and kept in createExceptionClass.
			out1.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out1;
		}
		OutputStream out = handler.createReply();
		// A successful create is returned as a remote object reference, not by value.
		Util.writeRemoteObject(out, _result);
		return out;
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		Handle handle = null;
		// The Handle is read as an abstract interface, so it may arrive as either a reference or a
		// value.
		handle = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
		try
		{
			target.remove(handle);
		}
		catch(RemoveException ex)
		{
			String repId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out1.write_string(repId);
			out1.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out1;
		}
		// Removal returns nothing, so the reply has no body.
		return handler.createReply();
	}

	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		Object primaryKey = null;
		// The primary key is read as a CORBA any, so its type is not fixed here.
		primaryKey = Util.readAny(in);
		try
		{
			target.remove(primaryKey);
		}
		catch(RemoveException ex)
		{
			String repId = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out1.write_string(repId);
			out1.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out1;
		}
		return handler.createReply();
	}

	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		EJBMetaData result = null;
		result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// Metadata is sent by value, which needs the Serializable cast.
		out.write_value((Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		return out;
	}

	private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		HomeHandle result = null;
		result = target.getHomeHandle();
		OutputStream out = handler.createReply();
		// The home handle is written as an abstract object, matching how handles are read.
		Util.writeAbstractObject(out, result);
		return out;
	}

	/**
	 * Turns a missing class into the unchecked NoClassDefFoundError, so the caching expressions
	 * can call it inline.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Filled lazily by the handlers without locking; concurrent first calls may each load the
	 * class and store it.
	 */
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;
	static Class createExceptionClass;
}
