// Stand-in for Google UMP consent: no consent form is required, ads may be requested; written from this app's callers.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
