package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP stub for BrowseService, with local servant dispatch and exception
 * mapping.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {

  /**
   * Class objects are looked up by name on first use and kept in these fields; a null field only
   * means that lookup has not run yet.
   */
  static Class class$com$teldelor$pension$content$valueobject$ContentType;
  static Class class$com$teldelor$pension$content$valueobject$Location;
  static Class class$com$teldelor$pension$content$RecoverableException;
  static Class class$com$teldelor$pension$content$service$BrowseService;
  static Class array$Lcom$teldelor$pension$content$valueobject$Content;
  static Class array$Lcom$teldelor$pension$content$valueobject$ContentDescription;
  static Class array$Lcom$teldelor$pension$content$valueobject$MetaTag;
  static Class array$I;

  /* 
   * @see com.teldelor.pension.content.service.BrowseService#findQualifiedContents(com.teldelor.pension.content.valueobject.MetaTag[], com.teldelor.pension.content.valueobject.ContentType, int)
   */
  public Content[] findQualifiedContents(MetaTag[] tags, ContentType contentType,
      int number) throws java.rmi.RemoteException, RecoverableException {
    try {
      // The loop retries the whole call. A refused local dispatch or a RemarshalException restarts
      // it, and each pass checks again whether the target is colocated.
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke(
              "findQualifiedContents",
              (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService
                  : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
          // _servant_preinvoke returns null when the servant cannot be used locally, so the loop
          // goes round again instead of calling through a null.
          if (servantobject == null)
            continue;
          try {
            // Arguments are copied through the ORB so the servant gets the same pass-by-value
            // behaviour as a remote call, and changes it makes to tags or contentType never reach
            // the caller's objects. number is a primitive and needs no copy.
            java.lang.Object copies[] = Util.copyObjects(new java.lang.Object[] {
                tags, contentType}, _orb());
            MetaTag[] tagsCopy = (MetaTag[]) copies[0];
            ContentType contentTypeCopy = (ContentType) copies[1];
            Content[] content = (Content[]) Util
                .copyObject(((BrowseService) servantobject.servant)
                    .findQualifiedContents(tagsCopy, contentTypeCopy, number),  _orb());
            return content;
          } catch (Throwable throwable) {
            // The exception is copied too, so caller and servant never share an object. Only
            // RecoverableException keeps its checked type; anything else goes through
            // Util.wrapException.
            Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
            if (copied instanceof RecoverableException)
              throw (RecoverableException) copied;
            throw Util.wrapException(copied);
          } finally {
            // Runs on every exit, including exceptions, so each successful preinvoke is matched by
            // a postinvoke.
            _servant_postinvoke(servantobject);
          }
        }

        org.omg.CORBA.portable.InputStream inputstream = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                "findQualifiedContents", true);
            // Arguments must be written in the order the server reads them: tags, contentType,
            // then number.
            outputstream.write_value(cast_array(tags),
                (array$Lcom$teldelor$pension$content$valueobject$MetaTag != null) ? array$Lcom$teldelor$pension$content$valueobject$MetaTag : 
                    (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
            outputstream.write_value(contentType,
                (class$com$teldelor$pension$content$valueobject$ContentType != null)?class$com$teldelor$pension$content$valueobject$ContentType:(class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));  
            // write_long writes a 32-bit IDL long, which holds any Java int.
            outputstream.write_long(number);
            inputstream = (org.omg.CORBA.portable.InputStream) _invoke(outputstream);
            Content[] content1 = (Content[]) ((org.omg.CORBA_2_3.portable.InputStream) inputstream)
                .read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content :
                    (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
            return content1;
          } catch (ApplicationException applicationexception) {
            inputstream = (org.omg.CORBA.portable.InputStream) applicationexception
                .getInputStream();
            // The reply body starts with the repository ID of the thrown exception. The
            // Java-to-IDL mapping shortens the "Exception" suffix to "Ex", so this is the ID for
            // RecoverableException. Any other ID is raised as an UnexpectedException carrying that
            // ID.
            String s = inputstream.read_string();
            if (!s
                .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw new UnexpectedException(s);
            } else {
              RecoverableException e = (RecoverableException) ((org.omg.CORBA_2_3.portable.InputStream) inputstream)
                  .read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException :
                   (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
              throw e;
            }
          } catch (RemarshalException remarshalexception) {
            // A RemarshalException asks for the request to be built and sent again, so the loop
            // restarts from the locality check.
            continue;
          }
        } catch (SystemException systemexception) {
          // CORBA system exceptions reach the caller as the RemoteException that
          // Util.mapSystemException maps them to.
          throw Util.mapSystemException(systemexception);
        } finally {
          // Runs on every exit; inputstream is still null when the call failed before any reply
          // was read.
          _releaseReply(inputstream);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /* 
   * @see com.teldelor.pension.content.service.BrowseService#findRankedByMetaTag(com.teldelor.pension.content.valueobject.MetaTag[], com.teldelor.pension.content.valueobject.MetaTag[], int[], com.teldelor.pension.content.valueobject.Location, int)
   */
  public ContentDescription[] findRankedByMetaTag(MetaTag[] firstTags,
      MetaTag[] secondTags, int[] numbers, Location location, int number)
      throws java.rmi.RemoteException, RecoverableException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          // This operation name carries the parameter types and must match the name the server
          // dispatches on exactly; the remote request below uses the same string.
          ServantObject servantobject = _servant_preinvoke(
              "findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__long",
              (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService
                  : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
          if (servantobject == null)
            continue;
          try {
            // numbers is copied as well, so the servant can change its array without the caller
            // seeing it.
            java.lang.Object copies[] = Util.copyObjects(
                new java.lang.Object[] { firstTags, secondTags, numbers, location}, _orb());
            MetaTag[] firstTagsCopy = (MetaTag[]) copies[0];
            MetaTag[] secondTagsCopy = (MetaTag[])copies[1];
            int[] numbersCopy =(int[]) copies[2];
            Location locationCopy = (Location)copies[3];
            ContentDescription[] cd = (ContentDescription[]) Util
                .copyObject(((BrowseService) servantobject.servant)
                    .findRankedByMetaTag(firstTagsCopy, secondTagsCopy, numbersCopy, locationCopy , number),  _orb());
            return cd;
          } catch (Throwable throwable) {
            Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
            if (copied instanceof RecoverableException)
              throw (RecoverableException) copied;
            throw Util.wrapException(copied);
          } finally {
            _servant_postinvoke(servantobject);
          }
        }
        org.omg.CORBA.portable.InputStream inputstream = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                "findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__long", true);
            // Write order must match the server's read order: firstTags, secondTags, numbers,
            // location, number. Both tag arrays share the cached MetaTag[] class.
            outputstream.write_value(cast_array(firstTags),
                (array$Lcom$teldelor$pension$content$valueobject$MetaTag != null) ? array$Lcom$teldelor$pension$content$valueobject$MetaTag :
                    (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
            outputstream.write_value(cast_array(secondTags),
                (array$Lcom$teldelor$pension$content$valueobject$MetaTag != null) ? array$Lcom$teldelor$pension$content$valueobject$MetaTag :
                   (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
                  
            outputstream.write_value(cast_array(numbers),
                (array$I != null)?array$I:(array$I = class$("[I")));
            outputstream.write_value(location, (class$com$teldelor$pension$content$valueobject$Location != null)?class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
            outputstream.write_long(number);
            inputstream = (org.omg.CORBA.portable.InputStream) _invoke(outputstream);
            ContentDescription[] contentDescriptionArray = (ContentDescription[]) ((org.omg.CORBA_2_3.portable.InputStream) inputstream)
                .read_value(
                    (array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null) ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription :
                        (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")))
               ;
            return contentDescriptionArray;
          } catch (ApplicationException applicationexception) {
            inputstream = (org.omg.CORBA.portable.InputStream) applicationexception
                .getInputStream();
            String s = inputstream.read_string();
            if (!s
                .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw new UnexpectedException(s);
            } else {
              RecoverableException e = (RecoverableException) ((org.omg.CORBA_2_3.portable.InputStream) inputstream)
                  .read_value((class$com$teldelor$pension$content$RecoverableException !=null ? class$com$teldelor$pension$content$RecoverableException :
                           (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
              throw e;
            }
          } catch (RemarshalException remarshalexception) {
            continue;
          }
        } catch (SystemException systemexception) {
          throw Util.mapSystemException(systemexception);
        } finally {
          _releaseReply(inputstream);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
