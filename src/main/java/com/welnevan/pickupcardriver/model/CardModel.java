/*
 * Holds one payment card: a drawable resource id for the card image, a masked card number and a
 * selection flag. getList builds a new two-entry sample list on each call, and neither entry
 * starts out selected.
 */
package com.welnevan.pickupcardriver.model;

import com.welnevan.pickupcardriver.R;

import java.util.ArrayList;
import java.util.List;

public class CardModel {

    int cardImage;
    String cardNo;
    /**
     * Mutable selection state; setClicked changes only this instance, so callers must clear the
     * other entries themselves.
     */
    boolean isClicked;

    public CardModel(int cardImage, String cardNo, boolean isClicked) {
        this.cardImage = cardImage;
        this.cardNo = cardNo;
        this.isClicked = isClicked;
    }

    public int getCardImage() {
        return cardImage;
    }

    public void setCardImage(int cardImage) {
        this.cardImage = cardImage;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    /**
     * Each call returns a new ArrayList, so changing the selection in one returned list does not
     * affect later calls.
     */
    public static List<CardModel> getList() {
        List<CardModel> list = new ArrayList<>();
        list.add(new CardModel(R.drawable.ic_visa_card, "**** **** **** 5967", false));
        list.add(new CardModel(R.drawable.ic_master_card, "**** **** **** 2984", false));
        return list;
    }
}
