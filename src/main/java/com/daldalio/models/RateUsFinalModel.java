/*
 * Mutable holder for one question: id, question text, option type, option strings and a text-box
 * flag. It has the same fields as the nested entry of GetRateUsQuestionsResModel, but as a
 * top-level class.
 */
package com.daldalio.models;

import java.util.List;

public class RateUsFinalModel {

    private int id;
    private String questions;
    private String optionType;
    /**
     * Null until set; stored by reference, not copied.
     */
    private List<String> options;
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
