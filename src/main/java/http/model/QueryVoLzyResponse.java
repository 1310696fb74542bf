/*
 * Plain holder that Gson fills field by field, so each field name must match its JSON key.
 */
package http.model;

/**
 * The JSON envelope of every API answer: {"code": 200, "message": "...", "data": ...}.
 * code 200 is success; data is the payload, null when the answer carries none.
 */
public class QueryVoLzyResponse<T> {

    public int code;
    public String message;
    public T data;

    public T getData() {
        return data;
    }
}
