// Stand-in for OkGo's response holder (com.lzy.okgo.model.Response): the body of a finished call,
// and the exception of a failed one.
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> response = new Response<>();
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(T body, Throwable exception) {
        Response<T> response = success(body);
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
