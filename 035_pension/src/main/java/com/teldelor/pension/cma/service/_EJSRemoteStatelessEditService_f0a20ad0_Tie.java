/*
 * Serves a stateless edit service over RMI-IIOP. The ORB calls _invoke with an operation name and
 * an input stream, and a switch picks a private handler. Each handler reads its arguments in wire
 * order, calls the matching method on target, and writes either the result or an exception reply.
 * target and orb are the shared instance state: setTarget must run before any request, and
 * _set_delegate keeps orb in step with the delegate so deactivate can disconnect. Class objects
 * used for marshalling are looked up by name on first use and cached in static fields.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.User;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Acts as the Tie for the service: the ORB routes incoming requests to this object, and _ids
 * reports the repository ids it answers to.
 */
public class _EJSRemoteStatelessEditService_f0a20ad0_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * Set only through setTarget and read by every business handler, so a request arriving before
	 * setTarget fails with NullPointerException, which _invoke wraps in UnknownException.
	 */
	private EJSRemoteStatelessEditService_f0a20ad0 target = null;
	/**
	 * Holds the ORB of the current delegate; only _set_delegate writes it, and it is null whenever
	 * no delegate is set, which makes deactivate do nothing then.
	 */
	private org.omg.CORBA.ORB orb = null;
	/**
	 * Repository ids returned by _ids, the edit service interface first; callers only ever receive
	 * a copy of this shared array.
	 */
	private static final String _type_ids[] = {
		"RMI:com.teldelor.pension.cma.service.EditService:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};


	/**
	 * Lazily filled caches of the Class objects passed to read_value and write_value. Each is null
	 * until the first request that needs it, then reused by every instance; two concurrent first
	 * uses may both call loadClass and store the result.
	 */
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class contentClass;
	static Class userClass;
	static Class recoverableExceptionClass;
	static Class stringClass;
	static Class contentNoteClass;
	static Class contentFileClass;
	static Class byteArrayClass;
	static Class metaTagArrayClass;
	static Class contentTypeClass;
	static Class contentArrayClass;

	/**
	 * addAuditNote reads its arguments in the order the client wrote them (int key, String
	 * comment, User), so reordering these reads would misalign the stream. A RecoverableException
	 * becomes an exception reply; otherwise the returned ContentNote, possibly null, is written as
	 * a value.
	 */
	private OutputStream _invoke_addAuditNote(InputStream in, ResponseHandler handler) throws Throwable {
		// read_long reads a 32-bit CORBA long, which maps to a Java int.
		int contentKey = in.read_long();
		String comment = (String)in.read_value(stringClass != null? stringClass:(stringClass = loadClass("java.lang.String")));
		User user = (User)in.read_value(userClass != null? userClass:(userClass = loadClass("com.teldelor.pension.content.view.User")));
		ContentNote result = null;
		try {
			result = target.addAuditNote(contentKey, comment, user);

		} catch(com.teldelor.pension.content.RecoverableException ex) {
			// The repository id is written before the serialized exception so the client stub can
			// tell which exception class to read next.
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		// Reached only when the target returned normally; createReply starts a normal,
		// non-exception reply.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((java.io.Serializable)result, contentNoteClass != null? contentNoteClass: (contentNoteClass = loadClass("com.teldelor.pension.content.view.ContentNote")));
		return out;
	}

	/**
	 * Same argument layout as addAuditNote, but the target returns nothing, so a successful reply
	 * has an empty body.
	 */
	private OutputStream _invoke_addComment(InputStream in, ResponseHandler handler) throws Throwable {
		int contentKey = in.read_long();
		String comment = (String)in.read_value(stringClass != null? stringClass:(stringClass = loadClass("java.lang.String")));
		User user = (User)in.read_value(userClass != null? userClass:(userClass = loadClass("com.teldelor.pension.content.view.User")));
		try {
			target.addComment(contentKey, comment, user);

		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;

		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		return out;
	}

	/**
	 * Arrays implement Serializable, so this cast always succeeds and a null array passes through
	 * as null; it is used for the byte[] and Content[] results.
	 */
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}

	/**
	 * Class.forName takes binary names, so array types use descriptor names such as "[B" for
	 * byte[]. A missing class is rethrown as NoClassDefFoundError, an Error, which the Throwable
	 * handler in _invoke wraps in UnknownException.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * createFile reads a ContentFile, a String and a byte array, in that order, and sends an empty
	 * reply on success.
	 */
	private OutputStream _invoke_createFile(InputStream in, ResponseHandler handler) throws Throwable {
		ContentFile file = (ContentFile)in.read_value(contentFileClass != null? contentFileClass : (contentFileClass = loadClass("com.teldelor.pension.content.view.ContentFile")));
		String content = (String)in.read_value(stringClass != null? stringClass:(stringClass = loadClass("java.lang.String")));
		byte content2[] = (byte[])in.read_value(byteArrayClass != null? byteArrayClass:(byteArrayClass = loadClass("[B")));
		try {
			target.createFile(file, content, content2);

		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		return (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
	}

	/**
	 * Disconnects from the ORB and clears the delegate. Clearing goes through _set_delegate, which
	 * nulls orb, so a second call finds orb null and does nothing.
	 */
	public void deactivate() {
		if(orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * disable reads an int key and a User, and writes the Content the target returns back as a
	 * value.
	 */
	private OutputStream _invoke_disable(InputStream in, ResponseHandler handler) throws Throwable {
		int key = in.read_long();
		User user = (User)in.read_value(userClass != null? userClass:(userClass = loadClass("com.teldelor.pension.content.view.User")));
		Content result = null;
		try {
			result = target.disable(key, user);
		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// The Content class tells the stream which type to write; a null result is written as a
		// null value.
		out.write_value((java.io.Serializable)result, contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		return out;
	}

	/**
	 * disableHasNewComment takes only the int key and returns nothing.
	 */
	private OutputStream _invoke_disableHasNewComment(InputStream in, ResponseHandler handler) throws Throwable {
		int contentKey = in.read_long();
		try {
			target.disableHasNewComment(contentKey);
		}catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		return (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
	}

	/**
	 * Handles the two-argument edit overload; IIOP tells overloads apart by appending the argument
	 * types to the operation name, which is why the name carries the parameter list.
	 */
	private OutputStream _invoke_edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User(InputStream in, ResponseHandler handler) throws Throwable {
		Content content = (Content)in.read_value(contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		User user = (User)in.read_value(userClass != null? userClass:(userClass = loadClass("com.teldelor.pension.content.view.User")));
		Content result = null;
		try {
			result = target.edit(content, user);
		}catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((java.io.Serializable)result, contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		return out;
	}

	/**
	 * Handles the three-argument overload; its final String arrives as a CORBA WStringValue, hence
	 * the suffix, and is read with read_value like the other strings.
	 */
	private OutputStream _invoke_edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
		Content content = (Content)in.read_value(contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		User user = (User)in.read_value(userClass != null? userClass:(userClass = loadClass("com.teldelor.pension.content.view.User")));
		String contentFile = (String)in.read_value(stringClass != null? stringClass:(stringClass = loadClass("java.lang.String")));
		Content result = null;
		try {
			result = target.edit(content, user, contentFile);
		}catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((java.io.Serializable)result, contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		return out;
	}

	/**
	 * enable mirrors disable: an int key and a User come in, and a Content goes out.
	 */
	private OutputStream _invoke_enable(InputStream in, ResponseHandler handler) throws Throwable {
		int key = in.read_long();
		User user = (User)in.read_value(userClass != null? userClass:(userClass = loadClass("com.teldelor.pension.content.view.User")));
		Content result = null;
		try {
			result = target.enable(key, user);
		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((java.io.Serializable)result, contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		return out;
	}

	/**
	 * Reads only a ContentFile; the byte array the target returns goes through cast_array and is
	 * written with the "[B" class.
	 */
	private OutputStream _invoke_getContentFileStream(InputStream in, ResponseHandler handler) throws Throwable {
		ContentFile contentFile = (ContentFile)in.read_value(contentFileClass != null? contentFileClass:(contentFileClass = loadClass("com.teldelor.pension.content.view.ContentFile")));
		byte result[] = null;
		try{
			result = target.getContentFileStream(contentFile);

		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;

		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(cast_array(result), byteArrayClass != null? byteArrayClass:(byteArrayClass = loadClass("[B")));
		return out;
	}

	/**
	 * Returns the wrapper given to setTarget, or null before that call.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Reads the other bean as an object reference rather than a value, compares it through the
	 * wrapper's isIdentical, and writes the boolean directly.
	 */
	private OutputStream _invoke_isIdentical(InputStream in, ResponseHandler handler) throws Throwable {
		EJBObject ejbobject = (EJBObject)in.read_Object((ejbObjectClass != null)? ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper)target).isIdentical(ejbobject);
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * launchFile reads an int key and sends an empty reply on success.
	 */
	private OutputStream _invoke_launchFile(InputStream in, ResponseHandler handler) throws Throwable {
		int key = in.read_long();
		try {

			target.launchFile(key);
		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		return (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
	}

	/**
	 * Returns the ORB of the current delegate through _orb(), not the cached orb field.
	 */
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Only connects this object; the orb field is not written here and changes only through
	 * _set_delegate.
	 */
	public void orb(org.omg.CORBA.ORB orb1) {
		orb1.connect(this);
	}

	/**
	 * order reads a Content array, an int position and a User, in that order, and writes back the
	 * Content array returned by the target.
	 */
	private OutputStream _invoke_order(InputStream in, ResponseHandler handler) throws Throwable {
		Content contentList[] = (Content[])in.read_value(contentArrayClass != null? contentArrayClass:(contentArrayClass = loadClass("[Lcom.teldelor.pension.content.valueobject.Content;")));
		int selectedPosition = in.read_long();
		User user = (User)in.read_value(userClass != null? userClass:(userClass = loadClass("com.teldelor.pension.content.view.User")));
		Content result[] = null;
		try {
			result = target.order(contentList, selectedPosition, user);
		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// cast_array lets the Content array be passed where write_value expects a Serializable.
		out.write_value(cast_array(result), contentArrayClass != null? contentArrayClass:(contentArrayClass = loadClass("[Lcom.teldelor.pension.content.valueobject.Content;")));
		return out;
	}

	/**
	 * refresh reads an int key, a ContentType and a User, and writes back the target's Content.
	 */
	private OutputStream _invoke_refresh(InputStream in, ResponseHandler handler) throws Throwable {
		int key = in.read_long();
		ContentType contentType = (ContentType)in.read_value(contentTypeClass != null? contentTypeClass:(contentTypeClass = loadClass("com.teldelor.pension.content.valueobject.ContentType")));
		User user = (User)in.read_value(userClass != null? userClass:(userClass = loadClass("com.teldelor.pension.content.view.User")));
		Content result = null;
		try {
			result = target.refresh(key, contentType, user);

		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((java.io.Serializable)result, contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		return out;
	}

	/**
	 * Reads no arguments and hands removal to the wrapper; a RemoveException is sent with its own
	 * repository id rather than the RecoverableEx id.
	 */
	private OutputStream _invoke_remove(InputStream in, ResponseHandler handler) throws Throwable {
		try {
			((EJSWrapper)target).remove();
		} catch(javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, removeExceptionClass != null? removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		return (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
	}

	/**
	 * removeFile reads an int key and sends an empty reply on success.
	 */
	private OutputStream _invoke_removeFile(InputStream in, ResponseHandler handler) throws Throwable {
		int key = in.read_long();
		try {
			target.removeFile(key);
		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;
		}
		return (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
	}

	/**
	 * replaceTags reads a Content and then a MetaTag array, whose class is named in "[L...;" form,
	 * and writes back the target's Content.
	 */
	private OutputStream _invoke_replaceTags(InputStream in, ResponseHandler handler) throws Throwable {
		Content content = (Content)in.read_value(contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		MetaTag tags[] = (MetaTag[])in.read_value(metaTagArrayClass != null? metaTagArrayClass:(metaTagArrayClass = loadClass("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
		Content result = null;
		try {
			result = target.replaceTags(content, tags);

		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;

		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((java.io.Serializable)result, contentClass != null? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
		return out;
	}

	/**
	 * The cast is unchecked until run time, so a Remote of another type fails here with
	 * ClassCastException rather than later during dispatch.
	 */
	public void setTarget(Remote remote) {
		target = (EJSRemoteStatelessEditService_f0a20ad0)remote;
	}

	/**
	 * Returns this Tie itself as the CORBA object.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * updateFile has the same wire layout as createFile: ContentFile, String, byte array.
	 */
	private OutputStream _invoke_updateFile(InputStream in, ResponseHandler handler) throws Throwable {
		ContentFile file = (ContentFile)in.read_value(contentFileClass != null? contentFileClass:(contentFileClass = loadClass("com.teldelor.pension.content.view.ContentFile")));
		String s = (String)in.read_value(stringClass != null? stringClass:(stringClass = loadClass("java.lang.String")));
		byte ab[] = (byte[])in.read_value(byteArrayClass != null? byteArrayClass:(byteArrayClass = loadClass("[B")));
		try{
			target.updateFile(file, s, ab);

		} catch(com.teldelor.pension.content.RecoverableException ex) {
			String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value((java.io.Serializable)ex, recoverableExceptionClass != null? recoverableExceptionClass:(recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
			return out;

		}
		return (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
	}

	/**
	 * Getter for the home; it is written as a remote object reference, so the client receives a
	 * stub rather than a copy.
	 */
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable {
		EJSWrapper wrapper = (EJSWrapper)target;
		javax.ejb.EJBHome result = wrapper.getEJBHome();
		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * The handle is written with writeAbstractObject, which sends a reference for a remote object
	 * and a value otherwise.
	 */
	private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable {
		EJSWrapper wrapper = (EJSWrapper)target;
		javax.ejb.Handle result = wrapper.getHandle();
		OutputStream out = handler.createReply();
		Util.writeAbstractObject(out, result);
		return out;
	}

	/**
	 * The primary key is only known as Object, so it is written as a CORBA any, which carries its
	 * type with it.
	 */
	private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable {
		EJSWrapper wrapper = (EJSWrapper)target;
		java.lang.Object result = wrapper.getPrimaryKey();
		OutputStream out = handler.createReply();
		Util.writeAny(out, result);
		return out;
	}

	/**
	 * clone returns a shallow copy; the strings are immutable, so callers cannot change the shared
	 * ids.
	 */
	public String[] _ids() {
		try {
			return _type_ids.clone();
		} catch(Throwable ex) {
			// Passes the throwable on unchanged instead of wrapping it.
			throw rethrow(ex);
		}
	}

	/**
	 * Dispatch first switches on the first character, then checks exact names. For example,
	 * "refresh" jumps to case 'r' and matches after three failed equals checks. A name such as
	 * "zap" hits default, while "abc" falls through every later case to the break under 'u'; both
	 * end in BAD_OPERATION.
	 */
	public OutputStream _invoke(java.lang.String s, org.omg.CORBA.portable.InputStream in, ResponseHandler handler) throws SystemException {
		// An empty operation name makes charAt(0) throw StringIndexOutOfBoundsException and a null
		// one throws NullPointerException; both leave as UnknownException.
		try {
			// The cast to the CORBA 2.3 stream gives the handlers read_value with a Class
			// argument.
			InputStream in1 = (InputStream)in;
			// cases fall through; unmatched names end in BAD_OPERATION
			switch(s.charAt(0)) {
			case '_':
				if(s.equals("_get_handle")) return _get_handle(in1, handler);
				if(s.equals("_get_primaryKey")) return _get_primaryKey(in1, handler);
				if(s.equals("_get_EJBHome")) return _get_EJBHome(in1, handler);
			case 'a':
				if(s.equals("addComment")) return _invoke_addComment(in1, handler);
				if(s.equals("addAuditNote")) return _invoke_addAuditNote(in1, handler);
			case 'c':
				if(s.equals("createFile")) return _invoke_createFile(in1, handler);
			case 'd':
				if(s.equals("disableHasNewComment")) return _invoke_disableHasNewComment(in1, handler);
				if(s.equals("disable")) return _invoke_disable(in1, handler);
			case 'e':
				if(s.equals("edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User")) return _invoke_edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User(in1, handler);
				if(s.equals("edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User__CORBA_WStringValue")) return _invoke_edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User__CORBA_WStringValue(in1, handler);
				if(s.equals("enable")) return _invoke_enable(in1, handler);
			case 'g':
				if(s.equals("getContentFileStream")) return _invoke_getContentFileStream(in1, handler);
			case 'i':
				if(s.equals("isIdentical")) return _invoke_isIdentical(in1, handler);
			case 'l':
				if(s.equals("launchFile")) return _invoke_launchFile(in1, handler);
			case 'o':
				if(s.equals("order")) return _invoke_order(in1, handler);
			case 'r':
				if(s.equals("remove")) return _invoke_remove(in1, handler);
				if(s.equals("removeFile")) return _invoke_removeFile(in1, handler);
				if(s.equals("replaceTags")) return _invoke_replaceTags(in1, handler);
				if(s.equals("refresh")) return _invoke_refresh(in1, handler);
			case 'u':
				if(s.equals("updateFile")) return _invoke_updateFile(in1, handler);
				break;
			default:
				break;
		}
		// Reached only when no equals check matched.
		throw new BAD_OPERATION();
		} catch(SystemException ex) {
			// System exceptions, including the BAD_OPERATION above, go back to the ORB as they
			// are.
			throw ex;
		} catch(Throwable ex) {
			// Any other throwable, such as a read error or a runtime exception from the target, is
			// wrapped in UnknownException, which carries the original.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps orb in step with the delegate: a non-null delegate records its ORB through _orb(), and
	 * a null one clears orb. deactivate relies on this to know whether it is connected.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate1) {
		super._set_delegate(delegate1);
		if(delegate1 != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * The cast to T is unchecked at run time, so the original throwable, checked or not,
	 * propagates unwrapped without being declared. The RuntimeException return type only lets
	 * callers write throw rethrow(ex), so the compiler treats that path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T)ex;
	}
}
