/*
 * Holds one price entry: a numeric id and quantity, a textual value, several display labels, a
 * validity window given as the began_at and ended_at strings, and a renewal flag. The accessors
 * only copy values in and out. Nothing here parses the dates or the value, and nothing links
 * quantity to formated_quantity.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

public class PricesBean implements Serializable {

    private int id;
    private String label;
    /**
     * quantity is an int, while formated_quantity is a separate string set on its own, so changing
     * one never updates the other.
     */
    private int quantity;
    private String began_at;
    private String ended_at;
    /**
     * The getter is isIs_renew, so the property name is is_renew, and it reads false when unset.
     */
    private boolean is_renew;
    private String formated_quantity;
    /**
     * value is a String, so arithmetic needs explicit parsing, and a non-numeric string makes
     * Double.parseDouble throw NumberFormatException.
     */
    private String value;

    private String sub_label;
    private String description_label;
    private String button_label;

    public String getSub_label() {
        return sub_label;
    }

    public void setSub_label(String sub_label) {
        this.sub_label = sub_label;
    }

    public String getDescription_label() {
        return description_label;
    }

    public void setDescription_label(String description_label) {
        this.description_label = description_label;
    }

    public String getButton_label() {
        return button_label;
    }

    public void setButton_label(String button_label) {
        this.button_label = button_label;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getBegan_at() {
        return began_at;
    }

    public void setBegan_at(String began_at) {
        this.began_at = began_at;
    }

    public String getEnded_at() {
        return ended_at;
    }

    public void setEnded_at(String ended_at) {
        this.ended_at = ended_at;
    }

    public boolean isIs_renew() {
        return is_renew;
    }

    public void setIs_renew(boolean is_renew) {
        this.is_renew = is_renew;
    }

    public String getFormated_quantity() {
        return formated_quantity;
    }

    public void setFormated_quantity(String formated_quantity) {
        this.formated_quantity = formated_quantity;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
