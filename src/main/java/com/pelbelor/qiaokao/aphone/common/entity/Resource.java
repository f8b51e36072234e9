package com.pelbelor.qiaokao.aphone.common.entity;

/**
 * The outcome of a view model's work, handed to its fragment: success, or an error with a message.
 */
public class Resource<T> {
    public final boolean success;
    public final String message;
    public final T data;

    private Resource(boolean success, String message, T data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(true, null, data);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(false, message, null);
    }
}
