/*
 * Holds a status code, a message and a list of question entries. Each entry carries an id,
 * question text, an option type string, its option strings and a text-box flag. The classes only
 * store and return values, and nothing here checks them or ties the option type to the options
 * list.
 */
package com.daldalio.models;

import java.util.List;

public class GetRateUsQuestionsResModel {

    private int statusCode;
    private String message;
    /**
     * Null until setData is called; the list is kept by reference, not copied.
     */
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String questions;
        private String optionType;
        private List<String> options;
        /**
         * Reads as false when never set; its getter uses the is prefix.
         */
        private boolean textbox;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestions() {
            return questions;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }

        public String getOptionType() {
            return optionType;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }

        public List<String> getOptions() {
            return options;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public boolean isTextbox() {
            return textbox;
        }

        public void setTextbox(boolean textbox) {
            this.textbox = textbox;
        }
    }
}
