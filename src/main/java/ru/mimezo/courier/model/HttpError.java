package ru.mimezo.courier.model;

import unnamed.FieldName;

/**
 * Error model
 */

public class HttpError extends Exception {

    @FieldName("code")
    public int code;
    @FieldName("message")
    public String errorMessage;
    @FieldName("type")
    public String type;


}
