package com.teldelor.pension.service.security.dao;

import java.io.Serializable;

/**
 * One challenge question as stored in EZK100.CHALLENGE_QUESTION: its id and its text. Filled by
 * ChallengeQuestionsDAO through its bean properties questionId and questionText.
 */
public class ChallengeQuestion implements Serializable {

	private static final long serialVersionUID = 1L;

	private int questionId;

	private String questionText;

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public String getQuestionText() {
		return questionText;
	}

	public void setQuestionText(String questionText) {
		this.questionText = questionText;
	}
}
