/*
 * Models a reply whose data, of this same class, holds a list of question and answer pairs reached
 * through getData().getCyAskList().
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class CyAskEntity extends BaseEntity<CyAskEntity> implements Serializable {
    private List<CyAskListEntity> cyAskList;

    public List<CyAskListEntity> getCyAskList() {
        return cyAskList;
    }

    public void setCyAskList(List<CyAskListEntity> cyAskList) {
        this.cyAskList = cyAskList;
    }

    /**
     * One pair; both parts are plain Strings and either is null if never set.
     */
    public static class CyAskListEntity implements Serializable {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
