/*
 * Holds a message together with a list of follow-up steps, each step carrying an action type
 * string, an article id and display text. The outer class and the nested NextStepsBean are plain
 * holders with accessors and no checks, so the list and strings stay null until set.
 */
package com.belrira.ppb.bean.morning;

import java.util.List;

public class MainQuestionCheckBean {
    private String message;
    private List<NextStepsBean> next_steps;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<NextStepsBean> getNext_steps() {
        return next_steps;
    }

    public void setNext_steps(List<NextStepsBean> next_steps) {
        this.next_steps = next_steps;
    }

    public static class NextStepsBean {
        private String action_type;
        /**
         * A primitive int, so an article id that was never set reads as 0 rather than null.
         */
        private int article_id;
        private String text;

        public String getAction_type() {
            return action_type;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }
    }
}
