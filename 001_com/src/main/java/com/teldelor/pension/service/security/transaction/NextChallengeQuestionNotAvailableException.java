package com.teldelor.pension.service.security.transaction;

/**
 * Thrown when no next challenge question is available for a user.
 */
public class NextChallengeQuestionNotAvailableException extends EZKSecurityException{

  /**
   * Fixed, so the serial form does not depend on the computed default.
   */
  private static final long serialVersionUID = 1L;

  public NextChallengeQuestionNotAvailableException(String message) {
    super(message);
  }

}
