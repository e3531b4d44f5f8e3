/*
 * Receives remote IIOP requests for a content-browsing service and forwards each one to a single
 * target object, acting as the server-side Tie for RMI over IIOP. The ORB calls _invoke with an
 * operation name. _invoke chooses a private handler by the name's length and then by exact match.
 * Each handler reads its arguments from the request stream in order, calls the matching method on
 * target, and writes either a normal reply or an exception reply. setTarget has to run before any
 * request arrives, and the ORB link is tracked in the orb field, which _set_delegate fills and
 * deactivate clears. Marshalling classes are loaded on first use and cached in static fields
 * shared by every instance.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.LinkedHashMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

	// com.teldelor.pension.cma.service._EJSRemoteStatelessCmaBrowseService_8d2de178_Tie extends ObjectImpl implements javax.rmi.CORBA.Tie
public class _EJSRemoteStatelessCmaBrowseService_8d2de178_Tie extends ObjectImpl implements Tie
{
  	/**
  	 * The object that every handler delegates to. It stays null until setTarget runs, so a request
  	 * before then fails inside a handler with a NullPointerException, which _invoke wraps as an
  	 * UnknownException.
  	 */
  	private EJSRemoteStatelessCmaBrowseService_8d2de178 target = null;		// com.teldelor.pension.cma.service.EJSRemoteStatelessCmaBrowseService_8d2de178
	/**
	 * Caches the ORB taken from the delegate in _set_delegate. deactivate checks it for null to
	 * decide whether there is a connection to undo.
	 */
	private ORB orb = null;
	
  	/**
  	 * Repository ids of the remote interfaces this object answers for, given in the order _ids
  	 * reports them. The first entry is the service's own interface and the others are the
  	 * container interfaces it also implements.
  	 */
  	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.cma.service.BrowseService:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

  	/**
  	 * Returns a clone so that a caller who changes the returned array cannot alter the shared
  	 * static list used by every instance.
  	 */
  	public String[] _ids() { 
    	return _type_ids.clone();
  	}

/**
 * Single entry point the ORB uses for every incoming request. The return value is the reply stream
 * the handler filled, and the ORB sends it back to the caller.
 */
public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException {
  	try {
    // The handlers use the CORBA 2.3 stream type because they need read_value and read_Object with
    // an explicit class. The cast assumes the ORB supplies a stream of that kind.
    InputStream in = (InputStream) _in;

    // Switching on the name length first narrows each request to at most four string comparisons.
    // For example, "remove" has 6 characters, so only the case-6 comparison runs, while
    // "hasChildren" falls into case 11 with three other names of the same length.
    switch (method.length()) {
      case 6:
        if(method.equals("remove")) return remove(in, handler);
        break;
      case 11:
        if(method.equals("_get_handle")) return _get_handle(in, handler);
        // All four names in this case are 11 characters long, so equals has to decide among them.
        // Order does not matter here because the names are distinct.
        if(method.equals("isIdentical")) return isIdentical(in, handler);
        if(method.equals("hasChildren")) return hasChildren(in, handler);
        if(method.equals("findMetaTag")) return findMetaTag(in, handler);
        break;
      case 12:
        if(method.equals("_get_EJBHome")) return _get_EJBHome(in, handler);
        break;
      case 14:
        if(method.equals("getTpaFormType")) return getTpaFormType(in, handler);
        break;
      case 15:
        if(method.equals("_get_primaryKey")) return _get_primaryKey(in, handler);
        if(method.equals("findContentFile")) return findContentFile(in, handler);
        if(method.equals("getFormCategory")) return getFormCategory(in, handler);
        break;
      case 17:
        // Overloaded Java methods travel under names that append their parameter types after a
        // double underscore. "findContent__long" (17 characters) therefore reaches the
        // findContent(int) overload, while the ContentType and two-argument overloads arrive under
        // the longer names in cases 65 and 71.
        if(method.equals("findContent__long")) return findContent__long(in, handler);
        if(method.equals("findLockedContent")) return findLockedContent(in, handler);
        break;
      case 19:
        if(method.equals("getContentGroupById")) return getContentGroupById(in, handler);
        if(method.equals("findNotesForContent")) return findNotesForContent(in, handler);
        break;
      case 22:
        // Names starting with "_get_" are attribute reads. Their handlers call the matching getX
        // method on target and read no arguments.
        if(method.equals("_get_mainContentGroups")) return _get_mainContentGroups(in, handler);
        break;
      case 24:
        if(method.equals("findChildrenOrderedByKey")) return findChildrenOrderedByKey(in, handler);
        break;
      case 25:
        if(method.equals("findContentFilesByGroupId")) return findContentFilesByGroupId(in, handler);
        break;
      case 27:
        if(method.equals("_get_launchListOrderedByKey")) return _get_launchListOrderedByKey(in, handler);
        if(method.equals("findContentGroupsByParentId")) return findContentGroupsByParentId(in, handler);
        break;
      case 28:
        if(method.equals("findCurrentCommentForContent")) return findCurrentCommentForContent(in, handler);
        break;
      case 29:
        if(method.equals("findChildrenOrderedByCategory")) return findChildrenOrderedByCategory(in, handler);
        if(method.equals("_get_approvalListOrderedByKey")) return _get_approvalListOrderedByKey(in, handler);
        break;
      case 32:
        if(method.equals("findChildrenOrderedByOrderNumber")) return findChildrenOrderedByOrderNumber(in, handler);
        if(method.equals("_get_launchListOrderedByCategory")) return _get_launchListOrderedByCategory(in, handler);
        break;
      case 33:
        if(method.equals("findContentsInRelationWithContent")) return findContentsInRelationWithContent(in, handler);
        break;
      case 34:
        if(method.equals("_get_approvalListOrderedByCategory")) return _get_approvalListOrderedByCategory(in, handler);
        break;
      case 35:
        if(method.equals("_get_launchListOrderedByDisplayName")) return _get_launchListOrderedByDisplayName(in, handler);
        break;
      case 37:
        if(method.equals("findContentsInRelationWithContentFile")) return findContentsInRelationWithContentFile(in, handler);
        if(method.equals("_get_approvalListOrderedByDisplayName")) return _get_approvalListOrderedByDisplayName(in, handler);
        break;
      case 38:
        if(method.equals("findChildrenOrderedByDisplayName__long")) return findChildrenOrderedByDisplayName__long(in, handler);
        break;
      case 43:
        if(method.equals("findChildrenOrderedByDisplayNameAndCategory")) return findChildrenOrderedByDisplayNameAndCategory(in, handler);
        break;
      case 46:
        if(method.equals("_get_launchListOrderedByDisplayNameAndCategory")) return _get_launchListOrderedByDisplayNameAndCategory(in, handler);
        break;
      case 48:
        if(method.equals("_get_approvalListOrderedByDisplayNameAndCategory")) return _get_approvalListOrderedByDisplayNameAndCategory(in, handler);
        break;
      case 65:
        // This 65-character name selects the findContent overload that takes only a ContentType.
        // It is separate from the int overload in case 17 and the int-plus-ContentType overload in
        // case 71.
        if(method.equals("findContent__com_teldelor_pension_content_valueobject_ContentType")) return findContent__com_teldelor_pension_content_valueobject_ContentType(in, handler);
        break;
      case 71:
        if(method.equals("findContent__long__com_teldelor_pension_content_valueobject_ContentType")) return findContent__long__com_teldelor_pension_content_valueobject_ContentType(in, handler);
        break;
      case 92:
        if(method.equals("findChildrenOrderedByDisplayName__long__com_teldelor_pension_content_valueobject_ContentType")) return findChildrenOrderedByDisplayName__long__com_teldelor_pension_content_valueobject_ContentType(in, handler);
        break;
    }
    
    // Reached when no case matches, whether because the length is unknown or the length is known
    // but no name is equal. The caller receives the standard CORBA error for an unknown operation.
    throw new BAD_OPERATION();
	}
	catch(SystemException ex) {
    	// CORBA system exceptions, including the BAD_OPERATION above, are rethrown unchanged so
    	// the ORB can report them as they are.
    	throw ex;
	}
	catch(Throwable ex) {
    	// Anything else that escapes a handler is wrapped so the ORB can send it as a CORBA
    	// exception. This covers runtime errors from target and checked exceptions a handler does
    	// not catch itself.
    	throw new UnknownException(ex);
	}
}

/**
 * Besides setting the delegate, keeps orb in step with it: there is a cached ORB whenever a
 * delegate is present and none after the delegate is cleared.
 */
public void _set_delegate(Delegate delegate) {
  	super._set_delegate(delegate);
	if (delegate != null)
		orb = _orb();
	else
		orb = null;
}

/**
 * Lets a typed result array be passed to write_value, which takes a Serializable. Java arrays are
 * serializable, so this cast succeeds for any array argument, and for null as well.
 */
private Serializable cast_array(java.lang.Object obj) {
  	return (Serializable) obj;
}

/**
 * Resolves a class by its binary name for the static caches below. A missing class is reported as
 * NoClassDefFoundError, so callers need no checked exception handling.
 */
static Class class$(String name) {
  	try {
		return Class.forName(name);
  	}
  	catch (ClassNotFoundException ex) {
    	throw new NoClassDefFoundError(ex.getMessage());
  	}
}

/**
 * Does nothing unless a delegate was set and orb was cached. Otherwise it detaches this object
 * from the ORB and clears the delegate, which through _set_delegate also sets orb back to null.
 */
public void deactivate() {
	if ( orb != null ) {
		orb.disconnect( this ); 
		_set_delegate(null) ;
	}
}

	/**
	 * Shows the pattern that most handlers follow. It reads the arguments, calls target, and on
	 * RecoverableException writes an exception reply carrying the repository id and the exception
	 * value. Otherwise it writes the result as a value type in a normal reply.
	 */
	private OutputStream findChildrenOrderedByCategory(InputStream in, ResponseHandler reply) throws Throwable {
	// An IDL long is 32 bits wide and maps to a Java int, which is why the parameter is read with
	// read_long.
	int parentId1= in.read_long();
	Content[] _result;

	try {
		_result = target.findChildrenOrderedByCategory(parentId1 );
	}
	catch( RecoverableException _exception) {
		// The client reads this repository id first from the exception reply, and uses it to
		// choose which exception class to rebuild. The text must therefore match what the client
		// side expects.
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		// createExceptionReply marks the reply as a user exception rather than a normal result.
		// The method returns here, so no normal reply is built.
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		// The class reference is loaded once and then reused from the static field. Later calls
		// skip the lookup because the field is no longer null.
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	// A name of the form "[L...;" is the JVM descriptor for an array of that class, so the result
	// is marshalled as a Content array value.
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	private OutputStream findChildrenOrderedByDisplayNameAndCategory(InputStream in, ResponseHandler reply) throws Throwable {
	int parentId1= in.read_long();
	Content[] _result;

	try {
		_result = target.findChildrenOrderedByDisplayNameAndCategory(parentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	/**
	 * The "__long" suffix routes the request to the one-argument
	 * findChildrenOrderedByDisplayName(int) overload. The two-argument form has its own handler
	 * below.
	 */
	private OutputStream findChildrenOrderedByDisplayName__long(InputStream in, ResponseHandler reply) throws Throwable {
	int parentId1= in.read_long();
	Content[] _result;

	try {
		_result = target.findChildrenOrderedByDisplayName(parentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	private OutputStream findChildrenOrderedByDisplayName__long__com_teldelor_pension_content_valueobject_ContentType(InputStream in, ResponseHandler reply) throws Throwable {
	// Arguments have to be read in the same order the client wrote them: the int first, then the
	// ContentType value. Swapping these reads would misparse the stream.
	int parentId1= in.read_long();
	ContentType contentType2 = (ContentType)in.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = class$("com.teldelor.pension.content.valueobject.ContentType")));
	Content[] _result;

	try {
		_result = target.findChildrenOrderedByDisplayName(parentId1 , contentType2 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	private OutputStream findChildrenOrderedByKey(InputStream in, ResponseHandler reply) throws Throwable {
	int parentId1= in.read_long();
	Content[] _result;

	try {
		_result = target.findChildrenOrderedByKey(parentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	private OutputStream findChildrenOrderedByOrderNumber(InputStream in, ResponseHandler reply) throws Throwable {
	int parentId1= in.read_long();
	Content[] _result;

	try {
		_result = target.findChildrenOrderedByOrderNumber(parentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	/**
	 * This handler catches no application exception, so anything target throws goes back to
	 * _invoke and reaches the client as an UnknownException.
	 */
	private OutputStream findContentFile(InputStream in, ResponseHandler reply) throws Throwable {
	int contentFileId1= in.read_long();
	ContentFile _result;

	_result = target.findContentFile(contentFileId1 );

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	// A single ContentFile is written as one value type, not as an array. A null result is encoded
	// by write_value as a null value.
	_out.write_value( _result , (contentFileClass != null) ? contentFileClass : (contentFileClass = class$("com.teldelor.pension.content.view.ContentFile")));
	return _out;
	} 

	private OutputStream findContentFilesByGroupId(InputStream in, ResponseHandler reply) throws Throwable {
	int groupId1= in.read_long();
	ContentFile[] _result;

	_result = target.findContentFilesByGroupId(groupId1 );

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentFileArrayClass != null) ? contentFileArrayClass : (contentFileArrayClass = class$("[Lcom.teldelor.pension.content.view.ContentFile;")) ));
	return _out;
	} 

	/**
	 * Returns ContentGroup objects, so the result uses the ContentGroup array class rather than
	 * the Content array class that the child finders use.
	 */
	private OutputStream findContentGroupsByParentId(InputStream in, ResponseHandler reply) throws Throwable {
	int parentId1= in.read_long();
	ContentGroup[] _result;

	try {
		_result = target.findContentGroupsByParentId(parentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentGroupArrayClass != null) ? contentGroupArrayClass : (contentGroupArrayClass = class$("[Lcom.teldelor.pension.content.view.ContentGroup;")) ));
	return _out;
	} 

	/**
	 * Reads no int: the only argument is the ContentType value, and it is handed to the
	 * one-argument findContent overload.
	 */
	private OutputStream findContent__com_teldelor_pension_content_valueobject_ContentType(InputStream in, ResponseHandler reply) throws Throwable {
	ContentType contentType1 = (ContentType)in.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = class$("com.teldelor.pension.content.valueobject.ContentType")));
	Content[] _result;

	try {
		_result = target.findContent(contentType1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	/**
	 * Same operation name as the ContentType form, but it reads an int and returns a single
	 * Content, not an array.
	 */
	private OutputStream findContent__long(InputStream in, ResponseHandler reply) throws Throwable {
	int contentId1= in.read_long();
	Content _result;

	try {
		_result = target.findContent(contentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( _result , (contentClass != null) ? contentClass : (contentClass = class$("com.teldelor.pension.content.valueobject.Content")));
	return _out;
	} 

	/**
	 * Reads the id, then the type, in the order the client wrote them, and calls the two-argument
	 * findContent overload.
	 */
	private OutputStream findContent__long__com_teldelor_pension_content_valueobject_ContentType(InputStream in, ResponseHandler reply) throws Throwable {
	int contentId1= in.read_long();
	ContentType contentType2 = (ContentType)in.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = class$("com.teldelor.pension.content.valueobject.ContentType")));
	Content _result;

	try {
		_result = target.findContent(contentId1 , contentType2 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( _result , (contentClass != null) ? contentClass : (contentClass = class$("com.teldelor.pension.content.valueobject.Content")));
	return _out;
	} 

	/**
	 * Like findContentFile, this handler has no catch block, so every failure is turned into a
	 * system exception by _invoke.
	 */
	private OutputStream findContentsInRelationWithContent(InputStream in, ResponseHandler reply) throws Throwable {
	int contentId1= in.read_long();
	Content[] _result;

	_result = target.findContentsInRelationWithContent(contentId1 );

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	private OutputStream findContentsInRelationWithContentFile(InputStream in, ResponseHandler reply) throws Throwable {
	int contentFileId1= in.read_long();
	Content[] _result;

	_result = target.findContentsInRelationWithContentFile(contentFileId1 );

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	/**
	 * Returns a single ContentNote, while findNotesForContent below returns an array of them.
	 */
	private OutputStream findCurrentCommentForContent(InputStream in, ResponseHandler reply) throws Throwable {
	int contentId1= in.read_long();
	ContentNote _result;

	try {
		_result = target.findCurrentCommentForContent(contentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( _result , (contentNoteClass != null) ? contentNoteClass : (contentNoteClass = class$("com.teldelor.pension.content.view.ContentNote")));
	return _out;
	} 

	/**
	 * The request carries no arguments, so nothing is read from the input stream before target is
	 * called.
	 */
	private OutputStream findLockedContent(InputStream in, ResponseHandler reply) throws Throwable {
	Content[] _result;

	_result = target.findLockedContent();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) ));
	return _out;
	} 

	/**
	 * The result is one MetaTag value written with its own cached class. A RecoverableException
	 * produces the same kind of exception reply as the other finders.
	 */
	private OutputStream findMetaTag(InputStream in, ResponseHandler reply) throws Throwable {
	int contentId1= in.read_long();
	MetaTag _result;

	try {
		_result = target.findMetaTag(contentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( _result , (metaTagClass != null) ? metaTagClass : (metaTagClass = class$("com.teldelor.pension.content.valueobject.MetaTag")));
	return _out;
	} 

	private OutputStream findNotesForContent(InputStream in, ResponseHandler reply) throws Throwable {
	int contentId1= in.read_long();
	ContentNote[] _result;

	try {
		_result = target.findNotesForContent(contentId1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), ( (contentNoteArrayClass != null) ? contentNoteArrayClass : (contentNoteArrayClass = class$("[Lcom.teldelor.pension.content.view.ContentNote;")) ));
	return _out;
	} 

	/**
	 * No catch block here either. Any exception from getContentGroupById, checked or not, is
	 * wrapped by _invoke.
	 */
	private OutputStream getContentGroupById(InputStream in, ResponseHandler reply) throws Throwable {
	int contentGroupId1= in.read_long();
	ContentGroup _result;

	_result = target.getContentGroupById(contentGroupId1 );

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( _result , (contentGroupClass != null) ? contentGroupClass : (contentGroupClass = class$("com.teldelor.pension.content.view.ContentGroup")));
	return _out;
	} 

	private OutputStream getFormCategory(InputStream in, ResponseHandler reply) throws Throwable {
	// In RMI over IIOP a String is sent as a value type, so it is read with read_value and the
	// String class rather than with read_string.
	String jSonEncodedParm1 = (String)in.read_value((stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")));
	LinkedHashMap _result;

	try {
		_result = target.getFormCategory(jSonEncodedParm1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	// The map goes back as a serializable value of the concrete LinkedHashMap class, so the client
	// receives that class as well.
	_out.write_value( _result , (linkedHashMapClass != null) ? linkedHashMapClass : (linkedHashMapClass = class$("java.util.LinkedHashMap")));
	return _out;
	} 

  	/**
  	 * Returns the object that setTarget installed, or null if setTarget has not been called.
  	 */
  	public Remote getTarget() {
		return target;
  	}
	
	/**
	 * Reads and replies the same way as getFormCategory, with a String value argument and a
	 * LinkedHashMap value result, but calls getTpaFormType on target.
	 */
	private OutputStream getTpaFormType(InputStream in, ResponseHandler reply) throws Throwable {
	String jSonEncodedParm1 = (String)in.read_value((stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")));
	LinkedHashMap _result;

	try {
		_result = target.getTpaFormType(jSonEncodedParm1 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( _result , (linkedHashMapClass != null) ? linkedHashMapClass : (linkedHashMapClass = class$("java.util.LinkedHashMap")));
	return _out;
	} 

	/**
	 * Reads the int id first and the ContentType value second, matching the order the client wrote
	 * them, then calls the two-argument hasChildren.
	 */
	private OutputStream hasChildren(InputStream in, ResponseHandler reply) throws Throwable {
	int parentId1= in.read_long();
	ContentType contentType2 = (ContentType)in.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = class$("com.teldelor.pension.content.valueobject.ContentType")));
	boolean _result;

	try {
		_result = target.hasChildren(parentId1 , contentType2 );
	}
	catch( RecoverableException _exception) {
		String _id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = class$("com.teldelor.pension.content.RecoverableException")));
		return _out;
	}

	// A boolean is a primitive, so it is written directly, and the plain OutputStream type is
	// enough because no value type is involved.
	OutputStream _out = reply.createReply();
	_out.write_boolean( _result );
	return _out;
	} 

	private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
	// The other EJB object arrives as an object reference, not a value. read_Object with the
	// EJBObject class turns it into a usable reference for comparison.
	EJBObject _object1 = (EJBObject)in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
	boolean _result;

	// isIdentical and the other container operations (remove, EJB home, handle, primary key) are
	// reached through the EJSWrapper type rather than the service type.
	_result = ((EJSWrapper)target).isIdentical(_object1 );

	OutputStream _out = reply.createReply();
	_out.write_boolean( _result );
	return _out;
	} 

	/**
	 * Reads no arguments. RemoveException is the only exception turned into an exception reply,
	 * using its own repository id and class.
	 */
	private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {

	try {
		((EJSWrapper)target).remove();
	}
	catch( RemoveException _exception) {
		String _id = "IDL:javax/ejb/RemoveEx:1.0";
		 
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
		_out.write_string( _id );
		_out.write_value( _exception, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
		return _out;
	}

	// remove returns nothing, so an empty normal reply is enough to tell the client the call
	// succeeded.
	return reply.createReply();
	} 

	/**
	 * Attribute getter. It reads no arguments, maps "_get_approvalListOrderedByCategory" to
	 * getApprovalListOrderedByCategory, and catches no application exception.
	 */
	private OutputStream _get_approvalListOrderedByCategory(InputStream in, ResponseHandler reply) throws Throwable {

	Content[] _result;
	_result = target.getApprovalListOrderedByCategory();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
	return _out;
	}

	private OutputStream _get_approvalListOrderedByDisplayName(InputStream in, ResponseHandler reply) throws Throwable {

	Content[] _result;
	_result = target.getApprovalListOrderedByDisplayName();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
	return _out;
	}

	private OutputStream _get_approvalListOrderedByDisplayNameAndCategory(InputStream in, ResponseHandler reply) throws Throwable {

	Content[] _result;
	_result = target.getApprovalListOrderedByDisplayNameAndCategory();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
	return _out;
	}

	private OutputStream _get_approvalListOrderedByKey(InputStream in, ResponseHandler reply) throws Throwable {

	Content[] _result;
	_result = target.getApprovalListOrderedByKey();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
	return _out;
	}

	/**
	 * The EJB home is a remote object, so it is written as an object reference with
	 * Util.writeRemoteObject rather than as a value.
	 */
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {

	EJBHome _result;
	_result = ((EJSWrapper)target).getEJBHome();

	OutputStream _out = reply.createReply();
	Util.writeRemoteObject( _out, _result );
	return _out;
	}

	/**
	 * A Handle may be sent either as a reference or as a value, and Util.writeAbstractObject
	 * writes whichever form applies.
	 */
	private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {

	Handle _result;
	_result = ((EJSWrapper)target).getHandle();

	OutputStream _out = reply.createReply();
	Util.writeAbstractObject( _out, _result );
	return _out;
	}

	private OutputStream _get_launchListOrderedByCategory(InputStream in, ResponseHandler reply) throws Throwable {

	Content[] _result;
	_result = target.getLaunchListOrderedByCategory();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
	return _out;
	}

	private OutputStream _get_launchListOrderedByDisplayName(InputStream in, ResponseHandler reply) throws Throwable {

	Content[] _result;
	_result = target.getLaunchListOrderedByDisplayName();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
	return _out;
	}

	private OutputStream _get_launchListOrderedByDisplayNameAndCategory(InputStream in, ResponseHandler reply) throws Throwable {

	Content[] _result;
	_result = target.getLaunchListOrderedByDisplayNameAndCategory();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
	return _out;
	}

	private OutputStream _get_launchListOrderedByKey(InputStream in, ResponseHandler reply) throws Throwable {

	Content[] _result;
	_result = target.getLaunchListOrderedByKey();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
	return _out;
	}

	private OutputStream _get_mainContentGroups(InputStream in, ResponseHandler reply) throws Throwable {

	ContentGroup[] _result;
	_result = target.getMainContentGroups();

	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream ) reply.createReply();
	_out.write_value( cast_array( _result ), (contentGroupArrayClass != null) ? contentGroupArrayClass : (contentGroupArrayClass = class$("[Lcom.teldelor.pension.content.view.ContentGroup;")));
	return _out;
	}

	/**
	 * The primary key has the static type Object, so Util.writeAny writes it together with its
	 * type information for the client to decode.
	 */
	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {

	Object _result;
	_result = ((EJSWrapper)target).getPrimaryKey();

	OutputStream _out = reply.createReply();
	Util.writeAny( _out , _result );
	return _out;
	}


	/**
	 * Tie contract: this object is itself the CORBA object the ORB dispatches to.
	 */
	public org.omg.CORBA.Object thisObject() { return this; }

  	/**
  	 * Returns the ORB from the current delegate. This method does not read the cached orb field.
  	 */
  	public ORB orb() { return _orb(); }

  	/**
  	 * Connecting to the given ORB registers this object with it so it can take requests. Note that
  	 * the parameter hides the orb field, which this method does not assign directly.
  	 */
  	public void orb(ORB orb) { orb.connect(this); }

  	/**
  	 * The cast requires the concrete service type, so passing any other Remote throws
  	 * ClassCastException. The installed target serves every later request.
  	 */
  	public void setTarget(Remote target) 
	{ this.target = (EJSRemoteStatelessCmaBrowseService_8d2de178) target; }


  /**
   * Lazily filled class caches shared by all instances. Each field starts null and is set by
   * class$ the first time a handler needs that class for marshalling.
   */
  static Class ejbObjectClass;
  static Class removeExceptionClass;
  static Class recoverableExceptionClass;
  static Class contentClass;
  static Class contentTypeClass;
  static Class contentArrayClass;
  static Class contentFileClass;
  static Class contentFileArrayClass;
  static Class contentGroupClass;
  static Class contentGroupArrayClass;
  static Class contentNoteClass;
  static Class contentNoteArrayClass;
  static Class metaTagClass;
  static Class stringClass;
  static Class linkedHashMapClass;
}
