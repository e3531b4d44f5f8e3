/*
 * Groups constants: content ids for confirmation texts, a text key string, and a two-value
 * location enum.
 */
package com.teldelor.pension.cma;

/**
 * Constants for CMA.
 */
public class CMAConstants {

    // content ids of the CMA confirmation texts
    public enum CmaKeys {

        WEB_REGISTRATION_CONFIRMATION_KEY(86876), IVR_REGISTRATION_CONFIRMATION_KEY(86877), PROFILE_CHANGES_CONFIRMATION_KEY(
                86878), PIN_CHANGES_CONFIRMATION_KEY(86879),
        WEB_REGISTRATION_UNDER_PROFILE_ACTIVITY_CONFIRMATION_KEY(86881),
        IVR_REGISTRATION_UNDER_PROFILE_ACTIVITY_CONFIRMATION_KEY(86882),
        PIN_CHANGES_UNDER_PROFILE_ACTIVITY_CONFIRMATION_KEY(86883),
        PROFILE_CHANGES_UNDER_PROFILE_ACTIVITY_CONFIRMATION_KEY(86884),
        /**
         * Declared last although its id lies between the others' ids, so values() and ordinal()
         * order do not follow the numeric ids.
         */
        INTRO_AND_OUTRO_FOR_PROFILE_ACTIVITY_CONFIRMATION_KEY(86880);

        private int contentId;

        private CmaKeys(int contentId) {
            this.contentId = contentId;
        }

        /**
         * Returns an int, which autoboxes to the Integer key type that CMATable.getMiscContent
         * takes.
         */
        public int getContentId() {
            return contentId;
        }
    }

    public static final String TEXT = "text";

    public enum Location {
        US, NY
    }

}
