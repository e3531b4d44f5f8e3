package com.teldelor.pension.service.security.entity;

import java.io.Serializable;

/**
 * A challenge question, by its id, with the participant's answer to it.
 */
public class Challenge implements Serializable {

	private static final long serialVersionUID = 1L;

	private int questionId;

	private String answer;

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
