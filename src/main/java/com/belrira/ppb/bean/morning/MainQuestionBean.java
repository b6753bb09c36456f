/*
 * Wraps one question, with its title, id and list of choice texts, together with a business_id;
 * the nested types mirror the reply's nesting of question inside the outer object and choices
 * inside question.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The main question data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MainQuestionBean implements Serializable {

    /**
     * Null when the reply has no question object, so callers of getQuestion must check before
     * reading title or choices.
     */
    private QuestionBean question;
    private String business_id;

    public QuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    /**
     * The question object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class QuestionBean implements Serializable {

        private String title;
        /**
         * Choice order follows the JSON array order, as fastjson fills a List in sequence; null
         * when the key is absent.
         */
        private List<MainQuestionBean.QuestionBean.ChoicesBean> choices;
        /**
         * Both ids here are strings, so numeric ids from the server are kept in their text form.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<MainQuestionBean.QuestionBean.ChoicesBean> getChoices() {
            return choices;
        }

        public void setChoices(List<MainQuestionBean.QuestionBean.ChoicesBean> choices) {
            this.choices = choices;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The choices object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class ChoicesBean implements Serializable {

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
