package com.teldelor.pension.service.template.util;

/**
 * InvalideMergeFieldException is thrown when a template contains invalid mail merge fields.
 * 
 *
 */
public class InvalideMergeFieldException extends Exception {

        private static final long serialVersionUID = 1L;

		/**
         * @param exceptionMsg
         */
        public InvalideMergeFieldException(String exceptionMsg) {
                super(exceptionMsg);
        }
        
        /**
         * @param ex
         * @param exceptionMsg
         */
        public InvalideMergeFieldException(Throwable ex, String exceptionMsg) {
                // Keeps the cause, reachable through getCause(), alongside the user-facing
                // message.
                super(exceptionMsg, ex);
        }
}
