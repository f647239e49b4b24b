/*
 * Pairs a language's display name with a selection flag. getList builds a new three-entry list on
 * each call, with English selected and Malay and Mandarin not.
 */
package com.welnevan.pickupcardriver.model;

import java.util.ArrayList;
import java.util.List;

public class LanguageModel {

    String languageName;
    /**
     * setClicked changes only this entry, so keeping a single selection is up to the caller.
     */
    boolean isClicked;

    public LanguageModel(String languageName, boolean isClicked) {
        this.languageName = languageName;
        this.isClicked = isClicked;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public static List<LanguageModel> getList() {
        List<LanguageModel> list = new ArrayList<>();
        list.add(new LanguageModel("English", true));
        list.add(new LanguageModel("Malay", false));
        list.add(new LanguageModel("Mandarin", false));
        return list;
    }
}
