/*
 * Maps a notice type code to the matching pair of objects for one notice: a document and a
 * trigger, each built fresh per call, from four kinds (annual, eligibility, conversion, change).
 * Both factory methods compare the code against the NoticeEnums type strings in the same order.
 * Both send any code that matches none of them to the change variant. The factory itself is one
 * shared static instance created on first use by getInstance, and setInstance can replace it for
 * every later getInstance call.
 */
package com.teldelor.pension.service.common.factory;

import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.document.AnnualNoticeDocument;
import com.teldelor.pension.service.document.ChangeNoticeDocument;
import com.teldelor.pension.service.document.ConversionNoticeDocument;
import com.teldelor.pension.service.document.EligibilityNoticeDocument;
import com.teldelor.pension.service.document.NoticeDocument;
import com.teldelor.pension.service.request.trigger.AnnualNoticeTrigger;
import com.teldelor.pension.service.request.trigger.ChangeNoticeTrigger;
import com.teldelor.pension.service.request.trigger.ConversionNoticeTrigger;
import com.teldelor.pension.service.request.trigger.EligibilityNoticeTrigger;
import com.teldelor.pension.service.request.trigger.NoticeTrigger;

public class NoticeFactory {
   
    private static NoticeFactory instance = null;
    
    public static NoticeFactory getInstance(){
        
        // Created only on the first call; after that the same object is returned until setInstance
        // replaces it, and passing null to setInstance makes the next getInstance build a new one.
        if(instance == null){
            instance = new NoticeFactory();
        }
        return instance;
    }

    /**
     * @param instance the instance to set
     */
    public static void setInstance(NoticeFactory instance) {
        NoticeFactory.instance = instance;
    }

    /**
     * Returns the document for the given notice type; any unknown type yields a change notice document.
     * 
     * @param noticeType
     * @return the notice document
     */
    public NoticeDocument getDocumentInstance(final String noticeType) {
        
        
        // noticeType must be non-null because equals is called on it, and the comparison is
        // case-sensitive, so a code that differs only in case falls through to the change
        // document.
        if (noticeType.equals(
                NoticeEnums.NoticeType.ANNUAL.getType())) {
            return new AnnualNoticeDocument();
        } else if (noticeType.equals(
                NoticeEnums.NoticeType.ELIGIBLE.getType())) {
            return new EligibilityNoticeDocument();
        } else if (noticeType.equals(
                NoticeEnums.NoticeType.CONVERSION.getType())) {
            return new ConversionNoticeDocument();
        } else {
            return new ChangeNoticeDocument();
        }
    }
    
    /**
     * Returns the trigger for the given notice type; any unknown type yields a change notice trigger.
     * 
     * @param noticeType
     * @return the notice trigger
     */
    public NoticeTrigger getNoticeTriggerInstance(final String noticeType) {
        
        // Same order and fallback as getDocumentInstance, so a given code picks the trigger and
        // document of the same kind, for example the eligible code gives EligibilityNoticeTrigger
        // here and EligibilityNoticeDocument there.
        if (noticeType.equals(
                NoticeEnums.NoticeType.ANNUAL.getType())) {
            return new AnnualNoticeTrigger();
        } else if (noticeType.equals(
                NoticeEnums.NoticeType.ELIGIBLE.getType())) {
            return new EligibilityNoticeTrigger();
        } else if (noticeType.equals(
                NoticeEnums.NoticeType.CONVERSION.getType())) {
            return new ConversionNoticeTrigger();
        } else {
            return new ChangeNoticeTrigger();
        }
    }

}
