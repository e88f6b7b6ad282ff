/*
 * Gson model of an error body that maps the JSON keys code, message and type. The message key
 * fills errorMessage.
 */
package ru.mimezo.courier.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error model
 */

public class HttpError {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String errorMessage;
    @SerializedName("type")
    public String type;


}
