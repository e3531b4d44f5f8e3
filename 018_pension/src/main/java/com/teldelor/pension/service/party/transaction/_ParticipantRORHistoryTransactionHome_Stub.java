/*
 * Client stub for a remote EJB home interface that either sends each call as an RMI-IIOP request
 * or, when Util.isLocal reports a servant in the same ORB, calls that servant directly. Every
 * method loops until it returns or throws: a RemarshalException on the remote path, or a null
 * ServantObject on the local path, sends it round again to re-check locality. The static Class
 * fields are a cache shared by all methods, filled on first use through loadClass. Remote replies
 * carrying an application exception start with a repository id string, which picks the checked EJB
 * exception to unmarshal; any other id becomes UnexpectedException.
 */
package com.teldelor.pension.service.party.transaction;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

public class _ParticipantRORHistoryTransactionHome_Stub
													extends javax.rmi.CORBA.Stub
													implements com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransactionHome
{
	/**
	 * Repository ids of the home interface and its EJBHome parent, in that order; _ids hands out a
	 * clone so callers cannot change the shared array.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransactionHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	public String[] _ids ()
	{ return _type_ids.clone (); }

	/**
	 * Each cache starts null and is assigned by the ternary at its first use; there is no locking,
	 * so concurrent first calls may each run Class.forName and store the result.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class transactionClass;
	static Class createExceptionClass;
	static Class transactionHomeClass;


	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the stub
	 * methods need not declare it.
	 */
	static Class loadClass (String className) 
  {
    try {return Class.forName (className);} 
    catch (ClassNotFoundException e) {throw new NoClassDefFoundError (e.getMessage ());}
  } // loadClass 


	public com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction create () 
						throws java.rmi.RemoteException, javax.ejb.CreateException
	{
		// Retried after a remarshal or when no local servant is available
		while (true)
{
		// The remote branch marshals over CORBA streams; the else branch calls the colocated
		// servant.
		if (!Util.isLocal (this))
{
			// Declared outside the try so the finally block can release whichever reply stream was
			// set, from _invoke or from the ApplicationException.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			 
			try
	{
			try
	{
    	// The second argument true asks for a response, which _invoke waits for and returns as the
    	// input stream.
    	org.omg.CORBA.portable.OutputStream _out = _request ("create", true);  
			_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
	// read_Object needs the interface class to narrow the returned object reference to the
	// expected remote type.
	Class _cls = (transactionClass != null) ? transactionClass : (transactionClass = loadClass ("com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction"));
			return (com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction)_in.read_Object (_cls);
	} 
	catch (org.omg.CORBA.portable.ApplicationException _ax) 
	{_in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream (); 
		// The repository id is read first; only the CreateException id is unmarshalled as a
		// checked exception.
		String _msg = _in.read_string ();					    	
				if (_msg.equals ("IDL:javax/ejb/CreateEx:1.0"))
					 {
				// read_value rebuilds the exception's serialized state from the rest of the reply
				// stream.
				Class _cls = (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass ("javax.ejb.CreateException"));
				throw (javax.ejb.CreateException)_in.read_value (_cls);
			} 
	else
		throw new java.rmi.UnexpectedException (_msg); 
	} 
	} 
	catch (org.omg.CORBA.portable.RemarshalException _rm){ ; 
	} 
	catch (org.omg.CORBA.SystemException ex) {throw Util.mapSystemException (ex);}
			finally 
		{_releaseReply (_in); 
	}
}
		else 
      { 
        // _servant_preinvoke returns null when the servant cannot be used locally, and continue
        // then retries from the top of the loop.
        ServantObject _so = _servant_preinvoke ("create", (transactionHomeClass != null) ? transactionHomeClass : (transactionHomeClass = loadClass ("com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransactionHome")));
        if (_so == null)
            continue;
      try 
	{com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransactionHome _servant = (com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransactionHome)_so.servant;
			// The result is copied through the ORB, giving the caller the same pass-by-value
			// result as a remote call.
			return (com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction)Util.copyObject (_servant.create (), _orb ());}
      catch (Throwable ex) {
				// The exception is copied first so the type check and rethrow act on the copy;
				// anything but CreateException goes through Util.wrapException to its client-side
				// form.
				ex = (Throwable)Util.copyObject (ex, _orb ());
				if (ex instanceof javax.ejb.CreateException)
	throw (javax.ejb.CreateException)ex;
				throw Util.wrapException (ex);} 
			finally 
			{_servant_postinvoke (_so);}
		}
}
	}

	public javax.ejb.EJBMetaData getEJBMetaData () 
						throws java.rmi.RemoteException
	{
		while (true)
{
		if (!Util.isLocal (this))
{
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			 
			try
	{
			try
	{
    	// The operation is named as an attribute getter, _get_ plus the property name.
    	org.omg.CORBA.portable.OutputStream _out = _request ("_get_EJBMetaData", true);  
			_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
	Class _cls = (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass ("javax.ejb.EJBMetaData"));
			// EJBMetaData is read as a value type, so its state travels with the reply.
			return (javax.ejb.EJBMetaData)_in.read_value (_cls);
	} 
	catch (org.omg.CORBA.portable.ApplicationException _ax) 
	{_in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream (); 
		String _msg = _in.read_string ();					    	
   	// This method declares no checked application exception, so every id read here becomes
   	// UnexpectedException.
   	throw new java.rmi.UnexpectedException (_msg);
	} 
	} 
	catch (org.omg.CORBA.portable.RemarshalException _rm){ ; 
	} 
	catch (org.omg.CORBA.SystemException ex) {throw Util.mapSystemException (ex);}
			finally 
		{_releaseReply (_in); 
	}
}
		else 
      { 
        // The servant is typed as EJBHome because getEJBMetaData is declared on that parent
        // interface.
        ServantObject _so = _servant_preinvoke ("_get_EJBMetaData", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
        if (_so == null)
            continue;
      try 
	{javax.ejb.EJBHome _servant = (javax.ejb.EJBHome)_so.servant;
			return (javax.ejb.EJBMetaData)Util.copyObject (_servant.getEJBMetaData (), _orb ());}
      catch (Throwable ex) {
				ex = (Throwable)Util.copyObject (ex, _orb ());
				throw Util.wrapException (ex);} 
			finally 
			{_servant_postinvoke (_so);}
		}
}
	}

	public javax.ejb.HomeHandle getHomeHandle () 
						throws java.rmi.RemoteException
	{
		while (true)
{
		if (!Util.isLocal (this))
{
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			 
			try
	{
			try
	{
    	org.omg.CORBA.portable.OutputStream _out = _request ("_get_homeHandle", true);  
			_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
	Class _cls = (homeHandleClass != null) ? homeHandleClass : (homeHandleClass = loadClass ("javax.ejb.HomeHandle"));
			// read_abstract_interface accepts the handle sent either as an object reference or as
			// a value.
			return (javax.ejb.HomeHandle)_in.read_abstract_interface (_cls);
	} 
	catch (org.omg.CORBA.portable.ApplicationException _ax) 
	{_in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream (); 
		String _msg = _in.read_string ();					    	
   	throw new java.rmi.UnexpectedException (_msg);
	} 
	} 
	catch (org.omg.CORBA.portable.RemarshalException _rm){ ; 
	} 
	catch (org.omg.CORBA.SystemException ex) {throw Util.mapSystemException (ex);}
			finally 
		{_releaseReply (_in); 
	}
}
		else 
      { 
        ServantObject _so = _servant_preinvoke ("_get_homeHandle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
        if (_so == null)
            continue;
      try 
	{javax.ejb.EJBHome _servant = (javax.ejb.EJBHome)_so.servant;
			return (javax.ejb.HomeHandle)Util.copyObject (_servant.getHomeHandle (), _orb ());}
      catch (Throwable ex) {
				ex = (Throwable)Util.copyObject (ex, _orb ());
				throw Util.wrapException (ex);} 
			finally 
			{_servant_postinvoke (_so);}
		}
}
	}

	public void remove (java.lang.Object a1) 
						throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		while (true)
{
		if (!Util.isLocal (this))
{
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			 
			try
	{
			try
	{
    	// The parameter type is appended to the operation name so the two remove overloads reach
    	// different operations.
    	org.omg.CORBA.portable.OutputStream _out = _request ("remove__java_lang_Object", true);  
			// An Object parameter is marshalled as a CORBA any, carrying its runtime type along
			// with its value.
			Util.writeAny (_out, a1);
			_invoke (_out);
			 return;
	} 
	catch (org.omg.CORBA.portable.ApplicationException _ax) 
	{_in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream (); 
		String _msg = _in.read_string ();					    	
				if (_msg.equals ("IDL:javax/ejb/RemoveEx:1.0"))
					 {
				Class _cls = (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass ("javax.ejb.RemoveException"));
				throw (javax.ejb.RemoveException)_in.read_value (_cls);
			} 
	else
		throw new java.rmi.UnexpectedException (_msg); 
	} 
	} 
	catch (org.omg.CORBA.portable.RemarshalException _rm){ ; 
	} 
	catch (org.omg.CORBA.SystemException ex) {throw Util.mapSystemException (ex);}
			finally 
		{_releaseReply (_in); 
	}
}
		else 
      { 
        ServantObject _so = _servant_preinvoke ("remove__java_lang_Object", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
        if (_so == null)
            continue;
      try 
	{javax.ejb.EJBHome _servant = (javax.ejb.EJBHome)_so.servant;
	 			// The argument is copied before the servant sees it, so changes the servant makes
	 			// do not reach the caller's object.
	 			a1 = Util.copyObject (a1, _orb ());
			 _servant.remove (a1);
			 return;
	}
      catch (Throwable ex) {
				ex = (Throwable)Util.copyObject (ex, _orb ());
				// Only RemoveException passes through unchanged; other throwables are wrapped.
				if (ex instanceof javax.ejb.RemoveException)
	throw (javax.ejb.RemoveException)ex;
				throw Util.wrapException (ex);} 
			finally 
			{_servant_postinvoke (_so);}
		}
}
	}

	public void remove (javax.ejb.Handle a1) 
						throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		while (true)
{
		if (!Util.isLocal (this))
{
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			 
			try
	{
			try
	{
    	org.omg.CORBA.portable.OutputStream _out = _request ("remove__javax_ejb_Handle", true);  
			// Handle is written as an abstract interface, matching read_abstract_interface on the
			// receiving side.
			Util.writeAbstractObject (_out, a1);
			_invoke (_out);
			 return;
	} 
	catch (org.omg.CORBA.portable.ApplicationException _ax) 
	{_in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream (); 
		String _msg = _in.read_string ();					    	
				if (_msg.equals ("IDL:javax/ejb/RemoveEx:1.0"))
					 {
				Class _cls = (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass ("javax.ejb.RemoveException"));
				throw (javax.ejb.RemoveException)_in.read_value (_cls);
			} 
	else
		throw new java.rmi.UnexpectedException (_msg); 
	} 
	} 
	catch (org.omg.CORBA.portable.RemarshalException _rm){ ; 
	} 
	catch (org.omg.CORBA.SystemException ex) {throw Util.mapSystemException (ex);}
			finally 
		{_releaseReply (_in); 
	}
}
		else 
      { 
        ServantObject _so = _servant_preinvoke ("remove__javax_ejb_Handle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
        if (_so == null)
            continue;
      try 
	{javax.ejb.EJBHome _servant = (javax.ejb.EJBHome)_so.servant;
	 			// copyObject returns Object, so the copy is cast back to Handle before the call.
	 			a1 = (javax.ejb.Handle)Util.copyObject (a1, _orb ());
			 _servant.remove (a1);
			 return;
	}
      catch (Throwable ex) {
				ex = (Throwable)Util.copyObject (ex, _orb ());
				if (ex instanceof javax.ejb.RemoveException)
	throw (javax.ejb.RemoveException)ex;
				throw Util.wrapException (ex);} 
			finally 
			{_servant_postinvoke (_so);}
		}
}
	}
} // class _ParticipantRORHistoryTransactionHome_Stub
