/*
 * Carries the edited signature text exactly as given to the constructor, with no checks or
 * trimming applied.
 */
package com.belrira.ppb.event.morning;

/**
 * The edited signature of the profile.
 */
public class SignatureEditEvent {

    private String edSignature;

    public SignatureEditEvent(String edSignature) {
        this.edSignature = edSignature;
    }

    public String getEdSignature() {
        return edSignature;
    }
}
