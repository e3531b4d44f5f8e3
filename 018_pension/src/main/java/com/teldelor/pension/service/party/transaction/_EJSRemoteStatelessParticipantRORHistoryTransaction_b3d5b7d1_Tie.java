/*
 * Receives remote CORBA requests for a participant ROR history service object and forwards each
 * one to the target set through setTarget. _invoke picks a handler from the operation name. Each
 * handler reads its arguments from the input stream in order, calls the target, and writes the
 * result into a reply stream made by the response handler. The target must be set before requests
 * arrive. The orb field follows the delegate, so deactivate disconnects only while one is
 * attached.
 */
package com.teldelor.pension.service.party.transaction;

public class _EJSRemoteStatelessParticipantRORHistoryTransaction_b3d5b7d1_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
  private EJSRemoteStatelessParticipantRORHistoryTransaction_b3d5b7d1 target = null;
  private org.omg.CORBA.ORB orb = null;
  
  // Constructor
  public _EJSRemoteStatelessParticipantRORHistoryTransaction_b3d5b7d1_Tie() {
     super();
  }  
  
  /**
   * Repository IDs reported by _ids: the business interface first, then the interfaces it is also
   * presented as.
   */
  private static final String _type_ids[] = {
		 "RMI:com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction:0000000000000000",
		 "RMI:javax.ejb.EJBObject:0000000000000000",
		 "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		 "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
};

  public String[] _ids() {
     // A clone is returned so that a caller cannot change the shared static array.
     return _type_ids.clone();
  }
  
    public org.omg.CORBA.portable.OutputStream _invoke (String method,
				org.omg.CORBA.portable.InputStream _in,
				org.omg.CORBA.portable.ResponseHandler reply)
				    throws org.omg.CORBA.SystemException   {
	org.omg.CORBA_2_3.portable.InputStream			in;
	try 
	{
		in = (org.omg.CORBA_2_3.portable.InputStream)_in;
		// Dispatches on the sixth character, which differs for every known name: "isIdentical"
		// gives 'n', "remove" 'e', "_get_EJBHome" 'E', "_get_handle" 'h', "_get_primaryKey" 'p'
		// and "getParticipantRORHistory" 'r'. A name shorter than six characters throws
		// StringIndexOutOfBoundsException, which the Throwable catch turns into UnknownException
		// rather than BAD_OPERATION.
		switch (method.charAt(5))
		{
			case 'n':
				// The full comparison is still needed because an unknown name can share the sixth
				// character.
				if (method.equals("isIdentical"))
				{
					return isIdentical (in, reply);
				}
				break;
				
			case 'e':
				if (method.equals("remove"))
				{
					return remove (in, reply);
				}
				break;
				
			case 'E':
				if (method.equals("_get_EJBHome"))
				{
					return _get_EJBHome (in, reply);
				}
				break;
				
			case 'h':
				if (method.equals("_get_handle"))
				{
					return _get_handle (in, reply);
				}
				break;
				
			case 'p':
				if (method.equals("_get_primaryKey"))
				{
					return _get_primaryKey (in, reply);
				}
				break;

			case 'r':
				if (method.equals("getParticipantRORHistory"))
				{
					return getParticipantRORHistory (in, reply);
				}
				break;
		}
		// Reached when no case matched or the full name differed; the next catch rethrows it
		// unchanged.
		throw new org.omg.CORBA.BAD_OPERATION ();
   	}
	catch (org.omg.CORBA.SystemException ex)
	{
		throw ex;
	}
	catch (Throwable ex)
	{
		// Any other failure, including runtime exceptions from the target, goes back to the client
		// wrapped as UnknownException.
		throw new org.omg.CORBA.portable.UnknownException (ex);
	}
     }
  
  // Attribute methods
  public void setTarget (java.rmi.Remote target) {
     // Passing any Remote that is not this class throws ClassCastException.
     this.target = (EJSRemoteStatelessParticipantRORHistoryTransaction_b3d5b7d1) target;
  }

  public java.rmi.Remote getTarget() {
     return target;
  }

  /**
   * Does nothing when no delegate is attached. Clearing the delegate also resets orb to null
   * through _set_delegate, so a second call does nothing.
   */
  public void deactivate() {
     if(orb != null) {
        orb.disconnect( this ); // disconnect self from ORB
        this._set_delegate( null );
     }
  }

  public org.omg.CORBA.Object thisObject () {
     return this;
  }

  public org.omg.CORBA.ORB orb() {
        return _orb();
  }

  public void orb(org.omg.CORBA.ORB orb) {
        // The orb field is not set here; it changes only when _set_delegate is called.
        orb.connect(this);
  }

  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
     super._set_delegate(delegate);
     // Keeps orb in step with the delegate, which deactivate relies on.
     if(delegate != null)
         orb = _orb();
     else
         orb = null;
  }

  // method implementations
	// Cached class references used when marshalling values.
	static java.lang.Class removeExceptionClass;
	/**
	 * Like the other static Class fields, this is loaded on first use by the handler that needs it
	 * and reused after that.
	 */
	static java.lang.Class ejbObjectClass;
	static java.lang.Class bigDecimalClass;
	static java.lang.Class integerClass;
	static java.lang.Class participantRORHistoryValueObjectClass;
	
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError; _invoke then reports it as
	 * UnknownException.
	 */
	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		}  catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	private org.omg.CORBA.portable.OutputStream _get_EJBHome (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
	throws Throwable
	{
		// The home is written as a remote object reference, not copied by value.
		javax.ejb.EJBHome retVal = ((com.ibm.ejs.container.EJSWrapper)target).getEJBHome();
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(_out, retVal);
		return _out;
	}
	

		  private org.omg.CORBA.portable.OutputStream _get_handle (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
	  throws Throwable
	  {
		  javax.ejb.Handle retVal = ((com.ibm.ejs.container.EJSWrapper)target).getHandle();
		  org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		  // Written as an abstract interface, so the handle may travel as a value or as a
		  // reference.
		  javax.rmi.CORBA.Util.writeAbstractObject(_out, retVal);
		  return _out;
	  }
	
		  private org.omg.CORBA.portable.OutputStream _get_primaryKey (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
	  throws Throwable
	  {
		  java.lang.Object retVal = ((com.ibm.ejs.container.EJSWrapper)target).getPrimaryKey();
		  org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		  // The key type is not fixed, so it is written as a CORBA any.
		  javax.rmi.CORBA.Util.writeAny(_out, retVal);
		  return _out;
	  }
	
		  private org.omg.CORBA.portable.OutputStream getParticipantRORHistory (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
		throws Throwable
		{
			// Arguments are read in the order the caller wrote them, profileId and then
			// contractNumber; reading them in another order would misread the stream.
			java.math.BigDecimal profileId = (java.math.BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
			java.lang.Integer contractNumber = (java.lang.Integer)in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
			com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject retVal = target.getParticipantRORHistory(profileId, contractNumber);
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			// The result is sent by value, marshalled as a ParticipantRORHistoryValueObject.
			_out.write_value(retVal, participantRORHistoryValueObjectClass != null ? participantRORHistoryValueObjectClass : (participantRORHistoryValueObjectClass = classForName("com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject")));
			return _out;
		}
	
	
	private org.omg.CORBA.portable.OutputStream remove (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
	throws Throwable
	{
		try
		{
			((com.ibm.ejs.container.EJSWrapper)target).remove();
			return reply.createReply();
		}
		catch (javax.ejb.RemoveException ex)
		{
			// RemoveException is sent as an exception reply: the repository ID string first, then
			// the exception value, so that the client can match the ID and rebuild it.
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
	}
	

	private org.omg.CORBA.portable.OutputStream isIdentical (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
	throws Throwable
	{
		 // Reads the other object as a reference narrowed to EJBObject.
		 javax.ejb.EJBObject other = (javax.ejb.EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		boolean retVal = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(other);
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		_out.write_boolean(retVal);
		return _out;
	}
	
        
}
